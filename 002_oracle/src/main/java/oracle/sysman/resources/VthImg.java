package oracle.sysman.resources;

import java.util.ListResourceBundle;

/** This class contains the locations of the graphics files for the Oracle DBA Studio.<br>
    <br>
*/
public class VthImg extends ListResourceBundle implements VthImgID
{
  /**
   * There is a single icon entry. Its path is absolute from the classpath root.
   */
  static final Object[][] contents = 
    {
        { "1000", "/oracle/sysman/vth/images/vth32.gif" },
    };

    /**
     * Returns the shared table itself, not a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
