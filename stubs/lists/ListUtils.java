/** Stand-in for Kotlin's collection toList(); compile-only, reached by no job. */
package lists;

import java.util.Collection;
import java.util.List;

public class ListUtils {
    public static List toList(Collection values) {
        return null;
    }
}
