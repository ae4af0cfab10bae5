/*
 * Click handler whose only acting branch is mode 0, which dismisses the Dialog held in target; for
 * any other mode a click does nothing.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

/**
 * With 0, target is cast to Dialog and dismissed.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                Dialog dialog = (Dialog) target;
                // A null target is rejected here with an exception, so dismiss is never reached.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
            }
        }
    }

    public DialogDismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
