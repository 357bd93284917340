/** Stand-in for Firebase's LazySet; compile-only, reached by no job. */
package providers;

import java.util.Set;

public class SetProvider {
    public volatile Set values;
    public Set pending;
}
