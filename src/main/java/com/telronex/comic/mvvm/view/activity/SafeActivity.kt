/*
 * Shows the account security screen: it loads the user's binding and password status through a
 * view model, fills in the status labels when the data arrives, and sends each row tap to a
 * set-up, change or unbind flow chosen by that status. initView creates the presenter and starts
 * the first load, and results come back through the SafeInfoCallback methods, where each
 * successful bind or unbind triggers a fresh load. The safeInfo field is the shared state: onClick
 * reads it, so until onSafeInfo stores a successful response, taps on the password, mobile and QQ
 * rows do nothing. Main-thread bus events pass third-party login codes to bindThirdLogin or ask
 * for a reload.
 */
package com.telronex.comic.mvvm.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.shulin.tools.bean.Bean
import com.telronex.comic.R
import com.telronex.comic.app.App
import com.telronex.comic.mvvm.model.bean.SafeInfo
import app.ads.StringCodec
import app.ads.ToastUtils
import app.api.callback.SafeRequests
import app.api.callback.SafeInfoCallback
import app.main.module.mvp.presenter.SafeViewModel
import app.comic.listener.ActionClickListener
import app.comic.listener.UnbindThirdLoginClickListener
import app.main.module.databinding.ActivitySafeBinding
import app.comic.module.databinding.DialogTipsNewEditionBinding
import com.shulin.tools.base.BaseActivity
import com.shulin.tools.base.ViewModelFactory
import app.base.core.navigation.ActivityNavigator
import com.shulin.tools.event.BusEvent
import app.base.dialog.ContentDialog
import com.tencent.tauth.Tencent
import unnamed.DialogClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SafeActivity : BaseActivity<ActivitySafeBinding>(), SafeInfoCallback {

    /**
     * Assigned in initView; every later use goes through ?., so calls that happen before then are
     * silently skipped.
     */
    @JvmField
    var presenter: SafeRequests? = null

    /**
     * Holds the last successful response. It stays null until a code-200 result with data arrives,
     * and failed loads leave it unchanged.
     */
    @JvmField
    var safeInfo: SafeInfo? = null


    override fun inflateBinding(): ActivitySafeBinding {
        return ActivitySafeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Pad the header by the status bar height
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.fl.setPadding(
            0,
            if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else -1,
            0,
            0
        )
        setFullScreen(true)
        // The content container stays hidden until onSafeInfo makes it visible after a successful
        // load.
        binding.ll.visibility = View.GONE

        // The view model is created for this activity and asked for the safe info right away; the
        // answer arrives in onSafeInfo.
        presenter = ViewModelFactory.create(this, SafeViewModel::class.java)
            .also { it.loadSafeInfo() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Hand the QQ login result to the SDK listener
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.qqLoginListener)
        }
        // Super runs after the SDK hand-off for every request code, so results for other requests
        // still reach the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onError(e: Throwable) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent<Any>) {
        // For 105 and 106 the payload is cast straight to String, so any other payload type throws
        // ClassCastException. Codes not listed here are ignored.
        when (event.code) {
            105 -> {
                val code = event.data as String
                // Code 105 passes the code as the second argument and 106 passes it as the first,
                // with the other argument left null.
                presenter?.bindThirdLogin(null, code)
            }
            106 -> {
                val code = event.data as String
                presenter?.bindThirdLogin(code, null)
            }

            116 -> {
                presenter?.loadSafeInfo()
            }
        }
    }

    override fun bindClickListeners() {
        binding.clCancel.setOnClickListener(this)
        binding.clBindMobile.setOnClickListener(this)
        binding.clBindQq.setOnClickListener(this)
        binding.clBindWechat.setOnClickListener(this)
        binding.clPassword.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.cl_cancel -> {
                ActivityNavigator.navigateTo(SafeCancelActivity::class.java)
            }
            R.id.cl_password -> {
                // This when works on a nullable Int. Null (no data loaded yet) or any value other
                // than 0 or 1 matches no branch, so the tap does nothing. For example, isPwd = 1
                // opens the change-password screen.
                when (safeInfo?.isPwd) {
                    0 -> {
                        ActivityNavigator.navigateTo(SafeSetPasswordActivity::class.java)
                    }

                    1 -> {
                        val bundle = Bundle()
                        // The mobile value is passed through as it is, and may be null.
                        bundle.putString("mobile", safeInfo?.mobile)
                        ActivityNavigator.navigateTo(SafeChangePasswordActivity::class.java, bundle)
                    }
                }
            }
            R.id.cl_bind_mobile -> {
                when (safeInfo?.bindMobile) {
                    0 -> {
                        ActivityNavigator.navigateTo(SafeBindMobileActivity::class.java)
                    }
                    1 -> {
                        // The dialog for a mobile that is already bound: confirm hands
                        // DialogClickListener the value 0, cancel hands it 1, and both also get
                        // the dialog.
                        val dialogBinding = DialogTipsNewEditionBinding.inflate(layoutInflater)
                        val dialog = ContentDialog(this, dialogBinding.root, Gravity.CENTER)
                        dialog.configure()
                        // Each resource string is passed through StringCodec.decodeWithSalt before
                        // display. The prompt joins the decoded text, the raw mobile number and a
                        // fixed suffix.
                        val tip = StringBuilder()
                            .append(getString(R.string.change_mobile_prompt)?.let { StringCodec.decodeWithSalt(it, "") } ?: "")
                            .append(safeInfo?.mobile)
                            .append("\u54a9\uff1f ")
                            .toString()
                        dialogBinding.tvContent.text = tip
                        dialogBinding.bConfirm.text =
                            getString(R.string.change_mobile_confirm)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
                        dialogBinding.bConfirm.setOnClickListener(DialogClickListener(0, dialog))
                        dialogBinding.bCancel.text =
                            getString(R.string.dialog_cancel)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
                        dialogBinding.bCancel.setOnClickListener(DialogClickListener(1, dialog))
                        dialog.show()
                    }
                }
            }
            R.id.cl_bind_qq -> {
                when (safeInfo?.bindQQ) {
                    0 -> {
                        // When QQ is not bound, the tap only opens QQEntryActivity.
                        ActivityNavigator.navigateTo(QQEntryActivity::class.java)
                    }
                    1 -> {
                        val dialogBinding = DialogTipsNewEditionBinding.inflate(layoutInflater)
                        val dialog = ContentDialog(this, dialogBinding.root, Gravity.CENTER)
                        dialog.configure()
                        val tip = StringBuilder()
                            .append(getString(R.string.change_qq_prompt)?.let { StringCodec.decodeWithSalt(it, "") } ?: "")
                            .append("QQ")
                            .append("\u5417\uff1f\uff08>\ufe4f<\u3002\uff09~")
                            .toString()

                        dialogBinding.tvContent.text = tip
                        dialogBinding.bConfirm.text =
                            getString(R.string.change_qq_confirm)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
                        // Confirm hands the "QQ" label and the dialog to
                        // UnbindThirdLoginClickListener, while cancel only gets an
                        // ActionClickListener for the dialog.
                        dialogBinding.bConfirm.setOnClickListener(
                            UnbindThirdLoginClickListener(this, "QQ", dialog)
                        )
                        dialogBinding.bCancel.text =
                            getString(R.string.dialog_cancel)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
                        dialogBinding.bCancel.setOnClickListener(ActionClickListener(dialog))
                        dialog.show()
                    }
                }
            }

        }
    }

    /**
     * Nothing is updated unless the code is 200 and data is non-null. On a failed first load, the
     * container stays hidden.
     */
    override fun onSafeInfo(bean: Bean<SafeInfo>) {
        if (bean.code == 200 && bean.data != null) {
            safeInfo = bean.data
            // Only a flag of exactly 1 counts as bound. Any other value, including null, shows the
            // unbound text.
            val wxStatus = if (safeInfo?.bindWechat == 1) {
                getString(R.string.status_bound)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
            } else {
                getString(R.string.status_unbound)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
            }
            binding.tvStatusWx.text = wxStatus

            val qqStatus = if (safeInfo?.bindQQ == 1) {
                getString(R.string.status_bound)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
            } else {
                getString(R.string.status_unbound)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
            }
            binding.tvStatusQq.text = qqStatus

            val phoneStatus = if (safeInfo?.bindMobile == 1) {
                // When the mobile is bound, the row shows the number itself instead of a status
                // word.
                safeInfo?.mobile
            } else {
                getString(R.string.status_unbound)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
            }
            binding.tvStatusMobile.text = phoneStatus

            val pwdStatus = if (safeInfo?.isPwd == 1) {
                getString(R.string.status_password_set)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
            } else {
                getString(R.string.status_password_not_set)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
            }
            binding.tvPassword.text = pwdStatus

            // The password row is shown only when a mobile is bound. For example, bindMobile = 0
            // hides it even if isPwd = 1.
            binding.clPassword.visibility =
                if (safeInfo?.bindMobile == 1) View.VISIBLE else View.GONE

            binding.ll.visibility = View.VISIBLE
        }
    }

    /**
     * On success the screen reloads so the labels reflect the new binding. On failure the server
     * message is shown in a toast and safeInfo is left unchanged.
     */
    override fun onBindResult(bean: Bean<Any>) {
        if (bean.code == 200) {
            presenter?.loadSafeInfo()
        } else {
            ToastUtils.show(bean.msg)
        }

    }

    override fun onUnbindResult(bean: Bean<Any>) {
        // Same handling as onBindResult: a reload on 200, otherwise a toast with the server's
        // message.
        if (bean.code == 200) {
            presenter?.loadSafeInfo()
        } else {
            ToastUtils.show(bean.msg)
        }
    }

}
