package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.LogChange;
import oracle.mtg.migration.LogDisplayUtility;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.PreferenceHandler;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.PreferenceWindow;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 *   Service class. Provides all functionality related to repository logging.
 *   <P>First, call the init() method to initialise the service.</P>
 *
 *   @see oracle.mtg.migrationServer.MigrationServer
 */
public class LoggingImpl implements Logging, LoggingResConsts,PreferenceListener
{

    private Hashtable        m_logViewersLocal;
    private Vector           m_logChanges;

    private MigrationServer  m_WorkbenchServer;
    private DatabaseAccess   m_dbAccess;
    private DBAccessUtility  m_dbAccessUtility;

    // Date format strings used in the TO_CHAR conversions of the log date.
    private static String m_defaultDateFormat = "'yyyy-mm-dd hh24:mi:ss'";
    private static String m_dateFormat ="'dd-MM-yyyy hh24:mi:ss'";

    private PreparedStatement _writeLogStmt = null;
    private PreparedStatement _readLogdateStmt = null;

    // message type to be shown
    private boolean _bDisplayInfo = true;    // info (user effects)
    private boolean _bDisplayError = true;
    private boolean _bDisplayWarning = true;
    private boolean _bDisplaySummary = true;
    private boolean _bDisplayDebug = true;   // debug (implementor only)
    private static boolean _bGetMessageTypes = true;

    private   String _summaryStartDate;

    private   Connection  _connection = null;
    private   boolean     _bRepositoryOLite = true;

    private   String       m_logDate = "";

    private static final ResourceBundle s_res =
    ResourceBundle.getBundle("oracle.mtg.migrationServer.LoggingRes");

    /**
     * String representing no extra data associated with an entry
     */
    public static final Object NO_CONTEXT_DATA = "";

      /**
     * String message types.
     */
    public final static String[] MESSAGE_TYPE_STRING =
    {
      s_res.getString(LoggingResConsts.INFO),
      s_res.getString(LoggingResConsts.ERROR),
      s_res.getString(LoggingResConsts.WARNING),
      s_res.getString(LoggingResConsts.SUMMARY),
      s_res.getString(LoggingResConsts.DEBUG)
    };

    /**
     * String phase types.
     */
    public final static String[] PHASE_STRING =
    {
      s_res.getString(LoggingResConsts.CAPTURING),
      s_res.getString(LoggingResConsts.CREATING),
      s_res.getString(LoggingResConsts.MIGRATING),
      s_res.getString(LoggingResConsts.POST_MIGRATION)
    };

    /**
     * Display strings for the different log fields.
     */
    public final static String
        LOG_ID_STR          = s_res.getString(LoggingResConsts.LOG_ID),
        DATE_STR            = s_res.getString(LoggingResConsts.TIME),
        PROJECT_ID_STR      = s_res.getString(LoggingResConsts.PROJECT_ID),
        MESSAGE_STR         = s_res.getString(LoggingResConsts.MESSAGE),
        MESSAGE_TYPE_STR    = s_res.getString(LoggingResConsts.TYPE),
        PHASE_STR           = s_res.getString(LoggingResConsts.PHASE),
        SUBPHASE_STR        = s_res.getString(LoggingResConsts.SUBPHASE),
        OBJECT_ID_STR       = s_res.getString(LoggingResConsts.OBJECT_ID),
        OBJECT_TYPE_STR     = s_res.getString(LoggingResConsts.OBJECT_TYPE);

     /**
     * String service names.
     */
    public final static String
        PROJECTSERVICE      = s_res.getString(LoggingResConsts.PROJECT),
        DICTSERVICE         = s_res.getString(LoggingResConsts.DICTIONARY),
        ORAMODELSERVICE     = s_res.getString(LoggingResConsts.ORACLEMODEL),
        LOGGINGSERVICE      = s_res.getString(LoggingResConsts.LOGGING),
        GENERATIONSERVICE   = s_res.getString(LoggingResConsts.GENERATION),
        DATASERVICE         = s_res.getString(LoggingResConsts.DATAMOVER),
        DEPENDENCYMANAGER   = s_res.getString(LoggingResConsts.DEPENDENCY_MANAGER),
        PREFERENCESERVICE   = s_res.getString(LoggingResConsts.PREFERENCE);

    /**
     * Constructor.
     */
    public LoggingImpl(MigrationServer s)
    {
       m_WorkbenchServer     = s;
       m_logChanges          = new Vector();
       m_logViewersLocal     = new Hashtable();

    }//constructor

   /**
    * Initializes this component and causes it to perform all steps necessary
    * to be used.
    */
    synchronized void init()
    {
      this.m_dbAccess = m_WorkbenchServer.getDatabaseAccess();
      this.m_dbAccessUtility = new DBAccessUtility();

      // The cancel handling and the preferences window both keep a reference to this service from
      // here on.
      CancelOperation.setLoggingService(this);

      // setup listener for user preferences
      PreferenceWindow.register(
      "oracle.mtg.migrationUI.LoggingPrefHandler",this);

    }

    /**
     * This closes the prepared statements and gives back the shared connection. SQL errors are
     * ignored, so this can be called repeatedly.
     */
    synchronized void deinit()
    {
      try
      {
        if ( _writeLogStmt != null )
          _writeLogStmt.close();
        _writeLogStmt = null;
        if ( _readLogdateStmt != null )
          _readLogdateStmt.close();
        _readLogdateStmt = null;
        if ( _connection != null )
        {
          // _connection is cleared so that the next write prepares again.
          m_dbAccess.releaseRepositoryConnection( _connection);
          _connection = null;
        }
      }
      catch (SQLException e)
      {
      }

    }

    /**
     * This must run after init(), since m_dbAccess is null until then.
     */
    public void initializeRepositoryState()
    {
      if ( m_dbAccess != null )
          _bRepositoryOLite = m_dbAccess.isRepositoryOLite();
    }

   /**
     * preferenceChanged is invoked when user preference for a log entry is
     * changed
    */
    public void preferenceChanged(PreferenceHandler ph, String prefName)
    {
        // This rereads all five flags, whatever preference changed.
        _getMessageTypeToDisplay();
    }

   /**
    *   Registers a class that will be notified of changes in log files
    *
    *   @see oracle.mtg.migration.LogChange#logChange
    */
    public void registerLogListener(LogChange l)
    {
      m_logChanges.addElement(l);
    }

   /**
    *   Add a class which will be used to receive the log output data
    *   on call to @viewLogEntry.
    *
    *   @param a LogViewer instance that will receive the log
    */
    public void registerLogViewer(LogViewer l)
    {
      registerLogViewer(MigrationUI.ACTIVE_PLUGIN, l);
    }

   /**
    *   Add a class which will be used to receive the log output data
    *   on call to @viewLogEntry.
    *
    *   @param a LogViewer instance that will receive the log
    */
    public void registerLogViewer(String utiltiy, LogViewer l)
    {
      // There is one viewer per utility name. Registering again under the same name replaces the
      // earlier viewer.
      m_logViewersLocal.put(utiltiy, l);
    }

