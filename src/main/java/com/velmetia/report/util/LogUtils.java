package com.velmetia.report.util;

import com.obnerel.commonsurport.MLog;

/** 与 MLog 同一个日志工具 */
public class LogUtils extends MLog {
}
