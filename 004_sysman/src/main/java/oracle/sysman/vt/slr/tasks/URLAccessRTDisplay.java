/*
 * Connects a URL-access response task to its setup page. The constructor pairs a new URLAccessRT
 * with an RTParamPanel that wraps a URLAccessRTSetupPage. init copies the task's web server, proxy
 * server, proxy port and URL list onto the page, and synchState copies the page values back into
 * the task. setClientData fills the page's web server choices from the client's target manager.
 */
package oracle.sysman.vt.slr.tasks;

import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.vt.slr.SlrStr;

/**
 * URLAccessRTDisplay.java: Response task configuration display class
 *
 */
public class URLAccessRTDisplay extends RTBaseDisplay
{

	public URLAccessRTDisplay()
	{
		super(new URLAccessRT());

		// Construct data fields
		display = new RTParamPanel(this, new URLAccessRTSetupPage());
		display.setVisible(false);
	}

	// Label for the descriptive report
	public String getRTRepPageLabel()
	{
		return SlrStr.getMessage("6000");
	}

	public void init()
	{
		// Base initialization runs first, then the four task values are pushed onto the setup
		// page.
		super.init();
		((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).setWebServer(((URLAccessRT) task).getWebServer());
		((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).setProxyServer(((URLAccessRT) task).getProxyServer());
		((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).setProxyPort(((URLAccessRT) task).getProxyPort());
		((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).setURLList(((URLAccessRT) task).getURLList());
	}

	public void setClientData(ClientData clientData)
	{
		// A null client data is ignored completely, so the base class is not updated either.
		if (clientData == null)
		{
			return;
		}

		super.setClientData(clientData);

		// If the target lookup throws InitException or InternalException, the error is swallowed
		// and setWebServers is not called.
		try
		{
			((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).setWebServers(((Client) clientData.client).getTargetManager()
					.getTargets("oracle_sysman_webserver"));
		}
		catch (InitException initException)
		{
		}
		catch (InternalException iex)
		{
		}
	}

	// Copy the setup page values into the task
	protected void synchState()
	{
		super.synchState();

		URLAccessRT rt = (URLAccessRT) super.getTask();
		rt.setWebServer(((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).getWebServer());
		rt.setProxyServer(((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).getProxyServer());
		rt.setProxyPort(((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).getProxyPort());
		rt.setURLList(((URLAccessRTSetupPage) ((RTParamPanel) display).getSetupPage()).getURLList());
	}
}
