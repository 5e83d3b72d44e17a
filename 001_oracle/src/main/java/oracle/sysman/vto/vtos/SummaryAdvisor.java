package oracle.sysman.vto.vtos;

import java.util.Vector;

/**
 * Implementors of this class implement a particular service's summary advisor.
 * The SummaryAdvisor interface allows the developer to create a single,
 * flexible interface to the different summary advisors.  One activates a
 * service's summary advisor through instantiating an instance of the correct
 * type of SummaryAdvisor.
 *
 */
public abstract class SummaryAdvisor
{
  //--------------------------------------------------------------------------
  // PRIVATE INSTANCE METHODS
  //--------------------------------------------------------------------------
  //--------------------------------------------------------------------------
  private String
  _getBuildClause(
                  SMUIMaterializedView view
                  )
  {
    // Only a DynamicSMUIMaterializedView carries a build mode; any other view gets an empty
    // clause, so the CREATE statement falls back to the database's default build behaviour.
    if (view instanceof DynamicSMUIMaterializedView)
    {
      boolean isImmediate = ((DynamicSMUIMaterializedView) view).
                            getBuildImmediate();

      if (isImmediate)
        return "BUILD IMMEDIATE\n";
      else
        return "BUILD DEFERRED\n";
    }
    else
    {
      return "";
    }
  }

  //--------------------------------------------------------------------------
  private String
  _getMViewName(
                SMUIMaterializedView view
                )
  {
    // Yields "schema.name" unquoted, unlike getAlterTableSQL and the index name in getIndexSQLs,
    // which wrap each part in double quotes; a null schema name becomes the text "null" through
    // String.valueOf.
    return new StringBuffer(String.valueOf(view.getSchema().getName())).append(".").
           append(view.getName()).toString();
  }

  //--------------------------------------------------------------------------
  private String
  _getTablespaceClause(
                       SMUIMaterializedView view
                       )
  {
    String tablespaceName = view.getTablespaceName();

    // A null tablespace omits the clause entirely; an empty string is not treated as null and
    // would produce "TABLESPACE " followed by a newline.
    if (tablespaceName == null)
      return "";
    else
      return new StringBuffer("TABLESPACE ").append(tablespaceName).
             append("\n").toString();
  }

  //--------------------------------------------------------------------------
  //  PUBLIC INSTANCE METHODS
  //--------------------------------------------------------------------------

  /**
   * Adds items to the filter for a create baseline operation of the Oracle
   * summary advisor.
   */
  public CancelableOperation
  addFilterItems(
                 int filterType,
                 boolean orClause,
                 String andField,
                 boolean ANDcheck,
                 String schemaName,
                 String andFieldValues,
                 boolean daysOld,
                 String daysOldValue,
                 String excludefield,
                 boolean excludeString,
                 String excludestring,
                 String excludestringValues,
                 boolean IdleHigher,
                 String IdleHigherValue,
                 boolean IdleLower,
                 String IdleLowerValue,
                 boolean longer,
                 String longerValue,
                 String modBuffer,
                 boolean modValue,
                 String modValueValue,
                 boolean schemaExclude,
                 String schemaValue,
                 String rowExclusion,
                 boolean userExclude,
                 String userExcludeValue
                 )
  {
    // Default returns null; callers must treat null as "operation not provided by this advisor".
    return null;
  }

  //--------------------------------------------------------------------------

  /**
   * Analyzes the tables of the given schema. Update the statistics for these tables.
   *
   * @param   schema  the schema name
   *
   * @return  CancelableOperation
   * @see  oracle.sysman.vto.vtos.CancelableOperation
   */
  public CancelableOperation
  analyzeTables(
                String schema
                )
  {
    return null;
  }

  //--------------------------------------------------------------------------
  public CancelableOperation
  checkAnalyze(
               SMUITable stbl[]
               )
  {
     return null;
  }

  //--------------------------------------------------------------------------

  /**
   * Return the CancelableOperation that implements the creation of the
   * identifier.
   *
   * @return  CancelableOperation
   */
  public CancelableOperation
  createID()
  {
    return null;
  }

  //--------------------------------------------------------------------------

