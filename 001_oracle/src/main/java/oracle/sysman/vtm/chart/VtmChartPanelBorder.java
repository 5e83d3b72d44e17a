package oracle.sysman.vtm.chart;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseListener;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedSizePainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.vtd.guiUtil.VtdPrintablePanel;

/**
 * Displays the Panel border used by the Chart
 *
 */
public
class VtmChartPanelBorder extends VtdPrintablePanel
{
  VtmChartTitle selectedTitle;
  LWLabel unselectedTitle;
  private boolean m_titleSelected = false;
  private boolean m_visible = true;
  /**
   * Title alignment as a fraction of the spare width: 0 left, 0.5 centre, 1 right.
   */
  private float m_orient = 0.0f;

  boolean m_selected = false;
  BorderPainter m_painter = null;

  private Component _title;
  private Component _content;
  private ImmInsets _insets;
  private Component _cornerComp;
  private static final int _LABEL_INSET = 3;
  private static final int _COMPONENT_INSET = 1;
  private static final Dimension S_ZERO_DIMENSION =
    new Dimension();

  // Title alignments
  public static final int S_LEFT = 1;
  public static final int S_RIGHT = 2;
  public static final int S_CENTER = 3;

/**
 * Creates a group-box with no corner component.
 * @param title The title to display in the header of this component.
 * @param content The contents of this component.
 * @param selected <code>true</code> if the title appearance should be
 *                   "selected", <code>false</code> otherwise
 * @see #setSelected
 */
  public VtmChartPanelBorder (String title, Component content, boolean selected )
  {
    // Defaults to a visible border with a left-aligned title.
    this(title, content, selected, null );
  }

  public VtmChartPanelBorder ( String title, Component content, boolean selected, Component cornerComp )
  {
   this(title, content, selected, cornerComp, true, S_LEFT );
  }

  public VtmChartPanelBorder ( String title, Component content, boolean selected, Component cornerComp, boolean visible )
  {
   this(title, content, selected, cornerComp, visible, S_LEFT );
  }
/**
 * Creates a group-box.
 * @param title The title to display in the header of this component.
 * @param content The contents of this component.
 * @param selected <code>true</code> if the title appearance should be
 *                   "selected", <code>false</code> otherwise
 * @param cornerComp a component that appears at the corner of this group box.
 *                   For example,  a small button to collapse/expand this
 *                   box.
 * @param visibility whether the border is visible.
 * @param orientation the title alignment: S_LEFT, S_RIGHT or S_CENTER.
 */

  public VtmChartPanelBorder ( String title,
                     Component content, boolean selected,
                     Component cornerComp , boolean visibility, int orientation)
  {
    m_visible = visibility;
    if (title != null)
    {
      // With a null title, no selected or unselected labels exist and setTitle(String) and setFont
      // do nothing.
      selectedTitle = new VtmChartTitle(title);
      selectedTitle.setHighlight(true);
      unselectedTitle = new LWLabel (title);
    }
    setContent(content);
    setLayout(null);
    // Must follow creation of the title labels, because setSelected installs one of them as the
    // shown title.
    setSelected(selected);
    setCornerComponent(cornerComp);
    m_orient = 0.0f;
    switch( orientation)
    {
      case S_RIGHT:
            m_orient = 1.0f;
            break;
      case S_CENTER:
            m_orient = 0.5f;
            break;
      case S_LEFT:
      default:
            break;
    }

    // Obtain Ewt painters for the selected/unselected cases, then retrieve
    // their insets (which are identical)

    BorderPainter tempSelected = new VtmGroupBoxPainter(selected, null,
                             NullPainter.getPainter(),
                             NullPainter.getPainter(), m_orient, 0, m_visible);

    // Insets are taken once here and reused by every size and layout call, so they do not track
    // later selection changes.
    _insets = tempSelected.getInsets(getPaintContext());
  }


  /**
   * _calculateSize - Calculate the size based on the content
   * Get the size of the content and any corner component
   * Get the size from the title; a null titleSize counts as
   * zero width and a height of one.
   */

