package androidx.fragment.app;

import android.app.Application;

/** Stand-in for a merged library Runnable that MyApplication starts on a thread; kind 7 has no visible work. */
public final class f implements Runnable {

    public final int kind;
    public final Object owner;

    public f(int kind, Application owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
