/*
 * Builds the property pages and sheet for a user administration object and forwards user queries
 * to its client. Construction fixes the create mode and display name. In create mode,
 * setDirectoryLogon then decides whether createPageAt yields the directory logon page or the user
 * page. Outside create mode, getNumPages reports two pages and createPageAt maps index 0 to the
 * directory page and index 1 to the user page, so the two methods must stay in step. User lookups
 * cast the client object to UserClient and pass the logon record through.
 */
package oracle.sysman.vt.euser.user;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseGuiObject;
import oracle.sysman.vt.euser.base.BasePropertySheet;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class UserGuiObject
        extends BaseGuiObject {

    protected boolean m_createMode = false;

    protected boolean m_directoryLogon = false;

    protected UserApp m_app = null;

    /**  Use this when we need images */
    protected ImageLoader m_imageLoader = null;

    /**
     * Static, so one bundle is shared by every instance, and each constructor call sets its
     * resource package again; keys 0110 and 0111 supply the page titles.
     */
    protected static MessageBundle  m_msgBundle = new MessageBundle("UserApp");

    protected String m_strDisplayName = "";

    public UserGuiObject(String displayName, UserApp app,
                         boolean createMode) {

        // Wraps the application in a new UserClient, so the casts in getUsers and getUserDetails
        // succeed for objects built this way.
        this(displayName, new UserClient(app), createMode, app);

    }

    public UserGuiObject(String displayName, ClientObject clientObject,
                         boolean createMode, UserApp app) {
        super(clientObject, app);
        m_app = app;
        m_createMode = createMode;
        m_strDisplayName = displayName;

        // Dynamically set the resource package where the messages are stored
        m_msgBundle.setPackage("oracle.sysman.resources");
    }

    public PropertyPage createPageAt(int pageIndex) {

        PropertyPage page = null;

        debug("createPageAt: enter..");

        // In create mode a subclass with several create pages builds them; otherwise the one page
        // is the directory logon page or the user page.
            if (m_createMode) {
                debug("createPageAt: in creating mode will only show one page..");
                // The default multipleCreatePages returns false in create mode, so this branch
                // runs only when a subclass overrides it.
                if (multipleCreatePages()) {
                    debug("createPageAt: multipleCreatePages() section");
                    page = getPageForCreate(pageIndex);
                } else if (m_directoryLogon) {
                    debug("createPageAt: m_directoryLogon section");
                    // m_directoryLogon is read here only, so setDirectoryLogon must be called
                    // before the sheet asks for its pages.
                    page =
                            new UserAppDirectoryPropertyPage(this,
                            m_msgBundle.getMessage("0111", false), m_app,
                            m_createMode);

                } else {
                    debug("createPageAt: last else section section");
                    page =
                            new UserAppUserPropertyPage(this,
                            m_msgBundle.getMessage("0110", false), m_app,
                            m_createMode);
                }
            } else {
                debug("createPageAt: show embedded pages..");
                // These indices match the count of two from getNumPages; any other index leaves
                // the page null.
                if (pageIndex == 0) {
                    page =
                            new UserAppDirectoryPropertyPage(this,
                            m_msgBundle.getMessage("0111", false), m_app,
                            m_createMode);
                } else if (pageIndex == 1) {

                    debug("createPageAt: creating new UserPropertyPage..");
                    String title = m_msgBundle.getMessage("0110",false);
                    debug("createPageAt: title [" + title + "]");
                    page = new UserAppUserPropertyPage(this, title, m_app, m_createMode);
                }
            }

        return page;
    }

    public PropertySheet createPropertySheet(ImageLoader imageLoader) {
        debug("createPropertySheet: override with a BasePropertySheet");
        // Returns a new sheet on every call, built with the loader passed in.
        PropertySheet ps = new BasePropertySheet(imageLoader);
        return ps;
    }

    protected void debug(String txt) {
        AdminTRACE.out("UserGuiObject: " + txt);
    }

    /**
     * @return ClientObject
     */
    public ClientObject getClientObject() {

        return super.getClientObject();
    }

    public String getFullDisplayName() {
        return m_strDisplayName;
    }

    protected ImageLoader getImageLoader() {
        // Asks the property sheet for its loader on each call; if that throws, the trace is
        // printed and the loader from the last successful call, or null if there was none, is
        // returned.
        try {
            m_imageLoader = getPropSheet().getLoaderForImage();
        } catch (Exception e) {
            handleError(e);
        }

        return m_imageLoader;
    }

    /**
     * @return int
     */
    public int getNumPages() {

        int ret = 0;

        // Must agree with createPageAt: one page in create mode, and pages at indices 0 and 1
        // otherwise.
        if (m_createMode) {
            ret = 1;
        } else {
            ret = 2;
        }

        return ret;
    }

    protected PropertyPage getPageForCreate(int pageIndex) {

        String topPagetitle = null;

        PropertyPage page = null;

        // The index is only traced; every call builds a new user page titled by key 0110, whatever
        // the index.
        debug("getPageForCreate: index = " + pageIndex);

        // In create mode, there is no page for directory/service info.
        topPagetitle = m_msgBundle.getMessage("0110",false);

        debug("getPageForCreate: topPagetitle = "+topPagetitle);

        page = new UserAppUserPropertyPage(this, topPagetitle, m_app, m_createMode);

        return page;

    }

    /**
     * @return PropertySheet
     */
    public PropertySheet getPropSheet() {
        return super.getPropSheet();
    }

    public UserRec getUserDetails(DirLogonRec logonRec,
                                  String userName)
            throws UserOperationsException {

        // Throws ClassCastException if this object was built with a client other than UserClient;
        // UserOperationsException from the client propagates unchanged.
        UserClient client = (UserClient) getClientObject();

        return client.getUserDetails(logonRec, userName);

    }

    public Vector getUsers(DirLogonRec logonRec) throws UserOperationsException {
        return ((UserClient) getClientObject()).getUsers(logonRec);
    }

    private void handleError(Exception e) {
        e.printStackTrace();
    }

    public boolean isCreating() {
        return m_createMode;
    }

    /**
     * Applications can override this to change the default behaviour for pages
     * when in Create mode.
     */
    protected boolean multipleCreatePages() {
        // Ties the answer to the mode, so in create mode createPageAt falls through to choosing
        // between the directory page and the user page by m_directoryLogon.
        return !m_createMode;
    }

    /**
     * onRevert and removeAllPages do nothing here, so any reverting or page cleanup must come from
     * an override.
     */
    public void onRevert() {
    }

    public void removeAllPages() {

    }

    public void setDirectoryLogon(boolean directoryLogon) {
        m_directoryLogon = directoryLogon;
    }

}