   /**
    *   Removes the active log viewer plugin so that it will receive them no more
    */
    public void unregisterLogViewer()
    {
      String utility = MigrationUI.ACTIVE_PLUGIN;

      m_logViewersLocal.remove(utility);
    }

    public void unregisterLogViewer(String utility)
    {
        m_logViewersLocal.remove(utility);
    }

    /**
     * Deletes logs from the repository with a certain WHERE clause.
     * @param  String  WHERE clause.
     */
    public void deleteLogs(int nProjectId, String sWHERE)
    {
        // Build the delete statement
        String sql = "delete from MTG_LOG_TABLE" +
            " where PROJECT_ID = " + Integer.toString(nProjectId) +
            " " + sWHERE;

        Connection con=null;
        Statement stmt=null;

        try
        {
            con = m_dbAccess.getRepositoryConnection();
            stmt = con.createStatement();
            stmt.execute(sql);
            stmt.close();
            // The delete is committed before the connection is given back.
            con.commit();
        } catch(MigrationSQLException ce) {
            System.out.println("EXCEPTION\t: deleteLogs." + ce.toString());
        } catch(SQLException se) {
            System.out.println("EXCEPTION\t: deleteLogs." + se.toString());
        } finally {
            try
            {
                if ( stmt != null )
                    stmt.close();
            }
            catch (SQLException e)
            {
            }
            m_dbAccess.releaseRepositoryConnection(con);
        }
    }//deleteLogs

     /**
     * Deletes logs from the repository for the database capture phase.
     */
    public void deleteDatabaseCapturePhaseLogs(int nProjectId)
    {
        deleteLogs(nProjectId, "and phase = 0" +
            " and object_type != '" +
            SCHEMA_OBJ_PRO_C + "'");
    }//deleteDatabaseCapturePhaseLogs(int)

    /**
     * Deletes logs from the repository for the Pro*C capture phase.
     */
    public void deleteProCCapturePhaseLogs(int nProjectId)
    {
        deleteLogs(nProjectId, "and phase = 0" +
            " and object_type = '" +
            SCHEMA_OBJ_PRO_C + "'");
    }//deleteProCCapturePhaseLogs(int)


    /**
     * Deletes logs from the repository for the capture phase.
     */
    public void deleteCapturePhaseLogs(int nProjectId)
    {
        deleteLogs(nProjectId, "and phase = 0");
    }//deleteCapturePhaseLogs

    /**
     * Deletes logs from the repository for the database mapping phase.
     */
    public void deleteDatabaseCreatePhaseLogs(int nProjectId)
    {
        deleteLogs(nProjectId, "and phase = 1" +
            " and object_type != '" +
            SCHEMA_OBJ_PRO_C + "'");
    }//deleteDatabaseCreatePhaseLogs(int)

    /**
     * Deletes logs from the repository for the Pro*C mapping phase.
     */
    public void deleteProCCreatePhaseLogs(int nProjectId)
    {
        deleteLogs(nProjectId, "and phase = 1" +
            " and object_type = '" +
            SCHEMA_OBJ_PRO_C + "'");
    }//deleteProCCreatePhaseLogs(int)

    /**
     * Deletes logs from the repository for the Pro*C mapping phase.
     */
    public void deleteProCCreatePhaseLogs(int nProjectId, int objectId)
    {
        deleteLogs(nProjectId, " and phase = 1" +
            " and object_type = '" +
            SCHEMA_OBJ_PRO_C + "'" +
            " and object_id = " + objectId);
    }//deleteProCCreatePhaseLogs(int,int)

  /**
     * Deletes logs from the repository for the mapping phase.
     */
    public void deleteCreatePhaseLogs(int nProjectId)
    {
        deleteLogs(nProjectId, "and phase = 1");
    }//deleteCreatePhaseLogs


   /**
     * Deletes logs from the repository for the database migration phase.
     */
    public void deleteDatabaseMigrationPhaseLogs(int nProjectId)
    {
        deleteLogs(nProjectId, "and phase = 2" +
            " and object_type != '" +
            SCHEMA_OBJ_PRO_C + "'");
    }//deleteDatabaseMigrationPhaseLogs(int)

    /**
     * Deletes logs from the repository for the Pro*C generation phase.
     */
    public void deleteProCGeneratePhaseLogs(int nProjectId)
    {
        deleteLogs(nProjectId, "and phase = 2" +
            " and object_type = '" +
            SCHEMA_OBJ_PRO_C + "'");
    }//deleteProCGeneratePhaseLogs(int)

    /**
     * Deletes logs from the repository for the Pro*C generation phase.
     */
    public void deleteProCGeneratePhaseLogs(int nProjectId, int objectId)
    {
        deleteLogs(nProjectId, " and phase = 2" +
            " and object_type = '" +
            SCHEMA_OBJ_PRO_C + "'" +
            " and object_id = " + objectId);
    }//deleteProCGeneratePhaseLogs(int,int)

    /**
     * Deletes logs from the repository for the data migration phase.
     */
    public void deleteMigrationPhaseLogs(int nProjectId)
    {
        deleteLogs(nProjectId, "and phase = 2");
    }//deleteMigrationPhaseLogs

    /**
     * Deletes logs from the repository for the tables and user migration
     * substep.
     */
    public void deleteTablesAndUsersLogs(int nProjectId)
    {
        deleteLogs(nProjectId, "and phase = 2"
            + " and subphase = 1");
    }//deleteTablesAndUsersLogs

    /**
     * Deletes logs from the repository for the data move substep.
     */
    public void deleteDataMoveLogs(int nProjectId)
    {
        deleteLogs(nProjectId, "and phase = 2"
            + " and subphase = 2");
    }//deleteDataMoveLogs

    /**
     * Deletes logs from the repository for the schema object migration substep.
     */
    public void deleteSchemaObjectsLogs(int nProjectId, String sObjectType)
    {
        // The object type is quoted because it comes from the caller.
        deleteLogs(nProjectId, "and phase = 2"
            + " and subphase = 3"
            + " and OBJECT_TYPE = '"  + _quoteLiteral(sObjectType) + "'");
    }//deleteSchemaObjectsLogs

     /**
     * Deletes logs from the repository for post migration objects.
     */
    public void deletePostMigrationLogs()
    {
      // Build the delete statement
        String sql = "delete from MTG_LOG_TABLE" +
            " where phase = 2" +
            " and subphase = 5";

      Connection con=null;
        Statement stmt=null;

        try
        {
            con = m_dbAccess.getRepositoryConnection();
            stmt = con.createStatement();
            stmt.execute(sql);
            stmt.close();
            con.commit();
        } catch(MigrationSQLException ce) {
            System.out.println("EXCEPTION\t: deleteLogs." + ce.toString());
        } catch(SQLException se) {
            System.out.println("EXCEPTION\t: deleteLogs." + se.toString());
        } finally {
            try
            {
                if ( stmt != null )
                    stmt.close();
            }
            catch (SQLException e)
            {
            }
            m_dbAccess.releaseRepositoryConnection(con);
        }
    }//deletePostMigrationLogs