  /**
   * Generates and returns the Oracle-specific SQL that alters a given
   * summary table for better performance.
   *
   * @return  the appropriate Oracle-specific SQL
   */
  public String
  getAlterTableSQL(
                   SMUIMaterializedView mv
                   )
  {
    // Both parts are double-quoted, so schema and view names keep their exact case; for example
    // schema S and view V give "S"."V".
    StringBuffer translatedMVName = new StringBuffer("\"");

    translatedMVName.append(mv.getSchema().getName());
    translatedMVName.append("\".\"");
    translatedMVName.append(mv.getName());
    translatedMVName.append("\"");

    // Only the SQL text is built here; nothing is executed.
    return "ALTER TABLE " + translatedMVName +
           " MINIMIZE RECORDS_PER_BLOCK";
  }

  //--------------------------------------------------------------------------

  /**
   * Return the SQL that implements the analyze summary operation.
   *
   * @return  SQL string that analyzes the summary passed in
   */
  public String
  getAnalyzeSQL(
                SMUIMaterializedView mv
                )
  {
    return null;
  }

  //--------------------------------------------------------------------------

  /**
   * Return the application names available in this service.
   *
   * @return  available application names, null if default names are needed.
   */
  public String[]
  getApplicationNames()
  {
    return null;
  }

  //--------------------------------------------------------------------------

  /**
   * Returns a cancelable operation that returns the dependent materialized views
   * for the supplied tables.
   */
  public CancelableOperation
  getDependentMaterializedViews(
                                SMUIDatabase dbase,
                                SMUITable stbl[]
                                )
  {
    return null;
  }

  //--------------------------------------------------------------------------

  /**
   * Returns a cancelable operation that returns the tables that can be
   * considered to be fact tables.
   */
  public CancelableOperation
  getFactTables(
                SMUIDatabase dbase
                )
  {
    return null;
  }

  //--------------------------------------------------------------------------

   /**
    * Return the SQL that provides the first pass analyze summary
    * operation.
    *
    * @return  SQL string that analyzes the summary passed in
    */
  public String
  getFirstAnalyzeSQL(
                     SMUIMaterializedView mv
                     )
  {
    // Schema and view names are inserted between single quotes as given, so a name containing a
    // quote changes the generated block.
    String retSQL = "";

    // Type 0 and type 1 get different statistics options; any other type value returns an empty
    // string, so callers should skip running it.
    if (mv.getMViewType() == 0)
    {
      retSQL +=
      "BEGIN\n" +
      "    DBMS_STATS.GATHER_TABLE_STATS(" +
      "'" + mv.getSchema().getName() + "'" +
      ", " +
      "'" + mv.getName() + "'" +
      ", " +
      "degree=>DBMS_STATS.DEFAULT_DEGREE, " +
      "estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, " +
      "method_opt=>'for all columns size 1 for columns size 254 GID', " +
      "granularity=>'GLOBAL');\n" +
      "END;";
    }
    else if (mv.getMViewType() == 1)
    {
      // Unlike type 0, this pass sets no sample size and no granularity, leaving both at the
      // DBMS_STATS defaults.
      retSQL +=
      "BEGIN\n" +
      "    DBMS_STATS.GATHER_TABLE_STATS(" +
      "'" + mv.getSchema().getName() + "'" +
      ", " +
      "'" + mv.getName() + "'" +
      ", " +
      "degree=>DBMS_STATS.DEFAULT_DEGREE, " +
      "method_opt=>'for all columns size skewonly');\n" +
      "END;";
    }
    return retSQL;
  }

  //--------------------------------------------------------------------------

  /**
   * Generates and returns the SQL that implements the given recommendation.
   *
   * @param   recommendation  the Recommendation to implement
   * @return  the SQL that applies the given recommendation, or null if the
   * action is not supported
   */
  public String
  getImplementationSQL(
                       Recommendation recommendation
                       )
  {
    // A null recommendation or a null materialized view only fails later, when a name is read for
    // action 0 or 1.
    SMUIMaterializedView mv = recommendation.materializedView;
    // action 1 drops the view, action 0 creates it
    if (recommendation.action == 1)
      {
        return "DROP MATERIALIZED VIEW " + _getMViewName(mv) + ";";
      }
    else if (recommendation.action == 0)
    {
      // Clause order is name, optional tablespace, optional build mode, then AS and the subquery;
      // each helper ends its clause with a newline so the parts never run together.
      return "CREATE MATERIALIZED VIEW " + _getMViewName(mv) + "\n" +
             _getTablespaceClause(mv) +
             _getBuildClause(mv) + "AS " + mv.getSubquery() + ";";
    }
    else
    {
      // Any action other than 0 or 1 yields null, which callers take as "not supported".
      return null;
    }
  }

  //--------------------------------------------------------------------------

