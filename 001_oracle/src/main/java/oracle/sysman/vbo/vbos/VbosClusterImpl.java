/*
 * Models a database cluster for editing. It loads the cluster's attributes and columns from
 * dictionary queries into the `current` attribute set, lets callers edit that set through setters,
 * column methods and incoming diffs, and turns it into CREATE or ALTER SQL and an HTML report.
 * `original` holds a copy of `current` taken by saveSelectiveState, and the ALTER clauses compare
 * `current` against that copy, so an ALTER only carries what changed after the last save.
 * internalCompare walks two attribute sets and emits diff entries; applyDiff consumes entries of
 * the same kinds, and both hand generic storage attributes to the superclass first. Most accessors
 * call checkInit(1), so attribute group 1 must be loaded through initFromDataSource before they
 * are used.
 */
package oracle.sysman.vbo.vbos;

import java.util.Enumeration;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbCORBASessionOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

// This is the object implementation for the database cluster CORBA type.
// Cluster extends the virtual object type storage.
public class VbosClusterImpl extends VbosStorageImpl implements VbosClusterOperations {
    public static final int        NUMBASICPAGES = 1;
    public static final int        NUMADVANCEDPAGES = 3;
    /**
     * Column pairing modes for internalCompare: COMPARE_BY_POSITION pairs left and right columns
     * by their index in the list, COMPARE_BY_ORDINAL pairs them by the ordinal stamped on each
     * column when it was loaded or added.
     */
    public static final short      COMPARE_BY_POSITION = 1;
    public static final short      COMPARE_BY_ORDINAL  = 2;

    /**
     * Chosen column pairing mode; internalCompare treats any value other than COMPARE_BY_ORDINAL
     * as pairing by list index.
     */
    private short m_columnsCompareFlag = COMPARE_BY_ORDINAL;

    /**
     * Copy of the attributes as last saved by saveSelectiveState; sizeClause and tablespaceClause
     * compare `current` against it to decide what an ALTER must contain.
     */
    private VbosClusterAttributes  original = new VbosClusterAttributes();
    /**
     * Live attribute set that setters, column edits and applyDiff change, and that SQL generation,
     * validation and the report read.
     */
    private VbosClusterAttributes  current  = new VbosClusterAttributes();

    // debug output is disabled
    private void _debug (String s) { 
    }

    /**
     * Builds the datatype diff value for a column by picking one of four constructors from flags
     * set by the datatype index. Indices 0, 1, 15 and 16 set the length-unit flag and fall through
     * to 5, so they also set the length flag; index 5 sets only length; index 2 sets length and
     * precision only when each is nonzero. Any other index gets a value with the index alone.
     * Returns null if the constructor raises an assertion, and that null goes straight into the
     * diff entry.
     */
    private VbzuDatatypeDiffValue _getDatatypeDiffValue(VbosClusterColumn theColumn){
	int           theColumnDatatypeIndex; 
	VbzuDatatypeDiffValue retVal;
	boolean       theColWithLength, theColWithPrecision, theColWithLengthUnit;

	theColWithLength     = false;
	theColWithPrecision  = false;
	theColWithLengthUnit = false;

	theColumnDatatypeIndex = VxxDatatypeConstants.typeNameToIndex(theColumn.datatype);
	switch (theColumnDatatypeIndex) {
	case 0:
	case 1:
	case 15:
	case 16:
	    theColWithLengthUnit = true;
	case 5:
	    theColWithLength     = true;
	    break;
	case 2:
	    // For index 2 a zero length leaves theColWithLength false, so the first branch below wins
	    // and a nonzero precision is dropped; length 10 with precision 2 reaches the last branch
	    // as (index, 10, 2).
	    if (theColumn.length != 0){
		theColWithLength = true;
	    }
	    if (theColumn.precision != 0){
		theColWithPrecision = true;
	    }
        }
	retVal = null;
	try {
	    // The order of the tests matters: a unit-bearing type always has the length flag and never
	    // the precision flag, so it skips the second branch and takes the third, while index 2
	    // with both flags falls to the last branch.
	    if (!theColWithLength) {
		retVal = new VbzuDatatypeDiffValue(theColumnDatatypeIndex);
	    } else if (theColWithLength && !theColWithPrecision && !theColWithLengthUnit) {
		retVal = new VbzuDatatypeDiffValue(theColumnDatatypeIndex, theColumn.length);
	    } else if (theColWithLengthUnit ) {
		retVal = new VbzuDatatypeDiffValue(theColumnDatatypeIndex, theColumn.length, theColumn.lengthUnit);
	    } else {
		retVal = new VbzuDatatypeDiffValue(theColumnDatatypeIndex, theColumn.length, theColumn.precision);
	    }
	} catch (VbzuAssertionException dve) {
	    VxxtTRACE.out(dve.getMessage());
	}
	return retVal;
    }

    /**
     * Returns the SQL suffix for a column's length unit, a space followed by the unit, only when
     * the session's compatible version is at least 8.2, the type is CHAR or VARCHAR2 and the unit
     * is not blank; otherwise returns an empty string. For VARCHAR2 length 20 with unit "char"
     * columnClause gets " char" and writes (20 char). Connection and SQL errors are only traced,
     * so a failed version check yields no unit rather than an error.
     */
    private static String _getLengthUnitSQL(VbosClusterColumn theCol, VdbCORBASessionOperations theDBSession) {
	String theLengthUnitSQL = "";
	try {
	    if ((VdbUtil.compareVersion(theDBSession.getDatabaseCompatibleVersion(), "8.2") >= 0) && 
		(theCol.datatype.equals("CHAR")||theCol.datatype.equals("VARCHAR2")) &&
		(theCol.lengthUnit != null && theCol.lengthUnit.trim().length() > 0)){
		 theLengthUnitSQL = theLengthUnitSQL + " " + theCol.lengthUnit;
	    }
	} catch(VdbLostConnectionException lce) {
	    VxxtTRACE.out("VbosClusterImpl.java: _getLengthUnitSQL(): VdbLostConnectionException: "+lce.reason);
	    VxxtTRACE.stackTrace();
	} catch(VdbSQLException se) {
	    VxxtTRACE.out("VbosClusterImpl.java: _getLengthUnitSQL(): VdbSQLException: "+se.reason);
	    VxxtTRACE.stackTrace();
	}
	return theLengthUnitSQL;
    }

    // add the passed column to the end of the cluster column list
    // 
    public void addColumn(VbosClusterColumn theColumn)
	throws VboInsufficientInitException {

	// The column gets the next ordinal from the list's counter, so pairing by ordinal in
	// internalCompare sees it as a new column with no partner on the other side.
	checkInit(1);
	theColumn.ordinal = getNextColumnOrdinal();
	_debug("addColumn(): "+theColumn.name+"\t"+theColumn.datatype+"\t"+theColumn.length);
	current.clusterColumnList.addElement(theColumn);
    }

