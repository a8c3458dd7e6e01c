// Working replacement of the maker's pay library, which no registry serves: a pay adapter, started
// with its pay points and the listener that takes its answers.
package koomarket.core.pay;

import android.app.Activity;

public abstract class PayBase {
	public abstract void Start(Activity activity, Object[] infoArgs, PayCallBackListener listener);

	public abstract void Pay(String pointId);
}
