package oracle.mtg.migrationServer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.ResourceBundle;

import oracle.lite.poljdbc.CLOB;
import oracle.lite.poljdbc.OracleResultSet;
import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSkipFileException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationUI.ProCGenerationErrorDialog;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.util.io.ClobUtils;
import oracle.mtg.util.io.DeleteDir;

/**
 * This class generates the Invalid PRO*C Source Files to disk in the directory specified by the caller. 
 *
 */
public final class GenerateProCSourceFiles implements ResConsts
{  
  //
  // MigrationService object
  //
  private ServiceAccess m_serviceAccess;
  //
  // objects for communicating with the various services
  //
  private DatabaseAccess m_dbAccess;
  private ProjectImpl m_projectService;
  private LoggingImpl m_logService;
  private OracleModelImpl m_oraService;
  //
  // The directory into which the Invalid PRO*C Source Files are written
  //
  private String m_outputPath;
  //
  // The class that prompts the user for instructions on 
  // how to proceed when a Source File already exists on disk
  //
  private ProCGenerationErrorDialog m_errorDialog;
  
  //
  // Message catalogue
  //  
  private static ResourceBundle s_res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
  
  /**
   * Status written to mtg_migration_entity for each file that is written to disk.
   */
  private int m_genSuccess = 2;
  /**
   * Status written for each file that is skipped or fails.
   */
  private int m_genFailure = 3;

  /**
   * Constructor
   *
   */
  public GenerateProCSourceFiles(ServiceAccess serviceAccess)
  {
    m_serviceAccess = serviceAccess;
    m_dbAccess = m_serviceAccess.getDatabaseAccess();
    m_projectService = m_serviceAccess.getProjectService();
    m_logService = m_serviceAccess.getLoggingService();
    m_oraService = m_serviceAccess.getOracleModelService();
    
    // Create dialog object to handle errors with
    m_errorDialog = new ProCGenerationErrorDialog();
  }

