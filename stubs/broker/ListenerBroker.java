/** Stand-in for WorkManager's WorkLauncher (stopWork); compile-only, reached by no job. */
package broker;

import work.RequestHandle;

public interface ListenerBroker {
    void dispatch(RequestHandle handle, int reason);
}
