// Stand-in for the cocos2d-x engine's Cocos2dxActivity; the engine is not rebuilt here.
// It keeps the running activity, and the main looper stands in for the engine's GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
	private static Context sContext = null;
	private final Handler glThread = new Handler(Looper.getMainLooper());

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike cocos2d-x, no native library or GL view is set up here.
		sContext = this;
	}

	/** Queues the runnable for the GL thread: it runs later, not inside this call. */
	public void runOnGLThread(Runnable runnable) {
		glThread.post(runnable);
	}
}
