/*
 * Builds backup job scripts in RMAN syntax and readable summary texts from the backup settings
 * held in an attribute set, and stores or loads predefined strategies as serialized byte blobs in
 * a repository, keyed by target name. Setters write into the current attribute set once init flag
 * 1 is present. getRManCommand sends control through getBackupCommand, which picks the predefined,
 * image-copy or custom builder; the custom builder combines generateCmdforGenParam,
 * generateKeepCmd and generateCmdForArchivelogs. Archivelog from/until dates are loaded lazily,
 * once, by initALFromUntilDateTime, and repository methods open m_repositorySession lazily. Most
 * database failures are traced and swallowed, so callers get partial text, -1, null or false
 * instead of an exception.
 */
package oracle.sysman.vbo.vbor;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.DayOfWeekScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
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
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * 	Implementation of the VborBackupObject interface for creating an Oracle RMAN backup job.
 * It builds the RMAN backup commands, the summary texts and stores predefined backup strategies
 * in the repository.
 */
public class VborBackupObjectImpl extends VborCreateJobObjectImpl implements VborBackupObjectOperations {

	/**
	 * Created once during construction from whatever getLocale() returns at that moment; every
	 * user-visible text in this class is looked up from it by key, always with false as the second
	 * argument.
	 */
	private MessageBundle			m_msgBundle = new MessageBundle("Vbor", getLocale());
	/**
	 * Named SQL templates; each repository call fetches one by name and fills it through doSubs
	 * with a VdbParamList, in the order the template expects.
	 */
	private VborBackupObjectSQLList		sqlList = new VborBackupObjectSQLList();
	// cached attributes
	private VborBackupObjectAttributes	original = new VborBackupObjectAttributes();
	/**
	 * Working attribute set that every getter and setter here reads or writes through
	 * getCurrentAttr; saveSelectiveState copies its fields into the original set declared above,
	 * and setCurrent can replace it outright.
	 */
	private VborBackupObjectAttributes	current = new VborBackupObjectAttributes();
	// the internal DB session
	private VdbAutoCommitSession		m_session;
	/**
	 * Cached archivelog "from" date; null means initALFromUntilDateTime has not run yet, and that
	 * null check is the method's only guard, so setALFromDate also marks the load as done.
	 */
	private VborDate	m_alFromDate;
	/**
	 * Cached archivelog "until" date, filled in the same initALFromUntilDateTime call as the
	 * "from" date or replaced by setALUntilDate.
	 */
	private VborDate	m_alUntilDate;
	/**
	 * Last RMAN configuration read by a command builder; generateKeepCmd, generateCmdForDelete and
	 * getBackupCommand each refresh it before reading retentionPolicy or excludedTablespaces.
	 */
	private VborRMANConfigProperties rmanProperties;
/**
 	Constructor.
 */
public VborBackupObjectImpl() {
	super();
}

/**
 	Constructor.
*/
public VborBackupObjectImpl(VboDBServerTemp dbServer) {
	// Hands the server to the parent; initPredefStrategyIfExists and savePredefinedStrategy build
	// helper objects this way from getDBServer().
	super(dbServer);
}

/**
 	Constructor; same as the default constructor.
 */
public VborBackupObjectImpl	(boolean fromCORBA) {
	this();
}

private void _debug(String s) {
}

/**
	Applies a diff entry through the parent and returns true if it was applied.
*/
public boolean applyDiff(VbzuDiffEntry arg) throws VboDiffNotAppliedException,
		VboInsufficientInitException {

	// delegate to parent
	if (super.applyDiff(arg))
		return true;

	return false;

}

/**
 * Removes the repository links between each given target and its stored strategy blob, and deletes
 * the blob data itself when no other target still refers to it. Example: blob 7 is shared by
 * targets A and B; deleting A counts two rows, keeps the data and removes only A's link, and a
 * later delete of B counts one row and removes the data too. The try block encloses the whole
 * loop, so a failure traces and stops processing of the remaining targets.
 */
private void deleteIfStrategiesExist(String[] db) {
	VdbParamList paramList = new VdbParamList();
	VdbStatement stmt = null;
	VdbResultSet rset = null;
	int nbr = -1;
	try {
		// The repository session is opened on first use and then reused by all the repository
		// methods of this class.
		if (m_repositorySession == null)
			m_repositorySession = getDBServer().getRepositorySession(true);
		if (m_repositorySession == null)
			return;
		for(int i=0;i<db.length;i++) {
			paramList = new VdbParamList();
			paramList.addItem(db[i]);
			// First query: the blob id currently linked to this target, read from the first
			// column.
			stmt = m_repositorySession.createStatement(sqlList.getSQLItem("getBlobIDForTarget").doSubs(paramList));
			rset = executeQuery(stmt);
			int blobID;
			// A target with no stored strategy is skipped, and the loop goes on with the later
			// targets in the array.
			if(!rset.next()) {
				stmt.close();
				continue;
			}
			blobID = rset.getInt(1);

			paramList = new VdbParamList();
			paramList.addItem((new Integer(blobID)).toString());
			// Second query: every link row that uses the same blob id, counted below to see
			// whether the blob is shared.
			stmt = m_repositorySession.createStatement(sqlList.getSQLItem("getAllBlobIDs").doSubs(paramList));
			rset = executeQuery(stmt);

			// count the rows
			int ctr=0;
			while(rset.next()) {
				ctr++;
			}
			stmt.close();
				
			// if there is only one by this id, delete its data
			if(ctr==1) {
				paramList = new VdbParamList();
				paramList.addItem((new Integer(blobID)).toString());
				stmt = m_repositorySession.createStatement(sqlList.getSQLItem("deleteBlobData").doSubs(paramList));
				executeDML(stmt);
				stmt.close();
			}

			// The target's own link row is deleted whether or not the blob data was kept.
			paramList = new VdbParamList();
			paramList.addItem(db[i]);
			stmt = m_repositorySession.createStatement(sqlList.getSQLItem("deleteBlobID").doSubs(paramList));
			executeDML(stmt);
			stmt.close();

		}
	} catch (VdbLostConnectionException e) {
		VxxtTRACE.out("VdbLostConnectionException: VborBackupObjectImpl.deleteIfStrategiesExist: "+e.reason);
		VxxtTRACE.stackTrace(e);
	} catch (VdbSQLException e) {
		VxxtTRACE.out("VdbSQLException: VborBackupObjectImpl.deleteIfStrategiesExist "+e.reason);
		VxxtTRACE.stackTrace(e);
	}
}


/**
    Internal method which is called by the parent.
*/
protected void doSQL(short mode) throws VdbSQLException,
		VdbLostConnectionException, VboInsufficientInitException {

	// Issues no SQL itself; it only requires init flag 1, so the parent's call fails with
	// VboInsufficientInitException until initGeneral has run.
	checkInit(1);

}

/**
 * Returns the archivelog backup clause for the custom strategy, or "" when archiveSelType is
 * "none". The clause opens on a new line with "backup  (" and selects archivelogs by time range
 * ("selected") or all of them ("all"). Next come the "not backed up N times" limit, the "delete
 * input" option and the override sizing, and ");" closes the clause. Example: "all" with
 * minALBackups 2 on version 9.2 and no overrides gives "\nbackup  ( archivelog all  not backed up
 * 2 times );\n". A database failure is traced and the text built so far is returned.
 */
private String generateCmdForArchivelogs() throws VboInsufficientInitException {
	String szNEWLINE = "\n";
	String szEnd = "";
	
	if(getCurrentAttr().archiveSelType.equals("none")) {
		return szEnd;
	}

	try {
		szEnd += szNEWLINE + "backup  (";
		if(getCurrentAttr().archiveSelType.compareTo("selected") == 0) {
			szEnd += " archivelog ";

			// The from/until fields must be loaded from the database before the two date strings
			// below are formatted.
			initALFromUntilDateTime();
			String sStart = getALFromDateStr();
			if( getALFromChecked() && sStart.length() != 0 ) {
				// The time strings come from getALFromDateStr and getALUntilDateStr, in the format
				// month abbreviation, day, year, H:M:S.
				szEnd += " from time '" + sStart + "' ";
			}
			String sEnd = getALUntilDateStr();
			if( getALUntilChecked() && sEnd.length() != 0 ) {
				szEnd += " until time '" + sEnd + "' ";
			}
			szEnd += " all";
		} else if(getCurrentAttr().archiveSelType.compareTo("all") == 0) {
			szEnd += " archivelog all ";

			// if 9iR1 handle force option
			if( compareDBVersionTo("9.0.0") >= 0 ) {
				if( getCurrentAttr().useForce )
					szEnd += "force ";
			}
		}

		// handle not backed up
		// 9iR2 and later
		if( compareDBVersionTo("9.2") >= 0 ) {
			// A count of 1 adds no limit, because every archivelog then qualifies after a single
			// backup.
			if( getMinALBackups() > 1 ) {
				szEnd += " not backed up " + 
					    getMinALBackups() + 
					    " times ";
			}
		}

		// "delete input" is only added when exactly one backup is required; with more than one,
		// the deletion is instead issued by generateCmdForDelete as "delete archivelog ... backed
		// up N times" on version 9.2 and later.
		if( isDeleteArchiveLogs() && getMinALBackups() == 1 ) {
			szEnd += " delete input ";
		}
		// handle backupset sizing and filesperset if override
		// properties are used
		boolean	overrideDefaults = isOverrideRManDef();

		// setsize needs version 8.0.4 or later as well as the override and flag; filesperset below
		// has no version condition.
		if( overrideDefaults && compareDBVersionTo("8.0.4") >= 0 &&
		 isUseBackupsetSizeAL()) {
			// version should be 8.0.4 or above
			szEnd += " setsize " + getMaxBackupsetSizeAL() + " ";
		}

		if( overrideDefaults && isUseFilesPersetAL() ) {
			szEnd += " filesperset " + getMaxFilesPersetAL() + " ";
		}

		szEnd += ");\n";

	} catch (VdbLostConnectionException e) {
		VxxtTRACE.out("VdbLostConnectionException: VborBackupObjectImpl.generateCmdForArchivelogs: "+e.reason);
		VxxtTRACE.stackTrace(e);
	} catch (VdbSQLException e) {
		VxxtTRACE.out("VdbSQLException: VborBackupObjectImpl.generateCmdForArchivelogs: "+e.reason);
		VxxtTRACE.stackTrace(e);
	}
	return szEnd;
}

/**
 * Returns maintenance commands that delete obsolete backups and archivelogs, or "" on versions
 * before 9.0.0 or when neither kind of deletion applies. Obsolete deletion needs a retention
 * policy without "NONE" and the deleteObsolete flag; archivelog deletion needs version 9.2 or
 * later, the delete flag and more than one required backup. The device is taken from the first
 * configured channel, and three layouts are produced: tape with enterprise edition, tape
 * otherwise, and disk.
 */
public String generateCmdForDelete() throws VboInsufficientInitException {
	String szEnd = "";

	// 9iR1 and later
	try {
	if( compareDBVersionTo("9.0.0") >= 0 ) {
		boolean deleteObsoleteBackupset = false;
		boolean deleteArchivelogs = false;
		rmanProperties = getRMANConfigProperties();

		// Any retention policy text containing "NONE" anywhere turns obsolete deletion off, even
		// if deleteObsolete is set.
		if( rmanProperties.retentionPolicy.indexOf("NONE")== -1) {
			if( getDeleteObsolete() ) {
				deleteObsoleteBackupset = true;
			}
		}

		// 9iR2 and later
		if( compareDBVersionTo("9.2") >= 0 ) {
			if( isDeleteArchiveLogs() ) {
				if( getMinALBackups() > 1 ) {
					deleteArchivelogs = true;
				} 
			}
		}

		if( deleteObsoleteBackupset || deleteArchivelogs ) {
			// Only the first channel is read; its isTape flag picks the layout and its parameters
			// feed the parms clause.
			VborChannelItem	channel = 
				getCurrentAttr().channels.channelAtIndex(0); // use first
	
			if( channel.isTape ) {
				// Enterprise edition layout: a disk maintenance channel, the archivelog delete "to
				// sbt", then a tape channel and a plain "delete obsolete" with no device type and
				// no release commands.
				if( isEnterpriseEdition() ) {
					szEnd += "allocate channel for maintenance " +
						 "device type disk;\n";

					if( deleteArchivelogs ) {
						// remove if backed up the minimum number of times
						// and until sysdate - minDays
						szEnd += "delete archivelog until " +
			  				 "time 'sysdate - " + 
						 	getMinALDays() + "' " +
						  	 "backed up " +
								getMinALBackups() + " " +
							 "times to sbt;\n";
					}

					if( deleteObsoleteBackupset ) {
	
						// allocate tape channel and issue delete obsolete
						if( channel.parameters.length() > 0 ) {
							// The parms clause is added only when the channel has parameters; with
							// parameters "X" this line becomes "allocate channel for maintenance
							// device type sbt parms 'X';".
							szEnd += "allocate channel for maintenance " + 
							 	 "device type sbt " + 
							 	 "parms '" + 
							 	 channel.parameters +
							 	 "';\n";
						} else {
							szEnd += "allocate channel for maintenance " + 
							 	 "device type sbt;\n";
						}

						szEnd += "delete obsolete;\n";
					}
				} else {
					// Non-enterprise tape layout: every allocation is followed by its own "release
					// channel", with obsolete deletion issued separately for disk and then for
					// sbt.
					szEnd += "allocate channel for maintenance " +
						 "device type disk;\n";

					// delete archivelog
					if( deleteArchivelogs ) {
						// remove if backed up the minimum number of times
						// and until sysdate - minDays
						szEnd += "delete archivelog until " +
			  				 "time 'sysdate - " + 
						 	getMinALDays() + "' " +
						  "backed up " +
							getMinALBackups() + " " +
							 "times to sbt;\n";
					}

					// delete obsolete backupset
					if( deleteObsoleteBackupset ) {
						// delete obsolete on disk
						szEnd += "delete obsolete " +
							 "device type disk;\n";
					}

					szEnd += "release channel;\n";

					// tape delete
					if( deleteObsoleteBackupset ) {
						if( channel.parameters.length() > 0 ) {
							szEnd += "allocate channel for maintenance " + 
							 	 "device type sbt " + 
							 	 "parms '" + 
							 	 channel.parameters +
							 	 "';\n";
						} else {
							szEnd += "allocate channel for maintenance " + 
							 	 "device type sbt;\n";
						}
	
						szEnd += "delete obsolete " +
							 "device type sbt;\n";
						szEnd += "release channel;\n";
					}
				}
			} else {

				// disk
				// allocate disk channel
				// delete archivelog
				// delete obsolete

				szEnd += "allocate channel for maintenance " +
					 "device type disk;\n";

				// remove if backed up the minimum number of times
				// and until sysdate - minDays
				if( deleteArchivelogs ) {
					// On disk the archivelog delete targets disk; with minALDays 3 and
					// minALBackups 2 this yields "delete archivelog until time 'sysdate - 3'
					// backed up 2 times to disk;\n".
					szEnd += "delete archivelog until " +
			  			 "time 'sysdate - " + 
					 	 getMinALDays() + "' " +
						 "backed up " +
						 getMinALBackups() + " " +
						 "times to disk;\n";
				}

				// delete obsolete backup on disk 
				if( deleteObsoleteBackupset ) {

					// delete obsolete on disk
					szEnd += "delete obsolete " +
						 "device type disk;\n";
				}
			}
		}
	}
	} catch (VdbLostConnectionException e) {
		VxxtTRACE.out("VdbLostConnectionException: VborBackupObjectImpl.generateCmdForDelete: "+e.reason);
		VxxtTRACE.stackTrace(e);
	} catch (VdbSQLException e) {
		VxxtTRACE.out("VdbSQLException: VborBackupObjectImpl.generateCmdForDelete: "+e.reason);
		VxxtTRACE.stackTrace(e);
	}

	return szEnd;
}

/**
 * Builds the options that go inside the parentheses getBackupCommand opens for database,
 * tablespace or datafile backups: the keep clause, datafile setsize and filesperset when override
 * defaults are on, and "include current controlfile". A database failure is traced and only the
 * text built so far is returned.
 */
private	String generateCmdforGenParam() throws VboInsufficientInitException {
	String	szNEWLINE = "\n";
	String	szEnd = "";

	try {

		// generateKeepCmd may add nothing; its empty result leaves the other options unchanged.
		szEnd += generateKeepCmd();

		boolean	overrideDefaults = isOverrideRManDef();

		// handle backupset sizing and filesperset if override
		// properties are used and version is 8.0.4 or above
		//
		if( compareDBVersionTo("8.0.4") >= 0 && overrideDefaults && isUseBackupsetSizeDF() ) {
				szEnd += " setsize " + getMaxBackupsetSizeDF() + " ";
		}

		//	filesperset
		//
		if( overrideDefaults && isUseFilesPersetDF() ) {
			szEnd += " filesperset " + getMaxFilesPersetDF() + " ";
		}
		// The controlfile flag is read outside any version check, so it applies on every version.
		if( isIncludeControlfile() ) {
			szEnd += " include current controlfile ";
		}

	} catch (VdbLostConnectionException e) {
		VxxtTRACE.out("VdbLostConnectionException: VborBackupObjectImpl.generateCmdforGenParam: "+e.reason);
		VxxtTRACE.stackTrace(e);
	} catch (VdbSQLException e) {
		VxxtTRACE.out("VdbSQLException: VborBackupObjectImpl.generateCmdforGenParam: "+e.reason);
		VxxtTRACE.stackTrace(e);
	}

	return szEnd;
	
}

/**
 * Returns a one-element array holding the image copy script: "copy", any keep clause and a
 * newline, then the file location lines from getNewLocationCommand. With the controlfile included,
 * that call gets true and is followed by a tab and a "current controlfile to" line quoting
 * getNewControlfileLocation().
 */
private String[] generateImagecopyCmd() throws VboInsufficientInitException {
	String[] szArEnd = new String[1];
	String szEnd = "";
	String szNEWLINE = "\n";
	String szTAB = "\t";

	try {

		// Only the keep lookup is guarded; if it fails the text is still empty here, and the
		// location lines below are added anyway.
		szEnd += "copy" + generateKeepCmd() + szNEWLINE;

	} catch (VdbLostConnectionException e) {
		VxxtTRACE.out("VdbLostConnectionException: VborbackupObjectImpl.generateImagecopyCmd: "+e.reason);
		VxxtTRACE.stackTrace(e);
	} catch (VdbSQLException e) {
		VxxtTRACE.out("VdbSQLException: VborbackupObjectImpl.generateImagecopyCmd: "+e.reason);
		VxxtTRACE.stackTrace(e);
	}
		
	if( isIncludeControlfile() ) {
			
		// handle new location

		// create new backupfiles
		szEnd += getNewLocationCommand(true) + szTAB;
		szEnd += "current controlfile to \"";
		szEnd += getNewControlfileLocation();
		szEnd += "\"; " + szNEWLINE;
	} else {

		// create new backupfiles
		szEnd += getNewLocationCommand(false);
	}

	szArEnd[0] = szEnd;
	return szArEnd;
}

/**
 * Returns the keep clause, or "" on versions before 9.0, when the retention policy mentions
 * neither "RECOVERY WINDOW" nor "REDUNDANCY", or when useKeep is off. Unlike most builders here,
 * database failures propagate to the caller. The date part is month abbreviation, day and year
 * from keepUntilDate, with month used as a zero-based index: month 11 prints "Dec", and a value
 * outside 0 to 11 throws ArrayIndexOutOfBoundsException.
 */
private String generateKeepCmd() 
		throws VboInsufficientInitException,
			VdbLostConnectionException,
			VdbSQLException {

	String	szEnd = "";

	// 9iR1 and later
	if( compareDBVersionTo("9.0") < 0 ) {
		return szEnd;
	}

	rmanProperties = getRMANConfigProperties();

	String retentionPolicy = rmanProperties.retentionPolicy;

	// Example: a policy "REDUNDANCY 2" with useKeep set passes on to build the clause, while a
	// policy "NONE" returns "".
	if(    (    retentionPolicy.indexOf( "RECOVERY WINDOW" ) == -1
		 	&& retentionPolicy.indexOf( "REDUNDANCY") == -1 )
		|| ! getCurrentAttr().useKeep ) {
		return szEnd;
	} 

	String szMonths[] = {  "Jan", "Feb", "Mar", "Apr", "May", "Jun",
					   "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
	VborDate	keepUntilDate = getCurrentAttr().keepUntilDate;
	if( getCurrentAttr().isArchivelog ) {
		// The loop body runs exactly once; for an archivelog-mode database the keepLogs flag
		// chooses "logs" or "nologs".
		do {
			szEnd += " keep until time '" + szMonths[keepUntilDate.month] + " " + keepUntilDate.date + " " + keepUntilDate.year + "' ";

			if( getCurrentAttr().keepLogs )
				szEnd += "logs ";
			else
				szEnd += "nologs ";
		} while( false );
		 
	} else {

		// A database not in archivelog mode always gets "nologs", whatever keepLogs says.
		szEnd += " keep until time '" + szMonths[keepUntilDate.month] + " " + keepUntilDate.date + " " + 
			keepUntilDate.year + "' nologs ";

	}

	return szEnd;
}

/**
 * Builds the scripts for a predefined strategy and, as side effects, sets the schedule token and a
 * unique job name before any script is built. "daily" and "weekly" return one script;
 * "incremental" returns two, level 0 at index 0 and level 1 at index 1. Any other type returns an
 * empty array after the side effects have run. On a database failure the trace is written and
 * entries not reached stay null.
 */
private	String[] generatePredefStrategyCmd() throws VboInsufficientInitException {

	String szNEWLINE = "\n";
	String[] szArEnd = new String[0];
	String szEnd = "";

	try {
		boolean	overrideDefaults = isOverrideRManDef();
		// Stays false below version 8.0.4, which suppresses every setsize option in all the
		// scripts below.
		boolean	useSetSize=false;

		// setsize needs version 8.0.4 or above
		if( compareDBVersionTo("8.0.4") >= 0 )
			useSetSize = true;

		setPredefinedScheduleToken();

		// The base name comes from message "1514" and is made unique by setUniqueJobName before
		// being stored.
		String jobName = m_msgBundle.getMessage("1514",false);
		jobName = setUniqueJobName( jobName );	
		setJobName( jobName );

		// support the use of proxy copy
		String	proxyPropagated = getProxyUsage();

		String proxyClause = "";

		// getProxyUsage "YES" gives " proxy ", "ONLY" gives " proxy only ", and any other value
		// gives no proxy keyword.
		if( proxyPropagated.equals("YES")) {
			proxyClause = " proxy ";
		} else if( proxyPropagated.equals("ONLY")) {
			proxyClause = " proxy only ";
		}

		if(    getPredefinedStrategyType().compareTo("daily") == 0
		    || getPredefinedStrategyType().compareTo("weekly") == 0 ) {
	
			szArEnd = new String[1];

			// Example: proxy "YES" with no overrides yields "backup proxy  ( database include
			// current controlfile  );\n".
			szEnd = "backup" + proxyClause + " ( database "+ "include current controlfile ";
			if( useSetSize ) {
				// handle backupset sizing if override
				// properties are used and version is 8.0.4 or above
				//
				if( overrideDefaults && isUseBackupsetSizeDF() ) {
					szEnd += " setsize " + 
							 getMaxBackupsetSizeDF() + " ";
				}
			}
			//	filesperset
			//
			if( overrideDefaults && isUseFilesPersetDF() ) {
				szEnd += " filesperset " + 
						 getMaxFilesPersetDF() + " ";
			}

			szEnd += " );" + szNEWLINE;
	
			// backup archivelogs
			if( isDatabaseArchivelog() ) {
				// The archivelog part of a predefined script always backs up all archivelogs with
				// "delete input", takes no proxy keyword, and ignores the custom archivelog
				// settings such as archiveSelType or minALBackups.
				szEnd += "backup ( archivelog all ";

				szEnd += szNEWLINE;
				if( useSetSize ) {
					// handle backupset sizing if override
					// properties are used and version is 8.0.4 or above
					//
					if( overrideDefaults && isUseBackupsetSizeAL() ) {
						szEnd += " setsize " + 
								 getMaxBackupsetSizeAL() + " ";
					}
				}

				//	filesperset
				//
				if( overrideDefaults && isUseFilesPersetAL() ) {
					szEnd += " filesperset " + 
							 getMaxFilesPersetAL() + " ";
				}
	
				// delete input
				szEnd += " delete input );" + szNEWLINE;
			}

			szArEnd[0] = szEnd;

		} else if(    getPredefinedStrategyType().compareTo("incremental") == 0) {

			// level 0 and level 1 commands
			szArEnd = new String[2];

			// Level 0 and level 1 scripts differ only in the level number; both carry the same
			// sizing, filesperset and archivelog steps.
			szEnd = "backup" + proxyClause + " incremental level 0 ( database " +
                     						"include current controlfile ";
			if( useSetSize ) {
				// handle backupset sizing if override
				// properties are used and version is 8.0.4 or above
				//
				if( overrideDefaults && isUseBackupsetSizeDF() ) {
					szEnd += " setsize " + getMaxBackupsetSizeDF() + " ";
				}
			}
			//	filesperset
			//
			if( overrideDefaults && isUseFilesPersetDF() ) {
				szEnd += " filesperset " + getMaxFilesPersetDF() + " ";
			}

			szEnd += " );" + szNEWLINE;
	
			if( isDatabaseArchivelog() ) {
				// backup archivelogs

				szEnd += "backup ( archivelog all ";
				szEnd += szNEWLINE;
				if( useSetSize ) {
					// handle backupset sizing if override
					// properties are used and version is 8.0.4 or above
					//
					if( overrideDefaults && isUseBackupsetSizeAL() ) {
						szEnd += " setsize " + 
								 getMaxBackupsetSizeAL() + " ";
					}
				}

				//	filesperset
				//
				if( overrideDefaults && isUseFilesPersetAL() ) {
					szEnd += " filesperset " + 
							 getMaxFilesPersetAL() + " ";
				}
				// delete input
				szEnd += " delete input );" + szNEWLINE;
			}

			szArEnd[0] = szEnd;

			szEnd = "backup" + proxyClause + " incremental level 1 ( database " +
								 "include current controlfile ";

			if( useSetSize ) {
				// handle backupset sizing if override
				// properties are used and version is 8.0.4 or above
				//
				if( overrideDefaults && isUseBackupsetSizeDF() ) {
					szEnd += " setsize " + getMaxBackupsetSizeDF() + " ";
				}
			}
			//	filesperset
			//
			if( overrideDefaults && isUseFilesPersetDF() ) {
				szEnd += " filesperset " + getMaxFilesPersetDF() + " ";
			}
			szEnd += " );" + szNEWLINE;

			if( isDatabaseArchivelog() ) {
				// backup archivelogs
				szEnd += "backup ( archivelog all ";
				szEnd += szNEWLINE;

				if( useSetSize ) {
					// handle backupset sizing if override
					// properties are used and version is 8.0.4 or above
					//
					if( overrideDefaults && isUseBackupsetSizeAL() ) {
						szEnd += " setsize " + 
								 getMaxBackupsetSizeAL() + " ";
					}
				}

				//	filesperset
				//
				if( overrideDefaults && isUseFilesPersetAL() ) {
					szEnd += " filesperset " + 
							 getMaxFilesPersetAL() + " ";
				}

				// delete input
				szEnd += " delete input );" + szNEWLINE;
			}

			szArEnd[1] = szEnd;

		} else {
			// Returns the initial zero-length array, so getRManCommand hands back no script for an
			// unknown predefined type.
			return szArEnd;
		}
	} catch (VdbLostConnectionException e) {
		VxxtTRACE.out("VdbLostConnectionException: VborbackupObjectImpl.generatePredefStrategyCmd: "+e.reason);
		VxxtTRACE.stackTrace(e);
	} catch (VdbSQLException e) {
		VxxtTRACE.out("VdbSQLException: VborbackupObjectImpl.generatePredefStrategyCmd: "+e.reason);
		VxxtTRACE.stackTrace(e);
	}

	return szArEnd;
}

/**
	unique blobId
*/
private int generateUniqueBlobID() {
	// Returns the first column of the first row of the "getNextBlobID" query, or -1 when no
	// repository session opens, the query gives no row or the query fails; savePredefinedStrategy
	// stops on -1.
	int ub = -1;

	if (m_repositorySession == null)
		m_repositorySession = getDBServer().getRepositorySession(true);

	VdbParamList	paramList = new VdbParamList();
	try {
		if (m_repositorySession != null) {
			VdbStatement stmt = 
					  m_repositorySession.createStatement(sqlList.getSQLItem("getNextBlobID").doSubs(paramList));
			VdbResultSet rset = executeQuery(stmt);
			if (rset.next()) {
				ub = rset.getInt(1);
			}
			stmt.close();
		}
	} catch (VdbLostConnectionException e) {
		VxxtTRACE.out("VdbLostConnectionException: VborBackupObjectImpl.generateUniqueBlobID: "+e.reason);
		VxxtTRACE.stackTrace(e);
	} catch (VdbSQLException e) {
		VxxtTRACE.out("VdbSQLException: VborBackupObjectImpl.generateUniqueBlobID: "+e.reason);
		VxxtTRACE.stackTrace(e);
	}
	return ub;
}

/**
	Returns whether the archivelog "from" time is used.
*/
public boolean	getALFromChecked() throws VboInsufficientInitException {
	// Also triggers the one-time date load, so from/until fields are filled before callers read
	// the flag.
	checkInit(1);
	initALFromUntilDateTime();

	return getCurrentAttr().alFromChecked;
}

public	VborDate	getALFromDate() throws VboInsufficientInitException {

	checkInit(1);
	initALFromUntilDateTime();

	// Returns the cached object itself, so changes the caller makes to it change this object's
	// state.
	return m_alFromDate;
}

private	String	getALFromDateStr() {

	// Skips checkInit, unlike the public getters, and formats the values without zero padding:
	// month index 2, day 5, hours 7, minutes 3 and seconds 9 print as "Mar 5 <year> 7:3:9".
	initALFromUntilDateTime();

	String TEXT_MONTHS[] =	{ "Jan", "Feb", "Mar", "Apr", "May", "Jun",
					  "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

	return TEXT_MONTHS[getCurrentAttr().alFromMonth] + " " + getCurrentAttr().alFromDate + " " + getCurrentAttr().alFromYear + " " +
		getCurrentAttr().alFromHours + ":" + getCurrentAttr().alFromMinutes + ":" + getCurrentAttr().alFromSeconds;
}

/**
	Returns whether the archivelog "until" time is used.
*/
public boolean	getALUntilChecked() throws VboInsufficientInitException {
	checkInit(1);
	initALFromUntilDateTime();

	return getCurrentAttr().alUntilChecked;
}

public	VborDate	getALUntilDate() throws VboInsufficientInitException {

	checkInit(1);
	initALFromUntilDateTime();

	return m_alUntilDate;
}

private	String	getALUntilDateStr() {

	initALFromUntilDateTime();

	String TEXT_MONTHS[] =	{ "Jan", "Feb", "Mar", "Apr", "May", "Jun",
					  "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

	// Same format as getALFromDateStr, built from the "until" fields.
	return TEXT_MONTHS[getCurrentAttr().alUntilMonth] + " " + getCurrentAttr().alUntilDate + " " + getCurrentAttr().alUntilYear + " " +
		getCurrentAttr().alUntilHours + ":" + getCurrentAttr().alUntilMinutes + ":" + getCurrentAttr().alUntilSeconds;
}

public String getArchiveSelType() throws VboInsufficientInitException {
	checkInit(1);
	return getCurrentAttr().archiveSelType;
}

private String[] getBackupCommand(boolean forTransfer) throws VboInsufficientInitException {

	String szNEWLINE = "\n";
	String[] szArEnd = new String[1];
	String szEnd = "";

	if(getBackupStrategyType().compareTo("predefined") == 0) {
		// A predefined strategy ignores every custom setting read below.
		return generatePredefStrategyCmd();
	}

	// check if image copy is selected
	if( isUseImagecopy() ) {
		// Image copy takes priority over the proxy, incremental and object selection settings.
		return generateImagecopyCmd();
	}

	// support proxy copy
	String	proxyPropagated = getProxyUsage();

	// The three proxy values are checked separately; each known value matches exactly one test.
	if( proxyPropagated.equals("NO") ) {
		szEnd += "backup ";
	} 

	if( proxyPropagated.equals("YES")) {
		szEnd += "backup proxy ";
	}

	if( proxyPropagated.equals("ONLY")) {
		szEnd += "backup proxy only ";
	}

	// -1 means no incremental clause and is also what getIncrementalLevel returns when the option
	// is unsupported. Example: level 1 with cumulative set, after "backup ", gives "backup
	// incremental level 1  cumulative  ".
	if( getIncrementalLevel() == -1 ) {
	  szEnd += "  ";
	} else {
	  szEnd += " incremental level " + 
		getIncrementalLevel() + 
		" ";
	  if( getCurrentAttr().bCumulative )
		  szEnd += " cumulative  ";
	 }


	szEnd += szNEWLINE;
	szEnd += "   (";

	// handle the selected objects
	if(getObjectSelectionType().compareTo("database") == 0) {
		szEnd += " database ";
		try {
			// Both options apply only on version 9.0.0 or later; "noexclude" is added only when
			// the configuration actually excludes tablespaces. A failure here is traced and the
			// command continues without these options.
			if( compareDBVersionTo("9.0.0") >= 0 ) {
				rmanProperties = getRMANConfigProperties();
				if( rmanProperties.excludedTablespaces.length() > 0 ) {
					if( getCurrentAttr().useNoExclude)
						szEnd += "noexclude ";
				}
					
				if( getCurrentAttr().useForce)
					szEnd += "force ";
			}
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out("VdbLostConnectionException: VborBackupObjectImpl.getBackupCommand: "+e.reason);
			VxxtTRACE.stackTrace(e);
		} catch (VdbSQLException e) {
			VxxtTRACE.out("VdbSQLException: VborBackupObjectImpl.getBackupCommand: "+e.reason);
			VxxtTRACE.stackTrace(e);
		}

	} else if(getObjectSelectionType().compareTo("tablespaces") == 0) {
		// tablespace
		String ts = getSelTablespaces();
		// The selected tablespace names are inserted exactly as getSelTablespaces returns them.
		szEnd += " tablespace " + ts + " ";

	} else if(getObjectSelectionType().compareTo("datafiles") == 0) {
		// datafiles
		String df = getSelDatafiles();
		szEnd += " datafile " + df + " ";
	}

	szEnd += generateCmdforGenParam();

	szEnd += ");\n";

	// For an archivelog-only selection the text built so far is replaced by the archivelog
	// command, which is "" when archiveSelType is "none".
	if( getObjectSelectionType().compareTo("archivelogs") == 0) {
		szEnd = generateCmdForArchivelogs();
	}

	// For the other selections an archivelog backup is appended after the main command only when
	// archiveSelType is not "none".
	if(    getObjectSelectionType().compareTo("archivelogs") != 0 
	    && getCurrentAttr().archiveSelType.compareTo("none") != 0 ) {
		// backup all or selected archivelogs
		// and delete them if required
		szEnd += generateCmdForArchivelogs();
	}

	szArEnd[0] = szEnd;

	return szArEnd;
}

public	VborBackupOverrideProperties	getBackupOverrideProperties()
	throws VboInsufficientInitException {

	checkInit(1);
	// Each call returns a new holder, but keepUntilDate is the same object the attributes hold,
	// not a copy.
	VborBackupOverrideProperties properties = new VborBackupOverrideProperties();

	properties.useKeep		= 	getCurrentAttr().useKeep;
	properties.keepUntilDate		=	getCurrentAttr().keepUntilDate;
	properties.useNoExclude		= 	getCurrentAttr().useNoExclude;
	properties.useForce		=	getCurrentAttr().useForce;
	properties.keepLogs		= 	getCurrentAttr().keepLogs;

	return properties;
}

public	String	getBackupStrategyType() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().strategyType;
}

protected VboAttributesObject getCurrent() {
	return current;
}

private	VborBackupObjectAttributes	getCurrentAttr() {
	// Cast that relies on current always holding VborBackupObjectAttributes, which setCurrent
	// enforces when the set is replaced.
	return (VborBackupObjectAttributes)getCurrent();
}

/**
 * Maps day values 0 to 6 to the localized texts for message keys "1503" to "1509" in order; any
 * other value returns "".
 */
private String getDayFromDayOfTheWeek(int day) {
	String szStr = "";
	
	switch ( day )
	{
		case 0:
			szStr = m_msgBundle.getMessage("1503",false);
			break;
			
		case 1:
			szStr = m_msgBundle.getMessage("1504",false);
			break;
			
		case 2:
			szStr = m_msgBundle.getMessage("1505",false);
			break;
			
		case 3:
			szStr = m_msgBundle.getMessage("1506",false);
			break;
			
		case 4:
			szStr = m_msgBundle.getMessage("1507",false);
			break;
			
		case 5:
			szStr = m_msgBundle.getMessage("1508",false);
			break;
			
		case 6:
			szStr = m_msgBundle.getMessage("1509",false);
			break;
	}
	return szStr;
}

public boolean getDeleteObsolete() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().deleteObsolete;
}

/**
	Builds the general backup information section of the summary.
*/
private String getGeneralBackupInformation() throws VboInsufficientInitException {
	// Builds the general section of the custom summary: a heading, a controlfile line, and the
	// incremental level and cumulative lines unless the selection is archivelogs only. A delete
	// line is added when archivelogs are selected and deletion is on, and a blank line closes the
	// section.
	String result = "";
	String szNEWLINE = "\n";
	String szTAB ="\t";
	String szSPACE = "      ";

	result += m_msgBundle.getMessage("2054",false) + szNEWLINE;

	if( isIncludeControlfile() ) {
		result += szTAB + m_msgBundle.getMessage("2055",false) + szNEWLINE; 
	}

	if( ! getObjectSelectionType().equals("archivelogs") ) {
		// incremental level
		if( getIncrementalLevel() != -1 ) {
			// The level is shown only when getIncrementalLevel is not -1, so an unsupported option
			// hides it even if a level is stored.
			result += szTAB + m_msgBundle.getMessage("2056",false)+ szTAB + getIncrementalLevel() + szNEWLINE;


			// incremental cumulative
			if( getCurrentAttr().bCumulative ) {
				result += szTAB + m_msgBundle.getMessage("2095",false) + szTAB + 
						m_msgBundle.getMessage("2096",false) + szNEWLINE; 
			}
		}
	}

	// delete archivelogs
	String	arrString = m_msgBundle.getMessage("2057",false);
	// The delete line requires both an archivelog selection other than "none" and the delete flag.
	if( ! getCurrentAttr().archiveSelType.equals("none") && isDeleteArchiveLogs() ) {
		result += szTAB + arrString + szNEWLINE;
	}

	// end general information section
	result += szNEWLINE;

	return result;
}

protected VboObjectImpl getImplObject(VboObject vo) {
	// The argument must be the _tie_VborBackupObject wrapper that getTieObject creates; any other
	// VboObject throws ClassCastException.
	return (VboObjectImpl) ((_tie_VborBackupObject)vo)._delegate();
}

public int getIncrementalLevel() throws VboInsufficientInitException {

	checkInit(1);

	// The stored level is reported only when isIncrementalOptionSupported() is true; otherwise -1
	// is returned and callers treat the backup as non-incremental.
	if(isIncrementalOptionSupported())
		return getCurrentAttr().incrementalLevel;
	else
		return -1;
}

protected String getJobType() {
	return m_msgBundle.getMessage("1515",false);
}

public int getMinALBackups() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().minALBackups;
}

public int getMinALDays() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().minALDays;
}

