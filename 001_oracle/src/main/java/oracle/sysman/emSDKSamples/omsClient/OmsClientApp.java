/*
 * Sets up the sample application: it names it, sets a 600 by 530 frame and adds one
 * OmsClientComponent. If that component throws InitException, the message is printed and the
 * process exits.
 */
package oracle.sysman.emSDKSamples.omsClient;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.InitException;

public class OmsClientApp extends WebApplication
{

	public boolean checkAndSave() 
	{
		// Returns true every time, because the application keeps no state of its own to save.
		return true;
	}

	public void init()
	{
		super.init();
		setApplicationName("OMS Client Sample Application");

		this.setFrameSize(600,530);
		this.getCommandLineArgs();

		try 
		{
			this.addApplicationComponent(new OmsClientComponent(this));
		}
		catch ( InitException e )
		{
			System.out.println("Could not initialize: \n" + e.getMessage());
			// Exits with status 0 even though setup failed.
			System.exit(0);
		}
	}
}
