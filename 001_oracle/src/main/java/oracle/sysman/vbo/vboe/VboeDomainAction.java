package oracle.sysman.vbo.vboe;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;
import oracle.sysman.vxx.VxxProperties;

// VboeDomainAction: Serves as a "driver" main routine for launching VBO for EJB Domain Operations.
public class VboeDomainAction
{
  /**
   * A flag which identifies method-level arguments to be traced or not.
   */
  final static boolean m_traceArgs = false;

  /**
   * All parsed arguments live in static fields, so one invocation handles exactly one operation;
   * fields not set by that operation stay null.
   */
  private static String m_dbaUser;
  private static String m_dbaPassword;
  private static String m_service;
  private static String m_domainName;
  private static String m_domainPassword;
  private static boolean m_createTablespaces = false;
  private static String m_defaultTablespace;
  private static String m_defaultTablespaceFile;
  private static String m_temporaryTablespace;
  private static String m_temporaryTablespaceFile;
  /**
   * The script and registry files are always set together; a null script file means the default
   * operation is run.
   */
  private static String m_sqlScriptFile;
  private static String m_registryFile;

  /**
   * Executes a VBO for EJB operation to "CREATE" a domain via SQL script and registry entries.
   * @param[in]  args  The command arguments which direct what is to be created.
   */
  public static void create(String[] args)
  {
    final int dbaIndex  = 1;
    final int domainIndex = 2;
    final int operationIndex  = 3;
    // Layout: 0 is the operation, 1 is DBA user/password[@service], 2 is domain name/password, 3
    // is CREATE or USE.
    final int argsMinimum  = 4;

    if (args.length < argsMinimum)
    {
      System.err.println(">>>Insufficient arguments specified!");
      VboeDomainAction.createUsage();
      System.exit(0);
    }

    StringTokenizer tokenizer;

    // Both '/' and '@' are delimiters, so "system/manager@orcl" gives user system, password
    // manager, service orcl. Empty tokens are skipped, extra tokens are ignored, and a password
    // containing '/' or '@' is split apart.
    tokenizer = new StringTokenizer(args[dbaIndex], "/@");

    try
    {
      m_dbaUser = tokenizer.nextToken(); // DBA username.
      m_dbaPassword = tokenizer.nextToken(); // DBA password.

      /*
         A DBA service name qualifier is supported but may be empty.
      */
      m_service = new String("");
      if (tokenizer.hasMoreTokens())
      {
        m_service = tokenizer.nextToken();
      }
    }
    catch (NoSuchElementException nsee)
    {
      System.err.println(">>>Invalid DBA Service format");
      System.err.println(new StringBuffer(">>>  Found: ").append(args[dbaIndex]).toString());
      System.err.println(">>>  Required format is name/password[@service]");

      System.exit(0);
    }

    // Both the domain name and the password are required here, unlike in drop, where the password
    // may be left out.
    tokenizer = new StringTokenizer(args[domainIndex], "/");

    try
    {
      m_domainName = tokenizer.nextToken();
      m_domainPassword = tokenizer.nextToken();
    }
    catch (NoSuchElementException nsee)
    {
      System.err.println(">>>Invalid Domain format");
      System.err.println(">>>  Required format is name/password");

      System.exit(0);
    }

    // This comparison is case-sensitive, unlike the operation name, which main upper-cases.
    String operation = args[operationIndex];

    if (operation.equals("CREATE"))
    {
      /*
         CREATE : Create tablespaces.
      */
      createTablespaces(args);
    }
    else if (operation.equals("USE"))
    {
      /*
         USE : Use already existing tablespaces.
      */
      useTablespaces(args);
    }
    else
    {
      System.err.println(">>>Invalid tablespace usage specification!");
      VboeDomainAction.createUsage();
      System.exit(0);
    }

    try
    {
      // This runs only after every argument check has passed; each failed check ends the process
      // first.
      VboeDomainAction.doCreateWork();
    }
    catch (InterruptedException ie)
    {
      System.err.println("Interrupted!");
    }
  }

