/*
 * Produces an execution plan for one SQL statement as a table of strings, working through a
 * VboqConnectionManager built from the given credentials. fetchExplainPlanData first makes sure a
 * plan table matching the configured database version exists, creating it or dropping and
 * recreating it when auto-create is on. It then runs EXPLAIN PLAN under one schema, reads the rows
 * back as a tree under a second schema, and deletes them. Rows are tagged with a statement id
 * fixed once per instance, so every call on one instance writes and removes rows under the same
 * id. The database version string picks every column list used, so set it before fetching.
 */
package oracle.sysman.vbo.vboq;

import java.sql.Connection;
import java.sql.ResultSet;
import java.text.MessageFormat;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbSQLException;

public class VboqDataManager
{
   //-------- public final member fields --------//

   // plan table validity constants
   public static final int VTOQ_VALID_PLAN_TABLE = 0;
   public static final int VTOQ_NO_PLAN_TABLE = 1;
   public static final int VTOQ_INVALID_PLAN_TABLE = 2;


   //-------- private members --------//

   String m_sPlanTable;
   /**
    * Appended verbatim after the EXPLAIN PLAN prefix, so it must be a single statement without a
    * trailing terminator.
    */
   String m_sSQL;
   /**
    * Built once in the constructor and reused by every fetch on this instance; wrapped in quotes
    * as a SQL literal before use.
    */
   String m_sStatementId;
   /**
    * Set only when EXPLAIN PLAN fails, to the database's reason text, and returned by
    * getLastMessage.
    */
   String m_sLastMsg;
                                                              
   VboqConnectionManager m_connectionManager = null;
                               
   /**
    * Compared by exact string against "7.2", "7.3", "8.0" and "8.1"; any other value takes the
    * fallback branch of each version switch.
    */
   String m_sDBVersion;
   ResultSet m_planResultSet;
   /**
    * Only the value 2 changes behaviour: it turns on the orphan-row cleanup in
    * fetchExplainPlanData. The constructor sets 1.
    */
   int m_planDisplayFormat;
   boolean m_bAutoCreatePlanTable;
   /**
    * Holds the most recent result; checkPlanTableExistance fills it with its layout probe, and
    * fetchExplainPlanData later replaces it with the plan rows.
    */
   String[][] m_dataset;
   int m_datasetSize;


   //-------- constructors --------//

   public VboqDataManager()
   {
      // "X.X" matches no supported version, so createPlanTable would throw and the plan query
      // falls back to its widest column list unless setDBVersion is called first.
      this(null, null, "X.X", null, null, null);
   }


   public VboqDataManager(String sPlanTable, String sSQL, 
                          String sDBVersion, String user, String password, String service)
   {
      m_sPlanTable = sPlanTable;
      m_sSQL = sSQL;
      m_sDBVersion = sDBVersion;

      // With the default Object toString this is the class name, '@' and the hex hash, so the
      // substring from the last '@' keeps both the '@' and the hash. For example, hash 1a2b3c and
      // millis 1000 give "Vtoq@1a2b3c1000".
      String sInstanceID = toString();
      int startindex = sInstanceID.lastIndexOf('@');
      m_sStatementId = "Vtoq";
      m_sStatementId += sInstanceID.substring(startindex);
      m_sStatementId += String.valueOf(System.currentTimeMillis());

      // The manager opens its own JDBC connection lazily from these credentials, unless
      // setConnection or setIDLConnection supplies one first.
      m_connectionManager = new VboqConnectionManager(user, password, service);

      m_planDisplayFormat = 1;
      m_bAutoCreatePlanTable = true;
   }

   //-------- private instance methods --------//

