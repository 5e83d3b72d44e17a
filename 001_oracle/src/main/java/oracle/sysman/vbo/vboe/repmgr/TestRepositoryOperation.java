package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * Placeholder operation: it does nothing and reports zero steps.
 */
class TestRepositoryOperation
        extends RepositoryOperation
{
    TestRepositoryOperation()
    {
        super(new RepositoryManagerImpl());
    }

    void execute()
            throws RepositoryActionException, InterruptedException
    {
        // :::::TODO::::: there are still issues to fully determine on how to architect
        // the ability to test a repository operation.
    }

    int getStepsCount()
            throws RepositoryActionException, InterruptedException
    {
        // Zero steps, in line with the empty execute above.
        return 0;
    }
}
