/*
 * Holds shared path, file-name and parameter constants for reporting, with each path given in a
 * platform-separator form for files on disk and a "/" form for HTML references.
 */
package oracle.sysman.vt.reporting;

import java.io.File;

/**
 *	This class defines all the constants used by the reporting classes.
 */
public class ReportingConst {
	public static String FILE_SEPARATOR = File.separator;
	public static String HREF_SEPARATOR = "/";
	/**
	 * Built with the platform separator when the class loads, so it names a directory on disk; the
	 * variant below always uses "/" for use in URLs.
	 */
	public static String EM_REPORT_DIR = "sysman" + FILE_SEPARATOR + "report" + FILE_SEPARATOR;
	public static String EM_REPORT_DIR_FOR_BASE_HREF = "sysman" + HREF_SEPARATOR + "report" + HREF_SEPARATOR;
	public static String REPORT_FILE_NAME = "index";
	public static String GIF_SOURCE_DIR =".." + FILE_SEPARATOR + ".." + FILE_SEPARATOR + "reporting" + FILE_SEPARATOR + "gif" + FILE_SEPARATOR;
	/**
	 * Used by ReportHelper.getGifDir for job- or navigation-triggered pages and, prefixed with the
	 * codebase, in applets; other modes get the relative variant.
	 */
	public static String GIF_DIR_REL_OHOME = "/sysman/reporting/gif/";
	public static String GIF_DIR_REL_FILE = "../../reporting/gif/";
	public static String HELP_DIR_REL_OHOME = "/sysman/reporting/webhelp/";
	public static String HELP_DIR_REL_FILE = "../../reporting/webhelp/";

	public static final String TARGET_NAME_PARAM = "$target_name";
	public static final String TARGET_TYPE_PARAM = "$target_type";
	public static final String REPORTS_USER = "REPORTS_USER";

}	//ReportingConst
