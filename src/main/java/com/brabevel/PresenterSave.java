/*
 * Listener that forwards each received UserDataBean and the stored Presenter to the two-argument
 * UserDataHelper.save.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class PresenterSave implements UserDataListener {
  public final Presenter target;

  public PresenterSave(Presenter target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.save(target, userDataBean);
  }
}
