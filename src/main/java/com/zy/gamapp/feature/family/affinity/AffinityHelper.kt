/*
 * Maps an affinity relation's integer subType to its drawables, colour strings and display name,
 * shows the apply or result dialog for a relation record, and runs a one-second countdown. Each
 * subType mapper lists 1 through 7 and sends any other value, including 0 or negatives, to the
 * same friend fallback, so a new subType must be added to every mapper to keep them in step.
 * startCountdown builds a CountdownTicker, which formats each tick with formatCountdown and emits
 * a final zero string before calling the finish callback.
 */
package com.zy.gamapp.feature.family.affinity

import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord
import com.zy.gamapp.feature.family.R

/**
 * 挚友管理
 *
 */
object AffinityHelper {

    /**
     * 处理申请结果弹框的显示
     */
    fun showApplyDialog(activity: FragmentActivity, record: AffinityRelationRecord?){
        // A null record shows nothing.
        record?: return
        // Only state 0 opens the apply dialog. Its sender flag is true when the record's
        // fromUserId, as a string, equals the logged-in user's id, so the dialog can tell whether
        // the viewer sent or received the request.
        if (record.state == 0) {
            //状态为0时弹出申请框
            AffinityApplyDialogFragment.newInstance(record.fromUserNickName, record.fromUserHeadImgUrl, record.toUserNickName, record.toUserHeadImgUrl, record.subType, record.giftStaticImgUrl, record.giftTitle, record.giftDiamond, record.inviteExpireTime,record.fromUserId.toString() == UserInfo.getInstance().userId,record.id,record.effectUrl,record.md5Key).show(activity.supportFragmentManager, "AffinityApplyDialogFragment")
        } else {
            // Any nonzero state opens the result dialog, with the state passed through so that
            // dialog picks its own look; its last three arguments are always two empty strings and
            // false here.
            AffinityApplyResultDialogFragment.newInstance(record.fromUserHeadImgUrl,record.toUserHeadImgUrl,record.state,record.subType,"","",false).show(activity.supportFragmentManager, "AffinityApplyResultDialogFragment")
        }
    }

