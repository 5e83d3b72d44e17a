package oracle.sysman.vxa;

/**
 * What the services ask of the server that hosts them.
 */
public interface VxaAppServerInt
{
    /**
     * The name is a String here, while registerService takes any Object as the name.
     */
    Object getReference(String serviceName);

    void registerService(Object serviceName, Object serviceObj);

    String getDomain();

    String getServerName();
}