  private Dimension _calculateSize( Dimension titleSize,
                                    Dimension contentSize,
                                    Dimension cornerSize )
  {
    ImmInsets insets = _insets;

    int titleWidth = (titleSize == null) ? 0 : titleSize.width;
    // A missing title still reserves one pixel of height so the top border has room.
    int titleHeight = (titleSize == null) ? 1 : titleSize.height;

    // Width is the larger of the content and the header row, where the header is the title plus
    // 4-pixel margins each side plus the corner; e.g. a 50-wide title and 10-wide corner need 68
    // plus the side insets.
    int width = Math.max(contentSize.width,
                         titleWidth + (2 * (_LABEL_INSET + 1)) + cornerSize.width)
                + insets.left + insets.right;

    // No top inset is added: the header row, title or corner whichever is taller, forms the top
    // edge.
    int height = Math.max(titleHeight, cornerSize.height)
                 + contentSize.height + insets.bottom;

    return new Dimension(width, height);
  }

  public synchronized void addMouseListener( MouseListener l)
  {
    super.addMouseListener( l );

    if (selectedTitle != null)
    {
      // Listeners are attached to both labels so clicks register whichever title is currently
      // shown.
      selectedTitle.addMouseListener( l );
    }
    if (unselectedTitle != null)
    {
      unselectedTitle.addMouseListener( l );
    }
  }

  /**
   * doLayout
   * positions the title and corner component
   * in the specified rectangle. Positions the content in the area below
   * the component using bounds set in the layout manager
   */
  public void doLayout()
  {
    // Get total size
    Dimension size = getSize();


    // Get size of title

    Dimension titlePref = null;
    if (_title != null)
    {
      titlePref = _title.getPreferredSize();
    }
    Dimension titleSize = null;

    // Get ewt insets
    ImmInsets insets = _insets;

    // Get corner size

    Dimension cornerPref;
    if (_cornerComp != null)
    {
      cornerPref = _cornerComp.getPreferredSize();
      // Corner is pinned to the top-right with a 2-pixel right gap.
      _cornerComp.setBounds(size.width - cornerPref.width - 2, 0,
                                      cornerPref.width,
                                      cornerPref.height
                           );
    }
    else
    {
      cornerPref = S_ZERO_DIMENSION;
    }
    // available size
    int avail = size.width - (2 * (_LABEL_INSET + 1));

    if (_cornerComp != null)
    {
      avail -= _cornerComp.getBounds().width;
    }

    titleSize = titlePref;

    int titleWidth =  (titleSize == null) ? 0 : titleSize.width;
    int titleHeight = (titleSize == null) ? 1 : titleSize.height;
    int titleBottom = Math.max(titleHeight, cornerPref.height);

    // A title wider than the space left after margins and corner is clipped to that space.
    if (avail < titleWidth)
    {
      titleWidth = avail;

      // Title may get cut off, but no sense in just cutting off the
      // right edge.  Could better truncate via EwtLabel.

    }
    // Spare width is split by m_orient; e.g. avail 200, title 80, centred gives x = 4 + 60 = 64.
    int titlex = (_LABEL_INSET + 1) + (int) ((avail - titleWidth) * m_orient);

    if (_title != null)
    {
      _title.setBounds(titlex, 0, titleWidth, titleSize.height);
    }
    // Set content bounds

    _content.setBounds(insets.left,
                       titleBottom,
                       size.width - (insets.left + insets.right),
                       size.height - (titleBottom + insets.bottom));

    // Set Painter bounds

    FixedSizePainter cornerPainter = null;

    if (_cornerComp != null)
      cornerPainter = new FixedSizePainter(NullPainter.getPainter(),
                                             cornerPref.width,
                                             cornerPref.height);

    // Leave a small gap after a non-empty title.
    int gapSpace = 0;
    if (titleWidth != 0) gapSpace = 2;
    // The painter is rebuilt on each layout so the gap it leaves in the border matches the current
    // title width and alignment.
    m_painter = new VtmGroupBoxPainter(m_selected, null,
                                       new FixedSizePainter(NullPainter.getPainter(),
                                                            titleWidth+gapSpace,
                                                            titleHeight),
                                       cornerPainter, m_orient,
                                       0, m_visible);
    setBorderPainter(m_painter);

  }


