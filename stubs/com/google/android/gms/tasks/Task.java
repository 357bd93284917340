/** Stand-in for Play's Task: completes once; listeners added later run at once. */
package com.google.android.gms.tasks;

import java.util.ArrayList;

public final class Task {

    public boolean complete;
    public Object result;
    private final ArrayList<OnCompleteListener> listeners = new ArrayList<>();

    /**
     * Listeners run on the calling thread in this stub, while Play runs them on the main thread by
     * default.
     */
    public Task addOnCompleteListener(OnCompleteListener listener) {
        if (complete) listener.onComplete(this);
        else listeners.add(listener);
        return this;
    }

    public void setResult(Object value) {
        result = value;
        complete = true;
        for (OnCompleteListener l : listeners) l.onComplete(this);
        listeners.clear();
    }
}
