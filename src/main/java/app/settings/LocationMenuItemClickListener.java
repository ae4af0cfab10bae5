/*
 * Handles the choice made in a saved location's popup menu: delete opens a confirmation dialog,
 * edit title opens a rename dialog, and share sends a text link built from the coordinates through
 * the system chooser. Both dialogs are set up the same way, with no title bar, cancelable, a
 * full-width window sized to its content and a transparent background, and their buttons get
 * listeners that carry the item's coordinates and title. Any other item id does nothing, and every
 * call returns true, so the menu treats the click as handled.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tools.town.video.map.camera.gps.R;

import app.listeners.CameraToggleListener;
import app.listeners.DeletePlaceClickListener;
import app.listeners.RatioToggleListener;
import model.SavedLocation;

public final class LocationMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final LocationListAdapter adapter;
    public final SavedLocation item;
    /**
     * This is the adapter position captured when the menu was opened; only the delete path passes
     * it on, to RemoveItemCallback.
     */
    public final int position;

    public LocationMenuItemClickListener(LocationListAdapter adapter, SavedLocation item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        LocationListAdapter adapter = this.adapter;
        SavedLocation item = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$itemViewHolder");
        int itemId = menuItem.getItemId();
        if (itemId != R.id.delete) {
            if (itemId != R.id.editTitle) {
                if (itemId == R.id.share) {
                    // Share
                    StringBuilder builder = new StringBuilder("http://maps.google.com/maps?saddr=");
                    // The coordinates are appended with Java's double formatting, so latitude
                    // 48.85 and longitude 2.35 give a link ending in saddr=48.85,2.35.
                    builder.append(item.latitude);
                    builder.append(',');
                    builder.append(item.longitude);
                    String shareLink = builder.toString();

                    // Create intent for sharing link
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The subject is a localized string resource, so its text follows the device
                    // language; the link itself travels separately in EXTRA_TEXT.
                    String subject = this.adapter.activity.getApplicationContext().getResources().getString(R.string.my_location);
                    Intrinsics.checkNotNullExpressionValue(subject, "activity.applicationCont…ing(R.string.my_location)");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareLink);

                    // Start share activity
                    this.adapter.activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            } else {
                String oldTitle = item.title;
                // Coordinates are passed as String.valueOf text, so the DAO receives this exact
                // formatting, for example 10.0 rather than 10.
                String lat = String.valueOf(item.latitude);
                String lng = String.valueOf(item.longitude);
                // RenameTitleLambda receives the new title from EditTitleConfirmListener after the
                // stored row is updated and the dialog is closed.
                RenameTitleLambda onComplete = new RenameTitleLambda(item, adapter);
                Dialog dialog = new Dialog(adapter.activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.edit_title_layout);
                EditText titleEdit = dialog.findViewById(R.id.titleEditText);
                TextView doneText = dialog.findViewById(R.id.textViewDone);
                TextView cancelText = dialog.findViewById(R.id.textViewCancel);
                // The old title is only a hint, so the field starts empty and pressing done
                // without typing saves an empty title.
                titleEdit.setHint(oldTitle);
                cancelText.setOnClickListener(new RatioToggleListener(dialog, 1));
                doneText.setOnClickListener(new EditTitleConfirmListener(adapter, titleEdit, lat, lng, oldTitle, dialog, onComplete));
                dialog.show();
                Window window = dialog.getWindow();
                // Unlike in the delete path, a missing window here throws instead of being
                // skipped.
                Intrinsics.checkNotNull(window);
                // The window is sized after show(): MATCH_PARENT width and WRAP_CONTENT height.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // A transparent background lets only the layout's own background show.
                    window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        } else {
            String oldTitle = item.title;
            String lat = String.valueOf(item.latitude);
            String lng = String.valueOf(item.longitude);
            // The delete callback keeps the menu's position, and the confirm listener also gets
            // lat, lng and the old title to identify the stored row.
            RemoveItemCallback onComplete = new RemoveItemCallback(adapter, position);
            Dialog dialog = new Dialog(adapter.activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.delete_layout);
            TextView okButton = dialog.findViewById(R.id.textViewYes);
            TextView cancelButton = dialog.findViewById(R.id.textViewNo);
            cancelButton.setOnClickListener(new CameraToggleListener(dialog, 1));
            okButton.setOnClickListener(new DeletePlaceClickListener(adapter, lat, lng, oldTitle, dialog, onComplete, 1));
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        return true;
    }
}
