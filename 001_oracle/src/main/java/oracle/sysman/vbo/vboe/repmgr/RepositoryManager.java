package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.VxxProperties;

/**
 * This class provides facilities to validate, create, upgrade or delete a
 * repository that supports a set of products. It also provides methods to
 * validate, create, upgrade or delete a set of products, or a single product.
 */
public class RepositoryManager
{
  /**
   * The repository manager implementation instance associated with
   * this class.
   *
   * @see RepositoryManagerImpl
   */
  private static RepositoryManagerImpl m_repMgr = null;

  private static MessageBundle m_repMgrMsgBundle = MessageBundle.getMessageBundle("VtoeRepMgr");

  private static MessageBundle m_vboeMsgBundle = MessageBundle.getMessageBundle("Vboe");

  private static ImageBundle m_vteImgBundle = ImageBundle.getImageBundle("Vte");

  /**
   * Private constructor for this class
   */
  private RepositoryManager()
  {
  }

  /**
   * Opens a repository session from a connect string and returns it. The shared implementation
   * instance is created lazily on first use and then reused by every static method, so only one
   * session is current at a time; a later connect replaces the session earlier callers were using.
   */
  public static VdbSession connectSession(String sConnect) throws
    RepositoryLoginFailureException, UnexpectedValidationException
  {
    if (m_repMgr == null)
      m_repMgr = new RepositoryManagerImpl();

    try
    {
      m_repMgr.connect(sConnect);
    }
    catch (VdbSQLException e)
    {
      // A database failure while connecting is reported as a login failure wrapping the
      // repository-level SQL exception; every other failure becomes an unexpected validation
      // error.
      SQLException e2 = new SQLException(e);
      throw new RepositoryLoginFailureException(e2);
    }
    catch (Exception e)
    {
      throw new UnexpectedValidationException(e);
    }

    return m_repMgr.getRepositorySession();
  }

  /**
   * Makes an existing session the current one instead of opening a new one. Callers that pass
   * their own session keep ownership of it, so the session-based public methods never disconnect
   * afterwards.
   */
  private static void connectSession(VdbSession sess) throws
    RepositoryLoginFailureException, UnexpectedValidationException
  {
    if (m_repMgr == null)
      m_repMgr = new RepositoryManagerImpl();

    try
    {
      m_repMgr.connect(sess);
    }
    catch (VdbSQLException e)
    {
      SQLException e2 = new SQLException(e);
      throw new RepositoryLoginFailureException(e2);
    }
    catch (Exception e)
    {
      throw new UnexpectedValidationException(e);
    }
  }

  /**
   * Creates the repository, using a connect string. The session is
   * disconnected afterwards.
   *
   * @param connectionString Connection string to the repository
   * @return the exception that occurred, or null if processing succeeded
   */
  public static Exception createRepository(java.awt.Frame frame,
                                           String connectionString,
                                           boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    // create our db session here
    connectSession(connectionString);

    try
    {
      return createRepository(frame, isStandalone);
    }
    finally
    {
      // delete it if we created it here
      disconnectSession();
    }

  }/* -- createRepository(Frame, String, boolean) -- */

  /**
   * Creates the repository, using the given db session. The session is not
   * disconnected afterwards.
   *
   * @param sess The session to the repository.
   * @return the exception that occurred, or null if processing succeeded
   */
  public static Exception createRepository(java.awt.Frame frame,
                                           VdbSession sess,
                                           boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    connectSession(sess);

    return createRepository(frame, isStandalone);
  }

