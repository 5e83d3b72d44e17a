/*
 * Shows a dialog that moves one table partition, named as owner.table.partition, to another
 * permanent tablespace by running an ALTER TABLE ... MOVE PARTITION statement on the database
 * session, optionally with a PARALLEL clause. The constructor stores its arguments, then createDlg
 * builds the widgets and fills the tablespace combo box from two dictionary queries in
 * getTablespaces, and initializeDlg disables the degree controls. Check box events pass through
 * itemStateChanged into the clicked* helpers, which keep the m_*Chked flags and the enabled states
 * in step. onOk reads those flags and the combo box, builds the statement and runs it. It then
 * either fires an object-modified event and closes, or shows an alert and stays open.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * Serves as its own action, item and window listener, so each handler checks the event source to
 * tell its widgets apart.
 */
public class VtosPartitionMoveDlg extends BufferedDialog
    implements ActionListener, ItemListener, WindowListener
{

    /**
     * Shared by every instance. It supplies the title, labels and button texts by message number.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private BufferedFrame m_frame;
    private VdbIDLSession m_sess;
    /**
     * Expected as owner.table.partition. Every name split in this class depends on the first and
     * last dot in this string.
     */
    private String m_qualifiedName;
    private VboDBServer m_server;
    private VtoApp m_vtoApp;
    private GridBagLayout m_gridbag;
    /**
     * Reused by every addComponent call; each call overwrites all the fields it sets before the
     * layout takes the constraints.
     */
    private GridBagConstraints m_c;
    private ComboBox m_tablespaceBox;
    private LWButton m_okButton;
    private LWButton m_cancelButton;
    private LWCheckbox m_parallelChkbox;
    private LWCheckbox m_degreeDefaultChkbox;
    private LWCheckbox m_degreeValueChkbox;
    private VtxValidatedNumberField m_degreeValueField;
    private String m_tablespace;
    /**
     * Mirrors the parallel check box and is read by onOk. It starts false, matching initializeDlg.
     */
    private boolean m_parallelChked;
    private boolean m_degreeDefaultChked;
    private boolean m_degreeValueChked;

    /**
     * The fields must be assigned before createDlg runs, because createDlg calls getTablespaces,
     * which queries through m_sess using m_qualifiedName.
     */
    public VtosPartitionMoveDlg(BufferedFrame frame, VdbIDLSession session, VboDBServer server, String qualifiedName, VtoApp vtoApp)
    {
        // The title is message 3145 followed by the text after the last dot, e.g. "OWN.TAB.PART"
        // gives the title text plus "PART".
        super(frame, (new StringBuffer()).append(m_msgBundle.getMessage("3145", false)).append(qualifiedName.substring(qualifiedName.lastIndexOf(".") + 1)).toString(), true);
        m_tablespace = null;
        m_parallelChked = false;
        m_degreeDefaultChked = false;
        m_degreeValueChked = false;
        m_frame = frame;
        m_sess = session;
        m_server = server;
        m_qualifiedName = qualifiedName;
        m_vtoApp = vtoApp;
        // createDlg must come first, since initializeDlg sets the state of widgets that createDlg
        // creates.
        createDlg();
        initializeDlg();
    }

    /**
     * Events from any other source are ignored.
     */
    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource() == m_okButton)
            onOk();
        else
        if(e.getSource() == m_cancelButton)
            onCancel();
    }

    /**
     * A gridwidth of 0 is GridBagConstraints.REMAINDER, so the component ends its row; a gridwidth
     * of 1 leaves room for the next component on the same row.
     */
    private void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, 
            int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
    {
        m_c.anchor = anchor;
        m_c.fill = fill;
        m_c.gridheight = gridheight;
        m_c.gridwidth = gridwidth;
        m_c.gridx = gridx;
        m_c.gridy = gridy;
        m_c.insets = insets;
        m_c.ipadx = ipadx;
        m_c.ipady = ipady;
        m_c.weightx = weightx;
        m_c.weighty = weighty;
        // GridBagLayout keeps a copy of the constraints per component, which lets the shared m_c
        // be changed right after this call.
        m_gridbag.setConstraints(component, m_c);
        container.add(component);
    }

    /**
     * Choosing the default degree disables the number field so that no typed value appears active.
     */
    private void clickedDegreeDefaultChkbox(boolean checked)
    {
        m_degreeDefaultChked = checked;
        ((LWTextComponent)m_degreeValueField).setEnabled(!checked);
    }

    /**
     * Enabled and editable are switched together, so the field only accepts input while an
     * explicit degree is chosen.
     */
    private void clickedDegreeValueChkbox(boolean checked)
    {
        m_degreeValueChked = checked;
        ((LWTextComponent)m_degreeValueField).setEnabled(checked);
        ((LWTextComponent)m_degreeValueField).setEditable(checked);
    }

    /**
     * Turning parallel off disables both degree choices and the field. Turning it on re-enables
     * the field only if the explicit-degree choice is already selected.
     */
    private void clickedParallelChkbox(boolean checked)
    {
        m_parallelChked = checked;
        // Keeps the box's own state in line with the flag when the helper is reached from the item
        // event.
        m_parallelChkbox.setState(checked);
        ((LWComponent)m_degreeDefaultChkbox).setEnabled(checked);
        ((LWComponent)m_degreeValueChkbox).setEnabled(checked);
        ((LWTextComponent)m_degreeValueField).setEnabled(checked && m_degreeValueChkbox.getState() == true);
    }

    /**
     * Builds the layout: five full-width rows at the top, a parallel group box below them, and OK,
     * Cancel and Help in the south panel. It runs a database query while doing so.
     */
    private void createDlg()
    {
        setSize(600, 300);
        setLayout(new BorderLayout());
        addWindowListener(this);
        Container panel = new EwtContainer();
        add(panel, "North");
        m_gridbag = new GridBagLayout();
        m_c = new GridBagConstraints();
        panel.setLayout(m_gridbag);
        // Each of these labels spans the rest of its row, so the four texts stack vertically.
        addComponent(panel, new LWLabel(m_msgBundle.getMessage("3689", false)), GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, 
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        addComponent(panel, new LWLabel(m_msgBundle.getMessage("3690", false)), GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, 
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        addComponent(panel, new LWLabel(m_msgBundle.getMessage("3691", false)), GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, 
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        addComponent(panel, new LWLabel(m_msgBundle.getMessage("3692", false)), GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, 
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        EwtContainer m_movePanel = new EwtContainer();
        ((EwtComponent)m_movePanel).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3693", false)));
        ((Container)m_movePanel).setLayout(new FlowLayout(FlowLayout.LEFT));
        LWLabel tablespacesLabel;
        ((Container)m_movePanel).add(tablespacesLabel = new LWLabel(m_msgBundle.getMessage("3694", false)));
        // The combo box is filled once here, so tablespaces created after the dialog opens do not
        // appear.
        m_tablespaceBox = new ComboBox(false);
        m_tablespaceBox.setItems(getTablespaces());
        ((LWChoice)m_tablespaceBox).addItemListener(this);
        tablespacesLabel.setLabelFor(m_tablespaceBox);
        ((Container)m_movePanel).add(m_tablespaceBox);
        addComponent(panel, m_movePanel, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0, 
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        // These settings are replaced by the next addComponent call, which sets anchor and weights
        // itself.
        m_c.anchor = GridBagConstraints.NORTHWEST;
        m_c.weightx = 1.0D;
        m_c.weighty = 1.0D;
        Container m_parallelPanel = new EwtContainer();
        // One GridBagLayout serves both panels, which works because it stores constraints per
        // component.
        m_parallelPanel.setLayout(m_gridbag);
        m_parallelChkbox = new LWCheckbox(m_msgBundle.getMessage("3695", false));
        m_parallelChkbox.addItemListener(this);
        // The two degree choices share this group and start with default selected and explicit
        // value unselected.
        LWCheckboxGroup group = new LWCheckboxGroup();
        addComponent(m_parallelPanel, new LWLabel(m_msgBundle.getMessage("4123", false), 1), GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
        m_degreeDefaultChkbox = new LWCheckbox(m_msgBundle.getMessage("3044", false), group, true);
        m_degreeDefaultChkbox.addItemListener(this);
        addComponent(m_parallelPanel, m_degreeDefaultChkbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
        m_degreeValueChkbox = new LWCheckbox(m_msgBundle.getMessage("4109", false), group, false);
        m_degreeValueChkbox.addItemListener(this);
        addComponent(m_parallelPanel, m_degreeValueChkbox, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(2, 5, 2, 5), 0, 0, 0.0, 0.0);
        // Built with the bounds 0 and 0x7fffffff, so any accepted value fits in an int when onOk
        // parses it.
        m_degreeValueField = new VtxValidatedNumberField(0, 0x7fffffff);
        ((LWCommonText)m_degreeValueField).setColumns(10);
        ((NumberTextField)m_degreeValueField).setSigned(false);
        // Width 0 ends the row, so the label, the two choices and this field sit on one line.
        addComponent(m_parallelPanel, m_degreeValueField, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, 
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(2, 5, 2, 5), 0, 0, 1.0, 0.0);
        // The parallel check box becomes the group box title, so ticking it controls the controls
        // inside.
        addComponent(panel, new GroupBoxContainer(m_parallelChkbox, m_parallelPanel), GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, 
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        Container buttonPanel = new VtxButtonPanel();
        m_okButton = new LWButton(m_msgBundle.getMessage("3095", false));
        ((PushButton)m_okButton).addActionListener(this);
        buttonPanel.add(m_okButton);
        m_cancelButton = new LWButton(m_msgBundle.getMessage("3096", false));
        ((PushButton)m_cancelButton).addActionListener(this);
        buttonPanel.add(m_cancelButton);
        HelpButton helpButton = new HelpButton();
        // The help book and topic are set on the dialog; the HelpButton added below has no topic
        // of its own.
        setHelpBook("master");
        setHelpTopic("VtosPartitionMoveDlg");
        buttonPanel.add(helpButton);
        add(buttonPanel, "South");
        // Centering needs the final size set above, so it comes last.
        WindowUtils.centerWindow(this, m_frame);
    }

    private String getPartitionName(String qualifiedName)
    {
        // With no dot, lastIndexOf gives -1 and the whole string is returned.
        return qualifiedName.substring(qualifiedName.lastIndexOf(".") + 1);
    }

    // Lists the permanent tablespaces other than the one currently holding the partition.
    public String[] getTablespaces()
    {
        Vector vtablespaces = new Vector();
        String tablespaces[] = null;
        try
        {
            // Single quotes in the names are doubled so that each name stays one SQL
            // string literal. Only the first row's tablespace is used.
            String tableOwner = m_qualifiedName.substring(0, m_qualifiedName.indexOf("."));
            // The table name is everything between the first and last dot, e.g. "OWN.TAB.PART"
            // gives "TAB".
            String tableName = m_qualifiedName.substring(m_qualifiedName.indexOf(".") + 1, m_qualifiedName.lastIndexOf("."));
            String currentTablespaceName = (new VdbStringResultSet(m_sess.executeQuery((new StringBuffer()).append("SELECT tablespace_name FROM sys.dba_tab_partitions WHERE table_owner = '").append(tableOwner.replace("'", "''")).append("' AND table_name = '").append(tableName.replace("'", "''")).append("' AND partition_name = '").append(getPartitionName(m_qualifiedName).replace("'", "''")).append("'").toString()))).getItem(0, 0);

            // Dictionary query; ORDER BY keeps the combo box alphabetical.
            VdbStringResultSet resultSet = new VdbStringResultSet(m_sess.executeQuery("SELECT tablespace_name FROM sys.dba_tablespaces WHERE CONTENTS = 'PERMANENT' ORDER BY tablespace_name"));

            for(int row = 0, maxRows = resultSet.getNumRows(); row < maxRows; row++)
            {
                String thisTablespaceName = resultSet.getItem(row, 0);
                // The partition's current tablespace is dropped, e.g. permanent DATA1 and USERS
                // with current DATA1 give just USERS.
                if( !currentTablespaceName.equals(thisTablespaceName) ) {               
                    vtablespaces.addElement(thisTablespaceName);
                }
            }

        }
        catch(VdbLostConnectionException _ex)
        {
            // On either failure the names gathered so far are still returned, so a failed first
            // query leaves an empty list.
            _ex.printStackTrace();
        }
        catch(VdbSQLException _ex)
        {
            _ex.printStackTrace();
        }
        // Vector.copyInto needs an array at least as long as the vector, which sizing by size()
        // ensures.
        tablespaces = new String[vtablespaces.size()];
        vtablespaces.copyInto(tablespaces);
        return tablespaces;
    }

    /**
     * Starts with parallel off, so both degree choices and the field are disabled and read-only
     * until the parallel box is ticked.
     */
    private void initializeDlg()
    {
        m_parallelChkbox.setState(false);
        ((LWComponent)m_degreeDefaultChkbox).setEnabled(false);
        ((LWComponent)m_degreeValueChkbox).setEnabled(false);
        ((LWTextComponent)m_degreeValueField).setEnabled(false);
        ((LWTextComponent)m_degreeValueField).setEditable(false);
    }

    /**
     * Only SELECTED and DESELECTED changes are acted on, and each check box maps to its own
     * helper.
     */
    public void itemStateChanged(ItemEvent e)
    {
        // This copy of the selection is overwritten in onOk, which reads the combo box again.
        if(e.getSource() == m_tablespaceBox)
            m_tablespace = m_tablespaceBox.getSelectedItem();
        else
        if(e.getSource() == m_parallelChkbox)
        {
            if(e.getStateChange() == ItemEvent.SELECTED)
                clickedParallelChkbox(true);
            else
            if(e.getStateChange() == ItemEvent.DESELECTED)
                clickedParallelChkbox(false);
        } else
        if(e.getSource() == m_degreeDefaultChkbox)
        {
            if(e.getStateChange() == ItemEvent.SELECTED)
                clickedDegreeDefaultChkbox(true);
            else
            if(e.getStateChange() == ItemEvent.DESELECTED)
                clickedDegreeDefaultChkbox(false);
        } else
        if(e.getSource() == m_degreeValueChkbox)
        {
            if(e.getStateChange() == ItemEvent.SELECTED)
                clickedDegreeValueChkbox(true);
            else
            if(e.getStateChange() == ItemEvent.DESELECTED)
                clickedDegreeValueChkbox(false);
        }
    }

    /**
     * Closes without running any statement.
     */
    private void onCancel()
    {
        dispose();
    }

    /**
     * Builds and runs the move statement; the dialog closes only when it succeeds.
     */
    private void onOk()
    {
        // Stays 0 if the degree field is empty, so an empty explicit degree yields "PARALLEL 0".
        int degree = 0;
        // Owner, table and partition are wrapped in double quotes, so the database matches them as
        // written, case included.
        String qualifiedTable = (new StringBuffer()).append("\"").append(m_qualifiedName.substring(0, m_qualifiedName.indexOf("."))).append("\"").toString();
        String qualifiedName = (new StringBuffer()).append("\"").append(m_qualifiedName.substring(m_qualifiedName.indexOf(".") + 1, m_qualifiedName.lastIndexOf("."))).append("\"").toString();
        String partitionName = (new StringBuffer()).append("\"").append(m_qualifiedName.substring(m_qualifiedName.lastIndexOf(".") + 1)).append("\"").toString();
        // m_tablespace is read from the combo box here, so the initially shown tablespace is used too.
        m_tablespace = m_tablespaceBox.getSelectedItem();
        // For example "ALTER TABLE "OWN"."TAB" MOVE PARTITION "PART" TABLESPACE USERS"; the
        // tablespace name is appended as selected, without quotes.
        String command = (new StringBuffer()).append("ALTER TABLE ").append(qualifiedTable).append(".").append(qualifiedName).append(" MOVE PARTITION ").append(partitionName).append(" TABLESPACE ").append(m_tablespace).toString();
        if(m_parallelChked)
        {
            // With the default degree chosen the clause ends at " PARALLEL ", so the database
            // picks the degree.
            command = (new StringBuffer()).append(command).append(" PARALLEL ").toString();
            if(m_degreeValueChked)
            {
                String degreeValue = ((LWTextField)m_degreeValueField).getText().trim();
                // trim never returns null on a non-null string, so only the empty check changes
                // the outcome.
                if(degreeValue != null && !degreeValue.equals(""))
                    degree = Integer.valueOf(degreeValue).intValue();
                // For example a field value of "4" gives "... PARALLEL 4".
                command = (new StringBuffer()).append(command).append(degree).toString();
            }
        }
        String errMsg = "";
        UserException e = null;
        // With no session, no statement is run and a message from the Vttg bundle is shown
        // instead.
        if(m_sess != null)
            try
            {
                m_sess.executeDML(command);
                // Listeners are told of the change only after executeDML returns without an
                // exception.
                m_vtoApp.getVtoEventAdapter().objectModified(new VtoAdminObjectEvent(new VtosOneTablePartition(), VtoAdminObjectEvent.OBJECT_MODIFIED));
            }
            catch(VdbSQLException e1)
            {
                VxxtTRACE.out(e1.reason, 15);
                e = e1;
                errMsg = e1.reason;
                VxxtTRACE.stackTrace(e1);
            }
            catch(VdbLostConnectionException e2)
            {
                VxxtTRACE.out(e2.reason, 15);
                e = e2;
                errMsg = e2.reason;
                VxxtTRACE.stackTrace(e2);
            }
        else
            errMsg = (new MessageBundle("Vttg")).getMessage("3013", false);
        // Any error text or caught exception keeps the dialog open behind the alert, so the user
        // can change the choices and press OK again.
        if(!errMsg.equals("") || e != null)
            (new ExceptionAlert(m_frame, e, errMsg, 0, 1)).runAlert();
        else
            dispose();
    }

    /**
     * Focus is requested before the dialog is shown, so OK holds it when the dialog appears.
     */
    public void setVisible(boolean visible)
    {
        if(visible)
            m_okButton.requestFocus();
        super.setVisible(visible);
    }

    public void windowActivated(WindowEvent event)
    {
    }

    public void windowClosed(WindowEvent event)
    {
    }

    /**
     * Closing the window acts like Cancel: the dialog is disposed and nothing is executed.
     */
    public void windowClosing(WindowEvent event)
    {
        dispose();
    }

    public void windowDeactivated(WindowEvent event)
    {
    }

    public void windowDeiconified(WindowEvent event)
    {
    }

    public void windowIconified(WindowEvent event)
    {
    }

    public void windowOpened(WindowEvent event)
    {
    }
}
