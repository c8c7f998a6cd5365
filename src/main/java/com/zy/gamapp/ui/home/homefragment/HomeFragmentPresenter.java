/*
 * Drives the home recommendation screen by building parameter maps, sending them through ApiClient
 * and passing each reply to the view inherited from BasePresenter. Location access is checked
 * first. When it is missing, a tip dialog is shown and requestLocationPermission later asks the
 * system, starting location and notifying the view on grant. Greeting another user is a paid
 * request whose error codes select different feedback, and one of those codes opens a blacklist
 * dialog that can issue a removal request. List loading and preloading share one parameter layout,
 * and the call-service methods forward only when a service exists.
 */
package com.zy.gamapp.ui.home.homefragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.dialogs.PermissionTipDialog;
import com.zy.gamapp.model.requestBean.HomeFilterBean;
import com.zy.gamapp.model.responseBean.DeductionResponse;
import com.zy.gamapp.model.responseBean.NearByResponse;
import com.zy.gamapp.model.responseBean.PushCallResponse;
import com.zy.gamapp.network.ApiClient;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.AnnouncementStore;
import com.zy.gamlib.base.utils.PermissionHelper;

import location.LocationHelper;

import dependency.AppDependencyKt;

import sh.CMDListenerManager;

import logging.Logger;

import java.util.List;

/**
 * Every result path below reports through the inherited view field, so the presenter only does
 * useful work once a view is attached.
 */
public class HomeFragmentPresenter extends BasePresenter<HomeRecommendView> {
    public static final String TAG = "HomeFragmentPresenter";
    /**
     * Kept across calls so showBlacklistDialog can tell whether a dialog is still on screen. It is
     * reassigned each time a new dialog is built.
     */
    public DeleteDialog deleteDialog;
    /**
     * Sent as pageSize by both list requests. The field is static and not final, so changing it
     * affects every later request from every presenter instance.
     */
    public static int PAGE_SIZE = 20;

    /**
     * 检查定位权限并回调结果。
     *
     * @param appCompatActivity 当前界面
     */
    public void checkLocationPermission(AppCompatActivity appCompatActivity) {
        // The already-granted path does the same two steps as onGranted below, so the view
        // receives one success signal whichever route was taken.
        if (PermissionHelper.hasPermissions(appCompatActivity, PermissionHelper.LOCATION_PERMISSIONS)) {
            LocationHelper.startLocation();
            view.locationPermissionSuccess();
        } else {
            PermissionTipDialog permissionTypeDialog = new PermissionTipDialog(appCompatActivity);
            // The click callback is given this presenter, the dialog and the activity, which are
            // the values requestLocationPermission needs to dismiss the tip and ask the system.
            permissionTypeDialog.setClickCallBack(new PermissionTipPop(this, permissionTypeDialog, appCompatActivity));
            new XPopup.Builder(appCompatActivity)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(permissionTypeDialog)
                    .show();
        }
    }

