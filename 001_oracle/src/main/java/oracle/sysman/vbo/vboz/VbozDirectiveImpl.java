/*
 * Persists one directive row in vbz$directives, keyed by its database object id and, for writes,
 * also by plan id and version number. Adding inserts the name first and then the row, loading
 * reads the name and then the newest version's bytes, and removal deletes every version's row
 * before the name. updateDataSource falls back to adding while the object is still being created,
 * so the first save inserts and later saves update that row. Insert and update both go through
 * writeDefinition, which binds the same five values in one fixed order.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;

/**
 * A directive of a plan: the changes (a serialized VbzuDiffCollection) the plan makes to one
 * object, kept in vbz$directives; its translation turns them into script steps.
 */
public class VbozDirectiveImpl extends VbozPropaguleImpl
{
   /**
    * Holds the serialized changes; after a load it is never null, since a null column becomes an
    * empty array.
    */
   private byte[] m_definition = new byte[0];
   /**
    * Version written with the row: it starts at 1 for a new directive and is replaced by the
    * highest stored version on load.
    */
   private int m_versionNo = 1;

   public void setDiffCollection(byte[] diffs) { m_definition = diffs; }
   public byte[] getDiffCollection() { return m_definition; }

   public void addToDataSource() throws VboDataSourceUpdateException, VboInsufficientInitException
   {
      try
      {
         insertName();
         // flags is always stored as 0; the five placeholders receive, in order, the length,
         // bytes, plan id, object id and version that writeDefinition binds.
         writeDefinition("INSERT INTO vbz$directives ( def_length, definition, cp_id, db_obj_id, "
                         + "version_no, flags ) VALUES ( ?, ?, ?, ?, ?, 0 )");
         // Cleared only after the insert succeeds, so a failed add leaves the object in creating
         // state and a later update retries the insert.
         setCreating(false);
         saveState();
      }
      catch (Exception e)
      {
         throw updateFailure(e);
      }
   }

   private void writeDefinition(String sql) throws Exception
   {
      // Each SQL string passed here must take exactly these five parameters in this order; the
      // update puts length and bytes in SET and the three keys in WHERE.
      VdbStatement st = getSession().createStatement(sql);
      try
      {
         // The length is taken from the array itself; for example, a 120-byte collection stores
         // def_length 120.
         st.bindParameter(m_definition.length);
         st.bindParameter(m_definition);
         st.bindParameter(m_planId);
         st.bindParameter(m_dbObjId);
         st.bindParameter(m_versionNo);
         getSession().executeDML(st);
      }
      finally
      {
         // Closed in finally so that a failed execute still releases the statement.
         Vdb.forceStatementClose(st);
      }
   }

   protected void initFromDataSource(int validMask) throws VboInitFailureException
   {
      loadName();
      VdbStatement st = null;
      try
      {
         // Descending order puts the latest version first, so only the first row is read; for
         // example, with versions 1 and 3 stored, m_versionNo becomes 3.
         st = getSession().createStatement("SELECT version_no, definition FROM vbz$directives "
            + "WHERE db_obj_id = ? ORDER BY version_no DESC");
         st.bindParameter(m_dbObjId);
         VdbResultSet rs = getSession().executeQuery(st);
         // No row at all means the directive is absent, which is reported as an init failure
         // rather than returned as empty.
         if (!rs.next())
            throw new VboInitFailureException(0, "no directive " + getName(), new String[0]);
         m_versionNo = rs.getInt(1);
         byte[] b = rs.getBytes(2);
         m_definition = (b == null) ? new byte[0] : b;
         rs.close();
      }
      catch (VboInitFailureException e)
      {
         // Rethrown as is so that its own message is not rewrapped by the generic handler below.
         throw e;
      }
      catch (Exception e)
      {
         // Any other failure reuses the reason text that updateFailure takes from SQL or
         // lost-connection errors.
         throw new VboInitFailureException(0, updateFailure(e).reason, new String[0]);
      }
      finally
      {
         Vdb.forceStatementClose(st);
      }
      // Marked initialized only after the row is read; every failure path throws before this
      // point.
      setInit(validMask);
   }

   public void removeFromDataSource() throws VboDataSourceUpdateException
   {
      try
      {
         // Removes every version stored for this object id, not only the one held in m_versionNo.
         getSession().executeDMLWithBinds("DELETE FROM vbz$directives WHERE db_obj_id = ?",
                                          new String[] {String.valueOf(m_dbObjId)});
      }
      catch (Exception e)
      {
         throw updateFailure(e);
      }
      // The name is deleted only after the row delete succeeds; a failure throws first and leaves
      // the name in place.
      deleteName();
   }

   /** Stores the changes; a directive not yet stored is added. */
   public void updateDataSource(boolean cascade)
      throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
   {
      if (isCreating())
      {
         // A directive never stored is inserted instead, which also clears its creating state.
         addToDataSource();
         return;
      }
      try
      {
         updateName();
         // Only the length and bytes change; the row is matched on the plan, object and version
         // held since the load or insert.
         writeDefinition("UPDATE vbz$directives SET def_length = ?, definition = ? WHERE cp_id = ? "
                         + "AND db_obj_id = ? AND version_no = ?");
         saveState();
      }
      catch (Exception e)
      {
         throw updateFailure(e);
      }
   }
}