    // if the VboStorageObject does not recognize the difference, it tries itself
    //
    public boolean applyDiff(oracle.sysman.vbz.vbzu.VbzuDiffEntry theDiff)
 	throws VboDiffNotAppliedException, VboInsufficientInitException {

	// The superclass handles the generic storage attributes first; the cluster branches below run
	// only when it reports the diff as not its own.
	if( super.applyDiff( theDiff ) == true ) {
	    return(true);
	}

	VbzuDiffValue theNewDiffValue = theDiff.getNewValue();

	// Every scalar branch below changes state and returns true only when the new value differs
	// from `current`; an equal value throws VboDiffNotAppliedException(0), so a diff that would
	// change nothing is reported as not applied.
	if ((theDiff.getAttributeType()).equals(VbzuDiffAttribute.SIZE)){
	    // The K-or-M value's scale becomes the size unit, matching how internalCompare packs size
	    // and sizeUnit into VbzuIntKOrMDiffValue.
	    short sizeUnit = (short) ((VbzuIntKOrMDiffValue)theNewDiffValue).getScale();
	    int size = ((VbzuIntKOrMDiffValue)theNewDiffValue).intValue();
	    if (size != getSize() || sizeUnit != getSizeUnit()){
		setSize(size);
		setSizeUnit(sizeUnit);
		return true;
	    } else 
		throw (new VboDiffNotAppliedException(0));

	} else if ((theDiff.getAttributeType()).equals(VbzuDiffAttribute.TABLESPACE)){
	    String tablespace = ((VbzuStringDiffValue)theNewDiffValue).stringValue();
	    if (!tablespace.equals(getTablespace())){
		setTablespace(tablespace);
		return true;
	    } else
		throw (new VboDiffNotAppliedException(0));

	} else if ((theDiff.getAttributeType()).equals(VbzuDiffAttribute.INDEX)){
	    // The INDEX diff carries "is an index cluster", the negation of isHashCluster, because
	    // internalCompare stores !isHashCluster; it is negated back here, so a new value of true
	    // sets isHashCluster to false.
	    boolean hashCluster = ((VbzuBoolDiffValue)theNewDiffValue).booleanValue();
	    hashCluster = !hashCluster;
	    if (hashCluster != isHashCluster()){
		setHashCluster(hashCluster);
		return true;
	    } else 
		throw (new VboDiffNotAppliedException(0));

	} else if ((theDiff.getAttributeType()).equals(VbzuDiffAttribute.HASH_KEYS)){
	    String hashKey = ((VbzuStringDiffValue)theNewDiffValue).stringValue();
	    if (!hashKey.equals(getHashKey())){
		setHashKey(hashKey);
		return true;
	    } else
		throw (new VboDiffNotAppliedException(0));

	} else if ((theDiff.getAttributeType()).equals(VbzuDiffAttribute.DEF_HASH_FUNC)){
	    boolean defaultHashFunction = ((VbzuBoolDiffValue)theNewDiffValue).booleanValue();
	    if (defaultHashFunction != isHashDefFun()){
		setHashDefFun(defaultHashFunction);
		return true;
	    } else 
		throw (new VboDiffNotAppliedException(0));

	} else if ((theDiff.getAttributeType()).equals(VbzuDiffAttribute.HASH_COLUMN)){	
	    String hashColumn = ((VbzuStringDiffValue)theNewDiffValue).stringValue();
	    if (!hashColumn.equals(getHashColumn())){
		setHashColumn(hashColumn);
		return true;
	    } else 
		throw (new VboDiffNotAppliedException(0));

	} else if ((theDiff.getSubObjectType()).equals(VbzuDiffSubobject.COLUMN)) {

	    String columnName = theDiff.getSubObjectIdName();
	    if ((theDiff.getAttributeType()).equals(VbzuDiffAttribute.EXISTENCE)){	
		if (((VbzuBoolDiffValue)theNewDiffValue).booleanValue()){ 
		    // create

		    // if index of element < 0, the element doesn't exist in the column list, so create it
		    if (current.clusterColumnList.indexOfName(columnName) == -1) {
			// A new column starts with neutral values; internalCompare emits a COLUMN_DATATYPE
			// entry (and for existing clusters a POSITION entry) for the same column after its
			// EXISTENCE entry, which fill in the real type and place.
			VbosClusterColumn newColumn = new VbosClusterColumn();
			newColumn.name = columnName;
			newColumn.datatype = "CHAR"; // initialize to a generally valid default
			newColumn.length = 0;
			newColumn.lengthUnit = "";
			newColumn.precision = 0;
			newColumn.ordinal = getNextColumnOrdinal();
			current.clusterColumnList.addElement(newColumn);
		    } else {
			throw (new VboDiffNotAppliedException(0));
		    }
		} else {
		    // destroy 
		    int elemIndex = current.clusterColumnList.indexOfName(columnName);

		    // if index of element >= 0, the element exists in the column list, so remove it
		    if (elemIndex != -1) {
			current.clusterColumnList.removeElementAt(elemIndex);
		    } else {
			throw (new VboDiffNotAppliedException(1));
		    }
		}
		return true;

	    } else if ((theDiff.getAttributeType()).equals(VbzuDiffAttribute.COLUMN_NAME)){
		// Renames in place, keeping the column's ordinal and position.
		int elemIndex = current.clusterColumnList.indexOfName(columnName);
		if (elemIndex != -1) {
		    ((VbosClusterColumn)current.clusterColumnList.elementAt(elemIndex)).name = ((VbzuStringDiffValue)theNewDiffValue).stringValue();
		    return true;
		} else {
		    throw (new VboDiffNotAppliedException(1));
		}

	    } else if ((theDiff.getAttributeType()).equals(VbzuDiffAttribute.COLUMN_DATATYPE)) {
		
		int elemIndex = current.clusterColumnList.indexOfName(columnName);
		if (elemIndex != -1){
		    VbosClusterColumn elem = (VbosClusterColumn)current.clusterColumnList.elementAt(elemIndex);
		    // A length or scale of -1 means the diff value has none and is stored as 0, which
		    // columnClause treats as "omit the size". The column's lengthUnit is left as it was by
		    // this branch.
		    int theIndex    = ((VbzuDatatypeDiffValue)theNewDiffValue).datatype();
		    int theLength   = ((VbzuDatatypeDiffValue)theNewDiffValue).length();
		    int thePrecision = ((VbzuDatatypeDiffValue)theNewDiffValue).scale();
		    elem.datatype = VxxDatatypeConstants.typeIndexToName(theIndex);
		    if (theLength != -1){
			elem.length = (short)theLength;
		    } else {
			elem.length = (short)0;
		    }
		    
		    if (thePrecision != -1){
			elem.precision = (short)thePrecision;
		    } else {
			elem.precision = (short)0;
		    }
		    return true;
		} else
		    throw (new VboDiffNotAppliedException(1));

	    } else if ((theDiff.getAttributeType()).equals(VbzuDiffAttribute.POSITION)){
		int elemIndex = current.clusterColumnList.indexOfName(columnName);
		if (elemIndex != -1) {
		    VbosClusterColumn elem = (VbosClusterColumn)current.clusterColumnList.elementAt(elemIndex);
		    // A move is a remove followed by an insert. After the removal the list is one shorter,
		    // so a target at or past the new size is clamped to the end: with three columns,
		    // moving index 0 to 5 removes it, leaving size 2, and inserts it at 2, the last slot.
		    // A target equal to the current index changes nothing but still counts as applied.
		    if (((VbzuIntegerDiffValue)theNewDiffValue).intValue() != elemIndex){
			current.clusterColumnList.removeElementAt(elemIndex);
			int theNewIndex = ((VbzuIntegerDiffValue)theNewDiffValue).intValue();
			if (theNewIndex >= current.clusterColumnList.size()){
			    theNewIndex = current.clusterColumnList.size();
			}
			current.clusterColumnList.insertElementAt(elem, theNewIndex);
		    }
		    return true;
		} else
		    throw (new VboDiffNotAppliedException(1));
	    }
	}

	// An attribute none of the branches recognise is reported as not handled rather than as an
	// error, leaving the caller to decide.
	return false;
    }

    // fixed bitmask of the storage parameters available for a cluster
    //
    public int availStorageParams() {
	// Fixed bitmask returned unchanged; it does not depend on the cluster's state.
	return 73727;
    }

    /**
     * Always empty, so the cache slot in both the CREATE and the ALTER parameter lists is blank
     * and never makes handleSQL emit an ALTER by itself.
     */
    private String cacheClause(boolean isCreating){

	return "";
    }

    // generate string representation of the columns
    //
    private String columnClause(VbosClusterColumn columnElem) {

	// The name is always wrapped in double quotes, so its case is taken literally in the generated
	// DDL; internalCompare upper-cases unquoted names beforehand.
	String theColText = "\""+columnElem.name+"\"" + " " + columnElem.datatype;
	
	// Character and RAW types get a size only when length is nonzero, plus a length unit when
	// _getLengthUnitSQL allows one. NUMBER uses the length field as precision and the precision
	// field as scale, the mapping initializeColumns uses when loading, so length 8 and precision 2
	// give NUMBER(8, 2) and length 8 with precision 0 gives NUMBER(8). Any other type is written
	// as the bare type name.
	if (columnElem.datatype.equals("CHAR") ||
	    columnElem.datatype.equals("VARCHAR2") ||
	    columnElem.datatype.equals("NCHAR") ||
	    columnElem.datatype.equals("NVARCHAR2") ||
	    columnElem.datatype.equals("RAW")){
	    if (columnElem.length != 0) {
		theColText += "(" + columnElem.length;		
		theColText +=  _getLengthUnitSQL(columnElem, getSession());
		theColText += ")";
	    }
	} else if (columnElem.datatype.equals("NUMBER")) {
	    if  (columnElem.length != 0) {
		theColText += "(" + columnElem.length;

		if (columnElem.precision != 0) {
		    theColText += ", " + columnElem.precision;
		}

		theColText += ")";
	    }
	} 
	return theColText;
    }

    /**
     * Only CREATE gets a column list; ALTER gets an empty string. Each column is prefixed with a
     * space and all but the last are followed by a comma, so columns A CHAR(1) and B NUMBER give `
     * "A" CHAR(1), "B" NUMBER`.
     */
    private String columnsClause(boolean isCreating){
	String theSQL = "";

	if (isCreating){
	    int numElems = current.clusterColumnList.size();
	    for (int i = 0; i < numElems; i++) {
		VbosClusterColumn columnElem;
		
		columnElem = (VbosClusterColumn) current.clusterColumnList.elementAt(i);
		theSQL += " " + columnClause(columnElem);

		if (i < (numElems - 1)) {
		    theSQL += ",";
		}
	    }
	}

	_debug("columnsClause() theSQL:"+theSQL);

	return theSQL;
    }

    // Builds the SQL for theSQLType via handleSQL. For SHOW_SQL the result
    //  becomes the SQL text, for DEFINITION the definition text. Note that if
    //  the object is in Batch Update Mode (getBatchUpdateObjectList()), the
    // 	SQL generation occurs for all objects on the list, and the joined
    //	result is used.
    //
    protected void doSQL(short theSQLType) 
	throws VdbSQLException, 
	       VdbLostConnectionException,
	       VboInsufficientInitException {
	// Any one of the groups 1, 64 and 128 being initialized is enough to generate SQL; group 1 is
	// this class's general and column data, and 64 and 128 are the groups initFromDataSource
	// passes on to the superclass.
	String theSQL;

	// at least one of the attribute groups must have been initialized
	if ( !isInitialized( 1 ) 
	     && !isInitialized( 64 )
	     && !isInitialized( 128 ) ) {
	    throw(new VboInsufficientInitException
		  (1));
	}
	
	theSQL = "";

	if (isBatchUpdateMode()) {
	    StringBuffer theBatchUpdateSQL;
	    String[] theBatchList;
	    VdbSQLException ex;

	    theBatchUpdateSQL = new StringBuffer();
	    theBatchList = getBatchUpdateObjectList();
	    ex = null;

	    // Each listed name is passed to parseName before handleSQL runs. A failure does not stop
	    // the loop: the first exception is kept and later statements and reasons are appended to
	    // it, and it is thrown after the loop, so nothing is stored as SQL or definition text when
	    // any entry fails. Entries are joined with ";\n" and the last ends with ";".
	    for (int i = 0; i < theBatchList.length; i++) {
		try {
		    parseName(theBatchList[i]);
		    theBatchUpdateSQL.append( handleSQL(theSQLType) );
		    if (i == (theBatchList.length - 1)) {
			theBatchUpdateSQL.append(";");
		    } else {
			theBatchUpdateSQL.append(";\n");
		    }
		} catch (VdbSQLException e) { 
		    if (ex == null) {
			ex = e;
		    } else {
			// append the statement and reason to the first exception
			ex.sqlStmt += e.sqlStmt;
			ex.sqlStmt += "\n";
			ex.reason += e.reason;
		    }
		}
	    }

	    if (ex != null) {
	    	throw(ex);
	    }

	    theSQL = theBatchUpdateSQL.toString();

	} else {
	    theSQL = handleSQL(theSQLType);
	}
	
	// For EXECUTE handleSQL runs the DDL and returns an empty string, so neither text is updated.
	if (theSQLType == VboDBObjectImpl.SHOW_SQL) {
	    setSQLText(theSQL);
	} else if (theSQLType == VboDBObjectImpl.DEFINITION) {
	    setDefinitionText(theSQL);
	}
    }

