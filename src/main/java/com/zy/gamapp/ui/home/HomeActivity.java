package com.zy.gamapp.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.databinding.ActivityHomeBinding;
import com.zy.gamapp.feature.dynamic.dynamic.DynamicFragment;
import com.zy.gamapp.network.ApiClient;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.ui.home.homefragment.ManHomeFragment;
import com.zy.gamlib.bean.AnnouncementResponse;

import org.greenrobot.eventbus.EventBus;

import event.MessageEvent;
import startup.LoginInitializer;

/**
 * The home screen that a logged-in user lands on: the bottom tabs switch between the pages, each
 * made once and kept while another is shown. A tab without a page stays unselectable.
 */
public class HomeActivity extends AppCompatActivity {
    public static final String TAB_HOME = "home";
    public static final String TAB_DYNAMIC = "dynamic";
    public static final String TAB_VIDEO = "video";
    public static final String TAB_CONVERSATION = "conversation";
    public static final String TAB_MINE = "mine";

    private ActivityHomeBinding binding;
    private String currentTab;

    /**
     * A plain intent with no flags. Callers finish the screen they leave themselves.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Every path into home (a login, a relaunch with a stored session, a finished profile)
        // starts what a login starts.
        LoginInitializer.getInstance().init();
        // The button and its surrounding layout both open the same tab, so a tap anywhere on the
        // tab counts.
        binding.homeTab.setOnClickListener(v -> showTab(TAB_HOME));
        binding.homeTabLayout.setOnClickListener(v -> showTab(TAB_HOME));
        binding.dynamicTab.setOnClickListener(v -> showTab(TAB_DYNAMIC));
        binding.dynamicTabLayout.setOnClickListener(v -> showTab(TAB_DYNAMIC));
        // A tab without a page does not stay checked: showTab checks the current tab again.
        binding.videoTab.setOnClickListener(v -> showTab(TAB_VIDEO));
        binding.conversationTab.setOnClickListener(v -> showTab(TAB_CONVERSATION));
        binding.mineTab.setOnClickListener(v -> showTab(TAB_MINE));
        // The pages load the user's tasks as on any change of them (event 19, sticky for the
        // pages that come later).
        EventBus.getDefault().postSticky(new MessageEvent(19));
        // This runs after the sticky post, so the home page created here can already find event
        // 19.
        showTab(TAB_HOME);
        loadAnnouncements();
    }

    /** The system notices, posted sticky for the pages that pop those of their position. */
    private void loadAnnouncements() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        // Request 98 sends the current user's id under "userId".
        ApiClient.request(this, 98, "userInfo", params, AnnouncementResponse.class, new ResponseCallback<AnnouncementResponse>() {
            @Override
            public void onSuccess(AnnouncementResponse response) {
                // The bean is posted only when it carries a notice list. Because it is sticky, a
                // page that subscribes later still receives it.
                if (response.getResponseBean() != null && response.getResponseBean().getSystemNotices() != null) {
                    EventBus.getDefault().postSticky(response.getResponseBean());
                }
            }
        });
    }

    /** The page of a tab, or null for a tab whose page is not in the app yet. */
    private Fragment createPage(String tab) {
        switch (tab) {
            case TAB_HOME:
                return new ManHomeFragment();
            case TAB_DYNAMIC:
                return new DynamicFragment();
            default:
                return null;
        }
    }

    /**
     * Switches to a tab's page and then re-syncs all five buttons. Tapping the current tab only
     * re-syncs them. A tab without a page leaves currentTab as it was, so its button is unchecked
     * again.
     */
    public void showTab(String tab) {
        FragmentManager fm = getSupportFragmentManager();
        // A page is kept under its tab name as the fragment tag, so a second visit finds and
        // reuses the page instead of making a new one.
        Fragment page = fm.findFragmentByTag(tab);
        if (!tab.equals(currentTab)) {
            if (page == null) {
                page = createPage(tab);
            }
            if (page != null) {
                FragmentTransaction transaction = fm.beginTransaction();
                Fragment current = currentTab == null ? null : fm.findFragmentByTag(currentTab);
                if (current != null) {
                    // The outgoing page is hidden, not removed, so it keeps its views and state
                    // while another tab is shown.
                    transaction.hide(current);
                }
                if (page.isAdded()) {
                    transaction.show(page);
                } else {
                    transaction.add(binding.flLayout.getId(), page, tab);
                }
                // commitNow applies the change at once, so the home page is already added when
                // refreshFateMatch is called on it below.
                transaction.commitNow();
                currentTab = tab;
                if (page instanceof ManHomeFragment) {
                    // Coming to the home tab offers the fate-match card, through the pop queue.
                    ((ManHomeFragment) page).refreshFateMatch();
                }
            }
        }
        // Every button is set from currentTab, so at most one is checked. While currentTab is
        // still null, none is.
        checkTab(binding.homeTab, TAB_HOME);
        checkTab(binding.dynamicTab, TAB_DYNAMIC);
        checkTab(binding.videoTab, TAB_VIDEO);
        checkTab(binding.conversationTab, TAB_CONVERSATION);
        checkTab(binding.mineTab, TAB_MINE);
    }

    private void checkTab(RadioButton button, String tab) {
        button.setChecked(tab.equals(currentTab));
    }

    public String getCurrentTab() {
        return currentTab;
    }
}
