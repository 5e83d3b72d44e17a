/*
 * Wraps a Vector of refresh-group snapshots with typed add, lookup and removal. findSnapshot holds
 * the one match rule, schema and name compared without regard to case. isSnapshotInList and
 * removeSnapshot(VbolSnapshot) both rely on that rule.
 */
package oracle.sysman.vxx.vxxl;

import java.util.Vector;

import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;

/** The snapshots of a refresh group, each known by its schema and name (in any case). */
public class VxxlSnapshotList extends Vector {
    public static VbolSnapshot createSnapshot(String schema, String name, boolean broken, String nextDate,
            String jobID) {
        return new VbolSnapshot(schema, name, broken, nextDate, jobID);
    }

    public void addSnapshot(VbolSnapshot s) {
        addElement(s);
    }

    public void addSnapshot(String schema, String name, boolean broken, String nextDate, String jobID) {
        addElement(createSnapshot(schema, name, broken, nextDate, jobID));
    }

    public VbolSnapshot snapshotAtIndex(int i) {
        return (VbolSnapshot) elementAt(i);
    }

    /** The index of the snapshot of the same schema and name, or -1. */
    public int findSnapshot(VbolSnapshot s) {
        for (int i = 0; i < size(); i++) {
            VbolSnapshot e = (VbolSnapshot) elementAt(i);
            // Fields other than schema and name are ignored, so a probe built with any broken
            // flag, date or job id finds the stored entry. The first match wins.
            if (e.schema.equalsIgnoreCase(s.schema) && e.name.equalsIgnoreCase(s.name))
                return i;
        }
        return -1;
    }

    public boolean isSnapshotInList(VbolSnapshot s) {
        return findSnapshot(s) != -1;
    }

    public void removeSnapshot(VbolSnapshot s) {
        int i = findSnapshot(s);
        // Removing an absent snapshot does nothing, and only the first match is removed.
        if (i != -1)
            removeElementAt(i);
    }

    public void removeSnapshot(int index) {
        removeElementAt(index);
    }

    public void removeAllSnapshots() {
        removeAllElements();
    }
}
