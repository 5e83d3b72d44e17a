/*
 * Maps image identifiers to GIF resource paths as a ListResourceBundle, the base, locale-free
 * member of the StandbyVtoImg bundle family. Keys are the string constants of StandbyVtoImgID;
 * this class inherits them by implementing that interface, so the table can name them unqualified.
 * A caller looks up a constant such as OK and gets back a path string, here
 * "/oracle/sysman/vt/standby/images/ok.gif". Locale-suffixed bundles such as StandbyVtoImg_en are
 * tried first by ResourceBundle, and they fall back to this table for keys they do not hold.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keeping the base name with no locale suffix makes this the last bundle in the lookup chain for
 * every locale.
 */
public class StandbyVtoImg extends ListResourceBundle
    implements StandbyVtoImgID {

  /**
   * ListResourceBundle reads these rows once, on the first lookup, so a null key or path here
   * would make that first lookup throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }  

  static final Object[][] contents = {
        { /* 1000 */      TRAFFIC_RED, 
                           "/oracle/sysman/vto/vtoIcache/images/trafficRed.gif" }, 
        { /* 1002 */      TRAFFIC_GREEN, 
                           "/oracle/sysman/vto/vtoIcache/images/trafficGreen.gif" }, 
        { /* 1001 */      TRAFFIC_YELLOW, 
                           "/oracle/sysman/vto/vtoIcache/images/trafficYellow.gif" }, 
        { /* 1029 */      TRAFFIC_GRAY, 
                           "/oracle/sysman/vto/vtoIcache/images/trafficGray.gif" }, 
        { /* 1003 */      SESSION, 
                           "/oracle/sysman/vto/vtoi/images/session.gif" }, 
        { /* 1004 */      RESOURCE_LIMIT_AVAILABLE, 
                           "/oracle/sysman/vto/vtoi/images/rlAvailable.gif" }, 
        { /* 1005 */      CATEGORY_ICON, 
                           "/oracle/sysman/vto/vtoi/images/stoConfig.gif" }, 
        { /* 1006 */      CONSUMER_GROUP, 
                           "/oracle/sysman/vto/vtoi/images/rsrcgroup.gif" }, 
        { /* 1007 */      RESOURCE_PLAN, 
                           "/oracle/sysman/vto/vtoi/images/rsrcplan.gif" }, 
        { /* 1008 */      INFO_ICON, 
                           "/oracle/sysman/vtx/images/Info-whi-Tr.gif" }, 
        { /* 1009 */      CONSUMER_GROUP_BIG, 
                           "/oracle/sysman/vto/vtoi/images/rsrcgroupb.gif" }, 
        { /* 1010 */      RESOURCE_PLAN_BIG, 
                           "/oracle/sysman/vto/vtoi/images/rsrcplanb.gif" }, 
        { /* 1011 */      STARTUP_DIALOG, 
                           "/oracle/sysman/vto/vtoi/images/startupDialog.gif" }, 
        { /* 1012 */      SHUTDOWN_DIALOG, 
                           "/oracle/sysman/vto/vtoi/images/shutdownDialog.gif" }, 
        { /* 1015 */      OK, 
                           "/oracle/sysman/vt/standby/images/ok.gif" }, 
        { /* 1016 */      WARNING, 
                           "/oracle/sysman/vt/standby/images/warning.gif" }, 
        { /* 1017 */      CRITICAL, 
                           "/oracle/sysman/vt/standby/images/critical.gif" }, 
        { /* 1018 */      UNKNOWN, 
                           "/oracle/sysman/vt/standby/images/unknown.gif" }, 
        { /* 1019 */      OK_LARGE, 
                           "/oracle/sysman/vt/standby/images/okLarge.gif" }, 
        { /* 1020 */      WARNING_LARGE, 
                           "/oracle/sysman/vt/standby/images/warningLarge.gif" }, 
        { /* 1021 */      CRITICAL_LARGE, 
                           "/oracle/sysman/vt/standby/images/criticalLarge.gif" }, 
        { /* 1022 */      UNKNOWN_LARGE, 
                           "/oracle/sysman/vt/standby/images/unknownLarge.gif" }, 
        { /* 1023 */      CONFIG_LARGE, 
                           "/oracle/sysman/vt/standby/images/configLarge.gif" }, 
        { /* 1024 */      CONFIG_CONNECT_LARGE, 
                           "/oracle/sysman/vt/standby/images/configConnectLarge.gif" }, 
        { /* 1025 */      PRIMARY_LARGE, 
                           "/oracle/sysman/vt/standby/images/primaryLarge.gif" }, 
        { /* 1026 */      STANDBY_LARGE, 
                           "/oracle/sysman/vt/standby/images/standbyLarge.gif" }, 
        { /* 1027 */      DBRESOURCE_LARGE, 
                           "/oracle/sysman/vt/standby/images/dbResourceLarge.gif" }, 
        { /* 1028 */      GENRESOURCE_LARGE, 
                           "/oracle/sysman/vt/standby/images/genResourceLarge.gif" }, 
        { /* 1030 */      REQUIRED, 
                           "/oracle/sysman/vt/standby/images/required.gif" }, 
        { /* 1031 */      VALID, 
                           "/oracle/sysman/vt/standby/images/valid.gif" }, 
        { /* 1032 */      OPTIONAL, 
                           "/oracle/sysman/vt/standby/images/optional.gif" }, 
        { /* 1033 */      READONLY, 
                           "/oracle/sysman/vt/standby/images/readonly.gif" }, 
        { /* 5000 */      LIST_BULLET, 
                           "/oracle/sysman/vt/standby/images/listBullet.gif" }, 
        { /* 5001 */      PERM_DISABLED, 
                           "/oracle/sysman/vt/standby/images/permdisabled.gif" }, 


};

}
