/*
 * Stand-in for the 2011 AdMob SDK's AdSize, which no registry serves.
 */
package com.google.ads;

public enum AdSize {
	BANNER
}
