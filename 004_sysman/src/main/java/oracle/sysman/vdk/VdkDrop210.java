/*
 * Repository drop action that, within one transaction, lists the current schema's non-index
 * objects whose names begin with VDK_ and issues DROP followed by type and name for each, then
 * drops SMP_REP_EXEC_STAT and commits.
 */
package oracle.sysman.vdk;

import oracle.sysman.emSDK.repository.repmgr.DropAction;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;

public class VdkDrop210 extends JavaActionBase implements DropAction
{

    /**
     * Drops all VDK_ database objects of the current user (except indexes)
     * and the SMP_REP_EXEC_STAT table.
     */
    public void drop(String param)
            throws RepositoryActionException, InterruptedException
    {
        startTransaction();
        String sql = "SELECT object_type, object_name FROM user_objects WHERE ";
        // The Java string yields VDK\_% with ESCAPE '\', so the underscore matches literally
        // rather than any single character.
        sql = sql + "object_type != 'INDEX' AND object_name LIKE 'VDK\\_%' ESCAPE '\\' ";
        ResultSet resultset = executeQuery(sql);
        do
        {
            if (!resultset.next())
                break;
            String objectType = resultset.getString(1);
            String objectName = resultset.getString(2);
            StringBuffer stringbuffer = new StringBuffer("DROP ");
            stringbuffer.append(objectType);
            stringbuffer.append(" ");
            stringbuffer.append(objectName);
            try
            {
                // A failing DROP is ignored so the remaining objects are still attempted.
                executeDDL(stringbuffer.toString());
            } catch (Exception exception)
            {
            }
        } while (true);
        resultset.close();
        sql = new String("DROP TABLE SMP_REP_EXEC_STAT");
        try
        {
            // A failure here is ignored as well, so a missing table does not stop the commit.
            executeDDL(sql);
        } catch (Exception exception1)
        {
        }
        commitTransaction();
    }

    /**
     * Creates a new instance of VdkDrop210
     */
    public VdkDrop210()
    {
    }
}
