/*
 * Adapts a remote summary advisor object to the SummaryAdvisor contract used by the UI. Public
 * methods that start server work either store their arguments in fields of this instance or pass
 * them to the CancelableOperation they return, and nothing reaches the server until that
 * operation's execute() runs. Server structs come back as UI objects: recommendations become
 * Recommendation objects that carry a RecomSMUIMViewImpl, and schema objects are looked up by name
 * in the database tree. Other methods build SQL text for create, drop, refresh, analyze and cube
 * metadata, which the implement and refresh operations run through executeDDL. Because several
 * operations read shared fields at execute time, each one should be executed before the method
 * that feeds it is called again.
 */
package oracle.sysman.vto.vtos;

import java.awt.Frame;
import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisor;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUISchema;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Holds one remote advisor object and one database tree for its whole life, and the nested
 * operation classes reach both through VtosSMUISummaryAdvisor.this. The operation classes also
 * read and write this instance's fields, so the outer instance is their shared state.
 */
class VtosSMUISummaryAdvisor extends SummaryAdvisor
{
  
  /**
   * Root of the UI database tree. It supplies the query engine for new recommendation schemas and
   * resolves server schema names into UI tables and materialized views.
   */
  private VtoBUIDatabase              _dbui;
  /**
   * Remote advisor that every server call goes through, including the cancel requests sent from
   * CancelOperationThread.
   */
  private VbosSummaryAdvisor          _sumAdvObj;
  private Frame                       _parentFrame;

  //states of checkAnalyze() operations
  private SMUITable[]                 _factTables;

  // states of analyzeTables() operations
  private String                      _unAnalyzedTables;

  // states of validateWorkoad() operations
  private String                      _validateWorkloadError;
  
  /**
   * Workload source shared by loadWorkload and validateWorkload. Whichever of them ran last
   * decides what the next LoadWorkloadOperation or ValidateWorkloadOperation sends.
   */
  private int _source;
  private int _flags;
  /**
   * Filter identifier, written by both addFilterItems and loadWorkload. recommendMaterializedViews
   * copies its value when the operation is created, so later writes do not reach an operation that
   * already exists.
   */
  private int        _filterID   =   -999;
  private String     _owner;
  private String     _table;    
  /**
   * Collection identifier, written only by loadWorkload, and 0 until then. It is copied into
   * RecommendMViewOperation at creation and is also the id that LoadWorkloadOperation.cancel asks
   * the server to cancel.
   */
  private int        _collectionID;     
  private String    _application;       
  private int  _priority;      
                                                                         
  /**
   * Each use flag pairs with the value fields below it. addFilterItems sets every flag and value
   * together, and AddFilterItemOperation sends them all in one server call.
   */
  private boolean _useApplication = false;                                 
  private boolean _useCardinality = false;
  private boolean _useLastUse = false;
  private boolean _useFrequency   =   false;
  private boolean _useOwner = false;
  private boolean _useSchema = false;
  private boolean _usePriority = false;
  private boolean _useBaseTable = false;
  private boolean _useResponseTime = false;
  private boolean _useTraceName = false;

  /**
   * Filter values travel as strings. After addFilterItems has run, an empty maximum bound is held
   * as the text NULL and not as an empty string.
   */
  private String      _applicationList      =   "";                    
  private String      _minCardinality       =   ""; 
  private String      _maxCardinality       =   ""; 
  /**
   * Both last-use bounds start as the text form of the time this advisor was constructed, and keep
   * it until addFilterItems replaces them.
   */
  private String      _minLastUseDate       =   new Date().toString(); 
  private String      _maxLastUseDate       =   new Date().toString(); 
  private String      _minFrequency           =   "";
  private String      _maxFrequency         =   "";
  private String      _ownerList            =   "";                    
  private String      _schemaList           =   "";                    
  private String      _minPriority            =   "";                    
  private String      _maxPriority          =   "";                    
  private String      _baseTableList          =   "";                    
  private String      _minResponseTime            =   "";                    
  private String      _maxResponseTime          =   "";                    
  private String      _traceNameList        =   "";     

  /**
   * Cube owner and name supplied to the constructor. They are sent to the server with each
   * recommendation run and inserted into the cube metadata SQL.
   */
  private String _cubeOwnerName = "";
  private String _cubeName="";
  
  /**
   * When true, implementing a recommendation follows the cube path, which also needs _session to
   * be set.
   */
  private boolean _fromCube   =   false;
  /**
   * Session used only for the database version check on the cube path. It stays null until
   * setSession is called.
   */
  private VdbIDLSession _session =   null;
  
  // -------------------------------------------------------------------------
  /** 
   * Constructor. 
   *
   * @param dbui    root database object
   * @param obj     SMUI Advisor object
   * @param parent  parent for all dialogs
   */
  // -------------------------------------------------------------------------
  public VtosSMUISummaryAdvisor(VtoBUIDatabase dbui, VbosSummaryAdvisor obj,
                                Frame parent, String cubeOwnerName, String cubeName)
  {
    // Only the references are stored. cubeName may be null, and RecommendMViewOperation sends an
    // empty string in its place. The owner name is passed on unchanged.
    _dbui = dbui;
    _sumAdvObj = obj;
    _parentFrame = parent;
    _cubeOwnerName = cubeOwnerName;
    _cubeName = cubeName;
  }

  // -------------------------------------------------------------------------
  /** 
   * Creates a new Recommendation object out of set of fields, which are 
   * contained within the Recommendation structure, retrieved from CORBA Server. 
   *
   * @param recommendation     recommendation struct retrieved from server
   */
  // -------------------------------------------------------------------------
  private Recommendation _createRecommendation(
               VbosSumAdvRecommend recommendation)
  {
    // The schema stays null when the server returns an empty owner, so the view built below then
    // has a null schema.
    VtoBUISchema schNew = null;

    // equals is called on mviewOwner, so a null owner throws NullPointerException here.
    if (!recommendation.mviewOwner.equals(""))
      schNew = new VtoBUISchema(_dbui, recommendation.mviewOwner, 
                      _dbui.getQueryEngine());


    VbosSumAdvRecommend psRec = recommendation;
    SMUIMaterializedView smvSMUIMaterializedView;	

     // The view name, tablespace and refresh method are copied from the server struct without any
     // change.
     String sNewName = psRec.mviewName;

    String tablespaceName = psRec.tablespace;
    String refreshMethod = psRec.refreshMethod;

    // The subquery stays empty for every action other than 0. getImplementationSQL leaves out the
    // AS clause when the subquery is empty.
    String subQuery = "";
    // Only action 0 carries a query. Server query text is used as it is when present, and
    // otherwise a query is assembled from the measure, from, where and group-by parts.
    if (psRec.action == 0 )
    {
      if (psRec.queryText == null || psRec.queryText.equals("") )
      {
        /* Create the subquery with new changes to the measures. Any 
           measure that is greater than 30 characters has to be
           aliased in order to satisfy Oracle constraints on the 
           length of columns */
        int i=1;
        String measures = "";
        String measure = psRec.measure;

        // A null measure list leaves measures empty, which gives a select keyword with nothing
        // after it before the line break.
        if(measure != null)
        {
          // The list is split only on commas. A measure expression that itself contains a comma is
          // therefore split into separate tokens.
          StringTokenizer st = 
              new StringTokenizer(psRec.measure, ",");
 
          while (st.hasMoreTokens())
          {
            String token = st.nextToken();
            token = token.trim();
            // The alias candidate is the trimmed token in double quotes, and its length counts
            // both quote characters. A 29-character token becomes 31 characters and is replaced.
            String tmlen = new StringBuffer("\"").append(token).
                           append("\"").toString();
 
            // Example: the token SUM(SALES) becomes "SUM(SALES)", which is 12 characters, so it
            // keeps that alias. A token whose quoted form exceeds 30 characters gets the next
            // numbered alias.
            if (tmlen.length() > 30)
            {
              tmlen = new StringBuffer("ORACLE_RESERVED_").append(i).toString();
              i++;
            }
            
            // Each item ends in a comma and a space. Tokens A and B give A as "A", B as "B",
            // followed by that trailing separator.
            measures = new StringBuffer(measures).
                       append(token).append(" as ").
                       append(tmlen).append(", ").toString();
          }
          
             // destructive edit to just remove the last comma 
          int last = measures.length() - 2; 
          // Cuts the final comma and space left by the loop. Example: A as "A", has length 10, so
          // last is 8 and the result is A as "A". With no tokens the length is 0, last is -2, and
          // nothing is cut.
          if(last > 0) 
            measures = measures.substring(0, last);
        } 
 
        // Clauses go in the order select, from, where, group by, each on its own line. The from
        // clause is always added, even when it is empty.
        subQuery = new StringBuffer("select ").append(measures).
                             append("\n").append("from ").
                             append(psRec.fromClause).toString();
        
        // equals is called on whereClause and groupByCol, so both must be non-null even when they
        // are not used.
        if(!psRec.whereClause.equals(""))
          subQuery = new StringBuffer(subQuery).append("\n").
                              append("where ").append(psRec.whereClause).
                              toString();
 
        if(!psRec.groupByCol.equals(""))
          subQuery = new StringBuffer(subQuery).append("\n").
                              append("group by ").append(psRec.groupByCol).
                              toString();
      }
      else 
        subQuery = psRec.queryText;
    }
    
    //Creating the mview object
    smvSMUIMaterializedView = new RecomSMUIMViewImpl( sNewName, schNew, tablespaceName,
                                                      refreshMethod, subQuery, 
                                                      psRec.indexNameList,
                                                      psRec.indexColNameList,
                                                      psRec.partitionClause,
                                                      psRec.mviewType);

    //Mapping DDLAction type to action type
    int actionType = 0;
    // Actions 0, 1 and 2 keep their own value, and any other action leaves actionType at 0.
    // Example: a server action of 5 becomes 0 here, but it still produces no subquery above.
    switch (psRec.action)
    {
      case 0: 
        actionType = 0; 
        break;
      case 1: 
        actionType = 1; 
        break;
      case 2: 
        actionType = 2; 	
        break;
    }

    // The performance gain is passed on unchanged. The rank is passed one lower, so server rank 1
    // becomes 0. storageBytes must parse as a long, or Long.parseLong throws
    // NumberFormatException, which nothing in this method catches.
    float responseTimeImprovement = recommendation.pctPerfGain;
    
    //Create the new Recommendation Object
    Recommendation addRs = new Recommendation(recommendation.rank - 1,
                                              actionType, smvSMUIMaterializedView,
                                              Long.parseLong(recommendation.storageBytes),
                                              responseTimeImprovement);

        return addRs;
  }