protected VboAttributesObject getOriginal() {
	return original;
}

private	VborBackupObjectAttributes	getOriginalAttr() {
	return (VborBackupObjectAttributes)getOriginal();
}

/**
 * Looks up the blob id linked to the target, then reads the bytes from column 2 of the blob data
 * row for that id. Returns null when no session opens, no data row exists or a query fails. With
 * no link row the id stays -1 and the second query runs with "-1".
 */
private byte[] getPredefStrategyForTarget(String db) {

	byte bb[] = null;

	if (m_repositorySession == null)
		m_repositorySession = getDBServer().getRepositorySession(true);

	VdbParamList	paramList = new VdbParamList();

	paramList.addItem(db);

	// get blobID
	int blobID = -1;
	try {
		if (m_repositorySession != null) {
			VdbStatement stmt = 
					  m_repositorySession.createStatement(sqlList.getSQLItem("getBlobIDForTarget").doSubs(paramList));
			VdbResultSet rset = executeQuery(stmt);
			if (rset.next()) {
				blobID = rset.getInt(1);
			}
			stmt.close();

			// get blob data for the id
			paramList = new VdbParamList();
			paramList.addItem((new Integer(blobID)).toString());
			stmt = m_repositorySession.createStatement(sqlList.getSQLItem("getBlobDataForID").doSubs(paramList));
			rset = executeQuery(stmt);
			if (rset.next()) {
				bb = rset.getBytes(2);
			}
			stmt.close();
		}
	} catch (VdbLostConnectionException e) {
		VxxtTRACE.out("VdbLostConnectionException: VborBackupObjectImpl.getPredefStrategyForTarget: "+e.reason);
		VxxtTRACE.stackTrace(e);
	} catch (VdbSQLException e) {
		VxxtTRACE.out("VdbSQLException: VborBackupObjectImpl.getPredefStrategyForTarget: "+e.reason);
		VxxtTRACE.stackTrace(e);
	}

	return bb;
}

