/*
 * Console display for the script task: it wraps a new SQLPlusRT and a setup page inside a
 * parameter panel. It copies task fields into the page in init and fills the target list from the
 * client's database targets. synchState copies the page fields back into the task.
 */
package oracle.sysman.vt.slr.tasks;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.vt.slr.SlrStr;

public class SQLPlusRTDisplay extends RTBaseDisplay {

	/**
	 * Constructor.
	 */
	public SQLPlusRTDisplay() {
		// The task object is created here and reached later through the task field and getTask;
		// the panel starts hidden.
		super(new SQLPlusRT());
		// Set up the info pages
		display = new RTParamPanel(this, new SQLPlusRTSetupPage());
		display.setVisible(false);
	}

	/**
	 * @see oracle.sysman.vt.slr.tasks.RTBaseDisplay#getRTRepPageLabel()
	 */
	public String getRTRepPageLabel() {
		return SlrStr.getMessage("6050");
	}

	/**
	 * @see oracle.sysman.vt.slr.tasks.RTBaseDisplay#init()
	 */
	public void init() {
		// Base initialisation runs first, then each task value is pushed into the matching setup
		// page control.
		super.init();
		((SQLPlusRTSetupPage)((RTParamPanel)display).getSetupPage()).setDBTarget(((SQLPlusRT)task).getDBTarget());
		((SQLPlusRTSetupPage)((RTParamPanel)display).getSetupPage()).setOverride(((SQLPlusRT)task).getOverride());
		((SQLPlusRTSetupPage)((RTParamPanel)display).getSetupPage()).setUsername(((SQLPlusRT)task).getUsername());
		((SQLPlusRTSetupPage)((RTParamPanel)display).getSetupPage()).setPassword(((SQLPlusRT)task).getPassword());
		((SQLPlusRTSetupPage)((RTParamPanel)display).getSetupPage()).setParameters(((SQLPlusRT)task).getParameters());
		((SQLPlusRTSetupPage)((RTParamPanel)display).getSetupPage()).setScript(((SQLPlusRT)task).getScript());
	}

	public void setClientData(ClientData client) {
		// A null client is ignored without calling the base class.
		if (client == null) {
			return;
		}

		super.setClientData(client);

		// Failures while reading the target list are swallowed, leaving the choice unchanged.
		try {
			((SQLPlusRTSetupPage)((RTParamPanel)display).getSetupPage())
				.setDBTargets(client.client.getTargetManager().getTargets("oracle_sysman_database"));
		} catch (InitException i) {
		} catch (InternalException e) {
		}

	}

	/**
	 * @see oracle.sysman.vt.slr.tasks.RTBaseDisplay#synchState()
	 */
	protected void synchState() {
		super.synchState();

		// Page values go into the task's entered credentials and other fields; setScript appends
		// ";" when missing, and the preferred credentials are not touched here.
		SQLPlusRT task = (SQLPlusRT) super.getTask();
		task.setDBTarget(((SQLPlusRTSetupPage)((RTParamPanel)display).getSetupPage()).getDBTarget());
		task.setOverride(((SQLPlusRTSetupPage)((RTParamPanel)display).getSetupPage()).getOverride());
		task.setUsername(((SQLPlusRTSetupPage)((RTParamPanel)display).getSetupPage()).getUsername());
		task.setPassword(((SQLPlusRTSetupPage)((RTParamPanel)display).getSetupPage()).getPassword());
		task.setParameters(((SQLPlusRTSetupPage)((RTParamPanel)display).getSetupPage()).getParameters());
		task.setScript(((SQLPlusRTSetupPage)((RTParamPanel)display).getSetupPage()).getScript());

	}
}
