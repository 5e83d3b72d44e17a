/*
 * Registers the one named query getDbObjId runs, which looks up an object id by plan id, object
 * name and object type bound in that order.
 */
package oracle.sysman.vdkb.mig;

import oracle.sysman.vdb.VdbSQLList;

public class VdkbMigrateScriptGeneratorSQLList
       extends VdbSQLList
{
   /**
    * Shared single instance; the private constructor adds the query once when the class loads.
    */
   public static final VdkbMigrateScriptGeneratorSQLList sqlList =
                   new VdkbMigrateScriptGeneratorSQLList();


   private VdkbMigrateScriptGeneratorSQLList()
   {
      addSQLItem("GetDbObjIdForTS",
	     "SELECT DB_OBJ_ID FROM VBZ$DB_OBJ_NAMES " +
	     "WHERE CP_ID=? " +
	     "AND DB_OBJ_NAME=? " +
	     "AND DB_OBJ_TYPE=?");

   } /* private VdkbMigrateScriptGeneratorSQLList() */
} /* class VdkbMigrateScriptGeneratorSQLList extends VdbSQLList */