  /**
   * Generates and returns an array of SQL statements that build the indexes
   * for the given summary table based upon the index name list and index
   * column name list in the Summary object.
   *
   * @param   mv  the summary table for which the indexes should be constructed
   * @return  an array of SQL statements that build the appropriate indexes
   */
  public String[]
  getIndexSQLs(
               SMUIMaterializedView mv
               )
  {
    String nameList = mv.getIndexNameList();
    String columnList = mv.getIndexColNameList();
    Vector indexCreationSQLVector = new Vector();

    // Both lists must be non-null and non-empty; otherwise an empty array is returned, never null.
    if ((nameList != null) && !nameList.equals("") &&
        (columnList != null) && !columnList.equals(""))
    {
      while (!nameList.equals("") && !columnList.equals(""))
      {
        String indexName, indexColumnName;
        // Names and columns are paired by position: the Nth comma-separated name gets the Nth
        // comma-separated column entry.
        int nameIndex = nameList.indexOf(",");
        int columnIndex = columnList.indexOf(",");

        // The end of the list is decided only by the name list; when the last name is reached, all
        // remaining column text, commas included, becomes that index's column list.
        if (nameIndex == -1)
        {
          indexName = nameList;
          indexColumnName = columnList;
          nameList = "";
          columnList = "";
        }
        else
        {
          indexName = nameList.substring(0, nameIndex);
          // If the column list has fewer commas than the name list, columnIndex is -1 and
          // substring throws StringIndexOutOfBoundsException.
          indexColumnName = columnList.substring(0, columnIndex);
          nameList = nameList.substring(nameIndex + 1);
          columnList = columnList.substring(columnIndex + 1);
        }

        // Example: names "I1,I2" and columns "A,B" on schema S, view V give two statements,
        // "S"."I1" ON S.V(A) and "S"."I2" ON S.V(B).
        String sql = new StringBuffer("CREATE BITMAP INDEX \"").
                     append(mv.getSchema().getName()).
                     append("\".\"").
                     append(indexName).
                     append("\" ON ").
                     append(_getMViewName(mv)).
                     append("(").
                     append(indexColumnName).
                     append(") \n").
                     append(_getTablespaceClause(mv)).
                     append("LOCAL\n").
                     append("COMPUTE STATISTICS\n").
                     append("PARALLEL PCTFREE 0\n").
                     append("NOLOGGING\n\n").toString();

        // Statements keep the order of the name list.
        indexCreationSQLVector.addElement(sql);
      }
    }

    // Convert the Vector of SQL statements into an array
    String[] indexCreationSQLs =
    new String[indexCreationSQLVector.size()];
    indexCreationSQLVector.copyInto(indexCreationSQLs);

    return indexCreationSQLs;
  }

  //--------------------------------------------------------------------------

  /**
   * Retrieves and returns the actual sizes of the passed-in summary tables.
   *
   * @param   mvs   the summary tables to retrieve size information for
   * @return  a cancelable operation for returning size information
   * for summary tables
   */
  public CancelableOperation
  getMaterializedViewSizes(
                           SMUIMaterializedView mvs[]
                           )
  {
    return null;
  }

  //--------------------------------------------------------------------------

  /**
   * Refreshes the given summaries.
   *
   * @param   mv  the summaries to refresh
   * @return  CancelableOperation
   * @see  oracle.sysman.vto.vtos.CancelableOperation
   */
  public abstract CancelableOperation
  refreshMaterializedViews(
                           SMUIMaterializedView mv[]
                           );

  //--------------------------------------------------------------------------

  /**
   * Return the SQL that Refreshes the summary passed in.
   *
   * @return  SQL string that refreshes the summary passed in
   */
  public String
  getRefreshSQL(
                SMUIMaterializedView mv
                )
  {
    // The view name is passed to DBMS_MVIEW.REFRESH as a string literal, in the same "schema.name"
    // form used by the DDL helpers.
    return "begin DBMS_MVIEW.REFRESH('" +
           _getMViewName(mv) + "'); " +
           "end;";
  }

  //--------------------------------------------------------------------------