  /**
   * Generates one or all Invalid PRO*C Source Files. 
   * The PRO*C Source File properties are retrieved from
   * the repository's om_pro_c_src_info table.
   * 
   * @param outputPath     The directory where the source files should be
   *                       generated to
   * @param singleSource   Whether only one or all PRO*C Source Files are 
   *                       generated.
   * @param proCSourceId  The entityId of the PRO*C Source File in the Migration
   *                       Workbench Repository. The argument is only used if 
   *                       singleSource is true.             
   *
   */
  public void generateSourceFiles(String outputPath, boolean singleSource, int proCSourceId) 
    throws MigrationSkipFileException, MigrationStopException
  {
    Connection repositoryConnection = null;
    ResultSet eEntity = null;
    // The separator is appended once here so that _constructProCSourceFilename can append the
    // relative path or name directly.
    m_outputPath = outputPath + File.separator;
    int numFailed = 0;
    int numSuccess = 0;
    
    int entityId = -1;

    try
    {
      // Check if the migration was cancelled
      CancelOperation.isSet();
      
      // indicate to the error dialog that the next type of object is migrated 
      m_errorDialog.newObjectType();

      repositoryConnection = m_dbAccess.getRepositoryConnection ();      
      Statement stmt = repositoryConnection.createStatement();
      int projectId = _getProjectId();
      String sql = null;

      // Get entity_id and properties from the om_pro_c_src_info table
      if (singleSource)
      {
        // Columns are read by position, and column 7 (code) is read as a CLOB in
        // _generateSourceFile. Changing the select order breaks both methods.
        sql = " select id, name, relative_path, root_dir, extension, filesize, code " +
              " from om_pro_c_src_info " +
              " where id = " + proCSourceId +
              " and project_id = " + projectId +
              " order by id";
      }
      else
      {
        sql = " select id, name, relative_path, root_dir, extension, filesize, code " +
              " from om_pro_c_src_info " +
              " where project_id = " + projectId +
              " order by id";
      }
                                                                                 
      eEntity = stmt.executeQuery(sql);
      
      while (eEntity.next()) 
      {
        entityId = eEntity.getInt(1);
        String name = eEntity.getString(2);
        String relativePath = eEntity.getString(3);
        eEntity.getString(4);
        String extension = eEntity.getString(5);
        eEntity.getLong(6);

        // Construct pro_c_src filename
        String sourceFilename = _constructProCSourceFilename( name, extension, relativePath );
        // Skip and MigrationException count as failures, and the loop moves on unless singleSource
        // is set. A stop always ends the whole run.
        try
        {
          // Check if the migration was cancelled
          CancelOperation.isSet();
          
          // indicate to the error dialog that the migration process of the 
          // next object has started
          m_errorDialog.newObject();
          
           // Write source file to disk
          _generateSourceFile( sourceFilename, eEntity );

          // Report success to the user
          _writeDetailedInfoLog( String.valueOf(s_res.getString(PRO_C_SOURCE_FILE_GENERATION_SUCCESS)) + sourceFilename,entityId);
             
          // Update status in mtg_migration_entity
          m_oraService.updateMigrationEntityStatus(repositoryConnection, entityId, 
                                                   _getProjectId(), m_genSuccess);
          // A file is counted only after it has been written, logged and had its status updated.
          numSuccess++;
        }
        catch ( MigrationSkipFileException ex )
        {
          // Not an error condition, the user just wants to skip the
          // PRO*C Source File
          numFailed++;
    
          // Add message to log
          _writeWarningLog( String.valueOf(s_res.getString(PRO_C_SOURCE_FILE_SKIPPED)) + sourceFilename + " ; " + ex.getMessage(),entityId);
          
          // Update status in mtg_migration_entity
          m_oraService.updateMigrationEntityStatus(repositoryConnection, entityId, 
                                                   _getProjectId(), m_genFailure);
          
          // If user doing a single PRO*C Source File generation, then just 
          // rethrow this exception
          if (singleSource) 
          {
            throw ex;
          }
        }
        catch ( MigrationException ex )
        {
          // For a single PRO*C Source File generation the failure is passed on;
          // otherwise generation continues with the next file.
          numFailed++;
          
          // Add message to log
          _writeErrorLog( String.valueOf(s_res.getString(PRO_C_SOURCE_FILE_GENERATION_FAILURE)) + sourceFilename + " ; " + ex.getMessage(),entityId);
          
          // Update status in mtg_migration_entity
          m_oraService.updateMigrationEntityStatus(repositoryConnection, entityId, 
                                                   _getProjectId(), m_genFailure);
          // This exception is caught by the outer MigrationException handler, so the caller
          // receives a MigrationStopException instead.
          if (singleSource) throw ex;
        }
        catch ( MigrationStopException ex )
        {
          // The user has stopped the generation process, so
          // everything has to stop
          numFailed++;

          // Add message to log
          _writeErrorLog( String.valueOf(s_res.getString(USER_STOPPED_GENERATION)) + " - " 
                          + String.valueOf(s_res.getString(PRO_C_SOURCE_FILE_GENERATION_FAILURE)) + sourceFilename + " ; " + ex.toString(),entityId);
          
          // rethrow this exception
          throw ex;
        }
      }

      // Write summary message to the log
      if (!singleSource)
      {
        // Written only for a full run. For example, five rows with one skip give 4 generated and 1
        // not generated.
        _writeSummaryLog( s_res.getString(NUM_PRO_C_SOURCE_FILES_GENERATED), numSuccess,
                          s_res.getString(NUM_PRO_C_SOURCE_FILES_NOT_GENERATED), numFailed,
                          s_res.getString(PRO_C_SOURCES) );
      }
      
    }
    catch ( java.sql.SQLException ex ) 
    {
      // Both handlers replace the cause with a message-less MigrationStopException; the detail
      // goes only to standard output.
      System.out.println( "" + ex.getMessage());
      throw new MigrationStopException();      
    }
    catch ( MigrationException ex ) 
    {
      System.out.println( "" + ex.getMessage());
      throw new MigrationStopException();      
    }
    finally
    {
      // Runs on every exit, including rethrows, so the repository connection is always handed
      // back.
      m_dbAccess.releaseRepositoryConnection(repositoryConnection);
    }
  }

  //===========================================================================
  //=============================  Private ====================================
  //===========================================================================