public int getPredefinedDayOfWeek() throws VboInsufficientInitException {
	checkInit(1);

	// Expected in the range 0 to 6: getDayFromDayOfTheWeek maps it to a text, and
	// setPredefinedScheduleToken adds 1 before building the schedule.
	return getCurrentAttr().predefinedDayOfWeek;
}

public int getPredefinedEndDate() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().predefinedEndDate;
}

public int getPredefinedEndHours() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().predefinedEndHours;
}

public int getPredefinedEndMinutes() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().predefinedEndMinutes;
}

public int getPredefinedEndMonth() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().predefinedEndMonth;
}

public int getPredefinedEndSeconds() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().predefinedEndSeconds;
}

public int getPredefinedEndYear() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().predefinedEndYear;
}

public int getPredefinedRedundancy() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().predefinedRedundancy;
}

public int getPredefinedStartDate() throws VboInsufficientInitException {
	checkInit(1);

	// setPredefinedScheduleToken passes this value minus one to VtaCalendar, so a stored 15
	// reaches the calendar as 14.
	return getCurrentAttr().predefinedStartDate;
}

public int getPredefinedStartHours() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().predefinedStartHours;
}

public int getPredefinedStartMinutes() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().predefinedStartMinutes;
}

public int getPredefinedStartMonth() throws VboInsufficientInitException {
	checkInit(1);

	// Passed to VtaCalendar unchanged by setPredefinedScheduleToken.
	return getCurrentAttr().predefinedStartMonth;
}