   private void changeDefaultSchema(String dbName) throws VboqException
   {
      String sAlterSession = null;
      // double embedded quotes so the name stays one quoted identifier
      String sQuotedName = (dbName == null) ? null : dbName.replace("\"", "\"\"");
      // A quoted identifier is matched case-sensitively, so dbName must match the stored schema
      // name exactly. A null dbName becomes the text null inside the quotes.
      sAlterSession = "ALTER SESSION SET CURRENT_SCHEMA = \""+sQuotedName+"\"";

      try {
         // Goes through executeDML, so it uses the session when one is set and a JDBC statement
         // otherwise. The changed schema stays in effect for every later statement on that
         // connection.
         m_connectionManager.executeDML(sAlterSession);
      }
      catch (VdbSQLException e)
      {
         // Carries the database's reason as the message and keeps its error number through
         // setOracleError; the same wrapping follows each database step in this class.
         VboqException ve = new VboqException(VboqException.VTOQ_ERROR_ALTERING_SESSION.toString(), e.reason);
         ve.setOracleError(e.oracleError);
         throw ve;
      }
   }


   /**
    * Modifies optimizer features in this session
    */
   private void changePlanType(int uPlanType)
      throws VboqException
   {
      String sAlterSession;
      // Codes 0 to 3 map to RULE, FIRST_ROWS, ALL_ROWS and CHOOSE; the goal stays set on the
      // session after this call returns.
      switch(uPlanType) {
         case 0:     sAlterSession = "ALTER SESSION SET OPTIMIZER_GOAL = RULE";
                     break;
         case 1:     sAlterSession = "ALTER SESSION SET OPTIMIZER_GOAL = FIRST_ROWS";
                     break;
         case 2:     sAlterSession = "ALTER SESSION SET OPTIMIZER_GOAL = ALL_ROWS";
                     break;
         case 3:     sAlterSession = "ALTER SESSION SET OPTIMIZER_GOAL = CHOOSE";
                     break;
         // An unknown code throws before any statement is sent, so the session is left unchanged.
         default: throw new VboqException(VboqException.VTOQ_ERROR_UNKNOWN_PLAN_TYPE.toString());
      }

      try {
         m_connectionManager.executeDML(sAlterSession);
      }
      catch (VdbSQLException e)
      {
         VboqException ve = new VboqException(VboqException.VTOQ_ERROR_ALTERING_SESSION.toString(), e.reason);
         ve.setOracleError(e.oracleError);
         throw ve;
      }
   }  // changePlanType



   private int checkPlanTableExistance()
   {
      // assume correct plan table format (find out by trial&error...)
      String sQuery = "select 1 from plan_table where rownum = 1";
      try {
         // This only probes whether plan_table can be selected at all. Any exception, of whatever
         // kind, is taken to mean the table is missing.
         m_connectionManager.executeQuery(sQuery);
      }
      catch (Exception e)
      {
         // table doesn't exist
         return VTOQ_NO_PLAN_TABLE;
      }

      // Chooses the column list the version expects. An unlisted version keeps the probe query, so
      // the layout check just repeats it and passes.
      if (m_sDBVersion.equals("7.2"))
         sQuery = "SELECT statement_id, timestamp , remarks, operation,options, object_node, object_owner, object_name, object_instance, object_type, optimizer, search_columns, id, parent_id, position, null /*other*/ FROM plan_table";
      else if  (m_sDBVersion.equals("7.3"))
         sQuery = "SELECT statement_id, timestamp, remarks, operation, options, object_node, object_owner, object_name, object_instance, object_type, optimizer, search_columns, id, parent_id, position, cost, cardinality, bytes, other_tag, null /*other*/ FROM plan_table";
      else if (m_sDBVersion.equals("8.0"))
         sQuery = "SELECT statement_id, timestamp, remarks, operation, options, object_node, object_owner, object_name, object_instance, object_type, optimizer, search_columns, id, parent_id, position, cost, cardinality, bytes, other_tag, partition_start, partition_stop, partition_id, null/*other*/ FROM plan_table";
      else if (m_sDBVersion.equals("8.1"))
         sQuery = "SELECT statement_id, timestamp, remarks, operation, options, object_node, object_owner, object_name, object_instance, object_type, optimizer, search_columns, id, parent_id, position, cost, cardinality, bytes, other_tag, partition_start, partition_stop, partition_id, null /*other*/, distribution FROM plan_table";

      try {
         // Selecting a column the table lacks makes this fail, which is reported as an invalid
         // layout rather than as an error.
         m_dataset = m_connectionManager.executeQuery(sQuery);
      }
      catch (Exception e)
      {
         // table has an unexpected format
         return VTOQ_INVALID_PLAN_TABLE;
      }

      return VTOQ_VALID_PLAN_TABLE;
   }


