/*
 * Resolves four-digit string IDs to image file paths under several packages as a
 * ListResourceBundle. The static table is the only state, and getContents exposes it for lookup by
 * key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This file contains the mapping of image IDs to image resources.
 */
public class StandbyVtoImg extends ListResourceBundle implements StandbyVtoImgID
{
  /**
   * Rows are grouped by path, not in key order: "1002" comes before "1001", and "1029" sits in the
   * first group. This does not affect lookup, because ResourceBundle searches by key. Keys "1013"
   * and "1014" have no row. The leading "/" on each path makes it absolute if it is passed to
   * Class.getResource, so it resolves from the classpath root rather than from this package.
   */
  static final Object[][] contents =
  {
    {"1000", "/oracle/sysman/vto/vtoIcache/images/trafficRed.gif" },
    {"1002", "/oracle/sysman/vto/vtoIcache/images/trafficGreen.gif" },
    {"1001", "/oracle/sysman/vto/vtoIcache/images/trafficYellow.gif" },
    {"1029", "/oracle/sysman/vto/vtoIcache/images/trafficGray.gif" },

    {"1003", "/oracle/sysman/vto/vtoi/images/session.gif" },
    {"1004", "/oracle/sysman/vto/vtoi/images/rlAvailable.gif" },
    {"1005", "/oracle/sysman/vto/vtoi/images/stoConfig.gif" },
    {"1006", "/oracle/sysman/vto/vtoi/images/rsrcgroup.gif" },
    {"1007", "/oracle/sysman/vto/vtoi/images/rsrcplan.gif" },
    {"1008", "/oracle/sysman/vtx/images/Info-whi-Tr.gif" },
    {"1009", "/oracle/sysman/vto/vtoi/images/rsrcgroupb.gif" },
    {"1010", "/oracle/sysman/vto/vtoi/images/rsrcplanb.gif" },

    {"1011", "/oracle/sysman/vto/vtoi/images/startupDialog.gif" },
    {"1012", "/oracle/sysman/vto/vtoi/images/shutdownDialog.gif" },

    {"1015", "/oracle/sysman/vt/standby/images/ok.gif" },
    {"1016", "/oracle/sysman/vt/standby/images/warning.gif" },
    {"1017", "/oracle/sysman/vt/standby/images/critical.gif" },
    {"1018", "/oracle/sysman/vt/standby/images/unknown.gif" },
    {"1019", "/oracle/sysman/vt/standby/images/okLarge.gif" },
    {"1020", "/oracle/sysman/vt/standby/images/warningLarge.gif" },
    {"1021", "/oracle/sysman/vt/standby/images/criticalLarge.gif" },
    {"1022", "/oracle/sysman/vt/standby/images/unknownLarge.gif" },

    {"1023", "/oracle/sysman/vt/standby/images/configLarge.gif" },
    {"1024", "/oracle/sysman/vt/standby/images/configConnectLarge.gif" },
    {"1025", "/oracle/sysman/vt/standby/images/primaryLarge.gif" },
    {"1026", "/oracle/sysman/vt/standby/images/standbyLarge.gif" },
    {"1027", "/oracle/sysman/vt/standby/images/dbResourceLarge.gif" },
    {"1028", "/oracle/sysman/vt/standby/images/genResourceLarge.gif" },
 
    {"1030", "/oracle/sysman/vt/standby/images/required.gif" },
    {"1031", "/oracle/sysman/vt/standby/images/valid.gif" },
    {"1032", "/oracle/sysman/vt/standby/images/optional.gif" },
    {"1033", "/oracle/sysman/vt/standby/images/readonly.gif" },

    {"5000", "/oracle/sysman/vt/standby/images/listBullet.gif" },
    {"5001", "/oracle/sysman/vt/standby/images/permdisabled.gif" }
  };

  /**
   * Returns the static array itself, so every call shares the same rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
