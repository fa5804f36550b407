/*
 * The target is fixed at construction and public, so the same tracker gets every bean this
 * listener hears. No bean is kept here.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

/**
 * Binds one Tracker; every user-data callback clears through UserDataHelper with it.
 */
public final class TrackerClear implements UserDataListener {
  public final Tracker target;

  public TrackerClear(Tracker target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.clear(target, userDataBean);
  }
}
