/*
 * Robolectric tests that drive MarketLogic through a KooUiActivity built for each test. They read
 * the results back from ShadowLog under each stub's tag, and from the dialog and toast that
 * MarketLogic shows. Log text builds up within a test unless ShadowLog is cleared, so a later
 * assertion equal to an earlier one means nothing new was logged.
 */
package cn.quarovo.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import cn.quarovo.ui.KooUiActivity;

import com.quarovo.pay.MMPayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketLogicTest {
	private ActivityController<KooUiActivity> controller;
	private MarketLogic market;

	@Before
	public void start() {
		// setup() runs create through resume, so MarketLogic.init has already run with this
		// activity when getInstance is called.
		controller = Robolectric.buildActivity(KooUiActivity.class).setup();
		market = MarketLogic.getInstance();
	}

	private static String log(String tag) {
		// Idling the main looper first runs queued messages, such as the channel answers that end
		// in NativeOpeatorCB; without it those lines would be missing. Messages are joined with a
		// newline each, so "" means nothing was logged.
		shadowOf(Looper.getMainLooper()).idle();
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			text.append(item.msg).append('\n');
		}
		return text.toString();
	}

	@Test
	public void startReportsLoginWithManifestIds() {
		assertTrue(log("KooDataAdapter").startsWith(
				"gameId=YOUR_GAME_ID version=1.0 channelId=YOUR_TD_CHANNEL_ID imei=null imsi=null login -1 other sp"));
	}

	@Test
	public void unpaidPointFailsAndIsReported() {
		// Only the part before '#' becomes the bpid. The stub answers result 0, so the game is
		// told onFail and the pay record carries payResult 0 and price 2.
		market.marketLogic("12#x");
		assertEquals("onFail bpid=12 msg=30000876411101\n", log("KooUiActivity"));
		assertTrue(log("KooDataAdapter").endsWith(
				" pay {\"payResult\":\"0\",\"pointInfo\":\"12\",\"price\":\"2\",\"payUse\":\"MM\",\"payMethod\":\"sms\"}\n"));
	}

	@Test
	public void paidPointSucceeds() {
		// Overriding result() to 1 makes the stub report a paid point. Start must be called again
		// because a new adapter has no pay points or listener, and Pay would otherwise loop over a
		// null array.
		market.payBase = new MMPayAdapter("id", "key") {
			@Override
			protected int result() {
				return 1;
			}
		};
		market.payBase.Start(controller.get(), InfoArgs.mmInfoArgs, market.callback);
		market.marketLogic("14");
		assertEquals("onSuccess bpid=14 msg=30000876411103\n", log("KooUiActivity"));
		assertTrue(log("KooDataAdapter").contains("\"payResult\":\"1\",\"pointInfo\":\"14\",\"price\":\"12\""));
	}

	@Test
	public void emptyIdFailsAtOnceAnd98And80AreIgnored() {
		market.marketLogic("98");
		market.marketLogic("80");
		assertEquals("", log("KooUiActivity"));
		market.marketLogic("");
		// Read straight from ShadowLog, so the item has no trailing newline.
		assertEquals("onFail bpid= msg=null", ShadowLog.getLogsForTag("KooUiActivity").get(0).msg);
	}

	@Test
	public void channelRequestAnswersAndCallsBack() {
		// A known module's answer is returned and posted to cb. An unknown module gives null and
		// posts nothing, so only one callback line appears.
		assertEquals("", market.Operator("TGA", "event", "level1", "cb"));
		assertNull(market.Operator("None", "event", "level1", "lost"));
		assertEquals("NativeOpeatorCB callBack=cb args=\n", log("KooUiActivity"));
	}

	@Test
	public void redeemCodeDialog() {
		market.Operator("Exchange", "code", "", "inputCB");
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		View window = dialog.getWindow().getDecorView();
		EditText input = (EditText) shadowOf(dialog).getView();
		// A hyphen is rejected: a toast is shown, no callback is made, and the dialog stays
		// attached, so the positive button does not close it on bad input.
		input.setText("ab-12");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("", log("KooUiActivity"));
		assertEquals("输入错误，存在非字母或数字的字符", ShadowToast.getTextOfLatestToast());
		assertTrue(window.isAttachedToWindow());
		// Surrounding spaces are trimmed before the check, so ab12 passes, goes to inputCB and
		// closes the dialog.
		input.setText(" ab12 ");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("NativeOpeatorCB callBack=inputCB args=ab12\n", log("KooUiActivity"));
		assertFalse(window.isAttachedToWindow());

		// The func "code" opens the dialog under TGA as well. Cancelling closes it without a new
		// callback line.
		market.Operator("TGA", "code", "", "inputCB");
		shadowOf(Looper.getMainLooper()).idle();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals("NativeOpeatorCB callBack=inputCB args=ab12\n", log("KooUiActivity"));
		assertFalse(dialog.getWindow().getDecorView().isAttachedToWindow());
	}

	@Test
	public void lifecycleReachesModules() {
		// Clearing drops the TGA start line from setup, leaving only the session lines caused by
		// pause and resume.
		ShadowLog.clear();
		controller.pause().resume();
		assertEquals("session pause\nsession resume\n", log("KooTGAAdapter"));
		controller.pause().stop().destroy();
		assertNull(market.Operator("TGA", "event", "level1", "cb"));
	}
}
