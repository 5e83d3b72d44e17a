package oracle.sysman.vxx.verWkspc;

import java.util.Vector;

/** Lists (Vectors) of SchemaItems: lookup by name and copies. */
public final class SchemaItemListUtils {
    private SchemaItemListUtils() {
    }

    /** The index of the schema of that name in the list, or -1. */
    public static int findSchemaInSchemaItemList(String name, Vector items) {
        for (int i = 0; i < items.size(); i++)
            if (((SchemaItem) items.elementAt(i)).getName().equals(name))
                return i;
        return -1;
    }

    public static Vector cloneTablesVector(Vector tables) {
        return (tables == null) ? null : (Vector) tables.clone();
    }

    /** A copy of the list whose items (and their table lists) are copies too. */
    public static Vector cloneSchemaList(Vector items) {
        Vector copy = new Vector(items.size());
        for (int i = 0; i < items.size(); i++) {
            SchemaItem s = (SchemaItem) items.elementAt(i);
            copy.addElement(new SchemaItem(s.getName(), cloneTablesVector(s.getTablesVector())));
        }
        return copy;
    }
}
