// Stand-in for the XPopup library (com.lxj.xpopup): the popup lifecycle listener.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Only onDismiss here; the XPopupCallback of XPopup also declares onShow and other lifecycle
 * calls.
 */
public interface XPopupCallback {
    void onDismiss(BasePopupView popupView);
}
