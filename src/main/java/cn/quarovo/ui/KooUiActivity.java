/*
 * Hands each lifecycle step of the activity to the MarketLogic singleton, which onCreate starts
 * with this activity. It also logs the pay verdicts and channel callbacks that come back. The pay
 * point id arrives through the static setBpid, so one value is shared by every instance and is
 * read by both onSuccess and onFail.
 */
package cn.quarovo.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.quarovo.market.MarketLogic;

/**
 * The game's activity. onSuccess, onFail and NativeOpeatorCB are where the game's native engine
 * takes over; the engine is not part of this project, so each logs what it would be handed.
 */
public class KooUiActivity extends Activity {
	private static final String TAG = "KooUiActivity";
	/**
	 * Starts null and keeps the last id given to setBpid; the test expects bpid=12 after
	 * marketLogic("12#x").
	 */
	private static String bpid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MarketLogic.getInstance().init(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MarketLogic.getInstance().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MarketLogic.getInstance().onResume();
	}

	@Override
	protected void onDestroy() {
		// MarketLogic is told before super.onDestroy; the test expects a TGA request to answer
		// null once the activity is destroyed.
		MarketLogic.getInstance().onDestroy();
		super.onDestroy();
	}

	public static void setBpid(String id) {
		bpid = id;
	}

	public void onSuccess(String msg) {
		Log.i(TAG, "onSuccess bpid=" + bpid + " msg=" + msg);
	}

	public void onFail(String msg) {
		Log.i(TAG, "onFail bpid=" + bpid + " msg=" + msg);
	}

	public static void NativeOpeatorCB(String callBack, String args) {
		Log.i(TAG, "NativeOpeatorCB callBack=" + callBack + " args=" + args);
	}
}
