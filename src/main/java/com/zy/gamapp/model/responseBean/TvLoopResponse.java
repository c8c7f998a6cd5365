/*
 * This class neither sorts nor checks the page, so consumers rely on the list order exactly as
 * received.
 */
package com.zy.gamapp.model.responseBean;

import com.zy.gamapp.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * One page of the gift "TV" loop (request 85), oldest to newest.
 */
public class TvLoopResponse extends BaseResponse<TvLoopResponse> {
    private List<GiftTvListBean> giftTvList;

    public List<GiftTvListBean> getGiftTvList() {
        return giftTvList;
    }

    /**
     * One broadcast line: the sender and receiver by nick name, the gift's name and how many were
     * sent.
     */
    public static class GiftTvListBean {
        private String fromNickName;
        private String toNickName;
        private String giftName;
        private int giftNum;
        /**
         * A raw long; no unit conversion is done here.
         */
        private long timestamp;

        public String getFromNickName() {
            return fromNickName;
        }

        public String getToNickName() {
            return toNickName;
        }

        public String getGiftName() {
            return giftName;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
