/*
 * All five values are fixed at construction. toString shows only the uid and nickname, not the
 * token.
 */
package com.netease.yofun.external.data;

/**
 * Stand-in for the channel SDK's signed-in user.
 */
public class UserInfo {
    private final String uid;
    private final String token;
    private final String nickName;
    private final String avatarUrl;
    private final String extra;

    public UserInfo(String uid, String token, String nickName, String avatarUrl, String extra) {
        this.uid = uid;
        this.token = token;
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.extra = extra;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "UserInfo{uid=" + uid + ", nickName=" + nickName + "}";
    }
}
