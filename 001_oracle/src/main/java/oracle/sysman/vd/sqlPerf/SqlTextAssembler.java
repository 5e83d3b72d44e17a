package oracle.sysman.vd.sqlPerf;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vd.sqlPerf.scoping.ScopedObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

/**
 * Rebuilds a statement's full text by concatenating the pieces returned by the determinant's
 * SQL-piece query.
 */
public class SqlTextAssembler extends ScopedObject {
    /**
     * Empty means not yet assembled. The query runs again until a non-empty text is stored, so an
     * empty result is fetched again each call.
     */
    protected String  m_assembledSqlText = "";

    public SqlTextAssembler(Scope scope) {
        // Use the base class mechanism to initialize registration...
        super(scope);

    }

    /**
     * The first bound value is the SQL address converted to hex, the second the hash value, in the
     * order the piece query expects. Pieces are appended in result-set order.
     */
    public String assembleSqlText(FeatureDeterminant determinant) 
                                            throws InternalException, SystemException {
        // Only assemble the SQL text once...
        if ((m_assembledSqlText == null) || (m_assembledSqlText.length() == 0)) {
            // Alias the session to the local variable...
            VdbTransactionSession session = determinant.getSession();

            // Start a read only transaction so we can query information out of the database...
            VdbReadOnlyTransaction tran = session.startReadOnlyTransaction();
            
            // Create the statement object...
            VdbStatement            stmt = null;
    
            // Obtain access to the SQL piece command string...
            String sqlPieceCmd = determinant.getSqlPieceCommand();
        
            // Protect against lost connection...
            try {
                // Create the statement for this session...
                stmt = session.createStatement(sqlPieceCmd);
                
                // Clear any parameters from previous use...
                stmt.clearParameters();
                
                // Bind the parameter for query execution...
                stmt.bindParameter(FeatureDeterminant.decimalToHexidecimal(getSqlAddress()));
                // Any statement exception thrown here becomes SystemException 1501, 1502 or 1503,
                // keeping the database error code where available.
                stmt.bindParameter(getSqlHashValue());

                // Execute the query to fetch the pieces of this statement's text...
                VdbResultSet rs = tran.executeQuery(stmt);
                
                // Allocate the string buffer needed to rebuild the SQL text...
                StringBuffer buf = new StringBuffer("");
                
                // For every piece in the result set...
                while (rs.next()) {
                    // Append the contents of this piece to the SQL text...
                    buf.append(rs.getString(1));
                    
                }// while
                
                // Extract the SQL text...
                m_assembledSqlText = buf.toString();

            } catch (VdbLostConnectionException exception) {
                // Translate this exception into a lost connection system exception...
                throw (new SystemException(1501,
                                           exception.oracleError,""));
        
            } catch (VdbSQLException exception) {
                // Translate this exception into a sql exception...
                throw (new SystemException(1502,
                                           exception.oracleError,exception.reason));
        
            } catch (VdbTransactionException exception) {
                // Translate this exception into a transaction exception...
                throw (new SystemException(1503,
                                           -1,exception.reason));
        
            } finally {
                // Cleanup is nested so the statement is closed, then the transaction rolled back,
                // then the session returned to the pool. Each step runs even if an earlier one
                // throws. A failure in cleanup replaces any earlier exception with a bare
                // SystemException.
                try {
                    // Was the statement allocate?
                    if (stmt != null) {
                        // Close the statement...
                        stmt.close();
                
                    }// if
    
                } catch (VdbLostConnectionException exception) {
                    // Translate this exception into a lost connection system exception...
                    throw (new SystemException());
        
                } catch (VdbSQLException exception) {
                    // Translate this exception into a sql exception...
                    throw (new SystemException());
        
                } finally {
                    // The session is always handed back to the determinant, whether or not the
                    // rollback succeeds.
                    try {
                        // Rollback the read only transaction if one was started...
                        if (tran != null) {
                            // Rollback the transaction - it's read only...
                            tran.executeRollback();

                        }// if
                    
                    } catch (VdbLostConnectionException exception) {
                        // Translate this exception into a lost connection system exception...
                        throw (new SystemException());
    
                    } catch (VdbSQLException exception) {
                        // Translate this exception into a sql exception...
                        throw (new SystemException());
    
                    } catch (VdbTransactionException exception) {
                        // Translate this exception into a transaction exception...
                        throw (new SystemException());
    
                    } finally {
                        // Return this connection back to the connection pool...
                        determinant.putSession(session);

                    }// try
    
                }// try
    
            }// try

        }// if

        // Return the SQL text...
        return (m_assembledSqlText);

    }

}
