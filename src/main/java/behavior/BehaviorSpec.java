/*
 * Contract for a behaviour record: category, action, parameters, validity check and numeric type.
 */
package behavior;

import java.util.Map;

public interface BehaviorSpec {
    String getCategory();

    String getAction();

    Map<String, String> getParams();

    boolean isValid();

    int getType();
}
