/*
 * A DTree that stores a schema icon given at construction and hands it back on request.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTree;

public class SchemaTree extends  DTree {

  private Image m_schemaIcon;

  public SchemaTree(Image schemaIcon) {
    this.m_schemaIcon = schemaIcon;
  }

  public Image getSchemaIcon() {
    return m_schemaIcon;
  }
}
