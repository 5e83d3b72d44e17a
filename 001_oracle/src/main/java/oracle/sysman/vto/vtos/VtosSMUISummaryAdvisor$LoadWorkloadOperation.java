/*
 * Loads a workload with a single database call, passing eight values read from the advisor, and
 * returns the count it reports as an Integer. cancel sets the inherited flag, then starts a
 * CancelOperationThread with the value from _access$14, which is also the sixth load argument, so
 * a running load can be stopped from another thread.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

class LoadWorkloadOperation extends VtosSMUICancelableOperation
{

    public void cancel()
    {
        super.cancel();
        // A new thread is started on each call, so repeated cancels start several threads.
        VtosSMUISummaryAdvisor$CancelOperationThread cancelOperationThread = new VtosSMUISummaryAdvisor$CancelOperationThread(advisor, VtosSMUISummaryAdvisor._access$14(advisor));
        cancelOperationThread.start();
    }

    private final VtosSMUISummaryAdvisor advisor;



    LoadWorkloadOperation(VtosSMUISummaryAdvisor summaryAdvisor)
    {
        super();
        advisor = summaryAdvisor;
    }

    public Object execute()
        throws OperationCanceledException, OperationFailedException
    {
        int i = 0;
        try
        {
            // All arguments are read from the advisor when execute runs, not when the operation is
            // built.
            i = VtosSMUISummaryAdvisor._access$0(advisor).loadWorkload(VtosSMUISummaryAdvisor._access$7(advisor), VtosSMUISummaryAdvisor._access$12(advisor), VtosSMUISummaryAdvisor._access$13(advisor), VtosSMUISummaryAdvisor._access$8(advisor), VtosSMUISummaryAdvisor._access$9(advisor), VtosSMUISummaryAdvisor._access$14(advisor), VtosSMUISummaryAdvisor._access$15(advisor), VtosSMUISummaryAdvisor._access$16(advisor));
        }
        catch(VdbSQLException e)
        {
            throw new OperationFailedException(e.reason);
        }
        catch(VdbLostConnectionException e)
        {
            throw new OperationFailedException(e.reason);
        }
        // A load that finished while cancel was requested is still reported as cancelled, and its
        // count is discarded.
        if(isCanceled())
        {
            throw new OperationCanceledException();
        } else
        {
            return new Integer(i);
        }
    }
}
