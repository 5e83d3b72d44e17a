package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Dependency query for an XML schema. The owner is its only dependency; its dependents are the
 * tables and views built on it.
 */
public class VboxXMLSchemaDepend extends VboxDependQuery
{

        /**
         * Construct a VboxXMLSchemaDepend object for the given VDB session, to be
         * used to query an XML Schema's dependencies of an XML Schema.
         * @param sess A  VdbAutoCommitSession or VdbIDLSession subclass
         *             (VdbDBSession, VdbISQLSession, to name two)
         */
        public VboxXMLSchemaDepend(VdbAutoCommitSession sess)
        throws VdbSQLException
    {
        super(sess);
    }

        /**
         * Construct a VboxXMLSchemaDepend object for the given VDB session, to be
         * used to query an XML Schema's dependencies of an XML Schema.
         * @param sess A  VdbAutoCommitSession or VdbIDLSession subclass
         *             (VdbDBSession, VdbISQLSession, to name two)
         */
        public VboxXMLSchemaDepend(VdbIDLSession sess)
        throws VdbSQLException
    {
        super(sess);
    }


        /**
         * Perform the dependencies-querying for this XML Schema, the source
         * object, execute the query automatically.
         * @param name The name of this XML Schema.
         * @param owner The name of this XML Schema's owner.
         */
    public void getDependencies(String name, String owner)
        throws VdbLostConnectionException, VdbSQLException
    {
                super.getDependencies(name, owner);
                // Only owner is used in this method's SQL, so only owner is quoted.
                owner = escapeQuotes(owner);

                // The only dependency is the schema's owner
                StringBuffer sb = new StringBuffer();
                   sb.append ("SELECT 'USER', '");
                   sb.append(owner);
                   // DUAL yields exactly one row, so the owner is always reported, even though
                   // there is no catalog lookup.
                   sb.append("', NULL, 'HARD', 'OWNER' FROM DUAL ");
                String query1 = sb.toString();
                execute (query1);
    }

        /**
         * Perform the dependent-querying for this XML Schema, the source object,
         * execute the query automatically.
         * @param name The name of this XML Schema.
         * @param owner The name of this XML Schema's owner.
         */
        public void getDependents(String name, String owner)
        throws VdbLostConnectionException, VdbSQLException
    {
                super.getDependents(name, owner);
                name = escapeQuotes(name);
                owner = escapeQuotes(owner);

                // Tables and views (or their columns) based on this XML Schema
                StringBuffer sb = new StringBuffer();
                    // Each of the four branches matches on both schema name and owner, covering
                    // whole XML tables and views as well as tables and views with an XML column.
                    // UNION collapses a table or view that matches in more than one branch.
                    sb.append ("SELECT /*+ all_rows */ ");
                    sb.append("'TABLE', ");
                    sb.append("t.table_name, t.owner, 'HARD', 'TABLE' ");
                    sb.append("FROM sys.dba_xml_tables t ");
                    sb.append( "WHERE t.xmlschema='");
                    sb.append(name);
                    sb.append("' ");
                    sb.append("AND t.owner='");
                    sb.append(owner);
                    sb.append("' UNION ");
                    sb.append("SELECT /*+ all_rows */ ");
                    sb.append("'TABLE', ");
                    sb.append("c.table_name, c.owner, 'HARD', 'TABLE' ");
                    sb.append("FROM sys.dba_xml_tab_cols c ");
                    sb.append("WHERE c.xmlschema='");
                    sb.append(name);
                    sb.append("' ");
                    sb.append("AND c.owner='");
                    sb.append(owner);
                    sb.append("' UNION ");
                    sb.append("SELECT /*+ all_rows */ ");
                    sb.append("'VIEW', ");
                    sb.append("v.view_name, v.owner, 'HARD', 'VIEW' ");
                    sb.append("FROM sys.dba_xml_views v ");
                    sb.append("WHERE v.xmlschema='");
                    sb.append(name);
                    sb.append("' ");
                    sb.append("AND v.owner='");
                    sb.append(owner);
                    sb.append("' UNION ");
                    sb.append("SELECT /*+ all_rows */ ");
                    sb.append("'VIEW', ");
                    sb.append("w.view_name, w.owner, 'HARD', 'VIEW' ");
                    sb.append("FROM sys.dba_xml_view_cols w ");
                    sb.append("WHERE w.xmlschema='");
                    sb.append(name);
                    sb.append("' ");
                    sb.append("AND w.owner='");
                    sb.append(owner);
                    sb.append("' ");
                String query2 = sb.toString();
                execute (query2);
    }

    /**
     * Get the type of the object on which this VdbDependQuery object was
     * instantiated
     *
     * @return String Type of the object on which this dependencies query was
     *                originally issued
     */
    public String getQuerySourceType() {
        return "XML Schema";
    }

    // Doubles single quotes so the value can be placed in a SQL string literal.
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
