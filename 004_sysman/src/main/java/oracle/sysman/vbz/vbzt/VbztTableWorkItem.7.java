package oracle.sysman.vbz.vbzt;
import java.util.Vector;

import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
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

/**
 * Work item for one table: emits forward and reverse ALTER steps into a VbztScript and keeps the
 * per-tablespace object lists in m_wist in step with tablespace moves.
 */
public class VbztTableWorkItem extends VbztSchemaWorkItem

{ 

   /**
    * Type label used when a single partition, not the whole table, is added to or removed from a
    * tablespace list.
    */
   private static String m_objDesc =
      VxxTypeConstants.typeIndextoName(13) + " PARTITION";

   private boolean m_alterDropColumn = false;

   private boolean m_dropColOnRevert = false;

   private boolean m_movedTableToTempTS = false;

   private boolean m_movedTableOverflowSegToTempTS = false;

   private boolean m_alterDropCreate = false;

   /**
    * Builds the steps for a regular right-side alter. While the SQL is generated the table carries
    * the work item's name; on return the table's own name is back on o.
    */
   private void doRegularRightAlterCp(VbztScript script, VbosTableImpl o)
      throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
   {
      // Use the work item's name while generating the text; the table's own
      // name is restored and a rename step added at the end.
      boolean is_table_name_changed = false;
      String new_table_name = o.getObjectName();
      // When the names differ, one right diff is the name change itself, so the size test below
      // must allow for it.
      if( !getObjectName().equals(new_table_name) ) {
         is_table_name_changed = true;
         o.setObjectName( getObjectName() );
      }

      // Generate the alter text and reverse text.
      if( getRightDiffs().getSize() > (is_table_name_changed ? 1 : 0) ) {


         int nofExp = 0;
         Vector exp = null;

         // Fix the tablespaces if we need to so things aren't locally managed.
         Vector propertiesInTsList = null;

         // Extent clauses are forced only when the table was moved to a locally managed temp
         // tablespace and its current tablespace is not locally managed.
         if( m_wist.isTempTablespaceLocallyMgd() && m_movedTableToTempTS &&
             !m_wist.isTablespaceLocallyMgd( o.getTablespace() ) ) {
            o.asmSetForceExtentClauses( true );
         }

         Vector sqlCmd = null;
         // Constraint drops go first so they run before the remaining statements of the alter.
         if( m_alterDropCreate ) {
            String s = getSQLText( o.ONLY_DROP_CONSTRAINTS );
            sqlCmd = getSqlVector( o.NOT_DROP_CONSTRAINTS );
            if( s != null && !s.equals("") ) {
               sqlCmd.insertElementAt( s, 0 );
            }
         }
         else {
            sqlCmd = getSqlVector( o.ENTIRE_STATEMENT );
         }

         // Restore the forced extent
         if( m_movedTableToTempTS ) {
            o.asmSetForceExtentClauses( false );
         }

         // Clear the partition forced extents.
         else if( o.asmIsPartitioned() ) {
            o.asmClearAllPartitionsForceExtent();
         }

         // Old and new datatype values are swapped and applied to o so that the reverse text is
         // generated against the datatype the column had before. A diff that cannot be applied is
         // skipped on purpose.
         if (amModifyingColumnDatatypes()) {
           VbzuDiffEntryEnum ddee =
             VbzuDiffCollection.getSubObjectIdEnumeration(
               getRightDiffs(), VbzuDiffSubobject.COLUMN);
           VbzuDiffEntry dde;
           if (ddee != null) {
             while ((dde = ddee.nextEntry()) != null) {
               VbzuDiffEntry colDataTypeDde =
                 VbzuDiffCollection.getScalarSubObjectEntry(getRightDiffs(),
                    VbzuDiffSubobject.COLUMN,
                    ((VbzuDiffSubobjectId)dde.getSubObjectId()),
                    VbzuDiffAttribute.COLUMN_DATATYPE);
               if (colDataTypeDde != null) {
                 VbzuDiffValue oldValue = colDataTypeDde.getNewValue();
                 VbzuDiffValue newValue= colDataTypeDde.getOldValue();
                 if (newValue != null) {
                   colDataTypeDde.setNewValue(newValue);
                   colDataTypeDde.setOldValue(oldValue);
                   try {
                     o.applyDiff(colDataTypeDde);
                   }
                   catch (VboDiffNotAppliedException ex) {
                   }
                 }
               }
             }
           }
         }

         // The drop column syntax does not return revert, but adds them this
         // way.
         String origTextDropCol = null;
         // Drop column gives no reverse statement, so a recovery update text is built from the
         // recovery name and the dropped columns, and the drop list is then reset.
         if( m_alterDropColumn ) {
            VbosTabColumn[] VbosTabColumn_array = o.getDropColumns();
            origTextDropCol =
               getDropColRevertUpdateText( VbztWorkItem.getRecoveryName(getObjectName()),
                                           o.getSchemaName(),
                                           o.getObjectName(),
                                           VbosTabColumn_array );
            o.initDropColumn();
         }

         // With partitions we need to do some special work with forcing the
         // extents
         if (o.asmIsPartitioned() ) {

            // Restore the extents for partitions that use a tablespace
            // that is not locally managed.
            int nofParts = o.asmNumPartitions();
            for (int i = 0; i < nofParts; i++) {
               String origPartTs =
                  o.asmGetPartitionsOriginalTablespace(i);
               String currPartTs =
                  o.asmGetPartitionsTablespace(i);

               // A partition now in a locally managed tablespace whose original tablespace is not
               // locally managed needs forced extents, so its reverse text stays valid there.
               if (m_wist.isTablespaceLocallyMgd(currPartTs) &&
                   !m_wist.isTablespaceLocallyMgd(origPartTs)) {
                  o.asmSetPartitionForceExtent(i, true, true);
               }
            }
         }
         else {
            if( !m_movedTableToTempTS &&
                (m_wist.isTablespaceLocallyMgd(o.getTablespace())) &&
                !(m_wist.isTablespaceLocallyMgd(o.getOriginalTablespace()))) {

               // Force the extent clauses on the original side of the table.
               o.switchOriginalAndCurrent();
               o.asmSetForceExtentClauses( true );
               o.switchOriginalAndCurrent();
            }
         }

         // The comments go on the first step only; alterText is cleared after the first putStep.
         Vector alterText = getRightComments();

         // Generate reverse alter text
         Vector alterReverseText = null;
         // In the reverse the constraint step comes last, mirroring the forward order where it
         // came first.
         if( m_alterDropCreate ) {
            alterReverseText = reverseAlterVector( o.NOT_DROP_CONSTRAINTS );
            String ts = reverseAlter( o.ONLY_DROP_CONSTRAINTS );

            if( ts != null && !ts.equals("") ) {
               alterReverseText.addElement( ts );
            }
         }
         else {
           alterReverseText = reverseAlterVector( o.ENTIRE_STATEMENT );
         }

         // Perform the alter
         boolean noNewStep = true;
         // tscript follows the last step number so that revert comments can be attached to it
         // later.
         int tscript = script.getStepNo();
         if( m_alterDropColumn ) {
            // The drop-column recovery text is a NO_OP forward step with a commit flag, so it runs
            // before the drop statements.
            script.putStep( null,
                            script.NO_OP,
                            null,
                            script.SQL,
                            origTextDropCol,
                            script.COMMIT_STEP_FLAG,
                            null );
            tscript++;
         }
         // Forward and reverse texts are paired by index. Forward statements beyond the reverse
         // list get a null revert.
         for( int i = 0; i < sqlCmd.size(); i++ ) {

            String rtxt = null;

            if( i < alterReverseText.size() ) {
               rtxt = getSqlText( alterReverseText, i );
            }

            // If putStep returns the same number, no step was added; noNewStep stays true only
            // when no statement created a step.
            int oldScript = tscript;
            tscript = script.putStep( alterText,
                                      getSqlText( sqlCmd, i ),
                                      rtxt );
            alterText = null;

            if( tscript != oldScript ) {
               noNewStep = false;
            }

         }

         // Create proceed and revert handlers if there are more reverse
         // statements than forward ones.
         if( sqlCmd.size() < alterReverseText.size() ) {
            int step = script.getStepNo();
            // cp is the step number the last surplus revert will have.
            int cp = step + (alterReverseText.size() - sqlCmd.size());

            //proceed handler
            int hId =
               script.addHandlerEntry( "is_revert_was_proceed_" + step );
            script.putHandlerStep( hId,
                                   1,
                                   null,
                                   script.TCL,
                                   "    revert_" + cp + " $cur",
                                   0,
                                   null );

            //revert handler
            hId = script.addHandlerEntry( "is_proceed_was_revert_" + step );
            script.putHandlerStep( hId,
                                   1,
                                   null,
                                   script.TCL,
                                   "    revert_" + step + " $cur",
                                   0,
                                   null );
            script.putHandlerStep( hId,
                                   2,
                                   null,
                                   script.TCL,
                                   "    proceed_" + step + " $cur",
                                   0,
                                   null );

            // Each surplus step's handler reverts every step from itself back to step, newest
            // first, and then proceeds from step.
            for( int i = sqlCmd.size(); i < alterReverseText.size(); i++ ) {

               tscript = script.putStep( null,
                                         script.NO_OP,
                                         null,
                                         script.SQL,
                                         getSqlText( alterReverseText, i ) );

               // cp is updated to the step just added, so each handler names its own step.
               cp = script.getStepNo();
               hId =
                  script.addHandlerEntry( "is_proceed_was_revert_" + cp );
               int ind = 1;
               for( int nstep = cp; nstep >= step; nstep-- ) {
                  script.putHandlerStep( hId,
                                         ind++,
                                         null,
                                         script.TCL,
                                         "    revert_" + nstep + " $cur",
                                         0,
                                         null );
               }

               script.putHandlerStep( hId,
                                      ind,
                                      null,
                                      script.TCL,
                                      "    proceed_" + step + " $cur",
                                      0,
                                      null );
            }
         }

         // Add the revert comments when the alter produced new steps.
         if( amAddingColumns() && !m_dropColOnRevert && !noNewStep ) {
            script.putCommentRevert( tscript, new VbztComment("0003") );
            script.putCommentRevert( tscript, new VbztComment("3021") );
            script.putCommentRevert( tscript, new VbztComment("3022") );
         }
         
         if (amModifyingColumnDatatypes() && !noNewStep) {
            script.putCommentRevert( tscript, new VbztComment("0003") );
            script.putCommentRevert( tscript, new VbztComment("3023") );
            script.putCommentRevert( tscript, new VbztComment("3022") );
         }
         
         if (amAddingOverflowDataSeg() && !noNewStep) {
            script.putCommentRevert( tscript, new VbztComment("0003") );
            script.putCommentRevert( tscript, new VbztComment("3029") );
            script.putCommentRevert( tscript, new VbztComment("3022") );
         }

         // Record the tablespace moves of the table or its partitions
         // (for FP, or for databases of version 9.0 and later).
         if( isFP() || (o.compareDBVersionTo("9.0") >= 0) )
            try {
               if (!o.asmIsPartitioned() ) {

                 if( isFP() ) {
                   String origTs = null;
                   String newTs = null;

                  VbzuDiffEntry rde =
                     getRightDiffs().getScalarDiffEntry(VbzuDiffAttribute.TABLESPACE);

                  if (rde != null) {
                    // The diff values are assumed to be VbzuStringDiffValue; any other type would
                    // throw ClassCastException.
                    origTs = ( (VbzuStringDiffValue) rde.getOldValue()).stringValue();
                    newTs = ( (VbzuStringDiffValue) rde.getNewValue()).stringValue();
                  }
                  else {
                   // Check for dummy entry and handle it
                   VbzuDiffEntryEnum edee =
                      getRightDiffs().getScalarAttributeEnum();
                   // With no TABLESPACE diff but create-time attributes present, the move is read
                   // from o's original and current tablespaces.
                   if (edee != null && VbztTableWorkItem.hasCreateTimeAttrs(edee)) {
                      o.switchOriginalAndCurrent();
                      origTs = o.getTablespace();
                      o.switchOriginalAndCurrent();
                      newTs = o.getTablespace();
                   }

                  }
                  // Both the add and the remove are needed; either name being null means no move
                  // is recorded.
                  if (origTs != null && newTs != null) {
                     m_wist.addObjectToTablespace(o, newTs, getTypeName(), "genRightAlterCP");
                     m_wist.removeObjectFromTablespace(o, origTs, getTypeName(), "genRightAlterCP");
                  }


                  // Handle moving IOT OVERFLOW to another tablespace.
                  if( o.isIOT() ) {
                     if( o.hasOverflowSeg() ) {
                        origTs = null;
                        newTs = null;
                        // The overflow segment is tracked separately, marked by the trailing
                        // argument 1.
                        rde = getRightDiffs().getScalarSubObjectEntry(
                           VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
                           VbzuDiffSubobjectId.EMPTY_ID,
                           VbzuDiffAttribute.TABLESPACE );

                        if (rde != null) {

                          origTs = ( (VbzuStringDiffValue) rde.getOldValue()).stringValue();
                          newTs = ( (VbzuStringDiffValue) rde.getNewValue()).stringValue();
                        }
                        else if (m_movedTableOverflowSegToTempTS) {
                          o.switchOriginalAndCurrent();
                          origTs = o.getOverflowTablespace();
                          o.switchOriginalAndCurrent();
                          newTs = o.getOverflowTablespace();
                        }

                        if (origTs != null && newTs != null) {
                           m_wist.addObjectToTablespace(o, newTs, getTypeName(), "genRightAlterCP", 1);
                           m_wist.removeObjectFromTablespace(o, origTs, getTypeName(), "genRightAlterCP", 1);
                        }
                     }
                  }
                 }
               }
               else {

                  for( int i = 0; i < o.asmNumPartitions(); i++ ) {

                     String origTs = null;
                     String newTs = null;
                     String partName = o.asmGetPartitionsName(i);
                     VbosOneTablePartitionImpl partImpl = null;
                     VbzuDiffSubobjectId subObjId =
                        new VbzuDiffSubobjectId(partName);
                     VbzuDiffEntry rde =
                        getRightDiffs().getScalarSubObjectEntry(
                           VbzuDiffSubobject.PARTITION,
                           subObjId,
                           VbzuDiffAttribute.TABLESPACE,
                           2 );

                     // The diff can exist with a null old value; that case records nothing.
                     if( rde != null ) {
                        if( rde.getOldValue() != null ) {
                           origTs = ( (VbzuStringDiffValue) rde.getOldValue()).stringValue();
                           newTs = ( (VbzuStringDiffValue) rde.getNewValue()).stringValue();

                           // Make sure block sizes both match, if do not, warn the user.
                           if (!m_wist.tablespaceBlockSizesSame(origTs, newTs)) {
                             m_wist.logImpact("0010",
                                              "0002",
                                              new VbztComment("2258", partName, newTs),
                                              new VbztComment("1021"),
                                              getVxxObjectType(),
                                              getEntryKey());
                           }
                        }
                     }
                     else {
                       // Check for dummy entry and handle it
                       if( isFP() ) {
                         VbzuDiffEntryEnum edee =
                            getRightDiffs().getSubObjectEnumeration(
                               VbzuDiffSubobject.PARTITION, subObjId);
                         if (edee != null &&
                            VbztTableWorkItem.hasCreateTimeAttrs(edee)) {
                            o.switchOriginalAndCurrent();
                            origTs = o.asmGetPartitionsTablespace(i);
                            o.switchOriginalAndCurrent();
                            newTs = o.asmGetPartitionsTablespace(i);
                         }

                       }

                     }
                     // Partition moves are recorded only for FP, even though the loop also runs
                     // for 9.0+ databases.
                     if( isFP() && origTs != null && newTs != null ) {
                        partImpl = getPartitionImpl( partName, null );

                        if (partImpl != null) {
                           m_wist.addObjectToTablespace(partImpl, newTs, m_objDesc, "genRightAlterCP");
                           m_wist.removeObjectFromTablespace(partImpl, origTs, m_objDesc, "genRightAlterCP");
                        }
                     }
                     // Handle moving IOT OVERFLOW to another tablespace.
                     if( o.isIOT() ) {
                        if( o.hasOverflowSeg() ) {
                           origTs = null;
                           newTs = null;
                           rde = getRightDiffs().getScalarSubObjectEntry(
                                    VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
                                    subObjId,
                                    VbzuDiffAttribute.TABLESPACE,
                                    2 );

                          if (rde != null) {
                            if( rde.getOldValue() != null ) {
                              origTs = ( (VbzuStringDiffValue) rde.getOldValue()).stringValue();
                              newTs = ( (VbzuStringDiffValue) rde.getNewValue()).stringValue();

                              // Make sure block sizes both match, if do not, warn the user.
                              if (!m_wist.tablespaceBlockSizesSame(origTs, newTs)) {
                                m_wist.logImpact("0010",
                                                 "0002",
                                                 new VbztComment("2263", partName, newTs),
                                                 new VbztComment("1021"),
                                                 getVxxObjectType(),
                                                 getEntryKey());
                              }
                            }
                          }
                          else {
                                // Check for dummy entry and handle it
                            if( isFP() ) {
                                  VbzuDiffEntryEnum edee =
                                     getRightDiffs().getSubObjectEnumeration(
                                        VbzuDiffSubobject.IOT_OVERFLOW_STORAGE,
                                        subObjId);
                                  if ( edee != null &&
                                       VbztTableWorkItem.hasCreateTimeAttrs(edee)) {
                                     o.switchOriginalAndCurrent();
                                     origTs =
                                        o.asmGetOverflowPartitionsTablespace(i);
                                     o.switchOriginalAndCurrent();
                                     newTs = o.asmGetOverflowPartitionsTablespace(i);
                                  }

                              }

                           }
                           if( isFP() && (origTs != null) && (newTs != null) ) {
                              // partImpl may already have been looked up above for the same
                              // partition, so the lookup is reused.
                              if (partImpl == null) {
                                partImpl = getPartitionImpl( partName, null );
                              }
                              if (partImpl != null) {
                                 m_wist.addObjectToTablespace(partImpl, newTs, m_objDesc, "genRightAlterCP", 1);
                                 m_wist.removeObjectFromTablespace(partImpl, origTs, m_objDesc, "genRightAlterCP", 1);
                              }
                           }
                        } // if overflow
                     } // if iot

                  } // for
               }  // else not partitioned
         } // try

         catch (VboInitFailureException ex) {
            m_wist.logImpact("0009",
                             "0002",
                             new VbztComment("0008", ex.toString()),
                             new VbztComment("1008"),
                             getVxxObjectType(),
                             getEntryKey());
            VxxtTRACE.stackTrace(ex);
         }
      } // if RDiffCollection.size > 0

      // Restore the name if we need to
      if (is_table_name_changed) {
         // o gets its own name back whether or not any alter text was produced.
         o.setObjectName( new_table_name );

         // The comment attaches to the rename step that is about to be added, which is the next
         // step number.
         int prTmp = script.getStepNo();
         prTmp++;

         script.putCommentProceed(prTmp, new VbztComment("3011"));

         String rText = getRenameText( getObjectName(), new_table_name );

         script.putStep( null,
                         rText,
                         getRenameText( new_table_name, getObjectName() ),
                         getSchemaName() );
      }
   }