  /**
   * Sets up the repository manager for the create operation with the
   * credentials of the current session, then shows a progress dialog while
   * the work is done.
   *
   * @return the exception that occurred, or null if processing succeeded
   */
  private static Exception createRepository(java.awt.Frame frame,
                                            boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    // mark our operation (create)
    m_repMgr.setOperationType(1);

    // mark as Standalone if it is okay to create a standalone repository, else
    // this is an EM repository
    m_repMgr.setStandaloneRepositoryExpected(isStandalone);

    // The create settings are copied from whichever session is current, so connectSession must
    // have run first.
    VdbSession sess = m_repMgr.getRepositorySession();

    m_repMgr.setRepositoryUserName(sess.getUsername());
    m_repMgr.setRepositoryUserPassword(sess.getPassword());
    m_repMgr.setService(sess.getService());

    // disable these guys
    m_repMgr.setCreateRepositoryUser(false);
    m_repMgr.setWriteOMSConfigParameters(false);

    // prepare our steps for the benefit of the Progress dialog
    int numSteps = 3;
    boolean createRepUser = m_repMgr.isCreateRepositoryUser();

    if (!createRepUser)
      numSteps--;

    boolean writeConfigParamsAllowed = m_repMgr.isWriteOMSConfigParameters();

    if (!writeConfigParamsAllowed)
      numSteps--;

    // fill out the dialog's steps
    VtxProgressDialogStep[] steps = new VtxProgressDialogStep[numSteps];
    int refIdx = 0;

    if (createRepUser)
    {
      steps[refIdx++] = new VtxProgressDialogStep()
      {
        public int getBounds()
        {
          return 0;
        }

        public String getDescription()
        {
          return m_repMgrMsgBundle.getMessage("10012", false);
        }
      };
    }

    steps[refIdx++] = new VtxProgressDialogStep()
    {
      public int getBounds()
      {
        return 0;
      }

      public String getDescription()
      {
        return m_repMgrMsgBundle.getMessage("10014", false);
      }
    };

    if (writeConfigParamsAllowed)
    {
      steps[refIdx++] = new VtxProgressDialogStep()
      {
        public int getBounds()
        {
          return 0;
        }

        public String getDescription()
        {
          return m_repMgrMsgBundle.getMessage("10016", false);
        }
      };
    }

    // just need to make the connection, have our internal object do the work
    RepositoryManagerClient client = new RepositoryManagerClient(m_repMgr);

    // let the user know that it is happening
    String title = m_vboeMsgBundle.getMessage("3030", false);
    // The dialog runs the client's work. Progress listeners are attached after create, when the
    // dialog and its bar exist, and before setVisible, which blocks until processing ends, so the
    // result is only checked afterwards.
    VtxProgressDialog progressDlg =
    new VtxProgressDialog(frame, title, client, false);

    progressDlg.setHelpBook("master");
    progressDlg.setHelpTopic("VtoeProgress");

    progressDlg.create(m_vteImgBundle.getImage("1001"), null, steps);
    m_repMgr.setProgressListener(progressDlg);
    m_repMgr.setSubProgressListener(progressDlg.getProgressBar());

    progressDlg.setVisible(true);

    // find out if our work was successful
    Exception exc = null;

    // Failures come back as the returned exception, not thrown; null means success.
    if (!progressDlg.isProcessingSuccessful())
    {
      exc = client.getException();
    }

    return exc;
  }/* -- createRepository(Frame, boolean) -- */

  /**
   * Disconnects the current repository session, ignoring any failure.
   */
  private static void disconnectSession()
  {
    try
    {
      m_repMgr.disconnect();
    }
    catch (Exception e2)
    {
    }
  }/* -- disconnectSession() -- */

