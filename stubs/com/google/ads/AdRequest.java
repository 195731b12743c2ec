/*
 * Stand-in for the 2011 AdMob SDK's AdRequest, which no registry serves:
 * it carries the testing flag and nothing else.
 */
package com.google.ads;

public class AdRequest {
	boolean testing = false;

	public void setTesting(boolean testing) {
		this.testing = testing;
	}
}
