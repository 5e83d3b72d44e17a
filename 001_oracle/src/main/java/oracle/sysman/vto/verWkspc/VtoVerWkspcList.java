/*
 * Builds, once at construction, a lookup from workspace name to its savepoint names, taken from
 * the backend's list; the getters only read this snapshot and never query the backend again.
 */
package oracle.sysman.vto.verWkspc;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.verWkspc.VboVerWkspc;
import oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
import oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints;

public class VtoVerWkspcList {
    private Hashtable m_table;
    private VboVerWkspc m_vboObject;

    public VtoVerWkspcList(VboVerWkspc vboObject) throws VboVerWkspcInternalException, VboInsufficientInitException {
        m_vboObject = vboObject;
        m_table = new Hashtable();
        VerWkspcWithSavepoints wkspcsWithSavepoints[] = m_vboObject.getVerWkspcWithSavepointsList();
        // A null list leaves the table empty, so lookups return null and the name enumeration is
        // empty.
        if (wkspcsWithSavepoints != null)
            populateTable(wkspcsWithSavepoints);
    }

    public String[] getSavepointsForWkspc(String wkspcName) {
        // Returns null for a name not in the snapshot.
        return (String[])m_table.get(wkspcName);
    }

    public Enumeration getWorkspaceNames() {
        return m_table.keys();
    }

    /**
     * A repeated name keeps the savepoints of its last entry; Hashtable.put throws
     * NullPointerException for a null name or savepoint array.
     */
    private void populateTable(VerWkspcWithSavepoints list[]) {
        int listSize = list.length;
        for (int counter = 0; counter < listSize; counter++) {
            String key = list[counter].wkspcName;
            String values[] = list[counter].savepoints;
            m_table.put(key, values);
        }

    }
}