  /**
   * Runs one command-line operation. args[firstArgIdx] must exist; main guarantees this by
   * requiring at least three arguments. An optional STANDALONE keyword is consumed before the
   * product names.
   */
  private static void doOperation(String connectionString, String[] args,
                                  int firstArgIdx, int operation) throws
    RepositoryActionException, InterruptedException
  {
    // are we a standalone?
    String arg = args[firstArgIdx];
    boolean isStandalone = false;

    if (arg.equalsIgnoreCase("STANDALONE"))
    {
      isStandalone = true;
      firstArgIdx++;
    }

    // With STANDALONE but no product name, nothing is left to act on, so the usage text is printed
    // and the process exits before any connection is made.
    if (args.length <= firstArgIdx)
    {
      usage();
      System.exit(1);
    }

    // create our db session here
    connectSession(connectionString);
    VdbSession sess = m_repMgr.getRepositorySession();
    m_repMgr.setRepositoryUserName(sess.getUsername());
    m_repMgr.setRepositoryUserPassword(sess.getPassword());
    m_repMgr.setService(sess.getService());

    try
    {
      int i = 0;
      String[] productNames = new String[args.length - firstArgIdx];

      // copy the product names that follow the options
      for (i = 0; i < productNames.length; i++)
      {
        productNames[i] = args[(i + firstArgIdx)];
      }

      String operationName = null;

      switch (operation)
      {
        case 0: // validate
          operationName = "VALIDATE";

          // are we only validating one product? Are we validating with a
          // specific version?
          String verString = productNames.length > 1 ? productNames[1] : null;
          int productVersion = -1;

          // A null or non-numeric string leaves the version at -1. A literal "-1" behaves the same
          // as no version.
          try
          {
            productVersion = Integer.parseInt(verString);
          }
          catch (NumberFormatException e)
          {
          }

          // -1 is the shared "no version" marker, also tested in validateProduct(String, int,
          // boolean).
          if (productVersion == -1) // no product version argument
          {
            validateProductSet(productNames, isStandalone);
            break;
          }

          validateProduct(productNames[0], productVersion, isStandalone);

          break;

        case 1: // create
          operationName = "CREATE";
          m_repMgr.createProductSet(productNames, isStandalone);

          break;

        case 2: // drop
          operationName = "DROP";
          m_repMgr.dropProductSet(productNames, isStandalone);

          break;

        case 3: // upgrade
          operationName = "UPGRADE";
          m_repMgr.upgradeProductSet(productNames, isStandalone);

          break;

        default:
          break;
      }

      // Reached only if the operation returned normally; any exception skips the message and still
      // disconnects in the finally block.
      System.out.println("The repository " + operationName +
                         " operation was successful for the product(s):");

      for (i = 0; i < productNames.length; i++)
      {
        System.out.println("  " + productNames[i]);
      }
    }
    finally
    {
      // delete it if we created it here
      disconnectSession();
    }

  }/* -- doOperation(String, String[], int, int) -- */

  /**
   * Command-line entry point.
   */
  public static void main(String[] args)
  {
    // Needs at least a connect string, an operation verb and one further argument, which is either
    // a product name or STANDALONE.
    if (args.length < 3)
    {
      usage();
      System.exit(1);
    }

    System.out.println("Working directory: " + System.getProperty("user.dir"));

    // prepare 'static' environment
    VxxProperties.getAppProperties();

    // test the proper presets
    String key = "ORACLE_HOME";

    // ORACLE_HOME may be supplied as a system property or, failing that, copied from
    // DEV_ORACLE_HOME. If neither is set, the put stores null, and the check below then stops the
    // process.
    if (System.getProperty(key) == null)
    {
      String home = System.getProperty("DEV_ORACLE_HOME");

      System.getProperties().put(key, home);
    }

    if (System.getProperty("ORACLE_HOME") == null)
    {
      System.err.println("You need to set up ORACLE_HOME!!!");
      System.exit(1);
    }

    // variables here to indicate operation and product (set) to perform it on
    int operation = 0; // validate
    int firstArgIdx = 1;

    // initialize and obtain the our passed-in arguments
    String connectionString = args[0];
    // Only the first letter of the verb selects the operation, case-insensitively, so "c",
    // "Create" and "cat" all mean create.
    String operationVerb = args[firstArgIdx++].toLowerCase();

    try
    {
      // what operation do we perform?
      if (operationVerb.startsWith("v"))
      {
        operation = 0; // validate
        doOperation(connectionString, args, firstArgIdx, operation);
      }
      else if (operationVerb.startsWith("c"))
      {
        operation = 1; // create
        doOperation(connectionString, args, firstArgIdx, operation);
      }
      else if (operationVerb.startsWith("d"))
      {
        operation = 2; // drop
        doOperation(connectionString, args, firstArgIdx, operation);
      }
      else if (operationVerb.startsWith("u"))
      {
        operation = 3; // upgrade
        doOperation(connectionString, args, firstArgIdx, operation);
      }
      else
      {
        // not a valid operation for the repository manager
        throw new IllegalArgumentException("Invalid operation: '" +
                                           operationVerb + "' requested");
      }

    }
    catch (RepositoryActionException e)
    {
      System.out.println("Repository " + operationVerb + " failed: " + e);
      System.exit(1);

    }
    catch (InterruptedException e)
    {
      System.out.println(operationVerb + " actions interrupted: " + e);
      System.exit(1);
    }
  }/* -- main(String[]) -- */

