/*
 * Wraps a DN string and, when it parses, an LdapName that is used for equality and hashing. A DN
 * that fails to parse is kept only as text and is compared as a case-insensitive string.
 */
package oracle.sysman.vd.euser.directory;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;

/**
 * A directory DN; two DNs are equal when their RDNs match, ignoring case and spacing.
 */
public class DistinguishedName
{
  private String m_dn;
  private LdapName m_name;

  public DistinguishedName( String dn )
  {
    m_dn = dn;
    try
    {
      m_name = new LdapName(dn);
    }
    catch (InvalidNameException e)
    {
      m_name = null;
    }
  }

  public boolean equals( Object other )
  {
    if (!(other instanceof DistinguishedName))
      return false;
    DistinguishedName that = (DistinguishedName)other;
    // When both DNs parse, LdapName compares them RDN by RDN, so "cn=Ann,o=X" equals "CN=ann,O=x".
    if (m_name != null && that.m_name != null)
      return m_name.equals(that.m_name);
    return m_dn == null ? that.m_dn == null : m_dn.equalsIgnoreCase(that.m_dn);
  }

  public int hashCode()
  {
    return m_name != null ? m_name.hashCode() : 0;
  }

  public String toString(){ return m_dn; }
}
