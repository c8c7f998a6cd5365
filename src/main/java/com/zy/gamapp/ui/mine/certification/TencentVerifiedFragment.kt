/*
 * Collects a real name and ID card number, checks them locally, and asks the view model to start a
 * face verification that runs in a separate web activity. The view model's Stage drives which
 * controls are enabled and what the button says. Whenever verifyInit emits, the web activity is
 * launched, and its result goes back through onVerifyResult or through a resubmission when the
 * check was opened in a browser. One-shot LiveData values are cleared before they are used, so a
 * newly attached observer does not act on them again. On SUCCESS the fragment stores a flag, posts
 * sticky events and finishes the activity.
 */
package com.zy.gamapp.ui.mine.certification

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.feature.mine.R
import com.zy.gamapp.feature.mine.databinding.ActivityThridVerifiedBinding
import com.zy.gamapp.ui.mine.certification.TencentVerifiedViewModel.Stage
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import com.zy.gamlib.base.utils.UrlConfig
import com.zy.gamlib.base.view.BaseXpopup
import com.zy.gamlib.dialogs.IllustrateDialog
import com.zy.gamlib.web.WebActivity

import event.MessageEvent

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.EventBus

class TencentVerifiedFragment : BaseMvvmFragment<ActivityThridVerifiedBinding, TencentVerifiedViewModel>() {
    /**
     * Kept nullable so onDestroyView can drop the view; the binding getter throws if it is used
     * outside the view's lifetime.
     */
    private var currentBinding: ActivityThridVerifiedBinding? = null
    private val binding: ActivityThridVerifiedBinding
        get() = requireNotNull(currentBinding)
    /**
     * Guards the success branch so that a repeated SUCCESS emission does not save, post events or
     * toast a second time.
     */
    private var successHandled = false
    /**
     * Default service address; the customServer observer replaces it when the response carries a
     * non-blank URL.
     */
    private var customerUrl = UrlConfig.customerServiceUrl()
    private var customerFeedbackUrl = ""
    private var illustrateDialog: IllustrateDialog? = null
    private var baseXpopup: BaseXpopup? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val verifyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // Verification opened in the browser: resubmit with the entered data for the same session.
        if (data?.getBooleanExtra("openInBrowser", false) == true && viewModel.isSessionValid()
            && data.getStringExtra("authSessionId") == viewModel.authSessionId
        ) {
            val realName = binding.realNameEt.text.toString().trim()
            // Uses the same whitespace stripping and upper-casing as submitVerification, so both
            // paths send identical ID text.
            val idCardNumber = normalizeInput(binding.idCardNumberEt.text.toString())
            // Resubmits only when both fields are filled and the agreement is checked;
            // resetVerification clears the old session state before the new start is issued with
            // true as its third argument.
            if (realName.isNotBlank() && idCardNumber.isNotBlank() && binding.agreementCb.isChecked) {
                viewModel.resetVerification()
                viewModel.startVerification(realName, idCardNumber, true)
                // Returning here skips onVerifyResult, so the browser result is never reported as
                // a normal verify result.
                return@registerForActivityResult
            }
            // Falls through to onVerifyResult below after this toast.
            ToastUtil.toastShortMessage("请重新填写身份信息后认证")
        }
        // A missing intent yields an empty session id, and only RESULT_OK counts as success.
        viewModel.onVerifyResult(
            data?.getStringExtra("authSessionId").orEmpty(),
            result.resultCode == Activity.RESULT_OK,
            data?.getStringExtra("verifyError")
        )
    }


    override fun createVB(): ActivityThridVerifiedBinding {
        val local = ActivityThridVerifiedBinding.inflate(layoutInflater)
        currentBinding = local
        return local
    }

    override val viewModel: TencentVerifiedViewModel by lazy {
        getFragmentViewModel<TencentVerifiedViewModel>()
    }


    override fun isReuseInstance(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation in the WEB stage, a pending verifyInit is cleared so the observer
        // does not launch the web activity a second time.
        if (savedInstanceState != null && viewModel.stage.value == Stage.WEB) {
            viewModel.clearVerifyInit()
        }
    }

    override fun initView() {
        binding.root.findViewById<TextView>(R.id.toolbar_title).text = "实名认证"
        binding.root.findViewById<View>(R.id.toolbar_back_all).setOnClickListener {
            requireActivity().finish()
        }

        // Filters run in order: whitespace is removed and letters are upper-cased first, and then
        // the 18-character limit applies to the cleaned text.
        binding.idCardNumberEt.filters = arrayOf(
            InputFilter { source, start, end, _, _, _ ->
                val normalized = normalizeInput(source.subSequence(start, end).toString())
                // Returning null keeps the typed text as it is; for example, pasting "1101 0x" is
                // replaced by "11010X".
                if (normalized == source.subSequence(start, end).toString()) null else normalized
            },
            InputFilter.LengthFilter(18)
        )
        binding.idCardNumberEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        // Turning off state saving keeps the name and ID number out of the saved view state, so
        // they are not restored after recreation.
        binding.realNameEt.isSaveEnabled = false
        binding.idCardNumberEt.isSaveEnabled = false

        binding.agreementText.text = ColorTextUtils.setSignalSpanClick(
            "我已阅读并同意以下内容：《实名认证协议》\n" +
                "平台将按照国家相关法律法规要求，我们将收集您的真实姓名、身份证号，" +
                "并通过第三方腾讯云采集面部人脸信息用于实名认证；实名认证信息用于您申请直播开播、" +
                "奖励提现及报税等有关服务。承诺提供的信息合法、有效、真实、" +
                "准确并完整，不会采取任何违法违规、不正当或欺骗手段使用实名认证服务；" +
                "平台将承诺严格保护您的身份资料和人脸信息。",
            "《实名认证协议》",
            "#1486FF"
        ) { WebActivity.start(requireContext(), UrlConfig.getUrl(UrlConfig.REAL_NAME_AGREEMENT), "实名认证协议") }
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        // Tapping the agreement text toggles the checkbox, in addition to the clickable protocol
        // link.
        binding.agreementText.setOnClickListener {
            binding.agreementCb.isChecked = !binding.agreementCb.isChecked
        }
        binding.kefuTv.text = ColorTextUtils.setSignalSpanClick(
            "2.若无法完成实名认证，请联系线上客服",
            "线上客服",
            "#2C54EA"
        ) { openCustomerService() }
        binding.kefuTv.movementMethod = LinkMovementMethod.getInstance()
        binding.feedbackTv.text = ColorTextUtils.setSignalSpanClick(
            "3.如需解除之前绑定的身份信息，请联系反馈通道，申请绑定。",
            "反馈通道",
            "#2C54EA"
        ) { openCustomerService(true) }
        binding.feedbackTv.movementMethod = LinkMovementMethod.getInstance()
        // Stays hidden until the customServer observer decides whether a feedback URL applies.
        binding.feedbackTv.isVisible = false
        binding.submitBtn.setOnClickListener {
            // A non-blank session id means an earlier attempt is still unresolved, so instead of
            // resubmitting the user can query the result, reset, or cancel.
            val sessionId = viewModel.authSessionId
            if (sessionId.isBlank()) {
                submitVerification()
                return@setOnClickListener
            }
            AlertDialog.Builder(requireContext())
                .setTitle("认证结果待确认")
                .setMessage("可继续查询本次认证结果，或重新填写信息开始认证。")
                .setPositiveButton("查询结果") { _, _ -> viewModel.queryVerifyResult() }
                .setNeutralButton("重新认证") { _, _ -> viewModel.resetVerification() }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    override fun initData() {
        viewModel.initialize()
        (activity as? VerifiedActivity)?.attachVerifiedFragment(this)
    }

    override fun initObserve() {
        viewModel.stage.observe(viewLifecycleOwner) { stage ->
            val editable = stage == Stage.INPUT
            // WEB also counts as loading, so the button stays disabled while the face check is
            // open.
            val loading = stage == Stage.INITIALIZING || stage == Stage.QUERYING
                    || stage == Stage.WEB
            binding.submitBtn.isEnabled = !loading
            binding.realNameEt.isEnabled = editable
            binding.idCardNumberEt.isEnabled = editable
            binding.submitBtn.text = when (stage) {
                Stage.INITIALIZING -> "正在获取认证信息…"
                Stage.QUERYING -> "正在查询认证结果…"
                Stage.PENDING -> "查询认证结果"
                else -> "去认证"
            }
            binding.profileIv.isVisible = editable
            binding.faceIv.isVisible = !editable

            // Requires a valid session as well, so a stale SUCCESS cannot finish the activity.
            if (stage == Stage.SUCCESS && !successHandled && viewModel.isSessionValid()) {
                successHandled = true
                baseXpopup?.dismiss()
                illustrateDialog?.dismiss()
                SPUtils.getInstance().put("sp_is_real_name", true)
                EventBus.getDefault().postSticky(MessageEvent(62, viewModel.userId))
                EventBus.getDefault().postSticky(MessageEvent(19))
                ToastUtil.toastShortMessage("认证成功！")
                requireActivity().finish()
            }
        }
        viewModel.message.observe(viewLifecycleOwner) { message ->
            if (message.isNullOrBlank()) return@observe
            // Cleared before showing, so the same text is not shown again when LiveData redelivers
            // it to a new observer.
            viewModel.clearMessage()
            // The title depends on the stage at the moment of display: PENDING gets the
            // awaiting-result title, and any other stage gets a general notice title.
            val title = if (viewModel.stage.value == Stage.PENDING) "认证结果待确认" else "温馨提示"
            showMessagePopup(message, title)
        }
        viewModel.failureMessage.observe(viewLifecycleOwner) { message ->
            if (message == null) return@observe
            viewModel.clearFailureMessage()
            showVerifyFailure(message)
        }
        viewModel.verifyInit.observe(viewLifecycleOwner) { init ->
            if (init == null) return@observe
            // Cleared before launching, so re-observing after a view recreation does not open the
            // web activity twice.
            viewModel.clearVerifyInit()
            verifyLauncher.launch(TencentFaceWebActivity.createIntent(
                requireContext(),
                init,
                viewModel.userId,
                viewModel.webSessionId
            ))
        }
        viewModel.customServer.observe(viewLifecycleOwner) { response ->
            customerUrl = response.customerUrl?.takeIf { it.isNotBlank() } ?: UrlConfig.customerServiceUrl()
            customerFeedbackUrl = response.customerFeedbackUrl.orEmpty()
            SPUtils.getInstance(viewModel.userId)
                .put("sp_custom_server_sid", response.customSid.orEmpty())
            // The feedback link is shown only to users for whom isMan is false, and only when a
            // feedback URL exists.
            binding.feedbackTv.isVisible = !UserInfo.getInstance().isMan && customerFeedbackUrl.isNotBlank()
        }
    }

    /**
     * Lets the host hand over a known session id; the work is delegated to the view model.
     */
    fun restoreAuthSession(sessionId: String) {
        viewModel.restoreAuthSession(sessionId)
    }

    private fun normalizeInput(value: String): String {
        // Example: " 11010119900307 75x" becomes "1101011990030775X".
        return value.filterNot { it.isWhitespace() }.uppercase()
    }

    private fun submitVerification() {
        val realName = binding.realNameEt.text.toString().trim()
        val idCardNumber = normalizeInput(binding.idCardNumberEt.text.toString())
        // The first failing check wins, in this order: agreement, name, ID presence, ID format,
        // then sex.
        val error = when {
            !binding.agreementCb.isChecked -> "请仔细阅读底部说明并勾选"
            realName.isBlank() -> "请输入您的姓名"
            idCardNumber.isBlank() -> "请输入您的身份证号"
            // The next branch reads the sex digit (index 14 of a 15-digit ID, index 16 of an
            // 18-digit ID); an odd digit means male and must match isMan. Example: a 17th digit of
            // 3 is odd, so it fails when isMan is false.
            !RegexUtils.isIDCard15(idCardNumber) && !RegexUtils.isIDCard18(idCardNumber) -> "请输入正确的身份证号"
            (idCardNumber[if (idCardNumber.length == 15) 14 else 16].digitToInt() % 2 == 1) != UserInfo.getInstance().isMan -> "性别不匹配"
            else -> null
        }
        if (error != null) {
            ToastUtil.toastShortMessage(error)
            return
        }
        viewModel.startVerification(realName, idCardNumber)
    }

    private fun openCustomerService(feedback: Boolean = false) {
        // The feedback URL gets the user id appended; otherwise, or when it is blank, the general
        // service URL is used.
        val url = if (feedback && customerFeedbackUrl.isNotBlank()) {
            customerFeedbackUrl + viewModel.userId
        } else {
            customerUrl
        }
        WebActivity.start(requireContext(), url, "客服")
    }

    private fun showVerifyFailure(message: String) {
        if (!canShowPopup()) return
        // For users with isMan true, the failure is shown only as the plain message popup, without
        // feedback options.
        if (UserInfo.getInstance().isMan) {
            showMessagePopup(message, "认证失败")
            return
        }

        baseXpopup?.dismiss()
        // When the failure dialog is already showing, the new message is dropped rather than
        // stacked.
        if (illustrateDialog?.isShow == true) return
        val dialog = IllustrateDialog(requireContext())
        illustrateDialog = dialog
        val content = TextView(requireContext()).apply {
            // Three fixed possible causes are listed first, then the server message, parsed as
            // HTML.
            text = SpannableStringBuilder()
                .append("认证异常，可能是由于：\n")
                .append("1、输入了错误的姓名或身份证，请检查您输入的信息\n")
                .append("2、身份证号已被其他账号认证过，可在反馈通道提交信息解除对其他账号的绑定\n")
                .append("3、触发平台安全规则，可在反馈通道说明并进行人工审核。\n")
                .append(HtmlCompat.fromHtml(message, 0))
            setTextColor(Color.parseColor("#CC181818"))
            setLineSpacing(12f, 1f)
            textSize = 15f
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = dpToPx(16)
                bottomMargin = dpToPx(24)
            }
        }
        val knowButton = createTextButton("我知道了", "#B3000000", R.drawable.zentetec_bg_i_know_btn)
        knowButton.setOnClickListener { dialog.dismiss() }
        // The label reads as a feedback channel only when a feedback URL exists; otherwise the
        // same button leads to the general service.
        val primaryButton = createTextButton(
            text = if (customerFeedbackUrl.isBlank()) "咨询客服" else "反馈通道",
            textColor = "#FFFFFF",
            background = R.drawable.zentetec_bg_sure_btn
        )
        (primaryButton.layoutParams as LinearLayout.LayoutParams).leftMargin = dpToPx(17)
        primaryButton.setOnClickListener {
            // Routing to service happens only with a valid session, but the dialog closes in
            // either case.
            if (viewModel.isSessionValid()) openCustomerService(true)
            dialog.dismiss()
        }
        dialog.setContentPadding(24)
            .setHorizontalButtons(true)
            .setTitle("认证失败")
            .setContent(content)
            .addButton(knowButton).addButton(primaryButton)
        XPopup.Builder(requireContext())
            .navigationBarColor(Color.BLACK)
            .asCustom(dialog)
            .show()
    }

    private fun showMessagePopup(message: String, title: String) {
        if (!canShowPopup()) return
        // Both popup kinds are dismissed first, so at most one is visible at a time.
        illustrateDialog?.dismiss()
        baseXpopup?.dismiss()
        baseXpopup = BaseXpopup(requireContext()).apply {
            setContent(message)
            setTitle(title)
            setConfirmText("好的")
        }
        XPopup.Builder(requireContext())
            .navigationBarColor(Color.BLACK)
            .asCustom(baseXpopup)
            .show()
    }

    private fun canShowPopup(): Boolean {
        // Blocks popups when the session is invalid, the fragment is detached or has no view, or
        // the activity is finishing or destroyed.
        return viewModel.isSessionValid() &&
            isAdded && view != null &&
            activity?.isFinishing == false &&
            activity?.isDestroyed == false
    }

    private fun createTextButton(text: String, textColor: String, background: Int): TextView {
        return TextView(requireContext()).apply {
            this.text = text
            setTextColor(Color.parseColor(textColor))
            textSize = 15f
            gravity = Gravity.CENTER
            setBackgroundResource(background)
            layoutParams = LinearLayout.LayoutParams(dpToPx(110), dpToPx(40))
        }
    }

    private fun dpToPx(dp: Int): Int {
        // Uses the application context so the conversion does not hold onto the activity.
        return AutoSizeUtils.dp2px(requireContext().applicationContext, dp.toFloat())
    }

    override fun onResume() {
        super.onResume()
        // An invalid session closes the screen as soon as it comes to the front.
        if (!viewModel.isSessionValid()) {
            requireActivity().finish()
            return
        }
        viewModel.setForeground(true)
    }

    override fun onPause() {
        // Foreground is marked false before super.onPause, so the view model stops treating the
        // screen as visible before the pause completes.
        viewModel.setForeground(false)
        super.onPause()
    }

    override fun onDestroyView() {
        baseXpopup?.dismiss()
        baseXpopup = null
        illustrateDialog?.dismiss()
        illustrateDialog = null
        // From here on, the binding getter throws until createVB runs again.
        currentBinding = null
        super.onDestroyView()
    }
}
