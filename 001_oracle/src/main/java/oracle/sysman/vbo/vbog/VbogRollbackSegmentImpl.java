package oracle.sysman.vbo.vbog;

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
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKOrMDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntUnlimDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <b>
 * <font color="9933FF">
 * PRIVATE CLASS&#33
 * This class should not be used directly.
 * <BR>The implementation should happen solely via the interface.
 * </font>
 * </b>
 * <p>
 * VbogRollbackSegmentImpl is the implementation class of
 * VbogRollbackSegment which extends the
 * VboDBObjectImpl (the implementation class of VboDBObject)
 * and implements the VbogRollbackSegmentOperations interface.
 */
public class VbogRollbackSegmentImpl extends VboDBObjectImpl
	implements VbogRollbackSegmentOperations
{

  // Save the initial attributes of the VbogRollbackSegment
  private VbogRollbackSegmentAttributes original;

  // Save the current attributes of the VbogRollbackSegment
  private VbogRollbackSegmentAttributes current;

  // Save whether the status is modified
  private boolean statusModified = false;

  // Save whether only status is modified
  private boolean onlyStatusIsModified = false;


/**
 * Constructor for the VbogRollbackSegmentImpl.
 */
public VbogRollbackSegmentImpl()
{
  super();
  original = new VbogRollbackSegmentAttributes();
  current = new VbogRollbackSegmentAttributes();
}


/**
 * Applies the contents of the RollbackSegment diff entry in an attempt
 * to synchronize two objects:
 * <BR>  - sets any attributes on one of the objects such that it's
 *         attributes match those of the other object (per the diff entry).
 * <br>
 * @param  diff The diff to apply
 * @return true if the difference was applied, false otherwise.
 * @exception VboDiffNotAppliedException
 * @exception VboInsufficientInitException insufficient initialization
 */
public boolean applyDiff(VbzuDiffEntry diff)
  throws
    VboDiffNotAppliedException,
    VboInsufficientInitException
{
  // check super class
  if (super.applyDiff(diff))
  {
    return true;
  }

  // The new value is cast to the diff value type each attribute expects; a mismatched entry causes
  // a ClassCastException.
  VbzuDiffValue newValue = diff.getNewValue();

  // Each attribute branch either changes this object and returns true, or throws when the value
  // already matches; an attribute type not handled here falls through to return false.
  if (diff.getAttributeType().equals(VbzuDiffAttribute.NAME))
  {
    String name = ((VbzuStringDiffValue)newValue).stringValue();

    if (!name.equals(getName()))
    {
      setName(name);
      return true;
    }
    else
    {
      throw new VboDiffNotAppliedException(0);
    }
  }
  else if (diff.getAttributeType().equals(VbzuDiffAttribute.PUBLIC))
  {
    boolean isPublic = ((VbzuBoolDiffValue)newValue).booleanValue();

    if (isPublic != isPublicOwned())
    {
      setPublicOwned(isPublic);
      return true;
    }
    else
    {
      throw new VboDiffNotAppliedException(0);
    }
  }
  else if (diff.getAttributeType().equals(VbzuDiffAttribute.TABLESPACE))
  {
    String tblspace = ((VbzuStringDiffValue)newValue).stringValue();

    if (!tblspace.equals(getTablespace()))
    {
      setTablespace(tblspace);
      return true;
    }
    else
    {
      throw new VboDiffNotAppliedException(0);
    }
  }
  else if (diff.getAttributeType().equals(VbzuDiffAttribute.ONLINE))
  {
    // The diff carries an "online" flag while this object stores "offline", so the value is
    // inverted before comparing.
    boolean isOffLine = !((VbzuBoolDiffValue)newValue).booleanValue();

    if (isOffLine != isOffLine())
    {
      setOffLine(isOffLine);
      return true;
    }
    else
    {
      throw new VboDiffNotAppliedException(0);
    }
  }
  else if (diff.getAttributeType().equals(VbzuDiffAttribute.INIEXTENT))
  {
    int newScale = ((VbzuIntKOrMDiffValue)newValue).getScale();
    int newIniExt = ((VbzuIntKOrMDiffValue)newValue).intValue();

    // The size and its unit are compared and set together; 10 K and 10 M share the number 10 but
    // are different sizes.
    if ((newIniExt != getIniExtent()) || (newScale != getIniExtentUnit()))
    {
      setIniExtent(newIniExt);
      // The diff value returns the scale as an int, so it is narrowed to the short the unit fields
      // use.
      setIniExtentUnit((short)newScale);
      return true;
    }
    else
    {
      throw new VboDiffNotAppliedException(0);
    }
  }
  else if (diff.getAttributeType().equals(VbzuDiffAttribute.NEXTEXTENT))
  {
    int newScale = ((VbzuIntKOrMDiffValue)newValue).getScale();
    int newNxtExt = ((VbzuIntKOrMDiffValue)newValue).intValue();

    if ((newNxtExt != getNextExtent()) || (newScale != getNextExtentUnit()))
    {
      setNextExtent(newNxtExt);
      setNextExtentUnit((short)newScale);
      return true;
    }
    else
    {
      throw new VboDiffNotAppliedException(0);
    }
  }
  else if (diff.getAttributeType().equals(VbzuDiffAttribute.OPTIMAL))
  {
    int newScale = ((VbzuIntKOrMDiffValue)newValue).getScale();
    int newOptExt = ((VbzuIntKOrMDiffValue)newValue).intValue();

    if ((newOptExt != getOptimalExtent()) || (newScale != getOptimalExtentUnit()))
    {
      setOptimalExtent(newOptExt);
      setOptimalExtentUnit((short)newScale);
      return true;
    }
    else
    {
      throw new VboDiffNotAppliedException(0);
    }
  }
  else if (diff.getAttributeType().equals(VbzuDiffAttribute.MINEXTENT))
  {
    int minExtent = ((VbzuIntegerDiffValue)newValue).intValue();

    if (minExtent != getMinExtent())
    {
      setMinExtent(minExtent);
      return true;
    }
    else
    {
      throw new VboDiffNotAppliedException(0);
    }
  }
  else if (diff.getAttributeType().equals(VbzuDiffAttribute.MAXEXTENT))
  {
    boolean isUnlimited = ((VbzuIntUnlimDiffValue)newValue).isUnlimited();
    // The integer is read and stored even when the diff says unlimited, so both fields always
    // follow the diff.
    int integer = ((VbzuIntUnlimDiffValue)newValue).getInteger().intValue();

    // Either a change in the unlimited flag or in the count counts as a difference.
    if ((isUnlimited != isMaxExtentUnlimited()) || (integer != getMaxExtent()))
    {
      setMaxExtentUnlimited(isUnlimited);
      setMaxExtent(integer);
      return true;
    }
    else
    {
      throw new VboDiffNotAppliedException(0);
    }
  }

  return false;
}

/**
 * Executes the SQL, or builds its text, for the given action.
 */
protected void doSQL(short action)
	throws
		VdbSQLException,
		VdbLostConnectionException,
		VboInsufficientInitException
{
    // At least one attribute group (1 general, 2 storage) must be loaded before any SQL can be
    // built.
    if( (isInitialized(1) == false) && (isInitialized(2) == false))
    {
      throw new VboInsufficientInitException(1);
    }

    boolean modifiedStatus = false;
    boolean onlyStatus = false;

    // Definition text always describes the whole object, so a segment being created and a
    // DEFINITION request share the full CREATE form of every clause instead of only the changed
    // ones.
    boolean definitionOnly = isCreating() || (action == DEFINITION) ? true : false;

    VdbParamList rsParams = new VdbParamList();
    VdbParamList statusParams = new VdbParamList();

    if (definitionOnly)
    {
      rsParams.addItem(publicClause());
      rsParams.addItem(getName());
      rsParams.addItem(tablespaceClause(definitionOnly));
      rsParams.addItem(storageClause(definitionOnly));

      // In definition mode the status statement is added when the segment is online, so the
      // printed definition brings a new segment online after creating it; an offline segment gets
      // no status statement.
      modifiedStatus = (!current.offLine) ? true : false;
    }
    else
    {
      rsParams.addItem(getName());
      rsParams.addItem(storageClause(definitionOnly));

      // When altering, a status statement is emitted only if the online flag differs from the
      // saved original.
      if (original.offLine != current.offLine)
      {
        modifiedStatus = true;
        // When the online flag is the only change, the storage ALTER is skipped below so no empty
        // ALTER statement is issued.
        onlyStatus = isOnlyStatusModified();
      }
    }

    if (modifiedStatus)
    {
      statusParams.addItem(getName());
      statusParams.addItem(statusClause());
    }

    if (action == EXECUTE)
    {
      if (isCreating())
      {
        // The status ALTER must follow the CREATE, because the segment has to exist before it can
        // be brought online.
        executeDDL(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentCreate"), rsParams);

        if (modifiedStatus)
        {
          executeDDL(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentAlter"), statusParams);
        }
      }
      else
      {
        if (modifiedStatus)
        {
          // The storage ALTER runs before the status ALTER, so storage changes are applied before
          // the status changes.
          if (!onlyStatus)
          {
            executeDDL(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentAlter"), rsParams);
          }

          executeDDL(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentAlter"), statusParams);
        }
        else
        {
          // Without a status change only the storage ALTER is issued, even if the storage clause
          // is empty.
          executeDDL(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentAlter"), rsParams);
        }
      }
    }
    else if (action == SHOW_SQL)
    {
      String defString = "";
      String statusString = "";

      if (isCreating())
      {
        defString = doShowSQLText(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentCreate"), rsParams);

        if (modifiedStatus)
        {
          statusString = doShowSQLText(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentAlter"), statusParams);
        }
      }
      else
      {
        if (modifiedStatus)
        {
          if (!onlyStatus)
          {
            defString = doShowSQLText(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentAlter"), rsParams);
          }

          statusString = doShowSQLText(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentAlter"), statusParams);
        }
        else
        {
          defString = doShowSQLText(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentAlter"), rsParams);
        }
      }

      // The two statements are joined with a newline only when both are non-empty, so no blank
      // line appears at the start or end of the text.
      if (defString.equals(""))
      {
        setSQLText(statusString);
      }
      else
      {
        if (statusString.equals(""))
        {
          setSQLText(defString);
        }
        else
        {
          setSQLText(defString + "\n" + statusString);
        }
      }
    }
    else if (action == DEFINITION)
    {
      // Definition text always uses the CREATE statement, even for a segment that already exists.
      String defString = doShowSQLText(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentCreate"), rsParams);
      String statusString = "";

      if (modifiedStatus)
      {
        statusString = doShowSQLText(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentAlter"), statusParams);
      }

      if (statusString.equals(""))
      {
        setDefinitionText(defString);
      }
      else
      {
        setDefinitionText(defString + "\n" + statusString);
      }
    }
}

/**
 * Returns the current attributes for VbogRollbackSegment.
 * <p>
 * @return VboAttributesObject The attributes for VbogRollbackSegment
 */
public VboAttributesObject getCurrent()
{
  return (VboAttributesObject)current;
}


/**
 * Returns the implementation object for the given VboObject.
 * @param  target VboObject
 * @return VboObjectImpl
 */
protected VboObjectImpl getImplObject(VboObject target)
{
  // The target must be the tie wrapper for this class; its delegate is the implementation object.
  return (VboObjectImpl)((_tie_VbogRollbackSegment)target)._delegate();
}

/**
 * Returns the size of the initial extent for the VbogRollbackSegment.
 * @return The size of the initial extent
 * @exception VboInsufficientInitException insufficient initialization
 */
public int getIniExtent()
  throws VboInsufficientInitException
{
  checkInit(2);

  return current.iniExtent;
}


/**
 * Returns the unit of measurment for the initial extent size for
 * the VbogRollbackSegment.
 * @return The unit of the initial extent size
 * @exception VboInsufficientInitException insufficient initialization
 */
public short getIniExtentUnit()
  throws VboInsufficientInitException
{
  checkInit(2);

  return current.iniExtentUnit;
}


/**
 * Returns the maximum number of extents for the VbogRollbackSegment.
 * @return The maximum number of extents
 * @exception VboInsufficientInitException insufficient initialization
 */
public int getMaxExtent()
  throws VboInsufficientInitException
{
  checkInit(2);

  return current.maxExtent;
}


/**
 * Returns the minimum number of the extents for the VbogRollbackSegment.
 * @return The minimum number of extents
 * @exception VboInsufficientInitException insufficient initialization
 */
public int getMinExtent()
  throws VboInsufficientInitException
{
  checkInit(2);

  return current.minExtent;
}


/**
 * Returns the size of the next extent for the VbogRollbackSegment.
 * @return The size of the next extent
 * @exception VboInsufficientInitException insufficient initialization
 */
public int getNextExtent()
  throws VboInsufficientInitException
{
  checkInit(2);

  return current.nextExtent;
}


/**
 * Returns the unit of measurment for the next extent size for
 * the VbogRollbackSegment.
 * @return The unit of the next extent size
 * @exception VboInsufficientInitException insufficient initialization
 */
public short getNextExtentUnit()
  throws VboInsufficientInitException
{
  checkInit(2);

  return current.nextExtentUnit;
}


/**
 * Returns the optimal size of the extents for the VbogRollbackSegment.
 * @return The optimal size for an extent
 * @exception VboInsufficientInitException insufficient initialization
 */
public int getOptimalExtent()
  throws VboInsufficientInitException
{
  checkInit(2);

  return current.optimalExtent;
}


/**
 * Returns the unit of measurment for the optimal extent size for
 * the VbogRollbackSegment.
 * @return The unit of the optimal extent size
 * @exception VboInsufficientInitException insufficient initialization
 */
public short getOptimalExtentUnit()
  throws VboInsufficientInitException
{
  checkInit(2);

  return current.optimalExtentUnit;
}


/**
 * Returns the original attributes for the VbogRollbackSegment.
 * <p>
 * @return VboAttributesObject The original attributes
 */
protected VboAttributesObject getOriginal()
{
  return (VboAttributesObject)original;
}

/**
 * Returns a warning message related to removing a rollback segment
 * from the data source.
 * <p>
 * @return The warning message
 */
public String getRemoveWarning()
{
  Object [] msgParms = new Object[1];
  msgParms[0] = getName();

  // The segment name is the only parameter put into the warning message.
  return vboMsgBundle.getMessage("2502", false, msgParms);
}

/**
 * Returns the status of the VbogRollbackSegment.
 * @return The status of the VbogRollbackSegment
 * @exception VboInsufficientInitException insufficient initialization
 */
public int getStatus()
	throws VboInsufficientInitException
{
  checkInit(1);

  return current.status;
}


/**
 * Returns the tablespace of the VbogRollbackSegment.
 * @return The tablespace of the VbogRollbackSegment
 * @exception VboInsufficientInitException insufficient initialization
 */
public String getTablespace()
	throws VboInsufficientInitException
{
  checkInit(1);

  return current.tablespace;
}


/**
 * Returns the public interface (VbogRollbackSegment) for the
 * VbogRollbackSegmentImpl.
 * <p>
 * @return The public interface for the VbogRollbackSegmentImpl
 */
public VboObject getTieObject()
{
  // A new wrapper is made on each call, so two calls return different wrapper objects around the
  // same implementation.
  return new _tie_VbogRollbackSegment(this);
}

/**
 * DDL to set the initial extent size for a VbogRollbackSegment.
 * @param definitionOnly Whether the DDL is supposed to be definition only
 * @return The initial extent size clause
 */
private String iniExtentClause(boolean definitionOnly)
{
  String clause;
  int iniExt = -1;

  // A value of -1 means "no clause"; when only altering, the clause is emitted only if the size or
  // unit changed.
  if (definitionOnly ||
      ((current.iniExtent != original.iniExtent) ||
       (current.iniExtentUnit != original.iniExtentUnit)))
  {
    iniExt = current.iniExtent;
  }

  if (iniExt == -1)
  {
    return "";
  }

  // Example: iniExtent 64 with unit 2 gives " INITIAL 64K"; unit 4 gives " INITIAL 64M"; any other
  // unit adds no suffix.
  clause = (" INITIAL ") + iniExt;

  if (current.iniExtentUnit == 2)
  {
    clause += "K";
  }
  else if (current.iniExtentUnit == 4)
  {
    clause += "M";
  }

  return clause;
}


/**
 * Initializes the VbogRollbackSegment from the database.
 * @param whichGroup The attribtes group to initialize
 * @exception VboInitFailureException initialization failure
 */
protected void initFromDataSource(int whichGroup)
	throws
	    VboInitFailureException
{
	// whichGroup is a bit mask: bit 1 loads the general attributes and bit 2 the storage
	// attributes, so 3 loads both.
	if ((whichGroup & 1) > 0)
	{
	  initializeGeneral();

	  // The group is marked initialized only after its load succeeds; a failed load throws first
	  // and leaves the group unset.
	  setInit(1);
	}

	if ((whichGroup & 2) > 0)
	{
	  initializeStorage();

	  setInit(2);
	}
}

/**
 * Initializes the status attributes for the VbogRollbackSegment
 * from the data source.
 * @exception VboInitFailureException initialization failure
 */
public void initStatusFromDataSource()
  throws
      VboInitFailureException
{
  String status;

  try
  {
    VdbParamList params = new VdbParamList();

    params.addItem(getName());

    VdbStatement rollbackSegment = createStatement(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentDetails"), params);
    VdbResultSet rsRollbackSegment = executeQuery(rollbackSegment);

    if (rsRollbackSegment.next())
    {
      status = rsRollbackSegment.getString(3);
      // Any status other than ONLINE, including NEEDS RECOVERY or INVALID, is treated as offline.
      current.offLine = !status.equals("ONLINE");

      // Status codes: 0 online, 1 offline, 2 needs recovery, 3 partly available, 4 invalid; any
      // other text leaves the previous status value unchanged.
      if (status.equals("ONLINE"))
      {
        current.status = 0;
      }
      else if (status.equals("OFFLINE"))
      {
        current.status = 1;
      }
      else if (status.equals("NEEDS RECOVERY"))
      {
        current.status = 2;
      }
      else if (status.equals("PARTLY AVAILABLE"))
      {
        current.status = 3;
      }
      else if (status.equals("INVALID"))
      {
        current.status = 4;
      }
    }
    else
    {
      // The statement is closed before throwing so it is not left open when no row is found.
      rollbackSegment.close();
      // No row for this name means the segment does not exist in the data source, which is an
      // initialization failure.
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
    }

    rollbackSegment.close();
  }
  catch (VdbLostConnectionException vlce)
  {
    VxxtTRACE.out("Exception from VbogRollbackSegment during initialization : " + vlce.reason);
    VxxtTRACE.stackTrace();
    // Connection and SQL failures are wrapped in an init failure carrying the database error code
    // and reason.
    throw new VboInitFailureException(vlce.oracleError, vboMsgBundle.getMessage("1508", true) + vlce.reason, new String[0]);
  }
  catch (VdbSQLException vse)
  {
    VxxtTRACE.out("Exception from VbogRollbackSegment during initialization : " + vse.reason);
    VxxtTRACE.stackTrace();
    throw new VboInitFailureException(vse.oracleError, vboMsgBundle.getMessage("1508", true) + vse.reason, new String[0]);
  }
}

/**
 * Initializes the general attributes for the VbogRollbackSegment
 * from the data source.
 * @exception VboInitFailureException initialization failure
 */
private void initializeGeneral()
  throws
      VboInitFailureException
{
  String status;

  try
  {
    VdbParamList params = new VdbParamList();

    params.addItem(getName());

    VdbStatement rollbackSegment = createStatement(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentDetails"), params);
    VdbResultSet rsRollbackSegment = executeQuery(rollbackSegment);

    if (rsRollbackSegment.next())
    {
      // The owner column reads "PUBLIC" for a public segment; any other owner means not public.
      current.publicOwned = (rsRollbackSegment.getString(1).equals("PUBLIC") ? true : false);
      current.tablespace = rsRollbackSegment.getString(2);
      status = rsRollbackSegment.getString(3);
      current.offLine = !status.equals("ONLINE");

      if (status.equals("ONLINE"))
      {
        current.status = 0;
      }
      else if (status.equals("OFFLINE"))
      {
        current.status = 1;
      }
      else if (status.equals("NEEDS RECOVERY"))
      {
        current.status = 2;
      }
      else if (status.equals("PARTLY AVAILABLE"))
      {
        current.status = 3;
      }
      else if (status.equals("INVALID"))
      {
        current.status = 4;
      }
    }
    else
    {
      rollbackSegment.close();
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
    }

    rollbackSegment.close();
  }
  catch (VdbLostConnectionException vlce)
  {
    VxxtTRACE.out("Exception from VbogRollbackSegment during initialization : " + vlce.reason);
    VxxtTRACE.stackTrace();
    throw new VboInitFailureException(vlce.oracleError, vboMsgBundle.getMessage("1508", true) + vlce.reason, new String[0]);
  }
  catch (VdbSQLException vse)
  {
    VxxtTRACE.out("Exception from VbogRollbackSegment during initialization : " + vse.reason);
    VxxtTRACE.stackTrace();
    throw new VboInitFailureException(vse.oracleError, vboMsgBundle.getMessage("1508", true) + vse.reason, new String[0]);
  }
}

/**
 * Initializes only the storage attributes for the VbogRollbackSegment
 * from the data source.
 * @exception VboInitFailureException initialization failure
 */
private void initializeStorage()
  throws
      VboInitFailureException
{
  try
  {
    VdbParamList params = new VdbParamList();

    params.addItem(getName());

    VdbStatement rollbackSegment = createStatement(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentStorage"), params);
    VdbResultSet rsRollbackSegment = executeQuery(rollbackSegment);

    // If no storage row is found the storage fields keep their previous values and no error is
    // raised.
    if (rsRollbackSegment.next())
    {
      current.iniExtent = rsRollbackSegment.getInt(1);
      // Sizes are read as given by the query and tagged with unit 2, which the clause builders
      // write as K.
      current.iniExtentUnit = 2; // rollback segment default
      current.nextExtent = rsRollbackSegment.getInt(2);
      current.nextExtentUnit = 2; // rollback segment default
      current.minExtent = rsRollbackSegment.getInt(3);
      current.maxExtent = rsRollbackSegment.getInt(4);
    }

    rollbackSegment.close();

    // The optimal size is queried only for database version 7.3 or later; older versions leave it
    // unchanged.
    if (compareDBVersionTo("7.3") >= 0)
    {
      VdbStatement optimalSize = createStatement(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentOptimalSize"), params);
      VdbResultSet rsOptimalSize = executeQuery(optimalSize);

      // A null optimal size means none is set, and the current optimal value is then left
      // unchanged.
      if (rsOptimalSize.next() && (rsOptimalSize.getString(1) != null))
      {
        current.optimalExtent = rsOptimalSize.getInt(1);
        current.optimalExtentUnit = 2; // rollback segment default
      }

      optimalSize.close();
    }
  }
  catch (VdbLostConnectionException vlce)
  {
    VxxtTRACE.out("Exception from VbogRollbackSegment during initialization : " + vlce.reason);
    VxxtTRACE.stackTrace();
    throw new VboInitFailureException(vlce.oracleError, vboMsgBundle.getMessage("1508", true) + vlce.reason, new String[0]);
  }
  catch (VdbSQLException vse)
  {
    VxxtTRACE.out("Exception from VbogRollbackSegment during initialization : " + vse.reason);
    VxxtTRACE.stackTrace();
    throw new VboInitFailureException(vse.oracleError, vboMsgBundle.getMessage("1508", true) + vse.reason, new String[0]);
  }
}

/**
 * Compare the two RollbackSegment objects to each other storing any
 * differences in the aVbzuDiffCollection.
 * <p>
 * @param attr1    : Attributes object 1
 * @param attr2    : Attributes object 2
 * @param aVbzuDiffCollection : The Diff collection which stores any differences
 *                            found during the comparison.
 */
protected void internalCompare(
    VboAttributesObject attr1,
    VboAttributesObject attr2,
    VbzuDiffCollection aVbzuDiffCollection)
{
  super.internalCompare(attr1, attr2, aVbzuDiffCollection);

  VbogRollbackSegmentAttributes curObj1 = (VbogRollbackSegmentAttributes)attr1;
  VbogRollbackSegmentAttributes curObj2 = (VbogRollbackSegmentAttributes)attr2;

  // Each group is compared only if it has been loaded, so attributes that were never read are not
  // reported as differences.
  if (isInitialized(1))
  {
    if (curObj1.publicOwned != curObj2.publicOwned)
    {
      aVbzuDiffCollection.insertScalarEntry(VbzuDiffAttribute.PUBLIC,
          new VbzuBoolDiffValue(curObj1.publicOwned),
          new VbzuBoolDiffValue(curObj2.publicOwned));
    }

    // The tablespace is left out of the comparison when the flag asks to ignore it, so segments in
    // different tablespaces can still compare equal.
    if (!ignoreTablespaceInCompareAndCreateSQL &&
        !curObj1.tablespace.equals(curObj2.tablespace))
    {
      aVbzuDiffCollection.insertScalarEntry(VbzuDiffAttribute.TABLESPACE,
          new VbzuStringDiffValue(curObj1.tablespace),
          new VbzuStringDiffValue(curObj2.tablespace));
    }

    if (curObj1.offLine != curObj2.offLine)
    {
      // The diff stores the online flag, the inverse of the offLine field; applyDiff inverts it
      // back.
      aVbzuDiffCollection.insertScalarEntry(VbzuDiffAttribute.ONLINE,
          new VbzuBoolDiffValue(!curObj1.offLine),
          new VbzuBoolDiffValue(!curObj2.offLine));
    }
  }

  // Storage attributes are skipped entirely when ignoreStorageAttrs is set, matching
  // storageClause, which then emits nothing.
  if (isInitialized(2) && (ignoreStorageAttrs == false))
  {
    try
    {
      if ((curObj1.iniExtent != curObj2.iniExtent) ||
          (curObj1.iniExtentUnit != curObj2.iniExtentUnit))
      {
        aVbzuDiffCollection.insertScalarEntry(VbzuDiffAttribute.INIEXTENT,
            new VbzuIntKOrMDiffValue(curObj1.iniExtent, curObj1.iniExtentUnit),
            new VbzuIntKOrMDiffValue(curObj2.iniExtent, curObj2.iniExtentUnit));
      }

      if ((curObj1.nextExtent != curObj2.nextExtent) ||
          (curObj1.nextExtentUnit != curObj2.nextExtentUnit))
      {
        aVbzuDiffCollection.insertScalarEntry(VbzuDiffAttribute.NEXTEXTENT,
            new VbzuIntKOrMDiffValue(curObj1.nextExtent, curObj1.nextExtentUnit),
            new VbzuIntKOrMDiffValue(curObj2.nextExtent, curObj2.nextExtentUnit));
      }

      if ((curObj1.optimalExtent != curObj2.optimalExtent) ||
          (curObj1.optimalExtentUnit != curObj2.optimalExtentUnit))
      {
        aVbzuDiffCollection.insertScalarEntry(VbzuDiffAttribute.OPTIMAL,
            new VbzuIntKOrMDiffValue(curObj1.optimalExtent, curObj1.optimalExtentUnit),
            new VbzuIntKOrMDiffValue(curObj2.optimalExtent, curObj2.optimalExtentUnit));
      }
    }
    catch (VbzuAssertionException vrae)
    {
      VxxtTRACE.out("Exception from VbzuIntKOrMDiffValue during internal compare : " + vrae.getMessage());
      VxxtTRACE.stackTrace();
    }

    if (curObj1.minExtent != curObj2.minExtent)
    {
      aVbzuDiffCollection.insertScalarEntry(VbzuDiffAttribute.MINEXTENT,
          new VbzuIntegerDiffValue(curObj1.minExtent),
          new VbzuIntegerDiffValue(curObj2.minExtent));
    }

    if ((curObj1.maxExtent != curObj2.maxExtent) ||
        (curObj1.maxExtentUnlimited != curObj2.maxExtentUnlimited))
    {
      // An unlimited side is represented by the no-argument diff value instead of its count.
      if (curObj2.maxExtentUnlimited)
      {
        aVbzuDiffCollection.insertScalarEntry(VbzuDiffAttribute.MAXEXTENT,
            new VbzuIntUnlimDiffValue(curObj1.maxExtent),
            new VbzuIntUnlimDiffValue());
      }
      else if (curObj1.maxExtentUnlimited)
      {
        aVbzuDiffCollection.insertScalarEntry(VbzuDiffAttribute.MAXEXTENT,
            new VbzuIntUnlimDiffValue(),
            new VbzuIntUnlimDiffValue(curObj2.maxExtent));
      }
      else
      {
        aVbzuDiffCollection.insertScalarEntry(VbzuDiffAttribute.MAXEXTENT,
            new VbzuIntUnlimDiffValue(curObj1.maxExtent),
            new VbzuIntUnlimDiffValue(curObj2.maxExtent));
      }
    }
  }
}


/**
 * This method returns true if the maximum number of extents for the
 * VbogRollbackSegment is set to unlimited.
 * @return true if the number of extents is unlimited, false otherwise
 * @exception VboInsufficientInitException insufficient initialization
 */
public boolean isMaxExtentUnlimited()
  throws VboInsufficientInitException
{
  checkInit(2);

  return current.maxExtentUnlimited;
}


/**
 * Returns true if the VbogRollbackSegment is offline.
 * @return true if the VbogRollbackSegment is offline
 * @exception VboInsufficientInitException insufficient initialization
 */
public boolean isOffLine()
	throws VboInsufficientInitException
{
  checkInit(1);

  return current.offLine;
}

/**
 * This method returns true if the only difference between the current
 * and original attributes is the status attribute.
 * @return true if only difference is the status attribute
 */
private boolean isOnlyStatusModified()
{
  // A segment being created has no original to compare against, so the status is never the only
  // change.
  if (isCreating())
  {
    return false;
  }

  VbzuDiffCollection list = getModifications();

  // An empty list means nothing changed, which is not the same as "only status changed".
  if (list.isEmpty())
  {
    return false;
  }

  boolean onlyStatus = true;
  VbzuDiffEntry diff;
  VbzuDiffEntryEnum entries = list.elements();

  while ((diff = entries.nextEntry()) != null)
  {
    // Any entry other than the online flag means more than the status was modified.
    if (diff.getAttributeType() != VbzuDiffAttribute.ONLINE)
    {
      onlyStatus = false;
      break;
    }
  }

  return onlyStatus;
}

/**
 * Returns true if the VbogRollbackSegment's access is public.
 * @return true if the VbogRollbackSegment is public owned
 * @exception VboInsufficientInitException insufficient initialization
 */
public boolean isPublicOwned()
	throws VboInsufficientInitException
{
  checkInit(1);

  return current.publicOwned;
}

/**
 * DDL to set the maximum number of extents for the VbogRollbackSegment.
 * @param definitionOnly Whether the DDL is supposed to be definition only
 * @return The maximum number of extents clause
 */
protected String maxExtentClause(boolean definitionOnly)
{
  // No clause when creating with a count of -1 and not unlimited, or when altering and neither the
  // count nor the unlimited flag changed.
  if ((definitionOnly && !(current.maxExtentUnlimited) &&
       (current.maxExtent == -1)) ||
       (!definitionOnly && (current.maxExtent == original.maxExtent) &&
       (current.maxExtentUnlimited == original.maxExtentUnlimited)))
  {
    return "";
  }

  // UNLIMITED takes precedence over any stored count.
  if (current.maxExtentUnlimited)
  {
    return " MAXEXTENTS UNLIMITED";
  }

  // A count of -1 means no limit was set, so no clause is written even when altering.
  if (current.maxExtent == -1)
  {
    return "";
  }

  return (" MAXEXTENTS ") + current.maxExtent;
}

/**
 * DDL to set the minimum number of extents for the VbogRollbackSegment.
 * @param definitionOnly Whether the DDL is supposed to be definition only
 * @return The minimum number of extents clause
 */
protected String minExtentClause(boolean definitionOnly)
{
  int minExt = -1;
  String clause;

  // When altering, the clause is emitted only if the minimum count changed; a value of -1 always
  // gives no clause.
  if (definitionOnly || (current.minExtent != original.minExtent))
  {
    minExt = current.minExtent;
  }

  if (minExt == -1)
  {
    return "";
  }

  clause = (" MINEXTENTS ") + minExt;

  return clause;
}


/**
 * DDL to set the next extent size for a VbogRollbackSegment.
 * @param definitionOnly Whether the DDL is supposed to be definition only
 * @return The next extent size clause
 */
private String nextExtentClause(boolean definitionOnly)
{
  String clause;
  int nextExt = -1;

  if (definitionOnly ||
      ((current.nextExtent != original.nextExtent) ||
       (current.nextExtentUnit != original.nextExtentUnit)))
  {
    nextExt = current.nextExtent;
  }

  if (nextExt == -1)
  {
    return "";
  }

  // Example: nextExtent 32 with unit 4 gives " NEXT 32M".
  clause = (" NEXT ") + nextExt;

  if (current.nextExtentUnit == 2)
  {
    clause += "K";
  }
  else if (current.nextExtentUnit == 4)
  {
    clause += "M";
  }

  return clause;
}


/**
 * DDL to set the optimal extent size for a VbogRollbackSegment.
 * @param definitionOnly Whether the DDL is supposed to be definition only
 * @return The optimal extent size clause
 */
private String optimalExtentClause(boolean definitionOnly)
{
  String clause;
  int optimalExt = -1;

  if (definitionOnly ||
      ((current.optimalExtent != original.optimalExtent) ||
       (current.optimalExtentUnit != original.optimalExtentUnit)))
  {
    optimalExt = current.optimalExtent;
  }

  // Unlike the other size clauses, definition mode always writes OPTIMAL, and a size of -1 becomes
  // OPTIMAL NULL.
  if (definitionOnly || (optimalExt != -1))
  {
    clause = " OPTIMAL ";

    if (optimalExt == -1)
    {
      // This is only reached in definition mode with a size of -1.
      clause += "NULL";
    }
    else
    {
      clause += optimalExt;

      if (current.optimalExtentUnit == 2)
      {
        clause += "K";
      }
      else if (current.optimalExtentUnit == 4)
      {
        clause += "M";
      }
    }
  }
  else
  {
    return "";
  }

  return clause;
}

/**
 * DDL to specify whether a VbogRollbackSegment is public.
 * @return The VbogRollbackSegment public clause
 */
private String publicClause()
{
  if (current.publicOwned)
  {
    return " PUBLIC";
  }

  return "";
}

/**
 * Removes the Oracle rollback segment in the data source.
 * @exception VboDataSourceUpdateException Thrown if it fails to remove the rollback segment
 */
public void removeFromDataSource()
	throws VboDataSourceUpdateException
{
  try
  {
    VdbParamList params = new VdbParamList();

    params.addItem(getName());

    // The drop uses the current name; an SQL failure carries the failing statement text in the
    // exception data.
    executeDDL(VbogRollbackSegmentSQLList.sqlList.getSQLItem("RollbackSegmentDrop"), params);
  }
  catch (VdbLostConnectionException vlce)
  {
    // A lost connection has no statement text, so the exception data is empty.
    throw new VboDataSourceUpdateException(vlce.oracleError, vlce.reason, new String[0]);
  }
  catch (VdbSQLException vse)
  {
    throw new VboDataSourceUpdateException(vse.oracleError, vse.reason, new String[] {vse.sqlStmt});
  }
}

/**
 * Saves the selective state of the VbogRollbackSegment by copying
 * the current attributes to the original attributes in the specified section.
 * @param section The section to save
 */
protected void saveSelectiveState(int section)
{
  // The superclass saves its own state first; this class then copies its group 1 and group 2
  // fields from current into original.
  super.saveSelectiveState(section);

  // section uses the same bit mask as initFromDataSource: bit 1 general attributes, bit 2 storage
  // attributes.
  if ((section & 1) > 0)
  {
    original.publicOwned = current.publicOwned;
    original.tablespace = current.tablespace;
    original.offLine = current.offLine;
    original.status = current.status;
  }

  if ((section & 2) > 0)
  {
    original.iniExtent = current.iniExtent;
    original.iniExtentUnit = current.iniExtentUnit;
    original.nextExtent = current.nextExtent;
    original.nextExtentUnit = current.nextExtentUnit;
    original.optimalExtent = current.optimalExtent;
    original.optimalExtentUnit = current.optimalExtentUnit;
    original.minExtent = current.minExtent;
    original.maxExtent = current.maxExtent;
    original.maxExtentUnlimited = current.maxExtentUnlimited;
  }
}


/**
 * Sets the current attributes the VbogRollbackSegment to the passed attributes
 * (the attributes of another rollback segment).
 * <p>
 * @param attrs The attributes for another VbogRollbackSegment
 */
protected void setCurrent(VboAttributesObject attrs)
{
  // The passed object becomes the current attributes itself, and it must be a
  // VbogRollbackSegmentAttributes or the cast fails.
  current = (VbogRollbackSegmentAttributes)attrs;
}


/**
 * Set the VbogRollbackSegment initial extent size.
 * @param iniExt The initial extent size
 * @exception VboInsufficientInitException insufficient initialization
 */
public void setIniExtent(int iniExt)
  throws VboInsufficientInitException
{
  // Storage setters require group 2 to be loaded, so a later compare does not treat unloaded
  // defaults as user values.
  checkInit(2);

  current.iniExtent = iniExt;
}


/**
 * Set the VbogRollbackSegment initial extent unit.
 * @param iniUnit The initial extent size unit
 * @exception VboInsufficientInitException insufficient initialization
 */
public void setIniExtentUnit(short iniUnit)
  throws VboInsufficientInitException
{
  checkInit(2);

  current.iniExtentUnit = iniUnit;
}


/**
 * Set the maximum number of extents for the VbogRollbackSegment.
 * @param maxExt The maximum number of extents
 * @exception VboInsufficientInitException insufficient initialization
 */
public void setMaxExtent(int maxExt)
  throws VboInsufficientInitException
{
  checkInit(2);

  current.maxExtent = maxExt;
}


/**
 * Set whether the VbogRollbackSegment's maximum number of extents is
 * set to unlimited.
 * @param isUnlimited The flag indicating if the number of extents is unlimited
 * @exception VboInsufficientInitException insufficient initialization
 */
public void setMaxExtentUnlimited(boolean isUnlimited)
  throws VboInsufficientInitException
{
  checkInit(2);

  current.maxExtentUnlimited = isUnlimited;
}


/**
 * Set the minimum number of extents for the VbogRollbackSegment.
 * @param minExt The minimum number of extents
 * @exception VboInsufficientInitException insufficient initialization
 */
public void setMinExtent(int minExt)
  throws VboInsufficientInitException
{
  checkInit(2);

  current.minExtent = minExt;
}

/**
 * Set the VbogRollbackSegment next extent size.
 * @param nextExt The next extent size
 * @exception VboInsufficientInitException insufficient initialization
 */
public void setNextExtent(int nextExt)
  throws VboInsufficientInitException
{
  checkInit(2);

  current.nextExtent = nextExt;
}


/**
 * Set the VbogRollbackSegment next extent unit.
 * @param nextUnit The next extent size unit
 * @exception VboInsufficientInitException insufficient initialization
 */
public void setNextExtentUnit(short nextUnit)
  throws VboInsufficientInitException
{
  checkInit(2);

  current.nextExtentUnit = nextUnit;
}

/**
 * Set whether the VbogRollbackSegment is offline.
 * @param offLine The flag indicating if the VbogRollbackSegment is offline
 * @exception VboInsufficientInitException insufficient initialization
 */
public void setOffLine(boolean offLine)
	throws VboInsufficientInitException
{
  // General setters require group 1 to be loaded.
  checkInit(1);

  current.offLine = offLine;
}


/**
 * Set the VbogRollbackSegment optimal extent size.
 * @param optimalExt The optimal extent size
 * @exception VboInsufficientInitException insufficient initialization
 */
public void setOptimalExtent(int optimalExt)
  throws VboInsufficientInitException
{
  checkInit(2);

  current.optimalExtent = optimalExt;
}


/**
 * Set the VbogRollbackSegment optimal extent unit.
 * @param optimalUnit The optimal extent size unit
 * @exception VboInsufficientInitException insufficient initialization
 */
public void setOptimalExtentUnit(short optimalUnit)
  throws VboInsufficientInitException
{
  checkInit(2);

  current.optimalExtentUnit = optimalUnit;
}


/**
 * Sets the original attributes the VbogRollbackSegment to the passed attributes
 * (the attributes of another rollback segment).
 * <p>
 * @param attrs The attributes for another VbogRollbackSegment
 */
protected void setOriginal(VboAttributesObject attrs)
{
  // The passed object becomes the original attributes itself, and it must be a
  // VbogRollbackSegmentAttributes or the cast fails.
  original = (VbogRollbackSegmentAttributes)attrs;
}

/**
 * Set whether the VbogRollbackSegment's access is public.
 * @param publicOwned The flag indicating if the VbogRollbackSegment is public
 * @exception VboInsufficientInitException insufficient initialization
 */
public void setPublicOwned(boolean publicOwned)
	throws VboInsufficientInitException
{
  checkInit(1);

  current.publicOwned = publicOwned;
}

/**
 * Set the tablespace of the VbogRollbackSegment.
 * @param tablespace The tablespace of the VbogRollbackSegment
 * @exception VboInsufficientInitException insufficient initialization
 */
public void setTablespace(String tablespace)
	throws VboInsufficientInitException
{
  checkInit(1);

  current.tablespace = tablespace;
}

/**
 * DDL to set the online/offline status for a VbogRollbackSegment.
 * @return The VbogRollbackSegment status clause
 */
private String statusClause()
{
  if (current.offLine)
  {
    return  " OFFLINE";
  }

  return " ONLINE";
}

/**
 * DDL to set the attributes of the STORAGE clause for a VbogRollbackSegment.
 * @param definitionOnly Whether the DDL is supposed to be definition only
 * @return The STORAGE clause to be added to a DDL statement
 */
private String storageClause(boolean definitionOnly)
{
  String calcString = "";

  if (ignoreStorageAttrs == false)
  {
    calcString += iniExtentClause(definitionOnly);
    calcString += nextExtentClause(definitionOnly);

    try
    {
      // OPTIMAL is supported only from version 7.3 on; if the version check fails, the failure is
      // traced and the OPTIMAL clause is left out, while the rest of the clause is still built.
      if (compareDBVersionTo("7.3") >= 0)
      {
        calcString += optimalExtentClause(definitionOnly);
      }
    }
    catch (VdbLostConnectionException vlce)
    {
      VxxtTRACE.out("Exception from VbogRollbackSegment during storage SQL generation : " + vlce.reason);
      VxxtTRACE.stackTrace();
    }
    catch (VdbSQLException vse)
    {
      VxxtTRACE.out("Exception from VbogRollbackSegment during storage SQL generation : " + vse.reason);
      VxxtTRACE.stackTrace();
    }

    // Clause order within STORAGE is INITIAL, NEXT, OPTIMAL, MINEXTENTS, MAXEXTENTS.
    calcString += minExtentClause(definitionOnly);
    calcString += maxExtentClause(definitionOnly);

    // An empty set of storage clauses yields no STORAGE keyword at all, since "STORAGE ()" is not
    // valid.
    if (calcString.equals(""))
    {
      return calcString;
    }
    else
    {
      // Example: " INITIAL 64K NEXT 64K" becomes " STORAGE ( INITIAL 64K NEXT 64K)".
      calcString = " STORAGE (" + calcString + ")";
    }
  }
  else
  {
    return calcString;
  }

  return calcString;
}

/**
 * DDL to specify a VbogRollbackSegment tablespace.
 * @param definitionOnly Whether the DDL is supposed to be definition only
 * @return The tablespace clause
 */
private String tablespaceClause(boolean definitionOnly)
{
  // When creating with the tablespace flag set, the clause is left out so the database picks the
  // tablespace.
  if (definitionOnly && ignoreTablespaceInCompareAndCreateSQL)
  {
    return "";
  }

  // When altering, the clause is written only if the tablespace name changed.
  if (!definitionOnly && (current.tablespace.equals(original.tablespace)))
  {
    return "";
  }

  // The name is double-quoted so it is used exactly as stored, including its case.
  return  (" TABLESPACE \"") + current.tablespace + "\"";
}


/**
 * Updates the data source with the changes to the VbogRollbackSegment
 * (either with ALTER ROLLBACK SEGMENT ...)
 * or with an CREATE ROLLBACK SEGMENT ...
 * @param saveOriginal Whether to save the original state
 * @exception VboValidateException validation failure
 * @exception VboDataSourceUpdateException Thrown if it fails to update data source
 * @exception VboInsufficientInitException insufficient initialization
 */
public void updateDataSource(boolean saveOriginal)
	throws
	    VboValidateException,
	    VboDataSourceUpdateException,
	    VboInsufficientInitException
{
  try
  {
    super.updateDataSource(saveOriginal);
  }
  catch (VboDataSourceUpdateException vdse)
  {
    // For error 30019 an extra message is appended to the reason; the error code and data are kept
    // so callers can still match on them.
    if (vdse.errorCode == 30019)
    {
      String message = vboMsgBundle.getMessage("8070", false);

      String reason = vdse.reason + "\n" + message;

      throw new VboDataSourceUpdateException(vdse.errorCode, reason, vdse.data);
    }

    // Every other update failure is rethrown unchanged.
    throw vdse;
  }
}


/**
 * This method is a place holder method for validation. The default implementation
 * validates the Name using the VxxnStringUtil.isValidOracleID method. Any other
 * validation to be done must be overriden in the subclass.
 * <p>
 * @exception VboValidateException validation failure
 */
protected void validate()
	throws VboValidateException
{
  // Only the name is checked; the storage values are passed to the database without checks here.
  if (!VxxnStringUtil.isValidOracleID(getName()))
  {
    String message = vboMsgBundle.getMessage("1506", false);

    throw new VboValidateException(0, message, new String[0]);
  }
}

}
