package oracle.sysman.vtd;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
 *  Credential definitions for Forms server services.
 *  
 * @see oracle.sysman.vtd.VtdService
 * @see oracle.sysman.vtd.VtdServiceType
 * @see oracle.sysman.vtd.VtdCredentialsField
 */

public class VtdFormsCredentials extends VtdServiceType
{
	
/**
 * Constructs a forms server credentials definition object.
 */

	public VtdFormsCredentials() 
	{
		// The superclass receives the service type id, the display proxy class name and the label
		// text of message 5418.
		super("oracle_sysman_forms", "oracle.sysman.via.ViaDisplayProxy", VtdMsgStr.getMessage("5418"));
	}
	
/**
 * Test if a cartridge class maps to any instances.
 *
 * @param vc The VtdClass object previously instanciated with the chart xml.
 * @throws VtdException Thrown by method getDataGatherer.
 */

	public boolean classMapsInstances(VtdClass vc) throws VtdException
	{
		int version = vc.getCartridge().getService().getDataGatherer().getVersion();
		String cartId = vc.getCartridge().getId();
		int clsId = vc.getId();
		
		// At version 8160 or lower, the listed OAFND class ids map no instances. Every other
		// class, and every newer version, maps instances.
		if(version <= 8160)
		{
			if(cartId.compareTo("OAFND") == 0 && (clsId == 1 || clsId == 201 || clsId == 202 || clsId == 206 || clsId == 210 || clsId == 218)  )
			{
				return false;
			}
		}
		
		return true;
	}

/*
 * Test if a given class from a cartridge supports historical collection.
 * 
 * @param  vc The VtdClass object previously instanciated with the chart xml.
 * @return  Flag indicating whether historical collection is supported.
 * @throws VtdException Thrown by method getDataGatherer.
 */

	public boolean classSupportsHistoricalCollection(VtdClass vc) throws VtdException
	{
		int version = vc.getCartridge().getService().getDataGatherer().getVersion();
		String cartId = vc.getCartridge().getId();
		int clsId = vc.getId();
	
		// Reverse default of classMapsInstances: only the listed OAFND classes at version 8160 or
		// lower support historical collection, and everything else returns false.
		if(version <= 8160)
		{
			if(cartId.compareTo("OAFND") == 0 && 
			  (clsId == 1   ||
			   clsId == 104 ||
			   clsId == 106 ||
			   clsId == 108 ||
			   clsId == 201 || 
			   clsId == 202 || 
			   clsId == 206 || 
			   clsId == 210 || 
			   clsId == 218 ||
			   clsId == 301 || 
			   clsId == 303 ||
			   clsId == 305 ||
			   clsId == 307))
				return true;
		}
		
		return false;
	}

/**
 * Remove spaces from the string param
 */

    private static String compressString(String str)
    {
    	StringBuffer ret = new StringBuffer();
		// Tokenizing on a single space drops every space, including runs and leading or trailing
		// ones. Tabs and other whitespace stay, and empty input gives an empty string.
		StringTokenizer token = new StringTokenizer(str, " ");
  
		while (token.hasMoreTokens()) 
		{
			ret.append(token.nextToken());
		}
		
		return new String(ret);
    }
    
/**
 * Get the first two stored credentials of the service.
 */

  protected Vector getCredentialsByVersion(VtdDataGatherer theDGChild, VtdService service)
  {
  	// Needs at least two stored credentials, or elementAt throws ArrayIndexOutOfBoundsException.
  	// Returns a new two-element Vector holding element 0, then element 1.
  	Vector userData = 	service.getConnectInfo().getCredentials();
	String uname_passwd = (String) userData.elementAt(0);
		String userName = uname_passwd;
		String pwd = null;
		
		pwd = (String) userData.elementAt(1);
		
		Vector retVal = new Vector();
		retVal.addElement(userName);
		retVal.addElement(pwd);	

		return retVal;
  }

/**
 * Retrieve the credentials fields from this definition object.
 */

	public void getCredentialsFields()
	{
		// Field order matters: initializeCredentials puts the service name into field 0 and the
		// user data into field 1.
		addCredentialsField("Forms Server Name", 9);

		addCredentialsField("Forms Server Path", 1);
	}
			
	public Object getCredentialsPanel(VtdService service)
	{
		return null;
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
	
		// A single chart with class 0 and id 0 is returned only for OAFND at version 8160 or
		// lower. Otherwise the list is empty.
		if(cartId.compareTo("OAFND") == 0 && version <= 8160)			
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
		Vtd.TRACE("VtdConcurrentManagerCredentials.initializeCredentials");
				
		// Only a discovered service with no stored credentials, outside standalone mode, is
		// handled here. Everything else goes to the superclass.
		if (service.getConnectInfo().getCredentials() == null && !VtdConsole.isStandalone() && service.isDiscovered()) 
		{
			String creds[] = null;
			
			try
			{
				String tmpName = service.getDiscoveredName(); 	
					
				if (tmpName == null)
					tmpName = service.getName();
						
				// Preferred credentials are looked up under the discovered name, or the service
				// name when there is none. A failure shows a message box and continues with creds
				// still null.
				creds = VtdConsole.getPrefCredentials(tmpName, service.getServiceType().getTypeId());
			}
			catch (Throwable e)
			{
				Object parms[] = {e.toString()};
				Vtd.MessageBox(new BufferedFrame(), VtdMsgStr.formatMessage("0044", parms), 1032);
			}
		
			// With no preferred credentials, the fields are pre-filled and true is returned
			// without calling the superclass. When preferred credentials exist, the superclass
			// handles them.
			if(creds == null) 
			{
				m_maySavePrefCred = true;
				
				Vtd.TRACE(new StringBuffer(" * m_maySavePrefCred = ").append(m_maySavePrefCred).toString());
				
				int index = 0; 
				
				Enumeration e = m_credentialsFields.elements();
				
				while (e.hasMoreElements())
				{ 							
					VtdCredentialsField field = (VtdCredentialsField)e.nextElement();
					String mySVCName = service.getDiscoveredName(); 	
					if (mySVCName == null)
						mySVCName = service.getName();
						
					service.getConnectInfo().getUserData();
					service.getConnectInfo().getDGHost();
					service.getConnectInfo().getDGPort();
					new Target(service.getLabel(), service.getType());

					String myFirstPw = null;
					
					try
					{
						// If the lookup fails, field 1 is set to null text.
						myFirstPw = VtdConsole.getUserData(service, false);
					}
					catch (Exception f)
					{
					}
					
					
				 	if (index == 0)	{
						((LWTextComponent)(field.getField())).setText(mySVCName);
					}
					else
					if (index == 1)	{
				 		((LWTextComponent)(field.getField())).setText(myFirstPw);
					}
				index++;				
				}
				
				return true;
			}
		}
		
		return super.initializeCredentials(service);
	}
	
/**
 * Are we able to connect to a remote Data Gatherer using this cartridge.
 *
 * @return boolean returns true if we are able to connect to a remote Data Gatherer using this cartridge
 */

	public boolean mayPromptForDGLocation()
	{
		return true;		
	}
	
/**
 * The empty body means nothing is saved here, even when m_maySavePrefCred is true.
 */
protected void saveCredsAsPreferred(VtdService service)
{
}
	
}
