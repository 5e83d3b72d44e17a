/*
 * Represents one refresh group as a work item: it registers dependencies on the owning user, the
 * rollback segment and every member snapshot, records snapshot membership changes as diff entries,
 * and writes checkpoint script steps that pair left-side and right-side PL/SQL. The checkpoint
 * generators read SQL from the refresh group object impl in its current state. Where they need the
 * other state, they call switchOriginalAndCurrent and then call it again to restore it. The alter
 * and validity rule tables are static and shared, and m_doNotProcess turns off the drop/create and
 * create generators.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbol.VbolRefreshGroupImpl;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxRefreshGroupDepend;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Uses the schema work item base for traversal and diff bookkeeping, and adds
 * refresh-group-specific dependency, rename and checkpoint logic.
 */
public class VbztRefreshGroupWorkItem extends VbztSchemaWorkItem
{
   /**
    * Both getters return the static tables, so any change made through them affects every refresh
    * group work item.
    */
   protected VbzuRuleHash getValidityHash() { return m_validityHash; }
   protected VbzuRuleHash getAlterHash()    { return m_alterHash; }

   /**
    * Filled once by the static initializer below and shared by all instances; a key with no entry
    * here has no alter rule in this table.
    */
   private static VbzuRuleHash m_alterHash    = new VbzuRuleHash();
   private static VbzuRuleHash m_validityHash = new VbzuRuleHash();
   /**
    * When true, genLeftDropCreateCP, genRightCreateCP and genRightDropCreateCP return without
    * adding steps; genLeftDropCP is affected too because it delegates to genLeftDropCreateCP,
    * while the two alter generators ignore the flag.
    */
   private boolean m_doNotProcess = false;
   /**
    * Package-private, so only classes in this package can turn off drop/create processing for an
    * item.
    */
   void setDoNotProcess(boolean doNotProcess) { this.m_doNotProcess = doNotProcess; }

   // run time initialized alter and validity rule hashes
   //
   static
   {
      // Changing schema is not allowed
      //
      m_alterHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.False);

