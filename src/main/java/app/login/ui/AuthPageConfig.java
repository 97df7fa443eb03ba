/*
 * Holds the layout, text and color settings for a login authorization page. Callers fill a
 * ConfigBuilder, whose build() copies chosen builder fields and fixed defaults into a new
 * AuthPageConfig. The constructor also prepares an AuthThemeConfig.Builder with a
 * LoginClickListener bound to this config. Views added through addCustomView reach the config as a
 * list of ClauseItem entries.
 */
package app.login.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.cmic.sso.sdk.AuthThemeConfig;

import java.util.ArrayList;

import app.login.widget.CustomViewLayout;
import app.login.model.ClauseItem;

/**
 * 描述: 授权页配置类
 */
public class AuthPageConfig {

    /**
     * Prepared by the constructor. Besides literals, it reads only builder.numberSize,
     * builder.logBtnTextColor, builder.clauseTextColor and clauseColorAltB, so changing other
     * public fields here later does not change it.
     */
    public AuthThemeConfig.Builder themeBuilder;
    public String title;
    public int navTextColor;
    public int navTextSize;
    public boolean navVisible;
    public int logoOffsetY;
    public int logoWidth;
    public int logoHeight;
    public int numberOffsetY;
    public int numberOffsetYB;
    public int sloganOffsetY;
    public int sloganOffsetYB;
    public int logBtnOffsetY;
    public int logBtnOffsetYB;
    public int logBtnWidth;
    public int logBtnHeight;
    public int clauseColor;
    public int clauseTextSize;
    public int clauseOffsetY;
    public int clauseChecked;
    public int numberSize;
    public int numberFieldColor;
    public int numberFieldOffsetX;
    public int numberFieldOffsetY;
    public int privacyColor;
    public int privacyTextSize;
    public boolean privacyChecked;
    public int privacyOffsetY;
    public int privacyOffsetYB;
    public int logBtnTextColor;
    public int clauseTextColor;
    public int logBtnTextSize;
    public int numberTextSize;
    public String logBtnText;
    public boolean logBtnEnabled;
    public int logBtnMarginTop;
    public int sloganColor;
    public int sloganTextSize;
    public int logBtnTextSizeAlt;
    public int navBackIconRes = -1;
    public Drawable background;
    public int logoResId = -1;
    public int logoSize;
    public int dialogWidth;
    public int dialogHeight;
    public boolean dialogVisible;
    public boolean dialogFullScreen;
    public int privacyTextColor;
    public int privacyTextMargin;
    public int privacyLinkColor;
    public String privacyPrefix;
    public String privacySuffix;
    public String clauseText;
    public String clauseUrl;
    public String clauseTitle;
    public int clauseTextSizeB;
    public String clauseSeparatorText;
    public String clauseLinkUrl;
    public String clauseSeparator;
    public String clauceSeparatorColor;
    public int clauseColorAlt;
    public int clauseColorAltB;
    public float dialogRadius;
    public float dialogAlpha;
    public int privacyPaddingLeft;
    public int privacyPaddingRight;
    public int privacyPaddingTop;
    public int privacyPaddingBottom;
    public int navPaddingLeft;
    public int navPaddingRight;
    public int navPaddingTop;
    public int navPaddingBottom;
    public boolean navTransparent;
    public String clauseRequiredHint;
    public ArrayList<ClauseItem> customViews;
    public int toastWidth;
    public int toastHeight;
    public float toastAlpha;
    public int toastOffsetY;
    public int toastColor;
    public int toastTextSize;
    public int toastTextColor;
    public int sheetOffsetY;
    public int sheetHeight;
    public int sheetTextSize;

