/*
 * A target interface for user data; it is the only one with a second save that also takes an id,
 * which UserDataHelper.save(Presenter, String, UserDataBean) calls.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

/**
 * A target that the Presenter listeners hand the user's data to, through the operation they name.
 */
public interface Presenter {
    void clear(UserDataBean userDataBean);

    void refresh(UserDataBean userDataBean);

    void report(UserDataBean userDataBean);

    void save(UserDataBean userDataBean);

    void save(String id, UserDataBean userDataBean);

    void store(UserDataBean userDataBean);
}
