/*
 * Lays out a navigator window: the menu bar and tool bar are stacked in a nested panel at the top,
 * and the tab panel fills the centre; setTabPanel can swap the centre later.
 */
package oracle.help.navigator;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.lwAWT.LWContainer;

/**
 * A navigator window's content: the menu bar and tool bar above the navigator tab panel.
 */
public class SimpleNavigatorPanel extends LWContainer
{
  public SimpleNavigatorPanel(NavigatorTabPanel tabPanel, Component menuBar, Component toolBar)
  {
    setLayout(new BorderLayout());

    LWContainer top = new LWContainer();
    top.setLayout(new BorderLayout());
    if (menuBar != null)
      top.add(menuBar, BorderLayout.NORTH);
    if (toolBar != null)
      top.add(toolBar, BorderLayout.SOUTH);
    add(top, BorderLayout.NORTH);

    setTabPanel(tabPanel);
  }

  public NavigatorTabPanel getTabPanel()
  {
    return _tabPanel;
  }

  public void setTabPanel(NavigatorTabPanel tabPanel)
  {
    // Passing the current panel again does nothing, so it is not removed and re-added.
    if (tabPanel == _tabPanel)
      return;

    if (_tabPanel != null)
      remove(_tabPanel);

    _tabPanel = tabPanel;

    if (tabPanel != null)
      add(tabPanel, BorderLayout.CENTER);

    // Lays out and repaints again, so the swap shows at once.
    validate();
    repaint();
  }

  private NavigatorTabPanel _tabPanel;
}
