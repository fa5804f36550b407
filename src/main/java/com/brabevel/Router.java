/*
 * A target interface whose route operation has no UserDataHelper counterpart; clear, report, save
 * and store each have one.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

/**
 * A target that the Router listeners hand the user's data to, through the operation they name.
 */
public interface Router {
    void clear(UserDataBean userDataBean);

    void report(UserDataBean userDataBean);

    void route(UserDataBean userDataBean);

    void save(UserDataBean userDataBean);

    void store(UserDataBean userDataBean);
}
