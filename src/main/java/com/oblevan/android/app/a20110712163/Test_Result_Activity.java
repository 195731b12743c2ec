/*
 * Shows the end-of-test screen: a full-screen layout with an ad banner, padding scaled to the
 * screen, and the text of one question picked by the "questionCode" intent extra. cpub is built
 * from the display density and supplies the screen sizes and drawables used throughout onCreate.
 * Releasing the return button and pressing Back both open Test_Menu_Activity and finish this
 * activity.
 */
package com.oblevan.android.app.a20110712163;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.screen.manager.ChangePubClass;

/**
 * 考试结束..
 * @Topic 01.显示问题
 * @Topic 02.返回主菜单
 */
public class Test_Result_Activity extends Activity{

	// Public对象.
	ChangePubClass cpub = null;
	// 显示密度.
	float density = 0;
	
	RelativeLayout test_result_layout = null;
	LinearLayout ll = null;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 去除标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//设置全屏  
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// The window features above must be requested before the content view is set, as Android
		// requires.
		setContentView(R.layout.test_result_layout);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;

		cpub = new ChangePubClass(Test_Result_Activity.this,density );
		
		test_result_layout = (RelativeLayout)findViewById(R.id.test_result_layout);

		//添加广告视图
		AdView adView = new AdView(this,AdSize.BANNER,getResources().getString(R.string.ad_id));
		test_result_layout.addView(adView);
		AdRequest request = new AdRequest();
		request.setTesting(false);
		adView.loadAd(request);

		ll = (LinearLayout)findViewById(R.id.test_result_ll);
		// Adds screen-relative space to the layout's own padding, e.g. with initW 480 each side
		// gains 30 px; the top gains 3/16 of the height and the bottom 1/8.
		ll.setPadding(
				ll.getPaddingLeft()+cpub.initW/16, 
				ll.getPaddingTop()+cpub.initH*3/16, 
				ll.getPaddingRight()+cpub.initW/16, 
				ll.getPaddingBottom()+cpub.initH/8);
		
		ScrollView scroll_result_question = (ScrollView)this.findViewById(R.id.scroll_result_question);
		scroll_result_question.setPadding(
				scroll_result_question.getPaddingLeft()+cpub.initW/16, 
				scroll_result_question.getPaddingTop()+cpub.initH/16, 
				scroll_result_question.getPaddingRight()+cpub.initW/16, 
				scroll_result_question.getPaddingBottom()+cpub.initH/16);

		
		TextView result_question_content = (TextView)findViewById(R.id.result_question_content);
		final Button result_return_btn = (Button)findViewById(R.id.result_return_btn);
		
		result_return_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.back_link));
		result_return_btn.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				// While pressed the button shows the hover image; on release the normal image
				// comes back before navigating.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					result_return_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.back_hover));
				}else if (event.getAction() == MotionEvent.ACTION_UP) {
					
					result_return_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.back_link));
					Intent intent = new Intent(Test_Result_Activity.this,Test_Menu_Activity.class);
					startActivity(intent);
					finish();
				}
				
				// Returning false leaves the event to the button's default handling.
				return false;
			}
		});
		
		
		
		// Without the extra the default -1 is used and an error message is shown instead of a
		// question.
		int questionCode = getIntent().getIntExtra("questionCode", -1);
		Log.e("questionCode",questionCode+"");
		if (questionCode == -1) {
			result_question_content.setText("加载错误...");
		}else {
			String[] sign_content = this.getResources().getStringArray(R.array.question);

			// Integer division maps each block of 1000 codes to one array entry, e.g. 3000 and
			// 3999 both select index 2.
			result_question_content.setText(sign_content[ questionCode/1000 - 1]);
		}
	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the test menu rather than the previous screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Test_Result_Activity.this, Test_Menu_Activity.class);
			startActivity(intent);
			finish();
		}
		
		return false;
	}
	
	
}
