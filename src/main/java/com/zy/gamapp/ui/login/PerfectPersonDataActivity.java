/*
 * Collects a new user's profile on one screen (gender, nickname, birthday, avatar and an optional
 * invite code) and hands it to ProfilePresenter. onCreate fills the form from intent extras or
 * SPUtils, or generates a random nickname, picks a default gender and may prefill a birthday; it
 * also asks the presenter to check the token and reads install-trace data for an invite code.
 * submitProfile validates the fields in a fixed order and then uploads either the cropped avatar
 * file or the stored headUrl. The presenter reports back through the CheckTokenView callbacks:
 * onProfileSaved routes to the bind-phone page or home, and showInviteCodeResult opens the
 * invite-code dialog. checkTokenBean decides whether leaving the page first shows a gift-bag
 * dialog.
 */
package com.zy.gamapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.yalantis.ucrop.UCrop;
import com.zy.gamapp.App;
import com.zy.gamapp.databinding.ActivityPerfectPersonDataBinding;
import com.zy.gamapp.dialogs.BirthDayPickerDialog;
import com.zy.gamapp.dialogs.RegisterGiftBagDialog;
import com.zy.gamapp.feature.api.bind.BindPhoneRouter;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.manager.ShareTraceManager;
import com.zy.gamapp.model.responseBean.CheckTokenBean;
import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamapp.ui.login.splash.SplashActivity;
import com.zy.gamapp.utils.GlideUtils;
import com.zy.gamapp.utils.ImageCompressUtils;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamapp.utils.TitleBarUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PermissionTipManager;
import com.zy.gamlib.base.popmanager.PopupCallback;
import com.zy.gamlib.base.popmanager.PopupManager;
import com.zy.gamlib.base.utils.PermissionHelper;
import com.zy.gamlib.base.view.BaseXpopup;
import com.zy.gamlib.web.ImagePicker;
import com.zyxd.zentetec.R;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.login.CheckTokenView;
import app.login.PerfectDataConfirmListener;
import app.login.ProfilePresenter;
import app.login.RandomNicknameGenerator;

import flavor.FlavorConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dialog.LoadingDialog;

/**
 * 完善个人信息
 */
public class PerfectPersonDataActivity extends BaseActivity<ActivityPerfectPersonDataBinding, ProfilePresenter> implements CheckTokenView {

    public LoadingDialog loadingDialog;
    /**
     * Compressed copy of the cropped avatar. It is set only in onActivityResult, either at once or
     * later by the async compress callback, and submitProfile uploads it when headUrl is empty.
     */
    public File avatarFile;
    public Uri avatarUri;
    /**
     * nickname is the last generated or prefilled name, not necessarily the edited text, since
     * submitProfile reads the field itself. headUrl is a remote avatar that wins over avatarFile
     * at submit time until a crop clears it.
     */
    public String nickname, headUrl, wxName;
    public String TAG = PerfectPersonDataActivity.class.getSimpleName();

    public static void start(Context context) {
        Intent intent = new Intent(context, PerfectPersonDataActivity.class);
        context.startActivity(intent);
    }

    /**
     * bindPhone decides where onProfileSaved goes next; the value 2 leads to the bind-phone page.
     */
    public static void startWithProfile(Context context, String nickName, String headUrl, int bindPhone) {
        // onCreate reads these extras: nickName and headUrl prefill the form, and bindPhone
        // defaults to 0 when absent.
        Intent intent = new Intent(context, PerfectPersonDataActivity.class);
        intent.putExtra("nickName", nickName);
        intent.putExtra("headUrl", headUrl);
        intent.putExtra("bindPhone", bindPhone);
        context.startActivity(intent);
    }

    /**
     * Set only by showCheckToken. A non-null response bean makes back presses and the toolbar back
     * button go through the gift-bag dialog in handleExit.
     */
    public CheckTokenBean checkTokenBean;
    public BirthDayPickerDialog birthDayDialog;
    /**
     * 0 来自安装参数 1 用户输入
     */
    public int inviteCodeSource = 1;
    public String inviteCode;
    public int bindPhone;

    /**
     * Empties the typed code and submits again. This only changes what is sent while
     * inviteCodeSource is 1, because submitProfile rereads the field only in that case.
     */
    public void clearInviteCode() {
        binding.edInviteCode.setText("");
        submitProfile();
    }

