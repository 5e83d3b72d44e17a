/*
 * Places the condition controls for a SQL test onto the owning panel's mainPanel, in one of two
 * modes chosen by init. Boolean mode shows a trigger choice (true or false) and a notification
 * choice (alert or warning). Any other type shows an operator combo with alert and warning
 * threshold fields. The getters and setters convert between these controls and threshold strings.
 * Each one checks isBoolean so it only touches controls that mode created, and init must run
 * before any of them.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.GridBagConstraints;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

class VTCEEvtSpecForRetType_SQL
{
    ComboBox        trigger_cb = null;
    ComboBox        noti_cb = null;
    LWLabel         event_trigger_lbl = null;
    LWLabel         notfn_lbl = null;
    ComboBox        op_cb = null;
    LWTextField alert_tf = null;
    LWTextField     warn_tf = null;
    LWLabel         alert_lbl = null;
    LWLabel         warning_lbl = null;
    LWLabel         operator_lbl = null;
    private String    ALERT;
    private String    WARNING;
    static final int BOOLEAN = 0;
    private String    ON_TRUE;
    private String    ON_FALSE;
    private VtcetUserDefSQLTestPanel testPanel;
    private boolean isBoolean;
    /**
     * Operator choices for the non-boolean mode; getOperators returns this shared array, or null
     * in boolean mode.
     */
    private static final String[] OPERATORS = {"==", "<", ">", "<=", ">=", "!="};

    public VTCEEvtSpecForRetType_SQL(VtcetUserDefSQLTestPanel t)
    {
        testPanel = t;
    }

    /**
     * In boolean mode, row 0 has the trigger label at column 0, and col++ moves to column 1 for
     * the trigger combo. Row 1 has the notification label at 0 and its combo at 1. Otherwise, row
     * 0 has the operator label and combo at 0 and 1, and row 1 has the alert pair at 0 and 1 and
     * the warning pair at 2 and 3. Fields for the mode not chosen stay null.
     */
    public void addControls()
    {
        int row = 0, col = 0, padding = 10;

        if(isBoolean)
        {
            event_trigger_lbl = new LWLabel(VtcetUserDefSQLTestDisplay.msgFile.getMessage("3245", false));
            testPanel.mainPanel.add(event_trigger_lbl, col++, row, 1, 1, GridBagConstraints.NONE,
                          GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
            trigger_cb = new ComboBox();
            // ON_TRUE, ON_FALSE, ALERT and WARNING keep the exact message texts added as combo
            // items, so the later equals checks and select calls match those items.
            ON_TRUE = VtcetUserDefSQLTestDisplay.msgFile.getMessage("3246", false);
            trigger_cb.addItem(ON_TRUE);
            ON_FALSE = VtcetUserDefSQLTestDisplay.msgFile.getMessage("3247", false);
            trigger_cb.addItem(ON_FALSE);
            testPanel.mainPanel.add(trigger_cb, col, row, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                          0, 0.0, 0, 0, 0, 0);

            notfn_lbl = new LWLabel(VtcetUserDefSQLTestDisplay.msgFile.getMessage("3249", false));
            testPanel.mainPanel.add(notfn_lbl, col = 0, ++row, 1, 1, GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
            noti_cb = new ComboBox();
            ALERT = VtcetUserDefSQLTestDisplay.msgFile.getMessage("2012", false);
            noti_cb.addItem(ALERT);
            WARNING = VtcetUserDefSQLTestDisplay.msgFile.getMessage("3248", false);
            noti_cb.addItem(WARNING);
            testPanel.mainPanel.add(noti_cb, ++col, row, 1, 1, GridBagConstraints.NONE,
                          GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
        }
        else
        {
            operator_lbl = new LWLabel(VtcetUserDefSQLTestDisplay.msgFile.getMessage("3250", false));
            testPanel.mainPanel.add(operator_lbl, col, row, 1, 1, GridBagConstraints.NONE,
                          GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
            op_cb = new ComboBox();

            for(int i = 0; i < OPERATORS.length; ++i)
            {
                op_cb.addItem(OPERATORS[i]);
            }
            testPanel.mainPanel.add(op_cb, ++col, row, 1, 1, GridBagConstraints.NONE,
                          GridBagConstraints.WEST, 1.0, 1.0, 0, 10, 0, 0);
            alert_lbl = new LWLabel(VtcetUserDefSQLTestDisplay.msgFile.getMessage("3251", false));
            testPanel.mainPanel.add(alert_lbl, col = 0, ++row, 1, 1, GridBagConstraints.NONE,
                          GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
            alert_tf = new LWTextField(15);
            testPanel.mainPanel.add(alert_tf, ++col, row, 1, 1, GridBagConstraints.NONE,
                          GridBagConstraints.WEST, 1.0, 1.0, 0, 10, 0, 10);

            warning_lbl = new LWLabel(VtcetUserDefSQLTestDisplay.msgFile.getMessage("3252", false));
            testPanel.mainPanel.add(warning_lbl, ++col, row, 1, 1, GridBagConstraints.NONE,
                          GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
            warn_tf = new LWTextField(15);
            testPanel.mainPanel.add(warn_tf, ++col, row, 1, 1, GridBagConstraints.NONE,
                          GridBagConstraints.WEST, 1.0, 1.0, 0, 10, 0, 0);
        }
    }

    /**
     * In boolean mode the alert threshold is "true" only when the notification is ALERT and the
     * trigger is ON_TRUE; every other pair gives "false". For example, WARNING with ON_TRUE yields
     * "false" here while getWarningThreshold yields "true".
     */
    public String getAlertThreshold()
    {
        if(isBoolean)
        {
            if(noti_cb.getSelectedItem().equals(ALERT))
            {
                if(trigger_cb.getSelectedItem().equals(ON_TRUE))
                {
                    return "true";
                }
                else
                {
                    return "false";
                }
            }
            else
            {
                return "false";
            }
        }
        else
        {
            return alert_tf.getText();
        }
    }

    public String getOperator()
    {
        if(isBoolean)
        {
            // Boolean mode has no operator control, so equality is fixed to pair with the "true"
            // or "false" thresholds.
            return "==";
        }
        else
        {
            return op_cb.getSelectedItem();
        }
    }

    public String[] getOperators()
    {
        if(isBoolean)
        {
            // Null means there is no operator list in boolean mode, so callers must check for it
            // before using the result.
            return null;
        }
        else
        {
            return OPERATORS;
        }
    }

    /**
     * Mirrors getAlertThreshold with WARNING in place of ALERT.
     */
    public String getWarningThreshold()
    {
        if(isBoolean)
        {
            if(noti_cb.getSelectedItem().equals(WARNING))
            {
                if(trigger_cb.getSelectedItem().equals(ON_TRUE))
                {
                    return "true";
                }
                else
                {
                    return "false";
                }
            }
            else
            {
                return "false";
            }
        }
        else
        {
            return warn_tf.getText();
        }
    }

    public void init(int type)
    {
        // Only the value 0 (BOOLEAN) selects boolean mode; any other type gives the operator and
        // threshold controls.
        if(type == BOOLEAN)
        {
            isBoolean = true;
        }
        else
        {
            isBoolean = false;
        }

        addControls();
    }

    /**
     * A null value leaves the controls unchanged. Any other value selects ALERT, and the trigger
     * becomes ON_TRUE only for exactly "true"; anything else, such as "TRUE" or "1", selects
     * ON_FALSE.
     */
    public void setAlertThreshold(String s)
    {
        if(isBoolean)
        {
            if(s == null)
            {
                return;
            }

            // Both setters share one notification combo and one trigger combo, so the later call
            // wins. setAlertThreshold("true") followed by setWarningThreshold("false") leaves
            // WARNING and ON_FALSE, so getAlertThreshold then returns "false".
            noti_cb.select(ALERT);

            if(s.equals("true"))
            {
                trigger_cb.select(ON_TRUE);
            }
            else
            {
                trigger_cb.select(ON_FALSE);
            }
        }
        else
        {
            alert_tf.setText(s);
        }
    }

    /**
     * Only the controls of the active mode exist, so only those are toggled; labels keep their
     * current state.
     */
    public void setEnabled(boolean v)
    {
        if(isBoolean)
        {
            noti_cb.setEnabled(v);
            trigger_cb.setEnabled(v);
        }
        else
        {
            alert_tf.setEnabled(v);
            warn_tf.setEnabled(v);
            op_cb.setEnabled(v);
        }
    }

    public void setOperator(String s)
    {
        // Boolean mode has no operator combo, so the value is ignored there.
        if(!isBoolean)
        {
            op_cb.select(s);
        }
    }

    /**
     * Same as setAlertThreshold but selecting WARNING; when called after it, this call decides the
     * final notification and trigger.
     */
    public void setWarningThreshold(String s)
    {
        if(isBoolean)
        {
            if(s == null)
            {
                return;
            }

            noti_cb.select(WARNING);

            if(s.equals("true"))
            {
                trigger_cb.select(ON_TRUE);
            }
            else
            {
                trigger_cb.select(ON_FALSE);
            }
        }
        else
        {
            warn_tf.setText(s);
        }
    }
}
