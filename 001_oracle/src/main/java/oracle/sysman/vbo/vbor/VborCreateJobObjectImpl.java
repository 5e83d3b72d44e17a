package oracle.sysman.vbo.vbor;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VborCreateJobObjectImpl extends VborBackupConfigImpl
    implements VborCreateJobObjectOperations
{
  private MessageBundle m_msgBundle = new MessageBundle("Vbor", getLocale());

  //SQLLIst object
  private VborCreateJobObjectSQLList sqlList;
  //Attribures object 
  private VborCreateJobObjectAttributes original;
  private VborCreateJobObjectAttributes current;
  
  //Session object
  private VdbAutoCommitSession m_session;

  // All available configuration names.
  private Vector m_configNames;
  private String m_configDescription = "";

  // backup configuration properties for this backup job.
  private VborBackupConfigProperties m_configProperties;

  // rman configuration properties for this backup job. 
  // only display, not change
  private VborRMANConfigProperties m_rmanProperties;

  // RMAN commands for this job.
  private String[] m_rmanCommand = new String[0];

    // All available object type. tablespace, datafiles etc
    private String m_objectType = "";

  // All available tablespace names.
  protected Vector m_availableTablespaces = new Vector();
  // All available datafile names.
  protected Vector m_availableDatafiles = new Vector();

  // tablespace name of each available datafile, in the same order.
  protected Vector m_tablespaceForDatafiles = new Vector();
  // hold tablespace names that need to be taken offline for restore of datafiles.
  private Vector m_tablespacesForOffline = new Vector();

  private boolean m_initDatafiles = false;
  private boolean m_initTablespaces = false;
  private boolean m_initDatafilesRename = false;
  private boolean m_configurationInit = false;
  private boolean m_initRenamedDatafiles = false;

  // Controlfile name at not mount state
  private String controlfileName = "";

  // new autobackup location for controlfile.
  private String newControlfileLocation = "";
  
  private boolean useBaseLocation = true;

  //base location for imagecopy datafiles.
  private String baseLocation = "";

  /** Used to indicate if the version returned is 8i or older version.
   *
   * true if the version is 8i or older. false otherwise.
   */
  private boolean m_is8iOrOlder;

  /** Used to indicate if the specified database uses recovery catelog to store configurations.
   *
   * true if the configuration recovery catalog is used, false otherwise.
   * 
   */
  private boolean m_hasConfigUsingRC;

  public VborCreateJobObjectImpl()
  {
    super();

    // Create sqllist object
    sqlList = new VborCreateJobObjectSQLList();

    // create an original attributes object
    original = new VborCreateJobObjectAttributes();
    // create an current attributes object
    current  = new VborCreateJobObjectAttributes();    
  }

  public VborCreateJobObjectImpl(VboDBServerTemp oServer)
  {
    super(oServer);

    // Create sqllist object
    sqlList = new VborCreateJobObjectSQLList();

    // create an original attributes object
    original = new VborCreateJobObjectAttributes();
    // create an current attributes object
    current  = new VborCreateJobObjectAttributes();
  }

  /*
    Constructor with an unused flag; same as the default constructor.
   */
  public VborCreateJobObjectImpl(boolean is8iOrOlder)
  {
    this();


  }

  /**
   * Generate the RMAN channel allocation commands.
   */
  protected String AllocateRManChannels() 
  { 
    String retVal = "";

    String semicolonString = "; ";
    String newLineString = "\n";
    
    try
      {
	VborChannelItem[] oAllocatedChannels = getAllAlocatedChannels();
	
	// With no allocated channels, the method returns "" and the RMAN run block has no allocate
	// commands.
	if (oAllocatedChannels.length == 0)
	  return retVal;
	
	boolean useImagecopy = isUseImagecopy();
	String nextCommand;
	String thisOption;
	for (int i = 0; i < oAllocatedChannels.length; ++i)
	  {
	    thisOption = "";
	    
	    // Allocate format.
	    nextCommand = "allocate channel " + oAllocatedChannels[i].name;
	    
	    // Disk channels get "type disk". Tape channels get the SBT_TAPE type, plus "parms" only
	    // when parameters are non-empty.
	    if (!oAllocatedChannels[i].isTape)
	      {
		// disk type.
		nextCommand += " type disk";
	      }
	    else
	      { 
		// tape type.
		nextCommand += " type 'SBT_TAPE' ";
		
		if (oAllocatedChannels[i].parameters.length() > 0)
		  nextCommand += " parms '" + oAllocatedChannels[i].parameters + "' ";
	      }
	    
	    // Any optional parameters include format and connection string
	    if (useImagecopy == false && oAllocatedChannels[i].format.length() > 0)
	      {
		if (!oAllocatedChannels[i].isTape)
		  nextCommand += " format '" + 
		    oAllocatedChannels[i].destination + oAllocatedChannels[i].format + "'";
		else
		  nextCommand += " format '" + 
		    oAllocatedChannels[i].format + "'";
	      }
	    
	    // Generate setlimit portion of the command
	    
	    String thisOptionPrefix = "";
	    String setlimitCommand = "";
	    
	    // Each overridden limit appends one keyword and value. For example, maxopenfiles 8 and
	    // kbytes 2048 give " maxopenfiles 8 kbytes 2048".
	    if (oAllocatedChannels[i].overrideOpenFiles)
	      setlimitCommand = setlimitCommand + " maxopenfiles " + oAllocatedChannels[i].maxOpenFiles;
	    if (oAllocatedChannels[i].overrideReadRate)
	      setlimitCommand = setlimitCommand + " readrate " + oAllocatedChannels[i].maxReadRate;
	    if (oAllocatedChannels[i].overrideCapacity)
	      setlimitCommand = setlimitCommand + " kbytes " + oAllocatedChannels[i].maxCapacity;
	    
	    // A "setlimit channel" line follows its allocate command only when at least one limit was
	    // overridden. Each command ends with "; " and a newline.
	    if (setlimitCommand.length() > 0)
	      {
		retVal = retVal + nextCommand + semicolonString + newLineString + "setlimit channel " 
		  + oAllocatedChannels[i].name + setlimitCommand + semicolonString 
		  + newLineString;
	      }
	    else
	      {
		retVal = retVal + nextCommand + semicolonString + newLineString;
	      }
	  }
      }
    catch (VboInsufficientInitException ex)
      {
	VxxtTRACE.out("VboInsufficientInitException: VborCreateJobObjectImpl.AllocateRManChannels: " 
		      + ex.getMessage());
	
	VxxtTRACE.stackTrace(ex);
      }
    
    return retVal;
  }

  /** Generates the Backup and recovery tcl file for script file.
   *
   * @return the tccl file content.
   */

  private String GenerateJobTclFile()
  {
	  VborCreateJobObject obj = (VborCreateJobObject)getTieObject();
	  String fullBackupTcl = "";
	  String dayOfWeek;
	  // Only backup objects get the predefined or custom database script. Every other job object
	  // gets the regular script.
	  if(obj instanceof VborBackupObject)
	  {
	    try{
		if( (((VborBackupObject)obj).getBackupStrategyType()).equals("predefined")){
			// Daily and weekly predefined strategies run on every scheduled run, so no weekday is
			// passed.
			if((((VborBackupObject)obj).getPredefinedStrategyType()).compareTo("daily") == 0 || (((VborBackupObject)obj).getPredefinedStrategyType()).compareTo("weekly")==0)
			{
				//Generate tcl file for predefined full online backup.
				fullBackupTcl = generatePredefFullBackupTclFile("");
				return fullBackupTcl;
			}else{
				// Day indexes 0 to 6 map to localized message texts that are passed to next_day.
				// Any other value gives "", which disables the weekday check.
				switch(((VborBackupObject)obj).getPredefinedDayOfWeek()){
				case 0:
					dayOfWeek = m_msgBundle.getMessage("1503",false);
					break;
				case 1:
                    dayOfWeek = m_msgBundle.getMessage("1504",false);
					break;
				case 2:
					dayOfWeek = m_msgBundle.getMessage("1505",false);
					break;
				case 3:
					dayOfWeek = m_msgBundle.getMessage("1506",false);
					break;
				case 4:
					dayOfWeek = m_msgBundle.getMessage("1507",false);
					break;
				case 5:
					dayOfWeek = m_msgBundle.getMessage("1508",false);
					break;
				case 6:
					dayOfWeek = m_msgBundle.getMessage("1509",false);
					break;
                default :
                    dayOfWeek = "";
                    break;
                }
				fullBackupTcl = generatePredefFullBackupTclFile(dayOfWeek);
				return fullBackupTcl;
			}

		}else if((((VborBackupObject)obj).getBackupStrategyType()).equals("custom") && (((VborBackupObject)obj).getObjectSelectionType()).equals("database"))
		{
			fullBackupTcl = generatePredefFullBackupTclFile("");
			return fullBackupTcl;
		}else{
			//Generate tcl file for incrementanl and full predefined offline backup.
			fullBackupTcl = generateRegularTclScript();
			return fullBackupTcl;
		}
	    }catch(VboInsufficientInitException ex){
		VxxtTRACE.out("VboInsufficientInitException: VborCreateJobObjectImpl.GenerateJobTclFile: " 
			      + ex.getMessage());
		
		VxxtTRACE.stackTrace(ex);
	    }
	    // Reached only if a getter threw, in which case the script is "".
	    return fullBackupTcl;
	}else{
			fullBackupTcl = generateRegularTclScript();
			return fullBackupTcl;
		}
	}

  private void _debug(String message)
  {
  }

  /**
   * add a base tablespace/datafiles to the base 
   * tablespace/datafiles array.
   *
   * @param oracleName the original name of the datafile
   * @param newName    the new name of the datafile
   * @param selected   true if this datafile is selectd, false otherwise.
   *
   */
  private void addRenamedDatafile(String oracleName, String newName, boolean selected)
  {
    VborDatafileItem item = new VborDatafileItem();
    item.originalName = oracleName;
    item.newName = newName;
    item.selected = selected;

    initRenamedDatafiles();

    // An existing entry for the same original name is updated in place, so each datafile appears
    // once.
    short index = getCurrentAttr().renamedDatafiles.findDatafileItemIndex(oracleName);
    if(index == -1)
    {
      getCurrentAttr().renamedDatafiles.addDatafileItem(item);
    }
    else
    {
      getCurrentAttr().renamedDatafiles.datafileItemAtIndex(index).originalName 
      		= oracleName;
      getCurrentAttr().renamedDatafiles.datafileItemAtIndex(index).newName 
      		= newName;
      getCurrentAttr().renamedDatafiles.datafileItemAtIndex(index).selected 
      		= selected;
    }
  }

  /**
   * add a base tablespace/datafiles to the base 
   * tablespace/datafiles array.
   *
   * @param oracleName the original name of the datafile
   * @param newName    the new name of the datafile
   * @param selected   true if this datafile is selectd, false otherwise.
   *
   */
  public void addRenamedDatafileForInit(String oracleName, String newName, 
				 						boolean selected)
  {
    VborDatafileItem item = new VborDatafileItem();
    item.originalName = oracleName;
    item.newName = newName;
    item.selected = selected;

    initRenamedDatafiles();

    short index = getCurrentAttr().renamedDatafiles.findDatafileItemIndex(oracleName);
    if(index == -1)
    {
      getCurrentAttr().renamedDatafiles.addDatafileItem(item);
    }
    else
    {
      // Unlike addRenamedDatafile, an existing entry is updated only when a new name is given.
      // This keeps earlier renames when the list is refilled with empty names.
      if(newName.length() > 0)
      {
	      getCurrentAttr().renamedDatafiles.datafileItemAtIndex(index).originalName 
	      		= oracleName;
	      getCurrentAttr().renamedDatafiles.datafileItemAtIndex(index).newName 
	      		= newName;
	      getCurrentAttr().renamedDatafiles.datafileItemAtIndex(index).selected 
	      		= selected;
      }
    }
  }

  
  /**
   * set tablespaces/datafiles for recovery.
   *
   * @param oracleNames the original names of the datafiles
   * @param newNames    the new names of the datafiles
   * @param selecteds   true if the datafile is selected, false otherwise.
   *
   */
  public void addRenamedDatafiles(String[] oracleNames, String[] newNames, 
			   			  boolean[] selecteds)
  {
    // newNames and selecteds are read at the same indexes, so they must be at least as long as
    // oracleNames.
    for(int i = 0; i < oracleNames.length; i++)
    {
      addRenamedDatafile(oracleNames[i], 
			   			 newNames[i], selecteds[i]);
    }
  }

  /**
  * Apply diff for the object.
  *
  * @param oDiffEntry DiffEnrty to apply.
  * @exception VboInsufficientInitException Not enough atttributes initialized
  *
  * @return result if this sub obejcts are applied to this backup object.
  */
  public boolean applyDiff(VbzuDiffEntry oDiffEntry) 
    throws VboDiffNotAppliedException,
	   VboInsufficientInitException 
  {
    if(super.applyDiff(oDiffEntry))
      return true;

    return false;
  }

  /**
   * Create new configuration
   * 
   */
  public void createNewDefaultConfiguration(String lastUseConfiguration, 
				     			     	String instanceName)
    throws VboInsufficientInitException
  {
    // Check initialization.
    checkInit(1);
  }

  /**
   * This should be implemented in the implementation class, because this class 
   * cannot be derived.
   *
   * @param type db type, 8i or 9i
   */
  protected void doSQL(short type)
    throws VdbSQLException, VdbLostConnectionException,
	   VboInsufficientInitException
    {

      // Check initialization.
      checkInit(1);

      // This is a placeholder for some SQL executed only by this
      // level's objects.
    }

  /**
   * This will give the index of the the 1st occurance of 
   * an element in a string array
   *
   * @param strArray input array
   * @param el element to search for ( must be case sensitive)
   */
  private int findElementInStringArray(String[] strArray, String el)
  {
    // The comparison is exact and case-sensitive. The method returns -1 when no element matches.
    for (int i = 0; i < strArray.length; ++i)
      {
	if (strArray[i].equals(el))
	  return i;
      }

    return -1;
  }

  /** Generates the tcl script for a full database backup.
   *
   * @param NextDate day of week on which the backup runs; empty to skip the day check.
   * @return the tcl script
   */

    private String generatePredefFullBackupTclFile(String NextDate)
    {
	String    retValString = "";
	String    newLineString  = "\n";
	retValString = retValString + generateBasicTclText();

	boolean rac = isRACOptionSupported();

	int db_version90 = 0;
	int db_version92 = 0;
	
	try {
	    // Version flags: 9.2 or later sets db_version92=1. 9.0 up to before 9.2 sets
	    // db_version90=1. Anything older leaves both 0. If the version lookup fails, both stay 0
	    // and the 8i OPS shutdown text is generated.
	    db_version92 = (compareDBVersionTo("9.2") < 0)?0:1;
	    db_version90 = ((db_version92 == 0) && (compareDBVersionTo("9.0") >= 0))?1:0;
	}
	catch(VdbLostConnectionException vle)
	{
	    VxxtTRACE.out("VborCreateJobImpl.generatePredefFullBackupTclFile(): " + vle.getMessage());
	    vle.printStackTrace();
	}
	catch(VdbSQLException vse)
	{
	    VxxtTRACE.out("VborCreateJobImpl.generatePredefFullBackupTclFile(): " + vse.getMessage());
	    vse.printStackTrace();  
	}
	    
	//if RAC database
	if (rac){
	    String DBName = "";
	    VdbParamList tmp_vpl2 = new VdbParamList();
	    VdbResultSet iTmp2 = null;
	    VdbStatement iSt2 = null;
	    try{
		String sql2=sqlList.getSQLItem("getDatabaseName").doSubs(tmp_vpl2);
		iSt2 = getSession().createStatement(sql2);
		iTmp2 = executeQuery(iSt2);
		if (iTmp2.next()){
		    DBName = iTmp2.getString(1);
		}
	    }catch(VdbLostConnectionException vle){
		VxxtTRACE.out("VborCreateJobImpl.generatePredefFullBackupTclFile(): " + vle.getMessage());
		vle.printStackTrace();
	    }catch(VdbSQLException vse){
		VxxtTRACE.out("VborCreateJobImpl.generatePredefFullBackupTclFile(): " + vse.getMessage());
		vse.printStackTrace();
	    }
	    // The branches differ only in how the shutdown tool is invoked for that server generation.
	    // The exact command line depends on db_version92/db_version90 computed above.
	    if (db_version92 != 0){
		retValString = retValString + "    proc shutdownDatabase { Cred Mode } {" + newLineString;
		retValString = retValString + "      #shutdown a 9i RAC database" + newLineString;
		retValString = retValString + "      global oramsg " + newLineString;
		retValString = retValString + "      set SRVCTL [concatname [list $oramsg(orahome) bin srvctl]]\n";
		retValString = retValString + "      set outx [exec $SRVCTL stop database -d " + DBName +  " -c \"$Cred as sysdba\" -o $Mode]\n" ;
		retValString = retValString + "debugPuts Database:" + DBName +  "\n" ;
		retValString = retValString + "      if {[regexp {PRKO-2029} $outx] == 1} { " + newLineString;
		retValString = retValString + "        error $outx" + newLineString;
		retValString = retValString + "      } else { " + newLineString;
		retValString = retValString + "        puts $outx" + newLineString;
		retValString = retValString + "      } " + newLineString;
		retValString = retValString + "    } " + newLineString;
	    }else if (db_version90 != 0){
		retValString = retValString + "    proc shutdownDatabase { Cred Mode } {" + newLineString;
		retValString = retValString + "      #shutdown a 9i RAC database" + newLineString;
		retValString = retValString + "      global oramsg " + newLineString;
		retValString = retValString + "      set SRVCTL [concatname [list $oramsg(orahome) bin srvctl]]\n";
		retValString = retValString + "      set outx [exec $SRVCTL stop -p " + DBName+  " -s inst -c \"$Cred as sysdba\" -o $Mode]\n";
		retValString = retValString + "      if {[regexp {PRKO-2029} $outx] == 1} { " + newLineString;
		retValString = retValString + "        error $outx" + newLineString;
		retValString = retValString + "      } else { " + newLineString;
		retValString = retValString + "        puts $outx" + newLineString;
		retValString = retValString + "      } " + newLineString;
		retValString = retValString + "    } " + newLineString;
	    }else{
		//text for shutdown 8i OPS databases
		retValString = retValString + "    proc shutdownDatabase { Cred Mode } {" + newLineString;
		retValString = retValString + "      #shutdown 8i OPS database" + newLineString;
		retValString = retValString + "      global oramsg " + newLineString;
		retValString = retValString + "      set OPSCTL [concatname [list $oramsg(orahome) bin opsctl]]\n";
		retValString = retValString + "      set con_str [format \"%s as SYSDBA\" $Cred]\n";
		retValString = retValString + "      if {[regexp {Windows NT} $tcl_platform(os) ] == 1 } {\n";
		retValString = retValString + "        set outx [exec $OPSCTL stop -n " + 
		    DBName + " -C \"$con_str\" \"inst_shutdown_mode=$Mode\"]\n";
		retValString = retValString + "      } else {\n";
		retValString = retValString + "        set env(ORACLE_PSRV) " + DBName + "\n";
		retValString = retValString + "        set outx [exec $OPSCTL stop -c \"$con_str\" \"inst_shutdown_mode=$Mode\"]\n";
		retValString = retValString + "      }\n";
		retValString = retValString + "      if {[regexp {PRKO-2029} $outx] == 1} { " + newLineString;
		retValString = retValString + "        error $outx" + newLineString;
		retValString = retValString + "      } else { " + newLineString;
		retValString = retValString + "        puts $outx" + newLineString;
		retValString = retValString + "      } " + newLineString;
		retValString = retValString + "    } " + newLineString;
	    }
	}
	else{
	    retValString = retValString + "    proc shutdownDatabase { Connectstr_sql Mode } {" + newLineString;
	    //Shutdown the single instance database
	    retValString = retValString + "        #shutdown the single instance database" + newLineString;
	    retValString = retValString + "      global oramsg " + newLineString;
	    // A temp file carries the connect string and the command to the tool. It is removed on
	    // every path, success or error, so no file with the connect string is left behind.
	    retValString = retValString + "      set tmpfile [tempfile $oramsg(jobid)]" + newLineString;
	    retValString = retValString + "      set f1 [open $tmpfile w] " + newLineString;
	    retValString = retValString + "      set shutdown_cmd [format \"shutdown %s; \" $Mode ]" + newLineString;
	    retValString = retValString + "      puts $f1 $Connectstr_sql" + newLineString;
	    retValString = retValString + "      puts $f1 $shutdown_cmd" + newLineString;
	    retValString = retValString + "      close $f1" + newLineString;
	    retValString = retValString + "      catch {StartDbService } out" + newLineString;
	    retValString = retValString + "      if {[file executable [SVRMGRL]]} {" + newLineString;
	    retValString = retValString + "        if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {" + newLineString;
	    retValString = retValString + "          rmfile $tmpfile" + newLineString;
	    retValString = retValString + "          puts $outx" + newLineString;
	    retValString = retValString + "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + newLineString;
	    retValString = retValString + "        }" + newLineString;
	    retValString = retValString + "        rmfile $tmpfile" + newLineString;
	    retValString = retValString + "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + newLineString;
	    retValString = retValString + "          puts $outx" + newLineString;
	    retValString = retValString + "          error [msgtxt [RDBMS] ora $sub2]" + newLineString;
	    retValString = retValString + "        } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + newLineString;
	    retValString = retValString + "          puts $outx" + newLineString;
	    retValString = retValString + "          error [msgtxt [SVRMGRL] mgr $sub2]" + newLineString;
	    retValString = retValString + "        }" + newLineString;	
	    retValString = retValString + "      } elseif {[file executable [SQLPLUS]]} {\n";
	    //Run SQLPLUS to shut down the database
	    retValString = retValString + "        if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {" + newLineString;
	    retValString = retValString + "          rmfile $tmpfile" + newLineString;
	    retValString = retValString + "          puts $outx" + newLineString;
	    retValString = retValString + "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + newLineString;
	    retValString = retValString + "        }" + newLineString;
	    retValString = retValString + "        rmfile $tmpfile" + newLineString;
	    retValString = retValString + "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + newLineString;
	    retValString = retValString + "          puts $outx" + newLineString;
	    retValString = retValString + "          error [msgtxt [RDBMS] ora $sub2]" + newLineString;
	    retValString = retValString + "        }" + newLineString;
	    retValString = retValString + "      } else {" + newLineString;
	    retValString = retValString + "        rmfile $tmpfile" + newLineString;
	    retValString = retValString + "        error [msgtxt [NETWORK] nms 1010]" + newLineString;
	    retValString = retValString + "      }" + newLineString;
	    retValString = retValString + "    }" + newLineString;
	}

	retValString = retValString + "    proc openDatabase { Connectstr_sql} {" + newLineString;
	retValString = retValString + "    #open the database from mount state" + newLineString;
	retValString = retValString + "      global oramsg " + newLineString;
	retValString = retValString + "      set tmpfile [tempfile $oramsg(jobid)]" + newLineString;
	retValString = retValString + "      set f1 [open $tmpfile w] " + newLineString;
	retValString = retValString + "      set open_cmd {alter database open;}" + newLineString;
	retValString = retValString + "      puts $f1 $Connectstr_sql" + newLineString;
	retValString = retValString + "      puts $f1 $open_cmd" + newLineString;
	retValString = retValString + "      close $f1" + newLineString;
	retValString = retValString + "      catch {StartDbService } out" + newLineString;
	retValString = retValString + "      if {[file executable [SVRMGRL]]} {" + newLineString;
	retValString = retValString + "        if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {" + newLineString;
	retValString = retValString + "          rmfile $tmpfile" + newLineString;
	retValString = retValString + "          puts $outx" + newLineString;
	retValString = retValString + "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + newLineString;
	retValString = retValString + "        }" + newLineString;
	retValString = retValString + "        rmfile $tmpfile" + newLineString;
	retValString = retValString + "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + newLineString;
	retValString = retValString + "        puts $outx" + newLineString;
	retValString = retValString + "        error [msgtxt [RDBMS] ora $sub2]" + newLineString;
	retValString = retValString + "        } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + newLineString;
	retValString = retValString + "        puts $outx" + newLineString;
	retValString = retValString + "        error [msgtxt [SVRMGRL] mgr $sub2]" + newLineString;
	retValString = retValString + "        }" + newLineString;	
	retValString = retValString + "      } elseif {[file executable [SQLPLUS]]} {\n";
	retValString = retValString + "        if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {" + newLineString;
	retValString = retValString + "          rmfile $tmpfile" + newLineString;
	retValString = retValString + "          puts $outx" + newLineString;
	retValString = retValString + "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + newLineString;
	retValString = retValString + "        }" + newLineString;
	retValString = retValString + "        rmfile $tmpfile" + newLineString;
	retValString = retValString + "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + newLineString;
	retValString = retValString + "          puts $outx" + newLineString;
	retValString = retValString + "          error [msgtxt [RDBMS] ora $sub2]" + newLineString;
	retValString = retValString + "        }" + newLineString;
	retValString = retValString + "      } else {" + newLineString;
	retValString = retValString + "        rmfile $tmpfile" + newLineString;
	retValString = retValString + "        error [msgtxt [NETWORK] nms 1010]" + newLineString;
	retValString = retValString + "      }" + newLineString;
	retValString = retValString + "    }" + newLineString;

	retValString = retValString + "    proc startupDatabase { Connectstr_sql Mode Argv} {" + newLineString;
	retValString = retValString + "    #startup the database in mount state" + newLineString;
	retValString = retValString + "      global oramsg " + newLineString;
	// The startup address is the user part of the first argument before "@", followed by "@" and
	// the agent's db_address. For example, "sys/x@old" becomes "sys/x@<db_address>".
	retValString = retValString + "      set addr [lindex [split [lindex $Argv 0] \"@\"] 0]" + newLineString;
	retValString = retValString + "      append addr \"@\"" + newLineString;
	retValString = retValString + "      append addr $oramsg(db_address)" + newLineString;
	retValString = retValString + "      set tmpfile [tempfile $oramsg(jobid)]" + newLineString;
	retValString = retValString + "      set f1 [open $tmpfile w] " + newLineString;
	retValString = retValString + "      set startup_cmd [format \"startup %s \" $Mode ]" + newLineString;
	retValString = retValString + "      puts $f1 $Connectstr_sql" + newLineString;
	retValString = retValString + "      puts $f1 $startup_cmd" + newLineString;
	retValString = retValString + "      close $f1" + newLineString;
	retValString = retValString + "      catch {StartDbService } out" + newLineString;
	retValString = retValString + "      if {[file executable [SVRMGRL]]} {" + newLineString;
	retValString = retValString + "        debugPuts \"" + m_msgBundle.getMessage("2097",false) + " [SVRMGRL] \"" + newLineString;
	//Run SRVMGRL
	retValString = retValString + 
	    "        if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {" + newLineString;
	retValString = retValString + "        rmfile $tmpfile" + newLineString;
	retValString = retValString + "        puts $outx" + newLineString;
	retValString = retValString + "        error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + newLineString;
	retValString = retValString + "        }" + newLineString;
	retValString = retValString + "        rmfile $tmpfile" + newLineString;
	retValString = retValString + "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + newLineString;
	retValString = retValString + "          puts $outx" + newLineString;
	retValString = retValString + "          error [msgtxt [RDBMS] ora $sub2]" + newLineString;
	retValString = retValString + "        } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + newLineString;
	retValString = retValString + "          puts $outx" + newLineString;
	retValString = retValString + "          error [msgtxt [SVRMGRL] mgr $sub2]" + newLineString;
	retValString = retValString + "        }" + newLineString;	
	retValString = retValString + "      } elseif {[file executable [SQLPLUS]]} {\n";
	//Run SQLPLUS to start up the database
	retValString = retValString + "        if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {" + newLineString;
	retValString = retValString + "          rmfile $tmpfile" + newLineString;
	retValString = retValString + "          puts $outx" + newLineString;
	retValString = retValString + "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + newLineString;
	retValString = retValString + "        }" + newLineString;
	retValString = retValString + "        rmfile $tmpfile" + newLineString;
	retValString = retValString + "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + newLineString;
	retValString = retValString + "          puts $outx" + newLineString;
	retValString = retValString + "          error [msgtxt [RDBMS] ora $sub2]" + newLineString;
	retValString = retValString + "        }" + newLineString;
	retValString = retValString + "      } else {" + newLineString;
	retValString = retValString + "        rmfile $tmpfile" + newLineString;
	retValString = retValString + "        error [msgtxt [NETWORK] nms 1010]" + newLineString;
	retValString = retValString + "      }" + newLineString;
	retValString = retValString + "    }" + newLineString;

	retValString = retValString + "#Main Script" + newLineString;
	retValString = retValString + "#Find out if the database is shutdown" + newLineString;
	retValString = retValString + "set tmpfile [tempfile $oramsg(jobid)]" + newLineString;
	retValString = retValString + "set f1 [open $tmpfile w]" + newLineString; 
	retValString = retValString + "puts $f1 $connect_strsql" + newLineString; 
	// The main script first reads v$instance status. The OPEN/MOUNTED test further down inspects
	// this same $outx.
	retValString = retValString + "set sql { select status from v$instance; }" + newLineString; 
	retValString = retValString + "puts $f1 $sql" + newLineString; 
	retValString = retValString + "close $f1 " + newLineString; 
	retValString = retValString + "catch {StartDbService } out" + newLineString; 
	retValString = retValString + "if {[file executable [SVRMGRL]] || [file executable [SQLPLUS]]} {" + newLineString; 
	retValString = retValString + "  if {[file executable [SVRMGRL]]} {" + newLineString; 
	retValString = retValString + 
	    "    if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {" + newLineString; 
	retValString = retValString + "      rmfile $tmpfile" + newLineString; 
	retValString = retValString + "      puts $outx" + newLineString; 
	retValString = retValString + "      error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + newLineString; 
	retValString = retValString + "    }" + newLineString; 
	retValString = retValString + "  } elseif {[file executable [SQLPLUS]]} {\n";
	retValString = retValString + "    if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {" + newLineString; 
	retValString = retValString + "      rmfile $tmpfile" + newLineString; 
	retValString = retValString + "      puts $outx" + newLineString; 
	retValString = retValString + "      error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + newLineString; 
	retValString = retValString + "    }" + newLineString; 
	retValString = retValString + "  }" + newLineString; 
	retValString = retValString + "  rmfile $tmpfile" + newLineString; 
	retValString = retValString + "  if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + newLineString; 
	retValString = retValString + "    puts $outx" + newLineString; 
	retValString = retValString + "    error [msgtxt [RDBMS] ora $sub2]" + newLineString; 
	retValString = retValString + "  } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + newLineString; 
	retValString = retValString + "    puts $outx" + newLineString; 
	retValString = retValString + "    error [msgtxt [SVRMGRL] mgr $sub2]" + newLineString; 
	retValString = retValString + "  } else {" + newLineString;
	// An empty NextDate skips the weekday check entirely. The backup then runs whenever the job
	// fires, which is the case for daily, weekly and custom database backups.
	if(NextDate.length() !=0)
	{
	    retValString = retValString + "    set tmpfile [tempfile $oramsg(jobid)]" + newLineString; 
	    retValString = retValString + "    set f1 [open $tmpfile w]" + newLineString; 
	    retValString = retValString + "    puts $f1 $connect_strsql" + newLineString; 
	    // The date language is forced to American so the weekday name passed to next_day is
	    // accepted whatever the session language is.
	    retValString = retValString + "    set sql { alter session set  nls_date_language= 'american';}" + newLineString; 
	    retValString = retValString + "    puts $f1 $sql" + newLineString; 
	    // next_day(sysdate-1, day) returns today's date when today is that weekday. Otherwise it
	    // returns the next such date. Both dates are formatted MM-DD-YYYY so they can be compared
	    // as strings.
	    retValString = retValString + "    set sql { select TO_CHAR(next_day(sysdate-1,'" + NextDate + "'),'MM-DD-YYYY') FROM dual;}" + newLineString; 
	    retValString = retValString + "    puts $f1 $sql" + newLineString; 
	    retValString = retValString + "    close $f1 " + newLineString; 
	    retValString = retValString + "    catch {StartDbService } out" + newLineString; 
	    retValString = retValString + "    if {[file executable [SVRMGRL]] || [file executable [SQLPLUS]]} {" + newLineString; 
	    retValString = retValString + "      if {[file executable [SVRMGRL]]} {" + newLineString; 
	    retValString = retValString + 
		"        if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outxnextDay] } {" + newLineString; 
	    retValString = retValString + "          rmfile $tmpfile" + newLineString; 
	    retValString = retValString + "          debugPuts $outxnextDay" + newLineString; 
	    retValString = retValString + "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + newLineString; 
	    retValString = retValString + "        }" + newLineString;
	    retValString = retValString + "      } elseif {[file executable [SQLPLUS]]} {\n";
	    retValString = retValString + 
		"        if { [catch {exec [SQLPLUS] -s <${tmpfile}} outxnextDay] } {" + newLineString; 
	    retValString = retValString + "          rmfile $tmpfile" + newLineString; 
	    retValString = retValString + "          debugPuts $outxnextDay" + newLineString; 
	    retValString = retValString + "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + newLineString; 
	    retValString = retValString + "        }" + newLineString; 
	    retValString = retValString + "      }" + newLineString; 
	    retValString = retValString + "      rmfile $tmpfile" + newLineString; 
	    retValString = retValString + 
		"      if {[regexp {(ORA-)([0-9]+)} $outxnextDay whole sub1 sub2] == 1} {" + newLineString; 
	    retValString = retValString + "        debugPuts $outxnextDay" + newLineString; 
	    retValString = retValString + "        error [msgtxt [RDBMS] ora $sub2]" + newLineString; 
	    retValString = retValString + 
		"      } elseif {[regexp {(MGR-)([0-9]+)} $outxnextDay whole sub1 sub2] == 1} {" + newLineString; 
	    retValString = retValString + "        debugPuts $outxnextDay" + newLineString; 
	    retValString = retValString + "        error [msgtxt [SVRMGRL] mgr $sub2]" + newLineString; 
	    retValString = retValString + "      } else {" + newLineString; 
	    retValString = retValString + 
		"        if { [catch {regexp -nocase {([0-9]+)(-)([0-9]+)(-)([0-9]+)} $outxnextDay whole a b c d e }    abc] } {" + newLineString; 
	    retValString = retValString + "          error $abc" + newLineString; 
	    retValString = retValString + "        } else {" + newLineString; 
	    retValString = retValString + "          set nextdate [format \"%s%s%s%s%s\" $a $b $c $d $e ]" + newLineString; 
	    retValString = retValString + 
		"          debugPuts $nextdate" + newLineString; 
	    retValString = retValString + 
		"          set tmpfile [tempfile $oramsg(jobid)]" + newLineString;
	    retValString = retValString + "          set f1 [open $tmpfile w]" + newLineString; 
	    retValString = retValString + "          puts $f1 $connect_strsql" + newLineString; 
	    retValString = retValString + "          set sql { alter session set  nls_date_language= 'american';}" + newLineString; 
	    retValString = retValString + "          puts $f1 $sql" + newLineString; 
	    retValString = retValString + "          set sql { select TO_CHAR(SYSDATE ,'MM-DD-YYYY') from dual;}" + newLineString; 
	    retValString = retValString + "          puts $f1 $sql" + newLineString; 
	    retValString = retValString + "          close $f1 " + newLineString; 
	    retValString = retValString + "          catch {StartDbService } out" + newLineString; 
	    retValString = retValString + "          if {[file executable [SVRMGRL]] || [file executable [SQLPLUS]]} {" + newLineString; 
	    retValString = retValString + "            if {[file executable [SVRMGRL]]} {" + newLineString; 
	    retValString = retValString + 
		"              if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outxsysDay] } {" + newLineString; 
	    retValString = retValString + "                rmfile $tmpfile" + newLineString; 
	    retValString = retValString + "                debugPuts $outxsysDay" + newLineString; 
	    retValString = retValString + "                error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + newLineString; 
	    retValString = retValString + "              }" + newLineString; 
	    retValString = retValString + "            } elseif {[file executable [SQLPLUS]]} {\n";
	    retValString = retValString + 
		"              if { [catch {exec [SQLPLUS] -s <${tmpfile}} outxsysDay] } {" + newLineString; 
	    retValString = retValString + "                rmfile $tmpfile" + newLineString; 
	    retValString = retValString + "                debugPuts $outxsysDay" + newLineString; 
	    retValString = retValString + "                error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + newLineString; 
	    retValString = retValString + "              }" + newLineString; 
	    retValString = retValString + "            }" + newLineString; 
	    retValString = retValString + "            rmfile $tmpfile" + newLineString; 
	    retValString = retValString + 
		"            if {[regexp {(ORA-)([0-9]+)} $outxsysDay whole sub1 sub2] == 1} {" + newLineString; 
	    retValString = retValString + "              debugPuts $outxsysDay" + newLineString;
	    retValString = retValString + "              error [msgtxt [RDBMS] ora $sub2]" + newLineString; 
	    retValString = retValString + 
		"            } elseif {[regexp {(MGR-)([0-9]+)} $outxsysDay whole sub1 sub2] == 1} {" + newLineString; 
	    retValString = retValString + "              debugPuts $outxsysDay" + newLineString; 
	    retValString = retValString + "              error [msgtxt [SVRMGRL] mgr $sub2]" + newLineString; 
	    retValString = retValString + "            } else {" + newLineString; 
	    retValString = retValString + 
		"              if { [catch {regexp -nocase {([0-9]+)(-)([0-9]+)(-)([0-9]+)} $outxsysDay whole a b c d e }    abc] } {" + newLineString; 
	    retValString = retValString + "                error $abc" + newLineString; 
	    retValString = retValString + "              } else {" + newLineString; 
	    retValString = retValString + "                set sysdate [format \"%s%s%s%s%s\" $a $b $c $d $e ]" + newLineString; 
	    retValString = retValString + "                debugPuts $sysdate" + newLineString;
	    // When today is not the configured weekday, the RMAN script file is replaced by a fresh
	    // copy of the job input file, converted from the agent character set.
	    retValString = retValString + "                if {[regexp $sysdate $nextdate] != 1 } {" + newLineString; 
	    retValString = retValString + "                  debugPuts \"" + m_msgBundle.getMessage("2083",false) + "\"" + newLineString; 
	    retValString = retValString + "                  rmfile $RManScriptFile]" + newLineString; 
	    retValString = retValString + "                  set RManScriptFile [tempfile $oramsg(jobid)]" + newLineString; 
	    retValString = retValString + "                  set rawhndl [open [lindex $oramsg(orainput) 1] r]" + newLineString; 
	    retValString = retValString + "                  set paramhndl [open $RManScriptFile w 0600]" + newLineString; 
	    retValString = retValString + "                  puts $paramhndl [convertin $oramsg(agent_characterset) [read $rawhndl]] " + newLineString; 
	    retValString = retValString + "                  close $paramhndl " + newLineString; 
	    retValString = retValString + "                  close $rawhndl " + newLineString;
	    retValString = retValString + "                } else {" + newLineString;
	    retValString = retValString + "                  debugPuts \"" + m_msgBundle.getMessage("2084",false) + "\"" + newLineString; 
	    retValString = retValString + "                }" + newLineString; 
	    retValString = retValString + "              }" + newLineString; 
	    retValString = retValString + "            }" + newLineString; 
	    retValString = retValString + "          } else {" + newLineString; 
	    retValString = retValString + "            rmfile $tmpfile" + newLineString; 
	    retValString = retValString + "            error [msgtxt [NETWORK] nms 1010]" + newLineString; 
	    retValString = retValString + "          }" + newLineString; 
	    retValString = retValString + "        }" + newLineString; 
	    retValString = retValString + "      }" + newLineString; 
	    retValString = retValString + "    } else {" + newLineString; 
	    retValString = retValString + "      rmfile $tmpfile" + newLineString; 
	    retValString = retValString + "      error [msgtxt [NETWORK] nms 1010]" + newLineString; 
	    retValString = retValString + "    }" + newLineString; 
	}
	// A status that is neither OPEN nor MOUNTED stops the job with an error. A MOUNTED database
	// goes directly to the backup. An OPEN one takes the else branch below.
	retValString = retValString + "    if {[regexp {OPEN} $outx ] != 1 } {" + newLineString;
	retValString = retValString + "      if {[regexp {MOUNTED} $outx ] != 1 } {" + newLineString;
	retValString = retValString + "        error \"" + m_msgBundle.getMessage("2086",false) + "\" " + newLineString;
	retValString = retValString + "      } else {" + newLineString;
	retValString = retValString + "        debugPuts \"" + m_msgBundle.getMessage("2085",false) + "\"" + newLineString;
	// On RAC a cold backup restarts even a mounted database, so every instance is shut down and
	// brought back to mount state before RMAN runs.
	if (rac && getCurrentAttr().useColdBackup){
	    retValString = retValString + "      #shutdown the database " + newLineString;
	    // RAC shutdown takes only the credential part of connect_str, the text before "@".
	    retValString = retValString + "      set cred [lindex [split $connect_str @] 0]\n";
	    retValString = retValString + "      shutdownDatabase $cred $mode\n";
	    retValString = retValString + "      debugPuts \"" + m_msgBundle.getMessage("2082",false) + "\"" + newLineString;
	    retValString = retValString + "      set Mode \"mount\"" + newLineString;
	    retValString = retValString + "      #startup database in mount atate " + newLineString;
	    retValString = retValString + "      startupDatabase $connect_strsql $Mode $addr" + newLineString;
	}
	retValString = retValString + "        #Run the backup" + newLineString;
	retValString = retValString + genTclForRmanExe();
	retValString = retValString + "      }" + newLineString;
	retValString = retValString + "    } else {" + newLineString;
	// A cold backup of an open database shuts it down, mounts it, runs RMAN, and then reopens it
	// whether RMAN failed or not. Only after reopening is the RMAN error raised again.
	if (getCurrentAttr().useColdBackup) 
	  {
	    retValString = retValString + "      #shutdown the database " + newLineString;
	    if(rac) {
		retValString = retValString + "      set cred [lindex [split $connect_str @] 0]\n";
		retValString = retValString + "      shutdownDatabase $cred $mode\n";
	    }else {
		retValString = retValString + "      shutdownDatabase $connect_strsql $mode" + newLineString;
	    }
	    retValString = retValString + "      debugPuts \"" + m_msgBundle.getMessage("2082",false) + "\"" + newLineString;
	    retValString = retValString + "      set Mode \"mount\"" + newLineString;
	    retValString = retValString + "      #startup database in mount atate " + newLineString;
	    retValString = retValString + "      startupDatabase $connect_strsql $Mode $addr" + newLineString;
	    retValString = retValString + "      #run backup     " + newLineString;
	    retValString = retValString + "      if [catch {" + newLineString;
	    retValString = retValString + genTclForRmanExe() + newLineString;
	    retValString = retValString + "      } msgerror] {" + newLineString;
	    retValString = retValString + "        #Open the database      " + newLineString;
	    retValString = retValString + "      openDatabase $connect_strsql" + newLineString;
	    retValString = retValString + "        debugPuts \"" + m_msgBundle.getMessage("2093",false) + "\"" + newLineString;
	    retValString = retValString + "        error $msgerror" + newLineString;
	    retValString = retValString + "      } else {" + newLineString;
	    retValString = retValString + "        #Open the database      " + newLineString;
	    retValString = retValString + "      openDatabase $connect_strsql" + newLineString;
	    retValString = retValString + "        debugPuts \"" + m_msgBundle.getMessage("2093",false) + "\"" + newLineString;
	    retValString = retValString + "      }" + newLineString;
	  }
	else {
	  retValString = retValString + "      debugPuts \"" + m_msgBundle.getMessage("2087",false) + "\"" + newLineString; 
	  //run the script to find if the db is in noarchivelog mode.
	  retValString = retValString + "      set tmpfile [tempfile $oramsg(jobid)]" + newLineString; 
	  retValString = retValString + "      set f1 [open $tmpfile w]" + newLineString; 
	  retValString = retValString + "      puts $f1 $connect_strsql" + newLineString; 
	  retValString = retValString + "      set sql { select log_mode FROM v$database; }" + newLineString; 
	  retValString = retValString + "      puts $f1 $sql" + newLineString; 
	  retValString = retValString + "      close $f1 " + newLineString; 
	  retValString = retValString + "      catch {StartDbService } out" + newLineString; 
	  retValString = retValString + "      if {[file executable [SVRMGRL]] || [file executable [SQLPLUS]]} {" + newLineString; 
	  retValString = retValString + "        if {[file executable [SVRMGRL]]} {" + newLineString; 
	  retValString = retValString + 
						"          if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx1] } {" + newLineString; 
	  retValString = retValString + "            rmfile $tmpfile" + newLineString; 
	  retValString = retValString + "            puts $outx1" + newLineString; 
	  retValString = retValString + "            error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + newLineString; 
	  retValString = retValString + "          }" + newLineString; 
	  retValString = retValString + "        } elseif {[file executable [SQLPLUS]]} {\n";
	  retValString = retValString + 
	    "          if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx1] } {" + newLineString; 
	  retValString = retValString + "            rmfile $tmpfile" + newLineString; 
	  retValString = retValString + "            puts $outx" + newLineString; 
	  retValString = retValString + "            error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + newLineString; 
	  retValString = retValString + "          }" + newLineString; 
	  retValString = retValString + "        }" + newLineString; 
	  retValString = retValString + "        rmfile $tmpfile" + newLineString; 
	  retValString = retValString + "        if {[regexp {(ORA-)([0-9]+)} $outx1 whole sub1 sub2] == 1} {" + newLineString; 
	  retValString = retValString + "          puts $outx1" + newLineString; 
	  retValString = retValString + "          error [msgtxt [RDBMS] ora $sub2]" + newLineString; 
	  retValString = retValString + "        } elseif {[regexp {(MGR-)([0-9]+)} $outx1 whole sub1 sub2] == 1} {" + newLineString; 
	  retValString = retValString + "          puts $outx1" + newLineString; 
	  retValString = retValString + "          error [msgtxt [SVRMGRL] mgr $sub2]" + newLineString; 
	  retValString = retValString + "        } else {" + newLineString; 
	  retValString = retValString + "          if {[regexp {NOARCHIVELOG} $outx1 ] != 1 } {" + newLineString; 
	  retValString = retValString + "            debugPuts \"" + m_msgBundle.getMessage("2089",false) + "\"" + newLineString; 
	  retValString = retValString + genTclForRmanExe();
	  retValString = retValString + "          } else {" + newLineString; 
	  retValString = retValString + "            debugPuts \"" + m_msgBundle.getMessage("2090",false) + "\"" + newLineString;
	  retValString = retValString + "            #shutdown the database " + newLineString;
	    if(rac) {
		retValString = retValString + "      set cred [lindex [split $connect_str @] 0]\n";
		retValString = retValString + "      shutdownDatabase $cred $mode\n";
	    }else {
		retValString = retValString + "      shutdownDatabase $connect_strsql $mode" + newLineString;
	    }
	  retValString = retValString + "            debugPuts \"" + m_msgBundle.getMessage("2082",false) + "\"" + newLineString; 
	  retValString = retValString + "            set Mode \"mount\"" + newLineString;
	  retValString = retValString + "            #startup database in mount atate " + newLineString;
	  retValString = retValString + "      startupDatabase $connect_strsql $Mode $addr" + newLineString;
	  retValString = retValString + "            #run backup     " + newLineString;
	  retValString = retValString + "            if [catch {" + newLineString;
	  retValString = retValString + genTclForRmanExe() + newLineString;
	  retValString = retValString + "            } msgerror] {" + newLineString;
	  retValString = retValString + "              #Open the database      " + newLineString;
	  retValString = retValString + "      openDatabase $connect_strsql" + newLineString;
	  retValString = retValString + "              debugPuts \"" + m_msgBundle.getMessage("2093",false) + "\"" + newLineString;
	  retValString = retValString + "              error $msgerror" + newLineString;
	  retValString = retValString + "            } else {" + newLineString;
	  retValString = retValString + "              #Open the database      " + newLineString;
	  retValString = retValString + "      openDatabase $connect_strsql" + newLineString;
	  retValString = retValString + "              debugPuts \"" + m_msgBundle.getMessage("2093",false) + "\"" + newLineString;
	  retValString = retValString + "            }" + newLineString;
	  retValString = retValString + "          }" + newLineString;
	  retValString = retValString + "        }" + newLineString;
	  retValString = retValString + "      } else {" + newLineString;
	  retValString = retValString + "        rmfile $tmpfile" + newLineString;
	  retValString = retValString + "        error [msgtxt [NETWORK] nms 1010]" + newLineString;
	  retValString = retValString + "      }" + newLineString;
	}
	retValString = retValString + "    }" + newLineString;
	retValString = retValString + "  }" + newLineString;
	retValString = retValString + "} else {" + newLineString;
	retValString = retValString + "  rmfile $tmpfile" + newLineString;
	retValString = retValString + "  error [msgtxt [NETWORK] nms 1010]" + newLineString;
	retValString = retValString + "}" + newLineString;
	
	// The accumulated procedures and main body are wrapped by generateMasterTCL into the final job
	// script.
	return generateMasterTCL(retValString);
    }

    private String generatePredefIncBackupTclFile()
    {
	return "";
    }

  /**
   * Generate the RMAN input file for the configuration chosen.
   *
   * @return the RMAN command input file contents 
   */
    protected String[] generateRManInputScript() 
    {
	String[] retVal = new String[1];
	
	// There may be more than one output file
	Vector vTmp = new Vector();
	
	String newLineString = "\n";
	
	String nextCommand="";
	
	// the input file will be running commands described by setting the outer
	// {} run to the specified command.
	
	// values for channel allocation. Need format, and script generation
	String sRunCommand = AllocateRManChannels();
	
	try
	    {
		String[] oCommands = getRManCommand();
		
		for (int i = 0; i < oCommands.length; ++i)
		    {			
			nextCommand = oCommands[i];
			// Each command gets a separate run block. For example, allocation "allocate channel c1
			// type disk; \n" and command "backup database;" give "run {  \nallocate channel c1
			// type disk; \nbackup database;\n} \n".
			String backupCommand = generateRManScriptRun(sRunCommand+nextCommand);
			
			final VborCreateJobObject obj = 
			    (VborCreateJobObject)getTieObject();
			
			// Backup objects append their delete command after each run block.
			if(obj instanceof VborBackupObject)
			    {	
				backupCommand = backupCommand + 
				    ((VborBackupObject)obj).generateCmdForDelete();
			    }
			
			vTmp.addElement(backupCommand);
		    }
	    }
	catch (VboInsufficientInitException ex)
	    {
		VxxtTRACE.out("VboInsufficientInitException: VborCreateJobObjectImpl.generateRManInputScript: " 
			      + ex.getMessage());
		
		VxxtTRACE.stackTrace(ex);
		
	    }
	
	// The result has one entry per command. If getRManCommand fails, the result is an empty array
	// rather than null.
	retVal = new String[vTmp.size()];
	vTmp.copyInto(retVal);
	
	return retVal;
    }
    
  /**
   * generate a command running rman. Each rman script will have one or more
   * of these.
   *
   * @param sCommSet the set of commands that need to be within the run command
   */
    private String generateRManScriptRun(String sCommSet) 
    { 
	String newLineString = "\n";
	
	// Layout is "run {  ", newline, the commands, newline, "} ", newline.
	return "run {  " + newLineString 
	    + sCommSet + newLineString + "} " + newLineString;
    }

    public void generateTclAndInputFilesRun()
	throws VboInsufficientInitException
        {
    	    // Order matters: the name comes from the configuration, then the job script, then the
    	    // RMAN input files. The later steps read the state set by the earlier ones.
    	    setName(getBackupConfigName());
    	    setScript(GenerateJobTclFile());
    	    setInputFileData(generateRManInputScript());
    	}

  /**
   * return the all backupset configuration names.
   *
   * @return a array list of backupset configuration names
   */
  public String[] getAllBackupsetConfigNames()
    {
      return this.getAllConfigNamesByType("BACKUPSET");
    }
  
  /** 
   * get all required configuration names by specifying the config type.
   *
   * @param configType the configuration type.BACKUPSET or IMAGECOPY.
   * @return a array of configuration names
   */
  private String[] getAllConfigNamesByType(String configType)
    {
      Vector vTMP = new Vector();
      Vector vTMPDesc = new Vector();

      // The repository session is opened lazily. If none is available, no query runs and the
      // method returns an empty array.
      if (m_repositorySession == null)
        m_repositorySession = getDBServer().getRepositorySession(false);

    VdbParamList vpl = new VdbParamList();
    VdbStatement iSt = null;
    String sql;
    
    try
    {
        if (m_repositorySession != null)
        {
          if(configType.equals("IMAGECOPY"))
          { 
            sql=sqlList.getSQLItem("getAllImagecopyConfigurations").doSubs(vpl);
          }
          else
          {
            sql=sqlList.getSQLItem("getAllBackupsetConfigurations").doSubs(vpl);
          }
          iSt = this.m_repositorySession.createStatement(sql);

            VdbResultSet iTmp = this.executeQuery(iSt); 
            while(iTmp.next()) 
            { 
        	    // Null names and descriptions become "". Both vectors always grow together, so
        	    // index i of one matches index i of the other.
        	    String s = iTmp.getString(1);
		    			if (s == null) 
		    				s = "";
        	    vTMP.addElement(s);
		    			
        	    s = iTmp.getString(2);			    	
		    			if (s == null) 
		    				s = "";
    				vTMPDesc.addElement(s);
            } 
        }
    }
    catch (VdbLostConnectionException ex)
    {
        VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getAllConfigNamesByType: " 
    		      + ex.reason);
        VxxtTRACE.stackTrace(ex);
    }
    catch (VdbSQLException ex)
    {
        VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getAllConfigNamesByType: " 
    		      + ex.reason);
        VxxtTRACE.stackTrace(ex);
    } 
    finally
    {
           if (iSt != null)
           {
      		     try
               {
                   iSt.close();
               }
               catch (Exception ex)
               {
                 /* no OP */;
               }
           }
    }	    
    
    	    // retVal holds descriptions and retVal1 holds names, in the same row order.
    	    String[] retVal = new String[vTMPDesc.size()];
	    vTMPDesc.copyInto(retVal);
    	    String[] retVal1 = new String[vTMP.size()];
	    vTMP.copyInto(retVal1);
	    
            // no configuration found
    	    if (retVal1.length == 0)
    	    {
		// With no configurations, the current name and description are left unchanged.
		return retVal1;
	    }

	    // Set to the first one available
	    if (getCurrentAttr().configName.length() == 0)
	    {
	        getCurrentAttr().configName = retVal1[0];

	        //create description object
	        this.setName(retVal1[0]);
	    }else{
	        if(!this.isUseRCInBackupConfiguration())
	        {
        		getCurrentAttr().configName = retVal1[0];
        		//create description object
        		this.setName(retVal1[0]);
	        }		
	    }

            // retVal[0] is present here because both arrays have the same non-zero length. The
            // description follows the same rule as the name above.
            if(m_configDescription.length() == 0)
            {
               m_configDescription = retVal[0];
            }else{
        	    if(!this.isUseRCInBackupConfiguration())
        	    {
                 m_configDescription = retVal[0];
        	    }
            }

	    return retVal1;
    }


    /** get all the configuration names store in the catalog database for one appliance system.
     * 
     * @return store the confiuration names to the vector.
     *
     */
    public void getAllConfigurationForApplianceUsingRC()
    {
	
	// The name list is rebuilt on every call. Any row returned means the configuration lives in
	// the recovery catalog.
	m_configNames = new Vector();

	if (this.m_repositorySession == null)
	    this.m_repositorySession = getDBServer().getRepositorySession(false);
	
	VdbParamList vpl = new VdbParamList();
	VdbStatement iSt = null;
	String sql = "";
	try
	    {
		if (this.m_repositorySession != null)
		    {	    
		sql=sqlList.getSQLItem("getAllConfigUsingRCForApplianceDB").doSubs(vpl);		

		iSt = this.m_repositorySession.createStatement(sql);
			VdbResultSet iTmp = this.executeQuery(iSt);
			
			while(iTmp.next())
			    {
				String holder = iTmp.getString(1);
				if(holder == null) holder = "";
				m_configNames.addElement(holder);
				m_hasConfigUsingRC = true;
			    }
		    }			
	    }

	catch (VdbLostConnectionException ex)
	    {
		VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getAllConfigurationUsingRC: " 
			      + ex.reason);
		VxxtTRACE.stackTrace(ex);
	    }
	catch (VdbSQLException ex)
	    {
		VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getAllConfigurationUsingRC: " 
			      + ex.reason);
		VxxtTRACE.stackTrace(ex);
	    } 
	finally
	    {
		if (iSt != null)
		    {
			try
			    {
				iSt.close();
			    }
			catch (Exception ex)
			    {
				/* no OP */;
			    }
		    }
	    }
    }

  /** return the configuration names as an array.
   *
   * @return a array of configuration names. 
   */
  public String[] getAllConfigurationNames()
    {
      // m_configNames is created only by the loading methods. Those must have run before this
      // call, or the field is still null.
      String[] retVal = new String[m_configNames.size()];
      m_configNames.copyInto(retVal);
      return retVal;
    }

    /** get all configuration names in a database.
     * 
     * Get the configuration names store in controlfile or catelog database
     * and store them to the vector.
     */
    public void getAllConfigurationNamesFromRep()
    {
	try{
	    // 8i or older catalog objects, and 8i recovery objects on a database in nomount state,
	    // read names only from the recovery catalog. All other objects read the repository list.
	    m_is8iOrOlder = (compareDBVersionTo("9.0") < 0);

	    if( (m_is8iOrOlder && (this instanceof VborCatalogObjectImpl)) ||
		(  m_is8iOrOlder && (this instanceof VborRecoverObjectImpl) && this.isDatabaseNoMount())){
		
		if (!this.getCurrentAttr().isApplianceDatabase)
		    getAllConfigurationUsingRC();
		else
		    getAllConfigurationForApplianceUsingRC();
	    }
	    else
		{

		// The vector is replaced, not cleared, so arrays returned earlier by
		// getAllConfigurationNames are not affected.
		m_configNames = new Vector();
		if (this.m_repositorySession == null)
		    this.m_repositorySession = getDBServer().getRepositorySession(false);
		
		VdbParamList vpl = new VdbParamList();
		VdbStatement iSt = null;
		String sql = "";
		try
		    {
			if (this.m_repositorySession != null)
			    {               
				if (!this.getCurrentAttr().isApplianceDatabase)
				    sql=sqlList.getSQLItem("getAllConfigurations").doSubs(vpl);
				else 
				    sql=sqlList.getSQLItem("getAllConfigurationsRCForApplianceDB").doSubs(vpl);
				
				iSt = this.m_repositorySession.createStatement(sql);
				VdbResultSet iTmp = this.executeQuery(iSt);
				
				while(iTmp.next())
				    {
					String holder = iTmp.getString(1);
					if(holder == null) holder = "";
					m_configNames.addElement(holder);
					
					String holder2 = iTmp.getString(2);
					if(holder2 != null)
					    {
						// Only an exact "YES" in the second column marks a configuration kept in
						// the recovery catalog. A null or other value leaves the flag as it is.
						if(holder2.equals("YES"))
						    {
							// This is a special case; configuration for this
							// database resides in the recovery catalog
							m_hasConfigUsingRC = true;
						    }
					    }
				    }
				
				iSt.close();
			    }			
		    }
		catch (VdbLostConnectionException ex)
		    {
			VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getAllConfigurationNamesFromRep: " 
				      + ex.reason);
			VxxtTRACE.stackTrace(ex);
		    }
		catch (VdbSQLException ex)
		    {
			VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getAllConfigurationNamesFromRep: " 
				      + ex.reason);
			VxxtTRACE.stackTrace(ex);
		    } 
	    }
	}
	catch(VdbLostConnectionException ex)
	    {
		VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getAllConfigurationNamesFromRep: " 
			      + ex.reason);
		VxxtTRACE.stackTrace(ex);
	    }
	catch(VdbSQLException ex)
	    {
		VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getAllConfigurationNamesFromRep: " 
			      + ex.reason);
		VxxtTRACE.stackTrace(ex);
	    }
    }


    /** get all the configuration names store in the catalog database.
   * 
   * @return store the confiuration names to the vector.
   *
   */
    private void getAllConfigurationUsingRC()
    {

	// Every row returned from the catalog query sets m_hasConfigUsingRC.
	m_configNames = new Vector();

	if (this.m_repositorySession == null)
	    this.m_repositorySession = getDBServer().getRepositorySession(false);
	
	VdbParamList vpl = new VdbParamList();
	VdbStatement iSt = null;
	String sql = "";
	try
	    {
		if (this.m_repositorySession != null)
		    {	    
			sql=sqlList.getSQLItem("getAllConfigUsingRC").doSubs(vpl);		

			iSt = this.m_repositorySession.createStatement(sql);
			VdbResultSet iTmp = this.executeQuery(iSt);
			
			while(iTmp.next())
			    {
				String holder = iTmp.getString(1);
				if(holder == null) holder = "";
				m_configNames.addElement(holder);
				m_hasConfigUsingRC = true;
			    }
		    }			
	    }

	catch (VdbLostConnectionException ex)
	    {
		VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getAllConfigurationUsingRC: " 
			      + ex.reason);
		VxxtTRACE.stackTrace(ex);
	    }
	catch (VdbSQLException ex)
	    {
		VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getAllConfigurationUsingRC: " 
			      + ex.reason);
		VxxtTRACE.stackTrace(ex);
	    } 
	finally
	    {
		if (iSt != null)
		    {
			try
			    {
				iSt.close();
			    }
			catch (Exception ex)
			    {
				/* no OP */;
			    }
		    }
	    }
    }

  /**
   * return the all imagecopy configuration names.
   *
   * @return a array list of imagecopy configuration names
   */
  public String[] getAllImagecopyConfigNames()
    {
      return this.getAllConfigNamesByType("IMAGECOPY");
    }

  /** get all available datafiles in this database.
   * 
   * @exception VboInsufficientInitException Not enough atttributes initialized
   *
   * @return an array of datafile names for restore.
   */
  public String[] getAvailableDatafiles()
    throws VboInsufficientInitException
    {
      checkInit(1);
      
      // Datafiles are loaded at most once per object, so this returns the first loaded list.
      initAvailableDatafiles();
      
      String[] retVal = new String[m_availableDatafiles.size()];
      m_availableDatafiles.copyInto(retVal);
      return retVal;
    }
  
  /** get all available tablespaces in this database.
   * 
   * @exception VboInsufficientInitException Not enough atttributes initialized
   *
   * @return an array of tablespace names for backup.
   */
  public String[] getAvailableTablespaces()
    throws VboInsufficientInitException
    {
      checkInit(1);
      
      initAvailableTablespaces();
      
      String[] retVal = new String[m_availableTablespaces.size()];
      m_availableTablespaces.copyInto(retVal);
      return retVal;
    }

  /**
   * get the backup Configuration Description.
   *
   * @exception VboInsufficientInitException Not enough atttributes initialized
   *
   * @return the Backup Configuration Description.
   */
    public String getBackupConfigDescription()
    throws VboInsufficientInitException
    {
	checkInit(1);

	return getCurrentAttr().description;
    }

  /**
   * get the backup Configuration Name.
   *
   * @exception VboInsufficientInitException Not enough atttributes initialized
   *
   * @return the Backup Configuration Name.
   * @see #setBackupConfigName(String)
   */
    public String getBackupConfigName()
    throws VboInsufficientInitException
    {
	checkInit(1);

	return getCurrentAttr().configName;
    }

  /**
   * get the backup Configuration properties data for this object.
   *
   * @exception VboInsufficientInitException Not enough atttributes initialized
   *
   * @return the backup Configuration properties
   */
    public VborBackupConfigProperties getBackupConfigProperties()
    throws VboInsufficientInitException
    {
	checkInit(1);

    // The properties object is reused between calls, but name, description, type, credential flag
    // and summary are refreshed from the current attributes each time.
    if(m_configProperties == null)
      m_configProperties = new VborBackupConfigProperties();

	m_configProperties.configName      = getCurrentAttr().configName;
	m_configProperties.description      = getCurrentAttr().description;

    // A null configuration type is reported as "BACKUPSET".
    if(getCurrentAttr().configType == null)
      m_configProperties.configType      = "BACKUPSET";
    else
      m_configProperties.configType = getCurrentAttr().configType;

    m_configProperties.overridePrefCred = getCurrentAttr().overridePrefCred;

    m_configProperties.summary = getConfiguratonSummary();

	return m_configProperties;
    }

  /**
   * Format the tablespace names in the selected tablespaces array into
   * SQL string for put datafiles in that tablespace offline.
   *
   * @return the sql string
   */
  protected String getCmdDatafilesForOffline()
    {
      String retVal= "";
      // Tablespaces are found through the parallel vectors: m_tablespaceForDatafiles[j] is the
      // tablespace of m_availableDatafiles[j]. The available datafiles must already be loaded, or
      // nothing is matched.
      String tnSel[] = getCurrentAttr().selectedDatafiles;

      // We must take datafiles's tablespaces offline, so remove duplicated tablespaces.
      m_tablespacesForOffline.removeAllElements();
      // put all of the tablespaces into m_tablespacesForOffline.
      for(int i = 0; i < tnSel.length; i++)
      {
        for(int j = 0; j < m_availableDatafiles.size(); j++)
        {
          if(tnSel[i].equals(m_availableDatafiles.elementAt(j)))
          {
            // if doesn't exist, add to m_tablespacesForOffline. Otherwise discard.
            if(!m_tablespacesForOffline.contains(m_tablespaceForDatafiles.elementAt(j)))
            {
              m_tablespacesForOffline.addElement(m_tablespaceForDatafiles.elementAt(j));
            }
          }
        }
      }

      for(int k = 0; k < m_tablespacesForOffline.size(); k++)
      {
          // Names are double-quoted inside the single-quoted SQL, which keeps mixed-case names
          // intact. For example: sql 'alter tablespace "USERS" offline immediate';
          retVal = retVal + " sql 'alter tablespace \"" + m_tablespacesForOffline.elementAt(k) + "\" offline immediate';\n";
      }

      return retVal;
    }
  
  /**
   * Format the tablespace names in the selected tablespaces array into
   * SQL string for put datafiles in that tablespace online.
   *
   */
  protected String getCmdDatafilesForOnline()
    {
      String retVal = "";

      // This reuses the list built by getCmdDatafilesForOffline, which must run first. Otherwise
      // it brings back the tablespaces of the previous call, or none.
      for(int i = 0; i < m_tablespacesForOffline.size(); i++)
      {
          retVal = retVal + " sql 'alter tablespace \"" + m_tablespacesForOffline.elementAt(i) + "\" online';\n";
      }

      return retVal;
    }
  
  /**
   * Format the tablespace names in the selected tablespaces array into
   * SQL string for put-offline tablespaces.
   *
   * @return the sql string
   */
  protected String getCmdTablespacesForOffline()
    {
      String  retVal= "";
      String  semicolon = ";";
      String  newline = "\n";
      // A null selection produces "" instead of failing.
      int     sel_tn_length = getCurrentAttr().selectedTablespaces != null ? 
                              getCurrentAttr().selectedTablespaces.length : 0;

      for(int i = 0; i < sel_tn_length; i++)
      {
          retVal = retVal + " sql 'alter tablespace \"" + getCurrentAttr().selectedTablespaces[i] + "\" offline immediate'" + semicolon + newline;
      }

      return retVal;
    }
  
  /**
   * Format the tablespace names in the selected tablespaces array into
   * SQL string for put-online tablespaces.
   *
   */
  protected String getCmdTablespacesForOnline()
    {
      String  retVal = "";
      String  semicolon = ";";
      String  newline = "\n";
      int sel_tn_length = getCurrentAttr().selectedTablespaces != null ? 
                          getCurrentAttr().selectedTablespaces.length : 0;

      for(int i = 0; i < sel_tn_length; i++)
      {
          retVal = retVal + " sql 'alter tablespace \"" + getCurrentAttr().selectedTablespaces[i] + "\" online'" + semicolon + newline;
      }

      return retVal;
    }

  /**
    * get the controlfile name for recovery.
    *
    * @return controlfile name for recovery.
  */
  public String getControlfileName()
    {
      // The name is cached once it is non-empty. An empty result is not cached, so the query runs
      // again on the next call.
      if(controlfileName.length() > 0)
        return controlfileName;

      VdbParamList vpl = new VdbParamList();
      VdbStatement vdbStatement = null;
      
      try
      {
        vdbStatement = createStatement(sqlList.getSQLItem("NoMountControlfile"),vpl);
        VdbResultSet iTmp = executeQuery(vdbStatement);
      
        // The data is Controlfile names, one controlfile perline not multiiplex.
        // Format may be following two kinds
        //  1. /var/tmp/control1.ctl, /var/tmp/control2.ctl(in this case, parse as one should do)
        //  2. /var/tmp/control1.ctl

        if(iTmp.next())
        {
          String holder = iTmp.getString(1);
          // A null column leaves controlfileName at its previous value, which is the empty string
          // on first use.
          if(holder == null) 
            holder = "";
          else
          {
            // A multiplexed entry lists several files separated by commas, and only the first one
            // is kept. For example, "/var/tmp/control1.ctl, /var/tmp/control2.ctl" gives
            // "/var/tmp/control1.ctl".
            int index = holder.indexOf(",");
            if(index != -1)
            {
              controlfileName = holder.substring(0,index);
            }
            else
            {
              controlfileName = holder;
            }
          }
        }

        vdbStatement.close();
      }
      catch(VdbLostConnectionException vle)
      {
      	VxxtTRACE.out("VdbLostConnectionException: VborRecoverObjectImpl.getControlfileName: " + vle.reason);
	      VxxtTRACE.stackTrace(vle);
      }
      catch(VdbSQLException vse)
      {
      	VxxtTRACE.out("VdbSQLException: VborRecoverObjectImpl.getControlfileName: " + vse.reason);
	      VxxtTRACE.stackTrace(vse);  
      }
      finally
      {
        if(vdbStatement != null)
          try
          {
            vdbStatement.close();
          } 
          catch(Exception e)
          {
          }
      }

      return controlfileName;

    }

  /**
   * get the current attributes object.
   *
   * @return a current object with this class type.
   */
  protected VboAttributesObject getCurrent()
    {
      return current;
    }

  /**
   * get the current attributes object for internal use.
   *
   * @return a current attr. object with this class type.
   */
  private VborCreateJobObjectAttributes getCurrentAttr()
    {
      return (VborCreateJobObjectAttributes) getCurrent();
    }

  /**
   * get the datafiles need recovery in this restore object.
   *
   * @return a array of datafile names which are recovered using incremental recovery.
   */
  public String[] getDatafilesNeedRecovery()
  {
	VdbParamList vpl = new VdbParamList();
            VdbStatement vdbStatement = null;
	Vector datafileNeedRecovery = new Vector();

	try
	{
	     vdbStatement = this.createStatement(sqlList.getSQLItem("getDatafilesWithError"),vpl);
	     VdbResultSet iTmp = this.executeQuery(vdbStatement);
	
	     while(iTmp.next())
	     {
		String name = iTmp.getString(1);
		String fuzzyst = iTmp.getString(2);

		// Only rows whose second column is "YES" count as needing recovery.
		if(fuzzyst.equals("YES"))
			datafileNeedRecovery.addElement(name);
	     }

            vdbStatement.close();
	}
	catch(VdbLostConnectionException vle)
	{
      		VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.isDatafileNeedRecovery: " + vle.reason);
		VxxtTRACE.stackTrace(vle);
	}
	catch(VdbSQLException vse)
	{
	      	VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.isDatafileNeedRecovery: " + vse.reason);
		VxxtTRACE.stackTrace(vse);  
	}
	finally
	{
		if(vdbStatement != null)
			try
			{
				vdbStatement.close();
			} 
        		catch(Exception e)
			{
			}
	}
	String[] retVal = new String[datafileNeedRecovery.size()];
	datafileNeedRecovery.copyInto(retVal);

	// As a side effect, a non-empty result replaces the current datafile selection. An empty
	// result keeps the old selection.
	if(datafileNeedRecovery.size() > 0){
	    getCurrentAttr().selectedDatafiles = new String[datafileNeedRecovery.size()];
	    datafileNeedRecovery.copyInto(getCurrentAttr().selectedDatafiles);
	}

	return retVal;
   }

  /**
   * get the base directory for imagecopy target file.
   *
   * @return a string consist of base directory in imagecopy mode.
   */
  public String getImagecopyBaseLocation()
    {
        // The base location is cached once non-empty and is looked up by the current configuration
        // name.
        if(baseLocation.length() > 0)
          return baseLocation;

        VdbParamList vpl = new VdbParamList();

        vpl.addItem(getCurrentAttr().configName);

        VdbStatement vdbStatement = null;
      
        try
        {
          if (m_repositorySession == null)
            m_repositorySession = getDBServer().getRepositorySession(false);
          
          if (m_repositorySession != null)
          {
            String sql=sqlList.getSQLItem("getImagecopyBaseLocation").doSubs(vpl);
            vdbStatement = this.m_repositorySession.createStatement(sql);
            VdbResultSet iTmp = executeQuery(vdbStatement);
      
            if(iTmp.next())
            {
              String holder = iTmp.getString(1);
              if(holder == null) holder = "";
              baseLocation = holder;
            }

            vdbStatement.close();
          }
        }
        catch(VdbLostConnectionException vle)
        {
          	VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getImagecopyBaseLocation: " + vle.reason);
	        VxxtTRACE.stackTrace(vle);
        }
        catch(VdbSQLException vse)
        {
		        VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getImagecopyBaseLocation: " + vse.reason);
	        	VxxtTRACE.stackTrace(vse);  
        }
        finally
        {
          if(vdbStatement != null)
            try
            {
              vdbStatement.close();
            } 
            catch(Exception e)
            {
            }
        }

        return baseLocation;
    }

  /**
   * This method may be implemented by derived classes 
   * to find the implementation of a tie object 
   * symetric to this implementation object.  
   *
   * @param oTie tie object to match with this implementation object
   * @return VboObjectImpl impl associated with this tie object
   */

  protected VboObjectImpl getImplObject(VboObject oTie)
    {
      // oTie must be a _tie_VborCreateJobObject, or the cast throws.
      return (VboObjectImpl) ((_tie_VborCreateJobObject) oTie)._delegate();
    }

 /** 
  *  Get the list of datafiles that should be possibly 
  *  renamed. Depends on the objectSelectionType and the corresponding
  *  selections
  *
  *  @return an array of not-null array of datafile names
  */
  private String[] getListOfDatafilesForRename()
    {
      String[] retVal = new String[0];

      // If database is selected, we need to get all the datafiles 
      // belonging to this database. Before we go ahead, we need to 
      // also set this current attributes
		
      if (getCurrentAttr().objectType.equals("database"))
      {
        // The object type decides the list. "database" uses all datafiles, "tablespaces" uses the
        // datafiles of the selected tablespaces, and "datafiles" uses the selection itself. Any
        // other type gives an empty array.
        initAvailableDatafiles();
        retVal = new String[m_availableDatafiles.size()];
        m_availableDatafiles.copyInto(retVal);
      }

      if (getCurrentAttr().objectType.equals("tablespaces"))
      {
        retVal = getListOfDatafilesInTablespaces(getCurrentAttr().selectedTablespaces);
      }

      if (getCurrentAttr().objectType.equals("datafiles"))
      {
        retVal = getCurrentAttr().selectedDatafiles;
      }

      // The result is also stored as renamedSelDatafiles, which validateRenamedFiles uses to
      // decide which entries stay selected.
      getCurrentAttr().renamedSelDatafiles = retVal;

      return retVal;
    }
  
  /**
   * get all the datafiles that belonging to a list of tablespaces which
   * are provided as an input
   *
   * @param tablespaces an array of tablespace, which are to be used to extract
   * the datafiles belonging to these tablespaces
   */ 
  private String[] getListOfDatafilesInTablespaces(String[] tablespaces)
    {
      String[] retVal = new String[0];
      VdbParamList vpl = null;
      String dfName = null;


      Vector vDatafiles = new Vector();

      try
	{
	  vpl = new VdbParamList();
		
	  // One query runs per tablespace. Names are appended in tablespace order and are not
	  // de-duplicated. On a failure the names collected so far are still returned.
	  for (int i = 0; i < tablespaces.length; ++i)
	    {
	      vpl = new VdbParamList();
	      vpl.addItem(tablespaces[i]);
	      VdbStatement vdbStatement = createStatement(
							  sqlList.getSQLItem("getAllDatafilesInTablespace"), vpl);
	      VdbResultSet iTmp = executeQuery(vdbStatement);
	      while(iTmp.next())
		{
		  dfName = iTmp.getString(1);		    

		  if(dfName == null) 
		    dfName = "";

		  vDatafiles.addElement(dfName);
		}

	      vdbStatement.close();
	    }
	}
      catch(VdbLostConnectionException vle)
	{
	  VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getListOfDatafilesInTablespaces: " + vle.reason);
	  VxxtTRACE.stackTrace(vle);
	}
      catch(VdbSQLException vse)
	{
	  VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getListOfDatafilesInTablespaces: " + vse.reason);
	  VxxtTRACE.stackTrace(vse);
	}

      retVal = new String[vDatafiles.size()];

      vDatafiles.copyInto(retVal);

      return retVal;
    }

    /**
   * get the controlfile location for recovery.
   *
   * @return controlfile location for recovery.
  */
  public String getNewControlfileLocation(){
        return newControlfileLocation;
    }
  
  /**
   * get the datafiles command part for restore in Resync/Restore commands.
   *
   * @param lastPart true if this is the last part of alter datafiles,
   *                  we will remove the last "," when lastPart is false.
   * @return a string consist of datafile command part in RMAN restore commands.
   */          
  protected String getNewLocationCommand(boolean lastPart)
    {
      String retVal = "";

      // get datafile from current. If the newName doesn't be empty.
      initRenamedDatafiles();

      String tab  = "\t" ;
      String newline = "\n";

      // The loop below needs renamedDatafiles already filled. initRenamedDatafiles above
      // guarantees that for recovery objects before the size is read.
      int sel_df_count = ((Vector)getCurrentAttr().renamedDatafiles).size();

      //find against the available datafiles array
      for(int i = 0; i < sel_df_count; i++)
      {
        // Only selected entries that have a non-empty new name produce a "datafile ... to ..."
        // line. Unselected entries and entries left at their original location are skipped.
        if(getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).selected == false)
          continue;
        if(getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName.length() > 0)
        {
          retVal = retVal 
            + tab 
            + "datafile " + "\"" 
            + getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).originalName 
            + "\" to \"" 
            + getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName
            + "\"," 
            + newline;
        }
      }
      
      // When this is not the last part, the trailing "\",\n" of the final entry becomes "\";\n" so
      // the list ends the RMAN statement. For example, `\tdatafile "/a" to "/b",\n` becomes
      // `\tdatafile "/a" to "/b";\n`. This assumes at least one selected entry with a new name was
      // written, because the cut always removes two characters.
      if(!lastPart)
        retVal = retVal.substring(0, retVal.length()-2) + ";\n";      

      return retVal;
    }
    
  /**
   * get the datafiles location for the final display in summary.
   *
   * @return a string consist of selected datafiles delimited by ","
   */ 
  protected String getNewnameDatafiles()
    {
      String retVal = "";

      // get datafiles from current. If the newName doesn't be empty.
      initRenamedDatafiles();

      int sel_df_count = ((Vector)getCurrentAttr().renamedDatafiles).size();

      for(int i = 0; i < sel_df_count; i++)
      {
        if(getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).selected == false)
          continue;

        retVal = retVal + "\"";
        // For display, a selected file without a new name falls back to its original name, so
        // every selected file appears once.
        if(getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName.length() > 0)
        {
          retVal = retVal + getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName;
          retVal = retVal + "\", ";
        }
        else
        {
          retVal = retVal + getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).originalName;
          retVal = retVal + "\", ";
        }
      }
      
      // Every entry ends with "\", ". Cutting the last two characters keeps the closing quote and
      // drops the separator. For example, `"/a", "/b", ` becomes `"/a", "/b"`. With no selected
      // entries the string is empty and is returned unchanged.
      if(retVal.endsWith("\", "))
      {
        retVal = retVal.substring(0, retVal.length()-2);
      }

      return retVal;
    }

  /** get the object type for this restore obejct.
   * 
   * @exception VboInsufficientInitException Not enough atttributes initialized
   *
   * @return the restore object type , (database, tablespaces, datafiles).
   * @see #setObjectSelectionType(String)
   */
  public String getObjectSelectionType()
    throws VboInsufficientInitException
    {
      checkInit(1);

      return getCurrentAttr().objectType;
    }

    public String getObjectType()
    {
        return m_objectType;
    }

  /**
   * get the original attributes object.
   *
   * @return a original object with this class type.
   */
  protected VboAttributesObject getOriginal()
    {
      return original;
    }

  /**
   * get the original attributes object for internal use.
   *
   * @return a original attr. object with this class type.
   */
  private VborCreateJobObjectAttributes getOriginalAttr()
    {
      return (VborCreateJobObjectAttributes) getOriginal();
    }

  /**
   * get the RMAN configuration properties data for this object.
   *
   * @exception VboInsufficientInitException Not enough atttributes initialized
   *
   * @return the backup Configuration properties
   */
    public VborRMANConfigProperties getRMANConfigProperties()
    throws VboInsufficientInitException 
    {
      checkInit(1);	

      // The properties are loaded from the database only once per object. Later calls return the
      // cached values, including any change made through setAutoBackupDiskFormat.
      if(m_rmanProperties == null)
      {
        m_rmanProperties = new VborRMANConfigProperties();

        // These defaults stay in effect for any setting the configuration query does not return,
        // and for all of them if a query fails.
        m_rmanProperties.retentionPolicy    = "TO REDUNDANCY 1";
        m_rmanProperties.excludedTablespaces= "";
        m_rmanProperties.optimizeBackup     = false;
        m_rmanProperties.autoBackup         = false;
        m_rmanProperties.autoBackupDiskFormat  = "";

        VdbStatement vdbStatement = null;
     
        try
        {
	      VdbParamList vpl = new VdbParamList();

	      vdbStatement = createStatement(sqlList.getSQLItem("getRManConfigurations"),vpl);

        VdbResultSet iTmp = executeQuery(vdbStatement);

	      while(iTmp.next())
	      {
          String holder = iTmp.getString(1);
        
          // Settings are matched by substring, except the plain autobackup setting. That one needs
          // an exact match, because "CONTROLFILE AUTOBACKUP" is also a substring of the "...
          // FORMAT FOR DEVICE TYPE" setting handled below.
          if(holder.indexOf("RETENTION POLICY") != -1)
          {
            m_rmanProperties.retentionPolicy      = iTmp.getString(2); 
          }
          else if(holder.indexOf("OPTIMIZATION") != -1)
          {
            m_rmanProperties.optimizeBackup     = iTmp.getString(2).equals("ON");
          }
          else if(holder.equals("CONTROLFILE AUTOBACKUP"))
          { 
	        m_rmanProperties.autoBackup         = iTmp.getString(2).equals("ON");
          }
          else if(holder.indexOf("CONTROLFILE AUTOBACKUP FORMAT FOR DEVICE TYPE") != -1)
              
          {
            String backupFormat = iTmp.getString(2);

            if(backupFormat.indexOf("DISK") != -1)
            {
              // The disk format is the text between the first and the last single quote of the
              // value. For example, "DISK TO '/u01/%F'" gives "/u01/%F". This method assumes the
              // value holds two quotes.
              int startIndex = backupFormat.indexOf("\'") + 1;
              int endIndex   = backupFormat.lastIndexOf("\'");

              m_rmanProperties.autoBackupDiskFormat  = backupFormat.substring(startIndex, endIndex);
            }
          }
	      }

        vdbStatement.close();

        vdbStatement = createStatement(sqlList.getSQLItem("getExcludedTablespaces"),vpl);

        VdbResultSet iTmp1 = executeQuery(vdbStatement);

        String strTmp = "";

  	    // Clear Vector
        m_availableTablespaces.removeAllElements();

        while(iTmp1.next())
        {
          m_availableTablespaces.addElement(iTmp1.getString(1));
          // Tablespaces whose second column is "NO" are joined with ", ". For example, rows
          // (USERS,NO),(TOOLS,YES),(TEMP,NO) give "USERS, TEMP".
          if(iTmp1.getString(2).equals("NO"))
          {
            if(strTmp.length() > 0)
            {
              strTmp = strTmp + ", " + iTmp1.getString(1);
            }
            else
            {
              strTmp = iTmp1.getString(1);
            }
          }
        }

        m_rmanProperties.excludedTablespaces  = strTmp;
      }
      catch(VdbLostConnectionException vle)
      {
      	VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.setRManConfigurations: " + vle.reason);
	      VxxtTRACE.stackTrace(vle);
      }
      catch(VdbSQLException vse)
      {
      	VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.setRManConfigurations: " + vse.reason);
	      VxxtTRACE.stackTrace(vse);  
      }
      finally
      {
	      try
        {
		      if(vdbStatement != null)
			      vdbStatement.close();
	      } 
	      catch(Exception e)
        {
        }
      }
    }
    return m_rmanProperties;
    }

  /**
   * get the commands listed in the panel
   *
   * @exception VboInsufficientInitException Not enough atttributes initialized
   *
   * @return an array of command strings
   */
  public String[] getRManCommand()
    throws VboInsufficientInitException
    {
      checkInit(1);

      return m_rmanCommand;
    }

  /**
   * get the renamed-datafiles command part for restore in set newname commands.
   *
   * @return a string consist of set newname commands in RMAN restore commands.
   */          
  protected String getRenameCommand()
    {
      String retVal = "";
      initRenamedDatafiles();

      String newline = "\n";

      for(int i = 0; i < ((Vector)getCurrentAttr().renamedDatafiles).size(); i++)
      {
        if(getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).selected == false)
          continue;
        if(getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName.length() > 0)
        {
          retVal = retVal 
            + "set newname for datafile " + "\"" 
            + getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).originalName 
            + "\" to \"" 
            + getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName 
            + "\"; " 
            + newline;
        }
      }
      
      return retVal;
    }

  /**
   * get the renamed location for datafiles
   *
   * @return a string consist of renamed datafile locations.
   */          
  protected String getRenameSummary()
    {
      String retVal = "";
      String newpath  = "";
      String tab  = "\t" ;
      String newline = "\n";
      String space  = "      ";

      int sel_df_count = ((Vector)getCurrentAttr().renamedDatafiles).size();
      boolean summary_displayed = false;

      // The count is taken before initRenamedDatafiles, so a list that has not been filled yet
      // returns "" here.
      if(sel_df_count == 0) return retVal;

      initRenamedDatafiles();

      for(int i = 0; i < sel_df_count; i++)
      {
        if(getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).selected )
        {
          if(getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName.length() > 0)
          {
            newpath = newpath
                + tab 
                + space
                +"'" + getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).originalName 
                + "' to '" + getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName + "'."
                + newline ;
            summary_displayed = true;
          }
        } 
      }

      // The heading line is written only when at least one rename is listed. The trailing newline
      // is always added.
      if(summary_displayed)
      {
      	retVal =  retVal + tab 
                + m_msgBundle.getMessage("2071",false) 
                + newline;
      }

      retVal =  retVal 
            + newpath
            + newline;
          
      return retVal;
    }
  
  /**
   * get the selected entries of the renamed datafile list.
   *
   * @exception VboInsufficientInitException Not enough atttributes initialized
   *
   * @return an array of VborDatafileItem objects, which consist of oracle_name and new_name.
   *
   */
  public VborDatafileItem[] getRenamedFilesList()
    throws VboInsufficientInitException 
    {
      checkInit(1);

      initRenamedDatafiles();
      int sel_df_count = ((Vector)getCurrentAttr().renamedDatafiles).size();
      Vector selFiles = new Vector();

      for(int i = 0; i < sel_df_count; i++)
      {
        // Only selected entries are returned. The items themselves are shared with the current
        // attributes, not copied.
        if(((VborDatafileItem)((Vector)getCurrentAttr().renamedDatafiles).elementAt(i)).selected == true)
        {
          selFiles.addElement(((VborDatafileItem)((Vector)getCurrentAttr().renamedDatafiles).elementAt(i)));
        }
      }

      VborDatafileItem[] retVal = new VborDatafileItem[selFiles.size()];
      selFiles.copyInto(retVal);

      return retVal;
    }

  /**
   * get the selected datafiles for display.
   *
   * @return a delimited string, contain all the selected datafile names.
   */
  protected String getSelDatafiles()
    {
      String retVal = "";
      String delimiter  = "\", ";
      int    datafileNum = getCurrentAttr().selectedDatafiles != null ? 
                        getCurrentAttr().selectedDatafiles.length : 0;

      for(int i = 0; i < datafileNum; i++)
      {
        retVal += "\"";
        retVal += getCurrentAttr().selectedDatafiles[i];
        // The last name is closed with "\" " (quote and space) instead of the delimiter. For
        // example, {"a","b"} gives `"a", "b" `. A null or empty selection yields "".
        if(i == (datafileNum-1))
          retVal += "\" ";
        else
          retVal += delimiter;
      }
      return retVal ;
    }

  /**
   * Format the selected tablespace names in the selected tablespaces array into a string.
   *
   * @return the formated tablespace names string
   */
  protected String getSelTablespaces()
    {
      String retVal = "";
      String delimiter  = "', ";
      int    tablespaceNum = getCurrentAttr().selectedTablespaces != null ? 
                        getCurrentAttr().selectedTablespaces.length : 0;

      for(int i = 0; i < tablespaceNum; i++)
      {
        retVal += "'";
        retVal += getCurrentAttr().selectedTablespaces[i];
        // Same pattern as getSelDatafiles but with single quotes. For example, {"USERS","TOOLS"}
        // gives `'USERS', 'TOOLS' `.
        if(i == (tablespaceNum-1))
          retVal += "' ";
        else
          retVal += delimiter;
      }
      return retVal;
    }

  /**
   * Format the names in the selected datafiles array into
   * text for log file.
   *
   * @return the formatted text string
   */
  protected String getSelectedDatafileNames()
    {
      String retVal = "";
      String newline = "\n";
      String tab  = "\t" ;
      String space  = "      ";
      int    selected_count = getCurrentAttr().selectedDatafiles != null ? 
          getCurrentAttr().selectedDatafiles.length : 0;

      for(int i = 0; i < selected_count; i++)
      {
          retVal += tab + space;
          retVal += getCurrentAttr().selectedDatafiles[i];
          retVal += newline;
      }

      return retVal;
    }

  /**
   *  Get the list of selected datafiles 
   *
   *  @return an array of datafile names
   *  @exception VboInsufficientInitException Not enough atttributes initialized
   */
  public String[] getSelectedDatafiles()
    throws VboInsufficientInitException
    {
        checkInit(1);
        return getCurrentAttr().selectedDatafiles;
    }
  
  /**
   * Format the tablespace names in the selected tablespaces array into
   * text for log file.
   *
   * @return the formatted text string
   */
  protected String getSelectedTablespaceNames()
    {
      String retVal = "";
      String newline = "\n";
      String tab  = "\t" ;
      String space  = "      ";
      int    selected_count = getCurrentAttr().selectedTablespaces != null ? 
                              getCurrentAttr().selectedTablespaces.length : 0;

      for(int i = 0; i < selected_count; i++)
      {
          retVal = retVal + tab + space + getCurrentAttr().selectedTablespaces[i]  + newline;
      }

      return retVal;
    }

  /** get the currently selected tablespaces to be backed up.
   * 
   * @exception VboInsufficientInitException Not enough atttributes initialized
   *
   * @return an array of tablespace names.
   */
  public String[] getSelectedTablespaces()
    throws VboInsufficientInitException
    {
      checkInit(1);

      return getCurrentAttr().selectedTablespaces;
    }

  /**
   * get the tablespaces need recovery in this restore object.
   *
   * @return a array of tablespace names which are recovered using incremental recovery.
   */
  public String[] getTablespacesNeedRecovery()
  {
        VdbParamList vpl = new VdbParamList();
            VdbStatement vdbStatement = null;
        Vector tablespaceNeedRecovery = new Vector();

        try
        {
             vdbStatement = this.createStatement(sqlList.getSQLItem("getTablespacesWithError"),vpl);
             VdbResultSet iTmp = this.executeQuery(vdbStatement);

             while(iTmp.next())
             {
            String name = iTmp.getString(1);
        String fuzzyst = iTmp.getString(2);

        if(fuzzyst.equals("YES"))
        {
          // Several datafiles of one tablespace give repeated rows, so each tablespace is added
          // once.
          if(!tablespaceNeedRecovery.contains(name))
            tablespaceNeedRecovery.addElement(name);
        }
             }

              vdbStatement.close();
        }
        catch(VdbLostConnectionException vle)
        {
          VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.isDatafileNeedRecovery: " + vle.reason);
      VxxtTRACE.stackTrace(vle);
        }
        catch(VdbSQLException vse)
        {
          VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.isDatafileNeedRecovery: " + vse.reason);
      VxxtTRACE.stackTrace(vse);  
        }
        finally
        {
    	    if(vdbStatement != null)
    		    try
        		{
    			    vdbStatement.close();
    		    } 
            	catch(Exception e)
    		    {
    		    }
    	  }
          String[] retVal = new String[tablespaceNeedRecovery.size()];
          tablespaceNeedRecovery.copyInto(retVal);

        // A non-empty result replaces the current tablespace selection. An empty one keeps it.
        if(tablespaceNeedRecovery.size() > 0){
          getCurrentAttr().selectedTablespaces = new String[tablespaceNeedRecovery.size()];
      tablespaceNeedRecovery.copyInto(getCurrentAttr().selectedTablespaces);
        }
          return retVal;
   }

  /**
   * Get the tie object that contacts this implementation object.
   * This is a front end to the VborCreateJobObject class, which is the class 
   * that external clients see for manipulating a restore object.
   *
   * @return VboObject, tie object that is a front for this implementation object
   */
  public VboObject getTieObject()
    {
      // A new tie wrapper is created on every call. Callers must not compare wrappers by identity.
      return new _tie_VborCreateJobObject(this);
    }

   /**
   * check if this database has backup configurations use RC. 
   * 
   * which are used in the recovery phase.
   *
   * @return true if there are the configuration used RC
   *         false otherwise.
   *
   */
  public boolean hasConfigUsingRC() { return m_hasConfigUsingRC; }

  /**
   * load all available datafiles and their tablespaces in this database.
   */
  protected void initAvailableDatafiles()
    {
      // The flag is set before the query, so a failed load is not retried and the lists stay as
      // loaded, possibly empty.
      if(m_initDatafiles)
        return;

      m_initDatafiles = true;

      VdbStatement vdbStatement = null;
      try
      {
	      vdbStatement = createStatement(sqlList.getSQLItem("DatafileNamesList"));
        VdbResultSet iTmp = executeQuery(vdbStatement);
      
        // Format: datafile name, tablespace name.
        while(iTmp.next())
        {
          // Null names become "" so both vectors always grow together and keep the index pairing.
          String aName = iTmp.getString(1);
          if(aName == null) 
            aName = "";
          m_availableDatafiles.addElement(aName);

          String tbsName = iTmp.getString(2);
          if(tbsName == null) tbsName = "";
          m_tablespaceForDatafiles.addElement(tbsName);
        }

        vdbStatement.close();
      }
      catch(VdbLostConnectionException vle)
      {
      	VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.initAvailableDatafiles: " + vle.reason);
	      VxxtTRACE.stackTrace(vle);
      }
      catch(VdbSQLException vse)
      {
      	VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.initAvailableDatafiles: " + vse.reason);
	      VxxtTRACE.stackTrace(vse);  
      }
      finally
      {
        if(vdbStatement != null)
          try
          {
            vdbStatement.close();
          } 
          catch(Exception e)
          {
          }
      }
    }

  /**
   * load all available tablespaces in this database.
   */
  protected void initAvailableTablespaces()
    {
      if(m_initTablespaces)
        return;
      // Set before loading, so a failed query is not retried on later calls.
      m_initTablespaces = true;
      
      m_availableTablespaces = new Vector();
      VdbParamList vpl = new VdbParamList();
      VdbStatement vdbStatement = null;

      try
      {
        vdbStatement = createStatement( sqlList.getSQLItem("TablespaceNamesList"),vpl);
        VdbResultSet iTmp = executeQuery(vdbStatement);
      
        while(iTmp.next())
        {
          String holder = iTmp.getString(1);
          if(holder == null) holder = "";
          m_availableTablespaces.addElement(holder);
        }
      
        vdbStatement.close();
      }
      catch(VdbLostConnectionException vle)
      {
        VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.initAvailableTablespaces: " + vle.reason);
	      VxxtTRACE.stackTrace(vle);
      }
      catch(VdbSQLException vse)
      {
        VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.initAvailableTablespaces: " + vse.reason);
	      VxxtTRACE.stackTrace(vse);  
      }	
      finally
      {
        if(vdbStatement != null)
          try
          { 
            vdbStatement.close();
          } 
          catch(Exception e)
          {
          }
      }  
    }

  /**
    * initialize the backup configuration name. The config name is instance-name 
    * by default. The name in the recovery catalog can overwrite the default one.
    *
    * @param m_session Vdb session from VborCreateJobImpl.
    *
    */
    private void initConfigName(VdbAutoCommitSession m_session)
	throws VboInitFailureException
	{
	    // The session is stored on every call, even when configuration was already initialized.
	    this.m_session = m_session;
	    
	    if(m_configurationInit)
		return;
	    
	    m_configurationInit = true;
	    
	    // The flag is reset before reloading names, because the loaders only ever set it to true.
	    m_hasConfigUsingRC = false;

	    // Get all configuration names stored in database.
	    getAllConfigurationNamesFromRep();

	    // Get the last used configuration for this database.
	    String lastUsedConfiguration  = getLastUsedConfiguration(m_session.getService());
	    String instanceName = "";
	    // Real connections use the instance name. Otherwise the server SID is used as the default
	    // configuration name.
	    if(m_session.isRealConnection())
		instanceName = m_session.getInstanceName();
	    else
		instanceName = m_session.getServerSID();
	    
	    // the last used configuration is known in the repository,
	    // so get the configuration values from the rep.
	    if(lastUsedConfiguration.length() > 0 && m_configNames.contains(lastUsedConfiguration))
	    {
		this.setName(lastUsedConfiguration);
		initBackupConfiguration(lastUsedConfiguration);
	    }
	    
	    // 8i recovery objects in nomount state stop here. They fall back to the first catalog
	    // configuration and never create a default one.
	    if(this.m_is8iOrOlder && (this instanceof VborRecoverObjectImpl) && this.isDatabaseNoMount())
	    {
		// set the last used config or default instance name as default.
		if(lastUsedConfiguration.length() == 0 && m_configNames.size() > 0)
		{
		    String holder = (String)m_configNames.elementAt(0);
		    this.setName(holder);
		    initBackupConfiguration(holder);
		}
		return;
	    }
	    // define all config parameters and set the default config, we may define following default values:
	    //  1. Choose last used configuration name if exists, and set default.
	    //  2. OR
	    //     1) Import configuration settings from controlfile from last time. If successful, set default.
	    //     2) Create one using instance name if doesn't exists in database. Set this name as default.
	    try
	    {
		// If no configuration carries the instance name, one is created and added to the list, so
		// later lookups find it.
		if(!m_configNames.contains(instanceName))
		{
		    this.createDefaultConfiguration(lastUsedConfiguration, instanceName);
		    m_configNames.addElement(instanceName);
		}
		else if(lastUsedConfiguration.length() == 0)
		{
		    // instanceName exists in database
		    // but user doesn't used backup job before, so must
		    // use default when initialization.
		    this.initBackupConfiguration(instanceName);
		}
		
		// If there is a last used configuration, set it as the current config name.
		// If not, set instanceName as the current config name.
		if(lastUsedConfiguration.length() == 0)
		{
		    getCurrentAttr().configName = instanceName;
		}
		else if(lastUsedConfiguration.length() > 0)
		{
		    getCurrentAttr().configName = lastUsedConfiguration;
		}
	    }
	    catch(VboInsufficientInitException iie)
	    {
		VxxtTRACE.out("VboInsufficientInitException: VborCreateJobObjectImpl.initConfigName: " + iie.getMessage());
		VxxtTRACE.stackTrace(iie);
	    }		
	    
    }

  /**
   * Initialization for all objects at data source.
   * This should be called from the generic initialization for this object.
   *
   * @param m_session The VDB session for this object
   * @exception VboInitFailureException Notif. that initialization failed
   */
  public void initCreating(Locale oLocale, VdbAutoCommitSession m_session)
    throws VboInitFailureException 
    {
      // register the profile
      super.initCreating(oLocale, m_session);

      initConfigName(m_session);
    }

  /**
   * Initialization for all objects at data source.
   * This should be called from the generic initialization for this object.
   * 
   * @param flags int flag indicating how to instantiate/fill this object's attributes
   * @exception VboInitFailureException Notif. that initialization failed
   */
  protected void initFromDataSource(int flags) 
    throws VboInitFailureException
    {
      // Only bit 1 of flags triggers general initialization.
      if ((flags & 1)>0)
        initGeneral();
    }

  /**
   * initialization of the data for this object 
   * for COMMON initialization requests
   */
  protected void initGeneral()
    {
      setInit(1); 
    }

  /** Initializes the renamed datafile list once; recovery objects list all available datafiles.
   */
  private void initRenamedDatafiles()
    {
      // The flag is set first, so this work runs at most once per object.
      if(m_initRenamedDatafiles)
        return;

      m_initRenamedDatafiles = true;
      
      // if this is a recovery object, just init all listed files, because caller will not know
      // which datafile needed restore
      if(this instanceof VborRecoverObjectImpl)
      {
        // Recovery objects preload every available datafile as unselected with no new name,
        // because the files to restore are not known yet.
        initAvailableDatafiles();

        String[] holder = new String[m_availableDatafiles.size()];
        m_availableDatafiles.copyInto(holder);

        for(int i = 0; i < holder.length; i++)
          addRenamedDatafileForInit(holder[i], "", false);
      }
    }

    /**
   * Initialize backupConfiguration for the current configuration name.
   *
   * @param configurationName backup configuration name.
   *
   */
   public void initializeBackupConfigurations(String configurationName)
     throws VboInsufficientInitException
   {
		try
		{
	       // This reads the current configuration name, not the parameter, so callers set
	       // configName first.
	       initBackupConfiguration(getCurrentAttr().configName);
		}
		catch(VboInitFailureException ife)
		{
			VxxtTRACE.out("VboInitFailureException: VborCreateJobObjectImpl.initializeBackupConfigurations: " + ife.reason);
			VxxtTRACE.stackTrace(ife);
		}
   }

  /**
   * handle the comparision for super-class-related objects only.
   * any other sub-objects are handled on the sub-object level.
   *
   * @param oAttrTar database attributes object
   * @param oAttrOth other target attributes object
   * @param oDiffColn a collection for the diffs. 
   */
  protected void internalCompare(VboAttributesObject oAttrTar, VboAttributesObject oAttrOth,
  								 VbzuDiffCollection oDiffColn) 
  {			
     	if(oAttrTar == null || oAttrOth == null)
     		return;
  }

  /**
   * Get if the object has been modified
   *
   * @return boolean has the object been modified
   */
  public boolean isModified()
    {
      // Always reports modified, so callers always treat the object as changed.
      return true;
    }

  /**
   * find if you can use RAC or OPS option.
   *
   */
  public boolean isRACOptionSupported()
  {
	int rac = 0;
	boolean retVal;

	try
	{
		retVal = getSession().isOptionSupported((short) 2);
	}
	catch(VdbLostConnectionException vle)
	{
		VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.isRACOptionSupported: " + vle.reason);
		VxxtTRACE.stackTrace(vle);
		// Any lookup failure reports the option as unsupported.
		retVal = false;
	}
	catch(VdbSQLException vse)
	{
		VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.isRACOptionSupported : " + vse.reason);
		VxxtTRACE.stackTrace(vse);
		retVal = false;
	}

	return retVal;
  }

  /*
    This is a common API for determining if the parser objects
    intended recover all objects or not.
   */
  public boolean isRecoverAllFiles()
    throws VboInsufficientInitException
    {
      checkInit(1);
      
      return  getCurrentAttr().recoverAllFiles;    

    }

  /**
   * check if the base location is used.
   *
   * @return true if the base location is used, false otherwise.
  */
  public boolean isUseBaseLocation(){
        return useBaseLocation;
  }

  /**
   * get if incomplete recovery use cold backup.
   *
   * @return true if incomplete recovery use cold backup, false otherwise.
   * @see #setUseColdBackup(boolean)
   */
  public boolean isUseColdBackup()
    throws VboInsufficientInitException
    {
      checkInit(1);

      return getCurrentAttr().useColdBackup;
    }

  /**
   * get if incomplete recovery use imagecopy or not.
   *
   * @return true if incomplete recovery use imagecopy, false otherwise.
   * @see #setUseImagecopy(boolean)
   */
  public boolean isUseImagecopy()
    throws VboInsufficientInitException
    {
      checkInit(1);

      return getCurrentAttr().useImagecopy;
    }

  /** Checks if this configuration is using RC to store its information.
   *
   * @return true, if the configuration using RC.
   *
   */
  public boolean isUseRCInBackupConfiguration()
    {
    	boolean retVal = false;

        VdbStatement vdbStatement = null;
     
        try
        {
	      VdbParamList vpl = new VdbParamList();

    	 if (m_repositorySession == null)
	        m_repositorySession = getDBServer().getRepositorySession(false);

    	 if (m_repositorySession == null)
	        return retVal;

    	 vpl.addItem(getCurrentAttr().configName);
    	 String sql=sqlList.getSQLItem("isUseRCInBackupConfiguration").doSubs(vpl);
        
    	 vdbStatement = this.m_repositorySession.createStatement(sql);
    	 VdbResultSet iTmp = this.executeQuery(vdbStatement);
        
   	     // Any returned row means the configuration is stored in the recovery catalog.
   	     if(iTmp.next())
    	        retVal = true;
    	     else
    		    retVal = false;
	        
  	     vdbStatement.close();
      }
      catch(VdbLostConnectionException vle)
      {
      	VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.isUseRCInBackupConfiguration: " + vle.reason);
	      VxxtTRACE.stackTrace(vle);
      }
      catch(VdbSQLException vse)
      {
      	VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.isUseRCInBackupConfiguration: " + vse.reason);
	      VxxtTRACE.stackTrace(vse);  
      }
      finally
      {
	      try
        {
		      if(vdbStatement != null)
			      vdbStatement.close();
	      } 
	      catch(Exception e)
        {
        }
      }
    
      return retVal;
    }

    /** Checks if this configuration is using RC to store its information for appliance databases.
     *
     * @return true, if the configuration using RC.
     *
     */
    public boolean isUseRCInBackupConfigurationForApplianceDB()
    {
    	boolean retVal = false;

        VdbStatement vdbStatement = null;
     
        try
        {
	      VdbParamList vpl = new VdbParamList();

    	 if (m_repositorySession == null)
	        m_repositorySession = getDBServer().getRepositorySession(false);

    	 if (m_repositorySession == null)
	        return retVal;

    	 vpl.addItem(getCurrentAttr().configName);
    	 String sql=sqlList.getSQLItem("isUseRCInBackupConfigurationForApplianceDB").doSubs(vpl);
        
    	 vdbStatement = this.m_repositorySession.createStatement(sql);
    	 VdbResultSet iTmp = this.executeQuery(vdbStatement);
        
   	     if(iTmp.next())
    	        retVal = true;
    	     else
    		    retVal = false;
	        
  	     vdbStatement.close();
      }
      catch(VdbLostConnectionException vle)
      {
      	VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.isUseRCInBackupConfiguration: " + vle.reason);
	      VxxtTRACE.stackTrace(vle);
      }
      catch(VdbSQLException vse)
      {
      	VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.isUseRCInBackupConfiguration: " + vse.reason);
	      VxxtTRACE.stackTrace(vse);  
      }
    
      return retVal;
    }
  /**
   * Remove Object from the datasource; not supported, always fails.
   *
   * @exception VboDataSourceUpdateException data source not updated
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException 
    {
      // Removal is never supported, and every call throws.
      throw  new VboDataSourceUpdateException(0, "test", new String[0]);
    }

  /**
   * copy the current renamed datafile list into the original attributes.
   *
   */
  private void saveDatafileList()
    {
        ((Vector)getOriginalAttr().renamedDatafiles).removeAllElements();
        this.initRenamedDatafiles();
        //cloning the contents of renamedDatafiles to original.renamedDatafiles
        Enumeration holder = ((Vector)getCurrentAttr().renamedDatafiles).elements();

        while(holder.hasMoreElements())
        {
          VborDatafileItem datafile = (VborDatafileItem)holder.nextElement();
          VborDatafileItem copyDatafile = new VborDatafileItem(datafile.originalName, datafile.newName,
                                        datafile.selected, datafile.needRecovery);
          getOriginalAttr().renamedDatafiles.addDatafileItem(copyDatafile);
        }

    }

  /**
   * copy the current renamed selected datafiles into the original attributes.
   *
   */
  private void saveRenamedDatafiles()
    {
      // This copies element by element into the existing original array, which must hold at least
      // as many entries as the current one.
      int count = getCurrentAttr().renamedSelDatafiles != null ? 
    		  		getCurrentAttr().renamedSelDatafiles.length : 0;

      if(count == 0)
      	return;
  		
      for(int i=0; i<count; i++ )
      {
      	getOriginalAttr().renamedSelDatafiles[i] = getCurrentAttr().renamedSelDatafiles[i];
      }
    }

  /**
   * copy the current selected datafiles into the original attributes.
   *
   */
  private void saveSelectedDatafiles()
    {
      // Same rule: the original selectedDatafiles array must already be at least as long as the
      // current one.
      int count = getCurrentAttr().selectedDatafiles != null ? 
    		  		getCurrentAttr().selectedDatafiles.length : 0;

      if(count == 0)
      	return;
  		
      for(int i=0; i<count; i++ )
      {
      	getOriginalAttr().selectedDatafiles[i] = getCurrentAttr().selectedDatafiles[i];
      }

    }

  /**
   * copy the current selected tablespaces into the original attributes.
   *
   */
  private void saveSelectedTablespaces()
    {
      int count = getCurrentAttr().selectedTablespaces != null ? 
    		  		getCurrentAttr().selectedTablespaces.length : 0;

      if(count == 0)
      	return;
  		
      for(int i=0; i<count; i++ )
      {
      	getOriginalAttr().selectedTablespaces[i] = getCurrentAttr().selectedTablespaces[i];
      }

    }

  /**
   * This is used to record the current state of the BRO's attributes
   * into the original attributes.
   *
   * @param selections int indicating which properties of the original object
   * to save
   */
  public void saveSelectiveState( int selections)
  {
    super.saveSelectiveState(selections);

    // Bit 1 of selections saves the job-specific attributes after the base class state.
    if ((selections & 1) > 0)
      {
	    getOriginalAttr().objectType = getCurrentAttr().objectType;

        getOriginalAttr().configName = getCurrentAttr().configName;	

    	getOriginalAttr().recoverAllFiles = getCurrentAttr().recoverAllFiles;
        getOriginalAttr().useImagecopy       = getCurrentAttr().useImagecopy;
        getOriginalAttr().useColdBackup      = getCurrentAttr().useColdBackup;
          
        saveSelectedTablespaces();
    	    saveSelectedDatafiles();
        saveDatafileList();
        saveRenamedDatafiles();		
      }
  
   }

  
   /**
    * Save the current state of this object into the original state
    * Used for rollback purposes
    */
    protected void saveState()
    {
      super.saveState();
    }

  /**
   * save the autobackup disk format in memory.
   *
   * @param autobackupDiskFormat a string for autobackup disk format.
   *
   */
  public void setAutoBackupDiskFormat(String autobackupDiskFormat)
    throws VboInsufficientInitException
    {
      checkInit(1);

      if(m_rmanProperties == null)
      m_rmanProperties = new VborRMANConfigProperties();  

      m_rmanProperties.autoBackupDiskFormat = autobackupDiskFormat;
    }

  /**
   * set the backup Configuration name.
   *
   * @exception VboInsufficientInitException Not enough atttributes initialized
   *
   * @param configurationName the Backup Configuration name.
   */
    public void setBackupConfigName(String configurationName)
    throws VboInsufficientInitException
    {
      checkInit(1);
      // The name is assigned before loading, because initializeBackupConfigurations reads the
      // current name rather than its argument.
      getCurrentAttr().configName = configurationName;
      // Get default Backup configuration
      initializeBackupConfigurations(configurationName);
      
      //create description object
      this.setName(configurationName);
    }

  /**
   * set the current attributes object.
   *
   * @param the current object with this class type to be set.
   */
  protected void setCurrent(VboAttributesObject current)
    {
      this.current = (VborCreateJobObjectAttributes)current;
    }

  /*
    set the imagecopy base location
  */
  public void setImagecopyBaseLocation(String baseLocation)
    {
      this.baseLocation = baseLocation;
    }

  /**
   * set the object init flags.
   *
   * @param flag to be set
   */
  protected void setInitFlags(int flags)
    {
      super.setInit(flags);
    }

  /**
   * set parameters that avoid an init when this subclass is used
   * merely a container class for other info.
   */
  protected void setInitParameters()
    {
      // Marking these as initialized keeps a container-only object from querying the database.
      m_initDatafilesRename = true;
      m_configurationInit = true;
      m_initRenamedDatafiles = true;

      super.setInitParameters();
    }

  /**
   * set the controlfile location for recovery.
   *
   * @param newControlfileLocation a string for controlfile location.
  */
  public void setNewControlfileLocation(String newControlfileLocation){
        this.newControlfileLocation = newControlfileLocation;
    }
  

  /** This function set the recovery type of this restore object.
    *
    * @param objectType the selected object type, (valid values are "datafiles", "database", "tablespaces")
    * @see #getObjectSelectionType()
    *
    */
  public void setObjectSelectionType(String objectType)
    throws VboInsufficientInitException
    {
      checkInit(1);

      getCurrentAttr().objectType = objectType;	
      setSelectedDatafilesForRename();
    }
  
    public void setObjectType(String objectType)
    {
        m_objectType = objectType;
    }

  /**
   * set the original attributes object.
   *
   * @param the original object with this class type to be set.
   */
  protected void setOriginal(VboAttributesObject original)
    {
      this.original = (VborCreateJobObjectAttributes)original;
    }

  /**
   * set the RMAN commands for this job.
   *
   * @param rmanCommand an array of command strings.
   *
   */
  public void setRManCommand(String[] rmanCommand)
        throws VboInsufficientInitException
  {
    checkInit(1);

    m_rmanCommand = rmanCommand;
  }

  /**
    * set whether all files of the object's type are recovered.
    *
    * @param all true if recover all files of object's type, false otherwise.
    * @see #isRecoverAllFiles()
    */
   public void setRecoverAllFiles(boolean all)
       throws VboInsufficientInitException
   {
      checkInit(1);
         
      getCurrentAttr().recoverAllFiles = all;	
   }

  /**
    * set the datafiles selected for this restore object. 
    *
    * @param datafiles an array of datafile names.
    */
  public void setSelectedDatafiles(String[] datafiles)
    throws VboInsufficientInitException
    {
      checkInit(1);

      // A null or empty array is ignored and the previous selection stays in place.
      int count = datafiles != null ? datafiles.length : 0; 

      if(count == 0)
    	return;

      getCurrentAttr().selectedDatafiles = new String[count];

      // The caller's array is copied, so later changes to it do not affect this object.
      for(int i=0; i<count; i++ )
      {
    	getCurrentAttr().selectedDatafiles[i] = datafiles[i];
      }
      
      setSelectedDatafilesForRename();
    }
  
  /**
   *  Whenever the list of datafiles that can be renamed is set 
   *  for the first time, the renamed list should contain the same
   *  list as the current list, but with new names unset
   *
   */
  public void setSelectedDatafilesForRename()
    {
      int df_count = 0;
      String[] listDatafiles = getListOfDatafilesForRename();
      // Every datafile in the new list is added as selected with no new name. Existing entries
      // keep their names. Then the selection flags are recomputed.
      for(int i=0; i < listDatafiles.length; i++)
        addRenamedDatafileForInit(listDatafiles[i], "", true);
      validateRenamedFiles();
    }

 /**
   * set the tablespaces selected for the restore tablespace object.
   *
   * @param tablespaces a array of tablespace names.
   */
  public void setSelectedTablespaces(String[] tablespaces)
    throws VboInsufficientInitException
    {
      checkInit(1);
      
      int count = tablespaces != null ? tablespaces.length : 0;
      
      if(count == 0)
      	return;
      
      getCurrentAttr().selectedTablespaces = new String[count];

      for(int i=0; i<count; i++ )
      {
    	    getCurrentAttr().selectedTablespaces[i] = tablespaces[i];
      }
      // recovery objects also refresh the datafiles for rename.
      if(this instanceof VborRecoverObjectImpl)
      {
        setSelectedDatafilesForRename();
      }

    }

  /**
    * set whether the base location is used.
    *
    * @param useBaseLocation true to use the base location, false otherwise.
    */
  public void setUseBaseLocation(boolean useBaseLocation){
        this.useBaseLocation = useBaseLocation;
     }

  /**
   * save use_cold_backup option in memory.
   *
   * @param useColdBackup true for cold incomplete recovery, false otherwise.
   *
   */
  public void setUseColdBackup(boolean useColdBackup)
    throws VboInsufficientInitException
    {
      checkInit(1);

      getCurrentAttr().useColdBackup = useColdBackup;
    }

  /**
   * save use_imagecopy option in memory.
   *
   * @param useImagecopy true for imagecopy incomplete recovery, false otherwise.
   *
   */
  public void setUseImagecopy(boolean useImagecopy)
    throws VboInsufficientInitException
    {
      checkInit(1);

      getCurrentAttr().useImagecopy = useImagecopy;
    }

  /** Updates the data source with current information.
   *
   * @param lastUsedConfig flag passed to the base class update.
   * @exception VboDataSourceUpdateException data source update failed
   */
  public void updateDataSource(boolean lastUsedConfig)
    throws VboValidateException, VboDataSourceUpdateException, 
    VboInsufficientInitException
    {
	super.updateDataSource(lastUsedConfig);
    }

  /**
   * validate the BRO object 
   *
   * @exception VboValidateException one of the object attributes
   * does not pass validation
   */
  protected void validate() 
    throws VboValidateException
    { 
      // could use validate to check reqd' fields, etc.
    }


  /**
   * check the current configuration name against the known configurations.
   *
   * @return 1 if there are no configurations, 2 if the current name is unknown, 0 otherwise.
   */
    public int validateConfigurations()
    {
      // Return codes: 1 means no configurations are loaded, 2 means the current name is not among
      // them, and 0 means it is known.
      if(m_configNames.size() == 0)
        return 1;
      
      if(!m_configNames.contains(getCurrentAttr().configName))
      {
        return 2;
      }
        return 0;
    }
  
  /**
   * when the selectedDatafiles are reset by the user,
   * we should check here that all the selected files still
   * exist on the renamedSelectedDatafiles list
   *
   */
  private void validateRenamedFiles()
    {
      int i;
      initRenamedDatafiles();
      VborDatafileItem datafile;
      int selected_count = ((Vector)getCurrentAttr().renamedDatafiles).size();
      for (i=0; i<selected_count; i++)
        {
           datafile = getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i);
           // An entry stays selected only if its original name is in renamedSelDatafiles, compared
           // case-sensitively. Entries added earlier for other files are deselected, not removed.
           int j2 = findElementInStringArray(getCurrentAttr().renamedSelDatafiles, 
                                      datafile.originalName);
           if (j2 == -1)
              datafile.selected = false;
           else
              datafile.selected = true;
        }
    }   
}
