/*
 * Maps key 3500 to the classpath path of one GIF icon, served through the standard
 * ListResourceBundle key lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtSqlPerfImg extends ListResourceBundle implements VtSqlPerfImgID {

    static final Object[][] contents = {
        {"3500", "/oracle/sysman/vdkt/images/sqlAnalyzeIcon.gif"}
    };


    public Object[][] getContents()
    {
        return contents;
    }
}
