/*
 * Builds and runs a dialog that defines or edits a derived data resource: a label, one column term
 * with an optional function, and optionally a second term joined to it by an operation. The
 * constructor fills the choices from the supplied resource array and, when editing, preloads them
 * from an existing resource. On OK, actionPerformed validates the label and the column data types,
 * and on success leaves a new VtdScriptResource in m_resource and disposes the dialog; cancel or
 * any failed check leaves m_resource null. Picking a non-empty operation enables the second
 * function and column through itemStateChanged.
 */
package oracle.sysman.vtp;

import java.awt.Component;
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
import oracle.ewt.lwAWT.LWComponent;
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

/**
 * Listens to the OK, cancel and help buttons and to the operation choice. The buttons m_ok,
 * m_cancel, m_help and the panel m_northPanel are inherited from VtdOKDialog.
 */
public class VtpUDSDataDetailsDlg
extends VtdOKDialog
implements ActionListener, ItemListener
{
  private VtdAppContext m_appContext;
  
  /**
   * Starts true, and in this class it is only ever set to true.
   */
  private boolean m_isComplete = true;
  /**
   * Despite its name, this is the editable text field that holds the resource's label.
   */
  private LWTextField m_resourceLabel = new LWTextField();
  
  private LWChoice m_fn1 = null;
  private LWChoice m_fn2 = null;
  private LWChoice m_col1 = null;
  private LWChoice m_col2 = null;
  private LWChoice m_opn = null;
  private LWLabel  m_fn1Text = null;
  private LWLabel  m_fn2Text = null;
  private LWLabel  m_col1Text= null;
  private LWLabel  m_col2Text= null;
  
  /**
   * Copied from the edited resource so a rebuilt resource keeps the same key-column flag; stays
   * false for a new resource.
   */
  private boolean m_keyColumn = false;
  
  /**
   * One entry per item in each column choice, in the same order, so a choice index also indexes
   * this array for the column's data type.
   */
  private VtdScriptResource []m_scriptResourcesAll = null;
  /**
   * Existing resources, searched on OK so a label cannot be used twice.
   */
  private Vector             m_scriptResources     = null;
  
  /**
   * Result read through getResource; null means cancelled, failed validation or OK not yet
   * pressed.
   */
  private VtdScriptResource  m_resource  = null;
  
  /**
   * The resource being edited, or null when creating; excluded by identity from the
   * duplicate-label check.
   */
  private VtdScriptResource  m_originalResource = null;
  
  public VtpUDSDataDetailsDlg(BufferedFrame parent, VtdScriptResource []resources, Vector scriptResources, VtdScriptResource resource, VtdAppContext appContext)
  {
    super(parent);
    
    initialize();
    
    m_appContext = appContext;
    
    // Both collections must be set before setupDialogPanel, because loadColumnList reads
    // m_scriptResourcesAll and would throw on a null array.
    m_scriptResourcesAll = resources;
    m_scriptResources    = scriptResources;
    
    initialize();
    
    setupDialogPanel();
    
    // Runs after setupDialogPanel because it selects items in choices that method creates.
    if (resource != null)
    {
      loadCurrentSelection(resource);  
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_ok)
    {
      Vtd.TRACE("  * validating new resource");

      // Every failed check below sets m_resource to null and returns without dispose, so the
      // dialog stays open with focus on the offending control.
      String s = m_resourceLabel.getText();

      // Compares the untrimmed text, so only a completely empty field is rejected here.
      if (s.compareTo("") == 0)
      {
        String msg = VtpStr.getMessage("5112");
        m_appContext.MessageBox(msg, 1024);
        ((LWTextComponent)m_resourceLabel).requestFocus();
        
        m_resource = null;
        
        return;
      }
      
      // Length is measured on the untrimmed text against the limit Vtd.VP_MAX_CP_RESOURCE_LEN.
      if (s.length() > Vtd.VP_MAX_CP_RESOURCE_LEN)
      {
        String msg = VtpStr.formatMessage("0107", new Object[] {new Integer(Vtd.VP_MAX_CP_RESOURCE_LEN)});
        m_appContext.MessageBox(msg, 1032);
        ((LWTextComponent)m_resourceLabel).requestFocus();
        
        m_resource = null;
        
        return;
      }
      
      Enumeration e1 = m_scriptResources.elements();
      
      VtdResource res;
      
      while(e1.hasMoreElements())
      {
        res = (VtdScriptResource)e1.nextElement();
        
        // Labels match ignoring case and surrounding spaces, so " cpu " clashes with "CPU". The
        // identity test lets an edited resource keep its own label.
        if (res.getLabel().trim().toUpperCase().compareTo(s.trim().toUpperCase()) == 0 && (res != m_originalResource))
        {
          String msg = VtpStr.getMessage("0108");
          m_appContext.MessageBox(msg, 1032);
          ((LWTextComponent)m_resourceLabel).requestFocus();
          
          m_resource = null;
          
          return;
        }
      }
      
      // Labels in this array are rejected with the same trim and case-insensitive comparison.
      String []reservedLabels = {"Timestamp"};
      
      for (int i = 0; i < reservedLabels.length; i++)
      {
        if (s.trim().toUpperCase().compareTo(reservedLabels[i].trim().toUpperCase()) == 0)
        {
          String msg = VtpStr.getMessage("0111", new String[] {reservedLabels[i]});
          m_appContext.MessageBox(msg, 1032);
          ((LWTextComponent)m_resourceLabel).requestFocus();
          
          m_resource = null;
          
          return;
        }
      }
      
      // Always builds a fresh resource, even when editing; the caller decides what to do with the
      // original.
      m_resource = new VtdScriptResource();
      m_resource.setKeyColumn(m_keyColumn);
      m_resource.setLabel(s);
      
      VtdScriptResourceTerm term = new VtdScriptResourceTerm();
      term.setColumn(m_col1.getSelectedItem());
      // The column id is the choice index, which lines up with m_scriptResourcesAll because
      // loadColumnList adds one item per array entry in order.
      term.setColumnId(m_col1.getSelectedIndex());
      int function = getFunctionCode(m_fn1.getSelectedItem());
      term.setFunction(function);
      m_resource.addResourceTerm(term);

      // set up aggregation
      m_resource.addAggregateFunction(0,1,"RW");
      VtdAggFunction agg = m_resource.getAggregateFunction(0,1);
      agg.setPrevSelected(true);
      agg.setSelected(true);

      // A function code above 0 means the blank item was not chosen, and any such function needs a
      // numeric first column. With nothing selected, getSelectedIndex would be negative and the
      // array lookup would throw.
      if (function > 0 && !isDataTypeNumeric(getColumnDataType(m_col1.getSelectedIndex())))
      {
        String msg = VtpStr.getMessage("5113");
        m_appContext.MessageBox(msg, 1024);
        ((Component)m_fn1).requestFocus();
        
        m_resource = null;
        
        return;
      }
      
      // The selected index serves directly as the operator code: index 0 is the blank item, so 0
      // means a single term.
      int operation = m_opn.getSelectedIndex();
      
      m_resource.setColumnDataType(getColumnDataType(m_col1.getSelectedIndex()));

      // The second term carries the operator that joins it to the first.
      if (operation > 0)
      {
        term = new VtdScriptResourceTerm();
        term.setColumn(m_col2.getSelectedItem());
        term.setColumnId(m_col2.getSelectedIndex());
        term.setFunction(getFunctionCode(m_fn2.getSelectedItem()));
        
        term.setOperator(operation);
        
        m_resource.addResourceTerm(term);
      }
      
      // Any operation requires both columns to be numeric; this check runs after the second term
      // is added, but a failure discards the whole resource anyway.
      if (operation > 0)
      {
        if (!isDataTypeNumeric(getColumnDataType(m_col1.getSelectedIndex())) || !isDataTypeNumeric(getColumnDataType(m_col2.getSelectedIndex())))
        {
          String msg = VtpStr.getMessage("5114");
          m_appContext.MessageBox(msg, 1024);
          ((Component)m_opn).requestFocus();
          
          m_resource = null;
          
          return;
        }
      }

      // Reached only when every check passed, so m_resource is non-null once the dialog closes
      // this way.
      this.dispose();
    }
    else if (e.getSource() == m_cancel)
    {
      m_resource = null;
      this.dispose();
    }
    else if (e.getSource() == super.m_help)
    {
      showHelp();
    }
  }
  
  public void doEndDialog(boolean result)
  {
    // With result true, sets the complete flag and returns. Any Throwable raised here is reported
    // in an error box rather than propagated.
    try
    {
      if (result)
      {
        setDialogComplete();
        if (!isDialogComplete())
        {
          return;
        }
      }
    }
    catch(Throwable e)
    {
      VtdUtil.displayErrorBox(e, VtmMessage.getMessage("0032"));
    }
  }
  
  /**
   * Label and choice are toggled together so the second function and column always share one
   * enabled state.
   */
  private void enableSecondColumn(boolean b)
  {
    ((LWComponent)m_fn2Text).setEnabled(b);
    m_fn2.setEnabled(b);

    ((LWComponent)m_col2Text).setEnabled(b);
    m_col2.setEnabled(b);
  }

  /**
   * index must lie within m_scriptResourcesAll; -1 or too large throws
   * ArrayIndexOutOfBoundsException.
   */
  public int getColumnDataType(int index)
  {
    return m_scriptResourcesAll[index].getColumnDataType();
  }
  
  /**
   * Maps a displayed function name back to its code by comparing it with the same message strings
   * used to fill the function choices. Codes follow item order, so "" gives 0, the 5300 text 1,
   * and the 5304 text 4, which equals the item's index. Unmatched text gives -1.
   */
  public int getFunctionCode(String function)
  {
    int function_code = -1;
    
    if (function.compareTo("") == 0)
    {
      function_code = 0;
    }
    else if (function.compareTo(VtdMsgStr.getMessage("5300")) == 0)
    {
      function_code = 1;
    }
    else if (function.compareTo(VtdMsgStr.getMessage("5301")) == 0)
    {
      function_code = 2;
    }
    else if (function.compareTo(VtdMsgStr.getMessage("5302")) == 0)
    {
      function_code = 3;
    }
    else if (function.compareTo(VtdMsgStr.getMessage("5304")) == 0)
    {
      function_code = 4;
    }

    return function_code;
  }
  
  /**
   * Same scheme as getFunctionCode for the operation choice: "" gives 0 and the 5305 to 5309 texts
   * give 1 to 5, matching m_opn's item positions, so this code equals getSelectedIndex; unmatched
   * text gives -1.
   */
  public int getOperationCode(String operation)
  {
    int operation_code = -1;
    
    if (operation.compareTo("") == 0)
    {
      operation_code = 0;
    }
    else if (operation.compareTo(VtdMsgStr.getMessage("5305")) == 0)
    {
      operation_code = 1;
    }
    else if (operation.compareTo(VtdMsgStr.getMessage("5306")) == 0)
    {
      operation_code = 2;
    }
    else if (operation.compareTo(VtdMsgStr.getMessage("5307")) == 0)
    {
      operation_code = 3;
    }
    else if (operation.compareTo(VtdMsgStr.getMessage("5308")) == 0)
    {
      operation_code = 4;
    }
    else if (operation.compareTo(VtdMsgStr.getMessage("5309")) == 0)
    {
      operation_code = 5;
    }

    return operation_code;
  }
  
  public VtdScriptResource getResource()
  {
	  return m_resource;
  }
  
  /**
   * Only data type codes 0 and 1 count as numeric; every other code fails the function and
   * operation checks on OK.
   */
  public boolean isDataTypeNumeric(int datatype)
  {
    return (datatype == 1)          ||
           (datatype == 0);
  }
  
  public boolean isDialogComplete()
  {
    return m_isComplete;
  }

  /**
   * Only m_opn registers this listener. A blank operation disables the second term's controls; any
   * other choice enables them.
   */
  public void itemStateChanged(ItemEvent e)
  {
    String s = null;

    try
    {
      if (e.getSource() == m_opn)
      {
        String operation = m_opn.getSelectedItem();
        boolean setState = (operation.compareTo("") != 0);
        
        enableSecondColumn(setState); 
      }
    }
    catch(Throwable exc)
    {
      // s is still null here, so the error box gets no extra message.
      VtdUtil.displayErrorBox(exc, s);
    }
  }
  
  /**
   * Adds column 0's term name from every entry, keeping item i aligned with
   * m_scriptResourcesAll[i]. Each entry must have at least one term.
   */
  public void loadColumnList(LWChoice column)
  {
  	int i;

    for (i = 0; i < m_scriptResourcesAll.length; i++)
    {
      column.addItem(m_scriptResourcesAll[i].getTerm(0).getColumn());
    }  
  }

  public void loadCurrentSelection(VtdScriptResource resource)
  { 
    VtdScriptResourceTerm term;
    
    // Recorded so actionPerformed will not reject the edited resource's own label as a duplicate.
    m_originalResource = resource;
    
    m_resourceLabel.setText(resource.getLabel());
    
    Vector terms = resource.getTerms();
    
    term = resource.getTerm(0);
    
    // Columns are selected by name, while functions and the operator are selected by their stored
    // codes used as item indices, which works because codes match item order.
    m_col1.select(term.getColumn());
    m_fn1.select(term.getFunction());
    
    // A resource with two or more terms fills the second side from term 1; otherwise the second
    // side is reset to the blank items and disabled.
    if (terms.size() > 1)
    {
      term = resource.getTerm(1);
      
      m_col2.select(term.getColumn());
      m_fn2.select(term.getFunction());
      m_opn.select(term.getOperator());
      
      enableSecondColumn(true);
    }
    else
    {
      m_opn.select(0);
      m_col2.select(0);
      m_fn2.select(0);
      
      enableSecondColumn(false);
    }
    
    m_keyColumn = resource.isKeyColumn();
  }
  
  public void setDialogComplete()
  {
    m_isComplete = true;
  }
  
  /**
   * Lays out m_northPanel as a grid. Row 0 holds the label field spanning columns 1 to 3, and row
   * 1 the operation choice in columns 2 and 3. Rows 2 and 3 hold a function and a column choice
   * for each term: the first in columns 0 and 1, the second in columns 2 and 3.
   */
  protected void setupDialogPanel()
  {
    setTitle(VtpStr.getMessage("5115"));
    
    GridBagConstraints constraints = new GridBagConstraints();
    
    Insets insets     = new Insets(5, 5, 5, 20);
    Insets labelInset = new Insets(5, 20, 5, 5);
    
    constraints.gridwidth  = 1;
    constraints.gridheight = 1;
    
    GridBagLayout layout = new GridBagLayout();
    m_northPanel.setLayout(layout);
    
    layout.setConstraints(m_northPanel, constraints);

    FixedBorderPainter borderPainter = new FixedBorderPainter(10, 10, 10, 10);
    m_northPanel.setBorderPainter(borderPainter);

    LWLabel resourceLabel = new LWLabel(VtpStr.getMessage("5119"));
    resourceLabel.setLabelFor(m_resourceLabel);

    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.anchor = GridBagConstraints.EAST;
    constraints.insets = labelInset;
    layout.setConstraints(resourceLabel, constraints);
    m_northPanel.add(resourceLabel);

    constraints.gridx = 1;
    constraints.gridy = 0;
    constraints.gridwidth = 3;
    constraints.insets = insets;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill   = GridBagConstraints.HORIZONTAL;
    layout.setConstraints(m_resourceLabel, constraints);
    m_northPanel.add(m_resourceLabel);   
      
    constraints.gridx = 0;
    constraints.gridy = 2;
    constraints.gridwidth = 1;
    constraints.insets = labelInset;
    constraints.anchor = GridBagConstraints.EAST;
    
    m_fn1Text = new LWLabel(VtpStr.getMessage("5117"));
    layout.setConstraints(m_fn1Text, constraints);
    m_northPanel.add(m_fn1Text);
      
    constraints.gridx = 1;
    constraints.gridy = 2;
    constraints.insets = insets;
    constraints.anchor = GridBagConstraints.WEST;
      
    m_fn1 = new LWChoice();
    m_fn1Text.setLabelFor(m_fn1);
    
    // Item order here must match getFunctionCode, since stored codes double as item indices.
    m_fn1.addItem("");
    m_fn1.addItem(VtdMsgStr.getMessage("5300"));
    m_fn1.addItem(VtdMsgStr.getMessage("5301"));
    m_fn1.addItem(VtdMsgStr.getMessage("5302"));
    m_fn1.addItem(VtdMsgStr.getMessage("5304"));
    layout.setConstraints(m_fn1, constraints);
    m_northPanel.add(m_fn1);
    
    constraints.gridx = 0;
    constraints.gridy = 3;
    constraints.insets = labelInset;
    constraints.anchor = GridBagConstraints.EAST;
    
    m_col1Text = new LWLabel(VtpStr.getMessage("5118"));
    layout.setConstraints(m_col1Text, constraints);
    m_northPanel.add(m_col1Text);
      
    constraints.gridx = 1;
    constraints.insets = insets;
    constraints.anchor = GridBagConstraints.WEST;
    m_col1 = new LWChoice();
    m_col1Text.setLabelFor(m_col1);

    loadColumnList(m_col1);
      
    layout.setConstraints(m_col1, constraints);
    m_northPanel.add(m_col1);
    
    constraints.gridx = 2;
    constraints.gridy = 1;
    constraints.insets = labelInset;
    constraints.anchor = GridBagConstraints.EAST;
    
    LWLabel operationLabel = new LWLabel(VtpStr.getMessage("5116"));
    layout.setConstraints(operationLabel, constraints);
    m_northPanel.add(operationLabel);
      
    constraints.gridx = 3;
    constraints.insets = insets;
    constraints.anchor = GridBagConstraints.WEST;
    
    m_opn = new LWChoice();
    operationLabel.setLabelFor(m_opn);
    // Item order must match getOperationCode, since actionPerformed stores the selected index as
    // the operator.
    m_opn.addItem("");
    m_opn.addItem(VtdMsgStr.getMessage("5305"));
    m_opn.addItem(VtdMsgStr.getMessage("5306"));
    m_opn.addItem(VtdMsgStr.getMessage("5307"));
    m_opn.addItem(VtdMsgStr.getMessage("5308"));
    m_opn.addItem(VtdMsgStr.getMessage("5309"));
    layout.setConstraints(m_opn, constraints);
    m_northPanel.add(m_opn);
    // Registered only on the operation choice, so changing it is the sole way the second term's
    // controls become enabled apart from loadCurrentSelection.
    m_opn.addItemListener(this);

    constraints.gridx = 2;
    constraints.gridy = 2;
    constraints.insets = labelInset;
    constraints.anchor = GridBagConstraints.EAST;
    
    m_fn2Text = new LWLabel(VtpStr.getMessage("5117"));
    layout.setConstraints(m_fn2Text, constraints);
    m_northPanel.add(m_fn2Text);
    ((LWComponent)m_fn2Text).setEnabled(false);
    
    constraints.gridx = 3;
    constraints.insets = insets;
    constraints.anchor = GridBagConstraints.WEST;
      
    m_fn2 = new LWChoice();
    m_fn2Text.setLabelFor(m_fn2);
    m_fn2.addItem("");
    m_fn2.addItem(VtdMsgStr.getMessage("5300"));
    m_fn2.addItem(VtdMsgStr.getMessage("5301"));
    m_fn2.addItem(VtdMsgStr.getMessage("5302"));
    m_fn2.addItem(VtdMsgStr.getMessage("5304"));
    layout.setConstraints(m_fn2, constraints);
    m_northPanel.add(m_fn2);
    m_fn2.setEnabled(false);
    
    constraints.gridx = 2;
    constraints.gridy = 3;
    constraints.insets = labelInset;
    constraints.anchor = GridBagConstraints.EAST;
   
    m_col2Text = new LWLabel(VtpStr.getMessage("5118"));
    layout.setConstraints(m_col2Text, constraints);
    m_northPanel.add(m_col2Text);
    ((LWComponent)m_col2Text).setEnabled(false);
      
    constraints.gridx = 3;
    constraints.insets = insets;
    constraints.anchor = GridBagConstraints.WEST;
    m_col2 = new LWChoice();
    m_col2Text.setLabelFor(m_col2);
      
    loadColumnList(m_col2);
      
    layout.setConstraints(m_col2, constraints);
    m_northPanel.add(m_col2);
    m_col2.setEnabled(false);
    
    constraints.insets = new Insets(20, 5, 5, 5);
    constraints.gridx = 1;
    constraints.gridy = 4;
    constraints.gridwidth = 3;
    constraints.anchor = GridBagConstraints.EAST;
  }
}
