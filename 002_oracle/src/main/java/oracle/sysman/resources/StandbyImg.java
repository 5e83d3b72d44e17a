/*
 * Maps four-digit string IDs to image file paths for the standby screens and their wizards, as a
 * java.util.ListResourceBundle. The static table is the only data: getContents hands it to the
 * ListResourceBundle machinery, which builds its key lookup from it on first use. Callers then ask
 * by key, so getString("2029") yields the standby.gif path.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  This file contains the mapping of image IDs to image locations.  It is a ListResourceBundle.
 */
public class StandbyImg extends ListResourceBundle implements StandbyImgID
{
  /**
   * Each row is a key/value pair of a numeric string and an absolute path beginning with "/". Row
   * order does not matter because lookup goes by key, so "7000" listed after "7001" still resolves
   * normally. Keys "1010" and "1011" point to the same file, which is allowed because only keys
   * must differ. A key with no row, such as "1025", makes ResourceBundle.getString throw
   * MissingResourceException unless a parent bundle supplies it. Keys must match exactly, so
   * "1000" finds a row but "1000 " does not.
   */
  static final Object[][] contents =
  {
    {"7001", "/oracle/sysman/vt/standby/images/appicon.gif"},
    {"7002", "/oracle/sysman/vt/standby/images/splash.gif"},
    {"7000", "/oracle/sysman/vt/standby/images/root.gif"},
    {"1000", "/oracle/sysman/vto/vtor/images/until.gif"},
    {"1001", "/oracle/sysman/vto/vtor/images/tbsel.gif"},
    {"1002", "/oracle/sysman/vto/vtor/images/tablespc-sm-t.gif"},
    {"1003", "/oracle/sysman/vto/vtor/images/tsndsrcvry-sm-t.gif"},
    {"1004", "/oracle/sysman/vto/vtor/images/datafile-sm-t.gif"},
    {"1005", "/oracle/sysman/vto/vtor/images/dfndsrcvry-sm-t.gif"},
    {"1006", "/oracle/sysman/vto/vtor/images/bkfrequency.gif"},
    {"1007", "/oracle/sysman/vto/vtor/images/rename.gif"},
    {"1008", "/oracle/sysman/vto/vtor/images/dbdfsel.gif"},
    {"1009", "/oracle/sysman/vto/vtor/images/restoreintro.gif"},
    {"1010", "/oracle/sysman/vto/vtor/images/database_s.gif"},
    {"1011", "/oracle/sysman/vto/vtor/images/database_s.gif"},
    {"1012", "/oracle/sysman/vto/vtor/images/group_s.gif"},
    {"1013", "/oracle/sysman/vto/vtor/images/dfsel.gif"},
    {"1014", "/oracle/sysman/vto/vtor/images/config.gif"},
    {"1015", "/oracle/sysman/vto/vtor/images/schedule.gif"},
    {"1016", "/oracle/sysman/vto/vtor/images/multidbsel.gif"},
    {"1017", "/oracle/sysman/vto/vtor/images/catalogintro.gif"},
    {"1018", "/oracle/sysman/vto/vtor/images/backupintro.gif"},
    {"1019", "/oracle/sysman/vto/vtor/images/strchoice.gif"},
    {"1020", "/oracle/sysman/vto/vtor/images/savsub.gif"},
    {"1021", "/oracle/sysman/vto/vtor/images/incback.gif"},
    {"1022", "/oracle/sysman/vto/vtor/images/bktime.gif"},
    {"1023", "/oracle/sysman/vto/vtor/images/alsel.gif"},
    {"1024", "/oracle/sysman/vto/vtor/images/configbg.gif"},
    {"1026", "/oracle/sysman/vtk/images/prodimage.gif"},
    {"1027", "/oracle/sysman/vtx/images/Info-whi-Tr.gif"},

    {"2025", "/oracle/sysman/vt/standby/images/configTree.gif"},
    {"2026", "/oracle/sysman/vt/standby/images/config.gif"},
    {"2027", "/oracle/sysman/vt/standby/images/configConnect.gif"},
    {"2028", "/oracle/sysman/vt/standby/images/primary.gif"},
    {"2029", "/oracle/sysman/vt/standby/images/standby.gif"},
    {"2030", "/oracle/sysman/vt/standby/images/dbResource.gif"},
    {"2031", "/oracle/sysman/vt/standby/images/genResource.gif"},

    {"2050", "/oracle/sysman/vt/standby/images/AddConfigWelcome.gif"},
    {"2051", "/oracle/sysman/vt/standby/images/AddConfigName.gif"},
    {"2052", "/oracle/sysman/vt/standby/images/AddConfigPrimary.gif"},
    {"2053", "/oracle/sysman/vt/standby/images/AddConfigPrimaryConnect.gif"},
    {"2054", "/oracle/sysman/vt/standby/images/AddConfigSelectStandbyAdd.gif"},
    {"2055", "/oracle/sysman/vt/standby/images/AddConfigSelectStandbyCreate.gif"},
    {"2056", "/oracle/sysman/vt/standby/images/AddConfigStandbyTypeLogical.gif"},
    {"2057", "/oracle/sysman/vt/standby/images/AddConfigStandbyTypePhysical.gif"},
    {"2058", "/oracle/sysman/vt/standby/images/AddConfigSelectNode.gif"},
    {"2059", "/oracle/sysman/vt/standby/images/AddConfigImageCopy.gif"},
    {"2060", "/oracle/sysman/vt/standby/images/AddConfigOptions.gif"},
    {"2061", "/oracle/sysman/vt/standby/images/AddConfigSummary.gif"},
    {"2062", "/oracle/sysman/vt/standby/images/AddConfigLogicalStandby.gif"},
    {"2063", "/oracle/sysman/vt/standby/images/AddConfigStandby.gif"},
    {"2064", "/oracle/sysman/vt/standby/images/AddConfigStandbyConnect.gif"},

    {"2065", "/oracle/sysman/vt/standby/images/AddGenRes.gif"},
    {"2066", "/oracle/sysman/vt/standby/images/SwitchoverWizard.gif"},
    {"2067", "/oracle/sysman/vt/standby/images/FailoverWizard.gif"},

    {"2080", "/oracle/sysman/vt/standby/images/standbyLarge.gif"},
    {"2081", "/oracle/sysman/vt/standby/images/viewLogApp.gif"},
    {"2082", "/oracle/sysman/vt/standby/images/viewLogToolbar.gif"}
  };

  /**
   * Implements the one abstract method of ListResourceBundle by returning the shared static array
   * itself rather than a copy. Any write into an element of the returned rows would therefore
   * change what every caller of this method sees.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
