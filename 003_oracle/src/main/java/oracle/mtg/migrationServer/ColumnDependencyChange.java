package oracle.mtg.migrationServer;

/** Pairs a dependency change with its change type. */
public final class ColumnDependencyChange
{
    /**
     * No-argument constructor leaves both fields null until they are assigned.
     */
    public ColumnDependencyChange() {}

    /**
     * Construct the column dependency change object.
     * @param change the dependency change for this object.
     * @param changeType the type of change.
     */
    public ColumnDependencyChange(DependencyChange change, String changeType)
    {
        // Both references are stored as given, so either may be null.
        this.change = change;
        this.changeType = changeType;
    }

    public DependencyChange change;

    public String changeType;
}
