package oracle.sysman.vd.sqlPerf;

import oracle.qsma.QsmaException;
import oracle.qsma.QsmaSql;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.XPlanDetailType;
import oracle.sysman.vc.sqlPerf.XPlanRowData;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vc.sqlPerf.xPlanData.EmptyPlanDataContentException;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectDrivenRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;
import oracle.sysman.vc.sqlPerf.xPlanData.XPlanDataStore;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vd.sqlPerf.scoping.ScopedObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 *
 * This ExplainPlan builder class facilitates:
 * </br>
 * 1. Refreshing of an ExplainPlan data object
 * 2. Generation of ExplainPlan rows appropriate for storage in PLAN_TABLE
 *
 * Explain Plan step-details are also generated based on environment
 * adaptations.
 * </br>
 */
public class ExplainPlanFactory extends ScopedObject
{
  public static final int  FORMAT_SQL_LEFT_MARGIN                     = 0;
  public static final int  FORMAT_SQL_RIGHT_MARGIN                    = 79;
  //
  // SQL Exception constants
  //
  public static final int  INVALID_SQL_STATEMENT                      = 900;
  public static final int  MISSING_KEYWORD                            = 905;
  public static final int  TABLE_OR_VIEW_DOES_NOT_EXIST               = 942;
  public static final int  INSUFFICIENT_PRIVILEGES                    = 1031;
  public static final int  INSUFFICIENT_PRIVILEGES_ON_OBJECTS_UNDER_VIEW = 1039;
  public static final int  SEQUENCE_DOES_NOT_EXIST                    = 2289;
  public static final int  SPECIFIED_PLAN_TABLE_NOT_FOUND             = 2404;

  private ExplainPlan                       m_explainPlan;
  private XPlanRowData[]                    m_planTableRows;
  protected VdbReadWriteTransaction         m_txn;

  public ExplainPlanFactory(Scope scope)
  {
    super(scope);
    m_explainPlan = null;
    m_planTableRows = null;
    m_txn = null;
  }

  /**
   * Performs any feature dependent enhancements to rows fetched
   * from the PLAN_TABLE
   *
   * <p>This method does nothing in the base class implementation.
   */
  protected void  augmentRows(XPlanRowData[]         rows,
                              FeatureDeterminant    determinant)
  {
  }

