/*
 * Removes collection location rows when a target is deleted and clears principal references when a
 * principal is deleted, using one shared instance from getReference. targetRemoved is the entry
 * point: unless forced, it reads collection_active for the target and refuses with a localized
 * error when that flag is 1, otherwise it takes the same deletion path. Deletion resolves the
 * target id from SMP_VDN_TARGET_LIST, adds every target on the same node when the target is a
 * node, and deletes those ids from smp_vtd_dg_location and smp_vtd_historical_location. All SQL
 * runs in the caller's session and read-write transaction.
 */
package oracle.sysman.vdn;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdu.VduOwnedObject;
import oracle.sysman.vdu.VduPrincipalCreationException;
import oracle.sysman.vdu.VduPrincipalStatusInterface;
import oracle.sysman.vdu.VduReassignmentException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Defines the {@link VdnTargetRemovedInterface} implementation for the collections registered 
 * through the Collections service. Cleans up the collection location rows when
 * targets are removed and clears principal references when principals are deleted.
 */
public class VdnCollectionService implements VdnTargetRemovedInterface, VduPrincipalStatusInterface
{

    /**
     * Single shared instance, created when the class loads and handed out by getReference.
     */
    private static VdnCollectionService m_collectionService = new VdnCollectionService();
    /**
     * Set by the first addTargetRemovedListener call and never reset, so later calls add nothing,
     * even when they pass a different vector.
     */
    private static boolean m_targetRemovedAdded = false;

    /**
     * Key placed into the listener vector to register this service for target-removal callbacks.
     */
    public static String                COLLECTION = "vtd";


    /**
     * Appends COLLECTION to the caller's listener vector on the first call only; for example,
     * calls with vectors A and then B leave "vtd" in A and leave B unchanged.
     */
    public static void addTargetRemovedListener(Vector listeners)
    {
        // ignore if the listener has already been added
        if (m_targetRemovedAdded) {
            return;
        }

        m_targetRemovedAdded = true;

        // Add the collection Target Removed listener to the list
        listeners.addElement(COLLECTION);
    }


    // ============================================
    // Double check that the collection is
    // not active before allowing it's target removal
    // operation
    // ============================================

    private void checkForActiveCollections(Locale locale, 
                                           VdbTransactionSession session,
                                           VdbReadWriteTransaction transaction, 
                                           VdnTarget target,
                                           Vector removedNodes) throws VdnTargetRemovalException
    {
        
        VxxtTRACE.out("VTD: Vtd - Request to remove service: " + target.type + "/" + target.name, 3);
           
        
        
        // Messages come from the "Vd" bundle in the caller's locale and are used only for the
        // refusal message below.
        MessageBundle msgBundle = new MessageBundle("Vd", locale);
        VdbStatement st = null;
        boolean isActive = false;
        // Only the first row's collection_active is read; a value of 1 means active, and any other
        // value or no row at all counts as inactive.
        String sql = VdbSession.OEM_SQL_TAG + "select collection_active " +
                     "from smp_vtd_dg_location where target_id = ?"; 
        try {
           // An unknown target yields -1, which matches no location row, so the check finds
           // nothing active and goes on to forced removal.
           int targetId = getTargetId(session,transaction,target);
           st = ((VdbSession) session).createStatement(sql);
           st.bindParameter(targetId);
           VdbResultSet rs = transaction.executeQuery(st);
           if (rs.next()) {
               int status = rs.getInt(1);
               if (status == 1) { // It is active
                    isActive = true;
                }
            }
            // An active collection blocks removal; otherwise the forced-removal path runs inside
            // this try, and its own VdnTargetRemovalException is not caught by the handlers below,
            // so it reaches the caller unchanged.
            if (isActive) {
                // We can't remove an active collection. Return an error.
                Object[] s = 
                { target.name };
                // Message 4566 is formatted with the target name as its {0} argument and becomes
                // the sole reason of the exception.
                String s1 = MessageFormat.format(msgBundle.getMessage("4566", false), s);
                VdnTargetRemovalExceptionReason reasons[] =
                { 
                    new VdnTargetRemovalExceptionReason(s1, null, null, null)
                };
                throw new VdnTargetRemovalException(reasons);
            } else {
                // remove all remnants of this collection
                forceRemoveCollections(locale, session, transaction, target, removedNodes);
            }
        }
        catch(VdbSQLException ex) 
        {
            // Each database failure is traced at level 16 and rethrown as a removal exception
            // whose single reason is the caught exception's reason text; the three handlers differ
            // only in the type they catch.
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
            VdnTargetRemovalExceptionReason reasons[] =
            { 
                new VdnTargetRemovalExceptionReason(ex.reason, null, null, null)
            };
            throw new VdnTargetRemovalException(reasons);
        }
        catch(VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
            VdnTargetRemovalExceptionReason reasons[] =
            { 
                new VdnTargetRemovalExceptionReason(ex.reason, null, null, null)
            };
            throw new VdnTargetRemovalException(reasons);
        }
        catch(VdbTransactionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
            VdnTargetRemovalExceptionReason reasons[] =
            { 
                new VdnTargetRemovalExceptionReason(ex.reason, null, null, null)
            };
            throw new VdnTargetRemovalException(reasons);
        }
        finally
        {
               // Runs on success, on refusal and on failure alike, so the query statement is
               // released in every case.
               Vdb.forceStatementClose(st);
        }
    }

