/*
 * Keeps a sorted collection of grants, ordered by grant id, and fills it from two sources: the
 * live database through dbSess and a plan store through plaSess. Each source is read with SQL
 * looked up by grant kind and qualifier. getMergedGrants loads database grants into one list and
 * plan grants into another, and merge then flags each database grant by whether the plan holds the
 * same grant id and appends the plan-only grants. danglingGrants repeats that merge for several
 * kind and qualifier pairs chosen by object type and reports whether any database grant has no
 * plan counterpart. Rows become VbzuGrant objects whose second constructor argument is true for
 * database rows and false for plan rows.
 */
package oracle.sysman.vbz.vbzu;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Grant kinds used throughout: 1 = system grant, 2 = object grant, 3 = role grant.
public class VbzuGrants extends VxxSortedList
{
   static final long serialVersionUID = 8886229368323072664L;

   /**
    * Shared by every instance. Each load looks its SQL text up here by a fixed key such as
    * "DBSystemGrants" or "PlanObjectGrants".
    */
   private static VbzuGrantsSQLList sqlList = new VbzuGrantsSQLList();

   // Qualifiers applicable to selecting _all_ grants for some object...
   public static final int VBZU_GRANTS_QUALIFIER_UNSPECIFIED = 0x0;
   /**
    * Qualifiers are compared by equality and never tested as bits, so AS_OBJECT is its own code
    * even though 0x3 equals 0x1 | 0x2. UNSPECIFIED is only reached with kind 1, whose query
    * branches ignore the qualifier.
    */
   public static final int VBZU_GRANTS_QUALIFIER_AS_GRANTEE  = 0x1;
   public static final int VBZU_GRANTS_QUALIFIER_AS_GRANTOR  = 0x2;
   public static final int VBZU_GRANTS_QUALIFIER_AS_OBJECT   = 0x3;


   /**
    * stuffs capacity into our parent
    */
   public VbzuGrants(int capacity)
   {
      super(capacity);
   }

   /**
    * Merges database and plan grants for one kind and qualifier and returns true at the first
    * merged grant whose plan flag is false. After merge, plan-only grants have that flag set to
    * true, so only database grants with no plan match can stop the loop. An empty list, which is
    * also what an object type outside grants yields, gives false.
    */
   private static boolean checkForDanglers(VdbAutoCommitSession dbSess,
                                           VdbAutoCommitSession plaSess,
                                           VbzuDBObjectId objId,
                                           int objectToBindId,
                                           int currentSchemaToBindId,
                                           int grantType, int granteeType)
      throws VdbSQLException, VdbLostConnectionException
   {
      VbzuGrants allGrants = VbzuGrants.getMergedGrants(dbSess,
                                                        plaSess,
                                                        objId,
                                                        objectToBindId,
                                                        currentSchemaToBindId,
                                                        grantType,
                                                        granteeType);
      int ix;

      for (ix=0; ix<allGrants.getSize(); ix++)
      {
         VbzuGrant g = (VbzuGrant)allGrants.elementAt(ix);
         if (!g.getPlanGrantFlag())
            return true;
      }
      return false;
   }

   /**
    * Throws ClassCastException for any element that is not a VbzuGrant, which keeps the VbzuGrant
    * casts in this class from failing.
    */
   public void checkInstanceOf(Object obj) throws ClassCastException
   {
      if (!(obj instanceof VbzuGrant))
      {
         throw new ClassCastException();
      }
   }

   /**
    * The mask is never consulted. Order, and equality with a result of 0, depend only on grant id,
    * so the database and plan flags never change where a grant sorts or whether two grants compare
    * equal.
    */
   public int compareWithMask(Object obj1, Object obj2, int mask)
   {
      VbzuGrant g1 = (VbzuGrant) obj1;
      VbzuGrant g2 = (VbzuGrant) obj2;
      int result = g1.getGrantId().compareTo(g2.getGrantId());

      return result;
   }

