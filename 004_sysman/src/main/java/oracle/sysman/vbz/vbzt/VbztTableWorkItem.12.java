package oracle.sysman.vbz.vbzt;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  Generate command files for differences in table definitions.
 */

public class VbztTableWorkItem extends VbztSchemaWorkItem
{

  /**
   * Object Description.
   */
	private static String m_objDesc = VxxTypeConstants.typeIndextoName (13) + " PARTITION"; 
	/**
	 * Table MOVE.
	 */
	private boolean m_alterTableMove = false;
	/**
	 * Was IOT.
	 */
	private boolean m_wasIOT = false;
	/**
	 * Drop in UL.
	 */
	private boolean m_dropCreatedInUL = false;
	/**
	 * used drop create as a control point.
	 */
	private boolean m_usedDropCreateCP = false;

  /**
   *  UL: get script for making table point to new temp tablespace;
   *      get script for dropping the table;
   *      get script for creating a table in new tablespace.
   */
  public void genLeftDropCreateUL (VbztScript script)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    VbosTableImpl impl = (VbosTableImpl)getVboDBObjectImpl();
    if (impl == null)
      return;

   impl.setUseConstraintStorage (false);

    /* but do lock the table in the scratch space */
    String tsName = getScratchTablespace();

    try {
      // If we're changing the tablespace and the table was not drop-created,
      // we may need to do a drop-create at the control point.

      if (!tableDropCreatedTS () && !m_wasIOT)
      {
        VbzuDiffCollection rightDiffs = getRightDiffs();

        if (rightDiffs != null)
        {
          VbzuDiffEntry tablespaceEntry = rightDiffs.getScalarDiffEntry (VbzuDiffAttribute.TABLESPACE);

          if (tablespaceEntry != null)
          {
            String oldTS = null;

            if (tablespaceEntry.getOldValue() != null)
              oldTS = ((VbzuStringDiffValue) tablespaceEntry.getOldValue()).stringValue();

            String newTS = ((VbzuStringDiffValue) tablespaceEntry.getNewValue()).stringValue();

            // oldTS may be null when there was no old value; calling equals on newTS handles that
            // case and counts it as a tablespace change.
            if (!newTS.equals (oldTS))
            {
              // Once the drop-create moves to the control point, this method generates no UL
              // script at all and leaves m_dropCreatedInUL false.
              m_usedDropCreateCP = true;
              genLeftDropCreateCP (script);

              return;
            }
          }
        }
      }

      m_dropCreatedInUL = true;
      int activityFlags = 0;
      boolean hasOverflow;

      // Tablespace bookkeeping happens only when isFP() is true; otherwise the table is still
      // rebuilt below, but m_wist is not updated.
      if (isFP ()) {
        activityFlags = 0;
        hasOverflow = (impl.isIOT() && impl.hasOverflowSeg());

        // Flag 2 is passed only when the table is an IOT with an overflow segment, so the extra
        // overflow space is counted in the scratch tablespace.
        if(hasOverflow)
          activityFlags = 2;

        m_wist.addObjectToTablespace (impl, tsName, getTypeName(), "genLeftDropCreateUL", activityFlags);
        if(impl.asmIsPartitioned())
        {
            int numParts = impl.asmNumPartitions();
            for( int i = 0; i < numParts; i++ )
            {
                String partName = impl.asmGetPartitionsName( i );

                VbosOneTablePartitionImpl vbooTableImpl = getPartitionImpl(partName, null);
                if(vbooTableImpl!= null)
                {
                    String tablespace = impl.asmGetPartitionsTablespace(i);
					// Each partition is removed from its own tablespace under m_objDesc rather
					// than the table's type name, since the partitions are tracked as separate
					// objects.
					m_wist.removeObjectFromTablespace (vbooTableImpl, tablespace, m_objDesc, "genLeftDropCreateUL");
                    if(hasOverflow)
                    {
                        tablespace = impl.asmGetOverflowPartitionsTablespace(i);
						// Here the overflow partition is removed with flag 1, the same as the
						// unpartitioned overflow case below.
						m_wist.removeObjectFromTablespace (vbooTableImpl,tablespace, m_objDesc, "genLeftDropCreateUL", 1);
                    }
                }
            }
        }
        else
        {
          m_wist.removeObjectFromTablespace (impl, impl.getTablespace(), getTypeName(), "genLeftDropCreateUL");

          // If the table is an Index-Organized Table with Overflow Segment.
          // Null the tablespace and set the Needs Extra flag in hash table.
          if(hasOverflow)
          {
            m_wist.removeObjectFromTablespace (impl, impl.getOverflowTablespace(),getTypeName(),
                                               "genLeftDropCreateUL",
                                               1);
          }
        }
      }

      // These settings change impl in place so that the definition text built below creates an
      // unclustered, unpartitioned heap table with all LOBs in the scratch tablespace;
      // impl.revert() restores the real definition afterwards.
      impl.setClusterUsedOnly (false);
      impl.setTablespace (tsName);
      impl.setIOT( false );
      for (int i = 0; i < impl.asmNumLOBColumns(); i++)
         impl.asmSetLOBColumnTablespace( i, tsName );
		// The partitioned flag is read here and again after revert(), so the unpartitioned setting
		// must be undone only after revert.
		if ( impl.asmIsPartitioned()) {
			  impl.asmSetUnpartitioned( true );
		  }
      // Logging is toggled only for databases of version 8.0 or later.
      int logging_flag = 
                  ((VboDBObjectImpl)impl).compareDBVersionTo ("8.0") < 0 ? 0 : 1;

      /* remember the real table name 
       */
      String tmp_name = VbztWorkItem.getRecoveryName( getObjectName());
      // The create statements below use the recovery name, so the scratch copy can exist while the
      // real table is dropped and recreated.
      impl.setObjectName( tmp_name );

      // Get the Vector of create statements
       Vector texts = getDefinitionTextVector( impl.NO_CONSTRAINTS);

      /* this is the drop create */
      int step = script.putStep (getRightComments(), getSqlText(texts,0), getDropText(false) );

      // Process the current statement
      for (int i = 1; i < texts.size(); i++) {
        step++;
        script.putStep( null, getSqlText(texts,i), null );
      }

      /* ok, the database is in the scratch tablespace, and the
       * right table has been created there; we must now move the
       * right table data into the new table definition ( which is
       * in the scratch tablespace ) */

      /* revert the table's implementation in temp file space */
      impl.revert( );
      if ( impl.asmIsPartitioned()) {
        impl.asmSetUnpartitioned( false );
      }

	  
		// With no LONG column, the data is copied in one committed step, with logging turned off
		// around the insert on 8.0 or later.
		if (wasNoLongColumn()) {
					//delayed long column processing
		script.startStep();
		// logging_flag is 1 for any database at version 8.0 or later and 0 before it, for example
		// 1 on 8.1 and 0 on 7.3.
		if ( logging_flag == 1) {
			script.bodyProceed( VbztScript.SQL, getSetLoggingText (tmp_name, false),0, null);
		}
			script.bodyProceed( VbztScript.SQL, getInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null );
			// turn logging back on if turned off
		if ( logging_flag == 1) {
			script.bodyProceed( VbztScript.SQL, getSetLoggingText (tmp_name, true),0, null);
		}
				//forward insert long columns
			script.bodyRevert( VbztScript.SQL, getRevertInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null );
		  script.finishStep();
		}
		else {
			/* the control point goes into the prelude block */
			step++;

			/* start the block in case we need truncate */
			script.startStep();
			/* we aren't guaranteed that the prior step committed ...
			 * so we put in a commit-if-needed */
			boolean doCommit = doIntermediateCommit();
			script.putCommentProceed(step, new VbztComment("3014"), doCommit);
			// The truncate runs only when an intermediate commit was requested, so a partly copied
			// table is emptied before the copy starts again.
			if (doCommit)
				script.bodyProceed( VbztScript.SQL_DEFER, getTruncateTextUL(), 0, null );
			/* the LOB columns are not populated here */
			script.bodyProceed ( VbztScript.COPY_DATA, getLongInsertTextUL(), 0, null );
			/* bind the truncate with the forward, so that if we are rolling
			 * backwards to before the contol point we are ok */
			if (doCommit) 
				script.bodyRevert( VbztScript.SQL_DEFER, getTruncateText(), 0, null );
			/* forward insert of the long columns */
			script.bodyRevert( VbztScript.COPY_DATA, getLongRevertInsertTextUL(), 0, null );

			script.finishStep();
		}

      // UK constraints are applied before FK constraints, since foreign keys depend on the unique
      // keys they reference.
      applyDiffs (getUKPreludeDiffs() );
      applyDiffs (getFKPreludeDiffs() );

      /* apply the sql that fixes up the DB objects for the table */
      texts = getDefinitionTextVector( impl.ENTIRE_STATEMENT );
      // These statements are revert-only and are emitted from the last to the first, so undoing
      // them runs in the original order; element 0 is paired with the drop below.
      for (int i = texts.size() - 1; i > 0; i--)    // Treat (0) differently.
        script.putStep( null, null, getSqlText(texts,i) );

      /* put in the commit; finish off with the drop of recovery table */
      script.putStep( getLeftComments(),  getDropText(true), getSqlText(texts,0) );
    } catch ( VboInitFailureException e ) {
        // An init failure is only logged as an impact; the steps already written to the script
        // stay in place.
        m_wist.logImpact ( "0009", "0002",new VbztComment("0008", e.toString()), new VbztComment("1008"), getVxxObjectType(), getEntryKey () );
        VxxtTRACE.stackTrace(e);
    }
  }

  /**
   *  UL: get script for making table point to new temp tablespace;
   *      get script for dropping the table;
   *      get script for creating a table in new tablespace.
   */
  public void genLeftDropUL (VbztScript script)
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    VbosTableImpl impl = (VbosTableImpl)getVboDBObjectImpl();
    if (impl == null)
      return;

   impl.setUseConstraintStorage (false);

    /* but do lock the table in the scratch space */
    String tsName = getScratchTablespace();

    try {
      // If we're changing the tablespace and the table was not drop-created,
      // we may need to do a drop-create at the control point.

      if (!tableDropCreatedTS ())
      {
        VbzuDiffCollection rightDiffs = getRightDiffs();

        if (rightDiffs != null)
        {
          VbzuDiffEntry tablespaceEntry = rightDiffs.getScalarDiffEntry (VbzuDiffAttribute.TABLESPACE);

          if (tablespaceEntry != null)
          {
            String oldTS = null;

            if (tablespaceEntry.getOldValue() != null)
              oldTS = ((VbzuStringDiffValue) tablespaceEntry.getOldValue()).stringValue();

            String newTS = ((VbzuStringDiffValue) tablespaceEntry.getNewValue()).stringValue();

            // Unlike genLeftDropCreateUL, an IOT is not excluded from this check, so an IOT whose
            // tablespace changes also goes to genLeftDropCP.
            if (!newTS.equals (oldTS))
            {
              m_usedDropCreateCP = true;
              genLeftDropCP (script);

              return;
            }
          }
        }
      }

      m_dropCreatedInUL = true;
      int activityFlags = 0;
      boolean hasOverflow;
      if (isFP ()) {
        activityFlags = 0;
        hasOverflow = (impl.isIOT() && impl.hasOverflowSeg());

        if(hasOverflow)
          activityFlags = 2;

        m_wist.addObjectToTablespace (impl, tsName, getTypeName(), "genLeftDropUL", activityFlags);
        if(impl.asmIsPartitioned())
        {
            int numParts = impl.asmNumPartitions();
            for( int i = 0; i < numParts; i++ )
            {
                String partName = impl.asmGetPartitionsName( i );

                VbosOneTablePartitionImpl vbooTableImpl = getPartitionImpl(partName, null);
                if(vbooTableImpl!= null)
                {
                    String tablespace = impl.asmGetPartitionsTablespace(i);
					m_wist.removeObjectFromTablespace (vbooTableImpl, tablespace, m_objDesc, "genLeftDropUL");
                    if(hasOverflow)
                    {
                        tablespace = impl.asmGetOverflowPartitionsTablespace(i);
						// This overflow removal passes no flag, unlike the matching call in
						// genLeftDropCreateUL and the unpartitioned case below, which pass 1.
						m_wist.removeObjectFromTablespace (vbooTableImpl, tablespace, m_objDesc, "genLeftDropUL");
                    }
                }
            }
        }
        else
        {
          m_wist.removeObjectFromTablespace (impl, impl.getTablespace(), getTypeName(), "genLeftDropUL");

          // If the table is an Index-Organized Table with Overflow Segment.
          // Null the tablespace and set the Needs Extra flag in hash table.
          if(hasOverflow)
          {
            m_wist.removeObjectFromTablespace (impl, impl.getOverflowTablespace(),getTypeName(),"genLeftDropUL", 1);
          }
        }
      }

      impl.setClusterUsedOnly (false);
      impl.setTablespace (tsName);
      impl.setIOT( false );
      for (int i = 0; i < impl.asmNumLOBColumns(); i++)
         impl.asmSetLOBColumnTablespace( i, tsName );
		if ( impl.asmIsPartitioned()) {
			  impl.asmSetUnpartitioned( true );
		  }
      // Logging is toggled only for databases of version 8.0 or later.
      int logging_flag = 
                  ((VboDBObjectImpl)impl).compareDBVersionTo ("8.0") < 0 ? 0 : 1;

      /* remember the real table name 
       */
      String tmp_name = VbztWorkItem.getRecoveryName( getObjectName());
      impl.setObjectName( tmp_name );

      // Get the Vector of create statements
       Vector texts = getDefinitionTextVector( impl.NO_CONSTRAINTS);

      /* this is the drop create */
      int step = script.putStep (getRightComments(), getSqlText(texts,0), getDropText(false) );

      // Process the current statement
      for (int i = 1; i < texts.size(); i++) 
	  {
        step++;
        script.putStep( null, getSqlText(texts,i), null );
      }

      /* ok, the database is in the scratch tablespace, and the
       * right table has been created there; we must now move the
       * right table data into the new table definition ( which is
       * in the scratch tablespace ) */

      /* revert the table's implementation in temp file space */
      impl.revert( );
      if ( impl.asmIsPartitioned()) {
        impl.asmSetUnpartitioned( false );
      }

	  
		if (wasNoLongColumn()) {
					//delayed long column processing
		script.startStep();
		if ( logging_flag == 1) {
			script.bodyProceed( VbztScript.SQL, getSetLoggingText (tmp_name, false),0, null);
		}
			script.bodyProceed( VbztScript.SQL, getInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null );
			// turn logging back on if turned off
		if ( logging_flag == 1) {
			script.bodyProceed( VbztScript.SQL, getSetLoggingText (tmp_name, true),0, null);
		}
				//forward insert long columns
			script.bodyRevert( VbztScript.SQL, getRevertInsertTextUL(), VbztScript.COMMIT_STEP_FLAG, null );
		  script.finishStep();
		}
		else {
			/* the control point goes into the prelude block */
			step++;

			/* start the block in case we need truncate */
			script.startStep();
			/* we aren't guaranteed that the prior step committed ...
			 * so we put in a commit-if-needed */
			boolean doCommit = doIntermediateCommit();
			script.putCommentProceed(step, new VbztComment("3014"), doCommit);
			if (doCommit)
				script.bodyProceed( VbztScript.SQL_DEFER, getTruncateTextUL(), 0, null );
			/* the LOB columns are not populated here */
			script.bodyProceed ( VbztScript.COPY_DATA, getLongInsertTextUL(), 0, null );
			/* bind the truncate with the forward, so that if we are rolling
			 * backwards to before the contol point we are ok */
			if (doCommit) 
				script.bodyRevert( VbztScript.SQL_DEFER, getTruncateText(), 0, null );
			/* forward insert of the long columns */
			script.bodyRevert( VbztScript.COPY_DATA, getLongRevertInsertTextUL(), 0, null );

			script.finishStep();
		}

      applyDiffs (getUKPreludeDiffs() );
      applyDiffs (getFKPreludeDiffs() );

      /* apply the sql that fixes up the DB objects for the table */
      texts = getDefinitionTextVector( impl.ENTIRE_STATEMENT );
      for (int i = texts.size() - 1; i > 0; i--)    // Treat (0) differently.
        script.putStep( null, null, getSqlText(texts,i) );

      /* put in the commit; finish off with the drop of recovery table */
      script.putStep( getLeftComments(),  getDropText(true), getSqlText(texts,0) );
    } catch ( VboInitFailureException e ) {
        m_wist.logImpact ( "0009", "0002",new VbztComment("0008", e.toString()), new VbztComment("1008"), getVxxObjectType(), getEntryKey () );
        VxxtTRACE.stackTrace(e);
     }  
  }
  
  /**
   * Version of genRightAlter for control point.
   * @param script : VbztScript
   */
  public void genRightAlterCP(VbztScript script) 
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
	    VbosTableImpl impl = (VbosTableImpl)getVboDBObjectImpl();
	    if (impl == null)
	      return;
	
	    impl.setUseConstraintStorage (false);
	    impl.setOnlineEnabled (m_wist.getOnlineReorgEnabled());
	    
	    // Repair-rows takes priority over every other alter path, including an empty diff set.
	    if (getRepairRows())
	    {
	      doRepairRowsRightAlterCP (script, impl);
	      return;
	    }

		// Without right diffs, no alter script is produced for the control point.
		if (getRightDiffs() == null || getRightDiffs().isEmpty())
		{
			return;
		}

		if (canDoOnlineRedef ())
	    {
	    // For a partitioned move under online redefinition, unless all partitions are rebuilt, the
	    // impact is logged but the redefinition still goes ahead.
	    if (impl.asmIsPartitioned() && m_wist.getOnlineReorgEnabled() && 
	      m_alterTableMove && !isRebuildAllPartitions())
		{
			m_wist.logImpact ( "0010", "0003",new VbztComment("3505"),
								new VbztComment("3506"), getVxxObjectType(),
								getEntryKey () );
	    }
	 
		doOnlineRedef (script, impl, false);
	    }
	    else
	    {
	      // When online reorg is requested but the move cannot be done online, the impact is
	      // logged and the regular, offline path is used instead.
	      if (m_wist.getOnlineReorgEnabled() && m_alterTableMove && 
	          !impl.canMoveOnline())
	        {
				m_wist.logImpact ( "0010", "0005",new VbztComment("3503"),
									new VbztComment("3504"), getVxxObjectType(),
									getEntryKey () );
	        }

		doRegularRightAlterCp (script, impl);
	    }
	}
  
  /**
   * This does nothing in this class; calling it adds no steps to the script.
   */
  protected void genRightAlterMoveCP(VbztScript script) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException{
	  
  }
  
  }
