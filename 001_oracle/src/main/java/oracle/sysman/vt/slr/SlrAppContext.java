/*
 * Adapts an SlrApp to the VtdAppContext type. Each of the nine overrides passes the call straight
 * on to the SlrApp given to the constructor and returns its answer unchanged, so the context keeps
 * no state of its own.
 */
package oracle.sysman.vt.slr;

import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

/** The Service Level Reporting application's context: what VtdApp asks of it, SlrApp answers. */
public class SlrAppContext extends VtdAppContext
{
  private SlrApp m_app;

  public SlrAppContext(SlrApp app)
  {
    super(app);
    // Held as SlrApp so the forwarding methods can reach its getters; it is set once and never
    // null-checked, so a null app fails on the first call.
    m_app = app;
  }

  public String getAppName() { return m_app.getAppName(); }

  public Image getIconImage() { return m_app.getIconImage(); }

  public Image getLargeImage() { return m_app.getLargeImage(); }

  public EwtComponent getPlaceboPanel() { return m_app.getPlaceboPanel(); }

  public Image getRepLogonImage() { return m_app.getRepLogonImage(); }

  public String getShortTitle() { return m_app.getShortTitle(); }

  public String getTitle() { return m_app.getTitle(); }

  public void initHelp() { m_app.initHelp(); }

  public boolean isRealtimeClient() { return m_app.isRealtimeClient(); }
}
