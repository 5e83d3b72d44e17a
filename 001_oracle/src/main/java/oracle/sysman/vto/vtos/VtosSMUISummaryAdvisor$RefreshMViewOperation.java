/*
 * Refreshes materialized views in array order. Each view's refresh SQL runs first, then its
 * analyze SQL if one exists. Cancellation is checked before each view. The first lost connection
 * or SQL error stops the remaining views by throwing OperationFailedException with the error's
 * reason.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class RefreshMViewOperation extends VtosSMUICancelableOperation
{

    private SMUIMaterializedView[] _mviews;
    private final VtosSMUISummaryAdvisor advisor;

    public RefreshMViewOperation(VtosSMUISummaryAdvisor summaryAdvisor, SMUIMaterializedView views[])
    {
        super();
        advisor = summaryAdvisor;
        _mviews = views;
    }

    public Object execute()
        throws OperationCanceledException, OperationFailedException
    {
        if(_mviews == null || _mviews.length == 0)
            return null;
        for(int i = 0; i < _mviews.length; i++)
        {
            if(isCanceled())
                throw new OperationCanceledException();
            // Both statements are built before the emptiness test, so getAnalyzeSQL is called even
            // for views that are then skipped.
            String refreshSQL = advisor.getRefreshSQL(_mviews[i]);
            String analyzeSQL = advisor.getAnalyzeSQL(_mviews[i]);
            // A view with no refresh SQL is skipped entirely, including its analyze step.
            if(refreshSQL == null || refreshSQL.equals(""))
                continue;
            // Only the refresh statement is traced; the analyze statement runs untraced.
            VxxtTRACE.out(refreshSQL);
            try
            {
                VtosSMUISummaryAdvisor._access$0(advisor).executeDDL(refreshSQL);
                // Analyze runs only after the refresh has succeeded, since a refresh failure
                // throws before reaching it.
                if(analyzeSQL != null && !analyzeSQL.equals(""))
                {
                    VtosSMUISummaryAdvisor._access$0(advisor).executeDDL(analyzeSQL);
                }
            }
            catch(VdbLostConnectionException e)
            {
                throw new OperationFailedException(e.reason);
            }
            catch(VdbSQLException e)
            {
                throw new OperationFailedException(e.reason);
            }
        }

        return null;
    }
}
