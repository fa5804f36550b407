/*
 * Listener that forwards each received UserDataBean and the Tracker fixed at construction to
 * UserDataHelper.refresh.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class TrackerRefresh implements UserDataListener {
  public final Tracker target;

  public TrackerRefresh(Tracker target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.refresh(target, userDataBean);
  }
}
