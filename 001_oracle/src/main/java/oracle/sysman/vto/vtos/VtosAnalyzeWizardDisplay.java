package oracle.sysman.vto.vtos;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoBaseJobTask;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
Task display for class VtosAnalyzeWizardTask. It edits the properties of the task through a VtosAnalyzeWizardPanel, which is initialized from the task associated with this display.
*/
public class VtosAnalyzeWizardDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{
	public static MessageBundle msgFile = MessageBundle.getMessageBundle("Vtos");

	/**
	Constructs a VtosAnalyzeWizardDisplay object. The base class is given a new VtosAnalyzeWizardTask as its task, and display is set to a new VtosAnalyzeWizardPanel object.
	*/
	public VtosAnalyzeWizardDisplay()
	{
		// The task is built before the panel so the panel constructor can reach this display and
		// its task.
		super(new VtosAnalyzeWizardTask());
		this.display = new VtosAnalyzeWizardPanel(this);
	}

	/**
	Does nothing.
	*/
	public void destroy()
	{
	}

	/**
	doValidation calls synchState to save the state of the task. It calls VtkBaseTaskDisplay.doValidation(). Then it calls the method of the same name on the panel used for display. 
	@return A ValidationObject
	@see #synchState
	@see oracle.sysman.vto.vtos.VtosAnalyzeWizardPanel#doValidation
	*/
	public ValidationObject doValidation()
	{
		// The task is refreshed from the panel first, so validation sees the values currently
		// typed in.
		synchState();
		super.doValidation();
		return ((VtosAnalyzeWizardPanel) this.display).doValidation();
	}

	/**
	Returns the state of the panel's input fields. Calls synchState to ensure that the state of the task has been saved.
	@see #synchState
	*/
	public Object getState()
	{
		// The task is synchronized as a side effect even though the returned state comes from the
		// panel.
		synchState();
		return ((VtosAnalyzeWizardPanel) this.display).getState();
	}

	/**
	handleValidationProblem calls the method of the same name on the panel used for display.
	@param parent The component passed on to the panel
	@see oracle.sysman.vto.vtos.VtosAnalyzeWizardPanel#handleValidationProblem
	*/
	public void handleValidationProblem(Component parent)
	{
		((VtosAnalyzeWizardPanel) this.display).handleValidationProblem(parent);
	}

	/**
	init initializes the display. It acquires a reference to the task associated with the display. If the task is null, then a TRACE message is printed and it returns. Else, it gets the text for the editable areas from the task and calls the appropriate set methods of the panel used for display to set their values.
	@see oracle.sysman.vto.vtos.VtosAnalyzeWizardPanel
	*/
	public void init()
	{
		// The cast fails with ClassCastException if the base class holds a task of another type.
		VtoBaseJobTask task = (VtosAnalyzeWizardTask) super.getTask();
		String FilePath = "";
		String LocalInputs[];
		if (task == null) {
			VxxtTRACE.out("VtosAnalyzeWizardDisplay.init(): task is null");
			return;
		}
		LocalInputs = task.getInputFiles();
		// Only the first input file feeds the text entry; a null or empty array leaves the entry
		// blank.
		if (LocalInputs != null && LocalInputs.length > 0) {
			FilePath = task.getInputFiles()[0];
		} else {
			FilePath = "";
		}
		((VtosAnalyzeWizardPanel) this.display).setTCLTextEntry(FilePath);
		((VtosAnalyzeWizardPanel) this.display).setTCLScript(task.getTCLScript());
		((VtosAnalyzeWizardPanel) this.display).setInputFiles(task.getInputFiles());
		((VtosAnalyzeWizardPanel) this.display).setAttributes(task.getAttributes());
		// Credentials are copied into the panel only when override is "true" in any case;
		// otherwise the panel keeps its current username, password and role.
		if (task.getOverride().equalsIgnoreCase("true")) {
		        ((VtosAnalyzeWizardPanel) this.display).setOverrideEntry(task.getOverride());
	                ((VtosAnalyzeWizardPanel) this.display).setUsernameEntry(task.getUsername());
        	        ((VtosAnalyzeWizardPanel) this.display).setPasswordEntry(task.getPassword());
        	        ((VtosAnalyzeWizardPanel) this.display).setRoleEntry(task.getRole());
		}
	}

	/**
	Currently returns true. Allows exit from the panel used for display.
	*/
	public boolean isExitAllowed()
	{
		return true;
	}

	/**
	Passes the data from the given ClientData to the panel used for display by calling setClient, setImageLoader, setFrame, setCurrentDestination and setSubmitableDestinations.
	@param data An object of type ClientData
	@see oracle.sysman.emSDK.client.omsClient.ClientData
	*/
	public void setClientData(ClientData data)
	{
		// A null ClientData leaves the panel without client, frame or destinations and only writes
		// a trace line.
		if (data == null) {
			VxxtTRACE.out("VtosAnalyzeWizardDisplay.setClientData(): data is null");
			return;
		}
		((VtosAnalyzeWizardPanel) this.display).setClient(data.client);
		((VtosAnalyzeWizardPanel) this.display).setImageLoader(data.imageLoader);
		((VtosAnalyzeWizardPanel) this.display).setFrame(data.frame);
		((VtosAnalyzeWizardPanel) this.display).setCurrentDestination(data.currentDestination);
		((VtosAnalyzeWizardPanel) this.display).setSubmitableDestinations(data.submitableDestinations);
	}

	/**
	Calls setEnabled(boolean) on the panel used for display.
	*/
	public void setEnabled(boolean enabled)
	{
		((VtosAnalyzeWizardPanel) this.display).setEnabled(enabled);
	}

	/**
	Calls setState() on the panel used for display to initialize it. It calls synchState to synchronize the task to the contents of the panel. Returns the result of the panel's setState.
	@param state Initial state of the panel
	@see #synchState
	@see oracle.sysman.vto.vtos.VtosAnalyzeWizardPanel#setState
	*/
	public boolean setState(Object state)
	{
		boolean rc;
		// The state must be a byte array; any other type throws ClassCastException here.
		rc = ((VtosAnalyzeWizardPanel) this.display).setState((byte[]) state);
		// Runs after the panel is loaded so the task mirrors the restored panel contents.
		synchState();
		return (rc);
	}

	/**
	synchState synchronizes the contents of the task to those of the panel used for display. First it acquires a reference to the base class task and then it calls the set methods on it to populate it with the latest contents of the panel used for display.
	*/
	protected void synchState()
	{
		// No null check here, unlike init, so a missing task throws NullPointerException.
		VtoBaseJobTask task = (VtosAnalyzeWizardTask) super.getTask();
		task.setTCLScript(((VtosAnalyzeWizardPanel) this.display).getTCLScript());
		task.setInputFiles(((VtosAnalyzeWizardPanel) this.display).getInputFiles());
		task.setAttributes(((VtosAnalyzeWizardPanel) this.display).getAttributes());
		// Override is copied unconditionally, but credentials are copied only when it reads
		// "true"; when it is off, the task keeps whatever username, password and role it held
		// before.
		task.setOverride(((VtosAnalyzeWizardPanel) this.display).getOverrideEntry());	
		if (((VtosAnalyzeWizardPanel) this.display).getOverrideEntry().equalsIgnoreCase("true")) {
	                task.setUsername(((VtosAnalyzeWizardPanel) this.display) .getUsernameEntry());
        	        task.setPassword(((VtosAnalyzeWizardPanel) this.display) .getPasswordEntry());
        	        task.setRole(((VtosAnalyzeWizardPanel) this.display) .getRoleEntry());
		}
	}
}