  /**
   * Releases the session through the repository manager, if there is one.
   *
   * @param sess VdbSession to be released
   */
  public static void releaseSession(VdbSession sess)
  {
    if (m_repMgr != null)
    {
      m_repMgr.releaseSession(sess);
    }
  }

  /**
   * @param frame      Frame
   * @param connectionString Connection string to the repository
   * @param isStandalone True or false
   * @return Exception
   */
  public static Exception upgradeRepository(java.awt.Frame frame,
                                            String connectionString,
                                            boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    // create our db session here
    connectSession(connectionString);

    try
    {
      return upgradeRepository(frame, isStandalone);
    }
    finally
    {
      // delete it if we created it here
      disconnectSession();
    }

  }/* -- upgradeRepository(Frame, String, boolean) -- */

  /**
   * @param frame      Frame
   * @param sess       VdbSession
   * @param isStandalone True or false
   * @return Exception
   */
  public static Exception upgradeRepository(java.awt.Frame frame,
                                            VdbSession sess,
                                            boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    connectSession(sess);

    return upgradeRepository(frame, isStandalone);
  }

  /**
   * @param frame      Frame
   * @param isStandalone True or false
   * @return Exception
   */
  private static Exception upgradeRepository(java.awt.Frame frame,
                                             boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    // mark our operation (upgrade)
    m_repMgr.setOperationType(3);

    // mark as Standalone if it is okay to create a standalone repository, else
    // this is an EM repository
    m_repMgr.setStandaloneRepositoryExpected(isStandalone);

    // take the credentials from the current session
    VdbSession sess = m_repMgr.getRepositorySession();

    m_repMgr.setRepositoryUserName(sess.getUsername());
    m_repMgr.setRepositoryUserPassword(sess.getPassword());
    m_repMgr.setRepositoryUserPassword(sess.getPassword());
    m_repMgr.setService(sess.getService());

    // disable these guys
    m_repMgr.setCreateRepositoryUser(false);
    m_repMgr.setWriteOMSConfigParameters(false);

    // prepare our steps for the benefit of the Progress dialog
    int numSteps = 1;
    boolean writeConfigParamsAllowed = m_repMgr.isWriteOMSConfigParameters();

    if (writeConfigParamsAllowed)
    {
      numSteps++;
    }

    // fill out the dialog's steps
    VtxProgressDialogStep[] steps = new VtxProgressDialogStep[numSteps];
    int refIdx = 0;

    steps[refIdx++] = new VtxProgressDialogStep()
    {
      public int getBounds()
      {
        return 0;
      }

      public String getDescription()
      {
        return m_repMgrMsgBundle.getMessage("10017", false);
      }
    };

    if (writeConfigParamsAllowed)
    {
      steps[refIdx++] = new VtxProgressDialogStep()
      {
        public int getBounds()
        {
          return 0;
        }

        public String getDescription()
        {
          return m_repMgrMsgBundle.getMessage("10016", false);
        }
      };
    }

    // just need to make the connection, have our internal object do the work
    RepositoryManagerClient client = new RepositoryManagerClient(m_repMgr);

    // let the user know that it is happening
    String title = m_vboeMsgBundle.getMessage("3031", false);
    VtxProgressDialog progressDlg =
    new VtxProgressDialog(frame, title, client, false);

    progressDlg.setHelpBook("master");
    progressDlg.setHelpTopic("VtoeProgress");

    progressDlg.create(m_vteImgBundle.getImage("1001"), null, steps);
    m_repMgr.setProgressListener(progressDlg);
    m_repMgr.setSubProgressListener(progressDlg.getProgressBar());

    progressDlg.setVisible(true);

    // find out if our work was successful
    Exception exc = null;

    // As with create, the outcome is returned rather than thrown; null means the dialog reported
    // success.
    if (!progressDlg.isProcessingSuccessful())
    {
      exc = client.getException();
    }

    return exc;
  }/* -- upgradeRepository(Frame, boolean) -- */

