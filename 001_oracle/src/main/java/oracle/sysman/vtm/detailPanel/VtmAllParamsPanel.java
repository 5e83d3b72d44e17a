package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmChartStateListenerInterface;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Panel that displays an EWT TabPanel with one or more tabs.
 * The first tab is the standard chart's "Resource Selection" page.
 * It is followed by an optional custom options page and an optional
 * limit selection page for drilldown charts.
 * Subclasses can return EwtComponent objects to add to this page via
 * the following protected methods:
 *    createResSelPage
 *    createLimitSelPage
 *    createCustomPage
 *
 * @see VtmLimitSelectPanel
 */
public class VtmAllParamsPanel extends TabPanel implements VtmChartStateListenerInterface
{
    //
    //---------------------------- fields -----------------------------
    //
    /**
     * Selected chart.
     */
    private VtmChartData m_chartData = null;

    /**
     * Limit selection panel. This is an item that is only added if the chart
     * is a drilldown chart.
     */
    private VtmOptionsPageInterface m_limitPanel = null;

    /**
     * Custom user options panel. This is an item that is only added if the chart
     * is a custom-user's options chart.
     */
    private VtmOptionsPageInterface m_customPanel = null;

    /**
     * Resource/Instance selection panel.
     */
    private VtmDataSelectPanel m_dataSelPanel = null;

    //
    //--------------------------- constructors/(Finalizers) ---------------------------
    //
    public VtmAllParamsPanel( VtmChartData chartData, VtmChartRuntimeData chartRuntime )
      throws VtdException
    {
       // Save off the chart object.
       m_chartData = chartData;
       // Registering here makes every later chart change reach chartStateChanged, which forwards
       // it to each page built below.
       chartData.addStateListener(this);

       // First add the resource selection page (first page of the panel)
       // This is a VtmDataSelectPanel instance.
       addPage(createResSelPage(chartData,chartRuntime));

       // Custom options page.
       TabPanelPage page2 = createCustomPage(chartData, chartRuntime);
       // createCustomPage returns null when no custom options class applies, and m_customPanel
       // then stays null.
       if (page2 != null) {
           addPage(page2);
       }
       // Next add the limit selection page
       // This is a VtmLimitSelectPanel instance.
       TabPanelPage page = createLimitSelPage(chartData,chartRuntime);
       // Null when the chart does not support collection parameters; m_limitPanel then stays null.
       if ( page != null )
           addPage(page);
        setHelpBook(VtmHelpTopics.getHelpBook());
        setHelpTopic("vtmset_collection_options");
     }

     /**
      * Called when another chart becomes the current chart.
      */
     public void chartStateChanged(VtmChartData chart)
     {
        // Throwable is caught so that a failure in any page shows an error box instead of reaching
        // the code that sent the notification.
        try {

            // Tells the Resource Selection tab panel to change its settings to reflect
            // the value of the new current chart
            m_dataSelPanel.changeSettings(chart);

            // Tells the limit selection panel (if exists) to change
            // its settings to reflect the value of the new current chart
            if (m_limitPanel != null)
              m_limitPanel.changeSettings(chart);

            if (m_customPanel != null)
                m_customPanel.changeSettings(chart);

        } catch( Throwable e ){
              // The label comes from m_chartData, the chart this panel was built for, not from the
              // chart passed in.
              VtdUtil.displayErrorBox(this, e, VtmMessage.formatMessage("0095", new Object[]{m_chartData.getVtdChart().getLabel()}));
        }
     }

     /**
      * Called to create the initial chart settings based on user selections.
      */
     protected VtmChartRuntimeData createChartRuntime()
       throws VtdException
     {
        // Instances are checked before resources here. The getter has already shown its own error
        // box, so a null result only ends the build and the caller gets null.
        Vector instList = getSelectedInstList();
        if ( instList == null )
           return null;
        Vector resList = getSelectedResList();
        if ( resList == null )
           return null;

        // The limit and custom pages write their options into this new runtime only after the
        // instance and resource lists are set.
        VtmChartRuntimeData chartRuntime = new VtmChartRuntimeData( m_chartData, instList, resList, null);
        if (m_limitPanel != null )
            (m_limitPanel).updateOptions( chartRuntime );
        if (m_customPanel != null ) {
            (m_customPanel).updateOptions( chartRuntime );
        }
        return chartRuntime;
     }

