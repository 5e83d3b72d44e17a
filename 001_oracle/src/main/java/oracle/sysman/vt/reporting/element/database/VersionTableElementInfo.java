/*
 * Holds the setup for a report table whose SQL depends on the database version. A sorted list maps
 * version strings to SQL text, and the class also keeps a selected product option and a table
 * orientation. Versions are registered with setVersion, given SQL with setVersionSQLText, read
 * back with getSQLText or getVersionSQLText, and dropped with remove. Each of these lookups
 * searches the list with a probe element built from the version string. The option is stored as an
 * int code and converted to its localized label, from a label, or to a database option number by
 * the static helpers.
 */
package oracle.sysman.vt.reporting.element.database;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.reporting.element.BaseElementInfo;
import oracle.sysman.vxx.VxxSortedList;

public class VersionTableElementInfo extends BaseElementInfo
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtReportingElement");
	public static final String ADVANCED_REPLICATION_OPTION_STRING= m_msgBundle.getMessage("4146", false);
	public static final String GENERIC_OPTION_STRING = m_msgBundle.getMessage("4145", false);
	public static final String OLAP_OPTION_STRING = m_msgBundle.getMessage("4147", false);
	/**
	 * Codes 0 and 1 name specific options and OPTION_COUNT equals how many there are;
	 * GENERIC_OPTION (-1) means no particular option is required.
	 */
	public static final int ADVANCED_REPLICATION_OPTION = 0;
	public static final int OLAP_OPTION = 1;
	public static final int OPTION_COUNT = 2;
	public static final int GENERIC_OPTION = -1;

	private int m_orientation = 1;
	private VersionSQLElementSortedList m_versionSQLList;
	private int m_option = GENERIC_OPTION;

    public VersionTableElementInfo()
    {
        super();
		m_versionSQLList = new VersionSQLElementSortedList(1);
    }

    public String getNoRowsSelectedText()
    {
        return m_msgBundle.getMessage("2012",false);
    }

	public int getOption()
	{
		return m_option;
	}

    /**
     * A code that matches no case, such as 5, falls through the switch and returns the empty
     * string.
     */
    public static String getOptionString(int option)
    {
		String retStr = "";

		switch (option)
		{
			case GENERIC_OPTION:
				retStr = GENERIC_OPTION_STRING;
				break;
			case ADVANCED_REPLICATION_OPTION:
				retStr = ADVANCED_REPLICATION_OPTION_STRING;
				break;
			case OLAP_OPTION:
				retStr = OLAP_OPTION_STRING;
				break;
		}

		return retStr;
    }

	public int getOrientation()
	{
		return m_orientation;
	}

	public String getSQLText(String version)
	{
		return m_versionSQLList.getSQLText(version);
	}

	public String getSelectedOption()
	{
		return getOptionString(m_option);
	}

    /**
     * Maps an option code to the number handed to the session's option check; GENERIC_OPTION and
     * any unmatched code keep the initial -1.
     */
    public static short getVdbOption(int option)
    {
		short retVal = (short)-1;

		switch (option)
		{
			case ADVANCED_REPLICATION_OPTION:
				retVal =  3;
				break;
			case OLAP_OPTION:
				retVal =  21;
				break;
		}

		return retVal;
    }

	public VersionSQLElementSortedList getVersionSQLElementSortedList()
	{
		return m_versionSQLList;
	}

	/**
	 * Unlike getSQLText, which defers to the list, this returns the empty string when the version
	 * has no entry.
	 */
	public String getVersionSQLText(String version)
	{
		String retVal = "";
		int idx = -1;
		VersionSQLElement temp = new VersionSQLElement(version);

		idx = m_versionSQLList.search(temp);
		if (idx != -1)
		{
			retVal = ((VersionSQLElement)m_versionSQLList.elementAt(idx)).m_sqlText;
		}

		return retVal;
	}

	public void remove(String version)
	{
		int idx = -1;
		VersionSQLElement temp = new VersionSQLElement(version);

		idx = m_versionSQLList.search(temp);

		if (idx != -1)
		{
			m_versionSQLList.removeElementAt(idx);
		}
	}

	public void setOption(int option)
	{
		m_option = option;
	}

	public void setOrientation(int value)
	{
		m_orientation = value;
	}

	/**
	 * Labels are compared case-insensitively against the localized strings. Any other text, the
	 * generic label included, falls back to GENERIC_OPTION. A null argument throws
	 * NullPointerException.
	 */
	public void setSelectedOption(String option)
	{
		if (option.equalsIgnoreCase(ADVANCED_REPLICATION_OPTION_STRING))
		{
			m_option = ADVANCED_REPLICATION_OPTION;
		}
		else if(option.equalsIgnoreCase(OLAP_OPTION_STRING))
		{
			m_option = OLAP_OPTION;
		}
		else
		{
			m_option = GENERIC_OPTION;
		}
	}

	public void setVersion(String version)
	{
		int idx = -1;
		VersionSQLElement temp = new VersionSQLElement(version);

		idx = m_versionSQLList.search(temp);

		// An existing entry is left alone, so each version appears at most once and keeps any SQL
		// already set for it.
		if (idx == -1) //no entry yet for this version
		{
			try
			{
				m_versionSQLList.insertElement(temp);
			}
			catch(ClassCastException cce)
			{
			}
		}
	}

	/**
	 * Replaces the whole list, so every later lookup, insert and removal works on the new one.
	 */
	public void setVersionSQLElementSortedList(VersionSQLElementSortedList sqlList)
	{
		m_versionSQLList = sqlList;
	}

	public void setVersionSQLText(String version, String sql)
	{
		int idx = -1;
		VersionSQLElement temp = new VersionSQLElement(version);

		idx = m_versionSQLList.search(temp);
		// A version with no entry is ignored, so setVersion must be called before SQL can be
		// attached.
		if (idx != -1)
		{
			temp = (VersionSQLElement)m_versionSQLList.elementAt(idx);
			temp.m_sqlText = sql;
		}
	}
}
