package com.zy.gamapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import com.zy.gamapp.databinding.ActivityHomeBinding;
import com.zy.gamapp.databinding.ActivityLocationBinding;
import com.zy.gamapp.databinding.ActivityNewLoginBinding;
import com.zy.gamapp.databinding.ActivityPerfectPersonDataBinding;
import com.zy.gamapp.databinding.ActivityPhoneLoginBinding;
import com.zy.gamapp.databinding.FragmentMineBinding;
import com.zy.gamapp.feature.chat.databinding.LayoutTopTipBinding;
import com.zy.gamapp.feature.dynamic.databinding.ActivityLoveStoryDetailBinding;
import com.zy.gamapp.feature.dynamic.databinding.ActivityNewDynamicPublishBinding;
import com.zy.gamapp.feature.dynamic.databinding.ItemChoiceAtUserBinding;
import com.zy.gamapp.feature.dynamic.databinding.ItemCommentBinding;
import com.zy.gamapp.feature.dynamic.databinding.ItemCpStoryPhotoAddBinding;
import com.zy.gamapp.feature.dynamic.databinding.ItemCpStoryPhotoBinding;
import com.zy.gamapp.feature.dynamic.databinding.ItemDynamicGuideBannerBinding;
import com.zy.gamapp.feature.dynamic.databinding.ItemDynamicImageBinding;
import com.zy.gamapp.feature.dynamic.databinding.ItemDynamicMedalShareBinding;
import com.zy.gamapp.feature.dynamic.databinding.ItemDynamicNotifyCenterBinding;
import com.zy.gamapp.feature.dynamic.databinding.ItemDynamicNullBinding;
import com.zy.gamapp.feature.dynamic.databinding.ItemDynamicPublishPhotoBinding;
import com.zy.gamapp.feature.dynamic.databinding.ItemDynamicShareBinding;
import com.zy.gamapp.feature.dynamic.databinding.ItemDynamicTopicCenterBinding;
import com.zy.gamapp.feature.dynamic.databinding.ItemDynamicVideoBinding;
import com.zy.gamapp.feature.mine.databinding.ActivityAboutBinding;
import com.zy.gamapp.feature.mine.databinding.ActivityAccountSettingBinding;
import com.zy.gamapp.feature.mine.databinding.ActivityBeautyBinding;
import com.zy.gamapp.feature.mine.databinding.ActivityBeautySettingBinding;
import com.zy.gamapp.feature.mine.databinding.ActivityBeautyWomen1Binding;
import com.zy.gamapp.feature.mine.databinding.ActivityBeautyWomenBinding;
import com.zy.gamapp.feature.profile.databinding.DialogRemarkNameBinding;
import com.zy.gamapp.feature.profile.databinding.DialogUploadHeadImageBinding;
import com.zy.gamapp.feature.profile.databinding.FragmentUserDetailsDynamicBinding;
import com.zy.gamapp.feature.profile.databinding.FragmentUserDetailsInfoBinding;
import com.zy.gamapp.feature.profile.databinding.LayoutNextPageBinding;
import com.zy.gamapp.feature.recharge.databinding.ActivityExpenditureDetailsBinding;
import com.zy.gamapp.feature.recharge.databinding.ActivityGiftDiamondIntroductionBinding;
import com.zy.gamapp.feature.recharge.databinding.ActivityRechargeDiamondBinding;
import com.zy.gamapp.feature.recharge.databinding.DialogBackUserChargeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every view binding in the build inflates its layout and finds its views there. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflates() {
        LayoutInflater in = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar));
        assertEquals(R.id.bottom_tabs, ActivityHomeBinding.inflate(in).bottomTabs.getId());
        assertEquals(R.id.mClearEditText, ActivityLocationBinding.inflate(in).mClearEditText.getId());
        assertEquals(R.id.include, ActivityNewLoginBinding.inflate(in).include.getRoot().getId());
        assertNotNull(ActivityPerfectPersonDataBinding.inflate(in).include.findViewById(R.id.toolbar_back_all));
        assertNotNull(ActivityPhoneLoginBinding.inflate(in).include.findViewById(R.id.toolbar_back_all));
        assertEquals(R.id.head_img, FragmentMineBinding.inflate(in).headImg.getId());
        assertEquals(R.id.banner, ActivityLoveStoryDetailBinding.inflate(in).banner.getId());
        assertEquals(R.id.tv_done, ActivityNewDynamicPublishBinding.inflate(in).tvDone.getId());
        assertEquals(R.id.tvChoice, ItemChoiceAtUserBinding.inflate(in).tvChoice.getId());
        assertEquals(R.id.comment_tv, ItemCommentBinding.inflate(in).commentTv.getId());
        assertEquals(R.id.add_iv, ItemCpStoryPhotoAddBinding.inflate(in).addIv.getId());
        assertEquals(R.id.delete_iv, ItemCpStoryPhotoBinding.inflate(in).deleteIv.getId());
        assertEquals(R.id.guide_tip_tv, ItemDynamicGuideBannerBinding.inflate(in).guideTipTv.getId());
        assertEquals(R.id.auto_grid, ItemDynamicImageBinding.inflate(in).autoGrid.getId());
        assertEquals(R.id.tvMsgGo, ItemDynamicMedalShareBinding.inflate(in).tvMsgGo.getId());
        assertEquals(R.id.tvMsg, ItemDynamicNotifyCenterBinding.inflate(in).tvMsg.getId());
        assertNotNull(ItemDynamicNullBinding.inflate(in).getRoot());
        assertEquals(R.id.iv_photo, ItemDynamicPublishPhotoBinding.inflate(in).ivPhoto.getId());
        assertEquals(R.id.talkLabelsView, ItemDynamicShareBinding.inflate(in).talkLabelsView.getId());
        assertEquals(R.id.tvTopicName, ItemDynamicTopicCenterBinding.inflate(in).tvTopicName.getId());
        assertEquals(R.id.video_player, ItemDynamicVideoBinding.inflate(in).videoPlayer.getId());
        assertEquals(R.id.update_tv, ActivityAboutBinding.inflate(in).updateTv.getId());
        assertEquals(R.id.phone_item, ActivityAccountSettingBinding.inflate(in).phoneItem.getId());
        assertEquals(R.id.txCloudVideoView, ActivityBeautyBinding.inflate(in).txCloudVideoView.getId());
        assertEquals(R.id.tXCloudVideoView, ActivityBeautySettingBinding.inflate(in).tXCloudVideoView.getId());
        assertEquals(R.id.fu_view, ActivityBeautyWomen1Binding.inflate(in).fuView.getId());
        assertEquals(R.id.seekBar, ActivityBeautyWomenBinding.inflate(in).seekBar.getId());
        assertEquals(R.id.name_et, DialogRemarkNameBinding.inflate(in).nameEt.getId());
        assertEquals(R.id.upload_head_btn, DialogUploadHeadImageBinding.inflate(in).uploadHeadBtn.getId());
        assertEquals(R.id.rcv_dynamic, FragmentUserDetailsDynamicBinding.inflate(in).rcvDynamic.getId());
        assertEquals(R.id.my_labels, FragmentUserDetailsInfoBinding.inflate(in).myLabels.getId());
        assertEquals(R.id.back_btn, ActivityGiftDiamondIntroductionBinding.inflate(in).backBtn.getId());
        assertEquals(R.id.bannerView, ActivityRechargeDiamondBinding.inflate(in).bannerView.getId());
        assertEquals(R.id.refreshLayout, ActivityExpenditureDetailsBinding.inflate(in).refreshLayout.getId());
        assertEquals(R.id.payBtn, DialogBackUserChargeBinding.inflate(in).payBtn.getId());
        assertNotNull(LayoutTopTipBinding.inflate(in).getRoot());
        assertNotNull(LayoutNextPageBinding.inflate(in).getRoot());
    }
}
