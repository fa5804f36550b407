/*
 * Listener that forwards each incoming UserDataBean, together with the stored Tracker, to
 * UserDataHelper.store on callback.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class TrackerStore implements UserDataListener {
  public final Tracker target;

  public TrackerStore(Tracker target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.store(target, userDataBean);
  }
}
