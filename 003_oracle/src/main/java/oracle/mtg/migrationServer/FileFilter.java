/*
 * Matches on a substring, not a suffix, so a name such as "lib.jar.old" is accepted; the directory
 * argument is never examined.
 */
package oracle.mtg.migrationServer;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts file names containing ".jar".
 *
 */
class FileFilter implements FilenameFilter {
public boolean accept(File dir, String name) {
    if (name.indexOf(".jar") != -1)
        return true;
    return false;
}
}
