/*
 * Listener that passes each incoming UserDataBean, together with the stored Reporter, to
 * UserDataHelper.save on callback.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class ReporterSave implements UserDataListener {
  public final Reporter target;

  public ReporterSave(Reporter target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.save(target, userDataBean);
  }
}
