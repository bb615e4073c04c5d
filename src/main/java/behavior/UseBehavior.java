/*
 * Usage behaviour record with category "beh", action "use" and type 2. It is valid only when both
 * a time and a non-empty detail were given.
 */
package behavior;

import android.text.TextUtils;

public class UseBehavior extends BaseBehavior {
    private UseBehavior(UseBuilder builder) {
        super(builder.params);
    }

    @Override
    public String getCategory() {
        return "beh";
    }

    public static UseBuilder create() {
        return new UseBuilder();
    }

    @Override
    public boolean isValid() {
        if(!super.isValid()) {
            return false;
        }
        // The required keys are checked after the base non-empty rule; a record holding only a
        // time fails on detail.
        if(!getParams().containsKey("time")) {
            return false;
        }
        if(!getParams().containsKey("detail")) {
            return false;
        }
        return super.isValid();
    }

    @Override
    public String getAction() {
        return "use";
    }

    @Override
    public int getType() {
        return 2;
    }

    public final static class UseBuilder extends Builder<UseBuilder> {

        private UseBuilder() {
            super();
        }

        @Override
        protected UseBuilder self() {
            return this;
        }

        public UseBehavior build() {
            return new UseBehavior(this);
        }

        /**
         * Negative times are skipped, but zero is kept; for example, 0 is stored as "0" and 1500
         * as "1500".
         */
        public UseBuilder time(long time) {
            if(time < 0) {
                return this;
            }
            return put("time", String.valueOf(time));
        }

        /**
         * Null or empty details are skipped, so the record stays invalid.
         */
        public UseBuilder detail(String detail) {
            if(TextUtils.isEmpty(detail)) {
                return this;
            }
            return put("detail", detail);
        }
    }
}