    /**
     * Deletes logs from the repository for a single table.
     */
    public void deleteSingleTableLogs(int nProjectId, int nTableId)
    {
        deleteLogs(nProjectId, "and PHASE = 2" +
            " and SUBPHASE = 2" +
            " and OBJECT_TYPE = '" + SCHEMA_OBJ_TABLE + "'" +
            " and OBJECT_ID = " + nTableId);
    }

   /**
    *   Returns the user preference message types to be shown in log.
    */
    private  String getMessageTypeSQLmodifier()
    {
        // The array index is the message type code: 0 info, 1 error, 2 warning, 3 summary, 4
        // debug.
        boolean [] messageType = MigrationServer.SERVER.getPreferenceService().getMessageTypeStates();

        String sSQLstr = " (";
        boolean bShowAll = true;
        boolean bShowNone = true;
        boolean bOrCondition = false;

        // prepare SQL string

        int inum = messageType.length;

        for ( int jj = 0; jj < inum; jj++ )
        {
           // For example, the states {true,false,true,false,false} give " ( MESSAGE_TYPE = 0 OR
           // MESSAGE_TYPE = 2 OR MESSAGE_TYPE = 5 ) ".
           if ( messageType[jj] == true  )
           {
                if ( bOrCondition )
                    sSQLstr = sSQLstr + " OR ";

                bOrCondition = true;
                bShowNone = false;
                sSQLstr = sSQLstr + " MESSAGE_TYPE = " + Integer.toString(jj);
            }
            // bShowAll stays true only when every state is true, and bShowNone only when every
            // state is false. Either one replaces the string built so far.
            bShowAll = (bShowAll && messageType[jj]);
        }

        // detailed info messages (type 5) are shown together with info messages
        if ( messageType[0] )
            sSQLstr = sSQLstr + " OR MESSAGE_TYPE = 5 ) ";
        else
            sSQLstr = sSQLstr + ") ";

        // 9999 is not a real message type: it matches everything or nothing
        if ( bShowAll )
            sSQLstr = " (MESSAGE_TYPE != 9999)";

        if ( bShowNone )
            sSQLstr = " (MESSAGE_TYPE = 9999)";

        return sSQLstr;
    }


   /**
    *   Returns the user preference message type to be shown
    *   @param messageType is the message type for current message
    */
    private boolean _isMessageTypeDisplayed(int messageType)
    {
        // Unknown message types are always shown.
        boolean bDisplayed = true;

        switch(messageType)
        {
            case 0 : // info
                bDisplayed = _bDisplayInfo;
                break;
            case 1 : // error
                bDisplayed = _bDisplayError;
                break;
            case 2 : // warning
                bDisplayed = _bDisplayWarning;
                break;
            case 3 : // summary
                bDisplayed = _bDisplaySummary;
                break;
            case 4 : // debug
                bDisplayed = _bDisplayDebug;
                break;
            // Detailed info has no flag of its own and follows the info flag.
            case 5 : // detailed info
                bDisplayed = _bDisplayInfo;
                break;
            default:
                break;
        }

        return bDisplayed;
    }

    /**
     * Returns the logs in the repository for use in filling the log window.
     * <P>nProjectId specifies the id of the project, 0 for the current project.</P>
     * <P>sOrderBy specifies what the field to order by is</P>
     * <P>Returns the log records converted for display</P>
     */
    public Hashtable getLogs(int nProjectId, String sOrderBy)
    {
        String sql = null;

        // Project 0 is resolved to the current project. If there is none, the query runs with
        // PROJECT_ID = 0.
        if (nProjectId == 0)
        {
            try
            {
                nProjectId = m_WorkbenchServer.getProjectService().getProjectId();
            }
            catch (MigrationBadIdException e)
            {
                System.out.println("EXCEPTION: LoggingImpl.getLogs(): " + e.toString());
                nProjectId = 0;
            }
        }

        try
        {
            // Build the SQL statement to get the logs
            sql = "select MESSAGE_TYPE, LOG_ID, TO_CHAR(LOG_DATE, " + m_dateFormat + ") LOG_DATE, " +
            "PROJECT_ID, PHASE, SUBPHASE, LOG_MESSAGE, OBJECT_TYPE, " +
            "OBJECT_ID, CONTEXT_DATA " +
            "from MTG_LOG_TABLE WHERE PROJECT_ID = " +
            nProjectId + " and " + this.getMessageTypeSQLmodifier();

           // sOrderBy is pasted into the SQL, so it is used only when it passes _isColumnList.
           // Otherwise the rows are ordered by LOG_ID.
           if (sOrderBy == null || !_isColumnList(sOrderBy))
               sql += "  ORDER BY LOG_ID ASC ";
           else
               sql += "  ORDER BY " + sOrderBy;

        }
        catch (Exception e)
        {
            System.out.println("EXCEPTION\t: " +  "getNextLogs(int, String)" +
            e.toString());
        }

        // Perform the query and return to user
        return LogDisplayUtility.convertToDisplayStrings(m_dbAccessUtility.query(sql));
    }//getLogs(int, String)

    /**
     * Get logs of this logId.
     * - used for viewing repository logs
     */
    private Hashtable getLogEntry(String logId)
    {
        // logId must be numeric after trimming. Otherwise parseInt throws NumberFormatException,
        // which logSelected catches.
        String sql = "select MESSAGE_TYPE,TO_CHAR(LOG_DATE, " + m_dateFormat + ") \"LOG_DATE\", " +
            "LOG_MESSAGE, CONTEXT_DATA, LOG_ID, PROJECT_ID, PHASE, SUBPHASE, OBJECT_TYPE, " +
            "OBJECT_ID from MTG_LOG_TABLE" +
            " where LOG_ID = " + Integer.parseInt(logId.trim());

        return m_dbAccessUtility.simpleQuery(sql);
    }

    /**
     * Returns true if the given ORDER BY text consists only of column names,
     * sort directions, commas and whitespace.
     */
    private static boolean _isColumnList(String s)
    {
        // This accepts only word characters, whitespace, commas, dots and double quotes. For
        // example, "PHASE, LOG_ID DESC" passes, while anything with parentheses, quotes or
        // semicolons is rejected.
        return s.matches("[\\w\\s,.\"]+");
    }

    /**
     * Doubles single quotes so the value can be placed in a SQL string literal.
     */
    private static String _quoteLiteral(String s)
    {
        // For example, O'Brien becomes O''Brien. A null value stays null.
        return (s == null) ? null : s.replace("'", "''");
    }

