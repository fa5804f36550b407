/*
 * Listener that hands each received UserDataBean, together with its fixed Presenter target, to
 * UserDataHelper.report for handling.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class PresenterReport implements UserDataListener {
  public final Presenter target;

  public PresenterReport(Presenter target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.report(target, userDataBean);
  }
}
