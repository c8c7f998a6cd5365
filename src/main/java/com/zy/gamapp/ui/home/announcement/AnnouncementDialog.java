/*
 * Builds a queued popup that lays out the given announcements, in list order, inside the
 * noticeList container and closes when tvKnow is tapped. The list and the position are set through
 * the setters before the popup is shown.
 */
package com.zy.gamapp.ui.home.announcement;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.gamapp.R;
import com.zy.gamapp.dialogs.QueuedPopupView;
import com.zy.gamlib.bean.AnnouncementResponse;

import java.util.List;

/**
 * The system announcements of one page position, each title over its text.
 */
public class AnnouncementDialog extends QueuedPopupView {
    private List<AnnouncementResponse.Announcement> list;
    private String pagePosition;

    public AnnouncementDialog(Context context) {
        super(context);
    }

    /**
     * Must hold a non-null list before the popup is created, because onCreate iterates it
     * directly.
     */
    public void setList(List<AnnouncementResponse.Announcement> list) {
        this.list = list;
    }

    public void setPagePosition(String pagePosition) {
        this.pagePosition = pagePosition;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_announcement;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout container = findViewById(R.id.noticeList);
        // Each notice adds two views, title first, so three notices give six children.
        for (AnnouncementResponse.Announcement notice : list) {
            TextView title = new TextView(getContext());
            title.setText(notice.getTitle());
            // setTextSize(float) is in sp, so titles follow the user's font scale.
            title.setTextSize(16);
            TextView content = new TextView(getContext());
            content.setText(notice.getContent());
            container.addView(title);
            container.addView(content);
        }
        findViewById(R.id.tvKnow).setOnClickListener(v -> dismiss());
    }
}