    /**
     * Renders the general section: tablespace, size and cluster kind rows, then, only for a hash
     * cluster, the hash key and hash function rows, where a non-default function is shown as its
     * label, a colon and hashColumn. A second table lists each column with name, type and length;
     * precision is filled only for NUMBER columns and left blank for all others.
     */
    private String generateGeneralReport() {
	String theHTML = "";

	theHTML += startTable();
	theHTML += addNameAndSchemaRows(current);

	theHTML += startTableRow();
	theHTML += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3039", false));
	theHTML += writeTableContent(current.tablespace);
	theHTML += endTableRow();

	theHTML += startTableRow();
	theHTML += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3040", false));
	theHTML += writeTableContent(""+current.size+" "+m_vtosMsgBundle.getMessage("4119", false));
	theHTML += endTableRow();

	theHTML += startTableRow();
	theHTML += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3609", false));
	if (!current.isHashCluster) {
	    theHTML += writeTableContent(m_vtosMsgBundle.getMessage("3048", false));
	    theHTML += endTableRow();
	} else {
	    theHTML += writeTableContent(m_vtosMsgBundle.getMessage("3047", false));
	    theHTML += endTableRow();
	    theHTML += startTableRow();

	    theHTML += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3042", false));
	    theHTML += writeTableContent(current.hashKey);
	    theHTML += endTableRow();
	    theHTML += startTableRow();
	    theHTML += writeTableReverseHeader(m_vtosMsgBundle.getMessage("3043", false));

	    if (current.isHashDefFun) {
		theHTML += writeTableContent(m_vtosMsgBundle.getMessage("3044", false));
	    } else {
		theHTML += writeTableContent(m_vtosMsgBundle.getMessage("3045", false)+":"+current.hashColumn);
	    }
	    theHTML += endTableRow();
	}
	theHTML += endTable();

	theHTML += generateHeader3(m_vtosMsgBundle.getMessage("3046", false));
	theHTML += startTable();

	theHTML += writeTableHeader(m_vtosMsgBundle.getMessage("3049", false));
	theHTML += writeTableHeader(m_vtosMsgBundle.getMessage("3050", false));
	theHTML += writeTableHeader(m_vtosMsgBundle.getMessage("3051", false));
	theHTML += writeTableHeader(m_vtosMsgBundle.getMessage("3052", false));
	
	for (int i = 0; i < current.clusterColumnList.size(); i++) {
	    VbosClusterColumn theColumn;
	    theColumn = (VbosClusterColumn)current.clusterColumnList.elementAt(i);
	    theHTML += startTableRow();
	    theHTML += writeTableContent(theColumn.name);
	    theHTML += writeTableContent(theColumn.datatype);
	    theHTML += writeNonNegativeTableData(theColumn.length);
	    
	    if (theColumn.datatype.equals("NUMBER")) {	    
		theHTML += writeNonNegativeTableData(theColumn.precision);
	    } else {
		theHTML += writeTableContent("");
	    }
	    theHTML += endTableRow();
	}

	theHTML += endTable();

	return theHTML;
    }

    public String generateReport (int      currPageIndex,
				  int   levelOfDetail,
				  String outputDir,
				  IntHolder lastLinkPageIndex)
	throws VboInitFailureException {
    
	String theHTML = "";

	// Reloading with -1 sets every bit of the mask, so every group initFromDataSource knows
	// (general, columns, superclass groups and statistics) is refreshed before the report reads
	// `current`.
	super.generateReport(currPageIndex, levelOfDetail, outputDir, lastLinkPageIndex);

	// ensure that the latest values from the data source are used.
	initFromDataSource(-1);

	// reload the message bundle for the report
	setReportMsgBundle();

	m_currHeaderIndex = currPageIndex;

	theHTML += getTableOfContents();

	// m_currHeaderIndex is reset after the table of contents is built, so the section headers in
	// the body are numbered from currPageIndex, the same start value the table of contents used.
	m_currHeaderIndex = currPageIndex;
	// generate h2 header
	theHTML += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3016", false));

	theHTML += generateGeneralReport();

	theHTML += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4100", false));
	theHTML += generateStorageReport(current);
	
	theHTML += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4101", false));
	theHTML += generateOptionsReport(current);

	// This test must match the one in getTableOfContents, so that the statistics section and its
	// contents entry appear together; initializeStatistics turns a null last_analyzed into an
	// empty string, which hides both.
	if (!current.statistics.last_analyzed.equals("")) {
	    theHTML += generateHeader2ForLink(m_vtosMsgBundle.getMessage("4450", false));
	    theHTML += generateStatisticsReport();
	}

	theHTML += generateObjectDefinition();

	// Hands the final header index back to the caller through the CORBA holder.
	lastLinkPageIndex.value = m_currHeaderIndex;
	return theHTML;
    }

    /**
     * Renders the statistics table. Rows for last analyzed, sample size and the two free-list
     * values appear only when the database version is 8.0 or later; if the version check fails,
     * the errors are swallowed and returnv80 stays false, so only the rows shown for every version
     * are written.
     */
    private String generateStatisticsReport() {
	String theHTML = "";

	theHTML += startTable();

	boolean returnv80 = false;

	try {
	    if (compareDBVersionTo("8.0") >= 0) {
		returnv80 = true;
	    }
	} catch (VdbLostConnectionException vlce1) {
	} catch (VdbSQLException vse) {
	}

	if (returnv80) {
	    theHTML += startTableRow();
	    theHTML += writeTableReverseHeader(m_vtosMsgBundle.getMessage("5600", false));
	    theHTML += writeTableContent(current.statistics.last_analyzed);
	    theHTML += endTableRow();
	}

	theHTML += startTableRow();
	theHTML += writeTableReverseHeader(m_vtosMsgBundle.getMessage("5604", false));
	theHTML += writeTableContent(current.statistics.empty_blocks);
        theHTML += endTableRow();

	theHTML += startTableRow();
	theHTML += writeTableReverseHeader(m_vtosMsgBundle.getMessage("5605", false));
	theHTML += writeTableContent(current.statistics.avg_space);
        theHTML += endTableRow();

	theHTML += startTableRow();
	theHTML += writeTableReverseHeader(m_vtosMsgBundle.getMessage("5601", false));
	theHTML += writeTableContent(current.statistics.num_rows);
        theHTML += endTableRow();

	if (returnv80) {
	    theHTML += startTableRow();
	    theHTML += writeTableReverseHeader(m_vtosMsgBundle.getMessage("5602", false));
	    theHTML += writeTableContent(current.statistics.sample_size);
	    theHTML += endTableRow();
	}

	theHTML += startTableRow();
	theHTML += writeTableReverseHeader(m_vtosMsgBundle.getMessage("5606", false));
	theHTML += writeTableContent(current.statistics.avg_row_len);
        theHTML += endTableRow();
	
	theHTML += startTableRow();
	theHTML += writeTableReverseHeader(m_vtosMsgBundle.getMessage("5607", false));
	theHTML += writeTableContent(current.statistics.chain_cnt);
        theHTML += endTableRow();

	if (returnv80) {
	    theHTML += startTableRow();
	    theHTML += writeTableReverseHeader(m_vtosMsgBundle.getMessage("5608", false));
	    theHTML += writeTableContent(current.statistics.avg_space_freelist_blocks);
	    theHTML += endTableRow();

	    theHTML += startTableRow();
	    theHTML += writeTableReverseHeader(m_vtosMsgBundle.getMessage("5609", false));
	    theHTML += writeTableContent(current.statistics.num_freelist_blocks);
	    theHTML += endTableRow();
	}
	
	theHTML += endTable();

	return theHTML;
    }
    
    /**
     * The array is new, but its elements are the same column objects held in `current`, so
     * changing one changes the cluster's column list.
     */
    public VbosClusterColumn[] getAllColumns()
	throws VboInsufficientInitException {

	checkInit(1);

	int numColumns = current.clusterColumnList.size();
	VbosClusterColumn[] allColumns = new VbosClusterColumn[numColumns];

	for (int i = 0; i < numColumns; i++) {
	    allColumns[i] = (VbosClusterColumn)current.clusterColumnList.elementAt(i);
	}

	return allColumns;
    }

    /**
     * Returns the pairing mode internalCompare will use.
     */
    public short getColumnsCompareFlag(){
	return m_columnsCompareFlag;
    }
    
    // returns the VboAttributesObject refered to by the protected member current.
    protected VboAttributesObject getCurrent() {
	return current;
    }

    // returns the current column list
    public VbosCluColumnList getCurrentColumns() 
	throws VboInsufficientInitException {

	checkInit(1);

	// Returns the live list itself, so callers that change it bypass the ordinal stamping done by
	// addColumn and insertColumnAt.
	return current.clusterColumnList;
    }

    // returns the hash column that this cluster is using to cluster by
    public String getHashColumn()
    	throws VboInsufficientInitException {

	checkInit(1);

	return current.hashColumn;
    }

    // returns the hash key that this cluster is identified by.
    public String getHashKey()
	throws VboInsufficientInitException {

	checkInit(1);

	return current.hashKey;
    }

    // returns an implementation based on the TIE
    protected VboObjectImpl getImplObject(VboObject theVboObject) {
	// Unwraps a tie object to its delegate; the cast throws ClassCastException for any VboObject
	// that is not a _tie_VbosCluster.
	return (VboObjectImpl) ((_tie_VbosCluster) theVboObject)._delegate();
    }

    public short getNextColumnOrdinal() 
	throws VboInsufficientInitException {
	checkInit(1);

	// Post-increment: the caller gets the counter's current value and the counter moves on. After
	// initializeColumns loads three columns the counter is 3, so the next call returns 3 and
	// leaves 4. Ordinals freed by removals are never handed out again, so they stay unique within
	// the list.
	short theOrdinal = current.clusterColumnList.columnOrdinal;
	current.clusterColumnList.columnOrdinal++;
	return theOrdinal;
    }

