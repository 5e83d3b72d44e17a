/*
 * Models one database object inside a change plan and works out how changes to it ripple through
 * its dependents, then writes the script steps and grant steps for it. processItem is the entry
 * point: depending on the state and delete directive it either runs the cascadeAlter hook or calls
 * addToDependencyTree. addToDependencyTree sets a new state and, through cascadeDropCreate, looks
 * up each dependent's work item via the translator and adds it to the tree in turn. Dependency
 * messages, dependency entries and grant dedupe tables pass between items, the last through the
 * translator held in m_wist, which setWist must set first. genGrantsBefore touches each grant
 * participant, and doGrants (via genGrantsAfter) later untouches it before checking allTouched.
 */
package oracle.sysman.vbz.vbzt;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectImpl;
import oracle.sysman.vbo.vbos.VbosTriggerImpl;
import oracle.sysman.vbo.vbos.VbosViewImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vboz.VbozExemplarImpl;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vbz.vbzu.VbzuGrantId;
import oracle.sysman.vbz.vbzu.VbzuGrants;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSymbolTableEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxBugCheckException;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//-----------------------------------------------------------------------
// VbztWorkItem
//-----------------------------------------------------------------------
public abstract class VbztWorkItem
   extends VbztDepTreeNode
   implements VbzuSymbolTableEntry
{

   // PRIVATE DATA

   static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vbz");

   /**
    * Prefix for the class-name constants below; the conversion methods compare those constants
    * with equals, and cascadeDropCreate passes them to findWorkItem as the kind of item to find.
    */
   private static final String CLASS_PATH = "oracle.sysman.vbz.vbzt.";

   /**
    * Values held in m_type: getTypeString turns them into message text, handleNewDependencies
    * branches on EXEMPLAR, and the constructor starts every item at UNKNOWN.
    */
   static final int UNKNOWN    = -1;
   static final int EXEMPLAR   =  0;
   static final int DIRECTIVE  =  1;

   /**
    * Full class names of the work item kinds; classStringToObjectString and
    * objectStringToClassString translate between these and object-type words, and
    * vxxObjTypeToWorkItemString maps a type index to one of them.
    */
   public static final String ARRAY_TYPE     = CLASS_PATH + "VbztArrayTypeWorkItem"    ;
   public static final String DIRECTORY      = CLASS_PATH + "VbztDirectoryWorkItem"    ;
   public static final String INDEX_TYPE     = CLASS_PATH + "VbztIndexTypeWorkItem"    ;
   public static final String LIBRARY        = CLASS_PATH + "VbztLibraryWorkItem"      ;
   public static final String OBJECT_TYPE    = CLASS_PATH + "VbztObjectTypeWorkItem"   ;
   public static final String OPERATOR       = CLASS_PATH + "VbztOperatorWorkItem"     ;
   public static final String TABLE_TYPE     = CLASS_PATH + "VbztTableTypeWorkItem"    ;

   public static final String DBLINK         = CLASS_PATH + "VbztDBLinkWorkItem"       ;
   public static final String PROFILE        = CLASS_PATH + "VbztProfileWorkItem"      ;
   public static final String ROLE           = CLASS_PATH + "VbztRoleWorkItem"         ;
   public static final String TABLESPACE     = CLASS_PATH + "VbztTablespaceWorkItem"   ;
   public static final String USER           = CLASS_PATH + "VbztUserWorkItem"         ;

   public static final String ROLLBACK_SEGMENT = CLASS_PATH + "VbztRollbackSegWorkItem"  ;

   public static final String SEQUENCE       = CLASS_PATH + "VbztSequenceWorkItem"   ;
   public static final String SNAPSHOT       = CLASS_PATH + "VbztSnapshotWorkItem"   ;
   public static final String SNAPSHOT_LOG   = CLASS_PATH + "VbztSnapshotLogWorkItem";
   public static final String REFRESH_GROUP  = CLASS_PATH + "VbztRefreshGroupWorkItem";
   public static final String SYNONYM        = CLASS_PATH + "VbztSynonymWorkItem"    ;
   public static final String VIEW           = CLASS_PATH + "VbztViewWorkItem"       ;

   public static final String PACKAGE        = CLASS_PATH + "VbztPackageWorkItem"    ;
   public static final String PROCEDURE      = CLASS_PATH + "VbztProcedureWorkItem"  ;
   public static final String FUNCTION       = CLASS_PATH + "VbztFunctionWorkItem"   ;
   public static final String PACKAGE_BODY   = CLASS_PATH + "VbztPackageBodyWorkItem";
   public static final String CLUSTER        = CLASS_PATH + "VbztClusterWorkItem"    ;
   public static final String TABLE          = CLASS_PATH + "VbztTableWorkItem"      ;
   public static final String INDEX          = CLASS_PATH + "VbztIndexWorkItem"      ;
   public static final String TRIGGER        = CLASS_PATH + "VbztTriggerWorkItem"    ;

   public static final String DATAFILE       = CLASS_PATH + "VbztDatafileWorkItem"   ;

   /**
    * Returned by objectStringToClassString and vxxObjTypeToWorkItemString when nothing matches;
    * cascadeDropCreate tests for it with ==, which holds because both methods return this same
    * constant reference.
    */
   public static final String UNKNOWN_CLASS  = "Unknown_class"         ;


   // INSTANCE DATA

   private int     m_type                   = UNKNOWN;
   /**
    * Plain number kept only through getDbObjId and setDbObjId; it stays 0 until set.
    */
   private int     m_dbObjId                = 0      ;
   /**
    * Set the first time processItem runs, and by addToDependencyTree when it drops the item;
    * processItem returns early once it is set, so an item reached a second time is logged and not
    * processed again.
    */
   private boolean m_processed              = false  ;
   /**
    * Read through getInPlan and written through setInPlan; nothing else in this class looks at it.
    */
   private boolean m_inPlan                 = false  ;
   /**
    * Messages this item passes to each dependent in sendDependencyMsgs; doDependencyMessages adds
    * a rename message, and doObjectSpecific overrides may add more.
    */
   private Vector  m_dependencyMsgs         = null   ;
   /**
    * Grants this item takes part in; addToGrantList inserts into it as a VxxSortedList, while the
    * grant methods cast it to Vector to walk it.
    */
   protected VbzuGrants m_grants            = null   ;
   /**
    * Read by handleGrantCollection to decide which grants get the plan flag and which are skipped
    * when grants are preserved.
    */
   protected boolean m_wasExemplar          = false  ;
   /**
    * Starts true; canAlterAndValidate overwrites it with each alter rule's result only while it is
    * still true, and isAlterable forces it to false once a delete directive is set, so after it
    * turns false it stays false unless setAlterable is called.
    */
   private boolean m_alterable              = true   ;
   /**
    * Result of the last validity rule that fired in canAlterAndValidate.
    */
   private boolean m_valid                  = true   ;

   /**
    * Rows of objects that depend on this item; other items add to it through addDependentElement,
    * and cascadeDropCreate walks it to reach those objects' work items.
    */
   private Vector  m_dependents             ;

   /**
    * Created on first use by addDependencyEntry; getDependencyDescriptions returns null while it
    * is still null.
    */
   private Vector  m_dependencyEntries      ;

   /**
    * Copied from the plan by doExemplarSpecificInit.
    */
   protected  boolean m_ignoreTablespace    = false  ;


   /**
    * Model of the database object behind this item; it may be null, and most methods that use it
    * check for null and then skip their work or return null.
    */
   private VboDBObjectImpl m_vboDBObjectImpl;

   /**
    * Held only through getStoredDependencies and setStoredDependencies.
    */
   private Vector m_storedDependencies      = null   ;

   /**
    * Suffix that getRecoveryName appends, shortened if needed so the whole name stays within 30
    * characters.
    */
   private static final String ASM_RECOVERY = "$$OCMrecovery";

   // CONSTRUCTOR

   protected VbztWorkItem()
   {
      // Grants, dependents and messages get empty lists here so later addElement calls need no
      // null check; the dependency entries list is the one left null until first use.
      super();
      m_grants          = new VbzuGrants(0);
      setType(UNKNOWN);
      setProcessed(false);
      m_dependents      = new Vector();
      m_dependencyMsgs  = new Vector();
   }


   //=====================
   // PROTECTED METHODS
   //=====================

   // Logs a dependency impact for a column of a table.

   protected void addColumnMsg
   (
      String pColumnName,
      String pTableName,
      VbztTranslator pTranslator
   )
   {
      // Logs an impact whose comment names the table and column, tagged with this item's type and
      // key so the impact is charged to this item; the other Msg methods below follow the same
      // pattern.
      pTranslator.logImpact
      (
         "0009",
         "0002",
         new VbztComment
         (
            "2047",
            pTableName,
            pColumnName
         ),
         new VbztComment("1017"),
         getVxxObjectType(),
         getEntryKey()
      );
   }


   // Called by dependent work items to place entries marking
   // dependencies on other work items into their m_dependencyEntries
   // list.  An entry equal to an existing one is not added again.

   protected void addDependencyEntry
   (
      String pDepType,
      String pDepName,
      String pReason,
      String pFKName
   )
   {
      // The list is built lazily, so an item that never gets an entry keeps a null list and yields
      // null descriptions.
      if (m_dependencyEntries == null)
      {
         m_dependencyEntries = new Vector();
      }

      boolean found = false;  // pessimistic
      // Linear scan with sameAs over all four values: adding the same type, name, reason and FK
      // name twice leaves one entry, while entries that differ in any one value are both kept.
      for(int i = 0; i < m_dependencyEntries.size(); i++)
      {
         VbztDependencyEntry dependencyEntry =
         (VbztDependencyEntry) m_dependencyEntries.elementAt(i);

         if (dependencyEntry.sameAs
             (
                pDepType,
                pDepName,
                pReason,
                pFKName
             )
            )
         {
            found = true;
            break;
         }
      }

      if (!found)
      {
         m_dependencyEntries.addElement
         (
            new VbztDependencyEntry
            (
               pDepType,
               pDepName,
               pReason,
               pFKName
            )
         );
      }
   }


   // Called to add an entry to the dependents of the work item named
   // by pDependentTypeName, pOwnerName and pSchemaObjectName.  The
   // remaining parameters describe the dependency row to add.

   protected void addDependentElement
   (
      String pDependentTypeName,
      String pOwnerName,
      String pSchemaObjectName,
      String pDependType,
      String pDependSchema,
      String pDependName,
      boolean pHard,
      String pReason,
      String pFKName,
      VbztTranslator pTranslator
   )
   {
      // Same as the overload below, with "0002" as the suppress code.
      addDependentElement
      (
         pDependentTypeName,
         pOwnerName,
         pSchemaObjectName,
         pDependType,
         pDependSchema,
         pDependName,
         pHard,
         pReason,
         pFKName,
         pTranslator,
         "0002"
      );
   }


   // As above; pSuppress is passed on to the work item lookup and to
   // the impact logged when the work item cannot be used.

   protected void addDependentElement
   (
      String pDependentTypeName,
      String pOwnerName,
      String pSchemaObjectName,
      String pDependType,
      String pDependSchema,
      String pDependName,
      boolean pHard,
      String pReason,
      String pFKName,
      VbztTranslator pTranslator,
      String pSuppress
   )
   {
      try
      {
         // The first argument is true unless the translator runs a baseline; the found item, not
         // this one, receives the new row in its own dependents list.
         VbztWorkItem child = pTranslator.findWorkItem
         (
            !(pTranslator.isBaseline()),
            pDependentTypeName,
            pOwnerName,
            pSchemaObjectName,
            pSuppress,
            1,
            getVxxObjectType(),
            getEntryKey()
         );

         // When the lookup returns null nothing is recorded and nothing is logged.
         if (child != null)
         {
            child.getDependents().addElement
            (
               new VboxDependRow
               (
                  pDependType,
                  pDependSchema,
                  pDependName,
                  pHard,
                  pReason,
                  pFKName
               )
            );

            // Check for previous problems finding this work item
            if (child.getVboDBObjectImpl() == null)
            {
               // The row has already been added at this point; the empty exception only sends
               // control to the catch block so the same impact as a failed lookup is logged.
               throw new Exception();
            }
         }
      }
      catch(Exception e)
      {
         // Either the work item or its DB object could not be used.
         // PUBLIC's USER or ROLE work item is ignored.

         String childName =
            (pOwnerName == null)
               ? pSchemaObjectName
               : (pOwnerName + "." + pSchemaObjectName);

         // Only an unowned USER or ROLE item named PUBLIC is excused: owner null with name PUBLIC
         // gives childName PUBLIC and no impact, but owner SYS with name PUBLIC gives SYS.PUBLIC
         // and the impact is logged.
         if
         (
            !(
                 (pDependentTypeName.equals(USER) ||
                  pDependentTypeName.equals(ROLE))
              &&
                 (childName.equals("PUBLIC"))
             )
         )
         {
            // The class name is turned into words for the message, so a ROLE lookup for SCOTT
            // reads as ROLE SCOTT.
            pTranslator.logImpact
            (
               "0010",
               pSuppress,
               new VbztComment
               (
                  "2049",
                  classStringToObjectString(pDependentTypeName) + " " + childName,
                  pFKName
               ),
               new VbztComment("1017"),
               getVxxObjectType(),
               getEntryKey()
            );
         }
      }
   }


   // Override if method is applicable

   protected void addPartitionMsg
   (
      String pPartitionName,
      String pTableName,
      VbztTranslator pTranslator
   )
   {
   }



   // Called to add this work item to the dependency tree.  The
   // parameters are as follows...
   //
   // [pParent]
   //    The object whose drop created this dependency.
   //
   // [pParentsAcceptDrop]
   //    The list this work item is added to.
   //
   // [pDropThisChild]
   //    True iff this work item needs to be dropped.

   protected void addToDependencyTree
   (
      VbztWorkItem pParent,
      Vector pParentsAcceptDrop,
      VbztTranslator pTranslator,
      boolean pDropThisChild
   )
   {
      // Passing a null row makes the overload below choose the state directly instead of calling
      // setState with a parent row.
      addToDependencyTree(pParent, pParentsAcceptDrop, pTranslator, pDropThisChild, null);
   }


   // See above.  If pParentRow is not null, the state is set through
   // setState(int, VboxDependRow, VbztWorkItem).

   protected void addToDependencyTree
   (
      VbztWorkItem pParent,
      Vector pParentsAcceptDrop,
      VbztTranslator pTranslator,
      boolean pDropThisChild,
      VboxDependRow pParentRow
   )
   {
      // Keep a list of all the parents of this work item.

      if ((pParent != null) && !(getParents().contains(pParent)))
      {
         // A parent is recorded only once, however many times it adds this item, and each new
         // parent is written to the log with both keys.
         pTranslator.writeLogLine
         (
            new VbztComment
            (
               "3205",
               getEntryKey(),
               pParent.getEntryKey()
            )
         );

         getParents().addElement(pParent);
      }

      // Only when the item is to be dropped does it get marked processed and get a new state;
      // otherwise only the parent and acceptance lists change.
      if (pDropThisChild)
      {
         pTranslator.writeLogLine
         (
            new VbztComment
            (
               "3206",
               getEntryKey()
            )
         );

         pTranslator.incrLogIndent();

         setProcessed(true);

         // This test uses the state the item had on entry, before the state is changed below; the
         // base cascadeDrop only logs an impact, and only when a DB object exists.
         if ((getState() == 1) || getDeleteDirective())
         {
            cascadeDrop(getChildren(), pTranslator);
         }

         // Only a setState override that takes a parent row can turn this false; the base version
         // returns true, so the children are walked by default.
         boolean needToProcessChildren = true;

         // An item already in state 2 keeps it. Otherwise, with a row: a parent with a delete
         // directive passes the directive on and sets state 1, an alterable child gets state 4
         // through the overridable setState, and a non-alterable one gets state 4 directly.
         // Without a row: state 1 with a delete directive, else 4. pParent must not be null
         // whenever pParentRow is given.
         if (getState() != 2)
         {
            if (pParentRow != null)
            {
               if (pParent.getDeleteDirective())
               {
                  setDeleteDirective();
                  needToProcessChildren = setState(1, pParentRow, pParent);
               }
               else if (isAlterable())
               {
                  needToProcessChildren = setState(4, pParentRow, pParent);
               }
               else
               {
                  setState(4);
               }
            }
            else
            {
               if (getDeleteDirective())
               {
                  setState(1);
               }
               else
               {
                  setState(4);
               }
            }
         }

         // Walks this item's dependents, which call back into addToDependencyTree for each one
         // found, so the drop spreads down the dependency chain.
         if (needToProcessChildren)
         {
            cascadeDropCreate(getChildren(), pTranslator);
         }

         pTranslator.decrLogIndent();
      }

      // The acceptance list gets this item at most once; processItem passes null here, so root
      // items are not added to any list.
      if ((pParentsAcceptDrop != null) &&
             !pParentsAcceptDrop.contains(this))
      {
         pParentsAcceptDrop.addElement(this);
      }
   }


   // Add a grant.  This is used by VbztGrant...

   void addToGrantList(VbztGrant pGrant)
   {
      // Created here as well as in the constructor, so a grant can be added even after m_grants
      // was cleared.
      if (m_grants == null)
      {
         m_grants = new VbzuGrants(0);
      }

      ((VxxSortedList) m_grants).insertElement(pGrant);
   }


   // Override if applicable

   protected void alterMoveMsg
   (
      int pUserTS,
      VbztTranslator pTranslator
   )
   {
   }


   // Determines for a diff (1) whether this object can still be
   // ALTERed, using the alter rules, and (2) whether it stays valid,
   // using the validity rules.

   private void canAlterAndValidate(VbzuDiffEntry pDiffEntry)
      throws IllegalArgumentException
   {
      // The alter rule is consulted only while the item is still alterable, so the first false
      // result sticks. For diffs A, B and C whose alter rules give true, false, true, m_alterable
      // goes true, then false, and C's alter rule is never fired. A missing alter rule logs an
      // impact and leaves m_alterable unchanged.
      VbztDiffRule rule = null;

      if (isAlterable())
      {
         rule = (VbztDiffRule)
                  getAlterHash().get(pDiffEntry.getAttributeType());

         if (rule == null)
         {
            m_wist.logImpact
            (
               "0009",
               "0002",
               new VbztComment
               (
                  "2105",
                  pDiffEntry.toString()
               ),
               new VbztComment("1019"),
               getVxxObjectType(),
               getEntryKey()
            );
         }
         else
         {
            m_alterable = rule.fire(pDiffEntry, this);
         }
      }

      // The validity rule is looked up whether or not the item is still alterable, and each rule
      // that fires overwrites m_valid, so the last matching diff decides the result.
      rule = (VbztDiffRule)
               getValidityHash().get(pDiffEntry.getAttributeType());

      if (rule != null)
      {
         if (rule == null)
         {
            m_wist.logImpact
            (
               "0009",
               "0002",
               new VbztComment
               (
                  "2106",
                  pDiffEntry.toString()
               ),
               new VbztComment("1019"),
               getVxxObjectType(),
               getEntryKey()
            );
         }
         else
         {
            m_valid = rule.fire(pDiffEntry, this);
         }
      }

   }


   // Object specific children override if applicable

   protected void cascadeAlter
   (
      VbztTranslator pTranslator
   )
   {
   }


   // Called when a work item, which is marked for DROP, possesses
   // child work items.

   protected void cascadeDrop
   (
      Vector pChildList,
      VbztTranslator pTranslator
   )
   {
      // The child list is not used here; subclasses that own child objects override this to handle
      // them.
      if (getVboDBObjectImpl() != null)
      {
         pTranslator.logImpact
         (
            "0010",
            "0003",
            new VbztComment("2224"),
            new VbztComment("2225"),
            getVxxObjectType(),
            getEntryKey()
         );
      }
   }


   // Add the dependents of this object to the dependency tree so
   // that they are dropped and recreated.

   protected void cascadeDropCreate(Vector pChildList, VbztTranslator pTranslator)
   {
      // Logs, indents the log for the nested work, and finishes with a matching decrLogIndent
      // outside the try block, so the indent stays balanced even when an exception is caught.
      pTranslator.writeLogLine
      (
         new VbztComment
         (
            "3214",
            getEntryKey()
         )
      );

      pTranslator.incrLogIndent();

      try
      {

         // Messages are built first so they exist before sendDependencyMsgs passes them to each
         // dependent below.
         doDependencyMessages();

         // Starts from the rows other items added through addDependentElement; outside a baseline
         // run the rows from queryDependents are passed to addToDependVector along with this list,
         // and the base queryDependents returns null.
         Vector realHardDeps = getDependents();

         if (!(pTranslator.isBaseline()))
         {
            VboxDependRow.addToDependVector
            (
               realHardDeps,
               queryDependents(pTranslator)
            );
         }

         Enumeration e = realHardDeps.elements();

         while (e.hasMoreElements())
         {
            VboxDependRow theDependency = (VboxDependRow) e.nextElement();
            // The row's type name is turned into an index and then into a work item class; a type
            // with no class is logged by its type name, owner and name and skipped.
            int      theDependencyType    = VxxTypeConstants.typeNameToIndex(theDependency.getType());
            String   theDependencyOwner   = theDependency.getSchema();
            String   theDependencyName    = theDependency.getName();
            boolean  theDependencyHard    = theDependency.isHard();
            String   theDependencyReason  = theDependency.getReason();
            String   theDependencyFKName  = theDependency.getFKName();

            VbztWorkItem dependencyWorkItem = null;

            String workItemClass = vxxObjTypeToWorkItemString(theDependencyType);

            if (workItemClass == UNKNOWN_CLASS)
            {
               String depFullName = VxxTypeConstants.typeIndextoName(theDependencyType)
                                       + "." + theDependencyOwner + "." + theDependencyName;

               pTranslator.logImpact
               (
                  "0009",
                  "0002",
                  new VbztComment
                  (
                     "2001",
                     depFullName
                  ),
                  new VbztComment("1005"),
                  getVxxObjectType(),
                  getEntryKey()
               );
            }
            else if (sameObject(theDependencyOwner, theDependencyName, theDependencyType))
            {
               // A row that names this item itself only receives the messages; it is not added to
               // the tree, so the item does not recurse into itself.
               sendDependencyMsgs
               (
                  this,
                  theDependency
               );
            }
            else
            {
               // A dependent with no work item found is passed over without messages or tree
               // changes.
               dependencyWorkItem = pTranslator.findWorkItem
                                    (
                                       !(pTranslator.isBaseline()),
                                       workItemClass,
                                       theDependencyOwner,
                                       theDependencyName,
                                       getVxxObjectType(),
                                       getEntryKey()
                                    );

               if (dependencyWorkItem != null)
               {
                  sendDependencyMsgs
                  (
                     dependencyWorkItem,
                     theDependency
                  );

                  // The base dropCreateHierarchy returns true; an override returning false keeps
                  // the dependent out of the tree even though it has already received the
                  // messages.
                  if (dropCreateHierarchy(theDependency, dependencyWorkItem))
                  {
                     // The dependent is added with this item as parent, the caller's child list as
                     // the acceptance list and the dependency row, so its state is set through
                     // setState with a row.
                     dependencyWorkItem.addToDependencyTree
                     (
                        this,
                        pChildList,
                        pTranslator,
                        true,
                        theDependency
                     );
                  }

               } //dependencyWorkItem != null
            }
         }  //(while) e.hasmoreelements
      } // try
      catch (Exception e)
      {
         // Any exception ends the walk, so later rows are not processed; the impact carries the
         // exception text and the stack goes to the trace.
         pTranslator.logImpact
         (
            "0009",
            "0002",
            new VbztComment("0008", e.toString()),
            new VbztComment("1005"),
            getVxxObjectType(),
            getEntryKey()
         );

         VxxtTRACE.stackTrace(e);

      }

      pTranslator.decrLogIndent();

   } // cascadeDropCreate


   // Log impact...

   protected void changeColumnDatatypeMsg
   (
      String pColumnName,
      String pNewType,
      String pTableName,
      VbztTranslator pTranslator
   )
   {
      // Only the column name appears in the message; the new type and table name are not used.
      pTranslator.logImpact
      (
         "0009",
         "0002",
         new VbztComment("2024", pColumnName),
         new VbztComment("1017"),
         getVxxObjectType(),
         getEntryKey()
      );
   }


   // Log impact...

   protected void changeColumnPositionMsg
   (
      String pColumnName,
      int pNewPosition,
      String pTableName,
      VbztTranslator pTranslator
   )
   {
      // The new position is turned into text for the message along with the table and column.
      pTranslator.logImpact
      (
         "0009",
         "0002",
         new VbztComment
         (
            "2048",
            pTableName,
            pColumnName,
            Integer.toString(pNewPosition)
         ),
         new VbztComment("1017"),
         getVxxObjectType(),
         getEntryKey()
      );
   }



   // Check for a dependency and, if one exists, add it to the
   // dependency tree; nothing by default.

   protected void checkAndAddDependency
   (
      VbztTranslator pTranslator
   )
   {
   }


   /**
    * The false return tells handleNewDependencies the diff was not used as a dependency, so
    * canAlterAndValidate checks it instead.
    */
   protected boolean checkAndAddDependency
   (
      VbztTranslator pTranslator,
      VbzuDiffEntry pRightDiff
   )
   {
      return false;
   }


   /**
    * Null and empty count the same, which lets getInScript treat diff lists that were never built
    * as empty.
    */
   private boolean checkEmpty(VbzuDiffCollection pCollection)
   {
      return (
                      (pCollection == null)
                 ||
                      pCollection.isEmpty()
             );
   }


   /**
    * Walks an equals chain over the class-name constants; a class not in the list gives
    * UnknownType, and a null argument throws NullPointerException from equals. The PACKAGE_BODY
    * constant gives PACKAGE_BODY with an underscore.
    */
   public static String classStringToObjectString(String pClassString)
   {
      String objectString = null;

      if (pClassString.equals(ARRAY_TYPE))
      {
         objectString = "ARRAY TYPE";
      }

      else if (pClassString.equals(CLUSTER))
      {
         objectString = "CLUSTER";
      }

      else if (pClassString.equals(DBLINK))
      {
         objectString = "DBLINK";
      }

      else if (pClassString.equals(DATAFILE))
      {
         objectString = "DATAFILE";
      }

      else if (pClassString.equals(DIRECTORY))
      {
         objectString = "DIRECTORY";
      }

      else if (pClassString.equals(FUNCTION))
      {
         objectString = "FUNCTION";
      }

      else if (pClassString.equals(INDEX))
      {
         objectString = "INDEX";
      }
      else if (pClassString.equals(INDEX_TYPE))
      {
         objectString = "INDEX TYPE";
      }

      else if (pClassString.equals(LIBRARY))
      {
         objectString = "LIBRARY";
      }
      else if (pClassString.equals(OBJECT_TYPE))
      {
         objectString = "OBJECT TYPE";
      }

      else if (pClassString.equals(OPERATOR))
      {
         objectString = "OPERATOR";
      }

      else if (pClassString.equals(PACKAGE))
      {
         objectString = "PACKAGE";
      }

      else if (pClassString.equals(PACKAGE_BODY))
      {
         objectString = "PACKAGE_BODY";
      }

      else if (pClassString.equals(PROCEDURE))
      {
         objectString = "PROCEDURE";
      }

      else if (pClassString.equals(PROFILE))
      {
         objectString = "PROFILE";
      }

      else if (pClassString.equals(REFRESH_GROUP))
      {
         objectString = "REFRESH GROUP";
      }

      else if (pClassString.equals(ROLE))
      {
         objectString = "ROLE";
      }

      else if (pClassString.equals(ROLLBACK_SEGMENT))
      {
         objectString = "ROLLBACK_SEGMENT";
      }

      else if (pClassString.equals(SEQUENCE))
      {
         objectString = "SEQUENCE";
      }

      else if (pClassString.equals(SNAPSHOT))
      {
         objectString = "SNAPSHOT";
      }

      else if (pClassString.equals(SNAPSHOT_LOG))
      {
         objectString = "SNAPSHOT_LOG";
      }

      else if (pClassString.equals(SYNONYM))
      {
         objectString = "SYNONYM";
      }

      else if (pClassString.equals(TABLE))
      {
         objectString = "TABLE";
      }

      else if (pClassString.equals(TABLE_TYPE))
      {
         objectString = "TABLE TYPE";
      }

      else if (pClassString.equals(TABLESPACE))
      {
         objectString = "TABLESPACE";
      }

      else if (pClassString.equals(TRIGGER))
      {
         objectString = "TRIGGER";
      }

      else if (pClassString.equals(USER))
      {
         objectString = "USER";
      }

      else if (pClassString.equals(VIEW))
      {
         objectString = "VIEW";
      }

      else
      {
         objectString = "UnknownType";
      }

      return objectString;
   }


   // Override if applicable

   protected void constraintDeferrableMsg
   (
      String pConstraintName,
      boolean pTargetDeferrable,
      String pTableName,
      VbztTranslator pTranslator
   )
   {
   }



   /**
    * Hook run by processItem for a state-2 item just before the item is added to the dependency
    * tree.
    */
   protected void createDependencyCheck
   (
      VbztTranslator pTranslator
   )
   {
   }


   protected void doAlterDependencyMessages()
   {
   }


   // Adds a rename message if the object is renamed, then lets the
   // object specific code add its own dependency messages.

   private void doDependencyMessages() throws VdbSQLException, VdbLostConnectionException
   {

      // Both ids use the object type, a null schema and a name: the current name for the old id,
      // and the name from the Right diffs for the new one. An object EMP with a Right name diff of
      // EMPLOYEE gives different ids and so a rename message; with no name diff both ids hold EMP
      // and no message is added.
      VbzuDBObjectId oldId = getOldDBObjectId();
      VbzuDBObjectId newId = getNewDBObjectId();

      boolean bRename = (oldId.compareTo(newId) == 0) ? false : true;

      if (bRename)
      {
         VbztDependencyMsg theDependencyMsg =
            VbztDependencyMsg.createRenameMsg
            (
               oldId,
               newId
            );

         getDependencyMsgs().addElement(theDependencyMsg);
      }

      // Runs after the rename message is queued, so subclass messages follow it in the list.
      doObjectSpecific(oldId, newId);

   }



   // initialize wist-specific data

   void doExemplarSpecificInit()
      throws VboInitFailureException, VboInsufficientInitException
   {
      // Needs m_wist to be set; the ignore-storage and ignore-tablespace flags reach the DB object
      // only when one exists.
      setIgnoreTablespace(m_wist.getPlanImpl().getIgnoreTablespace());

      VboDBObjectImpl vboDBO = this.getVboDBObjectImpl();
      if (vboDBO != null)
      {
         vboDBO.setIgnoreStorageAttrs(m_wist.getPlanImpl().getIgnorePhysical());
         vboDBO.setIgnoreTablespaceInCompareAndCreateSQL(m_wist.getPlanImpl().getIgnoreTablespace());
      }


   }



   // Generates the grant steps for the grants of this work item once
   // all participants of a grant are done.

   private void doGrants( VbztScript pMainScript, VbztTranslator pTranslator)
      throws VdbSQLException, VdbLostConnectionException
   {
      // Walks the grants from last to first and, for each, untouches this participant before
      // asking whether all participants are touched.
      VbztGrant theGrant = null;

      for (int i=((Vector) m_grants).size()-1; i >= 0; i--)
      {
         theGrant = (VbztGrant) ((Vector) m_grants).elementAt(i);

         theGrant.unTouchParticipant(this);

         if (theGrant.allTouched())
         {
            // A step is considered only when the grant owner's state is 4 or 3, or is 2 and some
            // participant was dropped and recreated.
            int ownerState = VbozExemplarImpl.getGrantInfo(theGrant).state;

            if
            (
                    (ownerState == 4)
                 ||
                    (ownerState == 3)
                 ||
                    (
                       (ownerState == 2)
                       && theGrant.someDropCreated()
                    )
            )
            {
               // A non-null grantor name puts the change-user flag on the step, and the name is
               // passed with it.
               String username = theGrant.getGrantorName(true, pTranslator);

               int stepFlags = 0;
               if (username != null)
               {
                  stepFlags = VbztScript.CHANGE_USER_STEP_FLAG;
               }

               VbzuGrantId theGrantId = theGrant.getGrantId();

               // A type-2 grant whose grantee equals the grantor gets no step; with a null grantor
               // the equals test is false, so the step is still made.
               if (
                    (theGrantId.getGrantType() != 2)
                 ||
                    (!theGrant.getGranteeName(true, pTranslator).equals(username))
                  )
               {
                  String grantSql  = "" ;
                  String grantText = VbztScript.NO_OP ;

                  // The first item to reach a given grant gets its SQL; later ones still emit a
                  // step, but as a no-op with empty SQL, because the revoked-after table shared
                  // through m_wist already holds the key.
                  if (grantNotRevokedAfter(theGrant))
                  {
                      grantSql  = theGrant.getSQL(true, false, pTranslator, false);
                      grantText = VbztScript.SQL ;
                  }
                  theGrant.genGrantStep
                  (
                     pMainScript,
                     pTranslator,
                     getGrantAfterComments(),
                     grantText,
                     grantSql,
                     stepFlags,
                     username
                  );
               }
            }
         }
      }
   }


   /**
    * Hook run by doDependencyMessages with the old and new ids, after any rename message is
    * queued.
    */
   protected void doObjectSpecific (VbzuDBObjectId oldId, VbzuDBObjectId newId) throws VdbSQLException, VdbLostConnectionException {
      //  doObjectSpecific : Subclass to override
   }


   // Log impact...

   protected void dropColumnMsg
   (
      String pColumnName,
      String pOwnerName,
      String pTableName,
      VbztTranslator pTranslator
   )
   {
      // Names the table and the dropped column; the owner name is not used in the message.
      pTranslator.logImpact
      (
         "0009",
         "0002",
         new VbztComment("2046", pTableName, pColumnName),
         new VbztComment("1017"),
         getVxxObjectType(),
         getEntryKey()
      );
   }


   // Log impact...

   protected void dropCreateFKMsg
   (
      String pFKName,
      String pTableName,
      boolean pOwnerDeferred,
      VbztTranslator pTranslator
   )
   {
      // Names the table and foreign key; the deferred flag is not used in the message.
      pTranslator.logImpact
      (
         "0009",
         "0002",
         new VbztComment("2044", pTableName, pFKName),
         new VbztComment("1017"),
         getVxxObjectType(),
         getEntryKey()
      );
   }


   /**
    * Hook asked by cascadeDropCreate before a dependent is added to the tree; returning false
    * stops the cascade at that dependent.
    */
   protected boolean dropCreateHierarchy
   (
      VboxDependRow pDependency,
      VbztWorkItem pDependentWI
   )
   {

      return true;

   }


   // Log impact...

   protected void dropCreateTSMsg
   (
      String pTableName,
      String pTSName,
      String pOwnerName,
      VbztTranslator pTranslator
   )
   {
      // Only the table name goes into the message.
      pTranslator.logImpact
      (
         "0009",
         "0002",
         new VbztComment("2168", pTableName),
         new VbztComment("1017"),
         getVxxObjectType(),
         getEntryKey()
      );
   }



   // Log impact...

   protected void dropMsg
   (
      String pName,
      String pOwnerName,
      VbztTranslator pTranslator
   )
   {
      // The message names the owner first and then the object.
      pTranslator.logImpact
      (
         "0009",
         "0002",
         new VbztComment("2043", pOwnerName, pName),
         new VbztComment("1017"),
         getVxxObjectType(),
         getEntryKey()
      );
   }


   // Override if applicable

   protected void dropPartitionMsg
   (
      String pPartitionName,
      int pCount,
      String pTableName,
      VbztTranslator pTranslator
   )
   {
   }


   /**
    * Empty hook for subclasses that own unique keys.
    */
   protected void dropUKMsg
   (
      String pUKName,
      boolean pUKDeferrable,
      String pTableName,
      VbztTranslator pTranslator
   )
   {
   }



   // -----------------------------------------------------------------
   // Prints object state as it currently exists to the trace.
   // -----------------------------------------------------------------
   public void dump(String indent)
   {
      // Writes to the trace only; any exception is caught and its stack traced, so dump does not
      // throw to its caller.
      try {
         VxxtTRACE.out(indent + getObjectType());
         VxxtTRACE.out(indent + "\tName:  " + getEntryKey());
         VxxtTRACE.out(indent + "\tState: " + getStateString(getState()));
         VxxtTRACE.out(indent + "\tType:  " + getTypeString(m_type));

         String newIndent = indent + "\t\t";

         // Parents

         if (hasParents())
         {
            VxxtTRACE.out(indent + "\tParents...");
            Enumeration e = getParents().elements();
            while (e.hasMoreElements())
            {
               VbztDepTreeNode  theNode   = (VbztDepTreeNode) e.nextElement();
               VxxtTRACE.out(newIndent + theNode.getEntryKey());
            }
         }
         else
         {
            VxxtTRACE.out(indent + "\tThis is a ROOT node.");
         }

         // FK Prelude Diffs

         VbzuDiffEntry diff = null;
         VbzuDiffEntryEnum diffEnum = null;

         // Each of the prelude, Right and wrapup lists is printed only when it exists; the Left
         // diffs are not part of the dump.
         if (this.getFKPreludeDiffs() != null)
         {
            diffEnum = this.getFKPreludeDiffs().elements();

            VxxtTRACE.out(indent + "\tFKPrelude...");

            // The enumeration signals its end by returning null rather than through a hasMore
            // test.
            for (diff = diffEnum.nextEntry(); diff != null; diff = diffEnum.nextEntry())
            {
               diff.dump(newIndent);
            }
         }

         // UK Prelude Diffs

         if (this.getUKPreludeDiffs() != null)
         {
            diffEnum = this.getUKPreludeDiffs().elements();

            VxxtTRACE.out(indent + "\tUKPrelude...");

            for (diff = diffEnum.nextEntry(); diff != null; diff = diffEnum.nextEntry())
            {
               diff.dump(newIndent);
            }
         }


         // RightDiffs

         if (this.getRightDiffs() != null)
         {
            diffEnum = this.getRightDiffs().elements();

            VxxtTRACE.out(indent + "\tRight...");

            for (diff = diffEnum.nextEntry(); diff != null; diff = diffEnum.nextEntry())
            {
               diff.dump(newIndent);
            }
         }

         // UK Wrapup Diffs

        if (this.getUKWrapupDiffs() != null)
        {
           diffEnum = this.getUKWrapupDiffs().elements();

           VxxtTRACE.out(indent + "\tUKWrapup...");

            for (diff = diffEnum.nextEntry(); diff != null; diff = diffEnum.nextEntry())
            {
               diff.dump(newIndent);
            }
         }
         // FK Wrapup Diffs

         if (this.getFKWrapupDiffs() != null)
         {
            diffEnum = this.getFKWrapupDiffs().elements();

            VxxtTRACE.out(indent + "\tFKWrapup...");

            for (diff = diffEnum.nextEntry(); diff != null; diff = diffEnum.nextEntry())
            {
               diff.dump(newIndent);
            }
         }

         // Children

         if (hasChildren())
         {
            VxxtTRACE.out(indent + "\tChildren...");
            Enumeration e = getChildren().elements();
            while (e.hasMoreElements())
            {
               VbztDepTreeNode  theNode   = (VbztDepTreeNode) e.nextElement();
               // Children are dumped recursively with two more tabs, so the nesting of the trace
               // mirrors the tree.
               theNode.dump(indent + "\t\t");
            }
         }
      }
      catch (Exception e)
      {
         VxxtTRACE.stackTrace(e);
      }
   }


   /**
    * The reason picks a message prefix that is followed by the type and name; for reason OWNER,
    * type USER and name SCOTT the text is message 3484 then USER SCOTT. FK, partition and LOB
    * reasons also put the foreign-key field and a second message before the name.
    */
   private String formatDependencyEntry(VbztDependencyEntry pEntry)
   {
      String description = null;

      String reason = pEntry.getReason();

      // A null reason gives a fixed error marker instead of a description.
      if (reason == null)
      {
         // No reason is known for this entry.

         description = "***ERROR***";
      }
      else
      {
         String depName = pEntry.getDepType() + " " + pEntry.getDepName();

         if (reason.equals("OWNER"))
         {
            description = m_msgBundle.getMessage("3484", false)
                        + " " + depName;
         }
         else if (reason.equals("ON_OBJECT"))
         {
            description = m_msgBundle.getMessage("3485", false)
                        + " " + depName;
         }
         else if (reason.equals("FK_REF_OBJECT"))
         {
            description = m_msgBundle.getMessage("3486", false)
                        + " " + pEntry.getDepForeignKey()
                        + " " + m_msgBundle.getMessage("3487", false)
                        + " " + depName;
         }
         else if (reason.equals("REFERENCED"))
         {
            description = m_msgBundle.getMessage("3488", false)
                        + " " + depName;
         }
         else if (reason.equals("DEF_TABLESPACE"))
         {
            description = m_msgBundle.getMessage("3489", false)
                        + " " + depName;
         }
         else if (reason.equals("TEMP_TABLESPACE"))
         {
            description = m_msgBundle.getMessage("3490", false)
                        + " " + depName;
         }
         else if (reason.equals("DEF_AND_TEMP_TABLESPACE"))
         {
            description = m_msgBundle.getMessage("3491", false)
                        + " " + depName;
         }
         else if (reason.equals("STORAGE"))
         {
            description = m_msgBundle.getMessage("3492", false)
                        + " " + depName;
         }
         else if (reason.equals("CLUSTER"))
         {
            description = m_msgBundle.getMessage("3493", false)
                        + " " + depName;
         }
         else if (reason.equals("SNAPSHOT"))
         {
            description = m_msgBundle.getMessage("3494", false)
                        + " " + depName;
         }
         else if (reason.equals("SNAPSHOT_LOG"))
         {
            description = m_msgBundle.getMessage("3495", false)
                        + " " + depName;
         }
         else if (reason.equals("PARTITION_STORAGE"))
         {
            description = m_msgBundle.getMessage("3496", false)
                        + " " + pEntry.getDepForeignKey()
                        + " " + m_msgBundle.getMessage("3497", false)
                        + " " + depName;
         }
         else if (reason.equals("LOB_STORAGE"))
         {
            description = m_msgBundle.getMessage("3498", false)
                        + " " + pEntry.getDepForeignKey()
                        + " " + m_msgBundle.getMessage("3497", false)
                        + " " + depName;
         }
         else if (reason.equals("LOB_INDEX_STORAGE"))
         {
            description = m_msgBundle.getMessage("3499", false)
                        + " " + depName;
         }
         else if (reason.equals("IOT_OVERFLOW_STORAGE"))
         {
            description = m_msgBundle.getMessage("3500", false)
                        + " " + depName;
         }
         else
         {
            // unknown reason, use it as it is

            description = reason + " " + depName;
         }
      }

      return description;
   }


   // Cleanup.... related only to ALTER CP
   protected void genCleanupAlterCP(VbztScript pScript)
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {

   }

   // Cleanup.... related only to ALTER UL
   protected void genCleanupAlterUL(VbztScript pScript)
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
      // default is to simply do the same as ALTER CP.
      genCleanupAlterCP(pScript);
   }

   // Cleanup.... related only to CREATE steps
   protected void genCleanupCP(VbztScript pScript)
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
      // No default action

   }

   // Cleanup.... related only to CREATE steps
   protected void genCleanupUL(VbztScript pScript)
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
      // Default is to simply do the same as CREATE CP.
      genCleanupCP(pScript);

   }


   // Generate GRANT statements, unless this object is dropped
   protected void genGrantsAfter
   (
      VbztScript pMainScript,
      VbztTranslator pTranslator
   )
   throws VdbSQLException, VdbLostConnectionException
   {
      // Nothing is done when there are no grants or when the item is in state 1.
      if (m_grants == null)
      {
         return;
      }

      if (getState() == 1)
      {
         return;
      }

      doGrants(pMainScript, pTranslator);

   }



   // Generate the steps needed for the grants before the object is
   // changed.

   protected void genGrantsBefore
   (
      VbztScript pMainScript,
      VbztTranslator pTranslator
   )
   throws VdbSQLException, VdbLostConnectionException
   {
      // Revoke steps are considered only for items in state 4, 1 or 3; items in other states
      // neither revoke nor touch their grants.
      if (m_grants == null)
      {
         return;
      }
      else if (
                    (getState() == 4)
                 ||
                    (getState() == 1)
                 ||
                    (getState() == 3)
              )
      {
         Enumeration e = ((Vector) m_grants).elements();
         VbztGrant theGrant = null;

         while (e.hasMoreElements())
         {
            theGrant = (VbztGrant) e.nextElement();
            // Each grant is revoked at most once overall, because the revoke-processed flag lives
            // on the grant shared by all its participants; new grants are skipped, and grant state
            // 2 counts only when this item is in state 4.
            int theGrantState    = VbozExemplarImpl.getGrantInfo(theGrant).state;

            // only once for each grant...
            if (      !(theGrant.getRevokeProcessed())
                    &&
                      !(theGrant.getNewGrant())
                    &&
                      (
                         (theGrantState == 1)
                       ||
                         (theGrantState == 3)
                       ||
                        (
                            (theGrantState == 2)
                         && (getState() == 4)
                        )
                      )
               )
            {
               theGrant.setRevokeProcessed(true);

               // The false argument asks for the names as they are before the change, unlike the
               // true used in doGrants.
               String username = theGrant.getGrantorName(false, pTranslator);

               int stepFlags = 0;
               if (username != null)
               {
                  stepFlags = VbztScript.CHANGE_USER_STEP_FLAG;
               }

               VbzuGrantId theGrantId = theGrant.getGrantId();

               if
               (
                    (theGrantId.getGrantType() != 2)
                  ||
                    (!theGrant.getGranteeName(false, pTranslator).equals(username))
               )
               {
                  String grantSql  = "" ;
                  String grantText = VbztScript.NO_OP ;

                  // The revoked-before table on m_wist gives the SQL to the first caller for a
                  // grant key; any later step for that grant is a no-op.
                  if (grantNotRevokedBefore(theGrant))
                  {
                      grantSql = theGrant.getSQL(false, false, pTranslator, true);
                      grantText = VbztScript.SQL ;
                  }
                  theGrant.genBeforeGrantStep
                  (
                     pMainScript,
                     pTranslator,
                     getGrantAfterComments(),
                     grantText,
                     grantSql,
                     stepFlags,
                     username
                  );

               }

            }

            // Every grant of an item in a qualifying state is touched, whether or not a revoke
            // step was made, so doGrants can later untouch it.
            theGrant.touchParticipant(this);

         } // while (e.hasMoreElements())

      }

   }



   // Generate ALTER.

   protected void genLeftAlterCP
   (
      VbztScript pScript
   )
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {

      // No default action

   }


   // Generate ALTER MOVE.

   protected void genLeftAlterMoveCP
   (
      VbztScript pScript
   )
         throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
      //  genLeftAlterMoveCP : No default action
  }

   // Generate ALTER MOVE cleanup.

   protected void genLeftAlterMoveUL
   (
      VbztScript pScript
   )
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
      // No default action
   }



   // Generate ALTER cleanup.
   protected void genLeftAlterUL
   (
      VbztScript pScript
   )
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
      // Default is to simply do the same as ALTER CP.
      genLeftAlterCP(pScript);
   }

   // Generate CREATE.
   protected void genLeftCreateCP
   (
      VbztScript pScript
   )
      throws VboInsufficientInitException

   {
      // The base version only turns the replace option off and adds no step.
      setReplace(false);

   }


   // Generate CREATE cleanup.
   protected void genLeftCreateUL
   (
      VbztScript pScript
   )
      throws VboInsufficientInitException

   {
      // Default is to simply do the same as CREATE CP.
      genLeftCreateCP(pScript);
   }


   // Generate DROP.
   protected void genLeftDropCP
   (
      VbztScript pScript
   )
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
      // The step holds the drop text and pairs it with the definition text, the reverse of
      // genRightCreateCP, which pairs the definition with the drop text.
      pScript.putStep(getLeftComments(), getDropText(true), getDefinitionText());
   }


   // Generate DROP and CREATE.
   protected void genLeftDropCreateCP
   (
      VbztScript pScript
   )
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
      // The replace option is turned off before the definition text is read for the step.
      setReplace(false);
      pScript.putStep(getLeftComments(), getDropText(true), getDefinitionText());

   }


   // Generate DROP and CREATE cleanup.
   protected void genLeftDropCreateUL
   (
      VbztScript pScript
   )
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
       // Default is to simply do the same as DROP CREATE CP.
       genLeftDropCreateCP(pScript);
   }


   // Generate DROP cleanup.
   protected void genLeftDropUL(VbztScript pScript)
                 throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      // Default is to simply do the same as DROP CP.
      genLeftDropCP(pScript);
   }


   // Generate ALTER.
   protected void genRightAlterCP
   (
      VbztScript  pScript
   )
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
      // The ALTER text is paired with reverseAlter, which builds the SQL with original and current
      // swapped.
      pScript.putStep
      (
         getRightComments(),
         getSQLText(),
         reverseAlter()
      );

   }

   // Generate ALTER MOVE.
   protected void genRightAlterMoveCP
   (
      VbztScript  pScript
   )
         throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      // No default action
   }

   // Generate ALTER MOVE cleanup.
   protected void genRightAlterMoveUL
   (
      VbztScript  pScript
   )
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {

      // No default action
   }

   // Generate ALTER cleanup.
   protected void genRightAlterUL
   (
      VbztScript  pScript
   )
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
      // Default is to simply do the same as ALTER CP.
      genRightAlterCP(pScript);
   }


   // Generate CREATE.
   protected void genRightCreateCP
   (
      VbztScript pScript
   )
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
      // Replace is turned off first, then the definition is paired with the drop text for the
      // right side.
      setReplace(false);
      pScript.putStep
      (
         getRightComments(),
         getDefinitionText(),
         getDropText(false)
      );

   }


   // Generate CREATE cleanup.
   protected void genRightCreateUL
   (
      VbztScript  pScript
   )
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
      // Default is to simply do the same as CREATE CP.
      genRightCreateCP(pScript);
   }



   // genRightDropCP
   protected void genRightDropCP
   (
      VbztScript pScript
   )
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
      // No default action
   }



   // genRightDropCreateCP
   protected void genRightDropCreateCP
   (
      VbztScript pScript
   )
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
      // Same step as genRightCreateCP: replace off, then the definition paired with the right-side
      // drop text.
      setReplace(false);
      pScript.putStep
      (
         getRightComments(),
         getDefinitionText(),
         getDropText(false)
      );

   }



   // Generate DROP and CREATE cleanup.
   protected void genRightDropCreateUL
   (
      VbztScript  pScript
   )
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException

   {
       // Default is to simply do the same as DROP CREATE CP.
       genRightDropCreateCP(pScript);
   }


   // Generate DROP cleanup.
   protected void genRightDropUL
   (
      VbztScript  pScript
   )
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
   {
      // Default is to simply do the same as DROP CP.
      genRightDropCP(pScript);
   }

   /**
    * Rules keyed by diff attribute type; canAlterAndValidate fires the matching one to decide
    * whether the item can still be altered.
    */
   protected abstract VbzuRuleHash getAlterHash();

   // get dbobjectid

   int getDbObjId()
   {
      return m_dbObjId;
   }


   // By default return the definition as contained in the
   // VboDBObjectImpl.

   String getDefinitionText() throws VboInsufficientInitException
   {
      // Null when there is no DB object.
      String definitionText = null;

      VboDBObjectImpl dbObjImpl = getVboDBObjectImpl();

      if (dbObjImpl != null)
      {
         definitionText = dbObjImpl.getDefinitionText();
      }

      return definitionText;
   }


   // Returns a vector of strings, one for each dependency entry,
   // describing why the DB object managed by this work item is
   // recreated; null if there are no entries.

   public Vector getDependencyDescriptions()
   {
      // Null when no entry was ever added; otherwise one description per entry, in the order the
      // entries were added.
      Vector dependencyDescriptions = null;
      Vector dependencyEntries = getDependencyEntries();

      if (dependencyEntries != null)
      {
         dependencyDescriptions = new Vector();
         for(int i = 0; i < dependencyEntries.size(); i++)
         {
            VbztDependencyEntry dependencyEntry =
               (VbztDependencyEntry) dependencyEntries.elementAt(i);

            dependencyDescriptions.addElement
            (
               formatDependencyEntry
               (
                  dependencyEntry
               )
            );
         }
      }

      return dependencyDescriptions;
   }


   protected Vector getDependencyEntries()
   {
      return m_dependencyEntries;
   }


   // Accessor for local dependency messages vector.

   protected Vector getDependencyMsgs()
   {
      return m_dependencyMsgs;
   }


   // Accessor for the dependents of this work item.

   protected Vector getDependents()
   {
      return m_dependents;
   }


   // Return DROP statement for this work item.

   abstract String getDropText(boolean pLeftSide) throws VboInsufficientInitException;


   // Generates a name by using the base portion of the original name
   // and appending namePart with the next number.

   protected static String getGeneratedName(String baseName, String namePart)
   {
      // The text after the last namePart is read as a number and increased. For EMP_TMP3 with _TMP
      // this gives base EMP, number 4 and EMP_TMP4; EMP alone gives EMP_TMP0; A_TMPX fails to
      // parse and gives A_TMP0. The base is limited to 30 minus the suffix length, so the result
      // fits in 30.
      int numIndex = baseName.lastIndexOf(namePart);
      String genName = baseName;
      int oldIndex = 0;
      if (numIndex != -1)
      {
         genName = baseName.substring(0, numIndex);
         String numStr = baseName.substring(numIndex + namePart.length());
         try
         {
            oldIndex = Integer.parseInt(numStr);
            ++oldIndex;
         }
         catch (NumberFormatException e)
         {
            oldIndex = 0;
         }
      }

      int newIndex = oldIndex;

      String indexString = namePart + newIndex;
      genName = getTempName(genName, indexString, 30-indexString.length());

      return genName;
   }


   protected VbzuGrants getGrants()
   {
      return m_grants;
   }


   protected boolean getIgnoreTablespace()
   {
      return m_ignoreTablespace;
   }


   public boolean getInPlan()
   {
      return m_inPlan;
   }


   public boolean getInScript()
   {
      boolean answer = true;

      // Only a state-3 item whose six diff lists are all null or empty is left out of the script;
      // every other item counts as in it.
      if (getState() == 3)
      {
         if ( // 6 empty lists...
                    checkEmpty(getLeftDiffs())
                 && checkEmpty(getRightDiffs())
                 && checkEmpty(getFKPreludeDiffs())
                 && checkEmpty(getUKPreludeDiffs())
                 && checkEmpty(getFKWrapupDiffs())
                 && checkEmpty(getUKWrapupDiffs())
             )

         {
            answer = false;
         }
      }

      return answer;
   }

   // Return a VbzuDBObjectId for the object in the Right portion of
   // the plan.

   protected VbzuDBObjectId getNewDBObjectId()
   {
      // Same type and null schema as getOldDBObjectId, but the name comes from the Right diffs, so
      // the two ids differ exactly when the name changes.
      return new VbzuDBObjectId(
                                 getVxxObjectType(),
                                 null,
                                 getNewObjectName(VbzuDiffAttribute.NAME)
             );

   }


   // Return the impl for the object in the Right hand side of the plan.

   protected abstract VboDBObjectImpl getNewDBObjectImpl();


   // Retrieve the new name for a specified attribute from the Right
   // diffs; the current object name if there is none.

   protected String getNewObjectName(VbzuDiffAttribute pAttr)
   {
      // The diff value is cast to a string value, so the attribute asked for must carry a string.
      String newName = null;

      VbzuDiffValue scalarDiffValue =
         VbzuDiffCollection.getScalarAttribute(getRightDiffs(), pAttr);

      if (scalarDiffValue == null)
      {
         // just keep the same name

         newName = this.getObjectName();
      }
      else
      {
         newName = ((VbzuStringDiffValue) scalarDiffValue).stringValue();
      }

      return newName;
   }


   // Return the class path of the current object.

   public String getObjectType()
   {
      // Gives the runtime class name, the same form as the class-name constants at the top.
      return this.getClass().getName();
   }


   // Return a VbzuDBObjectId for this object, always based on the
   // current name

   protected VbzuDBObjectId getOldDBObjectId()
   {
      return new VbzuDBObjectId
                 (
                     getVxxObjectType(),
                     null,
                     getObjectName()
                 );
   }


   protected static String getQuotedName(String baseName)
   {
      // Any double quote anywhere leaves the name as it is; EMP becomes "EMP" in quotes.
      if (baseName.indexOf('\"') == -1)
      {
         return "\"" + baseName + "\"";
      }
      return baseName;
   }


   protected static String getRecoveryName(String baseName)
   {
      // A 29-character limit on the base leaves room for at least one character of the suffix: EMP
      // becomes EMP$$OCMrecovery, while a 29-character base gets only the first $.
      String genName = getTempName(baseName, ASM_RECOVERY, 29);
      return genName;
   }

   String getRenameText(String oldName, String newName)
   {
      // Both names are quoted, so RENAME A TO B becomes RENAME "A" TO "B" with quoted names.
      return "RENAME " + getQuotedName(oldName) + " TO " + getQuotedName(newName);
   }


   // get the SQL text from the vbodb object impl

   protected String getSQLText() throws VboInsufficientInitException
   {
      // Null when there is no DB object.
      String sqlText = null;

      VboDBObjectImpl dbObjImpl = getVboDBObjectImpl();

      if (dbObjImpl != null)
      {
         sqlText = dbObjImpl.getSQLText();
      }

      return sqlText;
   }


   // get the SQL text from the vbodb object impl

   protected String getSQLText(short preserveStateInfo) throws VboInsufficientInitException
   {
      String sqlText = null;

      VboDBObjectImpl dbObjImpl = getVboDBObjectImpl();

      if (dbObjImpl != null)
      {
         sqlText = dbObjImpl.getSQLText();
      }

      return sqlText;
   }


   // FOR DEPENDENCY MESSAGES

   Vector getStoredDependencies()
   {
      return m_storedDependencies;
   }

   /**
    * Cuts baseName so it fits maxNameLength in characters and in UTF-8 bytes, then appends as much
    * of namePart as fits in 30 bytes in total.
    */
   protected static String getTempName(String baseName, String namePart, int maxNameLength)
   {
      String modName = baseName;

      int nameLength = 0;
      int mbNameLength = 0;

      try
      {
         nameLength = modName.length();

         if (nameLength > maxNameLength)
         {
            nameLength = maxNameLength;
         }

         // The name is measured in UTF8 bytes, so cut it back until
         // the byte length as well as the character length is within
         // the maximum allowed.

         mbNameLength = modName.substring(0,nameLength).getBytes("UTF8").length;

         // One character is removed per pass until the bytes fit. With a maximum of 25 and a base
         // of 25 two-byte characters, 25 characters take 50 bytes and 13 take 26, so 12 characters
         // are kept at 24 bytes.
         while (mbNameLength > maxNameLength)
         {
            nameLength--;

            mbNameLength = modName.substring(0,nameLength).getBytes("UTF8").length;

         }
      }
      catch (UnsupportedEncodingException uee)
      {
         VxxtTRACE.stackTrace(uee);

         nameLength = modName.length();

         if (nameLength > maxNameLength)
         {
            nameLength = maxNameLength;
         }

         mbNameLength = nameLength;
      }

      // space left for the suffix
      int partLength = 30-mbNameLength;
      // The suffix room is counted from 30, not from maxNameLength; in the 12-character example
      // above, 6 bytes are left and a longer suffix is cut to 6 characters.
      if (partLength > namePart.length())
      {
         partLength = namePart.length();
      }
      namePart = namePart.substring(0, partLength);
      modName = modName.substring(0, nameLength) + namePart;
      return modName;
   }



   protected int getType()
   {
      return m_type;
   }


   /**
    * Gives the type name used when this item records a dependency entry on another item.
    */
   protected String getTypeName()
   {
      return VxxTypeConstants.typeIndextoName
             (
                 this.getVxxObjectType()
             );
   }


   static String getTypeString(int pType)
   {
      String typeString = null;

      // Any value other than the three type constants gets a fourth fallback message.
      switch (pType)
      {
         case UNKNOWN:
         {
            typeString = m_msgBundle.getMessage("3481", false);
         }
         break;

         case EXEMPLAR:
         {
            typeString = m_msgBundle.getMessage("3480", false);
         }
         break;

         case DIRECTIVE:
         {
            typeString =  m_msgBundle.getMessage("3479", false);
         }
         break;

         default:
         {
            typeString =  m_msgBundle.getMessage("3482", false);
         }
      }

      return typeString;
   }


   /**
    * Rules keyed by diff attribute type that decide m_valid in canAlterAndValidate.
    */
   protected abstract VbzuRuleHash getValidityHash();



   // Accessor method.

   protected VboDBObjectImpl getVboDBObjectImpl()
   {
      return m_vboDBObjectImpl;
   }


   public boolean getWasExemplar()
   {
      return m_wasExemplar;
   }


   // Statistics for this work item type.

   abstract VbztWorkItemStats getWorkItemStats();


   // Creates a String key for pGrant and tries to add that String to
   // the revoked-after Hashtable.  If the String already exists, then
   // we return false.  If not, return true.

   private boolean grantNotRevokedAfter(VbztGrant pGrant)
   {
      // Test-and-set on a table shared through m_wist: the first call for a grant key stores it
      // and returns true, and later calls return false. The key is the five parts joined with no
      // separator, so grant type 2, name SELECT, grantee 5, grantor 7 and object 9 give
      // 2SELECT579.
      VbzuGrantId theGrantId = pGrant.getGrantId();

      // Pieces of the pGrant.  Together they identify this grant.

      String grantType    = String.valueOf(theGrantId.getGrantType());
      String grantName   = theGrantId.getGrantName();
      String grantee     = String.valueOf(theGrantId.getGrantee());
      String grantor     = String.valueOf(theGrantId.getGrantor());
      String grantObject = String.valueOf(theGrantId.getObject());

      String hashKey = grantType + grantName + grantee + grantor + grantObject;

      boolean retVal = false;

      if (m_wist.getRevokedAfterHash().get(hashKey) == null)
      {
         m_wist.getRevokedAfterHash().put(hashKey, "");
         retVal = true;
      }

      return retVal;
   }


   /**
    * Like grantNotRevokedAfter, but uses the revoked-before Hashtable.
    **/
   private boolean grantNotRevokedBefore(VbztGrant pGrant)
   {
      // Same key as grantNotRevokedAfter, stored in a separate table, so a grant can get SQL once
      // before and once after.
      VbzuGrantId theGrantId = pGrant.getGrantId();

      // Pieces of the pGrant.  Together they identify this grant.

      String grantType    = String.valueOf(theGrantId.getGrantType());
      String grantName   = theGrantId.getGrantName();
      String grantee     = String.valueOf(theGrantId.getGrantee());
      String grantor     = String.valueOf(theGrantId.getGrantor());
      String grantObject = String.valueOf(theGrantId.getObject());

      String hashKey = grantType + grantName + grantee + grantor + grantObject;

      boolean retVal = false;

      if (m_wist.getRevokedBeforeHash().get(hashKey) == null)
      {
         m_wist.getRevokedBeforeHash().put(hashKey, "");
         retVal = true;
      }

     return retVal;
   }


   void handleGrantCollection
   (
      VbztTranslator pTranslator,
      VbzuGrants pGrantCollection
   )
   {
      VbzuGrant theGrant = null;

      Enumeration e = ((Vector) pGrantCollection).elements();

      while (e.hasMoreElements())
      {
         theGrant = (VbzuGrant) e.nextElement();

         // In state 4 the plan flag is set unless the item was an exemplar and grants are not
         // preserved; in state 3 only non-exemplar items set it.
         if ((this.getState() == 4) && (!this.getWasExemplar() || pTranslator.getPreserveGrants()))
         {
            theGrant.setPlanGrantFlag(true);
         }

         if ((this.getState() == 3) && (!this.getWasExemplar()))
         {
            theGrant.setPlanGrantFlag(true);
         }

         // Grants of an exemplar item that are not part of the plan
         // are skipped when grants are preserved.

         if
         (
            this.getWasExemplar()
            &&
            pTranslator.getPreserveGrants()
            &&
            !theGrant.getPlanGrantFlag()
         )
         {
            continue;
         }

         try
         {
            // The new VbztGrant is not stored in this method; a bug-check failure is traced and
            // the loop goes on to the next grant.
            new VbztGrant(theGrant, false, pTranslator);
         }
         catch (VxxBugCheckException e3)
         {
            VxxtTRACE.stackTrace(e3);
         }
      }
   }


   void handleNewDependencies(VbztTranslator pTranslator)
   {
      pTranslator.writeLogLine
      (
         new VbztComment("3207", getEntryKey())
      );

      pTranslator.incrLogIndent();

      // Exemplar items check their dependency once and then have their DB object switched and
      // reverted; other items handle their Right diffs one by one.
      if (getType() == EXEMPLAR)
      {
         checkAndAddDependency(pTranslator);

         VboDBObjectImpl dbObjImpl = getVboDBObjectImpl();
         if (dbObjImpl != null)
         {
            ((VboObjectImpl) dbObjImpl).switchOriginalAndCurrent();
            ((ServerObjectImpl) dbObjImpl).revert();
         }
      }
      else
      {
         VbzuDiffEntry rightDiff = null;
         VbzuDiffEntryEnum diffEnum = null;

         if (getRightDiffs() != null)
         {
            diffEnum = getRightDiffs().elements();

            rightDiff = diffEnum.nextEntry();

            while (rightDiff != null)
            {
               // A diff that the checkAndAddDependency override consumes as a dependency is not
               // checked against the alter and validity rules.
               if (!checkAndAddDependency(pTranslator, rightDiff))
               {
                  canAlterAndValidate(rightDiff);
               }

               rightDiff = diffEnum.nextEntry();
            }

            // Clean out all the diffs that we just handled
            deleteDiffsFrom(getRightDiffs());

         } // if getRightDiffs() == null then no entries...
      } // if getType() == EXEMPLAR

      pTranslator.decrLogIndent();

   }


   /**
    * Returns the diff entry renaming the object from pOldId to pNewId;
    * see the method below.
    **/
   protected VbzuDiffEntry
   handleObjectRename
   (
      VbzuDiffAttribute pAttribute,
      VbzuDBObjectId    pOldId,
      VbzuDBObjectId    pNewId,
      VbztTranslator    pTranslator
   )
   {
      // Uses no subobject, so the entry looked up or made is on the object itself.
      return handleObjectRename
             (
                pAttribute,
                VbzuDiffSubobject.NONE,
                null,
                pOldId,
                pNewId,
                pTranslator
             );
   }


   // If the Right diffs already hold an entry for the attribute, its
   // new value is changed to the new name when it was the old name,
   // otherwise null is returned.  Without an entry, a new one is made.

   protected VbzuDiffEntry handleObjectRename
   (
      VbzuDiffAttribute pAttribute,
      VbzuDiffSubobject pSubobjectType ,
      VbzuDiffSubobjectId pSubobjectId ,
      VbzuDBObjectId    pOldId,
      VbzuDBObjectId    pNewId,
      VbztTranslator    pTranslator
   )
   {
      // An existing entry is updated only when its new value equals the old name: with a Right
      // entry of B and a rename from B to C it becomes C, but an entry of X gives null. With no
      // entry a new one is built and returned, not added to the Right diffs here.
      VbzuDiffEntry right = VbzuDiffCollection.getScalarSubObjectEntry
                            (
                               getRightDiffs(),
                               pSubobjectType,
                               pSubobjectId,
                               pAttribute
                            );

      if (right != null)
      {
         String oldName = ((VbzuStringDiffValue) right.getNewValue()).stringValue();

         if (oldName.equals(pOldId.getName()))
         {
            right.setNewValue(new VbzuStringDiffValue(pNewId.getName()));
         }
         else
         {
            right = null;
         }

      }
      else
      {
         right = new VbzuDiffEntry();
         right.init(pAttribute, pSubobjectType, pSubobjectId, new VbzuStringDiffValue(pNewId.getName()));
      }

      return right;
   }


   void incrInPlan()
   {
      getWorkItemStats().totalInPlan++;
   }


   void incrNumAlterMoved()
   {
      getWorkItemStats().totalAltered++;
   }


   void incrNumAltered()
   {
      getWorkItemStats().totalAltered++;
   }


   void incrNumCreated()
   {
      getWorkItemStats().totalCreated++;
   }


   void incrNumDropCreated()
   {
      getWorkItemStats().totalDropCreated++;
   }


   void incrNumDropped()
   {
      getWorkItemStats().totalDropped++;
   }


   // Override if applicable

   protected void indexBeingDroppedMsg
   (
      String pIndexName,
      String pTableName,
      boolean pDropping,
      VbztTranslator pTranslator
   )
   {
      // Names the table and index; the dropping flag is not part of the message.
      pTranslator.logImpact
      (
         "0009",
         "0002",
         new VbztComment
         (
            "2042",
            pTableName,
            pIndexName
         ),
         new VbztComment("1017"),
         getVxxObjectType(),
         getEntryKey()
      );

   }


   // Override if applicable

   protected void indexClusterToHashMsg
   (
      String pIndexName,
      String pTableName,
      String pClusterName,
      VbztTranslator pTranslator
   )
   {
   }


   void init(int pType)

   {
      // The base node is set up before the type is stored.
      super.init();
      setType(pType);
   }


   // Used only for exemplar.

   void init(int pType, VdbAutoCommitSession pConn)
      throws VboInitFailureException
   {
      // The DB object comes from getNewDBObjectImpl and must not be null; it is set up from the
      // translator's locale, the connection, this item's key and reduced init flags, so m_wist
      // must be set first.
      init(pType);

      // Create a new vbodbobjectimpl

      m_vboDBObjectImpl = getNewDBObjectImpl();

      m_vboDBObjectImpl.initExisting
      (
         m_wist.getLocale(),
         pConn,
         getEntryKey(),
         ((VboObjectImpl) m_vboDBObjectImpl).reducedCMInitFlags(-1)
      );

   }


   boolean isAlterable()
   {
      // Reading the value has a side effect: a delete directive clears m_alterable for good, which
      // also stops canAlterAndValidate from firing further alter rules.
      if (getDeleteDirective())
      {
         m_alterable = false;
      }

      return m_alterable;
   }


   protected boolean isFP()
   {
      // Without a translator the item reports false.
      if (m_wist != null)
      {
         return m_wist.getFailurePrediction();
      }

      return false;
   }


   /**
    * Accepts the spaced forms PACKAGE BODY and SNAPSHOT LOG and the underscored ROLLBACK_SEGMENT;
    * anything else gives UNKNOWN_CLASS, and a null argument throws from equals.
    */
   public static String objectStringToClassString(String pObjectString)
   {
      String classString = null;

      if (pObjectString.equals("ARRAY TYPE"))
      {
         classString = ARRAY_TYPE;
      }

      else if (pObjectString.equals("CLUSTER"))
      {
         classString = CLUSTER;
      }

      else if (pObjectString.equals("DBLINK"))
      {
         classString = DBLINK;
      }

      else if (pObjectString.equals("DATAFILE"))
      {
         classString = DATAFILE;
      }

      else if (pObjectString.equals("DIRECTORY"))
      {
         classString = DIRECTORY;
      }

      else if (pObjectString.equals("FUNCTION"))
      {
         classString = FUNCTION;
      }
      else if (pObjectString.equals("INDEX TYPE"))
      {
         classString = INDEX_TYPE;
      }

      else if (pObjectString.equals("INDEX"))
      {
         classString = INDEX;
      }

      else if (pObjectString.equals("LIBRARY"))
      {
         classString = LIBRARY;
      }

      else if (pObjectString.equals("OBJECT TYPE"))
      {
         classString = OBJECT_TYPE;
      }

      else if (pObjectString.equals("OPERATOR"))
      {
         classString = OPERATOR;
      }

      else if (pObjectString.equals("PACKAGE"))
      {
         classString = PACKAGE;
      }
      else if (pObjectString.equals("PACKAGE BODY"))
      {
         classString = PACKAGE_BODY;
      }

      else if (pObjectString.equals("PROCEDURE"))
      {
         classString = PROCEDURE;
      }

      else if (pObjectString.equals("PROFILE"))
      {
         classString = PROFILE;
      }

      else if (pObjectString.equals("REFRESH GROUP"))
      {
         classString = REFRESH_GROUP;
      }

      else if (pObjectString.equals("ROLE"))
      {
         classString = ROLE;
      }

      else if (pObjectString.equals("ROLLBACK_SEGMENT"))
      {
         classString = ROLLBACK_SEGMENT;
      }

      else if (pObjectString.equals("SEQUENCE"))
      {
         classString = SEQUENCE;
      }

      else if (pObjectString.equals("SNAPSHOT"))
      {
         classString = SNAPSHOT;
      }

      else if (pObjectString.equals("SNAPSHOT LOG"))
      {
         classString = SNAPSHOT_LOG;
      }

      else if (pObjectString.equals("SYNONYM"))
      {
         classString = SYNONYM;
      }

      else if (pObjectString.equals("TABLE"))
      {
         classString = TABLE;
      }

      else if (pObjectString.equals("TABLE TYPE"))
      {
         classString = TABLE_TYPE;
      }

      else if (pObjectString.equals("TABLESPACE"))
      {
         classString = TABLESPACE;
      }

      else if (pObjectString.equals("TRIGGER"))
      {
         classString = TRIGGER;
      }

      else if (pObjectString.equals("USER"))
      {
         classString = USER;
      }

      else if (pObjectString.equals("VIEW"))
      {
         classString = VIEW;
      }

      else
      {
         classString = UNKNOWN_CLASS;
      }

      return classString;
   }


   // For each grant of grant type 2, find the grants that depend on
   // it.

   public void orderGrants(VbztTranslator pTranslator)
   {
      // Nothing is done without grants; only grants of type 2 look for dependents, and each is
      // given the whole collection to search.
      VbzuGrants grantColl = getGrants();
      if (grantColl == null)
      {
         return;
      }

      VbztGrant theTopGrant = null;
      int size = grantColl.getSize();
      for (int i=0; i < size; i++)
      {
         theTopGrant = (VbztGrant)((Vector)grantColl).elementAt(i);
         if (theTopGrant.getGrantId().getGrantType() == 2)
         {
            theTopGrant.findDependents(grantColl);
         }
      }
   }


   //  processItem


   void processItem(VbztTranslator pTranslator)
   {

      // A second call for the same item only logs that it was already processed.
      if (m_processed)
      {
         // This entry has already been processed.

         pTranslator.writeLogLine
         (
            new VbztComment
            (
               "3204",
               getEntryKey()
            )
         );

         return;

      }

      // The flag is set before any branch so that an item reached again during the cascade below
      // stops at the check above.
      setProcessed(true);

      // State 3 or a delete directive leads to a drop through the tree when the item cannot be
      // altered, and to the cascadeAlter hook otherwise; state 2 runs the create check and then
      // the tree; other states only mark the item processed.
      if ((getState() == 3) || getDeleteDirective())
      {
         // Drop the object if it can't be altered; otherwise cascade
         // the alter.

         if (!isAlterable())
         {
            addToDependencyTree
            (
               null,
               null,
               pTranslator,
               true
            );
         }
         else
         {
            cascadeAlter(pTranslator);
         }
      }
      else if (getState() == 2)
      {
         createDependencyCheck(pTranslator);

         addToDependencyTree(null, null, pTranslator, true);
      }

   } // processItem


   /**
    * Returns null here; cascadeDropCreate passes the result on when it is not in a baseline run.
    */
   protected VboxDependQuery queryDependents
   (
      VbztTranslator pTranslator
   )
      throws VdbSQLException, VdbLostConnectionException

   {
      // Override if applicable

      return null;
   }


   // Log impact...

   protected void renameColumnMsg
   (
      String pOldColumnName,
      String pNewColumnName,
      String pOwnerName,
      String pTableName,
      VbztTranslator pTranslator
   )
   {
      // The table and both column names go into the message; the owner name does not.
      pTranslator.logImpact
      (
         "0009",
         "0002",
         new VbztComment("2045", pTableName, pOldColumnName, pNewColumnName),
         new VbztComment("1017"),
         getVxxObjectType(),
         getEntryKey()
      );
   }


   // Log impact...

   protected void renameMsg
   (
      VbzuDBObjectId pOldID,
      VbzuDBObjectId pNewID,
      String pOldName,
      String pChildName,
      VbztTranslator pTranslator
   )
   {
      // Writes a log line with the key and both ids, then logs the impact with the two ids; the
      // old and child names are not used.
      pTranslator.writeLogLine
      (
         new VbztComment("3201", getEntryKey(), pOldID.toString(), pNewID.toString())
      );

      pTranslator.logImpact
      (
         "0009",
         "0002",
         new VbztComment("2002", pOldID.toString(), pNewID.toString()),
         new VbztComment("1017"),
         getVxxObjectType(),
         getEntryKey()
      );
   }


   // Override if applicable

   protected void repairRowsMsg
   (
      String pTableName,
      String pColumnName,
      String pSourceColumnName,
      boolean pColumnTypeChanged,
      VbztTranslator pTranslator
   )
   {
   }


   // Return the SQL text with original and current swapped, i.e.
   // the reverse of the ALTER.

   protected String reverseAlter() throws VboInsufficientInitException
   {
      // The object is swapped back right after the text is read, so the SQL comes from the swapped
      // model while the model ends as it started.
      String sqlText = null;

      VboObjectImpl obj = (VboObjectImpl) getVboDBObjectImpl();

      if (obj != null)
      {
         obj.switchOriginalAndCurrent();
         sqlText = this.getSQLText();
         obj.switchOriginalAndCurrent();
      }

      return sqlText;
   }

   protected String reverseAlter(short preserveStateInfo) throws VboInsufficientInitException
   {
      String sqlText = null;

      VboObjectImpl obj = (VboObjectImpl) getVboDBObjectImpl();

      if (obj != null)
      {
         obj.switchOriginalAndCurrent();
         sqlText = this.getSQLText(preserveStateInfo);
         obj.switchOriginalAndCurrent();
      }

      return sqlText;
   }


   private boolean sameObject
   (
      String pOwnerName,
      String pSchemaObjectName,
      int pType
   )
   {
      // For items that are not schema work items the owner compared is the empty string, so a row
      // matches only when its schema is also empty, its name equals this object's name and its
      // type index equals this item's type.
      String ownerName = "";

      if (this instanceof VbztSchemaWorkItem)
      {
         ownerName = ((VbztSchemaWorkItem) this).getSchemaName();
      }

      return
         (
            (ownerName.equals(pOwnerName)) &&
            (this.getObjectName().equals(pSchemaObjectName)) &&
            (this.getVxxObjectType() == pType)
         );

   }


   // Sends each of this work item's dependency messages to the
   // dependent work item and records a dependency entry on it for
   // every message sent.

   protected void sendDependencyMsgs
   (
      VbztWorkItem pDependentWI,
      VboxDependRow pDependentRow
   )
   {
      // For each message one entry is added to the dependent, naming this item's type and key with
      // the row's reason and FK name; addDependencyEntry drops duplicates, and no messages means
      // no entries.
      VbztDependencyMsg theDependencyMsg = null;

      Enumeration e = getDependencyMsgs().elements();

      while (e.hasMoreElements())
      {
         theDependencyMsg = (VbztDependencyMsg) e.nextElement();

         theDependencyMsg.sendMessage(pDependentWI, pDependentRow);

         pDependentWI.addDependencyEntry
         (
            getTypeName(),
            this.getEntryKey(),
            pDependentRow.getReason(),
            pDependentRow.getFKName()
         );
      }

   }


   void setAlterable(boolean pAlterable)
   {
      m_alterable = pAlterable;
   }


   void setDbObjId(int pDbObjId)
   {
      m_dbObjId = pDbObjId;
   }


   /**
    * Stores the given name through setObjectName.
    */
   public void setEntryKey(String pSchemaObjectName)
   {
      setObjectName(pSchemaObjectName);

   }


   void setIgnoreTablespace(boolean pIgnoreTablespace)
   {
      m_ignoreTablespace = pIgnoreTablespace;
   }


   void setInPlan(boolean pInPlan)
   {
      m_inPlan = pInPlan;
   }


   private void setProcessed(boolean pProcessed)
   {
      m_processed = pProcessed;
   }


   // Sets the replace option of PL/SQL, view and trigger objects.

   private void setReplace
   (
      boolean pSetting
   )
   {
      // Only PL/SQL, view and trigger objects get the option; other kinds and a missing DB object
      // are left unchanged.
      try
      {
         VboDBObjectImpl dbObj = this.getVboDBObjectImpl();

         if (dbObj == null)
         {
            return;
         }
         else if ((Object) dbObj instanceof VbosPLSqlObjectImpl)
         {
            ((VbosPLSqlObjectImpl) (Object) dbObj).setReplace(pSetting);
         }
         else if (dbObj instanceof VbosViewImpl)
         {
            ((VbosViewImpl) dbObj).setReplace(pSetting);
         }
         else if (dbObj instanceof VbosTriggerImpl)
         {
            ((VbosTriggerImpl) dbObj).setReplace(pSetting);
         }
      }
      catch (VboInsufficientInitException e)
      {
         // An insufficient-init failure is logged as an impact through m_wist and traced instead
         // of being thrown.
         m_wist.logImpact
         (
            "0009",
            "0002",
            new VbztComment
            (
               "0008",
               "2123"
            ),
            new VbztComment("1008"),
            this.getVxxObjectType(),
            this.getEntryKey()
         );

         VxxtTRACE.stackTrace(e);

      }

   }


   // Sets the state of this object.  The return value tells whether
   // the children need to be processed; always true here.

   protected boolean setState
   (
      int pSet,
      VboxDependRow pParentRow,
      VbztWorkItem pParent
   )
   {
      // Base version: stores the state and asks addToDependencyTree to walk the children;
      // overrides can use the parent row and parent to return false.
      setState(pSet);

      return true;
   }


   void setStoredDependencies(Vector pDependencies)
   {
      m_storedDependencies = pDependencies;
   }


   void setType(int pType)
   {
      m_type = pType;
   }


   // Accessor method.

   void setVboDBObjectImpl(VboDBObjectImpl pVboDBObject)
   {
      m_vboDBObjectImpl = pVboDBObject;
   }


   void setWasExemplar(boolean pWasExemplar)
   {
      m_wasExemplar = pWasExemplar;
   }


   /**
    * The translator set here is what the rule checks, grant dedupe tables, exemplar init and
    * setReplace reach through m_wist.
    */
   void setWist(VbztTranslator pWist)
   {
      m_wist = pWist;
   }


   protected void snapshotRefGroupMsg
   (
      String pShapshotOwner,
      String pSnapshotName,
      boolean pDropping,
      String pRefreshGroupName,
      VbztTranslator pTranslator
   )
   {
      // Names the snapshot as owner.name; the refresh group and dropping flag are not part of the
      // message.
      pTranslator.logImpact
      (
         "0009",
         "0002",
         new VbztComment
         (
            "2154",
            pShapshotOwner + "." + pSnapshotName
         ),
         new VbztComment("1017"),
         getVxxObjectType(),
         getEntryKey()
      );

   }



   /**
    * Indices 0 to 17 and 28 to 33 map to classes, for example 0 to CLUSTER and 13 to TABLE; every
    * other index, including 18 to 27, gives UNKNOWN_CLASS. DIRECTORY, INDEX_TYPE, LIBRARY and
    * OPERATOR have no index here, so cascadeDropCreate logs rows of those kinds as unknown.
    */
   protected static String vxxObjTypeToWorkItemString(int pObjectType)
   {

      String classString = null;

      switch (pObjectType)
      {
         case 0:
         {
            classString = CLUSTER;
            break;
         }

         case 1:
         {
            classString = DBLINK;
            break;
         }

         case 2:
         {
            classString = DATAFILE;
            break;
         }

         case 3:
         {
            classString = FUNCTION;
            break;
         }

         case 4:
         {
            classString = INDEX;
            break;
         }

         case 5:
         {
            classString = PACKAGE;
            break;
         }

         case 6:
         {
            classString = PACKAGE_BODY;
            break;
         }

         case 7:
         {
            classString = PROCEDURE;
            break;
         }

         case 8:
         {
            classString = PROFILE;
            break;
         }

         case 9:
         {
            classString = ROLE;
            break;
         }

         case 10:
         {
            classString = ROLLBACK_SEGMENT;
            break;
         }

         case 11:
         {
            classString = SEQUENCE;
            break;
         }

         case 12:
         {
            classString = SYNONYM;
            break;
         }

         case 13:
         {
            classString = TABLE;
            break;
         }

         case 14:
         {
            classString = TABLESPACE;
            break;
         }

         case 15:
         {
            classString = TRIGGER;
            break;
         }

         case 16:
         {
            classString = USER;
            break;
         }

         case 17:
         {
            classString = VIEW;
            break;
         }

         case 28:
         {
            classString = ARRAY_TYPE;
            break;
         }

         case 29:
         {
            classString = TABLE_TYPE;
            break;
         }

         case 30:
         {
            classString = OBJECT_TYPE;
            break;
         }

         case 31:
         {
            classString = REFRESH_GROUP;
            break;
         }

         case 32:
         {
            classString = SNAPSHOT;
            break;
         }

         case 33:
         {
            classString = SNAPSHOT_LOG;
            break;
         }

         default:
         {
            classString = UNKNOWN_CLASS;
            break;
         }
      }

      return classString;
   }

}