      // Changing object name is not allowed
      //
      m_alterHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.False);

      // Changing rollback is allowed
      //
      m_alterHash.put(VbzuDiffAttribute.REFGROUP_RBS, VbztDiffRule.True);

      // Changing Start date is handled by special alter CP rule.
      //
      m_alterHash.put(VbzuDiffAttribute.START_DATE, new VbztRGRefDateCA());

      // Changing next date is handled by special alter CP rule.
      //
      m_alterHash.put(VbzuDiffAttribute.NEXT_DATE, new VbztRGRefDateCA());

      // Changing interval is handled by special alter CP rule.
      //
      m_alterHash.put(VbzuDiffAttribute.INTERVAL, new VbztRGRefDateCA());

      // Snapshots can be added
      //
      m_alterHash.put(VbzuDiffAttribute.EXISTENCE, VbztDiffRule.True);

      //Changing PUSH_DEFERRED is allowed
      //
      m_alterHash.put(VbzuDiffAttribute.PUSH_DEFERRED, VbztDiffRule.True);

      //Changing REFRESH_AFTER_ERR is allowed
      //
      m_alterHash.put(VbzuDiffAttribute.REFRESH_AFTER_ERRS, VbztDiffRule.True);

      //Changing IMPLICIT_DESTROY is allowed
      //
      m_alterHash.put(VbzuDiffAttribute.IMPLICIT_DESTROY, VbztDiffRule.True);

      // Schema Name must be a valid Name Check
      //
      m_validityHash.put(VbzuDiffAttribute.SCHEMA_NAME, VbztDiffRule.SchemaNameVC);

      // Object Name must be a valid Name Check
      //
      m_validityHash.put(VbzuDiffAttribute.OBJECT_NAME, VbztDiffRule.ObjectNameVC);

   }


   /**
    * Builds the dependency arcs for an existing refresh group: owner user, then rollback segment,
    * then each snapshot, with a removal diff for any snapshot that has no matching live work item.
    */
   protected void checkAndAddDependency(VbztTranslator wist)
   {
      VbolRefreshGroupImpl vboImpl = (VbolRefreshGroupImpl)getVboDBObjectImpl();
      // The early return comes before the superclass call, so an item without a database object
      // gets no base dependencies either.
      if (vboImpl == null) {
         // this is not an error condition, it means the supplied DG item does not exist in this
         // database.  All error cases result in exceptions.
         return;
      }
      // Base dependencies are added before any refresh-group-specific ones.
      super.checkAndAddDependency(wist);

      try
      {
         String errStr = null;
         VbzuDBObjectId oid = null;
         String errStrT = null;
         int lineNumber = 0;
         String qualifier = null;

         // Every arc added here is labelled with the same type index that getVxxObjectType returns
         // for this work item.
         String depType = VxxTypeConstants.typeIndextoName(31);

         //
         // add dependency on the schema
         addDependentElement("oracle.sysman.vbz.vbzt.VbztUserWorkItem", null,
                             getSchemaName(), depType,
                             getSchemaName(), getObjectName(), true, qualifier, "OWNER", wist);

         //
         // add dependency on its rollback segment
         String rbsWorkItem = "oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem" ;
         String rollbackSegName = vboImpl.getRollbackSegment() ;
         // A dependency is added only for a real segment name; null, "<DEFAULT>" in any case
         // (upper-cased with the translator's locale), a single space, the empty string and "NULL"
         // are all skipped.
         if(rollbackSegName!=null &&
            !rollbackSegName.toUpperCase(wist.getLocale()).equals("<DEFAULT>") &&
            !rollbackSegName.equals(" ") && !rollbackSegName.equals("") && !rollbackSegName.equals("NULL") )
         {
            // need to add dependency here.
            addDependentElement(rbsWorkItem, null,
                             rollbackSegName, depType,
                             getSchemaName(), getObjectName(), true, qualifier, "STORAGE", wist);
         }

         // Add a dependency for every snapshot.
         //
         String snapWorkItemName = "oracle.sysman.vbz.vbzt.VbztSnapshotWorkItem";
         String depSubType = "SNAPSHOT";
         boolean headOfArcFlag = false;

         // If the impl is not fully initialised, this or getRollbackSegment throws, and the catch
         // below ends the loop; arcs already added by that point are kept.
         VbolSnapshot[] snapshots = vboImpl.getSnapshots();

         for (int i=0;i<snapshots.length;i++)
         {
            // Snapshot arcs use headOfArcFlag false, while the owner and storage arcs use true,
            // and they carry the snapshot's own schema rather than the refresh group's.
            addDependentElement(snapWorkItemName,
                                snapshots[i].schema, snapshots[i].name,
                                depType,
                                getSchemaName(), getObjectName(), headOfArcFlag,
                                errStr, depSubType, wist,"0003");
            // if the snapshot work item does not exist, record the snapshot as removed
            //
            VbztWorkItem searchWI = (VbztSnapshotWorkItem)wist.findWorkItem(false,
                                                      VbztWorkItem.vxxObjTypeToWorkItemString(32),
                                                      snapshots[i].schema, snapshots[i].name, getVxxObjectType(), getEntryKey() );
            // A snapshot that is either unknown to the translator or has no database object is
            // recorded as a right-side diff going from existing (TRUE) to not existing (FALSE),
            // keyed as "schema.name", for example "SCOTT.EMP_SNAP".
            if (
                (searchWI == null) ||
                (searchWI.getVboDBObjectImpl() == null)
                )
               insertRightDiffs( new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                                    VbzuDiffSubobject.SNAPSHOT,
                                                    new VbzuDiffSubobjectId(snapshots[i].schema+"."+snapshots[i].name),
                                                    VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE ) );
         }
      }
      catch (VboInsufficientInitException ue)
      {
         // The failure is reported as an impact and traced, and is not rethrown, so dependency
         // building for other work items continues.
         wist.logImpact("0009","0002",
                        new VbztComment("0008","2123"),new VbztComment("1019"),
                        getVxxObjectType(),getEntryKey());
         VxxtTRACE.stackTrace(ue);
      }
   }

   /**
    * Adds a dependency arc for a diff that introduces a new owner or rollback segment; for all
    * other attribute types it does nothing. It always returns false.
    */
   protected boolean checkAndAddDependency(VbztTranslator wist, VbzuDiffEntry diff)
   {
      String depWorkItemName = null;
      String oid             = null;
      String errStr          = null;
      String depSubType      = null;
      String fullName        = null;
      boolean headOfArcFlag = true;

      switch ( diff.getAttributeType().getAttributeType() )
      {

      case 31:

         // New Dependent User
         //
         depWorkItemName = "oracle.sysman.vbz.vbzt.VbztUserWorkItem";
         fullName = ( (VbzuStringDiffValue) diff.getNewValue() ).stringValue();
         // Names taken from a non-exemplar source are run through the translator's schema map, so
         // the dependency points at the mapped schema.
         if (!m_wasExemplar)
         {
            fullName = wist.getSchemaMap().applyMap(fullName);
         }
         // The mapped name is written back into the diff, so later readers of this entry see the
         // same name the dependency was built with.
         diff.setNewValue(new VbzuStringDiffValue(fullName));
         headOfArcFlag = true;
         oid = null;
         depSubType = "OWNER";
         break;

      case 179:

         // New Dependent Rollback Segment.  One name only.
         //
         depWorkItemName = "oracle.sysman.vbz.vbzt.VbztRollbackSegWorkItem";
         fullName = ( (VbzuStringDiffValue) diff.getNewValue() ).stringValue();

         // An empty name or "NULL" leaves depSubType null, so no rollback segment dependency is
         // added below; for example "" falls through with no arc.
         if (fullName.length()!=0 && ! fullName.equals("NULL"))
         {
            depSubType = "STORAGE";
            headOfArcFlag = true;
            oid = null;
         }
         break;

      default:
         // Do nothing.
         //
         break;
      }

      // If we have a dependent element then add it
      //
      if ( depSubType != null )
      {
         // depSubType is set only in the owner case and the accepted rollback segment case, which
         // guarantees depWorkItemName and fullName are set whenever this runs.
         addDependentElement( depWorkItemName, errStr, fullName,
                              VxxTypeConstants.typeIndextoName(31),
                              getSchemaName(), getObjectName(), headOfArcFlag,
                              oid, depSubType, wist);
      }
      return false;
   }

   /**
    * Supplies the empty impl that the framework fills in for a refresh group.
    */
   public VboDBObjectImpl getNewDBObjectImpl()
   {
      return new VbolRefreshGroupImpl();
   }

   /**
    * The same value is used as the dependency type index and in impact log entries throughout this
    * class.
    */
   public int getVxxObjectType()
   {
      return 31;
   }

   /**
    * Logs the rename, then reacts based on the dependency path that led here: an owner rename
    * becomes a schema diff, and a snapshot rename becomes a membership swap. Any other path is
    * only logged as an impact.
    */
   protected void renameMsg(VbzuDBObjectId oldId, VbzuDBObjectId newId,
                            String currentPath, String filler,
                            VbztTranslator wist)
   {
      wist.writeLogLine(new VbztComment("3201", getEntryKey(),
                                        oldId.toString(), newId.toString()));

      // handleSchemaRename may return null, and then no diff is recorded.
      if(currentPath == "OWNER" )
      {
         VbzuDiffEntry seDiff = handleSchemaRename(oldId, newId, wist );
         if(seDiff!=null) insertRightDiffs(seDiff);
      }
      else if (currentPath == "SNAPSHOT")
      {
         // use fully-qualified names of renamed snapshots
         //
         insertLeftDiffs( new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                            VbzuDiffSubobject.SNAPSHOT,
                                            new VbzuDiffSubobjectId(oldId.getQualifiedName()),
                                            VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE));
         // The snapshot swap is written as two entries: the old qualified name leaves on the left
         // side (TRUE to FALSE), and the new one joins on the right side (FALSE to TRUE).
         insertRightDiffs( new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
                                             VbzuDiffSubobject.SNAPSHOT,
                                             new VbzuDiffSubobjectId(newId.getQualifiedName()),
                                             VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE));
      }
      else
      {
         // Renames through any other path cannot be expressed for a refresh group, so they are
         // only reported as an impact.
         wist.logImpact("0009","0002", new VbztComment("2002",oldId.toString(),newId.toString()),
                        new VbztComment("1017"), getVxxObjectType(), getEntryKey());
      }
   }

   /**
    * Counts for this item go into the refresh group bucket of the shared translator's statistics.
    */
   VbztWorkItemStats getWorkItemStats()
   {
      return m_wist.refGroupStats;
   }

   /**
    * Refresh groups get no standalone drop text: the method logs an impact entry and a stack trace
    * and returns null. Drops are produced by the drop/create checkpoint generators instead.
    */
   protected String getDropText(boolean old) throws VboInsufficientInitException
   {
      String DropText = null;

      m_wist.logImpact("0009","0002",
                       new VbztComment("3120","1008"),new VbztComment("1019"),
                       getVxxObjectType(),getEntryKey());

      VxxtTRACE.stackTrace();

      return DropText;
   }

   /**
    * Runs the refresh group dependency query in the translator's session, passing the object name
    * before the schema name, and returns the query object that holds the results.
    */
   protected VboxDependQuery queryDependents( VbztTranslator py )
      throws VdbSQLException, VdbLostConnectionException
   {
      VboxRefreshGroupDepend vp = new VboxRefreshGroupDepend(py.getSession());
      vp.getDependents(getObjectName(),getSchemaName());

      return vp;
   }


   // This method generates the checkpoint required to execute a destructive change to the object.
   //
   protected void genLeftDropCP(VbztScript cp)
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      // A destructive change is written as a full drop-and-recreate sequence, so it also honours
      // m_doNotProcess.
      genLeftDropCreateCP(cp);
   }

   // this method generates the checkpoint required to perform the left schema side Alter
   // checkpoint and sets the left schema to the original state
   //
   protected void genLeftAlterCP(VbztScript cp)
      throws VboInsufficientInitException,  VdbSQLException, VdbLostConnectionException
   {
      // With no impl there is nothing to alter, and no steps are added.
      VbolRefreshGroupImpl vboImpl = (VbolRefreshGroupImpl)getVboDBObjectImpl();

      if (vboImpl != null)
      {
         Vector lefts = null;
         Vector rights = null;
         Enumeration leftIter;
         Enumeration rightIter;
         // The left list is the snapshot SQL in the current state; the right list is the same SQL
         // produced after switching original and current, with the first argument set to true.
         lefts = vboImpl.doSnapshotsVector(false,
                                           false,
                                           VboDBObjectImpl.SHOW_SQL);
         ((VboObjectImpl)vboImpl).switchOriginalAndCurrent();
         // The second switchOriginalAndCurrent restores the impl, so the state seen by later calls
         // is unchanged.
         rights = vboImpl.doSnapshotsVector(true,
                                            false,
                                            VboDBObjectImpl.SHOW_SQL);
         ((VboObjectImpl)vboImpl).switchOriginalAndCurrent();

         // Steps are paired by position, so unequal counts make the pairing meaningless; the
         // mismatch is logged and no steps are written.
         if ( lefts.size() != rights.size() )
         {
            m_wist.logImpact("0009","0002", new VbztComment("3120","1060"),
                           new VbztComment("1019"),
                           getVxxObjectType(),getEntryKey());
            return;
         }

         // Each left statement is matched with the right statement at the same index, producing
         // one PL/SQL step per pair.
         leftIter  = lefts.elements();
         rightIter = rights.elements();

         while ( leftIter.hasMoreElements() )
         {
            cp.putStep(null, VbztScript.PLSQL, (String)leftIter.nextElement(),
                       VbztScript.PLSQL, (String)rightIter.nextElement());
         }

         // After the steps are written, the original values are reset from the current ones, which
         // leaves the left schema in the altered state.
         vboImpl.setOriginalToCurrent(2);
      }
   }


   protected void genLeftDropCreateCP(VbztScript cp)
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      // Build lists for both sides, then pair them so that snapshot steps run only on the right
      // and the final step drops on the left and creates on the right.
      if(m_doNotProcess) return;

      VbolRefreshGroupImpl vboImpl = (VbolRefreshGroupImpl)getVboDBObjectImpl();

      if (vboImpl != null)
      {
         Vector lefts = null;
         Vector lefts1 = null;
         Vector rights = null;
         int numLeftSQLSteps=0;

         // Both left lists are built in the current state, first as SHOW_SQL and then as
         // DEFINITION, with the first argument set to false.
         lefts  = vboImpl.doSnapshotsVector(false,
                                            false,
                                            VboDBObjectImpl.SHOW_SQL);

         lefts1  = vboImpl.doSnapshotsVector(false,
                                             false,
                                             VboDBObjectImpl.DEFINITION);

         Enumeration leftIter;
         Enumeration rightIter;

         //first all the processes that needed to be build before creating rg
         //
         Vector l = new Vector();
         leftIter = lefts.elements();

         while(leftIter.hasMoreElements()) l.addElement(leftIter.nextElement());

         leftIter = lefts1.elements();
         while(leftIter.hasMoreElements()) l.addElement(leftIter.nextElement());

         // This count covers only the snapshot statements; the drop statement added next is
         // excluded, so it becomes the last and only fully paired step.
         numLeftSQLSteps=l.size();

         // drop sql for left refreshgroup
         l.addElement(vboImpl.getDropPlSQL());

         ((VboObjectImpl)vboImpl).switchOriginalAndCurrent();

         // Only the right-side SHOW_SQL list is built in the switched state; the switch back
         // happens before the DEFINITION list, which is built in the restored state.
         lefts  = vboImpl.doSnapshotsVector(true,
                                            false,
                                            VboDBObjectImpl.SHOW_SQL);

         ((VboObjectImpl)vboImpl).switchOriginalAndCurrent();

         lefts1 = vboImpl.doSnapshotsVector(true,
                                            false,
                                            VboDBObjectImpl.DEFINITION);

         // The right list has the same shape as the left one: snapshot SHOW_SQL, then snapshot
         // DEFINITION, then the first create statement in place of the drop.
         rights = new Vector();
         leftIter = lefts.elements();
         while (leftIter.hasMoreElements()) rights.addElement(leftIter.nextElement());
         leftIter = lefts1.elements();
         while (leftIter.hasMoreElements()) rights.addElement(leftIter.nextElement());


         // don't forget to add the create sql for right side
         rights.addElement( vboImpl.doCreateRefreshGroupVector(false).elementAt(0) );

         // With 2 SHOW_SQL and 3 DEFINITION statements on each side, both lists hold 6 entries;
         // any other count on either side stops here with an impact log and no steps.
         if ( l.size() != rights.size() )
         {
            m_wist.logImpact("0009","0002", new VbztComment("3120","1060"),
                           new VbztComment("1019"),
                           getVxxObjectType(),getEntryKey());
            return;
         }

         leftIter = l.elements();
         rightIter = rights.elements();

         String leftSQL  = null;
         String rightSQL = null;
         String nullString = null;
         while ( leftIter.hasMoreElements() )
         {
            // The post-decrement makes the test true exactly numLeftSQLSteps times: with 5, it
            // passes at 5, 4, 3, 2 and 1, so steps one to five get a NO_OP left side and step six
            // pairs the drop with the create.
            if ( numLeftSQLSteps-- > 0 )
            {
               // The left element is still read so both enumerations stay at the same index, even
               // though it is not used in the step.
               leftSQL  = (String)leftIter.nextElement();
               rightSQL = (String)rightIter.nextElement();
               cp.putStep(null,VbztScript.NO_OP, nullString,
                          VbztScript.PLSQL, rightSQL);
            }
            else
            {
               leftSQL  = (String)leftIter.nextElement();
               rightSQL = (String)rightIter.nextElement();
               cp.putStep(null, VbztScript.PLSQL, leftSQL, VbztScript.PLSQL, rightSQL);
            }
         }
      }
   }

   /**
    * Pairs the PL/SQL of the impl in its current state with the PL/SQL after switching original
    * and current, one step per statement.
    */
   protected void genRightAlterCP(VbztScript cp)
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      VbolRefreshGroupImpl vboImpl = (VbolRefreshGroupImpl)getVboDBObjectImpl();

      if (vboImpl != null)
      {
         Vector lefts = null;
         Vector rights = null;
         Enumeration leftIter;
         Enumeration rightIter;
         lefts = vboImpl.getPlSQLVector(VboDBObjectImpl.SHOW_SQL, true, true);
         ((VboObjectImpl)vboImpl).switchOriginalAndCurrent();
         // The switch is undone straight after the right list is built; unlike genLeftAlterCP, the
         // original values are not reset afterwards.
         rights = vboImpl.getPlSQLVector(VboDBObjectImpl.SHOW_SQL, true, true);
         ((VboObjectImpl)vboImpl).switchOriginalAndCurrent();

         // As in the other generators, a count mismatch is logged as an impact and no steps are
         // written.
         if ( lefts.size()!= rights.size() )
         {
            m_wist.logImpact("0009","0002", new VbztComment("3120","1060"),
                           new VbztComment("1019"),
                           getVxxObjectType(),getEntryKey());
            return;
         }

         leftIter  = lefts.elements();
         rightIter = rights.elements();

         while ( leftIter.hasMoreElements() )
         {
            cp.putStep(null, VbztScript.PLSQL, (String)leftIter.nextElement(),
                       VbztScript.PLSQL, (String)rightIter.nextElement());
         }
      }
   }

   /**
    * Pairs each left statement from the refresh group definition with a right statement from the
    * list of the drop followed by the snapshot definitions.
    */
   protected void genRightCreateCP(VbztScript cp)
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      if(m_doNotProcess) return;

      VbolRefreshGroupImpl vboImpl = (VbolRefreshGroupImpl)getVboDBObjectImpl();

      if (vboImpl != null)
      {
         Vector lefts = null;
         Vector rights = null;

         // The left list comes from the impl's full definition, so its length must equal one plus
         // the number of snapshot definition statements for any steps to be written.
         lefts = vboImpl.getPlSQLVector(VboDBObjectImpl.DEFINITION);
         rights = new Vector();

         // The drop is placed first, so it is paired with the first definition statement on the
         // left.
         rights.addElement( vboImpl.getDropPlSQL() );
         Vector snapshots  = vboImpl.doSnapshotsVector(false,  // do not force
                                                       false,  // do not override
                                                       VboDBObjectImpl.DEFINITION);

         Enumeration iter = snapshots.elements();
         while (iter.hasMoreElements())
         {
            rights.addElement(iter.nextElement());
         }

         // A mismatch is logged with the same impact codes as the other generators, and nothing is
         // written.
         if ( lefts.size() != rights.size() )
         {
            m_wist.logImpact("0009","0002", new VbztComment("3120","1060"),
                           new VbztComment("1019"),
                           getVxxObjectType(),getEntryKey());
            return;
         }

         Enumeration leftIter  = lefts.elements();
         Enumeration rightIter = rights.elements();
         while ( leftIter.hasMoreElements() )
         {
            cp.putStep(null, VbztScript.PLSQL, (String)leftIter.nextElement(),
                       VbztScript.PLSQL, (String)rightIter.nextElement());
         }
      }
   }

   /**
    * Builds the same two lists as genRightCreateCP, but only the first step uses the right side
    * (the drop); every later left statement gets a NO_OP right side.
    */
   protected void genRightDropCreateCP(VbztScript cp)
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      if(m_doNotProcess) return;

      VbolRefreshGroupImpl vboImpl = (VbolRefreshGroupImpl)getVboDBObjectImpl();

      if (vboImpl != null)
      {
         Vector lefts = null;
         Vector rights = null;

         // The snapshot definitions are added to the right list only so that its size matches the
         // left list; after the first step, none of them is used in a step.
         lefts = vboImpl.getPlSQLVector(VboDBObjectImpl.DEFINITION);
         rights = new Vector();

         rights.addElement( vboImpl.getDropPlSQL() );
         Vector snapshots  = vboImpl.doSnapshotsVector(false,  // do not force
                                                       false,  // do not override
                                                       VboDBObjectImpl.DEFINITION);

         Enumeration iter = snapshots.elements();
         while (iter.hasMoreElements())
         {
            rights.addElement(iter.nextElement());
         }

         if ( lefts.size() != rights.size() )
         {
            m_wist.logImpact("0009","0002", new VbztComment("3120","1060"),
                           new VbztComment("1019"),
                           getVxxObjectType(),getEntryKey());
            return;
         }

         Enumeration leftIter  = lefts.elements();
         Enumeration rightIter = rights.elements();

         String nullString = null;
         boolean droppped = false;

         while ( leftIter.hasMoreElements() )
         {
            // The flag switches after the first pair, so with 4 left statements the result is one
            // PLSQL/PLSQL step followed by three PLSQL/NO_OP steps.
            if (!droppped)
            {
               cp.putStep(null, VbztScript.PLSQL, (String)leftIter.nextElement(),
                          VbztScript.PLSQL, (String)rightIter.nextElement());
               droppped = true;
            }
            else
            {
               cp.putStep(null, VbztScript.PLSQL, (String)leftIter.nextElement(),
                          VbztScript.NO_OP, nullString);
            }

         }
      }
   }

   /**
    * Records a snapshot joining (refGroupAdd true) or leaving the group, but only when that
    * differs from the snapshot's current membership; the match on schema and name is exact and
    * case-sensitive.
    */
   protected void snapshotRefGroupMsg(String snapSchema, String snapName, boolean refGroupAdd, String filler, VbztTranslator wist)
   {
      VbolRefreshGroupImpl vboImpl = (VbolRefreshGroupImpl)getVboDBObjectImpl();
      if (vboImpl != null)
      {
         try
         {
            VbolSnapshot snapshots[] = vboImpl.getSnapshots();
            String tmp = null;
            boolean snapFound = false;
            int snapIndex = -1;

            // The loop stops at the first entry whose schema and name both match; duplicate
            // entries make no difference to the result.
            for (int i=0;i<snapshots.length;i++)
            {
               if (
                   (snapshots[i].schema.equals(snapSchema)) &&
                   (snapshots[i].name.equals(snapName))
                  )
               {
                  snapFound = true;
                  snapIndex = i;
                  break;
               }
            }

            String dbName = null;
            VbzuDiffEntry de = null;

            // The exclusive-or is true only when the request differs from the current state.
            // Adding a snapshot that is absent gives FALSE to TRUE, removing one that is present
            // gives TRUE to FALSE, and adding one already present or removing one already absent
            // records nothing.
            if (refGroupAdd ^ snapFound)
            {
               if (refGroupAdd)
               {
                  de = new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                          VbzuDiffSubobject.SNAPSHOT,
                                          new VbzuDiffSubobjectId(snapSchema+"."+snapName),
                                          VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE );
               }
               else
               {
                  de = new VbzuDiffEntry( VbzuDiffAttribute.EXISTENCE,
                                          VbzuDiffSubobject.SNAPSHOT,
                                          new VbzuDiffSubobjectId(snapSchema+"."+snapName),
                                          VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
               }

               insertRightDiffs(de);
            }
         }
         catch (VboInsufficientInitException ue)
         {
            // Handled the same way as in checkAndAddDependency: logged as an impact, traced, and
            // not rethrown, with no diff recorded.
            wist.logImpact("0009","0002", new VbztComment("0008","2123"),
                           new VbztComment("1019"),
                           getVxxObjectType(),getEntryKey());
            VxxtTRACE.stackTrace(ue);
         }
      }
   }
}
