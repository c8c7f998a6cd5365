/*
 * Shows a static page of pairing tips. It sets the layout and styles the status bar white with
 * dark icons, makes the toolbar back button finish the screen, and sets the toolbar title. It then
 * fills five tip rows, passing ColorTextUtils each full sentence, the phrase or phrases to mark in
 * it, and the main color resource. A last row shows the per-minute cost, built from a value on the
 * launching intent.
 */
package com.zy.gamapp.ui.home.homefragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import coin.CoinUnit;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.feature.home.R;

public class FateMatchMethodActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fate_match_methon);
        // fitsSystemWindows(true) keeps the layout from being drawn under the status bar, and dark
        // font keeps the icons readable on the white bar.
        ImmersionBar.with(this)
                .statusBarColor(com.zy.gamlib.R.color.white)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        TextView tv_1 = this.findViewById(R.id.text1);
        TextView tv_2 = this.findViewById(R.id.text2);
        TextView tv_3 = this.findViewById(R.id.text3);
        TextView tv_4 = this.findViewById(R.id.text4);
        TextView tv_5 = this.findViewById(R.id.text5);
        TextView tv_7 = this.findViewById(R.id.text7);
        //返回
        findViewById(com.zy.gamapp.general.business.R.id.toolbar_back_all).setOnClickListener(v -> finish());
        ((TextView) findViewById(com.zy.gamapp.general.business.R.id.toolbar_title)).setText("配对技巧");

        tv_1.setText(ColorTextUtils.setSignalSpanClick("1.精致自然地妆容能快速给男用户留下深刻的印象，素颜的效果会打折扣。",
                "素颜的效果会打折扣。",
                com.zy.gamapp.feature.dynamic.R.color.main,null));
        tv_2.setText(ColorTextUtils.setSignalSpanClick("2.姿势优雅，且保持与屏幕合适的距离与角度！( 躺着趴着/太靠近屏幕或角度不对，可能会让你出现大饼脸、双下巴大鼻孔哦 ）",
                "( 躺着趴着/太靠近屏幕或角度不对，可能会让你出现大饼脸、双下巴大鼻孔哦 ）",
                com.zy.gamapp.feature.dynamic.R.color.main,null));
        tv_3.setText(ColorTextUtils.setSignalSpanClick("3.耐心等待，可别等待几十秒就放弃配对哦！因为很可能下一秒就配对成功了。",
                "很可能下一秒就配对成功了。",
                com.zy.gamapp.feature.dynamic.R.color.main,null));
        tv_4.setText(ColorTextUtils.setSignalSpanClick("4.可通过“后台等待”功能，一边等待配对一边聊天，让你告别“等待焦虑症”。",
                "“后台等待”",
                com.zy.gamapp.feature.dynamic.R.color.main,null));
        // This call takes the color and null first, then several phrases as trailing arguments, so
        // three separate parts of one sentence are marked.
        tv_5.setText(ColorTextUtils.setSignalSpanClick("5.禁止涉黄/低俗/不露脸/聊天敷衍/诱导联系方式等行为，一旦被系统检测到会关闭权限或视情况封号处理。",
                com.zy.gamapp.feature.dynamic.R.color.main,null,
                "涉黄/低俗/不露脸/聊天敷衍/诱导联系方式等行为","关闭权限","封号"));


        // If the intent has no "diamond" extra, the cost defaults to 50. The unit comes from
        // CoinUnit.getName(), so an intent carrying 30 gives "8.缘分配对视频消耗30" followed by the unit
        // name and "/分钟".
        tv_7.setText(String.format("8.缘分配对视频消耗%s%s/分钟",getIntent().getIntExtra("diamond",50),CoinUnit.getName()));
    }
}
