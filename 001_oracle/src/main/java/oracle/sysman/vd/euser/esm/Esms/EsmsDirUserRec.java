/*
 * Bridges the generic UserRec and the CORBA EsmsUserCorbaRec, keeping both views of the same five
 * fields: DN, common name, telephone, password and e-mail.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec;
import oracle.sysman.vt.euser.user.operations.UserRec;

/**
 *
 *  EsmsDirUserRec.
 * 
 */
public class EsmsDirUserRec
    extends UserRec
{
    /**
     * Stays null after the no-argument constructor, so getEsmsUserCorbaRec then returns null.
     */
    private EsmsUserCorbaRec   m_corbaRec = null;

    /**
     * Constructor.
     */
    public EsmsDirUserRec()
    {
    } // constructor


    /**
     * Constructor.
     */
    public EsmsDirUserRec(EsmsUserCorbaRec userCorbaRec)
    {
        m_corbaRec = userCorbaRec;
        // A null userCorbaRec throws NullPointerException here; the field values are copied as
        // they are.
        setDN(m_corbaRec.dn);
        setCommonName(m_corbaRec.commonName);
        setTelephone(m_corbaRec.telephone);
        setPassword(m_corbaRec.password);
        setEmail(m_corbaRec.email);
    } // constructor


    /**
     * Constructor.
     */
    public EsmsDirUserRec(UserRec userRec)
    {
        setDN(userRec.getDN());
        setCommonName(userRec.getCommonName());
        setTelephone(userRec.getTelephone());
        setPassword(userRec.getPassword());
        setEmail(userRec.getEmail());

        // Builds a fresh CORBA record from the values just copied, passing each through
        // validString.
        m_corbaRec = new EsmsUserCorbaRec();
        m_corbaRec.dn = validString(getDN());
        m_corbaRec.commonName = validString(getCommonName());
        m_corbaRec.telephone = validString(getTelephone());
        m_corbaRec.email = validString(getEmail());
        m_corbaRec.password = validString(getPassword());
        
    } // constructor


    // --------------------------------------------------------------------
    //
    // public API methods.
    //
    // --------------------------------------------------------------------

    public EsmsUserCorbaRec getEsmsUserCorbaRec()
    {
        // Returns the held object itself; edits to its fields do not change the UserRec fields set
        // in the constructor.
        return (m_corbaRec);

    } // getEsmsUserCorbaRec



} // Class EsmsDirUserRec
