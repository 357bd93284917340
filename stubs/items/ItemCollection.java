/** Stand-in for a library listener fan-out's value holder (e.g. ConstraintTracker); compile-only, reached by no job. */
package items;

public class ItemCollection {
    public Object item;
}
