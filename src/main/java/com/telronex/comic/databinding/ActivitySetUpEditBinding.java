/*
 * Binds seven child views of the activity_set_up_edit layout into typed fields under a
 * LinearLayout root: a frame, an image, two edit fields, two radio buttons and a text. inflate
 * builds the layout and passes its root to bind. bind finds each view by id in a fixed order and
 * throws a NullPointerException that names the first one missing. A binding is built only when
 * every view is found.
 */
package com.telronex.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telronex.comic.R;

/** Binding of layout activity_set_up_edit (the profile editor). */
public final class ActivitySetUpEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText etNickname;
    @NonNull
    public final RadioButton rbMale;
    @NonNull
    public final RadioButton rbFemale;
    @NonNull
    public final EditText etSign;
    @NonNull
    public final TextView tvSave;

    /**
     * Only assigns fields. root must already be the layout's LinearLayout, and the other views
     * must be ones found inside it.
     */
    public ActivitySetUpEditBinding(@NonNull LinearLayout root, @NonNull FrameLayout fl, @NonNull ImageView ivBack,
                                    @NonNull EditText etNickname, @NonNull RadioButton rbMale, @NonNull RadioButton rbFemale,
                                    @NonNull EditText etSign, @NonNull TextView tvSave) {
        this.root = root;
        this.fl = fl;
        this.ivBack = ivBack;
        this.etNickname = etNickname;
        this.rbMale = rbMale;
        this.rbFemale = rbFemale;
        this.etSign = etSign;
        this.tvSave = tvSave;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static ActivitySetUpEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, a null parent makes addView throw. The inflater is told false
     * so that the returned view stays the layout's root and not the parent.
     */
    public static ActivitySetUpEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_set_up_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first absent id, and id then names that view for the message below. The root is
     * cast to LinearLayout, so binding a view of any other type throws a ClassCastException.
     */
    public static ActivitySetUpEditBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fl;
            FrameLayout fl = rootView.findViewById(id);
            if (fl == null) break missingId;
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) break missingId;
            id = R.id.et_nickname;
            EditText etNickname = rootView.findViewById(id);
            if (etNickname == null) break missingId;
            id = R.id.rb_male;
            RadioButton rbMale = rootView.findViewById(id);
            if (rbMale == null) break missingId;
            id = R.id.rb_female;
            RadioButton rbFemale = rootView.findViewById(id);
            if (rbFemale == null) break missingId;
            id = R.id.et_sign;
            EditText etSign = rootView.findViewById(id);
            if (etSign == null) break missingId;
            id = R.id.tv_save;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) break missingId;
            return new ActivitySetUpEditBinding((LinearLayout) rootView, fl, ivBack, etNickname, rbMale, rbFemale, etSign, tvSave);
        }
        // Reached only through a break, with id still set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
