/*
 * Restores archived logs as a recover object with the job type "LMViewerRestore", and returns a
 * _tie_ArchivedLogsRestoreBackend wrapping itself as its tie object. The two update operations
 * pass straight to the superclass: one saves the last used configuration, the other sets the
 * unique job name to an empty string.
 */
package oracle.sysman.vbo.lmviewer;

public class ArchivedLogsRestoreBackendImpl extends oracle.sysman.vbo.vbor.VborRecoverObjectImpl implements oracle.sysman.vbo.lmviewer.ArchivedLogsRestoreBackendOperations
{
    protected String getJobType(
                                )
    {
        return "LMViewerRestore";
    }

    public oracle.sysman.vbo.VboObject getTieObject(
                                                           )
    {
        return new _tie_ArchivedLogsRestoreBackend(this);
    }

    public void updateConfiguration(
                                    ) throws oracle.sysman.vbo.VboInsufficientInitException
    {
        super.saveLastUsedConfiguration();
    }

    public void updateJobName(
                                    )
    {
        super.setUniqueJobName("");
    }

}
