/*
 * Shows the general page for a standby site: it binds a site object to a context, initializes it,
 * wraps its site and parent configuration info, and fills in the name, status, type, host and a
 * summary table with one row per resource. initializePage drives the work. After init it sets the
 * timeout and permanent-disable flags, then fills the summary grid, which reads those flags, so
 * the flags must be set first. Each summary row also records primaryDbID, which getUptimeValue
 * later uses to look up the startup time. isParentOnline and isPrimaryObj read the wrapped info,
 * so they need a successful initializePage before them.
 */
package oracle.sysman.vto.standby;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.ResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SiteGenPage
extends StandbyGenPage
implements ActionListener
{

  //
  // Static Members
  //

  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

  //
  // Non-Static Members
  //
  private VboSite obj;
  /**
   * Wrapper built from the site info in initializePage and null until then; the summary rows, the
   * icon, the type label and the host label all read it.
   */
  private SiteInfo m_site;
  /**
   * Parent configuration wrapper, read by isParentOnline for the configuration state.
   */
  private ConfigInfo m_config;
  /**
   * Fallback text shown in a summary row when a resource has no name.
   */
  private String nodeName;
  private StandbyContext ctx;
  /**
   * Id of the last resource row filled in. Every row overwrites it, so with several resources it
   * holds the id of the final non-null one. Empty means no row has been filled and getUptimeValue
   * skips the lookup.
   */
  private String primaryDbID = "";

  /**
   * Taken from the site's error text; when true, every summary row shows status PERM and an
   * Unknown state.
   */
  private boolean permDisabled = false;

  protected LWLabel m_refreshedDate = new LWLabel();

  // Label to show the host name
  private LWLabel m_hostName = new LWLabel();

  //
  // Constructor w/passed object
  //

  public SiteGenPage(VboSite obj, String nodeName, StandbyContext ctx)
  {
    this.obj = obj;
    this.nodeName = nodeName;
    this.ctx = ctx;

    ((PushButton)m_changeButton).addActionListener(this);
    setPrefRows(2);
  }

  //
  // Implement ActionListener
  //

  public void actionPerformed(ActionEvent e)
  {
    try
    {
      Object tempObj = e.getSource();
    }
    catch(Throwable t)
    {
      VxxtTRACE.out("Throwable from SiteGenPage.initializePage" + t);
      VxxUtil.displayExceptionBox(t);
    }
  }

  /**
   * Adds more info to common panel
   *
   * @param container                  this is the common panel
   *
   */
  protected void addMoreInfo(EwtContainer container)
  {
    // Places the host caption and the m_hostName label on the common panel; the label stays blank
    // until initializePage sets its text.
    VxxUtil.addComponent(container, new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3242", false)),
                        GridBagConstraints.WEST,0,1,1,-1,-1,new Insets(0,10,8,10),
                        0,0,0.0,0.0);
    VxxUtil.addComponent(container, m_hostName, GridBagConstraints.WEST,2,1,0,-1,-1,new Insets(0,10,8,10),
                        0,0,0.0,0.0);
  }

  protected void  cleanup()
  {
    VxxtTRACE.out("SiteGenPage::cleanup()");
  }

  protected void  destroy()
  {
    VxxtTRACE.out("SiteGenPage::destroy()");
  }

  protected VboObject getObject()
  {
    return (VboObject)obj;
  }

  protected String getOfflineStateText()
  {
    return msgBundle.getMessage("3843", false);
  }

  protected String getOnlineStateText()
  {
    return msgBundle.getMessage("3842", false);
  }

  protected String getPausedStateText()
  {
    return "";
  }

  /**
   * Get refresh uptime value
   *
   * @return uptime information as string
   */
  protected String getUptimeValue()
  {
    String realValue = "";

    // With no id from a summary row there is nothing to query, so an empty string is returned.
    if ( primaryDbID.equals("") )
    {
       VxxtTRACE.out( "SiteGenPage:getUptime: no DB ID" );
       return realValue;
    }

    try
    {
       // Asks for the startup time of the resource with that id; on either init exception the
       // failure is only traced and the empty string is returned.
       realValue = ((VboStandby)obj).getPropertyUsingID( "InstanceStartupTime", primaryDbID );
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out( "SiteGenPage:getUptime: VboInitFailureException " + e );
    }
    catch(VboInsufficientInitException ee)
    {
      VxxtTRACE.out( "SiteGenPage:getUptime: VboInsufficientInitException " );
    }


    return realValue;
  }

  /**
   * Initialize the page -- Do all the specifics here
   *
   */
  protected void  initializePage()
  {
    VxxtTRACE.out("SiteGenPage::initializePage()");

    try
    {
      ((VboStandby)obj).setObjectContext(ctx.getContext());
      // Init runs after the context binding; if it throws, control jumps to the catch blocks and
      // none of the fields or labels below are set.
      obj.init(9);

      VboSiteInfo siteInfo = obj.getSiteInfo();
      VxxtTRACE.out("SiteGenPage::initializePage() returning VBO site " + siteInfo.name);

      // The parent configuration and the site are wrapped so that later calls such as
      // isParentOnline and isPrimaryObj can read them.
      VboConfigInfo configInfo = obj.getParentInfo();
      m_config = new ConfigInfo(configInfo);
      m_site = new SiteInfo(siteInfo);

      // check for timeout error
      super.statusTimeout = StandbyInfo.isTimeoutStatus(siteInfo.error_text);

      // Set before the grid is filled because populateResourceSummaryRow uses it to override every
      // row.
      permDisabled = VxxUtil.isPermanentlyDisabled(siteInfo.error_text);

      // The intended state, not the current one, is converted and passed to showCommonInfo.
      int tempInt = SiteInfo.convertState(siteInfo.intended_state);

      // Depends on m_site and permDisabled from the lines above.
      populateResourceSummaryGrid();

      // Set the icon
      m_objectTypeCanvas.setImage( m_site.isPrimary() ? resolver.getLargePrimarySiteIcon()
                                                         : resolver.getLargeStandbySiteIcon() );

      showCommonInfo( ((ServerObject)obj).getName(), siteInfo.status, siteInfo.error_text,
                                 tempInt, siteInfo.enabled );

      m_typeValueLabel.setText( SiteInfo.getTypeDisplayString(m_site.getType()) );

      // Show the host name
      m_hostName.setText(m_site.getHostName());

    }
    catch(VboInitFailureException vboInitEx)
    {
      VxxtTRACE.out("VboInitFailureException from SiteGenPage::initializePage" + vboInitEx.reason);
      VxxUtil.displayExceptionBox(vboInitEx);
    }
    catch(VboInsufficientInitException vboInsInitEx)
    {
      VxxtTRACE.out("VboInsufficientInitException from SiteGenPage::initializePage");
      VxxUtil.displayExceptionBox(vboInsInitEx);
    }

    // Add the general tab help
    this.setHelpBook( "master" );
    // The help book and topic sit outside the try, so they are set even when initialization fails.
    this.setHelpTopic( "standby_site_general_tab" );

  }

  protected boolean isParentOnline()
  {
    // Requires a successful initializePage, because m_config is null until then.
    return(!StandbyInfo.isOffline(m_config.getState()));
  }

  protected boolean isPrimaryObj()
  {
    return m_site.isPrimary();
  }

  public void onChangedSite()
  {
    VxxtTRACE.out("SiteGenPage::onChangedSite()");
  }

  protected void onSetActive()
  {
    super.onSetActive();
    VxxtTRACE.out("SiteGenPage::onSetActive()");
  }



  /*
   * Fill summary grid
  */
  private void populateResourceSummaryGrid()
  {
    VtxWindowsUtil.setCursor( 3, this );

    // Repaints stay frozen while the table is cleared, refilled and scrolled, so the table is
    // redrawn once at the end.
    freezeRepaints();

    // Clear the table before refilling it
    m_summaryTable.clearTable();

    VxxtTRACE.out("SiteGenPage::initializePage() getting resource enum info");
    VboEnumInfo[] vectResourceInfo = m_site.getVboResourceList();

    for( VboEnumInfo enumInfo : vectResourceInfo )
    {
      populateResourceSummaryRow(enumInfo);
    }

    // Scrolls to the first row only when there is one; the first column is reset either way.
    if(m_summaryTable.getRowCount() > 0)
    {
      ((SpreadTable)m_summaryTable).setFirstRowOnScreen(0);
    }
    ((SpreadTable)m_summaryTable).setFirstColumnOnScreen(0);

    unfreezeRepaints();

    VtxWindowsUtil.setCursor( 0, this );
  }

  /*
   * Fill summary row for one Site
  */
  private void populateResourceSummaryRow(VboEnumInfo pInfo)
  {
    // A null entry is skipped and adds no row.
    if(pInfo == null)
    {
      return;
    }

    String stbyDBType;
    String name = pInfo.name;
    // Overwritten for each row; see primaryDbID.
    primaryDbID = pInfo.id;

    //
    // Use the node name if the enum info name is empty
    //
    if(name == null || name.length() == 0)
    {
      name = nodeName;
    }

    // For a disabled resource, the status, error text and state all show Unknown. Otherwise the
    // resource's own values are used, and the state text depends on whether the site is primary.
    String status = !StandbyInfo.isEnabled ( pInfo.enabled ) ? VxxUtil.FormatString("Unknown") : ( pInfo.status );
    String errTxt = !StandbyInfo.isEnabled ( pInfo.enabled ) ? VxxUtil.FormatString("Unknown") : ( pInfo.error_text );
    String stateStr =
         !StandbyInfo.isEnabled ( pInfo.enabled ) ? VxxUtil.FormatString("Unknown") : StandbyInfo.getStateString(pInfo.state, m_site.isPrimary());

    // A permanently disabled site overrides all three values, whatever each resource's enabled
    // flag says.
    if(permDisabled)
    {
      status = "PERM";
      errTxt = VxxUtil.stbyVtoMsgBundle.getMessage("4183",false);
      stateStr = VxxUtil.FormatString("Unknown");
    }

    // A database resource shows the site's database type; any other resource type gets a fixed
    // message.
    if(ResourceInfo.isStrDBResource(pInfo.type))
    {
      // Database resource shows the site's database type
      stbyDBType = m_site.getDBTypeDisplayString();
    }
    else
    {
      stbyDBType = VxxUtil.stbyVtoMsgBundle.getMessage("3250", false);
    }

    // The status icon is picked from the final status, so PERM selects its own icon.
    m_summaryTable.populateSummaryRow(name, resolver.getStatusIcon(status), errTxt, stateStr, stbyDBType);
  }

  public void setObjName(String newName) throws VboInsufficientInitException
  {
    // Renames the object and passes the result of the rename to setModified.
    setModified(((VboStandby)obj).setObjectName(newName));
  }

  /**
   * Set the system object
   *
   * @param object        VboObject to save
   */
  public void setObject(VboObject object)
  {
    // Narrows the given object to a site. m_site and the labels keep their old values until
    // initializePage runs again.
    this.obj = VboSiteHelper.narrow(object);
  }

  protected void setState(int state) throws VboInsufficientInitException
  {

  }
}
