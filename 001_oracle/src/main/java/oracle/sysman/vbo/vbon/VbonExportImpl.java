/*
 * Builds and describes one export job from a set of export options. Callers first go through
 * initCreating, which runs init() to detect the database version, check the export privilege and
 * fill in default file, log and owner values. Setters then write the options into the current
 * attributes object, and many of them also record a key in _parameterList; for several optional
 * parameters, that key is what decides whether the parameter is emitted. generateParameterCmdFile
 * turns the options into a single space-separated parameter string and then calls generateSummary,
 * which reads that string back into a localized summary. generateTCLScript produces the Tcl script
 * that feeds the parameter file to the export executable and classifies its output.
 */
package oracle.sysman.vbo.vbon;

import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbonExportImpl extends VboDBJobObjectImpl implements VbonExportOperations
{
	/**
	 * Shared by every instance and loaded only once, by the first constructor call, with that
	 * instance's locale; later instances reuse it whatever their own locale.
	 */
	private static MessageBundle	m_msgBundle = null;

	/**
	 * Keys into _parameterList. For LOG, INCTYPE, RECORD, PARFILE and USERID, the presence of the
	 * key, not its value, decides whether the parameter is written. The value stored under
	 * EXPORT_TYPE selects the FULL/TABLES/OWNER/TEMPLATE branch.
	 */
	private static final String EXPORT_TYPE = "EXP_TYPE";
	private static final String EXPORT_FILE = "EXP_FILE";
	private static final String EXPORT_LOGFILE = "EXP_LOGFILE";
	private static final String BUFFER = "EXP_BUFFER";
	private static final String COMPRESS = "EXP_COMPRESS";
	private static final String CONSISTENT = "EXP_CONSISTENT";
	private static final String OBJECT_CONSISTENT = "EXP_OBJECT_CONSISTENT";
	private static final String CONSTRAINTS = "EXP_CONSTRAINTS";
	private static final String DIRECT = "EXP_DIRECT";
	private static final String FILESIZE = "EXP_FILESIZE";
	private static final String FULL = "EXP_FULL";
	private static final String GRANTS = "EXP_GRANTS";
	private static final String INCTYPE = "EXP_INCTYPE";
	private static final String INDEXES = "EXP_INDEXES";
	private static final String OWNER = "EXP_OWNER";
	private static final String PARFILE = "EXP_PARFILE";
	private static final String QUERY = "EXP_QUERY";
	private static final String RECORD = "EXP_RECORD";
	private static final String RECORDLENGTH = "EXP_RECORDLENGTH";
	private static final String ROWS = "EXP_ROWS";
	private static final String STATISTICS = "EXP_STATISTICS";
	private static final String TABLES = "EXP_TABLES";
	private static final String USERID = "EXP_USERID";
	private static final String TEMPLATE = "EXP_TEMPLATE";

	/**
	 * Defaults that are left out of the output: a buffer or record length equal to 65535 is not
	 * written, and STATISTICS is written only when it differs from ESTIMATE.
	 */
	static final long	defaultBuffer = 65535;
	static final boolean defaultCompress = true;
	static final boolean defaultConsistent = false;
	static final boolean defaultObjectConsistent = false;
	static final boolean defaultDirect = false;
	/**
	 * Log file name that setExportFile places in the dump file's directory, as long as the log has
	 * not been set explicitly.
	 */
	static final String defaultLog = "EXPORT.LOG";
	static final String defaultQuery = "";
	static final long defaultRecordLength = 65535;
	static final String defaultStatistics = "ESTIMATE";

	/**
	 * Supplies SQL text by name (GetTemplateList, HasiASTemplate, DatafileList,
	 * GetExportPrivilege, GetSchemaList, SchemaExist) for createStatement.
	 */
	private VbonExportSQLList	_sqlList;
	/**
	 * Original and current attribute sets, exposed to the base class through
	 * getOriginal/getCurrent; every getter and setter here works on _current.
	 */
	private VbonExportAttributes _original;
	private VbonExportAttributes	_current;

	/**
	 * Working parameter map filled by the setters; _parameterListOriginal is the snapshot taken in
	 * saveSelectiveState and restored when advanced mode is switched off.
	 */
	private Hashtable		_parameterList;
	private Hashtable		_parameterListOriginal;

	private boolean		_advancedMode;

	/**
	 * Version flags set by init(). Once init() has run they nest: 8.1.5 implies 8.1.3, which
	 * implies 8.0.5, which implies 8.0. They control quoting, multi-file output, FILE_FORMAT,
	 * QUERY and the connect-string style in the script.
	 */
	private boolean		_815orHigher;
	private boolean		_813orHigher;
	private boolean		_805orHigher;
    private boolean     _80orHigher;

	/**
	 * Becomes true after setLogFile; from then on setExportFile no longer rewrites the log path.
	 */
	private boolean		_logModified;
	/**
	 * Directory prefix, including its trailing separator, of the first datafile name. It is filled
	 * only for privileged users and otherwise stays "", so the default dump and log names are bare
	 * file names.
	 */
	private String		_defaultFilePath;

	/**
	 * Filled by generateSummary; it stays null until a summary has been generated with a non-empty
	 * file, and getSummary depends on that.
	 */
	private StringBuffer _summary;

	public VbonExportImpl()
	{

		// Every version flag starts false and advanced mode starts on; init() overwrites the flags
		// once a session exists.
		_advancedMode = true;
		_815orHigher = false;
		_813orHigher = false;
		_805orHigher = false;
        _80orHigher  = false;
		_logModified = false;
		_defaultFilePath = "";

		if(m_msgBundle == null)
		{
			m_msgBundle = MessageBundle.getMessageBundle("Vbon", getLocale());
		}

		// Both attribute sets start as fresh objects, and the snapshot map stays null until
		// saveSelectiveState runs.
		_sqlList = new VbonExportSQLList();
		_original = new VbonExportAttributes();
		_current = new VbonExportAttributes();
		_parameterList = new Hashtable();
		_parameterListOriginal = null;
	}

	public VbonExportImpl(boolean brandNewObject)
	{
		this();
	}

	private void _debug(String msg)
	{
		VxxtTRACE.out(msg);
	}

	/******************************************************
		applyDiff()

		This method updates the current object's attributes
		given it's diff entry
	******************************************************/

	public boolean applyDiff(VbzuDiffEntry diffEntry) throws VboDiffNotAppliedException, VboInsufficientInitException
	{

		// The base class applies the diff to the members; this override only passes its result on.
		if(super.applyDiff(diffEntry))
		{
            // applyDiff has updated the obj's members...

			return true;
		}

		return false;
	}

	protected void doSQL(short actionType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// Issues no statements; it only requires group 1 to be initialized.
		checkInit(1);
	}

	public void generateParameterCmdFile() throws VboInsufficientInitException, VboValidateException
	{
		// Builds the string as NAME=value tokens, each followed by a space, so that later
		// parameters can be appended directly.
		checkInit(1);
		StringBuffer cmdBuffer = new StringBuffer();
		String     logFile= "";

		// A dump file is mandatory: null or "" raises the validation exception with bundle message
		// 2057.
		String file = getCurrentAttr().file;

		if(file == null || file.equals(""))
		{
			String errMsg = m_msgBundle.getMessage("2057", false);
			throw new VboValidateException(0, errMsg, new String[0]);
		}
		else
		{
			// Generate FILE= command
			// More than one file yes => generate FILE=file1,file2,... FILESIZE=filesize(fsbytes)
			// no => FILE= file and if file expressed as a format then do FILE_FORMAT=file FILESIZE=filesize(fsbytes)

			StringTokenizer st = new StringTokenizer(file, "(,)");
			// Splits on '(', ',' and ')' but not on spaces. "(a.dmp,b.dmp)" gives two tokens,
			// while "exp%s.dmp" or "(x.dmp)" gives one.
			int nCount = st.countTokens();

			// Several files are accepted only on 8.1.3 or later, and then FILESIZE is required.
			// Any other case raises a validation exception (2057 for the version, 2058 for the
			// size).
			if(nCount > 1)
			{
				String tokens[] = new String[nCount];
				int i=0;
				while (st.hasMoreTokens())
					tokens[i++] = st.nextToken();

				if(_813orHigher || tokens.length == 1)
				{
					cmdBuffer.append("FILE=");

					for(int j=0; j<tokens.length; j++)
					{
						String tkn = tokens[j];
						if(tkn != null && !(tkn.equals("")))
						{
							// Tokens are joined with commas and any token containing a space is
							// single-quoted. For example "(a.dmp, b b.dmp)" gives FILE=a.dmp,' b
							// b.dmp' because the space after the comma stays in the token.
							if(j > 0)
								cmdBuffer.append(",");

							String start = "";

							if(tkn.indexOf(" ")!= -1)
							{
								tkn = new StringBuffer(
								"'").append(tkn).append(
								"'").toString();
							}

							cmdBuffer.append(tkn);
						}
					}

					cmdBuffer.append(" ");
					// FILESIZE is copied verbatim, for example "FILESIZE=100m ".
					if(getCurrentAttr().filesize != null && !(getCurrentAttr().filesize.equals("")))
						cmdBuffer.append(new StringBuffer(
						"FILESIZE=").append(
						getCurrentAttr().filesize).append(
						" ").toString());
					else
					{
						String errMsg = m_msgBundle.getMessage("2058", false);
						throw new VboValidateException(0, errMsg, new String[0]);
					}
				}
				else
				{
					String errMsg = m_msgBundle.getMessage("2057", false);
					throw new VboValidateException(0, errMsg, new String[0]);
				}
			}
			else
			{
				// Check to see if the file element has a format element
				String fFormat = "";

                // The single file is the first token with any parentheses removed, so "(x.dmp)"
                // becomes x.dmp.
                StringTokenizer stFormat = new StringTokenizer(file,"(,)");
                fFormat = stFormat.nextToken();
				fFormat.trim();

				// A %s or %S in the name marks a file-name pattern.
				if((fFormat.indexOf("%s") != -1) || (fFormat.indexOf("%S") != -1))
				{
                    // FILE_FORMAT with FILESIZE is produced only on 8.1.5 or later with a
                    // non-empty size; otherwise the pattern is written as an ordinary FILE value.
                    if(_815orHigher && getCurrentAttr().filesize != null &&
                        !getCurrentAttr().filesize.equals(""))
					{
						// 8.1.5 or higher so generate FILE_FORMAT and FILESIZE
						if(fFormat.indexOf(" ") != -1)
						{
							// Quoted whenever it contains a space; since 8.1.5 implies 8.0, no
							// separate 8.0 check is needed here.
							cmdBuffer.append("FILE_FORMAT='");
							cmdBuffer.append(new StringBuffer(
											fFormat).append(
											"' ").toString());
						}
						else
							cmdBuffer.append(new StringBuffer(
										"FILE_FORMAT=").append(
										fFormat).append(
										" ").toString());

						cmdBuffer.append(new StringBuffer(
						"FILESIZE=").append(
						getCurrentAttr().filesize).append(
						" ").toString());
					}
					else
					{
						// Single quotes around a name with a space are used only from 8.0 on; for
						// older databases the name is written unquoted.
						if(_80orHigher && fFormat.indexOf(" ") != -1)
                        {
							cmdBuffer.append(new StringBuffer(
										"FILE='").append(
										fFormat).append(
										"' ").toString());
                        }
						else
							cmdBuffer.append(new StringBuffer(
										"FILE=").append(
										fFormat).append(
										" ").toString());
					}
				}
				else
				{
					// Generate FILE= file or file
					if(_80orHigher && fFormat.indexOf(" ") != -1)
						cmdBuffer.append(new StringBuffer(
									"FILE='").append(
									fFormat).append(
									"' ").toString());
					else
						cmdBuffer.append(new StringBuffer(
									"FILE=").append(
									fFormat).append(
									" ").toString());
				}
			}
		}

		// Other agreed to parameters
		// Log file
		if(_parameterList.containsKey(EXPORT_LOGFILE))
		{
			// The value comes from the log attribute, not from the map entry. The key is put by
			// init() and by setLogFile, so LOG is normally written.
			logFile = getCurrentAttr().log;
			logFile.trim();
			if(logFile != null && !(logFile.equals("")))
			{
				// Quoting follows the same 8.0 rule as FILE.
				if(_80orHigher && logFile.indexOf(" ") != -1)
					cmdBuffer.append(new StringBuffer(
								"LOG='").append(
								getCurrentAttr().log).append(
								"' ").toString());
				else
					cmdBuffer.append(new StringBuffer(
								"LOG=").append(
								getCurrentAttr().log).append(
								" ").toString());
			}
		}

		// Export type database, table, user, template
		String exportType = (String)_parameterList.get(EXPORT_TYPE);
		if(exportType != null && exportType != "")
		{
			if(exportType.equalsIgnoreCase("DATABASE"))
			{
				cmdBuffer.append("FULL=y ");
			}
			else if (exportType.equalsIgnoreCase("TABLE"))
			{
				// The table list is copied verbatim, so any embedded newlines stay in the
				// parameter string.
				if(getCurrentAttr().tables != null && !(getCurrentAttr().tables.equals("")))
				{
					cmdBuffer.append("TABLES=");
					cmdBuffer.append(new StringBuffer(
								getCurrentAttr().tables).append(
								" ").toString());

					String temp = getCurrentAttr().tables;
					temp.replace('\n',' ');
				}
			}
			else if (exportType.equalsIgnoreCase("USER"))
			{
				if(getCurrentAttr().owner != null && !(getCurrentAttr().owner.equals("")))
				{
					cmdBuffer.append("OWNER=");
					cmdBuffer.append(new StringBuffer(
								getCurrentAttr().owner).append(
								" ").toString());
				}
			}
			else if (exportType.equalsIgnoreCase("TEMPLATE"))
			{
				if(getCurrentAttr().template != null && !(getCurrentAttr().template.equals("")))
				{
					cmdBuffer.append("TEMPLATE=");
					cmdBuffer.append(new StringBuffer(
								getCurrentAttr().template).append(
								" ").toString());
				}
			}
			else
			{
				String errMsg = m_msgBundle.getMessage("2056", false);
				throw new VboValidateException(0, errMsg, new String[0]);
			}
		}

		// grants - maps to the GRANTS parameter.
		// Default is TRUE.  Always writes.
		if (getCurrentAttr().grants)
		{
			// GRANTS, INDEXES, ROWS and CONSTRAINTS are always written, as either y or n.
			cmdBuffer.append("GRANTS=y ");
		}
		else
		{
			cmdBuffer.append("GRANTS=n ");
		}

		// indexes - maps to the INDEXES parameter.
		// Default is TRUE.
		if (getCurrentAttr().indexes)
		{
			cmdBuffer.append("INDEXES=y ");
		}
		else
		{
			cmdBuffer.append("INDEXES=n ");
		}

		// rows - maps to the ROWS parameter.
		// Default is TRUE.
		if (getCurrentAttr().rows)
		{
			cmdBuffer.append("ROWS=y ");
		}
		else
		{
			cmdBuffer.append("ROWS=n ");
		}

		// constraints - maps to the CONSTRAINTS parameter.
		// Default is TRUE.
		if (getCurrentAttr().constraints)
		{
			cmdBuffer.append("CONSTRAINTS=y ");
		}
		else
		{
			cmdBuffer.append("CONSTRAINTS=n ");
		}

		// statistics - maps to the STATISTICS parameter.
		// Possible values are COMPUTE, ESTIMATE, and NONE.
		// Default is ESTIMATE.
		String statistics = getCurrentAttr().statistics;
		// Only COMPUTE or NONE can reach the output, because the ESTIMATE default is skipped.
		// Comparisons ignore case, so "compute" gives STATISTICS=compute.
		if (!statistics.equalsIgnoreCase(defaultStatistics))
		{
			if (statistics.equalsIgnoreCase("ESTIMATE"))
				cmdBuffer.append("STATISTICS=estimate ");
			else if (statistics.equalsIgnoreCase("COMPUTE"))
				cmdBuffer.append("STATISTICS=compute ");
			else if (statistics.equalsIgnoreCase("NONE"))
				cmdBuffer.append("STATISTICS=none ");
		}

		// direct - maps to the DIRECT parameter.
		// Possible values are TRUE or FALSE
		// Default is FALSE.
		if (getCurrentAttr().direct)
		{
			// DIRECT is emitted only when it is true, so only DIRECT=y appears; false leaves the
			// parameter out.
			if (getCurrentAttr().direct)
				cmdBuffer.append("DIRECT=y ");
			else
				cmdBuffer.append("DIRECT=n ");
		}

		// recordLength - maps to the RECORDLENGTH parameter.
		// Possible values are any NUMBER
		// Default is 65535.  Write only if set and > 0
		if(getCurrentAttr().recordLength > 0 && getCurrentAttr().recordLength != defaultRecordLength)
		{
			// Written only for a positive length other than 65535. For example 32768 gives
			// "RECORDLENGTH=32768 ", while 0 or 65535 writes nothing.
			cmdBuffer.append(new StringBuffer(
						"RECORDLENGTH=").append(
						getCurrentAttr().recordLength).append(
						" ").toString());
		}

		// buffer - maps to the BUFFER parameter.
		// Possible values are any NUMBER
		// Default is 65535.  Write only if set and > 0
		if(getCurrentAttr().buffer > 0 && getCurrentAttr().buffer != defaultBuffer)
		{
			// Same rule as RECORDLENGTH: BUFFER=n appears only for a positive value that is not
			// 65535.
			cmdBuffer.append(new StringBuffer(
						"BUFFER=").append(
						getCurrentAttr().buffer).append(
						" ").toString());
		}

		// consistent - maps to the CONSISTENT parameter.
		// Possible values are TRUE or FALSE
		// Default is FALSE.  Write only if set and TRUE
		if(getCurrentAttr().consistent)
		{
			// CONSISTENT and OBJECT_CONSISTENT appear only when true, so only the =y form is
			// produced.
			if (getCurrentAttr().consistent)
				cmdBuffer.append("CONSISTENT=y ");
			else
				cmdBuffer.append("CONSISTENT=n ");
		}
		if(getCurrentAttr().objectConsistent)
		{
			if (getCurrentAttr().objectConsistent)
			{
				cmdBuffer.append("OBJECT_CONSISTENT=y ");
			}
			else
			{
				cmdBuffer.append("OBJECT_CONSISTENT=n ");
			}
		}

		// Flashback scn
		if(!getCurrentAttr().fbScn.equals(""))
		{
			// The flashback SCN and time are copied without validation whenever they are
			// non-empty; both attributes must be non-null because equals is called on them.
			cmdBuffer.append(new StringBuffer(
						"FLASHBACK_SCN=").append(
						getCurrentAttr().fbScn).append(
						" ").toString());
		}

		// Flashback time
		if(!getCurrentAttr().fbTime.equals(""))
		{
			cmdBuffer.append(new StringBuffer(
						"FLASHBACK_TIME=").append(
						getCurrentAttr().fbTime).append(
						" ").toString());
		}

		// compress - maps to the COMPRESS parameter.
		// Possible values are TRUE or FALSE
		// Default is TRUE.  Write only if FALSE
		if(!getCurrentAttr().compress)
		{
			// COMPRESS defaults to true, so it is emitted only when false, always as COMPRESS=n.
			if(getCurrentAttr().compress)
				cmdBuffer.append("COMPRESS=y ");
			else
				cmdBuffer.append("COMPRESS=n ");
		}

		// inctype - maps to the INCTYPE parameter.
		// Can be one of none, complete, cumulative, incremental
		if (_parameterList.containsKey(INCTYPE))
		{
			// Present only after setIncrementalType, which accepts just these four values; the
			// output uses the lower-case form.
			String inctype = getCurrentAttr().inctype;
			if (inctype.equalsIgnoreCase("COMPLETE"))
				cmdBuffer.append("INCTYPE=complete ");
			else if (inctype.equalsIgnoreCase("CUMULATIVE"))
				cmdBuffer.append("INCTYPE=cumulative ");
			else if (inctype.equalsIgnoreCase("INCREMENTAL"))
				cmdBuffer.append("INCTYPE=incremental ");
			else if (inctype.equalsIgnoreCase("NONE"))
				cmdBuffer.append("INCTYPE=none ");
		}

		// record - maps to the RECORD parameter.
		// Possible values are TRUE or FALSE
		if (_parameterList.containsKey(RECORD))
		{
			// RECORD is written, as y or n, only once setRecord has stored its key.
			if (getCurrentAttr().record)
				cmdBuffer.append("RECORD=y ");
			else
				cmdBuffer.append("RECORD=n ");
		}

		// query - maps to the QUERY parameter.
		if(_815orHigher)
			if (getCurrentAttr().query != null && !(getCurrentAttr().query.equals("")))
            {
                // QUERY is produced only on 8.1.5 or later, when the query is non-empty and direct
                // mode is off. The text is wrapped in single quotes, so "where id > 5" becomes
                // QUERY='where id > 5'.
                if(!getCurrentAttr().direct)
                {
					cmdBuffer.append(new StringBuffer(
								"QUERY='").append(
								getCurrentAttr().query).append(
								"' ").toString());
            	}
            }

		// parfile - maps to the parameter PARFILE
		if (_parameterList.containsKey(PARFILE))
		{
			// PARFILE follows the same 8.0 quoting rule as FILE and LOG.
			if(getCurrentAttr().parfile != null && !(getCurrentAttr().parfile.equals("")))
			{
				if(_80orHigher && getCurrentAttr().parfile.indexOf(" ") != -1)
					cmdBuffer.append(new StringBuffer(
								"PARFILE='").append(
								getCurrentAttr().parfile).append(
								"' ").toString());
				else
					cmdBuffer.append(new StringBuffer(
								"PARFILE=").append(
								getCurrentAttr().parfile).append(
								" ").toString());
			}
		}

		// USERID
		if (_parameterList.containsKey(USERID))
		{
			if(getCurrentAttr().userid != null && !(getCurrentAttr().userid.equals("")))
			{
				// The user id is written unquoted and only after setUserID has stored its key.
				cmdBuffer.append(new StringBuffer(
							"USERID=").append(
							getCurrentAttr().userid).append(
							" ").toString());
			}
		}


		// other - allows advanced users to specify other parameters
		if(getCurrentAttr().other != null && !(getCurrentAttr().other.equals("")))
		{
			// Free-form extra parameters go last, appended exactly as given without a trailing
			// space.
			cmdBuffer.append(getCurrentAttr().other);
		}

		// The string is stored on the attributes and handed to the base class as the job's only
		// input-file datum. The summary is rebuilt afterwards because generateSummary reads
		// parameterCmdFile.
		getCurrentAttr().parameterCmdFile = cmdBuffer.toString();

		String[] args = new String[1];
		args[0] = cmdBuffer.toString();
		setInputFileData(args);

		// Need to generate the summary here too
		generateSummary();
	}

	public void generateSummary() throws VboInsufficientInitException
	{
		// Returns without touching _summary when no file is set; otherwise it replaces the whole
		// summary.
		checkInit(1);

		String file = getCurrentAttr().file;
		if(file == null || file.equals(""))
		{
			return ;
		}
		else
		{
			_summary = new StringBuffer();

			_summary.append(new StringBuffer(
					m_msgBundle.getMessage("3000", false)).append(
					"\n").toString());
			_summary.append(new StringBuffer(
					"\t").append(
					m_msgBundle.getMessage("3250", false)).append(
					"\t\t").append(
					getCurrentAttr().file).append(
					"\n").toString());

			// Check if the exported file has more than one element
			StringTokenizer st = new StringTokenizer(file, "(,) ");
			if(st.countTokens() > 1)
			{
				if(getCurrentAttr().filesize != null && !(getCurrentAttr().filesize.equals("")))
				{
					_summary.append(new StringBuffer(
							"\t").append(
							m_msgBundle.getMessage("3251", false)).append(
							"\t").append(
							getCurrentAttr().filesize).append(
							" ").append(
							m_msgBundle.getMessage("3021", false)).append(
							"\n").toString());
				}
			}
			else
			{
				// Check to see if the file element has a format element
				String fFormat = "";

                // One token: the size line is shown only for a %s/%S pattern on 8.1.5 or later,
                // matching when FILE_FORMAT/FILESIZE is generated.
                fFormat = st.nextToken();

				if((fFormat.indexOf("%s") != -1) || (fFormat.indexOf("%S") !=-1))
				{
                    if(_815orHigher && getCurrentAttr().filesize != null &&
                        !(getCurrentAttr().filesize.equals("")))
					{
						_summary.append(new StringBuffer(
							"\t").append(
							m_msgBundle.getMessage("3251", false)).append(
							"\t").append(
							getCurrentAttr().filesize).append(
							" ").append(
							m_msgBundle.getMessage("3021", false)).append(
							"\n").toString());
					}
				}
			}

			String exportType = (String)_parameterList.get(EXPORT_TYPE);
			// Adds a type label for TABLE, USER or DATABASE. TABLE and USER also add a line
			// listing the tables or owners when that list is non-empty.
			if(exportType != null && exportType != "")
			{
				_summary.append(new StringBuffer(
						"\t").append(
						m_msgBundle.getMessage("3252", false)).append(
						"\t\t").toString());

				if(exportType.equalsIgnoreCase("TABLE"))
				{
					_summary.append(new StringBuffer(
								m_msgBundle.getMessage("3255", false)).append(
								"\n").toString());

					if(getCurrentAttr().tables != null && !(getCurrentAttr().tables.equals("")))
					{
						// Newlines in the table list become spaces so that the list stays on one
						// summary line.
						String tables = getCurrentAttr().tables.replace('\n', ' ');

						_summary.append(new StringBuffer(
									"\t").append(
									m_msgBundle.getMessage("3256", false)).append(
									"\t\t").append(
									tables).append(
									"\n").toString());
					}

				}
				else if(exportType.equalsIgnoreCase("USER"))
				{
					_summary.append(new StringBuffer(
								m_msgBundle.getMessage("3254", false)).append(
								"\n").toString());

					if(getCurrentAttr().owner != null && !(getCurrentAttr().owner.equals("")))
					{
						_summary.append(new StringBuffer(
									"\t").append(
									m_msgBundle.getMessage("3256", false)).append(
									"\t\t").append(
									getCurrentAttr().owner).append(
									"\n").toString());
					}
				}
				else if(exportType.equalsIgnoreCase("DATABASE"))
				{
					_summary.append(new StringBuffer(
								m_msgBundle.getMessage("3253", false)).append(
								"\n").toString());
				}
			}

			// Now for the included parameters section
			_summary.append(new StringBuffer(
					"\t").append(
					m_msgBundle.getMessage("3001", false)).append(
					"\t").toString());

			// Builds a comma-separated list of the enabled content options. With grants and rows
			// on, for example, it becomes "<3003>, <3005>"; when none are on, message 3016 is
			// shown instead.
			String inclParams = "";

			if(getCurrentAttr().grants)
				inclParams = new StringBuffer(inclParams).append(m_msgBundle.getMessage("3003",false)).toString();

			if(getCurrentAttr().indexes)
			{
				if(!(inclParams.equals(""))) inclParams = new StringBuffer(inclParams).append(", ").toString();
				inclParams = new StringBuffer(inclParams).append(m_msgBundle.getMessage("3004",false)).toString();
			}

			if(getCurrentAttr().rows)
			{
				if(!(inclParams.equals(""))) inclParams = new StringBuffer(inclParams).append(", ").toString();
				inclParams = new StringBuffer(inclParams).append(m_msgBundle.getMessage("3005",false)).toString();
			}

			if(getCurrentAttr().constraints)
			{
				if(!(inclParams.equals(""))) inclParams = new StringBuffer(inclParams).append(", ").toString();
				inclParams = new StringBuffer(inclParams).append(m_msgBundle.getMessage("3006",false)).toString();
			}

			if(inclParams.equals("")) inclParams = m_msgBundle.getMessage("3016", false);
			_summary.append(new StringBuffer(
					inclParams).append(
					"\n").toString());

			_summary.append(new StringBuffer(
					"\n").append(
					m_msgBundle.getMessage("3002", false)).append(
					"\n").toString());

			String statistics = getCurrentAttr().statistics;
			// Mirrors the command builder: a statistics line appears only when the value is not
			// ESTIMATE.
			if(!statistics.equalsIgnoreCase(defaultStatistics))
			{
				_summary.append(new StringBuffer(
						"\t").append(
						m_msgBundle.getMessage("3257", false)).append(
						" \t").toString());

				if (statistics.equalsIgnoreCase("ESTIMATE"))
					_summary.append(new StringBuffer(
								m_msgBundle.getMessage("3258", false)).append(
								"\n").toString());
				else if (statistics.equalsIgnoreCase("COMPUTE"))
					_summary.append(new StringBuffer(
								m_msgBundle.getMessage("3259", false)).append(
								"\n").toString());
				else if (statistics.equalsIgnoreCase("NONE"))
					_summary.append(new StringBuffer(
								m_msgBundle.getMessage("3016", false)).append(
								"\n").toString());
			}

			if (getCurrentAttr().direct)
			{
				_summary.append(new StringBuffer(
						"\t").append(
						m_msgBundle.getMessage("3260", false)).append(
						" \t\t\t").toString());

				if (getCurrentAttr().direct)
					_summary.append(new StringBuffer(
								m_msgBundle.getMessage("3014", false)).append(
								"\n").toString());
				else
					_summary.append(new StringBuffer(
								m_msgBundle.getMessage("3015", false)).append(
								"\n").toString());
			}

			// The log line needs the EXPORT_LOGFILE key and a non-empty log attribute, the same
			// conditions that produce LOG=.
			if(_parameterList.containsKey(EXPORT_LOGFILE))
			{
				if(getCurrentAttr().log != null && !(getCurrentAttr().log.equals("")))
				{
					_summary.append(new StringBuffer(
								"\t").append(
								m_msgBundle.getMessage("3261", false)).append(
								" \t\t\t").append(
								getCurrentAttr().log).append(
								"\n").toString());
				}
			}
			// Record length and buffer lines use the same positive-and-not-65535 rule as the
			// parameter string.
			if(getCurrentAttr().recordLength > 0 && getCurrentAttr().recordLength != defaultRecordLength)
				if(getCurrentAttr().recordLength > 0)
				{
					_summary.append(new StringBuffer(
								"\t").append(
								m_msgBundle.getMessage("3022", false)).append(
								" \t").append(
								getCurrentAttr().recordLength).append(
								" ").append(
								m_msgBundle.getMessage("3021", false)).append(
								"\n").toString());
				}
			if(getCurrentAttr().buffer > 0 && getCurrentAttr().buffer != defaultBuffer)
			{
				if(getCurrentAttr().buffer > 0)
				{
					_summary.append(new StringBuffer(
								"\t").append(
								m_msgBundle.getMessage("3023", false)).append(
								" \t\t").append(
								getCurrentAttr().buffer).append(
								" ").append(
								m_msgBundle.getMessage("3021", false)).append(
								"\n").toString());
				}
			}

			// Consistency and compression lines appear under the same conditions as CONSISTENT=y,
			// OBJECT_CONSISTENT=y and COMPRESS=n.
			if(getCurrentAttr().consistent)
			{
				if(getCurrentAttr().consistent)
					_summary.append(new StringBuffer(
								"\t").append(m_msgBundle.getMessage("3262", false)).append(
								" ").append(m_msgBundle.getMessage("3014", false)).append(
								"\n").toString());
				else
					_summary.append(new StringBuffer(
								"\t").append(m_msgBundle.getMessage("3262", false)).append(
								" ").append(m_msgBundle.getMessage("3015", false)).append(
								"\n").toString());
			}
			if(getCurrentAttr().objectConsistent)
			{
				if(getCurrentAttr().objectConsistent)
					_summary.append(new StringBuffer(
								"\t").append(m_msgBundle.getMessage("3526", false)).append(
								" ").append(m_msgBundle.getMessage("3014", false)).append(
								"\n").toString());
				else
					_summary.append(new StringBuffer(
								"\t").append(m_msgBundle.getMessage("3526", false)).append(
								" ").append(m_msgBundle.getMessage("3015", false)).append(
								"\n").toString());
			}

			if(!(getCurrentAttr().compress))
			{
				if(getCurrentAttr().compress)
					_summary.append(new StringBuffer(
								"\t").append(m_msgBundle.getMessage("3263", false)).append(
								" ").append(m_msgBundle.getMessage("3014", false)).append(
								"\n").toString());
				else
					_summary.append(new StringBuffer(
								"\t").append(m_msgBundle.getMessage("3263", false)).append(
								" ").append(m_msgBundle.getMessage("3015", false)).append(
								"\n").toString());
			}

			// The incremental type and record lines appear only when their keys were stored by the
			// matching setters.
			if (_parameterList.containsKey(INCTYPE))
			{
				String inctype = getCurrentAttr().inctype;
				if (inctype.equalsIgnoreCase("COMPLETE"))
					_summary.append(new StringBuffer(
								"\t").append(
								m_msgBundle.getMessage("3024", false)).append(
								" \t").append(
								m_msgBundle.getMessage("3264", false)).append(
								"\n").toString());
				else if (inctype.equalsIgnoreCase("CUMULATIVE"))
					_summary.append(new StringBuffer(
								"\t").append(
								m_msgBundle.getMessage("3024", false)).append(
								" \t").append(
								m_msgBundle.getMessage("3265", false)).append(
								"\n").toString());
				else if (inctype.equalsIgnoreCase("INCREMENTAL"))
					_summary.append(new StringBuffer(
								"\t").append(
								m_msgBundle.getMessage("3024", false)).append(
								" \t").append(
								m_msgBundle.getMessage("3266", false)).append(
								"\n").toString());
				else if (inctype.equalsIgnoreCase("NONE"))
					_summary.append(new StringBuffer(
								"\t").append(
								m_msgBundle.getMessage("3024", false)).append(
								" \t").append(
								m_msgBundle.getMessage("3016", false)).append(
								"\n").toString());
			}

			if (_parameterList.containsKey(RECORD))
			{
				if (getCurrentAttr().record)
					_summary.append(new StringBuffer(
								"\t").append(m_msgBundle.getMessage("3277", false)).append(
								" \t").append(m_msgBundle.getMessage("3014", false)).append(
								"\n").toString());
				else
					_summary.append(new StringBuffer(
								"\t").append(m_msgBundle.getMessage("3277", false)).append(
								" \t").append(m_msgBundle.getMessage("3015", false)).append(
								"\n").toString());
			}
			// The query line depends on the QUERY key instead of the 8.1.5 check the command
			// builder uses; both skip the query in direct mode.
			if (_parameterList.containsKey(QUERY))
			{
				if (getCurrentAttr().query != null && !(getCurrentAttr().query.equals(""))){
					if(!getCurrentAttr().direct)
					{
						_summary.append(new StringBuffer(
											"\t").append(m_msgBundle.getMessage("3278", false)).append(
											" ").append(getCurrentAttr().query).append("\n").toString());
					}

				}

			}

			_summary.append(new StringBuffer(
					"\n").append(
					m_msgBundle.getMessage("3008", false)).append(
					"\n").toString());

			// The job name and description come from the base class.
			_summary.append(new StringBuffer(
					"\t").append(
					m_msgBundle.getMessage("3009", false)).append(
					" \t\t").append(
					getJobName()).append(
					"\n").toString());


			_summary.append(new StringBuffer(
					"\t").append(
					m_msgBundle.getMessage("3010", false)).append(
					" \t").append(
					getJobDescription()).append(
					"\n").toString());

			// Commit modes 0, 1 and 2 map to messages 3018, 3019 and 3020; any other value adds no
			// commit line.
			int commitMode = getCommitMode();
			if(commitMode == 0)
				_summary.append(new StringBuffer(
						"\t").append(
						m_msgBundle.getMessage("3011", false)).append(
						" \t\t").append(
						m_msgBundle.getMessage("3018", false)).append(
						"\n").toString());
			else if(commitMode == 1)
				_summary.append(new StringBuffer(
						"\t").append(
						m_msgBundle.getMessage("3011", false)).append(
						" \t\t").append(
						m_msgBundle.getMessage("3019", false)).append(
						"\n").toString());
			else if(commitMode == 2)
				_summary.append(new StringBuffer(
						"\t").append(
						m_msgBundle.getMessage("3011", false)).append(
						" \t\t").append(
						m_msgBundle.getMessage("3020", false)).append(
						"\n").toString());

			_summary.append(new StringBuffer(
					"\n").append(
					m_msgBundle.getMessage("3012", false)).append(
					"\n").toString());

			String[] targets = getTargets();
			String targetList = "";

			// Joins the targets with ", "; an empty array leaves a line holding only a tab.
			for(int j=0; j<targets.length; j++)
			{
				if(j > 0)
					targetList = new StringBuffer(
								targetList).append(
								", ").toString();
				targetList = new StringBuffer(
							targetList).append(
							targets[j]).toString();
			}

			_summary.append(new StringBuffer(
					"\t").append(
					targetList).append(
					"\n").toString());

			_summary.append(new StringBuffer(
					"\n").append(
					m_msgBundle.getMessage("3013", false)).append(
					"\n").toString());

			// One parameter per line, each indented by a tab
			String parCmdFile = (getCurrentAttr().parameterCmdFile).replace(' ','\n');
			int incBy=0;
			int position=0;
			int nextpos=0;
			StringBuffer pCMD = new StringBuffer(parCmdFile);

			// Inserts a tab after each newline. incBy shifts each insert point by the tabs already
			// added. "FULL=y GRANTS=y " has newlines at 6 and 15, tabs go in at 7 and 17, and the
			// result is "FULL=y\n\tGRANTS=y\n\t".
			while((position=parCmdFile.indexOf('\n',nextpos)) > 0){
				nextpos = position + 1;
				incBy ++;
				pCMD.insert(position+incBy,'\t');
			}

			_summary.append(new StringBuffer(
					"\t").append(
					pCMD.toString()).toString());
		}
	}



	public void generateTCLScript() throws VboInsufficientInitException
	{
		checkInit(1);

		// Embedded as a Tcl true/false literal; at the end of the script, error codes found in the
		// output are raised as an error unless this is true.
		boolean SMPIgnore = getCurrentAttr().SMPIgnore;
		String logFileName = getCurrentAttr().log;
		boolean    logFromParam=false;

		// Check if LOG is defined in the parfile
		if(_parameterList.containsKey(EXPORT_LOGFILE) && (logFileName != null && !logFileName.equals("")))
        {
			logFileName = escapeTclString(logFileName.replace('\\', '/'));
			logFromParam = true;
        }

		StringBuffer script = new StringBuffer();

		script.append("# Tcl script for Export job\n");
		script.append("\n");
		script.append("\n");
		// The generated proc finds the executable. On Windows NT it tries bin/EXP.exe, then
		// bin/EXP<DB_VERSION>.exe, converting slashes to backslashes; elsewhere it tries bin/exp.
		// It returns "" when nothing is found.
		script.append(" proc exportexe { } {\r\n");
		script.append("      global tcl_platform\r\n");
		script.append("      set expexec \"\"\r\n");
		script.append("      if { [regexp {Windows NT} $tcl_platform(os) ] == 1 } {\r\n");
		script.append("          if {[file exists [concatname [list [ORACLE_HOME] bin EXP.exe]]]} {\r\n");
		script.append("             set expexec [concatname [list [ORACLE_HOME] bin EXP.exe]]\r\n");
		script.append("          } elseif {[file exists [concatname [list [ORACLE_HOME] bin EXP[DB_VERSION].exe]]]} {\r\n");
		script.append("             set expexec [concatname [list [ORACLE_HOME] bin EXP[DB_VERSION].exe]]\r\n");
		script.append("          } {regsub -all {/} $expexec {\\\\} expexec}\n");
		script.append("      } else {\r\n");
		script.append("           if {[file exists [concatname [list [ORACLE_HOME] bin exp]]]  } {\r\n");
		script.append("             set expexec [concatname [list [ORACLE_HOME] bin exp]]\r\n");
		script.append("           }\r\n");
		script.append("      }\r\n");
		script.append("      return $expexec\r\n");
		script.append("}\r\n");
		script.append("\r\n");
		script.append("\r\n");
		script.append("   global EM_EXPORT \n");
		script.append("#Get Export command name\n");
		// On netware and VMS the command name export is used directly instead of a path.
		script.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
		script.append("    set EM_EXPORT \"export\"\n");
		script.append("      } else {\r\n");
		script.append("    set EM_EXPORT \"[exportexe]\"\n");
		script.append("      }\r\n");
		script.append("\n");
		script.append("\n");

		script.append(new StringBuffer(
			"set SMP_IGNORE ").append(
			SMPIgnore).append(
			"\n").toString());
		// The first input file is copied into a private temporary parameter file (mode 0600),
		// converted from the agent character set.
		script.append("set paramfile [tempfile dat]\n");
		script.append("set rawhndl [open [lindex $oramsg(orainput) 0] r]\n");
		script.append("set paramhndl [open $paramfile w 0600]\n");

		// argv holds the credentials first and the role second. A role of NORMAL connects plainly;
		// any other role appends "AS <role>".
		script.append("set useridpwd [lindex $argv 0] \r\n");
		script.append("set role [lindex $argv 1] \r\n");
		script.append("set result [string compare $role \"NORMAL\"] \r\n");

		// Before 8.0.5 the connect string is $SMP_SERVICE; later databases use the db_address
		// value with spaces and tabs removed.
		if (!(_805orHigher))
		{
			script.append("if { $result == 0 } {\r\n");
			script.append("set userid $useridpwd@$SMP_SERVICE\r\n");
			script.append("} else {\r\n");
			script.append("set userid \"$useridpwd@$SMP_SERVICE AS $role\" \r\n");
			script.append("} \r\n");
			script.append(new StringBuffer(
				"debugPuts \"").append(
				m_msgBundle.getMessage("2001", false)).append(
				" $SMP_SERVICE\"\r\n").toString());
		}
		else
		{
			script.append("set connect_string $oramsg(db_address)\n");
			script.append("regsub -all \" \" $connect_string \"\" connect_string\n");
			script.append("regsub -all \"\\t\" $connect_string \"\" connect_string\n");
			script.append("if { $result == 0 } {\r\n");
			script.append("set userid $useridpwd@$connect_string\r\n");
			script.append("} else {\r\n");
			script.append("set userid \"$useridpwd@$connect_string AS $role\" \r\n");
			script.append("} \r\n");
			script.append(new StringBuffer(
				"debugPuts \"").append(
				m_msgBundle.getMessage("2001", false)).append(
				" $connect_string\"\r\n").toString());
		}

		// On netware and VMS, USERID is written into the parameter file; elsewhere the credentials
		// are written to the export process's standard input.
		script.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
		script.append("puts $paramhndl [format \"USERID=\\\"%s\\\"\" $userid]\n");
		script.append("  } \r\n");
		// argv is reset, so the export command line carries only PARFILE and LOG and not the
		// credentials held in argv.
		script.append("set argv \"\"\r\n");
		script.append("puts $paramhndl [convertin $oramsg(agent_characterset) [read $rawhndl]]\n");
		script.append("close $paramhndl\n");
		script.append("close $rawhndl\n");

		// With a configured log, an existing log is deleted first so that the log read back later
		// comes from this run; otherwise a temporary log file is passed as LOG.
		if(logFromParam)
		{
			// LOG FILE parameter exists
			script.append("set argv [concat $argv \" PARFILE=$paramfile\"]\r\n");
			script.append("set status 0\r\n");
			script.append(new StringBuffer(
				"if {[file exists \"").append(
				logFileName).append(
				"\"]} {\r\n").toString());
			script.append(new StringBuffer(
				"    catch { rmfile \"").append(
				logFileName).append(
				"\" }\r\n}\r\n").toString());
		}
		else
		{
			script.append("set logfile [tempfile log]\n");
			script.append("set argv [concat $argv \" PARFILE=$paramfile LOG=$logfile\"]\r\n");
			script.append("set status 0\r\n");
			script.append("if {[file exists $logfile]} {\r\n");
			script.append("    rmfile $logfile\r\n}\r\n");
		}

		// The catch captures anything the export call raises or returns in output, so the cleanup
		// below still runs.
		script.append("catch { \r\n");
		script.append("      if { $EM_EXPORT != \"\"} {\r\n");
		script.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
		script.append("        if {$tcl_platform(os) == \"VMS\"} {\r\n");
		// On VMS the argument list is reduced to the text between its outermost braces.
		script.append("            set argv [string range $argv [expr [string first \"{\" $argv] + 1] [expr [string last \"}\" $argv] - 1]]\r\n");
		script.append("            }\r\n");
		script.append(
			"       set status [$EM_EXPORT [convertin $oramsg(agent_characterset) $argv]] \r\n");
		script.append("       } else { \r\n");
		script.append(new StringBuffer(
			"          debugPuts \"").append(
			m_msgBundle.getMessage("2003",false)).append(
			"$EM_EXPORT\"\r\n").toString());
		script.append(
			"          set f1 [open \"|$EM_EXPORT [convertin $oramsg(agent_characterset) $argv]\" w]\r\n");
		script.append("          puts $f1 $userid \r\n");
		script.append("          close $f1 \r\n");
		script.append("      } \r\n");
		script.append("      } \r\n");
		script.append("} output \r\n");
		// The parameter file is removed whether or not the export succeeded.
		script.append("if { [file exists $paramfile] } {\r\n");
		script.append("    catch { rmfile $paramfile }\r\n");
		script.append("}\r\n");

		// Non-empty captured output is used as the result; otherwise the contents of the log file
		// are read.
		script.append("if { [string length $output] > 0 } {\r\n");
		script.append("    set exp_out [convertout $oramsg(agent_characterset) $output]\r\n");
		script.append("} else {\r\n");
		script.append("    set exp_out $output \r\n");

		if(logFromParam)
		{
			script.append(new StringBuffer(
				"    if { [file exists \"").append(
				logFileName).append(
				"\"] } {\r\n").toString());
			script.append(new StringBuffer(
				"        set f [open \"").append(
				logFileName).append(
				"\" r]\r\n").toString());
			script.append(
				"        set exp_out [convertout $oramsg(agent_characterset) [read $f]]\r\n");
			script.append("        close $f\r\n");
			script.append("    }\r\n");
		}
		else
		{
			script.append("    if { [file exists $logfile] } {\r\n");
			script.append("         set f [open $logfile r]\r\n");
			script.append(
				"         set exp_out [convertout $oramsg(agent_characterset) [read $f]]\r\n");
			script.append("         close $f\r\n");
			script.append("    }\r\n");
		}

		script.append("}\r\n");

		// remove the temporary log file
		if(!logFromParam)
		{
			// Only the temporary log is deleted; a configured log file is kept.
			script.append("if { [file exists $logfile] } {\r\n");
			script.append("    rmfile $logfile");
			script.append("\r\n}\r\n");
		}

		// An empty result becomes an error carrying message 3280 between asterisks.
		script.append("if { [string length $exp_out] <= 0 } {\r\n");
		script.append(new StringBuffer(
			"    set exp_out \"***").append(
			m_msgBundle.getMessage("3280",false)).append(
			"***\"\r\n").toString());
		script.append("    error $exp_out\r\n");
		script.append("}\r\n");
		// Output without ORA-nnn or EXP-nnn codes is printed. EXP-00000 is always raised as an
		// error. Any other coded output is raised unless SMP_IGNORE is true.
		script.append("if { [regexp {(ORA-)([0-9]+)} $exp_out] == 0 && [regexp {(EXP-)([0-9]+)} $exp_out] == 0 } {\r\n");
		script.append("       puts $exp_out\r\n");
		script.append("} elseif { [regexp (EXP-00000) $exp_out]== 1 } {\r\n");
		script.append("       error $exp_out\r\n");
		script.append("} elseif { $SMP_IGNORE == \"true\" } {\r\n");
		script.append("       puts $exp_out\r\n");
		script.append("} else { \r\n");
		script.append("       error $exp_out\r\n");
		script.append("}\r\n");

		String strScript = script.toString();

		// The base class wraps the script; the wrapped text is stored on the attributes and set as
		// the job script.
		strScript = generateMasterTCL(strScript);

		getCurrentAttr().exportTCL = strScript;
		setScript(strScript);
	}

	private static String escapeTclString(String value)
	{
		// Prefixes backslash, double quote, $, [ and ] with a backslash so the value can sit
		// inside a double-quoted Tcl word; for example a"b[1] becomes a\"b\[1\]. value must be
		// non-null.
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (c == '\\' || c == '"' || c == '$' || c == '[' || c == ']')
				sb.append('\\');
			sb.append(c);
		}
		return sb.toString();
	}

	public long getBufferSize() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().buffer;
	}

	protected VboAttributesObject	getCurrent()
	{
		return(VboAttributesObject) _current;
	}

	private VbonExportAttributes	getCurrentAttr()
	{
		return(VbonExportAttributes)getCurrent();
	}

	public String getCurrentScn(){
		// Returns the first cell of the query result; if anything fails, the stack trace is
		// printed and "1" is returned.
		String currentScn = "1";
		try{
			String query = "select dbms_flashback.get_system_change_number() from dual";
			String rows[][] = getSession().executeQuery(query);
			currentScn = rows[0][0];
		} catch(Exception e){e.printStackTrace();}

		return currentScn;
	}

	public String getExportFile() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().file;
	}
	public String getExportFileSize() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().filesize;
	}
	public String getExportType() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().exportType;
	}
	/**
	 * Returns the directory of the first file in a comma-separated list, including the trailing
	 * separator, or "" when there is none. A backslash is looked for before a slash. For example
	 * "/u01/exp/a.dmp,/u02/b.dmp" gives "/u01/exp/".
	 */
	private String getFilePath(String fileName)
	{
		String filePath="";
		String file = fileName;

		if(file != null && !(file.equals("")))
		{
			int tmpInt = file.indexOf(",");
			if(tmpInt != -1 )
			{
				file = file.substring(0, tmpInt);
				file.trim();
			}
			int lastSlash = file.lastIndexOf("\\");
			if(lastSlash == -1)
				lastSlash = file.lastIndexOf("/");
			if(lastSlash != -1)
				filePath = file.substring(0, lastSlash+1);
		}
		return filePath;
	}
	public String getFlashbackScn() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().fbScn;
	}
	public String getFlashbackTime() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().fbTime;
	}
	/**
	 * Unwraps the tie wrapper created by getTieObject to reach this implementation.
	 */
	protected VboObjectImpl getImplObject(VboObject tieObj)
	{
		return(VboObjectImpl)((_tie_VbonExport)tieObj)._delegate();
	}
	public String getIncrementalType() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().inctype;
	}
	public boolean getIs813orHigher() throws VboInsufficientInitException
	{
			// Reads the flag copied by init() and, unlike the other getters, does not call
			// checkInit.
			return getCurrentAttr().v813orHigher;
	}
	public boolean getIsAdvancedMode() throws VboInsufficientInitException
	{
		checkInit(1);
		return _advancedMode;
	}
	public boolean getIsCompress() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().compress;
	}
	public boolean getIsConsistent() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().consistent;
	}
	public boolean getIsConstraints() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().constraints;
	}
	public boolean getIsDirect() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().direct;
	}
	public boolean getIsFullDatabaseExport() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().full;
	}
	public boolean getIsGrants() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().grants;
	}

	public boolean getIsIndexes() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().indexes;
	}
	public boolean getIsObjectConsistent() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().objectConsistent;
	}
	public boolean getIsRecord() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().record;
	}

	public boolean getIsRows() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().rows;
	}
	protected String getJobType()
	{
		// The job type label is bundle message 3279.
		return m_msgBundle.getMessage("3279", false);
	}

    public String getLogFile() throws VboInsufficientInitException {
        checkInit(1);
        return getCurrentAttr().log;
    }

	protected VboAttributesObject	getOriginal()
	{
		return(VboAttributesObject) _original;
	}

	private VbonExportAttributes	getOriginalAttr()
	{
		return(VbonExportAttributes) getOriginal();
	}
	public String getOther() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().other;
	}
	public String getOwner() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().owner;
	}
	public String getParameterCmdFile() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().parameterCmdFile;
	}
	public String getParameterFile() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().parfile;
	}
	public String getQuery() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().query;
	}
	public long getRecordLength() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().recordLength;
	}
	public boolean getSMPIgnore() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().SMPIgnore;
	}
	public String getStatisticsType() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().statistics;
	}
	public String getSummary() throws VboInsufficientInitException
	{
		checkInit(1);
		// Requires a prior generateSummary call with a non-empty file, because _summary stays null
		// until then.
		return _summary.toString();
	}
	public String getTCLScript() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().exportTCL;
	}
	public String getTables() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().tables;
	}

    public String getTemplate() throws VboInsufficientInitException {
        checkInit(1);
        return getCurrentAttr().template;
    }

	public String[] getTemplateList()
	{
		// Collects the first column of every row. On a lost connection or SQL error the failure is
		// traced and the names gathered so far are returned, possibly none.
		Vector tlist = new Vector();
		try
		{
			VdbStatement vdbstmt = createStatement(_sqlList.getSQLItem("GetTemplateList"));
			VdbResultSet  results = executeQuery(vdbstmt);
			while( results != null && results.next() )
			{
				String template = results.getString(1);
				tlist.addElement(template);
			}
			vdbstmt.close();
		}
		catch (VdbLostConnectionException vlce) { VxxtTRACE.out(vlce.reason); vlce.printStackTrace(); }
		catch (VdbSQLException vse) { VxxtTRACE.out(vse.reason); vse.printStackTrace(); }

		String[] templists = new String[tlist.size()];
		for(int i=0; i < tlist.size(); i++)
			templists[i] = (String)tlist.elementAt(i);

		return templists;
	}

	public VboObject getTieObject()
	{
		return new _tie_VbonExport(this);
	}
	public String getUserID() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().userid;
	}
	public String getUserName() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().userName;
	}
	public String getVersion() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().version;
	}

	public boolean hasiASTemplates()
	{
		VdbStatement vdbstmt;
		VdbResultSet vdbrs;
		boolean output;

		output = false;

		try {
			// Databases older than 8.1.7 report false without querying. Otherwise the result is
			// true when the query returns any row; SQL failures leave it false.
			if( compareDBVersionTo("8.1.7") < 0)
				return output;

			vdbstmt = createStatement(_sqlList.getSQLItem("HasiASTemplate"));
			vdbrs = executeQuery(vdbstmt);
			if (vdbrs != null && vdbrs.next())
				output = true;
			vdbstmt.close();
		}
		catch (VdbLostConnectionException vlce)
		{
			// ignored
		}
		catch (VdbSQLException vse)
		{
			// ignored
		}
		return output;
	}

	protected void init()
	{
        // Needs a live session; the base initCreating must run first, which both initCreating
        // overloads ensure.
        try
		{
			if( getCurrentAttr() != null)
			{

				String userName = getSession().getUsername().toUpperCase();
				String version = getSession().getDatabaseProductVersion();

				// Sets the version flags as a chain. On 8.1.6 all four are true. On 8.0.4, 8.1.5,
				// 8.1.3 and 8.0.5 are false while 8.0 is true. Below 8.0 all four are false.
				isDB815orHigher();
                if( _815orHigher )
                    _813orHigher = true;
                else
                {
				    if( compareDBVersionTo("8.1.3") >= 0 )
					    _813orHigher = true;
				    else
					    _813orHigher = false;
                }

				if( !_813orHigher && !_815orHigher )
                {
					if(compareDBVersionTo("8.0.5") >= 0 )
                    {
						_805orHigher = true;
                        _80orHigher = true;
                    }
                    else
                    {
						_805orHigher = false;
                        if( compareDBVersionTo("8.0") >= 0)
                            _80orHigher = true;
                        else
                            _80orHigher = false;
                    }
                }
				else
                {
                    _805orHigher = true;
                    _80orHigher = true;
                }

				// set up some defaults in order to generate parfiles, scripts, etc.
				initUserPrivilege();

				if( isPrivilegedUser() )
					initDefaultFilePath();

				getCurrentAttr().userName  		= userName;
				getCurrentAttr().version        = version;
				getCurrentAttr().v813orHigher   = _813orHigher;

				// The default dump and log names are written under that prefix. The EXPORT_LOGFILE
				// key is stored so that LOG is emitted by default.
				getCurrentAttr().file 			= new StringBuffer(String.valueOf(_defaultFilePath)).append("EXPDAT.DMP").toString();
				getCurrentAttr().log 			= new StringBuffer(String.valueOf(_defaultFilePath)).append("EXPDAT.LOG").toString();
				_parameterList.put(EXPORT_LOGFILE, new StringBuffer(String.valueOf(_defaultFilePath)).append("EXPDAT.LOG").toString());
				// A session user named internal, in any case, exports SYS by default; anyone else
				// exports their own upper-cased schema.
				if( userName != null && userName.equalsIgnoreCase("internal") )
					getCurrentAttr().owner = "SYS";
				else
					getCurrentAttr().owner = userName;
			}
		}
		catch(VdbLostConnectionException vlce)
		{
			// Failures are only traced, which leaves the remaining defaults unset.
			VxxtTRACE.out(vlce.getMessage());
			vlce.printStackTrace();
		}
		catch(VdbSQLException vse)
		{
			VxxtTRACE.out("Exception: VbonExportImpl: " + vse.getMessage());
			vse.printStackTrace();
		}
		catch(VboInsufficientInitException vobiie)
		{
			VxxtTRACE.out("Exception: VbonExportImpl: " + vobiie.getMessage());
			vobiie.printStackTrace();
		}
	}

	public void initCreating(Locale loc, VboObject vb, VdbAutoCommitSession session) throws VboInitFailureException
	{
		// The base initialization runs before init(), which uses the session it sets up.
		super.initCreating(loc, vb, session);
		init();
	}
	public void initCreating(Locale loc, VdbAutoCommitSession session) throws VboInitFailureException
	{
		super.initCreating(loc, session);
		init();
	}

	private void initDefaultFilePath()
	{
		VdbStatement vdbstmt;
		VdbResultSet vdbrs;

		try
		{
			// Only the first returned datafile name is used: its directory part, with the trailing
			// separator, or "" when it has no separator. On an SQL failure the previous path is
			// kept.
			vdbstmt = createStatement(_sqlList.getSQLItem("DatafileList"));
			vdbrs = executeQuery(vdbstmt);
			String path = "";
			String filename ="";
			if (vdbrs != null && vdbrs.next())
			{
				filename = vdbrs.getString(1);
				path = filename;

				if(filename != null && !(filename.equals("")))
				{
					int lastSlash = filename.lastIndexOf("\\");
					if(lastSlash == -1)
						lastSlash = filename.lastIndexOf("/");
					if(lastSlash != -1)
						path = filename.substring(0, lastSlash+1);
					else
						path = "";
				}
			}
			vdbstmt.close();
			_defaultFilePath = path;
		}
		catch(VdbLostConnectionException vlce)
		{
			VxxtTRACE.out(new StringBuffer(
								"Exception from VbonExport initDefaultFilePath().").append(
								vlce.reason).toString());
			vlce.printStackTrace();
		}
		catch(VdbSQLException vse)
		{
			VxxtTRACE.out(new StringBuffer(
					"Exception from VbonExport initDefaultFilePath().").append(
					vse.reason).toString());
			vse.printStackTrace();
		}
	}

	protected void initFromDataSource(int initGroups) throws VboInitFailureException
	{
		// Only init group 1 exists; initGeneral marks it so that checkInit(1) in the accessors
		// passes.
		if((initGroups & 1) > 0)
		{
			initGeneral();
		}
	}

	protected final void initGeneral()
	{
		setInit(1);
	}

	private void initUserPrivilege()
	{
		VdbStatement vdbstmt;
		VdbResultSet vdbrs;
		boolean privilegedUser = false;

		try
		{
			// Any returned row marks the user as privileged; no row, or an SQL failure, gives
			// false.
			vdbstmt = createStatement(_sqlList.getSQLItem("GetExportPrivilege"));
			vdbrs = executeQuery(vdbstmt);
			if (vdbrs != null && vdbrs.next())
			{
				privilegedUser = true;
			}
			vdbstmt.close();
		}
		catch(VdbLostConnectionException vlce)
		{
			VxxtTRACE.out(new StringBuffer(
						"Exception from VbonExport during getting acess privilege in IsPrivilegedUser().").append(
						vlce.reason).toString());
			vlce.printStackTrace();
		}
		catch(VdbSQLException vse)
		{
			VxxtTRACE.out(new StringBuffer(
						"Exception from VbosExport during getting getting acess privilege in IsPrivilegedUser().").append(
						vse.reason).toString());
			vse.printStackTrace();
		}

		if (getCurrentAttr() != null)
			getCurrentAttr().privilegedUser = privilegedUser;
	}

	protected void internalCompare(VboAttributesObject attrs1, VboAttributesObject attrs2, VbzuDiffCollection diff)
	{
		// No attributes are compared, so nothing is ever added to diff.
		if (attrs1 != null && attrs2 != null)
			return;

		// no attributes are compared
	}
	private void isDB815orHigher()
	{
		try
		{
			// On failure the flag keeps its previous value, which is false after construction.
			_815orHigher = ( compareDBVersionTo("8.1.5") >= 0 );
		}
		catch(VdbLostConnectionException vlce)
		{
			VxxtTRACE.out(vlce.getMessage());
			vlce.printStackTrace();
		}
		catch(VdbSQLException vse)
		{
			VxxtTRACE.out("Exception: VbonExportImpl: " +vse.getMessage());
			vse.printStackTrace();
		}
	}

	/******************************************************
		isModified()

		The job is always reported as modified
	******************************************************/

	public boolean isModified()
	{
		// Always returns true, so the job always counts as modified.
		return true;
	}

	public boolean isPrivilegedUser() throws VboInsufficientInitException
	{
		checkInit(1);
		return getCurrentAttr().privilegedUser;
	}

	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		// Always fails; this object cannot be removed from the data source.
		throw new VboDataSourceUpdateException(0,"test", new String[0]);

	}

	public void saveSelectiveState(int saveGroups)
	{
		super.saveSelectiveState(saveGroups);

		// The clone is shallow, so the snapshot shares its values with the working map; every
		// value stored here is a String or Boolean.
		saveState();

		if (_parameterList != null)
			_parameterListOriginal = (Hashtable)_parameterList.clone();
	}

	protected void saveState()
	{
		super.saveState();

	}

	public void setAdvancedMode(boolean mode) throws VboInsufficientInitException
	{
		checkInit(1);
		_advancedMode = mode;

		// Leaving advanced mode calls the base revert and restores the parameter map from the last
		// snapshot; without a snapshot the map stays as it is.
		if(!mode)
		{
			// Restore output parameter values back to their defaults
			revert();

			if (_parameterListOriginal != null)
			{
				_parameterList = null;
				_parameterList = (Hashtable)_parameterListOriginal.clone();
			}
		}
	}

	public void setBufferSize(long bufferSize) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().buffer = bufferSize;
	}
	public void setCompress(boolean bCompress) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().compress = bCompress;
	}
	public void setConsistent(boolean bConsistent) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().consistent = bConsistent;
	}
	public void setConstraints(boolean bConstraints) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().constraints = bConstraints;
		// Like several setters, this stores the value under its key in _parameterList as well as
		// on the attributes.
		_parameterList.put(CONSTRAINTS, new Boolean(bConstraints));
	}
	protected void setCurrent(VboAttributesObject newAttr)
	{
		_current = (VbonExportAttributes)newAttr;
	}
	public void setDirect(boolean bDirect) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().direct = bDirect;
	}
	public void setExportFile(String file) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().file = file;
		_parameterList.put(EXPORT_FILE, file);

		// Unless setLogFile has been called and as long as the log is non-empty, the log moves to
		// the dump file's directory. For example "/d/x.dmp" gives "/d/EXPORT.LOG". Only the
		// attribute changes; the map entry for the log stays as it was.
		if( !_logModified && !(getCurrentAttr().log.equals("")))
		{
			String filePath = getFilePath(getCurrentAttr().file);
			getCurrentAttr().log = new StringBuffer(filePath).append(defaultLog).toString();
		}
	}

	public void setExportFileSize(String filesize) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().filesize = filesize;
		_parameterList.put(FILESIZE, filesize);
	}

	public void setExportType(String exportType) throws VboInsufficientInitException, VboValidateException
	{
		// The type is validated, ignoring case, before the init check; anything else raises the
		// exception with message 2056.
		if( !exportType.equalsIgnoreCase("DATABASE") &&
			!exportType.equalsIgnoreCase("USER") &&
			!exportType.equalsIgnoreCase("TEMPLATE") &&
			!exportType.equalsIgnoreCase("TABLE") )
		{
			String errMsg = m_msgBundle.getMessage("2056", false);
			throw new VboValidateException(0, errMsg, new String[0]);
		}

		checkInit(1);
		getCurrentAttr().exportType = exportType;
		_parameterList.put(EXPORT_TYPE, exportType);
	}
	public void setFlashbackScn(String fbScn) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().fbScn = fbScn;
	}
	public void setFlashbackTime(String fbTime) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().fbTime = fbTime;
	}
	public void setFullDatabaseExport(boolean bFull) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().full = bFull;
		// The type becomes DATABASE whichever value bFull has.
		_parameterList.put(FULL, new Boolean(bFull));
		_parameterList.put(EXPORT_TYPE, "DATABASE");
	}
	public void setGrants(boolean bGrants) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().grants = bGrants;
		_parameterList.put(GRANTS, new Boolean(bGrants));
	}

	public void setIncrementalType(String incrementalType) throws VboInsufficientInitException, VboValidateException
	{
		// Only NONE, COMPLETE, CUMULATIVE and INCREMENTAL are accepted, in any case; others raise
		// 2053.
		if( !incrementalType.equalsIgnoreCase("NONE") && !incrementalType.equalsIgnoreCase("COMPLETE") &&
			!incrementalType.equalsIgnoreCase("CUMULATIVE") && !incrementalType.equalsIgnoreCase("INCREMENTAL") )
		{
			String errMsg = m_msgBundle.getMessage("2053", false);
			throw new VboValidateException(0, errMsg, new String[0]);
		}
		checkInit(1);
		getCurrentAttr().inctype = incrementalType;
		_parameterList.put(INCTYPE, incrementalType);
	}

	public void setIndexes(boolean bIndexes) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().indexes = bIndexes;
		_parameterList.put(INDEXES, new Boolean(bIndexes));
	}

	protected void setInitFlags(int initOptions)
	{
		super.setInit(initOptions);
	}

	public void setLogFile(String logFile) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().log = logFile;
		_parameterList.put(EXPORT_LOGFILE, logFile);
		// From now on setExportFile leaves the log path alone.
		_logModified = true;
	}

	public void setObjectConsistent(boolean bObjectConsistent) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().objectConsistent = bObjectConsistent;
	}

	protected void setOriginal(VboAttributesObject newAttr)
	{
		_original = (VbonExportAttributes)newAttr;
	}

	public void setOther(String other) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().other = other;
	}

	public void setOwner(String owner) throws VboInsufficientInitException, VboValidateException
	{
		checkInit(1);

		// A null or empty owner returns without changing anything.
		if(owner != null && !(owner.equals("")))
		{
			// Need to handle multiple users
			String ownerList = "";

			// Owners may be separated by commas, whitespace or parentheses, so "(scott, hr)"
			// yields scott and hr.
			StringTokenizer st = new StringTokenizer(owner, ", \t\n\r()");
			int nCount = st.countTokens();
			String tkn = "";

			// Convert to an array to process each owner
			Vector ownerVector = new Vector();

			while (st.hasMoreTokens())
			{
				tkn = st.nextToken();
				if(tkn != null && !(tkn.equals("")))
				{
					ownerVector.addElement(tkn);
				}
			}

			String[] owners = new String[ownerVector.size()];
			for(int  j = 0; j < ownerVector.size(); j++)
				owners[j] = (String)ownerVector.elementAt(j);

			// A privileged user may list several schemas, and each one must appear in
			// GetSchemaList. The lookup is case-sensitive, and the first unknown name raises 2059.
			if(isPrivilegedUser())
			{
				VdbStatement vdbstmt;
				VdbResultSet vdbrs;
				Hashtable ht = new Hashtable();

				try
				{
					vdbstmt = createStatement(_sqlList.getSQLItem("GetSchemaList"));
            		        vdbrs = executeQuery(vdbstmt);
            		        while(vdbrs.next())
            		        {
            		            String schema = vdbrs.getString(1);
            		            // add the schemaName to the hashtable
            		            ht.put(schema,"");
            		        }
            		        vdbstmt.close();

	            	        for(int i = 0; i < owners.length; i++)
	            	        {
	            	        	// Make sure that the owner entered is valid
	            	        	if( !ht.containsKey(owners[i]) )
	            	        	{
	            	        		String errMsg = m_msgBundle.getMessage("2059", false);
    	        	    			throw new VboValidateException(0, errMsg, new String[0]);
    	        	    		}

		                    	// The accepted names are rejoined with plain commas, so "(scott,
		                    	// hr)" is stored as "scott,hr"; the type then becomes USER.
		                    	if(i > 0 && !(ownerList.equals("")))
		                    		ownerList = new StringBuffer(
			                    		ownerList).append(
			                    		",").toString();

	                    		ownerList = new StringBuffer(
		            		    	ownerList).append(
		                    		owners[i]).toString();
        	        	}
        	        }
        		        catch(VdbLostConnectionException vlce)
				{
					// On SQL failure the owner stays unchanged; the validation exception is not
					// caught here and reaches the caller.
					VxxtTRACE.out(new StringBuffer(
							"Exception from VbonExport setOwner().").append(
							vlce.reason).toString());
					vlce.printStackTrace();
				}
        		        catch(VdbSQLException vse)
				{
					VxxtTRACE.out(new StringBuffer(
							"Exception from VbosExport setOwner().").append(
							vse.reason).toString());
					vse.printStackTrace();
				}

				if(ownerList != null && !(ownerList.equals("")))
				{
					getCurrentAttr().owner = ownerList;
					_parameterList.put(OWNER, ownerList);
					_parameterList.put(EXPORT_TYPE, "USER");
				}
			}
			else
			{
				// If user not privileged user then can only export objects for schema currently connected with
				String errMsg = "";

                // A non-privileged user may name only their own schema. The raw input is compared
                // ignoring case, so "(scott)" fails against scott with 2060.
                if(owners.length>1 || !(getUserName().equalsIgnoreCase(owner)))
            {
					errMsg = m_msgBundle.getMessage("2060", false);
                    throw new VboValidateException(0, errMsg, new String[0]);
            }

				VdbStatement vdbstmt;
				VdbResultSet vdbrs;
				try
				{
					VdbParamList bindVarList = new VdbParamList();
					bindVarList.addItem(owner);
					// The name is passed as a bind variable; when no row comes back, message 2061
					// is raised and nothing is stored.
					vdbstmt = createStatement(_sqlList.getSQLItem("SchemaExist"), bindVarList);
					vdbrs = executeQuery(vdbstmt);
					if (vdbrs != null && vdbrs.next())
					{
						getCurrentAttr().owner = owner;
						_parameterList.put(OWNER, owner);
						_parameterList.put(EXPORT_TYPE, "USER");
						vdbstmt.close();
					}
					else
					{
						errMsg = m_msgBundle.getMessage("2061", false);
						throw new VboValidateException(0, errMsg, new String[0]);
					}
				}
				catch(VdbLostConnectionException vlce)
				{
					VxxtTRACE.out(new StringBuffer(
							"Exception from VbonExport setOwner().").append(
							vlce.reason).toString());
					vlce.printStackTrace();
				}
				catch(VdbSQLException vse)
				{
					VxxtTRACE.out(new StringBuffer(
							"Exception from VbosExport setOwner().").append(
							vse.reason).toString());
					vse.printStackTrace();
				}
			}
		}
		else
		{
			// Empty owner: nothing to set
			return ;
		}
	}

	public void setParameterFile(String paramFile) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().parfile = paramFile;
		_parameterList.put(PARFILE, paramFile);
	}

	public void setQuery(String query) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().query = query;
		_parameterList.put(QUERY, query);
	}

	public void setRecord(boolean bRecord) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().record = bRecord;
		_parameterList.put(RECORD, new Boolean(bRecord));
	}

	public void setRecordLength(long recordLength) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().recordLength = recordLength;
	}

	public void setRows(boolean bRows) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().rows = bRows;
		_parameterList.put(ROWS, new Boolean(bRows));
	}

	public void setSMPIgnore(boolean bSMPIgnore) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().SMPIgnore = bSMPIgnore;
	}

	public void setStatisticsType(String statistics) throws VboInsufficientInitException, VboValidateException
	{
		// Only COMPUTE, ESTIMATE and NONE are accepted, in any case; others raise 2055.
		if( !statistics.equalsIgnoreCase("COMPUTE") && !statistics.equalsIgnoreCase("ESTIMATE") &&
			!statistics.equalsIgnoreCase("NONE") )
		{
			String errMsg = m_msgBundle.getMessage("2055", false);
			throw new VboValidateException(0, errMsg, new String[0]);
		}
		checkInit(1);
		getCurrentAttr().statistics = statistics;
	}

	public void setTables(String tables) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().tables = tables;
		_parameterList.put(TABLES, tables);
		// Setting tables switches the export type to TABLE.
		_parameterList.put(EXPORT_TYPE, "TABLE");
	}

	public void setTemplate(String templateName) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().template = templateName;
		// The export type is left unchanged; a TEMPLATE export is chosen only through
		// setExportType.
		_parameterList.put(TEMPLATE, templateName);
	}

	public void setUserID(String userid) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().userid = userid;
		_parameterList.put(USERID, userid);
	}

	public void setUserName(String userName) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().userName = userName;
	}
	public void setVersion(String version) throws VboInsufficientInitException
	{
		checkInit(1);
		getCurrentAttr().version = version;
	}

	public void updateDataSource(boolean bFlag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		// Delegates the update entirely to the base class.
		super.updateDataSource(bFlag);
	}

	/**
	 * Adds no checks of its own.
	 */
	protected void validate() throws VboValidateException
	{
	}
}
