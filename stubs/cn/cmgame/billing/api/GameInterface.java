// Stand-in for China Mobile's game billing SDK; the billing service is not rebuilt here.
// It always answers unpaid: no item is activated and every billing fails.
package cn.cmgame.billing.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class GameInterface {
	private static final int BILLING_FAILURE = 2;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static boolean getActivateFlag(String billingIndex) {
		return false;
	}

	public static void doBilling(Context context, boolean useSms, boolean isRepeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		// The callback runs inside this call, before doBilling returns; the SDK first shows its
		// payment UI.
		callback.onResult(BILLING_FAILURE, billingIndex, null);
	}

	public static boolean isMusicEnabled() {
		return true;
	}

	/** Shows the exit confirmation: OK confirms the exit, Cancel cancels it. */
	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context)
				.setMessage("Exit the game?")
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				})
				.show();
	}
}
