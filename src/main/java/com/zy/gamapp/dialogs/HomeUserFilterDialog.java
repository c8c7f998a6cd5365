/*
 * Inflates dialog_home_user_filter and wires its two actions in onCreate. Both actions go through
 * send, which dismisses the popup and then passes a HomeFilterBean and a filtered flag to the
 * callback. The first constructor argument is always the opposite of filtered, and the age range
 * goes in the last position.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamapp.R;
import com.zy.gamapp.model.requestBean.HomeFilterBean;

/**
 * The home list filter: age, home town and job. "确定" hands on the filter and whether it holds
 * any condition; "重置" clears it back to the recommend list.
 */
public class HomeUserFilterDialog extends CenterPopupView {
    private OnFilterListener callback;

    public interface OnFilterListener {
        void onFilter(HomeFilterBean filter, boolean filtered);
    }

    public HomeUserFilterDialog(Context context) {
        super(context);
    }

    public void setCallback(OnFilterListener callback) {
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_home_user_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RadioGroup ageGroup = findViewById(R.id.rgAge);
        EditText addressEt = findViewById(R.id.etAddress);
        EditText jobEt = findViewById(R.id.etJob);
        findViewById(R.id.tvReset).setOnClickListener(v -> {
            ageGroup.check(R.id.rbAgeAll);
            addressEt.setText("");
            jobEt.setText("");
            // Reset clears the widgets and then sends a bean with every string empty and filtered
            // set to false.
            send(new HomeFilterBean(true, "", "", "", "", ""), false);
        });
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            RadioButton age = findViewById(ageGroup.getCheckedRadioButtonId());
            // The age range is the checked button's label. No check, or the "all" button, gives
            // "".
            String ageRange = age == null || age.getId() == R.id.rbAgeAll ? "" : age.getText().toString();
            String address = addressEt.getText().toString().trim();
            String job = jobEt.getText().toString().trim();
            // Example: age "all", address "  " (which trims to "") and job "teacher" give filtered
            // true, so the bean's first argument is false.
            boolean filtered = !TextUtils.isEmpty(ageRange) || !TextUtils.isEmpty(address) || !TextUtils.isEmpty(job);
            send(new HomeFilterBean(!filtered, address, job, "", "", ageRange), filtered);
        });
    }

    private void send(HomeFilterBean filter, boolean filtered) {
        // Dismissal comes first. If no callback has been set, the filter is simply dropped.
        dismiss();
        if (callback != null) {
            callback.onFilter(filter, filtered);
        }
    }
}
