package oracle.sysman.vto.vtoi;

import oracle.ewt.button.PushButton;
import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoPSParent;

/**
 * Property sheet of a database "child" object. It holds the parent
 * (so it can be queried) and notifies the parent when its dialog has
 * been canceled or committed.
 *
 * @see         VtoiInitParamCurConfigPropertySheet
 *
 */
public class VtoiSubObjectPropertySheet
   extends VtoiInitParamCurConfigPropertySheet
{

    //Parent object of the current "child"
    private VtoPSParent        m_parent;
    //Whether the widget has been canceled or not
    private boolean           m_isCanceled       = false;
    //Message bundle
    private static MessageBundle m_msgBundle;
    static {
        m_msgBundle = new MessageBundle("Vto");
    }

    /**
     * Initializes a new instance of this class using the given client
     * context.
     *
     * @param    clientCtx
     *
     **/
    public VtoiSubObjectPropertySheet(ImageLoader clientCtx, VtoPSParent parent)
    {
        super(clientCtx);
        m_parent = parent;
    }

    // Add dialog's buttons
    protected void addButtons()
    {
        addOKButton();
        addSaveButton();
        addShowSQLButton();
        // Dialog mode 2 gets no Cancel button.
        if (getDialogMode() != 2)
            addCancelButton();
        addHelpButton();
    }

    // Use customized string for the OK String
    protected PushButton addOKButton()
    {
        return addOKButton(m_msgBundle.getMessage("3005"));
    }

    //Release dialog's resources
    protected void cleanup()
    {
        //Destroy dialog object
        if(m_dialog!=null) m_dialog.dispose();

        //Properly close each page in the tabs of the property sheet
        TabPanel tabPanel = getTabPanel();
        // Pages are cleaned up from last to first before all of them are removed.
        for(int i=tabPanel.getPageCount()-1;i>=0;--i)
            ((VtoiInitParamCurConfigPage)tabPanel.getPage(i).getContent()).
               toCleanup();

        //Remove all pages from the property sheet
        tabPanel.removeAllPages();
    }

    public void doFinalization()
    {
    }

    //Whether the dialog was canceled
    public boolean isCanceled()
    {
        return m_isCanceled;
    }

    public void onCancel()
    {
        // The parent is told about the cancel before the base class handles it; the flag is set
        // only afterwards.
        m_parent.dialogCanceled(getObject());
        super.onCancel();
        m_isCanceled = true;
    }

    public void onOK()
    {
        // Resources are released only when the parent accepts the commit; otherwise the dialog
        // stays open.
        if (m_parent.dialogCommitted(getObject()))
           cleanup();
    }
}
