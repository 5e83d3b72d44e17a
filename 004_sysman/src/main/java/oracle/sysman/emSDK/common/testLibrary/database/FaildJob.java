/*
 * Describes the database fault test named oracle/rdbms/fault/faildjob, which holds a database
 * credential, a credential-override flag and an alert threshold that starts at "0".
 * getV1TestParameters returns a user/password string and the threshold. The credential is taken
 * from the CREDENTIALS system parameter while the flag is exactly "false" and that parameter
 * exists; otherwise the task's own credential is used. writeExternal stores the flag, the
 * credential bytes and the threshold, and readExternal reads them back in that order.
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

public class FaildJob extends Task
    implements V1TestTranslator
{

    private DatabaseCredentials credentials;
    private String m_credentialOverride;
    private String m_alertThreshold;

    public FaildJob()
    {
        credentials = new DatabaseCredentials();
        m_credentialOverride = "false";
        // This class has no default-threshold constant, so "0" lives only here.
        m_alertThreshold = "0";
        try
        {
            setTaskName(new TaskName("oracle", "rdbms", "fault", "faildjob"));
        }
        catch(InvalidTaskNameException e)
        {
            // The failure is printed, and the constructor returns normally.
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
        // Only the exact string "false" consults the system parameter; other values, including
        // "FALSE", keep the task's own credential. A null flag throws NullPointerException.
        if(getCredentialOverride().equals("false"))
        {
            byte[] systemCredential = super.getSystemParameter("CREDENTIALS");
            if(systemCredential != null)
            {
                overridden = new DatabaseCredentials();
                overridden.setCredential(systemCredential);
            }
        }
        // The result is never null, because credentials is set in the constructor and not
        // reassigned.
        if(overridden == null)
            overridden = credentials;
        return overridden;
    }

    public final String getPassword()
    {
        return credentials.getPassword();
    }

    public final String getUsername()
    {
        return credentials.getUsername();
    }

    public String[] getV1TestParameters()
    {
        DatabaseCredentials overridden = getOverridenCredential();
        String[] parameters = new String[2];
        // For user1 and pass1 the first entry is "user1/pass1".
        parameters[0] = (new StringBuffer(String.valueOf(overridden.getUsername()))).append("/").append(overridden.getPassword()).toString();
        parameters[1] = getAlertThreshold();
        return parameters;
    }

    public void readExternal(ObjectInput input)
        throws IOException, ClassNotFoundException
    {
        // Fields come back in the order writeExternal wrote them: flag, credential bytes,
        // threshold.
        setCredentialOverride((String)input.readObject());
        // Only the raw bytes are loaded here; the username and password setters are not called
        // afterwards.
        credentials.setCredential((byte[])input.readObject());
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
        credentials.setPassword(password);
    }

    public final void setUsername(String username)
    {
        credentials.setUsername(username);
    }

    public Object validate()
    {
        return null;
    }

    public void writeExternal(ObjectOutput output)
        throws IOException
    {
        // The CREDENTIALS request or removal is tied to the same "false" test that
        // getOverridenCredential uses.
        if(getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        output.writeObject(getCredentialOverride());
        output.writeObject(credentials.getCredential());
        output.writeObject(getAlertThreshold());
    }
}