    /**
     * Add a series of filter criteria to be applied to the query workload
     * prior to running recommendMaterializedViews().
     *
     * @param	useApplication	    parameter
     * @param	appList		        parameter
     * @param	useCardinality		parameter
     * @param   minCardinality      parameter
     * @param   maxCardinality      parameter
     * @param useLastUse            parameter
     * @param minLastUseDate        parameter
     * @param maxLastUseDate        parameter
     * @param useFrequency          parameter
     * @param minFrequency          parameter
     * @param maxFrequency          parameter
     * @param useOwner              parameter
     * @param owner                 parameter
     * @param useSchema             parameter
     * @param schema                parameter
     * @param usePriority           parameter
     * @param minPriority           parameter
     * @param maxPriority           parameter
     * @param useBaseTable          parameter
     * @param baseTable             parameter
     * @param useResponseTime       parameter
     * @param minResponseTime       parameter
     * @param maxResponseTime       parameter
     * @param useTraceName          parameter
     * @param traceName             parameter
     * @see #loadWorkload
     */
    public CancelableOperation addFilterItems(int filterID,
                                              boolean useApplication, String appList, 
                                              boolean useCardinality, String minCardinality, 
                                              String maxCardinality, boolean useLastUse, 
                                              String minLastUseDate, String maxLastUseDate, 
                                              boolean useFrequency, String minFrequency, 
                                              String maxFrequency, boolean useOwner, 
                                              String owner, boolean useSchema, 
                                              String schema, boolean usePriority, 
                                              String minPriority, String maxPriority, 
                                              boolean useBaseTable, String baseTable, 
                                              boolean useResponseTime, String minResponseTime, 
                                              String maxResponseTime, boolean useTraceName, 
                                              String traceName)
    {
      // Fields are overwritten at once, but nothing reaches the server until the returned
      // operation runs. A second call before then replaces what the first operation sends. This
      // call also sets the filter id that later recommend calls copy.
      _filterID             =   filterID;
      _useApplication       =   useApplication;
      _applicationList      =   appList;
      _useCardinality       =   useCardinality;
      _minCardinality       =   minCardinality;
      // An empty maximum becomes the literal text NULL, and the minimum values and lists are
      // stored as given. equals is called on each maximum, so a null maximum throws
      // NullPointerException.
      _maxCardinality       =   maxCardinality.equals("")? "NULL":maxCardinality;
      _useLastUse           =   useLastUse;
      _minLastUseDate       =   minLastUseDate;
      _maxLastUseDate       =   maxLastUseDate;
      _useFrequency         =   useFrequency;
      _minFrequency         =   minFrequency;
      _maxFrequency         =   maxFrequency.equals("")? "NULL":maxFrequency;
      _useOwner             =   useOwner;
      _ownerList            =   owner;
      _useSchema            =   useSchema;
      _schemaList           =   schema;
      _usePriority          =   usePriority;
      _minPriority          =   minPriority;
      _maxPriority          =   maxPriority.equals("")?"NULL":maxPriority;
      _useBaseTable         =   useBaseTable;
      _baseTableList        =   baseTable;
      _useResponseTime      =   useResponseTime;
      _minResponseTime      =   minResponseTime;
      _maxResponseTime      =   maxResponseTime.equals("") ? "NULL" : maxResponseTime;
      _useTraceName         =   useTraceName;
      _traceNameList        =   traceName;
      
      return new AddFilterItemOperation();
    }


    // -----------------------------------------------------------------------
    /**
     * Analyze the shown tables.
     *
     * @param unAnalyzedTables unanalyzed tables list
     */
    // -----------------------------------------------------------------------
    public CancelableOperation analyzeTables(String unAnalyzedTables)
    {
      // The list is stored on the instance, so a later analyzeTables call made before execute
      // changes what the earlier operation analyzes.
      _unAnalyzedTables = unAnalyzedTables;
      return new AnalyzeTableOperation();
    }
	
    // -----------------------------------------------------------------------
    /**
     * Finds unanalyzed fact tables
     *
     * @param smTables the fact tables to check
     *
     * @return an operation whose result is a string containing the
     *         unanalyzed tables
     */
    // -----------------------------------------------------------------------
    public CancelableOperation checkAnalyze(SMUITable[] smTables)
    {
      // The array reference is kept and not copied, so changes made to it before execute are seen
      // by CheckAnalyzeOperation.
      _factTables = smTables;
      return new CheckAnalyzeOperation();
    }
	
	
	// -------------------------------------------------------------------------
    /** 
     * Creates a new identifier on the server.
     *
     * @return CancelableOperation whose result is the new identifier
     */
    // -------------------------------------------------------------------------
	public CancelableOperation createID()
	{
		// Each call returns a new operation. The server creates the identifier only when execute
		// runs.
		return new CreateIDOperation();
	}

    // -------------------------------------------------------------------------
    /** 
     * Method returns SQL string for analyzing the materialized view.
     *
     * @param mview      the materialized view object 
     * @return           Returns SQL string to analyze the materialized view
     */
    // -----------------------------------------------------------------------

	public String getAnalyzeSQL(SMUIMaterializedView mview)
	{
		// Schema and view names are double-quoted, so they are used with their exact case.
		// Example: schema S and view MV1 give ANALYZE TABLE "S"."MV1" ESTIMATE STATISTICS. The
		// view must have a non-null schema.
		String analyzeSQL = "ANALYZE TABLE ";
		analyzeSQL += "\"" + mview.getSchema().getName() + "\"." +
                      "\"" + mview.getName() + "\" ESTIMATE STATISTICS";

        return analyzeSQL;
    }
	
