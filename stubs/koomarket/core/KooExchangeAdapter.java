// Plain stand-in for the game's redeem-code server, which is not rebuilt: every code is refused.
package koomarket.core;

import android.util.Log;

import koomarket.export.ModuleBase;

public class KooExchangeAdapter extends ModuleBase {
	private String ids;

	public void Start(String imei, String gameId, String channelId, String version) {
		ids = "imei=" + imei + " gameId=" + gameId + " channelId=" + channelId + " version=" + version;
	}

	@Override
	public String GetModuleName() {
		return "Exchange";
	}

	/** Answers "0": the code is refused. */
	@Override
	public String RequestChannel(String func, String param) {
		Log.i("KooExchangeAdapter", ids + " " + func + " " + param);
		return "0";
	}
}
