package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.Attributes;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VbolInstantiatedIasTemplateImpl class implements
 * {@link VbolInstantiatedIasTemplateOperations} interface
 * <p/>
 */
public class VbolInstantiatedIasTemplateImpl extends VbolGenericIasTemplateImpl
    implements VbolInstantiatedIasTemplateOperations
{
    // VARIABLE DEFINITIONS
    // sql list
    private VbolInstantiatedIasTemplateSQLList m_sqlList = VbolInstantiatedIasTemplateSQLList.m_sqlList;

    // attributes
    private String m_backendDatabase;

    /**
     * Refresh group name, read from the third column of the TemplateInfo query. refresh() passes
     * it with the owner to DBMS_REFRESH, so it stays null until the general attributes are read.
     */
    private String m_refreshGroup;

    /**
     * VbolInstantiatedIasTemplateImpl Constructor
     */
    public VbolInstantiatedIasTemplateImpl()
    {
        super();

        // Both attribute objects start out empty. setOriginal and setCurrent cast whatever they
        // receive to VbolGenericIasTemplateAttributes, so any replacement must be of that type.
        m_original = new VbolGenericIasTemplateAttributes();
        m_current = new VbolGenericIasTemplateAttributes();

        // flag the object as modified
        setModified(true);
    }

    /**
     * Specific implementation of the doSQL( short op_type ) method
     * 
     * @param op_type
     *            type of sql statements to process
     * @throws VdbSQLException
     * @throws VdbLostConnectionException
     * @throws VboInsufficientInitException
     */
    protected void doSQL( short op_type ) throws VdbSQLException,
            VdbLostConnectionException, VboInsufficientInitException
    {
        // nothing
    }

    /**
     * Return the current attributes object
     * 
     * @return the current attributes object
     */
    protected VboAttributesObject getCurrent()
    {
        return m_current;
    }

    /**
     * Returns General and File System information about an Instantiated iAS
     * template
     * 
     * @throws VboInsufficientInitException
     * @throws VbolTemplateMethodFailedException
     * @return structure containing general and file system information
     * @see InstantiatedIasTemplateInfo
     */
    public InstantiatedIasTemplateInfo getGeneralInfo()
            throws VboInsufficientInitException,
            VbolTemplateMethodFailedException
    {
        try
        {
            // Bit 1 marks the general attributes as read; until then owner, comment and refresh
            // group are unset. Insufficient-init is rethrown as it is, and every other failure is
            // wrapped as VbolTemplateMethodFailedException.
            checkInit( 1 );

            return new InstantiatedIasTemplateInfo( m_current.comment,
                m_current.owner, m_refreshGroup, m_backendDatabase );
        }
        catch ( VboInsufficientInitException x )
        {
            throw x;
        }
        catch ( Throwable t )
        {
            t.printStackTrace();
            throw new VbolTemplateMethodFailedException( t.toString() );
        }
    }

    /**
     * Counts the DBA_IAS_SITES rows on the backend database whose site name is this database's
     * global name. It never throws: an unreadable backend name, a lost connection, a SQL error or
     * an empty result all give 0.
     */
    private int getNumberInstantiatedTemplates()
    {
        int numberTemplates = 0;

        try
        {
            // The backend name is kept after the first read, so later calls skip the PL/SQL round
            // trip.
            if ( m_backendDatabase == null )
            {
                // The backend database name is not already in the structure,
                // so read it
                readBackendDatabase();
            } //end of if ( m_backendDatabase == null )
        }
        catch ( VboInitFailureException x )
        {
            // if names of Back end DB not obtained, ie., even its not possible
            // to read that value
            // There are then no template registered with back end database.
            // so return 0 (zero)
            return 0;
        } //end of catch of VboInitFailureException

        VdbParamList List = new VdbParamList();
        // Fills the single %s of NumberTemplates, which is the database link suffix.
        List.addItem( m_backendDatabase );

        VdbStatement statement = null;
        try
        {
            statement = createStatement( m_sqlList.getSQLItem( "NumberTemplates" ), List );

            VdbResultSet resultSet = executeQuery( statement );

            if ( resultSet.next() )
            {
                // get the results
                numberTemplates = resultSet.getInt( 1 );
            }
        } //end of try block
        catch ( VdbLostConnectionException x )
        {
            numberTemplates = 0;
        } //end of catch of VdbLostConnectionException
        catch ( VdbSQLException x )
        {
            numberTemplates = 0;
        } //end of catch of SQLException
        finally
        {
            // A failure to close is swallowed so it cannot replace the count already computed.
            if ( statement != null )
            {
                try
                {
                    statement.close();
                } //end of try block to close the statement created above
                catch ( Exception e_stmt )
                {
                    // nothing;
                }
            } //end of if (statement != null)
        } //end of finally block
        return numberTemplates;
    }//end of getNumberInstantiatedTemplates()

    /**
     * Return the original attributes object
     * 
     * @return the original attributes object
     */
    protected VboAttributesObject getOriginal()
    {
        return m_original;
    }

    /**
     * Return the warning message to display for a remove operation
     * 
     * @return the warning message to display for a remove operation
     */
    public String getRemoveWarning()
    {
        // Exactly one template gets the warning that carries this object's name. Zero, including
        // every error case above, or several templates get the general message "3703".
        int numberTemplates = getNumberInstantiatedTemplates();
        if ( numberTemplates == 1 )
        {
            return getMessageWithName( "3702" );
        } //end of if(numberTemplates == 1)
        else
            return m_msgBundle.getMessage( "3703", false );
    } //end of getRemoveWarning()

    /**
     * Overrides getTieObject method in VboObjectImpl
     * 
     * @return the tie object associated with the impl
     */
    public VboObject getTieObject()
    {
        return ( new _tie_VbolInstantiatedIasTemplate( this ) );
    }

    /**
     * initialize the General Information Attributes
     */
    protected void initializeGeneral() throws VboInitFailureException
    {
        // get the name of the back end database
        readBackendDatabase();

        // The backend name must be read first. The two items fill TemplateInfo's placeholders in
        // order: link name, then template name.
        VdbParamList list = new VdbParamList();
        list.addItem( m_backendDatabase );
        list.addItem( ((Attributes) m_current).name );

        readGeneralAttributes( ((VdbSQLList) m_sqlList).getSQLItem( "TemplateInfo" ), list );
    }

    /**
     * initialize the template object list
     */
    protected void initializeObjects() throws VboInitFailureException
    {
        // Relies on m_backendDatabase having been set by initializeGeneral. The order, backend
        // link then template name, matches the two %s in ObjectList.
        VdbParamList List = new VdbParamList();
        List.addItem( m_backendDatabase );
        List.addItem( ((Attributes) m_current).name );

        buildObjectList( m_sqlList.getSQLItem( "ObjectList" ), List );
    }

    /**
     * process the attributes results
     */
    protected void processGeneralResults( VdbResultSet r )
            throws VdbLostConnectionException, VdbSQLException
    {
        // Column order follows the TemplateInfo select: owner, template_comment,
        // refresh_group_name.
        m_current.owner = r.getString( 1 );
        m_current.comment = r.getString( 2 );
        m_refreshGroup = r.getString( 3 );
    }

    /**
     * Runs the "Backend" PL/SQL block with one VARCHAR out parameter and stores the result in
     * m_backendDatabase. SQL and connection failures become VboInitFailureException carrying the
     * block's text, and close failures are ignored.
     */
    private void readBackendDatabase() throws VboInitFailureException
    {
        VdbAutoCommitSession session = getSession();

        String local_sql = m_sqlList.getSQLItem( "Backend" ).getStatement();

        VdbCallableStatement cstmt = null;

        try
        {
            cstmt = session.createCallableStatement( local_sql );
            // 12 is the VARCHAR sql type
            cstmt.registerOutParameter( 12 );
            session.executeQuery( cstmt );
            // Index 1 is the single ? in the block.
            m_backendDatabase = cstmt.getString( 1 );
        }
        catch ( VdbSQLException sqlException )
        {
            VxxtTRACE.out( "executePLSQL(): VdbSQLException: "
                    + sqlException.reason );

            String myReason = ( sqlException.reason != null && sqlException.reason.length() >= 1 ) ? sqlException.reason
                    : m_msgBundle.getMessage( "2003", false );

            throw new VboInitFailureException( sqlException.oracleError,
                sqlException.reason, new String[] { local_sql } );
        }
        catch ( VdbLostConnectionException lcException )
        {
            throw new VboInitFailureException( lcException.oracleError,
                lcException.reason, new String[] { local_sql } );
        }
        finally
        {
            try
            {
                if ( cstmt != null )
                {
                    cstmt.close();
                }
            }
            catch ( VdbLostConnectionException lostConnectionException )
            {
            }
            catch ( VdbSQLException sqlException )
            {
            }
        }
    }

    /**
     * Refreshes the template group based on values in the current
     * <code>InstantiatedIasTemplateInfo</code>
     * 
     * @throws VboInitFailureException
     * @throws VboInsufficientInitException
     * @throws VbolTemplateMethodFailedException
     */
    public void refresh() throws VboInitFailureException,
            VboInsufficientInitException,
            VbolTemplateMethodFailedException
    {
        try
        {
            // Owner and refresh group come from the general attributes, so bit 1 must be
            // initialized before building the call.
            checkInit( 1 );

            String local_sql = null;

            VdbParamList List = new VdbParamList();
            // Owner, then refresh group, fill the quoted "%s"."%s" name passed to
            // DBMS_REFRESH.REFRESH.
            List.addItem( m_current.owner );
            List.addItem( m_refreshGroup );

            // refresh the refresh group
            local_sql = ((VdbSQLList) m_sqlList).getSQLItem( "Refresh" ).doSubs( List );
            executePLSQL( local_sql );
        }
        catch ( VdbLostConnectionException lostConnectionException )
        {
            throw new VboInitFailureException(
                lostConnectionException.oracleError,
                lostConnectionException.reason,
                new String[] { m_msgBundle.getMessage( "2000", false ) } );
        }
        catch ( VdbSQLException sqlException )
        {
            throw new VboInitFailureException( sqlException.oracleError,
                sqlException.reason, new String[] { sqlException.sqlStmt } );
        }
        catch ( VboInsufficientInitException e )
        {
            throw e;
        }
        catch ( Throwable t )
        {
            throwMethodFailed( t );
        }
    }

    /**
     * Removes the templates from the site.
     * 
     * @throws VboDataSourceUpdateException
     */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        // remove all templates from the site
        String local_sql = m_sqlList.getSQLItem( "RemoveAllTemplates" ).getStatement();

        try
        {
            // clean_ias_site takes no parameters, so this clears every template at the site, not
            // only this one.
            executePLSQL( local_sql );
        }
        catch ( VdbLostConnectionException lostConnectionException )
        {
            throw new VboDataSourceUpdateException(
                lostConnectionException.oracleError,
                lostConnectionException.reason,
                new String[] { m_msgBundle.getMessage( "2000", false ) } );
        }
        catch ( VdbSQLException sqlException )
        {
            throw new VboDataSourceUpdateException( sqlException.oracleError,
                sqlException.reason, new String[] { sqlException.sqlStmt } );
        }

    } //end of removeFromDataSource

    protected void saveSelectiveState( int sl_set )
    {
        // call the super class method first
        super.saveSelectiveState( sl_set );

        // Bit 1 copies name, owner and comment into the original. Bit 2 replaces the original
        // object list with the result of cloneObjects. The refresh group and backend name are
        // fields of this class and are not touched here.
        if ( (sl_set & 1) > 0 )
        {
            ((Attributes) m_original).name = ((Attributes) m_current).name;
            m_original.owner = m_current.owner;
            m_original.comment = m_current.comment;
        }

        if ( (sl_set & 2) > 0 )
            m_original.objects = m_current.cloneObjects();
    }

    /**
     * Set the current attributes object
     * 
     * @param o -
     *            the new attributes object
     */
    protected void setCurrent( VboAttributesObject o )
    {
        m_current = (VbolGenericIasTemplateAttributes) o;
    }

    /**
     * Set the original attributes object
     * 
     * @param o -
     *            the new attributes object
     */
    protected void setOriginal( VboAttributesObject o )
    {
        m_original = (VbolGenericIasTemplateAttributes) o;
    }

    /**
     * No validation is done for this object
     * 
     * @throws VboValidateException
     */
    protected void validate() throws VboValidateException
    {
        // not needed
    }

} //end of VbolInstantiatedIasTemplateImpl
