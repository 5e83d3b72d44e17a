/*
 * Maps keys 1000 to 1003 to absolute GIF resource paths for workspace views, and getContents
 * returns the shared table. A path starting with / resolves from the classpath root when passed to
 * Class.getResource.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtVerWkspcImg extends ListResourceBundle implements VtVerWkspcImgID {

    static final Object[][] contents = {
        {"1000", "/oracle/sysman/vt/verWkspc/images/verWkspcCategory.gif"},
        {"1001", "/oracle/sysman/vt/verWkspc/images/verWkspc.gif"},
        {"1002", "/oracle/sysman/vt/verWkspc/images/versionedTables.gif"},
        {"1003", "/oracle/sysman/vt/verWkspc/images/folder.gif"}
    };


    public Object[][] getContents()
    {
        return contents;
    }
}
