/*
 * Holds one event test's settings in a five-slot parameter array and carries them through Java
 * externalization. The settings are a credential override flag, a user name and password, and two
 * thresholds. The constructor names the task and fills the array. The typed getters and setters
 * each address one fixed slot, so slot order is the contract shared by the accessors, readExternal
 * and writeExternal. Before writing, writeExternal also adjusts the inherited task's CREDENTIALS
 * system parameter from the override flag. validate runs the shared parameter checks and then
 * range-checks both thresholds.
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

public class VtcetRdbmsLockLmt extends Task implements EventTestParameterDescriptor {
	/**
	 * Fixed slot order: 0 override flag, 1 user name, 2 password, 3 alert threshold, 4 warning
	 * threshold; every accessor and both externalization methods index into it by these positions.
	 */
	private EventTestParameterValidate[] params;
	private int num_params = 5;

	/**
	 * Static, so all instances share one bundle; within this class only the constructor reads it,
	 * for the display text and trailing text of each parameter.
	 */
	public static oracle.sysman.emSDK.common.nls.MessageBundle msgFile = new MessageBundle("VtceTests");

	public VtcetRdbmsLockLmt() {
		try{
			// A rejected task name is printed and swallowed, so construction goes on and the
			// parameter array below is still built.
			setTaskName(new TaskName("oracle","rdbms","resource","locklmt"));
		} catch (InvalidTaskNameException ine) { ine.printStackTrace();}

		// The third constructor argument differs per slot: "false" for the override flag, empty
		// for the credentials, "90" and "80" for the two thresholds.
		params = new EventTestParameterValidate[num_params];
		params[0] = new EventTestParameterValidate("CredentialOverride",msgFile.getMessage("3012", false),"false","",msgFile.getMessage("3015", false));
		params[1] = new EventTestParameterValidate("Username",msgFile.getMessage("3013", false),"","",msgFile.getMessage("3008", false));
		params[2] = new EventTestParameterValidate("Password",msgFile.getMessage("3014", false),"","",msgFile.getMessage("3008", false));
		params[3] = new EventTestParameterValidate("AlertThreshold",msgFile.getMessage("3095", false),"90","",msgFile.getMessage("3004", false));
		params[4] = new EventTestParameterValidate("WarningThreshold",msgFile.getMessage("3096", false),"80","",msgFile.getMessage("3004", false));

	}
	public final String getAlertThreshold() { return params[3].getValue(); }
	public final String getCredentialOverride() { return params[0].getValue(); }
	/**
	 * Returns the live array rather than a copy, so changes made through it show up in the typed
	 * getters.
	 */
	public EventTestParameterValidate[] getParameterList() { return params; }
	public final String getPassword() { return params[2].getValue(); }
	public final String getUsername() { return params[1].getValue(); }
	public final String getWarningThreshold() { return params[4].getValue(); }
	/**
	 * Reads in exactly the order writeExternal writes: flag, one credential byte array, alert,
	 * warning. Any change in order on one side makes a cast here fail with ClassCastException.
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException	{
		setCredentialOverride((String)in.readObject());
		DatabaseCredentials credential = new DatabaseCredentials();
		// User name and password travel packed in a single byte array and are split back out
		// through DatabaseCredentials.
		credential.setCredential((byte[])in.readObject());
		setUsername(credential.getUsername());
		setPassword(credential.getPassword());
		setAlertThreshold((String)in.readObject());
		setWarningThreshold((String)in.readObject());
	}
	public final void setAlertThreshold(String alertThreshold) { this.params[3].setValue(alertThreshold); }
	public final void setCredentialOverride(String credentialOverride) { this.params[0].setValue(credentialOverride); }
	/**
	 * Replaces the array wholesale; a replacement needs at least five entries in the same slot
	 * order, or the fixed-index accessors read the wrong slot or throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setParameterList(EventTestParameterValidate[] params) { this.params = params; }
	public final void setPassword(String password) { this.params[2].setValue(password); }
	public final void setUsername(String username) { this.params[1].setValue(username); }
	public final void setWarningThreshold(String warningThreshold) { this.params[4].setValue(warningThreshold); }
	/**
	 * Returns an empty string when every check passes, otherwise a message; the shared checks run
	 * first and their message wins.
	 */
	public Object validate() {
		String str = (String) VtcetEventParamValidation.validateAll(params);
		if(str.equals("")){
			int threshvaltmp;
			// Slots 3 and 4 are the thresholds; alert is checked first, so if both are out of
			// range only the alert one is reported.
			for(int i = 3; i <= 4; i++){
				try {
					// A value that is not an int, such as "85.5", throws here and the empty catch
					// skips the range check for that slot.
					threshvaltmp = Integer.parseInt(params[i].getValue());
					// Inclusive range 1 to 100: "1" and "100" pass, while "0" or "101" returns
					// message 3019 with the parameter's display name.
					if (threshvaltmp > 100 || threshvaltmp < 1){
						return new String(VtcetEventParamValidation.msgFile.getMessage("3019",false,new Object[]{params[i].getDisplayName()}));
					}
				} catch (NumberFormatException nfe) {}
			}
		}

		return str;
	}
	public void writeExternal(ObjectOutput out) throws IOException {
		// CREDENTIALS is requested only when the flag is exactly "false" and removed for any other
		// value, such as "true".
		if(this.getCredentialOverride().equals("false"))
		{ super.requestSystemParameter("CREDENTIALS"); }
		else
		{ super.removeSystemParameter("CREDENTIALS");  }
		out.writeObject(this.getCredentialOverride());
		out.writeObject(new DatabaseCredentials(this.getUsername(), this.getPassword(), "").getCredential());
		out.writeObject(this.getAlertThreshold());
		out.writeObject(this.getWarningThreshold());
	}
}
