/*
 * Maps keys to GIF resource paths for XML database views through the ListResourceBundle lookup.
 * Keys 1003 and 1004 have no row, so requesting them throws MissingResourceException unless a
 * parent bundle supplies them.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtXDBImg extends ListResourceBundle implements VtXDBImgID {

    static final Object[][] contents = {
        {"1000", "/oracle/sysman/vt/xdb/images/xdb.gif"},
        {"1001", "/oracle/sysman/vt/xdb/images/xdbconfig.gif"},
        {"1002", "/oracle/sysman/vt/xdb/images/xdbresource.gif"},
        {"1005", "/oracle/sysman/vt/xdb/images/xmlfolder.gif"},
        {"1006", "/oracle/sysman/vt/xdb/images/xdbfile16.gif"},
        {"1007", "/oracle/sysman/vt/xdb/images/xdbcontainer16.gif"},
        {"1008", "/oracle/sysman/vto/vtos/images/xdbfile32.gif"},
        {"1009", "/oracle/sysman/vto/vtos/images/xdbcontainer32.gif"}
    };


    public Object[][] getContents()
    {
        return contents;
    }
}
