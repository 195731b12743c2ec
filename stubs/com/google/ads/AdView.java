/*
 * Stand-in for the 2011 AdMob SDK's AdView, which no registry serves:
 * an empty view that a layout can hold; it loads and shows no ad.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}
}
