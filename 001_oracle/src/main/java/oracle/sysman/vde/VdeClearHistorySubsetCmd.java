/*
 * Deletes a chosen set of event log entries for a key's user in one system transaction. It also
 * acts as its own comparator. The list is sorted by name and then by target name before any
 * database work starts. Each entry becomes an (event id, target name, exec number) tuple, and all
 * tuples are passed as one array to a stored procedure. After committing, the procedure's count of
 * entries not removed decides whether VdeIncompleteRemovalException is thrown, as in the full
 * history clear.
 */
package oracle.sysman.vde;

import java.math.BigDecimal;
import java.sql.Types;

import oracle.bali.share.sort.Comparator;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

public class VdeClearHistorySubsetCmd implements Comparator {
	private VxxOEMKey key 						= null;
	private VdeEventManagerImpl myManager		= null;
	private VdbTransactionSession sess			= null;
	private VdbReadWriteTransaction tr            = null;
	/**
	 * Supplied by the caller and sorted by execute before it is read. Each name must hold a
	 * decimal integer event id.
	 */
	private VdiObjectExecID[] toRemove             = null;
	private static final int EMPTY_INT_ARRAY[]          = new int[0];
    private static final String[] EMPTY_STRING_LIST = new String[0];
	
	VdeClearHistorySubsetCmd(VxxOEMKey key, VdiObjectExecID[] toRemove, VdeEventManagerImpl myManager)
	{
		this.key = key;
		this.toRemove = toRemove;
		this.myManager = myManager;
	}	
	
    /**
     * Compares names as strings, so "10" sorts before "9". Equal names fall back to comparing
     * target names.
     */
    public int compare( Object arg1, Object arg2 )
    {
        VdiObjectExecID a1 = (VdiObjectExecID) arg1;
        VdiObjectExecID a2 = (VdiObjectExecID) arg2;
        if( a1.name.equals(a2.name) )
            return a1.target.name.compareTo(a2.target.name);
        else
            return a1.name.compareTo(a2.name);
    }
    
	void execute()
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException, VdeInternalException, VdeIncompleteRemovalException
	{
		MessageBundle mb = MessageBundle.getMessageBundle( "Vd" );
		
		VxxtTRACE.out("Entering VdeClearHistorySubsetCmd.execute");

		// The sort runs before a session is opened, so a failure here leaves nothing to release.
		sortLogItemsByEventIdAndTargetName(toRemove);

		boolean committed = false;
		int not_removed;
		int removed;
		VdbCallableStatement stmt = null;
		try {
			sess = myManager.getSessionService().getSystemTransactionSession(false);
			tr = sess.startReadWriteTransaction();
			
			// Example: an entry with name "42", target "db1" and execNum 3 becomes the tuple {42,
			// "db1", 3}.
			Object[][] ids = new Object[toRemove.length][];
			for(int i = 0; i < toRemove.length; i++)
			{
	            Object[] tuple = new Object[3];
	            // A name that is not an integer throws NumberFormatException, which is not caught.
	            // The finally block still rolls back and releases the session.
	            tuple[0] = BigDecimal.valueOf(Integer.parseInt(toRemove[i].name));
	            tuple[1] = toRemove[i].target.name;
	            // Each tuple is an (event id, target name, exec number) triple, matching the fields
	            // of SMP_VDI_OBJ_OCC.
	            tuple[2] = BigDecimal.valueOf(toRemove[i].execNum);			
	            ids[i] = tuple;
			}
			
			
			VxxTimeStamp now = VxxxDate.getCurrentGMTTimeStamp();
			stmt = sess.createCallableStatement(VdeEventOccurrenceImpl.sqlList.getSQLItem("RemoveEventOccs").getStatement());
	
			stmt.registerOutParameter(4);
	
			stmt.bindParameter(key.username);
			// Passes 1 when the key belongs to a superuser and 0 otherwise.
			stmt.bindParameter( myManager.getSessionService().isSuperUser( key ) ? 1 : 0);
			stmt.bindParameter(now.TimeStamp);
			stmt.bindParameter(now.TimeZone);
	
			// Binds every tuple at once as the SMP_VDI_OBJ_OCC_ARRAY type, with each tuple
			// converted to SMP_VDI_OBJ_OCC. The integer result array is then read from position 7.
			stmt.bindParameter( "SMP_VDI_OBJ_OCC_ARRAY", "SMP_VDI_OBJ_OCC", ids );
			stmt.registerOutParameter(7, Types.ARRAY, "SMP_VD_INTEGERARRAY");
	
			tr.executeQuery(stmt);
			
			stmt.getInt(1);
			
			BigDecimal bigOutVec[] = (BigDecimal[])stmt.getArrayObject(7); 
			
			// The commit happens before the counts are checked, so entries that were removed stay
			// removed even when the exception below is thrown.
			tr.executeCommit();
			committed = true;
			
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
		
		VxxtTRACE.out("Leaving VdeClearHistorySubsetCmd.execute");		
	}
	
	private void sortLogItemsByEventIdAndTargetName(VdiObjectExecID [] object_list)
	{

	    // Passes this object as the comparator, so the ordering is the one compare defines.
	    VxxSortVector.quickSort(object_list,object_list.length,this);
	}

}
