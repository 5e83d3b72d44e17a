package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

//=====================================================================================
// The application needs to provide an implementation for a display driver.
//=====================================================================================
public class VtcSqlServerDisplayDriver
implements DisplayDriver
{
    /**
     * Matched case-insensitively in getLabel; its container type is derived from this same string
     * through Registration.getContainerType.
     */
    private static String TYPE = "oracle_sysman_sqlserver";
    /**
     * Static and shared by every instance, so the first setClientRuntime call that finds it null
     * loads the loader and both icons once for all drivers.
     */
    private static ImageLoader m_imgLoader;
    private static Image m_navIcon;
    private static Image m_displayIcon;
    private MessageBundle m_msgBundle;
     public VtcSqlServerDisplayDriver() {
      m_msgBundle = MessageBundle.getMessageBundle ("VtcSqlServer");
    }

    //=================================================================================
    /**
     * This method returns an icon for the specified target type and target
     * name, and the specified icon kind.  Possible icon kinds are defined
     * in the target integration driver specification.
     *
     * @param   iconKind    Image Kind (0: navigator icon, 1: display icon)
     *
     * @return              Instance of an Image, or null for any other kind
     */
    //=================================================================================
    public Image getIcon(String targetType, String targetName, int iconKind)
    {
        // Any kind other than 0 or 1 falls through and returns null, and so does kind 0 or 1 if
        // setClientRuntime has not run yet.
        Image img = null;
        if( iconKind == 0 )
        {
            img = m_navIcon;
        }
        else if( iconKind == 1 )
        {
            img = m_displayIcon;
        }
        return img;
    }


    //=================================================================================
    /**
     * This method returns a label for the specified target type and target
     * name.
     *
     * @param   targetType  Target type. 
     * @param   targetName  Target Name.
     *
     * @return              Instance of a String
     */
    //=================================================================================
    public String getLabel(String targetType,String targetName)
    {
        // Only this first test guards against null; a null type reaches the container-type
        // comparison and throws NullPointerException there.
        if( targetType != null &&  targetType.equalsIgnoreCase(TYPE)){
            return targetName;
        }
        else if ( targetType.equalsIgnoreCase( Registration.getContainerType(TYPE))){            
            // Message "1" is the container label, the same key VtcSqlServerNLSDriver uses for the
            // container type.
            return m_msgBundle.getMessage("1", false);  
        }else
            return "";
    }

    public void setClientRuntime( ClientRuntime runtime )
    {
        // This null check is what makes the loading run once; if the runtime yields null for the
        // resource, the block runs again on the next call.
        if( m_imgLoader == null )
        {
            m_imgLoader = (ImageLoader)runtime.getResource("EMSDK_IMG_LDR_RSC");

            // Icons come from the "VtcSqlServer" image bundle: key "1" is the navigator icon and
            // key "2" the display icon, matching iconKind 0 and 1 in getIcon.
            ImageBundle bundle = new ImageBundle("VtcSqlServer");
            m_navIcon = bundle.getImage("1");
            m_displayIcon = bundle.getImage("2");
        }
    }    
}
