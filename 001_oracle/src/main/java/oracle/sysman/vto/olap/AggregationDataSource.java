package oracle.sysman.vto.olap;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

public class AggregationDataSource extends VtxGridAndColHeadDataSource
{
	// Aggregation List data.
	private String[]		m_headerLabels;
	private AggrInfo[]	m_aggrList;
	private String[]		m_dimList;

	// Column Headers
	static int _DIMCOL = 0;
	static int _OPERATORCOL = 1;
	static int _ARGUMENTCOL = 2;

	public AggregationDataSource(NullOneDDataSource rowHeaderDataSource)
	{
		super(rowHeaderDataSource);
	}

	/**
	 * 
	 * The OLAP DML SET expressions are in form <set name>.<set value>.
	 * 
	 * eg NR_NATION.NATION_ID_VALUES<Lookup Name>.<Lookup Value>. This method derives the <Lookup Value>
	 * from the expression.
	 * 
	 * @param arg	The expression, may be null.
	 * @return	The part after the last '.', or null if arg is null.
	 */

	private String _filterColumn(String arg)
	{
		String argDisplay = null;

		if (arg != null)
		{
			// With no '.' in the string, lastIndexOf returns -1, so the whole string is kept;
			// "A.B.C" gives "C".
			argDisplay = arg.substring(arg.lastIndexOf('.') + 1);
		}
		return argDisplay;
	}

	protected void createHeaderArray()
	{
		m_headerLabels = new String[getColumnCount()];
		m_headerLabels[_DIMCOL] = CubeGenPage.s_msgBundle.getMessage("3052", false);
		m_headerLabels[_OPERATORCOL] = CubeGenPage.s_msgBundle.getMessage("3053", false);
		m_headerLabels[_ARGUMENTCOL] = CubeGenPage.s_msgBundle.getMessage("3054", false);
	}

	/**
	 * Returns the aggregation data to the caller.
	 * 
	 * @return AggrInfo[]
	 */
	public AggrInfo[] getAggrList()
	{
		return m_aggrList;
	}

	public int getColumnCount()
	{
		return 3; // three columns
	}

	public Object getData(int col)
	{
		return m_headerLabels[col];
	}

	public Object getData(int col, int row)
	{

		String retVal = null;

		// Rows follow the dimension list, not the aggregation list, so a row index past the end of
		// m_aggrList throws here for the operator and argument columns.
		if (col == _DIMCOL)
		{
			retVal = m_dimList[row];
		}

		if (col == _OPERATORCOL && m_aggrList != null)
		{
			retVal = m_aggrList[row].function;
		}

		if (col == _ARGUMENTCOL && m_aggrList != null)
		{
			retVal = _filterColumn(m_aggrList[row].argument);
		}

		return retVal;
	}

	public int getItemCount()
	{
		return 3;
	}

	public int getRowCount()
	{
		int retVal = 0;

		if (m_dimList != null)
		{

			retVal = m_dimList.length; // this determines
			// the number of
			// rows i.e. dims
		}

		return retVal;
	}

	/**
	 * Displays the aggregation methods information in the aggregation tab. This information
	 * is retrieved from the input measure information that is displayed in the left panel
	 * of the aggregation tab.
	 * 
	 * @param newVal	AggrInfo[]
	 */
	public void populate(AggrInfo[] newVal)
	{
		if (newVal == null)
		{
			return;
		}

		for (int i = 0; i < newVal.length; i++)
		{
			// Empty entries are replaced in the caller's array itself, so the caller sees the
			// default entries too; the default text serves as both function and argument.
			if (newVal[i] == null || newVal[i].function.length() == 0)
			{
				String func = CubeGenPage.s_msgBundle.getMessage("3057", false);

				newVal[i] = new AggrInfo(func, func);

			}
		}

		m_aggrList = newVal;

		int cols = getColumnCount();
		int rows = getRowCount();

		// Only rows that already exist are repainted, so setDimList must have sized the table
		// before this runs.
		for (int i = 0; i < cols; i++)
		{
			for (int j = 0; j < rows; j++)
			{
				invalidateCell(i, j);
			}
		}

	}

	public void setData(int col, int row, Object data)
	{
		// Set values of OPERATOR & ARGUMENT in the local aggregate list
		if (col == _OPERATORCOL && m_aggrList != null && m_aggrList[row].function != (String) data)
		{
			m_aggrList[row].function = (String) data;

			invalidateCell(col, row);
		}

		if (col == _ARGUMENTCOL && m_aggrList != null && m_aggrList[row].argument != (String) data)
		{
			m_aggrList[row].argument = (String) data;

			invalidateCell(col, row);
		}
	}

	public void setData(int col, Object data)
	{
		m_headerLabels[col] = (String) data;
	}

	/**
	 * Sets the list of dimensions for the currently selected measure.
	 *
	 *@param data		String[]   List of dimension names.
	 */
	public void setDimList(String[] data)
	{
		// Remove any old list
		removeRows(0, getRowCount());

		m_dimList = data;

		// A null list throws here, after the old rows have already been removed.
		int len = m_dimList.length;

		// Add new set of dim info
		addRows(0, len);
	}

}
