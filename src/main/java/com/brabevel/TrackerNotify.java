package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

/**
 * Binds one Tracker so each user-data callback reaches a static helper.
 */
public final class TrackerNotify implements UserDataListener {
  public final Tracker target;

  public TrackerNotify(Tracker target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.clear(target, userDataBean);
  }
}
