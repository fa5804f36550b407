/*
 * Obtains the supplementary device identifiers OAID, VAID and AAID through MdidSdkHelper and
 * reports them once through IdsCallback. executeObtainIds calls callFromReflect, which initializes
 * the certificate, sets a timeout and starts the helper with this object as listener, then reacts
 * to the returned code: failure codes report at once through onSupport, while the async and
 * sync-ok codes leave reporting to the listener. Failure paths, including caught Errors and
 * exceptions, end in onIdsCallback, whose isCallback flag lets only the first result reach the
 * callback.
 */
package com.brabevel.yysdk.other;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.brabevel.sdk.utils.LogUtil;

/**
 * 获取设备标识符
 */
public class SupplementIds implements IIdentifierListener {

    private IdsCallback idsCallback;
    private String certificate;
    /**
     * One-shot flag: set before the first delivery and never reset, so an instance reports at most
     * once; a new instance is needed to query again.
     */
    private volatile boolean isCallback = false;

    /**
     * Read only when InitSdk is called, so these flags must be set before executeObtainIds to take
     * effect.
     */
    public boolean isSDKLogOn = false;
    public boolean isGetOAID = true;
    public boolean isGetVAID = false;
    public boolean isGetAAID = false;
    /**
     * Stays false after a failed InitCert, so each later call retries the certificate until one
     * succeeds.
     */
    private boolean isCertInit = false;

    private String TAG = "ACME_SDK_oaid";

    public SupplementIds(String certificate, IdsCallback idsCallback) {
        this.idsCallback = idsCallback;
        this.certificate = certificate;
    }

    /*
     * 初始化证书并调用MdidSdkHelper，捕获Error避免sdk缺失时崩溃
     */
    private int callFromReflect(Context context) {
        if (!isCertInit) {
            try {
                isCertInit = MdidSdkHelper.InitCert(context, certificate);
            } catch (Error e) {
                e.printStackTrace();
            }
            if (!isCertInit) {
                Log.w(TAG, "getDeviceIds: cert init failed");
            }
        }
        try {
            MdidSdkHelper.setGlobalTimeout(5000L);
        } catch (Error e) {
            e.printStackTrace();
        }
        // Stays 0 if InitSdk throws an Error; the caller is then told the device is unsupported.
        int code = 0;
        try {
            code = MdidSdkHelper.InitSdk(context, isSDKLogOn, isGetOAID, isGetVAID, isGetAAID, this);
        } catch (Error e) {
            e.printStackTrace();
            // Reports unsupported here; executeObtainIds then sees code 0, takes the unknown-code
            // branch and only logs, so the callback is not sent twice.
            onIdsCallback(false, "", "", "");
        }
        return code;
    }

    private void onIdsCallback(boolean isSupport, String oaid, String vaid, String aaid) {
        // Check then set: the first report marks delivery done, so a later report from the
        // listener or a fallback path is dropped.
        if (idsCallback != null && !isCallback) {
            isCallback = true;
            SupplementIdsInfo supplementIdsInfo = new SupplementIdsInfo(isSupport, oaid, vaid, aaid);
            idsCallback.onIdsObtained(supplementIdsInfo);
        }
    }

    /**
     * 获取补充的设备标识
     */
    public void executeObtainIds(Context context) {
        try {
            int code = callFromReflect(context);
            // The failure branches pass this default IdSupplierImpl to onSupport so the callback
            // fires with whatever it reports instead of waiting for the listener.
            IdSupplierImpl supplier = new IdSupplierImpl();
            if (code == 1008616) {
                Log.w(TAG, "cert not init or check not pass");
                onSupport(supplier);
            } else if (code == 1008612) {
                Log.w(TAG, "device not supported");
                onSupport(supplier);
            } else if (code == 1008613) {
                Log.w(TAG, "failed to load config file");
                onSupport(supplier);
            } else if (code == 1008611) {
                Log.w(TAG, "manufacturer not supported");
                onSupport(supplier);
            } else if (code == 1008614) {
                // No report here: for delayed or synchronous success the result is left to
                // onSupport, registered as listener in InitSdk. An unknown code also reports
                // nothing.
                Log.i(TAG, "result delay (async)");
            } else if (code == 1008615) {
                Log.w(TAG, "sdk call error");
                onSupport(supplier);
            } else if (code == 1008610) {
                Log.i(TAG, "result ok (sync)");
            } else {
                Log.w(TAG, "getDeviceIds: unknown code: " + code);
            }
            LogUtil.e("execute return code:%s", code);
        } catch (UnsatisfiedLinkError e) {
            // A missing native library ends here; the callback receives an unsupported result with
            // empty ids.
            LogUtil.e("This device do not support OADID SDK:%s", e.getMessage());
            onIdsCallback(false, "", "", "");
        } catch (Exception e) {
            LogUtil.e("zhangsan ProviderAction Exception:%s", e);
            onIdsCallback(false, "", "", "");
        }
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        // A null supplier is reported as unsupported with empty ids rather than thrown.
        if (supplier == null) {
            LogUtil.e("IdSupplier is null, Can't get ids");
            onIdsCallback(false, "", "", "");
            return;
        }
        String oaid = supplier.getOAID();
        String vaid = supplier.getVAID();
        String aaid = supplier.getAAID();
        LogUtil.e("Supplement Ids Callback, isSupport:%s, oaid:%s, vaid:%s, aaid:%s", supplier.isSupported(), oaid, vaid, aaid);
        onIdsCallback(supplier.isSupported(), oaid, vaid, aaid);
    }

    /**
     * Receiver of the single result, called on the thread that runs onSupport or executeObtainIds.
     */
    public interface IdsCallback {
        void onIdsObtained(SupplementIdsInfo supplementIdsInfo);
    }
}