public int getPredefinedStartSeconds() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().predefinedStartSeconds;
}

public int getPredefinedStartYear() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().predefinedStartYear;
}

public	String	getPredefinedStrategyType() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().predefinedStrategyType;
}

//	OUT:	RMAN command constructed
//		from the VborBackupObject
//		settings; the command is also stored
//		with setRManCommand.
public String[] getRManCommand() throws VboInsufficientInitException {

	String	szEnd[] = new String[0];

	checkInit(1);

	szEnd = getBackupCommand(false);
	// setRManCommand receives the same array that is returned to the caller.
	setRManCommand(szEnd);
	return(szEnd);
}

/**
	Builds the schedule summary text.
 */
protected String getScheduleSummaryTemp() {
	//	Assemble the Schedule Summary

	String szEnd = "";
	// Holds the schedule token text that the formatting below parses; it is initialized to ""
	// here.
	String szColonPropertyValue = "";
	String prompt = "";
	String szNEWLINE = "\n";
	String szTAB = "\t";
	String szSPACE = "      ";

	// the schedule token is always empty here, so this branch always returns
	if(szColonPropertyValue.equals("")) {
		prompt = m_msgBundle.getMessage("2058",false);
		szEnd += prompt;
		return szEnd;
	}

	String szLINEPREFIX = szSPACE + szColonPropertyValue;

	// assemble each line one at a time

	// THE FIRST LINE: general frequency description
	String descriptionOfFrequency = "";
	String americanTiming = "";
	String americanTimingline = "";
	String descriptionOfFrequencyLine = "";
	String americanTimingLine = "";
	String crCheck = "\r\n";

	String tempScheduleToken = szColonPropertyValue;

	if(tempScheduleToken.lastIndexOf("ImmediateScheduleDetails") != -1) {
		prompt = m_msgBundle.getMessage("2058",false);
		return szLINEPREFIX + prompt;
	} else if (tempScheduleToken.lastIndexOf("OneTimeScheduleDetails") != -1) {
		descriptionOfFrequency = m_msgBundle.getMessage("2060",false);
	} else if (tempScheduleToken.lastIndexOf("DailyScheduleDetails") != -1) {
		prompt = m_msgBundle.getMessage("2061",false);
		// Takes the single character at index 8 of the token as the daily timing value.
		americanTiming = tempScheduleToken.substring(8,9);
		descriptionOfFrequency = prompt + americanTiming;
	} else if (tempScheduleToken.lastIndexOf("IntervalScheduleDetails") != -1) {
		prompt = m_msgBundle.getMessage("2062",false);
		americanTiming = prompt + tempScheduleToken.substring(8,9);
		String prompt2 = m_msgBundle.getMessage("2063",false);
		// Reads two single characters from the token, at index 8 and index 11, for the interval
		// description.
		descriptionOfFrequency = americanTiming + " " + prompt2 + tempScheduleToken.substring(11,12);
	} else if (tempScheduleToken.lastIndexOf("DayOfWeekScheduleDetails") != -1) {
		m_msgBundle.getMessage("2064",false);
	} else if (tempScheduleToken.lastIndexOf("DateOfMonthScheduleDetails") != -1) {
		m_msgBundle.getMessage("2065",false);
	} else {
		prompt = m_msgBundle.getMessage("2066",false);
		descriptionOfFrequency = prompt + tempScheduleToken;
	}

	descriptionOfFrequency = szLINEPREFIX + descriptionOfFrequency;

	// THE SECOND LINE: start date and time
	americanTimingline = m_msgBundle.getMessage("2067",false) + tempScheduleToken.substring((tempScheduleToken.lastIndexOf("/SD=") + 4),(tempScheduleToken.lastIndexOf("/SD=") + 15)) + " " + m_msgBundle.getMessage("2068",false) + tempScheduleToken.substring((tempScheduleToken.lastIndexOf("/ST=") + 4),(tempScheduleToken.lastIndexOf("/ST=") + 12));

	// The start date uses the 11 characters after "/SD=" and the start time the 8 characters after
	// "/ST=", each placed on an indented line after a CR LF.
	descriptionOfFrequencyLine = descriptionOfFrequency + crCheck + szSPACE + szSPACE + americanTimingline;

	// THE THIRD LINE: possible end date and time
	if(tempScheduleToken.lastIndexOf("/ED=") != -1 && tempScheduleToken.lastIndexOf("/ET=") != -1) {
		// The end date takes the 11 characters after "/ED=" and the end time the 8 characters
		// after "/ET="; when only "/ED=" is present, only the date is shown.
		String stopDateLine = m_msgBundle.getMessage("2069",false) + tempScheduleToken.substring((tempScheduleToken.lastIndexOf("/ED=") + 4),(tempScheduleToken.lastIndexOf("/ED=") + 15)) + " " + m_msgBundle.getMessage("2068",false) + tempScheduleToken.substring((tempScheduleToken.lastIndexOf("/ET=") + 4),(tempScheduleToken.lastIndexOf("/ET=") + 12));

		descriptionOfFrequencyLine = descriptionOfFrequencyLine + crCheck + szSPACE + szSPACE + stopDateLine;
	} else if(tempScheduleToken.lastIndexOf("/ED=") != -1) {
		// end date without end time
		String stopDateLine = m_msgBundle.getMessage("2069",false) + tempScheduleToken.substring((tempScheduleToken.lastIndexOf("/ED=") + 4),(tempScheduleToken.lastIndexOf("/ED=") + 15));

		descriptionOfFrequencyLine = descriptionOfFrequencyLine + crCheck + szSPACE + szSPACE + stopDateLine;
	}

	// THE FOURTH LINE: GMT
	if(tempScheduleToken.lastIndexOf("/GMT") != -1) {
		// The GMT line is added only when the token contains "/GMT".
		String gmtLine = m_msgBundle.getMessage("2070",false);
		descriptionOfFrequencyLine = descriptionOfFrequencyLine + crCheck + szSPACE + szSPACE + gmtLine;
	}

	// end with NEWLINE
	descriptionOfFrequencyLine = descriptionOfFrequencyLine + szNEWLINE;
	return descriptionOfFrequencyLine;
}

