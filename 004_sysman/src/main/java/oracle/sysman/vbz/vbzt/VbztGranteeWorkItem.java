package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyColumnPrivList;
import oracle.sysman.vbo.vboy.VboyGranteeImpl;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyObjPrivList;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuComparableObject;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuGrant;
import oracle.sysman.vbz.vbzu.VbzuGrantId;
import oracle.sysman.vbz.vbzu.VbzuGrants;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxBugCheckException;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Work item for a grantee; it turns grant diffs into grant and revoke work and keeps a cached
 * grantee name and the diffs added for an exemplar.
 */
public abstract class VbztGranteeWorkItem extends VbztWorkItem
{
  /**
   * Caches the grantee name; null means not yet worked out, so getNewGranteeName computes it on
   * the next call.
   */
  protected String m_newGranteeName = null;
  /**
   * Diffs added for an exemplar; handlePrivChanges reads them instead of the right-hand diffs when
   * the item is in state 2, or was an exemplar with exemplar option 0.
   */
  private VbzuDiffCollection m_exUpdates = null;

  /**
   * Runs the shared exemplar init first, then sets the grantee impl's revoke handling from the
   * plan's preserve-grants setting.
   */
  public void doExemplarSpecificInit() throws VboInitFailureException, VboInsufficientInitException
  {
    super.doExemplarSpecificInit();
    VboyGranteeImpl impl = (VboyGranteeImpl) getVboDBObjectImpl();
    boolean preserveGrants = m_wist.getPlanImpl().getPreserveGrants();
    // The impl may be null, in which case only the shared init applies.
    if (impl != null)
    {
      // Revokes are ignored in the compare when the plan preserves grants.
      impl.setIgnoreRevokesInCompare(preserveGrants);
    }
  }

  /**
   * If an ObjPriv or ColumnPriv revoke is being generated, there may be associated FKs that
   * need to be dropped.<br>
   * Create work items for these FKs, and add these work items to the dep tree for this revoke item.
   * So when the revoke gets fired the FKs will already have been dropped.<br>
   * Also issue impact warnings for the FKs that are being dropped.
   */
  public void dropAssociatedFKsAndWarn(String obj_owner, String obj_name)
  {
    //  --- If it's a baseline, don't do anything ---
    if (m_wist.isBaseline() == true)
      return;

    // The outer try logs failures to prepare the statement; the inner try logs failures while
    // running it, and still closes the statement.
    try {
      // --- Get the statement
      VdbStatement pstmt = ((VdbSession)m_wist.getSession()).createStatement
        (
          ((VdbSQLList)VbztSQLList.sqlList).getSQLItem("GetReferencingConstraints").getStatement()
        );

      try {
        // --- bind our sub-query parameters
        pstmt.bindParameter(getObjectName());
        // Bind order must match the placeholders of GetReferencingConstraints: grantee name, then
        // object owner, then object name.
        pstmt.bindParameter(obj_owner);
        pstmt.bindParameter(obj_name);

        // --- Get the result set
        VdbResultSet rs = m_wist.getSession().executeQuery(pstmt);

        // --- For each dependency found, add it to the list
        while (rs.next() == true)
        {
          // Each row names a child table and a parent; column 2 is read but its value is not used.
          VbztTableWorkItem child;
          String child_name;
          String parent_name;

          child_name = rs.getString(1);
          rs.getString(2);
          parent_name = rs.getString(3);

          // --- Create the target item
          child = (VbztTableWorkItem) m_wist.findWorkItem(true,
                                                          "oracle.sysman.vbz.vbzt.VbztTableWorkItem",
                                                          getObjectName(),
                                                          child_name,
                                                          this.getVxxObjectType(),
                                                          getEntryKey());
          // schedule the FK to be dropped.
          child.dropFKBecausePrivRevokedMsg(parent_name);

          // put the FK drop work item on the dep tree of the priv-revoke item.
          m_wist.findOrCreateForeignConstraint(child).addToDependencyTree(this);

        }
      }
      catch (Exception e)
      {
        // exception running query
        m_wist.logImpact("0009",
                         "0002",
                         new VbztComment("0008",e.toString()),
                         new VbztComment("1004"),
                         getVxxObjectType(),
                         getEntryKey());
        // The query failure is logged as an impact and traced, not rethrown, so the revoke goes on
        // without the FK drops.
        VxxtTRACE.stackTrace(e);
      }
      finally
      {
        // Closed on every path, including when the loop throws.
        if (pstmt != null)
          pstmt.close();
      }
    } // end try
    catch (Exception e)
    {
      // unable to get dependency list
      m_wist.logImpact("0009",
                       "0002",
                       new VbztComment("0008",e.toString()),
                       new VbztComment("1004"),
                       getVxxObjectType(),
                       getEntryKey());
      // Failure to create the statement is also logged and swallowed, so this method never throws.
      VxxtTRACE.stackTrace(e);
    }
  } // end dropAssociatedFKsAndWarn

