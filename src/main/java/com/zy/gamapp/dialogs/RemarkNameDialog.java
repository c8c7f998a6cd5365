/*
 * Inflates DialogRemarkNameBinding in onCreate and prefills the field with remark, so setRemark
 * must be called before creation. Cancel only dismisses. Save trims the text, dismisses and then
 * reports it. A cleared field is reported as "".
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import com.lxj.xpopup.core.CenterPopupView;
import com.zy.gamapp.feature.profile.databinding.DialogRemarkNameBinding;

/**
 * Edits the remark name shown for another user; each save reports the new name and closes.
 */
public class RemarkNameDialog extends CenterPopupView {

    public interface RemarkNameListener {
        void onNameChanged(String newName);
    }

    /**
     * Defaults to "" so the field starts empty when setRemark is never called.
     */
    private String remark = "";
    private RemarkNameListener listener;

    public RemarkNameDialog(Context context) {
        super(context);
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setOnSaveListener(RemarkNameListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        // Inflated without attaching to this view; addCentered places the root afterwards.
        DialogRemarkNameBinding binding = DialogRemarkNameBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.contentTv.setText("设置备注名");
        binding.nameEt.setText(remark);
        binding.cancelBtn.setText("取消");
        binding.sureBtn.setText("保存");
        binding.cancelBtn.setOnClickListener(v -> dismiss());
        binding.sureBtn.setOnClickListener(v -> {
            String name = binding.nameEt.getText().toString().trim();
            dismiss();
            if (listener != null) {
                listener.onNameChanged(name);
            }
        });
        addCentered(binding.getRoot());
    }
}