/**
 * Builds the summary for a custom strategy, in order: the object selection heading with the
 * tablespace or datafile names, and the archivelog selection with any from/until times. Then come
 * the general section, the job schedule, the configuration and destination summaries, and the
 * input file list. getSummaryText runs generateTclAndInputFilesRun before calling this.
 */
private String getSummary() throws VboInsufficientInitException {

	String prompt = "";
	String szEnd = "";

	String szNEWLINE = "\n";
	String szTAB ="\t";
	String szSPACE = "      ";
	String localEntry = getObjectSelectionType();

	prompt = "";
	szEnd = "";

	prompt = m_msgBundle.getMessage("2039",false);
	szEnd += prompt + szNEWLINE;

	// target database description
	if (localEntry.equals("database")) {
		prompt = m_msgBundle.getMessage("2041",false);
		szEnd += szTAB + prompt + szNEWLINE;
	} else if (localEntry.equals("tablespaces")) {
		prompt = m_msgBundle.getMessage("2049",false);
		szEnd += szTAB + prompt + szNEWLINE;
		szEnd += getSelectedTablespaceNames();
	} else if (localEntry.equals("datafiles")){
		prompt = m_msgBundle.getMessage("2050",false);
		szEnd += szTAB + prompt + szNEWLINE;
		szEnd += getSelectedDatafileNames();
	}

	// archivelog description
	String	arrString = getCurrentAttr().archiveSelType;

	if (arrString.equals("all")) {
		prompt = m_msgBundle.getMessage("2042",false);
		szEnd += szTAB + prompt + szNEWLINE;
	} else if (arrString.equals("selected")) {
		String localString=""; 
		prompt = m_msgBundle.getMessage("2051",false);
		szEnd += szTAB + prompt + szNEWLINE;

		// The dates must be loaded before the from and until strings are formatted below.
		initALFromUntilDateTime();

		if( getALFromChecked() ) {
			localString = getALFromDateStr();
			if( localString.length() != 0 ) {
				prompt = m_msgBundle.getMessage("2052",false);
				// The from and until times go on one line, separated by spaces, with the from part
				// indented by a tab.
				szEnd += szTAB + szSPACE + prompt + localString;
			}
		}

		if( getALUntilChecked() ) {
			localString = getALUntilDateStr();
			if( localString.length() != 0 ) {
				prompt = m_msgBundle.getMessage("2053",false);
				szEnd += szSPACE + prompt + localString;
			}
		}
		szEnd += szNEWLINE;
	}
		
	szEnd += szNEWLINE;

	szEnd += getGeneralBackupInformation();

	// schedule summary
	szEnd += getJobSummary();

	szEnd += szNEWLINE;

	// configuration
	szEnd += getConfiguratonSummary();

	szEnd += szNEWLINE;

	// destination lists summary
	szEnd += getDestinationSummary();

	// input file lists
	String szInputFiles[] = getInputFileData();

	// The plural heading ("2047") is used for more than one input file and the singular one
	// ("2048") otherwise, including when there are none.
	if(szInputFiles.length > 1) {
		prompt = m_msgBundle.getMessage("2047",false);
		szEnd += szNEWLINE + prompt + szNEWLINE;
	} else {
		prompt = m_msgBundle.getMessage("2048",false);
		szEnd += szNEWLINE + prompt + szNEWLINE;
	}

	for(int i=0;i<szInputFiles.length;i++) {
		szEnd += szInputFiles[i] + szNEWLINE;
	}

	return szEnd;
}

/**
 * Builds the summary for a predefined strategy and returns "" when the strategy type is not
 * "predefined". Daily shows the start time; weekly and incremental also show the day of the week,
 * and incremental adds line "2046". An unknown predefined type gets no heading but still gets the
 * schedule, configuration, destination and input file sections.
 */
