package oracle.sysman.vxx.verWkspc;

import java.util.Vector;

/** Lists (Vectors) of SchemaItems: lookup by name and copies. */
public final class SchemaItemListUtils {
    private SchemaItemListUtils() {
    }

    /** The index of the schema of that name in the list, or -1. */
    public static int findSchemaInSchemaItemList(String name, Vector items) {
        // Uses the first match when names repeat. An item whose name is null throws
        // NullPointerException here.
        for (int i = 0; i < items.size(); i++)
            if (((SchemaItem) items.elementAt(i)).getName().equals(name))
                return i;
        return -1;
    }

    /** The names of the schemas, in list order. */
    public static Vector getSchemaNames(Vector items) {
        Vector names = new Vector(items.size());
        for (int i = 0; i < items.size(); i++)
            names.addElement(((SchemaItem) items.elementAt(i)).getName());
        return names;
    }

    /** The schema's table names; null when the schema is not listed or its tables were never loaded. */
    public static Vector getTablesVectorForSchema(Vector items, String schema) {
        int i = findSchemaInSchemaItemList(schema, items);
        // Gives the item's own Vector, not a copy, so edits change the item.
        return (i == -1) ? null : ((SchemaItem) items.elementAt(i)).getTablesVector();
    }

    public static void setTablesVectorForSchema(Vector items, String schema, Vector tables) {
        int i = findSchemaInSchemaItemList(schema, items);
        // An unlisted schema is silently ignored.
        if (i != -1)
            ((SchemaItem) items.elementAt(i)).setTablesVector(tables);
    }

    public static Vector cloneTablesVector(Vector tables) {
        // A shallow copy: the new Vector holds the same table-name elements.
        return (tables == null) ? null : (Vector) tables.clone();
    }

    /** A copy of the list whose items (and their table lists) are copies too. */
    public static Vector cloneSchemaList(Vector items) {
        Vector copy = new Vector(items.size());
        for (int i = 0; i < items.size(); i++) {
            SchemaItem s = (SchemaItem) items.elementAt(i);
            // A null table list stays null in the copy.
            copy.addElement(new SchemaItem(s.getName(), cloneTablesVector(s.getTablesVector())));
        }
        return copy;
    }
}
