// Stand-in for the events of an ad platform's conversion SDK (package g6, obfuscated names),
// which no registry serves. Nothing is sent, so the values are not kept.
package g6;

public final class b_2 {
    private b_2() {
    }

    /** A pay event. */
    public static Builder b() {
        return new Builder();
    }

    /** A register event. */
    public static Builder c() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder d(boolean success) {
            return this;
        }

        public Builder e(float amount) {
            return this;
        }

        public Builder e(String mobile) {
            return this;
        }

        public b_2 c() {
            return new b_2();
        }
    }
}
