package oracle.sysman.vt.reporting.element.slr;

/**
 * SlrTableItem - A class this used to easily link column items with their headers
 * 
 */
public class SlrTableItem
{
// The SQL column expression used in the query
	private String m_strSQLColumn = null;

// The label shown in the report, also used as the column alias in the select
	private String m_strLabel = null;


/**
 * Constructor - constructs an instance of the class. 
 * @param strSQLColumn - The SQL column expression to be utilized
 * @param strLabel - The label printed in a report for the value being pulled
 */
	public SlrTableItem(String strSQLColumn, String strLabel)
	{
		m_strSQLColumn = strSQLColumn;
		m_strLabel = strLabel;
	}


/**  
 * finalize() - Clean up when this object goes out of context  
 * @exception Throwable - Any error which might occur
 */
	protected void finalize()
	throws Throwable
	{
    	// Setting these fields to null only drops references. The superclass finalize still runs
    	// afterwards.
    	m_strSQLColumn = null;
    	m_strLabel = null;
		super.finalize();
	}   


/**
 * getColumn() - Retrieve the SQL column name
 * @return String - The SQL column name
 */
	public String getColumn()
	{
		return(m_strSQLColumn);
	}


/**
 * getLabel() - Retrieve the SQL column name's title as it should be shown in the report, in double quotes
 */
	public String getLabel()
	{
		return(getLabel(true));
	}


/**
 * getLabel(bQuote) - Retrieve the SQL column name's title as it should be shown in the report
 */
	public String getLabel(boolean bQuote)
	{
		if (bQuote) {
			// The quoted form is used as a column alias in SQL. It keeps spaces and letter case,
			// for example "Avg Elapsed".
			return("\"" + m_strLabel + "\"");
		} else {
			return(m_strLabel);
		}
	}


/**
 * getSelect() - Generate the SQL select for this particular SQL column
 * @return String - The SQL select column name
 */
	public String getSelect()
	{
		// Produces "expression \"Label\"". The label therefore becomes the column name that the
		// query returns.
		return(m_strSQLColumn + " " + getLabel());
	}
}
