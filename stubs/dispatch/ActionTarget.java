/** Stand-in for a library listener handed to an executor (e.g. a Tasks completion listener); compile-only, reached by no job. */
package dispatch;

public class ActionTarget {
}
