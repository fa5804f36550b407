/*
 * Listener that hands each received UserDataBean and the Router fixed at construction to
 * UserDataHelper.clear.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class RouterClear implements UserDataListener {
  public final Router target;

  public RouterClear(Router target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.clear(target, userDataBean);
  }
}
