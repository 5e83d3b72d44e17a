package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * SQL*Plus task: it adds a script, target connect data and two credential sets: the override set
 * and the preferred set.
 */
public class SQLPlusRT extends RTBase
{
    private String m_targetCH;
    private String m_script;
    private String m_parameters;
    private String m_override;

    private DatabaseCredentials m_credentials;
    private DatabaseCredentials m_prefcredentials;
    private String m_dbConnectString;
    
    /**
     * Class Constructor
     */
    public SQLPlusRT()
    {
        super();

        // Empty defaults let getScript().getBytes() and the writes work before any setter has run.
        m_targetCH           = "";
        m_script             = "";
        m_parameters         = "";
        // "false" selects the preferred credentials in getOverridenCredential.
        m_override           = "false";
        m_credentials        = new DatabaseCredentials();
        m_prefcredentials    = new DatabaseCredentials();
        m_dbConnectString    = "";

        try
        {
            // A rejected name is only traced.
            super.setTaskName(new TaskName("oracle", "host", "slr", "sqlplusrt"));
        }
        catch (InvalidTaskNameException iex)
        {
            VxxtTRACE.out(iex);
        }
    }

    /**
     * @see oracle.sysman.emSDK.common.tasks.Task#finalize()
     *
     */
    protected void finalize() throws Throwable
    {
        m_targetCH           = null;
        m_script             = null;
        m_parameters         = null;
        m_override           = null;
        m_credentials        = null;
        m_dbConnectString    = null;

        super.finalize();    // Do not modify. make sure that this line is just before  "}" of finalize().

    }

    /**
     * @return	Returns the DBConnect String.
     */
    public final String getDBConnect()
    {
        return m_dbConnectString;
    }

    /**
     * @return	Returns the DBTarget Name;
     */
    public String getDBTarget()
    {
        return m_targetCH;
    }

    /**
     *
     * @return	Returns the m_override.
     */
    public final String getOverride()
    {
        return m_override;
    } // end of function getOverride()

    /**
     *
     * @return   the preferred credentials, or the override credentials when override is not "false"
     */
    public final DatabaseCredentials getOverridenCredential()
    {
        DatabaseCredentials credential= null;
        
        // Any value other than exactly "false" selects the override credentials.
        if (this.getOverride().equals("false"))
            credential = m_prefcredentials;
        else
            credential = m_credentials;
            
        return credential;
    }
    
	/**
	 * @return	Returns the parameters
	 */
	public final String getParameters()
	{
		return m_parameters;
	}

    /**
     *
     * @return	Returns the database password
     */
    public final String getPassword()
    {
        return m_credentials.getPassword();
    } // end of function getPassword()

    /**
     *
     * @return	Returns the m_script.
     */
    public final String getScript()
    {
        return m_script;
    } // end of function getScript()

    /**
     *
     * @return	Returns the database username
     */
    public final String getUsername()
    {
        return m_credentials.getUsername();
    } // end of function getUsername() 

    /**
     * @see oracle.sysman.vt.slr.tasks.RTBase#getV1TaskInputFiles()
     *
     */
    public TaskInputFile[] getV1TaskInputFiles()
    {
        TaskInputFile taskIpFiles[] = new TaskInputFile[1];
        // Uses the platform default charset, while writeExternal uses UTF8.
        taskIpFiles[0]              = new TaskInputFile(this.getScript().getBytes());
        
        return taskIpFiles;
    }