   /**
    * Emits one repair-rows pass per right diff entry and picks the tablespace to verify in for
    * each one.
    */
   private void doRepairRowsRightAlterCP (VbztScript script, VbosTableImpl o)
      throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
   {
      VbzuDiffCollection rd = getRightDiffs();
      if( rd == null ) {
          return;
      }
      VbzuDiffEntryEnum rdenum = rd.elements();
      if( rdenum == null ) {
          return;
      }
      VbzuDiffEntry rde = null;
      while( (rde = rdenum.nextEntry()) != null ) {

         // Find out the tablespace to use when doing repair rows
         String verifyTablespace = m_wist.getTempTablespace();
         // A temp tablespace, when set, is used for every entry. Partition entries still record
         // their partition name for parse errors.
         if( verifyTablespace != null &&
             !verifyTablespace.equals("")) {
             if (((VbzuComparableObject)rde.getSubObjectType()).equals(VbzuDiffSubobject.PARTITION)) {
               // Get subobject for partition to display in repair rows parse error
               setRepairRowsPartitionName(rde.getSubObjectId().getName());
            }
         }
         else {
          // Without a temp tablespace, a partition entry uses its partition's current tablespace.
          // If no matching partition has an impl, verifyTablespace stays null or empty.
          if (((VbzuComparableObject)rde.getSubObjectType()).equals(VbzuDiffSubobject.PARTITION)) {
            String partName = rde.getSubObjectId().getName();
            setRepairRowsPartitionName(partName); // get this partition name to display in repair rows parse error

            int nofParts = o.asmNumPartitions();
            for( int i = 0; i < nofParts; i++ ) {
               String partNameFromTable =
                  o.asmGetPartitionsName(i);

               if (getPartitionImpl(partNameFromTable, null) != null) {
                 if( partNameFromTable.equals(partName))
                 {
                    verifyTablespace =
                        o.asmGetPartitionsTablespace(i);
                 }
               }

            }
          }
          else {
             verifyTablespace =
                o.getTablespace();
          }
       }

         // repairRows is called for every entry, including non-partition ones, each time with the
         // tablespace chosen here.
         repairRows( o, script, verifyTablespace );
      } // while
      return;
   }
}
