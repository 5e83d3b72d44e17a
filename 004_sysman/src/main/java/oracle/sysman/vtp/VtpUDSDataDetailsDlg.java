/*
 * Builds and validates a user-defined script resource from a name and one or two column terms
 * chosen in a dialog. The constructor stores the full resource array, which fills both column
 * choice lists, and the vector of existing resources, which is used for the name check. It then
 * lays out the controls and, when editing, fills them from an existing resource. Choosing a
 * non-empty operator enables the second function and column choices. On OK, actionPerformed checks
 * the name, builds a new VtdScriptResource with one or two terms and an aggregate function, and
 * checks that functions and operators are applied only to numeric column types. It disposes the
 * dialog only when every check passes, and the caller reads the result through getResource, which
 * is null after Cancel or any failed check.
 */
package oracle.sysman.vtp;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.VtdScriptResourceTerm;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtpUDSDataDetailsDlg extends VtdOKDialog implements ActionListener, ItemListener
{    
    /**
     * Application context used to show every validation message box raised by actionPerformed.
     */
    private oracle.sysman.vtd.guiUtil.VtdAppContext m_appContext=null;
    
    // True if the focus returns to application
    private boolean m_isComplete = true;

    // UDS Resource Name
    private oracle.ewt.lwAWT.lwText.LWTextField m_resourceLabel = new LWTextField();
    // comboboxes
    private oracle.ewt.lwAWT.LWChoice m_fn1 = null;
    /**
     * The second-term controls start disabled in setupDialogPanel and are switched together by
     * enableSecondColumn whenever the operator choice changes or a resource is loaded.
     */
    private oracle.ewt.lwAWT.LWChoice m_fn2 = null;
    private oracle.ewt.lwAWT.LWChoice m_col1 = null;
    private oracle.ewt.lwAWT.LWChoice m_col2 = null;
    private oracle.ewt.lwAWT.LWChoice m_opn = null;
    private oracle.ewt.lwAWT.LWLabel m_fn1Text = null;
    private oracle.ewt.lwAWT.LWLabel m_fn2Text = null;
    private oracle.ewt.lwAWT.LWLabel m_col1Text = null;
    private oracle.ewt.lwAWT.LWLabel m_col2Text = null;
    // flag for key column
    private boolean m_keyColumn = false;
    
    // keeps track of all UDS resources, set by calling VtpUDSDlg
    private VtdScriptResource[] m_scriptResourcesAll = null;
    /**
     * Existing resources checked for name clashes on OK; unlike m_scriptResourcesAll it is only
     * scanned for labels, never indexed by a choice position.
     */
    private Vector m_scriptResources = null;
        
    // the new resource - accessible by calling VtpUDSDlg
    private VtdScriptResource m_resource = null;
    
    // the original resource parameter
    private VtdScriptResource m_originalResource = null;
    
    /**
     * The fields must be stored before setupDialogPanel runs, because loadColumnList reads
     * m_scriptResourcesAll to fill both column choices. setupDialogPanel must also run before
     * loadCurrentSelection, since the choice fields stay null until it creates them. A null r
     * means a new resource is being added, so the controls keep their defaults and
     * m_originalResource stays null.
     */
    public VtpUDSDataDetailsDlg(BufferedFrame frame,
                                VtdScriptResource sr[],
                                Vector srv,
                                VtdScriptResource r,
                                VtdAppContext appContext)
    {
        super(frame);
        initialize();
        m_appContext = appContext;
        m_scriptResourcesAll = sr;
        m_scriptResources = srv;
        initialize();
        setupDialogPanel();
        // edit or add
        if (r != null)
            loadCurrentSelection(r);
    }

    /**
     * actionPerformed is called when an action event
     * (namely button click) is detected.
     */ 
    /*----------------------------------------------------------------------------
       FUNCTION  :  actionPerformed
       COMMENTS  :  To access all form events
    -----------------------------------------------------------------------------*/
    public void actionPerformed(ActionEvent ae) 
    {
        // Reserved name that a resource may not use, compared case-insensitively after trimming.
        final String CHECK_STR = "Timestamp";

        // The checks run in a fixed order: empty name, length, uniqueness, reserved name, then the
        // data-type checks after the resource is built. The first failure shows a message, moves
        // focus to the offending control, clears m_resource and returns without disposing, so the
        // user can correct the entry and press OK again.
        if (ae.getSource() == m_ok)
        {
            Vtd.TRACE("  * validating new resource");
            
            // UDS resource name - check if blank
            String name = m_resourceLabel.getText();
            // Only an exactly empty string is rejected here; a name made only of spaces passes
            // this check.
            if (name.compareTo("") == 0)
            {
                String msg = VtpStr.getMessage("5112");
                m_appContext.MessageBox(msg, 1024);
                ((LWTextComponent)m_resourceLabel).requestFocus();
                m_resource = null;
                return;
            }
            // UDS resource name - check if too long
            if (name.length() > Vtd.VP_MAX_CP_RESOURCE_LEN)
            {
                String msg = VtpStr.formatMessage("0107",
                                                  new Object[] {new Integer(Vtd.VP_MAX_CP_RESOURCE_LEN)});
                m_appContext.MessageBox(msg, 1032);
                ((LWTextComponent)m_resourceLabel).requestFocus();
                m_resource = null;
                return;
            }
            // UDS resource name - check uniqueness of the name
            Enumeration e = m_scriptResources.elements();
            while (e.hasMoreElements())
            {
                VtdScriptResource r = (VtdScriptResource) e.nextElement();
                if ((r.getLabel().trim().toUpperCase().compareTo(name.trim().toUpperCase())) == 0)
                {
                    if (r != m_originalResource)
                    {
                        String msg = VtpStr.getMessage("0108");
                        m_appContext.MessageBox(msg, 1032);
                        ((LWTextComponent)m_resourceLabel).requestFocus();
                        m_resource = null;
                        return;
                    }
                }
            }
            
            // Reject a resource name equal to CHECK_STR
            if ((name.trim().toUpperCase().compareTo(CHECK_STR.trim().toUpperCase())) == 0)
            {
                String msg = VtpStr.getMessage("0111", new String[] {CHECK_STR } );
                m_appContext.MessageBox(msg, 1032);
                ((LWTextComponent)m_resourceLabel).requestFocus();
                m_resource = null;
                return;
            }
            
            // resource name is valid, build the new resource
            m_resource = new VtdScriptResource();
            m_resource.setKeyColumn(m_keyColumn);
            m_resource.setLabel(name);
            //term 1
            VtdScriptResourceTerm t1 = new VtdScriptResourceTerm();
            // The column id is the choice index, which lines up with m_scriptResourcesAll because
            // loadColumnList adds one entry per element of that array in order.
            t1.setColumn(m_col1.getSelectedItem());
            t1.setColumnId(m_col1.getSelectedIndex());
            // The function choices are "" followed by messages 5300, 5301, 5302 and 5304, which
            // getFunctionCode maps to codes 0 to 4. The code therefore equals the selected index;
            // for example, the third entry gives 2.
            int function = getFunctionCode(m_fn1.getSelectedItem());
            t1.setFunction(function);
            m_resource.addResourceTerm(t1);
            // use srcColumnIndex =0 for UDS resource (only 1 column)
            int srcColumnIndex = 0;
            // use dstColumnIndex =1 for UDS resource (only 1 column)
            int dstColumnIndex = 1;
            // Registers an aggregate function from source column 0 to destination column 1 with
            // the "RW" string, then fetches that same entry so both its previous and current
            // selection flags can be set true.
            m_resource.addAggregateFunction(srcColumnIndex, dstColumnIndex, "RW");
            // turn on this resource for aggregate functions
            VtdAggFunction aggFn = m_resource.getAggregateFunction(srcColumnIndex, dstColumnIndex);
            aggFn.setPrevSelected(true);
            aggFn.setSelected(true);
            // check if aggregate function is used for a numeric column
            if (function > 0)
            {
                int dataType = getColumnDataType(m_col1.getSelectedIndex());
                if ((isDataTypeNumeric(dataType)) == false)
                {
                    String msg = VtpStr.getMessage("5113");
                    m_appContext.MessageBox(msg, 1024);
                    m_fn1.requestFocus();
                    m_resource = null;
                    return;
                }
            }
            //term 2
            int operator = m_opn.getSelectedIndex();
            // The resource's data type always comes from the first column, even when a second term
            // is added.
            m_resource.setColumnDataType(getColumnDataType(m_col1.getSelectedIndex()));
            if (operator > 0)
            {
                // The second term carries the operator that joins it to the first term; its
                // function code is read the same way as for term 1.
                VtdScriptResourceTerm t2 = new VtdScriptResourceTerm();
                t2.setColumn(m_col2.getSelectedItem());
                t2.setColumnId(m_col2.getSelectedIndex());
                function = getFunctionCode(m_fn2.getSelectedItem());
                t2.setFunction(function);
                t2.setOperator(operator);
                m_resource.addResourceTerm(t2);
            }
            // check if math operation is used for numeric columns
            if ((operator > 0) &&
                ((isDataTypeNumeric(getColumnDataType(m_col1.getSelectedIndex())) == false
                 || isDataTypeNumeric(getColumnDataType(m_col2.getSelectedIndex())) == false)))
            {
                String msg = VtpStr.getMessage("5114");
                m_appContext.MessageBox(msg, 1024);
                m_opn.requestFocus();
                m_resource = null;
                return;
            }
            dispose();
        }
        else if (ae.getSource() == m_cancel)
        {
            // Cancel clears m_resource so the caller receives null from getResource.
            m_resource = null;
            dispose();
        }
        else if (ae.getSource() == m_help)
        {
            showHelp();
        }
    }
    
    
    /*----------------------------------------------------------------------------
       FUNCTION  :  doEndDialog
       COMMENTS  :  To process the dialog OK or Cancel Click
    -----------------------------------------------------------------------------*/
    public void doEndDialog(boolean okHit)
    {
        // Marks the dialog complete and then tests the flag, returning early if it is false. Any
        // throwable raised on the way is reported in an error box under message 0032 rather than
        // propagated.
        try
        {
            if (okHit)
            {
                setDialogComplete();
                if (isDialogComplete() == false)
                {
                    // Return control to the dialog
                    return;
                }
            }
        }
        catch (Throwable e)
        {
            String msg = VtmMessage.getMessage("0032");
            VtdUtil.displayErrorBox(e, msg);
        }
    }


    /**
     * Enable/Disable second column
     */ 
    /*----------------------------------------------------------------------------
       FUNCTION  :  enableSecondColumn
    -----------------------------------------------------------------------------*/
    private void enableSecondColumn(boolean enable)
    {
        // The labels are toggled together with their choices, so a disabled second term appears
        // greyed as a whole.
        m_fn2Text.setEnabled(enable);
        m_fn2.setEnabled(enable);
        m_col2Text.setEnabled(enable);
        m_col2.setEnabled(enable);
    }
    
    
    /**
     * get the column data type of the resource at the given index
     */ 
    /*----------------------------------------------------------------------------
       FUNCTION  :  getColumnDataType
    -----------------------------------------------------------------------------*/
    public int getColumnDataType(int i)
    {
        // Index i must be a position in m_scriptResourcesAll; callers pass a column choice index,
        // which is valid because the choices were filled from this array in order.
        return ((VtdResource)m_scriptResourcesAll[i]).getColumnDataType();
    }


    /**
     * convert function string to function code
     */
    /*----------------------------------------------------------------------------
       FUNCTION  :  getFunctionCode
    -----------------------------------------------------------------------------*/
    public int getFunctionCode(String f)
    {
        // Returns 0 for the empty entry, 1 to 4 for the function names from messages 5300, 5301,
        // 5302 and 5304, and -1 for any other string. A null argument would throw, because
        // compareTo is called on it.
        int ret = -1;
        if (f.compareTo("") == 0)
            ret = 0;
        else if (f.compareTo(VtdMsgStr.getMessage("5300"))== 0)
            ret = 1;
        else if (f.compareTo(VtdMsgStr.getMessage("5301"))== 0)
            ret = 2;
        else if (f.compareTo(VtdMsgStr.getMessage("5302"))== 0)
            ret = 3;
        else if (f.compareTo(VtdMsgStr.getMessage("5304"))== 0)
            ret = 4; 
        return ret;
    }


    /**
     * convert operation string to operation code
     */ 
    /*----------------------------------------------------------------------------
       FUNCTION  :  getOperationCode
    -----------------------------------------------------------------------------*/
    public int getOperationCode(String o)
    {
        // Same scheme as getFunctionCode: 0 for empty, 1 to 5 for messages 5305 to 5309 in that
        // order, and -1 for anything else.
        int ret = -1;
        if (o.compareTo("") == 0)
            ret = 0;
        else if (o.compareTo(VtdMsgStr.getMessage("5305")) == 0)
            ret = 1;
        else if (o.compareTo(VtdMsgStr.getMessage("5306")) == 0)
            ret = 2;
        else if (o.compareTo(VtdMsgStr.getMessage("5307")) == 0)
            ret = 3;
        else if (o.compareTo(VtdMsgStr.getMessage("5308")) == 0)
            ret = 4;
        else if (o.compareTo(VtdMsgStr.getMessage("5309")) == 0)
            ret = 5;
        return ret;
    }


    /**
     * get m_Resource, called by VtpUDSDlg
     */
    /*----------------------------------------------------------------------------
       FUNCTION  :  getResource
    -----------------------------------------------------------------------------*/
    public VtdScriptResource getResource()
    {
        // Null unless the last OK press passed every check; after a successful OK it holds the
        // newly built resource, not the one passed to the constructor.
        return m_resource;
    }


    /**
     * is Data Type numeric
     */
    /*----------------------------------------------------------------------------
       FUNCTION  :  isDataTypeNumeric
    -----------------------------------------------------------------------------*/
    public boolean isDataTypeNumeric(int dataType)
    {
        // Type codes 0 and 1 are the only values treated as numeric here; every other code fails
        // the function and operator checks.
        return (dataType == 1 ||
              dataType == 0);
    }


    /**
     * verify that the completion value is true
     */ 
    /*----------------------------------------------------------------------------
       FUNCTION  :  isDialogComplete
    -----------------------------------------------------------------------------*/
    public boolean isDialogComplete()
    {
        // Read by doEndDialog right after setDialogComplete; the flag starts as true.
        return m_isComplete;
    }


    /**
     * itemStateChanged is the event handler for 
     * control within the dialog
     */ 
    /*----------------------------------------------------------------------------
       FUNCTION  :  itemStateChanged
    -----------------------------------------------------------------------------*/
    public void itemStateChanged(ItemEvent ie)
    {
        // Only m_opn has this object registered as its item listener, so other sources fall
        // through with no effect. Errors are shown with a null message because errMsg is never
        // assigned.
        String errMsg = null;
        try
        {
            // operators
            if (ie.getSource() == m_opn)
            {
                String s = m_opn.getSelectedItem();
                // Any non-empty operator, that is, index 1 or higher, enables the second function
                // and column choices.
                enableSecondColumn(s.compareTo("") != 0);
            }
        }
        catch (Throwable e)
        {
            VtdUtil.displayErrorBox(e, errMsg);
        }
    }
        
    
    /**
     * Load Column List
     */
    /*----------------------------------------------------------------------------
       FUNCTION  :  loadColumnList
    -----------------------------------------------------------------------------*/
   public void loadColumnList(oracle.ewt.lwAWT.LWChoice ch)
    {
        // Adds the first term's column of each resource in order, so choice index i corresponds to
        // m_scriptResourcesAll[i]. Each resource is assumed to have at least one term; an empty
        // array leaves the choice with no items.
        for (int i = 0; i < m_scriptResourcesAll.length; i++)
        {
            VtdScriptResourceTerm term = m_scriptResourcesAll[i].getTerm(0);
            ch.addItem(term.getColumn());
        } 
    } 


    /**
     * Load the given resource into the dialog controls
     */
    /*----------------------------------------------------------------------------
       FUNCTION  :  loadCurrentSelection
    -----------------------------------------------------------------------------*/
    public void loadCurrentSelection(VtdScriptResource current_selection)
    {
        // Remembered so the uniqueness check on OK skips this same object.
        m_originalResource = current_selection;
        
        m_resourceLabel.setText(current_selection.getLabel());
        // Only the first two terms are shown in the controls; any further terms are ignored.
        Vector terms = current_selection.getTerms();
         // only get the first two terms from terms
        VtdScriptResourceTerm term = current_selection.getTerm(0);
        // The column is selected by its text, while the function and operator are selected by
        // their numeric codes, which match choice indices because of the order in which
        // setupDialogPanel adds the items.
        m_col1.select(term.getColumn());
        m_fn1.select(term.getFunction());   
        if (terms.size() > 1)
        {
            term = current_selection.getTerm(1);
            m_col2.select(term.getColumn());
            m_fn2.select(term.getFunction());
            m_opn.select(term.getOperator());
            // enable the 2nd terms
            enableSecondColumn(true);
        }
        else
        {
            // With a single term, the operator, second column and second function reset to their
            // first entries and the second-term controls are disabled, matching the state shown
            // for a new resource.
            m_opn.select(0);
            m_col2.select(0);
            m_fn2.select(0);
            enableSecondColumn(false);
        }
        // Kept so that OK can copy the flag into the rebuilt resource.
        m_keyColumn=current_selection.isKeyColumn();
    }


    /**
     * Sets the dialog to complete when user clicks on the OK button
     */
    /*----------------------------------------------------------------------------
       FUNCTION  :  setDialogComplete
    -----------------------------------------------------------------------------*/
    public void setDialogComplete()
    {
        m_isComplete = true;
    }


    /**
     * setupDialogPanel includes all components onto the form
     */
    /*----------------------------------------------------------------------------
       FUNCTION  :  setupDialogPanel
    -----------------------------------------------------------------------------*/
    protected void setupDialogPanel() 
    {
        // Lays out a four-column grid: row 0 holds the name label and a field spanning three
        // columns, columns 0 and 1 hold the first term's function (row 2) and column (row 3), and
        // columns 2 and 3 hold the operator (row 1) and the second term's function and column. The
        // single constraints object is reused, so each block resets only the fields it changes.
        setTitle(VtpStr.getMessage("5115"));
        // add label
        GridBagConstraints constraints = new GridBagConstraints();
        // insets pads fields 20 pixels on the right and insets2 pads labels 20 pixels on the left,
        // separating the two label/field pairs on each row.
        Insets insets = new Insets(5, 5, 5, 20);
        Insets insets2 = new Insets(5, 20, 5, 5);
        // by default both component takes up 1 row and 1 column
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        GridBagLayout gridbag = new GridBagLayout();

        // pass in layout manager to the content pane
        m_northPanel.setLayout(gridbag);  
        gridbag.setConstraints(m_northPanel, constraints);

        // add border around the panel
        m_northPanel.setBorderPainter(new FixedBorderPainter(10,
                                                             10,
                                                             10,
                                                             10));

        // add resource name
        LWLabel lab1 = new LWLabel(VtpStr.getMessage("5119"));
        // Links the label to the name field so the field receives the label's accessibility
        // association.
        lab1.setLabelFor(m_resourceLabel); 
        constraints.gridx = 0;
        constraints.gridy = 0;
        // set anchor right for label
        constraints.anchor = GridBagConstraints.EAST;
        // take off all the inset from the right side
        constraints.insets = insets2;
        gridbag.setConstraints(lab1, constraints);
        m_northPanel.add(lab1);
        
        // add textfield
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.gridwidth = 3;
        constraints.insets = insets;
        constraints.anchor = GridBagConstraints.WEST;
        // fill is never reset afterwards, so all later choices also stretch horizontally within
        // their cells.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        gridbag.setConstraints(m_resourceLabel, constraints);
        m_northPanel.add(m_resourceLabel);
        
        // add function1 choice box
        constraints.gridx = 0;
        constraints.gridy = 2;
        // gridwidth goes back to 1 here; otherwise every later component would span three columns
        // like the name field.
        constraints.gridwidth = 1;
        constraints.insets = insets2;
        constraints.anchor = GridBagConstraints.EAST;
        m_fn1Text=new LWLabel(VtpStr.getMessage("5117"));
        gridbag.setConstraints(m_fn1Text, constraints);
        m_northPanel.add(m_fn1Text);
        
        constraints.gridx = 1;
        constraints.gridy = 2;
        constraints.insets = insets;
        constraints.anchor = GridBagConstraints.WEST;
        // The empty first entry means no function and gives code 0; the order of the four names
        // must stay in step with getFunctionCode.
        m_fn1 = new LWChoice();
        m_fn1Text.setLabelFor(m_fn1);
        // add empty choice first
        m_fn1.addItem("");
        // add choices
        m_fn1.addItem(VtdMsgStr.getMessage("5300"));
        m_fn1.addItem(VtdMsgStr.getMessage("5301"));
        m_fn1.addItem(VtdMsgStr.getMessage("5302"));
        m_fn1.addItem(VtdMsgStr.getMessage("5304"));
        gridbag.setConstraints(m_fn1, constraints);
        m_northPanel.add(m_fn1);
        
        // add column1 choice box
        constraints.gridx=0;
        constraints.gridy=3;
        constraints.insets = insets2;
        constraints.anchor = GridBagConstraints.EAST;
        m_col1Text=new LWLabel(VtpStr.getMessage("5118"));
        gridbag.setConstraints(m_col1Text, constraints);
        m_northPanel.add(m_col1Text);
        
        constraints.gridx=1;
        constraints.insets = insets;
        constraints.anchor = GridBagConstraints.WEST;
        m_col1 = new LWChoice();
        m_col1Text.setLabelFor(m_col1);
        // set up column list (1st column)
        loadColumnList(m_col1);
        gridbag.setConstraints(m_col1, constraints);
        m_northPanel.add(m_col1);
        
        // add operator choice box
        constraints.gridx=2;
        constraints.gridy=1;
        constraints.insets = insets2;
        constraints.anchor = GridBagConstraints.EAST;
        LWLabel lab3 = new LWLabel(VtpStr.getMessage("5116"));
        gridbag.setConstraints(lab3, constraints);
        m_northPanel.add(lab3);
        
        constraints.gridx=3;
        constraints.insets = insets;
        constraints.anchor = GridBagConstraints.WEST;
        // Empty first entry means no operator; the entry order must match getOperationCode and the
        // index-based operator read in actionPerformed.
        m_opn = new LWChoice();
        lab3.setLabelFor(m_opn);
        // add empty choice first
        m_opn.addItem("");
        // add choices
        m_opn.addItem(VtdMsgStr.getMessage("5305"));
        m_opn.addItem(VtdMsgStr.getMessage("5306"));
        m_opn.addItem(VtdMsgStr.getMessage("5307"));
        m_opn.addItem(VtdMsgStr.getMessage("5308"));
        m_opn.addItem(VtdMsgStr.getMessage("5309"));
        gridbag.setConstraints(m_opn, constraints);
        m_northPanel.add(m_opn);
        // Listening on the operator choice lets itemStateChanged enable or disable the second term
        // as the selection changes.
        m_opn.addItemListener(this);
        
        // add function2 choice box
        constraints.gridx = 2;
        constraints.gridy = 2;
        constraints.insets = insets2;
        constraints.anchor = GridBagConstraints.EAST;
        m_fn2Text= new LWLabel(VtpStr.getMessage("5117"));
        gridbag.setConstraints(m_fn2Text, constraints);
        m_northPanel.add(m_fn2Text);
        // The second term's label and choice start disabled, matching the empty operator that is
        // selected by default.
        m_fn2Text.setEnabled(false);
        
        constraints.gridx = 3;
        constraints.insets = insets;
        constraints.anchor = GridBagConstraints.WEST;
        m_fn2 = new LWChoice();
        m_fn2Text.setLabelFor(m_fn2);
        // add empty choice first
        m_fn2.addItem("");
        // add choices
        m_fn2.addItem(VtdMsgStr.getMessage("5300"));
        m_fn2.addItem(VtdMsgStr.getMessage("5301"));
        m_fn2.addItem(VtdMsgStr.getMessage("5302"));
        m_fn2.addItem(VtdMsgStr.getMessage("5304"));
        gridbag.setConstraints(m_fn2, constraints);
        m_northPanel.add(m_fn2);
        m_fn2.setEnabled(false);
        
        // add column2 choice box
        constraints.gridx=2;
        constraints.gridy=3;
        constraints.insets = insets2;
        constraints.anchor = GridBagConstraints.EAST;
        m_col2Text=new LWLabel(VtpStr.getMessage("5118"));
        gridbag.setConstraints(m_col2Text, constraints);
        m_northPanel.add(m_col2Text);
        m_col2Text.setEnabled(false);
        
        constraints.gridx=3;
        constraints.insets = insets;
        constraints.anchor = GridBagConstraints.WEST;
        m_col2 = new LWChoice();
        m_col2Text.setLabelFor(m_col2);
        // set up column list (2nd column)
        loadColumnList(m_col2);
        gridbag.setConstraints(m_col2, constraints);
        m_northPanel.add(m_col2);
        m_col2.setEnabled(false);                
        
        Insets insets1 = new Insets(20, 5, 5, 5);
        constraints.insets = insets1;

        constraints.gridx = 1;
        constraints.gridy = 4;
        constraints.gridwidth = 3;
        constraints.anchor = GridBagConstraints.EAST;
    }
}
