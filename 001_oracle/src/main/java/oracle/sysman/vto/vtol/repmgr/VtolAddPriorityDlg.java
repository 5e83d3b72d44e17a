package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxCalendarDialog;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Modal dialog that collects a priority and a default value for an object not yet created in the
 * database. The value field depends on the type passed in.
 */
public class VtolAddPriorityDlg
    extends VtolRMBaseDialog
    implements ActionListener
{
    public static   final   int     OK                   = 0;
    public static   final   int     CANCEL               = 1;

    private EwtContainer            _buttonPanel;
    private EwtContainer            _controlPanel;

    private NumberTextField         _priority;
    private LWTextField             _value;
    private NumberTextField         _numberValue;
    private LWButton                _okBtn;
    private LWButton                _cancelBtn;
    private LWButton                _setDateBtn;

    /**
     * Starts at CANCEL. Only onOK sets OK, so closing another way reports CANCEL.
     */
    private int                     _retVal = CANCEL;
    private int     m_type;
    private String  m_value;
    private String  m_priority;
    private VbolRMBaseObject       m_obj;

    private static  MessageBundle   msgBundle    = MessageBundle.getMessageBundle("Vtol");


    /**
     * Creates a dialog in which priority and value can be set for an object that
     * has not yet been realized on the database.
     *
     * @param parent    the parent frame.
     * @param obj   the current object being worked on
     * @param type  the type of value
     * @param priority  the initial priority
     *
     */
    public  VtolAddPriorityDlg( BufferedFrame parent, VbolRMBaseObject obj, int type, String priority )
    {
        super(parent, msgBundle.getMessage("4094",false), obj, true);

        m_priority = priority;
        m_type = type;
        m_obj = obj;
        layoutComponents();
    }


    public void actionPerformed(   ActionEvent e   )
    {
        if    (   e.getSource() == _okBtn   )
        {
            onOK();
        }
        else if    (   e.getSource() == _cancelBtn   )
        {
            onCancel();
        }
        else if    (   e.getSource() == _setDateBtn   )
        {
            onNextDate();
        }
    }
 
    
    /**
     * Sets the priority and default value for the new item
     *
     * @return  the value set by the end button that was pressed
     *
     */
    public int    doModal()
    {
        setVisible(true);

        return _retVal;
    }

    /**
     * Returns the priority value to the client
     *
     * @return priority
     *
     */
    public String getPriority()
    {
        return m_priority;
    }

    /**
     * Returns the default value to the client
     *
     * @return value
     *
     */
    public String getValue()
    {
        return m_value;
    }

    /**
     * Layout the componets for this dialog
     */
    private void layoutComponents()
    {
        _buttonPanel        = new VtxButtonPanel();
        _controlPanel       = new EwtContainer();
        
        _okBtn          = new LWButton(msgBundle.getMessage("9021",false));       
        _cancelBtn      = new LWButton(msgBundle.getMessage("9020",false));
        _setDateBtn     = new LWButton(msgBundle.getMessage("9056",false) + "...");
        _numberValue    = new NumberTextField();
        _priority       = new NumberTextField();

        _priority.setText(m_priority);
        _value = new LWTextField();

        _okBtn.addActionListener(this);
        _cancelBtn.addActionListener(this);
        _setDateBtn.addActionListener(this);
        
        setLayout(new BorderLayout());
        _controlPanel.setLayout(new GridBagLayout());

        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_cancelBtn);
        add    (   _buttonPanel,   BorderLayout.SOUTH   );

        LWLabel plabel = new LWLabel(msgBundle.getMessage("5902",false) + ":");
        plabel.setLabelFor(_priority);
        _addComponent(_controlPanel, plabel, 17, 0
                , 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0 );
        _addComponent(_controlPanel, _priority, 17, 2
                , 1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0 );

        LWLabel vlabel = new LWLabel(msgBundle.getMessage("5029",false) + ":");
        _addComponent(_controlPanel, vlabel, 18, 0
                , 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 1.0 );

        // Type 2 takes the number field and type 3 takes the text field with a date button. onOK
        // checks only for type 2, so every other type reads _value.
        if ( m_type == 2 )
        {
            vlabel.setLabelFor(_numberValue);
            _addComponent(_controlPanel, _numberValue, 18, 2
                , 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0 );
        }
        else if ( m_type == 3 )
        {
            vlabel.setLabelFor(_value);
            _addComponent(_controlPanel, _value, 18, 2
                , 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0 );
            // The date button exists only for type 3, so onNextDate is reachable only then.
            _addComponent(_controlPanel, _setDateBtn, 18, 2
                , 1, 1, 2, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0 );
            // The date value starts as the literal text SYSDATE.
            _value.setText("SYSDATE");
        }
        else
        {
            vlabel.setLabelFor(_value);
            _addComponent(_controlPanel, _value, 18, 2
                , 1, 1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0 );
        }

        setSize(300, 150);

        add    (   _controlPanel, BorderLayout.CENTER   );

        VtolWindowsUtil.centerOverParent(this);
    }


    /**
     * Sets the return value to cancel and closes the dialog.
     *
     */
    private void onCancel()
    {
        _retVal = CANCEL;
        dispose();
    }

    /**
     * Brings up a dialog from which a date can be selected.
     *
     */
    private void onNextDate()
    {
        String curval = _value.getText();
        OracleDateFormat odf = null;

        // On a bad date format the trace is printed and odf stays null, which is then passed to
        // the calendar dialog.
        try
        {
            odf=new OracleDateFormat(m_obj.getOracleDateFormat());
        }
        catch(BadOracleDateFormatException e)
        {
            e.printStackTrace();
        }
        
        String newval = VtxCalendarDialog.schedulerDialog(VtxWindowsUtil.getFrame(this), curval, odf);
        
        // A null result leaves the field unchanged.
        if ( newval != null )
        {
            _value.setText(newval);
        }
    }


    /**
     * Set the default value and priority to be returned to the caller
     */
    private void onOK()
    {
        _retVal = OK;

        // Must match the type test in layoutComponents, or the value is read from a field that was
        // never shown. The text is not validated and may be empty.
        if ( m_type == 2 )
        {
            m_value = _numberValue.getText();
        }
        else
        {
            m_value = _value.getText();
        }

        String priority = _priority.getText();

        // An empty or null priority falls back to "1".
        if      ( priority != null && priority.length() > 0 )
        {
            m_priority = priority;
        }
        else
        {
            m_priority = "1";
        }

        dispose(); 
    }

}
