/*
 * Supplies the property sheet GUI for a web server client object: a single general page, a display
 * name from the WebServer message bundle, resizable pages and a 550 by 550 preferred page size.
 */
package oracle.sysman.vto.webServer;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WebServerGUIObject extends GuiObject
{
	static	MessageBundle resources = MessageBundle.getMessageBundle ("WebServer");
    
    public
	WebServerGUIObject ()
	{
	}

    public
	WebServerGUIObject (WebServerClientObject cObject)
    {
		super(cObject);
    }

    protected boolean  arePagesResizable()
	 {
		return true;
	}

    /**
     * Only index 0 maps to a page, and any other index returns null. This matches getNumPages
     * returning 1.
     */
    public PropertyPage	createPageAt (int index)
    {
		PropertyPage newPage;
		
		/*
		 *	Determine which page needs to be created.
		 */ 
		WebServerClientObject ws = (WebServerClientObject) getClientObject ();

		ws.isCreating();
		
		newPage = (PropertyPage) null;

		/*
		 *	Each page needs to know which config set they belong	
		 *	to
		 */ 
		switch (index)
		{ 
		case 0:  /* General Page */
			// The page is given both the web server client object and this GUI object.
			newPage = new WebServerGeneralPage(ws, this);
			break;

		default:
			break;
        }

		return newPage;
    }

    public String getDisplayName ()
    {
		return resources.getMessage("3000", false);
    }

    public int getNumPages ()
    {
		return 1;
    }

    public Dimension getPreferredPageSize()
    {
		return new Dimension(550,550);
    }

    public PropertySheet getPropSheet ()
    {
		return super.getPropSheet ();
    }
}
