/*
 * Models one database tablespace: it loads the tablespace's state from the database, lets callers
 * edit it, and turns the edits into CREATE or ALTER statements. Two attribute sets, _original (the
 * state as loaded) and _current (the edited state), are compared field by field. This comparison
 * drives internalCompare's diff entries, applyDiff's checks and the statements doEditSQL chooses.
 * initFromDataSource loads in levels: 1 for general state and datafiles, 2 for extent and storage
 * settings, 4 for the segment list and extent map. saveSelectiveState then copies the loaded
 * fields into _original. doTEMAnalysis starts a worker thread that runs run(): it collects row
 * chaining and index statistics, flags problem segments as warnings or alerts, and posts progress
 * messages to a queue that getWIPMessages drains under wipMessageLock.
 */
package oracle.sysman.vbo.vbog;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceAnalysisReport;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceDataSegment;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceIndSegment;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegAnalysis;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegAnalysisList;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegList;
import oracle.sysman.vbo.vbog.segment.VbogTablespaceSegment;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuAutoUniOrUserDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKMOrUnlmDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMReuseDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuNrmTmpImdDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Implements Runnable so that this same object is the body of the analysis thread started by
 * doTEMAnalysis; the thread and the caller share _current, including its message queue, segment
 * lists and thread field.
 */
