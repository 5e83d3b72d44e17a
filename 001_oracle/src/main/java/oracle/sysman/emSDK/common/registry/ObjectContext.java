package oracle.sysman.emSDK.common.registry;

/**
 * Where a product keeps its registry objects: the key /com/<company>/<organization>/<product...>.
 */
public class ObjectContext implements java.io.Serializable
{
  public static final String COMPANY_ORACLE = "oracle";
  public static final String ORG_SMP = "sysman";

  /** The context of the management framework's own objects. */
  public static final ObjectContext CONTEXT_OEM = new ObjectContext(COMPANY_ORACLE, ORG_SMP, "em");

  private String m_company;
  private String m_organization;
  private String[] m_product;

  public ObjectContext(String company, String organization, String[] product)
  {
    m_company = company;
    m_organization = organization;
    // A null product list gives no product steps, as in /com/oracle/sysman.
    m_product = (product == null) ? new String[0] : product;
  }

  public ObjectContext(String company, String organization, String product)
  {
    // A single product is one step of the key.
    this(company, organization, new String[] { product });
  }

  /** The registry key of the context, such as /com/oracle/sysman/em. */
  public String getKey()
  {
    // Example: products a and b under oracle and sysman give /com/oracle/sysman/a/b.
    StringBuffer sb = new StringBuffer("/com/").append(m_company).append('/').append(m_organization);
    for (int i = 0; i < m_product.length; i++)
      sb.append('/').append(m_product[i]);
    return sb.toString();
  }

  public String toString()
  {
    return getKey();
  }
}
