package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * URLAccessRT.java: Response task
 *
 */
public class URLAccessRT extends RTBase
{
	private String m_webServer;
	private String m_proxyServer;
	private String m_proxyPort;
	private String m_urlList;

	public URLAccessRT()
	{
		super();

		try
		{
			// A failure to build the task name is only traced, leaving the task without a name
			// rather than failing construction.
			setTaskName(new TaskName("oracle", "host", "slr", "urlaccessrt"));
		}
		catch (InvalidTaskNameException invalidTaskNameException)
		{
			VxxtTRACE.out(invalidTaskNameException);
		}
	}
	
	/**
	 * Method: finalize
	 * Purpose: This frees up memory and other resources held by the object
	 * @exception Throwable
	 */
	protected void finalize() throws Throwable
	{
		// Obligatory finalization code
		m_webServer = null;
		m_proxyServer = null;
		m_proxyPort = null;
		m_urlList = null;
		
		super.finalize();
	}

	public final String getProxyPort()
	{
		return m_proxyPort;
	}

	public final String getProxyServer()
	{
		return m_proxyServer;
	}

	public final String getURLList()
	{
		return m_urlList;
	}

	public String[] getV1TaskParameters()
	{
		String taskParameters[] = super.getV1TaskParameters();
		int ix;
		// The result is the base parameters followed by four of our own: web server, proxy pair,
		// URL list and a fixed placeholder, so a base of 3 entries gives 7.
		int nParams = taskParameters.length + 4;
		String parameters[] = new String[nParams];

		for (ix = 0; ix < taskParameters.length; ++ix)
		{
			parameters[ix] = taskParameters[ix];
		}

		parameters[ix++] = V1TranslatorHelper.protectParameter(getWebServer());
		StringBuffer proxyInfo = new StringBuffer();
		// Proxy server and port travel as one parameter in braces, e.g. "{proxyhost} {8080}"; a
		// null value is appended as the text "null".
		proxyInfo.append("{").append(getProxyServer()).append("} {");
		proxyInfo.append(getProxyPort()).append("}");
		parameters[ix++] = V1TranslatorHelper.protectParameter(proxyInfo.toString());
		parameters[ix++] = V1TranslatorHelper.protectParameter(getURLList());
		// The last slot is not protected and always holds the literal "Placeholder"; consumers
		// read parameters by position, so it keeps the count at base plus four.
		parameters[ix] = "Placeholder";

		return parameters;
	}

	public final String getWebServer()
	{
		return m_webServer;
	}

	/**
	 * Method: readExternal
	 * Purpose: This allows us to define a unique serialization function for this object.
	 * @param p_input - Readable input stream
	 * @exception IOException
	 * @exception ClassNotFoundException
	 * \see ObjectInputStream
	 */
	public void readExternal(ObjectInput p_input) throws IOException, ClassNotFoundException
	{
		// Read in the local fields first
		setWebServer((String) p_input.readObject());
		// Fields are read in the same order writeExternal writes them, and before the base class
		// data; changing the order on one side breaks reading of stored tasks.
		setProxyServer((String) p_input.readObject());
		setProxyPort((String) p_input.readObject());
		setURLList((String) p_input.readObject());

		// Read in the chain of base classes
		super.readExternal(p_input);
	}

	public final void setProxyPort(String  proxyPort)
	{
		m_proxyPort = proxyPort;
	}

	public final void setProxyServer(String proxyServer)
	{
		m_proxyServer = proxyServer;
	}

	public final void setURLList(String urlList)
	{
		m_urlList = urlList;
	}

	public final void setWebServer(String webServer)
	{
		m_webServer = webServer;
	}

	/**
	 * Method: writeExternal
	 * Purpose: This allows us to define a unique serialization function for this object.
	 * @param p_output - Writeable output stream
	 * @exception IOException
	 * \see ObjectOutputStream
	 */
	public void writeExternal(ObjectOutput p_output) throws IOException
	{
		// Write out the local fields first
		p_output.writeObject(getWebServer());
		// Order here must match readExternal exactly: web server, proxy server, proxy port, URL
		// list, then the base class fields.
		p_output.writeObject(getProxyServer());
		p_output.writeObject(getProxyPort());
		p_output.writeObject(getURLList());

		// Write out the chain of base classes
		super.writeExternal(p_output);
	}
}
