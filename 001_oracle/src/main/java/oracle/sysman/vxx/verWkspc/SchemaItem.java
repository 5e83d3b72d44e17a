/*
 * A mutable schema entry, a name and the Vector of its table names; the Vector is held by
 * reference, so later changes to the caller's Vector show here.
 */
package oracle.sysman.vxx.verWkspc;

import java.util.Vector;

/** A schema and the names of its tables (Strings). */
public class SchemaItem {
    private String m_name;
    private Vector m_tables;

    public SchemaItem() {
        // Defaults to an empty name and an empty, not null, table list.
        this("", new Vector());
    }

    public SchemaItem(String name, Vector tables) {
        m_name = name;
        m_tables = tables;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public Vector getTablesVector() {
        return m_tables;
    }

    public void setTablesVector(Vector tables) {
        m_tables = tables;
    }
}
