/*
 * Keeps an ordered, growable list of VbolSnapshot entries on top of Vector, with lookups that
 * identify a snapshot by schema and name alone. createSnapshot builds new entries field by field,
 * and clone uses it to give the copy its own snapshot objects, so changing a cloned entry leaves
 * the source list unchanged.
 */
package oracle.sysman.vbo.vbol;

import java.util.Vector;

import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;

public class VbolSnapshotList extends Vector implements Cloneable {
  static final long serialVersionUID = 318907202935795398L;
    public VbolSnapshotList() {
    }

    /**
     * Passes the initial capacity and capacity increment straight to Vector, where an increment of
     * 0 means the array doubles when full.
     */
    public VbolSnapshotList(int initialCapacity, int cap) {
        super(initialCapacity, cap);
    }

    public void addSnapshot(String schema, String name, boolean broken, String nextDate, String job) {
        addElement(createSnapshot(schema, name, broken, nextDate, job));
    }

    public void addSnapshot(VbolSnapshot vbolsnapshot) {
        addElement(vbolsnapshot);
    }

    public Object clone() {
        // Copies the current array length and increment so the clone grows the same way, then
        // fills it with fresh copies from createSnapshot rather than shared references.
        VbolSnapshotList vbolsnapshotlist = new VbolSnapshotList(elementData.length, capacityIncrement);
        for (int i = 0; i < elementCount; i++)
            vbolsnapshotlist.addElement(createSnapshot((VbolSnapshot) elementData[i]));

        return vbolsnapshotlist;
    }

    public static VbolSnapshot createSnapshot(String schema, String name, boolean broken, String nextDate, String job) {
        VbolSnapshot vbolsnapshot = new VbolSnapshot();
        vbolsnapshot.schema = schema;
        vbolsnapshot.name = name;
        vbolsnapshot.bBroken = broken;
        vbolsnapshot.nextDate = nextDate;
        vbolsnapshot.jobID = job;
        return vbolsnapshot;
    }

    public static VbolSnapshot createSnapshot(VbolSnapshot vbolsnapshot) {
        VbolSnapshot vbolsnapshot1 = new VbolSnapshot();
        vbolsnapshot1.schema = vbolsnapshot.schema;
        vbolsnapshot1.name = vbolsnapshot.name;
        vbolsnapshot1.bBroken = vbolsnapshot.bBroken;
        vbolsnapshot1.nextDate = vbolsnapshot.nextDate;
        vbolsnapshot1.jobID = vbolsnapshot.jobID;
        return vbolsnapshot1;
    }

    /**
     * Returns the index of the first entry with the same name and schema, ignoring the broken
     * flag, date and job, or -1 if there is none. name and schema must be non-null, since equals
     * is called on them.
     */
    public int findSnapshot(String schema, String name) {
        for (int i = 0; i < elementCount; i++) {
            VbolSnapshot vbolsnapshot = (VbolSnapshot) elementData[i];
            if (name.equals(vbolsnapshot.name) && schema.equals(vbolsnapshot.schema))
                return i;
        }

        return -1;
    }

    public int findSnapshot(VbolSnapshot vbolsnapshot) {
        for (int i = 0; i < elementCount; i++) {
            VbolSnapshot vbolsnapshot1 = (VbolSnapshot) elementData[i];
            if (vbolsnapshot.name.equals(vbolsnapshot1.name) && vbolsnapshot.schema.equals(vbolsnapshot1.schema))
                return i;
        }

        return -1;
    }

    public void insertSnapshotAt(VbolSnapshot vbolsnapshot, int i) {
        insertElementAt(vbolsnapshot, i);
    }

    public boolean isSnapshotInList(VbolSnapshot vbolsnapshot) {
        return findSnapshot(vbolsnapshot) != -1;
    }

    public void removeAllSnapshots() {
        removeAllElements();
    }

    public void removeSnapshot(int i) {
        removeElementAt(i);
    }

    /**
     * Removes only the first match and does nothing when no entry matches.
     */
    public void removeSnapshot(VbolSnapshot vbolsnapshot) {
        int i = findSnapshot(vbolsnapshot);
        if (i != -1)
            removeElementAt(i);
    }

    public void setSnapshotAt(VbolSnapshot vbolsnapshot, int i) {
        setElementAt(vbolsnapshot, i);
    }

    public VbolSnapshot snapshotAtIndex(int i) {
        return (VbolSnapshot) elementAt(i);
    }

}
