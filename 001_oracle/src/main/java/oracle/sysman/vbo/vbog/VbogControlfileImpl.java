/*
 * Loads control file details from the database into one shared attributes object and serves them
 * through getters. initFromDataSource takes a phase bitmask: bit 1 runs initGeneral, which loads
 * the image list and, on 8.0 or later, the identity fields; bit 2 runs initRecSec, which loads
 * record-section rows and then builds their description text. Each init method records its phase
 * with setInit only after its queries succeed. Most getters call checkInit with the matching phase
 * before reading _current. The max-value getters and setters use _current directly with no init
 * check.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbogControlfileImpl extends VboDBObjectImpl implements VbogControlfileOperations {
 
/**
 * Every init method writes into this object and every getter reads from it; getCurrent returns
 * this same instance, not a copy.
 */
protected VbogControlfileAttributes _current = new VbogControlfileAttributes();
/**
 * typeArray and parameterArray are parallel: a record-section type at index i maps to the creation
 * parameter at the same index, so "DATAFILE" at index 4 gives "MAXDATAFILES"; an empty entry, as
 * for DATABASE and FILENAME, means no parameter applies.
 */
private static String[] typeArray = {"DATABASE", "CKPT PROGRESS", "REDO THREAD", "REDO LOG", "DATAFILE", "FILENAME", "TABLESPACE", "LOG HISTORY"};
private static String[] parameterArray = {"", "MAXINSTANCES", "MAXINSTANCES", "MAXLOGFILES", "MAXDATAFILES", "", "MAXDATAFILES", "MAXLOGHISTORY"};

/**
 * Sets tuple.description on each record-section tuple by joining the non-empty slots of a
 * five-slot array with newlines; only slot 2 (total size) and slot 4 (sizing policy) are filled
 * here. It must run after all rows are loaded, because the REDO LOG entry reads the FILENAME and
 * DATAFILE rows from the same list.
 */
private void _buildRecSecDescription()
{
	for(int i = 0; i < _current.recsecTuples.size(); i++) {
		VbogControlfileRecSecTuple tuple = _current.recsecTuples.tupleAtIndex(i);
		String[] description = {"", "", "", "", ""};
		String tot_control_seg_size = "";
		String metric = "";
		String parameter = "";
		String policy = "";
		int size = 0;
		int total = 0;
		
		tot_control_seg_size = vboMsgBundle.getMessage("2511", false, new Object[] {tuple.type});
		try {
			// If either string is not a number, the product in slot 2 comes out 0: a failed size
			// parse leaves both values 0, and a failed used parse leaves total at 0.
			size = Integer.valueOf(tuple.size).intValue();
			total = Integer.valueOf(tuple.used).intValue();
		}
		catch(NumberFormatException nfe) {
		}
		// Slot 2 is the message text followed by size times used; for example, size "316" and used
		// "5" append 1580.
		description[2] = tot_control_seg_size + (size*total) + "";
		
		parameter = _getControlfileParameter(tuple.type);
		// Types with no mapped parameter, including types missing from typeArray, get no policy
		// line, so slot 4 stays empty and is skipped below.
		if(parameter.equals("")) {
			policy = "";
		}
		else if(tuple.type.equalsIgnoreCase("REDO LOG")) {
			int FILECount = 0;
			int DATAFILECount = 0;
			int numGroups = 1;
			try {
				for(int j = 0; j < _current.recsecTuples.size(); j++) {
					VbogControlfileRecSecTuple tuple2 = _current.recsecTuples.tupleAtIndex(j);
					if(tuple2.type.equalsIgnoreCase("FILENAME")) {
						FILECount = Integer.valueOf(tuple2.total).intValue();
					}
					if(tuple2.type.equalsIgnoreCase("DATAFILE")) {
						DATAFILECount = Integer.valueOf(tuple2.total).intValue();
					}
				}
				// Integer division of the spare FILENAME entries by the REDO LOG total; for
				// example, FILENAME 20, DATAFILE 10 and REDO LOG 3 give (20-1-10)/3 = 3. A missing
				// FILENAME or DATAFILE row leaves its count at 0, and a parse failure leaves
				// numGroups at 1.
				numGroups = (FILECount - 1 - DATAFILECount)/Integer.valueOf(tuple.total).intValue();
			}
			catch(NumberFormatException nfe) {
			}
			metric = vboMsgBundle.getMessage("2514", false) + tuple.total + "\n" +
					vboMsgBundle.getMessage("2515", false) + numGroups + "\n" +
					vboMsgBundle.getMessage("2516", false);			
			policy = metric;
		}
		else {
			// Any other mapped type gets message 2513 filled with the type and its parameter name.
			policy = vboMsgBundle.getMessage("2513", false, new Object[] {tuple.type, parameter});
		}
		description[4] = policy;
		String msgDescription = "";
		// Each kept slot ends with a newline, so a tuple with both slots filled gets two lines.
		for(int k = 0; k < 5; k++) {
			if(!description[k].equals("")) {
				msgDescription += description[k] + "\n";
			}
		}
		tuple.description = msgDescription;
	}
	return;
}

