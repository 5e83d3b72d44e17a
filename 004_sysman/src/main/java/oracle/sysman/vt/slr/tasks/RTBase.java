package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * Shared base for real-time test tasks: reporting settings, repository credentials and the first
 * six V1 parameters.
 */
public abstract class RTBase extends Task implements V1TaskTranslator
{
    private String m_reportGroup;
    private String m_reportLabel;
    private String m_threshInd;
    private String m_thresh;
    private String m_timeType;
    /**
     * Defaults apply until a setter or readExternal replaces them; readExternal may replace them
     * with null.
     */
    private String m_loadThresh    = "5";
    private String m_timeIterations= "1";
    
    private ClientData m_client  = null;
    private DatabaseCredentials m_credentials = new DatabaseCredentials();
    /**
     * Static, so it is shared by every RTBase instance and is not synchronized.
     */
    private static int m_ctr = 0;
    private String m_service;
    
    public RTBase()
    {
        super();
        
        // Both names are read back through getSystemParameter in getV1TaskParameters.
        super.requestSystemParameter("TARGETNAME");
        super.requestSystemParameter("TARGETTYPE");
    } // end of function RTBase()


    /**
     * @see oracle.sysman.emSDK.common.tasks.Task#finalize()
     *
     */
    protected void finalize() throws Throwable
    {
        m_client                   = null;
        m_credentials              = null;
        m_service                  = null;
        
        m_reportGroup              = null;
        m_reportLabel              = null;
        m_threshInd                = null;
        m_thresh                   = null;
        m_timeType                 = null;
        m_loadThresh               = null;
        m_timeIterations           = null;
        
        super.finalize();    // Do not modify. make sure that this line is just before  "}" of finalize().
    }

    /**
     * @return  Client Data
     */
    public ClientData getClient()
    {
        return m_client;
    }

    /**
     * @return  Returns the connect string for the repository.
     */
    public final String getConnectString()
    {
        return m_service;
    }

    /**
     * @return	Returns the whether to indicate Threshold or not
     */
    public final String getIndicateThresh()
    {
        return m_threshInd;
    }

    /**
     * @return	Returns the load threshold
     */
    public final String getLoadThreshold()
    {
        return m_loadThresh;
    }

    /**
     * @return	Returns the Report Group of the task.
     */
    public final String getReportGroup()
    {
        return m_reportGroup;
    } // end of function getReportGroup()

    /**
     * @return	Returns the Report Label of the task
     */
    public final String getReportLabel()
    {
        return m_reportLabel;
    } // end of function getReportLabel()
    
	/**
	 * @return	Returns the m_thresh.
	 */
	public final String getThreshold()
	{
		return m_thresh;
	}
    
	/**
	 * @return	Returns the m_timeIterations.
	 */
	public final String getTimeIterations()
	{
		return m_timeIterations;
	}
    
	/**
	 * @return	Returns the m_timeType.
	 */
	public final String getTimeType()
	{
		return m_timeType;
	}

    /**
     * @see oracle.sysman.emSDK.common.tasks.V1TaskTranslator#getV1TaskInputFiles()
     *
     */
    public TaskInputFile[] getV1TaskInputFiles()
    {
        //RT Task does not have any file to pass
        return null;
    }


    /**
     * @see oracle.sysman.emSDK.common.tasks.V1TaskTranslator#getV1TaskParameters()
     *
     */
    public String[] getV1TaskParameters()
    {
		// Sent as the threshold unless the indicate flag is exactly "true".
		String indicateThreshold = "-1";
		
		// Fixed six entries; subclasses append their own values after these.
		String[] v1Params = new String[6];
		
		// new String on a null system parameter throws NullPointerException.
		String targetName = new String(super.getSystemParameter("TARGETNAME"));
		String targetType = new String(super.getSystemParameter("TARGETTYPE"));

		// Username and password are joined as "user/pass" in one protected entry.
		v1Params[0] = V1TranslatorHelper.protectParameter(m_credentials.getUsername() + "/" + m_credentials.getPassword());
		v1Params[1] = V1TranslatorHelper.protectParameter(this.getConnectString());
		// Group and label go inside braces, e.g. "{G} {L}", so values with spaces stay grouped.
		v1Params[2] = V1TranslatorHelper.protectParameter("{" + this.getReportGroup() + "} {" + this.getReportLabel() + "}");
		
		// Throws NullPointerException when the indicate flag has not been set.
		if (getIndicateThresh().equals("true")) {
			indicateThreshold = this.getThreshold();
		}
		// Space-separated settings, e.g. "-1 T warning w_timetype 1 5" with the default iterations
		// and load threshold.
		v1Params[3] = V1TranslatorHelper.protectParameter(indicateThreshold + " " + this.getTimeType() +
					  " warning w_timetype " + this.getTimeIterations() + " " + this.getLoadThreshold());
		v1Params[4] = V1TranslatorHelper.protectParameter(targetName + " " + targetType);
				
		//Current time plus a running counter, so calls within the same millisecond get different ids.
		v1Params[5] = V1TranslatorHelper.protectParameter(Long.toString(System.currentTimeMillis() + m_ctr)); 
		// Because the counter grows, two calls in the same millisecond still produce different
		// values.
		m_ctr++;
		return v1Params;
	}

	
	/**
	 * @see oracle.sysman.emSDK.common.tasks.Task#getV1TaskScript
	 */
    public String getV1TaskScript()
    {
        return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }    

