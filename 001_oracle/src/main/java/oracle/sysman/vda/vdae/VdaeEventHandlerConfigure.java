package oracle.sysman.vda.vdae;

import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;
import oracle.sysman.vxx.VxxOMSConfigProperties;
import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Program to configure the event handler for this OMS.
 * The repository credentials are read from the OMS
 * configuration, which must have been set up with emca.
 */

public class VdaeEventHandlerConfigure 
{

  /**
   The command line args passed in.
   */

  private String[] m_args = null;

  /**
   Reference to the registry (which is in the management repository).
   */

  private VdrRegistryImpl m_registry = null;

  /**
   The event handler configuration.
   */

  private VdaeEventHandlerParams m_params = null; 

  /**
   An array of commands to execute.
   */
  
  Vector m_commands = new Vector();

  /**
   The operation codes.
   */

  private static final int ENABLE_EVENTHANDLER = 1;
  private static final int DISABLE_EVENTHANDLER = 2;
  private static final int DISABLE_COMMANDEXECUTOR = 3;
  private static final int DISABLE_EVENTLOGGER = 4;
  private static final int IMPORT = 5;
  private static final int DUMP = 6;
  private static final int EXPORT = 7;

  /**
   Constructor.
   */
 
  public VdaeEventHandlerConfigure(String[] args)
  {
    m_args = args;
  }

  /**
   Check the arguments and exit if one is missing. 
   */

  private void check(int pos, String msg)
  {
    // Succeeds when the argument at pos exists; otherwise exits with the message and usage.
    if (pos < m_args.length)
      return;
    exit(msg, true);
  }

  /** 
   Check if the event handler is currently enabled.
   */
   
  private void checkEnabled()
  {
    // Both the global flag and this OMS's own flag must be set for the handler to count as
    // enabled.
    if (!m_params.enabledGlobal || !m_params.enabled)
      exit("The event handler is disabled for this OMS.\n" + 
	   "Enable the event handler and try again.");
  }

  /**
   Establish connection to the management server repository.
   */

  private void connectToRepository()
  {
    try {
      VxxOMSConfigProperties props = new VxxOMSConfigProperties();
      String rUName = props.getUser();
      String rPwd = props.getPassword();
      String rServerConnStr = props.getService();

      // Double check that these values have been set
      if ((rUName == null) || (rPwd == null) || (rServerConnStr == null)) {
	exit("The OMS credentials have not been properly specified\n" +
	     "in the OMS configuration file. Please ensure that you\n" +
	     "have configured a management server on this machine using\n" +
	     "the Enterprise Manager Configuration Assistant (emca).");
      }

      // Get target credentials
      VxxTargetCredentials vxxTC = new VxxTargetCredentials(rUName, rPwd, rServerConnStr,
                                                            "NORMAL", Locale.getDefault().toString());

      // Setup repository engine and connect
      System.out.println("Connecting to management server repository using credentials " + rUName + "/******@" + rServerConnStr);
      m_registry = new VdrRegistryImpl(rUName, rPwd, rServerConnStr, "NORMAL");
    } catch (VdbSQLException e) {
      exit("Could not connect to the management server repository: " + e.reason, true);
    } catch (VdbLostConnectionException e) {
      exit("Could not connect to the management server repository: " + e.reason, true);
    }
  }

  /**
   Disable the event handler for this OMS.
   */

  private void disableEventHandler()
  {
    try {
      // Disabling is skipped when either flag is already off, so running -disable twice leaves the
      // stored entries alone.
      if (!m_params.enabledGlobal || !m_params.enabled) {
	System.out.println("The event handler is already disabled for this oms");
	return;
      }
      // Remove event handler properties for current OMS
      m_params.removeLocalOms();

      // Now save params back to the database
      m_params.saveOmsEntries(m_registry);

      System.out.println("Event handler disabled."); 
    }
    catch (Exception e) {
      VxxtTRACE.out(e);
      System.out.println("Unable to disable event handler.");
    }
  }

  /**
   Dump the current configuration.
   */

  private void dump()
  {
    System.out.println("***Current Configuration ***");
    System.out.println(m_params.toString());
  }

  /**
   Enable the event handler for this OMS.
   */

  private void enableEventHandler()
  {
    try {
      // Enabling needs both flags set to be skipped; if only one is on, the local OMS entries are
      // added and saved again.
      if (m_params.enabledGlobal && m_params.enabled) {
	System.out.println("The event handler is already enabled for this oms");
	return;
      }
      // Add event handler properties for current OMS
      m_params.addLocalOms();

      // Now save params back to the database
      m_params.saveOmsEntries(m_registry);

      System.out.println("Event handler enabled."); 
    }
    catch (Exception e) {
      VxxtTRACE.out(e);
      System.out.println("Unable to enable event handler.");
    }
  }

