/*
 * Listener that forwards each incoming UserDataBean, paired with the stored Router, to
 * UserDataHelper.report on callback.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class RouterReport implements UserDataListener {
  public final Router target;

  public RouterReport(Router target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.report(target, userDataBean);
  }
}
