package oracle.sysman.vdb;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.sysman.vxx.VxxCancellableThread;
import oracle.sysman.vxx.VxxProperties;
import oracle.sysman.vxx.VxxSQLScriptReader;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A quasi-dumb Virtual DB SQL script executor, capable of connecting to a DB, and executing simple SQL scripts.
 * <p>
 * This class is also capable of testing a SQL script file, but not actually
 * executing it.
 * <p>
 * When run as a main program from the command line, this program takes two
 * required parameters.
 * <p>
 * For example:  
 * <p>
 * <pre><code> java oracle.sysman.vdb.VdbSQLScriptExecutor user/password@service "script.sql"</code></pre>
 * This connects to a database with the specified credentials, and executes the SQL script file.
 * <p>
 * <pre><code> java oracle.sysman.vdb.VdbSQLScriptExecutor TEST "script.sql"</code></pre>
 * This checks the SQL script file without connecting to a database,
 * or executing the SQL script.
 */
public class VdbSQLScriptExecutor {
  
  /**
   * Creates an executor reading the given script file.
   *
   * @param scriptFileName
   *          The file containing the SQL script lines.
   * @param output
   *          The output stream
   * @param error
   *          The error stream
   * @throws FileNotFoundException
   */
  public VdbSQLScriptExecutor(
      final String scriptFileName, final PrintWriter output, final PrintWriter error) throws FileNotFoundException {
    
    // The reader is created first, so a missing script file throws FileNotFoundException before
    // any stream or field is assigned.
    m_input = new VxxSQLScriptReader(scriptFileName);
    m_input.outputTo(output, error);
    m_output = output;
    m_error = error;
  }

  // ----- Convenience constructors -----
  
  /**
   * @param scriptFileName
   *          The file containing the SQL script lines.
   * @throws FileNotFoundException
   */
  public VdbSQLScriptExecutor(final String scriptFileName) throws FileNotFoundException {
    this(scriptFileName, System.out, System.err);
  }

  /**
   * @param scriptFileName
   *          The file containing the SQL script lines.
   * @param console
   *          The output and error stream
   * @throws FileNotFoundException
   */
  public VdbSQLScriptExecutor(final String scriptFileName, final PrintStream console) throws FileNotFoundException {
    this(scriptFileName, console, console);
  }

  /**
   * @param scriptFileName
   *          The file containing the SQL script lines.
   * @param output
   *          The output stream
   * @param error
   *          The error stream
   * @throws FileNotFoundException
   */
  public VdbSQLScriptExecutor(final String scriptFileName, final PrintStream output, final PrintStream error) throws FileNotFoundException {
    // Both writers autoflush on println, so output and error lines appear promptly and interleave
    // in order when they share a console.
    this(scriptFileName, new PrintWriter(new OutputStreamWriter(output), true)
            , new PrintWriter(new OutputStreamWriter(error), true));
  }

  /**
   * @param scriptFileName
   *          The file containing the SQL script lines.
   * @param console
   *          The output and error stream
   * @throws FileNotFoundException
   */
  public VdbSQLScriptExecutor(final String scriptFileName, final PrintWriter console) throws FileNotFoundException {
    this(scriptFileName, console, console);
  }

  /**
   * @param in
   *          The reader providing the SQL script lines.
   * @param output
   *          The output stream
   * @param error
   *          The error stream
   * @throws FileNotFoundException
   */
  public VdbSQLScriptExecutor(final VxxSQLScriptReader in, final PrintWriter output, final PrintWriter error) throws FileNotFoundException {
    m_input = in;
    
    // The reader is given the same writers as this executor, so its echo and messages go to the
    // same place.
    m_input.outputTo(output, error);
    m_output = output;
    m_error = error;
  }

  /**
   * Throws InterruptedException when the current cancellable thread has been cancelled; the notice
   * is printed only while progress reporting is on.
   */
  private void checkForCancel() throws InterruptedException {
    if (VxxCancellableThread.cancelled()) {
      if (m_reportProgress) {
        m_error.println("Cancelling SQL script operations...");
      }
      throw new InterruptedException();
    }
  }

  public void connect(final String user, final String password, final String service, final String optionalRole) 
      throws VdbSQLException, VdbLostConnectionException {
    // Each call builds a new factory and credentials, replacing any session from an earlier
    // connect.
    m_sessionFactory = new VdbSessionFactory(false, false);
    // The default locale string is passed with the credentials, so session locale follows the JVM
    // that runs the script.
    m_credentials = new VxxTargetCredentials(user, password, service, optionalRole, Locale.getDefault().toString());
    m_session =  m_sessionFactory.getAutoCommitSession(m_credentials);
  }
  