   /**
    * Returns true if any database grant involving the object has no
    * matching grant in the plan.
    */
   public static boolean danglingGrants(VdbAutoCommitSession dbSess,
                                        VdbAutoCommitSession plaSess,
                                        VbzuDBObjectId objId,
                                        int objectToBindId,
                                        int currentSchemaToBindId)
      throws VdbSQLException, VdbLostConnectionException
   {
      int  objType = objId.getType();

      // The checks run in order and stop at the first one that finds a dangling grant, so later
      // queries are skipped. Type 16 checks object grants as grantee, system grants, role grants
      // as grantee and object grants it made; type 9 checks role grants it made in their place,
      // as initAllFromPlan loads them.
      if (objType == 16)
      {
         if (checkForDanglers(dbSess, plaSess, objId,
                              objectToBindId, currentSchemaToBindId,
                              2,
                              VBZU_GRANTS_QUALIFIER_AS_GRANTEE))
            return true;
         if (checkForDanglers(dbSess, plaSess, objId,
                              objectToBindId, currentSchemaToBindId,
                              1,
                              VBZU_GRANTS_QUALIFIER_AS_OBJECT))
            return true;
         if (checkForDanglers(dbSess, plaSess, objId,
                              objectToBindId, currentSchemaToBindId,
                              3,
                              VBZU_GRANTS_QUALIFIER_AS_GRANTEE))
            return true;
         return checkForDanglers(dbSess, plaSess, objId,
                                 objectToBindId, currentSchemaToBindId,
                                 2,
                                 VBZU_GRANTS_QUALIFIER_AS_GRANTOR);
      }
      else if (objType == 9)
      {
         if (checkForDanglers(dbSess, plaSess, objId,
                              objectToBindId, currentSchemaToBindId,
                              2,
                              VBZU_GRANTS_QUALIFIER_AS_GRANTEE))
            return true;
         if (checkForDanglers(dbSess, plaSess, objId,
                              objectToBindId, currentSchemaToBindId,
                              3,
                              VBZU_GRANTS_QUALIFIER_AS_GRANTOR))
            return true;
         if (checkForDanglers(dbSess, plaSess, objId,
                              objectToBindId, currentSchemaToBindId,
                              1,
                              VBZU_GRANTS_QUALIFIER_AS_OBJECT))
            return true;
         return checkForDanglers(dbSess, plaSess, objId,
                                 objectToBindId, currentSchemaToBindId,
                                 3,
                                 VBZU_GRANTS_QUALIFIER_AS_GRANTEE);
      }
      else if (VxxTypeConstants.isSchemaType(objType))
      {
         // For other schema object types, only object grants on the object itself are checked,
         // which takes one query.
         return checkForDanglers(dbSess, plaSess, objId,
                                 objectToBindId, currentSchemaToBindId,
                                 2,
                                 VBZU_GRANTS_QUALIFIER_AS_OBJECT);
      }
      else
      {
         // Any other type is never queried and counts as having no dangling grants.
         return false;
      }
   }

   /**
    * Writes every grant to the trace output.
    */
   public void dump()
   {
      int ix;

      // Any exception from the loop is caught and traced, so dump never throws to its caller.
      try
      {
         for (ix=0; ix<getSize(); ix++)
         {
            VbzuGrant g = (VbzuGrant)elementAt(ix);
            VxxtTRACE.out(g.toString());
         }
      }
      catch (Exception e)
      {
         VxxtTRACE.stackTrace(e);
      }
   }

   public void getEveryGrantFromPlan(VdbAutoCommitSession plaSess,
                                     int currentSchemaToBindId)
      throws VdbSQLException, VdbLostConnectionException
   {
      String sqlStmt;
      VdbStatement plaStmt;

      sqlStmt = sqlList.getSQLItem("EveryPlanGrant").getStatement();

      plaStmt = plaSess.createStatement(sqlStmt);

      // The schema id goes into the third slot, so it is the first parameter bound. The 0 in the
      // fourth slot means no second parameter is bound, and the null map leaves every name as
      // read.
      initFromPlanForStmt(plaStmt, plaSess, currentSchemaToBindId, 0, null);

      // Every loaded grant is written to the trace once loading ends.
      dump();
   }

