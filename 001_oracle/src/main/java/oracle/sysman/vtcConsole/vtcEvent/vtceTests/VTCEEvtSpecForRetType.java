/*
 * Builds a grid panel where the user picks a comparison operator, types alert and warning
 * thresholds, and sets an occurrence count from 1 to 10000. init lays out the controls through
 * addControls. Every getter and setter reaches a control created there, so calling one before init
 * throws NullPointerException. Values go in and out as strings, and the occurrence count is
 * converted to and from an int.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.GridBagConstraints;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.sysman.vtx.VtxGBPanel;

class VTCEEvtSpecForRetType extends VtxGBPanel
{
    ComboBox        op_cb = null;
    LWTextField alert_tf = null;
    LWTextField     warn_tf = null;
    NumericSpinBox  occurrence_nspb = null;
    LWLabel         alert_lbl = null;
    LWLabel         warning_lbl = null;
    LWLabel         operator_lbl = null;
    LWLabel         occurrence_lbl = null;
    private String    ALERT;
    private String    WARNING;
    static final int BOOLEAN = 0;
    private String    ON_TRUE;
    private String    ON_FALSE;
    private VtcetUserDefEventPanel testPanel;
    /**
     * Operator choices shown in the combo box, in this order; getOperators hands out this same
     * shared array, not a copy.
     */
    private static final String[] OPERATORS = {"==", "<", ">", "<=", ">=", "!="};

    public VTCEEvtSpecForRetType(VtcetUserDefEventPanel t)
    {
        testPanel = t;
    }

    /**
     * Places controls on three rows. Row 0 has the operator label at column 0 and its combo at 1.
     * Row 1 has the alert label and field at 0 and 1, then the warning label and field at 2 and 3.
     * Row 2 has the occurrence label spanning three columns from 0, with the spin box at column 3
     * under the warning field.
     */
    public void addControls()
    {
        int row = 0, col = 0, padding = 10;
        operator_lbl = new LWLabel(VtcetUserDefEventDisplay.msgFile.getMessage("2064", false));
        add(operator_lbl, col, row, 1, 1, GridBagConstraints.NONE,
            GridBagConstraints.WEST, 0.0, 0.0, 0, 1, 0, 1);
        op_cb = new ComboBox();
        for(int i = 0; i < OPERATORS.length; ++i)
        {
            op_cb.addItem(OPERATORS[i]);
        }
        this.add(op_cb, ++col, row, 1, 1, GridBagConstraints.NONE,
                 GridBagConstraints.WEST, 1.0, 1.0, 0, 1, 0, 5);

        alert_lbl = new LWLabel(VtcetUserDefEventDisplay.msgFile.getMessage("2065", false));
        // col = 0 resets the column inside the call while ++row starts the next row; the warning
        // pair below continues from this col with ++col, landing at columns 2 and 3.
        this.add(alert_lbl, col = 0, ++row, 1, 1, GridBagConstraints.NONE,
                 GridBagConstraints.WEST, 0.0, 0.0, 0, 1, 0, 1);
        alert_tf = new LWTextField(15);
        this.add(alert_tf, ++col, row, 1, 1, GridBagConstraints.NONE,
                 GridBagConstraints.WEST, 1.0, 1.0, 0, 1, 0, 5);


        warning_lbl = new LWLabel(VtcetUserDefEventDisplay.msgFile.getMessage("2066", false));
        this.add(warning_lbl, ++col, row, 1, 1, GridBagConstraints.NONE,
                 GridBagConstraints.WEST, 0.0, 0.0, 0, 1, 0, 1);
        warn_tf = new LWTextField(15);
        this.add(warn_tf, ++col, row, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST,
                 1.0, 1.0, 0, 1, 0, 5);
        // Bounds of 1 to 10000 without wrapping, starting at 1, so the spin box cannot step the
        // count below one or roll over past the maximum.
        occurrence_nspb = new NumericSpinBox();
        occurrence_nspb.setMinimum(1);
        occurrence_nspb.setMaximum(10000);
        occurrence_nspb.setWrapping(false);
        occurrence_nspb.setIntValue(1);
        occurrence_lbl = new LWLabel(VtcetUserDefEventDisplay.msgFile.getMessage("2067", false));
        this.add(occurrence_lbl, col = 0, ++row, 3, 1, GridBagConstraints.NONE,
                 GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 1, 0, 1);
        this.add(occurrence_nspb, 3, row, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST,
                 1.0, 1.0, 0, 1, 0, 5);
    }

    public String getAlertThreshold()
    {
          return alert_tf.getText();
    }

    /**
     * @return the occurrence count
     */
    public String getNumOccurrences()
    {
        // The spin box int becomes a decimal string, so a count of 25 is returned as "25".
        return Integer.toString(occurrence_nspb.getIntValue());
    }

    public String getOperator()
    {
        return op_cb.getSelectedItem();
    }

    public String[] getOperators()
    {
        return OPERATORS;
    }

    public String getWarningThreshold()
    {
          return warn_tf.getText();
    }

    public void init()
    {
        addControls();
    }

    public void setAlertThreshold(String s)
    {
        alert_tf.setText(s);
    }

    /**
     * Toggles the four inputs and their four labels together, so each label greys out along with
     * its control.
     */
    public void setEnabled(boolean v)
    {
        alert_tf.setEnabled(v);
        warn_tf.setEnabled(v);
        op_cb.setEnabled(v);
        occurrence_nspb.setEnabled(v);
        alert_lbl.setEnabled(v);
        warning_lbl.setEnabled(v);
        operator_lbl.setEnabled(v);
        occurrence_lbl.setEnabled(v);
    }

    public void setNumOccurrences(String noOfCounts)
    {
          // Integer.parseInt throws NumberFormatException for null or non-numeric text such as
          // "ten"; a parsed number is passed to the spin box without any range check here.
          occurrence_nspb.setIntValue(Integer.parseInt(noOfCounts));
    }

    public void setOperator(String s)
    {
        // Selects the combo entry by its text, so s is matched against the OPERATORS strings.
        op_cb.select(s);
    }

    public void setWarningThreshold(String s)
    {
        warn_tf.setText(s);
    }
}
