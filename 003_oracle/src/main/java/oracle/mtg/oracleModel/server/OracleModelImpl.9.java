package oracle.mtg.oracleModel.server;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.WorkbenchUtility;

public class OracleModelImpl implements OracleModel, WorkbenchUtility, LogViewer, ResConsts, oracle.mtg.migrationServer.ResConsts
{    
    private DatabaseAccess  _dbAccess;
    private CollisionManager  _colManager;    
    private LoggingImpl  _logService;

    private void _removeRole(int roleId)
    {
        String query;
        ResultSet rs= null;
        String roleName= "";
        Statement statement= null;
        Connection repConnection= null;
        try{
            repConnection= _dbAccess.getRepositoryConnection();            
            statement= repConnection.createStatement();
            // The role name is looked up first because om_role_user_info is keyed by name, not id;
            // if no row is found the name stays empty and no user links match.
            query= " SELECT RTRIM(a.obj_name)    " +
                   "FROM om_obj_info a  " +
                   "WHERE a.obj_id = " + roleId;
            rs= statement.executeQuery(query);
            if(rs.next())
            {
                roleName= rs.getString(1);
            }
            rs.close();
            // Double embedded quotes so the name stays a single SQL literal
            query= "DELETE FROM om_role_user_info WHERE role_name = '"
                   + (roleName == null ? null : roleName.replace("'", "''")) + "'";
            statement.execute(query);
            
            query= "DELETE FROM om_role_info WHERE role_id = " + roleId;
            statement.execute(query);
            
            statement.close();
            repConnection.commit();
            _dbAccess.releaseRepositoryConnection(repConnection);
        }
        catch(SQLException e)
        {
            try{
                if(statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException ex)
            {}
            
            _dbAccess.releaseRepositoryConnection(repConnection);
            
            // The log label names _removeTable although this is the role removal path.
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeTable " + e.toString());
        }
        catch(MigrationSQLException otse)
        {
            try{
                if(statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException ex)
            {}
            
            _dbAccess.releaseRepositoryConnection(repConnection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeTable " + otse.toString());
        }
        catch(Exception e)
        {

        }
    }

    public final void removeProCSource(int parentId, int parentObjOutId)
    {
        // Stays 0 if the lookup throws; in that case nothing is removed and only a console message
        // is written.
        int procId= 0;
        try
        {
            // Resolves the stored Pro*C source id from the parent id and the parent's output id
            // before deleting by that id.
            procId= _retrieveStoredOUID(parentId, OracleModel.PRO_C_SOURCE, parentObjOutId);
            _removeProCSource(procId);
        }
        catch(MigrationSQLException otse)
        {
            System.out.println("EXCEPTION: OracleModelImpl.removeProCObject(): " + otse.toString());
        }
    }
    
    private void _removeProCSource(int parentId)
    {
        String query = "";
        Statement statement = null;
        Connection connection = null;
    
        try
        {
            connection = _dbAccess.getRepositoryConnection();
            statement = connection.createStatement();
            // The object row and the Pro*C source row share the same id, so both deletes use the
            // same parentId.
            query = "delete from om_obj_info where obj_id = " + parentId;
            statement.execute(query);
            query = "delete from om_pro_c_src_info where id = " + parentId;
            statement.execute(query);
            query = "commit";
            statement.execute(query);
            connection.commit();

            // Delete the create-phase logs for this object
            int projectId = _getProjectId();
            _logService.deleteProCCreatePhaseLogs(projectId, parentId);
            
            // Delete the generate-phase logs for this object
            _logService.deleteProCGeneratePhaseLogs(projectId, parentId);
            // The cache is cleared last so it cannot be reloaded from rows that were not yet
            // deleted.
            resetProCSourceCache();
        }

        catch(SQLException se)
        {
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeProCSource " +
            se.toString());
        }
        
        catch(MigrationSQLException mse)
        {
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeProCSource " +
            mse.toString());
        }

        catch(Exception e)
        {
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeProCSource " +
            e.toString());
        }

        finally
        {
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
            }

            catch(SQLException se)
            {
            }

            // The finally block releases the connection on every path, unlike the other remove
            // helpers.
            _dbAccess.releaseRepositoryConnection(connection);
        }
    }

    private void _removeTable(int parentId)
    {
        String fkQuery;
        String pkQuery;
        String ikQuery;
        String ckQuery;
        ResultSet rs= null;
        Statement statement= null;
        Statement auxStatement= null;
        Connection repConnection= null;
        try{
            repConnection= _dbAccess.getRepositoryConnection();            
            statement= repConnection.createStatement();
            auxStatement= repConnection.createStatement();
            // The table's own om_obj_info row is deleted before its children are found; the child
            // lookups use other tables, so this order does not hide them.
            statement.execute("delete from om_obj_info where obj_id = " +
                             parentId);

            statement.execute("delete from om_tbl_info where table_id = " +
                             parentId);
            statement.execute("delete from om_tbl_col_info where table_id = " +
                             parentId);
            pkQuery= "SELECT pk_id FROM om_prim_key_info  WHERE table_id = " +
                     parentId;
            // Foreign keys are matched both as owned by this table and as referencing it, so keys
            // in other tables that point here are removed too.
            fkQuery= "SELECT fk_id FROM om_forn_key_info " + 
                     " WHERE table_id = " + parentId + " OR ref_table_id = " +
                     parentId;
            ikQuery= "SELECT index_id FROM om_index_info  WHERE table_id = " +
                     parentId;
            ckQuery= "SELECT check_id FROM om_check_info  WHERE table_id = " +
                     parentId;
            // Key, index and check ids are read through the second statement because the helpers
            // below commit and work on their own connections; each new query on auxStatement
            // replaces the previous result set.
            rs= auxStatement.executeQuery(pkQuery);
            while(rs.next())
            {
                _removePrimaryKey(rs.getInt(1));
            }
            rs= auxStatement.executeQuery(fkQuery);
            while(rs.next())
            {
                _removeForeignKey(rs.getInt(1));
            }
            rs= auxStatement.executeQuery(ikQuery);
            while(rs.next())
            {
                _removeIndex(rs.getInt(1));
            }
            rs= auxStatement.executeQuery(ckQuery);
            while(rs.next())
            {
                _removeCheck(rs.getInt(1));
            }
            rs.close();
            statement.execute("delete from om_role_priv where obj_id = " +
                             parentId);

            statement.execute("delete from om_seq_info where table_id = " +
                             parentId);
            statement.execute("delete from om_syn_info where btable_id = " +
                             parentId);

            // An explicit commit statement is sent and then the connection is committed as well;
            // both stay in step with the other remove helpers.
            statement.execute("commit");
            statement.close();
            repConnection.commit();
            _dbAccess.releaseRepositoryConnection(repConnection);
        }

        catch(SQLException se)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            try{
                if (auxStatement != null)
                {
                    auxStatement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(repConnection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeTable " +
            se.toString());
        }
        catch(MigrationSQLException mse)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            try{
                if (auxStatement != null)
                {
                    auxStatement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(repConnection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeTable " +
            mse.toString());
        }
        catch(Exception e)
        { }
    }

    private void _removePrimaryKey(int parentId)
    {
        Statement statement = null;
        Connection connection = null;
    
        try
        {
            connection = _dbAccess.getRepositoryConnection();
            statement = connection.createStatement();
            statement.execute("delete from om_obj_info where obj_id = " +
                             parentId);

            statement.execute("delete from om_prim_key_info where pk_id = " +
                             parentId);

            statement.execute("commit");
            statement.close();
            connection.commit();
            _dbAccess.releaseRepositoryConnection(connection);
        }

        catch(SQLException se)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removePrimaryKey " +
                           se.toString());
        }

        catch(MigrationSQLException mse)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
                        
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removePrimaryKey " +
                           mse.toString());
        }
        
        catch(Exception e)
        {}
    }

    private void _removeForeignKey(int parentId)
    {
        Statement statement = null;
        Connection connection = null;
    
        try
        {
            connection = _dbAccess.getRepositoryConnection();
            statement = connection.createStatement();
            statement.execute("delete from om_obj_info where obj_id = " +
                             parentId);

            statement.execute("delete from om_forn_key_info where fk_id = " +
                             parentId);

            statement.execute("commit");
            statement.close();
            connection.commit();
            
            _dbAccess.releaseRepositoryConnection(connection);
        }

        catch(SQLException se)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeForeignKey " +
                           se.toString());
        }

        catch(MigrationSQLException mse)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeForeignKey " +
                           mse.toString());
        }
        
        catch(Exception e)
        {}
    }

    private void _removeIndex(int parentId)
    {
        Statement statement = null;
        Connection connection = null;
    
        try
        {
            connection = _dbAccess.getRepositoryConnection();
            statement = connection.createStatement();
            statement.execute("delete from om_obj_info where obj_id = " +
                             parentId);

            statement.execute("delete from om_index_info where index_id = " +
                             parentId);

            statement.execute("delete from om_idx_col_info where index_id = " +
                             parentId);

            statement.execute("commit");
            statement.close();
            connection.commit();
            _dbAccess.releaseRepositoryConnection(connection);
        }

        catch(SQLException se)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeIndex " +
                           se.toString());
        }

        catch(MigrationSQLException mse)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeIndex " +
                           mse.toString());
        }
        
        catch(Exception e)
        {}
    }

    private void _removeCheck(int parentId)
    {
        Statement statement = null;
        Connection connection = null;
    
        try
        {
            connection = _dbAccess.getRepositoryConnection();
            statement = connection.createStatement();
            statement.execute("delete from om_obj_info where obj_id = " +
                             parentId);

            statement.execute("delete from om_check_info where check_id = " +
                             parentId);
           
            statement.execute("commit");
            statement.close();
            connection.commit();
            _dbAccess.releaseRepositoryConnection(connection);
        }

        catch(SQLException se)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeCheck " +
                           se.toString());
        }

        catch(MigrationSQLException mse)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeCheck " +
                           mse.toString());
        }
        
        catch(Exception e)
        {}
    }

    /**
     * If argument is "TBLSPACE", delete all table spaces in the repository.
     * Otherwise delete all objects of the given schema object type; for
     * Pro*C sources the Pro*C source entries are deleted as well.
    */
    public final void removeSchemaObjectType(String objectType)
    {
        String query = "";
        Statement statement = null;
        Connection connection = null;

        try
        {
            connection = _dbAccess.getRepositoryConnection();
            statement = connection.createStatement();
            String tName = "";
            
            // "TBLSPACE" is compared case-sensitively and removes only the tablespace rows; no
            // om_obj_info rows are touched for it.
            if(objectType.equals("TBLSPACE"))
            {   
                query = "delete from om_tablespaces";
                statement.execute(query);
            }
            else if(objectType.equals(OracleModel.PRO_C_SOURCE))
            {
                query = "delete from om_pro_c_src_info";
                statement.execute(query);
                
                // Reset the Pro*C source cache.
                resetProCSourceCache();
                
                // Embedded quotes are doubled so the type stays a single SQL literal; a null
                // objectType fails at the first equals with a NullPointerException that is not
                // caught here.
                query = "delete from OM_OBJ_INFO " +
                        "where OBJ_TYPE = '" + objectType.replace("'", "''") + "'";
                statement.execute(query);
            }
            else
            {
                query = "delete from OM_OBJ_INFO " +
                        "where OBJ_TYPE = '" + objectType.replace("'", "''") + "'";
                statement.execute(query);
            }
            
            statement.close();
            connection.commit();
            _dbAccess.releaseRepositoryConnection(connection);
        }

        catch(SQLException se)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
                        
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl.removeSchemaObjectType(): " +
            se.toString());
        }

        catch(MigrationSQLException mse)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl.removeSchemaObjectType(): " +
            mse.toString());
        }
    }


    public final void removeSchemaObject(int parentObjectId)
    {
        String query= "";
        ResultSet rs= null;
        Statement statement= null;
        Connection connection= null;

        try
        {
            connection= _dbAccess.getRepositoryConnection();
            statement= connection.createStatement();
            query= "SELECT obj_type  FROM om_obj_info  WHERE obj_id = " + parentObjectId;
            rs= statement.executeQuery(query);
            if(rs.next())
            {
                String objType= rs.getString(1);
                // This test is a separate if, not part of the else-if chain below, so a Pro*C
                // source row also falls through to the TABLE check; only one branch can match a
                // given type.
                if(objType.equalsIgnoreCase(OracleModel.PRO_C_SOURCE))
                {
                    _removeProCSource(parentObjectId);
                }
                if(objType.equalsIgnoreCase(OracleModel.TABLE))
                {
                    _removeTable(parentObjectId);
                }
                else if(objType.equalsIgnoreCase(OracleModel.USER))
                {
                    _removeUser(parentObjectId);
                }
                else if(objType.equalsIgnoreCase(OracleModel.PRIMKEY))
                {
                    _removePrimaryKey(parentObjectId);
                }
                else if(objType.equalsIgnoreCase(OracleModel.FORNKEY))
                {
                     _removeForeignKey(parentObjectId);
                }   
                else if(objType.equalsIgnoreCase(OracleModel.INDEX))
                {
                    _removeIndex(parentObjectId);                
                }
                else if(objType.equalsIgnoreCase(OracleModel.CONSTRAINT))
                {
                    _removeCheck(parentObjectId);
                }
                else if(objType.equalsIgnoreCase(OracleModel.ROLE))
                {
                    _removeRole(parentObjectId);
                }
            }
            // Dependents are removed recursively before this object's own row, so each dependent
            // runs its own type-specific cleanup first; a dependency cycle would recurse without
            // end.
            query= "SELECT DISTINCT(entity_id) FROM mtg_dependency  WHERE dependent_on = " 
                   + parentObjectId;
            // Re-executing on the same statement closes the earlier result set, so the type lookup
            // above must be fully read before this query runs.
            rs= statement.executeQuery(query);
            while(rs.next())
            {
                removeSchemaObject(rs.getInt(1));
            }
            rs.close();

            // This delete runs even when the lookup found no row or the type matched no branch, so
            // an object of an unlisted type still loses its om_obj_info entry.
            query= "delete from om_obj_info " +
                   "where obj_id = " + parentObjectId;

            statement.executeUpdate(query);
            statement.close();
            connection.commit();
            _dbAccess.releaseRepositoryConnection(connection);
        }

        catch(SQLException se)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
                        
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeSchemaObject(): " +
            se.toString());
        }

        catch(MigrationSQLException mse)
        {
            try{
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException se1){}
            
            _dbAccess.releaseRepositoryConnection(connection);
            
            _writeDebugLog("EXCEPTION : OracleModelImpl._removeSchemaObject(): " +
            mse.toString());
        }

        catch(Exception e)
        {}
    }

    /**
     * Delete SQL text form repository, according to obj id.
     * Return the sequence number of the procedure text that is deleted.
    */
    private int _deleteSQLText(Connection connection, int objId) throws MigrationSQLException
    {
        Statement statement= null;
        ResultSet rs;
        // Stays -1 when no SQL text row exists for objId; the delete still runs and matches
        // nothing.
        int seqNo= -1;

        try
        {
            statement= connection.createStatement();
            rs= statement.executeQuery("SELECT sno FROM om_sqltext_info where id =" + objId);
            if(rs.next())
            {
                seqNo= rs.getInt(1);
            }
            statement.executeUpdate("delete from om_sqltext_info " +
                                    "where id = " + objId);
            // Commits on the caller's connection, so anything the caller did earlier on it is
            // committed too; the caller keeps ownership and must release it.
            connection.commit();
        }
        catch (SQLException e)
        {
            _writeDebugLog("EXCEPTION : OracleModelImpl.deleteSQLText(): " +
                            e.toString());
            throw new MigrationSQLException(e.toString());
        }

        finally
        {
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
            }

            catch (SQLException e)
            {
            }
        }
        return seqNo;
    }
    
    private void _deletePackageOfStoredProcedure(Connection connection, int projectId,
                                                 int objId, int seqNo) throws MigrationSQLException
    {
        Statement statement= null;
        ResultSet rs;
        String query;
        String packageName= "";
        String packageOwner= "";
        String packageSrcObjName= "";
        int packageId= -1;
        int found= 0;
        
        try
        {
            // A result of -1 means no package is stored for this object and sequence, and nothing
            // is deleted.
            packageId= _retrieveStoredOUID(objId, seqNo, OracleModel.PACKAGE);
            if(packageId != -1)
            {
                statement= connection.createStatement();
                query= "select src_obj_name, obj_owner from om_obj_info " +
                "where obj_id = " + Integer.toString(packageId);
                rs= statement.executeQuery(query);
                if(rs.next())
                {
                    packageName= rs.getString(1);
                    packageOwner= rs.getString(2);
                    found= 1;
                }
                rs.close();
                statement.close();
                if(found == 1)
                {
                    // The package's SQL text goes before its object row, and its name is released
                    // in the collision manager last so it can be reused.
                    _deleteSQLText(connection, packageId);
                    // The package row is keyed by objId, PACKAGE and seqNo, matching the lookup
                    // above so the same OUID entry is deleted.
                    _deleteObjInfo(connection, packageId, objId, OracleModel.PACKAGE,
                                   seqNo);
                    _colManager.deletePackageName(projectId, packageId, packageName,
                                                  packageOwner);
                }
            }
        }
        catch(SQLException e)
        {
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
            }

            catch (SQLException se)
            {
            }
            _writeDebugLog("EXCEPTION : OracleModelImpl._deletePackageOfStoredProcedure(): " +
                            e.toString());
            throw new MigrationSQLException(e.toString());
        }
    }
    
    private void _deleteDDLText(Connection connection, int objId) throws MigrationSQLException
    {
        Statement statement= null;
                
        try
        {
            statement= connection.createStatement();
            // The DDL text is keyed by procid, which holds the object id here.
            statement.executeUpdate("delete from om_ddltext " +
                                    "where procid = " + objId);
            statement.close();                                    
            connection.commit();
        }
        catch (SQLException e)
        {
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch (SQLException se)
            {
            }
            _writeDebugLog("EXCEPTION : OracleModelImpl.deleteDDLText(): " +
                            e.toString());
            throw new MigrationSQLException(e.toString());
        }
    }

    private void _deleteObjInfo(Connection connection, int objId, int OObjOutId,
                                String objType, int objOutId) throws MigrationSQLException
    {
        Statement statement= null;

        try
        {
            statement= connection.createStatement();
            statement.executeUpdate("delete from om_obj_info " +
                                    "where obj_id = " + objId);
            statement.close();                                    
            connection.commit();
            
            // The OUID key is the parent output id, the type and the output id concatenated
            // without separators, for example 12, "TABLE" and 3 give "12TABLE3"; ids with
            // different digit splits can build the same key.
            String uniIdent= Integer.toString(OObjOutId) + objType +
                             Integer.toString(objOutId);
            OUIDManager ouidMana= OUIDManager.getInstance(connection);
            // The OUID entry is dropped only after the om_obj_info delete has been committed, so a
            // failed delete keeps the mapping.
            ouidMana.delete(uniIdent);
        }
        catch (SQLException e)
        {
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
            }

            catch (SQLException se)
            {
            }
            _writeDebugLog("EXCEPTION : OracleModelImpl.deleteSQLText(): " +
                            e.toString());
            throw new MigrationSQLException(e.toString());
        }
    }

    private void _deleteProCObjInfo(Connection connection, int objId, int OObjOutId,
                                String objType, int objOutId) throws MigrationSQLException
    {
        Statement statement= null;

        try
        {
            statement= connection.createStatement();
            statement.executeUpdate("delete from om_obj_info " +
                                    "where obj_id = " + objId);
            // The Pro*C source row shares the object's id, so both tables are cleared with the
            // same objId before one commit.
            statement.executeUpdate("delete from om_pro_c_src_info " +
                                    "where id = " + objId);
            statement.close();                                    
            connection.commit();
            
            // Reset the Pro*C source cache.
            resetProCSourceCache();

            // The key is built the same way as in _deleteObjInfo so either helper removes the same
            // OUID entry.
            String uniIdent= Integer.toString(OObjOutId) + objType +
                             Integer.toString(objOutId);
                             
            OUIDManager ouidMana= OUIDManager.getInstance(connection);
            ouidMana.delete(uniIdent);
        }
        catch (SQLException e)
        {
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
            }

            catch (SQLException se)
            {
            }
            _writeDebugLog("EXCEPTION : OracleModelImpl.deleteSQLText(): " +
                            e.toString());
            throw new MigrationSQLException(e.toString());
        }
    }
    
}
