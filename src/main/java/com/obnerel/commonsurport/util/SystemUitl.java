/*
 * Sleeps the calling thread; an interrupt ends the sleep early and is absorbed.
 */
package com.obnerel.commonsurport.util;

public class SystemUitl {
	/** 休眠 ms 毫秒 */
	public static void sleepNsecond(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}
}
