/*
 * Lays out a master panel and a detail panel side by side in one splitter that fills this
 * component. The master also holds a link to the detail so that its selection changes reach it.
 * Setting either panel refreshes that link and rebuilds the splitter's children.
 */
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;

import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * An application component with a master panel (a navigator) on the left and a detail panel on
 * the right that follows the master's selection.
 */
public class MasterDetailAppComponent extends BaseAppComponent
{
  private Splitter m_splitter = new Splitter(null, null, false);
  private MasterPanel m_master;
  private DetailPanel m_detail;

  public MasterDetailAppComponent(WebApplication container)
  {
    super(container);
    setLayout(new BorderLayout());
    add(m_splitter, BorderLayout.CENTER);
  }

  public Splitter getSplitter()
  {
    return m_splitter;
  }

  public MasterPanel getMaster()
  {
    return m_master;
  }

  public DetailPanel getDetail()
  {
    return m_detail;
  }

  /**
   * Empties the splitter and adds the master first, then the detail, skipping whichever is still
   * unset.
   */
  private void place()
  {
    m_splitter.removeAll();
    if (m_master != null)
      m_splitter.add(m_master);
    if (m_detail != null)
      m_splitter.add(m_detail);
    m_splitter.validate();
  }

  public void setMaster(MasterPanel master)
  {
    m_master = master;
    // Passes the current detail, which may still be null, so that the master's own reference stays
    // in step.
    m_master.setDetailPanel(m_detail);
    place();
  }

  public void setDetail(DetailPanel detail)
  {
    m_detail = detail;
    if (m_master != null)
      m_master.setDetailPanel(detail);
    place();
  }
}
