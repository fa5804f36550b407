/*
 * A one-method callback for a user-data bean; TrackerClear implements it.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

/**
 * Hears the user's data and hands it to its target.
 */
public interface UserDataListener {
    void onUserData(UserDataBean userDataBean);
}
