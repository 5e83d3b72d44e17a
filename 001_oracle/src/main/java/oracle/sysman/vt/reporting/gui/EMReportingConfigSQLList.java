/*
 * Registers four named SQL statements that read, insert, delete and update rows of
 * SMP_VBO_REPORTS_CONFIG, held in one shared instance built by the private constructor.
 */
package oracle.sysman.vt.reporting.gui;

import oracle.sysman.vdb.VdbSQLList;

public class EMReportingConfigSQLList extends VdbSQLList
  {

    // to create an instance
    public static final EMReportingConfigSQLList sqlList = new EMReportingConfigSQLList();

    private EMReportingConfigSQLList()
    {
        // The insert and update bind three values in the order WEB_SERVER, OMS_LOCATION,
        // IS_CONFIGURED; the delete and update have no WHERE clause, so they affect every row.
        addSQLItem("GetConfiguration",
        "SELECT WEB_SERVER, OMS_LOCATION, IS_CONFIGURED " +
        "FROM SMP_VBO_REPORTS_CONFIG");

        addSQLItem("InsertConfiguration",
        "INSERT INTO SMP_VBO_REPORTS_CONFIG (WEB_SERVER, OMS_LOCATION, IS_CONFIGURED) " +
        "VALUES (?,?,?)");

        addSQLItem("DeleteConfiguration",
        "DELETE FROM SMP_VBO_REPORTS_CONFIG");

        addSQLItem("UpdateConfiguration",
        "UPDATE SMP_VBO_REPORTS_CONFIG SET WEB_SERVER = ?, OMS_LOCATION = ?, IS_CONFIGURED = ?");
    }
  }
