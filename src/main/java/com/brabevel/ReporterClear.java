/*
 * Listener that forwards each received UserDataBean and the Reporter it was built with to
 * UserDataHelper.clear.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class ReporterClear implements UserDataListener {
  public final Reporter target;

  public ReporterClear(Reporter target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.clear(target, userDataBean);
  }
}
