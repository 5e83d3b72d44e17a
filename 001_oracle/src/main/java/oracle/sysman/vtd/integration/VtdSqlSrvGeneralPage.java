/*
 * Property page showing one SQL Server tree item's TNS address in a read-only, word-wrapped text
 * area inside a titled group box. onCreatePage builds the layout and initializePage fills the
 * area, so onCreatePage must run first or the area is still null. initializePage turns the item's
 * ID and type into a Target, asks TargetManager for its address, and is called again by the owning
 * sheet's reinit to refresh. actionPerformed forwards clicks from the status button field as a
 * system command. The private addComponent helper places every component with its own
 * GridBagConstraints.
 */
package oracle.sysman.vtd.integration;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtdSqlSrvGeneralPage extends PropertyPage implements ActionListener {
    private ImageLoader m_imgLoader;
    private TreeItem m_item;
    private ImageBundle m_imgBundle;
    /**
     * Shared by all instances. Message keys "6" to "9" give the label, the group box title, the
     * page title and the no-address text.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtcSqlServer");
    private EwtContainer listenerPropContainerPanel;
    private EwtContainer databaseListMainPanel;
    private EwtContainer databaseListPanel;
    private EwtContainer databaseListErrorPanel;
    private GridBagLayout gridBag;
    private LWLabel tnsAddressLabel;
    private LWButton lsnrStatusButton;
    private LWTextArea tnsAddressArea;
    private ScrollBox tnsScrollBox;

    public VtdSqlSrvGeneralPage(ImageLoader imgLoader, TreeItem item) {
        // The page title comes from key "8", fetched before the instance fields are set.
        super(m_msgBundle.getMessage("8"));
        m_imgLoader = imgLoader;
        m_item = item;
        setHelpBook("master");
        setHelpTopic("ListenerGenPage");
    }

    public void actionPerformed(ActionEvent evt) {
        boolean isButton = true;
        CommandEvent cmdEvent = null;
        Object src = evt.getSource();

        int cmdID = 0;

        // Sources are compared by identity; any other source leaves isButton false and nothing is
        // dispatched.
        if (src == this.lsnrStatusButton) {
            cmdID = 1313;
        } else {
            isButton = false;
        }

        if (isButton) {
            // The event keeps the original source, and the adapter for the default runtime handles
            // command 1313.
            cmdEvent = new CommandEvent(evt.getSource(), cmdID);
            SystemCommandAdapter.getInstance(ClientRuntime.getDefault()).commandIssued(cmdEvent);
        }
    }

    /**
     * The parent must already use a GridBagLayout, because the cast below throws
     * ClassCastException otherwise. Constraints are registered before the add, so the component is
     * placed at once.
     */
    private void addComponent(Container parentContainer, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty) {
        GridBagLayout gridBagLayout = (GridBagLayout) parentContainer.getLayout();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = anchor;
        gridBagConstraints.fill = fill;
        gridBagConstraints.gridheight = gridheight;
        gridBagConstraints.gridwidth = gridwidth;
        gridBagConstraints.gridx = gridx;
        gridBagConstraints.gridy = gridy;
        gridBagConstraints.insets = insets;
        gridBagConstraints.ipadx = ipadx;
        gridBagConstraints.ipady = ipady;
        gridBagConstraints.weightx = weightx;
        gridBagConstraints.weighty = weighty;
        gridBagLayout.setConstraints(component, gridBagConstraints);
        parentContainer.add(component);
    }

    private BufferedFrame getBufferedFrame() {
        return (BufferedFrame) ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
    }

    protected void initializePage() {
        String id = m_item.getID();
        String type = m_item.getType();
        Target target = new Target(id, type);
        TargetManager targetManager = TargetManager.getInstance(ClientRuntime.getDefault());

        targetManager.getTargetInfo(target);
        String TNS = "";
        // A failed lookup is traced and leaves TNS as "", which passes the null check below. The
        // area then shows empty text, not message "9".
        try {
            TNS = targetManager.getTNSAddress(target);
        } catch (InternalException e) {
            TNS = "";
            VxxtTRACE.out(e);
        }

        // A null address with no exception means the target has none, so the localized message "9"
        // is shown instead.
        if (TNS == null) {
            ((LWTextComponent)this.tnsAddressArea).setText(m_msgBundle.getMessage("9"));
        } else {
            ((LWTextComponent)this.tnsAddressArea).setText(TNS);
        }
    }

    protected void onCreatePage() {
        this.gridBag = new GridBagLayout();
        // The page itself needs a GridBagLayout because addComponent casts the parent's layout.
        setLayout(this.gridBag);

        String listenerName = this.m_item.getID();
        String[] params = new String[1];
        params[0] = listenerName;

        // The listener name (the item's ID) is substituted as the single parameter of title key
        // "7".
        String title1 = m_msgBundle.getMessage("7", false, params);
        this.listenerPropContainerPanel = new EwtContainer();
        this.listenerPropContainerPanel.setLayout(new GridBagLayout());
        this.listenerPropContainerPanel.setBorderPainter(UIManager.createGroupBoxPainter(title1));

        this.databaseListMainPanel = new EwtContainer();
        this.databaseListMainPanel.setLayout(new GridBagLayout());

        this.databaseListPanel = new EwtContainer();
        this.databaseListPanel.setLayout(new GridBagLayout());

        this.databaseListErrorPanel = new EwtContainer();
        this.databaseListErrorPanel.setLayout(new BorderLayout());

        String title2 = m_msgBundle.getMessage("6");
        // In the addComponent calls below, anchor 17 is GridBagConstraints.WEST and 18 is
        // NORTHWEST. Fill 0, 1 and 2 are NONE, BOTH and HORIZONTAL. A gridwidth of 0 is REMAINDER,
        // so each component ends its row, and gridx/gridy of -1 are RELATIVE. The final empty
        // label has fill BOTH and weighty 1.0, so it takes the spare height and keeps the group
        // box at the top.
        this.tnsAddressLabel = new LWLabel(title2);

        //Add the Label to the GroupBox
        addComponent(this.listenerPropContainerPanel, this.tnsAddressLabel, 17, 0, 1, 0,
                -1, -1, new Insets(5, 10, 0, 0), 0, 0, 0.0D, 0.0D);

        // The area starts empty and read-only; the text is set only by initializePage.
        this.tnsAddressArea = new LWTextArea();
        ((LWTextComponent)this.tnsAddressArea).setText("");
        ((LWTextComponent)this.tnsAddressArea).setEditable(false);
        this.tnsAddressArea.setTextWrapper(WordWrapper.getTextWrapper());
        this.tnsAddressLabel.setLabelFor(this.tnsAddressArea);
        // The area is wrapped in a scroll box, so long addresses scroll instead of stretching the
        // group box.
        this.tnsScrollBox = new ScrollBox(this.tnsAddressArea, 0, 0);

        m_msgBundle.getMessage("9");
        //Add the scroll box to the GroupBox
        addComponent(this.listenerPropContainerPanel, this.tnsScrollBox, 17, 2, 1, 0,
                -1, -1, new Insets(5, 10, 5, 5), 0, 0, 1.0D, 0.0D);
        // Three rows sets the area's preferred height; weightx 1.0 with HORIZONTAL fill lets it
        // widen with the page.
        this.tnsAddressArea.setRows(3);

        //Add the Group Box to the Main GridBag Panel
        addComponent(this, this.listenerPropContainerPanel, 17, 2, 1, 0,
                -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);

        //Glue the Bottom of the Page
        addComponent(this, new LWLabel(""), 18, 1, 0, 0,
                -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
    }
}
