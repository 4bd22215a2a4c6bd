/*
 * Checks that MLog forwards debug and error lines, with their throwable, only while enabled. It
 * also checks that save appends timestamped "tag: msg" lines to mlog.log in the files directory.
 */
package com.obnerel.commonsurport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class MLogTest {
	@Test
	public void logsOnlyWhileEnabledAndSavesLinesToItsFile() throws Exception {
		Exception ex = new Exception("cause");
		try {
			MLog.setLogEnable(true);
			MLog.d("MLogTest", "shown");
			MLog.e("MLogTest", "failed", ex);
			MLog.setLogEnable(false);
			MLog.d("MLogTest", "hidden");
			MLog.e("MLogTest", "hidden", ex);
		} finally {
			// The flag is static, so it is reset even if logging throws, leaving other tests
			// unaffected.
			MLog.setLogEnable(false);
		}
		List<LogItem> logs = ShadowLog.getLogsForTag("MLogTest");
		// Only the two lines logged while enabled are kept; both "hidden" calls were dropped.
		assertEquals(2, logs.size());
		assertEquals(Log.DEBUG, logs.get(0).type);
		assertEquals("shown", logs.get(0).msg);
		assertEquals(Log.ERROR, logs.get(1).type);
		assertSame(ex, logs.get(1).throwable);

		Context context = RuntimeEnvironment.getApplication();
		MLog.setContext(context);
		// Logging is disabled here, yet save still writes, because it depends only on the context.
		MLog.save("MLogTest", "first line");
		MLog.save("MLogTest", "second line");
		List<String> lines = Files.readAllLines(new File(context.getFilesDir(), "mlog.log").toPath(), StandardCharsets.UTF_8);
		assertEquals(2, lines.size());
		// Each line is a yyyy-MM-dd HH:mm:ss time, a space, the tag, a colon and the message.
		assertTrue(lines.get(0), lines.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d MLogTest: first line"));
		assertTrue(lines.get(1), lines.get(1).endsWith(" MLogTest: second line"));
	}
}
