package oracle.sysman.vtd;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 *  Credential definitions for Host services.
 *  
 * @see oracle.sysman.vtd.VtdService
 * @see oracle.sysman.vtd.VtdServiceType
 * @see oracle.sysman.vtd.VtdCredentialsField
 */

public class VtdHostCredentials extends VtdServiceType
{
	static final long serialVersionUID = 2109142663968778690L;

/**
 * Constructs a host credentials definition object.
 */

	public VtdHostCredentials() 
	{
		super("oracle_sysman_node", "oracle.sysman.vtcConsole.VtcDisplayProxy", VtdMsgStr.getMessage("5400"));
	}

/**
 * Constructs a host credentials definition object.
 *
 * @param typeId - The service type identifier.
 * @param name - The service name.
 */

	public VtdHostCredentials(String typeId, String name)
	{
		super(typeId, "oracle.sysman.vtcConsole.VtcDisplayProxy", name);
	}
	
/*
 * Test if a given class from a cartridge supports historical collection.
 * 
 * @param  vc VtdClass under consideration.
 * @return  Flag indicating whether historical collection is supported.
 * @throws VtdException  Thrown by method getDataGatherer.
 */

	public boolean classSupportsHistoricalCollection(VtdClass vc) throws VtdException
	{
		vc.getCartridge().getService().getDataGatherer().getVersion();
		String cartId = vc.getCartridge().getId();
		int clsId = vc.getId();
		
		// For NT_OS, class ids above 11 lack historical collection and all other classes have it.
		// The version lookup result is discarded, but the call can still throw VtdException.
		if(cartId.compareTo("NT_OS") == 0 && clsId > 11)
			return false;

		return true;
	}
/**
 * Get the icon image for the connect menu option.
 *
 * @return the image for the connect menu option.
 */

	public Image getConnectIcon()
	{
		return super.getIcon("/oracle/sysman/vtd/images/VtdHostConnect.gif");
	}
	
/**
 * Retrieve the credentials fields from this definition object.
 */

	public void getCredentialsFields()
	{
		addCredentialsField(VtdMsgStr.getMessage("5411"), 13);
	}
			
	public Object getCredentialsPanel(VtdService service)
	{
		return null;
	}
	
	protected boolean getCredentialsValues(VtdService service)
	{
		super.getCredentialsValues(service);
		
		// Runs after the superclass has read the values. An empty first field shows an error box
		// and returns false.
		if (getCredentialsFieldText(0).length() == 0)
		{
			VtdUtil.displayErrorBox(VtdMsgStr.getMessage("5432"));
			return false;
		}
		
		return true;
	}
	
	public String getDGHost(VtdService service)
	{
		Vtd.TRACE(new StringBuffer("VtdHostCredentials.getDGHost: ").append(service.getLabel()).toString());
		
		String curDGHost = null;
		
		// A non-empty first field overrides the stored host. The chosen host is upper-cased,
		// stored and saved for this service type.
		if (getCredentialsFieldText(0).length() == 0)
		curDGHost = service.getConnectInfo().getDGHost().toUpperCase();
	else
		curDGHost = getCredentialsFieldText(0).toUpperCase();
		
		service.getConnectInfo().setDGHost(curDGHost);		
		service.getConnectInfo().saveDGLocation(service.getServiceType().getTypeId());
		
		return curDGHost;
	}
/**
 * Get the dead host image for this service.
 *
 * @return the dead host image for this service.
 */

	public Image getDeadIcon()
	{
		return super.getIcon("/oracle/sysman/vtd/images/VtdDeadHost.gif");
	}

/**
 * Get the default cartridges charts that are to be used if no chart file
 * is associated with this cartridge in the "cartcharts" configuration file.
 *
 * @return Hardcoded list of analysis charts defined for the current version of this cartridge.
 */
 
	public Vector getDefaultCharts(int version, String cartId)
	{
		Vector chartList = new Vector();
	
		// The single chart with class 0 and id 0 is returned for NT_OS at every version; other
		// cartridges get an empty list.
		if(cartId.compareTo("NT_OS") == 0)			
		{	
			VtdChart tmpMetric = new VtdChart();
			tmpMetric.setExtCartridge(cartId);
			tmpMetric.setExtClass(0);
			tmpMetric.setId(0);
	
			chartList.addElement(tmpMetric);
		}
	
		return chartList;
	}
	
	public String getDefaultDGLocation()
	{
		return null;
	}
	
/**
 * Used to determine if this service type provides an alternate credential collection panel.
 *
 * @return TRUE: implies VtdPropertiesPanel isn't necessarily used.
 */

	public boolean hasCredentialsPanel()
	{
		return false;
	}
	
	public boolean initializeCredentials(VtdService service)
	{
		// A non-empty label becomes the data gatherer host and false is returned. With
		// Vtd.DEBUG_PORT set, or without a label, the host is left unchanged and true is returned.
		if (service.getLabel() != null && service.getLabel().length() > 0)
		{
			if (!Vtd.DEBUG_PORT)
			{			
				service.getConnectInfo().setDGHost(service.getLabel());
				return false;
			}
			else
				return true;			
		}
		
		return true;
	}
	
/**
 * Identifies whether the help text for this service's help sources is located on the client.
 *
 * @param version The current data gatherer version.
 * @param cartridgeId The current data gatherer cartridge.
 * @return true if the help is on the client.
 */

	public boolean isHelpOnClient(int version, String cartridgeId)
	{
		// Help is on the client only from data gatherer version 8200 on.
		if (version >= 8200)
			return true;
			
		return false;
	}
	
	public boolean mayPromptForDGLocation()
	{
		return false;
	}
}
