/*
 * Listener that hands each incoming UserDataBean and the stored Loader to UserDataHelper.report
 * for every callback.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class LoaderReport implements UserDataListener {
  public final Loader target;

  public LoaderReport(Loader target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.report(target, userDataBean);
  }
}