  /**
   * Returns the service name for the given db_type.
   */
    private String _getServiceName(int db_type)
    {
            Connection con = null;
            Statement stmt = null;
            ResultSet rs = null;

            String name = "";

            try
            {
                String sql = "select name from mtg_databases where db_type = " + db_type;

                con = m_dbAccess.getRepositoryConnection();

                stmt = con.createStatement();

                rs = stmt.executeQuery(sql);

                // If several rows match, the last one wins. If none match, the result is an empty
                // string.
                while(rs.next())
                {
                    name = rs.getString(1);
                }

                rs.close();

            } catch(SQLException e) {
                System.out.println("EXCEPTION\t: " + "_getServiceName()." +e.toString());
            } catch(MigrationSQLException e) {
                System.out.println("EXCEPTION\t: " + "_getServiceName()." +e.toString());
            } finally {
              try
              {
                  if ( stmt != null )
                      stmt.close();
              }
              catch (SQLException e)
              {
              }

              // release the connection
              m_dbAccess.releaseRepositoryConnection(con);

              // The return sits in finally, so an empty name is returned even after an exception.
              return name;
            }

    }//_getServiceName

    /**
     * On an Olite repository the statements are prepared again on every write, because _writeLog
     * ends by calling deinit(), which closes them and gives back the connection. On other
     * repositories they are prepared once and then reused for later writes.
     */
    private void _prepareStatements()
    {
        boolean bReleaseConnection = false;
        try
        {
            // Prepare the statements to write logs and to read back the log date
            if ( _writeLogStmt == null || _readLogdateStmt == null || _bRepositoryOLite )
            {
                _connection = m_dbAccess.getRepositoryConnection();
                bReleaseConnection = true;

                _writeLogStmt = _connection.prepareStatement(
                    "insert into MTG_LOG_TABLE" +
                    " values (?, sysdate, ?, ?,?, ?, ?, ?, ?, ?)");

                String readLogStmt = "select TO_CHAR(LOG_DATE, " + m_dateFormat + ")" +
                    " from MTG_LOG_TABLE where LOG_ID = ?";

                _readLogdateStmt = _connection.prepareStatement(readLogStmt);

                // check user preference
                if ( _bGetMessageTypes )
                {
                    _getMessageTypeToDisplay();
                    _bGetMessageTypes = false;
                }
            }
        } catch (SQLException se) {
            System.out.println("EXCEPTION: _prepareWriteLogStatement() :" +
            		se.getMessage());
        } catch (MigrationSQLException se) {
            System.out.println("EXCEPTION: _prepareWriteLogStatement() :" +
            		se.getMessage());
        }
        finally
        {
            // The connection is given back here only for non-Olite repositories. With Olite,
            // _connection stays open until deinit() runs from _writeLog's finally block.
            if ( !_bRepositoryOLite && bReleaseConnection )
              m_dbAccess.releaseRepositoryConnection(_connection);
        }

    }

    private void _getMessageTypeToDisplay()
    {
        boolean [] messageType = MigrationServer.SERVER.getPreferenceService().getMessageTypeStates();

        _bDisplayInfo   = messageType[0];
        _bDisplayError   = messageType[1];
        _bDisplayWarning  = messageType[2];
        _bDisplaySummary  = messageType[3];
        _bDisplayDebug   = messageType[4];
    }

    /**
     * This is the single path that every write*Log method takes. It is synchronized because it
     * shares the prepared statements and _connection with deinit().
     */
    private synchronized void _writeLog(
        int nProjectId,
        String sMessage,
        int     messageType,
        int     nPhase,
    int     nSubPhase,
        int     nObjectId,
        String  sObjectType,
        Object oAddInfo )
    {
        try
        {
            byte[] contextData = null;
            _prepareStatements();

            // If preparing failed, the entry is dropped without any error being logged.
            if ( _writeLogStmt == null || _readLogdateStmt == null)
              return;

            int logId = m_dbAccessUtility.getNextSequence(
                "MTG_LOG_SEQUENCE");

            // A project id of 0 means the current project. If none is open, the exception is
            // caught below and nothing is written.
            if ( nProjectId ==0 )
            {
                nProjectId = m_WorkbenchServer.getProjectService().getProjectId();
            }

            // trim sMessage if more than 511 characters
            if ( sMessage.length() > 511 )
            {
                sMessage = sMessage.substring(0, 510);
            }

            // replace single quotes with double quotes
            sMessage = sMessage.replace('\'', '"');

            // collapse the first ".." into a single "."
            if ( sMessage.indexOf("..") != -1 )
            {
                sMessage = sMessage.substring(0, sMessage.indexOf("..")) +
                 sMessage.substring(sMessage.indexOf("..")+1,
                sMessage.length());
            }

            _writeLogStmt.setInt(1,logId);
            _writeLogStmt.setInt(2, nProjectId);
            _writeLogStmt.setString(3, sMessage);
            _writeLogStmt.setInt(4,messageType);
            _writeLogStmt.setInt(5,nPhase);
            _writeLogStmt.setInt(6,nSubPhase);
            _writeLogStmt.setInt(7, nObjectId);
            _writeLogStmt.setString(8, sObjectType);

            // serialize object into blob in database
            if ( (contextData = DataUtilities.serialize(oAddInfo)) != null )
            {
                _writeLogStmt.setBytes(9, contextData);
            }
            else
              _writeLogStmt.setNull( 9, Types.LONGVARBINARY );

            int inum = _writeLogStmt.executeUpdate();

          if ( 1 == inum )
          {
                // Only the Olite path commits here. On other repositories the commit is left to
                // the connection's own settings.
                if ( _bRepositoryOLite )
                {
                    _connection.commit();
                }

                // Listeners are told only when at least one is registered and the user shows this
                // message type. Entries that are not shown are still written to the table.
                if (!m_logChanges.isEmpty() && _isMessageTypeDisplayed(messageType) )
                {
                    // read date from db
                    _readLogdateStmt.setInt(1,logId);

                    ResultSet rset =  _readLogdateStmt.executeQuery();

                    String sLogDate="";
                    // If the row cannot be read back, LOG_DATE is sent as an empty string, and
                    // m_logDate keeps its previous value.
                    if ( rset.next() )
                    {
                            sLogDate = rset.getString(1);
                          m_logDate = sLogDate;
                    }

                    Hashtable item = new Hashtable();
                    Integer hIlog = new Integer(logId);
                    Integer hIProjectId = new Integer(nProjectId);

                    item.put("LOG_ID",hIlog);
                    item.put("LOG_DATE",sLogDate);
                    item.put("PROJECT_ID",hIProjectId);
                    item.put("LOG_MESSAGE",sMessage);
                    item.put("MESSAGE_TYPE",new Integer(messageType));
                    // nPhase must be 0 to 3 to index PHASE_STRING. Any other value throws here,
                    // after the row has already been inserted, and no listener is notified.
                    item.put("PHASE",PHASE_STRING[nPhase]);
                    item.put("SUBPHASE",new Integer(nSubPhase));
                    item.put("OBJECT_ID",new Integer(nObjectId));
                    item.put("OBJECT_TYPE",sObjectType);
                    if ( contextData != null )
                    {
                        item.put("CONTEXT_DATA", contextData);
                    }

               // Each listener gets its own serialized copy of the same item table.
               for (Enumeration e = m_logChanges.elements();e.hasMoreElements();)
               {
                      LogChange lp = (LogChange) e.nextElement();
                      lp.logChange(DataUtilities.serialize(item));
                    }
                }
            }
            else
            {
              System.out.println("ERROR : writeLogString: failed to update log");
            }
        }
        catch(Exception e)
        {
        	System.out.println(
                "EXCEPTION : _writeLog " + e.toString());
        }
        finally
        {
        	// With Olite, closing the statements and the connection after each write means nothing
        	// stays open between calls.
        	if (_bRepositoryOLite)
            {
                deinit();
            }
        }
    }//_writeLog

