/*
 * The smallest target: only refresh and save, both reached through UserDataHelper's overloads that
 * take a Manager.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

/**
 * A target that the Manager listeners hand the user's data to, through the operation they name.
 */
public interface Manager {
    void refresh(UserDataBean userDataBean);

    void save(UserDataBean userDataBean);
}
