package oracle.sysman.vtd;

/** This class holds initialization parameters.
 * The base implementation only counts the credentials set.
 */
public class VtdInitializeReq
{
        /**
         * m_count counts the setCredential calls since the last setCredentialCount; m_expcount
         * holds the count that was announced.
         */
        protected int m_count;
        protected int m_expcount;

        public void setClientId(Integer cliId) {;}
        /**
         * Every setCredential call adds one to the count; the value itself is dropped in this base
         * class.
         */
        public void setCredential(String cred)  { m_count++;}
        /**
         * Restarts the count at zero. A null cnt throws NullPointerException when it is unboxed.
         */
        public void setCredentialCount(Integer cnt) {m_count=0;m_expcount=cnt;}
        public void setHostName(String host) {;}
        public void setModuleId(String modId) {;}
        public void setServiceName(String serv) {;}
        public void setTNSAddress(String addr) {;}
        public void setUserData(String udata) {;}
}