    /**
     * Install-trace callback. A payload such as "inviteCode=ABC" gives "ABC" from the part after
     * the first '='. The manual input is then hidden and the source becomes 0, so submitProfile
     * keeps this code instead of reading the field. The channel argument is not used.
     */
    private void parseInviteCodeUrl(String channel, String data) {
        if (!TextUtils.isEmpty(data) && data.contains("inviteCode")) {
            try {
                binding.edInviteCode.setVisibility(View.GONE);
                inviteCode = data.split("=")[1];
                inviteCodeSource = 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void requestStoragePermission() {
        // Shows the explanation tip before the system request, then requests storage. Only a grant
        // starts the picker, and a permanent denial opens the app's permission dialog.
        PermissionTipManager.getInstance().showTip(this, "存储限说明","需要手机存储权限，以保证您能正常的从手机选取和上传合适的照片。", PermissionHelper.STORAGE);
        PermissionHelper.request(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermanentlyDenied(List<String> permissions) {
                DialogHelper.getInstance().showPermissionDialog(PerfectPersonDataActivity.this, "存储");
            }

            @Override
            public void onDismissed() {

            }

            @Override
            public void onDenied(List<String> permissions) {

            }

            @Override
            public void onGranted() {
                // Square 1:1 crop capped at 200dp in each dimension, converted to pixels for this
                // screen's density.
                ImagePicker.getInstance().pickAndCrop(PerfectPersonDataActivity.this, 1, 1, AutoSizeUtils.dp2px(PerfectPersonDataActivity.this, 200), AutoSizeUtils.dp2px(PerfectPersonDataActivity.this, 200));
            }
        }, PermissionHelper.STORAGE);
    }

    public final void setDefaultBirthday() {
        // Runs only for flavors that prefill and only while the birthday text is empty, so a date
        // the user picked is never overwritten.
        if (FlavorConfig.shouldPrefillBirthday() && StringUtils.isEmpty(getBirthday())) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -30);
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, hence the +1. March comes out as 03 after %02d, and
            // the year is the current year minus 30.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            binding.tvAge.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
            // Records that the date was not chosen by the user, so selecting female can clear it
            // again.
            ageAutoFilled = true;
        }
    }

    public final void showInviteCodeError(String msg) {
        // An empty server message falls back to the generic guidance text. Confirming goes through
        // PerfectDataConfirmListener, which is given this activity.
        String content = TextUtils.isEmpty(msg) ? "请找邀请人确认，并复制粘贴输入正确的邀请码。您也可以暂时不填写邀请码，直接进入App大厅" : msg;
        final BaseXpopup baseXpopup = new BaseXpopup(this);
        baseXpopup.setTitle("邀请码异常");
        baseXpopup.setContent(content);
        baseXpopup.setConfirmText("进入大厅");
        baseXpopup.setCancelText("取消");
        baseXpopup.setOnBtnClickListener(new PerfectDataConfirmListener(PerfectPersonDataActivity.this));
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(baseXpopup).show();
    }

    /**
     * True only while tvAge holds the date from setDefaultBirthday. A manual pick or switching to
     * female resets it.
     */
    public boolean ageAutoFilled;

