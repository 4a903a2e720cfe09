/*
 * Keeps the signed-in user's id on the single Application object. Other code reaches that object
 * through getInstance once onCreate has run.
 */
package com.norberex.xigua;

import android.app.Application;

/**
 * The app's Application: holds the signed-in user. Nobody is signed in when the app starts.
 */
public class McnApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null before the framework has created the
     * application.
     */
    private static McnApplication instance;

    private int userId;

    public static McnApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public boolean isLogin() {
        // Zero is the signed-out value; any other id, negative included, counts as signed in.
        return userId != 0;
    }

    /**
     * The signed-in user's id, 0 when nobody is signed in. The int matches the framework's hidden
     * Context.getUserId(), which this overrides on the application object.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