  /**
   * Returns null when no impl is attached; otherwise the definition text for the grantee alone.
   */
  protected String getDefinitionText()
  throws VboInsufficientInitException
  {
    VboyGranteeImpl granteeData = (VboyGranteeImpl)getVboDBObjectImpl();
    if (granteeData == null)
      return null;
    return granteeData.doSQLText(VboDBObjectImpl.DEFINITION, VboyGranteeImpl.GRANTEE_ONLY);
  }

  /**
   * Null until setExemplarUpdates has been called.
   */
  VbzuDiffCollection getExemplarUpdates()
  {
    return m_exUpdates;
  }

  /**
   * Retrieve the grantor of a grant.
   *
   * @param grantee String The grantee
   * @param schema_name String The object schema name
   * @param object_name String The object name
   * @param privilege String The priviledge
   * @param translator VbztTranslator The translator
   * @return String The name of the grantor
   */
  public String getGrantGrantor(String grantee,
                                String schema_name,
                                String object_name,
                                String privilege,
                                VbztTranslator translator)
  {
    // A null column name selects the object-level grantor query.
    return getGrantGrantor(grantee,
                           schema_name,
                           object_name,
                           privilege,
                           translator,
                           null);
  }

  /**
   * Get the grantor of a specified column grant or, if columnName is NULL, an object
   * grant.
   *
   * @param grantee String The grantee
   * @param schema_name String The schema name
   * @param object_name String The object name
   * @param privilege String The privilege
   * @param translator VbztTranslator The translator
   * @param columnName String The column name
   * @return String The grantor name
   */
  public String getGrantGrantor(String grantee,
                                String schema_name,
                                String object_name,
                                String privilege,
                                VbztTranslator translator,
                                String columnName)
  {
    // Stays null when no row matches or any error occurs, so callers cannot tell "no grant" from
    // "query failed".
    String grantor = null;

    try
    {
      String useQueryName = "GetPrivGrantor";
      // Column grants need the column-level query, which takes a fifth bind parameter.
      if(columnName != null)
        useQueryName = "GetColumnPrivGrantor";

      // --- Get the statement ---
      VdbStatement pstmt = ((VdbSession)translator.getSession()).createStatement
      (
        ((VdbSQLList)VbztTranslator.m_sqlList).getSQLItem(useQueryName).getStatement()
      );

      try
      {
        // --- bind our sub-query parameters
        pstmt.bindParameter(grantee);
        pstmt.bindParameter(schema_name);
        pstmt.bindParameter(object_name);
        pstmt.bindParameter(privilege);
        // The column name is bound last, after privilege, matching GetColumnPrivGrantor's
        // placeholder order.
        if(columnName != null)
          pstmt.bindParameter(columnName);

        // --- Get the result set
        VdbResultSet rs = translator.getSession().executeQuery(pstmt);

        // --- Get the grantor
        if (rs.next() == true)
          grantor = rs.getString(1);
        else
          grantor = null;
      }
      finally
      {
        // Closed even when the query throws; the exception then reaches the outer catch.
        if (pstmt != null)
        {
          pstmt.close();
        }
      }
    }
    catch (Exception e)
    {
      // error getting grantor
      translator.logImpact
      (
        "0009", "0002",
        new VbztComment("0008",e.toString()),
        new VbztComment("1012"),
        getVxxObjectType(),
        getEntryKey()
      );
      // Errors are logged as impacts and traced, and the method returns null.
      VxxtTRACE.stackTrace(e);
    }

    return (grantor);
  }

