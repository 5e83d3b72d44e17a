package oracle.sysman.vbz.vbzt;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStorageImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * VbztTableWorkItem.java - Table Type
 *
 * This source contains the class definition for VbztTableWorkItem - 
 *    the class representing the handling of a table for validation and conversion.   
 * 
 *<br>
 *
 */

public class VbztTableWorkItem extends VbztSchemaWorkItem
{
   private static String               m_objDesc      = VxxTypeConstants.typeIndextoName( 13 ) + " PARTITION";


   private boolean                     m_LOBColumns   = false;
   private boolean                     m_cloneData    = false;
   private boolean                     m_replaceIfExists = false;
   private boolean m_movedTableToTempTS=false;
   private boolean m_movedTableOverflowSegToTempTS=false;

   /**
    * Construct the change operations vector for table updates - MOVE
    * @param  script         Standard script to build SQL entries.
    * @exception  VboInsufficientInitException    
    * @exception  VdbSQLException                
    * @exception  VdbLostConnectionException     
    */

   protected void genRightAlterMoveUL( VbztScript script )
                  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      VbosTableImpl  vboObj   = (VbosTableImpl)getVboDBObjectImpl();

      if(vboObj == null)
         return;

      // Set constraint storage false
      vboObj.setUseConstraintStorage( false );

      // Online moves are allowed only when the table can move online; otherwise the impact is
      // logged and generation still continues.
      if(m_wist.getOnlineReorgEnabled() && !vboObj.canMoveOnline())
      {
         m_wist.logImpact( "0010", "0005", 
                           new VbztComment("3503"), new VbztComment("3504"), 
                           getVxxObjectType(), getEntryKey() );
      }

      Vector altText;
      String scratchTS = getScratchTablespace();

