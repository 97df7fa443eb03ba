/*
 * Binds the views of a user information layout whose root is a LinearLayout. bind looks up eight
 * ids in a fixed order inside a labelled block, leaves the block at the first missing one with its
 * id recorded, and throws a NullPointerException naming it. If all eight are found, it casts the
 * root and builds the instance, whose constructor only keeps views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.iBookStar.R;

/**
 * 用户信息视图绑定
 * 通过 ViewBinding 机制简化视图引用
 * 布局: LinearLayout + TextView + ImageView
 */
public final class UserInfoBinding implements ViewBinding {

    /** 根视图(LinearLayout) */
    @NonNull
    public final LinearLayout root;

    /** 金币图标 */
    @NonNull
    public final ImageView coinIcon;

    /** 状态图标 */
    @NonNull
    public final ImageView statusIcon;

    /** 状态文本 */
    @NonNull
    public final TextView statusText;

    /** Chapter信息容器(LinearLayout) */
    @NonNull
    public final LinearLayout chapterInfoLayout;

    /** 用户行文本 */
    @NonNull
    public final TextView userRowText;

    /** 细节标题文本 */
    @NonNull
    public final TextView detailTitle;

    /** 分隔线 */
    @NonNull
    public final View dividerLine;

    /**
     * 构造函数
     */
    public UserInfoBinding(@NonNull LinearLayout root,
                            @NonNull ImageView coinIcon,
                            @NonNull ImageView statusIcon,
                            @NonNull TextView statusText,
                            @NonNull LinearLayout chapterInfoLayout,
                            @NonNull LinearLayout checkInInfoLayout,
                            @NonNull TextView userRowText,
                            @NonNull TextView detailTitle,
                            @NonNull View dividerLine) {
        // Views are assigned without checks. The @NonNull marks document the contract, but nothing
        // here rejects a null.
        this.root = root;
        this.coinIcon = coinIcon;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.chapterInfoLayout = chapterInfoLayout;
        this.userRowText = userRowText;
        this.detailTitle = detailTitle;
        this.dividerLine = dividerLine;
    }

    /**
     * 静态方法:通过已有视图层次结构创建绑定实例
     */
    @NonNull
    public static UserInfoBinding bind(@NonNull View rootView) {
        // Every break is preceded by an assignment to id, so the code after the block sees exactly
        // the id of the missing view. The return is the block's only other exit.
        int id;
        missingId:
        {
            // coinIcon is found under the close_button id. Several lookups here use ids that
            // differ from their field names, so layout edits must keep these exact ids.
            ImageView coinIcon = rootView.findViewById(R.id.close_button);
            if (coinIcon == null) {
                id = R.id.close_button;
                break missingId;
            }

            ImageView statusIcon = rootView.findViewById(R.id.status_icon);
            if (statusIcon == null) {
                id = R.id.status_icon;
                break missingId;
            }

            TextView statusText = rootView.findViewById(R.id.status_text);
            if (statusText == null) {
                id = R.id.status_text;
                break missingId;
            }

            LinearLayout chapterInfoLayout = rootView.findViewById(R.id.ll);
            if (chapterInfoLayout == null) {
                id = R.id.ll;
                break missingId;
            }

            LinearLayout checkInInfoLayout = rootView.findViewById(R.id.check_in_info_layout);
            if (checkInInfoLayout == null) {
                id = R.id.check_in_info_layout;
                break missingId;
            }

            TextView userRowText = rootView.findViewById(R.id.user_row_text);
            if (userRowText == null) {
                id = R.id.user_row_text;
                break missingId;
            }

            TextView detailTitle = rootView.findViewById(R.id.tv_title);
            if (detailTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }

            // dividerLine is typed as plain View, so a view of any class with the play id is
            // accepted without a cast failure.
            View dividerLine = rootView.findViewById(R.id.play);
            if (dividerLine == null) {
                id = R.id.play;
                break missingId;
            }

            // The root is cast to LinearLayout only after all eight lookups succeed, so a root of
            // another type throws ClassCastException at this point.
            return new UserInfoBinding((LinearLayout) rootView, coinIcon, statusIcon, statusText,
                    chapterInfoLayout, checkInInfoLayout, userRowText, detailTitle, dividerLine);
        }
        // For example, with status_text absent, id holds R.id.status_text and the message ends
        // with that id's full package:id/status_text name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 获取根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        // Returns the LinearLayout that bind received as rootView.
        return root;
    }

}
