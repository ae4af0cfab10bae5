/*
 * Toggles one name tag's selected state when its row is clicked. The database row is updated
 * through the DAO when one is available, then the check icon and the tag's in-memory flag are
 * switched and the list redraws. Finally the rebuilt file name is passed to the adapter's
 * tagNameChangeInterface.
 */
package app.settings;

import android.util.Log;
import android.view.View;

import com.example.cameragpsvideo.roomdatabase.DatabaseClass;
import com.tools.town.video.map.camera.gps.R;

import app.location.dao.LocationDao;
import model.FileNameTag;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckClickListener implements View.OnClickListener {
    public final FileNameTag fileNameTag;
    public final NameTagAdapter.NameTagViewHolder holder;
    public final int position;
    public final NameTagAdapter adapter;

    public ItemCheckClickListener(FileNameTag fileNameTag, NameTagAdapter adapter, int position, NameTagAdapter.NameTagViewHolder holder) {
        this.fileNameTag = fileNameTag;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Log.d("TAG_Name", Intrinsics.stringPlus("onBindViewHolder: ", this.fileNameTag.tagName));
        if (this.fileNameTag.selectionCheck) {
            // A null database or DAO skips only the stored update. The icon and flag still change,
            // so memory and storage can then differ.
            DatabaseClass database = this.adapter.database;
            if (database != null) {
                LocationDao dao = database.getDao();
                if (dao != null) {
                    // The DAO gets the row's current position + 1: the first row, position 0, is
                    // passed as 1, the id a reorder gives it (upDateList).
                    dao.updateChecked(false, this.holder.getAdapterPosition() + 1);
                }
            }
            this.holder.selectionCheck.setImageResource(R.drawable.ic_circle_grey_holo);
            this.fileNameTag.selectionCheck = false;
            this.adapter.notifyDataSetChanged();
        } else {
            DatabaseClass database = this.adapter.database;
            if (database != null) {
                LocationDao dao = database.getDao();
                if (dao != null) {
                    // The holder's current position is used, not the position captured at bind. If
                    // the holder is no longer bound, it reports -1 and the id passed becomes 0.
                    dao.updateChecked(true, this.holder.getAdapterPosition() + 1);
                }
            }
            this.holder.selectionCheck.setImageResource(R.drawable.ic_bluecheck);
            this.fileNameTag.selectionCheck = true;
            this.adapter.notifyDataSetChanged();
        }
        // Runs after the flag is flipped in either branch, so the name is rebuilt from the new
        // selection.
        this.adapter.tagNameChangeInterface.setFileTagName(this.adapter.buildTagFileName());
    }
}
