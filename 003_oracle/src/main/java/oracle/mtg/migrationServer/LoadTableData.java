/*
 * Copies every row of one table from a source connection into a destination connection, in one of
 * two modes chosen by the constructor, and is meant to run on its own thread. In schema mode run()
 * drops a table sequence, builds a positional INSERT from column types cached from the repository,
 * binds each source value by type, inserts with driver batching and periodic commits, records the
 * numbers of failed rows, recreates the sequence, then fills LOB columns in a second pass over a
 * FOR UPDATE cursor. In source-model mode the destination is the repository connection itself, the
 * INSERT names its columns and adds a leading DB_ID value, and column types come from source
 * metadata. Both modes fill LOBs through the static fillBlob and fillClob helpers. run() always
 * releases the connections and sets the finished flag that isFinished() blocks on.
 */
package oracle.mtg.migrationServer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.lite.poljdbc.OracleResultSet;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.plugin.ui.CommandProgress;
import oracle.mtg.plugin.ui.Migrate;
import oracle.sql.BLOB;
import oracle.sql.CLOB;

/**
 * This class instrumented to load both data for schema migration
 * and schema data of a data source for source model migration
 */
public class LoadTableData implements Runnable, ResConsts
{
  /**
   * Bundle for log and progress text; the keys are the constants inherited from ResConsts.
   */
  static ResourceBundle res =
  ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  /**
   * UI bundle, read only for the closing progress message of the schema load.
   */
  static ResourceBundle UI_res =
  ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");

  /**
   * This field and the service, access and connection fields below are set in run(), not in a
   * constructor, so any method called before run() sees them as null.
   */
  private LoggingImpl          _logService;

  private Generator            _genService;

  private DatabaseAccess       _dbAccess;

  private Migrate           _cap;

  /**
   * Repository connection; in source-model mode the same object is also used as the destination.
   */
  private Connection           _repConnection;

  private Connection           _sourceConnection;

  /**
   * In source-model mode this is the same object as _repConnection, which is why both release
   * methods compare the two before releasing the destination.
   */
  private Connection           _destConnection;

  /**
   * Passed as both owner arguments of the sequence drop and create calls.
   */
  private String               _tableOwner;

  /**
   * Used verbatim in SELECT text, so it may hold a double-quoted form made by
   * _ensureCompliantTableName.
   */
  private String               _sourceTableName;

  /**
   * Used verbatim in INSERT and SELECT text, and compared against fixed table names to choose
   * source-model queries and sort orders.
   */
  private String               _destTableName;

  /**
   * Repository object id; it keys the column-type lookup and is attached to log entries. The
   * source-model constructor leaves it at 0.
   */
  private int                  _oracleModelTableId;

  /* db id for source model data load */
  private int                  _subDatabaseId;

  /**
   * Set only by the four-argument constructor; run() branches on it.
   */
  private boolean          _bLoadSourceModel = false;

  /**
   * Set in run()'s finally block; isFinished() waits until it is true.
   */
  private boolean              _bFinished = false;

  /**
   * Handed to the plugin when the source connection is requested; null for source-model loads.
   */
  private String               _connectionContext;

  private static int TWO_GB = Integer.MAX_VALUE;

  /* buffer size in bytes for unicode column data */
  private static int UNICODEBUFSIZE = 8000;

  /**
   * Both flags are overwritten in run() from DatabaseAccess. _repLiteModel picks the driver
   * classes for the source-model path, _destLiteModel those for the schema path.
   */
  private boolean _repLiteModel= true;  //repository model 
  private boolean _destLiteModel= false;  //destination model 

