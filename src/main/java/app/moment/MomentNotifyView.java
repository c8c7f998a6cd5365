/*
 * Callbacks a notification-center screen implements so a presenter can hand it notice pages or
 * signal that loading ended.
 */
package app.moment;

import com.zy.gamapp.model.responseBean.DynamicNotifyCenterResponse;
import com.zy.gamlib.base.MvpView;

/**
 * @description: 消息中心view
 */
public interface MomentNotifyView extends MvpView {

    void showNotifyList(boolean isFirstPage, DynamicNotifyCenterResponse response, boolean isLoadMore);

    void showNotifyEnd();
}
