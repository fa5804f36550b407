/*
 * Listener that hands each incoming UserDataBean and the Manager fixed at construction to
 * UserDataHelper.save.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class ManagerSave implements UserDataListener {
  public final Manager target;

  public ManagerSave(Manager target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.save(target, userDataBean);
  }
}
