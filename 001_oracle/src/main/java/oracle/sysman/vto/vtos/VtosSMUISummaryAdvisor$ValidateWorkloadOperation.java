/*
 * Validates the workload through the advisor, using CORBA IntHolder and StringHolder as
 * out-parameters for a status code and message. A non-success status passes the message to the
 * advisor, and the status is returned as a string.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

class ValidateWorkloadOperation extends VtosSMUICancelableOperation
{
    private final VtosSMUISummaryAdvisor advisor;



    ValidateWorkloadOperation(VtosSMUISummaryAdvisor summaryAdvisor)
    {
        super();
        advisor = summaryAdvisor;
    }

    public Object execute()
        throws OperationCanceledException, OperationFailedException
    {
        IntHolder statusHolder = new IntHolder();
        StringHolder messageHolder = new StringHolder();
        try
        {
            VtosSMUISummaryAdvisor._access$0(advisor).validateWorkload(VtosSMUISummaryAdvisor._access$7(advisor), VtosSMUISummaryAdvisor._access$8(advisor), VtosSMUISummaryAdvisor._access$9(advisor), statusHolder, messageHolder);
            // Any status other than 1 hands messageHolder.value to the advisor through _access$11;
            // status 1 discards the message.
            if(statusHolder.value != 1)
                VtosSMUISummaryAdvisor._access$11(advisor, messageHolder.value);
        }
        catch(VdbSQLException e)
        {
            throw new OperationFailedException(e.reason);
        }
        catch(VdbLostConnectionException e)
        {
            throw new OperationFailedException(e.reason);
        }
        // Cancellation is checked only after validation returns, so a cancel discards a finished
        // result.
        if(isCanceled())
        {
            throw new OperationCanceledException();
        } else
        {
            // For example, status 1 returns "1"; holders left unset by the call give "0".
            return Integer.toString(statusHolder.value);
        }
    }
}
