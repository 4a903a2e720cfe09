/*
 * Signs in with one tap of a single button and stores the new id on McnApplication. If the page
 * was opened for a jump, it then replays that jump, and it always closes afterwards.
 */
package com.norberex.xigua.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.norberex.xigua.McnApplication;
import com.norberex.xigua.util.jump.UrlJumpUtils;

/**
 * Signs the user in. Opened from "functionJump", it resumes the jump from "jumpUrl" and
 * "jumpData" once the user is signed in.
 */
public class LoginHomeActivity extends Activity {

    /**
     * Only from and type are set here. A caller that wants its jump resumed must add jumpUrl and
     * jumpData to the intent itself.
     */
    public static Intent createIntent(Context context, String from, int type) {
        Intent intent = new Intent(context, LoginHomeActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button loginButton = new Button(this);
        loginButton.setText("登录");
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        setContentView(loginButton);
    }

    private void login() {
        // The id is stored before the jump replays, so UrlJumpUtils sees a signed-in user and
        // opens the page instead of sending it back here.
        McnApplication.getInstance().setUserId(AccountServer.signIn());
        Intent intent = getIntent();
        // Any other from value, or none, just closes the page after sign-in.
        if ("functionJump".equals(intent.getStringExtra("from"))) {
            UrlJumpUtils.jumpActivity(this, intent.getStringExtra("jumpUrl"), intent.getBundleExtra("jumpData"));
        }
        // finish runs after the replayed jump has started its page, so going back from that page
        // skips the login page.
        finish();
    }
}
