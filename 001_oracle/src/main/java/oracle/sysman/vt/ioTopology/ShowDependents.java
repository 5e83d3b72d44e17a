package oracle.sysman.vt.ioTopology;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <B>This class provides the functionality for "Show Dependents" context menu
 * item descriptions.</B>
 * <P> This class's primary function is to implement the methods to generically
 * specify the functionality for the "Show Dependents" context menu item
 * description.
 */
public class ShowDependents extends VtoObject
{
    // Class data

    /** Allows access to the contents of the message bundle for this class. */
    private static MessageBundle msgBundle =
         new MessageBundle("Vtox");

    private ImageBundle m_imgBundle;

    private static final int NUM_PAGES = 1;

    private boolean        m_initialize = true;
    private boolean        m_reportCancelled = false;
    private LayoutDataMgr  m_dataMgr;
    private IOLayoutItem   m_selectedItem;
    private boolean        m_doModalEdits = false;
    private EMSelectionManager m_selectionManager = null;
    private EMSelection[]  m_selectionList = null;
    private ApplicationAdapter m_commandAdapter = null;

    /**
     * Constructs a ShowDependents object, using the specified data manager
     * object.
     *
     */
    public ShowDependents(LayoutDataMgr dataMgr, IOLayoutItem item)
          throws VtoCreationFailureException
    {
        super();            // Call parent constructor
        m_dataMgr = dataMgr;
        m_selectedItem = item;

        // This first selection manager is discarded at once, because the runtime lookup below
        // replaces it; only the runtime resource is ever returned by getSelectionManager().
        m_selectionManager = new EMSelectionManager();
        //get the command adapter and selection manager from the em client runtime
        m_commandAdapter = (ApplicationAdapter)ClientRuntime.getDefault()
            .getResource("EMSDK_SYS_CMD_ADP_RSC");
        // The casts assume the client runtime registers these resource keys with these types; a
        // missing key yields null here, and a wrong type throws ClassCastException at
        // construction.
        m_selectionManager = (EMSelectionManager)ClientRuntime.getDefault()
            .getResource("EMSDK_EM_SEL_MGR_RSC");

    }

    /**
     * Specifies whether the property sheet's pages can be resized.
     * <BR> If false, the property sheet's pages cannot be resized.
     * If true, the property sheet's pages CAN be resized.
     *
     * @return     Specifies whether or not the pages can be resized.
     */
    public boolean arePagesResizable()
    {
        return true;
    }

    /**
     * Override from parent class.
     * <P> Do any cleaning up that UI objects (property sheets, etc.) can't
     * (or don't) do.
     */
    protected void cleanup()
    {
        VxxtTRACE.out("ShowDependents.cleanup() called");
    }

    /**
     * Specifies whether or not edits are modal.
     *
     * @return     false; we always allow edits
     */
    public boolean doModalEdits()
    {
        // This is always false, since nothing in this class assigns m_doModalEdits after its
        // initializer.
        return m_doModalEdits;
    }

    /**
     * Gets the command adapter for this object.
     *
     * @return     Specifies the command adapter.
     */
    public ApplicationAdapter getCommandAdapter()
    {
        return m_commandAdapter;
    }

    /**
     * Obtains the LayoutDataMgr object used by this property sheet.
     *
     * @return     A reference to the layout data manager.
     */
    public LayoutDataMgr getDataManager()
    {
        return m_dataMgr;
    }

    /**
     * Get report object name
     *
     */
    public String getDisplayName()
    {
        return LayoutBean.getMessage("3031");
    }

    /**
     * Lazy instantiation method to get the image bundle associated with this
     * class.
     *
     * @return     The image bundle associated with this class.
     */
    private ImageBundle getImgBundle()
    {
        // Has the image bundle already been set?
        if( m_imgBundle == null )
        {
            // This needs getPropSheet() to be non-null, so it must not be called before the
            // property sheet exists; the bundle is then cached for later calls.
            m_imgBundle = new ImageBundle(getPropSheet().getLoaderForImage(),
                                          "Vtox");
        }
        return m_imgBundle;
    }

    /**
     * Shortcut method to allow the property sheet page to determine
     * whether or not it has to do an initial refresh of the data.
     *
     * @return     specifies whether or not a refresh is required
     */
    public boolean getInitFlag()
    {
        return m_initialize;
    }

    /**
     * Specifies the smallest preferred page size for the property sheet.
     *
     * @see        #getPreferredPageSize()
     *
     * @return     A dimension object with the small page size for this
     *             property sheet.
     */
    public Dimension getMinimumPageSize()
    {
        // Use the Java dimension class.
        return new Dimension(300,300);
    }

    /**
     * Returns the number of advanced pages associated with this property
     * sheet.
     * <BR> Valid range = 0 to Integer.MAX_VALUE.
     *
     * @see        #getPageAt(int)
     * @see        #getNumBasicPages()
     *
     * @return     The number of advanced pages for this property sheet.
     */
    public int getNumAdvancedPages()
    {
        // This is a literal 1 rather than NUM_PAGES, but getPageAt builds a page only for index 0,
        // so any index past 0 yields null.
        return 1;
    }

