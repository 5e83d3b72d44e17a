package oracle.sysman.vdf;

/**
 * A management server listed in the fail-over table: its name and the row that holds it.
 */
class VdfMAS
{
    String name;
    /**
     * Both values are kept as given; neither is checked for null.
     */
    String rowid;

    VdfMAS(String name, String rowid)
    {
        this.name = name;
        this.rowid = rowid;
    }
}
