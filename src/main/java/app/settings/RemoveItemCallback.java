/*
 * Deletes the adapter item at the index captured when this callback was made, redraws the list,
 * and then calls the adapter's changeListener. If the list has shrunk past that index by the time
 * it runs, remove throws IndexOutOfBoundsException.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveItemCallback extends Lambda implements Function0 {
    public final int position;
    public final LocationListAdapter adapter;

    public RemoveItemCallback(LocationListAdapter adapter, int position) {
        super(0);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        this.adapter.items.remove(this.position);
        this.adapter.notifyDataSetChanged();
        this.adapter.changeListener.invoke();
        return Unit.INSTANCE;
    }
}
