/*
 * Static entry points that read the reporting publishing configuration from the back end and act
 * on it. They open the configuration dialog, open the published report site in a browser, or show
 * a summary of the current settings. Each method fetches a fresh PublishingConfig through the
 * EMClient held by the default ClientRuntime, so no configuration is cached between calls. Only
 * configureWebSite checks for superuser rights. Lost connections always show warning 5010, and so
 * do SQL failures in the first two methods. Any other Throwable is shown in an exception box.
 */
package oracle.sysman.vt.reporting.gui;

import java.awt.Component;

import javax.swing.JOptionPane;

import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.reporting.PublishingConfig;
import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.reporting.ReportingUtilities;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class EMReportingDbComponent
{  

  protected static EMReportingCommandHandler m_commandHandler = null;
  /**
   * Shared bundle for every message shown here; each key is looked up with false as the second
   * argument.
   */
  protected static MessageBundle m_msgBundle = new MessageBundle("VtReportingGui");
	

  /**
   *  Show the gui applet to set the publishing locations
   */

	public static void configureWebSite()
	{
		try {
		  // Non-superusers get warning 5000, and the method returns before any configuration is
		  // read.
		  if (!getClient().isSuperUser())
		  {
		  	ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5000",false), JOptionPane.YES_OPTION );
			return;
		  }
		  PublishingConfig config = getClient().getBackendReportingManager().getPublishingConfig();
		  // An unconfigured site gets warning 5001 but does not return, so the dialog still opens
		  // with the unconfigured PublishingConfig.
		  if(!config.isConfigured)
		  {
		  	ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5001",false), JOptionPane.YES_OPTION );
		  }
		  ConfigureWebServerDlg configDialog = new ConfigureWebServerDlg(config);
		  configDialog.setVisible(true);
		}	//try		
	  catch(VdbLostConnectionException connLostExcpn)
	  {
	  	ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5010",false), JOptionPane.YES_OPTION );
	  }//catch(VdbLostConnectionException)
	  catch (VdbSQLException sqlExcpn)
	  {
	  	ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5010",false), JOptionPane.YES_OPTION );
	  }//catch(VdbSQLException)
	  catch(Throwable e)
	  {
	  	// The failure is traced before it is shown, so the log keeps it even after the box is
	  	// dismissed.
	  	VxxtTRACE.out(e);
	  	ReportingUtilities.displayExceptionBox(e);
	  }
	}	//configureWebSite()

	/**
	 * Looks up the client registered as EMSDK_CLIENT_RSC. Every caller dereferences the result
	 * inside a try block, so a missing resource surfaces as an exception that the caller's
	 * Throwable handler shows.
	 */
	private static EMClient getClient()
	{
		ClientRuntime cr = ClientRuntime.getDefault();
		return (EMClient)cr.getResource("EMSDK_CLIENT_RSC");
	}
		

	/**
	 *  Launch the browser and show the homepage
	 */
	public static void launchBrowser()
	{
		// A null path selects the navigation URL derived from the configuration instead of a
		// report-specific URL.
		launchBrowser(null);
	}


	public static void launchBrowser(String REPORT_PATH)
	{
		try {
			PublishingConfig config = getClient().getBackendReportingManager().getPublishingConfig();

			if(config.isConfigured)
			{
				StringBuffer strRptURL = new StringBuffer();
				if(REPORT_PATH == null)
				{
					strRptURL.append(VdReportingHelper.getNavigationURLFor(config));
				}	
				else
				{
					strRptURL.append(new StringBuffer("http://").append(config.webServerName).toString());
					if(config.webServerPort >0)
					{
						strRptURL.append(new StringBuffer(":").append(config.webServerPort).toString());
					}	
					strRptURL.append(REPORT_PATH);
				}
			
				BrowserLauncher.showURLInBrowser ( null, null, strRptURL.toString() );
			}
			else
			{
				// An unconfigured site gets alert 5027 with help topic
				// VtReportingConfigurationHelpID, and no browser is opened.
				ReportingUtilities.displayAlertWithHelp(m_msgBundle.getMessage("5027",false),  2  , "master", "VtReportingConfigurationHelpID");	
			}
		}//try
		catch(VdbLostConnectionException connLostExcpn)
		{
			VxxtTRACE.out(connLostExcpn);
			ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5010",false), JOptionPane.YES_OPTION );			
		}//catch(VdbLostConnectionException)
		catch(VdbSQLException sqlEx)
		{
			VxxtTRACE.out(sqlEx);
			ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5010",false), JOptionPane.YES_OPTION );			
		}//catch(VdbSQLException)
		catch(Throwable t)
		{
			ReportingUtilities.displayExceptionBox(t);			
		}
	}	//launchBrowser()


	/**
	 * Chooses one of three messages. 5025 is used when unconfigured. 5026 is used with OMS host,
	 * web server name and port when reports stay in the repository. 5028 adds the historical
	 * location otherwise.
	 */
	public static void viewReportingWebSiteConfiguration()
	{
		try
		{
			PublishingConfig config = getClient().getBackendReportingManager().getPublishingConfig();
			String message = null;
			if(!config.isConfigured)
			{
				message = m_msgBundle.getMessage("5025",false);
				
			}//if
			else
			{
				// Null, empty or exactly [HISTORICAL_LOCATION=REPOSITORY] all count as repository
				// storage. compareTo is case-sensitive, so any other spelling takes the 5028
				// branch.
				if((config.historicalLocation == null) || (config.historicalLocation.length() ==0 ) 
								|| (config.historicalLocation.compareTo("[HISTORICAL_LOCATION=REPOSITORY]") == 0)) 
				{
					Object[] arguments = {config.omsHost, config.webServerName, Integer.toString(config.webServerPort)};
					message = m_msgBundle.getMessage("5026",false, arguments);
				}
				else
				{
					  Object[] arguments = {config.omsHost, config.webServerName, Integer.toString(config.webServerPort), config.historicalLocation};
					  message = m_msgBundle.getMessage("5028",false, arguments);					
				}					
			}//	else
					// All three cases share one alert and the same help topic.
					ReportingUtilities.displayAlertWithHelp(message, 2, "master", "VtReportingConfigurationHelpID");		
		}//try
		catch(VdbLostConnectionException connLostExcpn)
		{
			ReportingUtilities.displayWarningBox(m_msgBundle.getMessage("5010",false), JOptionPane.YES_OPTION );			
		}//catch(VdbLostConnectionException)
		catch(Throwable th)
		{
			VxxtTRACE.out(th);
			ReportingUtilities.displayExceptionBox(th);
		}//catch(Throwable)
	}	//viewReportingWebSiteConfiguration


} //class EMReportingDbComponent