  /**
   * Returns the grantee name, taking a name change in the right-hand diffs into account.
   *
   * @return String
   */
  public String getNewGranteeName()
  {
    // if set, then return it.
    if (m_newGranteeName != null)
      return m_newGranteeName;

    // default to the object name.
    m_newGranteeName = getObjectName();

    // The result is cached, so a right-hand NAME diff is read only on the first call;
    // setGranteeName overrides it.
    if (getRightDiffs() != null)
    {
      // if there are rightHandDiffs, get the 'name' one if present.
      VbzuDiffEntry nameDiff = getRightDiffs().getScalarDiffEntry(VbzuDiffAttribute.NAME);
      // Without a NAME diff the grantee keeps its current object name.
      if (nameDiff != null)
        // if present, then the new value is supposed to have the new grantee name.
        m_newGranteeName = ((VbzuStringDiffValue)nameDiff.getNewValue()).stringValue();
    }
    return m_newGranteeName;
  }

  protected String getSQLText()
  throws VboInsufficientInitException
  {
    VboyGranteeImpl granteeData = (VboyGranteeImpl)getVboDBObjectImpl();
    if (granteeData == null)
      return null;
    return granteeData.doSQLText(VboDBObjectImpl.SHOW_SQL, VboyGranteeImpl.GRANTEE_ONLY);
  }

