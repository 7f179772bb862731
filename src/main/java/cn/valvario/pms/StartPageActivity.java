/*
 * Splash screen that waits one second, then opens the menu screen if a token is stored and the
 * "autoLogin" flag is set, or the login screen otherwise. It then finishes itself, so Back does
 * not return here. onCreate posts this navigation through the Handler held by the soft reference,
 * or navigates at once if that reference is empty. onDestroy removes any pending post, so
 * navigation cannot run after the activity is gone.
 */
package cn.valvario.pms;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.valvario.pms.prefs.LoginPrefs;
import cn.valvario.pms.prefs.UserSession;
import cn.valvario.pms.ui.activity.LoginActivity;
import cn.valvario.pms.ui.activity.MenuActivity;

import java.lang.ref.SoftReference;

public class StartPageActivity extends AppCompatActivity {

	private SoftReference<Handler> handler = new SoftReference<>(new Handler());

	private void openNextPage(){
		Intent intent = new Intent();
		// Both conditions must hold; a missing token reads as empty, so it always leads to login.
		if (!TextUtils.isEmpty(UserSession.getToken()) && LoginPrefs.getBoolean("autoLogin")) {
            intent.setClass(StartPageActivity.this, MenuActivity.class);
        } else {
            intent.setClass(StartPageActivity.this, LoginActivity.class);
        }
		startActivity(intent);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_page);

		SoftReference<Handler> refHandler = handler;
		if (refHandler == null || refHandler.get() == null){
			openNextPage();
		} else {
			refHandler.get().postDelayed(new Runnable() {
				@Override
				public void run() {
					openNextPage();
				}
			}, 1 * 1000);
		}

	}

	@Override
	protected void onDestroy() {
		Handler h = handler == null ? null : handler.get();
		if (h != null) {
			h.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}
}
