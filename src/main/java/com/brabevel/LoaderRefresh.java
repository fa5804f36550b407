/*
 * Listener that forwards each received UserDataBean and the held Loader to UserDataHelper.refresh
 * on every callback.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class LoaderRefresh implements UserDataListener {
  public final Loader target;

  public LoaderRefresh(Loader target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.refresh(target, userDataBean);
  }
}
