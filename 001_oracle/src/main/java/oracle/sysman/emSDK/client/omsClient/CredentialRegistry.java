package oracle.sysman.emSDK.client.omsClient;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Enumeration;
import java.util.Properties;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The database credentials a tool keeps by service name when it runs without the management
 * server, in its credential file (none: kept in memory only).
 */
public class CredentialRegistry
{
  private String m_file;
  private Properties m_credentials = new Properties();

  public CredentialRegistry(String file)
  {
    m_file = file;
    load();
  }

  public boolean isFromFile()
  {
    return m_file != null;
  }

  /** Reads the credential file again; a missing file holds none. */
  public void load()
  {
    // Cleared first so that a reload drops services that are no longer in the file.
    m_credentials.clear();
    if (m_file == null)
      return;
    try
    {
      FileInputStream in = new FileInputStream(m_file);
      try
      {
        m_credentials.load(in);
      }
      finally
      {
        in.close();
      }
    }
    catch (IOException e)
    {
      // A missing or unreadable file is only traced. The registry then holds whatever was read
      // before the failure, which is none if the file never opened.
      VxxtTRACE.out(e);
    }
  }

  public void save()
  {
    if (m_file == null)
      return;
    try
    {
      // Rewrites the whole file from memory, so entries written to it by anyone else since the
      // last load are lost.
      FileOutputStream out = new FileOutputStream(m_file);
      try
      {
        m_credentials.store(out, null);
      }
      finally
      {
        out.close();
      }
    }
    catch (IOException e)
    {
      VxxtTRACE.out(e);
    }
  }

  public Enumeration getServices()
  {
    return m_credentials.keys();
  }

  /** The credentials kept for the service, null if none. */
  public DatabaseCredentials getDBCredential(String service)
  {
    String s = m_credentials.getProperty(service);
    if (s == null)
      return null;
    DatabaseCredentials c = new DatabaseCredentials();
    // The stored value is the Base64 text of the bytes that getCredential gave to addDBCredential.
    c.setCredential(Base64.getDecoder().decode(s));
    return c;
  }

  public void addDBCredential(String service, DatabaseCredentials credential)
  {
    // Kept in memory only until save(). Replaces any credential already kept for the same service.
    m_credentials.setProperty(service, Base64.getEncoder().encodeToString(credential.getCredential()));
  }

  public void removeDBCredential(String service)
  {
    m_credentials.remove(service);
  }
}
