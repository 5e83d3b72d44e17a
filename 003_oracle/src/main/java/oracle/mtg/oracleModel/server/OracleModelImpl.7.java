package oracle.mtg.oracleModel.server;
import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.DependencyManagerImpl;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.WorkbenchUtility;

public class OracleModelImpl implements OracleModel, WorkbenchUtility, LogViewer, ResConsts, oracle.mtg.migrationServer.ResConsts {

    private static ResourceBundle sResBundle = ResourceBundle.getBundle("oracle.mtg.oracleModel.server.OracleModelServerRes");

    private MigrationServer _workbenchServer;

    private DatabaseAccess _dbAccess;

    private CollisionManager _colManager;

    private DependencyManagerImpl _dependencyManager;

    private int m_privsNotGranted = 0;

    private int m_privsGranted = 0;

    /**
     * Sets whether the destination database is Oracle Lite and which procedure type is used.
     *
     * @param bLiteDb
     * @param bJavaProc
     */
    public void setDestinationOLite(boolean bLiteDb, boolean bJavaProc) {
        DatabaseAccess dbAccess = _workbenchServer.getDatabaseAccess();

        Statement stmt = null;
        Connection conn = null;
        try {
            conn = dbAccess.getRepositoryConnection();

            stmt = conn.createStatement();
            if (bLiteDb == true) {
                stmt.execute("UPDATE om_lite_databases SET dest_database = 'lite', proc_type = 1");
            } else {
                int nJavaProc = bJavaProc ? 1 : 0;
                stmt.execute("UPDATE om_lite_databases SET dest_database = '8i', proc_type = " + Integer.toString(nJavaProc));
            }

            stmt.close();
            conn.commit();
        } catch (SQLException e) {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException e1) {
            }
            dbAccess.releaseRepositoryConnection(conn);
            System.out.println("EXCEPTION: OracleModelImpl.setOracleLiteModel(): " + e.toString());
        } catch (MigrationSQLException e) {
        }
        dbAccess.releaseRepositoryConnection(conn);

    }

    /**
     * We want to find out if the destination is oracle lite
     *
     * @return true if Lite is destination database false otherwise
     */
    public boolean isDestinationOLite() {
        DatabaseAccess dbAccess = _workbenchServer.getDatabaseAccess();

        boolean bResult = false;
        Statement stmt = null;
        ResultSet rset = null;
        Connection conn = null;
        try {
            conn = dbAccess.getRepositoryConnection();

            stmt = conn.createStatement();
            rset = stmt.executeQuery("select dest_database from om_lite_databases");
            if (rset.next() == true) {
                String sText = rset.getString(1);
                if (sText.equalsIgnoreCase("lite")) {
                    bResult = true;
                } else {
                    bResult = false;
                }
            }
            rset.close();
            stmt.close();
        } catch (SQLException e) {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException e1) {
            }
            dbAccess.releaseRepositoryConnection(conn);
            System.out.println("EXCEPTION: OracleModelImpl.isOracleLiteModel(): " + e.toString());
        } catch (MigrationSQLException e) {
        }
        dbAccess.releaseRepositoryConnection(conn);
        return bResult;
    }

    /**
     * Returns the procedure language stored for the destination database.
     *
     */
    public String getProcedureLanguage() {
        DatabaseAccess dbAccess = _workbenchServer.getDatabaseAccess();

        String sResult = "";
        Statement stmt = null;
        ResultSet rset = null;
        Connection conn = null;
        try {
            conn = dbAccess.getRepositoryConnection();

            stmt = conn.createStatement();
            rset = stmt.executeQuery("select proc_type from om_lite_databases");
            if (rset.next() == true) {
                if (rset.getInt(1) == 1) {
                    sResult = OracleModel.JAVAPROC;
                } else {
                    sResult = OracleModel.PLSQLPROC;
                }
            }
            rset.close();
            stmt.close();
        } catch (SQLException e) {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException e1) {
            }
            dbAccess.releaseRepositoryConnection(conn);
            System.out.println("EXCEPTION: OracleModelImpl.getProcedureLanguage(): " + e.toString());
        } catch (MigrationSQLException e) {
        }
        dbAccess.releaseRepositoryConnection(conn);
        return sResult;
    }

    /**
     * It insert a source code into the om_java_text table 
     * 
     * @param storedObjectUniqueId
     * @param text
     * @param packageName 
     * @param conn 
     */
    private void _insertJavaSourceFile(Connection conn, int storedObjectUniqueId, String text, String packageName) throws MigrationSQLException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        // The row is inserted with positional VALUES, so the three parameters must stay in
        // om_java_text column order: object id, source bytes, package name.
        String insertSql = "INSERT INTO om_java_text VALUES(?,?,?)";
        try {            
            // Storing any Java source switches the recorded procedure type to 1, which
            // getProcedureLanguage later reports as JAVAPROC; this update runs before the insert
            // and is committed with it.
            String updateSql = "UPDATE om_lite_databases SET proc_type=1";            
            Statement stmt1 = conn.createStatement();
			stmt1.execute(updateSql);
			stmt1.close();

			stmt = conn.prepareStatement(insertSql);
            stmt.setInt(1, storedObjectUniqueId); // object id
            
            // The stream length passed to setBinaryStream must be the byte count, not the
            // character count; with the platform default charset a non-ASCII character can take
            // several bytes, so text.length() would truncate the stream.
            byte []bytesText = text.getBytes();
            int nCharacters = bytesText.length;
            stmt.setBinaryStream(2, new ByteArrayInputStream(text.getBytes()), nCharacters);
            stmt.setString(3, packageName);
            stmt.execute();
            stmt.close();
            conn.commit();
        } catch (SQLException e) {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException e1) {
            }
            // The original SQLException is reduced to its message; callers only see a
            // MigrationSQLException.
            _writeDebugLog("EXCEPTION :OracleModelImpl._insertJavaSourceFile() " + e.getMessage());
            throw new MigrationSQLException(e.getMessage());
        }
        return;
    }
    /**
     * Insert the trigger information into om_trigger_info table.
     * 
     * @param conn
     * @param name
     * @param srcTableName
     * @param replacementTableId
     * @throws MigrationSQLException
     */
    private void _insertTriggerInfo(Connection conn, String name, String srcTableName, int replacementTableId) throws MigrationSQLException {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        String insertSql = "INSERT INTO om_trigger_info VALUES(?,?,?)";
        try {
            stmt = conn.prepareStatement(insertSql);
            stmt.setString(1, name);
            stmt.setString(2, srcTableName);
            stmt.setInt(3, replacementTableId);
            stmt.execute();
            stmt.close();
            conn.commit();
        } catch (SQLException e) {
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException e1) {
            }
            _writeDebugLog("EXCEPTION :OracleModelImpl._insertTriggerInfo() " + e.getMessage());
            throw new MigrationSQLException(e.getMessage());
        }
        return;
    }    

    public final void insertStoredProcedure(int storedObjectUniqueId, int fileId, String procName, int schemaId, String srcDbName, String schemaName, int dbId, String text, String packageName, String packageText, Vector ddlText) throws MigrationSQLException {
        Connection conn = null;
        int storedProcOUID = -1;
        int nSQLTextID = -1;
        String quoteSchemaName = _colManager.compliantUserName(schemaName);
        String newSchemaName = _dependencyManager.getUserNameChange(quoteSchemaName);

        try {
            conn = _dbAccess.getRepositoryConnection();

            // If we've added this SP before then we need to delete all the info related to this object
            storedProcOUID = _retrieveStoredOUID(fileId, schemaId, OracleModel.PROCEDURE);
            if (storedProcOUID != -1) {

                //delete the SP DDL text for the related SP if any
                _deleteDDLText(conn, storedProcOUID);
                
                // keep the nSQLTextID info so that it could be reused for the new procedure text
                nSQLTextID = _deleteSQLText(conn, storedProcOUID);

                // if a procedure is dropped, we also have to delete its associated package
                _deletePackageOfStoredProcedure(conn, dbId, storedProcOUID, schemaId);

                // delete the dependencies associated with the procedure
                _dependencyManager.deleteDependenciesOf(storedProcOUID);

                // move the dependencies from the stored object to the new object
                _dependencyManager.updateDependencies(storedProcOUID, storedObjectUniqueId);

                // delete the info about the stored procedure
                _deleteObjInfo(conn, storedProcOUID, fileId, OracleModel.PROCEDURE, schemaId);


                //collision: release the stored procedure name
                _colManager.deleteStoredProcedureName(dbId, storedProcOUID, procName, newSchemaName);
            }

            // The collision manager picks the name used in the destination; procName is still
            // stored separately as the source name.
            _insertObjInfo(conn, storedObjectUniqueId,  _colManager.compliantStoredProcedureName(dbId, storedObjectUniqueId, procName, newSchemaName), OracleModel.PROCEDURE, newSchemaName, procName, fileId, schemaId, dbId, 0);

            // A null packageText means the procedure has no package, so no package row is written.
            if (packageText != null) {
                _insertPackage(packageName, newSchemaName, packageText, storedObjectUniqueId, schemaId, dbId);
            }
            
            insertStoredProcedureText(storedObjectUniqueId, procName, text, dbId, nSQLTextID);

            // For each added stored procedure, add the corresponding DDL text
            if (ddlText != null) {
                insertStoredProcedureDDLText(storedObjectUniqueId, fileId, ddlText, newSchemaName, schemaId, dbId);
            }
            // The connection is released on the normal path and in the catch; any failure in the
            // steps above is rethrown after release, leaving earlier commits in place.
            _dbAccess.releaseRepositoryConnection(conn);
        } catch (MigrationSQLException e) {
            _dbAccess.releaseRepositoryConnection(conn);
            throw e;
        }
    }

    
    /**
     * Insert a PL/SQL package internal data: the package variables at the global area of the package
     * @param varName The name of the variable at the global area of the package
     * @param dataType The datatype of the variable
     * @param pkgName The owner of the package
     * @throws MigrationSQLException
     */
    public final void insertGlobalAreaPkg (String varName, String dataType, String pkgName) throws MigrationSQLException  {

		PreparedStatement stmt = null;
		Connection conn = null;
		try {
			conn = _dbAccess.getRepositoryConnection();
			// pkgName is stored in the username column.
			stmt = conn.prepareStatement("INSERT INTO om_global_area_pkg  (username, varname, datatype) VALUES(?, ?, ?)");
			stmt.setString(1, pkgName);
			stmt.setString(2, varName);
			stmt.setString(3, dataType);
			stmt.execute();
			stmt.close();
			conn.commit();
        } catch (SQLException e) {
			_writeDebugLog("EXCEPTION :OracleModelImpl.insertGlobalAreaPkg() " + e.getMessage());
    		throw new MigrationSQLException(e.getMessage());
        } finally {
            // The connection is released before the statement is closed; on success the statement
            // has already been closed and closing it again has no effect.
            _dbAccess.releaseRepositoryConnection(conn);
            try {
                if (stmt != null)
                    stmt.close();
            } catch (SQLException ee) {
            }
        }
    }

    /**
     * Insert the stored procedure text and update its migration status.
     *
     * @param oracleUID procedure unique ID
     * @param sourceOwnerName procedure name
     * @param text procedure text
     * @param sourceDBID source database ID
     * @param sqlTextID SQL text ID
     * @return procedure unique ID
     */
    public final int insertStoredProcedureText(int oracleUID, String sourceOwnerName, String text, int sourceDBID, int sqlTextID) throws MigrationSQLException {

        Connection conn = null;

        try {
        	conn = _dbAccess.getRepositoryConnection();
            _insertSQLTextInfo(conn, oracleUID, text, sqlTextID);
            updateMigrationEntityStatus(conn, oracleUID, sourceDBID, 1);
           

            _dbAccess.releaseRepositoryConnection(conn);

            // Success is logged only after the connection is released, so a failure building the
            // log message no longer holds the connection.
            _writeDetailedInfoLog(sResBundle.getString(ResConsts.MAP_PROCEDURE_SUCCESS) + getSrcDatabaseNameByUniqueId(oracleUID) + "." + getSrcDatabaseOwner() + "." + sourceOwnerName, Logging.SCHEMA_OBJ_PROCEDURE, oracleUID);

            return oracleUID;
        } catch (MigrationSQLException e) {
            _dbAccess.releaseRepositoryConnection(conn); // release JDBC Connection object

            _writeErrorLog(sResBundle.getString(ResConsts.MAP_PROCEDURE_FAILURE) + getSrcDatabaseNameByUniqueId(oracleUID) + "." + getSrcDatabaseOwner() + "." + sourceOwnerName + ";" + e.toString(), Logging.SCHEMA_OBJ_PROCEDURE, oracleUID);

            throw e;
        }
    }

    /**
     * Insert the stored procedure DDL text.
     *
     * @param oracleUID procedure unique ID
     * @param ddlText DDL text
     * @param owner schema name
     * @return procedure unique ID
     */
    public final int insertStoredProcedureDDLText(int oracleUID, Vector ddlText, String owner) throws MigrationSQLException {

        // The owner is converted to its compliant user name once, before any DDL row is written.
        owner = _colManager.compliantUserName(owner);

        try {
            Enumeration enumDDLText = ddlText.elements();
            while (enumDDLText.hasMoreElements()) {
                insertDDLText(owner, oracleUID, (String) enumDDLText.nextElement());
            }

            return oracleUID;
        } catch (MigrationSQLException e) {
            _writeErrorLog("EXCEPTION: OracleModel.insertStoredProcedureDDLText(): " + e.toString(), Logging.SCHEMA_OBJ_PROCEDURE, oracleUID);
            throw e;
        }
    }

    /**
     * Insert the stored procedure DDL text, given either as strings or as CoreNamedText elements.
     *
     * @param oracleUID procedure unique ID
     * @param storedObjectId stored object ID
     * @param ddlText DDL text
     * @param owner schema name
     * @return procedure unique ID
     */
    public final int insertStoredProcedureDDLText(int oracleUID, int storedObjectId, Vector ddlText, String owner, int sourceDBID, int ownerDBID) throws MigrationSQLException {
        int nDirString = 0;
        boolean isString = true;
        // The element type of the first entry decides the branch for the whole vector: all strings
        // or all CoreNamedText. An empty vector makes firstElement throw NoSuchElementException.
        if (ddlText.firstElement() instanceof String) {
            isString = true;
        } else {
            isString = false;
        }
        if (isString == true) {
            nDirString = 1;
        }
        owner = _colManager.compliantUserName(owner);

        int uid = -1;
        try {
            if (isString == true) {
                Enumeration enumDDLText = ddlText.elements();
                while (enumDDLText.hasMoreElements()) {
                    insertDDLText(owner, oracleUID, (String) enumDDLText.nextElement());
                }

                return oracleUID;
            } else {
                Enumeration enumDDLText = ddlText.elements();
                while (enumDDLText.hasMoreElements()) {
                    CoreNamedText coreNamedText = (CoreNamedText) enumDDLText.nextElement();
                    String text = coreNamedText.getText();
                    String refObjectName = coreNamedText.getName();
                    String refDbObjectName = coreNamedText.getSourceName();
                    uid = coreNamedText.getOracleID();
                    // An empty source name falls back to the referenced object's name, so the
                    // source column is never stored empty.
                    if (refDbObjectName.equals("")) {
                        refDbObjectName = refObjectName;
                    }
                    // An element with id -1 has no Oracle id yet and is given a fresh one from
                    // getOracleUID here.
                    if (uid == -1) { // no Oracle ID assigned yet
                        uid = getOracleUID();
                    }
                    insertDDLText(owner, oracleUID, storedObjectId, text, uid, refObjectName, refDbObjectName, sourceDBID, ownerDBID, coreNamedText.getType());
                }

                return oracleUID;
            }
        } catch (MigrationSQLException e) {
            _writeErrorLog("EXCEPTION: OracleModel.insertStoredProcedureDDLText(): " + e.toString(), Logging.SCHEMA_OBJ_PROCEDURE, oracleUID);
            throw e;
        }
    }

    /**
     * Insert the privilege information into om_user_priv table.
     *
     * @param objList list of privileges
     * @param userName the grantee user name
     */
    public final void insertUserPrivileges(Vector objList, String userName, TypeMappings typeMapping, int dbid) throws SQLException, MigrationSQLException {
        PreparedStatement pstmt = null;
        int privCount = 0, oracleID = 0;
        String grantee = null, privType = null, grantor = "", objType = "";
        String objName = "";
        String grantYN = "N";
        String column = "ALL";
        int seqNum = 0;
        int sourceDBID = 0;
        String sDBName;
        // The connection is taken outside the try, so a failure here reaches the caller with
        // nothing to release.
        Connection conn = _dbAccess.getRepositoryConnection();

        try {
            Enumeration objs = objList.elements();
            while (objs.hasMoreElements()) {
                PrivInfo objElement = (PrivInfo) objs.nextElement();
                grantee = objElement.getPrivAction();
                privType = objElement.getPrivType();
                int srcObjId = objElement.getObjId();
                objType = objElement.getObjType();
                grantor = objElement.getGrantor();
                grantYN = objElement.getGrantyn() ? "Y" : "N";
                column = objElement.getColumnGrant();
                seqNum = objElement.getSeqNum();
                sourceDBID = objElement.getDbId();
                // The mapped Oracle type picks the object-name column tag; every type other than
                // view or table is treated as a procedure.
                String tempObjType = typeMapping.getOracleType(objType);
                if (tempObjType.equals(OracleModel.VIEW)) {
                    objName = new String(OracleModel.VIEW_NAME);
                } else if (tempObjType.equals(OracleModel.TABLE)) {
                    objName = new String(OracleModel.TABLE_NAME);
                } else {
                    objName = new String(OracleModel.PROCEDURE_NAME);
                }
                // A -1 means the object was never migrated; the privilege is counted as not
                // granted and logged, and the loop goes on with the next entry instead of failing.
                oracleID = _retrieveStoredOUID(srcObjId, dbid, tempObjType);
                if (oracleID != -1) {
                    pstmt = conn.prepareStatement("INSERT INTO om_user_priv VALUES(?,?,?,?,?,?,?,?,?)");
                    // PUBLIC is matched without regard to case and written as-is; any other
                    // grantee is run through the collision manager for its compliant name.
                    if (userName.toUpperCase().equals("PUBLIC")) {
                        pstmt.setString(1, "PUBLIC");
                    } else {
                        pstmt.setString(1, _colManager.compliantUserName(userName));
                    }
                    pstmt.setString(2, grantee);
                    pstmt.setString(3, privType);
                    pstmt.setInt(4, oracleID);
                    pstmt.setString(5, objName);
                    pstmt.setString(6, column);
                    pstmt.setString(7, grantYN);
                    pstmt.setString(8, grantor);
                    pstmt.setInt(9, seqNum);
                    pstmt.execute();
                    pstmt.close();
                    // The counters keep adding up across calls; they are never reset in this
                    // class.
                    m_privsGranted++;
                } else {
                    m_privsNotGranted++;
                    Object[] arg = { grantor, privType, userName, objName, getSrcDatabaseName(sourceDBID) };
                    String msg = MessageFormat.format(sResBundle.getString(ResConsts.UNABLE_TO_GRANT_USER_PRIVILEGE), arg);
                    _writeErrorLog(sResBundle.getString(ResConsts.MAP_USER_PRIVILEGE_FAILURE) + "Unknown" + "; " + msg, Logging.SCHEMA_OBJ_PRIVILEGE, oracleID);
                }
            }
            // Inserts are committed once after the whole list, so a failure part way through
            // leaves the rows of this call uncommitted in the connection's transaction.
            conn.commit();
            _dbAccess.releaseRepositoryConnection(conn);
        } catch (SQLException e) {
            // A failure counts as one not-granted privilege no matter how many entries of the list
            // were still unprocessed.
            m_privsNotGranted++;
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
            } catch (SQLException ex) {
            }
            _dbAccess.releaseRepositoryConnection(conn);
            _writeDebugLog("EXCEPTION : OracleModelImpl.insertUserPrivileges(): " + e.getMessage());
            throw new MigrationSQLException(e.getMessage());
        } catch (MigrationSQLException e) {
            m_privsNotGranted++;
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
            } catch (SQLException ex) {
            }
            _dbAccess.releaseRepositoryConnection(conn);
            // The message uses the values of the last entry read, which is the entry that failed
            // when the error came from its processing.
            Object[] arg = { grantor, privType, userName, objName, getSrcDatabaseName(sourceDBID) };
            String msg = MessageFormat.format(sResBundle.getString(ResConsts.UNABLE_TO_GRANT_USER_PRIVILEGE), arg);
            _writeErrorLog(sResBundle.getString(ResConsts.MAP_USER_PRIVILEGE_FAILURE) + "Unknown" + "; " + msg, Logging.SCHEMA_OBJ_PRIVILEGE, oracleID);
            throw e;
        }
    }

    /**
     * Insert the system privilege information into om_user_system_priv table.
     *
     * @param objList list of privileges
     * @param userName the grantee user name
     */
    public final void insertUserSystemPrivileges(Vector objList, String userName, int dbid) throws SQLException, MigrationSQLException {
        PreparedStatement pstmt = null;
        int privCount = 0;
        String grantee = null;
        String grantYN = "N";
        int seqNum = 0;
        Connection conn = _dbAccess.getRepositoryConnection();

        try {
            Enumeration objs = objList.elements();
            while (objs.hasMoreElements()) {
                PrivInfo objElement = (PrivInfo) objs.nextElement();
                int srcObjId = objElement.getObjId();
                grantee = objElement.getPrivType();
                grantYN = objElement.getGrantyn() ? "Y" : "N";
                seqNum = objElement.getSeqNum();
                // Unlike object privileges, system privileges are inserted without checking that
                // the source object exists, so every entry counts as granted.
                pstmt = conn.prepareStatement("INSERT INTO om_user_system_priv VALUES(?,?,?,?,?)");
                // The same PUBLIC rule as for object privileges applies: PUBLIC is matched in any
                // case and stored unchanged, other names are made compliant.
                if (userName.toUpperCase().equals("PUBLIC")) {
                    pstmt.setString(1, "PUBLIC");
                } else {
                    pstmt.setString(1, _colManager.compliantUserName(userName));
                }
                pstmt.setInt(2, srcObjId);
                pstmt.setString(3, grantee);
                pstmt.setString(4, grantYN);
                pstmt.setInt(5, seqNum);
                pstmt.execute();
                pstmt.close();
                m_privsGranted++;
            }
            conn.commit();
            _dbAccess.releaseRepositoryConnection(conn);
        } catch (SQLException e) {
            m_privsNotGranted++;
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
            } catch (SQLException ex) {
            }
            _dbAccess.releaseRepositoryConnection(conn);
            _writeDebugLog("EXCEPTION : OracleModelImpl.insertUserPrivileges(): " + e.getMessage());
            throw new MigrationSQLException(e.getMessage());
        } catch (MigrationSQLException e) {
            m_privsNotGranted++;
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
            } catch (SQLException ex) {
            }
            _dbAccess.releaseRepositoryConnection(conn);
            Object[] arg = { userName, getSrcDatabaseName(dbid) };
            String msg = MessageFormat.format(sResBundle.getString(ResConsts.UNABLE_TO_GRANT_SYSTEM_PRIVILEGE), arg);
            _writeErrorLog(sResBundle.getString(ResConsts.MAP_SYSTEM_PRIVILEGE_FAILURE) + "Unknown" + "; " + msg, Logging.SCHEMA_OBJ_PRIVILEGE, 0);
            throw e;
        }
    }

    /**
     * Insert the system privilege information into om_src_oracle_syspriv_map.
     *
     * @param objList list of privileges
     */
    public final void insertSystemPrivilegeMapping(Vector objList) throws SQLException, MigrationSQLException {
        PreparedStatement pstmt = null;
        int privCount = 0;
        String grantee = null;
        Connection conn = _dbAccess.getRepositoryConnection();

        try {
            Enumeration objs = objList.elements();
            while (objs.hasMoreElements()) {
                PrivInfo objElement = (PrivInfo) objs.nextElement();
                int srcDbUid = objElement.getObjId();
                grantee = objElement.getPrivType();
                // The first column is always written as 0; only the privilege name and the source
                // id come from each entry.
                pstmt = conn.prepareStatement("INSERT INTO om_src_oracle_syspriv_map VALUES(0,?,?)");
                pstmt.setString(1, grantee);
                pstmt.setInt(2, srcDbUid);
                pstmt.execute();
                pstmt.close();
            }
            // All mapping rows are committed together after the loop.
            conn.commit();
            _dbAccess.releaseRepositoryConnection(conn);
        } catch (SQLException e) {
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
            } catch (SQLException ex) {
            }
            _dbAccess.releaseRepositoryConnection(conn);
            _writeDebugLog("EXCEPTION : OracleModelImpl.insertUserPrivileges(): " + e.getMessage());
            throw new MigrationSQLException(e.getMessage());
        }
    }

}
