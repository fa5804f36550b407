/*
 * Listener that gives each received UserDataBean straight to its Router's route method, with no
 * UserDataHelper call.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class RouterRoute implements UserDataListener {
  public final Router target;

  public RouterRoute(Router target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    target.route(userDataBean);
  }
}
