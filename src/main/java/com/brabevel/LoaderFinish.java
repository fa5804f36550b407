/*
 * Listener that passes each received UserDataBean, with the Loader it was built with, to
 * UserDataHelper.finish.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class LoaderFinish implements UserDataListener {
  public final Loader target;

  public LoaderFinish(Loader target) {
    this.target = target;
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.finish(target, userDataBean);
  }
}
