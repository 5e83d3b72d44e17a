package oracle.mtg.migrationServer;

/**
 * Helper structure to store workbench tree structure in metadata.
 */
public final class TreeDesc  {

    /**
     * Public fields with no checks; the no-argument constructor leaves them at their defaults.
     */
    public int id;
    public String implClass;
    public int dbType;

    public TreeDesc() {
    }

    public TreeDesc(int id, String implClass, int dbType) {
        this.id = id;
        this.implClass = implClass;
        this.dbType = dbType;
    }
}
