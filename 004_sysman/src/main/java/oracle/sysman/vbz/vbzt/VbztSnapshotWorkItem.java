package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl;
import oracle.sysman.vbo.vbol.VbolRefreshGroupImpl;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vbo.vbol.VbolSnapshotLogImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxSnapshotDepend;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuClusterDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztSnapshotWorkItem extends VbztSchemaWorkItem
{
   /*
   **
   **    Instance variables and methods.
   **
   */

   private boolean m_forUpdateAnalysisDone   = false;
   private boolean m_inRefreshGroupStuffDone = false;
   private boolean m_isUpdateable            = false;

   private boolean m_startDateEmptyToSet = false;
   private boolean m_nextDateEmptyToSet  = false;


   protected void changeColumnDatatypeMsg(
      String            colName,
      String            oldType,
      String            newType,
      VbztTranslator    translator)
   {
      // Snapshot's can be created on columns of any type. 
   }

   protected void checkAndAddDependency(VbztTranslator translator)
   {
      // Cast is needed here because a null snapshot object ends the whole method, so the parent's
      // dependencies are not added either.
      VbzuStringDiffValue        tempValue;
      VbolOneSnapshotItemImpl  dbImpl = (VbolOneSnapshotItemImpl)getVboDBObjectImpl();

      if (dbImpl == null)
      {
         // we are missing the snapshot object.
         return;
      }

      // Call the parent method first.
      super.checkAndAddDependency(translator);

      try
      {
         // Both analyses are guarded by done flags, so calling them from each entry point does
         // their work and logs their impacts at most once per work item.
         doForUpdateAnalysis();		// will check updateablility

         doInRefreshGroupStuff();	// will check to see if snapshot in
                                        //   part of explicit refresh group,
                                        //   and insert diffs.

         String		depType    = "";
         String		depSchema  = null;
         String		depName    = null;
         String		depJoin    = null;
         String		relation   = null;

         // Build a dependency from the new snapshot to its owner user.
         depType   = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
         depSchema = null;
         depName   = getSchemaName();
         relation  = "OWNER";
         addDependentElement(depType,depSchema,depName,
                             VxxTypeConstants.typeIndextoName(32),
                             getSchemaName(),getObjectName(),
                             true,depJoin,relation,translator);
       

         // If this is a linked snapshot, insert an ON_OBJECT dependency
         //   to ensure that the database link is created before the snapshot.
         //   Otherwise the ON_OBJECT dependency is to the master table.

         boolean master = false;
         // A QUERY_TEXT diff on the right skips both the link and master-table dependencies, and
         // leaves master false so no rollback segment dependency is added below.
         VbzuStringDiffValue qtStringValue =
             (VbzuStringDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                                    VbzuDiffAttribute.QUERY_TEXT);
         if( qtStringValue ==null)
         {
               // no query_text diff at right
               String linkName = dbImpl.getLinkName();
               if((linkName != null)&&!(linkName.equals("")))
               {
                  // the snapshot is linked.
                  VbztDBLinkWorkItem linkWorkItem = null;

                  // Pick up the existence of any visable link
                  String linkSchema = translator.doesVisibleDBLinkExist(linkName,
                                                                        getSchemaName(),
                                                                        getVxxObjectType(),
                                                                        getEntryKey());
                  // If the link does not exist as visable or as a private
                  //   in this schema, set the link to PUBLIC.
                  if ((linkSchema == null)||(linkSchema.equals("PUBLIC")))
                  {
                     linkWorkItem = (VbztDBLinkWorkItem)translator.findWorkItem(false,
                                                                      "oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem",
                                                                      getSchemaName(),
                                                                      linkName,
                                                                      getVxxObjectType(),
                                                                      getEntryKey());
                     if (linkWorkItem != null)
                     {
                        // this is a private link in this schema.
                        linkSchema = getSchemaName();
                     }
                  }

                  if(linkSchema == null)
                  {
			// set to public
                        linkSchema = "PUBLIC";
                  }

                  depType   = "oracle.sysman.vbz.vbzt.VbztDBLinkWorkItem";
                  depSchema = linkSchema;
                  depName   = linkName;
                  relation  = "ON_OBJECT";
                  addDependentElement(depType,depSchema,depName,
                                 VxxTypeConstants.typeIndextoName(32),
                                 getSchemaName(),getObjectName(),
                                 true,depJoin,relation,translator);
               }
               else
               {
                  // this is a snapshot on a local master table.
                  master = true;

                  depType = "oracle.sysman.vbz.vbzt.VbztTableWorkItem";
                  depSchema = dbImpl.getMasterOwner();
                  depName   = dbImpl.getMasterTable();
 
                  // A snapshot log is required either when the stored refresh type is FAST or when
                  // a right diff changes it to FAST.
                  String refreshType =  dbImpl.getRefreshType();
                  if((refreshType != null)&&(refreshType.equals("FAST")))
                  {
                     // If this is a diff, and is becoming FAST, or if this  
                     //   snapshot is at rest and is FAST, we need to check
                     //   that the snapshot log exists, and insert a dependency
                     //   from the snapshot to the snapshot log.
                     checkForSnapshotLog(depSchema,depName);
                  }
                  else
                  {
                     VbzuStringDiffValue RefTypeValue =
                     (VbzuStringDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                                         VbzuDiffAttribute.REFRESH_TYPE);
                     if(RefTypeValue != null)
                     {
                        if(RefTypeValue.stringValue().equals("FAST"))
                        {
                           checkForSnapshotLog(depSchema,depName);
                        }
                     }
                  }

                  relation = "ON_OBJECT";
                     addDependentElement(depType,depSchema,depName,
                                         VxxTypeConstants.typeIndextoName(32),
                                         getSchemaName(),getObjectName(),
                                         true,depJoin,relation,translator);
               }
         }

         if(master)
         {
            // Here we pick up the rollback segment used during
            //   synchronization

            String rollbackSegment = null;
            // A rollback segment from a right diff takes precedence; the stored master rollback
            // segment is used only when the diff is absent or empty.
            tempValue =
            (VbzuStringDiffValue)VbzuDiffCollection.getScalarAttribute(getRightDiffs(),
                                        VbzuDiffAttribute.SNAPSHOT_MASTER_RBS);

            if(tempValue != null)
            {
               rollbackSegment = tempValue.stringValue();
            }

            if((rollbackSegment == null)||(rollbackSegment.equals("")))
            {
               String temp = dbImpl.getMasterRollbackSegment();
               rollbackSegment = temp;
            }
            if((rollbackSegment != null) && !(rollbackSegment.equals("")))
            {
               // rollbackSegment is not null; insert the dependency
               depType = "oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem";
               depSchema = null;
               depName = rollbackSegment;
               relation = "REFERENCES";
                  addDependentElement(depType,depSchema,depName,
                                   VxxTypeConstants.typeIndextoName(32),
                                   getSchemaName(),getObjectName(),
                                   true,depJoin,relation,translator);

            }
         }

         // Build a dependency from the new snapshot to its tablespace or
         //   tablespaces
         if (!m_ignoreTablespace)
         {
            depType   = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
            depSchema = null;
            relation  = "STORAGE";
            depJoin   = null;

            String tablespace = dbImpl.getTablespace();
            // The comparison is upper-cased with the translator's locale, so "<default>" in any
            // case adds no tablespace dependency.
            if (!tablespace.toUpperCase(translator.getLocale()).equals("<DEFAULT>"))
                 addDependentElement(depType,depSchema,tablespace,
                                   VxxTypeConstants.typeIndextoName(32),
                                   getSchemaName(),getObjectName(),
                                   true,depJoin,relation,translator);

            // The index tablespace follows the same rule as the data tablespace above.
            String indexTableSpace = dbImpl.getIndexTableSpace();
            if (!indexTableSpace.toUpperCase(translator.getLocale()).equals("<DEFAULT>"))
                 addDependentElement(depType,depSchema,indexTableSpace,
                                   VxxTypeConstants.typeIndextoName(32),
                                   getSchemaName(),getObjectName(),
                                   true,depJoin,relation,translator);
         }
      }
      catch (VboInsufficientInitException vbex)
      {
         // Log the fact that it was not possible to set the dependency
         translator.logImpact("0009","0002",
                              new VbztComment("0008","2123"),
                              new VbztComment("1019"),
                              getVxxObjectType(),
                              getEntryKey());
         // A missing definition is logged as an impact instead of being thrown, so dependency
         // building goes on for other work items.
         VxxtTRACE.stackTrace(vbex);
      }
   }

   // Sets the dependencies for a single diff entry; always returns false.
   protected boolean checkAndAddDependency(VbztTranslator  translator,
                                           VbzuDiffEntry   diff)
   {
         // A dependency is added after the switch only when a case sets relation; cases that leave
         // it null add nothing.
         String		depType    = null;
         String		depSchema  = null;
         String		depName    = null;
         String		depJoin    = null;
         String		relation   = null;


      try
      {
         // Run here too because this method may be reached before the whole-object version; the
         // done flags keep it to one pass.
         doForUpdateAnalysis();		// will check updateablility

         doInRefreshGroupStuff();	// will check to see if snapshot in
                                        //   part of explicit refresh group,
                                        //   and insert diffs.

         switch(diff.getAttributeType().getAttributeType())
         {
            case 13:	// tablespace
            {
               depType = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
               VbzuStringDiffValue tempTS = (VbzuStringDiffValue)diff.getNewValue();
               depName = tempTS.stringValue();
               // An empty new tablespace leaves relation null, so no STORAGE dependency is made.
               if(!(depName.length() == 0))
               {
                  // If the new tablesapce value is "", do
                  // nothing.
                  depSchema = null;
                  relation = "STORAGE";
               }
               break;
            }
            case 31:	// schema name
            {
               depType = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
               VbzuStringDiffValue tempS = (VbzuStringDiffValue)diff.getNewValue();
               depName = tempS.stringValue();
               // Unless this work item came from an exemplar, the schema map is applied and the
               // mapped name is written back into the diff, so later steps see the mapped schema.
               if(!m_wasExemplar)
               {
                  depName= translator.getSchemaMap().applyMap(depName);
               }
               diff.setNewValue(new VbzuStringDiffValue(depName));
               depSchema = null;
               relation = "OWNER";
               depJoin = null;
               break;
            }
            case 29:	// cluster
            {
               depType = "oracle.sysman.vbz.vbzt.VbztClusterWorkItem";
               String tempName =
                     ((VbzuClusterDiffValue)diff.getNewValue()).getClusterName();
               String tempSchema =
                      ((VbzuClusterDiffValue)diff.getNewValue()).getClusterSchema();
               // The cluster schema is mapped the same way and stored back into the diff value.
               if(!m_wasExemplar)
               {
                  tempSchema= translator.getSchemaMap().applyMap(tempSchema);
               }
               ((VbzuClusterDiffValue)diff.getNewValue()).setClusterSchema(tempSchema);
               depSchema = tempSchema;
               depName = tempName;
               relation = "CLUSTER";
               break;
            }
            case 148:	// refresh type
            {
               VbzuStringDiffValue stringDiffValue =
                                      (VbzuStringDiffValue)diff.getNewValue();
               String value = stringDiffValue.stringValue();
               // The snapshot log check applies only to a master snapshot, that is one without a
               // query text diff or a database link.
               if((value != null)&&(value.equals("FAST")))
               {
                  if(masterIsValid())
                  {
                     VbolOneSnapshotItemImpl tempDBImpl =
                         (VbolOneSnapshotItemImpl)getVboDBObjectImpl();
                     if(tempDBImpl != null)
                     {
                       // A snapshot log must exist on the master table.
                       String tempSchema = tempDBImpl.getMasterOwner();
                       String tempTable =  tempDBImpl.getMasterTable();
                       checkForSnapshotLog(tempSchema,tempTable);
                     }
                  }
               }
               break;
            }
            case 160:
            {
               VbzuBoolDiffValue boolDiffValue =
                                      (VbzuBoolDiffValue)diff.getNewValue();
               boolean value = boolDiffValue.booleanValue();
               // Only a false new value calls for a primary key on the master table; the impact is
               // logged only when the table's work item is found and has no primary key name.
               if(!value)
               {
                  if(masterIsValid())
                  {
                     // look up the work item of the snapshot's master table
                     // to check for its primary key.
                     VbolOneSnapshotItemImpl tempDBImpl =
                         (VbolOneSnapshotItemImpl)getVboDBObjectImpl();
                     if(tempDBImpl != null)
                     {
                        String tempSchema = tempDBImpl.getMasterOwner();
                        String tempTable =  tempDBImpl.getMasterTable();
                        VbztWorkItem tbli = 
                                translator.findWorkItem(true,"oracle.sysman.vbz.vbzt.VbztTableWorkItem",tempSchema,tempTable,
                                      getVxxObjectType(),getEntryKey());
                        if(tbli != null)
                        {
                           // verify that a primary key is present on the table
                           VbztTableWorkItem tempTBLI = (VbztTableWorkItem)tbli;
                           String pkName = tempTBLI.getPrimaryKeyName();
                           if((pkName == null)||(pkName.equals("")))
                           {
                              // write an impact calling for the addition of
                              // a primary key.
                              String tName= tempSchema+"."+tempTable;
                              translator.logImpact("0010","0002",
                                                   new VbztComment("2180",tName),
                                                   new VbztComment("1071"),
                                                   getVxxObjectType(),
                                                   getEntryKey());
                           }
                        }
                     }
                  }
               }
               break;
            }
            case 163:	// master rollback segment
            {
               VbzuStringDiffValue tv = 
                         (VbzuStringDiffValue)diff.getNewValue();
               String rbValue = tv.stringValue();
               // An empty rollback segment adds no dependency; a non-empty one is referenced only
               // for a master snapshot with a known definition.
               if((rbValue != null)&&!(rbValue.equals("")))
               {
                  if(masterIsValid())
                  {
                     VbolOneSnapshotItemImpl tempDBImpl = 
                         (VbolOneSnapshotItemImpl)getVboDBObjectImpl();
                     if(tempDBImpl != null)
                     {
                        depType = "oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem";
                        depSchema = null;
                        depName = rbValue;
                        relation = "REFERENCES";
                     }
                  }
               }
               break;
            }
         }

         if(relation != null)
         {
            addDependentElement(depType,depSchema,depName,
                                VxxTypeConstants.typeIndextoName(32),
                                getSchemaName(),getObjectName(),
                                true,depJoin,relation,translator);
         }
      }
      catch (VboInsufficientInitException vbex)
      {
         // Log the fact that a dependency could not be set.
         translator.logImpact("0009","0002",
                              new VbztComment("0008","2123"),
                              new VbztComment("1019"),
                              getVxxObjectType(),
                              getEntryKey());
         VxxtTRACE.stackTrace(vbex);
      }
      // The result is always false, whatever diff was handled.
      return false;
   }


   /*
   **
   *    Checks that a snapshot log exists on the given master table.  If
   *    it is found, it is added to the dependency tree; otherwise an
   *    impact request is written.
   */
   private void checkForSnapshotLog(
      final String		tableSchemaName,
      final String		tableName)
      throws VboInsufficientInitException			   
   {
      // With a null schema or table nothing is checked and no impact is logged.
      if((tableSchemaName != null)&&(tableName != null))
      {
         Enumeration      wiHash;
         VbztWorkItem     siWorkItem;
         VbolSnapshotLogImpl  siDBImpl;
         boolean          foundSI      = false;
         VbztWorkItem     foundSIWI    = null;
     
         // setup the enumerator
         wiHash =
                m_wist.getBucket("oracle.sysman.vbz.vbzt.VbztSnapshotLogWorkItem").elements();
     
         // Enumerate through the set to find the log of interest.
         while(wiHash.hasMoreElements())
         {
            siWorkItem = (VbztSnapshotLogWorkItem)wiHash.nextElement();
            siDBImpl  = (VbolSnapshotLogImpl)siWorkItem.getVboDBObjectImpl();
            if( (tableSchemaName.equals(siDBImpl.getSchemaName()))
                    &&
                 (tableName.equals(siDBImpl.getMasterTable()))
              )
            { 
               foundSI   = true;
               foundSIWI = siWorkItem;
               break;
            }
         }
     
         // if the snapshot log was found
         if(foundSI)
         {
            addToDependencyTree(foundSIWI);
         }
         else
         {
            // No matching log work item means the snapshot cannot refresh FAST here, so an impact
            // is recorded against this snapshot.
            m_wist.logImpact(
                     "0010","0003",
                     new VbztComment("2181",tableSchemaName+"."+tableName),
                     new VbztComment("1072"),
                     getVxxObjectType(),
                     getEntryKey());
         }
      }
   }


   /*
   **
   *    Determines if the snapshot is updateable, and if it is, writes 
   *    an impact request.
   */
   private boolean doForUpdateAnalysis()
      throws VboInsufficientInitException
   {
      boolean		updateable = false;
      VbzuBoolDiffValue tempValue;
  
      // The cached result is returned on later calls; m_isUpdateable is only ever set to true, so
      // a non-updateable snapshot keeps the default false.
      if (m_forUpdateAnalysisDone)
      {
         updateable = m_isUpdateable;
      }
      else
      {
         VbolOneSnapshotItemImpl dbImpl = (VbolOneSnapshotItemImpl)getVboDBObjectImpl();
         if (dbImpl != null)
         {
            // find out if the snapshot is already FOR UPDATE
            updateable = dbImpl.getUpdateable();
  
            if(!updateable)
            {
               // A right diff on UPDATEABLE of any value counts as updateable, because a change of
               // that attribute is being made.
               tempValue = (VbzuBoolDiffValue)VbzuDiffCollection.getScalarAttribute
                 (getRightDiffs(),VbzuDiffAttribute.UPDATEABLE);
               if(tempValue != null)
               {
                  updateable = true;		// we have a diff entry
                                                //    for updateable
               }
            }

            if(updateable)
            {
               m_isUpdateable = updateable;	// save the local value
               m_wist.logImpact("0009","0002",
                              new VbztComment("2147"),
                              new VbztComment("1019"),
                              getVxxObjectType(),
                              getEntryKey());
            }
            // The done flag is set only when the definition was available, so a call with no
            // definition is retried next time.
            m_forUpdateAnalysisDone = true;
         }
      }
      return updateable;
   }


   /*
   **
   *    Determines if the snapshot is part of a defined refresh group, and
   *    if so, inserts the start date, next date and local rollback
   *    segment diffs.  If the snapshot is the only member of a group that
   *    is destroyed implicitly, the group is removed from processing and
   *    an impact request is written.
   */
   private void doInRefreshGroupStuff() throws VboInsufficientInitException
   {
      // Unlike the update analysis, this runs once even when no definition was available, since
      // the done flag is set outside the null check.
      if(m_inRefreshGroupStuffDone)
      {
         // nothing more to do, as we have been through this before.
      }
      else
      {
         VbolOneSnapshotItemImpl  dbImpl = (VbolOneSnapshotItemImpl)getVboDBObjectImpl();
         if (dbImpl != null)
         {
            // get the refresh group; set up values needed below.
            String refreshGroup = dbImpl.getRefreshGroup();

            int		dotIndex       = -1;
            String		schema = null;
            String		name   = null;
            boolean		snapshotIsOnlyMember = false;

            // The group is held as "SCHEMA.NAME" and split at the first dot; for example "APP.RG1"
            // gives schema "APP" and name "RG1". Null, empty or dotless values mean no group.
            if(refreshGroup != null)
                dotIndex = refreshGroup.indexOf('.');
	
            // If the refresh group refers to a group.  Otherwise it
            // is not important (=null) or it is the empty string "",
	    // which is the null group.
            if(dotIndex != -1)
            {
		  
               schema = refreshGroup.substring(0,dotIndex);
               name   = refreshGroup.substring(dotIndex+1);
     
               // find out if this group is in scope
               VbztRefreshGroupWorkItem rgwi =
                   (VbztRefreshGroupWorkItem)m_wist.findWorkItem(false,
                        VbztWorkItem.vxxObjTypeToWorkItemString(31),
                        schema,name,
                             getVxxObjectType(),
                             getEntryKey());
               if(rgwi != null)
               {
                  // The refresh group is in scope.
     
                  // find out how many members in this group, and if
                  // this snapshot is that one member.
                  if( (schema.equals(getSchemaName()))
                           &&
                      (name.equals(getObjectName()))
                    )
                  {
                     // We may have a single member group to destroy
                     VbolRefreshGroupImpl grp = 
                          (VbolRefreshGroupImpl)rgwi.getVboDBObjectImpl();
                     VbolSnapshot[] memArray = grp.getSnapshots();

                     // The group is dropped from processing only when it has exactly one member,
                     // that member is this snapshot, and the group is marked for implicit destroy.
                     if(memArray.length == 1)
                     {
                        if( ((memArray[0].schema).equals(getSchemaName()))
                             &&
                             ((memArray[0].name).equals(getObjectName()))
                          )
                        {
                           // There is only one member in this refresh group,
                           //   and it is the one member of interest.
                           if(grp.getImplicitDestroy() == true)
                           {
                              // if it is a destroy for implicit reasons
                              snapshotIsOnlyMember = true;
                           }
                        }
                     }
                  }
                  if(!snapshotIsOnlyMember)
                  {
                     // Add this snapshot to the dependency tree of the
                     //   refresh group.
                     rgwi.addToDependencyTree(this,getChildren(),
                                              m_wist,false);
                     if(getWasExemplar())
                     {
                        // Write the refresh group message for the
                        //   snapshot.
                        rgwi.snapshotRefGroupMsg(
                                           getSchemaName(),
                                           getObjectName(),
                                           true,
                                           "SNAPSHOT",
                                           m_wist);
                     }
                     // Insert diffs for the start date, next date and
                     //   local rollback segment.
                     String tempDate = dbImpl.getStartDate();
                     // Start date, next date and local rollback segment are each inserted on both
                     // the left and right sides with "" as the second value, so the group rather
                     // than the snapshot carries these settings.
                     insertScalarEntryLeftDiffs(
                            VbzuDiffAttribute.START_DATE,
                            new VbzuStringDiffValue(tempDate),
                            new VbzuStringDiffValue(""));
                     insertScalarEntryRightDiffs(
                            VbzuDiffAttribute.START_DATE,
                            new VbzuStringDiffValue(tempDate),
                            new VbzuStringDiffValue(""));

                     tempDate = dbImpl.getNextDate();
                     insertScalarEntryLeftDiffs(
                            VbzuDiffAttribute.NEXT_DATE,
                            new VbzuStringDiffValue(tempDate),
                            new VbzuStringDiffValue(""));
                     insertScalarEntryRightDiffs(
                            VbzuDiffAttribute.NEXT_DATE,
                            new VbzuStringDiffValue(tempDate),
                            new VbzuStringDiffValue(""));

                     String saveRBS = dbImpl.getLocalRollbackSegment();
                     insertScalarEntryLeftDiffs(
                            VbzuDiffAttribute.SNAPSHOT_LOCAL_RBS,
                            new VbzuStringDiffValue(saveRBS),
                            new VbzuStringDiffValue(""));
                     insertScalarEntryRightDiffs(
                            VbzuDiffAttribute.SNAPSHOT_LOCAL_RBS,
                            new VbzuStringDiffValue(saveRBS),
                            new VbzuStringDiffValue(""));
                  }
                  else
                  {
                     // This snapshot is the only member of the group,
                     //   so the group is removed from processing.
                     rgwi.setDoNotProcess(true);
                     m_wist.logImpact(
                             "0010","0005",
                             // refreshGroup, the name, is the first argument
                             new VbztComment("2156",refreshGroup,refreshGroup),
                             new VbztComment("3026"),
                             getVxxObjectType(),
                             getEntryKey());
                  }
               }
               else
               {
                  // the refresh group could not be found
                  m_wist.logImpact(
                          "0010","0003",
                          new VbztComment("2157",refreshGroup),
                          new VbztComment("3027"),
                          getVxxObjectType(),
                          getEntryKey());
               }
	    }
            // else there is no group of which to take note.
         }
         // Set here so the analysis, and its diff insertion, never repeats even when the group
         // could not be found.
         m_inRefreshGroupStuffDone = true;
      }
      return;
   }


   protected void doObjectSpecific(
                      VbzuDBObjectId oldId,
                      VbzuDBObjectId newId)
                      throws VdbSQLException,
                             VdbLostConnectionException
   {
      try
      {
         // Ensures the update and refresh group analyses have run before object specific work,
         // even when no dependency pass reached this item.
         doForUpdateAnalysis();		// will check updateablility

         doInRefreshGroupStuff();	// will check to see if snapshot in
                                        //   part of explicit refresh group,
                                        //   and insert diffs.
      }
      catch (VboInsufficientInitException vbex)
      {
         // Log the fact that the snapshot definition could not be read.
         m_wist.logImpact("0009","0002",
                          new VbztComment("0008","2123"),
                          new VbztComment("1019"),
                          getVxxObjectType(),
                          getEntryKey());
         VxxtTRACE.stackTrace(vbex);
      }
      return;
   }	


   /*
   **
   **    dropCreateHierarchy()
   **
   *    This method identifies dependent objects during the building of
   *    the dependency tree for a drop-create.  It returns false if the
   *    dependent object is a refresh group that depends on this snapshot;
   *    in this case, the refresh group is put on the dependency tree.
   *    Otherwise it returns true.
   */  
   protected boolean dropCreateHierarchy(VboxDependRow dependRow,
                                         VbztWorkItem workItem)
   {
      // A refresh group that depends on this snapshot is placed on the dependency tree here and
      // false is returned; every other dependent returns true.
      String reason   = dependRow.getReason();
      String objType  = dependRow.getType();
      String refGroup = VxxTypeConstants.typeIndextoName(31);

      if((reason.equals("SNAPSHOT"))&&(objType.equals(refGroup)))
      {
            workItem.addToDependencyTree(this,getChildren(),m_wist,false);
            return false;
      }
      else
      {
            return true;
      }
   }


   /*
   **
   *   Takes the definition of this object from the left side and appends
   *     them to the current CP to be part of a drop/create step.
   */
   protected void genLeftDropCP(VbztScript tempCP)
                  throws  VboInsufficientInitException,
                          VdbSQLException,
                          VdbLostConnectionException
   {
      // the user sees the drop/create steps as a single step
      tempCP.putStep(getLeftComments(),
                     getDropText(true),
                     getDefinitionText(),
                     VbztScript.CHANGE_USER_REVERT_STEP_FLAG,
                     getSchemaName());
   }

   /**
    * Same step as genLeftDropCP: the drop text as the forward SQL and the left definition as its
    * revert.
    */
   protected void genLeftDropCreateCP(VbztScript tempCP)
                  throws  VboInsufficientInitException,
                          VdbSQLException,
                          VdbLostConnectionException
   {
      // the user sees the drop/create steps as a single step.
      tempCP.putStep(getLeftComments(),
                     getDropText(true),
                     getDefinitionText(),
                     VbztScript.CHANGE_USER_REVERT_STEP_FLAG,
                     getSchemaName());
   }

   /*
   **
   *    Takes the definition of this object from the right side and appends
   *    the steps to the current CP to be part of a diff synchronization.
   *    If an empty start_date or next_date is to be set, the reverse SQL
   *    is only written when there are other diffs besides these dates,
   *    and comments are added to the revert step.
   */
   public void genRightAlterCP (VbztScript tempCP)
      throws  VboInsufficientInitException,
              VdbSQLException,
              VdbLostConnectionException
   {
      String		revText = null;
      int		stepNum;
      int		numberDateValues = 0;

      // An empty start or next date cannot be reverted, so reverse SQL is kept only when other
      // diffs exist. For example, both dates empty gives 2; with 2 right diffs no reverse text is
      // written, with 3 it is.
      if(m_startDateEmptyToSet||m_nextDateEmptyToSet)
      {
         if(m_startDateEmptyToSet)
         {
            numberDateValues++;
         }

         if(m_nextDateEmptyToSet)
         {
            numberDateValues++;
         }

         VbzuDiffCollection currentDiffs = getRightDiffs();
         if((currentDiffs != null)&&(currentDiffs.getSize()>numberDateValues))
         {
              revText = reverseAlter();	
         }
      }
      else
      {
         revText = reverseAlter();		
      }

      stepNum = tempCP.putStep(getRightComments(),
                               getSQLText(),
                               revText);
      // The revert step is annotated whenever at least one empty date was flagged, whether or not
      // reverse text was written.
      if(numberDateValues > 0)
      {
         VbztComment reason = new VbztComment("0003");
         tempCP.putCommentRevert(stepNum,reason);
         reason = new VbztComment("3025");
         tempCP.putCommentRevert(stepNum,reason);
         reason = new VbztComment("3022");
         tempCP.putCommentRevert(stepNum,reason);
      }
   }


   protected void genRightCreateCP(VbztScript tempCP)
                  throws  VboInsufficientInitException,
                          VdbSQLException,
                          VdbLostConnectionException
   {
      // The create step carries the drop text as its revert, and runs under the schema of the
      // stored definition.
      VbolOneSnapshotItemImpl dbImpl = (VbolOneSnapshotItemImpl)getVboDBObjectImpl();

      // the user sees the drop/create steps as a single step.
      tempCP.putStep(getRightComments(),
                     getDefinitionText(),
                     getDropText(false),
                     VbztScript.CHANGE_USER_PROCEED_STEP_FLAG,
                     dbImpl.getSchemaName());
   }

   protected void genRightDropCreateCP(VbztScript tempCP)
                  throws  VboInsufficientInitException,
                          VdbSQLException,
                          VdbLostConnectionException
   {
      VbolOneSnapshotItemImpl dbImpl = (VbolOneSnapshotItemImpl)getVboDBObjectImpl();

      // the user sees the drop/create steps as a single step
      tempCP.putStep(getRightComments(),
                     getDefinitionText(),
                     getDropText(false),
                     VbztScript.CHANGE_USER_PROCEED_STEP_FLAG,
                     dbImpl.getSchemaName());
   }


   protected VbzuRuleHash getAlterHash()
   {
      return m_alterHash;
   }

   /**
    * The left side uses the work item's names; the right side uses the definition's names when one
    * exists. For example schema S and name N give DROP SNAPSHOT "S"."N", with the names quoted as
    * they are, so case is preserved.
    */
   protected String getDropText(boolean left)
                     throws VboInsufficientInitException			   
   {
     String    temp;
     String    temp2;
     String    tempSchemaName;
     String    tempObjectName;


     VbolOneSnapshotItemImpl  dbImpl = (VbolOneSnapshotItemImpl)getVboDBObjectImpl();

     tempSchemaName = getSchemaName();
     tempObjectName = getObjectName();


     if(!left)
     {
        if(dbImpl != null)
        {
           tempSchemaName = dbImpl.getSchemaName();
           tempObjectName = dbImpl.getObjectName();
        }
     }

     temp  = "DROP SNAPSHOT \"";
     temp2 = "\"";
     temp = temp + tempSchemaName + "\".\"";
     temp = temp + tempObjectName + temp2;
     return temp;
   }


   public VboDBObjectImpl  getNewDBObjectImpl()
   {
      return new VbolOneSnapshotItemImpl();
   }


   protected VbzuRuleHash getValidityHash()
   {
      return m_validityHash;
   }

   /**
    * This type number is the same one passed to typeIndextoName when this snapshot is named as the
    * dependent in addDependentElement.
    */
   public int getVxxObjectType()
   {
      return 32;
   }


   VbztWorkItemStats getWorkItemStats()
   {
      return m_wist.snapshotStats;
   }


   /**
    * True only when there is no QUERY_TEXT right diff, a definition exists, and its link name is
    * null or empty.
    */
   private boolean masterIsValid()
                        throws VboInsufficientInitException
   {
      boolean masterValid = false;

      // A Master snapshot cannot have a query_text diff at the right
      VbzuStringDiffValue queryDiffValue =
                          (VbzuStringDiffValue)VbzuDiffCollection.getScalarAttribute
                                           (getRightDiffs(),VbzuDiffAttribute.QUERY_TEXT);
      if(queryDiffValue == null)
      {
         // still need to ensure that the snapshot is not marked
         // with a database link.
         VbolOneSnapshotItemImpl dbImpl = 
               (VbolOneSnapshotItemImpl)getVboDBObjectImpl();
         if(dbImpl != null)
         {
            // May have a database link
            String dbLink = dbImpl.getLinkName();
            if((dbLink == null)||dbLink.equals(""))
            {
                masterValid = true;
            }
         }
      }
      return masterValid;
   }


   /**
    * The dependents are looked up by the current object and schema name through the translator's
    * session.
    */
   protected VboxDependQuery queryDependents(VbztTranslator translator)
                          throws VdbSQLException,
                                VdbLostConnectionException
   {
      VboxSnapshotDepend dependQuery;
      dependQuery = new VboxSnapshotDepend(translator.getSession());
      dependQuery.getDependents(getObjectName(),getSchemaName());
      return dependQuery;
   }



   protected void renameMsg(
      VbzuDBObjectId  oldId,
      VbzuDBObjectId  newId,
      String          type,
      String          creatorName,
      VbztTranslator  translator)
   {
      VbzuDiffEntry     tempDiff;

      translator.writeLogLine(new VbztComment("3201",getEntryKey(),oldId.toString(),newId.toString()));

      // An owner rename becomes a schema diff on the right; a rename of the object the snapshot is
      // built on is logged as an impact only; any other rename logs a general rename impact.
      if (type == "OWNER")
      {
         tempDiff = handleSchemaRename(oldId,newId,translator);
         if(tempDiff!=null)
         {
            insertRightDiffs(tempDiff);
         }
      }
      else if(type == "ON_OBJECT")
      {
         // the object on which the snapshot depends has been
	 // renamed.
          String objName = oldId.toString();
          m_wist.logImpact("0010","0003",
                            new VbztComment("2148",objName),
                            new VbztComment("1054"),
                            getVxxObjectType(),
                            getEntryKey());
      }
      else
      {
         String objName = oldId.toString();
         String newName = newId.toString();
         translator.logImpact("0009","0002",
                              new VbztComment("2002",objName,newName),
                              new VbztComment("1017"),
                              getVxxObjectType(),
                              getEntryKey());
      }
   }  


   /**
    * Each date attribute warns only once per work item; the flag it sets also tells
    * genRightAlterCP to hold back reverse SQL.
    */
   void warnDateOnRecovery(VbzuDiffEntry diff)
   {
      boolean issueWarning = false;

      // A start_date or next_date cannot be set back during recovery;
      //   the first time either of them is seen, a warning is issued.

      if( ((VbzuComparableObject)(diff.getAttributeType()	)).equals(VbzuDiffAttribute.START_DATE))
      {
         if(m_startDateEmptyToSet==false)
         {
            issueWarning = true;
            m_startDateEmptyToSet=true;
         }
      }
      else if(((VbzuComparableObject)(diff.getAttributeType())).equals(VbzuDiffAttribute.NEXT_DATE))
      {
         if(m_nextDateEmptyToSet==false)
         {
            issueWarning = true;
            m_nextDateEmptyToSet=true;
         }
      }

     if(issueWarning)
     {
         // Logging is only done once per date attribute for this work item.
          m_wist.logImpact("0009","0004",
                           new VbztComment("2150",diff.getAttributeType().toString()),
                           new VbztComment("1056"),
                           getVxxObjectType(),
                           getEntryKey());
     }
   }

  /*
  **
  *  Rules for altering the attributes of a snapshot.
  */
  private  static VbzuRuleHash m_alterHash = new VbzuRuleHash();
  /**
   * True marks an attribute that can be altered in place; False forces another route such as drop
   * and create; the object rules decide case by case.
   */
  static
  {
     m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME,
                     VbztDiffRule.False);
     m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME,
                     VbztDiffRule.False);
     m_alterHash.put(VbzuDiffAttribute.TABLESPACE,
                     VbztDiffRule.False);
     m_alterHash.put(VbzuDiffAttribute.REFRESH_TYPE,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.START_DATE,
                     new VbztSnapRefDateCA());
     m_alterHash.put(VbzuDiffAttribute.NEXT_DATE,
                     new VbztSnapRefDateCA());
     m_alterHash.put(VbzuDiffAttribute.QUERY_TEXT,
                     VbztDiffRule.False);
     m_alterHash.put(VbzuDiffAttribute.INIEXTENT,
                     VbztDiffRule.False);
     m_alterHash.put(VbzuDiffAttribute.NEXTEXTENT,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.MINEXTENT,
                     VbztDiffRule.False);
     m_alterHash.put(VbzuDiffAttribute.MAXEXTENT,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.PCTINCREASE,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.PCTFREE,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.PCTUSED,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.INITRANS,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.MAXTRANS,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.FREELISTS,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.FREELIST_GROUPS,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.PARALLEL,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.DEGREE,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.INSTANCES,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.CACHE,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.LOGGING,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.ENABLE_QUERY_REWRITE,
                     new VbztEnableQueryRewriteCA());
     m_alterHash.put(VbzuDiffAttribute.SNAPSHOT_LOCAL_RBS,
                     VbztDiffRule.False);
     m_alterHash.put(VbzuDiffAttribute.SNAPSHOT_MASTER_RBS,
                     VbztDiffRule.False);
     m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_PCTFREE,
                     VbztDiffRule.False);
     m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_PCTINCREASE,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_INITRANS,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_MAXTRANS,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_INIEXTENT,
                     VbztDiffRule.False);
     m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_NEXTEXTENT,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_MINEXTENT,
                     VbztDiffRule.False);
     m_alterHash.put(VbzuDiffAttribute.SNAPINDEX_MAXEXTENT,
                     VbztDiffRule.True);
     m_alterHash.put(VbzuDiffAttribute.SNAPSHOT_INDEX_TS,
                     VbztDiffRule.False);
     m_alterHash.put(VbzuDiffAttribute.REF_MTHD_ROW_ID,
                     new VbztSnapTypeCA());
     m_alterHash.put(VbzuDiffAttribute.REFRESH_MODE,
                     VbztDiffRule.False);
  }


  /*
  **
  *  Rules for setting the attributes of a snapshot in a create
  *  statement.
  */ 
  private static VbzuRuleHash m_validityHash = new VbzuRuleHash();
  /**
   * Rules checked when these attributes appear in a create statement.
   */
  static
  {
     m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME,
                        VbztDiffRule.SchemaNameVC);
     m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME,
                        VbztDiffRule.ObjectNameVC);
     m_validityHash.put(VbzuDiffAttribute.TABLESPACE,
                        VbztDiffRule.False);
     m_validityHash.put(VbzuDiffAttribute.EXISTENCE,
                        VbztDiffRule.False);
     m_validityHash.put(VbzuDiffAttribute.INIEXTENT,
                        VbztDiffRule.False);
     m_validityHash.put(VbzuDiffAttribute.NEXTEXTENT,
                        VbztDiffRule.NextExtentVC);
     m_validityHash.put(VbzuDiffAttribute.MINEXTENT,
                        VbztDiffRule.False);
     m_validityHash.put(VbzuDiffAttribute.MAXEXTENT,
                        VbztDiffRule.MaxExtentsVC);
     m_validityHash.put(VbzuDiffAttribute.PCTINCREASE,
                        VbztDiffRule.PctIncreaseVC);
     m_validityHash.put(VbzuDiffAttribute.PCTFREE,
                        VbztDiffRule.True);
     m_validityHash.put(VbzuDiffAttribute.PCTUSED,
                        VbztDiffRule.True);
     m_validityHash.put(VbzuDiffAttribute.INITRANS,
                        VbztDiffRule.True);
     m_validityHash.put(VbzuDiffAttribute.MAXTRANS,
                        VbztDiffRule.True);
     m_validityHash.put(VbzuDiffAttribute.FREELISTS,
                        VbztDiffRule.True);
     m_validityHash.put(VbzuDiffAttribute.FREELIST_GROUPS,
                        VbztDiffRule.True);
     m_validityHash.put(VbzuDiffAttribute.PARALLEL,
                        VbztDiffRule.True);
     m_validityHash.put(VbzuDiffAttribute.DEGREE,
                        VbztDiffRule.True);
     m_validityHash.put(VbzuDiffAttribute.INSTANCES,
                        VbztDiffRule.True);
     m_validityHash.put(VbzuDiffAttribute.SNAPINDEX_NEXTEXTENT,
                        VbztDiffRule.NextExtentVC);
     m_validityHash.put(VbzuDiffAttribute.SNAPINDEX_MAXEXTENT,
                        VbztDiffRule.MaxExtentsVC);
     m_validityHash.put(VbzuDiffAttribute.SNAPINDEX_PCTINCREASE,
                        VbztDiffRule.PctIncreaseVC);
     m_validityHash.put(VbzuDiffAttribute.REFRESH_MODE,
                        new VbztSnapshotRefreshModeVC());
  }
}
