package oracle.sysman.vto.lmviewer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

/**
 * A custom layout manager that sizes its "content" component to fill the container
 */
public class CustomLayoutManager implements LayoutManager
{

  /**
   * Only one component is tracked. A later "content" add replaces the earlier one, and components
   * added under other names are never positioned.
   */
  private Component m_component = null;


  /**
   * Adds the specified component to the layout, using the specified constraint object.
   * @param name String used in this layout to indicate the component that is added
   * @param component Component that needs to be positioned by this layout
   **/
  public void addLayoutComponent(String name, Component component)
  {
    // The match is case-sensitive, and a null name throws NullPointerException.
    if ( name.equals("content"))
    { 
      m_component = component;
    }
  }
  
  /**
   * Lays out the specified container.
   * @param target Component that needs to be laid out
   */
  public void layoutContainer(Container target)
  {
    if ( m_component != null )
    {
      Dimension dim = target.getSize();
      // Fills the whole target from its origin; insets are not subtracted.
      m_component.setBounds(0, 0, dim.width, dim.height);
    }
  }
  
  /**
   * Calculates the minimum size dimensions for the specified panel given the components in the specified parent container.
   *@param target Component to be laid out
   *@return Dimension The minimum size for this component
   */
  public Dimension minimumLayoutSize(Container target)
  {
    Dimension dim = null;
    // With no content component, both the minimum and the preferred size are 0x0.
    if ( m_component == null )
    {
      dim = new Dimension(0,0);
    }
    else
    {
      dim = m_component.getMinimumSize();
    }
    
    return dim;
  }
  
  /**
   * Calculates the preferred size dimensions for the specified panel
   * given the components in the specified parent container.
   * @param target Container to be laid out
   * @return Dimension The preferred dimensions for this container
   */
  public Dimension preferredLayoutSize(Container target) 
  {
    Dimension dim = null;
    if ( m_component == null ) 
    {
      dim = new Dimension (0,0);
    }
    else
    {
      dim = m_component.getPreferredSize();
    }
    
    return dim;
  }
  
  /**
   * Remove the specified component from the layout.
   */
  public void removeLayoutComponent(Component component)
  {
    // The comparison is by identity, so removing any other component leaves the content in place.
    if ( component == m_component )
    {
      m_component = null;
    }
  }
}
