/*
 * Extends the database model with abstract methods to attach and detach DatabaseListener
 * instances.
 */
package oracle.sysman.vto.vtos;

/*
**  Class          : DynamicDatabase
**  Description    : Represents the database
**/

public abstract class DynamicDatabase extends SMUIDatabase
{
    public abstract void addDatabaseListener(DatabaseListener listener);
    public abstract void removeDatabaseListener(DatabaseListener listener);
}
