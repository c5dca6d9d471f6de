/*
 * Drives the billing helper through the billing SDK and checks what reaches Lua. Results are
 * delivered only when the main looper runs, because the helper queues them on the GL thread.
 * Covers paying, mapping result codes, the exit dialog and the music flag.
 */
package com.ralrelix.cmcc;

import static com.ralrelix.cmcc.AppActivityTest.logs;
import static com.ralrelix.cmcc.AppActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.List;

import cn.cmgame.billing.api.GameInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MoblieHelperTest {
	private AppActivity activity;

	@Before
	public void startApp() {
		activity = start().get();
	}

	@Test
	public void payHandsTheUnpaidResultToLuaOnTheGlThread() {
		// The billing SDK here reports failure inside doBilling, but the reply to Lua is queued,
		// so nothing is logged yet.
		MoblieHelper.onPay("001", 7);
		assertEquals(List.of(), logs("Cocos2dxLuaJavaBridge"));

		shadowOf(Looper.getMainLooper()).idle();
		// Failure code 2 reaches Lua as "2", then Lua function 7 is released, so it is called only
		// once.
		assertEquals(List.of("callLuaFunctionWithString 7 2", "releaseLuaFunction 7"), logs("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void payResultsMapToLuaCodes() throws Exception {
		// The callback and the Lua handle are private statics read by reflection; renaming either
		// field breaks this test.
		Field callbackField = MoblieHelper.class.getDeclaredField("payCallback");
		callbackField.setAccessible(true);
		GameInterface.IPayCallback callback = (GameInterface.IPayCallback) callbackField.get(null);
		Field handleField = MoblieHelper.class.getDeclaredField("payCallReturnToLua");
		handleField.setAccessible(true);

		// Each row is the SDK result code, the object passed and the expected Lua string: 1 with
		// "10" gives "4", 1 with "0" gives "0", and 3 gives "3".
		Object[][] cases = { { 1, "0", "0" }, { 1, "10", "4" }, { 3, "0", "3" } };
		for (Object[] c : cases) {
			// Log lines build up across rows, so each row starts from an empty log.
			ShadowLog.clear();
			// onPay is not called here, so the handle is set directly.
			handleField.setInt(null, 9);
			callback.onResult((Integer) c[0], "001", c[1]);
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(List.of("callLuaFunctionWithString 9 " + c[2], "releaseLuaFunction 9"),
					logs("Cocos2dxLuaJavaBridge"));
			// After delivery the handle is back to 0.
			assertEquals(0, handleField.getInt(null));
		}
	}

	@Test
	public void exitAsksFirstAndCancelKeepsPlaying() {
		MoblieHelper.exit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());

		// Cancel goes to onCancelExit, so the dialog closes and the activity is not finishing.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void musicFlagIsTheSdks() {
		// The helper passes on the SDK's flag, which is true here.
		assertTrue(MoblieHelper.isMusicEnable());
	}
}
