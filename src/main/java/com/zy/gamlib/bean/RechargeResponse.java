package com.zy.gamlib.bean;

import java.util.List;

/**
 * A recharge offer: its price in yuan, what its gift bag is worth, the seconds it stays open and
 * the gifts in the bag.
 */
public class RechargeResponse {
    /**
     * Whole yuan: 6 means six yuan.
     */
    private int rechargeAmount;
    private int worth;
    /**
     * Seconds, as the class comment says; multiply by 1000 before mixing it with millisecond
     * clocks.
     */
    private long countdown;
    private List<GiftBagItem> giftBag;

    public int getRechargeAmount() {
        return rechargeAmount;
    }

    public int getWorth() {
        return worth;
    }

    public long getCountdown() {
        return countdown;
    }

    public List<GiftBagItem> getGiftBag() {
        return giftBag;
    }

    public static class GiftBagItem {
        private String name;
        private int num;

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }
    }
}
