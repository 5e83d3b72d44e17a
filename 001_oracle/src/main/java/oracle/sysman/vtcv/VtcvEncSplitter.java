/*
 * Builds and runs a two-pane editor for one user's notification settings: a navigation tree on the
 * left and, on the right, a card panel holding event and job filters, email sender, subject, body
 * and test formats, and paging settings. Selecting a tree node calls the matching showCard method,
 * which builds its card on first use and then flips the card layout to it. The update methods copy
 * widget state into the user-info object held by m_encHelper, and updateInfo validates that object
 * and commits the user. initializeSplitter must run first, because it creates the helper, the tree
 * and the card holder that every other method uses.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.CheckPainter;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserAccessDetails;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.notification.EnhancedNotificationFilter;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as the listener on its own tree, checkboxes, choice and buttons, so the three
 * callback methods sort events by comparing the source with its own fields.
 */
public class VtcvEncSplitter extends Splitter implements ActionListener, ItemListener, DTreeSelectionListener
{
    /**
     * Static initializers run in textual order, so this bundle has to be declared before the STR_
     * constants below, which read their text from it when the class loads.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtcv");

    ImageBundle m_imgBundle = null;

    /**
     * Set in init from the user's access details; the two access flags decide whether the filter
     * node and filter card exist at all.
     */
    boolean m_bSuperuser = false;
    boolean m_bhasAccessToJobs = false;
    boolean m_bhasAccessToEvents = false;

    /**
     * Created in init and read by every card builder and every update method through getUserInfo,
     * so none of them may run before initializeSplitter.
     */
    VtcvEncHelper m_encHelper = null;
    User m_user = null;

    /**
     * Worker threads for the test buttons; testEmail checks isBusy on the email thread so that a
     * second test is not started while one is running, while the paging thread is simply replaced
     * on each test.
     */
    private VtcvTestPaging m_thrdTestPage = null;
    private VtcvTestEmail m_thrdTestEmail = null;

    /**
     * The tree hangs under an invisible root, so the filter, email and paging nodes appear as
     * top-level entries.
     */
    DTree m_tree = null;
    DTreeSimpleRoot m_invisibleRoot = null;

    /**
     * dTreeSelectionChanged compares the selected item with these nodes by reference, so each card
     * is tied to exactly one node object.
     */
    DTreeSimpleParent m_emailSubtree = null;
		DTreeSimpleChild m_emailSubject = null;
		DTreeSimpleParent m_emailBody = null;
    DTreeSimpleChild m_emailTest = null;
    DTreeSimpleParent m_pagingSubtree = null;
		DTreeSimpleParent m_pagingBody = null;
    DTreeSimpleChild m_pagingTest = null;

    /**
     * Stays null when the user has access to neither jobs nor events, because initTree creates
     * this node only when at least one access flag is set.
     */
    DTreeSimpleParent m_filterSubtree = null;

    /**
     * Its CardLayout is installed in createDetailPanel; each card is added under one of the CARD_
     * names and shown again by that same name.
     */
    EncCardHolder m_cardHolder = null;

    /**
     * Each panel stays null until its card is first shown, so a null panel means the card was
     * never built; the update methods skip null panels, and the stored values for cards the user
     * never opened are left as they were.
     */
    LWContainer m_emailPanel = null;
    LWContainer m_emailSubjectPanel = null;
    LWContainer m_emailBodyPanel = null;
    LWContainer m_emailTestPanel = null;
    LWContainer m_pagingPanel = null;
    LWContainer m_pagingBodyPanel = null;
    LWContainer m_pagingTestPanel = null;
    LWContainer m_filterPanel = null;

    /**
     * Inner card holder of the paging card, switched between the email-style and carrier-style
     * sub-panels by the choice below.
     */
    LWContainer m_pagingCardHolder = null;
    LWContainer m_pagePagePrefPanel = null;
    LWContainer m_pageEmailPrefPanel = null;

    LWContainer m_pagingCarrierPanel = null;
    LWChoice m_pagingToEmailChoice = null;
    VtcvPagingCarrierConfig m_pagingCarrierComponent = null;

    LWContainer m_pagingServerConfigPanel = null;
    VtcvPagingServerSummary m_pagingServerConfigComponent = null;

    LWContainer m_pagingServerPanel = null;
    VtcvPagingServer m_pagingServerComponent = null;

    /**
     * Keys for the CardLayouts; the string used in add and the string used in show must match, or
     * show finds no card.
     */
    public static String CARD_FILTER = "Filter";
    public static String CARD_EMAIL = "Email";
    public static String CARD_EMAILSUBJECT = "EmailSubject";
    public static String CARD_EMAILBODY = "EmailBody";
    public static String CARD_EMAILTEST = "EmailTest";
    public static String CARD_PAGING = "Paging";
    public static String CARD_PAGING_PAGING = "PagingPagin";
    public static String CARD_PAGING_EMAIL = "PagingEmail";
    public static String CARD_PAGINGBODY = "PagingBody";
    public static String CARD_PAGINGTEST = "PagingTest";

    protected String m_selectedCard = null;

    /**
     * Column and result labels, read from the message bundle once when the class loads.
     */
    public final static String STR_NAME = m_msgBundle.getMessage("3305", false);
    public final static String STR_NOTIFICATIONTYPE = m_msgBundle.getMessage("3306", false);
    public final static String STR_OWNER = m_msgBundle.getMessage("3307", false);
    public final static String STR_SERVICETYPE = m_msgBundle.getMessage("3308", false);
    public final static String STR_SERVICENAME = m_msgBundle.getMessage("3309", false);
    public final static String STR_NODENAME = m_msgBundle.getMessage("3310", false);
    public final static String STR_STATUS = m_msgBundle.getMessage("3311", false);
    public final static String STR_TIMESTAMP = m_msgBundle.getMessage("3312", false);

    public final static String STR_E_SERVICENAME = m_msgBundle.getMessage("3313", false);
    public final static String STR_E_TESTRESULT = m_msgBundle.getMessage("3314", false);
    public final static String STR_E_STATUS = m_msgBundle.getMessage("3315", false);
    public final static String STR_E_TIMESTAMP = m_msgBundle.getMessage("3316", false);

    /**
     * Remain null when the matching access flag is false; updateFilterInfo checks each one before
     * reading its grid.
     */
    MultiColumnWidget m_eventFilterMCW = null;
    MultiColumnWidget m_jobFilterMCW = null;


    /**
     * Email card widgets; they exist only after createCardEmail has run, which is why
     * updateEmailInfo reads them only when m_emailPanel is set.
     */
    LWCheckbox m_emailCharLimitCB = null;
    NumberTextField m_emailCharLimitNF = null;
    LWButton m_emailTestButton = null;
    LWTextArea m_emailSummaryTA = null;
    LWTextField m_emailIDTF = null;
    LWTextField m_prefixTF = null;

    LWTextField m_pageEmailIDTF = null;
    LWTextField m_pagePrefixTF = null;

    /**
     * Shuttles for the email subject, body and test formats; showEmailSummary reads their current
     * selection when they exist and falls back to the stored formats when they do not.
     */
    VtcvEncShuttle m_emailSubjectShuttle = null;
    VtcvEncShuttle m_emailBodyShuttle = null;
    VtcvEncShuttle m_emailTestShuttle = null;

    /**
     * Paging card widgets, created in createCardPaging and read back in updatePageInfo.
     */
    LWCheckbox m_pagingCharLimitCB = null;
    NumberTextField m_pagingCharLimitNF = null;
    LWButton m_pagingTestButton = null;
    LWTextArea m_pagingSummaryTA = null;

    LWTextField m_pinTF = null;
    /**
     * After updateCarrierList runs, entry 0 is always a placeholder message and the carrier names
     * follow it.
     */
    LWChoice m_pagingCarrierIdC = null;

    VtcvEncShuttle m_pagingBodyShuttle = null;
    VtcvEncShuttle m_pagingTestShuttle = null;

    PushButton m_PSCSvrPingPB = null;
    PushButton m_PSCSvrAddPB = null;
    PushButton m_PSCSvrRemovePB = null;
    PushButton m_PSAddCarrierPB = null;
    PushButton m_PSRemoveCarrierPB = null;

    ToolBarComponentWrapper m_PSCSvrPing = null;
    ToolBarComponentWrapper m_PSCSvrAdd = null;
    ToolBarComponentWrapper m_PSCSvrRemove = null;
    ToolBarComponentWrapper m_PSAddCarrier = null;
    ToolBarComponentWrapper m_PSRemoveCarrier = null;

    LWButton m_carrierTestB = null;

    /** Creates new VtcvEncSplitter **/
    VtcvEncSplitter(User user)
    {
        // Only the user is stored here; no widget is built until initializeSplitter calls init.
        super(false);

        m_user = user;
    }

    public void actionPerformed(ActionEvent ae)
    {
        // Sources are matched by reference against the buttons this class created; an event from
        // any other source reaches none of the branches and is ignored.
        Object source = ae.getSource();

        if(source == m_carrierTestB)
        {
            System.out.println(" @@@@ ******** @@@@ Illegal call: xxxx ");
        }
        else if(source == m_pagingTestButton)
        {
            // Runs on the event thread; onTestPaging may open a PIN prompt before it starts the
            // test.
            onTestPaging();
        }
        else if(source == m_emailTestButton)
        {
            testEmail();
        }
        else if(source == m_PSCSvrPingPB)
        {
            System.out.println(" @@@@ ******** @@@@ Illegal call: onPingPagingServer ");
        }
        else if(source == m_PSCSvrAddPB)
        {
            System.out.println(" @@@@ ******** @@@@ Illegal call: addPagingServer ");
        }
        else if(source == m_PSCSvrRemovePB)
        {
            System.out.println(" @@@@ ******** @@@@ Illegal call: onRemovePagingServer ");
        }
        else if(source == m_PSAddCarrierPB)
        {
            System.out.println(" @@@@ ******** @@@@ Illegal call: addPagingCarrier ");
        }
        else if(source == m_PSRemoveCarrierPB)
        {
            System.out.println(" @@@@ ******** @@@@ Illegal call: onRemovePagingCarrier ");
        }
    }