    /**
      * Called to create a custom options tab.
      */
    protected TabPanelPage createCustomPage( VtmChartData chartData, VtmChartRuntimeData chartRuntime)
    throws VtdException
    {
        // This also stores the panel in m_customPanel, so calling it again replaces the page that
        // the update paths use.
        m_customPanel = getCustomOptionsPanel(chartData, chartRuntime);
        if (m_customPanel == null)
            return null;
        else

            return new TabPanelPage((EwtComponent)m_customPanel, m_customPanel.getLabel());
    }

    /**
      * Called to create the limit selection tab.
      */
     protected TabPanelPage createLimitSelPage(VtmChartData chartData, VtmChartRuntimeData chartRuntime)
       throws VtdException
     {
       // Charts without collection parameter support get no limit tab, and the update paths skip
       // the limit panel.
       if (!chartData.getChartParams().isCollectionParamSupported()) return null;

       m_limitPanel = new VtmLimitSelectPanel();
       // initChartData runs before getLabel, so the label can depend on the chart.
       m_limitPanel.initChartData( chartData, chartRuntime );

      return new TabPanelPage((EwtComponent)m_limitPanel, m_limitPanel.getLabel());
     }

     /**
      * Called to create the resource selection tab.
      */
     protected TabPanelPage createResSelPage(VtmChartData chartData, VtmChartRuntimeData chartRuntime)
       throws VtdException
     {
        // The selection panel sits in the center of a BorderLayout component so that it fills the
        // page.
        m_dataSelPanel = new VtmDataSelectPanel(chartData, chartRuntime);

        EwtComponent resPage;
        resPage = new EwtComponent();
        resPage.setLayout(new BorderLayout());
        resPage.add("Center", m_dataSelPanel);

        VtdHelpManager.registerCompHelpTopic( resPage, "vtmdata_property_page");
        return new TabPanelPage(resPage, VtmMessage.getMessage("5725"));
     }

     /**
      * Instantiates the first registered custom options page class that is
      * valid for the class version. Returns null if there is none.
      */
     private VtmOptionsPageInterface getCustomOptionsPanel(  VtmChartData chartData, VtmChartRuntimeData chartRuntime )
     throws VtdException
     {
         VtmOptionsPageInterface retObj = null;

         // Charts with an SDK version below 8200 never get a custom options page.
         if (chartData.getVtdChart().getSDKVersion() < 8200) return null;
         retObj = (VtmOptionsPageInterface)null;

         VtdChart chart = chartData.getVtdChart();
         VtdClass parentClass = chart.getClassV();
         VtdService parentService = parentClass.getService();
         String[] superClasses = null;
         try {
             // Class names are looked up by service type id, cartridge id, class id and chart id.
             // If the lookup fails, an error box is shown and no custom page is added.
             superClasses = VtdRegistry.getMetaItem(2, parentService.getServiceType().getTypeId(),
                                                          parentClass.getCartridge().getId(),
                                                          new Integer(parentClass.getId()), new Integer(chart.getId()));
         } catch (Exception e) {

             VtdUtil.displayErrorBox(this, e, VtmMessage.formatMessage("0107"));
             return null;
         }

         int j = 0;
                 // Candidates are tried in registry order. The loop stops at the first one that
                 // can be created and accepts the class version. A null array gives no page.
                 while ((retObj == (VtmOptionsPageInterface)null) && (superClasses != null) && (j < superClasses.length)) {
             try {
                 // This needs a public no-argument constructor. A failed load, a failed
                 // construction or a failed cast is reported, and the next name is tried.
                 retObj = (VtmOptionsPageInterface) Class.forName(superClasses[j]).newInstance();
             } catch (Throwable e) {

                 // Report the failure and go on with the next class.
                 VtdUtil.displayErrorBox(this, e, VtmMessage.getMessage("3009", new Object[]{superClasses[j]}));

             }

             // A class that rejects the class version is discarded, so the loop goes on to the
             // next name.
             if ((retObj != (VtmOptionsPageInterface)null) &&
                 (!retObj.isValidForDGVersion(parentClass.getVersion()))) {
                 retObj = (VtmOptionsPageInterface)null;
             }

             // Only the accepted instance is initialised. This call is outside the try, so a
             // VtdException from it propagates to the caller.
             if ((retObj != (VtmOptionsPageInterface)null))  {
                 (retObj).initChartData( chartData, chartRuntime );
             }

             j++;
         } // end while

         return retObj;
     }

