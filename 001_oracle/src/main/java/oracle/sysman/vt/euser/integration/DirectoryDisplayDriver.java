package oracle.sysman.vt.euser.integration;

import java.awt.Image;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * DisplayDriver tells the IntegrationComponent how to present data in the UI (tree).
 * It must return a label and icon to be displayed in the tree.
 */
public class DirectoryDisplayDriver implements DisplayDriver {

	private static String TYPE = "oracle_sysman_directory";
	private ClientRuntime m_cr;
	private ImageLoader m_imgLoader;
	private Image m_iconImage = null;
	private MessageBundle m_msgBundle = null;
	
	/**
	 * Constructor to create a DisplayDriver object.
	 */
    public DirectoryDisplayDriver() {
    	
    	// initialize the MessageBundle
		m_msgBundle = new MessageBundle("UserApp");
		// The package must be set before any message lookup, or the bundle cannot locate its text.
		m_msgBundle.setPackage("oracle.sysman.resources");
    }

    /**
     * _getImage
     * @param name Path of the image
     * @return An image: a GIF or BMP, returns null if fails
     */
	private Image _getImage(String name) {

		// get the image loader object
		m_imgLoader = (ImageLoader) m_cr.getResource("EMSDK_IMG_LDR_RSC");
		if (m_imgLoader == null) {
			return null;
		} else {

			// get the URL for the image
			URL imageurl = getClass().getResource(name);
			// A missing image file gives a null icon rather than an exception.
			if (imageurl == null) {
				return null;
			}
			
			// get the image
			Image img = m_imgLoader.getImage(imageurl);
			return img;			
		}		
	}


	private String getContainerLabel() {
		String label = null;
		
		if (m_msgBundle != null) {
			// Returns null when the bundle is not available, leaving the container unlabeled.
			label = m_msgBundle.getMessage("0207");
		}
		
		return label;
	}
    
    public Image getIcon(String type, String id, int iconType) {
		
		ImageBundle imgB = new ImageBundle("Vta");
		
		// The container type is derived from the directory type, so both labels and icons follow
		// whatever Registration maps it to.
		String contType = Registration.getContainerType(TYPE); // get the corresponding container type for "oracle_sysman_directory"
		
		// Type matching ignores case; any other type gets a null icon.
		if (type.equalsIgnoreCase(contType)) {
			// if the Type is a navigation container ....
			return imgB.getImage("2000");
		}
		else if (type.equalsIgnoreCase(TYPE)) {
			// if the Type is a directory.....
			m_iconImage = _getImage("/oracle/sysman/vt/euser/esm/images/directory.gif");
			return m_iconImage;
		} else 
		return null;
	}

    public String getLabel(String type, String id) {
		
		String contType = Registration.getContainerType(TYPE); // get the corresponding container type for "oracle_sysman_directory"
		
		if (type.equalsIgnoreCase(contType)) {
			// if the Type is the directory container ....
			return getContainerLabel();
		}
		else if (type.equalsIgnoreCase(TYPE)) {
			// if the Type is a directory...... the id is used as the label
			return id;
		} else 
		return null;
	}
    
    public void setClientRuntime(ClientRuntime cr) {
    	m_cr = cr;
    }
}