  /**
   * Reads the Execution Plan rows from PLAN_TABLE by performing two steps;
   * 1. Counts the plan rows available for the statement
   * 2. Populates the required structures with Execution Plan rows
   * accessed from PLAN_TABLE
   *
   * NOTE: Should only be called from refreshExplainPlan ONLY!
   * (Or else, make sure you know what you are doing)
   *
   * @param session
   * @param countSql
   * @param countParams
   * @param selectSql
   * @param selectParams
   * @return an <code>XPlanRowData[]</code>
   * @exception InternalException exception thrown on failure
   * @exception SystemException exception thrown on failure
   */
  protected final XPlanRowData[] buildPlan(VdbTransactionSession    session,
                                           String                   countSql,
                                           String[]                 countParams,
                                           String                   selectSql,
                                           String[]                 selectParams
                                          )
    throws InternalException, SystemException
  {
    //
    // Initialize necessary variables
    //
    XPlanRowData[]         dataArray     = null;
    VdbStatement           countCmd    = null;
    VdbStatement           selectCmd    = null;
    VdbResultSet           rows         = null;
    int                    rowCount     = 0;
    SystemException        exception = null;

    //
    // perform a count of the rows in the plan table
    //
    try
    {
      //
      // create and run the SQL statement and read its results
      //
       countCmd  = session.createStatement(countSql);
       if (countParams != null)
       {
         countCmd.clearParameters();
         for (int i = 0; i < countParams.length; i++)
           countCmd.bindParameter(countParams[i]);
       }
       // The count sizes the array below; a select returning more rows than counted would overrun
       // dataArray.
       rowCount = m_txn.executeSingletonIntQuery(countCmd);
       //
       // Populate structures if we have anything to populate
       //
       if (rowCount > 0)
       {

         //
         // create and run the SQL statement and read its results
         //
         dataArray  = new XPlanRowData[rowCount];
         selectCmd  = session.createStatement(selectSql);
         if (selectParams != null)
         {
           selectCmd.clearParameters();
           for (int i = 0; i < selectParams.length; i++)
             selectCmd.bindParameter(selectParams[i]);
         }
         rows = m_txn.executeQuery(selectCmd);
         //
         // Iterates over the PLAN_TABLE content
         // recording plan data as rows are read
         //
         int i = 0;
         while (rows.next())
         {
           dataArray[i] = new XPlanRowData();
           //
           // Set attributes for each row
           //
           dataArray[i].m_statementId  = rows.getString(1);
           // Null string columns are turned into empty strings so later code can use these fields
           // without null checks.
           if (dataArray[i].m_statementId == null)
             dataArray[i].m_statementId  = "";
           dataArray[i].m_timestamp    = VxxxDate.getTimeStamp(rows.getDate(2));
           dataArray[i].m_remarks      = rows.getString(3);
           if (dataArray[i].m_remarks == null)
             dataArray[i].m_remarks  = "";
           dataArray[i].m_operation    = rows.getString(4);
           if (dataArray[i].m_operation == null)
             dataArray[i].m_operation  = "";
           dataArray[i].m_options      = rows.getString(5);
           if (dataArray[i].m_options == null)
             dataArray[i].m_options  = "";
           dataArray[i].m_objectNode   = rows.getString(6);
           if (dataArray[i].m_objectNode == null)
             dataArray[i].m_objectNode  = "";
           dataArray[i].m_objectOwner  = rows.getString(7);
           if (dataArray[i].m_objectOwner == null)
             dataArray[i].m_objectOwner  = "";
           dataArray[i].m_objectName   = rows.getString(8);
           if (dataArray[i].m_objectName == null)
             dataArray[i].m_objectName  = "";
           // Columns are read by position, so the select command must return its columns in
           // exactly this order.
           dataArray[i].m_objectInstance  = rows.getInt(9);
           dataArray[i].m_objectType   = rows.getString(10);
           if (dataArray[i].m_objectType == null)
             dataArray[i].m_objectType  = "";
           dataArray[i].m_optimizer    = rows.getString(11);
           if (dataArray[i].m_optimizer == null)
             dataArray[i].m_optimizer  = "";
           dataArray[i].m_searchColumns  = rows.getInt(12);
           dataArray[i].m_id           = rows.getInt(13);
           dataArray[i].m_parentId     = rows.getInt(14);
           dataArray[i].m_position     = rows.getLong(15);
           dataArray[i].m_cost         = rows.getLong(16);
           dataArray[i].m_cardinality  = rows.getLong(17);
           dataArray[i].m_bytes        = rows.getLong(18);
           dataArray[i].m_otherTag     = rows.getString(19);
           if (dataArray[i].m_otherTag == null)
             dataArray[i].m_otherTag  = "";
           dataArray[i].m_partitionStart  = rows.getString(20);
           if (dataArray[i].m_partitionStart == null)
             dataArray[i].m_partitionStart  = "";
           dataArray[i].m_partitionStop  = rows.getString(21);
           if (dataArray[i].m_partitionStop == null)
             dataArray[i].m_partitionStop  = "";
           dataArray[i].m_partitionId  = rows.getInt(22);
           // Column 23 holds SQL text, so it is pretty printed; null becomes an empty string.
           dataArray[i].m_other        = getPrettyQueryText(rows.getString(23));
           dataArray[i].m_distribution = rows.getString(24);
           if (dataArray[i].m_distribution == null)
             dataArray[i].m_distribution  = "";
           dataArray[i].m_cpuCost      = rows.getLong(25);
           dataArray[i].m_ioCost       = rows.getLong(26);
           dataArray[i].m_tempSpace    = rows.getLong(27);
           // Rows read here start with no extra name and value pairs; augmentRows may add feature
           // dependent ones.
           dataArray[i].m_extraNames   = new String[0];
           dataArray[i].m_extraValues  = new String[0];
           i++;
         }

       }
       else
       {
         // Zero or a negative count is reported as an empty plan instead of returning null.
         throw new EmptyPlanDataContentException("Explain Plan contains no steps.");
       }
     }
     catch (VdbLostConnectionException e)
     {
         // Errors are held and thrown from the finally block, after both statements are closed.
         exception  = new SystemException(
                            1501,
                            e.oracleError,
                            "");
       }
       catch (VdbSQLException e)
       {
         exception  = new SystemException(
                            1502,
                            e.oracleError, e.reason);
       }
       catch (VdbTransactionException e)
       {
         exception  = new SystemException(
                            1503,
                            -1, e.reason);
    }
      finally
      {
      //
      // release the database resources held during this operation,
      // if any
      //
      if (countCmd != null)
      {
        try
        {
          countCmd.close();
        }
          catch(VdbLostConnectionException e)
        {
          // A failure while closing replaces any error recorded earlier, so only the last error is
          // thrown.
          exception  = new SystemException(
                             1501,
                                   e.oracleError,
                                   "");
        }
          catch(VdbSQLException e)
        {
          exception  = new SystemException(
                             1502,
                                   e.oracleError, e.reason);
         }
        countCmd  = null;
      }
         if (selectCmd != null)
      {
        try
        {
          selectCmd.close();
         }
           catch(VdbLostConnectionException e)
        {
          exception  = new SystemException(
                             1501,
                                   e.oracleError,
                                   "");
          }
         catch(VdbSQLException e)
        {
          exception  = new SystemException(
                             1502,
                                   e.oracleError, e.reason);
         }
        selectCmd  = null;
      }
      //
      // If an exception occurred during the operation, propagate it
      // else return assembled data
      //
       if (exception != null)  throw exception;
     }
     return dataArray;
   }