public class VbogTablespaceImpl extends VboDBObjectImpl
    implements VbogTablespaceOperations, Runnable
{
    // ###### Constructors ######

    public VbogTablespaceImpl()
    {
        // Both sets start empty and are never left null by the constructor, because SQL
        // generation, comparison and saveSelectiveState read fields from both without checking.
        _original = new VbogTablespaceAttributes();
        _current = new VbogTablespaceAttributes();
    }


    /**
     * Pairs datafiles by their internal id, not by name, so a renamed file is compared with itself
     * rather than seen as removed and added. The first pass compares each original file with its
     * id match, or reports it as removed; the second pass only reports additions. Example:
     * original ids {1,2} and other ids {2,3} give a comparison of file 2, removal of file 1 and
     * addition of file 3. The cost is quadratic in the number of files.
     */
    private void _collectDatafileDiff(VbogTablespaceAttributes orig,
                                      VbogTablespaceAttributes other,
                                      VbzuDiffCollection diffList)
    {
        int count1 = orig.datafilesList.size() ;
        int count2 = other.datafilesList.size() ;
        
        for (int i = 0; i < count1; i++) {
            VbogTablespaceDatafileAttributes dfOrig =
                (VbogTablespaceDatafileAttributes) orig.datafilesList.elementAt(i);
            
            // Stops the inner scan at the first id match, so if other held two files with the same
            // id only the first would be compared.
            int dfFound = 0 ;
            
            for (int j = 0 ; j < count2 && dfFound == 0; j++) {
                VbogTablespaceDatafileAttributes dfOther =
                    (VbogTablespaceDatafileAttributes) other.datafilesList.elementAt(j);
                
                if ( dfOrig.id == dfOther.id ) {
                    _collectDatafileDiff(dfOrig, dfOther, diffList) ;
                    dfFound = 1 ;
                }
            }
            
            if (dfFound == 0)
                _collectDatafileDiff(false, dfOrig, diffList) ;
        }
                
        // Matched pairs were already compared in the first pass, so this pass only looks for ids
        // that are absent from the original set and reports those files as added.
        for (int i = 0; i < count2; i++) {
            VbogTablespaceDatafileAttributes dfOther =
                (VbogTablespaceDatafileAttributes) other.datafilesList.elementAt(i);
            
            int dfFound = 0 ;
            
            for (int j = 0 ; j < count1 && dfFound == 0; j++) {
                VbogTablespaceDatafileAttributes dfOrig =
                    (VbogTablespaceDatafileAttributes) orig.datafilesList.elementAt(j);
                
                if ( dfOrig.id == dfOther.id )
                    dfFound = 1 ;
            }
            
            if (dfFound == 0)
                _collectDatafileDiff(true, dfOther, diffList) ;
        }
    }

    /**
     * Emits one diff entry per attribute that differs between two versions of the same file, and
     * does nothing if their ids differ. The NAME entry is keyed by the original name and every
     * later entry by the new name, so applyDiff, which finds files by name, locates the file for
     * those later entries only after the rename has been applied.
     */
    private void _collectDatafileDiff(VbogTablespaceDatafileAttributes orig,
                                      VbogTablespaceDatafileAttributes other,
                                      VbzuDiffCollection diffList)
    {
        if (orig.id != other.id) return ;
        
        // name == "Name" attribute
        if (!orig.name.equals(other.name)) {
            VbzuDiffEntry tmpDiff =
                new VbzuDiffEntry(VbzuDiffAttribute.NAME,
                                  VbzuDiffSubobject.TABLESPACE_DF, orig.name,
                                  new VbzuStringDiffValue(orig.name),
                                  new VbzuStringDiffValue(other.name));
            
            // A uniqueness failure is traced and the entry dropped; the remaining attributes are
            // still compared, so one rejected insert does not stop the others.
            try {
                diffList.insert(tmpDiff);
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            }
        }
        
        // bOnline == "Online" attribute
        if (orig.bOnline != other.bOnline) {
            VbzuDiffEntry tmpDiff =
                new VbzuDiffEntry(VbzuDiffAttribute.ONLINE,
                                  VbzuDiffSubobject.TABLESPACE_DF, other.name, 
                                  new VbzuBoolDiffValue(orig.bOnline),
                                  new VbzuBoolDiffValue(other.bOnline));
            
            try {
                diffList.insert(tmpDiff);
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            }
        }

        // Size == "Size" attribute
        if (orig.size != other.size||orig.sizeUnit != other.sizeUnit) {
            try {
                VbzuDiffEntry tmpDiff =
                    new VbzuDiffEntry(VbzuDiffAttribute.SIZE,
                                      VbzuDiffSubobject.TABLESPACE_DF, other.name, 
                                      new VbzuIntKOrMReuseDiffValue(orig.size,orig.sizeUnit,true),
                                      new VbzuIntKOrMReuseDiffValue(other.size,other.sizeUnit,true));
                
                diffList.insert(tmpDiff);
            } catch (VbzuAssertionException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            }
        }
        
        // bAutoExtend == "Autoextend" attribute
        if (orig.bAutoExtend != other.bAutoExtend) {
            // Autoextend is a plain boolean, so a difference is a straight true/false swap with no
            // unit handling.
            VbzuDiffEntry tmpDiff =
                new VbzuDiffEntry(VbzuDiffAttribute.AUTOEXTEND,
                                  VbzuDiffSubobject.TABLESPACE_DF, other.name, 
                                  new VbzuBoolDiffValue(orig.bAutoExtend),
                                  new VbzuBoolDiffValue(other.bAutoExtend));
            
            try {
                diffList.insert(tmpDiff);
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            }                
        }
        
        // Increment == "Increment" attribute
        if (orig.increment != other.increment||orig.incrementUnit != other.incrementUnit) {
            try {
                VbzuDiffEntry tmpDiff =
                    new VbzuDiffEntry(VbzuDiffAttribute.INCREMENT,
                                      VbzuDiffSubobject.TABLESPACE_DF, other.name, 
                                      new VbzuIntKOrMDiffValue(orig.increment,orig.incrementUnit),
                                      new VbzuIntKOrMDiffValue(other.increment,other.incrementUnit));
                
                diffList.insert(tmpDiff);
            } catch (VbzuAssertionException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            }
        }
        
        // MaxSize == "Maxsize" attribute
        if (orig.maxSize != other.maxSize || (orig.maxSize != -1 && orig.maxSizeUnit != other.maxSizeUnit)) {
            try {
                // -1 turns into the no-argument (unlimited) value and anything else into a sized
                // value, on each side on its own, so a change between limited and unlimited is
                // shown correctly.
                VbzuIntKMOrUnlmDiffValue origMaxSizeDV = null , otherMaxSizeDV = null;
                if (orig.maxSize == -1)
                    origMaxSizeDV = new VbzuIntKMOrUnlmDiffValue() ;
                else
                    origMaxSizeDV = new VbzuIntKMOrUnlmDiffValue(orig.maxSize, orig.maxSizeUnit) ;
                
                if (other.maxSize == -1)
                    otherMaxSizeDV = new VbzuIntKMOrUnlmDiffValue() ;
                else
                    otherMaxSizeDV = new VbzuIntKMOrUnlmDiffValue(other.maxSize,other.maxSizeUnit);
                
                VbzuDiffEntry tmpDiff =
                    new VbzuDiffEntry(VbzuDiffAttribute.MAXSIZE,
                                      VbzuDiffSubobject.TABLESPACE_DF, other.name, 
                                      origMaxSizeDV, otherMaxSizeDV);
                
                diffList.insert(tmpDiff);
            } catch (VbzuAssertionException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            }
        }           
    }

    /**
     * Reports one file as added or removed. A removal is a single EXISTENCE entry from true to
     * false. An addition also emits ONLINE, SIZE, AUTOEXTEND, INCREMENT and MAXSIZE entries with a
     * null old value. Applied in order, these fill in the file that applyDiff's EXISTENCE branch
     * creates with only an id and name.
     */
    private void _collectDatafileDiff(boolean added,
                                      VbogTablespaceDatafileAttributes datafile,
                                      VbzuDiffCollection diffList)
    {
        // added == existence operations
        if (!added) {// condition for removal.
            VbzuDiffEntry tmpDiff =
                new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                  VbzuDiffSubobject.TABLESPACE_DF, datafile.name, 
                                  VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
            try {
                diffList.insert(tmpDiff);
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            }

        } else { //condition for addition.
            VbzuDiffEntry tmpBoolDiff =
                new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                  VbzuDiffSubobject.TABLESPACE_DF, datafile.name, 
                                  VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
            try {
                diffList.insert(tmpBoolDiff);
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            }
            
            // bOnline == "Online" attribute
            VbzuDiffEntry tmpOnlDiff =
                new VbzuDiffEntry(VbzuDiffAttribute.ONLINE,
                                  VbzuDiffSubobject.TABLESPACE_DF, datafile.name, 
                                  null, new VbzuBoolDiffValue(datafile.bOnline));
            try {
                diffList.insert(tmpOnlDiff);
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            }                
            
            // Size == "Size" attribute
            try {
                VbzuDiffEntry tmpDiff =
                    new VbzuDiffEntry(VbzuDiffAttribute.SIZE,
                                      VbzuDiffSubobject.TABLESPACE_DF, datafile.name, 
                                      null, 
                                      new VbzuIntKOrMReuseDiffValue(datafile.size,datafile.sizeUnit,false));
                
                diffList.insert(tmpDiff);
            } catch (VbzuAssertionException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            }                
            
            // bAutoExtend == "Autoextend" attribute
            VbzuDiffEntry tmpAutoDiff =
                new VbzuDiffEntry(VbzuDiffAttribute.AUTOEXTEND,
                                  VbzuDiffSubobject.TABLESPACE_DF, datafile.name, 
                                  null, 
                                  new VbzuBoolDiffValue(datafile.bAutoExtend));
            try {
                diffList.insert(tmpAutoDiff);
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            }                
            
            // Increment == "Increment" attribute
            try {
                VbzuDiffEntry tmpDiff =
                    new VbzuDiffEntry(VbzuDiffAttribute.INCREMENT,
                                      VbzuDiffSubobject.TABLESPACE_DF, datafile.name, 
                                      null, 
                                      new VbzuIntKOrMDiffValue(datafile.increment,datafile.incrementUnit));
                
                diffList.insert(tmpDiff);
            } catch (VbzuAssertionException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            }                
            
            // MaxSize == "Maxsize" attribute
            try {
                VbzuIntKMOrUnlmDiffValue tmpMaxSizeDV = null ;
                if (datafile.maxSize == -1 )
                    tmpMaxSizeDV = new VbzuIntKMOrUnlmDiffValue() ;
                else    
                    tmpMaxSizeDV = 
                        new VbzuIntKMOrUnlmDiffValue(datafile.maxSize,datafile.maxSizeUnit);
                
                VbzuDiffEntry tmpDiff =
                    new VbzuDiffEntry(VbzuDiffAttribute.MAXSIZE,
                                      VbzuDiffSubobject.TABLESPACE_DF, datafile.name, 
                                      null, tmpMaxSizeDV);
                
                diffList.insert(tmpDiff);
            } catch (VbzuAssertionException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            } catch (VbzuUniquenessException e) {
                VxxtTRACE.out(e.getMessage());
                VxxtTRACE.stackTrace();
            }                
        }
    }

    
    /**
     * Does nothing; any message passed to it is discarded.
     */
    private void _debug(String msg)
    {
    }

    /**
     * Builds one file spec: the quoted name, then an optional SIZE, then an optional REUSE. SIZE
     * is left out for a reused file of size 0 or for a size of -2. Example: name /u01/a.dbf, size
     * 100, unit 4, no reuse gives " '/u01/a.dbf' SIZE 100M"; with reuse and size 0 it gives "
     * '/u01/a.dbf' REUSE".
     */
    private String _fileClause(VbogTablespaceDatafileAttributes df)
    {
        String fileClause = ""; 
        
        fileClause += " '" + df.name + "'";
        if (((df.bReuse && df.size == 0) ||
             df.size == -2))
        {
            fileClause += "";
        }
        else
        {
            fileClause += " SIZE " +
                sizeClause(df.size, df.sizeUnit);
        }
        if (df.bReuse)
            fileClause += " REUSE";

        return fileClause;
    }

    /**
     * Synchronized so that concurrent callers never get the same id. Because the counter starts at
     * 0 the first id handed out is 1, and after Integer.MAX_VALUE it wraps to 0 instead of
     * overflowing to a negative value.
     */
    private synchronized int _nextDatafileID()
    {
        if (_datafileID == Integer.MAX_VALUE)
            _datafileID = 0 ;
        else
            _datafileID++ ;
        
        return _datafileID ;
    }

    /**
     * Builds the storage part of a CREATE (includeAll true, every set value) or of an ALTER
     * (includeAll false, only values that differ from _original). A locally managed tablespace on
     * 8.1 or later gets EXTENT MANAGEMENT LOCAL and UNIFORM SIZE; anything else gets a dictionary
     * DEFAULT STORAGE (...) block. If the version query fails, bVersion8 stays false and the
     * dictionary branch is used.
     */
    private String _storageClause(boolean includeAll)
    {
        String clause = "" ;
        
        boolean bVersion8 = false ;
        
        try {
            bVersion8 = compareDBVersionTo("8.1") < 0 ? false : true ;
        } catch (VdbSQLException e) {
            VxxtTRACE.stackTrace(e);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.stackTrace(e);
        }
        
        // The local branch needs both the flag and an 8.1 or later server; a locally managed
        // tablespace on an older server falls through to the DEFAULT STORAGE branch.
        if (_current.bLocal && bVersion8) {
            // extent management clause
            if (!_current.bUndo && (includeAll||_current.bLocal != _original.bLocal)) {
                clause += " EXTENT MANAGEMENT LOCAL" ;
            }
            
            // Allocation (Uniform Size)
            if ((includeAll||_current.allocation != _original.allocation)&&_current.allocation != 1) {
                clause += " UNIFORM" ;
                if ((includeAll||_current.uniAllocSize != _original.uniAllocSize || 
                     (_current.uniAllocSizeUnit != _original.uniAllocSizeUnit &&
                      _current.uniAllocSize != 0)) &&
                    _current.uniAllocSize != -1) {
                    clause += " SIZE " + 
                        sizeClause(_current.uniAllocSize,
                                   _current.uniAllocSizeUnit) ;                    
                }
            }
        } else {
            String bottom = "";
            // The dictionary keyword is written only in full definitions, and only on servers that
            // know extent management clauses.
            if (includeAll && bVersion8) {
                bottom += " EXTENT MANAGEMENT DICTIONARY" ;
            }
            
            // A new tablespace that uses default extent sizes gets no DEFAULT STORAGE block at
            // all, only the optional dictionary keyword.
            if (includeAll && _current.bUseDefaults)
                return bottom ;
            
            // create the storage clause
            bottom += " DEFAULT STORAGE (" ;
            
            // initialSize
            if ((includeAll||_current.initSize != _original.initSize ||
                 (_current.initSizeUnit != _original.initSizeUnit &&
                  _current.initSize != 0)) &&
                _current.initSize != -1) {
                bottom += " INITIAL " +
                    sizeClause(_current.initSize, _current.initSizeUnit);
            }
            
            // increment
            if ((includeAll||_current.increment != _original.increment ||
                 (_current.incrementUnit != _original.incrementUnit &&
                  _current.increment != 0)) &&
                _current.increment != -1) {
                bottom += " NEXT " +
                    sizeClause(_current.increment, _current.incrementUnit);
            }
            
            // minimum extent
            if (includeAll||_current.minExtends != _original.minExtends) {
                // As the existing note says, -1 means use the database default, so the keyword is
                // left out even when the value changed.
                if (_current.minExtends != -1) // -1 == "" == use DB default
                    bottom += " MINEXTENTS " + _current.minExtends;
            }
            
            // maximum extent
            if (includeAll||_current.maxExtends != _original.maxExtends) {
                
                // maxExtends -2 leaves the keyword out, -1 writes UNLIMITED, and any other value
                // writes the count.
                if (_current.maxExtends != -2) {
                    if (_current.maxExtends == -1)
                        bottom += " MAXEXTENTS UNLIMITED" ;
                    else 
                        bottom += " MAXEXTENTS " + _current.maxExtends ;
                }
            }
            
            // percentage increase
            if (includeAll||_current.incrementPercent != _original.incrementPercent) {
                // PCTINCREASE 0 is written, because only -1 suppresses the keyword.
                if (_current.incrementPercent != -1)   
                    bottom += " PCTINCREASE " + _current.incrementPercent ;
                
            }
            
            // The parenthesis is closed whatever was written inside, so callers decide beforehand
            // whether a storage clause is wanted; doEditSQL checks isStorageModified first.
            bottom += " )" ;
            clause = bottom ;
        }
        
        return clause ;
    }

    /**
     * This method gets data segments information from ResultSet and updates the corresponding
     * item existed in the list.
     */
    private void addDataItemsToSegList(VdbResultSet rs)
        throws VdbLostConnectionException, VdbSQLException, VboInitFailureException
    {
        // Each row names a segment by columns 1 and 2, passed to the segment list's search
        // together. Rows whose segment is not in the list are skipped. A match is replaced by a
        // data segment that carries columns 3 to 5.
        while (rs.next()) { 
            int index;
            index = _current.segList.search(rs.getInt(1),rs.getInt(2)) ;
            
            if (index >= 0) {
                VbogTablespaceSegment seg = (VbogTablespaceSegment)_current.segList.elementAt(index) ;
            
                // The generic segment is wrapped, not rebuilt, so its identity fields and analysis
                // state carry over to the richer object.
                VbogTablespaceDataSegment dataSeg = new VbogTablespaceDataSegment(seg,rs.getInt(4),
                                                                                  rs.getInt(3),rs.getInt(5));
                // replace the existed generic item in Segment List
                _current.segList.insertElementAt(dataSeg,index);
                _current.segList.removeElementAt(index+1);
            }                        
        }
    }

    /**
     * Requires level 1. The stored name is filepath and name joined with nothing between them, so
     * the path must already end with its separator. Example: filepath "/u01/" and name "x.dbf"
     * give "/u01/x.dbf". Status 0 maps to online. Increment, max size and reuse keep the attribute
     * class defaults.
     */
    public void addDatafileItem(VbogDatafileItem dfItem) throws VboInsufficientInitException
    {
        checkInit(1);

        VbogTablespaceDatafileAttributes df = new VbogTablespaceDatafileAttributes();
        df.id = _nextDatafileID() ;
        df.tablespace = getName();
        df.bCreating = dfItem.isNew ;
        df.name = dfItem.filepath + dfItem.name ;
        df.bOnline = (dfItem.status == 0) ;
        df.size = dfItem.size;
        df.sizeUnit = dfItem.sizeUnit ;
        df.used = dfItem.used ;
        df.bAutoExtend = dfItem.bAutoExtend ;

        _current.datafilesList.addElement(df);
    }

    // This method adds index segments information to segment List.
    private void addIndexItemToSegList(VbogTablespaceSegment seg, int height, int leafBlocks,
                                       int delBlocks, int blksUsed)
    {
        // The existing segment is wrapped with index statistics and handed to the list's
        // insertElement, so where it lands depends on that method rather than on the original
        // segment's index.
        VbogTablespaceIndSegment idxSeg =
            new VbogTablespaceIndSegment(seg,height,leafBlocks,delBlocks,blksUsed);
        
        _current.segList.insertElement(idxSeg);
    }

    /**
     * The superclass handles its own attributes first. After that, datafile entries are matched to
     * a file by name, and every other entry is applied to tablespace-level fields. The method
     * returns true when a value was applied. It throws code 0 when the value already equals the
     * current one, and code 1 when the named file is missing or a datafile attribute is not
     * handled. An unhandled tablespace attribute returns false.
     */
    public boolean applyDiff(VbzuDiffEntry entry)
        throws VboDiffNotAppliedException, VboInsufficientInitException
    {
        // if super Class (VboDBObjectImpl) can apply Diff, never mind, we are done ...
        if (super.applyDiff(entry))
            return true ;

        // get the newValue of this diffEntry
        VbzuDiffValue newValue = entry.getNewValue() ;        

        // datafile sub-object entries
        if (entry.getSubObjectType().equals(VbzuDiffSubobject.TABLESPACE_DF)) {
            // The sub-object id is the file's full name as stored in datafilesList, the same key
            // the diff collection used.
            String sName = entry.getSubObjectIdName();

            // A true new value creates a file with only id, tablespace and name set; the attribute
            // entries emitted with it during comparison fill in the rest.
            if (entry.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE)) {
                // a new value of TRUE means the datafile is added, FALSE means it is removed.
                if (((VbzuBoolDiffValue)newValue).booleanValue()) {                    
                    // adding new datafile item.
                    VbogTablespaceDatafileAttributes datafile = new VbogTablespaceDatafileAttributes();
                    // set default values, not all attributes are set. 
                    datafile.id = _nextDatafileID() ;
                    datafile.tablespace = this.getName();
                    datafile.name = sName;
                            
                    _current.datafilesList.addElement(datafile);
                    return true ;
                } else {
                    // remove the datafile with the same name
                    int total = _current.datafilesList.size() ;
                    
                    // Removes only the first file with that name and returns at once, so removing
                    // inside the loop cannot skip an element; a missing name throws code 1.
                    for (int i = 0; i < total; i++) {
                        VbogTablespaceDatafileAttributes df =
                            (VbogTablespaceDatafileAttributes)this._current.datafilesList.elementAt(i) ;
                        if (df.name.equals(sName)) {
                            _current.datafilesList.removeElementAt(i) ;
                            return true ;
                        }                            
                    }
                    throw new VboDiffNotAppliedException(1);
                }
            } else {
                // do sequential search in the list,
                // then do different operation for different diffEntry.
                VbogTablespaceDatafileAttributes datafile = null ;
                int total = _current.datafilesList.size() ;
                
                // do search
                for (int i = 0; i < total; i++) {
                    VbogTablespaceDatafileAttributes df =
                        (VbogTablespaceDatafileAttributes)this._current.datafilesList.elementAt(i) ;
                    if (df.name.equals(sName)){
                        datafile = df ;
                        break ;
                    }                            
                }
                
                // bail out if didn't find item
                if (datafile == null) 
                    throw new VboDiffNotAppliedException(1);
                // The file was found under its old name; the entry's new value becomes its name,
                // and an unchanged name counts as not applied.
                if (entry.getAttributeType().equals(VbzuDiffAttribute.NAME)){
                    String newName = ((VbzuStringDiffValue)newValue).stringValue() ;
                    if (datafile.name.equals(newName)) 
                        throw new VboDiffNotAppliedException(0);
                    datafile.name = newName ;
                    return true ;
                } else if (entry.getAttributeType().equals(VbzuDiffAttribute.ONLINE)) {
                    boolean bNewOnline = ((VbzuBoolDiffValue)newValue).booleanValue() ;
                    if (datafile.bOnline == bNewOnline)
                        throw new VboDiffNotAppliedException(0);
                    datafile.bOnline = bNewOnline ;
                    return true ;
                    
                } else if (entry.getAttributeType().equals(VbzuDiffAttribute.SIZE)) {
                    // Size, unit and reuse flag are applied together, and the entry is rejected
                    // only if all three already match.
                    short newSizeUnit = (short)((VbzuIntKOrMReuseDiffValue) newValue).getScale();
                    int newSize = ((VbzuIntKOrMReuseDiffValue) newValue).intValue();
                    boolean breuse = ((VbzuIntKOrMReuseDiffValue) newValue).isReuse() ;
                    
                    if (datafile.size == newSize && 
                        datafile.sizeUnit == newSizeUnit &&
                        datafile.bReuse == breuse){
                        throw new VboDiffNotAppliedException(0);
                    }
                        
                    datafile.size = newSize;
                    datafile.sizeUnit = newSizeUnit;
                    datafile.bReuse = breuse ;
                    return true ;
                } else if (entry.getAttributeType().equals(VbzuDiffAttribute.AUTOEXTEND)) {
                    boolean bAutoExtend = ((VbzuBoolDiffValue) newValue).booleanValue();
                    if (datafile.bAutoExtend == bAutoExtend)
                        throw new VboDiffNotAppliedException(0);
                    datafile.bAutoExtend = bAutoExtend ;
                    return true ;
                } else if (entry.getAttributeType().equals(VbzuDiffAttribute.INCREMENT)) {
                    int increment = ((VbzuIntKOrMDiffValue) newValue).intValue();
                    short incrementUnit = (short)((VbzuIntKOrMDiffValue) newValue).getScale();
                    if (datafile.increment == increment && datafile.incrementUnit == incrementUnit)
                        throw new VboDiffNotAppliedException(0);
                                
                    datafile.increment = increment;
                    datafile.incrementUnit = incrementUnit;
                    return true ;
                } else if (entry.getAttributeType().equals(VbzuDiffAttribute.MAXSIZE)) {
                    // Unlimited is stored as maxSize -1 with unit 1; asking for unlimited when the
                    // file is already -1 counts as not applied.
                    boolean bUnlimited = ((VbzuIntKMOrUnlmDiffValue) newValue).isUnlimited();
                    if (bUnlimited) {
                        if (bUnlimited && datafile.maxSize == -1)
                            throw new VboDiffNotAppliedException(0);
                        datafile.maxSize = -1;
                        datafile.maxSizeUnit = 1 ; 
                    } else {                        
                        // Both values pass through a short cast before they are compared and
                        // stored.
                        short maxSize = (short)((VbzuIntKMOrUnlmDiffValue) newValue).intValue();
                        short maxSizeUnit = (short)((VbzuIntKMOrUnlmDiffValue) newValue).getScale();
                        
                        if (datafile.maxSize == maxSize && datafile.maxSizeUnit == maxSizeUnit)
                            throw new VboDiffNotAppliedException(0);
                        
                        datafile.maxSize = maxSize ;
                        datafile.maxSizeUnit = maxSizeUnit ;
                    }
                    
                    return true ;
                } else
                    throw new VboDiffNotAppliedException(1);
            }            
        } else {
        
            // starts with the rest of entries
            if (entry.getAttributeType().equals(VbzuDiffAttribute.ONLINE))
            {
                boolean online = ((VbzuBoolDiffValue)newValue).booleanValue() ;
                
                // Goes through setOnline, so level 1 init is required and an uninitialised object
                // throws VboInsufficientInitException instead of applying.
                if (online != isOnline()) {
                    this.setOnline(online) ;
                    return true ;
                } else
                    throw new VboDiffNotAppliedException(0);
            } else if (entry.getAttributeType().equals(VbzuDiffAttribute.OFFLINE_HOW)) {
                // The offline mode comes from the diff value's own numeric code and is stored as
                // is through setOfflineMode.
                int value = ((VbzuNrmTmpImdDiffValue)newValue).getValue() ;
                
                if (value != getOfflineMode()) {
                    this.setOfflineMode(value) ;    
                    return true ;
                } else
                    throw new VboDiffNotAppliedException(0);
            } else if (entry.getAttributeType().equals(VbzuDiffAttribute.READONLY)) {
                boolean readOnly = ((VbzuBoolDiffValue)newValue).booleanValue() ;
                
                if (readOnly != this.isReadOnly()) {
                    this.setReadOnly(readOnly) ;                    
                    return true ;
                } else
                    throw new VboDiffNotAppliedException(0);
                
            } else if (entry.getAttributeType().equals(VbzuDiffAttribute.TEMP_TABLESPACE)) {
                boolean temp = ((VbzuBoolDiffValue)newValue).booleanValue() ;
                
                // setTemp also clears the undo flag and may adjust allocation while creating, so
                // applying this entry can change more than one field.
                if (temp != this.isTemp()) {
                    this.setTemp(temp) ;                    
                    return true ;
                } else
                    throw new VboDiffNotAppliedException(0);
            } else if (entry.getAttributeType().equals(VbzuDiffAttribute.LOCALLY_MANAGED))
            {
                boolean local = ((VbzuBoolDiffValue)newValue).booleanValue() ;
                
                // setLocal may force uniform allocation and online state for a new temporary
                // tablespace.
                if (local != this.isLocal()) {
                    this.setLocal(local) ;                    
                    return true ;
                } else
                    throw new VboDiffNotAppliedException(0);
            } else if (entry.getAttributeType().equals(VbzuDiffAttribute.ALLOCATION_TYPE))
            {
                int type = ((VbzuAutoUniOrUserDiffValue)newValue).getAllocType() ;
                
                if (type != this.getAllocation()) {
                    this.setAllocation(type) ;                    
                    return true ;
                } else
                    throw new VboDiffNotAppliedException(0);
            } else if (entry.getAttributeType().equals(VbzuDiffAttribute.ALLOCATION))
            {
                // The uniform size is rejected only when both value and unit already match, and
                // both are then stored.
                int size = ((VbzuIntKOrMDiffValue)newValue).intValue() ;
                short unit = (short)((VbzuIntKOrMDiffValue)newValue).getScale() ;

                if ((size == this.getUniAllocSize()) && 
                    (unit == this.getUniAllocSizeUnit())) 
                    throw new VboDiffNotAppliedException(0);
                
                this.setUniAllocSize(size) ;
                this.setUniAllocSizeUnit(unit) ;

                return true ;
            } else if (entry.getAttributeType().equals(VbzuDiffAttribute.INIEXTENT))
            {
                int size = ((VbzuIntKOrMDiffValue)newValue).intValue() ;
                short unit = (short)((VbzuIntKOrMDiffValue)newValue).getScale() ;

                if ((size == this.getInitSize()) && 
                    (unit == this.getInitSizeUnit())) 
                    throw new VboDiffNotAppliedException(0);
                
                this.setInitSize(size) ;
                this.setInitSizeUnit(unit) ;

                return true ;                
            } else if (entry.getAttributeType().equals(VbzuDiffAttribute.MINIMUM_EXT)) {
                int size = ((VbzuIntKOrMDiffValue)newValue).intValue() ;
                short unit = (short)((VbzuIntKOrMDiffValue)newValue).getScale() ;

                if ((size == this.getMinExtentSize()) && 
                    (unit == this.getMinExtentSizeUnit())) 
                    throw new VboDiffNotAppliedException(0);
                
                this.setMinExtentSize(size) ;
                this.setMinExtentSizeUnit(unit) ;

                return true ;
            } else if (entry.getAttributeType().equals(VbzuDiffAttribute.NEXTEXTENT)) {
                int size = ((VbzuIntKOrMDiffValue)newValue).intValue() ;
                short unit = (short)((VbzuIntKOrMDiffValue)newValue).getScale() ;

                if ((size == this.getIncrement()) && 
                    (unit == this.getIncrementUnit())) 
                    throw new VboDiffNotAppliedException(0);
                
                this.setIncrement(size) ;
                this.setIncrementUnit(unit) ;

                return true ;                
            } else if (entry.getAttributeType().equals(VbzuDiffAttribute.PCTINCREASE)) {
                int size = ((VbzuIntegerDiffValue)newValue).intValue() ;

                if (size != this.getIncrementPercent()) {
                    this.setIncrementPercent(size) ;
                    return true ;
                } else
                    throw new VboDiffNotAppliedException(0);
            } else if (entry.getAttributeType().equals(VbzuDiffAttribute.MINEXTENT)) {
                int size = ((VbzuIntegerDiffValue)newValue).intValue() ;
                
                if (size != this.getMinExtends()) {
                    this.setMinExtends(size) ;
                    return true ;
                } else
                    throw new VboDiffNotAppliedException(0);
            } else if (entry.getAttributeType().equals(VbzuDiffAttribute.MAXEXTENT)) {
                // Only the integer part is compared with the current maxExtends; when the new
                // value is unlimited, -1 is stored in place of the integer.
                boolean bUnlimited =((VbzuIntUnlimDiffValue)newValue).isUnlimited() ;
                int iMax = ((VbzuIntUnlimDiffValue)newValue).getInteger().intValue() ;
                
                if (iMax != this.getMaxExtends()) {
                    if (bUnlimited)
                        this.setMaxExtends(-1);
                    else
                        this.setMaxExtends(iMax);
                    
                    return true ;
                } else
                    throw new VboDiffNotAppliedException(0);
            } else if (entry.getAttributeType().equals(VbzuDiffAttribute.LOGGING)) {
                boolean bNewLogging = ((VbzuBoolDiffValue)newValue).booleanValue() ;
                
                // True exactly when the new logging value differs from the current one.
                if (!bNewLogging ==this.isLogging()) {
                    this.setLogging(bNewLogging) ;
                    return true ;
                } else
                    throw new VboDiffNotAppliedException(0);
            } else if (entry.getAttributeType().equals(VbzuDiffAttribute.UNDO_TABLESPACE)) {
                boolean undo = ((VbzuBoolDiffValue)newValue).booleanValue() ;
                
                // Same pattern as logging: true only when the requested undo state differs;
                // setUndo then clears the temp flags if undo is turned on.
                if (!undo ==this.isUndo()) {
                    this.setUndo(undo) ;                    
                    return true ;
                } else
                    throw new VboDiffNotAppliedException(0);
            }
        }        

        // Reached only by tablespace-level attributes that no branch handles; datafile attributes
        // throw instead.
        return false; // failed to find a matched entry.
    }

    /**
     * Runs on the analysis thread after collectData. It gives every segment in segList an analysis
     * flag of 0 (none), 1 (warning) or 2 (alert), and adds the per-segment findings to
     * warningSegList or alertSegList. Alert checks set the flag to 2 outright; warning checks use
     * Math.max, so a warning never lowers an earlier alert.
     */
    private void applyRules()
        throws VboInitFailureException
    {
        checkCancelAnalysis();

        // prepare conditions
        boolean bIsDMTSpace = !_current.bLocal;
        boolean bIsROSpace = _current.bReadOnly;
        boolean bIsAuto = isAutoExtend();
        boolean bIsSystemSpace = _current.name.equals("SYSTEM");
        // Allocation 2 is the value initExtend stores for UNIFORM allocation.
        boolean bIsUniformSpace = _current.allocation == 2;
        
        VbogTablespaceSegAnalysis segAnalysis = null ;
        
        for (int i = 0 ; i < _current.segList.size(); i++) {
            VbogTablespaceSegment seg = (VbogTablespaceSegment) _current.segList.elementAt(i);
            
            int segType = seg.getType();
            // getOwner takes the text before the first dot of the segment name, which
            // populateSegList builds as owner.object[.partition].
            String owner = this.getOwner(seg.getName());

            // Segments with these type codes are never analyzed and always get flag 0.
            if (segType == 80 ||
                segType == 83 ||
                segType == 79 ||
                segType == 84 ||
                segType == 98) 
            {
                seg.setAnalysisFlag(0);
            }
            else if (owner.equals("SYS") && segType != 10)
            {            
                seg.setAnalysisFlag(0);
            }
            else
            {
                // prepare element conditions
                int iNumOfExtents = seg.getExtents();
                int iMaxExtents = seg.getMaxExtents();
                int iNextExtents = seg.getNextExtent();
                seg.getInitialExtent();
                int iPctIncrease =  seg.getPctIncrease();
        
                int segFlag = 0;

                // test same segment against multiple rules
                // put each alert/warning result for one segment into segAnalysis
                segAnalysis = null ;

                // Check for objects in SYSTEM tablespace
                if (_current.tests.warning_insystem &&
                    bIsSystemSpace &&
                    !owner.equals("SYS"))
                {
                    if (segAnalysis == null) segAnalysis = new VbogTablespaceSegAnalysis(seg) ;
                    segFlag = Math.max(segFlag, 1) ;
                    segAnalysis.addWarning("4761") ;                    
                }
                // Check extents
                if (bIsDMTSpace && !bIsROSpace)
                {
                    // Check for many extents
                    if (_current.tests.alert_manyextents &&
                        iNumOfExtents > (_current.prefs.alert_manyextents_pref) &&
                        (segType == 0 ||
                         segType == 4 ||
                         segType == 13 ||
                         segType == 36 || 
                         segType == 37)) 
                    {
                        if (segAnalysis == null) segAnalysis = new VbogTablespaceSegAnalysis(seg) ;
                        segFlag = 2;
                        segAnalysis.addAlert("4748") ;                    
                    }                    
                    // Check for maxextents
                    if (_current.tests.warning_maxextent || _current.tests.alert_maxextent) 
                    {
                        // Headroom is maxExtents minus current extents. An alert fires at or below
                        // the alert threshold and otherwise a warning at or below the warning
                        // threshold. Example with defaults 1 and 2: max 100 with 99 extents gives
                        // 1, an alert; 98 gives 2, a warning; 97 gives nothing.
                        int iExtDiff = iMaxExtents - iNumOfExtents;               
                        if (_current.tests.alert_maxextent &&
                            iExtDiff <= _current.prefs.alert_maxextent_pref)
                        { 
                            if (segAnalysis == null)  segAnalysis = new VbogTablespaceSegAnalysis(seg) ;
                            segFlag = 2;
                            segAnalysis.addAlert("4750") ;                    
                        }
                        else if (_current.tests.warning_maxextent && 
                                 iExtDiff <= _current.prefs.warning_maxextent_pref)
                        {
                            if (segAnalysis == null)  segAnalysis = new VbogTablespaceSegAnalysis(seg) ;
                            segFlag = Math.max(segFlag, 1);
                            segAnalysis.addWarning("4752") ;                    
                        }
                    }
                    // Check for non-uniform extented segments (pctIncrease != 0)
                    if (_current.tests.warning_nonuniform &&
                        iPctIncrease != 0)
                    {
                        if (segAnalysis == null) segAnalysis = new VbogTablespaceSegAnalysis(seg) ;
                        segFlag = Math.max(segFlag, 1) ;
                        segAnalysis.addWarning("4762") ;                    
                    }                    
                }
        
                // check for can't extend the segment anymore.
                if (!bIsROSpace &&
                    (bIsDMTSpace || (!bIsDMTSpace && bIsUniformSpace)) &&
                    !bIsAuto &&
                    _current.tests.alert_cant_extend)
                {
                    // check next extent
                    if (iNextExtents > _current.maxFreeSpace)
                    {
                        if (segAnalysis == null) segAnalysis = new VbogTablespaceSegAnalysis(seg) ;
                        segFlag = 2;
                        segAnalysis.addAlert("4754") ;                    
                    }
                }                

                // Only segments replaced by collectIndexFragData with index statistics are
                // instances of the index class, so this test needs that data collection to have
                // run.
                if (_current.tests.alert_indexfrag && seg instanceof VbogTablespaceIndSegment)
                {
                    // Gather index level, delete stats and leafBlocks
                    VbogTablespaceIndSegment idxSeg = (VbogTablespaceIndSegment)seg;
                    boolean bLogicalLevel = idxSeg.canReduceLevel();
                    int iLeafBlocks = idxSeg.getLeafUtilization();
                    int indLevel = idxSeg.getHeight();
                    int deleteRatio = idxSeg.getDeletedPercentage();
                    
                    // An alert needs an index height above 2 plus at least one of: more than 20
                    // percent deleted entries, leaf utilisation under 50, or a level that could be
                    // reduced.
                    if (indLevel > 2 && (deleteRatio > 20 ||
                                         iLeafBlocks < 50 ||
                                         bLogicalLevel))
                    {
                        if (segAnalysis == null) segAnalysis = new VbogTablespaceSegAnalysis(seg) ;
                        segFlag = 2;
                        segAnalysis.addAlert("4756") ;                    
                    }                    
                }            

                // check for row chaining
                if ((_current.tests.alert_rowchaining || _current.tests.warning_rowchaining)
                    && seg instanceof VbogTablespaceDataSegment)
                {
                    VbogTablespaceDataSegment dSeg = (VbogTablespaceDataSegment)seg;                    
                    int iNumOfRows = dSeg.getRowCnt() ;
                    // Example: 50 chained rows of 400 gives 12.5, above the default alert
                    // threshold of 10; 30 of 400 gives 7.5, above the warning threshold of 5 but
                    // not the alert one. With zero rows the float division gives NaN when nothing
                    // is chained, so no rule fires, and infinity otherwise, which raises the
                    // alert.
                    float fratio = (float)dSeg.getChnCnt()/iNumOfRows * 100; //row chaining ratio

                    if (fratio > _current.prefs.alert_rowchaining_pref
                        && _current.tests.alert_rowchaining)
                    {
                        if (segAnalysis == null) segAnalysis = new VbogTablespaceSegAnalysis(seg) ;
                        segFlag = 2;
                        segAnalysis.addAlert("4757") ;                    
                    }
                    else if (fratio > _current.prefs.warning_rowchaining_pref
                             && _current.tests.warning_rowchaining)
                    {
                        if (segAnalysis == null) segAnalysis = new VbogTablespaceSegAnalysis(seg) ;
                        segFlag = Math.max(segFlag, 1);
                        segAnalysis.addWarning("4759") ;                    
                    }                    
                }            

                // The flag is stored even when it is 0, replacing any value left by an earlier
                // analysis run.
                seg.setAnalysisFlag(segFlag);
        
                // put segment into a list for segment management
                if (segFlag==1) {
                    _current.warningSegList.addElement(segAnalysis);
                } else if (segFlag==2) {
                    _current.alertSegList.addElement(segAnalysis);
                }
            }
        }
        
        // State 4 tells the message consumer that rule application has finished.
        this.updateWIPState((short) 4,"Rule application done");
    }

    /**
     * Requires level 4. It only sets the worker's interrupt flag; the worker notices it at its
     * next checkCancelAnalysis call. Synchronized with doTEMAnalysis so a start and a cancel do
     * not interleave.
     */
    public synchronized void cancelAnalysis()
        throws VboInsufficientInitException
    {
        checkInit(4);

        if (_current.analysisThread != null)
        {
            this.updateWIPState((short) 7,"Cancelling analysis");
            // The analysis thread checks for this interrupt to detect cancellation.
            _current.analysisThread.interrupt();
        }
    }

    /**
     * When the interrupt flag is set, this posts state 8, stops the analysis thread and clears the
     * thread field. isCancelled reads _current.analysisThread, so the field must be set whenever
     * this is called.
     */
    private void checkCancelAnalysis()
    {
        if (isCancelled())
        {
            this.updateWIPState((short) 8,"Cancelling done");
            
            _current.analysisThread.stop();
            VxxtTRACE.out("++++++++ Setting myself to null");
            _current.analysisThread = null;
        }
    }

    /**
     * Rejects any auto-extending datafile whose increment is zero or negative, with -2 the only
     * non-positive value allowed; message 2520 is thrown for the first such file.
     */
    protected void cmSpecificValidation()
        throws VboValidateException
    {
        /**
         * Conditions to check:
         *
         * If any of the datafiles is auto-extending and its increment
         * is not positive (other than -2), we throw an exception.
         */

        if (_current != null)
        {
            for (int i = 0; i < _current.datafilesList.size(); i++)
            {
                VbogTablespaceDatafileAttributes df =
                    (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
                
                if (df.bAutoExtend &&
                    df.increment <= 0 &&
                    df.increment != -2)
                {
                    String msg = vboMsgBundle.getMessage("2520", true);
                    throw new VboValidateException(0, msg, new String[] {});
                }
            }
        }
    }

    /**
     * Runs only when setTEMFlag(true) was called. The tablespace-level tests need no new query,
     * since initTEM already loaded their data, so they only post state 1. Row chaining and index
     * statistics are queried once and then reused until setRefresh(true) clears their valid flags.
     */
    private void collectData()
        throws VboInitFailureException
    {         
        if (_flagTEM != true) return; // if TEM is not called, don't collect any data.

        try {
            checkInit(0);
        } catch ( VboInsufficientInitException e) {
            VxxtTRACE.out("collectData() caught VboInsufficientInitException. Require "
                         +e.necessaryInit + " level init");
            
            // A level check failure is turned into an init failure with message 1508, the
            // exception type that run() catches.
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
        }

        if (_current.tests.alert_manyextents || _current.tests.alert_maxextent 
            || _current.tests.alert_cant_extend || _current.tests.warning_nonuniform
            || _current.tests.warning_maxextent || _current.tests.warning_insystem)
        {
            this.updateWIPState((short) 1,"Tablespace data is already collected");
        }
        // Collect data only if it hasn't been collected.
        if (_current.tests.alert_rowchaining || _current.tests.warning_rowchaining)
        {
            // Marked valid only after collection returns, so a failure leaves the flag false and
            // the next analysis tries again.
            if (!_current.data_rowchaining_valid)
            { 
                collectRowChainingData();
                _current.data_rowchaining_valid = true;
            }
            this.updateWIPState((short) 2,"Row chaining data collection done");            
        }
        
        if (_current.tests.alert_indexfrag)
        {
            if (!_current.data_indexfrag_valid)
            {
                collectIndexFragData();
                _current.data_indexfrag_valid = true;
            }
            this.updateWIPState((short) 3,"Index data collection done");            
        }
    }

    /**
     * For each index segment row returned by the analysis query, a segment already in segList that
     * is owned by anyone but SYS and has type 4 or 36 is analysed with DDL: the whole index for
     * type 4, one partition for type 36. Its statistics are then read and the segment wrapped by
     * addIndexItemToSegList. Servers below 8.0 use an analysis query with no partition statement.
     */
    private void collectIndexFragData()
        throws VboInitFailureException
    {
        checkCancelAnalysis();
        
        VdbParamList params = new VdbParamList();
        VdbStatement stmt = null;
        VdbStatement stmtSegAnalysis = null;
        VdbSQLItem stmtIndAnalyze = null;
        VdbSQLItem stmtPartAnalyze = null;        
        String[] transList = new String[1];

        try
        {
            // for index stats
            stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetIndexStats"));
            
            if (compareDBVersionTo( "8.0" ) >= 0)
            {                
                // for analyzing index objects
                stmtSegAnalysis =
                    createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("IndexAnalysis80"));

                // sql to dispatch index analysis 
                stmtIndAnalyze = 
                    VbogTablespaceSQLList.sqlList.getSQLItem("AnalyzeIndex");
                
                // sql to dispatch index partition analysis 
                stmtPartAnalyze =
                    VbogTablespaceSQLList.sqlList.getSQLItem("AnalyzeIndexPartition");               
            }
            else
            {
                // for 7.3 and below. (not partitioned index objects)
                stmtSegAnalysis = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("IndexAnalysis73"));

                // sql to dispatch index analysis 
                stmtIndAnalyze = VbogTablespaceSQLList.sqlList.getSQLItem("AnalyzeIndex");
            }            
            // end of SQL preparations
            
            // Processing around all the index objects in the target tablespace
            stmtSegAnalysis.setBatchSize(500);
            // tablespace_id is set by initTEM, from the segment query or a separate lookup, so
            // this must run after level 4 init.
            stmtSegAnalysis.bindParameter(_current.tablespace_id);
            
            VdbResultSet segRs = executeQuery(stmtSegAnalysis);
            String owner, objName, partitionName ;
            
            while (segRs.next())
            {
                // check if there is a pending cancellation request
                if (isCancelled()){
                    stmtSegAnalysis.close() ;
                    stmt.close() ;
                    checkCancelAnalysis() ;
                }               
                
                // Rows whose file and block pair is not in segList are ignored.
                int resIndex = _current.segList.search(segRs.getInt(1),segRs.getInt(2));
                
                if (resIndex >= 0) {
                    VbogTablespaceSegment seg =
                        (VbogTablespaceSegment)_current.segList.elementAt(resIndex);
                    int type = seg.getType() ;
                    String segName = seg.getName();
                    // check out owner identifier and object or partition name identifier
                    owner = getOwner(segName) ;

                    // The type codes are compared as numbers; type 4 takes the index path and type
                    // 36 the partition path.
                    if (!owner.equals("SYS")&&
                        (type == 4 ||
                         type == 36))
                    {
                        objName = getObjectName(segName) ;
                        
                        // cleanup the parameter list
                        params.clearParameters();
                        // set identities into parameter list

                        params.addItem(owner);
                        // Parameters are positional: owner, then object name, and for partitions
                        // the partition name appended last.
                        params.addItem(objName);
                        
                        if (type == 4)
                        {
                            transList[0] = owner + "." + objName;
                            this.updateWIPProgress(vboMsgBundle.getMessage("4820", false, transList));
                            executeDDL(stmtIndAnalyze,params) ;
                        }
                        else
                        {
                            partitionName =  getPartitionName(segName);

                            transList[0] = owner + "." + objName + "." + partitionName;
                            this.updateWIPProgress(vboMsgBundle.getMessage("4820", false, transList));
                            params.addItem(partitionName);
                            executeDDL(stmtPartAnalyze,params);
                        }
                        
                        // The stats statement runs again, with no new binds, after each ANALYZE,
                        // and only its first row is used.
                        VdbResultSet indRs = executeQuery(stmt);
                        
                        if (indRs.next())
                        {
                            // found index stats                                        
                            this.addIndexItemToSegList(seg,indRs.getInt(1),indRs.getInt(2),indRs.getInt(3),indRs.getInt(4));
                        }
                    }                    
                }
            }
            
            // close global statements
            stmtSegAnalysis.close() ;
            stmt.close() ;            
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("Failed to finish index segment analysis in Tablespace Map. Caught " +
                           "VdbLostConnectionException. " + e.reason);
            VxxtTRACE.stackTrace();
            
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) +
                    e.reason, new String[] {});
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("Failed to finish  index segment analysis in Tablespace Map. Caught " +
                           "VdbSQLException. " + e.reason);
            VxxtTRACE.stackTrace();
            
            // Errors 942, 1418 and 1031 map to a version-specific message (2535 for 8.2+, 2536 for
            // 8.0+, 2537 otherwise); if the version check itself fails, or any other error occurs,
            // message 1508 is used.
            if (e.oracleError == 942 || e.oracleError == 1418 || e.oracleError == 1031)
            {
                try 
                {
                    if(compareDBVersionTo("8.2") >= 0)
                    {
                        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("2535", true) +
                                "\n" + e.reason + ":" + e.sqlStmt, new String[] {});
                    }
                    if (compareDBVersionTo("8.0") >= 0) 
                    {
                        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("2536", true) +
                                "\n" + e.reason + ":" + e.sqlStmt, new String[] {});
                    } 
                    else 
                    {
                        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("2537", true) +
                                "\n" + e.reason + ":" + e.sqlStmt, new String[] {});
                    }                 
                } 
                catch (VdbLostConnectionException e1) 
                {
                    throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) +
                            e.reason + ":" + e.sqlStmt, new String[] {});
                } 
                catch (VdbSQLException e1) 
                {
                    throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) +
                            e.reason + ":" + e.sqlStmt, new String[] {});
                }
            } 
            else 
            {
                throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) +
                        e.reason + ":" + e.sqlStmt, new String[] {});
            }
        }        
    }

    /**
     * Picks the data analysis query for the server version, binds tablespace_id, and hands the
     * rows to addDataItemsToSegList, which upgrades matching segments to data segments with row
     * counts.
     */
    private void collectRowChainingData()
        throws VboInitFailureException
    {
        checkCancelAnalysis();

        VdbStatement stmt = null;

        try {
            // Get and inialize sql objects
            if (compareDBVersionTo("8.1") >= 0)
            {
                stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("DataAnalysis81"));
            } 
            else if (compareDBVersionTo("8.0") >= 0)
            {             
                stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("DataAnalysis80"));                
            }
            else
            { 
                stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("DataAnalysis73"));
            }
            
            // Rows are fetched in batches of 500, as in the other bulk segment queries.
            stmt.setBatchSize(500);
            stmt.bindParameter(_current.tablespace_id);

            VdbResultSet rs = executeQuery(stmt);

            addDataItemsToSegList(rs);

            stmt.close() ;
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("Failed to finish data segment analysis in Tablespace Map. Caught " +
                          "VdbLostConnectionException. " + e.reason);
            VxxtTRACE.stackTrace();
            
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) +
                    e.reason, new String[] {});
        } catch (VdbSQLException e) {
            VxxtTRACE.out("Failed to finish data segment analysis in Tablespace Map. Caught " +
                          "VdbSQLException. " + e.reason);
            VxxtTRACE.stackTrace();
            
            // Error 942 (table or view does not exist) gets a message chosen by server version:
            // 2529, 2532, 2533 or 2534; all other errors use 1508.
            if (e.oracleError == 942) {
                
                try {                        
                    if (compareDBVersionTo("8.2") >= 0) {
                        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("2529", true) +
                                                          "\n" + e.reason + ":" + e.sqlStmt, new String[] {});
                    }
                    if (compareDBVersionTo("8.1") >= 0) {
                        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("2532", true) +
                                                          "\n" + e.reason + ":" + e.sqlStmt, new String[] {});
                    }
                    if (compareDBVersionTo("8.0") >= 0) {
                        throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("2533", true) +
                                                          "\n" + e.reason + ":" + e.sqlStmt, new String[] {});
                    }
                    
                    throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("2534", true) +
                                                      "\n" + e.reason + ":" + e.sqlStmt, new String[] {});
                    
                } catch (VdbLostConnectionException e1) {
                    VxxtTRACE.stackTrace();
                    
                    throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) +
                                                      e.reason + ":" + e.sqlStmt, new String[] {});
                } catch (VdbSQLException e1) {
                    VxxtTRACE.stackTrace();

                    throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) +
                                                      e.reason + ":" + e.sqlStmt, new String[] {});
                }
            }
            
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) +
                                              e.reason + ":" + e.sqlStmt, new String[] {});
        }
    }

    /**
     * Asks the database server object for a datafile session object by class name, tied to this
     * object's session. Each reflective failure is traced and reported as message 1508.
     */
    protected VbogDatafile createDatafile()
        throws VboInitFailureException
    {
        try {
            return (VbogDatafile)getDBServer().getSessObjectForCreate(
                                      "oracle.sysman.vbo.vbog.VbogDatafile",
                                      getSession().getTieObject());
        } catch (VxxClassNotFoundException e) {
            VxxtTRACE.out("Failed to initialize datafile. ClassNotFoundException. ");
            VxxtTRACE.stackTrace();
            
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
        } catch (VxxInstantiationException e) {
            VxxtTRACE.out("Failed to initialize datafile. VxxInstantiationException. ");
            VxxtTRACE.stackTrace();
            
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
        } catch (VxxIllegalAccessException e) {
            VxxtTRACE.out("Failed to initialize datafile. VxxIllegalAccessException. ");
            VxxtTRACE.stackTrace();
            
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
        }
    }

    /**
     * After the superclass copies another tablespace's settings, every datafile becomes a new file
     * named filepath plus its 1-based position, online with status 0 and nothing used. Example:
     * two files with filepath "/u02/" become "/u02/1" and "/u02/2". The copy is never the default
     * temporary tablespace and does not use default extent sizes.
     */
    protected void createLikeInit()
        throws VboInitFailureException
    {
        super.createLikeInit();

        if (_current != null)
        {
            _current.bDefaultTemp = false;

            for (int i = 0; i < _current.datafilesList.size(); i++)
            {
                VbogTablespaceDatafileAttributes df =
                    (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
                
                df.bCreating = true ;
                df.name = df.filepath + (i+1);
                df.bOnline = true ;
                df.status = 0 ;
                df.used = 0 ;
            }
            
            _current.bUseDefaults = false;
        }
    }

    /**
     * With deleteFile false, only files not yet created can be removed; removing an existing file
     * throws message 2503. With deleteFile true, any file can be removed. Only the first file
     * with the name is removed, and an unknown name is a silent no-op.
     */
    public void deleteDatafileItem(String name, boolean deleteFile) 
        throws VboInsufficientInitException, VboDataSourceUpdateException
    {
        checkInit(1);

        int total = _current.datafilesList.size();

        for (int i = 0; i < total; i++)
        {
            VbogTablespaceDatafileAttributes df =
                (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
            
            if (name.equals(df.name))
            {
                if (!deleteFile)
                {
                    if (df.bCreating)
                    {
                        // Removing while iterating is safe only because the loop breaks right
                        // after; continuing would skip the element that slides into position i.
                        _current.datafilesList.removeElementAt(i);
                        break;
                    }
                    else
                    {
                        String msg = vboMsgBundle.getMessage("2503", true);
                        throw new VboDataSourceUpdateException(0, msg, new String[] {});
                    }
                }
                else
                {
                    _current.datafilesList.removeElementAt(i);
                    break;
                }
            }
        }
    }

    /**
     * Fills the CreateTablespace parameters in a fixed order: kind keyword, name, logging keyword,
     * DATAFILE or TEMPFILE, file specs, block size, storage, offline keyword, the TEMPORARY and
     * MINIMUM EXTENT pair, and segment space management. The count varies: logging is absent below
     * 8.0 and for undo or local temporary tablespaces, and the TEMPORARY and MINIMUM EXTENT pair
     * appears only for dictionary-managed ones. READ ONLY follows as a separate statement.
     */
    private void doCreateSQL(short type, Vector sqlTxtVector)
        throws VdbSQLException, VdbLostConnectionException,
               VboInsufficientInitException
    {
        VdbParamList params = new VdbParamList();

        // Tablespace kind keyword
        if (compareDBVersionTo("8.1") >= 0) 
        {
            // From 8.1 the kind keyword is UNDO, or TEMPORARY for a locally managed temporary
            // tablespace, or empty for a permanent one; older servers always get an empty keyword.
            if (_current.bUndo)
            {
                // undo tablespace
                params.addItem("UNDO ");
            }
            else if (_current.bLocal && _current.bTemp)
            {
                // local temporary tablespace
                params.addItem("TEMPORARY ");
            }
            else
            {
                // permanent tablespace
                params.addItem("");
            }
        }
        else
        {
            params.addItem("");
        }


        // Add tablespace name
        params.addItem(getName());

        // Add logging keyword
        if (compareDBVersionTo("8.0") >= 0 && 
            !_current.bUndo && 
            !(_current.bLocal&&_current.bTemp))
        {
            // undo or local temporary tablespace cannot use logging.
            if (_current.logging)
                params.addItem("LOGGING ");
            else
                params.addItem("NOLOGGING ");
        }

        // Datafile or tempfile keyword
        if (_current.bLocal && _current.bTemp)
            params.addItem("TEMPFILE");
        else 
            params.addItem("DATAFILE");

        // Datafile specification(s)
        params.addItem(filespecsClause(type ==
                                       VboDBObjectImpl.DEFINITION));


        // Versions 8.2+ Blocksize
        if (compareDBVersionTo("8.2") >= 0 && _current.blockSize != -1 && 
            _current.blockSize != this.getDefaultBlockSize())
            params.addItem(" BLOCKSIZE " + _current.blockSize);
        else
            params.addItem("");

        // Storage parameters
        if (!_current.bLocal&&!isStorageModified(true))
        {
            params.addItem("");
        }
        else
        {
            // Storage parameters - include all
            params.addItem(_storageClause(true));
        }

        // offline keyword
        if ((_current.bLocal&&_current.bTemp) || _current.bOnline)
        {
            // if current tablespace is local and temporary, it doesn't
            // need the offline keyword.
            params.addItem(""); 
        }
        else
        {
            params.addItem(" OFFLINE");
        }

        // Temporary keyword (not available for local)
        if (!_current.bLocal)
        {
            if (compareDBVersionTo("7.3") >= 0)
            {
                if (_current.bTemp)
                {
                    params.addItem(" TEMPORARY");
                }
                else
                {
                    params.addItem("");
                }
            }
            else
            {
                params.addItem("");
            }

            // Versions 8.0+ Minimum extent
            if (compareDBVersionTo("8.0") >= 0 &&
                !_current.bUseDefaults)
            {
                String minExtentClause = "";

                // The condition reduces to minExtentSize not being -1, so any explicit size is
                // written with its unit. Example: 128 with unit 2 gives " MINIMUM EXTENT 128K".
                if ((_current.minExtentSize != -1 || _current.minExtentSizeUnit != 2)
                          && _current.minExtentSize != -1)
                {
                    minExtentClause += 
                        " MINIMUM EXTENT " +
                         sizeClause(_current.minExtentSize,
                                           _current.minExtentSizeUnit);
                }

                params.addItem(minExtentClause);
            }
            else
            {
                params.addItem("");
            }
        }

        String pureSegmentStr = "" ;
        // Versions 8.2+ SEGMENT SPACE MANAGEMENT
        if ( (getSession()==null||getSession().compareDatabaseCompatibleVersionTo("8.2") >=0 ) &&
               _current.bLocal && !_current.bTemp && !_current.bUndo ) 
        {
            String segMgmtStr = " SEGMENT SPACE MANAGEMENT ";

            if (_current.m_bAutoSegmentMgmt) {
                segMgmtStr += " AUTO ";
            } else {
                segMgmtStr += " MANUAL ";
            }
            pureSegmentStr = segMgmtStr ;
        }
        params.addItem(pureSegmentStr) ;

        // EXECUTE runs the statement, SHOW_SQL and DEFINITION collect its text, and any other type
        // does neither.
        if (type == VboDBObjectImpl.EXECUTE)
        {
            executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem("CreateTablespace"), params);
        }
        else if (type == VboDBObjectImpl.SHOW_SQL ||
                 type == VboDBObjectImpl.DEFINITION)
        {
            sqlTxtVector.addElement(
                doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("CreateTablespace"), params));
        }

        // Alter tablespace status
        if (_current.bReadOnly)
        { // set readonly in another sql
            params.clearParameters();
            params.addItem(getName());
            
            if (_current.bReadOnly)
                params.addItem(" READ ONLY ");
            else
                params.addItem(" READ WRITE ");

            if (type == VboDBObjectImpl.EXECUTE)
            {
                executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params);
            }
            else if (type == VboDBObjectImpl.SHOW_SQL ||
                     type == VboDBObjectImpl.DEFINITION)
            {
                sqlTxtVector.addElement(
                    doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params));
            }
        }
    }

    /**
     * Emits one ALTER statement per changed aspect whose flag bit is set; only the logging change
     * ignores the flags. Statements run in this order: logging, online, read write,
     * temporary/permanent, storage, add files, edit existing files, minimum extent, read only,
     * offline. Bringing the tablespace online and read-write comes before the other changes, and
     * making it read-only or offline comes after them.
     */
    private void doEditSQL(short type, short flags, Vector sqlTxtVector)
        throws VdbSQLException, VdbLostConnectionException,
               VboInsufficientInitException
    {
        VdbParamList params = new VdbParamList();
        // Each boolean tests one bit of flags; with ALLFLAGS (127) every bit is set, and 0 limits
        // output to the logging change.
        boolean bur = ( (flags&VbogTablespaceImpl.ONLINE)>0 );
        boolean bTemp = ( (flags&VbogTablespaceImpl.TEMPORARY)>0 );
        boolean bReadOnly = ( (flags&VbogTablespaceImpl.READONLY)>0 );
        boolean bStorage = ( (flags&VbogTablespaceImpl.STORAGE)>0 );
        boolean bAddDF = ( (flags&VbogTablespaceImpl.ADDDATAFILES)>0 );
        boolean bEditDF = ( (flags&VbogTablespaceImpl.EDITDATAFILES)>0 );
        boolean bMinExtSize = ( (flags&VbogTablespaceImpl.MINEXTENTSIZE)>0 );

        // Alter the logging state - 8.0 and above
        if (compareDBVersionTo("8.0") >= 0)
        {
            // Reset parameter list
            params.clearParameters();
            
            // Tablespace name
            params.addItem(getName());
            
            // Logging depends only on the server version and a real difference, not on any flag
            // bit.
            if (_current.logging != _original.logging)
            {
                if (_current.logging)
                {
                    params.addItem("LOGGING ");
                }
                else
                    params.addItem("NOLOGGING");
                
                // Execute the SQL
                if (type == VboDBObjectImpl.EXECUTE)
                {
                    executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params);
                }
                else if (type == VboDBObjectImpl.SHOW_SQL ||
                         type == VboDBObjectImpl.DEFINITION)
                {
                    sqlTxtVector.addElement(
                        doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params));
                }
            }
        }

        // Bring the tablespace online if applicable
        if (_current.bOnline && bur && _current.bOnline != _original.bOnline)
        {
            // Reset parameter list
            params.clearParameters();

            // Tablespace name
            params.addItem(getName());

            params.addItem(" ONLINE");

            // Execute the SQL
            if (type == VboDBObjectImpl.EXECUTE)
            {
                executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params);
            }
            else if (type == VboDBObjectImpl.SHOW_SQL ||
                     type == VboDBObjectImpl.DEFINITION)
            {
                sqlTxtVector.addElement(
                    doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params));
            }
        }

        // Only the read-write half is handled here; turning read-only on is left to the block near
        // the end.
        if (bReadOnly && _current.bReadOnly != _original.bReadOnly)
        {
            if (!_current.bReadOnly)
            {
                // Reset parameter list
                params.clearParameters();
                
                // Tablespace name
                params.addItem(getName());
                
                params.addItem(" READ WRITE ");
                
                // Execute the SQL
                if (type == VboDBObjectImpl.EXECUTE)
                {
                    executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params);
                }
                else if (type == VboDBObjectImpl.SHOW_SQL ||
                         type == VboDBObjectImpl.DEFINITION)
                {
                    sqlTxtVector.addElement(
                        doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params));
                }
            }
        }

        // Change the temporary state if necessary - 7.3 and above
        if (compareDBVersionTo("7.3") >= 0)
        {
            // Only for 7.3 and later, with the TEMPORARY bit set and the temp flag changed; the
            // keyword is TEMPORARY or PERMANENT.
            if (bTemp && _current.bTemp != _original.bTemp)
            {
                // Reset parameter list
                params.clearParameters();

                // Tablespace name
                params.addItem(getName());

                if (_current.bTemp)
                    params.addItem(" TEMPORARY");
                else
                    params.addItem(" PERMANENT");

                // Execute the SQL
                if (type == VboDBObjectImpl.EXECUTE)
                {
                    executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params);
                }
                else if (type == VboDBObjectImpl.SHOW_SQL ||
                         type == VboDBObjectImpl.DEFINITION)
                {
                    sqlTxtVector.addElement(
                        doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params));
                }
            }
        }

        // Alter the storage parameters if necessary
        if (bStorage && isStorageModified(false))
        {
            // Reset parameter list
            params.clearParameters();

            // Tablespace name
            params.addItem(getName());

            // Storage clause
            params.addItem(_storageClause(false));

            // Execute the SQL
            if (type == VboDBObjectImpl.EXECUTE)
            {
                executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params);
            }
            else if (type == VboDBObjectImpl.SHOW_SQL ||
                     type == VboDBObjectImpl.DEFINITION)
            {
                sqlTxtVector.addElement(
                    doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params));
            }
        }

        // Add datafiles AND edit the datafile properties if necessary
        if (bAddDF)
        {
            // Stops at the first new file, since filespecsClause(false) already lists every new
            // file in one statement. A locally managed temporary tablespace uses AddTempfiles,
            // every other kind AddDatafiles.
            for (int i = 0; i < _current.datafilesList.size(); i++)
            {
                VbogTablespaceDatafileAttributes df =
                    (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);

                if (df.bCreating)
                {
                    // Reset parameter list
                    params.clearParameters();

                    // Tablespace name
                    params.addItem(getName());

                    params.addItem(filespecsClause(false));

                    // Execute the SQL
                    if (type == VboDBObjectImpl.EXECUTE)
                    {
                        if (_current.bLocal && _current.bTemp)
                            executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem("AddTempfiles"), params);
                        else
                            executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem("AddDatafiles"), params);
                        df.bCreating = false;
                        // filespecsClause(false) covers all new files, so one statement is enough
                        break;
                    }
                    else if (type == VboDBObjectImpl.SHOW_SQL ||
                             type == VboDBObjectImpl.DEFINITION)
                    {
                        if (_current.bLocal && _current.bTemp)
                            sqlTxtVector.addElement(
                                doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("AddTempfiles"), params));
                        else
                            sqlTxtVector.addElement(
                                doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("AddDatafiles"), params));
                        break;
                    }
                }
            }
        }

        // One helper datafile object is reused for every existing file. Each file is paired with
        // the original file of the same id, and the helper then validates and runs it (EXECUTE),
        // adds its statement chunks (SHOW_SQL) or adds its definition text (DEFINITION). Files
        // with no original of the same id are skipped.
        if (bEditDF)
        {
            VbogDatafileImpl datafile = new VbogDatafileImpl();

            try
            {
                // A helper init failure is only traced, and the helper is used anyway.
                datafile.initCreating(getLocale(), getSession());
            }
            catch (VboInitFailureException e)
            {
                VxxtTRACE.stackTrace();
            }

            datafile.setCreating(false);
            // -1 sets every bit of the helper's init flags.
            datafile.setInitFlags(-1);

            int datafilesListSize1 = _current.datafilesList.size();

            int datafilesListSize2 = 0;

            if (_original != null)
            {
                datafilesListSize2 = _original.datafilesList.size();
            }

            for (int i = 0; i < datafilesListSize1; i++)
            {
                VbogTablespaceDatafileAttributes df =
                    (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);

                if (!df.bCreating)
                {
                    VbogTablespaceDatafileAttributes origdf = null;

                    datafile.setCurrent(df);

                    int j;
                    // The loop index doubles as a found marker: it stays below the original list's
                    // size only when a file with the same id was found.
                    for (j = 0; j < datafilesListSize2; j++)
                    {
                        origdf =
                            (VbogTablespaceDatafileAttributes)_original.datafilesList.elementAt(j);

                        if (origdf.id == df.id)
                        {
                            datafile.setOriginal(origdf);
                            break;
                        }
                    }

                    if (j < datafilesListSize2)
                    {
                        if (type == VboDBObjectImpl.EXECUTE)
                        {
                            try
                            {
                                // A validation or init failure for one file is traced and that
                                // file's statement skipped; the remaining files are still
                                // processed.
                                datafile.validate();
                                datafile.doSQL(VboDBObjectImpl.EXECUTE);
                            }
                            catch (VboValidateException e)
                            {
                                VxxtTRACE.out(e.reason);
                                VxxtTRACE.stackTrace();
                            }
                            catch (VboInsufficientInitException e)
                            {
                                VxxtTRACE.out(e.toString());
                                VxxtTRACE.stackTrace();
                            }
                        }
                        
                        if (type == VboDBObjectImpl.SHOW_SQL)
                        {
                            Vector datafileSQLChunks =
                                datafile.doSQLTextArray(type, flags);
                            
                            Enumeration enum2 = datafileSQLChunks.elements();
                            
                            while (enum2.hasMoreElements())
                            {
                                sqlTxtVector.addElement(enum2.nextElement());
                            }
                        }
                        else if (type == VboDBObjectImpl.DEFINITION)
                        {
                            sqlTxtVector.addElement(datafile.getDefinitionText());
                        }
                    }
                }
            }
        }

        // Alter the min extent size if necessary
        if (compareDBVersionTo("8.0") >= 0)
        {
            // Needs 8.0 or later, the MINEXTENTSIZE bit, and a change to the size or its unit.
            if (bMinExtSize && (_current.minExtentSize != _original.minExtentSize
                  || _current.minExtentSizeUnit != _original.minExtentSizeUnit))
            {
                // Reset parameter list
                params.clearParameters();
                
                // Tablespace name
                params.addItem(getName());
                
             params.addItem(" MINIMUM EXTENT " +  sizeClause(_current.minExtentSize,
                                                              _current.minExtentSizeUnit));
             
             // Execute the SQL
             if (type == VboDBObjectImpl.EXECUTE)
             {
                 executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params);
             }
             else if (type == VboDBObjectImpl.SHOW_SQL ||
                      type == VboDBObjectImpl.DEFINITION)
             {
                 sqlTxtVector.addElement(
                     doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params));
             }
            }
        }

        // Make the tablespace read-only if necessary
        if (bReadOnly && _current.bReadOnly != _original.bReadOnly)
        {
            if (_current.bReadOnly)
            {
                // Reset parameter list
                params.clearParameters();
                
                // Tablespace name
                params.addItem(getName());
                
                params.addItem(" READ ONLY ");
                
                // Execute the SQL
                if (type == VboDBObjectImpl.EXECUTE)
                {
                    executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params);
                }
                else if (type == VboDBObjectImpl.SHOW_SQL ||
                         type == VboDBObjectImpl.DEFINITION)
                {
                    sqlTxtVector.addElement(
                        doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params));
                }
            }
        }

        // Bring offline if necessary
        if (!_current.bOnline && bur && _current.bOnline != _original.bOnline)
        {
            // Reset parameter list
            params.clearParameters();

            // Tablespace name
            params.addItem(getName());

            // Mode keyword(s)
            switch (_current.offlineMode)
            {
            case 1:
                params.addItem(" OFFLINE NORMAL");
                break;

            case 2:
                params.addItem(" OFFLINE TEMPORARY");
                break;

            case 3:
                params.addItem(" OFFLINE IMMEDIATE");
                break;

            case 4:
                params.addItem(" OFFLINE FOR RECOVER");
                break;
            }

            // Execute the SQL
            if (type == VboDBObjectImpl.EXECUTE)
            {
                executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params);
            }
            else if (type == VboDBObjectImpl.SHOW_SQL ||
                     type == VboDBObjectImpl.DEFINITION)
            {
                sqlTxtVector.addElement(
                    doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("AlterTablespaceStatus"), params));
            }  
        }
    }

    /**
     * Runs every kind of change by passing ALLFLAGS; the joined text doSQLText returns is not used
     * for EXECUTE.
     */
    protected void doSQL(short type)
        throws VdbSQLException, VdbLostConnectionException,
               VboInsufficientInitException
    {
        doSQLText(type, VbogTablespaceImpl.ALLFLAGS);
    }

    /**
     * Joins the statements with ";\n" between them, not after the last one. Example: "A" and "B"
     * give "A;\nB". The joined text is also stored as SQL text or definition text by type.
     */
    public String doSQLText(short type, short flags)
        throws VdbSQLException, VdbLostConnectionException,
               VboInsufficientInitException
    {
        StringBuffer tabSQLTxt = new StringBuffer();

        Vector sqlTextVector = doSQLTextArray(type, flags);

        for (int i = 0; i < sqlTextVector.size(); i++)
        {
            String tmpSQLTxt = "";

            if (i != 0) tabSQLTxt.append(";\n");
            tmpSQLTxt += (String)sqlTextVector.elementAt(i);
            tabSQLTxt.append(tmpSQLTxt);
        }
        
        String result = new String(tabSQLTxt);

        if (type == VboDBObjectImpl.SHOW_SQL)
            this.setSQLText(result);
        else if (type == VboDBObjectImpl.DEFINITION)
            this.setDefinitionText(result);

        return result;
    }

    /**
     * Requires level 1 or level 2. A new tablespace, or any DEFINITION request, takes the create
     * path; everything else the edit path. If the tablespace was the default temporary one and no
     * longer is, the default first moves to SYSTEM. If it becomes the default, or always for a
     * DEFINITION of the current default, a SetDefaultTempTablespace statement follows the main
     * ones.
     */
    public Vector doSQLTextArray(short type, short flags)
        throws VdbSQLException, VdbLostConnectionException,
               VboInsufficientInitException
    {
        if (!isInitialized( 1 )
                && !isInitialized( 2 ))
        {
            throw new VboInsufficientInitException(1);
        }

        boolean bDoingCreate = isCreating() ||
                               (type == VboDBObjectImpl.DEFINITION);

        VdbParamList params = new VdbParamList();
        Vector sqlTextVector = new Vector();

        // Set default temporary tablespace if necessary
        if (_original.bTemp && _original.bDefaultTemp)
        {
            // Losing either the temp flag or the default flag means the default must move away
            // before this tablespace changes.
            boolean dropCurrent = !_current.bTemp ||
                                  !_current.bDefaultTemp;

            if (dropCurrent)
            {
                params.clearParameters();

                params.addItem("SYSTEM");
            
                // Execute the SQL
                if (type == VboDBObjectImpl.EXECUTE)
                {
                    executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem("SetDefaultTempTablespace"), params);
                }
                else if (type == VboDBObjectImpl.SHOW_SQL ||
                         type == VboDBObjectImpl.DEFINITION)
                {
                    sqlTextVector.addElement(
                        doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("SetDefaultTempTablespace"), params));
                }
            }
        }

        if (bDoingCreate)
            doCreateSQL(type, sqlTextVector);
        else
            doEditSQL(type, flags, sqlTextVector);

        // A definition always re-emits the default setting for a current default temporary
        // tablespace, so the definition text reproduces that state.
        boolean makeCurrent = (type == VboDBObjectImpl.DEFINITION && 
                               _current.bTemp && _current.bDefaultTemp);

        if (!makeCurrent)
        {
            // In other modes the statement is needed only when the tablespace becomes the default
            // temporary one.
            makeCurrent = (_current.bTemp && _current.bDefaultTemp) && 
                          (!_original.bTemp || !_original.bDefaultTemp);
        }

        if (makeCurrent)
        {
            // Alter tablespace status
            params.clearParameters();
            params.addItem(getName());

            // Execute the SQL
            if (type == VboDBObjectImpl.EXECUTE)
            {
                executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem("SetDefaultTempTablespace"), params);
            }
            else if (type == VboDBObjectImpl.SHOW_SQL ||
                     type == VboDBObjectImpl.DEFINITION)
            {
                sqlTextVector.addElement(
                    doShowSQLText(VbogTablespaceSQLList.sqlList.getSQLItem("SetDefaultTempTablespace"), params));
            }
        }

        return sqlTextVector;
    }

    /**
     * Requires level 4. If a live analysis thread exists, state 5 is posted and nothing restarts.
     * Otherwise the message queue is emptied or created, and a new thread running run() on this
     * object is started. A finished thread whose field was not cleared still allows a restart,
     * because isAlive is checked.
     */
    public synchronized void doTEMAnalysis()
        throws VboInsufficientInitException
    {
        // tablespace tie object invokes doTEMAnalysis,
        // then check VbogTablespace object's init state.
        checkInit(4);

        // bail out if fired analysis already
        if (_current.analysisThread != null && 
            _current.analysisThread.isAlive()) 
        {
            VxxtTRACE.out("+++++ Attempt to restart TEM Analysis"); 
            this.updateWIPState((short) 5,"Analysis already in progress") ;
            return ;
        }
        
        // Initialize the Vector. 
        if (_current.wipMessageQueue != null)
        {
            _current.wipMessageQueue.removeAllElements();
        } 
        else 
        {
            _current.wipMessageQueue = new Vector();
        }
        // proceed if not running , create threads             
        _current.analysisThread = new Thread(this);
        
        // Run the analysis thread  
        // going back to run() method to initialize alertSegList and warningSegList.
        _current.analysisThread.start();               
    }

    /**
     * Lists file specs separated by commas, adding the auto-extend clause from VbogDatafileImpl to
     * each autoextending file. Example: two new files give " 'a' SIZE 10M, 'b' SIZE 5M". With
     * bDefinition false, only files marked bCreating are included.
     */
    public String filespecsClause(boolean bDefinition)
    {
        String fileClause = "";
        boolean initialAppended = false; // initial one is ignored

        for (int i = 0; i < _current.datafilesList.size(); i++)
        {
            VbogTablespaceDatafileAttributes df =
                (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);

            if (bDefinition || df.bCreating)
            {
                if (initialAppended) fileClause += ",";
                fileClause += this._fileClause(df);

                if (df.bAutoExtend)
                {
                    fileClause +=
                        VbogDatafileImpl.autoExtendClause(true, null, df);
                }
                initialAppended = true;
            }
        }

        return fileClause;
    }

    public VbogTablespaceSegAnalysisList getAlertSegList()
        throws VboInsufficientInitException
    {
        // Level 8 is set by run() only after rules are applied, so this fails until an analysis
        // has finished.
        checkInit(8);
        return _current.alertSegList;
    }

    /**
     * Requires level 1. Each stored full name is split at its last separator into path and base
     * name. The separator is "/" if the name contains one, otherwise a backslash. Example:
     * "/u01/x.dbf" gives path "/u01/" and name "x.dbf"; "C:\ora\x.dbf" gives "C:\ora\" and
     * "x.dbf". A name with no separator keeps an empty path.
     */
    public VbogDatafileItem[] getAllDatafileItems() throws VboInsufficientInitException
    {
        checkInit(1);

        int count = _current.datafilesList.size();
        VbogDatafileItem[] dfItems = new VbogDatafileItem[count];

        for (int i = 0; i < count; i++)
        {
            dfItems[i] = new VbogDatafileItem();
            
            VbogTablespaceDatafileAttributes df = 
                (VbogTablespaceDatafileAttributes) (_current.datafilesList.elementAt(i));

            dfItems[i].name = df.name;
            dfItems[i].filepath = "";
            String sep = "\\";

            if (df.name.length() > 0)
            {
                if (df.name.indexOf("/") != -1)
                {
                    sep = "/";
                }
            }

            int sIndex = df.name.lastIndexOf(sep); 
            if (sIndex >= 0)
            {
                dfItems[i].filepath = df.name.substring(0, sIndex + 1);
                dfItems[i].name = df.name.substring(sIndex + 1);
            }
            
            dfItems[i].isNew = df.bCreating;
            dfItems[i].status = df.status;
            dfItems[i].bAutoExtend = df.bAutoExtend;
            dfItems[i].size = df.size;
            dfItems[i].used = df.used;
            dfItems[i].sizeUnit = df.sizeUnit; 
        }

        return dfItems;
    }

    public int getAllocation()
        throws VboInsufficientInitException
    {
        checkInit(2);
        return _current.allocation;
    }

    /**
     * One flag per segment, in segList order, which is also the order of the segment indexes in
     * the extent map.
     */
    public int[] getAnalysisFlags()
        throws VboInsufficientInitException
    {
        checkInit(8);

        int numFlags = _current.segList.size();
        int[] analysisFlags = new int[numFlags];

        for (int i = 0; i < numFlags; i++)
        {
            analysisFlags[i] = ((VbogTablespaceSegment)_current.segList.elementAt(i)).getAnalysisFlag();
        }

        return analysisFlags;
    }

    public String getAnalysisReport()
        throws VboInsufficientInitException,
               VboInitFailureException
    {
        checkInit(4);

        // The report object is created by initTEM, so a null means level 4 init did not finish.
        if (_current.analysisReport == null)
        {
            throw new VboInsufficientInitException(4);
        }

        return _current.analysisReport.getReport();
    }

    /**
     * A stored -1 is replaced by the database default and kept in _current, so later reads skip
     * the query; doCreateSQL still omits BLOCKSIZE when the value equals the default.
     */
    public int getBlockSize()
        throws VboInsufficientInitException
    {
        checkInit(1);

        if (_current.blockSize == -1)
            _current.blockSize = getDefaultBlockSize();
        return _current.blockSize ;        
    }

    /**
     * A 3-row array built by populateChunkList: chunk lengths, the per-chunk value from the extent
     * query, and segment indexes.
     */
    public int[][] getChunkList()
        throws VboInsufficientInitException
    {
        checkInit(4);

        if (_current.chunk == null)
        {
            throw new VboInsufficientInitException(4);
        }

        return _current.chunk;
    }

    public VboAttributesObject getCurrent()
    {
        return _current ;
    }

    public VbogTEMTestPrefs getCurrentPrefs()
            throws VboInsufficientInitException
    {
        checkInit(4);
        return _current.prefs;
    }

    public VbogTEMPerformTests getCurrentTests()
            throws VboInsufficientInitException
    {
        checkInit(4);
        return _current.tests;
    }

    /**
     * An index out of range is reported as an init failure with message 1508. The shared
     * datafileImpl is created on first use and reconfigured on every call: its original is the
     * list entry itself and its current a clone, so edits through it land on the clone. Existing
     * files get all init flag bits set.
     */
    public VbogDatafile getDatafileAt(int index)
        throws VboInitFailureException, VboInsufficientInitException
    {
        if (index < 0 || index >= _current.datafilesList.size())
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508",true), new String[] {});
                     
        if (datafileImpl == null)
            initializeDatafileImpl();
                
        VbogTablespaceDatafileAttributes df =
            (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(index);
        df.tablespace = this.getName();
                
        datafileImpl.setOriginal(df);
        datafileImpl.setCurrent((VbogTablespaceDatafileAttributes)df.clone());
        datafileImpl.setCreating(df.bCreating);
        
        if (!df.bCreating) 
            datafileImpl.setInitFlags(-1);
        
        return (VbogDatafile)datafileImpl.getTieObject();
    }

    /**
     * Returns the databases default Block Size. Used in SQL syntax
     * so that default blocksize isn't explicitly called out.
     * Reads from DB once and caches the result in member variable
     * @return the default block size of current database 
     */
    public int getDefaultBlockSize() 
    {
        // -1 means not yet read. Without a session, or after a query error, it stays -1 and the
        // query is tried again on the next call.
        if (_defaultBlockSize == -1 && getSession() != null) 
        {
            try 
            {
                VdbStatement stmt = createStatement(
                    VbogTablespaceSQLList.sqlList.getSQLItem("GetDefaultBlockSize") 
                );
                VdbResultSet rs = executeQuery(stmt);
                if (rs.next()) 
                    _defaultBlockSize = rs.getInt(1);
                stmt.close();
            }
            catch (VdbLostConnectionException e) 
            {
                VxxtTRACE.out("VbogTablespaceImpl.getDefaultBlockSize: " + e);
                e.printStackTrace();
            }
            catch (VdbSQLException e) 
            {
                VxxtTRACE.out("VbogTablespaceImpl.getDefaultBlockSize: " + e);
                e.printStackTrace();
            }
            
        }
        return _defaultBlockSize;
    }
    
    /**
     * Thresholds: alert at more than 1024 extents, alert at headroom 1 or less, warning at 2 or
     * less, and row chaining above 10 percent (alert) or 5 percent (warning).
     */
    public VbogTEMTestPrefs getDefaultPrefs()
    {
        VbogTEMTestPrefs prefs = new VbogTEMTestPrefs();

        prefs.alert_manyextents_pref = ALERT_MANYEXTENTS_PREF;
        prefs.alert_maxextent_pref = ALERT_MAXEXTENT_PREF;
        prefs.alert_rowchaining_pref = ALERT_ROWCHAINING_PREF;
        prefs.warning_maxextent_pref = WARNING_MAXEXTENT_PREF;
        prefs.warning_rowchaining_pref = WARNING_ROWCHAINING_PREF;

        return prefs;
    }

    /**
     * The statement is closed in finally even when the query throws; no default temporary
     * tablespace gives "", never null.
     */
    public String getDefaultTempTablespace()
        throws VdbLostConnectionException, VdbSQLException
    {
        String retStr = null;
        VdbStatement stmt = null;

        try
        {
            stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetDefaultTempTablespace"));
            VdbResultSet rs = executeQuery(stmt);
            
            if (rs.next()) retStr = rs.getString(1);
        }
        finally 
        {
            if (stmt != null) stmt.close();
        }
        
        if (retStr == null)
        {
            retStr = "";
        }

        return retStr;
    }

    /**
     * Every test is switched on; initTEM uses this set when none was supplied.
     */
    public VbogTEMPerformTests getDefaultTests()
    {
        VbogTEMPerformTests tests = new VbogTEMPerformTests();

        tests.alert_manyextents = true;
        tests.alert_maxextent = true;
        tests.alert_cant_extend = true;
        tests.alert_rowchaining = true;
        tests.alert_indexfrag = true;
        tests.warning_maxextent = true;
        tests.warning_rowchaining = true;
        tests.warning_insystem = true;
        tests.warning_nonuniform = true;

        return tests;
    }

    /**
     * This method returns all the data file information in that table space.
     */
    public VbogTEMDatafileItem[] getDfList()
            throws VboInsufficientInitException
    {
        checkInit(4);

        int d_size =_current.dfListByFileId.size();
        VbogTEMDatafileItem[] dfItems = new VbogTEMDatafileItem[d_size];

        for (int i=0;i<d_size;i++)
        {
            VbogTablespaceDatafileAttributes tmpDf;            
            dfItems[i]= new  VbogTEMDatafileItem();
            tmpDf = (VbogTablespaceDatafileAttributes)_current.dfListByFileId.elementAt(i);

            dfItems[i].name = tmpDf.name;
            dfItems[i].blocks = tmpDf.blocks;
            dfItems[i].autoextend = tmpDf.bAutoExtend;
            
            if (tmpDf.size > 0) {
                if (tmpDf.sizeUnit == 2) {
                    dfItems[i].size = (float)tmpDf.size/1024;
                    dfItems[i].used = tmpDf.used/1024;
                } else {
                    dfItems[i].size = (float)tmpDf.size;
                    dfItems[i].used = tmpDf.used;
                        }
            }
        }

        return dfItems;
    }

    public boolean[] getInReorgFlags()
        throws VboInsufficientInitException
    {
        checkInit(4);

        int numFlags = _current.segList.size();
        boolean[] inReorgFlags = new boolean[numFlags];

        for (int i = 0; i < numFlags; i++)
        {
            inReorgFlags[i] = ((VbogTablespaceSegment)_current.segList.elementAt(i)).getInReorgFlag();
        }

        return inReorgFlags;
    }

    public int getIncrement()
        throws VboInsufficientInitException
    {
        checkInit(2);
        return _current.increment;
    }

    public int getIncrementPercent()
        throws VboInsufficientInitException
    {
        checkInit(2);
        return _current.incrementPercent;
    }

    public short getIncrementUnit()
        throws VboInsufficientInitException
    {
        checkInit(2);
        return _current.incrementUnit;
    }

    public int getInitSize()
        throws VboInsufficientInitException
    {
        checkInit(2);
        return _current.initSize;
    }

    public short getInitSizeUnit()
        throws VboInsufficientInitException
    {
        checkInit(2);
        return _current.initSizeUnit;
    }

    /**
     * isUndo runs first and itself needs level 1, so for a non-undo tablespace the exception comes
     * before any other check.
     */
    public String getInstanceName() throws VboInsufficientInitException, VboNotModifyableException
    {
        if (this.isUndo())
        {
            checkInit(1);
            return _current.instanceName;
        }
        else
        {
            throw new VboNotModifyableException("Instance name can only be set on undo table spaces.");
        }
    }

    /**
     * Creates a VbogTablespaceDfList of the given datafiles,
     * ordered by file id.
     */
    protected VbogTablespaceDfList getListByFileId(Vector source_list)
    {
        VbogTablespaceDfList retlist = null;

        if (source_list != null)
        {
            retlist = new VbogTablespaceDfList(1);

            for (int i = 0; i< source_list.size(); i++)
            {
                retlist.insertElement(source_list.elementAt(i));
            }
        }
        return retlist;
    }

    public int getMaxExtends()
        throws VboInsufficientInitException
    {
        checkInit(2);
        return _current.maxExtends;
    }

    /**
     * Skips the init check that the other getters make; the value, in K, is 0 until
     * populateChunkList has run.
     */
    public int getMaxFreeSpace()
        throws VboInitFailureException
    {
        return _current.maxFreeSpace;
    }

    public int getMinExtends()
        throws VboInsufficientInitException
    {
        checkInit(2);
        return _current.minExtends;
    }

    public int getMinExtentSize()
        throws VboInsufficientInitException
    {
        checkInit(2);
        return _current.minExtentSize;
    }

    public short getMinExtentSizeUnit()
        throws VboInsufficientInitException
    {
        checkInit(2);
        return _current.minExtentSizeUnit;
    }

    /**
     * Returns the middle part of owner.object[.partition]. Examples: "SCOTT.EMP" gives "EMP",
     * "SCOTT.EMP.P1" gives "EMP", and a name with no dot is returned whole. A dot at position 0 is
     * not taken as a separator, since the test needs an index above 0.
     */
    String getObjectName(String segmentName)
    {
        int i = 0;
        int j = 0;
        String objectName = null ;

        if ( ( j = segmentName.indexOf(".", i) ) > 0 )
        {
            if (( i = segmentName.indexOf(".", j+1) ) > 0)
            {
                objectName = segmentName.substring(j+1, i) ;
            }
            else
            {
                // we maybe found table name in the tail of segment name string.
                objectName = segmentName.substring(j+1);
            }
        }
        else
        {
            objectName = segmentName;
        }

        return objectName ;
    }

    public int getOfflineMode()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return _current.offlineMode;
    }

    protected VboAttributesObject getOriginal()
    {
        return _original;
    }

    /**
     * The segment name format is "user.objectname.partition".
     * This method isolates the owner.
     */
    String getOwner(String segmentName)
    {
        int i = 0;
        String userName = null ;

        // Example: "SCOTT.EMP.P1" gives "SCOTT"; with no dot after the first character the whole
        // name is returned.
        if ( ( i = segmentName.indexOf(".",i) ) > 0 )
        {
           userName = segmentName.substring(0,i)  ;
        }
        else
        {
            userName = segmentName;
        }

        return userName ;
    }

    /**
     * This method returns the partition name of current segment.
     */
    String getPartitionName( String segmentName )
    {
        int i = 0;
        int j = 0;
        String partitionName = null ;
        if ( ( j = segmentName.indexOf(".") ) > 0 )
        {
            if (( i = segmentName.indexOf(".", j+1) ) > 0)
            {
                partitionName = segmentName.substring(i+1) ;
            }
        }

        return partitionName ;
    }

    public String getRemoveWarning()
    {
        Object[] params =  {getName()};
        return vboMsgBundle.getMessage("2500", false, params);
    }

    /**
     * Looks up the segment index by file and block; -1 means not found, which populateChunkList
     * treats as a mismatch between extent map and segment list (message 2538 with both numbers).
     */
    protected int getSegId(int file,int block)
        throws VboInitFailureException
    {
        int i = _current.segList.search(file,block);

        if (i == -1)
        {
            VxxtTRACE.out("Failed to initialize tablespace extent map. \n" +
                          "segment not found: " + new Integer(file) + " " + new Integer(block) + "\n" +
                          "Inconsistency exists. ");
            VxxtTRACE.stackTrace();
            
            String[] tmplist = {"" + file + "", "" + block + ""};
            String reason = vboMsgBundle.getMessage("2538", false, tmplist);
            throw new VboInitFailureException(0, reason, new String[] {});
        }

        return i ;
    }

    /**
     * Requires level 4; a null segment list is also treated as missing level 4 init.
     */
    public VbogTEMSegmentItem[] getSegList()
            throws VboInsufficientInitException
    {
        checkInit(4);

        VbogTEMSegmentItem[] segTmpList = null;
        int tmpSize = 0;
        if (_current.segList != null) {
            tmpSize=_current.segList.size();

            segTmpList = new VbogTEMSegmentItem[tmpSize];

            for (int i=0; i<tmpSize; i++)
            {
                VbogTablespaceSegment seg =
                    (VbogTablespaceSegment)_current.segList.elementAt(i);                
                segTmpList[i] = seg.getTEMObject() ;
            }
        } else {
            throw new VboInsufficientInitException(4) ;
        }

        return segTmpList;
    }

    /**
     * Returns null when the query yields no row; the statement is always closed.
     */
    public String getSysDate()
        throws VdbSQLException, VdbLostConnectionException
    {
        String retStr = null ;
        // get system date for problem tablespace report
        VdbStatement stmt = null ;
    
        try 
        {
            stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetSYSDATE"));
            VdbResultSet rs = executeQuery(stmt);
            
            if (rs.next()) retStr = rs.getString(1);
        }
        finally {
            if (stmt != null) stmt.close() ;
        }
        
        return retStr ;
    }

    /**
     * Returns VbogTablespace tie object
     */
    public VboObject getTieObject()
    {
        return (new _tie_VbogTablespace(this));
    }

    public int getUniAllocSize()
        throws VboInsufficientInitException
    {
        checkInit(2);
        return _current.uniAllocSize;
    }

    public short getUniAllocSizeUnit()
        throws VboInsufficientInitException
    {
        checkInit(2);
        return _current.uniAllocSizeUnit;
    }

    public boolean getUseDefaultExtentSize()
        throws VboInsufficientInitException
    {
        checkInit(2);
        return _current.bUseDefaults;
    }

    /**
     * Drains the queue while holding the lock shared with the producers, so no message is lost or
     * delivered twice. An empty queue gives one placeholder message (kind 3, state 0, a single
     * space) so callers always get a non-empty array.
     */
    public VbogTEMWIPMessage[] getWIPMessages()
            throws VboInsufficientInitException
    {
        VbogTEMWIPMessage[] wipMessages = null;

        synchronized (wipMessageLock) {
            int wipsize = 0; // wip message number.
            wipsize = _current.wipMessageQueue.size();

            // Check to see if there are is any current WIP state update.
            if (wipsize == 0)
            {
                wipMessages = new VbogTEMWIPMessage[1];
                wipMessages[0] = 
                    new VbogTEMWIPMessage((short) 3,
                                          (short) 0," ");
            } 
            else 
            {
                wipMessages = new VbogTEMWIPMessage[wipsize];
                // copy wip message list.
                _current.wipMessageQueue.copyInto(wipMessages);
                _current.wipMessageQueue.removeAllElements();
            }            
        }               
        return wipMessages;
    }

    /**
     * Step values: 1 when the related tests are all off, 2 when requested but not yet collected, 3
     * when available. Tablespace data counts as available whenever its tests are on; the analysis
     * step is 2 if any test is on.
     */
    public VbogTEMWIPSteps getWIPSteps()
            throws VboInsufficientInitException
    {
        checkInit(4);

        VbogTEMWIPSteps steps = new VbogTEMWIPSteps();

        // Setup the tablespace collection step
        if (_current.tests.alert_manyextents ||
            _current.tests.alert_maxextent ||
            _current.tests.alert_cant_extend ||
            _current.tests.warning_nonuniform ||
            _current.tests.warning_maxextent ||
            _current.tests.warning_insystem)
        {
            steps.data_collection_tablespace = 3;
        }
        else
        {
            steps.data_collection_tablespace = 1;
        }

        // Setup the index fragmentation collection step
        if (_current.tests.alert_indexfrag &&
            _current.data_indexfrag_valid)
            steps.data_collection_indexfrag = 3;
        else if (!_current.tests.alert_indexfrag)
            steps.data_collection_indexfrag = 1;
        else
            steps.data_collection_indexfrag = 2;

        // Setup the row chaining collection step
        if ((_current.tests.alert_rowchaining || _current.tests.warning_rowchaining) &&
            _current.data_rowchaining_valid)
            steps.data_collection_rowchaining = 3;
        else if (!_current.tests.alert_rowchaining && !_current.tests.warning_rowchaining)
            steps.data_collection_rowchaining = 1;
        else
            steps.data_collection_rowchaining = 2;

        // Setup the analysis segment step
        if (_current.tests.alert_rowchaining ||
            _current.tests.warning_rowchaining ||
            _current.tests.alert_indexfrag ||
            _current.tests.alert_manyextents ||
            _current.tests.alert_maxextent ||
            _current.tests.alert_cant_extend ||
            _current.tests.warning_nonuniform ||
            _current.tests.warning_maxextent ||
            _current.tests.warning_insystem)
        {
            steps.analysis = 2;
        }
        else
        {
            steps.analysis = 1;
        }

        return steps;

    }

    public VbogTablespaceSegAnalysisList getWarningSegList()
        throws VboInsufficientInitException
    {
        checkInit(8);
        return _current.warningSegList;
    }

    /**
     * New tablespaces default to locally managed on 8.1 and later; if the version query fails, the
     * flag keeps whatever value the superclass init left.
     */
    public void initCreating(Locale currentLocale, VdbAutoCommitSession newOracleSession)
        throws VboInitFailureException
    {
        super.initCreating(currentLocale, newOracleSession);

        // Default to local only for 8.1+
        try
        {
            if (compareDBVersionTo("8.1") >= 0)
            {
                _current.bLocal = true;
            }
            else
            {
                _current.bLocal = false;
            }
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("Failed to get DB Version in initCreating. Caught " +
                           "VdbLostConnectionException. " + e.reason);
            VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("Failed to get DB Version in initCreating. Caught " +
                           "VdbSQLException. " + e.reason);
            VxxtTRACE.stackTrace();
        }
    }

    /**
     * Rebuilds datafilesList from the database; each row becomes a file with a fresh id, marked
     * existing. Locally managed temporary tablespaces read tempfiles and have no file_id column.
     * From 7.2 to below 8.0, autoextend data comes from a second query matched on file_id. Errors
     * become init failures with message 1508.
     */
    public void initDatafilesFromDataSource()
        throws VboInitFailureException
    {
        VdbParamList params = new VdbParamList();
        VdbStatement datafileStmt = null;
        VdbStatement autoExtendStmt = null;
        try
        {
            _current.datafilesList.removeAllElements();

            if (_current.bLocal && _current.bTemp)
            {
                params.addItem(getName());

                datafileStmt = 
                    createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("TablespaceTempfilesInfo"),params);
            }
            else if (compareDBVersionTo( "8.0" ) >= 0)
            {
                // Find all datafiles belonging to this tablespace                
                params.addItem(getName());
                params.addItem(getName());

                datafileStmt = 
                    createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("TablespaceDatafilesInfo80"),params);
            }
            else
            {
                // Find all datafiles belonging to this tablespace                
                params.addItem(getName());
                params.addItem(getName());

                datafileStmt =
                    createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("TablespaceDatafilesInfo70"),params);
            }

            VdbResultSet rs = executeQuery(datafileStmt);

            VbogTablespaceDatafileAttributes df = null;
            while (rs.next())
            {
                df = new VbogTablespaceDatafileAttributes();
                df.id = _nextDatafileID() ;
                df.tablespace = getName();
                df.bCreating = false; // already existing file

                String dfName = rs.getString(1);

                String dfUsed = rs.getString(4);

                // A missing used value counts as 0; otherwise the text is converted to a number
                // and multiplied by 1024.
                if (dfUsed == null || dfUsed.equals(""))
                    df.used = 0;
                else
                    df.used = Float.valueOf(rs.getString(4)).floatValue()*1024;
               
                // file_id is read only for datafiles; the 7.x autoextend pass and the extent map
                // match files by it.
                if (!(_current.bLocal && _current.bTemp))
                    df.file_id = rs.getInt(5);
                
                df.name = dfName;
                df.bTemp = (_current.bLocal && _current.bTemp);                
                // The path is everything up to and including the last "/" if the name has one,
                // else up to the last backslash; with no separator filepath keeps its default.
                int sIndex = dfName.lastIndexOf(dfName.length() > 0 &&
                        dfName.indexOf("/") != -1 ? "/" : "\\");
                if (sIndex >= 0)
                    df.filepath = dfName.substring(0, sIndex + 1);

                String dfStatus = rs.getString(2);
                // ONLINE and SYSTEM mean online (status 0); OFFLINE and SYSOFF give status 1 and
                // RECOVER status 2; any other text leaves status at its default.
                df.bOnline = (dfStatus.equals("ONLINE") || 
                              dfStatus.equals("SYSTEM"));
                if (dfStatus.equals("ONLINE") || 
                    dfStatus.equals("SYSTEM"))
                    df.status = 0 ;
                else if (dfStatus.equals("OFFLINE")||
                         dfStatus.equals("SYSOFF"))
                    df.status = 1;
                else if (dfStatus.equals("RECOVER"))
                    df.status = 2;
                
                String strSize = null;
                if ((strSize = rs.getString(3)) == null || strSize.equals(""))
                {
                    df.size = 0;
                }
                else
                {
                    // The size text is scaled by 1024 into K and truncated to an int.
                    float fSize = Float.valueOf(strSize).floatValue()*1024;

                    df.size = (int)fSize ;// cast to int type.
                }
                df.sizeUnit = 2; // default use K.
                df.bReuse = true ; // default value is true.

                // use megabytes when the size is a whole number of them
                if (df.size - (df.size/1024
                        *1024) == 0)
                {
                    df.size = df.size / 1024 ;
                    df.used  = df.used / 1024;
                    df.sizeUnit = 4 ;
                }

                // The autoextend columns sit at 5 to 7 for tempfiles and 6 to 8 for 8.0+
                // datafiles; 7.2 to 7.x datafiles are handled by the second query below.
                if ( compareDBVersionTo( "7.2" ) >= 0 )
                {
                    if (_current.bLocal && _current.bTemp)
                    {
                        String strAutoextensible = rs.getString(5);
                        if (strAutoextensible == null || strAutoextensible.equals(""))
                        {
                            df.bAutoExtend = false;
                        }
                        else
                        {
                            df.bAutoExtend = strAutoextensible.equalsIgnoreCase("YES");
                            String maxBPUnit = rs.getString(6) ;
                            String maxBP = rs.getString(7) ;
                            
                            if(datafileImpl==null)initializeDatafileImpl();
                            datafileImpl.fixAutoExtendSizeAndUnit(df, maxBPUnit, maxBP);
                        }
                    }
                    else
                    {
                        if (compareDBVersionTo( "8.0" ) >= 0)
                        {                    
                            String strAutoextensible = rs.getString(6);
                            if (strAutoextensible == null || strAutoextensible.equals(""))
                            {
                                df.bAutoExtend = false;
                            }
                            else
                            {
                                df.bAutoExtend = strAutoextensible.equalsIgnoreCase("YES");
                                String maxBPUnit=rs.getString(7) ;
                                String maxBP = rs.getString(8) ;
                                
                                if(datafileImpl==null)initializeDatafileImpl();
                                datafileImpl.fixAutoExtendSizeAndUnit(df, maxBPUnit, maxBP);
                            }
                        }                    
                    }
                }
                
                _current.datafilesList.addElement(df);                
            }
            datafileStmt.close();
            params.clearParameters();

            // Files listed by this query are autoextending; ids with no matching file are skipped,
            // and a match also gets its max size and increment fixed by the datafile helper.
            if ( compareDBVersionTo( "7.2" ) >= 0 && compareDBVersionTo( "8.0" ) < 0) 
            {                    
                params.addItem(getName());

                autoExtendStmt = 
                    createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("TablespaceDatafilesAutoExtendInfo72"),params);

                // ORA-942 from the auto extend query is ignored
                try
                {
                    rs = executeQuery(autoExtendStmt);

                    int fileId = 0;
                    String maxBPUnit = null, maxIncrement = null;

                    while (rs.next())
                    {
                        fileId        = rs.getInt(1);
                        maxBPUnit = rs.getString(2) ;
                        maxIncrement = rs.getString(3) ;

                        int i = 0;
                        for (i=0; i<_current.datafilesList.size(); i++)
                        {
                            if (fileId == ((VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i)).file_id)
                            {
                                df = (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
                                df.bAutoExtend = true ;
                                break ;
                            }
                        }

                        if ( i < _current.datafilesList.size() ) {
                            if(datafileImpl==null)initializeDatafileImpl();
                            datafileImpl.fixAutoExtendSizeAndUnit(df, maxBPUnit, maxIncrement);
                        }
                    }
                }
                catch (VdbSQLException e)
                {
                    // Error 942 (table or view does not exist) is ignored, leaving those files not
                    // autoextending; any other SQL error is rethrown to the outer handler.
                    if (e.oracleError != 942)
                    {
                        throw e ;
                    }
                }
                autoExtendStmt.close() ;
            }
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("Failed to initialize datafile information. Caught VdbLostConnectionException. " +
                          e.reason);
            VxxtTRACE.stackTrace();
            
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) +
                                              e.reason, new String[] {});
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("Failed to initialize datafile information. Caught VdbSQLException. " +
                          e.reason + ":" + e.sqlStmt);
            VxxtTRACE.stackTrace();
            
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) +
                                              e.reason, new String[] {});
        }
    }

    /**
     * Reads default storage settings with the query for the server version. Sizes are always
     * stored in K, and a null max extents becomes -1 (unlimited). The minimum extent size is read
     * from 8.0 and locality and allocation from 8.1. Level 2 is set even when no row comes back,
     * keeping the current values.
     */
    protected void initExtend()
        throws VboInitFailureException
    {
        try
        {
            _current.bUseDefaults = false ; // default value
            VdbParamList params = new VdbParamList();
            params.addItem(getName());

            // getting sql stmts based on DB version
            VdbStatement initStmt = null;
            boolean bVersion81 = false ;
            bVersion81 = compareDBVersionTo("8.1") < 0 ? false : true ;
            // On 8.1+ the 8.0 flag is set without a second version query.
            boolean bVersion80 = bVersion81 ? true : (compareDBVersionTo("8.0") < 0 ? false : true)  ;
            if (bVersion81) {
            initStmt =
                createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetTablespaceExtendInfo81"), params);
            } else if (bVersion80) {
                initStmt =
                createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetTablespaceExtendInfo80"), params);
            } else {
                initStmt = 
                createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetTablespaceExtendInfo"), params);
            }
            
            VdbResultSet rs = executeQuery(initStmt);

            if (rs.next())
            {
                _current.initSize = rs.getInt(1);
                _current.initSizeUnit = 2; // always in KB
                _current.increment = rs.getInt(2);
                _current.incrementUnit = 2;
                _current.minExtends = rs.getInt(3);
                _current.maxExtends = rs.getInt(4);

                // Set it to unlimited if there was "" for maxExtends
                if (rs.wasNull())
                    _current.maxExtends = -1;
                _current.incrementPercent = rs.getInt(5);
                if (bVersion80) {
                    _current.minExtentSize = rs.getInt(6);
                    _current.minExtentSizeUnit = 2;
                }
                if (bVersion81)
                {
                    if (rs.getString(7).equalsIgnoreCase("LOCAL"))
                    {
                        _current.bLocal = true;
                    }
                    else
                    {
                        _current.bLocal = false;
                    }
                    // SYSTEM allocation maps to 1 and UNIFORM to 2, and anything else to 3; only
                    // UNIFORM copies the initial extent into the uniform size.
                    String tmpAllocation = rs.getString(8);

                    if (tmpAllocation.equalsIgnoreCase("SYSTEM"))
                    {
                        _current.allocation = 1;
                    }
                    else if (tmpAllocation.equalsIgnoreCase("UNIFORM"))
                    {
                        _current.allocation = 2;
                        
                        // uniform size defaults to the initial extent size
                        _current.uniAllocSize = _current.initSize;
                        _current.uniAllocSizeUnit = _current.initSizeUnit;
                    }
                    else
                    {
                        _current.allocation = 3;
                    }
                }
            }

            initStmt.close();

            setInit(2);
        }
        
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("Failed to initialize auto extend properties. Caught " +
                           "VdbLostConnectionException. " + e.reason);
            VxxtTRACE.stackTrace();
            
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) +
                                              e.reason, new String[] {});
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("Failed to initialize auto extend properties. Caught " +
                           "VdbSQLException. " + e.reason + ":" + e.sqlStmt);
            VxxtTRACE.stackTrace();
            
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) +
                                              e.reason + ":" + e.sqlStmt, new String[] {});
        }
    }

    /**
     * initLevel is a bit mask: 1 general data, 2 extents, 4 extent map. Steps run in that order,
     * and initTEM needs level 2, so asking for 4 works only with 2 in the same mask or already
     * loaded.
     */
    protected void initFromDataSource(int initLevel)
        throws VboInitFailureException
    {
        if ( (initLevel & 1) > 0 )
        {
            initGeneral();
        }

        if ((initLevel & 2) > 0)
        {
            initExtend();
        }

        if ((initLevel & 4) > 0)
        {
            initTEM();
        }
    }

    /**
     * Chooses the query for the server version and rejects servers below 7.0. It reads status,
     * contents, logging, locality, and on 8.2+ undo, block size and segment space management. Then
     * it loads datafiles, marks a read-only tablespace whose files are all offline as offline, and
     * on 8.2+ checks whether it is the default temporary one. Level 1 is set only at the end.
     */
    protected final void initGeneral()
        throws VboInitFailureException
    {
        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(getName());

            VdbStatement stmt = null;
            if ( compareDBVersionTo( "8.2" ) >= 0 )
            {
                stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetTablespaceInfoDB82"), params);
            }
            else if ( compareDBVersionTo( "8.1" ) >= 0 )
            {
                stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetTablespaceInfoDB81"), params);
            }
            else if ( compareDBVersionTo( "8.0" ) >= 0 )
            {
                stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetTablespaceInfoDB80"), params);
            }
            else if ( compareDBVersionTo( "7.3" ) >= 0 )
            {
                stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetTablespaceInfoDB73"), params);
            }
            else if ( compareDBVersionTo( "7.0" ) >= 0 )
            {
                // Version 7 through 7.2
                stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetTablespaceInfoDB70"), params);
            }
            else
            {
                // Versions below 7.0
                VxxtTRACE.out("Failed to initialize general information. Database version not supported. ");
                VxxtTRACE.stackTrace();
                
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
            }

            VdbResultSet rs = executeQuery(stmt);

            if (rs.next())
            {
                String strStatus = rs.getString(1);

                // Only OFFLINE means offline; READ ONLY counts as online here, and the datafile
                // check below may change that.
                if (strStatus.equals("OFFLINE"))
                    _current.bOnline = false;
                else
                    _current.bOnline = true;
                
                if (strStatus.equals("READ ONLY"))
                    _current.bReadOnly = true;
                else
                    _current.bReadOnly = false;
                
                if (compareDBVersionTo("7.3") >= 0)
                {
                    String strContents = rs.getString(2);

                    if (strContents.equals("TEMPORARY"))
                    {
                        _current.bTemp = true;
                    }
                    else
                    {
                        _current.bTemp = false;
                    }
                }
                if ( compareDBVersionTo( "8.1" ) >= 0 )
                {
                    if (rs.getString(4).equalsIgnoreCase("LOCAL"))
                    {
                        _current.bLocal = true;
                    }
                    else
                    {
                        _current.bLocal = false;
                    }
                }
                if (compareDBVersionTo("8.0") >= 0)
                {
                    if (rs.getString(3).equalsIgnoreCase("LOGGING"))
                    {
                        _current.logging = true;
                    }
                    else
                    {
                        _current.logging = false;
                    }
                }
                // On 8.2+ column 2 is read again to detect UNDO, after the 7.3 block used it to
                // detect TEMPORARY.
                if (compareDBVersionTo("8.2") >= 0)
                {
                    if (rs.getString(2).equals("UNDO"))
                    {
                        _current.bUndo = true;
                    }
                    else
                    {
                        _current.bUndo = false;
                    }
                    _current.blockSize = rs.getInt(5) ;
                    _current.m_bAutoSegmentMgmt = rs.getString(6).equalsIgnoreCase("AUTO");
                }

                
            }
            else
            {
                // The statement is closed before throwing, since the closing line after this block
                // is not reached.
                stmt.close();
                VxxtTRACE.out("Failed to initialize general information. Can't get status on tablespace \"" +
                               getName() + "\"");
                VxxtTRACE.stackTrace();
                
                throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
            }

            stmt.close();
            initDatafilesFromDataSource();

            //if ONLINE = TRUE but all DFs are offline,
            //then the tablespace is really offline (RO states)
            if(_current.bReadOnly){
                int dfSize = _current.datafilesList.size();
                
                boolean allDFsOffline = true ;
                for (int i=0; i<dfSize; i++)
                {
                    if ( ((VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i)).bOnline)
                    {
                        allDFsOffline = false ;
                        break ;
                    }
                }
                
                if (allDFsOffline)
                    _current.bOnline = false ;
            }
                
            // The match with the default temporary name ignores case.
            if (compareDBVersionTo("8.2") >= 0)
                _current.bDefaultTemp = getDefaultTempTablespace().equalsIgnoreCase(getName());
            setInit(1);
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("Failed to initialize general information. Caught VdbLostConnectionException. " +
                           e.reason);
            VxxtTRACE.stackTrace();
            
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true)+ e.reason,
                                              new String[] {});
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("Failed to initialize general information. Caught VdbSQLException. " +
                           e.reason + ":" + e.sqlStmt);
            VxxtTRACE.stackTrace();
            
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.reason,
                                              new String[] {});
        }
    }

    /**
     * Runs only with the TEM flag and needs level 2. Missing tests and preferences get defaults,
     * cached collection flags are cleared, and the thread field is reset. It loads the segment
     * list, then the extent map through populateChunkList, choosing queries by version and
     * locality. Version query failures make every version flag false. Level 4 is set only after
     * both loads succeed.
     */
    protected void initTEM()
        throws VboInitFailureException
    {
        if (_flagTEM != true) return;
        
        // check init status
        try 
        {
            checkInit(2);
        } catch ( VboInsufficientInitException e ) {
            VxxtTRACE.out("VboInsufficientInitException: vbogtablespace.initTEM(). Requires " +
                         e.necessaryInit + " level init");
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
        }
        
        if (_current.tests == null)
        {
            _current.tests = getDefaultTests();
        }

        if (_current.prefs == null)
        {          
            _current.prefs = getDefaultPrefs();
        }

        // Clearing the flags makes the next analysis collect row chaining and index data again.
        _current.data_rowchaining_valid = false ;
        _current.data_indexfrag_valid = false ;
        // Make sure this is always null to start
        _current.analysisThread = null ;
        
        try {
            _current.analysisReport = new VbogTablespaceAnalysisReport(this) ;
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException: vbogtablespace.initTEM(): " +
                         e.getMessage()) ;
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
        }
        
        boolean bVersion82 = false ;
        boolean bVersion8161 = false ;
        boolean bVersion81 = false ;
        boolean bVersion800 = false ;
        boolean bVersion730 = false ;

        try
        {
            bVersion82 = compareDBVersionTo("8.2") < 0 ? false : true ;
            bVersion8161 = compareDBVersionTo("8.1.6") < 0 ? false : true ;
            bVersion81 = compareDBVersionTo("8.1") < 0 ? false : true ;
            bVersion800 = compareDBVersionTo("8.0") < 0 ? false : true ;
            bVersion730 = compareDBVersionTo("7.3") < 0 ? false : true ;            
        }
        catch (VdbLostConnectionException e) {
            bVersion82 = bVersion8161 = bVersion81 =
                bVersion800 = bVersion730 = false ;
        }
        catch (VdbSQLException e) {
            bVersion82 = bVersion8161 = bVersion81 =
                bVersion800 = bVersion730 = false ;
        }
        
        // Get and inialize sql objects
        VdbStatement segStmt = null;
        
        try
        {            
            // Datafile and segment information are gathered here

            if (_current.bLocal)
                {
                    segStmt = 
                        createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetSegmentList81Local"));
                }
                else if (bVersion800)
                {
                    segStmt = 
                        createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetSegmentList80"));
                }
                else
                {
                    segStmt = 
                        createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetSegmentList7"));
                }                        

                segStmt.setBatchSize(500);
                segStmt.bindParameter(getName());
                
                VdbResultSet segRs = executeQuery(segStmt);
                populateSegList(segRs);               
                segStmt.close() ;
                               
                // populateSegList sets tablespace_id from the first segment row, so an empty
                // tablespace needs this lookup; with no row the init fails with message 1508.
                if (_current.tablespace_id == -1) {
                    // get tablespace id if it is not assigned
                    segStmt = 
                        createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetTablespaceId"));
                    segStmt.bindParameter(getName());
                    segRs = executeQuery(segStmt);                    
                    if (segRs.next()) {
                        _current.tablespace_id = segRs.getInt(1) ;
                    } else {
                        throw new VboInitFailureException(0, 
                                                          vboMsgBundle.getMessage("1508", true), new String[] {});
                    }
                    segStmt.close() ; // we are done with segStmt
                }
                
                // Get chunk list/extent map information here
                if ( bVersion81 )
                {
                    // On 8.1.6+ the local extent map query binds the tablespace id, while the
                    // 8.1.5 query binds the name.
                    if (_current.bLocal)
                    {
                        if(bVersion8161)
                        {
                            segStmt = 
                                createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetChunkList816Local"));
                            segStmt.bindParameter(_current.tablespace_id);
                        }
                        else
                        {
                            segStmt= 
                                createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetChunkList815Local"));
                            segStmt.bindParameter(getName());
                        }
                    } 
                    else
                    {
                        segStmt = 
                            createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetChunkList80"));
                        segStmt.bindParameter(_current.tablespace_id);                            
                    }
                }
                else if ( bVersion800 )
                {
                    segStmt = 
                        createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetChunkList80"));
                    segStmt.bindParameter(_current.tablespace_id);
                }
                else
                {
                    // Version 7.x and below code section

                    segStmt = 
                        createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("GetChunkList73"));
                    segStmt.bindParameter(_current.tablespace_id);
                }

                segStmt.setBatchSize(500);                
                VdbResultSet chunkRs = executeQuery(segStmt);
                populateChunkList(chunkRs);
                segStmt.close() ;
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("Failed to initialize tablespace extent map. Caught VdbLostConnectionException. " +
                           e.reason);
            VxxtTRACE.stackTrace();
            
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) +
                                              e.reason, new String[] {});
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("Failed to initialize tablespace extent map. Caught VdbSQLException. " +
                           e.reason + ":" + e.sqlStmt);
            VxxtTRACE.stackTrace();
            
            // Error 942 gets a version-specific message (2529, 2530 or 2531); other SQL errors use
            // 1508.
            if (e.oracleError == 942)
            {
                if (bVersion82)
                    throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("2529", true) +
                                                      "\n" + e.reason + ":" + e.sqlStmt, new String[] {});
                else if (bVersion800)
                    throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("2530", true) +
                                                      "\n" + e.reason + ":" + e.sqlStmt, new String[] {});
                else
                    throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("2531", true) +
                                                      "\n" + e.reason + ":" + e.sqlStmt, new String[] {});
            }
            
            throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) +
                                              e.reason + ":" + e.sqlStmt, new String[] {});
        }

        setInit(4);
    }

    /**
     * Without a database server object the helper is built directly for this session; otherwise
     * the server creates a tie object and the implementation behind it is unwrapped. Any init
     * failure is reported again with message 1508 and its original code.
     */
    private void initializeDatafileImpl() throws VboInitFailureException
    {
        try
        {
            if (this.getDBServer()==null )
            {
                //use the default constructor instead
                datafileImpl = new VbogDatafileImpl();
                datafileImpl.initCreating(this.getLocale(), this.getSession());
            }
            else
            {
                VbogDatafile dataFile = createDatafile();
                if(dataFile==null) {                
                    VxxtTRACE.out("Failed to initialize datafile. DBServer returns null. ");
                    VxxtTRACE.stackTrace();
                    throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] {});
                }
                else
                {
                    datafileImpl = 
                        (VbogDatafileImpl) VbogDatafileImpl.getDatafileImplObject(dataFile);
                }
            }
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("Failed to initialize datafile. VboInitFailureException. ");
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(e.errorCode, vboMsgBundle.getMessage("1508", true), e.data);
        }      
    }

    /**
     * Compares two attribute sets into diffList after the superclass adds its own entries. Level 1
     * adds status flags and datafile entries; level 2 adds storage entries unless
     * ignoreStorageAttrs is set. A null on either side produces nothing.
     */
    protected void internalCompare(VboAttributesObject compareFrom, VboAttributesObject compareTo, 
                                   VbzuDiffCollection diffList)  
    {
        if (compareFrom == null || compareTo == null) return ;

        VbogTablespaceAttributes origTAObj = (VbogTablespaceAttributes)compareFrom ;
        VbogTablespaceAttributes otherTAObj = (VbogTablespaceAttributes)compareTo ;
        
        super.internalCompare(compareFrom, compareTo,diffList) ;
        
        if (this.isInitialized(1)) {
            // differentiate DEFAULT temporary tablespace
            if (otherTAObj.bDefaultTemp != origTAObj.bDefaultTemp)
            {
                diffList.insertScalarEntry(VbzuDiffAttribute.DEFAULT_TEMP_TABLESPACE, new VbzuBoolDiffValue(origTAObj.bDefaultTemp) , new VbzuBoolDiffValue(otherTAObj.bDefaultTemp)) ;
            }

            // collecting differentials of Tablespace core attributes
            if (otherTAObj.bOnline != origTAObj.bOnline)
            {
                diffList.insertScalarEntry(VbzuDiffAttribute.ONLINE, new VbzuBoolDiffValue(origTAObj.bOnline), new VbzuBoolDiffValue(otherTAObj.bOnline)) ;
            }
        
            if (otherTAObj.offlineMode != origTAObj.offlineMode)
            {
                int fOfMode = origTAObj.offlineMode ;
                int tOfMode = otherTAObj.offlineMode ;

                VbzuNrmTmpImdDiffValue oldValue = null ;
                VbzuNrmTmpImdDiffValue newValue = null ;
                
                // Offline modes 1 to 4 map to the four named diff values; any other mode leaves
                // the value null and the entry is still inserted.
                switch (fOfMode) {
                case 1 :
                    oldValue = VbzuNrmTmpImdDiffValue.NORMAL ;
                    break ;
                case 2 :
                    oldValue = VbzuNrmTmpImdDiffValue.TEMPORARY ;
                    break ;                    
                case 3:
                    oldValue = VbzuNrmTmpImdDiffValue.IMMEDIATE ;
                    break ;                    
                case 4 :
                    oldValue = VbzuNrmTmpImdDiffValue.FORRECOVER ;
                    break ;                    
                default :
                    break ;
                }
                
                switch (tOfMode) {
                case 1 :
                    newValue = VbzuNrmTmpImdDiffValue.NORMAL ;
                    break ;
                case 2 :
                    newValue = VbzuNrmTmpImdDiffValue.TEMPORARY ;
                    break ;                    
                case 3:
                    newValue = VbzuNrmTmpImdDiffValue.IMMEDIATE ;
                    break ;                    
                case 4 :
                    newValue = VbzuNrmTmpImdDiffValue.FORRECOVER ;
                    break ;                    
                default :
                    break ;
                }
                diffList.insertScalarEntry(VbzuDiffAttribute.OFFLINE_HOW,oldValue,newValue) ;
            }
        
            if (otherTAObj.bReadOnly != origTAObj.bReadOnly)
            {
                diffList.insertScalarEntry(VbzuDiffAttribute.READONLY, new VbzuBoolDiffValue(origTAObj.bReadOnly), new VbzuBoolDiffValue(otherTAObj.bReadOnly)) ;        
            }
        
            if (otherTAObj.bTemp != origTAObj.bTemp)
            {
                diffList.insertScalarEntry(VbzuDiffAttribute.TEMP_TABLESPACE, new VbzuBoolDiffValue(origTAObj.bTemp), new VbzuBoolDiffValue(otherTAObj.bTemp)) ;        
            }
        
            // True exactly when the logging flags differ.
            if (!otherTAObj.logging == origTAObj.logging)
            {
                diffList.insertScalarEntry(VbzuDiffAttribute.LOGGING, new VbzuBoolDiffValue(origTAObj.logging), new VbzuBoolDiffValue(otherTAObj.logging)) ;
            }   
        
            if (otherTAObj.bUndo != origTAObj.bUndo)
            {
                diffList.insertScalarEntry(VbzuDiffAttribute.UNDO_TABLESPACE, new VbzuBoolDiffValue(origTAObj.bUndo), new VbzuBoolDiffValue(otherTAObj.bUndo)) ;
            }        
        
            // looping into datafiles set, collecting corresponding differentials.
            this._collectDatafileDiff(origTAObj, otherTAObj,diffList) ;
        }
        
        if (isInitialized(2)&&!ignoreStorageAttrs)
        {            
            if (otherTAObj.bLocal != origTAObj.bLocal) {
                
                diffList.insertScalarEntry(VbzuDiffAttribute.LOCALLY_MANAGED, 
                                           new VbzuBoolDiffValue(origTAObj.bLocal), 
                                           new VbzuBoolDiffValue(otherTAObj.bLocal)) ;
            }
            // Allocation (User/auto/variable) and Uniform size
            if (otherTAObj.bLocal)
            {
                if (otherTAObj.allocation != origTAObj.allocation)
                {
                    diffList.insertScalarEntry(VbzuDiffAttribute.ALLOCATION_TYPE,
                                               VbzuAutoUniOrUserDiffValue.getDiffValue(origTAObj.allocation), 
                                               VbzuAutoUniOrUserDiffValue.getDiffValue(otherTAObj.allocation)) ;
                }
                                            
                if (otherTAObj.allocation != 1) {
                    if (otherTAObj.uniAllocSize != origTAObj.uniAllocSize || 
                        otherTAObj.uniAllocSizeUnit != origTAObj.uniAllocSizeUnit) {
                        try {
                            diffList.insertScalarEntry(VbzuDiffAttribute.ALLOCATION,
                                                       new VbzuIntKOrMDiffValue(origTAObj.uniAllocSize, origTAObj.uniAllocSizeUnit) , 
                                                       new VbzuIntKOrMDiffValue(otherTAObj.uniAllocSize, otherTAObj.uniAllocSizeUnit)) ;
                        } catch (VbzuAssertionException e) {
                            VxxtTRACE.stackTrace() ;
                        }
                    }                
                }
            }
                       
            if (otherTAObj.initSize != origTAObj.initSize ||
                otherTAObj.initSizeUnit != origTAObj.initSizeUnit) {
                try {
                    diffList.insertScalarEntry(VbzuDiffAttribute.INIEXTENT,
                                               new VbzuIntKOrMDiffValue(origTAObj.initSize, origTAObj.initSizeUnit) , 
                                               new VbzuIntKOrMDiffValue(otherTAObj.initSize, otherTAObj.initSizeUnit)) ;
                } catch (VbzuAssertionException e) {
                    VxxtTRACE.stackTrace() ;
                }
            }
            
            if (otherTAObj.increment != origTAObj.increment ||
                otherTAObj.incrementUnit != origTAObj.incrementUnit){
                try {
                    diffList.insertScalarEntry(VbzuDiffAttribute.NEXTEXTENT,
                                               new VbzuIntKOrMDiffValue(origTAObj.increment, origTAObj.incrementUnit) , 
                                               new VbzuIntKOrMDiffValue(otherTAObj.increment, otherTAObj.incrementUnit)) ;
                } catch (VbzuAssertionException e) {
                    VxxtTRACE.stackTrace() ;
                }
            }
            
            if (otherTAObj.incrementPercent != origTAObj.incrementPercent){
                diffList.insertScalarEntry(VbzuDiffAttribute.PCTINCREASE, new VbzuIntegerDiffValue(origTAObj.incrementPercent), new VbzuIntegerDiffValue(otherTAObj.incrementPercent)) ;
            }
            
            if (otherTAObj.minExtends != origTAObj.minExtends){
                diffList.insertScalarEntry(VbzuDiffAttribute.MINEXTENT, new VbzuIntegerDiffValue(origTAObj.minExtends), new VbzuIntegerDiffValue(otherTAObj.minExtends)) ;
            }
            
            // -1 on either side becomes the unlimited value; other counts stay integers.
            if (origTAObj.maxExtends != otherTAObj.maxExtends){
                // convert -1 to unlimited integer diff value
                if (otherTAObj.maxExtends == -1){
                    diffList.insertScalarEntry(VbzuDiffAttribute.MAXEXTENT, 
                                               new VbzuIntUnlimDiffValue(origTAObj.maxExtends), 
                                               new VbzuIntUnlimDiffValue()) ;
                } else if (origTAObj.maxExtends == -1)
                    diffList.insertScalarEntry(VbzuDiffAttribute.MAXEXTENT, 
                                               new VbzuIntUnlimDiffValue(),
                                               new VbzuIntUnlimDiffValue(otherTAObj.maxExtends)) ;
                else            
                    diffList.insertScalarEntry(VbzuDiffAttribute.MAXEXTENT, 
                                               new VbzuIntUnlimDiffValue(origTAObj.maxExtends),
                                               new VbzuIntUnlimDiffValue(otherTAObj.maxExtends)) ;
            }
            // If the version query fails, the flag stays false and the minimum extent size is not
            // compared.
            boolean bVersion800 = false ;
            try {
                bVersion800 = compareDBVersionTo("8.0") < 0 ? false : true ;
            } catch (VdbLostConnectionException e) {
                VxxtTRACE.stackTrace();
            } catch (VdbSQLException e) {
                VxxtTRACE.stackTrace();
            }
            
            if (bVersion800) {
                if (otherTAObj.minExtentSize != origTAObj.minExtentSize
                    || otherTAObj.minExtentSizeUnit != origTAObj.minExtentSizeUnit){
                    try {
                        diffList.insertScalarEntry(VbzuDiffAttribute.MINIMUM_EXT,
                                                   new VbzuIntKOrMDiffValue(origTAObj.minExtentSize, origTAObj.minExtentSizeUnit) ,
                                                   new VbzuIntKOrMDiffValue(otherTAObj.minExtentSize, otherTAObj.minExtentSizeUnit)) ;
                    } catch (VbzuAssertionException e) {
                        VxxtTRACE.stackTrace();
                    }
                }                
            }
        } 
    }

    /**
     * True if any file autoextends and false for an empty list; no init level is checked.
     */
    protected boolean isAutoExtend()
    {
        boolean result = false;

        for (int i = 0; i < _current.datafilesList.size(); i++)
        {
            result |= ((VbogDatafileAttributes)_current.datafilesList.elementAt(i)).bAutoExtend;
        }

        return result;
    }

    public boolean isAutoSegmentSpaceMgmt()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return _current.m_bAutoSegmentMgmt;
    }

    /**
     * Reads the interrupt flag without clearing it, so every later check during the same run still
     * sees the cancellation.
     */
    private boolean isCancelled()
    {
        boolean bFlag = false;
        bFlag = _current.analysisThread.isInterrupted();

        return bFlag;
    }

    public boolean isDatafileNew(short dfIndex)
        throws VboInsufficientInitException
    {
        checkInit(1);

        // An index out of range reports the file as new.
        if (dfIndex < 0 || dfIndex >= _current.datafilesList.size())
            return true;

        return ((VbogTablespaceDatafileAttributes)_current.datafilesList.
                elementAt(dfIndex)).bCreating;
    }

    public boolean isDefaultTemp()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return _current.bDefaultTemp;
    }

    public boolean isLocal()
        throws VboInsufficientInitException
    {
        checkInit(2);
        return _current.bLocal;
    }    

    public boolean isLogging()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return _current.logging;
    }

    /**
     * A tablespace being created always counts as modified; otherwise the inherited modification
     * list decides.
     */
    public boolean isModified()
    {
        if (isCreating())
            return true;

        if (!this.getModifications().isEmpty())
            return true;

        return false;
    }

    public boolean isOnline()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return _current.bOnline;
    }

    public boolean isReadOnly()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return _current.bReadOnly;
    }

    /**
     * With bDefinition true this asks whether a create needs storage settings: always for a
     * dictionary-managed tablespace on 8.1+, never with default extent sizes, else when any value
     * departs from its default (-1 sizes, unit 2, maxExtents -2). With false it asks whether any
     * storage field differs from _original. The minimum extent size is not checked here, as
     * doEditSQL handles it under its own flag.
     */
    public boolean isStorageModified(boolean bDefinition)
    {
        if(bDefinition)
        {
            int bVersion81 = 0 ;
            try
            {
                bVersion81 = compareDBVersionTo("8.1") < 0 ? 0 : 1 ;
            }
            catch (VdbSQLException e)
            {
                VxxtTRACE.stackTrace(e);
            }
            catch (VdbLostConnectionException e)
            {
                VxxtTRACE.stackTrace(e);
            }
            if(bVersion81==1&&_current.bLocal==false)
                return true;
            if (_current.bUseDefaults)
                return false;
            if (_current.initSize != -1)
                return true;
            if (_current.initSizeUnit != 2)
                return true;
            if (_current.increment != -1)
                return true;
            if (_current.incrementUnit != 2)
                return true;
            if (_current.incrementPercent != -1)
                return true;
            if (_current.minExtends != -1)
                return true;
            if (_current.maxExtends != -2)
                return true;
        }
        else
        {
            if (_current.bLocal != _original.bLocal)
                return true;
            if (_current.allocation != _original.allocation)
                return true;
            if (_current.uniAllocSize != _original.uniAllocSize)
                return true;
            if (_current.uniAllocSizeUnit != _original.uniAllocSizeUnit)
                return true;
            if (_current.initSize != _original.initSize)
                return true;
            if (_current.initSizeUnit != _original.initSizeUnit)
                return true;
            if (_current.increment != _original.increment)
                return true;
            if (_current.incrementUnit != _original.incrementUnit)
                return true;
            if (_current.incrementPercent != _original.incrementPercent)
                return true;
            if (_current.minExtends != _original.minExtends)
                return true;
            if (_current.maxExtends != _original.maxExtends)
                return true;
        }

        return false;
    }
    
    /**
     * Caches a tri-state: -1 unknown, 1 locally managed, 0 not. If the query yields no row the
     * value stays -1 and the query runs again next time.
     */
    public boolean isSystemLocal()
        throws VdbSQLException, VdbLostConnectionException
    {
        if (_systemExtMgmt < 0) {
            VdbStatement stmt = null ;
            try
            {
                stmt = createStatement(VbogTablespaceSQLList.sqlList.getSQLItem("CheckSystemLocal"));
                VdbResultSet rs = executeQuery(stmt);

                if (rs.next())
                {
                    if ( rs.getString(1).equals("LOCAL") )
                        _systemExtMgmt = 1 ;
                    else
                        _systemExtMgmt = 0 ;
                }
            }
            finally
            {
                if (stmt != null) stmt.close() ;
            }
        }
        return _systemExtMgmt > 0 ;
    }

    /**
     * Reads _original, so it reports the loaded state rather than a pending edit.
     */
    public boolean isTablespaceOnline()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return _original.bOnline;
    }

    public boolean isTemp()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return _current.bTemp;
    }

    public boolean isUndo()
        throws VboInsufficientInitException
    {
        checkInit(1);
        return _current.bUndo;
    }

    /**
     * Turns extent rows (columns: segment file and block, file id, start block, length, value)
     * into the extent map. Row 0 holds chunk lengths, row 1 the value (-1 free, -2 filler) and row
     * 2 the segment index (-1 free, -2 filler). Starts are kept on a tablespace-wide scale: the
     * block within the file plus the blocks of earlier files. Rows must come ordered by file and
     * block, and files in dfListByFileId order. The largest free chunk becomes maxFreeSpace in K.
     */
    protected void populateChunkList(VdbResultSet rs)
        throws VdbLostConnectionException, VdbSQLException,
               VboInitFailureException
    {
        _current.chunk = new int[3][1024];
        int chunkCount = 1024;
        int[] toldChunkSize = new int[1024];

        int totalblocks = 0;
        int chunkCountr = 0;
        int curFileID = -1;
        int dfRecordSec = 0, maxMinFreeSpace = 0;
        VbogTablespaceDatafileAttributes dfItem = null;
        
        if (_current.datafilesList != null)
            _current.dfListByFileId = getListByFileId(_current.datafilesList);

        while (rs.next())
        {
            // allow for growth
            if ( chunkCountr + 3 > chunkCount )
            {
                // grow to be dynamic
                int[][] expanded = new int[3][chunkCount +
                                  1024];

                for (int i = 0; i < 3; i++)
                    System.arraycopy(_current.chunk[i], 0,
                                     expanded[i], 0,
                                     chunkCount);
                _current.chunk = expanded;

                int[] newTold = new int[chunkCount +
                                  1024];
                System.arraycopy(toldChunkSize, 0,
                                 newTold, 0,
                                 chunkCount);

                toldChunkSize = newTold;
                chunkCount += 1024;
            }

            // A new file id closes the previous file: its block count is the end of the last chunk
            // minus the blocks already counted. Example: fill blocks 1..1, then an extent at 2 of
            // length 5, gives 2+5-1-0 = 6 blocks.
            if (curFileID != rs.getInt(3))
            {
                // set blocks number for the previous data file and
                if (chunkCountr > 0)
                {
                    dfItem =
                        (VbogTablespaceDatafileAttributes)
                                _current.dfListByFileId.
                                elementAt(dfRecordSec);
                    dfRecordSec++;

                    // Files are taken in file id order and must match the ids in the rows; a
                    // mismatch fails with message 2539 and both ids.
                    if (dfItem.file_id != curFileID)
                    {
                        VxxtTRACE.out("Failed to initialize Tablespace Map. Inconsistency exists. ");
                        VxxtTRACE.stackTrace();
                        
                        String[] tmpList = new String[] {String.valueOf(curFileID),
                                                         String.valueOf(dfItem.file_id)};
                        String reason = vboMsgBundle.getMessage("2539", false, tmpList);
                        throw new VboInitFailureException(0, reason, new String[] {});
                    }
                    else
                    { // if ok,
                        // set blocks per data file
                        dfItem.blocks = toldChunkSize[chunkCountr-1] +
                                    _current.chunk[0][chunkCountr-1]-1 -
                                    totalblocks;
                        totalblocks += dfItem.blocks;
                    }
                }
                curFileID = rs.getInt(3);

                // Block numbering starts at 1, so a file whose first extent starts later gets a
                // filler chunk. Example: first extent at block 2 gives a filler at 1 of length 1.
                if ( rs.getInt(4) != 1 )
                {
                    toldChunkSize[chunkCountr] = totalblocks + 1;
                    _current.chunk[0][chunkCountr] = rs.getInt(4)-1;
                    _current.chunk[1][chunkCountr] = 
                        -2;
                    _current.chunk[2][chunkCountr] = 
                        -2;                    
                    chunkCountr++;
                }
            }

            int chunkStart = toldChunkSize[chunkCountr-1] +
                                 _current.chunk[0][chunkCountr-1];
            // A gap between the end of the previous chunk and this row's start becomes a filler
            // chunk. Example: previous chunk ends at 6 (next start 7), row starts at 10, so the
            // filler starts at 7 with length 3.
            if (chunkStart < (rs.getInt(4)+totalblocks))
            {
                // insert quiesced extent
                toldChunkSize[chunkCountr] = chunkStart;
                _current.chunk[0][chunkCountr] = 
                    rs.getInt(4)+totalblocks-chunkStart;
                _current.chunk[1][chunkCountr] = 
                    -2;
                _current.chunk[2][chunkCountr] = 
                    -2;                
                chunkCountr++;
            }

            // Fill gathered chunk list with values
            toldChunkSize[chunkCountr] = rs.getInt(4)+totalblocks;
            _current.chunk[0][chunkCountr] = rs.getInt(5);
            _current.chunk[1][chunkCountr] = rs.getInt(6);

            boolean bFree = _current.chunk[1][chunkCountr]
                    == -1;            
            // Free chunks get -1; used chunks get the segment's list index, and getSegId fails the
            // init if the segment is missing.
            _current.chunk[2][chunkCountr] =
                (bFree ? -1 : getSegId(rs.getInt(1),rs.getInt(2)));

            if ( bFree == true && _current.chunk[0][chunkCountr] >
                 maxMinFreeSpace )
            {
                maxMinFreeSpace = _current.chunk[0][chunkCountr];
            }
            chunkCountr++;
        }

        // The last file is closed after the loop the same way as at each file change, with the
        // same id check.
        dfItem = 
            (VbogTablespaceDatafileAttributes)_current.dfListByFileId.elementAt(dfRecordSec);
        dfRecordSec++;

        if (dfItem.file_id != curFileID)
        {
            VxxtTRACE.out("Failed to initialize tablespace extent map. file_id inconsistentInconsistency exists. ");
            VxxtTRACE.stackTrace();
            
            String[] tmpList = new String[] {String.valueOf(curFileID), 
                                             String.valueOf(dfItem.file_id)};
            String reason = vboMsgBundle.getMessage("2539", false, tmpList);
            throw new VboInitFailureException(0, reason, new String[] {});
        }
        else
        { // if ok,
            // set blocks per data file
            dfItem.blocks = toldChunkSize[chunkCountr-1] +
                        _current.chunk[0][chunkCountr-1]-1 -
                        totalblocks;
        }

        // Store max free space (in K).
        
        int blockSize = 0 ;

        // Without level 1 the stored block size cannot be read, so the database default is used.
        try
        {
            blockSize = getBlockSize();
        }
        catch (VboInsufficientInitException e)        {
            blockSize = getDefaultBlockSize();
        }
        
        
        // Blocks to K: example 1000 free blocks at 8192 bytes each give 8000.
        _current.maxFreeSpace =
            (int)((double)maxMinFreeSpace*(double)blockSize/1024);
    }

    /**
     * Replaces the segment list with one entry per row and takes the tablespace id from the first
     * row. Names are built as owner.object, with .partition added when column 7 is not null, the
     * format getOwner, getObjectName and getPartitionName parse. The type name in column 4 becomes
     * a type index; the numeric columns are passed to the segment constructor in order.
     */
    protected void populateSegList(VdbResultSet segRs)
            throws VdbLostConnectionException, VdbSQLException , VboInitFailureException
    {
        _current.segList = new VbogTablespaceSegList(12);
        VbogTablespaceSegment tmpSeg = null ;
        boolean segTabIdFlag = false ;

        while (segRs.next())
        {
            if (!segTabIdFlag) {
                _current.tablespace_id = segRs.getInt(1) ;
                segTabIdFlag = true ;
            }
            
            String segName = segRs.getString(5) + "." + segRs.getString(6);
            if (segRs.getString(7)!=null){                  
                segName += "." + segRs.getString(7);
            }                

                tmpSeg = new 
                    VbogTablespaceSegment(segRs.getInt(2),segRs.getInt(3),
                                          VxxTypeConstants.typeNameToIndex(segRs.getString(4)),
                                          segName,
                                          segRs.getInt(8),segRs.getInt(9),
                                          segRs.getInt(10),segRs.getInt(11),
                                          segRs.getInt(12),segRs.getInt(13),
                                          segRs.getInt(14), (short) 2) ;
            
            _current.segList.addElement(tmpSeg) ;
        }
    }

    /**
     * Quotes up to three dot-separated parts; after two dots the rest stays one quoted part.
     * Examples: SCOTT.EMP.P1 gives "SCOTT"."EMP"."P1"; a.b.c.d gives "a"."b"."c.d"; a name with no
     * dot is quoted whole.
     */
    String quoteName( String oname )
    {
        int i = 0, j = 0;
        int count = 0 ;
        String objName = new String() ;
        
        while (count < 2 && (j = oname.indexOf(".",i))>=0) {
            if (objName.length() > 0) objName += "." ;            
            objName += "\"" + oname.substring(i,j) + "\"";
            i = j + 1 ;
            count++ ;
        }
        if (objName.length() > 0) objName += "." ;        
        objName += "\"" + oname.substring(i,oname.length()) + "\"" ;
        
        return objName ;
    }

    /**
     * Runs DropTablespace for the current name; database errors become update exceptions, and SQL
     * errors also carry the failing statement text.
     */
    public void removeFromDataSource()
            throws VboDataSourceUpdateException
    {
        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem(getName());
                       
            executeDDL(VbogTablespaceSQLList.sqlList.getSQLItem("DropTablespace"), params);
        }
        catch (VdbLostConnectionException e)
        {
            throw new VboDataSourceUpdateException(e.oracleError, e.reason,
                                                   new String[] {});
        }
        catch (VdbSQLException e)
        {
            throw new VboDataSourceUpdateException(e.oracleError, e.reason,
                                                   new String[] {e.sqlStmt});
        }
    }

    /**
     * The analysis thread body. It starts fresh result lists, collects data, applies rules, sets
     * level 8 and checks for cancellation. It then posts state 6 and clears the thread field. An
     * init failure posts state 5 with its reason and leaves the field set; doTEMAnalysis checks
     * isAlive, so a new run can still start.
     */
    public void run()
    {
        _current.alertSegList = new VbogTablespaceSegAnalysisList(2);
        _current.warningSegList = new VbogTablespaceSegAnalysisList(2);
        
        try
            {
                collectData();
                applyRules();
                setInit(8);

                // stop here if the analysis was cancelled
                checkCancelAnalysis();

                // Set the WIP state to done (Signal completion for
                // this tablespace)
                this.updateWIPState((short) 6,"Done !");
                // Set myself to null before the thread finishes executing
                _current.analysisThread = null;
            }
            catch (VboInitFailureException e)
            {
                VxxtTRACE.out("VboInitFailureException in VbogTablespaceImpl.run " + e);
                VxxtTRACE.stackTrace();

                // Unable to continue
                this.updateWIPState((short) 5, e.reason);
            }        
    }

    /**
     * After the superclass, level 1 copies status fields and clones each datafile, so later edits
     * to _current files leave _original untouched; logging is copied only on 8.0+. Level 2 copies
     * every storage field, making the change checks start from the loaded state.
     */
    protected void saveSelectiveState(int initLevel)
    {
        super.saveSelectiveState(initLevel);
        
        if ((initLevel & 1) > 0)
        {
            _original.bOnline = _current.bOnline;
            _original.offlineMode = _current.offlineMode;
            _original.bReadOnly = _current.bReadOnly;
            _original.bTemp = _current.bTemp;
            _original.bDefaultTemp = _current.bDefaultTemp;
            _original.bUndo = _current.bUndo ;
            _original.blockSize = _current.blockSize ;
            _original.datafilesList.removeAllElements();
            
            for (int i = 0; i < _current.datafilesList.size(); i++)
            {
                VbogTablespaceDatafileAttributes df =
                    (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
                VbogTablespaceDatafileAttributes dfTmp = (VbogTablespaceDatafileAttributes)df.clone();
                _original.datafilesList.addElement(dfTmp);
            }
            
            try
                {
                    if ( compareDBVersionTo("8.0") >= 0 )
                    {
                        _original.logging = _current.logging;
                    }
                }
            catch (VdbLostConnectionException e)
            {
                VxxtTRACE.out("Failed to initialize general information. Caught " +
                               "VdbLostConnectionException. " + e.reason);
                VxxtTRACE.stackTrace();
            }
            catch (VdbSQLException e)
            {
                VxxtTRACE.out("Failed to initialize general information. Caught " +
                               "VdbSQLException. " + e.reason + ":" + e.sqlStmt);
                VxxtTRACE.stackTrace();
            }
        }

        if ((initLevel & 2) > 0)
        {
            _original.initSize = _current.initSize;
            _original.initSizeUnit = _current.initSizeUnit;
            _original.increment = _current.increment;
            _original.incrementUnit = _current.incrementUnit;
            _original.incrementPercent = _current.incrementPercent;
            _original.minExtends = _current.minExtends;
            _original.maxExtends = _current.maxExtends;
            _original.minExtentSize = _current.minExtentSize;
            _original.minExtentSizeUnit = _current.minExtentSizeUnit;
            _original.bLocal = _current.bLocal;
            _original.allocation = _current.allocation;
            _original.uniAllocSize = _current.uniAllocSize ;
            _original.uniAllocSizeUnit = _current.uniAllocSizeUnit ;
        }
    }

    /**
     * Appends the text to every file name; nothing is replaced, so calling it twice adds it twice.
     */
    public void setAllDatafileExtension( String extn )
    {
        for (int i = 0; i < _current.datafilesList.size(); i++)
        {
            VbogTablespaceDatafileAttributes df =
                (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
            df.name += extn;
        }
    }

    /**
     * Applies the same reuse flag to every file; _fileClause then adds REUSE and may leave out
     * SIZE for zero-sized files.
     */
    public void setAllDatafileReuse( boolean bReuse )
    {
        for (int i = 0; i < _current.datafilesList.size(); i++)
        {
            VbogTablespaceDatafileAttributes df =
                (VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i);
            
            df.bReuse = bReuse ;
        }
    }

    public void setAllocation(int newAllocation)
        throws VboInsufficientInitException
    {
        checkInit(2);

        _current.allocation = newAllocation ;
    }

    public void setAsDefaultTemp( boolean bDefaultTemp )
            throws VboInsufficientInitException
    {
        checkInit(1);
        _current.bDefaultTemp = bDefaultTemp;
    }

    public void setAutoSegmentSpaceMgmt(boolean bAutoSegmentSpaceMgmt)
        throws VboInsufficientInitException
    {
        checkInit(1);
        if(_current.m_bAutoSegmentMgmt == bAutoSegmentSpaceMgmt)
            return;
        _current.m_bAutoSegmentMgmt = bAutoSegmentSpaceMgmt;
    }

    public void setBlockSize(int blockSize)
        throws VboInsufficientInitException
    {
        checkInit(1);
        _current.blockSize = blockSize ;
    }

    /**
     * Marks every file in both sets new or existing before the superclass records the flag, so
     * filespecsClause and doEditSQL agree on which files to add.
     */
    public void setCreating(boolean bCreating)
    {
        if (_current != null)
        {
            for (int i = 0; i < _current.datafilesList.size(); i++)
            {
                ((VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i)).bCreating = bCreating;
            }
        }

        if (_original != null)
        {
            for (int i = 0; i < _original.datafilesList.size(); i++)
            {
                ((VbogTablespaceDatafileAttributes)_original.datafilesList.elementAt(i)).bCreating = bCreating;
            }
        }

        super.setCreating(bCreating);
    }

    protected void setCurrent(VboAttributesObject current)
    {
        _current = (VbogTablespaceAttributes)current;
    }

    public void setCurrentPrefs(VbogTEMTestPrefs prefs)
            throws VboInsufficientInitException
    {
        checkInit(4);
        _current.prefs = prefs;
    }

    public void setCurrentTests(VbogTEMPerformTests tests)
            throws VboInsufficientInitException
    {
        checkInit(4);
        _current.tests = tests;
    }

    public void setInReorg(int segIndex, boolean inReorg)
            throws VboInsufficientInitException
    {
        checkInit(4);
        ((VbogTablespaceSegment)_current.segList.elementAt(segIndex)).setInReorgFlag(inReorg);
    }

    public void setIncrement( int increment )
        throws VboInsufficientInitException
    {
        checkInit(2);
        _current.increment = increment;
    }

    public void setIncrementPercent( int percent )
        throws VboInsufficientInitException
    {
        checkInit(2);
        _current.incrementPercent = percent;
    }

    public void setIncrementUnit( short unit )
        throws VboInsufficientInitException
    {
        checkInit(2);
        _current.incrementUnit = unit;
    }

    public void setInitSize( int size )
        throws VboInsufficientInitException
    {
        checkInit(2);
        _current.initSize = size;
    }

    public void setInitSizeUnit( short unit )
        throws VboInsufficientInitException
    {
        checkInit(2);
        _current.initSizeUnit = unit;
    }

    public void setInstanceName(String name) throws VboInsufficientInitException, VboNotModifyableException
    {
        if (this.isUndo())
        {
            checkInit(1);
            _current.instanceName = name;
        }
        else
        {
            throw new VboNotModifyableException("Instance name can only be set on undo table spaces.");
        }
    }  

    /**
     * Does nothing if unchanged. When creating a temporary tablespace that becomes locally
     * managed, allocation 1 is switched to uniform 1M (size 1, unit 4) and an offline tablespace
     * is forced online.
     */
    public void setLocal( boolean bLocal )
            throws VboInsufficientInitException
    {
        checkInit(2);
        if(_current.bLocal==bLocal) return ;
        _current.bLocal = bLocal;

        if (isCreating() && _current.bTemp && _current.bLocal)
        {
            // Only certain settings are allowed in
            // temporary locally managed tablespaces
            if (_current.allocation == 1)
            {
                _current.allocation = 2;
                _current.uniAllocSize = 1;
                _current.uniAllocSizeUnit = 4;
            }
            if (!_current.bOnline) 
            { // force the tablespace to go online
                _current.bOnline = true;
            }
        }
    }

    public void setLogging( boolean bLogging )
        throws VboInsufficientInitException
    {
        checkInit(1);
        if(_current.logging == bLogging)return ;
        _current.logging = bLogging;
    }

    public void setMaxExtends( int maxExtends )
        throws VboInsufficientInitException
    {
        checkInit(2);
        _current.maxExtends = maxExtends;
    }

    public void setMinExtends( int minExtends )
        throws VboInsufficientInitException
    {
        checkInit(2);
        _current.minExtends = minExtends;
    }

    public void setMinExtentSize( int size )
        throws VboInsufficientInitException
    {
        checkInit(2);
        _current.minExtentSize = size;
    }

    public void setMinExtentSizeUnit( short unit )
        throws VboInsufficientInitException
    {
        checkInit(2);
        _current.minExtentSizeUnit = unit;
    }

    /**
     * Every file's tablespace back-reference in both sets is updated to the new name.
     */
    public void setName(String name)
    {
        _current.name = name;

        if (_current != null)
        {
            for (int i = 0; i < _current.datafilesList.size(); i++)
            {
                ((VbogTablespaceDatafileAttributes)_current.datafilesList.elementAt(i)).tablespace = name;
            }
        }

        if (_original != null)
        {
            for (int i = 0; i < _original.datafilesList.size(); i++)
            {
                ((VbogTablespaceDatafileAttributes)_original.datafilesList.elementAt(i)).tablespace = name;
            }
        }
    }

    public void setOfflineMode(int mode)
        throws VboInsufficientInitException
    {
        checkInit(1);
        _current.offlineMode = mode;
    }

    public void setOnline( boolean bOnline )
        throws VboInsufficientInitException
    {
        checkInit(1);
        _current.bOnline = bOnline;
    }

    protected void setOriginal(VboAttributesObject original)
    {
        _original = (VbogTablespaceAttributes)original;
    }

    public void setReadOnly( boolean bReadOnly )
            throws VboInsufficientInitException
    {
        checkInit(1);
        _current.bReadOnly = bReadOnly;
    }

    /**
     * true invalidates collected row chaining and index data so the next analysis queries them
     * again; false changes nothing.
     */
    public void setRefresh( boolean bRefresh )
            throws VboInsufficientInitException
    {
        checkInit(4);

        if (bRefresh)
        {
            _current.data_rowchaining_valid = false ;            
            _current.data_indexfrag_valid = false ;
        }
    }

    /**
     * Gates collectData and initTEM; while false both return immediately.
     */
    public void setTEMFlag(boolean flagTEM)
    {
        _flagTEM = flagTEM;
    }

    /**
     * Undo is cleared on every call, even when the temp flag is unchanged. Leaving temporary also
     * drops the default temp flag. While creating a locally managed tablespace, becoming temporary
     * turns allocation 1 into uniform 1M, and leaving temporary turns exactly uniform 1M back into
     * allocation 1 with size -1 in K.
     */
    public void setTemp( boolean bTemp )
            throws VboInsufficientInitException
    {
        checkInit(1);
        _current.bUndo = false ; // comply with Oracle convention
        if(_current.bTemp == bTemp) return ;
        _current.bTemp = bTemp;

        if (!bTemp)
        {
            _current.bDefaultTemp = false;
        }

        if (isCreating() && _current.bLocal)
        {
            // Only certain settings are allowed in
            // temporary locally managed tablespaces
            if (_current.bTemp)
            {
                if (_current.allocation == 1)
                {
                    _current.allocation = 2;
                    _current.uniAllocSize = 1;
                    _current.uniAllocSizeUnit = 4;
                }
            }
            else
            {
                if (_current.allocation == 2 &&
                    _current.uniAllocSize == 1 &&
                    _current.uniAllocSizeUnit == 4)
                {
                    _current.allocation = 1;
                    _current.uniAllocSize = -1;
                    _current.uniAllocSizeUnit = 2;
                }
            }
        }
    }

    /**
     * Turning undo on clears the temp and default temp flags; turning it off leaves them as they
     * are.
     */
    public void setUndo(boolean bUndo)
        throws VboInsufficientInitException
    {    
        checkInit(1);
        _current.bUndo = bUndo ;

        if (bUndo == true)
        {
            _current.bTemp = false ; // comply with Oracle convention
            _current.bDefaultTemp = false;
        }
    }

    public void setUniAllocSize(int size)
        throws VboInsufficientInitException
    {
        checkInit(2);
        _current.uniAllocSize = size ;
    }

    public void setUniAllocSizeUnit(short unit)
        throws VboInsufficientInitException
    {
        checkInit(2);
        _current.uniAllocSizeUnit = unit ;
    }

    /**
     * Unit 2 adds K and unit 4 adds M; other units add no suffix. Example: 100 with unit 4 gives
     * "100M".
     */
    public String sizeClause( int size, short unit )
    {
        String sizeClause = String.valueOf(size);

        if (unit == 2)
            sizeClause += "K";
        else if (unit == 4)
            sizeClause += "M";

        return sizeClause;
    }

    public void updateAnalysisReport()
        throws VboInsufficientInitException,
               VboInitFailureException
    {
        checkInit(4);
        
        if (_current.analysisReport == null)
            throw new VboInsufficientInitException(4);
        
        _current.analysisReport.updateReport();
    }

    /**
     * Requires level 8; every segment flagged 1 or 2 by the last analysis is marked in reorg, and
     * every other one unmarked.
     */
    public void updateInReorgFlags()
            throws VboInsufficientInitException
    {
        checkInit (8);

        int numFlags = _current.segList.size();

        for (int i = 0; i < numFlags; i++)
        {
            VbogTablespaceSegment seg = (VbogTablespaceSegment)(_current.segList.elementAt(i));
            int flag = seg.getAnalysisFlag();
            seg.setInReorgFlag(flag == 1 || flag == 2);
        }
    }

    /**
     * Progress messages are kind 2 and state messages kind 1; both lock on wipMessageLock, the
     * lock getWIPMessages holds while draining.
     */
    private void updateWIPProgress(String msg)
    {
        synchronized (wipMessageLock) {
            _current.wipMessageQueue.addElement(new VbogTEMWIPMessage((short) 2,
                                                                      (short) 0,msg));
        }
    }

    private void updateWIPState(short state, String msg)
    {
        synchronized (wipMessageLock)
        {
            _current.wipMessageQueue.addElement(new VbogTEMWIPMessage((short) 1,
                                                                      state,msg));
        }
    }

    public void useDefaultExtentSize(boolean useDefault)
            throws VboInsufficientInitException
    {
        checkInit(2);
        _current.bUseDefaults = useDefault; // internal value
    }

    /**
     * The name must be a valid identifier (message 1506) and at least one datafile must be listed
     * (message 2522).
     */
    protected void validate()
            throws VboValidateException
    {
        if (!VxxnStringUtil.isValidOracleID(getName()))
        {
            String msg = vboMsgBundle.getMessage("1506", false);
            throw new VboValidateException(0, msg, new String[] {});
        }
        if (_current.datafilesList.size() == 0)
        {
            String msg = vboMsgBundle.getMessage("2522", false);
            throw new VboValidateException(0, msg, new String[] {});
        }

        isInitialized(1);
        isInitialized(2);
    } // end function validate
    
    // ###### Data Members ######
    
    // Original and current attribute sets.
    private VbogTablespaceAttributes _original;
    /**
     * The edited state; getters, setters, applyDiff and the analysis thread all work on this set.
     */
    private VbogTablespaceAttributes _current;

    /**
     * Created on first use by getDatafileAt or the autoextend fixes, then reused for every file.
     */
    private VbogDatafileImpl datafileImpl = null;
    
    /**
     * Last id handed out by _nextDatafileID; ids only need to be unique within this object.
     */
    private int _datafileID = 0 ;
    
    /**
     * Set through setTEMFlag; while false, the extent map and analysis data are never loaded.
     */
    private boolean _flagTEM = false;
    /**
     * -1 until getDefaultBlockSize reads the database value.
     */
    private int     _defaultBlockSize = -1;

    // Flags selecting which statements doEditSQL generates
    public static short ONLINE          = 1;
    public static short TEMPORARY       = 2;
    public static short READONLY        = 4;
    public static short STORAGE         = 8;
    public static short ADDDATAFILES    = 16;
    public static short EDITDATAFILES   = 32;
    public static short MINEXTENTSIZE   = 64;
    /**
     * Combines all seven bits, giving 127; doSQL passes it so every kind of change is emitted.
     */
    public static short ALLFLAGS        =
        (short)(ONLINE | TEMPORARY | READONLY | STORAGE | ADDDATAFILES | EDITDATAFILES | MINEXTENTSIZE);

    // various constants
    private static final int UNIT_SIZE = 1024 ;    
    private static final int TBD_SEGMENT_ID = -3 ;
    
    /**
     * Match the distinct codes applyRules can add: four warning codes and five alert codes.
     */
    public static int TOTAL_WARNINGS = 4;
    public static int TOTAL_ALERTS = 5;
    
    // TEM
    private static final int ALERT_MANYEXTENTS_PREF = 1024;
    /**
     * Defaults copied into new preferences by getDefaultPrefs.
     */
    private static final int ALERT_MAXEXTENT_PREF = 1;
    private static final int ALERT_ROWCHAINING_PREF = 10;
    private static final int WARNING_MAXEXTENT_PREF = 2;
    private static final int WARNING_ROWCHAINING_PREF = 5;
    
    /**
     * Guards wipMessageQueue between the analysis thread, which adds messages, and callers of
     * getWIPMessages, which drain it.
     */
    private Object wipMessageLock = new Object();
    /**
     * -1 until isSystemLocal has read a row; then 1 for locally managed and 0 otherwise.
     */
    private int _systemExtMgmt = -1 ;
}
