/*
 * Registers a single named query, GetFolderReportDetails, which lists reports from SMP_VBO_REPORTS
 * for the folder grid. Its column order is fixed by the public *_CLM indexes, the same positions
 * EMReportingFolderProxy uses for widths, hidden columns and the status painter. Rows are sorted
 * by REPORT_NAME.
 */
package oracle.sysman.vt.reporting.gui;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSQLList;

public class EMReportingFolderSQLList extends VdbSQLList
{
	public static int INVISIBLE_FOLDER_CLM = 0;
	public static int INVISIBLE_OWNER_CLM = 1;
	public static int PUBLISH_TYPE_CLM = 2;
	public static int REPORT_TITLE_CLM = 3;
	public static int OWNER_CLM = 4;
	public static int CATEGORY_CLM = 5;
	public static int SUB_CATEGORY_CLM = 6;
	public static int REPORT_NAME_CLM = 7;

	private MessageBundle msgBundle = new MessageBundle("VtReporting");
	
	public EMReportingFolderSQLList()
	{
		super();
		StringBuffer sb = new StringBuffer("select ");
		sb.append("Folder, ");
		sb.append(" OWNER, ");
		// The nested DECODE maps IS_PUBLISHED 'N' to UNPUBLISHED. Otherwise IS_ONDEMAND 'Y'
		// becomes PUBLISHED, and anything else becomes SCHEDULED.
		sb.append("DECODE(IS_PUBLISHED,'N','UNPUBLISHED',");
		sb.append("DECODE(IS_ONDEMAND,'Y','PUBLISHED','SCHEDULED')) ");
		sb.append(" \"     \", "); //empty column for publish status image/s
		sb.append("REPORT_TITLE ");
			// Column aliases come from localized messages, so each translated text must form a
			// valid unquoted SQL alias.
			sb.append(msgBundle.getMessage("4245",false)).append(",");
		sb.append(" OWNER ");
			sb.append(msgBundle.getMessage("4244",false)).append(",");
		sb.append(" CATEGORY ");
			sb.append(msgBundle.getMessage("4242",false)).append(",");
		sb.append(" SUB_CATEGORY ");
			sb.append(msgBundle.getMessage("4243",false)).append(",");
		sb.append(" REPORT_NAME ");
			sb.append(" ").append(msgBundle.getMessage("4241",false)).append(" ");
		sb.append("from SMP_VBO_REPORTS");
		// Rows whose category equals message 4208 are excluded. That text is placed between single
		// quotes, so it must not contain a quote itself.
		sb.append(" where CATEGORY <> '").append(msgBundle.getMessage("4208",false)).append("'");
		sb.append(" order by REPORT_NAME");		

	
		addSQLItem("GetFolderReportDetails", sb.toString());
	}
}
