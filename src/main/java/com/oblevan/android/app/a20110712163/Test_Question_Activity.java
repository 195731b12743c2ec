/*
 * Runs the quiz. The answers string resource is split into MyAnswer records, and one question at a
 * time is shown as a title plus a radio group built at run time. Tapping a choice stores that
 * choice's target minus one in selectId. The next button then does one of three things: it warns
 * that nothing is chosen, loads the question at that index, or, for targets of 1000 and above,
 * opens the result screen with the target as questionCode. The screen also shows an ad banner, and
 * both the give-up button and the back key return to the menu.
 */
package com.oblevan.android.app.a20110712163;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;

import org.screen.manager.ChangePubClass;

public class Test_Question_Activity extends Activity {

	ChangePubClass cpub = null;
	float density = 0;
	RelativeLayout test_question_layout = null;

	RadioGroup question_radiogroup = null;
	RadioButton radioBtn = null;
	int selectId = -1;// 当前选项对应的跳转目标，-1 表示未选择

	TextView tv_question_title = null;
	String answers_all = "";
	ArrayList<MyAnswer> answers_list = null;
	String[] alist = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.test_question_layout);

		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		cpub = new ChangePubClass(this, density);

		test_question_layout = (RelativeLayout) findViewById(R.id.test_question_layout);
		// Starts with no selection, so pressing next before tapping a choice only shows the
		// warning toast.
		selectId = -1;
		addAd();
		configBottomBtn();

		// configString needs this text. Both tv_question_title and question_radiogroup must also
		// be found before configRadioButton(0) can show the first question.
		answers_all = this.getResources().getString(R.string.answers);
		configString();

		question_radiogroup = (RadioGroup) findViewById(R.id.question_radiogroup);
		// Only the left padding grows, by cpub.initW / 80 in integer division, while the top
		// padding is set to 0.
		question_radiogroup.setPadding(question_radiogroup.getPaddingLeft()
				+ cpub.initW / 80, 0, question_radiogroup
				.getPaddingRight(), question_radiogroup.getPaddingBottom());

		tv_question_title = (TextView) findViewById(R.id.tv_question_title);

		configRadioButton(0);
	}

	private void addAd() {
		// Create the adView
		AdView adView = new AdView(this, AdSize.BANNER, this.getResources()
				.getString(R.string.ad_id));
		test_question_layout.addView(adView);

		// Initiate a generic request to load it with an ad
		AdRequest request = new AdRequest();
		request.setTesting(false);
		adView.loadAd(request);
	}

	private void configBottomBtn() {
		LinearLayout queLinearLayout = (LinearLayout) findViewById(R.id.quelinear);
		queLinearLayout.setPadding((int) cpub.changeOneDimensionForX(50),
				(int) cpub.changeOneDimensionForY(150), (int) cpub
						.changeOneDimensionForX(50), (int) cpub
						.changeOneDimensionForY(110));

		final Button question_abandon_btn = (Button) findViewById(R.id.question_abandon_btn);
		question_abandon_btn.setBackgroundDrawable(cpub
				.initDrawable(R.drawable.back_link));
		question_abandon_btn.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					question_abandon_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.back_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {

					question_abandon_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.back_link));
					Intent intent = new Intent();
					intent.setClass(Test_Question_Activity.this,
							Test_Menu_Activity.class);
					startActivity(intent);
					finish();
				}
				return false;
			}
		});

		final Button question_next_btn = (Button) findViewById(R.id.question_next_btn);
		question_next_btn.setBackgroundDrawable(cpub
				.initDrawable(R.drawable.query_link));
		question_next_btn.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					question_next_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.query_hover));
				} else if (event.getAction() == MotionEvent.ACTION_UP) {

					question_next_btn.setBackgroundDrawable(cpub
							.initDrawable(R.drawable.query_link));

					Intent putIntent = new Intent();
					// For example, a target of 3 gives selectId 2, so the third record is shown
					// and selectId returns to -1. A target of 1000 gives 999, which is incremented
					// back to 1000 and sent. A target of 0 gives -1 and is treated as no choice.
					if (selectId == -1) {
						Toast.makeText(Test_Question_Activity.this,
								"未选择问题,请选择!", Toast.LENGTH_SHORT).show();
					} else if (selectId < 999) {
						configRadioButton(selectId);
						selectId = -1;
					} else {
						selectId++;
						// 跳到结果页面
						putIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						putIntent.setClass(Test_Question_Activity.this,
								Test_Result_Activity.class);
						putIntent.putExtra("questionCode", selectId);
						startActivity(putIntent);
						finish();
					}

				}
				return false;
			}
		});
	}

	private void configRadioButton(int index) {
		tv_question_title.setText(answers_list.get(index).title);
		// 先清空单选框，然后重新添加
		question_radiogroup.removeAllViews();
		question_radiogroup.clearCheck();
		// 动态增加单选框选项
		for (int i = 0; i < answers_list.get(index).answers_list.length; i++) {
			radioBtn = new RadioButton(this);
			// Ids follow the choice position; the click listener, not the id, carries the target.
			radioBtn.setId(i);
			radioBtn.setGravity(Gravity.LEFT | Gravity.CENTER);
			radioBtn.setTextColor(Color.WHITE);
			radioBtn.setText(answers_list.get(index).answers_list[i]);
			radioBtn.setPadding(radioBtn.getPaddingLeft(), radioBtn
					.getPaddingTop(), radioBtn.getPaddingRight(), radioBtn
					.getPaddingBottom());
			configRadioClick(radioBtn, index, i);
			question_radiogroup.addView(radioBtn);
		}
	}

	private void configRadioClick(RadioButton rb, final int index,
			final int i) {
		rb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// index and i are captured per button, so each choice reads the target of the
				// record that was shown when the button was built.
				selectId = answers_list.get(index).answers_Index[i] - 1;
			}
		});
	}

	private void configString() {
		answers_list = new ArrayList<MyAnswer>();
		// Each segment between answer_ti markers becomes one MyAnswer, in order, so list position
		// 0 is the first question and targets count from 1. A malformed segment makes MyAnswer
		// throw, which fails onCreate.
		alist = answers_all.split(MyAnswerSign.answer_ti);
		for (int i = 0; i < alist.length; i++) {
			answers_list.add(new MyAnswer(alist[i]));
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back leaves the quiz for the menu without a result, just like the give-up button.
			Intent intent = new Intent(this, Test_Menu_Activity.class);
			startActivity(intent);
			finish();
		}
		return false;
	}
}
