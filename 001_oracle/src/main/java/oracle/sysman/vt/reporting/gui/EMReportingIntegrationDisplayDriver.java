/*
 * Supplies icon 1005 and label 3400 for the reporting root node type and its container type,
 * matched case-insensitively. Any other type gets null for both. The runtime stored by
 * setClientRuntime is read only by the image-loading helper.
 */
package oracle.sysman.vt.reporting.gui;

import java.awt.Image;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class EMReportingIntegrationDisplayDriver implements DisplayDriver 
{
	private static String TYPE = "oracle_sysman_reporting_root";
    private ClientRuntime m_cr;
    private ImageLoader m_imgLoader;
    private Image m_iconImage;

	
	/**
	 * Fetches the runtime image loader on each call and stores it in m_imgLoader. imagePath is
	 * resolved as a resource relative to this class. A missing loader or resource yields null.
	 * setClientRuntime must have been called first, since m_cr is read here.
	 */
	private Image _getImage(String imagePath)
	{
		m_imgLoader = (ImageLoader)m_cr.getResource("EMSDK_IMG_LDR_RSC");
		if (m_imgLoader == null)
			return null;
		
		URL url = getClass().getResource(imagePath);
		if (url == null)
			return null;
		
		return m_imgLoader.getImage(url);
	}
	
	
    public Image getIcon(String type, String name, int iconSize)
    {
       Image image = null;
	
	   	// The container type and the node type resolve to the same icon, and a new ImageBundle is
	   	// created on each call. A null type throws NullPointerException.
	   	if (type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
		{
			image = new ImageBundle("VtReporting").getImage("1005");
    	}
    	else if (type.equalsIgnoreCase(TYPE))
    	{
			image = new ImageBundle("VtReporting").getImage("1005");
    	}
     	
		return image;
		}

    public String getLabel(String type, String name)
    {
    	String label =null;
		MessageBundle msgBundle = MessageBundle.getMessageBundle("VtReportingGui");

    	// As in getIcon, both types get the same text, so the container and the node show one
    	// label.
    	if (type.equalsIgnoreCase(Registration.getContainerType(TYPE)))
		{
    	    label = msgBundle.getMessage("3400", false);
    	}
    	else if (type.equalsIgnoreCase(TYPE))
    	{
    	    label = msgBundle.getMessage("3400", false);
    	}
     	return label;
    }

    public void setClientRuntime(ClientRuntime cr)    
    {
        m_cr = cr;   
    }

}
