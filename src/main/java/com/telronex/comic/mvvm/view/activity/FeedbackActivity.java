/*
 * A feedback form that checks the message and contact lengths locally, then hands both to a
 * FeedbackSender obtained from ViewModelFactory. Results come in through the ObjectResultCallback
 * methods this activity implements. initView must run before a submit tap because it assigns
 * viewModel; otherwise onClick throws. A TextWatcher on the content field hides the wordCount
 * label while there is text and shows it when the field is empty. A code-200 result shows a
 * success toast and closes the screen, while onError shows a failure toast and keeps the form.
 */
package com.telronex.comic.mvvm.view.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;
import com.shulin.tools.bean.Bean;

import app.comic.main.databinding.ActivityFeedbackBinding;
import app.api.callback.ObjectResultCallback;
import app.api.callback.FeedbackSender;
import app.ads.StringCodec;
import app.ads.ToastUtils;
import app.comic.main.mvvm.viewmodel.FeedbackViewModel;
import com.shulin.tools.base.BaseActivity;
import com.shulin.tools.base.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackActivity extends BaseActivity implements ObjectResultCallback {
    /**
     * Assigned in initView; read only by the submit branch of onClick.
     */
    public FeedbackSender viewModel;
    public static final int initialCount = 0;

    /**
     * A failed submit shows the request-failed toast; the screen stays open for a retry.
     */
    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        String text = getString(R.string.request_failed);
        ToastUtils.show(this, text != null ? StringCodec.decodeWithSalt(text, "") : "");
    }

    @Override
    public void initListener() {
        ((ActivityFeedbackBinding) getBinding()).ivBack.setOnClickListener(this);
        ((ActivityFeedbackBinding) getBinding()).reset.setOnClickListener(this);
        ((ActivityFeedbackBinding) getBinding()).etContent.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "editable");
                // Worked: typing "a" gives length 1 and hides wordCount; deleting back to an empty
                // field shows it again.
                if ((editable.toString().length() > 0 ? 1 : 0) == 1) {
                    TextView textView = ((ActivityFeedbackBinding) FeedbackActivity.this.getBinding()).wordCount;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.wordCount");
                    textView.setVisibility(View.GONE);
                    return;
                }
                TextView textView2 = ((ActivityFeedbackBinding) FeedbackActivity.this.getBinding()).wordCount;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.wordCount");
                textView2.setVisibility(View.VISIBLE);
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
            }
        });
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        String str = "";
        // The reset view acts as submit. Checks run content first, then contact, and the first
        // failing check shows a toast and returns, so contact is only checked once content passes.
        if (id != R.id.iv_back) {
            if (id == R.id.reset) {
                EditText contentEdit = ((ActivityFeedbackBinding) getBinding()).etContent;
                Intrinsics.checkNotNullExpressionValue(contentEdit, "binding.etContent");
                String content = contentEdit.getText().toString();
                // Length counts the untrimmed text, spaces included. Worked: 9 characters are
                // rejected and 10 are accepted.
                if (content.length() < 10) {
                    String string = getString(R.string.feedback_content_short);
                    if (string != null) {
                        str = StringCodec.decodeWithSalt(string, str);
                    }
                    ToastUtils.show(this, str);
                    return;
                }
                EditText contactEdit = ((ActivityFeedbackBinding) getBinding()).etContact;
                Intrinsics.checkNotNullExpressionValue(contactEdit, "binding.etContact");
                String contact = contactEdit.getText().toString();
                // The contact only needs 6 characters with no format check. Worked: "12345" is
                // rejected and "123456" is accepted.
                if (contact.length() < 6) {
                    String string2 = getString(R.string.feedback_contact_short);
                    if (string2 != null) {
                        str = StringCodec.decodeWithSalt(string2, str);
                    }
                    ToastUtils.show(this, str);
                    return;
                }
                FeedbackSender feedbackSender = this.viewModel;
                if (feedbackSender != null) {
                    feedbackSender.sendFeedback(content, contact);
                } else {
                    // Reached when initView has not assigned viewModel yet; the tap then throws
                    // instead of sending.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
        } else {
            finish();
        }
    }

    @Override
    public ViewBinding createBinding() {
        ActivityFeedbackBinding inflate = ActivityFeedbackBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityFeedbackBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void initView() {
        FrameLayout frameLayout = ((ActivityFeedbackBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        setLightStatusBar(true);
        // Must come before any submit, since onClick relies on this field being non-null.
        this.viewModel = ViewModelFactory.create(this, FeedbackViewModel.class);
    }

    @Override
    public void onObjectResult(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Only code 200 counts as success. Any other code gives no toast and leaves the form open
        // for another try.
        if (bean.getCode() == 200) {
            String string = getString(R.string.feedback_success);
            if (string == null) {
                string = "";
            } else {
                string = StringCodec.decodeWithSalt(string, "");
            }
            ToastUtils.show(this, string);
            finish();
        }
    }
}
