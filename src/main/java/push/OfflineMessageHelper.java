package push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reads the chat that an offline push points at from the launch intent: its extras carry the
 * message as JSON under "ext".
 */
public final class OfflineMessageHelper {
    public static final String KEY_EXT = "ext";

    private OfflineMessageHelper() {
    }

    public static OfflineMessage parseFromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        return extras == null ? null : parseFromBundle(extras);
    }

    /** Null when the bundle carries no message or one that is not readable. */
    public static OfflineMessage parseFromBundle(Bundle bundle) {
        String ext = bundle.getString(KEY_EXT);
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            return new Gson().fromJson(ext, OfflineMessage.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static class OfflineMessage {
        private int chatType;
        private String sender;
        private String nickname;
        private String faceUrl;

        public int getChatType() {
            return chatType;
        }

        public String getSender() {
            return sender;
        }

        public String getNickname() {
            return nickname;
        }

        public String getFaceUrl() {
            return faceUrl;
        }
    }
}
