package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 *  User visible strings for the tc module.
 */
public class PrvtcMsg extends ListResourceBundle implements PrvtcMsgID
{
  /**
   * Keys are numeric strings tied to the PrvtcMsgID constants, so the gaps between numbers are
   * expected. Key 5000 is used here and also in PrvtcImg, but the two live in separate bundles and
   * do not clash. Entry 5005 ends with an ellipsis, as menu items that open a dialog do, while
   * 5004 does not.
   */
  static final Object[][] contents =
  {  
    { "4001",                  "Cluster Databases" },   //prv: label, OPS Database folder label
    { "4002",                  "Cluster Database Instances" },   //prv: label, OPS DB Instance folder label
    { "4003",                  "Cluster Database" },   //prv: label, OPS Database label
    { "4004",                  "Cluster Database Instance" },   //prv: label, OPS DB Instance label
    { "4010",                  "Related Tools..." }, // prv: label, title of related tools submenu item
    { "4011",                  "View/Edit Details..." }, // prv: label, View/Edit details menu item
    { "4012",                  "Remove" },        // prv: label, title of the remove menu.
 
    { "5000",                   "Startup Cluster Database" },        // prv: label, Console Start All OPS DB Operation Title.
    { "5001",                   "Start up a cluster database" }, // prv: desc, Console All DB Start Description
    { "5002",                   "Shutdown Cluster Database" },       // prv: label, Console Shutdown All OPS DB Operation Title.
    { "5003",                   "Shut down a cluster database" },// prv: desc, Console Stop All DB Description

    { "5004",                   "Run DBA Script on Cluster Database" },
    { "5005",                   "Run DBA Script on Cluster Database..." }
  };

  /**
   * Returns the static table directly; ListResourceBundle builds its lookup from it on first use.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
