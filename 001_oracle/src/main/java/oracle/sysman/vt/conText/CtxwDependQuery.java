/*
 * Builds and runs one dependency query for a named object through the VboxDependQuery base class.
 * The query type given to the constructor decides which direction is live. Type 0 serves
 * getDependencies with the PolicyDependencies text, and type 1 serves getDependents with the
 * PreferenceDependents text. Both texts come from a CtxwDependSQLList chosen by the session's user
 * type. Schema and name are quote-escaped before they go into the SQL, and execute runs only when
 * a text was found.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

public class CtxwDependQuery extends VboxDependQuery
{
    public CtxwDependQuery(VdbIDLSession session, int queryType)
        throws VdbSQLException
    {
        super(session);
        m_type = queryType;
        m_SQLList = new CtxwDependSQLList(CtxwSession.lookupUserType(session));
        // Each type turns off the direction it never queries. Any type other than 0 or 1 turns off
        // both, and neither get method builds SQL for it.
        switch (m_type)
        {
        case 0:
            setNoDependents();
            break;
        case 1:
            setNoDependencies();
            break;
        default:
            setNoDependents();
            setNoDependencies();
            break;
        }
    }

    // ------------------- public -----------------------
    public void     getDependencies(String schema, String name)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(schema, name);

        String  sql = null;
        VdbParamList list = new VdbParamList();
        String  litSchema = escapeLiteral(schema);
        String  litName = escapeLiteral(name);

        // Only type 0 fills the list; for any other type sql stays null and nothing runs. Nine
        // values are added, as many as the %s markers in the PolicyDependencies text.
        switch (m_type)
        {
        case 0:
            list.addItem(litName);
            list.addItem(litName);
            list.addItem(litSchema);
            list.addItem(litName);
            list.addItem(litSchema);
            list.addItem(litName);
            list.addItem(litSchema);
            list.addItem(litName);
            list.addItem(litSchema);
            sql = getSQLforDepend("PolicyDependencies", list);
            break;
        }
        if (sql != null)
            execute(sql);
    }

    public void     getDependents(String schema, String name)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(schema, name);

        String  sql = null;
        VdbParamList list = new VdbParamList();

        // Only type 1 builds SQL here. Its two values match the two %s markers of the
        // PreferenceDependents text.
        switch (m_type)
        {
        case 1:
            list.addItem(escapeLiteral(schema));
            list.addItem(escapeLiteral(name));
            sql = getSQLforDepend("PreferenceDependents", list);
            break;
        }
        if (sql != null)
            execute(sql);
    }

    public String   getQuerySourceType()
    {
        return "XXX";
    }

    // ---------- protected -------------------
    protected String    getSQLforDepend(String name, VdbParamList list)
    {
        VdbSQLItem  item = null;
        // Returns null when the list holds no item under that name, and the callers treat null as
        // nothing to execute.
        if ((item = m_SQLList.getSQLItem(name)) != null)
            return item.doSubs(list);
        else
            return null;
    }

    // ------------------- private ----------------------------
    private static String   escapeLiteral(String value)
    {
        if (value == null)
            return null;
        StringBuffer buf = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (c == '\'')
                buf.append('\'');
            buf.append(c);
        }
        return buf.toString();
    }

    private int                 m_type;        // which query to do
    private CtxwDependSQLList   m_SQLList; 
}
