/*
 * Fills in the user operations of EsmsDirServerObjectImpl by handing each call to the inherited
 * m_backend. It adds only AdminTRACE lines and, for a one-argument getUsers, turns the backend's
 * CommonNameRec results into a DN array. Every other operation stays abstract, so a concrete
 * subclass must supply those and assign m_backend before any forwarded call.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 *
 * API EsmsDirUserObjectImpl.
 * 
 */
public abstract class EsmsDirUserObjectImpl
    extends EsmsDirServerObjectImpl
{

    /**
     * Constructor.
     */
    public EsmsDirUserObjectImpl()
    {
        // Runs the parent constructor first, so its standard-output line comes before this trace
        // line.
        super();
        debug("EsmsDirUserObjectImpl: constructed..");

    } // constructor


    // --------------------------------------------------------------------
    //
    // public API methods.
    //
    // --------------------------------------------------------------------


    public void addUser(EsmsUserCorbaRec corbaRec)
    throws EsmsEdDataSourceException
    {
        // Throws NullPointerException if m_backend has not been assigned.
        m_backend.addUser(corbaRec);
    }


    private void debug(String msg)
    {
        AdminTRACE.out("EsmsDirUserObjectImpl: " + msg);

    } // debug


    public EsmsUserCorbaRec getUserDetails(String userName)
    throws EsmsEdDataSourceException
    {
        EsmsDirUserRec userRec = null;
        EsmsUserCorbaRec userCorbaRec = null;

        debug("getUsers: enter..");

        // Returns the backend's record unchanged.
        return (m_backend.getUserDetails(userName));
        
    } // getUserDetails


    public String getUserSearchBase()
    throws EsmsEdDataSourceException
    {
        String userSearchBase = null;

        return (m_backend.getUserSearchBase());

    } // getUserSearchBase


    public String[] getUsers(boolean refreshCache)
    throws EsmsEdDataSourceException
    {
        String[] users = null;
        String[] filters = null;
        String[] searchBases = {""};

        // Forwards a single search base and passes true as the second flag. The caller gets the
        // users' DNs.
        CommonNameRec[] recs = m_backend.getUsers(refreshCache, true, searchBases);
        // A null backend result yields null, not an empty array; an empty backend result yields an
        // empty array.
        if (recs != null)
        {
            users = new String[recs.length];
            // Null entries stay null at their index, so positions match: three records with a null
            // middle give {dn0, null, dn2}.
            for (int i = 0; i < recs.length; i++)
                users[i] = (recs[i] == null) ? null : recs[i].getDN();
        }
        return (users);
        
    } // getUsers


    public void removeUser(String userName)
    throws EsmsEdDataSourceException
    {
        debug("removeUser: enter for [" + userName + "]..");
        m_backend.removeUser(userName);

    } // removeUser


    public void setUserSearchBase(String searchBase)
    throws EsmsEdDataSourceException
    {
        m_backend.setUserSearchBase(searchBase);

    } // setUserSearchBase


    private String validString(String s)
    {
        // Maps null to the empty string and returns any other value as is.
        return ((s == null) ? "" : s);

    } // validString


} // Class EsmsDirUserObjectImpl
