/*
 * Binds an administered ClientObject to a WebApplication and serves as the object behind a
 * BasePropertySheet. The sheet calls verifyApplyData, showApplyWarningAlert and onRevert on it,
 * and after a valid OK or Apply it calls notifyDataSourceChange, which records a completed result.
 * launchDialog returns that recorded result once the inherited launch call comes back.
 * refreshPages lets a caller rerun initializePage on each page that has already been created.
 */
package oracle.sysman.vt.euser.base;

import java.awt.Component;
import java.awt.Container;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class BaseGuiObject extends GuiObject
{
    private WebApplication m_app = null;
    private int m_width = 410;
    private int m_height = 430;
    /**
     * Starts as canceled, and only notifyDataSourceChange sets it to complete, so a dialog closed
     * without a valid apply reports canceled.
     */
    private int m_result = BasePropertySheet.GUI_OBJECT_APPLY_CANCELED;

    protected void debug (String text)
    {
        AdminTRACE.out("BaseGuiObject: " + text);
    }

    public BaseGuiObject(ClientObject obj, WebApplication app)
    {
        super (obj);
        m_app = app;
    }

    public String getDisplayName ()
    {
        return null;
    }

    public int getDefaultLaunchHeight()
    {
        return m_height;
    }

    public int getDefaultLaunchWidth()
    {
        return m_width;
    }

    public WebApplication getWebApplication()
    {
        return m_app;
    }

    public void refreshPages()
    {
        debug("refreshPages: enter..");
        int nPages = getNumPages();
        for (int i=0; i<nPages; i++)
        {
            Component comp = getPropSheet().getTabPanel().getPage(i).getContent();
            // Tabs whose content is not a BasePropertyPage are skipped, and a page is left
            // uninitialized until its onCreatePage has marked it ready.
            if (comp instanceof BasePropertyPage)
            {
                debug("refreshPages: inititialize a page..");
                BasePropertyPage bPage = (BasePropertyPage)comp;
                if (bPage.isInitializeOk())
                {
                    debug("refreshPages: page is prepared to initialize..");
                    bPage.initializePage();
                }
                else
                    debug("refreshPages: page is NOT prepared to initialize!");
            }
        }
    }

    public int launchInView (ImageLoader image, Container container)
    {
        debug("launchInView: enter..");
        return super.launchInView(image, container);
    }

    public int launchDialog (Component component, boolean modal)
    {
        debug("launchDialog: enter..");

        launchDialog(m_app, component, modal);

        // Read after the launch call returns, so it shows whether notifyDataSourceChange ran while
        // the dialog was up.
        int res = m_result;
        debug("launchDialog: PropertySheet result: "+res);
        return res;
    }

    public abstract void onRevert();

    public abstract boolean verifyApplyData();

    public abstract void showApplyWarningAlert();

    public abstract void handleApplyException(Exception e);

    public abstract boolean showAlert(String str);

    public void notifyDataSourceChange() 
    {
        debug("notifyDataSourceChange: called from property sheet");
        m_result = BasePropertySheet.GUI_OBJECT_APPLY_COMPLETE;
    }
}
