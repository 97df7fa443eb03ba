/*
 * Inflates the activity_teenager_password layout and holds typed references to its LinearLayout
 * root and four child views. Callers use one of the inflate overloads or call bind on a view that
 * is already inflated; both paths end in bind. bind looks each view up by id and either builds the
 * binding or throws, naming the first id it could not find. The fields are final, so a binding
 * always points at the views of the one tree it was built from.
 */
package app.ui.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.VerifyCodeView;
import com.telronex.comic.R;

public final class ActivityTeenagerPasswordBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final VerifyCodeView et;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final TextView tv;

    @NonNull
    public final ImageView ivBack;

    public ActivityTeenagerPasswordBinding(
            @NonNull LinearLayout rootView,
            @NonNull VerifyCodeView verifyCodeView,
            @NonNull FrameLayout frameContainer,
            @NonNull ImageView iconImage,
            @NonNull TextView hintText) {
        // The arguments pass the image before the text view, while the fields declare tv before
        // ivBack, so iconImage goes to ivBack and hintText goes to tv.
        this.rootLayout = rootView;
        this.et = verifyCodeView;
        this.fl = frameContainer;
        this.ivBack = iconImage;
        this.tv = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    public static ActivityTeenagerPasswordBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    public static ActivityTeenagerPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params. Attaching
        // is done once, by addView below, so passing true for attachToParent with a null parent
        // throws there.
        View root = inflater.inflate(R.layout.activity_teenager_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTeenagerPasswordBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when a lookup fails, the break leaves id holding that
        // view's id for the error message.
        missingId: {
            id = R.id.et;
            VerifyCodeView verifyCodeView = rootView.findViewById(id);
            if (verifyCodeView == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.tv;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is another type throws
            // ClassCastException here.
            return new ActivityTeenagerPasswordBinding((LinearLayout) rootView, verifyCodeView, frameContainer, iconImage, hintText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
