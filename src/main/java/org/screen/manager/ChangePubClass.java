/*
 * Maps positions and images laid out on a fixed 480 by 800 pixel design grid onto the current
 * screen. The constructor reads the screen's pixel size once, and every later call scales by the
 * ratio of that size to the design size, width and height separately.
 */
package org.screen.manager;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

/**
 * 屏幕适配: 把 480x800 设计稿上的坐标和图片换算到当前屏幕.
 */
public class ChangePubClass {
	private static final int DESIGN_W = 480;
	private static final int DESIGN_H = 800;

	Activity activity = null;
	public int initW = 0;// 屏幕宽(像素)
	public int initH = 0;// 屏幕高(像素)

	public ChangePubClass(Activity activity, float density) {
		this.activity = activity;
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		initW = dm.widthPixels;
		initH = dm.heightPixels;
	}

	public float changeOneDimensionForX(float x) {
		// Division happens in float, so on a 720-pixel-wide screen x = 131 gives 131 * 720 / 480 =
		// 196.5 with no rounding.
		return x * initW / DESIGN_W;
	}

	public float changeOneDimensionForY(float y) {
		return y * initH / DESIGN_H;
	}

	public Drawable initDrawable(int resId) {
		Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
				resId);
		// The casts truncate: on a 320-pixel-wide screen a 100-pixel-wide image becomes 66, not
		// 67.
		int w = (int) changeOneDimensionForX(bitmap.getWidth());
		int h = (int) changeOneDimensionForY(bitmap.getHeight());
		return new BitmapDrawable(activity.getResources(),
				Bitmap.createScaledBitmap(bitmap, w, h, true));
	}
}
