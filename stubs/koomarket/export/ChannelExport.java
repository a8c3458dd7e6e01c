// Working replacement of the maker's channel library, which no registry serves: keeps the modules
// by name, asks them, and sends their answers to the handler given at Start.
package koomarket.export;

import android.app.Activity;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class ChannelExport {
	private static final int MSG_RESPONSE = 1000;
	private static ChannelExport instance;
	private final Map<String, ModuleBase> modules = new HashMap<>();
	private Handler handler;

	public static ChannelExport SharedChannelExport() {
		if (instance == null) {
			instance = new ChannelExport();
		}
		return instance;
	}

	public void Start(Activity activity, Handler handler) {
		this.handler = handler;
	}

	public void RegisterModule(String name, ModuleBase module) {
		modules.put(name, module);
	}

	/** Returns the module's answer, also sent to the handler; null, and nothing sent, for an unknown module. */
	public String RequestChannel(String module, String func, String param, String callBack) {
		ModuleBase target = modules.get(module);
		if (target == null) {
			return null;
		}
		String answer = target.RequestChannel(func, param);
		handler.obtainMessage(MSG_RESPONSE, new ResponseArgs(callBack, answer)).sendToTarget();
		return answer;
	}

	public void onPause(Activity activity) {
		for (ModuleBase module : modules.values()) {
			module.onPause(activity);
		}
	}

	public void onResume(Activity activity) {
		for (ModuleBase module : modules.values()) {
			module.onResume(activity);
		}
	}

	public void onDestroy() {
		modules.clear();
		handler = null;
	}
}
