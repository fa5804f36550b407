/*
 * A target interface with two operations, clear and save, each reached through the matching
 * UserDataHelper overload.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

/**
 * A target that the Reporter listeners hand the user's data to, through the operation they name.
 */
public interface Reporter {
    void clear(UserDataBean userDataBean);

    void save(UserDataBean userDataBean);
}
