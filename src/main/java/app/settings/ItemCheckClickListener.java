package app.settings;

import android.util.Log;
import android.view.View;

import com.example.cameragpsvideo.roomdatabase.DatabaseClass;
import com.tools.town.video.map.camera.gps.R;

import app.location.dao.LocationDao;
import model.FileNameTag;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles a file-name tag's checked state in the database, the bound row and the model, then
 * rebuilds the file name.
 */
public final class ItemCheckClickListener implements View.OnClickListener {
    public final FileNameTag fileNameTags;
    public final NameTagAdapter.NameTagViewHolder holder;
    public final int position;
    public final NameTagAdapter adapter;

    public ItemCheckClickListener(FileNameTag fileNameTag, NameTagAdapter nameTagAdapter, int i, NameTagAdapter.NameTagViewHolder nameTagViewHolder) {
        this.fileNameTags = fileNameTag;
        this.adapter = nameTagAdapter;
        this.position = i;
        this.holder = nameTagViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Log.d("TAG_Name", Intrinsics.stringPlus("onBindViewHolder: ", this.fileNameTags.tagName));
        if (this.fileNameTags.selectionCheck) {
            DatabaseClass database = this.adapter.database;
            // With no database or DAO the write is skipped silently, but the icon and model still
            // change.
            if (database != null) {
                LocationDao dao = database.getDao();
                if (dao != null) {
                    // The DAO gets the row's current position + 1: the first row, position 0, is
                    // passed as 1, the id a reorder gives it (upDateList).
                    dao.updateChecked(false, this.holder.getAdapterPosition() + 1);
                }
            }
            this.holder.selectionCheck.setImageResource(R.drawable.ic_circle_grey_holo);
            this.fileNameTags.selectionCheck = false;
            this.adapter.notifyDataSetChanged();
        } else {
            DatabaseClass database2 = this.adapter.database;
            if (database2 != null) {
                LocationDao dao2 = database2.getDao();
                if (dao2 != null) {
                    dao2.updateChecked(true, this.holder.getAdapterPosition() + 1);
                }
            }
            this.holder.selectionCheck.setImageResource(R.drawable.ic_bluecheck);
            this.fileNameTags.selectionCheck = true;
            this.adapter.notifyDataSetChanged();
        }
        // Runs after either branch, so the listener always receives a name built from the updated
        // flags.
        this.adapter.tagNameChangeInterface.setFileTagName(this.adapter.buildTagFileName());
    }
}
