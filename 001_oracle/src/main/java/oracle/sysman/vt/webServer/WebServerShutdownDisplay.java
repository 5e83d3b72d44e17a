/*
 * Task display for web server shutdown. It wraps a new WebServerShutdownTask and shows a panel
 * holding one localized label. With no inputs, validation returns a fresh ValidationObject, exit
 * is always allowed, and setState accepts any state. getState returns an empty byte array read
 * from an empty stream.
 */
package oracle.sysman.vt.webServer;

import java.awt.Component;
import java.io.ByteArrayOutputStream;

import oracle.sysman.emSDK.client.guiComponent.util.TabbableTextLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

/**
 *  This class is used to display information about the WebServer shutdown task.
 *  <p> 
 *  
 */
public class WebServerShutdownDisplay extends VtkBaseTaskDisplay
{	
	public static MessageBundle m_msgBundle;
	
	/**
	 * The bundle is loaded once, when the class is initialized, and shared by all instances.
	 */
	static
	{
        m_msgBundle = new MessageBundle("WebServer");
	}	
	 /**
     * Creates a WebServerShutdownDisplay.
     */
	 public WebServerShutdownDisplay()
	        {
	           // The task passed to super is the backend task this display drives.
	           super(new WebServerShutdownTask());		       
		  	 // display is an inherited field; the panel is built here and left hidden.
		  	 display = new VtxGBPanel();
		        TabbableTextLabel webServerShutdownTL = new
		        TabbableTextLabel(m_msgBundle.getMessage("3304", false));
		        ((VtxGBPanel)display).add(webServerShutdownTL, 0, 0, 1, 1,
							2, 10,
							1.0, 0.0, 10 ,10, 0, 0);
		        display.setVisible(false);
		}
	 
	 public ValidationObject doValidation()
        {
          return new ValidationObject();
        }

	public Object getState()
	{		
		return new ByteArrayOutputStream().toByteArray();
	}
	
	public void handleValidationProblem(Component component)
    {
    }
    
    public void init()
    {
    }
	
	public boolean isExitAllowed()
	{
		return true;
	}	

	public void setEnabled(boolean enabled)
	{

	}	
	
	public boolean setState(Object state)
	{
		return true;
	}
}
