/*
 * Listener that passes each incoming UserDataBean, paired with the stored Tracker, to
 * UserDataHelper.report for handling.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class TrackerReport implements UserDataListener {
  public final Tracker target;

  public TrackerReport(Tracker target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.report(target, userDataBean);
  }
}
