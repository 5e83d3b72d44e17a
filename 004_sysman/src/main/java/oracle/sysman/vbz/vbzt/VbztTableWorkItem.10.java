package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectTypeImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem
     extends VbztSchemaWorkItem
{

  // Schema names collected from tables that depend on this table through foreign keys.
  private Vector m_references;
  // Keeps track of whether we want to generate a drop/create comment regarding
  // primary/unique constraints which are referred by foreign keys
  private boolean m_fkCommentsWanted = true;

  // Set to true when alter and drop of conflicting columns is done
  private boolean m_alterDropColumn = false;

  // Set to true if drop/create to be done during upload line also.
  private boolean m_dropCreatedInUL = false;

  // Whether online processing uses a temporary tablespace
  private boolean m_onlineUseTempTS = false;

  private boolean m_repairRows = false;

  protected void dropCreateFKMsg( String sName, String sReason, boolean bDeferred,
                                  VbztTranslator trans)
   {
     doTableAnalysis();
     // The reason is compared by reference, not with equals, so only a string that is the same
     // instance as this literal takes the FK_REF_OBJECT branch; dropCreateHierarchy passes
     // dependRow.getReason() straight through.
     if (sReason == "FK_REF_OBJECT")
      {
       // generate constraint just in case - if it's not there already
       trans.findOrCreateForeignConstraint(this);
       VbzuDiffCollection rightDiffs = getRightDiffs();
       VbzuDiffCollection fkPrelude = getFKPreludeDiffs();
       VbzuDiffSubobjectId constraintId = new VbzuDiffSubobjectId(sName);
       // Nothing to do if the prelude already drops this constraint
       if (VbzuDiffCollection.getScalarSubObjectAttribute(fkPrelude,
         VbzuDiffSubobject.CONSTRAINT, constraintId, VbzuDiffAttribute.EXISTENCE,
         2)
         == null)
       {
         VbzuDiffEntry newDiff = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                       VbzuDiffSubobject.CONSTRAINT, constraintId,
                                       VbzuBoolDiffValue.FALSE);
         insertFKPreludeDiffs(newDiff);
         // check for hard change
         if ((VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
             VbzuDiffSubobject.CONSTRAINT, constraintId,
             VbzuDiffAttribute.ANY, 2) != null) ||
             !bDeferred)
           {
             VbzuBoolDiffValue existence = (VbzuBoolDiffValue)
               VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
                VbzuDiffSubobject.CONSTRAINT, constraintId,
                VbzuDiffAttribute.EXISTENCE, 2);
             if (existence == null)
             {
               // Constraint to be raised is not in the catalog
               if (bDeferred)
               {
                 // add a comment about the constraint to the FK prelude
                 addFKPreludeComment( new VbztComment("3101",
                       sName));
               }
               else
               {
                 // log an impact and drop the requirement on the
                 // referenced columns
                 trans.logImpact( "0010",
                 "0003", new VbztComment("2120", sName),
                 new VbztComment("1023"),
                   getVxxObjectType(), getEntryKey());
                 VbosTableImpl vboTble =(VbosTableImpl) getVboDBObjectImpl();
                 if (vboTble != null)
                 {
                    // fkCons is dereferenced without a null check, so sName must name a constraint
                    // present on the current table object.
                    VbosTabConstraint fkCons = vboTble.getConstraint(sName);
                    String sRefColumns =  VbztTranslator.getStringSetFromStringArray(
                                          fkCons.columns.refdColumns);
                    // Without the constraint in the catalog, the referenced columns no longer need
                    // to exist, so their requirement is withdrawn from the work item set.
                    m_wist.removeRequired(38,
                         fkCons.refdSchema, fkCons.refdTable,
                        sRefColumns, getVxxObjectType(),
                        getSchemaName(), getObjectName());
                  }
               }
             }
             // constraint already there, mark it to
             // be ignored in normal FK constraint printing pass.
             else if (existence.booleanValue())
               m_fkCommentsWanted = false;
             // remove the constraint's entries from the right diffs, moving
             // them to the wrap-up diffs when deferred
             VbzuDiffEntryEnum only = VbzuDiffCollection.getSubObjectEnumeration(
                   rightDiffs, VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(sName));
             if (only != null)
             {
               VbzuDiffEntry entry = only.nextEntry();
               while(entry != null)
                 {
                   if (bDeferred)
                     insertFKWrapupDiffs(entry);
                   ((VbzuBtreeEnum) only).removeCurrentElement();
                   // Reading the next entry after removeCurrentElement advances past the removed
                   // element, so the loop visits every constraint entry exactly once while
                   // emptying them from the right diffs.
                   entry = only.nextEntry();
                  }
             }
             // now cover the hard difference with one constraint
             if (!bDeferred)
               insertFKWrapupDiffs(newDiff);
           }
       }
      }
       else if (!m_repairRows || sReason != "CHECK")
       {
         trans.logImpact( "0009",
            "0002",
            new VbztComment("2017", sName), new VbztComment("1017"),
            getVxxObjectType(), getEntryKey());
       }
  }

  protected boolean dropCreateHierarchy(VboxDependRow dependRow,
                                        VbztWorkItem wiDepend)
  {
    int iDependType = VxxTypeConstants.typeNameToIndex(dependRow.getType());

    // record the dependency table in data mover mode
    if (m_wist.getDataMoverMode() &&
         dependRow.getReason().equals("FK_REF_OBJECT") &&
         (wiDepend instanceof VbztTableWorkItem))
    {
      VboxDependRow newRow = new VboxDependRow(VxxTypeConstants.typeIndextoName(13),
        getSchemaName(), getObjectName(), true,
        dependRow.getFKName(), "FK_REF_OBJECT" );
      ((VbztTableWorkItem) wiDepend).addDependencyTable(newRow);
    }


    // These three dependent types are not handled by drop/create; they only log an impact at the
    // end of the method and return false.
    if ((iDependType != 30) &&
        (iDependType != 28) &&
        (iDependType != 29))
    {
      if (iDependType == 32)
      {
        // State 4 and state 1 each log their own impact and return false; only a hard dependency
        // in state 2 asks for the dependent to be dropped and recreated.
        if (getState() == 4)
          m_wist.logImpact( "0010", "0003",
            new VbztComment("2149",
            new StringBuffer(String.valueOf(dependRow.getSchema()))
            .append(".").append(dependRow.getName()).toString()),
            new VbztComment("1055"), 13,
                   getEntryKey());
        else if(getState() == 1)
          m_wist.logImpact( "0010", "0003",
            new VbztComment("2239",
            new StringBuffer(String.valueOf(dependRow.getSchema()))
            .append(".").append(dependRow.getName()).toString()),
            new VbztComment("1055"), 13,
                   getEntryKey());
        else if (dependRow.isHard() && getState() == 2)
        {
          return true;
        }
        return false;
      }
      if (dependRow.isHard())
      {
        if (iDependType == 13)
        {
          if (getState() == 4 || getState() == 2)
          {
            // remember the new schema of a referencing table that moves
            // to another schema
            String newSchema = getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
            // Only a table that keeps its schema records the referencing table's new schema, and
            // only when that schema differs from both this table's schema and the parent's old
            // one.
            if (getSchemaName().equals(newSchema) && dependRow.getReason().equals("FK_REF_OBJECT"))
            {
              String oldParentSchema = ((VbztSchemaWorkItem) wiDepend)
                                              .getSchemaName();
              String newParentSchema = ((VbztSchemaWorkItem) wiDepend)
                        .getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
              if (!newParentSchema.equals(newSchema) && !newParentSchema.equals(oldParentSchema))
              {
                m_references.addElement(newParentSchema);
              }
            }
            // Again a reference comparison; the call passes true, so the dependent's constraint is
            // deferred into prelude and wrap-up diffs rather than logged as an impact.
            if (dependRow.getReason() == "FK_REF_OBJECT")
            {
              wiDepend.dropCreateFKMsg( dependRow.getFKName(),
                dependRow.getReason(), true, m_wist);
              if (wiDepend instanceof VbztTableWorkItem)
              {
                // link up the constraints, so that they get printed in the
                // right order.
                VbztConstraintNode left = m_wist.findOrCreateUniqueConstraint(this);
                VbztConstraintNode right = m_wist.findOrCreateForeignConstraint(
                            (VbztTableWorkItem) wiDepend);
                // The foreign constraint of the dependent is made to depend on this table's unique
                // constraint, so the unique constraint is printed before it.
                right.addToDependencyTree(left);
              }
            }
          }
          // A hard table dependency never forces a drop/create of the dependent; it is handled
          // through the deferred foreign key instead.
          return false;
        }
        return true;
      }
      // Reason is compared by reference here as well.
      if (iDependType == 17 && dependRow.getReason() == "REFERENCED")
        return true;
      return false;
    }
    m_wist.logImpact( "0009", "0002",
       new VbztComment("2096",
       new StringBuffer(String.valueOf(dependRow.getSchema()))
      .append(".").append(dependRow.getName()).toString()),
      new VbztComment("1019"),
      iDependType, new StringBuffer(String.valueOf(
                dependRow.getSchema())).append(".").append(dependRow.getName())
               .toString());
    return false;
  }

  protected void dropCreateTSMsg( String sName, String sDropText,
  String sTSUpdateText, VbztTranslator trans)
  {
    getTablespaceDropCreates().addElement( new TablespaceDropCreate(
       sName, sDropText, sTSUpdateText));
  }

  protected void dropFKBecausePrivRevokedMsg(String sConName)
  {
    m_wist.findOrCreateForeignConstraint(this);
     VbzuDiffCollection rightDiffs = getRightDiffs();

     VbzuDiffEntry newDiff = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                       VbzuDiffSubobject.CONSTRAINT,
                             new VbzuDiffSubobjectId(sConName),
                             VbzuBoolDiffValue.FALSE);
     // Unlike dropCreateFKMsg, the drop is always added to the prelude, with no check for an
     // existing prelude entry for this constraint.
     insertFKPreludeDiffs( newDiff);
     if (((VbzuBoolDiffValue)
         VbzuDiffCollection.getScalarSubObjectAttribute(rightDiffs,
          VbzuDiffSubobject.CONSTRAINT, new VbzuDiffSubobjectId(sConName),
          VbzuDiffAttribute.EXISTENCE, 2))
          == null)
           {
             // Constraint raised is not in the catalog
               m_wist.logImpact( "0010",
               "0003", new VbztComment("2130", sConName),
               new VbztComment("1023"),
                 getVxxObjectType(), getEntryKey());
         }
           // now remove all diffs of the FK constraint.
           VbzuDiffEntryEnum only = VbzuDiffCollection.getSubObjectEnumeration
                                    (rightDiffs, VbzuDiffSubobject.CONSTRAINT,
                               new VbzuDiffSubobjectId(sConName));
           if (only != null)
           {
             VbzuDiffEntry entry = only.nextEntry();
             while(entry != null)
               {
                 ((VbzuBtreeEnum) only).removeCurrentElement() ;
                 entry = only.nextEntry();
                }
        }
            // now cover the hard difference with one constraint
            insertFKWrapupDiffs(newDiff);
  }

  private void enableNonForeignAndNonPKConstraints(String sTableName,
                                                   VbosTableImpl vboTable,
                                                   Vector collector,
                                                   boolean bResetTS,
                                           boolean bResetTSRequired
    )
  throws VboInsufficientInitException, VdbLostConnectionException,
         VdbSQLException
    {
    Vector sortedEnableClauses = new Vector();
    // Substitute interim values into the non-primary constraints while the
    // SQL is generated, then restore the original values.
    Enumeration e = ((Vector) vboTable.getCurrentConstraints()).elements();
    VbosTabConstraint tabCon = null;
    boolean bValidation = false;
    while (e.hasMoreElements())
    {
      tabCon = (VbosTabConstraint) e.nextElement();
      if (!tabCon.type.equals("PRIMARY"))
      {
        bValidation = true;
        ConsNameOridinalAndState tmpCon = new ConsNameOridinalAndState(tabCon);

        String tmpConstraintName = tabCon.name;
        boolean disabled = tabCon.disable;
        boolean novalidate = tabCon.noValidate;

        // foreign keys are added disabled and not validated
        if (tabCon.type.equals("FOREIGN"))
        {
          disabled = true;
          novalidate = true;
        }

        // The interim name is used unless both bResetTS and bResetTSRequired are true, or bResetTS
        // is true with the temporary tablespace unused, or bResetTS is false with bResetTSRequired
        // false while the temporary tablespace is used.
        if (!m_onlineUseTempTS && !bResetTS
                || !bResetTS && bResetTSRequired && m_onlineUseTempTS
                || bResetTS && !bResetTSRequired && m_onlineUseTempTS)
           tmpConstraintName = getInterimName(tabCon.name);

        // A value of -1 is passed as the ordinal in place of the constraint's own.
        tmpCon.substValues(tmpConstraintName, (short)-1, disabled, novalidate);

        sortedEnableClauses.addElement(tmpCon);
      }
    }

    if (bValidation)
    {
      // The SQL is produced while the substituted values are in place, so the generated text
      // carries the interim names and foreign key states.
      collector.addElement(
              vboTable.doSQLText(VboDBObjectImpl.SHOW_SQL,
                           VbosTableImpl.ONLY_ADD_CONSTRAINTS));
    }

    // Every substituted constraint must be restored, since the constraint objects belong to the
    // table and keep the interim values otherwise.
    for (int i=0; i<sortedEnableClauses.size() ; i++)
    {
       ConsNameOridinalAndState tmpCon = (ConsNameOridinalAndState) sortedEnableClauses.elementAt(i);
       tmpCon.restoreOriginalCons();
    }
  }


  private void fixDiffEntryOldValue(VbzuDiffEntry diffEntry)
  {
     // Replace the old datatype value of a column entry with the current
     // column definition when the two differ.

    VbosTableImpl vboTable = (VbosTableImpl) getVboDBObjectImpl();
    if (vboTable == null)
      return;

     switch (diffEntry.getAttributeType().getAttributeType())
     {
       case 103:
         String sObjectName = diffEntry.getSubObjectIdName();
         VbosTabColumn colNode = vboTable.getCurrentColumns()
                                        .columnWithName(sObjectName);
         if (colNode != null)
         {
           // Type 13 is used for any column whose datatype is not predefined for the session.
           int iType = 13;
           if (VbosObjectTypeImpl.isPredefinedType(colNode.datatype,
                          m_wist.getSession()))
             iType = VxxDatatypeConstants.typeNameToIndex(colNode.datatype);
           VbzuDatatypeDiffValue oldDatatypeDiffValueBTree =
            (VbzuDatatypeDiffValue) diffEntry.getOldValue();

           // The entry is refreshed when datatype, length, or precision against the stored scale
           // differ; the current column's precision is compared with the old value's scale.
           if (oldDatatypeDiffValueBTree != null &&
                ((iType != oldDatatypeDiffValueBTree.datatype()) ||
               colNode.length != oldDatatypeDiffValueBTree.length() ||
               colNode.precision != oldDatatypeDiffValueBTree.scale()) )
           {
             try
             {
               VbzuDatatypeDiffValue datatypeDiffValue =
                  VbosTableImpl.getDatatypeDiffValue(colNode,
                                                     m_wist.getSession());
                diffEntry.setOldValue(datatypeDiffValue);

             }
             catch (VbzuAssertionException exc)
             {
               // this seems very unlikely
               VxxtTRACE.stackTrace(exc);
             }
           }
          }
          break;
     }
  }

  protected void genCleanupAlterCP(VbztScript script)
                   throws VboInsufficientInitException, VdbSQLException,
                          VdbLostConnectionException
  {
     // The recovery table is dropped here only when conflicting columns were altered and dropped.
     if (m_alterDropColumn )
       genCleanupCP(script);
  }

 /*
 **  Function:  public void  genCleanupCP(VbztScript script)
 **  Purpose: Add the drop of the recovery table to the body cleanup and
 **             log an impact if that table exists.
 */
  public void genCleanupCP(VbztScript script)
                   throws VboInsufficientInitException, VdbSQLException,
                          VdbLostConnectionException
  {
    String sTable = VbztWorkItem.getRecoveryName(getObjectName());
    script.bodyCleanup(VbztScript.SQL, getDropText(getSchemaName(),
        sTable));

    // Message if it is there and should not be there
    if (m_wist.isSchemaObjectInDB(getVxxObjectType(), getSchemaName(), sTable,
                                 getVxxObjectType(), getEntryKey()))
      m_wist.logImpact( "0010", "0002",
       new VbztComment("2104",
                sTable), new VbztComment("1040"), getVxxObjectType(), getEntryKey());

  }

  public void genCleanupUL(VbztScript script)
                   throws VboInsufficientInitException, VdbSQLException,
                          VdbLostConnectionException
  {
   // The recovery table is dropped in the upload line only when drop/create was done there too.
   if (m_dropCreatedInUL)
       genCleanupCP(script);
  }

}
