/*
 * Base for actions that run a SQL script. execute(reposManager) stores the manager and then calls
 * the subclass's execute(). executeScript resolves the action parameter to a file, may log a
 * message, and runs the script on the manager's session with its output and error writers.
 * Database failures become the repository exception types.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.io.File;
import java.io.PrintWriter;

import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLScriptExecutor;

/**
 * Base class for Repository actions
 */
abstract class RepositorySQLAction extends RepositoryAction
{
  /**
   * Constructor
   */
  RepositorySQLAction(RepositoryProduct product, String parameter)
  {
    super(product, parameter);
  }

  /**
   * Execute the action
   */
  abstract void execute()
    throws RepositoryActionException, InterruptedException;


  /**
   * All repository actions implement this method
   */
  void execute(RepositoryManagerImpl reposManager)
    throws RepositoryActionException, InterruptedException
  {
    // The manager must be stored first, because executeScript reads the session and writers
    // through getRepositoryManager.
    setRepositoryManager(reposManager);
    execute();
  }

  /**
   * Runs the SQL script named by the action parameter
   */
  void executeScript()
    throws RepositoryActionException, InterruptedException
  {
    try
    {
      File scriptFile = getFile(getActionParameter());
      // An IOException here is not a database error, so it ends up wrapped in
      // UnexpectedActionException below.
      String scriptFileName = scriptFile.getCanonicalPath();

      RepositoryManagerImpl reposManager = getRepositoryManager();

      if (isReporting())
      {
        String msg = reposManager.getMessageBundle().getMessage("3006", false, new Object[]{scriptFileName});
        logPrintln("");
        logPrintln(msg);
      }

      PrintWriter writer =  getRepositoryManager().getOutput();
      PrintWriter errWriter =  getRepositoryManager().getErrorOutput();

      VdbSQLScriptExecutor scriptExecutor = new VdbSQLScriptExecutor(scriptFileName, writer, errWriter);

      // The session must be a VdbAutoCommitSession; any other type fails the cast and is reported
      // as an UnexpectedActionException.
      scriptExecutor.connect((VdbAutoCommitSession)getRepositoryManager().getRepositorySession());
      scriptExecutor.executeScript(true, false);
    }
    catch (VdbSQLException ex)
    {
      throw new SQLException(ex);
    }
    catch (VdbLostConnectionException ex)
    {
      throw new LostConnectionException(ex);
    }
    // Rethrow InterruptedException to handle interrupted case
    catch (InterruptedException ex)
    {
      // This is caught before the generic handler so that an interrupt is not wrapped as an
      // unexpected error.
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedActionException("During " + getActionString(), ex);
    }
  }

  private File getFile(String parameter)
  {
    return getFile(parameter, null);
  }
  
  private File getFile(String parameter, String directory)
  {
    File result = new File(parameter);
    // For example, "a.sql" resolves under the standard control file directory, because
    // getFile(parameter) passes a null directory. An absolute path is used as it is.
    if (!result.isAbsolute())
    {
      File reposHome = null;
      
      if (directory != null)
      {
        reposHome = new File(directory);
      }
      else
      {
        reposHome = new File(ControlFileParser.getStandardControlFileDirectory());
      }

      result = new File(reposHome, parameter);
    }

    return result;
  }
}
