package oracle.sysman.vt.reporting.web;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * This servlet takes care of configuring a web server to work with OEM.
 * Does this by writing the OMS host, port, web server name and repository user
 * into the configuration file, or removing them from it when de-configuring.
 */

public class OEMConfigurationServlet extends HttpServlet
{
	/**
	 * Loaded once per class in the static block at the bottom and shared by all requests.
	 */
	private static MessageBundle m_msgBundle;
	private static final String CONFIG_SUCCEEDED;
	private static final String CONFIG_FAILED;


	/**
	 * Configured means the file holds a non-empty omsHost. If the file cannot be read, the failure
	 * is printed to the response and false is returned, so callers go on as if unconfigured.
	 */
	private boolean alreadyConfigured(final PrintWriter pw)
	{
                    boolean isConfigured = false;

                    try
                    {
                               VxxPropertiesFile vxxPropFile = new VxxPropertiesFile(ServletHelper.getConfigFilePath());
                               String oms = vxxPropFile.getProperty("omsHost");
                               VxxtTRACE.out("OMSHost read from file is "+oms);
                               // Null and "" both count as not configured.
                               isConfigured = (oms == null || oms.equals("")) ? false : true;
                    }
                    catch(Throwable ex)
                    {
                               VxxtTRACE.out(ex);
                               pw.println(CONFIG_FAILED+ex.toString());
                               VxxtTRACE.out(CONFIG_FAILED+ex.toString());
                    }
                    return isConfigured;
        }

        /**
         * Only the repository schema that is already recorded may reconfigure or de-configure. Any
         * other schema gets message 1002, filled with the recorded OMS host and schema.
         */
        private boolean canChangeConfiguration(final PrintWriter pw,final HttpServletRequest request)
        {
                    boolean canChange = false;
                    try
                    {
                               VxxPropertiesFile vxxPropFile = new VxxPropertiesFile(ServletHelper.getConfigFilePath());
                               String repUser = vxxPropFile.getProperty("repositorySchema");
                               String oms = vxxPropFile.getProperty("omsHost");

                               VxxtTRACE.out("Configured Rep User is "+repUser);
                               String paramUser = request.getParameter("repositorySchema");
                               VxxtTRACE.out("Current Rep User is "+paramUser);

                               // If the file has no repositorySchema, this throws and the catch
                               // below allows the change.
                               canChange = (repUser.equals(paramUser));
                               if(!canChange)
                               {
                                          Object formatargs[] = new Object[2];
                                          formatargs[0] = oms;
                                          formatargs[1] = repUser;
                                          String retString = m_msgBundle.getMessage("1002",false,formatargs);

                                          VxxtTRACE.out(CONFIG_FAILED+retString);
                                          pw.println(CONFIG_FAILED+retString);
                               }


                    }
                    catch(Throwable ex)
                    {
                               VxxtTRACE.out(ex);
                               pw.println(CONFIG_FAILED+ex.toString());
                               VxxtTRACE.out(CONFIG_FAILED+ex.toString());

                               //if can't get at data assume we can change
                               canChange = true;
                    }

                    // Any read failure lets the change proceed, after the error is printed.
                    return canChange;
        }

	/**
	 * doGet method for servlet.
	 *
	 * @param request HttpServletRequest object sent to the servlet.
	 * @param response HttpServletResponse object sent by the servlet.
	 * @throws IOException PrintWriter cannot be obtained from HttpServletResponse.
	 * @throws ServletException Problem extracting PrintWriter from the response.
	 */
	public void doGet(
		HttpServletRequest request,
		HttpServletResponse response)
		throws IOException, ServletException
	{
                    // Output is plain println text. The "location" and "de-configure" handlers
                    // write their success or failure lines here.
                    PrintWriter out = response.getWriter();

                    // Runs first on every request, before any handler reads the config file path.
                    ServletHelper.setProperties(request);

                    VxxtTRACE.out("OEMConfig: doGet method called for OEMConfigurationServlet");

		// Make sure the message type is specified
		String messageType = request.getParameter("messageType");
		// With no messageType, nothing is written and the response body stays empty.
		if(messageType == null)
                {
			return;
		}

                    if (messageType.equals("location"))
                    {
                               this.configureWebServer(out,request);
                    }
                    else if (messageType.equals("de-configure"))
                    {
                               this.deconfigureWebServer(out,request);
                    }
                    else
                    {
                               // Unknown types are only traced; the caller gets an empty response.
                               VxxtTRACE.out("OEMConfigurationServlet: unknown message type");
                    }

	}	//end doGet

