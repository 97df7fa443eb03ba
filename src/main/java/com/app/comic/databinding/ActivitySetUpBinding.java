/*
 * Inflates activity_set_up and binds fourteen child views under a LinearLayout root, from five
 * ConstraintLayout rows to a Switch and a plain View. inflate always inflates without attaching,
 * attaches by hand on request, and hands the root to bind. bind makes sixteen lookups in
 * constructor order and stops at the first one that returns null, throwing a NullPointerException
 * with that id's resource name. Only when every lookup succeeds does it build the binding, so each
 * field of a returned binding is non-null.
 */
package com.app.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.RoundImageView;
import com.telronex.comic.R;

/**
 * 设置项视图绑定
 * 通过 ViewBinding 机制简化视图引用
 * 布局: LinearLayout + Switch + ImageView + TextView + RoundImageView
 */
public final class ActivitySetUpBinding implements ViewBinding {

    /** 根视图(LinearLayout) */
    @NonNull
    public final LinearLayout root;

    /** 关于行(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout clAbout;

    /** 账号安全行(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout clSafe;

    /** 清除缓存行(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout clCache;

    /** 意见反馈行(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout clFeedback;

    /** 个人资料行(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout clProfile;

    /** 缓存大小文本 */
    @NonNull
    public final TextView tvCache;

    /** 帧布局(FrameLayout) */
    @NonNull
    public final FrameLayout fl;

    /** 返回按钮 */
    @NonNull
    public final ImageView ivBack;

    /** 圆形图标 */
    @NonNull
    public final RoundImageView roundAvatar;

    /** 开关 */
    @NonNull
    public final Switch sAutoBuy;

    /** 退出登录文本 */
    @NonNull
    public final TextView tvLogout;

    /** 昵称文本 */
    @NonNull
    public final TextView tvNickName;

    /** UID文本 */
    @NonNull
    public final TextView tvUid;

    /** 自动购买遮罩 */
    @NonNull
    public final View vAutoBuy;

    /**
     * 构造函数
     */
    public ActivitySetUpBinding(@NonNull LinearLayout root,
                                @NonNull ConstraintLayout clAbout,
                                @NonNull ConstraintLayout clSafe,
                                @NonNull ConstraintLayout clCache,
                                @NonNull ConstraintLayout clFeedback,
                                @NonNull ConstraintLayout clProfile,
                                @NonNull FrameLayout fl,
                                @NonNull ImageView ivBack,
                                @NonNull ImageView statusLabelIcon,
                                @NonNull ImageView arrowIcon,
                                @NonNull RoundImageView roundAvatar,
                                @NonNull Switch sAutoBuy,
                                @NonNull TextView tvCache,
                                @NonNull TextView tvLogout,
                                @NonNull TextView tvNickName,
                                @NonNull TextView tvUid,
                                @NonNull View vAutoBuy) {
        // statusLabelIcon and arrowIcon are accepted but not stored, so only ivBack and
        // roundAvatar are reachable among the images.
        this.root = root;
        // The five ConstraintLayout fields share one type, so only the argument order keeps
        // clAbout, clSafe, clCache, clFeedback and clProfile apart. bind passes them in the same
        // order it looked them up.
        this.clAbout = clAbout;
        this.clSafe = clSafe;
        this.clCache = clCache;
        this.clFeedback = clFeedback;
        this.clProfile = clProfile;
        // fl comes after the five ConstraintLayout containers in the arguments but
        // after tvCache in the field order; arguments follow the constructor, not the field
        // list.
        this.fl = fl;
        // ivBack takes the eighth argument and roundAvatar the eleventh, with two ImageView
        // arguments between them.
        this.ivBack = ivBack;
        this.roundAvatar = roundAvatar;
        // sAutoBuy is typed as android.widget.Switch, so code that reads it works against that
        // class.
        this.sAutoBuy = sAutoBuy;
        // tvCache is the thirteenth argument and tvLogout the fourteenth; both are TextView,
        // so swapping them compiles but binds the wrong views.
        this.tvCache = tvCache;
        this.tvLogout = tvLogout;
        // tvNickName and tvUid are both TextView as well; their positions, fifteenth and
        // sixteenth, are all that tells them apart.
        this.tvNickName = tvNickName;
        this.tvUid = tvUid;
        // vAutoBuy is a plain View, so any view type may be passed here.
        this.vAutoBuy = vAutoBuy;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static ActivitySetUpBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ActivitySetUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here; the addView below does it once when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_set_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySetUpBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it holds exactly the id that
        // failed, and the code after the block can name it.
        missingId: {
            // Example: a layout lacking cl_feedback and tv_uid fails at cl_feedback, the fourth
            // lookup, and tv_uid is never reached.
            id = R.id.cl_about;
            ConstraintLayout clAbout = rootView.findViewById(id);
            if (clAbout == null) {
                break missingId;
            }
            id = R.id.cl_safe;
            ConstraintLayout clSafe = rootView.findViewById(id);
            if (clSafe == null) {
                break missingId;
            }
            id = R.id.cl_cache;
            ConstraintLayout clCache = rootView.findViewById(id);
            if (clCache == null) {
                break missingId;
            }
            id = R.id.cl_feedback;
            ConstraintLayout clFeedback = rootView.findViewById(id);
            if (clFeedback == null) {
                break missingId;
            }
            id = R.id.cl_profile;
            ConstraintLayout clProfile = rootView.findViewById(id);
            if (clProfile == null) {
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
            id = R.id.icon_view;
            ImageView statusLabelIcon = rootView.findViewById(id);
            if (statusLabelIcon == null) {
                break missingId;
            }
            id = R.id.icon_view;
            ImageView arrowIcon = rootView.findViewById(id);
            if (arrowIcon == null) {
                break missingId;
            }
            id = R.id.round_avatar;
            RoundImageView roundAvatar = rootView.findViewById(id);
            if (roundAvatar == null) {
                break missingId;
            }
            // findViewById is generic, so the Switch type comes from the declared type of the
            // local variable. A view of another class under s_auto_buy fails with
            // ClassCastException, not with the missing-view error.
            id = R.id.s_auto_buy;
            Switch sAutoBuy = rootView.findViewById(id);
            if (sAutoBuy == null) {
                break missingId;
            }
            id = R.id.tv_cache;
            TextView tvCache = rootView.findViewById(id);
            if (tvCache == null) {
                break missingId;
            }
            id = R.id.tv_logout;
            TextView tvLogout = rootView.findViewById(id);
            if (tvLogout == null) {
                break missingId;
            }
            id = R.id.tv_nick_name;
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }
            id = R.id.tv_uid;
            TextView tvUid = rootView.findViewById(id);
            if (tvUid == null) {
                break missingId;
            }
            id = R.id.v_auto_buy;
            // Because it is declared as View, this lookup accepts any view class under v_auto_buy.
            View vAutoBuy = rootView.findViewById(id);
            if (vAutoBuy == null) {
                break missingId;
            }
            // The seventeen arguments follow the constructor's order. The root must itself be a
            // LinearLayout, or the cast throws.
            return new ActivitySetUpBinding((LinearLayout) rootView, clAbout, clSafe, clCache, clFeedback, clProfile, fl, ivBack, statusLabelIcon, arrowIcon, roundAvatar, sAutoBuy, tvCache, tvLogout, tvNickName, tvUid, vAutoBuy);
        }
        // getResourceName converts the failing numeric id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
