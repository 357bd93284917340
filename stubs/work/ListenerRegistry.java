/** Stand-in for WorkManager's Processor (lock and execution listeners); compile-only, reached by no job. */
package work;

import java.util.ArrayList;

public class ListenerRegistry {
    public final Object lock = new Object();
    public ArrayList listeners;
}
