/*
 * Builds a plain AlertDialog whose only input is the argument Bundle that newInstance fills.
 * onCreateDialog reads it back by the same string keys, so a key renamed in one method has to be
 * renamed in the other. Because the data travels as fragment arguments, it is there again when the
 * dialog fragment is recreated.
 */
package com.zy.gamapp.ui.mine.giftwall;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A gift sent in a chat: which gift, who sent it to whom, and where (a family, a scene).
 */
public class GiftDetailInChatDialogFragment extends DialogFragment {

    public static GiftDetailInChatDialogFragment newInstance(int giftId, String sendUserId, boolean isBlind,
                                                             String familyId, String toUserId, String scene) {
        GiftDetailInChatDialogFragment fragment = new GiftDetailInChatDialogFragment();
        Bundle args = new Bundle();
        args.putInt("giftId", giftId);
        args.putString("sendUserId", sendUserId);
        args.putBoolean("isBlind", isBlind);
        args.putString("familyId", familyId);
        args.putString("toUserId", toUserId);
        args.putString("scene", scene);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // For example, gift 5 sent by "a" to "b" starts the message as "礼物 #5", a line break, then
        // "a 送给 b".
        StringBuilder text = new StringBuilder("礼物 #").append(args.getInt("giftId"))
                .append("\n").append(args.getString("sendUserId")).append(" 送给 ").append(args.getString("toUserId"));
        // TextUtils.isEmpty counts both null and "" as empty, so the family and scene lines appear
        // only when they carry a value.
        if (!TextUtils.isEmpty(args.getString("familyId"))) {
            text.append("\n家族 ").append(args.getString("familyId"));
        }
        if (!TextUtils.isEmpty(args.getString("scene"))) {
            text.append("\n场景 ").append(args.getString("scene"));
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getBoolean("isBlind") ? "盲盒礼物" : "礼物详情")
                .setMessage(text)
                .setPositiveButton("我知道了", null)
                .create();
    }
}
