package oracle.sysman.vt.reporting.element;

/*
 *  TableElementInfo stores some information about TableElement and provides
 *  access to this information via getXXX() and setXXX() methods
 */
public class TableElementInfo extends BaseElementInfo
{
	/**
	 * The SQL text and the no-rows text both live in this nested info; the null checks below
	 * return "" or ignore the set if it is absent.
	 */
	private SQLQueryElementInfo sqlTextInfo = null;

  /** 
   *  Represents the layout of the table
   */
  private int m_orientation = 2;


	/**
	 * Constructor creates the SQL query info
	 */
  public  TableElementInfo()
  {
		sqlTextInfo = new SQLQueryElementInfo();
	}



	/**
	 * Gets a string saying how to represent the no row selects
	 * from a table
	 */
	public String getNoRowsSelectedText()
	{
		if (sqlTextInfo != null)
		{
			return sqlTextInfo.getNoRowsSelectedText();
		}
		// Returns "" rather than null when there is no nested info.
		return "";
	}


  /** 
   * Return the orientation for the table
   *
   * @return the orientation for the table
   */
  public int getOrientation() 
  {
		return m_orientation;
  }

  /** 
   * Return the table SQL
   *
   * @return the table SQL
   */
  public  String getSQLText()
  {
		if (sqlTextInfo != null)
		{
			return sqlTextInfo.getSQLText();
		}
		return "";
  }


	/**
	 * Sets a string saying how to represent no rows being
	 * selected from a table
	 */
	public void setNoRowsSelectedText(String text)
	{
		if (sqlTextInfo != null)
		{
			sqlTextInfo.setNoRowsSelectedText(text);
		}
	}



  /**
   * sets the orientation for the table
   *
   * @param orientation the orientation for the table
   */
  public void setOrientation(int orientation) 
  {
		m_orientation = orientation;
  }

  /**
   * Sets the table SQL
   *
   * @param sqlText the table SQL
   */
  public void setSQLText(String sqlText)
  {
		if (sqlTextInfo != null)
		{
			sqlTextInfo.setSQLText(sqlText);
		}
  }

  
  
}