   /**
    *   doViewLogLocal - view a log entry using a local log viewer
    *
    *   @param l is instance of log viewer class
    *   @param h is hashtable containing log entry values
    */
    private void doViewLogLocal(LogViewer l, Hashtable h)
    {
       try
       {
          // The keys and casts match the columns selected in getLogEntry.
          l.viewLogEntry((Integer)h.get("LOG_ID"),
             (Integer)h.get("PROJECT_ID"),
             (Integer)h.get("MESSAGE_TYPE"),
             (String)h.get("LOG_DATE"),
             (String)h.get("LOG_MESSAGE"),
             (Integer)h.get("PHASE"),
             (Integer)h.get("SUBPHASE"),
             (String)h.get("OBJECT_TYPE"),
             (Integer)h.get("OBJECT_ID"),
             h.get("CONTEXT_DATA"));
       }
       catch (Exception e)
       {
      System.out.println("EXCEPTION :" +
                  "doViewLogLocal " + e.toString());
       }
   }

    /**
     * Outputs the log corresponding to log entry to user interface. Called
     * from within the log window when a log is selected.
     */
    public void logSelected(String strLogId)
    {
   try
   {
            Hashtable resultSet = null;
            // A null result means the entry was not found, and then no viewer is called.
            if ((resultSet = getLogEntry(strLogId)) == null )
           return;

            String strUtilityName = MigrationUI.ACTIVE_PLUGIN;

            // CONTEXT_DATA is turned back into a Java object before the viewer sees it.
            m_dbAccessUtility.convertColumnToJavaObject("CONTEXT_DATA",
                resultSet);

      LogViewer l = (LogViewer)m_logViewersLocal.get(strUtilityName);

       // Only the viewer of the currently active plugin is shown the entry.
       if ( l != null )
        doViewLogLocal(l,resultSet);
   }
   catch (Exception e)
   {
      System.out.println("EXCEPTION :" +
      "logSelected " + e.toString());
   }
    }

    /**
     * Logs a message of the given message type.
     * <P>sMessage - String representing message for logging</P>
     * <P>messageType - The message type of the log</P>
     * <P>nPhase - The phase the log is associated with</P>
     * <P>nSubPhase - This subphase the log is associated with</P>
     * <P>sObjectType - The object type of this log. Can be an object type
     *              contained in Logging.java or be from dictionary</P>
     * <P>nObjectId - The id of the object in the database associated with
     *              this log</P>
     */
    public final void writeInfoLog( String sMessage,
                    int messageType,
                    int nPhase,
            int nSubPhase,
                    String sObjectType,
                    int nObjectId )
    {
     // messageType is passed through unchecked. Values 0 to 5 have display flags, and any other
     // value is always shown.
     _writeLog(0, sMessage, messageType, nPhase, nSubPhase,
                nObjectId, sObjectType, NO_CONTEXT_DATA);
    }

   /**
     * Logs a detailed info message.
     * <BR>Detailed messages are shown together with info messages.
     * <P>sMessage - String representing message for logging</P>
     * <P>nPhase - The phase the log is associated with</P>
     * <P>nSubPhase - This subphase the log is associated with</P>
     * <P>sObjectType - The object type of this log. Can be an object type
     *              contained in Logging.java or be from dictionary</P>
     * <P>nObjectId - The id of the object in the database associated with
     *              this log</P>
     */
    public final void writeDetailedInfoLog( String sMessage,
                                            int nPhase,
                                            int nSubPhase,
                                            String sObjectType,
                                            int nObjectId )
    {
     _writeLog(0, sMessage, 5, nPhase, nSubPhase,
                nObjectId, sObjectType, NO_CONTEXT_DATA);
    }

    /**
     * Logs an warning message.
     * <P>sMessage - String representing message for logging</P>
     * <P>nPhase - The phase the log is associated with</P>
     * <P>nSubPhase - This subphase the log is associated with</P>
     * <P>sObjectType - The object type of this log. Can be an object type
     *              contained in Logging.java or be from dictionary</P>
     * <P>nObjectId - The id of the object in the database associated with
     *              this log</P>
     */
    public final void writeWarningLog( String sMessage,
                                         int nPhase, int nSubPhase,
                                       String sObjectType, int nObjectId )
    {
        writeWarningLog( sMessage, nPhase, nSubPhase, sObjectType, nObjectId, NO_CONTEXT_DATA );
    }

    /**
     * Logs an warning message.
     * <P>sMessage - String representing message for logging</P>
     * <P>nPhase - The phase the log is associated with</P>
     * <P>nSubPhase - This subphase the log is associated with</P>
     * <P>sObjectType - The object type of this log. Can be an object type
     *              contained in Logging.java or be from dictionary</P>
     * <P>nObjectId - The id of the object in the database associated with
     *              this log</P>
     * <P>oContextData - Object containing context data for the message,
     *              or null if no context data is available for the entry</P>
     */
    public final void writeWarningLog( String sMessage,
                                        int nPhase, int nSubPhase,
                                       String sObjectType, int nObjectId,
                                       Object oContextData )
    {
      _writeLog(0, sMessage, 2, nPhase, nSubPhase,
                nObjectId, sObjectType, oContextData);
    }

   /**
     * Logs an error message.
     * <P>sMessage - String representing message for logging</P>
     * <P>nPhase - The phase the log is associated with</P>
     * <P>nSubPhase - This subphase the log is associated with</P>
     * <P>sObjectType - The object type of this log. Can be an object type
     *              contained in Logging.java or be from dictionary</P>
     * <P>nObjectId - The id of the object in the database associated with
     *              this log</P>
     */
    public final void writeErrorLog( String sMessage,
                                         int nPhase, int nSubPhase,
                                       String sObjectType, int nObjectId )
    {
        writeErrorLog( sMessage, nPhase, nSubPhase, sObjectType, nObjectId, NO_CONTEXT_DATA );
    }

