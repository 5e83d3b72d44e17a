/*
 * Holds one event test's settings in a six-slot parameter array and carries them through Java
 * externalization. The settings are a credential override flag, user name, password, an occurrence
 * count and alert and warning thresholds. The constructor names the task and fills the array. The
 * typed getters and setters each use one fixed slot, which ties them to readExternal and
 * writeExternal. writeExternal adjusts the inherited CREDENTIALS system parameter from the flag
 * before writing. validate runs the shared checks and then requires any threshold that parses as a
 * float to lie between 0 and 100.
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

public class VtcetRdbmsMemSort extends Task implements EventTestParameterDescriptor {
	/**
	 * Fixed slot order: 0 flag, 1 user name, 2 password, 3 occurrences, 4 alert threshold, 5
	 * warning threshold; accessors and the externalization methods depend on these positions.
	 */
	private EventTestParameterValidate[] params;
	private int num_params = 6;

	/**
	 * Static and shared by all instances; in this class only the constructor reads it, for
	 * parameter display text and trailing text.
	 */
	public static oracle.sysman.emSDK.common.nls.MessageBundle msgFile = new MessageBundle("VtceTests");

	public VtcetRdbmsMemSort() {
		try{
			// A rejected task name is printed and swallowed so the parameter array below is still
			// built.
			setTaskName(new TaskName("oracle","rdbms","perf","memsort"));
		} catch (InvalidTaskNameException ine) { ine.printStackTrace();}

		// The third constructor argument is "3" for occurrences and "90" and "100" for the
		// thresholds. The thresholds take message 3006 as their last argument, where the
		// occurrence count takes 3004.
		params = new EventTestParameterValidate[num_params];
		params[0] = new EventTestParameterValidate("CredentialOverride",msgFile.getMessage("3012", false),"false","",msgFile.getMessage("3015", false));
		params[1] = new EventTestParameterValidate("Username",msgFile.getMessage("3013", false),"","",msgFile.getMessage("3008", false));
		params[2] = new EventTestParameterValidate("Password",msgFile.getMessage("3014", false),"","",msgFile.getMessage("3008", false));
		params[3] = new EventTestParameterValidate("Occurrences", msgFile.getMessage("3190", false),"3", "",msgFile.getMessage("3004", false));
		params[4] = new EventTestParameterValidate("AlertThreshold",msgFile.getMessage("3191", false),"90","",msgFile.getMessage("3006", false));
		params[5] = new EventTestParameterValidate("WarningThreshold",msgFile.getMessage("3192", false),"100","",msgFile.getMessage("3006", false));

	}
	public final String getAlertThreshold() { return params[4].getValue(); }
	public final String getCredentialOverride() { return params[0].getValue(); }
	/**
	 * Reads slot 3, the parameter named "Occurrences".
	 */
	public final String getNoOccurrence() { return params[3].getValue(); }
	/**
	 * Returns the live array, not a copy.
	 */
	public EventTestParameterValidate[] getParameterList() { return params; }
	public final String getPassword() { return params[2].getValue(); }
	public final String getUsername() { return params[1].getValue(); }
	public final String getWarningThreshold() { return params[5].getValue(); }
	/**
	 * Reads in exactly writeExternal's order: flag, credential byte array, occurrences, alert,
	 * warning; any reordering on either side mismatches slots or fails a cast.
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException	{
		setCredentialOverride((String)in.readObject());
		DatabaseCredentials credential = new DatabaseCredentials();
		credential.setCredential((byte[])in.readObject());
		setUsername(credential.getUsername());
		setPassword(credential.getPassword());
		setNoOccurrence((String)in.readObject());
		setAlertThreshold((String)in.readObject());
		setWarningThreshold((String)in.readObject());
	}
	public final void setAlertThreshold(String alertThreshold) { this.params[4].setValue(alertThreshold); }
	public final void setCredentialOverride(String credentialOverride) { this.params[0].setValue(credentialOverride); }
	public final void setNoOccurrence(String noOccurrence) { this.params[3].setValue(noOccurrence); }
	/**
	 * Replaces the array wholesale; a replacement needs at least six entries in the same order, or
	 * the fixed-index accessors misread or throw ArrayIndexOutOfBoundsException.
	 */
	public void setParameterList(EventTestParameterValidate[] params) { this.params = params; }
	public final void setPassword(String password) { this.params[2].setValue(password); }
	public final void setUsername(String username) { this.params[1].setValue(username); }
	public final void setWarningThreshold(String warningThreshold) { this.params[5].setValue(warningThreshold); }
	/**
	 * Returns an empty string on success, otherwise a message; a non-empty result from the shared
	 * checks is returned unchanged and skips the range test.
	 */
	public Object validate() {
		String str = (String) VtcetEventParamValidation.validateAll(params);
		if(str.equals("")){
			Float threshvaltmp;
			// Slots 4 and 5 are the thresholds; alert is checked first, so it alone is reported
			// when both fail. The occurrence count gets no range check here.
			for(int i = 4; i <= 5; i++){
				try {
					// Parsed as a float, so decimals are accepted: "90" gives 90.0 and "99.5"
					// gives 99.5; text such as "high" throws, and the empty catch skips that slot.
					threshvaltmp = Float.valueOf(params[i].getValue()) ;
					// Inclusive range 0 to 100: "0" and "100" pass, while "-0.1" or "100.5"
					// returns message 3020 with the parameter's display name.
					if (threshvaltmp.doubleValue() > 100 || threshvaltmp.doubleValue() < 0){
						return new String(VtcetEventParamValidation.msgFile.getMessage("3020",false,new Object[]{params[i].getDisplayName()}));
					}
				} catch (NumberFormatException nfe) {}
			}
		}

		return str;
	}
	public void writeExternal(ObjectOutput out) throws IOException {
		// CREDENTIALS is requested only when the flag is exactly "false" and removed for any other
		// value.
		if(this.getCredentialOverride().equals("false"))
		{ super.requestSystemParameter("CREDENTIALS"); }
		else
		{ super.removeSystemParameter("CREDENTIALS");  }
		out.writeObject(this.getCredentialOverride());
		// User name and password are packed with an empty third argument into one byte array, the
		// form readExternal unpacks.
		out.writeObject(new DatabaseCredentials(this.getUsername(), this.getPassword(), "").getCredential());
		out.writeObject(this.getNoOccurrence());
		out.writeObject(this.getAlertThreshold());
		out.writeObject(this.getWarningThreshold());
	}
}
