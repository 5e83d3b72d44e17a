/*
 * Keeps a registry in a java.util.Properties table that setPropertiesFile fills from a file and
 * saveRegistry writes back, so puts and removes stay in memory until saved. Every key goes through
 * toProperty, and getSubtree, getSubtreeKeys and removeSubtree match property names against the
 * dotted prefix from prefixOf. The naming context is stored and returned but plays no part in
 * lookups.
 */
package oracle.sysman.emSDK.common.registry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * A registry kept in a properties file. The key /a/b/c is the property a.b.c.
 */
public class PropertiesFileRegistry implements RegistryOperations
{
  private Properties m_props = new Properties();
  private String m_file = null;
  /**
   * Never null: setRegistryNamingContext stores an empty string for null.
   */
  private String m_namingContext = "";

  public PropertiesFileRegistry()
  {
  }

  /**
   * Reads the registry from file; a file that does not exist gives an empty registry unless
   * mustExist is set.
   */
  protected void setPropertiesFile(String file, boolean mustExist) throws IOException
  {
    // The path is recorded before the existence check, so saveRegistry can later create a file
    // that did not exist yet.
    m_file = file;
    m_props = new Properties();
    File f = new File(file);
    if (!f.exists())
    {
      if (mustExist)
        throw new IOException("No such registry file: " + file);
      return;
    }
    InputStream in = new FileInputStream(f);
    try
    {
      m_props.load(in);
    }
    finally
    {
      in.close();
    }
  }

  public String getPropertiesFile()
  {
    return m_file;
  }

  public void setRegistryNamingContext(String context)
  {
    m_namingContext = (context == null) ? "" : context;
  }

  public String getRegistryNamingContext()
  {
    return m_namingContext;
  }

  public String getRegistryName()
  {
    return (m_file == null) ? "properties" : m_file;
  }

  /** Where the registry lives: File:<path of its file>. */
  public String getRegistryScope()
  {
    return "File:" + m_file;
  }

  /** The property name of a key. */
  protected static String toProperty(String key) throws InvalidKeyException
  {
    if (key == null)
      throw new InvalidKeyException("null key");
    // Example: "/a/b/c/" becomes ".a.b.c." and then "a.b.c", while "a//b" becomes "a..b" and is
    // rejected; "/" reduces to the empty root name.
    String p = key.replace('/', '.');
    while (p.startsWith("."))
      p = p.substring(1);
    while (p.endsWith("."))
      p = p.substring(0, p.length() - 1);
    if (p.indexOf("..") >= 0)
      throw new InvalidKeyException(key);
    return p;
  }

  public String get(String key) throws NotFoundException, InvalidKeyException, RegistryException
  {
    String v = m_props.getProperty(toProperty(key));
    if (v == null)
      throw new NotFoundException(key);
    return v;
  }

  public void put(String key, String value) throws InvalidKeyException, RegistryException
  {
    String p = toProperty(key);
    if (p.length() == 0)
      throw new InvalidKeyException(key);
    // Properties cannot hold a null value, so null is stored as an empty string.
    m_props.put(p, value == null ? "" : value);
  }

  public void putSubtree(String key, Entry[] entries) throws InvalidKeyException, RegistryException
  {
    String prefix = toProperty(key);
    // Each entry key is appended to the prefix and goes through put, so slashes in entry keys are
    // converted and checked too; a null array puts nothing.
    for (int i = 0; entries != null && i < entries.length; i++)
      put(prefix.length() == 0 ? entries[i].key : prefix + "." + entries[i].key, entries[i].val);
  }

  private String prefixOf(String key) throws InvalidKeyException
  {
    String p = toProperty(key);
    // The trailing dot keeps "ab.x" from matching under key "a"; the root gives "", which every
    // name matches.
    return (p.length() == 0) ? "" : p + ".";
  }

  public Entry[] getSubtree(String key) throws InvalidKeyException, RegistryException
  {
    String prefix = prefixOf(key);
    Vector v = new Vector();
    for (Enumeration e = m_props.propertyNames(); e.hasMoreElements();)
    {
      String name = (String) e.nextElement();
      // Keeps only direct children that have a value: with a.x=1 and a.x.y=2, getSubtree("/a")
      // gives just x=1.
      if (name.startsWith(prefix) && name.indexOf('.', prefix.length()) < 0)
        v.addElement(new Entry(name.substring(prefix.length()), m_props.getProperty(name)));
    }
    Entry[] result = new Entry[v.size()];
    v.copyInto(result);
    return result;
  }

  public String[] getSubtreeKeys(String key) throws InvalidKeyException, RegistryException
  {
    String prefix = prefixOf(key);
    Vector v = new Vector();
    for (Enumeration e = m_props.propertyNames(); e.hasMoreElements();)
    {
      String name = (String) e.nextElement();
      if (!name.startsWith(prefix) || name.length() == prefix.length())
        continue;
      int dot = name.indexOf('.', prefix.length());
      // Takes the first step after the prefix and drops duplicates: names a.x and a.x.y both give
      // child x once.
      String child = name.substring(prefix.length(), dot < 0 ? name.length() : dot);
      if (!v.contains(child))
        v.addElement(child);
    }
    String[] result = new String[v.size()];
    v.copyInto(result);
    return result;
  }

  public void removeKey(String key) throws NotFoundException, InvalidKeyException, RegistryException
  {
    if (m_props.remove(toProperty(key)) == null)
      throw new NotFoundException(key);
  }

  public void removeSubtree(String key) throws NotFoundException, InvalidKeyException, RegistryException
  {
    String p = toProperty(key);
    String prefix = prefixOf(key);
    boolean found = m_props.remove(p) != null;
    // Names are gathered first and removed afterwards, so the table is not changed while its
    // enumeration runs; an empty key matches every name and clears the whole registry.
    Vector names = new Vector();
    for (Enumeration e = m_props.propertyNames(); e.hasMoreElements();)
    {
      String name = (String) e.nextElement();
      if (name.startsWith(prefix))
        names.addElement(name);
    }
    for (int i = 0; i < names.size(); i++)
      m_props.remove(names.elementAt(i));
    // Not found only when neither the key itself nor anything under it existed.
    if (!found && names.size() == 0)
      throw new NotFoundException(key);
  }

  public void saveRegistry() throws RegistryException
  {
    if (m_file == null)
      throw new RegistryException("no registry file");
    try
    {
      File f = new File(m_file);
      // Creates missing parent directories so a registry whose file was absent at load can still
      // be saved.
      if (f.getParentFile() != null)
        f.getParentFile().mkdirs();
      OutputStream out = new FileOutputStream(f);
      try
      {
        m_props.store(out, getRegistryName());
      }
      finally
      {
        out.close();
      }
    }
    catch (IOException e)
    {
      throw new RegistryException(e.getMessage());
    }
  }

  /**
   * Nothing to release: the streams are closed within setPropertiesFile and saveRegistry.
   */
  public void closeRegistry()
  {
  }
}
