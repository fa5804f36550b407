/*
 * A target interface with five operations, each reached through the UserDataHelper overload of the
 * same name; TrackerClear uses the clear one.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

/**
 * A target that the Tracker listeners hand the user's data to, through the operation they name.
 */
public interface Tracker {
    void clear(UserDataBean userDataBean);

    void refresh(UserDataBean userDataBean);

    void report(UserDataBean userDataBean);

    void save(UserDataBean userDataBean);

    void store(UserDataBean userDataBean);
}
