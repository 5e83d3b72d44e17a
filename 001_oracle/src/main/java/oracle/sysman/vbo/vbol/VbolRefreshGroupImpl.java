/*
 * Manages a refresh group as an editable object. Its general attributes and its list of member
 * snapshots are loaded from the data source into current and copied into original as a baseline,
 * then edited through setters or by applying diff entries. SQL is produced by comparing current
 * with original: the group's own settings become one create or change statement, and the snapshot
 * lists become separate add and drop statements. doSQL either runs these statements, gathers them
 * as text, or builds a full definition from current alone. internalCompare emits the diff entries
 * that applyDiff consumes, so both must agree on attribute kinds and on the schema.name snapshot
 * id form.
 */
package oracle.sysman.vbo.vbol;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Accessors check init level 1 for general attributes and level 2 for the snapshot list, matching
 * the bits that initFromDataSource sets after each load succeeds.
 */
public class VbolRefreshGroupImpl
    extends oracle.sysman.vbo.vbol.VbolSchemaObjectImpl
    implements oracle.sysman.vbo.vbol.VbolRefreshGroupOperations
{
  /**
   * Source of every named SQL template used here; each statement is produced by substituting a
   * VdbParamList into one of its items.
   */
  private VbolRefreshGroupSQLList sqlList;
  /**
   * Baseline state as last loaded or saved; hasChanged, getSnapshotsToAdd and getSnapshotsToRemove
   * all measure edits against it.
   */
  private VbolRefreshGroupAttributes original;
  /**
   * Working state that setters and applyDiff modify and that SQL generation reads.
   */
  private VbolRefreshGroupAttributes current;
  /**
   * Built when the field is initialised, so it takes the locale from getLocale() at that point; it
   * supplies the status, warning and error texts below.
   */
  private MessageBundle msgBundle = new MessageBundle("Vbol", getLocale());

/**
 * Constructor
 *
 *
 */

  public VbolRefreshGroupImpl()
  {
    // Both attribute objects start as fresh instances, so getters are meaningful only after
    // initFromDataSource or setAttributes fills current.
    super();
    sqlList = new VbolRefreshGroupSQLList();
    original = new VbolRefreshGroupAttributes();
    current = new VbolRefreshGroupAttributes();
  } // end of method VbolRefreshGroupImpl


  /**
   * Runs the AddSnapshot statement against the data source right away; it does not touch
   * current.snapshots_v22, so the in-memory list and the compare and diff logic do not see this
   * addition.
   */
  public void addSnapshot(VbolSnapshot snapshot)
      throws VdbSQLException, VdbLostConnectionException
  {
    // Items go in as group schema, group name, snapshot schema, snapshot name, the same order
    // doSnapshotsVector uses for the AddSnapshot template.
    VdbParamList plist = new VdbParamList();

    plist.addItem(getSchemaName());
    plist.addItem(getObjectName());
    plist.addItem(snapshot.schema);
    plist.addItem(snapshot.name);

    executePLSQL((sqlList.getSQLItem("AddSnapshot")).doSubs(plist));

  } // end of method addSnapshot


  /**
   * Returns true when the diff was consumed by the base class or by this class, false when its
   * attribute kind is unknown here. A diff that would leave the value unchanged, or that adds a
   * snapshot already listed or removes one not listed, throws VboDiffNotAppliedException instead.
   */
  public boolean applyDiff(VbzuDiffEntry diff)
      throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // Reject those diffs already handled by the base class
    if (super.applyDiff(diff))
      return true;

    // Otherwise, try to apply this diff myself.
    VbzuDiffValue diffValue = diff.getNewValue();

    // Snapshot diffs carry their target in the subobject id as schema.name, the form
    // internalCompare builds; the boolean new value decides between adding and removing the entry.
    if (diff.getSubObjectType().equals(VbzuDiffSubobject.SNAPSHOT))
    {
      String snapshotFQNAME = diff.getSubObjectIdName();

      // Splits at the first dot, so for "SCOTT.EMP_SNAP" the schema is "SCOTT" and the name is
      // "EMP_SNAP"; any later dots stay in the name.
      int separatorPosition = snapshotFQNAME.indexOf('.');
      String snapshotSchema = snapshotFQNAME.substring(0, separatorPosition);
      String snapshotName = snapshotFQNAME.substring(separatorPosition + 1);

      // Only schema and name are taken from the diff; the other fields get fixed defaults, so this
      // object serves for lookup and as the entry that is added.
      VbolSnapshot currentDiffSnapshot = new VbolSnapshot(snapshotSchema, snapshotName, false, "", "");

      if (diff.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE))
      {
        // A new value of true means the snapshot exists after the change (added); false means it
        // was removed.
        if (((VbzuBoolDiffValue) diffValue).booleanValue())
        {
          // Ensure that the snapshot diff currently does not exist in the collection.
          if (current.snapshots_v22.isSnapshotInList(currentDiffSnapshot))
            throw new VboDiffNotAppliedException(0);

          // Add the snapshot.
          current.snapshots_v22.addSnapshot(currentDiffSnapshot);
        } // if

        else
        {
          // Ensure that the snapshot diff currently exists in the collection.
          int currentIndex = current.snapshots_v22.findSnapshot(currentDiffSnapshot);
          // findSnapshot returns -1 when no matching entry is present, which means the removal has
          // nothing to act on.
          if (currentIndex == -1)
            throw new VboDiffNotAppliedException(0);

          // Remove the snapshot.
          current.snapshots_v22.removeSnapshot(currentIndex);
        } // else

      } // if

      // Every diff on the snapshot subobject is reported as handled here, whatever its attribute
      // kind.
      return true;

    } // if

    else if (diff.getAttributeType().equals(VbzuDiffAttribute.PUSH_DEFERRED))
    {
      // The XOR below is true only when the new value differs from current: with current true and
      // a diff of true, XOR gives false and the diff is rejected as a no-op.
      boolean diffValueBoolean = ((VbzuBoolDiffValue) diffValue).booleanValue();

      // Ensure that the diff actually changes the attribute's existing value.
      if (diffValueBoolean ^ current.pushDeferredRPC)
        current.pushDeferredRPC = diffValueBoolean;
      else
        throw new VboDiffNotAppliedException(0);

      return true;
    } // else if

    else if (diff.getAttributeType().equals(VbzuDiffAttribute.REFRESH_AFTER_ERRS))
    {
      // Same change-only rule as the other boolean attributes: equal values throw rather than
      // being applied silently.
      boolean diffValueBoolean = ((VbzuBoolDiffValue) diffValue).booleanValue();

      // Ensure that the diff actually changes the attribute's existing value.
      if (diffValueBoolean ^ current.refreshAfterErrors)
        current.refreshAfterErrors = diffValueBoolean;
      else
        throw new VboDiffNotAppliedException(0);

      return true;
    } // else if

    else if (diff.getAttributeType().equals(VbzuDiffAttribute.IMPLICIT_DESTROY))
    {
      // Applies the implicit-destroy flag under the same rule.
      boolean diffValueBoolean = ((VbzuBoolDiffValue) diffValue).booleanValue();

      // Ensure that the diff actually changes the attribute's existing value.
      if (diffValueBoolean ^ current.implicitDestroy)
        current.implicitDestroy = diffValueBoolean;
      else
        throw new VboDiffNotAppliedException(0);

      return true;
    } // else if

    else if (diff.getAttributeType().equals(VbzuDiffAttribute.REFGROUP_RBS))
    {
      // String attributes are compared with equals; a null new value would throw here, because
      // equals is called on it.
      String diffValueString = ((VbzuStringDiffValue) diffValue).stringValue();

      // Ensure that the diff actually changes the attribute's existing value.
      if (!diffValueString.equals(current.rollbackSegment))
        current.rollbackSegment = diffValueString;
      else
        throw new VboDiffNotAppliedException(0);

      return true;
    } // else if

    else if (diff.getAttributeType().equals(VbzuDiffAttribute.NEXT_DATE))
    {
      // The next date is stored in the same display form that initializeGeneral writes, so diffs
      // made by internalCompare match it.
      String diffValueString = ((VbzuStringDiffValue) diffValue).stringValue();

      // Ensure that the diff actually changes the attribute's existing value.
      if (!diffValueString.equals(current.nextDate))
        current.nextDate = diffValueString;
      else
        throw new VboDiffNotAppliedException(0);

      return true;
    } // else if

    else if (diff.getAttributeType().equals(VbzuDiffAttribute.INTERVAL))
    {
      // Applies the interval text under the same rule.
      String diffValueString = ((VbzuStringDiffValue) diffValue).stringValue();

      // Ensure that the diff actually changes the attribute's existing value.
      if (!diffValueString.equals(current.interval))
        current.interval = diffValueString;
      else
        throw new VboDiffNotAppliedException(0);

      return true;
    } // else if

    else if (diff.getAttributeType().equals(VbzuDiffAttribute.LAX))
    {
      // Applies the lax flag under the same rule; this flag is read only by
      // doCreateRefreshGroupVector, not by the change statement.
      boolean diffValueBoolean = ((VbzuBoolDiffValue) diffValue).booleanValue();

      // Ensure that the diff actually changes the attribute's existing value.
      if (diffValueBoolean ^ current.lax)
        current.lax = diffValueBoolean;
      else
        throw new VboDiffNotAppliedException(0);

      return true;
    } // else if

    else if (diff.getAttributeType().equals(VbzuDiffAttribute.PURGE_OPTION))
    {
      // The three settings handled from here on appear only in the statements built when
      // isOracle8() is true.
      String diffValueString = ((VbzuStringDiffValue) diffValue).stringValue();

      // Ensure that the diff actually changes the attribute's existing value.
      if (!diffValueString.equals(current.purgeOption))
        current.purgeOption = diffValueString;
      else
        throw new VboDiffNotAppliedException(0);

      return true;
    } // else if

    else if (diff.getAttributeType().equals(VbzuDiffAttribute.PARALLELISM))
    {
      // Applies the parallelism text under the same rule.
      String diffValueString = ((VbzuStringDiffValue) diffValue).stringValue();

      // Ensure that the diff actually changes the attribute's existing value.
      if (!diffValueString.equals(current.parallelism))
        current.parallelism = diffValueString;
      else
        throw new VboDiffNotAppliedException(0);

      return true;
    } // else if

    else if (diff.getAttributeType().equals(VbzuDiffAttribute.HEAP_SIZE))
    {
      // Applies the heap size text under the same rule.
      String diffValueString = ((VbzuStringDiffValue) diffValue).stringValue();

      // Ensure that the diff actually changes the attribute's existing value.
      if (!diffValueString.equals(current.heapSize))
        current.heapSize = diffValueString;
      else
        throw new VboDiffNotAppliedException(0);

      return true;
    } // else if

    // We do not know how to handle this diff ...
    return false;

  } // end of method applyDiff


  /**
   * Joins every statement from doChangeRefGrpVector, ending each with a newline, a slash and a
   * newline; when nothing changed the vector is empty and the result is "".
   */
  private String doChangeRefGrp(boolean genSQL)
    throws VdbSQLException, VdbLostConnectionException
  {
    String sql = "";
    for (Enumeration elems = doChangeRefGrpVector(genSQL).elements() ; elems.hasMoreElements() ;)
    {
      sql += ((String)elems.nextElement());
      sql += "\n/\n";
    }
    return sql;
  } // end of method doChangeRefGrp

  /**
   * Builds at most one change statement, and only when hasChanged reports a difference from
   * original. When genSQL is true the statement is also executed. Despite the name, genSQL
   * executes rather than just generates.
   */
  private Vector doChangeRefGrpVector(boolean genSQL)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Read once so that the parameter list and the template choice below always come from the same
    // branch.
    boolean bIsOracle8 = isOracle8();
    Vector<String> v = new Vector<String>(1);

    // An unchanged group yields an empty vector, so a SHOW_SQL run on an untouched group prints no
    // change statement for the group.
    if (hasChanged())
    {
      // The first eight items are shared by both templates; only the isOracle8 branch appends
      // purge option, parallelism and heap size.
      VdbParamList varList = new VdbParamList();

      varList.addItem(getSchemaName());
      varList.addItem(getObjectName());

      // Process the current nextDate value to a standard format.
      String nextDate = processStdDate(current.nextDate);

      // A blank or null date becomes the literal text NULL, so the substituted SQL carries a NULL
      // value instead of an empty slot.
      if ((nextDate == null) || (nextDate.trim().equals("")))
        nextDate = "NULL";

      varList.addItem(nextDate);
      varList.addItem(current.interval);
      varList.addItem(getBooleanText(current.implicitDestroy));
      // The rollback segment goes through checkForBlank here, whereas the create path quotes it by
      // hand.
      varList.addItem(checkForBlank(current.rollbackSegment));
      varList.addItem(getBooleanText(current.pushDeferredRPC));
      varList.addItem(getBooleanText(current.refreshAfterErrors));

      String sql = "";

      if (bIsOracle8)
      {
        varList.addItem(current.purgeOption);
        varList.addItem(current.parallelism);
        varList.addItem(current.heapSize);
        sql = (sqlList.getSQLItem("ChangeRefreshGroup")).doSubs(varList);
      }
      else
      {
        sql = (sqlList.getSQLItem("ChangeRefreshGroupV7")).doSubs(varList);
      }

      if (genSQL)
        executePLSQL(sql);

      v.addElement(sql);

    } // if
    return v;
  } // end of method doChangeRefGrpVector


  /**
   * Always exactly one element comes back from doCreateRefreshGroupVector, so elementAt(0) is the
   * whole create statement, followed by the same slash separator.
   */
  private String doCreateRefreshGroup(boolean genSql)
    throws VdbSQLException, VdbLostConnectionException
  {
    String sqlString = "";
    sqlString += doCreateRefreshGroupVector(genSql).elementAt(0);
    sqlString += "\n/\n";

    return sqlString;
  } // end of method doCreateRefreshGroup

  /**
   * Builds the create statement from current alone, with no comparison to original, so it also
   * serves for the full definition. When genSql is true the statement is also executed.
   */
  public Vector doCreateRefreshGroupVector(boolean genSql)
    throws VdbSQLException, VdbLostConnectionException
  {
    boolean bIsOracle8 = isOracle8();
    Vector<String> v = new Vector<String>(1);
    VdbParamList   varList = new VdbParamList();
    varList.addItem(getSchemaName());
    varList.addItem(getObjectName());

    // Process the current nextDate value to a standard format.
    String nextDate = processStdDate(current.nextDate);

    if ((nextDate == null) || (nextDate.trim().equals("")))
      nextDate = "NULL";

    varList.addItem(nextDate);
    varList.addItem(current.interval);
    varList.addItem(getBooleanText(current.implicitDestroy));
    varList.addItem(getBooleanText(current.lax));
    // A fixed "0" occupies this slot of both create templates; the change templates have no such
    // item.
    varList.addItem("0");

    // Single quotes for Rollback Segment String.
    if (current.rollbackSegment != null && !current.rollbackSegment.equals("NULL"))
      varList.addItem("'" + current.rollbackSegment + "'");
    else
      varList.addItem(current.rollbackSegment);
    varList.addItem(getBooleanText(current.pushDeferredRPC));
    varList.addItem(getBooleanText(current.refreshAfterErrors));

    String sql = "";

    // The same three extra items as in the change path are appended only for the isOracle8
    // template.
    if (bIsOracle8)
    {
      varList.addItem(current.purgeOption);
      varList.addItem(current.parallelism);
      varList.addItem(current.heapSize);
      sql = (sqlList.getSQLItem("CreateRefreshGroup")).doSubs(varList);
    }
    else
    {
      sql = (sqlList.getSQLItem("CreateRefreshGroupV7")).doSubs(varList);
    }

    if (genSql)
      executePLSQL(sql);

    v.addElement(sql);
    return v;
  } // end of method doCreateRefreshGroupVector

  /**
   * whatTodo selects one of three modes: EXECUTE runs statements against the data source, SHOW_SQL
   * stores their text with setSQLText, and DEFINITION stores a full create script built from
   * current with setDefinitionText. Any other value does nothing after the init check.
   */
  protected void doSQL(short whatTodo)
      throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    String sqlText = "";

    // Only level 1 is checked, yet the snapshot steps below read current.snapshots_v22, which is
    // filled at level 2.
    checkInit(1);

    if (whatTodo == VboDBObjectImpl.EXECUTE)
    {
      // The group is created before its snapshots so that the AddSnapshot statements have a group
      // to join. For an existing group, additions run before removals.
      if (isCreating())
      {
        // Create the refresh group itself
        doCreateRefreshGroup(true);

        // Create all the refresh snapshots
        doSnapshots(true, true);
      }
      else
      {
        // Edit the refresh group itself
        doChangeRefGrp(true);

        // Add new refresh snapshots
        doSnapshots(true, true);

        // Remove old refresh snapshots
        doSnapshots(false, true);
      } // end if-else clause
    }
    else
    if (whatTodo == VboDBObjectImpl.SHOW_SQL)
    {
      // Mirrors the EXECUTE branch step for step, but with execution switched off, so the text
      // shows the statements in the order they would run.
      if (isCreating())
      {
        // Generate the SQL to create the refresh group itself
        sqlText += (doCreateRefreshGroup(false));

        // Generate the SQL to create all the refresh snapshots
        String addSQL = doSnapshots(true, false);

        sqlText += (addSQL);
      }
      else
      {
        // Generate the SQL to edit the refresh group itself
        sqlText += (doChangeRefGrp(false));

        // Generate SQL for adding new refresh snapshots
        sqlText += doSnapshots(true, false);

        // Generate SQL for removing old snapshots
        sqlText += doSnapshots(false, false);
      } // end if-else clause

      // The text is stored, not returned; callers read it through the base class.
      setSQLText(sqlText);
    }
    else
    if (whatTodo == VboDBObjectImpl.DEFINITION)
    {
      // Generate the definition to create the refresh group itself
      sqlText += (doCreateRefreshGroup(false));

      // Generate the SQL to create all the refresh snapshots
      String addSQL = "";
      // DEFINITION mode passes the DEFINITION type so every snapshot in current is listed, not
      // only those added since the baseline.
      for (Enumeration elems = doSnapshotsVector(true, false, VboDBObjectImpl.DEFINITION).elements() ; elems.hasMoreElements() ;)
      {
        addSQL += ((String)elems.nextElement());
        addSQL += "\n/\n";
      }

      sqlText += (addSQL);

      setDefinitionText(sqlText);
    } // end if clause
  } // end of method doSQL

  /**
   * Like doChangeRefGrp, each statement ends with the slash separator. Passing SHOW_SQL as the
   * type makes doSnapshotsVector use the add or remove difference lists.
   */
  private String doSnapshots(boolean addSnapshots, boolean doEm)
    throws VdbSQLException, VdbLostConnectionException
  {
    String sql = "";
    for (Enumeration elems = doSnapshotsVector(addSnapshots, doEm, VboDBObjectImpl.SHOW_SQL).elements() ; elems.hasMoreElements() ;)
    {
      sql += ((String)elems.nextElement());
      sql += "\n/\n";
    }
    return sql;
  }

  /**
   * The type only matters when it equals DEFINITION, which selects the whole current list; any
   * other type picks the set difference against original. addSnapshots chooses both the list and
   * the AddSnapshot or DropSnapshot template. doEm executes each statement as it is built.
   */
  public Vector doSnapshotsVector(boolean addSnapshots, boolean doEm, short type)
    throws VdbSQLException, VdbLostConnectionException
  {
    String sql = "";
    VdbParamList varList = new VdbParamList();
    VxxlSnapshotList snapListToProcess = null;

    // With DEFINITION and addSnapshots false, every current snapshot would get a drop statement;
    // the callers here pass true with DEFINITION.
    if (type == VboDBObjectImpl.DEFINITION)
      snapListToProcess = current.snapshots_v22;
    else
    if (addSnapshots)
      snapListToProcess = getSnapshotsToAdd();
    else
      snapListToProcess = getSnapshotsToRemove();
    // Holds one statement per snapshot; for an empty list the vector stays empty and no SQL is
    // produced.
    Vector<String> v = new Vector<String>();

    // For all snapshots
    for (Enumeration elems = snapListToProcess.elements();
        elems.hasMoreElements();)
    {
      VbolSnapshot snapshot = (VbolSnapshot) elems.nextElement();
      // One parameter list is reused for every snapshot, so it must be cleared before each round,
      // or the earlier snapshot's items would remain in it.
      varList.clearParameters();
      varList.addItem(getSchemaName());
      varList.addItem(getObjectName());
      varList.addItem(snapshot.schema);
      varList.addItem(snapshot.name);

      sql = "";

      if (addSnapshots)
        sql = (sqlList.getSQLItem("AddSnapshot")).doSubs(varList);
      else
        sql = (sqlList.getSQLItem("DropSnapshot")).doSubs(varList);

      // Each statement is executed before the next one is built, so a failure partway leaves the
      // earlier snapshots already added or dropped.
      if (doEm)
        executePLSQL(sql);

      v.addElement(sql);

    } // for

    return v;

  } // end of method doSnapshotsVector

  /**
   * The base class reaches the working state through this; it returns the live object, not a copy.
   */
  protected VboAttributesObject getCurrent()
  {
    return current;
  } // end of method getCurrent

  /**
   * Builds the drop statement without executing it; removeFromDataSource runs it.
   */
  public String getDropPlSQL()
  {
    VdbParamList varList = new VdbParamList();

    varList.addItem(getSchemaName());
    varList.addItem(getObjectName());

    String sql = sqlList.getSQLItem("DropRefreshGroup").doSubs(varList);

    return sql;
  } // end of method getDropPlSQL

  public String getHeapSize()
  throws VboInsufficientInitException
  {
    checkInit(1);
    return (current.heapSize);
  }

  public boolean getImplicitDestroy()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return (current.implicitDestroy);
  } // end of method getImplicitDestroy

  /**
   * checkForNull is applied to the interval, next date, rollback segment and status, but not to
   * job, heap size, parallelism or purge option.
   */
  public String getInterval()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return checkForNull(current.interval);
  } // end of method getInterval

  public String getJob()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return current.job;
  } // end of method getJob

  public boolean getLax()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return current.lax;
  } // end of method getLax

  public String getNextDate()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return checkForNull(current.nextDate);
  } // end of method getNextDate

  /**
   * Returns the live baseline object, so a change made through this reference shifts what counts
   * as changed.
   */
  protected VboAttributesObject getOriginal()
  {
    return original;
  } // end of method getOriginal

  public String getParallelism()
  throws VboInsufficientInitException
  {
    checkInit(1);
    return (current.parallelism);
  }

  /**
   * Shortcut that asks for both snapshot additions and removals.
   */
  public Vector getPlSQLVector(short type)
    throws VboInsufficientInitException
  {
    return (getPlSQLVector(type, true, true));
  }


  /**
   * Returns the statements as separate vector elements without separators or execution. For
   * DEFINITION it returns the create statement plus one AddSnapshot per current snapshot and
   * ignores both flags. For any other type it returns the change statement if needed, then
   * additions, then removals, each subject to its flag. Database errors are traced and turn into a
   * null return.
   */
  public Vector getPlSQLVector(short type, boolean addSnapshots, boolean dropSnapshots)
    throws VboInsufficientInitException
  {
    Vector<Object> v = new Vector<Object>();
    try
    {
      Enumeration e = null;
      if (type == VboDBObjectImpl.DEFINITION)
      {
        // Generate the definition to create the refresh group itself
        for (e = doCreateRefreshGroupVector(false).elements() ; e.hasMoreElements() ;)
          v.addElement(e.nextElement());

        // Generate the SQL to create all the refresh snapshots
        for (e = doSnapshotsVector(true,false, type).elements() ; e.hasMoreElements() ;)
          v.addElement(e.nextElement());

        // Early return so the add and drop sections below never run in definition mode.
        return (v);
      }
      else
      {
        // Generate the SQL to edit the refresh group itself
        for (e = doChangeRefGrpVector(false).elements() ; e.hasMoreElements() ;)
          v.addElement(e.nextElement());
      } // end if-else clause

      // Generate SQL for adding new refresh snapshots
      if (addSnapshots)
        for (e = doSnapshotsVector(true,false,type).elements() ; e.hasMoreElements() ;)
          v.addElement(e.nextElement());

      // Generate SQL for removing old snapshots
      if (dropSnapshots)
        for (e = doSnapshotsVector(false,false,type).elements() ; e.hasMoreElements() ;)
          v.addElement(e.nextElement());

    }
    catch (VdbLostConnectionException dblce)
    {
      // Failures are traced and reported as a null result rather than rethrown, so callers must
      // check for null.
      VxxtTRACE.out("VbolRefreshGroupImpl.java: getPlSQLVector(): " +
                    "VdbLostConnectionException: " + dblce.reason);
      VxxtTRACE.stackTrace();
      return (null);
    }
    catch (VdbSQLException dbeSQL)
    {
      VxxtTRACE.out("VbolRefreshGroupImpl.java: getPlSQLVector(): " +
                    "VdbSQLException: " + dbeSQL.reason);
      VxxtTRACE.stackTrace();
      return (null);
    }
    return (v);
  } // end of method getPlSQLVector

  public String getPurgeOption()
  throws VboInsufficientInitException
  {
    checkInit(1);
    return (current.purgeOption);
  }

  public boolean getPushDeferredRPC()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return (current.pushDeferredRPC);
  } // end of method getPushDeferredRPC

  public boolean getRefreshAfterErrors()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return (current.refreshAfterErrors);
  } // end of method getRefreshAfterErrors

  /**
   * Fills the message template with schema.object, e.g. SCOTT.RG1 for schema SCOTT and group RG1.
   */
  public String getRemoveWarning()
  {
    Object[] filler = new Object[1];
    filler[0] = new String(getSchemaName() + "." + getObjectName());
    return msgBundle.getMessage("3002", false, filler);
  } // end of method getRemoveWarning

  public String getRollbackSegment()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return checkForNull(current.rollbackSegment);

  } // end of method getRollbackSegment

  /**
   * Needs level 2 because it reads the snapshot list. The array is new on each call, but its
   * elements are the same objects held in current, so changing one changes current.
   */
  public VbolSnapshot[] getSnapshots()
    throws VboInsufficientInitException
  {
    checkInit(2);

    VbolSnapshot[] snaps = new VbolSnapshot[current.snapshots_v22.size()];

    for (int i = 0; i < snaps.length; i++)
    {
      snaps[i] = current.snapshots_v22.snapshotAtIndex(i);
    } // for

    return snaps;

  } // end of method getSnapshots

  /**
   * Set difference current minus original, found by scanning original once for each current entry,
   * so the cost is quadratic in list size. It yields the snapshots that need AddSnapshot.
   */
  private VxxlSnapshotList getSnapshotsToAdd()
  {
    VxxlSnapshotList addList = new VxxlSnapshotList();

    // For each snapshot in the current list, if that snapshot is not in the
    // original list, then add it to the list of snapshots to add. (N2)
    for (Enumeration elems = current.snapshots_v22.elements();
        elems.hasMoreElements();)
    {
      VbolSnapshot currentSnapshot = (VbolSnapshot) elems.nextElement();
      if (!original.snapshots_v22.isSnapshotInList(currentSnapshot))
          addList.addSnapshot(currentSnapshot);
    } // for

    return addList;

  } // end of method getSnapshotsToAdd

  /**
   * Set difference original minus current, with the same quadratic scan. It yields the snapshots
   * that need DropSnapshot; the local name addList is reused from the add method.
   */
  private VxxlSnapshotList getSnapshotsToRemove()
  {
    VxxlSnapshotList addList = new VxxlSnapshotList();

    // For each snapshot in the original list, if that snapshot is not in the
    // current list, then add it to the list of snapshots to remove. (N2)
    for (Enumeration elems = original.snapshots_v22.elements();
        elems.hasMoreElements();)
    {
      VbolSnapshot originalSnapshot = (VbolSnapshot) elems.nextElement();
      if (!current.snapshots_v22.isSnapshotInList(originalSnapshot))
          addList.addSnapshot(originalSnapshot);
    } // for

    return addList;

  } // end of method getSnapshotsToRemove

  public String getStatus()
    throws VboInsufficientInitException
  {
    checkInit(1);
    return checkForNull(current.status);

  } // end of method getStatus

  /**
   * A new tie wrapper around this instance is made on every call.
   */
  public VboObject getTieObject()
  {
    return new _tie_VbolRefreshGroup(this);
  } // end of method getTieObject

  /**
   * Covers only the general attributes, not the snapshot list, and decides whether
   * doChangeRefGrpVector emits anything. job and lax are compared here even though the change
   * template receives neither, so a change to only one of them still produces a change statement.
   * Every string field must be non-null, because equals is called on current's value.
   */
  private boolean hasChanged()
  {
    boolean hasChanged =
      !current.nextDate.equals(original.nextDate) ||
      !current.interval.equals(original.interval) ||
      (
        !current.rollbackSegment.equals(original.rollbackSegment)
      ) ||
      (current.pushDeferredRPC != original.pushDeferredRPC) ||
      (current.refreshAfterErrors != original.refreshAfterErrors) ||
      (current.implicitDestroy != original.implicitDestroy) ||
      (current.lax != original.lax) ||
      !current.job.equals(original.job)||
      !current.purgeOption.equals(original.purgeOption)||
      !current.parallelism.equals(original.parallelism)||
      !current.heapSize.equals(original.heapSize);

    return hasChanged;
  } // end of method hasChanged

  /**
   * Bits can be combined: a selection of 3 loads both parts, general first.
   */
  protected void initFromDataSource(int selection)
      throws VboInitFailureException
  {
    // Bit 1 selects the general attributes, bit 2 the snapshot list.
    if ((selection & 1) > 0) {
      initializeGeneral();
      setInit(1);
    } // if

    if ((selection & 2) > 0) {
      initializeSnapshots();
      setInit(2);
    } // if

  } // end of method initFromDataSource

