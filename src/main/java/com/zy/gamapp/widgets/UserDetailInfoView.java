/*
 * Builds a user profile header as a FrameLayout: initView inflates one of two layouts, chosen by a
 * config flag, and binds every child view into public fields. setData then fills them from a
 * UserDetailResponse, and setAdapterData fills the horizontal moment strip from a
 * CheckDynamicResponse. State is shared through the fields: familyId is written by setData and
 * read when the family row is clicked, and photoAdapter is created by setupPhotoList during
 * construction. The constructor must finish before any setter runs, because every field stays null
 * until initView has run. The authentication, self-introduction and guard sections are filled only
 * when the V2 flag is on.
 */
package com.zy.gamapp.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils;
import com.zy.gamapp.dialogs.CustomImageViewerPopup;
import com.zy.gamapp.family.Family;
import com.zy.gamapp.feature.api.DynamicApi;
import com.zy.gamapp.feature.dynamic.R.mipmap;
import com.zy.gamapp.feature.dynamic.dynamic.PhotoDetailsPopup;
import com.zy.gamapp.feature.family.FamilyDataActivity;
import com.zy.gamapp.feature.family.FamilyLevelHelper;
import com.zy.gamapp.feature.profile.R;
import com.zy.gamapp.helper.PopupImageLoader;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.model.responseBean.UserDetailResponse;
import com.zy.gamapp.ui.home.details.UserDetailInfoFragment;
import com.zy.gamapp.ui.mine.giftwall.GiftWallActivity;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.utils.AgeUtils;
import com.zy.gamapp.utils.GlideUtils;
import com.zy.gamlib.base.ktx.GlideKt;
import com.zy.gamlib.bean.DressUp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import adapter.UserPhotoAdapter;

import config.AppConfigManager;

import click.DebouncedClickListener;

/**
 * Each view field is public and assigned once in initView; callers can read or toggle them
 * directly, besides the small setters near the end.
 */
public class UserDetailInfoView extends FrameLayout {

    public TextView userNameTv;
    public ImageView drillSmallIcon;

    public ImageView vipIv;
    public ImageView stealthIv;
    public TextView userIdTv;
    public TextView copyTv;

    public ConstraintLayout guardLayout;
    public ImageView guardHeadIv;
    public ImageView guardTagIv;
    public ImageView beCoupleIv;
    public android.widget.RelativeLayout coupleLayout;
    public ImageView coupleIv;
    public ImageView targetUserHeadIv;
    public TextView ageTv;
    public ImageView ageIv;
    public LinearLayout ageLayout;
    public TextView zodiacTv;
    public TextView addressTv;
    public TextView onlineStateTv;
    public TextView officialTv;
    public TextView coupleLevelTv;
    public TextView realPersonTv;
    public TextView verifyTipTv;
    public ImageView medalIv;
    public ImageView familyMedalIv;

    public ImageView familyBgIv;
    public ConstraintLayout richLevelLayout;
    public ConstraintLayout charmLevelLayout;
    public ConstraintLayout fansNumLayout;
    public ConstraintLayout giftWallLayout;
    public TextView giftWallNumTv;
    public TextView richLevelTv;
    public TextView charmLevelTv;
    public TextView fansNumTv;

    public ConstraintLayout dynamicLayout;
    public ConstraintLayout levelLayout;
    public RecyclerView dynamicRecycler;
    public UserPhotoAdapter photoAdapter;
    public TextView dynamicNumTv;

    public Group liveGroup;//直播
    public TextView liveLevelTv;

    public Group voiceGroup;//语音房间
    public ImageView voiceCoverIv;
    public TextView voiceRoomNameTv;

    public LinearLayoutCompat familyContainer;
    public ShapeableImageView avatarIv;
    public ImageView familyAvatarDecorate;
    public View familyLevelView;
    public AppCompatTextView familyTitleTv;
    /**
     * Stays -1 until setData sees a family. The family row stays hidden until then, so its click
     * handler only sends an id that setData has set.
     */
    public int familyId = -1;

    public View authLayout;//验证
    public AppCompatTextView authTitleTv;
    public View authImageLayout;//展示图片
    public View authNameLayout;//展示文字
    public View mobileNameLayout;//展示文字