  //
  // Appends text to the body of a single-quoted SQL string literal,
  // doubling any embedded single quotes
  //
  private static void appendLiteralText(StringBuffer buf, String text)
  {
    // A null text is appended as its string form rather than skipped, which keeps the method from
    // failing on null.
    if (text == null)
    {
      buf.append(text);
      return;
    }
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      // Each single quote is written twice, so O'Brien becomes O''Brien inside the literal.
      if (c == '\'')
        buf.append('\'');
      buf.append(c);
    }
  }

  //
  // Runs the 'EXPLAIN PLAN' statement for the SQL text, populating the
  // plan table under the current statement id
  //
  protected void doExplainPlan (FeatureDeterminant     determinant)
    throws InternalException, SimpleRecoverableException,
           SystemException
  {
    //
    // Initialize necessary variables
    //
    boolean                   simpleException = false;
    SystemException           systemException = null;
    SimpleRecoverableException internalException = null;
    StringBuffer              explainPlanSQL = null;
    String                    tabSchemaAndName = null;

    //
    // create the prefix of the EXPLAIN PLAN statement
    //
    explainPlanSQL = new StringBuffer("EXPLAIN PLAN SET STATEMENT_ID = '");
    appendLiteralText(explainPlanSQL, getStatementId());
    explainPlanSQL.append("' INTO ");

    //
    // Obtain the plan table details and append to the prefix
    //
    tabSchemaAndName = getPlanTableSchema();
    // The schema prefix is added only when a non-empty schema is set; otherwise the plan table
    // name is used unqualified.
    if (tabSchemaAndName != null && tabSchemaAndName.length() > 0)
    {
      explainPlanSQL.append(tabSchemaAndName);
      explainPlanSQL.append(".");
    }
    explainPlanSQL.append(getPlanTableName());
    explainPlanSQL.append(" FOR ");

    //
    // get the catalog qualified sql statement and attach it to the explain
    // plan specific stuff before executing the statement
    //
    String sql = getSqlText();
    QualifiedUser qualifier = (QualifiedUser)getQualifiedUser();
    try
    {
      ((SqlQualifier)getSqlQualifier()).isSqlAmbiguous(determinant,
                                                       qualifier);
      sql = ((SqlQualifier)getSqlQualifier()).disambiguateSql(determinant,
                                                              qualifier);
    }
    catch (QsmaException use)
    {
      if (TraceUtility.ON)
      {
        try
        {
          TraceUtility.debug("PARSING ERROR: " + use.getMessage());
        }
        catch (Exception e)
        {
          TraceUtility.debug("PARSING ERROR: no message");
        }
      }
    }

    catch (SimpleRecoverableException sre)
    {
      throw sre;
    }
    catch (Exception e)
    {
      if (TraceUtility.ON)
        TraceUtility.warning(e.getClass().getName() + ": " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

    if (TraceUtility.ON)
      TraceUtility.debug("SQL to Explain: " + sql);

    explainPlanSQL.append(sql);

    VdbTransactionSession session = determinant.getSession();
    //
    // execute the explain plan statement
    //
    try
    {
      // Session changes are applied right before the explain and always revoked afterwards, even
      // when execution fails.
      qualifier.applySessionChanges(determinant);
      // The transaction is kept in m_txn and not committed, so the plan rows stay visible to
      // buildPlan in the same transaction until undoExplainPlan rolls them back.
      m_txn = session.startReadWriteTransaction();
      m_txn.executeDML(explainPlanSQL.toString());
    }
    catch (VdbLostConnectionException lce)
    {
      systemException  = new SystemException(
                         1501,
                         lce.oracleError, "");
    }
    catch (VdbSQLException sqle)
    {
      // Missing plan table, missing objects and privilege errors become recoverable errors shown
      // to the user; invalid SQL gets its own system error code.
      switch (sqle.oracleError)
      {
        //
        // throw a simple recoverable exception message to the user
        //
        case ExplainPlanFactory.SPECIFIED_PLAN_TABLE_NOT_FOUND:
          simpleException = true;
          internalException = new SimpleRecoverableException(1001,
                                                             sqle.reason);
          break;

        case ExplainPlanFactory.TABLE_OR_VIEW_DOES_NOT_EXIST:
        case ExplainPlanFactory.INSUFFICIENT_PRIVILEGES:
        case ExplainPlanFactory.INSUFFICIENT_PRIVILEGES_ON_OBJECTS_UNDER_VIEW:
        case ExplainPlanFactory.SEQUENCE_DOES_NOT_EXIST:
          simpleException = true;
          internalException = new SimpleRecoverableException(1002,
                                                             sqle.reason);
          break;

        case ExplainPlanFactory.INVALID_SQL_STATEMENT:
        case ExplainPlanFactory.MISSING_KEYWORD:
          systemException = new SystemException(1508,
                                                sqle.oracleError,
                                                sqle.reason);
          break;

        default:
          systemException  = new SystemException(
                               1502,
                                 sqle.oracleError, sqle.reason);
      }
    }
    catch (VdbTransactionException te)
    {
      systemException  = new SystemException(
                           1503,
                           -1, te.reason);
    }
    finally
    {
      try
      {
        qualifier.revokeSessionChanges(determinant);
      }
      finally
      {
        // The session is returned even when revoking the session changes throws.
        determinant.putSession(session);
      }
    }

    //
    // if either a simple or a system exception was caught in the above
    // try block, throw it now
    //
    if (simpleException)
      throw internalException;
    else if (systemException != null)
      throw systemException;
  }

  /**
   * Entry point for the XPlan generation framework to obtain Plan
   * Step Detail for a specified set of Step identifiers
   *
   * @param determinant
   * @param idList
   * @return an <code>XPlanStepDetail[]</code>
   * @exception InternalException on failure
   * @exception SimpleRecoverableException on failure
   * @exception SystemException on failure
   */
  public XPlanStepDetail[]
    generateStepDetails(FeatureDeterminant    determinant,
                        int[]                 idList)
      throws InternalException, SimpleRecoverableException,
             SystemException
  {
    // One holder per requested ID, in the same order; steps that give no details keep empty
    // arrays.
    XPlanStepDetail[]     data  = new XPlanStepDetail[idList.length];
    //
    // Instantiate and initialize holders
    //
    for (int i = 0; i < idList.length; i++)
    {
      data[i]  = new XPlanStepDetail(idList[i],
                                                  new XPlanDetailType[0],
                                                  new String[0]);
    }
    //
    // Process all steps requested
    //
    DataDictionaryRegistry registry = (DataDictionaryRegistry)getDataDictionaryRegistry();
      for (int i = 0; i < idList.length; i++)
    {
      // Relies on m_explainPlan having been built by refreshExplainPlan first; otherwise this
      // throws NullPointerException.
      RowSourceData  step = m_explainPlan.idToNode(idList[i]);

      try
      {
        //
        // Obtain and process step detailed information based upon step content
        //
        if (step.isTableAccess())
        {
          ObjectDrivenRowSource  objStep  = (ObjectDrivenRowSource) step;
          VdbTransactionSession   session;
          VdbReadOnlyTransaction   txn;
          VdbStatement             sql  = null;

          session  = determinant.getSession();
          // Read-only transaction used only for the dictionary query; it is always rolled back and
          // the session returned, even on failure.
          txn      = session.startReadOnlyTransaction();
          try
          {
            sql  = session.createStatement(determinant.getTableDetailsCommand());
            sql.clearParameters();
            // Bind order is owner then name, matching the parameter order of the table details
            // command.
            sql.bindParameter(objStep.getObjectOwner());
            sql.bindParameter(objStep.getObjectName());
            ExplainPlan.addTableDetails(txn.executeQuery(sql), data[i]);
          }
          finally
          {
            try
            {
              if (sql != null)
                sql.close();
            }
            finally
            {
              try
              {
                txn.executeRollback();
              }
              finally
              {
                determinant.putSession(session);
              }
            }
          }
        }
        else if (step.isIndexLookup())
        {
          ObjectDrivenRowSource m_indexStep  = (ObjectDrivenRowSource) step;
          VdbTransactionSession   m_session;
          VdbReadOnlyTransaction   m_xact;
          VdbStatement             m_ps  = null;

          m_session  = determinant.getSession();
          m_xact     = m_session.startReadOnlyTransaction();
          try
          {
            m_ps  = m_session.createStatement(determinant.getIndexDetailsCommand());
            m_ps.clearParameters();
            m_ps.bindParameter(m_indexStep.getObjectOwner());
            m_ps.bindParameter(m_indexStep.getObjectName());
            ExplainPlan.addIndexDetails(m_xact.executeQuery(m_ps), data[i]);
          }
            finally
          {
            try
            {
              if (m_ps != null)
                m_ps.close();
            }
            finally
            {
              try
              {
                m_xact.executeRollback();
              }
              finally
              {
                determinant.putSession(m_session);
              }
            }
          }
        }
        else if (step.isViewReference())
        {
          ObjectDrivenRowSource   objStep  = (ObjectDrivenRowSource) step;
          VbosView                viewObj  = null;
          //
          // Obtain the view object
          //
          viewObj = registry.getViewObject(determinant,
                                           objStep.getObjectOwner(),
                                           objStep.getObjectName());
          ExplainPlan.addViewDetails(determinant, viewObj, data[i]);
        }
      }
      catch (VdbLostConnectionException lce)
      {
         // Database errors stop processing of all remaining steps.
         throw new SystemException(
                         1501,
                               lce.oracleError,
                         "");
      }
      catch (VdbSQLException se)
      {
         throw new SystemException(
                         1502,
                               se.oracleError,
                         se.reason);
      }
      catch (VdbTransactionException te)
      {
         throw new SystemException(
                         1503,
                         -1,
                         te.reason);
      }
      //
      // Failures to obtain the view object leave the step without details
      //
      catch (VxxClassNotFoundException ex)
      {
      }
      catch (VxxIllegalAccessException ex)
      {
      }
      catch (VxxInstantiationException ex)
      {
      }
      catch (VboInitFailureException ex)
      {
      }
      catch (VboInsufficientInitException ex)
      {
      }
    }
    return data;
  }

  /**
   * Retrieves the ExplainPlan object cached or just freshly built
   *
   * @return an <code>ExplainPlan<code> object
   */
  public ExplainPlan        getExplainPlan ()
  {
    return m_explainPlan;
  }

  /**
   * Retrieves a handle to the data used to build in memory
   * data structures describing the execution steps involved in
   * the query's execution
   *
   * @return an <code>XPlanRowData[]</code> datastructure
   */
  public XPlanRowData[] getExplainPlanContent()
  {
     return m_planTableRows;
  }

  /**
   * Generates commands that need to be executed to obtain
   * the number of rows available in the PLAN_TABLE
   *
   * @return a <code>String</code> with the required command
   * @exception InternalException exception thrown on failure
   */
  protected String getPlanRowCountCommand()
    throws InternalException
  {
    //
    // Compose and return command
    //
    StringBuffer m_sql = new StringBuffer("SELECT COUNT(*) FROM ");
    String tabSchemaAndName = getPlanTableSchema();
    if (tabSchemaAndName != null && tabSchemaAndName.length() > 0)
    {
      m_sql.append(tabSchemaAndName);
      m_sql.append(".");
    }
    m_sql.append(getPlanTableName());
    // The statement ID is the only bind variable, which is why getPlanRowCountVariables can reuse
    // getPlanSelectVariables.
    m_sql.append(" WHERE STATEMENT_ID = :1");
    return m_sql.toString();
  }

  /**
   * Generates variables (in the required order) that need to
   * bound to a SQL statement obtaining row count in PLAN_TABLE
   *
   * @return a <code>String[]</code> with the required variables
   * @exception InternalException exception thrown on failure
   */
  protected String[] getPlanRowCountVariables()
    throws InternalException
  {
    return getPlanSelectVariables();
  }

  /**
   * Generates a command for returning cooked rows (i.e, rows kinda resembling
   * the standard PLAN_TABLE) from PLAN_TABLE
   *
   * @param determinant Adaptation environment cache
   * @return a <code>String</code> containing the necessary sql command
   * @exception InternalException exception thrown on failure
   */
  protected String getPlanSelectCommand(FeatureDeterminant determinant)
    throws InternalException
  {
    return determinant.getPlanSelectCommand(getPlanTableSchema(),
                                            getPlanTableName());
  }

  /**
   * Generates variables(in the required order) that need to
   * bound to the SQL statement issued to obtain a cooked
   * set of plan rows from PLAN_TABLE
   *
   * @return a <code>String[]</code> with the required variables
   * @exception InternalException exception thrown on failure
   */
  protected String[] getPlanSelectVariables()
    throws InternalException
  {
    //
    // Compose and return value
    //
    return new String[] { getStatementId() };
  }

  /**
   * Pretty prints a String containing a SQL Query
   *
   * @param rawQueryText - input string
   * @return a <code>String</code> which is the designated query prettily
   * presented
   */
  private
    String getPrettyQueryText(String rawQueryText)
  {
    String queryText  = null;
    if (rawQueryText != null)
    {
       QsmaSql qsmaSql = new QsmaSql();
       queryText  = rawQueryText;
       try
       {
         // If formatting throws, the raw text is kept.
         queryText = qsmaSql.prettyPrint(queryText
                     ,ExplainPlanFactory.FORMAT_SQL_LEFT_MARGIN
                     ,ExplainPlanFactory.FORMAT_SQL_RIGHT_MARGIN);
       }
       catch(Exception e)
       {
         // keep the unformatted query text
       }
    }
    else
    {
      queryText = "";
    }
    return queryText;
  }

  /**
   * Builds the Explain Plan by performing these steps;
   * 1. Runs the actual "Explain Plan" command to populate the PLAN_TABLE
   * 2. Populates the required structures with Execution Plan rows
   * accessed from PLAN_TABLE and applies feature dependent enhancements
   * 3. Builds the final execution plan from those rows
   *
   * @param determinant Adaptation environment cache
   * @exception InternalException exception thrown on failure
   * @exception SimpleRecoverableException exception thrown on failure
   * @exception SystemException exception thrown on failure
   */
  public final ExplainPlan refreshExplainPlan(FeatureDeterminant  determinant)
    throws InternalException, SimpleRecoverableException, SystemException
  {
    VdbTransactionSession   session;

    session  = determinant.getSession();
    try
    {
      //
      // Driver out to portions of the "refresh" operation
      //
      doExplainPlan(determinant);
      // Must run after doExplainPlan and before undoExplainPlan, while m_txn still holds the
      // uncommitted plan rows.
      XPlanRowData[] rows = buildPlan(session,
                                  getPlanRowCountCommand(),
                                  getPlanRowCountVariables(),
                                  getPlanSelectCommand(determinant),
                                  getPlanSelectVariables());
      augmentRows(rows, determinant);
      // The new ExplainPlan acts as a template; createExplainPlan builds the real plan through its
      // newXPlanDataStore.
      m_explainPlan  = (ExplainPlan) XPlanDataStore
            .createExplainPlan(rows,
                               new ExplainPlan());
      if (TraceUtility.ON)
      {
        TraceUtility.debug(m_explainPlan.toString());
      }
      // keep the generated rows in an array for later use
      m_planTableRows = ExplainPlan.generateRows(m_explainPlan);
    }
    finally
    {
      // Always rolls back so the explained rows never persist, including when an earlier step
      // throws.
      undoExplainPlan();
      determinant.putSession(session);
    }
    return m_explainPlan;
  }

  /**
   * Does what it says it does...it performs a rollback on the transaction
   *
   * @exception SystemException exception thrown on failure
   */

  protected void undoExplainPlan()
    throws SystemException
  {
    if (m_txn != null)
    {
      try
      {
        //
        // Rolls back the open transaction
        //
        m_txn.executeRollback();
      }
      catch(VdbLostConnectionException lce)
      {
        throw new SystemException(
                   1501,
                         lce.oracleError, "");
      }
      catch(VdbSQLException lce)
      {
        throw new SystemException(
                         1502,
                               lce.oracleError, lce.reason);
      }
      catch(VdbTransactionException te)
      {
        throw new SystemException(
                1503,
                      -1, te.reason);
      }
      finally
      {
        // Cleared even if the rollback fails, so a later call never rolls back the same
        // transaction twice.
        m_txn = null;
      }
    }
  }
}
