// Stand-in for TUIKit's gift combo listener (the Tencent UI kit is not served).
package com.tencent.qcloud.tuikit.tuigift.listener;

import com.tencent.qcloud.tuicore.model.TUIGiftModel;

public interface OnComboClickListener {
    void onComboSend(TUIGiftModel giftModel, int combCount);

    void onComboFinish(TUIGiftModel giftModel);

    void onComboCount(TUIGiftModel giftModel, int count);

    void onComboUpdate(TUIGiftModel giftModel);
}
