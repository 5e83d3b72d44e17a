package oracle.sysman.vbo.vboz;

import java.io.Serializable;

/**
 * The scope of a change plan as the first change management release stored it: which schemas
 * and names (any, or the lists), which object types, and the capture options.
 */
public class VbozScopeSpecImpl implements Serializable
{
  /**
   * Defaults to any schema and any name. Both lists start null.
   */
  private boolean m_anySchema = true;
  private String[] m_schemas;
  private boolean m_anyName = true;
  private String[] m_names;
  /**
   * The types and the four capture flags have no setters here. They hold null or false unless
   * deserialization fills them.
   */
  private boolean[] m_types;
  private boolean m_ignoreSystemSchemas;
  private boolean m_captureInstanceParam;
  private boolean m_doNotCaptureGrants;
  private boolean m_advanced;

  public boolean getAnySchema()
  {
    return m_anySchema;
  }

  public void setAnySchema(boolean anySchema)
  {
    m_anySchema = anySchema;
  }

  /**
   * Returns the stored array itself, so a caller's changes alter this scope. The other list
   * accessors do the same.
   */
  public String[] getSchemas()
  {
    return m_schemas;
  }

  public void setSchemas(String[] schemas)
  {
    m_schemas = schemas;
  }

  public boolean getAnyName()
  {
    return m_anyName;
  }

  public void setAnyName(boolean anyName)
  {
    m_anyName = anyName;
  }

  public String[] getNames()
  {
    return m_names;
  }

  public void setNames(String[] names)
  {
    m_names = names;
  }

  /** Whether each object type (indexed as in VxxTypeConstants) is in scope; null for all. */
  public boolean[] getTypes()
  {
    return m_types;
  }

  public boolean getIgnoreSystemSchemas()
  {
    return m_ignoreSystemSchemas;
  }

  public boolean getCaptureInstanceParam()
  {
    return m_captureInstanceParam;
  }

  public boolean getDoNotCaptureGrants()
  {
    return m_doNotCaptureGrants;
  }

  public boolean getAdvanced()
  {
    return m_advanced;
  }
}
