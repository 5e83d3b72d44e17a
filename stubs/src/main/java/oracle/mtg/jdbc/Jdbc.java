/*
 * Stand-in for a source plug-in of the migration tool: no plug-in is in the tree. It captures the
 * tables, columns and keys of a database reached through JDBC (settings in
 * ORACLE_HOME/Omwb/plugins/Jdbc.properties: url, user, password, schema) into its source model
 * tables, and maps them into the Oracle model (JdbcCapture).
 */
package oracle.mtg.jdbc;

import oracle.mtg.oracleModel.server.BLOB;
import oracle.mtg.oracleModel.server.CHAR;
import oracle.mtg.oracleModel.server.CLOB;
import oracle.mtg.oracleModel.server.DATE;
import oracle.mtg.oracleModel.server.FLOAT;
import oracle.mtg.oracleModel.server.NUMBER;
import oracle.mtg.oracleModel.server.OracleDataType;
import oracle.mtg.oracleModel.server.RAW;
import oracle.mtg.oracleModel.server.TIMESTAMP;
import oracle.mtg.oracleModel.server.VARCHAR2;
import oracle.mtg.plugin.server.DataTypeMapping;
import oracle.mtg.plugin.server.MenuItemInfo;
import oracle.mtg.plugin.server.PluginIntegration;
import oracle.mtg.plugin.server.TableMapping;
import oracle.mtg.plugin.server.TreeModel;

public class Jdbc implements PluginIntegration
{
  static final String[] TABLES = { "JDBC_TABLES", "JDBC_COLUMNS", "JDBC_KEYS" };

  public int getVersion() { return 1; }
  public String getDisplayableVersion() { return "JDBC 1.0"; }
  public String getLabel() { return "JDBC"; }
  public String getDescription() { return "Tables, columns and keys of a JDBC source"; }
  public String getCaptureClass() { return JdbcCapture.class.getName(); }
  public String getDataMoveScriptClass() { return null; }
  public String getWorkbenchEventListenerClass() { return null; }
  public TreeModel[] getTreeModels() { return new TreeModel[0]; }
  public TableMapping[] getDataDictionaryMappingDetails() { return null; }
  public String[] getPrefHandlerClasses() { return null; }
  public String[] getSourceModelTableList() { return TABLES; }
  public String[] getInsertStatements() { return null; }
  public MenuItemInfo[] getMenuInformation() { return null; }

  public DataTypeMapping[] getDataTypeMappings()
  {
    return new DataTypeMapping[] {
      map("CHARACTER VARYING", new VARCHAR2()), map("VARCHAR", new VARCHAR2()),
      map("CHARACTER", new CHAR()), map("CHAR", new CHAR()),
      map("NUMERIC", new NUMBER()), map("DECIMAL", new NUMBER()),
      map("INTEGER", new NUMBER(10, 0)), map("BIGINT", new NUMBER(19, 0)),
      map("SMALLINT", new NUMBER(5, 0)), map("TINYINT", new NUMBER(3, 0)),
      map("BOOLEAN", new NUMBER(1, 0)),
      map("DOUBLE PRECISION", new FLOAT()), map("REAL", new FLOAT()),
      map("DATE", new DATE()), map("TIMESTAMP", new TIMESTAMP()),
      map("CHARACTER LARGE OBJECT", new CLOB()), map("BINARY LARGE OBJECT", new BLOB()),
      map("BINARY VARYING", new RAW()) };
  }

  private static DataTypeMapping map(String sourceType, OracleDataType oracleType)
  {
    return new DataTypeMapping(sourceType, new OracleDataType[] { oracleType });
  }

  public String[] getCreateStatements()
  {
    return new String[] {
      "CREATE TABLE JDBC_TABLES (TABLE_ID NUMBER(10) PRIMARY KEY, OWNER VARCHAR2(128), TABLE_NAME VARCHAR2(128))",
      "CREATE TABLE JDBC_COLUMNS (TABLE_ID NUMBER(10), COLUMN_ID NUMBER(10), COLUMN_NAME VARCHAR2(128), "
        + "TYPE_NAME VARCHAR2(32), COLUMN_SIZE NUMBER(10), DECIMAL_DIGITS NUMBER(10), NULLABLE NUMBER(1), "
        + "COLUMN_DEF VARCHAR2(2000))",
      "CREATE TABLE JDBC_KEYS (KEY_ID NUMBER(10), KEY_TYPE CHAR(1), KEY_NAME VARCHAR2(128), TABLE_ID NUMBER(10), "
        + "POSITION NUMBER(10), COLUMN_NAME VARCHAR2(128), REF_TABLE_ID NUMBER(10), REF_COLUMN_NAME VARCHAR2(128))" };
  }

  public String[] getDropStatements()
  {
    String[] drops = new String[TABLES.length];
    for (int i = 0; i < TABLES.length; i++)
      drops[i] = "DROP TABLE " + TABLES[i];
    return drops;
  }

  public String[] getUpgradeStatements(int version)
  {
    return new String[0];
  }
}
