/*
 * Configures a task on segments with six settings: a credential override flag, a username, a
 * password, and a segment name, owner and type that each default to "*". Accessors read and write
 * a positional parameter array filled by the constructor. writeExternal streams the flag, a
 * DatabaseCredentials byte array holding username and password, then the three segment strings;
 * readExternal must consume them in exactly that order. Writing also adds or drops the CREDENTIALS
 * system parameter on Task according to the flag.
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

/**
 * Checks for chained rows statistics for a particular segment in a DBMS.
 */
public class VtcetRdbmsChainRow extends Task implements EventTestParameterDescriptor{

    /**
     * Static bundle shared by every instance; it supplies the texts for all six parameters.
     */
    public static MessageBundle msgFile = new MessageBundle("VtceTests");

    private int num_params;
    private EventTestParameterValidate[] params;

    public VtcetRdbmsChainRow() {
        num_params = 6;
        try {
            setTaskName(new TaskName("oracle", "rdbms", "perf", "chainrow"));

        } catch (InvalidTaskNameException invalidtasknameexception) {
            // The exception is only printed, so the six parameters are still created.
            invalidtasknameexception.printStackTrace();
        }
        params = new EventTestParameterValidate[num_params];
        // Slot 0 starts as "false", so a new task requests the CREDENTIALS system parameter when
        // first written.
        params[0] = new EventTestParameterValidate("CredentialOverride",
                msgFile.getMessage("3012", false), "false", "",
                msgFile.getMessage("3015", false));
        params[1] = new EventTestParameterValidate("Username", msgFile
                .getMessage("3013", false), "", "", msgFile.getMessage("3008",
                false));
        params[2] = new EventTestParameterValidate("Password", msgFile
                .getMessage("3014", false), "", "", msgFile.getMessage("3008",
                false));
        // Slots 3 to 5 hold segment name, owner and type, each starting as "*"; the getters and
        // setters find them by these positions.
        params[3] = new EventTestParameterValidate("SegmentName", msgFile
                .getMessage("3046", false), "*", "", msgFile.getMessage("3008",
                false));
        params[4] = new EventTestParameterValidate("SegmentOwner", msgFile
                .getMessage("3047", false), "*", "", msgFile.getMessage("3008",
                false));
        params[5] = new EventTestParameterValidate("SegmentType", msgFile
                .getMessage("3048", false), "*", "", msgFile.getMessage("3008",
                false));
    }

    public final String getCredentialOverride() {
        return params[0].getValue();
    }

    public EventTestParameterValidate[] getParameterList() {
        return params;
    }

    public final String getPassword() {
        return params[2].getValue();
    }

    public final String getSegmentName() {
        return params[3].getValue();
    }

    public final String getSegmentOwner() {
        return params[4].getValue();
    }

    public final String getSegmentType() {
        return params[5].getValue();
    }

    public final String getUsername() {
        return params[1].getValue();
    }

    /**
     * The credential bytes sit between the flag and the segment strings, so the three segment
     * reads have to come after the credentials are unpacked.
     */
    public void readExternal(ObjectInput objectinput) throws IOException,
            ClassNotFoundException {
        setCredentialOverride((String) objectinput.readObject());
        DatabaseCredentials databasecredentials = new DatabaseCredentials();
        byte[] credential = (byte[]) objectinput.readObject();
        databasecredentials.setCredential(credential);
        setUsername(databasecredentials.getUsername());
        setPassword(databasecredentials.getPassword());
        setSegmentName((String) objectinput.readObject());
        setSegmentOwner((String) objectinput.readObject());
        setSegmentType((String) objectinput.readObject());
    }

    public final void setCredentialOverride(String s) {
        params[0].setValue(s);
    }

    /**
     * The replacement must keep six entries in the same order, or the positional accessors read
     * the wrong value or go out of bounds.
     */
    public void setParameterList(EventTestParameterValidate parameterList[]) {
        params = parameterList;
    }

    public final void setPassword(String s) {
        params[2].setValue(s);
    }

    public final void setSegmentName(String value) {
        params[3].setValue(value);
    }

    public final void setSegmentOwner(String value) {
        params[4].setValue(value);
    }

    public final void setSegmentType(String value) {
        params[5].setValue(value);
    }

    public final void setUsername(String s) {
        params[1].setValue(s);
    }

    public Object validate() {
        return VtcetEventParamValidation.validateAll(params);
    }

    public void writeExternal(ObjectOutput objectoutput) throws IOException {
        // Only the exact string "false" requests the CREDENTIALS system parameter; "true" or any
        // other text removes it.
        if (getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        objectoutput.writeObject(getCredentialOverride());
        DatabaseCredentials credentials = new DatabaseCredentials(getUsername(),
                getPassword(), "");
        objectoutput.writeObject(credentials.getCredential());
        // Segment strings go last, in name, owner, type order, matching readExternal.
        objectoutput.writeObject(getSegmentName());
        objectoutput.writeObject(getSegmentOwner());
        objectoutput.writeObject(getSegmentType());
    }
}