    /**
     * Returns the number of basic pages associated with this property sheet.
     * <BR> Valid range =  0 to Integer.MAX_VALUE.
     *
     * @see        #getPageAt(int)
     * @see        #getNumAdvancedPages()
     *
     * @return     The number of basic pages for this property sheet.
     */
    public int getNumBasicPages()
    {
        // With one basic page, only index 0 in getPageAt produces a page.
        return NUM_PAGES;
    }

    /**
     * Obtains the property page for the specified page number.
     *
     * @param pageNum      The index number corresponding to the desired
     *                     property page.
     *
     * @return             The property page corresponding to the specified
     *                     index number.
     */
    public VtoPropertyPage getPageAt(int pageNum)
    {
        VtoPropertyPage page;

        // Each call builds a fresh ShowDependentsPage; callers that want one shared page must keep
        // the first result.
        switch (pageNum)
        {
            case 0:
                page = new ShowDependentsPage(this, m_dataMgr, m_selectedItem);
                break;
            default:
                // Any index other than 0 yields null, so callers must check for null or stay
                // within the counted pages.
                page = null;
        }

        return page;
    }

    /**
     * Returns the "standard" size of this property sheet. This is a
     * convenience method.
     * <P> This method should return the size of the property sheet that would
     * be "standard" (for example, the size would show all contents of the
     * property sheets without scrollbars, or the size would show all of the
     * contents of the largest property sheet within each family of property
     * sheets). The size returned by this method should be preferred size for
     * any instances of this particular property sheet.
     *
     * <P> This method allows you to specify how much of the report each
     * property sheet can display at a single time.
     * If this is not the case, scroll bars are displayed on the page.
     *
     * @see        #getMinimumPageSize()
     *
     * @return     Specifies the preferred size of this specific property sheet.
     */
    public Dimension getPreferredPageSize()
    {
        // Use the Java dimension class.
        return new Dimension(380,400);
    }

    /**
     * Obtains the fully qualified class name for the property sheet.
     *
     * @return     The name of the property sheet class.
     */
    public String getPropertySheetClassName()
    {
        // The sheet class is named by string, so renaming or moving ShowDependentsSheet without
        // updating this string breaks its lookup.
        return "oracle.sysman.vt.ioTopology.ShowDependentsSheet";
    }

    /**
     * Retrieves the qualified name of this object, taken from the name of
     * the selected item.
     *
     * @return     Qualified name of this object.
     */
    public String getQualifiedName()
    {
        // This throws NullPointerException if the item passed to the constructor was null.
        return m_selectedItem.getName();
    }

    /**
     * Get the selected diagram item
     * @return the selected IOLayoutItem
     */
    public IOLayoutItem  getSelectedItem()
    {
        return m_selectedItem;
    }

    /** getSelectionList
     *
     * Returns the current EMSelection list which is the array of EMSelection
     * objects.
     */
    public EMSelection[] getSelectionList()
    {
        // This stays null until storeSelectionList is called; the array is held as given, without
        // a copy.
        return m_selectionList;
    }

    /** getSelectionManager
     *
     * Returns the EMSelectionManager obtained from the client runtime.
     */
    public EMSelectionManager getSelectionManager()
    {
        return m_selectionManager;
    }

    /**
     * Flag set to always FALSE.
     *
     * @return     false
     */
    public boolean isCreating()
    {
        return false;
    }

    /**
     * Specifies whether or not the report generation process was cancelled
     * from the property sheet.
     *
     * @see        #setReportCancelled
     *
     * @return     TRUE if the report generation process was cancelled from
     *             the property sheet; FALSE otherwise.
     */
    public boolean isReportCancelled()
    {
        return m_reportCancelled;
    }

    public boolean sameBaseObject(VtoObject vto)
    {
        // Returning false means no other object is ever treated as having the same base object,
        // even another ShowDependents for the same item.
        return false;
    }

    /**
     * Shortcut method to allow the property sheet page to specify whether
     * it has done an initial refresh of the data.
     *
     * @param b            FALSE, if this is the property sheet page's
     *                     initial refresh of the data
     */
    public void setInitFlag(boolean b)
    {
        // The page reads this flag through getInitFlag(); it starts true, so the first page
        // refresh loads the data.
        m_initialize = b;
    }

    /**
     * Sets a flag showing the state of the report generation process.
     *
     * @see        #isReportCancelled
     *
     * @param reportCanceled
     *                     TRUE if the report generation process was
     *                     cancelled from the property sheet; FALSE otherwise.
     */
    public void setReportCancelled(boolean reportCanceled)
    {
        m_reportCancelled = reportCanceled;
    }

    /** storeSelectionList
     *
     * Stores the list of objects selected by this property sheet.
     *
     * @param stl The EMSelection list to be remembered.
     */
    public void storeSelectionList(EMSelection[] stl)
    {
        m_selectionList = stl;
    }
}