  /**
   * Uses a session supplied by the caller; no factory or credentials are kept in this case.
   */
  public void connect(final VdbAutoCommitSession session) {
    m_session = session;
  }
  
  
  /**
   * Extracts the next SQL statement and executes it.
   * 
   * @return true if a statement was extracted.
   * @throws VdbSQLException to report any SQL errors.
   * @throws IOException to report any I/O errors.
   * @throws InterruptedException if canceled.
   */
  private boolean executeNextSQLStatement()
    throws VdbSQLException, VdbLostConnectionException, IOException, InterruptedException  {
    
    VdbSQLStatementType next = getNextSQLStatement();  
    // Checked after extraction and before execution, so a cancel during a long read stops before
    // the statement reaches the database.
    checkForCancel();
    boolean hasStatement = (next != null);
    if (hasStatement) {
      
      m_statementCount++; 
      if (m_reportProgress) {
        m_output.print(".");
        // Progress dots wrap after every 80 statements, e.g. statement 160 ends the second full
        // line.
        if ((m_statementCount % 80) == 0) {
          m_output.println();
        }
        m_output.flush();
      }
      
      // Starts true so the finally block can tell a thrown execute from a normal one; with
      // execution off it still becomes false and no error is printed.
      boolean errored = true;
      try {
      if (m_executeSQL) {
        next.execute(m_session);
      }
      errored = false;
      } finally {
        // Cancel and close run on every path, including failure, so the database statement is
        // always released; their own errors are swallowed.
        next.cancel();
        next.close();
        if (errored) {
          m_error.println(">>>Error encountered executing statement:");
          m_error.println("["+m_lastStatementExtracted+"]");
        }
      }
    }
    
    return hasStatement;
  } 

  /**
   * Executes all the SQL statements read on the input {@link VxxSQLScriptReader} (set in
   * the constructor).
   *
   * @param reportProgress if true, prints a progress mark for each SQL statement.
   * @param echoWhileExecuting if true, the input reader echoes the text it reads.
   * @throws VdbSQLException
   * @throws VdbLostConnectionException
   * @throws VdbSQLNotTerminatedException if the entire script was not properly terminated.
   * @throws IOException
   * @throws InterruptedException 
   */
  public void executeScript(final boolean reportProgress, final boolean echoWhileExecuting) 
      throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, IOException, InterruptedException {
    // The caller's settings are saved here and put back in the finally block, so one run does not
    // change the executor's defaults.
    final boolean reportProgressWas = m_reportProgress;
    m_reportProgress = reportProgress;
    
    final boolean echoingWas = m_input.isEcho();
    m_input.setEcho(echoWhileExecuting);
    
    // Counts are reset per call, so getErrorCount and getStatementCount describe only the most
    // recent script.
    m_errorCount = 0;
    m_statementCount = 0;
    try {
      while (executeNextSQLStatement()) {
        checkForCancel();
      }
    } 
    catch (final VdbSQLException ex) { 
      // At most one error is counted: the first SQL failure ends the script and is rethrown.
      ++m_errorCount; 
      throw ex; 
    }
    catch (final EOFException ex) { 
      /* THIS IS EXPECTED WHEN REACHING THE END OF A SCRIPT, SO IGNORE THIS */ 
    }
    catch (final IOException ex) { 
      ++m_errorCount; 
      throw ex; 
    }
    finally {
      m_input.setEcho(echoingWas);
      m_reportProgress = reportProgressWas;
    }
    
    // Reached after EOF; a line still marked as extracting means the script ended inside an
    // unterminated statement.
    if (m_extractingFromLine != NOT_EXTRACTING) {
      throw new VdbSQLNotTerminatedException(m_extractingFile, m_extractingFromLine);
    }
    
  }

  /**
   * @return The name of the file currently being read.
   */
  public String getCurrentFileName() {
    return m_input.getCurrentFileName();
  }

  /**
   * Returns the number of errors in the most recent script.
   *
   * @return a count of the errors.
   */
  public int getErrorCount() {
    return m_errorCount;
  }
    
  /**
   * Returns the line number being read from the input stream.
   *
   * @return the current input line number.
   */
  public int getInputLineNumber() {
    return m_input.getLineNumber();
  }