   /**
    * Returns an empty list without running any query when the object type takes no part in grants.
    * Otherwise it returns the database list after merge, which holds database grants flagged for a
    * plan match and the appended plan-only grants.
    */
   public static VbzuGrants getMergedGrants(VdbAutoCommitSession dbSess,
                                            VdbAutoCommitSession plaSess,
                                            VbzuDBObjectId objId,
                                            int objectToBindId,
                                            int currentSchemaToBindId,
                                            int grantType,
                                            int granteeType)
      throws VdbSQLException, VdbLostConnectionException
   {
      VbzuGrants dbGrants = new VbzuGrants(0);

      if (VbzuGrant.participatesInGrants(objId.getType()))
      {
         dbGrants.initFromDB(dbSess, objId, grantType, granteeType);
         VbzuGrants planGrants = new VbzuGrants(0);
         planGrants.initFromPlan(plaSess, objectToBindId, currentSchemaToBindId,
                                 null, grantType, granteeType);
         dbGrants.merge(planGrants);
      }

      return dbGrants;
   }

   public int getSize()
   {
      return this.elementCount;
   }

   /**
    * Appends plan grants to this list without clearing it first. Types other than 16 and 9 load
    * only object grants on the object. Types 16 and 9 load system grants, then role and object
    * grants with the grantee qualifier, then either object grants (16) or role grants (9) with the
    * grantor qualifier, the same pairs danglingGrants checks for those types.
    */
   public void initAllFromPlan(VdbAutoCommitSession plaSess,
                               int objectToBindId,
                               int currentSchemaToBindId,
                               VbzuSchemaMap schemaMap,
                               int planObjectType)
      throws VdbSQLException, VdbLostConnectionException
   {
      if (planObjectType != 16 &&
          planObjectType != 9)
      {
         // Handle object grants:
         initFromPlan(plaSess, objectToBindId, currentSchemaToBindId, schemaMap,
                      2, VBZU_GRANTS_QUALIFIER_AS_OBJECT);
      }
      else
      {
         // Handle system, role and object grants:
         initFromPlan(plaSess, objectToBindId, currentSchemaToBindId, schemaMap,
                      1, VBZU_GRANTS_QUALIFIER_UNSPECIFIED);
         initFromPlan(plaSess, objectToBindId, currentSchemaToBindId, schemaMap,
                      3, VBZU_GRANTS_QUALIFIER_AS_GRANTEE);
         initFromPlan(plaSess, objectToBindId, currentSchemaToBindId, schemaMap,
                      2, VBZU_GRANTS_QUALIFIER_AS_GRANTEE);
         if (planObjectType == 16)
            initFromPlan(plaSess, objectToBindId, currentSchemaToBindId, schemaMap,
                         2, VBZU_GRANTS_QUALIFIER_AS_GRANTOR);
         else
            initFromPlan(plaSess, objectToBindId, currentSchemaToBindId, schemaMap,
                         3, VBZU_GRANTS_QUALIFIER_AS_GRANTOR);
      }
   }

   /**
    * Loads the database grants of the given kind and qualifier for the object.
    */