private	String getSummaryPredefined() throws VboInsufficientInitException {
	String szNEWLINE = "\n";
	String szTAB ="\t";
	String szSPACE = "      ";
	String szEnd = "";

	String prompt = m_msgBundle.getMessage("2039",false);
	String prompt1 = m_msgBundle.getMessage("2040",false);

	if(getBackupStrategyType().compareTo("predefined") == 0) {
		if(getPredefinedStrategyType().compareTo("daily") == 0 || getPredefinedStrategyType().compareTo("weekly") == 0) {
			if(getPredefinedStrategyType().compareTo("daily") == 0) {
				szEnd = prompt + szNEWLINE;
				prompt = m_msgBundle.getMessage("2041",false);
				szEnd = szEnd + szTAB + prompt + szNEWLINE;
				prompt = m_msgBundle.getMessage("2042",false);
				szEnd = szEnd + szTAB + prompt + szNEWLINE;
				szEnd = szEnd + prompt1 + szNEWLINE;
				prompt = m_msgBundle.getMessage("2045",false);
				szEnd = szEnd + szTAB + prompt + getPredefinedStartHours() + ":" + getPredefinedStartMinutes() + ":" + getPredefinedStartSeconds() + szNEWLINE;
			}
			if(getPredefinedStrategyType().compareTo("weekly") == 0) {
				// The daily and weekly branches each rebuild the text from scratch; only one of
				// them can match.
				szEnd = prompt + szNEWLINE;
				prompt = m_msgBundle.getMessage("2041",false);
				szEnd = szEnd + szTAB + prompt + szNEWLINE;
				prompt = m_msgBundle.getMessage("2042",false);
				szEnd = szEnd + szTAB + prompt + szNEWLINE;
				szEnd = szEnd + prompt1 + szNEWLINE;
				prompt = m_msgBundle.getMessage("2043",false);
				szEnd = szEnd + szTAB + prompt + getDayFromDayOfTheWeek(getPredefinedDayOfWeek()) + szNEWLINE;
				prompt = m_msgBundle.getMessage("2044",false);
				szEnd = szEnd + szTAB + prompt + getPredefinedStartHours() + ":" + getPredefinedStartMinutes() + ":" + getPredefinedStartSeconds() + szNEWLINE;
			}
		}
		if(getPredefinedStrategyType().compareTo("incremental") == 0) {
			szEnd = prompt + szNEWLINE;
			prompt = m_msgBundle.getMessage("2041",false);
			szEnd = szEnd + szTAB + prompt + szNEWLINE;
			prompt = m_msgBundle.getMessage("2042",false);
			szEnd = szEnd + szTAB + prompt + szNEWLINE;
			szEnd = szEnd + prompt1 + szNEWLINE;
			prompt = m_msgBundle.getMessage("2043",false);
			szEnd = szEnd + szTAB + prompt + getDayFromDayOfTheWeek(getPredefinedDayOfWeek()) + szNEWLINE;
			prompt = m_msgBundle.getMessage("2046",false);
			szEnd = szEnd + szTAB + prompt + szNEWLINE;
			prompt = m_msgBundle.getMessage("2044",false);
			szEnd = szEnd + szTAB + prompt + getPredefinedStartHours() + ":" + getPredefinedStartMinutes() + ":" + getPredefinedStartSeconds() + szNEWLINE;
		}

		// schedule summary
		szEnd = szEnd + getJobSummary();

		szEnd = szEnd + szNEWLINE;

		// configuration
		szEnd = szEnd + getConfiguratonSummary();

		szEnd = szEnd + szNEWLINE;

		// destination lists summary
		szEnd = szEnd + getDestinationSummary();

		// input file lists
		String szInputFiles[] = getInputFileData();
	
		if(szInputFiles.length > 1) {
			prompt = m_msgBundle.getMessage("2047",false);
			szEnd = szEnd + szNEWLINE + prompt + szNEWLINE;
		} else {
			prompt = m_msgBundle.getMessage("2048",false);
			szEnd = szEnd + szNEWLINE + prompt + szNEWLINE;
		}
	
		for(int i=0;i<szInputFiles.length;i++) {
			szEnd = szEnd + szInputFiles[i] + szNEWLINE;
		}
	}
	return szEnd;
}

public String getSummaryText() throws VboInsufficientInitException {

	// Runs before either summary is built, and both summaries read getInputFileData afterwards.
	generateTclAndInputFilesRun();

	String szEnd = "";

	if(getBackupStrategyType().compareTo("predefined") == 0) {
		return getSummaryPredefined();
	}
	szEnd = getSummary();
	return szEnd;
}

public VboObject getTieObject() {
	// Each call wraps this object in a new wrapper; getImplObject unwraps it again.
	return new _tie_VborBackupObject(this);
}

/**
	Loads the archivelog from and until dates and times once.
*/
private void initALFromUntilDateTime() {

	// already initialized
	if(m_alFromDate != null)
		return;

	// The cached objects are set before the query, so a failed query is not retried on later
	// calls, and the defaults already in the attributes are copied into them below.
	m_alFromDate	= new VborDate();
	m_alUntilDate	= new VborDate();

	VdbStatement stmt = null;
	VdbResultSet rset = null;

	// get archivelog selection
	VdbParamList	paramList = new VdbParamList();
	// The single parameter "NO" fills the "archivedlogsDatesTimes" template.
	paramList.addItem("NO");

	try {
		stmt = createStatement(
				sqlList.getSQLItem("archivedlogsDatesTimes"),
					paramList);

		rset = executeQuery(stmt);

		int ctr=0;
	
		while(rset.next()) {
			// The first row fills the from fields from columns 1 to 6, and every later row
			// overwrites the until fields from columns 7 to 12, so the last row wins; with only
			// one row the until fields keep their previous values.
			if( ctr++ == 0 ) {
				// date and times from return values
				Integer 	date;
			
				date = new Integer(rset.getString(1));
				// The month column is stored zero-based for the month-name arrays: a value of "3"
				// becomes index 2, printed "Mar". A non-numeric column throws
				// NumberFormatException, which is not caught here.
				getCurrentAttr().alFromMonth = date.intValue()-1;
			
				date = new Integer(rset.getString(2));
				getCurrentAttr().alFromDate = date;
			
				date = new Integer(rset.getString(3));
				getCurrentAttr().alFromYear = date;
			
				date = new Integer(rset.getString(4));
				getCurrentAttr().alFromHours = date;
			
				date = new Integer(rset.getString(5));
				getCurrentAttr().alFromMinutes = date;
			
				date = new Integer(rset.getString(6));
				getCurrentAttr().alFromSeconds = date;

			} else {
				// date and times from return values
				Integer 	date;

				date = new Integer(rset.getString(7));
				getCurrentAttr().alUntilMonth = date.intValue()-1;
			
				date = new Integer(rset.getString(8));
				getCurrentAttr().alUntilDate = date;
			
				date = new Integer(rset.getString(9));
				getCurrentAttr().alUntilYear = date;
			
				date = new Integer(rset.getString(10));
				getCurrentAttr().alUntilHours = date;
			
				date = new Integer(rset.getString(11));
				getCurrentAttr().alUntilMinutes = date;
			
				date = new Integer(rset.getString(12));
				getCurrentAttr().alUntilSeconds = date;
			}
		}
		// The statement is closed after all rows are handled.
		stmt.close();

	} catch (VdbLostConnectionException e) {
		VxxtTRACE.out("VdbLostConnectionException: VborBackupObjectImpl.initALFromUntilDateTime: "+e.reason);
		VxxtTRACE.stackTrace(e);
	} catch (VdbSQLException e) {
		VxxtTRACE.out("VdbSQLException: VborBackupObjectImpl.initALFromUntilDateTime: "+e.reason);
		VxxtTRACE.stackTrace(e);
	}

	// The cached VborDate objects take the attribute values even when the query failed, so
	// getALFromDate and getALUntilDate then report the previous attribute values.
	m_alFromDate.year	= getCurrentAttr().alFromYear;
	m_alFromDate.month	= getCurrentAttr().alFromMonth;
	m_alFromDate.date	= getCurrentAttr().alFromDate;
	m_alFromDate.hour	= getCurrentAttr().alFromHours;
	m_alFromDate.minute	= getCurrentAttr().alFromMinutes;
	m_alFromDate.second	= getCurrentAttr().alFromSeconds;

	m_alUntilDate.year	= getCurrentAttr().alUntilYear;
	m_alUntilDate.month	= getCurrentAttr().alUntilMonth;
	m_alUntilDate.date	= getCurrentAttr().alUntilDate;
	m_alUntilDate.hour	= getCurrentAttr().alUntilHours;
	m_alUntilDate.minute	= getCurrentAttr().alUntilMinutes;
	m_alUntilDate.second	= getCurrentAttr().alUntilSeconds;
}

public void initCreating(Locale loc, VdbAutoCommitSession session)
throws VboInitFailureException {

	// The locale and session go to the parent; getLocale() and getSession() later read them, for
	// example when helper objects are created.
	super.initCreating(loc,session);

}
/**
 * Internal method which is called by parent.
 */
protected void initFromDataSource(int type) throws VboInitFailureException {

	// Only bit 1 is acted on; initGeneral sets init flag 1, which every checkInit(1) call in this
	// class requires.
	if( (type & 1) > 0)
		initGeneral();
}

protected void initGeneral() {
	setInit(1);
	return;
}

/**
	Loads the predefined strategy saved in the repository for the current target
	and copies its schedule settings; returns false if none exists.
*/	
public boolean	initPredefStrategyIfExists() throws VboInitFailureException {
	// The target key is the service name of the current session; a missing blob returns false and
	// leaves all attributes untouched.
	byte bb[] = getPredefStrategyForTarget(getSession().getService());

	if(bb == null)
		return false;


			VboDBServerTemp vds = getDBServer();
			// create object and initialize
			VborBackupObjectImpl bobj = new VborBackupObjectImpl(vds);
			// The stored bytes are deserialized into a separate helper object, so this object's
			// other settings stay as they are.
			bobj.initCreating(getLocale(),getSession());
			bobj.initFromByteArray(bb);

			// Only the predefined schedule fields and configName are copied; the strategy type is
			// assigned twice, from the same source.
			getCurrentAttr().predefinedStrategyType	= ((VborBackupObjectAttributes) bobj.getCurrent()).predefinedStrategyType;
			getCurrentAttr().predefinedDayOfWeek	= ((VborBackupObjectAttributes) bobj.getCurrent()).predefinedDayOfWeek;
			getCurrentAttr().predefinedStartYear	= ((VborBackupObjectAttributes) bobj.getCurrent()).predefinedStartYear;
			getCurrentAttr().predefinedStartMonth	= ((VborBackupObjectAttributes) bobj.getCurrent()).predefinedStartMonth;
			getCurrentAttr().predefinedStartDate	= ((VborBackupObjectAttributes) bobj.getCurrent()).predefinedStartDate;
			getCurrentAttr().predefinedStartHours	= ((VborBackupObjectAttributes) bobj.getCurrent()).predefinedStartHours;
			getCurrentAttr().predefinedStartMinutes	= ((VborBackupObjectAttributes) bobj.getCurrent()).predefinedStartMinutes;
			getCurrentAttr().predefinedStartSeconds	= ((VborBackupObjectAttributes) bobj.getCurrent()).predefinedStartSeconds;
			getCurrentAttr().predefinedEndYear	= ((VborBackupObjectAttributes) bobj.getCurrent()).predefinedEndYear;
			getCurrentAttr().predefinedEndMonth	= ((VborBackupObjectAttributes) bobj.getCurrent()).predefinedEndMonth;
			getCurrentAttr().predefinedEndDate	= ((VborBackupObjectAttributes) bobj.getCurrent()).predefinedEndDate;
			getCurrentAttr().predefinedEndHours	= ((VborBackupObjectAttributes) bobj.getCurrent()).predefinedEndHours;
			getCurrentAttr().predefinedEndMinutes	= ((VborBackupObjectAttributes) bobj.getCurrent()).predefinedEndMinutes;
			getCurrentAttr().predefinedStrategyType	= ((VborBackupObjectAttributes) bobj.getCurrent()).predefinedStrategyType;
			getCurrentAttr().predefinedEndSeconds	= ((VborBackupObjectAttributes) bobj.getCurrent()).predefinedEndSeconds;
			getCurrentAttr().configName		= ((VborBackupObjectAttributes) bobj.getCurrent()).configName;
			return true;
}