    // returns the VboAttributesObject refered to by the protected member original.
    //
    protected VboAttributesObject getOriginal() {
	return original;
    }
 
    /**
     * Returns original's live column list without checking initialization, unlike the accessors
     * for `current`.
     */
    public VbosCluColumnList getOriginalClusterColumnList() {
	return original.clusterColumnList;
    }

    /**
     * Builds the removal warning from message 4502 with the object name as its only substitution.
     */
    public String getRemoveWarning() {
	Object [] subs = new Object[1];
	subs[0] = getObjectName();

	return vboMsgBundle.getMessage("4502", false, subs);
    }

    // returns the size attribute, which must have already been set. 
    public int getSize()
	throws VboInsufficientInitException{

	checkInit(1);

	return current.size;
    }

    // returns the sizeunit attribute, which must have already been set.
    public short getSizeUnit()
	throws VboInsufficientInitException{

	checkInit(1);

	return current.sizeUnit;
    }

    public VbosAnalyzeTableStats getStatistics()
	throws VboInsufficientInitException {

	// Statistics form their own group, 512 (0x200), loaded only when initFromDataSource gets that
	// bit.
	checkInit(512);

	return current.statistics;
    }

    /**
     * Fills the parameter list with the dictionary view name followed by two column-name and value
     * pairs, owner with the schema and cluster_name with the object name; the order of the items
     * is fixed by this sequence.
     */
    protected void getSubs(VdbParamList theParamList) {
	theParamList.addItem("sys.dba_clusters");
	theParamList.addItem("owner");
	theParamList.addItem(getSchemaName());
	theParamList.addItem("cluster_name");
	theParamList.addItem(getObjectName());
    }

    /**
     * Lists the same sections in the same order as generateReport, with the statistics entry under
     * the same condition, so entries and headers line up.
     */
    private String getTableOfContents() {
	String theHTML = "";

	theHTML += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3016", false));
	
	theHTML += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4100", false));

	theHTML += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4101", false));

	if (!current.statistics.last_analyzed.equals("")) {
	    theHTML += addTOCEntry(m_vtosMsgBundle.getMessage("4450", false));
	}

	theHTML += addTOCEntryForObjectDefinition();

	return theHTML;
    }

    // returns the tablespace attribute, which must have already been set.
    public String getTablespace()
	throws VboInsufficientInitException{

	checkInit(1);

	return current.tablespace;
    }

    // returns a new tie for this implementation object
    //
    public VboObject getTieObject() {
	// Each call creates a new tie around this implementation; the ties share this object's state.
	return (VboObject) (new _tie_VbosCluster(this));
    }

    private String handleSQL(short theSQLType) 
	throws VdbSQLException, 
	       VdbLostConnectionException,
	       VboInsufficientInitException {

	String theSQL = "";

	boolean theIsAlterFlag;
	// DEFINITION always takes the CREATE path, even for a cluster that already exists, because it
	// describes the whole object rather than a change; ALTER is used only for EXECUTE and SHOW_SQL
	// on an existing cluster.
	theIsAlterFlag = (!isCreating() && (theSQLType != VboDBObjectImpl.DEFINITION));

	VdbParamList theParamList = new VdbParamList();

	if (!theIsAlterFlag) { // CREATE

	    // The CREATE list has eight items in the order the CreateCluster template expects;
	    // storageOptionsClause and cacheClause receive true here because theIsAlterFlag is false.
	    theParamList.addItem(getSchemaName());
            theParamList.addItem(getObjectName());
	    theParamList.addItem(columnsClause(true));
	    theParamList.addItem(sizeClause(true));
	    theParamList.addItem(tablespaceClause(true));
	    theParamList.addItem(storageOptionsClause(!theIsAlterFlag));
	    theParamList.addItem(indexHashClause(true));
	    theParamList.addItem(cacheClause(!theIsAlterFlag));

	} else { // ALTER
	    // The ALTER list has five items, schema, name, size, storage options and cache, so items 2
	    // to 4 are the only parts that can change an existing cluster; tablespace, hash and column
	    // changes do not appear in an ALTER.
	    theParamList.addItem(getSchemaName());
            theParamList.addItem(getObjectName());
	    theParamList.addItem(sizeClause(false));
	    theParamList.addItem(storageOptionsClause(!theIsAlterFlag));
	    theParamList.addItem(cacheClause(!theIsAlterFlag));
	}

	// For an existing cluster the ALTER runs only when at least one of items 2 to 4 is non-empty.
	// Since cacheClause is always empty, that means a size change or a storage clause; with
	// neither, nothing is executed.
	if (theSQLType == VboDBObjectImpl.EXECUTE) { // EXECUTE
	    // should execute DDL
	    if (isCreating()) {
		executeDDL(VbosClusterSQLList.sqlList.getSQLItem("CreateCluster"), 
			   theParamList);
	    } else if ((theParamList.getItem(2) != null && theParamList.getItem(2).length() != 0) ||
		       (theParamList.getItem(3) != null && theParamList.getItem(3).length() != 0) ||
		       (theParamList.getItem(4) != null && theParamList.getItem(4).length() != 0)) {
		executeDDL(VbosClusterSQLList.sqlList.getSQLItem("AlterCluster"), 
			   theParamList);
	    } 
	} else if (theSQLType == VboDBObjectImpl.SHOW_SQL) { // SHOW SQL
	    if (isCreating()) {
		// should do Show SQL Text
		theSQL = doShowSQLText(VbosClusterSQLList.sqlList.getSQLItem("CreateCluster"), 
				       theParamList);
	    } else if ((theParamList.getItem(2) != null && theParamList.getItem(2).length() != 0) ||
		       (theParamList.getItem(3) != null && theParamList.getItem(3).length() != 0) ||
		       (theParamList.getItem(4) != null && theParamList.getItem(4).length() != 0)) {
		theSQL = doShowSQLText(VbosClusterSQLList.sqlList.getSQLItem("AlterCluster"), 
				       theParamList);
	    } else {
		// No change means an empty SQL text rather than an ALTER with no clauses.
		theSQL = "";
	    }
	} else if (theSQLType == VboDBObjectImpl.DEFINITION) { // DEFINITION
	    theSQL = doShowSQLText(VbosClusterSQLList.sqlList.getSQLItem("CreateCluster"),
				   theParamList);
	}
	
	return theSQL;
    }

    /**
     * Only CREATE gets this clause. An index cluster gets " INDEX"; a hash cluster gets " HASH IS"
     * with the hash column when the default function is not used, and " HASHKEYS" with the key
     * when it is set. A hash cluster with the default function and key 100 gives " HASHKEYS 100".
     * validate rejects a hash cluster with an empty key, so a validated hash cluster never ends up
     * with an empty clause.
     */
    private String indexHashClause(boolean isCreating){
	String theSQL;

	theSQL = "";

	if (isCreating){
	    if (current.isHashCluster) {
		String theHashIsClause  = "";
		String theHashKeysClause = "";
		if (!current.isHashDefFun){
		    theHashIsClause = " HASH IS "+current.hashColumn;
		}
		if (!current.hashKey.equals("")){
		    theHashKeysClause = " HASHKEYS "+current.hashKey;
		}
		theSQL = theHashIsClause + theHashKeysClause;
	    } else {
		theSQL = " INDEX";
	    }
	}
	return theSQL;

    }

    // Initialize attributes from datasource.
    //
    protected void initFromDataSource(int theAttributeMask) 
	throws VboInitFailureException {

	// Bit 1 loads the general attributes before the columns, and setInit runs only after both
	// succeed; an exception from either leaves group 1 marked uninitialized, so checkInit(1) keeps
	// guarding the accessors.
	if ((theAttributeMask & 1) > 0) {
	    initializeGeneral();
	    initializeColumns();

	    setInit(1);
	}

	// Bits 0x40 and 0x80 belong to the superclass, which receives the whole mask.
	if ((theAttributeMask & 0x40) > 0 ||
	    (theAttributeMask & 0x80) > 0) {
	    super.initFromDataSource(theAttributeMask);
	}

	if ((theAttributeMask & 0x200) > 0) {
	    initializeStatistics();
	    setInit(512);
	}
    }

    /**
     * Reads the hash column into `current`. If the query returns no row, the previous hashColumn
     * is kept. Connection and SQL errors are traced and rethrown as VboInitFailureException with
     * message 1508 and the error's reason.
     */
    void initHashCol() 
	throws VboInitFailureException {

	VdbParamList theParamList = new VdbParamList();
	theParamList.addItem(getSchemaName());
	theParamList.addItem(getObjectName());

	try {
	    VdbStatement theStatement = createStatement(VbosClusterSQLList.sqlList.getSQLItem("GetHashColumn"),
							theParamList);

	    
	    VdbResultSet theResultSet = executeQuery(theStatement);
	    
	    if (theResultSet.next()) {
		current.hashColumn = theResultSet.getString(1);
	    }

	    theStatement.close();
		
	} catch(VdbLostConnectionException lce) {
	    VxxtTRACE.out("VbosClusterImpl.java: initHashCol(): VdbLostConnectionException: "+lce.reason);
	    VxxtTRACE.stackTrace();

	    String [] subs = new String[0];

	    throw(new VboInitFailureException
		  (lce.oracleError,
		   vboMsgBundle.getMessage("1508", true)+lce.reason, 
		   subs));

	} catch (VdbSQLException se) {
	    VxxtTRACE.out("VbosClusterImpl.java: initHashCol(): VdbSQLException: "+se.reason);
	    VxxtTRACE.stackTrace();
	    
	    String [] subs = new String[0];

	    throw(new VboInitFailureException
		  (se.oracleError, 
		   vboMsgBundle.getMessage("1508", true)+se.reason, 
		   subs));

	}

    }