    /**
     * 申请定位权限，由权限提示弹窗的点击回调调用
     *
     * @param permissionTypeDialog 权限类型框
     * @param appCompatActivity    当前Activity
     */
    void requestLocationPermission(PermissionTipDialog permissionTypeDialog, AppCompatActivity appCompatActivity, String toPage) {
        // The tip dialog is dismissed before the system request starts, so the two never overlap
        // on screen.
        permissionTypeDialog.dismiss();
        PermissionHelper.requestPermissions(appCompatActivity, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDeniedForever(List<String> deniedList) {
                // A permanent denial cannot be answered by another prompt, so the user is sent to
                // the app's settings page instead.
                AppUtils.launchAppDetailsSettings();
            }

            @Override
            public void onRefused() {
                // 累计拒绝点击次数
                int refuseClickNum = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_refuse_click_num", 0);
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_refuse_click_num", refuseClickNum + 1);
            }

            // An ordinary denial triggers nothing here. Only refusal and permanent denial have
            // handling.
            @Override
            public void onDenied(List<String> deniedList) {

            }

            @Override
            public void onGranted() {
                // The grant is also broadcast on EventBus for other subscribers. After that,
                // location starts and the view is told, matching the already-granted path.
                EventBus.getDefault().post(new MessageEvent(64));
                LocationHelper.startLocation();
                view.locationPermissionSuccess();
            }
        }, PermissionHelper.LOCATION_PERMISSIONS);
    }

    /**
     * 打招呼
     *
     * @param activity   当前activity
     * @param toUserId   对方uid
     * @param content    发送的内容
     * @param greetType  搭讪来源
     */
    public void sayHello(final Context activity, final String toUserId, String content, String greetType) {
        // Both onSuccess and onFailure hide this indicator again, whichever branch they take.
        view.showLoading("\u642d\u8baa\u4e2d");
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("formUserId", UserInfo.getInstance().getUserId());
        param.put("toUserId", toUserId);
        param.put("isSayHello", 1);
        // The Context argument is cast to LifecycleOwner here. Callers must pass something that
        // implements it, such as an AppCompatActivity, or the cast throws ClassCastException.
        ApiClient.requestWithDeduction((LifecycleOwner) activity, 3,
                "sendIM",
                param, DeductionResponse.class, new ResponseCallback<DeductionResponse>() {
                    @Override
                    public void onSuccess(DeductionResponse response) {
                        Logger.d(TAG + "\u6263\u8d39\u6210\u529f\uff0c\u53d1\u9001\u6d88\u606f");
                        // The target uid is handed to CMDListenerManager only when the current
                        // user is male and the target id is not empty.
                        if (UserInfo.getInstance().isMan() && !StringUtils.isEmpty(toUserId)) {
                            CMDListenerManager.INSTANCE.collectUidForRequestVideo(toUserId);
                        }
                        view.hideLoading();
                        view.hookUpSuccess(-1);
                        // TextUtils.isEmpty treats null as empty, so a missing tip skips both
                        // calls. A non-empty tip in a successful reply shows the tip dialog and
                        // also calls freeTimesOver.
                        if (!TextUtils.isEmpty(response.getResponseBean().getFreeMsgTips())) {
                            view.showNoFreeDialog(response.getResponseBean().getFreeMsgTips());
                            view.freeTimesOver();
                        }
                    
                        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                        // The success and failure paths report the same event name and differ only
                        // in the result field. The id is parsed to an int, so a toUserId of "1024"
                        // is reported as 1024.
                        arrayMap.put("toUserId", Integer.parseInt(toUserId));
                        arrayMap.put("source", greetType);
                        arrayMap.put("result", "success");
                        PointReporter.INSTANCE.reportEvent("home_heart_click", arrayMap);
                    }
                
                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        view.hideLoading();
                        // Each error code picks exactly one feedback path. 1001 toasts the server
                        // text through ToastUtils, 11 shows a fixed toast, and 9 calls
                        // moneyNotEnough. 102001 shows the free-message dialog with the server
                        // text, 100 opens the blacklist dialog, and any other code toasts the
                        // server text through ToastUtil.
                        if (errCode == 1001) {
                            ToastUtils.showShort(errMsg);
                        } else if (errCode == 11) {
                            ToastUtil.toastShortMessage("\u60a8\u5df2\u88ab\u62c9\u9ed1");
                        } else if (errCode == 9) {
                            view.moneyNotEnough();
                        } else if (errCode == 102001) {
                            view.showNoFreeDialog(errMsg);
                        } else if (errCode == 100) {
                            // The string uid is converted to long because both the dialog and the
                            // later removal request take a numeric id.
                            long targetUid = AnnouncementStore.parseLong(toUserId);
                            showBlacklistDialog(activity, targetUid);
                        } else {
                            ToastUtil.toastShortMessage(errMsg);
                        }
                    
                        // The failure event also carries the server message as result_detail,
                        // which the success event does not have.
                        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                        arrayMap.put("toUserId", Integer.parseInt(toUserId));
                        arrayMap.put("source", greetType);
                        arrayMap.put("result", "fail");
                        arrayMap.put("result_detail", errMsg);
                        PointReporter.INSTANCE.reportEvent("home_heart_click", arrayMap);
                    }
                });
    }

    /**
     * 移除黑名单
     *
     * @param activity 当前activity
     * @param uId      对方uid
     */
    public void removeFromBlacklist(LifecycleOwner activity, long uId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", uId);
        params.put("likeType", 4); // 解除拉黑，将用户踢出黑名单
        // Only a successful server reply removes the uid from the local chat blacklist, passed as
        // a string, so local chat state follows the server. A failure shows the message and leaves
        // the local list unchanged.
        ApiClient.request(activity, 19, "userLike", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(uId));
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                view.showMessage(errMsg);
            }
        });
    }

    /**
     * 释放通话服务
     */
    public void releaseCallService() {
        // No call service may be registered, so each forwarding method checks first. The getter is
        // called twice, once to test and once to use.
        if (AppDependencyKt.getCallService() != null) {
            AppDependencyKt.getCallService().release();
        }
    }


    /**
     * 获取首页列表数据
     *
     * @param lifecycleOwner LifecycleOwner
     * @param page           页码
     * @param code           首页标签代码
     * @param latitude       纬度
     * @param longitude      经度
     * @param filter         筛选条件
     */
    public void loadHomeList(LifecycleOwner lifecycleOwner, int page, String code, double latitude, double longitude, HomeFilterBean filter, boolean isFirstPage) {
        // The parameters are nested. userInfo holds the user, paging, tab and location fields, and
        // the outer map holds userInfo plus an optional ageRange. For page 2 the request carries
        // page=2 and pageSize=20.
        ArrayMap<String, Object> commonParam = new ArrayMap<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        params.put("homeTabCode", code);
        params.put("isShowGuide", true);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        // A null filter counts as recommend mode, so no filter fields are sent. Otherwise each
        // filter field is added only if it is non-empty. For example, a non-recommend filter with
        // a job set and an empty homeAddress sends only job.
        boolean isRecommend = filter == null ? true : filter.isRecommend();
        if (!isRecommend) { // 如果是推荐，则不用拼装数据
            if (filter != null && !TextUtils.isEmpty(filter.getHomeAddress()))
                params.put("homeAddress", filter.getHomeAddress());
            if (filter != null && !TextUtils.isEmpty(filter.getJob()))
                params.put("job", filter.getJob());
            if (filter != null && !TextUtils.isEmpty(filter.getStartHighly()))
                params.put("startHighly", filter.getStartHighly());
            if (filter != null && !TextUtils.isEmpty(filter.getEndHighly()))
                params.put("endHighly", filter.getEndHighly());
            if (filter != null && filter.getAgeRange() != null) {
                // ageRange goes into the outer map beside userInfo, not into userInfo itself.
                commonParam.put("ageRange", filter.getAgeRange());
            }
        }
        params.put("isRecommend", isRecommend);

        commonParam.put("userInfo", params);
        // This variant may deliver a cached reply through onCache besides the fresh one through
        // onSuccess. Both refresh the view with the same arguments.
        ApiClient.requestWithCache(lifecycleOwner, 137, "", commonParam,
                NearByResponse.class, new ResponseCallback<NearByResponse>() {
                    @Override
                    public void onSuccess(NearByResponse nearByBean) {
                        // The recommend flag is recomputed from the filter with the same rule used
                        // when the request was built.
                        view.refreshUI(nearByBean.getResponseBean(), filter == null ? true : filter.isRecommend(), isFirstPage);

                        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
                        arrayMap.put("source", code);
                        // isFirstPage chooses between the two analytics events, and each is tagged
                        // with the tab code as source. Cached replies report nothing.
                        if (isFirstPage) {
                            PointReporter.INSTANCE.reportEvent("home_list_fetch", arrayMap);
                        } else {
                            PointReporter.INSTANCE.reportEvent("home_list_more_fetch", arrayMap);
                        }
                    }

                    @Override
                    public void onCache(NearByResponse nearByBean) {
                        // Cached data carries the same recommend flag as the fresh reply.
                        view.refreshUI(nearByBean.getResponseBean(), filter == null ? true : filter.isRecommend(), isFirstPage);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        // A plain failure reaches the view without its code or message.
                        view.getDataFail();
                    }

                    @Override
                    public void onNetworkError(int errCode, String errMsg) {
                        // The base handling runs first. Then the view receives the code and
                        // message, unlike the plain failure path.
                        super.onNetworkError(errCode, errMsg);
                        view.networkError(errCode, errMsg);
                    }
                });
    }

    /**
     * 首页请求预加载的列表数据
     */
    public void preloadRecommendList(LifecycleOwner lifecycleOwner, int page, String code, double latitude, double longitude, HomeFilterBean filter) {
        // Builds the same parameters as loadHomeList but sends them without the cache, reports no
        // analytics and hands the result to preRecommendData rather than refreshUI.
        ArrayMap<String, Object> commonParam = new ArrayMap<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        params.put("homeTabCode", code);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        boolean isRecommend = filter == null ? true : filter.isRecommend();
        if (!isRecommend) { // 如果是推荐，则不用拼装数据
            if (filter != null && !TextUtils.isEmpty(filter.getHomeAddress()))
                params.put("homeAddress", filter.getHomeAddress());
            if (filter != null && !TextUtils.isEmpty(filter.getJob()))
                params.put("job", filter.getJob());
            if (filter != null && !TextUtils.isEmpty(filter.getStartHighly()))
                params.put("startHighly", filter.getStartHighly());
            if (filter != null && !TextUtils.isEmpty(filter.getEndHighly()))
                params.put("endHighly", filter.getEndHighly());
            if (filter != null && filter.getAgeRange() != null) {
                commonParam.put("ageRange", filter.getAgeRange());
            }
        }
        params.put("isRecommend", isRecommend);
        params.put("isShowGuide", true);

        commonParam.put("userInfo", params);
        ApiClient.requestData(lifecycleOwner, 137,
                commonParam, NearByResponse.class, new ResponseCallback<NearByResponse>() {
                    @Override
                    public void onSuccess(NearByResponse data) {
                        view.preRecommendData(data.getResponseBean());
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        view.getDataFail();
                    }

                    @Override
                    public void onNetworkError(int errCode, String errMsg) {
                        super.onNetworkError(errCode, errMsg);
                        // Network errors collapse into getDataFail here, while loadHomeList
                        // forwards them to networkError with details.
                        view.getDataFail();
                    }
                });
    }

    /**
     * 暂停通话服务
     */
    public void pauseCallService() {
        if (AppDependencyKt.getCallService() != null) {
            // This does nothing when no call service is registered.
            AppDependencyKt.getCallService().pause();
        }
    }

    /**
     * 恢复通话服务
     */
    public void resumeCallService() {
        if (AppDependencyKt.getCallService() != null) {
            // This does nothing when no call service is registered, so pause and resume stay
            // symmetric.
            AppDependencyKt.getCallService().resume();
        }
    }

    /**
     * 提示对方已在黑名单中，询问是否移出黑名单
     */
    public void showBlacklistDialog(final Context mContext, long uId) {
        // The guard stops a second dialog from stacking over one still showing. A dismissed dialog
        // is replaced by a fresh instance.
        if (deleteDialog != null && deleteDialog.isShow()) return;
        deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setTitle("\u6e29\u99a8\u63d0\u793a");
        deleteDialog.setContent("\u60a8\u5df2\u5c06\u5bf9\u65b9\u62c9\u5165\u9ed1\u540d\u5355\uff0c\u662f\u5426\u5c06\u5bf9\u65b9\u79fb\u51fa\u9ed1\u540d\u5355");
        deleteDialog.setCancelTxt("\u5426");
        deleteDialog.setSureTxt("\u662f");
        // Only the confirm action is wired. It passes the same context and uid to
        // confirmRemoveFromBlacklist, and cancel has no handler here.
        deleteDialog.setCallBack(() -> confirmRemoveFromBlacklist(mContext, uId));
        new XPopup.Builder(mContext)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }

    /**
     * 处理推送信息
     */
    public void handlePushCall(LifecycleOwner lifecycleOwner, FragmentActivity activity, PushCallResponse bean) {
        if (AppDependencyKt.getCallService() != null) {
            // The push reply is forwarded with both the activity and the lifecycle owner. It is
            // ignored when no call service exists.
            AppDependencyKt.getCallService().handlePushCall(activity, lifecycleOwner, bean);
        }
    }

    /**
     * 推送获取小视频信息
     *
     * @param lifecycleOwner LifecycleOwner
     */
    public void loadVideoPushData(LifecycleOwner lifecycleOwner) {
        // No request parameters are sent. Only a success refreshes the view, and failures are
        // dropped silently.
        ApiClient.requestWithoutParams(lifecycleOwner, 135,
                PushCallResponse.class, new ResponseCallback<PushCallResponse>() {
            
                    @Override
                    public void onSuccess(PushCallResponse bean) {
                        view.refreshVideoPushData(bean.getResponseBean());
                    }
                
                    @Override
                    public void onFailure(int errCode, String errMsg) {
                    
                    }
                });
    }

    /**
     * 移出黑名单
     */
    private void confirmRemoveFromBlacklist(Context context, long targetUid) {
        // The context is cast to LifecycleOwner. When reached from sayHello, this is the same
        // object already cast there.
        removeFromBlacklist((LifecycleOwner) context, targetUid);
    }
}
