package oracle.sysman.vdn;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbTransactionSession;

/**
 * Implementations take part in the caller's transaction. Throwing VdnTargetRemovalException vetoes
 * the removal. The boolean asks for removal as if the target were already marked for it, and the
 * Vector carries the removed nodes.
 */
public interface VdnTargetRemovedInterface 
{

    /**
     * Method called when a target is being removed
     *
     * @param p_locale Locale for the session in question
     * @param p_session database session corresponding to the OEM session
     * @param p_target target that is being deleted
     * @exception oracle.sysman.vdn.VdnTargetRemovalException will be thrown by the component
     * suffering the problem. 
     */
    public void targetRemoved(Locale p_locale, VdbTransactionSession p_session, VdbReadWriteTransaction p_rwTrans,
                                VdnTarget p_target, boolean p_bTreatAsIfMarkedForRemoval, Vector p_Objs) 
             throws VdnTargetRemovalException;

}
