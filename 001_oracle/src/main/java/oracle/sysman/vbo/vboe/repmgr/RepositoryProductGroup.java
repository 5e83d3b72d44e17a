/*
 * Holds a named, ordered list of products with group-level selected and action-required flags.
 * Selecting the group pushes the flag down to every product, and dump prints the group line
 * followed by each product, indented two spaces deeper.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Class used to group products
 */
class RepositoryProductGroup
{
  RepositoryProductGroup(String name)
  {
    m_name = name;
  }

  void addProduct(RepositoryProduct product)
  {
    // The EMSystem product is always kept first
    if (product.getName().equals("/com/oracle/Sysman/EM/EMSystem"))
    {
      // Inserting at index 0 shifts the earlier products right, so a second product with this name
      // would also go to the front, ahead of the first one.
      m_products.insertElementAt(product, 0);
    }
    else
    {
      m_products.addElement(product);
    }
  }

  void dump(boolean detail, String prefix)
  {
    System.out.print(prefix + getName());

    if (detail)
    {
      if (isSelected())
        System.out.print(" (Selected)");

      if (isActionRequired())
        System.out.print(" (Action Required)");
    }

    System.out.println();

    if (detail)
    {
      prefix += " ";

      Enumeration productEnum = getProductEnum();

      while (productEnum.hasMoreElements())
      {
        RepositoryProduct product = (RepositoryProduct)(productEnum.nextElement());
        // By this point, prefix already has one space added, so each product is printed two spaces
        // deeper than the group name.
        product.dump(detail, prefix + " ");
      }
    }
  }

  String getName()
  {
    return m_name;
  }

  Enumeration getProductEnum()
  {
    return m_products.elements();
  }

  Vector getProducts()
  {
    return m_products;
  }

  boolean isActionRequired()
  {
    return m_actionRequired;
  }

  boolean isSelected()
  {
    return m_selected;
  }

  void setActionRequired(boolean actionRequired)
  {
    m_actionRequired = actionRequired;
  }

  void setSelected(boolean selected)
  {
    // Set selection flag on all products of this group
    Enumeration enu = m_products.elements();
    m_selected = selected;
    
    while (enu.hasMoreElements())
    {
      RepositoryProduct product = (RepositoryProduct)(enu.nextElement());
      // RepositoryProduct.setSelected also cascades to its RepositoryProduct subproducts, so this
      // one call flags the whole tree. The group's action-required flag is left unchanged.
      product.setSelected(selected);
    }
  }
  
  private String       m_name = new String();
  private Vector       m_products = new Vector(15, 5);
  private boolean      m_actionRequired = false;
  private boolean      m_selected = false;
}
