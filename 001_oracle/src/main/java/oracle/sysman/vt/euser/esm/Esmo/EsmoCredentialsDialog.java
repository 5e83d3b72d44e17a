/*
 * Modal dialog that collects a user name, password and service name and returns them to an
 * EsmoCredentialsSelector as an EsmoCredential. The constructor gets a client and an image loader
 * from the caller, creates the credential, fills in the service field and shows the dialog. Each
 * field reports to textValueChanged, which copies that field's whole text into the shared
 * credential, so the credential always matches what is typed. On confirm the caller gets that
 * credential with accepted set to true. On cancel it gets null and false.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmoCredentialsDialog extends BaseDialog
    implements TextListener
{
    /**
     * serviceEditable both locks the service field and is kept in m_reconnect. The service
     * argument is recorded in the credential even if the user never edits that field.
     */
    public EsmoCredentialsDialog(EsmoCredentialsSelector caller, BufferedFrame parent, String title, String service, boolean serviceEditable)
    {
        super(parent, title, false);
        m_frame = parent;
        m_caller = caller;
        m_reconnect = serviceEditable;
        // The client is only used for the trace message below. A null client is logged, not
        // rejected.
        m_client = caller.getClientObjectForDialog();

        if (m_client == null)
            debug("EsmtSearchDNDialog: WARNING: no client object!");
        else
            debug(new StringBuffer().append("EsmtSearchDNDialog: client object [").append(m_client.getName()).append("] obtained..").toString());

        m_imageLoader = caller.getImageLoaderForDialog();
        initializeFields();
        // The credential must exist before setText on the service field. That field already has
        // this dialog as its text listener, and any event it fires calls onChangedService, which
        // writes into m_selection.
        m_selection = new EsmoCredential();
        m_selection.setService(service);
        ((LWTextComponent)serviceField).setText(service);
        ((LWTextComponent)serviceField).setEditable(serviceEditable);
        // Modality is set before the dialog is shown, so it applies to this display.
        setModal(true);
        setVisible(true);
    }
    /**
     * Reports the inverse of the cancel state held by the base dialog.
     */
    public boolean accepted()
    {
        if (isCanceled())
            return false;
        else
            return true;
    }
    /**
     * The same GridBagLayout instance is shared by this panel and its nested panels. GridBagLayout
     * stores constraints per component, so one instance can lay out several containers.
     */
    protected EwtContainer createControlPanel()
    {
        GridBagLayout gridbaglayout = new GridBagLayout();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        EwtContainer PnlDialogControl = new EwtContainer();
        ((Container)PnlDialogControl).setLayout(gridbaglayout);
        // Must run before the panel builders, because they read m_msgBundle and m_imgBundle, which
        // are null until this call.
        initializeMessageBundle();
        EwtComponent PnlImage = createImagePanel(gridbaglayout);
        gridbagconstraints.anchor = GridBagConstraints.WEST;
        ((Container)PnlDialogControl).add(PnlImage);
        // The content panel ends the row and takes all spare width and height, so the image stays
        // at its own size beside it.
        EwtContainer PnlContent = createCredentialsPanel(gridbaglayout);
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST; 
        gridbagconstraints.fill = GridBagConstraints.BOTH; 
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER; 
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.weighty = 1.0D;
        gridbagconstraints.insets = new Insets(3, 3, 3, 3);
        gridbaglayout.setConstraints(PnlContent, gridbagconstraints);
        ((Container)PnlDialogControl).add(PnlContent);
        return PnlDialogControl;
    }
    /**
     * Builds three rows in the order user, password, service. Each row has REMAINDER width, so the
     * rows stack top to bottom in the order they are added. Each row gets a fresh constraints
     * object with full fill and weight 1, so the rows share extra height equally.
     */
    protected EwtContainer createCredentialsPanel(GridBagLayout gridbaglayout)
    {
        EwtContainer PnlContent = new EwtContainer();
        ((Container)PnlContent).setLayout(gridbaglayout);
        EwtContainer PnlUsername = createUserPanel(gridbaglayout);
        GridBagConstraints gridbagconstraints1 = new GridBagConstraints();
        gridbagconstraints1.anchor = GridBagConstraints.NORTHWEST; 
        gridbagconstraints1.fill = GridBagConstraints.BOTH; 
        gridbagconstraints1.gridwidth = GridBagConstraints.REMAINDER; 
        gridbagconstraints1.weightx = 1.0D;
        gridbagconstraints1.weighty = 1.0D;
        gridbagconstraints1.insets = new Insets(3, 3, 3, 3);
        gridbaglayout.setConstraints(PnlUsername, gridbagconstraints1);
        ((Container)PnlContent).add(PnlUsername);
        EwtContainer PnlPassword = createPasswordPanel(gridbaglayout);
        GridBagConstraints gridbagconstraints2 = new GridBagConstraints();
        gridbagconstraints2.anchor = GridBagConstraints.NORTHWEST; 
        gridbagconstraints2.fill = GridBagConstraints.BOTH; 
        gridbagconstraints2.gridwidth = GridBagConstraints.REMAINDER; 
        gridbagconstraints2.weightx = 1.0D;
        gridbagconstraints2.weighty = 1.0D;
        gridbagconstraints2.insets = new Insets(3, 3, 3, 3);
        gridbaglayout.setConstraints(PnlPassword, gridbagconstraints2);
        ((Container)PnlContent).add(PnlPassword);
        EwtContainer PnlService = createServicePanel(gridbaglayout);
        GridBagConstraints gridbagconstraints3 = new GridBagConstraints();
        gridbagconstraints3.anchor = GridBagConstraints.NORTHWEST; 
        gridbagconstraints3.fill = GridBagConstraints.BOTH; 
        gridbagconstraints3.gridwidth = GridBagConstraints.REMAINDER; 
        gridbagconstraints3.weightx = 1.0D;
        gridbagconstraints3.weighty = 1.0D;
        gridbagconstraints3.insets = new Insets(3, 3, 3, 3);
        gridbaglayout.setConstraints(PnlService, gridbagconstraints3);
        ((Container)PnlContent).add(PnlService);
        return PnlContent;
    }
    /**
     * Shows one image from the image bundle on a light gray panel with a zero-width border.
     */
    private EwtComponent createImagePanel(GridBagLayout gridbaglayout)
    {
        EwtComponent PnlImage = new EwtComponent();
        ((Container)PnlImage).setLayout(gridbaglayout);
        Image imgPerson = m_imgBundle.getImage("1024");
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST; 
        // Vertical fill only, so the image column stretches to the dialog height without being
        // widened.
        gridbagconstraints.fill = GridBagConstraints.VERTICAL; 
        gridbagconstraints.insets = new Insets(3, 3, 3, 3);
        PnlImage.setBorderPainter(new FixedBorderPainter(0, 0, 0, 0));
        ((LWComponent)PnlImage).setBackground(Color.lightGray);
        ImageCanvas icImage = new ImageCanvas(imgPerson);
        ((GridBagLayout)((Container)PnlImage).getLayout()).setConstraints(icImage, gridbagconstraints);
        icImage.setScalingMode(0);
        ((Container)PnlImage).add(icImage);
        return PnlImage;
    }
    /**
     * The label and field share one row. The label keeps its natural size and the field ends the
     * row with REMAINDER, growing horizontally. Because both have weightx 1, extra width is split
     * between them.
     */
    protected EwtContainer createPasswordPanel(GridBagLayout gridbaglayout)
    {
        // Password
        EwtContainer PnlPassword = new EwtContainer();
        ((Container)PnlPassword).setLayout(gridbaglayout);
        // m_nslString is a shared scratch field that each panel builder overwrites with its label
        // text.
        m_nslString = m_msgBundle.getMessage("2549", false);
        passwordLabel = new LWLabel(m_nslString);
        GridBagConstraints gridbagconstraints3 = new GridBagConstraints();
        gridbagconstraints3.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints3.weightx = 1.0D;
        gridbagconstraints3.fill = GridBagConstraints.NONE;
        gridbagconstraints3.insets = new Insets(3, 3, 3, 3);
        ((GridBagLayout)((Container)PnlPassword).getLayout()).setConstraints(passwordLabel, gridbagconstraints3);
        ((Container)PnlPassword).add(passwordLabel);
        passwordField = new LWPasswordField();
        ((LWTextComponent)passwordField).addTextListener(this);
        GridBagConstraints gridbagconstraints2 = new GridBagConstraints();
        gridbagconstraints2.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints2.weightx = 1.0D;
        gridbagconstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints2.insets = new Insets(3,3,3,3);
        ((GridBagLayout)((Container)PnlPassword).getLayout()).setConstraints(passwordField, gridbagconstraints2);
        ((Container)PnlPassword).add(passwordField);
        return PnlPassword;
    }
    /**
     * Same row layout as the password panel. Edits go through textValueChanged into the
     * credential's service.
     */
    protected EwtContainer createServicePanel(GridBagLayout gridbaglayout)
    {
        EwtContainer PnlService = new EwtContainer();
        ((Container)PnlService).setLayout(gridbaglayout);
        m_nslString = m_msgBundle.getMessage("2550", false);
        serviceLabel = new LWLabel(m_nslString);
        GridBagConstraints gridbagconstraints5 = new GridBagConstraints();
        gridbagconstraints5.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints5.weightx = 1.0D;
        gridbagconstraints5.fill = GridBagConstraints.NONE;
        gridbagconstraints5.insets = new Insets(3, 3, 3, 3);
        ((GridBagLayout)((Container)PnlService).getLayout()).setConstraints(serviceLabel, gridbagconstraints5);
        ((Container)PnlService).add(serviceLabel);
        serviceField = new LWTextField();
        ((LWTextComponent)serviceField).addTextListener(this);
        GridBagConstraints gridbagconstraints4 = new GridBagConstraints();
        gridbagconstraints4.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints4.weightx = 1.0D;
        gridbagconstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints4.insets = new Insets(3,3,3,3);
        ((GridBagLayout)((Container)PnlService).getLayout()).setConstraints(serviceField, gridbagconstraints4);
        ((Container)PnlService).add(serviceField);
        return PnlService;
    }
    /**
     * Same row layout as the other panels. This is the first row built by createCredentialsPanel.
     */
    protected EwtContainer createUserPanel(GridBagLayout gridbaglayout)
    {
        // User name
        EwtContainer PnlUsername = new EwtContainer();
        ((Container)PnlUsername).setLayout(gridbaglayout);
        m_nslString = m_msgBundle.getMessage("2548", false);
        userNameLabel = new LWLabel(m_nslString);
        GridBagConstraints gridbagconstraints5 = new GridBagConstraints();
        gridbagconstraints5.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints5.fill = GridBagConstraints.NONE;
        gridbagconstraints5.weightx = 1.0D;
        gridbagconstraints5.insets = new Insets(3, 3, 3, 3);
        ((GridBagLayout)((Container)PnlUsername).getLayout()).setConstraints(userNameLabel, gridbagconstraints5);
        ((Container)PnlUsername).add(userNameLabel);
        usernameField = new LWTextField();
        ((LWTextComponent)usernameField).addTextListener(this);
        GridBagConstraints gridbagconstraints4 = new GridBagConstraints();
        gridbagconstraints4.gridwidth = GridBagConstraints.REMAINDER;
        gridbagconstraints4.weightx = 1.0D;
        gridbagconstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridbagconstraints4.insets = new Insets(3,3,3,3);
        ((GridBagLayout)((Container)PnlUsername).getLayout()).setConstraints(usernameField, gridbagconstraints4);
        ((Container)PnlUsername).add(usernameField);
        return PnlUsername;
    }
    /**
     * Prefixes every trace line with the class name before sending it to AdminTRACE.
     */
    private void debug(String s)
    {
        AdminTRACE.out(new StringBuffer().append("EsmoCredentialsDialog: ").append(s).toString());
    }
    private void initializeFields()
    {
        debug("initializeFields: enter..");
    }
    protected void initializeMessageBundle()
    {
        debug("initializeMessageBundle: entry..");
        // The image bundle is created from the same "Esmt" name as the message bundle. The message
        // bundle's package comes from m_sPackage, which this class does not declare.
        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage(m_sPackage);
        m_imgBundle = new AdminImage("Esmt");
    }
    /**
     * Clears the caller's selection before disposing, so a cancelled dialog never leaves a stale
     * credential behind.
     */
    protected void onCancel()
    {
        m_caller.setSelectionAccepted(false);
        m_caller.setSelection(null);
        dispose();
    }
    /**
     * The whole current text replaces the stored password on every change, so deleting characters
     * is reflected too.
     */
    private void onChangedPassword()
    {
        m_selection.setPassword(((LWTextField)passwordField).getText());
    }
    private void onChangedService()
    {
        m_selection.setService(serviceField.getText());
    }
    private void onChangedUserName()
    {
        m_selection.setUser(usernameField.getText());
    }
    /**
     * Hands the caller the same credential object the listeners have been filling, then sets
     * accepted to true.
     */
    protected void onConfirm()
    {
        debug("onConfirm: enter..");
        if (m_selection != null)
        {
            m_caller.setSelection(m_selection);
            m_caller.setSelectionAccepted(true);
        }
        else
        {
            debug("onConfirm: no selection!");
            m_caller.setSelectionAccepted(false);
        }
        dispose();
    }
    /**
     * Fixed at 400 by 200 pixels and not resizable, so the grid rows never have to reflow.
     */
    protected void setDialogSize()
    {
        setSize(400, 200);
        setResizable(false);
    }
    /**
     * Dispatches by the identity of the event source. The three fields are distinct objects, so at
     * most one handler runs per event, even though the service check is a separate if.
     */
    public void textValueChanged(TextEvent textevent)
    {
        if (textevent.getSource() == usernameField)
        {
            onChangedUserName();
        }
        else if (textevent.getSource() == passwordField)
        {
            onChangedPassword();
        }
        if (textevent.getSource() == serviceField)
        {
            onChangedService();
        }
    }
    protected MessageBundle m_msgBundle = null;
    private AdminImage m_imgBundle = null;
    private LWLabel userNameLabel;
    private LWTextField usernameField;
    private LWLabel passwordLabel;
    private LWPasswordField passwordField;
    private LWLabel serviceLabel;
    private LWTextField serviceField;
    /**
     * Held only for the trace output in the constructor.
     */
    private EsmcEdClient m_client = null;
    public BufferedFrame m_frame;
    /**
     * The credential being built. It is created in the constructor, updated on each text change
     * and passed to the caller on confirm.
     */
    private EsmoCredential m_selection;
    private ImageLoader m_imageLoader = null;
    private EsmoCredentialsSelector m_caller = null;
    /**
     * Stores the serviceEditable flag passed to the constructor.
     */
    private boolean m_reconnect = false;
}
