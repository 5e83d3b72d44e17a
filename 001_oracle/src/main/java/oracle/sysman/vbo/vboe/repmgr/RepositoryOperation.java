package oracle.sysman.vbo.vboe.repmgr;

import java.io.IOException;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.repository.repmgr.CancelChecker;
import oracle.sysman.emSDK.repository.repmgr.Logger;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxOMSConfigProperties;

/**
 * This abstract class represents a particular operation that can be performed
 * by a RepositoryManagerImpl object on a repository.
 */
public abstract class RepositoryOperation implements CancelChecker, Logger
{

  public static final int UNSPECIFIED   = 0;
  public static final int CREATE        = 1;
  public static final int DROP          = 2;
  public static final int UPGRADE       = 3;
  public static final int EDIT_OMS_CONFIG =4; 

  /**
   * Must equal the highest operation code above, and be updated along with it when a code is
   * added.
   */
  public static final int MAX_OPERATION_CODE = 4;

  private RepositoryManagerImpl m_repMgr;

  /**
   * Initializes the new instance.
   */
  protected RepositoryOperation(RepositoryManagerImpl parent)
  {
    m_repMgr = parent;
  } // RepositoryOperation

  /**
   * Adds the client-side repository to the local repository.
   */
  protected void addClientRepository(String repositoryName) throws IOException
  {
    if (isReporting())
    {
      Object[] args = new Object[] { repositoryName };
      logPrintln(getMessageBundle().getMessage("3016", false, args));
    }

    String repositoryHost = VxxHost.getHostName();

    boolean success = false;
    try
    {
      ObjectRegistry registry = new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance());
      // The domain is keyed by the repository name and bound to this host's name.
      Domain newDomain = new Domain(repositoryName, repositoryHost, repositoryName);
      registry.putObject(newDomain);
      registry.saveRegistry();
      success = true;
    }
    catch (RegistryException e)
    {
    }
    catch (InvalidKeyException e)
    {
    }
    finally
    {
      // Registry and key failures are swallowed. The finally block turns any failure, including an
      // IOException, into a single error message, and the IOException still propagates.
      if (!success)
        errorPrintln(getMessageBundle().getMessage("2014", false));
    }
  } // addClientRepository

  /**
   * Adds the current service as a service that the Management Server depends
   * on.
   */
  protected boolean addDependency()
  {
    OMSService oms = new OMSService();
    return addDependency(oms);
  } // addDependency

  /**
   * Adds the specified DBMS server as a service that the Management Server
   * depends on.
   */
  protected boolean addDependency(String host, String service, String dbVersion)
  {
    OMSService oms = new OMSService();
    return addDependency(oms, host, service, dbVersion);
  } // addDependency

  /**
   * Adds the current service as a service that the specified Management Server
   * process depends on.
   */
  private boolean addDependency(OMSService oms)
  {
    boolean addDependencySuccessful = false;
    VdbSession session = getRepositoryManager().getRepositorySession();
    if (session != null)
    {
      try
      {
        // A null session, or an SQL or lost-connection failure while reading its details, is
        // swallowed and reported only as false.
        addDependencySuccessful = addDependency(oms, session.getServerHostName(),
                                                session.getServerSID(), session.getDatabaseRealVersion());
      }
      catch (VdbSQLException e)
      {
      }
      catch (VdbLostConnectionException e)
      {
      }
    }
    return addDependencySuccessful;
  } // addDependency

  /**
   * Adds the specified DBMS server as a service that the specified Management
   * Server process depends on.
   */
  private boolean addDependency(OMSService oms, String host, String service, String dbVersion)
  {
    boolean addDependencySuccessful = false;
    // A null host, service or version, or a host other than this one, skips the dependency step
    // and returns false without logging anything.
    if (host != null && service != null && dbVersion != null && isDependencyActionAppropriate(host))
    {
      int rc = oms.addDependencyToService(service, dbVersion);
      String output = oms.getOutput();
      if (output != null && !output.equals(""))
        logPrintln(output);
      if (rc == 0)
        addDependencySuccessful = true;
    }
    return addDependencySuccessful;
  } // addDependency

  /**
   * Allows the operation to check whether the user has requested a cancel.
   * 
   * @exception  InterruptedException This exception is thrown if the RepositoryManagerImpl
   *         object running the operation is canceled.
   */
  public void checkForCancel() throws InterruptedException
  {
    getRepositoryManager().checkForCancel();
  } // checkForCancel

  /**
   * Clears out the local repository connectivity configuration (if not clear
   * already).
   */
  protected void clearOMSConfigFile() throws IOException
  {
    if (isReporting())
    {
      logPrintln(getMessageBundle().getMessage("3015", false));
    }

    VxxOMSConfigProperties props = new VxxOMSConfigProperties();
    // The flag is true when the file does not exist yet, so save creates it. It is false only when
    // an existing file is read-only, and then nothing is written.
    boolean propertiesFileExists = true;
    if (props.exists())
    {
      props.load();
      if (!props.canWrite())
        propertiesFileExists = false;
    }
    // Only the connection entries are removed; other properties loaded from the file are preserved
    // by save.
    if (propertiesFileExists)
    {
      props.removeUser();
      props.removePassword();
      props.removeService();
      props.removeOriginalService();
      props.removeIsMaster();
      props.removeBootHost();
      props.removeBootPort();
      props.save();
    }
  } // clearOMSConfigFile

  /**
   * Constructs the name of the service for this GSI OMS instance.
   */
  private String constructServiceName()
  {
    String omsHomeName = EmcaProperties.getOracleHomeName();
    return constructServiceName(omsHomeName);
  } // constructServiceName

  /**
   * Constructs the name of the service for this GSI OMS instance.
   */
  private String constructServiceName(String omsHomeName)
  {
    String serviceName = null;
    if (omsHomeName != null)
    {
      StringBuffer serviceNameBuf = new StringBuffer("Oracle");
      serviceNameBuf.append(omsHomeName);
      serviceNameBuf.append("ManagementServer");
      serviceName = serviceNameBuf.toString();
    }
    return serviceName;
  } // constructServiceName

  /**
   * Creates and starts the service for the Management Server.
   */
  protected boolean createAndStartOMSService()
  {
    boolean omsServiceStarted = false;
    OMSService oms = new OMSService();
    if (oms.isValidPlatform())
    {
      String omsHomeName = EmcaProperties.getOracleHomeName();
      if (omsHomeName != null)
      {
        // The false argument means an already installed service is not force-reinstalled. Start is
        // attempted only when install returns code 0.
        boolean serviceInstalled = createOMSService(oms, omsHomeName, false);
        if (serviceInstalled)
          omsServiceStarted = startOMSService(oms);
      }
    }
    return omsServiceStarted;
  } // createAndStartOMSService

  /**
   * Creates the service for the Management Server.
   */
  protected boolean createOMSService()
  {
    boolean serviceInstalled = false;
    OMSService oms = new OMSService();
    if (oms.isValidPlatform())
    {
      String omsHomeName = EmcaProperties.getOracleHomeName();
      if (omsHomeName != null)
        serviceInstalled = createOMSService(oms, omsHomeName, false);
    }
    return serviceInstalled;
  } // createOMSService

  /**
   * Creates the service for the Management Server.
   */
  private boolean createOMSService(OMSService oms, String omsHomeName, boolean forceReinstall)
  {
    // Both null checks return false before anything is logged or installed.
    if (omsHomeName == null)
      return false;
    String serviceName = constructServiceName(omsHomeName);
    if (serviceName == null)
      return false;
    if (isReporting())
    {
      Object[] args = new Object[] { serviceName };
      String message = getMessageBundle().getMessage("3028", false, args);
      logPrintln("");
      logPrintln(message);
    }
    // A non-zero code from the install means failure. Any tool output is logged whatever the
    // outcome.
    int rc = oms.installService(omsHomeName, forceReinstall);
    String output = oms.getOutput();
    if (output != null && !output.equals(""))
      logPrintln(output);
    boolean success = (rc == 0);
    return success;
  } // createOMSService

  static RepositoryOperation createOperation(RepositoryManagerImpl parent)
  {
    int requestedOperation = parent.getOperationType();

    RepositoryOperation operation = null;

    // Unknown codes, including UNSPECIFIED, leave the result null, so callers must check for null.
    switch (requestedOperation)
    {
    case CREATE:
      operation = new RepositoryCreate(parent);
      break;
    case DROP:
      operation = new RepositoryDrop(parent);
      break;
    case UPGRADE:
      operation = new RepositoryUpgrade(parent);
      break;
	case EDIT_OMS_CONFIG:
	  operation = new RepositoryEditOMSConfig(parent);
	  break;
	default:
	   
    }
  
    return operation;
  } // createOperation

  /**
   * Depopulates the repository, if it contains contents.
   */
  protected void depopulateRepository() throws Exception
  {
    if (isReporting())
    {
      Object[] args = new Object[] { getRepositoryUserName() };
      logPrintln(getMessageBundle().getMessage("3004", false, args));
    }

    RepositoryManagerImpl rm = getRepositoryManager();
    // The first argument is passed as true. The second depends on whether a standalone repository
    // is expected.
    rm.dropAllProducts(true, rm.isStandaloneRepositoryExpected());
  } // depopulateRepository

  /**
   * Dropping the repository user.
   */
  protected void dropRepositoryUser() throws Exception
  {
    if (isReporting())
    {
      Object[] args = new Object[] { getRepositoryUserName(), getMessageBundle() .getMessage("4001", false) };
      logPrintln(getMessageBundle().getMessage("3013", false, args));
    }

    try
    {
      // The failure is reported and the original exception is rethrown unchanged.
      getRepositoryManager().dropRepositoryUser(true);
    }
    catch (Exception e)
    {
      errorPrintln(getMessageBundle().getMessage("2008", false));
      throw e;
    }
  } // dropRepositoryUser

  /**
   * Edits the local repository connectivity configuration file to have the
   * current repository user information.
   */
  protected void editOMSConfigFile() throws IOException
  {
    if (isReporting())
    {
      String header = getMessageBundle().getMessage("3009", false);
      logPrintln("");
      logPrintln(header);
    }

    VxxOMSConfigProperties props = new VxxOMSConfigProperties();
    boolean propertiesFileExists = true;
    if (props.exists())
    {
      props.load();
      if (!props.canWrite())
        propertiesFileExists = false;
    }

    if (propertiesFileExists)
    {
      // Credentials are written only when saving is requested; otherwise any previously stored
      // user and password are removed.
      if (getRepositoryManager().isSaveCredentials())
      {
        props.setUser(getRepositoryUserName());
        props.setPassword(getRepositoryUserPassword());
      }
      else
      {
        props.removeUser();
        props.removePassword();
      }
      // The repository service is always written, whatever the credential setting.
      props.setCanonicalService(getService());
      props.setBootHost("localhost");
      // An existing boot port is kept, and the default is applied only when none is set.
      if (props.getBootPort() == null)
      {
      	props.setBootPort("7771");
      }
      props.save();
    }
  } // editOMSConfigFile

  /**
   * Prints the given error message to an appropriate output stream.
   */
  public void errorPrint(String message)
  {
    m_repMgr.getErrorOutput().print(message);
  } // errorPrint

  /**
   * Prints the given error message line to an appropriate output stream.
   */
  public void errorPrintln(String message)
  {
    m_repMgr.getErrorOutput().println(message);
  } // errorPrintln

  /**
   * Executes the operation.
   * 
   * @exception  RepositoryActionException This exception is thrown if some action
   *         in the operation fails.
   * @exception  InterruptedException This exception is thrown if the operation
   *         is
   *         canceled before it can be completed.
   */
  abstract void execute() throws RepositoryActionException, InterruptedException;

  /**
   * Extracts the name of the Oracle home in which the Management Server is
   * running from the service name.
   */
  private String extractOracleHomeNameFromServiceName(String serviceName)
  {
    if (serviceName == null)
      return null;

    String prefixStrippedServiceName = null;
    String oracleHomeName = null;

    // Assumes serviceName starts with a six-character prefix such as "Oracle"; the prefix text
    // itself is not checked. A name shorter than the prefix throws
    // StringIndexOutOfBoundsException.
    prefixStrippedServiceName = serviceName.substring("Oracle".length(),
                                                      serviceName.length());
    // indexOf returns -1 when the "ManagementServer" suffix is absent, and substring(0, -1) then
    // throws. For "OracleOraHome81ManagementServer" the result is "OraHome81".
    oracleHomeName = prefixStrippedServiceName.substring(0, prefixStrippedServiceName.indexOf("ManagementServer"));
    // A name with no home part, such as "OracleManagementServer", yields null rather than an empty
    // string, so callers treat it as unusable.
    if (oracleHomeName.equals(""))
      oracleHomeName = null;
    return oracleHomeName;
  } // extractOracleHomeNameFromServiceName

  /**
   * Determines the current configuration of the OMS.
   */
  public static String[] getCurrentConfiguration()
  {
    VxxOMSConfigProperties props = new VxxOMSConfigProperties();
    // Element 0 holds the configured user and element 1 the canonical service. Both stay null when
    // the file is missing or cannot be read.
    String[] config = new String[2];
    if (props.exists())
    {
      try
      {
        props.load();
        config[0] = props.getUser();
        // This first call's result is discarded; config[1] is filled by the second call.
        props.getCanonicalService();
        config[1] = props.getCanonicalService();
      }
      catch (IOException e)
      {
      }
    }
    return config;
  } // getCurrentConfiguration

  /**
   * Gets the message bundle for this installation.
   */
  protected MessageBundle getMessageBundle()
  {
    return getRepositoryManager().getMessageBundle();
  } // getMessageBundle

  /**
   * Gets the associated RepositoryManagerImpl object.
   */
  protected RepositoryManagerImpl getRepositoryManager()
  {
    return m_repMgr;
  } // getRepositoryManager

  /**
   * Gets the name of the repository user.
   */
  protected String getRepositoryUserName()
  {
    return getRepositoryManager().getRepositoryUserName();
  } // getRepositoryUserName

  /**
   * Gets the password for the repository user.
   */
  protected String getRepositoryUserPassword()
  {
    return getRepositoryManager().getRepositoryUserPassword();
  } // getRepositoryUserPassword

  /**
   * Gets the service name of the repository.
   */
  protected String getService()
  {
    return getRepositoryManager().getService();
  } // getService

  /**
   * Gets the exact name of the Management Server service.  This method
   * assumes that the service name includes a suffix
   * <b><tt>ManagementServer</tt></b> and an
   * optional Oracle home name.
   */
  private String getServiceName(OMSService oms)
  {
    String serviceName = null;
    int rc = oms.verifyService();
    String output = oms.getOutput();
    if (output != null && !output.equals(""))
      logPrintln(output);
    if (rc == 0)
    {
      // Only the first whitespace-separated token of the verify output is taken as the service
      // name. An empty output leaves serviceName null, which the extractor maps to null.
      StringTokenizer st = new StringTokenizer(output);
      if (st.hasMoreTokens())
        serviceName = st.nextToken();
      String oracleHomeName = null;
      oracleHomeName = extractOracleHomeNameFromServiceName(serviceName);
      // A service name without an Oracle home name is rejected here, so removeOMSService never
      // deinstalls such a service.
      if (oracleHomeName == null)
        serviceName = null;
    }
    return serviceName;
  } // getServiceName

  /**
   * Gets the number of steps required for the operation.
   * 
   * @exception  RepositoryActionException This exception is thrown if the request
   *         for
   *         steps count fails.
   * @exception  InterruptedException This exception is thrown if the operation
   *         is
   *         canceled before the step count can be returned.
   */
  abstract int getStepsCount() throws RepositoryActionException, InterruptedException;

  /**
   * Increments the operation progress step count.
   * 
   * @see  RepositoryManagerImpl#incrProgressStep
   * @exception  InterruptedException This exception is thrown if the RepositoryManagerImpl
   *         object
   *         associated with this object was canceled.
   */
  protected void incrProgressStep() throws InterruptedException
  {
    m_repMgr.incrProgressStep();
  } // incrProgressStep

  /**
   * Increment the operation sub-progress step count.
   * 
   * @see  RepositoryManagerImpl#incrSubProgressStep
   * @exception  InterruptedException This exception is thrown if the RepositoryManagerImpl
   *         object
   *         associated with this object was canceled.
   */
  protected void incrSubProgressStep() throws InterruptedException
  {
    m_repMgr.incrSubProgressStep();
  } // incrSubProgressStep

  /**
   * Determines whether the specified repository user and repository service
   * are part of the current local repository configuration.
   */
  public static boolean isCurrentlyConfiguredRepository(String user, String service)
  {
    boolean currentlyConfiguredRepository = false;

    if (user == null || service == null)
      return currentlyConfiguredRepository;

    String[] config = getCurrentConfiguration();
    String currentRepositoryUser = config[0];
    String currentService = config[1];

    // An incomplete stored configuration never matches, even when the arguments are non-null.
    if (currentRepositoryUser == null || currentService == null)
      return currentlyConfiguredRepository;

    // The caller's service is translated before comparison because the stored value is the
    // canonical form. User and service are both compared case-insensitively.
    String translatedService = VxxOMSConfigProperties.translateService(service);
    if (    user.equalsIgnoreCase(currentRepositoryUser)
         && translatedService.equalsIgnoreCase(currentService) )
      currentlyConfiguredRepository = true;
    return currentlyConfiguredRepository;
  } // isCurrentlyConfiguredRepository

  /**
   * Checks whether the OMS service dependency can be adjusted from this
   * host, i.e. whether the given host is the local one.
   */
  private boolean isDependencyActionAppropriate(String host)
  {
    boolean dependencyActionAppropriate = false;
    String localHost = VxxHost.getHostName();
    if (host == null || localHost == null)
      ;
    else
    {
      // "localhost" is accepted alongside the real host name. A null local host name makes every
      // dependency action inapplicable.
      if (host.equalsIgnoreCase("localhost") || host.equalsIgnoreCase(localHost))
        dependencyActionAppropriate = true;
    }
    return dependencyActionAppropriate;
  } // isDependencyActionAppropriate

  /**
   * Determines whether the Management Server service with the given service
   * name is installed on this machine.
   */
  private boolean isOMSServiceInstalled(OMSService oms, String omsHomeName)
  {
    boolean installed = false;
    if (omsHomeName == null)
      return false;
    String serviceName = constructServiceName(omsHomeName);
    if (serviceName == null)
      return false;
    int rc = oms.verifyService();
    String output = oms.getOutput();
    if (output != null && !output.equals(""))
      logPrintln(output);
    // The service counts as installed only if the verify output begins with the name built from
    // the home, so a service under another home does not match.
    if (rc == 0 && output != null)
    {
      if (output.startsWith(serviceName))
        installed = true;
    }
    return installed;
  } // isOMSServiceInstalled

  /**
   * Determines whether this operation should write to the output stream.
   */
  protected boolean isReporting()
  {
    return getRepositoryManager().isReporting();
  } // isReporting 

  /**
   * Determines whether this operation should write to the local repository
   * configuration file.
   */
  protected boolean isWriteOMSConfigParameters()
  {
    return getRepositoryManager().isWriteOMSConfigParameters();
  } // isWriteOMSConfigParameters

  /**
   * Prints the given message to an appropriate output stream.
   */
  public void logPrint(String message)
  {
    m_repMgr.getOutput().print(message);
  } // logPrint

  /**
   * Prints the given message line to an appropriate output stream.
   */
  public void logPrintln(String message)
  {
    m_repMgr.getOutput().println(message);
  } // logPrintln

  public static void main(String[] args)
  {
    // args[0] is required; it is published as the ALT_ORACLE_HOME system property before any
    // service call.
    System.getProperties().put("ALT_ORACLE_HOME", args[0]);

    TestRepositoryOperation operation = new TestRepositoryOperation();

    // Removal is run twice, then create, start and stop, exercising the service lifecycle in that
    // order.
    operation.removeOMSService();

    operation.removeOMSService();

    operation.createAndStartOMSService();

    operation.stopOMSService();
  } // main

  /**
   * Removes the client-side repository from the local repository.
   */
  protected void removeClientRepository(String repositoryName) throws IOException
  {
    if (isReporting())
    {
      Object[] args = new Object[] { repositoryName };
      logPrintln(getMessageBundle().getMessage("3017", false, args));
    }

    // The success flag is never read. A missing domain and any registry failure both end silently
    // with no error message.
    boolean success = false;
    try
    {
      ObjectRegistry registry = new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance());
      Domain oldDomain = Domain.getDomainInfo(registry, repositoryName);
      if (oldDomain != null)
      {
        registry.removeObject(oldDomain);
        registry.saveRegistry();
        success = true;
      }
    }
    catch (RegistryException e)
    {
    }
    catch (InvalidKeyException e)
    {
    }
    catch (NotFoundException e)
    {
    }
  } // removeClientRepository

  /**
   * Removes the current service as a service that the Management Server
   * depends on.
   */
  protected void removeCurrentConfigDependency()
  {
    String[] config = getCurrentConfiguration();
    String currentService = config[1];

    String currentHost = null;
    if (currentService == null)
      ;
    else
    {
      // An empty configured service is treated as a local database, so the dependency is looked up
      // on "localhost".
      if (currentService.equals(""))
        currentHost = "localhost";
      else
      {
        // The host is taken as the first element of the service triplet.
        String[] triplet = VxxOMSConfigProperties.getServiceTriplet(currentService);
        currentHost = triplet[0];
      }
    }

    if (currentHost != null)
    {
      OMSService oms = new OMSService();
      removeDependency(oms, currentHost);
    }
  } // removeCurrentConfigDependency

  /**
   * Removes the current service as a service that the specified Management
   * Server process depends on.
   */
  private boolean removeDependency(OMSService oms, String host)
  {
    // Starts as true so that a host other than this one counts as success: no local dependency
    // exists to remove.
    boolean removeDependencySuccessful = true;

    if (isDependencyActionAppropriate(host))
    {
      final int IGNORE_ERRORS = 0;
      int rc = oms.removeDependencyFromService();
      String output = oms.getOutput();
      if (output != null && !output.equals(""))
        logPrintln(output);
      removeDependencySuccessful = (rc == 0);
    }

    return removeDependencySuccessful;
  } // removeDependency

  /**
   * Removes the specified DBMS server as a service that the Management Server
   * depends on.  This will only succeed if the current repository
   * configuration matches the given service.
   */
  private boolean removeDependency(OMSService oms, String user, String service)
  {
    boolean removeDependencySuccessful = true;

    if (isCurrentlyConfiguredRepository(user, service))
    {
      // The service string is passed where removeDependency(OMSService, String) expects a host. It
      // only matches when the service is "localhost" or this host's name; otherwise the call
      // reports success without acting.
      removeDependencySuccessful = removeDependency(oms, service);
    }

    return removeDependencySuccessful;
  } // removeDependency

  /**
   * Removes the Management Server service.  This method assumes that the
   * service name includes a suffix <b><tt>ManagementServer</tt></b> and 
   * either no Oracle home name or the specific Oracle home name in which
   * GSI is running.
   */
  protected boolean removeOMSService()
  {
    boolean omsServiceRemoved = false;

    OMSService oms = new OMSService();

    if (oms.isValidPlatform())
    {
      // Only a service whose name carries an Oracle home name is removed; otherwise false is
      // returned before any deinstall.
      String serviceName = getServiceName(oms);
      if (serviceName == null)
        return omsServiceRemoved;

      if (isReporting())
      {
        Object[] args = new Object[] { serviceName };
        logPrintln(getMessageBundle().getMessage("3029", false, args));
      }

      int rc = oms.deinstallService();
      String output = oms.getOutput();
      if (output != null && !output.equals(""))
        logPrintln(output);
      if (rc == 0)
        omsServiceRemoved = true;
    }

    return omsServiceRemoved;
  } // removeOMSService

  /**
   * Starts the service for the Management Server, if its installed.
   */
  protected boolean startOMSService()
  {
    // On a platform without services there is nothing to start, so the result defaults to true.
    boolean omsServiceStarted = true;
    OMSService oms = new OMSService();
    if (oms.isValidPlatform())
      omsServiceStarted = startOMSService(oms);
    return omsServiceStarted;
  } // startOMSService

  /**
   * Starts the service for the Management Server, if its installed.
   */
  private boolean startOMSService(OMSService oms)
  {
    // When the home name is unknown, a bundle message replaces the service name. This affects only
    // the log text, not which service is started.
    String serviceName = constructServiceName();
    if (serviceName == null)
    {
      serviceName = getMessageBundle().getMessage("4000", false);
    }
    if (isReporting())
    {
      Object[] args = new Object[] { serviceName };
      String message = getMessageBundle().getMessage("3019", false, args);
      logPrintln("");
      logPrintln(message);
    }

    // The dependency is added before the start, and its result is ignored, so a failure here does
    // not stop the start.
    addDependency(oms);

    int rc = oms.startService();
    String output = oms.getOutput();
    if (output != null && !output.equals(""))
      logPrintln(output);

    boolean success = (rc == 0);
    return success;
  } // startOMSService

  /**
   * Stops the management server if it current uses the current repository
   * configuration.
   */
  protected boolean stopManagedOMS()
  {
    boolean managedServerStopped = false;

    // Stops the server only when this operation's user and service match the stored configuration.
    // Otherwise it returns false without stopping.
    if (isCurrentlyConfiguredRepository(getRepositoryUserName(), getService()))
      managedServerStopped = stopOMSService();

    return managedServerStopped;
  } // stopManagedOMS

  /**
   * Stops the service for the Management Server, if its running.
   */
  protected boolean stopOMSService()
  {
    boolean omsServiceStopped = false;
    OMSService oms = new OMSService();
    if (oms.isValidPlatform())
    {
      // The name is used only for the progress message; stopService acts without it.
      String serviceName = constructServiceName();
      if (serviceName == null)
      {
        serviceName = getMessageBundle().getMessage("4000", false);
      }
      Object[] args = new Object[] { serviceName };
      if (isReporting())
        logPrintln(getMessageBundle().getMessage("3020", false, args));

      int rc = oms.stopService();
      String output = oms.getOutput();
      if (output != null && !output.equals(""))
        logPrintln(output);
      if (rc == 0)
        omsServiceStopped = true;
    }
    return omsServiceStopped;
  } // stopOMSService

  /**
   * Updates the latest created database's sid in the OMS Configuration file.
   */
  protected void updateLatestCreatedSid(String sid) throws IOException
  {
    VxxOMSConfigProperties props = new VxxOMSConfigProperties();
    boolean propertiesFileExists = true;
    if (props.exists())
    {
      props.load();
      if (!props.canWrite())
        propertiesFileExists = false;
    }

    // Same existence and writability rule as the other config editors: a read-only existing file
    // is silently left unchanged.
    if (propertiesFileExists)
    {
      props.setLastCreatedSid(sid);
      props.save();
    }

  } // updateLatestCreatedSid

} // RepositoryOperation
