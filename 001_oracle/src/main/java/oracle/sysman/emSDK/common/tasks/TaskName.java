/*
 * Holds the four parts of a task or test name, each checked to be non-empty and free of '/'. A
 * name is built from parts, from a VniTaskName or by parsing the slash form. Equality and hashing
 * both use the slash string, so names compare by value.
 */
package oracle.sysman.emSDK.common.tasks;

import oracle.sysman.vni.VniTaskName;

/**
 * Name of a task or test: four parts, written company/organization/product/task
 * (for example oracle/rdbms/fault/alert).
 */
public class TaskName implements java.io.Serializable
{
  private String m_company;
  private String m_organization;
  private String m_product;
  private String m_task;

  public TaskName(String company, String organization, String product, String task)
    throws InvalidTaskNameException
  {
    m_company = check(company);
    m_organization = check(organization);
    m_product = check(product);
    m_task = check(task);
  }

  public TaskName(VniTaskName name) throws InvalidTaskNameException
  {
    this(name.company, name.organization, name.product, name.fileName);
  }

  /** Parses the company/organization/product/task form. */
  public TaskName(String name) throws InvalidTaskNameException
  {
    // The -1 limit keeps empty trailing parts, so "a/b/c/" splits into four parts with an empty
    // last one, and check rejects it instead of the count check seeing three.
    String[] parts = (name == null) ? new String[0] : name.split("/", -1);
    if (parts.length != 4)
      throw new InvalidTaskNameException(name);
    m_company = check(parts[0]);
    m_organization = check(parts[1]);
    m_product = check(parts[2]);
    m_task = check(parts[3]);
  }

  private static String check(String part) throws InvalidTaskNameException
  {
    if (part == null || part.length() == 0 || part.indexOf('/') >= 0)
      throw new InvalidTaskNameException(String.valueOf(part));
    return part;
  }

  public String getCompany()
  {
    return m_company;
  }

  public String getOrganization()
  {
    return m_organization;
  }

  public String getProduct()
  {
    return m_product;
  }

  public String getTask()
  {
    return m_task;
  }

  public VniTaskName getVniTaskName()
  {
    return new VniTaskName(m_company, m_organization, m_product, m_task);
  }

  public boolean equals(Object o)
  {
    // No part may contain '/', so the joined string maps back to exactly one set of parts, and
    // comparing the strings compares all four fields.
    return (o instanceof TaskName) && o.toString().equals(toString());
  }

  public int hashCode()
  {
    return toString().hashCode();
  }

  public String toString()
  {
    return m_company + "/" + m_organization + "/" + m_product + "/" + m_task;
  }
}
