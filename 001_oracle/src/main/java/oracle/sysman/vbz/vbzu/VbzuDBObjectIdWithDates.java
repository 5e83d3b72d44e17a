/*
 * Pairs a database object identifier with creation and last-modified date strings. Ordering,
 * hashing and printed text all come from the wrapped identifier alone, so two instances whose
 * dates differ still compare and hash alike. The name, schema and other setters write through to
 * that identifier, and the getters read from it.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuDBObjectIdWithDates extends VbzuComparableObject implements Serializable
{

    private VbzuDBObjectId m_dbObjId;
    private String m_strLastModified = "";
    private String m_strCreateDate = "";

    public VbzuDBObjectIdWithDates(int type, String name)
    {
        m_dbObjId = new VbzuDBObjectId(type, name);
        // The field initializers set both dates to "", but every constructor overwrites them;
        // these short forms set them to null.
        m_strCreateDate = null;
        m_strLastModified = null;
    }

    public VbzuDBObjectIdWithDates(int type, String schema, String name)
    {
        m_dbObjId = new VbzuDBObjectId(type, schema, name);
        m_strCreateDate = null;
        m_strLastModified = null;
    }

    public VbzuDBObjectIdWithDates(int type, String schema, String name, String strCreateDate, String strLastModified)
    {
        m_dbObjId = new VbzuDBObjectId(type, schema, name);
        m_strCreateDate = strCreateDate;
        m_strLastModified = strLastModified;
    }

    public VbzuDBObjectIdWithDates(VbzuDBObjectIdWithDates oid)
    {
        // The copy builds a new identifier from type, schema and name only, so the source's other
        // qualifier is not carried over. The three-argument identifier constructor also turns an
        // empty schema into null.
        m_dbObjId = new VbzuDBObjectId(oid.getDbObjId().getType(),
                oid.getDbObjId().getSchema(),
                oid.getDbObjId().getName());

        m_strCreateDate = oid.getCreateDate();
        m_strLastModified = oid.getLastModified();
    }

    public int compareTo(VbzuComparableObject o)
    {
        // Any other comparable type makes the cast throw ClassCastException. The order is the
        // identifier's order: type first, unless either side is ANY_TYPE, then schema, name and
        // other.
        VbzuDBObjectIdWithDates other = (VbzuDBObjectIdWithDates) o;
        return m_dbObjId.compareTo(other.getDbObjId());
    }

    // @return java.lang.String
    public String getCreateDate()
    {
        return m_strCreateDate;
    }

    // @return oracle.sysman.vbz.vbzu.VbzuDBObjectId
    public VbzuDBObjectId getDbObjId()
    {
        return m_dbObjId;
    }

    // @return java.lang.String
    public java.lang.String getLastModified()
    {
        return m_strLastModified;
    }

    public String getName()
    {
        return m_dbObjId.getName();
    }

    public String getOther()
    {
        return m_dbObjId.getOther();
    }

    public String getQualifiedName()
    {
        return m_dbObjId.getQualifiedName();
    }

    public String getSchema()
    {
        return m_dbObjId.getSchema();
    }

    public int getType()
    {
        return m_dbObjId.getType();
    }

    public int hashCode()
    {
        // Hashing the printed text keeps hashCode tied to the identifier's type, qualified name
        // and qualifier, and the dates play no part.
        return toString().hashCode();
    }

    public void setName(String name)
    {
        m_dbObjId.setName(name);
    }

    public void setOther(String other)
    {
        m_dbObjId.setOther(other);
    }

    public void setSchema(String schema)
    {
        m_dbObjId.setSchema(schema);
    }

    public String toString()
    {
        return m_dbObjId.toString();
    }
}