   public void initFromDB(VdbAutoCommitSession dbSess,
                          VbzuDBObjectId objId, int grantType,
                          int granteeType)
      throws VdbSQLException, VdbLostConnectionException
   {
      // Leaves the list unchanged for types outside grants. getMergedGrants makes the same check,
      // and this one also guards direct calls.
      if (!VbzuGrant.participatesInGrants(objId.getType()))
      {
        return;
      }

      VdbStatement dbStmt;
      VdbParamList params;
      VdbResultSet dbSet;
      String sqlStmtKey;
      //
      String objName = objId.getName();
      String objSchema = objId.getSchema();

      params = new VdbParamList();
      params.addItem(objName);

      sqlStmtKey = null;

      // Each branch binds the object name, and for object grants on the object the schema as well.
      // System and role grants bind one value, object grants as grantee or grantor bind the name
      // twice, and object grants on the object bind name, schema, name, schema.
      if (grantType == 1)
      {
         sqlStmtKey = "DBSystemGrants";
         dbStmt = dbSess.createStatement(sqlList.getSQLItem(sqlStmtKey).getStatement());
         dbStmt.bindParameter(objName);
      }
      else if (grantType == 2 &&
               granteeType == VBZU_GRANTS_QUALIFIER_AS_OBJECT)
      {
         // A database whose product version compares at or above "8.0" gets the main query, and
         // any older one gets the V7 variant of the same key.
         if (dbSess.compareDatabaseProductVersionTo("8.0") >= 0)
            sqlStmtKey = "DBObjectGrants";
         else
            sqlStmtKey = "DBObjectGrantsV7";
         dbStmt = dbSess.createStatement(sqlList.getSQLItem(sqlStmtKey).getStatement());
         dbStmt.bindParameter(objName);
         dbStmt.bindParameter(objSchema);
         dbStmt.bindParameter(objName);
         dbStmt.bindParameter(objSchema);
      }
      else if (grantType == 2 &&
               granteeType == VBZU_GRANTS_QUALIFIER_AS_GRANTEE)
      {
         if (dbSess.compareDatabaseProductVersionTo("8.0") >= 0)
            sqlStmtKey = "DBObjectGrantsAsGrantee";
         else
            sqlStmtKey = "DBObjectGrantsAsGranteeV7";
         dbStmt = dbSess.createStatement(sqlList.getSQLItem(sqlStmtKey).getStatement());
         dbStmt.bindParameter(objName);
         dbStmt.bindParameter(objName);
      }
      else if (grantType == 2 &&
               granteeType == VBZU_GRANTS_QUALIFIER_AS_GRANTOR)
      {
         if (dbSess.compareDatabaseProductVersionTo("8.0") >= 0)
            sqlStmtKey = "DBObjectGrantsAsGrantor";
         else
            sqlStmtKey = "DBObjectGrantsAsGrantorV7";
         dbStmt = dbSess.createStatement(sqlList.getSQLItem(sqlStmtKey).getStatement());
         dbStmt.bindParameter(objName);
         dbStmt.bindParameter(objName);
      }
      else if (grantType == 3 &&
               granteeType == VBZU_GRANTS_QUALIFIER_AS_GRANTEE)
      {
         dbStmt = dbSess.createStatement(sqlList.getSQLItem("DBRoleGrantsAsGrantee").getStatement());
         dbStmt.bindParameter(objName);
      }
      else if (grantType == 3 &&
               granteeType == VBZU_GRANTS_QUALIFIER_AS_GRANTOR)
      {
         dbStmt = dbSess.createStatement(sqlList.getSQLItem("DBRoleGrantsAsGrantor").getStatement());
         dbStmt.bindParameter(objName);
      }
      else
      {
         // Any other pair, such as kind 3 with AS_OBJECT or kind 2 with UNSPECIFIED, leaves dbStmt
         // null. Both trace lines are then written and no rows are loaded.
         VxxtTRACE.out("***bad grant type for: "+objSchema+"."+objName);
         dbStmt = null;
      }

      if (dbStmt == null)
      {
         VxxtTRACE.out("***no SQL derived for: "+objSchema+"."+objName);
      }
      else
      {
         // The finally block closes the statement whether the query and the row loop finish or
         // throw.
         try
         {
            dbSet = dbSess.executeQuery(dbStmt);

            while (dbSet.next())
            {
               // Columns are read by position from 1 to 11. initFromPlanForStmt reads plan rows
               // with the same layout.
               String privilegeAll = dbSet.getString(1);    // privilege_all
               String granteeName = dbSet.getString(2);     // grantee
               String grantorName = dbSet.getString(3);     // grantor
               String objectSchema = dbSet.getString(4);    // object_schema
               String objectName = dbSet.getString(5);      // object
               String privilege = dbSet.getString(6);       // privilege
               String withGrantOption = dbSet.getString(7); // with_grant_option
               String defaultRole = dbSet.getString(8);     // default_role
               int granteeObjType = dbSet.getInt(9);        // grantee_type
               // Only the PUBLIC grantee is remapped this way. Every other grantee keeps the type
               // the query returned.
               if (granteeName.equals("PUBLIC") && granteeObjType == 9)
                  granteeObjType = 16; // convert to internal Type
               int grantorObjType = dbSet.getInt(10);       // grantor_type
               int grantObjType = dbSet.getInt(11);         // object_type

               // Some columns may be null when reading grants from the database:
               if (grantorName == null) grantorName = "";
               if (objectSchema == null) objectSchema = "";
               if (objectName == null) objectName = "";
               if (privilege == null) privilege = "";

               // Grantee and grantor ids carry an empty schema, so they are identified by type and
               // name alone.
               VbzuDBObjectId granteeId =
                  new VbzuDBObjectId(granteeObjType, "", granteeName);
               VbzuDBObjectId grantorId =
                  new VbzuDBObjectId(grantorObjType, "", grantorName);
               VbzuDBObjectId grantObjectId =
                  new VbzuDBObjectId(grantObjType, objectSchema, objectName);
               VbzuGrantId grantId =
                  new VbzuGrantId(grantType, privilegeAll,
                                  granteeId,
                                  grantorId,
                                  grantObjectId,
                                  privilege);
               // The true second argument marks a database-sourced grant, the counterpart of false
               // in initFromPlanForStmt. Each option counts as set only for the exact string
               // "YES".
               VbzuGrant grantToInsert =
                  new VbzuGrant(grantId,
                                true,
                                withGrantOption.equals("YES"),
                                defaultRole.equals("YES"));
               insertElement(grantToInsert);
            }
         }
         finally
         {
            dbStmt.close();
         }
      }
   }

