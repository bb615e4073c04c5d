// Stand-in for GenAuthThemeConfig of the China Mobile one-key sign-in SDK (com.cmic.gen.sdk),
// which no registry serves: the look of the SDK's sign-in page. The stand-in GenAuthnHelper never
// opens that page, so the settings are not kept.
package com.cmic.gen.sdk.view;

import android.view.View;

public class GenAuthThemeConfig {
    private GenAuthThemeConfig() {
    }

    public static class Builder {
        public Builder setStatusBar(int color, boolean lightColor) {
            return this;
        }

        public Builder setAuthContentView(View view) {
            return this;
        }

        public Builder setClauseLayoutResID(int layoutResId, String returnId) {
            return this;
        }

        public Builder setNavTextSize(int size) {
            return this;
        }

        public Builder setNavTextColor(int color) {
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size, boolean bold) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberOffsetX(int offsetX) {
            return this;
        }

        public Builder setNumFieldOffsetY_B(int offsetY) {
            return this;
        }

        public Builder setLogBtnText(String text) {
            return this;
        }

        public Builder setLogBtnText(String text, int color, int size, boolean bold) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnImgPath(String imageName) {
            return this;
        }

        public Builder setLogBtnOffsetY_B(int offsetY) {
            return this;
        }

        public Builder setLogBtn(int width, int height) {
            return this;
        }

        public Builder setLogBtnMargin(int marginLeft, int marginRight) {
            return this;
        }

        public Builder setCheckTipText(String text) {
            return this;
        }

        public Builder setGenBackPressedListener(GenBackPressedListener listener) {
            return this;
        }

        public Builder setLogBtnClickListener(GenLoginClickListener listener) {
            return this;
        }

        public Builder setGenCheckBoxListener(GenCheckBoxListener listener) {
            return this;
        }

        public Builder setGenCheckedChangeListener(GenCheckedChangeListener listener) {
            return this;
        }

        public Builder setCheckedImgPath(String imageName) {
            return this;
        }

        public Builder setUncheckedImgPath(String imageName) {
            return this;
        }

        public Builder setCheckBoxImgPath(String checkedImageName, String uncheckedImageName, int width,
                                          int height) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyAlignment(String text, String clause1, String clauseUrl1, String clause2,
                                           String clauseUrl2, String clause3, String clauseUrl3, String clause4,
                                           String clauseUrl4) {
            return this;
        }

        public Builder setPrivacyText(int size, int color, int clauseColor, boolean gravityCenter,
                                      boolean bold) {
            return this;
        }

        public Builder setClauseColor(int color, int clauseColor) {
            return this;
        }

        public Builder setPrivacyMargin(int marginLeft, int marginRight) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int offsetY) {
            return this;
        }

        public Builder setCheckBoxLocation(int location) {
            return this;
        }

        public Builder setAppLanguageType(int type) {
            return this;
        }

        public Builder setBackButton(boolean enable) {
            return this;
        }

        public Builder setWebDomStorage(boolean enable) {
            return this;
        }

        public Builder setPrivacyAnimation(String animationName) {
            return this;
        }

        public Builder setPrivacyBookSymbol(boolean bookSymbol) {
            return this;
        }

        /**
         * build gives a config that holds none of the values or listeners passed to the setters
         * above, whatever was called. In the SDK the built config carries them to the sign-in
         * page. There the back, login-click and checkbox listeners would be called and the
         * colours, sizes, offsets and clause texts would take effect.
         */
        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig();
        }
    }
}
