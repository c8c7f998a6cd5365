/*
 * Confirm callback for a BaseXpopup dialog. When the user confirms, it clears the invite code on
 * the PerfectPersonDataActivity it holds.
 */
package app.login;

import com.zy.gamapp.ui.login.PerfectPersonDataActivity;
import com.zy.gamlib.base.view.BaseXpopup;

public final class PerfectDataConfirmListener implements BaseXpopup.OnConfirmListener {
    public final PerfectPersonDataActivity activity;

    public PerfectDataConfirmListener(PerfectPersonDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.clearInviteCode();
    }
}
