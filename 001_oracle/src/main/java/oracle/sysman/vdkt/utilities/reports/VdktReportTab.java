/*
 * Wraps a browser component as a text tab and keeps its own copy of every HTML fragment shown, so
 * saving writes exactly the HTML appended so far.
 */
package oracle.sysman.vdkt.utilities.reports;

import oracle.sysman.emSDK.client.guiComponent.util.IceBrowserComponent;

/** A tab page showing an HTML report, with Save (the HTML) and Print. */
public class VdktReportTab extends VdktTextTab
{
  private static int s_count = 0;
  private IceBrowserComponent m_browser;
  private StringBuffer m_html = new StringBuffer();

  public VdktReportTab(String label)
  {
    // The static counter gives each tab's browser component its own name, VdktReport0, VdktReport1
    // and so on, in creation order.
    this(label, new IceBrowserComponent("VdktReport" + (s_count++)));
  }

  private VdktReportTab(String label, IceBrowserComponent browser)
  {
    super(label, browser.getICEBrowserPanel());
    m_browser = browser;
  }

  public void htmlClear()
  {
    // The copy and the browser must be cleared together, otherwise a later save would include text
    // that is no longer shown.
    m_html.setLength(0);
    m_browser.htmlClear();
  }

  public void htmlAppend(String html)
  {
    m_html.append(html);
    m_browser.htmlAppend(html);
  }

  /** Lets go of the browser's view. */
  public void doCleanup()
  {
    m_browser.disposeICEBrowser();
  }

  protected String getSaveText()
  {
    return m_html.toString();
  }

  protected String getFileExtension()
  {
    return s_msgBundle.getMessage("3011", false);
  }

  protected void print()
  {
    m_browser.printScript(getFrame(), getLabel());
  }
}
