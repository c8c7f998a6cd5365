package com.tencent.liteav.showlive.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.liteav.showlive.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PkRuleDialogTest {
    /** Job 28: a caller shows the PK rules; the confirm button closes them. */
    @Test
    public void showsRulesAndClosesOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BasePopupView popup = new XPopup.Builder(activity).asCustom(new PkRuleDialog(activity)).show();
        ShadowLooper.idleMainLooper();
        assertTrue(popup.isShow());

        popup.findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(popup.isShow());
    }
}
