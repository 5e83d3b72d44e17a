/*
 * Models one database trigger as a schema work item: two static rule tables decide how each
 * attribute difference is judged, and the trigger is placed in a dependency thread on its owning
 * user, on the table, view or schema it fires on, and on the objects its body references. When a
 * related object is renamed, dropped or has a column changed, the message methods either rewrite
 * pending right-side diffs (on object, on schema, update column list) or log an impact through the
 * translator. setOnDependencies works out the fired-on target once and caches it in the
 * m_onDependent fields, which both dependency overloads read. repairRowsMsg sets a flag that makes
 * the left and right alter passes emit a DISABLE step and a matching ENABLE step for the trigger.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxTriggerDepend;
import oracle.sysman.vbz.vbzu.VbzuBfrOrAftrDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The superclass drives the comparison; this class supplies trigger-specific rule tables, SQL text
 * and reactions to changes in the objects a trigger depends on.
 */
public class VbztTriggerWorkItem extends VbztSchemaWorkItem
{

  /* ======================================================================

                  class static variables and initialization

  ====================================================================== */

  private static VbzuRuleHash m_alterHash;
  /**
   * Per-attribute validity rules returned by getValidityHash; unlike the alter table it has no
   * entry for ON_OBJECT, ON_SCHEMA, TRIGGER_EVENT, UPD_COL_LIST, FOR_EACH_ROW or STATUS.
   */
  private static VbzuRuleHash m_validityHash;

  /**
   * Both tables are filled once when the class loads and are shared by every trigger work item, so
   * an edit here affects all instances.
   */
  static
  {
    // In this table only OBJECT_NAME, SCHEMA_NAME, ON_OBJECT, ON_SCHEMA and OBJECT_TYPE map to
    // False; the other thirteen attributes map to True.
    m_alterHash = new VbzuRuleHash();
    m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.TIME, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.DELETE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.INSERT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.UPDATE, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.TRIGGER_EVENT, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ON_OBJECT, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.ON_SCHEMA, VbztDiffRule.False);
    m_alterHash.put(VbzuDiffAttribute.BODY, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.UPD_COL_LIST, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.FOR_EACH_ROW, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.OLD_REF, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.NEW_REF, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.WHEN_CONDITION, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.ENABLED, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.STATUS, VbztDiffRule.True);
    m_alterHash.put(VbzuDiffAttribute.OBJECT_TYPE, VbztDiffRule.False);

