package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

/**
 * With 0, target is cast to Dialog and dismissed.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Object target;
    public final int switching_field;

    @Override
    public final void onClick(View view) {
        switch (switching_field) {
            case 0 -> {
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
            }
        }
    }

    public DialogDismissListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }
}
