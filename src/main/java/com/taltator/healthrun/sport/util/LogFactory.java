/*
 * Hands out a new CommonLog on each call; nothing is cached or shared.
 */
package com.taltator.healthrun.sport.util;

public class LogFactory {

	public static CommonLog createLog() {
		return new CommonLog();
	}
}