     /**
      * Get the list of selected instance.
      * @return VtdInstance Vector.
      */
     protected Vector getSelectedInstList()
     {
        // Null means there is no instance selection. The error box is shown here, so callers only
        // return.
        Vector instSelList = m_dataSelPanel.getSelectedInstances();
        if ( instSelList == null )
           VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0014"));
        return instSelList;
     }

     /**
      * Returns a Vector of selected resource that the user selected. If there
      * is no selection, will display error msg and return null.
      */
     protected Vector getSelectedResList()
     {
        // Null means there is no resource selection. The error box is shown here, so callers only
        // return.
        Vector resSelList = m_dataSelPanel.getSelectedResources();
        if ( resSelList == null )
           VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0013"));
        return resSelList;
     }

    /**
     * Refresh the stats and dynamic attribute value cache
     */
    public void refresh()
      throws VtdException
    {
       m_dataSelPanel.refreshStatDyn(m_chartData);
    }

    /**
     * Get the user selected resource list & instance. Then update the
     * chart settings.
     * Returns true if settings/data of the chart changed.
     */
    public boolean updateChartRuntime( VtmChartRuntimeData chartRuntime )
      throws VtdException
    {
       boolean isChartModified = false;
       boolean settingsChanged;

       // Resources
       Vector resList = getSelectedResList();
       // Resources are checked before instances, so if both are missing only the resource error is
       // shown.
       if (resList == null) return false;

       // Instances
       Vector instList = getSelectedInstList();
       if (instList == null) return false;

       int count;


       // Update instances.
       if (chartRuntime.getInstSelFlag()!=0) {
           settingsChanged = false;
           // Only runs when the runtime's instance selection flag is nonzero. Otherwise the stored
           // instances are left unchanged.
           Vector oldInstList = chartRuntime.getCollectedInstances();
           // Instances are compared by position and label. The same labels in a different order
           // count as a change, e.g. [A,B] against [B,A].
           if (instList.size() == oldInstList.size()) {
               for (count=0; count<instList.size(); count++) {
                   VtdInstance instOld = (VtdInstance)instList.elementAt(count);
                   VtdInstance instNew = (VtdInstance)oldInstList.elementAt(count);

                   if (!instOld.getLabel().equals(instNew.getLabel())) {
                       settingsChanged = true;
                       break;
                   }
               }
           } else
               settingsChanged = true;

           if (settingsChanged) {
               chartRuntime.setCollectedInstances( instList );
               isChartModified = true;
           }
       }

       // Resources.
       if (chartRuntime.getResSelFlag()!=0) {
           // Only runs when the runtime's resource selection flag is nonzero.
           Vector oldResList = chartRuntime.getCollectedResources();

           settingsChanged = false;
           // Resources are compared by position and id. A length difference alone counts as a
           // change.
           if (resList.size() == oldResList.size()) {
               for (count=0; count<resList.size(); count++) {
                   VtdResource resOld = (VtdResource)resList.elementAt(count);
                   VtdResource resNew = (VtdResource)oldResList.elementAt(count);

                   if (resOld.getId() != resNew.getId()) {
                       settingsChanged = true;
                       break;
                   }
               }
           } else
              settingsChanged = true;

           if (settingsChanged) {
              chartRuntime.setCollectedResources( resList );
              isChartModified = true;
           }
       }

       // Update limits (do not do this if chart does not support
       // limit analysis).
       settingsChanged = false;
       // The limit and custom pages always get to update the runtime, even when no selection
       // changed. Each one reports its own change.
       if (m_limitPanel != null)  {
           settingsChanged = m_limitPanel.updateOptions( chartRuntime );
       }
       // The |= keeps any earlier true, so one changed section marks the whole chart as modified.
       isChartModified |= settingsChanged;

       // Update the custom user settings....

       settingsChanged = false;
       if (m_customPanel != null)  {
              settingsChanged = m_customPanel.updateOptions( chartRuntime );
       }
       isChartModified |= settingsChanged;

       return isChartModified;
    }


}
