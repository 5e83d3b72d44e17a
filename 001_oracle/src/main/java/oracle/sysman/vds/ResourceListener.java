package oracle.sysman.vds;

/**
 * Told by the session service when the client session that registered a resource ends.
 */
public interface ResourceListener
{
    /**
     * Receives the id and user data of the resource that the ended session had registered.
     */
    public void clientSessionTerminated(ResourceId id, Object userData);
}
