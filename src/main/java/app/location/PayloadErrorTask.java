package app.location;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import o4.n_2;

// Serves more than one callback type; execute() reads the fields as a client and a map of key to count.
public final class PayloadErrorTask implements n6.a_2.a_3, q4.b_2.a_2 {
    public final Object target;
    public final Object errors;

    public PayloadErrorTask(Object obj, Object obj2) {
        target = obj;
        errors = obj2;
    }

    @Override
    public Object execute() {
        n_2 target = (n_2) this.target;
        Map errors = (Map) this.errors;
        Objects.requireNonNull(target);
        // Each entry reports its value as a count against its key, with reason INVALID_PAYLOD. An
        // empty map reports nothing.
        for (Map.Entry entry : ((Set<Map.Entry>) errors.entrySet())) {
            target.i.k((int) entry.getValue(), l4.c_2.a_2.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