    /**
     * Logs an error message.
     * <P>sMessage - String representing message for logging</P>
     * <P>nPhase - The phase the log is associated with</P>
     * <P>nSubPhase - This subphase the log is associated with</P>
     * <P>sObjectType - The object type of this log. Can be an object type
     *              contained in Logging.java or be from dictionary</P>
     * <P>nObjectId - The id of the object in the database associated with
     *              this log</P>
     * <P>oContextData - Object containing context data for the message,
     *              or null if no context data is available for the entry</P>
     */
    public final void writeErrorLog( String sMessage,
                                         int nPhase, int nSubPhase,
                                       String sObjectType, int nObjectId,
                                       Object oContextData )
    {
        _writeLog(0,sMessage, 1, nPhase, nSubPhase,
                nObjectId, sObjectType, oContextData);
    }

    /**
     * Special case for writing a parser error message. The parser message
     * is rebuilt with the source database and owner of the object before
     * it is logged.
     * <P>sMessage - String representing message for logging</P>
     * <P>nPhase - The phase the log is associated with</P>
     * <P>nSubPhase - This subphase the log is associated with</P>
     * <P>nType  - The type of the parser message (procedure, trigger, view)</P>
     * <P>nDatabase - The database element it is associated with</P>
     * <P>nObjectId - The id of the trigger procedure or view</P>
     * <P>oContextData - Object containing context data for the message,
     *              or null if no context data is available for the entry</P>
     */
    public final void writeParserErrorLog( String sMessage,
                                               int nPhase, int nSubPhase,
                                             int nType, int nDatabase,
                                             int nObjectId,
                                             Object oContextData )
    {
           String sWorkbenchMessage = "";
        String sType = "";

       try
       {
            // The parser message is expected to hold a "]" and then a "(". The object name starts
            // just after that "(", and the trailing text starts after the first "," that follows
            // it.
            int nIndex = sMessage.indexOf("]");

              nIndex = sMessage.indexOf("(", nIndex);
            nIndex++;

              int nIndex2 = nIndex;
              nIndex2 = sMessage.indexOf(",", nIndex2);
              nIndex2++;

              // get the workbench message
              sWorkbenchMessage = _ReconstructParserMessage(sMessage,1,
                                                            nIndex2,nIndex,
                                                            nObjectId,
                                                            nDatabase);

              sType = _getParserObjectType(nType);
       }
       catch( Exception e )
       {
          System.out.println(e.toString());
       }

        _writeLog(0,sWorkbenchMessage, 1, nPhase, nSubPhase,
                nObjectId, sType, oContextData);
    }

    /**
     * Special case for writing a parser warning message. The parser message
     * is rebuilt with the source database and owner of the object before
     * it is logged.
     * <P>sMessage - String representing message for logging</P>
     * <P>nPhase - The phase the log is associated with</P>
     * <P>nSubPhase - This subphase the log is associated with</P>
     * <P>nType  - The type of the parser message (procedure, trigger, view)</P>
     * <P>nDatabase - The database element it is associated with</P>
     * <P>nObjectId - The id of the trigger procedure or view</P>
     * <P>oContextData - Object containing context data for the message,
     *              or null if no context data is available for the entry</P>
     */
    public final void writeParserWarningLog( String sMessage,
                                               int nPhase, int nSubPhase,
                                             int nType, int nDatabase,
                                             int nObjectId,
                                             Object oContextData )
    {
           int nIndex = 0;
        int nIndex2 = 0;
        String sType = "";
        String sWorkbenchMessage = "";

       try
       {
          // sParser is the text between the first "[" and the "(" that opens the object name.
          int nBracketIndex = sMessage.indexOf("]");

            nIndex = sMessage.indexOf("(", nBracketIndex);
          nIndex++;

             nIndex2 = sMessage.indexOf("[", nBracketIndex);
             nIndex2++;

             String sParser = sMessage.substring(nIndex2,nIndex-1);

          int nParserIndex = 0;

             nParserIndex = sParser.indexOf("Parsing");

             // if parsing was not found don't go following the message format
             if ( nParserIndex == -1 )
              nIndex2 = sMessage.indexOf(sParser);
          else
          {
              nIndex2 = sMessage.indexOf("]", nIndex);
              nIndex2++;
          }

          // get the workbench message
          sWorkbenchMessage = _ReconstructParserMessage(sMessage,2,
                                                          nIndex2,nIndex,
                                                          nObjectId,
                                                          nDatabase );

             sType = _getParserObjectType (nType);
       }
       catch( Exception e )
       {
          System.out.println(e.toString());
       }

        _writeLog(0,sWorkbenchMessage, 2, nPhase, nSubPhase,
                nObjectId, sType, oContextData);
    }

    /**
     * Logs a debug message.
     * <P>sMessage - String representing message for logging</P>
     * <P>nPhase - The phase the log is associated with</P>
     * <P>nSubPhase - This subphase the log is associated with</P>
     * <P>sObjectType - The object type of this log. Can be an object type
     *              contained in Logging.java or be from dictionary</P>
     * <P>nObjectId - The id of the object in the database associated with
     *              this log</P>
     */
    public final void writeDebugLog( String sMessage,
                                         int nPhase, int nSubPhase,
                                       String sObjectType, int nObjectId )
    {
        writeDebugLog( sMessage, nPhase, nSubPhase, sObjectType, nObjectId, NO_CONTEXT_DATA );
    }

    /**
     * Logs a debug message.
     * <P>sMessage - String representing message for logging</P>
     * <P>nPhase - The phase the log is associated with</P>
     * <P>nSubPhase - This subphase the log is associated with</P>
     * <P>sObjectType - The object type of this log. Can be an object type
     *              contained in Logging.java or be from dictionary</P>
     * <P>nObjectId - The id of the object in the database associated with
     *              this log</P>
     * <P>oContextData - Object containing context data for the message,
     *              or null if no context data is available for the entry</P>
     */
    public final void writeDebugLog( String sMessage,
                                         int nPhase, int nSubPhase,
                                       String sObjectType, int nObjectId,
                                       Object oContextData )
    {
        _writeLog(0,sMessage, 4, nPhase, nSubPhase,
                nObjectId, sObjectType, oContextData);
    }

    /**
     * Logs a summary message.
     * <P>sMessage - String representing message for logging</P>
     * <P>nPhase - The phase the log is associated with</P>
     * <P>nSubPhase - This subphase the log is associated with</P>
     * <P>sObjectType - The object type of this log. Can be an object type
     *              contained in Logging.java or be from dictionary</P>
     * <P>nObjectId - The id of the object in the database associated with
     *              this log</P>
     */
    public final void writeSummaryLog( String sMessage,
                                         int nPhase, int nSubPhase,
                                       String sObjectType, int nObjectId )
    {
        writeSummaryLog( sMessage, nPhase, nSubPhase, sObjectType, nObjectId, NO_CONTEXT_DATA );
    }

