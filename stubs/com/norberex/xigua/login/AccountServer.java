/*
 * Stand-in for the app's account server, which is not here: each sign-in is given a new user id.
 */
package com.norberex.xigua.login;

public class AccountServer {
    private static int lastUserId;

    public static synchronized int signIn() {
        return ++lastUserId;
    }
}
