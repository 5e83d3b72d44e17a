/*
 * Deletes the whole event history visible to a key's user, in a system session and read-write
 * transaction that it opens and closes itself. It calls one stored procedure with the user name, a
 * superuser flag and the current GMT time. It commits, then reads the procedure's result array:
 * element 0 counts logs not removed and element 1 counts logs removed. If any logs were not
 * removed, it throws VdeIncompleteRemovalException after the commit.
 */
package oracle.sysman.vde;

import java.math.BigDecimal;
import java.sql.Types;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdeClearHistoryCmd {
	private VxxOEMKey key 						= null;
	private VdeEventManagerImpl myManager		= null;
	private VdbTransactionSession sess			= null;
	private VdbReadWriteTransaction tr            = null;
	/**
	 * These shared empty arrays fill the detail slots of VdeIncompleteRemovalException, which this
	 * class leaves empty.
	 */
	private static final int EMPTY_INT_ARRAY[]          = new int[0];
    private static final String[] EMPTY_STRING_LIST = new String[0];	
    
	VdeClearHistoryCmd(VxxOEMKey key, VdeEventManagerImpl myManager)
	{
		this.key = key;
		this.myManager = myManager;
	}	
	
	void execute()
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdeIncompleteRemovalException, VdeInternalException
	{
		VxxtTRACE.out("Entering VdeClearHistoryCmd.execute");

		MessageBundle mb = MessageBundle.getMessageBundle( "Vd" );		
		boolean committed = false;
		int not_removed;
		int removed;
		BigDecimal bigOutVec[];
		VdbCallableStatement stmt = null;
		try {
			// sess and tr are assigned only here, so the finally block must handle a failure that
			// happens before either one exists.
			sess = myManager.getSessionService().getSystemTransactionSession(false);
			tr = sess.startReadWriteTransaction();
			VxxTimeStamp now = VxxxDate.getCurrentGMTTimeStamp();
			stmt = sess.createCallableStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("RemoveEventHistory").getStatement());
	
			stmt.registerOutParameter(4);
	
			stmt.bindParameter(key.username);
			// Passes 1 when the key belongs to a superuser and 0 otherwise.
			stmt.bindParameter( myManager.getSessionService().isSuperUser( key ) ? 1 : 0 );
			stmt.bindParameter(now.TimeStamp);
			stmt.bindParameter(now.TimeZone);
	
			stmt.registerOutParameter(6, Types.ARRAY, "SMP_VD_INTEGERARRAY");
	
			tr.executeQuery(stmt);
			
			stmt.getInt(1);
			
			bigOutVec = (BigDecimal[])stmt.getArrayObject(6); 
			
			// The commit happens before the counts are checked. Logs that were removed stay
			// removed even when the incomplete-removal exception follows.
			tr.executeCommit();
			committed = true;

			// Example: an out array of [2, 5] traces "5 logs removed" and then throws with a count
			// of 2.
			not_removed = bigOutVec[0].intValue();		
			removed = bigOutVec[1].intValue();
	
			VxxtTRACE.out(new StringBuffer().append("VDE: ").append(removed).append(" logs removed").toString());
			if (not_removed > 0)
			{
				VxxtTRACE.out(new StringBuffer().
					 append("VDE: ").
					 append(not_removed).
					 append(" logs not removed").toString());
		
				String msg = mb.getMessage("1528",true);
				throw new VdeIncompleteRemovalException(not_removed,
							msg,
							EMPTY_INT_ARRAY, EMPTY_INT_ARRAY, EMPTY_INT_ARRAY,
							EMPTY_STRING_LIST,
							new VdePendingEventOccurrence[0] );
			}
		} catch (VxxInvalidOEMKeyException e) {
			// An invalid key is reported as a security error with code 0. A transaction failure
			// below is traced and rethrown as an internal error.
			throw new VxxSecurityException(0, e.reason);
		} catch (VdbTransactionException e) {
			VxxtTRACE.out(e.toString(),16);
			throw new VdeInternalException(e.reason);
		} finally {
			Vdb.forceStatementClose( stmt );
            // Rolls back only if the commit never happened. The session is released on every exit
            // path once it has been obtained.
            if ( committed == false )
            {
            	Vdb.forceTransactionRollback( tr );
            }
            if ( sess != null )
				myManager.getSessionService().releaseSession( sess );		
		}

		VxxtTRACE.out("Leaving VdeClearHistoryCmd.execute");
	}
}
