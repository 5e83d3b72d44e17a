/*
 * Records and reads dependency data in repository tables: which object depends on which, what kind
 * of relationship links them, and how captured table, column and user names map to their current
 * names. Each public method gets a repository connection from the DatabaseAccess cached by init,
 * runs one or more SQL strings built by concatenation on a plain Statement, then closes the
 * statement and returns the connection through releaseRepositoryConnection. The object must be
 * built with a MigrationServer and have init called before any database method runs. Text values
 * pass through escapeQuotes before they go inside a quoted literal. Some methods rethrow failures
 * as MigrationSQLException with a message from the resource bundle; others only print the error
 * and return a fallback: the input name, an empty or partial array, or 0.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.MigrationSQLException;

/**
 * <p>Description: The Manager interface to manage dependency relationship between
 *                   the user objects (Procedures/Functions) and database objects (tables/Procedure/Functions)
 * Note: The objects in "" are names similar to the objects in repository
 *        Convention                          Object
 *         dependent_on           Database Object (Table/Function/Procedure)
 *         entity_id              User Database Object (Procedure/ Function /Trigger)
 *         Project_id             External Project Save Number (Workbench Save Number)
 * </p>
 * <p> The implementation uses these tables </p>
 * <p>1 MTG_DEPENDENCY       - Contains dependency between the user object (Procedure/Trigger/Function)
 *                           and the database object (Table/Function/Procedure) that they dependent on
 * 2. MTG_DEPENDENCY_REL    - Describes details of the type of dependency relationship used in (1)
 * 3. MTG_COL_DEP_CHG       - Contains the table and column names that have changed since the schema capture
 *                            , for example the tablename has changed or the case of object has changed .
 *                            the data could be contain other object change.
 * 4. MTG_ENTITY_DEP_CHG    - Contains the dependency changes recorded for an entity
 * </p>
 */

public class DependencyManagerImpl implements DependencyManager, WorkbenchUtility, ResConsts
{
   /**
    * Loaded once when the class loads. The keys from ResConsts, such as FAILED_TO_ADD_DEP, are
    * looked up here to build the message prefix of each rethrown MigrationSQLException.
    */
   static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");
   /**
    * Set only by the one-argument constructor. init reads it, so an instance made with the
    * no-argument constructor has nothing to take a DatabaseAccess from.
    */
   MigrationServer m_WorkbenchServer;
   /**
    * Null until init runs; every method that touches the repository goes through it for each
    * connection it gets and releases.
    */
   DatabaseAccess m_dbAccess;

   /**
    * Only keeps the server; no database access is obtained until init is called.
    */
   public DependencyManagerImpl(MigrationServer workbenchServer)
   {
      m_WorkbenchServer = workbenchServer;
   }

   /**
    * Leaves the server unset, so init cannot be used on an instance built this way.
    */
   public DependencyManagerImpl()
   {
   }

   /**
    * init should  should  be called soon after construction and before any  utility
    * methods are called, but after the environment has been setup.
    */
   public synchronized void init()
   {
      // Caches the server's DatabaseAccess for all later calls. The method is synchronized, but
      // the field is read by the other methods without synchronization.
      m_dbAccess = m_WorkbenchServer.getDatabaseAccess();
   }

   /**
    * tell the workbench utility to do any de-initialization as this time.
    */
   public void deinit()
   {
   }

   /**
    * Doubles single quotes so the value can be placed inside an SQL string literal.
    */
   private static String escapeQuotes(String value)
   {
      // A null value comes back as null. Concatenated between quotes by a caller, it becomes the
      // SQL literal 'null'.
      if (value == null)
      {
         return null;
      }
      // Twice the length is enough for the worst case, where every character is a quote and is
      // doubled.
      StringBuffer buf = new StringBuffer(value.length() * 2);
      for (int index = 0; index < value.length(); index++)
      {
         char c = value.charAt(index);
         // Each quote is written twice, so O'Brien becomes O''Brien, which SQL reads back as the
         // single-quoted text O'Brien.
         if (c == '\'')
         {
            buf.append('\'');
         }
         buf.append(c);
      }
      return buf.toString();
   }

