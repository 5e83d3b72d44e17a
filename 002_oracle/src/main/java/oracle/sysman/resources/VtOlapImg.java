package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class provides image paths to user interfaces
 *
 */

public class VtOlapImg extends ListResourceBundle implements VtOlapImgID
{
  /**
   * Object array that has image paths
   */
  static final Object[][] contents =
  {
    // Images
    { "1000",           "/oracle/sysman/vts/images/vts32.gif"},
    { "1001",           "/oracle/sysman/vto/olap/splash_screen.gif"},
    { "1002",           "/oracle/sysman/vto/olap/images/T_olap.gif"},
    { "1003",           "/oracle/sysman/vto/olap/images/C_cube.gif"},
    { "1004",           "/oracle/sysman/vto/olap/images/C_measure.gif"},
    { "1005",           "/oracle/sysman/vto/olap/images/C_measFolder.gif"},
    { "1006",           "/oracle/sysman/vto/olap/images/W_Cube.gif"},
    { "1007",           "/oracle/sysman/vto/olap/images/header.gif"},
    { "1008",           "/oracle/sysman/vto/olap/images/LeafLevel.gif"},
    { "1010",           "/oracle/sysman/vto/olap/images/warehouse.gif"},
  };
  
  /**
   * Overrides ListResourceBundle
   * @return List of 2-item Object arrays representing resource strings
   */
  public Object[][] getContents()
  {
    // Key 1009 is absent, so a lookup of it throws MissingResourceException unless a parent bundle
    // supplies it.
    return contents;
  }
  
}
