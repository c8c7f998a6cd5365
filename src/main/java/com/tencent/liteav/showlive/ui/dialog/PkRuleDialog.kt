/*
 * Shows a centered popup with the dialog_pk_rule layout, which closes when the tvConfirm view is
 * tapped.
 */
package com.tencent.liteav.showlive.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.liteav.showlive.R

class PkRuleDialog(context: Context) : CenterPopupView(context) {
    /**
     * The popup library inflates this layout ID as the popup's content.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pk_rule
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
        }
    }
}
