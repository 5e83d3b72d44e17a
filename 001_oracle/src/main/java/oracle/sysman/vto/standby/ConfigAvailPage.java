/*
 * Shows a configuration's protection mode as three grouped checkboxes, plus a panel with a button
 * that opens a standby redo log dialog. onCreatePage builds the checkboxes first and then the redo
 * log panel, which can disable all of them when the session user lacks SYSDBA privilege.
 * initializePage needs those checkboxes to exist: it applies the context to obj, initializes it
 * and ticks the box matching the stored mode. itemStateChanged writes the chosen mode back to obj
 * and passes the result to the property sheet. actionPerformed loads the configuration's sites
 * through a ConfigManager and hands them to StandbyRedoDialog.
 */
package oracle.sysman.vto.standby;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyRedoDialog;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
The Availability property page in the configuration properties sheet.
<P>
@see oracle.sysman.vbo.standby.VboConfig
@see ConfigPropertySheet
 */

public class ConfigAvailPage extends VtoDBPropertyPage
                         implements ItemListener, ActionListener
{
  // Define the different protection modes
  public static final String MAX_PROTECTION = "1";
  /**
   * The mode codes are compared case-insensitively with protection_mode in initializePage and
   * passed unchanged to setProtectionMode in itemStateChanged.
   */
  public static final String MAX_AVAILABILITY = "2";
  public static final String MAX_PERFORMANCE = "3";

  // Different padding for alignment
  protected final static int  PAD = 10;
  protected final static int RPAD = 0;
  protected final static int PPAD = 8;
  /**
   * LPAD + 14 (22 pixels) indents each description label further than its checkbox, which uses a
   * left inset of PAD (10).
   */
  protected final static int LPAD = 8;

  /**
   * Created in getSRLComponent; actionPerformed compares the event source against it to decide
   * whether to open the dialog.
   */
  private LWButton m_standbyRedoLogs;
  /**
   * The configuration being edited; setObject replaces it with a narrowed copy of any VboObject
   * handed in.
   */
  private VboConfig obj;
  /**
   * Applied to obj through setObjectContext before obj is initialized in initializePage.
   */
  private StandbyContext ctx;

  private ConfigManager m_configMgr = null;
  private LWCheckbox m_availMode;
  private LWCheckbox m_perfMode;
  private LWCheckbox m_protMode;

  /**
   * All three mode checkboxes share this group, so they act as a single choice.
   */
  private LWCheckboxGroup protModesGroup;

  SiteInfo m_site;

  String primaryDBResID = null;

  VtxConstrainedMLLabel labelMLProt;
  VtxConstrainedMLLabel labelMLAvail;
  VtxConstrainedMLLabel labelMLPerf;
  VtxConstrainedMLLabel labelML;
  VtxConstrainedMLLabel labelMLSRL;

  EwtContainer innerPanel;
  EwtContainer srlPanel;

  /**
   * actionPerformed uses this constructor argument, not obj, to look up the ConfigInfo shown in
   * the dialog.
   */
  private String configName;

  public ConfigAvailPage(VboConfig object, String name, StandbyContext ctx )
  {
    super(VxxUtil.stbyVtoMsgBundle.getMessage("4162", false));

    obj = object;
    this.ctx = ctx;
    configName = name;

  }

  /**
   * Reacts only to the redo log button; events from any other source are ignored.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == m_standbyRedoLogs) {
      StandbyRedoDialog st_dialog = null;


      try {
        // The wait cursor is reset in the finally block, so it is restored even when loading
        // fails.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
        //get dialog
        Config ps = (Config)getPS().getObject();
        VdbIDLSession session = ps.getSession();
        VboDBServer dbServer = ps.getDBServer();
        // A new manager is built on every click from the property sheet's current session and
        // server.
        ConfigManager configMgr = new ConfigManager(session, dbServer);

        // Use the configuration name passed to the constructor.
        ConfigInfo ci = configMgr.getConfigInfo(configName);
        Enumeration sites = ci.getSiteList();
        // Each site from getSiteList is replaced by its deep-resource form and stored in
        // enumeration order, so sis[0] is the first listed site.
        SiteInfo[] sis = new SiteInfo[ci.getSiteSize()];
        SiteInfo currSi = null;
        int i = 0;
        while ( sites.hasMoreElements() ) {
          currSi = (SiteInfo)sites.nextElement();
          currSi = configMgr.getResourcesDeepForSite(currSi);
          sis[i] = currSi;
          i++;
        }

        // If NoStandbyRedoLogsNeededException is raised inside the try, no dialog is shown;
        // instead the user gets an error box with message 4180.
        st_dialog = new StandbyRedoDialog(VtxWindowsUtil.getFrame(this),
          ci, sis, session, dbServer);

        if ( st_dialog != null ) {
          st_dialog.show();
        }

      } catch (VxxStandbyException we) {
        // Failures from the ConfigManager calls are shown in an exception box, and the cursor is
        // still restored.
        VxxUtil.displayExceptionBox(we);
      }
      catch (StandbyRedoDialog.NoStandbyRedoLogsNeededException e_e) {
        // No standby redo logs are needed for any site; tell the user.
        VxxUtil.reportError(VtxWindowsUtil.getFrame(this),
          VxxUtil.stbyVtoMsgBundle.getMessage("4180"),
          2);
      }
      finally {
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
      }
    }
  }

  public VboObject getObject()
  {
    return obj;
  }

  /**
   * Create the elements in SRL panel
   */
  private EwtContainer getSRLComponent() {

    /**
     * Create the panel and add components
     */

    srlPanel = new EwtContainer();
    // The SRL panel is a group box built the same way as innerPanel: three text labels stacked
    // above the button.
    srlPanel.setLayout(new GridBagLayout());
    srlPanel.setBorderPainter(UIManager.createGroupBoxPainter(
      VxxUtil.stbyVtoMsgBundle.getMessage("4152", false)));

    LWLabel labelProt1 = new LWLabel (VxxUtil.stbyVtoMsgBundle.getMessage("4170", false));
    LWLabel labelProt2 = new LWLabel (VxxUtil.stbyVtoMsgBundle.getMessage("4171", false));
    LWLabel labelProt3 = new LWLabel (VxxUtil.stbyVtoMsgBundle.getMessage("4172", false));

    VxxUtil.addComponent(srlPanel, labelProt1, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, PAD, 0, 0), 0, 0, 1.0, 0.0);
    VxxUtil.addComponent(srlPanel, labelProt2, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, PAD, 0, 0), 0, 0, 1.0, 0.0);
    VxxUtil.addComponent(srlPanel, labelProt3, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, PAD, 0, 0), 0, 0, 1.0, 0.0);

    m_standbyRedoLogs = new LWButton(VxxUtil.stbyVtoMsgBundle.getMessage("4163", false));
    m_standbyRedoLogs.addActionListener(this);

    VxxUtil.addComponent(srlPanel, m_standbyRedoLogs, GridBagConstraints.NORTHWEST,
      GridBagConstraints.NONE, 0, 0, -1, -1, new Insets(PAD, PAD, 5, PAD), 0, 0, 1, 1);

    /**
		 *	The value for the session can never be null. Hence session != null check not done
		 */

		Config ps = (Config)getPS().getObject();
		// Any value of zero or less disables the button and all three mode checkboxes. This is why
		// onCreatePage must create the checkboxes before it calls this method; otherwise these
		// calls would hit null fields.
		if ( ps.getSession().userHasSYSDBAPrivilege() <= 0 ) {
			m_standbyRedoLogs.setEnabled(false);
			m_perfMode.setEnabled(false);
			m_availMode.setEnabled(false);
			m_protMode.setEnabled(false);
		}

    return srlPanel;

  }

  /**
   * The context must be set on obj before init(1) and init(2), and obj must be initialized before
   * getConfigInfo is read. For example, a stored mode of "2" ticks m_availMode. A value that
   * matches no constant leaves the boxes as onCreatePage created them.
   */
  protected void initializePage()  {

  	try {
      ((VboStandby)obj).setObjectContext(ctx.getContext());

      obj.init(1);
      obj.init(2);

      String currentSetting = obj.getConfigInfo().protection_mode;

      if (currentSetting.equalsIgnoreCase(MAX_PERFORMANCE)) {
        m_perfMode.setState(true);
      }
      if (currentSetting.equalsIgnoreCase(MAX_AVAILABILITY)) {
        m_availMode.setState(true);
      }
      if (currentSetting.equalsIgnoreCase(MAX_PROTECTION)) {
        m_protMode.setState(true);
      }
    }
    catch (VboInitFailureException e) {
      // The trace includes the exception's reason field before the box is shown.
      VxxtTRACE.out("VboInitFailureException from ConfigAvailPage.initializePage" + e.reason);
      VxxUtil.displayExceptionBox(e);
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException from ConfigAvailPage.initializePage");
      VxxUtil.displayExceptionBox(e);
    }
    // These run after the try/catch, so the help topic is set even when initialization fails.
    setHelpBook("master");
    setHelpTopic("standby_DBResource_availability_tab");

  }

  /**
   * The checks run in the order performance, availability, protection. If more than one box
   * reports true, the later check wins, so protection takes priority. If none is ticked, protVal
   * stays null and nothing is written.
   */
  public void itemStateChanged(ItemEvent e) {

    String protVal = null;
    try {
      if ((e.getSource() == m_perfMode) || (e.getSource() == m_availMode)
                                   || (e.getSource() == m_protMode)) {
        if (m_perfMode.getState()) {
          protVal = MAX_PERFORMANCE;
        }
        if (m_availMode.getState()) {
          protVal = MAX_AVAILABILITY;
        }
        if (m_protMode.getState()) {
          protVal = MAX_PROTECTION;
        }
        if (protVal != null) {
          VxxtTRACE.out("ConfigAvailPage: setting protection to " + protVal);
          boolean status = obj.setProtectionMode(protVal);
          // The page's modified flag and the sheet's protection-mode flag both take the boolean
          // returned by setProtectionMode.
          setModified(status);
          ((ConfigPropertySheet)getPS()).setProtectionMode(status);
        }
      } /* if a protection mode checkbox has changed... */
    }
    catch (VboInsufficientInitException ex) {
      VxxtTRACE.out("VboInsufficientInitException from ConfigAvailPage.itemStateChanged");
      VxxUtil.displayExceptionBox(ex);
    }
  }

  /**
   * This method is called when the page is created.  It lays out the
   * protection mode controls and the standby redo log panel.
   */
  protected void onCreatePage()
  {
    // The page stacks innerPanel (the protection modes) above the SRL panel, and both are laid out
    // with GridBagLayout through VxxUtil.addComponent.
    setLayout(new GridBagLayout());

    // innerPanel contains the main body of the page.
    innerPanel = new EwtContainer(new GridBagLayout());
	  innerPanel.setBorderPainter(UIManager.createGroupBoxPainter(
		  VxxUtil.stbyVtoMsgBundle.getMessage("4169", false)));

	  LWLabel labelProt1 = new LWLabel (VxxUtil.stbyVtoMsgBundle.getMessage("4166", false));
    LWLabel labelProt2 = new LWLabel (VxxUtil.stbyVtoMsgBundle.getMessage("4167", false));
    LWLabel labelProt3 = new LWLabel (VxxUtil.stbyVtoMsgBundle.getMessage("4168", false));
    LWLabel protImpactLabel = new LWLabel (VxxUtil.stbyVtoMsgBundle.getMessage("4184", false));
    LWLabel protRequiredLabel = new LWLabel (VxxUtil.stbyVtoMsgBundle.getMessage("4186", false));


    VxxUtil.addComponent(innerPanel, labelProt1, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(PAD, PAD, 0, 0), 0, 0, 1.0, 0.0);
    VxxUtil.addComponent(innerPanel, labelProt2, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, PAD, 0, 0), 0, 0, 1.0, 0.0);
    VxxUtil.addComponent(innerPanel, labelProt3, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, PAD, 0, 0), 0, 0, 1.0, 0.0);
    VxxUtil.addComponent(innerPanel, protImpactLabel, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, PAD, 0, 0), 0, 0, 1.0, 0.0);
    VxxUtil.addComponent(innerPanel, protRequiredLabel, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, PAD, 0, 0), 0, 0, 1.0, 0.0);


    protModesGroup = new LWCheckboxGroup();

    // Each mode checkbox is followed by its own description labels. The checkbox and its labels
    // are registered with this page as item listener so itemStateChanged sees every toggle.
    m_protMode = new LWCheckbox(VxxUtil.stbyVtoMsgBundle.getMessage("4176", false), protModesGroup, true);
    m_protMode.addItemListener(this);

    VxxUtil.addComponent(innerPanel, m_protMode, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(PAD, PAD, 0, PAD), 0, 0, 1.0, 0.0);

	  LWLabel protModeLabel1 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4154", false));
	  LWLabel protModeLabel2 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4155", false));
    LWLabel protModeLabel3 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4187", false));

    VxxUtil.addComponent(innerPanel, protModeLabel1, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, LPAD+14, 0, 0), 0, 0, 1.0, 0.0);
    VxxUtil.addComponent(innerPanel, protModeLabel2, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, LPAD+14, 0, 0), 0, 0, 1.0, 0.0);
    VxxUtil.addComponent(innerPanel, protModeLabel3, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, LPAD+14, 0, 0), 0, 0, 1.0, 0.0);

    m_availMode = new LWCheckbox(VxxUtil.stbyVtoMsgBundle.getMessage("4177", false), protModesGroup, false);
    m_availMode.addItemListener(this);

    VxxUtil.addComponent(innerPanel, m_availMode, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(PAD, PAD, 0, PAD), 0, 0, 0.0, 0.0);

    LWLabel availModeLabel1 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4157", false));
    LWLabel availModeLabel2 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4158", false));

    VxxUtil.addComponent(innerPanel, availModeLabel1, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, LPAD+14, 0, 0), 0, 0, 1.0, 0.0);
    VxxUtil.addComponent(innerPanel, availModeLabel2, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, LPAD+14, 0, 0), 0, 0, 1.0, 0.0);

    m_perfMode = new LWCheckbox(VxxUtil.stbyVtoMsgBundle.getMessage("4178", false), protModesGroup, true);
    m_perfMode.addItemListener(this);

    VxxUtil.addComponent(innerPanel, m_perfMode, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(PAD, PAD, 0, 0), 0, 0, 1.0, 0.0);

    LWLabel perfModeLabel1 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4160", false));
    LWLabel perfModeLabel2 = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4161", false));

    VxxUtil.addComponent(innerPanel, perfModeLabel1, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, LPAD+14, 0, 0), 0, 0, 1.0, 0.0);
    VxxUtil.addComponent(innerPanel, perfModeLabel2, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, LPAD+14, PAD, 0), 0, 0, 1.0, 0.0);


    // Now add the inner panel, which contains the main body of the
    // page, to this page.
    VxxUtil.addComponent(this, innerPanel, GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(PAD, LPAD, 0, PPAD), 0, 0, 1.0, 1.0);


    // getSRLComponent is called only here, after all three mode checkboxes exist, because it may
    // disable them.
    VxxUtil.addComponent(this, getSRLComponent(), GridBagConstraints.NORTHWEST,
      GridBagConstraints.HORIZONTAL, 0, 0, -1, -1, new Insets(10, LPAD, 2, PPAD), 0, 0, 1.0, 20.0);


  }

  /**
   * Renames the configuration through the VboStandby view of obj and marks the page modified
   * according to the returned status.
   */
  public void setObjName(String name) throws VboInsufficientInitException {
    boolean status = ((VboStandby)obj).setObjectName(name);
    setModified(status);
  }

  public void setObject(VboObject ui)
  {
    // narrow converts the generic object to a VboConfig, so the calls on obj in the other methods
    // act on the new object from then on.
    obj = VboConfigHelper.narrow(ui);
  }
}
