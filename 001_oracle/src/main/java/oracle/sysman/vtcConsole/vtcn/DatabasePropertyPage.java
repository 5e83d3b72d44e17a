/*
 * Builds and fills a property page that shows one database target's connection address and, when a
 * node's agent can supply them, its listener and oracle_home values and the node's OS name and
 * version. onCreatePage creates every label, text area and group box once and stores them in
 * fields. initializePage must run afterwards, because it writes text into those fields and toggles
 * their visibility from data fetched through the navigation tree's TargetManager. The listener and
 * oracle_home values form one section and the OS values another. Each section is built twice, as a
 * value panel and as an error panel under the same heading, and initializePage picks between them
 * from the manager type, the node status and the agent version. An InternalException from the
 * lookups reduces the page to a single message label.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.CharacterWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.GuiException;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NodeStatusDetails;
import oracle.sysman.emSDK.client.omsClient.StandaloneTargetManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

/**
 * Page bound to one target, named by the name and type given to the constructor; every widget
 * field below stays null until onCreatePage runs.
 */
class DatabasePropertyPage extends PropertyPage
{
    /**
     * Shared by all instances and used for the page title, every caption, every group box heading
     * and every advice text.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtc");
    /**
     * Null until getVtxImgBundle first runs, then reused for the page's image.
     */
    private ImageBundle m_vtxImgBundle     = null;
    /**
     * Together with targetType, builds the Target that initializePage queries; onCreatePage also
     * appends it to the heading label.
     */
    private String targetName              = null;
    /**
     * Besides building the Target, compared in initializePage against two type strings that change
     * how the listener and oracle_home section is shown.
     */
    private String targetType              = null;

    /**
     * Value labels start without text and get it in initializePage; each is linked to its caption
     * label for accessibility.
     */
    private LWLabel hostValueLabel;
    private LWLabel portValueLabel;
    private LWLabel sidValueLabel;
    private LWLabel serviceNameValueLabel;
    private LWLabel listenerValueLabel;
    private LWLabel oracleHomeValueLabel;
    private LWLabel hostLabel;
    private LWLabel portLabel;
    private LWLabel serviceNameLabel;
    private LWLabel sidLabel;
    private LWLabel tnsLabel;
    private LWLabel osNameLabel;
    private LWLabel osNameValueLabel;
    private LWLabel osVersionLabel;
    private LWLabel osVersionValueLabel;
    private LWLabel listenerLabel;
    private LWLabel oracleHomeLabel;
    private LWLabel targetNameLabel;
    /**
     * Starts with empty text and only gets text when initializePage catches an InternalException,
     * at which point it is the only part of the page left visible.
     */
    private LWLabel serviceDeletedLabel;

    private ImageCanvas imageCanvas;
    private GroupBoxContainer detailsGroupBox;

    private LWTextArea tnsAddressTextArea;

    /**
     * Each section exists twice, as a value panel here and an error panel below, built with the
     * same heading message so swapping them keeps the section title.
     */
    private EwtComponent extraDetailsPanel;
    private EwtComponent osDetailsPanel;

    private EwtComponent extraDetailsErrorPanel;
    private EwtComponent osDetailsErrorPanel;

    /**
     * Receive advice text in initializePage whenever the matching value panel is hidden.
     */
    private MultiLineLabel extraDetailsErrorLabel;
    private MultiLineLabel osDetailsErrorLabel;

    /**
     * Key passed to getTargetProperty to read the target's oracle_home value.
     */
    static private String ORACLE_HOME_PROPERTY = "oracle_home";

    /**
     * Only stores the identifiers; widgets are created later in onCreatePage and filled in
     * initializePage.
     */
    public DatabasePropertyPage(String targetName, String targetType)
    {
        super(msgBundle.getMessage("10674", false));
        this.targetName = targetName;
        this.targetType = targetType;
    }

