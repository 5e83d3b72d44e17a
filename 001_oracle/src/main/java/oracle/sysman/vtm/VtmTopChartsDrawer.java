package oracle.sysman.vtm;

import java.awt.Container;

import oracle.ewt.drawer.Drawer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.vtm.vtmResources.VtmImages;

/**
 * Holds a Drawer with a VtmTopChartsToolbar inside, placed in its own
 * container, with the given orientation.
 */
public class VtmTopChartsDrawer
{
  /**
   * Constructs a <code>VtmTopChartsDrawer</code> instance.
   *
   * @param orientation orientation
   */
  public VtmTopChartsDrawer(int orientation)
  {
      createDrawer(orientation);
  }

  /**
   * Creates a drawer for a drawer button with orientation given
   *
   * @param orientation orientation
   */
  private void createDrawer(int orientation)
  {
        m_toolbar = new VtmTopChartsToolbar();
        // The toolbar must exist before the drawer is built, because the drawer wraps it.
        m_drawer  = new Drawer(m_toolbar);
        m_drawer.setImage(VtmImages.getImage("1058"));
        m_drawer.setOrientation(orientation);

        // The drawer sits in its own lightweight container, so callers add getContainer(), not the
        // drawer itself.
        m_container = new LWContainer();
        ((Container) m_container).add(m_drawer);
  }

  /** Gets the container of the drawer (in which the drawer
   * is added)
   *
   * @return the container
   */
  public LWComponent getContainer()
  {
        return m_container;
  }

  /**
   * Get the drawer
   *
   * @return the drawer
   */
  public Drawer getDrawer()
  {
      return m_drawer;
  }

  /**
   * Get the toolbar of the drawer
   *
   * @return the tool bar
   */
  public VtmTopChartsToolbar getToolbar()
  {
      return m_toolbar;
  }

  private Drawer               m_drawer;
  private LWComponent          m_container;
  private VtmTopChartsToolbar  m_toolbar;

}