/**
 * Case-insensitive linear search over typeArray; an unknown type gives "", which callers treat as
 * having no parameter.
 */
private String _getControlfileParameter(String type)
{
	for(int i = 0; i < typeArray.length; i++) {
		if(type.equalsIgnoreCase(typeArray[i])) {
			return parameterArray[i];
		}
	}
	return "";
}

public void	addControlfileImage(VbogControlfileImage cfimage)
	throws VboInsufficientInitException {}
public boolean	applyDiff(VbzuDiffEntry a_diff)
		throws VboDiffNotAppliedException, VboInsufficientInitException
{
 return true;
}
	
protected void	doSQL(short p_sql_id)
	throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {}

public String	getChangeNum()
	throws VboInsufficientInitException 
{
	// Requires phase 1, which initGeneral sets.
	checkInit(1);
	return _current.change_num;
}

public VbogControlfileImage[]	getControlfileImages()
	throws VboInsufficientInitException 
{
	checkInit(1);
	// The array is new, but its entries are the same image objects held in _current, so changing
	// one changes the loaded state.
	VbogControlfileImage[] cfimages = new VbogControlfileImage[_current.images.size()];
	for(int i = 0; i < cfimages.length; i++) {
		cfimages[i] = (VbogControlfileImage) _current.images.elementAt(i);
	} 
	return cfimages;
}

public VbogControlfileRecSecTuple[]	getControlfileRecSecTuples()
	throws VboInsufficientInitException 
{
	// Requires phase 2, which initRecSec sets even on versions where no rows were loaded.
	checkInit(2);
	VbogControlfileRecSecTuple[] tuples = new VbogControlfileRecSecTuple[_current.recsecTuples.size()];
	for(int i = 0; i < tuples.length; i++) {
		tuples[i] = (VbogControlfileRecSecTuple) _current.recsecTuples.elementAt(i);
	} 
	return tuples;
}

public VboAttributesObject	getCurrent()
{
	return _current;
}

public String	getDBID()
	throws VboInsufficientInitException 
{
	checkInit(1);
	return _current.DBID;
}

public String	getDateCreated()
	throws VboInsufficientInitException 
{
	checkInit(1);
	return _current.date_created;
}

public String	getLastBackupTime()
	throws VboInsufficientInitException 
{
	checkInit(1);
	return _current.last_backup_time;
}

/**
 * Makes no checkInit call; initGeneral never loads this value, so it holds the attribute default
 * or whatever a setter last stored.
 */
public short	getMaxDatafiles() 
	throws VboInsufficientInitException 
{
	return _current.maxDatafiles;
}

public short	getMaxInstances()
	throws VboInsufficientInitException 
{
	return _current.maxInstances;
}

public short	getMaxLogHistory()
	throws VboInsufficientInitException 
{
	return _current.maxLogHistory;
}

