/*
 * Builds and runs the SQL that lists a synonym's dependencies and dependents from DBA_SYNONYMS and
 * DBA_DEPENDENCIES. Each query method calls the superclass method of the same name with the raw
 * values. It then doubles any single quotes in the name and owner and splices them into one query
 * that goes to execute. Rows hold a type, a name, an owner, a HARD or SOFT strength and a relation
 * label, and the source type is SYNONYM.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public class VboxSynonymDepend extends VboxDependQuery
{
    public VboxSynonymDepend(VdbAutoCommitSession dbsession) throws VdbSQLException {
        super(dbsession);
    }

    public VboxSynonymDepend(VdbIDLSession cpsession) throws VdbSQLException {
        super(cpsession);
    }

    public void getDependencies(String name, String owner) throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(name, owner);
        name = escapeLiteral(name);
        owner = escapeLiteral(owner);
        // The DBLINK branch filters on synonym_name and owner, so only this synonym's link
        // is returned. The table branch requires db_link IS NULL, so a remote target
        // is reported once, as a DBLINK, not also as a TABLE.
        StringBuffer sb = new StringBuffer("SELECT 'USER', '").append(owner).append("', NULL, 'HARD', 'OWNER' ").append("FROM DUAL").append(" UNION ").append("SELECT 'DBLINK', db_link, owner, 'SOFT', 'DBLINK' ").append("FROM SYS.DBA_SYNONYMS WHERE ").append("synonym_name = '").append(name).append("' AND owner = '").append(owner).append("'").append(" AND db_link IS NOT NULL").append(" UNION ").append("SELECT 'TABLE', table_name, table_owner, 'HARD', 'ON_OBJECT' ").append("FROM SYS.DBA_SYNONYMS WHERE ").append("synonym_name = '").append(name).append("' AND owner = '").append(owner).append("'").append(" AND db_link IS NULL ").append(" UNION ").append("SELECT referenced_type, referenced_name, referenced_owner, 'SOFT', 'REFERENCED' ").append("FROM SYS.DBA_DEPENDENCIES WHERE ").append("type = 'SYNONYM' AND ").append("owner = '").append(owner).append("' AND ").append("name = '").append(name).append("'");
        // The final UNION branch adds whatever DBA_DEPENDENCIES records this synonym as
        // referencing, as SOFT REFERENCED rows. These sit beside the HARD OWNER row built from
        // DUAL.
        execute(sb.toString());
    }

    public String getQuerySourceType()
    {
        return "SYNONYM";
    }

    /**
     * Returns the value with each single quote doubled, so IT'S becomes IT''S. Null or quote-free
     * input comes back as the same reference.
     */
    private static String escapeLiteral(String s)
    {
        if (s == null || s.indexOf('\'') < 0)
            return s;
        StringBuffer out = new StringBuffer(s.length() + 8);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\'')
                out.append('\'');
            out.append(c);
        }
        return out.toString();
    }

    public void getDependents(String name, String owner) throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(name, owner);
        name = escapeLiteral(name);
        owner = escapeLiteral(owner);
        // Dependents are the objects that DBA_DEPENDENCIES records as referencing this synonym,
        // sorted by their type.
        StringBuffer sb = new StringBuffer("SELECT type, name, owner, 'SOFT', 'REFERENCED' ").append("FROM SYS.DBA_DEPENDENCIES WHERE ").append("referenced_type = 'SYNONYM' AND ").append("referenced_owner = '").append(owner).append("' AND ").append("referenced_name = '").append(name).append("'").append(" ORDER BY type");
        execute(sb.toString());
    }
}
