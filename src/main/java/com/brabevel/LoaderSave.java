/*
 * Listener that passes each received UserDataBean and the stored Loader straight to the
 * UserDataHelper.save overload.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class LoaderSave implements UserDataListener {
  public final Loader target;

  public LoaderSave(Loader target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.save(target, userDataBean);
  }
}
