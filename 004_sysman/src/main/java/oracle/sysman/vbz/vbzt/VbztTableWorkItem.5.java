package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxPrimaryDepend;
import oracle.sysman.vbo.vbox.VboxTableColDepend;
import oracle.sysman.vbo.vbox.VboxUniqueDepend;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBtreeEnum;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDatatypeDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztTableWorkItem
   extends VbztSchemaWorkItem
{
   private boolean m_alterRenameColumn = false;
   private boolean m_alterDropColumn = false;
   private boolean m_alterDropCreate = false;

   protected void disableEnableFKMsg(String fkName, String msgId, boolean soft, VbztTranslator agent)
   {
      // The test uses == on strings, so it holds only when msgId is the same String instance as
      // this literal; an equal string built elsewhere goes to the else branch and logs an impact.
      if (msgId == "FK_REF_OBJECT")
      {
         agent.findOrCreateForeignConstraint(this);
         VbzuDiffCollection rightDiffs = getRightDiffs();
         VbzuDiffCollection prelude = getFKPreludeDiffs();
         VbzuDiffSubobjectId constraintId = new VbzuDiffSubobjectId(fkName);
         // If the new/changed ENABLED status is set by a dependency message then ignore.
         //
         if (VbzuDiffCollection.getScalarSubObjectAttribute(
                                   prelude, VbzuDiffSubobject.CONSTRAINT,
                                   constraintId, VbzuDiffAttribute.ENABLED,
                                   2) != null)
            return;
         // If an existence change is logged in the prelude, or else on the
         // right side, drop and re-create the constraint instead.
         //
         VbzuBoolDiffValue prevExisting =
            (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(
               prelude, VbzuDiffSubobject.CONSTRAINT,
               constraintId, VbzuDiffAttribute.EXISTENCE,
               2);
         // The prelude is checked first, so an existence change logged there takes precedence over
         // one on the right side.
         if (prevExisting == null)
            prevExisting =
               (VbzuBoolDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(
                  rightDiffs, VbzuDiffSubobject.CONSTRAINT,
                  constraintId, VbzuDiffAttribute.EXISTENCE,
                  2);
         // Any existence change, true or false, sends the constraint through drop and re-create,
         // and no disabling diff is added.
         if (prevExisting != null)
         {
            dropCreateFKMsg(fkName, msgId, soft, agent);
            return;
         }
         // Add a disabling diff for this constraint to the prelude.
         //
         VbzuDiffEntry enableEntry = new VbzuDiffEntry(
            VbzuDiffAttribute.ENABLED, VbzuDiffSubobject.CONSTRAINT,
            constraintId, VbzuBoolDiffValue.FALSE);
         // The disabling entry goes into the prelude before the soft/right-diff test, so it is
         // added even when the block below is skipped.
         insertFKPreludeDiffs(enableEntry);      
         // Only when there are right diffs for this fkName or we are not soft.
         //
         if ((VbzuDiffCollection.getScalarSubObjectAttribute(
                 rightDiffs, VbzuDiffSubobject.CONSTRAINT,
                 constraintId, VbzuDiffAttribute.ANY,
                 2) != null) || (! soft))
         {
            // Without a right side ENABLED diff for this constraint, note it in
            // the prelude when soft or log the impact otherwise.  Then move the
            // constraint's right diffs to the wrapup diffs when soft, removing
            // them from the right diffs either way.
            //     
            if (VbzuDiffCollection.getScalarSubObjectAttribute(
                      rightDiffs, VbzuDiffSubobject.CONSTRAINT,
                      constraintId, VbzuDiffAttribute.ENABLED,
                      2) == null)
            {
               // The soft path only records a prelude comment; the hard path logs an impact
               // against this table's work item.
               if (soft)
               {
                  addFKPreludeComment(new VbztComment("3123", fkName));
               }
               else
               {
                  agent.logImpact(
                     "0010", "0003",
                     new VbztComment("2164", fkName),
                     new VbztComment("1061"),
                     getVxxObjectType(), getEntryKey());
               }
            }
            // The enumeration is taken by the constraint name alone, so it yields every right side
            // diff for this constraint, whatever the attribute.
            VbzuDiffEntryEnum fkDiffs =
               VbzuDiffCollection.getSubObjectEnumeration(
                  rightDiffs,
                  VbzuDiffSubobject.CONSTRAINT,
                  new VbzuDiffSubobjectId(fkName));
            if (fkDiffs != null)
            {
                for (VbzuDiffEntry fkEntry = fkDiffs.nextEntry();
                     fkEntry != null;
                     fkEntry = fkDiffs.nextEntry())
                {
                    // Each entry is removed from the right diffs whether or not it is moved. When
                    // soft, it is copied into the wrapup diffs first, so soft moves the entries
                    // and hard discards them.
                    if (soft)
                    {
                      insertFKWrapupDiffs(fkEntry);
                    }
                    ((VbzuBtreeEnum)fkDiffs).removeCurrentElement();
                }
             }
             // When not soft, the same entry that disabled the constraint in the prelude is also
             // added to the wrapup diffs. The constraint's right diffs were already removed.
             if (!soft)
                insertFKWrapupDiffs(enableEntry);
         }
      }
      else
      {
         // Any reason other than the exact "FK_REF_OBJECT" instance is not handled here and is
         // only logged as an impact.
         agent.logImpact(
            "0009", "0002",
            new VbztComment("2017", fkName),
            new VbztComment("1017"),
            getVxxObjectType(), getEntryKey());
      }
   }
   /**
    * Builds this table's dependency messages. A repair-rows item gets only the repair message.
    * Otherwise messages come from the rename, column drops or renames, UNIQUE/PRIMARY constraints
    * that are dropped and re-created, and column datatype changes.
    */
   protected void doAlterDependencyMessages()
   {
      if (getRepairRows())
      {
         VbztDependencyMsg msg =
            VbztDependencyMsg.createRepairRowsMsg(getOldDBObjectId().getSchema(),
                                                  getOldDBObjectId().getName());
         getDependencyMsgs().addElement(msg);
         
      }
      else
      {
         VbzuDBObjectId oldDBO = getOldDBObjectId();
         VbzuDBObjectId newDBO = getNewDBObjectId();
         // The identities differ exactly when compareTo is nonzero, and only then is a rename
         // message added.
         if ((oldDBO.compareTo(newDBO)==0?false:true))
         {
             VbztDependencyMsg msg =
                 VbztDependencyMsg.createRenameMsg(oldDBO, newDBO);
              getDependencyMsgs().addElement(msg);
              checkForJobTable();
         }
         if (m_alterDropColumn || m_alterRenameColumn)
         {
             checkForJobTable();
             // SQL and lost-connection failures during the column check are dropped here, so the
             // messages after it are still built.
             try
             {
                checkColumnsForDropsRenamesAndDatatype(m_wist);
             }
             catch (VdbSQLException e4)
             {
             }
             catch (VdbLostConnectionException e5)
             {
             }
         }
         VbosTableImpl vto = (VbosTableImpl) getVboDBObjectImpl();
         // A table with no vbo impl skips the constraint work, and also skips the datatype work
         // further down.
         if (m_alterDropCreate && vto != null)
         {
            // For each constraint with right side diffs, get the constraint type
            // from the vbo impl.  If UNIQUE or PRIMARY then build dependency
            // messages about this change.
            //
            VbzuDiffEntryEnum constraintEnum =
                  VbzuDiffCollection.getSubObjectIdEnumeration(
                     getRightDiffs(), VbzuDiffSubobject.CONSTRAINT);
            if (constraintEnum != null)
            {
               VbosTabConstraint tc;
               // The first entry is read outside the try, so only failures from the loop body
               // reach the handlers below.
               VbzuDiffEntry entry = constraintEnum.nextEntry();
               String constraintName;
               try
               {
                  for (;
                       entry != null;
                       entry = constraintEnum.nextEntry())
                  {
                     constraintName = entry.getSubObjectId().getName();
                     tc = vto.getConstraint(constraintName);
                     // Only constraints whose impl type is UNIQUE or PRIMARY are handled. Names
                     // with right diffs but no impl constraint are skipped.
                     if (tc != null &&
                         (tc.type.equals("UNIQUE") || tc.type.equals("PRIMARY")))
                     {
                        // Build dependency messages
                        //
                        VboxDependRow dRow;
                        int depType;
                        String dObjSchema;
                        String dObjName;
                        String fkName;
                        String msgId;
                        // Stays true unless a right side EXISTENCE diff supplies a value. The
                        // dropUKMsg call further down uses it.
                        boolean existence = true;
                        VboxUniqueDepend tfd = new VboxUniqueDepend(m_wist.getSession());
                        tfd.getDependents(constraintName, getSchemaName());
                        Vector dependents = getDependents();
                        // Dependents found for this constraint are added to the vector from
                        // getDependents(), so the loop below also walks any rows already in it.
                        VboxDependRow.addToDependVector(dependents, tfd);
                        for (Enumeration dentEnum = dependents.elements();
                             dentEnum.hasMoreElements();)
                        {
                           dRow = (VboxDependRow) dentEnum.nextElement();
                           depType = VxxTypeConstants.typeNameToIndex(dRow.getType());
                           dObjSchema = dRow.getSchema();
                           dObjName = dRow.getName();
                           // The result of isHard() is not used here.
                           dRow.isHard();
                           fkName = dRow.getFKName();
                           msgId = dRow.getReason();
                           // Type index 13 is the kind whose dependents are handled as foreign
                           // keys through a VbztTableWorkItem lookup.
                           if (depType == 13)
                           {
                              VbztTableWorkItem wi = (VbztTableWorkItem) m_wist.findWorkItem(
                                 ! m_wist.isBaseline(),
                                 "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                 dObjSchema,
                                 dObjName,
                                 getVxxObjectType(), getEntryKey());
                              // Like disableEnableFKMsg, this is a reference comparison against
                              // the literal and not a content comparison.
                              if ((wi != null) && (msgId == "FK_REF_OBJECT"))
                              {
                                 VbzuDiffValue enabledDiff =
                                    VbzuDiffCollection.getScalarSubObjectAttribute(
                                       getRightDiffs(), entry.getSubObjectType(),
                                       entry.getSubObjectId(), VbzuDiffAttribute.ENABLED);
                                 boolean needDropCreate = true;
                                 if (enabledDiff != null)
                                 {
                                    wi.disableEnableFKMsg(fkName, msgId,
                                                          ((VbzuBoolDiffValue) enabledDiff).booleanValue(),
                                                          m_wist);
                                    // An ENABLED diff alone needs no drop/create.
                                    VbzuDiffEntryEnum attrEnum =
                                       VbzuDiffCollection.getScalarSubObjectAttributeEnum(
                                          getRightDiffs(), entry.getSubObjectType(),
                                          entry.getSubObjectId());
                                    if (attrEnum != null)
                                    {
                                       // The first attribute is skipped. A null second entry means
                                       // exactly one attribute, the ENABLED diff, so a drop/create
                                       // is not needed.
                                       attrEnum.nextEntry();
                                       if (attrEnum.nextEntry() == null)
                                          needDropCreate = false;
                                    }
                                 }
                                 if (needDropCreate)
                                 {
                                    VbzuDiffValue existenceDiff =
                                       VbzuDiffCollection.getScalarSubObjectAttribute(
                                          getRightDiffs(), entry.getSubObjectType(),
                                          entry.getSubObjectId(), VbzuDiffAttribute.EXISTENCE);
                                    if (existenceDiff != null)
                                    {
                                       // This value also overwrites existence for the dropUKMsg
                                       // call below, including on later dependents.
                                       existence = ((VbzuBoolDiffValue) existenceDiff).booleanValue();
                                       wi.dropCreateFKMsg(fkName, msgId, existence, m_wist);
                                    }
                                    else
                                    {
                                       wi.dropCreateFKMsg(fkName, msgId, true, m_wist);
                                    }
                                 }
                                 // Links the dependent's foreign key node under this table's
                                 // unique constraint node in the dependency tree.
                                 VbztConstraintNode ukNode = m_wist.findOrCreateUniqueConstraint(this);
                                 m_wist.findOrCreateForeignConstraint(wi).addToDependencyTree(ukNode);
                              }
                           }
                        }
                        tfd.getDependencies(constraintName, getSchemaName());
                        Vector dependencies = VboxDependRow.getDependVector(tfd);
                        // A unique constraint is expected to be backed by exactly one index. Any
                        // other count is only traced, and no index message is sent.
                        if (dependencies.size() == 1)
                        {
                           dRow = (VboxDependRow) dependencies.elementAt(0);
                           depType = VxxTypeConstants.typeNameToIndex(dRow.getType());
                           msgId = dRow.getReason();
                           // Type index 4, with reason UNIQUE, marks the single dependency as the
                           // backing index.
                           if (depType == 4 && msgId != null && msgId.equals("UNIQUE"))
                           {
                              dObjSchema = dRow.getSchema();
                              dObjName = dRow.getName();
                              VbztIndexWorkItem wi = (VbztIndexWorkItem) m_wist.findWorkItem(
                                 ! m_wist.isBaseline(),
                                 "oracle.sysman.vbz.vbzt.VbztIndexWorkItem",
                                 dObjSchema,
                                 dObjName,
                                 getVxxObjectType(), getEntryKey());
                              if (wi != null)
                              {
                                 indexBeingDroppedMsg(constraintName,
                                                      "UNIQUE", 
                                                      false,
                                                      m_wist, wi);
                                 // Check if the constraint is marked as DEFERRABLE.  If so then add
                                 // a message.
                                 VbzuDiffValue deferrableDiff =
                                      VbzuDiffCollection.getScalarSubObjectAttribute(
                                         getUKWrapupDiffs(), VbzuDiffSubobject.CONSTRAINT,
                                         entry.getSubObjectId(), VbzuDiffAttribute.DEFERRABLE);
                                 if (deferrableDiff != null)
                                 {
                                    VbztDependencyMsg msg =
                                       VbztDependencyMsg.createConstraintDeferrableMsg(
                                          constraintName, ((VbzuBoolDiffValue) deferrableDiff).booleanValue());
                                    getDependencyMsgs().addElement(msg);
                                    // The loop has no null check, so getPrimKeyConsCols() must
                                    // return an array, which may be empty.
                                    String primKeyConsCols[] = vto.getPrimKeyConsCols();
                                    for (int i=0; i<primKeyConsCols.length; i++)
                                    {
                                       // For primary key columns that are not NOT NULL,
                                       // remove a right side NULL_CONSTRAINT diff whose
                                       // new value is true.
                                       if (! m_wist.isColumnNotNull(
                                                getSchemaName(), getObjectName(), primKeyConsCols[i]))
                                       {
                                          // The trailing 2 selects the same diff side used in the
                                          // other lookups with 2. Only an entry whose new value is
                                          // true is removed.
                                          VbzuDiffEntry existEntry = VbzuDiffCollection.getScalarSubObjectEntry(
                                                getRightDiffs(),
                                                VbzuDiffSubobject.COLUMN,
                                                new VbzuDiffSubobjectId(primKeyConsCols[i]),
                                                VbzuDiffAttribute.NULL_CONSTRAINT,
                                                2);
                                          if (existEntry != null &&
                                              ((VbzuBoolDiffValue) existEntry.getNewValue()).booleanValue())
                                          {
                                             getRightDiffs().remove(existEntry);
                                          }
                                       }
                                    }
                                 }
                                 // Sent for every matched index, whether or not a DEFERRABLE diff
                                 // was found.
                                 wi.dropUKMsg(constraintName, existence, msgId, m_wist);
                              }
                           }
                        }
                        else
                        {
                           VxxtTRACE.out(new StringBuffer("Unique constraint ").
                              append(constraintName).
                              append(" implemented by ").
                              append(dependencies.size()).
                              append(" indexes, should be 1.").toString());
                        }
                        // Snapshot log dependents are reached only through the new primary key, or
                        // through the old one when the PK is being dropped.
                        if (constraintName.equals(getPrimaryKeyName()) ||
                           (getDroppingPK() && constraintName.equals(getOldPKName())))
                        {
                           VboxPrimaryDepend pfd =
                              new VboxPrimaryDepend(m_wist.getSession());
                           pfd.getDependents(constraintName, getSchemaName());
                           for (Enumeration dentEnum = VboxDependRow.getDependVector(pfd).elements();
                                dentEnum.hasMoreElements();)
                           {
                              dRow = (VboxDependRow) dentEnum.nextElement();
                              depType = VxxTypeConstants.typeNameToIndex(dRow.getType());
                              dObjSchema = dRow.getSchema();
                              dObjName = dRow.getName();
                              dRow.isHard();
                              msgId = dRow.getReason();
                              if (depType == 33)
                              {
                                 // Use the primary key name from the right table for
                                 // the log rebuild scripts.
                                 //
                                 String intoName = constraintName;
                                 // Example: the old key PK_A with the right table's key PK_B gives
                                 // PK_B to the log, so the rebuild script uses the new name.
                                 if (getPrimaryKeyName() != null)
                                    intoName = getPrimaryKeyName();
                                 VbztWorkItem wi = m_wist.findWorkItem(
                                    ! m_wist.isBaseline(),
                                    "oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem",
                                    dObjSchema,
                                    dObjName,
                                    getVxxObjectType(), getEntryKey());
                                 // This is also a reference comparison, so only the exact
                                 // "SNAPSHOT_LOG" instance sends the message.
                                 if ((wi != null) && (msgId == "SNAPSHOT_LOG"))
                                 {
                                    wi.dropCreateFKMsg(intoName, msgId, true,m_wist);
                                 }
                              }
                           } 
                        }
                     }
                  }
               }
               catch (VdbSQLException e6)
               {
                  // Every failure abandons the rest of the constraint loop. Each one is logged as
                  // an impact against this table and traced.
                  m_wist.logImpact(
                     "0009", "0002",
                     new VbztComment("2011", e6.reason),
                     new VbztComment("1005"),
                     getVxxObjectType(), getEntryKey());
                  VxxtTRACE.stackTrace(e6);
               }
               catch (VdbLostConnectionException e7)
               {
                  m_wist.logImpact(
                     "0009", "0002",
                     new VbztComment("2012", e7.reason),
                     new VbztComment("1005"),
                     getVxxObjectType(), getEntryKey());
                  VxxtTRACE.stackTrace(e7);
               }
               catch (VboInsufficientInitException e8)
               {
                  m_wist.logImpact(
                     "0009", "0002",
                     new VbztComment("0008", "2123"),
                     new VbztComment("1005"),
                     getVxxObjectType(), getEntryKey());
                  VxxtTRACE.stackTrace(e8);
               }
            }
         }
         // Done with the drop-create logic.
         //
         if (amModifyingColumnDatatypes() && vto != null)
         {
            // Tell dependent snapshot logs about column datatype changes,
            // then check the cluster columns.
            //
            try
            {
               // The column dependents are fetched once per table and reused for every changed
               // column below.
               VboxTableColDepend tfd = new VboxTableColDepend(m_wist.getSession());
               tfd.getDependents(getObjectName(), getSchemaName());
               Vector dependents = VboxDependRow.getDependVector(tfd);
               VbzuDiffEntryEnum columnEnum =
                     VbzuDiffCollection.getSubObjectIdEnumeration(
                        getRightDiffs(), VbzuDiffSubobject.COLUMN);
               if (columnEnum != null)
               {
                  VbzuDiffEntry entry;
                  VbzuDatatypeDiffValue datatypeDiffValue;
                  String columnName;
                  boolean pkCol;
                  for (entry = columnEnum.nextEntry();
                       entry != null;
                       entry = columnEnum.nextEntry())
                  {
                     columnName = entry.getSubObjectId().getName();
                     datatypeDiffValue =
                        (VbzuDatatypeDiffValue) VbzuDiffCollection.getScalarSubObjectAttribute(
                           getRightDiffs(), VbzuDiffSubobject.COLUMN,
                           entry.getSubObjectId(), VbzuDiffAttribute.COLUMN_DATATYPE);
                     if (datatypeDiffValue != null)
                     {
                        pkCol = isPrimaryKeyColumn(columnName);
                        // Build dependency messages
                        VboxDependRow dRow;
                        int depType;
                        String dObjSchema;
                        String dObjName;
                        for (Enumeration dentEnum = dependents.elements();
                             dentEnum.hasMoreElements();)
                        {
                           dRow = (VboxDependRow) dentEnum.nextElement();
                           depType = VxxTypeConstants.typeNameToIndex(dRow.getType());
                           dObjSchema = dRow.getSchema();
                           dObjName = dRow.getName();
                           dRow.isHard();
                           // Type index 33 marks a snapshot log dependent, which is told whether
                           // the changed column is in the primary key.
                           if (depType == 33)
                           {
                              String type = pkCol ? "PK_COLUMN" : "NON_PK_COLUMN";
                              VbztWorkItem wi = m_wist.findWorkItem(
                                 ! m_wist.isBaseline(),
                                 "oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem",
                                 dObjSchema,
                                 dObjName,
                                 getVxxObjectType(), getEntryKey());
                              if (wi != null)
                              {
                                 wi.changeColumnDatatypeMsg(columnName, datatypeDiffValue.toString(), type,
                                                            m_wist);
                              }
                           }
                        }
                     }
                  }
               }
               // Runs even when there are no column diffs, as long as datatypes are being
               // modified.
               checkClusterColumnList(vto.getCluster(), 
                                      vto.getClusterSchema(),
                                      vto.getCurrentClusterColumns());
            }
            catch (VdbSQLException e6)
            {
               m_wist.logImpact(
                  "0009", "0002",
                  new VbztComment("2011", e6.reason),
                  new VbztComment("1005"),
                  getVxxObjectType(), getEntryKey());
               VxxtTRACE.stackTrace(e6);
            }
            catch (VdbLostConnectionException e7)
            {
               m_wist.logImpact(
                  "0009", "0002",
                  new VbztComment("2012", e7.reason),
                  new VbztComment("1005"),
                  getVxxObjectType(), getEntryKey());
               VxxtTRACE.stackTrace(e7);
            }
            catch (VboInsufficientInitException e8)
            {
               m_wist.logImpact(
                  "0009", "0002",
                  new VbztComment("0008", "2123"),
                  new VbztComment("1005"),
                  getVxxObjectType(), getEntryKey());
               VxxtTRACE.stackTrace(e8);
            }
         }
     }
   }
   /**
    * Adds column rename, datatype and drop messages for one column. The rename is also recorded
    * with putNewColumnName.
    */
   private void doDependentColumns(
      String columnName,
      VbzuStringDiffValue newNameValue,
      VbzuBoolDiffValue existentialDiffValue,
      VbzuDatatypeDiffValue datatypeDiffValue,
      VbztTranslator agent)
         throws VdbSQLException, VdbLostConnectionException
   {
      String newColumnName = null;
      boolean alterRenameColumn = false;
      // A false existence value means the column is dropped, a true one that it is created. A null
      // value means neither.
      boolean alterDropColumn = (existentialDiffValue != null &&
                                 ! existentialDiffValue.booleanValue());
      boolean alterDropCreateColumn = (existentialDiffValue != null && 
                                       existentialDiffValue.booleanValue());
      if (newNameValue != null)
      {
         newColumnName = newNameValue.stringValue();
         alterRenameColumn = true;
      }
      if (alterRenameColumn)
      {
         putNewColumnName(columnName, newColumnName);
         VbztDependencyMsg msg = VbztDependencyMsg.
            createRenameColumnMsg(columnName, newColumnName);
         getDependencyMsgs().addElement(msg);
      }
      // No datatype message is sent when the column is being created, since a new column has no
      // old type for dependents.
      if (datatypeDiffValue != null && ! alterDropCreateColumn)
      {
         VbztDependencyMsg msg = 
            VbztDependencyMsg.createColumnDatatypeMsg(columnName, datatypeDiffValue.toString());
         getDependencyMsgs().addElement(msg);
      }
      if (alterDropColumn)
      {
         VbztDependencyMsg msg = VbztDependencyMsg.createDropColumnMsg(columnName);
         getDependencyMsgs().addElement(msg);
      }
   }
   /**
    * After the base init, in non-baseline mode, a partitioned table logs an impact when the
    * database does not support partitioning.
    */
   void doExemplarSpecificInit()
      throws VboInitFailureException, VboInsufficientInitException
   {
      super.doExemplarSpecificInit();
      // The impl is cast to VbosTableImpl and held as its partitioned-storage supertype, which
      // provides the partition checks.
      VbosPartitionedStorageImpl vto = (VbosTableImpl) getVboDBObjectImpl();
      if (vto != null)
      {
         if (! m_wist.isBaseline() && vto.asmIsPartitioned() &&
             ! vto.isPartitionSupportedByDB())
         {
            m_wist.logImpact(
               "0010", "0003",
               new VbztComment("2110"),
               new VbztComment("1041"),
               getVxxObjectType(), getEntryKey());
         }
      }
   }
   /**
    * Intermediate commits happen only for a positive commit interval; zero or a negative value
    * means none.
    */
   protected boolean doIntermediateCommit()
   {
      return (getCommitInterval() > 0);
   }
   /**
    * Returns the left column as a quoted select item. Between CHAR/VARCHAR2 and NCHAR/NVARCHAR2 it
    * is wrapped in TRANSLATE ... USING, aliased to its own name.
    */
   private String doNLSTranslate(
      VbosTabColumn leftColumn,
      VbosTabColumn rightColumn,
      boolean useNewRightType)
   {
      // Build the select expression for a column, translating between the
      // database and national character sets where the datatypes require it.

      boolean leftIsNational =
         (leftColumn.datatype.equals("NCHAR") ||
          leftColumn.datatype.equals("NVARCHAR2"));

      // A datatype is national or char, never both. Any other type, such as NUMBER, is neither and
      // is selected as is.
      boolean leftIsChar = (leftIsNational) ? false :
         (leftColumn.datatype.equals("CHAR") ||
          leftColumn.datatype.equals("VARCHAR2"));

      boolean rightIsNational =
         (rightColumn.datatype.equals("NCHAR") ||
          rightColumn.datatype.equals("NVARCHAR2"));

      boolean rightIsChar = (rightIsNational) ? false :
         (rightColumn.datatype.equals("CHAR") ||
          rightColumn.datatype.equals("VARCHAR2"));

       // The char-to-national translation is skipped when useNewRightType is set. The
       // national-to-char case below has no such switch.
       if (leftIsChar && rightIsNational && (! useNewRightType))
       {
          return new StringBuffer("TRANSLATE(\"").
              append(leftColumn.name).
              append("\" USING NCHAR_CS) \"").
              append(leftColumn.name).
              append("\"").toString();
       }
       else if (leftIsNational && rightIsChar)
       {
          return new StringBuffer("TRANSLATE(\"").
             append(leftColumn.name).
             append("\" USING CHAR_CS) \"").
             append(leftColumn.name).
             append("\"").toString();
       }
       else
       {
          return new StringBuffer("\"").
             append(leftColumn.name).
             append("\"").toString();
       }
   }
}
