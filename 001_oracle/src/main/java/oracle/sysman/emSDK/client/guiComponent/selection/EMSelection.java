package oracle.sysman.emSDK.client.guiComponent.selection;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * A selected object of the navigator or a view: besides type and id, the target it belongs
 * to, the target's session, its type names in the type registries and whether the node is
 * an instance or a folder.
 */
public class EMSelection extends Selection
{
  private String m_targetName;
  private String m_targetType;
  private VdbIDLSession m_targetSession;
  /**
   * -1 until setVxxType is called.
   */
  private int m_vxxType = -1;
  private String m_vtoType;
  /**
   * Instance and folder are separate flags: both may be set, or neither.
   */
  private boolean m_instance;
  private boolean m_folder;
  /**
   * -1 until setPosition is called; nothing here reads it back.
   */
  private int m_position = -1;

  public EMSelection(String type, String id)
  {
    super(type, id);
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String name)
  {
    m_targetName = name;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String type)
  {
    m_targetType = type;
  }

  public VdbIDLSession getTargetSession()
  {
    return m_targetSession;
  }

  public void setTargetSession(VdbIDLSession session)
  {
    m_targetSession = session;
  }

  public int getVxxType()
  {
    return m_vxxType;
  }

  public void setVxxType(int type)
  {
    m_vxxType = type;
  }

  public String getVtoType()
  {
    return m_vtoType;
  }

  public void setVtoType(String type)
  {
    m_vtoType = type;
  }

  public boolean isNodeTypeInstance()
  {
    return m_instance;
  }

  /**
   * Sets the flag only; use the boolean overload to clear it.
   */
  public void setNodeTypeInstance()
  {
    m_instance = true;
  }

  public void setNodeTypeInstance(boolean instance)
  {
    m_instance = instance;
  }

  public boolean isNodeTypeFolder()
  {
    return m_folder;
  }

  public void setNodeTypeFolder()
  {
    m_folder = true;
  }

  public void setNodeTypeFolder(boolean folder)
  {
    m_folder = folder;
  }

  public void setPosition(int position)
  {
    m_position = position;
  }

  public String toString()
  {
    // Adds only target name and type to the base text; unset values print as "null".
    return super.toString() + " target=" + m_targetName + " (" + m_targetType + ")";
  }
}