// private methods

  private void initializeGeneral()
  throws VboInitFailureException
  {
    // Kept outside the try so that the finally block can close it whether the query succeeded or
    // failed.
    VdbStatement stmt = null;
    boolean bIsOracle8 = isOracle8();

    try
    {
      // Create and execute the refresh group general information query.
      VdbParamList varList = new VdbParamList();
      varList.addItem(getSchemaName());
      varList.addItem(getObjectName());
      if (bIsOracle8)
        stmt = createStatement(sqlList.getSQLItem("GeneralInfo"), varList);
      else
        stmt = createStatement(sqlList.getSQLItem("GeneralInfoV7"), varList);
      // Makes the date column come back in timestamp form before toDisplayDate converts it.
      stmt.setUseTimestampFormat(true);
      VdbResultSet rset = executeQuery(stmt);

      // Update the refresh group object attributes.
      if (rset.next())
      {
        // Column order: 1 next date, 2 interval, 3 rollback segment, 4 push deferred, 5 refresh
        // after errors, 6 status flag, 7 implicit destroy, 8 job, and when isOracle8 is true, 9 to
        // 11 purge option, parallelism and heap size.
        String nextDateString = rset.getString(1);

        // Convert the incoming nextDate.
        if (nextDateString != null)
          current.nextDate = toDisplayDate(nextDateString);
        else
          current.nextDate = "";

        current.interval = rset.getString(2);
        if (current.interval == null)
          current.interval = "";

        // A blank rollback segment is stored as the marker "NULL", the same value
        // setDefaultRollbackSegment writes and the create path leaves unquoted.
        current.rollbackSegment = rset.getString(3).trim();
        if (current.rollbackSegment.equals(""))
          current.rollbackSegment = "NULL";

        // The flags are true only for exact, case-sensitive "YES" text.
        current.pushDeferredRPC = (rset.getString(4)).equals("YES");
        current.refreshAfterErrors = (rset.getString(5)).equals("YES");
        // With a message bundle, status is one of two localised texts chosen by whether column 6
        // equals "YES"; without one, the raw column text is stored.
        if (msgBundle != null)
        {
          if ((rset.getString(6)).equals("YES") != true)
            current.status = msgBundle.getMessage("3011", false);
          else
            current.status = msgBundle.getMessage("3012", false);
        }
        else
          current.status = rset.getString(6);

        current.implicitDestroy = (rset.getString(7)).equals("YES");
        current.job = rset.getString(8).trim();
        if (bIsOracle8)
        {
            // Blank values in these three columns become "NULL" too. On the other branch these
            // fields keep whatever they held before.
            current.purgeOption = rset.getString(9).trim();
            current.parallelism = rset.getString(10).trim();
            current.heapSize = rset.getString(11).trim();
            if (current.purgeOption.equals(""))
                current.purgeOption = "NULL";
            if (current.parallelism.equals(""))
                current.parallelism = "NULL";
            if (current.heapSize.equals(""))
                current.heapSize = "NULL";
        }
      } // if
      else
        throw new VboInitFailureException(0, msgBundle.getMessage("2004", true),
                                          new String[0]
                        );
    } // try
    catch (VdbLostConnectionException dblce)
    {
      VxxtTRACE.out("VbolRefreshGroupImpl.java: initializeGeneral(): " +
                      "VdbLostConnectionException: " + dblce.reason);
      VxxtTRACE.stackTrace();
      // Both database exception kinds are traced and rethrown as VboInitFailureException, carrying
      // the database error code and the reason appended to a vbo message.
      throw new VboInitFailureException(dblce.oracleError,
          vboMsgBundle.getMessage("1508", true) + dblce.reason,
          new String[0]
          );
    }
    catch (VdbSQLException dblce)
    {
      VxxtTRACE.out("VbolRefreshGroupImpl.java: initializeGeneral(): " +
                      "VdbSQLException: " + dblce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(dblce.oracleError,
          vboMsgBundle.getMessage("1508", true) + dblce.reason,
          new String[0]
          );
    }
    finally
    {
        // Errors while closing are swallowed so that they never hide the exception already
        // propagating from the try.
        if (stmt != null)
        {
            try
            {
                stmt.close();
            }
            catch (Exception e) { }
        }
    }
  } // end of method initializeGeneral

  /**
   * Rebuilds current.snapshots_v22 from the Snapshots query, one entry per row in the order the
   * rows are returned.
   */
  private void initializeSnapshots()
  throws VboInitFailureException
  {
    VdbStatement stmt = null;

    try
    {
      // Prevent any duplicate snapshots from being added at init time.
      current.snapshots_v22.removeAllSnapshots();

      // Create and execute the snapshots query.
      VdbParamList varList = new VdbParamList();
      varList.addItem(getSchemaName());
      varList.addItem(getObjectName());

      stmt = createStatement((sqlList.getSQLItem("Snapshots")), varList);
      VdbResultSet rset = executeQuery(stmt);

      // Build the list of snapshots.
      String schemaName;
      String snapshotName;
      boolean loadAtRefresh;
      String recalcName;
      String masterLink;
      while (rset.next())
      {
        schemaName = rset.getString(1);
        snapshotName = rset.getString(2);
        // The match is the exact text "Yes", unlike the "YES" used for the general flags.
        loadAtRefresh = (rset.getString(3)).equals("Yes");
        recalcName = rset.getString(4);
        masterLink = rset.getString(5);

        // Add the snapshot to the list of current snapshots.
        current.snapshots_v22.addSnapshot(schemaName, snapshotName, loadAtRefresh, recalcName, masterLink);
      } // while
    } // try
    catch (VdbLostConnectionException dblce)
    {
      VxxtTRACE.out("VbolRefreshGroupImpl.java: initializeSnapshots(): " +
                      "VdbLostConnectionException: " + dblce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(dblce.oracleError,
          vboMsgBundle.getMessage("1508", true) + dblce.reason,
          new String[0]
          );
    }
    catch (VdbSQLException dblce)
    {
      VxxtTRACE.out("VbolRefreshGroupImpl.java: initializeSnapshots(): " +
                      "VdbSQLException: " + dblce.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(dblce.oracleError,
          vboMsgBundle.getMessage("1508", true) + dblce.reason,
          new String[0]
          );
    }
    finally
    {
        if (stmt != null)
        {
            try
            {
                stmt.close();
            }
            catch (Exception e) { }
        }
    }

  } // end of method initializeSnapshots

  /**
   * Compares two attribute sets and records every difference in diffCollection, after the base
   * class has recorded its own. Snapshot entries use the schema.name id form that applyDiff splits
   * on the first dot. A removed snapshot is recorded as TRUE to FALSE, an added one as FALSE to
   * TRUE. For example, original {A.S1, A.S2} against modified {A.S2, B.S3} yields a removal of
   * A.S1 and an addition of B.S3.
   */
  protected void internalCompare
  (
    VboAttributesObject original,
    VboAttributesObject modified,
    VbzuDiffCollection diffCollection
  )
  {
    // Compare the base class objects first
    super.internalCompare(original, modified, diffCollection);

    // Cast this modified snapshot to be a refresh group type.
    VbolRefreshGroupAttributes originalRG = (VbolRefreshGroupAttributes) original;
    VbolRefreshGroupAttributes modifiedRG = (VbolRefreshGroupAttributes) modified;

    // Create a snapshot differencing scheme.
    VxxlSnapshotList originalSnapshots = originalRG.snapshots_v22;
    VxxlSnapshotList modifiedSnapshots = modifiedRG.snapshots_v22;

    // Perform a N^2 difference operation on the snapshots.
    for (Enumeration elems = originalSnapshots.elements();
        elems.hasMoreElements();)
    {
      VbolSnapshot currentSnapshot = (VbolSnapshot) elems.nextElement();

      // Manage snapshot a fore/aft refresh group.
      if (!modifiedSnapshots.isSnapshotInList(currentSnapshot))
      {
        VbzuDiffEntry diffEntry = new VbzuDiffEntry
                                      (
                                         VbzuDiffAttribute.EXISTENCE,
                                         VbzuDiffSubobject.SNAPSHOT,
                                         new VbzuDiffSubobjectId(currentSnapshot.schema + "." + currentSnapshot.name),
                                         VbzuBoolDiffValue.TRUE,
                                         VbzuBoolDiffValue.FALSE
                                      );

        try
        {
          // A duplicate id is only traced, so a list holding the same schema and name twice yields
          // one diff entry and no failure.
          diffCollection.insert(diffEntry);
        } // try
        catch (VbzuUniquenessException duplicateException)
        {
          VxxtTRACE.out("Attempt to insert a non-unique snapshot into diff collection."
                            + duplicateException.getMessage());
        } // catch

      } // if

    } // for (originalSnapshots)

    // Second pass in the other direction: entries present only in the modified list become
    // addition diffs.
    for (Enumeration elems = modifiedSnapshots.elements();
        elems.hasMoreElements();)
    {
      VbolSnapshot currentSnapshot = (VbolSnapshot) elems.nextElement();

      // Manage snapshot a fore/aft refresh group.
      if (!originalSnapshots.isSnapshotInList(currentSnapshot))
      {
        VbzuDiffEntry diffEntry = new VbzuDiffEntry
                                      (
                                         VbzuDiffAttribute.EXISTENCE,
                                         VbzuDiffSubobject.SNAPSHOT,
                                         new VbzuDiffSubobjectId(currentSnapshot.schema + "." + currentSnapshot.name),
                                         VbzuBoolDiffValue.FALSE,
                                         VbzuBoolDiffValue.TRUE
                                      );

        try
        {
          diffCollection.insert(diffEntry);
        } // try
        catch (VbzuUniquenessException duplicateException)
        {
          VxxtTRACE.out("Attempt to insert a non-unique snapshot into diff collection."
                            + duplicateException.getMessage());
        } // catch

      } // if

    } // for (modifiedSnapshots)

    // Manage push deferred transaction diff.
    if (originalRG.pushDeferredRPC ^ modifiedRG.pushDeferredRPC)
      diffCollection.insertScalarEntry
        (
          VbzuDiffAttribute.PUSH_DEFERRED,
          new VbzuBoolDiffValue(originalRG.pushDeferredRPC),
          new VbzuBoolDiffValue(modifiedRG.pushDeferredRPC)
        );

    // Manage refresh after errors diff.
    if (originalRG.refreshAfterErrors ^ modifiedRG.refreshAfterErrors)
      diffCollection.insertScalarEntry
        (
          VbzuDiffAttribute.REFRESH_AFTER_ERRS,
          new VbzuBoolDiffValue(originalRG.refreshAfterErrors),
          new VbzuBoolDiffValue(modifiedRG.refreshAfterErrors)
        );

    // Manage implicit drop on empty group diff.
    if (originalRG.implicitDestroy ^ modifiedRG.implicitDestroy)
      diffCollection.insertScalarEntry
        (
          VbzuDiffAttribute.IMPLICIT_DESTROY,
          new VbzuBoolDiffValue(originalRG.implicitDestroy),
          new VbzuBoolDiffValue(modifiedRG.implicitDestroy)
        );

    // Manage refresh group rollback segment diff.
    String originalRBS = originalRG.rollbackSegment;
    String modifiedRBS = modifiedRG.rollbackSegment;
    // String comparisons call equals on the original value, so it must not be null.
    if (!originalRBS.equals(modifiedRBS))
      diffCollection.insertScalarEntry
        (
          VbzuDiffAttribute.REFGROUP_RBS,
          new VbzuStringDiffValue(originalRBS),
          new VbzuStringDiffValue(modifiedRBS)
        );

    // Manage next date diff.
    String originalNextDate = originalRG.nextDate;
    String modifiedNextDate = modifiedRG.nextDate;
    if (!originalNextDate.equals(modifiedNextDate))
      diffCollection.insertScalarEntry
        (
          VbzuDiffAttribute.NEXT_DATE,
          new VbzuStringDiffValue(originalNextDate),
          new VbzuStringDiffValue(modifiedNextDate)
        );

    // Manage interval diff.
    String originalInterval = originalRG.interval;
    String modifiedInterval = modifiedRG.interval;
    if (!originalInterval.equals(modifiedInterval))
      diffCollection.insertScalarEntry
        (
          VbzuDiffAttribute.INTERVAL,
          new VbzuStringDiffValue(originalInterval),
          new VbzuStringDiffValue(modifiedInterval)
        );

    // Manage lax diff.
    if (originalRG.lax ^ modifiedRG.lax)
      diffCollection.insertScalarEntry
        (VbzuDiffAttribute.LAX, new VbzuBoolDiffValue(originalRG.lax), new VbzuBoolDiffValue(modifiedRG.lax)
        );
    // Manage purgeOption diff.
    String originalPurgeOption = originalRG.purgeOption;
    String modifiedPurgeOption = modifiedRG.purgeOption;
    if (!originalPurgeOption.equals(modifiedPurgeOption))
      diffCollection.insertScalarEntry
        (VbzuDiffAttribute.PURGE_OPTION, new VbzuStringDiffValue(originalPurgeOption), new VbzuStringDiffValue(modifiedPurgeOption)
        );

    // Manage parallelism diff.
    String originalParallelism = originalRG.parallelism;
    String modifiedParallelism = modifiedRG.parallelism;
    if (!originalParallelism.equals(modifiedParallelism))
      diffCollection.insertScalarEntry
        (VbzuDiffAttribute.PARALLELISM, new VbzuStringDiffValue(originalParallelism), new VbzuStringDiffValue(modifiedParallelism)
        );

    // Manage heap size diff.
    String originalHeapSize = originalRG.heapSize;
    String modifiedHeapSize = modifiedRG.heapSize;
    if (!originalHeapSize.equals(modifiedHeapSize))
      diffCollection.insertScalarEntry
        (VbzuDiffAttribute.HEAP_SIZE, new VbzuStringDiffValue(originalHeapSize), new VbzuStringDiffValue(modifiedHeapSize)
        );

  } // end of method internalCompare

  /**
   * Only current's snapshot schemas are remapped; original keeps the old names, so afterwards
   * remapped entries count as both removed and added until state is saved again.
   */
  public void mapSchemaNames(VbzuSchemaMap schemaMap)
  {
    super.mapSchemaNames(schemaMap);

    for (Enumeration elems = current.snapshots_v22.elements(); elems.hasMoreElements();)
    {
      VbolSnapshot currentSnapshot = (VbolSnapshot) elems.nextElement();
      // Each snapshot object is changed in place, so any array earlier returned by getSnapshots
      // shows the new schema too.
      currentSnapshot.schema = schemaMap.applyMap(currentSnapshot.schema);
    } // for

  } // end of method mapSchemaNames

  /**
   * Executes the Refresh statement at once for this group; nothing in current or original changes.
   */
  private void onRefresh()
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList varList = new VdbParamList();
    varList.addItem(getSchemaName());
    varList.addItem(getObjectName());
    String sql = (sqlList.getSQLItem("Refresh")).doSubs(varList);
    executePLSQL(sql);
  } // end of method onRefresh


  public void refresh()
    throws VdbSQLException, VdbLostConnectionException
  {
    onRefresh();
  } // end of method refresh

  /**
   * Clears only current's list; the drops take effect through the removal SQL that doSQL builds
   * from the difference against original.
   */
  public void removeAllSnapshots()
  throws VboInsufficientInitException
  {
    checkInit(2);
    current.snapshots_v22.removeAllSnapshots();
  } // end of method removeAllSnapshots

  /**
   * Runs the drop statement directly. Database errors are rewrapped as
   * VboDataSourceUpdateException: a lost connection carries message 2000, a SQL error carries the
   * failing statement text.
   */
  public void removeFromDataSource()
      throws VboDataSourceUpdateException
  {
    try
    {
      executePLSQL(getDropPlSQL());
    } // try
    catch (VdbLostConnectionException dblce)
    {
      throw new VboDataSourceUpdateException(dblce.oracleError, dblce.reason,
          new String[] { msgBundle.getMessage("2000", false) });
    }
    catch (VdbSQLException dbe)
    {
      throw new VboDataSourceUpdateException(dbe.oracleError, dbe.reason,
                  new String[] {dbe.sqlStmt});
    }

  } // end of method removeFromDataSource

  /**
   * Copies current into original for the parts chosen by the selection bits, 1 for general
   * attributes and 2 for snapshots, so that later comparisons start from this point. Assigning the
   * strings shares them, which is harmless because strings cannot change.
   */
  protected void saveSelectiveState(int selection)
  {
    super.saveSelectiveState(selection);

    if ((selection & 1) > 0)
    {
      original.status = current.status;
      original.nextDate = current.nextDate;
      original.interval = current.interval;
      original.rollbackSegment = current.rollbackSegment;
      original.pushDeferredRPC = current.pushDeferredRPC;
      original.refreshAfterErrors = current.refreshAfterErrors;
      original.implicitDestroy = current.implicitDestroy;
      original.job = current.job;
      original.lax = current.lax;
      original.purgeOption = current.purgeOption;
      original.parallelism = current.parallelism;
      original.heapSize = current.heapSize;
    } // if

    if ((selection & 2) > 0)
    {
      // Store protected copy of current snapshot origins.
      original.snapshots_v22 = ((VxxlSnapshotList) current.snapshots_v22.clone());
    } // if

  } // end of method saveSelectiveState

  /**
   * Overwrites the general attributes in current without an init check and without touching status
   * or the snapshot list; original stays as it was, so on an existing group every field that
   * differs shows up as changed.
   */
  public void setAttributes(VbolRefreshDefaults defaults)
  {
    current.nextDate = defaults.nextDate;
    current.interval = defaults.interval;
    current.rollbackSegment = defaults.rollbackSegment;
    current.pushDeferredRPC = defaults.pushDeferredRPC;
    current.refreshAfterErrors = defaults.refreshAfterErrors;
    current.implicitDestroy = defaults.implicitDestroy;
    current.lax = defaults.lax;
    current.job = defaults.job;
    current.purgeOption = defaults.purgeOption;
    current.parallelism = defaults.parallelism;
    current.heapSize = defaults.heapSize;
  } // end of method setAttributes

  /**
   * The adopted object must be a VbolRefreshGroupAttributes, or the cast throws
   * ClassCastException; it replaces current outright, with no copy.
   */
  protected void setCurrent(VboAttributesObject objectToAdopt)
  {
    current = (VbolRefreshGroupAttributes) objectToAdopt;
  } // end of method setCurrent

  /**
   * Sets the "NULL" marker, which the create path passes unquoted, for no rollback segment.
   */
  public void setDefaultRollbackSegment()
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.rollbackSegment = "NULL";
  } // end of method setDefaultRollbackSegment

  public void setHeapSize(String heapSize)
  throws VboInsufficientInitException
  {
    checkInit(1);
    current.heapSize = heapSize;
  }

  public void setImplicitDestroy(boolean implicitDestroy)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.implicitDestroy = implicitDestroy;
  } // end of method setImplicitDestroy

  public void setInterval(String interval)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.interval = interval;
  } // end of method setInterval

  public void setJob(String job)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.job = job;
  } // end of method setJob

  public void setLax(boolean lax)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.lax = lax;
  } // end of method setLax

  public void setNextDate(String nextDate)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.nextDate = nextDate;
  } // end of method setNextDate

  protected void setOriginal(VboAttributesObject objectToAdopt)
  {
    original = (VbolRefreshGroupAttributes) objectToAdopt;
  } // end of method setOriginal

  /**
   * Public entry point for saving state; it takes the same selection bits as saveSelectiveState.
   */
  public void setOriginalToCurrent(int selection)
  {
    saveSelectiveState(selection);
  } // end of method setOriginalToCurrent

  public void setParallelism(String parallelism)
  throws VboInsufficientInitException
  {
    checkInit(1);
    current.parallelism = parallelism;
  }

  public void setPurgeOption(String purgeOption)
  throws VboInsufficientInitException
  {
    checkInit(1);
    current.purgeOption = purgeOption;
  }

  public void setPushDeferredRPC(boolean pushDeferredRPC)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.pushDeferredRPC = pushDeferredRPC;
  } // end of method setPushDeferredRPC

  public void setRefreshAfterErrors(boolean refreshAfterErrors)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.refreshAfterErrors = refreshAfterErrors;
  } // end of method setRefreshAfterErrors

  /**
   * Passes the value through checkForBlank before storing it, unlike the other setters, which
   * store values as given.
   */
  public void setRollbackSegment(String rollbackSegment)
    throws VboInsufficientInitException
  {
    checkInit(1);
    current.rollbackSegment = checkForBlank(rollbackSegment);
  } // end of method setRollbackSegment

  /**
   * Replaces the whole list in order. Entries are the caller's objects, not copies, and duplicates
   * in the array are added without a check.
   */
  public void setSnapshots(VbolSnapshot[] snapshots)
    throws VboInsufficientInitException
  {
    checkInit(2);
    current.snapshots_v22.removeAllSnapshots();

    for (int i = 0; i < snapshots.length; i++)
      current.snapshots_v22.addSnapshot(snapshots[i]);

  }  // end of method setSnapshots

  /**
   * Only the object name is checked; a name that fails isValidOracleID raises VboValidateException
   * with message 2001.
   */
  protected void validate()
    throws VboValidateException
  {
    if (!VxxnStringUtil.isValidOracleID(getObjectName()))
    {
      String message = msgBundle.getMessage("2001", true);
      throw new VboValidateException
      (
        0,
        message,
        new String[0]
      );
    } // if

  } // end of method validate

} // end of class VbolRefreshGroupImpl
