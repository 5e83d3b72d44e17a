package oracle.sysman.vt.conText;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
<P>
Grid data source for the sections of a policy view.
*/
class CtxwPolicyViewStopsectionDataSource extends VtxGridAndColHeadDataSource
{
	private static MessageBundle msgBundle = new MessageBundle ("Ctxw");
	static {msgBundle.setPackage("oracle.sysman.resources");}

	private CtxwPolicyViewGenPage m_page;
	private CtxwsPolicyView m_obj;

	// sections
	private Vector m_sections = new Vector();

	// column headers for stopsections
	private String[] names;

	// header indexes
	public static final int NAME = 0;
	public static final int TAG  = 1;
	public static final int TYPE = 2;

	// number of columns to display
	private int m_numColumns = 3;

/**
 * Constructor
 *
 * @param policy_view_gen_page 	current generals page
 * @param source				data source (from the vtk)
 */
	public CtxwPolicyViewStopsectionDataSource(CtxwPolicyViewGenPage policy_view_gen_page, NullOneDDataSource source)
	{
		super(source);
		m_page = policy_view_gen_page;
		m_obj = null;
		createHeaderArray();
	}

/**
 * Add an empty section row to the data source
 * Also register a field section for this row on the policy view object
 */

	public void addRow()
	{
		// The grid row is added before the element, yet the element count is what getRowCount
		// reports, so the new row's index is getRowCount()-1 only after addElement.
		addRows(getRowCount (), 1);
		CtxwsPrefAttr new_section = new CtxwsPrefAttr();
		new_section.attrName = "";
		new_section.attrValue = "";
		new_section.attrType = "field";
		m_sections.addElement(new_section);
		try
		{
			// Registers the new row as a field section at its index on the policy view; m_obj must
			// already be set by populate or this throws a NullPointerException.
			m_obj.setSection(new_section.attrType, 2,
					 (getRowCount()-1));
		}
		catch(VboInsufficientInitException e)
		{
			System.out.println("CtxwPolicyViewGenPage exception: " + e.getMessage());
			e.printStackTrace();
		}
	}

/**
 * populate the column headers for name, tag and type
 */

	protected void createHeaderArray()
	{
		names = new String[3];
		names[NAME] = msgBundle.getMessage( "4061", false );
		names[TAG] = msgBundle.getMessage( "4118", false );
		names[TYPE] = msgBundle.getMessage( "4117", false );
	}

	/**
	 * get number of columns
	 */
	public int getColumnCount ()
	{
		return m_numColumns;
	}

	/**
	 * get the data for column headers
	 *
	 * @param i pos of column header in a row
	 *
	 * @return object in that field position
	 */
	public Object getData (int i)
	{
		String name = null;
		try
		{
			// Out-of-range header indexes give an empty header instead of failing.
			name = names[i];
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			name = new String("");
		}
		return name;
	}

	/**
	 * get the data at this row/col
	 *
	 * @param column	column to populate
	 * @param row		row to populate
	 *
	 * @return the data at this row/col
	 */
	public Object getData (int column, int row)
	{
		String column_data = null;

		// get the row's section
		CtxwsPrefAttr attr = (CtxwsPrefAttr)m_sections.elementAt(row);

		switch (column)
		{
			case NAME:
				column_data = attr.attrName;
				break;

			case TAG:
				column_data = attr.attrValue;
				break;

			case TYPE:
				column_data = attr.attrType;
				break;
		}

		return column_data;
	}

	/**
	 * get number of items in this grid (same as columns)
	 */
	public int getItemCount ()
	{
		return getColumnCount ();
	}

	/**
	 * get number of rows
	 */
	public int getRowCount ()
	{
		return m_sections.size ();
	}

