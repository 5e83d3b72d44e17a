/*
 * Models one database index for a management tool. It loads the index's definition, columns,
 * storage estimates, statistics and spatial details from dictionary queries into a `current`
 * attribute set, snapshots them into `original`, and lets callers edit `current` through setters
 * or applied diffs. It then turns the difference between the two into CREATE or ALTER INDEX text,
 * which is executed, shown as SQL or kept as a definition. Loading runs through
 * initFromDataSource, which resolves the spatial flag first and general details before columns,
 * because the column queries read the base schema, base object and version flag that the general
 * step stores. A static path fills a Hashtable of attribute sets keyed "schema.name" for many
 * indexes in one pass, and internalCompare produces the diff entries that applyDiff consumes.
 */
package oracle.sysman.vbo.vbos;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

/**
 * Adds index-specific state to the partitioned-storage base class; the unqualified helpers used
 * throughout (checkInit, createStatement, executeQuery, executeDDL, compareDBVersionTo, the
 * partition and parallel clause builders) come from that superclass chain.
 */
public class VbosIndexImpl extends VbosPartitionedStorageImpl implements VbosIndexOperations
{
  // declarations
  private VbosIndexAttributes original, current;  

  // Spatial index:
  private VbosSdoIndexImpl m_spatialIndexObj = null;
  /**
   * The spatial companion object above is built on demand by initializeSpatialIndex, or copied
   * from a type object in initCreating; this flag records that the spatial-index check has
   * succeeded once, so initializeIsSpatialIndex does not query again.
   */
  private boolean m_bAlreadyInitIsSpatialIndex = false; 

  /**
   * Changed only through setOnlineEnabled; both canRebuildOnline and createOnlineClause require
   * it, so while it is false no ONLINE keyword is produced for create, alter or move/rebuild.
   */
  boolean m_bOnlineEnabled;
  
  /**
   * Datatype marker for columns that hold an expression instead of a plain column; columnsClause,
   * createLikeInit, getAllColumns, columnExpressionsPresent and the loaders test or assign it by
   * exact string comparison.
   */
  private static final String COLUMN_EXPRESSION = "COLUMN EXPRESSION";
  /**
   * Written by initializeGeneral when the server is 8.1 or later and read by initializeColumns to
   * decide whether to run the expression-column query, so it means something only after
   * initializeGeneral has run; nothing resets it to false.
   */
  boolean bGrEq81 = false;
  /**
   * Set during the alter path of doSQLTextArray when a partitioned index's tablespace change is
   * sent as a separate modify-default statement; rebuildNeeded and the later parameter assembly
   * read it within the same call so the change is not also written into the main ALTER.
   */
  private boolean bPartTablespaceModified = false;
  /**
   * Text placed verbatim between the base object and the column list in CREATE parameters;
   * setTableAlias turns null into empty text, so the string concatenation never yields the word
   * null.
   */
  private String m_tableAlias = "";

  /**
   * Starts with two empty attribute sets; nothing is loaded until an init method runs, and the
   * accessors call checkInit before reading.
   */
  public VbosIndexImpl()
  {
    original = new VbosIndexAttributes();
    current = new VbosIndexAttributes();
  }

  public void addColumnInIndex(VbosIndColumn aColumn) throws VboInsufficientInitException {
    // Requires init flag 1, which initFromDataSource sets once general details and columns have
    // been loaded.
    checkInit(1);
    current.columns.appendColumn(aColumn);
  }
  
  /**
   * Applies one diff entry to `current`, giving the superclass the first chance; returns true when
   * handled and false when the attribute is not one this class knows. A diff whose new value
   * equals the current value throws VboDiffNotAppliedException(0), while column position or rename
   * problems throw code 1. Each branch casts the new value to the diff-value type its attribute
   * carries, so a value of another type fails with ClassCastException.
   */
  public boolean applyDiff(VbzuDiffEntry diff) throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    if (super.applyDiff(diff))
      return true;

    VbzuDiffValue newv = diff.getNewValue();

