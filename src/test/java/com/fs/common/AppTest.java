/*
 * Tests start AppActivity under Robolectric, call the static entry points and compare what the
 * stubs wrote to the log. launch gives the package a fixed signature and computes its MD5, which
 * failed puts at the front of each expected failure callback. pay swaps the SkyPay stub's static
 * answer for one call and restores it afterwards, clearing the log first and returning only the
 * bridge lines. logs drains the main looper before reading, so work posted through a handler has
 * already logged.
 */
package com.fs.common;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;

import com.skymobi.pay.sdk.normal.zimon.EpsEntry;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

/** Each job as Lua calls it on the started app; what reaches Lua or the SDKs is read from the log. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * A fixed certificate installed as the package signature in launch; signatureMd5 and every
	 * charge callback expect its MD5.
	 */
	private static final byte[] CERT = { 0x30, (byte) 0x82, 0x01, 0x0a };
	private static final String BRIDGE = "Cocos2dxLuaJavaBridge";
	private AppActivity activity;
	private String md5;

	@Before
	public void launch() throws Exception {
		ShadowLog.stream = System.out;
		activity = Robolectric.setupActivity(AppActivity.class);
		// Replaces the signatures Robolectric reports for this package, so signature code sees
		// exactly CERT.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures = new Signature[] { new Signature(CERT) };
		// %032x pads to 32 hex digits, restoring the leading zeros BigInteger would drop when the
		// digest starts with a zero byte; signum 1 stops a high first bit from making it negative.
		md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(CERT)));
	}

	private static List<String> logs(String tag) {
		// Runs what is queued on the main looper, such as the messages the SkyPay stub sends to a
		// handler, so their log lines exist before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	private List<String> pay(String channel, String productId, String orderId, String answer) {
		// answer is static on the stub, so finally restores it; otherwise one test's answer would
		// reach later tests.
		String unpaid = EpsEntry.answer;
		EpsEntry.answer = answer;
		// Clearing first means only this call's lines are returned, and logs for other tags read
		// afterwards also start at this call.
		ShadowLog.clear();
		try {
			NativeFunc.pay(channel, productId, orderId);
			return logs(BRIDGE);
		} finally {
			EpsEntry.answer = unpaid;
		}
	}

	private String failed(String orderId, String reason) {
		// Expected failure callback: signature MD5, order id and reason joined by '|'.
		return "callLuaGlobalFunctionWithString onChargeFailNotify " + md5 + "|" + orderId + "|" + reason;
	}

	@Test
	public void start() {
		assertSame(activity, AppContext.activity);
		assertEquals(Looper.getMainLooper(), AppContext.handler.getLooper());
		// With no card mounted, Lua function 7 gets nothing after its id and is then released.
		NativeFunc.checkSDCard(7); // no card
		assertEquals(asList("callLuaFunctionWithString 7 ", "releaseLuaFunction 7"), logs(BRIDGE));
	}

	@Test
	public void sdCardFolderGoesToLua() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		NativeFunc.checkSDCard(3);
		File folder = new File(Environment.getExternalStorageDirectory(), "com.fs.common");
		assertTrue(folder.isDirectory());
		// The folder is named after the package and reaches Lua with a trailing slash.
		assertEquals(asList("callLuaFunctionWithString 3 " + folder.getAbsolutePath() + "/", "releaseLuaFunction 3"), logs(BRIDGE));
	}

	@Test
	public void quitRecordsExitAndKillsProcess() {
		SecurityManager manager = System.getSecurityManager();
		// checkPermission allows everything, including restoring the old manager in finally, while
		// checkExit turns System.exit into a catchable exception so the test JVM keeps running.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			NativeFunc.kill();
			// Reached only if kill returns without calling System.exit.
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(manager);
		}
		// These lines were written before exit threw, so the exit record, the DataEye call and the
		// process kill all happen ahead of System.exit(0).
		assertEquals(asList("upload 1 {action=2}"), logs("RecordEvent"));
		assertEquals(asList("DCAgent.onKillProcessOrExit"), logs("DataEye"));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void payUnknownChannelOrProductFails() {
		// Only channel "1" is accepted; both "2" and "x" fail with the channel reason.
		assertEquals(asList(failed("a", "无效的支付渠道")), pay("2", "1", "a", EpsEntry.answer));
		assertEquals(asList(failed("b", "无效的支付渠道")), pay("x", "1", "b", EpsEntry.answer));
		// Ids outside "1" to "7", or not numeric, fail with the item reason; the order id reuses
		// the product id.
		for (String productId : new String[] { "0", "8", "one" }) {
			assertEquals(asList(failed(productId, "无效购买项")), pay("1", productId, productId, EpsEntry.answer));
		}
	}

	@Test
	public void payRefusedBySdkFails() {
		// An empty order id leaves no value after orderId=, so the stub's startPay returns 1, and
		// that code ends the reason.
		assertEquals(asList(failed("", "启动SkyPay sdk失败：1")), pay("1", "1", "", EpsEntry.answer));
	}

	@Test
	public void payUnpaidFailsWithItsErrorCode() {
		assertEquals(asList(failed("o4", "付费失败！原因：1")), pay("1", "4", "o4", EpsEntry.answer));
		// Still holds this call's startPay line, since pay cleared the log just before the call.
		String payUrl = logs("EpsEntry").get(0);
		for (String value : new String[] { "channelId=10000&", "payPointNum=4&", "orderDesc=N.NN元获得5个提示道具，再免费送5个&", "price=600&", "orderId=o4&", "merchantSign=" }) {
			assertTrue(value, payUrl.contains(value));
		}
		// No analytics are sent for a failed payment.
		assertEquals(asList(), logs("DataEye"));
		// The reason ends with error_code from the answer; without one, as in the o7 case, it ends
		// with 0.
		assertEquals(asList(failed("o5", "付费失败！原因：7")), pay("1", "5", "o5", "msg_code=101&error_code=7"));
		assertEquals(asList(failed("o7", "付费失败！原因：0")), pay("1", "5", "o7", "msg_code=101"));
	}

	@Test
	public void payPaidNotifiesLuaAndLogs() {
		// msg_code 100 with pay_status 102 counts as paid, unlike the stub's default 101.
		assertEquals(asList("callLuaGlobalFunctionWithString onChargeOKNotify " + md5 + "|o6"), pay("1", "6", "o6", "msg_code=100&pay_status=102"));
		// Product 6 reports 3.0 RMB via skyPay and one item buy.
		assertEquals(asList("DCVirtualCurrency.paymentSuccess 3.0 RMB skyPay", "DCItem.buy 重排道具礼包 计费1 1 1 1 1"), logs("DataEye"));
	}

	@Test
	public void showAdOnUiThread() {
		NativeFunc.showAD();
		// Expected with a handler of class SpotAdHandler; the idle in logs lets the call run even
		// if it is posted to the main looper.
		assertEquals(asList("showSpotAdv SpotAdHandler"), logs("EpsEntry"));
	}

	@Test
	public void levelAnalytics() {
		// DCLevels.begin takes an int, so the id "3" must be parsed; complete and fail keep it as
		// a string.
		DCUtil.logActBegin("3", "L3");
		DCUtil.logActComplete("3");
		DCUtil.logActFail("4", "timeout");
		assertEquals(asList("DCLevels.begin 3 L3", "DCLevels.complete 3", "DCLevels.fail 4 timeout"), logs("DataEye"));
	}

	@Test
	public void eventAnalytics() {
		DCUtil.logInput("shop");
		DCUtil.logInput("gift");
		// Every input goes out under event id 1, with the input as the value.
		assertEquals(asList("DCEvent.onEvent 1 shop", "DCEvent.onEvent 1 gift"), logs("DataEye"));
	}

	@Test
	public void paymentAnalytics() {
		DCUtil.logPay("6", "skyPay");
		DCUtil.logPay("0.5", "card");
		DCUtil.logPayItem("hint", 2);
		DCUtil.logPayItem("time", 1);
		// logPay parses the amount to a double, so "6" logs as 6.0; logPayItem puts the count into
		// the item type text, while the item count stays 1.
		assertEquals(asList("DCVirtualCurrency.paymentSuccess 6.0 RMB skyPay", "DCVirtualCurrency.paymentSuccess 0.5 RMB card",
				"DCItem.buy hint 计费2 1 1 1 1", "DCItem.buy time 计费1 1 1 1 1"), logs("DataEye"));
	}

	@Test
	public void deviceInfo() {
		assertEquals(1, AppContext.getVersionCode());
		// Reads asset files by name; a missing asset gives an empty string rather than an
		// exception.
		assertEquals("10000", AppContext.readAsset("ZYF_ChannelID"));
		assertEquals("", AppContext.readAsset("missing"));
		// Empty until the telephony shadow has a subscriber id.
		assertEquals("", AppContext.getSubscriberId2());
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("460001234567890");
		assertEquals("460001234567890", AppContext.getSubscriberId2());
		// Empty while no running task is set; after setTasks it is the top activity's class name.
		assertEquals("", AppContext.getTopActivityName());
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(activity, AppActivity.class);
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(asList(task));
		assertEquals(AppActivity.class.getName(), AppContext.getTopActivityName());
	}

	@Test
	public void signatureMd5() {
		// Matches the MD5 that launch computed from the installed CERT.
		assertEquals(md5, SignatureUtil.getSignatureMd5());
	}
}
