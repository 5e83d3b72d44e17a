/*
 * Holds a user name, password and service name, each set on its own, and renders them in toString
 * as a connect string. Any part left null counts as empty.
 */
package oracle.sysman.vt.euser.esm.Esmo;

public class EsmoCredential
{
    private String username = null;
    private String password = null;
    private String service  = null;
    
    public EsmoCredential()
    {
        
    }
    public void setPassword(String pass)
    {
        password = pass;
    }
    public void setService(String svc) 
    {
        service = svc;
    }
    public void setUser(String usr) 
    {
        username = usr;
    }
    public String toString()
    {
        String user = validString(username);
        String pass = validString(password);
        String svc  = validString(service);
        String s = null;
        
        // The service picks the form. With user u, password p and service s the result is "u/p@s".
        // With no password it is "u@s". With no service it is just "u", and any password is left
        // out.
        if (svc.length() > 0)
        {
            if (pass.length() > 0)
                s = new StringBuffer().append(user).append("/").append(pass).append("@").append(svc).toString(); 
            else
                s = new StringBuffer().append(user).append("@").append(svc).toString();
        }
        else
            s = user;
        return s;
    }
    /**
     * Maps null to the empty string, so toString can call length() without a null check.
     */
    private String validString(String s)
    {
        String result = "";
        if (s != null)
            result = s;
        return result; 
    }
}
