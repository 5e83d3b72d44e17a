package oracle.sysman.vto;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

/**
 * Base class for wizard pages whose backend object is a database object.
 **/
public abstract  class VtoDBWizardPage extends VtoWizardPage
{

    public VtoDBWizardPage(
        String            pageTitle,
        VboDBObject    backendObject
    )
    {
        super(pageTitle, backendObject);
    }


    /**
     * Helper method to compare the version of the associated database to the given version string.
     *
     * @exception  VdbLostConnectionException
     * @exception VdbSQLException
     **/
    protected  int compareDBVersionTo(
        String dbVersionStr
    ) throws VdbLostConnectionException, VdbSQLException
    {
        // Delegates to the page's backend object, which must narrow to a VboDBObject. The sign and
        // meaning of the result come from VboDBObject.compareDBVersionTo.
        return (VboDBObjectHelper.narrow(getObject()).compareDBVersionTo(dbVersionStr));
    }


    /**
     * Helper method to make it easier to run VdbSQLItem queries.
     *
     * @param theQuery  the VdbSQLItem
     *
     * @returns a VdbStringResultSet instance containing the results of the query.
     *
     * @exception VdbSQLException is thrown if a problem is encountered with creating or executing the query.
     * @exception VdbLostConnectionException is thrown if the connection to the database is lost while executing the query.
     **/
    protected VdbStringResultSet doSQLQuery(
        VdbSQLItem theQuery
    ) throws VdbSQLException, VdbLostConnectionException
    {
        VdbStringResultSet resultSet = null;
        VboDBObject targetObj = VboDBObjectHelper.narrow(getObject());

        // The statement text is sent as is, with no substitutions or binds.
        resultSet = new VdbStringResultSet(targetObj.executeQuery(theQuery.getStatement()));
        return resultSet;
    }

    /**
     * Helper method to make it easier to run VdbSQLItem queries.
     *
     * @param theQuery      the VdbSQLItem
     * @param substitutions the VdbParamList containing the substitutions.
     *
     * @returns a VdbStringResultSet instance containing the results of the query.
     *
     * @exception VdbSQLException is thrown if a problem is encountered with creating or executing the query.
     * @exception VdbLostConnectionException is thrown if the connection to the database is lost while executing the query.
     **/
    protected VdbStringResultSet doSQLQuery(
        VdbSQLItem    theQuery,
        VdbParamList substitutions
    ) throws VdbSQLException, VdbLostConnectionException
    {
        VdbStringResultSet resultSet = null;
        VboDBObject targetObj = VboDBObjectHelper.narrow(getObject());
        // Substitutions are applied textually into the statement before it is executed.
        String queryString = theQuery.doSubs(substitutions);

        resultSet = new VdbStringResultSet(targetObj.executeQuery(queryString));
        return resultSet;
    }

    /**
     * Helper method to make it easier to run VdbSQLItem queries with binds.
     *
     * @param theQuery      the VdbSQLItem
     * @param substitutions the VdbParamList containing the substitutions.
     * @param binds         the VdbParamList containing the binds.
     **/
    public VdbStringResultSet doSQLQuery(
        VdbSQLItem    theQuery,
        VdbParamList substitutions,
        VdbParamList binds
    ) throws VdbSQLException, VdbLostConnectionException
    {
        VdbStringResultSet resultSet = null;
        VboDBObject targetObj = VboDBObjectHelper.narrow(getObject());
        // Substitutions are applied to the text first, while binds travel separately in their IDL
        // form. binds must not be null.
        String queryString = theQuery.doSubs(substitutions);

        resultSet = new VdbStringResultSet(targetObj.executeQueryWithBinds(queryString, binds.getIDLRepresentation()));
        return resultSet;
    }


    /**
     * Helper method to get whether or not a particular product option is installed.
     **/
    protected  boolean getDBProductOption(
        String option
    ) throws VdbLostConnectionException, VdbSQLException
    {
        // Each helper in this class re-narrows getObject() on every call. None of them caches the
        // database object or the query result.
        return (VboDBObjectHelper.narrow(getObject()).getDBProductOption(option));
    }


    /**
     * Helper method to get the version of the associated database.
     *
     * @exception  VdbLostConnectionException
     * @exception VdbSQLException
     **/
    protected  String getDBVersion() throws VdbLostConnectionException, VdbSQLException
    {
        return (VboDBObjectHelper.narrow(getObject()).getDBVersion());
    }


    /**
     * Helper method to test whether the target database supports a particular optional feature
     *
     * @param    optionToTest   the option to test for.
     * @returns true if the target database supports the option
     *
     * @exception VdbLostConnectionException is thrown if the connection to the database is lost.
     * @exception VdbSQLException is thrown if a problem is encountered while checking the option.
     **/
    protected boolean isOptionSupported(short optionToTest)
    throws VdbSQLException, VdbLostConnectionException
    {
        return (VboDBObjectHelper.narrow(getObject()).isOptionSupported(optionToTest));
    }
}
