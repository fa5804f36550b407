/*
 * Listener that keeps a Presenter and a fixed string from construction; each callback passes both,
 * plus the received UserDataBean, to the three-argument UserDataHelper.save.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class PresenterSaveWithId implements UserDataListener {
  public final Presenter target;
  public final String arg;

  public PresenterSaveWithId(Presenter target, String arg) {
    this.target = target;
    this.arg = arg;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.save(target, arg, userDataBean);
  }
}
