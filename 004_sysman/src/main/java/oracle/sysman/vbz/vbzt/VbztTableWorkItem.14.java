package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The work item instance of a database table.
 */

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
    // Object description used when partitions are added to tablespace usage.
    private static String m_objDesc = VxxTypeConstants.typeIndextoName(13) + " PARTITION";

    private boolean m_ukCommentsWanted = true;
    private boolean m_fkCommentsWanted = true;
    private VbzuDiffEntry m_PKDeleteDiff = null;
    private Hashtable m_constraintIndexes = null;
    private boolean m_cloneData = false;
    private boolean m_replaceIfExists = false;
    private boolean m_usedDropCreateCP = false;
    private boolean m_onlineUseTempTS = false;
    private boolean m_repairRowsCK = false;

    /**
     * Generates the comment and SQL to recreate this table and copy its data back.
     * Adds the tablespaces to wist's database usage structures.
     * @param script the script object to write to.
     */

    public void genRightDropCreateUL (VbztScript script)
            throws VboInsufficientInitException,VdbSQLException,VdbLostConnectionException
    {
        VbosTableImpl vboi = (VbosTableImpl)getVboDBObjectImpl();
        String preMapSchemaName = null;
        String oldOwner = null;

        if (vboi == null)
        {
            return;
        }
        vboi.setUseConstraintStorage(false);

        if (m_wist.getOnlineReorgEnabled())
        {
            m_wist.logImpact("0010","0005",
            		new VbztComment("3503"),
            		new VbztComment("3504"),
                          getVxxObjectType(),
                          getEntryKey());
        }

        // When the copy-paste drop and create path is used, all work is delegated, and none of the
        // tablespace usage or data copy below is recorded.
        if (m_usedDropCreateCP)
        {
            genRightDropCreateCP(script);
            return;
        }

        // Called for its effect on the scratch tablespace before any steps are written; the result
        // is not used here.
        getScratchTablespace();

        try
        {
          if (getWasExemplar())
          {
            preMapSchemaName = getPreMapSchemaName();
          }

          if (ownerWasRenamed())
          {
            oldOwner = getOldOwnerName();
          }

          boolean genOverflow = ((vboi.isIOT()) && vboi.hasOverflowSeg());

          // The loop below flips original and current for each partition and flips back at the
          // end; the flips must stay paired so vboi is left in the state it had after this first
          // switch.
          if (vboi.asmIsPartitioned())
          {
              // Now look at original (source) schema for tablespaces.
              vboi.switchOriginalAndCurrent();

              int num = vboi.asmNumPartitions();
              String [] partPseudoArray = new String[num];
              String [] partOverflowPseudoArray = null;
              String partName = null;
              String tablespace = null;
              String overflowTablespace = null;

              if (genOverflow)
              {
                partOverflowPseudoArray = new String[num];
              }

              VbosOneTablePartitionImpl partImpl = null;

              // Tablespaces of the partitions
              for (int i = 0; i < num; i++)
              {
                partName = vboi.asmGetPartitionsName(i);
                partImpl = null;
                // Switch to the other side to compare partition names; tablespaces are recorded
                // only when partition i has the same name on both sides, so partPseudoArray[i]
                // stays null for a renamed partition.
                vboi.switchOriginalAndCurrent();

                if (partName.equals(vboi.asmGetPartitionsName(i)))
                {
                  tablespace = vboi.asmGetPartitionsTablespace(i);
                  if (isFP())
                  {
                    partImpl = getPartitionImpl(partName, preMapSchemaName);
                    if (partImpl != null)
                    {
                      m_wist.addObjectToTablespace(partImpl,
                                                   tablespace,
                                                   oldOwner,
                                                   m_objDesc,
                                                   preMapSchemaName,
                                                   "genRightDropCreateUL");
                    }
                  }
                  partPseudoArray[i] = tablespace;

                  if (genOverflow)
                  {
                    overflowTablespace = vboi.asmGetOverflowPartitionsTablespace(i);
                    if (isFP())
                    {
                      // Reuse the partition looked up for the main segment; look it up here only
                      // when that lookup did not run or found nothing.
                      if (partImpl == null)
                      {
                        partImpl = getPartitionImpl(partName, preMapSchemaName);
                      }
                      if (partImpl != null)
                      {
                        m_wist.addObjectToTablespace(partImpl,
                                                     overflowTablespace,
                                                     oldOwner,
                                                     m_objDesc,
                                                     preMapSchemaName,
                                                     "genRightDropCreateUL",
                                                     true);
                      }
                    }
                    partOverflowPseudoArray[i] = overflowTablespace;
                  }
                }
                // Undo the switch made inside this iteration, so every pass starts from the same
                // side.
                vboi.switchOriginalAndCurrent();
              }
              // Undo the switch made before the loop.
              vboi.switchOriginalAndCurrent();
              // All partitions are checked together; for example, tablespaces with 8K and 16K
              // block sizes produce one impact entry for the whole table, not one per partition.
              if (m_wist.tablespaceBlockSizesSame(partPseudoArray) == false)
              {
                m_wist.logImpact("0010","0002",
            		new VbztComment("2260"),
            		new VbztComment("1021"),
                              getVxxObjectType(),
                              getEntryKey());
              }
              // Overflow segments are checked separately from the partition segments, so each
              // mismatch is reported on its own.
              if (genOverflow && (!m_wist.tablespaceBlockSizesSame(partOverflowPseudoArray)))
              {
                m_wist.logImpact("0010","0002",
            		new VbztComment("2261"),
            		new VbztComment("1021"),
                              getVxxObjectType(),
                              getEntryKey());
              }
          }
          else
          {
            m_wist.addObjectToTablespace(vboi,vboi.getTablespace(),
                                         oldOwner,
                                         getTypeName(),
                                         preMapSchemaName,
                                         "genRightDropCreateUL");
            if (genOverflow)
            {
              m_wist.addObjectToTablespace(vboi,vboi.getOverflowTablespace(),
                                           oldOwner,
                                           getTypeName(),
                                           preMapSchemaName,
                                           "genRightDropCreateUL",
                                           true);
            }
          }
          Vector vectorText = getDefinitionTextVector(VbosTableImpl.ENTIRE_STATEMENT);

          // Only the first statement carries the comments and the drop text used to revert it; k
          // tracks the step number so the comment for the long-column copy can name its step.
          int k = script.putStep(getRightComments(),
                                 getSqlText(vectorText, 0),
                                 getDropText(false));

          for (int j = 1; j < vectorText.size(); j++)
          {
            k++;
            script.putStep(null,
                           getSqlText(vectorText, j),
                           null);
          }
          // Cloning replaces the normal insert; returning here skips both data copy paths below.
          if (m_cloneData && m_replaceIfExists)
          {
            cloneTableData(script);
            return;
          }
          // Without LONG columns a single committed INSERT copies the data; with them the copy is
          // done through COPY_DATA and may need an intermediate commit.
          if (noLongColumns())
          {
            script.startStep();
            script.bodyProceed(VbztScript.SQL,getInsertText(),VbztScript.COMMIT_STEP_FLAG,null);
            script.bodyRevert(VbztScript.NO_OP,null,0,null);
            script.finishStep();
          }
          else
          {
            k++;
            script.startStep();
            boolean bNeedIntermediateCommit = doIntermediateCommit();
            script.putCommentProceed(k,new VbztComment("3014"),bNeedIntermediateCommit);
            if (bNeedIntermediateCommit)
            {
              // The truncate is deferred and written only when intermediate commits are used, so a
              // restarted copy does not leave rows from the earlier attempt.
              script.bodyProceed(VbztScript.SQL_DEFER, getTruncateText(), 0, null);
            }
            script.bodyProceed(VbztScript.COPY_DATA,getLongInsertText(),0,null);
            script.bodyRevert(VbztScript.NO_OP,"",0,null);
            script.finishStep();
          }
        }
        catch (VboInitFailureException vie)
        {
          String errText = vie.toString();
          m_wist.logImpact("0009","0002",
          new VbztComment("0008",errText),
          new VbztComment("1008"),
                        getVxxObjectType(),
                        getEntryKey());
          VxxtTRACE.stackTrace(vie);
        }
    }

    /**
     * Generates the drop steps for this table when the copy-paste drop and create was used.
     * @param script the script object to write to.
     */
    public void genRightDropUL (VbztScript script)
    throws VboInsufficientInitException,VdbSQLException,VdbLostConnectionException
    {
      VbosTableImpl vboi = (VbosTableImpl)getVboDBObjectImpl();

      if (vboi == null)
      {
        return;
      }
      vboi.setUseConstraintStorage(false);

      if (m_wist.getOnlineReorgEnabled())
      {
          m_wist.logImpact("0010","0005",
      		  new VbztComment("3503"),
      		  new VbztComment("3504"),
                getVxxObjectType(),
                getEntryKey());
      }

      // Drop steps are generated here only for the copy-paste path; otherwise this method writes
      // nothing.
      if (m_usedDropCreateCP)
      {
        genRightDropCP(script);
        return;
      }

    }

    /**
     * For the given table, generate the steps that create the index supporting the
     * primary key constraint and add the constraint.
     *
     * @param sScript The script were the steps will be added.
     *
     * @param onObjectName The object the index is put on while its SQL is generated.
     *
     * @param vboTable The table that holds the primary key constraint.
     *
     * @param isRollback true if the steps are written in reverse, with the proceed and revert sides swapped.
     *
     * @param isOnline Determines how the interim names and the scratch tablespace are used.
     *
     * @return the index workitem that supports the primary key, or null if none was found.
     *
     */

    private VbztIndexWorkItem generateCreatePKAndIndexStep(VbztScript sScript,
                                                             String onObjectName,
                                                             VbosTableImpl vboTable,
                                                             boolean isRollback,
                                                             boolean isOnline)
      throws VboInsufficientInitException,
             VdbLostConnectionException,
             VdbSQLException
    {
      VbosTabConstraint pkConstraint = getPKConstraint(vboTable);
      String constraintName = pkConstraint.name;
      String interimConstraintName = pkConstraint.name;

      // The interim name is used on a forward step unless online use with the scratch tablespace
      // is turned off for this online run, and on a rollback step only when offline with the
      // scratch tablespace; in all other cases the real name is kept.
      if ((!m_onlineUseTempTS && !isRollback)
          || (!isRollback && isOnline && m_onlineUseTempTS)
          || (isRollback && !isOnline && m_onlineUseTempTS))
      {
          // You now have the interim names for the constraint.
          interimConstraintName = getInterimName(pkConstraint.name);
      }

      // The constraint is briefly marked as new with ordinal -1 and the interim name so that
      // doSQLText writes it as an added constraint; the original values are restored right after,
      // and nothing in between may throw or return.
      short origConstraintOrdinal = pkConstraint.ordinal;
      boolean origConstraintIsNew = pkConstraint.isNew;
      pkConstraint.ordinal = -1;
      pkConstraint.isNew = true;
      pkConstraint.name = interimConstraintName;

      // Get the SQL needed to add the PK as a new constraint.
      String addConstraintSql = vboTable.doSQLText(VboDBObjectImpl.SHOW_SQL, VbosTableImpl.ONLY_ADD_CONSTRAINTS);

      pkConstraint.name = constraintName;
      pkConstraint.ordinal = origConstraintOrdinal;
      pkConstraint.isNew = origConstraintIsNew;

      Enumeration keys = getDependents().elements();

      while (keys.hasMoreElements())
      {
        VboxDependRow dependRow = (VboxDependRow)keys.nextElement();
        String objectTypeStr;
        int objectType;
        String ownerName;
        String objectName;

        objectType = VxxTypeConstants.typeNameToIndex(dependRow.getType());
        ownerName = dependRow.getSchema();
        objectName = dependRow.getName();
        // The return value is not used.
        dependRow.getReason();
        objectTypeStr  = VbztWorkItem.vxxObjTypeToWorkItemString(objectType);

          // Only dependents with a known workitem type of 4 (index) are of interest.
          if (objectTypeStr != "Unknown_class" && objectType == 4)
          {
            // Get the wiIndex, which may be in the baseline or script trees, and see if
            // it is an index that would be dropped with the primary key.
            VbztIndexWorkItem wiIndex = (VbztIndexWorkItem)m_wist.findWorkItem(!m_wist.isBaseline(),objectTypeStr,
                                                              ownerName,objectName,getVxxObjectType(),
                                                              getEntryKey());
            // findWorkItem is expected to find the index; a null result here would throw when
            // getVboDBObjectImpl is called.
            VbosIndexImpl vboIndex = (VbosIndexImpl)wiIndex.getVboDBObjectImpl();
            if (vboIndex != null && wiIndex.wouldUKOrPKDrop(pkConstraint))
            {
              // Get onObject for later, to restore it.
              String onObject = vboIndex.getOnObject();

              // The index is pointed at onObjectName only while its SQL is generated; the original
              // on-object is restored below.
              vboIndex.setOnObjectOnly(onObjectName);
              String indexName = ((VbosSchemaObjectImpl)vboIndex).getObjectName();
              boolean isPartitioned = ((VbosPartitionedStorageImpl)vboIndex).asmIsPartitioned();

              if (!isRollback)
              {
                if (!isOnline)
                {
                  // In offline forward steps the index's own right diffs are applied and cleared
                  // here, so they are not applied again later.
                  wiIndex.applyDiffs(wiIndex.getRightDiffs());
                  wiIndex.setRightDiffs(null);
                  wiIndex.addIndexToTablespace(getScratchTablespace(), isOnline);
                }
                else if (m_onlineUseTempTS)
                {
                  // Stage the index unpartitioned in the scratch tablespace.
                  vboIndex.setTablespace(getScratchTablespace());
                  ((VbosPartitionedStorageImpl)vboIndex).asmSetUnpartitioned(true);
                  wiIndex.addIndexToTablespace(getScratchTablespace(), isOnline);
                }
                ((VbosSchemaObjectImpl)vboIndex).setObjectName(getInterimName(indexName));
              }
              else if (!isOnline && m_onlineUseTempTS)
              {
                vboIndex.setTablespace(getScratchTablespace());
                ((VbosPartitionedStorageImpl)vboIndex).asmSetUnpartitioned(true);
              }

              // The text is taken while the interim name, tablespace and partitioning changes are
              // in effect; the changes are undone right after.
              String sTxt = wiIndex.getDefinitionText();

              ((VbosPartitionedStorageImpl)vboIndex).asmSetUnpartitioned(!isPartitioned);

              // restore any changes to default.
              vboIndex.revert();

              vboIndex.setOnObjectOnly(onObject);

              if (!isRollback)
              {
                  //Write the create index statement, then add the constraint
                  sScript.putStep(null,sTxt,null);

                  ((VbosSchemaObjectImpl)vboIndex).setObjectName(indexName);

                  sScript.putStep(null,addConstraintSql,null);
              }
              else
              {
                  // In rollback the steps are written revert-only and in reverse order, so the
                  // constraint is removed before its index.
                  sScript.putStep(null, null, addConstraintSql);
                  sScript.putStep(null, null, sTxt);
              }

              return wiIndex;
            }
          }
      }
      return null;
    }


    private void generateCreateTableWithTempName(VbztScript sScript, VbosTableImpl tbl, boolean isRollback, boolean isOnline)
      throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
    {
      String sReportProceed;
      String sReportRevert;

      String originalTablespace = tbl.getTablespace();

      boolean isPartitioned = ((VbosPartitionedStorageImpl)tbl).asmIsPartitioned();

      // The table is created unpartitioned in the scratch tablespace for online forward steps with
      // the scratch tablespace in use, and for every offline rollback.
      if ((m_onlineUseTempTS && isOnline && (!isRollback)) || (!isOnline && isRollback))
      {
        ((VbosPartitionedStorageImpl)tbl).asmSetUnpartitioned(true);
        tbl.setTablespace(getScratchTablespace());
      }

      Vector vectorText = getDefinitionTextVector(VbosTableImpl.NO_CONSTRAINTS);


      // The tablespace and partitioning are restored once the text is taken, so later SQL for this
      // table sees its real storage.
      tbl.setTablespace(originalTablespace);
      ((VbosPartitionedStorageImpl)tbl).asmSetUnpartitioned(!isPartitioned);

      sReportProceed = getSqlText(vectorText, 0);
      sReportRevert = getDropTextWithCascadeConstraints(false);

      if (!isRollback)
      {
        // Create the table, then run the remaining definition statements.
        sScript.putStep(null,sReportProceed,sReportRevert);

        for (int j = 1; j < vectorText.size(); j++)
        {
          sScript.putStep(null,
                          getSqlText(vectorText, j),
                          null);
        }
      }
      else
      {
        // Rollback writes the extra statements from last to first, then the create, so they are
        // undone in the reverse of creation order.
        for (int j = vectorText.size() - 1; j >= 1; j--)
        {
          sScript.putStep(null,
                          null,
                          getSqlText(vectorText, j));
        }
        sScript.putStep(null,sReportRevert,sReportProceed);
      }
    }


	/**
	 * Generates the comment and SQL for this ALTER TABLE statement to alter
     * the foreign keys.
	 * @param script the script object to write to.
	 */
	public void generateFKPrelude (VbztScript script, VbztTranslator translator)
		   throws VdbSQLException,VdbLostConnectionException
	{
      VbosTableImpl vboi = (VbosTableImpl)getVboDBObjectImpl();

      if (vboi == null)
      {
        return;
      }
      vboi.setUseConstraintStorage(false);

      // Items in state 2 write no prelude.
      if (getState() == 2)
      {
        return;
      }

      // Make sure the constraint comments is emitted only when needed
      if ((getFKPreludeDiffs() == null) || (getFKPreludeDiffs().isEmpty()))
      {
        return;
      }

      // The header comments are written once per translator, before the first FK prelude step, and
      // not at all while m_repairRowsCK is set.
      if (!translator.m_fkPreludeCommentGiven && m_fkCommentsWanted)
      {
        int stepNumber;
        int i = script.getStepNo();
        stepNumber = i + 1;

        if (!m_repairRowsCK) {
            script.putCommentProceed(stepNumber,new VbztComment("3108"));
            script.putCommentProceed(stepNumber,new VbztComment("3103"));
            translator.m_fkPreludeCommentGiven = true;
        }
      }

      try
      {
          // Revert first so only the FK prelude diffs are in the ALTER text; revert again at the
          // end so later generators start clean.
          vboi.revert();
          applyDiffs(getFKPreludeDiffs());
          script.putStep(getFKPreludeComments(),vboi.getSQLText(),reverseAlter());
      }
      catch (IllegalArgumentException iae)
      {
        String errText = iae.toString();
        translator.logImpact("0009","0002",new VbztComment("0008",errText),new VbztComment("1008"), getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(iae);
      }
      catch (VboInsufficientInitException iie)
      {
        String errId = "2123";
        translator.logImpact("0009","0002",new VbztComment("0008",errId),new VbztComment("1008"), getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(iie);
      }
      vboi.revert();
    }

	/**
	 * Generates the comment and SQL for this ALTER TABLE statement to alter
     * the foreign keys.
	 * @param script the script object to write to.
	 */
	public void generateFKWrapup (VbztScript script, VbztTranslator translator)
	{
      VbosTableImpl vboi = (VbosTableImpl)getVboDBObjectImpl();

      if (vboi == null)
      {
        return;
      }
      vboi.setUseConstraintStorage(false);

      if ((getFKPreludeDiffs() != null) && (!getFKPreludeDiffs().isEmpty()))
      {
      }

      vboi.revert();

      try
      {
        if (!vboi.asmIsPartitioned())
        {
          ((VbosStorageImpl)vboi).asmSetForceExtentClauses(false);
        }
        else
        {
          ((VbosPartitionedStorageImpl)vboi).asmClearAllPartitionsForceExtent();
        }

          // The order matters: the prelude and right diffs are applied on one side, then the sides
          // are switched and the right and wrap-up diffs applied, so reverseAlter can build the
          // revert from the difference.
          applyDiffs(getFKPreludeDiffs());
          applyDiffs(getRightDiffs());
          vboi.switchOriginalAndCurrent();

          applyDiffs(getRightDiffs());

          applyDiffs(getFKWrapupDiffs());
          vboi.initDropColumn();

          // Force-extent settings are cleared again because the diffs applied above may have set
          // them.
          if (!vboi.asmIsPartitioned())
          {
            ((VbosStorageImpl)vboi).asmSetForceExtentClauses(false);
          }
          else
          {
            ((VbosPartitionedStorageImpl)vboi).asmClearAllPartitionsForceExtent();
          }

        String fkWrapup = vboi.getSQLText();
        String fkRevert = reverseAlter();

        boolean isFKWrapupEmpty = false;
        boolean isFKRevertEmpty = false;

        if ((fkWrapup == null) || (fkWrapup.length() == 0))
        {
          isFKWrapupEmpty = true;
        }
        if ((fkRevert == null) || (fkRevert.length() == 0))
        {
          isFKRevertEmpty = true;
        }
        // A step is written when either the forward or the revert text is not empty; the header
        // comment is written only when there is forward text.
        if (!isFKWrapupEmpty || !isFKRevertEmpty )
        {
          if ((!translator.m_fkWrapupCommentGiven) && (!isFKWrapupEmpty))
          {
            if (m_fkCommentsWanted)
            {
              int stepNumber;
              int i = script.getStepNo();
              stepNumber = i + 1;

              if (!m_repairRowsCK) {
                  script.putCommentProceed(stepNumber,new VbztComment("3110"));
                  translator.m_fkWrapupCommentGiven = true;
              }
            }
          }
          script.putStep(getFKWrapupComments(),fkWrapup,fkRevert);
        }

      }
      catch (VboInsufficientInitException iie)
      {
        String errId = "2123";
        translator.logImpact("0009","0002",new VbztComment("0008",errId),new VbztComment("1008"), getVxxObjectType(), getEntryKey());
        VxxtTRACE.stackTrace(iie);
      }
      catch (Exception e)
      {
          String errText = e.toString();
          translator.logImpact("0009","0002",new VbztComment("0008",errText),new VbztComment("1008"), getVxxObjectType(), getEntryKey());
          VxxtTRACE.stackTrace(e);
      }
      vboi.revert(); // completely restore before you are done.
    }

    /**
     * Generates the comment and SQL for this ALTER TABLE statement to alter
     * the unique keys.
     * @param script the script object to write to.
     */
    public void generateUKPrelude (VbztScript script, VbztTranslator translator)
            throws VdbSQLException,VdbLostConnectionException
    {
		VbosTableImpl vboi = (VbosTableImpl)getVboDBObjectImpl();

      if (vboi == null)
      {
        return;
      }
		vboi.setUseConstraintStorage(false);

        if (getState() == 2)
        {
            return;
        }

        if ((getUKPreludeDiffs() == null) || (getUKPreludeDiffs().isEmpty()))
        {
          return;
        }

        // Like the FK prelude, the header comments are written once per translator, but they are
        // not held back by m_repairRowsCK.
        if (!translator.m_ukPreludeCommentGiven && m_ukCommentsWanted)
        {
          int stepNumber;
          int i = script.getStepNo();
          stepNumber = i + 1;

          script.putCommentProceed(stepNumber,new VbztComment("3109"));
          script.putCommentProceed(stepNumber,new VbztComment("3112"));
          translator.m_ukPreludeCommentGiven = true;
        }

		try
		{
			vboi.revert();
			applyDiffs(getUKPreludeDiffs());
			script.putStep(getUKPreludeComments(),vboi.getSQLText(),reverseAlter());

			// Now remove the indexes of the constraints from their tablespaces.
			Enumeration keys = m_constraintIndexes.keys();

			while (keys.hasMoreElements())
			{
			  String constraintName = (String)keys.nextElement();
			  VbztIndexWorkItem indexWI = (VbztIndexWorkItem)m_constraintIndexes.get(constraintName);
			  VbosIndexImpl indexImpl = (VbosIndexImpl)indexWI.getVboDBObjectImpl();
			  String tableSpaceName = null;
              String objectDescription = null;

              // Index space is removed from tablespace usage only when isFP() is true.
              if (isFP())
              {
                tableSpaceName = indexImpl.getTablespace();
                objectDescription = new StringBuffer().append("generateUKPrelude").append(" for constraint ").append(constraintName).toString();
     			translator.removeObjectFromTablespace(indexImpl, tableSpaceName,getTypeName(), objectDescription);
              }
			}
			// The PK delete diff is removed after the step is written, so it is not applied again
			// with the UK prelude diffs later.
			if (m_PKDeleteDiff != null)
			{
			  getUKPreludeDiffs().remove(m_PKDeleteDiff);
			}
		}
		catch (IllegalArgumentException iae)
		{
		  String errText = iae.toString();
		  translator.logImpact("0009","0002",new VbztComment("0008",errText),new VbztComment("1008"), getVxxObjectType(), getEntryKey());
		  VxxtTRACE.stackTrace(iae);
	    }
		catch (VboInsufficientInitException iie)
		{
		  String errId = "2123";
		  translator.logImpact("0009","0002",new VbztComment("0008",errId),new VbztComment("1008"), getVxxObjectType(), getEntryKey());
		  VxxtTRACE.stackTrace(iie);
		}
		catch (VboInitFailureException ife)
		{
		  String errText = ife.toString();
		  translator.logImpact("0009","0002",new VbztComment("0008",errText),new VbztComment("1008"), getVxxObjectType(), getEntryKey());
		  VxxtTRACE.stackTrace(ife);
	    }
		vboi.revert();
		return;
    }

}
