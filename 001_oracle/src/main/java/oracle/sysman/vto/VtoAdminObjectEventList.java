package oracle.sysman.vto;

/**
 * An admin-object event that names its object explicitly and links to the next event of a chain,
 * so that one notification can report several objects.
 */
public class VtoAdminObjectEventList extends VtoAdminObjectEvent
{
    /**
     * Null ends the chain. Each event names one object, so listeners follow getNext to reach every
     * object of a notification.
     */
    private VtoAdminObjectEventList m_next = null;

    public VtoAdminObjectEventList(Object source, int id, String type, String name, String newName)
    {
        super(source, id);
        setType(type);
        setObjectName(name);
        setObjectNewName(newName);
    }

    public VtoAdminObjectEventList getNext()
    {
        return m_next;
    }

    public void setNext(VtoAdminObjectEventList next)
    {
        m_next = next;
    }
}
