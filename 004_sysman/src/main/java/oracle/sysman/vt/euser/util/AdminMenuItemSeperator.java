package oracle.sysman.vt.euser.util;

import java.awt.MenuItem;

public class AdminMenuItemSeperator
{
    /**
     * One instance is shared by every caller, so an AWT menu item can sit in only one menu at a
     * time.
     */
    private static MenuItem _seperator = null;

/**
 * Returns the shared separator menu item, creating it on first use.
 */
public static MenuItem getSeperator()
{
    // The lazy creation is not synchronized, so concurrent first calls may each create an
    // instance.
    if ( _seperator == null )
    {
        _seperator = new MenuItem();
        _seperator.setName( "SEPARATOR" );
    }
    return _seperator;
}
}
