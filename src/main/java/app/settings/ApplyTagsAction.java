package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Rebuilds the file name from the current tag selection and reports it through setFileTagName.
 */
public final class ApplyTagsAction extends Lambda implements Function0 {
    public final NameTagAdapter adapter;

    public ApplyTagsAction(NameTagAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        // The name is built fresh on each call, so it reflects selections made since the last
        // call.
        adapter.tagNameChangeInterface.setFileTagName(adapter.buildTagFileName());
        return Unit.INSTANCE;
    }
}
