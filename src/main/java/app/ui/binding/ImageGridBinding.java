/*
 * Holds final references to a ConstraintLayout root, three images and two text labels. There is no
 * lookup method, so a caller supplies every view in parameter order, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * 图片网格视图绑定
 * 通过 ViewBinding 机制简化视图引用
 * 支持三个图片and两个文本标签,通过 Guideline 控制布局
 */
public final class ImageGridBinding implements ViewBinding {

    /** 根视图(ConstraintLayout) */
    @NonNull
    public final ConstraintLayout root;

    /** 第一个图片 */
    @NonNull
    public final ImageView firstImage;

    /** 第二个图片 */
    @NonNull
    public final ImageView secondImage;

    /** 第三个图片 */
    @NonNull
    public final ImageView thirdImage;

    /** 第一个文本标签 */
    @NonNull
    public final TextView firstText;

    /** 第二个文本标签 */
    @NonNull
    public final TextView secondText;

    /**
     * 构造函数
     */
    public ImageGridBinding(@NonNull ConstraintLayout root,
                             @NonNull View placeholder,
                             @NonNull ImageView firstImage,
                             @NonNull Guideline guideline,
                             @NonNull ImageView secondImage,
                             @NonNull ImageView thirdImage,
                             @NonNull TextView firstText,
                             @NonNull TextView secondText,
                             @NonNull View overlayView) {
        // The three ImageView parameters share a type, so passing them out of order compiles but
        // leaves firstImage, secondImage and thirdImage pointing at the wrong views.
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout that was given first to the constructor.
        return root;
    }
}
