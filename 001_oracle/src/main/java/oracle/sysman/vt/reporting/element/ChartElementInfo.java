package oracle.sysman.vt.reporting.element;

import oracle.sysman.vt.reporting.ChartHelper;

/**
 *	ChartElementInfo - holds the SQL Text to the query
 */
public class ChartElementInfo extends BaseElementInfo
{
	// Member variables
	private SQLQueryElementInfo m_sqlQueryInfo	= null;

	// Member variables
	private int		m_orientation;
	/**
	 * Bar chart is the default, matching the display's fallback for unmatched labels.
	 */
	private int		m_chartType 				= ChartHelper.BAR_CHART;
	private int		m_stagger_x;
	private int		m_size_x;
	private int		m_size_y;

	/**
	 * Constructor
	 */
	public ChartElementInfo() 
	{
		// Initialize a few basic properties to make them reasonable
		m_orientation	= ChartHelper.VERTICAL;
		// Defaults come from ChartHelper. The setters below store any int as given, including zero
		// or negative values.
		m_stagger_x		= ChartHelper.STAGGER_X;
		m_size_x		= ChartHelper.SIZE_X;
		m_size_y		= ChartHelper.SIZE_Y;

		// Set up the dependees
		m_sqlQueryInfo = new SQLQueryElementInfo();
	}
	/**
 	 * Get the chart type property
	 *
	 * @return int the chart type as a ChartHelper chart constant
	 */
	public int getChartType() 
	{
		return m_chartType;
	}
	/**
 	 * Get the 'No rows selected message' property
	 *
	 * @return String the message displayed when no rows are selected
	 */
	public String getNoRowsSelectedText() 
	{
		// This message is retrieved from the SQL Query info
		if (m_sqlQueryInfo != null)
		{
			// SQL text and the no-rows text live in the inner SQLQueryElementInfo, which is
			// serialized with this object and so must be Serializable.
			return m_sqlQueryInfo.getNoRowsSelectedText();
		}
		// Returns an empty string rather than null. The constructor always creates the inner info,
		// so a newly built object never takes this branch.
		return "";
	}
	/**
 	 * Get the orientation property 
 	 *
	 * @return int the orientation direction currently selected
	 */
	public int getOrientation() 
	{
		return m_orientation;
	}
	/**
 	 * Get the SQL text property
	 * 
 	 * @return String the sql query
	 */
	public String getSQLText() 
	{
		if (m_sqlQueryInfo != null)
		{
			return m_sqlQueryInfo.getSQLText();
		}

		// Returns an empty string rather than null, as in getNoRowsSelectedText.
		return "";
	}
	/**
	 * Gets the SizeX property
	 *
	 * @return the size of the chart in the X direction
	 */
	public int getSizeX() 
	{
		return m_size_x;
	}
	/**
	 * Gets the SizeY property
	 * 
	 * @return the size of the chart in the Y direction
	 */
	public int getSizeY() 
	{
		return m_size_y;
	}
	/**
	 * Gets the x stagger property
	 *
	 * @return int - value of x stagger
	 */
	public int getStaggerX() 
	{
		return m_stagger_x;
	}
	/**
 	 * Set the chart type
	 *
	 * @param int the type of chart as a ChartHelper chart constant
	 */
	public void setChartType(int chartType) 
	{
		// Any int is stored; a value other than bar, line or pie has no label in the chart
		// display, so no type is selected there.
		m_chartType = chartType;
	}
	/**
 	 * Set the 'NoRowsSelectedText' property
	 *
	 * @param String the string to display when no rows are selected
	 */
	public void setNoRowsSelectedText(String sNoRowsSelectedText) 
	{
		// Without the inner info the value is dropped without notice; setSQLText below behaves the
		// same.
		if (m_sqlQueryInfo != null)
		{
			m_sqlQueryInfo.setNoRowsSelectedText(sNoRowsSelectedText);
		}
	}
	/**
 	 * Set the orientation
 	 * 
 	 * @param the direction that the chart should be oriented in
 	 */
	public void setOrientation(int orientation) 
	{
		m_orientation = orientation;
	}
	/**
	 * Set the SQL text property
	 *
	 * @param String the SQL to be executed
	 */
	public void setSQLText(String sSQLText) 
	{
		if (m_sqlQueryInfo != null)
		{
			m_sqlQueryInfo.setSQLText(sSQLText);
		}
	}
	/**
	 * Sets the size property of the chart in the X dimension
	 *
	 * @param the SizeX to set
	 */
	public void setSizeX(int sizeX) 
	{
		m_size_x = sizeX;
	}
	/**
	 * Sets the size property in the Y dimension
	 *
	 * @param SizeY the SizeY to set
	 */
	public void setSizeY(int sizeY) 
	{
		m_size_y = sizeY;
	}
	/**
	 * Sets the x stagger property
	 *
	 * @param int - value of x stagger to set
	 */
	public void setStaggerX(int stagger_x) 
	{
		m_stagger_x = stagger_x;
	}
}
