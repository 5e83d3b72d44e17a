/*
 * Models one privilege grant during a schema translation: it ties the grant to the work items for
 * its grantee, grantor and the object or role it names, and builds GRANT or REVOKE SQL for it. The
 * constructor resolves each referenced party, first through the translator and then in the
 * database. It logs an impact when a party is found in neither place, and registers the grant with
 * each work item it did find. Per-participant touch counters let callers ask whether none or all
 * participants have been handled. findDependents links grants into parent/child trees; the gen
 * methods then hold back a child's grant until its parent is granted, and a parent's revoke until
 * every child is revoked, emitting each held-back step once the blocking condition clears.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vboz.VbozExemplarImpl;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vbz.vbzu.VbzuGrantId;
import oracle.sysman.vbz.vbzu.VbzuGrants;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxBugCheckException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbztGrant extends VbzuGrant
{
  /**
   * The three touch levels are summed across participants by allTouched and noneTouched, so their
   * numeric values matter: a fully handled participant adds TOUCHED_AFTER (2) to the sum.
   */
  public static int NOT_TOUCHED = 0;

  public static int TOUCHED_BEFORE = 1;

  public static int TOUCHED_AFTER = 2;
  
  /**
   * Work items this grant is registered with; each stays null when the party was not found in the
   * translator or addGrant refused the registration.
   */
  private VbztWorkItem m_grantee;
    
  private VbztWorkItem m_grantor;
  private VbztWorkItem m_object;
  private boolean      m_newGrant           = false;
  /**
   * Per-participant progress, moved to TOUCHED_BEFORE by touchParticipant and to TOUCHED_AFTER by
   * unTouchParticipant.
   */
  private int          m_granteeTouched     = NOT_TOUCHED;
  private int          m_grantorTouched     = NOT_TOUCHED;
  private int          m_objectTouched      = NOT_TOUCHED;
  /**
   * Cached count of non-null participants, computed by setNumNotNull at the end of the
   * constructor; allTouched reads it, so it must be recomputed if participants change later.
   */
  private int          m_numNotNull;
  /**
   * Set once findDependents has scanned for this grant's children, so repeated or recursive calls
   * do not scan again.
   */
  private boolean      m_orderingProcessed  = false;
  private VbztGrant    m_parent             = null;
  private Vector       m_children;
  /**
   * True while a revoke step is held back until every child grant has been revoked.
   */
  private boolean      m_waitingForChildren;
  private boolean      m_granted            = false;
  /**
   * Remembers that an earlier generateDependents pass released every child, so later passes skip
   * the loop.
   */
  private boolean      m_allChildrenGranted = false;
  private boolean      m_revoked            = false;
  private boolean      m_waitingOnParentGrant = false;
  private boolean      m_revokeProcessed    = false;
  /**
   * Step data stored when a grant or revoke is deferred, replayed later by the private gen
   * methods.
   */
  private Vector       m_comments           = null;
  private String       m_revokeType         = null;
  private String       m_revokeString       = null;
  private int          m_flags;
  private String       m_grantorName        = null;

  public VbztGrant(VbzuGrant grant, boolean newGrantFlag, VbztTranslator translator)
    throws VxxBugCheckException
  {
    super(grant);
    
    // Start with no participants and nothing touched, so the registration below and setNumNotNull
    // count from zero.
    untouchAll();
    nullAll();
    
    VbztWorkItem tempItem;
    VbztWorkItem granteeItem = null;
    VbztWorkItem grantorItem = null;
    VbztWorkItem objectItem  = null;
    boolean      okay        = true;
    VbzuGrantId  grantId     = getGrantId();
    
    /*
     * The VbzuGrant object we are cloning might not have a grantor or grantee.
     */
    
    VbzuDBObjectId grantee = grantId.getGrantee();
    
    // The cloned grant may have no grantee, in which case no grantee participant is resolved.
    if (grantee != null)
    {
      tempItem = null;
      
      String     objectType = VbztWorkItem.vxxObjTypeToWorkItemString(grantee.getType());
      String     where;
      String     from;
      String     key        = getKey(grantee);
      
      // A grantee of type 9 is checked against SYS.DBA_ROLES by ROLE; any other type is checked
      // against SYS.DBA_USERS by USERNAME.
      if (grantee.getType() == 9)
      {
        from  = "SYS.DBA_ROLES";
        where = "ROLE";
      }
      else
      {
        from  = "SYS.DBA_USERS";
        where = "USERNAME";
      }
      
      tempItem = translator.findEntry(objectType, key);

      // An impact is logged only when the party is missing from both the translator and the
      // database. A party found only in the database still leaves granteeItem null, so no
      // participant is registered for it.
      if (tempItem == null)
       if (!translator.isNonSchemaObjectInDB(from, where, key, grantee.getType(), toString()))
       {
         translator.logImpact("0010", "0003",
                              new VbztComment("2082", key, getSQL(true, true, translator, true)),
                              new VbztComment("1012"), grantee.getType(), key);
         okay = false;
       }
      
      granteeItem = tempItem;
    }
    
    int grantType = grantId.getGrantType();
    
    // Only grant type 2 has a grantor and an object to resolve; ids of type -1 are skipped.
    if (grantType == 2)
    {
      VbzuDBObjectId grantor = grantId.getGrantor();
      
      if ((grantor != null) && (grantor.getType() != -1))
      {
        tempItem = null;
      
        String objectType = VbztWorkItem.vxxObjTypeToWorkItemString(grantor.getType());
        String key        = getKey(grantor);
        
        tempItem = translator.findEntry(objectType, key);

        if (tempItem == null)
         if (!translator.isNonSchemaObjectInDB("SYS.DBA_USERS", "USERNAME", key, grantor.getType(), toString()))
         {
           translator.logImpact("0010", "0003",
                                new VbztComment("2082", key, getSQL(true, true, translator, true)),
                                new VbztComment("1012"), grantor.getType(), key);
           okay = false;
         }
        
        grantorItem = tempItem;
      }
      
      VbzuDBObjectId object = grantId.getObject();
      
      if ((object != null) && (object.getType() != -1))
      {
        tempItem = null;
        
        String objectType = VbztWorkItem.vxxObjTypeToWorkItemString(object.getType());
        String key        = getKey(object);
        
        tempItem = translator.findEntry(objectType, key);

        if (tempItem == null)
         if (!translator.isSchemaObjectInDB(object.getType(), object.getSchema(), object.getName(), object.getType(), toString()))
         {
           translator.logImpact("0010", "0003",
                                new VbztComment("2082", key, getSQL(true, true, translator, true)),
                                new VbztComment("1012"), object.getType(), key);
           okay = false;
         }
        
        objectItem = tempItem;
      }
    }
    
    String    grantName = grantId.getGrantName();
    
    if ((grantType == 1) && grantName.equals("SELECT ANY DICTIONARY"))
    {
      try
      {
        // The grantee's database version must be at least 9.0 for this privilege. SQL or
        // connection failures during the check are logged with their own codes but do not clear
        // okay, so registration still proceeds.
        if ((granteeItem != null) && (granteeItem.getVboDBObjectImpl().compareDBVersionTo("9.0") < 0))
        {
          translator.logImpact("0010", "0003",
                               new VbztComment("2082", grantName, getSQL(true, true, translator, true)),
                               new VbztComment("1012"), 39, grantName);
          okay = false;
        }
      }
      catch (VdbSQLException x)
      {
        translator.logImpact("0009", "0002",
                             new VbztComment("2011", x.reason), new VbztComment("1012"),
                             39, grantName);
        VxxtTRACE.stackTrace(x);
      }
      catch (VdbLostConnectionException x)
      {
        translator.logImpact("0009", "0002",
                             new VbztComment("2012", x.reason), new VbztComment("1012"),
                             39, grantName);
        VxxtTRACE.stackTrace(x);
      }
    }
    
    if ((grantType == 3))
    {
      // For grant type 3, the grant name is resolved as a role, first among role work items and
      // then in SYS.DBA_ROLES.
      tempItem = translator.findEntry("oracle.sysman.vbz.vbzt.VbztRoleWorkItem", grantName);

      if (tempItem == null)
       if (!translator.isNonSchemaObjectInDB("SYS.DBA_ROLES", "ROLE", grantName, 9, toString()))
       {
         translator.logImpact("0010", "0003",
                              new VbztComment("2082", grantName, getSQL(true, true, translator, true)),
                              new VbztComment("1012"), 9, grantName);
         okay = false;
       }
    }
    
    /*
     * The participants are registered only if every referenced object
     * was found, or if this is a baseline run.
     */
    
    if (okay || translator.isBaseline())
    {    
      // A role work item matching the grant name becomes the object participant; for grant type 2,
      // a resolved object below replaces it. Each later registration overwrites the new-grant
      // flag, so the last participant registered decides it. For example, a grantee registered
      // with newGrantFlag true followed by an object whose state is not 2 leaves getNewGrant
      // false.
      tempItem = translator.findEntry("oracle.sysman.vbz.vbzt.VbztRoleWorkItem", grantName);
      
      if (tempItem != null)
        if (addGrant(tempItem) == true)
        {
          setObjectParticipant(tempItem);
          tempItem.addToGrantList(this);
      
          if (tempItem.getState() == 2)
            setNewGrant(true);
          else
            setNewGrant(false);
        }
    
      if (granteeItem != null)
      {
        if (addGrant(granteeItem) == true)
        {
          setGranteeParticipant(granteeItem);
          granteeItem.addToGrantList(this);
          setNewGrant(newGrantFlag);
        }
      }
    
      if (grantorItem != null)
      {
        if (addGrant(grantorItem) == true)
        {
          setGrantorParticipant(grantorItem);
          grantorItem.addToGrantList(this);
          
          if (grantorItem.getState() == 2)
            setNewGrant(true);
          else
            setNewGrant(false);
        }
      }
    
      if (objectItem != null)
      {
        if (addGrant(objectItem) == true)
        {
          setObjectParticipant(objectItem);
          objectItem.addToGrantList(this);
    
          if (objectItem.getState() == 2)
            setNewGrant(true);
          else
            setNewGrant(false);
        }
      }
    }
    
    // Counted after registration, so only participants actually linked count toward allTouched.
    setNumNotNull();
  }
  
  /**
   * The child list is created on first use; getChildren returns null for a grant with no children.
   */
  void addChildGrant(VbztGrant grant)
  {
    if (m_children == null)
      m_children = new Vector();
      
    m_children.addElement(grant);
  }
  
  /**
   * Refuses registration only when this grant's exemplar state is 4 and the item already holds a
   * grant with the same key whose state is not 4. Every other case returns true, including an item
   * with no matching grant.
   */
  private boolean addGrant(VbztWorkItem item)
  {
    boolean grant = true;
    
    if (VbozExemplarImpl.getGrantInfo(this).state == 4)
    {
      VbzuGrants grantList = item.getGrants();
      int        index    = grantList.searchByKey(this);
      
      if (index != -1)
      {
        if (VbozExemplarImpl.getGrantInfo((VbzuGrant) grantList.elementAt(index)).state != 4)
          grant = false;
      }
    }
    
    return grant;
  }
  
  public boolean allTouched()
  {
    // Each linked participant must have reached TOUCHED_AFTER. With two participants, upper is
    // 2*2=4: both at TOUCHED_AFTER give 4 and return true, while one at TOUCHED_BEFORE gives 3 and
    // returns false.
    int upper = numberNotNull() * TOUCHED_AFTER;
    int lower = m_granteeTouched + m_grantorTouched + m_objectTouched;
    
    return (upper == lower);
  }

  /**
   * True when this grant was passed on by the other grant's grantee. Both must be type 2 with the
   * same privilege, object and column (a null column is treated as empty); this grantor must equal
   * the other's grantee; and the other must carry the grant option in the plan.
   */
  public boolean dependsOn(VbztGrant grant)
  {
    boolean result = false;
    
    VbzuGrantId grantThis   = getGrantId();
    String      columnThis  = (grantThis.getColumnName() == null) ? "" : grantThis.getColumnName();
    VbzuGrantId grantOther  = grant.getGrantId();
    String      columnOther = (grantOther.getColumnName() == null) ? "" : grantOther.getColumnName();
    
    if ((grantThis.getGrantType() == 2) &&
        (grantOther.getGrantType() == 2) &&
        grantThis.getGrantName().equals(grantOther.getGrantName()) &&
        (grantThis.getObject().compareTo(grantOther.getObject())== 0) &&
        columnThis.equals(columnOther) &&
        (grantThis.getGrantor().compareTo(grantOther.getGrantee()) == 0) &&
        grant.getPlanWGOFlag(true))
      result = true;

    return result;
  }

  /**
   * Depth-first search that adopts every parentless grant in the list depending on this one, then
   * searches from each child. Because a grant that already has a parent is skipped, each grant
   * ends up with at most one parent, whichever claimed it first.
   */
  void findDependents(VbzuGrants grants)
  {
    if (getOrderingProcessed())
      return;
    
    VbztGrant tempGrant;
    
    for (int g = 0; g < grants.size(); g++)
    {
      tempGrant = (VbztGrant) grants.elementAt(g);
      
      if ((this != tempGrant) && (tempGrant.getParentGrant() == null))
       if (tempGrant.dependsOn(this))
       {
         addChildGrant(tempGrant);
         tempGrant.setParentGrant(this);
         tempGrant.findDependents(grants);
       }
     }
    
    setOrderingProcessed(true);
  }
  
  /**
   * Replays a deferred revoke at most once using the stored step data, then checks whether this
   * revoke lets the parent's own deferred revoke go ahead, so revokes cascade up the tree.
   */
  private void genBeforeGrantStep(VbztScript translator, VbztTranslator table)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (isRevoked() == false)
    {
      translator.putStep(getComments(), getRevokeType(), getRevokeString(),
                         VbztScript.SQL, getSQL(false, true, table, false), getFlags(),
                         getGrantorNameForGen());
      setIsRevoked(true);
    }
    
    generateParentRevoke(translator, table);
  }
  
  /**
   * Emits the revoke step now if every child is already revoked (trivially so with no children);
   * otherwise the step data is stored and the revoke waits for generateParentRevoke from the last
   * child. The step's SQL uses old names and the database grant-option flag.
   */
  void genBeforeGrantStep(VbztScript translator,
                          VbztTranslator table,
                          Vector comments, String title, String description, int flags,
                          String grantor)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (getAllChildrenRevoked())
    {
      translator.putStep(comments, title, description,
                         VbztScript.SQL, getSQL(false, true, table, false), flags, grantor);
      setIsRevoked(true);
      generateParentRevoke(translator, table);
    }
    else
    {
      setComments(comments);
      setRevokeType(title);
      setRevokeString(description);
      setFlags(flags);
      setGrantorNameForGen(grantor);
      setWaitingForChildren(true);
      VxxtTRACE.out("Deferring revoke of "+toString());
    }
  }
  
  /**
   * Replays a deferred grant at most once, then always offers release to the children, which may
   * have been deferred on this grant.
   */
  private void genGrantStep(VbztScript translator, VbztTranslator table)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (isGranted() == false)
    {
      translator.putStep(getComments(),
                         VbztScript.SQL, getSQL(true, true, table, true),
                         getRevokeType(), getRevokeString(), getFlags(), getGrantorNameForGen());

      setIsGranted(true);
      setWaitingOnParentGrant(false);
      VxxtTRACE.out("Generating deferred grant "+toString());
    }
    
    generateDependents(translator, table);
  }

  /**
   * Emits the grant step only when there is no parent or the parent is already granted; otherwise
   * the step data is stored until the parent's generateDependents replays it.
   */
  void genGrantStep(VbztScript                 translator,
                    VbztTranslator  table,
                    Vector   comments,
                    String   title,
                    String   description,
                    int      flags,
                    String   grantor)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (isParentGranted() == true)
    {
      translator.putStep(comments,
                         VbztScript.SQL, getSQL(true, true, table, true),
                         title, description,
                         flags,
                         grantor);
      
      setIsGranted(true);
      setWaitingOnParentGrant(false);
      generateDependents(translator, table);
    }
    else
    {
      setComments(comments);
      setRevokeType(title);
      setRevokeString(description);
      setFlags(flags);
      setGrantorNameForGen(grantor);
      setWaitingOnParentGrant(true);
      VxxtTRACE.out("Deferring grant "+toString());
    }
  }

  /**
   * Replays every child that is waiting on this grant. allGranted stays true only if each child
   * was waiting during this pass, so a child not yet handed to genGrantStep makes later calls loop
   * again.
   */
  private void generateDependents(VbztScript translator, VbztTranslator table)
    throws VdbSQLException, VdbLostConnectionException
  {
    if ((m_children != null) && (m_allChildrenGranted == false))
    {
      VbztGrant tempGrant;
      
      boolean allGranted = true;
      
      for (int g = 0; g < m_children.size(); g++)
      {
        tempGrant = (VbztGrant) m_children.elementAt(g);
        
        if (tempGrant.getWaitingOnParentGrant())
        {
          tempGrant.genGrantStep(translator, table);
        }
        else
          allGranted = false;
      }
      
      m_allChildrenGranted = allGranted;
    }
  }
  
  /**
   * Releases the parent's deferred revoke once this grant's revoke has completed the set of
   * revoked children. Clearing the parent's waiting flag keeps its revoke from being emitted
   * twice.
   */
  void generateParentRevoke(VbztScript translator, VbztTranslator table)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (!(getParentGrant() == null) && getParentGrant().getWaitingForChildren() == true &&
        getParentGrant().getAllChildrenRevoked() == true)
    {
      VxxtTRACE.out("Generating revoke for deferred grant "+getParentGrant().toString());
      getParentGrant().genBeforeGrantStep(translator, table);
      getParentGrant().setWaitingForChildren(false);
    }
  }

  /**
   * A grant with no children counts as having all children revoked.
   */
  boolean getAllChildrenRevoked()
  {
    if (m_children == null)
      return true;
      
    for (int c = 0; c < m_children.size(); c++)
      if (((VbztGrant) m_children.elementAt(c)).isRevoked() == false)
        return false;
    
    return true;
  }
  
  Vector getChildren()
  {
    return m_children;
  }

  /**
   * Returns "" when there is no column, " (NAME) " when the column is kept, and null when it is
   * excluded, which makes getSQL produce no statement. Only table objects (type 13) found in the
   * translator can exclude a column.
   */
  public String getColumnList(boolean             rename,
                              VbztTranslator      translator,
                              boolean             thisIsGrant,
                              boolean             plan)
  {
    boolean    noColumn   = true;
    String     columnName = getGrantId().getColumnName();
    VbzuDBObjectId object     = getGrantId().getObject();
    
    if ((columnName != null) && (columnName.length() != 0))
    {
      if (object != null)
      {
        String     objectType = VbztWorkItem.vxxObjTypeToWorkItemString(object.getType());
        String     key        = getKey(object);
        
        if (object.getType() == 13)
        {
          VbztTableWorkItem table = (VbztTableWorkItem) translator.findEntry(objectType, key);
          
          if (table != null)
          {
            boolean columnDropped = table.isColumnDropped(columnName);
            
            // The dropped-column check applies only when plan and grant agree: a plan grant or a
            // database revoke. For a plan grant on a dropped column, noColumn becomes false and
            // the result is null; any other pairing keeps the column.
            if ((plan & thisIsGrant) | (!plan & !thisIsGrant))
              noColumn = !columnDropped;
            else
              noColumn = true;
             
            // Renaming maps the old column name to the table's new one only when the column is
            // kept.
            if (noColumn && rename)
              columnName = table.getNewColumnName(columnName);
          }
        }
        else if (object.getType() == 17)
          noColumn = true;
      }
    }
    
    String result = null;
    
    if (noColumn)
    {
      if ((columnName == null) || (columnName.length() == 0))
        result = "";
      else
        result = " ("+columnName+") ";
    }

    return result;
  }

  Vector getComments()
  {
    return m_comments;
  }

  int getFlags()
  {
    return m_flags;
  }

  /**
   * For grant type 3 with new names, the role's renamed name is used when the role work item
   * exists; every other case returns the stored name.
   */
  public String getGrantName(boolean newNames, VbztTranslator translator)
  {
    String grantName = getGrantId().getGrantName();
    
    if ((getGrantId().getGrantType() == 3) && newNames)
    {
      VbztGranteeWorkItem roleItem = (VbztGranteeWorkItem) translator.findEntry("oracle.sysman.vbz.vbzt.VbztRoleWorkItem", grantName);
  
      if (roleItem != null)
        grantName = roleItem.getNewObjectName(VbzuDiffAttribute.NAME);
    }
      
    return grantName;
  }

  /**
   * Returns null without a grantee; with new names, a known grantee work item supplies its renamed
   * name.
   */
  public String getGranteeName(boolean newNames, VbztTranslator translator)
  {
    VbzuDBObjectId grantee = getGrantId().getGrantee();
    String     granteeName = null;
    
    if (grantee != null)
    {
      granteeName = grantee.getName();
        
      if (newNames && (grantee.getType() != -1))
      {
        String objectType = VbztWorkItem.vxxObjTypeToWorkItemString(grantee.getType());      
        VbztGranteeWorkItem item = (VbztGranteeWorkItem) translator.findEntry(objectType, grantee.getName());
      
        if (item != null)
          granteeName = item.getNewGranteeName();
      }
    }
    
    return granteeName;
  }

  public VbztWorkItem getGranteeParticipant()
  {
    return m_grantee;
  }

  /**
   * When the grantor of a type 2 grant owns the object's schema, the grantor is renamed along with
   * that schema. Otherwise the grantor's work item supplies the new name.
   */
  public String getGrantorName(boolean newNames, VbztTranslator translator)
  {
    VbzuDBObjectId grantor = getGrantId().getGrantor();
    String     grantorName = null;
    
    if (grantor != null)
    {
      grantorName = grantor.getName();
      
      if (newNames && (grantor.getType() != -1))
      {
        if ((getGrantId().getGrantType() == 2) &&
            getObjectSchema(false, translator).equals(grantorName))
          grantorName = getObjectSchema(true, translator);
        else
        { 
          String          objectType = VbztWorkItem.vxxObjTypeToWorkItemString(grantor.getType());      
          VbztWorkItem item       = translator.findEntry(objectType, grantorName);
        
          if ((item != null) && (item.getVboDBObjectImpl() != null))
            grantorName = ((ServerObjectImpl) item.getVboDBObjectImpl()).getName();
        }
      }
    }
    
    return grantorName;
  }
  
  String getGrantorNameForGen()
  {
    return m_grantorName;
  }

  public VbztWorkItem getGrantorParticipant()
  {
    return m_grantor;
  }
  
  /**
   * The key used for translator lookups: "APP.ORDERS" for schema APP and name ORDERS, or just the
   * name when the schema is null or empty.
   */
  public static String getKey(VbzuDBObjectId object)
  {
    String key;
    String schema = object.getSchema();
    
    if ((schema == null) || (schema.length() == 0))
      key = object.getName();
    else
      key = schema+"."+object.getName();

    return key;
  }

  public boolean getNewGrant()
  {
    return m_newGrant;
  }

  /**
   * With new names, the object's work item supplies the name from its schema object; without a
   * work item the stored name is kept.
   */
  public String getObjectName(boolean newNames, VbztTranslator translator)
  {
    VbzuDBObjectId object     = getGrantId().getObject();
    String     objectName = null;
    
    if (object != null)
    {
      objectName = object.getName();
      
      if (newNames && (object.getType() != -1))
      {
        String objectType = VbztWorkItem.vxxObjTypeToWorkItemString(object.getType());
        VbztWorkItem item = translator.findEntry(objectType, getKey(object));
        VbosSchemaObjectImpl    vdb;
  
        if ((item != null) && ((vdb = (VbosSchemaObjectImpl) item.getVboDBObjectImpl()) != null))
          objectName = vdb.getObjectName();
      }
    }
    
    return objectName;
  }

  public VbztWorkItem getObjectParticipant()
  {
    return m_object;
  }
  
  /**
   * Same lookup as getObjectName, returning the schema half of the new name.
   */
  public String getObjectSchema(boolean newNames, VbztTranslator translator)
  {
    VbzuDBObjectId object     = getGrantId().getObject();
    String     objectSchema = null;
    
    if (object != null)
    {
      objectSchema = object.getSchema();
      
      if (newNames && (object.getType() != -1))
      {
        String objectType = VbztWorkItem.vxxObjTypeToWorkItemString(object.getType());
        VbztWorkItem item = translator.findEntry(objectType, getKey(object));
        VbosSchemaObjectImpl    vdb;
          
        if ((item != null) && ((vdb = (VbosSchemaObjectImpl) item.getVboDBObjectImpl()) != null))
          objectSchema = vdb.getSchemaName();
      }
    }

    return objectSchema;
  }

  boolean getOrderingProcessed()
  {
    return m_orderingProcessed;
  }

  VbztGrant getParentGrant()
  {
    return m_parent;
  }
  
  /**
   * Selects the grant-option flag of the target plan or of the current database.
   */
  boolean getPlanWGOFlag(boolean plan)
  {
    if (plan)
      return getPlanWGOFlag();
    else
      return getDBWGOFlag();
  }
  
  boolean getRevokeProcessed()
  {
    return m_revokeProcessed;
  }

  String getRevokeString()
  {
    return m_revokeString;
  }

  String getRevokeType()
  {
    return m_revokeType;
  }

  /**
   * Builds a statement for grant type 2 on a column as: GRANT SELECT (NAME)  ON "APP"."ORDERS" TO
   * "CLERK" WITH GRANT OPTION. A revoke drops the column and uses FROM instead of TO. Other grant
   * types omit the ON clause, add WITH ADMIN OPTION, and quote the name only for grant type 3.
   */
  public String getSQL(boolean newNames, boolean grantNotRevoke, VbztTranslator table, boolean plan)
  {
    StringBuffer sql            = null;
    VbzuGrantId  grantId        = getGrantId();
    String       column         = getColumnList(newNames, table, grantNotRevoke, plan);
    
    /*
     * getColumnList returns null when the grant is on a dropped column,
     * so no SQL is built.
     */
    
    if (column == null)
      return null;
    
    String       prefix         = (grantNotRevoke == true) ? "GRANT " : "REVOKE ";
    String       conector;
    
    if (grantNotRevoke == false)
    {
      conector = " FROM \"";
      column   = "";
    }
    else
      conector = " TO \"";
    
    
    if (grantId.getGrantType() == 2)
    {
      sql = new StringBuffer(prefix)
        .append(getGrantId().getGrantName())
        .append(column)
        .append(" ON \"")
        .append(getObjectSchema(newNames, table)).append("\".\"").append(getObjectName(newNames, table)).append("\"")
        .append(conector)
        .append(getGranteeName(newNames, table))
        .append("\"");
          
      // The grant-option suffix is only added to GRANT statements, never to REVOKE.
      if (grantNotRevoke && getPlanWGOFlag(plan))
        sql.append(" WITH GRANT OPTION");
    }
    else
    {
      String grantName = getGrantName(newNames, table);
      
      if (grantId.getGrantType() == 3)
        grantName = "\"" + grantName + "\"";

      sql = new StringBuffer(prefix)
        .append(grantName)
        .append(conector)
        .append(getGranteeName(newNames, table))
        .append("\"");
              
      if (grantNotRevoke && getPlanWGOFlag(plan))
        sql.append(" WITH ADMIN OPTION");
    }
    
    return sql.toString();
  }

  boolean getWaitingForChildren()
  {
    return m_waitingForChildren;
  }
  
  boolean getWaitingOnParentGrant()
  {
    return m_waitingOnParentGrant;
  }

  /**
   * A type 2 grant counts as grantable only when its grantor's name equals the object's schema;
   * other grant types are always grantable.
   */
  public boolean isGrantable()
  {
    boolean result      = true;
    VbzuGrantId grantId = getGrantId();
    
    switch (grantId.getGrantType()) 
    {
      case 2:
        result = grantId.getObject().getSchema().equals(grantId.getGrantor().getName());
        break;
    }
    
    return result;
  }

  boolean isGranted()
  {
    return m_granted;
  }

  /**
   * A grant without a parent is treated as if its parent were granted.
   */
  boolean isParentGranted()
  {
    return ((m_parent == null) || m_parent.isGranted()) ? true : false;
  }

  boolean isRevoked()
  {
    return m_revoked;
  }

  /**
   * Touch values are never negative, so a sum of zero means every participant is NOT_TOUCHED.
   */
  public boolean noneTouched()
  {
    int upper = NOT_TOUCHED;
    int lower = m_granteeTouched+m_grantorTouched+m_objectTouched;
    
    return (upper == lower);
  }

  public void nullAll()
  {
    m_grantee = null;
    m_grantor = null;
    m_object  = null;
  }

  private int numberNotNull()
  {
    return m_numNotNull;
  }

  void setComments(Vector comments)
  {
    this.m_comments = comments;
  }

  void setFlags(int flags)
  {
    this.m_flags = flags;
  }
  
  public void setGranteeParticipant(VbztWorkItem grantee)
  {
    this.m_grantee = grantee;
  }

  void setGrantorNameForGen(String name)
  {
    this.m_grantorName = name;
  }

  public void setGrantorParticipant(VbztWorkItem grantor)
  {
    this.m_grantor = grantor;
  }

  void setIsGranted(boolean granted)
  {
    this.m_granted = granted;
  }

  void setIsRevoked(boolean revoked)
  {
    this.m_revoked = revoked;
  }

  public void setNewGrant(boolean state)
  {
    m_newGrant = state; 
  }

  public void setNumNotNull()
  {
    m_numNotNull = 0;
    
    if (m_grantee != null)
      m_numNotNull++;
    
    if (m_grantor != null)
      m_numNotNull++;

    if (m_object != null)
      m_numNotNull++;
  }
  
  public void setObjectParticipant(VbztWorkItem object)
  {
    this.m_object = object;
  }

  void setOrderingProcessed(boolean setting)
  {
    m_orderingProcessed = setting;
  }

  void setParentGrant(VbztGrant parent)
  {
    m_parent = parent;
  }

  void setRevokeProcessed(boolean processed)
  {
    m_revokeProcessed = true;
  }

  void setRevokeString(String revokeString)
  {
    this.m_revokeString = revokeString;
  }

  void setRevokeType(String revokeType)
  {
    this.m_revokeType = revokeType;
  }

  void setWaitingForChildren(boolean waitingForChildren)
  {
    this.m_waitingForChildren = waitingForChildren;
  }

  void setWaitingOnParentGrant(boolean waitingOnParentGrant)
  {
    this.m_waitingOnParentGrant = waitingOnParentGrant;
  }

  /**
   * True when any linked participant's work item is in state 4.
   */
  public boolean someDropCreated()
  {
    return (m_grantee != null) && (m_grantee.getState() == 4) ||
           (m_grantor != null) && (m_grantor.getState() == 4) ||
           (m_object  != null) && (m_object.getState()  == 4);
  }

  /**
   * The checks are independent, so an item serving as two participants, for example both grantee
   * and grantor, marks both.
   */
  public void touchParticipant(VbztWorkItem item)
  {
    if (item == m_grantee)
      m_granteeTouched = TOUCHED_BEFORE;
    
    if (item == m_grantor)
      m_grantorTouched = TOUCHED_BEFORE;
    
    if (item == m_object)
      m_objectTouched = TOUCHED_BEFORE;
  }
  
  /**
   * Marks the participant as fully handled; allTouched counts this as TOUCHED_AFTER.
   */
  public void unTouchParticipant(VbztWorkItem item)
  {
    if (item == m_grantee)
      m_granteeTouched = TOUCHED_AFTER;
    
    if (item == m_grantor)
      m_grantorTouched = TOUCHED_AFTER;
    
    if (item == m_object)
      m_objectTouched = TOUCHED_AFTER;
  }
  
  /**
   * Resets every touch counter so the next allTouched or noneTouched check starts fresh.
   */
  public void untouchAll()
  {
    m_granteeTouched = NOT_TOUCHED;
    m_grantorTouched = NOT_TOUCHED;
    m_objectTouched  = NOT_TOUCHED;  
  }
  
  }
