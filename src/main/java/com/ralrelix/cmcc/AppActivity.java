/*
 * Each resume and pause is passed to analytics after the engine's own handling, so analytics
 * sessions open and close with the activity; helper setup runs only once super.onCreate has
 * returned.
 */
package com.ralrelix.cmcc;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import com.ralrelix.global.TalkingDataHelper;

/** The game's activity on the cocos2d-x engine; it sets the billing and analytics helpers going. */
public class AppActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MoblieHelper.init(this);
		TalkingDataHelper.init(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		TalkingDataHelper.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		TalkingDataHelper.onPause();
	}
}
