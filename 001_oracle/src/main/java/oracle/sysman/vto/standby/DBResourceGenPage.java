/*
 * initializePage binds the resource to the standby context, initializes it, and then reads its
 * resource info and the SiteInfo of its parent site. It fills the common labels, the type and the
 * host, and finally fills the transport table. m_site is shared state: the transport summary,
 * isParentOnline and isPrimaryObj all read it, and the last two treat null as the state after a
 * failed initialization. The transport table exists only once addSummaryControls has run, so
 * populateTransportSummary checks for it first.
 */
package oracle.sysman.vto.standby;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * General tab page for the database resource of a site: the common name, state, status and type,
 * the host, and for the primary database the log transport summary of the standby sites of its
 * configuration.
 */
public class DBResourceGenPage extends ResourceGenPage
{
  /** The site of this database; ViewSQLDialog reads it to open a session there. */
  SiteInfo m_site;

  /**
   * Text is set in initializePage from the site's host name.
   */
  private LWLabel m_hostName = new LWLabel();
  /**
   * Null until addSummaryControls runs.
   */
  private LogTransportSummaryTable m_transportTable;

  public DBResourceGenPage(VboResource obj, String nodeName, StandbyContext ctx)
  {
    super(obj, nodeName, ctx);
    setPrefRows(2);
  }

  protected void addMoreInfo(EwtContainer container)
  {
    // Adds the host row: a caption label followed by m_hostName.
    VxxUtil.addComponent(container, new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3242", false)),
                         GridBagConstraints.WEST, 0, 1, 1, -1, -1, new Insets(0, 10, 8, 10), 0, 0, 0.0, 0.0);
    VxxUtil.addComponent(container, m_hostName, GridBagConstraints.WEST, 2, 1, 0, -1, -1,
                         new Insets(0, 10, 8, 10), 0, 0, 0.0, 0.0);
  }

  /** The log transport table takes the place of the summary grid of the other pages. */
  protected void addSummaryControls()
  {
    // Clears whatever the summary panel held, so the table is its only content.
    m_summaryPanel.removeAll();
    m_transportTable = new LogTransportSummaryTable(this);
    VxxUtil.addComponent(m_summaryPanel, new TableScrollBox(m_transportTable, 2, 0),
                         GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, -1, -1,
                         new Insets(BOTPAD, PAD, BOTPAD, PAD), 0, 0, 1.0, 1.0);
  }

  protected void cleanup()
  {
    VxxtTRACE.out("DBResourceGenPage::cleanup()");
  }

  protected String getUptimeValue()
  {
    try
    {
      // The property is looked up by this resource's id. On either initialization failure the
      // method traces and returns an empty string, so the uptime shows blank.
      return ((VboStandby)obj).getPropertyUsingID("InstanceStartupTime", obj.getResourceInfo().id);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("DBResourceGenPage:getUptime: VboInitFailureException " + e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("DBResourceGenPage:getUptime: VboInsufficientInitException");
    }
    return "";
  }

  protected void initializePage()
  {
    VxxtTRACE.out("DBResourceGenPage::initializePage()");
    try
    {
      ((VboStandby)obj).setObjectContext(ctx.getContext());
      // The context is set before init, and the resource info and parent info are read only after
      // it.
      obj.init(9);
      VboResourceInfo info = obj.getResourceInfo();
      m_site = new SiteInfo(obj.getParentInfo());
      // Derived from the error text, so it reflects the status at load time.
      statusTimeout = StandbyInfo.isTimeoutStatus(info.error_text);

      m_objectTypeCanvas.setImage(resolver.getLargeDBResourceIcon());
      showCommonInfo(((ServerObject)obj).getName(), info.status, info.error_text,
                     SiteInfo.convertState(info.intended_state), info.enabled);
      m_typeValueLabel.setText(m_site.getDBTypeDisplayString());
      m_hostName.setText(m_site.getHostName());
      // Comes last because it needs m_site, which is set above.
      populateTransportSummary();
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException from DBResourceGenPage::initializePage" + e.reason);
      // An exception before m_site is assigned leaves it null. The help topic below is set in
      // every case.
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException from DBResourceGenPage::initializePage");
      VxxUtil.displayExceptionBox(e);
    }
    setHelpBook("master");
    setHelpTopic("standby_DBResource_general_tab");
  }

  /** One row per standby site of the configuration when this is the primary database. */
  private void populateTransportSummary()
  {
    if (m_transportTable == null)
      return;
    // The table is cleared first, so a non-primary site, or a missing configuration, ends with an
    // empty table.
    m_transportTable.clearTable();
    if (!m_site.isPrimary())
      return;
    ConfigInfo config = StandbyUtil.getStandbyTree().getRepository()
                          .getConfig(StandbyUtil.getStandbyTree().getCurrentConfig());
    if (config == null)
      return;
    VtxWindowsUtil.setCursor(3, this);
    for (Enumeration e = config.getSiteList(); e.hasMoreElements();)
    {
      SiteInfo site = (SiteInfo)e.nextElement();
      // Only standby sites get rows; the primary itself is skipped.
      if (site.isPrimary())
        continue;
      boolean enabled = site.isEnabled();
      // A disabled site shows "Unknown" for both status and state instead of its stored values,
      // and its icon is resolved from that text.
      String status = enabled ? site.getStatus() : VxxUtil.FormatString("Unknown");
      String state = enabled ? StandbyInfo.getStateString(site.getState(), false)
                             : VxxUtil.FormatString("Unknown");
      m_transportTable.populateSummaryRow(site.getName(), resolver.getStatusIcon(status), status, state);
    }
    VtxWindowsUtil.setCursor(0, this);
  }

  protected boolean isParentOnline()
  {
    // A null site counts as online; otherwise the site is online unless its state is offline.
    return m_site == null || !StandbyInfo.isOffline(m_site.getState());
  }

  protected boolean isPrimaryObj()
  {
    return m_site != null && m_site.isPrimary();
  }

  public void setObjName(String newName) throws VboInsufficientInitException
  {
    // setModified receives whatever setObjectName returns.
    setModified(((VboStandby)obj).setObjectName(newName));
  }

  protected void setState(int state) throws VboInsufficientInitException
  {
  }
}
