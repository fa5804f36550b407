/*
 * Drives the channel plug-in that PluginFactory registers through login, payment, role events and
 * exit, with SYActivity started under Robolectric as the app starts itself. The login and pay
 * callbacks append strings to heard, and the billing listener, registered on the Api instance,
 * collects each PayInfo the channel sends. tearDown destroys a still-live activity and resets Api,
 * so registrations and the paid flag do not carry into the next test.
 */
package com.brabevel.other.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.Process;

import com.DefaultCompany.msproject2.SYActivity;
import com.brabevel.sdk.base.MWChannels;
import com.brabevel.sdk.plugins.PluginFactory;
import com.brabevel.yysdk.bean.UserDataBean;
import com.brabevel.yysdk.callback.LoginCallBack;
import com.brabevel.yysdk.callback.PayStatusCallBack;
import com.brabevel.yysdk.utils.PhoneParameterUtils;
import com.netease.yofun.external.Api;
import com.netease.yofun.external.HubAction;
import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;

/**
 * The MuMu channel plug-in as the game's scripts reach it, with the app started as it starts itself.
 */
@RunWith(RobolectricTestRunner.class)
public class MuMuSDKTest {
    private final List<String> heard = new ArrayList<>();
    private final List<PayInfo> orders = new ArrayList<>();
    private ActivityController<SYActivity> game;

    private final LoginCallBack loginCallBack = new LoginCallBack() {
        @Override public void login(String jsonReturnData) { heard.add("login"); }
        // The entry is "channelId/channelSonId json", so tests strip the prefix before parsing the
        // JSON.
        @Override public void loginData(String channelId, String channelSonId, String json) { heard.add(channelId + "/" + channelSonId + " " + json); }
        @Override public void switchAccount() { heard.add("switchAccount"); }
    };

    private final PayStatusCallBack payStatusCallBack = new PayStatusCallBack() {
        @Override public void verificationData(int index, String data) { heard.add("verificationData " + index + " " + data); }
        @Override public void payFailed() { heard.add("payFailed"); }
        @Override public void closePay() { heard.add("closePay"); }
    };

    /** Sees the orders that reach the channel's billing. */
    private final HubAction billing = new HubAction() {
        @Override public void onInit(int code, String msg) { }
        @Override public void onSplash() { }
        @Override public void onLogin(int code, String token, UserInfo userInfo) { }
        @Override public void onLogout() { }
        // Only payment answers are kept; every other hub event is ignored.
        @Override public void onPay(int code, String msg, PayInfo payInfo) { orders.add(payInfo); }
        @Override public void onQuit(boolean confirm) { }
        @Override public void onIsShowingSdkUi(boolean isShowingUI) { }
    };

    private MWChannels channel() {
        // The YYSDK test expects this list to hold exactly one plug-in, a MuMuRouter.
        return PluginFactory.getPlugins(MWChannels.class).get(0);
    }

    private SYActivity startGame() {
        // setup runs create, start and resume; the controller is kept so tearDown can destroy it.
        game = Robolectric.buildActivity(SYActivity.class).setup();
        return game.get();
    }

    @After
    public void tearDown() {
        // Skips destroy when the activity is already destroyed, so teardown never drives the
        // lifecycle twice.
        if (game != null && !game.get().isDestroyed()) {
            game.pause().stop().destroy();
        }
        Api.getInstance().unregister(billing);
        Api.getInstance().setPaid(false);
    }

    @Test
    public void loginWorksOnlyAfterInitAndOnceUntilSwitchAccount() throws Exception {
        // Before SYActivity has started, login is expected to be ignored, with no callback at all.
        channel().login(Robolectric.buildActivity(Activity.class).get(), loginCallBack);
        assertTrue(heard.isEmpty());

        // The flag is reset first, so the next assertion proves that starting the game turned it
        // on.
        PhoneParameterUtils.getInstance().setPrivacy(false);
        SYActivity activity = startGame();
        assertTrue(PhoneParameterUtils.getInstance().isPrivacy());
        channel().login(activity, loginCallBack);
        // A second login while already logged in is expected to add nothing, so heard holds one
        // entry, and no plain login call appears.
        channel().login(activity, loginCallBack);
        assertEquals(1, heard.size());
        assertTrue(heard.get(0).startsWith("12/9 "));
        // The prefix "12/9 " is five characters long, so substring(5) leaves only the user JSON.
        JSONObject user = new JSONObject(heard.get(0).substring(5));
        assertFalse(user.getString("uid").isEmpty());
        assertFalse(user.getString("token").isEmpty());
        // These three keys only need to be present; their values may be empty.
        assertTrue(user.has("nickName") && user.has("avatarUrl") && user.has("extra"));

        // After a switch, one more login is accepted and is expected to report the same uid.
        channel().switchAccountLogin();
        assertEquals("switchAccount", heard.get(1));
        channel().login(activity, loginCallBack);
        assertEquals(3, heard.size());
        assertEquals(user.getString("uid"), new JSONObject(heard.get(2).substring(5)).getString("uid"));
    }

    @Test
    public void payHandsBillingTheOrderAndReportsItsAnswer() {
        startGame();
        // Registered on the same Api the channel bills through, so each order lands in orders.
        Api.getInstance().register(billing);
        UserDataBean userDataBean = new UserDataBean();
        userDataBean.setGoods_id("goods-6");

        channel().pay("order-1", "6.00", "p1", "60 gems", "r1", "Role", "s1", "Server", 10, "", userDataBean, payStatusCallBack);
        // The price string is expected as a whole count of hundredths: "6.00" gives 600, and
        // "19.99" below gives 1999. The goods id comes from the bean, not from the "p1" argument.
        assertEquals(600, orders.get(0).getOrderPrice());
        assertEquals("goods-6", orders.get(0).getGoodsId());
        assertTrue(orders.get(0).getNotifyUrl().endsWith("/12/3001"));
        // While Api is not paid, the order is answered with payFailed.
        assertEquals("payFailed", heard.get(0));

        Api.getInstance().setPaid(true);
        channel().pay("order-2", "19.99", "p2", "200 gems", "r1", "Role", "s1", "Server", 10, "", userDataBean, payStatusCallBack);
        assertEquals(1999, orders.get(1).getOrderPrice());
        // Once paid, success arrives as verificationData with index 0 and empty data, which is why
        // the string ends in a space.
        assertEquals("verificationData 0 ", heard.get(1));
    }

    @Test
    public void roleEventsReachTheChannel() {
        startGame();
        channel().creatingRole("r1", "Role", "s1", "Server", 1, "");
        channel().loginRole("r1", "Role", "s1", "Server", 1);
        channel().levelLog("r1", "Role", "s1", "Server", 2);
        List<String> events = new ArrayList<>();
        // Role events are read back from the log lines under this tag; the last three, in call
        // order, belong to this test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YofunApi")) {
            events.add(item.msg);
        }
        assertTrue(events.get(events.size() - 3).startsWith("game event ROLE_CREATE_SUCCESS role=r1 name=Role level=1 server=s1"));
        assertTrue(events.get(events.size() - 2).startsWith("game event LOGIN_SUCCESS role=r1"));
        assertTrue(events.get(events.size() - 1).startsWith("game event ROLE_UPGRADE role=r1 name=Role level=2"));
    }

    @Test
    public void confirmedExitFinishesTheGame() {
        SYActivity activity = startGame();
        // A null exit callback is accepted; the channel shows its own confirmation dialog.
        channel().exitGame(null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs any work the click posted before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        channel().exitGame(null);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // A confirmed exit is expected to kill the app's process as well, which Robolectric
        // records instead of doing.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
