/*
 * newInstance stores the page address in the arguments. onCreateDialog parses it into a title and
 * a price and builds an AlertDialog. The pay button is re-wired once the dialog shows, so a tap
 * starts PayManager.pay instead of closing the dialog. A successful payment dismisses the
 * fragment; a failure writes the message under the price.
 */
package com.zy.gamapp.dialogs.pay;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import account.PayManager;

/**
 * Pays for the product of an activity page: the page's address names it ("name") and its price
 * in yuan ("price"). The result of the payment shows under the price.
 */
public class ConfigPayDialogFragment extends DialogFragment {
    private static final String ARG_URL = "activityUrl";

    public static ConfigPayDialogFragment newInstance(String activityUrl) {
        ConfigPayDialogFragment fragment = new ConfigPayDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, activityUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing argument parses as an empty Uri, whose query parameters are null.
        Uri url = Uri.parse(requireArguments().getString(ARG_URL, ""));
        // Without a "name" parameter, the title is "活动礼包".
        String name = url.getQueryParameter("name") == null ? "活动礼包" : url.getQueryParameter("name");
        int price = parsePrice(url.getQueryParameter("price"));
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // Raw pixels, not dp.
        content.setPadding(48, 24, 48, 0);
        TextView priceView = new TextView(requireContext());
        // A price of 0 or less shows "价格暂不可用" in place of "¥30"-style text.
        priceView.setText(price > 0 ? "¥" + price : "价格暂不可用");
        TextView resultView = new TextView(requireContext());
        content.addView(priceView);
        content.addView(resultView);
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setTitle(name).setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("微信支付", null)
                .create();
        // getButton returns the button only after the dialog is shown. Replacing the listener at
        // this point stops the Builder's automatic dismissal on tap.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
                PayManager.getInstance().pay(new PayManager.PayBaseInfo(name, price, "wx"), (paid, message) -> {
                    if (paid) {
                        dismiss();
                    } else {
                        resultView.setText(message);
                    }
                })));
        return dialog;
    }

    /**
     * Examples: "30" gives 30; "9.9", "abc" or a missing value give 0.
     */
    private static int parsePrice(String price) {
        try {
            return price == null ? 0 : Integer.parseInt(price);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
