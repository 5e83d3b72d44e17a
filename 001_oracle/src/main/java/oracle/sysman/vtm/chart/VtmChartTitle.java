/*
 * Title bar for a chart that draws its text over a shared background painter and can show an icon
 * before the text. changePainter chooses the fill: the shared no-icon joiner, or, once showIcon
 * has set the flag, a new joiner of background, icon and text; removeIcon goes back to the shared
 * one. The painters read the title through getPaintData and a selected state through
 * getPaintState.
 */
package oracle.sysman.vtm.chart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PainterJoiner;
import oracle.sysman.vtm.vtmResources.VtmImages;

public class VtmChartTitle extends LWComponent
{
  private String   m_title       = null;
  private boolean  m_isSelected  = false;
  
  private Image    m_icon        = null;
  private boolean  m_showIcon    = false;
  
  /**
   * Current fill; m_imagePainter is non-null only between showIcon and removeIcon, which
   * insideAlert relies on.
   */
  private AbstractPainter m_painter      = null;
  private AbstractPainter m_imagePainter = null;
  
  /**
   * Default icon used by the no-argument showIcon.
   */
  public static final Image ALERT_IMAGE = VtmImages.getImage("1060");
  
  private static final int S_TITLE_Y_MARGIN     = 1;
  
  private static VtmTitleBackgroundPainter s_backgroundPainter = new VtmTitleBackgroundPainter();
  private static FixedAlignmentPainter  s_textPainter       = new FixedAlignmentPainter(new FixedBorderPainter(new oracle.ewt.painter.TruncatingTextPainter(), 0, 7, 0, 7), 0.5F, 0.0F);
  private static PainterJoiner          s_noIconPainter     = null;

  /**
   * Built in a static block so a failure shows an error box instead of failing class loading;
   * s_noIconPainter then stays null.
   */
  static
  {
    try
    {
      s_noIconPainter = new PainterJoiner(s_backgroundPainter, s_textPainter, 4, true);
    }
    catch (Throwable t)
    {
      oracle.sysman.vtd.guiUtil.VtdUtil.displayErrorBox(t, oracle.sysman.vtm.vtmResources.VtmMessage.formatMessage("0077"));
    }
  }
  
  public VtmChartTitle()
  {
    this("");
  }
  
  public VtmChartTitle(String title)
  {
    setForeground(Color.white);
    
    // m_showIcon is still false here, so this installs the shared no-icon painter.
    changePainter(m_icon);
    
    m_title    = title;
  }
  
  
  public void changePainter(Image i_icon)
  {
    try
    {
      if (!m_showIcon)
      {
        m_painter = s_noIconPainter;
      }
      else
      {
        m_imagePainter = new FixedBorderPainter(new FixedImagePainter(i_icon, 0), 0, 10, 0, 5);
        
        PainterJoiner iconTextJoiner = new PainterJoiner(m_imagePainter, s_textPainter, 7, true);
        
        m_painter = new PainterJoiner(s_backgroundPainter, iconTextJoiner, 4, true);
      }
      
      setFill(m_painter);
    }
    catch (Throwable t)
    {
      oracle.sysman.vtd.guiUtil.VtdUtil.displayErrorBox(t, oracle.sysman.vtm.vtmResources.VtmMessage.formatMessage("0077"));
    }
  }
  
  /**
   * Null and the label key both yield the title, which is what the truncating text painter draws.
   */
  public Object getPaintData(Object key)
  {
    if (key == null || key == PaintContext.LABEL_KEY)
      return m_title;
    else
      return super.getPaintData(key);
  }
  
  public int getPaintState()
  {
    if (m_isSelected)
    {
      // Paint state 128 while highlighted, otherwise 0; setHighlight repaints so the change shows
      // at once.
      return 128;
    }
    
    return 0;
  }
  
  public Dimension getPreferredSize()
  {
    Dimension ret = null;
    
    try
    {
      FontMetrics m = null;
      
      try
      {
        // A NullPointerException here leaves m null, and the method then answers 0 by 0.
        m = getFontMetrics(getFont());
      }
      catch (NullPointerException e)
      {
        // font metrics unavailable; falls back to an empty size below
      }
      
      if (m != null)
      {
        // One pixel of margin above and below the text, plus 22 pixels across; a font height of 13
        // and a title 60 wide give 82 by 15.
        int height = S_TITLE_Y_MARGIN*2 + m.getHeight();
        int width = m.stringWidth(m_title) + 22;
        ret = new Dimension(width, height);
      }
    }
    catch (Throwable t)
    {
      oracle.sysman.vtd.guiUtil.VtdUtil.displayErrorBox(this, t, oracle.sysman.vtm.vtmResources.VtmMessage.formatMessage("0077"));
    }
    
    if(ret == null)
      ret = new Dimension(0, 0);
    
    return ret;
  }
  
  public String getTitle()
  {
    return m_title;
  }
  
  public boolean insideAlert(int i_x, int i_y)
  {
    boolean liesInside = false;
    
    if ( m_imagePainter!=null )
    {
      Dimension size = getSize();

      liesInside = m_imagePainter.contains(getPaintContext(), size.width, size.height, i_x, i_y);
    }
    
    return liesInside;
  }
  
  public void removeIcon()
  {
    m_showIcon     = false;
    
    m_icon         = null;
    m_imagePainter = null;
    
    // m_showIcon is already false, so this returns to the shared painter.
    changePainter(m_icon);
  }
  
  public void setHighlight(boolean i_select)
  {
    m_isSelected = i_select;
    repaint();
  }
  
  public void setTitle(String i_title)
  {
    m_title = i_title;

    repaint();
  }
  
  public void showIcon()
  {
    showIcon(ALERT_IMAGE);
  }
  
  public void showIcon(Image i_icon)
  {
    m_icon     = i_icon;
    // The flag must be set before changePainter, which checks it to take the icon branch.
    m_showIcon = true;
    
    changePainter(m_icon);
  }
}
