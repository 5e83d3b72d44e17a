package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * VboTableInfo defines a view table that contains information.
 */
public final class VboTableInfo 
implements java.io.Serializable 
{

    /**
     * name: name of table
     */
    public String name = null;
    /**
     * columns: columns names and types
     */
    public VboColumnInfo[] columns = null;
    /**
     * rows: information contents of table
     */
    public String[][] rows = null;

    /**
     * Default constructor.
     */
    public VboTableInfo () {
    }

    /**
     * Constructor with parameters.
     */
    public VboTableInfo (java.lang.String name, oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo[] columns, java.lang.String[][] rows) {
        // Arrays are stored by reference, not copied.
        this.name = name;
        this.columns = columns;
        this.rows = rows;
    }

    /**
     * Renders this struct through a CORBA Any.
     */
    public String toString() {
        // Marshals name, columns and rows; a null field can make this throw.
        Any any = ORB.init().create_any();
        VboTableInfoHelper.insert(any, this);
        return any.toString();
    }

} // class VboTableInfo
