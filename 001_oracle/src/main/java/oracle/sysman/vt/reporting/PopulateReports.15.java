package oracle.sysman.vt.reporting;
import java.io.IOException;
import oracle.sysman.emSDK.repository.repmgr.CreateAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vt.reporting.element.BaseElementInfo;
import oracle.sysman.vt.reporting.element.ElementHeader;
import oracle.sysman.vt.reporting.element.TOCElementInfo;
import oracle.sysman.vt.reporting.element.TableElementInfo;
import oracle.sysman.vt.reporting.element.database.VersionSQLElement;
import oracle.sysman.vt.reporting.element.database.VersionSQLElementSortedList;
import oracle.sysman.vt.reports.database.PredefinedItemSQLandHeaders;
import oracle.sysman.vt.reports.database.ReportObject;

/**
 * upgrade/create Java class.
 * 
 */

public class PopulateReports extends JavaActionBase implements CreateAction, UpgradeAction
{

	/**
	 * Selects the table descriptor in createTableElement: only a value equal to this one gets
	 * TableElementDescriptor, every other connection type gets RepTableElementDescriptor. It is
	 * static but not final, so reassigning it changes that choice for all later calls.
	 */
	private static int DATABASE_QUERY = 1;
	
	//*****************************
    //*** Report Generator Action Support ***
    //*****************************
	
    private static ReportElement[] createSecurityElements() throws IOException
    {
    	// The array size must match the number of elements filled below; a smaller size throws
    	// ArrayIndexOutOfBoundsException and a larger one leaves null slots in the report.
    	ReportElement[] elements = new ReportElement[4];
    	
    	// Slot 0 is always the table of contents, ahead of the content elements.
    	elements[0] = createTOCElement();
    	
	 	// The list is created empty, so the removeAllElements call below only matters if this list
	 	// is ever reused for another table.
	 	VersionSQLElementSortedList sql7List = new VersionSQLElementSortedList(1);
    	String title = getReportsMessage("3150");
    	sql7List.removeAllElements();
    	String usersSql08 = ReportObject.formatString(PredefinedItemSQLandHeaders.userSqlO8, PredefinedItemSQLandHeaders.usersHeaderO8);
    	// Each query is keyed by the database version string it applies to; the sorted list holds
    	// both the 8.0 and the 7.3.4 variant under one title.
    	sql7List.addElement(new VersionSQLElement("8.0", usersSql08));
    	String usersSql = ReportObject.formatString(PredefinedItemSQLandHeaders.userSqlO7, PredefinedItemSQLandHeaders.usersHeaderO7);
    	sql7List.addElement(new VersionSQLElement("7.3.4", usersSql));
    	
    	// The version table takes the whole sorted list; the trailing -1 is passed the same way
    	// for every version table here.
    	elements[1] = createVersionTableElement(title, 2, true, sql7List, -1);
    	
    	// Column aliases are wrapped in double quotes so translated headings may contain spaces or
    	// mixed case; a heading holding a double quote would break the SQL.
    	usersSql08 = new StringBuffer("SELECT grantee \"").append(getVtoMessage("5052")).append("\", "
    			).append("granted_role \"").append(getVtoMessage("5300")).append("\", "
    			).append("admin_option \"").append(getVtoMessage("5301")).append("\", "
    			).append("default_role \"").append(getVtoMessage("5302")).append("\" "
    			).append("FROM sys.dba_role_privs ORDER BY grantee").toString();
    	title = getRepMessage("4394");
    	elements[2] = createTableElement(DATABASE_QUERY, usersSql08, title, 2, true);
    	
    	usersSql08 = ReportObject.formatString(PredefinedItemSQLandHeaders.userTSQuotaSql, PredefinedItemSQLandHeaders.userTSQuotaHeader);
    	title = getReportsMessage("3152");
    	elements[3] = createTableElement(DATABASE_QUERY, usersSql08, title, 2, true);
    	
    	return elements;
    }
	
