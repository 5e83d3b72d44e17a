/*
 * Declares the callbacks a component implements to take part in principal handling. The creation
 * and deletion hooks each receive the caller's transaction session and read-write transaction,
 * with the OEM key and principal name. Two further methods list the objects held by a named
 * principal and reassign one of them.
 */
package oracle.sysman.vdu;

import java.util.Locale;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxOEMKey;

public
interface VduPrincipalStatusInterface
{
    boolean principalCreated(VdbTransactionSession transactionSession, VdbReadWriteTransaction vdbTrans, VxxOEMKey oemKey, String principalName) throws VduPrincipalCreationException;

    boolean principalDeleted(VdbTransactionSession transactionSession, VdbReadWriteTransaction vdbTrans, VxxOEMKey oemKey, String principalName) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException;

    VduOwnedObject[] getOwnedObjects(String retainedObjectPrincipalName, Locale locale);

    /**
     * Failures are reported through VduReassignmentException, which carries a list of per-object
     * failures.
     */
    void reassignObject(VxxOEMKey oemKey, VduOwnedObject ownedObject, String mode, Locale locale) throws VduReassignmentException;
}
