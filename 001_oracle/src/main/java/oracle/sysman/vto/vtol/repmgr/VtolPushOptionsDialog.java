/*
 * Dialog that gathers options for a push: delay seconds and stop-on-error, plus either a parallel
 * process count (when the master is Oracle 8) or a batch size and an execute-as-user flag
 * (otherwise). The constructor builds and lays out the controls. doModal shows the dialog and
 * returns PUSH or CANCEL. The OK handler copies the control values into the m_ fields that the
 * getters return, so the getters show user input only after doModal has returned PUSH from an OK
 * press; before that they return the initial defaults.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtolPushOptionsDialog extends VtolRMBaseDialog
        implements ActionListener, ItemListener {

    private LWButton _okBtn;
    private LWButton _cancelBtn;
    private HelpButton _helpBtn;
    private EwtContainer _parallelPanel = null;
    private EwtContainer _controlPanel = null;
    private EwtContainer _buttonPanel;
    private LWCheckbox _parallelCB;
    private LWCheckbox _stopOnErrorCB;
    private LWCheckbox _executeAsUserCB;
    private LWLabel _processesLabel;
    private NumberTextField _processesField;
    private NumberTextField _delaySecField;
    private NumberTextField _batchSizeField;

    private boolean _isOracle8;     // true if the master is Oracle 8
    /**
     * Starts as PUSH and is changed only by onOK and onCancel, so doModal reports PUSH if the
     * dialog is closed any other way.
     */
    private int _retVal = PUSH;     // holds push or cancel value

    /**
     * Results read by the getters; they keep these defaults until onOK overwrites them, and the
     * numeric ones are stored as the raw field text, never parsed.
     */
    private boolean m_executeAsUser = true;
    private boolean m_stopOnError = true;
    private String m_delaySeconds = "0";
    private String m_batchSize = "0";
    private String m_parallelism = "0";

    public static final int PUSH = 0;
    public static final int CANCEL = 1;

    private static MessageBundle msgBundle =
        MessageBundle.getMessageBundle("Vtol");

    /**
     * _isOracle8 must be assigned before layoutComponents runs, because the layout picks which
     * controls to show from it.
     */
    public VtolPushOptionsDialog(BufferedFrame oParent, boolean isOracle8) {
        super(oParent, msgBundle.getMessage("5000", false), true);
        _isOracle8 = isOracle8;
        layoutComponents();
        setHelpBook("master");
        setHelpTopic("VtolPushOptionsDialog");
    }

    /**
     * Only the OK and Cancel buttons register this listener; the help button is not wired to it
     * here.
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
     * Reads _retVal right after setVisible(true); it reflects the button that was pressed only if
     * that call returns after the dialog has been disposed.
     */
    public int doModal(){
        setVisible(true);
        return(_retVal);
    }


    public String getBatchSize() {
        return m_batchSize;
    }

    public String getDelaySeconds() {
        return m_delaySeconds;
    }

    public boolean getExecuteAsUser() {
        return m_executeAsUser;
    }

    public String getParallelism() {
        return m_parallelism;
    }

    public boolean getStopOnError() {
        return m_stopOnError;
    }

    /**
     * Sets defaults that match the m_ field initial values: parallelism off with its count zeroed
     * and disabled together with its label, stop-on-error and execute-as-user checked, and delay
     * and batch size both "0".
     */
    private void initControls() {
        _parallelCB.setState(false);
        _stopOnErrorCB.setState(true);
        _executeAsUserCB.setState(true);
        _processesField.setText("0");
        _processesField.setEnabled(false);
        _processesLabel.setEnabled(false);
        _delaySecField.setText("0");
        _batchSizeField.setText("0");
    }

    /**
     * Only the parallel checkbox registers this listener, so other item events are ignored.
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == _parallelCB) {
            onParallel();
        }
    }

    /**
     * Every control is created whatever the version, but only the version-specific ones are added
     * to the control panel; the rest still exist and keep the values initControls gives them.
     */
    private void layoutComponents()  {
        Insets oInsets;

        _buttonPanel = new VtxButtonPanel();
        _controlPanel =new EwtContainer();
        _okBtn = new LWButton(msgBundle.getMessage("4064", false));
        _cancelBtn = new LWButton(msgBundle.getMessage("9020", false));
        _helpBtn = new HelpButton();
        _parallelPanel = new EwtContainer();
        _controlPanel = new EwtContainer();
        _parallelCB = new LWCheckbox(msgBundle.getMessage("5001", false));
        _stopOnErrorCB = new LWCheckbox(msgBundle.getMessage("3891", false));
        _executeAsUserCB= new LWCheckbox(msgBundle.getMessage("3841", false));
        _processesLabel = new LWLabel(
            msgBundle.getMessage("3894", false) + ":");
        _processesField = new NumberTextField();
        _delaySecField = new NumberTextField();
        _batchSizeField = new NumberTextField();

        _okBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);
        _parallelCB.addItemListener(this);

        setLayout(new BorderLayout());

        _controlPanel.setLayout(new GridBagLayout());
        _parallelPanel.setLayout(new GridBagLayout());

        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_cancelBtn);
        _buttonPanel.add(_helpBtn);
        add(_buttonPanel, BorderLayout.SOUTH);

        LWLabel lwl = new LWLabel( msgBundle.getMessage("3892", false)+":");
        lwl.setLabelFor(_delaySecField);
        oInsets = new Insets(5, 5, 5, 5);

        _addComponent(_controlPanel, lwl, GridBagConstraints.WEST,
                            GridBagConstraints.NONE, 1, 1, 0, 0, oInsets, 0, 0,
                            0.0, 0.0);

        _addComponent(_controlPanel, _delaySecField, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL, 1, 1, 1, 0, oInsets,
                            0, 0, 0.0, 0.0);

        _addComponent(_controlPanel, _stopOnErrorCB, GridBagConstraints.WEST,
                            GridBagConstraints.NONE,1, 1, 2, 0, oInsets,
                            0, 0, 1.0, 0.0);
        // Oracle 8 masters get the parallel checkbox, process label and count field inside a
        // sub-panel with a group-box border, which is then added to the control panel.
        if (_isOracle8) {
            _addComponent(_parallelPanel, _parallelCB, GridBagConstraints.WEST,
                GridBagConstraints.NONE, 1, 1, 0, 0, oInsets,
                0, 0, 1.0, 0.0);

            _processesLabel.setLabelFor(_processesField);

           _addComponent(_parallelPanel, _processesLabel,GridBagConstraints.WEST,
                GridBagConstraints.NONE, 1, 1, 1, 0, oInsets,
                0, 0, 0.0, 0.0);

            _addComponent(_parallelPanel, _processesField, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, 1, 1, 2, 0, oInsets,
                0, 0, 1.0, 0.0);

            BorderPainter bp = UIManager.createGroupBoxPainter(
                msgBundle.getMessage("5001", false));
            _parallelPanel.setBorderPainter(bp);

            _addComponent(_controlPanel, _parallelPanel, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, 1, 3, 0, 1, oInsets,
                0, 0, 1.0, 1.0);
        }
        else {
            // Other versions show batch size and execute-as-user instead; the parallel checkbox is
            // never added, so it stays unchecked and onOK reports parallelism as "0".
            lwl = new LWLabel( msgBundle.getMessage("3840", false) + ":");
            lwl.setLabelFor(_batchSizeField);

            _addComponent(_controlPanel, lwl, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, 1,1, 0, 1, oInsets,
                0, 0, 0.0, 0.0);

            _addComponent(_controlPanel, _batchSizeField, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, 1, 1, 1, 1, oInsets,
                0, 0, 0.0, 0.0);
            _addComponent(_controlPanel, _executeAsUserCB,  GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,  1, 1, 2, 1, oInsets,
                0, 0, 1.0, 0.0);
        }

        // Must run after every control has been created, since it sets state on each of them,
        // including controls that this version does not show.
        initControls();

        add(_controlPanel, BorderLayout.CENTER);
        setSize(350, 150);
        VtolWindowsUtil.centerOverParent(this);
    }

    private void onCancel() {
        _retVal = CANCEL;
        dispose();
    }

    private void onOK() {
        _retVal = PUSH;
        m_executeAsUser = _executeAsUserCB.getState();
        m_stopOnError = _stopOnErrorCB.getState();
        m_delaySeconds = _delaySecField.getText();
        // On Oracle 8 the batch-size field and execute-as-user checkbox are not shown, so the
        // values copied here are their initial "0" and true.
        m_batchSize = _batchSizeField.getText();
        // The typed count is used only while the checkbox is on; with it off, parallelism is
        // forced to "0" whatever the field holds.
        if (_parallelCB.getState()) {
            m_parallelism = _processesField.getText();
        }
        else {
            m_parallelism = "0";
        }
        dispose();
    }

    /**
     * Checking enables the count field and label. Clearing resets the count to "0" before
     * disabling it, so no hidden count is left behind. paintImmediate then redraws both controls
     * at once.
     */
    private void onParallel() {
        if (_parallelCB.getState() == true) {
            _processesField.setEnabled(true);
            _processesLabel.setEnabled(true);
        }
        else {
            _processesField.setText("0");
            _processesField.setEnabled(false);
            _processesLabel.setEnabled(false);
        }
        _processesLabel.paintImmediate();
        _processesField.paintImmediate();
    }
}
