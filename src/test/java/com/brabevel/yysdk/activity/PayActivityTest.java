/*
 * Opens PayActivity with url and referer extras and checks how it handles an ordinary page, a
 * WeChat pay page, app schemes and closing. Each case builds its own activity through open, so the
 * cases do not share an activity.
 */
package com.brabevel.yysdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.brabevel.PayState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The web pay page: what it does with each kind of URL, and how it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private ActivityController<PayActivity> open(String url) {
        // Both extras travel on every open; the WeChat case checks that the referer is sent as a
        // header.
        Intent intent = new Intent().putExtra("url", url).putExtra("referer", "https://shop.example");
        return Robolectric.buildActivity(PayActivity.class, intent).setup();
    }

    @Test
    public void showsThePageAndClosesFromThePageOrOnComingBack() {
        PayActivity page = open("https://pay.example/order/1").get();
        // The WebView is found by resource name, the same lookup that MappingDerUtil performs.
        WebView webView = page.findViewById(page.getResources().getIdentifier("wv_pay", "id", page.getPackageName()));
        assertEquals("https://pay.example/order/1", shadowOf(webView).getLastLoadedUrl());
        assertTrue(PayState.isPayStatus);
        // Close from the page's JavaScript bridge is expected to finish the activity.
        page.new WapJsBridge().Close();
        assertTrue(page.isFinishing());

        ActivityController<PayActivity> left = open("https://pay.example/order/2");
        assertFalse(left.get().isFinishing());
        // Pausing and then resuming means leaving the page and coming back, which is expected to
        // close it.
        left.pause().resume();
        assertTrue(left.get().isFinishing());
    }

    @Test
    public void weChatPayCarriesTheRefererAndOtherSchemesGoToTheSystem() {
        PayActivity weChat = open("https://wx.tenpay.com/cgi-bin/pay?id=1").get();
        assertEquals("https://shop.example", shadowOf(weChat.webView).getLastAdditionalHttpHeaders().get("Referer"));

        PayActivity app = open("weixin://wap/pay?id=1").get();
        // A non-http scheme is expected to go to the system as an ACTION_VIEW intent with the URL
        // as its data.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("weixin://wap/pay?id=1", view.getDataString());

        // With activity checks on, starting an intent that no installed app handles throws, and
        // the page is expected to stay open rather than finish.
        shadowOf(app.getApplication()).checkActivities(true);
        assertFalse(open("alipays://platformapi/startapp?id=1").get().isFinishing());
    }
}
