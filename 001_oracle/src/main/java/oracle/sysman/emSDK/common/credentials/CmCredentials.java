/*
 * Holds five credential strings for a concurrent manager and plugs them into the shared
 * Credentials serialization through getFields and setFields. The array order in those two methods
 * is the stored order. The setters turn null into an empty string, so no field set through them is
 * ever null. Only the first two fields reach the command line.
 */
package oracle.sysman.emSDK.common.credentials;

/**
 * Credentials of the concurrent manager of an applications database.
 */
public class CmCredentials extends Credentials
{
  private String m_fndNam = "";
  private String m_fndNamPassword = "";
  private String m_gwyUid = "";
  private String m_applicationUsername = "";
  private String m_applicationPassword = "";

  public CmCredentials()
  {
  }

  public String getFndNam() { return m_fndNam; }
  public void setFndNam(String s) { m_fndNam = nz(s); }
  public String getFndNamPassword() { return m_fndNamPassword; }
  public void setFndNamPassword(String s) { m_fndNamPassword = nz(s); }
  public String getGwyUid() { return m_gwyUid; }
  public void setGwyUid(String s) { m_gwyUid = nz(s); }
  public String getApplicationUsername() { return m_applicationUsername; }
  public void setApplicationUsername(String s) { m_applicationUsername = nz(s); }
  public String getApplicationPassword() { return m_applicationPassword; }
  public void setApplicationPassword(String s) { m_applicationPassword = nz(s); }

  /**
   * This order fixes the byte layout written by getCredential. Reordering it would assign
   * previously stored values to the wrong fields when setCredential reads them back by position.
   */
  protected String[] getFields()
  {
    return new String[] { m_fndNam, m_fndNamPassword, m_gwyUid, m_applicationUsername, m_applicationPassword };
  }

  /**
   * Expects at least five entries in getFields order; setCredential always passes an array sized
   * from getFields.
   */
  protected void setFields(String[] f)
  {
    m_fndNam = f[0];
    m_fndNamPassword = f[1];
    m_gwyUid = f[2];
    m_applicationUsername = f[3];
    m_applicationPassword = f[4];
  }

  /**
   * For example, name apps, password p and service PROD give apps/p@PROD, and a null service
   * leaves apps/p@.
   */
  public String getParamsForCommandLine(String serviceName)
  {
    return m_fndNam + "/" + m_fndNamPassword + "@" + nz(serviceName);
  }
}
