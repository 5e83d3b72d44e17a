package oracle.sysman.vt.slr.tasks;

import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vt.slr.SlrStr;

/**
 * Display for the SQL*Plus response time task: init copies the task values into the setup page and
 * synchState copies them back, field by field in the same set.
 */
public class SQLPlusRTDisplay extends RTBaseDisplay
{
  /**
   * Default Constructor
   *
   */
  public SQLPlusRTDisplay()
  {
    //  The task parameter is essential, it cannot be null;
    super(new oracle.sysman.vt.slr.tasks.SQLPlusRT());
    //
    //  "display" field is from VtkBaseTaskDisplay class
    //
    display = new RTParamPanel(this, new oracle.sysman.vt.slr.tasks.SQLPlusRTSetupPage());
    // by default the panel is not visible
    display.setVisible(false);
  }

  /**
   * getRTRepPageLabel
   * Gets the Tab label to be displayed in the report view.
   * Should be defined by the task
   *
   * @return the tab label string
   */
  @Override
  public String getRTRepPageLabel()
  {

    // The tab label comes from message 6050 of SlrStr.
    return SlrStr.getMessage("6050");
  }

  /**
   * init
   * This method is called whenever the task is added (copied) to/in the
   * template or being modifed, that means that either one new task is
   * instanciated or an existing one is being modified. It is typically
   * the place where the init of all GUI componant should take place
   * like setStringParam (tosetup) ...
   * In other words, all code related to GUI creation/initialisation
   * should be placed here.
   *
   */
  @Override
  public void init()
  {
    // The base init runs first, and the task fields are then pushed into the setup page one by
    // one.
    super.init();
    //
    //  Copy the task values into the setup page
    //
    ((oracle.sysman.vt.slr.tasks.SQLPlusRTSetupPage) ((RTParamPanel) display).getSetupPage())
     .setDBTarget(((oracle.sysman.vt.slr.tasks.SQLPlusRT) (task)).getDBTarget());
    ((oracle.sysman.vt.slr.tasks.SQLPlusRTSetupPage) ((RTParamPanel) display).getSetupPage())
     .setOverride(((oracle.sysman.vt.slr.tasks.SQLPlusRT) (task)).getOverride());
    ((oracle.sysman.vt.slr.tasks.SQLPlusRTSetupPage) ((RTParamPanel) display).getSetupPage())
     .setUsername(((oracle.sysman.vt.slr.tasks.SQLPlusRT) (task)).getUsername());
    ((oracle.sysman.vt.slr.tasks.SQLPlusRTSetupPage) ((RTParamPanel) display).getSetupPage())
     .setPassword(((oracle.sysman.vt.slr.tasks.SQLPlusRT) (task)).getPassword());
    ((oracle.sysman.vt.slr.tasks.SQLPlusRTSetupPage) ((RTParamPanel) display).getSetupPage())
     .setParameters(((oracle.sysman.vt.slr.tasks.SQLPlusRT) (task)).getParameters());
    ((oracle.sysman.vt.slr.tasks.SQLPlusRTSetupPage) ((RTParamPanel) display).getSetupPage()).setScript(((oracle.sysman.vt.slr.tasks.SQLPlusRT) (task)).getScript());
  }

  /**
   * Fills the setup page with the database targets known to the client.
   * Errors while reading the targets are ignored.
   *
   * @param data for Client and JobManager
   */
  @Override
  public void setClientData(ClientData data)
  {
    // A null data argument is ignored entirely; the base class is not told either, so it keeps
    // whatever client data it had before.
    if (data == null)
    {
      return;
    }
    super.setClientData(data);
    //
    // Extract the database targets out of Client data.
    // The preferred credentials are checked during
    // validations stage
    //
    try
    {
      // Only targets of type "oracle_sysman_database" are offered. If the lookup throws
      // InitException or InternalException, the choice list is left as it was and no error reaches
      // the user.
      Target localTargets[] = ((Client) data.client).getTargetManager().getTargets("oracle_sysman_database");
      ((oracle.sysman.vt.slr.tasks.SQLPlusRTSetupPage) ((RTParamPanel) display).getSetupPage()).setDBTargets(localTargets);
    }
    catch (InitException e)
    {}
    catch (InternalException e)
    {}
  }

  /**
   * Copy GUI data to the task internal representation
   *
   */
  @Override
  protected void synchState()
  {
    // The base class copies its own fields first. The setup page values then overwrite the
    // SQL*Plus specific fields of the task, including the password as typed.
    super.synchState();
    SQLPlusRT myTask = (oracle.sysman.vt.slr.tasks.SQLPlusRT) super.getTask();

    myTask.setDBTarget(((oracle.sysman.vt.slr.tasks.SQLPlusRTSetupPage)
                        ((RTParamPanel) display).getSetupPage()).getDBTarget());
    myTask.setOverride(((oracle.sysman.vt.slr.tasks.SQLPlusRTSetupPage)
                        ((RTParamPanel) display).getSetupPage()).getOverride());
    myTask.setUsername(((oracle.sysman.vt.slr.tasks.SQLPlusRTSetupPage)
                        ((RTParamPanel) display).getSetupPage()).getUsername());
    myTask.setPassword(((oracle.sysman.vt.slr.tasks.SQLPlusRTSetupPage)
                        ((RTParamPanel) display).getSetupPage()).getPassword());
    myTask.setParameters(((oracle.sysman.vt.slr.tasks.SQLPlusRTSetupPage)
                          ((RTParamPanel) display).getSetupPage()).getParameters());
    myTask.setScript(((oracle.sysman.vt.slr.tasks.SQLPlusRTSetupPage)
                      ((RTParamPanel) display).getSetupPage()).getScript());
  }
}
