/*
 * Holds the settings of one saved LogMiner search: its redo log files, LogMiner columns, display
 * columns, time and SCN ranges, text and graphic constraints and generated SQL. clone copies the
 * object and then gives the copy clones of the three list fields.
 */
package oracle.sysman.vbo.lmviewer;

import java.sql.Timestamp;

import oracle.sql.BLOB;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SearchObjectAttributes extends VboAttributesObject implements Cloneable
{
	
	RedoLogFilesList		redologfiles = new RedoLogFilesList();
	LogMinerColumnsList		logminerColumns = new LogMinerColumnsList();
	DisplayColumnsList		displayColumns = new DisplayColumnsList();

	int						m_searchID = -1;
	String					m_name = "";
	int						m_type = 1;
	String					m_dbName = "";
	long					m_options = 0;
	int						m_logCount = 0;
	int						m_optionCount = 0;
	int						m_resultCount = 0;
	Timestamp				m_findStartTime;
	Timestamp				m_findStopTime;
	Timestamp				m_searchResultTime;
	Timestamp				m_redologBeginTime;
	Timestamp				m_redologEndTime;
	String					m_dictName = "";
	String					m_textConstraint = "";
	BLOB					m_graphicConstraint = null;
	String					m_sqlSelect = "";
	String					m_sqlDescribe = "";
	long					m_redologStartSCN;
	long					m_redologEndSCN;
	long					m_findStartSCN;
	long					m_findEndSCN;
	boolean					m_useSCNRange = false;
	
	public Object clone()
	{
		Object	obj = null;
		
		try
		{
			// After the base copy, the three list fields are replaced with their own clones, so
			// the copy does not hold this object's list instances.
			obj = super.clone();
			
			((SearchObjectAttributes)obj).redologfiles = (RedoLogFilesList)redologfiles.clone();
			((SearchObjectAttributes)obj).logminerColumns = (LogMinerColumnsList)logminerColumns.clone();
			((SearchObjectAttributes)obj).displayColumns = (DisplayColumnsList)displayColumns.clone();
			
		}
		catch(CloneNotSupportedException ex)
		{
			VxxtTRACE.out("In class SearchObjectAttributes: caught CloneNotSupportedException");
			VxxtTRACE.stackTrace();
			// On failure only a trace is written and null is returned, so callers must check the
			// result for null instead of catching an exception.
			return null;
		}
		
		return obj;
	}
	

}
