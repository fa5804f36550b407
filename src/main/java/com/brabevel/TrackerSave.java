/*
 * Listener that hands each received UserDataBean and the Tracker it was built with to
 * UserDataHelper.save.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class TrackerSave implements UserDataListener {
  public final Tracker target;

  public TrackerSave(Tracker target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.save(target, userDataBean);
  }
}
