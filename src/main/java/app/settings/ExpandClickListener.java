/*
 * Opens or closes a group row of the ServiceTreeAdapter's flat list by inserting or removing child
 * rows directly after it in the shared items list. It then redraws and records the expanded title
 * in lastSelection. Removal is correct only while the child rows still sit right after the group
 * and their count matches its children.
 */
package app.settings;

import android.view.View;

import java.util.ArrayList;

import app.servicetree.ServiceGroup;
import app.servicetree.ServiceItem;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandClickListener implements View.OnClickListener {
    public final ServiceTreeAdapter adapter;
    public final ServiceGroup group;
    public final int position;

    public ExpandClickListener(ServiceTreeAdapter adapter, ServiceGroup group, int position) {
        this.adapter = adapter;
        this.group = group;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        if (this.group.expanded) {
            // collapse: drop the child rows that follow the group row
            ServiceGroup serviceGroup = this.adapter.items.get(position);
            Intrinsics.checkNotNullExpressionValue(serviceGroup, "list[position]");
            Iterable<ServiceItem> children = serviceGroup.children;
            this.adapter.items.get(position).expanded = false;
            if (this.adapter.items.get(position).type == 0) {
                for (ServiceItem child : children) {
                    // Removes index position+1 once per child, so each pass pulls the next child
                    // up into that slot. For example, a group at 2 with three children has index 3
                    // removed three times.
                    this.adapter.items.remove(position + 1);
                }
                this.adapter.notifyDataSetChanged();
            }
            this.adapter.lastSelection = "";
            return;
        }
        // expand: insert one child row per item right below the group row
        ServiceGroup serviceGroup = this.adapter.items.get(position);
        Intrinsics.checkNotNullExpressionValue(serviceGroup, "list[position]");
        Iterable<ServiceItem> children = serviceGroup.children;
        serviceGroup.expanded = true;
        if (serviceGroup.type == 0) {
            for (ServiceItem child : children) {
                ServiceGroup childRow = new ServiceGroup();
                // Type 1 marks a child row. It carries the group's title so the toggle listener
                // can report which group an item belongs to.
                childRow.type = 1;
                childRow.title = this.group.title;
                ArrayList<ServiceItem> childList = new ArrayList<>();
                childList.add(child);
                childRow.children = childList;
                // Incremented before each insert so the children keep their order: for a group at
                // 2, rows go to 3, then 4, then 5.
                position++;
                this.adapter.items.add(position, childRow);
            }
            this.adapter.notifyDataSetChanged();
        }
        // The title of the group expanded last; collapsing clears it.
        this.adapter.lastSelection = String.valueOf(this.group.title);
    }
}
