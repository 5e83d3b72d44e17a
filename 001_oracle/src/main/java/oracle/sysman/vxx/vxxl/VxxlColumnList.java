package oracle.sysman.vxx.vxxl;

import java.util.Vector;

import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;

/** The columns of a snapshot log (filter columns, master columns). */
public class VxxlColumnList extends Vector {
    public static VbolColumn createAColumn(String name) {
        return new VbolColumn(name);
    }

    public void addColumn(VbolColumn c) {
        addElement(c);
    }

    /** The index of the column of that name (in any case), or -1. */
    public short findColumnIndex(String name) {
        // Matches ignoring case. The first match wins, so a later name that differs only in case
        // is never found.
        for (short i = 0; i < size(); i++)
            if (((VbolColumn) elementAt(i)).name.equalsIgnoreCase(name))
                return i;
        return -1;
    }

    public VbolColumn columnAtIndex(short index) {
        // Like Vector, an index out of range throws ArrayIndexOutOfBoundsException.
        return (VbolColumn) elementAt(index);
    }

    public void setColumnAt(VbolColumn c, short index) {
        // The column comes first, then the index.
        setElementAt(c, index);
    }

    public void removeColumn(short index) {
        removeElementAt(index);
    }

    public void removeAllColumns() {
        removeAllElements();
    }
}