  private void _generateSourceFile( String sourceFilename, ResultSet eEntity )
        throws MigrationSkipFileException, MigrationStopException, MigrationException 
  {
    //
    // 1) Create directories if necessary
    // 2) If the file already exists on disk, ask the user whether to stop,
    //    skip or rename the existing file
    //
    try {
      File file = new File(sourceFilename);
      // sourceFilename always starts with the output path and a separator, so getParent is not
      // null here.
      File fileParent = new File(file.getParent());
      if (!fileParent.exists()) 
        fileParent.mkdirs();
      if (file.exists()) 
      {

        String message;
        // Both messages lead to the same dialog. Only the text tells the user whether the file is
        // read-only.
        if (!file.canWrite()) 
          message = MessageFormat.format(s_res.getString(PRO_C_SOURCE_FILE_IS_READ_ONLY), 
                                         new Object[]{file.getAbsolutePath()});
        else
          message = MessageFormat.format(s_res.getString(PRO_C_SOURCE_FILE_ALREADY_EXISTS), 
                                         new Object[]{file.getAbsolutePath()});
                                         
        m_errorDialog.fileAlreadyExists(file.getAbsolutePath() + " already exists.", message);

        // The dialog's answer decides the outcome: stop ends the run, skip abandons this file, and
        // anything else renames the existing file.
        if (m_errorDialog.stop())
        {
          message = MessageFormat.format(s_res.getString(PRO_C_SOURCE_FILE_GENERATION_ABORTED), 
                                         new Object[]{sourceFilename});
          throw new MigrationStopException(message);
        }
        else if (m_errorDialog.skip())
        {
          message = MessageFormat.format(s_res.getString(PRO_C_SOURCE_FILE_GENERATION_SKIPPED), 
                                         new Object[]{sourceFilename});
          throw new MigrationSkipFileException(message);
        }
        // else rename
        String newFilename = file.getAbsolutePath() + "-" + _createUniqueName();
        file.renameTo(new File(newFilename));

        //  write renaming message to the log
        message = MessageFormat.format(s_res.getString(RENAMED_PRO_C_SOURCE_FILE),
                                       new Object[]{sourceFilename, newFilename});
        _writeProgressLog(message);
      }
      // Create the file
      BufferedWriter outBuffer = new BufferedWriter(new FileWriter(sourceFilename));

      //
      // Get clob data from resultset into file
      //
      if (m_dbAccess.isRepositoryOLite())
      {
        CLOB clob = null;
        // The cast matches the repository's driver; each branch must use the result set type of
        // the connection that produced eEntity.
        clob = (CLOB) ((OracleResultSet)eEntity).getClob(7);
        ClobUtils.getInstance().getClob(clob, outBuffer, true);
      }
      else
      {
        oracle.sql.CLOB clob = null;
        clob = ((oracle.jdbc.driver.OracleResultSet)eEntity).getClob(7);
        ClobUtils.getInstance().getClob(clob, outBuffer, true);
      }
    }
    catch ( java.io.IOException e ) 
    {
      // I/O and SQL errors become MigrationException, which the caller counts as a failed file
      // rather than a stop.
      throw new MigrationException(e.toString());
    }
    catch ( java.sql.SQLException e ) 
    {
      throw new MigrationException(e.toString());
    }
  }
  
  /**
   * Dummy method for testing.
   *
   */
  public String toString()
  {
    return "GenerateProCSourceFiles.java";
  }

  /**
   * helper method
   *
   */
  public void doit()
  {
    // Deletes this fixed directory tree if it exists. Errors are only printed.
    String dirName = "e:\\temp\\pro_c";
    File dir = new File ( dirName );
    if ( dir.exists() ) 
    {
      try 
      {
        DeleteDir.delete ( dirName );                
      }
      catch ( java.io.IOException e ) 
      {
        System.out.println( "" + e.toString());
      }
    }
  }

  /**
   * Constructs the filename of the PRO*C Source File from the output path,
   * relative path, name and extension
   *
   * @param sourceName    Name of File
   * @param sourceType    Extension of File
   * @param relativePath  Directory below the output path, may be empty
   *
   */
  private String _constructProCSourceFilename ( String sourceName, String sourceType, String relativePath )
  {
    // For example, output "/out/", relative path "sub", name "main" and extension "pc" give
    // "/out/sub/main.pc". A null or empty relative path is left out.
    StringBuffer filename = new StringBuffer();
    filename.append (m_outputPath);
    if ( relativePath!=null && relativePath.length()>0 ) 
    {
      filename.append(relativePath);
      filename.append(File.separator);
    }    
    filename.append(sourceName);
    filename.append(".");
    filename.append(sourceType);
    return filename.toString();
  }

