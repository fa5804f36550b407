/*
 * Listener that forwards each received UserDataBean and the Loader it was built with to
 * UserDataHelper.sync.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class LoaderSync implements UserDataListener {
  public final Loader target;

  public LoaderSync(Loader target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.sync(target, userDataBean);
  }
}
