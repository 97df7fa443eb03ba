/*
 * Shows the teenager-mode screen and sends its single action button to either the close flow or
 * the password-setup flow, depending on the current mode. The mode is first read from the
 * "teenagerStatus" preference when the view is built. After that, bus events with code 124 keep it
 * current; the close and reconfirm screens post these after changing that preference.
 * applyTeenagerMode is the only writer of both the teenagerMode field and the two labels, so
 * onClick always acts on the mode the labels show.
 */
package com.telronex.comic.mvvm.view.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.shulin.tools.event.BusEvent
import app.base.core.navigation.ActivityNavigator
import com.shulin.tools.base.BaseActivity
import app.ui.core.binding.ActivityTeenagerBinding
import app.ui.core.common.util.ads.decodeWithSalt
import com.iBookStar.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TeenagerActivity : BaseActivity<ViewBinding>() {

    /**
     * Read by onClick to choose the next screen and written only by applyTeenagerMode.
     */
    private var teenagerMode: Boolean = false

    override fun inflateBinding(): ViewBinding {
        return ActivityTeenagerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val fl = (binding as ActivityTeenagerBinding).fl
        val statusBarHeightResourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")

        // The top padding equals the platform status bar height, so content sits below the status
        // bar made transparent next; if the dimension is not found, -1 is passed instead.
        val statusBarHeight = if (statusBarHeightResourceId > 0) {
            resources.getDimensionPixelSize(statusBarHeightResourceId)
        } else {
            -1
        }
        fl.setPadding(0, statusBarHeight, 0, 0)

        setStatusBarTransparent(true)

        // The body text joins three parts in order: the decoded youngster string, the app name and
        // the decoded tips string. A null decode result contributes nothing.
        val textStr = (getString(R.string.youngster)?.decodeWithSalt("") ?: "") +
            resources.getString(com.kwad.sdk.R.string.app_name) +
            (getString(R.string.tips)?.decodeWithSalt("") ?: "")
        (binding as ActivityTeenagerBinding).tvContent.text = textStr
        // A missing preference defaults to false, so the screen starts in the off state until a
        // code-124 event says otherwise.
        applyTeenagerMode(getSharedPreferences("teenagerStatus", MODE_PRIVATE).getBoolean("teenagerStatus", false))
    }

    override fun initListeners() {
        (binding as ActivityTeenagerBinding).ivBack.setOnClickListener(this)
        (binding as ActivityTeenagerBinding).tvOpen.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_open -> {
                // When true, the button leads to TeenagerCloseActivity to turn the mode off; when
                // false, it leads to TeenagerPasswordActivity so a password is set first.
                if (teenagerMode) {
                    // 如果是青少年模式状态
                    ActivityNavigator.start(TeenagerCloseActivity::class.java)
                } else {
                    ActivityNavigator.start(TeenagerPasswordActivity::class.java)
                }
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent<Any>) {
        // Code 124 is posted by the close screen with false and by the reconfirm screen with true.
        // The data is cast to Boolean, so any other code-124 event must also carry a Boolean or
        // this cast throws.
        if (event.code == 124) {
            val mode = event.data as Boolean
            applyTeenagerMode(mode)
        }
    }

    private fun applyTeenagerMode(mode: Boolean) {
        this.teenagerMode = mode
        (binding as ActivityTeenagerBinding).tvTitle.text = if (teenagerMode) {
            getString(R.string.youngster_open)?.decodeWithSalt("") ?: ""
        } else {
            getString(R.string.youngster_cancel)?.decodeWithSalt("") ?: ""
        }

        (binding as ActivityTeenagerBinding).tvOpen.text = if (teenagerMode) {
            getString(R.string.youngster_cancel_re)?.decodeWithSalt("") ?: ""
        } else {
            getString(R.string.youngster_open)?.decodeWithSalt("") ?: ""
        }
    }
}
