package com.zy.gamapp.model.responseBean;

import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.network.model.responseBean.BaseResponse;

import java.util.List;

/**
 * The first topics (request 117) shown as tags above the moment list.
 */
public class TalkTagResponse extends BaseResponse<TalkTagResponse> {
    /**
     * Shown in list order as tags. Null when the reply has none.
     */
    private List<TopicBean> topics;

    public List<TopicBean> getTopics() {
        return topics;
    }
}
