/*
 * Holds the settings for the oracle/rdbms/space/multext task as strings: a credential pair, an
 * override flag, tablespace, segment name and segment type filters, and alert and warning
 * thresholds. writeExternal and readExternal move these values through an object stream in one
 * fixed order. getV1TestParameters flattens them into a six-slot string array. When the flag is
 * exactly "false", writeExternal calls the inherited requestSystemParameter for CREDENTIALS, and
 * getOverridenCredential prefers that parameter's bytes over the local credentials.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class MultExt extends Task implements V1TestTranslator
{
    /**
     * Created once in the constructor and never replaced, so the username and password setters and
     * readExternal all change this one instance.
     */
    private DatabaseCredentials credentials;
    
    /**
     * Tested with equals("false"), so only that exact lowercase text selects the CREDENTIALS
     * system parameter; "False" or "true" keeps the local credentials, and null makes the test
     * throw NullPointerException.
     */
    private String m_credentialOverride;
    
    private String m_tableSpaceName;
    
    private String m_segmentName;
    
    private String m_segmentType;
    
    private String m_alertThreshold;
    
    private String m_warningThreshold;
    
    public MultExt()
    {
        this.credentials = new DatabaseCredentials();
        this.m_credentialOverride = "false";
        this.m_tableSpaceName = "*";
        this.m_segmentName = "*";
        this.m_segmentType = "*";
        this.m_alertThreshold = "50";
        this.m_warningThreshold = "30";
        try
        {
            // If TaskName rejects these parts, the exception is only printed and construction
            // still completes.
            this.setTaskName(new TaskName("oracle", "rdbms", "space",
                    "multext"));
        }
        catch (InvalidTaskNameException e)
        {
            e.printStackTrace();
        }
    }
    
    public final String getAlertThreshold()
    {
        return this.m_alertThreshold;
    }
    
    public final String getCredentialOverride()
    {
        return this.m_credentialOverride;
    }
    
    /**
     * Example: with flag "false" and CREDENTIALS bytes present, a new DatabaseCredentials is
     * filled from them and returned. With flag "false" and null bytes, or with any other flag, the
     * credentials field itself is returned, so a caller who edits it edits this task.
     */
    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials overridenCredentials = null;
        
        if (this.getCredentialOverride().equals("false"))
        {
            byte[] data = super.getSystemParameter("CREDENTIALS");
            if (data != null)
            {
                overridenCredentials = new DatabaseCredentials();
                overridenCredentials.setCredential(data);
            }
        }
        
        if (overridenCredentials == null)
            overridenCredentials = this.credentials;
        
        return overridenCredentials;
    }
    
    /**
     * Reads the local credentials, not getOverridenCredential, so it can differ from what
     * getV1TestParameters puts in slot 0.
     */
    public final String getPassword()
    {
        return this.credentials.getPassword();
    }
    
    public final String getSegmentName()
    {
        return this.m_segmentName;
    }
    
    public final String getSegmentType()
    {
        return this.m_segmentType;
    }
    
    public final String getTablespaceName()
    {
        return this.m_tableSpaceName;
    }
    
    public final String getUsername()
    {
        return this.credentials.getUsername();
    }
    
    /**
     * Slots are 0 credentials, 1 tablespace, 2 segment name, 3 segment type, 4 alert, 5 warning.
     * Slot 0 joins user and password with a slash, e.g. "user" and "pass" give "user/pass"; a null
     * part becomes the text "null".
     */
    public String[] getV1TestParameters()
    {
        DatabaseCredentials cred = this.getOverridenCredential();
        String[] parameter = new String[6];
        parameter[0] = cred.getUsername() + "/" + cred.getPassword();
        parameter[1] = this.getTablespaceName();
        parameter[2] = this.getSegmentName();
        parameter[3] = this.getSegmentType();
        parameter[4] = this.getAlertThreshold();
        parameter[5] = this.getWarningThreshold();

        return parameter;
    }
    
    public final String getWarningThreshold()
    {
        return this.m_warningThreshold;
    }
    
    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException
    {
        // Must read in the exact order writeExternal writes; any change on one side alone breaks a
        // cast or fills the wrong field.
        this.setCredentialOverride((String) in.readObject());
        this.credentials.setCredential((byte[]) in.readObject());
        this.setTablespaceName((String) in.readObject());
        this.setSegmentName((String) in.readObject());
        this.setSegmentType((String) in.readObject());
        this.setAlertThreshold((String) in.readObject());
        this.setWarningThreshold((String) in.readObject());
    }
    
    public final void setAlertThreshold(String _alertThreshold)
    {
        this.m_alertThreshold = _alertThreshold;
    }
    
    public final void setCredentialOverride(String _credentialOverride)
    {
        this.m_credentialOverride = _credentialOverride;
    }
    
    public final void setPassword(String _password)
    {
        this.credentials.setPassword(_password);
    }
    
    public final void setSegmentName(String _segmentName)
    {
        this.m_segmentName = _segmentName;
    }
    
    public final void setSegmentType(String _segmentType)
    {
        this.m_segmentType = _segmentType;
    }
    
    public final void setTablespaceName(String _tableSpaceName)
    {
        this.m_tableSpaceName = _tableSpaceName;
    }
    
    public final void setUsername(String _username)
    {
        this.credentials.setUsername(_username);
    }
    
    public final void setWarningThreshold(String _warningThreshold)
    {
        this.m_warningThreshold = _warningThreshold;
    }
    
    public Object validate()
    {
        return null;
    }
    
    public void writeExternal(ObjectOutput out) throws IOException
    {
        // Uses the same "false" test as getOverridenCredential, so the parameter is requested
        // exactly when that method will look for it.
        if (this.getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");

        out.writeObject(this.getCredentialOverride());
        out.writeObject(this.credentials.getCredential());
        out.writeObject(this.getTablespaceName());
        out.writeObject(this.getSegmentName());
        out.writeObject(this.getSegmentType());
        out.writeObject(this.getAlertThreshold());
        out.writeObject(this.getWarningThreshold());
    }
}