protected	void internalCompare(VboAttributesObject va1, VboAttributesObject va2, VbzuDiffCollection diffList) {
	// Adds nothing to diffList in any case.
	if(va1 != null && va2 != null)
		return;
}

public boolean	isCumulative() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().bCumulative;
}

public boolean isDeleteArchiveLogs() throws VboInsufficientInitException {

	checkInit(1);

	return getCurrentAttr().deleteArchivelogs;
}

private boolean isElement(String szElement,String szList[]) {	
    
	// A null list counts as no match; the comparison ignores case, so "USERS" matches "users".
	if (szList == null) {
		return false;
	}

	for ( int i = 0 ; i < szList.length ; i++ )
	{
		if ( szElement.equalsIgnoreCase(szList[i]) )
		{
			return true;
		}
	}
	return false;
}

public boolean isIncludeControlfile() throws VboInsufficientInitException {
	checkInit(1);

	return getCurrentAttr().includeControlfile;
}

public	boolean isModified() {
	// Always reports a change, whatever the attribute sets hold.
	return true;
}

/**
	Removing is not supported; this method always throws.
*/
public void removeFromDataSource() throws VboDataSourceUpdateException {
	throw new VboDataSourceUpdateException(0, "test", new String[0]);
}

/**
 * Stores the current settings as the predefined strategy for all targets. The order is: delete
 * existing links and unshared blobs, get a new blob id, link every target to it, then insert the
 * serialized object. Returns without change when there are no targets or no session opens. A -1 id
 * stops after the deletions, which are not undone. Database failures are traced and swallowed.
 */
public	void	savePredefinedStrategy() throws VboInsufficientInitException, VboInitFailureException {

	try {
		checkInit(1);

		String tg[] = getTargets();

		if(tg.length == 0)
			return;

		VdbParamList	paramList = new VdbParamList();
		VdbStatement stmt = null;
	
		if (m_repositorySession == null)
			m_repositorySession = getDBServer().getRepositorySession(true);
		if (m_repositorySession == null)
			return;

		deleteIfStrategiesExist(tg);

		int blobID = generateUniqueBlobID();
		if(blobID == -1)
				return;

		saveTargetsWithBlobIDs(blobID,tg);
	
		// Three parameters are bound in order: the blob id, the byte length and the bytes; the
		// "insertPredefStrategyDataInBlob" template must expect them in that order.
		stmt=m_repositorySession.createStatement(sqlList.getSQLItem("insertPredefStrategyDataInBlob").doSubs(paramList));
		stmt.bindParameter(blobID);

		// The job name is set before serializing so that the stored bytes carry it.
		setName( getJobName() );
			
		// The serialized bytes are read back into a separate object before the insert, so an
		// initialization failure throws VboInitFailureException out of this method and nothing is
		// inserted; the inserted bytes are the original b.
		byte [] b = serializeObjectForJob();

		VboDBServerTemp vds = getDBServer();
		// create object and initialize
		VborBackupObjectImpl bobj = new VborBackupObjectImpl(vds);
		bobj.initCreating(getLocale(),getSession());
		bobj.initFromByteArray(b);

		stmt.bindParameter(b.length);
		stmt.bindParameter(b);
	
		executeDML(stmt);
		stmt.close();
	} catch (VdbLostConnectionException e) {
		VxxtTRACE.out("VdbLostConnectionException: VborBackupObjectImpl.savePredefinedStrategy: "+e.reason);
		VxxtTRACE.stackTrace(e);
	} catch (VdbSQLException e) {
		VxxtTRACE.out("VdbSQLException: VborBackupObjectImpl.savePredefinedStrategy: "+e.reason);
		VxxtTRACE.stackTrace(e);
	}
}

public void saveSelectiveState( int spec ) {
	// Bit 1 copies the backup settings from current to original after the parent has handled its
	// part; keepUntilDate is shared by reference, not copied.
	super.saveSelectiveState(spec);

	if ((spec & 1) > 0) {
			getOriginalAttr().strategyType			=	getCurrentAttr().strategyType;
			getOriginalAttr().incrementalLevel		=	getCurrentAttr().incrementalLevel;
			getOriginalAttr().deleteArchivelogs		=	getCurrentAttr().deleteArchivelogs;
			getOriginalAttr().minALBackups		= 	getCurrentAttr().minALBackups;
			getOriginalAttr().minALDays			=	getCurrentAttr().minALDays;
			getOriginalAttr().includeControlfile	=	getCurrentAttr().includeControlfile;
			getOriginalAttr().alUntilDateStr		=	getCurrentAttr().alUntilDateStr;
			getOriginalAttr().alFromDateStr			=	getCurrentAttr().alFromDateStr;
			getOriginalAttr().archiveSelType		=	getCurrentAttr().archiveSelType;
			getOriginalAttr().alUntilYear			=	getCurrentAttr().alUntilYear;
			getOriginalAttr().alUntilMonth			=	getCurrentAttr().alUntilMonth;
			getOriginalAttr().alUntilDate			=	getCurrentAttr().alUntilDate;
			getOriginalAttr().alUntilHours			=	getCurrentAttr().alUntilHours;
			getOriginalAttr().alUntilMinutes		=	getCurrentAttr().alUntilMinutes;
			getOriginalAttr().alUntilSeconds		=	getCurrentAttr().alUntilSeconds;
			getOriginalAttr().alFromYear			=	getCurrentAttr().alFromYear;
			getOriginalAttr().alFromMonth			=	getCurrentAttr().alFromMonth;
			getOriginalAttr().alFromDate			=	getCurrentAttr().alFromDate;
			getOriginalAttr().alFromHours			=	getCurrentAttr().alFromHours;
			getOriginalAttr().alFromMinutes			=	getCurrentAttr().alFromMinutes;
			getOriginalAttr().alFromSeconds			=	getCurrentAttr().alFromSeconds;
			getOriginalAttr().predefinedStartYear	=	getCurrentAttr().predefinedStartYear;
			getOriginalAttr().predefinedStartMonth	=	getCurrentAttr().predefinedStartMonth;
			getOriginalAttr().predefinedStartDate	=	getCurrentAttr().predefinedStartDate;
			getOriginalAttr().predefinedStartHours	=	getCurrentAttr().predefinedStartHours;
			getOriginalAttr().predefinedStartMinutes	=	getCurrentAttr().predefinedStartMinutes;
			getOriginalAttr().predefinedStartSeconds	=	getCurrentAttr().predefinedStartSeconds;
			getOriginalAttr().predefinedEndYear		=	getCurrentAttr().predefinedEndYear;
			getOriginalAttr().predefinedEndMonth	=	getCurrentAttr().predefinedEndMonth;
			getOriginalAttr().predefinedEndDate		=	getCurrentAttr().predefinedEndDate;
			getOriginalAttr().predefinedEndHours	=	getCurrentAttr().predefinedEndHours;
			getOriginalAttr().predefinedEndMinutes	=	getCurrentAttr().predefinedEndMinutes;
			getOriginalAttr().predefinedEndSeconds	=	getCurrentAttr().predefinedEndSeconds;
			getOriginalAttr().alUntilChecked		=	getCurrentAttr().alUntilChecked;
			getOriginalAttr().alFromChecked			=	getCurrentAttr().alFromChecked;
			getOriginalAttr().predefinedStrategyType	=	getCurrentAttr().predefinedStrategyType;
			getOriginalAttr().predefinedDayOfWeek		=	getCurrentAttr().predefinedDayOfWeek;
			getOriginalAttr().incrementalLevel		=	getCurrentAttr().incrementalLevel;
			getOriginalAttr().incrementalLevel		=	getCurrentAttr().incrementalLevel;
			getOriginalAttr().incrementalLevel		=	getCurrentAttr().incrementalLevel;
			getOriginalAttr().bCumulative			=	getCurrentAttr().bCumulative;
			getOriginalAttr().useKeep			=	getCurrentAttr().useKeep;
			getOriginalAttr().keepLogs			=	getCurrentAttr().keepLogs;
			getOriginalAttr().keepUntilDate		=	getCurrentAttr().keepUntilDate;
			getOriginalAttr().useNoExclude			=	getCurrentAttr().useNoExclude;
			getOriginalAttr().useForce			=	getCurrentAttr().useForce;
	}
}

protected void saveState() {
	super.saveState();
}

/**
 * Inserts one link row per target pairing the target name with blobID; the try block encloses the
 * loop, so a failure traces and leaves the remaining targets unlinked.
 */
private void saveTargetsWithBlobIDs(int blobID,String targets[]) {
	VdbParamList	paramList;
	VdbStatement stmt = null;

	try {
		paramList = new VdbParamList();
		if (m_repositorySession == null)
			m_repositorySession = getDBServer().getRepositorySession(true);
		if (m_repositorySession == null)
			return;

		for(int i=0;i<targets.length;i++) {
			paramList = new VdbParamList();
			paramList.addItem(targets[i]);
			paramList.addItem((new Integer(blobID)).toString());

			stmt = m_repositorySession.createStatement(sqlList.getSQLItem("insertBlobIDSWithTargets").doSubs(paramList));

			executeDML(stmt);
			stmt.close();
		}

	} catch (VdbLostConnectionException e) {
		VxxtTRACE.out("VdbLostConnectionException: VborBackupObjectImpl.saveTargetsWithBlobIDs: "+e.reason);
		VxxtTRACE.stackTrace(e);
	} catch (VdbSQLException e) {
		VxxtTRACE.out("VdbSQLException: VborBackupObjectImpl.saveTargetsWithBlobIDs: "+e.reason);
		VxxtTRACE.stackTrace(e);
	}
	return;
}


