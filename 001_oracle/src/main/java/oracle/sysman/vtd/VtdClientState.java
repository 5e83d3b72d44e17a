package oracle.sysman.vtd;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

/**
 * Base class for the state kept on behalf of a product.  The state is a
 * table of string properties that is stored per product and per user in
 * the SMP_VTD_CLIENT_STATE table.
 */
public abstract class VtdClientState extends VboAttributesObject 
{
    /**
     * Property values are plain strings, so boolean settings are stored as the text of these
     * constants and compared against them.
     */
    public static final String TRUE = Boolean.TRUE.toString();
    public static final String FALSE = Boolean.FALSE.toString();

    private String m_strProduct;

    /**
     * Holds every property of this state; it is created by the constructor and written to the
     * repository as part of the serialized object in save.
     */
    private Hashtable m_hashProperties;
    
    /**
     * Indicates to the save method that this is a brand new client state
     * that has to be inserted rather than updated.  It is set to true by
     * {@link VtdClientState#setNew setNew} and set to false when the save
     * method has been executed.
     */
    private transient boolean m_bNewClientState = false;
    
    
    /**
     * Used to protect the class from future schema changes
     */
    static final long serialVersionUID = 6332786765327393832L;

    /**
     * Return the product associated with this state
     *
     * @returns the product
     */
    public String getProduct()
    {
        return m_strProduct;
    }

    /**
     * Return the property with the given key or null if this property is not defined for this state
     *
     * @param strKey The key for which to return the corresponding property
     *
     * @returns the property or null if not found
     */
    public String getProperty(String strKey)
    {
        // Returns null both for a missing key and when the table holds no entry for it; the cast
        // assumes every value was stored through setProperty as a String.
        String strValue = (String)m_hashProperties.get(strKey);

        return strValue;
    }

    /**
     * Simply dump the class in pretty format if we are in debug mode.
     *
     */
    public synchronized void dump()
    {
        //
        // Output in TRACE mode only...
        //
        if(Vtd.DEBUG)
            Vtd.TRACE("Beginning VtdClientState Dump");

        //
        // Print out the keys and values...
        //
        if(null != m_hashProperties)
        {
            // The loop body only traces, so with DEBUG off the walk over the keys has no effect.
            for(Enumeration keys = m_hashProperties.keys();
                keys.hasMoreElements();
                )
            {
                String key = (String)keys.nextElement();

                if(Vtd.DEBUG)
                    Vtd.TRACE("Key: " + key + " = " +
                              m_hashProperties.get(key));
            }
        }
    }
    
    /**
     * This method should only be called by a subclass.  It handles the
     * reading loading of the VtdClientState object.  If there is no
     * VtdClientState object in the repository for the given product then
     * one is not constructed.
     * 
     * @param strProduct the product we are looking for
     */
    protected static VtdClientState getClientState(String strProduct)
    {
        // Stays null unless a row exists and its bytes deserialize, so callers must handle a null
        // result and create and setNew a state of their own.
        VtdClientState clist = null;
        if(Vtd.DEBUG)
            Vtd.TRACE("VtdClientState.init");
        
        VdbStatement stmt = null;
        try 
        {
            stmt = VtdRepositorySession.getStaticAutoSession().
                createStatement("/* OracleOEM */ " +
                                "select CLIENT_STATE " +
                                  "from SMP_VTD_CLIENT_STATE " +
                                 "where PRODUCT = ? " +
                                   "AND PRINCIPAL_NAME = ?");
            
            // Bind order must match the placeholders: product first, then the upper-cased user
            // name.
            stmt.clearParameters();

            if(Vtd.DEBUG)
                Vtd.TRACE("displayThisPage, product: " + strProduct);
            stmt.bindParameter(strProduct);
            
            if(Vtd.DEBUG)
                Vtd.TRACE("displayThisPage, username: " + 
                          VtdAppContext.getDomainUsername().toUpperCase());
            // The user name is upper-cased here and in save, so reads and writes address the same
            // row whatever case the login name has.
            stmt.bindParameter(VtdAppContext.getDomainUsername().toUpperCase());
            
            VdbResultSet rs = 
                VtdRepositorySession.getStaticAutoSession().executeQuery(stmt);
            
            // Only the first row is read; any further row for the same product and user is
            // ignored.
            if(rs.next())
            {
                byte [] rawState = rs.getBytes(1);
                
                try
                {
                    // A row whose bytes cannot be turned back into a VtdClientState is logged and
                    // treated as if no state were stored.
                    clist = 
                        (VtdClientState)VboAttributesObject.fromByteArray(rawState);
                } 
                catch (Exception e)
                {
                    e.printStackTrace();
                    if(Vtd.DEBUG)
                        Vtd.TRACE(e.getMessage());
                }
                if(Vtd.DEBUG)
                    Vtd.TRACE("VtdClientState: "+clist);
            }
        } 
        catch (VdbSQLException e)
        {
            e.printStackTrace();
            if(Vtd.DEBUG)
                Vtd.TRACE(e.getMessage());
        }
        catch (VdbLostConnectionException e)
        {
            e.printStackTrace();
            if(Vtd.DEBUG)
                Vtd.TRACE(e.getMessage());
        }
        catch (Exception e)
        {
            // Every failure is swallowed here, so a database error looks to the caller the same as
            // "no stored state".
            e.printStackTrace();
            if(Vtd.DEBUG)
                Vtd.TRACE(e.getMessage());
        }
        finally
        {
            // Runs on every path so the statement is closed even when the query or deserialization
            // fails.
            Vdb.forceStatementClose(stmt);
        }

        if(null != clist)
            clist.dump();

        if(Vtd.DEBUG)
            Vtd.TRACE("VtdClientState.init Done");

        return clist;
    }
    
