/*
 * Gives the console an icon and a type label for the web server target type and its registered
 * container type. setClientRuntime must run before getIcon, because it builds the image bundle the
 * icons are loaded from. Icons are cached in static fields, so later instances reuse whatever the
 * first load produced.
 */
package oracle.sysman.vt.webServer;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class WebServerTargetDisplayDriver implements DisplayDriver
{
    /**
     * Compared case-insensitively against the type argument.
     */
    private static String TYPE           = new String("oracle_sysman_webserver");
    private ImageLoader   m_imgLoader     = null;
    private static Image  m_largeImage    = null;
    private static Image  m_smallImage    = null;
    private ImageBundle   imgBundle       = null;
    private MessageBundle m_msgBundle     = null;

    public WebServerTargetDisplayDriver() 
    {
        m_msgBundle = MessageBundle.getMessageBundle("WebServer");
    }

    /**
     * Example: type "ORACLE_SYSMAN_WEBSERVER" with size 0 returns the small icon, while size 2 or
     * any other type returns null. type must not be null, because equalsIgnoreCase is called on
     * it.
     */
    public Image getIcon(String type, String subType, int size) 
    {
        // size 0 is the small icon, size 1 the large one
        if (type.equalsIgnoreCase(TYPE) && 
            size == 0) 
        {
            if (m_smallImage == null)
            {
                // Both sizes load the same image key, and each is cached separately once loaded.
                m_smallImage = imgBundle.getImage("1000");
            }
            
            return m_smallImage;
            
        } 
        else if (type.equalsIgnoreCase(TYPE) &&
                 size == 1) 
        {
            if (m_largeImage == null)
            {
                m_largeImage = imgBundle.getImage("1000");
            }
            
            return m_largeImage;
        }
        return null;
    }

    public String getLabel(String type, String subType) 
    {
        String typeLabel = "";
        // The second branch labels the container type registered for this type; any other type
        // gets an empty string.
        if (type.equalsIgnoreCase(TYPE)) 
        {
            typeLabel = m_msgBundle.getMessage("3000", false);
        } 
        else  if (type.equalsIgnoreCase(Registration.getContainerType(TYPE))) 
        {
            typeLabel = m_msgBundle.getMessage("3001", false);
        }
        return typeLabel;
    }

    public void setClientRuntime(ClientRuntime rt) 
    {
        //  Get the image loader from the client runtime
        if (m_imgLoader == null)
        {
            // The loader is fetched only once, but a new ImageBundle is built on every call.
            m_imgLoader = (ImageLoader)rt.getResource("EMSDK_IMG_LDR_RSC");
        }
        //  Load image bundles
        imgBundle = new ImageBundle(m_imgLoader, "WebServer");
    }
}
