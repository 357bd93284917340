/** Stand-in for a library listener owner that DelegateAdapter only null-checks; compile-only, reached by no job. */
package tasks;

public class TaskSource {
}