  /**
   * Creates a Unique file name description consisting of the day, month,
   * year, hour, minute and second. This method is only used when the file
   * already exists on disk.
   *
   */
  private String _createUniqueName()
  {
    StringBuffer code = new StringBuffer();
    Calendar cal = Calendar.getInstance();
    String s = Integer.toString(cal.get(Calendar.DAY_OF_MONTH));
    // Each field is zero-padded to two digits. MONTH is zero-based, hence the +1 below.
    if (s.length() == 1)
      code.append("0");
    code.append(s);
    code.append("-");
    s = Integer.toString(cal.get(Calendar.MONTH)+1);
    if (s.length() == 1)
      code.append("0");
    code.append(s);
    code.append("-");
    s = Integer.toString(cal.get(Calendar.YEAR));
    if (s.length() == 1)
      code.append("0");
    code.append(s);
    code.append("_");
    s = Integer.toString(cal.get(Calendar.HOUR_OF_DAY));
    if (s.length() == 1)
      code.append("0");
    code.append(s);
    code.append("_");
    s = Integer.toString(cal.get(Calendar.MINUTE));
    if (s.length() == 1)
      code.append("0");
    code.append(s);
    code.append("_");
    s = Integer.toString(cal.get(Calendar.SECOND));
    if (s.length() == 1)
      code.append("0");
    code.append(s);
    
    return code.toString();
  }


  /**
   * Logger call to write a standard info message to the logger indicating
   * the current status of the generation of the PRO*C source file
   * 
   * @param messageString  The message to be printed
   *
   */
  private void _writeProgressLog(String messageString)
  {
    // Entity id 0 is used because progress messages are not tied to a single source file.
    m_logService.writeInfoLog(messageString, // Message String
                              0,                         // Display Hint
                              2,
                              4,
                              Logging.SCHEMA_OBJ_PRO_C,
                              0                          // Entity Id within migration source
                             );
  }

  /**
   * Logger call to write a warning message to the logger indicating the 
   * current status of the generation of the PRO*C source file
   * 
   * @param messageString  The message to be printed
   * @param entityId       The id of the source file entity
   * 
   *
   */
  private void _writeWarningLog(String messageString, int entityId)
  {
    m_logService.writeWarningLog(messageString,       // Message String
                                 2,
                                 4,
                                 Logging.SCHEMA_OBJ_PRO_C,
                                 entityId                   // Entity Id within migration source
                                );
  }

  /**
   * Logger call to write an error message to the logger indicating the 
   * current status of the generation of the PRO*C source file
   * 
   * @param messageString  The message to be printed
   * @param entityId       The id of the source file entity
   *
   */
  private void _writeErrorLog(String messageString, int entityId)
  {
    m_logService.writeErrorLog(messageString,         // Message String
                               2,
                               4,
                               Logging.SCHEMA_OBJ_PRO_C,
                               entityId                   // Entity Id within migration source
                              );
  }

  /**
   * Writes a detailed info message
   * 
   * @param messageString  The message to be printed
   * @param entityId       The id of the source file entity
   * 
   *
   */
  private void _writeDetailedInfoLog(String messageString, int entityId)
  {
    m_logService.writeDetailedInfoLog (messageString,       // Message String
                                       2,
                                       4,
                                       Logging.SCHEMA_OBJ_PRO_C,
                                       entityId                   // Entity Id within migration source
                                      );
  }

  /**
   * Writes the summary of the generation process to the logger
   * 
   * @param succeededMessage    i18n of msg that comes before the number of generated files
   * @param numSucceededTotal   Number of generated files
   * @param failedMessage       i18n of msg that comes before the number of failed files
   * @param numFailedTotal      Number of files not generated
   * @param entity              i18n of the entity type
   * 
   *
   */
  private void _writeSummaryLog(String succeededMessage, int numSucceededTotal, 
                                String failedMessage, int numFailedTotal,
                                String entity)
  {
    //
    // Create a message for the MessageString that gets written to 	
    //	mtg_log_table
    //
    String message = succeededMessage + numSucceededTotal + ", " + failedMessage 
                       + numFailedTotal;

    //
    // Create a object for the Object field that gets written to
    //	mtg_log_table
    //
    SummaryObject summary = new SummaryObject(numSucceededTotal, 
                                              numFailedTotal, 
                                              entity);
    // Entity id 0 because the summary covers all files in the run.
    m_logService.writeSummaryLog(message,
                                 2,
                                 4,
                                 Logging.SCHEMA_OBJ_PRO_C,
                                 0,
                                 summary
                                );
  }
  
  /**
   * Retrieve the project id
   * 
   */
  private int _getProjectId()
  {
    // If the project service throws, -1 is returned and the callers' queries filter on project_id
    // -1.
    int projectId = -1;
    try
    {
      projectId = m_projectService.getProjectId();
    }
    catch ( MigrationBadIdException e ) 
    {
      System.out.println("GenerateProCSourceFiles._getProjectId(): " + 
                         e.toString());
    }
    return projectId;
  }

}