  /**
   * Handle a single grant diff.<br>
   * An existence diff builds a new grant that is either to be granted (plan only) or
   * revoked (database only).<br>
   * <br>
   * Any other diff sets the WGO or default-role flag on the grant passed in, or on a new one.
   *
   * @param diffEntry VbzuDiffEntry The diff entry
   * @param translator VbztTranslator The transalator
   * @param currentGrant VbztGrant The current grant
   * @return VbztGrant The grant
   */
  private VbztGrant handleGrantDiff(VbzuDiffEntry diffEntry,
                                    VbztTranslator translator,
                                    VbztGrant currentGrant)
  {
    // if currentGrant was null in this call, we create a new one.
    // if we create a new one we return that as well.
    // if we got one in, we return it as well in case it was null.
    VbztGrant grp = currentGrant;
    String objectName = getObjectName();
    // Placeholder object used as both grantor and object for system privilege and role grants,
    // which have neither.
    VbzuDBObjectId emptyId = new VbzuDBObjectId(-1,"","");

    // An existence diff creates or removes a whole grant; every other diff changes only the WGO or
    // default-role flag.
    if ((diffEntry.getAttributeType()).equals(VbzuDiffAttribute.EXISTENCE))
    {
      // if existence is false on this, then we have a target system only grant.
      boolean dbChangeNeeded = ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();
      // The grantee id has an empty schema, as grantees are not schema objects.
      VbzuDBObjectId grantee = new VbzuDBObjectId(getVxxObjectType(),"",objectName);
      VbzuGrantId grantId = null;

      try
      {
        if ((diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.OBJPRIV))
        {
          // The sub-object id name is parsed into schema, object and privilege.
          VboyObjPriv objprv = VboyObjPrivList.createUseName(diffEntry.getSubObjectIdName());
          int objectType = translator.getSchemaObjectVxxType(objprv.schemaName,
                                                             objprv.objectName,
                                                             getVxxObjectType(),
                                                             getEntryKey());
          VbzuDBObjectId object = new VbzuDBObjectId(objectType,objprv.schemaName,objprv.objectName);
          // The grantor name set here is overwritten on both branches below, so the starting value
          // is never kept.
          String grantorName = "SYSTEM";
          VbzuDBObjectId grantor = new VbzuDBObjectId(16,"",grantorName);
          // False means the grant exists only in the database and must be revoked, so the real
          // grantor is looked up.
          if (dbChangeNeeded == false)
          {
            grantorName = getGrantGrantor(objectName,
                                          objprv.schemaName,
                                          objprv.objectName,
                                          objprv.privilege,
                                          translator);
            // Without a grantor in the database there is no grant to revoke, and null is returned.
            if (grantorName == null)
              // no grantor found in the database: nothing to handle
              return null;
            grantor.setName(grantorName);

            // Revoking REFERENCES needs the foreign keys that rely on it dropped first.
            if (objprv.privilege.equals("REFERENCES") == true)
            {
              dropAssociatedFKsAndWarn(objprv.schemaName, objprv.objectName);
            }
          }
          else
            grantor.setName(objprv.schemaName);
          // Type 2 marks an object or column privilege; 3 a role; 1 a system privilege, matching
          // handleSystemGrants' initFromDB categories.
          grantId = new VbzuGrantId(2,
                                    objprv.privilege,
                                    grantee,
                                    grantor,
                                    object,
                                    "");
        }
        else if ((diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.COLUMNPRIV))
        {
          VboyColumnPriv colprv = VboyColumnPrivList.createUseName(diffEntry.getSubObjectIdName());
          int objectType = translator.getSchemaObjectVxxType(colprv.schemaName,
                                                             colprv.objectName,
                                                             getVxxObjectType(),
                                                             getEntryKey());
          VbzuDBObjectId object = new VbzuDBObjectId(objectType,colprv.schemaName,colprv.objectName);
          String grantorName = "SYSTEM";
          VbzuDBObjectId grantor = new VbzuDBObjectId(16,"",grantorName);
          if (dbChangeNeeded == false)
          {
            grantorName = getGrantGrantor(objectName,
                                          colprv.schemaName,
                                          colprv.objectName,
                                          colprv.privilege,
                                          translator,
                                          colprv.columnName);
            // Column privilege revokes do not drop dependent foreign keys, unlike the object
            // branch.
            if (grantorName == null)
              // no grantor found in the database: nothing to handle
              return null;
            grantor.setName(grantorName);

          }
          else
            grantor.setName(colprv.schemaName);
          grantId = new VbzuGrantId(2,
                                    colprv.privilege,
                                    grantee,
                                    grantor,
                                    object,
                                    colprv.columnName);
        }
        else if ((diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.ROLE))
          grantId = new VbzuGrantId(3,diffEntry.getSubObjectIdName(),grantee,emptyId,emptyId,"");
        else
          grantId = new VbzuGrantId(1,diffEntry.getSubObjectIdName(),grantee,emptyId,emptyId,"");
        // The search result is not used here; the existence diff always builds a new grant.
        VbzuGrant key = new VbzuGrant(grantId,true,false,false);
        ((VxxSortedList)m_grants).searchByKey(key);
        grp = new VbztGrant(key,dbChangeNeeded,translator);
        // The grant and DB flags are exclusive: plan-only grants are issued, database-only grants
        // are revoked.
        if (dbChangeNeeded == true)
        {
          grp.setPlanGrantFlag(true);  // this is either a new grant, or a WGO change
          grp.setDBGrantFlag(false); // plan only grant
        }
        else
        {
          grp.setPlanGrantFlag(false);
          grp.setDBGrantFlag(true); // database only grant
        }
      }
      catch(VxxBugCheckException e)
      {
        VxxtTRACE.stackTrace(e);
      }
    }
    else
    {
      // The flags of one grant may arrive over several calls; the grant built so far is passed back in.
      boolean newFlagValue = ((VbzuBoolDiffValue)diffEntry.getNewValue()).booleanValue();
      // A flag turned off needs the grant revoked and given again without the option, so these
      // record the replacement.
      boolean dbReplaceWithWGORevoke = false;
      boolean dbReplaceWithDefaultRevoke = false;
      boolean isPlanWGO = false;
      boolean isPlanDefaultRole = false;
      if ((diffEntry.getAttributeType()).equals(VbzuDiffAttribute.ROLE_DEFAULT))
      {
        isPlanDefaultRole = newFlagValue;
        // set this flag to the inverse of the wgo so the priv is renewed when it is no longer specified as default.
        dbReplaceWithDefaultRevoke = (newFlagValue == false);
      }
      else
      {
        isPlanWGO = newFlagValue;
        // set this flag to the inverse of the wgo so the priv is renewed when it is no longer specified as WGO.
        dbReplaceWithWGORevoke = (newFlagValue == false);
      }
      VbzuDBObjectId grantee = new VbzuDBObjectId(getVxxObjectType(),"",objectName);
      VbzuGrantId grantId = null;

      try
      {
        if ((diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.OBJPRIV))
        {
          VboyObjPriv objprv = VboyObjPrivList.createUseName(diffEntry.getSubObjectIdName());
          int objectType = translator.getSchemaObjectVxxType(objprv.schemaName,
                                                             objprv.objectName,
                                                             getVxxObjectType(),
                                                             getEntryKey());
          VbzuDBObjectId object = new VbzuDBObjectId(objectType,objprv.schemaName,objprv.objectName);
          // Here the grantor lookup runs on both sides of the change, not only for revokes.
          String grantorName = getGrantGrantor(objectName,
                                               objprv.schemaName,
                                               objprv.objectName,
                                               objprv.privilege,
                                               translator);
          // Falls back to the schema owner so the grant id can still be built.
          if (grantorName == null)
            // no grantor found in the database: fall back to the object's schema
            grantorName = objprv.schemaName;
          VbzuDBObjectId grantor = new VbzuDBObjectId(16, "", grantorName);
          grantId = new VbzuGrantId(2,
                                    objprv.privilege,
                                    grantee,
                                    grantor,
                                    object,
                                    "");
        }
        else if ((diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.COLUMNPRIV))
        {
          VboyColumnPriv colprv = VboyColumnPrivList.createUseName(diffEntry.getSubObjectIdName());
          int objectType = translator.getSchemaObjectVxxType(colprv.schemaName,
                                                             colprv.objectName,
                                                             getVxxObjectType(),
                                                             getEntryKey());
          VbzuDBObjectId object = new VbzuDBObjectId(objectType,colprv.schemaName,colprv.objectName);
          // No column name is passed, so this looks up the object-level grantor, not the column
          // one.
          String grantorName = getGrantGrantor(objectName,
                                               colprv.schemaName,
                                               colprv.objectName,
                                               colprv.privilege,
                                               translator);
          if (grantorName == null)
            // no grantor found in the database: fall back to the object's schema
            grantorName = colprv.schemaName;
          VbzuDBObjectId grantor = new VbzuDBObjectId(16, "", grantorName);
          grantId = new VbzuGrantId(2,
                                    colprv.privilege,
                                    grantee,
                                    grantor,
                                    object,
                                    colprv.columnName);
        }
        else if ((diffEntry.getSubObjectType()).equals(VbzuDiffSubobject.ROLE))
          grantId = new VbzuGrantId(3,diffEntry.getSubObjectIdName(),grantee,emptyId,emptyId,"");
        else
        {
          grantId = new VbzuGrantId(1,diffEntry.getSubObjectIdName(),grantee,emptyId,emptyId,"");
        }
        VbzuGrant key = new VbzuGrant(grantId,true,dbReplaceWithWGORevoke,dbReplaceWithDefaultRevoke);
        // -1 means the grant is not in m_grants.
        int vectorLoc = ((VxxSortedList)m_grants).searchByKey(key);
        // set whichever was passed
        if (grp == null)
        {
          key.setPlanWGOFlag(isPlanWGO);
          key.setPlanDefaultFlag(isPlanDefaultRole);
          // A default-role change on a grant already in m_grants builds no new grant, so grp can
          // stay null.
          if  (
                (!(diffEntry.getAttributeType()).equals(VbzuDiffAttribute.ROLE_DEFAULT)) ||
                (vectorLoc == -1)
              )
            grp =  new VbztGrant(key,false,translator);
        }
        else
        {
          grp.setPlanWGOFlag(isPlanWGO);
          grp.setPlanDefaultFlag(isPlanDefaultRole);
        }
        // For a grant not yet in m_grants, grp may still be null here if no grant was built above.
        if (vectorLoc == -1)
        {
          // A grant not found in the list is marked as held on both sides, so only its flags
          // change.
          grp.setPlanGrantFlag(true);
          grp.setDBGrantFlag(true);
        }
      }
      catch(VxxBugCheckException e)
      {
        VxxtTRACE.stackTrace(e);
      }
    }
    return grp;
  }

