/*
 * At init, connects to the application context's service, fetches its default charts and opens one
 * display window for each. Display data already registered with VtmWinMan are reused. Any failure
 * disconnects, swallowing disconnect errors, destroys the launcher and throws a RuntimeException
 * carrying a message.
 */
package oracle.sysman.vtm;

import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtmPOLauncher extends VtmConsoleChartLauncher
{
    /**
     * Separates the resource message from the exception text in the final failure message.
     */
    private static final String LINEFEED   = "\n";


	public VtmPOLauncher()
	{
		super();
	}
	/**
	 * initAppContext must come before getAppContext; a missing context service or a container
	 * selection type is rejected before any connection attempt.
	 */
	public void init()
	{
		VxxtTRACE.out("VtmPOLauncher.init");
		super.initAppContext(VtmMessage.getMessage("5008"));
		VtdAppContext appContext = super.getAppContext();
		String service           = appContext.getContextType();
	
		if ((appContext.getContextService() == null) ||
				VxxTypes.isContainerType(super.getLaunchContext().selectionType)) {
			super.destroy();
			throw new RuntimeException(VtmMessage.getMessage("0092"));
		}
		else {
			if (service == null) {
	
				super.destroy();
				throw new RuntimeException(VtmMessage.getMessage("0079"));
			} 
			else
				super.connectToService(service, "0079", "0090");
	
			Vector vch = null;
			try {
				vch = m_service.getDefaultCharts();
			}
			catch (Throwable ex)
			{
				// The nested catches keep any error from disconnect from replacing the original
				// exception.
				try {
					try {
						m_service.disconnect();
					}
					catch (VtdException dex){}
				}
				catch (Throwable t){}
	
				VxxtTRACE.out ( "  * Exception launching Performance Overview: " + ex.toString());
				super.destroy();
				throw new RuntimeException(ex.toString());
			}
	
			if (vch == null || vch.size() == 0) {
				try {
					try {
						m_service.disconnect();
					}
					catch (VtdException dex){}
				}
				catch (Throwable t){}
	
				super.destroy();
				// For this service type the message includes the SDK version, which stays null if
				// that lookup fails.
				if  (m_service.getServiceType().getTypeId().compareTo("oracle_sysman_ops") == 0) {
					Integer sdkVersion = null;
					try {
					   sdkVersion =  new Integer(m_service.getSDKVersion());
					}
					catch (VtdException ex) {
						VxxtTRACE.out ( "  * Exception in call to VtdService.getSDKVersion: " + ex.toString());	
					}
					Object[] objArray = { sdkVersion, "9200" };
					throw new RuntimeException(VtmMessage.getMessage("7506", objArray));
				}
				else {
					throw new RuntimeException(VtmMessage.getMessage("0079"));
				}
			
			}
	
			try {
				for (int i=0; i<vch.size(); i++) {
					VtdChart vc = (VtdChart)vch.elementAt(i);
					// Reuses registered display data for this chart; otherwise it creates and
					// registers new data so later lookups find it.
					VtmDisplayData displayData = VtmWinMan.findDisplayData(vc);
					if (displayData == null) {
						displayData = new VtmDisplayData(vc);
						VtmWinMan.addDisplay(displayData);
					}
					VtmDisplayRuntimeData dispRTData = 
							new VtmDisplayRuntimeData(appContext, displayData, null);
					// These are set before launch, so the new window starts with the console flag
					// and this launcher as its frame listener.
					displayData.setLaunchedFromConsole(true);
					dispRTData.setDisplayFrameListener(this);
					VtmWinMan.launch(appContext, dispRTData, null);
				}
			}
			catch (Throwable ex)
			{
				try {
					try {
						m_service.disconnect();
					}
					catch (VtdException dex){}
				}
				catch (Throwable t){}
	
				VxxtTRACE.out ( "  * Exception launching Performance Overview: " + ex.toString());
				super.destroy();
				throw new RuntimeException(VtmMessage.getMessage("0090")+LINEFEED+ex.toString());
			}
		}
	}

}
