package com.zy.gamapp.feature.chat;

import static com.zy.gamapp.ServerTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.ChatDetailResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageGiftHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageHeaderHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.zy.gamapp.ServerTestSupport;
import com.zy.gamapp.feature.api.ChatApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class ChatCardsTest {
    /** The IM stand-in keeps its conversations for the whole run: each test talks to a new partner. */
    private static int lastPartner = 30000;
    private final V2TIMMessageManager im = V2TIMManager.getMessageManager();
    private String partner;

    @Before
    public void setUp() {
        ServerTestSupport.startServer();
        ServerTestSupport.clearStores();
        UserInfo.getInstance().setUserId("10001");
        partner = String.valueOf(++lastPartner);
    }

    private V2TIMMessage receive(String type, String json) {
        V2TIMMessage message = im.createCustomMessage(json.getBytes(StandardCharsets.UTF_8), type, null);
        im.insertC2CMessageToLocalStorage(message, partner, partner, null);
        return message;
    }

    private V2TIMMessage send(String type, String json) {
        V2TIMMessage message = im.createCustomMessage(json.getBytes(StandardCharsets.UTF_8), type, null);
        im.sendMessage(message, partner, null, 0, false, null, null);
        return message;
    }

    /** Opens the chat with the partner the way other screens do, through ChatApi. */
    private ChatActivity open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChatApi.Companion.openChat(caller, partner, "小美");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return chat;
    }

    private static View card(ChatActivity chat, int position) {
        RecyclerView list = chat.findViewById(com.zy.gamapp.feature.chat.R.id.rvMessages);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no card at " + position, holder);
        return holder.itemView;
    }

    private static void assertProfileOpened(ChatActivity chat, String userId) {
        Intent profile = shadowOf(chat).getNextStartedActivity();
        assertEquals("com.zy.gamapp.feature.profile.UserDetailActivity", profile.getComponent().getClassName());
        assertEquals(userId, profile.getStringExtra("userId"));
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static int drawableRes(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static final String ROSE = "[{\"giftIconPath\":\"gift/rose.png\",\"desc\":\"玫瑰\",\"giftNumber\":3}]";

    @Test
    public void giftCardShowsTheGiftPlaysItOnceAndSendsGifts() {
        receive("gift", ROSE);
        ChatActivity chat = open();
        View card = card(chat, 1);
        assertEquals(View.VISIBLE, card.findViewById(R.id.left_layout).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.right_layout).getVisibility());
        assertEquals("玫瑰 ×3", text(card, R.id.left_gift_description_tv));
        assertEquals("回赠礼物", text(card, R.id.left_gift_value_tv));
        View effect = chat.findViewById(com.zy.gamapp.feature.chat.R.id.ivGiftEffect);
        assertEquals(View.VISIBLE, effect.getVisibility());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.GONE, effect.getVisibility());

        card.findViewById(R.id.left_gift_icon).performClick();
        assertEquals(View.VISIBLE, effect.getVisibility());

        card.findViewById(R.id.left_gift_value_tv).performClick();
        ShadowLooper.idleMainLooper();
        View sent = card(chat, 2);
        assertEquals(View.VISIBLE, sent.findViewById(R.id.right_layout).getVisibility());
        assertEquals("玫瑰 ×3", text(sent, R.id.right_gift_description_tv));
        assertEquals("继续送礼", text(sent, R.id.right_gift_value_tv));

        ChatActivity again = open();
        card(again, 2);
        assertEquals(View.GONE, again.findViewById(com.zy.gamapp.feature.chat.R.id.ivGiftEffect).getVisibility());
    }

    @Test
    public void giftStylesFollowTheInteractReply() {
        ChatActivity chat = open();
        String[] replies = {"", ",\"interactReply\":true", ",\"interactReply\":false"};
        int[] selfTags = {0, R.drawable.zentetec_send_status3, R.drawable.zentetec_send_status1};
        int[] otherTags = {0, R.drawable.zentetec_send_status3, R.drawable.zentetec_send_status2};
        for (int i = 0; i < replies.length; i++) {
            String json = "{\"desc\":\"玫瑰\",\"giftNumber\":1" + replies[i] + "}";
            View self = bindGift(chat, send("gift", json));
            TextView selfButton = self.findViewById(R.id.right_gift_value_tv);
            assertEquals(selfTags[i], drawableRes(self.findViewById(R.id.tv_right_interaction_tag)));
            assertEquals(i == 0 ? Color.parseColor("#FB517A") : Color.WHITE, selfButton.getCurrentTextColor());
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, self.findViewById(R.id.tv_send_text_right).getVisibility());

            View other = bindGift(chat, receive("gift", json));
            assertEquals(otherTags[i], drawableRes(other.findViewById(R.id.tv_left_interaction_tag)));
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, other.findViewById(R.id.tv_send_text_left).getVisibility());
        }
        // An empty or broken gift shows no card.
        for (String broken : new String[]{"", "not json"}) {
            View card = bindGift(chat, receive("gift", broken));
            assertEquals(View.GONE, card.findViewById(R.id.left_layout).getVisibility());
            assertEquals(View.GONE, card.findViewById(R.id.right_layout).getVisibility());
        }
    }

    private static View bindGift(ChatActivity chat, V2TIMMessage message) {
        View item = LayoutInflater.from(chat).inflate(R.layout.message_adapter_item_content, null);
        MessageGiftHolder holder = new MessageGiftHolder(item);
        holder.layoutViews(MessageInfoUtil.TIMMessages2MessageInfos(Collections.singletonList(message)).get(0), 0);
        return item;
    }

    @Test
    public void guessBoxPlaysOnceThenShowsItsResult() {
        V2TIMMessage stored = receive("guess_box", "{\"id\":\"2\"}");
        ChatActivity chat = open();
        View card = card(chat, 1);
        ImageView result = card.findViewById(R.id.ivShowType);
        View animation = card.findViewById(R.id.ivShowType2);
        assertEquals(View.GONE, result.getVisibility());
        assertEquals(View.VISIBLE, animation.getVisibility());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, result.getVisibility());
        assertEquals(View.GONE, animation.getVisibility());
        assertEquals(R.drawable.zentetec_game_guess2, drawableRes(result));
        assertEquals(1, stored.getLocalCustomInt());

        View later = card(open(), 1);
        assertEquals(View.VISIBLE, later.findViewById(R.id.ivShowType).getVisibility());
        assertEquals(View.GONE, later.findViewById(R.id.ivShowType2).getVisibility());

        // A box without an id still shows its card.
        receive("guess_box", "{}");
        assertNotNull(card(open(), 2));
    }

    @Test
    public void headerCardLoadsThePartnersDetails() {
        partner = "10010";
        ChatActivity chat = open();
        await(() -> card(chat, 0).findViewById(R.id.clRoot).getVisibility() == View.VISIBLE);
        View header = card(chat, 0);
        assertEquals(View.GONE, header.findViewById(R.id.load_message_bar).getVisibility());
        int age = Period.between(LocalDate.of(1998, 5, 20), LocalDate.now()).getYears();
        TextView ageText = header.findViewById(R.id.ageTv);
        assertEquals(String.valueOf(age), ageText.getText().toString());
        assertEquals(Color.parseColor("#FF487F"), ageText.getCurrentTextColor());
        assertEquals(R.mipmap.zentetec_chat_ic_gender_female, drawableRes(header.findViewById(R.id.genderIv)));
        assertEquals(View.VISIBLE, header.findViewById(R.id.realAuthLl).getVisibility());
        LinearLayout chips = header.findViewById(R.id.llView);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            texts.add(((TextView) chips.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("深圳市南...", "165cm", "设计师"), texts);
        RecyclerView photos = header.findViewById(R.id.rcvPic);
        assertEquals(View.VISIBLE, photos.getVisibility());
        assertEquals(1, photos.getAdapter().getItemCount());
        assertEquals("她说：喜欢旅行和猫", text(header, R.id.tvDeclaration));

        header.findViewById(R.id.clRoot).performClick();
        assertProfileOpened(chat, "10010");
    }

    @Test
    public void headerShowsASpinnerWhileLoadingAndDefaultsForAnEmptyProfile() {
        ChatActivity chat = open();
        MessageHeaderHolder loading = header(chat);
        loading.setLoadingStatus(true, false);
        loading.layoutViews(null, 0);
        assertEquals(View.VISIBLE, loading.itemView.findViewById(R.id.load_message_bar).getVisibility());
        assertEquals(View.GONE, loading.itemView.findViewById(R.id.clRoot).getVisibility());

        MessageHeaderHolder loaded = header(chat);
        loaded.setChatDetailResponse(new Gson().fromJson("{\"toUserUB\":{\"gender\":1},\"distance\":\"1.2km\"}", ChatDetailResponse.class));
        loaded.layoutViews(null, 0);
        View card = loaded.itemView;
        assertEquals(View.VISIBLE, card.findViewById(R.id.clRoot).getVisibility());
        assertEquals("未知", text(card, R.id.ageTv));
        assertEquals(Color.parseColor("#699CFF"), ((TextView) card.findViewById(R.id.ageTv)).getCurrentTextColor());
        assertEquals(View.GONE, card.findViewById(R.id.realAuthLl).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.rcvPic).getVisibility());
        assertEquals("1.2km", ((TextView) ((ViewGroup) card.findViewById(R.id.llView)).getChildAt(0)).getText().toString());
        assertEquals("对方很懒，什么都没留下", text(card, R.id.tvDeclaration));
    }

    private static MessageHeaderHolder header(ChatActivity chat) {
        return new MessageHeaderHolder(LayoutInflater.from(chat).inflate(R.layout.message_adapter_item_header, null));
    }

    private static String interact(String inner) {
        return new Gson().toJson(Collections.singletonMap("content", inner));
    }

    @Test
    public void interactionGiftShowsBothAvatarsAndTheTip() {
        receive("interact_gift", interact("{\"content\":\"小美送给你一个拥抱\",\"fromHeadImgUrl\":\"http://127.0.0.1/a.png\",\"toHeadImgUrl\":\"http://127.0.0.1/b.png\"}"));
        ChatActivity chat = open();
        View card = card(chat, 1);
        assertEquals("小美送给你一个拥抱", text(card, R.id.tv_interact_tips));
        ViewGroup.LayoutParams size = card.findViewById(R.id.cl_message_interact_gift).getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, size.width);
        assertEquals((int) (120 * chat.getResources().getDisplayMetrics().density + 0.5f), size.height);

        card.findViewById(R.id.avatar_left).performClick();
        assertProfileOpened(chat, partner);
        card.findViewById(R.id.avatar_right).performClick();
        assertProfileOpened(chat, "10001");
    }

    @Test
    public void interactionGiftWithEmptyOrBadContentCollapses() {
        receive("interact_gift", interact("{\"content\":\"\",\"fromHeadImgUrl\":\"a\",\"toHeadImgUrl\":\"b\"}"));
        receive("interact_gift", "{\"content\":\"not json\"}");
        ChatActivity chat = open();
        for (int position = 1; position <= 2; position++) {
            ViewGroup.LayoutParams size = card(chat, position).findViewById(R.id.cl_message_interact_gift).getLayoutParams();
            assertEquals(0, size.width);
            assertEquals(0, size.height);
        }
    }

    @Test
    public void loverOpenTipShowsTheCountAndOpensItsLink() {
        receive("lover_open", "{\"content\":\"你们解锁了情侣空间\",\"describe\":\"3\",\"url\":\"https://example.com/lover\"}");
        receive("lover_open", "{\"content\":\"情侣空间已开启\"}");
        ChatActivity chat = open();
        View counted = card(chat, 1);
        TextView content = counted.findViewById(R.id.tvContent);
        assertEquals("你们解锁了情侣空间", content.getText().toString());
        assertTrue(content.getPaint().getShader() instanceof LinearGradient);
        assertEquals(View.VISIBLE, counted.findViewById(R.id.tvCloseNum).getVisibility());
        assertEquals("3", text(counted, R.id.tvCloseNum));
        assertEquals(R.drawable.zentetec_msg_title_bg3, drawableRes(counted.findViewById(R.id.ivTitle2)));

        View plain = card(chat, 2);
        assertEquals(View.GONE, plain.findViewById(R.id.tvCloseNum).getVisibility());
        assertEquals(R.drawable.zentetec_msg_title_bg4, drawableRes(plain.findViewById(R.id.ivTitle2)));

        counted.findViewById(R.id.ivBtn).performClick();
        Intent link = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/lover", link.getDataString());
        // A card without a link does nothing (and the chat stays).
        plain.findViewById(R.id.ivBtn).performClick();
        assertNull(shadowOf(chat).getNextStartedActivity());
    }
}