    private void addToVector(Vector vShuttleItems, String s, int i, Object obj)
    {
        // Wraps the label, index and payload in one shuttle item and appends it; the caller's
        // vector is changed in place.
        VtcvEncShuttleItem item = new VtcvEncShuttleItem(s, i, obj);
        vShuttleItems.addElement((Object) item);
    }

    private void createCardEmail()
    {
        // Row counter for the grid bag; each iRow++ on a field moves the next label and field pair
        // down one row.
        int iRow = 0;

        @SuppressWarnings("unused")
        VtcvEncUserInfo encUserInfo = null;

        // create main panel
        m_emailPanel = new LWContainer();

        m_emailPanel.setLayout(new BorderLayout());
        // The card is framed by a group-box painter with a localized title, like every other card
        // built in this class.
        String sGBLabel = m_msgBundle.getMessage("3333", false);
        m_emailPanel.setBorderPainter(UIManager.createGroupBoxPainter(sGBLabel));

        // create Sender area
        LWContainer emailGridPanel = new LWContainer();
        GridBagLayout g = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        emailGridPanel.setLayout(g);

        String emailIDLabel = m_msgBundle.getMessage("3324", false);
        LWLabel sendFromL = new LWLabel(emailIDLabel);
        String prefixLabel = m_msgBundle.getMessage("3325", false);
        LWLabel prefixSubjectL = new LWLabel(prefixLabel);
        String charLimit = m_msgBundle.getMessage("3326", false);
        LWComponent charLimitL = new LWLabel(charLimit);
        charLimitL.setFont(new Font("ControlTreeFont", Font.ITALIC, 10));

        // the email ID text field...
        String sEmailID = m_encHelper.getUserInfo().getEmailID();
        sEmailID = (sEmailID != null) ? sEmailID : "";
        m_emailIDTF = new LWTextField(sEmailID);
        // the prefix text field...
        String sPrefix = m_encHelper.getUserInfo().getPrefix();
        sPrefix = (sPrefix != null) ? sPrefix : "";
        m_prefixTF = new LWTextField(sPrefix);

        sendFromL.setLabelFor(m_emailIDTF);
        prefixSubjectL.setLabelFor(m_prefixTF);

        LWComponent limitContainer = new LWComponent();
        limitContainer.setLayout(new FlowLayout(FlowLayout.LEFT));
        // A positive stored maximum means the limit is on; zero or a negative value means it is
        // off and the field shows 256 as a starting value. Example: stored 0 gives an unchecked
        // box and a disabled field showing 256; stored 120 gives a checked box and an enabled
        // field showing 120.
        int iMaxEmailParts = m_encHelper.getUserInfo().getMaxEmailText();
        int charLimitDefault = ((iMaxEmailParts > 0) ? iMaxEmailParts : 256);
        m_emailCharLimitNF = new NumberTextField(new Integer(charLimitDefault), 4);
        String limitLabel = m_msgBundle.getMessage("3327", false);
        m_emailCharLimitCB = new LWCheckbox(limitLabel);
        // The listener is attached before setState, and the next lines set the field's enabled
        // state directly, so the initial state does not depend on whether setState fires an item
        // event.
        m_emailCharLimitCB.addItemListener(this);
        m_emailCharLimitCB.setState(iMaxEmailParts > 0);
        m_emailCharLimitNF.setEnabled(m_emailCharLimitCB.getState());
        limitContainer.add(m_emailCharLimitCB);
        limitContainer.add(m_emailCharLimitNF);


        // Labels take grid columns 0-1 and fields columns 2-4 with weightx 1, so the fields absorb
        // extra width. Rows are 0 sender, 1 prefix, 2 the italic hint under the field column, and
        // 3 the limit row spanning all five columns.
        gridBagLayoutHelper(sendFromL, g, c, 0, iRow, 2, 1, GridBagConstraints.NONE, new Insets(2, 4, 2, 4), GridBagConstraints.NORTHWEST, 0, 0);
        gridBagLayoutHelper(m_emailIDTF, g, c, 2, iRow++, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), GridBagConstraints.NORTHWEST, 1.0, 0);
        gridBagLayoutHelper(prefixSubjectL, g, c, 0, iRow, 2, 1, GridBagConstraints.NONE, new Insets(2, 4, 2, 4), GridBagConstraints.NORTHWEST, 0, 0);
        gridBagLayoutHelper(m_prefixTF, g, c, 2, iRow++, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), GridBagConstraints.NORTHWEST, 1.0, 0);
        gridBagLayoutHelper(charLimitL, g, c, 2, iRow++, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), GridBagConstraints.NORTHWEST, 1.0, 0);
        gridBagLayoutHelper(limitContainer, g, c, 0, iRow++, 5, 1, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), GridBagConstraints.NORTHWEST, 1.0, 0);

        // Constraints were registered for each component above; the layout looks them up by
        // component when these are added.
        emailGridPanel.add(sendFromL);
        emailGridPanel.add(m_emailIDTF);
        emailGridPanel.add(prefixSubjectL);
        emailGridPanel.add(m_prefixTF);
        emailGridPanel.add(charLimitL);
        emailGridPanel.add(limitContainer);

        // create email notice area
        LWComponent emailSummaryPanel = new LWComponent();
        emailSummaryPanel.setLayout(new BorderLayout());

        String sumLabel = m_msgBundle.getMessage("3328", false);
        LWLabel notOticeLabel = new LWLabel(sumLabel);
        ScrollBox emailSummarySB = new ScrollBox();
        emailSummarySB.setVDisplayPolicy(0);
        emailSummarySB.setHDisplayPolicy(0);
        // The summary is read-only and is refilled by showEmailSummary each time the email card is
        // shown.
        m_emailSummaryTA = new LWTextArea();
        m_emailSummaryTA.setRows(8);
        m_emailSummaryTA.setEditable(false);
        emailSummarySB.setContent(m_emailSummaryTA);
        emailSummarySB.repaint();
        emailSummaryPanel.add(BorderLayout.NORTH, notOticeLabel);
        emailSummaryPanel.add(BorderLayout.CENTER, emailSummarySB);

        //Container that holds the email test button.
        LWComponent buttonPanel = new LWComponent();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        // the test button
        String emailTestLabel = m_msgBundle.getMessage("3329", false);

        m_emailTestButton = new LWButton(emailTestLabel);
        // Clicks reach actionPerformed, which calls testEmail.
        m_emailTestButton.addActionListener(this);

        buttonPanel.add(m_emailTestButton);

        // add all items to main panel
        ((Container) m_emailPanel).add(BorderLayout.NORTH, emailGridPanel);
        ((Container) m_emailPanel).add(BorderLayout.CENTER, emailSummaryPanel);
        ((Container) m_emailPanel).add(BorderLayout.SOUTH, buttonPanel);
    }

    /**
     * Builds the body shuttle from section 2 of the stored email format; the subject uses section
     * 1 and the test uses section 3.
     */
    private void createCardEmailBody()
    {
        // create main panel
        m_emailBodyPanel = new LWContainer();

        m_emailBodyPanel.setLayout(new BorderLayout());
        String sGBLabel = m_msgBundle.getMessage("3331", false);

        m_emailBodyPanel.setBorderPainter(UIManager.createGroupBoxPainter(sGBLabel));

        // create Notification Body shuttle

        //instantiate a new shuttle
        m_emailBodyShuttle = new VtcvEncShuttle(true, true);
        Vector<VtcvEncShuttleItem> vAvailable = new Vector<VtcvEncShuttleItem>();
        Vector<VtcvEncShuttleItem> vSelected = new Vector<VtcvEncShuttleItem>();

        try
        {
            // Fills both vectors in place: available items go to the from-picker and selected
            // items go to the to-picker.
            m_encHelper.getShuttleItemsFromEmailFormat(vAvailable, vSelected, 2);
        }
        catch(VtcvInvalidEncException vie)
        {
            // On failure an alert is shown and the method returns before the shuttle receives any
            // items or is added to the panel.
            handleException(vie);
            return;
        }
        m_emailBodyShuttle.setFromPicker(vAvailable);
        m_emailBodyShuttle.setToPicker(vSelected);

        // The stored title flag is fed into the shuttle here, and updateEmailInfo writes
        // isNoTitleChecked back through setEmailBodyTitle, so the flag survives a save and reopen
        // unchanged.
        boolean emailBodyTitle = m_encHelper.getUserInfo().isEmailBodyTitleEnabled();
        m_emailBodyShuttle.setNoTitle(emailBodyTitle);

        // Same round trip as the title flag: read from the user info here, and written back from
        // isAppendJobChecked in updateEmailInfo.
        boolean addOutputToBody = m_encHelper.getUserInfo().isAddJobOutputToEmailEnabled();
        m_emailBodyShuttle.setAppendJob(addOutputToBody);

        // add all items to main panel
        ((Container) m_emailBodyPanel).add(BorderLayout.CENTER, m_emailBodyShuttle);
    }

    /**
     * Builds the subject shuttle from section 1 of the stored email format; unlike the body and
     * test shuttles, it gets no title or job-output flags.
     */
    private void createCardEmailSubject()
    {
        // create main panel
        m_emailSubjectPanel = new LWContainer();

        m_emailSubjectPanel.setLayout(new BorderLayout());
        String sGBLabel = m_msgBundle.getMessage("3330", false);

        m_emailSubjectPanel.setBorderPainter(UIManager.createGroupBoxPainter(sGBLabel));

        // create Notification Subject shuttle

        //instantiate a new shuttle
        m_emailSubjectShuttle = new VtcvEncShuttle(false, false);
        Vector<VtcvEncShuttleItem> vAvailable = new Vector<VtcvEncShuttleItem>();
        Vector<VtcvEncShuttleItem> vSelected = new Vector<VtcvEncShuttleItem>();

        try
        {
            m_encHelper.getShuttleItemsFromEmailFormat(vAvailable, vSelected, 1);
        }
        catch(VtcvInvalidEncException vie)
        {
            handleException(vie);
            return;
        }

        m_emailSubjectShuttle.setFromPicker(vAvailable);
        m_emailSubjectShuttle.setToPicker(vSelected);

        // add all items to main panel
        ((Container) m_emailSubjectPanel).add(BorderLayout.CENTER, m_emailSubjectShuttle);
    }

    /**
     * Builds the test-message shuttle from section 3 of the email format; updateEmailInfo later
     * saves it with the true flag, where the subject and body use false.
     */
    private void createCardEmailTest()
    {
        // create main panel
        m_emailTestPanel = new LWContainer();

        m_emailTestPanel.setLayout(new BorderLayout());
        String sGBLabel = m_msgBundle.getMessage("3332", false);

        m_emailTestPanel.setBorderPainter(UIManager.createGroupBoxPainter(sGBLabel));

        // create test email shuttle


        //instantiate a new shuttle
        m_emailTestShuttle = new VtcvEncShuttle(true, false);
        Vector<VtcvEncShuttleItem> vAvailable = new Vector<VtcvEncShuttleItem>();
        Vector<VtcvEncShuttleItem> vSelected = new Vector<VtcvEncShuttleItem>();

        try
        {
            m_encHelper.getShuttleItemsFromEmailFormat(vAvailable, vSelected, 3);
        }
        catch(VtcvInvalidEncException vie)
        {
            handleException(vie);
            return;
        }

        m_emailTestShuttle.setFromPicker(vAvailable);
        m_emailTestShuttle.setToPicker(vSelected);

        boolean emailTestTitle = m_encHelper.getUserInfo().isEmailTestTitleEnabled();
        m_emailTestShuttle.setNoTitle(emailTestTitle);

        // add all items to main panel
        ((Container) m_emailTestPanel).add(BorderLayout.CENTER, m_emailTestShuttle);
    }

    /**
     * Precondition: at least one access flag must be set, the same check that showCardFilter
     * makes; the tree only offers this card in that case.
     */
    private void createCardFilter()
    {
        if(!m_bhasAccessToJobs && !m_bhasAccessToEvents)
        {
            throw new IllegalArgumentException("VTCV: Inappropriate call for showCardFilter()");
        }

        // -----------------------------------------
        // create the event and job filters
        @SuppressWarnings("unused")
        ArrayTwoDDataSource emailFilter = null;
        @SuppressWarnings("unused")
        ArrayTwoDDataSource pageFilter = null;

        ArrayOneDDataSource eventColumnHeader = null;
        ArrayTwoDDataSource eventFilterDS = null;
        ArrayOneDDataSource jobColumnHeader = null;
        ArrayTwoDDataSource jobFilterDS = null;


        Grid grid = null;
        SpreadTable table = null;
        // Column 0 of each grid holds the row label, and columns 1 and 2 are check cells;
        // updateFilterInfo reads column 1 into the email filter and column 2 into the page filter.
        if(m_bhasAccessToEvents)
        {
            eventColumnHeader = new ArrayOneDDataSource(m_encHelper.getEventFilterColumnHeader());
            eventFilterDS = m_encHelper.getEventFilterDS();

            m_eventFilterMCW = new MultiColumnWidget(eventFilterDS, eventColumnHeader, null, m_filterPanel);
            grid = m_eventFilterMCW.getGrid();


            // The Boolean input handlers and check painters make columns 1 and 2 editable
            // checkboxes, which is why updateFilterInfo can cast those cells to Boolean.
            grid.setColumnCellInputHandler(1, BooleanInputHandler.getCellInputHandler());
            grid.setColumnCellInputHandler(2, BooleanInputHandler.getCellInputHandler());

            grid.setColumnPainter(1, new FixedAlignmentPainter(CheckPainter.getPainter(), 0.5f, 0.5f));
            grid.setColumnPainter(2, new FixedAlignmentPainter(CheckPainter.getPainter(), 0.5f, 0.5f));
            // Five visible rows match the five event rows that updateFilterInfo reads; the job
            // grid below shows four, matching its four rows.
            grid.setGridSelection(null);
            grid.setPreferredRowsOnScreen(5);

            // The manager is installed first, so the cast on the next line holds for the object
            // just set.
            grid.setAppearanceManager(new ComplexAppearanceManager());
            ComplexAppearanceManager cam = (ComplexAppearanceManager) grid.getAppearanceManager();
            Appearance columnApp = cam.getColumnAppearance(0);

            // The label column takes the dialog colour, and the two check columns an almost-white
            // colour of (255, 255, 250).
            columnApp.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
            cam.setColumnAppearance(0, columnApp);

            columnApp = cam.getColumnAppearance(1);
            columnApp.setBackground(new Color(255, 255, 250));
            cam.setColumnAppearance(1, columnApp);

            columnApp = cam.getColumnAppearance(2);
            columnApp.setBackground(new Color(255, 255, 250));
            cam.setColumnAppearance(2, columnApp);

            table = m_eventFilterMCW.getTable();
            table.setVerticalSeparatorsVisible(true);
            table.setHorizontalSeparatorsVisible(true);
            m_eventFilterMCW.setHDisplayPolicy(2);
            m_eventFilterMCW.setVDisplayPolicy(2);
            // Columns default to 60 pixels, and column 0 is set to expand, so the label column
            // takes any extra width.
            grid.setDefaultColumnWidth(60);
            // Sorting stays off; updateFilterInfo reads rows by fixed index, so the display keeps
            // the data-source order.
            m_eventFilterMCW.enableSorting(false);
            m_eventFilterMCW.addExpandingColumn(0);
        }


        if(m_bhasAccessToJobs)
        {

            jobColumnHeader = new ArrayOneDDataSource(m_encHelper.getJobFilterColumnHeader());
            jobFilterDS = m_encHelper.getJobFilterDS();

            m_jobFilterMCW = new MultiColumnWidget(jobFilterDS, jobColumnHeader, null, m_filterPanel);
            grid = m_jobFilterMCW.getGrid();

            // add check box editors
            grid.setColumnCellInputHandler(1, BooleanInputHandler.getCellInputHandler());
            grid.setColumnCellInputHandler(2, BooleanInputHandler.getCellInputHandler());

            grid.setColumnPainter(1, new FixedAlignmentPainter(CheckPainter.getPainter(), 0.5f, 0.5f));
            grid.setColumnPainter(2, new FixedAlignmentPainter(CheckPainter.getPainter(), 0.5f, 0.5f));
            grid.setGridSelection(null);
            grid.setPreferredRowsOnScreen(4);

            grid.setAppearanceManager(new ComplexAppearanceManager());
            ComplexAppearanceManager cam = (ComplexAppearanceManager) grid.getAppearanceManager();
            Appearance columnApp = cam.getColumnAppearance(0);

            columnApp.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
            cam.setColumnAppearance(0, columnApp);

            columnApp = cam.getColumnAppearance(1);
            columnApp.setBackground(new Color(255, 255, 250));
            cam.setColumnAppearance(1, columnApp);

            columnApp = cam.getColumnAppearance(2);
            columnApp.setBackground(new Color(255, 255, 250));
            cam.setColumnAppearance(2, columnApp);


            table = m_jobFilterMCW.getTable();
            table.setVerticalSeparatorsVisible(true);
            table.setHorizontalSeparatorsVisible(true);
            m_jobFilterMCW.setHDisplayPolicy(2);
            m_jobFilterMCW.setVDisplayPolicy(2);
            grid.setDefaultColumnWidth(60);
            m_jobFilterMCW.enableSorting(false);
            m_jobFilterMCW.addExpandingColumn(0);
            }

        // create main panel
        m_filterPanel = new LWContainer();
        m_filterPanel.setLayout(new BorderLayout());
        String sLabel = m_msgBundle.getMessage("3340", false);
        m_filterPanel.setBorderPainter(UIManager.createGroupBoxPainter(sLabel));

        // add the filters to the panel
        LWComponent filterContainer = new LWComponent();
        BorderLayout layout3 = new BorderLayout(1, 8);
        filterContainer.setLayout(layout3);

        LWComponent eventFilterContainer = null;
        if(m_bhasAccessToEvents)
        {
            String sEventFilterColumnLabel = m_msgBundle.getMessage("3394", false);
            LWLabel eventLabel = new LWLabel(sEventFilterColumnLabel);
            eventLabel.setLabelFor(m_eventFilterMCW.getGrid());
            eventFilterContainer = new LWComponent();
            BorderLayout layout4 = new BorderLayout(1, 2);
            eventFilterContainer.setLayout(layout4);
            eventFilterContainer.add(BorderLayout.NORTH, eventLabel);
            eventFilterContainer.add(BorderLayout.CENTER, m_eventFilterMCW);
        }

        LWComponent jobFilterContainer = null;
        if(m_bhasAccessToJobs)
        {
            String sJobFilterColumnLabel = m_msgBundle.getMessage("3395", false);
            LWLabel jobLabel = new LWLabel(sJobFilterColumnLabel);
            jobLabel.setLabelFor(m_jobFilterMCW.getGrid());
            jobFilterContainer = new LWComponent();
            BorderLayout layout5 = new BorderLayout(1, 2);
            jobFilterContainer.setLayout(layout5);
            jobFilterContainer.add(BorderLayout.NORTH, jobLabel);
            jobFilterContainer.add(BorderLayout.CENTER, m_jobFilterMCW);
        }

        // With both filters the event grid goes north and the job grid south; with events only,
        // the event grid goes north. The else case is reached only when events are off, and the
        // precondition then guarantees that the job container exists.
        if((eventFilterContainer != null) && (jobFilterContainer != null))
        {
            filterContainer.add(BorderLayout.NORTH, eventFilterContainer);
            filterContainer.add(BorderLayout.SOUTH, jobFilterContainer);
        }
        else if((eventFilterContainer != null) && (jobFilterContainer == null))
        {
            filterContainer.add(BorderLayout.NORTH, eventFilterContainer);
        }
        else
        {
            filterContainer.add(BorderLayout.NORTH, jobFilterContainer);
        }

        // add all items to main panel
        ((Container) m_filterPanel).add(BorderLayout.NORTH, filterContainer);
    }

    /**
     * Builds the paging card: a chooser between email-style and carrier-style delivery over a
     * two-card sub-panel, a character-limit row, a read-only summary and a test button.
     */
    private void createCardPaging()
    {
        @SuppressWarnings("unused")
        VtcvEncUserInfo encUserInfo = null;

        // create main panel
        m_pagingPanel = new LWContainer();
        m_pagingPanel.setLayout(new BorderLayout());
        String sGBLabel = m_msgBundle.getMessage("3334", false);
        m_pagingPanel.setBorderPainter(UIManager.createGroupBoxPainter(sGBLabel));



        // create Paging Carrier to Email carrier panel
        GridBagLayout g = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        // Index 0 is the email-style option and index 1 the carrier option; itemStateChanged,
        // onTestPaging and updatePageInfo all treat index 0 as page-to-email.
        m_pagingToEmailChoice = new LWChoice();
        m_pagingToEmailChoice.addItemListener(this);
        String emailCarrierLabel = m_msgBundle.getMessage("3381", false);
        m_pagingToEmailChoice.addItem(emailCarrierLabel);
        String pagerCarrierLabel = m_msgBundle.getMessage("3382", false);
        m_pagingToEmailChoice.addItem(pagerCarrierLabel);

        // create Paging Carrier Id panel
        m_pagePagePrefPanel = new LWContainer();
        m_pagePagePrefPanel.setLayout(g);

        String carrierID = m_msgBundle.getMessage("3335", false);
        LWLabel carrierIdL = new LWLabel(carrierID);
        String pin = m_msgBundle.getMessage("3336", false);
        LWLabel pinL = new LWLabel(pin);
        String charLimit = m_msgBundle.getMessage("3337", false);
        LWComponent charLimitL = new LWLabel(charLimit);
        charLimitL.setFont(new Font("ControlTreeFont", Font.ITALIC, 10));

        // Populate list of carrier names
        m_pagingCarrierIdC = new LWChoice();
        String sCarrierId = m_encHelper.getUserInfo().getCarrier();
        updateCarrierList(sCarrierId);

        carrierIdL.setLabelFor(m_pagingCarrierIdC);

        // the pin text field...
        String sPIN = m_encHelper.getUserInfo().getPin();
        sPIN = (sPIN != null) ? sPIN : "";
        m_pinTF = new LWTextField(sPIN);
        pinL.setLabelFor(m_pinTF);

        LWComponent charLimitPanel = new LWComponent();
        charLimitPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        // Same limit rule as the email card: a positive stored value turns the limit on, and
        // otherwise 256 is shown in a disabled field.
        int iMaxPageParts = m_encHelper.getUserInfo().getMaxPageText();
        int pagingDefaultMax = ((iMaxPageParts > 0) ? iMaxPageParts : 256);
        m_pagingCharLimitNF = new NumberTextField(new Integer(pagingDefaultMax), 4);
        String limitLabel = m_msgBundle.getMessage("3327", false);
        m_pagingCharLimitCB = new LWCheckbox(limitLabel);
        m_pagingCharLimitCB.addItemListener(this);
        m_pagingCharLimitCB.setState(iMaxPageParts > 0);
        m_pagingCharLimitNF.setEnabled(m_pagingCharLimitCB.getState());
        charLimitPanel.add(m_pagingCharLimitCB);
        charLimitPanel.add(m_pagingCharLimitNF);

        // carrier ID

        int iRow = 0;

        // Carrier and PIN rows use the same label and field column split as the email card, with
        // the italic hint on the third row.
        gridBagLayoutHelper(carrierIdL, g, c, 0, iRow, 2, 1, GridBagConstraints.NONE, new Insets(2, 4, 2, 4), GridBagConstraints.NORTHWEST, 0, 0);
        gridBagLayoutHelper(m_pagingCarrierIdC, g, c, 2, iRow++, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), GridBagConstraints.NORTHWEST, 1.0, 0);
        gridBagLayoutHelper(pinL, g, c, 0, iRow, 2, 1, GridBagConstraints.NONE, new Insets(2, 4, 2, 4), GridBagConstraints.NORTHWEST, 0, 0);
        gridBagLayoutHelper(m_pinTF, g, c, 2, iRow++, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), GridBagConstraints.NORTHWEST, 1.0, 0);
        gridBagLayoutHelper(charLimitL, g, c, 2, iRow++, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), GridBagConstraints.NORTHWEST, 1.0, 0);

        //add items to panel
        ((Container) m_pagePagePrefPanel).add(carrierIdL);
        ((Container) m_pagePagePrefPanel).add(m_pagingCarrierIdC);
        ((Container) m_pagePagePrefPanel).add(pinL);
        ((Container) m_pagePagePrefPanel).add(m_pinTF);
        ((Container) m_pagePagePrefPanel).add(charLimitL);


        // A fresh GridBagLayout and constraints object are used, since one GridBagLayout instance
        // serves one container.
        m_pageEmailPrefPanel = new LWContainer();
        g = new GridBagLayout();
        c = new GridBagConstraints();
        m_pageEmailPrefPanel.setLayout(g);

        String emailIDLabel = m_msgBundle.getMessage("3324", false);
        LWLabel sendFromL = new LWLabel(emailIDLabel);
        String prefixLabel = m_msgBundle.getMessage("3325", false);
        LWLabel prefixSubjectL = new LWLabel(prefixLabel);
        charLimit = m_msgBundle.getMessage("3326", false);
        charLimitL = new LWLabel(charLimit);
        charLimitL.setFont(new Font("ControlTreeFont", Font.ITALIC, 10));

        // the email ID text field...
        String sEmailID = m_encHelper.getUserInfo().getPageEmailID();
        sEmailID = (sEmailID != null) ? sEmailID : "";
        m_pageEmailIDTF = new LWTextField(sEmailID);
        // the prefix text field...
        String sPrefix = m_encHelper.getUserInfo().getPagePrefix();
        sPrefix = (sPrefix != null) ? sPrefix : "";
        m_pagePrefixTF = new LWTextField(sPrefix);

        sendFromL.setLabelFor(m_pageEmailIDTF);
        prefixSubjectL.setLabelFor(m_pagePrefixTF);

        iRow = 0;
        gridBagLayoutHelper(sendFromL, g, c, 0, iRow, 2, 1, GridBagConstraints.NONE, new Insets(2, 4, 2, 4), GridBagConstraints.NORTHWEST, 0, 0);
        gridBagLayoutHelper(m_pageEmailIDTF, g, c, 2, iRow++, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), GridBagConstraints.NORTHWEST, 1.0, 0);
        gridBagLayoutHelper(prefixSubjectL, g, c, 0, iRow, 2, 1, GridBagConstraints.NONE, new Insets(2, 4, 2, 4), GridBagConstraints.NORTHWEST, 0, 0);
        gridBagLayoutHelper(m_pagePrefixTF, g, c, 2, iRow++, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), GridBagConstraints.NORTHWEST, 1.0, 0);
        gridBagLayoutHelper(charLimitL, g, c, 2, iRow++, 3, 1, GridBagConstraints.HORIZONTAL, new Insets(2, 4, 2, 4), GridBagConstraints.NORTHWEST, 1.0, 0);

        ((Container) m_pageEmailPrefPanel).add(sendFromL);
        ((Container) m_pageEmailPrefPanel).add(m_pageEmailIDTF);
        ((Container) m_pageEmailPrefPanel).add(prefixSubjectL);
        ((Container) m_pageEmailPrefPanel).add(m_pagePrefixTF);
        ((Container) m_pageEmailPrefPanel).add(charLimitL);

        // The layout is held in a local; itemStateChanged gets it back later through getLayout on
        // the card holder.
        CardLayout cardLayout = new CardLayout();
        m_pagingCardHolder = new LWContainer();
        ((Container) m_pagingCardHolder).setLayout(cardLayout);

        LWContainer carrierConfigPanel = new LWContainer();
        carrierConfigPanel.setLayout(new BorderLayout());
        String sendToPagerLabel = m_msgBundle.getMessage("3380", false);
        LWLabel pagingToEmailLabel = new LWLabel(sendToPagerLabel);
        pagingToEmailLabel.setLabelFor(m_pagingToEmailChoice);

        LWContainer pagingToEmailContainer = new LWContainer();
        pagingToEmailContainer.setLayout(new FlowLayout());
        pagingToEmailContainer.add(pagingToEmailLabel);
        pagingToEmailContainer.add(m_pagingToEmailChoice);
        // The choice row and the card holder are grouped at the top, and the shared
        // character-limit row sits below them for both delivery modes.
        carrierConfigPanel.add(new GroupBoxContainer(pagingToEmailContainer, m_pagingCardHolder), BorderLayout.NORTH);
        carrierConfigPanel.add(charLimitPanel, BorderLayout.SOUTH);

        ((Container) m_pagingCardHolder).add(m_pageEmailPrefPanel, CARD_PAGING_EMAIL);
        ((Container) m_pagingCardHolder).add(m_pagePagePrefPanel, CARD_PAGING_PAGING);

        // The initial card follows the stored page-to-email flag, and the choice index is set to
        // match; the card is also shown explicitly, so neither step relies on an item event from
        // select.
        if(m_encHelper.getUserInfo().isPageToEmail())
        {
            m_pagingToEmailChoice.select(0);
            cardLayout.show(m_pagingCardHolder, CARD_PAGING_EMAIL);
        }
        else
        {
            m_pagingToEmailChoice.select(1);
            cardLayout.show(m_pagingCardHolder, CARD_PAGING_PAGING);
        }


        // create paging notice area
        LWComponent emailSummaryPanel = new LWComponent();
        emailSummaryPanel.setLayout(new BorderLayout());

        // The summary area repeats the email card's layout, and showPageSummary refills it each
        // time the paging card is shown.
        String simmaryLabel = m_msgBundle.getMessage("3328", false);
        LWLabel notOticeLabel = new LWLabel(simmaryLabel);
        ScrollBox pagingSummarySB = new ScrollBox();
        pagingSummarySB.setVDisplayPolicy(0);
        pagingSummarySB.setHDisplayPolicy(0);
        m_pagingSummaryTA = new LWTextArea();
        m_pagingSummaryTA.setRows(8);
        m_pagingSummaryTA.setEditable(false);
        pagingSummarySB.setContent(m_pagingSummaryTA);
        pagingSummarySB.repaint();
        emailSummaryPanel.add(BorderLayout.NORTH, notOticeLabel);
        emailSummaryPanel.add(BorderLayout.CENTER, pagingSummarySB);

        //Container that holds the page test button.
        LWComponent buttonPagingPanel = new LWComponent();
        buttonPagingPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        // the Test Button
        String pageTestLabel = m_msgBundle.getMessage("3329", false);

        m_pagingTestButton = new LWButton(pageTestLabel);
        // Clicks reach actionPerformed, which calls onTestPaging.
        m_pagingTestButton.addActionListener(this);
        buttonPagingPanel.add(m_pagingTestButton);

        // add all items to main panel
        m_pagingPanel.add(BorderLayout.NORTH, carrierConfigPanel);
        m_pagingPanel.add(BorderLayout.CENTER, emailSummaryPanel);
        m_pagingPanel.add(BorderLayout.SOUTH, buttonPagingPanel);

    }

    /**
     * Builds the paging body shuttle from section 1 of the stored page format; the paging test
     * card uses section 2.
     */
    private void createCardPagingBody()
    {
        // create main panel
        m_pagingBodyPanel = new LWContainer();

        m_pagingBodyPanel.setLayout(new BorderLayout());
        String GBLabel = m_msgBundle.getMessage("3338", false);

        m_pagingBodyPanel.setBorderPainter(UIManager.createGroupBoxPainter(GBLabel));

        // create Paging Body shuttle

        //instantiate a new shuttle
        m_pagingBodyShuttle = new VtcvEncShuttle(true, false);
        Vector<VtcvEncShuttleItem> vAvailable = new Vector<VtcvEncShuttleItem>();
        Vector<VtcvEncShuttleItem> vSelected = new Vector<VtcvEncShuttleItem>();

        try
        {
            m_encHelper.getShuttleItemsFromPageFormat(vAvailable, vSelected, 1);
        }
        catch(VtcvInvalidEncException vie)
        {
            handleException(vie);
            return;
        }

        m_pagingBodyShuttle.setFromPicker(vAvailable);
        m_pagingBodyShuttle.setToPicker(vSelected);
        // Title and job-output flags round-trip through the user info, as on the email body card,
        // and updatePageInfo writes them back.
        boolean pageBodyTitle = m_encHelper.getUserInfo().isPageBodyTitleEnabled();
        m_pagingBodyShuttle.setNoTitle(pageBodyTitle);

        boolean addOutputToBody = m_encHelper.getUserInfo().isAddJobOutputToPageEnabled();
        m_pagingBodyShuttle.setAppendJob(addOutputToBody);


        // add all items to main panel
        ((Container) m_pagingBodyPanel).add(BorderLayout.CENTER, m_pagingBodyShuttle);
    }

    /**
     * Builds the paging test shuttle from section 2 of the page format, with its title flag read
     * from the user info.
     */
    private void createCardPagingTest()
    {
        // create main panel
        m_pagingTestPanel = new LWContainer();

        m_pagingTestPanel.setLayout(new BorderLayout());
        String GBLabel = m_msgBundle.getMessage("3339", false);

        m_pagingTestPanel.setBorderPainter(UIManager.createGroupBoxPainter(GBLabel));

        // create test paging shuttle

        //instantiate a new shuttle
        m_pagingTestShuttle = new VtcvEncShuttle(true, false);
        Vector<VtcvEncShuttleItem> vAvailable = new Vector<VtcvEncShuttleItem>();
        Vector<VtcvEncShuttleItem> vSelected = new Vector<VtcvEncShuttleItem>();

        try
        {
            m_encHelper.getShuttleItemsFromPageFormat(vAvailable, vSelected, 2);
        }
        catch(VtcvInvalidEncException vie)
        {
            handleException(vie);
            return;
        }

        m_pagingTestShuttle.setFromPicker(vAvailable);
        m_pagingTestShuttle.setToPicker(vSelected);
        boolean pageTestTitle = m_encHelper.getUserInfo().isPageTestTitleEnabled();
        m_pagingTestShuttle.setNoTitle(pageTestTitle);

        // add all items to main panel
        ((Container) m_pagingTestPanel).add(BorderLayout.CENTER, m_pagingTestShuttle);
    }

    /**
     * Every showCard method casts this container's layout to CardLayout, so the layout set here
     * has to stay a CardLayout.
     */
    public void createDetailPanel()
    {
        m_cardHolder = new EncCardHolder();
        m_cardHolder.setLayout(new CardLayout());
    }

    /**
     * call backs
     */

    public void dTreeSelectionChanged(DTreeSelectionEvent dtsev)
    {
        int iSelectCount = 0;
        // Only the first item of the new selection is used; a node that matches none of the
        // fields, such as the invisible root, leaves the current card in place.
        DTreeItem item = dtsev.getNewSelectionRanges().getFirstItem();

        if(item == m_filterSubtree)
        {
            showCardFilter();
        }
        else if(item == m_emailSubtree)
        {
            showCardEmail();
        }
        else if(item == m_emailSubject)
        {
            showCardEmailSubject();
        }
        else if(item == m_emailBody)
        {
            showCardEmailBody();
        }
        else if(item == m_emailTest)
        {
            showCardEmailTest();
        }
        else if(item == m_pagingSubtree)
        {
            showCardPaging();
        }
        else if(item == m_pagingBody)
        {
            showCardPagingBody();
        }
        else if(item == m_pagingTest)
        {
            showCardPagingTest();
        }
    }

    public void dTreeSelectionChanging(DTreeSelectionEvent dtsev)
    {}

    private DTreeSimpleChild getCurrentTreeSelection()
    {
        // Returns the first selected tree item, cast to a simple child.
        return (DTreeSimpleChild) m_tree.getSelection().getSelectionRanges().getFirstItem();
    }

    private String getCurrentTreeSelectionLabel()
    {
        // An empty selection yields an empty string rather than null.
        DTreeSimpleChild dtsc = (DTreeSimpleChild) m_tree.getSelection().getSelectionRanges().getFirstItem();

        return ((dtsc != null)? dtsc.getLabel(): "");
    }

    /**
     * A null input gives null, and showEmailSummary and showPageSummary skip null results.
     * Otherwise each item's name is mapped in order to its sample text, and an empty array gives
     * an empty array.
     */
    private String[] getNameOfShuttleItems(VtcvEncShuttleItem[] items)
    {

        if(items == null)
        {
            return null;
        }

        String[] itemNames = new String[items.length];


        for(int iCount = 0; iCount < items.length; iCount++)
        {
            itemNames[iCount] = m_encHelper.getMatchingSampleText(items[iCount].getName());
        }

        return itemNames;
    }

    /**
     * One constraints object is reused for every component; GridBagLayout.setConstraints stores a
     * copy, so changing c afterwards does not affect components already registered.
     */
    private void gridBagLayoutHelper(Component comp, GridBagLayout g, GridBagConstraints c, int gridx, int gridy, int gridwidth, int gridheight, int fill, Insets in, int anchor, double weightx, double weighty)
    {
        c.gridx = gridx;
        c.gridy = gridy;
        c.gridwidth = gridwidth;
        c.gridheight = gridheight;
        c.fill = fill;
        c.insets = in;
        c.anchor = anchor;
        c.weightx = weightx;
        c.weighty = weighty;

        g.setConstraints(comp, c);
    }

    /**
     * Traces the message and shows a modal exception alert over the frame that contains this
     * splitter.
     */
    private void handleException(Exception e)
    {
        String sExcInfo = e.getMessage();

        VxxtTRACE.out(e.getMessage());
        Frame f = WindowUtils.parentFrame(this);

        ExceptionAlert al = new ExceptionAlert(f, e, 0, 1);

        al.setDefaultButton(1);
        al.runAlert();
    }

    /**
     * After the alert, focus moves to the component named by the exception so the user lands on
     * the value to correct.
     */
    private void handleInvalidException(VtcvInvalidEncException vie)
    {

        handleException(vie);

        if(vie.getInvalidComponent() != null)
        {
            vie.getInvalidComponent().requestFocus();
        }
    }

    /**
     * Order matters: the helper and the access flags are needed by initTree, and the card holder
     * must exist before a tree item is selected, because selection triggers dTreeSelectionChanged,
     * which adds the first card to it.
     */
    private void init()
    {
        m_encHelper = new VtcvEncHelper(m_user);

        try
        {
            UserAccessDetails accessDetails = m_user.getAccessDetails();

            // check if superuser
            m_bSuperuser = accessDetails.isSuperUser;

            // do we have to show the Jobs folder?
            m_bhasAccessToJobs = accessDetails.hasAccessToJobs;
            // do we have to show the Events folder?
            m_bhasAccessToEvents = accessDetails.hasAccessToEvents;
        }
        catch(AuthorizationException e)
        {

            // On an authorization failure the method returns before anything is added, leaving the
            // splitter empty.
            handleException(e);
            return;
        }

        // Set the relative size of each side of the splitter
        setSizeRatio(0.3);

        // set splitter color
        setBackground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));

        // initialize Tree
        initTree();


        // The tree is added first and the card holder second, matching the two sides of the
        // splitter whose ratio was set above.
        ScrollBox sb = new ScrollBox();
        sb.setVDisplayPolicy(0);
        sb.setHDisplayPolicy(0);
        sb.setContent(m_tree);
        sb.repaint();

        // add tree to the splitter
        add(sb);

        // initialize CardHolder
        createDetailPanel();
        add(m_cardHolder);

        // Show appropriate folder as selected folder
        if(!m_bhasAccessToJobs && !m_bhasAccessToEvents)
        {
            m_tree.getSelection().selectItem(m_emailSubtree);
        }
        else
        {
            m_tree.getSelection().selectItem(m_filterSubtree);
        }

        // update this panel to display the new changes
        repaint();
    }

    private void initTree()
    {
        // create the tree
        @SuppressWarnings("unused")
        DTreeSimpleChild emailBodyFormat = null;

        // The listener is attached before any node is added, so the later selectItem in init
        // reaches dTreeSelectionChanged.
        m_tree = new DTree();
        m_tree.addSelectionListener(this);

        // create an invisible root
        m_invisibleRoot = new DTreeSimpleRoot();
        m_tree.setRoot(m_invisibleRoot);

        // create subtrees and children
        String s;

        // Order under the root: the optional filter node, then email, then paging.
        if(m_bhasAccessToJobs || m_bhasAccessToEvents)
        {
            s = m_msgBundle.getMessage("3317", false);
            m_filterSubtree = new DTreeSimpleParent(s, null);
            m_invisibleRoot.addItem(m_filterSubtree);
        }

        s = m_msgBundle.getMessage("3318", false);
        m_emailSubtree = new DTreeSimpleParent(s, null);
        m_invisibleRoot.addItem(m_emailSubtree);
        s = m_msgBundle.getMessage("3319", false);
        m_emailSubject = new DTreeSimpleChild(s, null);
        m_emailSubtree.addItem(m_emailSubject);
        s = m_msgBundle.getMessage("3320", false);
        // The email test node is a child of the body node, not of the email node; paging repeats
        // this body-then-test nesting.
        m_emailBody = new DTreeSimpleParent(s, null);
        m_emailSubtree.addItem(m_emailBody);
        s = m_msgBundle.getMessage("3321", false);
        m_emailTest = new DTreeSimpleChild(s, null);
        m_emailBody.addItem(m_emailTest);

        s = m_msgBundle.getMessage("3322", false);
        m_pagingSubtree = new DTreeSimpleParent(s, null);
        m_invisibleRoot.addItem(m_pagingSubtree);
        // Paging body and test nodes reuse the email body and test labels.
        s = m_msgBundle.getMessage("3320", false);
        m_pagingBody = new DTreeSimpleParent(s, null);
        m_pagingSubtree.addItem(m_pagingBody);
        s = m_msgBundle.getMessage("3321", false);
        m_pagingTest = new DTreeSimpleChild(s, null);
        m_pagingBody.addItem(m_pagingTest);
    }

    /**
     * Public entry point; callers must call this once after construction and before using any
     * other method.
     */
    public void initializeSplitter()
    {
        init();
    }

    public boolean isSuperuser()
    {
        return m_bSuperuser;
    }

    public void itemStateChanged(ItemEvent ie)
    {
        // Each limit checkbox enables its number field only while it is checked; at most one of
        // these three source tests can match a given event.
        if(ie.getSource() == m_emailCharLimitCB)
        {
            m_emailCharLimitNF.setEnabled(ie.getStateChange() == ItemEvent.SELECTED);
        }
        if(ie.getSource() == m_pagingCharLimitCB)
        {
            m_pagingCharLimitNF.setEnabled(ie.getStateChange() == ItemEvent.SELECTED);
        }
        if(ie.getSource() == m_pagingToEmailChoice)
        {
            // Example: index 0 gives bPaging false, the negation makes it true, and the email
            // sub-panel is shown; index 1 ends false and shows the carrier sub-panel.
            boolean bPaging = (m_pagingToEmailChoice.getSelectedIndex() != 0);
            CardLayout cl = null;

            bPaging = !bPaging; // The item at index=0 selects the e-mail sub-panel
            cl = (CardLayout) ((Container) m_pagingCardHolder).getLayout();
            if(bPaging)
            {
                cl.show(m_pagingCardHolder, CARD_PAGING_EMAIL);
            }
            else
            {
                cl.show(m_pagingCardHolder, CARD_PAGING_PAGING);
            }
        }
    }

    /**
     * Test Paging.
     */
    private void onTestPaging()
    {
        try
        {
            // Copies the paging widgets into the user info before reading the carrier choice.
            updatePageInfo();
            boolean bPageToEmailIsSelected = (m_pagingToEmailChoice.getSelectedIndex() == 0);

            if(!bPageToEmailIsSelected)
            {
                PagingCarrierInfo carrierInfo = null;
                String sCarrierName = m_pagingCarrierIdC.getSelectedItem();

                // Looks up the chosen carrier by the name shown in the list.
                carrierInfo = m_user.getPagingCarrier(sCarrierName);
                int carrierType = carrierInfo.getCarrierType();

                // Only carrier type 1 with a blank or all-space PIN asks for one; other types go
                // straight to the test.
                if(carrierType == 1 &&
                   (m_pinTF.getText() == null || m_pinTF.getText().trim().length() == 0))
                {
                    // user has not entered the pin
                    String sPIN = promptPagingPIN();
                    // A null from the prompt means the user backed out, so no test page is sent.
                    if(sPIN != null && sPIN.trim().length() != 0)
                    {
                        // OK we have a valid pin entered
                        m_pinTF.setText(sPIN);
                    }
                    else
                    {
                        // No pin entered, so just return
                        return;
                    }
                }
                // Runs again so that a PIN just typed into the prompt reaches the user info before
                // the test data is prepared.
                updatePageInfo();
            }
            // Test data is prepared from the updated user info before the worker thread starts.
            m_encHelper.getUserInfo().updateDataForPageTest();
            sendTestPage();
        }
        catch(AuthorizationException ae)
        {
            handleException(ae);
        }
        catch(VtcvInvalidEncException vie)
        {
            handleException(vie);
        }
    }

    /**
     * @return the pin or null if user cancelled out of the dialog
     */
    private String promptPagingPIN() throws VtcvInvalidEncException
    {
        Frame parentFrame = WindowUtils.parentFrame(this);
        String sMsg = m_msgBundle.getMessage("3365", false);
        // The same text-entry dialog class is reused here as a PIN prompt, with its own title,
        // label and help topic.
        VtcvEncNewPagingServerDlg dlg = new VtcvEncNewPagingServerDlg(parentFrame, sMsg, 3, 13);
        int iAction;

        dlg.setHelpBook("master");
        dlg.setHelpTopic("VtcvNotificationPage_EnterPIN");
        String sTitle = m_msgBundle.getMessage("3357", false);
        dlg.setTitle(sTitle);
        sMsg = m_msgBundle.getMessage("3358", false);
        dlg.setLabel(sMsg);

        WindowUtils.centerWindow(dlg, this);

        iAction = dlg.runAlert();
        // Only action 1 can produce a PIN; any other action returns null, which onTestPaging
        // treats as a cancel.
        if(iAction == 1)
        {
            String sPIN = dlg.getEnteredText();
            if(sPIN != null && sPIN.length() != 0)
            {
                return sPIN;
            }
            else
            {
                sMsg = m_msgBundle.getMessage("2000", false);
                // Accepting with an empty entry is an error rather than a cancel, so the caller
                // gets an exception instead of null.
                throw new VtcvInvalidEncException(sMsg, this);
            }
        }
        return null;
    }

    /**
     * Send test page.
     */
    private void sendTestPage() throws VtcvInvalidEncException
    {
        Frame parentFrame = WindowUtils.parentFrame(this);
        VtcvMessageBox msgBox = new VtcvMessageBox(parentFrame, true);

        // The thread is started before runAlert, so it is already running while the message box is
        // on screen.
        m_thrdTestPage = new VtcvTestPaging(msgBox, m_encHelper);
        m_thrdTestPage.start();
        msgBox.runAlert();
    }

    public void showCardEmail()
    {
        // A card is built and mnemonics are processed only once, on first display; the summary is
        // refreshed on every display so edits made on the subject, body and test cards appear in
        // it.
        if(m_emailPanel == null)
        {
            createCardEmail();
            ((Container) m_cardHolder).add(m_emailPanel, CARD_EMAIL);
            MnemonicUtils.processMnemonic(m_emailPanel);
        }
        showEmailSummary();

        ((CardLayout) ((Container) m_cardHolder).getLayout()).show(m_cardHolder, CARD_EMAIL);
    }

    public void showCardEmailBody()
    {
        if(m_emailBodyPanel == null)
        {
            // First-display build; later selections of the node only flip to the existing card.
            createCardEmailBody();
            ((Container) m_cardHolder).add(m_emailBodyPanel, CARD_EMAILBODY);
            MnemonicUtils.processMnemonic(m_emailBodyPanel);
        }
        ((CardLayout) ((Container) m_cardHolder).getLayout()).show(m_cardHolder, CARD_EMAILBODY);
    }

    public void showCardEmailSubject()
    {
        if(m_emailSubjectPanel == null)
        {
            createCardEmailSubject();
            ((Container) m_cardHolder).add(m_emailSubjectPanel, CARD_EMAILSUBJECT);
            MnemonicUtils.processMnemonic(m_emailSubjectPanel);
        }
        ((CardLayout) ((Container) m_cardHolder).getLayout()).show(m_cardHolder, CARD_EMAILSUBJECT);
    }

    public void showCardEmailTest()
    {
        if(m_emailTestPanel == null)
        {
            createCardEmailTest();
            ((Container) m_cardHolder).add(m_emailTestPanel, CARD_EMAILTEST);
            MnemonicUtils.processMnemonic(m_emailTestPanel);
        }
        ((CardLayout) ((Container) m_cardHolder).getLayout()).show(m_cardHolder, CARD_EMAILTEST);
    }

    public void showCardFilter()
    {
        // Same precondition as createCardFilter, checked before the card is built or added.
        if(!m_bhasAccessToJobs && !m_bhasAccessToEvents)
        {
            throw new IllegalArgumentException("VTCV: Inappropriate call for showCardFilter()");
        }
        if(m_filterPanel == null)
        {
            createCardFilter();
            ((Container) m_cardHolder).add(m_filterPanel, CARD_FILTER);
            MnemonicUtils.processMnemonic(m_filterPanel);
        }
        ((CardLayout) ((Container) m_cardHolder).getLayout()).show(m_cardHolder, CARD_FILTER);
    }

    public void showCardPaging()
    {
        if(m_pagingPanel == null)
        {
            createCardPaging();
            ((Container) m_cardHolder).add(m_pagingPanel, CARD_PAGING);
            MnemonicUtils.processMnemonic(m_pagingPanel);
        }

        // Refreshed on every display, so changes made on the paging body and test cards show here.
        showPageSummary();

        ((CardLayout) ((Container) m_cardHolder).getLayout()).show(m_cardHolder, CARD_PAGING);
    }

    public void showCardPagingBody()
    {
        if(m_pagingBodyPanel == null)
        {
            createCardPagingBody();
            ((Container) m_cardHolder).add(m_pagingBodyPanel, CARD_PAGINGBODY);
            MnemonicUtils.processMnemonic(m_pagingBodyPanel);
        }
        ((CardLayout) ((Container) m_cardHolder).getLayout()).show(m_cardHolder, CARD_PAGINGBODY);
    }

    public void showCardPagingTest()
    {
        if(m_pagingTestPanel == null)
        {
            createCardPagingTest();
            ((Container) m_cardHolder).add(m_pagingTestPanel, CARD_PAGINGTEST);
            MnemonicUtils.processMnemonic(m_pagingTestPanel);
        }
        ((CardLayout) ((Container) m_cardHolder).getLayout()).show(m_cardHolder, CARD_PAGINGTEST);
    }

    /**
     * update summary data
     */
    private void showEmailSummary()
    {
        // Each section comes from its shuttle when that card has been built, and otherwise from
        // the stored format rendered as sample strings. Example: subject items A and B and body
        // item C give "subjectHeading\n A B\nbodyHeading\n C\n": subject items share one line,
        // while body and test items each get their own line.
        @SuppressWarnings("unused")
        VtcvEncShuttleItem[] emailSubject = null;
        @SuppressWarnings("unused")
        VtcvEncShuttleItem[] emailBody = null;
        @SuppressWarnings("unused")
        VtcvEncShuttleItem[] emailTest = null;

        String[] emailSubjectStrings;
        if(m_emailSubjectShuttle != null)
        {
            emailSubjectStrings = getNameOfShuttleItems(m_emailSubjectShuttle.getSelectedItemsInOrder());
        }
        else
        {
            emailSubjectStrings = m_encHelper.getSampleStringsFromFormat(m_encHelper.getUserInfo().getEmailSubjectFormat());
        }
        String[] emailBodyStrings;
        if(m_emailBodyShuttle != null)
        {
            emailBodyStrings = getNameOfShuttleItems(m_emailBodyShuttle.getSelectedItemsInOrder());
        }
        else
        {
            emailBodyStrings = m_encHelper.getSampleStringsFromFormat(m_encHelper.getUserInfo().getEmailBodyFormat());
        }
        String[] emailTestStrings;
        if(m_emailTestShuttle != null)
        {
            emailTestStrings = getNameOfShuttleItems(m_emailTestShuttle.getSelectedItemsInOrder());
        }
        else
        {
            emailTestStrings = m_encHelper.getSampleStringsFromFormat(m_encHelper.getUserInfo().getEmailTestFormat());
        }

        String sText = "";
        StringBuffer sb = new StringBuffer();

        // Sections with no strings add nothing, not even a heading.
        if(emailSubjectStrings != null && emailSubjectStrings.length > 0)
        {
            String sHeading = m_msgBundle.getMessage("3361", false);

            sb.append(sHeading + "\n");
            for(int iCount = 0; iCount < emailSubjectStrings.length; iCount++)
            {
                sb.append(" " + emailSubjectStrings[iCount]);
            }
            sb.append("\n");
        }

        if(emailBodyStrings != null && emailBodyStrings.length > 0)
        {
            String sHeading = m_msgBundle.getMessage("3362", false);

            sb.append(sHeading);
            for(int iCount = 0; iCount < emailBodyStrings.length; iCount++)
            {
                sb.append("\n " + emailBodyStrings[iCount]);
            }
            sb.append("\n");
        }

        if(emailTestStrings != null && emailTestStrings.length > 0)
        {
            String sHeading = m_msgBundle.getMessage("3363", false);

            sb.append(sHeading);
            for(int iCount = 0; iCount < emailTestStrings.length; iCount++)
            {
                sb.append("\n " + emailTestStrings[iCount]);
            }
            sb.append("\n");
        }

        m_emailSummaryTA.setText(sb.toString());
    }

    /**
     * Same source rule and line format as showEmailSummary, for the body and test sections only.
     */
    private void showPageSummary()
    {
        @SuppressWarnings("unused")
        VtcvEncShuttleItem[] pagingBody = null;
        @SuppressWarnings("unused")
        VtcvEncShuttleItem[] pagingTest = null;

        String[] pagingBodyStrings;
        if(m_pagingBodyShuttle != null)
        {
            pagingBodyStrings = getNameOfShuttleItems(m_pagingBodyShuttle.getSelectedItemsInOrder());
        }
        else
        {
            pagingBodyStrings = m_encHelper.getSampleStringsFromFormat(m_encHelper.getUserInfo().getPageBodyFormat());
        }

        String[] pagingTestStrings;
        if(m_pagingTestShuttle != null)
        {
            pagingTestStrings = getNameOfShuttleItems(m_pagingTestShuttle.getSelectedItemsInOrder());
        }
        else
        {
            pagingTestStrings = m_encHelper.getSampleStringsFromFormat(m_encHelper.getUserInfo().getPageTestFormat());
        }

        String sText = "";
        StringBuffer sb = new StringBuffer();

        if(pagingBodyStrings != null && pagingBodyStrings.length > 0)
        {
            String sHeading = m_msgBundle.getMessage("3362", false);

            sb.append(sHeading);
            for(int iCount = 0; iCount < pagingBodyStrings.length; iCount++)
            {
                sb.append("\n " + pagingBodyStrings[iCount]);
            }
            sb.append("\n");
        }

        if(pagingTestStrings != null && pagingTestStrings.length > 0)
        {
            String sHeading = m_msgBundle.getMessage("3363", false);

            sb.append(sHeading);
            for(int iCount = 0; iCount < pagingTestStrings.length; iCount++)
            {
                sb.append("\n " + pagingTestStrings[iCount]);
            }
            sb.append("\n");
        }

        m_pagingSummaryTA.setText(sb.toString());
    }

    private void testEmail()
    {
        // A test still running blocks a new one, and the click is dropped.
        if(m_thrdTestEmail != null && m_thrdTestEmail.isBusy())
        {
            return;
        }

        // if the email ID not found show error message                
        Frame parent = WindowUtils.parentFrame(this);
        String sStr;

        // Error out if EmailID is empty
        if(m_emailIDTF.getText().length() == 0)
        {
            sStr = m_msgBundle.getMessage("2007", false);
            AppAlert alert = new AppAlert(parent, sStr, 0, 1);

            alert.setDefaultButton(1);
            alert.runAlert();
            return;
        }

        try
        {
            // Widget values are copied into the user info first, so the test uses what is on
            // screen rather than the last saved values.
            updateEmailInfo();
            m_encHelper.getUserInfo().updateDataForEmailTest();
            VtcvMessageBox msgBox = new VtcvMessageBox(parent, false);

            // The email test thread is given the user object, while the paging test thread is
            // given the helper.
            m_thrdTestEmail = new VtcvTestEmail(msgBox, m_user);
            m_thrdTestEmail.start();
            msgBox.runAlert();
        }
        catch(VtcvInvalidEncException vie)
        {
            handleException(vie);
        }
    }

    /**
     * Refills the carrier list and keeps a selection. Example: carriers A and B with B chosen
     * before give [placeholder, A, B] with B selected; if the chosen name is not in the list, the
     * placeholder at index 0 is selected.
     */
    private void updateCarrierList(String carrierDefault)
    {
        if(m_pagingPanel != null)
        {
            boolean bPrevSelectedCarrierIsFound = false;
            @SuppressWarnings("unused")
            String sPrevSelectedCarrierId = null;
            // An explicit default takes priority; with null, the current selection is kept if it
            // is still present.
            String selectedCarrier = (carrierDefault != null)
                                     ? carrierDefault
                                     : m_pagingCarrierIdC.getSelectedItem();

            String[] carriers = null;

            try
            {
                carriers = m_encHelper.getAllPagingCarrierNames();
            }
            catch(VtcvInvalidEncException vie)
            {
                // On a lookup failure an alert is shown and the list is left as it was.
                handleException(vie);
                return;
            }

            if(carriers != null)
            {
                m_pagingCarrierIdC.removeAll();
                for(int i = 0; i < carriers.length; i++)
                {
                    m_pagingCarrierIdC.add(carriers[i]);
                    if(!bPrevSelectedCarrierIsFound)
                    {
                        bPrevSelectedCarrierIsFound = carriers[i].equals(selectedCarrier);
                    }
                }
            }
            String sFirstCarrier = m_msgBundle.getMessage("3366", false);
            // The placeholder is inserted after the names are added, so it always ends up at index
            // 0.
            m_pagingCarrierIdC.insert(sFirstCarrier, 0);

            if(bPrevSelectedCarrierIsFound)
            {
                m_pagingCarrierIdC.select(selectedCarrier);
            }
            else
            {
                m_pagingCarrierIdC.select(0);
            }
        }
    }

    /**
     * Copies only the parts of the email settings whose cards were built; values on cards never
     * opened stay as stored.
     */
    private void updateEmailInfo()
    {
        @SuppressWarnings("unused")
        VtcvEncShuttleItem[] items = null;

        VtcvEncUserInfo userInfo = m_encHelper.getUserInfo();

        if(m_emailPanel != null)
        {
            userInfo.setEmailID(m_emailIDTF.getText());
            userInfo.setPrefix(m_prefixTF.getText());
            int iMaxParts = 0;

            // The limit is saved only when the box is checked and the field holds text; otherwise
            // 0 is saved, which createCardEmail reads back as an unchecked box with 256 shown.
            if(m_emailCharLimitCB.getState() == true && ((LWTextComponent) m_emailCharLimitNF).getTextLength() > 0)
            {
                iMaxParts = m_emailCharLimitNF.getNumber().intValue();
            }
            userInfo.setMaxEmailText(iMaxParts);
        }
        // Get the Emailsubject info from the GUI.
        if(m_emailSubjectPanel != null)
        {
            // Subject and body formats are built with false and the test format with true,
            // matching the same split in updatePageInfo.
            userInfo.setEmailSubjectFormat(m_encHelper.getFmtStringFromShuttle(m_emailSubjectShuttle.getSelectedItemsInOrder(), false));
        }
        // Get the Emailbody info from the GUI.
        if(m_emailBodyPanel != null)
        {
            userInfo.setEmailBodyFormat(m_encHelper.getFmtStringFromShuttle(m_emailBodyShuttle.getSelectedItemsInOrder(), false));
            userInfo.setEmailBodyTitle(m_emailBodyShuttle.isNoTitleChecked());
            userInfo.setAddJobOutputToEmail(m_emailBodyShuttle.isAppendJobChecked());
        }
        // Get the Emailtest info from the GUI.
        if(m_emailTestPanel != null)
        {
            userInfo.setEmailTestFormat(m_encHelper.getFmtStringFromShuttle(m_emailTestShuttle.getSelectedItemsInOrder(), true));
            userInfo.setEmailTestTitle(m_emailTestShuttle.isNoTitleChecked());
        }
    }

    /**
     * Rebuilds both filters from the grids; row r of column 1 feeds the email filter and row r of
     * column 2 feeds the page filter, each row with its own fixed pair of arguments.
     */
    private void updateFilterInfo()
    {
        if(m_filterPanel != null)
        {
            m_encHelper.getUserInfo();

            ArrayTwoDDataSource ds = null;
            Object data = null;
            // Fresh filter objects on each call, so only grid rows that exist contribute entries.
            EnhancedNotificationFilter emailFilter = new EnhancedNotificationFilter();
            EnhancedNotificationFilter pageFilter = new EnhancedNotificationFilter();

            if(m_eventFilterMCW != null)
            {
                ds = (ArrayTwoDDataSource) m_eventFilterMCW.getGrid().getDataSource();
                // For events
                data = ds.getData(1, 0);
                // Cells are cast to Boolean; the check-cell handlers installed in createCardFilter
                // make columns 1 and 2 hold those values.
                emailFilter.setFilter(2, 25, (Boolean) data);
                data = ds.getData(2, 0);
                pageFilter.setFilter(2, 25, (Boolean) data);

                data = ds.getData(1, 1);
                emailFilter.setFilter(2, 20, (Boolean) data);
                data = ds.getData(2, 1);
                pageFilter.setFilter(2, 20, (Boolean) data);

                data = ds.getData(1, 2);
                emailFilter.setFilter(2, 15, (Boolean) data);
                data = ds.getData(2, 2);
                pageFilter.setFilter(2, 15, (Boolean) data);

                data = ds.getData(1, 3);
                emailFilter.setFilter(2, 303, (Boolean) data);
                data = ds.getData(2, 3);
                pageFilter.setFilter(2, 303, (Boolean) data);

                data = ds.getData(1, 4);
                emailFilter.setFilter(2, 101, (Boolean) data);
                data = ds.getData(2, 4);
                pageFilter.setFilter(2, 101, (Boolean) data);

                // Stored right after the event rows, so an events-only user still gets both
                // filters saved.
                m_encHelper.getUserInfo().setEmailFilter(emailFilter);
                m_encHelper.getUserInfo().setPageFilter(pageFilter);
            }
            if(m_jobFilterMCW != null)
            {
                ds = (ArrayTwoDDataSource) m_jobFilterMCW.getGrid().getDataSource();

                // for jobs
                data = ds.getData(1, 0);
                emailFilter.setFilter(1, 4, (Boolean) data);
                data = ds.getData(2, 0);
                pageFilter.setFilter(1, 4, (Boolean) data);

                data = ds.getData(1, 1);
                emailFilter.setFilter(1, 9, (Boolean) data);
                data = ds.getData(2, 1);
                pageFilter.setFilter(1, 9, (Boolean) data);

                data = ds.getData(1, 2);
                emailFilter.setFilter(1, 11, (Boolean) data);
                data = ds.getData(2, 2);
                pageFilter.setFilter(1, 11, (Boolean) data);

                data = ds.getData(1, 3);
                emailFilter.setFilter(1, 14, (Boolean) data);
                data = ds.getData(2, 3);
                pageFilter.setFilter(1, 14, (Boolean) data);

                // The same two objects already hold the event entries, so when both grids exist
                // the filters stored here carry both sets of entries.
                m_encHelper.getUserInfo().setEmailFilter(emailFilter);
                m_encHelper.getUserInfo().setPageFilter(pageFilter);
            }
        }
    }

    /**
     * Collects every card's values, lets the user info update itself, then commits the user. A
     * validation failure focuses the bad component and stops before the commit; commit failures
     * are shown as alerts and are not rethrown.
     */
    public void updateInfo() throws VtoException
    {
        // get all the data from the GUI
        updateFilterInfo();
        updateEmailInfo();
        updatePageInfo();

        try
        {
            m_encHelper.getUserInfo().update();
        }
        catch(VtcvInvalidEncException vie)
        {
            handleInvalidException(vie);
            return;
        }

        try
        {
            m_user.commit();
            VxxtTRACE.out("Enhanced Notification UI: Modified User property committed.");
        }
        catch(InternalException ie)
        {
            handleException(ie);
        }
        catch(AuthorizationException ae)
        {
            handleException(ae);
        }
        catch(BadAttributeException ae)
        {
            handleException(ae);
        }
    }

    private void updatePageInfo()
    {
        @SuppressWarnings("unused")
        VtcvEncShuttleItem[] items = null;

        VtcvEncUserInfo userInfo = m_encHelper.getUserInfo();

        if(m_pagingPanel != null)
        {
            // Index 0 of the choice means page-to-email, the same convention used by
            // itemStateChanged and onTestPaging.
            boolean pageToEmail = (m_pagingToEmailChoice.getSelectedIndex() == 0);

            userInfo.setPageToEmail(pageToEmail);

            // The saved carrier is the selected entry's text, which can be the placeholder at
            // index 0.
            userInfo.setCarrier(m_pagingCarrierIdC.getSelectedItem());
            userInfo.setPin(m_pinTF.getText());

            // Email-style and carrier-style fields are both saved whichever sub-panel is showing,
            // so switching the choice loses neither set.
            userInfo.setPageEmailID(m_pageEmailIDTF.getText());
            userInfo.setPagePrefix(m_pagePrefixTF.getText());

            int iMaxParts = 0;

            // Same rule as the email limit: 0 is saved when the box is unchecked or the field is
            // empty.
            if(m_pagingCharLimitCB.getState() == true && ((LWTextComponent) m_pagingCharLimitNF).getTextLength() > 0)
            {
                iMaxParts = m_pagingCharLimitNF.getNumber().intValue();
            }
            userInfo.setMaxPageText(iMaxParts);
        }
        // Body and test formats are saved only when their cards were built; otherwise the stored
        // formats are kept.
        if(m_pagingBodyPanel != null)
        {
            userInfo.setPageBodyFormat(m_encHelper.getFmtStringFromShuttle(m_pagingBodyShuttle.getSelectedItemsInOrder(), false));
            userInfo.setPageBodyTitle(m_pagingBodyShuttle.isNoTitleChecked());
            userInfo.setAddJobOutputToPage(m_pagingBodyShuttle.isAppendJobChecked());
        }
        if(m_pagingTestPanel != null)
        {
            userInfo.setPageTestFormat(m_encHelper.getFmtStringFromShuttle(m_pagingTestShuttle.getSelectedItemsInOrder(), true));
            userInfo.setPageTestTitle(m_pagingTestShuttle.isNoTitleChecked());
        }
    }
}