    if (diff.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
    {
      String s = ((VbzuStringDiffValue)newv).stringValue();

      if (s.equals(getTablespace()))
        throw new VboDiffNotAppliedException(0);
      else
        current.tablespace = s;

      return true;    
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.ON_TABLE))
    {
      boolean b = ((VbzuBoolDiffValue)newv).booleanValue();
      if (b == isOnTable())
        throw new VboDiffNotAppliedException(0);
      else
        current.onTable = b;

      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.ON_SCHEMA))
    {
      String s = ((VbzuStringDiffValue)newv).stringValue();

      if (s.equals(getOnSchema()))
        throw new VboDiffNotAppliedException(0);
      else
        current.onSchema = s;

      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.ON_OBJECT))
    {
      String s = ((VbzuStringDiffValue)newv).stringValue();

      if (s.equals(getOnObject()))
        throw new VboDiffNotAppliedException(0);
      else
        current.onObject = s;

      return true;
    }
    else if (diff.getSubObjectType().equals(VbzuDiffSubobject.COLUMN))
    {
      String name = diff.getSubObjectIdName();

      if (diff.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE))
      {
        boolean b = ((VbzuBoolDiffValue)newv).booleanValue();

        // Adding a name already in the list is refused, so replaying the same existence diff twice
        // throws instead of duplicating the column; removal likewise throws when the name is
        // absent.
        if (b)
        {
          //**** Add column
          if (current.columns.findColumnIndex(name) != -1)
            throw new VboDiffNotAppliedException(0);

          VbosIndColumn col = VbosIndColumnList.createAColumn(name);
          current.columns.insertColumn(col);
        }
        else
        {
          //**** Remove column
          short i = current.columns.findColumnIndex(name);
          if (i == -1)
            throw new VboDiffNotAppliedException(0);

          current.columns.removeColumnAt(i);
        }
        return true;
      }

      // Moves a column to a zero-based target. Example: with columns A,B,C and B moved to 0, B is
      // removed, a fresh column named B is inserted at index 0 with order 1, giving B,A,C. The
      // target must be below the size measured before removal, and the reinserted column is
      // rebuilt from its name alone, so other fields of the old entry are not carried over.
      if (diff.getAttributeType().equals(VbzuDiffAttribute.POSITION))
      {
        short i = current.columns.findColumnIndex(name);
        int diffVal = ((VbzuIntegerDiffValue)newv).intValue();

        if (i == -1 ||
            diffVal >= current.columns.size() )
          throw new VboDiffNotAppliedException(1);

        current.columns.removeColumnAt(i);
        VbosIndColumn col = VbosIndColumnList.createAColumn(name);
        col.order = (short)(diffVal+1);
        current.columns.insertColumnAt(col, diffVal);
        return true;
      }

      // Renames in place: the entry at index i is replaced by a new column with the new name and
      // order i+1, so renaming the second column keeps it second with order 2.
      if (diff.getAttributeType().equals(VbzuDiffAttribute.NAME))
      {
        short i = current.columns.findColumnIndex(name);
        String diffVal = ((VbzuStringDiffValue)newv).stringValue();

        if (i == -1 )
          throw new VboDiffNotAppliedException(1);

        current.columns.removeColumnAt(i);
        VbosIndColumn col = VbosIndColumnList.createAColumn(diffVal);
        col.order = (short)(i+1);
        current.columns.insertColumnAt(col, i);
        return true;
      }
    }

    // Scalar attributes follow; unique, bitmap, sort, recoverable, reverse and the function-based
    // status write `current` directly, while the autocalc flags and estimate values go through
    // their setters, which repeat the init check.
    if (diff.getAttributeType().equals(VbzuDiffAttribute.UNIQUE))
    {
      boolean b = ((VbzuBoolDiffValue)newv).booleanValue();

      if (b == isUnique())
        throw new VboDiffNotAppliedException(0);
      else
        current.unique = b;

      return true;        
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.BITMAP))
    {
      boolean b = ((VbzuBoolDiffValue)newv).booleanValue();
      if (b == isBitmap())
        throw new VboDiffNotAppliedException(0);
      else
        current.bitmap = b;
      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.SORT))
    {
      boolean b = ((VbzuBoolDiffValue)newv).booleanValue();
      if (b == isSorted())
        throw new VboDiffNotAppliedException(0);
      else
        current.sort = b;

      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.RECOVERABLE))
    {
      boolean b = ((VbzuBoolDiffValue)newv).booleanValue();
      if (b == isRecoverable())
        throw new VboDiffNotAppliedException(0);
      else
        current.recoverable = b;

      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.REVERSE))
    {
      boolean b = ((VbzuBoolDiffValue)newv).booleanValue();
      if (b == isReverse())
        throw new VboDiffNotAppliedException(0);
      else
        current.reverse = b;
      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.IS_AUTOCALC))
    {
      boolean b = ((VbzuBoolDiffValue)newv).booleanValue();
      if (b == isAutoCalc())
        throw new VboDiffNotAppliedException(0);
      else
        setAutoCalc(b);
      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.IS_AUTO_RECALC_INI))
    {
      boolean b = ((VbzuBoolDiffValue)newv).booleanValue();
      if (b == isAutoRecalcInitial())
        throw new VboDiffNotAppliedException(0);
      else
        setAutoRecalcInitial(b);
      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.IS_AUTO_RECALC_NEXT))
    {
      boolean b = ((VbzuBoolDiffValue)newv).booleanValue();
      if (b == isAutoRecalcNext())
        throw new VboDiffNotAppliedException(0);
      else
        setAutoRecalcNext(b);
      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.IS_INSERTS_HIGH))
    {
      boolean b = ((VbzuBoolDiffValue)newv).booleanValue();
      if (b == isInsertsHigh())
        throw new VboDiffNotAppliedException(0);
      else
        setInsertsHigh(b);
      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.INI_NO_ROWS))
    {
      int i = ((VbzuIntegerDiffValue)newv).intValue();
      if (i == getIniNoRows())
        throw new VboDiffNotAppliedException(0);
      else
        setIniNoRows(i);
      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.NEXT_NO_ROWS))
    {
      int i = ((VbzuIntegerDiffValue)newv).intValue();
      if (i == getNextNoRows())
        throw new VboDiffNotAppliedException(0);
      else
        setNextNoRows(i);
      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.TIME_UNIT))
    {
      // TIME_UNIT and EST_PCT_FREE are narrowed from int to short before the comparison, so a
      // value outside the short range is compared and stored in its wrapped form.
      short sh = (short)((VbzuIntegerDiffValue)newv).intValue();
      if (sh == getTimeUnit())
        throw new VboDiffNotAppliedException(0);
      else
        setTimeUnit(sh);
      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.EST_PCT_FREE))
    {
      short sh = (short)((VbzuIntegerDiffValue)newv).intValue();
      if (sh == getEstimatedPctFree())
        throw new VboDiffNotAppliedException(0);
      else
        setEstimatedPctFree(sh);
      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.EST_INIEXTENT))
    {
      int i = ((VbzuIntegerDiffValue)newv).intValue();
      if (i == getEstimatedInitial())
        throw new VboDiffNotAppliedException(0);
      else
        setEstimatedInitial(i);
      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.FUNCIDXSTATUS)) // for functional index
    {
      boolean b = ((VbzuBoolDiffValue)newv).booleanValue();
      if (b == getFunctionalIndexStatus())
        throw new VboDiffNotAppliedException(0);
      else
        current.functionalIndexStatus = b;
      return true;
    }
    else if (diff.getAttributeType().equals(VbzuDiffAttribute.EST_NEXTEXTENT))
    {
      int i = ((VbzuIntegerDiffValue)newv).intValue();
      if (i == getEstimatedNext())
        throw new VboDiffNotAppliedException(0);
      else
        setEstimatedNext(i);
      return true;
    }

    // Reached when no branch matched, including a column sub-object diff whose attribute none of
    // the column branches handles.
    return false;
  }
  
  // conformance with a specific data source
  public boolean areValidEntries() throws VboInsufficientInitException
  {
    // check that every index column has a supported datatype
    VdbResultSet dsrslt = null;
    VdbStatement stmt = null;
    String datatype = "";
    // Requires init flag 64. Each column's datatype comes from a per-column dictionary query; a
    // failed or empty lookup leaves datatype as it was for the previous column, so for the first
    // column it stays empty and the method returns false. It returns at the first unsupported
    // type, and an index with no columns returns true.
    checkInit(64);
    
    for (int i = 0; i < current.columns.size(); i++)
    {
      VbosIndColumn col = current.columns.columnAtIndex(i);
      try
      {
        VdbParamList params = new VdbParamList();
        params.addItem(current.onSchema);
        params.addItem(current.onObject);
        params.addItem(col.name);
     
        // The same named query is used by autoCalcExtentValue, which also reads its second column
        // as precision.
        oracle.sysman.vdb.VdbSQLItem s = VbosIndexSQLList.sqlList.getSQLItem("GetIndexColumnDetails");
        stmt = createStatement(s,params);
        dsrslt = executeQuery(stmt);
        if(dsrslt.next()) 
        { 
          datatype        = dsrslt.getString(1); 
        }
        stmt.close();
      }
      catch(VdbLostConnectionException le)
      {
        VxxtTRACE.out("VbosIndexImpl.java: areValidEntries(): VdbLostConnectionException: " + le.reason);
        VxxtTRACE.stackTrace();
      }
      catch(VdbSQLException se)
      {
        VxxtTRACE.out("VbosIndexImpl.java: areValidEntries(): VdbSQLException: " + se.reason);
        VxxtTRACE.stackTrace();
      }
    
      // only these datatypes are supported for an index:
      // NUMBER, ROWID, DATE, MLSLABEL, CHAR, VARCHAR2, RAW
      if ( !datatype.equals("NUMBER") &&
           !datatype.equals("DATE") &&
           !datatype.equals("ROWID") &&
           !datatype.equals("MLSLABEL") &&
           !datatype.equals("CHAR") &&
           !datatype.equals("VARCHAR2") &&     
           !datatype.equals("RAW") )     
      {
        return false;
      }
    }
    
    return true;
  }
  
  /**
   * Estimates an extent size in bytes for data_size rows. It subtracts a block header of 113 plus
   * ktBit bytes per INITRANS slot from the block, takes the PCTFREE share off the rest, sizes each
   * entry from the columns' maximum lengths, and converts rows to blocks with a 10 percent growth
   * margin before multiplying back by the block size.
   */
  private int autoCalcExtentValue(int blockSize, int data_size) 
  {
    getFixedOverhead();
    int ktBitSize  = getKtBit();
    int ub4Size    = getUB4Size();
    getUB1Size();
    int sb2Size    = getSB2Size();
    
    final double growthFactor = 1.1;
    int pctFree = current.estimatedPctFree;
    int rowHeaderSize = 8;

    // base overhead is calculated from the current initrans value (if set)
    int initrans = (current.iniTrans >= 0) ? current.iniTrans : 0;
    // Example: with iniTrans unset (-1) the count is 0, so the header is 113 whatever getKtBit
    // returns.
    int indexHeaderSize = 113 + ktBitSize * initrans;
    
    // Example: a 2048-byte block at 10 percent free gives (2048 - 113) * 0.9 = 1741.5, truncated
    // to 1741 usable bytes.
    int usableBlockSize = (int)((blockSize - indexHeaderSize) * (1 - (pctFree / 100.0)));

    double result;
    int extSize = 0;
    
    // Precalculate key lengths for all segments to be used.
    int totLength = 0;
    // values of the previous column are kept when a lookup returns nothing
    int precision = 0;
    String datatype = "";
    // Each column costs one dictionary round trip; a reported precision of 0 or a lookup with no
    // row falls back to a per-type length.
    for (int i = 0; i < current.columns.size(); i++) 
    {
      VbosIndColumn col = current.columns.columnAtIndex(i);
      
      int len=0;
      try
      {
        VdbParamList params = new VdbParamList();
        params.addItem(current.onSchema);
        params.addItem(current.onObject);
        params.addItem(col.name);
        
        oracle.sysman.vdb.VdbSQLItem s = VbosIndexSQLList.sqlList.getSQLItem("GetIndexColumnDetails");
        VdbStatement stmt = createStatement(s,params);
        VdbResultSet dsrslt = executeQuery(stmt);
        if (dsrslt.next()) 
        {
          datatype  = dsrslt.getString(1);
          precision = (new Integer(dsrslt.getString(2))).intValue();          
        }
        stmt.close();
      }
      catch (VdbLostConnectionException le)
      {
        VxxtTRACE.out("VbosIndexImpl.java: autoCalcExtentValue(): VdbLostConnectionException: " + le.reason);
        VxxtTRACE.stackTrace();
      }
      catch(VdbSQLException se)
      {
        VxxtTRACE.out("VbosIndexImpl.java: autoCalcExtentValue(): VdbSQLException: " + se.reason);
        VxxtTRACE.stackTrace();
      }
      
      // A positive precision wins; otherwise getColMaxLength supplies the length, which is 0 for
      // VARCHAR2, RAW and any unlisted type.
      if (precision > 0) 
      {
        len = precision;
      } 
      else 
      {
        len = getColMaxLength(datatype);
      }
      
      // running total of max col length...
      totLength += len + ((len < 250) ? 1 : 3);
      // Together with the previous line each column contributes len + (1 or 3) + (1 or 2), with
      // thresholds at 250 and 127: a NUMBER without precision (21) adds 21 + 1 + 1 = 23.
      totLength += (len < 127) ? 1 : 2;      
    }
    int keySize = Math.max(ub4Size, totLength) + sb2Size;
    
    // Example continued: one such column gives 8 + 23 = 31 bytes per entry.
    int indexEntrySize = rowHeaderSize + totLength;
    
    // When an entry fits in a block: 1741 / 31 = 56 rows per block by integer division, so 1000
    // rows need 1000 * 1.1 / 56 = 19.6 blocks, truncated to 19, and the method returns 19 * 2048 =
    // 38912 bytes.
    if (indexEntrySize <= usableBlockSize) 
    {
      int rowsPerBlock = (int)Math.floor(usableBlockSize / indexEntrySize);
      result = ((double)data_size * growthFactor) / rowsPerBlock;
      extSize = (int)result;
    } 
    else 
    {
      // An entry larger than the usable space flips the ratio: the row count times the growth
      // factor is multiplied by the entry-to-block size ratio instead of divided by rows per
      // block.
      result = ((double)data_size * growthFactor *
                Math.ceil(indexEntrySize / usableBlockSize));
      extSize = (int)result;
    }
    
    // catch the case where the extent has been rounded to zero
    if (extSize == 0) 
    {
      // A result truncated to zero becomes one block, so small row counts still yield one block's
      // worth of bytes.
      extSize = 1;
    }
    
    return (extSize * blockSize);
  }
  
  /**
   * Builds the PCTFREE, INITRANS and STORAGE (...) text used in autocalc mode, each part gated by
   * one bit of availableStorageParams: 4 for PCTFREE, 1 for INITRANS, 0x10 for INITIAL, 0x20 for
   * NEXT and 0x40 for PCTINCREASE. A row count of -1 for the relevant operation, initial rows when
   * creating and next rows when altering, yields no text at all.
   */
  private String autoCalcStorageClause(int availableStorageParams, boolean creating) 
  {
    String storageText = "";
    
    // return when the row count for this operation is unknown
    if (creating) 
    {
      if (current.iniNoRows == -1) 
      {
        return "";
      }
    } 
    else 
    {
      if (current.nextNoRows == -1) 
      {
        return "";
      }
    }
    
    // check for nullfied attributes:
    if ((availableStorageParams & 4) > 0) 
    {
      // PCTFREE is emitted only when creating, and only when the estimate is set and differs from
      // the loaded pctFree.
      if ((current.estimatedPctFree != -1) 
          && creating 
          && (current.estimatedPctFree != original.pctFree)) 
      {
        storageText += " PCTFREE " + current.estimatedPctFree;
      }
    }
    
    if ((availableStorageParams & 1) > 0) 
    {
      // INITRANS is always 4
      storageText += " INITRANS 4";
    }
    
    int blocksize = getBlockSize();
    String storageOpts = "";
    
    if (creating && ((availableStorageParams & 0x10) > 0)) 
    {
      if (current.iniNoRows == -1) 
      {
      } 
      else 
      {
        // A pending recalculation runs once and its flag is cleared, so later calls reuse
        // estimatedInitial without querying the dictionary again; building the text therefore
        // changes `current`.
        if (current.autoRecalcInitial) 
        {
          current.estimatedInitial = getAutoCalcInitialValue(blocksize);
          current.autoRecalcInitial = false;
        }
        int _initial = current.estimatedInitial;
        // Clamped into the range 2 * blocksize to 500000000: with a 2048-byte block an estimate of
        // 1000 becomes 4096.
        if (_initial < 2 * blocksize) 
        {
          _initial = 2 * blocksize;
        }
        if (_initial > 500000000) 
        {
          _initial = 500000000;
        }
        if (_initial > 0) 
        {
          storageOpts += " INITIAL " + _initial;
        }
      }
    }
    
    if ((availableStorageParams & 0x20) > 0) 
    {
      if (current.nextNoRows == -1) 
      {
      } 
      else 
      {
        // currently using autocalc
        if (current.autoRecalcNext) 
        {
          // Same one-shot recalculation for NEXT; the value is then clamped into the range
          // blocksize to 500000000, and when altering it is written only if it differs from the
          // loaded NEXT extent.
          current.estimatedNext = getAutoCalcNextValue(blocksize);
          current.autoRecalcNext = false;
        }
        int _next = current.estimatedNext;
        if (_next < blocksize) 
        {
          _next = blocksize;
        }
        if (_next > 500000000) 
        {
          _next = 500000000;
        }
        if (_next > 0) 
        {
          // when altering, only set NEXT if it differs from the original setting
          if (creating || _next != original.nextExtent) 
          {
            storageOpts += " NEXT " + _next;
          }
        }
      }
    }
    // pctincrease will always be zero
    if ((availableStorageParams & 0x40) > 0) 
    {
      storageOpts += " PCTINCREASE 0" ;
    }
    
    
    // The STORAGE wrapper appears only when INITIAL, NEXT or PCTINCREASE text was added, e.g.
    // INITRANS and INITIAL 4096 with PCTINCREASE give " INITRANS 4 STORAGE ( INITIAL 4096
    // PCTINCREASE 0)".
    if (!storageOpts.equals("")) 
    {
      storageText += " STORAGE (" + storageOpts + ")";
    }
    
    return storageText;
  }
  
  /**
   * Joins the autocalc storage text, skipped when the inherited ignoreStorageAttrs flag is set,
   * with the parallel and logging clauses built from original and current.
   */
  private String autoCalcStorageOptionsClause(int availableParams, boolean creating) 
  {
    String commandText = "";
    
    if (!ignoreStorageAttrs) 
    {
      commandText += autoCalcStorageClause(availableParams, creating);
    }
    
    // parallelOptionsValuesInit runs before parallelClause on every call, so the parallel text
    // reflects values refreshed at this point.
    parallelOptionsValuesInit();
    commandText += parallelClause(original, current, availableParams, creating);
    
    commandText += loggingClause(original, current, availableParams, creating);
    
    return commandText;
  }
  
  
  /**
   * Maps the server version to a capability bitmask read by the storage, compression and autocalc
   * builders; if the version query fails both flags stay false and the pre-8.0 mask is used.
   */
  public int availStorageParams()
  {
    boolean grEq81 = false;
    boolean grEq80 = false;
    // check the database version and set params appropriately:
    try
    {
      grEq81 = compareDBVersionTo("8.1") >= 0;
      // grEq80 is true only from 8.0 up to, but not including, 8.1, which is the form the static
      // overload expects.
      grEq80 = !grEq81 && compareDBVersionTo("8.0") >= 0;
    }
    catch(VdbLostConnectionException le)
    {
      VxxtTRACE.out("VbosIndexImpl.java: availStorageParams(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException se)
    {
      VxxtTRACE.out("VbosIndexImpl.java: availStorageParams(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
    }
    return availStorageParams(grEq80, grEq81, current.isSpatialIndex);
  }
    
  /**
   * Pure mapping of the version flags and the spatial flag to one of four fixed masks: grEq81
   * takes priority over grEq80, and the spatial flag matters only at 8.1 or later. The static bulk
   * loader calls it with spatial false.
   */
  public static int availStorageParams(boolean grEq80, boolean grEq81, boolean spatial)
  {
    int ret = 0;
    if (grEq81)
    {
      if (!spatial)
        ret = 315383;
      else
        ret = 264183;
    } 
    else 
    {
      if (grEq80) 
      {
        ret = 303095;
      } 
      else 
      {
        ret = 2039;
      }
    }
    return ret;
  }
  
  /**
   * Two tiers. From 8.1 an ONLINE rebuild needs online enabled and a table index that is not
   * bitmap, compressed, reverse, function-based, spatial or on an index-organized base table. From
   * 8.2 only a disabled flag, a cluster index, bitmap and spatial rule it out. The conditions are
   * evaluated left to right, so isOnIOT's dictionary query runs only when every earlier test
   * passes.
   */
  public boolean canRebuildOnline() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    boolean done = false;
    // ONLINE is supported for 8.1 and up
    boolean grEq81 = compareDBVersionTo("8.1") >= 0;
    
    if ((grEq81)
      // special cases when ONLINE is supported:
        && isOnlineEnabled()
        && isOnTable()  // and let than handle by alter index verb
        && !isBitmap()
        && !isCompressionEnabled()
        && !isReverse()
        && !isFunctionBased()
        && !isSpatialIndex()
        && !isOnIOT(grEq81))
    {
      done = true;
    }
    
    // from 8.2 on, ONLINE is supported for more index types
    if (done == false)
    {
      // Reuses grEq81 to mean at least 8.2; it stays false whenever the server was below 8.1.
      grEq81 = grEq81 && compareDBVersionTo("8.2") >= 0;
      if (grEq81
          && isOnlineEnabled()
        // common cases when ONLINE is supported:
          && isOnTable() // and let than handle by alter index verb:
          && !isBitmap()
          && !isSpatialIndex()
        )
        done = true;
    }
    return done;
  }
  
  // SPATIAL INDEX 9i support: GEODETIC FOR GEOREF LAYERS
  // note: applies to all or no spatial layers in list
  private void checkSpatial9iGeodetic() throws VdbLostConnectionException, VdbSQLException
  {
    // Asks, column by column, whether a geodetic spatial layer exists and stops at the first hit;
    // a server at or below 8.1.7 or a missing session leaves the answer false. The answer is
    // passed to the spatial object only if one already exists, and its failures are printed and
    // swallowed.
    VdbStatement stmt = null;
    VdbResultSet dsrslt = null;
    boolean bHasGeodetic = false;
    VdbAutoCommitSession db = getSession();
    
    if ((compareDBVersionTo("8.1.7") > 0) && (db != null))
    {
       for (int i=0; i < current.columns.size(); i++)
       {
         VbosIndColumn col = current.columns.columnAtIndex(i);
          
         VdbParamList params1 = new VdbParamList();      
         params1.addItem(current.onSchema);
         params1.addItem(current.onObject);
         params1.addItem(col.name);
         
         stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("Is9iGeodSpatialLayer"), params1);
         dsrslt = executeQuery(stmt);
         bHasGeodetic = dsrslt.next();
         stmt.close();
         if (bHasGeodetic)
           break;
       }
    }
    
    try 
    {
      if (m_spatialIndexObj != null)
        m_spatialIndexObj.setHas9iGeodetic(bHasGeodetic);
    } catch (VboInsufficientInitException ve) {
      ve.printStackTrace();
    } catch (VbosSdoMethodFailedException sme) {
      sme.printStackTrace();
    }
  }
  
  /**
   * Returns 1 when the status query yields VALID, -1 when it yields any other status, and 0 when
   * there is no session or no row; dropInvalidIndexForSpatial acts only on -1, and
   * initializeSpatialIndex loads an existing spatial definition only on 1.
   */
  private int checkSpatialIndexStatus() throws VdbLostConnectionException, VdbSQLException
  {
     VdbStatement stmt = null;
     VdbResultSet rslt = null;
     VdbAutoCommitSession db = getSession();
     int iStatus = 0;
     
     if (db != null)
     {
         VdbParamList params = new VdbParamList();
         params.addItem(getSchemaName());
         params.addItem(getObjectName());
         stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("SpatialIndexStatus"),params);
         rslt = executeQuery(stmt);   
               
         if (rslt.next()) 
         {
            iStatus = -1;
            String strStatus = rslt.getString(1);
            if (strStatus.equals("VALID"))
            {
               iStatus = 1;
            }
         }         
         stmt.close();
     }
     return iStatus;
  }
  
  /**
   * Unlike the other column mutators this does not call checkInit.
   */
  public void clearIndexColumnList()
  {
    current.columns.removeAllColumns();
  }
  
  /**
   * When altering with onTable unchanged the result is empty, because bOnTable keeps its default
   * of true; otherwise a cluster index yields "CLUSTER " and a table index empty text.
   */
  private String clusterClause(boolean creating)
  {
    boolean bOnTable = true;
    if (creating || current.onTable != original.onTable)
      bOnTable = current.onTable;
    if (bOnTable)
      return "";
    else
      return "CLUSTER ";
  }
  
  
  /**
   * True as soon as any column carries the expression marker; createOnlineClause uses it to
   * withhold ONLINE.
   */
  private boolean columnExpressionsPresent()
  {
     int count = current.columns.size();
     boolean bret = false;
     for (int i = 0; i < count; i++)
     {
        if (current.columns.columnAtIndex(i).datatype.equals(COLUMN_EXPRESSION))
        {
          bret = true;
          break;
        }
     }
     return bret;
  }
  
  /**
   * Builds the parenthesised column list. Plain names are wrapped in double quotes unless they
   * already start or end with one (A gives "A"); expressions go in as written, empty ones are
   * skipped, and DESC is appended to an expression only when not creating. A cluster index or an
   * empty list gives empty text, so no bare "()" is produced.
   */
  private String columnsClause(boolean creating)
  {
    StringBuffer strCol = new StringBuffer();

    // no column list for cluster indexes
    if (!current.onTable)
    {
      return "";
    }

    int count = current.columns.size();
    for (int i = 0; i < count; i++)
    {
      if (current.columns.columnAtIndex(i).datatype.equals(COLUMN_EXPRESSION))
      {
         String xcoldefName = (current.columns.columnAtIndex(i)).name;
         if(xcoldefName.length() > 0)
         {
             strCol.append((strCol.length()==0) ? "(" : ", ");
             strCol.append(xcoldefName);
             if (current.columns.columnAtIndex(i).isDesc && !isCreating())
                strCol.append(" DESC");
         }
      }          
      else
      {
        strCol.append((strCol.length()==0) ? "(" : ", ");
        String colName = current.columns.columnAtIndex(i).name;
        // The quote test looks at either end only, so a name already quoted at one end is passed
        // through unchanged.
        colName = (colName.startsWith("\"") || colName.endsWith("\"")) ?
          colName : "\"" + colName + "\"";
        strCol.append(colName);
      }
    }
    
    if (strCol.length() > 0) 
      strCol.append(")");
    
    return strCol.toString();
  }
  
  /**
   * Prepares a create-like copy by keeping only the expression columns; DESC is folded into the
   * expression text and isDesc cleared, so the direction survives columnsClause, which adds DESC
   * only when not creating.
   */
  protected void createLikeInit() throws VboInitFailureException
  {
    super.createLikeInit();
    
    // Remove all but the column expressions and keep their sort direction
    
    // cycle through in reverse order as it's zero based
    for (int i = current.columns.size()-1; i >= 0; i--)
    {
      if ( current.columns.columnAtIndex(i).datatype.equals(COLUMN_EXPRESSION))
      {
        VbosIndColumn col = current.columns.columnAtIndex(i);
        if (col.isDesc)
        {
          // add the descending directive back onto the end of the expression
          col.name += " DESC";
          col.isDesc = false;
        } 
      } 
      else 
      {
        current.columns.removeElementAt(i);
      }
    }
  }
  
  // ONLINE clause for create index
  // ATTENTION: must be following the ordering of DDL: create.....(keycompressionClause) ONLINE
  private String createOnlineClause() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // ONLINE for a create requires 8.1 or later, a table index, online enabled, a sorted index,
    // and none of bitmap, reverse, key compression or expression columns; any failure of these
    // returns empty text.
    String clause = "";
    boolean onlineSupport = false;
    
    if (!isOnTable())  // no ONLINE for cluster indexes
      return clause;
    
    // ONLINE is supported for 8.1 and up
    onlineSupport = compareDBVersionTo("8.1") >= 0;
    if ((onlineSupport) 
        && isOnlineEnabled()
        && !isBitmap()
        && isSorted()
        && !isReverse()
        && !isCompressionEnabled() // no compression with ONLINE
        && !columnExpressionsPresent()) // no column expressions with ONLINE
    {
          clause = " ONLINE";
    }    
    
    return clause;
  }
  
  /**
   * Extends the inherited create-time storage test with a PCTFREE change; rebuildNeeded treats a
   * true result as requiring REBUILD.
   */
  protected boolean createTimeStorageAtrs()
  {
    return super.createTimeStorageAtrs() ||
      current.pctFree != original.pctFree;
  }
  
  /**
   * Removes every double quote, not only surrounding ones: "OWNER"."FN" becomes OWNER.FN, and a
   * name without quotes is returned on the first pass.
   */
  private String dequote(String pname)
  {
    String name = pname;
    for (;;) 
    {
      int i = name.indexOf('\"');
      if (i == -1)
        return name;

      String lhs = name.substring(0,i);
      String rhs = name.substring(i+1);
      name = lhs + rhs;
    }
  }
  
  // DOSQL method: executing a text of VbosIndex object
  // Subobject DDL is included.
   protected void doSQL(short flags) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
   {
    // Batch mode regenerates the statements for each name in the batch list by parsing that name
    // into this object and calling doSQLTextArray without storing text, then joins the results
    // with a semicolon and newline, ending with a bare semicolon. An SQL failure on one object
    // does not stop the loop: the first exception absorbs later reasons and statements and is
    // thrown after every object has been tried, before any text is stored.
    if (isBatchUpdateMode())
    {
      String aggregate = "";
      StringBuffer batchtext = new StringBuffer();
      String[] olist = getBatchUpdateObjectList();
      VdbSQLException exps = null;
      Vector cmdVec = null;
      int i = 0;
      for (i = 0; i < olist.length; ++i)
      {
        try
        {
          parseName(olist[i]);
          cmdVec  = doSQLTextArray(flags, false);
          aggregate = stringifyCommandArray(cmdVec);
          batchtext.append(aggregate);

          if (i == olist.length-1)
            batchtext.append(";");
          else
            batchtext.append(";\n");
        }  
        catch(VdbSQLException se)
        {
          // Reasons are concatenated directly and each statement is followed by a newline, so the
          // thrown exception lists every failure in batch order.
          if (exps == null)
            exps = se;
          else
          {
            exps.reason = exps.reason + se.reason;
            exps.sqlStmt = exps.sqlStmt + se.sqlStmt;
            exps.sqlStmt = exps.sqlStmt + "\n";
          }
        }
      }

      if (exps != null) 
      { 
        throw exps;
      }

      String substr = batchtext.toString();
      if (flags == VboDBObjectImpl.SHOW_SQL)
      {
        setSQLText(substr);
      }
      else if (flags == VboDBObjectImpl.DEFINITION)
      {
        setDefinitionText(substr);
      }
    }
    else
    {
      // Outside batch mode the single-object path stores the SQL or definition text itself.
      doSQLTextArray(flags, true);
    }

   }

  public Vector doSQLTextArray(short flags) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    return doSQLTextArray(flags, true);
  }

  /**
   * Builds positional parameter lists for the IndexCreate or IndexAlter SQL items and then, by
   * flags, executes them, renders them as SQL text, or renders the CREATE as a definition; the
   * returned vector holds rendered statements and stays empty for EXECUTE. Any of the listed init
   * flags suffices, and without one it throws before doing anything.
   */
  public Vector doSQLTextArray(short flags, boolean setText) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // execute the SQL
    boolean creating = false;
    Vector cmdVec = new Vector();
    String indCommand = "";
    
    // the SQL text can be generated with any of these initializations
    if (!( isInitialized(1)   ||
           isInitialized(64)  ||
           isInitialized(128) ||
           isInitialized(32)  ||
           isInitialized(8) ))
      throw new VboInsufficientInitException(1);

    // DEFINITION always takes the create path, even for an existing index, so the definition is a
    // full CREATE statement.
    creating = isCreating() || flags == VboDBObjectImpl.DEFINITION;
    
    //  Now do index features, one way or another.
    if(current.isSpatialIndex)
      checkSpatial9iGeodetic();
    
    // For definitions the inherited logging override is switched on before any clause is built, so
    // the logging clause is produced under that setting.
    if (flags == VboDBObjectImpl.DEFINITION) 
    {
      setOverrideDefaultLogging(true);
    }
    
    VdbParamList params = new VdbParamList();
    VdbParamList params2 = new VdbParamList();
    
    // Create parameters are added in a fixed order for the IndexCreate item: unique or bitmap
    // keyword, index schema and name, cluster keyword, base schema and object, table alias, column
    // list, the physical or domain clause, sort or reverse, recoverable and, for non-spatial
    // indexes only, ONLINE.
    if (creating) 
    {
      //1:
      params.addItem(uniqueOrBitmapClause(creating));
      params.addItem(getSchemaName());
      params.addItem(getObjectName());
      params.addItem(clusterClause(creating));

      //2:
      params.addItem(current.onSchema);
      params.addItem(current.onObject);
      //3:
      indCommand  = "";
      indCommand += m_tableAlias;
      params.addItem(indCommand);
      //4:
      params.addItem(columnsClause(creating));
      
      // A table index puts either the spatial domain clause or the tablespace, storage,
      // compression and partition text into one slot; a cluster index gets the same text without
      // partitions.
      if (isOnTable())
      {
        if (current.isSpatialIndex)
        {
          params.addItem(domainIndexClause(creating));
        }
        else
        {
          indCommand =  tablespaceClause(creating);
          indCommand += storageOptionsClause(creating);
          indCommand += keyCompressionClause(creating);
          // partition clause 
          indCommand += partitionsClause(creating, 4, flags);
          params.addItem(indCommand);
        }
      }
      else
      {
        indCommand  = tablespaceClause(creating);
        indCommand += storageOptionsClause(creating);
        // add key compression clause
        indCommand += keyCompressionClause(creating);
        
        params.addItem(indCommand);
      }

      //5:
      params.addItem(sortOrReverseClause(creating));
      //6:
      params.addItem(recoverableClause(creating));
      //7:
      if (!current.isSpatialIndex)
        params.addItem(createOnlineClause());  // ONLINE clause for create index
    }  
    else   // altering index
    {
      // Reset on every alter build so an earlier call's separate tablespace statement does not
      // carry over; rebuildNeeded further down reads it.
      bPartTablespaceModified = false;
      
      // a partitioned index gets its default tablespace modified separately
      if (!isPartitioned())
      {
          indCommand  = "";
      }
      else
      {
        // For a partitioned index a changed tablespace goes into params2 for the modify-default
        // statement instead of the main ALTER.
        indCommand = tablespaceClause(creating);
        if (indCommand.length() != 0)
        {
          params2.addItem(getSchemaName());
          params2.addItem(getObjectName());
          params2.addItem(indCommand);
          bPartTablespaceModified = true;
        }
      }

      params.addItem(getSchemaName());
      params.addItem(getObjectName());
 
      if (current.isSpatialIndex)
      {
        params.addItem(domainIndexClause(creating));
      }
      else
      {
        // rebuildNeeded must run after bPartTablespaceModified is settled above, because a
        // tablespace change already sent as modify-default does not by itself force REBUILD.
        boolean needRebuild = rebuildNeeded(creating);
        indCommand = (needRebuild)?" REBUILD":"";
        
        String sortCmd = sortOrReverseClause(creating);

        // Uses the inherited compression builder directly with the current capability mask, so a
        // bitmap index is not filtered out here as it is in keyCompressionClause.
        String compressionCmd = keyCompressionClause(original, current, availStorageParams(), creating);
        String onlineCmd = ""; 
        
        // ONLINE is added only to a REBUILD with no sort or reverse text and when canRebuildOnline
        // allows it; its dictionary queries run only when the first two tests pass.
        if (needRebuild && sortCmd.equals("") && canRebuildOnline()) 
        {
          onlineCmd = " ONLINE";
        }          
        
        // When the modify-default statement carries the tablespace, tablespaceClause is left out
        // here so the change is not stated twice.
        if (bPartTablespaceModified)
          params.addItem(indCommand + storageOptionsClause(creating) + sortCmd + compressionCmd + onlineCmd);
        else
          params.addItem(indCommand + tablespaceClause(creating) + storageOptionsClause(creating) + sortCmd + compressionCmd + onlineCmd);  
      }
      
      params.addItem(recoverableClause(creating));
    }
 
    // Alter parameters by position: 0 schema, 1 name, 2 the physical or domain clause, 3
    // recoverable; the IndexAlter statement is issued only when slot 2 or 3 has text.
    if (flags == VboDBObjectImpl.EXECUTE)
    {
      try
      {
        if (creating) 
        {
          executeDDL(VbosIndexSQLList.sqlList.getSQLItem("IndexCreate"),params);
        }
        else 
        { 
          // Alter
          // check if modify default tablespace needed
          if (bPartTablespaceModified)
          {
            executeDDL(VbosIndexSQLList.sqlList.getSQLItem("IndexAlterModifyDefault"), params2);
          }

          // Example: an alter that changes only partitions leaves both slots empty, so only the
          // partition statements and any status statement run.
          boolean needAlterIndex = (params.getItem(2) != null && params.getItem(2).length() != 0) 
                                    || (params.getItem(3) != null && params.getItem(3).length() != 0);

          if (needAlterIndex)
          {
             executeDDL(VbosIndexSQLList.sqlList.getSQLItem("IndexAlter"), params);
          }

          // Now for the partitions.
          doPartitionsSQLText(VboDBObjectImpl.EXECUTE, (short)0, 4);

          // A changed enable or disable status of a function-based index runs last, as its own
          // ALTER INDEX.
          String indexStatusSql = "";
          indexStatusSql = getIndexStatusSQL();
          if (!indexStatusSql.equals("")) 
          {
             executeDDL(indexStatusSql);
          }
        }
      }
      catch (VdbSQLException se)
      {
        // drop a spatial index that was left invalid
        if (current.isSpatialIndex)
          dropInvalidIndexForSpatial();
        // The SQL exception is rethrown after the spatial cleanup attempt; if the cleanup itself
        // raises an SQL or connection exception, that one propagates instead.
        throw se;
      }
    }
    else if (flags == VboDBObjectImpl.SHOW_SQL) 
    {
      // SHOW_SQL yields the statements of the execute path in the same order without running them;
      // the status statement is appended here for both create and alter.
      if (creating) 
      {
        cmdVec.addElement(doShowSQLText(VbosIndexSQLList.sqlList.getSQLItem("IndexCreate"),
                                        params));
      }
      else 
      {
        // Alter
        if (bPartTablespaceModified)
        {
          String s = doShowSQLText(VbosIndexSQLList.sqlList.getSQLItem("IndexAlterModifyDefault"), params2);
          if (s != null && s.length() != 0)
          {
            cmdVec.addElement(s);
          }
        }

        boolean needAlterIndex = (params.getItem(2) != null && params.getItem(2).length() != 0) 
                                  || (params.getItem(3) != null && params.getItem(3).length() != 0);

        if (needAlterIndex)
        {
           cmdVec.addElement(doShowSQLText(VbosIndexSQLList.sqlList.getSQLItem("IndexAlter"), params));
        }

        // Now for the partitions.
        Vector cmdVec2 = doPartitionsSQLArray(VboDBObjectImpl.SHOW_SQL, (short)0, 4);
        // A null partition vector counts as no partition statements.
        if (cmdVec2 != null)
        {
          for (int i = 0; i < cmdVec2.size(); i++)
          {
            cmdVec.addElement(cmdVec2.elementAt(i));
          }
        }
      }

      String indexStatusSql = "";
      indexStatusSql = getIndexStatusSQL();
      if (!indexStatusSql.equals("")) 
      {
        cmdVec.addElement(indexStatusSql);
      }
      
      // setText is false in batch mode so doSQL can aggregate the text across objects itself.
      if (setText)
        setSQLText(stringifyCommandArray(cmdVec));
    }
    else if (flags == VboDBObjectImpl.DEFINITION)
    {
      // The definition is always the rendered CREATE, returned both as the stored text and as the
      // only vector element.
      indCommand = doShowSQLText(VbosIndexSQLList.sqlList.getSQLItem("IndexCreate"), params);
      if (setText)
        setDefinitionText(indCommand);
      cmdVec.addElement(indCommand);
    }
    return cmdVec;
  }
  
  /**
   * For a spatial index when creating: the spatial INDEXTYPE clause followed by any PARAMETERS
   * text; when altering: " REBUILD" only if there are parameters, then the parameters. For any
   * other index parametersClause is empty, so the result is empty.
   */
  protected String domainIndexClause(boolean creating)
  {
    String retClause = "";
    String clause = parametersClause(creating);
    if (!creating)
    {
      if (current.isSpatialIndex)
      {
        if (clause.length() > 0)
          retClause += " REBUILD";
      }
    }    
    else
    {
      if (current.isSpatialIndex)
        retClause += " INDEXTYPE IS MDSYS.SPATIAL_INDEX";
    }
    
    retClause += clause;
    
    return retClause;
  }
  
  /**
   * Collects the spatial tablespace text, which needs init flag 1, and the spatial storage text,
   * which needs flag 64 and the database block size, from the spatial object. Every checked
   * exception is printed and swallowed, so a failure only shortens the clause; a non-spatial index
   * gives empty text.
   */
  protected String domainStorageClause(boolean creating)
  {
    VbosIndexAttributes orig = (VbosIndexAttributes)getOriginal();
    VbosIndexAttributes curr = (VbosIndexAttributes)getCurrent();
    int availableParams = availStorageParams();
    String clause = "";

    try
    {
      VbosSdoIndexImpl geoIndex = null;

      if (current.isSpatialIndex)
      {        
        geoIndex = getInitializedSpatialIndexImplObject();
        if (geoIndex.getIndexType() != 2)  // note: tablespace is nullfied for partitioned
        {
          if (isInitialized(1))
            clause += geoIndex.tablespaceClause(creating, orig.tablespace, curr.tablespace);
        }

        if (isInitialized(64))
        {
          int blocksize = 0;
          blocksize = getDBBlockSize();
          clause += geoIndex.spatialStorageClause(creating, availableParams, orig, curr, blocksize);          
        }
      }
    } catch (VboInsufficientInitException ve) {
      ve.printStackTrace();
    } catch (VdbLostConnectionException le) {
      le.printStackTrace();
    } catch (VdbSQLException se) {
      se.printStackTrace();
    } catch (VbosSdoMethodFailedException sdoe) {
      sdoe.printStackTrace();
    }
    return clause;
  }
  
   private void dropInvalidIndexForSpatial() throws VdbSQLException, VdbLostConnectionException
   {
      // Only an index whose status query returns a row other than VALID is dropped, using the
      // forced drop item; no session or no row means nothing is done.
      int iStatus = checkSpatialIndexStatus();
      if (iStatus == -1)
      {
           VdbParamList params = new VdbParamList();
           params.addItem(getSchemaName());
           params.addItem(getObjectName());
            
           executeDDL(VbosIndexSQLList.sqlList.getSQLItem("IndexDropForce"),params);
      }
   }   
   
   /**
    * Re-quotes a name of the form owner.function(arg,...) identifier by identifier after stripping
    * existing quotes, splitting at the first '.', the first '(', each ',' and the first ')'.
    * Example: OWNER.FN(A,B) becomes "OWNER"."FN"("A","B"). Each comma search starts two past the
    * last hit, which skips the comma just wrapped in quotes.
    */
   private String enquoteSpatialFunction(String name)
   {
      name = "\"" + dequote(name);
      int dotpos = name.indexOf('.');
      String lhs = name.substring(0,dotpos);
      String rhs = name.substring(dotpos+1);
      name = lhs + "\".\"" + rhs;
      int parenpos = name.indexOf('(');
      lhs = name.substring(0,parenpos);
      rhs = name.substring(parenpos+1);
      name = lhs + "\"(\"" + rhs;

      int escpos = 0;
      for (;;)
      {
        escpos = name.indexOf(',', escpos+2);
        if (escpos == -1)
          break;

        lhs = name.substring(0,escpos);
        rhs = name.substring(escpos+1);
        name = lhs + "\",\"" + rhs;
      }
      
      parenpos = name.indexOf(')');
      lhs = name.substring(0,parenpos);
      rhs = name.substring(parenpos+1);
      name = lhs + "\")" + rhs;
      
      return name;
   }
   
  /**
   * Only a partitioned index (partitionFlag 1, set from the dictionary by initializeGeneral)
   * completes the inherited initialization here; any other index is left as it is.
   */
  public void finishInit(int initFlags) throws VboInitFailureException
  {  
    if(current.partitionFlag == 1)
    {
        super.initFromDataSource(initFlags);
    }
  } 
  
  /**
   * Renders the general section as report table markup: tablespace, whether the index is on a
   * table or a cluster, the owner and name of that object, a name and datatype row per column,
   * and, for table indexes only, yes or no rows for unique, bitmap and reverse. Labels and yes/no
   * text come from the shared message bundle by key.
   */
  private String generateGeneralReport()
  {
    String report = "";

    report += startTable();
    report += addNameAndSchemaRows(current);
    
    // BEGIN: tablespace row
    report += startTableRow();
    report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3039", false));
    report += writeTableContent(current.tablespace);
    report += endTableRow();
    // END: tablespace row
    
    // BEGIN: ON TABLE/CLUSTER
    String onOwner = "";
    String onName = "";
    
    report += startTableRow();
    report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3500", false));
    // Owner and name are taken the same way for both kinds; only the content text here and the
    // later name header differ.
    if (current.onTable)
    {
      onOwner = current.onSchema;
      onName = current.onObject;
      report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3630", false));
    }
    else 
    {
      onOwner = current.onSchema;
      onName = current.onObject;
      report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3001", false));
    }
    
    report += endTableRow();
    // END: on cluster/table
    
    // BEGIN: ON TABLE/CLUSTER SCHEMA
    report += startTableRow();
    report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4001", false));
    report += writeTableContent(onOwner);
    report += endTableRow();
    // END: on cluster/table schema
    
    // BEGIN: TABLE/CLUSTER NAME:
    report += startTableRow();
    if (current.onTable) 
    {
      report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4002", false));
    } 
    else 
    {
      report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4003", false));
    }
    report += writeTableContent(onName);
    report += endTableRow();
    // END: TABLE/CLUSTER NAME
    
    report += endTable();
    
    // table of columns:
    report += generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3082", false));
    report += startTable();
    report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3507", false));
    report += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3615", false));
    // Columns are read with elementAt and a cast, in list order, so the report shows them as the
    // list holds them.
    for (int i = 0; i < current.columns.size(); i++) 
    {
      VbosIndColumn column = (VbosIndColumn)current.columns.elementAt(i);
      report += startTableRow();
      report += writeTableContent(column.name);
      report += writeTableContent(column.datatype);
      report += endTableRow();
    }
    report += endTable();
    
    if (current.onTable) 
    {     
      report += generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3021", false));
      report += startTable();
      // row: unique
      report += startTableRow();
      report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3502", false));
      if (current.unique)
      {
        report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
      }
      else
      {
        report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
      }
      report += endTableRow();
      
      // row: bitmap index
      report += startTableRow();
      report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3510", false));
      if (current.bitmap)
      {
        report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
      }
      else
      {
        report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
      }
      report += endTableRow();
      
      // row: reverse indexing
      report += startTableRow();
      report += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3512", false));
      if (current.reverse)
      {
        report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
      }
      else
      {
        report += writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
      }
      report += endTableRow();
      
      report += endTable();
    }
    return report;
  } // generateGeneralReport
  
  /**
   * Reloads everything with initFromDataSource(-1), whose all-bits-set value passes every flag
   * test, so every dictionary query runs before the report is built. The table of contents
   * advances m_currHeaderIndex while listing entries, so the index is reset to the caller's value
   * before the body is written, and the final index goes back through headerIndexHolder.
   */
  public String generateReport(int currHeaderIndex,
                               int detailLevels,
                               String reportFile,
                               IntHolder headerIndexHolder) throws VboInitFailureException
  {
    super.generateReport(currHeaderIndex, detailLevels, reportFile, headerIndexHolder);
    String report = "";
    initFromDataSource(-1);
    setReportMsgBundle();
    this.m_currHeaderIndex = currHeaderIndex;
    
    report += getTableOfContents();
    this.m_currHeaderIndex = currHeaderIndex;
    
    report += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3016", false));
    report += generateGeneralReport();
    
    report += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4100", false));
    report += generateStorageReport(current);
    
    report += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4101", false));
    report += generateOptionsReport(current);
    
    // The partition section is skipped silently when the partition check reports insufficient
    // initialization.
    try 
    {
      if (isPartitioned())
      {
        report += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3081", false));
        report += generatePartitionReport();
        report += generatePartitionDetailsReport();
      }
    } 
    catch (VboInsufficientInitException e) 
    {
      
    }
    
    // The statistics section appears only when a last-analyzed value was loaded;
    // initializeStatistics stores a null as empty text, so this test needs no null check.
    if (!current.statistics.last_analyzed.equals("")) 
    {
      report += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4450", false));
      report += generateStatisticsReport();
    }
    
    report += generateObjectDefinition();
    
    headerIndexHolder.value = m_currHeaderIndex;
    
    return report;
  } // generateReport
  
  private String generateStatisticsReport()
  {
    return generateIndexStatisticsReport(current.statistics);
  }

  /**
   * Returns one name and type pair per index column, in index order: the type comes from the base
   * table's column list when a name matches exactly, otherwise the index column's own datatype is
   * kept, which leaves expression columns with their marker. A cluster index yields an empty
   * array, and query errors are traced and leave the table list empty so every pair keeps its
   * stored type.
   */
  public String[][] getAllColumnNameAndType() throws VboInsufficientInitException
  {
    Vector aList = new Vector();
    String colNameAndType[][] = null;
    
    if (isOnTable()) 
    {
      try 
      {
        oracle.sysman.vdb.VdbSQLItem s = null;
        VdbStatement stmt = null;
        VdbResultSet dsrslt = null;
        
        VdbParamList params = new VdbParamList();
        params.addItem(current.onSchema);
        params.addItem(current.onObject);
        
        s = VbosIndexSQLList.sqlList.getSQLItem("ColumnNameAndTypeList");
        stmt = createStatement(s,params);
        dsrslt = executeQuery(stmt);
        while (dsrslt.next()) 
        {
          String col[] = new String[2];
          col[0] = dsrslt.getString(1);
          col[1] = dsrslt.getString(2);
          aList.addElement(col);
        }
        stmt.close();
      }
      catch(VdbLostConnectionException le)
      {
        VxxtTRACE.out("VbosIndexImpl.java: getAllColumnNameAndType(): VdbLostConnectionException: " + le.reason);
        VxxtTRACE.stackTrace();
      }
      catch(VdbSQLException se)
      {
        VxxtTRACE.out("VbosIndexImpl.java: getAllColumnNameAndType(): VdbSQLException: " + se.reason);
        VxxtTRACE.stackTrace();
      }
      
      // set the index column names to include the name and datatype
      colNameAndType = new String[current.columns.size()][2];
      for (int i = 0; i < current.columns.size(); i++) 
      {
        colNameAndType[i][0] = current.columns.columnAtIndex(i).name;
        colNameAndType[i][1] = current.columns.columnAtIndex(i).datatype;
        // Linear search per column; the first exact, case-sensitive name match wins.
        for (int j = 0; j < aList.size(); j++) 
        {
          String col[] = (String[]) (aList.elementAt(j));
          
          if (colNameAndType[i][0].equals(col[0])) 
          {
            colNameAndType[i][1] = col[1];
            break;
          }
        }
      }
    } 
    else 
    {
      // no columns when the index is not on a table
      colNameAndType = new String[0][2];
    }
    
    return colNameAndType;
  }

  /**
   * Caches the pairs in the inherited allColumnNameAndType field and returns just the names,
   * leaving a null slot for an expression column unless the index is local.
   */
  public String[] getAllColumns() throws VboInsufficientInitException
  {
    allColumnNameAndType = getAllColumnNameAndType();
    String col[] = null;
    if(allColumnNameAndType!=null)
    {   
      col = new String[allColumnNameAndType.length];
      for (int i = 0; i < allColumnNameAndType.length; i++) 
      {
        if( !(current.columns.columnAtIndex(i)).datatype.equals(COLUMN_EXPRESSION) || 
            current.bLocal )
          col[i] = allColumnNameAndType[i][0];
      }
    }
    else
    {
      col = new String[0];
    }
    return col;
  }

  /**
   * Lists every column of the base table as name and type pairs in query order; unlike
   * getAllColumnNameAndType it returns null, not an empty array, for a cluster index. copyInto
   * stores each two-element String array as one row of the result.
   */
  public String[][] getAllTableColumnNameAndType() throws VboInsufficientInitException
  {
    Vector aList = new Vector();
    String colNameAndType[][] = null;
    
    if (isOnTable()) 
    {
      try 
      {
        oracle.sysman.vdb.VdbSQLItem s = null;
        VdbStatement stmt = null;
        VdbResultSet dsrslt = null;
        
        VdbParamList params = new VdbParamList();
        params.addItem(current.onSchema);
        params.addItem(current.onObject);
        
        s = VbosIndexSQLList.sqlList.getSQLItem("ColumnNameAndTypeList");
        stmt = createStatement(s,params);
        dsrslt = executeQuery(stmt);
        while (dsrslt.next()) 
        {
          String col[] = new String[2];
          col[0] = dsrslt.getString(1);
          col[1] = dsrslt.getString(2);
          aList.addElement(col);
        }
        stmt.close();
      }
      catch(VdbLostConnectionException le)
      {
        VxxtTRACE.out("VbosIndexImpl.java: getAllColumnNameAndType(): VdbLostConnectionException: " + le.reason);
        VxxtTRACE.stackTrace();
      }
      catch(VdbSQLException se)
      {
        VxxtTRACE.out("VbosIndexImpl.java: getAllColumnNameAndType(): VdbSQLException: " + se.reason);
        VxxtTRACE.stackTrace();
      }
      
      colNameAndType = new String[aList.size()][2];
      aList.copyInto(colNameAndType);
    } 
    return colNameAndType;
  }
  
  /**
   * Resolves a column on an object-type attribute to its final type by following the attribute
   * chain: each ObjectTypeInfo row gives the next schema, type and attribute, and the attribute is
   * appended to the quoted path in towner. The loop ends when no row comes back, leaving the type
   * empty, or when the returned schema is empty and the path equals rawcol. The column returned is
   * named rawcol and carries the last type seen.
   */
  private VbosIndColumn getAttributeColumnInfo(String toSchema,
                                           String type,
                                           String rawcol,
                                           String typeowner) throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();
    String tosch = toSchema;
    String t = type;
    String towner = typeowner;
    
    VdbStatement stmt = null;
    
    try
    {
      do 
      {
        params.clearParameters();
        
        params.addItem(tosch);
        params.addItem(t);
        params.addItem(rawcol);
        params.addItem(towner);
 
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("ObjectTypeInfo"),params);
        VdbResultSet dsrslt = executeQuery(stmt);
        
        if(dsrslt.next())
        {
          tosch = dsrslt.getString(1);
          t = dsrslt.getString(2);
          String attr = dsrslt.getString(3);
          // Example: a path "ADDR" with attribute CITY becomes "ADDR"."CITY" for the next lookup.
          towner = towner + ".\"" + attr + "\"";
        }
        else
        {
          // No row ends the walk with an empty type, so the caller receives a column whose
          // datatype is empty text.
          tosch = null;
          t = "";
          break;
        }
        stmt.close();
      } 
      while ((tosch != null && !tosch.equals("")) || !towner.equals(rawcol));
      
    }
    finally
    {
      if (stmt != null)
      {
         stmt.close();
      }
    }
    
    VbosIndColumn columnAttribute = VbosIndColumnList.createAColumn(rawcol);
    columnAttribute.datatype = t;
    return columnAttribute;
  }
  
  /**
   * Initial-extent estimate: the extent estimator applied to iniNoRows rows.
   */
  private int getAutoCalcInitialValue(int blocksize) 
  {
    return autoCalcExtentValue(blocksize, current.iniNoRows);
  }
  
  /**
   * Scales nextNoRows by a per-period multiplier before estimating: from 8.0 timeUnit 0 uses 7 and
   * anything else 1; before 8.0 timeUnit 0 uses 30, 1 uses 4 and others 1. Example: 100 rows with
   * timeUnit 0 on an 8.x server are estimated as 700 rows. A failed version query leaves the
   * multiplier at 1.
   */
  private int getAutoCalcNextValue(int blocksize) 
  {
    int unit = 1;
    
    try 
    {
      if (compareDBVersionTo("8.0") >= 0)
        // 8.0 and up
       {
        if (current.timeUnit == 0) 
        {
          // 'weekly'
          unit = 7;
        }
      } 
      else // before 8.0
      {
        if (current.timeUnit == 0) 
        {
          // 'monthly'
          unit = 30;
        } 
        else if (current.timeUnit == 1) 
        {
          // 'weekly'
          unit = 4;
        }
      }
    }
    catch(VdbLostConnectionException le)
    {
      VxxtTRACE.out("VbosIndexImpl.java: getAutoCalcNextValue(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException se)
    {
      VxxtTRACE.out("VbosIndexImpl.java: getAutoCalcNextValue(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
    }
    return autoCalcExtentValue(blocksize, (unit * current.nextNoRows));
  }
  
  /**
   * Fallback per-type key lengths used when the dictionary gives no precision; VARCHAR2, RAW and
   * any unlisted type contribute 0 here, leaving only the per-column overhead bytes in the
   * estimate.
   */
  private int getColMaxLength(String datatype) 
  {
    int returnVal = 0;
    
    if (datatype.equals("NUMBER")) 
    {
      returnVal = 21;  // # of bytes
    } 
    else if (datatype.equals("DATE")) 
    {
      returnVal = 7;
    } 
    else if (datatype.equals("ROWID")) 
    {
      returnVal = 6;
    } 
    else if (datatype.equals("MLSLABEL")) 
    {
      returnVal = 5;
    } 
    else if (datatype.equals("CHAR")) 
    {
      returnVal = 1;
    } 
    else if (datatype.equals("VARCHAR2")) 
    {
      returnVal = 0;
    } 
    else if (datatype.equals("RAW")) 
    {
      returnVal = 0;
    } 
    else 
    {
      returnVal = 0;
    }
    
    return returnVal;
  }  // end getColMaxLength
  
  /**
   * Public form of columnsClause in altering mode; expression columns still get DESC only while
   * isCreating() is false.
   */
  public String getColumnsClause()
  {
    return columnsClause(false);
  }
  
  protected VboAttributesObject getCurrent()
  {
    return current;
  }
  
  /**
   * For an index not marked index-organized, matches uname case-insensitively against the base
   * table's columns; for one marked bIOT it looks the name up in the index's own column list.
   * Returns empty text when nothing matches or the lookup fails.
   */
  protected String getDatatype(String uname) 
  {
    String dt = "";
    
    if (!current.bIOT) 
    {
      try 
      {
        allColumnNameAndType = getAllColumnNameAndType();
      } 
      catch (VboInsufficientInitException e) 
      {
        VxxtTRACE.out("VbosPartitionedStorageImpl.java: getDatatype(): VboInsufficientInitException: " + e.necessaryInit);
        allColumnNameAndType = null;
      }
      if (allColumnNameAndType != null) 
      {
        for (int i = 0; i < allColumnNameAndType.length; i++) 
        {
          if (uname.equalsIgnoreCase(allColumnNameAndType[i][0])) 
          {
            dt = allColumnNameAndType[i][1];
            break;
          }
        }
      }
    } 
    else 
    {
      // search in the current set of columns
      short index = current.columns.findColumnIndex(uname);
      if (index >= 0)
        dt = current.columns.columnAtIndex(index).datatype;
    }
    return dt;
  }
  
  public int getEstimatedInitial() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.estimatedInitial;
  }
  
  public int getEstimatedNext() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.estimatedNext;
  }
  
  public short getEstimatedPctFree() throws VboInsufficientInitException
  { 
    checkInit(64);
    return current.estimatedPctFree;
  }
  
  /**
   * Reads one numeric size from a dictionary query, passing TYPE_SIZE from 8.0 on and SIZE before;
   * errors are traced and 0 is returned. getKtBit, getSB2Size, getUB1Size and getUB4Size follow
   * the same pattern with their own SQL items.
   */
  public int getFixedOverhead()
  {
    VdbParamList params = new VdbParamList();
    VdbStatement stmt = null;
    VdbResultSet dsrslt = null;
    int fixedOverhead = 0;
    
    try 
    {  
      params = new VdbParamList();
      if(compareDBVersionTo("8.0")>=0)
      {
        params.addItem("TYPE_SIZE");
      }
      else
      {
        params.addItem("SIZE");
      }
      stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetAutoCalcFixedOverhead"),params);
      dsrslt = executeQuery(stmt);
      if (dsrslt.next()) 
      {
        fixedOverhead = (new Integer(dsrslt.getString(1))).intValue();
      }
      stmt.close();
      
    }
    catch(VdbLostConnectionException le) 
    {
      VxxtTRACE.out("VbosIndexImpl.java: getFixedOverhead(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException se) 
    {
      VxxtTRACE.out("VbosIndexImpl.java: getFixedOverhead(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
    }
    
    return fixedOverhead;
  }

  /**
   * Requires flag 1; the value is loaded only for function-based indexes on 8.1 or later and
   * otherwise keeps whatever the attribute object held.
   */
  public boolean getFunctionalIndexStatus() throws VboInsufficientInitException
  {
      checkInit(1);
      return current.functionalIndexStatus;
  }

  protected VboObjectImpl getImplObject(VboObject vo)
  {
    return getIndexImplObject(vo);
  }
  
  public VbosIndColumnList getIndexColumnList() 
  {
    return current.columns;
  }

  /**
   * When creating, first merges spatial function-based expressions from the base table into the
   * column list, then returns the entries as an array in list order.
   */
  public VbosIndColumn[] getIndexColumns() throws VboInsufficientInitException 
  {
    checkInit(1);

    if (isCreating())
        getSpatialColumnExpressions();

    VbosIndColumn[] returnVal = new VbosIndColumn[current.columns.size()];
    
    for (short i = 0; i < returnVal.length; i++) 
    {
      returnVal[i] = current.columns.columnAtIndex(i);
    }
    return returnVal;
  }  
  
  public short getIndexColumnsCount() throws VboInsufficientInitException 
  {
    checkInit(1);
    return (short)current.columns.size();
  }
  
  /**
   * Unwraps a tie wrapper to its delegate; vo has to be a _tie_VbosIndex or the cast throws
   * ClassCastException.
   */
  protected static VboObjectImpl getIndexImplObject(VboObject vo) 
  {
    return (VboObjectImpl) (((_tie_VbosIndex)vo)._delegate());
  }  
  
  /**
   * Returns an ALTER INDEX ... ENABLE or DISABLE statement only when functionalIndexStatus differs
   * from the loaded value, with schema and name concatenated unquoted. Example: status turned off
   * for S.I gives "ALTER INDEX S.I DISABLE".
   */
  private String getIndexStatusSQL()
  {
     if(current.functionalIndexStatus == original.functionalIndexStatus)
     {
           return "";
     }
     else
     {          
          String status = (current.functionalIndexStatus) ? " ENABLE" : " DISABLE";
          String indScript = "ALTER INDEX " + getSchemaName() + "." + getObjectName() + status;
          return indScript;
      }
  }
  
  public int getIniNoRows() throws VboInsufficientInitException 
  {
    checkInit(64);
    return current.iniNoRows;
  }
  
  /**
   * Builds the spatial object on first use; an init failure is printed, and the field can then
   * still be null when returned.
   */
  private VbosSdoIndexImpl getInitializedSpatialIndexImplObject()
  {
    try {
      if (m_spatialIndexObj == null)
        initializeSpatialIndex();
    } catch (VboInitFailureException e) {
      e.printStackTrace();
    }

    return m_spatialIndexObj;
  }
  
  public int getKtBit() 
  {
    VdbParamList params = new VdbParamList();
    VdbStatement stmt = null;
    VdbResultSet dsrslt = null;
    int ktBit = 0;
    
    try 
    {  
      params = new VdbParamList();
      if(compareDBVersionTo("8.0")>=0)
      {
        params.addItem("TYPE_SIZE");
      }
      else
      {
        params.addItem("SIZE");
      }
      stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetAutoCalcKtBitSize"),params);
      dsrslt = executeQuery(stmt);
      if (dsrslt.next()) 
      {
        ktBit = (new Integer(dsrslt.getString(1))).intValue();
      }
      stmt.close();
      
    }
    catch(VdbLostConnectionException le) 
    {
      VxxtTRACE.out("VbosIndexImpl.java: getKtBit(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException se) 
    {
      VxxtTRACE.out("VbosIndexImpl.java: getKtBit(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
    }
    
    return ktBit;
  }
  
  /**
   * Supplies the ONLINE suffix for the inherited move-or-rebuild statement under the same rules as
   * canRebuildOnline.
   */
  protected String getMoveOrRebuildOnline() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    if (canRebuildOnline())
      return " ONLINE";      
    else    
      return "";
  }
  
  protected String getMoveOrRebuildVerb()
  {
    return "REBUILD";
  }
  
  public int getNextNoRows() throws VboInsufficientInitException 
  {
    checkInit(64);
    return current.nextNoRows;
  }  
  
  public String getOnObject() throws VboInsufficientInitException 
  {
    checkInit(1);
    return current.onObject;
  }
  
  public String getOnSchema() throws VboInsufficientInitException 
  {
    checkInit(1);
    return current.onSchema;
  }  

  /**
   * Class name handed to the inherited partition code for per-partition objects.
   */
  public String getOnePartitionImplClassName()
  {
    return "oracle.sysman.vbo.vbos.VbosOneIndexPartition";
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  public String getOriginalTablespace() 
  {
    return original.tablespace;
  }  

  /**
   * Substitution values for the inherited partition storage queries, in order: the
   * partitioned-index view, this index's schema, the index-name column and this index's name.
   */
  protected void getPrtnStrgSubs(VdbParamList params)
  {
    params.addItem("sys.dba_part_indexes");
    params.addItem(getSchemaName());
    params.addItem("index_name");
    params.addItem(getObjectName());
  }

  public String getRemoveWarning() 
  {
    Object[] args = new Object[1];
    args[0] = getObjectName();
    String s = vboMsgBundle.getMessage("4505", false, args);
    return s;
  }

  public int getSB2Size() 
  {
    VdbParamList params = new VdbParamList();
    VdbStatement stmt = null;
    VdbResultSet dsrslt = null;
    int sb2 = 0;
    
    try 
    {  
      params = new VdbParamList();
      if(compareDBVersionTo("8.0")>=0)
      {
        params.addItem("TYPE_SIZE");
      }
      else
      {
        params.addItem("SIZE");
      }
      stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetSB2Size"),params);
      dsrslt = executeQuery(stmt);
      if (dsrslt.next()) 
      {
        sb2 = (new Integer(dsrslt.getString(1))).intValue();
      }
      stmt.close();
    }
    catch(VdbLostConnectionException le) 
    {
      VxxtTRACE.out("VbosIndexImpl.java: getSB2Size(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException se) 
    {
      VxxtTRACE.out("VbosIndexImpl.java: getSB2Size(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
    }
    
    return sb2;
  }
  
  /**
   * On servers above 8.1.7 with spatial support, adds each function-based spatial layer of the
   * base table as an expression column, unless the same re-quoted name is already present, and
   * marks the index spatial whenever one is added. New columns get order 0. Connection and SQL
   * failures surface as VboInsufficientInitException(1).
   */
  private void getSpatialColumnExpressions() throws VboInsufficientInitException
  {
    VdbStatement stmt = null;
    VdbResultSet dsrslt = null;
    VdbParamList params = null;
    VdbAutoCommitSession db = getSession();

    try
    {
      if ((compareDBVersionTo("8.1.7") > 0) && (db != null) && hasSpatialSupport() )
      {
        params = new VdbParamList();
        params.addItem(current.onSchema);
        params.addItem(current.onObject);
        
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetSpatialFunctionBasedLayers"), params);
        dsrslt = executeQuery(stmt);
        
        while (dsrslt.next())
        {
            String col = enquoteSpatialFunction(dsrslt.getString(1));
    
            boolean existsAlready = false;
            for (int i=0; i < current.columns.size(); i++)
            {
                 // The comparison is exact, so an existing entry counts only if it matches the
                 // re-quoted form produced by enquoteSpatialFunction.
                 if ( current.columns.columnAtIndex(i).name.equals(col))
                 {
                     existsAlready = true;
                     break;
                 }
            }
    
            if (!existsAlready)
            {
               // Insert into columns list
               VbosIndColumn column = VbosIndColumnList.createAColumnExpression(col);
               column.datatype = "COLUMN EXPRESSION";
               column.order = 0;
               current.columns.insertColumn(column);
               setSpatialIndex(true);
            }
        }
        stmt.close();
      }
    }
    catch(VdbLostConnectionException le)
    {
       VxxtTRACE.out("VbosIndexImpl.java: initializeColumns(): VdbLostConnectionException: " + le.reason);
       VxxtTRACE.stackTrace();
         throw new VboInsufficientInitException(1);
    }
    catch(VdbSQLException se)
    {
       VxxtTRACE.out("VbosIndexImpl.java: initializeColumns(): VdbSQLException: " + se.reason);
       VxxtTRACE.stackTrace();
         throw new VboInsufficientInitException(1);
    }            
  }  
  
  // Spatial index:
  public VbosSdoIndexImpl getSpatialIndexImplObject()
  {
    return m_spatialIndexObj;
  }
  
  /**
   * Needs flag 1; builds the spatial object on demand and returns its tie wrapper.
   */
  public VbosSdoIndex getSpatialIndexObj() throws VboInsufficientInitException
  {
    checkInit(1);
    VbosSdoIndexImpl geoIndex = null;
    
    geoIndex = getInitializedSpatialIndexImplObject();
    return (VbosSdoIndex) geoIndex.getTieObject();
  }
  
  /**
   * Returns the name of the table backing the spatial index, or empty text when there is none or
   * the query fails; getSubs uses it.
   */
  private String getSpatialIndexTableName()
  {
    VdbStatement stmt = null;
    VdbResultSet dsrslt = null;
    VdbParamList params = null;
    String spatialIndexTblName = "";
    
    try 
    {
      params = new VdbParamList();
      params.addItem(getSchemaName());
      params.addItem(getObjectName());
      
      stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetSpatialIndexTableName"), params);
      dsrslt = executeQuery(stmt);
      if (dsrslt.next()) 
      {
        spatialIndexTblName = dsrslt.getString(1);
      }
      stmt.close();
    }
    catch(VdbLostConnectionException le) 
    {
      VxxtTRACE.out("VbosIndexImpl.java: getSpatialIndexTableName(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException se) 
    {
      VxxtTRACE.out("VbosIndexImpl.java: getSpatialIndexTableName(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
    }
    
    return spatialIndexTblName;
  }
  
  public VbosAnalyzeIndexStats getStatistics() throws VboInsufficientInitException 
  {
    checkInit(512);
    return current.statistics;
  }
  
  /**
   * Substitution values for the inherited storage queries: dba_indexes keyed by owner and
   * index_name, or, for a spatial index, dba_tables keyed by owner and the spatial index table's
   * name.
   */
  protected void getSubs(VdbParamList params)
  {
    if (!current.isSpatialIndex)
    {
      params.addItem("sys.dba_indexes");
      params.addItem("owner");
      params.addItem(getSchemaName());
      params.addItem("index_name");
      params.addItem(getObjectName());
    }
    else
    {
      String sdoTblName = getSpatialIndexTableName();
      
      params.addItem("sys.dba_tables");
      params.addItem("owner");
      params.addItem(getSchemaName());
      params.addItem("table_name");
      params.addItem(sdoTblName);
    }
  }

  /**
   * Lists the report sections in the order generateReport writes them, and advances
   * m_currHeaderIndex by the number of entries in the partition list.
   */
  private String getTableOfContents()
  {
    String report = "";
    
    // table of contents:
    report += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3016", false));
    report += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4100", false));
    report += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4101", false));
    
    try 
    {
      if (isPartitioned()) 
      {
        report += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3081", false));
      }
    } 
    catch (VboInsufficientInitException e) 
    {
      
    }
    // The advance happens even when the partitioned check fails, so it depends only on the size of
    // the loaded partition list.
    m_currHeaderIndex += current.partitionsList.size();
    
    if (!current.statistics.last_analyzed.equals("")) 
    {
      report += addTOCEntry(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4450", false));
    }
    report += addTOCEntryForObjectDefinition();
    return report;
  }
  
  public String getTablespace() throws VboInsufficientInitException 
  {
    checkInit(1);
    return current.tablespace;
  }
  
  public VboObject getTieObject() 
  {
    return new _tie_VbosIndex(this);
  }
  
  public short getTimeUnit() throws VboInsufficientInitException
  {
    checkInit(64);
    return current.timeUnit;
  }
  
  public int getUB1Size() 
  {
    VdbParamList params = new VdbParamList();
    VdbStatement stmt = null;
    VdbResultSet dsrslt = null;
    int ub1 = 0;
    
    try 
    {  
      params = new VdbParamList();
      if(compareDBVersionTo("8.0")>=0)
      {
        params.addItem("TYPE_SIZE");
      }
      else
      {
        params.addItem("SIZE");
      }
      stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetUB1Size"),params);
      dsrslt = executeQuery(stmt);
      if (dsrslt.next()) 
      {
        ub1 = (new Integer(dsrslt.getString(1))).intValue();
      }
      stmt.close();
      
    }
    catch(VdbLostConnectionException le) 
    {
      VxxtTRACE.out("VbosIndexImpl.java: getUB1Size(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException se) 
    {
      VxxtTRACE.out("VbosIndexImpl.java: getUB1Size(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
    }
    
    return ub1;
  }
  
  public int getUB4Size() 
  {
    VdbParamList params = new VdbParamList();
    VdbStatement stmt = null;
    VdbResultSet dsrslt = null;
    int ub4 = 0;
    
    try 
    {  
      params = new VdbParamList();
      if(compareDBVersionTo("8.0")>=0)
      {
        params.addItem("TYPE_SIZE");
      }
      else
      {
        params.addItem("SIZE");
      }
      stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetUB4Size"),params);
      dsrslt = executeQuery(stmt);
      if (dsrslt.next()) 
      {
        ub4 = (new Integer(dsrslt.getString(1))).intValue();
      }
      stmt.close();
      
    }
    catch(VdbLostConnectionException le) 
    {
      VxxtTRACE.out("VbosIndexImpl.java: getUB4Size(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException se) 
    {
      VxxtTRACE.out("VbosIndexImpl.java: getUB4Size(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
    }
    
    return ub4;
  }

  /**
   * True as soon as one index column has a row in the spatial-layer query; false on servers at or
   * below 8.1.7 or with no session.
   */
  public boolean hasSpatialLayer() throws VdbLostConnectionException, VdbSQLException      
  {
    boolean bHasSpatialLayer = false;
    VdbStatement stmt = null;
    VdbResultSet dsrslt = null;
    VdbAutoCommitSession db = getSession();
    
    if ((compareDBVersionTo("8.1.7") > 0) && (db != null))
    {
       for (int i=0; i < current.columns.size(); i++)
       {
         VbosIndColumn col = current.columns.columnAtIndex(i);
          
         VdbParamList params1 = new VdbParamList();      
         params1.addItem(current.onSchema);
         params1.addItem(current.onObject);
         params1.addItem(col.name);
         stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("HasSpatialLayer"), params1);
         dsrslt = executeQuery(stmt);
         bHasSpatialLayer = dsrslt.next();
         stmt.close();
       
         if (bHasSpatialLayer)
           break;
      }
    }
    
    return bHasSpatialLayer;
  }
  /**
   * True when the support query returns any row; no session means false.
   */
  public boolean hasSpatialSupport() throws VdbLostConnectionException, VdbSQLException
  {
    boolean bHasSpatialSupport = false;
    VdbStatement stmt = null;
    VdbResultSet dsrslt = null;
    VdbParamList params = null;
      
    if (getSession() != null)
    {     
         params = new VdbParamList();
         stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("HasSpatialSupport"),params);
         dsrslt = executeQuery(stmt);                
         bHasSpatialSupport = dsrslt.next();
         stmt.close();
    }
    
    return bHasSpatialSupport;
  }

  /**
   * Delegates to the spatial object for a spatial index and returns empty text otherwise.
   */
  protected String indexParamsClause(boolean creating, boolean storageParamsNeeded)
  {
    String clause = "";
    
    if(current.isSpatialIndex)
    {
      VbosSdoIndexImpl geoIndex = getInitializedSpatialIndexImplObject();
      clause = geoIndex.indexParamsClause(creating, storageParamsNeeded);
    }
    
    return clause;
  }

  /**
   * Bulk loader for many indexes at once: fills htable with one attribute set per index in the
   * scope, keyed "schema.name", using the given session rather than an instance. Version flags
   * left false by a failed version query make every later step take its oldest query form.
   */
  public static void initAttributesTableFromDataSource
    (Hashtable htable, VbzuScopeSpec spec,
     VdbAutoCommitSession db, int initFlags) throws VboInitFailureException
  {
    //
    // Different components handle different initialization flags.
    //
    MessageBundle vbosmsg = null;

    boolean grEq8  = false;
    boolean grEq81 = false;
    boolean grEq9  = false;
    boolean optionSupported = false;
  
    try
    {
      grEq8 = db.compareDatabaseProductVersionTo("8.0") >= 0;
      if (grEq8)
      {
        grEq81 = db.compareDatabaseProductVersionTo("8.1") >= 0;
      }
      if (grEq81)
      {
        grEq9 = db.compareDatabaseProductVersionTo("9.0.1") >= 0;
      }
      // Support for option 2 is read once here and handed to the free-list loader.
      optionSupported = db.isOptionSupported((short) 2);
    }
    catch(VdbLostConnectionException le)
    {
      VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException se)
    {
      VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
    }

    vbosmsg = MessageBundle.getMessageBundle("Vbo");
    // Order matters: initializeGeneral is the only step that creates Hashtable entries, and the
    // later steps update only keys already present; removeSnapShotStuff runs last and deletes some
    // of the entries the others filled.
    initializeGeneral(htable, spec, db, vbosmsg, grEq8, grEq81, grEq9);
    initializeColumns(htable, spec, db, vbosmsg, grEq9);
    initializeStatistics(htable, spec, db, vbosmsg, grEq8);    

    // The bulk path always uses the non-spatial mask; free-list options load only if the mask has
    // bit 0x200 or 0x400 set.
    int aParam = availStorageParams(grEq8, grEq81, false);
    VbosStorageImpl.initAttributesTableFromDataSource(htable, spec, db, initFlags, aParam,
      "sys.dba_indexes", "owner", "index_name", "min_extents", "max_extents", "");

    if ( ((aParam & 0x200) > 0) || ((aParam & 0x400) > 0))
    {
      initializeFreeListOptions(htable, spec, db, vbosmsg, optionSupported);
    }

    // Remove snapshots now...
    removeSnapShotStuff(htable, spec, db, vbosmsg, grEq8);
  } // initAttributesTableFromDataSource
    
  /**
   * Copies the spatial companion from the type object when it has one, then clears isSpatialIndex,
   * so a new index starts non-spatial even when a spatial companion was copied.
   */
  public void initCreating(Locale locale, VboObjectImpl type, VdbAutoCommitSession db) throws VboInitFailureException 
  {
    super.initCreating(locale, type, db);
    // Spatial index - initialize from the spatial index of the type object
    VbosSdoIndexImpl objDerived = ((VbosIndexImpl)type).getSpatialIndexImplObject();
    if (objDerived != null)
    {
      m_spatialIndexObj= new VbosSdoIndexImpl();  
      m_spatialIndexObj.initCreating(locale, objDerived, db);
    }
         
    current.isSpatialIndex = false;
  }  
  
  /**
   * Loads the groups selected by flags: 1 general details and columns, 0x20, 0x40 or 0x80 the
   * inherited storage data, 8 spatial details, 0x200 statistics, each marked initialized after
   * loading. initializeIsSpatialIndex runs first because the general and spatial steps read
   * isSpatialIndex.
   */
  protected void initFromDataSource(int flags) throws VboInitFailureException 
  {
    initializeIsSpatialIndex();
    
    // order of initialization is very important!
    if ((flags & 1) > 0)
    {
        // General details come first: they set onSchema, onObject, partitionFlag and bGrEq81, all
        // read by initializeColumns.
        initializeGeneral();
        initializeColumns();
        setInit(1);
    }
    
    if (((flags & 0x40) > 0)
        || ((flags & 0x20) > 0)
        || ((flags & 0x80) > 0))
    {
        super.initFromDataSource(flags);
    }

    // Spatial details load only when the spatial check found a spatial index; otherwise flag 8
    // stays unset.
    if (((flags & 8) > 0) && current.isSpatialIndex)
    {
       initializeSpatialIndex();
       setInit(8);
    }    // SPATIAL INDEX
    
    if ((flags & 0x200) > 0)
    {
        initializeStatistics();
        setInit(512);
    }
  } // initFromDataSource
  
  /**
   * Rebuilds the column list in up to five passes: plain columns, columns on object-type
   * attributes, expressions from 8.1, XML columns from 9.0.1 with option 22, and a final
   * catch-all. Each later pass runs only while fewer columns have been found than the index
   * reports.
   */
  private void initializeColumns() throws VboInitFailureException
  {
    VdbStatement stmt = null;
    VdbResultSet dsrslt = null;
    int mCol = 0;

    try
    {
      // The list is emptied first, so a reload replaces rather than appends.
      current.columns.removeAllColumns();

      VdbParamList params = new VdbParamList();
      params.addItem(getSchemaName());
      params.addItem(getObjectName()); 
      params.addItem(current.onSchema);
      params.addItem(current.onObject);

      // find out how many columns the index has
      int numcols = 0;
      // numcols is the total the index should have; each pass adds to mCol, and colFilledArr[k]
      // records that position k+1 is taken.
      stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("NumberOfIndexColumns"),params);
      dsrslt = executeQuery(stmt);
      if (dsrslt.next()) 
      {
        numcols = dsrslt.getInt(1);
      }
      if(stmt != null)
      {
        stmt.close();
      }
      stmt = null;
      boolean[] colFilledArr = new boolean[numcols];
      for(int i2=0; i2<numcols; i2++)
      {
        colFilledArr[i2]=false;
      }
      
      stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexColumnsDatatype"),params);
      dsrslt = executeQuery(stmt);
      while(dsrslt.next()) 
      {
        VbosIndColumn column = VbosIndColumnList.createAColumn(dsrslt.getString(1));
        column.datatype = dsrslt.getString(2);
        column.order = Short.parseShort(dsrslt.getString(3));
        current.columns.insertColumn(column);
        mCol++;
        // Positions outside 1 to numcols are not marked.
        if(column.order>0 && column.order<=numcols)
        {
          colFilledArr[column.order-1] = true;
        }
      }
      if(stmt != null)
      {
        stmt.close();
      }
      stmt = null;

      // columns on object type attributes
      if (numcols > mCol)
      {
      // Each row of rArray keeps the five result strings in order; afterwards
      // getAttributeColumnInfo receives the fifth as schema, the fourth as type, the first as the
      // column and the third, quoted, as the start of the attribute path.
      stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexColumnsInfoForObjects"),params);
      dsrslt = executeQuery(stmt);
      int rowCount = numcols - mCol;
      String[][] rArray = new String[rowCount][5];
      int i2;
      for(i2=0; i2 < rowCount; i2++)
      {
        if(dsrslt.next()==true)
        {
          rArray[i2][0] = dsrslt.getString(1);
          rArray[i2][1] = dsrslt.getString(2); 
          rArray[i2][2] = dsrslt.getString(3); 
          rArray[i2][3] = dsrslt.getString(4); 
          rArray[i2][4] = dsrslt.getString(5); 
          
          short order = Short.parseShort( rArray[i2][1] );
          // Re-stringified after parsing, so a value such as 03 is stored as 3.
          rArray[i2][1] = String.valueOf(order);
          if(order>0 && order<=numcols)
          {
            colFilledArr[order-1] = true;
          }
        }
        else
        {
          break;
        }
      }
      if(stmt != null)
      {
        stmt.close();
      }
      stmt = null;  
      // i2 stops early when fewer rows came back, so only the filled rows of rArray are resolved.
      int length = i2;
      mCol += length;
      
      // "oracle type" columns only return the top level object,
      // so an additional pass acquires the attribute info
      VbosIndColumn col;
      
      for(int i=0; i < length; i++)
      {
        col = getAttributeColumnInfo(rArray[i][4],
                              rArray[i][3],
                              rArray[i][0],
                              "\"" + rArray[i][2] + "\"");
          col.order = Short.parseShort(rArray[i][1]);
          current.columns.insertColumn(col);
        }
      }

      // column_expression case for 81 and above
      if (numcols > mCol)
      {
        // Relies on bGrEq81 set earlier by initializeGeneral.
        if (bGrEq81)
        {
          stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexExpressionDetails81"),params);
          dsrslt = executeQuery(stmt);

          while(dsrslt.next()) 
          {
            VbosIndColumn column = VbosIndColumnList.createAColumnExpression(dsrslt.getString(1));
            column.datatype = COLUMN_EXPRESSION;
            column.order = Short.parseShort(dsrslt.getString(2)); // order is used to create column value pair in sql text
            column.isDesc = dsrslt.getBoolean(3);
            current.columns.insertColumn(column);
            mCol++;
            if(column.order>0 && column.order<=numcols)
            {
              colFilledArr[column.order-1] = true;
            }
          }
          if(stmt != null)
          {
            stmt.close();
          }
          stmt = null;
        }
      }
      
      // XML type columns for 9i
      if ( (compareDBVersionTo("9.0.1") >= 0) && (numcols > mCol) &&
           isOptionSupported((short) 22))
      {
        // The same four parameters are rebuilt in the same order for the XML query; only positions
        // not yet filled are inserted.
        params.clearParameters();
 
        params.addItem(getSchemaName());
        params.addItem(getObjectName()); 
        params.addItem(current.onSchema);
        params.addItem(current.onObject);

        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("XMLIndexColumns"), params);
        dsrslt = executeQuery(stmt);
        while(dsrslt.next()) 
        {
          VbosIndColumn column = VbosIndColumnList.createAColumn(dsrslt.getString(1));
          column.order = Short.parseShort(dsrslt.getString(2));
          column.datatype = "";
          if(colFilledArr[(column.order)-1]==false)
          {
            current.columns.insertColumn(column);
            mCol++;
          }
          if(column.order>0 && column.order<=numcols)
          {
            colFilledArr[column.order-1] = true;
          }
        }
        if(stmt != null)
        {
          stmt.close();
        }
        stmt = null;
      }

      // get any columns still missing
      if (numcols > mCol)
      {
        // 9.0.1 and higher
        if(compareDBVersionTo("9.0.1") >= 0)
        {
      	// Remaining columns: from 9.0.1 they come with datatypes, before that with only a name and
      	// datatype UNKNOWN; in both branches only positions still free are inserted.
      	stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexColumnsDatatype9i"),params);
        dsrslt = executeQuery(stmt);
        while (dsrslt.next())
        {
          VbosIndColumn column = VbosIndColumnList.createAColumn(dsrslt.getString(1)); // column name
          column.datatype = dsrslt.getString(2);   // datatype
          column.order = Short.parseShort(dsrslt.getString(3));  // column order
          if(colFilledArr[(column.order)-1]==false)
          {
            current.columns.insertColumn(column);
            mCol++;
          }
        }
        }
        else
        {
      	  stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexColumns"),params);
          dsrslt = executeQuery(stmt);
          while(dsrslt.next()) 
          {
            VbosIndColumn column = VbosIndColumnList.createAColumn(dsrslt.getString(1));
            column.order = Short.parseShort(dsrslt.getString(2));
            column.datatype = "UNKNOWN";
            if(colFilledArr[(column.order)-1]==false)
            {
              current.columns.insertColumn(column);
            }
            mCol++;
          }          
        }
      
        if(stmt != null)
        {
          stmt.close();
        }
      }
    }
    catch(VdbLostConnectionException le)
    {
      VxxtTRACE.out("VbosIndexImpl.java: initializeColumns(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
      // Failures become VboInitFailureException carrying the database error code and message; the
      // finally block closes whichever statement is still open and ignores errors from closing.
      throw new VboInitFailureException(le.oracleError, vboMsgBundle.getMessage("1508", true) + le.reason, new String[0]);
    }
    catch(VdbSQLException se)
    {
      VxxtTRACE.out("VbosIndexImpl.java: initializeColumns(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(se.oracleError, vboMsgBundle.getMessage("1508", true) + se.reason, new String[0]);
    }   
    finally
    {
      try
      {
        if(stmt != null)
          stmt.close();
      }
      catch(Exception e) {}
    }
  }
  
  /**
   * Bulk column loader for the scoped Hashtable. Before 9.0.1 it inserts each column with datatype
   * UNKNOWN and then fills datatypes by name from a second query; from 9.0.1 one query inserts
   * columns with datatypes. Expression rows then overwrite the column at their 1-based position,
   * and on 9.0.1 with option 22 XML columns are added for positions no column holds. Rows for keys
   * missing from the table are ignored.
   */
  private static void initializeColumns(Hashtable htable, 
                                        VbzuScopeSpec spec, 
                                        VdbAutoCommitSession db, 
                                        MessageBundle vbosmsg,
                                        boolean grEq9) throws VboInitFailureException
  {
    VdbStatement stmt = null;
    VdbResultSet dsrslt = null;

    try
    {
      VdbParamList params = new VdbParamList();
      params.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere
              (spec, false, "index_name", "index_owner", "AND", false));      
      
      if (!grEq9)
      {
        VdbParamList params1 = new VdbParamList();
        params1.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere
              (spec, false, "index_name", "index_owner", "WHERE", false));      
      
        stmt = db.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedIndexColumns").
                doSubs(params1));
        dsrslt = db.executeQuery(stmt);
        while(dsrslt.next()) 
        {
          int i1 = 1;
          String s = dsrslt.getString(i1++);
          String s1 = dsrslt.getString(i1++);
          String s2 = dsrslt.getString(i1++);
          String s3 = dsrslt.getString(i1++);

          Object obj = htable.get(s2 + "." + s3);
          if (obj != null)
          {
            VbosIndexAttributes attr = (VbosIndexAttributes)obj;
            VbosIndColumn column = VbosIndColumnList.createAColumn(s);
            column.datatype = "UNKNOWN";
            //get column position
            column.order = Short.parseShort(s1);
            attr.columns.insertColumn(column);
          }
        }
        if(stmt != null)
        {
          stmt.close();
        }
        stmt = null;
      }

      if (grEq9)
        stmt = db.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedIndexColumnsDatatype9i").
                doSubs(params));
      else
        stmt = db.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedIndexColumnsDatatype").
                doSubs(params));
      dsrslt = db.executeQuery(stmt);
      while(dsrslt.next()) 
      {
        int i1 = 1;
        String s = dsrslt.getString(i1++);
        String s1 = dsrslt.getString(i1++);
        String s2 = dsrslt.getString(i1++);
        String s3 = dsrslt.getString(i1++);
        String s4 = dsrslt.getString(i1++);

        Object obj = htable.get(s3 + "." + s4);
        if (obj != null)
        {
          VbosIndexAttributes attr = (VbosIndexAttributes)obj;
          if (grEq9)
          {
            VbosIndColumn column = VbosIndColumnList.createAColumn(s);
            column.datatype = s1;
            column.order = Short.parseShort(s2);  // column order
            attr.columns.insertColumn(column);
          }
          else
          {
            // Before 9.0.1 the datatype is matched to an existing column by name; a name not found
            // is skipped.
            short sh = attr.columns.findColumnIndex(s);
            if (sh != -1)
              attr.columns.columnAtIndex(sh).datatype = s1;
          }
        }
      }
      stmt.close();

      // column expressions replace the column at their position
      int indx = -1;
      short colposition = 0;

      VdbParamList params2 = new VdbParamList();
      params2.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere
              (spec, false, "e.index_name", "e.index_owner", "AND", false));      

      stmt = db.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedIndexExpressionDetails81").
                      doSubs(params2));
      dsrslt = db.executeQuery(stmt);
  
      while(dsrslt.next()) 
      {
        int i1 = 1;
        String s = dsrslt.getString(i1++);
        String s1 = dsrslt.getString(i1++);
        String s2 = dsrslt.getString(i1++);
        String s3 = dsrslt.getString(i1++);
        String s4 = dsrslt.getString(i1++);

        Object obj = htable.get(s3 + "." + s4);
        if (obj != null)
        {
          VbosIndexAttributes attr = (VbosIndexAttributes)obj;
          indx = -1;
          colposition = Short.parseShort(s1);
          // Example: an expression at position 2 of a three-column index overwrites the entry at
          // index 1, including its name, datatype, order and direction; a position past the list
          // size is ignored.
          if(colposition <= attr.columns.size())
          {
            indx = colposition-1;
          }
          if(indx!=-1)
          {
            attr.columns.columnAtIndex(indx).name = s;
            attr.columns.columnAtIndex(indx).datatype = COLUMN_EXPRESSION;
            attr.columns.columnAtIndex(indx).order = colposition;
            attr.columns.columnAtIndex(indx).isDesc = dsrslt.getBoolean(3);
          }
        }
      }
      stmt.close();

      // XMLType columns fill in any columns still missing from the column list
      if ((grEq9) && db.isOptionSupported((short) 22))
      {
        VdbParamList params3 = new VdbParamList();
        params3.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere
              (spec, false, "index_name", "index_owner", "AND", false));      

        stmt = db.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedXMLIndexColumns").
                doSubs(params3));
        dsrslt = db.executeQuery(stmt);
        while(dsrslt.next()) 
        {
          int i2 = 1;
          String s5 = dsrslt.getString(i2++);
          String s6 = dsrslt.getString(i2++);
          String s7 = dsrslt.getString(i2++);
          String s8 = dsrslt.getString(i2++);

         Object obj = htable.get(s7 + "." + s8);
         if (obj != null)
         {
            VbosIndexAttributes attr = (VbosIndexAttributes)obj;
            int iIndex = -1; 
            short shOrder = Short.parseShort(s6);
            for (int i3 = 0; i3 < attr.columns.size(); i3++)
            {
              VbosIndColumn col1 = attr.columns.columnAtIndex(i3);
              if(shOrder == col1.order)
              {
                iIndex = i3;
                break;
              }
            }
            
            // An XML column is added only when no column already has its order, so positions
            // filled by earlier queries are kept.
            if(iIndex==-1)
            {
              VbosIndColumn FillColumn = VbosIndColumnList.createAColumn(s5);
              FillColumn.order = shOrder;
              FillColumn.datatype="";
              attr.columns.insertColumn(FillColumn);              
            }
         }
        }
        stmt.close();
      }
    }
    catch(VdbLostConnectionException le)
    {
      VxxtTRACE.out("VbosIndexImpl.java: initializeColumns(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(le.oracleError, vbosmsg.getMessage("1508", true) + le.reason, new String[0]);
    }
    catch(VdbSQLException se)
    {
      VxxtTRACE.out("VbosIndexImpl.java: initializeColumns(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(se.oracleError, vbosmsg.getMessage("1508", true) + se.reason, new String[0]);
    }         
  }
  
  /**
   * Loads free lists and free list groups from the partitioned or plain query, chosen by
   * isPartitioned; without the extra dictionary privileges both are set to -1 instead of queried.
   * An insufficient-init error from isPartitioned is traced and leaves the values untouched.
   */
  protected void initializeFreeListOptions() throws VboInitFailureException
  {
    VdbAutoCommitSession db = getSession();
    if (db.hasAdditionalDbappsPrivs())
    {    
      try 
      {
        VdbParamList params = new VdbParamList();
        params.addItem(getSchemaName());
        params.addItem(getObjectName());
        VdbStatement stmt;

        if (isPartitioned())
        {
          stmt = createStatement
                (VbosIndexSQLList.sqlList.
                 getSQLItem("PartitionedIndexFreeListsAndGroups"), params);
        }
        else
        {
          stmt = createStatement
                (VbosIndexSQLList.sqlList.
                 getSQLItem("IndexFreeListsAndGroups"), params);
        }

        VdbResultSet dsrslt = executeQuery(stmt);
        if (dsrslt.next()) 
        {
          boolean optionSupported = isOptionSupported((short) 2);
          initializeFreeListOptions(dsrslt, current, optionSupported);
        }
        stmt.close();
      }
      catch(VdbLostConnectionException le)
      {
        VxxtTRACE.out("VbosIndexImpl.java: initializeFreeListOptions(): VdbLostConnectionException: " + le.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(le.oracleError, vboMsgBundle.getMessage("1508", true) + le.reason, new String[0]);
      }
      catch(VdbSQLException se)
      {
        VxxtTRACE.out("VbosIndexImpl.java: initializeFreeListOptions(): VdbSQLException: " + se.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(se.oracleError, vboMsgBundle.getMessage("1508", true) + se.reason, new String[0]);
      }
      catch(VboInsufficientInitException ve)
      {
        VxxtTRACE.out("VbosIndexImpl.java: initializeFreeListOptions(): VboInsufficientInitException: " + ve.necessaryInit);
        VxxtTRACE.stackTrace();
      }
    } 
    else 
    {
      current.freeLists = -1;
      current.freeListGroups = -1;
    }
  }

  /**
   * Scoped form of the free-list loader: rows are matched to entries by columns 3 and 4 as
   * schema.name, and without the privileges nothing is changed.
   */
  protected static void initializeFreeListOptions
    (Hashtable htable, VbzuScopeSpec spec, VdbAutoCommitSession db, 
     MessageBundle vbosmsg, boolean optionSupported) throws VboInitFailureException
  {
    VdbAutoCommitSession db2 = db;
    if (db2.hasAdditionalDbappsPrivs())
    {
      try 
      {
        VdbParamList params = new VdbParamList();
        params.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere
              (spec, false, "index_name", "owner", "WHERE", false));      
        VdbStatement stmt = db.createStatement
                (VbosIndexSQLList.sqlList.
                 getSQLItem("ScopedIndexFreeListsAndGroups").doSubs(params));

        VdbResultSet dsrslt = db.executeQuery(stmt);
        while (dsrslt.next()) 
        {
          Object obj = htable.get(dsrslt.getString(3) + "." + dsrslt.getString(4));
          if (obj != null)
          {
            VbosIndexAttributes attr = (VbosIndexAttributes)obj;
            initializeFreeListOptions(dsrslt, attr, optionSupported);
          }
        }
        stmt.close();
      }
      catch(VdbLostConnectionException le)
      {
        VxxtTRACE.out("VbosIndexImpl.java: initializeFreeListOptions(): VdbLostConnectionException: " + le.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(le.oracleError, vbosmsg.getMessage("1508", true) + le.reason, new String[0]);
      }
      catch(VdbSQLException se)
      {
        VxxtTRACE.out("VbosIndexImpl.java: initializeFreeListOptions(): VdbSQLException: " + se.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(se.oracleError, vbosmsg.getMessage("1508", true) + se.reason, new String[0]);
      }
    }
  }

  /**
   * Reads columns 1 and 2 of the current row into the free-list fields.
   */
  private static void initializeFreeListOptions(VdbResultSet dsrslt, VbosIndexAttributes aon, boolean optionSupported) throws VdbSQLException, VdbLostConnectionException
  {
    aon.freeLists = dsrslt.getInt(1);
    aon.freeListGroups = dsrslt.getInt(2);  
  }    
  
  /**
   * Chooses one of four detail queries by server version (9.0.1, 8.1, 8.0, older) and maps the
   * single row into `current`; a missing row throws VboInitFailureException. A failed version
   * check leaves the flags false, so the oldest query is used. Partitioned indexes then take the
   * tablespace from the partition query, and spatial ones on 8.1 or later from the spatial query.
   */
  private void initializeGeneral() throws VboInitFailureException
  {
    try
    {
      VdbParamList params = new VdbParamList();
      params.addItem(getSchemaName());  
      params.addItem(getObjectName());  
      
      boolean grEq8  = false;
      boolean grEq9  = false;
      
      try
      {
        grEq8 = compareDBVersionTo("8.0") >= 0;
        if (grEq8)
        {
          // Stored in the field, not a local, so initializeColumns can reuse it.
          bGrEq81 = compareDBVersionTo("8.1") >= 0;
        }
        if (bGrEq81)
        {
          grEq9 = compareDBVersionTo("9.0.1") >= 0;
        }    
      }
      catch(VdbLostConnectionException le)
      {
        VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbLostConnectionException: " + le.reason);
        VxxtTRACE.stackTrace();
      }
      catch(VdbSQLException se)
      {
        VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbSQLException: " + se.reason);
        VxxtTRACE.stackTrace();
      }

      VdbStatement stmt = null;
      if (grEq9)
      {   
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexDetails9i"),params);
      }    
      else if (bGrEq81)
      {
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexDetails81"),params);
      }
      else if (grEq8)
      {
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexDetails80"),params);
      }
      else
      {
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("IndexDetails70"),params);
      }    
      
      VdbResultSet dsrslt = executeQuery(stmt);
      if(dsrslt.next()) 
      {
        initializeGeneral(dsrslt, current, grEq8, bGrEq81, grEq9);
      }
      else
      {
        stmt.close();
        throw (new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]));
      }
      stmt.close();
      
      // partitioned indexes take their tablespace from the partitions
      if (current.partitionFlag == 1)  
      {
        initializeTablespaceIndexPart(params);
      }
      if(current.isSpatialIndex && bGrEq81)
      {
          initializeSpatialTablespace();
      }
    }   
    catch(VdbLostConnectionException le)
    {
      VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(le.oracleError, vboMsgBundle.getMessage("1508", true) + le.reason, new String[0]);
    }
    catch (VdbSQLException se)
    {
      VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(se.oracleError, vboMsgBundle.getMessage("1508", true) + se.reason, new String[0]);
    }    
  }    
  
  /**
   * Creates one attribute set per result row, keyed "schema.name" from result columns 11 and 12,
   * and fills it as the single-object path does. From 8.0 the partition tablespace query then
   * overwrites the tablespace of matching keys.
   */
  private static void initializeGeneral(Hashtable htable, 
                                        VbzuScopeSpec spec,
                                        VdbAutoCommitSession db, 
                                        MessageBundle vbosmsg,
                                        boolean grEq8, boolean grEq81,
                                        boolean grEq9) throws VboInitFailureException
  {
    try
    {
      VdbParamList params = null;
      VdbStatement stmt = null;
      if (grEq9)
      {
        params = new VdbParamList();
        params.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere
              (spec, false, "index_name", "owner", "AND", false));      

        stmt = db.createStatement
                (VbosIndexSQLList.sqlList.
                 getSQLItem("ScopedIndexDetails9i").doSubs(params));
      }    
      else if (grEq81)
      {
        params = new VdbParamList();
        params.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere
              (spec, false, "index_name", "owner", "AND", false));      

        stmt = db.createStatement
                (VbosIndexSQLList.sqlList.
                 getSQLItem("ScopedIndexDetails81").doSubs(params));
      } 
      else if (grEq8)
      {
        params = new VdbParamList();
        params.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere
              (spec, false, "index_name", "owner", "AND", false));      

        stmt = db.createStatement
                (VbosIndexSQLList.sqlList.
                 getSQLItem("ScopedIndexDetails80").doSubs(params));
      } 
      else 
      {
        params = new VdbParamList();
        params.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere
              (spec, false, "index_name", "owner", "AND", false));      

        stmt = db.createStatement
                (VbosIndexSQLList.sqlList.
                 getSQLItem("ScopedIndexDetails70").doSubs(params));
      }    

      VdbResultSet dsrslt = db.executeQuery(stmt);
      while(dsrslt.next()) 
      {
        VbosIndexAttributes attr = new VbosIndexAttributes();
        attr.objectName = dsrslt.getString(12);
        attr.schemaName = dsrslt.getString(11);
        htable.put(attr.schemaName + "." + attr.objectName, attr);
        initializeGeneral(dsrslt, attr, grEq8, grEq81, grEq9);
      } 
      stmt.close();

      // partitioned indexes take their tablespace from the partitions
      if (grEq8)  
      {
        initializeTablespaceIndexPart(htable, spec, db, vbosmsg);
      }
    }
    catch(VdbLostConnectionException le)
    {
      VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(le.oracleError, vbosmsg.getMessage("1508", true) + le.reason, new String[0]);
    }
    catch (VdbSQLException se)
    {
      VxxtTRACE.out("VbosIndexImpl.java: initializeGeneral(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(se.oracleError, vbosmsg.getMessage("1508", true) + se.reason, new String[0]);
    }    
  }
  
  /**
   * Maps one detail row: 1 tablespace, where null becomes the bundle's placeholder text; 2 the
   * index kind, where only CLUSTER makes onTable false; 3 and 4 the base schema and object; 5
   * uniqueness, kept only for table indexes. From 8.0 on, 6 is the upper-cased index type, 8 the
   * partitioned flag, 9 the function-based status and 10, from 9.0.1, the bitmap-join flag; before
   * 8.0 the index is recoverable, not bitmap and not reverse.
   */
  private static void initializeGeneral(VdbResultSet rslt, 
                                        VbosIndexAttributes aon, 
                                        boolean grEq8, 
                                        boolean grEq81, 
                                        boolean grEq9)
                                        throws VdbSQLException, VdbLostConnectionException 
  {
    aon.tablespace = rslt.getString(1) ; //1
    if (aon.tablespace == null)
    {
      aon.tablespace = MessageBundle.getMessageBundle("Vbo").getMessage("4529", false);
    }
    aon.onTable = !((rslt.getString(2)).equals("CLUSTER")); // 2:
    aon.onSchema = rslt.getString(3);  // 3:
    aon.onObject = rslt.getString(4);  // 4:
    aon.unique = (((rslt.getString(5)).equalsIgnoreCase("unique")) && aon.onTable) ; //5:
    aon.sort = true;  // assumed, 8.0 or lower
    
    if (grEq8)
    {
      // bitmap is type
      String str = rslt.getString(6);
      if (str == null)
        str = "";            // it may be null
      str = str.toUpperCase();
      // Example: type NORMAL/REV gives reverse true and bitmap false; FUNCTION-BASED BITMAP gives
      // bitmap true and, from 8.1, function-based true.
      aon.bitmap = (str.equals("BITMAP") || str.equals("FUNCTION-BASED BITMAP"));
      aon.reverse = str.indexOf("/REV") >= 0;
      
      rslt.getString(7); //7:
      
      if ("YES".equals(rslt.getString(8))) // 8:
      {
        // partitionFlag 1 means partitioned and 2 not; finishInit and initializeGeneral test for
        // 1.
        aon.partitionFlag = 1;
      } 
      else 
      {
        aon.partitionFlag = 2;
      }
      
      if (grEq81)
      {
        aon.isFunctionBased = str.startsWith("FUNCTION-BASED");
        if (aon.isFunctionBased)
        {
           String s = rslt.getString(9);
           aon.functionalIndexStatus = (s != null && s.equalsIgnoreCase("ENABLED")); 
        }

        if (grEq9)
        {
          aon.isBitmapJoin = "YES".equals(rslt.getString(10));
        }
      }
    } 
    else 
    {
      aon.recoverable = true;
      aon.bitmap = false;
      aon.reverse = false;
    }   
  } 
  
  /**
   * A successful query sets isSpatialIndex from whether any row came back and records that the
   * check is done; query failures throw VboInitFailureException and leave the check unrecorded.
   */
  private void initializeIsSpatialIndex() throws VboInitFailureException
  {
    VdbStatement stmt = null;
    VdbParamList params = null;
    VdbResultSet dsrslt  = null;    
    String methodName= "VbosIndexImpl.java: initializeIsSpatialIndex(): ";
    
    if (m_bAlreadyInitIsSpatialIndex)
      return;

    try 
    {   
        if (getSession() != null && isOptionSupported((short) 18))
        {
           params = new VdbParamList();
           params.addItem(getSchemaName());
           params.addItem(getObjectName());           
           
           stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("CheckIsSpatialIndex"),params);
           dsrslt = executeQuery(stmt);
           // Any row at all means spatial; the row's content is not read.
           current.isSpatialIndex = dsrslt.next();                                     
           stmt.close();                                                                      
        } 
        else 
        {
           // not marked as initialized, so it is checked again next time
           current.isSpatialIndex = false;
           return;
        }
     }
     catch(VdbLostConnectionException le)
     {
        VxxtTRACE.out(methodName + "VdbLostConnectionException: " + le.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(le.oracleError, vboMsgBundle.getMessage("1508", true) + le.reason, new String[0]);
     }
     catch(VdbSQLException se) 
     { 
        VxxtTRACE.out(methodName + "VdbSQLException: " + se.reason);
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(se.oracleError, vboMsgBundle.getMessage("1508", true) + se.reason, new String[0]);
     }
     
     m_bAlreadyInitIsSpatialIndex = true;   
  }

  /**
   * For a partitioned index, loads the partition column names, resolves their datatypes against
   * the base table, loads the partitions with those columns, and records whether the partitioning
   * is local.
   */
  protected void initializePartitions() throws VboInitFailureException 
  {
    if (isObjectPartitioned()) 
    {
      initializePartitionColumns(current.schemaName, 
                                 current.objectName, 
                                 current.partitionColumnNamesList);

      Vector ueLst = new Vector();
      int size = current.partitionColumnNamesList.size();
      for (int i = 0; i < size; i++) 
      {
        VbosPartColHValue uEtry = new VbosPartColHValue();
        uEtry.columnName = (String)(current.partitionColumnNamesList.elementAt(i));
        ueLst.addElement(uEtry);
      }
      
      // includes all partitioned columns
      initializePartitionColumnDatatype(current.onSchema, 
                                        current.onObject, 
                                        ueLst);
      
      initializeIndexPartitions(current.schemaName, 
                                current.objectName, 
                                current.partitionsList,
                                ueLst,
                                false );
      current.bLocal = isIndexPartitionLocal(current.schemaName, current.objectName);
    }
  }     
  
  /**
   * Always replaces m_spatialIndexObj. When creating, or when the existing index's status is not
   * VALID (including no row or no session), the spatial object is set up for creation; only a
   * VALID index is loaded as existing, by name. The server handle is passed on when one is set.
   */
  private void initializeSpatialIndex() throws VboInitFailureException
  {
     m_spatialIndexObj = new VbosSdoIndexImpl();

     if (isCreating())
       m_spatialIndexObj.initCreating(getLocale(), getSession());
     else
     {
       int iStatus = 0;
 
       try
       {
         iStatus = checkSpatialIndexStatus();
       }
       catch (VdbSQLException se)
       {
          throw new VboInitFailureException(se.oracleError, 
                                             vboMsgBundle.getMessage("1508", true) + se.reason, new String[0]);
       }
       catch (VdbLostConnectionException le)
       {
          throw new VboInitFailureException(le.oracleError, 
                                             vboMsgBundle.getMessage("1508", true) + le.reason, new String[0]);
       }
        
       if (iStatus == 1)
        m_spatialIndexObj.initExisting(getLocale(), getSession(), getName(), 1);
       else
        m_spatialIndexObj.initCreating(getLocale(), getSession());
     }

     if(getDBServer() != null)
     {
         m_spatialIndexObj.setDBServer(getDBServer());
     }
  }
  
   /**
    * Defaults the tablespace to the placeholder text and replaces it with column 1 of the spatial
    * query when that is not null; the query is keyed by the base schema and this index's own name.
    */
   private void initializeSpatialTablespace() throws VdbSQLException, VdbLostConnectionException
   {
            VdbStatement stmt = null;
            VdbResultSet dsrslt = null;
            VdbParamList params = new VdbParamList();
            params.addItem(current.onSchema);
            params.addItem(current.objectName);

            stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("SpatialIndexTablespaceInfo"),params);
            dsrslt = executeQuery(stmt);
            current.tablespace = vboMsgBundle.getMessage("4529", false);

            if (dsrslt.next())
            {
               initializeTablespaceIndexPart(dsrslt, current);                      
            }
            stmt.close();
   }

  /**
   * Picks the 8.0 or older statistics query and copies the first row into current.statistics; with
   * no row the previous values stay.
   */
  private void initializeStatistics() throws VboInitFailureException 
  {
    try
    {
      VdbParamList params = new VdbParamList();
      params.addItem(getSchemaName());
      params.addItem(getObjectName());

      VdbStatement stmt = null;
      if (compareDBVersionTo("8.0")>=0) 
      {
        //1:
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("StatsiticsO8"),params);
      } 
      else 
      {
        stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("StatsiticsO7"),params);
      }
      VdbResultSet dsrslt = executeQuery(stmt);
      if(dsrslt.next()) 
      {
        initializeStatistics(dsrslt, current);
      }
      stmt.close();
    }
    catch(VdbLostConnectionException le)
    {
      VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(le.oracleError, vboMsgBundle.getMessage("1508", true) + le.reason, new String[0]);
    }
    catch(VdbSQLException se)
    {
      VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(se.oracleError, vboMsgBundle.getMessage("1508", true) + se.reason, new String[0]);
    }
  }
  
  /**
   * Scoped statistics loader: rows are matched to entries by columns 10 and 11 as schema.name.
   */
  private static void initializeStatistics(Hashtable htable, 
                                           VbzuScopeSpec spec,
                                           VdbAutoCommitSession db, 
                                           MessageBundle vbosmsg,
                                           boolean grEq8) throws VboInitFailureException
  {
    VdbParamList params = null;

    try
    {
      params = new VdbParamList();
      params.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere
              (spec, false, "index_name", "owner", "WHERE", false));      

      VdbStatement stmt = null;
      if (grEq8) 
      {
        //1:
        stmt = db.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedStatsiticsO8").
               doSubs(params));
      } 
      else 
      {
        stmt = db.createStatement(VbosIndexSQLList.sqlList.getSQLItem("ScopedStatsiticsO7").
               doSubs(params));
      }
      VdbResultSet dsrslt = db.executeQuery(stmt);
      while(dsrslt.next()) 
      {
        Object obj = htable.get(dsrslt.getString(10) + "." + dsrslt.getString(11));
        if (obj != null)
        {
          VbosIndexAttributes attr = (VbosIndexAttributes)obj;
          initializeStatistics(dsrslt, attr);
        }
      }
      stmt.close();
    }
    catch(VdbLostConnectionException le)
    {
      VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(le.oracleError, vbosmsg.getMessage("1508", true) + le.reason, new String[0]);
    }
    catch(VdbSQLException se)
    {
      VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(se.oracleError, vbosmsg.getMessage("1508", true) + se.reason, new String[0]);
    }
  }

  /**
   * Copies nine columns in order, turning each null into empty text so that later equality checks
   * and the report's last-analyzed test need no null handling.
   */
  private static void initializeStatistics(VdbResultSet rslt, 
                                           VbosIndexAttributes aon) 
                                           throws VdbSQLException, VdbLostConnectionException
  {
    if ((rslt.getString(1)) == null)  // 1:
      aon.statistics.last_analyzed = "";
    else
      aon.statistics.last_analyzed = (rslt.getString(1));  // 1:
     
    if ((rslt.getString(2)) == null)  // 2:
      aon.statistics.blevel = "";
    else
      aon.statistics.blevel = (rslt.getString(2)); // 2:
      
    if ((rslt.getString(3)) == null)  // 3:
      aon.statistics.distinct_keys = "";
    else
      aon.statistics.distinct_keys = (rslt.getString(3)); // 3:
  
    if ((rslt.getString(4)) == null)  // 4:
      aon.statistics.clustering_factor = "";
    else
      aon.statistics.clustering_factor = (rslt.getString(4)); // 4:

    if ((rslt.getString(5)) == null)  // 5:
      aon.statistics.leaf_blocks = "";
    else
      aon.statistics.leaf_blocks = (rslt.getString(5)); // 5:

    if ((rslt.getString(6)) == null)  // 6:
      aon.statistics.avg_leaf_blocks_per_key = "";
    else
      aon.statistics.avg_leaf_blocks_per_key = (rslt.getString(6)); // 6:

    if ((rslt.getString(7)) == null)  // 7:
      aon.statistics.avg_data_blocks_per_key = "";
    else
      aon.statistics.avg_data_blocks_per_key = (rslt.getString(7)); // 7:

    if ((rslt.getString(8)) == null)  // 8:
      aon.statistics.num_rows = "";
    else
      aon.statistics.num_rows = (rslt.getString(8)); // 8:

    if ((rslt.getString(9)) == null)  // 9:
      aon.statistics.sample_size = "";
    else
      aon.statistics.sample_size = (rslt.getString(9)); // 9:
  }

  /**
   * Resets each matched entry to the placeholder before reading, so a null partition tablespace
   * leaves the placeholder instead of the value from the detail query.
   */
  private static void initializeTablespaceIndexPart(Hashtable htable, 
                                                    VbzuScopeSpec spec,
                                                    VdbAutoCommitSession db,
                                                    MessageBundle vbosmsg)
                                                    throws VdbSQLException,
                                                    VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere
          (spec, false, "index_name", "owner", "WHERE", false));      

    VdbStatement stmt = db.createStatement
            (VbosIndexSQLList.sqlList.
             getSQLItem("ScopedTablespaceInfoPartitionedIndex").doSubs(params));
    VdbResultSet aRs = db.executeQuery(stmt);
    while (aRs.next())
    {
      Object obj = htable.get(aRs.getString(2) + "." + aRs.getString(3));
      if (obj != null)
      {
        VbosIndexAttributes attr = (VbosIndexAttributes)obj;
        attr.tablespace = vbosmsg.getMessage("4529", false);
        initializeTablespaceIndexPart(aRs, attr);
      }
    }

    stmt.close();
  } // initializeTablespaceIndexPart

  /**
   * Same reset-then-override pattern for this object, using the caller's schema and name
   * parameters.
   */
  private void initializeTablespaceIndexPart(VdbParamList params) throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = createStatement
            (VbosIndexSQLList.sqlList.
             getSQLItem("TablespaceInfoPartitionedIndex"), params);
    VdbResultSet aRs = executeQuery(stmt);
    current.tablespace = vboMsgBundle.getMessage("4529", false);
    if (aRs.next())
    {
      initializeTablespaceIndexPart(aRs, current);
    }
    stmt.close();
  }

  /**
   * Assigns column 1 only when it is not null, so the default set by the caller stays otherwise.
   */
  private static void initializeTablespaceIndexPart( VdbResultSet aRs,
                                                     VbosIndexAttributes attr)
                                                     throws VdbSQLException,
                                                     VdbLostConnectionException
  {
    // GET TABLESPACE ATTRIBUTES
    String s = aRs.getString(1); // 1
    if (s != null)
      attr.tablespace = s;
  }

  /**
   * Appends diff entries describing how t1, the original per the statistics comments, differs from
   * t2, after the superclass's own entries. General attributes, statistics and columns are
   * compared only with init flag 1, autocalc settings only with flag 64, and spatial settings only
   * with flag 8 on a spatial index. Statistics take part only when the inherited
   * doCompareStatistics is set.
   */
  protected void internalCompare(VboAttributesObject t1,
                                 VboAttributesObject t2,
                                 VbzuDiffCollection diff)
  {
    super.internalCompare(t1, t2, diff);
    VbosIndexAttributes t1i = (VbosIndexAttributes)t1;
    VbosIndexAttributes t2i = (VbosIndexAttributes)t2;
   
    if( isInitialized(1))
    {
      //**** Tablespace comparison
      if (!ignoreTablespaceInCompareAndCreateSQL)  
        if (!t1i.tablespace.equals(t2i.tablespace))
        {
          VbzuDiffValue tval1 = new VbzuStringDiffValue(t1i.tablespace);
          VbzuDiffValue tval2 = new VbzuStringDiffValue(t2i.tablespace);
          
          tval1 = new VbzuStringDiffValue(t1i.tablespace);
          tval2 = new VbzuStringDiffValue(t2i.tablespace);
          diff.insertScalarEntry(VbzuDiffAttribute.TABLESPACE, tval1, tval2);
        }

      // ==========================
      if (doCompareStatistics)
      {
        // STATISTICS: BLEVEL
        VbosAnalyzeIndexStats stats1 = t1i.statistics;  //original
        VbosAnalyzeIndexStats stats2 = t2i.statistics;  //current
        // Null statistic values are replaced with empty text in both objects themselves before
        // each comparison, so comparing changes the compared objects.
        if (stats1.blevel == null) stats1.blevel = "";
        if (stats2.blevel == null) stats2.blevel = "";
        if (!stats1.blevel.equals(stats2.blevel))
        {
          VbzuDiffValue tval1 = new VbzuStringDiffValue(stats1.blevel);
          VbzuDiffValue tval2 = new VbzuStringDiffValue(stats2.blevel);
          diff.insertScalarEntry(VbzuDiffAttribute.STATISTICS_BLEVEL, tval1, tval2);
        }
 
        // STATISTICS: DISTINCT_KEYS
        if (stats1.distinct_keys == null) stats1.distinct_keys = "";
        if (stats2.distinct_keys == null) stats2.distinct_keys = "";
        if (!stats1.distinct_keys.equals(stats2.distinct_keys))
        {
          VbzuDiffValue tval1 = new VbzuStringDiffValue(stats1.distinct_keys);
          VbzuDiffValue tval2 = new VbzuStringDiffValue(stats2.distinct_keys);
          diff.insertScalarEntry(VbzuDiffAttribute.STATISTICS_DISTINCT_KEYS, tval1, tval2);
        }
 
        // STATISTICS: NUM_ROWS
        if (stats1.num_rows == null) stats1.num_rows = "";
        if (stats2.num_rows == null) stats2.num_rows = "";
        if (!stats1.num_rows.equals(stats2.num_rows))
        {
          VbzuDiffValue tval1 = new VbzuStringDiffValue(stats1.num_rows);
          VbzuDiffValue tval2 = new VbzuStringDiffValue(stats2.num_rows);
          diff.insertScalarEntry(VbzuDiffAttribute.STATISTICS_NUM_ROWS, tval1, tval2);
        }
 
        // STATISTICS: SAMPLE_SIZE
        if (stats1.sample_size == null) stats1.sample_size = "";
        if (stats2.sample_size == null) stats2.sample_size = "";
        if (!stats1.sample_size.equals(stats2.sample_size))
        {
          VbzuDiffValue tval1 = new VbzuStringDiffValue(stats1.sample_size);
          VbzuDiffValue tval2 = new VbzuStringDiffValue(stats2.sample_size);
          diff.insertScalarEntry(VbzuDiffAttribute.STATISTICS_SAMPLE_SIZE, tval1, tval2);
        }
 
        // STATISTICS: CLUSTERING_FACTOR
        if (stats1.clustering_factor == null) stats1.clustering_factor = "";
        if (stats2.clustering_factor == null) stats2.clustering_factor = "";
        if (!stats1.clustering_factor.equals(stats2.clustering_factor))
        {
          VbzuDiffValue tval1 = new VbzuStringDiffValue(stats1.clustering_factor);
          VbzuDiffValue tval2 = new VbzuStringDiffValue(stats2.clustering_factor);
          diff.insertScalarEntry(VbzuDiffAttribute.STATISTICS_CLUSTERING_FACTOR, tval1, tval2);
        }
 
        // STATISTICS: LEAF_BLOCKS
        if (stats1.leaf_blocks == null) stats1.leaf_blocks = "";
        if (stats2.leaf_blocks == null) stats2.leaf_blocks = "";
        if (!stats1.leaf_blocks.equals(stats2.leaf_blocks))
        {
          VbzuDiffValue tval1 = new VbzuStringDiffValue(stats1.leaf_blocks);
          VbzuDiffValue tval2 = new VbzuStringDiffValue(stats2.leaf_blocks);
          diff.insertScalarEntry(VbzuDiffAttribute.STATISTICS_LEAF_BLOCKS, tval1, tval2);
        }
 
        // STATISTICS: AVG_LEAF_BLOCKS_PER_KEY
        if (stats1.avg_leaf_blocks_per_key == null) stats1.avg_leaf_blocks_per_key = "";
        if (stats2.avg_leaf_blocks_per_key == null) stats2.avg_leaf_blocks_per_key = "";
        if (!stats1.avg_leaf_blocks_per_key.equals(stats2.avg_leaf_blocks_per_key))
        {
          VbzuDiffValue tval1 = new VbzuStringDiffValue(stats1.avg_leaf_blocks_per_key);
          VbzuDiffValue tval2 = new VbzuStringDiffValue(stats2.avg_leaf_blocks_per_key);
          diff.insertScalarEntry(VbzuDiffAttribute.STATISTICS_AVG_LEAF_BLOCKS_PER_KEY, tval1, tval2);
        }
 
        // STATISTICS: AVG_DATA_BLOCKS_PER_KEY
        if (stats1.avg_data_blocks_per_key == null) stats1.avg_data_blocks_per_key = "";
        if (stats2.avg_data_blocks_per_key == null) stats2.avg_data_blocks_per_key = "";
        if (!stats1.avg_data_blocks_per_key.equals(stats2.avg_data_blocks_per_key))
        {
          VbzuDiffValue tval1 = new VbzuStringDiffValue(stats1.avg_data_blocks_per_key);
          VbzuDiffValue tval2 = new VbzuStringDiffValue(stats2.avg_data_blocks_per_key);
          diff.insertScalarEntry(VbzuDiffAttribute.STATISTICS_AVG_LEAF_BLOCKS_PER_KEY, tval1, tval2);
        }
      } // STATISTICS
      // ==========================

      if (t1i.onTable != t2i.onTable)
      {
        VbzuDiffValue tval1, tval2;

        tval1 = new VbzuBoolDiffValue(t1i.onTable);
        tval2 = new VbzuBoolDiffValue(t2i.onTable);

        diff.insertScalarEntry(VbzuDiffAttribute.ON_TABLE, tval1, tval2);
      }

      if (!t1i.onSchema.equals(t2i.onSchema))
      {
        VbzuDiffValue tval1 = new VbzuStringDiffValue(t1i.onSchema);
        VbzuDiffValue tval2 = new VbzuStringDiffValue(t2i.onSchema);        
        diff.insertScalarEntry(VbzuDiffAttribute.ON_SCHEMA, tval1, tval2);
      }

      if (!t1i.onObject.equals(t2i.onObject))
      {
        VbzuDiffValue tval1 = new VbzuStringDiffValue(t1i.onObject);
        VbzuDiffValue tval2 = new VbzuStringDiffValue(t2i.onObject);
        diff.insertScalarEntry(VbzuDiffAttribute.ON_OBJECT, tval1, tval2);
      }
      if (t1i.functionalIndexStatus != t2i.functionalIndexStatus)
      {
          VbzuDiffValue tval1 = new VbzuBoolDiffValue(t1i.functionalIndexStatus);
          VbzuDiffValue tval2 = new VbzuBoolDiffValue(t2i.functionalIndexStatus);        
          diff.insertScalarEntry(VbzuDiffAttribute.FUNCIDXSTATUS, tval1, tval2);
      }

      //**** Columns comparison
      short i;
      // Column diffs: a column of t1 missing from t2 gives EXISTENCE true to false, and one found
      // at another index gives POSITION from its t1 index to its t2 index. Example: t1 A,B against
      // t2 B,A gives POSITION 0 to 1 for A and 1 to 0 for B.
      for (i = 0; i < t1i.columns.size(); i++)
      {
        VbosIndColumn col = (VbosIndColumn)t1i.columns.elementAt(i);
        String name = col.name;
        VbzuDiffEntry ndiff;

        short index = t2i.columns.findColumnIndex(name);
        if (index != i)
        {
          if (index == -1)
          {
            ndiff = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN,
              new VbzuDiffSubobjectId(col.name, i),
              VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
            // Duplicate entries are traced and dropped rather than ending the comparison.
            try { diff.insert(ndiff); }  
            catch (VbzuUniquenessException une) 
            {
              VxxtTRACE.out("Attempt to insert a non-unique column into column_list diff collection.");
            }
          }
          else
          {
            ndiff = new VbzuDiffEntry(VbzuDiffAttribute.POSITION, VbzuDiffSubobject.COLUMN,
              new VbzuDiffSubobjectId(col.name, index),
              new VbzuIntegerDiffValue(i), new VbzuIntegerDiffValue(index));
            try { diff.insert(ndiff); }
            catch (VbzuUniquenessException une) 
            {
              VxxtTRACE.out("Attempt to insert a non-unique column into column_list diff collection.");
            }
          }
        }
      }

      // A column present only in t2 gives an EXISTENCE false to true entry plus a POSITION entry
      // with no old value and its t2 index.
      for (i = 0; i < t2i.columns.size(); i++)
      {
        String s = (t2i.columns.columnAtIndex(i)).name;
        if (t1i.columns.findColumnIndex(s) == -1)
        {
          VbzuDiffEntry ndiff = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.COLUMN,
            new VbzuDiffSubobjectId(s, i), VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
          try { diff.insert(ndiff); }
          catch (VbzuUniquenessException une) 
          {
            VxxtTRACE.out("Attempt to insert a non-unique column into column_list diff collection.");
          }
          ndiff = new VbzuDiffEntry(VbzuDiffAttribute.POSITION, VbzuDiffSubobject.COLUMN,
            new VbzuDiffSubobjectId(s, i), null, new VbzuIntegerDiffValue(i));
          try { diff.insert(ndiff); }
          catch (VbzuUniquenessException une) 
          {
            VxxtTRACE.out("Attempt to insert a non-unique column into column_list diff collection.");
          }
        }    
      } 

      if (t1i.unique != t2i.unique)
      {
        VbzuDiffValue tval1, tval2;

        tval1 = new VbzuBoolDiffValue(t1i.unique);
        tval2 = new VbzuBoolDiffValue(t2i.unique);

        diff.insertScalarEntry(VbzuDiffAttribute.UNIQUE, tval1, tval2);
      }

      if (t1i.bitmap != t2i.bitmap)
      {
        VbzuDiffValue tval1, tval2;

        tval1 = new VbzuBoolDiffValue(t1i.bitmap);
        tval2 = new VbzuBoolDiffValue(t2i.bitmap);

        diff.insertScalarEntry(VbzuDiffAttribute.BITMAP, tval1, tval2);
      }

      if (t1i.sort != t2i.sort)
      {
        VbzuDiffValue tval1, tval2;

        tval1 = new VbzuBoolDiffValue(t1i.sort);
        tval2 = new VbzuBoolDiffValue(t2i.sort);

        diff.insertScalarEntry(VbzuDiffAttribute.SORT, tval1, tval2);
      }

      if (t1i.recoverable != t2i.recoverable)
      {
        VbzuDiffValue tval1, tval2;

        tval1 = new VbzuBoolDiffValue(t1i.recoverable);
        tval2 = new VbzuBoolDiffValue(t2i.recoverable);

        diff.insertScalarEntry(VbzuDiffAttribute.RECOVERABLE, tval1, tval2);
      }

      if (t1i.reverse != t2i.reverse)
      {
        VbzuDiffValue tval1, tval2;

        tval1 = new VbzuBoolDiffValue(t1i.reverse);
        tval2 = new VbzuBoolDiffValue(t2i.reverse);

        diff.insertScalarEntry(VbzuDiffAttribute.REVERSE, tval1, tval2);
      }
    }
    
    if (isInitialized(64))
    {
      VbzuDiffValue tval1, tval2;
      
      if (t2i.autoCalc != t1i.autoCalc)
      {        
          tval1 = new VbzuBoolDiffValue(t1i.autoCalc);
          tval2 = new VbzuBoolDiffValue(t2i.autoCalc);
          diff.insertScalarEntry(VbzuDiffAttribute.IS_AUTOCALC, tval1, tval2);
      }
      // While t2 uses autocalc, every autocalc value is reported when t1 did not, even if equal,
      // and otherwise only changed ones; with autocalc off in t2 only the autocalc flag itself can
      // differ.
      if (t2i.autoCalc)
      {
        if (!t1i.autoCalc || t2i.autoRecalcInitial != t1i.autoRecalcInitial)
        {
          tval1 = new VbzuBoolDiffValue(t1i.autoRecalcInitial);
          tval2 = new VbzuBoolDiffValue(t2i.autoRecalcInitial);
          diff.insertScalarEntry(VbzuDiffAttribute.IS_AUTO_RECALC_INI, tval1, tval2);
        }
        if (!t1i.autoCalc || t2i.autoRecalcNext != t1i.autoRecalcNext)
        {
          tval1 = new VbzuBoolDiffValue(t1i.autoRecalcNext);
          tval2 = new VbzuBoolDiffValue(t2i.autoRecalcNext);
          diff.insertScalarEntry(VbzuDiffAttribute.IS_AUTO_RECALC_NEXT, tval1, tval2);
        }
        if (!t1i.autoCalc || t2i.insertsHigh != t1i.insertsHigh)
        {
          tval1 = new VbzuBoolDiffValue(t1i.insertsHigh);
          tval2 = new VbzuBoolDiffValue(t2i.insertsHigh);
          diff.insertScalarEntry(VbzuDiffAttribute.IS_INSERTS_HIGH, tval1, tval2);
        }
        if (!t1i.autoCalc || t2i.iniNoRows != t1i.iniNoRows)
        {
          VbzuDiffValue dval1, dval2;

          dval1 = new VbzuIntegerDiffValue(t1i.iniNoRows);
          dval2 = new VbzuIntegerDiffValue(t2i.iniNoRows);
          diff.insertScalarEntry(VbzuDiffAttribute.INI_NO_ROWS, dval1, dval2);
        }
        if (!t1i.autoCalc || t2i.nextNoRows != t1i.nextNoRows)
        {
          VbzuDiffValue dval1, dval2;

          dval1 = new VbzuIntegerDiffValue(t1i.nextNoRows);
          dval2 = new VbzuIntegerDiffValue(t2i.nextNoRows);
          diff.insertScalarEntry(VbzuDiffAttribute.NEXT_NO_ROWS, dval1, dval2);
        }
        if (!t1i.autoCalc || t2i.timeUnit != t1i.timeUnit)
        {
          VbzuDiffValue dval1, dval2;

          dval1 = new VbzuIntegerDiffValue(t1i.timeUnit);
          dval2 = new VbzuIntegerDiffValue(t2i.timeUnit);
          diff.insertScalarEntry(VbzuDiffAttribute.TIME_UNIT, dval1, dval2);
        }
        if (!t1i.autoCalc || t2i.estimatedPctFree != t1i.estimatedPctFree)
        {
          VbzuDiffValue dval1, dval2;

          dval1 = new VbzuIntegerDiffValue(t1i.estimatedPctFree);
          dval2 = new VbzuIntegerDiffValue(t2i.estimatedPctFree);
          diff.insertScalarEntry(VbzuDiffAttribute.EST_PCT_FREE, dval1, dval2);
        }
        if (!t1i.autoCalc || t2i.estimatedInitial != t1i.estimatedInitial)
        {
          VbzuDiffValue dval1, dval2;

          dval1 = new VbzuIntegerDiffValue(t1i.estimatedInitial);
          dval2 = new VbzuIntegerDiffValue(t2i.estimatedInitial);
          diff.insertScalarEntry(VbzuDiffAttribute.EST_INIEXTENT, dval1, dval2);
        }
        if (!t1i.autoCalc || t2i.estimatedNext != t1i.estimatedNext)
        {
          VbzuDiffValue dval1, dval2;

          dval1 = new VbzuIntegerDiffValue(t1i.estimatedNext);
          dval2 = new VbzuIntegerDiffValue(t2i.estimatedNext);
          diff.insertScalarEntry(VbzuDiffAttribute.EST_NEXTEXTENT, dval1, dval2);
        }
      }
    }

    // SPATIAL Compare()
    if (isInitialized(8) && current.isSpatialIndex) 
    {
       // The spatial object receives only the diff collection, not t1 and t2, so it compares its
       // own state.
       VbosSdoIndexImpl geoIndex = getInitializedSpatialIndexImplObject();
       geoIndex.internalCompare(diff);
    }
  }

  public boolean isAutoCalc() throws VboInsufficientInitException 
  {
    checkInit(64);
    return current.autoCalc;
  }
  
  public boolean isAutoRecalcInitial() throws VboInsufficientInitException 
  {
    checkInit(64);
    return current.autoRecalcInitial;
  }
  
  public boolean isAutoRecalcNext() throws VboInsufficientInitException 
  {
    checkInit(64);
    return current.autoRecalcNext;
  }
  
  public boolean isBitmap() throws VboInsufficientInitException 
  {
    checkInit(1);
    return current.bitmap;
  }
   
  public boolean isBitmapJoinIndex() throws VboInsufficientInitException 
  {
    checkInit(1);
    return current.isBitmapJoin;
  }

  public boolean isFunctionBased() throws VboInsufficientInitException 
  {
    checkInit(1);
    return current.isFunctionBased;
  }

  public boolean isIOT() throws VboInsufficientInitException 
  {
    checkInit(1);
    return current.bIOT;
  }
  
  public boolean isInsertsHigh() throws VboInsufficientInitException 
  {
    checkInit(64);
    return current.insertsHigh;
  }

  /**
   * Queries the base table's organisation from 8.1; any value starting with IOT,
   * case-insensitively, counts, and below 8.1 the result is false without a query.
   */
  private boolean isOnIOT(boolean grEq81) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException 
  {
    VdbStatement stmt = null;
    VdbParamList params = null;
    boolean done = false;
    
    // for 8.1 and up on index-organized-table
    if (grEq81)
    {
       params = new VdbParamList();    
       params.addItem(getOnSchema());  
       params.addItem(getOnObject());
       stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("GetOnTableIOTType"),params);
       VdbResultSet dsrslt = executeQuery(stmt);
       if (dsrslt.next())
       { 
          String iotype = dsrslt.getString(1); 
          done = (iotype != null) && iotype.toUpperCase().startsWith("IOT");     
       }
       stmt.close();
    }
    return done;
  }  
  
  public boolean isOnTable() throws VboInsufficientInitException 
  {
    checkInit(1);
    return current.onTable;
  }
  
  public boolean isOnlineEnabled()
  {
    return m_bOnlineEnabled;
  }

  public boolean isRecoverable() throws VboInsufficientInitException 
  {
    checkInit(1);
    return current.recoverable;
  }
  
  public boolean isReverse() throws VboInsufficientInitException 
  {
    checkInit(1);
    return current.reverse;
  }
  
  public boolean isSorted() throws VboInsufficientInitException 
  {
    checkInit(1);
    return current.sort;
  }
  
  public boolean isSpatialIndex() throws VboInsufficientInitException 
  {
    checkInit(1);
    return current.isSpatialIndex;
  }
  
  public boolean isUnique() throws VboInsufficientInitException 
  {
    checkInit(1);
    return current.unique;
  }

  /**
   * A bitmap index gets no compression text; otherwise the inherited builder runs with the version
   * mask from availStorageParams.
   */
  public String keyCompressionClause(boolean creating)
  {
    if (current.bitmap)
    {
        return "";  // bitmap indexes cannot be compressed
    }
    else
    {   
        int aParam = availStorageParams();
        return super.keyCompressionClause(original, current, aParam, creating);
    }
  }
  
  /**
   * Remaps the base schema in addition to whatever the superclass remaps, so the ON clause follows
   * the schema map too.
   */
  public void mapSchemaNames(VbzuSchemaMap map)
  {
    super.mapSchemaNames(map);
    current.onSchema = map.applyMap(current.onSchema);
  }
  
  protected boolean needCheckMissingMaxvalue()
  {
    return true;
  }

  /**
   * A partition also needs moving when only its PCTFREE differs.
   */
  protected boolean needsMovePartition(VbosPartitionedStorageOnePartAttributes os1,
                                       VbosPartitionedStorageOnePartAttributes os2)
  {
    boolean b = super.needsMovePartition(os1, os2);
    if (!b)
    {
      VbosPartitionedStorageOnePartAttributes ops1 = os1;
      VbosPartitionedStorageOnePartAttributes ops2 = os2;


      if (ops1.pctFree != ops2.pctFree)
        b = true;
    }
    return b;
  }

  /**
   * Joins the spatial index parameters and storage text into one quoted PARAMETERS string:
   * parameters a and storage b give " PARAMETERS ('ab')". The storage text is built first because
   * indexParamsClause is told whether any exists; a non-spatial index or two empty parts give
   * empty text.
   */
  protected String parametersClause(boolean creating)
  {
    String clause = "";
    String sStrorageClause ="";
    String sIndexParamsClause ="";
    if (current.isSpatialIndex)
    {
      sStrorageClause  = domainStorageClause(creating);
      sIndexParamsClause = indexParamsClause(creating, sStrorageClause.length() > 0);
      
      if ( (sIndexParamsClause.length() > 0) || (sStrorageClause.length() > 0) )
      {
          clause = " PARAMETERS ('" + sIndexParamsClause +  sStrorageClause + "')";
      }
    }
    
    return clause;
  }    
  
  /**
   * Decides whether an alter needs REBUILD, checking in order: create-time storage attributes, a
   * tablespace change not already sent as modify-default, a reverse toggle, a compression toggle,
   * a prefix length change, and finally the inherited force-rebuild setting. Creating never needs
   * it.
   */
  private boolean rebuildNeeded(boolean creating) 
  {
    if (creating) 
    {
      return false;
    }
    
    if (createTimeStorageAtrs()) 
    {
      return true;
    }
    
    if ((!current.tablespace.equals(original.tablespace)) && (!bPartTablespaceModified)) 
    {
      return true;
    }
    if ((current.reverse ^ original.reverse)) 
    {
      return true;
    }
    
    if ((current.compressionEnabled ^ original.compressionEnabled)) 
    {
      return true;
    }
    if ((current.prefixLen != original.prefixLen)) 
    {
      return true;
    }
    
    return getForceRebuild();
  }
  
  /**
   * Yields UNRECOVERABLE only before 8.0: when creating an index that is not both recoverable and
   * logging, or when altering to non-recoverable. Partitioned indexes always get empty text, and a
   * failed version check counts as pre-8.0. An init error from isPartitioned is traced and
   * processing goes on as for a non-partitioned index.
   */
  private String recoverableClause(boolean creating) 
  {
    try 
    {
      if (isPartitioned())
      {
        return "";
      }
    } 
    catch (VboInsufficientInitException e) 
    {
      VxxtTRACE.out("VbosIndexImpl.java: recoverableClause(): VboInsufficientInitException: " + e.necessaryInit);
      VxxtTRACE.stackTrace();
    }
    
    String clause = "";
    
    boolean grEq80 = false;
    try
    {
      grEq80 = compareDBVersionTo("8.0") >= 0;
    }
    catch(VdbLostConnectionException le)
    {
      VxxtTRACE.out("VbosIndexImpl.java: recoverableClause(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException se)
    {
      VxxtTRACE.out("VbosIndexImpl.java: recoverableClause(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
    }
    
    
    if (creating) 
    {
      if(current.recoverable==true && current.logging==true) // unrecoverable for loggable case
      {
        if (!grEq80)  // only used before 8.0
        {
          clause = "";  
        }
      } 
      else 
      {
        if (!grEq80)  // only used before 8.0
        {
          clause = " UNRECOVERABLE";  // unrecoverable for unloggable case
        }
      }
    } 
    else 
    {
      // altering
      if (current.recoverable != original.recoverable) 
      {
        if (!grEq80) 
        {
          clause = (current.recoverable) ? "" : " UNRECOVERABLE";
        }
      }
    }
    
    return clause;
  }  // end recoverableClause
  
  /**
   * Reads the column's name before removing it so the same name can be dropped from the partition
   * column lists.
   */
  public void removeColumnAt(short pos) throws VboInsufficientInitException
  {
    checkInit(1);
    String colname = current.columns.columnAtIndex(pos).name;
    current.columns.removeColumnAt(pos);
    removePartitionColumnFromLists(colname);
  }
  
  /**
   * Drops the index through the IndexDrop item; failures become VboDataSourceUpdateException, and
   * SQL failures also carry the failing statement.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList params = new VdbParamList();
      params.addItem(getSchemaName());  
      params.addItem(getObjectName());
      executeDDL(VbosIndexSQLList.sqlList.getSQLItem("IndexDrop"),params);
    }
    catch(VdbLostConnectionException le)
    {
      VxxtTRACE.out("VbosIndexImpl.java: removeFromDataSource(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
      throw (new VboDataSourceUpdateException(le.oracleError, vboMsgBundle.getMessage("4545", true) + le.reason, new String[0]));
    }
    catch(VdbSQLException se)
    {
      VxxtTRACE.out("VbosIndexImpl.java: removeFromDataSource(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
      throw (new VboDataSourceUpdateException(se.oracleError, vboMsgBundle.getMessage("4545", true) + se.reason, new String[] {se.sqlStmt}));
    }    
  }
  /**
   * Deletes from the Hashtable every schema.name key returned by the scoped removal query, so
   * those indexes drop out of the bulk result.
   */
  private static void removeSnapShotStuff(Hashtable htable, 
                                          VbzuScopeSpec spec, 
                                          VdbAutoCommitSession db,
                                          MessageBundle vbosmsg,
                                          boolean grEq8) 
                                          throws VboInitFailureException
  {
    VdbStatement stmt = null;
    VdbParamList params = null;

    try
    {
      params = new VdbParamList();
      params.addItem(VbzuScopeEnum.getNamesAndSchemasPredicateWhere
              (spec, false, "i.index_name", "i.owner", "AND", false));      

      stmt = db.createStatement
              (VbosIndexSQLList.sqlList.getSQLItem
               ("ScopedIndexesToRemove").doSubs(params));
      VdbResultSet dsrslt = db.executeQuery(stmt);
      while(dsrslt.next()) 
      {
        String s1 = dsrslt.getString(1);
        String s2 = dsrslt.getString(2);
        htable.remove(s1 + "." + s2);
      }
      stmt.close();
    }
    catch(VdbLostConnectionException le)
    {
      VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + le.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(le.oracleError, vbosmsg.getMessage("1508", true) + le.reason, new String[0]);
    }
    catch(VdbSQLException se)
    {
      VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + se.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(se.oracleError, vbosmsg.getMessage("1508", true) + se.reason, new String[0]);
    }
  }
  
  /**
   * Reverting also reverts the spatial object, building it first when needed.
   */
  public void revert()
  {
    super.revert();
    if (current.isSpatialIndex)
    {
      getInitializedSpatialIndexImplObject().revert();
    }
  }
  
  /**
   * Copies current into original for each group named in flags: 1 general attributes and columns,
   * 0x40 autocalc settings, 8 spatial state, 0x200 statistics. isSpatialIndex is copied on every
   * call whatever the flags.
   */
  protected void saveSelectiveState(int flags)
  {
    super.saveSelectiveState(flags);
    if ((flags & 1) > 0)
    {
      original.tablespace = current.tablespace;
      original.onTable = current.onTable;
      original.onSchema = current.onSchema;
      original.onObject = current.onObject;
      original.columns = (VbosIndColumnList)current.columns.clone();
      original.unique = current.unique;
      original.sort = current.sort;
      original.recoverable = current.recoverable;
      original.bitmap = current.bitmap;
      original.reverse = current.reverse;
      original.bIOT = current.bIOT;
      original.functionalIndexStatus = current.functionalIndexStatus;
      original.isFunctionBased = current.isFunctionBased;

    }
    
    if ((flags & 0x40) > 0)
    {
      original.autoCalc = current.autoCalc;
      original.autoRecalcInitial = current.autoRecalcInitial;
      original.autoRecalcNext = current.autoRecalcNext;
      original.insertsHigh = current.insertsHigh;
      original.iniNoRows = current.iniNoRows;
      original.nextNoRows = current.nextNoRows;
      original.timeUnit = current.timeUnit;
      original.estimatedPctFree = current.estimatedPctFree;
      original.estimatedInitial = current.estimatedInitial;
      original.estimatedNext = current.estimatedNext;
    }
    
    original.isSpatialIndex = current.isSpatialIndex;
    
    // SPATIAL SaveSelectiveState()
    if ((flags & 8) > 0 && current.isSpatialIndex)
    {
      this.getInitializedSpatialIndexImplObject().saveSelectiveState(flags);
    }
    
    // statistics
    if ((flags & 0x200) > 0)
    {
      original.statistics.last_analyzed = current.statistics.last_analyzed;
      original.statistics.blevel = current.statistics.blevel;
      original.statistics.distinct_keys = current.statistics.distinct_keys;
      original.statistics.clustering_factor = current.statistics.clustering_factor;
      original.statistics.leaf_blocks = current.statistics.leaf_blocks;
      original.statistics.avg_leaf_blocks_per_key = current.statistics.avg_leaf_blocks_per_key;
      original.statistics.avg_data_blocks_per_key = current.statistics.avg_data_blocks_per_key;
      original.statistics.num_rows = current.statistics.num_rows;
      original.statistics.sample_size = current.statistics.sample_size;
    }
  }

  /**
   * Saving also saves the spatial object's state for a spatial index.
   */
  public void saveState()
  {
    super.saveState();

    if (current.isSpatialIndex)
    {
      getInitializedSpatialIndexImplObject().saveState();
    }
  }
  
  public void setAutoCalc(boolean b) throws VboInsufficientInitException
  {
    checkInit(64);
    current.autoCalc = b;
  }
  
  public void setAutoRecalcInitial(boolean b) throws VboInsufficientInitException
  {
    checkInit(64);
    current.autoRecalcInitial = b;
  }
  
  public void setAutoRecalcNext(boolean b) throws VboInsufficientInitException
  {
    checkInit(64);
    current.autoRecalcNext = b;
  }
  
  /**
   * Keeps the option rules consistent: a bitmap index is made non-unique, sorted and non-reverse,
   * while clearing bitmap changes nothing else. setReverse, setSorted and setUnique apply the
   * matching rules.
   */
  public void setBitmap(boolean b) throws VboInsufficientInitException
  {
    checkInit(1);
    current.bitmap = b;
    if (current.bitmap) 
    {
      current.unique = false;
      current.sort = true;
      current.reverse = false;
    }
  }

  protected void setCurrent(VboAttributesObject vao)
  {
    current = (VbosIndexAttributes)vao;
  }
  
  public void setEstimatedInitial(int i) throws VboInsufficientInitException
  {
    checkInit(64);
    current.estimatedInitial = i;
  }
  
  public void setEstimatedNext(int i) throws VboInsufficientInitException
  {
    checkInit(64);
    current.estimatedNext = i;
  }
  
  public void setEstimatedPctFree(short sh) throws VboInsufficientInitException
  {
    checkInit(64);
    current.estimatedPctFree = sh;
  }

  public void setFunctionalIndexStatus(boolean b) throws VboInsufficientInitException
  {
    checkInit(1);
    current.functionalIndexStatus = b;
  }
  
  public void setIOT(boolean b) throws VboInsufficientInitException 
  {
    checkInit(1);
    current.bIOT = b;
  }
  
  public void setIniNoRows(int i) throws VboInsufficientInitException
  {
    checkInit(64);
    current.iniNoRows = i;
  }
  
  public void setInsertsHigh(boolean b) throws VboInsufficientInitException
  {
    checkInit(64);
    current.insertsHigh = b;
  }
  
  public void setNextNoRows(int i) throws VboInsufficientInitException
  {
    checkInit(64);
    current.nextNoRows = i;
  }  
  
  /**
   * Always clears the column list; for a cluster index with a non-empty object name it reloads the
   * cluster's columns, numbered from 1 in query order. A table index is left with an empty list
   * for the caller to fill.
   */
  public void setOnObject(String s) throws VboInsufficientInitException, VboInitFailureException
  {
    checkInit(1);
    current.onObject = s;

    current.columns.removeAllColumns();

    if (!isOnTable())
    {
      if (!current.onObject.equals(""))
      {      
        try 
        {
          VdbParamList params = new VdbParamList();
          params.addItem(current.onSchema);
          params.addItem(current.onObject);
          VdbStatement stmt = createStatement(VbosIndexSQLList.sqlList.getSQLItem("ColumnList"),params);
          VdbResultSet dsrslt = executeQuery(stmt);
        
          short count = 0;
          while (dsrslt.next()) 
          {
            VbosIndColumn col = VbosIndColumnList.createAColumn(dsrslt.getString(1));
            col.order = ++count;
            current.columns.insertColumn(col);
          }
          stmt.close();
        }
        catch(VdbLostConnectionException le)
        {
          VxxtTRACE.out("VbosIndexImpl.java: setOnObject(): VdbLostConnectionException: " + le.reason);
          VxxtTRACE.stackTrace();
          throw (new VboInitFailureException(le.oracleError, vboMsgBundle.getMessage("1508", true) + le.reason, new String[0]));
        }
        catch(VdbSQLException se)
        {
          VxxtTRACE.out("VbosIndexImpl.java: setOnObject(): VdbSQLException: " + se.reason);
          VxxtTRACE.stackTrace();
          throw (new VboInitFailureException(se.oracleError, vboMsgBundle.getMessage("1508", true) + se.reason, new String[0]));
        }
      }
    }
  }  
  
  // For CreateInit Only
  public void setOnObjectOnly(String s)
  {
    // Skips the init check and leaves the column list untouched.
    current.onObject = s;
  }
  
  public void setOnSchema(String s) throws VboInsufficientInitException 
  {
    checkInit(1);
    current.onSchema = s;
    // force the user to re-select the object -- this also removes any existing ON clause info
    current.onObject = "";

    current.columns.removeAllColumns();
  }
  
  // use by createInit Only
  public void setOnSchemaOnly(String s)
  {
    current.onSchema = s;
  }  

  public void setOnTable(boolean b) throws VboInsufficientInitException
  {
    checkInit(1);
    current.onTable = b;
  }

  public void setOnlineEnabled(boolean bEnabled)
  {
    m_bOnlineEnabled = bEnabled;
  }

  protected void setOriginal(VboAttributesObject vao) 
  {
    original = (VbosIndexAttributes)vao;
  }
  
  public void setRecoverable (boolean b) throws VboInsufficientInitException 
  {
    checkInit(1);
    current.recoverable = b;
  }
  
  /**
   * A reverse index is made non-bitmap and sorted; clearing reverse changes nothing else.
   */
  public void setReverse(boolean b) throws VboInsufficientInitException 
  {
    checkInit(1);
    current.reverse = b;
    if (current.reverse) 
    {
      current.bitmap = false;
      current.sort = true;
    }
  }
  
  /**
   * An unsorted index cannot be bitmap or reverse, so both are cleared.
   */
  public void setSorted(boolean b) throws VboInsufficientInitException 
  {
    checkInit(1);
    current.sort = b;
    if (!current.sort) 
    {
      current.bitmap = false;
      current.reverse = false;
    }
  }
  
  public void setSpatialIndex(boolean b) throws VboInsufficientInitException 
  {
    checkInit(1);
    current.isSpatialIndex = b;
  }
  
  /**
   * Null becomes empty text so the CREATE parameters never contain the word null.
   */
  public void setTableAlias(String tableAlias)
  {
    if(tableAlias==null)
      tableAlias="";
    m_tableAlias = tableAlias;
  }
  
  public void setTablespace(String s) throws VboInsufficientInitException 
  {
    checkInit(1);
    current.tablespace = s;
  }
  
  public void setTimeUnit(short sh) throws VboInsufficientInitException
  {
    checkInit(64);
    current.timeUnit = sh;
  }
  
  /**
   * A unique index is made non-bitmap; uniqueOrBitmapClause also gives UNIQUE precedence.
   */
  public void setUnique(boolean b) throws VboInsufficientInitException 
  {
    checkInit(1);
    current.unique = b;
    if (current.unique) 
    {
      current.bitmap = false;
    }
  }  

  /**
   * When creating: NOSORT for an unsorted index, otherwise REVERSE for a reverse index from 8.0.
   * When altering, only a change of reverse produces text: REVERSE or NOREVERSE from 8.0. Older
   * servers and failed version checks give empty text.
   */
  private String sortOrReverseClause(boolean creating) 
  {
    String clause = "";
    
    if (creating) 
    {
      if (!current.sort) 
      {
        clause = " NOSORT";
      } 
      else if (current.reverse) 
      {
        boolean grEq80 = false;
        try 
        {
          grEq80 = compareDBVersionTo("8.0") >= 0;
        } 
        catch (VdbLostConnectionException le) 
        {
          VxxtTRACE.out("VbosIndexImpl.java: sortOrReverseClause(): VdbLostConnectionException: "
              + le.reason);
          VxxtTRACE.stackTrace();
        } 
        catch (VdbSQLException se) 
        {
          VxxtTRACE.out("VbosIndexImpl.java: sortOrReverseClause(): VdbSQLException: " + se.reason);
          VxxtTRACE.stackTrace();
        }
        
        // REVERSE is only available from 8.0 on
        if (grEq80) {
          clause = " REVERSE";
        } else {
          clause = "";
        }
      }
    } else {
      if (current.reverse ^ original.reverse) {
        boolean grEq80 = false;
        try {
          grEq80 = compareDBVersionTo("8.0") >= 0;
        } catch (VdbLostConnectionException le) {
          VxxtTRACE.out("VbosIndexImpl.java: sortOrReverseClause(): VdbLostConnectionException: "
            + le.reason);
          VxxtTRACE.stackTrace();
        } catch (VdbSQLException se) {
          VxxtTRACE.out("VbosIndexImpl.java: sortOrReverseClause(): VdbSQLException: " + se.reason);
          VxxtTRACE.stackTrace();
        }
        
        // REVERSE is only available from 8.0 on
        if (grEq80) {
          clause = " REVERSE";
          if (!current.reverse) {
            clause = " NOREVERSE";
          }
        } else {
          clause = "";
        }
      }
    }
    return clause;
  }  
  
  /**
   * Autocalc off uses the inherited storage text; autocalc on builds the estimated storage text
   * from the version mask.
   */
  public String storageOptionsClause(boolean creating)
  {
    if (!current.autoCalc)
    {
      // call parent case
      return super.storageOptionsClause(creating);
    } 
    else 
    {
      int aParam = availStorageParams();
      
      return autoCalcStorageOptionsClause(aParam, creating);
    }
  }
  
  /**
   * Emits a quoted TABLESPACE clause when creating, unless the inherited ignore flag is set, or
   * when the tablespace changed; empty text, null or the placeholder loaded for an unknown
   * tablespace produce nothing. Example: a change to USERS gives " TABLESPACE "USERS"".
   */
  public String tablespaceClause(boolean creating)
  {    
    if (creating && ignoreTablespaceInCompareAndCreateSQL)
      return "";

    String myts = "";
    if (creating || !current.tablespace.equals(original.tablespace))
      myts = current.tablespace;
    
    if ((myts != null) && (!myts.equals("")) && !(myts.equals(vboMsgBundle.getMessage("4529", false))))
      return " TABLESPACE " + '"' + myts + '"';
    else
      return "";
  }
  
  /**
   * When altering, text appears only if unique or bitmap changed; UNIQUE wins over BITMAP, and
   * with neither set the result is empty even when one was just turned off.
   */
  private String uniqueOrBitmapClause(boolean creating) 
  {
    if (!creating) 
    {
      if (!((current.unique != original.unique) || (current.bitmap != original.bitmap)))
      {
        return "";
      }
    }
    
    if (current.unique) 
      return "UNIQUE ";
    else
      if (current.bitmap) 
        return "BITMAP ";
    else 
      return "";
  }
  
  /**
   * Replaces the column at oldcolumnposition with aC after the init check.
   */
  public void updateColumn(VbosIndColumn aC, short oldcolumnposition) throws VboInsufficientInitException
  {
    checkInit(1);
    current.columns.setColumnAt(aC, oldcolumnposition);
  }
  
  /**
   * After the inherited checks, an index without columns fails with a bundle message, and a
   * spatial index is also validated by its spatial object.
   */
  protected void validate() throws VboValidateException
  {
    super.validate();
    
    boolean noColumns = current.columns.isEmpty();
    if (noColumns)
    {
      String msg = vboMsgBundle.getMessage("8038", true);
      throw new VboValidateException(0, msg, new String[0]);
    }
    
    // SPATIAL validate()
    if (current.isSpatialIndex)
    {
      getInitializedSpatialIndexImplObject().validate();
    }
  }

}  // end VbosIndexImpl
