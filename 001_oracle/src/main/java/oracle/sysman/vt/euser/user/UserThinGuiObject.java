package oracle.sysman.vt.euser.user;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;
import oracle.sysman.vt.euser.user.operations.UserOperationsException;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * This level of the user hierarchy assumes the implementation is deployed as a
 * Thin dynamic page. The top-level pages will be the generic ones. The Users
 * page will be one of the embedded pages, which affects the page numbering.
 * 
 */
public abstract class UserThinGuiObject extends UserGuiObject {

    /*
     * When true, use Directory logon pages.
     */
    private boolean m_directoryLogon = false;

    /** Use this when we need images */
    private ImageLoader m_imageLoader = null;

    /**
     * Hides the superclass bundle; methods in this class read this one, inherited ones read the
     * superclass one.
     */
    protected static MessageBundle m_msgBundle = new MessageBundle("UserApp");

    public UserThinGuiObject(ClientObject client, String displayName,
            boolean createMode) {
        // Passes a null app, so the inherited m_app stays null and UserGuiObject's page
        // constructors get no app.
        super(displayName, client, createMode, null);
        m_msgBundle.setPackage("oracle.sysman.resources");
    }

    protected boolean accessRestrictUserPageRequired() {
        return false;
    }

    protected boolean allUsersPage() {
        return true;
    }

    /**
     * @return PropertyPage
     */
    public PropertyPage createPageAt(int index) {

        PropertyPage propertyPage = null;
        BaseDirectoryPropertyPage dirPage = null;

        debug("createPageAt: enter..");

        if (m_createMode) {

            debug("createPageAt: in creating mode will only show one page..");

            // In create mode the index is ignored: one directory logon page or one user page,
            // matching getNumPages returning 1.
            if (m_directoryLogon) {
                // Then we will have a "Logon to Directory" page
                String name = m_msgBundle.getMessage("0137", false);
                propertyPage = getDirectoryPropertyPage(name, m_createMode);
                ImageLoader imageLoader = getImageLoader();
                /*
                 * Directory pages get the image loader of this object
                 */
                if (propertyPage instanceof BaseDirectoryPropertyPage) {
                    dirPage = (BaseDirectoryPropertyPage) propertyPage;
                    dirPage.setImageLoader(imageLoader);
                }
            } else {
                // we are logging on to the application
                String title = getUserPageTitle(true);
                propertyPage = getUserPropertyPage(title, m_createMode);
            }
        } else {
            debug("createPageAt: embedded page " + index);
            // Index 0 goes to the first required of general, directory and user pages; with
            // defaults this is the directory page.
            if (index == 0) {
                // General page followed by Directory and then (possibly)
                // Users
                /*
                 * Here's the hard one:
                 * if generalPageRequired, show it
                 * else if directoryPageRequired, show first dir page and
                 *      followed by
                 *      a. User page
                 *      b. Apps provided pages
                 * else
                 *      a. User page
                 *      b. apps provided pages
                 */
                if (generalPageRequired()) {
                    debug("createPageAt: show General Page at 0");
                    propertyPage = getGeneralPage(m_msgBundle.getMessage(
                            "0137", false));
                } else if (directoryPageRequired()) {
                    debug("createPageAt: show Directory Page at 0");
                    propertyPage = getDirectoryPropertyPage(m_msgBundle
                            .getMessage("0111", false), m_createMode);
                } else if (userEnrollmentRequired()) {
                    debug("createPageAt: show Users Page at 0");
                    String title = getUserPageTitle(false);
                    propertyPage = getUserPropertyPage(title, m_createMode);
                } else {
                    debug("createPageAt: No page possible at 0!");
                    propertyPage = getApplicationAdditionalPropertyPage(index);
                }
            } else if (userEnrollmentRequired()) {
                debug("createPageAt: Show Users Page after 0");
                if (index == 1) {
                    // get the user page
                    debug("createPageAt: creating new UserPropertyPage at 1");
                    // Defaults to false; if overridden to true, getAccessRestrictUserPage must
                    // also be overridden, since its default returns null.
                    if (accessRestrictUserPageRequired()) {
                        propertyPage = getAccessRestrictUserPage(m_msgBundle
                                .getMessage("0400", false));
                    } else {
                        String title = getUserPageTitle(false);
                        propertyPage = getUserPropertyPage(title, m_createMode);
                    }
                } else {
                    debug("createPageAt: no Users Page beyond 1");
                    propertyPage = getApplicationAdditionalPropertyPage(index);
                }
            } else {
                debug("createPageAt: NO Users Page after 0");
                debug("createPageAt: find a custom page for " + index);
                propertyPage = getApplicationAdditionalPropertyPage(index);
            }
        }

        return propertyPage;
    }

    protected void debug(String txt) {
        AdminTRACE.out("UserThinGuiObject: " + txt);
    }

    protected boolean directoryPageRequired() {
        return true;
    }

    protected boolean generalPageRequired() {
        return false;
    }

    protected PropertyPage getAccessRestrictUserPage(String title) {
        return null;
    }

    protected abstract PropertyPage getApplicationAdditionalPropertyPage(
            int index);

    /**
     * @return The number of custom pages in this application.
     */
    protected abstract int getApplicationPageCount();

    /**
     * @return ClientObject
     */
    public ClientObject getClientObject() {

        return super.getClientObject();
    }

    protected abstract PropertyPage getDirectoryPropertyPage(String title,
            boolean createMode);

    protected PropertyPage getGeneralPage(String title) {
        return null;
    }

    protected ImageLoader getImageLoader() {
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

        if (m_createMode) {
            ret = 1;
        } else {
            // Outside create mode the count comes wholly from the subclass, which must include the
            // index-0 and user pages it expects createPageAt to build.
            ret = getApplicationPageCount();
        }

        return ret;
    }

    /**
     * @return PropertySheet
     */
    public PropertySheet getPropSheet() {
        return super.getPropSheet();
    }

    public UserRec getUserDetails(DirLogonRec logonRec, String userName)
            throws UserOperationsException {

        UserClient client = (UserClient) getClientObject();

        return client.getUserDetails(logonRec, userName);

    }

    /**
     * When some other page than the first contains Users, this should be
     * overridden.
     */
    protected String getUserPageTitle(boolean creating) {
        // Creating gives the create title; otherwise allUsersPage picks the all-users title, and
        // with the default true "0110" is never used here.
        String title = null;
        if (creating) {
            title = m_msgBundle.getMessage("0123", false);
        } else {
            if (allUsersPage()) {
                title = m_msgBundle.getMessage("0208", false);
            } else {
                title = m_msgBundle.getMessage("0110", false);
            }
        }
        return title;
    }

    protected abstract PropertyPage getUserPropertyPage(String title,
            boolean createMode);

    public Vector getUsers(DirLogonRec logonRec) throws UserOperationsException {
        return ((UserClient) getClientObject()).getUsers(logonRec);
    }

    private void handleError(Exception e) {
        e.printStackTrace();
    }

    public void removeAllPages() {

    }

    public void setDirectoryLogon(boolean directoryLogon) {
        m_directoryLogon = directoryLogon;
    }

    protected boolean userEnrollmentRequired() {
        return true;
    }

}