  /**
   * Constructor
   * @param cap The migration plugin
   * @param tableOwner The table owner
   * @param sourceTableName The source table name
   * @param destTableName The destination table name
   * @param oracleModelTableId The table id in the repository
   * @param connectionContext The connection context name.
   */
  public LoadTableData(Migrate cap,
                       String tableOwner,
                       String sourceTableName,
                       String destTableName,
                       int oracleModelTableId,
                       String connectionContext)
  {
    // Only stores arguments; connections and services are fetched later in run(), so building the
    // object does no database work.
    _cap                = cap;
    _tableOwner         = tableOwner;
    _destTableName      = destTableName;
    _oracleModelTableId = oracleModelTableId;
    _connectionContext  = connectionContext;
    _sourceTableName    = sourceTableName;

    // Runs after _sourceTableName is assigned and may replace it with a quoted form, for the
    // plugin named in the check only.
    if(MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS"))
      _ensureCompliantTableName(sourceTableName);
  }

  /**
   * Constructor to be used for source model migration.
   * Loads data from the source connection.
   */
  public LoadTableData(Migrate cap,
                       String sourceTableName,
                       String destTableName,
                       int subDbId)
  {
    // Leaves _tableOwner and _connectionContext null and _oracleModelTableId 0, so run() requests
    // the source connection with a null context and logs errors under id 0.
    _cap                = cap;
    _destTableName      = destTableName;
    _subDatabaseId      = subDbId;
    _bLoadSourceModel   = true;
    _sourceTableName    = sourceTableName;
    
    if(MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("MSACCESS"))
      _ensureCompliantTableName(sourceTableName);

  }

  /**
   * Waits for the data load thread to finish
   */
  public synchronized void isFinished() throws SQLException
  {
    // Loops instead of waiting once so it returns only when the flag is really set; interrupts are
    // swallowed, so the call blocks until run() reaches its finally block. It must be called on
    // the same object the thread runs, because that object's notifyAll wakes it.
    while(!_bFinished)
    {
      try{ wait(); }
      catch(InterruptedException ie)
      {
      }
    }
  }

  /**
   * Overriding Runnable method - loads the table data.
   */
  public void run()
  {
    // Order matters: services and connections first, then the load, then a repository commit, and
    // finally the release in the finally block.
    try
    {
      _logService  = MigrationServer.SERVER.getLoggingService();

      _dbAccess = MigrationServer.DATABASE_ACCESS;

      // Get the default repository connection
      _repConnection = _dbAccess.getRepositoryConnection();
      // Read before branching because both modes choose driver-specific statement and LOB classes
      // from these flags.
      _repLiteModel= _dbAccess.isRepositoryOLite();
      _destLiteModel= _dbAccess.isDestinationOLite();

      // Get the Generation service
      _genService = MigrationServer.SERVER.getGenerationService();

      // Get the source connection
      _sourceConnection = _cap.getSourceConnection(
                  MigrationApp.APP, _connectionContext);

      // In source-model mode rows go into repository tables, so the destination is the repository
      // connection; otherwise a separate destination connection is fetched and the sequence is
      // dropped before loading.
      if(_bLoadSourceModel)
      {
        // Sharing the object makes _releaseConnections skip the destination release, so the
        // connection is not released twice.
        _destConnection = _repConnection; // Same as details of rep.connection
        _loadSourceModelData();
      }
      else
      {
        // Get the Destination connection
        _destConnection = _dbAccess.getDestinationConnection();

        // Drop the table sequence before loading
        _genService.dropTableSequence(_repConnection,
                                      _destConnection,
                                      _tableOwner,
                                      _oracleModelTableId,
                                      _sourceTableName,
                                      _tableOwner);

        // Load the table data
        _migrateTableData(_oracleModelTableId);

        // Recreated after the rows are in place; note that the drop call passes the source table
        // name while this call passes the destination name.
        _genService.createTableSequence(_repConnection,
                                        _destConnection,
                                        _tableOwner,
                                        _oracleModelTableId,
                                        _destTableName,
                                        _tableOwner);
      }

      // In source-model mode this commit also covers the destination, since it is the same
      // connection.
      _repConnection.commit();
    }
    catch(SQLException sqle)
    {
      // Only SQLException and MigrationSQLException are logged here; any other exception, such as
      // a NumberFormatException from a preference value, leaves run() after the finally block has
      // run.
      _logService.writeErrorLog(
              res.getString(FAILED_TO_MIGRATE_DATA_FOR) +
              this.getDestinationTableName() + "; " + sqle.getMessage(),
              2,
              2,
              Logging.SCHEMA_OBJ_TABLE,
              _oracleModelTableId);
    }
    catch(MigrationSQLException me)
    {
      _logService.writeErrorLog(
              res.getString(FAILED_TO_MIGRATE_DATA_FOR) +
              this.getDestinationTableName() + "; " + me.getMessage(),
              2,
              2,
              Logging.SCHEMA_OBJ_TABLE,
              _oracleModelTableId);
    }
    finally
    {
      // Release and notification happen whether the load succeeded or failed. The flag is set
      // before notifyAll so a waiter that wakes sees it true.
      _releaseConnections();
      _bFinished = true;

      synchronized (this)
      {
        notifyAll();
      }
    }
  }

  /**
   * Gets the destination table name
   * @return The destination table name
   */
  public String getDestinationTableName()
  {
    return _destTableName;
  }

  /**
   * Gets the source connection
   * @return The source connection
   */
  public Connection getSourceConnection()
  {
    // This getter and the destination and repository getters return null before run() fetches the
    // connections and again after _releaseConnections clears them.
    return _sourceConnection;
  }

  /**
   * Gets the destination connection
   * @return The destination connection
   */
  public Connection getDestinationConnection()
  {
    return _destConnection;
  }

  /**
   * Gets the repository connection
   * @return The repository connection
   */
  public Connection getRepositoryConnection()
  {
    return _repConnection;
  }

  /**
   * Finalize the alloted resources
   */
  public void finalize()
  {
    // Mirrors _releaseConnections; since run()'s finally block nulls the fields, this releases
    // only connections that are still set at collection time.
    if(_repConnection != null)
      _dbAccess.releaseRepositoryConnection(_repConnection);

    if((_destConnection != null) && (_destConnection != _repConnection))
      _dbAccess.releaseDestinationConnection(_destConnection);

    if(_sourceConnection != null)
      _cap.releaseSourceConnection(MigrationApp.APP, _sourceConnection);
  }
  
  private void _ensureCompliantTableName(String tableName)
  {
    // Starts from the raw name and quotes the whole name as soon as any character is neither a
    // letter nor a digit. For example, "Order Details" becomes "\"Order Details\"" because of the
    // space, "Orders2" stays as it is, an underscore also causes quoting, and an empty name is
    // left unquoted.
    _sourceTableName    = tableName;
    
    for(int i=0;i<tableName.length();i++)
    {
      char temp = tableName.charAt(i);
      if(!Character.isLetter(temp) && !Character.isDigit(temp))
      {
        _sourceTableName = "\"" + tableName + "\"";
        break;
      }
    }
  }

  /**
   * migrates the table data.
   * @param oracleModelTableId The table id in the repository
   * @exception SQLException Thrown on sql error
   */
  private void _migrateTableData(int oracleModelTableId) throws SQLException
  {
    // Holds 1-based source row numbers whose insert failed; migrateLobColumns reads it to keep its
    // source and destination cursors aligned.
    Vector failedRows    = new Vector();
    // Used as booleans: 1 means at least one column got an EMPTY_BLOB() or EMPTY_CLOB() literal,
    // or a TO_DATE conversion.
    int lobColumnFound = 0;
    int dateColFound   = 0;

    String destSelectStmt = "";
    // The statement grows one value expression per column in the loop below; destSelectStmt is the
    // working copy before the separator is added.
    String destInsertStmt = "INSERT INTO " + _destTableName + " VALUES (" ;
    Statement sourceStmt     = null;
    CommandProgress cmdProg = null;
    PreparedStatement destPs = null;
    // Counts successful execute calls, while rowNum inside the fetch loop counts every source row,
    // failed ones included.
    int rowCount=0;
    PreferenceServiceImpl preferenceService = null;

    _logService.writeSummaryLog(res.getString(MIGRATING_TABLE_DATA_FOR) + 
              _destTableName,
              2,
              2,
              Logging.SCHEMA_OBJ_TABLE,
              oracleModelTableId);

    
    int columnCount =0;
 
    // With no UI instance, cmdProg stays null and every progress message is skipped.
    UIIntegration appInstance = MigrationApp.getAppInstance();

    if(appInstance != null)
      cmdProg = appInstance.getCommandProgress();
 
    try
    {
      sourceStmt = _sourceConnection.createStatement();

      // retrieve all rows from the source table
      ResultSet sourceCurs     = sourceStmt.executeQuery("SELECT * FROM " + 
                                                         _sourceTableName);

      // Source metadata supplies the column count and nullability; the value types come from the
      // repository instead.
      ResultSetMetaData sourceColInfo = sourceCurs.getMetaData();

      // The repository list is indexed with this count, so it must have at least columnCount
      // entries in source column order, or elementAt throws.
      columnCount             = sourceColInfo.getColumnCount();

      // data type of each column in the target table, retrieved from repository
      Vector tableColumnTypes = _lookUpOracleType(_repConnection,
                                                  _destTableName,
                                                  oracleModelTableId);

      
      // Builds one value expression per column. For example, types 5, 2 and 7 on table T give
      // INSERT INTO T VALUES (?,EMPTY_BLOB(),TO_DATE(SUBSTR(?,1,19),'YYYY-MM-DD HH24:MI:SS')) with
      // only two parameters.
      for (int i=0; i<columnCount; i++)
      {
        TypeInfo colType = (TypeInfo)tableColumnTypes.elementAt(i);
        int oraDatatype  = colType.getOracleDataType();
        String srcType = colType.getSourceType();

        if(oraDatatype == 2)
        {
          // Type 2, and types 3 and 4 below, get a literal instead of a parameter; their data is
          // written later by migrateLobColumns through the empty LOB this creates.
          destSelectStmt = destInsertStmt + "EMPTY_BLOB()" ;
          lobColumnFound = 1;
        }
        else if((oraDatatype == 3) || (oraDatatype == 4))
        {
          destSelectStmt = destInsertStmt + "EMPTY_CLOB()" ;
          lobColumnFound = 1;
        }
        else if(oraDatatype == 7)
        {
          // The date mask depends on the active plugin, the destination kind and the source type
          // name; SUBSTR(?,1,19) keeps only the first 19 characters, enough for the YYYY-MM-DD
          // HH24:MI:SS mask.
          if(MigrationUI.ACTIVE_PLUGIN.equalsIgnoreCase("SQLANYWHERE"))
          {
            if(_destLiteModel)
            {
              if (srcType.equalsIgnoreCase("time"))
                destSelectStmt = destInsertStmt + "TO_DATE(?,'HH24:MI:SS')";
              else if(srcType.equalsIgnoreCase("timestamp"))
                destSelectStmt = destInsertStmt + "TO_DATE(SUBSTR(?,1,19),'YYYY-MM-DD HH24:MI:SS')";
              else
                destSelectStmt = destInsertStmt + "TO_DATE(?,'YYYY-MM-DD')";
            }
            else
            {
              if (srcType.equalsIgnoreCase("time"))
                destSelectStmt = destInsertStmt + "TO_DATE(?,'HH24:MI:SS')";
              else
                destSelectStmt = destInsertStmt + "TO_DATE(SUBSTR(?,1,19),'YYYY-MM-DD HH24:MI:SS')";
            }
          }
          else
          destSelectStmt = destInsertStmt + "TO_DATE(SUBSTR(?,1,19),'YYYY-MM-DD HH24:MI:SS')";
          dateColFound = 1;
        }
        else if((oraDatatype == 15))
        {
          destSelectStmt = destInsertStmt + "TO_TIMESTAMP(?,'YYYY-MM-DD HH24:MI:SS.FF')";
          dateColFound = 0;
        }
        else
        {
          destSelectStmt = destInsertStmt + "?";
        }

        // The last column closes the parenthesis; every other column is followed by a comma.
        if(i == (columnCount - 1))
          destInsertStmt = destSelectStmt + ")";
        else
          destInsertStmt = destSelectStmt + ",";
      }

      // Logged once per table, not once per date column.
      if(dateColFound == 1)
      {
        _logService.writeWarningLog(
                res.getString(CREATED_TABLE) + _destTableName+ "; " +
                res.getString(DATE_COLUMN),
                2,
                2,
                Logging.SCHEMA_OBJ_TABLE,
                oracleModelTableId);
      }

      // Autocommit is off so that batching and the commit interval below control when rows are
      // made permanent.
      _destConnection.setAutoCommit(false);
      destPs = _destConnection.prepareStatement(destInsertStmt);


      preferenceService = MigrationServer.SERVER.getPreferenceService();

      // Default batch size is 100; a value that is not an integer throws NumberFormatException,
      // which is not caught in this method.
      String batchSizeProp = preferenceService.getGeneralPref("BATCH_SIZE");
      int batchSize =100;

      if(batchSizeProp !=null)
      batchSize = ((new Integer(batchSizeProp)).intValue());  
      // Set the batch size

     if(!_destLiteModel)
     {
       ((OraclePreparedStatement)destPs).setExecuteBatch(batchSize);
     }
     else
     {
       ((oracle.lite.poljdbc.OraclePreparedStatement)destPs).setExecuteBatch(batchSize);
     }

    // Default commit interval is 5000 rows when the COMMIT_AFTER preference is absent.
    String commitCount = preferenceService.getGeneralPref("COMMIT_AFTER");
      int commitAfter = 5000;
      if(commitCount !=null){
                    commitAfter = ((new Integer(commitCount)).intValue());
               }
       // Starts at the preference value but is set to 1 by type 14, type 1 and type 0 columns
       // during binding, after which every row is committed.
       int commitAfterRowCount = commitAfter;

      /*****
       * Collect all the failed rows into a Vector
       * When we know for sure that a row is failed,
       * we don't want to get all the BLOBS and CLOBS
       *   for that row.
       *****/
      int rowNum = 0;

      // fetch data from the source table one row at a time.
      while(sourceCurs.next())
      {
        // Incremented before the try so that failed rows are counted too, which keeps the
        // numbering equal to the source row position that migrateLobColumns counts.
        rowNum++;
        try
        {
          // Parameter index, kept apart from the column index i because LOB columns have no
          // placeholder. With types 5, 2 and 7, column 0 binds parameter 1, column 1 binds
          // nothing, and column 2 binds parameter 2.
          int j = 1;

          for(int i=0; i<columnCount; i++)
          {
            TypeInfo colType = (TypeInfo)tableColumnTypes.elementAt(i);
            int oraDatatype  = colType.getOracleDataType();
            int oraPrecision = colType.getOraclePrecisionOrLength();
            int oraScale     = colType.getOracleScale();
            int srcDatatype  = colType.getSourceDataType();
            int nullVal      = 0;

            // JDBC returns 0 (columnNoNulls) for a column declared NOT NULL; nullVal is then 1 and
            // the string branches replace empty values with a single space.
            int nullable = sourceColInfo.isNullable(i+1);
            if(nullable == 0)
              nullVal = 1;
            else
              nullVal = 0;

              
           // Binary values are copied as bytes; a NegativeArraySizeException from the driver while
           // reading is bound as NULL instead of failing the row.
           if(oraDatatype == 14)
              {
                // The change lasts for the rest of this table's load, not just this row.
                commitAfterRowCount = 1;
                try
                {
                  byte binObj[] = sourceCurs.getBytes(i+1);

                  if(binObj != null)
                    destPs.setBytes(j, binObj);
                  else
                    destPs.setNull(j, Types.VARBINARY);
                }
                catch(NegativeArraySizeException nae)
                {
                  destPs.setNull(j, Types.VARBINARY);
                }
              }
            else if(oraDatatype == 1)
              {
                commitAfterRowCount = 1;
                try
                {
                  byte binObj[] = sourceCurs.getBytes(i+1);

                  if(binObj != null)
                    destPs.setBytes(j, binObj);
                  else
                    destPs.setNull(j, Types.VARBINARY);
                }
                catch(NegativeArraySizeException nae)
                {
                  destPs.setNull(j, Types.VARBINARY);
                }
              }
            else if((oraDatatype == 8) ||
                    (oraDatatype == 9))
            {
              // For nullable source columns a null becomes a typed NULL; for NOT NULL columns null
              // or an empty string becomes " ".
              String tempstr = sourceCurs.getString(i+1);

              if(nullVal == 1)
              {
                if((tempstr == null) || tempstr.equalsIgnoreCase(""))
                  destPs.setString(j, " "); // Assuming that Oracle Converts
                                            // all empty strings to
                                            // NULL implicitly
                else
                  destPs.setString(j, tempstr);
              }
              else
              {
                if(tempstr == null)
                  destPs.setNull(j, Types.VARCHAR);
                else
                  destPs.setString(j, tempstr);
              }
            }
            else if((oraDatatype == 7) ||
                    (oraDatatype == 15))
            {
              // Date values are bound as strings and converted by the TO_DATE or TO_TIMESTAMP
              // expression placed in the INSERT text.
              String tempstr1 = sourceCurs.getString(i+1);

              // Pads the year to four digits so that the TO_DATE masks "YYYY-..." match. For
              // example, "99-01-05" becomes "0099-01-05". A value with no '-' at all, such as a
              // time, is left as it is.
              if((tempstr1 != null) && (tempstr1.indexOf("-") != 4) &&
                 (tempstr1.indexOf("-") != -1))
              {
                // With the first '-' at index 1 three zeros are added, so "5-01-02" becomes
                // "0005-01-02"; a value already starting with a four-digit year has its '-' at
                // index 4 and is not changed.
                if(tempstr1.indexOf("-") == 3)
                  tempstr1 = "0" + tempstr1;
                else if(tempstr1.indexOf("-") == 2)
                  tempstr1 = "00"+ tempstr1;
                else
                  tempstr1 = "000" + tempstr1;

              }

             // Only a lite destination gets a typed DATE null; otherwise a null string is passed
             // to setString.
             if(tempstr1 == null && _destLiteModel)             
                destPs.setNull(j, Types.DATE);
             else
                destPs.setString(j, tempstr1);
            }
            else if(((srcDatatype == 15) && (oraDatatype == 5)) ||
                    (srcDatatype == 16))
            {
              // These type pairings bind the constant 0 whatever the source holds. Branch order
              // matters: a column whose Oracle type was already handled above, such as 8 or 9,
              // never reaches this branch.
              destPs.setLong(j, 0L);
            }
            else if((oraDatatype == 12) ||
                    (oraDatatype == 13))
            {
              // Values longer than the column length are shortened and a warning naming the
              // 1-based column number and source type is logged; the null and space rules that
              // follow match the type 8 and 9 branch.
              String tempstr = sourceCurs.getString(i+1);

              // get length
              if( (tempstr != null) &&
                  (tempstr.length() > oraPrecision))
              {
                tempstr = tempstr.substring(0, oraPrecision-1);
                _logService.writeWarningLog(
                         res.getString(DATA_TRUNCATED) + 
                         _destTableName + "; " +
                         res.getString(COLUMN) +
                         Integer.toString(i+1) + " " +
                         res.getString(TYPE) +
                         colType.getSourceType(),
                         2,
                         2,
                         Logging.SCHEMA_OBJ_TABLE,
                         oracleModelTableId);
              }

              if(nullVal == 1)
              {
                if((tempstr == null) || tempstr.equalsIgnoreCase(""))
                  destPs.setString(j, " ");
                else
                  destPs.setString(j, tempstr);
              }
              else
              {
                if(tempstr == null)
                  destPs.setNull(j, Types.VARCHAR);
                else
                  destPs.setString(j, tempstr);
              }
            }
            else if(oraDatatype == 6)
            {

              // getDouble returns 0 for SQL NULL, so wasNull tells a real zero from a missing
              // value.
              double tempdouble = sourceCurs.getDouble(i+1);

              if(sourceCurs.wasNull())
                destPs.setNull(j, Types.DOUBLE);
              else
                destPs.setDouble(j, tempdouble);
            }
            else if((oraDatatype == 5) &&
                    ((oraScale <= 0) && (oraScale != -9999)))
            {

              // Integer path for scale 0 or below, except the marker scale -9999. Source type 18
              // is read as text and parsed, so text that is not a whole number throws
              // NumberFormatException and the row is recorded as failed by the catch below.
              long templong = 0;
              if(srcDatatype == 18)
              {
                String numStr = sourceCurs.getString(i+1);
                templong = (numStr == null) ? 0 : Long.parseLong(numStr);
              }
              else
                templong =  sourceCurs.getLong(i+1);

              // wasNull reports on whichever getter ran last, getString or getLong, so a NULL
              // source becomes NULL even though templong was set to 0.
              if(sourceCurs.wasNull())
                destPs.setNull(j, Types.NUMERIC);
              else
                destPs.setLong(j, templong);
            }
            else if(oraDatatype == 5)
            {
              // Change the scale of -9999 datatype to 32
              // maximum oracle beyond which we would not
              // be able to store the values.
              if (oraScale == -9999 || oraScale == 255)
              {
                // Scales -9999 and 255 are read at scale 32; for example 1.5 is read as 1.5 padded
                // to 32 fractional digits.
                oraScale = 32;
              }
              
              // The two-argument JDBC getBigDecimal returns the value at the given scale; NULL is
              // bound with Types.DOUBLE.
              BigDecimal tempBigDecimal = 
                                      sourceCurs.getBigDecimal(i+1, oraScale);
              
              if(sourceCurs.wasNull())
                destPs.setNull(j, Types.DOUBLE);
              else
                destPs.setBigDecimal(j, tempBigDecimal);
            }
            else if(oraDatatype == 0)
            {
              // Type 0 values are copied as strings, and like the binary types this makes every
              // later row commit on its own.
              commitAfterRowCount = 1;
              String tempstring = sourceCurs.getString(i+1);
              if(tempstring != null)
                destPs.setString(j, tempstring);
              else
                destPs.setNull(j, Types.VARCHAR);
            }

            // LOB columns are bound as EMPTY_BLOB()/EMPTY_CLOB() literals
            if((oraDatatype != 2) &&
               (oraDatatype != 3) &&
               (oraDatatype != 4))
            {
              // Only columns that received a parameter advance the parameter index.
              j++;
            }
          }

          // With setExecuteBatch in effect the driver may hold the row until the batch is full, so
          // a failure can be reported on a later row than the one that caused it.
          destPs.execute();
          rowCount++;

          // Show the number of rows inserted along
          int k = 250;
          // Progress is shown every 250 successful rows, and only when a UI instance exists.
          if((rowCount%k == 0) && (appInstance != null))
            cmdProg.setProgressMessage(rowCount +
              res.getString(ROWS_INSERTED_INTO) + _destTableName);

          // commit after every commitAfterRowCount rows
          if (rowCount % commitAfterRowCount == 0)
          {
            // Triggers when the success count is a multiple of the interval, for example at rows
            // 5000, 10000 and so on with the default.
            _destConnection.commit();
          }
        }
        catch(SQLException se)
        {
          // Commits what already executed before recording the failure, so earlier rows survive;
          // the failed row number is kept for the LOB pass.
          _destConnection.commit();
          failedRows.addElement(new Integer(rowNum));
          // Error code 942 ends the whole table load: everything is closed, the not-exist message
          // is logged and the loop exits.
          if (se.getErrorCode() == 942)
          {
            tableColumnTypes.removeAllElements();
            destPs.close();
            sourceCurs.close();
            sourceStmt.close();

            _destConnection.commit();
            _destConnection.setAutoCommit(true);
            _logService.writeErrorLog(_destTableName +
                    res.getString(TABLE_OR_VIEW_NOT_EXIST),
                    2,
                    2,
                    Logging.SCHEMA_OBJ_TABLE,
                    oracleModelTableId);
            break;
          }
          // Any other SQL error costs only this row; it is logged with its row number and the loop
          // goes on.
          _logService.writeErrorLog(
                  res.getString(FAILED_TO_INSERT_ROW) +
                  _destTableName+"("+ rowNum + "). " +
                  se.getMessage(),
                  2,
                  2,
                  Logging.SCHEMA_OBJ_TABLE,
                  oracleModelTableId);
        }
        catch(Exception e)
        {
          // Non-SQL errors, such as a failed number parse, are handled like a failed SQL row.
          _destConnection.commit();
          failedRows.addElement(new Integer(rowNum));
          _logService.writeErrorLog(
                  res.getString(FAILED_TO_INSERT_ROW) +
                  _destTableName +"("+ rowNum + "). " +
                  e.getMessage(),
                  2,
                  2,
                  Logging.SCHEMA_OBJ_TABLE,
                  oracleModelTableId);
        }
      }

    // Progress message shown once all rows have been read.
    if(appInstance != null)
     cmdProg.setProgressMessage(UI_res.getString("574") + "...");

      _logService.writeSummaryLog(rowCount +
                           res.getString(ROWS_INSERTED_INTO) +
                          _destTableName,
                          2,
                          1,
                          Logging.SCHEMA_OBJ_TABLE,
                          oracleModelTableId);
      destPs.close();
      sourceCurs.close();
      sourceStmt.close();

      // The row phase is committed and autocommit is restored before the LOB pass, which manages
      // its own transaction.
      _destConnection.commit();
      _destConnection.setAutoCommit(true);

      // Copy table having LOB columns.
      if(lobColumnFound == 1)
      {
        // Logged only when at least one column received an empty LOB literal.
        _logService.writeSummaryLog(
               res.getString(LOADING_LOB_DATA) + _destTableName,
               2,
               2,
               Logging.SCHEMA_OBJ_TABLE,
               oracleModelTableId);

        // Must run before the cache is cleared below, because it calls _lookUpOracleType and
        // receives the same cached Vector.
        migrateLobColumns(failedRows);
      }

      // Clears the cached Vector while lookUpDone stays true, so any later lookup on this object
      // returns an empty list.
      tableColumnTypes.removeAllElements();
    }
    catch(SQLException sqle)
    {
      // On failure statements are closed quietly, uncommitted rows are rolled back and the
      // exception goes up to run(), which logs it again.
      _logService.writeErrorLog(
              res.getString(FAILED_TO_MIGRATE_DATA_FOR) +
              _destTableName+ "; " + sqle.getMessage(),
              2,
              2,
              Logging.SCHEMA_OBJ_TABLE,
              oracleModelTableId);

      try { if (sourceStmt != null) sourceStmt.close();
      } catch (SQLException ex) {} // ignore

      try { if (destPs != null) destPs.close();
      } catch (SQLException ex) {} // ignore

      // Rolls back only work since the last commit; rows committed per row or per interval stay.
      _destConnection.rollback();
      _destConnection.setAutoCommit(true);

      throw sqle;
    }
  }

  /**
   * Copies data of table having blob or clob datatype.
   * @param failedRows failed rows
   * @exception SQLException Throws Sql Exception in case of error
   */
  public void migrateLobColumns(Vector failedRows)
  throws SQLException
  {
    // Set to the repository column count, which must match the source and destination column
    // positions.
    int numOfAdds = 0;
    // 1-based source row number, matching the numbers stored in failedRows by _migrateTableData.
    int rowNum = 1;
    Statement sourceStmt  = null;
    ResultSet destCurs    = null;
    Statement destStmt  = null;

    try
    {
      sourceStmt = _sourceConnection.createStatement();
      destStmt      = _destConnection.createStatement();

      // Autocommit is off so the locks from FOR UPDATE last until the commit at the end of the
      // pass.
      _destConnection.setAutoCommit(false);

      ResultSet sourceCurs = sourceStmt.
                             executeQuery("SELECT * FROM " + _sourceTableName);
      // Rows are paired by position, so both SELECTs must return rows in the same order and the
      // destination must hold one row per successfully inserted source row.
      destCurs  = destStmt.executeQuery("SELECT * FROM " +
                                        _destTableName + " FOR UPDATE ");

      Vector tableColumnTypes = _lookUpOracleType(_repConnection,
                                           _destTableName,
                                           _oracleModelTableId);

      // Both cursors are read at the same column index, so the repository order must match both
      // tables.
      numOfAdds = tableColumnTypes.size();

      // Driven by destination rows, each paired with the next source row that did not fail. With
      // failedRows {2}, destination row 1 pairs with source row 1 and destination row 2 with
      // source row 3.
      while(destCurs.next())
      {
        // The result of next() is not checked; the destination cursor decides when the pass ends.
        sourceCurs.next();

        // Rows whose insert failed have no destination row, so the source cursor is moved past
        // them first, and rowNum keeps counting source rows.
        while(failedRows.contains(new Integer(rowNum)))
        {
          sourceCurs.next();
          rowNum = rowNum + 1;
        }
        if(!failedRows.contains(new Integer(rowNum)))
        {
          for (int i=0; i<numOfAdds; i++)
          {
            TypeInfo colType = (TypeInfo)tableColumnTypes.elementAt(i);
            int oraDatatype  = colType.getOracleDataType();

            // Type 2 columns are filled from the source binary stream into the destination BLOB
            // locator at the same position.
            if(oraDatatype == 2)
            {
              // A null stream means the source value was NULL, so the EMPTY_BLOB() written at
              // insert time stays.
              InputStream inStream = sourceCurs.getBinaryStream(i+1);
              if(inStream != null)
              {
                BLOB blobObj = null;
                oracle.lite.poljdbc.BLOB obloblocator = null;
                // The locator class depends on the destination driver, so the matching fillBlob
                // overload is chosen below.
                if(_destLiteModel)
                  obloblocator = (oracle.lite.poljdbc.BLOB)((OracleResultSet)destCurs).getObject(i+1);
                else
                  blobObj = (BLOB)((oracle.jdbc.driver.OracleResultSet)destCurs).getObject(i+1);

                try
                {
                  if(_destLiteModel)
                    fillBlob(obloblocator, inStream, _destTableName);
                  else
                    fillBlob(blobObj, inStream, _destTableName);
                }
                catch(Exception e)
                {
                  // A failure on one LOB is logged with its row number and the pass goes on to the
                  // next column.
                  System.out.println("loabLobColumns :"+e.toString());
                  _logService.writeErrorLog(
                          res.getString(FAILED_TO_LOAD_BLOB) + rowNum,
                          2,
                          2,
                          Logging.SCHEMA_OBJ_TABLE,
                          0);
                }
              }
            }
            else if((oraDatatype == 3) ||
                    (oraDatatype == 4))
            {
              InputStream inStream = null;
              boolean isUnicode = true;
              try
              {
                 // The Unicode stream is tried first; only SQLState IX000 switches to the ASCII
                 // stream, and any other error ends the whole pass.
                 inStream = sourceCurs.getUnicodeStream(i+1);
                 isUnicode = true;
              }
              catch(SQLException ex)
              {
                if(ex.getSQLState().equals("IX000"))
                {
                  inStream = sourceCurs.getAsciiStream(i+1);
                  isUnicode = false;
                }
                else
                {
                  throw ex;
                }
              }

              if(inStream != null)
              {
                CLOB clobObj = null;
                oracle.lite.poljdbc.CLOB ocloblocator = null;
                if(_destLiteModel)
                  ocloblocator = (oracle.lite.poljdbc.CLOB)((OracleResultSet)destCurs).getObject(i + 1);
                else
                  clobObj = (CLOB)((oracle.jdbc.driver.OracleResultSet)destCurs).getObject(i + 1);

                try
                {
                  // The lite overload writes raw bytes and takes no isUnicode flag; the other
                  // overload decodes with the charset chosen by isUnicode.
                  if(_destLiteModel)
                    fillClob(ocloblocator, inStream, _destTableName);
                  else
                    fillClob(clobObj, inStream, _destTableName, isUnicode);

                }
                catch(Exception e)
                {
                  System.out.println(e.toString());
                  _logService.writeErrorLog(
                         res.getString(FAILED_TO_LOAD_CLOB) + rowNum,
                         2,
                         2,
                         Logging.SCHEMA_OBJ_TABLE,
                         0);
                }
              }
            }
          } // end of inner for
        }
        // Advances once per destination row, on top of the advances made while skipping failed
        // rows.
        rowNum = rowNum + 1;
      }

      tableColumnTypes.removeAllElements();
      destCurs.close();
      sourceCurs.close();

      // Commits through a SQL statement on the destination, which also releases the FOR UPDATE
      // locks.
      destStmt.execute("commit");
      sourceStmt.close();
      destStmt.close();
    }
    catch(SQLException se)
    {
      // Closes statements and rethrows without rolling back; the caller's catch block does the
      // rollback.
      System.out.println("EXCEPTION : LoadTableData.migrateLobColumns() "+
                          se.toString());

      try { if (sourceStmt != null) sourceStmt.close();
      } catch (SQLException ex) {} // ignore

      try { if (destStmt != null) destStmt.close();
      } catch (SQLException ex) {} // ignore

      throw se;
    }
  }

  /**
   * Copies data of source model table having blob or clob datatype.
   * @param failedRows failedRows
   * @exception SQLException Throws Sql Exception in case of error
   */
  public void loadSourceModelLobColumnData(Vector failedRows)
  throws SQLException
  {
    // Unlike migrateLobColumns, types here come from source metadata rather than the repository
    // cache.
    Vector tableColumnTypes = new Vector();
    int numOfAdds = 0;
    int rowNum = 1;
    Statement sourceStmt  = null;
    ResultSet destCurs    = null;
    Statement destStmt  = null;
    ResultSet sourceCurs  = null;

    boolean isTrigger = false;
    boolean isProcedureTable = false;
    boolean isTable = false;

    // orderby sorts the source query and orderby2 the destination query so both cursors line up;
    // both stay empty unless the repository is lite, and for three tables the destination sort
    // also includes DB_ID.
    String orderby = "", orderby2 = "";

    if( _repLiteModel)
    {
      if(_destTableName.equalsIgnoreCase("SQLANYWHERE_SYSUSERTYPE"))
      {
        orderby = "ORDER BY \"TYPE_ID\""; 
        orderby2 = "ORDER BY \"TYPE_ID\"";
      }
      else if( _destTableName.equalsIgnoreCase("SQLANYWHERE_SYSUSERPERM"))
      {
        orderby = "ORDER BY \"USER_ID\"";
        orderby2 = "ORDER BY \"USER_ID\"";
      }
      else if( _destTableName.equalsIgnoreCase("SQLANYWHERE_SYSTRIGGER"))
      {
        orderby = "ORDER BY \"TRIGGER_ID\"";
        orderby2 = "ORDER BY \"TRIGGER_ID\"";
      }
      else if( _destTableName.equalsIgnoreCase("SQLANYWHERE_SYSTABLE"))
      {
        orderby = "ORDER BY \"TABLE_ID\"";
        orderby2 = "ORDER BY \"TABLE_ID\""; 
      }
      else if( _destTableName.equalsIgnoreCase("SQLANYWHERE_SYSPROCPARM"))
      { 
        orderby = "ORDER BY \"PROC_ID\", \"PARM_ID\""; 
        orderby2 = "ORDER BY \"PROC_ID\", \"PARM_ID\"";
      }
      else if( _destTableName.equalsIgnoreCase("SQLANYWHERE_SYSPROCEDURE"))
      {
        orderby = "ORDER BY \"PROC_ID\"";
        orderby2 = "ORDER BY \"PROC_ID\"";
      }
      else if( _destTableName.equalsIgnoreCase("SQLANYWHERE_SYSOPTION"))
      {
        orderby= "ORDER BY \"OPTION\"";
        orderby2= "ORDER BY \"DB_ID\", \"OPTION\"";
      }
      else if( _destTableName.equalsIgnoreCase("SQLANYWHERE_SYSINDEX"))
      {
       orderby= "ORDER BY \"INDEX_ID\"";
          orderby2= "ORDER BY \"INDEX_ID\"";
      }
      else if( _destTableName.equalsIgnoreCase("SQLANYWHERE_SYSFOREIGNKEY"))
      {
       orderby= "ORDER BY \"FOREIGN_TABLE_ID\",\"FOREIGN_KEY_ID\"";
          orderby2= "ORDER BY \"FOREIGN_TABLE_ID\",\"FOREIGN_KEY_ID\"";
      }
      else if( _destTableName.equalsIgnoreCase("SQLANYWHERE_SYSFILE"))
      {
        orderby=  "ORDER BY  \"DBSPACE_NAME\"";
           orderby2= "ORDER BY \"DB_ID\", \"DBSPACE_NAME\"";
      }
      else if( _destTableName.equalsIgnoreCase("SQLANYWHERE_SYSCOLUMN"))
      {
         orderby=  "ORDER BY \"TABLE_ID\",\"COLUMN_ID\"";
            orderby2= "ORDER BY \"TABLE_ID\",\"COLUMN_ID\"";
      }
      else if( _destTableName.equalsIgnoreCase("SQLANYWHERE_SYSARTICLE"))
      {
        orderby=  "ORDER BY \"PUBLICATION_ID\", \"TABLE_ID\"";
          orderby2= "ORDER BY \"DB_ID\", \"PUBLICATION_ID\", \"TABLE_ID\"";
      }
    }

    // Picks tables read with a fixed column list in which one column is wrapped in
    // TransactSQL(...); the procedure and trigger checks match an all-lower or all-upper
    // substring, the table check needs an exact name ignoring case.
    if(_destTableName.indexOf("sqlanywhere_sysprocedure") != -1 ||
           _destTableName.indexOf("SQLANYWHERE_SYSPROCEDURE") != -1)
     isProcedureTable = true;
    else if(_destTableName.equalsIgnoreCase("sqlanywhere_systable"))
      isTable = true;
    else if(_destTableName.indexOf("sqlanywhere_systrigger") != -1 ||
                 _destTableName.indexOf("SQLANYWHERE_SYSTRIGGER") != -1)
      isTrigger = true;

    try
    {
      sourceStmt = _sourceConnection.createStatement();
      destStmt      = _destConnection.createStatement();

      _destConnection.setAutoCommit(false);

     // The fixed-list queries use orderby2 and the default query uses orderby; for these three
     // tables the two are equal.
     if(isProcedureTable)
       sourceCurs = sourceStmt.executeQuery("SELECT proc_id,creator,proc_name,TransactSQL(\"proc_defn\"),remarks,replicate FROM " +
       _sourceTableName+" "+orderby2);
     else  if(isTrigger)
       sourceCurs = sourceStmt.executeQuery("SELECT trigger_id,table_id,event,trigger_time,trigger_order,foreign_table_id,foreign_key_id,referential_action,trigger_name,TransactSQL(\"trigger_defn\"),remarks FROM " +
       _sourceTableName+" "+orderby2);
     else  if(isTable)
       sourceCurs = sourceStmt.executeQuery("SELECT table_id,file_id,count,first_page,last_page,primary_root,creator,table_name,table_type,TransactSQL(\"view_def\"),remarks,replicate FROM " +
       _sourceTableName+" "+orderby2);

      else
         sourceCurs = sourceStmt.executeQuery("SELECT * FROM " + _sourceTableName+" "+orderby);

      // Selected FOR UPDATE so the LOB locators can be written within this transaction.
      destCurs  = destStmt.executeQuery("SELECT * FROM " +
                                        _destTableName + " FOR UPDATE " + orderby2);

      ResultSetMetaData sourceColInfo = sourceCurs.getMetaData();


      int columnCount=sourceColInfo.getColumnCount();


      // Rebuilds the type list from source type names, in the same order as the insert pass.
      for (int col = 1; col <= columnCount; col++)
      {
         tableColumnTypes.addElement(new TypeInfo(DataTypeMap.dataTypeLookUp(sourceColInfo.getColumnTypeName(col)),
                  DataTypeMap.dataTypePrecisionOrLength(sourceColInfo.getColumnTypeName(col)),
                  DataTypeMap.dataTypeScale(sourceColInfo.getColumnTypeName(col)),"","" ));
      }

      numOfAdds = tableColumnTypes.size();

      // Has no skip loop: the source cursor moves once per destination row, and a row whose number
      // is in failedRows is passed over without writing its LOBs.
      while(destCurs.next()) 
      {
        sourceCurs.next();
        if(!failedRows.contains(new Integer(rowNum)))
        {
          for (int i=0; i<numOfAdds; i++)
          {
            TypeInfo colType = (TypeInfo)tableColumnTypes.elementAt(i);
            int oraDatatype  = colType.getOracleDataType();

            // destination rows carry an extra leading DB_ID column
            if(oraDatatype == 2)
            {
              // Source column i (0-based) maps to destination column i+2, because JDBC columns are
              // 1-based and DB_ID comes first; source column 0 goes to destination column 2.
              int count=i;
              InputStream inStream = sourceCurs.getBinaryStream(i+1);
              if(inStream != null)
              {
                BLOB blobObj = null;
                oracle.lite.poljdbc.BLOB obloblocator = null;
                if(_repLiteModel)
                  obloblocator = (oracle.lite.poljdbc.BLOB)((OracleResultSet)destCurs).getObject(count+2);
                else
                  blobObj = (BLOB)((oracle.jdbc.driver.OracleResultSet)destCurs).getObject(count + 2);

                try
                {
                  if(_repLiteModel)
                    fillBlob(obloblocator, inStream, _destTableName);
                  else
                    fillBlob(blobObj, inStream, _destTableName);
                }
                catch(Exception e)
                {
                  System.out.println(e.toString());
                  _logService.writeErrorLog(
                          res.getString(FAILED_TO_LOAD_BLOB) + rowNum,
                          2,
                          2,
                          Logging.SCHEMA_OBJ_TABLE,
                          0);
                }
              }
            }
            else if((oraDatatype==3)||(oraDatatype==4))
            {
              int count=i;
              // Always the ASCII stream here, and the non-lite call uses the overload that decodes
              // as ASCII.
              InputStream inStream = sourceCurs.getAsciiStream(i+1);
              if(inStream != null)
              {
                CLOB clobObj = null;
                oracle.lite.poljdbc.CLOB ocloblocator = null;
                if(_repLiteModel)
                  ocloblocator = (oracle.lite.poljdbc.CLOB)((OracleResultSet)destCurs).getObject(count + 2);
                else
                  clobObj = (CLOB)((oracle.jdbc.driver.OracleResultSet)destCurs).getObject(count + 2);

                try
                {
                  if(_repLiteModel)
                    fillClob(ocloblocator, inStream, _destTableName);
                  else
                    fillClob(clobObj, inStream, _destTableName);

                }
                catch(Exception e)
                {
                  System.out.println(e.toString());
                  _logService.writeErrorLog(
                         res.getString(FAILED_TO_LOAD_CLOB) + rowNum,
                         2,
                         2,
                         Logging.SCHEMA_OBJ_TABLE,
                         0);
                }
              }
            }
          } // end of inner for
        }
        rowNum = rowNum + 1;
      }

      tableColumnTypes.removeAllElements();
      destCurs.close();
      sourceCurs.close();

      // Commits through SQL on the destination, which also releases the FOR UPDATE locks.
      destStmt.execute("commit");
      sourceStmt.close();
      destStmt.close();
    }
    catch(SQLException se)
    {
      // Closes statements and rethrows; the rollback happens in _loadSourceModelData's catch
      // block.
      System.out.println("EXCEPTION : LoadTableData.loadSourceModelLobColumnData() "+
                          se.toString());

      try { if (sourceStmt != null) sourceStmt.close();
      } catch (SQLException ex) {} // ignore

      try { if (destStmt != null) destStmt.close();
      } catch (SQLException ex) {} // ignore

      throw se;
    }
  }

  // Copies data from clob column of Source to CLOB column of Destination
  static void fillClob(oracle.lite.poljdbc.CLOB clobObj, InputStream inStream, String tableName)
  {
    // Copies the stream in 8132-byte chunks into the locator's ASCII output stream, showing a
    // running byte total after each chunk.
    UIIntegration appInstance = MigrationApp.getAppInstance();
    CommandProgress cmdProg = null;

    if(appInstance != null)
      cmdProg = appInstance.getCommandProgress();

    int bufferSize = 8132;
    OutputStream outstream = null;

    try
    {
      outstream = clobObj.getAsciiOutputStream();

      int length = -1;
      byte[] buf = new byte[bufferSize];

      int offset = 0;

      // an empty source still writes a 0 byte
      length = inStream.read(buf);
      // Empty input still writes a single 0 byte, so the LOB does not stay empty; input "abc"
      // writes exactly 3 bytes.
      if(length == -1) {
        outstream.write(new byte[]{0}, 0, 1);
      }
      else {
      do
      {
        outstream.write(buf, 0, length);

        // Running total of bytes written, shown in the progress message.
        offset = offset + length;

        if (cmdProg != null)
          cmdProg.setProgressMessage(offset +
            res.getString(LOADED_BYTES_INTO_TABLE) + tableName);

      } while((length = inStream.read(buf)) != -1);
       } 
    
      inStream.close();

        outstream.close();
      }
      catch(IOException ie)
      {
        System.out.println("EXCEPTION : LoadTableData.fillClob() "+
                          ie.toString());
        try { if (outstream != null) outstream.close(); } catch (IOException ex) {} // ignore
        // Errors are wrapped as unchecked so the method needs no throws clause; callers catch
        // Exception and log a CLOB failure for that row.
        throw new RuntimeException(ie.toString());
      }
      catch(SQLException se)
      {
        System.out.println("EXCEPTION : LoadTableData.fillClob() "+
                          se.toString());
        try { if (outstream != null) outstream.close(); } catch (IOException ex) {} // ignore
        throw new RuntimeException(se.toString());
      }

    return;
    }

 static void fillClob(CLOB clobObj, InputStream inStream, String tableName)
 {
   // Without the flag, the input is decoded as ASCII.
   fillClob(clobObj, inStream, tableName, false);
 }


    //  Copies data from clob column of Source to CLOB  column of Destination
  static void fillClob(CLOB clobObj, InputStream inStream, String tableName,
                                                          boolean isUnicode)
  {
    // Decodes the stream into characters and writes them through the CLOB character writer, with a
    // buffer the size of the CLOB chunk; empty input writes nothing, unlike the lite overload.
    UIIntegration appInstance = MigrationApp.getAppInstance();
    CommandProgress cmdProg = null;

    if(appInstance != null)
      cmdProg = appInstance.getCommandProgress();

    BufferedWriter writer = null;
    try
    {
      InputStreamReader inStrmRdr = null;
      BufferedReader reader = null;

      if(isUnicode)
      {
        // JDBC Unicode streams carry two-byte characters with the high byte first, which matches
        // the UnicodeBig charset.
        inStrmRdr = new InputStreamReader(inStream, "UnicodeBig");
      }
      else
      {
        inStrmRdr = new InputStreamReader(inStream, "ASCII");
      }
      reader = new BufferedReader(inStrmRdr);

      writer = new BufferedWriter(clobObj.getCharacterOutputStream());

      int length = clobObj.getChunkSize();
      char[] buf = new char [length];
      int offset = 0;
      int tempValue = 0;

      while ((offset = reader.read(buf)) != -1)
      {
        writer.write(buf, 0, offset);
        // Running count of characters written, used in the progress message.
        tempValue = tempValue + offset;

        if (cmdProg != null)
          cmdProg.setProgressMessage(tempValue +
            res.getString(LOADED_BYTES_INTO_TABLE) + tableName);
       }

      // Closing the writer flushes the BufferedWriter into the CLOB; without it, the last buffered
      // characters would not reach the LOB.
      reader.close();
      inStream.close();
      writer.close();
    }
    catch(IOException ie)
    {
      System.out.println("EXCEPTION : LoadTableData.fillClob() "+
                          ie.toString());
      try { if (writer != null) writer.close(); } catch (IOException ex) {} // ignore
      throw new RuntimeException(ie.toString());
    }
    catch(SQLException se)
    {
      System.out.println("EXCEPTION : LoadTableData.fillClob() "+
                          se.toString());
      try { if (writer != null) writer.close(); } catch (IOException ex) {} // ignore
      throw new RuntimeException(se.toString());
    }
  }

  // Copies data from blob column of Source to blob  column of Destination
  static void fillBlob(oracle.lite.poljdbc.BLOB blobObj, InputStream inStream, String tableName)
  {
    // Byte copy into the lite BLOB in 8132-byte chunks; as in the lite fillClob, empty input
    // writes a single 0 byte.
    OutputStream output = null;

    UIIntegration appInstance = MigrationApp.getAppInstance();
    CommandProgress cmdProg = null;

    if(appInstance != null)
      cmdProg = appInstance.getCommandProgress();

    InputStream reader = null;
    int bufferSize = 8132;

    try
    {
      reader = inStream;
      output = blobObj.getBinaryOutputStream();

      int length = -1;
      byte[] buf = new byte[bufferSize];

      int offset = 0;

      // an empty source still writes a 0 byte
      byte[] bytes = new byte[] {(byte)0};
      length = reader.read(buf);
      if(length < 0){
            length = bytes.length;
            output.write(bytes, offset, length);
      }
      else
      {
      do
      {
        output.write(buf, 0, length);

        offset = offset + length;

        if (cmdProg != null){
          cmdProg.setProgressMessage(offset +
            res.getString(LOADED_BYTES_INTO_TABLE) + tableName);
        }

      } while((length = reader.read(buf)) != -1);
      }

      reader.close();
      output.close();
    }
    catch(SQLException se)
    {
      System.out.println("EXCEPTION : LoadTableData.fillBlob() "+
                          se.toString());
      try { if (output != null) output.close(); } catch (IOException ex) {} // ignore
      // Both streams are closed on failure before the error is rethrown as unchecked.
      try { if (reader != null) reader.close(); } catch (IOException ex) {} // ignore
      throw new RuntimeException(se.toString());
    }
    catch(Exception ie)
    {
      System.out.println("EXCEPTION : LoadTableData.fillBlob() "+
                          ie.toString());
      try { if (output != null) output.close(); } catch (IOException ex) {} // ignore
      try { if (reader != null) reader.close(); } catch (IOException ex) {} // ignore
      throw new RuntimeException(ie.toString());
    }
  }

  // Copies data from blob column of Source to blob  column of Destination
  static void fillBlob(BLOB blobObj, InputStream inStream, String tableName)
  {
    // Copies with a buffer the size of the BLOB chunk; empty input writes nothing.
    OutputStream output = null;

    UIIntegration appInstance = MigrationApp.getAppInstance();
    CommandProgress cmdProg = null;

    if(appInstance != null)
      cmdProg = appInstance.getCommandProgress();

    InputStream reader = null;

    try
    {
      reader = inStream;
      output = blobObj.getBinaryOutputStream();

      int length = blobObj.getChunkSize();
      byte[] buf = new byte[length];
      int offset = 0;
      int tempValue = 0;

      while ((offset = reader.read(buf)) != -1)
      {
        output.write(buf, 0, offset);
        tempValue = tempValue + offset;

        if (cmdProg != null)
          cmdProg.setProgressMessage(tempValue +
            res.getString(LOADED_BYTES_INTO_TABLE) + tableName);
      }

      reader.close();
      // Closing the output stream completes the write to the BLOB.
      output.close();
    }
    catch(SQLException se)
    {
      System.out.println("EXCEPTION : LoadTableData.fillBlob() "+
                          se.toString());
      try { if (output != null) output.close(); } catch (IOException ex) {} // ignore
      try { if (reader != null) reader.close(); } catch (IOException ex) {} // ignore
      throw new RuntimeException(se.toString());
    }
    catch(Exception ie)
    {
      System.out.println("EXCEPTION : LoadTableData.fillBlob() "+
                          ie.toString());
      try { if (output != null) output.close(); } catch (IOException ex) {} // ignore
      try { if (reader != null) reader.close(); } catch (IOException ex) {} // ignore
      throw new RuntimeException(ie.toString());
    }

  }

  private StringBuffer putInQuotes(StringBuffer inStr)
  {
    // Changes the given buffer in place and returns it, so "abc" becomes "\"abc\"".
    inStr.insert(0, '\"');
    inStr.append('\"');

    return inStr;
  }

  /**************************************************************************/
  /* Below methods are instrumented to load data for source model migration */
  /**************************************************************************/

  /**
   * Copies data from source to UDM model tables
   * @exception SQLException Throws Sql Exception in case of error
   */
  private void _loadSourceModelData() throws SQLException
  {
    // Filled with the success count at the time of each failure and passed to the LOB pass.
    Vector failedRows    = new Vector();
    // data type of each column in the source table.
    Vector tableColumnTypes= new Vector();
    int columnCount =0;
    int lobColumnFound = 0;

    _logService.writeInfoLog(res.getString(LOADING) + " " + _destTableName,
                             0,
                             0,
                             0,
                             Logging.SCHEMA_OBJ_NONE,
                             0);

    // Unlike the schema path, the INSERT names its columns, starting with DB_ID.
    String destInsertStmt = "INSERT INTO " + _destTableName + 
                            " ( \"DB_ID\" ," ;
    Statement sourceStmt     = null;
    PreparedStatement destPs = null;

    boolean isSyscommentTable = false;
    boolean isProcedureTable = false;
    boolean isTable = false;
    boolean isTrigger = false;

    // Marks tables whose type 12 and 13 columns are copied through a Unicode byte stream instead
    // of getString.
    if(_destTableName.indexOf("syscomments") != -1 ||
       _destTableName.indexOf("SYSCOMMENTS") != -1)
      isSyscommentTable = true;

    if(_destTableName.indexOf("sqlanywhere_sysprocedure") != -1 ||
           _destTableName.indexOf("SQLANYWHERE_SYSPROCEDURE") != -1)
     isProcedureTable = true;

    if(_destTableName.equalsIgnoreCase("sqlanywhere_systable"))
      isTable = true;

    if(_destTableName.indexOf("sqlanywhere_systrigger") != -1 ||
           _destTableName.indexOf("SQLANYWHERE_SYSTRIGGER") != -1)
      isTrigger = true;

    try
    {
      sourceStmt = _sourceConnection.createStatement();

      ResultSet sourceCurs = null;

      // Same query choice as the LOB pass, but without any ORDER BY.
      if(isProcedureTable)
        sourceCurs = sourceStmt.executeQuery("SELECT proc_id,creator,proc_name,TransactSQL(\"proc_defn\"),remarks,replicate FROM " +
         _sourceTableName);
      else  if(isTrigger)
        sourceCurs = sourceStmt.executeQuery("SELECT trigger_id,table_id,event,trigger_time,trigger_order,foreign_table_id,foreign_key_id,referential_action,trigger_name,TransactSQL(\"trigger_defn\"),remarks FROM " +
         _sourceTableName);
      else  if(isTable)
        sourceCurs = sourceStmt.executeQuery("SELECT table_id,file_id,count,first_page,last_page,primary_root,creator,table_name,table_type,TransactSQL(\"view_def\"),remarks,replicate FROM " +
         _sourceTableName);

      else
        sourceCurs = sourceStmt.executeQuery("SELECT * FROM " +
         _sourceTableName);

      ResultSetMetaData sourceColInfo = sourceCurs.getMetaData();

      columnCount     = sourceColInfo.getColumnCount();

      // Column names come from source metadata, uppercased and quoted; at positions 3 and 9 of the
      // fixed-list queries the column is a TransactSQL(...) expression, so a fixed destination
      // name is used. Source columns a and b give ( "DB_ID" ,"A","B".
      for(int i = 0; i < columnCount; i++)
      {
        if(isProcedureTable && i == 3)
          destInsertStmt = destInsertStmt + "\"PROC_DEFN\"";
        else if(isTrigger && i == 9)
          destInsertStmt = destInsertStmt + "\"TRIGGER_DEFN\"";
        else if(isTable && i == 9)
          destInsertStmt = destInsertStmt + "\"VIEW_DEF\"";
        else
          destInsertStmt = destInsertStmt + "\"" +
                           sourceColInfo.getColumnName(i+1).toUpperCase()  + 
                           "\"";

        // Comma after every column but the last.
        if(i < columnCount-1)
          destInsertStmt = destInsertStmt + ",";
      }

      // The sub-database id is written into the text as a literal, not bound. With id 3 and types
      // 5 and 2 the statement ends ") VALUES (3,?,EMPTY_BLOB())".
      String destWhereStmt = destInsertStmt + ") VALUES (" + _subDatabaseId + "," ;

      for (int i = 1; i <= columnCount; i++)
      {
        // Types are derived from the source type name via DataTypeMap and stored for the binding
        // loop below.
        TypeInfo colType = new TypeInfo(DataTypeMap.dataTypeLookUp(sourceColInfo.getColumnTypeName(i)),
                  DataTypeMap.dataTypePrecisionOrLength(sourceColInfo.getColumnTypeName(i)),
                  DataTypeMap.dataTypeScale(sourceColInfo.getColumnTypeName(i)),"","" );

        tableColumnTypes.addElement(colType);

        int oraDatatype  = colType.getOracleDataType();
        String destSelectStmt;

        if(oraDatatype == 2)
        {
          destSelectStmt = destWhereStmt + "EMPTY_BLOB()" ;
          lobColumnFound = 1;
        }
        else if((oraDatatype == 3) || (oraDatatype == 4))
        {
          destSelectStmt = destWhereStmt + "EMPTY_CLOB()" ;
          lobColumnFound = 1;
        }
        else
          destSelectStmt = destWhereStmt + "?";

        // The last column closes the value list.
        if (i == columnCount)
           destWhereStmt = destSelectStmt + ")";
        else
           destWhereStmt = destSelectStmt + ",";
      }

      // Autocommit is off here, though each successful row is still committed right after it
      // executes.
      _destConnection.setAutoCommit(false);

      destPs = _destConnection.prepareStatement(destWhereStmt);

      PreferenceServiceImpl preferenceService = MigrationServer.SERVER.getPreferenceService();

      // Same preferences and defaults as the schema path; the statement is cast to the class that
      // matches the repository driver, because the repository is the destination.
      String batchSizeProp = preferenceService.getGeneralPref("BATCH_SIZE");
      int batchSize =100;

      if(batchSizeProp !=null)
       batchSize = ((new Integer(batchSizeProp)).intValue());

      // Set the batch size
      if(_repLiteModel){
          ((oracle.lite.poljdbc.OraclePreparedStatement)destPs).setExecuteBatch(batchSize);
      }else {
          ((OraclePreparedStatement)destPs).setExecuteBatch(batchSize);
      }

      // Default 5000; this interval commit comes on top of the per-row commit after each execute.
      String commitCount = preferenceService.getGeneralPref("COMMIT_AFTER");
      int commitAfter = 5000;
      if(commitCount !=null){
        commitAfter = ((new Integer(commitCount)).intValue());
      }

      // Load source model into Oracle Repository
      int colCount = tableColumnTypes.size();
      int rowCount = 0;

      while(sourceCurs.next())
      {
        // Parameter index, which skips LOB columns just as j does in the schema path.
        int m=1;

        for (int i=0; i<colCount; i++)
        {
          TypeInfo colType = (TypeInfo)tableColumnTypes.elementAt(i);
          int oraDatatype  = colType.getOracleDataType();
          int oraScale     = colType.getOracleScale();

          // Sleeps one millisecond per column of every row, so 1000 rows of 10 columns spend at
          // least 10 seconds sleeping; interrupts are ignored.
          try{Thread.currentThread().sleep(1);}
          catch(InterruptedException ieioo){}

          // A separate if rather than else-if, so the chain below still runs for type 14, but none
          // of its branches matches 14, so only this binding applies.
          if(oraDatatype == 14)
          {
            try
            {
              byte binObj[] = sourceCurs.getBytes(i+1);

              if(binObj != null)
                destPs.setBytes(m, binObj);
              else
                destPs.setNull(m, Types.VARBINARY);
            }
            catch(NegativeArraySizeException nae)
            {
              destPs.setNull(m, Types.VARBINARY);
            }
          }

          if(oraDatatype == 1)
          {
            try
            {
              byte binObj[] = sourceCurs.getBytes(i+1);

              if(binObj != null)
                destPs.setBytes(m, binObj);
              else
                destPs.setNull(m, Types.VARBINARY);
            }
            catch(NegativeArraySizeException nae)
            {
              destPs.setNull(m, Types.VARBINARY);
            }
          }
          else if((oraDatatype == 8) ||
                  (oraDatatype == 9))
          {
            String tempstring2 = sourceCurs.getString(i+1);
            if(tempstring2 != null)
              destPs.setString(m, tempstring2);
            else
              destPs.setNull(m, Types.VARCHAR);
          }
          else if(oraDatatype == 7)
          {
            // Both date types are copied through getDate and setDate rather than as strings.
            destPs.setDate(m, sourceCurs.getDate(i+1));
          }
          else if(oraDatatype == 15)
          {
            java.sql.Date ts = sourceCurs.getDate(i+1);
            destPs.setDate(m, ts);
          }
          else if(oraDatatype == 5)
          {
            // Scale above 0 copies as double, otherwise as long; if the source was NULL the
            // setNull call overrides the value just bound.
            if(oraScale > 0)
            {
              destPs.setDouble(m, sourceCurs.getDouble(i+1));
            }else {
              destPs.setLong(m, sourceCurs.getLong(i+1));
            }
            if(sourceCurs.wasNull())
              destPs.setNull(m, Types.NUMERIC);
          }
          else if(oraDatatype == 6)
          {
            destPs.setDouble(m, sourceCurs.getDouble(i+1));
            if(sourceCurs.wasNull())
              destPs.setNull(m, Types.DOUBLE);
          }
          else if(oraDatatype == 0)
          {
            String tempstring = sourceCurs.getString(i+1);
            if(tempstring != null)
              destPs.setString(m, tempstring);
            else
              destPs.setNull(m, Types.VARCHAR);
          }
          else if((oraDatatype == 12) ||
                  (oraDatatype == 13))
          {
            // For the flagged tables, the whole Unicode stream is read into one byte array and
            // bound as a Unicode stream; other tables copy the value as a string.
            if(isSyscommentTable)
            {
              byte[] buf = new byte[UNICODEBUFSIZE];
              byte[] newBuf = new byte[UNICODEBUFSIZE];
              int totalBytesRead = 0;

              InputStream inStream = sourceCurs.getUnicodeStream(i+1);
              if(inStream == null)
                destPs.setNull(i+1, Types.VARCHAR);
              else
              {
              try
              {
                // The first read fills up to 8000 bytes; later reads land in newBuf and are
                // appended.
                totalBytesRead = inStream.read(buf);

                int bytesReadState;
                while((bytesReadState = inStream.read(newBuf)) != -1)
                {
                  // Grows to twice the size or to the needed size, whichever is larger: with 8000
                  // bytes held and another 8000 read, the new array holds max(16000, 16000) =
                  // 16000.
                  if(totalBytesRead + bytesReadState > buf.length)
                  {
                    byte[] bigBuf = new byte[Math.max(buf.length * 2,
                                                      totalBytesRead + bytesReadState)];
                    System.arraycopy(buf, 0, bigBuf, 0, totalBytesRead);
                    buf = bigBuf;
                  }
                  for(int j1 = 0; j1 < bytesReadState; j1++)
                  {
                    // buf starts at UNICODEBUFSIZE (8000 bytes) and is enlarged above when a
                    // longer source value arrives.
                    buf[totalBytesRead+j1] = newBuf[j1];
                  }
                  totalBytesRead = totalBytesRead + bytesReadState;
                }
              }
              catch(IOException ie)
              {
                // A read error is only printed; whatever was read so far is still bound.
                System.out.println("EXCEPTION : LoadTableData._loadSourceModelData() "+
                                    ie.toString());
              }

              // The length argument limits the stream to the bytes actually read, not the whole
              // array.
              destPs.setUnicodeStream(i+1, new ByteArrayInputStream(buf), totalBytesRead);
              }
            }
            else
            {
              String tempstring = sourceCurs.getString(i+1);
              if(tempstring != null)
                destPs.setString(m, tempstring);
              else
                destPs.setNull(m, Types.VARCHAR);
            }
          }

          // LOB columns are bound as EMPTY_BLOB()/EMPTY_CLOB() literals
          if((oraDatatype != 2) && (oraDatatype != 3) && (oraDatatype != 4))
            m = m+1;
        }

        try
        {
          // Every successful row is committed at once, so a later failure never rolls it back.
          destPs.execute();
          _destConnection.commit();
          rowCount++;

          if (rowCount % commitAfter == 0)
          {
            _destConnection.commit();
          }
        }
        catch(SQLException ice)
        {
          // Commits before logging the failure; the loop goes on with the next source row.
          _destConnection.commit();
          failedRows.addElement(new Integer(rowCount));
          rowCount = rowCount-1;
          _logService.writeErrorLog(
                                     res.getString(FAILED_TO_INSERT_ROW) +
                                     _destTableName + ". " + ice.getMessage(),
                                     0,
                                     0,
                                     Logging.SCHEMA_OBJ_TABLE,
                                     0);
        }
      }

      _logService.writeSummaryLog(rowCount +
                             res.getString(ROWS_INSERTED_INTO) +
                             _destTableName,
                             0,
                             0,
                             Logging.SCHEMA_OBJ_NONE,
                             0);

      // Clears only this method's local type list, not the repository cache.
      tableColumnTypes.removeAllElements();
      destPs.close();
      sourceCurs.close();
      sourceStmt.close();

      _destConnection.commit();
      _destConnection.setAutoCommit(true);

      // Copy table having LOB columns.
      if(lobColumnFound == 1)
      {
        _logService.writeInfoLog(
               res.getString(LOADING_LOB_DATA) + _destTableName,
               0,
               2,
               0,
               Logging.SCHEMA_OBJ_NONE,
               0);

        // Runs after the row phase has committed, so the FOR UPDATE cursor sees the inserted rows.
        loadSourceModelLobColumnData(failedRows);
      }

      // Final commit on the repository connection, which run() commits once more.
      _destConnection.commit();
    }
    catch(SQLException se)
    {
        // Closes statements quietly, rolls back uncommitted work and rethrows so run() logs the
        // failure.
        if (sourceStmt != null) 
          try { sourceStmt.close(); } catch (SQLException ex) {} // ignore
        if (destPs != null) 
          try { destPs.close(); } catch (SQLException ex) {} // ignore

        _destConnection.rollback();
        _destConnection.setAutoCommit(true);
        throw se;
      }
    }

  /**
   * Once true it is never reset, so each instance reads the repository at most once.
   */
  private boolean lookUpDone = false;

  /**
   * Cache that is returned directly to callers; clearing it empties it for every later caller on
   * this object.
   */
  private Vector m_tableColumnTypes =  new Vector();

  // Column types are read from the repository only once and cached
  private Vector _lookUpOracleType(Connection repConn, String tableName, int tableId)
  throws SQLException
  {
     // Once loaded, later calls return the cache whatever table name or id they pass.
     if(lookUpDone == true)
     {
       return m_tableColumnTypes;
     }

     Statement repStmt = repConn.createStatement();

     // Rows are selected by table id only and sorted by SRC_ORDER, so list index i matches source
     // column i+1 in the SELECT * result.
     ResultSet rootSet = repStmt.executeQuery("SELECT a.USER_DATATYPE, a.ORA_LENGTH, a.ORA_SCALE, a.TABLE_ID, a.SRC_DATATYPE, a.COL_SEQ_NAME  FROM OM_TBL_COL_INFO a,  OM_OBJ_INFO b  WHERE a.TABLE_ID = b.OBJ_ID AND  b.OBJ_ID = " + tableId + " order by a.SRC_ORDER");


     while(rootSet.next())
     {
       TypeInfo info = new TypeInfo(rootSet.getString(1),
                  rootSet.getInt(2),
                  rootSet.getInt(3),rootSet.getString(5),rootSet.getString(6));
       m_tableColumnTypes.addElement(info);
     }

     rootSet.close();
     repStmt.close();
     lookUpDone = true;

     return m_tableColumnTypes;
  }

  /**
   * Releasing the connections
   */
  private void _releaseConnections()
  {
    // The destination is released only when it is a separate connection from the repository; all
    // three fields are then nulled so finalize finds nothing left to release.
    if(_repConnection != null)
      _dbAccess.releaseRepositoryConnection(_repConnection);

    if((_destConnection != null) && (_destConnection != _repConnection))
      _dbAccess.releaseDestinationConnection(_destConnection);

    if(_sourceConnection != null)
      _cap.releaseSourceConnection(MigrationApp.APP, _sourceConnection);

    _repConnection    = null;
    _destConnection   = null;
    _sourceConnection = null;
  }
}
