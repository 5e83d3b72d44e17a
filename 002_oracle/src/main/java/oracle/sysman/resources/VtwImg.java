/*
 * Maps keys 1000 to 1004 to the worksheet's icon and to its execute, previous-command and
 * next-command button images for ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class defines the image paths used by the VtwImg resources.
 */
public class VtwImg extends ListResourceBundle implements VtwImgID
{
   /**
    * The blank line before the closing brace adds no row, and each key must be passed as text,
    * such as "1002".
    */
   static final Object[][] contents =
   {
      {"1000",                        "/oracle/sysman/vtw/images/vtw32.gif"},
      {"1001",                        "/oracle/sysman/vtw/images/execButton.gif"},
      {"1002",                        "/oracle/sysman/vtw/images/sqlQtButton.gif"},
      {"1003",                        "/oracle/sysman/vtw/images/previousCommandButton.gif"},
      {"1004",                        "/oracle/sysman/vtw/images/nextCommandButton.gif"}

   };

    public Object[][] getContents()
    {
        return contents;
    }
}
