/** Stand-in for Play's Tasks. */
package com.google.android.gms.tasks;

public final class Tasks {

    public static Task forResult(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }
}
