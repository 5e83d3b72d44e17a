package oracle.mtg.migrationServer;

/**
 * A project attribute with its name: one value of a multi-valued attribute.
 */
public final class ExAttribute
{
    /**
     * The fields are public and stay writable after construction.
     */
    public ExAttribute(int id, String name, String value)
    {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public int id;
    public String name;
    public String value;
}