    /**
     * Builds the storage configuration report: a table of contents followed by ten tables, in the
     * order they are stored in the array.
     */
    private static ReportElement[] createStorageConfigElements() throws IOException
    {
    	// Eleven slots: one table of contents plus ten tables, indexes 0 to 10.
    	ReportElement[] elements = new ReportElement[11];
    	
    	elements[0] = createTOCElement();
    	   		
    	String select = new StringBuffer("SELECT name \"").append(getVtoMessage("5000")).append("\", "
    			).append("DECODE(status,NULL,'VALID',status) \"").append(getVtoMessage("5002")).append("\" "
    			).append("FROM v$controlfile").toString();
    	String title = getRepMessage("4420");
    	elements[1] = createTableElement(DATABASE_QUERY, select, title, 2, true);
    	
    	// One list is shared by every version table below, so each block must clear it before
    	// adding its own entries, or queries from the previous table would carry over.
    	VersionSQLElementSortedList sqlList = new VersionSQLElementSortedList(1);
    	
	 	title = getReportsMessage("3171");
	 	sqlList.removeAllElements();
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.tableSpaceSqlO815, PredefinedItemSQLandHeaders.tableSpaceHeaderO815);
    	sqlList.addElement(new VersionSQLElement("8.1.5", select));
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.tableSpaceSql, PredefinedItemSQLandHeaders.tableSpaceHeader);
    	sqlList.addElement(new VersionSQLElement("8.0", select));
    	
    	elements[2] = createVersionTableElement(title, 2, true, sqlList, -1);
    	
     	title = getReportsMessage("3172");
    	sqlList.removeAllElements();
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileSqlO815, PredefinedItemSQLandHeaders.datafileHeader);
    	sqlList.addElement(new VersionSQLElement("8.1.5", select));
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileSqlO8, PredefinedItemSQLandHeaders.datafileHeader);
    	sqlList.addElement(new VersionSQLElement("8.0", select));
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileSqlO7, PredefinedItemSQLandHeaders.datafileHeader);
    	sqlList.addElement(new VersionSQLElement("7.3.4", select));
    	
    	elements[3] = createVersionTableElement(title, 2, true, sqlList, -1);

     	select = new StringBuffer("SELECT r.status \"").append(getVtoMessage("5002")).append("\", "
    			).append("r.segment_name \"").append(getVtoMessage("5020")).append("\", "
    			).append("r.tablespace_name \"").append(getVtoMessage("5021")).append("\", "
    			).append("s.extents \"").append(getVtoMessage("5025")).append("\", "
    			).append("TO_CHAR((s.bytes / 1024 / 1024), '99999990D000') \""
    			).append(getVtoMessage("5023")).append("\" "
    			).append("FROM sys.dba_rollback_segs r, sys.dba_segments s "
    			).append("WHERE r.segment_name = s.segment_name"
    			).append(" AND s.segment_type = 'ROLLBACK'").toString();
    	title = getRepMessage("4423");
    	elements[4] = createTableElement(DATABASE_QUERY, select, title, 2, true);
    	
    	select = new StringBuffer("SELECT NLS_INITCAP(status) \"").append(getVtoMessage("5012")).append("\", "
    			).append("group# \"").append(getVtoMessage("5010")).append("\", "
    			).append("members \"").append(getVtoMessage("8012")).append("\", "
    			).append("NLS_INITCAP(archived) \"").append(getVtoMessage("5013")).append("\", "
    			).append("TO_CHAR((bytes / 1024),'99G999G990') \"").append(getVtoMessage("5014")).append("\", "
    			).append("sequence# \"").append(getVtoMessage("5015")).append("\", "
    			).append("first_change# \"").append(getVtoMessage("5041")).append("\" "
    			).append("FROM v$log").toString();
    	title = getRepMessage("4424");
    	elements[5] = createTableElement(DATABASE_QUERY, select, title, 2, true);
    	
    	title = getReportsMessage("3175");
    	sqlList.removeAllElements();
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO9, PredefinedItemSQLandHeaders.archiveLogsHeaderO9);
    	// Three variants are kept for this table, keyed 9.0, 8.0 and 7.3.4.
    	sqlList.addElement(new VersionSQLElement("9.0", select));
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO8, PredefinedItemSQLandHeaders.archiveLogsHeaderO8);
    	sqlList.addElement(new VersionSQLElement("8.0", select));
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.archiveLogsSQLO7, PredefinedItemSQLandHeaders.archiveLogsHeaderO7);
    	sqlList.addElement(new VersionSQLElement("7.3.4", select));
    	
    	elements[6] = createVersionTableElement(title, 2, true, sqlList, -1);

    	title = getReportsMessage("3182");
    	sqlList.removeAllElements();
    	// Only an 8.0 variant is added here, and for the tables after it as well.
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.controlfileLastSQL, PredefinedItemSQLandHeaders.controlfileLastHeader);
    	sqlList.addElement(new VersionSQLElement("8.0", select));
    	
    	elements[7] = createVersionTableElement(title, 2, true, sqlList, -1);

    	title = getReportsMessage("3181");
    	sqlList.removeAllElements();
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.datafileLastSQL, PredefinedItemSQLandHeaders.datafileLastHeader);
    	sqlList.addElement(new VersionSQLElement("8.0", select));
    	
    	elements[8] = createVersionTableElement(title, 2, true, sqlList, -1);

    	title = getReportsMessage("3183");
    	sqlList.removeAllElements();
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.backupsetsSQL, PredefinedItemSQLandHeaders.backupsetsHeader);
    	sqlList.addElement(new VersionSQLElement("8.0", select));
    	
    	elements[9] = createVersionTableElement(title, 2, true, sqlList, -1);

    	title = getReportsMessage("3184");
    	sqlList.removeAllElements();
    	select = ReportObject.formatString(PredefinedItemSQLandHeaders.copiesSQL, PredefinedItemSQLandHeaders.copiesHeader);
    	sqlList.addElement(new VersionSQLElement("8.0", select));
    	
    	elements[10] = createVersionTableElement(title, 2, true, sqlList, -1);

    	return elements;
    }

    /**
     * Builds the storage status report: a table of contents followed by three status tables.
     */
    private static ReportElement[] createStorageStatusElements() throws IOException
    {
    	ReportElement[] elements = new ReportElement[4];
    	
    	elements[0] = createTOCElement();
    	   		
    	String select = new StringBuffer("SELECT r.name \"").append(getVtoMessage("5000")).append("\", "
    			).append("l.sid \"").append(getVtoMessage("8020")).append("\", "
    			).append("p.spid \"").append(getVtoMessage("8019")).append("\", "
    			).append("NVL(p.username, 'no transaction') \"").append(getVtoMessage("8039")).append("\", "
    			).append("p.terminal \"").append(getVtoMessage("5055")).append("\", "
    			).append("s.curext \"").append(getVtoMessage("8041")).append("\", "
    			).append("s.curblk \"").append(getVtoMessage("8042")).append("\" "
    			).append("FROM v$lock l, v$process p, v$rollname r, v$rollstat s "
    			).append("WHERE l.Sid = p.pid (+) "
    			).append("AND TRUNC(l.id1(+) / 65536) = r.usn "
    			).append("AND l.type(+) = 'TX' "
    			).append("AND l.lmode(+) = 6 "
    			).append("AND r.usn=s.usn ORDER BY r.name").toString();
    	String title = getRepMessage("4427");
    	elements[1] = createTableElement(DATABASE_QUERY, select, title, 2, true);
    	
    	select = new StringBuffer("SELECT extents \"").append(getVtoMessage("5025")).append("\", "
    			).append(" rssize/1024 \"").append(getVtoMessage("5014")).append("\", "
    			).append(" xacts \"").append(getVtoMessage("8044")).append("\", "
    			).append(" gets \"").append(getVtoMessage("8045")).append("\", "
    			).append(" waits \"").append(getVtoMessage("8046")).append("\", "
    			).append(" writes \"").append(getVtoMessage("8047")).append("\" "
    			).append("FROM v$rollstat ORDER BY rownum").toString();
    	title = getRepMessage("4428");
    	elements[2] = createTableElement(DATABASE_QUERY, select, title, 2, true);
    	
    	select = new StringBuffer("SELECT df.tablespace_name \"").append(getVtoMessage("5001")).append("\", "
    			).append("df.file_name \"").append(getVtoMessage("8049")).append("\", "
    			).append("to_char(NVL(i.phyrds ,0),'9G999G999G990') \"").append(getVtoMessage("8016")).append("\", "
    			).append("to_char(NVL(i.phywrts,0),'9G999G999G990') \"").append(getVtoMessage("8017")).append("\", "
    			).append("to_char(NVL(i.phyblkrd,0),'9G999G999G990') \"").append(getVtoMessage("8050")).append("\", "
    			).append("to_char(NVL(i.phyblkwrt,0), '9G999G999G990') \"").append(getVtoMessage("8051")).append("\", "
    			).append("to_char(NVL(readtim,0),'9G999G999G999G990') \"").append(getVtoMessage("8052")).append("\", "
    			).append("to_char(NVL(writetim,0),'9G999G999G999G990') \"").append(getVtoMessage("8053")).append("\", "
    			).append("to_char(NVL(i.phyblkrd/i.phyrds,0),'9G999G999G990D999') \"").append(getVtoMessage("8054")).append("\", "
    			).append("to_char(NVL(i.phyblkwrt/nvl(decode(i.phywrts,0,1,i.phywrts),1),0),'9G999G999G990D999') \"").append(getVtoMessage("8055")).append("\" "
    			).append("FROM sys.v_$filestat i , sys.dba_data_files df "
    			).append("WHERE i.phyrds > 0 and df.file_id = i.file# ORDER BY df.tablespace_name").toString();
    	title = getRepMessage("4429");
    	elements[3] = createTableElement(DATABASE_QUERY, select, title, 2, true);
    	
    	return elements;
    }
    
    //*************************************
    //*** Common Element Creation Methods ***
    //*************************************
    private static ReportElement createTOCElement() throws IOException
    {
    	// Without a title the header is never set, so the table of contents has no heading.
    	return createTOCElement(null, 1, false); 
    }

    /**
     * The title and level are used only when showTitle is true.
     */
    private static ReportElement createTOCElement(String title, int level, boolean showTitle) throws IOException
    {
        ReportElement element = new ReportElement();
        // The descriptor class is stored by its fully qualified name as a string, so renaming or
        // moving that class breaks lookup without any compile error.
        element.descriptorClass = "oracle.sysman.vt.reporting.element.TOCElementDescriptor";
        BaseElementInfo elementInfo = new TOCElementInfo();
        if (showTitle)
        {
        	elementInfo.setHeader(new ElementHeader(title, level, true));
        }
        // The element info is written into the element after the header is set, so it must be
        // complete before this call.
        writeElementInfo(element, elementInfo);
        return element;
    }

    private static ReportElement createTableElement(int connectionType, 
    												String select, 
    												String title, 
    												int level, 
    												boolean showTitle) throws IOException
    {
    	// Defaults to orientation 1 and no text below the table.
    	return createTableElement(connectionType, select, title, level, showTitle, 1, null);
    }

    private static ReportElement createTableElement(int connectionType, 
    												String select, 
    												String title, 
    												int level, 
    												boolean showTitle, 
    												int orient, 
    												String belowText) throws IOException
    {
        ReportElement element = new ReportElement();
        if (connectionType == DATABASE_QUERY)
        {
        	element.descriptorClass = "oracle.sysman.vt.reporting.element.TableElementDescriptor";
        }
        else
        {
        	// Every connection type other than DATABASE_QUERY gets the repository descriptor.
        	element.descriptorClass = "oracle.sysman.vt.reporting.element.RepTableElementDescriptor";
        }
        TableElementInfo tableInfo = new TableElementInfo();
        if (showTitle)
        {
        	tableInfo.setHeader(new ElementHeader(title, level, true));
        }
        tableInfo.setSQLText(select);
        tableInfo.setOrientation(orient);
        // Header, SQL and orientation must all be set before this call writes them into the
        // element.
        writeElementInfo(element, tableInfo);
        return element;
    }

}