   private void createPlanTable()
      throws VboqException
   {
      String sCreate;

      // Each version's column set extends the previous one: 7.3 adds cost through other_tag, 8.0
      // adds the partition columns, and 8.1 adds distribution. These are the same columns the
      // layout check selects and the plan query reads.
      if (m_sDBVersion.equals("7.2"))
         sCreate = "CREATE TABLE plan_table (statement_id VARCHAR2(30), timestamp DATE, remarks VARCHAR2(80), operation VARCHAR2(30), options VARCHAR2(30), object_node VARCHAR2(128), object_owner VARCHAR2(30), object_name VARCHAR2(30), object_instance NUMERIC, object_type VARCHAR2(30), optimizer VARCHAR2(255), search_columns NUMERIC, id NUMERIC, parent_id NUMERIC, position NUMERIC, other LONG)";
      else if (m_sDBVersion.equals("7.3"))
         sCreate = "CREATE TABLE plan_table (statement_id VARCHAR2(30), timestamp DATE, remarks VARCHAR2(80), operation VARCHAR2(30), options VARCHAR2(30), object_node VARCHAR2(128), object_owner VARCHAR2(30), object_name VARCHAR2(30), object_instance NUMERIC, object_type VARCHAR2(30), optimizer VARCHAR2(255), search_columns NUMERIC, id NUMERIC, parent_id NUMERIC, position NUMERIC, cost NUMERIC, cardinality NUMERIC, bytes NUMERIC, other_tag VARCHAR2(255), other LONG)";
      else if (m_sDBVersion.equals("8.0"))
         sCreate = "CREATE TABLE plan_table (statement_id varchar2(30), timestamp date, remarks varchar2(80), operation varchar2(30), "+
                   " options varchar2(30), object_node varchar2(128), object_owner varchar2(30), object_name varchar2(30), object_instance numeric, object_type varchar2(30)"+
                   ", optimizer varchar2(255), search_columns numeric, id numeric, parent_id numeric, position numeric, cost numeric, cardinality numeric,"+
                   " bytes numeric, other_tag varchar2(255), partition_start varchar2(255), partition_stop varchar2(255), partition_id numeric, other long)";
      else if (m_sDBVersion.equals("8.1"))
         sCreate = "CREATE TABLE plan_table (statement_id varchar2(30), timestamp date, remarks varchar2(80), operation varchar2(30), options varchar2(30), "+
                   "object_node varchar2(128), object_owner varchar2(30), object_name varchar2(30), object_instance numeric, object_type varchar2(30), "+
                   "optimizer varchar2(255), search_columns numeric, id numeric, parent_id numeric, position numeric, cost numeric, cardinality numeric, "+
                   "bytes numeric, other_tag varchar2(255), partition_start varchar2(255), partition_stop varchar2(255), partition_id numeric, other long,"+
                   "distribution varchar2(30))";
      else
      {
         // unsupported database version
         throw new VboqException(VboqException.VTOQ_ERROR_NO_PLAN_TABLE.toString());
      }
      try {
         // Runs through executeDDL, so with no session set a JDBC connection is opened on demand
         // from the stored credentials.
         m_connectionManager.executeDDL(sCreate);
      }
      catch (VdbSQLException e)
      {
         VboqException ve = new VboqException(VboqException.VTOQ_ERROR_CREATE_PLAN_TABLE.toString(), e.reason);
         ve.setOracleError(e.oracleError);
         throw ve;
      }
   }


   //-------- public methods --------//

   public String[][] fetchExplainPlanData(int planType, String dbNameTobeQueried, String dbNameTobeGoverned )
      throws VboqException
   {
      // The optimizer goal is changed before the fetch and is still in effect afterwards.
      changePlanType(planType);
      return fetchExplainPlanData( dbNameTobeQueried, dbNameTobeGoverned );
   }