    // -----------------------------------------------------------------------
    /**
     * Returns the name(s) of the programs of the current database sessions.
     * 
     * @return Returns names of applications
     */
    // -----------------------------------------------------------------------
    public String[] getApplicationNames()
    {
      String[] names = null;
	  // In Oracle SQL, unique is a synonym for distinct, so each program name appears once.
	  String query = "select unique program from v$session where program is not null";
      String[][] rows = null;
	  try
	  {
		 // The cast requires the remote advisor object to also be a VboDBObject. If it is not, a
		 // ClassCastException is thrown.
		 rows = ((VboDBObject)_sumAdvObj).executeQuery(query);
	  }
	  catch( VdbSQLException ex)
	  {
		// Errors are only traced. rows then stays null and the method returns null, the same
		// result as when no sessions have a program.
		VxxtTRACE.out(ex);
	  }
	  catch( VdbLostConnectionException exc)
	  {
		VxxtTRACE.out(exc);
	  }

      // Returns null and never an empty array, so callers must check for null.
      if((rows == null) || (rows.length == 0))
        return names;

      names = new String[rows.length];
  	  // Only the first column of each row is kept.
  	  for(int i = 0; i < rows.length; i++)
        names[i] = rows[i][0];

	  return names;
    }

    // -----------------------------------------------------------------------
    /**
     * Returns all materialized views in the given database which depend upon
     * any of the given tables, or all materialized views if no tables are
     * given.
     * 
     * @param	database the database of fact tables
     * @param	smTables the tables, may be null
     * @return CancelableOperation the operation
     */
    // -----------------------------------------------------------------------
    public CancelableOperation getDependentMaterializedViews(
		                          SMUIDatabase database, SMUITable[] smTables)
    {
      // A null table array asks the server for all materialized views. A non-null array, even an
      // empty one, asks only for views that depend on those tables.
      return new DependentOperation(smTables);
    }

    // -----------------------------------------------------------------------
    /**
     * Returns all the fact tables belonging to given database.
     * 
     * @param	database	the database of fact tables
     * @return CancelableOperation the operation
     */
    // -----------------------------------------------------------------------
    public CancelableOperation getFactTables(SMUIDatabase database)
    {
      return new FactOperation();
    }

    // -----------------------------------------------------------------------
    /**
     * For a particular recommendation, this method returns the form of SQL
     * which can be used to implement the suggested object.
     * 
     * @param	smRec	The SMUI Recommendation instance
     * @return String A String object 
     */
    // -----------------------------------------------------------------------

    public String getImplementationSQL(Recommendation smRec)
    {
      // Starts empty and stays empty for any action other than 0 and 1.
      // ImplementRecommendationOperation then skips that recommendation completely.
      String implSQL = "";
      SMUIMaterializedView mview = smRec.materializedView;
      
      // Example for action 0, with schema S, view MV1, tablespace T, no partition clause, refresh
      // method R and subquery Q, gives these lines: CREATE MATERIALIZED VIEW S.MV1, TABLESPACE T,
      // BUILD IMMEDIATE, REFRESH R, ENABLE QUERY REWRITE, AS, Q.
      switch (smRec.action)
      {
      case 0: {
		  // Schema and view names are written unquoted here, so the database applies its normal
		  // case folding. The view must have a non-null schema.
		  String createMVSql = 
                                new StringBuffer("CREATE MATERIALIZED VIEW ").
		                    append(mview.getSchema().getName()).
                                    append(".").append(mview.getName()).
                                    toString();

                  // Optional clauses are left out when they are null or empty, so a view with none
                  // of them still gets BUILD IMMEDIATE and ENABLE QUERY REWRITE.
                  if (mview.getTablespaceName() != null &&
                      !mview.getTablespaceName().equals ("") )
                    createMVSql = new StringBuffer(createMVSql).append("\n").
                                  append("TABLESPACE ").
                                  append(mview.getTablespaceName()).toString();

                  if (mview.getPartitionClause() != null &&
                      !mview.getPartitionClause().equals ("") )
                    createMVSql = new StringBuffer(createMVSql).append("\n").
                                  append(mview.getPartitionClause()).toString();

                  // BUILD IMMEDIATE is always written, whatever the view's getBuildImmediate
                  // returns.
                  String buildClause = "BUILD IMMEDIATE";
                  createMVSql = new StringBuffer(createMVSql).append("\n").
                                append(buildClause).
                                toString();

                  if (mview.getRefreshMethod() != null &&
                      !mview.getRefreshMethod().equals ("") )
                    createMVSql = new StringBuffer(createMVSql).append("\n").
                                  append("REFRESH ").
                                  append(mview.getRefreshMethod()).
                                  toString();

		  // Query rewrite is enabled on every created view, with no condition.
		  String queryRewriteClause = "\nENABLE QUERY REWRITE";
		  createMVSql += queryRewriteClause;

		  // Without a subquery the statement ends after ENABLE QUERY REWRITE, with no AS clause.
		  if (mview.getSubquery() != null &&
                      !mview.getSubquery().equals("") )
                    createMVSql = new StringBuffer(createMVSql).append("\n").
		                  append("AS").append("\n").
                                  append(mview.getSubquery()).toString();
       
                  implSQL = createMVSql;
                  break;
          }
      case 1: {
		  // The drop uses the same unquoted schema.name form as the create.
		  String dropSql = new StringBuffer("DROP MATERIALIZED VIEW ").
		                   append(mview.getSchema().getName()).append(".").
                                   append(mview.getName()).
                                   toString();
        implSQL = dropSql;
      }
      
      }

      return implSQL;
    }

    // -----------------------------------------------------------------------
    /**
     * Returns materialized view sizes for all of the specified materialized
     * views.  If a material view's size cannot be determined, it will not
     * be included in the hashtable.  Each pair will be an
     * SMUIMaterialiedView object and a Long object of the view's size.
     * 
     * @param	smMviews	    the materialized views whose size to be detected
     * @return  CancelableOperation the operation
     */
    // -----------------------------------------------------------------------
    public CancelableOperation getMaterializedViewSizes(
		                       SMUIMaterializedView[] smMviews)
    {
      return new SizesOperation(smMviews);
    }


    // -----------------------------------------------------------------------
    /**
     * Method returns SQL string for Refreshing the recommended MViews
     *
     * @param mview      the materialized view object 
     * @return           Returns SQL string to refresh the materialized view
     */
    // -----------------------------------------------------------------------
	public String getRefreshSQL(SMUIMaterializedView mview)
	{
      // Builds an anonymous PL/SQL block that calls dbms_mview.refresh for schema.name with method
      // 'A' and then commits. Example: S and MV1 give dbms_mview.refresh('S.MV1','A');. The result
      // is never empty, so RefreshMViewOperation always runs it.
      String refreshSQL = "begin\n";
         refreshSQL += "dbms_mview.refresh(";
         refreshSQL += "'" + mview.getSchema().getName() + "." +
                       mview.getName() + "',";
         refreshSQL += "'A'";
         refreshSQL += ");\n";
         refreshSQL += "commit;\n";
         refreshSQL += "end;\n";

      return refreshSQL;
	}


    // -----------------------------------------------------------------------
    /**
     * Method returns SQL string for setting MVIEW metadata
     *
     * @param mview      the materialized view object 
     * @return           Returns SQL string to set the metadata
     */
    // -----------------------------------------------------------------------

	public String getSetMVMetadataSQL(SMUIMaterializedView mview)
	{
		String setMVSQL = "";

		// Only view type 0 gets a statement. Other types return the empty string, which
		// ImplementRecommendationOperation skips. The owner and name come from the constructor's
		// cube values, not from the view, and are placed in quotes without escaping.
		if (mview.getMViewType() == 0)
		{
           setMVSQL = "BEGIN\n" +
                      "    CWM2_OLAP_CUBE.SET_MV_SUMMARY_CODE('" +
                       _cubeOwnerName + "', '" + _cubeName + 
                       "', 'ROLLUP');\n" +
                      "END;";
		}

        return setMVSQL;
	}

