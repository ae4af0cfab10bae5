package app.location2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import app.settings.ApplyTagsAction;
import app.settings.NameTagAdapter;
import app.settings.UpdateListSuspendFunction;

import b1.g0_2;

import com.tools.town.video.map.camera.gps.R;

import java.util.Collections;
import java.util.Objects;

import mb.i0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drag-to-reorder handler for NameTagAdapter rows. It highlights a row while its action state is
 * non-zero and restores it afterwards.
 */
public final class ItemMoveCallback extends o_2.d_2 {
    public NameTagAdapter adapter;

    @Override
    public final void a(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.a(recyclerView, viewHolder);
        if (viewHolder instanceof NameTagAdapter.NameTagViewHolder) {
            NameTagAdapter.NameTagViewHolder nameTagViewHolder = (NameTagAdapter.NameTagViewHolder) viewHolder;
            Objects.requireNonNull(this.adapter);
            View view = nameTagViewHolder.itemView;
            if (view != null) {
                view.setBackgroundColor(-1);
            }
        }
    }

    @Override
    public final void e(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public final void h(RecyclerView recyclerView, RecyclerView.b0_2 viewHolder, RecyclerView.b0_2 target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        NameTagAdapter nameTagAdapter = this.adapter;
        int fromPosition = viewHolder.e();
        int toPosition = target.e();
        Objects.requireNonNull(nameTagAdapter);
        // Adjacent swaps move the dragged tag and shift the tags between by one, keeping their
        // order. From 1 to 4 swaps (1,2), (2,3), (3,4).
        if (fromPosition < toPosition) {
            int position = fromPosition;
            while (position < toPosition) {
                int next = position + 1;
                Collections.swap(nameTagAdapter.tagList, position, next);
                position = next;
            }
        } else {
            // Moving up swaps downward from fromPosition. From 4 to 1 swaps (4,3), (3,2), (2,1).
            // When from equals to, last exceeds fromPosition and nothing is swapped.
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
        ApplyTagsAction applyTagsAction = new ApplyTagsAction(nameTagAdapter);
        // The job is launched only after tagList is reordered, so it sees the new order. It may
        // still run after the notification below.
        g0_2.k(s7.e_2.b(i0_2.b), null, new UpdateListSuspendFunction(nameTagAdapter, null), 3);
        applyTagsAction.d();
        nameTagAdapter.notifier.c(fromPosition, toPosition);
    }

    @Override
    public final void i(RecyclerView.b0_2 viewHolder, int actionState) {
        // Action state 0 is idle and leaves the colour alone, because reset happens in a().
        if (actionState != 0) {
            if (viewHolder instanceof NameTagAdapter.NameTagViewHolder) {
                NameTagAdapter.NameTagViewHolder nameTagViewHolder = (NameTagAdapter.NameTagViewHolder) viewHolder;
                NameTagAdapter nameTagAdapter = this.adapter;
                Objects.requireNonNull(nameTagAdapter);
                View view = nameTagViewHolder.itemView;
                if (view != null) {
                    view.setBackgroundColor(a0.a_2.b(nameTagAdapter.activity, R.color.gps_selectedColour));
                }
            }
        }
    }

    @Override
    public final void j(RecyclerView.b0_2 viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    public ItemMoveCallback(NameTagAdapter nameTagAdapter) {
        this.adapter = nameTagAdapter;
    }
}
