package app.moment;

import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamlib.base.MvpView;

import java.util.List;

/**
 * @description: 广场view
 */
public interface MomentView extends MvpView {

    /** isFirstPage is true when the page was asked for without a cursor; list is never null. */
    void showMomentList(boolean isFirstPage, List<MomentData> list);

    /** The raw list of the page, null when the request failed. */
    void onMomentsLoaded(List<MomentData> list);

    /**
     * Called with the failure's code and message when a request fails.
     */
    void networkError(int code, String msg);

    void showLoveStory(LoveStoryResponse response);

    void showTalkTags(List<TopicBean> topics);

    void changeHelloCount(int change);

    void moneyNotEnough();

    void showNoFreeDialog(String msg);

    void showUnreadMessage(String count, String headImg, boolean hasUnread);
}
