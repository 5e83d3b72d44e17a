package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;

/**
 * This class extends the DirLogonRec class and keeps the matching
 * EsmsLogonCorbaRec used for CORBA calls.
 */
public class EsmsDirLogonRec extends DirLogonRec
{
   // variables
   private EsmsLogonCorbaRec  m_corbaRec = null; 

   // functions
   public EsmsDirLogonRec()
   {
      super();
   }

   /**
    * Adopts the CORBA record as is and copies its fields into the base record. A null record
    * throws at the first field read.
    */
   public EsmsDirLogonRec(EsmsLogonCorbaRec corbaRec)
   {
      m_corbaRec = corbaRec;
      setUserDN(m_corbaRec.userDN);
      setHost(m_corbaRec.host);
      setPort(m_corbaRec.port);
      setPassword(m_corbaRec.password);
      setContext(m_corbaRec.baseContext);
      setSSLAuthenticationLevel(m_corbaRec.sslLevel);
      setSSLWalletLocation(m_corbaRec.sslWalletLocation);
   }

   /**
    * Copies a plain logon record and builds a matching CORBA record from it. The SSL level and
    * wallet location are copied to this object and set on the new CORBA record.
    */
   public EsmsDirLogonRec(DirLogonRec logonRec)
   {
      super();

      setUserDN(logonRec.getUserDN());
      setHost(logonRec.getHost());
      setPort(logonRec.getPort());
      setPassword(logonRec.getPassword());
      setContext(logonRec.getContext());
      setSSLAuthenticationLevel(logonRec.getSSLAuthenticationLevel());
      setSSLWalletLocation(logonRec.getSSLWalletLocation());

      m_corbaRec = new EsmsLogonCorbaRec();
      // Each value goes through validString before it is placed on the CORBA record, because the
      // record's string fields are sent over the wire.
      m_corbaRec.host = validString(getHost());
      m_corbaRec.port = validString(getPort());
      m_corbaRec.userDN = validString(getUserDN());
      m_corbaRec.password = validString(getPassword());
      // The context is cast to String, so a context that is not a String throws
      // ClassCastException.
      m_corbaRec.baseContext = validString((String)getContext());
      m_corbaRec.sslLevel = getSSLAuthenticationLevel();
      m_corbaRec.sslWalletLocation = validString(getSSLWalletLocation());
   }

   public EsmsLogonCorbaRec getEsmsLogonCorbaRec()
   {
      return m_corbaRec;
   }
}
