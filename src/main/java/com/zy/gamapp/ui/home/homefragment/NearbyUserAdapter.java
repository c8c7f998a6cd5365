/*
 * A RecyclerView adapter for the nearby-users list. Each row is one UserBasesBean, and the row
 * type is chosen from its guide scene. A null entry becomes a header, a FAMILY or LIVE scene
 * becomes a recommendation card, and anything else becomes a plain user card. convert fills each
 * card with text, images and visibility flags, and builds the plain card's info line from age,
 * job, height and distance or city. The adapter also supplies head-image URLs and requests for
 * Glide list preloading. A static NearbyHelper is shared by all instances and is set up through
 * initRecycler.
 */
package com.zy.gamapp.ui.home.homefragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.feature.home.R;
import com.zy.gamapp.model.responseBean.FamilyInfo;
import com.zy.gamapp.model.responseBean.LiveInfo;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamapp.model.responseBean.UserGuideBean;
import com.zy.gamapp.utils.AgeUtils;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.utils.GlideUtils;
import com.zy.gamapp.widgets.NearbyImageView;

import com.zy.gamlib.base.ktx.UrlUtils;
import com.zy.gamlib.base.utils.SvgaLoader;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import nearby.NearbyConfig;
import nearby.NearbyHelper;

import logging.LogUtils;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

public class NearbyUserAdapter extends BaseDelegateMultiAdapter<UserBasesBean, BaseViewHolder> implements LoadMoreModule, ListPreloader.PreloadModelProvider<String> {
    /**
     * Named row types. Types 0 (plain user) and 4 (BANNER scene) have no constant but are used
     * directly in the delegate, the layout map and convert.
     */
    public final static int ITEM_EMPTY = 1;
    public final static int ITEM_FAMILY = 2;
    public final static int ITEM_LIVE = 3;

    /**
     * Static, so every adapter instance and every caller of getHelper shares this one helper.
     */
    public static final NearbyHelper nearbyHelper = new NearbyHelper();
    public Fragment fragment;
    /**
     * When set to 2, the plain card shows the user's distance in place of the city, if a distance
     * is present.
     */
    public int sortType;

