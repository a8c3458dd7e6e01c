// Plain stand-in for the analytics service's adapter, which is not rebuilt: it logs the events and
// sessions that it would send.
package kootga.export;

import android.app.Activity;
import android.util.Log;

import koomarket.export.ModuleBase;

public class KooTGAAdapter extends ModuleBase {
	private static final String TAG = "KooTGAAdapter";
	private String appId;
	private String channelId;

	public void Start(Activity activity, String appId, String channelId) {
		this.appId = appId;
		this.channelId = channelId;
		Log.i(TAG, "start appId=" + appId + " channelId=" + channelId);
	}

	@Override
	public String GetModuleName() {
		return "TGA";
	}

	@Override
	public String RequestChannel(String func, String param) {
		Log.i(TAG, "event appId=" + appId + " channelId=" + channelId + " " + func + " " + param);
		return "";
	}

	@Override
	public void onPause(Activity activity) {
		Log.i(TAG, "session pause");
	}

	@Override
	public void onResume(Activity activity) {
		Log.i(TAG, "session resume");
	}
}
