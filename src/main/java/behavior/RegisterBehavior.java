/*
 * Registration behaviour record with category "beh", action "register" and type 3. It is valid
 * only once both a success flag and a non-empty registration type are present.
 */
package behavior;

import android.text.TextUtils;

public class RegisterBehavior extends BaseBehavior {
    private RegisterBehavior(RegisterBuilder builder) {
        super(builder.params);
    }

    @Override
    public String getCategory() {
        return "beh";
    }

    public static RegisterBuilder create() {
        return new RegisterBuilder();
    }

    @Override
    public boolean isValid() {
        if(!super.isValid()) {
            return false;
        }
        // A record holding only the success flag passes the base check but fails here because the
        // type is missing.
        if(!getParams().containsKey("success")) {
            return false;
        }
        if(!getParams().containsKey("type")) {
            return false;
        }
        return true;
    }

    @Override
    public String getAction() {
        return "register";
    }

    @Override
    public int getType() {
        return 3;
    }

    public final static class RegisterBuilder extends Builder<RegisterBuilder> {
        private RegisterBuilder() {
            super();
        }

        @Override
        protected RegisterBuilder self() {
            return this;
        }

        public RegisterBehavior build() {
            return new RegisterBehavior(this);
        }

        /**
         * Always recorded, because "1" and "0" are never empty.
         */
        public RegisterBuilder success(boolean success) {
            return put("success", success ? "1" : "0");
        }

        /**
         * Null or empty types are skipped, which leaves the record invalid.
         */
        public RegisterBuilder type(String type) {
            if(TextUtils.isEmpty(type)) {
                return this;
            }
            return put("type", type);
        }
    }
}
