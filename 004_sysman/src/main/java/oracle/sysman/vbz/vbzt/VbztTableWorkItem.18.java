package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
  * A Vbz work item for table changes.
  *
  */
public class VbztTableWorkItem extends VbztSchemaWorkItem
{



 /**
  * read by renameColumnMsg; when set, constraint diffs are left untouched
  */
private boolean  m_alterRenameColumn  = false;




  /**
    * Consider the effects of renaming a column.
    * The names of the old and new columns are included.
    *
    * @param oldColName      name of original column name.
    * @param newColName      name of new column name.
    * @param constraint      name of the constraint affected by the rename.
    * @param constraintType  kind of reference the constraint has to the column.
    * @param translator      the current translator.
    */
  protected void renameColumnMsg(String oldColName,
                                 String newColName,
                                 String constraint,
                                 String constraintType,
                                 VbztTranslator translator)
  {
    // Cleared only when an FK existence entry has to come from the prelude; it picks the vector
    // that receives changedDiff at the end.
    boolean alterDiffs = true;
    VbzuDiffEntry diff = null;
    // the entry that was actually changed and has to be stored
    VbzuDiffEntry changedDiff = null;

    VbosTableImpl dbObj = (VbosTableImpl) getVboDBObjectImpl();

    // Without a database object there is no constraint to inspect, so the rename has no effect on
    // this table.
    if (dbObj == null)
    {
      return;
    }

    VbosTabConstraint constraintSchObj = dbObj.getConstraint(constraint);

    if (constraintType == "CLUSTER")
    {
      // nothing to adjust for a cluster key
    }
    else if (constraintType == "UNIQUE")
    {
      // if this flag has been set then dont manipulate anything
      if (!m_alterRenameColumn)
      {
        diff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                          VbzuDiffSubobject.CONSTRAINT,
                                                          new VbzuDiffSubobjectId(constraint),
                                                          VbzuDiffAttribute.EXISTENCE, 2);

        // UK constraint must preexist, or be created in prelude
        if (diff == null)
        {
          diff = VbzuDiffCollection.getScalarSubObjectEntry(getUKPreludeDiffs(),
                                                            VbzuDiffSubobject.CONSTRAINT,
                                                            new VbzuDiffSubobjectId(constraint),
                                                            VbzuDiffAttribute.EXISTENCE, 2);
        }

        // if deleted, just ignore
        if (diff == null || ((VbzuBoolDiffValue) diff.getNewValue()).booleanValue())
        {
          diff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                            VbzuDiffSubobject.CONSTRAINT,
                                                            new VbzuDiffSubobjectId(constraint),
                                                            VbzuDiffAttribute.BODY, 2);

          if (diff == null)
          {
            diff = dbObj.getBodyDiffEntry(constraintSchObj);
          }

          // The BODY entry comes either from the right-hand diffs or from the table itself, and
          // its new value is edited in place; changedDiff is then inserted into the right-hand
          // diffs.
          VbzuCommaListDiffValue val = (VbzuColumnListDiffValue) diff.getNewValue();

          String[] entries = val.getEntries();

          for (int i = 0; i < entries.length; i++)
          {
            if (entries[i].equals(oldColName))
            {
              // The entry is replaced at the same position, because the order of the columns in a
              // unique key matters.
              val.removeEntryAt(i);

              val.insertEntryAt(newColName, i);

              changedDiff = diff;

              addUKWrapupComment(new VbztComment("3104", constraint, oldColName, newColName));

              break;
            }
          }
        }
      }
    }
    else if (constraintType == "CHECK")
    {
      // if this flag has been set then dont manipulate anything
      if (!m_alterRenameColumn)
      {
        diff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                          VbzuDiffSubobject.CONSTRAINT,
                                                          new VbzuDiffSubobjectId(constraint),
                                                          VbzuDiffAttribute.BODY, 2);

        if (diff != null)
        {
          VbzuStringDiffValue val  = (VbzuStringDiffValue) diff.getNewValue();

          // the changed CHECK body may still mention the old column name
          if (val.stringValue().lastIndexOf(oldColName) >= 0)
          {
            translator.logImpact(
                                 "0010", "0003", new VbztComment("2018", constraint, oldColName, newColName), new VbztComment("1017"),
                                 getVxxObjectType(),
                                 getEntryKey());
          }
        }
        else
        {
          // constraint is neither changed nor created or dropped
          if (VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                         VbzuDiffSubobject.CONSTRAINT,
                                                         new VbzuDiffSubobjectId(constraint),
                                                         VbzuDiffAttribute.EXISTENCE, 2) == null)
          {
            translator.logImpact(
                                 "0010", "0003", new VbztComment("2018", constraint, oldColName, newColName), new VbztComment("1017"),
                                 getVxxObjectType(),
                                 getEntryKey());
          }
        }
      }
    }
    else if (constraintType == "FK_REF_OBJECT") // Foreign key constraint references column of another object
    {
      // if this flag has been set then dont manipulate anything
      if (!m_alterRenameColumn)
      {
        // the alteration assumes that the diff is NOT for CREATE
        diff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                          VbzuDiffSubobject.CONSTRAINT,
                                                          new VbzuDiffSubobjectId(constraint),
                                                          VbzuDiffAttribute.EXISTENCE, 2);

        // if no diff, must have a diff in prelude to change
        if ((diff == null))
        {
          diff = VbzuDiffCollection.getScalarSubObjectEntry(getFKPreludeDiffs(),
                                                            VbzuDiffSubobject.CONSTRAINT,
                                                            new VbzuDiffSubobjectId(constraint),
                                                            VbzuDiffAttribute.EXISTENCE, 2);

          // The existence entry came from the FK prelude rather than the right-hand diffs, so
          // whatever this branch changes must be queued in the FK wrapup diffs, not the right-hand
          // diffs.
          alterDiffs = false;
        }

        boolean needNewDiff = true;

        if (diff != null)
        {
          // A true new value means the constraint exists after the change, so its current BODY
          // entry in the right-hand diffs is the one to edit; a false value means it is dropped,
          // and only an entry already queued in the FK wrapup diffs can carry the renamed column.
          if (((VbzuBoolDiffValue) diff.getNewValue()).booleanValue())
          {
            diff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                              VbzuDiffSubobject.CONSTRAINT,
                                                              new VbzuDiffSubobjectId(constraint),
                                                              VbzuDiffAttribute.BODY, 2);
          }
          else
          {
            diff = VbzuDiffCollection.getScalarSubObjectEntry(getFKWrapupDiffs(),
                                                              VbzuDiffSubobject.CONSTRAINT,
                                                              new VbzuDiffSubobjectId(constraint),
                                                              VbzuDiffAttribute.EXISTENCE, 2);

            // An existence entry already in the wrapup means the constraint is handled there, so
            // needNewDiff is cleared and no column is rewritten for this rename.
            if (diff != null)
            {
              // this diff is in Wrapup
              needNewDiff = false;
            }
            else
            {
              // look for a diff better than the default, i.e. the body in the Wrapup vector
              diff = VbzuDiffCollection.getScalarSubObjectEntry(getFKWrapupDiffs(),
                                                                VbzuDiffSubobject.CONSTRAINT,
                                                                new VbzuDiffSubobjectId(constraint),
                                                                VbzuDiffAttribute.BODY, 2);
            }
          }
        }

        // no diff found, build one from the current constraint body
        if (diff == null)
        {
          // When no existing entry covers the constraint, a fresh BODY entry is built from the
          // live constraint; if the column is then found, that entry is what gets stored at the
          // end.
          diff = new VbzuDiffEntry(VbzuDiffAttribute.BODY,
                                   VbzuDiffSubobject.CONSTRAINT,
                                   new VbzuDiffSubobjectId(constraint),
                                   dbObj.getForeignKeyDiffValue(constraintSchObj));
        }

        if (needNewDiff)
        {
          VbzuForeignKeyDiffValue val = (VbzuForeignKeyDiffValue) diff.getNewValue();

          String[] cols = val.getReferencedColumns();

          for (int i = 0; i < cols.length; i++)
          {
            if (cols[i].equals(oldColName))
            {
              String refdTable = val.getRefdTable();

              String refdSchema = val.getRefdSchema();

              VbztTableWorkItem wi = (VbztTableWorkItem)translator.
                                     findWorkItem(!translator.isBaseline(),
                                                  "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                  refdSchema,
                                                  refdTable,
                                                  getVxxObjectType(),
                                                  getEntryKey());

              if (wi != null)
              {
                // The referenced table may itself be renamed or moved by its own work item, so the
                // required-name bookkeeping uses its new schema and table names rather than the
                // ones recorded in the constraint.
                refdTable = wi.getNewObjectName(VbzuDiffAttribute.OBJECT_NAME);

                refdSchema = wi.getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME);
              }

              // The set is built from the referenced columns before the rename at this index, so
              // both the removal of the requirement and its re-registration below use the old
              // column list.
              String sameCols = VbztTranslator.getStringSetFromStringArray(cols);

              // The requirements recorded under the old column name are withdrawn before the entry
              // is rewritten, so only the new name is registered for the referenced table.
              translator.removeRequired(36,
                                        refdSchema,
                                        refdTable,
                                        oldColName,
                                        getVxxObjectType(),
                                        getSchemaName(),
                                        getObjectName());

              translator.removeRequired(38,
                                        refdSchema,
                                        refdTable,
                                        sameCols,
                                        getVxxObjectType(),
                                        getSchemaName(),
                                        getObjectName());

              // Deleting and inserting at the same index keeps the column order of the foreign
              // key, so the key still pairs each column with the right referenced column.
              val.deleteRefdColumnAt(i);

              val.insertRefdColumnAt(newColName, i);

              changedDiff = diff;

              addFKWrapupComment(new VbztComment("3104", constraint, oldColName, newColName));

              // The single-column requirement is registered again only when the referenced table
              // lives in a different schema than this table's new schema; the column-set
              // requirement below is always registered again.
              if (!refdSchema.equals(getNewSchemaName(VbzuDiffAttribute.SCHEMA_NAME)))
              {
                // reference to a different schema, must add it
                translator.requiredName(36,
                                        refdSchema,
                                        refdTable,
                                        newColName,
                                        getVxxObjectType(),
                                        getSchemaName(),
                                        getObjectName());
              }

              translator.requiredName(38,
                                      refdSchema,
                                      refdTable,
                                      sameCols,
                                      getVxxObjectType(),
                                      getSchemaName(),
                                      getObjectName());

              // Only the first matching column is renamed; a key naming the same column twice is
              // not handled beyond that.
              break;
            }
          }
        }
      }
    }
    else if (constraintType == "REFERENCES") // Foreign key constraint references column of this object
    {
      // if this flag has been set then dont manipulate anything
      if (!m_alterRenameColumn)
      {
        // the alteration assumes that the diff is NOT for CREATE
        diff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                          VbzuDiffSubobject.CONSTRAINT,
                                                          new VbzuDiffSubobjectId(constraint),
                                                          VbzuDiffAttribute.EXISTENCE, 2);

        // if no diff, must have a diff in prelude to change
        if ((diff == null))
        {
          diff = VbzuDiffCollection.getScalarSubObjectEntry(getFKPreludeDiffs(),
                                                            VbzuDiffSubobject.CONSTRAINT,
                                                            new VbzuDiffSubobjectId(constraint),
                                                            VbzuDiffAttribute.EXISTENCE, 2);
        }

        boolean needNewDiff = true;

        if (diff != null)
        {
          // As in the FK_REF_OBJECT branch, a true value points to the BODY in the right-hand
          // diffs and a false value points to the FK wrapup diffs.
          if (((VbzuBoolDiffValue) diff.getNewValue()).booleanValue())
          {
            diff = VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                                                              VbzuDiffSubobject.CONSTRAINT,
                                                              new VbzuDiffSubobjectId(constraint),
                                                              VbzuDiffAttribute.BODY, 2);
          }
          else
          {
            diff = VbzuDiffCollection.getScalarSubObjectEntry(getFKWrapupDiffs(),
                                                              VbzuDiffSubobject.CONSTRAINT,
                                                              new VbzuDiffSubobjectId(constraint),
                                                              VbzuDiffAttribute.EXISTENCE, 2);

            if (diff != null)
            {
              // this diff is in Wrapup
              needNewDiff = false;
            }
            else
            {
              // look for a diff better than the default, i.e. the body in the Wrapup vector
              diff = VbzuDiffCollection.getScalarSubObjectEntry(getFKWrapupDiffs(),
                                                                VbzuDiffSubobject.CONSTRAINT,
                                                                new VbzuDiffSubobjectId(constraint),
                                                                VbzuDiffAttribute.BODY, 2);
            }
          }
        }

        // no diff found, build one from the current constraint body
        if (diff == null)
        {
          // The value is taken from the live constraint, so the rename is applied to a BODY entry
          // describing the constraint as it stands now.
          VbzuForeignKeyDiffValue val = dbObj.getForeignKeyDiffValue(constraintSchObj);

          diff = new VbzuDiffEntry(VbzuDiffAttribute.BODY,
                                   VbzuDiffSubobject.CONSTRAINT,
                                   new VbzuDiffSubobjectId(constraint),
                                   val);
        }

        if (needNewDiff)
        {
          VbzuForeignKeyDiffValue val = (VbzuForeignKeyDiffValue) diff.getNewValue();

          // This branch rewrites the key columns of this table, not the referenced columns,
          // because here the renamed column belongs to this table.
          String[] cols = val.getKeyColumns();

          for (int i = 0; i < cols.length; i++)
          {
            if (cols[i].equals(oldColName))
            {
              val.deleteKeyColumnAt(i);

              val.insertKeyColumnAt(newColName, i);

              changedDiff = diff;

              addFKWrapupComment(new VbztComment("3104", constraint, oldColName, newColName));

              break;
            }
          }
        }
      }
    }
    else
    {
      // unsupported constraint type
      translator.logImpact(
        "0009", "0002", new VbztComment("2004", oldColName, newColName), new VbztComment("1017"),
        getVxxObjectType(),
        getEntryKey());
    }

    if (changedDiff != null)
    {
      if (alterDiffs)
      {
        // Changes found through the right-hand diffs, or built from the current constraint body,
        // go back into the right-hand diffs; alterDiffs is cleared only in the FK_REF_OBJECT
        // branch, when the existence entry came from the FK prelude, so that change is filed with
        // the FK wrapup diffs instead.
        insertRightDiffs(changedDiff);
      }
      else
      {
        insertFKWrapupDiffs(changedDiff);
      }
    }
  }




  /**
   * Generate commands to rename all dependent indexes and triggers
   * to generated interim names.
   *
   * @param script      script to add commands to
   * @param wasTabname  old table name
   *
   * @exception VboInsufficientInitException Thrown if something goes wrong
   */
  private void renameDependentObjects(VbztScript script, String wasTabname)
                                      throws VboInsufficientInitException,
                                             VdbLostConnectionException,
                                             VdbSQLException
  {
    Enumeration dependents = getDependents().elements();

    while (dependents.hasMoreElements())
    {
      VboxDependRow dRow = (VboxDependRow) dependents.nextElement();

      int dtype = VxxTypeConstants.typeNameToIndex(dRow.getType());

      String dschema = dRow.getSchema();

      String dname = dRow.getName();

      String dreason = dRow.getReason();

      String dTranslatorClass = VbztWorkItem.vxxObjTypeToWorkItemString(dtype);

      // Dependents whose type has no work item class are skipped, so no script step is written for
      // them.
      if (dTranslatorClass == "Unknown_class")
      {
        continue;
      }

      if (dtype == 4) // index
      {
        VbztIndexWorkItem wi = (VbztIndexWorkItem) m_wist.findWorkItem(!m_wist.isBaseline(),
                                                                       dTranslatorClass,
                                                                       dschema,
                                                                       dname,
                                                                       getVxxObjectType(),
                                                                       getEntryKey());

        // Each index is renamed in its own step: the table is locked first, then the index is
        // renamed to an interim name, and the revert part locks again and restores the original
        // name.
        String lockTableCommand = this.getLockTableSQL(wasTabname);

        script.startStep();

        String indexName = wi.getObjectName();

        String interimName = getInterimName(indexName);

        // The first argument is the target name, so the proceed text moves the index to the
        // interim name and the revert text brings it back.
        String indexInterimName = wi.getRenameText(interimName, indexName);

        String indexTrueName = wi.getRenameText(indexName, interimName);

        script.bodyProceed(VbztScript.SQL, lockTableCommand, 0, null);

        script.bodyProceed(VbztScript.SQL, indexInterimName, 0, null);

        script.bodyRevert(VbztScript.SQL, lockTableCommand, 0, null);

        script.bodyRevert(VbztScript.SQL, indexTrueName, 0, null);

        script.finishStep();
      }
      else if (dtype == 15) // trigger
      {
        // Only triggers defined on this table are renamed; other dependent triggers are left
        // alone.
        if (dreason == "ON_OBJECT")
        {
          String triggerName;

          VbztTriggerWorkItem wi = (VbztTriggerWorkItem) m_wist.findWorkItem(!m_wist.isBaseline(),
                                                                             dTranslatorClass,
                                                                             dschema,
                                                                             dname,
                                                                             getVxxObjectType(),
                                                                             getEntryKey());

          Object tempObj = wi.getVboDBObjectImpl();

          // A trigger work item without a database object produces no step, since its name and
          // schema cannot be read.
          if (tempObj != null)
          {
            VbosTriggerImpl tDbObj = (VbosTriggerImpl) tempObj;

            triggerName = tDbObj.getObjectName();

            String triggerSchema = tDbObj.getSchemaName();

            String interimName = getInterimName(triggerName);

            String triggerInterimName = VbztTriggerWorkItem.getRenameText(triggerSchema, interimName, triggerName);

            String triggerTrueName = VbztTriggerWorkItem.getRenameText(triggerSchema, triggerName, interimName);

            String lockTableCommand = this.getLockTableSQL(wasTabname);

            script.startStep();

            script.bodyProceed(VbztScript.SQL, lockTableCommand, 0, null);

            script.bodyProceed(VbztScript.SQL, triggerInterimName, 0, null);

            script.bodyRevert(VbztScript.SQL, lockTableCommand, 0, null);

            script.bodyRevert(VbztScript.SQL, triggerTrueName, 0, null);

            script.finishStep();
          }
        }
      }
    }
  }




  /**
   * Adjusts the diffs of this table after an object it refers to was renamed.
   *
   * @param oldName     The old id of the renamed object.
   * @param newName     The new id of the renamed object.
   * @param partName    The kind of reference this table has to the object.
   * @param name        The name of the subobject holding the reference.
   * @param translator  The current translator that is driving this work item.
   */
  protected void renameMsg(VbzuDBObjectId oldName, VbzuDBObjectId newName, String partName, String name, VbztTranslator translator)
  {
    // The table analysis runs before anything else, so the diff vectors read below reflect this
    // table's state.
    doTableAnalysis();

    VbzuDiffEntry diffEntry = null;
    boolean doRightDiffs = true;

    translator.writeLogLine(new VbztComment("3201",
                                            getEntryKey(),
                                            oldName.toString(),
                                            newName.toString()));

    VbosTableImpl dbObj = (VbosTableImpl) getVboDBObjectImpl();

    if (dbObj == null)
    {
      return;
    }

    try
    {
      if (partName == "OWNER")
      {
        diffEntry = handleSchemaRename(oldName, newName, translator);
      }
      else if (partName == "CLUSTER")
      {
        // A CLUSTER value already in the right-hand diffs is edited in place; diffEntry is then
        // cleared so the same entry is not inserted a second time.
        diffEntry = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(),
                                                          VbzuDiffAttribute.CLUSTER);

        // need to replace CLUSTER attribute
        if (diffEntry != null)
        {
          VbzuClusterDiffValue val = (VbzuClusterDiffValue) diffEntry.getNewValue();

          String clusName = val.getClusterName();

          String clusSch = val.getClusterSchema();

          // only change the diff if we refer to the oldName we are changing
          if (clusName.equals(oldName.getName()) &&
              clusSch.equals(oldName.getSchema()))
          {
            val.setClusterName(newName.getName());
            val.setClusterSchema(newName.getSchema());
          }

          // dont set the entry that is already set, its an object value, so we have changed the original
          diffEntry = null;
        }
        else
        {
          // didn't have entry, so we must add one
          VbzuClusterDiffValue val = new VbzuClusterDiffValue();

          val.setClusterSchema(newName.getSchema());

          val.setClusterName(newName.getName());

          // Add the columns of the table to the cluster
          if (dbObj != null)
          {
            String[] clusterColumns = dbObj.getTableClusterColumns();

            for (int j = 0; j < clusterColumns.length; j++)
            {
              val.addClusterColumn(clusterColumns[j]);
            }
          }

          diffEntry = new VbzuDiffEntry();

          diffEntry.init(VbzuDiffAttribute.CLUSTER,
                         VbzuDiffSubobject.NONE,
                         null,
                         val);
        }
      }
      else if (partName == "STORAGE" || partName == "DEF_TABLESPACE")
      {
        diffEntry = handleObjectRename(VbzuDiffAttribute.TABLESPACE,
                                       oldName,
                                       newName,
                                       translator);
      }
      else if (partName == "LOB_STORAGE")
      {
        diffEntry = handleObjectRename(VbzuDiffAttribute.TABLESPACE,
                                       VbzuDiffSubobject.COLUMN,
                                       new VbzuDiffSubobjectId(name),
                                       oldName,
                                       newName,
                                       translator);
      }
      else if (partName == "PARTITION_STORAGE")
      {
        diffEntry = handleObjectRename(VbzuDiffAttribute.TABLESPACE,
                                       VbzuDiffSubobject.PARTITION,
                                       new VbzuDiffSubobjectId(name),
                                       oldName,
                                       newName,
                                       translator);
      }
      else if (partName == "LOB_INDEX_STORAGE")
      {
        diffEntry = handleObjectRename(VbzuDiffAttribute.TABLESPACE,
                                       VbzuDiffSubobject.LOB_INDEX_STORAGE,
                                       new VbzuDiffSubobjectId(name),
                                       oldName,
                                       newName,
                                       translator);
      }
      else if (partName == "IOT_OVERFLOW_STORAGE")
      {
        // use an empty subobject id when no name is given
        if (name == null)
        {
          name = "";
        }

        diffEntry = handleObjectRename(VbzuDiffAttribute.TABLESPACE,
                                       VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
                                       new VbzuDiffSubobjectId(name),
                                       oldName,
                                       newName,
                                       translator);
      }
      else if (partName == "FK_REF_OBJECT")
      {
        // add drop before all adds
        dropCreateFKMsg(name, partName, true, translator);

        if (dbObj != null)
        {
          // the FK constraint represented by name, as queued in wrapup
          VbzuForeignKeyDiffValue fkVal = (VbzuForeignKeyDiffValue)
                                          VbzuDiffCollection.getScalarSubObjectAttribute(getFKWrapupDiffs(),
                                                                                         VbzuDiffSubobject.CONSTRAINT,
                                                                                         new VbzuDiffSubobjectId(name),
                                                                                         VbzuDiffAttribute.BODY, 2);

          if (fkVal != null)
          {
            String tempSch = fkVal.getRefdSchema();

            String tempName = fkVal.getRefdTable();

            // Only a wrapup body that refers to the old object is retargeted; it is edited in
            // place, so nothing needs to be inserted.
            if (tempSch.equals(oldName.getSchema()) &&
                tempName.equals(oldName.getName()))
            {
              fkVal.setRefdSchema(newName.getSchema());

              fkVal.setRefdTable(newName.getName());
            }
            else
            {
              // dont changed what isnt ours! null to db is fine
              diffEntry = null;
            }
          }
          else
          {
            VbosTabConstraint constraintSchObj = dbObj.getConstraint(name);

            if (constraintSchObj != null)
            {
              // add the constraint body pointing at the renamed table to wrapup
              fkVal = dbObj.getForeignKeyDiffValue(constraintSchObj);

              // The rebuilt body is queued in the FK wrapup rather than the right-hand diffs,
              // which doRightDiffs being cleared below ensures.
              fkVal.setRefdTable(newName.getName());

              fkVal.setRefdSchema(newName.getSchema());

              diffEntry = new VbzuDiffEntry();

              diffEntry.init(VbzuDiffAttribute.BODY,
                             VbzuDiffSubobject.CONSTRAINT,
                             new VbzuDiffSubobjectId(name),
                             fkVal);

              doRightDiffs = false;
            }
            else
            {
              diffEntry = null;
            }
          }
        }
      }
      else
      {
        translator.logImpact(
          "0009", "0002", new VbztComment("2002", oldName.toString(), newName.toString()), new VbztComment("1017"),
          getVxxObjectType(),
          getEntryKey());
      }

      // Branches that edited an existing value in place leave diffEntry null, so only new entries
      // are stored.
      if (diffEntry != null)
      {
        if (doRightDiffs)
        {
          insertRightDiffs(diffEntry);
        }
        else
        {
          insertFKWrapupDiffs(diffEntry);
        }
      }
    }
    catch (VboInsufficientInitException ex)
    {
      // A failure to read the table's state is logged as an impact and traced; no partial entry is
      // stored, because the insert is inside the try block.
      translator.logImpact("0009", "0002", new VbztComment("0008", "2123"), new VbztComment("1017"),
                                   getVxxObjectType(),
                                   getEntryKey());

      VxxtTRACE.stackTrace(ex);
    }
  } // end rename message

} // end VbztTableWorkItem
