/*
 * Shows the user's file-name tags in a list that can be reordered by dragging, and shows the
 * chosen tag name in a text view at the top. onCreate checks that every required child view
 * exists, builds the binding, opens the Room database and starts a background coroutine with
 * FileNameTagsLoader. The loader is given the same fileTags list that is then handed to
 * NameTagAdapter, so both work on one shared list instance. An ItemTouchHelper driven by
 * ItemMoveCallback turns drag gestures on the RecyclerView into calls on that adapter.
 * setFileTagName is the TagNameChangeInterface callback, and it writes into the binding, so it
 * only works after onCreate has built that binding.
 */
package com.example.cameragpsvideo.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.viewbinding.ViewBindings;

import com.example.cameragpsvideo.roomdatabase.DatabaseClass;
import com.tools.town.video.map.camera.gps.R;

import databinding.FileNameBinding;

import interfaces.TagNameChangeInterface;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import model.FileNameTag;

import app.listeners.FileNameTagsLoader;
import app.listeners.NoOpIntConsumer;
import app.location2.ItemMoveCallback;
import app.location2.NetworkChecker;
import app.settings.NameTagAdapter;

public final class FileNameActivity extends AppCompatActivity implements TagNameChangeInterface {
    public FileNameBinding binding;

    public DatabaseClass database;
    /**
     * Final and created in the constructor, so onCreate can only clear this list in place and
     * never replaces it.
     */
    public final ArrayList<String> tagNames;
    public NameTagAdapter tagAdapter;

    public FileNameActivity() {
        tagNames = new ArrayList<String>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so nothing is on screen until
        // setContentView is given the root below.
        View view = getLayoutInflater().inflate(R.layout.activity_file_name, null, false);

        // The first required child view that is missing is reported
        int missingId = R.id.actionBar;
        // Before each lookup, missingId is set to the ID being checked, so a failed check leaves
        // that ID for the exception. For example, if btn_back is absent, control falls through to
        // the throw with missingId equal to R.id.btn_back. actionBar is only checked for presence
        // and is not stored in the binding.
        if (ViewBindings.findChildViewById(view, R.id.actionBar) != null) {
            missingId = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(view, R.id.btn_back);
            if (btnBack != null) {
                missingId = R.id.fileTagName;
                TextView fileTagName = ViewBindings.findChildViewById(view, R.id.fileTagName);
                if (fileTagName != null) {
                    missingId = R.id.nameTagsRecyclerView;
                    RecyclerView nameTagsRecyclerView = ViewBindings.findChildViewById(view,
                            R.id.nameTagsRecyclerView);
                    if (nameTagsRecyclerView != null) {
                        // The cast assumes the layout's root element is a ConstraintLayout; any
                        // other root throws ClassCastException here.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        binding = new FileNameBinding(rootLayout, btnBack, fileTagName, nameTagsRecyclerView);

                        this.setContentView(rootLayout);
                        final ActionBar actionBar = this.getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.hide();
                        }
                        NetworkChecker.INSTANCE.initialize(this);

                        // allowMainThreadQueries lets DAO calls run on the UI thread.
                        // fallbackToDestructiveMigration drops and recreates the tables when the
                        // schema version changes and no migration is defined, which loses stored
                        // tags.
                        database = Room.databaseBuilder(this, DatabaseClass.class, "GPS_MAP_Camera")
                                .allowMainThreadQueries()
                                .fallbackToDestructiveMigration()
                                .build();

                        binding.nameTagsRecyclerView.setLayoutManager(new LinearLayoutManager(this));

                        if (!tagNames.isEmpty()) {
                            tagNames.clear();
                        }

                        final ArrayList<FileNameTag> fileTags = new ArrayList<>();

                        // launch returns at once, so the adapter below is built on fileTags before
                        // the IO-thread loader has necessarily added anything to it.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new FileNameTagsLoader(FileNameActivity.this, fileTags, null));

                        final NoOpIntConsumer itemClickCallback = NoOpIntConsumer.INSTANCE;
                        final NameTagAdapter adapter = tagAdapter = new NameTagAdapter(fileTags,
                                this, FileNameActivity.this, itemClickCallback);

                        // ItemMoveCallback wraps the adapter, so reorder gestures caught by the
                        // touch helper are passed to that adapter.
                        final ItemMoveCallback callback = new ItemMoveCallback(adapter);
                        final ItemTouchHelper touchHelper = new ItemTouchHelper(callback);

                        touchHelper.attachToRecyclerView(binding.nameTagsRecyclerView);
                        binding.nameTagsRecyclerView.setAdapter(tagAdapter);

                        // Back button returns to the previous screen
                        binding.btnBack.setOnClickListener(v -> super.onBackPressed());
                        // Returning here skips the throw, which is reached only when one of the
                        // nested lookups found null.
                        return;
                    }
                }
            }
        }
        // The message names the missing view by its resource name, taken from missingId.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setFileTagName(String fileName) {
        // binding is null until onCreate has built it, so calling this earlier throws
        // NullPointerException.
        binding.fileTagName.setText(fileName);
    }
}
