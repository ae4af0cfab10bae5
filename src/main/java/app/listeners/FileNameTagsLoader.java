/*
 * Coroutine body that loads every stored file-name tag and rebuilds FileNameActivity's tag list
 * and file-name preview. invoke creates a fresh copy bound to the given continuation and runs
 * invokeSuspend on it; with no suspension point, that body finishes in one step. invokeSuspend
 * reads the rows and posts show to the UI thread, which appends to list and to the activity's
 * tagNames, writes the joined preview into fileTagName and notifies tagAdapter. Neither list is
 * cleared here, so a second run appends every tag again.
 */
package app.listeners;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.example.cameragpsvideo.activities.FileNameActivity;
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseFileNameTagsEntity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import model.FileNameTag;

public final class FileNameTagsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileNameActivity activity;
    public final ArrayList<FileNameTag> list;

    public FileNameTagsLoader(FileNameActivity activity, ArrayList<FileNameTag> list, Continuation<? super FileNameTagsLoader> continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; the copy shares this activity and this list.
        return (Continuation) new FileNameTagsLoader(this.activity, this.list, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileNameTagsLoader) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the database is touched.
        ResultKt.throwOnFailure(result);
        // The rows are read here, on the background dispatcher; the lists, the preview and the
        // adapter belong to the main thread, so show() runs there.
        List<RoomDatabaseFileNameTagsEntity> rows = this.activity.database.getDao().getAllTags();
        this.activity.runOnUiThread(() -> show(rows));
        return Unit.INSTANCE;
    }

    private void show(List<RoomDatabaseFileNameTagsEntity> rows) {
        for (RoomDatabaseFileNameTagsEntity fileNameTagsEntity : rows) {
            ArrayList<FileNameTag> list = this.list;
            String tagName = fileNameTagsEntity.tagName;
            // A null tagName or selectionCheck makes checkNotNull throw, which ends the loop with
            // the earlier rows already added.
            Intrinsics.checkNotNull(tagName);
            Boolean selected = fileNameTagsEntity.selectionCheck;
            Intrinsics.checkNotNull(selected);
            list.add(new FileNameTag(tagName, selected.booleanValue()));
            // tagNames stays aligned with the rows one to one: an unselected tag adds an empty
            // string, which the join below skips.
            if (fileNameTagsEntity.selectionCheck) {
                this.activity.tagNames.add(fileNameTagsEntity.tagName);
            } else {
                this.activity.tagNames.add("");
            }
        }
        // Cleared first, then replaced below with the joined name.
        this.activity.binding.fileTagName.setText(null);
        // Joins the tags with "_" after each non-empty one and ends with ".jpg"
        ArrayList<String> tagNames = this.activity.tagNames;
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (String tag : tagNames) {
            builder.append(tag);
            // Example: ["date", "", "gps"] and ["date", "gps", ""] both give "date_gps.jpg": a
            // separator left before the extension is dropped. An empty tagNames gives "" with no
            // extension.
            if (index < tagNames.size() - 1 && !Intrinsics.areEqual(tag, "")) {
                builder.append("_");
            }
            if (index == tagNames.size() - 1) {
                if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '_') {
                    builder.setLength(builder.length() - 1);
                }
                builder.append(".jpg");
            }
            index++;
        }
        this.activity.binding.fileTagName.setText(builder.toString());
        // Called after every row is in list, so the adapter redraws once with all of them.
        this.activity.tagAdapter.notifyDataSetChanged();
    }

}