	/*
	 * @param pw a printwriter
	 */
	private void configureWebServer(final PrintWriter pw, final HttpServletRequest request)
        {
                    //if already configured and config params can't be changed currently then do nothing
                    if(this.alreadyConfigured(pw))
                    {
                               // A first-time configuration is always allowed. Reconfiguring needs
                               // the same schema as the one recorded.
                               if(!this.canChangeConfiguration(pw,request))
                                          return;
                    }


		// read the configuration data from the request and write it to the file
		if(this.getConfigInfoAndWriteToFile(pw, request))
                {
			// Printed only when all four values were written. Failures have already printed their
			// own message.
			pw.println(CONFIG_SUCCEEDED);
		}
	}

	/**
	 * Refuses when nothing is configured (message 1005) and when the schema differs from the
	 * recorded one.
	 */
	private void deconfigureWebServer(final PrintWriter pw, final HttpServletRequest request)
	{
                    if (!this.alreadyConfigured(pw))
                    {
                               String retString = m_msgBundle.getMessage("1005",false);
                               VxxtTRACE.out(CONFIG_FAILED + retString);
                               pw.println(CONFIG_FAILED+retString);
                               return;
                    }

                    if (!this.canChangeConfiguration(pw,request))
                    {
                               //nested message
                               return;
                    }

                    try
                    {
                               VxxPropertiesFile vxxPropFile = new VxxPropertiesFile(ServletHelper.getConfigFilePath());
                               // Removes exactly the four keys that writeInfoToFile puts, so
                               // alreadyConfigured reads false afterwards.
                               vxxPropFile.remove("omsHost");
                               vxxPropFile.remove("omsPort");
                               vxxPropFile.remove("webServerName");
                               vxxPropFile.remove("repositorySchema");
                               vxxPropFile.save();
                    }
                    catch (Exception ex)
                    {
                               // Exceptions get the localized 1006 text without detail. Errors
                               // fall to the next catch and print their own text.
                               String retString = m_msgBundle.getMessage("1006",false);
                               pw.println(CONFIG_FAILED + retString);
                               VxxtTRACE.out(CONFIG_FAILED + retString);
                               return;
                    }
                    catch (Throwable t)
                    {
                               pw.println(CONFIG_FAILED+t.toString());
                               VxxtTRACE.out("OEMConfigurationServlet: "+t.toString());
                               return;
                    }

                    pw.println(CONFIG_SUCCEEDED);

        }

	/**
	 * Given the servlet request, extracts from it the configuration information and writes
	 * it to a file.
	 *
	 * @param pw is the printwriter to print status back to the browser.
	 * @param request is the HttpServletRequest
	 * @return true if it is able to parse the configuration information and write as necessary
	 *			to the file. false incase of an error that is reported on the response.
	 */
	private boolean getConfigInfoAndWriteToFile(PrintWriter pw, HttpServletRequest request)
        {
		String omsHost = null;
		String port = null;
                    String serverName = null;
                    String repUser = null;

		// read first the information about the host and port from the request
		try
                {
			omsHost = request.getParameter("omsHost");
			port = request.getParameter("omsPort");
                                serverName = request.getParameter("webServerName");
                                repUser = request.getParameter("repositorySchema");
			// Absent parameters come back as null here and are written as they are; nothing is
			// validated.
			VxxtTRACE.out("OEMConfig: Attempting to configure for omsHost: "+omsHost+" with port "+port+". OMS considers our name to be: "+serverName+".  The repository user is "+repUser);
		}
                    catch (Exception ex)
                    {
			// write error message to the console as well as the response
                                String retString = m_msgBundle.getMessage("1003",false);
                                pw.println(CONFIG_FAILED + retString);
                                VxxtTRACE.out(CONFIG_FAILED + retString);
			// A false return means the failure text has already been written to pw.
			return false;
		}


		// persist this configuration information
		try
                {
                                //this will overwrite old ones if they exist-
			this.writeInfoToFile(omsHost, port, serverName, repUser);
		}
                    catch (Exception ex)
                    {
                                String retString = m_msgBundle.getMessage("1004",false);
                                pw.println(CONFIG_FAILED + retString);
                                VxxtTRACE.out(CONFIG_FAILED + retString);
                                return false;
		}
		return true;
	}	//end getConfigInfoAndWriteToFile

