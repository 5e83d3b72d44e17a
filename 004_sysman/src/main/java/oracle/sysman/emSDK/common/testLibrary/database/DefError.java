/*
 * Describes the database fault test named oracle/rdbms/fault/deferror, which holds a database
 * credential, a credential-override flag and one alert threshold. getV1TestParameters turns these
 * into a two-entry argument array. Its first entry is a user/password string taken from the
 * credential that getOverridenCredential chooses. writeExternal and readExternal move the flag,
 * the raw credential bytes and the threshold in one fixed order. writeExternal also requests or
 * removes the CREDENTIALS system parameter, depending on the flag.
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

public class DefError extends Task implements V1TestTranslator
{

    private DatabaseCredentials m_credentials;
    private String m_credentialOverride;
    /**
     * The constructor assigns the literal "0" rather than this constant, so changing the constant
     * alone does not change the threshold of a new object.
     */
    public static final String DEFAULT_ALERT_THRESHOLD = "0";
    private String m_alertThreshold;

    public DefError()
    {
        m_credentials = new DatabaseCredentials();
        m_credentialOverride = "false";
        m_alertThreshold = "0";
        try
        {
            setTaskName(new TaskName("oracle", "rdbms", "fault", "deferror"));
        }
        catch(InvalidTaskNameException e)
        {
            // A rejected task name is only printed, and construction still completes.
            e.printStackTrace();
        }
    }

    public final String getAlertThreshold()
    {
        return m_alertThreshold;
    }

    public final String getCredentialOverride()
    {
        return m_credentialOverride;
    }

    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials overridden = null;
        // Only the exact, case-sensitive string "false" selects the system credential. "true",
        // "FALSE" or any other value keeps the task's own credentials, and a null flag throws
        // NullPointerException here.
        if(getCredentialOverride().equals("false"))
        {
            byte[] systemCredential = super.getSystemParameter("CREDENTIALS");
            if(systemCredential != null)
            {
                overridden = new DatabaseCredentials();
                overridden.setCredential(systemCredential);
            }
        }
        // This branch is also reached when the flag is "false" but no CREDENTIALS value is
        // available. m_credentials is set in the constructor and never replaced, so the result is
        // never null.
        if(overridden == null)
            overridden = m_credentials;
        return overridden;
    }

    public final String getPassword()
    {
        return m_credentials.getPassword();
    }

    public final String getUsername()
    {
        return m_credentials.getUsername();
    }

    public String[] getV1TestParameters()
    {
        DatabaseCredentials overridden = getOverridenCredential();
        String[] parameters = new String[2];
        // Joins name and password with a slash, so user1 and pass1 give "user1/pass1".
        parameters[0] = (new StringBuffer(String.valueOf(overridden.getUsername()))).append("/").append(overridden.getPassword()).toString();
        parameters[1] = getAlertThreshold();
        return parameters;
    }

    public void readExternal(ObjectInput input)
        throws IOException, ClassNotFoundException
    {
        // The reads must follow the exact order that writeExternal writes: flag, credential bytes,
        // threshold. Reordering either method misaligns every later field.
        setCredentialOverride((String)input.readObject());
        m_credentials.setCredential((byte[])input.readObject());
        setUsername(m_credentials.getUsername());
        setPassword(m_credentials.getPassword());
        setAlertThreshold((String)input.readObject());
    }

    public final void setAlertThreshold(String alertThreshold)
    {
        m_alertThreshold = alertThreshold;
    }

    public final void setCredentialOverride(String credentialOverride)
    {
        m_credentialOverride = credentialOverride;
    }

    public final void setPassword(String password)
    {
        m_credentials.setPassword(password);
    }

    public final void setUsername(String username)
    {
        m_credentials.setUsername(username);
    }

    public Object validate()
    {
        return null;
    }

    public void writeExternal(ObjectOutput output)
        throws IOException
    {
        // The flag decides whether the CREDENTIALS system parameter is requested or removed, which
        // matches the choice getOverridenCredential makes later.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        output.writeObject(getCredentialOverride());
        output.writeObject(m_credentials.getCredential());
        output.writeObject(getAlertThreshold());
    }
}