    /**
     * Adds one component to a container under newly built constraints. The container must already
     * use a GridBagLayout, because the cast below throws ClassCastException otherwise. Every
     * caller passes RELATIVE for gridx and gridy, so position comes from call order: a gridwidth
     * of 1 takes the next cell of the current row, and a gridwidth of 0 (REMAINDER) fills the rest
     * of the row so the next call starts a new one. Reordering calls therefore reorders the
     * layout.
     */
    private void addComponent(Container  container,
            Component  component,
            int        anchor,
            int        fill,
            int        gridheight,
            int        gridwidth,
            int        gridx,
            int        gridy,
            Insets     insets,
            int        ipadx,
            int        ipady,
            double     weightx,
            double     weighty)
    {
        GridBagLayout layout = (GridBagLayout) container.getLayout();

        GridBagConstraints constraints = new GridBagConstraints();

        constraints.anchor = anchor;
        constraints.fill = fill;
        constraints.gridheight = gridheight;
        constraints.gridwidth = gridwidth;
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.insets = insets;
        constraints.ipadx = ipadx;
        constraints.ipady = ipady;
        constraints.weightx = weightx;
        constraints.weighty = weighty;

        layout.setConstraints(component, constraints);
        container.add(component);
    }

    /**
     * Treats the text before the first dot as the major number and answers whether it is at least
     * 9. For example, "9.2.0" gives 9 and true, "10.1" gives 10 and true, and "8.1.7" gives 8 and
     * false. Null input, input without a dot, and a leading part that doesn't parse as an int all
     * give false.
     */
    protected boolean agentVersion9OrLater(String agentVersion)
    {
        if (agentVersion == null)
            return false;

        int i = agentVersion.indexOf('.');

        if (i == -1)
            // No '.' found -> something wrong; return false
            return false;

        String firstNumberAsString = agentVersion.substring(0, i);

        int firstNumber = 0;

        try
        {
            firstNumber = Integer.parseInt(firstNumberAsString);
        }
        catch(NumberFormatException e)
        {
            // Falling through leaves firstNumber at 0, so the check below returns false.
            e.printStackTrace();
        }

        if (firstNumber >= 9)
            return true;
        else
            return false;
    }

    /**
     * Builds the panel shown in place of the listener and oracle_home values: one word-wrapped
     * multi-line label inside a group box. The label is kept in extraDetailsErrorLabel so
     * initializePage can set advice text later, and the heading message matches
     * createExtraDetailsPanel's so the section keeps its title.
     */
    protected EwtComponent createExtraDetailsErrorPanel()
    {
        // Create the container for the group box.

        Container container = new EwtContainer();

        container.setLayout(new GridBagLayout());

        // Multi-line label for the error text.

        extraDetailsErrorLabel = new MultiLineLabel();

        // Word wrapping lets long advice text break across lines inside the panel width.
        extraDetailsErrorLabel.setTextWrapper(WordWrapper.getTextWrapper());

        // Add the multi-line label to the container.

        addComponent(
                container,
                extraDetailsErrorLabel,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 5),
                0,
                0,
                1,
                0);

        // Create the group box and add the container to it.

        String detailsText = msgBundle.getMessage("10681",
                false);

        // gridwidth 0 with weightx 1 above lets the label span the row and take any spare width of
        // the box.
        GroupBoxContainer groupBox =
            new GroupBoxContainer(new LWLabel(detailsText),
                    container);

        // Return the group box.

