/*
 * Wraps a report definition stored on a database server as a client object, and builds the tabbed
 * property sheet used to view or create it. Four constructors record the credentials, server and
 * client. They cover a new definition, an existing backend object, a named definition with a
 * creation mode, and a copy of another definition. A caller then runs doInit. It stores the image
 * loader and mode, builds the sheet and its dialog title, registers the sheet, creates the four
 * pages from the backend object and makes the first tab visible. getPageAt and getNumBasicPages
 * then expose those pages by index and give their count.
 */
package oracle.sysman.vto.report;

import java.awt.Dimension;
import java.awt.Frame;

import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vbo.report.VboReportDefnHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoReportDefn extends VtoDBObject
{
    /**
     * Shared by all instances and loaded once in the static block; it supplies the dialog titles
     * and the display name by message id.
     */
    private static MessageBundle m_msgBundle;
    static int m_generalPageIndex;
    VboDBServer m_dbServer;
    VdbIDLSession m_session;
    VboReportDefn m_obj;
    EMClient m_client;
    VxxTargetCredentials m_cred;
    /**
     * The four page fields stay null until createPropertyPages runs from doInit, so before that
     * getPageAt returns null for every index.
     */
    private VtoReportDefnGenPage page0;
    private VtoReportDefnTopicPage page1;
    private VtoReportDefnParameterPage page2;
    private VtoReportDefnPublishPage page3;
    /**
     * Set in the static block: 4 pages normally, 3 when the client used an alternate login.
     */
    private static int BASIC_PAGES;
    private static int STANDALONE_PAGES;
    ImageLoader m_imgLoader;
    /**
     * Null until doInit builds it, so _getPropertySheet returns null before then.
     */
    VtoReportDefnPropertySheet m_sheet;
    private int m_createMode;
    private String m_dialogTitle;
    private String m_name;
    public Frame lep;
    public boolean isReturn;

    /**
     * Null arguments are only traced, not rejected; a null client later makes getNumBasicPages
     * throw a NullPointerException.
     */
    public VtoReportDefn(final VxxTargetCredentials aCreds, final VboDBServer aServer, final EMClient aClient) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.report.VboReportDefn", aCreds, aServer);
        this.m_dbServer = null;
        this.m_session = null;
        this.m_obj = null;
        this.m_client = null;
        this.m_cred = null;
        this.page0 = null;
        this.page1 = null;
        this.page2 = null;
        this.page3 = null;
        this.m_imgLoader = null;
        this.m_sheet = null;
        this.m_createMode = -1;
        this.m_dialogTitle = null;
        this.m_name = null;
        this.lep = null;
        this.isReturn = false;
        this.m_client = aClient;
        VxxtTRACE.out("Got Client in the ReportDefn1");
        this.m_dbServer = aServer;
        this.m_cred = aCreds;
        if (this.m_client == null) {
            VxxtTRACE.out("Client is null in ReportDefn1!");
        }
        if (aCreds == null) {
            VxxtTRACE.out("cred is null in ReportDefn1!");
        }
        if (this.m_dbServer == null) {
            VxxtTRACE.out("server is null in ReportDefn1!");
        }
        VxxtTRACE.out("@@@@@@@ Created ReportDefn1");
    }

    /**
     * With no explicit super call, VtoDBObject's no-argument constructor runs. The backend object
     * is attached here, and its name is kept for the dialog title. aObj must be non-null because
     * getName is called on it.
     */
    public VtoReportDefn(final VboReportDefn aObj, final VxxTargetCredentials aCreds, final VboDBServer aServer, final EMClient aClient) {
        this.m_dbServer = null;
        this.m_session = null;
        this.m_obj = null;
        this.m_client = null;
        this.m_cred = null;
        this.page0 = null;
        this.page1 = null;
        this.page2 = null;
        this.page3 = null;
        this.m_imgLoader = null;
        this.m_sheet = null;
        this.m_createMode = -1;
        this.m_dialogTitle = null;
        this.m_name = null;
        this.lep = null;
        this.isReturn = false;
        this.setBackendObj(aObj);
        this.m_name = ((ServerObject)aObj).getName();
        this.m_obj = aObj;
        this.m_cred = aCreds;
        this.m_dbServer = aServer;
        this.m_client = aClient;
    }

    /**
     * The name is stored so doInit can add it to the dialog title.
     */
    public VtoReportDefn(final String aName, final VxxTargetCredentials aCreds, final int aCreationMode, final VboDBServer aServer, final EMClient aClient) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.report.VboReportDefn", aName, aCreds, aCreationMode, aServer);
        this.m_dbServer = null;
        this.m_session = null;
        this.m_obj = null;
        this.m_client = null;
        this.m_cred = null;
        this.page0 = null;
        this.page1 = null;
        this.page2 = null;
        this.page3 = null;
        this.m_imgLoader = null;
        this.m_sheet = null;
        this.m_createMode = -1;
        this.m_dialogTitle = null;
        this.m_name = null;
        this.lep = null;
        this.isReturn = false;
        this.m_name = aName;
        this.m_cred = aCreds;
        this.m_client = aClient;
        VxxtTRACE.out("Got Client in the ReportDefn2");
        this.m_dbServer = aServer;
        if (this.m_client == null) {
            VxxtTRACE.out("Client is null!");
        }
    }

    /**
     * The superclass receives the object to copy from; m_name stays null here, so the title built
     * by doInit gets an empty name suffix.
     */
    public VtoReportDefn(final VtoReportDefn aLikeObject, final VxxTargetCredentials aCreds, final VboDBServer aServer, final EMClient aClient) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.report.VboReportDefn", aLikeObject, aCreds, aServer);
        this.m_dbServer = null;
        this.m_session = null;
        this.m_obj = null;
        this.m_client = null;
        this.m_cred = null;
        this.page0 = null;
        this.page1 = null;
        this.page2 = null;
        this.page3 = null;
        this.m_imgLoader = null;
        this.m_sheet = null;
        this.m_createMode = -1;
        this.m_dialogTitle = null;
        this.m_name = null;
        this.lep = null;
        this.isReturn = false;
        this.m_client = aClient;
        VxxtTRACE.out("Got Client in the ReportDefn3");
        this.m_cred = aCreds;
        this.m_dbServer = aServer;
        if (this.m_client == null) {
            VxxtTRACE.out("Client is null!");
        }
    }

    /**
     * Returns the sheet built by the most recent doInit and never creates one itself.
     */
    protected VtoPropertySheet _getPropertySheet(final ImageLoader aImgLoader) {
        final int iCount = -1;
        VxxtTRACE.out("**** Getting ready to create the propertySheet! ****");
        return this.m_sheet;
    }

    public boolean arePagesResizable() {
        return true;
    }

    /**
     * Each page gets the backend object narrowed to VboReportDefn and the client, so a backend
     * object must already be attached by a constructor or the superclass.
     */
    public void createPropertyPages() {
        this.page0 = new VtoReportDefnGenPage(VboReportDefnHelper.narrow(this.getBackendObj()), this.m_client);
        this.page1 = new VtoReportDefnTopicPage(VboReportDefnHelper.narrow(this.getBackendObj()), this.m_client);
        this.page2 = new VtoReportDefnParameterPage(VboReportDefnHelper.narrow(this.getBackendObj()), this.m_client);
        this.page3 = new VtoReportDefnPublishPage(VboReportDefnHelper.narrow(this.getBackendObj()), this.m_client);
        VxxtTRACE.out("Finished createPropertyPages()");
    }

    /**
     * The order matters: the sheet is registered before the pages are created, and setVisiblePages
     * runs last because it reaches the tabs through getPS.
     */
    public void doInit(final int aMode, final ImageLoader aImgLoader) {
        this.m_imgLoader = aImgLoader;
        VxxtTRACE.out("Now in doInit read for setBOObject!!!");
        this.setCreationMode(aMode);
        this.m_sheet = new VtoReportDefnPropertySheet(this.m_imgLoader, this.m_client, aMode);
        // Modes 1 and 2 get the fixed message "4003" as title; every other mode gets message
        // "4002" followed by the part of the name after the first "!".
        if (aMode != 1 && aMode != 2) {
            String temp = "";
            if (this.m_name != null) {
                // Example: "X!Y" gives "Y" and "A!B!C" gives "B!C". A name without "!" is used
                // whole, and a null name adds nothing.
                final int index = this.m_name.indexOf("!");
                if (index == -1) {
                    temp = this.m_name;
                }
                else {
                    temp = this.m_name.substring(index + 1);
                }
            }
            this.setPropertySheetDialogTitle(String.valueOf(VtoReportDefn.m_msgBundle.getMessage("4002", false)) + temp);
        }
        else {
            this.setPropertySheetDialogTitle(VtoReportDefn.m_msgBundle.getMessage("4003", false));
        }
        this.setPropertySheet(this.m_sheet);
        this.createPropertyPages();
        this.setVisiblePages();
    }

    /**
     * This differs from the two-argument doInit in two ways. It preselects tab aPageIndex on the
     * new sheet before the pages exist. Only mode 1 gets the "4003" title, so mode 2 gets the
     * "4002" title with the name.
     */
    public void doInit(final int aMode, final ImageLoader aImgLoader, final int aPageIndex) {
        this.m_imgLoader = aImgLoader;
        VxxtTRACE.out("Now in doInit read for setBOObject!!!");
        this.setCreationMode(aMode);
        this.m_sheet = new VtoReportDefnPropertySheet(this.m_imgLoader, this.m_client, aMode);
        this.m_sheet.setSelected(aPageIndex);
        if (aMode == 1) {
            this.setPropertySheetDialogTitle(VtoReportDefn.m_msgBundle.getMessage("4003", false));
        }
        else {
            String temp = "";
            if (this.m_name != null) {
                final int index = this.m_name.indexOf("!");
                if (index == -1) {
                    temp = this.m_name;
                }
                else {
                    temp = this.m_name.substring(index + 1);
                }
            }
            this.setPropertySheetDialogTitle(String.valueOf(VtoReportDefn.m_msgBundle.getMessage("4002", false)) + temp);
        }
        this.setPropertySheet(this.m_sheet);
        this.createPropertyPages();
        this.setVisiblePages();
    }

    protected void doneCreating() {
    }

    public String getDisplayName() {
        return VtoReportDefn.m_msgBundle.getMessage("4049", false);
    }

    public Dimension getMinimumPageSize() {
        return new Dimension(400, 400);
    }

    /**
     * The advanced page count is the same as the basic count.
     */
    public int getNumAdvancedPages() {
        return this.getNumBasicPages();
    }

    public int getNumBasicPages() {
        // Example: after an alternate login this returns 3, so indices 0 to 2 fall within the
        // count and page3 at index 3 does not; otherwise 4 covers all pages.
        if (this.m_client.wasAlternateLogin()) {
            return VtoReportDefn.STANDALONE_PAGES;
        }
        return VtoReportDefn.BASIC_PAGES;
    }

    /**
     * Any index outside 0 to 3 yields null.
     */
    public VtoPropertyPage getPageAt(final int aPage) {
        switch (aPage) {
            case 0: {
                return this.page0;
            }
            case 1: {
                return this.page1;
            }
            case 2: {
                return this.page2;
            }
            case 3: {
                return this.page3;
            }
            default: {
                return null;
            }
        }
    }

    public Dimension getPreferredPageSize() {
        return new Dimension(500, 515);
    }

    public String getPropertySheetClassName() {
        return "oracle.sysman.vto.report.VtoReportDefnPropertySheet";
    }

    public String getPropertySheetDialogTitle() {
        return this.m_dialogTitle;
    }

    public String getType() {
        return "oracle_sysman_report";
    }

    private void setCreationMode(final int aMode) {
        VxxtTRACE.out("The Report Definition for mode is : " + aMode);
        this.m_createMode = aMode;
    }

    /**
     * An id of -1 is a no-op. The null check on getPS only logs, and the next trace line
     * dereferences it, so the sheet must be registered before this is called.
     */
    private void setPageVisibleState(final boolean aState, final int aPageId) {
        if (aPageId == -1) {
            return;
        }
        if (this.getPS() == null) {
            VxxtTRACE.out("The getPS was null!!!");
        }
        else {
            VxxtTRACE.out("The getPS was not null!!! " + aPageId);
        }
        VxxtTRACE.out("These are the number of Pages : " + ((PropertySheet)this.getPS()).getTabPanel().getPageCount());
        TabPanelPage page = null;
        // Any exception from getPage is caught and only traced; page then stays null and the
        // method returns without changing anything.
        try {
            page = ((PropertySheet)this.getPS()).getTabPanel().getPage(aPageId);
        }
        catch (Exception e) {
            VxxtTRACE.out("For some reason there was no page to set Visible");
        }
        if (page == null) {
            return;
        }
        final boolean isVisible = page.isVisible();
        // setVisible is called only when the requested state differs from the current one.
        if (aState && !isVisible) {
            page.setVisible(true);
        }
        else if (!aState && isVisible) {
            page.setVisible(false);
        }
    }

    public void setPropertySheetDialogTitle(final String aTitle) {
        this.m_dialogTitle = aTitle;
    }

    /**
     * Only the tab at m_generalPageIndex is forced visible; the visibility of the other tabs is
     * left as it is.
     */
    public void setVisiblePages() {
        this.setPageVisibleState(true, VtoReportDefn.m_generalPageIndex);// 0-基本;1-主题;2-参数;3-发布;
    }

    static {
        // Runs once when the class loads, before any constructor.
        VtoReportDefn.m_msgBundle = MessageBundle.getMessageBundle("VtReporting");
        VtoReportDefn.m_generalPageIndex = 0;
        VtoReportDefn.BASIC_PAGES = 4;
        VtoReportDefn.STANDALONE_PAGES = 3;
    }
}
