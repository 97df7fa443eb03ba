/*
 * Binds the new-edition tips dialog's layout. Both the one-argument inflate and bind look up, in
 * the same order, the confirm button, the cancel button, a LinearLayout and the message text, and
 * construct a binding only when all four are found. The first missing ID is reported in a
 * NullPointerException. The constructor stores each button under two field names.
 */
package app.comic.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

/**
 * 确认对话框视图绑定
 * 通过 ViewBinding 机制简化视图引用
 */
public final class DialogTipsNewEditionBinding implements ViewBinding {

    /** 根视图(FrameLayout) */
    @NonNull
    public final FrameLayout root;

    /** 确认按钮 */
    @NonNull
    public final Button bConfirm;

    /** 取消按钮 */
    @NonNull
    public final Button bCancel;

    /** 消息文本 */
    @NonNull
    public final TextView tvContent;
    /**
     * Holds the same Button as bConfirm, and cancelButton the same as bCancel, since the
     * constructor assigns each pair from one argument.
     */
    public final Button confirmButton;
    public final Button cancelButton;

    /**
     * 构造函数
     */
    public DialogTipsNewEditionBinding(@NonNull FrameLayout root,
                                 @NonNull Button btnConfirm,
                                 @NonNull Button btnCancel,
                                 @NonNull LinearLayout parentControlLayout,
                                 @NonNull TextView tvMessage) {
        this.root = root;
        this.bConfirm = btnConfirm;
        this.bCancel = btnCancel;
        this.tvContent = tvMessage;
        this.confirmButton = btnConfirm;
        this.cancelButton = btnCancel;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * 静态方法:通过布局填充器创建绑定实例
     */
    @NonNull
    public static DialogTipsNewEditionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes give it no LayoutParams until
        // it is added somewhere.
        View view = inflater.inflate(R.layout.dialog_tips_new_edition, null, false);
        int id;
        // Here each lookup nests inside the previous one's success. Failing any check falls out of
        // the block with id still naming the view that was not found.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = view.findViewById(id);
            if (btnConfirm != null) {
                id = R.id.btn_cancel;
                Button btnCancel = view.findViewById(id);
                if (btnCancel != null) {
                    id = R.id.dialog_parent_content;
                    LinearLayout dialogParentContent = view.findViewById(id);
                    if (dialogParentContent != null) {
                        id = R.id.tv_message;
                        TextView tvMessage = view.findViewById(id);
                        if (tvMessage != null) {
                            // The root is cast to FrameLayout; a layout with another root class
                            // fails here with a ClassCastException.
                            return new DialogTipsNewEditionBinding((FrameLayout) view, btnConfirm, btnCancel, dialogParentContent, tvMessage);
                        }
                    }
                }
            }
        }

        // Reached only when a nested check failed, because the successful path returns inside the
        // block.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DialogTipsNewEditionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_tips_new_edition, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The view is added here because
            // the inflate call above was told not to attach.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same lookups as the one-argument inflate, written as early breaks out of a labelled block,
     * so id likewise names the first view not found.
     */
    public static DialogTipsNewEditionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.dialog_parent_content;
            LinearLayout parentControlLayout = rootView.findViewById(id);
            if (parentControlLayout == null) {
                break missingId;
            }
            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }
            return new DialogTipsNewEditionBinding((FrameLayout) rootView, btnConfirm, btnCancel, parentControlLayout, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
