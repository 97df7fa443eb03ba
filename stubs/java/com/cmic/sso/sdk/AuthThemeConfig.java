// Stand-in for the China Mobile one-click login SDK's sign-in page theme (com.cmic.sso.sdk.AuthThemeConfig).
package com.cmic.sso.sdk;

import com.cmic.sso.sdk.auth.LoginClickListener;

/**
 * The setters only store values and nothing reads them, so no sign-in page is styled and the
 * login-button listener is never called, unlike the SDK, which draws its sign-in page with this
 * theme and calls that listener.
 */
public class AuthThemeConfig {
    /** Collects the sign-in page's look; offsets are in dp from the top, _B ones from the bottom, -1 = unset. */
    public static class Builder {
        int navTextColor;
        int numberColor;
        int numberSize;
        int numFieldOffsetY = -1;
        int numFieldOffsetYB = -1;
        String logBtnText;
        int logBtnOffsetY = -1;
        int logBtnOffsetYB = -1;
        int logBtnTextColor;
        int privacyOffsetY = -1;
        int privacyOffsetYB = -1;
        boolean privacyState;
        LoginClickListener logBtnClickListener;
        int clauseBaseColor;
        int clauseColor;

        public Builder setNavTextColor(int color) {
            navTextColor = color;
            return this;
        }

        public Builder setNumberColor(int color) {
            numberColor = color;
            return this;
        }

        public Builder setNumberSize(int size) {
            numberSize = size;
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            numFieldOffsetY = offsetY;
            return this;
        }

        public Builder setNumFieldOffsetY_B(int offsetY) {
            numFieldOffsetYB = offsetY;
            return this;
        }

        public Builder setLogBtnText(String text) {
            logBtnText = text;
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            logBtnOffsetY = offsetY;
            return this;
        }

        public Builder setLogBtnOffsetY_B(int offsetY) {
            logBtnOffsetYB = offsetY;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            logBtnTextColor = color;
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            privacyOffsetY = offsetY;
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offsetY) {
            privacyOffsetYB = offsetY;
            return this;
        }

        /** Whether the privacy terms start checked. */
        public Builder setPrivacyState(boolean checked) {
            privacyState = checked;
            return this;
        }

        public Builder setLogBtnClickListener(LoginClickListener listener) {
            logBtnClickListener = listener;
            return this;
        }

        /** baseColor: the clause text; color: the clause links. */
        public Builder setClauseColor(int baseColor, int color) {
            clauseBaseColor = baseColor;
            clauseColor = color;
            return this;
        }
    }
}
