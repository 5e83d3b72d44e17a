/*
 * Supplies a resource bundle whose single entry maps the key "1000" to a classpath image path,
 * found through the standard ResourceBundle lookup.
 */
package oracle.sysman.vt.euser.user;

import java.util.ListResourceBundle;

/**********************************************************************
 * This is the Demo Images Class
 *********************************************************************/
public class UserImg extends ListResourceBundle implements UserImgID
{
    static final Object[][] contents =
    {
        {"1000", "/oracle/sysman/vt/euser/esm/images/UserOnly.gif"},
    };

    /**
     * Hands back the shared static array itself.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
