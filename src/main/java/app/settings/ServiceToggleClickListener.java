package app.settings;

import android.view.View;

import app.servicetree.ServiceItem;

public final class ServiceToggleClickListener implements View.OnClickListener {
    public final ServiceItem singleService;
    public final ServiceTreeAdapter adapter;
    public final int position;

    public ServiceToggleClickListener(ServiceItem singleService, ServiceTreeAdapter adapter, int position) {
        this.singleService = singleService;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Flips the item's flag, then reports the row's own group title, the item name, the
        // new state and the bound position before redrawing.
        this.singleService.enabled = !this.singleService.enabled;
        this.adapter.callback.invoke(this.adapter.items.get(this.position).title, this.singleService.name, Boolean.valueOf(this.singleService.enabled), Integer.valueOf(this.position));
        this.adapter.notifyDataSetChanged();
    }
}
