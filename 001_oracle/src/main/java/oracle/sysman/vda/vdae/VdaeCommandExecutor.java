/*
 * Runs external commands in response to event notifications, configured from a registry.
 * loadProperties must run first: it reads the timeout in seconds, stores it in milliseconds, then
 * builds the template array. handleEvent asks each template to turn the event into a command line,
 * which a helper splits into arguments and executes with that timeout. write stores the same state
 * back, converting the timeout to seconds again and replacing the whole template subtree.
 */
package oracle.sysman.vda.vdae;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.ObjectContext;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.emSDK.oms.eventAdapter.EventAdapter;
import oracle.sysman.vxx.VxxProcess;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VdaeCommandExecutor implements EventAdapter
{
  private static final String TIMEOUT_PROP = "exectimeout";
  private static final int TIMEOUT_DEFAULT = 40; // in secs

  /**
   * Key root shared by the timeout property and the template subtree.
   */
  private static String registryPrefix = "/com/oracle/sysman/em/commandexecutor/";
  static String adapterName = "commandexecutor";
  private static String[] product = new String[] {"em", adapterName};
  private static String templateKey = "templates";
  private static String commandKey = "command";

  /**
   * Filled by loadTemplates; handleEvent, toString and writeTemplates read it, so they expect
   * loadProperties to have run.
   */
  VdaeEventLoggerTemplate[] templates;
  /**
   * Held in milliseconds; loadProperties replaces it with the registry setting times 1000.
   */
  private long execTimeOut = 40 * 1000;

  class VdaeCommandExecutorHelper implements Runnable
  {
    String[] m_commandLineArgs = null;

    private String          m_commandLine;
    private long            m_execTimeOut;

    VdaeCommandExecutorHelper (String commandLine, long execTimeOut)
    {
      try
      {
        m_commandLine = commandLine;
        m_execTimeOut = execTimeOut;
        // If tokenizing throws, the exception is traced and m_commandLineArgs stays null.
        processCommandLine();
      }
      catch (IOException ex)
      {
        VxxtTRACE.out("Command executor encountered parse exception");
        ex.printStackTrace();
      }
    }

    private void processCommandLine() throws IOException
    {
      Vector cmdLine = new Vector();
      StreamTokenizer st = new StreamTokenizer(new StringReader(m_commandLine));

      // Manage how the tokens are read using the following commands

      st.ordinaryChars('0', '9');
      // Digits, '-' and '.' lose their numeric meaning and become word characters, so a line such
      // as ls -l /tmp/a_1.log splits on whitespace into ls, -l and /tmp/a_1.log.
      st.ordinaryChars('-', '.');
      st.wordChars('0', '9');
      st.wordChars('.', '.');
      st.wordChars('/', '/');
      st.wordChars('_', '_');
      st.wordChars(',', ',');
      st.wordChars('-', '-');
      st.slashStarComments(false);
      st.slashSlashComments(false);

      int numTokens = 0;

      while (st.nextToken() != st.TT_EOF )
      {
        if (st.ttype == st.TT_NUMBER) {
          String val = Double.toString(st.nval);
          VxxtTRACE.out("Command Executor: Adding token " + val);
          cmdLine.addElement(val);
          numTokens++;
        }
        else {
          VxxtTRACE.out("Command Executor: Adding token " + st.sval);
          cmdLine.addElement(st.sval);
          numTokens++;
        }
      }

      // numTokens counts every element added, so the array exactly fits cmdLine.
      m_commandLineArgs = new String[numTokens];
      cmdLine.copyInto(m_commandLineArgs);

    }

    public void run()
    {
      VxxProcess vp = new VxxProcess();
      try
      {
        // The timeout is passed as given and divided by ten; with 30000 ms that is 30000 and 3000.
        vp.execute(m_commandLineArgs, null, m_execTimeOut, m_execTimeOut/10);
      }
      catch (Exception e)
      {
        VxxtTRACE.out("Command Executor: exec failed for command line " + m_commandLine);
      }

    }
  }

  private void execCommandLine(String commandLine)
  {
    VxxtTRACE.out("Command Executor: Executing command line: " + commandLine);

    Runnable task = new VdaeCommandExecutor.VdaeCommandExecutorHelper(commandLine, execTimeOut);
    // run is called directly, so the command executes on the caller's thread and handleEvent waits
    // for it before trying the next template.
    task.run();
  }

  private String getProperty(RegistryOperations registry, String prop)
  {
    String propValue = null;
    try
    {
      propValue = registry.get(registryPrefix + prop);
      return propValue;
    }
    catch (Exception ex)
    {
      // Any registry error yields null, which loadProperties treats as "use the default".
      return null;
    }
  }

  public boolean handleEvent(EventNotification event)
  {
    boolean ret = true;
    String commandLine = null;

    // Every template is tried, so one event can run several commands; a template returning null
    // runs nothing.
    for (int i = 0; i < templates.length; i++)
    {
      try
      {
        if (((commandLine = templates[i].apply(event)) != null))
        {
          if (commandLine != null)
          {
            execCommandLine(commandLine);
          }
          else
          {
            VxxtTRACE.out("Event handler.CommandExec: no template matches notification");
          }
        }
      }
      catch (Exception ex)
      {
        // A failing template is traced and the loop continues.
        ret = true;
        VxxtTRACE.out("Command executor: Exception caught matching templates: " + ex);
      }
    }

    return ret;
  }

  public void loadProperties(RegistryOperations operations)
    throws NotFoundException, InvalidKeyException, RegistryException, CantStartException
  {
    String               propValue = null;

    // load the timeout property

    if ((propValue = getProperty(operations, TIMEOUT_PROP)) != null)
    {
      try
      {
        // Read as whole seconds: "30" becomes 30 here and 30000 ms after the conversion below,
        // while "abc" falls back to 40, ending as 40000.
        execTimeOut = Integer.parseInt(propValue);
      }
      catch (NumberFormatException ex)
      {
        execTimeOut = TIMEOUT_DEFAULT;
      }
    }
    else
    {
      execTimeOut = TIMEOUT_DEFAULT;
    }

    // timeout cannot be less than zero

    if (execTimeOut < 0)
    {
      // Checked before the millisecond conversion and before loadTemplates, so a negative value
      // stops startup with no templates loaded.
      throw new CantStartException("execTimeOut cannot have negative values");
    }

    // timeout is in milliseconds

    execTimeOut = execTimeOut * 1000;

    // load the templates
    
    loadTemplates(operations);
  }

  private void loadTemplates(RegistryOperations registry)
    throws NotFoundException, InvalidKeyException, RegistryException, CantStartException
  {
    Vector templateVector = new Vector();

    ObjectContext context = new ObjectContext(ObjectContext.COMPANY_ORACLE,
                                              ObjectContext.ORG_SMP, VdaeCommandExecutor.product);
    ObjectRegistry regDAO = new ObjectRegistry(registry);
    RegistryObject[] objects = regDAO.getObjectsOfType(context, templateKey);

    for (int i = 0; i < objects.length; i++)
    {
      VdaeEventLoggerTemplate template = new VdaeEventLoggerTemplate(objects[i], commandKey, adapterName);
      templateVector.addElement(template);
      VxxtTRACE.out("Command Executor: Loaded template " + objects[i].getRawName());
    }
    // The array is rebuilt from scratch, so a reload replaces earlier templates.
    templates = new VdaeEventLoggerTemplate[templateVector.size()];
    templateVector.copyInto(templates);
  }

  public VdaeCommandExecutor() throws IOException
  {
    super();
  }

  public void start()
  {
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("\nThe command executor's execution timeout is " + execTimeOut/1000 + " sec ");
    buffer.append("\nThe command executor has the following templates(s).");
    buffer.append("\nFor all matching templates, the corresponding command will be executed.");
    for (int i = 0; i < templates.length; i++)
      buffer.append(templates[i].toString());
    return buffer.toString();
  }

  public void write(RegistryOperations operations)
    throws RegistryException, InvalidKeyException
  {
    writeProperties(operations);
    writeTemplates(operations);
  }

  // writes the timeout in secs
  private void writeProperties(RegistryOperations registry)
    throws RegistryException, InvalidKeyException
  {
    // write timeout property

    try
    {
      // Removal failures, such as an absent key, are ignored so the put below still runs.
      registry.removeKey(registryPrefix + TIMEOUT_PROP);
    }
    catch (Exception ex)
    {
    }

    // Written in seconds so loadProperties reads it back: 40000 ms becomes "40".
    registry.put(registryPrefix + TIMEOUT_PROP, String.valueOf(execTimeOut / 1000));
  }

  private void writeTemplates(RegistryOperations registry)
    throws RegistryException, InvalidKeyException
  {
    String header = null;

    // write out the templates
    header = registryPrefix + templateKey;
    // The whole subtree is cleared first, so templates dropped in memory also vanish from the
    // registry.
    VdaeEventHandlerParams.forceRemoveSubTree(registry, header);
    if (templates.length > 0)
    {
      VdaeEventHandlerParams.writeComment(registry, "");
      VdaeEventHandlerParams.writeComment(registry, "Command executor templates");

      for (int i = 0; i < templates.length; i++)
        templates[i].write(registry, header);
    }
  }
}