      try
      {

         // LOBs whose tablespace was drop-created are redirected to scratch
         // on the original side

         if ( m_LOBColumns )
         {
            // A LOB column whose tablespace was drop-created gets its segment pointed at scratch
            // on the original side. Each redirect is wrapped in a pair of switches so the current
            // side is left unchanged.
            int numLOBCols = vboObj.asmNumLOBColumns();
            for(int i=0; i<numLOBCols; i++)
            {
               String colName = vboObj.asmGetLOBColumnName(i);
               String recoveryName = LOBsDropCreatedTS(colName);
               if(recoveryName != null)
               {
                  ((VboObjectImpl)vboObj).switchOriginalAndCurrent();
                     // Redirect LOB segment from original tablespace to evacuation tablespace
                     vboObj.asmSetLOBColumnTablespace( i, scratchTS );
                  ((VboObjectImpl)vboObj).switchOriginalAndCurrent();
               }
            }
         }

         // Check if IOT info will require setting overflow

         boolean effIOT = vboObj.isIOT();
         boolean effOvrfSeg = effIOT && vboObj.hasOverflowSeg();

         // For a non-partitioned table that was moved to scratch, the tablespace bookkeeping moves
         // the object from scratch back to its original tablespace. The overflow segment is
         // tracked apart, with the trailing 1 on the add and remove calls.
         if(isFP())
         {
            if (!((VbosPartitionedStorageImpl)vboObj).asmIsPartitioned())
            {
               if(m_movedTableToTempTS)
               {
                  String recoveryName = getOriginalTableTablespaceName();
                  if(recoveryName != null)
                  {
                     m_wist.addObjectToTablespace(vboObj, recoveryName,
                     getTypeName(),"genRightAlterMoveUL");
                     m_wist.removeObjectFromTablespace(vboObj, scratchTS,
                     getTypeName(),"genRightAlterMoveUL");
                  }
               }
               if(m_movedTableOverflowSegToTempTS)
               {
                  String recoveryName = getOriginalOverflowTablespaceName();
                  if(recoveryName != null)
                  {
                     m_wist.addObjectToTablespace(vboObj, recoveryName,
                        getTypeName(),"genRightAlterMoveUL", 1);
                     m_wist.removeObjectFromTablespace(vboObj, scratchTS, 
                        getTypeName(),"genRightAlterMoveUL", 1);
                  }
               }
            }
         }

         // Switch to the original, and grab the Tablespace for restoring later

         ((VboObjectImpl)vboObj).switchOriginalAndCurrent();
         // Read while the original side is current, so this is the table's original tablespace; it
         // is put back near the end of the non-partitioned path after the script steps are built.
         String saveTS = vboObj.getTablespace();

         // Only filled on the non-partitioned path when the overflow segment was moved to scratch;
         // it is written back as the overflow tablespace later only under that same flag, so a
         // null here is never restored.
         String saveOvrfTS = null;
         if( ((VbosPartitionedStorageImpl)vboObj).asmIsPartitioned())
         {
            // force extents on partitions only when the temp tablespace is locally managed
            final boolean useLocallyManagedTablespace = m_wist.isTempTablespaceLocallyMgd();

            // Partitioned - loop thru and process the partitions
            int numParts = ((VbosPartitionedStorageImpl)vboObj).asmNumPartitions();
            // Each pass switches to the original side at the end and back at the start of the
            // next, so the loop ends on the same side it began. A partition whose tablespace was
            // drop-created is pointed at scratch; any other partition keeps its own tablespace as
            // the compare value.
            for(int i=0; i<numParts; i++)
            {
               String partName = ((VbosPartitionedStorageImpl)vboObj).asmGetPartitionsName(i);
               String recoveryName = partitionsDropCreatedTS(partName);
               String ovrfrecoveryName = null;
               if (effOvrfSeg)
               {
                  ovrfrecoveryName = overflowPartitionsDropCreatedTS(partName);
               }

	            //Take care of top level partition
	            // need TS name here for update
	            String testTS1 = scratchTS;
	            String testTS2 = scratchTS;
	            if(recoveryName == null)
	            { testTS1 = ((VbosPartitionedStorageImpl)vboObj).asmGetPartitionsTablespace(i); }
	            else
	            {
	               ((VbosPartitionedStorageImpl)vboObj).asmSetPartitionsTablespace(i, testTS1);
                  // Extents are forced only when the scratch tablespace is locally managed and the
                  // recovery tablespace is not. These flags are cleared per partition after the
                  // SQL is built.
                  if(useLocallyManagedTablespace && !m_wist.isTablespaceLocallyMgd(recoveryName))
                  {  ((VbosPartitionedStorageImpl)vboObj).asmSetPartitionForceExtent(i, true, true); }
	            }

	            if(ovrfrecoveryName == null)
	            { testTS2 = ((VbosPartitionedStorageImpl)vboObj)
			      .asmGetOverflowPartitionsTablespace(i); }
	            else
	            {
                  ((VbosPartitionedStorageImpl)vboObj)
                     .asmSetOverflowPartitionsTablespace(i, testTS2);
	            }

               ((VboObjectImpl)vboObj).switchOriginalAndCurrent();

               // need TS name here for back up hookup
               String saveTS1 = ((VbosPartitionedStorageImpl)vboObj)
                  .asmGetPartitionsTablespace(i);
               String saveTS2 = ((VbosPartitionedStorageImpl)vboObj)
                  .asmGetOverflowPartitionsTablespace(i);

               ((VboObjectImpl)vboObj).switchOriginalAndCurrent();

               VbosOneTablePartitionImpl part = null;
               // The tablespace bookkeeping is updated and block sizes are checked only when the
               // partition really changes tablespace. A block-size impact is logged unless the
               // recovery tablespace already matches the block size of the target.
               if(testTS1 != null && !testTS1.equals(saveTS1))
               {
                  if(isFP())
                  {
                     part = getPartitionImpl(partName,null);
                  }

                  if(part != null)
                  {
                     m_wist.addObjectToTablespace(part, saveTS1, 
                        m_objDesc, "genRightAlterMoveUL");
                     m_wist.removeObjectFromTablespace(part, testTS1, 
                        m_objDesc, "genRightAlterMoveUL");
                  }
                  if(!m_wist.tablespaceBlockSizesSame(testTS1, saveTS1) &&
                     (recoveryName == null || !m_wist.tablespaceBlockSizesSame(recoveryName, saveTS1)) )
                  {
                     m_wist.logImpact( "0010", "0002", 
                         new VbztComment("2258",partName,saveTS1), new VbztComment("1021"), 
                         getVxxObjectType(), getEntryKey() );
                  }
               }

               // Overflow partition

               if(testTS2 != null && !testTS2.equals(saveTS2))
               {
                  if(isFP())
                  {
                     // The partition object may already have been fetched in the top-level branch
                     // above, so it is fetched again only when still null.
                     if (part == null)
                     {
                        part = getPartitionImpl(partName, null);
                     }
                     if (part != null)
                     {
                        m_wist.addObjectToTablespace(part, saveTS2, 
                           m_objDesc, "genRightAlterMoveUL", 1);
                        m_wist.removeObjectFromTablespace(part, testTS2, 
                           m_objDesc, "genRightAlterMoveUL", 1);
                     }
                  }
                  if(!m_wist.tablespaceBlockSizesSame(testTS2, saveTS2) &&
                     (ovrfrecoveryName == null || !m_wist.tablespaceBlockSizesSame(ovrfrecoveryName, saveTS2)) )
                  {
                     m_wist.logImpact( "0010", "0002", 
                     new VbztComment("2263",partName,saveTS2), new VbztComment("1021"), 
                     getVxxObjectType(), getEntryKey() );
                  }
               }
            }

            // table moved to the scratch tablespace -- point the original there
            if(m_movedTableToTempTS)
            {  vboObj.setTablespace( getScratchTablespace() ); }
         }
         else
         {
            if(m_movedTableToTempTS)
            { vboObj.setTablespace( getScratchTablespace() ); }

            if(m_movedTableOverflowSegToTempTS)
            {
               saveOvrfTS = vboObj.getOverflowTablespace();
               vboObj.setOverflowTablespace(getScratchTablespace());
            }
         }

         // restore original:

         ((VboObjectImpl)vboObj).switchOriginalAndCurrent();

         // Same rule as for partitions: extents are forced only for a non-partitioned table moved
         // from a tablespace that is not locally managed into a locally managed scratch
         // tablespace.
         if( m_wist.isTempTablespaceLocallyMgd() &&
             m_movedTableToTempTS && 
             !((VbosPartitionedStorageImpl)vboObj).asmIsPartitioned() &&
             !m_wist.isTablespaceLocallyMgd(saveTS) )
         {
            ((VbosStorageImpl)vboObj).asmSetForceExtentClauses( true );
         }

         // The alter SQL is built here, while the altered current side and any forced-extent flags
         // are still in effect. The flags must be cleared after this call, or later SQL for the
         // object would still carry them.
         altText = getSqlVector(VbosTableImpl.ENTIRE_STATEMENT);


         if(((VbosPartitionedStorageImpl)vboObj).asmIsPartitioned())
         {
            // Have to crisply back these out by partition
            ((VbosPartitionedStorageImpl)vboObj).asmClearAllPartitionsForceExtent();
         }
         else
         {
            ((VbosStorageImpl)vboObj).asmSetForceExtentClauses( false );
         }

         // The reverse vector can be shorter than the forward one. Forward steps past its end get
         // a null revert.
         Vector revText = reverseAlterVector( VbosTableImpl.ENTIRE_STATEMENT );

         for(int i=0; i<altText.size(); i++)
         {
            String revStep = null;
            if(i < revText.size() )  { revStep = getSqlText( revText, i ); }

            script.putStep( null, getSqlText( altText, i ), revStep );
         }


         ((VboObjectImpl)vboObj).switchOriginalAndCurrent();

         // restore TS is different them Original

         if(((VbosPartitionedStorageImpl)vboObj).asmIsPartitioned())
         {
            // Restore the drop-created tablespaces of single partitions
            int numParts = ((VbosPartitionedStorageImpl)vboObj).asmNumPartitions();
            for(int i=0; i<numParts; i++)
            {
               String partName = ((VbosPartitionedStorageImpl)vboObj).asmGetPartitionsName(i);
               String recoveryName = partitionsDropCreatedTS(partName);
               if(recoveryName != null)
               {
                  ((VbosPartitionedStorageImpl)vboObj).asmSetPartitionsTablespace(i, recoveryName);
               }
            }
         }
         else
         {
            vboObj.setTablespace(saveTS);
            if( m_movedTableOverflowSegToTempTS )
            { vboObj.setOverflowTablespace(saveOvrfTS); }
         }

         ((VboObjectImpl)vboObj).switchOriginalAndCurrent();
      }
      catch(VboInitFailureException vife)
      {}

