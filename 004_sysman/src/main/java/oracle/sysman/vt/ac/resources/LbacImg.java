/*
 * Maps numeric string keys to image path strings for the LBAC screens, packaged as a
 * ListResourceBundle so it can be found by name through ResourceBundle.getBundle. It stores only
 * the path text; turning a path into an image is left to the caller. Each path starts with a slash
 * and points under one images directory.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/**
* This class provides the images for LBAC, Label Based Access Control
*/

public class LbacImg extends ListResourceBundle
   implements LbacImgID
{

   /**
   * This method provides the object array of resources
   * @return  The Object array of resources
   */
   public Object[][] getContents()
   {
      // Hands back the shared static table, which becomes a key map on first use. Several keys
      // share one file: 1070 and 1170 both give create.gif, and 1090 and 1180 both give drop.gif.
      // Listing 1160 before 1150 has no effect, since lookup is by key.
      return contents;
   }


   /**
   * The array holding the resources
   */
   static final Object[][] contents =
   {
  {"1000",     "/oracle/sysman/vt/ac/lb/images/VtdDatabaseConnect.gif"},
  {"1010",            "/oracle/sysman/vt/ac/lb/images/policy.gif"},
  {"1020",            "/oracle/sysman/vt/ac/lb/images/label.gif"},
  {"1030",            "/oracle/sysman/vt/ac/lb/images/user.gif"},
  {"1040",            "/oracle/sysman/vt/ac/lb/images/schema.gif"},
  {"1050",            "/oracle/sysman/vt/ac/lb/images/table.gif"},
  {"1060",         "/oracle/sysman/vt/ac/lb/images/oracle.gif"},
  {"1070",            "/oracle/sysman/vt/ac/lb/images/create.gif"},
  {"1080",            "/oracle/sysman/vt/ac/lb/images/proc.gif"},
  {"1090",            "/oracle/sysman/vt/ac/lb/images/drop.gif"},

  {"1110",       "/oracle/sysman/vt/ac/lb/images/apply_lbacpol_table.gif"},
  {"1120",      "/oracle/sysman/vt/ac/lb/images/apply_lbacpol_schema.gif"},
  {"1130",       "/oracle/sysman/vt/ac/lb/images/drop_lbacpol_table.gif"},
  {"1140",      "/oracle/sysman/vt/ac/lb/images/drop_lbacpol_schema.gif"},
  {"1160",     "/oracle/sysman/vt/ac/lb/images/auth_lbacpol_user.gif"},
  {"1150",     "/oracle/sysman/vt/ac/lb/images/auth_lbacpol_pg.gif"},
  {"1170",      "/oracle/sysman/vt/ac/lb/images/create.gif"},
  {"1180",     "/oracle/sysman/vt/ac/lb/images/drop.gif"}
   };

}