   /**
    *  id of project ,
    *  Entity id of the procedure or function
    *  dependent_on  object it is dependent on
    *  relationship how it is dependent on.
    *  No need to know the dependency name.
    */
   public void addDependency(Dependency dep) throws MigrationSQLException
   {
      // The insert below has no column list, so these values must keep the table's column order:
      // project, entity, dependent_on, relationship, then the new dependency id last.
      int projectId = dep.projectId;
      int entityId = dep.entityId;
      int dependentOn = dep.dependentOn;
      //  the relationship contains how dependent_on is  used.
      int relationship_id = dep.relationship;
      Statement stmt = null;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         // The new row's id comes from the named sequence. A MigrationSQLException raised here or
         // while getting the connection goes to the second catch block.
         int dependency_id = new DBAccessUtility().getNextSequence("MTG_DEPENDENCY_SEQUENCE");

         // With project 3, entity 10, dependent_on 20, relationship 2 and sequence value 57, the
         // statement becomes insert into MTG_DEPENDENCY values (3,10,20,2,57).
         String insert = "insert into MTG_DEPENDENCY values (";
         insert = insert + projectId + ",";
         insert = insert + entityId + ",";
         insert = insert + dependentOn + ",";
         insert = insert + relationship_id + ",";
         //Inserting new records
         insert = insert + dependency_id + ")";
         stmt = conn.createStatement();
         int count = stmt.executeUpdate(insert);
         // A row count other than one is only printed; the method still returns normally.
         if (count != 1)
         {
            System.out.println("ERROR : DependencyManagerImpl.addDependency() number rows inserted = " +
                               Integer.toString(count));
         }
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
         return;
      }
      catch (SQLException e)
      {
         // The close is wrapped so that a failure while closing cannot hide the original error.
         // The connection is still released before the wrapped exception is thrown.
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.addDependency() " + e.toString());
         throw new MigrationSQLException(res.getString(FAILED_TO_ADD_DEP) +
                                         e.getMessage());

      }
      catch (MigrationSQLException mse)
      {
         // The rethrown message uses mse.toString(), while the printed line shows mse.reason.
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.addDependency() " + mse.reason);
         throw new MigrationSQLException(res.getString(FAILED_TO_ADD_DEP) +
                                         mse.toString());
      }
   }

   /**
    * Deletes the dependency with the given id.
    */
   public void deleteDependency(int dependencyId) throws MigrationSQLException
   {
      Statement stmt = null;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         // Matches the single row created by addDependency, whose last column holds the sequence
         // id.
         String delete = "delete from MTG_DEPENDENCY where DEPENDENCY_ID = " + Integer.toString(dependencyId);

         int count = stmt.executeUpdate(delete);

         // An unknown id deletes zero rows and only prints this message.
         if (count != 1)
         {
            System.out.println("ERROR : DependencyManagerImpl.deleteDependency() number rows deleted = " +
                               Integer.toString(count));
         }
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
      }
      catch (SQLException e)
      {
         // The SQLException is printed and not rethrown, so the caller sees a normal return. Any
         // MigrationSQLException from the try block is not caught here and reaches the caller.
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : " + "deleteDependency() " + e.toString());
      }
   }

   /**
    * delete dependency given entity id
    */
   public void deleteDependenciesOf(int entityId) throws MigrationSQLException
   {
      Statement stmt = null;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         // Removes every row for the entity, whatever object it depends on. Zero rows is normal
         // here and is not reported, unlike deleteDependency.
         String delete = "delete from MTG_DEPENDENCY where ENTITY_ID = " + Integer.toString(entityId);
         stmt.executeUpdate(delete);
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : " + "deleteDependenciesOf() " + e.toString());
      }
   }

   /**
    * delete all dependencies and recorded name changes.
    */
   public void deleteAllDependencies() throws MigrationSQLException
   {
      Statement stmt = null;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         // Oracle accepts DELETE without FROM. This clears every dependency row and leaves
         // MTG_DEPENDENCY_REL and MTG_ENTITY_DEP_CHG as they are.
         stmt.executeUpdate("delete MTG_DEPENDENCY");
         stmt.close();
         // A fresh statement is created after the first one is closed. If the first delete fails,
         // the catch block runs and MTG_COL_DEP_CHG is not cleared.
         stmt = conn.createStatement();
         stmt.executeUpdate("delete MTG_COL_DEP_CHG");
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : " + "deleteAllDependencies() " + e.toString());
      }
   }

   /**
    * deletes relationship which were created for the dependency.
    */
   public void deleteDependencyRelationship(int relationshipId) throws
       MigrationSQLException
   {
      Statement stmt = null;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         // The id is put inside quotes, so relationshipId 5 gives RELATIONSHIP_ID = '5'.
         // MTG_DEPENDENCY rows that still name this relationship are not touched.
         int count = stmt.executeUpdate(
             "delete from MTG_DEPENDENCY_REL where RELATIONSHIP_ID = '" + relationshipId + "'");
         if (count != 1)
         {
            System.out.println("ERROR : DependencyManagerImpl.deleteDependencyRelationship() number rows deleted = " +
                               Integer.toString(count));
         }
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.deleteDependencyRelationship() " + e.toString());

      }

   }

   /**
    * The function adds  a relationship between the objects. For example user object has relation to database
    * object which is a table.
    */
   public void addDependencyRelationship(DependencyRelationship relationship) throws MigrationSQLException
   {
      int relationshipId = relationship.relationshipId;
      String relationshipType = relationship.relationshipType;
      String description = relationship.description;
      Statement stmt = null;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         // The values follow the table's column order: id, type, description.
         // relationshipFromTypes looks a type up as entity type followed directly by dependent
         // type, for example PROCEDURE plus TABLE giving PROCEDURETABLE, so a type stored here
         // must have that joined form to be found.
         String insert = "insert into MTG_DEPENDENCY_REL values (";
         insert = insert + relationshipId + ",";
         insert = insert + "'" + escapeQuotes(relationshipType) + "',";
         insert = insert + "'" + escapeQuotes(description) + "')";
         // A failed insert is only printed below, so a caller cannot tell that the relationship is
         // missing.
         int count = stmt.executeUpdate(insert);
         if (count != 1)
         {
            System.out.println("ERROR : DependencyManagerImpl.addDependencyRelationship() number rows inserted = " +
                               Integer.toString(count));
         }
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.addDependencyRelationship() " + e.toString());

      }
   }

   /**
    * Function returns the objects the specified entity depends on
    */
   public int[] queryDependencies(int entityId)
   {
      // Oracle's UNIQUE works like DISTINCT, so an object reached through several relationships is
      // listed once.
      String query = "select UNIQUE(DEPENDENT_ON) FROM MTG_DEPENDENCY WHERE ENTITY_ID = " +
          Integer.toString(entityId);
      return queryInt(query);
   }

   /**
    * given a database object get all objects that is dependent on this.
    */
   public int[] queryDependentObjects(int dependentOn)
   {
      // There is no DISTINCT here, so an entity that depends on the object through two
      // relationships appears twice in the result.
      String query = "select ENTITY_ID FROM MTG_DEPENDENCY WHERE DEPENDENT_ON = " +
          Integer.toString(dependentOn);
      return queryInt(query);
   }

   /**
    *  used internally  to get object information using the SQL
    */
   private int[] queryInt(String query)
   {
      // Values are collected in a Vector because the row count is not known until the result set
      // has been read, and are then copied into an int array.
      Vector intVec = new Vector();
      Statement stmt = null;
      ResultSet rset;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         rset = stmt.executeQuery(query);
         while (rset.next())
         {
            // JDBC getInt returns 0 for an SQL NULL, so a null column appears as 0 in the array.
            intVec.addElement(new Integer(rset.getInt(1)));
         }
         rset.close();
         stmt.close();
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.queryInt() " + e.toString());
      }
      catch (MigrationSQLException se)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.queryInt() " + se.toString());
      }
      // The array is built from whatever was collected, so after an error the caller gets the rows
      // read before the failure, or an empty array, rather than an exception.
      int dependencies[] = new int[intVec.size()];
      int i = 0;
      for (Enumeration f = intVec.elements(); f.hasMoreElements(); )
      { dependencies[i++] = ( (Integer) f.nextElement()).intValue(); }
      // On the success path the connection is returned here, after the statement and result set
      // are closed inside the try.
      m_dbAccess.releaseRepositoryConnection(conn);
      return dependencies;
   }

   /**
    * The function adds the a name change dependency that arises from name change for table and column. This is used
    * in addition to the object information in case user object refers to a different database object
    */
   public void addNameChange(int projectId, int entityId, String changeType,
                             String currentValue, String originalValue)
   {
      Connection conn = null;
      Statement stmt = null;
      ResultSet rs;
      // Doubles quotes in originalValue once, just as escapeQuotes does. From here on
      // originalValue is placed raw into the SQL and must not be escaped again, or its quotes
      // would be doubled twice. A null originalValue fails here with NullPointerException, before
      // any connection is taken.
      StringBuffer buf = new StringBuffer(originalValue.length() * 2);
      for (int index = 0; index < originalValue.length(); index++)
      {
         char c = originalValue.charAt(index);
         if (c == '\'')
         {
            buf.append('\'');
         }
         buf.append(c);
      }
      originalValue = buf.toString();
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         //Search condition changes between tables and columns of tables
         String query = null;
         // TBLCOL rows are keyed by entity and original value, so one entity can hold one TBLCOL
         // mapping per original name. For every other change type the key is entity and type only,
         // so a second call for the same entity and type overwrites CURRENT_VALUE instead of
         // adding a row.
         if (changeType.equalsIgnoreCase("TBLCOL"))
         {
            query = "select entity_id from MTG_COL_DEP_CHG where entity_id = " + entityId +
                " and original_value = '" + originalValue + "' and CHANGE_TYPE = 'TBLCOL'";
         }
         else
         {
            // Example: calling twice for entity 7 with type USRNAM, first with current value A and
            // then B, leaves one row whose CURRENT_VALUE is B.
            query = "select entity_id from MTG_COL_DEP_CHG where entity_id = " + entityId +
                " and CHANGE_TYPE = '" + escapeQuotes(changeType) + "'";

         }
         rs = stmt.executeQuery(query);
         // Only the existence of a matching row matters; its content is not read. A match leads to
         // an update of the current value, no match to a new row.
         if (rs.next())
         {
            rs.close();
            // The update is limited by entity and change type, and for TBLCOL also by original
            // value, so it changes only the row that matched.
            query = "update MTG_COL_DEP_CHG set CURRENT_VALUE = '" + escapeQuotes(currentValue) +
                "' where entity_id = " + entityId + " and " +
                (changeType.equalsIgnoreCase("TBLCOL") ?
                 "original_value = '" + originalValue + "' and " : "") +
                "CHANGE_TYPE = '" +
                escapeQuotes(changeType) + "'";
            stmt.executeUpdate(query);
         }
         else
         {
            // Column order is project, entity, change type, current value, original value.
            // getColumnInfo reads its columns by these same positions.
            String insert = "insert into MTG_COL_DEP_CHG values (";
            insert = insert +
                projectId + "," + entityId + ",'" + escapeQuotes(changeType) + "','" +
                escapeQuotes(currentValue) + "','" + originalValue + "')";
            stmt.executeUpdate(insert);

         }
         // Both error paths below only print the message, so a caller never learns whether the
         // name change was stored.
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.addNameChange() " +
                            e.toString());
      }
      catch (MigrationSQLException mse)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.addNameChange() " +
                            mse.toString());
      }
   }

   /**
    * Delete name change from Column Dependency Change
    */
   public void deleteNameChange(int projectId, int entityId, String changeType,
                                String currentValue, String originalValue)
   {
      // All five columns must match exactly, including case. getNameChange and getMappedColumnName
      // compare ORIGINAL_VALUE ignoring case, so a row they find may still not be removed here if
      // the case differs. Errors are only printed, by update.
      update("delete from MTG_COL_DEP_CHG where PROJECT_ID=" + projectId +
             " and ENTITY_ID=" +
             entityId + " and CHANGE_TYPE='" + escapeQuotes(changeType) +
             "' and CURRENT_VALUE='" + escapeQuotes(currentValue) +
             "' and ORIGINAL_VALUE='" + escapeQuotes(originalValue) + "'");
   }

   /**
    * The function returns the changed user name from the original value that might have been captured
    * The original value is the name that was in the design-time repository.
    */
   public String getUserNameChange(String originalValue)
   {
      Statement stmt = null;
      Connection conn = null;
      ResultSet rs;
      // Falls back to the name passed in when no USRNAM row exists or the query fails.
      String newName = originalValue;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         // The lookup is not limited to a project or entity, so when several rows share the
         // original value the first row the database returns is used.
         rs = stmt.executeQuery("select CURRENT_VALUE from MTG_COL_DEP_CHG " +
                                "where ORIGINAL_VALUE = '" + escapeQuotes(originalValue) + "' " +
                                "and CHANGE_TYPE = 'USRNAM'");
         if (rs.next())
         {
            // A stored NULL CURRENT_VALUE makes getString return null, and that null replaces the
            // fallback.
            newName = rs.getString(1);
         }
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.getUserNameChange() " +
                            e.toString());
      }
      catch (MigrationSQLException mse)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.getUserNameChange() " +
                            mse.toString());
      }
      return newName;
   }

   /**
    * The update function to update the captured name change.
    *
    */
   private void update(String update)
   {
      // Runs any single DML string on its own connection. deleteNameChange and updateDependencies
      // rely on it, and it reports errors only by printing them.
      Statement stmt = null;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         stmt.executeUpdate(update);
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.update() " + e.toString());

      }
      catch (MigrationSQLException mse)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.update() " + mse.toString());

      }
   }

   /**
    * The Column change other than to TBLCOL that changes column info from the original design time
    */
   public ColumnDependencyChange[] getColumnInfo(int entityId) throws
       MigrationSQLException
   {
      // TBLCOL rows are excluded here; they are read through getMappedColumnName instead. select *
      // relies on the column positions written by addNameChange: 1 project, 2 entity, 3 change
      // type, 4 current value, 5 original value.
      String query = "select * from MTG_COL_DEP_CHG where ENTITY_ID = " +
          Integer.toString(entityId) +
          " AND CHANGE_TYPE != 'TBLCOL'";
      String fieldsX[] =
          {
          "CHANGE_TYPE", "CURRENT_VALUE", "ORIGINAL_VALUE"};

      Vector colVector = new Vector();

      Statement stmt = null;
      ResultSet rset;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         rset = stmt.executeQuery(query);
         while (rset.next())
         {
            // Columns 1, 2, 4 and 5 build the DependencyChange, and the change type in column 3 is
            // passed separately to ColumnDependencyChange.
            DependencyChange dependencyChange = new DependencyChange(rset.getInt(1),
                rset.getInt(2), rset.getString(4), rset.getString(5));
            ColumnDependencyChange col = new ColumnDependencyChange(dependencyChange,
                rset.getString(3));
            colVector.addElement(col);
         }
         rset.close();
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.getColumnInfo() " +
                            e.toString());
         // Unlike the name lookups, this method turns failures into an exception, so callers do
         // not get a partial array.
         throw new MigrationSQLException(res.getString(FAILED_TO_GET_DEPCOL_CHANGE) +
                                         e.getMessage());
      }

      catch (MigrationSQLException mse)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.getColumnInfo() " +
                            mse.toString());
         throw new MigrationSQLException(res.getString(FAILED_TO_GET_DEPCOL_CHANGE) +
                                         mse.getMessage());
      }
      ColumnDependencyChange changes[] = new ColumnDependencyChange[
          colVector.size()];
      int index = 0;
      for (Enumeration f = colVector.elements(); f.hasMoreElements(); )
      { changes[index++] = (ColumnDependencyChange) f.nextElement(); }
      return changes;
   }

   /**
    * Get the mapped name given the column.
    */
   public String getMappedColumnName(String originalColumnName)
   {
      String columnName = originalColumnName;
      // Matches the original name in any case, across all entities and projects, and takes the
      // first row returned. For example, with a TBLCOL row mapping NAME to ENAME, passing name
      // returns ENAME. With no match the input comes back unchanged.
      String query =
          "select CURRENT_VALUE from MTG_COL_DEP_CHG where CHANGE_TYPE = 'TBLCOL' and UPPER(ORIGINAL_VALUE)=UPPER('" +
          escapeQuotes(originalColumnName) +
          "')";
      Statement stmt = null;
      ResultSet rset;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         rset = stmt.executeQuery(query);
         if (rset.next())
         {
            // A stored NULL CURRENT_VALUE comes back as null rather than as the original name.
            columnName = rset.getString(1);
         }
         rset.close();
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.getMappedColumnName() " +
                            e.toString());
      }
      catch (MigrationSQLException mise)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.getMappedColumnName() " +
                            mise.toString());
      }

      return columnName;
   }

   /**
    * Get the mapped name given the column and entity id.
    */
   public String getMappedColumnName(String originalColumnName, int entityId)
   {
      String columnName = originalColumnName;
      // Same case-insensitive lookup, but only among TBLCOL rows of this entity, so different
      // entities can map the same original name differently.
      String query =
          " select CURRENT_VALUE from MTG_COL_DEP_CHG " +
          " where CHANGE_TYPE = 'TBLCOL' " +
          " and ENTITY_ID = " +
          entityId +
          " and UPPER(ORIGINAL_VALUE)=UPPER('" + escapeQuotes(originalColumnName) + "')";
      Statement stmt = null;
      ResultSet rset;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         rset = stmt.executeQuery(query);
         if (rset.next())
         {
            columnName = rset.getString(1);
         }
         rset.close();
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.getMappedColumnName() " +
                            e.toString());
      }
      catch (MigrationSQLException mise)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.getMappedColumnName() " +
                            mise.toString());
      }

      return columnName;
   }

   /**
    * The utility function to query the changes from the dependency repository into a two dimensional array
    */
   private String[][] queryChanges(String query, String[] fieldsX)
   {
      Vector changeVector = new Vector();
      Statement stmt = null;
      ResultSet rset;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         rset = stmt.executeQuery(query);
         while (rset.next())
         {
            // Each row becomes one String array whose entries follow the order of fieldsX, read by
            // column name rather than by position.
            String keyValue[] = new String[fieldsX.length];
            for (int index = 0; index < fieldsX.length; index++)
            {
               keyValue[index] = rset.getString(fieldsX[index]);
            }
            changeVector.addElement(keyValue);
         }
         rset.close();
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.queryChanges() " +
                            e.toString());
      }
      catch (MigrationSQLException mse)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.queryChanges() " +
                            mse.toString());
      }
      // The inner arrays allocated here are replaced by the row arrays already collected. On error
      // the result holds only the rows read before the failure.
      String changes[][] = new String[changeVector.size()][fieldsX.length];
      int index = 0;
      for (Enumeration f = changeVector.elements(); f.hasMoreElements(); )
      { changes[index++] = (String[]) f.nextElement(); }
      return changes;
   }

   /**
    * Returns the dependency changes recorded for the given entity.
    */
   public DependencyChange[] getEntityInfo(int entityId) throws
       MigrationSQLException
   {
      // select * relies on the table's first four columns, taken in order as two ints and two
      // strings for each DependencyChange.
      String query = "select * from MTG_ENTITY_DEP_CHG where ENTITY_ID = " +
          Integer.toString(entityId);
      Vector migVector = new Vector();
      Statement stmt = null;
      ResultSet rset;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         rset = stmt.executeQuery(query);
         while (rset.next())
         {
            DependencyChange dep = new DependencyChange(rset.getInt(1),
                rset.getInt(2), rset.getString(3), rset.getString(4));
            migVector.addElement(dep);
         }
         rset.close();
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.getEntityInfo() " +
                            e.toString());
         // Only SQLException is wrapped here; a MigrationSQLException raised while getting the
         // connection reaches the caller unchanged.
         throw new MigrationSQLException(res.getString(FAILED_TO_GETMIG_INFO) +
                                         e.getMessage());
      }
      DependencyChange depArray[] = new DependencyChange[migVector.size()];
      int index = 0;
      for (Enumeration f = migVector.elements(); f.hasMoreElements(); )
      { depArray[index++] = (DependencyChange) f.nextElement(); }
      return depArray;
   }

   /**
    * Get the dependency realtion ship from  the id.
    */
   public DependencyRelationship getDependencyRelationship(int relationshipID) throws
       MigrationSQLException
   {
      // The default object is replaced once the row is read; it is what would be returned if the
      // assignment below were never reached.
      DependencyRelationship dependencyRelationship = new DependencyRelationship();
      Statement stmt = null;
      ResultSet rset;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         rset = stmt.executeQuery(
             "select RELATIONSHIP_TYPE, DESCRIPTION " +
             " from MTG_DEPENDENCY_REL where RELATIONSHIP_ID = " +
             Integer.toString(relationshipID));
         rset.next();
         // The id passed in is reused rather than read back from the row; only type and
         // description come from the query.
         dependencyRelationship = new DependencyRelationship(relationshipID,
             rset.getString(1), rset.getString(2));
         rset.close();
         stmt.close();
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         throw new MigrationSQLException(res.getString(FAILED_TO_GET_DEPREL) +
                                         e.getMessage());
      }
      // On success the connection is released only after the statement is closed. The error path
      // releases it before throwing.
      m_dbAccess.releaseRepositoryConnection(conn);
      return dependencyRelationship;

   }

   /**
    * Get Dependent On Relationship that an object has on other object.
    */
   public DependentOnRelationship[] queryDependentOnRelationships(int entityId)
   {
      // -1 is the start value, so the first row is always kept as long as no dependent_on equals
      // -1.
      int prev_dep_on = -1; //keeps track of previous dependon value
      // ORDER BY dependent_on puts rows for the same object next to each other, which the
      // comparison with prev_dep_on below depends on.
      String query =
          "select DEPENDENT_ON,RELATIONSHIP FROM MTG_DEPENDENCY WHERE ENTITY_ID = " +
          Integer.toString(entityId) + " ORDER BY dependent_on";
      Vector relVector = new Vector();
      Statement stmt = null;
      ResultSet rset;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         rset = stmt.executeQuery(query);
         while (rset.next())
         {

            int dependentObjectId = rset.getInt(1);
            int dependencyRelationshipId = rset.getInt(2);
            // Only the first row for each object is kept. Rows (20,1), (20,3), (31,2) give two
            // entries, 20 and 31. Which relationship 20 gets, 1 or 3, is not fixed, because the
            // ORDER BY does not sort on relationship.
            if (dependentObjectId != prev_dep_on)
            {
               // Each call gets its own repository connection while this method still holds its
               // own, so two connections are in use at once.
               DependencyRelationship dependencyRelationship =
                   getDependencyRelationship(dependencyRelationshipId);
               DependentOnRelationship dependentOnRelationship = new
                   DependentOnRelationship(dependentObjectId,
                                           dependencyRelationship);
               relVector.addElement(dependentOnRelationship);
            }
            prev_dep_on = dependentObjectId;
         }
         rset.close();
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         // The exception text is not printed. The partial list gathered so far is still returned
         // below.
         System.out.println("Dependency query  ERROR:");
      }
      catch (MigrationSQLException mse)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("Dependency query  ERROR:");
      }
      DependentOnRelationship relationships[] = new
          DependentOnRelationship[relVector.
          size()];
      int index = 0;
      for (Enumeration f = relVector.elements(); f.hasMoreElements(); )
      { relationships[index++] = (DependentOnRelationship) f.nextElement(); }
      return relationships;

   }

   /**
    * Get the relationship id from the relationship Type that an object has on other object.
    */
   public int relationshipFromTypes(String entity_type, String dependent_type) throws
       MigrationSQLException
   {
      // 0 is returned when no row matches, so callers must treat 0 as not found.
      int relationshipID = 0;
      Statement stmt = null;
      ResultSet rset;
      Connection conn = null;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         // The identifiers are quoted, so they must match the table and column names exactly in
         // upper case. The searched type is the two arguments joined with nothing between them.
         rset = stmt.executeQuery(
             "SELECT \"RELATIONSHIP_ID\" FROM \"MTG_DEPENDENCY_REL\" " +
             " WHERE \"RELATIONSHIP_TYPE\" = '" + escapeQuotes(entity_type) + escapeQuotes(dependent_type) + "\'");
         if (rset.next())
         {
            relationshipID = rset.getInt(1);
         }
         rset.close();
         stmt.close();
         m_dbAccess.releaseRepositoryConnection(conn);
      }
      catch (SQLException e)
      {
         try
         {
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {}
         m_dbAccess.releaseRepositoryConnection(conn);
         System.out.println("EXCEPTION : DependencyManagerImpl.relationshipFromTypes() " +
                            e.toString());
         throw new MigrationSQLException(res.getString(FAILED_TO_GET_DEPREL_TYPES) +
                                         e.getMessage());
      }
      return relationshipID;

   }

   /**
    * get name change that arises from the name change for table and column.
    */
   public String getNameChange(String originalValue, String changeType,
                               int project_id)
   {
      Statement stmt = null;
      Connection conn = null;
      ResultSet rs = null;
      String newValue = originalValue;
      try
      {
         conn = m_dbAccess.getRepositoryConnection();
         stmt = conn.createStatement();
         // Both sides are upper-cased, so original values that differ only in case match; the Java
         // side uses toUpperCase with the default locale. The search is limited to one change type
         // and one project, and the first matching row is used.
         rs = stmt.executeQuery(
             "select CURRENT_VALUE from MTG_COL_DEP_CHG where UPPER(ORIGINAL_VALUE) = '" +
             escapeQuotes(originalValue.toUpperCase()) + "' " +
             "and CHANGE_TYPE = '" + escapeQuotes(changeType) + "' " +
             "and PROJECT_ID = " + project_id);
         if (rs.next())
         {
            newValue = rs.getString(1);
         }
      }
      catch (SQLException e)
      {
         System.out.println("EXCEPTION : DependencyManagerImpl.getNameChange() " + e.toString());
      }
      catch (MigrationSQLException mse)
      {
         System.out.println("EXCEPTION : DependencyManagerImpl.getNameChange() " + mse.toString());
      }
      finally
      {
         // The finally block runs on every path, returning the connection and closing the result
         // set and statement. It also runs when the query fails, and then rs and stmt may still be
         // null, which the null checks cover.
         m_dbAccess.releaseRepositoryConnection(conn);
         try
         {
            if (rs != null)
            { rs.close(); }
            if (stmt != null)
            { stmt.close(); }
         }
         catch (SQLException ex)
         {System.out.println("EXCEPTION : DependencyManagerImpl.getNameChange() : statement close :" + ex.toString());}
      }
      // The input value is returned when no row matches or the query fails.
      return newValue;
   }

   /**
    * Update dependencies
    */
   public void updateDependencies(int originalId, int updateId)
   {
      // Points every dependency on originalId to updateId; for example, 20 to 45 changes every row
      // whose dependent_on is 20. An entity that already had a row for 45 then has two, which
      // queryDependencies returns once because of UNIQUE. Errors are only printed, by update.
      String update = " UPDATE mtg_dependency " +
          " SET dependent_on = " + updateId +
          " WHERE dependent_on = " + originalId;
      update(update);
   }

}// end class DependencyManagerImpl
