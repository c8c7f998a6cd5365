package account;

import com.zy.gamapp.stub.pay.PaymentHost;

/**
 * Pays for a product through the payment host and reports whether it was paid.
 */
public final class PayManager {
    /**
     * One instance for the whole app, made when the class loads; getInstance always returns it.
     */
    private static final PayManager instance = new PayManager();

    public interface PayCallback {
        void onResult(boolean paid, String message);
    }

    private PayManager() {
    }

    public static PayManager getInstance() {
        return instance;
    }

    public void pay(PayBaseInfo info, PayCallback callback) {
        // callback::onResult throws a NullPointerException here if callback is null, before the
        // payment host is called.
        PaymentHost.pay(info.getPayType(), info.getGoodsName(), info.getPrice(), callback::onResult);
    }

    /** A product to pay for: its name, price in yuan and payment channel ("wx" or "ali"). */
    public static class PayBaseInfo {
        private String goodsName;
        private int price;
        private String payType;

        public PayBaseInfo(String goodsName, int price, String payType) {
            this.goodsName = goodsName;
            this.price = price;
            this.payType = payType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getPrice() {
            return price;
        }

        public String getPayType() {
            return payType;
        }
    }
}
