package oracle.sysman.vbo.vbon;

import java.util.Hashtable;
import java.util.Locale;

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
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbonLoadImpl extends VboDBJobObjectImpl implements VbonLoadOperations {

	/* Keys of the parameter list. */
	private static final String PARFILE="LOAD_PARFILE";
	private static final String BINDSIZE="LOAD_BINDSIZE";
	private static final String BAD="LOAD_BAD";
	private static final String CONTROL="LOAD_CONTROL";
	private static final String DATA="LOAD_DATA";
	private static final String DIRECT="LOAD_DIRECT";
	private static final String DISCARD="LOAD_DISCARD";
	private static final String DISCARDMAX="LOAD_DISCARDMAX";
	private static final String ERRORS="LOAD_ERRORS";
	private static final String FILE="LOAD_FILE";
	private static final String LOAD="LOAD_LOAD";
	private static final String LOG="LOAD_LOG";
	private static final String PARALLEL="LOAD_PARALLEL";
	private static final String READSIZE="LOAD_READSIZE";
	private static final String ROWS="LOAD_ROWS";
	private static final String SKIP="LOAD_SKIP";
	private static final String SKIP_UNUSABLE_INDEXES="LOAD_SKIP_UNUSABLE_INDEXES";
	private static final String SKIP_INDEX_MAINTENANCE="LOAD_SKIP_INDEX_MAINTENANCE";
	private static final String USERID="LOAD_USERID";
	private static final String LOAD_TYPE="LOAD_TYPE";
	private static final String MAX_RECORD_SIZE="LOAD_MAX_RECORD_SIZE";
	private static final String COMMIT_DISCONTINUE="LOAD_COMMIT_DISCONTINUE";

	/* Default values for numeric values.  These should be used to initialize the
	 * values but if some method translating string attributes comes across one of these
	 * then it should be treated as not on the command line. */
	static final long defaultBindSize = 65535;
	static final long defaultDiscardMax = 0;
	static final long defaultMaxErrorsSize = 50;
	static final long defaultMaxLoadRecords = 0;
	static final long defaultReadSize = 65535;
	static final long defaultRows = 64;
	static final long defaultSkip = 0;
	static final boolean defaultSkipUnusableIndexes = false;
	static final boolean defaultSkipIndexMaintenance = false;

	/** Resource string handler. */
    private static MessageBundle m_msgBundle;

	/** List of SQL statements	*/
	private VbonLoadSQLList _sqlList;
	/** This is the vbonLoadAttributes object which will show up in a load of the vbo.	*/
	private VbonLoadAttributes _original;

	/** This is the vbonLoadAttribute object that can be manipulated.   */
	private VbonLoadAttributes _current;

	private Hashtable _parameterList;
	private Hashtable _parameterListOriginal;
	private boolean _advancedMode = true;
	/* Version flags. */	
	private boolean _816orHigher = false;
	private boolean _813orHigher = false;  //default false
	private boolean _80orHigher = false;    //default false

	/* Flag to track if the log file has been directly modified.  If not, then we
	 * attempt to insure that the log file is in the same directory as the control file. */
	private boolean _logModified = false;

	private String _defaultFilePath = "";

	/* variables for summary report */
	private StringBuffer _summary;

	public VbonLoadImpl() {
		super();

		// The bundle is static and shared, so it keeps the locale of the first instance created.
		if (m_msgBundle == null) {
				m_msgBundle = MessageBundle.getMessageBundle("Vbon",super.getLocale());
		}

		_sqlList = new VbonLoadSQLList();
		_original = new VbonLoadAttributes();
		_current = new VbonLoadAttributes();

		_parameterList = new Hashtable();	
		_parameterListOriginal = null;
	}

	/**
	 * Behaves exactly like the no-argument constructor.
	 */
	public VbonLoadImpl(boolean flag) {
		// the flag is not used
		this();
	}

	private void _debug(String msg) {
		VxxtTRACE.out(msg);
	}

	/**
	 * Backslash-escapes the characters that Tcl substitutes or matches inside a
	 * double-quoted word placed in a braced script body.
	 */
	private static String quoteTclString(String s) {
		// Eight extra characters leave room for a few escapes before the buffer has to grow.
		StringBuffer sb = new StringBuffer(s.length() + 8);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Each of backslash, double quote, dollar, square brackets and braces gets a backslash
			// in front of it.
			if ("\\\"$[]{}".indexOf(c) != -1) {
				sb.append('\\');
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Applies diff to the current vbo.
	 * @param diff This is one entry of a diff that is going to be applied to the vbo.
	 * @return True if appliedOK or false otherwise.
	 * @throws VboDiffNotAppliedException If the diff cannot be applied we throw an exception with the reason why.
	 * @throws VboInsufficientInitException If the object is not at least in base state.
	 */
	public boolean applyDiff(VbzuDiffEntry diff) throws VboDiffNotAppliedException, VboInsufficientInitException {
		// Succeeds only when the base class applies the diff; this class applies nothing of its
		// own.
		if(super.applyDiff(diff)) {
			return true;
		}
		return false;
	}

	/**
	 * Only checks the initialization level; no SQL is run for this object.
	 * @throws VdbSQLException
	 * @throws VdbLostConnectionException
	 * @throws VboInsufficientInitException
	 */
	protected void doSQL(short service) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
		this.checkInit(1);

	}

	/**
	 * Generate Parameter Command File for the current valus of the object.
	 */
	public void			generateParameterCmdFile() throws VboInsufficientInitException , VboValidateException {

		this.checkInit(1);

		StringBuffer parameterCmd = new StringBuffer();

		//***************  control file *********************************************
		String val = getCurrentAttr().controlFile;
		if(val == null || val.equals("")) {
			String msg = m_msgBundle.getMessage("2154", false);
			throw new VboValidateException(0, msg, new String[0]);
		}
		val.trim();
		// Quotes are added only for 8.0 or later databases and only when the path contains a
		// space.
		if( _80orHigher && val.indexOf(" ") !=-1)
			parameterCmd.append("CONTROL='" + getCurrentAttr().controlFile + "' " );
		else
			parameterCmd.append("CONTROL=" + getCurrentAttr().controlFile + " " );

		//**********************log file*************************
		val = null;
		if(	_parameterList.containsKey(LOG) ) {
			val = getCurrentAttr().log;
			val.trim();
			if (val != null && !val.equals("")){
				if( _80orHigher && val.indexOf(" ") !=-1)
					parameterCmd.append("LOG='" + getCurrentAttr().log + "' " );
				else
					parameterCmd.append("LOG=" + getCurrentAttr().log + " " );
			}
		}

		//****************** data file ******************************
		val = null;
		val = (String)this._parameterList.get(DATA);
		if (val!=null && !val.equals("")){
			val.trim();
			if ( _80orHigher && val.indexOf(" ") !=-1){
				parameterCmd.append("DATA='" + getCurrentAttr().dataFile + "' " );
			}
			else
				parameterCmd.append("DATA=" + getCurrentAttr().dataFile + " ");
		}

		//****************** load options ***************************

		// A parallel load also needs DIRECT=TRUE.
		val = null;
		// val keeps this load type value: the FILE step below tests it, so it must not be
		// overwritten between here and there.
		val = (String) this._parameterList.get(LOAD_TYPE);
		if (val!=null && !val.equals("")){
			if (val.equalsIgnoreCase("CONVENTIONAL")){
			  //conventional is default
			}
			else if (val.equalsIgnoreCase("DIRECT")){
				parameterCmd.append("DIRECT=TRUE ");
			}
			else if (val.equalsIgnoreCase("PARALLEL_DIRECT")){
				parameterCmd.append("DIRECT=TRUE PARALLEL=TRUE ");
			}
			else {
				String msg = m_msgBundle.getMessage("2150", false);
			    throw new VboValidateException(0, msg, new String[0]);
			}
		}

		// Values that are zero or negative, or equal to the defaults, are left off the line,
		// because a value equal to its default is treated as not given on the command line.
		if (getCurrentAttr().skip > 0 && getCurrentAttr().skip != defaultSkip )
			  parameterCmd.append("SKIP=" + getCurrentAttr().skip + " ");

		if ( getCurrentAttr().maxLoadRecords > 0 && getCurrentAttr().maxLoadRecords != defaultMaxLoadRecords )
			parameterCmd.append("LOAD=" + getCurrentAttr().maxLoadRecords + " ");

		//********************errors**************************************
		if ( getCurrentAttr().maxErrorsSize > 0 && getCurrentAttr().maxErrorsSize != defaultMaxErrorsSize )
			parameterCmd.append("ERRORS=" + getCurrentAttr().maxErrorsSize + " ");
		if ( getCurrentAttr().discardMax > 0 && getCurrentAttr().discardMax != defaultDiscardMax )
			parameterCmd.append("DISCARDMAX=" + getCurrentAttr().discardMax + " ");
		// Only a true value is written, since false is the default.
		if (getCurrentAttr().skipUnusableIndexes){  // default is false
			if (getCurrentAttr().skipUnusableIndexes)
				parameterCmd.append("SKIP_UNUSABLE_INDEXES=TRUE ");
			else
				parameterCmd.append("SKIP_UNUSABLE_INDEXES=FALSE ");
		}
		if (getCurrentAttr().skipIndexMaintenance){
			if (getCurrentAttr().skipIndexMaintenance)
			//default value is false, so only need to create non-default value
				parameterCmd.append("SKIP_INDEX_MAINTENANCE=TRUE ");
			else
				parameterCmd.append("SKIP_INDEX_MAINTENANCE=FALSE ");
		}

		if ( getCurrentAttr().rows > 0 && getCurrentAttr().rows != defaultRows )
			parameterCmd.append("ROWS=" + getCurrentAttr().rows + " ");
		if ( getCurrentAttr().bindSize > 0 && getCurrentAttr().bindSize != defaultBindSize )
			parameterCmd.append("BINDSIZE=" + getCurrentAttr().bindSize + " ");
		if ( getCurrentAttr().readSize > 0 && getCurrentAttr().readSize != defaultReadSize )
			parameterCmd.append("READSIZE=" + getCurrentAttr().readSize + " ");

		//***************bad file**************************************
		if ( getCurrentAttr().badFile!=null && !getCurrentAttr().badFile.equals("") ) {
			String badFile = getCurrentAttr().badFile ;
			badFile.trim();
			if ( _80orHigher && badFile.indexOf(" ") !=-1)
				parameterCmd.append("BAD='" + badFile + "' ");
			else
				parameterCmd.append("BAD=" + badFile + " ");
		}

		//***************discard file************************************
		if ( getCurrentAttr().discardFile !=null && !getCurrentAttr().discardFile.equals("") ) {
			String discardFile=getCurrentAttr().discardFile;
			discardFile.trim();
			if( _80orHigher && discardFile.indexOf(" ") != -1)
				parameterCmd.append("DISCARD='" + discardFile + "' ");
			else
				parameterCmd.append("DISCARD=" + discardFile + " ");
		}

		//**********log*************
		if( _parameterList.containsKey(LOG) && (getCurrentAttr().log !=null && !getCurrentAttr().log.equals("")) ) {
		}

		//**********file***********
		if( _parameterList.containsKey(FILE) && ("PARALLEL_DIRECT".equalsIgnoreCase(val)) ) {
			if (getCurrentAttr().file !=null && !getCurrentAttr().file.equals("")){
				String file = getCurrentAttr().file;
			    file.trim();
				if( _80orHigher && file.indexOf(" ") !=-1){
				  parameterCmd.append("FILE='" + file + "' ");
				}
				else
				  parameterCmd.append("FILE=" + file + " ");
			}
		}

		//**********userid**********
		if( _parameterList.containsKey(USERID) ) {
			if ( getCurrentAttr().userid!=null && (!getCurrentAttr().userid.equals(""))){
				// The user id is written as given, never quoted.
				parameterCmd.append("USERID=" +getCurrentAttr().userid +" ");
			}
		}

		//**********PARFILE**********
		if( _parameterList.containsKey(PARFILE) ) {
			if ( getCurrentAttr().parfile!=null && (!getCurrentAttr().parfile.equals(""))){
				String parfile = getCurrentAttr().parfile;
				parfile.trim();
				if( _80orHigher && parfile.indexOf(" ") !=-1)
					parameterCmd.append("PARFILE='" + parfile + "' ");
				else
					parameterCmd.append("PARFILE=" + parfile + " ");
			}
		}

		//**********other commands**************************
		if ( getCurrentAttr().other!=null && !getCurrentAttr().other.equals(""))
		  parameterCmd.append(getCurrentAttr().other);

		// The command text is stored before the summary is built, because generateSummary reads
		// parameterCmdFile.
		getCurrentAttr().parameterCmdFile = parameterCmd.toString();
		String [] data=new String[1];
		data[0]=parameterCmd.toString();
		// The whole parameter text becomes the job's single input line, and the Tcl script copies
		// that input into its temporary parameter file.
		setInputFileData(data);

		generateSummary();
	}

	//**************** task summary report  *********************************
	public void generateSummary() throws VboInsufficientInitException {
			this.checkInit(1);

//------------------------- report for Load Dialog ---------------------------------
			_summary = new StringBuffer();

			// output file System parameters
			_summary.append (m_msgBundle.getMessage("3000", false)+ "\n");
			_summary.append ("\t"+ m_msgBundle.getMessage("3750", false) + "\t" +getCurrentAttr().controlFile+"\n");

			// output data file path
			String val = null;
			val = (String)this._parameterList.get(DATA);
			if (val !=null && !val.equals("")){
			  _summary.append ( "\t"+ m_msgBundle.getMessage("3551", false) + "\t\t"+ getCurrentAttr().dataFile +"\n");
			}

			// output load Type
			val = null;
			// val keeps the load type for the FILE check further down.
			val = (String) this._parameterList.get(LOAD_TYPE);
			if (val !=null && !val.equals("")){
			  _summary.append ("\t"+ m_msgBundle.getMessage("3552", false) + "\t");
			  if (val.equalsIgnoreCase("CONVENTIONAL"))
			  	_summary.append(m_msgBundle.getMessage("3553", false) + "\n");
			  else if(val.equalsIgnoreCase("DIRECT"))
			  	_summary.append(m_msgBundle.getMessage("3554", false) + "\n");
			  else if(val.equalsIgnoreCase("PARALLEL_DIRECT"))
			  	_summary.append(m_msgBundle.getMessage("3555", false) + "\n");
			  else
			  	System.out.println("Illegal Load type specified.");
			}

			//  output load options
			_summary.append ("\n" + m_msgBundle.getMessage("3002", false) + "\n");

			// Load Options
			if ( _parameterList.containsKey(SKIP) && (getCurrentAttr().skip > 0))
			  _summary.append ("\t"+ m_msgBundle.getMessage("3556", false) +" "+ getCurrentAttr().skip +"\n");

			if ( _parameterList.containsKey(LOAD) && (getCurrentAttr().maxLoadRecords > 0))
			  _summary.append ("\t"+ m_msgBundle.getMessage("3557", false) +" "+ getCurrentAttr().maxLoadRecords+"\n");

			// errors parameter
			if ( _parameterList.containsKey(ERRORS) && (getCurrentAttr().maxErrorsSize > 0))
			  _summary.append ("\t"+ m_msgBundle.getMessage("3558", false) +" "+ getCurrentAttr().maxErrorsSize+"\n");

			if ( _parameterList.containsKey(DISCARDMAX) && (getCurrentAttr().discardMax > 0))
			  _summary.append ("\t"+ m_msgBundle.getMessage("3559", false) +" "+ getCurrentAttr().discardMax+"\n");

			// indexes
			if ( _parameterList.containsKey(SKIP_UNUSABLE_INDEXES) ) {
			  if(getCurrentAttr().skipUnusableIndexes)
			      _summary.append("\t"+ m_msgBundle.getMessage("3560", false) +" "+ m_msgBundle.getMessage("3025", false)+"\n");
			  else _summary.append("\t"+ m_msgBundle.getMessage("3560", false) +" "+ m_msgBundle.getMessage("3026", false)+"\n");
			}

			if ( _parameterList.containsKey(SKIP_INDEX_MAINTENANCE) ) {
			  if ( getCurrentAttr().skipIndexMaintenance){
			      	_summary.append("\t"+ m_msgBundle.getMessage("3561", false) +" "+ m_msgBundle.getMessage("3025", false)+"\n");
			  }
			  else {
			  	_summary.append("\t"+ m_msgBundle.getMessage("3561", false) +" "+ m_msgBundle.getMessage("3026", false)+"\n");
			  }
			}

			// Row and Storage Options
			if ( _parameterList.containsKey(ROWS) && ( getCurrentAttr().rows > 0 ) )
			  _summary.append ("\t"+ m_msgBundle.getMessage("3562", false) +" "+ getCurrentAttr().rows+"\n");

			if ( _parameterList.containsKey(BINDSIZE) && ( getCurrentAttr().bindSize > 0 ) )
			  _summary.append ("\t"+ m_msgBundle.getMessage("3563", false) +" "+ getCurrentAttr().bindSize +" " + m_msgBundle.getMessage("3021", false)+"\n");

			if ( _parameterList.containsKey(READSIZE) && (getCurrentAttr().readSize > 0 ))
			  _summary.append ("\t"+ m_msgBundle.getMessage("3564", false) +" "+ getCurrentAttr().readSize +" " + m_msgBundle.getMessage("3021", false)+"\n");

			// Output Options
			if (_parameterList.containsKey(BAD) && (getCurrentAttr().badFile !=null && !getCurrentAttr().badFile.equals("") ) ) {
			  _summary.append ( "\t"+ m_msgBundle.getMessage("3565", false) + "\t\t"+ getCurrentAttr().badFile +"\n");
			}

			if ( _parameterList.containsKey(DISCARD) && (getCurrentAttr().discardFile !=null && !getCurrentAttr().discardFile.equals("") )) {
			  _summary.append ("\t"+ m_msgBundle.getMessage("3566", false) + "\t"+ getCurrentAttr().discardFile +"\n");
			}

			if ( _parameterList.containsKey(LOG) && (getCurrentAttr().log !=null && !getCurrentAttr().log.equals("") ) ) {
			  _summary.append ("\t"+ m_msgBundle.getMessage("3567", false) + " \t\t"+ getCurrentAttr().log +"\n");
			}


			// file and userid, PARFILE Options in PARALLEL DIRECT case
			if( _parameterList.containsKey(FILE) && ("PARALLEL_DIRECT".equalsIgnoreCase(val)) &&
				( (getCurrentAttr().file !=null && !getCurrentAttr().file.equals("")) )){
			    _summary.append ("\t"+ m_msgBundle.getMessage("3568", false) +" "+ _current.file +"\n");
			}
			if( _parameterList.containsKey(USERID) &&
				   ( (getCurrentAttr().userid !=null && !getCurrentAttr().userid.equals("") )) ){
				// USERID is not reported
			}
			if( _parameterList.containsKey(PARFILE) &&
				   ( (getCurrentAttr().parfile !=null && !getCurrentAttr().parfile.equals("")) )){
			    // PARFILE is not reported
			}

//--------------------------------- for common parameter --------------------------------------

			// job general information
			_summary.append( "\n" + m_msgBundle.getMessage("3008", false)+"\n");
			_summary.append( "\t"+ m_msgBundle.getMessage("3009", false)+" \t\t"+ super.getJobName()+"\n");
			_summary.append( "\t"+ m_msgBundle.getMessage("3010", false)+" \t"+ super.getJobDescription()+"\n");

			int jobMode = super.getCommitMode();
			// Commit modes 0, 1 and 2 each map to a message; any other value leaves the mode line
			// out of the summary.
			if ( jobMode == 0 )
				_summary.append ("\t"+ m_msgBundle.getMessage("3011", false)+ " \t\t"+ m_msgBundle.getMessage("3018", false)+"\n");
			else if( jobMode == 1 )
				_summary.append ("\t"+ m_msgBundle.getMessage("3011", false)+ " \t\t"+ m_msgBundle.getMessage("3019", false)+"\n");
		    else if( jobMode == 2 )
				_summary.append ("\t"+ m_msgBundle.getMessage("3011", false) + " \t\t"+ m_msgBundle.getMessage("3020", false)+"\n");

			// output targets
			_summary.append( "\n" + m_msgBundle.getMessage("3012", false) + "\n");
			String [] validTargets = super.getTargets();
			String str = "";
			// Targets are joined with ", ", and an empty array gives an empty line.
			for (int ii=0;ii<validTargets.length;ii++) {
				if(ii>0)	str+=", ";
				str+=validTargets[ii];
			}
			_summary.append ("\t"+ str +"\n");

			// Output the parameter command file, one parameter per line
			_summary.append ("\n" + m_msgBundle.getMessage("3013", false)+"\n");
			// Every space becomes a line break, so each space-separated token of the parameter
			// command file gets its own summary line.
			String lns = (getCurrentAttr().parameterCmdFile).replace(' ','\n');

			// insert a tab after each line break
			int num = 0;
			int cindex = 0;
			int inserted = 0;
			StringBuffer lns1 = new StringBuffer(lns);
			// Walks the unmodified copy to find each line break, but inserts into lns1, which
			// grows by one character per tab already added. For "A=1 B=2 " the breaks sit at 3 and
			// 7; the tabs go in at 3+1=4 and at 7+2=9, each just after its break in the shifted
			// buffer.
			while( (num = lns.indexOf('\n',cindex)) > 0) {
				inserted ++;
				lns1.insert(num+inserted,'\t');
				cindex = num + 1;
			}

			// The leading tab indents the first line; the loop above indents every later one.
			_summary.append("\t" + lns1.toString());

	}

	/**
	 * Generates a TCL script based upon the current attribute values.
	 * @throws VboInsufficientInitException For state less than BASE.
	 */
	public void generateTCLScript() throws VboInsufficientInitException {
			this.checkInit(1);

			boolean smpIgnore = getCurrentAttr().SMPIgnore;

			//smp directive
			String log = getCurrentAttr().log;
			boolean isLog = false;
			if( _parameterList.containsKey(LOG) && (log !=null && !log.equals("")) ) {
				isLog = true;
				// Backslashes are turned into forward slashes first so the escaping below does not
				// double them. The result is spliced into double-quoted Tcl words further down,
				// where $, [ and quotes would otherwise be substituted.
				log = quoteTclString(log.replace('\\','/'));
			}

			StringBuffer loadTCL = new StringBuffer();

			loadTCL.append("# Tcl script for load job\n");
			loadTCL.append("\n");
			loadTCL.append("\n");

			loadTCL.append( " proc loaderexe { } {\r\n"
			  			  + "      global tcl_platform\r\n"
			  			  + "      set ldrexec \"\"\r\n"
			   			  + "      if { [regexp {Windows NT} $tcl_platform(os) ] == 1 } {\r\n"
						  + "          if {[file exists [concatname [list [ORACLE_HOME] bin sqlldr.exe]]]} {\r\n"
				     	  + "             set ldrexec [concatname [list [ORACLE_HOME] bin sqlldr.exe]]\r\n"
						  + "          } elseif {[file exists [concatname [list [ORACLE_HOME] bin sqlldr[DB_VERSION].exe]]]} {\r\n"
						  + "             set ldrexec [concatname [list [ORACLE_HOME] bin sqlldr[DB_VERSION].exe]]\r\n"
						  + "          } {regsub -all {/} $ldrexec {\\\\} ldrexec}\n"
						  + "      } else {\r\n"
						  + "           if {[file exists [concatname [list [ORACLE_HOME] bin sqlldr]]]  } {\r\n"
						  + "             set ldrexec [concatname [list [ORACLE_HOME] bin sqlldr]]\r\n"
						  + "           }\r\n"
						  + "      }\r\n"
						  + "      return $ldrexec\r\n"
						  + "}\r\n\r\n\r\n"
			);

			loadTCL.append (
			  "   global EM_LOAD \n"+
			  "#Get Load command name\n"+
			  "    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n"+
			  "    set EM_LOAD \"loader\"\n" +
			  "      } else {\r\n"+
			  "    set EM_LOAD \"[loaderexe]\"\n" +
			  "      }\r\n\n\n"
			);

			// copy the job input into a temporary parameter file
			loadTCL.append (
			  "set paramfile [tempfile dat]\n" +
			  "set rawhndl [open [lindex $oramsg(orainput) 0] r]\n"
			  + "set paramhndl [open $paramfile w 0600]\n"
			  + "set useridpwd [lindex $argv 0] \r\n"
			  + "set role [lindex $argv 1] \r\n"
			  + "set result [string compare $role \"NORMAL\"] \r\n"
			);

			// before 8.1.6 connect through $SMP_SERVICE, otherwise through the agent's db_address
			if (! _816orHigher) {
			  loadTCL.append(
				"if { $result == 0 } {\r\n"
				+ "set userid $useridpwd@$SMP_SERVICE\r\n"
				+ "} else {\r\n"
				+ "set userid \"$useridpwd@$SMP_SERVICE AS $role\" \r\n"
				+ "} \r\n"
			  );
			  loadTCL.append("debugPuts \"" + m_msgBundle.getMessage("2001", false) + " $SMP_SERVICE\"\r\n");
			} else {
			  loadTCL.append(
				"set connect_string $oramsg(db_address)\n"
				+ "regsub -all \" \" $connect_string \"\" connect_string\n"
				+ "regsub -all \"\\t\" $connect_string \"\" connect_string\n"
				+ "if { $result == 0 } {\r\n"
				+ "set userid $useridpwd@$connect_string\r\n"
				+ "} else {\r\n"
				+ "set userid \"$useridpwd@$connect_string AS $role\" \r\n"
				+ "} \r\n"
			  );
			  loadTCL.append("debugPuts \"" + m_msgBundle.getMessage("2001", false) + " $connect_string\"\r\n");
			}
			loadTCL.append(
			  "    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n"
			  + "puts $paramhndl [format \"USERID=\\\"%s\\\"\" $userid]\n"
			  + "  } \r\n"

			  + "set argv \"\"\r\n"
			  + "puts $paramhndl [convertin $oramsg(agent_characterset) [read $rawhndl]]\n"
			  + "close $paramhndl\n"
			  + "close $rawhndl\n"
			  + "set SMP_IGNORE " + smpIgnore + "\n"
			);

			//smp tcl commmand line for specified log file
			if( isLog ) {
				loadTCL.append("set argv [concat $argv \" PARFILE=$paramfile\"]\r\n");
				loadTCL.append("set status 0\r\n");

				// A user log left over from an earlier run is deleted first, so the check after
				// the load reads only this run's log.
				loadTCL.append("if {[file exists \"" + log + "\"]} {\r\n");
				loadTCL.append("    catch { rmfile \"" + log +"\" }\r\n}\r\n");
			} else {
				//smp tcl command line for the default log file
				loadTCL.append("set logfile [tempfile log]\n");
				// With no user log, a temporary log is created and passed explicitly so the output
				// can still be read back and then deleted.
				loadTCL.append("set argv [concat $argv \" PARFILE=$paramfile LOG=$logfile\"]\r\n");
				loadTCL.append("set status 0\r\n");
				loadTCL.append("if {[file exists $logfile]} {\r\n");
				loadTCL.append("    rmfile $logfile\r\n}\r\n");
			}

			loadTCL.append("set exitcode 0\r\n");
			loadTCL.append("catch { \r\n");
			loadTCL.append("      if { $EM_LOAD != \"\"} {\r\n"+
						   "    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n"+
						   "        if {$tcl_platform(os) == \"VMS\"} {\r\n" +
						   "            set argv [string range $argv [expr [string first \"{\" $argv] + 1] [expr [string last \"}\" $argv] - 1]]\r\n" +
						   "            }\r\n"+
			         "       set status [$EM_LOAD [convertin $oramsg(agent_characterset) $argv]] \r\n" +
			         "       } else { \r\n"
			);
			loadTCL.append("          debugPuts \"" + m_msgBundle.getMessage("2003", false) + "$EM_LOAD\"\r\n");
			// The loader is opened as a write pipe, and the user id is its only input.
			loadTCL.append("          set f1 [open \"|$EM_LOAD [convertin $oramsg(agent_characterset) $argv]\" w]\r\n" +
						   "          puts $f1 $userid \r\n" +
						   "          close $f1 \r\n"+
						   "      } \r\n"+
						   "      } \r\n"
						  );

			// Output is captured into $output so that a failure to run the loader does not abort
			// the script before cleanup and log checking.
			loadTCL.append("} output \r\n");


			// The parameter file is removed whatever the loader's outcome.
			loadTCL.append("if { [file exists $paramfile] } {\r\n" +
						"    catch { rmfile $paramfile }\r\n}\r\n");


			// check output for bad message
			if( isLog ){
				loadTCL.append("if {[file exists \""+log+"\"]} {\r\n");
				loadTCL.append("    set f [open \""+log+"\" r]\r\n");
			} else{
				// Without a user log, the temporary log file created above is read back. If no log
				// exists at all, the captured command output is used instead.
				loadTCL.append("if {[file exists $logfile]} {\r\n");
				loadTCL.append("    set f [open $logfile r]\r\n");
			}
			loadTCL.append("    set load_out [convertout $oramsg(agent_characterset) [read $f]]\r\n"+
					   "    close $f\r\n"+
			                   "} else {\r\n" +
			                   "    set load_out $output\r\n" +
			                   "    if { [string length $output] > 0 } {\r\n" +
			                   "        set load_out [convertout $oramsg(agent_characterset) $output]\r\n" +
			                   "    }\r\n"+
			                   "}\r\n");

			if( !isLog ){
				loadTCL.append("if { [file exists $logfile] } {\r\n"+
						       "    rmfile $logfile");
				loadTCL.append("\r\n}\r\n");
			}

			// An empty result counts as a failure, reported with a fixed message.
			loadTCL.append("if { [string length $load_out] <= 0 } {\r\n"
				    		+ "    set load_out \"" + m_msgBundle.getMessage("3570", false) + "\"\r\n"
				    		+ "    set exitcode 1\r\n"
				    		+ "    error $load_out\r\n"
				    		+ "}\r\n"
			);

			// Output with no ORA- or SQL*Loader- code is printed. Any SQL*Loader- code raises an
			// error. ORA- codes alone are only printed when SMP_IGNORE is true.
			loadTCL.append(
				 "if { [regexp {(ORA-)([0-9]+)} $load_out] == 0 && [regexp {(SQL\\*Loader-)([0-9]+)} $load_out] ==  0 } {\r\n"
						+ "       puts $load_out\r\n"
				   + "} elseif { [regexp {(SQL\\*Loader-)([0-9]+)} $load_out]== 1 } {\r\n"
						+ "       error $load_out\r\n"
				   + "} elseif { $SMP_IGNORE == \"true\" } {\r\n"
						+ "       puts $load_out\r\n"
				   + "} else { \r\n"
						+ "       error $load_out\r\n"
				   + "}\r\n"
			);

			// The load body is wrapped by the base class's master script, and that wrapped result
			// is what gets stored and run.
			String tcl = super.generateMasterTCL(loadTCL.toString());

			getCurrentAttr().loadTCL = tcl;
			this.setScript(tcl);

	}

	/**
	 * Returns the parameter for BadFile.
	 * @return String
	 * @throws VboInsufficientInitException If initialization is < INIT_BASE.
	 */
	public String getBadFile() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().badFile;
	}

	/**
	 * Returns the parameter for Sql Loader BindSize.
	 * @return long
	 * @throws VboInsufficientInitException If uninitialized.
	 */
	public long getBindSize() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().bindSize;
	}

	/**
	 * Returns the parameter for Sql Loader Control File.
	 * @return String
	 * @throws VboInsufficientInitException  If uninitialized.
	 */
	public String getControlFile() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().controlFile;
	}

	protected VboAttributesObject getCurrent() {
		return _current;
	}

	/**
	 * Returns the current attribute object.
	 * @return Sql Loader Attributes as a VbonLoadAttributes.
	 */
	private VbonLoadAttributes getCurrentAttr() {
		return (VbonLoadAttributes)this.getCurrent();
	}

	/**
	 * Returns the parameter for DataFile.
	 * @return String
	 * @throws VboInsufficientInitException If uninitialized.
	 */
	public String getDataFile() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().dataFile;
	}

	/**
	 * Returns the parameter for DiscardFile.
	 * @return String
	 * @throws VboInsufficientInitException If uninitialized.
	 */
	public String getDiscardFile() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().discardFile;
	}

	/**
	 * Returns the parameter for DiscardMax.
	 * @return long
	 * @throws VboInsufficientInitException If uninitialized.
	 */
	public long getDiscardMax() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().discardMax;
	}

	/**
	 * Returns the parameter for Errors.
	 * @return long
	 * @throws VboInsufficientInitException If uninitialized.
	 */
	public long getErrors() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().maxErrorsSize;
	}

	/**
	 * Returns the parameter for File.
	 * @return String
	 * @throws VboInsufficientInitException If uninitialized.
	 */
	public String getFile() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().file;
	}

	/**
	 * Returns the file path in a file path string.
	 * @param pathStr A  file path string in a legal format.
	 * @return A  file path string in a legal format.
	 */
	private String getFilePath(String pathStr) {
		String filePath ="";
		String inString = pathStr;

		if (inString != null && !inString.equals("")) {
				//get the first file name if there are multiple file names specified.
				//for filename options, only accept one file name. eg.data option.
				int index = inString.indexOf(",");
				if (index != -1) {
						inString = inString.substring(0, index);
						inString.trim();
				}
				int ndex = inString.lastIndexOf("\\");
				if ( ndex == -1) {
					ndex =  inString.lastIndexOf("/");
				}
				if (ndex != -1) {
					filePath = inString.substring(0, ndex+1);
				}
		}
		return filePath;
	}

	protected VboObjectImpl getImplObject(VboObject obj) {
		return  (VboObjectImpl)((_tie_VbonLoad)obj)._delegate();
	}

	public boolean getIs813orHigher() throws VboInsufficientInitException {
	  return getCurrentAttr().v813orHigher;
	}

	/**
	 * Returns the parameter for AdvancedMode.
	 * This value has no impact on the SQL Toolbox but is used to control the UI.
	 * @return boolean
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public boolean getIsAdvancedMode() throws VboInsufficientInitException {
		this.checkInit(1);
		return this._advancedMode;
	}

	/**
	 * Returns the parameter for Direct.
	 * DIRECT=TRUE causes the load to be done using direct path. The default value is FALSE (a conventional path load).
	 * @return boolean
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public boolean getIsDirect() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().direct;
	}

	/**
	 * Returns the parameter for Parallel.
	 * @return boolean
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public boolean getIsParallel() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().parallel;
	}

	/**
	 * Returns the parameter for SkipIndexMaintenance.
	 * @return boolean True if the value is set.
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public boolean getIsSkipIndexMaintenance() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().skipIndexMaintenance;
	}

	/**
	 * Returns the parameter for SkipUnusableIndexes.
	 * @return boolean True if the value is set.
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public boolean getIsSkipUnusableIndexes() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().skipUnusableIndexes;
	}

	protected String getJobType() {
		return m_msgBundle.getMessage("3569", false);
	}

	/**
	 * Returns the maximum number of records to load.
	 * @return long
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public long getLoad() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().maxLoadRecords;
	}

	/**
	 * Returns the parameter for LoadType.
	 *		Load Type: Get this for Operator use.
	 *		(Conventional, Direct, Parallel)
	 * @return String
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public String getLoadType() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().loadType;
	}

	/**
	 * Returns the parameter for LogFile.
	 * @return String
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public String getLogFile() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().log;
	}

	/**
	 * Returns the original attribute object.  This is shown when operations are reverted.
	 * @return Sql Loader Attributes as a VboAttributesObject.
	 */
	protected VboAttributesObject getOriginal() {
		return _original;
	}

	/**
	 * Returns the original attributes for the vbo.  This is shown when operations are reverted.
	 * @return Sql Loader Attributes as a VbonLoadAttributes.
	 */
	private VbonLoadAttributes getOriginalAttr() {
		return (VbonLoadAttributes)this.getOriginal();
	}

	/**
	 * Returns the parameter for Other.
	 * This is the catch all for any Sql Loader option not available in the VBO UI.
	 * @return String
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public String getOther() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().other;
	}

	/**
	 * Get the command line or list of parameters used by the parameter file.
	 * @return String
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public String getParameterCmdFile() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().parameterCmdFile;
	}

	/**
	 * Returns the parameter for ParameterFile.
	 * @return String
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public String getParameterFile() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().parfile;
	}

	/**
	 * Returns the parameter for Sql Loader ReadSize.
	 * @return long
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public long getReadSize() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().readSize;
	}

	/**
	 * Returns the parameter for Rows.
	 * @return long
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public long getRows() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().rows;
	}

	/**
	 * Returns the parameter for SMPIgnore.
	 * @return boolean
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public boolean getSMPIgnore() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().SMPIgnore;
	}

	/**
	 * Returns the parameter for Skip.
	 * @return long
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public long getSkip() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().skip;
	}

	/**
	 * Returns the summary text for the current settings of the vbo.
	 * @return Summary as a String.
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public String getSummary() throws VboInsufficientInitException {
		this.checkInit(1);
		return _summary.toString();
	}

	/**
	 * Returns the parameter for LoadTCL.
	 * @return String
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public String getTCLScript() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().loadTCL;
	}

	/**
	 * Returns a new tie object for this vbo.
	 * @return VboObject
	 */
	public VboObject getTieObject() {
		return new _tie_VbonLoad(this);
	}

	/**
	 * Returns the parameter for Userid.
	 * @return String
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public String getUserID() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().userid;
	}

	/**
	 * Returns the user name for the connected database.
	 * @return String
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public String getUserName() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().userName;
	}

	/**
	 * Returns the database version of the connected database.
	 * @return String
	 * @throws VboInsufficientInitException If unitialized.
	 */
	public String getVersion() throws VboInsufficientInitException {
		this.checkInit(1);
		return this.getCurrentAttr().version;
	}

	/**
	 * We init user name and version via vdbSession
	 */
	protected void init() {

		try {
		    // Reads the session's user name and version, sets the version flags, finds the user's
		    // privilege, and places the control and log files in the default path. Failures are
		    // traced and leave the defaults in place.
		    if (getCurrentAttr() != null) {
		        String userName = getSession().getUsername().toUpperCase();
			    String version = getSession().getDatabaseProductVersion();

			    // Each version flag implies the lower ones: 8.1.6 or later also sets the 8.1.3 and
			    // 8.0 flags.
			    if ( compareDBVersionTo("8.1.6") >= 0) {
				    _816orHigher = true;
				    _813orHigher = true;
				    _80orHigher = true;
			    } else {
				    _816orHigher = false;

				    if ( compareDBVersionTo("8.1.3") >= 0) {
					    _813orHigher = true;
					    _80orHigher = true;
				    } else {
					    _813orHigher = false;

					    if(compareDBVersionTo("8.0") >= 0)
						     _80orHigher = true;
					    else _80orHigher = false;
				    }
			    }

			    // Find the system file path for default task file.
			    initUserPrivilege();
			    // The default path is looked up only for privileged users; otherwise it stays ""
			    // and the files below get bare names.
			    if ( isPrivilegedUser()) {
				    initDefaultFilePath();
			    }

                getCurrentAttr().userName = userName;
                getCurrentAttr().version = version;
                getCurrentAttr().v813orHigher = _813orHigher;

                // Initially put the control and log files in the default file path
                getCurrentAttr().controlFile = _defaultFilePath + "LOAD.CTL";
			    getCurrentAttr().log = _defaultFilePath + "LOAD.LOG";
			    // Putting the log into the parameter list makes LOG part of the generated command
			    // file and of the script from the start.
			    _parameterList.put(LOG, _defaultFilePath + "LOAD.LOG");
            }
		} catch (VdbLostConnectionException ee) {
			VxxtTRACE.out(ee.getMessage());
			ee.printStackTrace();
		} catch (VdbSQLException ese) {
			VxxtTRACE.out("Exception: VbonLoadImpl: " + ese.getMessage());
			ese.printStackTrace();
		} catch (VboInsufficientInitException iei) {
			VxxtTRACE.out("Exception: VbonLoadImpl: " + iei.getMessage());
			iei.printStackTrace();
		}
	}

	/**
	 * Method initCreating.
	 * @param locale
	 * @param rep
	 * @param session
	 * @throws VboInitFailureException
	 */
	public void initCreating(Locale locale, VboObject rep, VdbAutoCommitSession session) throws VboInitFailureException {
		super.initCreating(locale,rep, session);
		init();
	}

	/**
	 * Method initCreating.
	 * @param locale
	 * @param session
	 * @throws VboInitFailureException
	 */
	public void initCreating(Locale locale, VdbAutoCommitSession session) throws VboInitFailureException {
		super.initCreating(locale,session);
		init();
	}

	/**
	 * Takes the directory of the first row of the DatafileList query as the default file path.
	 */
	private void initDefaultFilePath() {

		String filePath = "";
		try {
			VdbStatement stmt = createStatement(_sqlList.getSQLItem("DatafileList"));			
			VdbResultSet rs = executeQuery(stmt);

			if (rs != null) {
				if (rs.next()) {
					String datafileName = rs.getString(1);
					filePath = datafileName;
					if (datafileName != null && !datafileName.equals("")) {
						//Get the file path.  We assume both the default file path and the
						// user specified file path are in native format, that is on NT, the file
						// format is a1\a2\filename, on UNIX, it is a1/a2/filename.
						int index = datafileName.lastIndexOf("\\");
						if ( index == -1) {
							index =  datafileName.lastIndexOf("/");
						}
						if (index != -1) {
							// The trailing separator is kept: "/u01/db/x.dbf" gives "/u01/db/". A
							// name with no separator gives "".
							filePath = datafileName.substring(0, index+1);
						} else {
							filePath = "";
						}
					}
				}
			}

			stmt.close();

			// The default path changes only when the query completes; after an exception it keeps
			// its earlier value.
			_defaultFilePath = filePath;
		} catch (VdbLostConnectionException ex) {
			VxxtTRACE.out("Exception from VbonLoad initDefaultFilePath()." + ex.reason);
			ex.printStackTrace();			
		} catch (VdbSQLException ex) {
			VxxtTRACE.out("Exception from VbonLoad initDefaultFilePath()." + ex.reason);
			ex.printStackTrace();			
		}
	}

	/**
	 * Method initFromDataSource.
	 * Get the data used to initialize this object into the form used internally.
	 * @param initLevel This is a bitset for the different elements that need initializing.
	 */
	protected void initFromDataSource(int initLevel) throws VboInitFailureException {
		// Bit 1 of initLevel selects general initialization.
		if((initLevel & 1)>0) {initGeneral();}
	}

   /**
	 * Sets defaults for the various attributes.
	 */
	protected final void initGeneral() {
		this.setInit(1);
	}

	// the user is privileged when the isDBA query returns a row
	private void initUserPrivilege() {
	   boolean isDba = false;

		try {
			VdbStatement stmt = null;
			VdbResultSet rs = null;
			stmt = createStatement(_sqlList.getSQLItem("isDBA"));

			rs = executeQuery(stmt);

			if ((rs != null) && (rs.next())) {
				isDba = true;
			}
			stmt.close();
		} catch (VdbLostConnectionException ex) {
			VxxtTRACE.out("Exception from VbonLoad during getting acess privilege in IsPrivilegedUser()." + ex.reason);
			ex.printStackTrace();
		} catch (VdbSQLException ex) {
			VxxtTRACE.out("Exception from VbonLoad during getting getting acess privilege in IsPrivilegedUser()." + ex.reason);
			ex.printStackTrace();
		}
		if (getCurrentAttr() != null) {
			getCurrentAttr().privilegedUser = isDba;
		}
	}

	/**
	 * Compares two attribute objects; no load specific attributes are compared.
	 * @param attrObject1 This is the first in the comparison.
	 * @param attrObject2 This is the second comparison object.
	 * @param diff - This is just a diff collection that performed the comparison and in most cases will be used with the
	 * 				comparison values.
	 */
	protected void internalCompare(VboAttributesObject attrObject1, VboAttributesObject attrObject2, VbzuDiffCollection diff) {
		// Null inputs return at once; no load attributes are compared in either case.
		if(attrObject1 == null || attrObject2 == null)	{
			return;
		}
	}

    public boolean isEnterpriseEdition() throws VboInsufficientInitException{
        return true;
    }

	/**
	 * Checks to see if anything in this object has been modified.
	 * @return boolean This is always true.
	 */
	public boolean isModified() {
		// Always reports a modification, so callers never skip an update for this object.
		return(true);
	}

	/**
	 * This returns whether this user is privilged or not
	 * @return boolean  indiacates if this user is privilleged or not
	 **/
	public boolean isPrivilegedUser() throws VboInsufficientInitException {
	    checkInit(1);
		return (getCurrentAttr().privilegedUser) ;
	}

	/**
	 * Removes the current object from the data source.  This must be done as a transaction.
	 * @throws VboDataSourceUpdateException If the update fails.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException {
		// Not implemented; always throws.
		throw new VboDataSourceUpdateException(0,"test", new String[0]);
	}

	/**
	 * Save the current state of the current state of the data to recover it.
	 */
	public void saveSelectiveState(int bitMask){
		super.saveSelectiveState(bitMask);
		this.saveState();

		// keep a copy of the parameter list so that setAdvancedMode(false) can restore it
		if (_parameterList != null) {
			// Hashtable.clone copies the table but shares its keys and values.
			_parameterListOriginal = (Hashtable)_parameterList.clone();
		}
	}

	/**
	 * Saves the current state of the vbo.
	 */
	protected void saveState() {
		super.saveState();
	}

	/**
	 * Sets Advance mode
	 * @param advanceMode  flag used for advance or off advance
	 */
	public void setAdvancedMode(boolean advanceMode) throws VboInsufficientInitException {

		this.checkInit(1);
		this._advancedMode= advanceMode;
		// Switching to basic mode reverts the attributes and restores the parameter list saved by
		// saveSelectiveState. If nothing was saved, the current list stays as it is.
		if (!advanceMode) {// If reset to Basic mode, need to reset object to defaults
	       		//First, clear out the VbonLoadImpl object
				this.revert();
	       		//Then, set up the status.
			if (_parameterListOriginal != null) {
				_parameterList=null;
				_parameterList=(Hashtable)_parameterListOriginal.clone();
			}
		}
	}

	/**
	 * Method setBadFile.
	 * 2. Command line parameters to the loader program:
	 *		BAD			Bad File Name
	 * @param badFile
	 * @throws VboInsufficientInitException
	 */
	public void setBadFile(String badFile) throws VboInsufficientInitException {
		this.checkInit(1);
		this.getCurrentAttr().badFile = badFile;
		_parameterList.put(BAD, badFile );
	}

	/**
	 * Set Bindsize parameter within Load command.
	 * @param bindSize The amount of space to reserve for bind variables from
 	 * the client in creation statements (integer >= 0).
	 * @throws VboInsufficientInitException If initialized at a level < INIT_BASE.
	 */
	public void setBindSize(long bindSize) throws VboInsufficientInitException, VboValidateException {
		this.checkInit(1);
                // Negative sizes are rejected; zero is accepted but left off the command file.
                if (bindSize <0) {
			String msg = m_msgBundle.getMessage("2152", false);
			throw new VboValidateException (0 , msg, new String[0]);
        	}
		this.getCurrentAttr().bindSize = bindSize;
		_parameterList.put(BINDSIZE, new Long(bindSize));
	}

	/**
	 * Set ControlFile parameter within load command.
	 * @param controlFile The new control file parameter.
	 * @throws VboInsufficientInitException
	 */
	public void setControlFile(String controlFile) throws VboInsufficientInitException {
		this.checkInit(1);
		this.getCurrentAttr().controlFile = controlFile ;
		_parameterList.put(CONTROL, controlFile );
		// Unless setLogFile has been called, the log follows the control file into the same
		// directory. For example, control "/x/y.ctl" gives log "/x/LOAD.LOG". An empty log is left
		// unchanged.
		if (! _logModified ) {
			if (! getCurrentAttr().log.equals("") ) {
				String logFilePath = getFilePath(getCurrentAttr().controlFile);
				// Only the attribute changes here; the LOG entry in the parameter list keeps its
				// earlier value.
				getCurrentAttr().log = logFilePath +"LOAD.LOG";
			}
		}
	}

	/**
	 * Sets current attribute object.
	 * @param attributesObject This is the object used to store the attributes for this vbo.
	 */
	protected void setCurrent(VboAttributesObject attributesObject) {
		_current = (VbonLoadAttributes)attributesObject;
	}

	/**
	 * Set DataFile parameter within Load command.
	 * @param dataFile The desired input data file.
	 * @throws VboInsufficientInitException
	 */
	public void setDataFile(String dataFile) throws VboInsufficientInitException {
			this.checkInit(1);

		this.getCurrentAttr().dataFile = dataFile ;
		_parameterList.put(DATA, dataFile );
	}

	/**
	 * Set Direct parameter within Load command.
	 * @param direct Should this be a direct load?
	 * @throws VboInsufficientInitException
	 */
	public void setDirect(boolean direct) throws VboInsufficientInitException {
		this.checkInit(1);
		this.getCurrentAttr().direct = direct;
		_parameterList.put(DIRECT, new Boolean(direct));
	}

	/**
	 * Set DiscardFile parameter within Load command.
	 * @param discardFile The desired Discard File.
	 * @throws VboInsufficientInitException
	 */
	public void setDiscardFile(String discardFile) throws VboInsufficientInitException {
		this.checkInit(1);
		this.getCurrentAttr().discardFile = discardFile ;
		_parameterList.put(DISCARD, discardFile );
	}

	/**
	 * Set DiscardMax parameter within Load command.
	 * @param discardMax Maximum number of discards allowed.
	 * @throws VboInsufficientInitException
	 */
	public void setDiscardMax(long discardMax) throws VboInsufficientInitException {
		this.checkInit(1);
		this.getCurrentAttr().discardMax = discardMax;
		_parameterList.put(DISCARDMAX, new Long(discardMax));
	}

	/**
	 * Set Errors parameter within Load command.
	 * @param maxErrorsSize maximum number of errors to allow before aborting.
	 * @throws VboInsufficientInitException
	 */
	public void setErrors(long maxErrorsSize) throws VboInsufficientInitException {

		this.checkInit(1);
		this.getCurrentAttr().maxErrorsSize = maxErrorsSize;
		_parameterList.put(ERRORS, new Long(maxErrorsSize));
	}

	/**
	 * Set File parameter within load command.
	 * @param file The desired input data file.
	 * @throws VboInsufficientInitException
	 */
	public void setFile(String file) throws VboInsufficientInitException {
		this.checkInit(1);
		this.getCurrentAttr().file = file ;
		_parameterList.put(FILE, file);
	}

	/**
	 * Sets the initialization level directly.
	 * @param initLevel This is the flag to be set.
	 */
	protected void setInitFlags(int initLevel) {
		super.setInit(initLevel);
	}

	/**
	 * Method setLoad.
	 * Sets the maximum number of records to load.
	 * @param maxLoadRecords
	 * @throws VboInsufficientInitException
	 */
	public void setLoad(long maxLoadRecords) throws VboInsufficientInitException {
		this.checkInit(1);

                this.getCurrentAttr().maxLoadRecords = maxLoadRecords;
		_parameterList.put(LOAD, new Long(maxLoadRecords));
	}

	/**
	 * Set LoadType parameter within Load command.
	 * @param loadType Should this be a  Conventional, Direct, or Parallel load?
	 * @throws VboInsufficientInitException If initialized at a level < INIT_BASE
	 * @throws VboValidateException If the load type is not recognized
	 */
	public void setLoadType(String loadType) throws VboInsufficientInitException, VboValidateException {
		// The load type is checked before the initialization check, so an unknown value fails even
		// on an object that is not initialized.
		if ( !loadType.equalsIgnoreCase("CONVENTIONAL")
			&& !loadType.equalsIgnoreCase("DIRECT")
			&& !loadType.equalsIgnoreCase("PARALLEL_DIRECT") ) {
			String msg = m_msgBundle.getMessage("2150", false) ;
			throw new VboValidateException (0 , msg, new String[0]);
		}


		this.checkInit(1);
		this.getCurrentAttr().loadType = loadType;
		_parameterList.put(LOAD_TYPE, loadType);
	}

	/**
	 * Set LogFile parameter within Load command.
	 * @param log the location of the log file.
	 * @throws VboInsufficientInitException
	 */
	public void setLogFile(String log) throws VboInsufficientInitException {
		this.checkInit(1);
		this.getCurrentAttr().log = log ;
		_parameterList.put(LOG, log );
		// Once set, setControlFile no longer moves the log file.
		this._logModified = true;
	}

	/**
	 * Sets original attribute object.
	 * @param attributesObject This is the original object used to store the attributes for this vbo.
	 */
	protected void setOriginal(VboAttributesObject attributesObject) {
		_original = (VbonLoadAttributes)attributesObject;
	}

	/**
	 * Set Other parameter within load command.
	 * @param other Other command line values separated by a space.
	 * @throws VboInsufficientInitException
	 */
	public void setOther(String other) throws VboInsufficientInitException {
		// This value is not put into the parameter list; generateParameterCmdFile appends it
		// whenever it is non-empty.
		this.checkInit(1);
		this.getCurrentAttr().other = other ;
	}

	/**
	 * Method setParallel.
	 * *******************   optional parameters for Direct Load   ***************
	 * @param parallel
	 * @throws VboInsufficientInitException
	 */
	public void setParallel(boolean parallel) throws VboInsufficientInitException {
		this.checkInit(1);

                this.getCurrentAttr().parallel = parallel;
		_parameterList.put(PARALLEL, new Boolean(parallel));
	}

	/**
	 * Set parameter file parameter within load command.
	 *
	 * @param parfile The new desired parameter file.
	 * @throws VboInsufficientInitException  If we are initialized at < INIT_BASE.
	 */
	public void setParameterFile(String parfile) throws VboInsufficientInitException {

		this.checkInit(1);

		this.getCurrentAttr().parfile = parfile ;
		_parameterList.put(PARFILE, parfile);
	}

	/**
	 * Set ReadSize parameter within Load command.
	 * @param readSize The size of the buffer used during a direct load (>=0).
	 * @throws VboInsufficientInitException If initialized at a level < INIT_BASE.
	 */
	public void setReadSize(long readSize) throws VboInsufficientInitException, VboValidateException {

		this.checkInit(1);

                if (readSize <0) {
			String msg = m_msgBundle.getMessage("2153", false);
			throw new VboValidateException (0 , msg, new String[0]);
                }

                this.getCurrentAttr().readSize = readSize;
		_parameterList.put(READSIZE, new Long(readSize));
	}

	/**
	 * Set Rows parameter within Load command.
	 * @param rows To set the number of rows to insert at a time.
	 * @throws VboInsufficientInitException If initialized at a level < INIT_BASE.
	 */
	public void setRows(long rows) throws VboInsufficientInitException, VboValidateException {
		this.checkInit(1);

                if (rows < 0){
			String msg = m_msgBundle.getMessage("2151", false);
			throw new VboValidateException (0 , msg, new String[0]);
                }

                this.getCurrentAttr().rows = rows;
		_parameterList.put(ROWS, new Long(rows));
	}

	/**
	 * Method setSMPIgnore.
	 * *******SMP parameters begin here*************
	 * @param SMPIgnore
	 * @throws VboInsufficientInitException
	 */
	public void setSMPIgnore(boolean SMPIgnore) throws VboInsufficientInitException {
		this.checkInit(1);
		this.getCurrentAttr().SMPIgnore = SMPIgnore;
	}

	/**
	 * Set Skip parameter within Load command.
	 * @param skip To set the number of records that should be skipped (moved into SQL buffer only)
	 * @throws VboInsufficientInitException
	 */
	public void setSkip(long skip) throws VboInsufficientInitException {
		this.checkInit(1);
		this.getCurrentAttr().skip = skip;
		_parameterList.put(SKIP, new Long(skip));
	}

	/**
	 * Set skipIndexMaintenance parameter within Load command.
	 * @param skipIndexMaintenance Should we skip index maintenance at the end of the load operation?
	 * @throws VboInsufficientInitException
	 */
	public void setSkipIndexMaintenance(boolean skipIndexMaintenance) throws VboInsufficientInitException {
		this.checkInit(1);
		this.getCurrentAttr().skipIndexMaintenance = skipIndexMaintenance;
		_parameterList.put(SKIP_INDEX_MAINTENANCE, new Boolean(skipIndexMaintenance));
	}

	/**
	 * Set skipUnuseableIndexes parameter within Load command.
	 * @param skipUnusableIndexes Should we skip modifications of unusable indexes?
	 * @throws VboInsufficientInitException
	 */
	public void setSkipUnusableIndexes(boolean skipUnusableIndexes) throws VboInsufficientInitException {
		this.checkInit(1);
		this.getCurrentAttr().skipUnusableIndexes = skipUnusableIndexes;
		_parameterList.put(SKIP_UNUSABLE_INDEXES, new Boolean(skipUnusableIndexes));
	}

	/**
	 * Set UserID parameter within Load command.
	 * @param userid To set the schema and password.
	 * @throws VboInsufficientInitException If initialized at a level < INIT_BASE.
	 */
	public void setUserID(String userid) throws VboInsufficientInitException {

		this.checkInit(1);
		this.getCurrentAttr().userid = userid ;
		_parameterList.put(USERID, userid);
	}

	/**
	 * The user name for the current database session.
	 * @param userName The user name for the current database session.
	 * @throws VboInsufficientInitException If initialized at a level < INIT_BASE.
	 */
	public void setUserName(String userName) throws VboInsufficientInitException {
		this.checkInit(1);
		this.getCurrentAttr().userName = userName;
	}

	/**
	 * Database version of the current database session.
	 * @param version Database version of the current database session.
	 * @throws VboInsufficientInitException If initialized at a level < INIT_BASE.
	 */
	public void setVersion(String version) throws VboInsufficientInitException {
		this.checkInit(1);
		this.getCurrentAttr().version = version;
	}

    /**
	 * Updates the datasource that corresponds to this VBO.
	 * @param fullUpdate This flag indicates whether we are just updating changes or completely
	 * updating it from all information we have in the VBO.
	 * @throws VboValidateException If the object is in an invalid state.
	 * @throws VboDataSourceUpdateException If there is an error during insertion into the data source.
	 * @throws VboInsufficientInitException If initialization level < INIT_BASE
	 */
	public void updateDataSource(boolean fullUpdate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
		super.updateDataSource(fullUpdate);
	}

	protected void validate() throws VboValidateException {
	}
}
