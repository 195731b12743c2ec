/*
 * Stand-in for the 2011 AdMob SDK's AdRequest, which no registry serves:
 * it asks for nothing, so the testing flag changes nothing.
 */
package com.google.ads;

public class AdRequest {
	public void setTesting(boolean testing) {
	}
}
