package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base for objects in a master replication group. Keeps its own original and current attributes
 * and always reports itself as a master group object, never a snapshot group object.
 */
public abstract class VbolMGrpObjImpl extends VbolRepGrpObjImpl implements
        VbolMGrpObjOperations
{

    private VbolMGrpObjectAttributes original;

    private VbolMGrpObjectAttributes current;

    /**
     * Defaults to true. initMasterDef changes it only when a matching row is found.
     */
    private boolean isMasterDef = true;

    private VbolRepGrpObjSQLList sqlList;

    public VbolMGrpObjImpl()
    {
        super();

        // Both start as VbolMasterRepTableAttributes, and setCurrent and setOriginal cast to that
        // type.
        original = new VbolMasterRepTableAttributes();
        current = new VbolMasterRepTableAttributes();
        sqlList = new VbolRepGrpObjSQLList();
    }

    /**
     * Sets the ddl text to "" on the current object attributes object
     */
    public void clearAlterDDLText() throws VboInsufficientInitException
    {
        checkInit( 1 );
        ((VbolMGrpObjectAttributes) getCurrent()).alterDDLText = "";
    }

    /**
     * Duplicates a slice of the functionality of
     * {@link #doSQL}method. Here implements the alter master group object ddl.
     * 
     * @param afterCommit
     * @return String that represents either additional ddl for a new object or
     *         the statement of the alter object.
     * @exception VdbSQLException
     *                The oracle specific exception wrapper.
     * @exception VdbLostConnectionException
     *                thrown for lost connection exceptions.
     */
    protected String doAlterObject( boolean afterCommit )
            throws VdbSQLException, VdbLostConnectionException,
            VboInsufficientInitException
    {
        String newDDL = "";

        // substitutions to be made for generation of sql statements
        VdbParamList List = new VdbParamList();

        VbolMGrpObjectAttributes att = (VbolMGrpObjectAttributes) getCurrent();
        VbolMGrpObjectAttributes oldAtt = (VbolMGrpObjectAttributes) getOriginal();
        VxxtTRACE.out( "doAlterObject calling getCurrent().alterDDLText" );

        // An empty alterDDLText generates nothing and returns "". Otherwise schema, object name,
        // upper-cased type and the DDL text fill AlterRepObject in that order.
        if ( att.alterDDLText.length() > 0 )
        {
            List.addItem( getSchemaName() );
            List.addItem( getObjectName() );
            List.addItem( getStringType().toUpperCase() );
            List.addItem( att.alterDDLText );

            newDDL += ((VdbSQLList) sqlList).getSQLItem( "AlterRepObject" ).doSubs(
                List );

            // Only afterCommit executes the statement. The "\n/\n" terminator is appended
            // afterwards, so the executed text never carries it, while the returned text can be
            // joined into a script.
            if ( afterCommit )
            {
                executePLSQL( newDDL );
            }
            newDDL = newDDL + "\n/\n";
        }

        return newDDL;
    }

    /**
     * Implements the doSQL method for master group objects: executes the
     * statements or stores them as the SQL text.
     * 
     * @param op_type
     *            type of statement set to process
     * @exception VdbSQLException
     * @exception VdbLostConnectionException
     */
    protected void doSQL( short op_type ) throws VdbSQLException,
            VdbLostConnectionException, VboInsufficientInitException
    {
        String rtn = "";

        checkInit( 1 );

        // EXECUTE runs the comment and then the alter. SHOW_SQL builds the same two pieces in the
        // same order and stores them as SQL text. Any other op type does nothing.
        if ( op_type == VboDBObjectImpl.EXECUTE )
        {
            // create the comment
            doObjectComment( true );

            // now the object
            doAlterObject( true );
        } //end of if (op_type == VboDBObjectImpl.EXECUTE)
        else if ( op_type == VboDBObjectImpl.SHOW_SQL )
        {
            // first the comment
            rtn += doObjectComment( false );

            // now the object
            rtn += doAlterObject( false );

            // set the statements
            setSQLText( rtn );
        } //end of else if (op_type == VboDBObjectImpl.SHOW_SQL)

    } //end of doSQL

    protected VboAttributesObject getCurrent()
    {
        return current;
    }

    /**
     * @return String[] of all the master dblinks that belong to the master
     *         group that the master table belongs to.
     */
    public String[] getDblinks() throws VdbLostConnectionException,
            VdbSQLException
    {
        // Returns one string per MasterGroupDBLinks row for this group, and an empty array when
        // there are none. SQL and connection errors propagate; only close errors are swallowed.
        VdbStatement st = null;
        try
        {
            VdbParamList params = new VdbParamList();
            params.addItem( getGroupName() );
            st = createStatement(
                ((VdbSQLList) sqlList).getSQLItem( "MasterGroupDBLinks" ),
                params );

            VdbResultSet rs = executeQuery( st );

            Vector strs = new Vector();

            while ( rs.next() )
            {
                String result = rs.getString( 1 );
                strs.addElement( result );
            }
            String retStrs[] = new String[strs.size()];
            strs.copyInto( retStrs );
            return retStrs;
        }
        finally
        {
            if ( st != null )
            {
                try
                {
                    st.close();
                }
                catch ( Exception e_stmt )
                {
                }
            }
        }

    }

    public boolean getIsMasterDef() throws VboInsufficientInitException
    {
        // No init check: before initMasterDef runs this returns the default true.
        return isMasterDef;
    }

    public boolean getIsMasterGroupObject()
    {
        return true;
    }

    public boolean getIsSnapshotGroupObject()
    {
        return false;
    }

    protected VboAttributesObject getOriginal()
    {
        return original;
    }

    /**
     * getTieObject
     * 
     * return the tie object associated with the impl.
     */
    public VboObject getTieObject()
    {
        return ( new _tie_VbolMGrpObj( this ) );
    }

    /**
     * Specific implementation of the initFromDataSource( int ) method.
     * 
     * @param init_flag
     *            the type of init data to read
     * @throws VboInitFailureException
     */
    protected void initFromDataSource( int init_flag )
            throws VboInitFailureException
    {
        // call the super class version to do the work
        super.initFromDataSource( init_flag );

        // After the superclass has read its data, bit 1 also reads the master definition flag and
        // only then marks bit 1 as initialized.
        if ( (init_flag & 1) > 0 )
        {
            // set if the item is the master def site
            initMasterDef();

            // note that this attribute has been initialized
            setInit( 1 );
        }
    }

    /**
     * Reads whether the current site is the master definition site of the
     * group
     * 
     * @throws oracle.sysman.vbo.VboInitFailureException
     * 
     */
    private void initMasterDef() throws VboInitFailureException
    {
        try
        {

            String curdb = getGlobalName();
            // Group and global names pass through escapeLiteral because they are concatenated into
            // quoted literals.
            String query = "select masterdef from sys.dba_repsites where gname = '"
                    + escapeLiteral( getGroupName() )
                    + "' "
                    + "and dblink = '"
                    + escapeLiteral( curdb )
                    + "' and master = 'Y'";

            String results[][] = executeQuery( query );
            // Only the first row is used, and no row leaves isMasterDef unchanged. Any value other
            // than "Y" gives false.
            if ( results != null && results.length > 0 )
            {
                // got a result row
                isMasterDef = (results[0][0].equals( "Y" )) ? true : false;
            }
        }
        catch ( VdbLostConnectionException lostConnectionException )
        {
            throw new VboInitFailureException(
                lostConnectionException.oracleError,
                lostConnectionException.reason,
                new String[] { msgBundle.getMessage( "2000", false ) } );
        }
        catch ( VdbSQLException sqlException )
        {
            throw new VboInitFailureException( sqlException.oracleError,
                sqlException.reason, new String[] { sqlException.sqlStmt } );
        }
    } //end of initMasterDef

    /**
     * Doubles single quotes so that the value can be placed inside a SQL
     * string literal.
     * 
     * @param value
     *            the value to place in the literal
     * @return the value with each single quote doubled
     */
    private static String escapeLiteral( String value )
    {
        // null comes back as null. Each single quote is doubled, so a'b becomes a''b.
        if ( value == null )
        {
            return null;
        }
        StringBuffer sb = new StringBuffer( value.length() );
        for ( int i = 0; i < value.length(); i++ )
        {
            char c = value.charAt( i );
            if ( c == '\'' )
            {
                sb.append( '\'' );
            }
            sb.append( c );
        }
        return sb.toString();
    }

    protected void saveSelectiveState( int sl_set )
    {
        // call the super class method first
        super.saveSelectiveState( sl_set );

        if ( (sl_set & 1) > 0 )
        {
            // set the alter ddl text. This is actually a temp variable that we
            // do not maintain. i.e. it's always equal to curent.

            VbolMGrpObjectAttributes at = (VbolMGrpObjectAttributes) getCurrent();
            VbolMGrpObjectAttributes oldAt = (VbolMGrpObjectAttributes) getOriginal();

            // Copied so that original and current hold the same text after a save.
            oldAt.alterDDLText = at.alterDDLText;
        }
    }

    /**
     * Sets the alter ddl text on the current object attributes object
     * 
     * @param text
     * @exception VboInsufficientInitException
     */
    public void setAlterDDLText( String text )
            throws VboInsufficientInitException
    {
        // text must not be null, because doAlterObject calls length() on it.
        checkInit( 1 );
        ((VbolMGrpObjectAttributes) getCurrent()).alterDDLText = text;
    }

    /**
     * Set the current attributes object
     * 
     * @param o -
     *            the new attributes object
     */
    protected void setCurrent( VboAttributesObject o )
    {
        current = (VbolMasterRepTableAttributes) o;
    }

    /**
     * Set the original attributes object
     * 
     * @param o -
     *            the new attributes object
     */
    protected void setOriginal( VboAttributesObject o )
    {
        original = (VbolMasterRepTableAttributes) o;
    }
}
