/*
 * Holds one event test's settings in an eight-slot parameter array and carries them through Java
 * externalization. The settings are a credential override flag, user name, password, tablespace,
 * segment name and segment type filters, and alert and warning thresholds. The constructor names
 * the task and fills the array. The typed getters and setters each address one fixed slot, the
 * same positions readExternal and writeExternal use. writeExternal first requests or removes the
 * inherited CREDENTIALS system parameter from the flag. validate relies entirely on the shared
 * parameter checks.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetRdbmsMultExt extends Task implements EventTestParameterDescriptor {
	/**
	 * Fixed slot order: 0 flag, 1 user name, 2 password, 3 tablespace, 4 segment name, 5 segment
	 * type, 6 alert threshold, 7 warning threshold; accessors and both externalization methods
	 * rely on it.
	 */
	private EventTestParameterValidate[] params;
	private int num_params = 8;

	/**
	 * Static and shared by all instances; in this class only the constructor reads it, to look up
	 * each parameter's display text and trailing text.
	 */
	public static oracle.sysman.emSDK.common.nls.MessageBundle msgFile = new MessageBundle("VtceTests");

	public VtcetRdbmsMultExt() {
		try{
			// A rejected task name is printed and swallowed so the parameter array below is still
			// built.
			setTaskName(new TaskName("oracle","rdbms","space","multext"));
		} catch (InvalidTaskNameException ine) { ine.printStackTrace();}

		// The third constructor argument is "*" for each name filter, "false" for the flag, empty
		// for the credentials, and "50" and "30" for the alert and warning thresholds.
		params = new EventTestParameterValidate[num_params];
		params[0] = new EventTestParameterValidate("CredentialOverride",msgFile.getMessage("3012", false),"false","",msgFile.getMessage("3015", false));
		params[1] = new EventTestParameterValidate("Username",msgFile.getMessage("3013", false),"","",msgFile.getMessage("3008", false));
		params[2] = new EventTestParameterValidate("Password",msgFile.getMessage("3014", false),"","",msgFile.getMessage("3008", false));
		params[3] = new EventTestParameterValidate("TablespaceName",msgFile.getMessage("3167", false),"*","",msgFile.getMessage("3008", false));
		params[4] = new EventTestParameterValidate("SegmentName",msgFile.getMessage("3168", false),"*","",msgFile.getMessage("3008", false));
		params[5] = new EventTestParameterValidate("SegmentType",msgFile.getMessage("3169", false),"*","",msgFile.getMessage("3008", false));
		params[6] = new EventTestParameterValidate("AlertThreshold",msgFile.getMessage("3170", false),"50","",msgFile.getMessage("3004", false));
		params[7] = new EventTestParameterValidate("WarningThreshold",msgFile.getMessage("3171", false),"30","",msgFile.getMessage("3004", false));

	}
	public final String getAlertThreshold() { return params[6].getValue(); }
	public final String getCredentialOverride() { return params[0].getValue(); }
	/**
	 * Returns the live array, not a copy, so edits through it reach the typed getters.
	 */
	public EventTestParameterValidate[] getParameterList() { return params; }
	public final String getPassword() { return params[2].getValue(); }
	public final String getSegmentName() { return params[4].getValue(); }
	public final String getSegmentType() { return params[5].getValue(); }
	public final String getTablespaceName() { return params[3].getValue(); }
	public final String getUsername() { return params[1].getValue(); }
	public final String getWarningThreshold() { return params[7].getValue(); }
	/**
	 * Reads in exactly writeExternal's order: flag, credential byte array, tablespace, segment
	 * name, segment type, alert, warning. A reordering makes a cast fail with ClassCastException,
	 * or silently swaps string values between slots.
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException	{
		setCredentialOverride((String)in.readObject());
		DatabaseCredentials credential = new DatabaseCredentials();
		// User name and password arrive packed in one byte array and are unpacked through
		// DatabaseCredentials.
		credential.setCredential((byte[])in.readObject());
		setUsername(credential.getUsername());
		setPassword(credential.getPassword());
		setTablespaceName((String)in.readObject());
		setSegmentName((String)in.readObject());
		setSegmentType((String)in.readObject());
		setAlertThreshold((String)in.readObject());
		setWarningThreshold((String)in.readObject());
	}
	public final void setAlertThreshold(String alertThreshold) { this.params[6].setValue(alertThreshold); }
	public final void setCredentialOverride(String credentialOverride) { this.params[0].setValue(credentialOverride); }
	/**
	 * Replaces the array wholesale; a replacement needs at least eight entries in the same order,
	 * or the fixed-index accessors read the wrong slot or throw ArrayIndexOutOfBoundsException.
	 */
	public void setParameterList(EventTestParameterValidate[] params) { this.params = params; }
	public final void setPassword(String password) { this.params[2].setValue(password); }
	public final void setSegmentName(String segmentName) { this.params[4].setValue(segmentName); }
	public final void setSegmentType(String segmentType) { this.params[5].setValue(segmentType); }
	public final void setTablespaceName(String tablespaceName) { this.params[3].setValue(tablespaceName); }
	public final void setUsername(String username) { this.params[1].setValue(username); }
	public final void setWarningThreshold(String warningThreshold) { this.params[7].setValue(warningThreshold); }
	/**
	 * Only the shared checks run; thresholds get no extra numeric range test here, so
	 * validateAll's result is returned as is.
	 */
	public Object validate() {
		return VtcetEventParamValidation.validateAll(params);
	}
	public void writeExternal(ObjectOutput out) throws IOException {
		// CREDENTIALS is requested only when the flag is exactly "false" and removed for any other
		// value.
		if(this.getCredentialOverride().equals("false"))
		{ super.requestSystemParameter("CREDENTIALS"); }
		else
		{ super.removeSystemParameter("CREDENTIALS");  }
		out.writeObject(this.getCredentialOverride());
		// The empty third argument is packed alongside user name and password; readExternal reads
		// back only those two.
		out.writeObject(new DatabaseCredentials(this.getUsername(), this.getPassword(), "").getCredential());
		out.writeObject(this.getTablespaceName());
		out.writeObject(this.getSegmentName());
		out.writeObject(this.getSegmentType());
		out.writeObject(this.getAlertThreshold());
		out.writeObject(this.getWarningThreshold());
	}
}