public void setALFromChecked(boolean checked) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().alFromChecked = checked;
}

public	void setALFromDate(VborDate date) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().alFromYear	= date.year;
	getCurrentAttr().alFromMonth	= date.month;
	getCurrentAttr().alFromDate	= date.date;
	getCurrentAttr().alFromHours	= date.hour;
	getCurrentAttr().alFromMinutes	= date.minute;
	getCurrentAttr().alFromSeconds	= date.second;

	// Keeps the caller's object as the cached date and, since it is non-null, keeps
	// initALFromUntilDateTime from loading from the database afterwards.
	m_alFromDate = date;
}

public void setALUntilChecked(boolean checked) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().alUntilChecked = checked;
}

public	void setALUntilDate(VborDate date) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().alUntilYear	= date.year;
	getCurrentAttr().alUntilMonth	= date.month;
	getCurrentAttr().alUntilDate	= date.date;
	getCurrentAttr().alUntilHours	= date.hour;
	getCurrentAttr().alUntilMinutes	= date.minute;
	getCurrentAttr().alUntilSeconds	= date.second;

	// Keeps the caller's object as the cached "until" date; the database load is controlled only
	// by the "from" date.
	m_alUntilDate = date;
}

public void setArchiveSelType(String type) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().archiveSelType = type;
}

public	void	setBackupOverrideProperties(VborBackupOverrideProperties overrideProperties) throws VboInsufficientInitException {
	checkInit(1);

	// useKeep takes effect only when generateKeepCmd also finds a recovery window or redundancy
	// retention policy on version 9.0 or later.
	getCurrentAttr().useKeep		= 	overrideProperties.useKeep;
	// The keep date object from overrideProperties is stored as given, not copied.
	getCurrentAttr().keepUntilDate	=	overrideProperties.keepUntilDate;

	getCurrentAttr().useNoExclude	= 	overrideProperties.useNoExclude;
	getCurrentAttr().useForce		=	overrideProperties.useForce;
	getCurrentAttr().keepLogs		= 	overrideProperties.keepLogs;
}

public	void	setBackupStrategyType(String type) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().strategyType = type;
}

public void setCumulative( boolean incremental ) throws VboInsufficientInitException {
	checkInit(1);
	// Read only when an incremental level is set; getBackupCommand and the general summary ignore
	// it otherwise.
	getCurrentAttr().bCumulative = incremental;
}

protected void setCurrent(VboAttributesObject vi) {
	// The cast throws ClassCastException for any other attribute type, which keeps
	// getCurrentAttr's cast valid.
	current = (VborBackupObjectAttributes) vi;
}

public void setDeleteArchiveLogs(boolean yes) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().deleteArchivelogs = yes;
}

public void setDeleteObsolete(boolean obsolete)
throws VboInsufficientInitException {

	checkInit(1);
	getCurrentAttr().deleteObsolete = obsolete;
}

public void setIncludeControlfile(boolean control) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().includeControlfile = control;
}

public void setIncrementalLevel(int level) throws VboInsufficientInitException {
	checkInit(1);
	// Stored as given; getIncrementalLevel still reports -1 when the option is unsupported, and -1
	// itself means no incremental clause.
	getCurrentAttr().incrementalLevel = level;
}

protected void setInitFlags(int op) {
	super.setInit(op);
}

protected void setInitParameters() {
	super.setInitParameters();
}

public void setMinALBackups(int backups) throws VboInsufficientInitException {
	checkInit(1);
	// A value of 1 makes the archivelog command use "delete input"; larger values add "not backed
	// up N times" and move deletion into generateCmdForDelete.
	getCurrentAttr().minALBackups = backups;
}

public void setMinALDays(int days) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().minALDays = days;
}

protected void setOriginal(VboAttributesObject vi) {
	original = (VborBackupObjectAttributes) vi;
}

public void setPredefinedDayOfWeek(int predefinedDayOfWeek) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().predefinedDayOfWeek = predefinedDayOfWeek;
}			

public void setPredefinedEndDate(int predefinedEndDate) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().predefinedEndDate = predefinedEndDate;
}		

public void setPredefinedEndHours(int predefinedEndHours) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().predefinedEndHours = predefinedEndHours;
}		

public void setPredefinedEndMinutes(int predefinedEndMinutes) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().predefinedEndMinutes = predefinedEndMinutes;
}		

public void setPredefinedEndMonth(int predefinedEndMonth) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().predefinedEndMonth = predefinedEndMonth;
}		

public void setPredefinedEndSeconds(int predefinedEndSeconds) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().predefinedEndSeconds = predefinedEndSeconds;
}		

public void setPredefinedEndYear(int predefinedEndYear) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().predefinedEndYear = predefinedEndYear;
}		

public void setPredefinedRedundancy(int predefinedRedundancy) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().predefinedRedundancy = predefinedRedundancy;
}			

/**
	Builds the schedule token for the predefined strategy from its start date and time.
*/
private void setPredefinedScheduleToken() throws VboInsufficientInitException {

    // The day of month is passed minus one while year, month and the time fields are passed
    // unchanged. Daily and incremental strategies both get a daily schedule with indefinite
    // execution; weekly gets a day-of-week schedule. Failures are traced and leave the schedule
    // token unchanged.
    VtaCalendar start;

	try { 
		checkInit(1);
		start = new VtaCalendar( 
			getPredefinedStartYear(),getPredefinedStartMonth(),getPredefinedStartDate()-1,
			getPredefinedStartHours(),getPredefinedStartMinutes(),getPredefinedStartSeconds() );

		if( getPredefinedStrategyType().compareTo("daily") == 0 ) {
	
			DailyScheduleDetails dailySched = 
				new DailyScheduleDetails(
					start,
					ScheduleDetails.INDEFINATE_EXECUTION,
					1,
					0
				);

			EMSchedule schedule = new EMSchedule(dailySched);

			setScheduleToken(schedule.getScheduleToken());
				
		} else if( getPredefinedStrategyType().compareTo("weekly") == 0 ) {
	
			int	days[] = new int[1];
			// The single scheduled day is the stored day of the week plus one, so a stored 0 is
			// passed as 1.
			days[0] = getPredefinedDayOfWeek() + 1;

			DayOfWeekScheduleDetails weeklySched =
				new DayOfWeekScheduleDetails(
					start,
					ScheduleDetails.INDEFINATE_EXECUTION,
					days,
					0
				);

			EMSchedule schedule = new EMSchedule(weeklySched);

			setScheduleToken(schedule.getScheduleToken());
		} else if( getPredefinedStrategyType().compareTo("incremental") == 0 ) {
			// An incremental strategy is scheduled daily, just like "daily".
			DailyScheduleDetails dailySched = 
				new DailyScheduleDetails(
					start,
					ScheduleDetails.INDEFINATE_EXECUTION,
					1,
					0
				);

			EMSchedule schedule = new EMSchedule(dailySched);
			setScheduleToken(schedule.getScheduleToken());
		}

	} catch(InternalException e) {
		// Schedule construction failures are traced and swallowed, so generatePredefStrategyCmd
		// goes on to build scripts with the previous token.
		VxxtTRACE.out("InternalException: VborbackupObjectImpl.setPredefinedScheduleToken: "+e.toString());
		VxxtTRACE.stackTrace(e);
	} catch(BadParameterException e) {
		VxxtTRACE.out("BadParameterException: VborbackupObjectImpl.setPredefinedScheduleToken: "+e.toString());
		VxxtTRACE.stackTrace(e);
	}
}		

public void setPredefinedStartDate(int predefinedStartDate) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().predefinedStartDate = predefinedStartDate;
}		

public void setPredefinedStartHours(int predefinedStartHours) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().predefinedStartHours = predefinedStartHours;
}		

public void setPredefinedStartMinutes(int predefinedStartMinutes) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().predefinedStartMinutes = predefinedStartMinutes;
}		

public void setPredefinedStartMonth(int predefinedStartMonth) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().predefinedStartMonth = predefinedStartMonth;
}		

public void setPredefinedStartSeconds(int predefinedStartSeconds) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().predefinedStartSeconds = predefinedStartSeconds;
}		

public void setPredefinedStartYear(int predefinedStartYear) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().predefinedStartYear = predefinedStartYear;
}		

public void setPredefinedStrategyType(String predefinedStrategyType) throws VboInsufficientInitException {
	checkInit(1);
	getCurrentAttr().predefinedStrategyType = predefinedStrategyType;
}		

public void updateDataSource(boolean activate)
	throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
{
	// Delegates entirely to the parent, which calls back into the hooks here such as doSQL.
	super.updateDataSource(activate);		
}

protected void validate() throws VboValidateException {
}


public	String[] validateDatafiles() throws VboInsufficientInitException {

	// Returns the selected datafile names missing from the available list, or an empty array when
	// the selection is not "datafiles". Example: selected {"a.dbf","B.DBF"} against available
	// {"b.dbf"} returns {"a.dbf"}, since the comparison ignores case.
	String	szInvalidStrings[] = new String[0];

	if( getObjectSelectionType().compareTo("datafiles") != 0 )
		return szInvalidStrings;

	Vector szInvalidList = new Vector();

	// getSelectedDatafiles() and getAvailableDatafiles() are called again on each pass, and the
	// order of the results follows the selection order.
	for(int i=0;i<getSelectedDatafiles().length;i++) {
		if(!isElement(getSelectedDatafiles()[i],getAvailableDatafiles())) {
			szInvalidList.addElement(getSelectedDatafiles()[i]);
		}
	}

	szInvalidStrings = new String[szInvalidList.size()];
	szInvalidList.copyInto(szInvalidStrings);

	return szInvalidStrings;
}

public	String[] validateTablespaces() throws VboInsufficientInitException {

	// Same check as validateDatafiles for tablespaces: the names not found in
	// getAvailableTablespaces(), compared without case, or an empty array when the selection is
	// not "tablespaces".
	String	szInvalidStrings[] = new String[0];

	if(getObjectSelectionType().equals("tablespaces")) {

		Vector szInvalidList = new Vector();

		for(int i=0;i<getSelectedTablespaces().length;i++) {
			if(!isElement(getSelectedTablespaces()[i],getAvailableTablespaces())) {
				szInvalidList.addElement(getSelectedTablespaces()[i]);
			}
		}
		szInvalidStrings = new String[szInvalidList.size()];
		szInvalidList.copyInto(szInvalidStrings);
		return szInvalidStrings;
	}

	return szInvalidStrings;
}
}
