/*
 * Holds final, typed references to the home screen's views, so code can reach banners, cards,
 * section containers, lists and texts through fields. There is no bind or inflate method, so
 * whoever creates an instance must find every view itself and pass it in the constructor's
 * parameter order. Many parameters share the types ImageView, LinearLayout or TextView, so
 * swapping two of them still compiles but binds the wrong view. Once built, an instance points at
 * one view tree for its lifetime, and a newly inflated layout needs a new binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shulin.tools.widget.banner.Banner;
import com.shulin.tools.widget.nestedscrolling.SpringLayout;
import com.shulin.tools.widget.nestedscrolling.SpringScrollView;
import com.telronex.comic.mvvm.view.widget.SpaceRecyclerView;

/**
 * 首页视图绑定
 * 通过 ViewBinding 机制简化视图引用
 * 布局: RelativeLayout + Banner + CardView + ImageView + LinearLayout + ScrollView + RecyclerView
 */
public final class HomeBinding implements ViewBinding {

    /** 根视图(RelativeLayout) */
    @NonNull
    public final RelativeLayout root;

    /** 顶部Banner轮播图 */
    @NonNull
    public final Banner topBanner;

    /** 底部Banner轮播图 */
    @NonNull
    public final Banner bottomBanner;

    /** 第一个卡片图标 */
    @NonNull
    public final CardView firstCard;

    /** 第二个卡片图标 */
    @NonNull
    public final CardView secondCard;

    /** 第一个分类图标 */
    @NonNull
    public final ImageView firstIcon;

    /** 第二个分类图标 */
    @NonNull
    public final ImageView secondIcon;

    /** 第一个区域容器 */
    @NonNull
    public final LinearLayout firstSection;

    /** 第二个区域容器 */
    @NonNull
    public final LinearLayout secondSection;

    /** 第三个区域容器 */
    @NonNull
    public final LinearLayout thirdSection;

    /** 第四个区域容器 */
    @NonNull
    public final LinearLayout fourthSection;

    /** 嵌套滚动视图 */
    @NonNull
    public final SpringScrollView scrollView;

    /** 头部信息视图 */
    @NonNull
    public final SpaceRecyclerView headerInfo;

    /** 漫画列表 */
    @NonNull
    public final RecyclerView comicList;

    /** 弹性区域 */
    @NonNull
    public final SpringLayout springArea;

    /** 标题文本 */
    @NonNull
    public final TextView titleText;

    /** 副标题文本 */
    @NonNull
    public final TextView subtitleText;

    /** 状态文本 */
    @NonNull
    public final TextView statusText;

    /** 状态图标 */
    @NonNull
    public final ImageView statusIcon;

    /**
     * 构造函数
     */
    public HomeBinding(@NonNull RelativeLayout root,
                        @NonNull Banner topBanner,
                        @NonNull Banner bottomBanner,
                        @NonNull CardView firstCard,
                        @NonNull CardView secondCard,
                        @NonNull ImageView firstIcon,
                        @NonNull ImageView middleIcon,
                        @NonNull ImageView secondIcon,
                        @NonNull LinearLayout firstSection,
                        @NonNull LinearLayout secondSection,
                        @NonNull LinearLayout thirdSection,
                        @NonNull LinearLayout fourthSection,
                        @NonNull SpringScrollView scrollView,
                        @NonNull SpaceRecyclerView headerInfo,
                        @NonNull RecyclerView comicList,
                        @NonNull SpringLayout springArea,
                        @NonNull TextView labelText,
                        @NonNull TextView titleText,
                        @NonNull TextView subtitleText,
                        @NonNull TextView statusText,
                        @NonNull ImageView statusIcon) {
        // References are assigned to fields one by one with no checks. @NonNull is not enforced at
        // run time, so a null argument surfaces only when the matching field is used.
        this.root = root;
        this.topBanner = topBanner;
        this.bottomBanner = bottomBanner;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.scrollView = scrollView;
        this.headerInfo = headerInfo;
        this.comicList = comicList;
        this.springArea = springArea;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        // Returns the RelativeLayout passed as the first constructor argument; this is the view a
        // ViewBinding user attaches or shows. The other fields belong to the tree under it only if
        // the caller passed views from that same tree.
        return root;
    }

}
