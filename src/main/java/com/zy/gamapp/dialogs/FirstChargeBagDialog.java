package com.zy.gamapp.dialogs;

import android.content.Context;

/**
 * The first-charge gift bag: the same offer card as the returning user's, under its own title.
 */
public class FirstChargeBagDialog extends BackUserChargeDialog {

    public FirstChargeBagDialog(Context context) {
        super(context);
    }

    /**
     * The only difference from BackUserChargeDialog.
     */
    @Override
    protected String getTitle() {
        return "首充礼包";
    }
}
