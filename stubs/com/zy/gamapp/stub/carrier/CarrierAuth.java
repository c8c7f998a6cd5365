// Stand-in for the carrier one-key sign-in SDK (a host): vouches for the SIM's own phone number with a token.
package com.zy.gamapp.stub.carrier;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * The token ("carrier:" + the SIM's number) is what the app's server checks one-key logins
 * against. Without a readable SIM number the sign-in fails. Answers on the main thread.
 */
public final class CarrierAuth {

    public interface Callback {
        void onToken(String token);

        void onError(String message);
    }

    private CarrierAuth() {
    }

    public static void getToken(Context context, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String number;
            try {
                number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            } catch (SecurityException e) {
                number = null;
            }
            String phone = number == null ? "" : number.replaceAll("^\\+?86", "");
            main.post(() -> {
                if (TextUtils.isEmpty(phone)) {
                    callback.onError("未检测到本机号码，请使用手机号登录");
                } else {
                    callback.onToken("carrier:" + phone);
                }
            });
        }).start();
    }
}