    public NearbyUserAdapter(Fragment fragment) {
        this.fragment = fragment;
        setMultiTypeDelegate(new BaseMultiTypeDelegate<UserBasesBean>() {
            @Override
            public int getItemType(List<? extends UserBasesBean> data, int position) {
                // Null entries get the header type, which is why convert returns before reading
                // the item for ITEM_EMPTY.
                if (data.get(position) == null) {
                    return ITEM_EMPTY;
                }
                UserGuideBean bean = data.get(position).getUserGuide();
                if (bean != null) {
                    if ("FAMILY".equals(bean.getScene())) {
                        return ITEM_FAMILY;
                    } else if ("LIVE".equals(bean.getScene())) {
                        return ITEM_LIVE;
                    } else if ("BANNER".equals(bean.getScene())) {
                        // BANNER rows carry no banner of their own and show as the plain user card.
                        return 4;
                    }
                }
                return 0;
            }
        });
        // Types 0 and 4 share item_nearby, and FAMILY and LIVE share item_nearby_recommend. Each
        // pair is bound by the same layout ids and sorted out in convert.
        getMultiTypeDelegate()
                .addItemType(0, R.layout.item_nearby)
                .addItemType(4, R.layout.item_nearby)
                .addItemType(ITEM_EMPTY, R.layout.item_text_header)
                .addItemType(ITEM_FAMILY, R.layout.item_nearby_recommend)
                .addItemType(ITEM_LIVE, R.layout.item_nearby_recommend);
        // Registers these views so the adapter's child-click listener receives taps on them.
        addChildClickViewIds(R.id.ll_hi, R.id.iv_head, R.id.tvGo);
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @NotNull
    @Override
    public List<String> getPreloadItems(int position) {
        List<UserBasesBean> list = getData();
        // Gives Glide's preloader the full head-image URL of a non-null row at positions 1 to
        // size-1. Other positions, and null rows, preload nothing.
        if (position < list.size() && position > 0) {
            UserBasesBean item = list.get(position);
            if (item != null) {
                return Collections.singletonList(UrlUtils.toFullUrl(item.getHeadImgUrl()));
            }
        }
        return Collections.emptyList();
    }

    @NotNull
    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(@NotNull String url) {
        // The placeholder follows the same rule as the plain card in convert: male viewers get the
        // women image and others get the man image. Preloaded and bound requests therefore match.
        return GlideUtils.buildPreloadRequest(url, UserInfo.getInstance().isMan() ? com.zy.gamapp.feature.dynamic.R.mipmap.zentetec_ic_loading_women : com.zy.gamapp.feature.dynamic.R.mipmap.zentetec_ic_loading_man);
    }

    @Override
    public void convert(@NonNull@NotNull BaseViewHolder helper, UserBasesBean item) {
        // Header rows come from null items, so returning here keeps the code below from reading a
        // null item.
        if (helper.getItemViewType() == ITEM_EMPTY) {
            return;
        }
        switch (helper.getItemViewType()) {
            case ITEM_FAMILY: {
                // getUserGuide is non-null here because the row type was chosen from it. A missing
                // family leaves the recycled card as it was last bound.
                FamilyInfo family = item.getUserGuide().getFamily();
                if (family == null) {
                    return;
                }
                // The shared recommendation layout has its visibility set explicitly on every
                // bind, so a recycled card shows nothing left over from an earlier item.
                helper.setGone(R.id.number_v2, false);
                helper.setGone(R.id.value1_v2, false);
                helper.setGone(R.id.value2_v2, false);
                helper.setGone(R.id.tvLiving_v2, false);
                helper.setGone(R.id.liveSvga_v2, true);

                helper.setText(R.id.number_v2, family.getMemberNum() + "人");
                helper.setText(R.id.tv_name_v2, family.getFamilyName());
                helper.setText(R.id.tvLiving_v2, "家族推荐");
                helper.setText(R.id.tv_signature_v2, TextUtils.isEmpty(family.getDeclaration()) ? "欢迎加入" + family.getFamilyName() : family.getDeclaration());

                GlideKtxUtils.loadRounded(getRecyclerView(), family.getCoverImage(), helper.getView(R.id.iv_head_v2), 12);
                GlideUtils.loadRoundedResource(getRecyclerView(), com.zy.gamapp.feature.dynamic.R.mipmap.zentetec_ic_near_family, helper.getView(R.id.ivLiving_v2), 12);

                if (family.getSamePorvMemberPercent() > 0) {
                    // The share is scaled to a whole percent by truncation. For example, 0.356
                    // becomes 35, shown as "35%" followed by the province name.
                    int value = (int) (family.getSamePorvMemberPercent() * 100);
                    helper.setGone(R.id.value1_v2, false);
                    helper.setText(R.id.value1_v2, value + "%" + family.getProvince());
                } else {
                    helper.setGone(R.id.value1_v2, true);
                }

                if (family.getDiffGenderPercent() > 0) {
                    helper.setGone(R.id.value2_v2, false);
                    int value = (int) (family.getDiffGenderPercent() * 100);
                    // The opposite-gender share is labelled by the viewer's gender: 女 for a male
                    // viewer and 男 otherwise.
                    if (UserInfo.getInstance().isMan()) {
                        helper.setText(R.id.value2_v2, value + "%女");
                    } else {
                        helper.setText(R.id.value2_v2, value + "%男");
                    }
                } else {
                    helper.setGone(R.id.value2_v2, true);
                }
                break;
            }
            case ITEM_LIVE: {
                LiveInfo live = item.getUserGuide().getLive();
                if (live == null) {
                    return;
                }
                helper.setGone(R.id.number_v2, true);
                helper.setGone(R.id.value1_v2, true);
                helper.setGone(R.id.value2_v2, true);
                helper.setGone(R.id.tvLiving_v2, false);
                helper.setGone(R.id.liveSvga_v2, false);

                helper.setText(R.id.tv_name_v2, live.getNickName());
                helper.setText(R.id.tvLiving_v2, "直播中");
                helper.setText(R.id.tv_signature_v2, TextUtils.isEmpty(live.getDeclaration()) ? "欢迎加入来我的直播间" : live.getDeclaration());

                GlideKtxUtils.loadRounded(getRecyclerView(), live.getHeadImgUrl(), helper.getView(R.id.iv_head_v2), 12);
                GlideKtxUtils.loadRounded(getRecyclerView(), com.zy.gamapp.feature.dynamic.R.mipmap.zentetec_ic_near_living_2, helper.getView(R.id.ivLiving_v2), 12);
                String info = live.getAge();
                // If the age is empty, only the job shows. If the age is present, the job is added
                // after " | " only when it is not empty.
                if (TextUtils.isEmpty(info)) {
                    info = live.getJob();
                } else {
                    if (!TextUtils.isEmpty(live.getJob())) {
                        info += " | " + live.getJob();
                    }
                }
                helper.setText(R.id.tvInfo_v2, info);
                break;
            }
            case 4:
            case 0: {
                // The head placeholder is chosen by the viewer's gender, not the listed user's.
                if (UserInfo.getInstance().isMan()) {
                    GlideUtils.loadWithPlaceholder(fragment, UrlUtils.toFullUrl(item.getHeadImgUrl()), helper.getView(R.id.iv_head), com.zy.gamapp.feature.dynamic.R.mipmap.zentetec_ic_loading_women);
                } else {
                    GlideUtils.loadWithPlaceholder(fragment, UrlUtils.toFullUrl(item.getHeadImgUrl()), helper.getView(R.id.iv_head), com.zy.gamapp.feature.dynamic.R.mipmap.zentetec_ic_loading_man);
                }
                // VIP users get the badge and a red name. Others get a dark name.
                helper.setVisible(R.id.iv_vip, item.isVipChecked());
                helper.setTextColor(R.id.tv_name, Color.parseColor(item.isVipChecked() ? "#DB1E44" : "#181818"));
                helper.setText(R.id.tv_name, item.getNickName());
                if (TextUtils.isEmpty(item.getDeclaration())) {
                    helper.setText(R.id.tv_signature, "TA还没有签名哦~");
                } else {
                    helper.setText(R.id.tv_signature, item.getDeclaration());
                }
                if (item.getActiveLevel() > 0) {
                    helper.setVisible(R.id.goddess_iv, true);
                } else {
                    helper.setVisible(R.id.goddess_iv, false);
                }
                // The online dot is hidden while the user is live, even if online is 1.
                helper.setVisible(R.id.online_iv, item.getOnline() == 1 && !item.isLiving());

                // Each present part is added with a trailing " | ". Missing parts add nothing, and
                // the last separator is removed afterwards.
                StringBuffer infoTip = new StringBuffer();

                if (!TextUtils.isEmpty(item.getAge())) {
                    infoTip.append(item.getAge()).append("岁").append(" | ");
                } else if (!TextUtils.isEmpty(item.getBirthday())) {
                    // With no age string, the age is computed from the birthday when one exists.
                    infoTip.append(AgeUtils.getAgeFromBirthday(item.getBirthday())).append("岁").append(" | ");
                }

                String job = item.getJob();
                // Only the text after the first dash is kept: "A-B" becomes "B" and "A-B-C"
                // becomes "B-C".
                if (!TextUtils.isEmpty(job) && job.contains("-")) {
                    job = job.substring(job.indexOf("-") + 1, job.length());
                }
                if (!TextUtils.isEmpty(job)) {
                    infoTip.append(job).append(" | ");
                } else {
                    infoTip.append("");
                }
                String height = item.getHeight();
                if (!TextUtils.isEmpty(height)) {
                    infoTip.append(height).append(" | ");
                } else {
                    infoTip.append("");
                }
                if (sortType == 2 && !StringUtils.isEmpty(item.getDistance())) {
                    infoTip.append(item.getDistance()).append(" | ");
                } else {
                    if (!TextUtils.isEmpty(item.getCity())) {
                        infoTip.append(item.getCity()).append(" | ");
                    } else {
                        infoTip.append("");
                    }
                }
                String infoTipStr = infoTip.toString();
                // Drops the final separator. For example, "25岁 | 170 | " becomes "25岁 | 170".
                if (!TextUtils.isEmpty(infoTipStr) && infoTipStr.endsWith(" | ")) {
                    infoTipStr = infoTipStr.substring(0, infoTipStr.length() - 3);
                }
                // Removes an unknown-age part ("未知岁") that still has a separator after it. For
                // example, "未知岁 | 170" becomes "170".
                infoTipStr = infoTipStr.replace("未知岁 | ", "");
                if (!TextUtils.isEmpty(infoTipStr)) {
                    helper.setText(R.id.tv_address, infoTipStr);
                } else {
                    helper.setText(R.id.tv_address, "");
                }
                // The real-name badge shows only when realityAuth is exactly 1.
                if (item.getRealityAuth() != 1) {
                    helper.setGone(R.id.iv_real, true);
                } else {
                    helper.setGone(R.id.iv_real, false);
                }
                // When firstSendMsg is 1, the button shows the filled icon with 私聊. Otherwise it
                // shows the outline icon with a label chosen by the viewer's gender.
                if (item.getFirstSendMsg() == 1) {
                    helper.setImageResource(R.id.iv_like, com.zy.gamapp.feature.dynamic.R.mipmap.zentetec_like_pre);
                    helper.setText(R.id.tv_lke, "私聊");
                } else {
                    helper.setImageResource(R.id.iv_like, com.zy.gamapp.feature.dynamic.R.mipmap.zentetec_like_nor);
                    helper.setText(R.id.tv_lke, UserInfo.getInstance().isMan() ? "搭讪" : "心动");
                }
                NearbyImageView nearbyImageView = helper.getView(R.id.nearby_iv);
                // Binds the album strip, which replaces the signature line when photos exist.
                bindAlbum(helper, item, nearbyImageView);

                // Partying takes precedence over living. A user flagged as both shows the party
                // badge and animation.
                if (item.isParting()) {
                    helper.setGone(R.id.ivLiving, false);
                    helper.setGone(R.id.tvLiving, false);
                    helper.setGone(R.id.liveSvga, false);
                    helper.setText(R.id.tvLiving, "派对中");
                    GlideUtils.loadRoundedResource(getRecyclerView(), com.zy.gamapp.feature.dynamic.R.mipmap.zentetec_ic_near_parting, helper.getView(R.id.ivLiving), 12);
                    SvgaLoader.playAsset("party.svga", helper.getView(R.id.liveSvga));
                } else if (item.isLiving()) {
                    helper.setGone(R.id.ivLiving, false);
                    helper.setGone(R.id.tvLiving, false);
                    helper.setGone(R.id.liveSvga, false);
                    helper.setText(R.id.tvLiving, "直播中");
                    helper.setImageResource(R.id.ivLiving, com.zy.gamapp.feature.dynamic.R.mipmap.zentetec_ic_near_living);
                    SvgaLoader.playAsset("live.svga", helper.getView(R.id.liveSvga));
                } else {
                    helper.setGone(R.id.ivLiving, true);
                    helper.setGone(R.id.tvLiving, true);
                    helper.setGone(R.id.liveSvga, true);
                }
            }
        }
    }

    public void bindAlbum(@NotNull@NonNull BaseViewHolder helper, UserBasesBean item, NearbyImageView nearbyImageView) {
        // A raw List is passed straight to NearbyImageView.setData without element checks.
        List userAlbumList = item.getUserAlbum();
        if (userAlbumList != null && userAlbumList.size() > 0) {
            LogUtils.debug("userAlbumList.size():" + userAlbumList.size());
            // Size, spacing and item limit are set before the data is given to the view.
            configAlbumView(nearbyImageView);
            nearbyImageView.setData(userAlbumList);
            // The signature is made invisible rather than gone, so it keeps its space in the
            // layout while the album shows.
            helper.setVisible(R.id.tv_signature, false);
            nearbyImageView.setVisibility(View.VISIBLE);
        } else {
            helper.setVisible(R.id.tv_signature, true);
            nearbyImageView.setVisibility(View.GONE);
        }
    }

    public void initRecycler(RecyclerView rv) {
        // The default config is applied before attaching, on the static helper shared by every
        // adapter.
        nearbyHelper.setConfig(NearbyConfig.getDefault());
        nearbyHelper.attach(rv, R.layout.item_nearby);
    }

    public void configAlbumView(NearbyImageView nearbyImageView) {
        nearbyImageView.setItemWidth(AutoSizeUtils.dp2px(getContext(), 23));
        nearbyImageView.setSpacing(AutoSizeUtils.dp2px(getContext(), 5));
        // At most three album images of 23dp, spaced 5dp apart, are shown per card.
        nearbyImageView.setMaxItem(3);
    }

    public static NearbyHelper getHelper() {
        return nearbyHelper;
    }

    @Override
    public int getDefItemViewType(int position) {
        // Defers entirely to the base class, which resolves types through the multi-type delegate
        // set in the constructor.
        return super.getDefItemViewType(position);
    }
}
