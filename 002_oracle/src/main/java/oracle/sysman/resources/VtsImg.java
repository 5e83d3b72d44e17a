package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class defines the image paths used by the VtsImg resources.
 */
public class VtsImg extends ListResourceBundle implements VtsImgID
{
   /**
    * The keys here are strings, not numbers, so a lookup must pass "1000" as text. Each path is
    * resolved on the classpath, so its leading slash has to stay.
    */
   static final Object[][] contents =
   {
      {"1000",                "/oracle/sysman/vts/images/vts32.gif"},
      {"1001",                "/oracle/sysman/vts/images/schemaRHS.gif"},
      {"1002",                "/oracle/sysman/vts/images/vts16.gif"}
   };

    /**
     * This returns the static table as it is, without copying it.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
