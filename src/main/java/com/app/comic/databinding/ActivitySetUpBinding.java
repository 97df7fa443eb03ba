package com.app.comic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.RoundImageView;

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
    public final ConstraintLayout checkinContainer;

    /** 我的书架容器(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout myBookshelfContainer;

    /** 历史记录容器(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout historyContainer;

    /** 设置容器(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout settingsContainer;

    /** 其他设置容器(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout otherSettingsContainer;

    /** 标题文本 */
    @NonNull
    public final TextView titleText;

    /** 图片容器(FrameLayout) */
    @NonNull
    public final FrameLayout imageContainer;

    /** 主图标 */
    @NonNull
    public final ImageView primaryIcon;

    /** 圆形图标 */
    @NonNull
    public final RoundImageView roundIcon;

    /** 开关 */
    @NonNull
    public final Switch switchToggle;

    /** 标题文本 */
    @NonNull
    public final TextView titleText2;

    /** 日期文本 */
    @NonNull
    public final TextView dateText;

    /** 标签文本 */
    @NonNull
    public final TextView labelText;

    /** 分隔线 */
    @NonNull
    public final View dividerLine;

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
        this.checkinContainer = checkinContainer;
        this.myBookshelfContainer = myBookshelfContainer;
        this.historyContainer = historyContainer;
        this.settingsContainer = settingsContainer;
        this.otherSettingsContainer = otherSettingsContainer;
        // imageContainer comes after the five ConstraintLayout containers in the arguments but
        // after titleText in the field order; arguments follow the constructor, not the field
        // list.
        this.imageContainer = imageContainer;
        this.primaryIcon = primaryIcon;
        this.roundIcon = roundIcon;
        this.switchToggle = switchToggle;
        // titleText is the thirteenth argument and titleText2 the fourteenth; both are TextView,
        // so swapping them compiles but binds the wrong views.
        this.titleText = titleText;
        this.titleText2 = titleText2;
        this.dateText = dateText;
        this.labelText = labelText;
        // dividerLine is a plain View, so any view type may be passed here.
        this.dividerLine = dividerLine;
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

}
