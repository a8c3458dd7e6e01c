// Plain stand-in for the MM billing service's adapter, which is not rebuilt: it answers every pay
// point at once, unpaid.
package com.quarovo.pay;

import android.app.Activity;

import koomarket.core.pay.PayBase;
import koomarket.core.pay.PayCallBackListener;

public class MMPayAdapter extends PayBase {
	public static class MMPayInfoArgs {
		final String pointId;
		final String price;
		final String payCode;

		public MMPayInfoArgs(String pointId, String price, String payCode) {
			this.pointId = pointId;
			this.price = price;
			this.payCode = payCode;
		}
	}

	private Object[] infoArgs;
	private PayCallBackListener listener;

	public MMPayAdapter(String appId, String appKey) {
	}

	@Override
	public void Start(Activity activity, Object[] infoArgs, PayCallBackListener listener) {
		this.infoArgs = infoArgs;
		this.listener = listener;
	}

	@Override
	public void Pay(String pointId) {
		for (Object info : infoArgs) {
			MMPayInfoArgs point = (MMPayInfoArgs) info;
			if (point.pointId.equals(pointId)) {
				listener.HandlePayResult("MM", point.price, result(), point.payCode);
				return;
			}
		}
		listener.HandlePayResult("MM", "0", 0, null);
	}

	/** The billing service's verdict: 0, unpaid. */
	protected int result() {
		return 0;
	}
}
