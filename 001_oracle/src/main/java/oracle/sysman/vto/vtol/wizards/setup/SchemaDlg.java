/*
 * Modal dialog that collects a schema name and password for the setup wizard. The caller shows it
 * with doModal, which returns OK only when both fields were filled and OK was pressed. The caller
 * then calls getSchema to build a Schema from the field contents. Cancel and closing the window
 * both leave the result at CANCEL.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxQuotedTextField;

public class SchemaDlg extends VtolRMBaseDialog implements ActionListener {
        
    public static final int OK                  = 0;
    public static final int CANCEL              = 1;
        
    private EwtContainer        _buttonPanel;
    private EwtContainer        _controlPanel;
    private VtxQuotedTextField   _username;
    private LWTextField          _password;
    private LWButton             _okBtn;
    private LWButton             _cancelBtn;
    private HelpButton           _helpBtn;
    /**
     * Starts at CANCEL. Only onOK sets OK, so closing the window reports CANCEL.
     */
    private int                   _retVal = CANCEL;
            
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
    
    /**
     * Creates a new add schema window
     * @param frame is the aggregation frame
     */
    public SchemaDlg(        
        BufferedFrame frame)
    {
        super(frame, msgBundle.getMessage("7064", false), (VbolRMBaseObject)null, true);
        layoutComponents();
        setHelpBook("master");
        setHelpTopic("SchemaDlg");
        return;
    }
        
    /**
     * Event handler for button presses
     * @param e is the action event
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == _okBtn) {
            onOK();
        }
        else if (e.getSource() == _cancelBtn) {
            onCancel();
        }
    }
    
    /**
     * Shows this dialog
     */
    public int doModal() {
        // setVisible on this modal dialog returns after dispose, by which time onOK or onCancel
        // has settled _retVal.
        setVisible(true);
        return _retVal;
    }
    
    /**
     * Gets the schema selected
     */
    public Schema getSchema() {
        // Builds a new Schema from the fields on every call, without trimming them. It only makes
        // sense after doModal returned OK, since nothing is checked here.
        return new Schema(_username.getMixedCaseText(), _password.getText());
    }

    private void layoutComponents() {
    
        LWLabel jlabel;
        
        // create components
        _buttonPanel       = new VtxButtonPanel();
        _controlPanel      = new EwtContainer();
        _okBtn             = new LWButton(msgBundle.getMessage("9021", false));
        _cancelBtn         = new LWButton(msgBundle.getMessage("9020", false));
        _username          = new VtxQuotedTextField();
        _password          = new LWTextField();
        _helpBtn           = new HelpButton();
        _helpBtn.setLeftmost(true);
        _helpBtn.setRightmost(true);

        // add listeners
        _okBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);

        // lay out components
        setLayout(new BorderLayout());
     
        _controlPanel.setLayout(new GridBagLayout());

        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_cancelBtn);
        _buttonPanel.add(_helpBtn);
        add(_buttonPanel, BorderLayout.SOUTH);

        // row is read before it is incremented on each label line, so each label shares a row with
        // its field: username on row 0, password on row 1.
        int row = 0;
        jlabel = new LWLabel(msgBundle.getMessage("9004", false) + ":");
        jlabel.setLabelFor(_username);
        _addComponent(_controlPanel, jlabel,    GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, row,   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);    
        _addComponent(_controlPanel, _username, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, row++, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
        jlabel = new LWLabel(msgBundle.getMessage("7052", false) + ":");
        jlabel.setLabelFor(_password);
        _addComponent(_controlPanel, jlabel,    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, 0, row,   new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0);
        _addComponent(_controlPanel, _password, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, row++, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

        setSize(300, 150);
        add(_controlPanel, BorderLayout.CENTER);
        
        VtolWindowsUtil.centerOverParent(this);
    }
    
    private void onCancel() {
        _retVal = CANCEL;
        dispose();
    }
    
    private void onOK() {
    
        // Checks the password before the schema name, so with both empty only the password message
        // shows. Input of only spaces trims to empty and is rejected. Either failure returns
        // without dispose, which keeps the dialog open.
        if (((_password.getText()).trim()).equals("")) { // Password is a required field
            showUserMessage(msgBundle.getMessage("7101", false), 2);
            return;
        }
        if (((_username.getMixedCaseText()).trim()).equals("")) { // Schema is a required field
            showUserMessage(msgBundle.getMessage("7102", false), 2);
            return;
        }
        // Set before dispose, so that doModal reads OK once setVisible returns.
        _retVal = OK;
        dispose();
    }    
}
