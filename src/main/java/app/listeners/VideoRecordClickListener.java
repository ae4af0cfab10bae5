package app.listeners;

import android.os.Environment;
import android.view.View;

import com.example.cameragpsvideo.activities.MainActivity;
import com.example.cameragpsvideo.roomdatabase.RoomDatabaseEntity;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;

import app.location2.NetworkChecker;

/**
 * The record button: stops the video while one is recording, otherwise records a new one into the
 * selected folder of foldersLocationTable, named from the file-name tags. The camera's callbacks in
 * MainActivity do the rest.
 */
public final class VideoRecordClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public VideoRecordClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CameraView camera = activity.binding.camera;
        if (camera.isTakingVideo()) {
            camera.stopVideo();
            return;
        }
        // Folder paths are relative to external storage, like "DCIM/Default".
        String location = NetworkChecker.defaultLocation;
        for (RoomDatabaseEntity folder : activity.getDatabase().getDao().getAll()) {
            if (Boolean.TRUE.equals(folder.selectionCheck)) {
                location = folder.fileLocation;
            }
        }
        File folder = new File(Environment.getExternalStorageDirectory(), location);
        folder.mkdirs();
        // Built once per video: onVideoTaken writes the same name as the media title.
        activity.videoFileName = activity.buildFileNameFromTags().replace(":", ".");
        // A snapshot video records what the preview shows, with the stamp overlay on it.
        camera.takeVideoSnapshot(new File(folder, activity.videoFileName + ".mp4"));
    }
}
