/*
 * Maps key 0001 and keys 1000 to 1003 to security-tool icon paths under the vty images folder for
 * ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class defines the image paths used by the VtyImg resources.
 */
public class VtyImg extends ListResourceBundle implements VtyImgID
{
    /**
     * The first key keeps its leading zeros, so only "0001", and not "1", finds vty32.gif.
     */
    static final Object[][] contents =
    {
      {"0001",              "/oracle/sysman/vty/images/vty32.gif"},
      {"1000",              "/oracle/sysman/vty/images/securityRHS.gif"},
      {"1001",               "/oracle/sysman/vty/images/sysPrivRHS.gif"},
      {"1002",               "/oracle/sysman/vty/images/objPrivRHS.gif"},
      {"1003",               "/oracle/sysman/vty/images/vty16.gif"}
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
