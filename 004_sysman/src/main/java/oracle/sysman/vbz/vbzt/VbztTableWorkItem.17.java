package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxTableDepend;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem
       extends VbztSchemaWorkItem
{
  private boolean           m_longColumns              = false;
  private String            m_primaryKeyName           = null;
  private boolean           m_ukCommentsWanted         = true;
  private VbzuDiffEntry     m_lastColExistenceDE       = null;
  private boolean           m_tableIsClustered         = false;
  private boolean           m_rebuildAllPartitions     = false;
  private boolean           m_isIOT                    = false;
  private boolean           m_wasIOT                   = false;
  private VbzuDiffEntry     m_PKDeleteDiff             = null;
  private boolean           m_isXMLTypeTable           = false;

  /** Column infos (new names, datatypes) keyed by column name. */
  private Hashtable m_columnInfo            = null;
  /** Maps new column names to their old names. */
  private Hashtable m_renamedColumns        = null;
  /**
   * Hash table that maps constraint names (strings) to the
   * VbztIndexWorkItems of the indexes underlying them.
   */
  private Hashtable m_constraintIndexes     = null;

  /** Constraints whose referenced column types get checked */
  protected Vector m_fkConstraints = null;
  private boolean  m_fkTypesLookedAt = false;
  private boolean  m_repairRows      = false;
  private Vector   m_dependencyTables = null;
  private String   m_userPredicate    = null;
  private String   m_composedPredicate = null;


  //*********************************************************************************
  protected void indexBeingDroppedMsg(
    String                 constraintName,
    String                 constraintType,
    boolean                checkForExistingConstraint,
    VbztTranslator         trans,
    VbztIndexWorkItem      constraintIndex)
  {

  // The type strings are compared by reference, so only the interned literals "ON_OBJECT" and
  // "UNIQUE" take the drop-and-recreate path; any other type just logs an impact and returns.
  if (constraintType != "ON_OBJECT" &&
        constraintType != "UNIQUE") {
      trans.logImpact("0009","0002", new VbztComment("2026",constraintName),
                      new VbztComment("1017"), getVxxObjectType(), getEntryKey());
      return;
    }

    // The constraint is dropped because its underlying index is dropped/recreated.

  // Find/create the dependency node for the unique constraint of this table.
  VbztDepTreeNode ukdt = trans.findOrCreateUniqueConstraint(this);

  // If the index carries a delete directive, so does the dependency node.
  if(constraintIndex.getDeleteDirective()) {
      ukdt.setDeleteDirective();
}

    // Now add on the table-level diffs to support dropping and recreating the constraint,
    // as long as they don't exist already.

    VbzuDiffCollection rightDiffs      = getRightDiffs();
    VbzuDiffCollection ukPreludeDiffs  = getUKPreludeDiffs();
    VbzuDiffSubobjectId    consId      = new VbzuDiffSubobjectId(constraintName);

    // Looks for an existence diff already put into the unique-constraint prelude for this
    // constraint, so a second dropped index under the same constraint adds no second drop.
    Object consDiffAttr =
      VbzuDiffCollection.getScalarSubObjectAttribute(ukPreludeDiffs,
                                        VbzuDiffSubobject.CONSTRAINT, consId,
                                        VbzuDiffAttribute.EXISTENCE, 2);
    // Check to see whether we've already added a non-existence diff to the
    // unique-constraint prelude.
    if (consDiffAttr != null) {
      return;  // nothing to do.
}

     // The FALSE existence value is what makes the prelude drop the constraint before the index
     // work runs.
     VbzuDiffEntry consDE = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                          VbzuDiffSubobject.CONSTRAINT , consId,
                          VbzuBoolDiffValue.FALSE);

      if (consDE != null) {

        // Flag passed on to the referencing foreign keys to force the
        // drop/create of the constraint.
        boolean forceFlag = false;

    // A delete directive on the index forces the foreign keys that reference this constraint to be
    // dropped and recreated too.
    if (constraintIndex.getDeleteDirective())
    {
          forceFlag = true;
    }
        // Add a non-existence diff entry to the unique constraint prelude, so
        // the constraint is dropped first.
        insertUKPreludeDiffs(consDE);

        // Only comment on the dropped constraint if the table has it.
        if (checkForExistingConstraint
            && ((VbosTableImpl) getVboDBObjectImpl()).getConstraint(constraintName) != null)
        {
          addUKPreludeComment(new VbztComment("3107",constraintName));
        }

    // Remember the deletion of the primary key of a new IOT.
    if (isNewTableIOT() && constraintName.equals(m_primaryKeyName))
    {
          m_PKDeleteDiff = consDE;
    }

    // m_constraintIndexes must already be created, or this put throws.
    if (constraintIndex != null) {
          m_constraintIndexes.put(constraintName,constraintIndex);
    }

    // Now, we check to see if the right side has diffs for the same
    // constraint. If so, they are moved to the unique-constraint
    // wrapup diff collection.
    if (VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
                                VbzuDiffSubobject.CONSTRAINT, consId,
                                VbzuDiffAttribute.ANY, 2) != null) {

      VbzuBoolDiffValue eSlot = (VbzuBoolDiffValue)
              rightDiffs.getScalarSubObjectAttribute(
                        VbzuDiffSubobject.CONSTRAINT,
                        consId,
                        VbzuDiffAttribute.EXISTENCE, 2);

      // If the right side has an existence diff for the constraint that
      // doesn't recreate it, put down a comment.
      if (eSlot != null)
      {
        // Any right-side existence diff sets forceFlag, but the comment only appears when that
        // diff does not recreate the constraint and the table is known to have it.
        if (checkForExistingConstraint && !eSlot.equals(VbzuBoolDiffValue.TRUE))
        {
            addUKPreludeComment(new VbztComment("3102"));
        }
        forceFlag = true;
      }
      VbzuDiffEntryEnum pNodes;
      VbzuDiffEntry      pNode;

      // The diffs of the primary key of a new IOT stay where they are.
      if (! (isNewTableIOT() && constraintName.equals(m_primaryKeyName)))
      {
        pNodes = VbzuDiffCollection.getSubObjectEnumeration(rightDiffs,
                                                    VbzuDiffSubobject.CONSTRAINT,
                                                    new VbzuDiffSubobjectId(constraintName));
        if (pNodes != null)
        {
          // Retrieve all diff nodes that touch upon this constraint ID
          // and move them into the wrapup list.
          for (pNode = pNodes.nextEntry() ;
               pNode != null ;
               pNode = pNodes.nextEntry())
          {
            // The current element is removed through the enumeration after being copied, so each
            // diff lives in only one collection. The cast assumes the enumeration is a
            // VbzuBtreeEnum.
            insertUKWrapupDiffs(pNode);
            ((VbzuBtreeEnum) pNodes).removeCurrentElement();
          }
        }
      }
    }


    // Reached only when a new drop diff was added, never on the early returns above.
    sendFkDropCreateToReferences(constraintName, forceFlag);

    // If the constraintType is UNIQUE, no further unique constraint
    // comments are wanted.
    //
    if (constraintType == "UNIQUE") {
      m_ukCommentsWanted = false;
}

  }
}


  //*********************************************************************************
  void init(int kind)
  {
    super.init(kind);

    // The data mover fields stay null unless data mover mode is on at init.
    if (m_wist.getDataMoverMode())
    {
      initDataMover();
    }
  }


  //*********************************************************************************
  private void initDataMover()
  {
    m_dependencyTables = new Vector();
    // The predicates start empty rather than null in data mover mode.
    m_userPredicate = "";
    m_composedPredicate = "";
  }


  //*********************************************************************************
  public boolean isColumnDropped(String columnName)
  {
    boolean resultFlag = false;
    VbztColumnInfo colInfo = (VbztColumnInfo) m_columnInfo.get(columnName);

    if (colInfo != null)
    {
      resultFlag = colInfo.m_droppingColumn;
    }
    return(resultFlag);
  }


  //*********************************************************************************
  // Returns true for the attributes that count as create time attributes.
  static boolean isCreateTimeAttr(VbzuDiffAttribute attr)
  {
    if (attr.equals                  (VbzuDiffAttribute.TABLESPACE)
        || attr.equals               (VbzuDiffAttribute.MINEXTENT)
        || attr.equals               (VbzuDiffAttribute.INIEXTENT)
        || attr.equals               (VbzuDiffAttribute.INITRANS)
        || attr.equals               (VbzuDiffAttribute.FREELISTS)
        || attr.equals               (VbzuDiffAttribute.FREELIST_GROUPS)
        || attr.equals               (VbzuDiffAttribute.ENABLE_IN_ROW)
        || attr.equals               (VbzuDiffAttribute.CHUNK)
        || attr.equals               (VbzuDiffAttribute.FORCE_REBUILD))
    {
        return true;
    }
    else
    {
        return false;
    }
  }


  //*********************************************************************************
  /**
   * Checks a column diff entry to see whether it still applies to the
   * current state of this table.
   *
   * @return true if the diffentry has some applicable purpose.
   */
  private boolean isDiffEntryApplicable(VbzuDiffEntry diffEntry)
  {
    boolean resultFlag = true;

    VbosTableImpl  myTableImp = (VbosTableImpl) this.getVboDBObjectImpl();
    // Without a table implementation every diff entry applies.
    if(myTableImp==null)  {
            return true;
    }
    switch (diffEntry.getAttributeType().getAttributeType())
    {
      // Column existence entries are always applicable. They are only checked against the previous
      // column existence entry for an add and a drop of the same column in turn.
      case 1 :

        if (((VbzuComparableObject) diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.COLUMN))
        {
          // Warn if the same column is added and dropped in turn.
          if (m_lastColExistenceDE != null &&
            diffEntry.getSubObjectIdName().
                 equals(m_lastColExistenceDE.getSubObjectIdName())
            && ( ((VbzuBoolDiffValue) diffEntry.getNewValue()).booleanValue()
                  ^ ((VbzuBoolDiffValue) m_lastColExistenceDE.getNewValue()).booleanValue() ))
          {
            m_wist.logImpact("0009","0002",new VbztComment("2255", diffEntry.getSubObjectIdName()),
                             new VbztComment("1019"), getVxxObjectType(), getEntryKey());
          }
          // Only column existence entries are tracked, so the check always compares against the
          // most recent one.
          m_lastColExistenceDE = diffEntry;
        }
        break;


      case 30 :
        // Does the diff still apply?
        if (((VbzuComparableObject) diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.COLUMN))
        {
          try
          {

            // The diff is applied for trial only and is always reverted, whatever the outcome.
            // Only VboDiffNotAppliedException marks the entry inapplicable; an init failure leaves
            // it applicable.
            myTableImp.applyDiff(diffEntry);
          } catch(VboDiffNotAppliedException e) {
              resultFlag = false;
          }
          catch(VboInsufficientInitException e2)
          {
            VxxtTRACE.stackTrace( e2);
          }
          myTableImp.revert();
        }
        break;

      // A datatype change is inapplicable only when the current column already has that datatype.
      // A missing column, or a current datatype that cannot be read, keeps the entry.
      case 103 :

        String columnName = diffEntry.getSubObjectIdName();

        VbosTabColumn column = myTableImp.getCurrentColumns().columnWithName(columnName);
        if (column != null)
        {
          // Convert the current datatype of the column into a diff value
          // to compare it against the new datatype.
          VbzuDatatypeDiffValue newDatatypeDiffValue =
            (VbzuDatatypeDiffValue) diffEntry.getNewValue();
          VbzuDatatypeDiffValue datatypeValue = null;

          try
          {
            datatypeValue =
            VbosTableImpl.getDatatypeDiffValue(column,m_wist.getSession());
          } catch(VbzuAssertionException e) {
              VxxtTRACE.stackTrace(e);
          }

          // The diff entry doesn't apply if the column already has the new datatype.
          //
          if (datatypeValue != null)
          {
            // The new datatype value is cast unchecked, and a null new value here would throw.
            resultFlag = !newDatatypeDiffValue.equals(datatypeValue);

          }
        }
        break;
      default:
    }
    return(resultFlag);
  }



  //*********************************************************************************
  static boolean isLOBDatatype(int datatype)
  {
     switch(datatype)
    {
      case 9 :
      case 10 :
      case 11 :
      case 12 :
         return true;
       default :
          return false;
    }
  }




  //*********************************************************************************
  private static boolean isLongDatatype(int datatype)
  {
     switch(datatype)
    {
      case 3 :
      case 6 :
         return true;
       default :
          return false;
    }
  }



  //*********************************************************************************
  public boolean isNewTableClustered()
  {
    doTableAnalysis();
     return m_tableIsClustered;
  }


  //*********************************************************************************
  public boolean isNewTableIOT()
  {
    doTableAnalysis();
     return m_isIOT;
  }



  //*********************************************************************************
  private boolean isPrimaryKeyColumn(java.lang.String column)
  {

    VbosTableImpl currTable = (VbosTableImpl) getVboDBObjectImpl();
    // Without a table implementation there are no primary key columns.
    if(currTable==null) {
        return false;
    }
    // The empty default keeps the loop safe if no primary key columns are returned.
    String[] primKeyCols = new String[0] ;

    try
    {
       primKeyCols = currTable.getPrimKeyConsCols();
    } catch(VboInsufficientInitException e) {
        m_wist.logImpact("0009","0002",new VbztComment("0008", "2123"),
                           new VbztComment("1005"), getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(e);
        return false;
    }

    for (int i = 0 ; i < primKeyCols.length ;i++)
    {
       if (primKeyCols[i].equals(column)) return true;
    }
    return false;
  }


  //*********************************************************************************
  public boolean isRebuildAllPartitions()
  {
    doTableAnalysis();
    return m_rebuildAllPartitions;
  }


  //*********************************************************************************
  private void lookAtFKTypes()
  {
    // Only analyze this once
    if (!m_fkTypesLookedAt)
    {
      m_fkTypesLookedAt = true;
      doTableAnalysis();

      Enumeration elems = m_fkConstraints.elements();

      while (elems.hasMoreElements()) {
          checkRefdColumnTypes((VbosTabConstraint) elems.nextElement());
}
    }
  }


  //*********************************************************************************
  protected VboxDependQuery queryDependents(VbztTranslator trans)
    throws VdbSQLException, VdbLostConnectionException
  {
    VboxTableDepend query = new VboxTableDepend(trans.getSession());
    // The dependents of an xmltype table are not queried.
    if (m_isXMLTypeTable) {
        return query;
}

    // With m_repairRows set, the check-dependents query is used instead of the plain dependents
    // one.
    if (m_repairRows)
    {
      query.getCheckDependents(getObjectName(), getSchemaName());
    }
    else
    {
      query.getDependents(getObjectName(), getSchemaName());
    }

    return query;
  }


  //*********************************************************************************
  public boolean mustUnloadLoad(boolean dataMoverUsed)
  {
    doTableAnalysis();

    // A table that was formerly an IOT is always reloaded in these states.
    if (m_wasIOT && ((getState() == 4) ||
                     (getState() == 1)))
    {
      return true;
}

    return dataMoverUsed;
  }


  //*********************************************************************************
  public boolean noLongColumns()
  {
    doTableAnalysis();
    return !m_longColumns;
  }


  //*********************************************************************************
  /**
   * Checks to see if the overflow table has had its tablespace name changed.
   */
  private boolean overflowDropCreatedTS()
  {
    // Only tablespace changes with object type 3 count for the overflow table.
    if (tablespaceDropCreatesExist() )
    {
      Vector TSchanges = getTablespaceDropCreates();

      for (int i = 0; i < TSchanges.size(); i++) {
          if ((((TablespaceDropCreate) TSchanges.elementAt(i)).getObjectType() ==
            3) ) {
        return(true);
}
      }
    }
    return(false);
  }


  //*********************************************************************************
  /**
   * Checks to see if an overflow table partition has had its tablespace name
   * changed. If so, then we return the new tablespace name.
   */
  private String overflowPartitionsDropCreatedTS(String partitionName)
  {
    if (tablespaceDropCreatesExist() )
    {
      Vector TSchanges = getTablespaceDropCreates();

      for (int i = 0; i < TSchanges.size(); i++) {
          TablespaceDropCreate candidate = (TablespaceDropCreate) TSchanges.elementAt(i);
          if ((candidate.getObjectType() ==
            5)
            && candidate.getSubobjectName().equals(partitionName)) {
        return(candidate.getTablespaceName());
}
      }
    }
    return(null);
  }


  //*********************************************************************************
  /**
   * Checks to see if a particular table partition has had its tablespace name
   * changed. If so, then we return the new tablespace name.
   */
  private String partitionsDropCreatedTS(String partitionName)
  {
    if (tablespaceDropCreatesExist() )
    {
      Vector TSchanges = getTablespaceDropCreates();

      for (int i = 0; i < TSchanges.size(); i++) {
          TablespaceDropCreate candidate = (TablespaceDropCreate) TSchanges.elementAt(i);
          if ((candidate.getObjectType() ==
            0)
            && candidate.getSubobjectName().equals(partitionName)) {
        return(candidate.getTablespaceName());
}
      }
    }
    return(null);
  }


  //*********************************************************************************
  private void putColumnInfo(String column, VbztColumnInfo colInfo)
  {
    // Remove any existing info for this column.
    m_columnInfo.remove(column);

    if (colInfo != null)
    {
      m_columnInfo.put(column, colInfo);
    }
  }


  //*********************************************************************************
  /**
   * Places a new column datatype in the column infos.
   * @param columnName the column name
   * @param datatypeValue the new datatype value
   */
  public void putNewColumnDatatype(String columnName, VbzuDatatypeDiffValue datatypeValue)
  {
    // Update any existing info for this column, or create a new one.
    VbztColumnInfo colInfo =
      (VbztColumnInfo) m_columnInfo.remove(columnName);
    if (colInfo == null)
    {
      // Datatype 13 builds the info from a named type (schema, name, ref, scope) instead of length
      // and scale.
      if (datatypeValue.datatype() == 13)
      {
        colInfo =
          new VbztColumnInfo(columnName,
                             datatypeValue.getSchema(),
                             datatypeValue.getName(),
                             datatypeValue.isDatatypeRef(),
                             datatypeValue.getScopeSchema(),
                             datatypeValue.getScopeTable() );
      }
      else
      {
        colInfo =
          new VbztColumnInfo(columnName, datatypeValue.datatype(),
                           datatypeValue.length(),
                           datatypeValue.scale());
      }
      m_columnInfo.put(columnName, colInfo);
    }
    else
    {
      // An existing info keeps its new name and drop flag; only the datatype fields are replaced.
      colInfo.m_datatype = datatypeValue.datatype();
      colInfo.m_length   = datatypeValue.length();
      colInfo.m_scale    = datatypeValue.scale();
      colInfo.m_ref      = datatypeValue.isDatatypeRef();
      colInfo.m_dtSchema = datatypeValue.getSchema();
      colInfo.m_dtName   = datatypeValue.getName();
      colInfo.m_scopeSchema = datatypeValue.getScopeSchema();
      colInfo.m_scopeTable  = datatypeValue.getScopeTable();
      m_columnInfo.put(columnName, colInfo);
    }
  }


  //*********************************************************************************
  /**
   * Places a new name for a column in the column infos and records
   * the old name under the new one.
   * @param oldName The old name of the column.
   * @param newName The new name of the column.
   */
  public void putNewColumnName(String oldName, String newName)
  {
    VbztColumnInfo colInfo = (VbztColumnInfo) m_columnInfo.remove(oldName);
    if (newName != null)
    {
      if (colInfo == null)
      {
        // Zero datatype, length and scale here mean only the rename is known.
        m_columnInfo.put(oldName, new VbztColumnInfo(newName, 0, 0, 0));
      }
      else
      {
        colInfo.m_newName = newName;
        m_columnInfo.put(oldName, colInfo);
      }
      m_renamedColumns.put(newName, oldName);
    }
  }


  //*********************************************************************************
}