  /**
   * Defines which VBO for EJB tablespaces should be created.
   * @param[in]   args    The command arguments which direct what is to be created.
   */
  private static void createTablespaces(String[] args)
  {
    final int defaultTablespaceIndex  = 4;
    final int defaultTablespaceFileIndex  = 5;
    final int temporaryTablespaceIndex  = 6;
    final int temporaryTablespaceFileIndex  = 7;
    final int filespecsIndex  = 8;

    // With fewer than 8 arguments, index 7 (the temporary tablespace file) is missing.
    if (args.length < filespecsIndex)
    {
      System.err.println(">>>Insufficient arguments specified!");
      VboeDomainAction.createUsage();
      System.exit(0);
    }
    m_defaultTablespace = args[defaultTablespaceIndex];
    m_defaultTablespaceFile = args[defaultTablespaceFileIndex];
    m_temporaryTablespace = args[temporaryTablespaceIndex];
    m_temporaryTablespaceFile = args[temporaryTablespaceFileIndex];

    // Any argument after the four tablespace values starts the file pair, so both the script and
    // the registry file must follow.
    if (args.length > filespecsIndex)
    {
      /*
         We were given a SQL script and registry file as well.
      */
      try
      {
        getFilespecs(args, filespecsIndex);
      }

      catch (NoSuchFieldException nfe)
      {
        System.err.println(">>>Insufficient arguments specified!");
        VboeDomainAction.createUsage();
        System.exit(0);
      }
    }

    m_createTablespaces = true;
  }

  /**
   * Displays command usage requirement specifically for CREATE operation.
   */
  private static final void createUsage()
  {
    System.out.println("Usage:");
    System.out.println("  oracle.sysman.vbo.vboe.VboeDomainAction CREATE <DBAuser>/<DBApassword>@<service> <domain-name>/<domain-password> ");
    System.out.println("   { CREATE <create-domain-tablespaces> | USE <use-domain-tablespaces> } ");
    System.out.println("   [ <sql-script-and-registry-files> ]");
    System.out.println(" Where <create-domain-tablespaces> is :");
    System.out.println("   <domain-default-tablespace-name> <default-tablespace-filepath>");
    System.out.println("   <domain-temporary-tablespace-name> <temporary-tablespace-filepath>");
    System.out.println(" Where <use-domain-tablespaces> is :");
    System.out.println("   <domain-default-tablespace-name>");
    System.out.println("   <domain-temporary-tablespace-name>");
    System.out.println(" Where <sql-script-and-registry-files> is :");
    System.out.println("   <sql-script-filespec>");
    System.out.println("   <registry-filespec>");
  }

  /**
   * Does a specific VBO for EJB work for the CREATE operation.
   */
  private static void doCreateWork() throws InterruptedException
  {
    try
    {
      // Start by constructing the appropriate VBO for EJB object.
      VboeDomainImpl do_obj = new VboeDomainImpl();

      do_obj.setOperationType(OperationType.CREATE_DOMAIN);
      do_obj.setDomainName(m_domainName);
      do_obj.setDomainPassword(m_domainPassword);
      do_obj.setCreateNewTablespaces(m_createTablespaces);
      do_obj.setDefaultTablespace(m_defaultTablespace);
      do_obj.setDefaultTablespaceFile(m_defaultTablespaceFile);
      do_obj.setTemporaryTablespace(m_temporaryTablespace);
      do_obj.setTemporaryTablespaceFile(m_temporaryTablespaceFile);

      // Progress reporting and SQL echo must be set before connect, so the connection and the
      // operation are reported.
      setReportProgress(do_obj, true);

      // Now try to connect.
      do_obj.connect(m_dbaUser, m_dbaPassword, m_service, "NORMAL");

      if (m_sqlScriptFile == null)
        do_obj.performOperation();
      else
        do_obj.performOperation(m_sqlScriptFile, m_registryFile);
    }

    catch (VdbSQLException se)
    {
      System.err.println(">>>A SQL Error occurred!");
      String reason = se.reason;

      if (reason == null)
        reason = "Unknown";

      System.err.println(new StringBuffer(">>> Reason:     ").append(reason).toString());
      System.err.println(new StringBuffer(">>> Oracle error: ").append(se.oracleError).toString());
      System.err.println(new StringBuffer(">>> Error code  : ").append(se.errorCode).toString());
      System.err.println(">>> SQL statement: ");
      System.err.println("<" + se.sqlStmt + ">");
    }
    catch (VdbLostConnectionException lce)
    {
      System.err.println(">>>Connection lost!");
    }
    catch (VdbSQLNotTerminatedException vsnte)
    {
      System.err.println(">>>SQL statement not correctly terminated");
      System.err.println(new StringBuffer(">>> In File: ").append(vsnte.getFile()).toString());
      System.err.println(new StringBuffer(">>> starting at line number: ").append(vsnte.getStartLineNumber()).toString());
    }
    catch (FileNotFoundException ffe)
    {
      System.out.println(">>>Error: Failed to open SQL script file");
    }
    catch (IOException ioe)
    {
      System.err.println(">>>I/O Exception encountered!");
    }
  }

