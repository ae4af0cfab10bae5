package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import Function0;
import Lambda;
import Unit;

/**
 * Rebuilds the file name from the current tag selection and reports it through onTagChanged.
 */
public final class ApplyTagsAction extends g_2 implements a_2 {
    public final NameTagAdapter adapter;

    public ApplyTagsAction(NameTagAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public final Object d() {
        NameTagAdapter nameTagAdapter = adapter;
        // The name is built fresh on each call, so it reflects selections made since the last
        // call.
        nameTagAdapter.tagNameChangeInterface.onTagChanged(nameTagAdapter.buildTagFileName());
        return i_2.a;
    }
}
