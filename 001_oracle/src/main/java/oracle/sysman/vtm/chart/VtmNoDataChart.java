/*
 * Shows a grey, word-wrapped message in place of chart data: a "no data" text when the display is
 * live, otherwise a "press play" prompt. The label font is built once, in a static initializer,
 * from catalog entries for the font name and size. If building it fails, an error box is shown and
 * the font stays null. The configuration hooks do nothing, and feeding data in throws.
 */
package oracle.sysman.vtm.chart;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Chart that shows a message instead of data.
 */
public class VtmNoDataChart extends VtmChart
{
  private MultiLineLabel    m_label = null;
  static private Font       S_BIGFONT = null;
  private boolean m_isLiveDisplay =false;

  private static final Color S_LABEL_COLOR = new Color(100, 100, 100);

  static
  {
    try
    {
      // The size is parsed from a catalog string, so a non-numeric value throws here and is caught
      // below.
      S_BIGFONT = new Font(VtmMessage.getMessage("7002"),
      Font.PLAIN, (Integer.parseInt(VtmMessage.getMessage("7003"))) );
    }
    catch(Throwable ignore)
    {
      VtdUtil.displayErrorBox(
        ignore,
        VtmMessage.formatMessage(
            "0060",
            new Object[] { VtmMessage.getMessage("7002"),
                VtmMessage.getMessage("7003") }));
    }
  }


  public static final String NO_DATA_TXT = VtmMessage.getMessage("6901");
  public static final String PRESS_PLAY_TXT = VtmMessage.getMessage("6902");

  public VtmNoDataChart(boolean pIsLiveDisplay)
  {
    super();
    m_isLiveDisplay = pIsLiveDisplay;
    // The text is chosen once at construction and is not changed later.
    if(pIsLiveDisplay)
    {
      m_label = new MultiLineLabel(
      WordWrapper.getTextWrapper(), NO_DATA_TXT);
    }
    else
    {
      m_label = new MultiLineLabel(
            WordWrapper.getTextWrapper(), PRESS_PLAY_TXT);
    }

    m_label.setFont(S_BIGFONT);
    ((LWComponent) m_label).setAlignment(3);

    GridBagLayout l = new GridBagLayout();
    ((Container) this).setLayout(l);


    GridBagConstraints c = new GridBagConstraints();
    // Ending the row with a horizontal weight of 1.0 and BOTH fill lets the single label span the
    // panel's full width.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx = 1.0;
    c.fill = GridBagConstraints.BOTH;
    l.setConstraints(m_label, c);

    ((LWComponent) m_label).setForeground(S_LABEL_COLOR);
    ((Container) this).add(m_label);
  }

  public void initChart(VtmChartRuntimeData pData) { }

  public void updateConfiguration() throws Exception { }

  /**
   * This always throws, so callers must not send datasets to this chart.
   */
  public void processNewData(Vector p_dataset) throws Exception
  {
      throw new Exception(VtmMessage.formatMessage("0008"));
  }
  /**
   * m_isLiveDisplay accessor;
   * @return boolean m_isLiveDisplay
   * */
  public boolean isLiveDisplay()
  {
    return m_isLiveDisplay;
  }

}
