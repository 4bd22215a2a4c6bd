/*
 * Maps a reply that has only a code and a message, as getCode returns.
 */
package com.velmetia.report.bean;

public class RSimple {
	public int code;
	public String message;
}
