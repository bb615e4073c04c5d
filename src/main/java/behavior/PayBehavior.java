/*
 * Payment behaviour record with category "beh", action "pay" and type 4. It is valid only when
 * both a success flag and a positive amount were set.
 */
package behavior;

public class PayBehavior extends BaseBehavior {
    private PayBehavior(PayBuilder builder) {
        super(builder.params);
    }

    @Override
    public String getCategory() {
        return "beh";
    }

    public static PayBuilder create() {
        return new PayBuilder();
    }

    @Override
    public boolean isValid() {
        if(!super.isValid()) {
            return false;
        }
        if(!getParams().containsKey("success")) {
            return false;
        }
        if(!getParams().containsKey("money")) {
            return false;
        }
        return true;
    }

    @Override
    public String getAction() {
        return "pay";
    }

    @Override
    public int getType() {
        return 4;
    }

    public final static class PayBuilder extends Builder<PayBuilder> {
        private PayBuilder() {
            super();
        }

        @Override
        protected PayBuilder self() {
            return this;
        }

        public PayBehavior build() {
            return new PayBehavior(this);
        }

        /**
         * Stored as "1" or "0", so put never drops the flag.
         */
        public PayBuilder success(boolean success) {
            return put("success", success ? "1" : "0");
        }

        public PayBuilder money(float money) {
            // Zero or negative amounts are left out, which makes isValid fail. A kept amount is
            // written with String.valueOf; for example, 10f becomes "10.0".
            if(money <= 0) {
                return this;
            }
            return put("money", String.valueOf(money));
        }
    }
}