  /**
   * Prints out a usage statement for this class.
   */
  private static void usage()
  {
    System.out.println("Usage: repmgr <connect-string> <operation-on-product(s)>");
    System.out.println("  where <connect-string> is the repository credentials");
    System.out.println("        <operation-on-product(s)> is  one of:");
    System.out.println("            C[reate]   [STANDALONE] <product-name>...");
    System.out.println("            D[rop]     [STANDALONE] <product-name>...");
    System.out.println("            U[grade]   [STANDALONE] <product-name>...");
    System.out.println("            V[alidate] [STANDALONE] <product-name>...");
    System.out.println("            V[alidate] [STANDALONE] <product-name> [version-number]");
    System.out.println("        STANDALONE, if present, indicates that the repository is");
    System.out.println("            assumed to be a standalone repository, else it is");
    System.out.println("            assumed to be an 'enterprise' repository.");
    System.out.println("        <product-name> is a product name as stored");
    System.out.println("                       in the repository.");
    System.out.println("        [version-number] is an optional version number ");
    System.out.println("                         to be used to validate the product.");

  }/* -- usage() -- */

  /**
   * This method will validate the product, using the current repository
   * session.
   *
   * @param prod The product name.
   * @param ver The version number, or -1 if unknown
   * @param isStandalone Are we talking about a standalone repository?
   */
  public static void validateProduct(String prod, int ver, boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    // Uses the current session, so a connect must have happened first; with no prior connect the
    // implementation field is still null.
    VdbSession sess = m_repMgr.getRepositorySession();
    m_repMgr.setRepositoryUserName(sess.getUsername());
    m_repMgr.setRepositoryUserPassword(sess.getPassword());
    m_repMgr.setService(sess.getService());

    // Privilege checking runs before any validation. Low-level database and lost-connection
    // failures are converted to their repository exception types, repository exceptions pass
    // through unchanged, and anything else is wrapped as unexpected.
    try
    {
      m_repMgr.checkRepositoryPrivileges();
    }
    catch (VdbSQLException e)
    {
      throw new SQLException(e);
    }
    catch (VdbLostConnectionException e)
    {
      throw new LostConnectionException(e);
    }
    catch (RepositoryActionException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedActionException(e);
    }

    if (ver == -1) // no product version argument
    {
      m_repMgr.validateProduct(prod, isStandalone);
    }
    else
    {
      m_repMgr.validateProduct(prod, ver, isStandalone);
    }

  }/* -- validateProduct(String, int, boolean) -- */

  /**
   * This method will validate the product in the Repository, using a connect
   * string and product name, and disconnect afterwards.
   *
   * @param connectionString Connection string to the repository
   * @param prod String
   * @param ver int
   * @param isStandalone True or false
   */
  public static void validateProduct(String connectionString, String prod,
                                     int ver, boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    // Always disconnects after validating.
    RepositoryManager.validateProduct(connectionString, prod, ver, true,
                                      isStandalone);
  }

