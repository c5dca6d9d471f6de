/*
 * Shared Robolectric start-up for the app's tests. start() launches the manifest's launcher
 * activity through its full lifecycle, and logs() reads back lines written to the Android log;
 * other test classes import both statically. One test here checks the startup wiring.
 */
package com.ralrelix.cmcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/** Starts the app as its launcher does: the manifest's launcher activity, created and resumed. */
	public static ActivityController<AppActivity> start() {
		// If the package has no launcher, launch is null and the next line throws
		// NullPointerException instead of failing the assertion.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.ralrelix.fighter");
		assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
		// setup() runs create, start, post-create, resume and visible, so both helpers are
		// initialised and one analytics session has started.
		return Robolectric.buildActivity(AppActivity.class, launch).setup();
	}

	/** The messages logged under a tag, oldest first. */
	public static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void startsWithBothHelpersGoing() {
		AppActivity activity = start().get();

		assertTrue(RuntimeEnvironment.getApplication() instanceof MoblieApplication);
		assertSame(activity, AppActivity.getContext());
		// Exactly one init message is expected, so initialising the billing helper a second time
		// fails this test.
		assertEquals(List.of("moblieHelper init ok..."), logs("init"));
		assertTrue(logs("TalkingDataGA").get(0).startsWith("init app YOUR_TALKINGDATA_APP_ID channel ONLY_STATIC"));
	}
}
