/*
 * Binds the account security layout activity_safe. inflate builds the view tree, and bind finds
 * its twelve required children by ID, returning a binding or throwing on the first missing one.
 * The root here is a LinearLayout, kept private and reached through getRoot. The constructor is
 * private, so bind is the only way to get an instance.
 */
package app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

public final class ActivitySafeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ConstraintLayout clBindMobile;
    public final ConstraintLayout clBindQq;
    public final ConstraintLayout clBindWechat;
    public final ConstraintLayout clCancel;
    public final ConstraintLayout clPassword;
    public final FrameLayout fl;
    public final ImageView ivBack;
    public final LinearLayout ll;
    public final TextView tvPassword;
    public final TextView tvStatusMobile;
    public final TextView tvStatusQq;
    public final TextView tvStatusWx;

    /**
     * Private, so only bind below creates a binding; each argument is a view that bind has already
     * found, so none is null.
     */
    private ActivitySafeBinding(LinearLayout rootView, ConstraintLayout clBindMobile, ConstraintLayout clBindQq, ConstraintLayout clBindWechat, ConstraintLayout clCancel, ConstraintLayout clPassword, FrameLayout fl, ImageView ivBack, LinearLayout ll, TextView tvPassword, TextView tvStatusMobile, TextView tvStatusQq, TextView tvStatusWx) {
        this.rootView = rootView;
        this.clBindMobile = clBindMobile;
        this.clBindQq = clBindQq;
        this.clBindWechat = clBindWechat;
        this.clCancel = clCancel;
        this.clPassword = clPassword;
        this.fl = fl;
        this.ivBack = ivBack;
        this.ll = ll;
        this.tvPassword = tvPassword;
        this.tvStatusMobile = tvStatusMobile;
        this.tvStatusQq = tvStatusQq;
        this.tvStatusWx = tvStatusWx;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached.
     */
    public static ActivitySafeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySafeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the parent, if any, only supplies layout params; addView
        // below does the attaching, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_safe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySafeBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so breaking out of the labeled block leaves it holding
        // the first missing ID in lookup order; e.g. if both cl_cancel and tv_status_wx are
        // absent, the message names cl_cancel.
        missingId: {
            id = R.id.cl_bind_mobile;
            ConstraintLayout clBindMobile = rootView.findViewById(id);
            if (clBindMobile == null) {
                break missingId;
            }
            id = R.id.cl_bind_qq;
            ConstraintLayout clBindQq = rootView.findViewById(id);
            if (clBindQq == null) {
                break missingId;
            }
            id = R.id.cl_bind_wechat;
            ConstraintLayout clBindWechat = rootView.findViewById(id);
            if (clBindWechat == null) {
                break missingId;
            }
            id = R.id.cl_cancel;
            ConstraintLayout clCancel = rootView.findViewById(id);
            if (clCancel == null) {
                break missingId;
            }
            id = R.id.cl_password;
            ConstraintLayout clPassword = rootView.findViewById(id);
            if (clPassword == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }
            id = R.id.tv_password;
            TextView tvPassword = rootView.findViewById(id);
            if (tvPassword == null) {
                break missingId;
            }
            id = R.id.tv_status_mobile;
            TextView tvStatusMobile = rootView.findViewById(id);
            if (tvStatusMobile == null) {
                break missingId;
            }
            id = R.id.tv_status_qq;
            TextView tvStatusQq = rootView.findViewById(id);
            if (tvStatusQq == null) {
                break missingId;
            }
            id = R.id.tv_status_wx;
            TextView tvStatusWx = rootView.findViewById(id);
            if (tvStatusWx == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeed; the root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new ActivitySafeBinding((LinearLayout) rootView, clBindMobile, clBindQq, clBindWechat, clCancel, clPassword, fl, ivBack, ll, tvPassword, tvStatusMobile, tvStatusQq, tvStatusWx);
        }
        // getResourceName turns the numeric ID into its full resource name, and the failure is
        // reported as a NullPointerException carrying that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
