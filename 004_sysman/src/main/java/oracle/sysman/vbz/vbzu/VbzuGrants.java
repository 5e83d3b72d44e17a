/*
 * Builds sorted lists of grants from two sources, the live database through initFromDB and an
 * imported plan through initFromPlan, initAllFromPlan or getEveryGrantFromPlan. Grants are ordered
 * and looked up by their grant id through compareWithMask. getMergedGrants loads one kind of grant
 * from both sources for one object, and merge marks which database grants also exist in the plan
 * and adds the plan-only ones. danglingGrants uses those merged lists to report whether any
 * database grant for an object has no match in the plan. Each init method appends to the current
 * list, so calling several in a row builds up one combined list.
 */
package oracle.sysman.vbz.vbzu;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
Class designed to support the set of grants for some object.
Grant kinds are passed as 1 (system), 2 (object) and 3 (role).
*/
public class VbzuGrants extends VxxSortedList {



   static final long serialVersionUID = 8886229368323072664L;
   /**
    * One SQL catalogue shared by every instance; grant queries are fetched from it by key.
    */
   private static VbzuGrantsSQLList sqlList = new VbzuGrantsSQLList();
   /**
    * Qualifiers select which side of a grant the object is on. UNSPECIFIED is passed only where
    * the grant kind needs no qualifier, as with system grants.
    */
   public static final int VBZU_GRANTS_QUALIFIER_UNSPECIFIED = 0;
   public static final int VBZU_GRANTS_QUALIFIER_AS_GRANTEE = 1;
   public static final int VBZU_GRANTS_QUALIFIER_AS_GRANTOR = 2;
   public static final int VBZU_GRANTS_QUALIFIER_AS_OBJECT = 3;


public VbzuGrants ( int initialSize )
{
   super(initialSize);
}


/**
 * Returns true if any grant in the merged list has a false plan flag. After merge, that flag is
 * false only for a database grant that has no matching plan grant, so true means the database
 * holds a grant the plan lacks. An object that takes no part in grants yields an empty list and so
 * false.
 */
private static boolean checkForDanglers 
              ( VdbAutoCommitSession ccSession,
                VdbAutoCommitSession planSession,
                VbzuDBObjectId oid,
                int versionId,
                int filterId,
                int grantKind,
                int qualifier) 
                    throws VdbSQLException,
                           VdbLostConnectionException
{
VbzuGrants mergedGrants;

    mergedGrants = getMergedGrants
                ( ccSession, planSession, 
                  oid, versionId, filterId, 
                  grantKind, qualifier);

    for (int i = 0; i < mergedGrants.getSize(); i++)
    {
        if (((VbzuGrant)mergedGrants.elementAt(i)).getPlanGrantFlag() == false)
            return true;
    }
    return false;
}

/**
 * Rejects any element that is not a VbzuGrant by throwing ClassCastException.
 */
public void checkInstanceOf( Object obj ) throws ClassCastException
{
  if(!(obj instanceof VbzuGrant))
  {
      throw(new ClassCastException());
  }
                
}


/**
 * Ordering uses only the two grant ids; propFlags does not affect the result. searchByKey in merge
 * finds matches by this same ordering.
 */
public int compareWithMask(Object o1, Object o2, int propFlags )
{
VbzuGrantId grant1Id;
VbzuGrantId grant2Id;
VbzuGrant grant1;
VbzuGrant grant2;

   grant1 = (VbzuGrant)o1;
   grant2 = (VbzuGrant)o2;

   grant1Id = grant1.getGrantId();
   grant2Id = grant2.getGrantId();
   return (grant1Id.compareTo(grant2Id)); 
}


/**
 * Returns true as soon as one check finds a dangler, so later checks run only when earlier ones
 * find nothing. The grant kinds and qualifiers checked for types 16 and 9 follow the sets that
 * initAllFromPlan loads for those types. Schema types check only object grants on the object
 * itself, and every other type returns false without querying.
 */
public static boolean danglingGrants 
                ( VdbAutoCommitSession ccSession, 
                  VdbAutoCommitSession planSession,
                  VbzuDBObjectId oid,
                  int versionId,
                  int filterId )
                       throws VdbSQLException,
                              VdbLostConnectionException
{
    if (oid.getType() == 16)
    {
        /* Do we have any object grants as grantee?  The results
           don't matter, we just want to know if there
           would be a dangler
        */
        if (checkForDanglers(ccSession, planSession,
                            oid, versionId, filterId,
                            2,
                            VbzuGrants.VBZU_GRANTS_QUALIFIER_AS_GRANTEE))
            return true;

        /* Check for dangling system grants */
        if (checkForDanglers(ccSession, planSession,
                            oid, versionId, filterId,
                            1,
                            VbzuGrants.VBZU_GRANTS_QUALIFIER_AS_OBJECT))
            return true;
       
        /* Check for dangling role grants as grantee */
        if (checkForDanglers(ccSession, planSession,
                            oid, versionId, filterId,
                            3,
                            VbzuGrants.VBZU_GRANTS_QUALIFIER_AS_GRANTEE))
            return true;

        // The grantor check for type 16 covers object grants, while for type 9 it covers role
        // grants, as initAllFromPlan loads them.
        if (checkForDanglers(ccSession, planSession,
                            oid, versionId, filterId,
                            2,
                            VbzuGrants.VBZU_GRANTS_QUALIFIER_AS_GRANTOR))
            return true;
        
        return false;
    }
    else
    if (oid.getType() == 9)
    {
        /* Check for dangling object grants as grantee and role grants as grantor */
        if (checkForDanglers(ccSession, planSession,
                            oid, versionId, filterId,
                            2,
                            VbzuGrants.VBZU_GRANTS_QUALIFIER_AS_GRANTEE))
            return true;

        // For type 9 the grantor check is on role grants, whereas type 16 checks object grants as
        // grantor.
        if (checkForDanglers(ccSession, planSession,
                            oid, versionId, filterId,
                            3,
                            VbzuGrants.VBZU_GRANTS_QUALIFIER_AS_GRANTOR))
            return true;

        /* Check for dangling system grants */
        if (checkForDanglers(ccSession, planSession,
                            oid, versionId, filterId,
                            1,
                            VbzuGrants.VBZU_GRANTS_QUALIFIER_AS_OBJECT))
            return true;

        /* Check for dangling role grants as grantee */
        if (checkForDanglers(ccSession, planSession,
                            oid, versionId, filterId,
                            3,
                            VbzuGrants.VBZU_GRANTS_QUALIFIER_AS_GRANTEE))
            return true;

        return false;
    }
    else
    if (VxxTypeConstants.isSchemaType(oid.getType()))
    {
        /* Do we have any grants on this schema object, if so,
           would any of them fail to transfer to the new plan?
           Check for any dangling object grants.
        */ 
        if (checkForDanglers(ccSession, planSession,
                             oid, versionId, filterId,
                             2,
                             VbzuGrants.VBZU_GRANTS_QUALIFIER_AS_OBJECT))
            return true;

        return false;
    }
    else
        return false;
}


public void dump()
{
      // Any exception while tracing is logged with its stack trace and not rethrown, so dumping
      // never fails the caller.
      try {
          for (int i=0; i<getSize(); i++)
          {
              VbzuGrant tmpGrant = (VbzuGrant)elementAt(i);    
              VxxtTRACE.out(tmpGrant.toString());  
          }
      } catch (Exception e) {
           VxxtTRACE.stackTrace(e);
      }
}


public void getEveryGrantFromPlan(
          VdbAutoCommitSession session,
          int versionId)
              throws VdbSQLException,
                     VdbLostConnectionException
{
    VdbStatement stmt;

    stmt = ((VdbSession)session).createStatement
            (((VbzuGrantsSQLList)sqlList).getSQLItem("EveryPlanGrant").getStatement());
    // A filterId of 0 binds only the version id, and a null schema map leaves names unchanged.
    initFromPlanForStmt(stmt, session, versionId, 0, null);
    dump();
}

/******************************************************************************/


public static VbzuGrants getMergedGrants
              ( VdbAutoCommitSession ccSession,
                VdbAutoCommitSession planSession,
                VbzuDBObjectId oid, 
                int versionId,
                int filterId,
                int grantKind,
                int qualifier )
                     throws VdbSQLException,
                            VdbLostConnectionException
{
VbzuGrants planGrants;
VbzuGrants ccGrants;

   // Created before the check so that an object that takes no part in grants still gets an empty
   // list, not null.
   ccGrants = new VbzuGrants(0);
   if  (VbzuGrant.participatesInGrants(oid.getType()))
   {
       ccGrants.initFromDB(ccSession, oid, grantKind, qualifier);
       planGrants = new VbzuGrants(0);
       planGrants.initFromPlan( planSession,
                                versionId,
                                filterId,
                                null,
                                grantKind, qualifier );

       /* this method returns a list which now contains the union
          of the database and plan grants, with the appropriate 
          flags set
       */
       ccGrants.merge(planGrants);
    }
    return ccGrants;
}

/**
 * Reads the element count kept by the parent list.
 */
public int getSize() { return elementCount; };

/*
 *  initialize the list of grants from the imported plan
 */
public void initAllFromPlan
          ( VdbAutoCommitSession session,
            int versionId,
            int filterId,
            VbzuSchemaMap schemaMap,
            int objectType )
               throws VdbSQLException, 
                      VdbLostConnectionException
{
    // For types 16 and 9 this loads system grants, role grants as grantee, object grants as
    // grantee, and then one grantor set. Any other type loads only the object grants on the
    // object. All results are appended to this list.
    if (objectType == 16 ||
        objectType == 9)
    {
        initFromPlan
            (session, versionId, filterId, 
             schemaMap, 1, 
             VBZU_GRANTS_QUALIFIER_UNSPECIFIED);    
        initFromPlan
            (session, versionId, filterId, 
             schemaMap, 3, 
             VBZU_GRANTS_QUALIFIER_AS_GRANTEE);    
        initFromPlan
            (session, versionId, filterId, 
             schemaMap, 2, 
             VBZU_GRANTS_QUALIFIER_AS_GRANTEE);    
        if (objectType == 16)
        {   
           initFromPlan
            (session, versionId, filterId,
             schemaMap, 2,
             VBZU_GRANTS_QUALIFIER_AS_GRANTOR);
        }
        else
        {
           initFromPlan
            (session, versionId, filterId,
             schemaMap, 3,
             VBZU_GRANTS_QUALIFIER_AS_GRANTOR);
        }
    }
    else
        initFromPlan
            (session, versionId, filterId,
             schemaMap, 2,
             VBZU_GRANTS_QUALIFIER_AS_OBJECT);    
}

/**
 * Queries the database for one grant kind and qualifier on the object and appends each row as a
 * grant flagged as present in the database. The SQL key comes from the kind and qualifier. For
 * object grants, the suffix "V7" is added when the database version compares below "8.0". For
 * example, kind 2 with AS_GRANTOR on such a database uses "DBObjectGrantsAsGrantorV7" and binds
 * the name twice.
 */
public void initFromDB( VdbAutoCommitSession session,
                        VbzuDBObjectId oid,
                        int grantKind,
                        int qualifier )
                           throws VdbSQLException, 
                                  VdbLostConnectionException
{
    VdbStatement stmt = null;
    VdbResultSet results;
    VdbParamList paramList = null;
    String grantId;
    String grantee;
    String grantor;
    String schemaName;
    String objectName; 
    String type;
    String defaultFlagStr;
    String wgoFlagStr;
    int granteeId, grantorId, objectId;
    VbzuGrant newGrant;
    VbzuDBObjectId grantorDBId;
    VbzuDBObjectId granteeDBId;
    VbzuDBObjectId objectDBId;
    VbzuGrantId grantIdObject;
    String schema;
    String name;

   // Objects that take no part in grants leave the list unchanged.
   if (!VbzuGrant.participatesInGrants(oid.getType()))
      return;
               
   schema = oid.getSchema();
   name = oid.getName();
   paramList = new VdbParamList();
   paramList.addItem(name);
   String sqlKey = null;
   // The qualifier is ignored for system grants. Role grants accept only GRANTEE or GRANTOR, so
   // kind 3 with AS_OBJECT leaves sqlKey null.
   if (grantKind == 1)
      sqlKey = "DBSystemGrants";
   else 
   if (grantKind == 2)
   {
      if (qualifier == VBZU_GRANTS_QUALIFIER_AS_GRANTEE)
      {
         sqlKey = "DBObjectGrantsAsGrantee";
         if (((VdbSession)session).compareDatabaseProductVersionTo("8.0") < 0) {
            sqlKey += "V7";
         }
      }
      else 
      if (qualifier == VBZU_GRANTS_QUALIFIER_AS_GRANTOR)
      {
         sqlKey = "DBObjectGrantsAsGrantor";
         if (((VdbSession)session).compareDatabaseProductVersionTo("8.0") < 0) {
            sqlKey += "V7";
         }
      }
      else
      if (qualifier == VBZU_GRANTS_QUALIFIER_AS_OBJECT)
      {
         sqlKey = "DBObjectGrants";
         if (((VdbSession)session).compareDatabaseProductVersionTo("8.0") < 0) {
            sqlKey += "V7";
         }
      }
   }
   else
   if (grantKind == 3)
   {
      if (qualifier == VBZU_GRANTS_QUALIFIER_AS_GRANTEE)
         sqlKey = "DBRoleGrantsAsGrantee";
      else 
      if (qualifier == VBZU_GRANTS_QUALIFIER_AS_GRANTOR)
         sqlKey = "DBRoleGrantsAsGrantor";
   }
  
   if (sqlKey != null)
   {
       stmt = ((VdbSession)session).createStatement(
                  ((VbzuGrantsSQLList)sqlList).getSQLItem(sqlKey).getStatement());
       // The number of parameters bound must match the placeholders in each keyed statement. The
       // object-grant query takes name and schema twice, the grantee and grantor queries take the
       // name twice, and the remaining queries take it once.
       if (sqlKey.equals("DBObjectGrants") || 
           sqlKey.equals("DBObjectGrantsV7"))
       {       
           stmt.bindParameter(name);
           stmt.bindParameter(schema);
           stmt.bindParameter(name);
           stmt.bindParameter(schema);
       }
       else
       if (sqlKey.equals("DBObjectGrantsAsGrantee") ||
           sqlKey.equals("DBObjectGrantsAsGranteeV7") ||
           sqlKey.equals("DBObjectGrantsAsGrantor") ||
           sqlKey.equals("DBObjectGrantsAsGrantorV7"))
       {
           stmt.bindParameter(name);
           stmt.bindParameter(name);
       }
       else
       if (sqlKey.equals("DBSystemGrants") ||
           sqlKey.equals("DBRoleGrantsAsGrantee") ||
           sqlKey.equals("DBRoleGrantsAsGrantor"))
       { 
           stmt.bindParameter(name);
       }
   }
   else
   {
       VxxtTRACE.out( "***bad grant type for: " +
                      schema + "." + name );
   }
   // Without a statement, nothing is queried and the list is left as it was.
   if (stmt == null)
   {
       VxxtTRACE.out("***no SQL derived for: " + schema + "." + name);
   }
   else
   try
   {
       results = session.executeQuery( stmt );
       while (results.next())
       {
          grantId           = results.getString(1);
          grantee           = results.getString(2);
          grantor           = results.getString(3);
          schemaName        = results.getString(4);
          objectName        = results.getString(5); 
          type              = results.getString(6);
          defaultFlagStr    = results.getString(7);
          wgoFlagStr        = results.getString(8);
          granteeId         = results.getInt(9);
          // A PUBLIC grantee reported with id 9 is stored with id 16.
          if (grantee.equals("PUBLIC") && granteeId == 9)
              granteeId = 16;
          grantorId         = results.getInt(10); 
          objectId          = results.getInt(11);
          // Null text columns become empty strings before the grant id objects are built.
          if (grantor == null)
              grantor = "";
          if (schemaName == null)
              schemaName = "";
          if (objectName == null)
              objectName = "";
          if (type == null)
              type = "";
          granteeDBId = new VbzuDBObjectId(granteeId, 
                                           "", grantee);
          grantorDBId = new VbzuDBObjectId(grantorId, 
                                           "", grantor);
          objectDBId = new VbzuDBObjectId(objectId,
                                          schemaName, objectName);
          grantIdObject = new VbzuGrantId
               ( grantKind, grantId, granteeDBId, grantorDBId, 
                 objectDBId, type );
          // The second argument true marks the grant as coming from the database. A flag column
          // counts as set only when it reads exactly "YES".
          newGrant = new VbzuGrant(
              grantIdObject, 
              true,
              (defaultFlagStr.equals("YES") ? true : false),
              (wgoFlagStr.equals("YES") ? true : false));
          insertElement(newGrant);
       }
   }
   finally
   {
   // Runs whether the query succeeds or throws, so the statement is always released.
   stmt.close();
   }
}

/*
 *  initialize the list of grants from the imported plan
 */

public void initFromPlan
              ( VdbAutoCommitSession session,
                int versionId,
                int filterId,
                VbzuSchemaMap schemaMap,
                int grantKind,
                int qualifier )
                           throws VdbSQLException, 
                                  VdbLostConnectionException
{

   VdbStatement stmt  = null;
   String sqlKey = null;

   // Chooses the plan query in the same way as initFromDB, but with no version suffix. An
   // unsupported combination, such as kind 3 with AS_OBJECT, leaves the statement null.
   if (grantKind == 1)
      sqlKey = "PlanSystemGrants";
   else 
   if (grantKind == 2)
   {
      if (qualifier == VBZU_GRANTS_QUALIFIER_AS_GRANTEE)
         sqlKey = "PlanObjectGrantsAsGrantee";
      else 
      if (qualifier == VBZU_GRANTS_QUALIFIER_AS_GRANTOR)
         sqlKey = "PlanObjectGrantsAsGrantor";
      else
      if (qualifier == VBZU_GRANTS_QUALIFIER_AS_OBJECT)
         sqlKey = "PlanObjectGrants";
   }
   else
   if (grantKind == 3)
   {
      if (qualifier == VBZU_GRANTS_QUALIFIER_AS_GRANTEE)
         sqlKey = "PlanRoleGrantsAsGrantee";
      else 
      if (qualifier == VBZU_GRANTS_QUALIFIER_AS_GRANTOR)
         sqlKey = "PlanRoleGrantsAsGrantor";
   }
  
   if (sqlKey != null)
      stmt = ((VdbSession)session).createStatement(
                 ((VbzuGrantsSQLList)sqlList).getSQLItem(sqlKey).getStatement());
   // The requested grantKind is used only to pick the query. Each row's kind is derived again from
   // its object id in initFromPlanForStmt.
   initFromPlanForStmt(stmt, session, versionId, filterId, schemaMap);
}

private void initFromPlanForStmt( VdbStatement stmt,
                                  VdbAutoCommitSession session,
                                  int versionId,
                                  int filterId,
                                  VbzuSchemaMap schemaMap )
                           throws VdbSQLException, 
                                  VdbLostConnectionException
{
    VdbResultSet results;
    String grantId;
    String grantee;
    String grantor;
    String schemaName;
    String objectName; 
    String type;
    String defaultFlagStr;
    String wgoFlagStr;
    int granteeId, grantorId, objectId;
    VbzuGrant newGrant;
    VbzuDBObjectId grantorDBId;
    VbzuDBObjectId granteeDBId;
    VbzuDBObjectId objectDBId;
    VbzuGrantId grantIdObject;
    int grantKind;

   // A null statement is only traced, and the list stays unchanged.
   if (stmt == null )
   {
       VxxtTRACE.out("***no SQL derived for: " + filterId);
   }
   else
   {
       stmt.bindParameter(versionId);
       // filterId 0 means no filter parameter is bound, so the statement must expect only the
       // version id.
       if (filterId != 0)
           stmt.bindParameter(filterId);
       try
       {
           results = session.executeQuery( stmt );
           while (results.next())
           {
              grantId           = results.getString(1);
              grantee           = results.getString(2);
              grantor           = results.getString(3);
              schemaName        = results.getString(4);
              objectName        = results.getString(5); 
              type              = results.getString(6);
              defaultFlagStr    = results.getString(7);
              wgoFlagStr        = results.getString(8);
              granteeId         = results.getInt(9); 
              grantorId         = results.getInt(10); 
              objectId          = results.getInt(11);
              // With a schema map, the grantor, schema name and grantee are renamed before the ids
              // are built. A null grantor or schema name becomes "" instead.
              if (grantor == null)
                  grantor = "";
              else
              if (schemaMap != null)
                  grantor= schemaMap.applyMap(grantor );
              if (schemaName == null)
                  schemaName = "";
              else
              if (schemaMap != null)
                  schemaName = schemaMap.applyMap(schemaName);
              if (schemaMap != null)
                  grantee= schemaMap.applyMap(grantee);
              if (objectName == null)
                  objectName = "";
              if (type == null)
                  type = "";
              granteeDBId = new VbzuDBObjectId(granteeId, 
                                               "", grantee);
              grantorDBId = new VbzuDBObjectId(grantorId, 
                                               "", grantor);
              // an object id of -2 marks a system grant, -1 a role grant
              if (objectId == -2)
              {
                  // A system-grant row is stored with object id -1, the same as a role grant. The
                  // two then differ only by grant kind; for example, -2 becomes kind 1 with id -1.
                  grantKind = 1;
                  objectId = -1;
              }
              else if (objectId == -1)
              {
                  grantKind = 3;
              }
              else
              {
                  grantKind = 2;
              }
              objectDBId = new VbzuDBObjectId(objectId,
                                              schemaName, objectName);
              grantIdObject = new VbzuGrantId
                   ( grantKind, grantId, granteeDBId, grantorDBId, 
                     objectDBId, type );
              // The second argument false marks the grant as coming from the plan, not the
              // database.
              newGrant = new VbzuGrant(
                  grantIdObject, 
                  false,
                  (defaultFlagStr.equals("YES") ? true : false),
                  (wgoFlagStr.equals("YES") ? true : false));
              insertElement(newGrant);
           }
       }
       finally
       {
       stmt.close();
       }
   }
}

/* This method merges another list of grants into this one.
   Grants found in both lists get the plan flags of the other
   list; grants found only in the other list are added to this
   one as plan-only grants.
*/

public void merge(VbzuGrants lookInGrants) 
{
int rc;
VbzuGrant currentGrant;
VbzuGrant anotherGrant;

   // The first pass only updates flags on grants already in this list, so its size and order stay
   // fixed while it is walked.
   for (int i = 0; i < (int)getSize(); i++)
   {
       currentGrant = (VbzuGrant)elementAt(i);

       // Looks up the grant by grant id in the other list. -1 means no match, so the grant exists
       // only on this side.
       rc = lookInGrants.searchByKey(currentGrant);
       if (rc == -1)
           currentGrant.setPlanGrantFlag(false);
       else
       {
           // On a match, the plan's default and WGO values are copied into this grant's plan
           // fields.
           anotherGrant = (VbzuGrant)lookInGrants.elementAt(rc);
           currentGrant.setPlanGrantFlag(true);
           currentGrant.setPlanDefaultFlag(anotherGrant.getPlanDefaultFlag());
           currentGrant.setPlanWGOFlag(anotherGrant.getPlanWGOFlag());
       }
   }

   VbzuGrants extraPlanGrants = new VbzuGrants(0);
   // Fills extraPlanGrants with the grants of lookInGrants that this list lacks. These are added
   // only after the first pass has finished.
   lookInGrants.diff( this, extraPlanGrants );
   for (int i = 0; i < extraPlanGrants.getSize(); i++)
   {
       VbzuGrant extraGrant = (VbzuGrant)extraPlanGrants.elementAt(i);
       // These grants came from the plan, so they are marked as not in the database. Their default
       // and WGO values, read through the DB getters, are copied into the plan fields.
       extraGrant.setDBGrantFlag(false);
       extraGrant.setPlanGrantFlag(true);
       extraGrant.setPlanDefaultFlag(extraGrant.getDBDefaultFlag());
       extraGrant.setPlanWGOFlag(extraGrant.getDBWGOFlag());
       this.insertElement(extraGrant);
   }
}

} //class VbzuGrants