   public String[][] fetchExplainPlanData(String dbNameTobeQueried, String dbNameTobeGoverned )
      throws VboqException
   {
      // build where clause argument
      String[] stmtIdArgs = {"'"+m_sStatementId+"'"};

      if (m_connectionManager == null)
      {
         throw new VboqException(VboqException.VTOQ_ERROR_NO_CONNECTION.toString());
      }

      // check for plan_table
      switch(checkPlanTableExistance())
      {
         // There is no case for a valid table, so that result goes straight on to the explain
         // step.
         case VTOQ_NO_PLAN_TABLE: if (m_bAutoCreatePlanTable)
                                  {
                                    createPlanTable();
                                  }
                                  else
                                  {
                                    throw new VboqException(VboqException.VTOQ_ERROR_NO_PLAN_TABLE.toString());
                                  }
                                  break;
         case VTOQ_INVALID_PLAN_TABLE: if (m_bAutoCreatePlanTable)
                                       {
                                         recreatePlanTable();
                                       }
                                       else
                                       {
                                         // The code string is parsed into a Short, and the
                                         // constructor looks its message up in the resource
                                         // catalog.
                                         throw new VboqException("3297");
                                       }
                                       break;
      }

      // explain plan in db scheme
      changeDefaultSchema(dbNameTobeQueried);
      // After the schema switch above, unqualified object names in m_sSQL are resolved in
      // dbNameTobeQueried.
      String sExplain = MessageFormat.format("EXPLAIN PLAN SET statement_id = {0} " +
                                             "INTO plan_table FOR ", stmtIdArgs);
      // The SQL is added after a space; a null m_sSQL appends the text null.
      sExplain += " "+m_sSQL;

      try {
         m_connectionManager.executeDML(sExplain);
      }
      catch (VdbSQLException e)
      {
         // Kept so getLastMessage can return the reason after the exception has been handled.
         m_sLastMsg = e.reason;
         VboqException ve = new VboqException(VboqException.VTOQ_ERROR_GENERATING_PLAN.toString(), m_sLastMsg);
         ve.setOracleError(e.oracleError);
         throw ve;
      }

      // read explain plan data
      changeDefaultSchema(dbNameTobeGoverned);

      String sQuery;
      // remove orphan SQL operations & tx operations from pt
      if (m_planDisplayFormat == 2)
      {
         try {

            // Children of rows that have neither an object name nor an optimizer are moved under
            // id 0, and those rows are then deleted, so the tree walk below still reaches the
            // children.
            sQuery = MessageFormat.format("UPDATE  plan_table set parent_id = 0 where statement_id = {0} and parent_id  in (select id from plan_table where object_name is null and optimizer is null)  and statement_id = {0} and not parent_id is null ",stmtIdArgs);
            m_connectionManager.executeQuery(sQuery);
            sQuery = MessageFormat.format("DELETE FROM PLAN_TABLE WHERE  statement_id = {0} and object_name is null and optimizer is null ",stmtIdArgs);
            m_connectionManager.executeQuery(sQuery);
         }
         catch (VdbSQLException e) {
            VboqException ve = new VboqException(VboqException.VTOQ_ERROR_EXECUTING_QUERY.toString(), e.reason);
            ve.setOracleError(e.oracleError);
            throw ve;
         }

      }

      // A hierarchical query starting at id 0 and following parent_id, so rows arrive in tree-walk
      // order. 8.1 and any unlisted version use the last branch, which adds distribution.
      if (m_sDBVersion.equals("7.2"))
          sQuery = "SELECT operation, options, null, object_owner, object_name, " +
             "object_type, object_node,  other, null, position, id, parent_id " +
             "FROM plan_table  START WITH id = 0 and statement_id = {0} CONNECT BY prior id = parent_id and statement_id = {0} ";
      else if (m_sDBVersion.equals("7.3"))
          sQuery = "SELECT operation, options, cardinality, object_owner, object_name, " +
             "object_type, object_node,  null /*other*/, other_tag, position, id, parent_id " +
             "FROM plan_table  START WITH id = 0 and statement_id = {0} CONNECT BY prior id = parent_id and statement_id = {0} ";
      else if (m_sDBVersion.equals("8.0"))
          sQuery = "SELECT operation, options, cardinality, object_owner, object_name, " +
             "object_type, object_node,  null /*other*/, other_tag, position, id, parent_id, partition_start, partition_stop, partition_id   " +
             "FROM plan_table  START WITH id = 0 and statement_id = {0} CONNECT BY prior id = parent_id and statement_id = {0} ";

      else
          sQuery = "SELECT operation, options, cardinality, object_owner, object_name, " +
             "object_type, object_node,  null /*other*/, other_tag, position, id, parent_id, partition_start, partition_stop, partition_id ,distribution " +
             "FROM plan_table  START WITH id = 0 and statement_id = {0} CONNECT BY prior id = parent_id and statement_id = {0} ";

      // Every {0} in the chosen pattern is replaced by the quoted statement id.
      sQuery = MessageFormat.format(sQuery, stmtIdArgs);

      // fetch formatted data
      try {
         m_dataset = m_connectionManager.executeQuery(sQuery);
      }
      catch (VdbSQLException e)
      {
         VboqException ve = new VboqException(VboqException.VTOQ_ERROR_GETTING_EXPLAIN_PLAN.toString(), e.reason);
         ve.setOracleError(e.oracleError);
         throw ve;
      }

      // Removes this instance's rows so the shared id starts empty next time. If an earlier step
      // throws, this delete is skipped and the rows stay in plan_table.
      String sDelete = MessageFormat.format("DELETE FROM PLAN_TABLE WHERE statement_id = {0}", stmtIdArgs);
      try {
         m_connectionManager.executeDML(sDelete);
      }
      catch (VdbSQLException e)
      {
         VboqException ve = new VboqException(VboqException.VTOQ_ERROR_DELETING_PLAN.toString(), e.reason);
         ve.setOracleError(e.oracleError);
         throw ve;
      }


      return m_dataset;

   }  // end of fetchExplainPlanData


