package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Writes the received string into the holder's text view, on the view's thread.
 */
public final class SetTextLambda extends Lambda implements Function1 {
    public final LocationListAdapter.LocationListViewHolder holder;

    public SetTextLambda(LocationListAdapter.LocationListViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        String address = (String) value;
        // A null string throws here before the view is touched.
        Intrinsics.checkNotNullParameter(address, "it");
        LocationListAdapter.LocationListViewHolder holder = this.holder;
        try {
            holder.textView.post(() -> holder.textView.setText(address));
        } catch (Throwable th) {
            // a failure while setting the text is wrapped and dropped
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
