// Stand-in for the payment host (WeChat Pay / Alipay): no payment is ever completed, every order answers unpaid.
package com.zy.gamapp.stub.pay;

public final class PaymentHost {
    public interface Result {
        void onResult(boolean paid, String message);
    }

    private PaymentHost() {
    }

    /** Checks the order, then answers that the user did not pay. */
    public static void pay(String channel, String goodsName, int price, Result result) {
        if (!"wx".equals(channel) && !"ali".equals(channel)) {
            result.onResult(false, "不支持的支付方式");
        } else if (price <= 0) {
            result.onResult(false, "订单金额有误");
        } else {
            result.onResult(false, "支付未完成");
        }
    }
}