    // -----------------------------------------------------------------------
    /**
     * Returns the trace names (ie. collection names)
     * 
     * @return Returns names of the traces
     */
    // -----------------------------------------------------------------------
    public String[] getTraceNames()
    {
      String[] names = null;
	  // Returns the distinct collection names that have a facility whose events belong to the
	  // SUMMARY or EXPERT event set, restricted to facility number 5.
	  String query = "select distinct a.collection_name from epc_collection a, epc_facility b, epc_event c where a.collection_id = b.collection_id and b.facility_number = c.facility_number and c.event_set in ('SUMMARY','EXPERT') and c.facility_number = 5";
      String[][] rows = null;
	  
	  try
	  {
		 // Uses the same cast and error handling as getApplicationNames, so a failure also returns
		 // null.
		 rows = ((VboDBObject)_sumAdvObj).executeQuery(query);
	  }
	  catch( VdbSQLException ex)
	  {
		VxxtTRACE.out(ex);
	  }
	  catch( VdbLostConnectionException exc)
	  {
		VxxtTRACE.out(exc);
	  }

      if((rows == null) || (rows.length == 0))
        return names;

      // One name per row, taken from the first column.
      names = new String[rows.length];
  	  for(int i = 0; i < rows.length; i++)
        names[i] = rows[i][0];

	  return names;
    }

    // -----------------------------------------------------------------------
    /**
     * Returns error detected in last validateWorkload operation done by the
     * client.
     * 
     * @return String SQLError
     */
    // -----------------------------------------------------------------------
    public String getValidateWorkloadError()
    {
      // Assigned only when a validation returns an invalid result, and never cleared. It is null
      // until the first invalid result, and after that it holds the latest invalid message even if
      // later validations pass.
      return _validateWorkloadError;
    }

    // -----------------------------------------------------------------------
    /**
     * This method is used to implement the given recommendations.  Note
     * that if multiple steps are required (i.e. materialized views, 
     * indexes, analyze), they will all be performed in this method.
     * 
     * @param smRecs	    the materialized view recommendations to be implemented
     * @return  CancelableOperation the operation
     */
    // -----------------------------------------------------------------------
    public CancelableOperation implementRecommendations(
		                       Recommendation[] smRecs)
    {
      // The array reference is kept as given. Implementation follows the array order.
      return new ImplementRecommendationOperation(smRecs);
    }

    // -----------------------------------------------------------------------
    /**
     * Gives the advisor the query workload it will use to generate 
     * recommendations.
     *
     * @param	source	parameter
     * @param	flags
     * @param	filterID
     * @param	owner	 
     * @param	table	    
     * @param	collectionID
     * @param	application
     * @param	priority	    
     * @return CancelableOperation the operation
     */
    // -----------------------------------------------------------------------
    public CancelableOperation loadWorkload(int source, int flags, 
                       		   int filterID,
                       		   String owner, String table,
	                           int collectionID,
	                           String application,
	      		   int priority)
    {
      // These fields are read when LoadWorkloadOperation runs, not now. _filterID and _source are
      // also written by addFilterItems and validateWorkload, so the latest call of any of them
      // decides what is sent.
      _source =source;
      _flags = flags;
      _filterID=filterID;
      _owner =owner;
      _table = table;
      _collectionID =collectionID;
      _application =application;
      _priority= priority;
      return new LoadWorkloadOperation();
    }



	// ------------------------------------------------------------------------
    /**
     * Recommend materialized view based on specified list of fact tables
     *	        
     * @param	 	  factTables the fact tables
     * @param maxSpace maximum space to be allocated for MV's
     * @param retentMViews an array of known materialized views
     * @param retentionPercent a percentage of the maximum allowed space that
     * should be reserved for existing materialized views
	 * @param useWorkloadStatistics to decide use of workload statistics
     * @param runID run identifier
	 * @param lookupTables lookup tables to be considered
     * 
     * @return CancelableOperation the operation
     */
	// -----------------------------------------------------------------------
	public CancelableOperation recommendMaterializedViews(
	                 SMUITable[] factTables, 
	                 long maxSpace,
			           SMUIMaterializedView[] retentMViews, 
                    int retentionPercent,
			            boolean useWorkloadStatistics,
				    	int runID,
						SMUITable[] lookupTables)
    {
		// _filterID and _collectionID are copied at this point, so a later loadWorkload or
		// addFilterItems call does not change this run. The cube owner and name come from the
		// constructor.
		return new RecommendMViewOperation(factTables, maxSpace, retentMViews,
		retentionPercent, useWorkloadStatistics, _filterID,_collectionID,runID, 
		lookupTables, _cubeOwnerName, _cubeName);
    }

    // -----------------------------------------------------------------------
    /**
     * This method is used to refresh and analyze existing materialized views.
     * 
     * @param  smtmvs	    array of materialized views to be refreshed
     * @return CancelableOperation the operation
     */
    // -----------------------------------------------------------------------
    public CancelableOperation refreshMaterializedViews(
	                               SMUIMaterializedView[] smtmvs)
    {
	return new RefreshMViewOperation(smtmvs);
    }

  public void setFromCube(boolean fromCube)
  {
    // Read for each recommendation when ImplementRecommendationOperation runs, so it must be set
    // before execute, not merely before implementRecommendations.
    _fromCube = fromCube;
  }

  public void setSession(VdbIDLSession session)
  {
    // Needed only on the cube path, where the implement operation asks this session for the
    // database version.
    _session =session;
  }
    // -----------------------------------------------------------------------
    /**
     * Validates the workload of the given source.
     */
    // -----------------------------------------------------------------------
    public CancelableOperation validateWorkload(int source, String owner, String table)
    {
      // Also overwrites the source, owner and table that a pending LoadWorkloadOperation will
      // send.
      _source =source;
      _owner =owner;
      _table = table;
      return new ValidateWorkloadOperation();
    }


    // -----------------------------------------------------------------------
    private class RefreshMViewOperation extends VtosSMUICancelableOperation
    {
        private SMUIMaterializedView[]   _mviews;

        /**
         * The array is kept by reference. A null or empty array makes execute return without any
         * server call.
         */
        public RefreshMViewOperation(SMUIMaterializedView[] mviews)
        {
            _mviews = mviews;
        }

        /**
         * Refreshes and then analyzes one view at a time. A failure ends the loop, and views
         * handled earlier stay refreshed and analyzed.
         */
        public Object execute() throws OperationCanceledException, 
                                       OperationFailedException
        {
          // Return if nothing to refresh
	  if (_mviews == null || _mviews.length == 0 )
	    return null;

          for (int i=0; i<_mviews.length; i++)
          {
	    // Cancellation is checked before each view, so a cancel made during a refresh takes effect
	    // at the next view.
	    if (this.isCanceled())
	      throw new OperationCanceledException();

	    // getRefreshSQL never returns an empty string, so the refresh below always runs for each
	    // view.
	    String refreshSql = VtosSMUISummaryAdvisor.this.getRefreshSQL(_mviews[i]);
	    String analyzeSql = VtosSMUISummaryAdvisor.this.getAnalyzeSQL(_mviews[i]);
            
	    if(refreshSql != null && !refreshSql.equals(""))
	    {
	      VxxtTRACE.out(refreshSql);
	      try
              {
                VtosSMUISummaryAdvisor.this._sumAdvObj.executeDDL(refreshSql);
	        // The analyze runs only after the refresh has succeeded, because executeDDL throws on
	        // failure and skips the rest of this block.
	        if(analyzeSql != null && !analyzeSql.equals(""))
		  VtosSMUISummaryAdvisor.this._sumAdvObj.executeDDL(analyzeSql);
              }
              catch(VdbLostConnectionException le)
              {
                // Only the server's reason text goes into the failure, for both a lost connection
                // and an SQL error.
                throw new OperationFailedException(le.reason);
              }
              catch(VdbSQLException sqle) {
                throw new OperationFailedException(sqle.reason);
            }
	  }

              }

              // Always returns null, because the work shows only through its effects on the
              // database.
              return null;
  } }

