/*
 * Listener that passes each incoming UserDataBean and the stored Presenter to
 * UserDataHelper.refresh every time it is called.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class PresenterRefresh implements UserDataListener {
  public final Presenter target;

  public PresenterRefresh(Presenter target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.refresh(target, userDataBean);
  }
}
