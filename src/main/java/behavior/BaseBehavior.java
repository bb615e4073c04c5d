/*
 * Base for behaviour records whose parameters come from a builder. The built object keeps the
 * builder's own map, not a copy. By default it counts as valid once it holds at least one
 * parameter.
 */
package behavior;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseBehavior implements BehaviorSpec {
    private final Map<String, String> params;

    protected BaseBehavior(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public final Map<String, String> getParams() {
        return params;
    }

    @Override
    public boolean isValid() {
        return params != null && !params.isEmpty();
    }

    /**
     * Self-typed so that chained put calls return the concrete builder.
     */
    public abstract static class Builder<B extends Builder> {
        protected Map<String, String> params = new HashMap<>();

        // Only pairs with a non-empty key and value are kept.
        public B put(String key, String value) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                params.put(key, value);
            }
            return self();
        }

        protected abstract B self();
    }
}
