package common;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.location2.NetworkChecker;

/**
 * Made on the camera screen's first run, next to the seeding of the folder table: makes the three
 * default save folders exist on external storage before the first video goes into one of them.
 */
public final class LocationLoader {

    public LocationLoader(Context context) {
        String[] locations = {NetworkChecker.defaultLocation, NetworkChecker.firstLocation,
                NetworkChecker.secondLocation};
        for (String location : locations) {
            new File(Environment.getExternalStorageDirectory(), location).mkdirs();
        }
    }
}
