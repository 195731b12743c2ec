/*
 * Shows a full-screen screen with no title bar and returns to Test_Menu_Activity in two ways:
 * releasing the return button or pressing the back key. Both routes start the menu and then finish
 * this activity, so this screen does not stay on the back stack. The return button shows a hover
 * drawable on touch down and goes back to its normal drawable on release.
 */
package com.oblevan.android.app.a20110712163;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import org.screen.manager.ChangePubClass;

public class Leku_About_Activity extends Activity {
	ChangePubClass cpub = null;
	float density = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the platform refuses window feature requests
		// once content has been set.
		hiddenInfoTitle();
		setContentView(R.layout.leku_about_layout);

		// 获得显示屏参数
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpub = new ChangePubClass(this, density);

		final Button about_return_btn = (Button) findViewById(R.id.abount_return_btn);
		about_return_btn.setBackgroundDrawable(cpub
				.initDrawable(R.drawable.about_link));
		// The action fires on ACTION_UP wherever the finger is, so lifting it after sliding off
		// the button still navigates. Returning false leaves the button's own touch handling
		// active.
		about_return_btn.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					about_return_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.about_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {

					about_return_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.about_link));
					Intent intent = new Intent();
					intent.setClass(Leku_About_Activity.this,
							Test_Menu_Activity.class);
					startActivity(intent);
					finish();
				}
				return false;
			}
		});
		ImageView iv = (ImageView) findViewById(R.id.start_calculate_btn);
		iv.setBackgroundDrawable(cpub.initDrawable(R.drawable.about_background));

	}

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
			Intent intent = new Intent();
			intent.setClass(Leku_About_Activity.this, Test_Menu_Activity.class);
			startActivity(intent);
			finish();
		}
		return false;
	}
}
