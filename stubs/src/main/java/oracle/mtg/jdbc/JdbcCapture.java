/*
 * Stand-in for the capture class of a source plug-in (see Jdbc): capture reads the source through
 * JDBC metadata into JDBC_TABLES, JDBC_COLUMNS and JDBC_KEYS of the repository, then maps them into
 * the Oracle model through the tool's own OracleModel service.
 */
package oracle.mtg.jdbc;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.oracleModel.server.ColumnInfo;
import oracle.mtg.oracleModel.server.ForeignKeyInfo;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.PrimaryKeyInfo;
import oracle.mtg.plugin.ui.Migrate;
import oracle.mtg.plugin.ui.WorkbenchIntegration;

public class JdbcCapture implements Migrate
{
  /** The one source database of a project, as MTG_PROJECT_ATTRIBUTES SOURCE_DATABASE numbers it. */
  static final int SOURCE_DB = 1;

  private static Properties settings() throws Exception
  {
    Properties p = new Properties();
    File f = new File(System.getProperty("ORACLE_HOME") + File.separator + "Omwb" + File.separator
                      + "plugins" + File.separator + "Jdbc.properties");
    try (InputStream in = new FileInputStream(f)) { p.load(in); }
    return p;
  }

  public Connection getSourceConnection(WorkbenchIntegration wbInteg, String dataSource) throws SQLException
  {
    try
    {
      Properties p = settings();
      return DriverManager.getConnection(p.getProperty("url"), p.getProperty("user"), p.getProperty("password"));
    }
    catch (SQLException e) { throw e; }
    catch (Exception e) { throw new SQLException(e.toString()); }
  }

  public void releaseSourceConnection(WorkbenchIntegration wbInteg, Connection con) { closeSourceConnection(wbInteg, con); }
  public void closeSourceConnections(WorkbenchIntegration wbInteg) { }

  public void closeSourceConnection(WorkbenchIntegration wbInteg, Connection con)
  {
    try { if (con != null) con.close(); } catch (SQLException e) { }
  }

  public boolean doPostMigrationProcessing(WorkbenchIntegration wbInteg, boolean executeSql)
  {
    return true;
  }

  public boolean capture(WorkbenchIntegration wb)
  {
    wb.loadingSourceModel();
    DatabaseAccess dba = MigrationServer.SERVER.getDatabaseAccess();
    Connection src = null;
    Connection rep = null;
    boolean loaded = false;
    try
    {
      src = getSourceConnection(wb, null);
      rep = dba.getRepositoryConnection();
      load(src.getMetaData(), settings().getProperty("schema"), rep);
      Project project = wb.getProjectClient();
      project.setAttribute(project.getProjectId(), "SOURCE_DATABASE", SOURCE_DB, src.getCatalog());
      loaded = true;
    }
    catch (Exception e)
    {
      System.out.println("EXCEPTION: JdbcCapture.capture(): " + e.toString());
    }
    finally
    {
      closeSourceConnection(wb, src);
      if (rep != null) dba.releaseRepositoryConnection(rep);
    }
    wb.sourceModelLoaded(loaded);
    if (!loaded)
      return false;
    wb.mappingSourceModel();
    boolean mapped = map(wb, true);
    wb.sourceModelMapped(mapped);
    return mapped;
  }

