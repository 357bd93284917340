/** Stand-in for WorkManager's Data: only the empty value is used. */
package androidx.work;

public final class Data {
    public static final Data EMPTY = new Data();
}
