/*
 * Drag handler for the tag list. Rows move only up and down; a dragged row is tinted with the
 * selection colour and turned white again when released. Each move reorders the adapter's tagList
 * by adjacent swaps, then runs launchUpDateList and ApplyTagsAction, then tells the adapter which
 * row moved. Swiping is disabled and onSwiped is empty.
 */
package app.location2;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.ApplyTagsAction;
import app.settings.NameTagAdapter;
import app.settings.UpdateListSuspendFunctionKt;

import com.tools.town.video.map.camera.gps.R;

import java.util.Collections;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ItemMoveCallback extends ItemTouchHelper.Callback {
    /**
     * Must be non-null whenever a drag happens. Otherwise clearView, onMove and onSelectedChanged
     * throw through Objects.requireNonNull.
     */
    public NameTagAdapter adapter;

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof NameTagAdapter.NameTagViewHolder) {
            NameTagAdapter.NameTagViewHolder nameTagViewHolder = (NameTagAdapter.NameTagViewHolder) viewHolder;
            Objects.requireNonNull(this.adapter);
            View view = nameTagViewHolder.itemView;
            if (view != null) {
                // Resets the row to plain white rather than to any earlier colour, undoing the
                // tint set in onSelectedChanged.
                view.setBackgroundColor(Color.WHITE);
            }
        }
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Rows are dragged up and down; there is no swipe.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        NameTagAdapter nameTagAdapter = this.adapter;
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        Objects.requireNonNull(nameTagAdapter);
        // Moving down walks the item forward one slot at a time. From 1 to 3 it swaps (1,2) then
        // (2,3), leaving the old item 1 at index 3 and shifting the others up.
        if (fromPosition < toPosition) {
            int position = fromPosition;
            while (position < toPosition) {
                int next = position + 1;
                Collections.swap(nameTagAdapter.tagList, position, next);
                position = next;
            }
        } else {
            // Moving up walks backward. From 3 to 1, last is 2; it swaps (3,2) then (2,1) and
            // stops once position equals last. When from equals to, last exceeds from and nothing
            // is swapped.
            int last = toPosition + 1;
            if (last <= fromPosition) {
                int position = fromPosition;
                while (true) {
                    int previous = position - 1;
                    Collections.swap(nameTagAdapter.tagList, position, previous);
                    if (position == last) {
                        break;
                    } else {
                        position = previous;
                    }
                }
            }
        }
        // The list is reordered before launchUpDateList and ApplyTagsAction run, so both see the
        // new order.
        ApplyTagsAction applyTagsAction = new ApplyTagsAction(nameTagAdapter);
        UpdateListSuspendFunctionKt.launchUpDateList(nameTagAdapter);
        applyTagsAction.invoke();
        // The adapter is notified with the original positions after the list has already changed.
        // Returning true tells ItemTouchHelper the move was accepted.
        nameTagAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Action state 0 is idle and leaves the colour alone, because reset happens in clearView().
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof NameTagAdapter.NameTagViewHolder) {
                NameTagAdapter.NameTagViewHolder nameTagViewHolder = (NameTagAdapter.NameTagViewHolder) viewHolder;
                NameTagAdapter nameTagAdapter = this.adapter;
                Objects.requireNonNull(nameTagAdapter);
                View view = nameTagViewHolder.itemView;
                if (view != null) {
                    // The tint colour is resolved through the adapter's activity context.
                    view.setBackgroundColor(ContextCompat.getColor(nameTagAdapter.activity, R.color.gps_selectedColour));
                }
            }
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    public ItemMoveCallback(NameTagAdapter nameTagAdapter) {
        this.adapter = nameTagAdapter;
    }
}
