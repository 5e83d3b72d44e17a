/*
 * Lets the user move targets between an available list and a selected list, which become the
 * information sources of the report definition held by the wizard object. When the page is dirty,
 * initializePage fills both lists by matching the fetched services against the sources the
 * definition already has. Each button action from the selection component recomputes whether the
 * page can advance and enables finish mode to match. isValid writes the selected targets back to
 * the definition, or marks its sources empty when none are chosen.
 */
package oracle.sysman.vt.slr.wizard;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.slr.SlrGridBagConstraints;
import oracle.sysman.vt.slr.SlrImg;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtcConsole.vtcx.VtcxGeneralPageList;
import oracle.sysman.vtcConsole.vtcx.VtcxSelectionComponent;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// This class is the page that displays the sources of information that the user
//  can determine where the user can select sources of information a report can
//  reference.

class ServicesPage extends BasePage implements ActionListener
{

  // contains the easy to use gui for moving services between a source and
  //  destination list.
  VtcxSelectionComponent m_selComponent = null;
  /**
   * Holds the targets not yet chosen.
   */
  VtcxGeneralPageList m_sourceList = null;
  /**
   * Holds the chosen targets; its data is what getInfoSources returns.
   */
  VtcxGeneralPageList m_destList = null;
  /**
   * Stays null until initServices succeeds; a failed fetch keeps whatever the last successful
   * fetch stored.
   */
  Vector m_vServices = null;

  private Hashtable m_hTargetIcon = null;

  private static Image m_defaultServiceIcon = null;

  // constructor for calling super to set the title
  public ServicesPage(ReportWizardObject wizObject, int nChildID)
  {
    super(SlrStr.getMessage("5071"), wizObject, nChildID);

  }

  // This is used to enable the finish mode once the user adds a service
  public void actionPerformed(ActionEvent e)
  {
    // canAdvance is true only with at least one selected target, and finish mode follows it, so
    // removing the last target disables finishing.
    updateCanAdvance();
    getWizardObject().setFinishModeEnabled(getCanAdvance());

  }

  protected void finalize() throws Throwable
  {
    m_vServices = null;
    m_selComponent = null;
    m_sourceList = null;
    m_destList = null;
    m_hTargetIcon = null;
    super.finalize();

  }

  public VdnTarget[] getInfoSources()
  {
    // Read by isValid and updateCanAdvance.
    return m_destList.getData();
  }

  protected String getPageHelpTopic()
  {

    return "VtSlrWizardServicesPage";
  }

  protected Vector getText()
  {
    Vector text = new Vector();
    text.addElement(SlrStr.getMessage("5072"));
    return text;
  }

  protected void initServices(VboReportDefn rd) throws VdbSQLException, VdbLostConnectionException
  {
    m_vServices = getWizardObject().getServices(rd);
  }

  // override to fill the source and destination lists from the report definition
  //  when the page is dirty.
  protected void initializePage()
  {
    super.initializePage();

    if (getDirtyFlag())
    {
      // populateServicesLists returns without touching the lists when the backend object is null.
      populateServicesLists((VboReportDefn) getWizardObject().getBackendObj());
      updateCanAdvance();
      setDirtyFlag(false);

    }

  }

  protected boolean isValid()
  {
    try
    {
      // With no selected targets the definition is flagged as having empty sources and the page is
      // rejected; an init exception shows an alert and also rejects the page.
      if (getInfoSources().length > 0)
      {
        ((VboReportDefn) getWizardObject().getBackendObj()).setInfoSources(getInfoSources());
        return true;
      }
      else
      {
        ((VboReportDefn) getWizardObject().getBackendObj()).setAreInfoSourcesEmpty(true);
        return false;
      }
    }
    catch (VboInsufficientInitException e)
    {
      AppAlert alert = new ExceptionAlert(getWizard().getWizFrame(), e);
      alert.runAlert();
      VxxtTRACE.out(e);
      return false;
    }

  }

