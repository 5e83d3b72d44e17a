package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandButton;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmRecordRepresentation;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmRecordingBaseData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Base display panel with show chart buttons and a recordings page.
 */
public abstract class VtmRecDisplayDataPanel extends EwtComponent implements
   TabPanelListener,VtmRecordRepresentation
{

////
//// Constructors
////

   /**
    * Base class constructor.
    *
    * @param  displayData     Panel display data
    * @param  navNode         Navigator node
    * @param  adapter         Platform application adapter
    *
    * @throws VtdException    Cartridge/chart/Vtd internal error
    */
   public VtmRecDisplayDataPanel(VtmDisplayData displayData,
                                 VtdTreeItem    navNode,
                                 ApplicationAdapter adapter)
      throws VtdException, java.lang.Exception
   {
      // BorderLayout is required because the show button panel goes to SOUTH here and later panels
      // are swapped into the same SOUTH slot.
      this.setLayout(new BorderLayout());
      m_displayData = displayData;
      m_navNode = navNode;
      m_adapter = adapter;
      // createShowButtonPanel is overridable and runs before any subclass fields are initialised,
      // so an override must not rely on subclass state.
      m_showButtonPanel = createShowButtonPanel(adapter);
      // The show panel starts as the current panel so tabPanelSelectionChanged can remove it by
      // reference when another panel replaces it.
      m_curButtonPanel = m_showButtonPanel;
      this.add(BorderLayout.SOUTH,m_showButtonPanel);
   }

///
// Public methods
///

   /**
    * Add recording to recording data.
    * Base class expects concrete class
    * to implement method getRecordings()
    * which should get recording from chart data.
    *
    * @param recData       The recording data to add
    *
    * @throws VtdException Cartridge/chart/Vtd internal error
    */
   public void addRecording(VtmRecordingBaseData recData)
      throws VtdException,java.lang.Exception
   {
      // The recordings panel is built lazily, so the first added recording can be what creates it.
      if (m_recPanel==null)
      {
         populateRecPage();
      }
      // If populateRecPage already loaded getRecordings() and that result includes recData, the
      // recording may appear twice.
      m_recPanel.addRecording(recData);
   }

   /**
    * Add initial empty recordings page
    */
   protected void addRecordingsPage()
   {
      // The placeholder page has empty content; selecting it triggers populateRecPage in
      // tabPanelSelectionChanged.
      m_emptyRecPage = new TabPanelPage(
       new LWComponent(),VtmMessage.getMessage("5739"));
      getTabPanel().addPage(m_emptyRecPage);
   }

   /**
    * Creates show chart button panel
    *
    * @param  adapter         Platform application adapter
    */
   protected VtdButtonPanel createShowButtonPanel(ApplicationAdapter adapter)
   {
      VtdButtonPanel showButtonPanel = new VtdButtonPanel();

      // Real-time button
      m_launchButton = new CommandButton
         ( "VTM_SHOW_CHART", VtmMessage.getMessage("5715"));
      m_launchButton.addActionListener(adapter);
      showButtonPanel.addButton(m_launchButton);

      // Record button (not available in a browser)
      if (!Vtd.inBrowser())
      {
         // m_recordButton stays null in a browser, so every use of it must check for null first.
         m_recordButton = new CommandButton
         ( "VTM_RECORD_CHART", VtmMessage.getMessage("5716"));
         m_recordButton.addActionListener(adapter);
         showButtonPanel.addButton(m_recordButton);
      }

      // Help button
      showButtonPanel.addHelpButton();
      return showButtonPanel;
   }

   /**
    * Returns selected recording data
    *
    * @return VtmRecordingData
    */
   public VtmRecordingBaseData getRecordingData()
   {
      // This throws NullPointerException until the recordings page has been populated.
      return m_recPanel.getSelectedRecData();
   }

   /**
    * Returns recording data
    * Subclasses must implement to get proper data
    *
    * @return Vector of VtmRecordingData
    */
   protected abstract Vector getRecordings()
      throws VtdException,Exception;

   /**
    * Returns tab panel
    */
   protected abstract TabPanel getTabPanel();

   /**
    * Return TRUE if chart is ready ie. has Show Chart button enabled
    *
    * @return enabled
    */
   public boolean isChartReady()
   {
      // m_launchButton is always created by createShowButtonPanel, so this is non-null unless an
      // override skips it.
      return m_launchButton.isEnabled();
   }

   /**
    * Populates the Recordings page with recodings
    *
    * @throws VtdException             Cartridge/chart/Vtd error.
    */
   private void populateRecPage()
      throws java.lang.Exception,VtdException
   {
      // Create recordings panel
      m_recPanel = new VtmRecChartDataPanel(getRecordings(),
                                       m_adapter,
                                       false,
                                       ((VtdNavigatorTree)
                                          (m_navNode.getTree())).
                                          getAppContext());

      // The recordings panel must exist before the placeholder is removed so the new page can
      // replace it straight away.
      TabPanel tabPanel = getTabPanel();

      // Remove existing (empty) page and add new one
      if (m_emptyRecPage!=null)
      {
         tabPanel.removePage(m_emptyRecPage);
         // Clearing the field stops a later selection event from matching the removed placeholder
         // and populating twice.
         m_emptyRecPage = null;
      }
      m_recPage = m_recPanel.getPage();
      tabPanel.addPage(m_recPage);

      // Setup button panels ... get new recording button panel for
      // use when user selects recording tab in future.
      m_recButtonPanel = m_recPanel.getButtonPanel();
   }

   /**
    * Enables or disables the show chart buttons.
    */
   public void setShowButtonsEnabled(boolean enabled)
   {
      m_launchButton.setEnabled(enabled);
      if (m_recordButton != null)
      {
         m_recordButton.setEnabled(enabled);
      }
   }

   public void tabPanelSelectionChanging(TabPanelEvent event)
   {
   }

   public void tabPanelSelectionChanged(TabPanelEvent event)
   {
      try
      {
         VtdButtonPanel buttonPanel =
            m_showButtonPanel;

         // The first selection of the placeholder builds the real page and selects it. That
         // selection fires this listener again, and the second call swaps the button panel, so
         // this call returns early.
         if (event.getPage()==m_emptyRecPage)
         {
            // First recordings event ... add recordings
            // and select the recordings page
            populateRecPage();
            // This assignment has no effect because the method returns before the swap.
            buttonPanel = m_recButtonPanel;
            m_recPage.setSelected(true);
            return;
         }
         else
         if (event.getPage()==m_recPage)
         {
            buttonPanel = m_recButtonPanel;
         }
         // The panels are compared by reference so the layout only changes when the panel really
         // changes.
         if (buttonPanel!=m_curButtonPanel)
         {
            remove(m_curButtonPanel);
            add(BorderLayout.SOUTH,buttonPanel);
            m_curButtonPanel = buttonPanel;
            // After the swap the SOUTH slot holds only buttonPanel.
            invalidateCanvas();
         }
         ((LWComponent)buttonPanel.getHelpButton()).setHelpTopic
            (VtdHelpManager.getCompHelpTopic(event.getPage().
                                          getContent()));
       }
       catch(Throwable t)
       {
         // All failures, including population errors, are reported in a dialog and not propagated
         // to the tab panel.
         VtdUtil.displayErrorBox(this,t);
       }
   }

///
// Panel data
///

   // Nav panel data
   protected VtdTreeItem      m_navNode           = null;

   // Show button panel
   protected VtdButtonPanel   m_showButtonPanel   = null;

   // Recording Button Panel
   private VtdButtonPanel     m_recButtonPanel    = null;

   // Current button panel
   protected VtdButtonPanel   m_curButtonPanel    = null;

   // Platform application adapter
   private ApplicationAdapter m_adapter        = null;

   // Recordings data
   private TabPanelPage       m_emptyRecPage   = null;
   /**
    * This stays null until populateRecPage runs. Before that no event page can equal it unless the
    * page is null.
    */
   private TabPanelPage       m_recPage        = null;
   private VtmRecChartDataPanel m_recPanel        = null;

///
// Protected data
///

   // Panel display data
   protected VtmDisplayData   m_displayData   = null;
   protected CommandButton m_launchButton;
   protected CommandButton m_recordButton;
}
