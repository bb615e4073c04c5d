/*
 * Creates a new, empty, typed ArrayList through a static factory method.
 */
package app.util2;

import java.util.ArrayList;

public class ListUtils {

    public static <E> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }
}
