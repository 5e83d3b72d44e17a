package oracle.sysman.vxx;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Unique temporary files in the system's temporary directory. */
public class VxxTempFile {
    /** Creates an empty file of a new name and returns its path. */
    public String createUniqueFile() {
        try {
            File f = File.createTempFile("vxx", ".tmp");
            f.deleteOnExit();
            return f.getPath();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