   public boolean getAutoCreateTable()
   {
      return m_bAutoCreatePlanTable;
   }


   public String getCurrentSQL()
   {
      return m_sSQL;
   }


   public String getDBVersion()
   {
      return m_sDBVersion;
   }


   public String getLastMessage()
   {
      return m_sLastMsg;
   }


   public int getPlanDisplayFormat()
   {
      return m_planDisplayFormat;
   }


   public String getPlanTableName()
   {
      return m_sPlanTable;
   }


   private void recreatePlanTable() throws VboqException
   {
      // drop current table
      String sDrop = "DROP TABLE plan_table";
      try {
         // If the drop fails, the method throws before createPlanTable is tried.
         m_connectionManager.executeDML(sDrop);
      }
      catch (VdbSQLException e)
      {
         VboqException ve = new VboqException(VboqException.VTOQ_ERROR_DROPPING_PLAN_TABLE.toString(), e.reason);
         ve.setOracleError(e.oracleError);
         throw ve;
      }

      // create new table
      createPlanTable();
   }


   public void setAutoCreateTable(boolean bAutoCreateTable)
   {
      m_bAutoCreatePlanTable = bAutoCreateTable;
   }


   /**
    * Replaces the manager's JDBC connection; a session set through setIDLConnection still takes
    * precedence over it.
    */
   public void setConnection(Connection con)
   {
      m_connectionManager.setConnection(con);
   }


   public void setCurrentSQL(String sCurrentSQL)
   {
      m_sSQL = sCurrentSQL;
   }


   public void setDBVersion(String sDBVersion)
   {
      m_sDBVersion = sDBVersion;
   }


   /**
    * Once a session is set, every executeDML, executeDDL and single-argument executeQuery issued
    * by this class goes through it instead of JDBC.
    */
   public void setIDLConnection(VdbAutoCommitSession idlcon)
   {
      m_connectionManager.setIDLConnection(idlcon);
   }


   /**
    * Only 2 enables the cleanup step in fetchExplainPlanData; other values leave the rows as
    * EXPLAIN PLAN wrote them.
    */
   public void setPlanDisplayFormat(int uPlanDisplayFormat)
   {
      m_planDisplayFormat = uPlanDisplayFormat;
   }


   /**
    * The name is only stored and returned; every statement in this class names plan_table
    * literally.
    */
   public void setPlanTableName(String sPlanTableName)
   {
      m_sPlanTable = sPlanTableName;
   }

}  // end of class VboqDataManager
