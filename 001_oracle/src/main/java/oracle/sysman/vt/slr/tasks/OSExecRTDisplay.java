/*
 * Ties an OSExecRT task to a parameter panel whose setup tab is an OSExecRTSetupPage. init copies
 * the command and arguments from the task into that page, and synchState copies them back; each
 * runs after the base class has handled the reporting fields.
 */
package oracle.sysman.vt.slr.tasks;

import oracle.sysman.vt.slr.SlrStr;

/**
 * Display for EM Trusted Slave OSExec RT .
 *
 */
public class
   OSExecRTDisplay
extends
   RTBaseDisplay
{
	public OSExecRTDisplay()
	{
		super(new OSExecRT());
		// This replaces the panel the base constructor built around a plain RTSetupPage, so the
		// setup tab gets the command fields.
		display = new RTParamPanel(this, new OSExecRTSetupPage());
		display.setVisible(false);
	}

	public String getRTRepPageLabel()
	{
		return SlrStr.getMessage("6040");
	}
	/**
	 * Allow display to be initialized from task data
	 */
	public void init()
	{
		super.init();
		((OSExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).setCommand(((OSExecRT) task).getCommand());
		((OSExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).setParameters(((OSExecRT) task).getParameters());
	}

   /**
    * From base class
    */
   protected void synchState()
   {
      super.synchState();
      OSExecRT task = (OSExecRT) super.getTask();
	   task.setCommand(((OSExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).getCommand());
	   task.setParameters(((OSExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).getParameters());
   }
}
