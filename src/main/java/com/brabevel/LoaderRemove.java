/*
 * Listener that passes each received UserDataBean, together with its fixed Loader target, to
 * UserDataHelper.remove.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class LoaderRemove implements UserDataListener {
  public final Loader target;

  public LoaderRemove(Loader target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.remove(target, userDataBean);
  }
}
