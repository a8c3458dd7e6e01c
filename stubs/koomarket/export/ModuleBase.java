// Working replacement of the maker's channel library, which no registry serves: a module that
// ChannelExport asks by its name.
package koomarket.export;

import android.app.Activity;

public abstract class ModuleBase {
	public abstract String GetModuleName();

	/** Returns the module's answer. */
	public abstract String RequestChannel(String func, String param);

	public void onPause(Activity activity) {
	}

	public void onResume(Activity activity) {
	}
}
