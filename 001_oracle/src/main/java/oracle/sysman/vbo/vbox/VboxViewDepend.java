package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

/**
 * Dependency query for a view. Dependencies come from a shared template plus a fixed row for the
 * owner.
 */
public class VboxViewDepend extends VboxDependQuery
{

        /**
         * Construct a VboxViewDepend object for the given VDB session, to be
         * used to query a view's dependencies of a view.
         * @param sess A  VdbAutoCommitSession or VdbIDLSession subclass
         *             (VdbDBSession, VdbISQLSession, to name two)
         */
        public VboxViewDepend(VdbAutoCommitSession sess)
        throws VdbSQLException
    {
        super(sess);
    }

        /**
         * Construct a VboxViewDepend object for the given VDB session, to be
         * used to query a view's dependencies of a view.
         * @param sess A  VdbAutoCommitSession or VdbIDLSession subclass
         *             (VdbDBSession, VdbISQLSession, to name two)
         */
        public VboxViewDepend(VdbIDLSession sess)
        throws VdbSQLException
    {
        super(sess);
    }


        /**
         * Perform the dependencies-querying for this view, the source object,
         * execute the query automatically.
         * @param name The name of this view.
         * @param owner The name of this view's owner.
         */
    public void getDependencies(String name, String owner)
        throws VdbLostConnectionException, VdbSQLException
    {
                super.getDependencies(name, owner);

                VdbSQLItem queryTemplate = null;
                queryTemplate = new VdbSQLItem(null, getDbaDependencies1());

                VdbParamList vpl = new VdbParamList();
                // note different odering here from other queries' constructions:
                vpl.addItem( owner );
                vpl.addItem( name );

                // get the basic 'view-specific' dependencies
                String query1= queryTemplate.doSubs(vpl);
                // add the query for the default dependency of views on their owner
                StringBuffer sb = new StringBuffer();
                   sb.append ("SELECT 'USER', '");
                   // The owner is quoted here because, unlike query1, this text does not go
                   // through doSubs.
                   sb.append(escapeQuotes(owner));
                   sb.append("', NULL, 'HARD', 'OWNER' FROM DUAL ");
                String query2 = sb.toString();

                // Both queries are passed as an array to one execute call rather than joined with
                // UNION.
                execute (new String[] {query1, query2});
    }

        /**
         * Perform the dependent-querying for this view, the source object,
         * execute the query automatically.
         * @param name The name of this view.
         * @param owner The name of this view's owner.
         */
        public void getDependents(String name, String owner)
        throws VdbLostConnectionException, VdbSQLException
    {
                super.getDependents(name, owner);

                VdbSQLItem queryTemplate = new VdbSQLItem(null, getDbaDependents());
                VdbParamList vpl = new VdbParamList();
                // This first template value is passed as the string "4", ahead of owner and name.
                vpl.addItem( "4" );
                vpl.addItem( owner );
                vpl.addItem( name );

                execute ( queryTemplate.doSubs(vpl) );

    }

    public String getQuerySourceType() {
        return "VIEW";
    }

    // Doubles single quotes so the value can be placed in a SQL string literal.
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
