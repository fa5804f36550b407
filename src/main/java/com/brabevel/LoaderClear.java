/*
 * Listener that forwards each received UserDataBean and the stored Loader to UserDataHelper.clear
 * for handling.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class LoaderClear implements UserDataListener {
  public final Loader target;

  public LoaderClear(Loader target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.clear(target, userDataBean);
  }
}
