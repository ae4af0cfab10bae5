/*
 * Lists the file-name tags a user can include, shows each tag's name with a blue check or a grey
 * circle for its selectionCheck flag, and turns the selected tags into a file name. Row clicks and
 * the expand icon hand the tag and this adapter to ItemCheckClickListener and
 * FileNameTagOptionClickListener. ApplyTagsAction calls buildTagFileName and passes the result to
 * tagNameChangeInterface. The constructor opens the Room database and the folderLocationData
 * preferences, and its single editor is the one SaveDateTimePrefsListener fills and commits.
 */
package app.settings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.example.cameragpsvideo.roomdatabase.DatabaseClass;
import com.tools.town.video.map.camera.gps.R;

import interfaces.TagNameChangeInterface;
import app.listeners.ConsumeTouchListener;
import model.FileNameTag;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class NameTagAdapter extends RecyclerView.Adapter<NameTagAdapter.NameTagViewHolder> {
    public final Activity activity;
    public Function1<? super Integer, Unit> itemClickCallback;
    /**
     * Order matters: buildTagFileName joins tags in list order and decides separators by each
     * tag's index in this list.
     */
    public ArrayList<FileNameTag> tagList;
    public final TagNameChangeInterface tagNameChangeInterface;
    public DatabaseClass database;
    public SharedPreferences preferences;
    /**
     * One Editor is created in the constructor and kept; edits made through it stay pending until
     * commit or apply is called, as SaveDateTimePrefsListener does.
     */
    public SharedPreferences.Editor editor;


    public NameTagAdapter(ArrayList<FileNameTag> tags, Activity activity, TagNameChangeInterface tagNameChangeInterface, Function1<? super Integer, Unit> getItemClick) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(tagNameChangeInterface, "tagNameChangeInterface");
        Intrinsics.checkNotNullParameter(getItemClick, "getItemClick");
        tagList = tags;
        this.activity = activity;
        this.tagNameChangeInterface = tagNameChangeInterface;
        itemClickCallback = getItemClick;
        Context applicationContext = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        // This uses the same database name as FileLocationAdapter, with UI-thread queries allowed
        // and destructive fallback on schema changes.
        DatabaseClass db = Room.databaseBuilder(applicationContext, DatabaseClass.class, "GPS_MAP_Camera").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        Intrinsics.checkNotNullExpressionValue(db, "databaseBuilder(\n       …uctiveMigration().build()");
        database = db;
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("folderLocationData", Context.MODE_PRIVATE);
        preferences = sharedPreferences;
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor newEditor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(newEditor, "sharedPreferences!!.edit()");
        editor = newEditor;
    }

    public static final class NameTagViewHolder extends RecyclerView.ViewHolder {
        public final ImageView expandButton;
        public final TextView nameText;
        public final ConstraintLayout layout;
        public final ImageView selectionCheck;
        public View itemView;

        public NameTagViewHolder(View itemView) {
            super(itemView);
            View layoutView = itemView.findViewById(R.id.nameTagsLayout);
            Intrinsics.checkNotNullExpressionValue(layoutView, "itemView.findViewById(R.id.nameTagsLayout)");
            layout = (ConstraintLayout) layoutView;
            View nameView = itemView.findViewById(R.id.tagNames);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.tagNames)");
            nameText = (TextView) nameView;
            View checkView = itemView.findViewById(R.id.selectionCheck);
            Intrinsics.checkNotNullExpressionValue(checkView, "itemView.findViewById(R.id.selectionCheck)");
            selectionCheck = (ImageView) checkView;
            View expandView = itemView.findViewById(R.id.viewExpendable);
            Intrinsics.checkNotNullExpressionValue(expandView, "itemView.findViewById(R.id.viewExpendable)");
            expandButton = (ImageView) expandView;
            this.itemView = itemView;
        }
    }

    @Override
    public final NameTagAdapter.NameTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_name_tags_customview, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new NameTagViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(NameTagViewHolder holder, int position) {
        FileNameTag fileNameTag = tagList.get(position);
        Intrinsics.checkNotNullExpressionValue(fileNameTag, "mList[position]");
        holder.nameText.setText(fileNameTag.tagName);
        // Only the row named exactly "Add Date and Time" gets this touch listener; a recycled row
        // that had it loses it.
        if (Intrinsics.areEqual(fileNameTag.tagName, "Add Date and Time")) {
            holder.layout.setOnTouchListener(ConsumeTouchListener.INSTANCE);
        } else {
            holder.layout.setOnTouchListener(null);
        }
        // Both branches set the icon, so a recycled row never shows the previous tag's check.
        if (fileNameTag.selectionCheck) {
            holder.selectionCheck.setImageResource(R.drawable.ic_bluecheck);
        } else {
            holder.selectionCheck.setImageResource(R.drawable.ic_circle_grey_holo);
        }
        // The listener reads the row's current position when tapped, so a row moved by a drag
        // still changes its own tag.
        holder.layout.setOnClickListener(new ItemCheckClickListener(fileNameTag, this, position, holder));
        // The expand icon gets its own listener on each bind, carrying the tag object itself
        // rather than a position.
        holder.expandButton.setOnClickListener(new FileNameTagOptionClickListener(fileNameTag, this));
    }

    @Override
    public final int getItemCount() {
        return tagList.size();
    }

    // Formats the fixed date "24/06/2021" as "MMMM dd, yyyy".
    public final String getFormattedDate() {
        try {
            // The month name in the output comes from the default locale, because neither
            // formatter is given one; a parse failure is rethrown unchecked through sneakyThrow.
            Date date = new SimpleDateFormat("dd/MM/yyyy").parse("24/06/2021");
            Intrinsics.checkNotNullExpressionValue(date, "curFormater.parse(dateStr)");
            String formatted = new SimpleDateFormat("MMMM dd, yyyy").format(date);
            Intrinsics.checkNotNullExpressionValue(formatted, "postFormater.format(dateObj)");
            return formatted;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String buildTagFileName() {
        // The 6 is only the starting capacity; the builder grows as tag names are appended.
        StringBuilder sb = new StringBuilder(6);
        int index = 0;
        for (FileNameTag fileNameTag : tagList) {
            int nextIndex = index + 1;
            // Guards the running index against int overflow, which only a list with more than
            // Integer.MAX_VALUE entries could reach.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (fileNameTag.selectionCheck) {
                String text = fileNameTag.tagName;
                // The listed tag names keep their own text as the file-name part, and the date tag
                // is replaced by the formatted date. Any other selected name contributes an empty
                // part that still gets its separator, so [selected unknown, selected Add Address]
                // gives _Add Address.jpg.
                switch (text) {
                    case "Add Latitude and Longitude":
                        break;
                    case "Add Sequence Number":
                        break;
                    case "Add Custom Name 1":
                        break;
                    case "Add Custom Name 2":
                        break;
                    case "Add Custom Name 3":
                        break;
                    case "Add Address":
                        break;
                    case "Add Date and Time":
                        // getFormattedDate runs twice per build, once for the log line and once
                        // for the appended text.
                        Log.d("TAG_date", "addSelectTAGValue: " + getFormattedDate());
                        text = getFormattedDate();
                        break;
                    default:
                        text = "";
                        break;
                }
                sb.append(text);
                // The separator depends on list position, not on whether later tags are selected;
                // one left before ".jpg" is dropped, so [selected "Add Address", unselected X]
                // gives "Add Address.jpg".
                if (index < tagList.size() - 1) {
                    sb.append("_");
                }
            }
            // Suffix handling happens only at the last list entry, whether or not it is selected;
            // an empty list never reaches it and returns an empty string without .jpg.
            if (index == tagList.size() - 1) {
                if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '_') {
                    sb.setLength(sb.length() - 1);
                }
                // Trace for [selected Add Address, selected Add Sequence Number, unselected X]:
                // index 0 gives Add Address_, index 1 adds Add Sequence Number_, and index 2
                // strips the trailing underscore and adds .jpg, giving Add Address_Add Sequence
                // Number.jpg. With no tag selected, the result is just .jpg.
                sb.append(".jpg");
            }
            index = nextIndex;
        }
        String fileName = sb.toString();
        Intrinsics.checkNotNullExpressionValue(fileName, "s.toString()");
        return fileName;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and callers need
        // no throws clause; the declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
