/*
 * Listener that passes each received UserDataBean and the Router it was built with to
 * UserDataHelper.save.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class RouterSave implements UserDataListener {
  public final Router target;

  public RouterSave(Router target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.save(target, userDataBean);
  }
}
