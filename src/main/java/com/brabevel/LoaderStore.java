/*
 * Listener that hands each incoming UserDataBean, together with its fixed Loader, to
 * UserDataHelper.store on callback.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class LoaderStore implements UserDataListener {
  public final Loader target;

  public LoaderStore(Loader target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.store(target, userDataBean);
  }
}
