/*
 * Drives the moment feed screen: it builds request parameters, calls the API client, and pushes
 * results or errors back to the attached view. The feed loaders share one paging cursor (page,
 * lastMomentId, lastUserId) that a reset clears and showMoments advances after each network page,
 * so a call to one loader continues from where another left it. Likes, greetings and blacklist
 * removal follow the same callback pattern, and failure code 100 from a like or greeting opens a
 * dialog whose confirm calls likeUser. Chat messages are sent by first setting the current chat,
 * then sending through the chat kit.
 */
package app.moment;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.DeductionResponse;
import com.zy.gamapp.model.responseBean.DynamicUnreadResponse;
import com.zy.gamapp.model.responseBean.LoveStoryResponse;
import com.zy.gamapp.model.responseBean.TalkTagResponse;
import com.zy.gamapp.network.ApiClient;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.AnnouncementStore;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import coin.CoinUnit;
import event.MessageEvent;
import logging.LogUtils;
import util.ProfileLauncher;

/**
 * @description: 广场presenter
 */
public class MomentPresenter extends BasePresenter<MomentView> {

    /**
     * Page number sent to the server; starts at 1, is set back to 1 by a reset and grows by one
     * after each network result handled by showMoments.
     */
    public int page = 1;
    public int mode = 0;
    /**
     * Id of the last moment in the latest network page, used as the cursor for the next request;
     * empty means the next list shown counts as the first page.
     */
    public String lastMomentId = "";
    /**
     * Author id of that last moment, sent as targetUserId by loadTopicMoments; cleared by
     * setLastMomentId but not by a reset.
     */
    public String lastUserId = "";

    /**
     * Last blacklist dialog built, kept so a second one is not opened while it is showing.
     */
    public DeleteDialog blacklistDialog;
    /**
     * Degree value from the most recent response bean, exposed through getDegree.
     */
    public double degree;

    /**
     * Renders one feed response and advances the cursor. In this class loadMore is true only for
     * cached results, which are shown without moving page or lastMomentId, so the following
     * network result is still treated as the same page. Example after a reset: lastMomentId is
     * empty, so showMomentList gets true; with three moments whose last id is m3, lastMomentId
     * becomes m3 and page goes from 1 to 2, so the next request sends momentId m3 and page 2 and
     * the view then gets false.
     */
    public final void showMoments(CheckDynamicResponse result, boolean loadMore) {
        // A result without a bean keeps the degree and shows an empty page.
        if (result.getResponseBean() != null) {
            setDegree(result.getResponseBean().getDataDegree());
        }
        // Copies into a fresh list so the view gets a non-null list even when the response carries
        // none.
        ArrayList<MomentData> momentDatas = new ArrayList<>();
        if (result.getResponseBean() != null && result.getResponseBean().getMomentList() != null && result.getResponseBean().getMomentList().size() > 0) {
            momentDatas.addAll(result.getResponseBean().getMomentList());
        }
        // The first-page flag is read before the cursor is updated below, so it reflects the state
        // before this response.
        view.showMomentList(StringUtils.isEmpty(lastMomentId), momentDatas);
        if (!loadMore) {
            // An empty page leaves the cursor untouched, so the next request repeats the same
            // cursor.
            if (result.getResponseBean() != null && result.getResponseBean().getMomentList() != null && result.getResponseBean().getMomentList().size() > 0) {
                MomentData momentData = result.getResponseBean().getMomentList().get(result.getResponseBean().getMomentList().size() - 1);
                lastMomentId = momentData.getMomentId();
                lastUserId = momentData.getUserId();
            }
        }
        // Unlike showMomentList, this gets the raw list, which is null when the bean or its list
        // is missing.
        view.onMomentsLoaded(result.getResponseBean() == null ? null : result.getResponseBean().getMomentList());

        if (!loadMore) {
            page++;
        }
    }