  /**
   * Return the SQL that provides the second pass analyze summary
   * operation.  This is useful if the advisor does multiple passes on
   * the indexes after creation.
   *
   * @return  SQL string that analyzes the summary passed in or an empty
   * string if this step is unnecessary
   */
  public String
  getSecondAnalyzeSQL(
                      SMUIMaterializedView mv
                      )
  {
    String retSQL = "";

    // Type 0 and type 1 differ only in the GLOBAL granularity; any other type returns an empty
    // string, meaning no second pass.
    if (mv.getMViewType() == 0)
    {
      retSQL +=
      "BEGIN\n" +
      "    DBMS_STATS.GATHER_TABLE_STATS(" +
      "'" + mv.getSchema().getName() + "'" +
      ", " +
      "'" + mv.getName() + "'" +
      ", " +
      "degree=>DBMS_STATS.DEFAULT_DEGREE, " +
      "estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, " +
      "method_opt=>'for all hidden columns size 254', " +
      "granularity=>'GLOBAL');\n" +
      "END;";
    }
    else if (mv.getMViewType() == 1)
    {
      retSQL +=
      "BEGIN\n" +
      "    DBMS_STATS.GATHER_TABLE_STATS(" +
      "'" + mv.getSchema().getName() + "'" +
      ", " +
      "'" + mv.getName() + "'" +
      ", " +
      "degree=>DBMS_STATS.DEFAULT_DEGREE, " +
      "estimate_percent=>DBMS_STATS.AUTO_SAMPLE_SIZE, " +
      "method_opt=>'for all hidden columns size 254');\n" +
      "END;";
    }

    return retSQL;
  }

  //--------------------------------------------------------------------------

  /**
   * Return the SQL that Sets the metadata on the supplied summary.
   * Needed for Dynamic MV.
   *
   * @param   mv  the materialized view
   * @return  SQL string that sets metadata of the materialized view
   */
  public String
  getSetMVMetadataSQL(
                      SMUIMaterializedView mv
                      )
  {
    return null;
  }

  //--------------------------------------------------------------------------

  /**
   * Return the canonical trace names.
   *
   * @return  canonical trace names or null if the defaults apply
   */
  public String[]
  getTraceNames()
  {
    return null;
  }

  //--------------------------------------------------------------------------

  /**
   * Returns an error message for problems validating the workload for an advisor.
   * This will be empty if there wasn't a problem.
   *
   * @return  the error message
   */
  public String
  getValidateWorkloadError()
  {
    // An empty string, not null, means the workload validated without error.
    return "";
  }

  //--------------------------------------------------------------------------

  /**
   * Return the CancelableOperation that implements the given set of
   * recommendations.
   *
   * @return  CancelableOperation
   */
  public abstract CancelableOperation
  implementRecommendations(
                           Recommendation recommendations[]
                           );

  //--------------------------------------------------------------------------

  /**
   * Loads the indicated file into the workload table owned by the given
   * connection.
   *
   * @param   workloadID              the workload id to use
   * @param   replaceExistingWorkload whether to delete the existing workload first
   * @param   copyIfTooLong           whether to copy an entry if it is too long
   * @param   ordering                how to order the workload items
   * @param   weightCol               the workload weight field
   * @param   weightFunc              the workload weight function
   * @return  an CancelableOperation that loads the given file into the workload table
   */
  public CancelableOperation
  loadWorkload(
               int workloadID,
               int replaceExistingWorkload,
               int copyIfTooLong,
               String ordering,
               String fileName,
               int schemaFieldNum,
               String weightCol,
               int weightFunc
               )
  {
    return null;
  }

  //--------------------------------------------------------------------------

  /**
   * Return the CancelableOperation that implements the mechanism to
   * generate a set of recommendations, using separate tables to specify
   * candidate MVs and base tables.
   *
   * @param   stblCand   A list of base tables to be considered for the report
   * @param   nsizeCand  Space limit
   * @param   mvCand     A list of candidate MVs to be considered by the advisor
   * @param   nDays      Number of days before flushing an item.
   * @param   bImpl      Implementable only: 1,0
   * @param   iType      Log type
   * @param   stblfacts  List of fact tables: if null (defaults apply) or
   *                     an empty array, all facts will be considered.
   * @return  CancelableOperation
   */
  public abstract CancelableOperation
  recommendMaterializedViews(
                             SMUITable stblCand[],
                             long nsizeCand,
                             SMUIMaterializedView mvCand[],
                             int nDays,
                             boolean bImpl,
                             int iType,
                             SMUITable stblfacts[]
                             );

  //--------------------------------------------------------------------------

  /**
   * Validates the indicated workload to make sure it is acceptable to the
   * advisor.
   *
   * @param   validationID     the validation id
   * @param   workerStartQuery the query to start the thread pool
   * @param   workerEndQuery   the query to end the thread pool
   * @return  an CancelableOperation that validates the indicated workload
   */
  public CancelableOperation
  validateWorkload(
                   int validationID,
                   String workerStartQuery,
                   String workerEndQuery
                   )
  {
    return null;
  }
}
