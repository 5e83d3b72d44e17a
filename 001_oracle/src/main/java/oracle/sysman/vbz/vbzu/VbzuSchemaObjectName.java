/*
 * Holds a schema and an object name, given either separately or split from schema.name text, and
 * prints them joined by a dot.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuSchemaObjectName
        implements Serializable
{

    static final long serialVersionUID = 1293425799387910471L;
    private String m_schema;
    private String m_name;

    public VbzuSchemaObjectName(String s)
            throws VbzuAssertionException
    {
        // Splits at the first dot, so a.b.c gives schema a and name b.c, and text with no dot
        // throws with message 1012.
        int i = s.indexOf('.');
        if (i == -1)
        {
            throw new VbzuAssertionException(VbzuMsgs.getMessage("1012"));
        }
        else
        {
            m_schema = s.substring(0, i);
            m_name = s.substring(i + 1);
            return;
        }
    }

    public VbzuSchemaObjectName(String s,
                                String s1)
    {
        // No split is done here, so a name that contains a dot is kept whole.
        m_schema = s;
        m_name = s1;
    }

    public String getName()
    {
        return m_name;
    }

    public String getSchema()
    {
        return m_schema;
    }

    public String toString()
    {
        return (new StringBuffer(String.valueOf(m_schema))).append('.').append(m_name).toString();
    }
}
