package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtol.repmgr.VtolObjectDataSource;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Table model for master sites: column 0 is a fixed icon and column 1 is the site's service name.
 */
public class MasterSiteDataSource extends VtolObjectDataSource {
    public static final int IMAGE  = 0;
    public static final int NAME   = 1;

    private ImageLoader m_imgContainer = null;
    private Image m_image;
    private ImageBundle m_imgBundle;
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

    /**
     * Constructor
     * @param imageContainer image container
     */
    public MasterSiteDataSource(ImageLoader imageContainer) {
        m_imgContainer = imageContainer;
        m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
        m_image = m_imgBundle.getImage("2253");
        // Header order must match the IMAGE and NAME indices.
        setColumnHeaderStrings(new String[]{"",msgBundle.getMessage("3501", false)});
    }

    /**
     * Gets the data for a particular column
     * @param column column to get the data for
     * @param row row in the table to get the data for
     */
    public Object getData(int column, int row) {
        Object data = null;
        // Every element of items must be a VxxTargetCredentials. A row outside the vector's range
        // throws from elementAt.
        VxxTargetCredentials cred = (VxxTargetCredentials)items.elementAt(row);
        // A column other than IMAGE or NAME yields null.
        switch (column) {
            case IMAGE:
                data = m_image;
                break;
            case NAME:
                data = cred.service;
                break;
        }
        return data;
    }
}
