/*
 * Supplies table cells for a list of template objects: each row is a VbolTemplateObject taken from
 * the inherited items collection, and each column is one of its attributes. The constructor picks
 * four or five column headers, depending on whether the master group is shown. It also preloads
 * one icon per object type into imageList. getData then maps a column and a row to an icon, name,
 * schema, translated type name or master group.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;

public class VtolTemplateObjectDataSource extends VtolObjectDataSource
{
	private ImageLoader m_imgContainer = null;
	private Image m_image;
	protected ImageBundle m_imgBundle;
	public static final int IMAGE = 0;
	/**
	 * One icon per object type, indexed by the constants below; the DEFAULT slot covers any type
	 * that has no icon of its own.
	 */
	private Image[] imageList = new Image[12];
	private static final int TABLE = 0;
	private static final int VIEW = 1;
	private static final int FUNCTION = 2;
	private static final int TRIGGER = 3;
	private static final int PACKAGE = 4;
	private static final int PKG_BDY = 5;
	private static final int PROCEDURE = 6;
	private static final int SYNONYM = 7;
	private static final int INDEX = 8;
	private static final int SNAPSHOT = 9; /* MV */
	private static final int SEQUENCE = 10;
	private static final int DEFAULT = 11;
	private static final int ARRAY_SIZE = 12;
	protected static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
	private boolean m_bShowMasterGroup;
	
	public VtolTemplateObjectDataSource(ImageLoader imgContainer, boolean bShowMasterGroup)
	{
		super();
		m_bShowMasterGroup = bShowMasterGroup;
		m_imgContainer = imgContainer;
		m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
		m_image = m_imgBundle.getImage("2150");

		String[] columnNames = null;

		// When true, a fifth column holds the master group. Column 0 has a blank header because it
		// shows only the type icon.
		if(m_bShowMasterGroup)
		{
			columnNames = new String[5];
		  columnNames[0] = "";                                                  
			columnNames[1] = msgBundle.getMessage("3501",false);
			columnNames[2] = msgBundle.getMessage("9004",false);
			columnNames[3] = msgBundle.getMessage("9027", false);
			columnNames[4] = msgBundle.getMessage("9034",false);

		}
		else
		{
			columnNames = new String[4];
		  columnNames[0] = "";
			columnNames[1] = msgBundle.getMessage("3501",false);
			columnNames[2] = msgBundle.getMessage("9004",false);
			columnNames[3] = msgBundle.getMessage("9027", false);
		}
		setColumnHeaderStrings(columnNames);
		// Icons are loaded once here, so getImage is a plain array lookup.
		initImages();
	}

	/**
	 * x is the column and y is the row index into items. For example, getData(3, 0) returns the
	 * translated type name of the first object. Column 4 is answered even when its header is
	 * absent, and any other column gives null.
	 */
	public Object getData(int x, int y)
	{
		Object data = null;
		VbolTemplateObject obj = (VbolTemplateObject)items.elementAt(y);

		switch(x)
		{
		case IMAGE: data = (Object)getImage(obj.type);
			break;
		case 1: data = (Object)obj.name;
			break;
		case 2: data = (Object)obj.schema;
			break;
		case 3: data = (Object)VxxlTemplateObjectList.getTranslatedStringType(obj.type);
			break;
		case 4:
			data = (Object)obj.masterGroup;
			break;
		default:break;
		}
		return data;
	}
	protected Image getImage(TemplateObjType objType)
	{
		// Types are compared by identity, so any type not listed here, including null, falls
		// through to the DEFAULT icon.
		if(objType==TemplateObjType.TABLE)return imageList[TABLE];
		else if(objType==TemplateObjType.INDEX)return imageList[INDEX];
		else if(objType==TemplateObjType.SNAPSHOT)return imageList[SNAPSHOT];
		else if(objType==TemplateObjType.SYNONYM)return imageList[SYNONYM];
		else if(objType==TemplateObjType.TRIGGER)return imageList[TRIGGER];
		else if(objType==TemplateObjType.VIEW)return imageList[VIEW];
		else if(objType==TemplateObjType.PROCEDURE)return imageList[PROCEDURE];
		else if(objType==TemplateObjType.FUNCTION)return imageList[FUNCTION];
		else if(objType==TemplateObjType.PACKAGE)return imageList[PACKAGE];
		else if(objType==TemplateObjType.PACKAGE_BODY)return imageList[PKG_BDY];
		else if(objType==TemplateObjType.SEQUENCE)return imageList[SEQUENCE];
		else return imageList[DEFAULT];
	}
	private void initImages()
	{
		// Each slot is filled from the image bundle under the index constant of its type, which
		// keeps getImage and this table in step.
		imageList[TABLE] = m_imgBundle.getImage("2101");
		imageList[VIEW] = m_imgBundle.getImage("2102");
		imageList[FUNCTION] = m_imgBundle.getImage("2108");
		imageList[TRIGGER] = m_imgBundle.getImage("2113");
		imageList[PACKAGE] = m_imgBundle.getImage("2109");
		imageList[PKG_BDY] = m_imgBundle.getImage("2110");
		imageList[PROCEDURE] = m_imgBundle.getImage("2111");
		imageList[SYNONYM] = m_imgBundle.getImage("2103");
		imageList[INDEX] = m_imgBundle.getImage("2112");
		imageList[SNAPSHOT] = m_imgBundle.getImage("2122");
		imageList[SEQUENCE] = m_imgBundle.getImage("2104");
		imageList[DEFAULT] = m_imgBundle.getImage("2000");
	}
}