	/**
	 * The message will be of the format ?messageType=credentials&password=VALUE or
	 * ?password=VALUE&messageType=credentials
	 * The whole point of this function is to send back the password as we don't have
	 * a friendly way of searching for information in the format returned above
	 */
	private static String getPassword(String message) throws IOException
	{
		// Expected body: "?messageType=credentials&password=VALUE" gives firstArg "messageType",
		// firstVal "credentials", secondArg "password", secondVal "VALUE". The reversed order
		// yields the same password.
		String password = null;

		// Do quick verification of the validity of the command
		if(!message.toString().startsWith("?"))
                {
			VxxtTRACE.out("OEMConfigurationServlet: creds message did not start with \'?\'");
                                throw new IOException(m_msgBundle.getMessage("1020",false));
		}

		// Parsing assumes exactly two parameters: the first '=' and the last '=' belong to
		// different pairs, split at the first '&'.
		int equalsIndex = message.indexOf('=');
		int ampIndex = message.indexOf('&');
		int secondEqualsIndex = message.lastIndexOf('=');
		if((equalsIndex == -1) || (ampIndex == -1) || (secondEqualsIndex == -1))
                {
			VxxtTRACE.out("OEMConfigurationServlet: creds message did not have two parameters, as was expected");
                                throw new IOException(m_msgBundle.getMessage("1020",false));
		}

		String firstArg = message.substring(1, equalsIndex);
		String firstVal = message.substring(equalsIndex + 1, ampIndex);
		String secondArg = message.substring(ampIndex + 1, secondEqualsIndex);
		String secondVal = message.substring(secondEqualsIndex + 1);

		if(firstArg.equals("messageType"))
                {

			if(firstVal.equals("credentials") && secondArg.equals("password"))
                                {
				password = secondVal;
			}
                                else
                                {
				VxxtTRACE.out("OEMConfigurationServlet: creds message with incorrect params");
                                                throw new IOException(m_msgBundle.getMessage("1020",false));
			}
		}
                    else if(secondArg.equals("messageType"))
                    {
			if(secondVal.equals("credentials")	&& firstArg.equals("password"))
                                {
				password = firstVal;
			}
                                else
                                {
				VxxtTRACE.out("OEMConfigurationServlet: creds message with incorrect params");
                                                throw new IOException(m_msgBundle.getMessage("1020",false));
			}
		}
                    else
                    {
			VxxtTRACE.out("OEMConfigurationServlet: creds message with unspecified message type");
                                throw new IOException(m_msgBundle.getMessage("1020",false));
		}

		// Every path either sets password or throws IOException with message 1020.
		return password;
	}

	private static void processCredentials(HttpServletRequest request, PrintWriter out) throws IOException
	{
                    InputStream in = request.getInputStream();
                    int curChar;

                    StringBuffer m = new StringBuffer();
        	    int length = request.getContentLength();

		// Reads at most getContentLength() bytes. Each byte becomes one char, so the body is taken
		// as single-byte text. An unknown length (-1) ends the loop before anything is appended.
		while(((curChar = in.read()) != -1)
			&& (length-- > 0))
		{
			m.append((char) curChar);
		}

		// extract the password and hand it to the EM client
                    ReportingEMClient.setCredentials(getPassword(m.toString()));

		VxxtTRACE.out("OEMConfigurationServlet: config info processed");
		out.println("Configuration succeeded");
        }

	/**
	 * Actually perform the writing out of the input info to the file.
	 */
	private void writeInfoToFile(String omsHost, String omsPort, String webServerName, String repUser)  throws IOException
	{
		// These key names must match the ones read in alreadyConfigured and canChangeConfiguration
		// and removed in deconfigureWebServer.
		String omsHostKey = "omsHost";
		String omsPortKey = "omsPort";
                    String webServerNameKey = "webServerName";
                    String repUserKey = "repositorySchema";

		VxxPropertiesFile vxxPropFile = new VxxPropertiesFile(ServletHelper.getConfigFilePath());
		vxxPropFile.put(omsHostKey, omsHost);
		vxxPropFile.put(omsPortKey, omsPort);
                    vxxPropFile.put(webServerNameKey, webServerName);
                    vxxPropFile.put(repUserKey, repUser);
                    vxxPropFile.save();
	}

	/**
	 * The messages are resolved at class load. If the bundle cannot be built, class initialization
	 * fails and the servlet cannot load.
	 */
	static
	{
                    m_msgBundle = new MessageBundle("VtReportingWeb");
                    CONFIG_SUCCEEDED = m_msgBundle.getMessage("1001",false);
                    CONFIG_FAILED = m_msgBundle.getMessage("1000",false);
	}
}
