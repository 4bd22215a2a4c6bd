/*
 * Plain holder of three string fields; it has no methods.
 */
package com.obnerel.commonsurport.bean;

public class IPCityBean {
	public String cip;
	public String cname;
	public String cid;
}
