package com.baidu.mobads;

/**
 * Stand-in for the app's sign-in service: it only holds whether a user is
 * signed in, which is false until a caller sets it.
 */
public class UserStatus {
    public static boolean login;

    public static boolean isLogin() {
        return login;
    }

    public static void setLogin(boolean login) {
        UserStatus.login = login;
    }
}
