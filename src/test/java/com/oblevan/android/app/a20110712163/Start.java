/*
 * Starts whatever activity the manifest names as launcher and idles the main looper three seconds
 * so the splash's delayed handoff runs. It then builds the activity the splash started and prints
 * its name and every button label. Output goes to standard output; nothing is asserted.
 */
package com.oblevan.android.app.a20110712163;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher's part under Robolectric: starts the activity that the manifest
 * names for MAIN/LAUNCHER, runs past the splash and prints the screen then shown.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void launch() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity splash = open(launch);
		System.out.println("started: " + splash.getClass().getSimpleName());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// The splash must have started an activity during the idle, or the null intent makes open
		// throw.
		Activity screen = open(shadowOf(splash).getNextStartedActivity());
		System.out.println("splash finished: " + splash.isFinishing());
		System.out.println("screen: " + screen.getClass().getSimpleName());
		printButtons(screen.getWindow().getDecorView());
	}

	private static Activity open(Intent intent) throws ClassNotFoundException {
		// Reflection turns the intent's component name into a class; asSubclass throws if that
		// class is not an Activity.
		Class<? extends Activity> type = Class.forName(
				intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void printButtons(View view) {
		// Walks the view tree depth-first, printing labels in layout order; any other non-group
		// view is skipped.
		if (view instanceof Button) {
			System.out.println("button: " + ((Button) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printButtons(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
