/** Stand-in for Play's Task: completes once; listeners added later run at once. */
package z6;

import java.util.ArrayList;

public final class j_2 {

    public boolean complete;
    public Object result;
    private final ArrayList<d_2> listeners = new ArrayList<>();

    /** addOnCompleteListener */
    public j_2 a(d_2 listener) {
        if (complete) listener.a(this);
        else listeners.add(listener);
        return this;
    }

    /** setResult */
    public void b(Object value) {
        result = value;
        complete = true;
        for (d_2 l : listeners) l.a(this);
        listeners.clear();
    }
}
