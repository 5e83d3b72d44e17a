package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Builds the left-side script steps for a table that must be moved to a scratch tablespace before
 * or during an alter, each step paired with a command that moves it back.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem
{

	private static String 		m_objDesc			= VxxTypeConstants.typeIndextoName(13)
			+ " PARTITION";	

	private boolean				m_LOBColumns				= false;
	private boolean				m_alterDropColumn			= false;

	// keep track of what was moved to the temp tablespace
	private boolean				m_movedTableToTempTS		= false;
	private boolean				m_movedTableOverflowSegToTempTS = false;
	private boolean				m_onlineUseTempTS			= false;

	
	/**
	 * Adds steps only when a column is dropped, or when the always-use-temp option is on and a
	 * non-empty scratch tablespace exists; otherwise it returns with no steps.
	 */
	protected void genLeftAlterCP(VbztScript script)
	throws
	VboInsufficientInitException,
	VdbSQLException,
	VdbLostConnectionException
	{

		VbosTableImpl gc = (VbosTableImpl) (getVboDBObjectImpl());
		if(gc == null)
		{
			return;
		}
		// Turn off vbos constraint storage table generation
		gc.setUseConstraintStorage(false);

		String scratchTS = getScratchTablespace();

		// Only generate alter table move if always use temp tablespace
		// option is selected, or if a column is being dropped.
		if(!(m_wist.getAlwaysUseTempTablespace() && scratchTS != null && !scratchTS.equals(""))
				&& !m_alterDropColumn)
		{
			return;
		}

		// if we are dropping a column, we need to copy the data of the
		// dropped columns to a recovery table
		if(m_alterDropColumn)
		{
			String recoTbl = VbztWorkItem.getRecoveryName(getObjectName());
			VbzuDiffCollection diffs = getRightDiffs();
			applyDiffs(diffs);

			// Get the list of columns to be dropped
			VbosTabColumn[] dict = gc.getDropColumns();
			// The right-side diffs are applied only to read the drop-column list; revert restores
			// gc so the steps after it see the original definition.
			gc.revert();

			// First, create the recovery table. Drop it in the revert
			// since it was not there before.
			script.putStep(null, getDropColRecoTableDef(recoTbl, dict, scratchTS), "DROP TABLE \""
					+ ((VbosSchemaObjectImpl) gc).getSchemaName() + "\".\"" + recoTbl + "\"");

			// Logging is toggled only for database versions 8.0 or later; on an older version
			// (compare < 0) the insert runs with no logging statements around it.
			int compare = ((VboDBObjectImpl) gc).compareDBVersionTo("8.0");
			boolean setLoggingNeeded = (compare < 0) ? false : true;
			script.startStep();
			if(setLoggingNeeded)
			{
				String setLoggingText = getSetLoggingText(recoTbl, false);
				// disable logging while the recovery table is filled.
				script.bodyProceed(VbztScript.SQL, setLoggingText, 0, null);

			}

			// insert records from data table into dropped column table
			String insertText = getDropColInsertText(recoTbl, dict);
			// The insert carries the commit flag, so the copied column data is committed within
			// this step before logging is turned back on.
			script.bodyProceed(VbztScript.SQL, insertText, VbztScript.COMMIT_STEP_FLAG, null);
			if(setLoggingNeeded)
			{
				String setLoggingText = getSetLoggingText(recoTbl, true);
				// re-enable logging.
				script.bodyProceed(VbztScript.SQL, setLoggingText, 0, null);

			}
			// The revert half is a no-op because the recovery table's own step already drops the
			// table on revert.
			script.bodyRevert(VbztScript.NO_OP, null, 0, null);

			script.finishStep();

		}
		else
		{

			try
			{
				if(((VbosPartitionedStorageImpl) gc).asmIsPartitioned())
				{
					int numParts = ((VbosPartitionedStorageImpl) gc).asmNumPartitions();
					// need to move any partitions that have changed
					boolean gcIsIOCwOverflow = gc.isIOT() && gc.hasOverflowSeg();

					// If a partition needs to be moved and online
					// redefinition is possible, the whole table is
					// redefined online instead.
					boolean onlineUseTempTS = false;
					// Worked once, before the loop. If it is true, the first partition that needs
					// a move sets onlineUseTempTS, and the whole table is then redefined online
					// after the loop instead of being moved partition by partition.
					boolean canOnlineRedef = canDoOnlineRedef();

					// loop through partitions looking for those that
					// changed.
					for(int i = 0; i < numParts; i++)
					{
						String partName = ((VbosPartitionedStorageImpl) gc).asmGetPartitionsName(i);
						VbzuDiffSubobjectId partID = new VbzuDiffSubobjectId(partName);

						boolean moveTable = false;
						boolean moveOverflow = false;
						VbzuDiffCollection diffs = getRightDiffs();
						if(diffs != null)
						{
							moveTable = hasCreateTimeAttrs(diffs.getScalarSubObjectAttributeEnum(
									VbzuDiffSubobject.PARTITION, partID));
							moveOverflow = hasCreateTimeAttrs(diffs.getScalarSubObjectAttributeEnum(
									VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, partID));
						}

						String origTS = null;
						String overflowTS = null;

						// check to see if we really are moving this
						// one, check the current TS in gc.
						if(moveTable)
						{
							origTS = ((VbosPartitionedStorageImpl) gc)
									.asmGetPartitionsTablespace(i);
							// A partition already in the scratch tablespace has nothing to move.
							moveTable = scratchTS.equals(origTS) == false;
						}

						// skip the move if the tablespace itself is being changed

						if(moveTable)
						{
							// When the diff itself changes the partition tablespace, the later
							// create places it there, so a scratch move would only add work.
							moveTable = diffs.getScalarSubObjectEntry(VbzuDiffSubobject.PARTITION,
									partID, VbzuDiffAttribute.TABLESPACE, 2) == null;
						}

						if(moveOverflow)
						{
							overflowTS = (gcIsIOCwOverflow) ? ((VbosPartitionedStorageImpl) gc)
									.asmGetOverflowPartitionsTablespace(i) : null;
							// The overflow move applies only to an index-organized table that has
							// an overflow segment; overflowTS stays null otherwise.
							moveOverflow = gcIsIOCwOverflow && !scratchTS.equals(overflowTS);
						}

						if(moveOverflow)
						{
							moveOverflow = diffs.getScalarSubObjectEntry(
									VbzuDiffSubobject.IOT_OVERFLOW_STORAGE, partID,
									VbzuDiffAttribute.TABLESPACE, 2) == null;
						}

						if(moveTable || moveOverflow)
						{

							// look at whether this part is moving
							// and we should use online redef instead.

							VbosOneTablePartitionImpl part = null;
							boolean useTempTS = false;
							if(moveTable)
							{
								// Once onlineUseTempTS is set, later partitions skip their own
								// table move, but an overflow move for them is still written as a
								// step.
								if(!canOnlineRedef && !onlineUseTempTS)
								{
									if(isFP())
									{
										part = getPartitionImpl(partName, null);
										if(part != null)
										{
											// this table partition will now be in temp
											// ts after move.
											m_wist.addObjectToTablespace(part, scratchTS,
													m_objDesc, "genLeftAlterCP");
											// this table partition will no longer be in
											// original ts after move.
											m_wist.removeObjectFromTablespace(part, origTS,
													m_objDesc, "genLeftAlterCP");
										}

										if(!m_wist.tablespaceBlockSizesSame(origTS, scratchTS))
										{
											m_wist.logImpact("0010", "0002", new VbztComment(
													"2259", partName, scratchTS),
													new VbztComment("1021"),
													getVxxObjectType(), getEntryKey());
										}
									}

									// Set when the scratch tablespace is locally managed and the
									// original one is not; it is passed to the move-back text.
									useTempTS = m_wist.isTempTablespaceLocallyMgd() && !m_wist
											.isTablespaceLocallyMgd(origTS);
								}
								else
								{
									// The per-partition table move is dropped and left to the
									// single online redefinition after the loop; origTS is cleared
									// so the move-back text names no tablespace.
									onlineUseTempTS = true;
									moveTable = false;
									origTS = null;
								}
							}
							else
							{
								origTS = null;
							} 

							if(moveOverflow)
							{
								if(isFP())
								{
									part = (part == null) ? getPartitionImpl(partName, null) : part;
									if(part != null)
									{
										// this table partition will now be in temp
										// ts after move.
										m_wist.addObjectToTablespace(part, scratchTS, m_objDesc,
												"genLeftAlterCP", 1);
										// this table partition will no longer be in
										// original ts after move.
										m_wist.removeObjectFromTablespace(part, overflowTS,
												m_objDesc, "genLeftAlterCP", 1);
									}

									if(!m_wist.tablespaceBlockSizesSame(overflowTS, scratchTS))
									{
										m_wist.logImpact("0010", "0002", new VbztComment(
												"2262", partName, scratchTS),
												new VbztComment("1021"),
												getVxxObjectType(), getEntryKey());
									}
								}
							}
							else
							{
								overflowTS = null;
							}

							// The undo text moves the partition into scratch and the redo text
							// moves it back. Either side passes null for a segment that is not
							// moving, so only the moving parts appear.
							String undoCommand = getAlterTableMovePartitionsText(getSchemaName(),
									getObjectName(), partName, ((moveTable) ? scratchTS : null),
									gcIsIOCwOverflow, ((moveOverflow) ? scratchTS : null), false,
									0);
							String redoCommand = getAlterTableMovePartitionsText(getSchemaName(),
									getObjectName(), partName, origTS, gcIsIOCwOverflow, overflowTS,
									useTempTS, i);

							script.putStep(null, undoCommand, redoCommand);
							// record the scratch tablespace in the original data
							((VboObjectImpl) gc).switchOriginalAndCurrent();
							if(moveTable)
							{
								((VbosPartitionedStorageImpl) gc).asmSetPartitionsTablespace(i,
										scratchTS);
								// Mirrors the useTempTS test; extents are forced for a partition
								// that leaves a dictionary-managed tablespace for a locally
								// managed one.
								if(m_wist.isTempTablespaceLocallyMgd()
										&& !m_wist.isTablespaceLocallyMgd(origTS))
								{
									((VbosPartitionedStorageImpl) gc)
											.asmSetPartitionForceExtent(i, true, false);
								}
							}
							if(moveOverflow)
							{
								((VbosPartitionedStorageImpl) gc)
										.asmSetOverflowPartitionsTablespace(i, scratchTS);
							}
							((VboObjectImpl) gc).switchOriginalAndCurrent();
							
						}
					}
					
					if ( onlineUseTempTS)
					{
						m_onlineUseTempTS = true;
						doOnlineRedef(script, gc, true);
					}
					
					// A partitioned table never goes on to the whole-table move below.
					return;  // partitioned table done
				}

				// not partitioned- just do simple table move.  
				String undoCommand = null;
				String redoCommand = null;

				VbzuDiffCollection diffs = getRightDiffs();

				boolean moveTable = (diffs != null && hasCreateTimeAttrs(diffs
						.getScalarAttributeEnum())) ? true : false;
				// check to see if we really are moving this one, check the
				// current TS in gc.
				if(moveTable)
				{
					// Compared against the current tablespace; an object already in scratch is not
					// moved.
					moveTable = scratchTS.equals(gc.getTablespace()) == false;
				}
				// skip the move if the tablespace itself is being changed
				if(moveTable)
				{
					moveTable = diffs.getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE) == null;
				}
				if(moveTable)
				{
					if(canDoOnlineRedef())
					{
						m_onlineUseTempTS = true;
						doOnlineRedef(script, gc, true);
					}
					else
					{
						// we want to move the table to the temp tablespace
						if(isFP())
						{
							// this table will now be in temp ts after move.
							m_wist.addObjectToTablespace(gc, scratchTS, getTypeName(),
									"genLeftAlterCP");
							// this table will no longer be in original ts after move.
							m_wist.removeObjectFromTablespace(gc, gc.getTablespace(),
									getTypeName(), "genLeftAlterCP");
						}

						boolean useTempTS = m_wist.isTempTablespaceLocallyMgd() && !m_wist
								.isTablespaceLocallyMgd(gc.getTablespace());

						undoCommand = getAlterTableMoveText(getSchemaName(), getObjectName(),
								scratchTS);
						redoCommand = getAlterTableMoveText(getSchemaName(), getObjectName(),
								gc.getTablespace(), useTempTS);
					}

					// record the scratch tablespace in the original data
					((VboObjectImpl) gc).switchOriginalAndCurrent();
					// Records scratch in the original data even on the online-redefinition path,
					// where no move command is built, so later steps see the table as living in
					// scratch.
					gc.setTablespace(scratchTS);
					((VboObjectImpl) gc).switchOriginalAndCurrent();
					
					m_movedTableToTempTS = true;

				}

				// check for overflow segment move for IOT
				if(gc.isIOT() && gc.hasOverflowSeg())
				{
					boolean moveOverflowSeg = false;
					// The non-partitioned overflow segment is keyed by an empty sub-object id.
					moveOverflowSeg = (diffs != null && hasCreateTimeAttrs(diffs
							.getScalarSubObjectAttributeEnum(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
									new VbzuDiffSubobjectId(""))));
					// check to see if we really are moving this one, check the
					// current TS in gc.
					if(moveOverflowSeg)
					{
						moveOverflowSeg = scratchTS.equals(gc.getOverflowTablespace()) == false;
					}
					// skip the move if the tablespace itself is being changed
					if(moveOverflowSeg)
					{
						moveOverflowSeg = diffs.getScalarSubObjectEntry(
								VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
								new VbzuDiffSubobjectId(""),
								VbzuDiffAttribute.TABLESPACE) == null;
					}

					if(moveOverflowSeg)
					{
						// we want to move the overflow seg to the temp tablespace
						if(undoCommand == null)
						{
							// only have overflow seg ts change, if we have not altered
							// table tablespace already
							undoCommand = getAlterTableMoveOverflowText(getSchemaName(),
									getObjectName(), scratchTS);
							redoCommand = getAlterTableMoveOverflowText(getSchemaName(),
									getObjectName(), gc.getOverflowTablespace());
						}
						else
						{
							// When the table move is already built, the overflow clause is
							// appended to the same statement, so one move covers both segments.
							undoCommand += getOverflowClause(scratchTS);
							redoCommand += getOverflowClause(gc.getOverflowTablespace());
						}
						if(isFP())
						{
							// this table will now be in temp ts after move.
							m_wist.addObjectToTablespace(gc, scratchTS, getTypeName(),
									"genLeftAlterCP", 1);
							// this table will no longer be in original ts after move.
							m_wist.removeObjectFromTablespace(gc, gc.getOverflowTablespace(),
									getTypeName(), "genLeftAlterCP", 1);
						}

						((VboObjectImpl) gc).switchOriginalAndCurrent();
						gc.setOverflowTablespace(scratchTS);
						((VboObjectImpl) gc).switchOriginalAndCurrent();
						m_movedTableOverflowSegToTempTS = true;
					}
				}

				if(undoCommand != null)
				{
					script.putStep(null, undoCommand, redoCommand);
				}
			}
			catch(VboInitFailureException e)
			{
				// A failure to load object data is logged as an impact and traced; no move step is
				// added, but generation continues.
				m_wist.logImpact("0009", "0002", new VbztComment("0008", e.toString()),
						new VbztComment("1008"), getVxxObjectType(), getEntryKey());
				VxxtTRACE.stackTrace(e);
			}
		}

	}

	/**
	 * The CP phase generates no move; moves for this work item come from the UL method.
	 */
	protected void genLeftAlterMoveCP(VbztScript script)
	throws
	VboInsufficientInitException,
	VdbSQLException,
	VdbLostConnectionException
	{
		// the move is done in the UL phase only.
	}

	/**
	 * Generates the scratch moves for segments that a drop-and-create put into a new tablespace,
	 * along with the move back to where each came from.
	 */
	protected void genLeftAlterMoveUL(VbztScript script)
	throws
	VboInsufficientInitException,
	VdbSQLException,
	VdbLostConnectionException
	{
		// Runs before the null check, so the analysis happens even when no object is loaded.
		doTableAnalysis();
		
		VbosTableImpl gc = (VbosTableImpl) (getVboDBObjectImpl());
		if(gc == null)
		{
			return;
		}
		// Turn off vbos constraint storage table generation
		gc.setUseConstraintStorage(false);

		String scratchTS = getScratchTablespace();
		String origTS = null;

		try
		{
			// Look for any LOBs for which we need to generate a
			// move.

			if(m_LOBColumns)
			{
				int numLOBs = gc.asmNumLOBColumns();
				for(int i = 0; i < numLOBs; i++)
				{
					String lobname = gc.asmGetLOBColumnName(i);
					origTS = null;
					// A non-null result is the LOB's tablespace after the drop and create, and it
					// becomes the move-back target. LOBs with a null result are skipped.
					if((origTS = LOBsDropCreatedTS(lobname)) != null)
					{
						String undoCmd = getAlterTableMoveLOBsText(getSchemaName(),
								getObjectName(), lobname, scratchTS);

						String redoCmd = getAlterTableMoveLOBsText(getSchemaName(),
								getObjectName(), lobname, origTS);
						script.putStep(null, undoCmd, redoCmd);

					}

				}
			}

			if(((VbosPartitionedStorageImpl) gc).asmIsPartitioned())
			{
				int numParts = ((VbosPartitionedStorageImpl) gc).asmNumPartitions();
				// need to move any partitions that have changed
				boolean gcIsIOCwOverflow = gc.isIOT() && gc.hasOverflowSeg();
				// loop through partitions looking for those that
				// changed.
				for(int i = 0; i < numParts; i++)
				{
					String partName = ((VbosPartitionedStorageImpl) gc).asmGetPartitionsName(i);

					String partTS = partitionsDropCreatedTS(partName);

					String overflowTS = (gcIsIOCwOverflow) ? overflowPartitionsDropCreatedTS(partName)
							: null;

					if(partTS != null || overflowTS != null)
					{
						// Uses partTS even when only the overflow segment moves; in that case
						// partTS is null.
						boolean useTempTS = (m_wist.isTempTablespaceLocallyMgd() && !m_wist
								.isTablespaceLocallyMgd(partTS));
						String undoCommand = getAlterTableMovePartitionsText(getSchemaName(),
								getObjectName(), partName, scratchTS, gcIsIOCwOverflow);
						String redoCommand = getAlterTableMovePartitionsText(getSchemaName(),
								getObjectName(), partName, partTS, gcIsIOCwOverflow, overflowTS,
								useTempTS, i);

						script.putStep(null, undoCommand, redoCommand);
						VbosOneTablePartitionImpl part = null;
						// this table partition will now be in temp ts after move.
						if(partTS != null)
						{
							if(isFP())
							{
								part = getPartitionImpl(partName, null);
								if(part != null)
								{
									m_wist.addObjectToTablespace(part, scratchTS, m_objDesc,
											"genLeftAlterMoveUL");
									// this table partition will no longer be in
									// original ts after move.
									m_wist.removeObjectFromTablespace(part, partTS, m_objDesc,
											"genLeftAlterMoveUL");
								}
							}

							if(!m_wist.tablespaceBlockSizesSame(partTS, scratchTS))
							{
								m_wist.logImpact("0010", "0002", new VbztComment("2259", partName,
										scratchTS),
										new VbztComment("1021"),
										getVxxObjectType(), getEntryKey());
							}

						}
						if(overflowTS != null)
						{
							if(isFP())
							{
								part = (part == null) ? getPartitionImpl(partName, null) : part;
								if(part != null)
								{
									m_wist.addObjectToTablespace(part, scratchTS, m_objDesc,
											"genLeftAlterMoveUL", 1);
									// this table partition will no longer be in
									// original ts after move.
									m_wist.removeObjectFromTablespace(part, overflowTS, m_objDesc,
											"genLeftAlterMoveUL", 1);
								}
							}
							if(!m_wist.tablespaceBlockSizesSame(overflowTS, scratchTS))
							{
								m_wist.logImpact("0010", "0002", new VbztComment("2262", partName,
										scratchTS),
										new VbztComment("1021"),
										getVxxObjectType(), getEntryKey());
							}

						}
					}
				}
				// also need to move the table altered above to new temp TS.
				if(tableDropCreatedTS())
				{
					m_movedTableToTempTS = true;
					origTS = gc.getTablespace();
					script.putStep(null, getAlterTableModDefAttText(getSchemaName(),
							getObjectName(), scratchTS), getAlterTableModDefAttText(
							getSchemaName(), getObjectName(), origTS));
				}

				return;
			}

			String undoCommand = null;
			String redoCommand = null;

			VbzuDiffCollection diffs = getRightDiffs();
			boolean moveTable = (diffs != null && hasCreateTimeAttrs(diffs
					.getScalarAttributeEnum())) ? true : false;
			// also move the table if it was altered above
			moveTable = (moveTable || tableDropCreatedTS());
			if(moveTable)
			{
				// we want to move the table to the temp tablespace
				m_movedTableToTempTS = true;
				if(isFP())
				{
					// this table will now be in temp ts after move.
					m_wist.addObjectToTablespace(gc, scratchTS, getTypeName(),
							"genLeftAlterMoveUL");
					// this table will no longer be in original ts after move.
					m_wist.removeObjectFromTablespace(gc, gc.getTablespace(), getTypeName(),
							"genLeftAlterMoveUL");
				}

				origTS = gc.getTablespace();
				boolean useTempTS = (m_wist.isTempTablespaceLocallyMgd() && !m_wist
						.isTablespaceLocallyMgd(origTS));

				undoCommand = getAlterTableMoveText(getSchemaName(), getObjectName(), scratchTS);
				redoCommand = getAlterTableMoveText(getSchemaName(), getObjectName(), origTS,
						useTempTS);
			}

			// check for overflow segment move for IOT
			if(gc.isIOT() && gc.hasOverflowSeg())
			{
				boolean moveOverflowSeg = false;
				moveOverflowSeg = (diffs != null && hasCreateTimeAttrs(diffs
						.getScalarSubObjectAttributeEnum(VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
								new VbzuDiffSubobjectId(""))));
				// also move the overflow seg if it was altered above
				moveOverflowSeg = (moveOverflowSeg || overflowDropCreatedTS());

				if(moveOverflowSeg)
				{
					// we want to move the overflow seg to the temp tablespace
					if(undoCommand == null)
					{
						// only have overflow seg ts change, if we have not altered
						// table tablespace already
						undoCommand = getAlterTableMoveOverflowText(getSchemaName(),
								getObjectName(), scratchTS);
						redoCommand = getAlterTableMoveOverflowText(getSchemaName(),
								getObjectName(), gc.getOverflowTablespace());
					}
					else
					{
						undoCommand += getOverflowClause(scratchTS);
						redoCommand += getOverflowClause(gc.getOverflowTablespace());
					}
					if(isFP())
					{
						// this table will now be in temp ts after move.
						m_wist.addObjectToTablespace(gc, scratchTS, getTypeName(),
								"genLeftAlterMoveUL", 1);
						// this table will no longer be in original ts after move.
						m_wist.removeObjectFromTablespace(gc, gc.getOverflowTablespace(),
								getTypeName(), "genLeftAlterMoveUL", 1);
					}
					m_movedTableOverflowSegToTempTS = true;
				}
			}

			if(undoCommand != null)
			{
				script.putStep(null, undoCommand, redoCommand);
			}
		}
		catch(VboInitFailureException e)
		{
		}

	}

	/**
	 * Both the drop and the drop-and-create paths start by dropping every constraint on the table.
	 */
	public void genLeftDropCP(VbztScript script)
	throws
	VboInsufficientInitException,
	VdbSQLException,
	VdbLostConnectionException
	{
		dropAllConstraints(script);
	}
	public void genLeftDropCreateCP(VbztScript script)
	throws
	VboInsufficientInitException,
	VdbSQLException,
	VdbLostConnectionException
	{
		dropAllConstraints(script);
	}



}
