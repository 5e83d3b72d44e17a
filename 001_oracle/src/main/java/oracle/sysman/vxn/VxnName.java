package oracle.sysman.vxn;

import java.io.Serializable;

import org.omg.CosNaming.NameComponent;

/**
 * Class <tt>VxnName</tt> is a record that is held in
 * a list in the naming service.  A name in the names
 * vector will have a depth, and an id/kind pair which
 * correspond to a name object.  In addition, the name
 * also has the IOR which the name is bound to if any.
 * Additionally, a name with a bound IOR could lead us
 * context.
 */
class VxnName implements Serializable {

    /**
     * depth in the list
     */
    private int m_depth;

    /**
     * Identifier String
     */
    private String m_id;

    /**
     * Kind String
     */
    private String m_kind;

    /**
     * IOR which the name is bound to if any
     */
    private String m_ior;

    /**
     * Placeholder id and kind of an empty record
     */
    static final String EMPTY = "INTERNAL_EMPTY";

    /**
     * Creates an empty record at the given depth.
     *
     * @param depth this record's level in the
     * list hierarchy.
     */
    VxnName(int depth) {
        // An empty record uses EMPTY as both id and kind and has no IOR, so it is unbound and
        // matches only a component whose id and kind are exactly that text.
        m_depth = depth;
        m_id = EMPTY;
        m_kind = EMPTY;
        m_ior = null;
    }

    /**
     * Creates a record at the given depth
     * with the given id and kind.
     *
     * @param depth this record's level in the
     * list hierarchy.
     * @param id this record's id
     * @param kind this record's kind
     */
    VxnName(int depth, String id, String kind) {
        m_depth = depth;
        m_id = id;
        m_kind = kind;
        m_ior = null;
    }

    /**
     * Binds this object to the given Ior.
     *
     * @param ior the given ior to bind to.
     */
    void bind(String ior) {
        // Any IOR bound before is replaced.
        m_ior = ior;
    }

    /**
     * returns the depth.
     *
     * @return <tt>int</tt>
     */
    int getDepth() {
        return m_depth;
    }

    /**
     * returns the id.
     *
     * @return <tt>String</tt>
     */
    String getID() {
        return m_id;
    }

    /**
     * returns the ior.
     *
     * @return <tt>String</tt>
     */
    String getIOR() {
        return m_ior;
    }

    /**
     * returns the kind.
     *
     * @return <tt>String</tt>
     */
    String getKind() {
        return m_kind;
    }

    /**
     * whether this is bound to an IOR?
     *
     * @return <tt>boolean</tt>
     */
    boolean isBound() {
        // A record with a null IOR is shown as "NC" by toString; a bound one is shown as "IOR".
        return (m_ior != null);
    }

    /**
     *
     * Method <tt>toString</tt>.
     */
    public String toString() {
        String rc = new String();
        // Example: depth 2, id "a", kind "b", bound, gives "2 | a | b | IOR".
        rc = m_depth + " | ";
        rc += m_id + " | ";
        rc += m_kind + " | ";
        rc += (m_ior == null)?"NC":"IOR";
        return rc;
    }

    /**
     * Method <tt>matches</tt>.
     */
    boolean matches(NameComponent name) {
        // Both id and kind must be equal. A component with a null id or kind never matches.
        return (m_id.equals(name.id) && m_kind.equals(name.kind));
    }

    /**
     * Method <tt>unbind</tt>.
     */
    void unbind() {
        m_ior = null;
    }
}
