package oracle.sysman.vt.conText;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
<P>
Grid data source for the stopwords of a policy view.
*/
class CtxwPolicyViewStopwordDataSource extends VtxGridAndColHeadDataSource
{
	private static MessageBundle msgBundle = new MessageBundle ("Ctxw");
	static {msgBundle.setPackage("oracle.sysman.resources");}

	private CtxwPolicyViewGenPage m_page;
	private CtxwsPolicyView m_obj;

	// stopwords
	private Vector m_stopwords = new Vector();

	// column headers for stopwords
	private String[] names;

	// header indexes
	public static final int NAME = 0;
	public static final int LANG = 1;
	private int numColumns = 2;

/**
 * Constructor
 *
 * @param policy_view_gen_page 	current generals page
 * @param source				data source (from the vtk)
 */
	public CtxwPolicyViewStopwordDataSource(CtxwPolicyViewGenPage policy_view_gen_page, NullOneDDataSource source)
	{
		super(source);
		m_page = policy_view_gen_page;
		m_obj = null;
		createHeaderArray();
	}

/**
 * Add an empty stopword row to the data source
 * Also add a placeholder for this stopword to the stopword vector
 */

	public void addRow()
	{
		addRows(getRowCount (), 1);
		CtxwsPrefAttr new_stopword = new CtxwsPrefAttr();
		new_stopword.attrName = "";
		// New rows default to the language at type index 0.
		new_stopword.attrType = CtxwTypeConstants.typeIndexToNLSLang(0);
		m_stopwords.addElement(new_stopword);
	}

/**
 * populate the column headers for name and language
 */

	protected void createHeaderArray()
	{
		names = new String[2];
		names[NAME] = msgBundle.getMessage( "4060", false );
		names[LANG] = msgBundle.getMessage( "4121", false );
	}

	/**
	 * get number of columns
	 */
	public int getColumnCount ()
	{
		return numColumns;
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
			name = names[i];
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			name = new String ("");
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

		// get the row's stopword
		CtxwsPrefAttr attr = (CtxwsPrefAttr)m_stopwords.elementAt(row);

		switch (column)
		{
			case NAME:
				column_data = attr.attrName;
				break;
			case LANG:
				column_data = attr.attrType;
				break;
		}

		return column_data;
	}

	/**
	 * get number of stopword items in this grid (same as columns)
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
		return m_stopwords.size ();
	}

	/**
	 * populate the data model with data extracted from query results.
	 * also decodes this data from its compressed format.
	 *
	 * @param obj	the business object
	 * @param rs	the resulset containing all the stopwords
	 */
	void populate(CtxwsPolicyView obj, VdbStringResultSet rs)
	{
		// remove all rows and clear vector
		removeRows(0, getRowCount ());
		m_stopwords.removeAllElements();
		m_obj = obj;

		// set new rows
		int num_rows_added = 0;
		// Declared outside the loop, so for a non-multi stoplist every row keeps the language left
		// from earlier rows, "" here since the type is never set in that branch.
		String attr_name = "";
		String attr_type = "";

		if (rs != null)
		{
			// add new rows
			int num_results = rs.getNumRows ();
			for (int i=0;i<num_results;i++)
			{
				String raw_attr = rs.getItem(i, 0);
				CtxwsPrefAttr attr = new CtxwsPrefAttr();

				// decode raw attr
				if ( m_obj.getStopListObject().equals("MULTI_STOPLIST") )
				{
					int name_end = raw_attr.indexOf(":");
					attr_name = raw_attr.substring(name_end+1);
					String attr_nls = raw_attr.substring(0, name_end);
					attr_type = CtxwTypeConstants.typeIndexToNLSLang(CtxwTypeConstants.
																	typeNLSAbbrToIndex(attr_nls));
				}
				else
				{
					attr_name = raw_attr;
				}
				
				attr.attrName = attr_name;
				attr.attrType = attr_type;
				m_stopwords.addElement(attr);
				++num_rows_added;
			}
		}

		// tell the grid about the new rows
		addRows(0, num_rows_added);
		// A blank row is always appended for entering a new stopword.
		addRow();
	}

	/**
	 * remove a row from the data source and from the stopword vector
	 *
	 * @param row index to remove
	 */
	public void removeRow (int row)
	{
		removeRows(row, 1);
		m_stopwords.removeElementAt(row);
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
		if (row >= m_stopwords.size())
			return;

		// get the existing stopword
		CtxwsPrefAttr attr = (CtxwsPrefAttr)m_stopwords.elementAt(row);

		switch (column)
		{
			case NAME:
				attr.attrName = (String)data;
				break;
			case LANG:
				attr.attrType = (String)data;
				break;
		}

		// store the stopword
		m_stopwords.setElementAt(attr, row);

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