  protected void onCreatePage()
  {
    m_hTargetIcon = new Hashtable();

    Container panel = createTitledPanel();
    createPagePanel(SlrImg.getImage("1012"), panel);
    Component textPanel = createTextPanel(getText());
    MultiLineLabel mlLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), SlrStr.getMessage("5073"));

    // The frame must implement ImageLoader or this cast throws ClassCastException.
    m_selComponent = new VtcxSelectionComponent((ImageLoader) getFrame());
    m_sourceList = new VtcxGeneralPageList(this);
    m_selComponent.setSource(m_sourceList);
    m_destList = new VtcxGeneralPageList(this);
    m_selComponent.setDestination(m_destList);
    // Registers this page for the move buttons so actionPerformed runs after each move.
    m_selComponent.addButtonListeners(this);
    m_selComponent.invalidate();

    // Create the gridbag panel for text and prop sheet.
    Container gridbagPanel = new EwtContainer();
    gridbagPanel.setLayout(new GridBagLayout());
    gridbagPanel.add(textPanel, new SlrGridBagConstraints(0, 0, -1000,
        -1000, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, m_ins, 0, 0));
    // A weighty of 4.0 against 1.0 for the text panel and label gives the selection component four
    // sixths of any extra height.
    gridbagPanel.add(m_selComponent, new SlrGridBagConstraints(0, 1, -1000,
        -1000, 1.0, 4.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, m_ins, 2, 0));
    gridbagPanel.add(mlLabel, new SlrGridBagConstraints(0, 2, -1000,
        -1000, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, m_ins, 1, 0));

    panel.add(gridbagPanel, BorderLayout.CENTER);

    MnemonicUtils.processMnemonic(gridbagPanel);
  }

  protected void populateServicesLists(VboReportDefn rd)
  {
    if (rd == null)
      return;
    Vector vAvailableServices = new Vector();
    Vector vSelectedServices = new Vector();    
    VdnTarget[] existingInfoSources = null;
    Vector sources = new Vector();
    try
    {
      // get the services already chosen for the report
      if (!rd.getAreInfoSourcesEmpty())                
        existingInfoSources = rd.getInfoSources();
      if (existingInfoSources != null)
        for (int q=0; q < existingInfoSources.length; q++)          
          sources.addElement(existingInfoSources[q]);
      // get services and sort based on current service list.
      try
      {
        // Database errors are only traced here, so m_vServices can stay null and the loop below
        // then adds no services.
        initServices(rd);
      }
      catch (VdbLostConnectionException vlce)
      {
        VxxtTRACE.out(vlce);
      }
      catch (VdbSQLException vsqle)
      {
        VxxtTRACE.out(vsqle);
      }
    }
    catch (VboInsufficientInitException e)
    {
      // After this alert the loop below still runs, using m_vServices as it stands.
      AppAlert alert = new ExceptionAlert(getFrame(), e);
      alert.runAlert();
      VxxtTRACE.out(e);
    }
    // Each service is compared by name and type with the remaining existing sources; a match goes
    // to the selected list and that source is removed so it matches only once. Example: sources
    // [A/db], services [A/db, A/db, B/lsnr] give selected [A/db] and available [A/db, B/lsnr].
    // Existing sources that match no fetched service are dropped.
    for (int say=0; m_vServices != null && say < m_vServices.size(); say++)
    {
      boolean add = true;
      for (int jay=0; jay<sources.size(); jay++)
      {
        VdnTarget target = (VdnTarget) sources.elementAt(jay);
        if (target.name.equals(((VdnTarget) m_vServices.elementAt(say)).name) && 
          target.type.equals(((VdnTarget) m_vServices.elementAt(say)).type))
        {
          add = false;
          sources.removeElementAt(jay);
          break;
        }
      }
      if (add)
        vAvailableServices.addElement(m_vServices.elementAt(say));
      else
        vSelectedServices.addElement(m_vServices.elementAt(say));
    }
    // Both vectors are copied to arrays because the lists' init takes arrays; order follows
    // m_vServices.
    VdnTarget[] availServices = new VdnTarget[vAvailableServices.size()];
    VdnTarget[] selectedServices = new VdnTarget[vSelectedServices.size()];
    for (int s=0;s<vAvailableServices.size();s++)
      availServices[s] = (VdnTarget) vAvailableServices.elementAt(s);
    for (int s=0;s<vSelectedServices.size();s++)
      selectedServices[s] = (VdnTarget) vSelectedServices.elementAt(s);
    
    // init replaces the content of both lists, so repeated dirty initializations do not accumulate
    // entries.
    m_sourceList.init(availServices);
    m_destList.init(selectedServices);
  }

  private void updateCanAdvance()
  {
    VdnTarget[] check = getInfoSources();
    // When the list has no data, canAdvance keeps its previous value.
    if (check == null)
      return;
    if (check.length > 0)
      setCanAdvance(true);
    else
      setCanAdvance(false);
  }

}
