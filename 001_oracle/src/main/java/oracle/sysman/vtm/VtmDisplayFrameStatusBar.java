package oracle.sysman.vtm;

import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.util.VtmTime;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *
 * This class provice a status bar for display frames.
 *
*/
public class VtmDisplayFrameStatusBar extends StatusBar
{

  /**
   * Fixed slots in the status bar; NUM_ITEMS must cover both positions.
   */
  private static final int TIMESTAMP_POS = 0;    // position of "TIMESTAMP"
  private static final int REFRESH_RATE_POS = 1; // position of "REFRESH RATE"
  private static final int NUM_ITEMS = 2;        // number of items in the
                                                 // status bar

  /** The text item that lists the timestamp**/
  StatusBarTextItem m_timestamp = null;
  /** The text item that lists the refresh rate **/
  StatusBarTextItem m_refreshRate = null;

  /** Has the warning been displayed before?  <code>true</code> if a warning
      about the timestamp has already been displayed **/
  private boolean m_badTimeStampWarned = false;

  private boolean m_liveDisplay = true;

  /**
   * Constructor.  This method will construct a <code>StatusBar</code>
   * containing text items for timestamp and refresh rate status.
   * @param  liveDisplay  Is this a live display?
   * @param  refreshRate  The display refresh rate.
   */
  public VtmDisplayFrameStatusBar(boolean liveDisplay, int refreshRate)
  {
    super(NUM_ITEMS);

    m_liveDisplay = liveDisplay;

    init(refreshRate);
  }


  /**
   * This method initializes this <code>VtmDisplayFrameStatusBar</code> object
   * by adding the TIMESTAMP and REFRESH RATE items to the status bar.
   * @param  refreshRate  The display refresh rate.
   */
  protected void init(int refreshRate)
  {
    // setup the timestamp
    m_timestamp = new StatusBarTextItem("", -1,
                                        true);

    addItem(m_timestamp, TIMESTAMP_POS);

    // setup the refresh rate
    String refreshText = null;

    // A rate of zero or less means no automatic refresh, so a fixed message is shown instead of a
    // rate.
    if (refreshRate > 0) {
      Object [] args = new Object[] {VtmTime.formatRate(refreshRate)};
      refreshText = VtmMessage.getMessage("6403", args);
    }
    else {
      refreshText = VtmMessage.getMessage("6406");
    }

    m_refreshRate = new StatusBarTextItem(refreshText,
                                          -1, true);

    addItem(m_refreshRate, REFRESH_RATE_POS);

    // Only set the refresh rate for a positive rate
    if (refreshRate > 0) {
      setRefreshRate(refreshRate);
    }
  }

  /**
   * Sets the <code>VtmDisplayFrameStatusBar</code> status bar into an error
   * state.
   */
  public void setErrorState() {
    m_refreshRate.setText( VtmMessage.getMessage("6404") );
  }


  /**
   * Sets the refresh rate.
   * @param  refreshRate    The data refresh rate
   * @see VtmDisplayData
   */
  public void setRefreshRate(int refreshRate) {
    Object [] args = new Object[] {VtmTime.formatRate(refreshRate)};
    String refreshText = VtmMessage.getMessage("6403", args);

    m_refreshRate.setText(refreshText);
  }

  public void setTimestamp(long start) {
    String tsText = null;

    try {
      Object [] args = new Object[] {VtmTime.formatDateTime(start)};

      // Live and non-live displays use different wording for the same time.
      if (m_liveDisplay)
        tsText = VtmMessage.getMessage("6401", args);
      else
        tsText = VtmMessage.getMessage("6402", args);

    }
    catch( Throwable t ) {
      // A bad timestamp is reported in a box only once per status bar, so repeated updates don't
      // flood the user with dialogs.
      if (!m_badTimeStampWarned) {
          VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0054",
                                               new Object[] {new Long(start)}));
          m_badTimeStampWarned = true;
      }
    }

    // On failure the previous timestamp text stays in place.
    if (tsText != null)
      m_timestamp.setText(tsText);
  }
}
