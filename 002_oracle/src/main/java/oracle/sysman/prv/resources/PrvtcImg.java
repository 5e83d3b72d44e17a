package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 *  Image paths for the tc module.
 */
public class PrvtcImg extends ListResourceBundle implements PrvtcImgID
{
  /**
   * Keys 5000 and 5001 point to the same image. Paths are absolute classpath locations, and a
   * wrong path only shows up later, when the image is loaded.
   */
  static final Object[][] contents =
  {
    { "3000",                    "/oracle/sysman/prv/prvtcConsole/prvtcGroup/images/Ops_B.gif" },                // prv: image, The OPS icon
    { "3001",                    "/oracle/sysman/prv/prvtcConsole/prvtcGroup/images/OpsC_B.gif" },               // prv: image, The OPS cluster icon
    { "3005",                    "/oracle/sysman/prv/prvtcConsole/prvtcGroup/images/OPSInst_B.gif" },            // prv: image, The OPS Instance icon
    
    { "5000",                    "/oracle/sysman/prv/prvtt/prvtti/images/ops1.gif" },                // prv: image, The OPS icon
    { "5001",                    "/oracle/sysman/prv/prvtt/prvtti/images/ops1.gif" },                // prv: image, The OPS icon
    { "5006",                    "/oracle/sysman/vtcConsole/vtcn/images/DataBase_S.gif" }           // vtc: image, The DataBase small icon
  };

  /**
   * Returns the shared static array without copying it.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
