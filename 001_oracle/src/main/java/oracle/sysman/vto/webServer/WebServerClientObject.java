/*
 * Builds a client-side view of one web server target by scanning a TargetManager's targets of this
 * type for one whose name equals the given ID. From that target it copies the user data, host
 * name, status address and platform. All the work happens in the constructor, which then builds
 * the main URL from the ID and splits the user data into version, config file and root. The
 * getters only read these fields, except name and port, which are worked out again from the main
 * URL on each call. A lookup that fails leaves its field at the default.
 */
package oracle.sysman.vto.webServer;

import java.util.StringTokenizer;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vt.webServer.WebServerStatusManager;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class WebServerClientObject extends ClientObject
{

	/**
	 * Only changed through setEmbedded; the constructor never sets it.
	 */
	private boolean     m_bEmbedded = false;
	private String     	m_webserverID = "";

	// User data fields
    private String		webServerVersion = "";
    private String		webServerRoot = "";
    private String		webServerConfigFile = "";

	private String		webServerStatusURL = "";
	private String		webServerMainURL = "";
    private String		webServerHostName = "";
	private String		webServerName = "";
	private String		webServerPort = "";
	private String		userData = null;
	/**
	 * Stays "NT" unless the node's target info is found, in which case its osName property
	 * replaces it.
	 */
	private String		webServerPlatform = "NT";
    
    private JobManager     jobManager = null;



    private WebServerStatusManager m_statusMgr = null;
	private static MessageBundle resources = new MessageBundle("WebServer");    
	private static String TYPE = "oracle_sysman_webserver";

    public
    WebServerClientObject(TargetManager targetManager, JobManager jobManager, String objectID)
	{
		super();

		this.m_webserverID = objectID;
		this.jobManager = jobManager;

        // With no ID or no manager every field keeps its default, including an empty main URL, so
        // getWebServerName and getWebServerPort return empty strings.
        if ((m_webserverID == null) || (m_webserverID.length() == 0) ||
			(targetManager == null))
        {
			return;
		}
			
		Target[] targets = null;
		try
		{
			// A failure here is swallowed and leaves targets null. That takes the early return
			// below and skips both the URL and the user-data setup.
			targets = targetManager.getTargets(TYPE);
		}
		catch (InternalException e)
		{
		}
		if( targets != null)
		{
			for (int i=0; i < targets.length; i++)
			{
				Target target = targets[i];
				String id = target.name;
				String type = target.type;
				
				// Matching is by target name, and the break below stops at the first match, so
				// later targets with the same name are ignored.
				if (m_webserverID.equals(id))
				{
					try
					{
						userData = targetManager.getUserData(target);
					}
					catch (InternalException e)
					{
					}
					Target node = null;
					try
					{
						node = targetManager.getNode(target);
						webServerHostName = new String(node.name);
					}
					catch (InternalException e)
					{
						e.printStackTrace();
					}

					VxxtTRACE.out( ">>>>>>>>>>>>>>> TARGETS =  " + id + "--" + type);
					VxxtTRACE.out( ">>>>>>>>>>>>>>> USER DATA =  " + userData);
					// If getNode threw, node is still null here and no node info is traced.
					if (node != null)
					{
						VxxtTRACE.out( ">>>>>>>>>>>>>>> NODE INFO =  " + node.name + " "+node.type);
					}

					TargetInfo targetInfo;

					try
					{
						String tnsAddr = targetManager.getTNSAddress(target);
						webServerStatusURL = new String(tnsAddr);
					}
					catch (InternalException e)
					{
						e.printStackTrace();
					}

					// Without a node there is no target info to ask, so the platform default
					// stays.
					targetInfo = (node != null) ? targetManager.getTargetInfo(node) : null;

					if (targetInfo != null)
					{
						webServerPlatform = targetInfo.getNodeProperty ("osName");
					}

					break;
				}

			}
		}
		else
		{
			return;
		}
		// Runs even when no target matched. The main URL is then still built from the ID, but
		// userData stays null and parseUserData changes nothing.
		setServerMainURL();
		parseUserData();
    }

    public
	WebServerClientObject(TargetManager targetManager, JobManager jobManager, String websrvrID, WebServerStatusManager sm)
    {
		this(targetManager, jobManager, websrvrID);
		m_statusMgr  = sm;
    }

	public	JobManager
	getJobManager ()
    {
		return jobManager;
    }

    public WebServerStatusManager
	getStatusManager()
    {
		return m_statusMgr;
    }


    public String
	getType()
    {
		return TYPE;
    }

    public	String
	getWebServerConfigFile()
    {
		return	webServerConfigFile;
    }

    public	String
	getWebServerHostname()
    {
		return	webServerHostName;
    }

    public	String
	getWebServerID()
    {
		return	m_webserverID;
    }

    public	String
	getWebServerMainURL()
    {
		return	webServerMainURL;
    }

    public	String
	getWebServerName()
    {
		if (webServerMainURL != null && webServerMainURL.length() > 0)
        {
			int delim = webServerMainURL.lastIndexOf(":");
			int fslash = webServerMainURL.lastIndexOf("/");
			webServerName = webServerMainURL.substring(fslash+1,
							delim);
        }
		else
        {
			return "";
        }

		return	webServerName;
    }

    public	String
	getWebServerPlatform()
    {
		return	webServerPlatform;
    }

    public	String
	getWebServerPort()
    {
		if (webServerMainURL != null && webServerMainURL.length() > 0)
        {
			int delim = webServerMainURL.lastIndexOf(":");
			webServerPort = webServerMainURL.substring(delim+1);
        }
		else
        {
			return "";
        }

		return	webServerPort;
    }
	/*
	*	Return the root directory of the webserver
	*/ 
    public	String
	getWebServerRoot()
    {
		return	webServerRoot;
    }

	/*
	*	Return the status URL for the webserver
	*/
    public	String
	getWebServerStatusURL()
    {
		return	webServerStatusURL;
    }

	/*
	*	Return the version of the webserver
	*/
    public	String
	getWebServerVersion()
    {
		return	webServerVersion;
    }

	public	boolean
	isEmbedded()
    {
		return m_bEmbedded;
    }

	/*
	*	User data starts with
	*  Version,ConfFile,ServerRoot
	*
	*/
    private void
	parseUserData()
    {
		if (userData == null)
        {
			return;
        }
		try
        {
			// StringTokenizer treats a run of commas as one separator and skips empty fields. So
			// "9.0,,/srv" sets the version to "9.0" and the config file to "/srv", and leaves the
			// root empty.
			StringTokenizer userDataTokens = new StringTokenizer(userData, ",");
			if (userDataTokens.hasMoreTokens())
            {
				webServerVersion = userDataTokens.nextToken();
            }
			if (userDataTokens.hasMoreTokens())
            {
				webServerConfigFile = userDataTokens.nextToken();
            }
			if (userDataTokens.hasMoreTokens())
            {
				webServerRoot = userDataTokens.nextToken();
            }
        }
		catch (Exception e)
        {
			e.printStackTrace();
        }
    }

	public	void
	setEmbedded(boolean bEmbedded)
    {
		m_bEmbedded = bEmbedded;
    }

    private void
	setServerMainURL()
    {
		// The ID supplies both host and port, and the name and port getters later split them back
		// out.
		webServerMainURL =  "http://"+ m_webserverID;
    }


}
