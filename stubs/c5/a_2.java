/** Stand-in for Play's Tasks: forResult. */
package c5;

public final class a_2 {

    public static z6.j_2 h(Object result) {
        z6.j_2 task = new z6.j_2();
        task.b(result);
        return task;
    }
}
