/*
 * Connects a KooUiActivity to the channel, data-reporting and MM payment modules, and routes
 * payment requests and channel responses. init must run first: it stores the activity, starts and
 * registers the reporting modules, then creates the payment adapter. A payment request enters
 * through marketLogic, is posted to mHandler, and reaches pay on the singleton. The SDK result
 * returns through callback into payCallback, which notifies the activity and uploads a JSON
 * record. The fields pointid, mMoney, sdkName and sdkMethod carry state between these steps, so
 * only the latest request is tracked.
 */
package cn.quarovo.market;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import cn.quarovo.android.NumberDialog;
import cn.quarovo.ui.KooUiActivity;

import com.quarovo.pay.MMPayAdapter;

import java.lang.reflect.Field;

import kooframework.core.KooSysInfo;

import koomarket.core.KooDataAdapter;
import koomarket.core.KooExchangeAdapter;
import koomarket.core.pay.PayBase;
import koomarket.core.pay.PayCallBackListener;
import koomarket.export.ChannelExport;
import koomarket.export.ResponseArgs;

import kootga.export.KooTGAAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class MarketLogic {
	/**
	 * Created lazily by getInstance; payCallback and mHandler act on this instance rather than on
	 * this, so it must be the instance whose init ran.
	 */
	private static MarketLogic marketLogic;
	public static NumberDialog mNumberDialog = null;
	private final static int MSG_PAYCHID = 100;
	/**
	 * Stays null until init, and pay reports a failure instead of paying while it is null.
	 */
	PayBase payBase = null;
	private KooUiActivity activity;
	/**
	 * Point id of the latest pay call with any "#" suffix removed; payDataUp reports this value.
	 */
	String pointid;
	private final String MM_APPID = "YOUR_MM_APP_ID";
	private final String MM_APPKEY = "YOUR_MM_APP_KEY";
	final PayCallBackListener callback;
	/**
	 * Together with sdkName, these are the defaults payDataUp reports until the first SDK result
	 * replaces them.
	 */
	private String mMoney = "0";
	private String sdkName = "-1";
    private String sdkMethod = "sms";

	public MarketLogic() {
		// Each result stores the amount and SDK name, then is reported against the stored pointid,
		// with Exts passed on as the message for the activity.
		this.callback = new PayCallBackListener() {
			@Override
			public Boolean HandlePayResult(String PaySDK, String money,
					int Result, String Exts) {
			    mMoney = money;
			    sdkName = PaySDK;
			    sdkMethod = "sms";
				payCallback(pointid, Result, Exts);
				return null;
			}
		};
	}

	/**
	 * The first call also builds mHandler, so it must come from a thread that has a Looper.
	 */
	public static MarketLogic getInstance() {
		if (marketLogic == null) {
			marketLogic = new MarketLogic();
		}
		return marketLogic;
	}

	/**
	 * The context must be a KooUiActivity or the cast throws ClassCastException; if any step
	 * before the adapter is created throws, payBase stays null.
	 */
	public void init(Context sAppContext) {
		this.activity = (KooUiActivity) sAppContext;
		koodataUP();
		payBase = new MMPayAdapter(MM_APPID, MM_APPKEY);
		payBase.Start(activity, InfoArgs.mmInfoArgs, callback);
	}

	private void koodataUP() {
		ChannelExport.SharedChannelExport().Start(activity, mHandler);
		KooTGAAdapter tgAdapter = new KooTGAAdapter();
		tgAdapter.Start(this.activity, KooSysInfo.GetMetaDataString(activity,
				"TD_APP_ID"), KooSysInfo.GetChannelID(activity, "TD_CHANNEL_ID"));
		// Each adapter is started first, then registered under the name it returns from
		// GetModuleName.
		ChannelExport.SharedChannelExport().RegisterModule(
				tgAdapter.GetModuleName(), tgAdapter);

		KooExchangeAdapter exchangeAdapter = new KooExchangeAdapter();
		exchangeAdapter.Start(KooSysInfo.getIMEI(activity),
				KooSysInfo.GetGameID(activity, "GAME_ID"),
				KooSysInfo.GetChannelID(activity, "TD_CHANNEL_ID"),
				KooSysInfo.GameVersion(activity));
		ChannelExport.SharedChannelExport().RegisterModule(
				exchangeAdapter.GetModuleName(), exchangeAdapter);

		KooDataAdapter.SharedKooDataAdapter().Start(
				activity,
				KooSysInfo.GetGameID(activity, "GAME_ID"),
				KooSysInfo.GameVersion(activity),
				KooSysInfo.GetChannelID(activity, "TD_CHANNEL_ID"),
				KooSysInfo.getIMEI(activity), KooSysInfo.getIMSI(activity));

		KooDataAdapter.SharedKooDataAdapter().onLogin("-1", "other", "sp");
	}

	/**
	 * A null or empty id reports a failure with id "". Ids "98" and "80" do nothing. Any other id
	 * is posted to mHandler, so pay runs on the handler's thread; for example, "12#x" later pays
	 * point "12".
	 */
	public void marketLogic(final String pointid) {
		if (pointid == null || "".equals(pointid)) {
			payCallback("", 0, null);
		} else if (pointid.equals("98")) { // 不做处理
		} else if (pointid.equals("80")) { // 不做处理
		} else { // 支付接口
			Message msg = mHandler.obtainMessage();
			msg.what = MSG_PAYCHID;
			msg.obj = pointid;
			mHandler.sendMessage(msg);
		}
	}

	public void pay(String point) {
		// Only a "#" after the first character splits the id: "12#abc" gives "12", while "#12"
		// (index 0) and "12" are kept whole.
		int index = point.indexOf("#");
		if (index > 0) {
			pointid = point.substring(0, index);
		} else {
			pointid = point;
		}
		if (payBase != null)
			payBase.Pay(pointid);
		else
			payCallback(pointid, 0, "支付失败");
	}

	private void showDialog(final ResponseArgs args) {
		final EditText inputServer = new EditText(activity);
		AlertDialog alertDialog = new AlertDialog.Builder(activity)
				.setTitle("请输入兑换码").setView(inputServer)
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialogStatus(dialog, true);
					}
				})
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Trimmed input must be 1 to 20 ASCII letters or digits. "AB12" is sent to
						// the callback named in args, while "AB-12" or "" shows a toast and keeps
						// the dialog open.
						String str = inputServer.getText().toString().trim();
						String reg = "[a-zA-Z0-9]{1,20}";
						if (str.matches(reg)) {
							KooUiActivity.NativeOpeatorCB(args.getCallBack(),
									str);
							dialogStatus(dialog, true);
						} else {
							Toast.makeText(activity, "输入错误，存在非字母或数字的字符", Toast.LENGTH_SHORT)
									.show();
							dialogStatus(dialog, false);
						}
					}
				}).create();
		alertDialog.show();
		// The back key and outside taps cannot cancel the dialog, so only the two buttons close
		// it.
		alertDialog.setCancelable(false);
		alertDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}

	// 通过反射修改 mShowing，控制点击按钮后对话框是否关闭
	private void dialogStatus(DialogInterface dialog, boolean isGone) {
		try {
			// Looks up mShowing on the direct superclass of the dialog's runtime class. If that
			// lookup or the write fails, the stack trace is printed and the button's usual
			// handling is left unchanged.
			Field field = dialog.getClass().getSuperclass()
					.getDeclaredField("mShowing");
			field.setAccessible(true);
			field.set(dialog, isGone);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Results other than 0 or 1 notify the activity of nothing but are still uploaded.
	 */
	public void payCallback(String pointid, int payResult, String msg) {
		KooUiActivity.setBpid(pointid);

		switch (payResult) {
		case 0: // 支付失败
			MarketLogic.getInstance().activity.onFail(msg);
			break;
		case 1: // 支付成功
			MarketLogic.getInstance().activity.onSuccess(msg);
			break;
		}
		payDataUp(String.valueOf(payResult));
	}

	/**
	 * Uploads the stored pointid, not the id passed to payCallback, so an empty-id failure is
	 * reported under the last paid point; on JSONException nothing is sent.
	 */
	private void payDataUp(String result) {
		JSONObject PayData = new JSONObject();
		try {
			PayData.put("payResult", result);
			PayData.put("pointInfo", pointid);
			PayData.put("price", mMoney);
			PayData.put("payUse", sdkName);
			PayData.put("payMethod", sdkMethod);
			KooDataAdapter.SharedKooDataAdapter().onPay(PayData.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * These lifecycle methods forward to the channel export, and activity is null until init.
	 */
	public void onPause() {
		ChannelExport.SharedChannelExport().onPause(activity);
	}

	public void onResume() {
		ChannelExport.SharedChannelExport().onResume(activity);
	}

	public void onDestroy() {
		ChannelExport.SharedChannelExport().onDestroy();
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs the instance, so
	 * every message is handled there.
	 */
	public final Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_PAYCHID:
				MarketLogic.getInstance().pay((String) msg.obj);
				break;
			// Messages with what 1000 carry ResponseArgs. The callback name "inputCB" asks the
			// user for a code through showDialog, and any other name receives the response
			// arguments directly.
			case 1000:
				ResponseArgs args = (ResponseArgs) msg.obj;
				if ("inputCB".equals(args.getCallBack())) {
					showDialog(args);
				} else {
					KooUiActivity.NativeOpeatorCB(args.getCallBack(),
							args.getArgs());
				}
				break;
			}
		}
	};

	/**
	 * Returns whatever the channel export answers for this module, function, parameter and
	 * callback name.
	 */
	public String Operator(String module, String func, String param,
			String callBack) {
		return ChannelExport.SharedChannelExport().RequestChannel(module,
				func, param, callBack);
	}
}