    public void showBirthDayPicker(boolean enterHall) {
        // Guards against stacking a second picker when the field is tapped repeatedly.
        if (birthDayDialog != null && birthDayDialog.isShow()) {
            return;
        }
        final String dataStr = binding.tvAge.getText().toString();
        // enterHall only changes the button label and whether a pick immediately resubmits.
        // submitProfile passes true when the birthday is missing, so choosing a date finishes the
        // submit in one step.
        birthDayDialog = new BirthDayPickerDialog(this, getGender(),enterHall? "进入大厅":"保存");
        birthDayDialog.setListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                binding.tvAge.setText(s);
                ageAutoFilled = false;
                if (enterHall) {
                    submitProfile();
                }
                return null;
            }
        });
        //格式一定得对
        if (!TextUtils.isEmpty(dataStr) && dataStr.contains("-")) {
            int age = DateTimeUtil.getIntAgeByBirthDay(dataStr);
            if (age > 80 || age < 18) {
                //年龄不在18到80岁之间时，不指定初始日期
            } else {
                String[] split = dataStr.split("-");
                birthDayDialog.setInitYear(Integer.parseInt(split[0]));
                birthDayDialog.setInitMonth(Integer.parseInt(split[1]));
                birthDayDialog.setInitDay(Integer.parseInt(split[2]));
            }
        }
        new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(birthDayDialog).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_person_data;
    }

    @Override
    public int getGender() {
        // The two gender views act as a pair, so 1 means male, 2 means female and 0 means neither
        // is selected, which submitProfile rejects.
        if (binding.llMan.isSelected()) {
            return 1;
        }
        if (binding.llWomen.isSelected()) {
            return 2;
        }
        return 0;
    }


    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new ProfilePresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN so one tap hides the keyboard once, not on every move event;
        // the event is always passed on to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();  //查找当前获取焦点的View
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this); //隐藏软键盘
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showCheckToken(CheckTokenBean checkToken) {
        checkTokenBean = checkToken;
    }

    @Override
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showInviteCodeResult(boolean succ, String msg) {
        showInviteCodeError(msg);
    }

    @Override
    public void onProfileSaved() {
        // Nulled after dismissing so onDestroy does not dismiss it a second time.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // The flag is stored in the SPUtils file named after the current user id, so it is kept
        // per account.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_new_user", false);
        // Only the value 2 routes to phone binding, and every other value goes home. Finishing
        // afterwards keeps this page off the back stack.
        if (bindPhone == 2) {
            BindPhoneRouter.start(this);
        } else {
            startActivity(HomeActivity.newIntent(this));
        }
        finish();
    }


    /**
     * True only when the focused view is an EditText and the touch falls outside its on-screen
     * rectangle. The comparisons are strict, so a touch exactly on an edge counts as outside.
     */
    public final boolean isShouldHideKeyboard(View v, MotionEvent ev) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(ev.getRawX() > left && ev.getRawX() < right
                    && ev.getRawY() > top && ev.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful crop results are handled. Other request codes with RESULT_OK are
        // ignored.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            avatarUri = UCrop.getOutput(data);
            avatarFile = ImageCompressUtils.compress(this, UriUtils.uri2File(avatarUri));
            // Clearing headUrl makes submitProfile upload the new file instead of the earlier
            // remote avatar.
            headUrl = null;
            // When synchronous compression returns null, an async retry fills avatarFile later.
            // Until it succeeds, avatarFile stays null and a female submit is refused for the
            // missing avatar, unless the flavor makes the avatar optional.
            if (avatarFile == null) {
                ImageCompressUtils.compressAsync(this, UriUtils.uri2File(avatarUri), new ImageCompressUtils.CompressCallback() {
                    @Override
                    public void onSuccess(File imgFile) {
                        avatarFile = imgFile;
                    }

                    @Override
                    public void onMultiSuccess(List<File> fileList) {

                    }

                    @Override
                    public void onFail() {

                    }
                });
            }
            // The preview uses the uncompressed crop output, not avatarFile.
            GlideUtils.loadRoundImage(this, avatarUri, binding.ivHead, 16);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            ToastUtil.toastShortMessage("裁切失败，您可以换一张图片试试");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back_all:
                handleExit();
                break;
            case R.id.btn_next:
                // The double-click guard is keyed by the button id, so rapid taps cannot start two
                // submissions.
                if (DoubleClickUtils.isFastDoubleClick(R.id.btn_next)) return;
                submitProfile();
                break;
            case R.id.tv_age:
                showBirthDayPicker(false);
                break;
            case R.id.iv_head:
                requestStoragePermission();
                PointReporter.INSTANCE.reportEvent("reg_profile_avatar_click");
                break;
            case R.id.ll_man://男性
                // The analytics event fires only when the gender actually changes, not on repeated
                // taps of the selected option.
                if (!binding.llMan.isSelected()) {//如果初始是否选中，否则第一次点击
                    PointReporter.INSTANCE.reportEvent("reg_profile_gender_click");
                }
                // Avatar preview order: the user's crop, then the remote headUrl, then the gender
                // placeholder image.
                if (avatarUri != null) {
                    GlideUtils.loadRoundImage(this, avatarUri, binding.ivHead, 16);
                } else if (!StringUtils.isEmpty(headUrl)) {
                    GlideUtils.loadRoundImage(this, headUrl, binding.ivHead, 16);
                } else {
                    binding.ivHead.setImageResource(R.mipmap.zentetec_ic_perfect_man);
                }
                // A fresh male-style name is generated when there is none or when switching from
                // female. Re-tapping male keeps the current name.
                if (StringUtils.isEmpty(nickname) || binding.llWomen.isSelected()) {
                    nickname = RandomNicknameGenerator.randomNickname(1);
                }
                binding.edNickname.setText(nickname);
                // Moves the cursor to the end of the inserted text.
                binding.edNickname.setSelection(binding.edNickname.getText().toString().length());
                binding.tvRandom.setVisibility(View.VISIBLE);
                binding.llMan.setSelected(true);
                binding.llWomen.setSelected(false);
                setDefaultBirthday();
                // llWomen's visibility stands in for whether gender choice is shown at all, since
                // hidden-gender flavors hide both options.
                if (binding.llWomen.getVisibility() == View.VISIBLE) {
                    ToastUtil.toastShortMessage("性别选定后不可修改");
                }
                break;
            case R.id.ll_women://女性
                if (!binding.llWomen.isSelected()) {//如果初始是否选中，否则第一次点击
                    PointReporter.INSTANCE.reportEvent("reg_profile_gender_click");
                }
                if (avatarUri != null) {
                    GlideUtils.loadRoundImage(this, avatarUri, binding.ivHead, 16);
                } else if (!StringUtils.isEmpty(headUrl)) {
                    GlideUtils.loadRoundImage(this, headUrl, binding.ivHead, 16);
                } else {
                    binding.ivHead.setImageResource(R.mipmap.zentetec_ic_perfect_women);
                }
                // Mirrors the male branch: regenerate only when empty or when switching from male.
                if (StringUtils.isEmpty(nickname) || binding.llMan.isSelected()) {
                    nickname = RandomNicknameGenerator.randomNickname(2);
                }
                binding.edNickname.setText(nickname);
                binding.edNickname.setSelection(binding.edNickname.getText().toString().length());
                binding.tvRandom.setVisibility(View.VISIBLE);
                binding.llMan.setSelected(false);
                binding.llWomen.setSelected(true);
                // The default birthday is prefilled only for male profiles, so an auto-filled date
                // is removed when switching to female. A date the user picked is kept.
                if (ageAutoFilled) {//如果是自动填充，则清空
                    binding.tvAge.setText("");
                    ageAutoFilled = false;
                }
                if (binding.llWomen.getVisibility() == View.VISIBLE) {
                    ToastUtil.toastShortMessage("性别选定后不可修改");
                }
                break;
            case R.id.tv_random:
                // Uses the current gender, which is 0 if neither option is selected.
                nickname = RandomNicknameGenerator.randomNickname(getGender());
                binding.edNickname.setText(nickname);
                binding.edNickname.setSelection(binding.edNickname.getText().toString().length());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PointReporter.INSTANCE.reportPage("reg_profile_page");
        // Closes every other activity, leaving this page as the only one in the task.
        ActivityUtils.finishOtherActivities(PerfectPersonDataActivity.class, false);
        // Pans the window rather than resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (FlavorConfig.allowsInviteCode() || FlavorConfig.allowsInviteCodeEntry()) {
            binding.edInviteCode.setVisibility(View.VISIBLE);
        }
        bindPhone = getIntent().getIntExtra("bindPhone", 0);
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i)))
                        return "";
                }
                return null;
            }
        };
        // Caps the nickname at 9 characters.
        binding.edNickname.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        // The result arrives in showCheckToken and decides whether exiting shows the gift-bag
        // dialog.
        presenter.checkToken(this, App.token, 0);
        SoftKeyBoardUtil.getInstance().calculateHeight(this);
        if (FlavorConfig.hidesGenderChoice()) {
            TitleBarUtils.getTitleView(binding.include).setText("完善资料");
        }
        ShareTraceManager.getInstance().fetchInstallTrace((channel, data) -> parseInviteCodeUrl(channel, data));

        wxName = getIntent().getStringExtra("nickName");
        // Nickname source order: the intent extra, then the saved WeChat name, then a random name.
        if (StringUtils.isEmpty(wxName)) {
            wxName = SPUtils.getInstance().getString("sp_wx_name");
            if (StringUtils.isEmpty(wxName) && !FlavorConfig.defaultsToFemale()) {
                // This runs before the default gender is selected below, so it uses whatever
                // getGender reports at this point.
                nickname = RandomNicknameGenerator.randomNickname(this.getGender());
                binding.edNickname.setText(nickname);
                binding.edNickname.setSelection(binding.edNickname.getText().toString().length());
            } else {
                // Under the female-default flavor this can be an empty name, leaving the field
                // blank for the user to fill.
                nickname = wxName;
                binding.edNickname.setText(nickname);
            }
        } else {
            nickname = wxName;
            binding.edNickname.setText(nickname);
        }
        // Avatar source order: the intent extra, then the saved WeChat head URL. A non-empty value
        // here makes submitProfile use the URL path.
        headUrl = getIntent().getStringExtra("headUrl");
        if (!StringUtils.isEmpty(headUrl)) {
            GlideUtils.loadRoundImage(this, headUrl, binding.ivHead, 16);
        } else {
            headUrl = SPUtils.getInstance().getString("sp_wx_head");
            if (!StringUtils.isEmpty(headUrl)) {
                GlideUtils.loadRoundImage(this, headUrl, binding.ivHead, 16);
            }
        }
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("登录中");
        if (FlavorConfig.hidesGenderChoice()) {
            binding.llWomen.setVisibility(View.GONE);
            binding.llMan.setVisibility(View.GONE);
        }
        //默认
        if (FlavorConfig.defaultsToFemale()) {
            binding.llWomen.setSelected(true);
        } else {
            binding.llMan.setSelected(true);
        }
        if (binding.llMan.isSelected()) {
            setDefaultBirthday();
        }
        SoftKeyBoardUtil.getInstance().calculateHeight(this);
        // All of these ids are handled by onClick.
        bindClickListeners(new int[]{R.id.ll_man, R.id.ll_women, R.id.iv_head, R.id.btn_next, R.id.tv_random, R.id.tv_age, R.id.toolbar_back_all});
    }

    @Override
    public String getNicknameInput() {
        // Trimmed, so a name of only spaces counts as empty in submitProfile.
        return binding.edNickname.getText().toString().trim();
    }

    @Override
    public String getBirthday() {
        return binding.tvAge.getText().toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With no gift-bag data, back falls through to the default handling. Otherwise the key
            // is consumed and handleExit decides.
            if (checkTokenBean == null || checkTokenBean.getResponseBean() == null) {
                return super.onKeyUp(keyCode, event);
            } else {
                handleExit();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    public final void handleExit() {
        //有补贴逻辑,展示弹窗
        if (checkTokenBean != null && checkTokenBean.getResponseBean() != null) {
            RegisterGiftBagDialog registerGiftBagDialog = new RegisterGiftBagDialog(PerfectPersonDataActivity.this);
            registerGiftBagDialog.setFreeTextNum(checkTokenBean.getResponseBean().getFreeTextNum()).setFreeCallNum(checkTokenBean.getResponseBean().getFreeCallNum()).setClickCallBack(new PopupCallback<Object>() {
                @Override
                public void cancel() {
                    SplashActivity.start(PerfectPersonDataActivity.this, true);
                    finish();
                }

                @Override
                public void dialogDismiss() {
                    // Tells PopupManager the dialog closed, for however it tracks open popups.
                    PopupManager.notifyDismissed(this);
                }

                @Override
                public void define(Object value) {
                    submitProfile();
                }
            });
            new XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(registerGiftBagDialog).show();
        } else {
            // Without gift-bag data, leaving always returns to the splash screen and ends this
            // page.
            SplashActivity.start(this, true);
            finish();
        }
    }

    public final void submitProfile() {
        // Validation order matters: gender, nickname, birthday, then avatar. Each failure shows
        // one toast and stops, and a missing birthday also opens the picker in enter-hall mode.
        KeyboardUtils.hideSoftInput(this);
        if (getGender() == 0) {
            ToastUtil.toastShortMessage("请选择性别");
            return;
        }
        if (StringUtils.isEmpty(getNicknameInput())) {
            ToastUtil.toastShortMessage("请输入昵称");
            return;
        }
        if (StringUtils.isEmpty(getBirthday())) {
            this.showBirthDayPicker(true);
            ToastUtil.toastShortMessage("请先选择出生日期~");
            return;
        }
        // An avatar file is required only for female profiles, and only when the flavor does not
        // make it optional. A remote headUrl does not satisfy this check.
        if (!FlavorConfig.isAvatarOptional() && avatarFile == null && getGender() == 2) {//女性需上传头像
            ToastUtil.toastShortMessage("请上传头像");
            return;
        }
        // A code from the install trace (source 0) is kept as is. Only a user-typed code is read
        // from the field, which may be an empty string.
        if (inviteCodeSource == 1) {
            inviteCode = binding.edInviteCode.getText().toString();
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // headUrl wins over avatarFile. After a crop headUrl is null, so the file is sent, and
        // with neither set the file path is used with a null file.
        if (StringUtils.isEmpty(headUrl)) {
            presenter.submitProfileWithFile(this, avatarFile, inviteCodeSource, inviteCode);
        } else {
            presenter.submitProfileWithUrl(this, headUrl, inviteCodeSource, inviteCode);
        }
    }
}
