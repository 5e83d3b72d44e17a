package oracle.sysman.vt.slr.tasks;

import oracle.sysman.vt.slr.SlrStr;

/**
 * Display of the TCL script response time task
 *
 */
public class TCLExecRTDisplay extends RTBaseDisplay
{
  /**
   * Default Constructor
   *
   */
  public TCLExecRTDisplay()
  {
    //  The task parameter is essential, it cannot be null;
    super(new TCLExecRT());
    //
    //  "display" field is from VtkBaseTaskDisplay class
    //
    display = new RTParamPanel(this, new TCLExecRTSetupPage());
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

    // The tab label comes from message 6030 of SlrStr.
    return SlrStr.getMessage("6030");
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
    // The base init runs first, then the task's parameters and TCL script are copied into the
    // setup page; a task that hides its script shows only its display text.
    super.init();
    ((TCLExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).setParams(
        ((TCLExecRT) task).getParams());
    ((TCLExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).setTCLScript(
        ((TCLExecRT) task).getTCLScript());
    ((TCLExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).setDisplayText(
        ((TCLExecRT) task).getDisplayText());
    ((TCLExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).setDisplayTCLScript(
        ((TCLExecRT) task).getShowScript());
  }


  /**
  * Copy GUI data to the task internal representation
  *
   */
  @Override
  protected void synchState()
  {
    // The base class syncs its fields first, then the parameters and TCL script are copied from
    // the page into the task.
    super.synchState();
    TCLExecRT myTask = (TCLExecRT) super.getTask();

    myTask.setParams(
        ((TCLExecRTSetupPage)((RTParamPanel) display).getSetupPage()).getParams());
    myTask
        .setTCLScript(
            ((TCLExecRTSetupPage)((RTParamPanel) display).getSetupPage()).
            getTCLScript());

  }
}