   /**
    * Kind 1 always selects the system-grant query, whatever the qualifier. Any unmatched pair
    * leaves the statement null, which initFromPlanForStmt traces before loading nothing.
    */
   public void initFromPlan(VdbAutoCommitSession plaSess,
                            int objectToBindId,
                            int currentSchemaToBindId, VbzuSchemaMap schemaMap,
                            int grantType, int granteeType)
      throws VdbSQLException, VdbLostConnectionException
   {
      VdbStatement plaStmt;

      if (grantType == 1)
      {
         plaStmt = plaSess.createStatement(sqlList.getSQLItem("PlanSystemGrants").getStatement());
      }
      else if (grantType == 2 &&
               granteeType == VBZU_GRANTS_QUALIFIER_AS_OBJECT)
      {
         plaStmt = plaSess.createStatement(sqlList.getSQLItem("PlanObjectGrants").getStatement());
      }
      else if (grantType == 2 &&
               granteeType == VBZU_GRANTS_QUALIFIER_AS_GRANTEE)
      {
         plaStmt = plaSess.createStatement(sqlList.getSQLItem("PlanObjectGrantsAsGrantee").getStatement());
      }
      else if (grantType == 2 &&
               granteeType == VBZU_GRANTS_QUALIFIER_AS_GRANTOR)
      {
         plaStmt = plaSess.createStatement(sqlList.getSQLItem("PlanObjectGrantsAsGrantor").getStatement());
      }
      else if (grantType == 3 &&
               granteeType == VBZU_GRANTS_QUALIFIER_AS_GRANTEE)
      {
         plaStmt = plaSess.createStatement(sqlList.getSQLItem("PlanRoleGrantsAsGrantee").getStatement());
      }
      else if (grantType == 3 &&
               granteeType == VBZU_GRANTS_QUALIFIER_AS_GRANTOR)
      {
         plaStmt = plaSess.createStatement(sqlList.getSQLItem("PlanRoleGrantsAsGrantor").getStatement());
      }
      else
      {
         plaStmt = null;
      }

      // objectToBindId goes into the third slot, so it is bound first. currentSchemaToBindId goes
      // into the fourth slot and is bound second only when it is nonzero.
      initFromPlanForStmt(plaStmt, plaSess, objectToBindId, currentSchemaToBindId,
                          schemaMap);
   }

