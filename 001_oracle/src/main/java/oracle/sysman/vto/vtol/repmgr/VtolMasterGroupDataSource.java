package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Each row is one name string from items; every row shows the same image.
 */
public class VtolMasterGroupDataSource extends VtolObjectDataSource
{

    /**
     * Public column indeces.
     */
    public static final int				IMAGE			= 0;
    public static final int				NAME			= 1;

    /**
     * The ImageBundle image container for this data source.
     */
    private ImageLoader				m_imgContainer	= null;

    /**
     * The image for the data source rows.
     */
    private Image					m_image;

    /**
     * The image bundle to load the image for this data source.
     */
    private ImageBundle				m_imgBundle;

    /**
     * The display string resource bundle.
     */
    private static MessageBundle	msgBundle		= new MessageBundle (
															 "Vtol");

    /**
     * Construct a data source for master group rows.
     */
    public VtolMasterGroupDataSource (ImageLoader container)
    {

	m_imgContainer = container;
	m_imgBundle = new ImageBundle (m_imgContainer, "Vtl");
	m_image = m_imgBundle.getImage ("1019");

	// The image column has an empty header, so only the name column is labelled.
	setColumnHeaderStrings (new String[] { "", msgBundle.getMessage ("3501", false) });
    }

    public Object getData (int iColIndex, int iRowIndex)
    {

	Object data = null;
	// The row element is cast to String, so items must hold only names; an out-of-range row index
	// throws.
	String name = (String) items.elementAt (iRowIndex);

	switch (iColIndex)
	{
	    case IMAGE:
		data = m_image;
		break;
	    case NAME:
		data = name;
		break;
	    // An unknown column gives null instead of failing.
	    default:
		break;
	}

	return data;
    }

}