    /**
     * Sends a like of type 4 from the current user to userId; on success the user is removed from
     * the chat kit's blacklist, which is how the blacklist dialog's confirm takes effect.
     */
    public void likeUser(final LifecycleOwner owner, final long userId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", userId);
        params.put("likeType", 4);
        ApiClient.post(owner, 19, "userLike", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(BaseResponse result) {
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(userId));
            }
        });
    }

    /**
     * Always asks for the first page of type 1 stories for the current user and hands the bean to
     * the view; failures only show the message.
     */
    public void loadLoveStory(final LifecycleOwner owner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", 1);
        params.put("page", 1);
        params.put("fromUserId", UserInfo.getInstance().getUserId());
        ApiClient.request(owner, 123, "cpStory", params, LoveStoryResponse.class, new ResponseCallback<LoveStoryResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                view.showMessage(msg);
            }

            @Override
            public void onSuccess(LoveStoryResponse result) {
                view.showLoveStory(result.getResponseBean());
            }
        });
    }

    /**
     * Builds the same type 1 chat info as setCurrentChat without installing it; returns null for
     * an empty id.
     */
    public ChatInfo buildChatInfo(String mToUserId) {
        if (StringUtils.isEmpty(mToUserId)) {
            return null;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(mToUserId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false);
        chatInfo.setType(1);
        return chatInfo;
    }

    /**
     * 根据话题id来获取moment
     */
    public void loadTopicMoments(final LifecycleOwner owner, final boolean reset, final String topicId, String orderByMode) {
        // A reset restarts paging but keeps lastUserId, which is still sent as targetUserId below.
        if (reset) {
            page = 1;
            lastMomentId = "";
        }

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("orderBy",orderByMode);
        // The cursor is omitted on the first page, and the page number is sent alongside it either
        // way.
        if (!StringUtils.isEmpty(lastMomentId)) {
            params.put("momentId", lastMomentId);
        }
        params.put("page", page);
        if (!StringUtils.isEmpty(topicId)) {
            params.put("topicId", topicId);
        }
        // Gender is 1 for a male current user, otherwise 2.
        params.put("gender", UserInfo.getInstance().isMan() ? 1 : 2);
        params.put("targetUserId", lastUserId);

        ApiClient.request(owner, 128, "topicMoments", params, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {

            // Network errors go to networkError while server failures report a null list through
            // onMomentsLoaded, so the view can tell the two apart.
            @Override
            public void onNetworkError(int code, String msg) {
                super.onNetworkError(code, msg);
                view.networkError(code, msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                view.onMomentsLoaded(null);
            }

            @Override
            public void onSuccess(CheckDynamicResponse result) {
                showMoments(result, false);
            }
        });
    }

    /**
     * 根据话题id来获取moment
     */
    public void loadTopicMomentsByOrder(final LifecycleOwner owner, final boolean reset, final String topicId, boolean isTimeListOrder) {
        // Resets like loadTopicMoments, but this request sends no gender or targetUserId.
        if (reset) {
            page = 1;
            lastMomentId = "";
        }

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("orderBy",isTimeListOrder ? "1" : "0");
        // Time order pages by the moment cursor alone and the other order by page number alone,
        // e.g. time order with cursor m3 sends orderBy 1 and momentId m3 but no page.
        if (isTimeListOrder) {
            if (!StringUtils.isEmpty(lastMomentId)) {
                params.put("momentId", lastMomentId);
            }
        } else {
            params.put("page", page);
        }

        if (!StringUtils.isEmpty(topicId)) {
            params.put("topicId", topicId);
        }

        ApiClient.request(owner, 128, "topicMoments", params, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {

            @Override
            public void onNetworkError(int code, String msg) {
                super.onNetworkError(code, msg);
                view.networkError(code, msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                view.onMomentsLoaded(null);
            }

            @Override
            public void onSuccess(CheckDynamicResponse result) {
                showMoments(result, false);
            }
        });
    }

    public void loadHotMoments(final LifecycleOwner owner, final boolean reset, final String topicId, String orderByMode) {
        if (reset) {
            page = 1;
            lastMomentId = "";
        }

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("orderBy",orderByMode);
        if (!StringUtils.isEmpty(lastMomentId)) {
            params.put("momentId", lastMomentId);
        }
        params.put("page", page);
        if (!StringUtils.isEmpty(topicId)) {
            params.put("topicId", topicId);
        }
        // Cached request: onCache renders stored data with loadMore true, then onSuccess renders
        // the network result; both render as the same page because only the network result
        // advances the cursor.
        ApiClient.requestCached(owner, 128, "topicMoments", params, CheckDynamicResponse.class, new ResponseCallback<CheckDynamicResponse>() {

            @Override
            public void onNetworkError(int code, String msg) {
                super.onNetworkError(code, msg);
                view.networkError(code, msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                view.onMomentsLoaded(null);
            }

            @Override
            public void onCache(CheckDynamicResponse result) {
                showMoments(result, true);
            }

            @Override
            public void onSuccess(CheckDynamicResponse result) {
                showMoments(result, false);
                // Reports a fetch event with source hot; reset tells a refresh from a load-more.
                ArrayMap<String,Object> params = new ArrayMap<>();
                params.put("source","hot");
                if (reset) {//刷新
                    PointReporter.INSTANCE.reportEvent("moment_list_fetch", params);
                } else {//加载更多
                    PointReporter.INSTANCE.reportEvent("moment_list_more_fetch", params);
                }
            }
        });
    }

    /**
     * Fetches the first six topics; failures and a missing bean are ignored, leaving the tags as
     * they were.
     */
    public void loadTalkTags(final LifecycleOwner owner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", 1);
        params.put("rows", 6);
        ApiClient.request(owner, 117, "topic", params, TalkTagResponse.class, new ResponseCallback<TalkTagResponse>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(TalkTagResponse result) {
                if (result.getResponseBean() != null) {
                    view.showTalkTags(result.getResponseBean().getTopics());
                }
            }
        });
    }


    /**
     * 喜欢动态
     */
    public void likeMoment(Context mContext, final MomentData momentData) {
        // Cancels a still-running like so rapid taps leave only the latest request under the
        // likeDynamic tag.
        ApiClient.cancel("likeDynamic");
        view.showLoading();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentData.getMomentId());
        params.put("targetUserId", momentData.getUserId());
        ApiClient.postTagged("likeDynamic", 40, "userMoment", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                view.hideLoading();
                // The card message is sent once per moment per user: the flag key joins moment and
                // user ids, e.g. moment 88 and user 5 give sp_like_dynamic_88_5, and it is set
                // after sending, so later likes of that moment send nothing.
                if (!SPUtils.getInstance().getBoolean("sp_like_dynamic_" + momentData.getMomentId() + "_"
                        + UserInfo.getInstance().getUserId())) {
                    sendDynamicMessage(momentData.getUserId(), momentData);
                    SPUtils.getInstance().put("sp_like_dynamic_" + momentData.getMomentId() + "_"
                            + UserInfo.getInstance().getUserId(), true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure code 100 opens the blacklist dialog for the author instead of showing
                // the message.
                if (code == 100) {
                    showBlacklistDialog(mContext, AnnouncementStore.parseLong(momentData.getUserId()));
                } else {
                    view.showMessage(msg);
                }
                view.hideLoading();
            }
        });
    }

    /**
     * 打招呼，并上报点击结果
     */
    public void sendHeart(Context context, final String toUserId, final int sayHello, String shortMsg, String currentActivityId, String traceId) {
        // Sends a greeting through the sendIM request under the FindChildFragment tag; every
        // outcome, network errors included, reports a moment_heart_click event with the activity
        // id, trace id and result.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", toUserId);
        params.put("isSayHello", sayHello);
        ResponseCallback<DeductionResponse> callback = new ResponseCallback<DeductionResponse>() {
            @Override
            public void onSuccess(DeductionResponse result) {
                // sayHello 1 takes one from the greeting count the view shows; any other value
                // opens the target's profile with a dynamic text message.
                if (sayHello == 1) {
                    view.changeHelloCount(-1);
                    ToastUtil.toastShortMessage(UserInfo.getInstance().isMan() ? "已搭讪" : "已心动");
                } else {
                    sendDynamicTextMessage(toUserId);//发自定义消息
                }
                ArrayMap<String, Object> params = new ArrayMap<>();
                // toUserId goes into the report as an integer here, while the request itself sent
                // it as a string.
                params.put("toUserId", Integer.parseInt(toUserId));
                params.put("activityId", currentActivityId);
                params.put("source", traceId);
                params.put("result", "success");
                PointReporter.INSTANCE.reportEvent("moment_heart_click", params);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 1001 is silent, 9 reports the coin shortage, 102001 shows the no-free
                // dialog with the server text, 100 offers blacklist removal and anything else is
                // toasted; all of them then report a fail event with the message as detail.
                if (1001 == code) {
                    //不提示
                } else if (9 == code) {
                    ToastUtil.toastShortMessage(CoinUnit.getName() + "不足");
                    view.moneyNotEnough();
                } else if (102001 == code){
                    view.showNoFreeDialog(msg);
                } else if (100 == code) {
                    showBlacklistDialog(context, AnnouncementStore.parseLong(toUserId));
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("toUserId", Integer.parseInt(toUserId));
                params.put("activityId", currentActivityId);
                params.put("source", traceId);
                params.put("result", "fail");
                params.put("result_detail", msg);
                PointReporter.INSTANCE.reportEvent("moment_heart_click", params);
            }

            @Override
            public void onNetworkError(int code, String msg) {
                // Network errors show nothing beyond the base handling but still report a fail
                // event.
                super.onNetworkError(code, msg);
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("toUserId", Integer.parseInt(toUserId));
                params.put("activityId", currentActivityId);
                params.put("source", traceId);
                params.put("result", "fail");
                params.put("result_detail", msg);
                PointReporter.INSTANCE.reportEvent("moment_heart_click", params);
            }
        };
        ApiClient.requestTagged("FindChildFragment", 3, "sendIM", params, DeductionResponse.class, callback);
    }

    /**
     * Uses the first activity in the utility's activity list as the context for opening the
     * profile; with no activity, nothing is sent.
     */
    public final void sendDynamicTextMessage(String toUserId) {
        MessageInfo messageInfo = MessageInfoUtil.buildDynamicTextMessage();
        if (!ActivityUtils.getActivityList().isEmpty()) {
            ProfileLauncher.launch(ActivityUtils.getActivityList().get(0), toUserId, messageInfo);
        }
    }

    /**
     * 发送动态卡片消息
     *
     * @param dynamic 动态卡片
     */
    public final void sendDynamicMessage(String mToUserId, MomentData dynamic) {
        // Skips the card when the moment's author is the current user; the comparison is on string
        // forms of the ids.
        if (!UserInfo.getInstance().getUserId().equals( "" + dynamic.getUserId())){
            MessageInfo msgInfo = MessageInfoUtil.buildDynamicMessage(GsonUtils.toJson(dynamic));
            sendChatMessage(mToUserId, msgInfo);
        }

    }

    /**
     * sendMessage takes no recipient, so setCurrentChat must run first to pick it; an empty id
     * leaves whichever chat was set before.
     */
    public void sendChatMessage(String mToUserId, MessageInfo messageInfo) {
        setCurrentChat(mToUserId);
        C2CChatManagerKit.getInstance().sendMessage(messageInfo, false, true, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // On success, posts a MessageEvent with 2 on the default bus for other
                // subscribers.
                EventBus.getDefault().post(new MessageEvent(2));
                LogUtils.debug("data="+data.toString());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                LogUtils.debug("errCode="+errCode+" errMsg="+errMsg);
            }
        });
    }

    public void setCurrentChat(String mToUserId) {
        if (StringUtils.isEmpty(mToUserId)) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(mToUserId);
        chatInfo.setChatName("");
        chatInfo.setTopChat(false);
        chatInfo.setType(1);
        C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
    }



    /**
     * Sets the cursor from outside and clears lastUserId so the next topic request sends an empty
     * targetUserId.
     */
    public void setLastMomentId(String momentId) {
        lastMomentId = momentId;
        lastUserId = "";
    }

    /**
     * 取消喜欢动态
     */
    public void unlikeMoment(String momentId, String targetUserId) {
        // Cancels an earlier unlike under the same tag; success needs no view update and failures
        // only show the message.
        ApiClient.cancel("unLikeDynamic");
        view.hideLoading();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("momentId", momentId);
        params.put("targetUserId", targetUserId);
        ApiClient.postTagged("unLikeDynamic", 41, "userMoment", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
            }

            @Override
            public void onFailure(int code, String msg) {
                view.showMessage(msg);
            }
        });
    }

    public void showBlacklistDialog(Context context, long targetUserId) {
        // Guard against stacking a second dialog while one is visible.
        if (blacklistDialog != null && blacklistDialog.isShow()) {
            return;
        }
        blacklistDialog = new DeleteDialog(context);
        blacklistDialog.setTitle("温馨提示");
        blacklistDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        blacklistDialog.setCancelTxt("否");
        blacklistDialog.setSureTxt("是");
        blacklistDialog.setCallBack(() -> {
            // The context is cast to LifecycleOwner, so callers must pass one, such as an activity
            // that implements it.
            likeUser((LifecycleOwner) context, targetUserId);
        });

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(blacklistDialog)
                .show();
    }

    public double getDegree() {
        return degree;
    }

    public void setDegree(double degree) {
        this.degree = degree;
    }

    /**
     * Requests the unread notice summary with no parameters; the count goes to the view as a
     * string with the sender's avatar and the unread flag, and failures are ignored.
     */
    public void loadUnreadCount(LifecycleOwner owner) {
        ApiClient.requestNoParams(owner, 134, DynamicUnreadResponse.class, new ResponseCallback<DynamicUnreadResponse>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(DynamicUnreadResponse result) {
                if (result != null && result.getResponseBean() != null) {
                    DynamicUnreadResponse responseBean = result.getResponseBean();
                    view.showUnreadMessage(responseBean.getUnReadMsgNum()+"", responseBean.getFromUserHeadImg(), responseBean.isUnReadMsgFlag());
                }
            }
        });
    }
}
