/*
 * Listener that passes each received UserDataBean, together with the stored Manager, to
 * UserDataHelper.refresh on callback.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class ManagerRefresh implements UserDataListener {
  public final Manager target;

  public ManagerRefresh(Manager target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.refresh(target, userDataBean);
  }
}