      return;
   }

   /**
    * Construct the DDL entry for a table
    * @param  script         Standard script to build SQL entries.
    * @exception  VboInsufficientInitException    
    * @exception  VdbSQLException                
    * @exception  VdbLostConnectionException     
    */

   protected void genRightCreateCP( VbztScript script )
                  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      VbosTableImpl   vboObj = (VbosTableImpl)getVboDBObjectImpl();

      if(vboObj == null)
         return;

      vboObj.setUseConstraintStorage( false );

      // build the creates - just as with create partitions
      Vector tabText = getDefinitionTextVector( VbosTableImpl.ENTIRE_STATEMENT );
      script.putStep( getRightComments(), getSqlText( tabText, 0 ), getDropText( false ) );
      for(int i=1; i<tabText.size(); i++)
      {
         script.putStep( null, getSqlText( tabText, i ), null);
      }

      // Tablespace registration runs when data is cloned, or on databases at version 9.0 or later.
      if( m_cloneData || ((VboDBObjectImpl)vboObj).compareDBVersionTo("9.0") >= 0)
      {
         if( m_cloneData )
            cloneTableData( script );

         {
            String owner = getPreMapSchemaName();
            String oldOwner = null;
            if( ownerWasRenamed() )
               oldOwner =  getOldOwnerName();

            try
            {
               // Check if IOT info will require setting overflow

               boolean effIOT = vboObj.isIOT();
               boolean effOvrfSeg = effIOT && vboObj.hasOverflowSeg();

               if( ((VbosPartitionedStorageImpl)vboObj).asmIsPartitioned() )
               {
                  // Have to add single partitions: may not have seen the restore

                  // What we're looking for:
                  // (1) any differetn in blocksize between partitions
                  // (2) any difference in blocksize between overflow partitions
               
                  int numParts = ((VbosPartitionedStorageImpl)vboObj).asmNumPartitions();
                  // Partition tablespaces are gathered so block sizes can be compared across all
                  // partitions. Overflow tablespaces are gathered in their own array only for an
                  // IOT with an overflow segment; otherwise that array stays null and is never
                  // read.
                  String[] partsTS 			= new String [numParts];
                  String[] ovrfPartsTS    	= null;
                  if (effOvrfSeg)
                  {
                  	ovrfPartsTS    		= new String [numParts];
                  }

                  for(int i=0; i<numParts; i++)
                  {
                     String partName = ((VbosPartitionedStorageImpl)vboObj).asmGetPartitionsName(i);
                     VbosOneTablePartitionImpl part = null;

                     // Partition objects are registered only when cloning data under FP; otherwise
                     // part stays null and the block sizes are still compared.
                     if(m_cloneData && isFP())
                     {  part = getPartitionImpl(partName,owner); }

                     String recoveryName = 
                        ((VbosPartitionedStorageImpl)vboObj).asmGetPartitionsTablespace(i);

                     partsTS[i] = recoveryName;

                     if(part != null)
                     {
                        m_wist.addObjectToTablespace(part,recoveryName,oldOwner,m_objDesc,owner,
                           "genRightCreateCP");
                     }
						
                     if (effOvrfSeg)
                     {
                     	recoveryName = ((VbosPartitionedStorageImpl)vboObj)
                        .asmGetOverflowPartitionsTablespace(i);
                     	ovrfPartsTS[i] = recoveryName;

                     	if(part != null)
                     	{
                        	m_wist.addObjectToTablespace(part,recoveryName,oldOwner,m_objDesc,owner, 
                           	"genRightCreateCP", 1 );
                     	}
                     }	
                  }

                  // Compare and log mismatch
                  if( !m_wist.tablespaceBlockSizesSame( partsTS ) )
                  {
                     m_wist.logImpact( "0010", "0002", 
                        new VbztComment("2260"), new VbztComment("1021"), 
                        getVxxObjectType(), getEntryKey() );
                  }

                  if ( effOvrfSeg )
                  {
                     if ( !m_wist.tablespaceBlockSizesSame( ovrfPartsTS ) )
                     {
                        m_wist.logImpact( "0010", "0002", 
                                          new VbztComment("2261"), new VbztComment("1021"), 
                                          getVxxObjectType(), getEntryKey() );
                     }
                  }
               }
               else //FP and Table itself
               {
                  if( m_cloneData && isFP() )
                  {
                     m_wist.addObjectToTablespace(vboObj,
                        vboObj.getTablespace(),oldOwner,getTypeName(),owner,"genRightCreateCP");
                     
                     if( effOvrfSeg )
                     {
                        m_wist.addObjectToTablespace( vboObj, 
                              vboObj.getOverflowTablespace(), oldOwner, getTypeName(), owner, 
                              "genRightCreateCP", 1 );
                     }
                  }
               }
            }
            catch(VboInitFailureException vife)
            {
               m_wist.logImpact( "0009", "0002", 
                  new VbztComment("0008",vife.toString()), new VbztComment("1008"), getVxxObjectType(), getEntryKey() );
               VxxtTRACE.stackTrace(vife);
            }
         }

      }

      return;
   }

   /**
    * Construct the DDL disabling a table by renaming it
    * @param  script         Standard script to build SQL entries.
    * @exception  VboInsufficientInitException    
    * @exception  VdbSQLException                
    * @exception  VdbLostConnectionException    
    */

   public void genRightDropCP( VbztScript script )
               throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      VbosTableImpl   vboObj = (VbosTableImpl)getVboDBObjectImpl();
      
      if(vboObj == null)
         return;

      vboObj.setUseConstraintStorage( false );

      if(m_wist.getOnlineReorgEnabled())
      {
         m_wist.logImpact( "0010", "0005", 
                           new VbztComment("3503"), new VbztComment("3504"), 
                           getVxxObjectType(), getEntryKey() );
      }

      int stepNo = script.getStepNo();
      // The table is renamed to its recovery name, and the revert renames it back, so the old
      // table survives until the script is reverted or cleaned up.
      script.putCommentProceed(++stepNo, new VbztComment("3012") );

      String recoveryName = getRecoveryName(getObjectName());
      script.putStep( null, getRenameText(getObjectName(),recoveryName), 
                            getRenameText(recoveryName,getObjectName()), getSchemaName() ); 

      return;
   }

   /**
    * Construct the drop and create DDL for a "copy-only" table
    * @param  script         Standard script to build SQL entries.
    * @exception  VboInsufficientInitException    
    * @exception  VdbSQLException                
    * @exception  VdbLostConnectionException    
    */

   public void genRightDropCreateCP( VbztScript script )
                  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      VbosTableImpl   vboObj = (VbosTableImpl)getVboDBObjectImpl();

      if(vboObj == null)
         return;

      vboObj.setUseConstraintStorage( false );

      if(m_wist.getOnlineReorgEnabled())
      {
         m_wist.logImpact( "0010", "0005", 
                           new VbztComment("3503"), new VbztComment("3504"), 
                           getVxxObjectType(), getEntryKey() );
      }

      // Register the tablespaces of the table itself or of its partitions (FP)
      // and check the partition block sizes

      try
      {
      String owner = null;
      // The owner is set only for an exemplar; otherwise it stays null, and so does the owner
      // passed to registration.
      if(getWasExemplar())
         { owner = getPreMapSchemaName(); }
      String oldOwner = null;
      if(ownerWasRenamed())
         { oldOwner = getOldOwnerName(); }

      // Check if IOT info will require setting overflow

      boolean effIOT = vboObj.isIOT();
      boolean effOvrfSeg = effIOT && vboObj.hasOverflowSeg();

      if( ((VbosPartitionedStorageImpl)vboObj).asmIsPartitioned() )
      {
         // Have to add single partitions: may not have seen the restore
         int numParts = ((VbosPartitionedStorageImpl)vboObj).asmNumPartitions();
         String[] partsTS 			= new String [numParts];
         String[] ovrfPartsTS 		= null;
         if (effOvrfSeg)
         {
         	ovrfPartsTS			= new String [numParts];
         }

         for(int i=0; i<numParts; i++)
         {
            String partName = ((VbosPartitionedStorageImpl)vboObj).asmGetPartitionsName(i);
            String recoveryName = 
               ((VbosPartitionedStorageImpl)vboObj).asmGetPartitionsTablespace(i);
            partsTS[i] = recoveryName;

               String ovrfrecoveryName = null;
               if(effOvrfSeg) 
               {
                  ovrfrecoveryName = ((VbosPartitionedStorageImpl)vboObj).
                     asmGetOverflowPartitionsTablespace(i);
                  	ovrfPartsTS[i] = ovrfrecoveryName;
               }

            // get partition object by name

            if(isFP())
            {
               VbosOneTablePartitionImpl part = getPartitionImpl(partName,owner);
               if(part != null)
               {
                  m_wist.addObjectToTablespace(part,recoveryName,oldOwner,
                     m_objDesc, owner, "genRightDropCreateCP" );
                  if( effOvrfSeg )
                  {
                     m_wist.addObjectToTablespace(part, ovrfrecoveryName,
                        oldOwner,m_objDesc, owner, "genRightDropCreateCP", 
                        1);
                  }
               }
            } 
         
         }

         // Compare and log mismatch
         if( !m_wist.tablespaceBlockSizesSame( partsTS ) )
         {
            m_wist.logImpact( "0010", "0002", 
               new VbztComment("2260"), new VbztComment("1021"), 
               getVxxObjectType(), getEntryKey() );
         }
         if (effOvrfSeg)
         {
            if ( !m_wist.tablespaceBlockSizesSame( ovrfPartsTS ) )
            {
               m_wist.logImpact( "0010", "0002", 
                                 new VbztComment("2261"), new VbztComment("1021"), 
                                 getVxxObjectType(), getEntryKey() );
            }
         }
      }
      else // FP and Table itself
      {
         if( isFP() )
         {
            m_wist.addObjectToTablespace(vboObj,
               vboObj.getTablespace(),oldOwner,getTypeName(), owner,"genRightDropCreateCP");
            if ( effOvrfSeg )
            {
               m_wist.addObjectToTablespace( vboObj, vboObj.getOverflowTablespace(),
                 oldOwner,getTypeName(), owner,"genRightDropCreateCP", 
                 1 );
            }
         }
      }
      }
      catch(VboInitFailureException vife)
      {
               m_wist.logImpact( "0009", "0002", 
                  new VbztComment("0008",vife.toString()), new VbztComment("1008"), getVxxObjectType(), getEntryKey() );
               VxxtTRACE.stackTrace(vife);
      }

      // rename the old table, create the new one and copy the data
      int stepNo = script.getStepNo();
      script.putCommentProceed(++stepNo, new VbztComment("3012") );

      // The rename must come before the create, because the new table takes the old name. The data
      // is then copied from the renamed table.
      String recoveryName = getRecoveryName(getObjectName());
      script.putStep( null, getRenameText(getObjectName(),recoveryName), 
                      getRenameText(recoveryName,getObjectName()), getSchemaName() ); 
		

      Vector tabText = getDefinitionTextVector( VbosTableImpl.ENTIRE_STATEMENT );
      stepNo = script.putStep( getRightComments(), getSqlText( tabText, 0 ), getDropText( false ) );
      for(int i=1; i<tabText.size(); i++)
      {
         stepNo++;
         script.putStep( null, getSqlText( tabText, i ), null);
      }

      // With clone and replace-if-exists set, cloneTableData does the copy. Otherwise a plain
      // insert is used when there are no long columns, and the long-column path is taken when
      // there are.
      if( m_cloneData && m_replaceIfExists )
      {
         // Need to handle within existing data
         cloneTableData(script);
      }
      else 
      if( noLongColumns() )
      {
         script.startStep();
         // The insert step commits and has a no-op revert; undoing the copy is left to the table's
         // own drop and rename reverts.
         script.bodyProceed( VbztScript.SQL, getInsertText(), VbztScript.COMMIT_STEP_FLAG, null);
         script.bodyRevert( VbztScript.NO_OP, null, 0, null);
         script.finishStep();
      }
      else
      {

         // stepNo tracks the step number that putCommentProceed needs, because this step is opened
         // by hand with startStep instead of putStep.
         stepNo++;  // starting at next step
         script.startStep();
         boolean deferTruncate = doIntermediateCommit();
         script.putCommentProceed( stepNo, new VbztComment("3014"), deferTruncate ); 
         // When doIntermediateCommit returns true, a deferred truncate is put ahead of the
         // long-column copy.
         if( deferTruncate )
         { 
            script.bodyProceed( VbztScript.SQL_DEFER, getTruncateText(), 0, null); 
         }
         script.bodyProceed( VbztScript.COPY_DATA, getLongInsertText(), 0, null);
         script.bodyRevert( VbztScript.NO_OP, "", 0, null);
         script.finishStep();
      }

      return;
   }

}