  private static void load(DatabaseMetaData md, String schema, Connection rep) throws SQLException
  {
    Statement stmt = rep.createStatement();
    for (int i = 0; i < Jdbc.TABLES.length; i++)
      stmt.executeUpdate("DELETE FROM " + Jdbc.TABLES[i]);
    stmt.close();
    PreparedStatement tab = rep.prepareStatement("INSERT INTO JDBC_TABLES VALUES (?,?,?)");
    PreparedStatement col = rep.prepareStatement("INSERT INTO JDBC_COLUMNS VALUES (?,?,?,?,?,?,?,?)");
    PreparedStatement key = rep.prepareStatement("INSERT INTO JDBC_KEYS VALUES (?,?,?,?,?,?,?,?)");
    Hashtable ids = new Hashtable();
    ResultSet rs = md.getTables(null, schema, "%", new String[] { "TABLE" });
    while (rs.next())
    {
      String owner = rs.getString("TABLE_SCHEM");
      String name = rs.getString("TABLE_NAME");
      int id = ids.size() + 1;
      ids.put(owner + "." + name, new Integer(id));
      tab.setInt(1, id);
      tab.setString(2, owner);
      tab.setString(3, name);
      tab.executeUpdate();
    }
    rs.close();
    int keyId = 0;
    for (java.util.Enumeration e = ids.keys(); e.hasMoreElements(); )
    {
      String qualified = (String)e.nextElement();
      int id = ((Integer)ids.get(qualified)).intValue();
      String owner = qualified.substring(0, qualified.indexOf('.'));
      String name = qualified.substring(qualified.indexOf('.') + 1);
      rs = md.getColumns(null, owner, name, "%");
      while (rs.next())
      {
        col.setInt(1, id);
        col.setInt(2, rs.getInt("ORDINAL_POSITION"));
        col.setString(3, rs.getString("COLUMN_NAME"));
        col.setString(4, rs.getString("TYPE_NAME"));
        col.setInt(5, rs.getInt("COLUMN_SIZE"));
        col.setInt(6, rs.getInt("DECIMAL_DIGITS"));
        col.setInt(7, rs.getInt("NULLABLE"));
        col.setString(8, rs.getString("COLUMN_DEF"));
        col.executeUpdate();
      }
      rs.close();
      rs = md.getPrimaryKeys(null, owner, name);
      if (rs.next())
      {
        keyId++;
        do
          addKey(key, keyId, "P", rs.getString("PK_NAME"), id, rs.getInt("KEY_SEQ"), rs.getString("COLUMN_NAME"), 0, null);
        while (rs.next());
      }
      rs.close();
      rs = md.getImportedKeys(null, owner, name);
      String last = null;
      while (rs.next())
      {
        String fk = rs.getString("FK_NAME");
        if (!fk.equals(last))
          keyId++;
        last = fk;
        Integer ref = (Integer)ids.get(rs.getString("PKTABLE_SCHEM") + "." + rs.getString("PKTABLE_NAME"));
        addKey(key, keyId, "R", fk, id, rs.getInt("KEY_SEQ"), rs.getString("FKCOLUMN_NAME"),
               ref == null ? 0 : ref.intValue(), rs.getString("PKCOLUMN_NAME"));
      }
      rs.close();
    }
    tab.close();
    col.close();
    key.close();
    rep.commit();
  }

  private static void addKey(PreparedStatement key, int keyId, String type, String name, int tableId,
                             int position, String column, int refTableId, String refColumn) throws SQLException
  {
    key.setInt(1, keyId);
    key.setString(2, type);
    key.setString(3, name);
    key.setInt(4, tableId);
    key.setInt(5, position);
    key.setString(6, column);
    key.setInt(7, refTableId);
    key.setString(8, refColumn);
    key.executeUpdate();
  }

