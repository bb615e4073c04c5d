/*
 * Behaviour record for opening a page, with category "beh", action "open" and type 1. Its only
 * parameter is an optional page type. Since validity is inherited, a build without one has no
 * parameters and is invalid.
 */
package behavior;

import android.text.TextUtils;

/**
 * 打开页面
 */
public class OpenBehavior extends BaseBehavior {
    private OpenBehavior(OpenBuilder builder) {
        super(builder.params);
    }

    @Override
    public String getCategory() {
        return "beh";
    }

    public static OpenBuilder create() {
        return new OpenBuilder();
    }

    @Override
    public String getAction() {
        return "open";
    }

    @Override
    public int getType() {
        return 1;
    }

    public final static class OpenBuilder extends Builder<OpenBuilder> {
        private OpenBuilder() {
            super();
        }

        @Override
        protected OpenBuilder self() {
            return this;
        }

        public OpenBehavior build() {
            return new OpenBehavior(this);
        }

        /**
         * 页面类型
         * @param pageType 页面类型
         * @return 当前builder
         */
        public OpenBuilder type(String pageType) {
            // Returning early skips put, which would drop an empty value anyway.
            if(TextUtils.isEmpty(pageType)) {
                return this;
            }
            return put("type", pageType);
        }
    }
}