 // -----------------------------------------------------------------------
    private class ImplementRecommendationOperation 
        extends VtosSMUICancelableOperation
    {
	private Recommendation[]  _recom;

        /**
         * The array is kept by reference. A null or empty array makes execute return null with no
         * server call.
         */
        public ImplementRecommendationOperation(Recommendation[] recom)
        {
	    _recom = recom;
        }

	/**
	 * Handles recommendations in array order. For each one, its create or drop statement runs
	 * first, and then the follow-up statements that need the created view.
	 */
	public Object execute() throws OperationCanceledException, 
                                       OperationFailedException
        {
          // Return if nothing to implement
	  if (_recom == null || _recom.length == 0 )
	    return null;

          for (int i=0; i<_recom.length; i++)
          {
            try {
	      if (this.isCanceled())
	        throw new OperationCanceledException();


	      // getImplementationSQL decides create or drop from the action. An empty statement, as
	      // for actions other than 0 and 1, skips the whole recommendation, including the analyze
	      // and index steps.
	      String implSql = VtosSMUISummaryAdvisor.this.
                               getImplementationSQL(_recom[i]);
              if (implSql != null && !implSql.equals(""))
	      {
		 VxxtTRACE.out(implSql);
                 // If this fails, the catch blocks below end the whole loop with
                 // OperationFailedException. Recommendations already handled stay implemented.
                 VtosSMUISummaryAdvisor.this._sumAdvObj.executeDDL(implSql);
                 
              // every action except a drop
              if (_recom[i].action != 1)
                {

                    // The cube path reads _session, so setSession must have been called, or a
                    // NullPointerException results.
                    if (VtosSMUISummaryAdvisor.this._fromCube == true)
                    {
                      // see if it is 9i or above
                      boolean is_9i = !(VtosSMUISummaryAdvisor.this._session.compareDatabaseProductVersionTo("9.0.1") < 0);
                      if (!is_9i) {
                        // Before 9i, cube advisor creates indexes and does analyze separately
                        {
                            // getIndexSQLs must return a non-null array. Null or empty entries are
                            // skipped one by one.
                            String[] analyzeSqls = VtosSMUISummaryAdvisor.this.
                                getIndexSQLs(_recom[i].materializedView);
                            for (int idx = 0;idx<analyzeSqls.length;idx++)
                            {
                                implSql = analyzeSqls[idx];
                                if (implSql != null && !implSql.equals(""))
                                {
                                    VxxtTRACE.out(implSql);
                                    VtosSMUISummaryAdvisor.this._sumAdvObj.executeDDL(implSql);
                                }
                            }
                      
                            // On this path the analyze runs after all the index statements.
                            implSql = VtosSMUISummaryAdvisor.this.
                                getAnalyzeSQL(_recom[i].materializedView);
                            if (implSql != null && !implSql.equals(""))
                            {
                                VxxtTRACE.out(implSql);
                                VtosSMUISummaryAdvisor.this._sumAdvObj.executeDDL(implSql);
                            }
                        }
                    } 
                      else
                      {
                        // change behavior for 9.0.1 Advisor Cube backend
                        {
                           // Each later step runs only if the step before it produced a non-empty
                           // statement. The order is first analyze, alter table, index statements,
                           // second analyze, cube metadata, and an empty result at any step skips
                           // every step after it.
                           implSql = VtosSMUISummaryAdvisor.this.
                              getFirstAnalyzeSQL(_recom[i].materializedView);

                           if (implSql != null && !implSql.equals(""))
                           {
                              VxxtTRACE.out(implSql);
                              VtosSMUISummaryAdvisor.this._sumAdvObj.executeDDL(implSql);

                              {
                                implSql = VtosSMUISummaryAdvisor.this.
                                  getAlterTableSQL(_recom[i].materializedView);

                                if (implSql != null && !implSql.equals(""))
                                 {
                                   VxxtTRACE.out(implSql);
                                   VtosSMUISummaryAdvisor.this._sumAdvObj.executeDDL(implSql);

                              {
                                 // On this path the index statements run after the alter table
                                 // statement and before the second analyze.
                                 String[] analyzeSqls = VtosSMUISummaryAdvisor.this.
                                    getIndexSQLs(_recom[i].materializedView);

                                 for (int idx = 0;idx<analyzeSqls.length;idx++)
                                 {
                                  implSql = analyzeSqls[idx];
                                  if (implSql != null && !implSql.equals(""))
                                  {
                                    VxxtTRACE.out(implSql);
                                    VtosSMUISummaryAdvisor.this._sumAdvObj.executeDDL(implSql);
                                  }
                                 }  
                                }

                                 implSql = VtosSMUISummaryAdvisor.this.
                                   getSecondAnalyzeSQL(_recom[i].materializedView);

                                 if (implSql != null && !implSql.equals(""))
                                 {
                                   VxxtTRACE.out(implSql);
                                   VtosSMUISummaryAdvisor.this._sumAdvObj.executeDDL(implSql);

                  /* Set the metadata only after the second analysis
                     has been run.
                   */
                                   implSql = VtosSMUISummaryAdvisor.this.
                                     getSetMVMetadataSQL(_recom[i].materializedView);

                                   // For views whose type is not 0 the metadata statement is empty
                                   // and nothing runs.
                                   if (implSql != null && !implSql.equals(""))
                                   {
                                     VxxtTRACE.out(implSql);
                                     VtosSMUISummaryAdvisor.this._sumAdvObj.executeDDL(implSql);
                                   } // set metadata
                                 } // second analysis
                                 } // alter table
                              } // create the indices
                          } // first analysis
                        } // subblock
                      } // 9.0.1 Advisor Cube Backend
                    } 
                    else //Not from cube advisor
                    {
                      // Outside the cube path, only the analyze statement follows the create,
                      // whatever the database version.
                      implSql = VtosSMUISummaryAdvisor.this.
                          getAnalyzeSQL(_recom[i].materializedView);
                      if (implSql != null && !implSql.equals(""))
                      {
                          VxxtTRACE.out(implSql);
                          VtosSMUISummaryAdvisor.this._sumAdvObj.executeDDL(implSql);
                      }
                    }
                }
	      }
            }
            catch(VdbLostConnectionException le)
            {
                // A lost connection and an SQL error both become OperationFailedException carrying
                // the server's reason.
                throw new OperationFailedException(le.reason);
            }
            catch(VdbSQLException sqle) 
            {
                throw new OperationFailedException(sqle.reason); 
            }
          } // end of for

          // Always null, because the results show only in the database.
          return null;
	}
    }


    // -----------------------------------------------------------------------
    private class RecommendMViewOperation extends VtosSMUICancelableOperation
    {
	private SMUITable[]  _factTables;
        private long   _storage;
        private SMUIMaterializedView[] _retentMViews;
        private int _retentionPercent;
        private boolean _useWorkloadStatistics;
		private int    _filterid = -999;
		private int  _collectionid;
		private int _runid;
		private SMUITable[] _lookupTables;
		private String _cubeOwnerName = "";
		private String _cubeName;


        public RecommendMViewOperation(SMUITable[] factTables, long storage, 
                    SMUIMaterializedView[] retentMViews,  
		            int retentionPercent,
			        boolean useWorkloadStatistics,
					int filterID, int collectionID,
					int runID, SMUITable[] lookupTables,
	                String cubeOwnerName, String cubeName)
        {
	    // Arrays are kept by reference and read in execute. The filter and collection ids are the
	    // values the advisor held when this operation was built.
	    _factTables = factTables;
            _storage = storage;
            _retentMViews = retentMViews;
            _retentionPercent = retentionPercent;
            _useWorkloadStatistics = useWorkloadStatistics;
		    _filterid = filterID;
			_collectionid = collectionID;
			_runid = runID;
			_lookupTables = lookupTables;
			_cubeOwnerName = cubeOwnerName;
			_cubeName = cubeName;

	}

