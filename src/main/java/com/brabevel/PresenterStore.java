/*
 * Listener that hands each incoming UserDataBean, paired with the Presenter given at construction,
 * to UserDataHelper.store.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class PresenterStore implements UserDataListener {
  public final Presenter target;

  public PresenterStore(Presenter target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.store(target, userDataBean);
  }
}