    public AppCompatImageView avatarAuthImage, nameAuthImage, mobileAuthImage;//头像认证,实名认证 ,手机认证

    public AppCompatImageView avatarAuthStatusImage, nameAuthStatusImage, mobileAuthStatusImage;//状态背景

    public AppCompatTextView avatarAuthText, nameAuthText, mobileAuthText;//标题头像认证等这些

    public View introduceLayout;

    public TextView introduceTitleTv, introduceContentTv;

    public AppCompatImageView introduceIv;//自我介绍

    public AppCompatTextView heightTv;

    public TextView medalWallTv;

    /**
     * Every constructor chains to the three-argument one, so initView runs however the view is
     * created, from code or from XML.
     */
    public UserDetailInfoView(Context context) {
        this(context, null);
    }


    public UserDetailInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserDetailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Returns whatever the name view shows at call time: the nickname from setData, or a later
     * value from setUserName.
     */
    public String getUserName() {
        return userNameTv.getText().toString();
    }

    /**
     * Because attachToRoot is true, inflate returns this view itself, so view.findViewById and the
     * bare findViewById calls further down search the same tree.
     */
    public void initView(Context context) {
        View view;
        // The same flag gates the V2-only block at the end of setData. Any id absent from the
        // chosen layout leaves its field null, and later calls on that field would throw.
        if (AppConfigManager.getInstance().isHomePageVersionV2()) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_user_details_info_v2, this, true);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_user_details_info, this, true);
        }
        userNameTv = view.findViewById(R.id.user_name);
        drillSmallIcon = view.findViewById(R.id.iv_drill_small_icon);
        vipIv = view.findViewById(R.id.iv_vip);
        stealthIv = view.findViewById(R.id.iv_stealth);
        userIdTv = view.findViewById(R.id.user_id);
        copyTv = view.findViewById(R.id.tv_copy);
        guardLayout = view.findViewById(R.id.guardLayout);
        guardHeadIv = view.findViewById(R.id.ivGuardHead);
        guardTagIv = view.findViewById(R.id.ivGuardTag);
        beCoupleIv = view.findViewById(R.id.be_couple_iv);
        coupleLayout = view.findViewById(R.id.couple_rl);
        coupleIv = view.findViewById(R.id.couple_iv);
        coupleLevelTv=view.findViewById(R.id.couple_level_tv);
        targetUserHeadIv = view.findViewById(R.id.target_user_head_iv);
        ageTv = view.findViewById(R.id.tv_age);
        ageIv = view.findViewById(R.id.iv_age);
        ageLayout = view.findViewById(R.id.ll_age);
        zodiacTv = view.findViewById(R.id.tv_zodiac);
        addressTv = view.findViewById(R.id.tv_address);
        onlineStateTv = view.findViewById(R.id.online_state_tv);
        realPersonTv = view.findViewById(R.id.tv_real_person);
        officialTv = view.findViewById(R.id.tv_official);
        verifyTipTv = view.findViewById(R.id.verify_tip_tv);
        medalIv = view.findViewById(R.id.iv_medal);

        richLevelLayout = view.findViewById(R.id.rich_level_ll);
        charmLevelLayout = view.findViewById(R.id.charm_level_ll);
        fansNumLayout = view.findViewById(R.id.fans_num_ll);
        giftWallLayout = view.findViewById(R.id.gift_wall_ll);
        giftWallNumTv = view.findViewById(R.id.tvGiftWallNum);

        richLevelTv = view.findViewById(R.id.rich_level_tv);
        charmLevelTv = view.findViewById(R.id.charm_level_tv);
        fansNumTv = view.findViewById(R.id.tv_fans_num);

        dynamicLayout = view.findViewById(R.id.llDynamic);
        dynamicNumTv = view.findViewById(R.id.tvDynamicNum);
        dynamicRecycler = view.findViewById(R.id.rcvDynamic);
        liveGroup = view.findViewById(R.id.liveGroup);
        liveLevelTv = view.findViewById(R.id.liveLevelTv);
        voiceGroup = view.findViewById(R.id.voiceGroup);
        voiceCoverIv = view.findViewById(R.id.ivVoiceCover);
        voiceRoomNameTv = view.findViewById(R.id.ivVoiceRoomName);

        levelLayout = view.findViewById(R.id.lv_ll);

        familyContainer = view.findViewById(R.id.familyContainer);
        avatarIv = view.findViewById(R.id.avatar);
        familyAvatarDecorate = view.findViewById(R.id.familyAvatarDecorate);
        // Looked up inside familyContainer rather than the whole view, so only the level view
        // nested in the family row is bound.
        familyLevelView = familyContainer.findViewById(R.id.level);
        familyTitleTv = view.findViewById(R.id.title);
        familyMedalIv = view.findViewById(R.id.ivMadel);
        familyBgIv = view.findViewById(R.id.ivFamilyBg);

        authLayout = findViewById(R.id.authLayout);
        authTitleTv = findViewById(R.id.authTextTitle);
        authImageLayout = findViewById(R.id.authImageLayout);
        authNameLayout = findViewById(R.id.authNameLayout);
        mobileNameLayout = findViewById(R.id.mobileNameLayout);

        avatarAuthImage = findViewById(R.id.avatarAuthImage);
        nameAuthImage = findViewById(R.id.nameAuthImage);
        mobileAuthImage = findViewById(R.id.mobileAuthImage);

        //状态背景
        avatarAuthStatusImage = findViewById(R.id.avatarAuthStatusImage);
        nameAuthStatusImage = findViewById(R.id.nameAuthStatusImage);
        mobileAuthStatusImage = findViewById(R.id.mobileAuthStatusImage);

        avatarAuthText=findViewById(R.id.avatarAuthText);
        nameAuthText=findViewById(R.id.nameAuthText);
        mobileAuthText=findViewById(R.id.mobileAuthText);


        //自我介绍
        introduceLayout = findViewById(R.id.introduceLayout);
        introduceTitleTv = findViewById(R.id.introduceTitleTv);
        introduceContentTv = findViewById(R.id.introduceContentTv);
        introduceIv = findViewById(R.id.introduceIv);
        heightTv = findViewById(R.id.tvHeight);
        medalWallTv = findViewById(R.id.tv_medal_wall);

        // Runs after the lookups because it needs dynamicRecycler to be assigned already.
        setupPhotoList();
        // The font is read from assets each time a view is constructed. It is applied only to the
        // three numeric level and fan-count views.
        Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/din-medium.otf");
        charmLevelTv.setTypeface(typeface);
        richLevelTv.setTypeface(typeface);
        fansNumTv.setTypeface(typeface);

        // Any ACTION_UP that reaches this listener is forwarded as a click on the whole moment
        // section; the gesture's movement is not checked. Returning false leaves the event
        // unconsumed, so the RecyclerView's own touch handling, such as scrolling, still runs.
        dynamicRecycler.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dynamicLayout.performClick();
                }
                return false;
            }
        });
        // Hidden until setData finds a family. The click reads familyId when the tap happens, so
        // it always uses the latest setData call, and it starts the family screen from the current
        // top activity rather than from this view's context.
        familyContainer.setVisibility(GONE);
        familyContainer.setOnClickListener(new DebouncedClickListener(200, v -> {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), FamilyDataActivity.class);
            intent.putExtra("extraCommon", familyId);
            ActivityUtils.getTopActivity().startActivity(intent);
            return null;
        }));
    }

    /**
     * Most sections set both their visible and hidden state, so a second call overwrites the
     * first. introduceLayout is only ever switched on, and the guard views are only filled. The
     * level, fans, gender, birthday, city and nickname steps call getUserBaseInfo() without a null
     * check, so callers must supply a response whose base info is non-null.
     */
    @SuppressLint("SetTextI18n")
    public void setData(UserDetailResponse response) {

        // VIP status toggles the badge and switches the name color between two fixed values; a
        // missing base info takes the non-VIP branch.
        if (response.getUserBaseInfo() != null && response.getUserBaseInfo().isVipChecked()) {
            vipIv.setVisibility(VISIBLE);
            userNameTv.setTextColor(Color.parseColor("#DB1E44"));
        } else {
            vipIv.setVisibility(GONE);
            userNameTv.setTextColor(Color.parseColor("#181818"));
        }
        // A family records its id for the click handler and shows the row. The emblem and the
        // background are loaded only for non-empty URLs, so an empty URL leaves whatever image
        // those views already hold. The head decoration is passed to GlideUtils as an Object
        // without a check.
        if (response.getFamily() != null) {
            Family family = response.getFamily();
            familyId = family.getId();
            familyContainer.setVisibility(VISIBLE);
            familyLevelView.setVisibility(VISIBLE);
            familyTitleTv.setText(family.getFamilyName());
            GlideUtils.loadImage(getContext(), avatarIv, family.getCoverImage());
            FamilyLevelHelper.showLevel(family, familyLevelView);

            String decoration1Url = family.getDecorateResourceUrl(1);//族徽
            String decoration4Url = family.getDecorateResourceUrl(4);//背景
            Object decorationHeadUrl = family.getFamilyDecorateHead();

            if (!StringUtils.isEmpty(decoration1Url)) {
                GlideKtxUtils.loadImage(this, decoration1Url, familyMedalIv);
            }
            if (!StringUtils.isEmpty(decoration4Url)) {
                GlideKtxUtils.loadImage(this, decoration4Url, familyBgIv);
            }
            GlideUtils.loadImage(getContext(), familyAvatarDecorate, decorationHeadUrl);
        } else {
            familyContainer.setVisibility(GONE);
        }

        if (response.isOnline()) {
            onlineStateTv.setVisibility(VISIBLE);
        } else {
            onlineStateTv.setVisibility(GONE);
        }

        // Only the value 1 shows the stealth icon; hideStealthIcon can hide it again later.
        if (response.getVipOffline() == 1) {
            stealthIv.setVisibility(VISIBLE);
        } else {
            stealthIv.setVisibility(GONE);
        }

        // The live label is the experience level followed by a fixed suffix, so an expLevel of 12
        // gives "12级主播".
        if (response.isLiving()) {
            liveGroup.setVisibility(VISIBLE);
            liveLevelTv.setText(response.getExpLevel() + "级主播");
        } else {
            liveGroup.setVisibility(GONE);
        }

        // The voice group is shown whenever partyState is 1. If partyInfo is null, the group
        // appears without its title and cover being updated. The cover is loaded with a corner
        // value of 5.
        if (response.getPartyState() == 1) {
            voiceGroup.setVisibility(VISIBLE);
            if (response.getPartyInfo() != null) {
                voiceRoomNameTv.setText(response.getPartyInfo().getPartyTitle());
                GlideUtils.loadRoundImage(getContext(), response.getPartyInfo().getPartyAvatar(), voiceCoverIv, 5);
            }
        } else {
            voiceGroup.setVisibility(GONE);
        }

        // One hideLevel flag controls both the rich level block and the charm level block.
        if (!response.getUserBaseInfo().isHideLevel()) {
            richLevelLayout.setVisibility(VISIBLE);
            charmLevelLayout.setVisibility(VISIBLE);
        } else {
            richLevelLayout.setVisibility(GONE);
            charmLevelLayout.setVisibility(GONE);
        }

        if (!response.getUserBaseInfo().isHideFans()) {
            fansNumLayout.setVisibility(VISIBLE);
        } else {
            fansNumLayout.setVisibility(GONE);
        }

        // The gift wall text is lit count over total: 3 lit out of 20 reads "3/20". A new
        // debounced listener replaces the previous one on each call and captures this response's
        // user id.
        if (!response.isHideGiftWall()) {
            giftWallLayout.setVisibility(VISIBLE);
            int giftCount = response.getGiftWallAllNum();
            giftWallNumTv.setText(response.getGiftWallLightNum() + "/" + giftCount);
            giftWallLayout.setOnClickListener(new DebouncedClickListener(500, v -> {
                GiftWallActivity.Companion.start(getContext(), response.getUserInfo().getUserId());
                return null;
            }));
        } else {
            giftWallLayout.setVisibility(GONE);
        }

        // The whole level row is hidden only when all three of its parts are hidden. For example,
        // hideLevel and hideFans true with hideGiftWall false keeps the row visible, showing only
        // the gift wall.
        if (response.getUserBaseInfo().isHideLevel() && response.getUserBaseInfo().isHideFans()
                && response.isHideGiftWall()) {
            levelLayout.setVisibility(GONE);
        } else {
            levelLayout.setVisibility(VISIBLE);
        }

        // A null userInfo leaves the ID and both level texts as they were before this call.
        if (response.getUserInfo() != null) {
            userIdTv.setText("ID:" + response.getUserInfo().getUserId());
            richLevelTv.setText("Lv." + response.getUserInfo().getRichLevel());
            charmLevelTv.setText("Lv." + response.getUserInfo().getCharmLevel());
        }

        if (response.getUserBaseInfo() != null && response.getUserBaseInfo().getOfficialAccount() == 1) {
            officialTv.setVisibility(VISIBLE);
        } else {
            officialTv.setVisibility(GONE);
        }

        // Concatenating with "" turns the numeric fan count into the String that setText needs.
        fansNumTv.setText(response.getFansNum() + "");


        // Gender 2 gets the women icon, background and text color. Every other value, including 0
        // or unset, falls to the man style.
        if (response.getUserBaseInfo().getGender() == 2) {
            ageIv.setImageResource(mipmap.zentetec_ic_detail_women);
            ageLayout.setBackgroundResource(com.zy.gamapp.feature.dynamic.R.drawable.zentetec_bg_age_women_radius8);
            ageTv.setTextColor(Color.parseColor("#FF86B1"));
        } else {
            ageIv.setImageResource(mipmap.zentetec_ic_detail_man);
            ageLayout.setBackgroundResource(com.zy.gamapp.feature.dynamic.R.drawable.zentetec_bg_age_man_radius8);
            ageTv.setTextColor(Color.parseColor("#86B1FF"));
        }

        // The age is computed only when the birthday is non-empty and contains "-", for example
        // "1995-06-01". Otherwise the label shows the fixed text for unknown.
        if (response.getUserBaseInfo() != null && !TextUtils.isEmpty(response.getUserBaseInfo().getBirthday())
                && response.getUserBaseInfo().getBirthday().contains("-")) {
            ageTv.setText(AgeUtils.getAge(response.getUserBaseInfo().getBirthday()));
        } else {
            ageTv.setText("未知");
        }
        // The avatar placed in the couple area comes from the UserInfo singleton, not from this
        // response.
        GlideKtxUtils.loadAvatar(this, UserInfo.getInstance().getAvatar(), targetUserHeadIv);

        if (!TextUtils.isEmpty(response.getUserBaseInfo().getBirthday())
                && response.getUserBaseInfo().getBirthday().contains("-")) {
            // The zodiac sign is parsed from the birthday with the yyyy-MM-dd pattern, under the
            // same "-" check as the age.
            zodiacTv.setText(TimeUtils.getZodiac(response.getUserBaseInfo().getBirthday(), new SimpleDateFormat("yyyy-MM-dd")));
            zodiacTv.setVisibility(VISIBLE);
        } else {
            zodiacTv.setVisibility(GONE);
        }

        // With lastCity "A" and distance "2km" the label reads "A·2km". Without a distance it
        // shows the city alone, and without a city the label is hidden.
        if (!StringUtils.isEmpty(response.getUserBaseInfo().getLastCity())) {
            if (!TextUtils.isEmpty(response.getUserBaseInfo().getDistance())) {
                addressTv.setText(response.getUserBaseInfo().getLastCity() + "·" + response.getUserBaseInfo().getDistance());
            } else {
                addressTv.setText(response.getUserBaseInfo().getLastCity());
            }
            addressTv.setVisibility(View.VISIBLE);
        } else {
            addressTv.setVisibility(GONE);
        }

        // realityAuth drives both the real-person badge and which of the two fixed disclaimers
        // appears under the profile.
        if (response.getUserBaseInfo().getRealityAuth() == 1) {
            realPersonTv.setVisibility(VISIBLE);
            verifyTipTv.setText("平台已认证该用户真人实名信息，其他资料均由用户填写，请自行了解判断。");
        } else {
            realPersonTv.setVisibility(GONE);
            verifyTipTv.setText("该用户未进行真人认证，资料均由用户自主填写，请自行了解判断。");
        }
        //亲密关系
        String coupleIntimateStr="" + response.getCloseNumLevel();
        // With level 3 and level name "X", the text is "Lv.3" on one line and "X" on the next.
        // ColorTextUtils receives the "Lv.3" prefix together with the "#ffffff" color and the
        // value 7, and gets no click handler.
        String coupleString = "Lv." + coupleIntimateStr + "\n" + response.getCloseNumLevelName();
        SpannableStringBuilder builder = ColorTextUtils.setSignalSpanClick(coupleString, "Lv." + coupleIntimateStr, "#ffffff", 7, null);
        coupleLevelTv.setText(builder);
        userNameTv.setText(response.getUserBaseInfo().getNickName());

        List<DressUp> dressUps = response.getUserBaseInfo().getDecorateList();
        // The medal is hidden first, so it is shown only if a type 4 entry exists. Each type 4
        // entry starts a load into the same view, so with several entries the last one in the list
        // is requested last.
        medalIv.setVisibility(GONE);
        if (dressUps != null && dressUps.size() > 0) {
            for (DressUp decorate : dressUps) {
                if (decorate.getType() == 4) {
                    GlideKtxUtils.loadImage(this, decorate.getUrl(), medalIv);
                    medalIv.setVisibility(VISIBLE);
                }
            }
        } else {
            medalIv.setVisibility(GONE);
        }
        // Crystal levels from 1 up to DrillResUtils' maximum show the small icon. A level of 0, a
        // negative level or one above the maximum hides it.
        if (response.getCrystalLevel() >= 1 && response.getCrystalLevel() <= DrillResUtils.INSTANCE.getMaxLevel()) {
            DrillResUtils.INSTANCE.showDrillSmallIcon(getContext(), drillSmallIcon, response.getCrystalLevel());
            drillSmallIcon.setVisibility(View.VISIBLE);
        } else {
            drillSmallIcon.setVisibility(View.GONE);
        }
        // The badge count is followed by a fixed suffix, so 5 gives "5勋章".
        medalWallTv.setText(response.getBadgeCount() + "勋章");
        // In V2 the copy button and the real-person badge are hidden again even though the steps
        // above set them. The badge's background is swapped and its text and drawables are
        // cleared. All three authentication rows are then shown.
        if (AppConfigManager.getInstance().isHomePageVersionV2()) {
            copyTv.setVisibility(GONE);
            realPersonTv.setVisibility(GONE);
            realPersonTv.setBackgroundResource(mipmap.zentetec_ic_zentetec_real_v2);
            realPersonTv.setText("");
            realPersonTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            authImageLayout.setVisibility(VISIBLE);
            authNameLayout.setVisibility(VISIBLE);
            mobileNameLayout.setVisibility(VISIBLE);
            authLayout.setVisibility(VISIBLE);

            //头像认证
            if (response.getUserBaseInfo().getRealityAuth() == 1) {
                // The avatar row follows realityAuth, the same flag as the real-person badge
                // above, while the name row below follows getAuth.
                avatarAuthImage.setImageResource(mipmap.zentetec_ic_auth_avatar);
                avatarAuthStatusImage.setImageResource(mipmap.zentetec_ic_auth_right);
                avatarAuthText.setText("头像已认证");
            } else {
                avatarAuthImage.setImageResource(mipmap.zentetec_ic_auth_avatar_failed);
                avatarAuthStatusImage.setImageResource(mipmap.zentetec_ic_auth_failed);
                avatarAuthText.setText("头像未认证");
            }
            //实名认证
            if (response.getUserBaseInfo().getAuth() == 1) {
                nameAuthImage.setImageResource(mipmap.zentetec_ic_auth_name);
                nameAuthStatusImage.setImageResource(mipmap.zentetec_ic_auth_right);
                nameAuthText.setText("实名已认证");
            } else {
                nameAuthImage.setImageResource(mipmap.zentetec_ic_auth_name_failed);
                nameAuthStatusImage.setImageResource(mipmap.zentetec_ic_auth_failed);
                nameAuthText.setText("实名未认证");
            }
            //手机认证
            if (!TextUtils.isEmpty(response.getUserBaseInfo().getPhone())) {
                mobileAuthImage.setImageResource(mipmap.zentetec_ic_auth_mobile);
                mobileAuthStatusImage.setImageResource(mipmap.zentetec_ic_auth_right);
                mobileAuthText.setText("手机已认证");
            } else {
                mobileAuthImage.setImageResource(mipmap.zentetec_ic_auth_mobile_failed);
                mobileAuthStatusImage.setImageResource(mipmap.zentetec_ic_auth_failed);
                mobileAuthText.setText("手机未认证");
            }
            //自我介绍
            String introduceUrl = response.getUserBaseInfo() == null ? "" : response.getUserBaseInfo().getIntroduceUrl();
            if (response.getUserBaseInfo() != null && !TextUtils.isEmpty(response.getUserBaseInfo().getIntroduceContent())) {
                introduceLayout.setVisibility(VISIBLE);
                introduceContentTv.setText(response.getUserBaseInfo().getIntroduceContent());
            }
            if (response.getUserBaseInfo() != null && !TextUtils.isEmpty(introduceUrl)) {
                introduceLayout.setVisibility(VISIBLE);
                // A CustomTarget is used instead of loading straight into the view, so the
                // drawable can be scaled by fitDrawableToWidth once it arrives. Failed loads fall
                // back to the placeholder drawable set in error().
                GlideKt.glide(this)
                        .load(GlideUtils.getImageUrl(introduceUrl))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(com.tencent.qcloud.tim.uikit.R.drawable.bg_placeholder_f1f1f1)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                introduceIv.setImageDrawable(resource);
                                fitDrawableToWidth(introduceIv, resource);
                            }

                            // Left empty, so when the request is cleared the image already set
                            // stays in the view.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                // Tapping the introduction image opens the full-screen viewer on the same URL that
                // was loaded.
                introduceIv.setOnClickListener(new DebouncedClickListener(500, v -> {
                    showImageViewer(introduceUrl);
                    return null;
                }));
            }

            // Guard data is applied only on the V2 path; the non-V2 layout never calls
            // setGuardLayout.
            setGuardLayout(response.getGuardian());


        }


    }


    /**
     * Scales the drawable uniformly so that its width matches the view. A 1080-pixel view with a
     * 540-pixel-wide drawable gives a scale of 2.0, which is applied to both axes. setImageMatrix
     * only changes drawing when the view's scale type is MATRIX, and that scale type is not set
     * here.
     */
    public void fitDrawableToWidth(AppCompatImageView imageView, Drawable drawable) {
        if (drawable == null) return;
        int viewWidth = imageView.getWidth();
        // Before layout the width is 0. The work is posted to run after the next layout pass, and
        // each posted attempt checks the width again.
        if (viewWidth <= 0) {
            // 宽度未测量时等布局完成后再计算
            imageView.post(() -> fitDrawableLater(imageView, drawable));
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();

        float scale = viewWidth / (float) drawableWidth;

        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        imageView.setImageMatrix(matrix);
    }

    /**
     * Re-enters fitDrawableToWidth from the posted runnable, where the width has usually been
     * measured.
     */
    private void fitDrawableLater(AppCompatImageView imageView, Drawable drawable) {
        fitDrawableToWidth(imageView, drawable);
    }

    /**
     * 设置adapter
     */
    public void setupPhotoList() {
        // The strip scrolls horizontally. The adapter is created only once, and later data goes in
        // through setAdapterData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dynamicRecycler.setLayoutManager(layoutManager);
        photoAdapter = new UserPhotoAdapter(R.layout.item_user_photo);
        dynamicRecycler.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((adapter, view, position) -> onPhotoItemClick(adapter, view, position));
    }

    /**
     * Moments of type "1" open an in-place image viewer over all of that moment's URLs; every
     * other type opens the moment detail screen. getMomentType() is compared with "1", so it must
     * not be null.
     */
    private void onPhotoItemClick(BaseQuickAdapter adapter, View view, int position) {
        MomentData data = photoAdapter.getData().get(position);

        if (data.getMomentType().equals("1")) {
            // The source view for the viewer's opening animation is the first iv_img found under
            // this whole view, not one taken from the clicked item.
            ImageView iv = findViewById(R.id.iv_img);
            List<Object> list = new ArrayList<>();
            for (String url : data.getUrl()) {
                list.add(url);
            }

            MyImageViewerPopupView popupView = new PhotoDetailsPopup(getContext(), data);
            popupView.setImageUrls(list);//要显示的图片
            popupView.setSrcView(iv, 0);
            popupView.setImageLoader(new PopupImageLoader());

            popupView.setShowSaveButton(false);
            popupView.setShowPlaceholder(false);

            // A single image hides the page indicator. Both cases use the fade animation.
            if (list.size() == 1) {
                popupView.setShowIndicator(false);
                popupView.setFadeAnimation(true);
            } else {
                popupView.setShowIndicator(true);
                popupView.setFadeAnimation(true);
            }

            new XPopup.Builder(getContext())
                    .navigationBarColor(com.zy.gamlib.R.color.black)
                    .asCustom(popupView)
                    .show();

        } else {
            // The context is cast to Activity, so this view must be hosted directly by an Activity
            // context for the call to work.
            DynamicApi.Companion.openMomentDetail(
                    (Activity) getContext(),
                    data.getMomentId(),
                    data.getUserId(),
                    false);
        }

    }

    /**
     * 替换为用户详情Fragment
     */
    public void showDetailFragment(FragmentManager fragmentManager, UserDetailResponse response) {
        // Puts a fresh detail fragment, loaded with this response, into the frameLayout container
        // of the given manager. commit() schedules the change; it does not run it immediately.
        UserDetailInfoFragment detailInfoFragment = UserDetailInfoFragment.newInstance();
        detailInfoFragment.setUserDetail(response);
        fragmentManager.beginTransaction().replace(R.id.frameLayout, detailInfoFragment).commit();
    }

    /**
     * Opens a single-image viewer that animates from the introduction image. It is used by the
     * introduction click handler in setData.
     */
    public final void showImageViewer(String url) {
        MyImageViewerPopupView popup = new CustomImageViewerPopup(getContext());
        popup.setSingleSrcView(introduceIv, url);
        popup.setImageLoader(new PopupImageLoader());

        popup.setShowSaveButton(false);
        popup.setShowPlaceholder(false);
        new XPopup.Builder(getContext()).navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(popup)
                .show();
    }

    /**
     * A null or empty moment list hides the section. Otherwise the title uses getMomentCount(),
     * not the list size, so "Ta的动态(12)" can appear over fewer items. setList replaces the
     * adapter's previous data.
     */
    public void setAdapterData(CheckDynamicResponse dynamicResponse) {
        if (dynamicResponse.getMomentList() != null && dynamicResponse.getMomentList().size() > 0) {
            dynamicLayout.setVisibility(VISIBLE);
            dynamicNumTv.setText("Ta的动态(" + dynamicResponse.getMomentCount() + ")");
            photoAdapter.setList(dynamicResponse.getMomentList());
        } else {
            dynamicLayout.setVisibility(GONE);
        }

    }

    public void hideStealthIcon() {
        stealthIv.setVisibility(GONE);
    }

    /**
     * Loads the say-hi image into whatever view is passed in, not into a field of this class.
     */
    public void showSayHiIcon(ImageView ivGuardHead) {
        GlideUtils.loadImageRes(getContext(), mipmap.zentetec_ic_sayhi, ivGuardHead);
    }

    public void setBeCoupleIvVisible(int visibility) {
        beCoupleIv.setVisibility(visibility);
    }

    public void setCoupleRlVisible(int visibility) {
        coupleLayout.setVisibility(visibility);
    }

    public void setGuardLayoutVisible(int visibility) {
        guardLayout.setVisibility(visibility);
    }

    public void setUserName(String userName) {
        this.userNameTv.setText(userName);
    }

    /**
     * A null guardian returns early and leaves the guard views as they were. If the guardian has a
     * target user, that user's head image is shown in a circle with the cp4 tag. Otherwise the cp2
     * resource fills the head slot and the cp3 tag is used.
     */
    public void setGuardLayout(UserDetailResponse.Guardian guardian) {
        if (guardian == null) return;
        if (guardian.getToUserBase()!=null) {
            GlideUtils.loadCircleImage(getContext(),guardHeadIv,guardian.getToUserBase().getHeadImgUrl());
            guardTagIv.setImageResource(mipmap.zentetec_ic_guard_cp4);
        } else {
            GlideUtils.loadCircleImage(getContext(),guardHeadIv,mipmap.zentetec_ic_guard_cp2);
            guardTagIv.setImageResource(mipmap.zentetec_ic_guard_cp3);
        }
    }

}
