package com.telronex.comic.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.comic.databinding.ActivityMessageDetailsBinding;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.iBookStar.R;
import com.shulin.tools.base.BaseActivity;
import com.shulin.tools.utils.JsonUtils;
import com.tools.core.util.TimeFormatter;
import com.telronex.comic.mvvm.model.bean.message.SystemMessage;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shows one system message passed in as JSON under the "data" extra. Highlight phrases inside the
 * content are coloured.
 */
public final class MessageDetailsActivity extends BaseActivity {
    @Override
    public ViewBinding inflateBinding() {
        ActivityMessageDetailsBinding inflate = ActivityMessageDetailsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityMessageDetailsBi\u2026g.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void initListeners() {
        ((ActivityMessageDetailsBinding) getBinding()).ivBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        View statusView = ((ActivityMessageDetailsBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(statusView, "binding.fl");
        // Push the content below the status bar
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusView.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        setStatusBarImmersive(true);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // If the extras or the "data" string are missing, nothing is loaded and the views keep
        // their layout defaults.
        if (extras != null) {
            String json = extras.getString("data");
            if (json != null) {
                SystemMessage systemMessage = JsonUtils.fromJson(json, SystemMessage.class);
                RequestManager requestManager = Glide.with(this);
                // If the JSON does not parse to a message, this throws instead of showing an empty
                // screen.
                Intrinsics.checkNotNull(systemMessage);
                DrawableTypeRequest<String> request = requestManager.load(systemMessage.getAvatar());
                request.placeholder(R.mipmap.ic_default_avatar);
                request.into(((ActivityMessageDetailsBinding) getBinding()).roundImageView);
                TextView textView = ((ActivityMessageDetailsBinding) getBinding()).tvName;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvName");
                textView.setText(systemMessage.getTitle());
                Glide.with(this).load(systemMessage.getIcon()).into(((ActivityMessageDetailsBinding) getBinding()).imageView2);
                TextView textView2 = ((ActivityMessageDetailsBinding) getBinding()).tvTime;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTime");
                textView2.setText(TimeFormatter.INSTANCE.format(systemMessage.getTime()));
                SpannableString spannableString = new SpannableString(systemMessage.getContent() != null ? systemMessage.getContent() : "");
                Collection highlights = systemMessage.getHighlights();
                if (!(highlights == null || highlights.isEmpty())) {
                    List<String> highlights2 = systemMessage.getHighlights();
                    Intrinsics.checkNotNull(highlights2);
                    for (String highlight : highlights2) {
                        String content = systemMessage.getContent();
                        // Only the first occurrence of each highlight is coloured, matched
                        // case-sensitively from index 0. For example, content "abc abc" with
                        // highlight "abc" colours only 0 to 3.
                        Integer foundAt = content != null ? Integer.valueOf(StringsKt.indexOf(content, highlight, 0, false)) : null;
                        if (foundAt != null && foundAt.intValue() >= 0) {
                            int start = foundAt.intValue();
                            // A phrase that is not found gives -1 from indexOf and is skipped above.
                            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.message_highlight)), start, highlight.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                TextView textView3 = ((ActivityMessageDetailsBinding) getBinding()).tvContent;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvContent");
                textView3.setText(spannableString);
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
