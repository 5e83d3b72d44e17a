/*
 * Holds the service name, user name and password that a V1 job uses as SMP variables. The job
 * adapter sets the service from the target and fills user and password through updateCredentials,
 * retrying that call while isInitialized is false. For listener tasks it may later overwrite the
 * service and the password. Getters return "" for any unset value.
 */
package oracle.sysman.vdg;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.credentials.ListenerCredentials;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vni.VniTargetInfo;
import oracle.sysman.vni.VniUserCredentials;

final class VdgV1SMPVars
{
    private String service_ = null;

    private String username_ = null;

    private String password_ = null;

    //////////////////////////////////////////////////////


    /**
     * constructor
     */
    VdgV1SMPVars()
    {

    }


    String getSMP_PASSWORD()
    {
        return password_ == null ? "" : password_;
    }


    String getSMP_SERVICE()
    {
        return service_ == null ? "" : service_;

    }


    String getSMP_USER()
    {
        return username_ == null ? "" : username_;
    }


    boolean isInitialized()
    {
        // This is true only when all three fields are non-null. updateCredentials can leave user
        // and password null when no credentials are found, so the next task in the job gets
        // another try.
        if (service_ == null || username_ == null || password_ == null)
        {
            return false;
        }
        else
        {
            return true;
        }
    }


    void setSMP_PASSWORD(String password)
    {
        password_ = password;
    }


    void setSMP_SERVICE(String service)
    {
        service_ = service;
    }


    void setSMP_USERNAME(String username)
    {
        username_ = username;
    }


    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("VdgV1SMPVars \n");
        buffer.append("\t SMP_SERVICE = " + getSMP_SERVICE() + "\n");
        buffer.append("\t SMP_USER = " + getSMP_USER() + "\n");
        buffer.append("\t SMP_PASSWORD = ");
        // Only the password's length is printed, in angle brackets, such as "<0>" when unset, so
        // trace output never shows the password itself.
        buffer.append("<" + getSMP_PASSWORD().length() + ">");
        buffer.append("\n");

        return buffer.toString();
    }


    /**
     * Only the three database types, the listener type and the node type are handled; any other
     * type leaves user and password unchanged. The database and listener branches also need the
     * task's "CREDENTIALS" system parameter to be non-null.
     */
    void updateCredentials(Task task, VniTargetInfo targetInfo, VniUserCredentials userCred)
    {
        if (targetInfo.type.equals("oracle_sysman_database")
                || targetInfo.type.equals("oracle_sysman_ops")
                || targetInfo.type.equals("oracle_sysman_opsinst"))
        {
            byte[] credentialBuffer = task.getSystemParameter("CREDENTIALS");
            if (credentialBuffer != null)
            {
                DatabaseCredentials credentials = new DatabaseCredentials();
                credentials.setCredential(credentialBuffer);
                username_ = credentials.getUsername();
                password_ = credentials.getPassword();
            }
        }
        else if (targetInfo.type.equals("oracle_sysman_listener"))
        {
            byte[] credentialBuffer = task.getSystemParameter("CREDENTIALS");
            if (credentialBuffer != null)
            {
                ListenerCredentials credentials = new ListenerCredentials();
                credentials.setCredential(credentialBuffer);
                // Listener credentials give only a password. The user name is set to "" rather
                // than left null, so isInitialized can become true.
                username_ = "";
                password_ = credentials.getPassword();
            }
        }
        else if (targetInfo.type.equals("oracle_sysman_node"))
        {
            username_ = userCred.userName;
            password_ = userCred.passWord;
        }

    } // end updateCredentials()

} // end class VdgV1SMPVars
