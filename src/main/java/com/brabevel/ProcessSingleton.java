/*
 * Single shared listener with no state that passes each received UserDataBean to the one-argument
 * UserDataHelper.save, with no target.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

public final class ProcessSingleton implements UserDataListener {
  public static final ProcessSingleton INSTANCE = new ProcessSingleton();
  private ProcessSingleton() {
  }

  @Override public final void onUserData(UserDataBean userDataBean) {
    UserDataHelper.save(userDataBean);
  }
}