  /**
   * This method handles all grant-changes derived from the diff-collection.
   */
  public void handlePrivChanges(VbztTranslator translator)
  {
    VbztGrant currentGrant = null; // set when needed
    VbzuDiffCollection diffColl = null;

    // In state 2, or for an exemplar with option 0, only the exemplar diffs are used.
    if ((getState() != 2) &&
        ((!getWasExemplar() || (translator.getExemplarOption() != 0))))
      // then we have to look for the grants to replicate in the plan.
      diffColl = getRightDiffs();
    else
      // only the diffs that were added for the exemplar.
      diffColl = getExemplarUpdates();
    if (diffColl == null)
      // no diffs to handle.
      return;

    VbzuDiffEntry diffEntry;

    // Each category runs two levels: the outer enumeration gives one entry per sub-object id, the
    // inner walks that id's diffs.
    VbzuDiffEntryEnum objGranteeEnum = diffColl.getSubObjectIdEnumeration(VbzuDiffSubobject.OBJPRIV);

    diffEntry = objGranteeEnum.nextEntry();
    currentGrant = null;
    VbzuDiffEntryEnum objPrivEnum;
    while (diffEntry != null)
    {
      // get the privenum for the current grantee and privs
      objPrivEnum = diffColl.getSubObjectEnumeration(VbzuDiffSubobject.OBJPRIV,diffEntry.getSubObjectId());
      diffEntry = objPrivEnum.nextEntry();
      // Reset per sub-object so flag diffs of one grant are never merged into another.
      currentGrant = null;
      while (diffEntry != null)
      {
        // look for the changes for the object-priv
        currentGrant = handleGrantDiff(diffEntry,translator,currentGrant);
        diffEntry = objPrivEnum.nextEntry();
      }
      // now we are done with that priv lets try getting a new one
      diffEntry = objGranteeEnum.nextEntry();
    } // end while diffEntry != null


    // Column, system and role grants follow the same two-level walk as object grants.
    VbzuDiffEntryEnum colGranteeEnum = diffColl.getSubObjectIdEnumeration(VbzuDiffSubobject.COLUMNPRIV);

    diffEntry = colGranteeEnum.nextEntry();
    currentGrant = null;
    VbzuDiffEntryEnum colPrivEnum;
    while (diffEntry != null)
    {
      // get the privenum for the current grantee and privs
      colPrivEnum = diffColl.getSubObjectEnumeration(VbzuDiffSubobject.COLUMNPRIV,diffEntry.getSubObjectId());
      diffEntry = colPrivEnum.nextEntry();
      currentGrant=null;
      while (diffEntry != null)
      {
        currentGrant = handleGrantDiff(diffEntry,translator,currentGrant);
        diffEntry=colPrivEnum.nextEntry();
      }
      // now we are done with that priv lets try getting a new one
      diffEntry = colGranteeEnum.nextEntry();
    } // end while diffEntry != null

    VbzuDiffEntryEnum syspGranteeEnum = diffColl.getSubObjectIdEnumeration(VbzuDiffSubobject.SYSPRIV);

    diffEntry = syspGranteeEnum.nextEntry();
    currentGrant = null;
    VbzuDiffEntryEnum syspPrivEnum;
    while (diffEntry != null)
    {
      // get the privenum for the current grantee and privs
      syspPrivEnum = diffColl.getSubObjectEnumeration(VbzuDiffSubobject.SYSPRIV,diffEntry.getSubObjectId());
      diffEntry=syspPrivEnum.nextEntry();
      currentGrant=null;
      while (diffEntry != null)
      {
        currentGrant=handleGrantDiff(diffEntry,translator,currentGrant);
        diffEntry=syspPrivEnum.nextEntry();
      }
      // now we are done with that priv lets try getting a new one
      diffEntry = syspGranteeEnum.nextEntry();
    } // end while diffEntry != null

    VbzuDiffEntryEnum roleGranteeEnum = diffColl.getSubObjectIdEnumeration(VbzuDiffSubobject.ROLE);

    diffEntry = roleGranteeEnum.nextEntry();
    currentGrant=null;
    VbzuDiffEntryEnum rolePrivEnum;
    while (diffEntry != null)
    {
      // get the privenum for the current grantee and privs
      rolePrivEnum = diffColl.getSubObjectEnumeration(VbzuDiffSubobject.ROLE,diffEntry.getSubObjectId());
      diffEntry=rolePrivEnum.nextEntry();
      currentGrant=null;
      while (diffEntry != null)
      {
        currentGrant=handleGrantDiff(diffEntry,translator,currentGrant);
        diffEntry=rolePrivEnum.nextEntry();
      }
      // now we are done with that priv lets try getting a new one
      diffEntry = roleGranteeEnum.nextEntry();
    } // end while diffEntry != null
    return;
  }