    /**
     * Several fields take a builder field with a different name, so check each assignment rather
     * than the name. The theme builder gets its own new LoginClickListener wrapping this instance,
     * and build() passes null as listener.
     */
    public AuthPageConfig(AuthPageConfig.ConfigBuilder builder, LoginClickListener listener) {
        title = builder.title;
        navTextColor = 0xFF080808;
        navTextSize = 16;
        navVisible = true;
        logoOffsetY = 25;
        logoWidth = -1;
        logoHeight = -1;
        numberOffsetY = 25;
        numberOffsetYB = 50;
        sloganOffsetY = -1;
        sloganOffsetYB = -1;
        logBtnOffsetY = 75;
        logBtnOffsetYB = 75;
        logBtnWidth = -1;
        logBtnHeight = -1;
        clauseColor = 0xFF333333;
        clauseTextSize = 140;
        clauseOffsetY = -1;
        clauseChecked = -1;
        numberSize = builder.numberSize;
        numberFieldColor = 195;
        numberFieldOffsetX = -1;
        numberFieldOffsetY = -1;
        privacyColor = 0xFF999999;
        privacyTextSize = 10;
        privacyChecked = true;
        privacyOffsetY = 195;
        privacyOffsetYB = 2;
        logBtnTextColor = 0xFFFFFFFF;
        clauseTextColor = 0xFF999999;
        logBtnTextSize = 10;
        numberTextSize = builder.numberTextSize;
        logBtnText = "本机号码一键登录";
        logBtnEnabled = builder.logBtnEnabled;
        logBtnMarginTop = 220;
        sloganColor = 0xFFFFFFFF;
        sloganTextSize = -1;
        // Takes builder.logBtnTextColor (default -1), the same value given to setLogBtnTextColor
        // below.
        logBtnTextSizeAlt = builder.logBtnTextColor;
        background = builder.background;
        logoSize = builder.logoSize;
        // Comes from builder.logoOffsetY, so a default builder gives 46.
        dialogWidth = builder.logoOffsetY;
        dialogHeight = -1;
        dialogVisible = true;
        dialogFullScreen = builder.privacyChecked;
        privacyTextColor = -1;
        privacyTextMargin = 30;
        privacyLinkColor = -1;
        // These assignments cross over: privacyPrefix and privacySuffix take builder.clauseText
        // and clauseUrl, while clauseLinkUrl and clauseSeparator take builder.privacyPrefix and
        // privacySuffix. All of these default to null.
        privacyPrefix = builder.clauseText;
        privacySuffix = builder.clauseUrl;
        clauseText = builder.clauseTextAlt;
        clauseUrl = builder.clauseLinkText;
        clauseTitle = builder.clauseLinkUrl;
        clauseTextSizeB = 10;
        clauseSeparatorText = builder.clauseSeparator;
        clauseLinkUrl = builder.privacyPrefix;
        clauseSeparator = builder.privacySuffix;
        clauceSeparatorColor = builder.clauseSeparatorColor;
        // clauseColorAlt gets builder.clauseTextColor (default 0xFF666666) and clauseColorAltB
        // gets builder.clauseTextSize (default 0xFF0085D0). Both values reach setClauseColor
        // below.
        clauseColorAlt = builder.clauseTextColor;
        clauseColorAltB = builder.clauseTextSize;
        dialogRadius = -1;
        dialogAlpha = -1;
        privacyPaddingLeft = 13;
        privacyPaddingRight = 13;
        privacyPaddingTop = 10;
        privacyPaddingBottom = 10;
        navPaddingLeft = 10;
        navPaddingRight = 10;
        navPaddingTop = -1;
        navPaddingBottom = -1;
        navTransparent = builder.clauseChecked;
        clauseRequiredHint = "请勾选协议";
        toastWidth = 300;
        toastHeight = 500;
        toastAlpha = -1;
        toastOffsetY = -1;
        toastColor = 0xFF080808;
        toastTextSize = 16;
        toastTextColor = 25;
        sheetOffsetY = -1;
        sheetHeight = -1;
        sheetTextSize = 25;
        // Apart from literals, these setters take numberSize, logBtnTextColor and the two clause
        // values. Some differ from same-named fields above, e.g. setLogBtnOffsetY(220) while
        // logBtnOffsetY is 75.
        themeBuilder = new AuthThemeConfig.Builder()
                .setNavTextColor(0xFF080808)
                .setNumberColor(0xFF333333)
                .setNumberSize(builder.numberSize)
                .setNumFieldOffsetY(140)
                .setNumFieldOffsetY_B(-1)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnOffsetY(220)
                .setLogBtnOffsetY_B(-1)
                .setLogBtnTextColor(builder.logBtnTextColor)
                .setPrivacyOffsetY(-1)
                .setPrivacyOffsetY_B(30)
                .setPrivacyState(true)
                .setLogBtnClickListener(new LoginClickListener(this))
                .setClauseColor(builder.clauseTextColor,clauseColorAltB);

        // Holds the builder's list object, not a copy, so views added to the builder after build()
        // appear here too. It is null if addCustomView was never called.
        customViews = builder.customViews;
    }

    /**
     * Set public fields directly, add views as needed, then call build(). Every config built from
     * one builder shares its customViews list.
     */
    public static class ConfigBuilder {
        public String title = "免密登录";

        public int numberSize = 18;

        public int numberTextSize = 15;

        public boolean logBtnEnabled = false;

        // 登录按钮字体颜色
        public int logBtnTextColor = -1;

        public Drawable background = null;

        public int logoSize = -1;

        public int logoOffsetY = 46;

        public boolean privacyChecked = false;

        public String clauseText = null;
        public String clauseUrl = null;
        public String clauseTextAlt=null;
        public String clauseLinkText = null;

        public String clauseLinkUrl=null;
        public String clauseSeparator=null;
        public String privacyPrefix = null;
        public String privacySuffix = null;

        public String clauseSeparatorColor = null;
        public int clauseTextColor=0xFF666666;
        public int clauseTextSize=0xFF0085D0;
        public boolean clauseChecked = false;

        public ArrayList<ClauseItem> customViews = null;//自定义view


        public AuthPageConfig build() {
            return new AuthPageConfig(this,null);
        }

        /**
         * Wraps the view and its required and checked flags in a ClauseItem with null text and
         * appends it in call order. Adding the same view twice gives two items, and this is
         * returned for chaining.
         */
        public AuthPageConfig.ConfigBuilder addCustomView(View v, boolean required, boolean checked, CustomViewLayout layout) {
            // Created lazily, so customViews stays null for builders without custom views.
            if (this.customViews == null) {
                this.customViews = new ArrayList<ClauseItem>();
            }
            ClauseItem item = new ClauseItem();
            item.required = required;
            item.checked = checked;
            item.view = v;
            item.text = null;
            this.customViews.add(item);
            return this;
        }


    }

}