    private void initHashExpr() 
	throws VboInitFailureException {
	VdbParamList theParamList = new VdbParamList();
 	theParamList.addItem(getSchemaName());
	theParamList.addItem(getObjectName());

	try {
	    String theTempSQL = "";
	    // The query name is chosen by database version; both return the hash expression in their
	    // first column, which goes into the same hashColumn field that initHashCol uses.
	    if (compareDBVersionTo("8.0") >= 0) {
		theTempSQL = "GetHashExpressionDB80";
	    } else {
		theTempSQL = "GetHashExpressionDB70";
	    }
	    VdbStatement theStatement = createStatement(VbosClusterSQLList.sqlList.getSQLItem(theTempSQL),
							theParamList);

	    
	    VdbResultSet theResultSet = executeQuery(theStatement);
	    
	    if (theResultSet.next()) {
		current.hashColumn = theResultSet.getString(1);
	    }

	    theStatement.close();
		
	} catch(VdbLostConnectionException lce) {
	    VxxtTRACE.out("VbosClusterImpl.java: initHashExpr(): VdbLostConnectionException: "+lce.reason);
	    VxxtTRACE.stackTrace();

	    String [] subs = new String[0];

	    throw(new VboInitFailureException
		  (lce.oracleError, 
		   vboMsgBundle.getMessage("1508", true)+lce.reason,
		   subs));

	} catch (VdbSQLException se) {
	    VxxtTRACE.out("VbosClusterImpl.java: initHashExpr(): VdbSQLException: "+se.reason);
	    VxxtTRACE.stackTrace();
	    
	    String [] subs = new String[0];

	    throw(new VboInitFailureException
		  (se.oracleError,
		   vboMsgBundle.getMessage("1508", true)+se.reason, 
		   subs));

	}

    }

    private void initializeColumns() 
	throws VboInitFailureException {

	short       theOrdinal;
	VdbStatement theStatement;
	String      theTempSQL;
	VdbParamList theParamList;
	
	// When the cluster is being created there is nothing to read, and the columns the user has
	// added stay as they are.
	if (!isCreating()) {
	    theParamList = new VdbParamList();
	    theParamList.addItem(getSchemaName());
	    theParamList.addItem(getObjectName());
	    
	    try {
		theTempSQL = "GetColumnDetails";
		if (compareDBVersionTo("8.2") >= 0){
		    // in V8.2 the statement includes the length unit.
		    theTempSQL = "GetColumnDetails82";
		}
		theStatement = createStatement(VbosClusterSQLList.sqlList.getSQLItem(theTempSQL),
					       theParamList);
		
		VdbResultSet theResultSet = executeQuery(theStatement);
		theOrdinal = 0;
		
		// The list is cleared only after the query has succeeded, so a failing statement leaves
		// the previous columns in place.
		current.clusterColumnList.removeAllElements();
		
		while (theResultSet.next() == true) {
		    VbosClusterColumn theColumn;
		    theColumn = new VbosClusterColumn();
		    
		    short theDataLength, theDataPrecision, theDataScale;
		    
		    _debug("\t"+theResultSet.getString(1)+"\t"+theResultSet.getString(2)+"\t"+theResultSet.getString(3)+"\t"+theResultSet.getString(4));
		    theColumn.name = theResultSet.getString(1);
		    theColumn.ordinal = theOrdinal;
		    theColumn.datatype = theResultSet.getString(2);
		    
		    theDataLength    = theResultSet.getShort(3); 
		    theDataPrecision = theResultSet.getShort(4); 
		    theDataScale     = theResultSet.getShort(5); 
		    
		    // For NUMBER the dictionary precision and scale go into length and precision; for
		    // other types length and precision are taken directly. columnClause reads them back
		    // the same way, so NUMBER(8,2) round-trips as length 8, precision 2.
		    if (theColumn.datatype.equals("NUMBER")) {
			theColumn.length = theDataPrecision;
			theColumn.precision = theDataScale;
		    } else {
			theColumn.length = theDataLength;	    
			theColumn.precision = theDataPrecision;
		    }

		    theColumn.lengthUnit = "";

		    if (compareDBVersionTo("8.2") >= 0){ 
		        /* in V8.2 there is a field telling us what length Unit 
			   we're dealing with and if it is char then there 
			   will be a different length value since this will 
			   be the Actual Length instead of the 	
			   Length not considering the addition of char/byte 
		      */
			String theLengthUnit = theResultSet.getString(6);
			// Any unit other than null or "b" (compared case-insensitively) is treated as
			// character semantics, and the length is replaced by column 7. Before 8.2 the unit
			// stays an empty string, which internalCompare treats as equal to "byte".
			if (theLengthUnit != null && !theLengthUnit.equalsIgnoreCase("b")){
			    theColumn.lengthUnit = "char";
			    theColumn.length = theResultSet.getShort(7);
			} else {
			    theColumn.lengthUnit = "byte";
			}
		    }
		    current.clusterColumnList.addElement(theColumn);
		    theOrdinal++; // this is done at the end to correctly show the ordinal
		}
		
		// The counter continues after the loaded ordinals: with three rows the columns get
		// ordinals 0, 1 and 2 and the counter becomes 3, so getNextColumnOrdinal never repeats a
		// loaded ordinal.
		current.clusterColumnList.columnOrdinal = theOrdinal;
		theStatement.close();
		
		
	    } catch(VdbLostConnectionException lce) {
		VxxtTRACE.out("VbosClusterImpl.java: initializeColumns(): VdbLostConnectionException: "+lce.reason);
		VxxtTRACE.stackTrace();

		String [] subs = new String[0];

			
		throw(new VboInitFailureException
		      (lce.oracleError, 
		       vboMsgBundle.getMessage("1508", true)+lce.reason,
		       subs));
		
	    } catch (VdbSQLException se) {
		VxxtTRACE.out("VbosClusterImpl.java: initializeColumns(): VdbSQLException: "+se.reason);
		VxxtTRACE.stackTrace();
		
		String [] subs = new String[0];
		
		throw(new VboInitFailureException
		      (se.oracleError,
		       vboMsgBundle.getMessage("1508", true)+se.reason,
		       subs));

	    }
	}
	return;

    }

    /**
     * Reads the free list count and free list group count from the first result row into
     * `current`; with no row the previous values stay. Errors are traced and rethrown as
     * VboInitFailureException with message 1508.
     */
    protected void initializeFreeListOptions() 
	throws VboInitFailureException {
	
	try {
	    VdbParamList theParamList;
	    VdbStatement theStatement;
	    
	    theParamList = new VdbParamList();
	    theParamList.addItem(getSchemaName());
	    theParamList.addItem(getObjectName());
	    
	    theStatement = createStatement(VbosClusterSQLList.sqlList.getSQLItem("GetFreeListGroupForACluster"),
					   theParamList);

	    VdbResultSet theResultSet = executeQuery(theStatement);

	    if (theResultSet.next()) {
		current.freeLists      = theResultSet.getInt(1);
		current.freeListGroups = theResultSet.getInt(2);
	    }
	    theStatement.close();
	    
	} catch(VdbLostConnectionException lce) {
	    VxxtTRACE.out("VbosClusterImpl.java: initializeFreeListOptions(): VdbLostConnectionException: "+lce.reason);
	    VxxtTRACE.stackTrace();

	    String [] subs = new String[0];


	    throw(new VboInitFailureException
		  (lce.oracleError, 
		   vboMsgBundle.getMessage("1508", true)+lce.reason,
		   subs));

	} catch (VdbSQLException se) {
	    VxxtTRACE.out("VbosClusterImpl.java: initializeFreeListOptions(): VdbSQLException: "+se.reason);
	    VxxtTRACE.stackTrace();

	    String [] subs = new String[0];

	    throw(new VboInitFailureException
		  (se.oracleError,
		   vboMsgBundle.getMessage("1508", true)+se.reason,
		   subs));

	}
    }

    private void initializeGeneral() 
	throws VboInitFailureException {

	VdbStatement theStatement;

	// A cluster being created has no dictionary row, so loading is skipped and the attributes keep
	// whatever the caller set.
	if (isCreating()) {
	    return;
	}

	VdbParamList theParamList = new VdbParamList();
	try {	
	    theParamList.addItem(getSchemaName());
	    theParamList.addItem(getObjectName());

	    theStatement = createStatement(VbosClusterSQLList.sqlList.getSQLItem("Get1ClusterDetails"), 
					   theParamList);
	    
	    VdbResultSet theResultSet = executeQuery(theStatement);
	    
	    //our data was not found
	    if (theResultSet.next() == false) {
		theStatement.close();

		String [] subs = new String[0];

		throw(new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), subs));
	    }
	    current.tablespace = theResultSet.getString(1); // tablespace_name
	    current.size       = theResultSet.getInt(2); // cluster size

	    // Only the value INDEX, in any case, marks an index cluster; any other value marks a hash
	    // cluster.
	    if ( theResultSet.getString(3).toUpperCase().equals("INDEX")) {
		current.isHashCluster = false;
	    } else {
		current.isHashCluster = true;
	    }

