/*
 * Holds a client application's identity: an organization and a name, both required, plus an
 * optional organization form whose parts go between them when the identity is given as a path.
 */
package oracle.sysman.emSDK.client.omsClient;

/**
 * Names a client application to the management server: its organization and its name.
 */
public class ApplicationName
{
  private String m_organization;
  private String[] m_organizationForm;
  private String m_name;

  public ApplicationName(String organization, String name) throws BadParameterException
  {
    this(organization, null, name);
  }

  public ApplicationName(String organization, String[] organizationForm, String name)
    throws BadParameterException
  {
    // Null and empty are both refused, naming the bad parameter; organizationForm is not checked
    // and may be null.
    if (organization == null || organization.length() == 0)
      throw new BadParameterException("organization");
    if (name == null || name.length() == 0)
      throw new BadParameterException("name");
    m_organization = organization;
    m_organizationForm = organizationForm;
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public String getOrganization()
  {
    return m_organization;
  }

  /** The name as a path: the organization, its form's parts, the name. */
  public String[] getStringArray()
  {
    // A null form counts as zero parts, so organization "A", form {"x","y"} and name "N" give
    // {"A","x","y","N"}, while no form gives {"A","N"}.
    int n = (m_organizationForm == null) ? 0 : m_organizationForm.length;
    String[] a = new String[n + 2];
    a[0] = m_organization;
    for (int i = 0; i < n; i++)
      a[i + 1] = m_organizationForm[i];
    a[n + 1] = m_name;
    return a;
  }

  public String toString()
  {
    // The form parts are left out here.
    return m_organization + "/" + m_name;
  }
}