    /**
     * @see oracle.sysman.emSDK.common.tasks.Task#getV1TaskParameters()
     *
     */
    public String[] getV1TaskParameters()
    {
        DatabaseCredentials credencials = this.getOverridenCredential();
        
        String[] v1Params  = super.getV1TaskParameters();
        // Four slots more than the base: the connect login, parameters, the DB connect string and
        // a placeholder.
        String[] osParams  = new String[v1Params.length + 4];

        int j = 0;
        for (int i = 0; i < v1Params.length; i++)
        {
            osParams[j++] = v1Params[i];
        }
        
        //SQL plus Task Specific Params

        // The username/password is passed as a protected parameter.
        osParams[j++] = V1TranslatorHelper.protectParameter(credencials.getUsername() + "/" + credencials.getPassword() + "@" + this.getDBTarget());

        // Unlike OSExecRT, a null parameters value is not changed to an empty string.
        osParams[j++] = V1TranslatorHelper.protectParameter(this.getParameters());
        osParams[j++] = V1TranslatorHelper.protectParameter(this.getDBConnect());
        // Fixed trailing literal, not protected.
        osParams[j]   = "Placeholder";

        return osParams;
    }

    /**
     * @see oracle.sysman.vt.slr.tasks.RTBase#getV1TaskScript()
     *
     */
    public String getV1TaskScript()
    {
        return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }

    /**
     * @see oracle.sysman.emSDK.common.tasks.Task#readExternal()
     *
     */
    //Insert fields for the class. Make sure you use getter and setter method to set fields.
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        this.setDBTarget((String) in.readObject());
        this.setParameters((String) in.readObject());
        this.setDBConnect((String) in.readObject());
        this.setOverride((String) in.readObject());

        // Both credential sets are restored from bytes in place, so neither field may be null
        // here.
        m_credentials.setCredential((byte[]) in.readObject());
        m_prefcredentials.setCredential((byte[]) in.readObject());
        // The script is read back as UTF8 bytes, and setScript adds a ';' when the text lacks one.
        this.setScript(new String((byte[]) in.readObject(), "UTF8"));

        // The base fields come last, which matches writeExternal.
        super.readExternal(in); //This should be done after reading all class specific fields.
    }
    
    /**
     *
     * @param credential    Sets the DatabaseCredentials.
     */
    public final void setCredential(DatabaseCredentials credential)
    {
        // Replaces the preferred set; the override set stays as it is.
        m_prefcredentials = credential;
    }

    /**
     * @param connect	Set the DBConnect String.
     */
    public final void setDBConnect(String connect)
    {
        m_dbConnectString = connect;
    }
    
    /**
     * @param dbname The DBTarget name.
     */
    public void setDBTarget(String dbname)
    {
        m_targetCH = dbname;
    }

    /**
     *
     * @param override	Sets whether the override credentials are being used.
     */
    public final void setOverride(String override)
    {
        m_override = override;
    } // end of function setOverride()

	/**
	 * @param s The parameters to set.
	 */
	public final void setParameters(String s)
	{
		m_parameters = s;
	}

    /**
     *
     * @param passwd    Sets the password of the database to connect to
     */
    public final void setPassword(String passwd)
    {
        // Changes the override credentials, not the preferred set.
        m_credentials.setPassword(passwd);
    } // end of function setPassword()

    /**
     *
     * @param script    Sets the command to be executed by the SQLPlus Engine.
     */
    public final void setScript(String script)
    {
        //A non-empty script is always terminated with a ;
        if ((script.equals("")) || (script.endsWith(";")))
            m_script    = script;
        else
            m_script    = script + ";";
    } // end of function setScript()


    /**
     *
     * @param username  The username to be used to connect to the database.
     */
    public final void setUsername(String username)
    {
        // Sets the override credentials' username.
        m_credentials.setUsername(username);
    } // end of function setUsername()

    /**
     * @see oracle.sysman.emSDK.common.tasks.Task#writeExternal()
     *
     */
    public void writeExternal(ObjectOutput out) throws IOException
    {
        out.writeObject(this.getDBTarget());
        out.writeObject(this.getParameters());
        out.writeObject(this.getDBConnect());
        out.writeObject(this.getOverride());

        out.writeObject(this.m_credentials.getCredential());
        out.writeObject(this.m_prefcredentials.getCredential());
        // UTF8 bytes make the script read back the same on any platform charset.
        out.writeObject(this.getScript().getBytes("UTF8"));

        super.writeExternal(out); //must be done after writing class specific fields.
    } // end of function writeExternal(ObjectOutput out)
} // end of class SQLPlusRT