	// Maps the server's error text to a summary advisor error code
	private SummaryAdvisorException _createSumAdvException(VdbSQLException e)
	{
	  // The whole text of the exception is searched, not only its reason field.
	  String reason = e.toString();

	  int errorCode = 0;
	  // The first listed code found wins. Example: text containing QSM-00508 maps to 3, ORA-28575
	  // maps to 9, and text with none of the listed codes maps to 0.
	  if( reason.indexOf("QSM-00506") != -1)
	    errorCode = 1;
	  else if (reason.indexOf("QSM-00507") != -1)
	    errorCode = 2;
	  else if (reason.indexOf("QSM-00508") != -1)
	    errorCode = 3;
	  else if (reason.indexOf("QSM-00510") != -1)
	    errorCode = 4;
	  else if (reason.indexOf("QSM-00511") != -1)
	    errorCode = 5;
	  else if (reason.indexOf("QSM-00512") != -1)
	    errorCode = 6;
	  else if (reason.indexOf("QSM-00513") != -1)
	    errorCode = 7;
	  else if (reason.indexOf("ORA-30446") != -1)
	    errorCode = 8;
	  else if (reason.indexOf("ORA-28575") != -1)
	    errorCode = 9;
                      
	  return new SummaryAdvisorException(reason, errorCode);
        }

	public void cancel()
	{
	  // Marks this operation canceled locally, then asks the server on a separate thread to stop
	  // run _runid, so the caller does not wait for that remote call. execute still waits for
	  // recommendMView to return and then throws OperationCanceledException.
	  super.cancel();
	  Thread thread = new CancelOperationThread(VtosSMUISummaryAdvisor.this,
			_runid);
	  thread.start();
	}


	 public Object execute() throws OperationCanceledException, 
				        OperationFailedException
        {
		// Process only if factTables are not empty
		String[] factTables = new String[0];
		// Each input array becomes schema.name strings. Example: table T in schema S gives S.T. A
		// null or empty input sends an empty array, never null.
		if(_factTables != null && _factTables.length > 0)
		{
		  factTables = new String[_factTables.length];
		  for(int i = 0; i < _factTables.length; i++)
      		    factTables[i] =
              		_factTables[i].getSchema().getName() + "." + 
              		_factTables[i].getName(); 
		}

		String[] retentMViews = new String[0];
		if(_retentMViews != null && _retentMViews.length > 0)
		{
		  retentMViews = new String[_retentMViews.length];
		  for(int i = 0; i < _retentMViews.length; i++)
		    retentMViews[i] =
		      _retentMViews[i].getSchema().getName() + "." + 
		      _retentMViews[i].getName(); 
		}

		String[] lookupTables = new String[0];
		if(_lookupTables != null && _lookupTables.length > 0)
		{
		  lookupTables = new String[_lookupTables.length];
		  for(int i = 0; i < _lookupTables.length; i++)
      		    lookupTables[i] =
              		_lookupTables[i].getSchema().getName() + "." + 
              		_lookupTables[i].getName(); 
		}

	        VbosSumAdvRecommend[] recommendations = null;
        	SummaryAdvisorException summaryException = null;
         	try
         	{
        	    // Storage is sent as a decimal string, and a null cube name is sent as an empty
        	    // string. The call blocks until the server finishes or the run is canceled.
        	    recommendations = 
			_sumAdvObj.recommendMView(factTables,
                                                  Long.toString(_storage),
                                                  retentMViews,
                                                  _retentionPercent,
                                                  _useWorkloadStatistics,
												  _filterid,
												  _collectionid,
												  _runid,
												  lookupTables,
												  _cubeOwnerName,
												  (_cubeName == null) ? "" : _cubeName );
		}
        	catch (VdbLostConnectionException vsqle)
         	{
		     // A lost connection gets error code 0. SQL errors are mapped to a code by
		     // _createSumAdvException.
		     summaryException = new SummaryAdvisorException(vsqle.toString(),
					0);
		}
        	catch (VdbSQLException vsqle)
         	{
	            summaryException = _createSumAdvException(vsqle);
		}

	        // Cancellation is checked before the stored error. A run stopped by the server-side
	        // cancel is therefore reported as canceled, even if the server call ended in an error.
	        if(this.isCanceled())
			 throw new OperationCanceledException();

         	if (summaryException != null)
	            throw new OperationFailedException(summaryException);

                // Process recommendation array  
	        Recommendation[] recommend = null;

		// Server structs are converted in order by _createRecommendation. A null array from the
		// server gives a null result, and an empty array gives an empty one.
		if (recommendations != null)
		{
		  recommend = new Recommendation[recommendations.length];
	          for (int i = 0; i < recommendations.length; i++)
	          {
	            recommend[i] = 
	            VtosSMUISummaryAdvisor.this._createRecommendation(recommendations[i]);
                  }

		  return recommend;
                }

		return recommend;
         }
    }


    // -----------------------------------------------------------------------
    private class RecomSMUIMViewImpl extends DynamicSMUIMaterializedView
    {
        /**
         * Starts false because the constructor does not set it. It changes only through
         * setBuildImmediate.
         */
        private boolean      _buildImmediate;
        private String       _name;
        private String       _tableSpaceName;
        private String       _refreshMethod;
        private String       _subQuery;
        private String       _indexNameList;
        private String           _indexColNameList;
        private String       _partitionClause;
        private int          _mviewType;

        /**
         * May be null when the server returned no owner for the recommended view.
         */
        private SMUISchema _schema;

        public RecomSMUIMViewImpl(String name, SMUISchema schema,
                                  String tableSpaceName, String refreshMethod,
                                  String subQuery,
                                  String indexNameList,
                                  String indexColNameList,
                                  String partitionClause,
                                  int mviewType )
        {
                _name = name;
                _schema = schema;
                _tableSpaceName = tableSpaceName;
                _refreshMethod = refreshMethod;
                _subQuery = subQuery;
                _indexNameList = indexNameList;
                _indexColNameList = indexColNameList;
                _partitionClause = partitionClause;
                _mviewType = mviewType;
        }

        public boolean getBuildImmediate()
        {
                return _buildImmediate;
        }

        public String getIndexColNameList()
        {
                return _indexColNameList;
        }

        public String getIndexNameList()
        {
                return _indexNameList;
        }

        public int getMViewType()
        {
                return _mviewType;
        }

        public String getName()
        {
                return _name;
        }

        public String getPartitionClause()
        {
                return _partitionClause;
        }

        public String getRefreshMethod()
        {
                return _refreshMethod;
        }

        public SMUISchema getSchema()
        {
                return _schema;
        }

        public String getSubquery()
        {
                return _subQuery;
        }

        public String getTablespaceName()
        {
                return _tableSpaceName;
        }

        public void setBuildImmediate(boolean newValue)
        {
                _buildImmediate = newValue;
        }

        public void setIndexColNameList(String newValue)
        {
                _indexColNameList = newValue;
        }

        public void setIndexNameList(String newValue)
        {
                _indexNameList = newValue;
        }

        public void setMViewType(int newValue)
        {
                _mviewType = newValue;
        }

        public void setName(String newValue)
        {
                _name = newValue;
        }

        public void setPartitionClause(String newValue)
        {
                _partitionClause = newValue;
        }

        public void setRefreshMethod(String newValue)
        {
                _refreshMethod = newValue;
        }

        public void setSchema(SMUISchema newValue)
        {
                _schema = newValue;
        }

        public void setSubquery(String newValue)
        {
                _subQuery = newValue;
        }

        public void setTablespaceName(String newValue)
        {
                _tableSpaceName = newValue;
        }
    }


    // -----------------------------------------------------------------------
    private class FactOperation extends VtosSMUICancelableOperation
    {
        /**
         * Asks the server for its fact tables and keeps only those whose schema and table are
         * found in the database tree. It returns null, not an empty array, when there are none.
         */
        public Object execute() throws OperationCanceledException, 
				       OperationFailedException
        {
          VbosSumAdvSchemaObject[] schemaArray = null;
          try
          {
            schemaArray = _sumAdvObj.getFactTables();
          }
          catch (VdbSQLException sqle) 
          {
                throw new OperationFailedException(sqle.reason); 
          } 
          catch (VdbLostConnectionException le)
          {
                throw new OperationFailedException(le.reason); 
          }

          // Checked after the server call, so a cancel during the call discards its result.
          if(isCanceled())
            throw new OperationCanceledException();
  
          if(schemaArray == null || schemaArray.length == 0)
            return null;

          // Tables that cannot be resolved are dropped, so the result can be shorter than the
          // server's list.
          Vector schemaObjs = new Vector(schemaArray.length);
          for(int i = 0; i < schemaArray.length; i++)
          {
            SMUITable smTable = _getTable(schemaArray[i]);
            if(smTable != null)
              schemaObjs.addElement(smTable);
          }

          if(isCanceled())
            throw new OperationCanceledException();

          if(schemaObjs.size() == 0)
            return null;

          SMUITable[] smTables = new SMUITable[schemaObjs.size()];
          schemaObjs.copyInto(smTables);
          return smTables;
        }