  /**
   * Does a specific VBO for EJB work for the DROP operation.
   */
  private static void doDropWork() throws InterruptedException
  {
    try
    {
      // Start by constructing the appropriate VBO for EJB object.
      VboeDomainImpl do_obj = new VboeDomainImpl();

      do_obj.setOperationType(OperationType.DROP_DOMAIN);
      do_obj.setDomainName(m_domainName);

      // The domain password is not passed; a drop needs only the domain name and the DBA
      // connection.
      setReportProgress(do_obj, true);

      // Now try to connect.
      do_obj.connect(m_dbaUser, m_dbaPassword, m_service, "NORMAL");

      do_obj.performOperation();
    }

    catch (VdbSQLException se)
    {
      System.err.println(">>>A SQL Error occurred!");
      String reason = se.reason;

      if (reason == null)
        reason = "Unknown";

      System.err.println(new StringBuffer(">>> Reason:     ").append(reason).toString());
      System.err.println(new StringBuffer(">>> Oracle error: ").append(se.oracleError).toString());
      System.err.println(new StringBuffer(">>> Error code  : ").append(se.errorCode).toString());
      System.err.println(">>> SQL statement: ");
      System.err.println("<" + se.sqlStmt + ">");
    }
    catch (VdbLostConnectionException lce)
    {
      System.err.println(">>>Connection lost!");
    }
    catch (VdbSQLNotTerminatedException vsnte)
    {
      System.err.println(">>>SQL statement not correctly terminated");
      System.err.println(new StringBuffer(">>> In File: ").append(vsnte.getFile()).toString());
      System.err.println(new StringBuffer(">>> starting at line number: ").append(vsnte.getStartLineNumber()).toString());
    }
    catch (FileNotFoundException ffe)
    {
      System.out.println(">>>Error: Failed to open SQL script file");
    }
    catch (IOException ioe)
    {
      System.err.println(">>>I/O Exception encountered!");
    }
  }

  /**
   * Does a specific VBO for EJB work for the POPULATE operation.
   */
  private static void doPopulateWork() throws InterruptedException
  {
    try
    {
      // Start by constructing the appropriate VBO for EJB object.
      VboeDomainImpl do_obj = new VboeDomainImpl();

      do_obj.setOperationType(OperationType.POPULATE_DOMAIN);
      do_obj.setDomainName(m_domainName);
      do_obj.setDomainPassword(m_domainPassword);

      setReportProgress(do_obj, true);

      // Now try to connect.
      do_obj.connect(m_domainName, m_domainPassword, m_service, "");

      if (m_sqlScriptFile == null)
        do_obj.performOperation();
      else
        do_obj.performOperation(m_sqlScriptFile, m_registryFile);
    }

    catch (VdbSQLException se)
    {
      System.err.println(">>>A SQL Error occurred!");
      String reason = se.reason;

      if (reason == null)
        reason = "Unknown";

      System.err.println(new StringBuffer(">>> Reason:     ").append(reason).toString());
      System.err.println(new StringBuffer(">>> Oracle error: ").append(se.oracleError).toString());
      System.err.println(new StringBuffer(">>> Error code  : ").append(se.errorCode).toString());
      System.err.println(">>> SQL statement: ");
      System.err.println("<" + se.sqlStmt + ">");
    }
    catch (VdbLostConnectionException lce)
    {
      System.err.println(">>>Connection lost!");
    }
    catch (VdbSQLNotTerminatedException vsnte)
    {
      System.err.println(">>>SQL statement not correctly terminated");
      System.err.println(new StringBuffer(">>> In File: ").append(vsnte.getFile()).toString());
      System.err.println(new StringBuffer(">>> starting at line number: ").append(vsnte.getStartLineNumber()).toString());
    }
    catch (FileNotFoundException ffe)
    {
      System.out.println(">>>Error: Failed to open SQL script file");
    }
    catch (IOException ioe)
    {
      System.err.println(">>>I/O Exception encountered!");
    }
  }

