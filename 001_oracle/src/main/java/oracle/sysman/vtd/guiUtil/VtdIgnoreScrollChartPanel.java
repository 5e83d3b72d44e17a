/*
 * Panel whose single chart child always covers only the panel's currently visible rectangle, so
 * the chart stays in view while an enclosing ScrollBox scrolls. With a ScrollBox, the panel
 * listens to its scrollbar adjustments and resizes and lays itself out again on each one. Without
 * a ScrollBox, it uses a BorderLayout and searches its ancestors for one once it is attached.
 * cleanup detaches the ScrollBox listeners, and setScrollBox calls it before switching.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JPanel;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class VtdIgnoreScrollChartPanel extends JPanel
  implements AdjustmentListener, ComponentListener, AncestorListener
{
  /**
   * One chart component is kept for the panel's whole life and re-added on each setScrollBox;
   * callers draw into it through getChartPanel.
   */
  private LWComponent m_chartPanel = new LWComponent();
  private ScrollBox m_scrollbox;
  /**
   * Zero size shared by every instance and both layouts, so the panel never asks for space.
   * Callers must not modify the returned object.
   */
  private static final Dimension S_SIZE = new Dimension();

  public VtdIgnoreScrollChartPanel()
  {
    this(null);
  }

  public VtdIgnoreScrollChartPanel(ScrollBox scrollBox)
  {
    setScrollBox(scrollBox);
    // With no ScrollBox given, the ancestor listener looks for one when the panel is added to a
    // hierarchy.
    if (scrollBox == null)
      addAncestorListener(this);
  }

  public void adjustmentValueChanged(AdjustmentEvent event)
  {
    // A scroll moves the visible rectangle, so the chart must be laid out again.
    if (isVisible())
      doLayout();
  }

  public void ancestorAdded(AncestorEvent event)
  {
    Component component = this;
    ScrollBox found = null;
    // The search starts at this panel itself and adopts the first ScrollBox found. The listener is
    // removed only on success, so a failed search retries on the next ancestor event.
    while (component != null)
    {
      if ((component instanceof ScrollBox))
      {
        found = (ScrollBox)component;
        break;
      }
      component = component.getParent();
    }
    if (found != null)
    {
      setScrollBox(found);

      removeAncestorListener(this);
    }
  }

  public void ancestorMoved(AncestorEvent event)
  {
  }

  public void ancestorRemoved(AncestorEvent event)
  {
  }

  public void cleanup()
  {
    // The m_scrollbox field is left set; only the three listeners are detached.
    if (this.m_scrollbox != null)
    {
      this.m_scrollbox.removeHAdjustmentListener(this);
      this.m_scrollbox.removeVAdjustmentListener(this);
      ((Component)this.m_scrollbox).removeComponentListener(this);
    }
  }

  public void componentHidden(ComponentEvent event)
  {
  }

  public void componentMoved(ComponentEvent event)
  {
  }

  public void componentResized(ComponentEvent event)
  {
    // Resizing the ScrollBox changes how much of the panel is visible.
    if (isVisible())
      doLayout();
  }

  public void componentShown(ComponentEvent event)
  {
  }

  public LWComponent getChartPanel()
  {
    return this.m_chartPanel;
  }

  public Dimension getMinimumSize()
  {
    return S_SIZE;
  }

  public Dimension getPreferredSize()
  {
    return S_SIZE;
  }

  public void setScrollBox(ScrollBox scrollBox)
  {
    // The old ScrollBox is detached and the chart removed before the new layout and listeners are
    // installed.
    cleanup();
    removeAll();
    this.m_scrollbox = scrollBox;

    if (scrollBox != null)
    {
      setLayout(new IgnoreScrollLayout(this));
      add(this.m_chartPanel);
      scrollBox.addHAdjustmentListener(this);
      scrollBox.addVAdjustmentListener(this);
      ((Component)scrollBox).addComponentListener(this);
    }
    else
    {
      setLayout(new BorderLayout());
      add("Center", this.m_chartPanel);
    }
  }

  // Keeps the chart panel fitted to the currently visible area of the panel
  public class IgnoreScrollLayout
    implements LayoutManager
  {
    private JPanel m_panel;

    public IgnoreScrollLayout(JPanel panel)
    {
      this.m_panel = panel;
    }

    public void addLayoutComponent(String name, Component component)
    {
    }

    public void layoutContainer(Container container)
    {
      synchronized (container.getTreeLock())
      {
        // getVisibleRect is in the panel's own coordinates. For example, a view scrolled down 200
        // with a viewport 300 high gives (0,200,w,300), so the chart is placed at y=200 and
        // appears fixed.
        Rectangle visibleRect = this.m_panel.getVisibleRect();
        ((Component)VtdIgnoreScrollChartPanel.this.m_chartPanel).setBounds(visibleRect);
      }
    }

    public Dimension minimumLayoutSize(Container container)
    {
      return VtdIgnoreScrollChartPanel.S_SIZE;
    }

    public Dimension preferredLayoutSize(Container container)
    {
      return VtdIgnoreScrollChartPanel.S_SIZE;
    }

    public void removeLayoutComponent(Component component)
    {
    }
  }
}
