/*
 * Keeps one plan object's row in vbz$db_obj_names in step with its fields: plan id, object id,
 * type, name and schema. insertName takes a fresh id from nextRepObjId, writes the row, then keeps
 * the id in m_dbObjId and, as decimal text, in the current name. loadName goes the other way,
 * parsing the name back into the id and reading the row. updateName and deleteName address the row
 * by m_dbObjId, so one of the first two has to have run.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

/**
 * What a plan holds about one database object (its directive or its captured definition): the
 * object's type, schema and name in vbz$db_obj_names, keyed by the object id the repository gives
 * it; that id is the object's name here.
 */
public abstract class VbozPropaguleImpl extends VbozImpl
{
   /**
    * -1 marks an id as not yet set; loadName fills both ids from the row, while insertName assigns
    * only m_dbObjId and writes m_planId as it stands.
    */
   protected int m_planId = -1;
   protected int m_dbObjId = -1;
   protected int m_dbObjTypeId = -1;
   protected String m_dbObjName = "";
   protected String m_dbObjSchema = null;

   public void setPlanId(int planId) { m_planId = planId; }
   public int getPlanId() { return m_planId; }
   public void setDbObjTypeId(int typeId) { m_dbObjTypeId = typeId; }
   public int getDbObjTypeId() { return m_dbObjTypeId; }
   public void setDbObjName(String name) { m_dbObjName = name; }
   public String getDbObjName() { return m_dbObjName; }
   public void setDbObjSchema(String schema) { m_dbObjSchema = schema; }
   public int getDbObjId() { return m_dbObjId; }

   /** Stores the object's name row under a new object id. */
   protected void insertName() throws VdbSQLException, VdbLostConnectionException
   {
      int id = nextRepObjId();
      VdbStatement st = getSession().createStatement("INSERT INTO vbz$db_obj_names ( cp_id, db_obj_id, "
         + "db_obj_type, db_obj_name, db_obj_schema, db_obj_scope ) VALUES ( ?, ?, ?, ?, ?, NULL )");
      // The statement is closed in the finally block whether or not the insert succeeds.
      try
      {
         st.bindParameter(m_planId);
         st.bindParameter(id);
         st.bindParameter(m_dbObjTypeId);
         st.bindParameter(m_dbObjName);
         st.bindParameter(m_dbObjSchema);
         getSession().executeDML(st);
      }
      finally
      {
         Vdb.forceStatementClose(st);
      }
      // The id is recorded only after the insert returns, so a failed insert leaves m_dbObjId and
      // the name unchanged; for example, id 42 becomes the name "42".
      m_dbObjId = id;
      getCurrent().name = String.valueOf(id);
   }

   protected void updateName() throws VdbSQLException, VdbLostConnectionException
   {
      // Changes the type, name and schema of the row for m_dbObjId, passing every value as text;
      // cp_id keeps its inserted value.
      getSession().executeDMLWithBinds("UPDATE vbz$db_obj_names SET db_obj_type = ?, db_obj_name = ?, "
         + "db_obj_schema = ? WHERE db_obj_id = ?", new String[] {String.valueOf(m_dbObjTypeId),
         m_dbObjName, m_dbObjSchema, String.valueOf(m_dbObjId)});
   }

   /** Reads the name row of the object whose id is this object's name. */
   protected void loadName() throws VboInitFailureException
   {
      String[][] rows;
      try
      {
         // A name that is not a number after trimming fails here and is reported through the same
         // init failure as a query error.
         m_dbObjId = Integer.parseInt(getName().trim());
         rows = getSession().executeQueryWithBinds("SELECT cp_id, db_obj_type, db_obj_name, db_obj_schema "
            + "FROM vbz$db_obj_names WHERE db_obj_id = ?", new String[] {String.valueOf(m_dbObjId)});
      }
      catch (Exception e)
      {
         throw new VboInitFailureException(0, updateFailure(e).reason, new String[0]);
      }
      if (rows.length == 0)
         throw new VboInitFailureException(0, "no plan object " + getName(), new String[0]);
      // Only the first returned row is read; the id and type columns are trimmed before parsing.
      m_planId = Integer.parseInt(rows[0][0].trim());
      m_dbObjTypeId = Integer.parseInt(rows[0][1].trim());
      m_dbObjName = rows[0][2];
      m_dbObjSchema = rows[0][3];
   }

   protected void deleteName() throws VboDataSourceUpdateException
   {
      try
      {
         getSession().executeDMLWithBinds("DELETE FROM vbz$db_obj_names WHERE db_obj_id = ?",
                                          new String[] {String.valueOf(m_dbObjId)});
      }
      catch (Exception e)
      {
         throw updateFailure(e);
      }
   }
}
