/*
 * Asks the package manager for this app's own package info with signatures, hashes the bytes of
 * only the first signature with SHA-1, and formats the 20 digest bytes as text.
 */
package com.zentetec.signature.verification;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * The SHA-1 of the app's signing certificate, as colon-separated upper-case hex; the server
 * compares it with the published app's.
 */
public class NativeLib {

    public String getSignaturesSha1(Context context) throws Exception {
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        // When the package reports no signatures, the method returns an empty string instead of
        // throwing; exceptions from getPackageInfo pass through to the caller.
        if (info.signatures == null || info.signatures.length == 0) {
            return "";
        }
        Signature signature = info.signatures[0];
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(signature.toByteArray());
        StringBuilder hex = new StringBuilder();
        // Each byte becomes two hex digits, and a colon goes before every byte but the first:
        // bytes 0x0A and 0xFF give "0A:FF". Negative bytes print unsigned.
        for (byte b : digest) {
            if (hex.length() > 0) {
                hex.append(':');
            }
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
