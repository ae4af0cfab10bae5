package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tools.town.video.map.camera.gps.R;

import app.listeners.CameraToggleListener;
import app.listeners.RatingOrSaveClickListener;
import app.listeners.RatioToggleListener;
import model.SavedLocation;

/**
 * Handles the favourites menu: delete asks for confirmation, editTitle opens a rename dialog, and
 * share sends a map link.
 */
public final class LocationMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final LocationListAdapter adapter;
    public final SavedLocation item;
    public final int position;

    public LocationMenuItemClickListener(LocationListAdapter adapter, SavedLocation item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        LocationListAdapter adapter = this.adapter;
        SavedLocation itemViewData = this.item;
        int location = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(itemViewData, "$itemViewHolder");
        int itemId = menuItem.getItemId();
        if (itemId != R.id.delete) {
            if (itemId != R.id.editTitle) {
                if (itemId == R.id.share) {
                    // Share
                    StringBuilder builder = new StringBuilder("http://maps.google.com/maps?saddr=");
                    // The link ends in "latitude,longitude", for example 12.5 and 77.25 give
                    // "…saddr=12.5,77.25".
                    builder.append(itemViewData.latitude);
                    builder.append(',');
                    builder.append(itemViewData.longitude);
                    String shareLink = builder.toString();

                    // Create intent for sharing link
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The subject string is read through the application context, while the
                    // chooser is started from the activity.
                    String string = this.adapter.activity.getApplicationContext().getResources().getString(R.string.my_location);
                    Intrinsics.checkNotNullExpressionValue(string, "activity.applicationCont…ing(R.string.my_location)");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, string);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareLink);

                    // Start share activity
                    this.adapter.activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            } else {
                String oldTitle = itemViewData.title;
                // String.valueOf(double) fixes the coordinate text used by the DAO update, for
                // example 12.5 becomes "12.5".
                String lat = String.valueOf(itemViewData.latitude);
                String lng = String.valueOf(itemViewData.longitude);
                RenameTileLambda onComplete = new RenameTileLambda(itemViewData, adapter);
                Dialog dialog = new Dialog(adapter.activity);
                // Feature 1 is Window.FEATURE_NO_TITLE.
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.edit_title_layout);
                Dialog dialog2 = dialog;
                EditText titleEdit = dialog2.findViewById(R.id.titleEditText);
                TextView doneText = dialog2.findViewById(R.id.textViewDone);
                TextView cancelText = dialog2.findViewById(R.id.textViewCancel);
                // The old title is only a hint, so the field starts empty.
                titleEdit.setHint(oldTitle);
                cancelText.setOnClickListener(new RatioToggleListener(dialog2, 1));
                doneText.setOnClickListener(new EditTitleConfirmListener(adapter, titleEdit, lat, lng, oldTitle, dialog2, onComplete));
                dialog2.show();
                Window window = dialog2.getWindow();
                Intrinsics.checkNotNull(window);
                // The window is sized after show(): -1 is MATCH_PARENT width and -2 is
                // WRAP_CONTENT height.
                window.setLayout(-1, -2);
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    // ColorDrawable(0) is fully transparent, so only the layout's own background
                    // shows.
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
        } else {
            String oldTitle = itemViewData.title;
            String lat = String.valueOf(itemViewData.latitude);
            String lng = String.valueOf(itemViewData.longitude);
            // The removal callback uses the position captured when the menu was opened.
            RemoveItemCallback onComplete = new RemoveItemCallback(adapter, location);
            Dialog dialog = new Dialog(adapter.activity);
            dialog.requestWindowFeature(1);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.delete_layout);
            Dialog dialog2 = dialog;
            TextView okButton = dialog2.findViewById(R.id.textViewYes);
            TextView cancelButton = dialog2.findViewById(R.id.textViewNo);
            cancelButton.setOnClickListener(new CameraToggleListener(dialog2, 1));
            // Lat, lng and the old title identify the row, using the same String.valueOf text as
            // the rename path.
            okButton.setOnClickListener(new RatingOrSaveClickListener(adapter, lat, lng, oldTitle, dialog2, onComplete, 1));
            dialog2.show();
            Window window = dialog2.getWindow();
            if (window != null) {
                window.setLayout(-1, -2);
            }
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        return true;
    }
}
