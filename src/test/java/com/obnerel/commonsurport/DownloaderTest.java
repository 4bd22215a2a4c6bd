/*
 * Runs Downloader against the stub server's 61-byte demo.txt. It checks the file saved in the mp3
 * folder, the reported sizes, how an existing file is treated, and the listener callbacks on
 * success and on a missing file.
 */
package com.obnerel.commonsurport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obnerel.commonsurport.downlaoder.Downloader;
import com.obnerel.commonsurport.util.MyFilesManager;
import com.velmeria.mfzx.StubTestBase;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DownloaderTest extends StubTestBase {
	/**
	 * Records the path from whichever callback fires and leaves the other field null.
	 */
	static class Result implements Downloader.DownLister {
		String saved, failed;

		@Override
		public void onFailed(String url, String filePath) {
			failed = filePath;
		}

		@Override
		public void onSuccess(String url, String filePath) {
			saved = filePath;
		}
	}

	private static String url(String name) {
		return "http://127.0.0.1:" + server.port() + "/files/" + name;
	}

	private static byte[] demo() throws Exception {
		return Files.readAllBytes(Paths.get("stubs/data/files/demo.txt"));
	}

	@Test
	public void savesTheFileIntoItsFolder() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Downloader downloader = new Downloader(context);
		Result result = new Result();
		assertTrue(downloader.startDownload(url("demo.txt"), ".txt", result));
		assertNull(result.failed);
		File file = new File(result.saved);
		// getMp3Dir ends with "/" and getParent does not, hence the added slash.
		assertEquals(MyFilesManager.getMp3Dir(context), file.getParent() + "/");
		assertTrue(file.getName().endsWith(".txt"));
		assertArrayEquals(demo(), Files.readAllBytes(file.toPath()));
		assertEquals(61, downloader.fileSize);
		assertEquals(61, downloader.downloadSize);
	}

	@Test
	public void existingFileIsKeptWhenOfTheSameSizeAndReplacedOtherwise() throws Exception {
		Downloader downloader = new Downloader(RuntimeEnvironment.getApplication());
		File file = downloader.getDownloadFile(url("demo.txt"), ".txt");
		// A zero-filled file of the same 61 bytes: if it survives, the downloader skipped the
		// transfer on size alone.
		byte[] marker = new byte[61];
		Files.write(file.toPath(), marker);
		Result result = new Result();
		assertTrue(downloader.startDownload(url("demo.txt"), ".txt", result));
		assertEquals(file.getPath(), result.saved);
		assertArrayEquals(marker, Files.readAllBytes(file.toPath()));
		// downloadSize still reads 61 although nothing was fetched.
		assertEquals(61, downloader.downloadSize);

		// A 3-byte file no longer matches the 61-byte size, so the next download replaces it with
		// the real content.
		Files.write(file.toPath(), new byte[] {1, 2, 3});
		assertTrue(downloader.startDownload(url("demo.txt"), ".txt", new Result()));
		assertArrayEquals(demo(), Files.readAllBytes(file.toPath()));
		assertEquals(61, downloader.downloadSize);
	}

	@Test
	public void missingFileFails() {
		Downloader downloader = new Downloader(RuntimeEnvironment.getApplication());
		Result result = new Result();
		assertFalse(downloader.startDownload(url("missing.txt"), ".txt", result));
		assertNull(result.saved);
		// On failure the listener still receives the target path, and no partial file may remain
		// there.
		assertEquals(downloader.getDownloadFile(url("missing.txt"), ".txt").getPath(), result.failed);
		assertFalse(new File(result.failed).exists());
	}
}
