/*
 * Checks what the analytics helper sends for sessions, login, missions, charges, rewards and items
 * by reading back the lines the analytics SDK writes under its log tag. Each test starts the app
 * first, so events() is called once to drop the startup lines before the call under test.
 */
package com.ralrelix.global;

import static com.ralrelix.cmcc.AppActivityTest.logs;
import static com.ralrelix.cmcc.AppActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrelix.cmcc.AppActivity;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TalkingDataHelperTest {
	private ActivityController<AppActivity> app;

	@Before
	public void startApp() {
		app = start();
	}

	/** What the analytics logged since the last call. */
	private static List<String> events() {
		// After start(), the first call also returns the init line and the session start line.
		List<String> events = logs("TalkingDataGA");
		ShadowLog.clear();
		return events;
	}

	@Test
	public void sessionsFollowTheActivity() {
		// The leading space joins this onto the event name.
		String session = " com.ralrelix.cmcc.AppActivity app YOUR_TALKINGDATA_APP_ID channel ONLY_STATIC";
		assertTrue(events().get(1).startsWith("session start" + session));
		// Pausing adds exactly one line: the session end for the same activity, app and channel.
		app.pause();
		List<String> events = events();
		assertEquals(1, events.size());
		assertTrue(events.get(0).startsWith("session end" + session));
	}

	@Test
	public void loginTakesTheDeviceIdForNoUidAndMapsTheType() {
		String deviceId = TalkingDataGA.getDeviceId(app.get());
		events();
		// A uid of "0" or an empty uid is replaced by this install's device ID. The one-argument
		// login then sets type ANONYMOUS, server ZH-01 and name ANONYMOUS, in that order after the
		// login line.
		for (String uid : new String[] { "0", "" }) {
			TalkingDataHelper.TD_Login(uid);
			assertEquals(List.of("login (account " + deviceId + ")", "type ANONYMOUS (account " + deviceId + ")",
					"game server ZH-01 (account " + deviceId + ")", "name ANONYMOUS (account " + deviceId + ")"),
					events());
		}
		TalkingDataHelper.TD_Login("u1", 3);
		assertEquals("type QQ (account u1)", events().get(1));
		TalkingDataHelper.TD_Login("u1", 105);
		assertEquals("type TYPE5 (account u1)", events().get(1));
		TalkingDataHelper.TD_Login("u1", 100);
		assertEquals("type ANONYMOUS (account u1)", events().get(1));
	}

	@Test
	public void missionsAreLogged() {
		// Logging in first makes every later line carry account u1.
		TalkingDataHelper.TD_Login("u1");
		events();
		TalkingDataHelper.TD_OnBegin("m1");
		TalkingDataHelper.TD_OnCompleted("m1");
		TalkingDataHelper.TD_OnFailed("m2", "boss");
		assertEquals(List.of("mission m1 begin (account u1)", "mission m1 completed (account u1)",
				"mission m2 failed: boss (account u1)"), events());
	}

	@Test
	public void chargeSuccessMatchesItsRequest() {
		TalkingDataHelper.TD_Login("u1");
		events();
		// The helper prefixes the order ID with the account, so "7" becomes u1-7. It also adds CNY
		// and 0.0 virtual currency, giving "gem 6.0 CNY for 0.0 virtual currency by sms".
		TalkingDataHelper.TD_OnChargeRequest("7", "gem", 6f, "sms");
		TalkingDataHelper.TD_OnChargeSuccess("7");
		// Order 8 had no request, so its success line says so instead of repeating a request.
		TalkingDataHelper.TD_OnChargeSuccess("8");
		String request = "gem 6.0 CNY for 0.0 virtual currency by sms (account u1)";
		assertEquals(List.of("charge request u1-7: " + request, "charge success u1-7: " + request,
				"charge success u1-8: no request has this order ID (account u1)"), events());
	}

	@Test
	public void rewardsAreLogged() {
		TalkingDataHelper.TD_Login("u1");
		events();
		// The float 50 is logged as 50.0.
		TalkingDataHelper.TD_OnReward(50f, "daily");
		assertEquals(List.of("reward 50.0: daily (account u1)"), events());
	}

	@Test
	public void itemsAreLogged() {
		TalkingDataHelper.TD_Login("u1");
		events();
		// Two swords at 30 are logged as "purchase 2 sword at 30.0".
		TalkingDataHelper.TD_OnPurchase("sword", 2, 30f);
		TalkingDataHelper.TD_OnUse("sword", 1);
		assertEquals(List.of("purchase 2 sword at 30.0 (account u1)", "use 1 sword (account u1)"), events());
	}
}