        return groupBox;
    }

    /**
     * Builds a two-row grid of captions and value labels for the oracle_home and listener values
     * and wraps it in a group box. Only the value labels change later, when initializePage sets
     * their text.
     */
    protected EwtComponent createExtraDetailsPanel()
    {
        // Create the container for the group box.

        Container container = new EwtContainer();

        container.setLayout(new GridBagLayout());

        // Create the Oracle Home label.

        String oracleHomeText = msgBundle.getMessage("10677",
                false);

        oracleHomeLabel = new LWLabel(oracleHomeText);

        // Captions use gridwidth 1, weightx 0 and a right anchor, so they keep their natural
        // width; the value label after each one ends the row and absorbs spare width with weightx
        // 1.
        addComponent(
                container,
                oracleHomeLabel,
                GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE,
                1,
                1,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 0, 5),
                0,
                0,
                0,
                0);

        // Label for the Oracle Home value.

        oracleHomeValueLabel = new LWLabel();

        // Ties the value label to its caption for assistive technology; every caption and value
        // pair on the page does the same.
        AccessibleUtils.setLabeledBy(oracleHomeValueLabel, oracleHomeLabel);

        addComponent(
                container,
                oracleHomeValueLabel,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 0, 5),
                0,
                0,
                1,
                0);

        // Create the TNS Listener label.

        String listenerText = msgBundle.getMessage("10678",
                false);
        listenerLabel = new LWLabel(listenerText);

        // The last row uses a bottom inset of 5 instead of 0, leaving space before the group box
        // edge.
        addComponent(
                container,
                listenerLabel,
                GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE,
                1,
                1,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 5),
                0,
                0,
                0,
                0);

        // Label for the listener value.

        listenerValueLabel = new LWLabel();

        AccessibleUtils.setLabeledBy(listenerValueLabel, listenerLabel);

        addComponent(
                container,
                listenerValueLabel,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 5),
                0,
                0,
                1,
                0);

        // Create the group box and add the container to it.

        String detailsText = msgBundle.getMessage("10681",
                false);

        GroupBoxContainer groupBox =
            new GroupBoxContainer(new LWLabel(detailsText),
                    container);

        // Return the group box.

        return groupBox;
    }

    /**
     * Same structure as createExtraDetailsErrorPanel, but for the OS section; its label is
     * osDetailsErrorLabel and its heading matches createOsDetailsPanel's.
     */
    protected EwtComponent createOsDetailsErrorPanel()
    {
        // Create the container for the group box.

        Container container = new EwtContainer();

        container.setLayout(new GridBagLayout());

        // Multi-line label for the error text.

        osDetailsErrorLabel = new MultiLineLabel();

        osDetailsErrorLabel.setTextWrapper(WordWrapper.getTextWrapper());

        // Add the multi-line label to the container.

        addComponent(
                container,
                osDetailsErrorLabel,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 5),
                0,
                0,
                1,
                0);

        // Create the group box and add the container to it.

        String detailsText = msgBundle.getMessage("10682",
                false);

        GroupBoxContainer groupBox =
            new GroupBoxContainer(new LWLabel(detailsText),
                    container);

        // Return the group box.

        return groupBox;
    }

    /**
     * Builds the OS name and OS version rows, caption on the left and value on the right, inside a
     * group box; initializePage fills both value labels from properties of the target's node.
     */
    protected EwtComponent createOsDetailsPanel()
    {
        // Create the container for the group box.

        Container container = new EwtContainer();

        container.setLayout(new GridBagLayout());

        // Create the OS name label.

        String osNameText = msgBundle.getMessage("10683",
                false);

        osNameLabel = new LWLabel(osNameText);

        addComponent(
                container,
                osNameLabel,
                GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE,
                1,
                1,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 0, 5),
                0,
                0,
                0,
                0);

        // Label for the OS name value.

        osNameValueLabel = new LWLabel();

        AccessibleUtils.setLabeledBy(osNameValueLabel, osNameLabel);

        addComponent(
                container,
                osNameValueLabel,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 0, 5),
                0,
                0,
                1,
                0);

        // Create the OS version label.

        String osVersionText = msgBundle.getMessage("10684",
                false);
        osVersionLabel = new LWLabel(osVersionText);

        // As in the other grids, the final row gets a bottom inset of 5 while earlier rows get 0.
        addComponent(
                container,
                osVersionLabel,
                GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE,
                1,
                1,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 5),
                0,
                0,
                0,
                0);

        // Label for the OS version value.

        osVersionValueLabel = new LWLabel();

        AccessibleUtils.setLabeledBy(osVersionValueLabel, osVersionLabel);

        addComponent(
                container,
                osVersionValueLabel,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 5),
                0,
                0,
                1,
                0);

        // Create the group box and add the container to it.

        String detailsText = msgBundle.getMessage("10682",
                false);

        GroupBoxContainer groupBox =
            new GroupBoxContainer(new LWLabel(detailsText),
                    container);

        // Return the group box.

        return groupBox;
    }

    /**
     * Returns the bundle created with the name "Vtx", building it on the first call and returning
     * that same instance afterwards.
     */
    private ImageBundle getVtxImgBundle()
    {
        // The loader is looked up on every call, but only the first call passes it to a new
        // bundle.
        ImageLoader loader = (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

        if (m_vtxImgBundle == null)
            m_vtxImgBundle = new ImageBundle(loader, "Vtx");

        return m_vtxImgBundle;
    }

    /**
     * Fills the widgets that onCreatePage created, so it must run after it; every field it touches
     * is null before then. It reads the target's address and shows host, port and either SID or
     * service name. Then it settles the two extra sections: hidden for a standalone manager,
     * advice text when the node state is missing or unreachable or the agent is older than major
     * version 9, and values otherwise. An InternalException thrown by the lookups in the try block
     * replaces the whole page with its message.
     */
    protected void initializePage() throws GuiException
    {
        // Target data comes from the TargetManager of the navigation tree resource; the cast fails
        // if that resource isn't a VtaEmTree.
        TargetManager targetManager = ((VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC")).getTargetManager();

        // The same Target object is passed to every lookup below.
        Target target = new Target(targetName, targetType);

        String tnsAddress = "";

        try
        {
            // Get the TNS address.

            tnsAddress = targetManager.getTNSAddress(target);

            // Extract the host, port, sid, and service name.

            String hostPortSidServiceStrArr[] = new String[4];

            // The code below reads slot 0 as host, 1 as port, 2 as SID and 3 as service name, so
            // it relies on extractTripletFromDescriptor filling the array in that order.
            VdbUtil.extractTripletFromDescriptor(tnsAddress, hostPortSidServiceStrArr);

            hostValueLabel.setText(hostPortSidServiceStrArr[0]);
            portValueLabel.setText(hostPortSidServiceStrArr[1]);

            // onCreatePage lays out both the SID and the service name rows, and exactly one pair
            // is hidden here; a value in slot 2 wins even when slot 3 is also set.
            if (hostPortSidServiceStrArr[2] != null)
            {
                // This is a SID-based connection.

                sidValueLabel.setText(hostPortSidServiceStrArr[2]);

                // Make the "Service Name" fields invisible.

                serviceNameLabel.setVisible(false);
                serviceNameValueLabel.setVisible(false);
            }
            else
            {
                // This is a service-based connection.

                serviceNameValueLabel.setText(hostPortSidServiceStrArr[3]);

                // Make the "Sid" fields invisible.

                sidLabel.setVisible(false);
                sidValueLabel.setVisible(false);
            }

            // Set the complete TNS Address (whether SID-based or service-based).

            tnsAddressTextArea.setText(tnsAddress);

            // With a standalone target manager, neither the "extra
            // details" (listeners and Oracle Home) nor the OS details
            // are displayed.

            if (targetManager instanceof StandaloneTargetManager)
            {
                // All four section panels are hidden, error panels included, so neither values nor
                // advice appear.
                extraDetailsPanel.setVisible(false);
                osDetailsPanel.setVisible(false);

                extraDetailsErrorPanel.setVisible(false);
                osDetailsErrorPanel.setVisible(false);
            }
            else
            {
                // The node is the parent target whose status, agent version and OS properties
                // decide the two sections.
                Target parentTarget = targetManager.getNode(target);

                NodeStatusDetails nodeStatusDetails = null;

                try
                {
                    nodeStatusDetails = targetManager.getNodeState(parentTarget);
                }
                catch (AuthorizationException e)
                {
                    // The exception is only printed; nodeStatusDetails stays null, so the page
                    // takes the unreachable-node branch below.
                    e.printStackTrace();
                }

                // Node status 5 means the target's information can't be fetched.
                if (nodeStatusDetails == null ||
                        nodeStatusDetails.getNodeStatus() == 5)
                {
                    // The node state is unknown or the target's
                    // information can't be reached.

                    extraDetailsPanel.setVisible(false);
                    // Only the value panels are hidden; the error panels are not touched here, so
                    // they carry the advice texts set below.
                    osDetailsPanel.setVisible(false);

                    // Each section gets its own advice message.
                    String extraDetailsAdviceText =
                        msgBundle.getMessage("10685",
                                false);

                    extraDetailsErrorLabel.setText(extraDetailsAdviceText);

                    String osDetailsAdviceText =
                        msgBundle.getMessage("10686",
                                false);

                    osDetailsErrorLabel.setText(osDetailsAdviceText);
                }
                else
                {
                    // Agent version and OS properties come from the node's TargetInfo, not from
                    // the database target's.
                    TargetInfo nodeTargetInfo = targetManager.getTargetInfo(parentTarget);

                    String nodeAgentVersion = nodeTargetInfo.getNodeProperty("agentVersion");

                    // For example, an agent version of "9.2.0" or "10.1" takes this branch, while
                    // "8.1.7", a version without a dot or a missing property goes to the
                    // older-agent branch.
                    if (nodeAgentVersion != null && agentVersion9OrLater(nodeAgentVersion) == true)
                    {
                        // For these two target types, the listener and oracle_home panel gives way
                        // to its error panel with a separate advice message, while the OS section
                        // still shows values.
                        if ("oracle_sysman_ops".equals(targetType) || "oracle_sysman_opsinst".equals(targetType))
                        {
                            extraDetailsPanel.setVisible(false);

                            String extraDetailsAdviceText =
                                msgBundle.getMessage("10689",
                                        false);

                            extraDetailsErrorLabel.setText(extraDetailsAdviceText);

                            osDetailsPanel.setVisible(true);

                            osDetailsErrorPanel.setVisible(false);

                            String osNameForNodeStr = nodeTargetInfo.getNodeProperty("osName");
                            String osVersionForNodeStr = nodeTargetInfo.getNodeProperty("osVersion");

                            osNameValueLabel.setText(osNameForNodeStr);
                            osVersionValueLabel.setText(osVersionForNodeStr);
                        }
                        else
                        {
                            // This branch shows both value panels and hides both error panels.
                            extraDetailsPanel.setVisible(true);
                            osDetailsPanel.setVisible(true);

                            extraDetailsErrorPanel.setVisible(false);
                            osDetailsErrorPanel.setVisible(false);

                            // Listener and oracle_home values come from the database target
                            // itself, while the OS values below come from its node.
                            TargetInfo targetInfo = targetManager.getTargetInfo(target);

                            targetInfo.getTargetProperties();

                            // The "lsnrs" property is shown as returned, in a single label.
                            String listenerInfoStr = targetInfo.getTargetProperty("lsnrs");

                            listenerValueLabel.setText(listenerInfoStr);

                            String oracleHomeStr = targetInfo.getTargetProperty(ORACLE_HOME_PROPERTY);

                            oracleHomeValueLabel.setText(oracleHomeStr);

                            String osNameForNodeStr = nodeTargetInfo.getNodeProperty("osName");
                            String osVersionForNodeStr = nodeTargetInfo.getNodeProperty("osVersion");

                            osNameValueLabel.setText(osNameForNodeStr);
                            osVersionValueLabel.setText(osVersionForNodeStr);
                        }
                    }
                    else
                    {
                        // Agent version unknown or too old for the "extra details" and OS information.

                        extraDetailsPanel.setVisible(false);
                        // Like the unreachable-node branch, this hides both value panels and
                        // leaves the error panels untouched, but with its own pair of advice
                        // messages.
                        osDetailsPanel.setVisible(false);

                        String extraDetailsAdviceText =
                            msgBundle.getMessage("10687",
                                    false);

                        extraDetailsErrorLabel.setText(extraDetailsAdviceText);

                        String osDetailsAdviceText =
                            msgBundle.getMessage("10688",
                                    false);

                        osDetailsErrorLabel.setText(osDetailsAdviceText);
                    }
                }
            }
        }
        catch (InternalException internalException)
        {
            // Besides printing the trace, the exception's message becomes the only visible text on
            // the page.
            internalException.printStackTrace();

            serviceDeletedLabel.setText(internalException.getMessage());

            // Every other part added to the page is hidden, leaving serviceDeletedLabel, whose
            // full-width row onCreatePage adds first.
            imageCanvas.setVisible(false);
            targetNameLabel.setVisible(false);
            detailsGroupBox.setVisible(false);
            tnsAddressTextArea.setVisible(false);
            extraDetailsPanel.setVisible(false);
            osDetailsPanel.setVisible(false);

            extraDetailsErrorPanel.setVisible(false);
            osDetailsErrorPanel.setVisible(false);
        }
    }

    /**
     * Creates every widget once and adds them to the page from top to bottom: the message row, the
     * image and target name row, the details group box holding the connection grid, the two
     * sections (each as value panel then error panel), and a filler. Both panels of each section
     * are added, and initializePage never sets both of a pair visible. Because addComponent places
     * components by call order, the order of calls here is the layout.
     */
    protected void onCreatePage()
    {
        // Must precede the first addComponent on this page, which casts the page's layout to
        // GridBagLayout.
        setLayout(new GridBagLayout());

        Container topLevelContainer = new EwtContainer();

        topLevelContainer.setLayout(new GridBagLayout());

        // gridwidth 0 gives this label a full row of its own above everything else.
        serviceDeletedLabel = new LWLabel("");
        addComponent(
                this,
                serviceDeletedLabel,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 5),
                0,
                0,
                1,
                0);

        // gridwidth 1 keeps the image in the first cell of the row that targetNameLabel later
        // completes.
        imageCanvas = new ImageCanvas(getVtxImgBundle().getImage("1060"));

        addComponent(
                this,
                imageCanvas,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                1,
                1,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(0, 3, 0, 5),
                0,
                0,
                0,
                0);

        // Host, port, SID and service name rows go into topLevelContainer, not the page; each
        // caption is anchored right and each value stretches with weightx 1.
        String hostText = msgBundle.getMessage("10670", false);
        hostLabel = new LWLabel(hostText);

        addComponent(
                topLevelContainer,
                hostLabel,
                GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE,
                1,
                1,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 0, 5),
                0,
                0,
                0,
                0);

        // Label for the host value.

        hostValueLabel = new LWLabel();

        AccessibleUtils.setLabeledBy(hostValueLabel, hostLabel);

        addComponent(
                topLevelContainer,
                hostValueLabel,
                GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 0, 5),
                0,
                0,
                1,
                0);

        // Create the port label.

        String portText = msgBundle.getMessage("10671", false);
        portLabel = new LWLabel(portText);

        addComponent(
                topLevelContainer,
                portLabel,
                GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE,
                1,
                1,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 0, 5),
                0,
                0,
                0,
                0);

        // Label for the port value.

        portValueLabel = new LWLabel();

        AccessibleUtils.setLabeledBy(portValueLabel, portLabel);

        addComponent(
                topLevelContainer,
                portValueLabel,
                GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 0, 5),
                0,
                0,
                1,
                0);

        // Create the SID label.

        String sidText = msgBundle.getMessage("10672", false);
        sidLabel = new LWLabel(sidText);

        addComponent(
                topLevelContainer,
                sidLabel,
                GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE,
                1,
                1,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 0, 5),
                0,
                0,
                0,
                0);

        // Label for the sid value.

        sidValueLabel = new LWLabel();

        AccessibleUtils.setLabeledBy(sidValueLabel, sidLabel);

        addComponent(
                topLevelContainer,
                sidValueLabel,
                GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 0, 5),
                0,
                0,
                1,
                0);

        // Create the Service Name label and create the Service Name
        // value label.

        String serviceNameText = msgBundle.getMessage("10676", false);
        // The service name row is always created; initializePage later hides either it or the SID
        // row, depending on the address.
        serviceNameLabel = new LWLabel(serviceNameText);

        addComponent(
                topLevelContainer,
                serviceNameLabel,
                GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE,
                1,
                1,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 0, 5),
                0,
                0,
                0,
                0);

        // Label for the service name value.

        serviceNameValueLabel = new LWLabel();

        AccessibleUtils.setLabeledBy(serviceNameValueLabel, serviceNameLabel);

        addComponent(
                topLevelContainer,
                serviceNameValueLabel,
                GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 0, 5),
                0,
                0,
                1,
                0);

        // Create the TNS Address label.

        String tnsText = msgBundle.getMessage("10673", false);
        tnsLabel = new LWLabel(tnsText);

        // The TNS caption and text area form the grid's last row, so they use a bottom inset of 5
        // instead of 0.
        addComponent(
                topLevelContainer,
                tnsLabel,
                GridBagConstraints.NORTHEAST,
                GridBagConstraints.NONE,
                1,
                1,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 5),
                0,
                0,
                0,
                0);

        tnsAddressTextArea = new LWTextArea();

        // Five visible rows; weighty 1 in its addComponent call gives the text area any extra
        // height inside the details box.
        tnsAddressTextArea.setRows(5);

        // Character wrapping can break lines at any character, so an address with no spaces still
        // wraps within the width.
        tnsAddressTextArea.setTextWrapper(CharacterWrapper.getTextWrapper());

        // "Lock" the text area so that the user can't modify its
        // contents.

        tnsAddressTextArea.setEditable(false);

        // Label the read-only text area for accessibility.

        AccessibleUtils.setLabeledBy(tnsAddressTextArea, tnsLabel);

        addComponent(
                topLevelContainer,
                tnsAddressTextArea,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 5),
                0,
                0,
                1,
                1);

        // Create the target name label.

        String targetNameLabelText = msgBundle.getMessage("10679", false);
        // The caption and the target name are joined with one space in a single label, which
        // completes the row begun by imageCanvas.
        targetNameLabel = new LWLabel(targetNameLabelText + " " + this.targetName);

        addComponent(
                this,
                targetNameLabel,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 10),
                0,
                0,
                1,
                0);

        // Create the Details group box.

        String detailsText = msgBundle.getMessage("10680", false);
        // The connection grid built above becomes the body of this group box, which initializePage
        // hides as a whole on failure.
        detailsGroupBox = new GroupBoxContainer(new LWLabel(detailsText), topLevelContainer);

        addComponent(
                this,
                detailsGroupBox,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 10),
                0,
                0,
                1,
                0);

        // Each section's value panel and error panel go on consecutive full-width rows; hiding one
        // leaves the other in its place.
        extraDetailsPanel = createExtraDetailsPanel();

        addComponent(
                this,
                extraDetailsPanel,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 10),
                0,
                0,
                1,
                0);

        extraDetailsErrorPanel = createExtraDetailsErrorPanel();

        addComponent(
                this,
                extraDetailsErrorPanel,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 10),
                0,
                0,
                1,
                0);

        osDetailsPanel = createOsDetailsPanel();

        addComponent(
                this,
                osDetailsPanel,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 10),
                0,
                0,
                1,
                0);

        osDetailsErrorPanel = createOsDetailsErrorPanel();

        addComponent(
                this,
                osDetailsErrorPanel,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 10),
                0,
                0,
                1,
                0);

        // Empty filler that takes up the remaining space.

        Container fillerPanel = new EwtContainer();

        // The only page row with weighty 1, so leftover height collects below the sections instead
        // of spreading them apart.
        addComponent(
                this,
                fillerPanel,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                1,
                0,
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(5, 5, 5, 10),
                0,
                0,
                1,
                1);
    }
}