  /**
   Connect to the repository, read the config,
   then execute the commands.
   */

  public void execute()
  {
    // Parse the args
    parseArgs();

    // Connect to repository
    connectToRepository();

    // Load registry into structured classes
    readConfig();

    // Execute the commands we were given
    executeCommands();
  }

  /**
   Execute the commands in our list of commands.
   */

  private void executeCommands()
  {
    int n = m_commands.size();

    // Commands run in the order given, so "-import f -dump" prints the configuration after the
    // import.
    for (int i = 0; i < n; i++) {
      VdaeEventHandlerConfigureCommand cmd;
      cmd = (VdaeEventHandlerConfigureCommand)m_commands.elementAt(i);	

      // DISABLE_COMMANDEXECUTOR and DISABLE_EVENTLOGGER have no case and are never created by
      // parseArgs.
      switch (cmd.opCode) {
      case ENABLE_EVENTHANDLER:
	enableEventHandler();
	break;
      case DISABLE_EVENTHANDLER:
	disableEventHandler();
	break;
      case IMPORT:
	// IMPORT and EXPORT commands are always built with their file name as the single argument.
	importFile((String)cmd.args.elementAt(0));
	break;
      case DUMP:
	dump();
	break;
      case EXPORT:
	export((String)cmd.args.elementAt(0));
	break;
      default:
	System.out.println("Unknown opcode " + cmd.opCode);
      }
    }
  }

  /**
   Exit with the given message.
   */

  private void exit(String msg) {exit(msg, false);}

  private void exit(String msg, boolean usage)
  {
    System.out.println(msg + "\n");
    if (usage)
      printUsage();
    // Every exit path ends the process with status 1, including the bare usage printed when no
    // arguments are given.
    System.exit(1);
  }

  /**
   Export the event handler registry to a file
   */

  private void export(String fileName)
  {
    // Export and import both refuse to run unless the handler is enabled, even though dump does
    // not check.
    checkEnabled();
    VdaeEventHandlerPropsRegistry registry = null;
    try {
      // The false flag opens the file for writing, as opposed to the true flag that import uses to
      // read it.
      registry = new VdaeEventHandlerPropsRegistry(fileName, false);
    } catch (IOException e) {
      exit("Could not open config file " + fileName + ":" + e.getMessage());
    }
    try {
      // Write out the params to the structured registry classes
      m_params.write(registry);

      // Now save structured classes to the file
      registry.saveRegistry();
      System.out.println("Event handler config dumped to file " + fileName);
    } catch (Exception e) {
      // A failure here can leave the file partly written, and the message says so.
      exit("There was a problem writing to the output file: it has not been completely updated. " + e.getMessage());
    }
  }

  /**
   Get the event handler configuration from the
   registry. 
   */

  public static VdaeEventHandlerParams getConfig(VdrRegistryImpl registry) throws Exception
  {
    // A new params object is loaded on every call, so the caller gets a separate copy of the
    // stored configuration.
    VdaeEventHandlerParams params = null;

    try {
      params = new VdaeEventHandlerParams();

      // Load this OMS's config into structured classes
      params.loadAll(registry);

      return params;
    }
    catch (Exception e) {
      throw e;
    }
  }

  private int getIntProp(RegistryOperations registry, String key)
    throws NumberFormatException, NotFoundException, RegistryException, InvalidKeyException
  {
    return Integer.parseInt(registry.get(key));
  }

  private String getValue(VxxPropertiesFile registry, String fileName, String key, boolean required)
  {
    String v = null;
    // Returns null for a missing key when required is false; otherwise a missing key ends the
    // program.
    v = (String)registry.get(key);	
    if (v==null && required)
      exit("The required key " + key + " was not found in the registry " + fileName);
    return v;
  }

  /**
   Import the given configuration file into the management repository.
   */

  private void importFile(String fileName)
  {
    checkEnabled();
    VdaeEventHandlerPropsRegistry registry = null;
    try {
      registry = new VdaeEventHandlerPropsRegistry(fileName, true);
    } catch (IOException e) {
      exit("Could not open config file " + fileName + ":" + e.getMessage());
    }

    try {
      // Load structured class from the registry
      // so we can update just the parts on the input file
      m_params.reload(registry);

    } catch (CantStartException e) {
      exit("Error loading input file: " + e.getMessage());
    } catch (NotFoundException e) {
      exit("A required key was not found: " + e.getMessage());
    } catch (InvalidKeyException e) {
      exit("One or more key(s) were invalid: " + e.getMessage());
    } catch (RegistryException e) {
      exit("Exception reading from registry: " + e.getMessage());
    }

    try {
      // Write only after a successful reload, since every reload error above ends the program
      // first.
      m_params.write(m_registry);
      System.out.println("Event handler configuration updated with contents of file " + fileName);
    } catch (RegistryException e) {
      exit("Error writing to registry: " + e.getMessage());
    } catch (InvalidKeyException e) {
      exit("Invalid key encountered writing to registry: " + e.getMessage());
    }
  }

