package oracle.mtg.oracleModel.server;

/**
 * CheckConstraint class is an object that is used to transfer the
 * CHECK constraint information.
 */

public final class CheckConstraint
{
    public int      id;
    public int      tableId;
    public int      sequence;
    public String   text;

    /**
     * Plain value holder: the fields are public and not final, so any holder can change them after
     * construction.
     */
    public CheckConstraint(int id, int tableId, int sequence, String text)
    {
        this.id = id;
        this.tableId = tableId;
        this.sequence = sequence;
        this.text = text;
    }
}