        FactOperation()
        {
	}

        private SMUITable _getTable(VbosSumAdvSchemaObject schemaObj)
        {
          // Check if schema is present
          String schemaName = schemaObj.schemaName;
          // The schema is found by name in the UI tree. An unknown schema drops the table, and a
          // null from getTableByName is dropped by the caller.
          VtoBUISchema sch = VtosSMUISummaryAdvisor.this._dbui.getSchemaByName(schemaName);

          if (sch == null)
            return null;

          return sch.getTableByName(schemaObj.name);
        }
    }


    // -----------------------------------------------------------------------
    private class CheckAnalyzeOperation 
        extends VtosSMUICancelableOperation
    {
        public Object execute() throws OperationCanceledException, 
				       OperationFailedException
        {

            // Returned as the server gave it, so it may be null.
            String unAnalyzedTables = null;

	    // Build the list of ('schema','table') pairs of the fact tables
	    String factTableName = "";
	    // Example: tables S.T1 and S.T2 give ('S','T1'),('S','T2') once the trailing comma is cut.
	    // A null or empty array sends an empty string to the server.
	    if(VtosSMUISummaryAdvisor.this._factTables != null &&
               VtosSMUISummaryAdvisor.this._factTables.length > 0)
	    {
	       for (int i=0; i<VtosSMUISummaryAdvisor.this._factTables.length; i++)
	       {
		SMUITable table = VtosSMUISummaryAdvisor.this._factTables[i];
		factTableName = factTableName + "('" + table.getSchema().getName() +
                                "','" + table.getName() + "'),"; 
	       }
	       factTableName = factTableName.substring(0, (factTableName.length() - 1));
	    }

            try
	    {
                // Runs even when there are no fact tables, with the empty string as the list.
                unAnalyzedTables = VtosSMUISummaryAdvisor.this._sumAdvObj.
				getUnAnalyzedTables(factTableName);
            }
            catch (VdbSQLException sqle)
            {
                  throw new OperationFailedException(sqle.reason);
            }
            catch (VdbLostConnectionException le)
            {
                  throw new OperationFailedException(le.reason);
            }

            if(this.isCanceled())
              throw new OperationCanceledException();

            return unAnalyzedTables;
        }
    }


    // -----------------------------------------------------------------------
    private class AnalyzeTableOperation 
        extends VtosSMUICancelableOperation
    {
        public Object execute() throws OperationCanceledException, 
				       OperationFailedException
        {
	    // A null list and an empty list both return null without contacting the server.
	    if (_unAnalyzedTables == null)
		return null;

	    if (_unAnalyzedTables.length() == 0)
		return null;

    	    try
    	    {
		    // The list is passed to the server exactly as analyzeTables received it.
		    VtosSMUISummaryAdvisor.this._sumAdvObj.analyzeTables(_unAnalyzedTables);
		}
            catch (VdbSQLException sqle)
            {
                  throw new OperationFailedException(sqle.reason);
            }
            catch (VdbLostConnectionException le)
            {
                  throw new OperationFailedException(le.reason);
            }

            // The analysis has already run when cancellation is checked, so a cancel only changes
            // the reported outcome.
            if(this.isCanceled())
              throw new OperationCanceledException();

	    return null;
        }
     }


    // -----------------------------------------------------------------------
    private class ValidateWorkloadOperation 
        extends VtosSMUICancelableOperation
    {
        public Object execute() throws OperationCanceledException, 
				       OperationFailedException
        {
	    // Both holders are filled by the remote call. valid keeps its initial 0 unless the server
	    // sets it.
	    IntHolder valid = new IntHolder();
            StringHolder errorMsg = new StringHolder();

    	    try
    	    {
		    VtosSMUISummaryAdvisor.this._sumAdvObj.validateWorkload(VtosSMUISummaryAdvisor.this._source,
		 VtosSMUISummaryAdvisor.this._owner,
		 VtosSMUISummaryAdvisor.this._table,
		 valid, errorMsg); 

	      // Any value other than 1 counts as invalid, and the server's message replaces the stored
	      // error.
	      if (valid.value != 1)
                  // Over-ride the error message
                  VtosSMUISummaryAdvisor.this._validateWorkloadError = errorMsg.value;
            }
            catch (VdbSQLException sqle)
            {
                  throw new OperationFailedException(sqle.reason);
            }
            catch (VdbLostConnectionException le)
            {
                  throw new OperationFailedException(le.reason);
            }

            if(this.isCanceled())
              throw new OperationCanceledException();

            // Returns the validity code as text, so a valid workload gives "1".
            return Integer.toString(valid.value);
        }


	}


    // -----------------------------------------------------------------------
    private class CreateIDOperation 
        extends VtosSMUICancelableOperation
    {
        public Object execute() throws OperationCanceledException, 
				       OperationFailedException
        {
            int id = 0;
    	    try
		    {
		      // The new identifier is returned to the caller as a decimal string.
		      id = VtosSMUISummaryAdvisor.this._sumAdvObj.createID(); 
            }
            catch (VdbSQLException sqle)
            {
              throw new OperationFailedException(sqle.reason); 
            }
            catch (VdbLostConnectionException le)
            {
              throw new OperationFailedException(le.reason); 
            }

            if (this.isCanceled())
            {
               throw new OperationCanceledException();
            }

	    return Integer.toString(id);
        }


	}

    // -----------------------------------------------------------------------
    private class LoadWorkloadOperation 
        extends VtosSMUICancelableOperation
    {

        /**
         * Works like RecommendMViewOperation.cancel, but it reads the advisor's collection id at
         * cancel time. A loadWorkload call made after this operation was created changes which id
         * is canceled.
         */
        public void cancel()
        {
	    super.cancel();
	    Thread thread = new CancelOperationThread(VtosSMUISummaryAdvisor.this,
						VtosSMUISummaryAdvisor.this._collectionID);
	    thread.start();
        }


        public Object execute() throws OperationCanceledException, 
				       OperationFailedException
        {
	    int numJobs = 0;
            try
    	    {
		    // Every argument is read from the advisor's fields when execute runs, not when
		    // loadWorkload was called.
		    numJobs = VtosSMUISummaryAdvisor.this._sumAdvObj.loadWorkload(
							VtosSMUISummaryAdvisor.this._source,
							VtosSMUISummaryAdvisor.this._flags,
							VtosSMUISummaryAdvisor.this._filterID, 
							VtosSMUISummaryAdvisor.this._owner,
	                		VtosSMUISummaryAdvisor.this._table,
							VtosSMUISummaryAdvisor.this._collectionID,
	                		VtosSMUISummaryAdvisor.this._application,
							VtosSMUISummaryAdvisor.this._priority);
            }
            catch (VdbSQLException sqle)
            {
              throw new OperationFailedException(sqle.reason); 
            }
            catch (VdbLostConnectionException le)
            {
              throw new OperationFailedException(le.reason); 
            }
            
            if (this.isCanceled()) {
              throw new OperationCanceledException();
            }

	    // Returns the number of jobs reported by the server, wrapped as an Integer.
	    return new Integer(numJobs) ;
        }

	}


