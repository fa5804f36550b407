/*
 * Listener that hands each incoming UserDataBean, together with the stored Router, to
 * UserDataHelper.store on every callback.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class RouterStore implements UserDataListener {
  public final Router target;

  public RouterStore(Router target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.store(target, userDataBean);
  }
}