    /**
     * Logs a summary message.
     * <P>sMessage - String representing message for logging</P>
     * <P>nPhase - The phase the log is associated with</P>
     * <P>nSubPhase - This subphase the log is associated with</P>
     * <P>sObjectType - The object type of this log. Can be an object type
     *              contained in Logging.java or be from dictionary</P>
     * <P>nObjectId - The id of the object in the database associated with
     *              this log</P>
     * <P>oContextData - Object containing context data for the message,
     *              or null if no context data is available for the entry</P>
     */
    public final void writeSummaryLog( String sMessage,
                                         int nPhase, int nSubPhase,
                                       String sObjectType, int nObjectId,
                                       Object oContextData )
    {
        _writeLog(0,sMessage, 3, nPhase, nSubPhase,
                nObjectId, sObjectType, oContextData);
    }

    /**
     * Saves the current repository timestamp as the start date of the
     * summary statistics.
     */
    public void startSummaryStatistics()
    {
      Statement stmt = null;
      Connection con = null;

        try
        {

            con = m_dbAccess.getRepositoryConnection();

            String sql = "select SYSDATE from DUAL";
            stmt = con.createStatement();
            ResultSet rset =  stmt.executeQuery(sql);

            // Only the first 19 characters of the date string are kept. This drops anything past
            // the seconds, such as a fractional part.
            if(rset.next()){
          _summaryStartDate = rset.getString(1);
          _summaryStartDate = _summaryStartDate.substring(0, 19);
            }

        }//try
        catch(SQLException e)
        {
            System.out.println("EXCEPTION : " + "startSummaryStatistics() "+ e.toString());
        }
        catch(MigrationSQLException e)
        {
            System.out.println("EXCEPTION : " + "startSummaryStatistics() "+ e.toString());
        }
        finally
        {
          try
          {
              if ( stmt != null )
                  stmt.close();
          }
          catch (SQLException e)
          {
          }

          // release the connection
          m_dbAccess.releaseRepositoryConnection(con);
        }
    }//startSummaryStatistics

    /**
     * Generates summary statistics SummaryStatistics for capture phase.
     */
    public SummaryStatistics getSummaryStatisticsForCapturePhase()
    {
        return _getSummaryStatistics("and phase = 0" +
            " and object_type != '" + SCHEMA_OBJ_PRO_C + "'");
    }//getSummaryStatisticsForCapturePhase

    /**
     * Generates summary statistics SummaryStatistics for mapping phase.
     */
    public SummaryStatistics getSummaryStatisticsForMappingPhase()
    {
        return _getSummaryStatistics("and phase = 1" +
            " and object_type != '" + SCHEMA_OBJ_PRO_C + "'");
    }//getSummaryStatisticsForMappingPhase

    /**
     * Generates summary statistics SummaryStatistics for capture plus mapping phase.
     */
    public SummaryStatistics getSummaryStatisticsForCaptureAndMapPhase()
    {
        return _getSummaryStatistics("and (phase = 0 or phase = 1) and " +
            "object_type != '" + SCHEMA_OBJ_PRO_C + "'");
    }//getSummaryStatisticsForCaptureAndMapPhase

    /**
     * Generates summary statistics for the migration phase.  Depending on the
     * parameters, the logs for different subphases are used.
     * @param         bTablesAndUsers True if tables and users have been migrated
     * @param         bDataMove True if data has been migrated.
     * @param         vectObjectTypes Vector containing a list of object types
     * that have been selected for migration.
     */
    public SummaryStatistics getSummaryStatisticsForMigratePhase(boolean bTablesAndUsers,
        boolean bDataMove, Vector vectObjectTypes)
    {
        Vector vectTemp = new Vector();
        String objectTypeString = "";
        String subPhaseString = "";
        int i = 0;

        // Subphase codes used here are 3 for schema objects (only when object types were given), 1
        // for tables and users, and 2 for data move.
        if (vectObjectTypes.size() > 0)
        {
            vectTemp.addElement(new Integer(3).toString());
        }

        if (bTablesAndUsers == true)
        {
            vectTemp.addElement(new Integer(1).toString());

            vectObjectTypes.addElement("TSP");
            vectObjectTypes.addElement("USR");
            vectObjectTypes.addElement("TBL");
        }
        if (bDataMove == true)
        {
            vectTemp.addElement(new Integer(2).toString());

            // "TBL" is added only once, even when both flags are set.
            if (bTablesAndUsers == false)
            {
                vectObjectTypes.addElement("TBL");
            }
        }
        // For example, tables and users with no other object types gives " and ( subphase= '1') "
        // and " and ( object_type= 'TSP' or object_type = 'USR' or object_type = 'TBL') ".
        if (vectObjectTypes.size() > 0)
        {
            objectTypeString = _buildSQLString(vectObjectTypes, "object_type");
        }
        subPhaseString = _buildSQLString(vectTemp, "subphase");
        return _getSummaryStatistics(" and phase = 2" +
          subPhaseString +
          objectTypeString +
          " and object_type != 'PROC_C'");
    }//getSummaryStatisticsForMigratePhase

    /**
     * Generates summary statistics for an object table.
     * @param         nId The object id.
     */
    public SummaryStatistics getSummaryStatisticsForMigrateSingleTable(int nId)
    {
        return _getSummaryStatistics("and phase = 2" +
            " and subphase = 2" +
            " and object_type = '" + SCHEMA_OBJ_TABLE + "'" +
            " and object_id = " + nId);
    }//getSummaryStatisticsForMigrateSingleTable

    /**
     * Generates summary statistics for the post migration subphase.
     */
    public SummaryStatistics getSummaryStatisticsForPostMigration()
    {
        String sWHERE = null;
        sWHERE = "and phase = 2" +
            " and subphase = 5";
        return _getSummaryStatistics(sWHERE);
    }//getSummaryStatisticsForPostMigration

    /**
     * Generates summary statistics for Pro*C capture phase.
     */
    public SummaryStatistics getSummaryStatisticsForProC_Capture()
    {
        String sWHERE = null;
        sWHERE = "and phase = 0" +
            " and object_type = '" + SCHEMA_OBJ_PRO_C + "'";
        return _getSummaryStatistics(sWHERE);
    }//getSummaryStatisticsForProC_Capture

    /**
     * Generates summary statistics for Pro*C conversion phase.
     */
    public SummaryStatistics getSummaryStatisticsForProC_Conversion()
    {
        String sWHERE = null;
        sWHERE = "and phase = 1" +
            " and object_type = '" + SCHEMA_OBJ_PRO_C + "'";
        return _getSummaryStatistics(sWHERE);
    }//getSummaryStatisticsForProC_Conversion