  /**
   * Collect the grants held by this grantee in the target database and, if the
   * grantee is in the plan, the plan's grants as well, and hand them to
   * handleGrantCollection.
   *
   * @param translator VbztTranslator The translator
   */
  public void handleSystemGrants(VbztTranslator translator)
  {
    // A null schema; grantees are not schema objects.
    VbzuDBObjectId dbObjId = new VbzuDBObjectId(getVxxObjectType(),null,getObjectName());
    // Database grants are read into this set, and plan grants are merged into it when the grantee
    // is in the plan.
    VbzuGrants systemGrants = new VbzuGrants(0);

    try
    {
      // A baseline has no target database grants to read.
      if (translator.isBaseline() == false)
      {
        // ---   Initialize our grants from the database   ---
        // system grants
        systemGrants.initFromDB(translator.getSession(),dbObjId,1,1);
        // role grants
        systemGrants.initFromDB(translator.getSession(),dbObjId,3,1);
        // The last two arguments are passed as given, in the order (3,1),(3,2),(2,2),(2,1) used
        // here.
        systemGrants.initFromDB(translator.getSession(),dbObjId,3,2);
        // object grants
        systemGrants.initFromDB(translator.getSession(),dbObjId,2,2);
        systemGrants.initFromDB(translator.getSession(),dbObjId,2,1);
      }

      // ---   Get the plan grants   ---
      if (this.getInPlan())
      {
        // then we merge its grants in as well
        VbzuGrants planGrants = new VbzuGrants(0);

        // The plan reads from the repository session and maps schemas through the translator's
        // schema map.
        planGrants.initFromPlan(
          translator.getACRepoSession(),
          translator.getPlanId(),
          getDbObjId(),
          translator.getSchemaMap(),
          1,
          1
          );

        planGrants.initFromPlan(
          translator.getACRepoSession(),
          translator.getPlanId(),
          getDbObjId(),
          translator.getSchemaMap(),
          3,
          2
          );

        planGrants.initFromPlan(
          translator.getACRepoSession(),
          translator.getPlanId(),
          getDbObjId(),
          translator.getSchemaMap(),
          3,
          1
          );

        planGrants.initFromPlan(
          translator.getACRepoSession(),
          translator.getPlanId(),
          getDbObjId(),
          translator.getSchemaMap(),
          2,
          2
          );

        planGrants.initFromPlan(
          translator.getACRepoSession(),
          translator.getPlanId(),
          getDbObjId(),
          translator.getSchemaMap(),
          2,
          1
          );

        // Plan grants are merged into the database set, so handleGrantCollection sees both.
        systemGrants.merge(planGrants);
      }
    }
    catch (VdbSQLException e)
    {
      // SQL and connection errors are traced only; whatever grants were already read are still
      // handled.
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.stackTrace(e);
    }
    // Runs even after a failure, possibly with a partial or empty collection.
    handleGrantCollection(translator,systemGrants);
  }

  void setExemplarUpdates(VbzuDiffCollection exup)
  {
    m_exUpdates = exup;
  }

  public void setGranteeName(String granteeName)
  {
    m_newGranteeName = granteeName;
  }

}
