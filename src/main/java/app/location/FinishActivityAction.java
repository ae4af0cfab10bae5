/*
 * Callback for LocationListAdapter that ends the hosting activity with result code 1, which equals
 * Activity.RESULT_FIRST_USER, so the caller can tell it apart from RESULT_OK and RESULT_CANCELED.
 */
package app.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final ManualLocationFragment owner;

    public FinishActivityAction(ManualLocationFragment manualLocationFragment) {
        super(0);
        owner = manualLocationFragment;
    }

    @Override
    public final Object invoke() {
        owner.requireActivity().setResult(1);
        owner.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