    // ============================================
    // Determine if the row for the given target exists
    // in the smp_vtd_dg_location table
    // ============================================
    private boolean dgLocationRowExists(VdbTransactionSession session,
                                        VdbReadWriteTransaction transaction, int targetId) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        // Reports whether at least one smp_vtd_dg_location row has this target id; database errors
        // propagate to the caller as declared.
        VdbStatement st = null;
        boolean exists = false;
        String sql = VdbSession.OEM_SQL_TAG + "select target_id from smp_vtd_dg_location " + 
                     "where target_id = ?"; 
        try
        {
           st = ((VdbSession) session).createStatement(sql);
           st.clearParameters();
           st.bindParameter(targetId);
           VdbResultSet rs = transaction.executeQuery(st);
           if (rs.next())  exists = true;
           // Closed explicitly on success; the finally call below also receives this statement,
           // including when executeQuery fails.
           st.close();
        }
        finally
        {
           Vdb.forceStatementClose(st);
        }
        return exists;
    }



    // ============================================
    // If the target is being forcibly removed then,
    // remove the location rows of the collection and,
    // if the target is a node, of all targets on
    // that node
    // ============================================

    private void forceRemoveCollections(Locale locale, 
                                        VdbTransactionSession session,
                                        VdbReadWriteTransaction transaction, 
                                        VdnTarget target,
                                        Vector removedNodes) throws VdnTargetRemovalException
    {
        VxxtTRACE.out("VTD: IN forceRemoveCollections");
        VdbStatement st = null;
        // Ids whose location rows will be deleted; it always starts with the target's own id,
        // which is -1 when the target is not found in SMP_VDN_TARGET_LIST.
        Vector<Integer> 	deleteVector = new Vector<Integer>();
        int	targetId = -1;
        try
        {
            targetId = getTargetId(session, transaction, target);
            deleteVector.addElement(new Integer(targetId));
            
            // if this is a node, collect the other targets on the same node
            String typeOfTarget = target.type ;
            // The node check ignores case, so "ORACLE_SYSMAN_NODE" also widens the set.
            if( "oracle_sysman_node".equalsIgnoreCase(typeOfTarget)   )
            {
            	// Selects, without duplicates, the ids of all targets whose NODEID equals the
            	// NODEID of the given target id. That set can include the node's own id, which is
            	// then deleted twice; the second delete matches no rows. Example: node 7 on NODEID
            	// 3 with targets 12 and 15 also on 3 gives ids 7, 7, 12, 15.
            	String sql = VdbSession.OEM_SQL_TAG 
            			+ "select unique SMP_VDN_TARGET_LIST.ID from SMP_VDN_TARGET_LIST, SMP_VDN_NODE_LIST " +
																"where SMP_VDN_TARGET_LIST.NODEID = (SELECT ID FROM SMP_VDN_NODE_LIST WHERE ID = (SELECT NODEID FROM SMP_VDN_TARGET_LIST WHERE ID = ?))";
            	st = ((VdbSession) session).createStatement(sql);
            	st.bindParameter(targetId);
            	VdbResultSet rs = transaction.executeQuery(st);
                while(rs.next())
                {
                   int	rowTargetId = rs.getInt(1);
                   deleteVector.addElement(new Integer(rowTargetId));
                }
                st.close();
            }    
        }
        catch(VdbSQLException ex) 
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
            VdnTargetRemovalExceptionReason reasons[] =
            { 
                new VdnTargetRemovalExceptionReason(ex.reason, null, null, null)
            };
            throw new VdnTargetRemovalException(reasons);
        }
        catch(VdbLostConnectionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
            VdnTargetRemovalExceptionReason reasons[] =
            { 
                new VdnTargetRemovalExceptionReason(ex.reason, null, null, null)
            };
            throw new VdnTargetRemovalException(reasons);
        }
        catch(VdbTransactionException ex)
        {
            VxxtTRACE.out(ex.toString(), 16);
            ex.printStackTrace();
            VdnTargetRemovalExceptionReason reasons[] =
            { 
                new VdnTargetRemovalExceptionReason(ex.reason, null, null, null)
            };
            throw new VdnTargetRemovalException(reasons);
        }
        finally
        {
               // st stays null when the target is not a node, hence the null check.
               if (st != null) 
               {
                  Vdb.forceStatementClose(st);
               }
        }
 	
        // We have the list of targets to delte from the DG_LOCATION and HISTORICAL_LOCATION tables.
        VdbStatement dgDeleteStatement = null;
        // Both deletes are keyed only by target_id, and fresh statements are built for every id in
        // the loop.
        String dgDeleteSql = VdbSession.OEM_SQL_TAG + "delete from smp_vtd_dg_location " +
                             "where target_id = ?"; 
        VdbStatement histDeleteStatement = null;
        String histDeleteSql = VdbSession.OEM_SQL_TAG + "delete from smp_vtd_historical_location " +
                             "where target_id = ?"; 
        // Ids are processed in order; a failure on any id throws at once, so later ids are not
        // attempted and the deletes already executed remain in the caller's transaction.
        for(Enumeration e = deleteVector.elements(); e.hasMoreElements() ;)
        {
           Integer id = (Integer) e.nextElement();
           try
           {
              // delete dg location info
              dgDeleteStatement = ((VdbSession) session).createStatement(dgDeleteSql);
              dgDeleteStatement.bindParameter(id.intValue()); 
              transaction.executeDML(dgDeleteStatement);
              dgDeleteStatement.close();
              // Nulling each statement after its close means the finally block receives null for
              // closed statements and only a statement left open by a failure otherwise.
              dgDeleteStatement = null;
              
              VxxtTRACE.out("Vtd: Removed DG Location info for target id " + id);
              
              // delete historical location info
              
              histDeleteStatement = ((VdbSession) session).createStatement(histDeleteSql);
              histDeleteStatement.bindParameter(id.intValue()); 
              transaction.executeDML(histDeleteStatement);
              histDeleteStatement.close();
              histDeleteStatement = null;
              
              VxxtTRACE.out("Vtd: Removed Historical Location info for target id " + id);
                
              
           }
           catch(VdbSQLException ex)
           {
               VxxtTRACE.out(ex.toString(), 16);
               ex.printStackTrace();
               VdnTargetRemovalExceptionReason reasons[] =
               { 
                   new VdnTargetRemovalExceptionReason(ex.reason, null, null, null)
               };
            throw new VdnTargetRemovalException(reasons);
           }
           catch(VdbLostConnectionException ex)
           {
               VxxtTRACE.out(ex.toString(), 16);
               ex.printStackTrace();
               VdnTargetRemovalExceptionReason reasons[] =
               { 
                   new VdnTargetRemovalExceptionReason(ex.reason, null, null, null)
               };
            throw new VdnTargetRemovalException(reasons);
           }
           catch(VdbTransactionException ex)
           {
               VxxtTRACE.out(ex.toString(), 16);
               ex.printStackTrace();
               VdnTargetRemovalExceptionReason reasons[] =
               { 
                   new VdnTargetRemovalExceptionReason(ex.reason, null, null, null)
               };
            throw new VdnTargetRemovalException(reasons);
           }
           finally
           {
               Vdb.forceStatementClose(dgDeleteStatement);
               Vdb.forceStatementClose(histDeleteStatement);
           }
        }
        VxxtTRACE.out("VTD: OUT forceRemoveCollections");
        
    }

    // ============================================
    // Return the list of collections owned by the 
    // given principal; always returns null
    // ============================================
    public VduOwnedObject[] getOwnedObjects(String principalName, Locale locale)
    {
       // No owned objects are reported for collections, so callers receive null rather than an
       // empty array.
       return null;
    }

    // ============================================
    // Get the id of the given principal name from
    // smp_vdu_principals_table. Returns -1 if not found.
    // ============================================
    private int getPrincipalId(VdbTransactionSession session,
                               VdbReadWriteTransaction transaction, 
                               String principalName) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException 
    {
        VdbStatement st = null;
        String sql = VdbSession.OEM_SQL_TAG + "select principal_id from smp_vdu_principals_table " +
                     "where lower(principal_name) = ?"; 
        int principalId = -1;        
        try {
           // Names match case-insensitively because both the column and the argument are
           // lowercased, so "Admin" matches a row stored as "ADMIN"; a null principalName throws
           // NullPointerException here.
           String principalNameLC = principalName.toLowerCase();
           st = ((VdbSession) session).createStatement(sql);
           st.clearParameters();
           st.bindParameter(principalNameLC);
           VdbResultSet rs = transaction.executeQuery(st);
           // Only the first matching row is used; -1 is kept when nothing matches.
           if (rs.next())  principalId = rs.getInt(1);  
           st.close();
        }
        finally 
        {
           Vdb.forceStatementClose(st);
        }
      return principalId;
    }

    public static VdnCollectionService getReference()
    {
        // Returns the instance created at class load; no new instance is made per call.
        return m_collectionService;
    }

    // ============================================
    // Based on the given target name and type, retrieve
    // the id for the collection in SMP_VDN_TARGET_LIST.
    // Returns -1 if the collection is not found.
    // ============================================

    private int getTargetId(VdbTransactionSession session,
                            VdbReadWriteTransaction transaction, 
                            VdnTarget target) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException 
    {
        VdbStatement st = null;
        int targetId = -1;
        String sql = VdbSession.OEM_SQL_TAG + "select ID from SMP_VDN_TARGET_LIST where lower(NAME) = ? and TYPEID = " +
                     "(select ID from SMP_VDN_TARGET_TYPE_DEFN where NAME = ?)"; 
        try {
           // The name is lowercased on both sides while the type name is bound as given, so "MyDb"
           // matches a stored "MYDB" only under exactly the same type name; a null target name
           // throws NullPointerException.
           String targetNameLC = target.name.toLowerCase();
           st = ((VdbSession) session).createStatement(sql);
           st.clearParameters();
           st.bindParameter(targetNameLC);
           st.bindParameter(target.type);
           VdbResultSet rs = transaction.executeQuery(st);
           // If several rows match, only the first one returned is used.
           if (rs.next())  targetId = rs.getInt(1);  
           st.close();
        }
        finally {
           Vdb.forceStatementClose(st);
        }
        return targetId;
    }



    // ============================================
    // Determine if the row for the given target exists
    // in the smp_vtd_historical_location table
    // ============================================
    private boolean histLocationRowExists(VdbTransactionSession session,
                                        VdbReadWriteTransaction transaction, int targetId) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
    {
        // Same existence test as dgLocationRowExists, run against smp_vtd_historical_location.
        VdbStatement st = null;
        boolean exists = false;
        String sql = VdbSession.OEM_SQL_TAG + "select target_id from smp_vtd_historical_location " + 
                     "where target_id = ?"; 
        try
        {
           st = ((VdbSession) session).createStatement(sql);
           st.clearParameters();
           st.bindParameter(targetId);
           VdbResultSet rs = transaction.executeQuery(st);
           if (rs.next())  exists = true;
           st.close();
        }
        finally
        {
           Vdb.forceStatementClose(st);
        }
        return exists;
    }

    // ============================================
    // Interface used to notify Vtd when a principal 
    // is created.
    // ============================================

    public boolean principalCreated(VdbTransactionSession session,
                                    VdbReadWriteTransaction transaction, VxxOEMKey oemKey, 
                                    String principalName) throws VduPrincipalCreationException 
    {
        // Creating a principal needs no collection work, so creation is always accepted.
        return true;
    }


    // ============================================
    // Interface used to notify Vtd when a principal 
    // is deleted.
    // ============================================

    public boolean principalDeleted(VdbTransactionSession session,
                                    VdbReadWriteTransaction transaction, VxxOEMKey oemKey, 
                                    String principalName) throws VdbSQLException, VdbTransactionException, VdbLostConnectionException 
    {
        VxxtTRACE.out("VTD: IN principalDeleted");
        String sql = null;
        int updateCount = 0;
        VdbStatement st = null;
        // Rows owned by the deleted principal are reassigned to principal id -1 in both location
        // tables, inside the caller's transaction.
        String dgUpdateSql = VdbSession.OEM_SQL_TAG + "update smp_vtd_dg_location set principal_id = -1 " + 
                             "where principal_id = ?"; 
        VdbStatement histUpdateStatement = null;
        String histUpdateSql = VdbSession.OEM_SQL_TAG + "update smp_vtd_historical_location set principal_id = -1 " + 
                             "where principal_id = ?"; 

        try
        {
           // An unknown principal yields -1, so both updates set principal_id to -1 where it is
           // already -1 and change nothing.
           int principalId = getPrincipalId(session, transaction, principalName);
           st = ((VdbSession) session).createStatement(dgUpdateSql);
           st.bindParameter(principalId);
           transaction.executeDML(st);
           histUpdateStatement = ((VdbSession) session).createStatement(histUpdateSql);
           histUpdateStatement.bindParameter(principalId);
           transaction.executeDML(histUpdateStatement);
           // Statements are closed only after both updates run; if either fails, the finally block
           // gets whichever statements are still non-null.
           st.close();
           st = null;
           histUpdateStatement.close();
           histUpdateStatement = null;
        }
        finally
        {
           Vdb.forceStatementClose(st);
           Vdb.forceStatementClose(histUpdateStatement);           
        }
        VxxtTRACE.out("VTD: OUT principalDeleted");
      // Returns true whenever no exception is thrown, however many rows were updated.
      return true;  
    }


    // ============================================
    // Interface used to notify Vtd when a principal 
    // is deleted. Always returns true.
    // ============================================

    public boolean principalDeleted(VxxOEMKey oemKey, String principalName)
    {
      // This overload has no session or transaction and does no database work.
      return true;
    }

    // ============================================
    // Reassigning an object to another principal;
    // nothing to do for collections
    // ============================================
    public void reassignObject(VxxOEMKey oemKey, VduOwnedObject ownedObject,
                               String targetPrincipal, Locale locale) throws VduReassignmentException
    {
    }


    public void targetRemoved(Locale locale, VdbTransactionSession session,
                              VdbReadWriteTransaction transaction, VdnTarget target,
                              boolean treatAsIfMarkedForRemoval, 
                              Vector removedNodes) 
                throws VdnTargetRemovalException
    {
    VxxtTRACE.out("VdnCollectionService.targetRemoved");
            // When the caller treats the target as marked for removal, the active-collection check
            // is skipped and location rows are deleted directly; otherwise removal is refused for
            // an active collection.
            if (treatAsIfMarkedForRemoval)
                forceRemoveCollections(locale, session, transaction, target, removedNodes);
            else
                checkForActiveCollections(locale, session, transaction, target, removedNodes);
        }
}