  /**
   * Reads the next SQL statement from the m_input stream, identifies the type
   * of statement encountered, and creates a statement type object that knows how
   * to extract the rest of the statement.
   * 
   * @return The type of statement that was extracted.
   * @throws IOException 
   */
  private VdbSQLStatementType getNextSQLStatement() 
      throws IOException, InterruptedException {
    VdbSQLStatementType sqlStmtType = null;
    m_input.skipComments();
    
    // Recorded before reading so an unterminated statement can be reported by its starting file
    // and line.
    m_extractingFromLine = getInputLineNumber();
    m_extractingFile = getCurrentFileName();
    
    // Identifying the type may read ahead at most this many characters; a longer lead-in would
    // make reset fail.
    final int buffersize = 8192;
    
    // Start marking - (read ahead max of buffersize chars)
    m_input.mark(buffersize);
    
    try {
      // First, determine the statement type, so you can handle it correctly 
      sqlStmtType = VdbSQLStatementType.getSQLStatementType(m_input, m_error);
      if ( sqlStmtType == null) {
        // Cleared so executeScript does not also report this as an unterminated statement.
        m_extractingFromLine = NOT_EXTRACTING;
        m_extractingFile = null;
        throw new IOException("Could not identify SQL statement type");
      }
    }
    finally {
      // The stream is rewound so the statement type reads the statement again from its start.
      m_input.reset();
    }
    checkForCancel();
    
    // And have the sql statement type reanalyze the stream and extract the statement.
    m_input.setSaving(true);
    try {
      sqlStmtType.extractSQLStatement(m_input);
      m_lastStatementExtracted = sqlStmtType.getSQLStatement();
      if (isTraceStatements()) {
        m_output.println("----Statement found in file '"+m_extractingFile
            +"' at line "+m_extractingFromLine);
        m_output.println(m_lastStatementExtracted);
      }
      // Cleared only after a full extraction; an EOF thrown inside extractSQLStatement leaves the
      // start line set.
      m_extractingFromLine = NOT_EXTRACTING;
      m_extractingFile = null;
    }
    finally {
      m_input.setSaving(false);
    }

    return sqlStmtType;
  }

  /**
   * Reports the number of scripts processed by the input reader.
   *
   * @return the number of scripts processed.
   */
  public int getScriptInvocationCount() {
    return m_input.getInvocationCount();
  }

  /**
   * Gets the count of statements executed in this script.
   *
   * Note that this count is reset for each new script executed.
   *
   * @return the number of statements.
   */
  public int getStatementCount() {
    return m_statementCount;
  }

  /**
   * @return true if the input reader echoes what it reads.
   */
  public boolean isEchoing() {
    return m_input.isEcho();
  }

  /**
   * @return true if the SQL statements should be executed. Default is true.
   */
  public boolean isExecuteSQL() {
    return m_executeSQL;
  }
  
  /**
   * Used to check the nest tracing state.
   * 
   * @return  true if nest tracing is on
   */
  public boolean isNestTracing() {
    return m_input.isNestTracing();
  }
  
  /**
   * @return true if the SQL statements found in the script should 
   * output information about the statement as they are found.
   * Default is false.
   */
  public boolean isTraceStatements() {
    return m_traceStatements;
  }
  
  /**
   * VdbSQLScriptExecutor application entry 
   */
  public static void main(final String[] args) {

    final int NUM_SRV_ARGS = 1;
    final int NUM_FILE_ARGS = 1;
    // Two arguments are needed: credentials or TEST, then the script file; extra arguments are
    // ignored.
    if (args.length < (NUM_SRV_ARGS + NUM_FILE_ARGS)) {
      System.err.println(">>>Insufficient arguments specified!");
      VdbSQLScriptExecutor.usage();
      // Exits with status 0 even on a usage error.
      System.exit(0);
    }
    
    String user     = "";
    String password = "";
    String service   = "";
    
    boolean isTest = false; 
      
    // TEST matches in any case, e.g. "test" also skips connecting.
    if (args[0].toUpperCase().equals("TEST")) {
      isTest = true;
    } 
    else {
      // Parse the service arguments
      final StringTokenizer strTok = new StringTokenizer(args[0], "/@");
      try {
        user = strTok.nextToken();
        password = strTok.nextToken();
        service = new String("");
        if (strTok.hasMoreTokens()) {
          service = strTok.nextToken();
        }
      } 
      catch (final NoSuchElementException ex) {
        System.err.println(">>>Invalid Service format");
        System.err.println(">>>  Required format is name/password[@service]");
        System.exit(0);
      }
    }
    
    // Parse the SQL Script arg
    final String scriptFileName = args[1];
    // Get the default database properties
    VxxProperties.getAppProperties();
    
    try {

      final VdbSQLScriptExecutor exec = new VdbSQLScriptExecutor(scriptFileName, System.out, System.err);
        
      // Setup the prefs
      boolean reportProgress = true;
      boolean echoing = true;
      // Do not execute statements, report progress or echo on a test run.
      // Only trace the SQL statements found in the input.
      if (isTest) {
        exec.setExecuteSQL(false);
        exec.setTraceStatements(true);
        reportProgress = false;
        echoing = false;
      } 
      else {
        // An empty role string is passed, so no optional role is requested.
        exec.connect(user, password, service, "");
      }
        
      exec.executeScript(reportProgress, echoing);
        
      if (exec.getErrorCount() == 0) {
        System.out.println("Completed SQL script execution normally.");
      } 
      else {
        System.out.println("SQL script execution encountered errors.");
      }
      System.out.println(new StringBuffer(String.valueOf(exec.getScriptInvocationCount()))
                                                   .append(" scripts were processed").toString());
    } 
    catch (final VdbSQLException ex) {
      System.err.println(">>>A SQL Error occurred!");
      // A null reason is printed as "Unknown" instead of "null".
      String reason = ex.reason;
      if (reason == null) {
        reason = "Unknown";
      }
      System.err.println(new StringBuffer(">>> Reason:     ").append(reason).toString());
      System.err.println(new StringBuffer(">>> Oracle error: ").append(ex.oracleError).toString());
      System.err.println(new StringBuffer(">>> Error code  : ").append(ex.errorCode).toString());
      System.err.println(">>> SQL statement: "); 
      System.err.println(new StringBuffer("<").append(ex.sqlStmt).append(">").toString());
    }
    catch (final VdbLostConnectionException ex) {
      System.err.println(">>>Connection lost!");
      String reason = ex.reason;
      if (reason == null) {
        reason = "Unknown";
      }
      System.out.println(new StringBuffer(">>>  ").append(reason).toString());
    }
    catch (final VdbSQLNotTerminatedException ex) {
      System.err.println(">>>SQL statement was not correctly terminated!");
      System.err.println(new StringBuffer(">>> File:             ").append(ex.getFile()).toString());
      System.err.println(new StringBuffer(">>> Start line number ").append(ex.getStartLineNumber()).toString());
    }
    catch (final FileNotFoundException ex) {
      System.out.println(">>>Error: Failed to open SQL script file");
      System.out.println(new StringBuffer(">>>  ").append(ex.getMessage()).toString());
    } 
    catch (final IOException ex) {
      System.err.println(">>>I/O Exception encountered!");
      System.out.println(new StringBuffer(">>>  ").append(ex.getMessage()).toString());
    } 
    catch (final InterruptedException ex) {
      System.err.println(">>>Execution interrupted!");
    }   
    
  }

