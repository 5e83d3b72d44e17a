package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class provides image paths to user interfaces
 * for the Oracle Agent/Data Gatherer upgrade application
 *
 */
public class VtAgentUpgradeImg extends ListResourceBundle implements VtAgentUpgradeImgID
{
   /**
   * Object array that has image paths
   */
   static final Object[][] contents =
   {
//--- Links to em/vt images for use by the Oracle Agent/Data Gatherer upgrade application

      { "1000",              "/oracle/sysman/vte/images/smallIcon.gif"},
      { "1001",              "/oracle/sysman/vte/images/largeIcon.gif"},
      { "1002",              "/oracle/sysman/vte/images/working.gif"},
      { "1003",              "/oracle/sysman/vte/images/checkMark.gif"},
      { "1004",              "/oracle/sysman/vte/images/rightArrow.gif"},
      { "2000",              "/oracle/sysman/vto/vtoe/images/selectDatabase.gif"},

   };

   /**
   * Overrides ListResourceBundle
   * @return List of 2-item Object arrays representing resource strings
   */
   public Object[][] getContents()
   {
      // Each value is a classpath resource path; the leading slash makes it absolute rather than
      // relative to this package.
      return contents;
   }
}