	/**
	 * populate the data model with data extracted from query results.
	 * also decodes this data from its compressed format.
	 *
	 * @param obj	the business object
	 * @param rs	the resulset containing all the sections
	 */
	void populate(CtxwsPolicyView obj, VdbStringResultSet rs)
	{
		// remove all rows and clear vector
		removeRows(0, getRowCount());
		m_sections.removeAllElements();
		m_obj = obj;

		// set new rows
		int num_rows_added = 0;

		if (rs != null)
		{
			// add new rows
			int num_results = rs.getNumRows ();
			for (int i=0;i<num_results;i++)
			{
				String raw_attr = rs.getItem(i, 0);
				String attr_type = rs.getItem(i, 1);

				CtxwsPrefAttr attr = new CtxwsPrefAttr();

				// decode raw attr
				String attr_name = "";
				String attr_tag = "";
				// Raw rows are colon-delimited. STOP takes the text between the first ":" and
				// ":4:"; ZONE and ATTR take name before the first ":" and tag up to ":1:" or
				// ":5:". For example "TITLE:T:1:..." gives name TITLE, tag T.
				if (attr_type.equals("STOP"))
				{
					// section name
					int section_begin = raw_attr.indexOf(":");
					int section_end = raw_attr.indexOf(":4:");
					attr_name = raw_attr.substring(section_begin+1, section_end);
				}
				else if (attr_type.equals("ZONE"))
				{
					int name_end = raw_attr.indexOf(":");
					int tag_end = raw_attr.indexOf(":1:");
					attr_name = raw_attr.substring(0, name_end);
					attr_tag = raw_attr.substring(name_end+1, tag_end);
				}
				else if (attr_type.equals("ATTR"))
				{
					int name_end = raw_attr.indexOf(":");
					int tag_end = raw_attr.indexOf(":5:");
					attr_name = raw_attr.substring(0, name_end);
					// An ATTR row without ":5:" keeps the whole raw text as its tag.
					if (tag_end != -1)
					{
						attr_tag = raw_attr.substring(name_end+1, tag_end);
					}
					else
					{
						attr_tag = raw_attr;
					}
				}
				else if (attr_type.equals("FIELD"))
				{
					int name_end = raw_attr.indexOf(":");
					int tag_end = raw_attr.lastIndexOf(":");
					attr_name = raw_attr.substring(0, name_end);
					// FIELD drops the three characters before the last colon from the tag, e.g.
					// "F:TAG:16:Y" gives name F, tag TAG.
					attr_tag = raw_attr.substring(name_end+1, tag_end-3);
				}

				// This compares references, not content; only the "" literal assigned above is
				// skipped, so a row whose type matched no branch is dropped.
				if (attr_name != "")
				{
					attr.attrName = attr_name;
					attr.attrValue = attr_tag;
					attr.attrType = attr_type;
					m_sections.addElement(attr);
					++num_rows_added;
				}
			}
		}

		// tell the grid about the new rows
		addRows(0, num_rows_added);
		// A blank row is always appended at the end for new entries, so the grid is never empty.
		addRow();
	}

	/**
	 * remove a row from the data source and from the section vector
	 *
	 * @param row index to remove
	 */
	public void removeRow (int row)
	{
		removeRows(row, 1);
		m_sections.removeElementAt(row);
	}

	/**
	 * set the number of columns in this data model
	 *
	 * @param numColumns number of columns in the data model
	 */
	public void setColumnCount (int numColumns)
	{
		m_numColumns = numColumns;
	}

	/**
	 * set data for a cell
	 *
	 * @param column	column to populate
	 * @param row		row to populate
	 * @param data		the data to set
	 */
	public void setData(int column, int row, Object data)
	{
		if (row >= m_sections.size())
			return;

		// get the existing section
		CtxwsPrefAttr attr = (CtxwsPrefAttr)m_sections.elementAt(row);

		switch (column)
		{
			case NAME:
				attr.attrName = (String)data;
				break;
			case TAG:
				attr.attrValue = (String)data;
				break;
			case TYPE:
				attr.attrType = (String)data;
				// Switching the type to "attribute" fills an empty tag with a bundle default, and
				// switching away removes that default so it is not saved as a real tag.
				if ( (attr.attrType.equals("attribute")) && (attr.attrValue.length()==0) )
					attr.attrValue = msgBundle.getMessage("4119", false);
				else if ( (!attr.attrType.equals("attribute")) &&
							(attr.attrValue.equals(msgBundle.getMessage("4119", false))))
					attr.attrValue = "";
				break;
		}

		// store the section
		m_sections.setElementAt(attr, row);

		invalidateCell(column, row);
	}
 
	/**
	 * set data for object - not supported
	 *
	 * @param row		row to populate
	 * @param data		the data to set
	 */
	public void setData(int row, Object data)
	{
	}
}