  /**
   * Executes a VBO for EJB operation to "DROP" a domain.
   * @param[in]  args  The command arguments which direct what is to be dropped.
   */
  public static void drop(String[] args)
  {
    final int dbaIndex  = 1;
    final int domainIndex = 2;
    final int argsMinimum  = 3;

    if (args.length < argsMinimum)
    {
      System.err.println(">>>Insufficient arguments specified!");
      VboeDomainAction.dropUsage();
      System.exit(0);
    }

    StringTokenizer tokenizer;

    tokenizer = new StringTokenizer(args[dbaIndex], "/@");

    try
    {
      m_dbaUser = tokenizer.nextToken(); // DBA username.
      m_dbaPassword = tokenizer.nextToken(); // DBA password.

      /*
         A DBA service name qualifier is supported but may be empty.
      */
      m_service = new String("");
      if (tokenizer.hasMoreTokens())
      {
        m_service = tokenizer.nextToken();
      }
    }
    catch (NoSuchElementException nsee)
    {
      System.err.println(">>>Invalid DBA Service format");
      System.err.println(new StringBuffer(">>>  Found: ").append(args[dbaIndex]).toString());
      System.err.println(">>>  Required format is name/password[@service]");

      System.exit(0);
    }

    tokenizer = new StringTokenizer(args[domainIndex], "/");

    try
    {
      m_domainName = tokenizer.nextToken();
      // The domain password is optional for DROP and defaults to "".
      m_domainPassword = new String("");
      if (tokenizer.hasMoreTokens())
      {
        m_domainPassword = tokenizer.nextToken();
      }
    }
    catch (NoSuchElementException nsee)
    {
      System.err.println(">>>Invalid Domain format");
      System.err.println(">>>  Required format is name/password");

      System.exit(0);
    }

    try
    {
      VboeDomainAction.doDropWork();
    }
    catch (InterruptedException ie)
    {
      System.err.println("Interrupted!");
    }
  }

  /**
   * Displays command usage requirement specifically for DROP operation.
   */
  private static final void dropUsage()
  {
    System.out.println("Usage:");
    System.out.println("  oracle.sysman.vbo.vboe.VboeDomainAction DROP <DBAuser>/<DBApassword>@<service> <domain-name>");
  }

  /**
   * Reads the SQL script and registry filespecs starting at the given argument index.
   */
  private static void getFilespecs(String[] args, int firstIndex)
                           throws NoSuchFieldException
  {
    final int sqlScriptIndex = firstIndex;
    final int registryIndex = firstIndex + 1;

    // Both entries are required: firstIndex is the SQL script and firstIndex + 1 is the registry
    // file.
    if (args.length < (registryIndex+1))
    {
      throw new NoSuchFieldException();
    }

    m_sqlScriptFile = args[sqlScriptIndex];
    m_registryFile = args[registryIndex];
  }

  /**
   * Executes a VBO for EJB operation specified via SQL script and registry entries.
   * @param[in]  args  The command arguments which direct what is to be done.
   */
  public static void main(String[] args)
  {
    final int operationIndex = 0;
    final String createOperation = "CREATE";
    final String populateOperation = "POPULATE";
    final String dropOperation = "DROP";

    if (args.length < 1)
    {
      System.err.println(">>>Insufficient arguments specified!");
      VboeDomainAction.usage();
      System.exit(0);
    }

    // Called for its side effects; the result is not used.
    VxxProperties.getAppProperties();

    // Upper-casing makes the operation name case-insensitive, so "create" and "CREATE" match.
    String operation = args[operationIndex].toUpperCase();

    if (operation.equals(createOperation))
    {
      /*
         CREATE : Create a domain from scratch.
      */
      create(args);
    }
    else if (operation.equals(populateOperation))
    {
      /*
         POPULATE : Populate an already existing domain.
      */
      populate(args);
    }
    else if (operation.equals(dropOperation))
    {
      /*
         DROP : Drop an already existing domain.
      */
      drop(args);
    }
    else
    {
      System.err.println(">>>Invalid operation");
      System.err.println(new StringBuffer(">>>  Found: ").append(operation).toString());
      VboeDomainAction.usage();
      System.exit(0);
    }
  }