  /**
   * This method will validate the Repository, using a connect string, and
   * disconnect afterwards if discon is true.
   *
   * @param connectionString Connection string to the repository
   * @param prod The product name.
   * @param ver The version.
   * @param discon boolean
   * @param isStandalone boolean
   */
  public static void validateProduct(String connectionString, String prod,
                                     int ver, boolean discon,
                                     boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {

    // create our db session here
    connectSession(connectionString);

    try
    {
      validateProduct(prod, ver, isStandalone);
    }
    finally
    {
      // delete it if we created it here
      if (discon)
        disconnectSession();
    }
  }/* -- validateProduct(String, String, int, boolean, boolean) -- */

  /**
   * This method will validate the Repository, using a connect string (
   * see previous), and disconnect = true.
   *
   * @param connectionString Connection string to the repository
   * @param prod The product name.
   * @param isStandalone Are we talking about a standalone repository?
   */
  public static void validateProduct(String connectionString, String prod,
                                     boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    // Validates without a specific version and always disconnects.
    RepositoryManager.validateProduct(connectionString, prod, -1, true,
                                      isStandalone);
  }

  /**
   * This method will validate the Repository, using a connect string (
   * see previous), and disconnect afterwards if discon is true.
   *
   * @param connectionString Connection string to the repository
   * @param prod The product name.
   * @param discon boolean
   * @param isStandalone boolean
   */
  public static void validateProduct(String connectionString, String prod,
                                     boolean discon,
                                     boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    RepositoryManager.validateProduct(connectionString, prod, -1, discon,
                                      isStandalone);
  }

  /**
   * This method will validate the Repository, using the current repository
   * session.
   *
   * @param prod The product name.
   * @param isStandalone Are we talking about a standalone repository?
   */
  public static void validateProduct(String prod, boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    validateProduct(prod, -1, isStandalone);
  }

  /**
   * This method will validate the Repository, using a db session (
   * see previous).
   *
   * @param sess The session to the repository.
   * @param prod The product name.
   * @param ver the version
   * @param isStandalone Are we talking about a standalone repository?
   */
  public static void validateProduct(VdbSession sess, String prod, int ver,
                                     boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    // The caller's session is made current and is not disconnected here.
    connectSession(sess);
    validateProduct(prod, ver, isStandalone);
  }

  /**
   * This method will validate the Repository, using a db session (
   * see previous).
   *
   * @param sess The session to the repository.
   * @param prod The product name.
   * @param isStandalone Are we talking about a standalone repository?
   */
  public static void validateProduct(VdbSession sess, String prod,
                                     boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    validateProduct(sess, prod, -1, isStandalone);
  }

  /**
   * This method will validate the Repository, using a connect string (
   * see previous), and disconnect = true.
   *
   * @param connectionString Connection string to the repository
   * @param prods String array
   * @param isStandalone Are we talking about a standalone repository?
   */
  public static void validateProductSet(String connectionString,
                                        String[] prods,
                                        boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    RepositoryManager.validateProductSet(connectionString, prods, true,
                                         isStandalone);
  }

  /**
   * This method will validate the product set in the Repository, using a
   * connect string and an array of product names. It connects and calls
   * another method to set up the user, passwd and service for this to work,
   * and disconnects afterwards if discon is true.
   *
   * @param connectionString Connection string to the repository
   * @param prods String array
   * @param discon boolean
   * @param isStandalone Are we talking about a standalone repository?
   */
  public static void validateProductSet(String connectionString,
                                        String[] prods, boolean discon,
                                        boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    // create our db session here
    connectSession(connectionString);

    try
    {
      validateProductSet(prods, isStandalone);
    }
    finally
    {
      // delete it if we created it here
      if (discon) disconnectSession();
    }
  }/* -- validateProductSet(String, String[], boolean, boolean) -- */

  /**
   * This method will validate the Repository, using a db session (
   * see previous).
   *
   * @param sess The session to the repository.
   * @param prods A string array of product names.
   * @param isStandalone Are we talking about a standalone repository?
   */
  public static void validateProductSet(VdbSession sess, String[] prods,
                                        boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    // The caller's session is made current and is not disconnected here.
    connectSession(sess);
    validateProductSet(prods, isStandalone);
  }

  /**
   * This method is used by the other static methods validateProductSet and
   * will validate the product set, using the current repository session.
   *
   * @param prods A string array of product names.
   * @param isStandalone Are we talking about a standalone repository?
   */
  public static void validateProductSet(String[] prods,
                                        boolean isStandalone) throws
    RepositoryActionException, InterruptedException
  {
    // The user name, password and service are refreshed from the current session before every
    // validation, so validation always runs with the credentials of the session connected last.
    VdbSession sess = m_repMgr.getRepositorySession();
    m_repMgr.setRepositoryUserName(sess.getUsername());
    m_repMgr.setRepositoryUserPassword(sess.getPassword());
    m_repMgr.setService(sess.getService());

    m_repMgr.validateProductSet(prods, isStandalone);

  }/* -- validateProductSet(String[], boolean) -- */

}