    // -----------------------------------------------------------------------
    private class AddFilterItemOperation 
        extends VtosSMUICancelableOperation
    {
        public Object execute() throws OperationCanceledException, 
				       OperationFailedException
        {
            try
    	    {
               // Sends the fields as they are when execute runs, including the NULL text that
               // addFilterItems stored for empty maximum bounds.
               VtosSMUISummaryAdvisor.this._sumAdvObj.addFilterItems(_filterID,
                           _useApplication,
                           _applicationList,
                           _useCardinality,
                           _minCardinality,
                           _maxCardinality,
                           _useLastUse,
                           _minLastUseDate,
                           _maxLastUseDate,
                           _useFrequency,
                           _minFrequency,
                           _maxFrequency,
                           _useOwner,
                           _ownerList,
                           _useSchema,
                           _schemaList,
                           _usePriority,
                           _minPriority,
                           _maxPriority,
                           _useBaseTable,
                           _baseTableList,
                           _useResponseTime,
	                       _minResponseTime,
                           _maxResponseTime,
                           _useTraceName,
                           _traceNameList);
            }
            catch (VdbSQLException sqle)
            {
	      throw new OperationFailedException(sqle.reason); 
            }
            catch (VdbLostConnectionException le)
            {
	      throw new OperationFailedException(le.reason); 
            }

            if(this.isCanceled())
              throw new OperationCanceledException();

	    // Returns null on success. Only the server's filter state changes.
	    return null;
        }
	}

    // -----------------------------------------------------------------------
    private class DependentOperation 
        extends VtosSMUICancelableOperation
    {
        private SMUITable[]    _tables;

        public DependentOperation(SMUITable[] tables)
        {
            // Copies the array so that later changes to the caller's array do not affect this
            // operation. A null argument leaves _tables null, which selects all views.
            if (tables != null)
            {
              _tables = new SMUITable[tables.length];
              System.arraycopy(tables, 0, _tables, 0, tables.length);
            }
        }

        public Object execute() throws OperationCanceledException, 
				       OperationFailedException
        {
          VbosSumAdvSchemaObject[] schemaArray = null;

          if (_tables != null )
          {
            schemaArray = new VbosSumAdvSchemaObject[_tables.length];
            for (int i=0; i<_tables.length; i++)
            {
              SMUITable table = _tables[i];
              // Each table must have a non-null schema, because its name is read here.
              schemaArray[i] = new VbosSumAdvSchemaObject(
                                  table.getSchema().getName(), table.getName());
            }
          }
  
          try
          {
	    // A non-null but empty array still goes to getDependentMViews, not to getAllMViews.
	    if (schemaArray == null)
		    schemaArray = VtosSMUISummaryAdvisor.this._sumAdvObj.getAllMViews();
	    else
                 schemaArray = VtosSMUISummaryAdvisor.this._sumAdvObj.getDependentMViews(schemaArray);
          }
          catch (VdbSQLException sqle)
          {
                throw new OperationFailedException(sqle.reason);
          }
          catch (VdbLostConnectionException le) 
          {
                throw new OperationFailedException(le.reason);
          }

          if(this.isCanceled())
            throw new OperationCanceledException();

          if(schemaArray == null || schemaArray.length == 0)
                return null;
          
          Vector schemaObjs = new Vector(schemaArray.length);
          for(int i = 0; i < schemaArray.length; i++)
          {
            // Views whose schema or name is not found in the database tree are dropped.
            SMUIMaterializedView smView = _getMaterializedView(schemaArray[i]);
            if(smView != null)
              schemaObjs.addElement(smView);
          }

          if(this.isCanceled())
            throw new OperationCanceledException();

          // Returns null, not an empty array, when nothing resolves.
          if(schemaObjs.size() == 0)
            return null;
  
          SMUIMaterializedView[] smViews =
            new SMUIMaterializedView[schemaObjs.size()];
          schemaObjs.copyInto(smViews);
          return smViews;

        }

        private SMUIMaterializedView _getMaterializedView(
		               VbosSumAdvSchemaObject schemaObj)
        {
          // Check if schema is present
          String schemaName = schemaObj.schemaName;
          // Resolves through the UI tree in the same way as FactOperation._getTable, but for
          // materialized views.
          VtoBUISchema sch = VtosSMUISummaryAdvisor.this._dbui.getSchemaByName(schemaName);
          
          if (sch == null)
            return null;

          return sch.getMaterializedViewByName(schemaObj.name);
        }
    }


    // -----------------------------------------------------------------------
    private class SizesOperation extends VtosSMUICancelableOperation
    {
        private SMUIMaterializedView[]     _mViews;

        public SizesOperation(SMUIMaterializedView[] mViews)
        {
          // Copies the references so the caller can change its own array afterwards.
          _mViews = new SMUIMaterializedView[mViews.length];
          System.arraycopy(mViews, 0, _mViews, 0, mViews.length);
       }

        public Object execute() throws OperationCanceledException, 
			                   OperationFailedException
        {
            if (_mViews == null)
                throw new OperationFailedException();

            VbosSumAdvSchemaObject[] schemaObjs =
            new VbosSumAdvSchemaObject[_mViews.length];

            for (int i=0; i<_mViews.length; i++)
            {
              SMUIMaterializedView view = _mViews[i];
              // Each view must have a non-null schema, because its name is sent to the server.
              schemaObjs[i] = new VbosSumAdvSchemaObject(
                  view.getSchema().getName(), view.getName());
            }
  
          VbosSumAdvMViewSize[] sizeObjs = null;

            try
            {
                sizeObjs = VtosSMUISummaryAdvisor.this._sumAdvObj.getMViewSizes(schemaObjs); 
            }
            catch (VdbSQLException sqle)
            {
              throw new OperationFailedException(sqle.reason);
            }
            catch (VdbLostConnectionException le) 
            {
              throw new OperationFailedException(le.reason);
            }

            if (this.isCanceled())
              throw new OperationCanceledException();

            if(sizeObjs == null || sizeObjs.length == 0)
              return null; 

            // Keys are the caller's own view objects, matched again by name, and values are sizes
            // as Long objects.
            Hashtable sizes = new Hashtable();

            for(int i = 0; i < sizeObjs.length; i++)
            {
              VbosSumAdvMViewSize sizeObj = sizeObjs[i];

              // The match is case-insensitive on both schema and view name.
              SMUIMaterializedView smView =
                _getMaterializedView(sizeObj.schemaName, sizeObj.name);

              try
              {
                // Sizes that do not parse as a long are skipped, so those views are absent from
                // the table. If no size parses, the table is empty.
                Long size = new Long(Long.parseLong(sizeObj.size));
                sizes.put(smView, size);
              }
              catch (NumberFormatException nfe)
              {}
            }

            return sizes;
        }

      private SMUIMaterializedView _getMaterializedView(String schemaName,
                        String mvName)
      {
        // Linear search over the views given to the constructor, where the first match on schema
        // and name wins. No match returns null.
        for (int i=0; i<_mViews.length; i++)
        {
          SMUIMaterializedView mView = _mViews[i];
          if (schemaName.equalsIgnoreCase(mView.getSchema().getName()))
          {
            if (mvName.equalsIgnoreCase(mView.getName()))
              return mView;
          }
        }

        return null;
      }
    }



   // -----------------------------------------------------------------------
   private static class CancelOperationThread extends Thread
   {
	/**
	 * The class is static, so it holds the advisor through this explicit reference and not through
	 * an enclosing instance.
	 */
	private final VtosSMUISummaryAdvisor summaryAdvisor;
	int _id;

	/**
	 * @param smuiAdvisor	the advisor whose operation is canceled
	 * @param id	the identifier of the operation to cancel
	 */
	CancelOperationThread(VtosSMUISummaryAdvisor smuiAdvisor, int id)
	{
	   summaryAdvisor = smuiAdvisor;
 	   _id = id;
	}

	/**
	 *	Cancel the current SQL operation.
	 */
	public void run()
	{
	   try
	   {
		// Runs on its own thread, so the caller of cancel does not block. The server's answer is
		// not checked.
		summaryAdvisor._sumAdvObj.cancelOperation(_id);
	   }
	   catch (VdbLostConnectionException e)
	   {
		// Do nothing - this is a fire and forget operation.
	   }
	   catch (VdbSQLException sqle)
       {
		// Do nothing - this is a fire and forget operation.
	   }
    }
 }

}
