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

    /** 签到按钮容器(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout itemOne;

    /** 我的书架容器(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout itemTwo;

    /** 历史记录容器(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout itemThree;

    /** 设置容器(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout itemFour;

    /** 其他设置容器(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout itemFive;

    /** 标题文本 */
    @NonNull
    public final TextView tvCache;

    /** 图片容器(FrameLayout) */
    @NonNull
    public final FrameLayout fl;

    /** 主图标 */
    @NonNull
    public final ImageView avatarView;

    /** 圆形图标 */
    @NonNull
    public final RoundImageView roundAvatar;

    /** 开关 */
    @NonNull
    public final Switch sAutoBuy;

    /** 标题文本 */
    @NonNull
    public final TextView tvLogout;

    /** 日期文本 */
    @NonNull
    public final TextView tvNickName;

    /** 标签文本 */
    @NonNull
    public final TextView tvUid;

    /** 分隔线 */
    @NonNull
    public final View vAutoBuy;

    /**
     * 构造函数
     */
    public ActivitySetUpBinding(@NonNull LinearLayout root,
                                @NonNull ConstraintLayout checkinContainer,
                                @NonNull ConstraintLayout myBookshelfContainer,
                                @NonNull ConstraintLayout historyContainer,
                                @NonNull ConstraintLayout settingsContainer,
                                @NonNull ConstraintLayout otherSettingsContainer,
                                @NonNull FrameLayout imageContainer,
                                @NonNull ImageView primaryIcon,
                                @NonNull ImageView statusLabelIcon,
                                @NonNull ImageView arrowIcon,
                                @NonNull RoundImageView roundIcon,
                                @NonNull Switch switchToggle,
                                @NonNull TextView titleText,
                                @NonNull TextView titleText2,
                                @NonNull TextView dateText,
                                @NonNull TextView labelText,
                                @NonNull View dividerLine) {
        // statusLabelIcon and arrowIcon are accepted but not stored, so only primaryIcon and
        // roundIcon are reachable among the images.
        this.root = root;
        this.itemOne = checkinContainer;
        this.itemTwo = myBookshelfContainer;
        this.itemThree = historyContainer;
        this.itemFour = settingsContainer;
        this.itemFive = otherSettingsContainer;
        // imageContainer comes after the five ConstraintLayout containers in the arguments but
        // after titleText in the field order; arguments follow the constructor, not the field
        // list.
        this.fl = imageContainer;
        this.avatarView = primaryIcon;
        this.roundAvatar = roundIcon;
        this.sAutoBuy = switchToggle;
        // titleText is the thirteenth argument and titleText2 the fourteenth; both are TextView,
        // so swapping them compiles but binds the wrong views.
        this.tvCache = titleText;
        this.tvLogout = titleText2;
        this.tvNickName = dateText;
        this.tvUid = labelText;
        // dividerLine is a plain View, so any view type may be passed here.
        this.vAutoBuy = dividerLine;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        // getRoot returns the LinearLayout root given first.
        return root;
    }

    public static ActivitySetUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySetUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_set_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySetUpBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cl_about;
            ConstraintLayout checkinContainer = rootView.findViewById(id);
            if (checkinContainer == null) {
                break missingId;
            }
            id = R.id.cl_safe;
            ConstraintLayout myBookshelfContainer = rootView.findViewById(id);
            if (myBookshelfContainer == null) {
                break missingId;
            }
            id = R.id.cl_cache;
            ConstraintLayout historyContainer = rootView.findViewById(id);
            if (historyContainer == null) {
                break missingId;
            }
            id = R.id.cl_feedback;
            ConstraintLayout settingsContainer = rootView.findViewById(id);
            if (settingsContainer == null) {
                break missingId;
            }
            id = R.id.cl_profile;
            ConstraintLayout otherSettingsContainer = rootView.findViewById(id);
            if (otherSettingsContainer == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout imageContainer = rootView.findViewById(id);
            if (imageContainer == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView primaryIcon = rootView.findViewById(id);
            if (primaryIcon == null) {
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
            RoundImageView roundIcon = rootView.findViewById(id);
            if (roundIcon == null) {
                break missingId;
            }
            id = R.id.s_auto_buy;
            Switch switchToggle = rootView.findViewById(id);
            if (switchToggle == null) {
                break missingId;
            }
            id = R.id.tv_cache;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tv_logout;
            TextView titleText2 = rootView.findViewById(id);
            if (titleText2 == null) {
                break missingId;
            }
            id = R.id.tv_nick_name;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.tv_uid;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.v_auto_buy;
            View dividerLine = rootView.findViewById(id);
            if (dividerLine == null) {
                break missingId;
            }
            return new ActivitySetUpBinding((LinearLayout) rootView, checkinContainer, myBookshelfContainer, historyContainer, settingsContainer, otherSettingsContainer, imageContainer, primaryIcon, statusLabelIcon, arrowIcon, roundIcon, switchToggle, titleText, titleText2, dateText, labelText, dividerLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
