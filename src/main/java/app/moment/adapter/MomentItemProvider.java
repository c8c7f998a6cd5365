/*
 * Serves as the base for moment feed row providers in a multi-type list adapter: each subclass
 * supplies a layout and a view type, and its bindExtra fills the type-specific part after the
 * common fields are bound. The full convert fills the author header, age/online/location line,
 * badges, live or party status, expandable text, time and view count, greeting button, topic
 * labels and counters. The payload convert handles partial refreshes: a "like" or "unlike" string
 * refreshes only the like state and count, and any other payload refreshes the greeting button and
 * counters. The owner sets the style and hideGreeting fields to change how some views are shown.
 */
package app.moment.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.TopicBean;
import com.zy.gamapp.feature.dynamic.R;
import com.zy.gamapp.feature.dynamic.topic.TopicDetailsActivity;
import com.zy.gamapp.utils.AgeUtils;
import com.zy.gamlib.base.ktx.UrlUtils;
import com.zy.gamapp.widgets.ExpandableTextView;
import com.zy.gamapp.widgets.LabelsView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class MomentItemProvider extends BaseItemProvider<MomentData> {


    /**
     * Layout resource for this provider's rows, handed to the adapter through getLayoutId.
     */
    public abstract int getLayoutRes();

    /**
     * View type that routes rows to this provider through getItemViewType; the image, share and
     * medal-share subclasses return 1, 3 and 4.
     */
    public abstract int getExtraType();

    /**
     * Display mode set by the owner: styles 1, 3 and 7 skip the gender icon, and styles 2 and 4
     * drop the publish-time prefix from the time line.
     */
    public int style;

    /**
     * Reports a click to the adapter's item click listener, finding the position from the data
     * object at click time rather than from the bind; nothing happens without an adapter or
     * listener.
     */
    private void dispatchItemClick(MomentData data, View v) {
        if (getAdapter() != null && getAdapter().getOnItemClickListener() != null) {
            getAdapter().getOnItemClickListener().onItemClick(getAdapter(), v, getAdapter().getItemPosition(data));
        }
    }

    public void setStyle(int style) {
        this.style = style;
    }

    @Override
    public int getItemViewType() {
        return getExtraType();
    }

    @Override
    public int getLayoutId() {
        return getLayoutRes();
    }

    //是否隐藏打招呼
    public int hideGreeting = -1;

    /**
     * Full bind; a moment without a user base returns at once, so none of the row's views are
     * updated for it.
     */
    @Override
    public void convert(BaseViewHolder helper, MomentData item) {
        if (item.getUserBase() == null) {
            return;
        }
        helper.setText(R.id.tvName, item.getUserBase().getNickName());
        ImageView ivLike = helper.getView(R.id.ivLike);
        ivLike.setSelected(item.getLikeFlag() == 1);
        SVGAImageView svgaLike = helper.getView(R.id.svgaLike);
        // The like animation is hidden on every full bind; only the "like" payload path below
        // shows and plays it.
        svgaLike.setVisibility(View.GONE);
        com.zy.gamapp.utils.GlideUtils.loadImage(helper.itemView, helper.getView(R.id.ivHead), UrlUtils.toFullUrl(item.getUserBase().getHeadImgUrl()));
        // Age stays an empty string without a birthday, and that emptiness later decides whether a
        // separator goes before the online text.
        String age = "";
        if (item.getUserBase().getBirthday() != null) {
            age = age + AgeUtils.getAge(item.getUserBase().getBirthday()) + "";
        }
        StringBuilder buffer = new StringBuilder();
        // Example: age 25, online 1, city Shanghai, distance "3km" gives "25岁·在线·Shanghai·3km";
        // with no birthday it is "在线·Shanghai·3km", and with neither age nor online status it
        // starts with a separator, "·Shanghai". Online values other than 1 and 2 add nothing.
        if (item.getOnline() == 1) {
            buffer.append(TextUtils.isEmpty(age) ? "在线" : "·在线");
        } else if (item.getOnline() == 2) {
            buffer.append(TextUtils.isEmpty(age) ? "今日活跃" : "·今日活跃");
        }
        String location = item.getCity();
        String distance = item.getDistanceKm();
        if (!TextUtils.isEmpty(location)) {
            buffer.append("·").append(location);
        }
        if (!TextUtils.isEmpty(distance)) {
            buffer.append("·").append(distance);
        }
        String location_distance = buffer.toString();
        if (!TextUtils.isEmpty(age)) {
            helper.setText(R.id.tvAgeAndOnline, age + "岁" + location_distance);
        } else {
            helper.setText(R.id.tvAgeAndOnline, location_distance);
        }

        // The gender icon is drawn left of the age line, 3dp from the text, only outside styles 1,
        // 3 and 7.
        if (style != 7 && style != 1 && style != 3) {
            TextView tvAgeAndOnline = helper.getView(R.id.tvAgeAndOnline);
            tvAgeAndOnline.setCompoundDrawablePadding(ConvertUtils.dp2px(3));
            if (item.getUserBase().isMan()) {
                tvAgeAndOnline.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_male, 0, 0, 0);
            } else {
                tvAgeAndOnline.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.zentetec_icon_gender_female, 0, 0, 0);
            }
        }


        // setGone(id, false) shows a view and true hides it; VIP users get the VIP icon and a red
        // name, others a near-black name.
        if (item.getUserBase().isVipChecked()) {
            helper.setGone(R.id.iv_vip, false);
        } else {
            helper.setGone(R.id.iv_vip, true);
        }
        //设置用户名颜色
        helper.setTextColor(R.id.tvName, Color.parseColor(item.getUserBase().isVipChecked() ? "#DB1E44" : "#181818"));

        //官方账号
        if (item.getUserBase() != null && item.getUserBase().getOfficialAccount() == 1) {
            helper.setGone(R.id.iv_official, false);
        } else {
            helper.setGone(R.id.iv_official, true);
        }
        if (TextUtils.isEmpty(item.getTags())) {
            helper.setVisible(R.id.tv_top, false);
        } else {
            helper.setText(R.id.tv_top, item.getTags());
            helper.setVisible(R.id.tv_top, true);
        }
        //状态
        if (item.isParting()) {
            // Party status is checked before live status, so a user flagged as both shows "派对中";
            // each state sets the label, its background and a matching avatar frame.
            helper.setGone(R.id.tvLiving, false);
            helper.setGone(R.id.ivHeadBoard, false);
            helper.setText(R.id.tvLiving, "派对中");
            helper.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_party_liker);
            helper.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_party_img_board);
        } else if (item.isLiving()) {
            helper.setGone(R.id.tvLiving, false);
            helper.setGone(R.id.ivHeadBoard, false);
            helper.setText(R.id.tvLiving, "直播中");
            helper.setBackgroundResource(R.id.tvLiving, R.drawable.zentetec_bg_live_liker);
            helper.setImageResource(R.id.ivHeadBoard, R.mipmap.zentetec_ic_living_img_board);
        } else {
            helper.setGone(R.id.tvLiving, true);
            helper.setGone(R.id.ivHeadBoard, true);
        }
        //是否真人认证，非直播中。               官方账号不显示
        if (item.getUserBase() != null && item.getUserBase().getOfficialAccount() != 1 && !item.isLiving() && item.getUserBase().getRealityAuth() == 1) {
            // The real-person badge needs reality auth 1 on a non-official account that is not
            // live; a user who is only in a party can still show it.
            helper.setGone(R.id.iv_real_person, false);
        } else {
            helper.setGone(R.id.iv_real_person, true);
        }
        ExpandableTextView tvMsg = helper.getView(R.id.tvMsg);
        // The open state is stored on the moment, so text the user expanded stays expanded when
        // the row is rebound after scrolling. Collapsed text is measured against screen width
        // minus 90dp, shown in four lines with a grey "展开" suffix.
        if (item.isOpenState()) {
            tvMsg.setMaxLines(50);
            tvMsg.setOriginalText(item.getDescription());
        } else {
            tvMsg.initWidth(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(90));
            tvMsg.setHasAnimation(false);
            tvMsg.setMaxLines(4);
            tvMsg.setCloseSuffix("");
            tvMsg.setOpenSuffix("展开");
            tvMsg.setOpenSuffixColor(Color.parseColor("#A5A5A5"));
            tvMsg.setOriginalText(item.getDescription());
            tvMsg.setOpenAndCloseCallback(new ExpandableTextView.OpenAndCloseCallback() {
                @Override
                public void onOpen() {
                    // Marks the moment as open so later binds take the expanded branch; onClose
                    // leaves the stored state unchanged.
                    item.setOpenState(true);
                }

                @Override
                public void onClose() {
                }
            });
        }
        // Applies in both branches: the expanded text shows at most 50 lines, and tapping toggles
        // expansion.
        tvMsg.setMaxOpenLines(50);
        tvMsg.setClickExpandable(true);//点击可展开收起
        // A tap on the text is also reported as an item click for this moment's row.
        tvMsg.setOnClickListener(view -> dispatchItemClick(item, view));
        helper.setGone(R.id.tvMsg, StringUtils.isEmpty(item.getDescription()));
        // Styles 2 and 4 omit the time prefix: 12 views at Shanghai gives "浏览12·Shanghai", while
        // other styles give "<interval>发布·浏览12·Shanghai".
        if (style == 2 || style == 4) {
            helper.setText(R.id.tvTime, "浏览" + item.getViewCnt() + (StringUtils.isEmpty(item.getLocation()) ? "" : ("·" + item.getLocation())));
        } else {
            helper.setText(R.id.tvTime, item.getTimeInterval() + "发布·" + "浏览" + item.getViewCnt() + (StringUtils.isEmpty(item.getLocation()) ? "" : ("·" + item.getLocation())));
        }
        helper.setText(R.id.tvLikeNum, item.getLikeCntStr());
        helper.setText(R.id.tvCommentNum, item.getCommentCntStr());
        //打招呼
        if (item.getFirstSendMsg() == 1) {
            // Once a first message has been sent, the button, icon and label are selected and the
            // label reads "私聊".
            helper.getView(R.id.llWomenHi).setSelected(true);
            helper.getView(R.id.iv_like).setSelected(true);
            helper.getView(R.id.tv_lke).setSelected(true);
            helper.setText(R.id.tv_lke, "私聊");
        } else {
            helper.getView(R.id.llWomenHi).setSelected(false);
            helper.getView(R.id.iv_like).setSelected(false);
            helper.getView(R.id.tv_lke).setSelected(false);
            // Otherwise the label follows the viewer's gender ("喜欢" for men, "心动" for women), but
            // a female author always gets "喜欢", which overrides it.
            helper.setText(R.id.tv_lke, UserInfo.getInstance().isMan() ? "喜欢" : "心动");
            if (!item.getUserBase().isMan()) {
                helper.setText(R.id.tv_lke, "喜欢");
            }
        }
        // Only the value 1 hides the greeting button; the default -1 leaves its visibility as the
        // layout or an earlier bind set it.
        if (hideGreeting == 1) {
            helper.getView(R.id.llWomenHi).setVisibility(View.GONE);
        }


        List<TopicBean> topicBeans = item.getTopics();
        LabelsView labelsView = helper.getView(R.id.talkLabelsView);
        if (topicBeans != null && topicBeans.size() > 0) {
            labelsView.setVisibility(View.VISIBLE);
            // Labels get a grey tag background, 2dp padding and a fixed text colour; a null topic
            // shows empty text.
            labelsView.setLabels(item.getTopics(), new LabelsView.LabelConfig<TopicBean>() {
                @Override
                public int getBackgroundRes(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_ic_find_head_tag_gray;
                }

                @Override
                public int getTextStyle(TextView label, int position, TopicBean data) {
                    return 3;
                }

                @Override
                public int getPadding(TextView label, int position, TopicBean data) {
                    return AutoSizeUtils.dp2px(getContext(), 2);
                }

                @Override
                public CharSequence getLabelText(TextView label, int position, TopicBean data) {
                    return data == null ? "" : data.getTitle();
                }

                @Override
                public int getSelectedBackgroundRes(TextView label, int position, TopicBean data) {
                    return R.drawable.zentetec_select_man_perfect;
                }

                @Override
                public int getTextColor(TextView label, int position, TopicBean data) {
                    return Color.parseColor("#474747");//固定颜色
                }
            });
        } else {
            labelsView.setVisibility(View.GONE);
        }
        // The click listener is attached whether or not topics exist; clicks open the topic's
        // detail page.
        labelsView.setOnLabelClickListener((label, data, position) -> {
            onTopicLabelClick(label, data, position);
        });
        // Subclass content is bound after the shared fields, and the counters are written again
        // afterwards, so those values replace anything bindExtra sets on the same views.
        bindExtra(helper, item);

        helper.setText(R.id.tvCommentNum, item.getCommentCntStr());
        helper.setText(R.id.tvLikeNum, item.getLikeCntStr());
        // A gift count of 0 shows the word "礼物" instead of a number.
        helper.setText(R.id.tvGift, item.getGiftCnt()==0 ? "礼物" : item.getGiftCntStr());
    }

    @Override
    public void convert(BaseViewHolder helper, MomentData item, List<?> payloads) {
        // Partial bind used when the adapter notifies a row with payloads; the loop looks for a
        // like change first.
        super.convert(helper, item, payloads);
        //优化页面不必要的刷新，分别刷新部分局部view
        for (Object object : payloads) {
            // The first "like" or "unlike" string refreshes the like icon, plays the SVGA
            // animation only when the moment is now liked, updates the like count and returns,
            // which skips the greeting and counter refresh below.
            if (object instanceof String) {
                if (object.equals("unlike") || object.equals("like")) {
                    ImageView ivLike = helper.getView(R.id.ivLike);
                    ivLike.setSelected(item.getLikeFlag() == 1);
                    SVGAImageView svgaLike = helper.getView(R.id.svgaLike);
                    if (ivLike.isSelected()) {
                        svgaLike.setVisibility(View.VISIBLE);
                        svgaLike.startAnimation();
                    } else {
                        svgaLike.setVisibility(View.GONE);
                    }
                    helper.setText(R.id.tvLikeNum, item.getLikeCntStr());
                    return;
                }
            }
        }
        // Any other payload refreshes the greeting button and counters, labelled as in the full
        // bind.
        if (item.getFirstSendMsg() == 1) {
            helper.getView(R.id.llWomenHi).setSelected(true);
            helper.getView(R.id.iv_like).setSelected(true);
            helper.getView(R.id.tv_lke).setSelected(true);
            helper.setText(R.id.tv_lke, "私聊");
        } else {
            helper.getView(R.id.llWomenHi).setSelected(false);
            helper.getView(R.id.iv_like).setSelected(false);
            helper.getView(R.id.tv_lke).setSelected(false);
            helper.setText(R.id.tv_lke, UserInfo.getInstance().isMan() ? "喜欢" : "心动");
            if (!item.getUserBase().isMan()) {
                helper.setText(R.id.tv_lke, "喜欢");
            }
        }

        helper.setText(R.id.tvCommentNum, item.getCommentCntStr());
        helper.setText(R.id.tvLikeNum, item.getLikeCntStr());
        helper.setText(R.id.tvGift, item.getGiftCnt()==0 ? "礼物" : item.getGiftCntStr());
    }

    /**
     * Casts the label data to TopicBean, which holds because convert fills the labels from the
     * moment's topic list.
     */
    private void onTopicLabelClick(TextView label, Object data, int position) {
        TopicBean topicBean = (TopicBean) data;
        TopicDetailsActivity.start(getContext(), topicBean);
    }

    /**
     * Called near the end of the full bind for each subclass's own views, before the counters are
     * rewritten.
     */
    public abstract void bindExtra(BaseViewHolder helper, MomentData item);
}
