/*
 * Property page that draws the streams topology of the administration object or, when no streams
 * processes exist, shows a message panel in its place. onCreatePage builds a card layout holding
 * the topology panel and the message panel, along with a bottom row of Refresh and Legend buttons.
 * It must run before refreshTopology, which reads the layout of m_centerPanel. initializePage
 * calls init(3) on the backend object and refreshes once. Refresh starts a thread whose run opens
 * an activity dialog and stores it in m_progressDialog, which onExecute and onCancelExecute then
 * use.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdmin;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.DBLink;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage.StreamsProcessesInfo;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolStreamsAdminTopologyPage extends VtolStreamsObjectPropertyPage
    implements Runnable, ActionListener, ItemListener, VtxActivityDialogListener
{

    private VbolStreamsAdmin m_obj;

    private VtolStreamsAdminTopologyPanel m_topologyPanel;

    private LWCheckbox m_refreshCB;
    private PushButton m_refreshBtn;
    private PushButton m_legendBtn;

    private boolean m_bRefresh = false;
    /**
     * Assigned only in run, so onExecute and onCancelExecute depend on run having executed first.
     */
    private VtxActivityDialog m_progressDialog;

    EwtContainer m_centerPanel;

    /**
     * Both card names are used when adding panels in onCreatePage and when switching cards in
     * refreshTopology, so the two places must stay in step.
     */
    private static final String INFO_LAYOUT = "info";
    private static final String NO_INFO_LAYOUT = "noInfo";

    private VtaPrefRegistry m_prefReg = null;

    private static MessageBundle s_msgBundle = new MessageBundle("Vtol");

    public VtolStreamsAdminTopologyPage(VbolStreamsAdmin t_obj, VtolStreamsAdmin obj, VtaPrefRegistry p_prefReg)
    {

        super(s_msgBundle.getMessage("8451", false), obj);
        m_obj = t_obj;
        m_prefReg = p_prefReg;
        setReinitOnApply(true);
    }

    public void actionPerformed(ActionEvent event)
    {

        // Matches the event source by identity against the two buttons that register this page in
        // onCreatePage; any other source is ignored.
        if (event.getSource() == m_refreshBtn)
        {
            onRefresh();
        } else if (event.getSource() == m_legendBtn)
        {
            onLegend();
        }
    }

    protected VboObject getObject()
    {

        return m_obj;
    }

    protected void initializePage()
    {
        try
        {
            // init(3) runs before refreshTopology queries process info and links; either exception
            // is traced and printed, and the help settings below still apply.
            m_obj.init(3);
            refreshTopology();

        } catch (VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtolStreamsAdminTopologyPage.initializePage: ").append(vboinsufficientinitexception.getMessage()).toString());

            vboinsufficientinitexception.printStackTrace();
        } catch (VboInitFailureException vboinitfailureexception)
        {
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtolStreamsAdminTopologyPage.initializePage: ").append(vboinitfailureexception.getMessage()).toString());
            vboinitfailureexception.printStackTrace();
        }
        setHelpBook("master");
        setHelpTopic("VtolStreamsAdminTopologyPage");
    }

    /**
     * Registered on m_refreshCB in onCreatePage but takes no action.
     */
    public void itemStateChanged(ItemEvent itemevent)
    {
    }

    public void onCancelExecute()
    {

        // Cancels the backend refresh before closing the dialog.
        m_obj.cancelRefreshTopology();
        m_progressDialog.closeWindow();
    }

    protected void onCreatePage()
    {

        // Fresh layout objects go into inherited fields, and the same GridBagLayout instance is
        // later set on both the message container and the button row.
        super.gridbag = new GridBagLayout();
        super.c = new GridBagConstraints();

        m_topologyPanel = new VtolStreamsAdminTopologyPanel(getImageLoader());

        setLayout(new BorderLayout());

        Container container = new EwtContainer();
        container.setLayout(super.gridbag);

        // Message panel for the no-processes case, with an image on the left and a text label in
        // the center.
        Container container1 = new EwtContainer();
        container1.setLayout(new BorderLayout());
        ImageBundle imagebundle = new ImageBundle(getImageLoader(), "Vtl");
        Image image = imagebundle.getImage("3065");
        container1.add(new ImageCanvas(image), "West");
        container1.add(new LWLabel(s_msgBundle.getMessage("8886", false)), "Center");

        addComponent(container, container1, 10, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);

        // The topology panel and the message panel become cards under INFO_LAYOUT and
        // NO_INFO_LAYOUT, and refreshTopology picks which one is shown.
        m_centerPanel = new EwtContainer();
        m_centerPanel.setLayout(new CardLayout());
        m_centerPanel.add(INFO_LAYOUT, m_topologyPanel);
        m_centerPanel.add(NO_INFO_LAYOUT, container);

        add(m_centerPanel, "Center");

        Container container2 = new EwtContainer();
        container2.setLayout(super.gridbag);

        m_refreshCB = new LWCheckbox(s_msgBundle.getMessage("8460", false));
        m_refreshCB.addItemListener(this);

        m_refreshBtn = new PushButton(s_msgBundle.getMessage("3301", false));
        m_refreshBtn.setLeftmost(true);
        m_refreshBtn.addActionListener(this);

        m_legendBtn = new PushButton(s_msgBundle.getMessage("8462", false));
        m_legendBtn.setRightmost(true);
        m_legendBtn.addActionListener(this);

        // Only the empty label gets a nonzero weight (1.0 against 0.0 for both buttons).
        addComponent(container2, new LWLabel(""), 17, 2, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.0D);
        addComponent(container2, m_refreshBtn, 13, 0, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        addComponent(container2, m_legendBtn, 13, 0, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 0.0D, 0.0D);

        add(container2, "South");

    }

    public void onExecute()
    {

        try
        {

            // Status text is set before the refresh, and closeWindow runs only when
            // refreshTopology returns normally; exceptions are traced and printed.
            m_progressDialog.updateStatus(s_msgBundle.getMessage("8458", false));
            refreshTopology();
            m_progressDialog.closeWindow();

        } catch (VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtolStreamsAdminTopologyPage.onExecute: ").append(vboinsufficientinitexception.getMessage()).toString());

            vboinsufficientinitexception.printStackTrace();
        } catch (VboInitFailureException vboinitfailureexception)
        {
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtolStreamsAdminTopologyPage.onExecute: ").append(vboinitfailureexception.getMessage()).toString());
            vboinitfailureexception.printStackTrace();
        }
    }

    private void onLegend()
    {

        String s = s_msgBundle.getMessage("8462", false);
        // Builds a new legend dialog on every click, owned by the frame that contains this page.
        VtolStreamsTopologyLegendDialog vtolstreamstopologylegenddialog = new VtolStreamsTopologyLegendDialog(VtxWindowsUtil.getFrame(this), s, getImageLoader());
        vtolstreamstopologylegenddialog.setVisible(true);
    }

    private void onRefresh()
    {

        // The work runs on a new thread, so the button's event handler returns at once.
        m_bRefresh = true;
        Thread thread = new Thread(this);
        thread.start();
    }

    private void refreshTopology() throws VboInsufficientInitException, VboInitFailureException
    {

        // Requires onCreatePage to have installed a CardLayout on m_centerPanel.
        CardLayout cardlayout = (CardLayout) m_centerPanel.getLayout();

        StreamsProcessesInfo processInfo = m_obj.getStreamsProcessInfo();
        // The message card is shown only when the capture, apply and propagation counts are all
        // zero; with zero captures, zero applies and one propagation, the topology card is shown
        // instead.
        if ((processInfo.numApplyProcess == 0) && (processInfo.numPropagates == 0) && (processInfo.numCaptureProcess == 0))
        {
            cardlayout.show(m_centerPanel, NO_INFO_LAYOUT);
        } else
        {
            cardlayout.show(m_centerPanel, INFO_LAYOUT);
            // Links are fetched only in the topology branch, then passed with the process info to
            // buildGraph along with the backend object.
            DBLink[] dbLinks = m_obj.getDBLinks();
            System.out.println("dbLinks number : " + dbLinks.length);
            System.out.println("processInfo : " + processInfo);
            m_topologyPanel.buildGraph(m_obj, dbLinks, processInfo);
        }

    }

    public void run()
    {

        // Creates the activity dialog on the refresh thread, passing this page, which implements
        // VtxActivityDialogListener with onExecute and onCancelExecute, as its first argument.
        m_progressDialog = new VtxActivityDialog(this, VtxWindowsUtil.getFrame(this), "", getImageLoader(), true);
        m_progressDialog.show();

    }

    public void setObject(VboObject obj)
    {
        // Narrows the generic object so that refreshTopology and onCancelExecute can call the
        // streams admin methods on it.
        m_obj = VbolStreamsAdminHelper.narrow(obj);
    }
}