  public boolean map(WorkbenchIntegration wb, boolean addDependencies)
  {
    DatabaseAccess dba = MigrationServer.SERVER.getDatabaseAccess();
    Connection rep = null;
    try
    {
      OracleModel om = wb.getOracleModelClient();
      int projectId = wb.getProjectClient().getProjectId();
      om.truncateRDBMSOracleModel();
      om.createEmulationUserAndPackage(projectId, SOURCE_DB);
      rep = dba.getRepositoryConnection();
      Statement stmt = rep.createStatement();
      Hashtable owners = new Hashtable();
      ResultSet rs = stmt.executeQuery("SELECT TABLE_ID, OWNER, TABLE_NAME FROM JDBC_TABLES ORDER BY TABLE_ID");
      Vector tables = new Vector();
      while (rs.next())
        tables.addElement(new Object[] { new Integer(rs.getInt(1)), rs.getString(2), rs.getString(3) });
      rs.close();
      PreparedStatement cols = rep.prepareStatement(
          "SELECT COLUMN_ID, COLUMN_NAME, TYPE_NAME, COLUMN_SIZE, DECIMAL_DIGITS, NULLABLE, COLUMN_DEF "
          + "FROM JDBC_COLUMNS WHERE TABLE_ID = ? ORDER BY COLUMN_ID");
      for (int i = 0; i < tables.size(); i++)
      {
        Object[] t = (Object[])tables.elementAt(i);
        int tableId = ((Integer)t[0]).intValue();
        String owner = (String)t[1];
        if (!owners.containsKey(owner))
        {
          owners.put(owner, owner);
          om.insertUser(owner, owners.size(), SOURCE_DB, projectId);
        }
        Vector columns = new Vector();
        cols.setInt(1, tableId);
        rs = cols.executeQuery();
        while (rs.next())
        {
          ColumnInfo c = new ColumnInfo();
          c.setColumnOrder(rs.getInt(1));
          c.setNativeColumnName(rs.getString(2));
          c.setNativeColumnType(rs.getString(3));
          c.setNativeColumnLength(rs.getInt(4));
          c.setNativeColumnPrecision(rs.getInt(4));
          c.setNativeColumnScale(rs.getInt(5));
          c.setStatus(rs.getInt(6));
          c.setColumnDefaultText(rs.getString(7) == null ? "" : rs.getString(7));
          columns.addElement(c);
        }
        rs.close();
        om.insertTable(columns, tableId, SOURCE_DB, (String)t[2], (String)t[2], owner, null, projectId);
      }
      cols.close();
      rs = stmt.executeQuery("SELECT K.KEY_ID, K.KEY_TYPE, K.KEY_NAME, K.TABLE_ID, K.POSITION, K.COLUMN_NAME, "
                             + "K.REF_TABLE_ID, K.REF_COLUMN_NAME, T.OWNER FROM JDBC_KEYS K, JDBC_TABLES T "
                             + "WHERE K.TABLE_ID = T.TABLE_ID ORDER BY K.KEY_TYPE, K.KEY_ID, K.POSITION");
      Vector key = new Vector();
      Object[] head = null;
      boolean more = rs.next();
      while (more)
      {
        Object[] row = { new Integer(rs.getInt(1)), rs.getString(2), rs.getString(3), new Integer(rs.getInt(4)),
                         new Integer(rs.getInt(5)), rs.getString(6), new Integer(rs.getInt(7)), rs.getString(8),
                         rs.getString(9) };
        if ("P".equals(row[1]))
        {
          PrimaryKeyInfo pk = new PrimaryKeyInfo();
          pk.setColumnName((String)row[5]);
          pk.setColumnOrder(((Integer)row[4]).intValue());
          key.addElement(pk);
        }
        else
          key.addElement(new ForeignKeyInfo((String)row[5], (String)row[7]));
        head = row;
        more = rs.next();
        if (!more || rs.getInt(1) != ((Integer)head[0]).intValue() || !rs.getString(2).equals(head[1]))
        {
          int keyId = ((Integer)head[0]).intValue();
          int tableId = ((Integer)head[3]).intValue();
          if ("P".equals(head[1]))
            om.insertPrimaryKey(key, keyId, SOURCE_DB, tableId, 1, (String)head[2], (String)head[8], projectId);
          else
            om.insertForeignKey(key, keyId, (String)head[2], (String)head[8], tableId,
                                ((Integer)head[6]).intValue(), SOURCE_DB, projectId);
          key = new Vector();
        }
      }
      rs.close();
      stmt.close();
      return true;
    }
    catch (Exception e)
    {
      System.out.println("EXCEPTION: JdbcCapture.map(): " + e.toString());
      return false;
    }
    finally
    {
      if (rep != null) dba.releaseRepositoryConnection(rep);
    }
  }
}