    m_validityHash = new VbzuRuleHash();
    // Object and schema names are judged by their own rule objects rather than by a plain True.
    m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.ObjectNameVC);
    m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.SchemaNameVC);
    m_validityHash.put(VbzuDiffAttribute.TIME, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.DELETE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.INSERT, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.UPDATE, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.BODY, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.OLD_REF, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.NEW_REF, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.WHEN_CONDITION, VbztDiffRule.True);
    m_validityHash.put(VbzuDiffAttribute.ENABLED, VbztDiffRule.True);
    // This is the same VbztTriggerObjTypeVC class that checkAndAddDependency fires to decide
    // whether any trigger dependencies are added at all.
    m_validityHash.put(VbzuDiffAttribute.OBJECT_TYPE,new VbztTriggerObjTypeVC());
  }

  /* ======================================================================

                       member variables

  ====================================================================== */

  private String     m_onDependentType = null;
  /**
   * Together with m_onDependentType, these hold the target of the ON_OBJECT dependency as filled
   * in by setOnDependencies: a work item class name, an object name and its schema. The schema
   * stays null for a trigger on a schema.
   */
  private String     m_onDependentName = null;
  private String     m_onDependentSchema = null;
  /**
   * Set by the first call of setOnDependencies, whichever overload makes it. Later calls return
   * false at once, so the ON_OBJECT dependency is added at most once per work item, even if the
   * diffs change afterwards.
   */
  private boolean    m_onDependentCheckDone = false;
  /**
   * Set through setRepairRows by repairRowsMsg and read by both alter-script passes; nothing shown
   * here clears it.
   */
  private boolean    m_repairRows = false;

  /* ======================================================================

                           constructors

  ====================================================================== */

  /*----------------------------------------------------------------------

                                            VbztTriggerWorkItem

  This is the default public constructor of a new VbztTriggerWorkItem.

  ----------------------------------------------------------------------*/
  public VbztTriggerWorkItem()
  {
    super();
  }


  /* ======================================================================

                           public member functions

  ====================================================================== */

  /*----------------------------------------------------------------------

                                              changeColumnDatatypeMsg

  ----------------------------------------------------------------------*/
  protected void changeColumnDatatypeMsg(String columnName, String newDatatype, String reason,
                                         VbztTranslator vti)
  {
    // A REFERENCED reason logs an impact naming the column and its new datatype. An ON_OBJECT
    // reason logs nothing. Any other reason logs a different impact that names only the column.
    if (reason == "REFERENCED")
      vti.logImpact("0010", "0003",
               new VbztComment("2145",  columnName, newDatatype),
               new VbztComment("1027"),
               getVxxObjectType(), getEntryKey());
    else if (reason != "ON_OBJECT")
      vti.logImpact("0009", "0002",
               new VbztComment("2024", columnName),
               new VbztComment("1017"),
               getVxxObjectType(), getEntryKey());
  }

  /*----------------------------------------------------------------------

                                              checkAndAddDependency

  This method fills in the dependency thread of this work item.  It
  adds dependencies on the schema's owning user, the object the trigger
  is on, and the objects referenced in the body text of our trigger.
  ----------------------------------------------------------------------*/
  protected void checkAndAddDependency(VbztTranslator vti)
  {
    // Without a database object there is nothing to inspect, so nothing is added, not even the
    // superclass's dependencies.
    VbosTriggerImpl ti = (VbosTriggerImpl)getVboDBObjectImpl();

    // Nothing to do without a database object
    if (ti == null) return;

    try
    {
      // Superclass dependencies are added before the object-type check, so they remain even when
      // that check returns early.
      super.checkAndAddDependency(vti);

      // Only add dependencies if the trigger's object type passes the validity check.
      VbzuDiffEntry de = new VbzuDiffEntry();
      // The trigger's object type is wrapped in a throwaway diff entry so the validity rule can
      // judge it. If the rule rejects it, the owner, on-object and body dependencies are all
      // skipped.
      de.init(VbzuDiffAttribute.ON_OBJECT, VbzuDiffSubobject.NONE, null,
              new VbzuStringDiffValue(ti.getObjectType()));
      VbztTriggerObjTypeVC vc = new VbztTriggerObjTypeVC();
      if (vc.fire(de, this) == false) return;

      int when = ti.getBeforeAfterInsteadof();
      if (when == 2)
        when = 0;
      else
        when = 1;

      // These locals start as the values used for the owner and on-object dependencies (hard, with
      // no foreign key name); the body loop then overwrites them row by row.
      boolean hard = true;
      String fkName = null;
      String reason = null;
      String tname = null;
      String sname = null;
      // Dependency on the owning user
      addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem",
                          null,
                          getSchemaName(),
                          VxxTypeConstants.typeIndextoName(15),
                          getSchemaName(), getObjectName(), hard, fkName,
                          "OWNER", vti);

      // Passing false makes setOnDependencies ignore the pending object type, on schema and on
      // object diffs and read only the database object. It returns false for a DATABASE trigger or
      // when the check has already run.
      if (setOnDependencies(false))
      {
        addDependentElement(m_onDependentType, m_onDependentSchema, m_onDependentName,
                            VxxTypeConstants.typeIndextoName(15), getSchemaName(),
                            getObjectName(), hard, fkName, "ON_OBJECT", vti);
      }

      // Dependent objects on the body text.
      Enumeration deEnum = ((VboObjectImpl)ti).getDependencies().elements();
      // One dependency is added per row reported by the database object, with the row's object
      // type turned into a work item class name.
      while (deEnum.hasMoreElements())
      {
        VboxDependRow dr = (VboxDependRow)deEnum.nextElement();
        tname = VbztWorkItem.objectStringToClassString(dr.getType());
        // Row schemas go through the translator's schema map, and an empty mapped name becomes
        // null before it is passed on.
        sname = vti.getSchemaMap().applyMap(dr.getSchema());
        if (sname.equals("")) sname = null;
        // Each row supplies its own hardness, foreign key name and reason, so these override the
        // owner and on-object values set above.
        hard = dr.isHard();
        fkName = dr.getFKName();
        reason = dr.getReason();

        // The trailing code argument differs between hard and soft rows.
        addDependentElement(tname, sname, dr.getName(),
                            VxxTypeConstants.typeIndextoName(15), getSchemaName(),
                            getObjectName(), hard, fkName, reason, vti,
                            hard?"0002":"0003");
      }
    }
    catch (VboInsufficientInitException e)
    {
      // A partly initialised database object stops the remaining dependencies from being added;
      // the impact is logged and the work item is otherwise left as it is.
      vti.logImpact("0009", "0002",
               new VbztComment("0008", "2123"),
               new VbztComment("1005"),
               getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }
  }

  /*----------------------------------------------------------------------

                                         checkAndAddDependency(as diff)

  This method takes a diff entry and adds dependencies to the dependency
  thread based on the attribute in the diff entry.

  The following attributes are handled:

         - schema name  (dependency on owning user)
         - on schema name
         - on object name
         - object type
  ----------------------------------------------------------------------*/
  protected boolean checkAndAddDependency(VbztTranslator vti, VbzuDiffEntry de)
  {
    // Returns false on every path, including the null-object and exception paths; the useful work
    // is the side effect of adding a dependency.
    VbosTriggerImpl ti = (VbosTriggerImpl)getVboDBObjectImpl();

    // Nothing to do without a database object
    if (ti == null) return false;

    String reason = null;
    String type = null;
    String sn = null;
    String on = null;
    boolean hard = true;
    String fkn = null;

    try
    {
      // Attribute codes other than the four listed leave reason null, so no dependency is added.
      switch(de.getAttributeType().getAttributeType())
      {
        // In case of a schema name change, add a dependency on the owning user.
        case 31:
          type = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
          on = ((VbzuStringDiffValue)de.getNewValue()).stringValue();
          // Unless m_wasExemplar is set, the new owner name is mapped through the translator's
          // schema map. The mapped name is then written back into the diff entry, so later readers
          // of the diff see it too.
          if (m_wasExemplar == false) on = vti.getSchemaMap().applyMap(on);
          de.setNewValue(new VbzuStringDiffValue(on));
          reason = "OWNER";
          break;

        // If any of the on schema name, on object name, or object type has changed, we add
        // a dependency that is calculated as follows:
        //   - if trigger is on SCHEMA, the dependent object is the schema's user
        //   - otherwise
        //     - if trigger is INSTEAD OF, the target is a view
        //     - otherwise, the target is a table
        case 62:
        case 63:
        case 98:
          // All three attributes lead to the same computation. Because setOnDependencies runs only
          // once, when both the object type and the on object changed, the first entry adds the
          // dependency and the second adds nothing.
          if (setOnDependencies(true) == true)
          {
            type = m_onDependentType;
            on = m_onDependentName;
            sn = m_onDependentSchema;
            reason = "ON_OBJECT";
          }
          break;
      }

      // In the owner case the type and name are set but the schema stays null. Hardness is true in
      // every case here, and no foreign key name is passed.
      if (reason != null)
      {
        addDependentElement(type, sn, on,
                            VxxTypeConstants.typeIndextoName(15), getSchemaName(),
                            getObjectName(), hard, fkn, reason, vti);
      }
    }
    catch (VboInsufficientInitException e)
    {
      vti.logImpact("0009", "0002",
               new VbztComment("0008", "2123"),
               new VbztComment("1005"),
               getVxxObjectType(), getEntryKey());
      VxxtTRACE.stackTrace(e);
    }

    return false;
  }


  /*----------------------------------------------------------------------

                                              dropColumnMsg

  ----------------------------------------------------------------------*/
  protected void dropColumnMsg(String columnName, String reason, String setReason,
                               VbztTranslator vti)
  {
    // With no database object the method returns before anything is edited or logged.
    VbosTriggerImpl ti = (VbosTriggerImpl)getVboDBObjectImpl();

    // Nothing to do without a database object
    if (ti == null) return;

    getRightDiffs();
    VbzuDiffEntry edited = null;
    VbzuDiffEntry columnsdf = null;
    VbzuColumnListDiffValue clist = null;

    try
    {
      // For ON_OBJECT the dropped column belongs to the object the trigger fires on, so it is
      // taken out of the trigger's update column list instead of being logged as a general impact.
      if (setReason == "ON_OBJECT")
      {
        // A pending UPD_COL_LIST diff is edited in place, so successive drops build on each other.
        // Otherwise a fresh list is built from the database object.
        columnsdf = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                          VbzuDiffAttribute.UPD_COL_LIST);
        if (columnsdf == null)
        {
          clist = new VbzuColumnListDiffValue();

          VbosTriOnUpdColumn[] cols = ti.getOnUpdColumns();

          // Only columns flagged fireTrigger go into the list: with columns A (flagged), B (not
          // flagged) and C (flagged) the list is [A, C].
          for (int i=0; i<cols.length; i++)
          {
            if (cols[i].fireTrigger)
              clist.addEntry(cols[i].name);
          }

          columnsdf = new VbzuDiffEntry(VbzuDiffAttribute.UPD_COL_LIST,
                                        VbzuDiffSubobject.NONE, (VbzuDiffSubobjectId)null,
                                        clist);
        }
        else
        {
          clist = (VbzuColumnListDiffValue)columnsdf.getNewValue();
        }

        String[] list = clist.getEntries();
        String   name = columnName;

        // Remove "columnName" from the list if it is there.
        for (int i=0; i<list.length; i++)
        {
          // The match is an exact, case-sensitive equals, and only the first occurrence is
          // removed. Dropping C from [A, C] leaves [A] and logs an impact; dropping B finds no
          // match, so nothing is logged or inserted.
          if (list[i].equals(name) == true)
          {
            clist.removeEntryAt(i);
            // Only a list that actually changed is recorded, so a freshly built list with no match
            // is discarded.
            edited = columnsdf;

            vti.logImpact("0010", "0003",
                     new VbztComment("2062", columnName),
                     new VbztComment("1032"),
                     getVxxObjectType(), getEntryKey());

            break;
          }
        }
      }
      else
      {
        // REFERENCED and all other reasons only log, under different message codes; the column
        // list is not touched.
        if (setReason == "REFERENCED")
          vti.logImpact("0010", "0003",
                   new VbztComment("2062", columnName),
                   new VbztComment("1033"),
                   getVxxObjectType(), getEntryKey());
        else
          vti.logImpact("0009", "0002",
                   new VbztComment("2046", columnName),
                   new VbztComment("1017"),
                   getVxxObjectType(), getEntryKey());
      }
    }
    catch (VboInsufficientInitException e)
    {
      // An init failure here is only traced, not logged as an impact.
      VxxtTRACE.stackTrace(e);
    }

    // The edited entry is inserted after the try block, both when it came from the existing right
    // diffs and when it was built above.
    if (edited != null) insertRightDiffs(edited);
  }

  /*----------------------------------------------------------------------

                                                genLeftAlterCP

  ----------------------------------------------------------------------*/
  protected void genLeftAlterCP(VbztScript cp)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    // The superclass's left-side script comes first, and the trigger's DISABLE step, if any,
    // follows it.
    super.genLeftAlterCP(cp);

    VbosTriggerImpl ti = (VbosTriggerImpl)getVboDBObjectImpl();

    // Nothing to do without a database object
    if (ti == null) return;

    // m_repairRows is true only after repairRowsMsg has seen an ON_OBJECT reason.
    if (getRepairRows() == true)
      repairRowsTriggerLeft(ti, cp);
  }

  /*----------------------------------------------------------------------

                                               genRightAlterCP

  ----------------------------------------------------------------------*/
  protected void genRightAlterCP(VbztScript cp)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    // Likewise, the ENABLE step follows the superclass's right-side script.
    super.genRightAlterCP(cp);

    VbosTriggerImpl ti = (VbosTriggerImpl)getVboDBObjectImpl();

    // Nothing to do without a database object
    if (ti == null) return;

    if (getRepairRows() == true)
      repairRowsTriggerRight(ti, cp);
  }

  /*----------------------------------------------------------------------

                                                   getAlterHash

  ----------------------------------------------------------------------*/
  protected VbzuRuleHash getAlterHash() { return m_alterHash; }

  /*----------------------------------------------------------------------

                                                   getDropText

  ----------------------------------------------------------------------*/
  String getDropText(boolean current)
  {
    // With current true, this work item's own schema and object names are used; with current false
    // and a database object present, the database object's names are used. For schema HR and name
    // TRG1 the result is DROP TRIGGER "HR"."TRG1", with the names placed between double quotes as
    // given.
    String sn = getSchemaName();
    String on = getObjectName();

    VbosSchemaObjectImpl ti = (VbosSchemaObjectImpl)getVboDBObjectImpl();

    if (current == false && ti != null)
    {
      // Left side requires the schema and object name in the base db
      sn = ti.getSchemaName();
      on = ti.getObjectName();
    }

    StringBuffer sb = new StringBuffer("DROP TRIGGER \"");
    sb.append(sn);
    sb.append("\".\"");
    sb.append(on);
    sb.append("\"");

    return sb.toString();
  }


  /*----------------------------------------------------------------------

                                                 getNewBfrAftrInstdof

  ----------------------------------------------------------------------*/
  public int getNewBfrAftrInstdof()
  {
    // First try to get new when from DiffCollection
    VbzuDiffValue dv = VbzuDiffCollection.getScalarAttribute(
                         getRightDiffs(), VbzuDiffAttribute.TIME);

    // If it doesn't exist in the DiffCollect, use the VBO's version,
    // or zero if it doesn't exist.
    if (dv == null)
    {
      // Falls back to the database object's timing value, and to 0 when there is no object or it
      // is not fully initialised.
      int when = 0;

      try
      {
        VbosTriggerImpl ti = (VbosTriggerImpl)getVboDBObjectImpl();
        if (ti != null)
          when = ti.getBeforeAfterInsteadof();
      }
      catch (VboInsufficientInitException e)
      {
        // Logs through m_wist because this method has no translator argument.
        m_wist.logImpact("0009", "0002",
                 new VbztComment("0008", "2123"),
                 new VbztComment("1010"),
                 getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(e);
      }

      return when;
    }

    // A pending TIME diff takes precedence over the database object's value.
    return ((VbzuBfrOrAftrDiffValue)dv).getWhen();
  }

  /*----------------------------------------------------------------------

                                            getNewDBObjectImpl

  ----------------------------------------------------------------------*/
  public VboDBObjectImpl getNewDBObjectImpl()
  {
    return new VbosTriggerImpl();
  }

  /*----------------------------------------------------------------------

                                         getNewOnObjectName

  ----------------------------------------------------------------------*/
  public String getNewOnObjectName()
  {
    // First try to get new objectname from DiffCollection
    VbzuDiffValue dv = VbzuDiffCollection.getScalarAttribute(
                         getRightDiffs(), VbzuDiffAttribute.ON_OBJECT);

    // If it doesn't exist in the DiffCollect, use the VBO's version,
    // or null if it doesn't exist.
    if (dv == null)
    {
      // There are four outcomes: the pending ON_OBJECT diff value, the database object's on table,
      // null when there is no database object, and an empty string when the object is not fully
      // initialised.
      String ots = null;

      try
      {
        VbosTriggerImpl ti = (VbosTriggerImpl)getVboDBObjectImpl();
        if (ti != null)
          ots = ti.getOnTable();
      }
      catch (VboInsufficientInitException e)
      {
        m_wist.logImpact("0009", "0002",
                 new VbztComment("0008", "2123"),
                 new VbztComment("1010"),
                 getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(e);

        ots = "";
      }

      return ots;
    }

    return ((VbzuStringDiffValue)dv).stringValue();
  }

  /*----------------------------------------------------------------------

                                           getNewOnSchemaName

  ----------------------------------------------------------------------*/
  public String getNewOnSchemaName()
  {
    // First try to get new OnSchemaName from DiffCollection
    VbzuDiffValue dv = VbzuDiffCollection.getScalarAttribute(
                         getRightDiffs(), VbzuDiffAttribute.ON_SCHEMA);

    // If it doesn't exist in the DiffCollect, use the VBO's version,
    // or null if it doesn't exist.
    if (dv == null)
    {
      // Same layout as getNewOnObjectName, reading the ON_SCHEMA diff and the database object's on
      // schema.
      String sn = null;

      try
      {
        VbosTriggerImpl ti = (VbosTriggerImpl)getVboDBObjectImpl();
        if (ti != null)
          sn = ti.getOnSchema();
      }
      catch (VboInsufficientInitException e)
      {
        m_wist.logImpact("0009", "0002",
                 new VbztComment("0008", "2123"),
                 new VbztComment("1010"),
                 getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(e);

        sn = "";
      }

      return sn;
    }

    return ((VbzuStringDiffValue)dv).stringValue();
  }

  /*----------------------------------------------------------------------

                                                 getRenameText

  ----------------------------------------------------------------------*/
  public static String getRenameText(String schema, String oldname, String newname)
  {
    // Names are quoted as given: ("HR", "T1", "T2") produces ALTER TRIGGER "HR"."T1" RENAME TO
    // "T2". The method is static, so it needs no work item.
    StringBuffer qsb = new StringBuffer("ALTER TRIGGER \"");
    qsb.append(schema);
    qsb.append("\".\"");
    qsb.append(oldname);
    qsb.append("\" RENAME TO \"");
    qsb.append(newname);
    qsb.append("\"");

    return qsb.toString();
  }

  /*----------------------------------------------------------------------

                                                    getRepairRows

  ----------------------------------------------------------------------*/
  public boolean getRepairRows()
  {
    return m_repairRows;
  }

  /*----------------------------------------------------------------------

                                                  getValidityHash

  ----------------------------------------------------------------------*/
  protected VbzuRuleHash getValidityHash() { return m_validityHash; }

  /*----------------------------------------------------------------------

                                             getVxxObjectType

  ----------------------------------------------------------------------*/
  public int getVxxObjectType() { return 15; }

  /*----------------------------------------------------------------------

                                             getWorkItemStats

  ----------------------------------------------------------------------*/
  VbztWorkItemStats getWorkItemStats() { return m_wist.triggerStats; }

  /*----------------------------------------------------------------------

                                               queryDependents

  This helper function builds the dependents query object for this
  trigger.  A different type of object can be instantiated as needed.

  ----------------------------------------------------------------------*/
  protected VboxDependQuery queryDependents(VbztTranslator vti)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The trigger-specific query is bound to the translator's session and returned as the general
    // dependents query type.
    VboxTriggerDepend tdq = new VboxTriggerDepend(vti.getSession());

    String on = getObjectName();
    String sn = getSchemaName();

    // getDependents takes the object name first and then the schema; SQL and lost-connection
    // exceptions are not caught here.
    tdq.getDependents(on, sn);

    return tdq;
  }

  /*----------------------------------------------------------------------

                                             renameColumnMsg

  ----------------------------------------------------------------------*/
  protected void renameColumnMsg(String oldname, String newname, String discard, String reason,
                                 VbztTranslator vti)
  {
    // Because this check comes before every branch, a missing database object also suppresses the
    // REFERENCED and other log lines.
    VbosTriggerImpl ti = (VbosTriggerImpl)getVboDBObjectImpl();

    // Nothing to do without a database object
    if (ti == null) return;

    VbzuDiffEntry edited = null;
    VbzuDiffEntry columnsdf = null;
    VbzuColumnListDiffValue clist = null;

    try
    {
      // The list lookup and build follow the same steps as dropColumnMsg.
      if (reason == "ON_OBJECT")
      {
        columnsdf = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                          VbzuDiffAttribute.UPD_COL_LIST);
        if (columnsdf == null)
        {
          clist = new VbzuColumnListDiffValue();

          VbosTriOnUpdColumn[] cols = ti.getOnUpdColumns();

          for (int i=0; i<cols.length; i++)
          {
            if (cols[i].fireTrigger)
              clist.addEntry(cols[i].name);
          }

          columnsdf = new VbzuDiffEntry(VbzuDiffAttribute.UPD_COL_LIST,
                                        VbzuDiffSubobject.NONE, (VbzuDiffSubobjectId)null,
                                        clist);
        }
        else
          clist = (VbzuColumnListDiffValue)columnsdf.getNewValue();

        String[] list = clist.getEntries();

        String list_name = oldname;

        for (int i=0; i<list.length; i++)
        {
          if (list[i].equals(list_name) == true)
          {
            // The renamed column keeps its position: renaming A to X in [A, C] gives [X, C]. Only
            // the first exact match is replaced, and with no match nothing is inserted.
            clist.removeEntryAt(i);
            clist.insertEntryAt(newname, i);
            edited = columnsdf;
            break;
          }
        }
      }
      else
      {
        // Other reasons only log, with both the old and the new column name in the message.
        if (reason == "REFERENCED")
          vti.logImpact("0010", "0003", new VbztComment("2061",
                   oldname.toString(), newname.toString()), new VbztComment("1020"),
                   getVxxObjectType(), getEntryKey());
        else
          vti.logImpact("0009", "0002", new VbztComment("2004",
                                                             oldname.toString(), newname.toString()), new VbztComment("1017"),
                   getVxxObjectType(), getEntryKey());
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.stackTrace(e);
    }

    if (edited != null) insertRightDiffs(edited);
  }

  /*----------------------------------------------------------------------

                                               renameMsg

  ----------------------------------------------------------------------*/
  protected void renameMsg(VbzuDBObjectId oldobid, VbzuDBObjectId newobid,
                            String reason, String discard, VbztTranslator vti)
  {
    // The rename is logged before the null check, so it is recorded even when there is no database
    // object.
    vti.writeLogLine(new VbztComment("3201", getEntryKey(),
                                     oldobid.toString(), newobid.toString()));

    VbosTriggerImpl ti = (VbosTriggerImpl)getVboDBObjectImpl();

    // Nothing to do without a database object
    if (ti == null) return;

    VbzuDiffEntry edited = null;

    // Only the owner branch returns an entry through edited; the ON_OBJECT branch inserts its own
    // entries directly.
    if (reason == "OWNER")
      // Owner has been renamed
      edited = handleSchemaRename(oldobid, newobid, vti);
    else if (reason == "ON_OBJECT")
    {
      // The object the trigger is on has been renamed; point the on object and
      // on schema diffs at the new name.
      try
      {
        // The effective object type is a pending OBJECT_TYPE diff if there is one, otherwise the
        // database object's type.
        String oldOt = ti.getObjectType();
        VbzuDiffEntry objTypef = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                         VbzuDiffAttribute.OBJECT_TYPE);
        if (objTypef != null)
          oldOt = ((VbzuStringDiffValue)objTypef.getNewValue()).stringValue();

        // For renamed ids of type 13 or 17 the trigger must be on a TABLE or VIEW; for type 16 it
        // must be on a SCHEMA. Any other combination changes nothing.
        if (oldobid.getType() == 13 || oldobid.getType() == 17)
        {
          if (oldOt.equals("TABLE") || oldOt.equals("VIEW"))
          {
            edited = null;

            VbzuDiffEntry tblnmf = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                   VbzuDiffAttribute.ON_OBJECT);
            VbzuDiffEntry scnmf = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                   VbzuDiffAttribute.ON_SCHEMA);
            String tblnm;
            String schnm;

            // table name stuff
            tblnm = ti.getOnTable();
            schnm = ti.getOnSchema();

            if (tblnmf != null)
              tblnm = ((VbzuStringDiffValue)tblnmf.getNewValue()).stringValue();
            if (scnmf != null)
              schnm = ((VbzuStringDiffValue)scnmf.getNewValue()).stringValue();

            // The effective on table and on schema (pending diff first, then the database object)
            // must both equal the old id exactly. For a trigger on HR.EMP, with old id HR.EMP and
            // new id HR2.STAFF, ON_OBJECT becomes STAFF and ON_SCHEMA becomes HR2.
            if (tblnm.equals(oldobid.getName()) && schnm.equals(oldobid.getSchema()))
            {
              // An existing diff entry is updated in place; a missing one is created from the new
              // id, and both entries are then inserted.
              if (tblnmf != null)
                tblnmf.setNewValue(new VbzuStringDiffValue(newobid.getName()));
              else
              {
                tblnmf = new VbzuDiffEntry();
                tblnmf.init(VbzuDiffAttribute.ON_OBJECT, VbzuDiffSubobject.NONE,
                            null, new VbzuStringDiffValue(newobid.getName()));
              }

              if (scnmf != null)
                scnmf.setNewValue(new VbzuStringDiffValue(newobid.getSchema()));
              else
              {
                scnmf = new VbzuDiffEntry();
                scnmf.init(VbzuDiffAttribute.ON_SCHEMA,
                  VbzuDiffSubobject.NONE, null, new VbzuStringDiffValue(newobid.getSchema()));
              }

              // Insert both diff changes.
              insertRightDiffs(tblnmf);
              insertRightDiffs(scnmf);
            }
          }
        }
        else
        if (oldobid.getType() == 16)
        {
          if (oldOt.equals("SCHEMA"))
          {
            VbzuDiffEntry scnmf = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                   VbzuDiffAttribute.ON_SCHEMA);
            String schname = null;
            String oldschname = ti.getOnSchema();

            if (scnmf != null)
              schname = ((VbzuStringDiffValue)scnmf.getNewValue()).stringValue();
            else
              schname = oldschname;

            // Only the schema name is compared, against the old id's name; on a match, ON_SCHEMA
            // is set to the new id's name.
            if (schname.equals(oldobid.getName()))
            {
              if (scnmf != null)
                scnmf.setNewValue(new VbzuStringDiffValue(newobid.getName()));
              else
              {
                scnmf = new VbzuDiffEntry();
                scnmf.init(VbzuDiffAttribute.ON_SCHEMA,
                  VbzuDiffSubobject.NONE, null, new VbzuStringDiffValue(newobid.getName()));
              }

              // Insert 1 diff change.
              insertRightDiffs(scnmf);
            }
          }
        }
      }
      catch (VboInsufficientInitException e)
      {
        vti.logImpact("0009", "0002",
                 new VbztComment("0008", "2123"),
                 new VbztComment("1005"),
                 getVxxObjectType(), getEntryKey());

        VxxtTRACE.stackTrace(e);
      }
    }
    else if (reason == "REFERENCED")
    {
      // A REFERENCED rename only logs; no diff is changed.
      vti.logImpact("0010", "0003", new VbztComment("2060",
               oldobid.toString(), newobid.toString()), new VbztComment("1031"),
                       getVxxObjectType(), getEntryKey());
    }
    else
    {
      vti.logImpact("0009", "0002", new VbztComment("2002",
                     oldobid.toString(), newobid.toString()), new VbztComment("1017"),
                     getVxxObjectType(), getEntryKey());
    }

    // edited is non-null only when handleSchemaRename returned an entry in the OWNER case.
    if (edited != null) insertRightDiffs(edited);
  }

  /*----------------------------------------------------------------------

                                                   repairRowsMsg

  ----------------------------------------------------------------------*/
  protected void repairRowsMsg(String sn, String on, String reason,
                               boolean discard, VbztTranslator vti)
  {
    // ON_OBJECT marks this trigger for the disable and enable steps and adds the table work item
    // found for sn and on to this item's dependency tree. REFERENCED does nothing, and any other
    // reason is logged with the reason and the object name.
    if (reason == "ON_OBJECT")
    {
      setRepairRows();

      addToDependencyTree(
        (VbztTableWorkItem)vti.findWorkItem(true,
          VbztWorkItem.vxxObjTypeToWorkItemString(13),
          sn, on, getVxxObjectType(), getEntryKey()));
    }
    else
    if (reason != "REFERENCED")
    {
      vti.logImpact("0009", "0002",
               new VbztComment("3502", reason, on),
               new VbztComment("1017"),
               getVxxObjectType(), getEntryKey());
    }
  }

  /*----------------------------------------------------------------------

                                     repairRowsRevert1Text

  ----------------------------------------------------------------------*/
  protected String repairRowsRevert1Text(String objname, String schname)
  {
    // Used as the revert text of the disable step and as the step text of the enable step. Names
    // go through getQuotedName here, whereas getDropText adds the quotes itself.
    StringBuffer qsb = new StringBuffer("ALTER TRIGGER ");
    qsb.append(VbztWorkItem.getQuotedName(schname));
    qsb.append(".");
    qsb.append(VbztWorkItem.getQuotedName(objname));
    qsb.append(" ENABLE");

    return qsb.toString();
  }

  /*----------------------------------------------------------------------

                                           repairRowsStep1Text

  ----------------------------------------------------------------------*/
  protected String repairRowsStep1Text(String objname, String schname)
  {
    // The disable statement, paired with repairRowsRevert1Text as its undo.
    StringBuffer qsb = new StringBuffer("ALTER TRIGGER ");
    qsb.append(VbztWorkItem.getQuotedName(schname));
    qsb.append(".");
    qsb.append(VbztWorkItem.getQuotedName(objname));
    qsb.append(" DISABLE");

    return qsb.toString();
  }

  /*----------------------------------------------------------------------

                                                repairRowsTriggerLeft

  ----------------------------------------------------------------------*/
  public void repairRowsTriggerLeft(VbosTriggerImpl ti, VbztScript cp)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    // The trigger name is read from the database object but the schema from this work item, the
    // same two sources that getDropText chooses between.
    String objname = ((VbosSchemaObjectImpl)ti).getObjectName();
    String schname = this.getSchemaName();
    int    offset = cp.getStepNo();

    // Step #1: Disable the trigger
    String su = repairRowsStep1Text(objname, schname);

    int cnt = offset + 1;
    // Adds a DISABLE step whose revert is ENABLE; it is called only when getRepairRows is true.
    cp.putStep(null, su, repairRowsRevert1Text(objname, schname));
  }

  /*----------------------------------------------------------------------

                                              repairRowsTriggerRight

  ----------------------------------------------------------------------*/
  public void repairRowsTriggerRight(VbosTriggerImpl ti, VbztScript cp)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    String objname = ((VbosSchemaObjectImpl)ti).getObjectName();
    String schname = this.getSchemaName();
    int    offset = cp.getStepNo();

    // Revert 1: Enable the trigger
    String ru = repairRowsRevert1Text(objname, schname);

    int cnt = offset + 1;
    // Mirrors the left step: ENABLE, with DISABLE as its revert, so each side's step is undone by
    // the other side's statement.
    cp.putStep(null, ru, repairRowsStep1Text(objname, schname));
  }

  /*----------------------------------------------------------------------

                                               setOnDependencies

  Sets the logically dependent table

  ----------------------------------------------------------------------*/
  private boolean setOnDependencies(boolean diff) throws VboInsufficientInitException
  {
    // Work once or not at all
    if (m_onDependentCheckDone == true)
      return false;
    else
      m_onDependentCheckDone = true;

    // The done flag is already set before this check, so a missing database object also blocks any
    // later attempt.
    VbosTriggerImpl ti = (VbosTriggerImpl)getVboDBObjectImpl();

    // Nothing to do without a database object
    if (ti == null) return false;

    VbzuDiffEntry otf = null;
    VbzuDiffEntry scnmf = null;

    // With diff false, the pending OBJECT_TYPE, ON_SCHEMA and ON_OBJECT entries are ignored and
    // only database values are used.
    if (diff == true)
    {
      otf = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                  VbzuDiffAttribute.OBJECT_TYPE);
      scnmf = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                    VbzuDiffAttribute.ON_SCHEMA);
    }

    String ot = null;

    if (otf != null)
      ot = ((VbzuStringDiffValue)otf.getNewValue()).stringValue();
    else
      ot = ti.getObjectType();

    if (ot != null)
    {
      // A DATABASE trigger gets no on dependency, and the three fields stay null.
      if (ot.equals("DATABASE"))
        return false;
      else
      if (ot.equals("SCHEMA"))
      {
        // For a SCHEMA trigger the target is the user work item for the on schema, mapped through
        // the schema map unless m_wasExemplar is set. m_onDependentSchema is not set on this path,
        // so it stays null, and the mapped name is not written back into the diff.
        m_onDependentType = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";

        if (scnmf != null)
        {
          String szn = ((VbzuStringDiffValue)scnmf.getNewValue()).stringValue();
          if (m_wasExemplar == false) szn = m_wist.getSchemaMap().applyMap(szn);
          m_onDependentName = szn;
        }
        else
          m_onDependentName = ti.getOnSchema();

        return true;
      }
      else
      if (ot.equals("TABLE"))
      {
        // getNewBfrAftrInstdof reads the pending TIME diff even when diff is false. A TABLE
        // trigger whose timing equals INSTEAD_OF's code depends on a view work item; any other
        // timing makes it depend on a table work item.
        if (getNewBfrAftrInstdof() == VbzuBfrOrAftrDiffValue.INSTEAD_OF.getWhen())
          m_onDependentType = "oracle.sysman.vbz.vbzt.VbztViewWorkItem";
        else
          m_onDependentType = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
      }
      else
      if (ot.equals("VIEW"))
        m_onDependentType = "oracle.sysman.vbz.vbzt.VbztViewWorkItem";
    }

    // Every other object type reaches this point. For a type that is neither TABLE nor VIEW,
    // m_onDependentType is left as it was.
    VbzuDiffEntry tblf = null;
    if (diff == true)
    {
      tblf = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.ON_OBJECT);
    }

    if (tblf != null)
      m_onDependentName = ((VbzuStringDiffValue)tblf.getNewValue()).stringValue();
    else
      m_onDependentName = ti.getOnTable();

    String onSchema = ti.getOnSchema();
    if (scnmf != null)
    {
      onSchema = ((VbzuStringDiffValue)scnmf.getNewValue()).stringValue();
      // Unlike the SCHEMA branch, this path writes the mapped schema back into the ON_SCHEMA diff
      // entry, so later readers of the diff see the mapped name.
      if (m_wasExemplar == false)
      {
        onSchema = m_wist.getSchemaMap().applyMap(onSchema);
        scnmf.setNewValue(new VbzuStringDiffValue(onSchema));
      }
    }
    m_onDependentSchema = onSchema;

    return true;
  }

  /*----------------------------------------------------------------------

                                                    setRepairRows

  ----------------------------------------------------------------------*/
  void setRepairRows()
  {
    m_repairRows = true;
  }
}
