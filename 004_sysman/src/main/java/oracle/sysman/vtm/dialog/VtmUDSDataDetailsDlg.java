/*
 * A dialog that defines a script resource from one column, or from two columns joined by an
 * operation, with an optional function applied to each column. The column choices list the first
 * term's column of each entry in the given resource array, so a choice's position is also an index
 * into that array. On OK, actionPerformed builds a new resource term by term and checks that the
 * label is not empty and that the data types are numeric. On any failure it shows a message, moves
 * focus to the bad control, clears the result and leaves the dialog open. Callers read getResource
 * once the dialog has closed; it is null after Cancel or if no valid OK happened.
 */
package oracle.sysman.vtm.dialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.VtdScriptResourceTerm;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmUDSDataDetailsDlg extends VtdOKDialog
   implements ActionListener, ItemListener
{
   // Private member variables
   private VtdAppContext m_appContext;
   /**
    * Starts true and is only ever set to true by setDialogComplete.
    */
   private boolean       m_isComplete = true;
   /**
    * Holds the new resource's label; OK is refused while its text is the empty string.
    */
   private LWTextField   m_resourceLabel = new LWTextField();
   // Function, column and operation choices
   private LWChoice      m_fn1 = null;
   private LWChoice      m_fn2 = null;
   private LWChoice      m_col1 = null;
   private LWChoice      m_col2 = null;
   private LWChoice      m_opn = null;
   // Labels
   private LWLabel       m_fn1Text = null;
   private LWLabel       m_fn2Text = null;
   private LWLabel       m_col1Text = null;
   private LWLabel       m_col2Text = null;

   // Modelled Resources
   private VtdScriptResource[] m_scriptResourcesAll = null;
   /**
    * Null until OK succeeds; reset to null on Cancel and on every validation failure, so a partly
    * built resource is never returned.
    */
   private VtdScriptResource   m_resource = null;

   /**
    * Class constructor
    */
   public VtmUDSDataDetailsDlg(VtdAppContext appContext,
      BufferedFrame parentFrame,
      VtdScriptResource[] scriptResources,
      VtdScriptResource   currentSelection)
   {
      super(parentFrame);

      // Save away some info
      m_scriptResourcesAll = scriptResources;
      m_appContext = appContext;

      // Initialize the dialog
      initialize();
      setupDialogPanel();

      // Load current selection
      if(currentSelection != null)
      {
	 loadCurrentSelection(currentSelection);
      }
   }

   public void actionPerformed(ActionEvent e)
   {
      VtdScriptResourceTerm term = null;

      if (e.getSource() == super.m_ok)
      {
	 // Make sure we at least have a label for the new resource
	 String s = m_resourceLabel.getText();
	 // Only the exact empty string is rejected; a label of only spaces passes.
	 if(s.compareTo("") == 0)
	 {
	    String message = VtmMessage.getMessage("0057");
	    m_appContext.MessageBox(message, 1024);

	    m_resourceLabel.requestFocus();
	    m_resource = null;
	    return;
	 }

	 // Process first column
	 m_resource = new VtdScriptResource();
         m_resource.setLabel(s);
	 term = new VtdScriptResourceTerm();
    	 term.setColumn(m_col1.getSelectedItem());
	 // The column id is the choice position, the same index used into m_scriptResourcesAll.
	 term.setColumnId(m_col1.getSelectedIndex());
	 // Blank gives code 0 and the four named functions give 1 to 4.
	 int fncode = getFunctionCode(m_fn1.getSelectedItem());
	 term.setFunction(fncode);
	 m_resource.addResourceTerm(term);

 	 // make sure we have a numeric data type for the column
	 if (fncode > 0 && (! isDataTypeNumeric(getColumnDataType(m_col1.getSelectedIndex()))))
	 {        
	    String message = VtmMessage.getMessage("0058");
	    m_appContext.MessageBox(message, 1024);
           
	    m_fn1.requestFocus();
            m_resource = null;
            return;
	 }

	 // The operation code is the choice position: 0 for the blank entry and 1 to 5 for the five
	 // operations, in the order getOperationCode also uses.
	 int oprcode = m_opn.getSelectedIndex();
	 ((VtdResource)m_resource).setColumnDataType(getColumnDataType(m_col1.getSelectedIndex()));

	 // Process operation (if applicable)
	 if (oprcode > 0)
	 {
	    // Process second column
    	    term = new VtdScriptResourceTerm();
    	    term.setColumn(m_col2.getSelectedItem());
	    term.setColumnId(m_col2.getSelectedIndex());
    	    fncode = getFunctionCode(m_fn2.getSelectedItem());
    	    term.setFunction(fncode);
	    term.setOperator(oprcode);
    	    m_resource.addResourceTerm(term);
	 }

 	 // make sure we have numeric data types for the columns and operation is valid
	 if (oprcode > 0 && (
	     !isDataTypeNumeric(getColumnDataType(m_col1.getSelectedIndex()))
      	     || 	!isDataTypeNumeric(getColumnDataType(m_col2.getSelectedIndex()))
      	     ))
	 {
    	    String message = VtmMessage.getMessage("0059");
	    m_appContext.MessageBox(message, 1024);
	    m_opn.requestFocus();
	    m_resource = null;
	    return;
	 }

	 // End dialog
    	 dispose();
      }
      else if (e.getSource() == super.m_cancel)
      {
	 m_resource = null;
	 dispose();
      }
      else if (e.getSource() == super.m_help)
      {
 	 showHelp();
      }
   }

   /**
    * Any Throwable raised here is shown in an error box with message 0032 rather than propagated.
    */
   public void doEndDialog(boolean okPressed)
   {
      try
      {
      	if (okPressed)
      	{
	    setDialogComplete();

	    if (!isDialogComplete())
		return;
      	}
      }
      catch (Throwable t)
      {
      	   VtdUtil.displayErrorBox(
	      super.m_parentFrame,
	      t,
	      VtmMessage.getMessage("0032"));
      }
   }

   /**
    * Switches the second function and column labels and choices together; the operation choice
    * itself is left as it is.
    */
   private void enableSecondColumn(boolean enabled)
   {
      m_fn2Text.setEnabled(enabled);
      m_fn2.setEnabled(enabled);
      m_col2Text.setEnabled(enabled);
      m_col2.setEnabled(enabled);
   }

   /**
    * colId is a choice position; a value outside the array throws ArrayIndexOutOfBoundsException.
    */
   public int getColumnDataType(int colId)
   {
      VtdResource r = m_scriptResourcesAll[colId];
      return r.getColumnDataType();
   }

   /**
    * Matches the displayed string against blank and messages 5300, 5301, 5302 and 5304, giving 0
    * to 4 in the same order as the function choices list them; any other string gives -1.
    */
   public int getFunctionCode(String selection)
   {
      int retCode = -1;

      if(selection.compareTo("") == 0)
	retCode = 0;
      else if(selection.compareTo(VtdMsgStr.getMessage("5300")) == 0)
	retCode = 1;
      else if(selection.compareTo(VtdMsgStr.getMessage("5301")) == 0)
	retCode = 2;
      else if(selection.compareTo(VtdMsgStr.getMessage("5302")) == 0)
	retCode = 3;
      else if(selection.compareTo(VtdMsgStr.getMessage("5304")) == 0)
	retCode = 4;

      return retCode;
   }

   /**
    * Maps blank and messages 5305 to 5309 to 0 to 5, in the same order as the entries of m_opn;
    * any other string gives -1.
    */
   public int getOperationCode(String selection)
   {
      int retCode = -1;

      if(selection.compareTo("") == 0)
	retCode = 0;
      else if(selection.compareTo(VtdMsgStr.getMessage("5305")) == 0)
	retCode = 1;
      else if(selection.compareTo(VtdMsgStr.getMessage("5306")) == 0)
	retCode = 2;
      else if(selection.compareTo(VtdMsgStr.getMessage("5307")) == 0)
	retCode = 3;
      else if(selection.compareTo(VtdMsgStr.getMessage("5308")) == 0)
	retCode = 4;
      else if(selection.compareTo(VtdMsgStr.getMessage("5309")) == 0)
	retCode = 5;

      return retCode;
   }

   public VtdScriptResource getResource()
   {
      return m_resource;
   }

   /**
    * Only data types 0 and 1 count as numeric.
    */
   public boolean isDataTypeNumeric(int dataType)
   {
      if(dataType == 1 || dataType == 0)
	return true;

      return false;
   }

   /**
    * Accessor function to retrieve the completion state of the dialog.
    */
   public boolean isDialogComplete()
   {
      return m_isComplete;
   }

   public void itemStateChanged(ItemEvent e)
   {
      String s = null;

      try
      {
          // Only changes to the operation choice are handled; the second column is enabled exactly
          // when a non-blank operation is selected.
          if (e.getSource() == m_opn)
          {
	      enableSecondColumn(m_opn.getSelectedItem().compareTo("") != 0);
          }
      }
      catch (Throwable t)
      {
	   VtdUtil.displayErrorBox(super.m_parentFrame, t, s);
      }
   }

   /**
    * Entries are added in array order, so choice position i always maps to
    * m_scriptResourcesAll[i].
    */
   public void loadColumnList(LWChoice list)
   {
      for(int i  = 0; i < m_scriptResourcesAll.length; i++)
      {
	  VtdScriptResource r = m_scriptResourcesAll[i];
	  list.addItem((String)r.getTerm(0).getColumn());
      }
   }

   public void loadCurrentSelection(VtdScriptResource scriptRes)
   {
      m_resourceLabel.setText(scriptRes.getLabel());

      Vector terms = scriptRes.getTerms();
      // Get the first column info
      VtdScriptResourceTerm term = scriptRes.getTerm(0);
      m_col1.select(term.getColumn());
      // Function and operator codes equal choice positions, because the choices list their entries
      // in code order; for example, function code 2 is the entry for message 5301.
      m_fn1.select(term.getFunction());

      // Get the next column info
      if(terms.size() > 1)
      {
	term = scriptRes.getTerm(1);
        m_col2.select(term.getColumn());
        m_fn2.select(term.getFunction());
        m_opn.select(term.getOperator());
        enableSecondColumn(true);
      }
      else
      {
	// Set to selectable empty
        m_opn.select(0);
        m_col2.select(0);
        m_fn2.select(0);
        enableSecondColumn(false);
      }
      return;
   }

   /**
    * Marks the dialog as complete.
    */
   public void setDialogComplete()
   {
      m_isComplete = true;
   }

   /**
    * Called from the constructor to fill the dialog's North panel.
    */
   protected void setupDialogPanel()
   {
      // Grid layout: the label field spans row 0; the operation sits in row 1 at columns 2 and 3;
      // functions are in row 2 and columns in row 3, with the first term in columns 0 and 1 and
      // the second in columns 2 and 3.
      setTitle(VtmMessage.getMessage("6018"));

      GridBagConstraints constraints = new GridBagConstraints();

      // fields have extra right inset, labels have extra left
      Insets fieldInsets = new Insets(5,5,5,20);
      Insets labelInsets = new Insets(5,20,5,5);

      constraints.gridwidth   = 1;
      constraints.gridheight  = 1;

      GridBagLayout gbl = new GridBagLayout();
      super.m_northPanel.setLayout(gbl);
      gbl.setConstraints(super.m_northPanel, constraints);
      super.m_northPanel.setBorderPainter(new FixedBorderPainter( 10, 10, 10, 10 ));

      // Add resource label data
      LWLabel resourceLabel = new LWLabel(VtmMessage.getMessage("6017"));
      resourceLabel.setLabelFor(m_resourceLabel);
      constraints.gridx       = 0;
      constraints.gridy       = 0;
      constraints.anchor      = GridBagConstraints.EAST;
      constraints.insets      = labelInsets;
      gbl.setConstraints(resourceLabel, constraints);
      super.m_northPanel.add(resourceLabel);

      constraints.gridx       = 1;
      constraints.gridy       = 0;
      constraints.gridwidth   = 3;
      constraints.insets      = fieldInsets;
      constraints.anchor      = GridBagConstraints.WEST;
      // One constraints object is reused for every component, so this horizontal fill carries over
      // to all later components; gridwidth is set back to 1 below.
      constraints.fill        = GridBagConstraints.HORIZONTAL;
      gbl.setConstraints(m_resourceLabel, constraints);
      super.m_northPanel.add(m_resourceLabel);

      // Add the 1st column function line
      constraints.gridx       = 0;
      constraints.gridy       = 2;
      constraints.gridwidth   = 1;
      constraints.insets      = labelInsets;
      constraints.anchor      = GridBagConstraints.EAST;
      m_fn1Text = new LWLabel(VtmMessage.getMessage("6015"));
      gbl.setConstraints(m_fn1Text, constraints);
      super.m_northPanel.add(m_fn1Text);
      constraints.gridx       = 1;
      constraints.gridy       = 2;
      constraints.insets      = fieldInsets;
      constraints.anchor      = GridBagConstraints.WEST;
      m_fn1 = new LWChoice();
      // Item order must match getFunctionCode, because loadCurrentSelection selects by code.
      m_fn1.addItem("");
      m_fn1.addItem(VtdMsgStr.getMessage("5300"));
      m_fn1.addItem(VtdMsgStr.getMessage("5301"));
      m_fn1.addItem(VtdMsgStr.getMessage("5302"));
      m_fn1.addItem(VtdMsgStr.getMessage("5304"));
      m_fn1Text.setLabelFor(m_fn1);
      gbl.setConstraints(m_fn1, constraints);
      super.m_northPanel.add(m_fn1);

      // add first column line
      constraints.gridx       = 0;
      constraints.gridy       = 3;
      constraints.insets      = labelInsets;
      constraints.anchor      = GridBagConstraints.EAST;
      m_col1Text = new LWLabel(VtmMessage.getMessage("6016"));
      gbl.setConstraints(m_col1Text, constraints);
      super.m_northPanel.add(m_col1Text);
      constraints.gridx       = 1;
      constraints.insets      = fieldInsets;
      constraints.anchor      = GridBagConstraints.WEST;
      m_col1 = new LWChoice();
      m_col1Text.setLabelFor(m_col1);
      loadColumnList(m_col1);
      gbl.setConstraints(m_col1, constraints);
      super.m_northPanel.add(m_col1);

      // add operation line
      constraints.gridx       = 2;
      constraints.gridy       = 1;
      constraints.insets      = labelInsets;
      constraints.anchor      = GridBagConstraints.EAST;
      LWLabel operLabel = new LWLabel(VtmMessage.getMessage("6014"));
      gbl.setConstraints(operLabel, constraints);
      super.m_northPanel.add(operLabel);
      constraints.gridx       = 3;
      constraints.insets      = fieldInsets;
      constraints.anchor      = GridBagConstraints.WEST;
      m_opn = new LWChoice();
      // The blank first entry makes position 0 mean no operation, which actionPerformed and
      // itemStateChanged both rely on.
      m_opn.addItem("");
      operLabel.setLabelFor(m_opn);
      m_opn.addItem(VtdMsgStr.getMessage("5305"));
      m_opn.addItem(VtdMsgStr.getMessage("5306"));
      m_opn.addItem(VtdMsgStr.getMessage("5307"));
      m_opn.addItem(VtdMsgStr.getMessage("5308"));
      m_opn.addItem(VtdMsgStr.getMessage("5309"));
      gbl.setConstraints(m_opn, constraints);
      super.m_northPanel.add(m_opn);
      // This is the only item listener; it drives enableSecondColumn.
      m_opn.addItemListener(this);

      // add second function line
      constraints.gridx       = 2;
      constraints.gridy       = 2;
      constraints.insets      = labelInsets;
      constraints.anchor      = GridBagConstraints.EAST;
      m_fn2Text = new LWLabel(VtmMessage.getMessage("6015"));
      gbl.setConstraints(m_fn2Text, constraints);
      super.m_northPanel.add(m_fn2Text);
      // The second function and column controls start disabled until an operation is chosen or
      // loadCurrentSelection enables them.
      m_fn2Text.setEnabled(false);
      constraints.gridx       = 3;
      constraints.insets      = fieldInsets;
      constraints.anchor      = GridBagConstraints.WEST;
      m_fn2 = new LWChoice();
      m_fn2Text.setLabelFor(m_fn2);
      m_fn2.addItem("");
      m_fn2.addItem(VtdMsgStr.getMessage("5300"));
      m_fn2.addItem(VtdMsgStr.getMessage("5301"));
      m_fn2.addItem(VtdMsgStr.getMessage("5302"));
      m_fn2.addItem(VtdMsgStr.getMessage("5304"));
      gbl.setConstraints(m_fn2, constraints);
      super.m_northPanel.add(m_fn2);
      m_fn2.setEnabled(false);

      // add second column line
      constraints.gridx       = 2;
      constraints.gridy       = 3;
      constraints.insets      = labelInsets;
      constraints.anchor      = GridBagConstraints.EAST;
      m_col2Text = new LWLabel(VtmMessage.getMessage("6016"));
      gbl.setConstraints(m_col2Text, constraints);
      super.m_northPanel.add(m_col2Text);
      m_col2Text.setEnabled(false);
      constraints.gridx       = 3;
      constraints.insets      = fieldInsets;
      constraints.anchor      = GridBagConstraints.WEST;
      m_col2 = new LWChoice();
      m_col2Text.setLabelFor(m_col2);
      // Filled from the same array in the same order, so its positions map to resources exactly as
      // m_col1's do.
      loadColumnList(m_col2);
      gbl.setConstraints(m_col2, constraints);
      super.m_northPanel.add(m_col2);
      m_col2.setEnabled(false);

   }
}
