/*
 * Keeps one change plan row in vbz$change_plans together with the options its translation reads. A
 * load looks the plan up by name, while updates and removal key on the numeric plan id, so a plan
 * must be added or loaded before it can be updated or removed. Adding takes the id from a
 * repository sequence. Removal clears the dependent tables first, children before parents.
 * updateDataSource falls back to adding while the object is still being created.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbStatement;

/**
 * A change plan: what its translation keeps or ignores when it compares and rebuilds objects.
 * Stored in vbz$change_plans under its name; the repository gives it its plan id.
 */
public class VbozPlanImpl extends VbozImpl
{
   /**
    * This class neither loads nor stores these flags; they start false, and the getters return
    * them as held.
    */
   private boolean m_ignoreTablespace;
   private boolean m_ignorePhysical;
   private boolean m_matchConstsIgnoreNames;
   private boolean m_preserveColumns;
   private boolean m_preserveConstraints;
   private boolean m_preserveGrants;
   /** The share of each table's rows the data mover copies; -1 copies all. */
   private int m_dataMoverPercentage = -1;

   /**
    * Stays -1 until an insert succeeds or a load finds the row; updates and removal bind this
    * value as the key.
    */
   private int m_planId = -1;
   private String m_description = "";
   private String m_sourceDb = "";
   /**
    * Stored in cp_user_name; it is set through setCurrentActiveCMUserName before adding or
    * updating.
    */
   private String m_cmUserName = "";

   public boolean getIgnoreTablespace() throws VboInsufficientInitException { return m_ignoreTablespace; }
   public boolean getIgnorePhysical() throws VboInsufficientInitException { return m_ignorePhysical; }
   public boolean getMatchConstsIgnoreNames() throws VboInsufficientInitException { return m_matchConstsIgnoreNames; }
   public boolean getPreserveColumns() throws VboInsufficientInitException { return m_preserveColumns; }
   public boolean getPreserveConstraints() throws VboInsufficientInitException { return m_preserveConstraints; }
   public boolean getPreserveGrants() throws VboInsufficientInitException { return m_preserveGrants; }
   public int getDataMoverPercentage() throws VboInsufficientInitException { return m_dataMoverPercentage; }

   public int getPlanId() { return m_planId; }
   public void setDescription(String description) { m_description = description; }
   public void setSourceDb(String sourceDb) { m_sourceDb = sourceDb; }
   public void setCurrentActiveCMUserName(String userName) { m_cmUserName = userName; }

   public void addToDataSource() throws VboDataSourceUpdateException, VboInsufficientInitException
   {
      VdbStatement st = null;
      try
      {
         // The id is drawn from the repository sequence before the insert; for example, a NEXTVAL
         // of 42 is stored in cp_id.
         int id = nextRepObjId();
         // cp_create_date comes from the database clock, cp_options and cp_type are fixed at 0,
         // the scope is NULL and the latest version starts at 1.
         st = getSession().createStatement("INSERT INTO vbz$change_plans ( cp_id, cp_user_name, cp_name, "
            + "cp_source_db, cp_description, cp_create_date, cp_options, cp_type, cp_scope, "
            + "cp_latest_version_no ) VALUES ( ?, ?, ?, ?, ?, SYSDATE, 0, 0, NULL, 1 )");
         st.bindParameter(id);
         st.bindParameter(m_cmUserName);
         st.bindParameter(getName());
         st.bindParameter(m_sourceDb);
         st.bindParameter(m_description);
         getSession().executeDML(st);
         // Assigned only after the insert succeeds, so a failed add leaves m_planId unchanged and
         // the object still in creating state.
         m_planId = id;
         setCreating(false);
         saveState();
      }
      catch (Exception e)
      {
         throw updateFailure(e);
      }
      finally
      {
         // Closed on both the success and the failure paths.
         Vdb.forceStatementClose(st);
      }
   }

   protected void initFromDataSource(int validMask) throws VboInitFailureException
   {
      String[][] rows;
      try
      {
         // Here the name is the lookup key, unlike update and removal, which use the id.
         rows = getSession().executeQueryWithBinds("SELECT cp_id, cp_user_name, cp_source_db, "
            + "cp_description FROM vbz$change_plans WHERE cp_name = ?", new String[] {getName()});
      }
      catch (Exception e)
      {
         throw new VboInitFailureException(0, updateFailure(e).reason, new String[0]);
      }
      // An empty result is an init failure; when several rows match, the first one is used.
      if (rows.length == 0)
         throw new VboInitFailureException(0, "no change plan " + getName(), new String[0]);
      // The id column comes back as text and is trimmed before parsing, so " 42" gives 42; a
      // non-numeric value throws NumberFormatException rather than an init failure.
      m_planId = Integer.parseInt(rows[0][0].trim());
      m_cmUserName = rows[0][1];
      m_sourceDb = rows[0][2];
      m_description = rows[0][3];
      // Marked initialized only once every field has been set.
      setInit(validMask);
   }

   /** Removes the plan with its directives, object names, destinations and their scripts. */
   public void removeFromDataSource() throws VboDataSourceUpdateException
   {
      // Bound as text into every statement; each statement has exactly one placeholder, so the
      // same one-element array serves them all.
      String id = String.valueOf(m_planId);
      // This subquery finds the plan's destinations, through which its scripts and impact log rows
      // are reached.
      String deployments = "(SELECT deployment_id FROM vbz$destinations WHERE cp_id = ?)";
      // Order matters: scripts and impact log rows are found through vbz$destinations, so they are
      // deleted before the destinations are, and the plan row goes last.
      String[] sql = {
         "DELETE FROM vbz$scripts WHERE deployment_id IN " + deployments,
         "DELETE FROM vbz$impact_log WHERE deployment_id IN " + deployments,
         "DELETE FROM vbz$destinations WHERE cp_id = ?",
         "DELETE FROM vbz$directives WHERE cp_id = ?",
         "DELETE FROM vbz$db_obj_names WHERE cp_id = ?",
         "DELETE FROM vbz$change_plans WHERE cp_id = ?" };
      try
      {
         // Statements run one at a time; a failure stops the loop at that statement and is
         // reported through updateFailure.
         for (int i = 0; i < sql.length; i++)
            getSession().executeDMLWithBinds(sql[i], new String[] {id});
      }
      catch (Exception e)
      {
         throw updateFailure(e);
      }
   }

   public void updateDataSource(boolean cascade)
      throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
   {
      if (isCreating())
      {
         addToDataSource();
         return;
      }
      try
      {
         // Name, source database, description and user name are rewritten together; the row is
         // found by id, so a renamed plan keeps its row.
         getSession().executeDMLWithBinds("UPDATE vbz$change_plans SET cp_name = ?, cp_source_db = ?, "
            + "cp_description = ?, cp_user_name = ? WHERE cp_id = ?", new String[] {getName(),
            m_sourceDb, m_description, m_cmUserName, String.valueOf(m_planId)});
         saveState();
      }
      catch (Exception e)
      {
         throw updateFailure(e);
      }
   }
}
