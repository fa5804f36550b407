/*
 * Listener that forwards each received UserDataBean, paired with the Presenter it was built with,
 * to UserDataHelper.clear.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class PresenterClear implements UserDataListener {
  public final Presenter target;

  public PresenterClear(Presenter target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.clear(target, userDataBean);
  }
}
