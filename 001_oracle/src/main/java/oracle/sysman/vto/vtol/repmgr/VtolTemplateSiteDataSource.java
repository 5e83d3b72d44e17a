/*
 * Supplies the rows of a template-site table. Each row is a VbolTemplateSite from the inherited
 * items list, shown as an icon, name, user name and status.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite;

public class VtolTemplateSiteDataSource extends VtolObjectDataSource
{
	public static final int IMAGE   =0;
	public static final int NAME   	=1;

	private ImageLoader		m_imgContainer= null;
	private Image			m_image;
	private ImageBundle		m_imgBundle;
	private static MessageBundle	msgBundle = new MessageBundle("Vtol");


	/**
	 * One image is loaded here and shown in column 0 of every row, which has an empty header.
	 */
	public VtolTemplateSiteDataSource(ImageLoader imgLoader)
 	{
		m_imgContainer = imgLoader;
		m_imgBundle = new ImageBundle(m_imgContainer,"Vta");
		m_image  = m_imgBundle.getImage("2253");
		setColumnHeaderStrings( new String[]{
				"",
				msgBundle.getMessage("3501", false),
				msgBundle.getMessage("7066", false),
				msgBundle.getMessage("9018", false)});

 	}

	// getData
	//
	public Object getData(int col, int row)
	{
		Object obj = null;

		// Fails if the row is not a VbolTemplateSite; any column outside 0 to 3 returns null.
		VbolTemplateSite  template = (VbolTemplateSite) super.items.elementAt(row);
		switch (col)
		{
			case IMAGE:
				obj = m_image; break;
			case NAME:
				obj = template.name; break;
			case 2:
				obj = template.userName; break;
			case 3:
				obj = template.status; break;
		}

		return obj;
	}
}