  /**
   Main program. Create a VdaeEventHandlerConfigure object
   and execute it.
   */

  public static void main(String[] args)
  {
    VdaeEventHandlerConfigure config = new VdaeEventHandlerConfigure(args);
    config.execute();
  }

  /**
   Parse the arguments into a list of commands. The arguments
   are checked immediately, but the commands are only executed
   later, in the order they were given.
   */

  private void parseArgs()
  {
    if (m_args.length == 0) 
      exit("", true);

    for (int i = 0; i < m_args.length; i++) {
      // -trace takes effect immediately during parsing instead of being queued, so it applies to
      // every command whatever its position.
      if (m_args[i].equals("-trace")) {
	VxxtTRACE.traceEnabled(true);
	VxxtTRACE.setTraceLevel(2);
      }
      else
      if (m_args[i].equals("-dump")) {
	m_commands.addElement(new VdaeEventHandlerConfigureCommand(DUMP));
      }
      else
      if (m_args[i].equals("-export")) {
	// The check runs before the index is advanced, so a trailing "-export" with no file name exits
	// instead of reading past the array.
	check(i+1, "File name expected for -export");
	String fileName = m_args[++i];
	m_commands.addElement(new VdaeEventHandlerConfigureCommand(EXPORT, fileName));
      }
      else
      if (m_args[i].equals("-enable")) {
	m_commands.addElement(new VdaeEventHandlerConfigureCommand(ENABLE_EVENTHANDLER));
      }
      else        
      if (m_args[i].equals("-disable")) {
	m_commands.addElement(new VdaeEventHandlerConfigureCommand(DISABLE_EVENTHANDLER));
      }
      else
      if (m_args[i].equals("-import")) {
	check(i+1, "Config file name expected for -import");
	// The index is advanced past the file name so that it is not parsed as an option.
	String fileName = m_args[++i];
	m_commands.addElement(new VdaeEventHandlerConfigureCommand(IMPORT, fileName));
      }
      else
      exit("Unknown option " + m_args[i], true);
    }
  }

  /**
   Print usage.
   */

  public void printUsage()
  {
    System.out.println("Usage: EventHandlerConfigure <args> ");
    System.out.println("Where args could be a combination of the following: ");
    System.out.println(" -enable ");
    System.out.println("     Enable the event handler for all OMS'");
    System.out.println(" -disable ");
    System.out.println("     Disable the event handler for all OMS'");
    System.out.println(" -import <configuration file>");
    System.out.println("     Configure event handler filters, as well as ");
    System.out.println("     templates for the logger and command executor");
    System.out.println(" -dump");
    System.out.println("     Print out all current configuration settings ");
    System.out.println(" -export <fileName>");
    System.out.println("     Export the event handler registry to a file ");
    System.out.println("\nYou must configure a management server on your local");
    System.out.println("machine using the Enterprise Manager Configuration Assistant");
    System.out.println("(emca) before you run this configuration program. This");
    System.out.println("program connects to the Enterprise Manager repository using");
    System.out.println("the same credentials that you specified in emca.");
  }

  /**
   Load the configuration from the registry into
   structured classes, so they can be manipulated more
   easily than raw registry entries.
   */

  private void readConfig()
  {
    // Create structured configuration object
    m_params = new VdaeEventHandlerParams();

    try {
      // Load this OMS's params into structured classes
      m_params.loadAll(m_registry);
    }
    catch (Exception e) {
      // Any load failure is fatal, since every command relies on m_params.
      exit("Fatal error loading registry: cannot continue:" + e.getMessage());
    }
  }

  /**
   Restore the event handler config to a previously
   saved config.
   */

  public static void restoreConfig(VdrRegistryImpl registry, VdaeEventHandlerParams params) throws Exception 
  {
    try {
      // Save filters that were previously set for
      // this OMS to the database, if config was previously
      // enabled
      if (params.enabledGlobal) {
	params.saveOmsEntries(registry);
	params.write(registry);
      }
    }
    catch (Exception e) {
      throw e;
    }
  }
}
