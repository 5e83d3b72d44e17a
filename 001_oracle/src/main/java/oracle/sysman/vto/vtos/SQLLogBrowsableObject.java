package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Describes the SQL log so that it can be browsed in the data browser.
 */
public class SQLLogBrowsableObject
	implements VtosBrowsableObject
{


	/////////////////////////////////////
	// Constructors
	/////////////////////////////////////

	public SQLLogBrowsableObject()
	{
	}


	/////////////////////////////////////
	// Public Methods
	/////////////////////////////////////

	/**
	 * Return the datatypes of the columns.
	 *
	 * @return an array of column datatypes
	 */
	public String[] getColumnDatatypes()
	{
		// The three column arrays are parallel: index i of the datatypes, names and display names
		// describes the same column. All three must stay at five entries and in the same order.
		String[] names = new String[5];
		names[0] = "VARCHAR2";
		names[1] = "VARCHAR2";
		names[2] = "VARCHAR2";
		names[3] = "DATE";
		names[4] = "VARCHAR2";

		return names;
	}

	/**
	 * Return the column names.
	 *
	 * @return an array of column names
	 */
	public String[] getColumnNames()
	{
		String[] names = new String[5];
		names[0] = "OEMUSERNAME";
		names[1] = "SERVICE";
		names[2] = "DBUSERNAME";
		// TIMESTAMP is the only DATE column, which matches index 3 in getColumnDatatypes.
		names[3] = "TIMESTAMP";
		names[4] = "SQL";

		return names;
	}

	/**
	 * Return the column names as they should appear in the data browser.
	 *
	 * @return an array of column names
	 */
	public String[] getDisplayNames()
	{
		String[] names = new String[5];
		// Display names come from the "Vto" message bundle by key, in the same order as
		// getColumnNames.
		names[0] = m_msgBundle.getMessage("10020", false);
		names[1] = m_msgBundle.getMessage("10021", false);
		names[2] = m_msgBundle.getMessage("10022", false);
		names[3] = m_msgBundle.getMessage("10023", false);
		names[4] = m_msgBundle.getMessage("10024", false);

		return names;
	}

	/**
	 * Return whether this object is a table.
	 *
	 * @return true
	 */
	public boolean isTable()
	{
		// Always true, so the data browser treats the SQL log as a table.
		return true;
	}


	/////////////////////////////////////
	// Private Variables
	/////////////////////////////////////

	private static MessageBundle m_msgBundle = new MessageBundle("Vto");


}
