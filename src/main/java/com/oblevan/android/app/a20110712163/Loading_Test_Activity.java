/*
 * Shows a splash layout that fades from fully opaque to transparent over two seconds, then opens
 * the test menu and finishes. The fade starts in onCreate on the main layout, and its end callback
 * drives everything after it. Pressing back ends the whole process rather than just this screen.
 */
package com.oblevan.android.app.a20110712163;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import org.screen.manager.ChangePubClass;

public class Loading_Test_Activity extends Activity {
	private static final String TAG = Loading_Test_Activity.class
			.getSimpleName();
	ChangePubClass cpub = null;
	float density = 0;
	LinearLayout loadingMLayout;
	LinearLayout loadingSLayout;
	private View layout;
	private Animation animation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hiddenInfoTitle();
		setContentView(R.layout.loading_test_layout);
		// Final so that the animation listener below can start the menu once the fade ends.
		final Intent intent = new Intent(this, Test_Menu_Activity.class);

		// 获得显示屏参数
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpub = new ChangePubClass(this, density);

		layout = findViewById(R.id.loading_main_layout);
		// Goes from alpha 1 to 0 over 2000 ms. Fill-after keeps the layout at alpha 0 after the
		// end, so it does not reappear before the menu is shown.
		animation = new AlphaAnimation(1, 0.0f);
		animation.setDuration(2000);
		animation.setFillAfter(true);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				startActivity(intent);
				handler = null;
				layout = null;
				System.gc();
				finish();
			}
		});

		// This uses the same view id as layout above, so the fade runs on the view the handler
		// also animates.
		loadingMLayout = (LinearLayout) findViewById(R.id.loading_main_layout);
		loadingSLayout = (LinearLayout) findViewById(R.id.loading_sub_layout);
		loadingSLayout.setBackgroundDrawable(cpub
				.initDrawable(R.drawable.leku_background));
		loadingMLayout.startAnimation(animation);

	}

	public void run() {
		try {
			handler.sendEmptyMessageDelayed(0, 1500);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
		}

	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			layout.startAnimation(animation);
		}
	};

	protected void hiddenInfoTitle() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * 监听对应的后退键
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Kills the process outright, so no screen below this one is shown and no further
			// lifecycle callbacks run.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		return false;
	}

}