	/**
	 * @see oracle.sysman.emSDK.common.tasks.Task#readExternal
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // This order must match writeExternal exactly; the credential bytes and connect string
        // come last.
        this.setReportGroup((String) in.readObject());
        this.setReportLabel((String) in.readObject());
        this.setIndicateThresh((String) in.readObject());
        this.setThreshold((String) in.readObject());
        this.setTimeType((String) in.readObject());
        this.setLoadThreshold((String) in.readObject());
        this.setTimeIterations((String) in.readObject());

        m_credentials.setCredential((byte[]) in.readObject());
        this.setConnectString((String)in.readObject());
    }

    /**
     * @param client Client Data
     */
    public void setClientData(ClientData client)
    {
        // A null client is ignored, so the earlier client stays in place.
        if (client == null) return;
        m_client    = client;
    }

    /**
     * @param service Sets the Service for the repository
     */
    public final void setConnectString(String service)
    {
        m_service = service;
    }

    /**
     *
     * @param password	The password used to login into the Repository
     */
    public final void setEMPassword(String password)
    {
        m_credentials.setPassword(password);
    }

    /**
     * @param username	The username used to login to the repository
     */
    public final void setEMUsername(String username)
    {
        m_credentials.setUsername(username);
    }

    /**
     * @param bool	Use Threshold or not
     */
    public final void setIndicateThresh(String bool)
    {
        m_threshInd = bool;
    }

    /**
     * @param  threshold	The load threshold to be used for RT Tests
     */
    public final void setLoadThreshold(String threshold)
    {
        m_loadThresh = threshold;
    }

    /**
     * @param  name	The report group description to be associated with the task.
     */
    public final void setReportGroup(String name)
    {
        m_reportGroup = name;
    } // end of function setReportGroup()

    /**
     * @param  name	The report LABEL description to be associated with the task.
     */
    public final void setReportLabel(String name)
    {
        m_reportLabel = name;
    } // end of function setReportLabel()
    
	/**
	 * @param s The m_thresh to set.
	 */
	public final void setThreshold(String s) {
		this.m_thresh = s;
	}
	
	/**
	 * @param s The m_timeIterations to set.
	 */
	public final void setTimeIterations(String s) {
		this.m_timeIterations = s;
	}
    
	/**
	 * @param s The m_timeType to set.
	 */
	public final void setTimeType(String s) {
		this.m_timeType = s;
	}


    /**
     * @see oracle.sysman.emSDK.common.tasks.V1TaskTranslator#validate()
     *
     */
    public Object validate()
    {
        //No Params, so nothing to be validated.
        return null;
    }

	/**
	 * @see oracle.sysman.emSDK.common.tasks.Task#writeExternal
	 */
	public void writeExternal(ObjectOutput out) throws IOException
    {
        // Subclasses write their own fields before calling this, so these fields follow theirs in
        // the stream.
        out.writeObject(this.getReportGroup());
        out.writeObject(this.getReportLabel());
        out.writeObject(this.getIndicateThresh());
        out.writeObject(this.getThreshold());
        out.writeObject(this.getTimeType());
        out.writeObject(this.getLoadThreshold());
        out.writeObject(this.getTimeIterations());

        // The credentials go out as their byte form, and readExternal rebuilds them from it.
        out.writeObject(this.m_credentials.getCredential());
        out.writeObject(this.getConnectString());
    }
}
