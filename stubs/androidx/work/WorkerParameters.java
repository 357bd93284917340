/** Stand-in for WorkManager's WorkerParameters (no parameters are read). */
package androidx.work;

public final class WorkerParameters {
}
