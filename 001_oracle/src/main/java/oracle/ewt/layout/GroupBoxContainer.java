/*
 * Shows a content component inside an etched frame, with a title component set over the top edge.
 * The private layout puts the title at the top left and the content inside the frame, both 8
 * pixels in from the sides. paintInterior draws the frame with a break where the title sits.
 * Replacing the title or the content removes the old component, adds the new one and lays out
 * again. A hidden title counts as zero height and leaves the top edge unbroken.
 */
package oracle.ewt.layout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIDefaults;
import oracle.ewt.lwAWT.LWLabel;

/**
 * A group box: an etched frame around a content component, with a title component (a label,
 * or a check box that switches the group on and off) set into the top edge of the frame.
 */
public class GroupBoxContainer extends EwtComponent
{
  public GroupBoxContainer()
  {
    // The cast picks the Component constructor over the String one, which a bare null would make
    // ambiguous.
    this((Component) null, null);
  }

  public GroupBoxContainer(String title, Component content)
  {
    this((title == null) ? null : new LWLabel(title), content);
  }

  public GroupBoxContainer(Component title, Component content)
  {
    setLayout(new Layout());
    setTitle(title);
    setContent(content);
  }

  public Component getTitle()
  {
    return _title;
  }

  public void setTitle(String title)
  {
    setTitle((title == null) ? null : new LWLabel(title));
  }

  public void setTitle(Component title)
  {
    // The old title is removed before the new one is added, so at most one title is ever a child;
    // setContent keeps the same rule for the content.
    if (_title != null)
      remove(_title);
    _title = title;
    if (title != null)
      add(title);
    invalidate();
    repaint();
  }

  public Component getContent()
  {
    return _content;
  }

  public void setContent(Component content)
  {
    if (_content != null)
      remove(_content);
    _content = content;
    if (content != null)
      add(content);
    invalidate();
    repaint();
  }

  private int _titleHeight()
  {
    // A missing or hidden title counts as zero height in both painting and layout.
    return (_title != null && _title.isVisible()) ? _title.getPreferredSize().height : 0;
  }

  public void paintInterior(Graphics g)
  {
    super.paintInterior(g);
    UIDefaults defaults = getUIDefaults();
    Color shadow = (defaults != null) ? defaults.getColor(LookAndFeel.CONTROL_SHADOW) : null;
    Color light = (defaults != null) ? defaults.getColor(LookAndFeel.CONTROL_LT_HIGHLIGHT)
                                     : null;
    Dimension size = getInnerSize();
    // The top edge runs through the title's middle, at least 1 pixel down: a 16-pixel title puts
    // it at 8.
    int top = Math.max(_titleHeight() / 2, 1);
    int right = size.width - 2;
    int bottom = size.height - 2;
    // The break in the top edge runs from 6 to 8 + title width + 2: a 60-pixel title leaves it
    // open between 6 and 70. Without a visible title both runs meet at 6, so the line is whole.
    int gapStart = _GAP - 2;
    int gapEnd = (_title != null && _title.isVisible())
                   ? _GAP + _title.getPreferredSize().width + 2 : gapStart;
    // Two passes etch the frame, first in the shadow color and then in the highlight color one
    // pixel right and down; gray and white are used when the defaults lack these colors.
    for (int pass = 0; pass < 2; pass++)
    {
      g.setColor(pass == 0 ? (shadow != null ? shadow : Color.gray)
                           : (light != null ? light : Color.white));
      g.drawLine(pass, top + pass, pass, bottom);
      g.drawLine(pass, bottom + pass, right + pass, bottom + pass);
      g.drawLine(right + pass, top + pass, right + pass, bottom);
      g.drawLine(pass, top + pass, gapStart, top + pass);
      g.drawLine(gapEnd, top + pass, right, top + pass);
    }
  }

  /**
   * Title at the top left, content inside the frame.
   */
  private class Layout implements LayoutManager
  {
    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    private Dimension _size(Container parent, boolean minimum)
    {
      Dimension c = (_content == null) ? new Dimension(0, 0)
                    : (minimum ? _content.getMinimumSize() : _content.getPreferredSize());
      Dimension t = (_title == null) ? new Dimension(0, 0) : _title.getPreferredSize();
      Insets insets = parent.getInsets();
      int w = Math.max(c.width + 2 * _GAP, t.width + 2 * _GAP);
      // Width is the wider of content and title plus 8 on each side. Height is the title band (at
      // least 2), half a gap, the content and a full gap below: a 16-pixel title and 100-pixel
      // content give 16 + 4 + 100 + 8 = 128, plus insets.
      int h = Math.max(_titleHeight(), 2) + _GAP / 2 + c.height + _GAP;
      return new Dimension(w + insets.left + insets.right, h + insets.top + insets.bottom);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
      return _size(parent, true);
    }

    public Dimension preferredLayoutSize(Container parent)
    {
      return _size(parent, false);
    }

    public void layoutContainer(Container parent)
    {
      Insets insets = parent.getInsets();
      Dimension size = parent.getSize();
      int th = _titleHeight();
      if (_title != null)
      {
        Dimension t = _title.getPreferredSize();
        // The title keeps its preferred height and is clipped in width to the space between the
        // side margins. It is placed even when hidden, while the content offset uses only the
        // visible height.
        _title.setBounds(insets.left + _GAP, insets.top,
                         Math.min(t.width, size.width - insets.left - insets.right - 2 * _GAP),
                         t.height);
      }
      if (_content != null)
      {
        // The content starts below the title band plus 4 and ends 8 above the bottom inset,
        // mirroring _size, so a container at its preferred size gives the content its preferred
        // size.
        int top = insets.top + Math.max(th, 2) + _GAP / 2;
        _content.setBounds(insets.left + _GAP, top,
                           size.width - insets.left - insets.right - 2 * _GAP,
                           size.height - top - insets.bottom - _GAP);
      }
    }
  }

  private Component _title;
  private Component _content;

  private static final int _GAP = 8;
}
