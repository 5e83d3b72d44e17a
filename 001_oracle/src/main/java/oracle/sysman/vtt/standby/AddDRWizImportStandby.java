/*
 * Lets the user pick a standby database from the known instances, leaving out the current primary,
 * and name its site. Each time the page becomes active, it compares the primary identity with the
 * one stored in prmyTarget and rebuilds the list only when they differ. If the list ends up empty,
 * it shows a stop message and steps the wizard back. Selecting a row proposes a site name from the
 * short host name, numbered until it is unique in the configuration. Validation then checks the
 * selection and the name, fills the wizard's standby SiteInfo, connects and validates the instance
 * as a standby, and names its database resource.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizImportStandby extends StandbyWizardPage implements FocusListener, ItemListener
{
                                                           private LWDataSourceList m_instanceList;

  private static final int NUM_DB_ROWS = 10;
  private LWTextField      m_stbyNameField = new LWTextField();
  /**
   * Primary identity the list was last built for; it is null until the first activation, so the
   * first onSetActive always builds the list.
   */
  private String prmyTarget;

  public AddDRWizImportStandby(String name, AddDRWiz wiz)
  {
    super(new EwtContainer(), name, wiz, 0);
    VxxtTRACE.out("AddDRWizImportStandby::constructor");

    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3060", false));
    Create("", "2063");
    addContent();
    EwtContainer ewtcontainer = (EwtContainer)getContent();
    ewtcontainer.setHelpBook("master");
    ewtcontainer.setHelpTopic("standby_DRWiz_ImportStandbyDB");
  }// end of constructor

  private void addContent()
  {
    EwtContainer ewtcontainer = new EwtContainer(new BorderLayout());
    EwtContainer ewtcontainer1 = new EwtContainer(new GridBagLayout());
    ewtcontainer.add(ewtcontainer1, "North");
    VxxUtil.addComponent(ewtcontainer1, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("3061", false)), 17, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);
    // Created empty, showing 10 rows; onSetActive supplies its data source.
    m_instanceList = new LWDataSourceList(10);
    // Selection changes go to itemStateChanged, which refreshes the proposed site name.
    m_instanceList.addItemListener(this);
    VxxUtil.addComponent(ewtcontainer1, m_instanceList, 17, 2, 1, 0, -1, -1, new Insets(0, 10, 10, 10), 0, 0, 1.0D, 0.0D);
    String instanceMsg  = VxxUtil.stbyMsgBundle.getMessage("3061",false);
    m_instanceList.getAccessibleContext().setAccessibleName(instanceMsg);

    VxxUtil.addComponent(ewtcontainer1, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("3062", false)), 17, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);
    LWLabel m_stbyNameLbl = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3063", false));
    VxxUtil.addComponent(ewtcontainer1, m_stbyNameLbl, 17, 0, 1, -1, -1, -1, new Insets(0, 10, 10, 10), 0, 0, 0.0D, 0.0D);
    // Registered so that focusGained selects the whole field on focus.
    m_stbyNameField.addFocusListener(this);
    VxxUtil.addComponent(ewtcontainer1, m_stbyNameField, 17, 2, 1, 0, -1, -1, new Insets(0, 10, 10, 10), 0, 0, 1.0D, 0.0D);
    m_stbyNameLbl.setLabelFor(m_stbyNameField);
    addToPage(ewtcontainer);
  }// end of addContent

  public void focusGained(FocusEvent focusevent)
  {
    Object obj = focusevent.getSource();
    // Selecting all the text lets typing replace the proposed name.
    if (obj instanceof LWTextField)
    {
      ((LWTextField)obj).selectAll();
    }// end if
  }// end of focusGained

  public void focusLost(FocusEvent focusevent)
  {
  }// end of focusLost

  protected void initializePage()
  {
    m_instanceList.getItemCount();
  }// end of initializePage

  public void itemStateChanged(ItemEvent itemevent)
  {
    setSiteName();
  }

  protected void onSetActive()
  {
    super.onSetActive();

    AddDRWiz     addDRWiz   = (AddDRWiz)m_Wiz;

    // When the primary target changes, rebuild the instance list
    // without the current primary.
    String currentPrimary = addDRWiz.getPrmyTarget();
    // Without a primary target, the key is the instance name, an underscore and the host name,
    // e.g. "orcl_hosta".
    if (currentPrimary == null)
    {
       currentPrimary = addDRWiz.getPrimary().getInstanceName() + "_" + addDRWiz.getPrimary().getHostName();
    }
    
    // Rebuilding only on a change keeps the user's selection when returning to this page with the
    // same primary.
    if (!currentPrimary.equals(prmyTarget))
    {
      prmyTarget = currentPrimary;
      Object[] dataSource = ((AddDRWiz )m_Wiz).getDataSource(true);
      if (dataSource != null)
      {
        int arraySize = dataSource.length;
        // The copy is one slot shorter only when a primary target is set.
        if (addDRWiz.getPrmyTarget() != null)
        {
          arraySize--;
        }// end if

        Object modifiedDataSource[] = new Object[arraySize];

        int i = 0;
        // Copies, in order, each entry that differs from the primary key; e.g. with target P set,
        // entries A, P, B become A, B in a two-slot array.
        for (int j = 0; j < dataSource.length; j++)
        {
          if (!((String)dataSource[j]).equals(currentPrimary))
          {
            modifiedDataSource[i++] = dataSource[j];
          }// end if
        }// end for

        m_instanceList.setDataSource(new ArrayOneDDataSource(modifiedDataSource));
        // After a rebuild the first remaining instance is selected, so a name can be proposed
        // below.
        if (m_instanceList.getItemCount() > 0)
        {
          m_instanceList.select(0);
        }// end if
      }// end if
    }// end if
    // Runs on every activation, not only after a rebuild: an empty list shows a stop message,
    // sends the wizard back a page, and skips the name proposal and focus below.
    if (m_instanceList.getItemCount() == 0)
    {
      runStop(null, VxxUtil.stbyMsgBundle.getMessage("3066", false));
      addDRWiz.doPrevious();
      return;
    }// end if
    setSiteName();
    setInitialFocus(m_instanceList);
  }// end of onSetActive

  private void setSiteName()
  {
    AddDRWiz addDRWiz = (AddDRWiz)m_Wiz;

    if (m_instanceList.getSelectedIndex() == -1) return;

    String hostName = addDRWiz.getHostFromInstance(m_instanceList.getSelectedItem());

    // Truncate qualified host names
    int dotPosition = hostName.indexOf('.');
    if (dotPosition != -1) hostName = hostName.substring(0, dotPosition);

    // Suggest a unique site name derived from the host name
    if (hostName != null)
    {
      String siteName = hostName + VxxUtil.stbyMsgBundle.getMessage("3165",false);
      String sitename;
      int sdx = 2;
      // Tries the base name, then the base with "2", then with "3", and so on until
      // isSiteNameUnique accepts one; e.g. with base and base2 taken, the field gets base3.
      for (sitename = siteName; !VxxUtil.isSiteNameUnique(addDRWiz.getConfig(), sitename); sitename = siteName + Integer.toString(sdx++))
        ;
      m_stbyNameField.setText(sitename);
    }
  }

  public void wizardValidatePage(WizardEvent wizardevent)
  {
    VxxtTRACE.out("AddDRWizImportStandby::wizardValidatePage()");

    AddDRWiz addDRWiz = (AddDRWiz)m_Wiz;

    // No selection: alerts and returns without moving focus.
    if (m_instanceList.getSelectedIndex() == -1)
    {
      runAlert(wizardevent, VxxUtil.stbyMsgBundle.getMessage("3064", false));
      return;
    }

    if (m_stbyNameField.getTextLength() == 0)
    {
      runAlert(wizardevent, VxxUtil.stbyMsgBundle.getMessage("3065", false));
      m_stbyNameField.requestFocus();
      return;
    }

    // Validate site name
    SiteInfo standby = addDRWiz.getStandby();
    // Clears the name before the check and sets it only after the check passes, so a rejected name
    // leaves the standby unnamed.
    standby.setName(null);
    String siteName = m_stbyNameField.getText().trim();
    String msg = null;

    // A null result means the trimmed name is accepted; otherwise the result is the message to
    // show.
    if ((msg = VxxUtil.isValidAndUniqueSiteName(addDRWiz.getConfig(), siteName)) != null)
    {
      runAlert(wizardevent, msg);
      m_stbyNameField.requestFocus();
      return;
    }// end if
    standby.setName(siteName);
    // The resource-naming step below reads the instance name back from this SiteInfo.
    addDRWiz.setInstanceInfo(standby, m_instanceList.getSelectedItem());

    msg = null;

    try
    {
      // If connectDB throws, the alert uses message 3093; a failure after connectDB returns uses
      // 3750.
      msg = VxxUtil.stbyMsgBundle.getMessage("3093", false);
      int result = addDRWiz.connectDB(m_instanceList.getSelectedItem(), false);
      msg = VxxUtil.stbyMsgBundle.getMessage("3750", false);

      // Standby validation runs only when connectDB returns 1; a false from validateStby cancels
      // the event without an alert here.
      if (result == 1)
      {
        if (addDRWiz.validateStby(true) == false)
        {
          cancelEvent(wizardevent);
          return;
        }// end if
      }
    }
    catch (VxxStandbyException exception)
    {
      runAlert(wizardevent, msg + "\n" + exception.getMessage());
      return;
    }
    // Set the name of the dbres object from the site name and instance name
    String dbName = standby.getInstanceName();
    // For example, site "hostbS" and instance "stby" give "hostbS_stby" before validateName
    // processes it; the result must pass isValidOracleID, or focus returns to the name field.
    String dbRes = VxxUtil.validateName(siteName + "_" + dbName);

    if (!VxxnStringUtil.isValidOracleID(dbRes))
    {
      VxxtTRACE.out("AddDRWizImportStandby:: Invalid Database resource name");
      runAlert(wizardevent, VxxUtil.stbyMsgBundle.getMessage("3087", false));
      m_stbyNameField.requestFocus();
      return;
    }
    // The resource name is stored only after every check has passed.
    standby.getDBRes().setName(dbRes);
  }// end of wizardValidatePage
}// end of AddDRWizImportStandby
