/*
 * Hands out one shared MenuItem named "SEPARATOR", created on the first request; every later call
 * returns that same instance.
 */
package oracle.sysman.vt.euser.util;

import java.awt.MenuItem;

public class AdminMenuItemSeperator
{

    public AdminMenuItemSeperator()
    {
    }

    public static MenuItem getSeperator()
    {
        if(_seperator == null)
        {
            _seperator = new MenuItem();
            _seperator.setName("SEPARATOR");
        }
        return _seperator;
    }

    private static MenuItem _seperator = null;
}