  /**
   * Executes a VBO for EJB operation to "POPULATE" an existing administration Repository Domain.
   * @param[in]  args  The command arguments which direct what is to be done.
   */
  public static void populate(String[] args)
  {
    final int domainIndex  = 1;
    final int filespecsIndex  = 2;

    // Only the domain argument at index 1 is required; the script and registry pair may be left
    // out.
    if (args.length < 2)
    {
      System.err.println(">>>Insufficient arguments specified!");
      VboeDomainAction.populateUsage();
      System.exit(0);
    }

    StringTokenizer tokenizer;

    // The format is the same as the DBA argument in create, so "dom/pw@svc" gives domain dom,
    // password pw, service svc.
    tokenizer = new StringTokenizer(args[domainIndex], "/@");

    try
    {
      m_domainName = tokenizer.nextToken();
      m_domainPassword = tokenizer.nextToken();
      m_service = new String("");

      if (tokenizer.hasMoreTokens())
      {
        m_service = tokenizer.nextToken();
      }
    }
    catch (NoSuchElementException nsee)
    {
      System.err.println(">>>Invalid domain service format");
      System.err.println(new StringBuffer(">>>  Found: ").append(args[domainIndex]).toString());
      System.err.println(">>>  Required format is name/password[@service]");

      System.exit(0);
    }

    if (args.length > filespecsIndex)
    {
      /*
         We were given a SQL script and registry file as well.
      */
      try
      {
        getFilespecs(args, filespecsIndex);
      }

      catch (NoSuchFieldException nfe)
      {
        System.err.println(">>>Insufficient arguments specified!");
        VboeDomainAction.populateUsage();
        System.exit(0);
      }
    }

    try
    {
      VboeDomainAction.doPopulateWork();
    }
    catch (InterruptedException ie)
    {
      System.err.println("Interrupted!");
    }
  }

  /**
   * Displays command usage requirement specifically for POPULATE operation.
   */
  private static final void populateUsage()
  {
    System.out.println("Usage:");
    System.out.println("  oracle.sysman.vbo.vboe.VboeDomainAction POPULATE <domain-name>/<password>@<service> <sql-script-filespec> <registry-filespec> ");
  }

  /**
   * Sets the progress reporting flag on the VBO for EJB object, and enables
   * SQL echoing when the VTE_ECHO_SQL system property is set.
   */
  private static void setReportProgress(VboeDomainImpl do_obj, boolean reportProgress)
  {
    boolean echoSql = false;

    // Only the presence of the system property matters; any value, even an empty one, turns
    // echoing on.
    if (System.getProperty("VTE_ECHO_SQL") != null)
    {
      echoSql = true;
    }

    do_obj.setReportProgress(reportProgress);
    do_obj.setEchoSQL(echoSql);
  }

  /**
   * Display command usage requirement.
   */
  private static final void usage()
  {
    System.out.println("Usage:");
    System.out.println("  oracle.sysman.vbo.vboe.VboeDomainAction <operation> <operation-args>");
    System.out.println("  Operations:");
    System.out.println("     CREATE    -- creates the domain from scratch");
    System.out.println("     POPULATE  -- populates an already existing domain");
    System.out.println("     DROP      -- drops an already existing domain");
  }

  /**
   * Establishes which tablespaces are to be used.
   * @param[in]   args    The command arguments which direct what tablespaces are to be used.
   */
  private static void useTablespaces(String[] args)
  {
    // In USE mode the file paths are left out, so the file pair starts at index 6 instead of 8.
    final int defaultTablespaceIndex  = 4;
    final int temporaryTablespaceIndex  = 5;
    final int filespecsIndex  = 6;

    if (args.length < filespecsIndex)
    {
      System.err.println(">>>Insufficient arguments specified!");
      VboeDomainAction.createUsage();
      System.exit(0);
    }
    m_defaultTablespace = args[defaultTablespaceIndex];
    m_temporaryTablespace = args[temporaryTablespaceIndex];

    if (args.length > filespecsIndex)
    {
      /*
         We were given a SQL script and registry file as well.
      */
      try
      {
        getFilespecs(args, filespecsIndex);
      }

      catch (NoSuchFieldException nfe)
      {
        System.err.println(">>>Insufficient arguments specified!");
        VboeDomainAction.createUsage();
        System.exit(0);
      }
    }

    // False tells doCreateWork to rely on tablespaces that already exist.
    m_createTablespaces = false;
  }
}
