// Plain stand-in for the maker's data report service, which is not rebuilt: it keeps the ids that
// Start gives and logs what the service would receive.
package koomarket.core;

import android.content.Context;
import android.util.Log;

public class KooDataAdapter {
	private static final String TAG = "KooDataAdapter";
	private static KooDataAdapter instance;
	private String ids;

	public static KooDataAdapter SharedKooDataAdapter() {
		if (instance == null) {
			instance = new KooDataAdapter();
		}
		return instance;
	}

	public void Start(Context context, String gameId, String version, String channelId,
			String imei, String imsi) {
		ids = "gameId=" + gameId + " version=" + version + " channelId=" + channelId + " imei="
				+ imei + " imsi=" + imsi;
	}

	public void onLogin(String userId, String account, String source) {
		Log.i(TAG, ids + " login " + userId + " " + account + " " + source);
	}

	public void onPay(String payData) {
		Log.i(TAG, ids + " pay " + payData);
	}
}