 /**
   * getContent
   */
  public Component getContent()
  {
    return _content;
  }

  /**
   * getMinimumSize
   */
  public Dimension getMinimumSize()
  {
    Dimension titleSize = null;
    if (_title != null)
    {
      titleSize = _title.getMinimumSize();
    }

    return _calculateSize(titleSize,
                          _content.getMinimumSize(),
                          (_cornerComp == null) ?
                          S_ZERO_DIMENSION :
                          _cornerComp.getMinimumSize());
  }

  /**
   * getPreferredSize
   */
  public Dimension getPreferredSize()
  {
    Dimension titleSize = null;
    if (_title != null)
    {
       titleSize = _title.getPreferredSize();
    }

    return _calculateSize(titleSize,
                          _content.getPreferredSize(),
                          (_cornerComp == null) ?
                          S_ZERO_DIMENSION :
                          _cornerComp.getPreferredSize());
  }

  /**
   * getTitle
   */
  public Component getTitle()
  {
    return _title;
  }

  public synchronized void removeMouseListener( MouseListener l)
  {
    super.removeMouseListener( l );

    if (selectedTitle != null)
    {
      selectedTitle.removeMouseListener( l );
    }

    if (unselectedTitle != null)
    {
      unselectedTitle.removeMouseListener( l );
    }
  }

  /**
   * setContent
   */
  public void setContent(Component content)
  {
    if (_content != null)
    {
      remove(_content);
    }

    _content = content;

    if (content != null)
    {
      add(content);
    }
  }

  /**
   * setCornerComponent
   */
  public void setCornerComponent(Component comp)
  {
    if (_cornerComp != null)
    {
      remove(_cornerComp);
    }

    _cornerComp = comp;

    if (comp != null)
    {
      add(comp);
    }
  }

  public void setFont(Font font)
  {
    if (selectedTitle != null)
    {
      selectedTitle.setFont(font);

    }
    if (unselectedTitle != null)
    {
      unselectedTitle.setFont(font);
    }
  }

  /**
   * setSelected
   */
  public void setSelected (boolean select)
  {
    m_selected = select;

    // Before the first layout there is no painter; the flag is picked up when doLayout builds one.
    if (m_painter != null && m_painter instanceof VtmGroupBoxPainter)
    {
      ((VtmGroupBoxPainter)m_painter).setSelected(select);
    }

    // if selectable title is used ...
    if (selectedTitle != null)
    {
      // .. then use selected or unselected title depending on the select flag
      if (m_selected == false && m_titleSelected == false)
      {
        setTitle(unselectedTitle);
      }
      else
      {
        setTitle(selectedTitle);
      }
    }
  }

  /**
   * setTitle
   */
  public void setTitle(Component title)
  {
    if (_title != null)
    {
      remove(_title);
    }

    _title = title;

    if (title != null)
    {
      add(title);
    }
  }

  public void setTitle( String title)
  {
    if (selectedTitle != null)
    {
      selectedTitle.setTitle( title );
      // Both labels are updated so toggling selection later shows the new text.
      unselectedTitle.setText( title );
      this.doLayout();
    }

  }

  /**
   * setTitle emphasized flag to specific values
   * when set emphasised title will be shown
   * regardless of selection state.
   * Otherwise title will be shown based on selection
   * NOTE: make sure that selectedTitle object
   * is available when you use this method.
   * @param b <code>true</code> to always show the selected title
   */
  public
  void setTitleAlwaysSelected( boolean b )
  {
    // Calling this on a panel built with a null title leaves no title shown.
    m_titleSelected = b;

    if (m_titleSelected == true)
    {
      setTitle(selectedTitle);
    }
    else
    {
      setTitle(unselectedTitle);
    }

  }
}
