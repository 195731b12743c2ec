/*
 * Holds fixed x/y pairs for the main screen's start, more and about items as static fields.
 */
package com.oblevan.android.app.a20110712163;

import android.app.Activity;

public class coordinate extends Activity{

	public static float main_start_x = 131;
	public static float main_start_y = 471;
	public static float main_more_x = 131;
	public static float main_more_y = 621;
	public static float main_about_x = 410;
	public static float main_about_y = 730;

}
