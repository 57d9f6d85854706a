/*
 * Hosts the chat-sorting fragment in a plain Activity: it builds the fragment's view on create,
 * and closes only when the fragment's back handler returns true.
 */
package org.telegram.Others;

import android.app.Activity;
import android.os.Bundle;

import org.telegram.messenger.LocaleController;

public class ChatSortingActivity extends Activity {

    private final ChatSortingFragment fragment = new ChatSortingFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the fragment builds its view, since LocaleController.getString reads this
        // context.
        LocaleController.applicationContext = getApplicationContext();
        ChatSortingSettings.loadSettings(this);
        fragment.onFragmentCreate();
        setContentView(fragment.createView(this));
    }

    @Override
    public void onBackPressed() {
        if (fragment.onBackPressed()) {
            finish();
        }
    }
}
