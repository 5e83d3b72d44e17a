/*
 * Models one database datafile or tempfile as an editable object holding two attribute sets:
 * _original, the baseline loaded from the database or last saved, and _current, which the setters
 * and applyDiff change. initFromDataSource fills group 1 (tablespace, status, size, reuse) through
 * initGeneral and group 2 (autoextend settings) through initAutoExtend, and each marks its group
 * initialized; every getter and setter for a group calls checkInit on it first. doSQLTextArray
 * turns the whole current set (when creating) or each difference between the two sets (when
 * altering) into statements built from named SQL templates chosen by database version and temp
 * status. It then either executes them or returns their text. saveSelectiveState copies current
 * into original so the next comparison starts from the new baseline, and internalCompare reports
 * the same differences as diff entries.
 */
package oracle.sysman.vbo.vbog;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbogDatafileImpl extends VboDBObjectImpl
		implements VbogDatafileOperations, Cloneable {
	/**
	 * Baseline values; the alter path of doSQLTextArray and internalCompare compare _current
	 * against it.
	 */
	private VbogDatafileAttributes _original;
	/**
	 * Working values edited by the setters and read by every SQL-building method.
	 */
	private VbogDatafileAttributes _current;
	/**
	 * Set only through the one-argument constructor; defaults to false.
	 */
	private boolean _bSubobjectOfTablespace=false;
	/**
	 * Cache for isArchivelogMode: -1 not yet known, 1 archivelog, 0 not.
	 */
	private int archivelogMode = -1;

	/**
	 * Bit flags for the operations argument of doSQLText and doSQLTextArray; they can be combined,
	 * e.g. RESIZE | AUTOEXTEND is 12.
	 */
	public static short RENAME = 1;
	public static short ONLINE = 2;
	public static short RESIZE = 4;
	public static short AUTOEXTEND = 8;
	/**
	 * All four bits together, 15; doSQL passes this so every alter step is considered.
	 */
	public static short ALLFLAGS = (short)(RENAME | ONLINE | RESIZE | AUTOEXTEND);

	public VbogDatafileImpl() {
		super();
		_original = new VbogDatafileAttributes();
		_current = new VbogDatafileAttributes();
	}

	public VbogDatafileImpl(boolean bSubobjectOfTablespace) {
		this();
		_bSubobjectOfTablespace=bSubobjectOfTablespace;
	}

	/**
	 * Decides _current.bTemp. It starts from false and stays false for databases before 8.1 or
	 * when a lookup returns no type row. Lost-connection and SQL errors are only traced, so the
	 * flag keeps whatever value it reached before the failure.
	 */
	protected void _checkForTempFiles() {
		_current.bTemp=false;
		try {
			int iCompare=compareDBVersionTo("8.1");
			if(iCompare < 0) {	// pre-8.1, setting bTemp to false
				_current.bTemp=false;
				return;
			}
			// With no tablespace known yet, the tablespace is looked up by the escaped file name;
			// initGeneral clears the tablespace first so this lookup always runs there.
			if((_current.tablespace==null)||(_current.tablespace.equals(""))) {
				VdbParamList params=new VdbParamList();
				VdbStatement stmt;
				VdbResultSet rowSet;
//get the tablespace for this datafile
				params.addItem(escape(getName()));
				stmt=createStatement(VbogDatafileSQLList.sqlList.getSQLItem(
					"GetTablespaceName"),params);
				rowSet=executeQuery(stmt);
				if(rowSet.next()) {
					_current.tablespace=rowSet.getString(1);
				} else {
					// No tablespace row for the name marks the file as temp and skips the type
					// query.
					_current.bTemp=true;
				}
				stmt.close();
				if(_current.bTemp) return;
			}
			VdbParamList params=new VdbParamList();
//get the tablespace type
			params.addItem(_current.tablespace);
			VdbStatement stmt = createStatement(
				VbogDatafileSQLList.sqlList.getSQLItem("GetTablespaceType"),
				params);
			VdbResultSet rowSet = executeQuery(stmt);
			if(rowSet.next()) {
				String contents=rowSet.getString(1);
				String alloctype=rowSet.getString(2);
				// Only a TEMPORARY tablespace with LOCAL allocation (compared case-insensitively)
				// counts as temp; any other combination clears the flag.
				if(contents.equals("TEMPORARY") &&
					alloctype.equalsIgnoreCase("LOCAL"))
					_current.bTemp=true;
				else
					_current.bTemp=false;
			} else {
				stmt.close();
				_current.bTemp=false;
				return;
			}
			stmt.close();
		} catch(VdbLostConnectionException e) {
			// The error is logged and swallowed; callers get no exception from this method.
			VxxtTRACE.out("Failed to get tablespace type. Caught "
				+ "VdbLostConnectionException. " + e.reason);
			VxxtTRACE.stackTrace();
		} catch(VdbSQLException se) {
			VxxtTRACE.out("Failed to get tablespace type. Caught VdbSQLException. " +
			se.reason);
			VxxtTRACE.stackTrace();
		}
	}
	private void _debug(String message) {
		VxxtTRACE.out(message);
	}
	/**
	 * Applies one diff entry to _current. It returns false when neither the superclass nor any
	 * attribute here handles it. It throws VboDiffNotAppliedException when the diff's new value
	 * already equals the current value, and returns true after a change. Each branch casts the new
	 * value to the type its attribute uses, so a mismatched value type fails with
	 * ClassCastException.
	 */
	public boolean applyDiff(VbzuDiffEntry diff)
		throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		// Attributes the superclass knows are applied there and never reach the branches below.
		if (super.applyDiff(diff))
			return true;
		VbzuDiffValue newValue = diff.getNewValue();
		if (diff.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE)) {
			String tablespace =
				((VbzuStringDiffValue)newValue).stringValue();
			if (!tablespace.equals(getTablespace())) {
				// setTablespace also reruns _checkForTempFiles, so bTemp follows the new
				// tablespace.
				setTablespace(tablespace);	// this will do the temp check
				return true;
			} else {
				throw new VboDiffNotAppliedException(0);
			}
		} else if (diff.getAttributeType().equals(VbzuDiffAttribute.ONLINE)) {
			boolean online =
				((VbzuBoolDiffValue)newValue).booleanValue();
			if (online != isOnline()) {
				setOnline(online);
				return true;
			} else {
				throw new VboDiffNotAppliedException(0);
			}
		} else if (diff.getAttributeType().equals(VbzuDiffAttribute.SIZE)) {
			int size =
				((VbzuIntKOrMDiffValue)newValue).intValue();
			short scale =
				(short)((VbzuIntKOrMDiffValue)newValue).getScale();
			// A change in either number or unit counts as a change, e.g. 100 K to 100 M.
			if ((size != getSize()) || (scale != getSizeUnit())) {
				try {
					// The unit is set before the size; setSizeUnit rescales the used amount from
					// the old unit, and the size from the diff is then stored as given in the new
					// unit.
					setSizeUnit(scale);
					setSize(size);
				}
				catch (VboValidateException e) {
					// Validation errors are only traced and the method still returns true, so an
					// invalid number or unit leaves that field unchanged.
					VxxtTRACE.stackTrace();
				}
				return true;
			} else {
				throw new VboDiffNotAppliedException(0);
			}
		} else if (diff.getAttributeType().equals(VbzuDiffAttribute.REUSE)) {
			boolean reuse =
				((VbzuBoolDiffValue)newValue).booleanValue();
			if (reuse != isReuse()) {
				setReuse(reuse);
				return true;
			} else {
				throw new VboDiffNotAppliedException(0);
			}
		} else if (diff.getAttributeType().equals(VbzuDiffAttribute.AUTOEXTEND)) {
			boolean autoextend =
				((VbzuBoolDiffValue)newValue).booleanValue();
			if (autoextend != isAutoExtend()) {
				setAutoExtend(autoextend);
				return true;
			} else {
				throw new VboDiffNotAppliedException(0);
			}
		} else if (diff.getAttributeType().equals(VbzuDiffAttribute.INCREMENT)) {
			int inc =
				((VbzuIntKOrMDiffValue)newValue).intValue();
			short scale =
				(short)((VbzuIntKOrMDiffValue)newValue).getScale();
			if ((inc != getIncrement()) || (scale != getIncrementUnit())) {
				try {
					setIncrement(inc);
					setIncrementUnit(scale);
				}
				catch (VboValidateException e) {
					VxxtTRACE.stackTrace();
				}
				return true;
			} else {
				throw new VboDiffNotAppliedException(0);
			}
		} else if (diff.getAttributeType().equals(VbzuDiffAttribute.MAXSIZE)) {
			int maxsize =
				((VbzuIntKOrMDiffValue)newValue).intValue();
			short scale =
				(short)((VbzuIntKOrMDiffValue)newValue).getScale();
			if ((maxsize != getMaxSize()) || (scale != getMaxSizeUnit())) {
				try {
					setMaxSize(maxsize);
					setMaxSizeUnit(scale);
				}
				catch (VboValidateException e) {
					VxxtTRACE.stackTrace();
				}
				return true;
			} else {
				throw new VboDiffNotAppliedException(0);
			}
		} else {
			// Unknown attribute types are not an error here; false lets the caller decide.
			return false;
		}
	}
	/**
	 * Builds the clause for this object's own original and current attributes.
	 */
	public String autoExtendClause(boolean bCreating) {
		return autoExtendClause(bCreating,_original,_current);
	}
	/**
	 * Builds the autoextend clause text. For a create it describes the whole current setting; for
	 * an alter only what changed. -2 means leave that part out and a maxSize of -1 means
	 * unlimited. Example: creating, autoextend on, increment 10 with unit 4 and maxSize -1 gives "
	 * AUTOEXTEND ON NEXT  10M MAXSIZE UNLIMITED" (sizeClause adds its own leading space). When
	 * creating with autoextend off, the result is "".
	 */
	static public String autoExtendClause(boolean bCreating,
		VbogDatafileAttributes _origAttrs,VbogDatafileAttributes _currAttrs) {
		String result="";
		if(bCreating) {
			if(_currAttrs.bAutoExtend) {
				result += " AUTOEXTEND ON";
				if(_currAttrs.increment != -2 )
					result = result + " NEXT " +
						sizeClause(_currAttrs.increment,_currAttrs.incrementUnit);
				if(_currAttrs.maxSize != -2 ) {
					if(_currAttrs.maxSize == -1)
						result = result + " MAXSIZE UNLIMITED";
					else
						result = result + " MAXSIZE " +
							sizeClause(_currAttrs.maxSize,_currAttrs.maxSizeUnit);
				}
			}
		} else {
			// When altering and nothing in the autoextend group changed, the result stays "".
			if(isAutoExtendModified(_origAttrs,_currAttrs)) {
				result += " AUTOEXTEND ";
				if(_currAttrs.bAutoExtend) {
					result += "ON";
					// Only a NEXT or MAXSIZE that differs from the original, in number or unit, is
					// repeated in the alter clause.
					if((_currAttrs.increment != _origAttrs.increment ||
						_currAttrs.incrementUnit != _origAttrs.incrementUnit) &&
						(_currAttrs.increment != -2 ))
						result = result + " NEXT " +
							sizeClause(_currAttrs.increment,_currAttrs.incrementUnit);
					if((_currAttrs.maxSize != _origAttrs.maxSize ||
						_currAttrs.maxSizeUnit != _origAttrs.maxSizeUnit) &&
						(_currAttrs.maxSize != -2 )) {
						if(_currAttrs.maxSize == -1)
							result = result + " MAXSIZE UNLIMITED";
						else
							result = result + " MAXSIZE " +
								sizeClause(_currAttrs.maxSize,_currAttrs.maxSizeUnit);
					}
				} else {
					// Turning autoextend off writes only OFF, whatever the increment and maximum
					// hold.
					result += "OFF";
				}
			}
		}
		return result;
	}
	/**
	 * Copies the object and gives the copy its own clones of both attribute sets, so edits to the
	 * copy do not reach this object's attributes.
	 */
	public Object clone() {
		Object newObject=null;
		try {
			VbogDatafileImpl dupe=(VbogDatafileImpl)super.clone();
			dupe.setName(getName());
			if(_original!=null)
				dupe._original=(VbogDatafileAttributes)_original.clone();
			else dupe._original=null;
			dupe._current=(VbogDatafileAttributes)_current.clone();
			newObject=dupe;
		} catch(CloneNotSupportedException ce) {
			// If the superclass refuses to clone, a new instance is built and the name and both
			// attribute sets are copied into it instead.
			VbogDatafileImpl dupe=new VbogDatafileImpl();
			dupe.setName(getName());
			dupe._original=(VbogDatafileAttributes)_original.clone();
			dupe._current=(VbogDatafileAttributes)_current.clone();
			newObject=dupe;
		}
		return newObject;
	}
	/**
	 * After the superclass's create-like setup, names the new file after the current filepath plus
	 * an extension. A path starting with '/' gets ".dbf" and any other ".ora", e.g. "/u01/data/"
	 * becomes "/u01/data/.dbf". An empty filepath leaves the name equal to "".
	 */
	protected void createLikeInit() throws VboInitFailureException
	{
		super.createLikeInit();
		_current.name = _current.filepath;
		String extension;
		extension = ".dbf";
		if (! _current.filepath.equals(""))
		{
			if (_current.filepath.charAt(0) == '/')
				extension = ".dbf";
			else
				extension = ".ora";
			_current.name += extension;
		}
		return;
	}
	/**
	 * Runs the statements for every operation in the given mode, discarding the combined text.
	 */
	protected void doSQL(short mode)
		throws VdbSQLException,
			VdbLostConnectionException,
			VboInsufficientInitException {
		doSQLText(mode,ALLFLAGS);
		return;
	}
	/**
	 * Joins the statements from doSQLTextArray with ";\n" and no trailing separator, e.g. two
	 * statements A and B give "A;\nB". The result is stored as SQL text in SHOW_SQL mode or as
	 * definition text in DEFINITION mode and returned in every mode.
	 */
	public String doSQLText(short mode,short operations)
		throws VdbSQLException,
			VdbLostConnectionException,
			VboInsufficientInitException {
		StringBuffer returnValue=new StringBuffer();
		Vector vectorValue = doSQLTextArray(mode,operations);
		for(int i=0;i<vectorValue.size();i++) {
			if(i != 0) returnValue.append(";\n");
			returnValue.append((String)vectorValue.elementAt(i));
		}
		String resultValue=new String(returnValue);
		if(mode==VboDBObjectImpl.SHOW_SQL)
			setSQLText(resultValue);
		else if(mode==VboDBObjectImpl.DEFINITION)
			setDefinitionText(resultValue);
		return resultValue;
	}
	/**
	 * Builds, and in EXECUTE mode runs, the statements for this datafile. When creating it makes
	 * one create statement. When altering it considers rename, online status, resize and
	 * autoextend in that order; each needs its bit in operations and an actual difference from the
	 * original. In EXECUTE mode the vector stays empty because only SHOW_SQL and DEFINITION modes
	 * collect text.
	 */
	public Vector doSQLTextArray(short mode, short operations)
		throws VdbSQLException,
			VdbLostConnectionException,
			VboInsufficientInitException {
		boolean resize=(operations & RESIZE) > 0;
		boolean autoextend=(operations & AUTOEXTEND) > 0;
		boolean rename=(operations & RENAME) > 0;
		boolean online=(operations & ONLINE) > 0;

		// At least one attribute group must be initialized, otherwise
		// VboInsufficientInitException(1) is thrown.
		if(!isInitialized(1) &&
			!isInitialized(2)) {
			throw new VboInsufficientInitException(1);
		}
		// DEFINITION mode always describes the file as a create, even for an existing file.
		boolean bCreating=isCreating() || mode==VboDBObjectImpl.DEFINITION;
		VdbParamList params=new VdbParamList();
		Vector returnArray = new Vector();
		String sqlText="";
		String itemToGet;
		if(bCreating) {
//create the datafile
			params.addItem(_current.tablespace);
			params.addItem(escape(getName()));
			// The size parameter becomes "" when reusing with size 0 or when size is -2, otherwise
			// " SIZE" plus sizeClause, e.g. " SIZE  50M".
			if((_current.bReuse && _current.size == 0) ||
				_current.size == -2) params.addItem("");
			else
				params.addItem(" SIZE " +
					sizeClause(_current.size,_current.sizeUnit));
			// Template choice: from 8.1 a temp file uses CreateTempfile, otherwise 7.2 and later
			// use CreateDatafileDB72 and older versions CreateDatafileDB70. Only the first two get
			// the REUSE and autoextend parameters, so CreateDatafileDB70 receives three
			// parameters.
			if(compareDBVersionTo("8.1") >= 0) {
				if (_current.bTemp) {
					itemToGet="CreateTempfile";
					if (_current.bReuse)
						params.addItem(" REUSE");
					else
						params.addItem("");
					params.addItem(autoExtendClause(bCreating));
				} else if (compareDBVersionTo("7.2") >= 0) {
					itemToGet="CreateDatafileDB72";
					if (_current.bReuse)
						params.addItem(" REUSE");
					else
						params.addItem("");
					params.addItem(autoExtendClause(bCreating));
				} else {
					itemToGet="CreateDatafileDB70";
				}
			} else if (compareDBVersionTo("7.2") >= 0) {
				itemToGet="CreateDatafileDB72";
				if (_current.bReuse)
					params.addItem(" REUSE");
				else
					params.addItem("");
				params.addItem(autoExtendClause(bCreating));
			} else {
				itemToGet="CreateDatafileDB70";
			}
			// Modes other than EXECUTE, SHOW_SQL and DEFINITION neither run nor collect anything.
			if(mode==VboDBObjectImpl.EXECUTE) {
				executeDDL(VbogDatafileSQLList.sqlList.getSQLItem(itemToGet),
					params);
			} else if(mode==VboDBObjectImpl.SHOW_SQL ||
				mode==VboDBObjectImpl.DEFINITION) {
				sqlText=
					doShowSQLText(
						VbogDatafileSQLList.sqlList.getSQLItem(itemToGet),params);
				if(!sqlText.equals("")) returnArray.addElement(sqlText);
			}
		} else {
//alter the existing datafile
			if(rename && !_current.name.equals(_original.name)) {
//rename it
				params.clearParameters();
				// The one parameter list is cleared before each alter step; rename passes the
				// quote-escaped original name and then the new one.
				params.addItem(escape(_original.name));
				params.addItem(escape(_current.name));
				if(mode==VboDBObjectImpl.EXECUTE) {
					executeDDL(VbogDatafileSQLList.sqlList.getSQLItem(
						"RenameDatafile"),params);
				} else if(mode==VboDBObjectImpl.SHOW_SQL ||
					mode==VboDBObjectImpl.DEFINITION) {
					sqlText=doShowSQLText(VbogDatafileSQLList.sqlList.getSQLItem(
						"RenameDatafile"),params);
					if(!sqlText.equals("")) returnArray.addElement(sqlText);
				}
			}
			// Online and offline changes use separate templates for temp files and regular
			// datafiles, chosen by bTemp.
			if(online && _current.bOnline != _original.bOnline) {
//change status of datafile
				params.clearParameters();
				params.addItem(escape(getName()));
				if(_current.bOnline) {
					params.addItem(" ONLINE");
				} else {
					params.addItem(" OFFLINE");
				}
				if(mode==VboDBObjectImpl.EXECUTE) {
					if(_current.bTemp)
						executeDDL(VbogDatafileSQLList.sqlList.getSQLItem(
							"ChangeTempfileStatus"),params);
					else
						executeDDL(VbogDatafileSQLList.sqlList.getSQLItem(
							"ChangeDatafileStatus"),params);
				} else if(mode==VboDBObjectImpl.SHOW_SQL ||
					mode==VboDBObjectImpl.DEFINITION) {
					if(_current.bTemp)
						sqlText=
							doShowSQLText(VbogDatafileSQLList.sqlList.getSQLItem(
								"ChangeTempfileStatus"),params);
					else
						sqlText=
							doShowSQLText(VbogDatafileSQLList.sqlList.getSQLItem(
								"ChangeDatafileStatus"),params);
					if(!sqlText.equals("")) returnArray.addElement(sqlText);
				}
			}
			// Resizing needs version 7.2 or later and a change in size or unit; the new size goes
			// out as sizeClause text, e.g. " 200M".
			if(resize && compareDBVersionTo("7.2") >= 0 &&
				(_current.size != _original.size ||
				_current.sizeUnit != _original.sizeUnit)) {
//resize it
				params.clearParameters();
				params.addItem(escape(getName()));
				params.addItem(
					sizeClause(_current.size,_current.sizeUnit));
				if(mode==VboDBObjectImpl.EXECUTE) {
					if(_current.bTemp)
						executeDDL(VbogDatafileSQLList.sqlList.getSQLItem(
							"ResizeTempfile"),params);
					else
						executeDDL(VbogDatafileSQLList.sqlList.getSQLItem(
							"ResizeDatafile"),params);
				} else if(mode==VboDBObjectImpl.SHOW_SQL ||
					mode==VboDBObjectImpl.DEFINITION) {
					if(_current.bTemp)
						sqlText=
							doShowSQLText(VbogDatafileSQLList.sqlList.getSQLItem(
								"ResizeTempfile"),params);
					else
						sqlText=
							doShowSQLText(VbogDatafileSQLList.sqlList.getSQLItem(
								"ResizeDatafile"),params);
					if(!sqlText.equals("")) returnArray.addElement(sqlText);
				}
			}
			// Autoextend changes also need version 7.2 or later and an initialized group 2. They
			// reuse the status-change templates with the autoextend clause as the second parameter
			// in place of " ONLINE" or " OFFLINE".
			if((autoextend && compareDBVersionTo("7.2") >= 0) && isInitialized(2) && isAutoExtendModified()) {
//set autoextend clause
				params.clearParameters();
				params.addItem(escape(getName()));
				params.addItem(autoExtendClause(bCreating));
				if(mode==VboDBObjectImpl.EXECUTE) {
					if(_current.bTemp)
						executeDDL(VbogDatafileSQLList.sqlList.getSQLItem(
							"ChangeTempfileStatus"),params);
					else
						executeDDL(VbogDatafileSQLList.sqlList.getSQLItem(
							"ChangeDatafileStatus"),params);
				} else if(mode==VboDBObjectImpl.SHOW_SQL ||
					mode==VboDBObjectImpl.DEFINITION)
				{
					if(_current.bTemp)
						sqlText=
							doShowSQLText(
								VbogDatafileSQLList.sqlList.getSQLItem(
									"ChangeTempfileStatus"),
								params);
					else
						sqlText=
							doShowSQLText(
								VbogDatafileSQLList.sqlList.getSQLItem(
									"ChangeDatafileStatus"),
								params);
					if(!sqlText.equals("")) returnArray.addElement(sqlText);
				}
			}
		}
		return returnArray;
	}
	/**
	 * Doubles every single quote so the name can sit inside a quoted SQL literal, e.g. "a'b"
	 * becomes "a''b". Scanning from the end means each insertion only shifts characters already
	 * checked.
	 */
	protected String escape(String input) {
		StringBuffer buff=new StringBuffer(input);
		for(int i=input.length()-1;i>=0;i--)
			if(buff.charAt(i)=='\'')
				buff.insert(i,'\'');
		return buff.toString();
	}
	/**
	 * Converts autoextend increment and maximum strings, read as block counts, into a number plus
	 * unit code (2 for K, 4 for M) on the given attributes. It does nothing when autoextend is
	 * off.
	 */
	public void fixAutoExtendSizeAndUnit(VbogDatafileAttributes _attrs,String sInc,String sMax) {
		// 1024 is used when there is no session or the block size query fails, since both
		// exceptions are ignored.
		int databaseBlockSize=1024;
		if (_attrs.bAutoExtend == true) {
			try {
				if (getSession() != null)
					databaseBlockSize = getSession().getDBBlockSize();
			}
			catch (VdbLostConnectionException e) { }
			catch (VdbSQLException e) { }
			long autoextendInc = 0;
			try {
				autoextendInc = Long.parseLong(sInc);
				// With an 8192 block size the threshold is 104857600 / 8192 = 12800 blocks.
				// "12800" gives (12800*8192/1024)/1024 = 100 with unit 4, while "100" stays below
				// and gives 100*8192/1024 = 800 with unit 2. Counts at or above 104857600 are
				// divided before multiplying.
				if (autoextendInc >= (104857600 / databaseBlockSize)) {
					// needs to be in M
					if (autoextendInc >= 104857600L)
						_attrs.increment = (int)(autoextendInc / 1024L / 1024L * databaseBlockSize);
					else
						_attrs.increment = (int)((autoextendInc * databaseBlockSize / 1024L) / 1024L);
					_attrs.incrementUnit = 4;
				}
				else {
					// use K all the way
					_attrs.increment = (int)(autoextendInc * databaseBlockSize / 1024L);
					_attrs.incrementUnit = 2;
				}
			}
			catch (NumberFormatException e) {
				// A null or non-numeric string throws NumberFormatException from Long.parseLong;
				// it is traced and increment and unit stay as they were.
				VxxtTRACE.stackTrace();
			}
			// The maximum follows the same conversion and threshold as the increment.
			long autoextendMax = 0;
			try {
				autoextendMax = Long.parseLong(sMax);
				if (autoextendMax >= (104857600 / databaseBlockSize)) {
					// needs to be in M
					if (autoextendMax >= 104857600L)
						_attrs.maxSize = (int)(autoextendMax / 1024L / 1024L * databaseBlockSize);
					else
						_attrs.maxSize = (int)((autoextendMax * databaseBlockSize / 1024L) / 1024L);
					_attrs.maxSizeUnit = 4;
				}
				else {
					// use K all the way
					_attrs.maxSize = (int)(autoextendMax * databaseBlockSize / 1024L);
					_attrs.maxSizeUnit = 2;
				}
			}
			catch (NumberFormatException e) {
				VxxtTRACE.stackTrace();
			}
		}
	}
	public VboAttributesObject getCurrent() {
		return _current;
	}
	/**
	 * Unwraps a tie object to the implementation it delegates to; any other VboObject type fails
	 * the cast.
	 */
	static protected VboObjectImpl getDatafileImplObject(VboObject obj) {
		return (VboObjectImpl)(((_tie_VbogDatafile)obj)._delegate());
	}
	protected VboObjectImpl getImplObject(VboObject obj) {
		return getDatafileImplObject(obj);
	}
	/**
	 * Autoextend getters need group 2 initialized, otherwise checkInit throws
	 * VboInsufficientInitException.
	 */
	public int getIncrement() throws VboInsufficientInitException {
		checkInit(2);
		return _current.increment;
	}
	public short getIncrementUnit() throws VboInsufficientInitException {
		checkInit(2);
		return _current.incrementUnit;
	}
	public int getMaxSize() throws VboInsufficientInitException {
		checkInit(2);
		return _current.maxSize;
	}
	public short getMaxSizeUnit() throws VboInsufficientInitException {
		checkInit(2);
		return _current.maxSizeUnit;
	}
	protected VboAttributesObject getOriginal() {
		return _original;
	}
	/**
	 * Fills the removal warning message with this file's name.
	 */
	public String getRemoveWarning() {
		Object[] oa = new Object[] { getName() };
		return vboMsgBundle.getMessage("2501", false, oa);
	}
	/**
	 * General getters need group 1 initialized.
	 */
	public int getSize() throws VboInsufficientInitException {
		checkInit(1);
		return _current.size;
	}
	public short getSizeUnit() throws VboInsufficientInitException {
		checkInit(1);
		return _current.sizeUnit;
	}
	public int getStatus() throws VboInsufficientInitException {
		checkInit(1);
		return _current.status;
	}
	public String getTablespace() throws VboInsufficientInitException {
		checkInit(1);
		return _current.tablespace;
	}
	/**
	 * Each call wraps this object in a new tie instance.
	 */
	public VboObject getTieObject() {
		return new _tie_VbogDatafile(this);
	}
	/**
	 * Loads autoextend settings into _current and marks group 2 initialized. Before version 7.2
	 * nothing is queried and group 2 stays uninitialized, so autoextend getters and the autoextend
	 * alter step are unavailable there. A query with no row means autoextend is off.
	 */
	protected void initAutoExtend() throws VboInitFailureException {
		try {
			String sIncrement;
			String sMaxSize;
			if (compareDBVersionTo("7.2") >= 0) {
				sIncrement = sMaxSize = null;
				VdbParamList params=new VdbParamList();
				VdbResultSet rowSet;
				VdbStatement stmt;
				// The lookup uses the baseline name, not the possibly edited current one.
				params.addItem(escape(_original.name));
				// From 8.1 temp files have their own query; other files use the 8.0 query when
				// available.
				if(compareDBVersionTo("8.1") >= 0 && _current.bTemp) {
					stmt=createStatement(
							VbogDatafileSQLList.sqlList.getSQLItem(
								"GetTempAutoextendInfoDB81"),
							params);
					rowSet=executeQuery(stmt);
					if(rowSet.next()) {
						_current.bAutoExtend = true;
						sIncrement = rowSet.getString(1);
						sMaxSize = rowSet.getString(2);
					}
					else {
						_current.bAutoExtend = false;
					}
					stmt.close();
				} else if (compareDBVersionTo("8.0") >= 0) {
					stmt=createStatement(
						VbogDatafileSQLList.sqlList.getSQLItem(
							"GetAutoextendInfoDB80"),
						params);
					rowSet=executeQuery(stmt);
					if(rowSet.next()) {
						_current.bAutoExtend = true;
						sIncrement = rowSet.getString(1);
						sMaxSize = rowSet.getString(2);
					}
					else
						_current.bAutoExtend = false;
					stmt.close();
				} else {
					// For 7.2 up to 8.0 a first query decides whether the file autoextends at all,
					// and only then a second one fetches the increment and maximum.
					stmt=createStatement(
						VbogDatafileSQLList.sqlList.getSQLItem(
							"IsAutoextended"),
						params);
					rowSet=executeQuery(stmt);
					if(rowSet.next()) {
						VdbStatement stmt2=createStatement(
							VbogDatafileSQLList.sqlList.getSQLItem(
								"GetAutoextendInfoDB72"),
							params);
						VdbResultSet rowSet2=executeQuery(stmt2);
						if(rowSet2.next()) {
							_current.bAutoExtend = true;
							sIncrement = rowSet2.getString(1);
							sMaxSize = rowSet2.getString(2);
						}
						else {
							_current.bAutoExtend = false;
						}
						stmt2.close();
					} else {
						_current.bAutoExtend = false;
					}
					stmt.close();
				}
				// When autoextend is off the strings stay null and the conversion is skipped
				// entirely.
				fixAutoExtendSizeAndUnit(_current, sIncrement, sMaxSize);
				setInit(2);
			}
		} catch(VdbLostConnectionException e) {
			// Both error kinds become VboInitFailureException carrying the database error code and
			// message 1508 followed by the reason.
			_debug(e.toString());
			VxxtTRACE.out("Failed to initialize auto extend properties. Caught "
				+ "VdbLostConnectionException. " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508",true)+e.reason,
				new String[]{});
		} catch(VdbSQLException se) {
			_debug(se.toString());
			VxxtTRACE.out("Failed to initialize auto extend properties. Caught "
				+ "VdbSQLException. " + se.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(se.oracleError,
				vboMsgBundle.getMessage("1508",true)+se.reason,
				new String[]{});
		}
	}
	// flag 1 selects the general attributes, flag 2 the autoextend attributes
	protected void initFromDataSource(int which)
            throws VboInitFailureException {
		// Passing 3 runs initGeneral and then initAutoExtend; a value with neither bit set does
		// nothing.
		if((which & 1) > 0) {
			initGeneral();
		}
		if((which & 2) > 0) {
			initAutoExtend();
		}
	}
	/**
	 * Loads the general attributes into _current and marks group 1 initialized. If no row is found
	 * it throws VboInitFailureException with message 1500, and database errors become failures
	 * with message 1508.
	 */
	protected final void initGeneral()
            throws VboInitFailureException {
		try {
			// Clearing the tablespace first makes _checkForTempFiles look it up by name, so bTemp
			// is settled before the info template is chosen.
			_current.tablespace="";
			_checkForTempFiles();
			String name = getName();
			// The filepath is the name up to and including its last separator, using '/' when the
			// name has one and '\\' otherwise. For example "/u01/data/x.dbf" gives "/u01/data/",
			// and "C:\\d\\x.dbf" gives "C:\\d\\". With no separator the filepath is left
			// unchanged.
			int filepathTerminator = name.lastIndexOf(name.length()>0 && name.indexOf("/") != -1 ? "/":"\\");
			if (filepathTerminator >= 0)
				_current.filepath = name.substring(0, filepathTerminator+1);
			VdbParamList params=new VdbParamList();
			VdbResultSet rowSet;
			VdbStatement stmt;
			params.addItem(escape(getName()));
			if(_current.bTemp) {
				stmt=createStatement(
					VbogDatafileSQLList.sqlList.getSQLItem("GetTempfileInfo"),
					params);
			} else {
				stmt=createStatement(
					VbogDatafileSQLList.sqlList.getSQLItem("GetDatafileInfo"),
					params);
			}
			rowSet=executeQuery(stmt);
		// Throw exception if there are no rows
			if(!rowSet.next())
			{
				stmt.close();
				throw new VboInitFailureException(0,
					vboMsgBundle.getMessage("1500",true),
					new String[]{});
			}
			_debug(rowSet.getString(1)+"\t"+rowSet.getString(2));
			_current.tablespace=rowSet.getString(1);
			String status=rowSet.getString(2);
			// ONLINE and SYSTEM mean online with status 0, OFFLINE and SYSOFF give status 1, and
			// RECOVER gives 2; any other text leaves status as it was and bOnline false.
			_current.bOnline=
				status.equals("ONLINE") || status.equals("SYSTEM")
					? true : false;
			if(status.equals("ONLINE") || status.equals("SYSTEM"))
				_current.status=0;
			else if(status.equals("OFFLINE") || status.equals("SYSOFF"))
				_current.status=1;
			else if(status.equals("RECOVER"))
				_current.status=2;
			// The third column is stored with unit code 2, so sizes load in K.
			_current.size=rowSet.getInt(3);
			_current.sizeUnit=2;
			// An existing file is marked reuse and a file being created is not, which shapes the
			// SIZE and REUSE parameters of the create statement.
			if(isCreating())
				_current.bReuse=false;
			else
				_current.bReuse=true;

			// The flag is set before the statement closes, so an error on close still leaves group
			// 1 marked.
			setInit(1);
			stmt.close();
		} catch(VdbLostConnectionException e) {
			_debug("Exception, initGeneral: "+e.reason);
			throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508",true)+e.reason,
				new String[]{});
		} catch(VdbSQLException se) {
			_debug("Exception, initGeneral: "+se.reason);
			throw new VboInitFailureException(se.oracleError,
				vboMsgBundle.getMessage("1508",true)+se.reason,
				new String[]{});
		}
	}
	/**
	 * Refreshes only bOnline and status, using the same status mapping and error handling as
	 * initGeneral. It relies on bTemp already being set to pick the query.
	 */
	public void initStatusFromDataSource()
			throws VboInitFailureException {
		try {
			VdbParamList params=new VdbParamList();
			VdbResultSet rowSet;
			VdbStatement stmt;
			params.addItem(escape(getName()));
			if(_current.bTemp) {
				stmt=createStatement(
					VbogDatafileSQLList.sqlList.getSQLItem("GetTempfileStatus"),
					params);
			} else {
				stmt=createStatement(
					VbogDatafileSQLList.sqlList.getSQLItem("GetDatafileStatus"),
					params);
			}
			rowSet=executeQuery(stmt);
		// Throw exception if there are no rows
			if(!rowSet.next())
			{
				stmt.close();
				throw new VboInitFailureException(0,
					vboMsgBundle.getMessage("1500",true),
					new String[]{});
			}
			String status=rowSet.getString(1);
			_current.bOnline=
				status.equals("ONLINE") || status.equals("SYSTEM")
					? true : false;
			if(status.equals("ONLINE") || status.equals("SYSTEM"))
				_current.status=0;
			else if(status.equals("OFFLINE") || status.equals("SYSOFF"))
				_current.status=1;
			else if(status.equals("RECOVER"))
				_current.status=2;
			stmt.close();
		} catch(VdbLostConnectionException e) {
			throw new VboInitFailureException(e.oracleError,
				vboMsgBundle.getMessage("1508",true)+e.reason,
				new String[]{});
		} catch(VdbSQLException se) {
			throw new VboInitFailureException(se.oracleError,
				vboMsgBundle.getMessage("1508",true)+se.reason,
				new String[]{});
		}
	}
	/**
	 * Adds one scalar diff entry per differing attribute, with old and new values, for each
	 * initialized group. Null inputs add nothing, not even the superclass's entries.
	 */
	protected void internalCompare(VboAttributesObject original,
		VboAttributesObject changed, VbzuDiffCollection diffs) {
		if (original == null || changed == null)
			return;
		// These locals shadow the fields of the same name; the comparison uses only the arguments.
		VbogDatafileAttributes _original =
			(VbogDatafileAttributes) original;
		VbogDatafileAttributes _changed =
			(VbogDatafileAttributes) changed;
		super.internalCompare(original, changed, diffs);
		if (isInitialized(1)) {
			if (!_changed.tablespace.equals(_original.tablespace)) {
				diffs.insertScalarEntry(VbzuDiffAttribute.TABLESPACE,
					new VbzuStringDiffValue(_original.tablespace),
					new VbzuStringDiffValue(_changed.tablespace));
			}
			if (_changed.bOnline != _original.bOnline) {
				diffs.insertScalarEntry(VbzuDiffAttribute.ONLINE,
					new VbzuBoolDiffValue(_original.bOnline),
					new VbzuBoolDiffValue(_changed.bOnline));
			}
			if ((_changed.size != _original.size) ||
				(_changed.sizeUnit != _original.sizeUnit))
			{
				try {
					diffs.insertScalarEntry(VbzuDiffAttribute.SIZE,
						new VbzuIntKOrMDiffValue(_original.size,
							_original.sizeUnit),
						new VbzuIntKOrMDiffValue(_changed.size,
							_changed.sizeUnit));
				} catch (VbzuAssertionException e) {
					// A size value the diff type rejects is traced and that entry is skipped;
					// comparison continues.
					VxxtTRACE.stackTrace();
				}
			}
			if (_changed.bReuse != _original.bReuse) {
				diffs.insertScalarEntry(VbzuDiffAttribute.REUSE,
					new VbzuBoolDiffValue(_original.bReuse),
					new VbzuBoolDiffValue(_changed.bReuse));
			}
		}
		if(isInitialized(2)) {
			if (_changed.bAutoExtend != _original.bAutoExtend) {
				diffs.insertScalarEntry(VbzuDiffAttribute.AUTOEXTEND,
					new VbzuBoolDiffValue(_original.bAutoExtend),
					new VbzuBoolDiffValue(_changed.bAutoExtend));
			}
			if (
				(_changed.increment != _original.increment) ||
				(_changed.incrementUnit != _original.incrementUnit))
			{
				try {
					diffs.insertScalarEntry(VbzuDiffAttribute.INCREMENT,
						new VbzuIntKOrMDiffValue(_original.increment,
							_original.incrementUnit),
						new VbzuIntKOrMDiffValue(_changed.increment,
							_changed.incrementUnit));
				} catch (VbzuAssertionException e) {
					VxxtTRACE.stackTrace();
				}
			}
			if (
				(_changed.maxSize != _original.maxSize) ||
				(_changed.maxSizeUnit != _original.maxSizeUnit))
			{
				try {
					diffs.insertScalarEntry(VbzuDiffAttribute.MAXSIZE,
						new VbzuIntKOrMDiffValue(_original.maxSize,
							_original.maxSizeUnit),
						new VbzuIntKOrMDiffValue(_changed.maxSize,
							_changed.maxSizeUnit));
				} catch (VbzuAssertionException e) {
					VxxtTRACE.stackTrace();
				}
			}
		}
	}
	/**
	 * Queries the log mode once and caches it. If the query fails or returns no rows the cache
	 * stays -1, so the method returns false and queries again on the next call.
	 */
	public boolean isArchivelogMode() {
		if (this.archivelogMode == -1) {
			try {
				String sqlArr[][] = this
					.executeQuery("SELECT log_mode "
						+ "FROM v$database");
				if (sqlArr.length > 0) {
					this.archivelogMode = (sqlArr[0][0]
						.equalsIgnoreCase("ARCHIVELOG")) ? 1 : 0;
				}
			}
			catch (VdbSQLException e) {
				e.printStackTrace();
			}
			catch (VdbLostConnectionException e) {
				e.printStackTrace();
			}
		}
		return (this.archivelogMode == 1);
	}
	public boolean isAutoExtend() throws VboInsufficientInitException {
		checkInit(2);
		return _current.bAutoExtend;
	}
	public boolean isAutoExtendModified() {
		return isAutoExtendModified(_original,_current);
	}
	/**
	 * Returns true when exactly one argument is null, false when both are. Otherwise it returns
	 * true if any autoextend field (flag, increment, maximum or either unit) differs.
	 */
	static public boolean isAutoExtendModified(
		VbogDatafileAttributes _origAttrs,VbogDatafileAttributes _currAttrs) {
		//first check for nulls
		if(_origAttrs == null && _currAttrs != null) return true;
		if(_origAttrs != null && _currAttrs == null) return true;
		if(_origAttrs == null && _currAttrs == null) return false;

		if(_currAttrs.bAutoExtend!=_origAttrs.bAutoExtend) return true;
		if(_currAttrs.increment!=_origAttrs.increment) return true;
		if(_currAttrs.incrementUnit!=_origAttrs.incrementUnit) return true;
		if(_currAttrs.maxSize!=_origAttrs.maxSize) return true;
		if(_currAttrs.maxSizeUnit!=_origAttrs.maxSizeUnit) return true;
		return false;
	}
	/**
	 * A file being created always counts as modified; otherwise it is modified when
	 * getModifications reports any entry.
	 */
	public boolean isModified() {
		if (isCreating())
			return true;
		VbzuDiffCollection dirty = getModifications();
		if (dirty.isEmpty())
			return false;
		else
			return true;
	}
	public boolean isOnline() throws VboInsufficientInitException {
		checkInit(1);
		return _current.bOnline;
	}
	public boolean isReuse() throws VboInsufficientInitException {
		checkInit(1);
		return _current.bReuse;
	}
	/**
	 * Unlike the other getters this needs no init flag, since bTemp is set by the temp check and
	 * setTemp.
	 */
	public boolean isTemp() {
		return _current.bTemp;
	}
	/**
	 * Removal through this object always fails with message 2503.
	 */
	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		String message = vboMsgBundle.getMessage("2503",false);
		throw new VboDataSourceUpdateException(0,message,new String[]{});
	}
	/**
	 * Makes the current values the new baseline for the groups named in which. bTemp is in neither
	 * group and is never copied.
	 */
	public void saveSelectiveState(int which) {
		super.saveSelectiveState(which);
		if((which & 1) > 0) {
			_original.name=_current.name;
			_original.tablespace=_current.tablespace;
			_original.filepath=_current.filepath;
			_original.bOnline=_current.bOnline;
			_original.status=_current.status;
			_original.size=_current.size;
			_original.used=_current.used;
			_original.sizeUnit=_current.sizeUnit;
			_original.bReuse=_current.bReuse;
		}
		if((which & 2) > 0) {
			_original.bAutoExtend=_current.bAutoExtend;
			_original.increment=_current.increment;
			_original.incrementUnit=_current.incrementUnit;
			_original.maxSize=_current.maxSize;
			_original.maxSizeUnit=_current.maxSizeUnit;
		}
	}
	protected void saveState() {
		super.saveState();
	}
	/**
	 * Setters check the init flag of their group before writing, just as the getters do.
	 */
	public void setAutoExtend(boolean autoExtend)
		throws VboInsufficientInitException 
	{
		checkInit(2);
		_current.bAutoExtend = autoExtend;
	}
	public void setCreating(boolean creating)
	{
		super.setCreating(creating);
	}
	protected void setCurrent(VboAttributesObject attrs) {
		_current=(VbogDatafileAttributes)attrs;
	}
	/**
	 * Accepts a positive increment or -2, which autoExtendClause reads as leave out NEXT; 0 and
	 * other negatives fail with message 2519's neighbour 2520.
	 */
	public void setIncrement(int increment)
		throws VboInsufficientInitException, VboValidateException
	{
		checkInit(2);
		if ((increment <= 0) && (increment != -2))
		{
			String message = vboMsgBundle.getMessage("2520",false);
			throw new VboValidateException(0,message,new String[]{});
		}
		_current.increment = increment;
	}
	public void setIncrementUnit(short incrementUnit)
		throws VboInsufficientInitException, VboValidateException
	{
		checkInit(2);
		if ((incrementUnit != 2) && (incrementUnit != 4))
		{
			String message = vboMsgBundle.getMessage("2519",false);
			throw new VboValidateException(0,message,new String[]{});
		}
		_current.incrementUnit = incrementUnit;
	}
	protected void setInitFlags(int which) {
		super.setInit(which);
	}
	/**
	 * Accepts a positive maximum, -1 for unlimited or -2 to leave MAXSIZE out; anything else fails
	 * with message 2521.
	 */
	public void setMaxSize(int maxSize)
		throws VboInsufficientInitException, VboValidateException
	{
		checkInit(2);
		if ((maxSize <= 0)
					&& (maxSize != -1) && (maxSize != -2))
		{
			String message = vboMsgBundle.getMessage("2521",false);
			throw new VboValidateException(0,message,new String[]{});
		}
		_current.maxSize = maxSize;
	}
	public void setMaxSizeUnit(short maxSizeUnit)
		throws VboInsufficientInitException, VboValidateException
	{
		checkInit(2);
		if ((maxSizeUnit != 2) && (maxSizeUnit != 4))
		{
			String message = vboMsgBundle.getMessage("2519",false);
			throw new VboValidateException(0,message,new String[]{});
		}
		_current.maxSizeUnit = maxSizeUnit;
	}
	public void setOnline(boolean online)
		throws VboInsufficientInitException
	{
		checkInit(1);
		_current.bOnline = online;
	}
	protected void setOriginal(VboAttributesObject attrs) {
		_original=(VbogDatafileAttributes)attrs;
	}
	public void setReuse(boolean reuse)
		throws VboInsufficientInitException
	{
		checkInit(1);
		_current.bReuse = reuse;
	}
	/**
	 * Accepts zero, any positive size or -2; other negatives fail with message 2518.
	 */
	public void setSize(int size)
		throws VboInsufficientInitException, VboValidateException
	{
		checkInit(1);
		if ((size < 0) && (size != -2))
		{
			String message = vboMsgBundle.getMessage("2518",false);
			throw new VboValidateException(0,message,new String[]{});
		}
		_current.size = size;
	}
	/**
	 * Accepts only unit codes 2 and 4. Switching units rescales the used amount by 1024, e.g. used
	 * 2048 in unit 2 becomes 2.0 in unit 4, but leaves size untouched. Passing the unit already
	 * set changes nothing.
	 */
	public void setSizeUnit(short scale)
		throws VboInsufficientInitException, VboValidateException
	{
		checkInit(1);
		if ((scale != 2) && (scale != 4)) {
			String message = vboMsgBundle.getMessage("2519",false);
			throw new VboValidateException(0,message,new String[]{});
		} else if (_current.sizeUnit == 2 && scale == 4) {
			_current.used /= 1024.0F;
			_current.sizeUnit = scale;
		} else if (_current.sizeUnit == 4 && scale == 2) {
			_current.used *= 1024.0F;
			_current.sizeUnit = scale;
		}
	}
	/**
	 * The new, non-empty tablespace lets _checkForTempFiles skip the name lookup and go straight
	 * to the type query.
	 */
	public void setTablespace(String tablespace)
		throws VboInsufficientInitException
	{
		checkInit(1);
		_current.tablespace = tablespace;
		_checkForTempFiles();
	}
	public void setTemp(boolean bTemp) {
		_current.bTemp=bTemp;
	}
	/**
	 * Formats a size with a leading space and a suffix of K for unit 2 or M for unit 4, e.g.
	 * sizeClause(500, 4) is " 500M". Any other unit gets no suffix.
	 */
	static public String sizeClause(int size, short sizeUnit) {
		String sizeClause = " " + size;
		if (sizeUnit == 2) {
			sizeClause += "K";
		} else if (sizeUnit == 4) {
			sizeClause += "M";
		}
		return sizeClause;
	}
	public void updateDataSource(boolean withSubobjects)
		throws VboValidateException,
			VboDataSourceUpdateException,
			VboInsufficientInitException {
		super.updateDataSource(withSubobjects);
	}
	/**
	 * Checks the current values of each initialized group and throws VboValidateException with a
	 * message code for the first rule broken. An uninitialized group is not checked.
	 */
	protected void validate() throws VboValidateException
	{
		if (isInitialized(1))
		{
			if (_current.name.equals(""))
			{
				String message = vboMsgBundle.getMessage("2508",false);
				throw new VboValidateException(0,message,new String[]{});
			}
			// Any negative size is rejected here, including the -2 that setSize accepts.
			if ((_current.size < 0) || (_current.size == -2))
			{
				String message = vboMsgBundle.getMessage("2518",false);
				throw new VboValidateException(0,message,new String[]{});
			}
			if ((_current.sizeUnit != 2) && (_current.sizeUnit != 4))
			{
				String message = vboMsgBundle.getMessage("2519",false);
				throw new VboValidateException(0,message,new String[]{});
			}
		}
		if (isInitialized(2))
		{
			if ((_current.increment <= 0) && (_current.increment != -2))
			{
				String message = vboMsgBundle.getMessage("2520",false);
				throw new VboValidateException(0,message,new String[]{});
			}
			if ((_current.incrementUnit != 2)
				&& (_current.incrementUnit != 4))
			{
				String message = vboMsgBundle.getMessage("2519",false);
				throw new VboValidateException(0,message,new String[]{});
			}
			if ((_current.maxSize <= 0) && (_current.maxSize != -1)
				&& (_current.maxSize != -2))
			{
				String message = vboMsgBundle.getMessage("2521",false);
				throw new VboValidateException(0,message,new String[]{});
			}
			if ((_current.maxSizeUnit != 2) && (_current.maxSizeUnit != 4))
			{
				String message = vboMsgBundle.getMessage("2519",false);
				throw new VboValidateException(0,message,new String[]{});
			}
		}
	}
	/**
	 * Client-side validation runs the same checks as validate.
	 */
	public void validateFromClientSide()
			throws VboValidateException {
		validate();
	}
}
