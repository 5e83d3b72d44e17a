package oracle.mtg.migrationServer;

/** Holds the id and value of an attribute. */
public final class Attribute
{
    /**
     * No-argument constructor leaves id 0 and value null.
     */
    public Attribute() {}

    /**
     * Construct an attribute with the given values.
     * @param id the id of the attribute in question.
     * @param value the value of the attribute.
     */
    public Attribute(int id, String value)
    {
        // Both values are stored as given, with no checks, so value may be null.
        this.id = id;
        this.value = value;
    }

    /** The attribute's id. */
    public int id;

    /** The attribute's value. */
    public String value;
}
