/*
 * Palette display driver for the "oracle_sysman_servicemgmt" drawer: it returns a fixed icon and a
 * localized label. getLabel matches the type name without regard to case and returns an empty
 * string for other types.
 */
package oracle.sysman.vtcConsole;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcServiceMgmtDrawerInfo
implements PaletteDisplayDriver
{
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");
    
    private final String INTERNAL_NAME = "oracle_sysman_servicemgmt";
    
    private ImageLoader m_imgLoader;
    private static Image m_Image;
    private ImageBundle m_vtcImgBundle;

    public VtcServiceMgmtDrawerInfo()
    {
        m_vtcImgBundle = new ImageBundle("Vtc");
    }
   
   
    public Image getIcon(String target_type)
    {
        // The icon is cached in a static field, so it is loaded once through whichever instance
        // asks first and then returned for every target_type and every instance.
        if(m_Image == null)
        {
            m_Image = m_vtcImgBundle.getImage("1018");
        }
        return m_Image;
    }

    public String getLabel(String target_type)
    {
        if(target_type.equalsIgnoreCase(INTERNAL_NAME))
        {
            return m_msgBundle.getMessage("3311",false);
        }
        return "";
    }


    public void setImageLoader(ImageLoader image_loader)
    {
        m_imgLoader =  image_loader;
    }

}
