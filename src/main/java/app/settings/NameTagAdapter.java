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
import androidx.room.RoomDatabase;

import com.example.cameragpsvideo.roomdatabase.DatabaseClass;
import com.tools.town.video.map.camera.gps.R;

import interfaces.TagNameChangeInterface;
import app.listeners.ConsumeTouchListener;
import model.FileNameTag;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * List of file-name tags. Each row toggles its tag's selection, and buildTagFileName turns the
 * selected tags into a file name.
 */
public final class NameTagAdapter extends RecyclerView.Adapter<NameTagAdapter.NameTagViewHolder> {
    public final Activity activity;
    public Function1<? super Integer, Unit> itemClickCallback;
    public ArrayList<FileNameTag> tagList;
    public final TagNameChangeInterface tagNameChangeInterface;
    public DatabaseClass database;
    public SharedPreferences preferences;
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
        // The database name must match the one FileLocationAdapter opens. Queries are allowed on
        // the main thread, and a schema version change drops existing data.
        RoomDatabase build = Room.databaseBuilder(applicationContext, DatabaseClass.class, "GPS_MAP_Camera").allowMainThreadQueries().fallbackToDestructiveMigration().build();
        Intrinsics.checkNotNullExpressionValue(build, "databaseBuilder(\n       …uctiveMigration().build()");
        database = (DatabaseClass) build;
        // Mode 0 is private to the app. SaveDateTimePrefsListener commits through this single
        // editor, which is created once here.
        SharedPreferences sharedPreferences = ((Activity) this.activity).getSharedPreferences("folderLocationData", 0);
        preferences = sharedPreferences;
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sharedPreferences!!.edit()");
        editor = edit;
    }

    public static final class NameTagViewHolder extends RecyclerView.ViewHolder {
        public final ImageView expandButton;
        public final TextView nameText;
        public final ConstraintLayout layout;
        public final ImageView selectionCheck;
        public View itemView;

        public NameTagViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.nameTagsLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.nameTagsLayout)");
            layout = (ConstraintLayout) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tagNames);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tagNames)");
            nameText = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.selectionCheck);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.selectionCheck)");
            selectionCheck = (ImageView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.viewExpendable);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.viewExpendable)");
            expandButton = (ImageView) findViewById4;
            this.itemView = itemView;
        }
    }

    @Override
    public final NameTagAdapter.NameTagViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.file_name_tags_customview, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new NameTagViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(NameTagViewHolder nameTagViewHolder, int i) {
        NameTagViewHolder nameTagViewHolder2 = nameTagViewHolder;
        ArrayList<FileNameTag> arrayList = tagList;
        Object obj = arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
        FileNameTag fileNameTag = (FileNameTag) obj;
        nameTagViewHolder2.nameText.setText(fileNameTag.tagName);
        // Only the row named exactly "Add Date and Time" gets this touch listener; a recycled row
        // that had it loses it.
        if (Intrinsics.areEqual((Object) fileNameTag.tagName, (Object) "Add Date and Time")) {
            nameTagViewHolder2.layout.setOnTouchListener(ConsumeTouchListener.INSTANCE);
        } else {
            nameTagViewHolder2.layout.setOnTouchListener(null);
        }
        // The icon is reset on every bind because row views are recycled.
        if (fileNameTag.selectionCheck) {
            nameTagViewHolder2.selectionCheck.setImageResource(R.drawable.ic_bluecheck);
        } else {
            nameTagViewHolder2.selectionCheck.setImageResource(R.drawable.ic_circle_grey_holo);
        }
        // The listener reads the row's current position when tapped, so a row moved by a drag
        // still changes its own tag.
        nameTagViewHolder2.layout.setOnClickListener(new ItemCheckClickListener(fileNameTag, this, i, nameTagViewHolder2));
        nameTagViewHolder2.expandButton.setOnClickListener(new FileNameTagOptionClickListener(fileNameTag, this));
    }

    @Override
    public final int getItemCount() {
        return tagList.size();
    }

    // Formats the fixed date "24/06/2021" as "MMMM dd, yyyy".
    public final String getFormattedDate() {
        try {
            Date date = new SimpleDateFormat("dd/MM/yyyy").parse("24/06/2021");
            Intrinsics.checkNotNullExpressionValue(date, "curFormater.parse(dateStr)");
            String formatted = new SimpleDateFormat("MMMM dd, yyyy").format(date);
            Intrinsics.checkNotNullExpressionValue(formatted, "postFormater.format(dateObj)");
            return formatted;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Joins the selected tags into a file name and adds ".jpg" when it reaches the last list item.
     * An empty list returns "".
     */
    public final String buildTagFileName() {
        StringBuilder sb = new StringBuilder(6);
        int index = 0;
        for (Object next : tagList) {
            int index2 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            FileNameTag fileNameTag = (FileNameTag) next;
            if (fileNameTag.selectionCheck) {
                String text = fileNameTag.tagName;
                // Recognised names are kept as their own text, except "Add Date and Time", which
                // becomes the formatted date. Any other name contributes "".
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
                        // getFormattedDate() runs twice here, once for the log and once for the
                        // value.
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
            // This check is outside the selection test, so ".jpg" is appended even when the last
            // tag is unselected.
            if (index == tagList.size() - 1) {
                if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '_') {
                    sb.setLength(sb.length() - 1);
                }
                sb.append(".jpg");
            }
            index = index2;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "s.toString()");
        return sb2;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