    /**
     * Must be called by the subclass constructor.  The given product is used to
     * distinguish the different client states of different clients
     * for a given user.
     * 
     * @param strProduct the product associated with this state
     */
    protected VtdClientState(String strProduct)
    {
        m_strProduct = strProduct;
        m_hashProperties = new Hashtable();
    }

    /**
     * Saves this client state to the SMP_VTD_CLIENT_STATE table.  A state
     * marked as new is inserted, any other state is updated.
     */
    public synchronized void save()
    {
        if(Vtd.DEBUG)
            Vtd.TRACE("VtdClientState.save");

        //
        // dump updates out to log file in debug mode
        //
        dump();

        VdbStatement stmt = null;
        // Assigned but never read in this method.
        String strQuery = "";
        
        try
        {
            //
            // A new client state is not stored yet, so insert it...
            //
            if(m_bNewClientState)
            {
                // The insert relies on the table's column order being product, principal name,
                // client state.
                stmt = VtdRepositorySession.getStaticAutoSession().
                    createStatement("insert into SMP_VTD_CLIENT_STATE "+
                                    "values (?, ?, ?)");
    
                //
                // Bind in the rest of the parameters needed for the insert statement
                //
                stmt.clearParameters();
    
                if(Vtd.DEBUG)
                    Vtd.TRACE("setdisplayThisPageAtStartup, product: " + getProduct());
                stmt.bindParameter(getProduct());
    
                if(Vtd.DEBUG)
                    Vtd.TRACE("setdisplayThisPageAtStartup, username: " + 
                              VtdAppContext.getDomainUsername().toUpperCase());
                stmt.bindParameter(VtdAppContext.getDomainUsername().toUpperCase());
    
                // The whole object, including the property table, is serialized into the third
                // column; the new flag is transient and is not stored.
                stmt.bindParameter(toByteArray());
            } 
            else
            {
                stmt = VtdRepositorySession.getStaticAutoSession().
                    createStatement("update SMP_VTD_CLIENT_STATE set CLIENT_STATE = ? "+
                                    "where PRODUCT = ? AND PRINCIPAL_NAME = ?");
    
                //
                // Bind in the parameters needed for this update statement
                //
                stmt.clearParameters();
                // In the update the state is bound first, matching the SET clause before the WHERE
                // clause.
                stmt.bindParameter(toByteArray());
    
                if(Vtd.DEBUG)
                    Vtd.TRACE("displayThisPage, product: " + getProduct());
                stmt.bindParameter(getProduct());
                
                if(Vtd.DEBUG)
                    Vtd.TRACE("displayThisPage, username: " + 
                              VtdAppContext.getDomainUsername().toUpperCase());
                stmt.bindParameter(VtdAppContext.getDomainUsername().toUpperCase());
            }
    
            //
            // ...and now execute the command !
            //
            VtdRepositorySession.getStaticAutoSession().executeDML(stmt);
        }
        catch (VdbSQLException e)
        {
            e.printStackTrace();
            if(Vtd.DEBUG)
                Vtd.TRACE(e.getMessage());
        }
        catch (VdbLostConnectionException e)
        {
            e.printStackTrace();
            if(Vtd.DEBUG)
                Vtd.TRACE(e.getMessage());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            if(Vtd.DEBUG)
                Vtd.TRACE(e.getMessage());
        }
        finally
        {
            // Cleared even when the insert failed, so a failed first save is followed by updates
            // that match no row until setNew is called again.
            m_bNewClientState = false;
            
            Vdb.forceStatementClose(stmt);
        }
    }
    
    /**
     * Mark this VtdClientState object as new so the next save will insert
     * the state instead of updating it.  This is needed for a client state
     * that was not fetched by the
     * {@link VtdClientState#getClientState getClientState} method.
     */
    public void setNew()
    {
        m_bNewClientState = true;
    }

    /**
     * Stores a new property in this object with the given key
     *
     * @param strKey The key for the value being set
     * @param strValue The value to store.
     *
     * @returns the old property or null if none found
     */
    public String setProperty(String strKey, String strValue)
    {
        // Returns the previous value, or null if the key had none.
        String strOldValue = (String)m_hashProperties.put(strKey, strValue);

        return strOldValue;
    }
}