    /**
     * Generates summary statistics for Pro*C capture plus conversion phase.
     */
    public SummaryStatistics getSummaryStatisticsForProC_CaptureAndConversion()
    {
        String sWHERE = null;
        sWHERE = "and (phase = 0 or phase = 1) and " +
            "object_type = '" + SCHEMA_OBJ_PRO_C + "'";
        return _getSummaryStatistics(sWHERE);
    }//getSummaryStatisticsForProC_CaptureAndConversion

    /**
     * Generates summary statistics for Pro*C generation phase.
     */
    public SummaryStatistics getSummaryStatisticsForProC_Generation()
    {
        String sWHERE = null;
        sWHERE = "and phase = 2" +
            " and object_type = '" + SCHEMA_OBJ_PRO_C + "'";
        return _getSummaryStatistics(sWHERE);
    }//getSummaryStatisticsForProC_Generation

    /**
     * Helper method for all the forms of summary statistics generation.
     * @param         String The WHERE clause to help restrict the returned
     * statistics.
     */
    private SummaryStatistics _getSummaryStatistics(String sWHERE)
    {
        SummaryStatistics stats = null;
      Statement stmt = null;
      Connection con = null;
      int nError = 0, nWarning = 0;
      int projectId = 0;

      // If no project is open, the counts are taken with project_id = 0.
      try
      {
            projectId = m_WorkbenchServer.getProjectService().getProjectId();
      }
      catch (MigrationBadIdException e)
      {
          System.out.println("EXCEPTION: LoggingImpl.getSummaryStatistics(): " + e.toString());
      }

        try
        {
         con = m_dbAccess.getRepositoryConnection();

         ResultSet rset;
         // Errors (type 1) and warnings (type 2) are counted with two queries on the same
         // statement.
         String sql
            = "select count(*) from mtg_log_table where "
            + "message_type = 1"
            + " and project_id = " + projectId
            + " " + sWHERE;

         stmt = con.createStatement();
         rset = stmt.executeQuery(sql);
         if (rset.next())
         {
            nError = rset.getInt(1);
         }
         rset.close();

                sql = "select count(*) from mtg_log_table where "
            + "message_type = 2"
            + " and project_id = " + projectId + " " + sWHERE;

            rset = stmt.executeQuery(sql);

            if (rset.next())
            {
                nWarning = rset.getInt(1);
            }

            rset.close();
         stmt.close();
            m_dbAccess.releaseRepositoryConnection( con );

            // stats is created only when both counts succeed. After any SQL failure, the method
            // returns null.
            stats = new SummaryStatistics(nError, nWarning);

        }//try
        catch(SQLException se)
        {
            System.out.println("EXCEPTION : " + "getSummary() " + se.toString());

         try
         {
             if ( stmt != null )
                 stmt.close();
         }
         catch (SQLException e)
         {
         }
         m_dbAccess.releaseRepositoryConnection( con);
        }
        catch(MigrationSQLException e)
        {
            System.out.println("EXCEPTION : " + "getSummary() " + e.toString());
         try
         {
             if ( stmt != null )
                 stmt.close();
         }
         catch (SQLException e1)
         {
         }
         m_dbAccess.releaseRepositoryConnection( con);
        }

        return stats;
    }//_getSummaryStatistics

    /**
     * Helper method to reconstruct a message thrown by the parser
     * with Workbench object names.
     * @param         sMessage The message thrown by the parser.
     * @param         nType The message type of the log (1 error, 2 warning)
     * @param         nIndex1 The begin index of the trailing part of the
     * parser message
     * @param         nIndex2 The begin index of the object name in the parser message
     */
    private String _ReconstructParserMessage(String sMessage,
                                             int nType,
                                             int nIndex1,
                                             int nIndex2,
                                             int nObjectId,
                                             int nDatabase)
    {
        // Represents the original object name
        String originalName = sMessage.substring(nIndex2, sMessage.indexOf(")",nIndex2));

        //--------------------------------------------------------------------------------
        // Reconstruct the message with the original object name
            String sWorkbenchMessage = "";

        OracleModelImpl omService = MigrationServer.SERVER.getOracleModelService();

        // Build the fully qualified object name
        String sCompleteName =  omService.getSrcDatabaseName(nDatabase) +
           "." +
           omService.getSrcDatabaseOwner() +
           "." +
           originalName;

        // Get the parts of the message in the parser format
        String sPart1 = sMessage.substring(1, sMessage.indexOf("]"));
        sPart1 = sPart1 + ": ";

        String sPart2 = "; " + sMessage.substring(nIndex1).trim();

        // Replace the number on an SPCONV error message to a string
        if ( sPart1.startsWith(s_res.getString(LoggingResConsts.SPCONV)) )
        {
            String sLineNumber = sPart1.substring(sPart1.indexOf("(") + 1,
                                                  sPart1.indexOf(")"));

            if ( nType == 1)
               sPart1 = s_res.getString(LoggingResConsts.ERROR_OCCURED_ON_LINE) +
            sLineNumber + ": ";
          else
               sPart1 = s_res.getString(LoggingResConsts.WARNING_OCCURED_ON_LINE) +
            sLineNumber + ": ";
        }

        // Build the message
        sWorkbenchMessage = sPart1 + sCompleteName.trim() + sPart2;

        return sWorkbenchMessage;
    }//_ReconstructParserMessage

    /**
     * Returns the object type according to an integer.
     * @param nType Integer representing the object type
     */
    private String _getParserObjectType(int nType)
    {
        String sType = "";

        // Type 2 maps to trigger and 3 to view. Every other value, including unknown ones, maps to
        // procedure.
        switch(nType)
        {
           case 2:
              sType = SCHEMA_OBJ_TRIGGER;
              break;
           case 3:
              sType = SCHEMA_OBJ_VIEW;
              break;
            default:
              sType = SCHEMA_OBJ_PROCEDURE;
              break;
        }

        return sType;
    }//_getParserObjectType

    /**
     * Creates the " and ( COLUMN = VALUE1 or COLUMN = VALUE2 (etc.)) " clause
     *  used by SQL commands.
     * <P>vectValue - A vector containing values to be used in the WHERE clause
     * @param sColumn - The column being tested
     */
    private String _buildSQLString(Vector vectValue, String sColumn)
    {
        Enumeration enumFrom;
        String strCompareString = "";
        boolean bFirst = false;

        // For example, ["1","2"] with "subphase" gives " and ( subphase= '1' or subphase = '2') ".
        // Values are quoted, so they are compared as strings.
        for (enumFrom = vectValue.elements(); enumFrom.hasMoreElements();)
        {
            // Each element must be a String, or the cast throws ClassCastException.
            String sValue = _quoteLiteral((String)enumFrom.nextElement());

            if (bFirst == false)
            {
                strCompareString =
                " and ( "
                + (sColumn + "= " + "'" + sValue + "'");

                bFirst = true;
            }
            else
            {
                strCompareString =
                strCompareString
                        + " or "
                        + (sColumn + " = " + "'" + sValue + "'");
            }
        }//for
        return strCompareString + ") ";
    }//_buildSQLString
}