  /**
   * Sets the echoing option.
   *
   * @param state if true, the input reader echoes what it reads.
   */
  public void setEchoing(final boolean state) {
    m_input.setEcho(state);
  }
  
  /**
   * Sets the execute SQL option.
   *
   * @param value if true, the SQL statements are executed against the
   *        database, otherwise they are not executed.
   *        Default is true.
   */
  public void setExecuteSQL(final boolean value) {
    m_executeSQL = value;
  }
  
  /**
   * Used to set the nest tracing state.
   * 
   * @param flag   true sets it ON, false sets it OFF
   */
  public void setNestTracing(final boolean flag) {
    m_input.setNestTracing(flag);
  }

  /**
   * Determines whether the SQL statements found are written to the output.
   *
   * @param   value   true if the SQL statements found in the script should 
   *                    output information about the statement as they are 
   *                    found, false otherwise. 
   */
  public void setTraceStatements(final boolean value) {
    m_traceStatements = value;
  }
  
  private  static final void usage() {
    System.out.println("Usage:");
    System.out.println("  oracle.sysman.vdbVdbSQLScriptExecutor <user>/<password>@<service> <SQL-script-file> ");
    System.out.println("or:");
    System.out.println("  oracle.sysman.vdbVdbSQLScriptExecutor TEST <SQL-script-file> ");
  }
            
  /** The client Virtual DB Session*/
  private VdbSessionFactory        m_sessionFactory;
  private VxxTargetCredentials m_credentials;
  private VdbAutoCommitSession   m_session;

  /** The source of info for the SQL scripts */
  private VxxSQLScriptReader m_input;
  
  /** Where normal output goes to */ 
  private PrintWriter             m_output;
  /** Where error messages are sent */
  private PrintWriter             m_error;
  
  /** A running count of the number of SQL statements we have executed */
  private int                     m_statementCount = 0;
  /** Count of errors encountered in scripts */
  private int                     m_errorCount = 0;

  /** Whether SQL statements should be executed against the database */
  private boolean                 m_executeSQL = true;
  /** Whether output is reporting the statement finishing */
  private boolean                 m_reportProgress = true;

  /** Marks that no statement is currently being extracted */
  private static final int NOT_EXTRACTING = -1;
  /** The starting line number of the statement being extracted */
  private int m_extractingFromLine = NOT_EXTRACTING;

  /** The name of the file we are currently extracting a statement from */
  private String m_extractingFile = null;
  
  /** The last statement extracted from the stream */
  private String m_lastStatementExtracted;
  
  /** Whether SQL statements should be scanned for and output while scanning the script */
  private boolean m_traceStatements = false;

}
