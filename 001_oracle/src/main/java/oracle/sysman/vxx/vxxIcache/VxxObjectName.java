/*
 * Identifies a cached schema object by schema, name and kind code. equals and hashCode use all
 * three values, so it can serve as a hash key, and a null schema or name compares equal to another
 * null.
 */
package oracle.sysman.vxx.vxxIcache;

/** A cached object of a schema: its name and its type (PACKAGE, PROCEDURE, FUNCTION or TABLE). */
public class VxxObjectName {
    public static final int PACKAGE = 0;
    public static final int PROCEDURE = 1;
    public static final int FUNCTION = 2;
    public static final int TABLE = 3;
    private final String m_schema;
    private final String m_name;
    private final int m_type;

    /** type is the dictionary's OBJECT_TYPE. */
    public VxxObjectName(String schema, String name, String type) {
        m_schema = schema;
        m_name = name;
        // Matching ignores case; any other OBJECT_TYPE, null included, maps to FUNCTION.
        m_type = "PACKAGE".equalsIgnoreCase(type) ? PACKAGE : "PROCEDURE".equalsIgnoreCase(type) ? PROCEDURE : "TABLE".equalsIgnoreCase(type) ? TABLE : FUNCTION;
    }

    public VxxObjectName(String schema, String name, int type) {
        m_schema = schema;
        m_name = name;
        m_type = type;
    }

    public String getSchema() {
        return m_schema;
    }

    public String getName() {
        return m_name;
    }

    public int getType() {
        return m_type;
    }

    public boolean equals(Object o) {
        if (!(o instanceof VxxObjectName))
            return false;
        VxxObjectName n = (VxxObjectName) o;
        return m_type == n.m_type && String.valueOf(m_schema).equals(String.valueOf(n.m_schema))
                && String.valueOf(m_name).equals(String.valueOf(n.m_name));
    }

    public int hashCode() {
        // Built from the same three values as equals, so equal names hash alike.
        return String.valueOf(m_schema).hashCode() * 31 + String.valueOf(m_name).hashCode() + m_type;
    }

    /** SCHEMA.NAME */
    public String toString() {
        // A null schema or name shows as "null".
        return m_schema + "." + m_name;
    }
}
