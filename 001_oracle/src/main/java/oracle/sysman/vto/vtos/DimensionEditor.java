package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.help.HelpCapable;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vto.VtoPropertySheet;

/**
  * The DimensionEditor component is container for relevant pages that permit
  * viewing and updating the various aspects of a dimension.  Pages share
  * the dimension currently being edited through this component and are
  * notified of changes to it by property change events.
  * 
  * <P>Various editor pages acquire a reference to the dimension being edited
  * and to the StatisticsProvider object from this component.</P>
  */

public class DimensionEditor
       extends    LWComponent
{
    //--------------
    // Constants
    //--------------

    /**
     * This property identifies the current dimension.
      */
    public static final String  PROPERTY_DIMENSION          = "_smuideDimension";
    /**
     * This property identifies the current statistics provider object.
      */
    public static final String  PROPERTY_STATISTICS_PROVIDER= "_statisticsProvider";

    //--------------
    // Variables
    //--------------

    private SMUIDimension            _dimension;
    private TabPanel                 _tabPanel;
    private VtosDimPropertySheet     _ps; // property sheet (parent)
    private VtosDimJoinKeyPage       _joinKeysPage;
    private VtosDimGenAttributePage  _normalAttributePage;
    private VtosDimOlapAttributePage _olapAttributePage;
    private VtosDimOlapOptionsPage   _olapOptionsPage;
    private JoinListener             _joinListener;
    private StatisticsProvider       _statisticsProvider;
    private PropertyChangeSupport    _propSupport;
    private ResourceBundle           _bundle; // localized descriptions

    //-------------
    // Statics
    //-------------

    private static final String  _BUNDLE_NAME      = "oracle.sysman.resources.DimensionBundle";
    private static final String  _ALERT_TITLE_KEY  = "EDITOR_ALERT_TITLE";
    private static final String  _METADATA_GEN_WARNING
                                                   = "METADATA_GEN_WARNING";

    //--------------
    // Constructor
    //--------------

    /**
      * Constructor
      */
    public DimensionEditor (VtosDimPropertySheet ps)
    {
        super ();

        _tabPanel = new TabPanel ();

        // The optional pages are all added to the panel but hidden; setDimension and the
        // visibility helpers show them according to the dimension.
        _tabPanel.addPage (new VtosDimGenPage (this));
        _tabPanel.addPage (new VtosDimLevelPage (this));
        _normalAttributePage = new VtosDimGenAttributePage (this);
        _normalAttributePage.setVisible (false);
        _tabPanel.addPage (_normalAttributePage);
        _olapAttributePage = new VtosDimOlapAttributePage (this);
        _olapAttributePage.setVisible (false);
        _tabPanel.addPage (_olapAttributePage);
        _tabPanel.addPage (new VtosDimHierarchyPage (this));
        _olapOptionsPage   = new VtosDimOlapOptionsPage (this);
        _olapOptionsPage.setVisible (false);
        _tabPanel.addPage (_olapOptionsPage);
        _joinKeysPage = new VtosDimJoinKeyPage (this);
        _joinKeysPage.setVisible (false);
        _tabPanel.addPage (_joinKeysPage);

        setLayout (new BorderLayout ());
        add ("Center", _tabPanel);

        _joinListener    = new JoinListener ();
        _ps              = ps;
    }

    /**
      * Get a specific message string using the resources bundle
      */
    String  __getMessage (String key)
    {
        // The bundle is loaded in the default locale on first use; updateLocale reloads it
        // explicitly.
        if (_bundle == null)
            _bundle = ResourceBundle.getBundle (_BUNDLE_NAME);
        return _bundle.getString (key);
    }

    /**
      * Internal method used to run caution alerts
      */
    int __runCautionAlert (String message)
    {
        return __runCautionAlert (message, false);
    }

    /**
      * Internal method used to run caution alerts
      */
    int __runCautionAlert (String message, boolean question)
    {
        // Question alerts use type 1 and plain cautions use type 5; both use style 1. The value
        // the alert returns is passed back to the caller.
        int alertType = question ? 1 : 5;
        Alert alert = new Alert(
                WindowUtils.parentFrame(this), 1,
                                                                    alertType);
        alert.setCenterOver(this);
        alert.setMessage(message);
        alert.setTitle(__getMessage(_ALERT_TITLE_KEY));
        alert.invalidate();
        int  ret = alert.runAlert();
        alert.dispose();
        ((VtoPropertySheet) getPS ()).showDialog ();

        return ret;
    }

    /**
      * Internal method used to run note alerts
      */
    void __runNoteAlert(String message)
    {
        Alert alert = new Alert(
                WindowUtils.parentFrame(this), 2,
        			                                    1);
        alert.setCenterOver(this);
        alert.setMessage(message);
        alert.setTitle(__getMessage(_ALERT_TITLE_KEY));
        alert.invalidate();
        alert.runAlert();
        alert.dispose();
        ((VtoPropertySheet) getPS ()).showDialog ();
    }

    /**
      * Internal method used to run stop alerts
      */
    void __runStopAlert (String message)
    {
        Alert alert = new Alert(
                WindowUtils.parentFrame(this), 0,
        			                                    1);
        alert.setCenterOver(this);
        alert.setMessage(message);
        alert.setTitle(__getMessage(_ALERT_TITLE_KEY));
        alert.invalidate();
        alert.runAlert();
        alert.dispose();
        ((VtoPropertySheet) getPS ()).showDialog ();
    }

    /**
      * Internal method used to set/reset the visibility of the Attribute pages
      */
    void __updateAttributePageVisibility (VtosSMUIDimension dim)
    {
        boolean b = dim.olapServerInstalled ();
        // Exactly one attribute page is visible: the OLAP page when an OLAP server is installed,
        // otherwise the general page.
        _normalAttributePage.setVisible (! b);
        _olapAttributePage.setVisible (b);
    }

    /**
      * Internal method used to set/reset the visibility of the Join Keys pages (Editor version)
      */
    void __updateEditorJoinKeysPageVisibility ()
    {
        // This editor variant shows the join keys page when any hierarchy already has join keys;
        // updateJoinKeysPageVisibility uses DimensionUtils instead.
        _joinKeysPage.setVisible (_isJoinKeySpecified (this.getDimension ()));
    }

    /**
      * Internal method used to set/reset the visibility of the OLAP Options pages (Editor version)
      */
    void __updateOlapOptionsPageVisibility (VtosSMUIDimension dim)
    {
        boolean b = dim.olapServerInstalled ();
        _olapOptionsPage.setVisible (b);
    }

    /**
      * Internal method used to determine if User has specified any Join Keys
      */
    private boolean _isJoinKeySpecified (SMUIDimension dim)
    {
        // Requires a dimension that is not null; it must be called only after one has been set.
        for (int i = 0, n = dim.getHierarchyCount(); i < n; i++)
        {
            SMUIHierarchy sh = dim.getHierarchy(i);
            if (sh.getJoinKeyCount () > 0)
                return true;
        }

        return false;
    }

    /**
     * Register a new PropertyChangeListener
     * @param l - the specified listener
     */
    public void addPropertyChangeListener (PropertyChangeListener l)
    {
        // The support object is created on the first registration; before that, firing does
        // nothing.
        if (_propSupport == null)
            _propSupport = new PropertyChangeSupport(this);
        _propSupport.addPropertyChangeListener (l);
    }

    protected void firePropertyChange(String name, Object oldVal, Object newVal)
    {
        if (_propSupport != null)
            _propSupport.firePropertyChange (name, oldVal, newVal);
    }

    /**
      * Get the current dimension instance
      * @return - the current dimension
      */
    public SMUIDimension getDimension ()
    {
        return _dimension;
    }

    /**
      * Get the current property sheet (parent container)
      * @return - the current property sheet
      */
    public VtosDimPropertySheet getPS ()
    {
        return _ps;
    }

    /**
      * Get the current statistics provider object instance
      * @return - the current statistics object
      */
    public StatisticsProvider getStatisticsProvider ()
    {
        return _statisticsProvider;
    }

    /**
     * Tell whether the property sheet is creating a new dimension
     */
    public boolean isCreating()
    {
        return _ps.isCreating();
    }
    
    /**
      * Used to refresh (reset) the contents of currently displayed page
      */
    public void refreshCurrentPage ()
    {
        // For every tab
        //   find the one which is visible
        //   if its own page then refresh current page

        for (int i = 0, n = _tabPanel.getPageCount (); i < n; i ++)
        {
            TabPanelPage  tp = _tabPanel.getPage (i);
            // Only visible editor pages are refreshed; hidden or foreign pages are skipped.
            if (!(tp instanceof DimensionEditorPage))
                continue;
            if (!tp.isVisible ())
                continue;

            ((DimensionEditorPage) tp).refreshCurrentPage ();
        }
    }

    /**
     * Remove a specified PropertyChangeListener
     * @param l - the specified listener
     */
    public void removePropertyChangeListener (PropertyChangeListener l)
    {
        if (_propSupport != null)
            _propSupport.removePropertyChangeListener (l);
    }

    /**
      * Set the current dimension instance object
      * @param dim - the current dimension
      */
    public void setDimension(SMUIDimension dim)
    {
        // Setting the same dimension again is ignored, so no event is fired and no alert is shown
        // a second time.
        if (dim == _dimension)
            return;
        SMUIDimension old = _dimension;
        // The listener is moved from the old dimension to the new one, so hierarchy changes only
        // update this editor for the dimension currently being edited.
        if (old instanceof DynamicSMUIDimension)
            ((DynamicSMUIDimension) old).removeDimensionListener (_joinListener);
        _dimension = dim;
        if (dim instanceof DynamicSMUIDimension)
            ((DynamicSMUIDimension) dim).addDimensionListener (_joinListener);
        // Pages are notified before the visibility is recomputed, so they pick up the new
        // dimension first.
        this.firePropertyChange (PROPERTY_DIMENSION, old, dim);

        // This runs for every dimension. It assumes the new dimension is not null, because
        // _isJoinKeySpecified reads its hierarchies.
        __updateEditorJoinKeysPageVisibility ();
        if (dim instanceof VtosSMUIDimension)
        {
            VtosSMUIDimension vD = (VtosSMUIDimension) dim;
            __updateAttributePageVisibility (vD);
            __updateOlapOptionsPageVisibility (vD);
            // If an OLAP server is installed and metadata still has to be created, the SQL preview
            // is refreshed and the user is warned.
            if (vD.olapServerInstalled () && _ps.createMetaDataNeeded ())
            {
                _ps.updateSQLText ();
                __runNoteAlert (__getMessage (_METADATA_GEN_WARNING));
            }
        }

    }                                          

    /**
      * Set the current statistics provider object instance
      * @param sp - the the current statistics provider object
      */
    public void setStatisticsProvider (StatisticsProvider sp)
    {
        // No event is fired when the provider has not changed.
        if (sp == _statisticsProvider)
            return;
        StatisticsProvider old = _statisticsProvider;
        _statisticsProvider    = sp;
        this.firePropertyChange (PROPERTY_STATISTICS_PROVIDER, old, sp);
    }

    /**
      * Show help.
      */
    public void showHelp()
    {
        TabPanelPage selectedPage;
        // Help from the selected page content wins; the component-level help is the fallback.
        if ((selectedPage = _tabPanel.getSelectedPage()) != null)
        {
          Component content;
          if ((content = selectedPage.getContent()) instanceof HelpCapable)
          {
            ((HelpCapable) content).showHelp();
            return;
          }
        }
        super.showHelp();
    }

    /**
      * Update the visibility of the child pages containing Join Keys (if any)
      */
    void updateJoinKeysPageVisibility ()
    {
        _joinKeysPage.setVisible (DimensionUtils.isJoinKeyRequired (_dimension));
    }

    protected void updateLocale(Locale oldLocale, Locale newLocale)
    {
        // The bundle is reloaded with oldLocale, the same argument passed to the pages below.
        _bundle = ResourceBundle.getBundle (_BUNDLE_NAME, oldLocale);
        super.updateLocale (oldLocale, newLocale);

        for (int i = 0, n = _tabPanel.getPageCount (); i < n; i ++)
        {
            TabPanelPage  tp = _tabPanel.getPage (i);
            if (tp instanceof DimensionEditorPage)
                ((DimensionEditorPage) tp).updateLocale (oldLocale, newLocale);
        }
    }

    /**
      * Updates the property sheet for the previewable SQL based on changes. 
      */
    public void updateSQLText ()
    {
        _ps.updateSQLText ();
    }

    //-----------------------
    // Non-public classes
    //-----------------------

    private class JoinListener implements DimensionListener
    {
        JoinListener ()
        {
        }

        /**
         * Only hierarchy changes can change join keys, so level events are ignored.
         */
        public void hierarchyAdded(DimensionEvent ev)
        {
            __updateEditorJoinKeysPageVisibility ();
        }

        public void hierarchyRemoved(DimensionEvent ev)
        {
            __updateEditorJoinKeysPageVisibility ();
        }

        public void levelAdded(DimensionEvent ev)
        {
        }

        public void levelRemoved(DimensionEvent ev)
        {
        }
    }
}
