package oracle.sysman.resources;

import java.util.ListResourceBundle;

/** This class contains the locations of the images for the Enterprise Manager Configuration Assistant
    <br>
*/

public class VteImg extends ListResourceBundle implements VteImgID
{
  /**
   * Image keys map to classpath resource paths. A leading "/" makes the path absolute, so
   * Class.getResource resolves it from the classpath root rather than relative to the caller's
   * package.
   */
  static final Object[][] contents = 
    {
        { "1000", "/oracle/sysman/vte/images/smallIcon.gif" },
        { "1001", "/oracle/sysman/vte/images/largeIcon.gif" },
        { "1002", "/oracle/sysman/vte/images/working.gif" },
        { "1003", "/oracle/sysman/vte/images/checkMark.gif" },
        { "1004", "/oracle/sysman/vte/images/rightArrow.gif" },
        
    };


    /**
     * Returns the shared table itself, not a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
