/** Stand-in for Play Tasks' task result holder; compile-only, reached by no job. */
package tasks;

import futures.PendingResult;

public class TaskFuture extends PendingResult {
}
