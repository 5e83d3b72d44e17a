/*
 * A DTree that holds four images given at construction, one each for schemas, functions, packages
 * and procedures, which ProgramItem reads back to choose its icon.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTree;

public class ProgTree extends DTree
{
  private Image m_schemaIcon;
  private Image m_funcIcon;
  private Image m_packageIcon;
  private Image m_procIcon;

  /**
   * Stored as given, nulls included; the getters return them unchanged.
   */
  public ProgTree(Image schemaIcon, Image funcIcon, Image packageIcon, Image procIcon)
  {
    super(); 
    m_schemaIcon = schemaIcon;
    m_funcIcon = funcIcon;
    m_packageIcon = packageIcon;
    m_procIcon = procIcon;
  }

  public Image getFuncIcon()
  {
    return m_funcIcon;
  }

  public Image getPackageIcon()
  {
    return m_packageIcon;
  }

  public Image getProcIcon()
  {
    return m_procIcon;
  }

  public Image getSchemaIcon()
  {
    return m_schemaIcon;
  }
}