	    if (current.isHashCluster) {
		current.hashKey    = theResultSet.getString(4);

		String theTempStr;
		// The hash function value decides where hashColumn comes from: text containing DEFAULT
		// means the default function and no further query; text containing COLUMN goes to
		// initHashCol; anything else goes to initHashExpr. Failures in those helpers are already
		// VboInitFailureException and propagate unchanged past the catch blocks below.
		theTempStr = theResultSet.getString(5).toUpperCase();
		if (theTempStr.indexOf("DEFAULT") != -1) {
		    current.isHashDefFun   = true;
		} else {
		    current.isHashDefFun   = false;
		    
		    if (theTempStr.indexOf("COLUMN") == -1){
			initHashExpr();
		    } else {
			initHashCol();
		    }
		}
	    }
	    theStatement.close();
	} catch(VdbLostConnectionException lce) {
	    VxxtTRACE.out("VbosClusterImpl.java: initializeGeneral(): VdbLostConnectionException: "+lce.reason);
	    VxxtTRACE.stackTrace();

	    String [] subs = new String[0];

	    throw(new VboInitFailureException
		  (lce.oracleError, 
		   vboMsgBundle.getMessage("1508", true)+lce.reason,
		   subs));

	} catch (VdbSQLException se) {
	    VxxtTRACE.out("VbosClusterImpl.java: initializeGeneral(): VdbSQLException: "+se.reason);
	    VxxtTRACE.stackTrace();
	    
	    String [] subs = new String[0];

	    throw(new VboInitFailureException
		  (se.oracleError,
		   vboMsgBundle.getMessage("1508", true)+se.reason,
		   subs));

	}

    }

    private void initializeStatistics() 
	throws VboInitFailureException {
	try {
	    VdbParamList theParamList;
	    VdbStatement theStatement;
	    
	    theParamList = new VdbParamList();
	    theParamList.addItem(getSchemaName());
	    theParamList.addItem(getObjectName());
	    
	    theStatement = null;
	    
	    // The statistics query is chosen by database version; both are read with the same ten
	    // columns below.
	    if (compareDBVersionTo("8.0") >= 0) {
		theStatement = createStatement(VbosClusterSQLList.sqlList.getSQLItem("StatsiticsO8"), 
					       theParamList);
	    } else {
		theStatement = createStatement(VbosClusterSQLList.sqlList.getSQLItem("StatsiticsO7"), 
					       theParamList);
	    }
	    
	    VdbResultSet theResultSet = executeQuery(theStatement);
	    
	    if (theResultSet.next()) {
	       // Each null is stored as an empty string, so the report can test last_analyzed against
	       // "" and write every value without null checks.
	       current.statistics.last_analyzed                = theResultSet.getString(1) == null?"":theResultSet.getString(1);
	       current.statistics.blocks                       = theResultSet.getString(2) == null?"":theResultSet.getString(2);
	       current.statistics.empty_blocks                 = theResultSet.getString(3) == null?"":theResultSet.getString(3);
	       current.statistics.avg_space                    = theResultSet.getString(4) == null?"":theResultSet.getString(4);
	       current.statistics.num_rows                     = theResultSet.getString(5) == null?"":theResultSet.getString(5);
	       current.statistics.sample_size                  = theResultSet.getString(6) == null?"":theResultSet.getString(6);
	       current.statistics.avg_row_len                  = theResultSet.getString(7) == null?"":theResultSet.getString(7);
	       current.statistics.chain_cnt                    = theResultSet.getString(8) == null?"":theResultSet.getString(8);
	       current.statistics.avg_space_freelist_blocks    = theResultSet.getString(9) == null?"":theResultSet.getString(9);
	       current.statistics.num_freelist_blocks          = theResultSet.getString(10) == null?"":theResultSet.getString(10);
	    }
	    
	    theStatement.close();
	    
	} catch(VdbLostConnectionException lce) {
	    VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: "+lce.reason);
	    VxxtTRACE.stackTrace();

	    String [] subs = new String[0];
			
	    throw(new VboInitFailureException
		  (lce.oracleError, 
		   vboMsgBundle.getMessage("1508", true)+lce.reason,
		   subs));

	} catch (VdbSQLException se) {
	    VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbSQLException: "+se.reason);
	    VxxtTRACE.stackTrace();
	    
	    String [] subs = new String[0];

	    throw(new VboInitFailureException
		  (se.oracleError,
		   vboMsgBundle.getMessage("1508", true)+se.reason, 
		   subs));

	}
	
    }

    // like add column, but this time it is inserted at theIndex
    //
    public void insertColumnAt(VbosClusterColumn theColumn, int theIndex)
	throws VboInsufficientInitException {

	checkInit(1);
	// The ordinal comes from the counter, not from theIndex, so it reflects the order in which
	// columns were added rather than their position in the list.
	theColumn.ordinal = getNextColumnOrdinal();
	_debug("insertColumn(): "+theColumn.name+"\t"+theColumn.datatype+"\t"+theColumn.length);
	current.clusterColumnList.insertElementAt(theColumn, theIndex);	
    }

    // internalCompare compares the left and right cluster attributes and generates the
    //  necessary Diffs.
    protected void internalCompare(VboAttributesObject theLeftObject,
				   VboAttributesObject theRightObject,
				   VbzuDiffCollection theDiffCollection) {

	_debug("\n\n\nVbosCluster.internalCompare()\n");

	// ensure the passed parameters aren't null
	if ((theLeftObject == null) || (theRightObject == null)) {
	    return;
	}
	
	// call super's internalCompare to execute its code
	super.internalCompare(theLeftObject, theRightObject, theDiffCollection);
	
	VbosClusterAttributes theLeftClusterObj, theRightClusterObj;

	theLeftClusterObj = (VbosClusterAttributes) theLeftObject;
	theRightClusterObj = (VbosClusterAttributes) theRightObject;
	
	boolean isCreate = false;
	// if the left object is null, then the right object does not exist yet in the data source. this
	// means that the right object will be created.
	if (theLeftClusterObj == null) {
	    // checks for create
	    isCreate = true;
	}

	// Without group 1 loaded the cluster attributes are not meaningful, so only the superclass
	// diffs are produced.
	if (!isInitialized( 1 )){
	    return;
	}

	try {
	    // Size and unit travel together in a single K-or-M value; if building it fails, the
	    // assertion is traced and no size entry is recorded.
	    if (isCreate || (theLeftClusterObj.size != theRightClusterObj.size) || 
		(theLeftClusterObj.sizeUnit != theRightClusterObj.sizeUnit)) {
		theDiffCollection.insertScalarEntry(VbzuDiffAttribute.SIZE, 
						    new VbzuIntKOrMDiffValue(theLeftClusterObj.size, 
									     theLeftClusterObj.sizeUnit), 
						    new VbzuIntKOrMDiffValue(theRightClusterObj.size, 
									     theRightClusterObj.sizeUnit));
	    }
	}catch (VbzuAssertionException vae){
	    VxxtTRACE.out("Exception from VbzuIntKOrMDiffValue during internal compare : "+vae.getMessage());
        }

	// When the tablespace is set to be ignored, no tablespace entry is produced, matching
	// tablespaceClause, which leaves it out of CREATE for the same flag.
	if (!ignoreTablespaceInCompareAndCreateSQL && 
	    (isCreate || (!theLeftClusterObj.tablespace.equals(theRightClusterObj.tablespace)))) {
	    theDiffCollection.insertScalarEntry(VbzuDiffAttribute.TABLESPACE, 
						new VbzuStringDiffValue(theLeftClusterObj.tablespace), 
						new VbzuStringDiffValue(theRightClusterObj.tablespace));
	}

	// The INDEX entry carries the negation of isHashCluster, which applyDiff negates back.
	if (isCreate || (theLeftClusterObj.isHashCluster != theRightClusterObj.isHashCluster)) {
	    theDiffCollection.insertScalarEntry(VbzuDiffAttribute.INDEX, 
						new VbzuBoolDiffValue(!theLeftClusterObj.isHashCluster), 
						new VbzuBoolDiffValue(!theRightClusterObj.isHashCluster));
	}

	// Hash key, hash function and hash column are compared only when the target is a hash cluster;
	// for an index cluster target these attributes are not diffed.
	if (theRightClusterObj.isHashCluster) {

	    if (isCreate || !(theLeftClusterObj.hashKey.equals(theRightClusterObj.hashKey))) {
		theDiffCollection.insertScalarEntry(VbzuDiffAttribute.HASH_KEYS, 
						    new VbzuStringDiffValue(theLeftClusterObj.hashKey), 
						    new VbzuStringDiffValue(theRightClusterObj.hashKey));
	    }
	    
	    if (isCreate || (theLeftClusterObj.isHashDefFun != theRightClusterObj.isHashDefFun)) {
		theDiffCollection.insertScalarEntry(VbzuDiffAttribute.DEF_HASH_FUNC, 
						    new VbzuBoolDiffValue(theLeftClusterObj.isHashDefFun), 
						    new VbzuBoolDiffValue(theRightClusterObj.isHashDefFun));
	    }
	    
	    if (isCreate || !(theLeftClusterObj.hashColumn.equals(theRightClusterObj.hashColumn))) {
		theDiffCollection.insertScalarEntry(VbzuDiffAttribute.HASH_COLUMN, 
						    new VbzuStringDiffValue(theLeftClusterObj.hashColumn), 
						    new VbzuStringDiffValue(theRightClusterObj.hashColumn));
	    } 
    
	}

	// For a create every target column yields an EXISTENCE entry from false to true and a
	// COLUMN_DATATYPE entry with no old value, keyed by name and list index; unquoted names are
	// upper-cased in place on the target's columns first.
	if (isCreate) {
	    // iterate through the current columns and diff them with empty.

	    for (int i = 0; i < theRightClusterObj.clusterColumnList.size(); i++) {
		VbosClusterColumn theColumn = 
		    (VbosClusterColumn)theRightClusterObj.clusterColumnList.elementAt(i);
		if (!theColumn.name.startsWith("\"")) {
		    theColumn.name = theColumn.name.toUpperCase();
		}

		VbzuDiffEntry theEntry1 = 
			new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
					  VbzuDiffSubobject.COLUMN,
					  new VbzuDiffSubobjectId(theColumn.name, i),
					  VbzuBoolDiffValue.FALSE,	
					  VbzuBoolDiffValue.TRUE);
		try {
		    // A duplicate entry in the collection is only traced, so the first entry inserted
		    // under that key wins and the comparison goes on.
		    theDiffCollection.insert(theEntry1);
		} catch (VbzuUniquenessException ue) {
		    VxxtTRACE.out(ue.getMessage());
		}


		VbzuDiffEntry theEntry2 = 
			new VbzuDiffEntry(VbzuDiffAttribute.COLUMN_DATATYPE,
					  VbzuDiffSubobject.COLUMN,
					  new VbzuDiffSubobjectId(theColumn.name, i),
					  null, 
					  _getDatatypeDiffValue(theColumn));
		try {
		    theDiffCollection.insert(theEntry2);
		} catch (VbzuUniquenessException ue) {
		    VxxtTRACE.out(ue.getMessage());
		}

	    }
	}
	else {
	    
	 // for each column in the left object
	    for (int idx = 0; (idx < theLeftClusterObj.clusterColumnList.size()); idx++) {
		VbosClusterColumn theLeftColumn  = 
		    (VbosClusterColumn)theLeftClusterObj.clusterColumnList.elementAt(idx);
		VbosClusterColumn theRightColumn  = null;

		int theDiffIndex = idx;

		// Left columns are paired with right columns by ordinal or by index according to
		// m_columnsCompareFlag; in ordinal mode the ordinal is also the subobject index, in
		// position mode the list index is.
		if (m_columnsCompareFlag == COMPARE_BY_ORDINAL) {
		    theRightColumn = theRightClusterObj.clusterColumnList.columnWithOrdinal(theLeftColumn.ordinal);
		    theDiffIndex = theLeftColumn.ordinal;
		} else if ( idx < theRightClusterObj.clusterColumnList.size() ) {
		    theRightColumn = (VbosClusterColumn) theRightClusterObj.clusterColumnList.elementAt(idx);
		}
		
		// A left column with no partner on the right has been dropped and gets an EXISTENCE entry
		// from true to false; this loop produces nothing else.
		if (theRightColumn == null) { 
		    VbzuDiffEntry theEntry3 = 
			new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
					  VbzuDiffSubobject.COLUMN,
					  new VbzuDiffSubobjectId(theLeftColumn.name, theDiffIndex),
					  VbzuBoolDiffValue.TRUE,
					  VbzuBoolDiffValue.FALSE);
		    try {
			theDiffCollection.insert(theEntry3);
		    } catch (VbzuUniquenessException ue) {
			VxxtTRACE.out(ue.getMessage());
		    }

		    continue; // column is not in the right object so no
		}                 // other diffs are created. Jump to next left column.


	    }
	    
	    // for each column in the right object
	    for (int idx = 0; (idx < theRightClusterObj.clusterColumnList.size()); idx++) {
		VbosClusterColumn theRightColumn  = 
		    (VbosClusterColumn)theRightClusterObj.clusterColumnList.elementAt(idx);
		VbosClusterColumn theLeftColumn  = null;
			
		int theDiffIndex = idx;

		// The second loop pairs each target column with a base column in the same way and produces
		// all creation, rename, datatype and position entries.
		if (m_columnsCompareFlag == COMPARE_BY_ORDINAL) {
		    theLeftColumn = theLeftClusterObj.clusterColumnList.columnWithOrdinal
			(theRightColumn.ordinal);
		    theDiffIndex = theRightColumn.ordinal;
		} else if ( idx < theLeftClusterObj.clusterColumnList.size() ) {
		    theLeftColumn = 
			(VbosClusterColumn) theLeftClusterObj.clusterColumnList.elementAt(idx);
		}
		
		// Unquoted names are upper-cased in the target object itself, so later name comparisons
		// and the generated names see the stored form.
		if (!theRightColumn.name.startsWith("\"")) {
		    theRightColumn.name = theRightColumn.name.toUpperCase();
		}

		// A new column gets three entries under the same subobject id, EXISTENCE, COLUMN_DATATYPE
		// and POSITION, which applyDiff handles in that order: create a placeholder, set its type,
		// then move it to idx.
		if (theLeftColumn == null) { 
		    VbosClusterColumn theDiffColumn = theRightColumn;

		    VbzuDiffEntry theEntry4 = 
			new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
					  VbzuDiffSubobject.COLUMN,
					  new VbzuDiffSubobjectId(theDiffColumn.name, theDiffIndex),
					  VbzuBoolDiffValue.FALSE,
					  VbzuBoolDiffValue.TRUE);
		    try {
			theDiffCollection.insert(theEntry4);
		    } catch (VbzuUniquenessException ue) {
			VxxtTRACE.out(ue.getMessage());
		    }

		    // need to handle position and datatype of this objects
		    VbzuDiffEntry theEntry5 = 
			new VbzuDiffEntry(VbzuDiffAttribute.COLUMN_DATATYPE,
					  VbzuDiffSubobject.COLUMN,
					  new VbzuDiffSubobjectId(theDiffColumn.name, theDiffIndex),
					  null, 
					  _getDatatypeDiffValue(theDiffColumn));
		    try {
			theDiffCollection.insert(theEntry5);
		    } catch (VbzuUniquenessException ue) {
			VxxtTRACE.out(ue.getMessage());
		    }

		    VbzuDiffEntry theEntry6 = 
			new VbzuDiffEntry(VbzuDiffAttribute.POSITION,
					  VbzuDiffSubobject.COLUMN,
					  new VbzuDiffSubobjectId(theDiffColumn.name, theDiffIndex),
					  null, 
					  new VbzuIntegerDiffValue(idx));
		    try {
			theDiffCollection.insert(theEntry6);
		    } catch (VbzuUniquenessException ue) {
			VxxtTRACE.out(ue.getMessage());
		    }

		} else {    // column exists in both objects so it needs
		    // special handling.
		    
		    VbosClusterColumn theDiffCol = theRightColumn;
		    
		    // check name
		    if (!theRightColumn.name.equals(theLeftColumn.name)) { 
			VbzuDiffEntry theEntry7 = 
			    new VbzuDiffEntry(VbzuDiffAttribute.COLUMN_NAME,
					      VbzuDiffSubobject.COLUMN,
					      new VbzuDiffSubobjectId(theLeftColumn.name, theDiffIndex),
					      new VbzuStringDiffValue(theLeftColumn.name), 
					      new VbzuStringDiffValue(theRightColumn.name));
			try {
			    theDiffCollection.insert(theEntry7);
			} catch (VbzuUniquenessException ue) {
			    VxxtTRACE.out(ue.getMessage());
			}
		    }
		    
		    // checks datatype, datasize, datascale
		    
		    if (!theRightColumn.datatype.equals(theLeftColumn.datatype) ||
			theRightColumn.length != theLeftColumn.length ||
			theRightColumn.precision != theLeftColumn.precision ||
			((!theRightColumn.lengthUnit.equals(theLeftColumn.lengthUnit)) &&
			 !((theRightColumn.lengthUnit.equals("") && theLeftColumn.lengthUnit.equals("byte")) ||
			   (theRightColumn.lengthUnit.equals("byte") && theLeftColumn.lengthUnit.equals("")) ))) {
			VbzuDiffEntry theEntry8 = 
			    new VbzuDiffEntry(VbzuDiffAttribute.COLUMN_DATATYPE,
					      VbzuDiffSubobject.COLUMN,
					      new VbzuDiffSubobjectId(theLeftColumn.name, theDiffIndex),
					      _getDatatypeDiffValue(theLeftColumn), 
					      _getDatatypeDiffValue(theDiffCol));
			try {
			    theDiffCollection.insert(theEntry8);
			} catch (VbzuUniquenessException ue) {
			    VxxtTRACE.out(ue.getMessage());
			}


		    }
		    
		    // checks position
		    int theLeftIndex = theLeftClusterObj.clusterColumnList.indexOfName(theLeftColumn.name);

		    if (theLeftIndex != idx) {
			VbzuDiffEntry theEntry9 = 
			    new VbzuDiffEntry(VbzuDiffAttribute.POSITION,
					      VbzuDiffSubobject.COLUMN,
					      new VbzuDiffSubobjectId(theLeftColumn.name, theDiffIndex),
					      new VbzuIntegerDiffValue(theLeftIndex), 
					      new VbzuIntegerDiffValue(idx));
			try {
			    theDiffCollection.insert(theEntry9);
			} catch (VbzuUniquenessException ue) {
			    VxxtTRACE.out(ue.getMessage());
			}
		    }
		}
	    }
	}
    }

    // returns a boolean if the hash Index attribute represents hash index
    //
    public boolean isHashCluster()
	throws VboInsufficientInitException{

	checkInit(1);

	return current.isHashCluster;	
    }

    public boolean isHashDefFun()
	throws VboInsufficientInitException {

	checkInit(1);

	return current.isHashDefFun;
    }

    // if not already at the bottom, switch the elements
    //
    public void moveDownColumnAt(int theIndex)
	throws VboInsufficientInitException {

	checkInit(1);

	_debug("moveUpColumnAt(): "+theIndex);

	// Valid indices run from 0 to size-2, so the last column and out-of-range values are ignored.
	// The two columns swap slots and keep their ordinals, so pairing by ordinal reports the swap
	// as POSITION entries.
	if ((theIndex < 0) || (theIndex >= (current.clusterColumnList.size() - 1))) {
	    return;
	}
	
	VbosClusterColumn theCluCol, theOtherCluCol;
	theCluCol = (VbosClusterColumn) current.clusterColumnList.elementAt(theIndex);
	theOtherCluCol = (VbosClusterColumn) current.clusterColumnList.elementAt(theIndex + 1);
	current.clusterColumnList.setElementAt(theCluCol, theIndex + 1);
	current.clusterColumnList.setElementAt(theOtherCluCol, theIndex);	
    }

    // if not already at the top, switch the elements
    //
    public void moveUpColumnAt(int theIndex)
	throws VboInsufficientInitException {

	checkInit(1);
	
	_debug("moveUpColumnAt(): "+theIndex);

	// Valid indices run from 1 to size-1; index 0 and out-of-range values are ignored. Ordinals
	// stay with their columns, as in moveDownColumnAt.
	if ((theIndex <= 0) || (theIndex >= current.clusterColumnList.size())) {
	    return;
	}

	VbosClusterColumn theCluCol, theOtherCluCol;
	theCluCol = (VbosClusterColumn) current.clusterColumnList.elementAt(theIndex);
	theOtherCluCol = (VbosClusterColumn) current.clusterColumnList.elementAt(theIndex - 1);
	current.clusterColumnList.setElementAt(theCluCol, theIndex - 1);
	current.clusterColumnList.setElementAt(theOtherCluCol, theIndex);	
    }

    // remove the column at theIndex from the clusterColumnList
    //
    public void removeColumn(int theIndex)
	throws VboInsufficientInitException {

	checkInit(1);

	// The removed column's ordinal is not reused, so pairing by ordinal reports the removal as a
	// dropped column.
	current.clusterColumnList.removeElementAt(theIndex);
    }

    // Remove the object from the datasource.
    //
    public void removeFromDataSource()
	throws VboDataSourceUpdateException {

	// Runs the ClusterDrop DDL for the schema and name. An SQL failure passes the failed statement
	// as the message substitution; a lost connection passes none. Both are rethrown as
	// VboDataSourceUpdateException with message 4539 and the reason.
	try {
	    VdbParamList theParamList;
	    theParamList = new VdbParamList();
	    theParamList.addItem(getSchemaName());
	    theParamList.addItem(getObjectName());
	
	    executeDDL(VbosClusterSQLList.sqlList.getSQLItem("ClusterDrop"),
		       theParamList);
	    
	} catch(VdbLostConnectionException lce) {
	    VxxtTRACE.out("VbosClusterImpl.java: removeFromDataSource(): VdbLostConnectionException: "+lce.reason);
	    VxxtTRACE.stackTrace();

	    String [] subs = new String[0];

	    throw(new VboDataSourceUpdateException
		  (lce.oracleError, 
		   vboMsgBundle.getMessage("4539", true)+lce.reason,
		   subs));

	} catch (VdbSQLException se) {
	    VxxtTRACE.out("VbosClusterImpl.java: removeFromDataSource(): VdbSQLException: "+se.reason);
	    VxxtTRACE.stackTrace();

	    String [] subs = new String[1];
	    subs[0] = se.sqlStmt;

	    throw(new VboDataSourceUpdateException
		  (se.oracleError,
		   vboMsgBundle.getMessage("4539", true)+se.reason, 
		   subs));
	}

    }

    // calls the super classes save method, then saves the current state in the 
    //	original state.
    protected void saveSelectiveState(int theCurrentAttributeFlags) {

	super.saveSelectiveState(theCurrentAttributeFlags);

	// Only group 1 is copied here; the other groups are left to the superclass call above.
	if((theCurrentAttributeFlags & 1) > 0) {
	    original.tablespace = current.tablespace;
	    original.size = current.size;
	    original.sizeUnit = current.sizeUnit;
	    original.isHashCluster = current.isHashCluster;
	    original.hashKey = current.hashKey;
	    original.isHashDefFun = current.isHashDefFun;
	    original.hashColumn = current.hashColumn;

	    // Columns are copied field by field into new objects, so later edits to `current`'s
	    // columns do not change original; this keeps the snapshot that sizeClause and
	    // tablespaceClause compare against intact.
	    original.clusterColumnList.removeAllElements();

	    Enumeration theEnum = current.clusterColumnList.elements();

	    while (theEnum.hasMoreElements()) {
		VbosClusterColumn theSrcRec, theDestRec;
		theSrcRec = (VbosClusterColumn) theEnum.nextElement();
		
		theDestRec = new VbosClusterColumn();
		
		theDestRec.name = theSrcRec.name;
		theDestRec.datatype = theSrcRec.datatype;
		theDestRec.length = theSrcRec.length;
		theDestRec.precision = theSrcRec.precision;
		theDestRec.ordinal = theSrcRec.ordinal;
		theDestRec.lengthUnit = theSrcRec.lengthUnit;

		original.clusterColumnList.addElement(theDestRec);
	    }



	}
    }

    /**
     * Changes only how internalCompare pairs columns; it does not touch the lists.
     */
    public void setColumnsCompareFlag (short theColumnsCompareFlag) {
	 m_columnsCompareFlag = theColumnsCompareFlag;
    }

    // sets the protected member current to theAttributesObject
    //
    protected void setCurrent(VboAttributesObject theAttributesObject) {
	// The cast throws ClassCastException for any attributes object that is not a
	// VbosClusterAttributes.
	current = (VbosClusterAttributes) theAttributesObject;
    }
    
    // sets the hash Index attribute
    //
    public void setHashCluster(boolean hashIndex_theHashIndex)
	throws VboInsufficientInitException {

	checkInit(1);

	current.isHashCluster = hashIndex_theHashIndex;
    }

    // sets the hash column that this cluster will cluster on.
    //
    public void setHashColumn(String hashColumn_theHashColumn)
	throws VboInsufficientInitException {

	checkInit(1);

	current.hashColumn = hashColumn_theHashColumn;
    }

    public void setHashDefFun(boolean defaultHashFunction_theHashDefaultFunction)
	throws VboInsufficientInitException {

	checkInit(1);

	current.isHashDefFun = defaultHashFunction_theHashDefaultFunction;
    }

    // sets the hash key that this cluster will be identified by.
    //
    public void setHashKey(String hashKey_theHashKey)
	throws VboInsufficientInitException {

	checkInit(1);

	current.hashKey = hashKey_theHashKey;
    }

    // sets the protected member original to theAttributesObject
    //
    protected void setOriginal(VboAttributesObject theAttributesObject) {
	// Same cast rule as setCurrent; the object passed in becomes the baseline for ALTER
	// generation.
	original = (VbosClusterAttributes) theAttributesObject;
    }

    // sets the size attribute
    //
    public void setSize(int initTrans_sizeAttr)
	throws VboInsufficientInitException {

	checkInit(1);

	_debug("setSize: "+initTrans_sizeAttr);
	current.size = initTrans_sizeAttr;
    }

    // sets the sizeUnit attribute
    //
    public void setSizeUnit(short sizeUnit_sizeUnitAttr)
	throws VboInsufficientInitException {

	checkInit(1);

	current.sizeUnit = sizeUnit_sizeUnitAttr;
    }

    public void setTablespace(String tablespace_theTablespace) 
	throws VboInsufficientInitException {

	checkInit(1);

	_debug("setTablespace: "+tablespace_theTablespace);

	current.tablespace = tablespace_theTablespace;
    }


    // Generates SQL text for the size attribute
    //
    private String sizeClause(boolean isCreating) {
	// For CREATE the clause is left out when size is 0. For ALTER it is left out only when both
	// size and unit equal original. Unit 1 adds no suffix, 2 adds K and 4 adds M; any other unit
	// adds nothing, so size 512 with unit 2 gives " SIZE 512K".
	String theSQL;
	
	theSQL = "";

	String theFactor;

	if (isCreating){
	    if (current.size != 0) {
		theFactor = "";
		switch (current.sizeUnit) {
		case 1 :
		    theFactor = "";
		    break;
		case 2 :
		    theFactor = "K";
		    break;
		case 4 :
		    theFactor = "M";
		    break;
		}
		theSQL = " SIZE "+current.size+theFactor;
	    } else {
		theSQL = "";
	    }
	} else if (current.size == original.size &&
		   current.sizeUnit == original.sizeUnit) {
	    theSQL = "";
	} else {
	    theFactor = "";
	    switch (current.sizeUnit) {
	    case 1 :
		theFactor = "";
		break;
	    case 2 :
		theFactor = "K";
		break;
	    case 4 :
		theFactor = "M";
		break;
	    }

	    theSQL = " SIZE "+current.size+theFactor;
	}

	_debug("sizeClause theSQL: "+theSQL);

	return theSQL;
    }


    private String tablespaceClause(boolean isCreating) {
	String theSQL = "";

	// CREATE leaves out the tablespace when it is set to be ignored, matching internalCompare.
	if (isCreating && this.ignoreTablespaceInCompareAndCreateSQL) {
            return theSQL;
        }


	// CREATE 
	if (isCreating) {
	    // CREATE names the tablespace only when one is set; ALTER names it only when it differs
	    // from original. The name is quoted, so its case is kept as stored.
	    if (!current.tablespace.equals("")) {
		theSQL = " TABLESPACE \""+current.tablespace+"\"";
	    }
	} else if (!current.tablespace.equals(original.tablespace)){ // ALTER
	    theSQL = " TABLESPACE \""+current.tablespace+"\"";
	}

	_debug("tablespaceClause theSQL: "+theSQL);

	return theSQL;
    }

    // updates the element located at theIndex with theColumn if theIndex is valid
    //  otherwise if the index is invalid, an exception is thrown
    //
    public void updateColumn(VbosClusterColumn theColumn, int theIndex) 
	throws VboInsufficientInitException,
	       VboDataSourceUpdateException {

	checkInit(1);

	// An index outside 0 to size-1 is rejected with message 4540 before any field is touched.
	if ((theIndex < 0) || (theIndex >= current.clusterColumnList.size())) {
	    throw(new VboDataSourceUpdateException(0,
						   vboMsgBundle.getMessage("4540", true),
						   new String[0]));
	}

	VbosClusterColumn theElem = (VbosClusterColumn) current.clusterColumnList.elementAt(theIndex);

	// Fields are copied into the existing element, which keeps its ordinal, so pairing by ordinal
	// sees the same column changed and reports rename and datatype entries rather than a drop and
	// a create.
	theElem.name = theColumn.name;
	theElem.datatype = theColumn.datatype;
	theElem.length = theColumn.length;
	theElem.precision = theColumn.precision;
	theElem.lengthUnit = theColumn.lengthUnit;
    }

    // validate the object name, the hash key and the column names
    //
    protected void validate()
	throws VboValidateException {

	// Checks run in order and the first failure is thrown, each with code 0: the object name, then
	// a hash cluster's key, which must not be empty, then every column name.
	_debug("\nValidate Cluster:");

	if (!VxxnStringUtil.isValidOracleID(getObjectName())) {
	    String theMessage = vboMsgBundle.getMessage("1506", true);
	    String [] theSubs = new String[0];

	    throw(new VboValidateException(0, theMessage, theSubs));
	}
	
	if (current.isHashCluster && current.hashKey.equals("")) {
	    String theMessage = vboMsgBundle.getMessage("4519", true);
	    String [] theSubs = new String[0];

	    throw(new VboValidateException(0, theMessage, theSubs));
	}

	// validate the columns.
	Enumeration theColumnEnum = current.clusterColumnList.elements();

	while (theColumnEnum.hasMoreElements()) {
	    VbosClusterColumn theColumn = 
		(VbosClusterColumn) theColumnEnum.nextElement();

	    // Column names go through the same identifier check as the object name, so an invalid
	    // column stops validation at that column.
	    if (!VxxnStringUtil.isValidOracleID(theColumn.name)) {
		String theMessage = vboMsgBundle.getMessage("4582", true);
		String [] theSubs = new String[0];

		throw(new VboValidateException
		      (0, theMessage, theSubs));
	    }
	}
	_debug("finished validate");
    }
}
