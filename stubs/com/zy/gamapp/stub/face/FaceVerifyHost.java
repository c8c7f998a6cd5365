// Stand-in for Tencent Cloud's H5 face verification service (a host): checks a name and ID number and tells the outcome.
package com.zy.gamapp.stub.face;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend opens a session for a person (create) and gets its page address; the user's face
 * check on that page (check) decides the outcome and sends the page to the session's redirect
 * address; the backend then reads the outcome (passed, reason). The face stands for its ID's
 * holder here, so a check passes when the ID number holds up: an 18-digit one needs the right
 * check digit (GB 11643).
 */
public final class FaceVerifyHost {
    public static final String PAGE = "https://faceid.stand-in/h5/verify?token=";

    private static final class Session {
        final String name;
        final String idCard;
        final String redirectUrl;
        volatile Boolean passed;
        volatile String reason;

        Session(String name, String idCard, String redirectUrl) {
            this.name = name;
            this.idCard = idCard;
            this.redirectUrl = redirectUrl;
        }
    }

    private static final Map<String, Session> sessions = new ConcurrentHashMap<>();

    private FaceVerifyHost() {
    }

    /** Opens a session; returns its token (the page is PAGE + token). */
    public static String create(String name, String idCard, String redirectUrl) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(name, idCard, redirectUrl));
        return token;
    }

    /** The face check the page at pageUrl runs; returns the address the page goes to next. */
    public static String check(String pageUrl) {
        String token = pageUrl.substring(pageUrl.indexOf("token=") + 6).split("&")[0];
        Session session = sessions.get(token);
        if (session == null) {
            return PAGE + "expired";
        }
        session.passed = session.name.trim().length() > 1 && idCardHolds(session.idCard);
        session.reason = session.passed ? "" : "人脸与身份证信息核验不一致";
        try {
            return session.redirectUrl + "?token=" + token + "&code=" + (session.passed ? 0 : 1)
                    + "&msg=" + URLEncoder.encode(session.reason, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The outcome of a session's check: null while it has not been done. */
    public static Boolean passed(String token) {
        Session session = sessions.get(token);
        return session == null ? null : session.passed;
    }

    public static String reason(String token) {
        Session session = sessions.get(token);
        return session == null ? "" : session.reason;
    }

    static boolean idCardHolds(String id) {
        if (id.length() == 15) {
            return id.matches("\\d{15}");
        }
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
