/*
 * Hands out one clipboard, chosen on the first call to getSystemClipboard and cached in
 * _sClipboard for every later call. Without a security manager it uses the toolkit's system
 * clipboard. With one, it uses the system clipboard only when the showWindowWithoutWarningBanner
 * permission is granted, and otherwise a private Clipboard named EWT_CLIPBOARD_NAME.
 * isSystemClipboard relies on _sPrivateClipboard being created only when that fallback is taken.
 */
package oracle.ewt.util;

import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;

public class ClipboardProxy
{
    private ClipboardProxy()
    {
    }

    // The top-level window permission check, in the form the JDK now takes.
    private static boolean _mayShowWindow(SecurityManager security)
    {
        try
        {
            security.checkPermission(new java.awt.AWTPermission("showWindowWithoutWarningBanner"));
            return true;
        }
        catch (SecurityException e)
        {
            return false;
        }
    }

    private static Clipboard _getPrivateClipboard()
    {
        if (_sPrivateClipboard == null)
            _sPrivateClipboard = new Clipboard(EWT_CLIPBOARD_NAME);

        return _sPrivateClipboard;
    }

    public static Clipboard getSystemClipboard()
    {
        if (_sClipboard == null)
        {
            SecurityManager security =System.getSecurityManager();

            try
            {
                if (security != null)
                {

                    // A denied permission comes back as false rather than as an exception, so this
                    // branch chooses the private clipboard instead of reaching the catch below.
                    if (_mayShowWindow(security))
                    {

                        _sClipboard = Toolkit.
                                        getDefaultToolkit().
                                          getSystemClipboard();

                    }
                    else
                    {
                        _sClipboard = _getPrivateClipboard();
                    }
                }
                else
                {
                    _sClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
                }

            }
            catch (Exception ex)
            {
                // Any exception thrown while getting the toolkit clipboard, a SecurityException
                // included, falls back to the private clipboard.
                _sClipboard = _getPrivateClipboard();
            }
        }

        return _sClipboard;
    }

    public static boolean isSystemClipboard(Clipboard clipboard)
    {
        if (clipboard == getSystemClipboard())
        {
            // The cached clipboard counts as the system one only if the private fallback was never
            // created.
            return _sPrivateClipboard == null;
        }
        else
        {
            return false;
        }
    }


    // the name of the EWT non-System clipboard
    private static final String EWT_CLIPBOARD_NAME = "EWT non-System";

    // the Clipboard proxy
    private static Clipboard _sClipboard;
    private static Clipboard _sPrivateClipboard;
}