public short	getMaxLogMembers()
	throws VboInsufficientInitException 
{
	return _current.maxLogMembers;
}

public short	getMaxLogfiles()
	throws VboInsufficientInitException 
{
	return _current.maxLogfiles;
}

protected VboAttributesObject	getOriginal()
{
	return null;
}

public String	getSeqNum()
	throws VboInsufficientInitException 
{
	checkInit(1);
	return _current.seq_num;
}

/**
 * Wraps this implementation in a tie object, which is what the remote layer exposes.
 */
public VboObject	getTieObject()
{
	return new _tie_VbogControlfile(this);
}

public String	getType()
	throws VboInsufficientInitException 
{
	checkInit(1);
	return _current.type;
}

/**
 * Bit 1 selects initGeneral and bit 2 selects initRecSec; a value of 3 runs both, general first.
 */
protected void	initFromDataSource(int p_phase)
	throws VboInitFailureException
{
	if((p_phase & 1) > 0) initGeneral();
	if((p_phase & 2) > 0) initRecSec();
}

final protected void initGeneral()
	throws VboInitFailureException
{
	try
	{
		// get controlfile images info
		VdbStatement v_stmt = null;
		VdbResultSet v_rset = null;
		// The image list is cleared only when the query returns a result set, so a null result
		// keeps the previously loaded images.
		v_stmt = createStatement(VbogControlfileSQLList.sqlList.getSQLItem("ControlfileImagesInfo"));
		v_rset = executeQuery(v_stmt);
		if(v_rset != null) {
			_current.images.removeAllImages();
			String v_fpath = "";
         while (v_rset.next()) {
            VbogControlfileImage v_controlfile = VbogControlfileImagesList.createAnImage();
            v_controlfile.name = v_rset.getString(1);
            v_controlfile.filepath = "";
            // A null or empty status from the query is stored as "VALID".
            if(v_rset.getString(2)!=null && !v_rset.getString(2).equals(""))
            	v_controlfile.status = v_rset.getString(2);
            else
            	v_controlfile.status = "VALID";
            // The separator is "/" if the name contains one and a backslash otherwise; for
            // example, "/u01/data/control01.ctl" gives filepath "/u01/data/" and name
            // "control01.ctl". A name with no separator keeps filepath "".
            String v_slash = "\\";
            if(v_controlfile.name.length() > 0 && v_controlfile.name.indexOf("/") != -1)
            	v_slash = "/";
            	
            int v_index = v_controlfile.name.lastIndexOf(v_slash);
            if(v_index >= 0) {
				v_controlfile.filepath = v_controlfile.name.substring(0, v_index+1);
				v_controlfile.name = v_controlfile.name.substring(v_index+1);
            }
            _current.images.addImage(v_controlfile);
         }
      }
		// The statement is closed here because v_stmt is reused for the second query.
		v_stmt.close();
      // A comparison result of 0 or more means 8.0 or later; earlier versions skip the identity
      // query and leave those fields unchanged.
      boolean bVersion80Greater = compareDBVersionTo("8.0") < 0 ? false:true;
		if(bVersion80Greater) {	    	
			v_stmt = createStatement(VbogControlfileSQLList.sqlList.getSQLItem("ControlfileInfo80"));
			v_rset = executeQuery(v_stmt);
			// Only the first row is read.
			if(v_rset != null && v_rset.next()) {
			  _current.DBID = v_rset.getString(1);
			  _current.type = v_rset.getString(2);
			  _current.date_created = v_rset.getString(3);
			  _current.seq_num = v_rset.getString(4);
			  // A null change number or backup time is stored as "", while a null in the other
			  // columns is stored as null.
			  _current.change_num = (v_rset.getString(5) == null ? "" : v_rset.getString(5));
			  _current.last_backup_time = (v_rset.getString(6) == null ? "" : v_rset.getString(6));
		    }
		    v_stmt.close();
      }
      // Reached only if every query succeeded; on an exception, phase 1 stays unmarked and the
      // phase-1 getters keep failing checkInit.
      setInit(1);
	}
	catch(VdbLostConnectionException v_ex) {
		// Both database exceptions are traced and rethrown as VboInitFailureException, with
		// message 1508 followed by the driver's reason.
		VxxtTRACE.out("Failed to initialize general information. Caught VdbLostConnectionException. " +
			v_ex.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(0,
			vboMsgBundle.getMessage("1508", true) + v_ex.reason, new String[] {});
	}
	catch(VdbSQLException sql_ex) {
		VxxtTRACE.out("Failed to initialize general information. Caught VdbSQLException. " +
			sql_ex.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(0,
			vboMsgBundle.getMessage("1508", true) + sql_ex.reason, new String[] {});
	}
}

final protected void initRecSec()
	throws VboInitFailureException
{
	try
	{
		// On versions before 8.0, no rows are queried, but phase 2 is still marked, so
		// getControlfileRecSecTuples returns whatever the list already holds.
		boolean bVersion80Greater = compareDBVersionTo("8.0") < 0 ? false:true;
		if(bVersion80Greater) {	    
			VdbStatement v_stmt = null;
			VdbResultSet v_rset = null;
			v_stmt = createStatement(VbogControlfileSQLList.sqlList.getSQLItem("ControlfileRecSecInfo80"));
			v_rset = executeQuery(v_stmt);
			if(v_rset != null) {
				// The tuple list is cleared only when the query returns a result set.
				_current.recsecTuples.removeAllTuples();
				while (v_rset.next()) {
					VbogControlfileRecSecTuple v_tuple = VbogControlfileRecSecTupleList.createATuple();
					v_tuple.type = v_rset.getString(1);
					v_tuple.size = v_rset.getString(2);
					v_tuple.total = v_rset.getString(3);
					v_tuple.used = v_rset.getString(4);
					_current.recsecTuples.addTuple(v_tuple);
				}
			}
			v_stmt.close();
			_buildRecSecDescription();
		}
		setInit(2);
	}
	catch(VdbLostConnectionException v_ex) {
		VxxtTRACE.out("Failed to initialize general information. Caught VdbLostConnectionException. " +
			v_ex.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(0,
			vboMsgBundle.getMessage("1508", true) + v_ex.reason, new String[] {});
	}
	catch(VdbSQLException sql_ex) {
		VxxtTRACE.out("Failed to initialize general information. Caught VdbSQLException. " +
			sql_ex.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(0,
			vboMsgBundle.getMessage("1508", true) + sql_ex.reason, new String[] {});
	}
}

protected void	internalCompare(VboAttributesObject first, VboAttributesObject last,
			VbzuDiffCollection differences)
{
	
}

public void	removeControlfileImage(short a_index)
	throws VboInsufficientInitException {}
    
public void	removeFromDataSource()
		throws VboDataSourceUpdateException {}
	
protected void	saveSelectiveState(int which_ones)
{
	super.saveSelectiveState(which_ones);
}
	
protected void setCurrent(VboAttributesObject from_obj)
{	
}

/**
 * Stores the value directly, with no range check and no init check.
 */
public void setMaxDatafiles(short MaxDatafiles)
	throws VboInsufficientInitException 
{
	_current.maxDatafiles = MaxDatafiles;
}

public void	setMaxInstances(short a_maxInstances)
	throws VboInsufficientInitException 
{
	_current.maxInstances = a_maxInstances;
}

public void setMaxLogHistory(short a_maxLogHistory)
	throws VboInsufficientInitException 
{
	_current.maxLogHistory = a_maxLogHistory;
}

public void	setMaxLogMembers(short maxLogMembers)
	throws VboInsufficientInitException 
{
	_current.maxLogMembers = maxLogMembers;
}

public void	setMaxLogfiles(short a_maxlogfiles)
	throws VboInsufficientInitException 
{
	_current.maxLogfiles = a_maxlogfiles;
}

protected void	setOriginal(VboAttributesObject new_original)
{
}

protected void	validate()
	throws VboValidateException
{
}

}
