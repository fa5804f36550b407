/*
 * Hosts a WebView that opens the payment address passed in the "url" intent extra and marks
 * PayState as paying. Addresses on wx.tenpay.com are loaded with a Referer header taken from the
 * "referer" extra. Other http or https addresses load as they are, and any other scheme is handed
 * to an outside app through an ACTION_VIEW intent. The WebViewClient applies the same three-way
 * choice to every later navigation. The activity closes itself when it resumes after any pause, or
 * when page script calls WapJs.Close().
 */
package com.brabevel.yysdk.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brabevel.PayState;
import com.brabevel.sdk.utils.LogUtil;
import com.brabevel.yysdk.utils.MappingDerUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付界面
 */
public class PayActivity extends Activity {
    public Activity activity;
    public String url = "1";
    public String referer;
    public WebView webView;// 声明WebView控件
    /**
     * One map is shared by every tenpay load, and each load overwrites its Referer entry with the
     * same value.
     */
    public final Map<String, String> headers = new HashMap<String, String>();
    /**
     * This is set on the first pause and never cleared, so it also marks any return from another
     * app.
     */
    public boolean paused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MappingDerUtil.getResource(this, "layout", "pay_layout"));
        activity = this;

        url = getIntent().getStringExtra("url");
        referer = getIntent().getStringExtra("referer");


        // The lookup has to come first, because webView is null until findWebView assigns it.
        findWebView();
        // 标识支付状态
        PayState.isPayStatus = true;


        WebSettings webSettings = webView.getSettings();
        // 设置属性
        webSettings.setJavaScriptEnabled(true); // 开启JavaScript支持
        webSettings.setSupportZoom(false); // 禁止缩放
        webSettings.setUseWideViewPort(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true); // 开启DOM
        webView.canGoBack();
        // Page script reaches WapJsBridge under the name WapJs, so calling WapJs.Close() finishes
        // this activity.
        webView.addJavascriptInterface(new WapJsBridge(), "WapJs");

        LogUtil.d("Referer:%s", referer);
        // A tenpay address is checked before the scheme test, so an https tenpay page still gets
        // the Referer header.
        if (url.contains("wx.tenpay.com")) {
            headers.put("Referer", referer);
            webView.loadUrl(url, headers);
        } else if (url.startsWith("http:") || url.startsWith("https:")) {
            webView.loadUrl(url);
        } else {
            // A non-web scheme leaves the WebView blank and relies on an installed app; with no
            // handler the error is only logged.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil.e("No app for the pay address:%s", url);
            }
        }

        webView.setWebViewClient(new WebViewClient() {
            // 防止加载网页时调起系统浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("wx.tenpay.com")) {
                    // The header map is filled through the static accessors because this anonymous
                    // client cannot name the fields directly.
                    PayActivity.getHeaders(PayActivity.this).put("Referer", PayActivity.getReferer(PayActivity.this));
                    view.loadUrl(url, PayActivity.getHeaders(PayActivity.this));
                    return true;
                }

                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }

                    // Returning true tells the WebView this client handled the navigation.
                    return true;
                } catch (Exception e) {
                    // When no app takes the scheme, startActivity throws; returning false then
                    // lets the WebView attempt the load itself.
                    return false;
                }
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, the user leaves for a payment app (paused becomes true) and comes back
        // (resume), so the activity finishes and control goes back to the caller.
        if (paused) {
            finish();
        }
    }

    /* 初始化界面WebView控件*/
    public final void findWebView() {
        webView = findViewById(MappingDerUtil.getResource(this, "id", "wv_pay"));
    }



    /**
     * These static accessors read the instance fields for the inner bridge and client classes.
     */
    public static String getReferer(PayActivity activity) {
        return activity.referer;
    }

    public static Map getHeaders(PayActivity activity) {
        return activity.headers;
    }

    public static Activity getActivity(PayActivity activity) {
        return activity.activity;
    }

    public class WapJsBridge {
        @JavascriptInterface
        public void Close() {
            // The JavaScript interface method runs off the UI thread and only calls finish on the
            // host activity.
            getActivity(PayActivity.this).finish();
        }
    }


}
