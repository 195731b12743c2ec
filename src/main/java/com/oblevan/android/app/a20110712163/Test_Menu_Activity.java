/*
 * Shows the full-screen main menu with three image buttons. Start opens the question screen, more
 * opens a web page in a browser, and about opens Leku_About_Activity. Each button swaps to a hover
 * drawable on touch down and back again on touch up, then acts and finishes this activity, so only
 * the new screen remains. The start and more rows are positioned by padding taken from coordinate
 * constants converted through ChangePubClass, which is built from the display density. Pressing
 * back kills the process.
 */
package com.oblevan.android.app.a20110712163;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import org.screen.manager.ChangePubClass;

public class Test_Menu_Activity extends Activity {
	ChangePubClass cpub = null;
	float density = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView, because window features cannot be requested once content
		// is set.
		hiddenInfoTitle();
		setContentView(R.layout.test_menu_layout);

		// 获得显示屏参数
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpub = new ChangePubClass(this, density);

		// Each row is placed only by left and top padding converted from the coordinate constants;
		// right and bottom padding stay 0.
		LinearLayout start_layout = (LinearLayout) findViewById(R.id.start_layout);
		LinearLayout more_layout = (LinearLayout) findViewById(R.id.more_layout);
		// 坐标转换
		start_layout.setPadding((int) cpub
				.changeOneDimensionForX(coordinate.main_start_x), (int) cpub
				.changeOneDimensionForY(coordinate.main_start_y), 0, 0);
		more_layout.setPadding((int) cpub
				.changeOneDimensionForX(coordinate.main_more_x), (int) cpub
				.changeOneDimensionForY(coordinate.main_more_y), 0, 0);

		final Button start_test_btn = (Button) findViewById(R.id.start_test_btn);
		start_test_btn.setBackgroundDrawable(cpub
				.initDrawable(R.drawable.start_link));
		start_test_btn.setOnTouchListener(new View.OnTouchListener() {
			// Touch down only swaps the drawable. The action runs on touch up, which fires even if
			// the finger has slid off the button. Returning false keeps the button's own touch
			// handling.
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					start_test_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.start_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {

					start_test_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.start_link));
					Intent startIntent = new Intent();
					startIntent.setClass(Test_Menu_Activity.this,
							Test_Question_Activity.class);
					startActivity(startIntent);
					finish();

				}
				return false;
			}
		});

		final Button more_test_btn = (Button) findViewById(R.id.more_test_btn);
		more_test_btn.setBackgroundDrawable(cpub
				.initDrawable(R.drawable.more_link));
		more_test_btn.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					more_test_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.more_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {

					more_test_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.more_link));

					String strUrl = "http://3g.quizportal.example/";
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse(strUrl));
					// Targets the stock browser component first. If no such activity exists, the
					// catch clears the component so the system picks any app that can view the
					// URI.
					intent.setClassName("com.android.browser",
							"com.android.browser.BrowserActivity");
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						intent.setComponent(null);
						startActivity(intent);
					}
					// Reached once either start attempt succeeds, so the menu closes after the
					// page has been handed off.
					finish();

				}
				return false;
			}
		});

		final Button about_test_btn = (Button) findViewById(R.id.about_test_btn);
		about_test_btn.setBackgroundDrawable(cpub
				.initDrawable(R.drawable.about_link_button));
		about_test_btn.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					about_test_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.about_hover_button));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {

					about_test_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.about_link_button));
					Intent aboutIntent = new Intent();
					aboutIntent.setClass(Test_Menu_Activity.this,
							Leku_About_Activity.class);
					startActivity(aboutIntent);
					finish();

				}
				return false;
			}
		});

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
			// Back ends the whole process instead of letting the activity finish normally.
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		return false;
	}
}
