/*
 * The screen side of CompliancePresenter, which passes showBanners only a non-null list.
 */
package app.moment;

import com.zy.gamlib.base.MvpView;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

/**
 * @description: 阳光行动banner view
 */
public interface BannerView2 extends MvpView {

    void showBanners(List<BannerBean> list);
}
