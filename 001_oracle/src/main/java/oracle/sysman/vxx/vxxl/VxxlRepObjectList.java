package oracle.sysman.vxx.vxxl;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * The objects of a replication group, each known by its schema, name and type (names in any
 * case). Object types are named as the dictionary names them (OBJECT_TYPE) and shown by their
 * display names.
 */
public class VxxlRepObjectList extends Vector {
    /** The object type index (VxxTypeConstants) of each replication object type, by its value. */
    static final int[] TYPE_INDEX = { 13, 4, 11, 12, 17, 7, 3, 5, 6, 15, 32 };

    public static String getDBStringType(RepObjType t) {
        // t.value() indexes TYPE_INDEX directly, so a value of 11 or more throws
        // ArrayIndexOutOfBoundsException.
        return VxxTypeConstants.typeIndextoName(TYPE_INDEX[t.value()]);
    }

    public static String getTranslatedStringType(RepObjType t) {
        return VxxTypeConstants.typeIndextoDisplayName(TYPE_INDEX[t.value()]);
    }

    /** The type of a dictionary type name, or null for one a replication group cannot hold. */
    public static RepObjType getRepObjType(String dbType) {
        int index = VxxTypeConstants.typeNameToIndex(dbType);
        // The first entry equal to the index wins, and its position is the replication type's
        // value.
        for (int i = 0; i < TYPE_INDEX.length; i++)
            if (TYPE_INDEX[i] == index)
                return RepObjType.from_int(i);
        return null;
    }

    public static VbolRepObject createAnObject(String schema, String name, RepObjType type) {
        // Defaults to an object that is not already at the sites.
        return createAnObject(schema, name, type, false);
    }

    /** A new object of the group with every field set; useExisting: the object is already at the sites. */
    public static VbolRepObject createAnObject(String schema, String name, RepObjType type, boolean useExisting) {
        // The fourth and fifth fields are always opposite: useExisting true gives true, false;
        // false gives false, true.
        return new VbolRepObject(schema, name, type, useExisting, !useExisting, false, "", "", false, new String[0],
                "", "", "", "", true);
    }

    public void addObject(VbolRepObject o) {
        addElement(o);
    }

    public VbolRepObject objectAtIndex(int i) {
        return (VbolRepObject) elementAt(i);
    }

    public int getSize() {
        return size();
    }

    /** The index of the object of the same schema, name and type, or -1. */
    public int findObject(VbolRepObject o) {
        for (int i = 0; i < size(); i++) {
            VbolRepObject e = (VbolRepObject) elementAt(i);
            // Schema and name match in any case, and the type matches by value. The first match
            // wins.
            if (e.schema.equalsIgnoreCase(o.schema) && e.name.equalsIgnoreCase(o.name)
                    && e.type.value() == o.type.value())
                return i;
        }
        return -1;
    }

    /** The object of this name, schema and type, or null. */
    public VbolRepObject getObject(String name, String schema, RepObjType type) {
        // The arguments are reordered here because createAnObject takes the schema first.
        int i = findObject(createAnObject(schema, name, type));
        return i == -1 ? null : objectAtIndex(i);
    }

    public boolean isObjectInList(VbolRepObject o) {
        return findObject(o) != -1;
    }

    public void removeObject(VbolRepObject o) {
        int i = findObject(o);
        // Removes only the first match, so any duplicates stay in the list.
        if (i != -1)
            removeElementAt(i);
    }

    public void removeObject(int index) {
        removeElementAt(index);
    }

    public void removeAllObjects() {
        removeAllElements();
    }
}
