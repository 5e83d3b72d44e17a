/*
 * Shows and edits two numeric user parameters of a config object: index 0, a concurrent user
 * count, and index 1, a sort area size stored in bytes but shown in B, KB or MB. onCreatePage
 * builds the grid-bag layout and must run first, because it creates the spin boxes and units
 * choice that every other method touches. Each time the page becomes active, initializePage
 * reloads both values from the object and enables the controls only when the privilege check
 * returned 1. Edits reach the object when a spin box's text field loses focus, which also marks
 * the page modified. Picking a unit only rescales the displayed number from the stored byte value.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.NoSuchElementException;

import oracle.ewt.EwtComponent;
import oracle.ewt.iterator.Range;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoiInitParamCurConfigUserPage extends VtoDBPropertyPage implements FocusListener,
    SpinBoxListener, ItemListener
{
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    private ImageBundle m_imgBundle;
    private boolean m_keydown = false;

    // Layout fields
    private LWLabel noUsersLabel;
    private LWLabel sortSizeLabel;
    private VtoiNumericSpinBox noUsersVal;
    private VtoiNumericSpinBox sortSizeVal;
    private LWChoice sortSizeUnitsChoice;
    /**
     * Equal to Integer.MAX_VALUE; the spin boxes use one less than this as their upper bound.
     */
    public static final int MAX_VALUE_INT = 2147483647;
    /**
     * Holds the int returned by userHasSYSDBAPrivilege, refreshed in the constructor and
     * setObject; only the value 1 enables the spin boxes in initializePage.
     */
    private int m_userHasRequiredCredentials = -1;

    private VboiInitParamCurConfig obj;

    //constructor
    public VtoiInitParamCurConfigUserPage(VboiInitParamCurConfig cls)
    {
        super("User Info");
        obj = cls;
        m_userHasRequiredCredentials = obj.userHasSYSDBAPrivilege();
    }

    /**
     * Places one component on a container whose layout must already be a GridBagLayout, or the
     * cast fails. The gheight and gwidth arguments come before gx and gy, and a width or height of
     * 0 is GridBagConstraints.REMAINDER, which ends the row or column.
     */
    private void addComponent(Container cont, Component comp, int anchor, int fill, int gheight,
        int gwidth, int gx, int gy, Insets ins, int ipadx, int ipady, double wx, double wy)
    {
        GridBagLayout gb = (GridBagLayout) cont.getLayout();
        GridBagConstraints gc = new GridBagConstraints();
        gc.anchor = anchor;
        gc.fill = fill;
        gc.gridheight = gheight;
        gc.gridwidth = gwidth;
        gc.gridx = gx;
        gc.gridy = gy;
        gc.insets = ins;
        gc.ipadx = ipadx;
        gc.ipady = ipady;
        gc.weightx = wx;
        gc.weighty = wy;
        gb.setConstraints(comp, gc);
        cont.add(comp);
    }

    void addUnitsField(LWChoice lwChoice)
    {
        lwChoice.addItem("MB");
        lwChoice.addItem("KB");
        lwChoice.addItem("B");
    }

    /**
     * Picks the largest unit that keeps the displayed number at least 1, using integer division.
     * For 3145728 bytes, kb_value is 3072, which is above 1024, so it shows 3 MB. For 512000
     * bytes, kb_value is 500, so it shows 500 KB. Exactly 1048576 bytes gives kb_value 1024, which
     * is not above 1024, so it shows 1024 KB. Under 1024 bytes it stays in B and leaves the range
     * unchanged. Fractions are dropped, so 1572864 bytes shows as 1 MB.
     */
    void bestAdjustUnits(NumericSpinBox spinBox, LWChoice lwChoice, int parameter)
        throws VboInitFailureException
    {

        // The values start in bytes
        // below 1 KB = bytes
        // 1 KB through 1024 KB = KB
        // above 1024 KB = MB

        // Get the value for the parameter
        int value = Integer.valueOf(obj.getUserParameter(parameter)).intValue();
        int tmp_value = value;

        // Check the range
        int kb_value = value / 1024;
        String tmp_units = "B";

        if (kb_value > 0)
        {
            if (kb_value > 1024)
            {
                tmp_value = value / 1048576;
                tmp_units = "MB";

                // Keep the warnings off
                spinBox.setRange(new Range(0, 2047));
            }
            else
            {
                tmp_value = value / 1024;
                tmp_units = "KB";

                // Keep the warnings off
                spinBox.setRange(new Range(0, 2047));
            }
        }

        // The value is set after the range so it falls inside the range just chosen.
        spinBox.setIntValue(tmp_value);

        // Update the gui
        validate();

        // Set the choice
        lwChoice.select(tmp_units);
    }

    void enableAllControls(boolean state)
    {
        noUsersVal.setEnabled(state);
        sortSizeVal.setEnabled(state);
    }

    // FocusListener
    public void focusGained(FocusEvent e)
    {
    }

    /**
     * Writes a spin box value back only when it differs from the stored string parameter, so just
     * moving focus through the fields does not mark the page modified.
     */
    public void focusLost(FocusEvent e)
    {

        try
        {

            // If they left the no users field, check to see if its different
            if (e.getComponent() == noUsersVal.getSpinBuddy())
            {

                // See if the value changed
                int currValue = Integer.valueOf(obj.getUserParameter(0)).intValue();
                int newValue = noUsersVal.getIntValue();

                if (newValue != currValue)
                {

                    obj.setUserParameter(String.valueOf(newValue), 0);
                    setModified(true);
                }
            }
            else if (e.getComponent() == sortSizeVal.getSpinBuddy())
            {

                // Check the current value of the parameter
                int currValue = Integer.valueOf(obj.getUserParameter(1)).intValue();

                // The value of the field is the best adjusted value
                int adjValue =
                    getAdjustedValue(sortSizeVal.getIntValue(), sortSizeUnitsChoice);

                // The second test keeps a truncated display from overwriting the stored value. If
                // 1572864 bytes is shown as 1 MB, adjValue is 1048576, which differs from the
                // stored value, but 1 equals 1572864 / 1048576, so nothing is written unless the
                // user actually changed the number.
                if (adjValue != currValue
                    && sortSizeVal.getIntValue() != currValue
                        / getAdjustedValue(1, sortSizeUnitsChoice))
                {

                    obj.setUserParameter(String.valueOf(adjValue), 1);
                    setModified(true);
                }
            }
        }
        catch (VboInsufficientInitException ix)
        {
            ix.printStackTrace();
        }
        catch (VboInitFailureException ix)
        {
            VxxtTRACE.out("VboInitFailureException from initializePage" + ix.reason);
        }
    }

    /**
     * Converts a displayed number back to bytes by multiplying by the factor of the selected unit;
     * any other selection, such as B, returns the number unchanged. Called with 1 it yields the
     * unit factor itself. The MB range (up to 2047) and the KB range set in selectedUnitsChoice
     * (up to 2097151) keep these products inside int range: 2047 * 1048576 = 2146435072.
     */
    int getAdjustedValue(int entered_val, LWChoice lwChoice) throws VboInitFailureException
    {

        int tmp_val = entered_val;

        // Adjust for units
        if (lwChoice.getSelectedItem().equals("KB"))
        {
            tmp_val *= 1024;
        }
        else if (lwChoice.getSelectedItem().equals("MB"))
        {
            tmp_val *= 1048576;
        }

        return tmp_val;
    }

    /** ******************************************************************************************
     * Get the image bundle containing icons for this class.
     * 
     * @return  the image bundle
     *******************************************************************************************/
    private ImageBundle getImgBundle()
    {
        // lazy initialization
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoi");

        return m_imgBundle;
    }

    /**
     * Gets the object associated with the page if it exists, null otherwise
     */
    protected VboObject getObject()
    {
        return obj;
    }

    protected void initializePage()
    {

        if (VtxWindowsUtil.getFrame(this) == null)
        {

            // Create a frame when the page has none
            new BufferedFrame();
        }

        try
        {

            // Make sure the object is initialized
            obj.init(-1);

            // Display the values

            // NumUser
            noUsersVal.setIntValue(Integer.valueOf(obj.getUserParameter(0)).intValue());

            // Sort Area Size
            bestAdjustUnits(sortSizeVal, sortSizeUnitsChoice, 1);

            // If we shouldn't allow input, disable all controls
            if (m_userHasRequiredCredentials != 1)
            {
                enableAllControls(false);
            }
            else
            {
                enableAllControls(true);
            }
        }
        catch (VboInitFailureException ix)
        {
            VxxtTRACE.out("VboInitFailureException from initializePage" + ix.reason);
        }
    }

    // Listener methods
    public void itemStateChanged(ItemEvent e)
    {

        // Check if dirty bit should be set
        if (e.getStateChange() == ItemEvent.SELECTED)
        {

            // If this is an event from the units choice, update the value
            if (e.getSource() == sortSizeUnitsChoice)
            {
                selectedUnitsChoice(sortSizeUnitsChoice, sortSizeVal, 1);
            }
        }
    }

    /**
     * Lays out two groups with relative grid positions, and a width of 0 closes each row. Each
     * group is a full-width description row, then a label followed by its spin box; the sort group
     * also has the units choice after the spin box. A trailing blank label with weighty 4.0 takes
     * up the spare vertical space so the controls stay near the top.
     */
    protected void onCreatePage()
    {

        // Need to set the layout
        setLayout(new GridBagLayout());

        // Get the word wrapper
        WordWrapper wrapper = (WordWrapper) WordWrapper.getTextWrapper();

        MultiLineLabel noUsersDes =
            new MultiLineLabel(
                wrapper,
                "Maximum number of users who will be concurrently connected to the database"
                    + " at any given time. The processes initialization parameter is this"
                    + " value plus the number of background processes");

        addComponent(this, noUsersDes, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1,
            0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(20, 5, 0, 0), 0,
            0, 1.0, 0.0);

        // No of Users
        noUsersLabel = new LWLabel("Max. Concurrent users:");
        addComponent(this, noUsersLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets(10, 10, 0, 10), 0, 0, 0.0, 0.0);

        // Boxes
        noUsersVal = new VtoiNumericSpinBox(this, 0, MAX_VALUE_INT - 1);
        sortSizeVal = new VtoiNumericSpinBox(this, 0, MAX_VALUE_INT - 1);

        ((Component)noUsersVal.getSpinBuddy()).addFocusListener(this);
        ((Component)sortSizeVal.getSpinBuddy()).addFocusListener(this);

        addComponent(this, noUsersVal, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 0, 0, 0), 0,
            0, 1.0, 0.0);

        // Sort Area size description
        MultiLineLabel sortSizeDes =
            new MultiLineLabel(
                wrapper,
                "Maximum amount of memory to use for a sort. Larger value of this parameter"
                    + " permits more sorts to be performed in memory.");

        addComponent(this, sortSizeDes, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,
            0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
            new Insets(100, 5, 0, 0), 0, 0, 1.0, 0.0);

        // Sort Area Size
        sortSizeLabel = new LWLabel("Sort area size:");
        addComponent(this, sortSizeLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
            1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 10),
            0, 0, 1.0, 0.0);

        // Sort Area Size
        addComponent(this, sortSizeVal, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0,
            0.0, 0.0);

        // Sort Size Units Parameters
        sortSizeUnitsChoice = new LWChoice();
        addComponent(this, sortSizeUnitsChoice, GridBagConstraints.WEST, GridBagConstraints.NONE,
            1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0,
            0, 0.0, 0.0);
        // The item strings must match the literals compared in bestAdjustUnits, getAdjustedValue
        // and selectedUnitsChoice.
        addUnitsField(sortSizeUnitsChoice);
        sortSizeUnitsChoice.addItemListener(this);

        // Blank label for padding
        LWLabel blank = new LWLabel("");
        addComponent(this, blank, GridBagConstraints.WEST, GridBagConstraints.BOTH, 0, 0,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 0), 0, 0,
            1.0, 4.0);
    }

    protected void onSetActive()
    {
        initializePage();
    }

    /**
     * Recomputes the display from the stored byte value, not from the number currently shown.
     * Switching from MB to KB with 3145728 stored bytes therefore shows 3072, and the stored value
     * is left as it is. Each unit's range is set before the new value so the value fits; B uses
     * the full int range.
     */
    public void selectedUnitsChoice(LWChoice lwChoice, NumericSpinBox spinBox, int parameter)
    {
        try
        {
            // Set the ranges on the spinbox to avoid the warnings
            String value = lwChoice.getSelectedItem();

            // Get the value for the parameter
            int param_value = Integer.valueOf(obj.getUserParameter(parameter)).intValue();
            int tmp_value = param_value;
            Range newRange = null;

            if (value.equals("MB"))
            {
                tmp_value = param_value / 1048576;
                newRange = new Range(0, 2047);
                spinBox.setRange(newRange);
            }
            else if (value.equals("KB"))
            {
                tmp_value = param_value / 1024;
                newRange = new Range(0, 2097151);
                spinBox.setRange(newRange);
            }
            else
            {
                // Create a range of the maximum integer
                newRange = new Range(0, MAX_VALUE_INT);
                try { 
                	spinBox.setRange(newRange);
                }catch(NoSuchElementException e){
					// Ignore if defaultIndex is not present in the range.
				}
            }

            // Update the spinBox
            spinBox.setIntValue(tmp_value);

            // Update the gui
            validate();
        }
        catch (VboInitFailureException ix)
        {
            VxxtTRACE.out("VboInitFailureException from initializePage" + ix.reason);
        }
    }

    /**
     * Switches to a new object and re-runs the privilege check; the controls pick up the new state
     * the next time initializePage runs.
     */
    public void setObject(VboObject temp)
    {
        this.obj = VboiInitParamCurConfigHelper.narrow(temp);
        m_userHasRequiredCredentials = obj.userHasSYSDBAPrivilege();
    }

    public void spinBoxValueChanged(SpinBoxEvent e)
    {
    }

    /**
     * Numeric spin box whose minimum size equals its preferred size.
     */
    private static class VtoiNumericSpinBox extends NumericSpinBox
    {
        private final VtoiInitParamCurConfigUserPage page;

        VtoiNumericSpinBox(VtoiInitParamCurConfigUserPage vtoiNoUserPage, int m_min, int m_max)
        {
            super(m_min, m_max);
            this.page = vtoiNoUserPage;

        }
        
        /**
         * GridBagLayout falls back to minimum sizes when space is short, so returning the
         * preferred size keeps the spin box from being squeezed.
         */
        public Dimension getMinimumSize(){
			return this.getPreferredSize();
		}

    }

}
