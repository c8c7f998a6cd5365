/*
 * Builds the returning-user charge dialog in onCreate from a RechargeResponse set beforehand:
 * price, worth, countdown and gift list come from it, and the pay button hands the title, amount
 * and chosen pay type to PayManager. The WeChat and Alipay rows form a two-way choice kept in
 * payType. Without a response the pay button is disabled and the gift list is empty.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.feature.recharge.databinding.DialogBackUserChargeBinding;
import com.zy.gamlib.bean.RechargeResponse;

import java.util.ArrayList;
import java.util.List;

import account.PayManager;

/**
 * The charge offer for a returning user: the gift bag, its price and worth, a choice of WeChat or
 * Alipay, and the pay button.
 */
public class BackUserChargeDialog extends CenterPopupView {
    private RechargeResponse response;
    /**
     * "wx" or "ali"; WeChat stays chosen until the user picks otherwise, and the value is read
     * when pay is pressed.
     */
    private String payType = "wx";
    protected DialogBackUserChargeBinding binding;

    public BackUserChargeDialog(Context context) {
        super(context);
    }

    public void setRechargeResponse(RechargeResponse response) {
        this.response = response;
    }

    /**
     * Used as the heading and as the title sent with the payment, so an override changes both.
     */
    protected String getTitle() {
        return "回归充值礼包";
    }

    @Override
    protected void onCreate() {
        binding = DialogBackUserChargeBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.textView.setText(getTitle());
        binding.closeIv.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        binding.closeIv.setOnClickListener(v -> dismiss());
        binding.wxPayTv.setText("微信支付");
        binding.aliPayTv.setText("支付宝");
        binding.wxPayLayout.setOnClickListener(v -> selectPayType("wx"));
        binding.aliPayLayout.setOnClickListener(v -> selectPayType("ali"));
        // Runs after inflating, since selectPayType marks the rows on the binding.
        selectPayType(payType);
        binding.payBtn.setText("立即支付");
        List<RechargeResponse.GiftBagItem> gifts = new ArrayList<>();
        if (response != null) {
            binding.rechargeAmountTv.setText("¥" + response.getRechargeAmount());
            binding.worthTv.setText("  价值" + response.getWorth() + "元");
            // With zero or less left, the countdown view keeps its layout text.
            if (response.getCountdown() > 0) {
                binding.countdownTv.setText("剩余" + formatCountdown(response.getCountdown()));
            }
            if (response.getGiftBag() != null) {
                // Copied into a new list, so the adapter does not hold the response's own list.
                gifts.addAll(response.getGiftBag());
            }
            binding.payBtn.setOnClickListener(v -> PayManager.getInstance().pay(
                    new PayManager.PayBaseInfo(getTitle(), response.getRechargeAmount(), payType),
                    (paid, message) -> {
                        // On success the dialog closes and shows 支付成功; on failure it stays open
                        // and shows the message from PayManager.
                        if (paid) {
                            dismiss();
                        }
                        ToastUtil.toastShortMessage(paid ? "支付成功" : message);
                    }));
        } else {
            binding.payBtn.setEnabled(false);
        }
        binding.giftBagRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.giftBagRcv.setAdapter(new GiftBagAdapter(gifts));
        addCentered(binding.getRoot());
    }

    private void selectPayType(String type) {
        payType = type;
        binding.wxPayLayout.setSelected("wx".equals(type));
        binding.aliPayLayout.setSelected("ali".equals(type));
    }

    private static String formatCountdown(long seconds) {
        // Splits seconds into hours, minutes and seconds: 3725 gives 01:02:05; hours above 99 take
        // more digits.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private static class GiftBagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<RechargeResponse.GiftBagItem> gifts;

        GiftBagAdapter(List<RechargeResponse.GiftBagItem> gifts) {
            this.gifts = gifts;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setPadding(0, 8, 0, 8);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass holds the plain
            // text view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each row reads as the name followed by x and the count, such as "name x2".
            RechargeResponse.GiftBagItem gift = gifts.get(position);
            ((TextView) holder.itemView).setText(gift.getName() + " x" + gift.getNum());
        }

        @Override
        public int getItemCount() {
            return gifts.size();
        }
    }
}
