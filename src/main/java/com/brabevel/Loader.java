/*
 * A target interface whose methods each take the current UserDataBean. UserDataHelper has a static
 * overload of the same name for each of the eleven operations here, so a listener can call, for
 * example, UserDataHelper.sync(loader, data) to reach sync on this target.
 */
package com.brabevel;

import com.brabevel.yysdk.bean.UserDataBean;

/**
 * A target that the Loader listeners hand the user's data to, through the operation they name.
 */
public interface Loader {
    void apply(UserDataBean userDataBean);

    void clear(UserDataBean userDataBean);

    void finish(UserDataBean userDataBean);

    void process(UserDataBean userDataBean);

    void refresh(UserDataBean userDataBean);

    void remove(UserDataBean userDataBean);

    void report(UserDataBean userDataBean);

    void reset(UserDataBean userDataBean);

    void save(UserDataBean userDataBean);

    void store(UserDataBean userDataBean);

    void sync(UserDataBean userDataBean);
}
