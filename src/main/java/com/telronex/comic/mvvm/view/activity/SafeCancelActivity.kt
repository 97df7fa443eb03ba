/*
 * Closes the user's account after a password check and a confirmation dialog. initData shows the
 * current username from ChapterCache's user info LiveData and creates safeCancelViewModel. Tapping
 * hint trims the typed password; under 8 characters it shows a warning, otherwise it opens a
 * centred dialog whose confirm button gets a ConfirmClickListener holding the password and the
 * dialog. onSuccess shows a toast and closes the screen on code 200, or shows the server message
 * otherwise.
 */
package com.telronex.comic.mvvm.view.activity

import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.shulin.tools.bean.Bean
import com.telronex.comic.R
import com.telronex.comic.mvvm.model.bean.UserInfo
import com.shulin.tools.base.BaseActivity
import com.shulin.tools.base.ViewModelFactory
import app.base.dialog.ContentDialog
import app.comic.main.data.ChapterCache
import app.main.comic.databinding.ActivitySafeCancelBinding
import app.comic.module.databinding.DialogTipsNewEditionBinding
import app.api.callback.ResultCallback
import app.api.callback.AccountCanceller
import app.ads.StringCodec
import app.ads.ToastUtils
import app.main.comic.mvvm.ui.component.ConfirmClickListener
import app.comic.listener.ActionClickListener
import app.main.comic.mvvm.viewmodel.SafeCancelModel

class SafeCancelActivity : BaseActivity<ActivitySafeCancelBinding>(), ResultCallback {
    override fun inflateBinding(): ActivitySafeCancelBinding = ActivitySafeCancelBinding.inflate(layoutInflater)

    override fun setListeners() {
        binding.closeIcon.setOnClickListener(this)
        binding.hint.setOnClickListener(this)
    }

    override fun initData() {
        // 顶部留出状态栏高度
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.fl.setPadding(
            0,
            if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1,
            0,
            0
        )
        setStatusBar(true)

        // The observer is tied to this activity's lifecycle and updates the title whenever the
        // user info changes; null data leaves the title as it is.
        ChapterCache.userInfoRepository.observe(this,
            Observer<Bean<*>> { bean ->
                bean.data?.let {
                    binding.title.text = (it as UserInfo).username
                }
            }
        )

        safeCancelViewModel = ViewModelFactory.of(this, SafeCancelModel::class.java)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_icon -> finish()
            R.id.hint -> {
                val input = binding.etContent.text.toString()
                // Trimming means outer spaces do not count: "  abc12345 " becomes 8 characters and
                // passes, while "abc 123 " becomes "abc 123" (7) and fails.
                val confirmPassword = input.trim()
                if (confirmPassword.length < 8) {
                    ToastUtils.showWarning(
                        this,
                        getString(R.string.pwd_min_8)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
                    )
                } else {
                    val bind = DialogTipsNewEditionBinding.inflate(layoutInflater)
                    val dialog =
                        ContentDialog(
                            this,
                            bind.root,
                            Gravity.CENTER
                        )
                    dialog.setup()
                    bind.tvContent.text =
                        getString(R.string.sure_close)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
                    // The confirm listener gets both the password and the dialog; the cancel
                    // button's listener gets only the dialog.
                    bind.confirmButton.setOnClickListener(ConfirmClickListener(this, confirmPassword, dialog))
                    bind.cancelButton.setOnClickListener(
                        ActionClickListener(
                            dialog
                        )
                    )
                    dialog.show()
                }
            }
        }
    }

    override fun onSuccess(bean: Bean<Any>) {
        if (bean.code == 200) {
            ToastUtils.showToast(
                getString(R.string.success_closed)?.let { StringCodec.decodeWithSalt(it, "") } ?: ""
            )
            finish()
        } else {
            ToastUtils.showToast(bean.msg)
        }
    }

    /**
     * Errors are ignored, so a failed request leaves the screen open with no message.
     */
    override fun onError(e: Throwable) {}
    /**
     * Stays null until initData assigns it through ViewModelFactory.
     */
    var safeCancelViewModel: AccountCanceller? = null

    companion object {
        const val defaultPosition = 0
    }
}
