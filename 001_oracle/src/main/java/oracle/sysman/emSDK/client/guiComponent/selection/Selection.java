package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * A selected object: its type and id, with the data of the component that shows it.
 */
public class Selection
{
  private String m_type;
  private String m_id;
  /**
   * Null until setData; Selection itself never reads it.
   */
  private Object m_data;

  public Selection(String type, String id)
  {
    m_type = type;
    m_id = id;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  public String getID()
  {
    return m_id;
  }

  public void setID(String id)
  {
    m_id = id;
  }

  public Object getData()
  {
    return m_data;
  }

  public void setData(Object data)
  {
    m_data = data;
  }

  public String toString()
  {
    // Data is left out of the text.
    return "Selection type=" + m_type + " id=" + m_id;
  }
}
