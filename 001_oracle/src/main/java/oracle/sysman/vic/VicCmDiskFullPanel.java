/*
 * Builds an event settings form with three rows, output, log and other, where each row's checkbox
 * enables its own alert and warning number fields and the other row adds a free-text name. The
 * constructor lays out the first two rows in one grid and the other row in a second grid grouped
 * with its checkbox in a GroupBoxContainer, then sets the starting checkbox states and hides the
 * panel. Checkbox events pass through itemStateChanged to the setXxxChecked setters, which keep
 * each row's fields enabled in step with its box. doValidation checks only the checked rows and
 * gathers every problem into one ValidationObject. getState serializes the ten field values as
 * strings into a byte array, and setState reads them back by position in the same fixed order.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VicCmDiskFullPanel extends VtxGBPanel implements ItemListener
{
    /**
     * Owning display, kept only to be passed as the first argument of each ValidationProblem built
     * in doValidation; the message bundle comes from that class's static s_msgFile, not from this
     * instance.
     */
    private VicEventCmDiskFullDisplay       m_eventDisplay;
    /**
     * Each of the three checkboxes gates one row: its state decides whether that row's fields are
     * enabled, through the matching setXxxChecked, and whether doValidation checks that row at
     * all.
     */
    private LWCheckbox                      m_outputCheckBox = null;
    private LWCheckbox                      m_logCheckBox = null;
    private LWCheckbox                      m_otherCheckBox = null;
    /**
     * The bottom section's heading labels are fields, unlike the top section's local labels,
     * because setOtherChecked enables and disables them along with the fields beneath them.
     */
    private LWLabel                         m_labelPartitionName = null;
    private LWLabel                         m_labelAlertShreshold= null;
    private LWLabel                         m_labelWarningShreshold = null;
    /**
     * Alert and warning fields for each row; doValidation reads them through getNumber, while
     * getState, setState and the public getters and setters move only their raw text.
     */
    private NumberTextField                 m_outputAlert = null;
    private NumberTextField                 m_outputWarning= null;
    private NumberTextField                 m_logAlert = null;
    private NumberTextField                 m_logWarning = null;
    /**
     * Free-text name for the other row; it has no numeric value and doValidation checks only that
     * it is not empty.
     */
    private LWTextField                     m_otherName = null;
    private NumberTextField                 m_otherAlert = null;
    private NumberTextField                 m_otherWarning = null;


    public VicCmDiskFullPanel(VicEventCmDiskFullDisplay display)
    {

        m_eventDisplay = display;
        // s_msgFile must already be non-null when this runs, because it is used on the next line;
        // every lookup in this file passes false as the second getMessage argument.
        MessageBundle s_msgFile = VicEventCmDiskFullDisplay.s_msgFile;

        // Top Group of checkbox and alert/warning input.
        VtxGBPanel topPanel = new VtxGBPanel();
        // Row 0 of topPanel holds three column headings at x 0, 1 and 2. The checkbox rows below
        // reuse those columns, so each alert field sits under the 3215 heading and each warning
        // field under the 3216 heading, the same keys doValidation uses to name them.
        LWLabel label = new LWLabel(s_msgFile.getMessage("3221", false));
        topPanel.add(label,
            0,                                          //x
            0,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.NONE,                    //fill
            GridBagConstraints.WEST, 1.0, 0.0, 5,20,5,5 );
        label = new LWLabel(s_msgFile.getMessage("3215", false));
        topPanel.add(label,
            1,                                          //x
            0,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.NONE,                    //fill
            GridBagConstraints.WEST, 1.0, 0.0, 5,20,5,5 );
        label = new LWLabel(s_msgFile.getMessage("3216", false));
        topPanel.add(label,
            2,                                          //x
            0,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.NONE,                    //fill
            GridBagConstraints.WEST, 1.0, 0.0, 5,20,5,5 );
        // Row 1 puts the output checkbox at column 0 with its alert and warning fields at columns
        // 1 and 2; row 2 repeats the pattern for the log row.
        m_outputCheckBox = new LWCheckbox(s_msgFile.getMessage("3222", false));
        m_outputCheckBox.addItemListener(this);
        // Every row starts with alert 30 and warning 50. These defaults pass doValidation: both
        // lie in 1 to 99 and the alert does not exceed the warning.
        m_outputAlert = new NumberTextField(new Integer(30), 8);
        m_outputAlert.setSigned(false);
        m_outputWarning = new NumberTextField(new Integer(50), 8);
        m_outputWarning.setSigned(false);
        topPanel.add(m_outputCheckBox,
            0,                                          //x
            1,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.NONE,                    //fill
            GridBagConstraints.WEST, 1.0, 0.0, 5,20,5,5 );
        topPanel.add(m_outputAlert,
            1,                                          //x
            1,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.NONE,                    //fill
            GridBagConstraints.WEST, 1.0, 0.0, 5,20,5,5 );
        topPanel.add(m_outputWarning,
            2,                                          //x
            1,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.NONE,                    //fill
            GridBagConstraints.WEST, 1.0, 0.0, 5,20,5,5 );
        m_logCheckBox = new LWCheckbox(s_msgFile.getMessage("3223", false));
        // All three checkboxes share this panel as listener, so itemStateChanged tells them apart
        // by comparing the event source against each field.
        m_logCheckBox.addItemListener(this);
        m_logAlert = new NumberTextField(new Integer(30), 8);
        m_logAlert.setSigned(false);
        m_logWarning = new NumberTextField(new Integer(50), 8);
        m_logWarning.setSigned(false);
        topPanel.add(m_logCheckBox,
            0,                                          //x
            2,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.NONE,                    //fill
            GridBagConstraints.WEST, 1.0, 0.0, 5,20,5,5 );
        topPanel.add(m_logAlert,
            1,                                          //x
            2,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.NONE,                    //fill
            GridBagConstraints.WEST, 1.0, 0.0, 5,20,5,5 );
        topPanel.add( m_logWarning,
            2,                                          //x
            2,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.NONE,                    //fill
            GridBagConstraints.WEST, 1.0, 0.0, 5,20,5,5 );


        //Group box for section 2
        m_otherCheckBox = new LWCheckbox(s_msgFile.getMessage("3224", false));
        m_otherCheckBox.addItemListener(this);
        // The other row's headings reuse keys 3215 and 3216 so its alert and warning columns match
        // the top section; 3225 heads the name column and also names that field in doValidation's
        // blank-name message.
        m_labelPartitionName = new LWLabel(s_msgFile.getMessage("3225", false));
        m_labelAlertShreshold = new LWLabel(s_msgFile.getMessage("3215", false));
        m_labelWarningShreshold = new LWLabel(s_msgFile.getMessage("3216", false));
        // A plain LWTextField rather than a NumberTextField, since the name is free text; it has
        // no starting value.
        m_otherName = new LWTextField();
        m_otherAlert = new NumberTextField(new Integer(30), 8);
        m_otherAlert.setSigned(false);
        m_otherWarning = new NumberTextField(new Integer(50), 8);
        m_otherWarning.setSigned(false);

        // bottomPanel mirrors topPanel's grid: headings in row 0 and the name, alert and warning
        // fields in row 1 at columns 0, 1 and 2.
        VtxGBPanel bottomPanel = new VtxGBPanel();
        bottomPanel.add(m_labelPartitionName,
            0,                                          //x
            0,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.NONE,                    //fill
            GridBagConstraints.WEST, 1.0, 0.0, 5,20,5,5 );
        bottomPanel.add(m_labelAlertShreshold,
            1,                                          //x
            0,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.NONE,                    //fill
            GridBagConstraints.WEST, 1.0, 0.0, 5,20,5,5 );
        bottomPanel.add(m_labelWarningShreshold,
            2,                                          //x
            0,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.NONE,                    //fill
            GridBagConstraints.WEST, 1.0, 0.0, 5,20,5,5 );
        bottomPanel.add(m_otherName,
            0,                                          //x
            1,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.NONE,                    //fill
            GridBagConstraints.WEST, 1.0, 0.0, 5,20,5,5 );
        bottomPanel.add(m_otherAlert,
            1,                                          //x
            1,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.NONE,                    //fill
            GridBagConstraints.WEST, 1.0, 0.0, 5,20,5,5 );
        bottomPanel.add(m_otherWarning,
            2,                                          //x
            1,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.NONE,                    //fill
            GridBagConstraints.WEST, 1.0, 0.0, 5,20,5,5 );
        // The other checkbox gets no grid cell of its own; it is handed to the GroupBoxContainer
        // together with bottomPanel, and that container is what this panel places.
        GroupBoxContainer m_otherFillPanel = new GroupBoxContainer(m_otherCheckBox, bottomPanel);

        // add components to the top-level panel
        this.add(topPanel,
            0,                                          //x
            0,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.HORIZONTAL,              //fill
            GridBagConstraints.NORTHWEST, 1.0, 0.0, 10,10,10,10 );
        // Both sections stack in a single column of this panel, the top grid at y 0 and the group
        // box at y 1, each filling horizontally and anchored north-west.
        this.add(m_otherFillPanel,
            0,                                          //x
            1,                                          //y
            1,                                          //w
            1,                                          //h
            GridBagConstraints.HORIZONTAL,              //fill
            GridBagConstraints.NORTHWEST, 1.0, 0.0, 10,10,10,10 );

        // Initialize GUI Component
        setOutputChecked(true);
        // With the call above, the output and log rows start checked with their fields enabled,
        // and the other row starts unchecked with its labels and fields disabled. These setters
        // touch the fields, so they must run after every field has been built.
        setLogChecked(true);
        setOtherChecked(false);
        // The panel starts hidden; nothing in this class shows it again, so code outside it must
        // make it visible.
        this.setVisible(false);
    }

    // This method verifies the validity and consistency of the GUI
    public ValidationObject doValidation()
    {
        // Problems are added instead of thrown, so a single call reports every faulty field at
        // once; no problem is added when all checked rows pass.
        ValidationObject vo = new ValidationObject();
        MessageBundle s_msgFile = VicEventCmDiskFullDisplay.s_msgFile;

        // At least one row must be checked. When none is, a single problem is tied to the output
        // checkbox, and the three row blocks below add nothing because each is skipped.
        if(!m_outputCheckBox.getState() && !m_logCheckBox.getState() && !m_otherCheckBox.getState()) {
            String errMsg = s_msgFile.getMessage("3185",false);
            vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_outputCheckBox));
        }

        // A row is validated only while its box is checked, so blank or bad text left in an
        // unchecked row never produces a problem.
        if(m_outputCheckBox.getState()) {
            int tmpAlert = 0;
            int tmpWarning = 0;
            // getNumber yields null for a blank field. That case gets message 3183, whose argument
            // names the field as the row label and the column heading joined by a colon.
            Number num = m_outputAlert.getNumber();
            if(num == null)
            {
                //validate for blank input
                String errMsg = s_msgFile.getMessage("3183", false,
                                new Object[]{s_msgFile.getMessage("3222",false)+":"
                                +s_msgFile.getMessage("3215",false)});

                vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_outputAlert));
            }
            else
            {
                tmpAlert = num.intValue();
                // The accepted range is 1 to 99 inclusive. An out-of-range value resets tmpAlert
                // to 0 so the ordering check below is skipped; for example alert 120 with warning
                // 50 reports only the range problem, not an ordering one as well.
                if(tmpAlert < 1 || tmpAlert > 99)
                {
                    String errMsg = s_msgFile.getMessage("3182", false,
                                    new Object[]{ "1","99",
                                    s_msgFile.getMessage("3222",false)+":"
                                    +s_msgFile.getMessage("3215",false)});
                    vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_outputAlert));
                    tmpAlert = 0;
                }
            }


            // The warning field is checked the same way, independently of the alert result, so one
            // row can report a problem for each of its two fields.
            num = m_outputWarning.getNumber();
            if(num == null)
            {
                //validate for blank input
                String errMsg = s_msgFile.getMessage("3183", false,
                                new Object[]{s_msgFile.getMessage("3222",false)+":"
                                +s_msgFile.getMessage("3216",false)});

                vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_outputWarning));
            }
            else
            {
                tmpWarning = num.intValue();
                if(tmpWarning < 1 || tmpWarning > 99)
                {
                    String errMsg = s_msgFile.getMessage("3182", false,
                                    new Object[]{ "1","99",
                                    s_msgFile.getMessage("3222",false)+":"
                                    +s_msgFile.getMessage("3216",false)});
                    vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_outputWarning));
                    tmpWarning = 0;
                }
            }

            // Order is compared only when both values survived the checks above, which leaves each
            // above 0. Equal values pass; alert 60 with warning 50 fails, and the problem points
            // at the warning field so focus goes there.
            if(tmpAlert > 0 && tmpWarning > 0 && tmpAlert > tmpWarning) {
                //if both are valid, then check if warning > = alert
                String errMsg = new String(s_msgFile.getMessage(
                                           "3188",false));
                vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_outputWarning));
            }
        }

        // The log row repeats the output row's blank, range and order checks, naming its fields
        // with key 3223.
        if(m_logCheckBox.getState()) {
            int tmpAlert = 0;
            int tmpWarning = 0;
            Number num = m_logAlert.getNumber();
            if(num == null)
            {
                //validate for blank input
                String errMsg = s_msgFile.getMessage("3183", false,
                                new Object[]{s_msgFile.getMessage("3223",false)+":"
                                +s_msgFile.getMessage("3215",false)});

                vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_logAlert));
            }
            else
            {
                tmpAlert = num.intValue();
                if(tmpAlert < 1 || tmpAlert > 99)
                {
                    String errMsg = s_msgFile.getMessage("3182", false,
                                    new Object[]{ "1","99",
                                    s_msgFile.getMessage("3223",false)+":"
                                    +s_msgFile.getMessage("3215",false)});
                    vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_logAlert));
                    tmpAlert = 0;
                }
            }

            // Same blank and range handling as the log alert above; a failure leaves tmpWarning at
            // 0 and so disables the order check.
            num = m_logWarning.getNumber();
            if(num == null)
            {
                //validate for blank input
                String errMsg = s_msgFile.getMessage("3183", false,
                                new Object[]{s_msgFile.getMessage("3223",false)+":"
                                +s_msgFile.getMessage("3216",false)});

                vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_logWarning));
            }
            else
            {
                tmpWarning = num.intValue();
                if(tmpWarning < 1 || tmpWarning > 99)
                {
                    String errMsg = s_msgFile.getMessage("3182", false,
                                    new Object[]{ "1","99",
                                    s_msgFile.getMessage("3223",false)+":"
                                    +s_msgFile.getMessage("3216",false)});
                    vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_logWarning));
                    tmpWarning = 0;
                }
            }

            if(tmpAlert > 0 && tmpWarning > 0 && tmpAlert > tmpWarning) {
                //if both are valid, then check if warning > = alert
                String errMsg = new String(s_msgFile.getMessage(
                                           "3188",false));
                vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_logWarning));
            }
        }

        // The other row checks its name before the numeric checks and both can fire, so this row
        // alone can report up to four problems.
        if(m_otherCheckBox.getState()) {
            // Only an exactly empty string is caught here; a name made of spaces passes this
            // check.
            if(m_otherName.getText().equals("")) {
                //validate for blank input
                String errMsg = s_msgFile.getMessage("3183", false,
                                new Object[]{s_msgFile.getMessage("3224",false)+":"
                                +s_msgFile.getMessage("3225",false)});

                vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_otherName));
            }

            int tmpAlert = 0;
            int tmpWarning = 0;
            Number num = m_otherAlert.getNumber();
            if(num == null)
            {
                //validate for blank input
                String errMsg = s_msgFile.getMessage("3183", false,
                                new Object[]{s_msgFile.getMessage("3224",false)+":"
                                +s_msgFile.getMessage("3215",false)});

                vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_otherAlert));
            }
            else
            {
                tmpAlert = num.intValue();
                if(tmpAlert < 1 || tmpAlert > 99)
                {
                    String errMsg = s_msgFile.getMessage("3182", false,
                                    new Object[]{ "1","99",
                                    s_msgFile.getMessage("3224",false)+":"
                                    +s_msgFile.getMessage("3215",false)});
                    vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_otherAlert));
                    tmpAlert = 0;
                }
            }

            num = m_otherWarning.getNumber();
            if(num == null)
            {
                //validate for blank input
                String errMsg = s_msgFile.getMessage("3183", false,
                                new Object[]{s_msgFile.getMessage("3224",false)+":"
                                +s_msgFile.getMessage("3216",false)});

                vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_otherWarning));
            }
            else
            {
                tmpWarning = num.intValue();
                if(tmpWarning < 1 || tmpWarning > 99)
                {
                    String errMsg = s_msgFile.getMessage("3182", false,
                                    new Object[]{ "1","99",
                                    s_msgFile.getMessage("3224",false)+":"
                                    +s_msgFile.getMessage("3216",false)});
                    vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_otherWarning));
                    tmpWarning = 0;
                }
            }

            // As in the rows above, a blank or out-of-range field leaves its temporary value at 0,
            // so this comparison runs only when both fields are valid.
            if(tmpAlert > 0 && tmpWarning > 0 && tmpAlert > tmpWarning) {
                //if both are valid, then check if warning > = alert
                String errMsg = new String(s_msgFile.getMessage("3188",false));
                vo.addOneValidationProblem(new ValidationProblem(m_eventDisplay,errMsg,m_otherWarning));
            }
        }
        // Each problem carries m_eventDisplay, a message, and the field or checkbox it concerns;
        // handleValidationProblem accepts such a component and focuses it.
        return vo;
    }

    /**
     * A getter method to access the string value inside the log alert field.
     * @return  java.lang.String
     */
    public final String getLogAlert()
    {
        // Returns the raw text rather than the parsed number, so blank or out-of-range input comes
        // back exactly as typed; getState stores this text unchanged.
        return m_logAlert.getText();
    }

    /**
     * Getter method to return the 'checked'/'unchecked' status of the log checkbox
     * @return  java.lang.String
     */
    public final String getLogChecked()
    {
        // The strings "true" and "false" are the only checkbox values setState accepts, so this
        // format has to stay in step with setState.
        return (m_logCheckBox.getState() == true)? "true": "false";
    }

    /**
     * A getter method to access the string value inside the log warning field.
     * @return  java.lang.String
     */
    public final String getLogWarning()
    {
        return m_logWarning.getText();
    }

    /**
     * A getter method to access the string value inside the other partition alert field.
     * @return  java.lang.String
     */
    public final String getOtherAlert()
    {
        return m_otherAlert.getText();
    }

    /**
     * Getter method to return the 'checked'/'unchecked' status of the other partition checkbox
     * @return  java.lang.String
     */
    public final String getOtherChecked()
    {
        // Same "true"/"false" encoding as the other checkbox getters, read back by setState for
        // the other row.
        return (m_otherCheckBox.getState() == true)? "true": "false";
    }


    /**
     * Getter method to return the value of 'Other' partition name
     * @return  java.lang.String : Partition name
     */
    public final String getOtherName()
    {
        // Unlike the numeric fields, this text is never parsed; it is returned as typed, including
        // an empty string.
        return m_otherName.getText();
    }

    /**
     * A getter method to access the string value inside the other partition warning field.
     * @return  java.lang.String
     */
    public final String getOtherWarning()
    {
        return m_otherWarning.getText();
    }


    /**
     * A getter method to access the string value inside the output alert field.
     * @return  java.lang.String
     */
    public final String getOutputAlert()
    {
        return m_outputAlert.getText();
    }



    /**
     * Getter method to return the 'checked'/'unchecked' status of the output checkbox
     * @return  java.lang.String
     */
    public final String getOutputChecked()
    {
        // Written first by getState, so it is also the first value setState reads and checks.
        return (m_outputCheckBox.getState() == true)? "true": "false";
    }


    /**
     * A getter method to access the string value inside the output warning field.
     * @return  java.lang.String
     */
    public final String getOutputWarning()
    {
        return m_outputWarning.getText();
    }

    /**
     * @return An opaque object representing the state the event display
     */
    public Object getState()
    {
        ByteArrayOutputStream byteArrayOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        byte[]                           byteData = null;

        try
        {
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream    = new ObjectOutputStream(byteArrayOutputStream);

            // Ten strings are written as separate serialized objects in a fixed order: output
            // checked, alert and warning, then the same three for log, then other checked, name,
            // alert and warning. setState reads them back by position alone, so both lists must
            // change together.
            objectOutputStream.writeObject(this.getOutputChecked());
            objectOutputStream.writeObject(this.getOutputAlert());
            objectOutputStream.writeObject(this.getOutputWarning());
            objectOutputStream.writeObject(this.getLogChecked());
            objectOutputStream.writeObject(this.getLogAlert());
            objectOutputStream.writeObject(this.getLogWarning());
            objectOutputStream.writeObject(this.getOtherChecked());
            objectOutputStream.writeObject(this.getOtherName());
            objectOutputStream.writeObject(this.getOtherAlert());
            objectOutputStream.writeObject(this.getOtherWarning());



            // The array is taken only after all ten writes succeed; if any step throws, byteData
            // stays null.
            byteData = byteArrayOutputStream.toByteArray();


        }
        catch (Exception e)
        {
            // Failure is only traced, not rethrown, so the caller receives null instead of an
            // exception.
            VxxtTRACE.out(("ERROR: Save task STATE to the byteArray >" + e));
        }

        // Declared as Object, but the value is a byte[] or null, and setState casts it back to
        // byte[].
        return(byteData);
    }


    /**
     * Moves keyboard focus to the given component; the components doValidation attaches to its
     * problems are this panel's checkboxes and text fields.
     */
    public void handleValidationProblem(Component comp) {
        comp.requestFocus();
    }

    /**
     * Each toggle passes the checkbox's current state back through its setter; the point of the
     * call is the setter's side effect of enabling or disabling that row's fields to match.
     */
    public void itemStateChanged(ItemEvent evt) {
        if(evt.getSource() == m_outputCheckBox) {
            setOutputChecked(m_outputCheckBox.getState());
        }
        else if(evt.getSource() == m_logCheckBox) {
            setLogChecked(m_logCheckBox.getState());
        }
        else if(evt.getSource() == m_otherCheckBox) {
            setOtherChecked(m_otherCheckBox.getState());
        }
    }

    /**
     * Disabling turns off every checkbox and input field but leaves the labels alone. Enabling
     * first turns every input on, then the three setters below re-disable the fields of any
     * unchecked row; without them, unchecked rows would stay editable after enabling.
     */
    public void setEnabled(boolean enable)
    {
        m_outputCheckBox.setEnabled(enable);
        m_logCheckBox.setEnabled(enable);
        m_otherCheckBox.setEnabled(enable);
        m_outputAlert.setEnabled(enable);
        m_outputWarning.setEnabled(enable);
        m_logAlert.setEnabled(enable);
        m_logWarning.setEnabled(enable);
        m_otherName.setEnabled(enable);
        m_otherAlert.setEnabled(enable);
        m_otherWarning.setEnabled(enable);
        if (enable)
        {
            setOutputChecked(m_outputCheckBox.getState());
            setLogChecked(m_logCheckBox.getState());
            setOtherChecked(m_otherCheckBox.getState());
        }

    }


    /**
     * Setter method to set the string value in the log alert field.
     */
    public final void setLogAlert(String value)
    {
        // Text is stored as given, with no parsing or range check; doValidation is what checks it
        // later.
        m_logAlert.setText(value);
    }
    /**
     * Setter method to set the 'checked'/'unchecked' status of the log checkbox
     */
    public final void setLogChecked(boolean checked)
    {
        // The row's two fields follow the box: checked enables both, unchecked disables both.
        // Their text is kept either way, so unchecking and rechecking restores the earlier values.
        m_logCheckBox.setState(checked);
        m_logAlert.setEnabled(checked);
        m_logWarning.setEnabled(checked);
    }
    /**
     * Setter method to set the string value in the log warning field.
     */
    public final void setLogWarning(String value)
    {
        m_logWarning.setText(value);
    }
    /**
     * Setter method to set the string value in the other partition alert field.
     */
    public void setOtherAlert(String value)
    {
        m_otherAlert.setText(value);
    }
    /**
     * Setter method to set the 'checked'/'unchecked' status of the other partition checkbox
     */
    public final void setOtherChecked(boolean checked)
    {
        // The other row also enables or disables its three heading labels, so the whole bottom
        // section goes grey when the box is unchecked.
        m_otherCheckBox.setState(checked);
        m_labelPartitionName.setEnabled(checked);
        m_labelAlertShreshold.setEnabled(checked);
        m_labelWarningShreshold.setEnabled(checked);
        m_otherName.setEnabled(checked);
        m_otherAlert.setEnabled(checked);
        m_otherWarning.setEnabled(checked);
    }


    /**
     * Setter method to set the Partition name
     */
    public final void setOtherName(String name)
    {
        // Set as given; an empty name is only flagged later by doValidation, and only while the
        // other row is checked.
        m_otherName.setText(name);
    }

    /**
     * Setter method to set the string value in the other partition warning field.
     */
    public final void setOtherWarning(String value)
    {
        m_otherWarning.setText(value);
    }

    /**
     * Setter method to set the string value in the output alert field.
     */
    public final void setOutputAlert(String value)
    {
        m_outputAlert.setText(value);
    }
    /**
     * Setter method to set the 'checked'/'unchecked' status of the output checkbox
     */
    public final void setOutputChecked(boolean checked)
    {
        m_outputCheckBox.setState(checked);
        m_outputAlert.setEnabled(checked);
        m_outputWarning.setEnabled(checked);
    }

    /**
     * Setter method to set the string value in the output warning field.
     */
    public final void setOutputWarning(String value)
    {
        m_outputWarning.setText(value);
    }

    /**
     * @param state An opaque object representing the state of the event display
     *
     * @return Boolean representing the result of the operation
     *         <code>true</code> - indicates event display initialized
     *         <code>false</code> - Could not initialize the event display
     */
    public boolean setState(Object state)
    {
        ByteArrayInputStream byteArrayInputStream = null;
        ObjectInputStream     objectInputStream   = null;
        byte[]                           byteData   = null;
        String                             tmpStr   = null;

        try
        {
            // The state must be the byte[] made by getState. Any other type, or null, makes one of
            // the next lines throw, which the catch below turns into false.
            byteData = (byte[])state;
            byteArrayInputStream = new ByteArrayInputStream(byteData);
            objectInputStream    = new ObjectInputStream(byteArrayInputStream);

            // read the state of m_outputCheckBox
            tmpStr = (String)objectInputStream.readObject();
            // Only the exact strings "true" and "false" are accepted. Restoring through
            // setOutputChecked, not the checkbox alone, keeps the alert and warning fields enabled
            // or disabled to match.
            if(tmpStr.equals("true"))
            {
                // setOutputChecked also enables or disables the related fields to match the
                // checkbox.
                setOutputChecked(true);
            }
            else if (tmpStr.equals("false"))
            {
                setOutputChecked(false);
            }
            else
            {
                VxxtTRACE.out( "ERROR: Invalid state for m_outputCheckBox:"+tmpStr);
                // Returning here does not roll back: no earlier values exist to undo for this
                // first entry, but later early returns leave earlier rows already restored.
                return (Boolean.FALSE).booleanValue();
            }

            // read the value of m_outputAlert
            tmpStr = (String)objectInputStream.readObject();
            // Alert and warning text is restored as stored, with no range or order check; only
            // doValidation applies those rules.
            m_outputAlert.setText(tmpStr);

            // read the value of m_outputWarning
            tmpStr = (String)objectInputStream.readObject();
            m_outputWarning.setText(tmpStr);

            // read the state of m_logCheckBox
            tmpStr = (String)objectInputStream.readObject();
            // The log box is restored through its setter before its fields, so the fields' enabled
            // state follows the stored value.
            if(tmpStr.equals("true"))
            {
                setLogChecked(true);
            }
            else if (tmpStr.equals("false"))
            {
                setLogChecked(false);
            }
            else
            {
                VxxtTRACE.out( "ERROR: Invalid state for m_logCheckBox:"+tmpStr);
                // By this point the output row is already restored and stays so, even though false
                // is returned.
                return (Boolean.FALSE).booleanValue();
            }

            // read the value of m_logAlert
            tmpStr = (String)objectInputStream.readObject();
            m_logAlert.setText(tmpStr);

            // read the value of m_logWarning
            tmpStr = (String)objectInputStream.readObject();
            m_logWarning.setText(tmpStr);

            // read the state of m_otherCheckBox
            tmpStr = (String)objectInputStream.readObject();
            // The other box is the seventh value read, so a change to getState's write order would
            // shift this and every later read.
            if(tmpStr.equals("true"))
            {
                setOtherChecked(true);
            }
            else if (tmpStr.equals("false"))
            {
                setOtherChecked(false);
            }
            else
            {
                VxxtTRACE.out( "ERROR: Invalid state for m_otherCheckBox:"+tmpStr);
                return (Boolean.FALSE).booleanValue();
            }

            // read the value of m_otherName
            tmpStr = (String)objectInputStream.readObject();
            // Restored even when the name is empty or the other row is unchecked; emptiness only
            // matters in doValidation.
            m_otherName.setText(tmpStr);

            // read the value of m_otherAlert
            tmpStr = (String)objectInputStream.readObject();
            m_otherAlert.setText(tmpStr);

            // read the value of m_otherWarning
            tmpStr = (String)objectInputStream.readObject();
            // A stream holding fewer than ten objects makes one of these reads throw instead, and
            // that lands in the catch below.
            m_otherWarning.setText(tmpStr);

        }

        catch (Exception e)
        {
            // Reached on a non-byte[] or null state, data that is not a valid object stream, a
            // read past the last object, or a non-String object. Fields already set by earlier
            // steps keep their new values.
            VxxtTRACE.out( "ERROR: Cannot Init GUI for Event(CmDiskFull) : "+e);
            return(Boolean.FALSE).booleanValue();
        }

        // no problems encountered
        return(Boolean.TRUE).booleanValue();
    }

}
