/*
 * Listener that hands each received UserDataBean, together with the stored Loader, to
 * UserDataHelper.apply.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class LoaderApply implements UserDataListener {
  public final Loader target;

  public LoaderApply(Loader target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.apply(target, userDataBean);
  }
}