   /**
    * Binds the third argument, then the fourth only when it is nonzero, and runs the query. It
    * appends one plan-side grant per row, with names passed through schemaMap when a map is given.
    */
   private void initFromPlanForStmt(VdbStatement plaStmt,
                                    VdbAutoCommitSession plaSess,
                                    int currentSchemaToBindId,
                                    int objectToBindId,
                                    VbzuSchemaMap schemaMap)
      throws VdbSQLException, VdbLostConnectionException
   {

      if (plaStmt == null)
      {
         VxxtTRACE.out("***no SQL derived for: "+objectToBindId);
      }
      else
      {
         plaStmt.bindParameter(currentSchemaToBindId);
         if (objectToBindId != 0)
         {
            plaStmt.bindParameter(objectToBindId);
         }

         try
         {
            VdbResultSet plaSet = plaSess.executeQuery(plaStmt);

            while (plaSet.next())
            {
               String privilegeAll = plaSet.getString(1);    // privilege_all
               String granteeName = plaSet.getString(2);     // grantee
               String grantorName = plaSet.getString(3);     // grantor
               String objectSchema = plaSet.getString(4);    // object_schema
               String objectName = plaSet.getString(5);      // object
               String privilege = plaSet.getString(6);       // privilege
               String withGrantOption = plaSet.getString(7); // with_grant_option
               String defaultRole = plaSet.getString(8);     // default_role
               int granteeObjType = plaSet.getInt(9);        // grantee_type
               int grantorObjType = plaSet.getInt(10);       // grantor_type
               int grantObjType = plaSet.getInt(11);         // object_type

               // Grantor and object schema are mapped only when present. A null value becomes an
               // empty string and is not mapped.
               if (grantorName == null)
               {
                  grantorName = "";
               }
               else if (schemaMap != null)
               {
                  grantorName = schemaMap.applyMap(grantorName);
               }

               if (objectSchema == null)
               {
                  objectSchema = "";
               }
               else if (schemaMap != null)
               {
                  objectSchema = schemaMap.applyMap(objectSchema);
               }

               // The grantee is mapped whenever a map is given, while the object name is never
               // mapped.
               if (schemaMap != null)
               {
                  granteeName = schemaMap.applyMap(granteeName); // grantee
               }

               if (objectName == null)
               {
                  objectName = "";
               }

               if (privilege == null)
               {
                  privilege = "";
               }

               VbzuDBObjectId granteeId =
                  new VbzuDBObjectId(granteeObjType, "", granteeName);
               VbzuDBObjectId grantorId =
                  new VbzuDBObjectId(grantorObjType, "", grantorName);
               VbzuDBObjectId grantObjectId;
               // The kind comes from each row's object type and not from the query that ran, so
               // one query can yield grants of several kinds. For example, a row with object type
               // -2 becomes kind 1 with type -1, while a row with type 5 stays kind 2 with type 5.
               int grantType;

               // The plan marks system grants with object type -2 and role
               // grants with -1; both are stored with an object type of -1.
               if (grantObjType == -2)
               {
                  grantType = 1;
                  grantObjType = -1;
               }
               else if (grantObjType == -1)
               {
                  grantType = 3;
                  grantObjType = -1;
               }
               else
               {
                  grantType = 2;
               }
               grantObjectId = new VbzuDBObjectId(grantObjType, objectSchema, objectName);
               VbzuGrantId grantId =
                  new VbzuGrantId(grantType, privilegeAll,
                                  granteeId,
                                  grantorId,
                                  grantObjectId,
                                  privilege);
               // The false second argument marks a plan-sourced grant. As with database rows, each
               // option is set only for "YES".
               VbzuGrant grantToInsert =
                  new VbzuGrant(grantId,
                                false,
                                withGrantOption.equals("YES"),
                                defaultRole.equals("YES"));
               insertElement(grantToInsert);
            }
         }
         finally
         {
            plaStmt.close();
         }
      }
   }

   /**
    * Expects this list to hold database grants and planGrants to hold plan grants for the same
    * kind and qualifier. The first pass sets each database grant's plan flag from whether
    * searchByKey finds it in planGrants, and on a match copies the plan's default-role and
    * grant-option flags. The second pass marks the grants diff places in uniquePlanGrants as
    * plan-side only and appends them, so afterwards a false plan flag means a database-only grant.
    */
   public void merge(VbzuGrants planGrants)
   {
      int ix;
      int found;

      for (ix=0; ix<getSize(); ix++)
      {
         VbzuGrant g = (VbzuGrant)elementAt(ix);
         found = planGrants.searchByKey(g);
         if (found == -1)
         {
            g.setPlanGrantFlag(false);
         }
         else
         {
            VbzuGrant pg = (VbzuGrant)planGrants.elementAt(found);
            g.setPlanGrantFlag(true);
            g.setPlanDefaultFlag(pg.getPlanDefaultFlag());
            g.setPlanWGOFlag(pg.getPlanWGOFlag());
         }
      }

      // The first loop is already done, so grants appended below are not revisited and keep the
      // flags set for them here.
      VbzuGrants uniquePlanGrants = new VbzuGrants(0);
      planGrants.diff(this, uniquePlanGrants);
      for (ix=0; ix<uniquePlanGrants.getSize(); ix++)
      {
         VbzuGrant g = (VbzuGrant)uniquePlanGrants.elementAt(ix);
         // Each grant from the diff is marked as absent from the database and present in the plan
         // before it is inserted into this list.
         g.setDBGrantFlag(false);
         g.setPlanGrantFlag(true);
         g.setPlanDefaultFlag(g.getDBDefaultFlag());
         g.setPlanWGOFlag(g.getDBWGOFlag());
         insertElement(g);
      }
   }
}
