package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;

/**
 * Table model for template parameters, one VbolTemplateParam per row in items, with four columns
 * whose indexes are the constants below.
 */
public class VtolTemplateParamDataSource extends VtolObjectDataSource {
	public static final int IMAGE = 0;
	public static final int NAME = 1;
	public static final int PROMPT_STRING = 2;
	public static final int DEFAULT_VALUE = 3;

	private ImageLoader m_imgContainer = null;

	private Image m_image;
	private ImageBundle m_imgBundle;
	private static MessageBundle msgBundle = MessageBundle
			.getMessageBundle("Vtol");

	/**
	 * Constructor for VtolTemplateParamDataSource
	 */
	public VtolTemplateParamDataSource(ImageLoader imgLdr) {
		super();
		m_imgContainer = imgLdr;
		m_imgBundle = new ImageBundle(m_imgContainer, "Vtl");
		m_image = m_imgBundle.getImage("1030");

		// Headers line up with IMAGE, NAME, PROMPT_STRING and DEFAULT_VALUE in that order; the
		// image column has an empty header.
		String columnHeaders[] = { "", msgBundle.getMessage("3501", false),
				msgBundle.getMessage("8251", false),
				msgBundle.getMessage("8170", false), };
		setColumnHeaderStrings(columnHeaders);

	}

	/**
	 * Gets the value shown in the specified cell.
	 * 
	 * @param column
	 *            the index of the column.
	 * @param row
	 *            the index of the row.
	 * @return the cell value, or null for an unknown column
	 */
	public Object getData(int column, int row) {
		Object retVal = null;
		// The row is cast before the column is checked, so an unknown column still needs a valid
		// row holding a VbolTemplateParam.
		VbolTemplateParam param = (VbolTemplateParam) items.elementAt(row);
		switch (column) {
		case IMAGE:
			// Every row shows the same image, loaded once in the constructor.
			retVal = m_image;
			break;
		case NAME:
			retVal = param.name;
			break;
		case PROMPT_STRING:
			retVal = param.promptString;
			break;
		case DEFAULT_VALUE:
			retVal = param.defaultValue;
			break;
		}
		return retVal;
	}

	/**
	 * Allow users to alter prompt string and default values.
	 * 
	 * @param column
	 *            the index of the column.
	 * @param row
	 *            the row index in the column.
	 * @param value
	 *            the new string value for the specified row and column.
	 */
	public void setData(int column, int row, Object value) {
		// Only PROMPT_STRING (2) and DEFAULT_VALUE (3) can be edited; writes to any other column
		// are ignored.
		if (column == 2) {
			VbolTemplateParam tParam = (VbolTemplateParam) items
					.elementAt(row);
			// The value must be a String or null, or the cast throws.
			tParam.promptString = (String) value;
			// The cell is redrawn after the parameter object itself has been changed in place.
			this.invalidateCell(column, row);
		} else if (column == 3) {
			VbolTemplateParam tParam = (VbolTemplateParam) items
					.elementAt(row);
			tParam.defaultValue = (String) value;
			this.invalidateCell(column, row);
		}
	}

}
