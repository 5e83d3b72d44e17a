/*
 * Fetches a statement's SQL text from the database as a series of pieces, keyed by the scope's SQL
 * address (converted to hexadecimal) and hash value, joins them, and keeps the result in a field
 * for later calls. The query runs in a read-only transaction on a session borrowed from the
 * feature determinant, and closing the statement, rolling back and returning the session are
 * chained through nested finally blocks so each later step still runs when an earlier one throws.
 */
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
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

public class SqlTextAssembler extends ScopedObject
{
	protected String m_assembledSqlText = "";
	
	
	public SqlTextAssembler(Scope scope)
	{
		super(scope);
	}
	
	
	/**
	 * Assembles the SQL text from its pieces in the database, looked up by the
	 * SQL address and hash value.  The result is kept for later calls.
	 */
	public String assembleSqlText(FeatureDeterminant featureDeterminant)
		throws InternalException, SystemException
	{
		// An empty string also counts as not yet assembled, so a statement whose pieces join to
		// nothing is queried again on every call.
		if (m_assembledSqlText == null || m_assembledSqlText.length() == 0)
		{
			VdbTransactionSession session = featureDeterminant.getSession();
			VdbReadOnlyTransaction rdOnlyTransaction = session.startReadOnlyTransaction();
			VdbStatement statement = null;
			String sqlcommand=featureDeterminant.getSqlPieceCommand();
			
			try {
			    statement = ((VdbSession)session).createStatement(sqlcommand);
			    statement.clearParameters();
			    // The address is bound first and the hash value second; this order must match the
			    // placeholders in the piece command.
			    statement.bindParameter(FeatureDeterminant.decimalToHexidecimal(this.getSqlAddress()));
			    statement.bindParameter(this.getSqlHashValue());
			    VdbResultSet resultSet = rdOnlyTransaction.executeQuery(statement);
			    StringBuffer buffer = new StringBuffer("");
			    // Pieces are appended in the order the result set returns them, so the joined text
			    // depends on the command ordering its rows.
			    while (resultSet.next()) {
			       buffer.append(resultSet.getString(1));
			    }
			    m_assembledSqlText = buffer.toString();
			} catch (VdbLostConnectionException e) {
			    // Each database failure becomes a SystemException with its own code, 1501 to 1503;
			    // a transaction failure carries -1 where no Oracle error number exists.
			    throw new SystemException(1501,e.oracleError,"");
			} catch (VdbSQLException e) {
			    throw new SystemException(1502,e.oracleError,e.reason);
			} catch (VdbTransactionException e) {
			    throw new SystemException(1503,-1,e.reason);
			} finally {
			    try {
			        if(statement != null)
			            statement.close();
			    } 
			    catch (VdbLostConnectionException exc) {
			        // A failure while cleaning up is thrown as a SystemException with no detail,
			        // replacing any exception already leaving the try block.
			        throw new SystemException();
			    } catch (VdbSQLException exc) {
			        throw new SystemException();
			    } finally {
			        try {
			            if(rdOnlyTransaction != null)
			                rdOnlyTransaction.executeRollback();
			        } catch (VdbLostConnectionException exc) {
			            throw new SystemException();
			        } catch (VdbSQLException exc) {
			            throw new SystemException();
			        } catch (VdbTransactionException exc) {
			            throw new SystemException();
			        } finally {//return the session after the statement and read-only transaction
			            featureDeterminant.putSession(session);
			        }
			    }
			}			
		}
		
		return m_assembledSqlText;
	}
}