    /**
     * 获取倒计时字符串
     */
    fun formatCountdown(totalSeconds: Long): String {
        // Example: 3725 seconds gives 1 hour, then 3725 % 3600 = 125 gives 2 minutes, and 3725 %
        // 60 gives 5 seconds, so the result is "01:02:05". Hours never wrap at 24, so 90000
        // seconds gives "25:00:00".
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        // %02d pads to at least two digits but does not cut longer values, so 100 or more hours
        // prints three or more hour digits.
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * 获取关系一级等级图标
     */
    fun getLevelOneIcon(subType: Int): Int {
        // Uses the same subType keys as the other mappers; any unlisted value gets the friend
        // icon.
        return when (subType) {
            1 -> R.drawable.zentetec_affinity_confidant_lv1
            2 -> R.drawable.zentetec_affinity_baby_lv1
            3 -> R.drawable.zentetec_affinity_brother_lv1
            4 -> R.drawable.zentetec_affinity_girls_lv1
            5 -> R.drawable.zentetec_affinity_family_lv1
            6 -> R.drawable.zentetec_affinity_follow_lv1
            7 -> R.drawable.zentetec_affinity_master_lv1
            else -> R.drawable.zentetec_affinity_friend_lv1
        }
    }

    /**
     * 获取关系二级等级图标
     */
    fun getLevelTwoIcon(subType: Int): Int {
        // Same subType keys as getLevelOneIcon, returning the second-level icon of each type.
        return when (subType) {
            1 -> R.drawable.zentetec_affinity_confidant_lv2
            2 -> R.drawable.zentetec_affinity_baby_lv2
            3 -> R.drawable.zentetec_affinity_brother_lv2
            4 -> R.drawable.zentetec_affinity_girls_lv2
            5 -> R.drawable.zentetec_affinity_family_lv2
            6 -> R.drawable.zentetec_affinity_follow_lv2
            7 -> R.drawable.zentetec_affinity_master_lv2
            else -> R.drawable.zentetec_affinity_friend_lv2
        }
    }

    /**
     * 获取当前关系的背景图
     */
    fun getRelationBgRes(subType:Int):Int{
        // Any subType outside 1 to 7 gets the friend background.
        return when (subType) {
            1 -> {
                R.drawable.zentetec_affinity_confidant_relation_bg
            }

            2 -> {
                R.drawable.zentetec_affinity_baby_relation_bg
            }

            3 -> {
                R.drawable.zentetec_affinity_brother_relation_bg
            }

            4 -> {
                R.drawable.zentetec_affinity_girls_relation_bg
            }

            5 -> {
                R.drawable.zentetec_affinity_family_relation_bg
            }

            6 -> {
                R.drawable.zentetec_affinity_follow_relation_bg
            }

            7 -> {
                R.drawable.zentetec_affinity_master_relation_bg
            }

            else -> {
                R.drawable.zentetec_affinity_friend_relation_bg
            }

        }
    }

    /**
     * 获取当前关系的文字背景图
     */
    fun getTextBgRes(subType:Int):Int{
        // Any subType outside 1 to 7 gets the friend text background.
        return when (subType) {
            1 -> {
                R.drawable.zentetec_affinity_confidant_text_bg
            }

            2 -> {
                R.drawable.zentetec_affinity_baby_text_bg
            }

            3 -> {
                R.drawable.zentetec_affinity_brother_text_bg
            }

            4 -> {
                R.drawable.zentetec_affinity_girls_text_bg
            }

            5 -> {
                R.drawable.zentetec_affinity_family_text_bg
            }

            6 -> {
                R.drawable.zentetec_affinity_follow_text_bg
            }

            7 -> {
                R.drawable.zentetec_affinity_master_text_bg
            }

            else -> {
                R.drawable.zentetec_affinity_friend_text_bg
            }

        }
    }

    /**
     * 按秒数启动倒计时，每秒回调一次格式化后的剩余时间
     */
    fun startCountdown(
        seconds: Long,
        onTick: (String) -> Unit,
        onFinish: () -> Unit
    ): CountDownTimer {
        // Seconds are converted to milliseconds for CountDownTimer. The timer comes back already
        // started, so the caller must keep it and call cancel() to stop further callbacks.
        return CountdownTicker(onTick,onFinish,seconds * 1000).start()
    }

    /**
     * 获取当前关系的主题颜色
     */
    fun getThemeColor(subType:Int):String{
        // The colour comes back as a "#RRGGBB" string rather than a colour int, so callers must
        // parse it before use.
        return when (subType) {
            1 -> {
                "#FC8745"
            }

            2 -> {
                "#F63E83"
            }

            3 -> {
                "#398EFF"
            }

            4 -> {
                "#FF1BEB"
            }

            5 -> {
                "#FC4860"
            }

            6 -> {
                "#8F65F9"
            }

            7 -> {
                "#5948FF"
            }

            else -> {
                "#1086EE"
            }

        }
    }

    /**
     * 获取关系样式的颜色
     */
    fun getRelationColor(subType:Int):String{
        // Same key set as getThemeColor, also returned as a hex string; unlisted values get the
        // fallback colour.
        return when (subType) {
            1 -> {
                "#B49A8C"
            }

            2 -> {
                "#B5768E"
            }

            3 -> {
                "#7687B5"
            }

            4 -> {
                "#B68AB5"
            }

            5 -> {
                "#B78393"
            }

            6 -> {
                "#9884BE"
            }

            7 -> {
                "#817AD1"
            }

            else -> {
                "#64A5BE"
            }

        }
    }

    /**
     * 获取关系名称
     */
    fun getRelationName(subType:Int):String{
        // Returns the display label for each relation type; unlisted values get the fallback
        // label.
        return when (subType) {
            1 -> {
                "知己"
            }

            2 -> {
                "宝贝"
            }

            3 -> {
                "兄弟"
            }

            4 -> {
                "闺蜜"
            }

            5 -> {
                "家人"
            }

            6 -> {
                "跟班"
            }

            7 -> {
                "师徒"
            }

            else -> {
                "玩伴"
            }

        }
    }

    /**
     * Fixed tick interval of 1000 ms; the caller supplies the total duration in milliseconds.
     */
    class CountdownTicker(
        private val onTickAction: (String) -> Unit,
        private val onFinishAction: () -> Unit,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so 2500 ms left is shown as "00:00:02".
            val totalSeconds = millisUntilFinished / 1000
            onTickAction(formatCountdown(totalSeconds))
        }

        override fun onFinish() {
            // CountDownTimer calls onFinish in place of a last tick at zero, so the display is set
            // to zero here before the finish action runs.
            onTickAction("00:00:00")
            onFinishAction()
        }
    }

}
