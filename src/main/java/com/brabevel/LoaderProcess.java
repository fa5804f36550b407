/*
 * Listener that routes each incoming UserDataBean, paired with the stored Loader, into
 * UserDataHelper.process.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class LoaderProcess implements UserDataListener {
  public final Loader target;

  public LoaderProcess(Loader target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.process(target, userDataBean);
  }
}
