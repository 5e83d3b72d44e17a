package oracle.sysman.vt.slr.tasks;

import oracle.sysman.vt.slr.SlrStr;

/**
 * Binds a TCLExecRT task to its setup page and copies the parameters and script between them.
 */
public class TCLExecRTDisplay extends RTBaseDisplay
{
  /**
   ** TCLExecRTDisplay Default Constructor
   **/

  public TCLExecRTDisplay()
  {
    super(new TCLExecRT());
    display = new RTParamPanel(this, new TCLExecRTSetupPage());
    display.setVisible(false);
  }

  public String getRTRepPageLabel()
  {
    return(SlrStr.getMessage("6030"));
  }

  public void init()
  {
    // Runs after the base init so the page is filled from the task's stored parameters and script;
    // a task that hides its script shows only its display text.
    super.init();
    ((TCLExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).setParams(((TCLExecRT) task).getParams());
    ((TCLExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).setTCLScript(((TCLExecRT) task).getTCLScript());
    ((TCLExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).setDisplayText(((TCLExecRT) task).getDisplayText());
    ((TCLExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).setDisplayTCLScript(((TCLExecRT) task).getShowScript());
  }

  protected void synchState()
  {
    // Base state is synched first, then the page's current parameters and script are written back
    // into the task.
    super.synchState();
    TCLExecRT task = (TCLExecRT) super.getTask();
    task.setParams(((TCLExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).getParams());
    task.setTCLScript(((TCLExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).getTCLScript());
  }
}
