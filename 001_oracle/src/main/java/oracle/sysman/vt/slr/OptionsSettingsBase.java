/*
 * Abstract base for cloneable, serializable report option settings. Subclasses supply the title, a
 * settings table, a property-name prefix and per-key parsing. setPropertiesParam keeps only the
 * keys that carry the subclass prefix. It passes each String value, or each element of a String[]
 * value, to setPropertyParam. generateInfoSourcesWhere builds a SQL condition matching any of the
 * given targets by name and type.
 */
package oracle.sysman.vt.slr;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.TableTwoDDataSource;

public abstract class OptionsSettingsBase implements Cloneable, Serializable
{
    /**
     * Keeping this constant unchanged lets earlier serialized settings still deserialize.
     */
    static final long serialVersionUID = 7974277663444453432L;

    public static final String LINE_BREAK_HTML = "<br>";
    public static final String LINE_BREAK_TEXT = "\n";
    public static final String START_INDENT_TEXT = "    ";

    public abstract Object clone();

    /**
     * The default copies nothing; subclasses that hold state override it.
     */
    public void copyFrom(OptionsSettingsBase settings)
    {
    }

    /**
     * A null or empty target array yields "", so callers must cope with an empty condition. Field
     * names are appended as given; only the values are escaped. For fields n and t and targets
     * (db1, db) and (o'x, host), the result is "    (\n    (n='db1' and t='db')\n or     (n='o''x'
     * and t='host')    )\n".
     */
    public static String generateInfoSourcesWhere(String targetNameField, String targetTypeField, VdnTarget[] targetsToAdd)
        throws SlrNoInfoSourcesException
    {
        if (targetsToAdd == null)
        {
            return "";
        }
        if (targetsToAdd.length == 0)
        {
            return "";
        }        

        StringBuffer buf = new StringBuffer();

        //foreach target selected
        //output a (name='...' and type='...') clause, joined by "or"

        buf.append("    (\n");
        for (int i = 0; i < targetsToAdd.length; i++)
        {
            buf.append("    (");
            buf.append(targetNameField);
            buf.append("='");
            // String.valueOf turns a null name into the text null rather than failing.
            buf.append(escapeQuotes(String.valueOf(targetsToAdd[i].name)));
            buf.append("' and ");
            buf.append(targetTypeField);
            buf.append("='");
            buf.append(escapeQuotes(String.valueOf(targetsToAdd[i].type)));
            buf.append("')");
            // The or separator goes only between clauses, never after the last one.
            if (i != (targetsToAdd.length - 1))
            {
                buf.append("\n or ");
            }
        }
        buf.append("    )\n");

        return buf.toString();
    }

    // doubles single quotes so the value stays inside its SQL string literal
    private static String escapeQuotes(String value)
    {
        StringBuffer escaped = new StringBuffer();
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            // Each quote is written twice, so it's becomes it''s.
            if (c == '\'')
            {
                escaped.append('\'');
            }
            escaped.append(c);
        }
        return escaped.toString();
    }

    public abstract void getPropertiesParam(Hashtable hashtable);

    protected abstract String getPropertyPrefix();

    public abstract TableTwoDDataSource getSettingsTable();

    public abstract String getTitle();

    public void setPropertiesParam(Hashtable props)
    {
        // Enumerate through the properties and update
        Enumeration e = props.keys();
        while (e.hasMoreElements())
        {
            String key = (String) e.nextElement();

            // Keys must be Strings, or the cast above throws; keys without the subclass prefix are
            // skipped.
            if (key.startsWith(this.getPropertyPrefix()) == false)
                continue;

            Object property = props.get(key);

            if (property != null)
            {
                // Values that are neither String nor String[] are ignored without notice.
                if (property instanceof String)
                {
                    setPropertyParam(key, (String) property);
                }
                else if (property instanceof String[])
                {
                    // Every element is passed under the same key, so subclasses receive one call
                    // per value of a multi-valued key; an empty array produces no calls.
                    String[] elems = (String[]) props.get(key);
                    for (int i = 0; i < elems.length; i++)
                    {
                        setPropertyParam(key, elems[i]);
                    }
                }
            }

        }
    }

    /**
     * Assigns a single property value for the given key.
     */
    protected abstract void setPropertyParam(String key, String value);

    public abstract java.lang.String toString();
}
