/*
 * Robolectric tests walk the app screen by screen: splash, menu, quiz, result and about. Each test
 * creates activities, simulates taps or the back key with the helpers at the bottom, then reads
 * the activity the screen started from its shadow. Because every navigation finishes its source
 * screen, a new activity is set up before each further step.
 */
package com.oblevan.android.app.a20110712163;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void splashOpensMenuAfterFadeAndBackQuits() {
		// The launcher intent supplies the action and category that the manifest gives the splash,
		// so the splash starts as it does from the home screen.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		long begin = SystemClock.uptimeMillis();
		Activity splash = Robolectric.buildActivity(Loading_Test_Activity.class, launch).setup().get();
		// Advancing the main looper by three seconds runs every delayed task due in that time, so
		// the splash's handoff to the menu must fire within it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertOpened(splash, Test_Menu_Activity.class);
		// Robolectric's choreographer runs the frames at once, moving the clock on for each.
		assertTrue(SystemClock.uptimeMillis() - begin >= 2000);
		// A new splash gets the back key before its delay ends; the assertion that follows relies
		// on ShadowProcess recording the kill instead of ending the test JVM.
		Activity another = Robolectric.setupActivity(Loading_Test_Activity.class);
		back(another);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void menuPlacesButtonsAndOpensEachScreen() {
		Test_Menu_Activity menu = Robolectric.setupActivity(Test_Menu_Activity.class);
		DisplayMetrics screen = menu.getResources().getDisplayMetrics();
		View startLayout = menu.findViewById(R.id.start_layout);
		// Expected paddings are design coordinates scaled with integer division; on a
		// 320-pixel-wide screen 131 * 320 / 480 = 87, so the app must drop the fraction the same
		// way.
		assertEquals(131 * screen.widthPixels / 480, startLayout.getPaddingLeft());
		assertEquals(471 * screen.heightPixels / 800, startLayout.getPaddingTop());
		assertEquals(621 * screen.heightPixels / 800, menu.findViewById(R.id.more_layout).getPaddingTop());

		View start = menu.findViewById(R.id.start_test_btn);
		// Comparing the top-left pixel shows whether the background bitmap changed: pressing must
		// swap it, and releasing must restore the original.
		int up = color(start);
		press(start, MotionEvent.ACTION_DOWN);
		assertTrue(up != color(start));
		press(start, MotionEvent.ACTION_UP);
		assertEquals(up, color(start));
		// Down followed by up counts as a click, which opens the quiz and finishes the menu.
		assertOpened(menu, Test_Question_Activity.class);

		menu = Robolectric.setupActivity(Test_Menu_Activity.class);
		touch(menu.findViewById(R.id.more_test_btn));
		Intent browse = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals("http://3g.quizportal.example/", browse.getDataString());
		// The browser intent names the stock browser's package explicitly; this passes only
		// because, by default, Robolectric does not check that a started activity exists.
		assertEquals("com.android.browser", browse.getComponent().getPackageName());
		assertTrue(menu.isFinishing());

		// Without the stock browser, the link opens in whichever browser there is.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With activity checking on, starting the unregistered stock-browser component fails, and
		// the app must retry. Registering a match for the plain view intent lets that retry
		// resolve, so the started intent carries no component.
		shadowOf(menu.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse("http://3g.quizportal.example/")), new ResolveInfo());
		menu = Robolectric.setupActivity(Test_Menu_Activity.class);
		touch(menu.findViewById(R.id.more_test_btn));
		browse = shadowOf(menu).getNextStartedActivity();
		assertEquals("http://3g.quizportal.example/", browse.getDataString());
		assertNull(browse.getComponent());

		menu = Robolectric.setupActivity(Test_Menu_Activity.class);
		touch(menu.findViewById(R.id.about_test_btn));
		assertOpened(menu, Leku_About_Activity.class);

		// Back on the menu ends the process, just as on the splash.
		back(Robolectric.setupActivity(Test_Menu_Activity.class));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void quizLeadsFromQuestionToQuestionAndToResult() {
		Test_Question_Activity quiz = Robolectric.setupActivity(Test_Question_Activity.class);
		RelativeLayout root = quiz.findViewById(R.id.test_question_layout);
		// The ad view must be the root's last child, so it is added after the inflated layout and
		// drawn above it.
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
		TextView title = quiz.findViewById(R.id.tv_question_title);
		RadioGroup group = quiz.findViewById(R.id.question_radiogroup);
		assertEquals("周末到了，你最想做什么？", title.getText().toString());
		assertEquals(3, group.getChildCount());
		assertEquals("在家看书", ((TextView) group.getChildAt(1)).getText().toString());

		View next = quiz.findViewById(R.id.question_next_btn);
		// Tapping next with no option checked must show a toast and start nothing.
		touch(next);
		assertEquals("未选择问题,请选择!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(quiz).getNextStartedActivity());

		// Clicking a radio button checks it, which is what next looks for.
		group.getChildAt(1).performClick();
		touch(next);
		assertEquals("你最喜欢哪种颜色？", title.getText().toString());
		assertEquals(3, group.getChildCount());

		group.getChildAt(1).performClick();
		touch(next);
		Intent result = assertOpened(quiz, Test_Result_Activity.class);
		// Picking the second option on both questions must give code 2000; the -1 default exposes
		// a missing extra.
		assertEquals(2000, result.getIntExtra("questionCode", -1));

		quiz = Robolectric.setupActivity(Test_Question_Activity.class);
		touch(quiz.findViewById(R.id.question_abandon_btn));
		assertOpened(quiz, Test_Menu_Activity.class);
		quiz = Robolectric.setupActivity(Test_Question_Activity.class);
		back(quiz);
		assertOpened(quiz, Test_Menu_Activity.class);
	}

	@Test
	public void resultShowsTheTextOfItsCode() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Test_Result_Activity.class)
				.putExtra("questionCode", 2000);
		Activity result = Robolectric.buildActivity(Test_Result_Activity.class, intent).setup().get();
		String[] texts = result.getResources().getStringArray(R.array.question);
		assertEquals(texts[1], content(result));
		RelativeLayout root = result.findViewById(R.id.test_result_layout);
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
		touch(result.findViewById(R.id.result_return_btn));
		assertOpened(result, Test_Menu_Activity.class);

		// Without the extra, the result screen falls back to its error text.
		result = Robolectric.setupActivity(Test_Result_Activity.class);
		assertEquals("加载错误...", content(result));
		back(result);
		assertOpened(result, Test_Menu_Activity.class);
	}

	@Test
	public void aboutShowsItsPictureAndReturnsToMenu() {
		Activity about = Robolectric.setupActivity(Leku_About_Activity.class);
		assertNotNull(about.findViewById(R.id.start_calculate_btn).getBackground());
		touch(about.findViewById(R.id.abount_return_btn));
		assertOpened(about, Test_Menu_Activity.class);
		about = Robolectric.setupActivity(Leku_About_Activity.class);
		back(about);
		assertOpened(about, Test_Menu_Activity.class);
	}

	private static String content(Activity result) {
		return ((TextView) result.findViewById(R.id.result_question_content)).getText().toString();
	}

	private static Intent assertOpened(Activity from, Class<? extends Activity> to) {
		// getNextStartedActivity removes the intent from the shadow's queue, so each start can be
		// asserted once; if nothing started, it returns null and getComponent throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(to.getName(), intent.getComponent().getClassName());
		assertTrue(from.isFinishing());
		return intent;
	}

	private static int color(View button) {
		// The cast works only while the background is a BitmapDrawable, the type that
		// ChangePubClass.initDrawable returns.
		return ((BitmapDrawable) button.getBackground()).getBitmap().getPixel(0, 0);
	}

	private static void touch(View button) {
		press(button, MotionEvent.ACTION_DOWN);
		press(button, MotionEvent.ACTION_UP);
	}

	private static void press(View button, int action) {
		long now = SystemClock.uptimeMillis();
		// The event sits at (1, 1), inside the view's bounds, and goes through dispatchTouchEvent,
		// so touch listeners and click handling both see it.
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
	}

	private static void back(Activity activity) {
		// Calls the activity's onKeyDown directly with no key-up, so only that override's handling
		// of back is exercised.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
