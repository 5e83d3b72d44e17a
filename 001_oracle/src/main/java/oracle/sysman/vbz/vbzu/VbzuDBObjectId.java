package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

import oracle.sysman.vxx.VxxTypeConstants;

public class VbzuDBObjectId extends VbzuComparableObject implements Serializable
{

    static final long serialVersionUID = 7820393105585416067L;
    public static final int ANY_TYPE = -1;
    public static final String ANY_STRING = "ANY STRING";

    public static final int CONSTRAINT = 35;
    public static final int GRANT = 36;
    public static final int BITMAP = 37;
    public static final int UNIQUE_COL_LIST = 38;

    public static final String EXISTING_CONSTRAINT = " EXISTING";
    public static final String ADDED_CONSTRAINT = " ADDED";

    private int m_type;
    private String m_schema;
    private String m_name;
    private String m_other;


    public VbzuDBObjectId(int type, String name)
    {
        m_type = type;
        m_schema = null;
        m_name = name;
        m_other = null;
    }

    public VbzuDBObjectId(int type, String schema, String name)
    {
        m_type = type;

        // An empty schema is stored as null, so "" and null give the same id.
        if( (schema != null) && (schema.length() != 0) )
        {
            m_schema = schema;
        }
        else
        {
            m_schema = null;
        }

        m_name = name;
        m_other = null;
    }

    public VbzuDBObjectId(VbzuDBObjectId oid)
    {
        m_type = oid.getType();
        m_schema = oid.getSchema();
        m_name = oid.getName();
        m_other = oid.getOther();
    }

    public int compareTo(VbzuComparableObject o)
    {
        VbzuDBObjectId other = (VbzuDBObjectId) o;
        if (other == null)    // nulls are lowest sorting order
        {
            return 1;        // this object is greater
        }

        int compare;

        // Type only decides the order when both types are concrete and differ; ANY_TYPE on either
        // side falls through to schema, then name, then other.
        if (((m_type != ANY_TYPE) && (other.m_type != ANY_TYPE) && (m_type != other.m_type)))
        {
            // Plain subtraction, so only the sign matters; type 3 against type 5 gives -2.
            compare = m_type - other.m_type;
        }
        else
        {
            compare = strCompare(m_schema, other.m_schema);

            if (compare == 0)
            {
                compare = strCompare(m_name, other.m_name);

                if (compare == 0)
                {
                    compare = strCompare(m_other, other.m_other);
                }
            }
        }
        return compare;
    }

    public String getName()
    {
        return m_name;
    }

    public String getOther()
    {
        return m_other;
    }

    public String getQualifiedName()
    {
        String prefix = "";

        if (m_schema != null)
        {
            if (m_schema.length() > 0)
            {
                prefix = m_schema + ".";
            }
        }

        return prefix + m_name;  // will contain just the object name if there is no schema

    }

    public String getSchema()
    {
        return m_schema;
    }

    public int getType()
    {
        return m_type;
    }

    /**
     * For type 16 with a non-empty schema, returns a new id built from (type, schema) that keeps
     * the schema as its name and drops other; any other id returns itself.
     */
    public VbzuDBObjectId getUnmappedObjId()
    {
        VbzuDBObjectId thisObj = this;
        // only if type is a user object is there a need to unmap
        // and the schema is not null ( ""s are possible)
        if (m_type == 16 && (m_schema != null) && !m_schema.equals(""))
        {
            // return an oid w/out the (user) name
            thisObj = new VbzuDBObjectId(m_type, m_schema);
        }

        return thisObj;
    }

    /**
     * Hashes the display string, so ids with the same type name, qualified name and other share a
     * hash.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }

    public boolean isSchemaObject()
    {
        return VxxTypeConstants.isSchemaType(m_type);
    }

    /**
     * Only type 16 ids are changed; any other type ignores the call.
     */
    public void mapUserObjId(String schema, String name)
    {
        // only if type is a user object do we have to map
        if (m_type == 16)
        {
            m_schema = schema;
            m_name = name;
        }
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public void setOther(String other)
    {
        m_other = other;
    }

    public void setSchema(String schema)
    {
        m_schema = schema;
    }

    protected int strCompare(String one, String two)
    {
        // If one of them is ANY_STRING, they will be considered equal
        if (one == ANY_STRING || two == ANY_STRING)
        {
            return 0;
        }

        if (one == null && two == null)
        {
            return 0;
        }

        if (one != null && two != null)
        {
            return one.compareTo(two);
        }

        // A null value sorts above a non-null one here, although the comment says nulls are
        // lowest.
        if (one == null)    // nulls are lowest sorting order
        {
            return 1;    // this object is greater
        }
        else
        {
            return -1;        // this object is lesser
        }
    }

    public String toString()
    {
        // use VxxTypeConstants
        String typeName = VxxTypeConstants.typeIndextoDisplayName(m_type);
        String qualifierStr = "";

        if (m_other != null)
        {
            qualifierStr = " " + m_other;
        }

        // BITMAP, UNIQUE_COL_LIST, CONSTRAINT, GRANT are internal types of
        // this class, so their type names are set here.
        if (m_type == CONSTRAINT)
        {
            typeName = "CONSTRAINT";
        }
        else if (m_type == GRANT)
        {
            typeName = "GRANT";
        }
        else if (m_type == BITMAP)
        {
            typeName = "BITMAP";
        }
        else if (m_type == UNIQUE_COL_LIST)
        {
            typeName = "UNIQUE_COL_LIST";
        }

        // Example: type GRANT, schema S, name T and other X give "GRANT S.T X".
        return typeName + " " + getQualifiedName() + qualifierStr;
    }
}
