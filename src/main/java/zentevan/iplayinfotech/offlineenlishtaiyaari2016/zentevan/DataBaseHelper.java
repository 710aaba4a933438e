/*
 * A single call to createDataBase does the work: it checks the target path, creates the folder if
 * needed, then streams the asset into it in 8 KB chunks. The copied bytes are not opened or
 * checked here.
 */
package zentevan.iplayinfotech.offlineenlishtaiyaari2016.zentevan;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the question bank shipped as the asset Verbal_Ability.db into the app's database folder,
 * where the quiz screens open it by name with openOrCreateDatabase.
 */
public class DataBaseHelper {
    private static final String DB_NAME = "Verbal_Ability.db";
    private final Context context;

    public DataBaseHelper(Context context) {
        this.context = context;
    }

    /**
     * Copies the asset only when no database is there yet, so an existing copy is kept.
     */
    public void createDataBase() throws IOException {
        File dbFile = context.getDatabasePath(DB_NAME);
        if (dbFile.exists()) {
            return;
        }
        // The databases folder may not exist yet, and FileOutputStream cannot create it; without
        // this call the stream would throw FileNotFoundException.
        dbFile.getParentFile().mkdirs();
        // try-with-resources closes both streams, output first, even when a read or write throws;
        // the IOException then goes on to the caller.
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the asset, which ends the loop; only the bytes
            // actually read are written.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }
}
