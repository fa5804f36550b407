/*
 * Listener that forwards each received UserDataBean, paired with the Loader given at construction,
 * to UserDataHelper.reset.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class LoaderReset implements UserDataListener {
  public final Loader target;

  public LoaderReset(Loader target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.reset(target, userDataBean);
  }
}
