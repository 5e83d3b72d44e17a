/*
 * Builds an expression from the columns of a set of script resources: a label, a first column with
 * an optional function, and optionally an operator with a second column and function. The
 * constructor lays out the controls and, given an existing expression, loads them from its terms.
 * OK validates the input and builds a new VtdScriptResource into m_resource, which callers read
 * through getResource; on any validation failure a message is shown, focus moves to the offending
 * control, m_resource is cleared and the dialog stays open. The operator choice enables or
 * disables the second-column controls through itemStateChanged. Column choices are filled in the
 * order of m_scriptResourcesAll, so a selected column index is also an index into that array.
 */
package oracle.sysman.vtm.dialog;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.VtdScriptResourceTerm;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmUDSDataDetailsDlg extends VtdOKDialog implements
                                                      ActionListener,
                                                      ItemListener
{
   private VtdAppContext    m_appContext = null;
   /**
    * Starts true and is only ever set to true, by setDialogComplete.
    */
   private boolean          m_isComplete = true;

   /**
    * Text field holding the expression label typed by the user; an empty value blocks OK.
    */
   private LWTextField      m_resourceLabel     = new LWTextField();
   // expression control variables
   private LWChoice         m_fn1 = null;
   /**
    * Second-term controls are created disabled in setupDialogPanel and are enabled only while an
    * operator other than the blank entry is chosen.
    */
   private LWChoice         m_fn2 = null;
   private LWChoice         m_col1 = null;
   private LWChoice         m_col2 = null;
   /**
    * Index 0 is the blank entry, meaning a single-term expression; the selected index is stored
    * directly as the operator code.
    */
   private LWChoice         m_opn = null;

   private LWLabel          m_fn1Text = null;
   private LWLabel          m_fn2Text = null;
   private LWLabel          m_col1Text = null;
   private LWLabel          m_col2Text = null;

   // data returned by the UDS
   private VtdScriptResource[]  m_scriptResourcesAll = null;
   /**
    * Dialog result: set on a successful OK, null after cancel or a failed check.
    */
   private VtdScriptResource    m_resource = null;

// constructor
   public VtmUDSDataDetailsDlg( VtdAppContext a_appContext, BufferedFrame a_parentFrame, VtdScriptResource[] a_scriptResource, VtdScriptResource a_selItem )
   {
      super( a_parentFrame );
      // Must be assigned before setupDialogPanel, because loadColumnList reads this array to fill
      // both column choices.
      m_scriptResourcesAll = a_scriptResource;
      m_appContext = a_appContext;

      initialize();
      // Creates the choices, so it has to run before loadCurrentSelection selects items in them.
      setupDialogPanel();

      if ( a_selItem != null )
      {
         loadCurrentSelection( a_selItem );
      }
   }

/**
 * This method is called when an action event occurs
 *
 * @exception none
 */
public void actionPerformed( ActionEvent e )
{
    Object source = e.getSource();

    if ( source == m_ok )
    {
        String exprName = m_resourceLabel.getText();
        // Only an exactly empty string is rejected; a label of spaces passes.
        if ( exprName.compareTo( "" ) == 0 )
        {
            String errMsg = VtmMessage.getMessage( "0057" );
            m_appContext.MessageBox( errMsg, 1024 );
            ((LWTextComponent)m_resourceLabel).requestFocus();

            m_resource = null;
            return;
        }

        m_resource = new VtdScriptResource();
        m_resource.setLabel( exprName );

        // set expression for column 1
        VtdScriptResourceTerm resTerm = new VtdScriptResourceTerm();
        resTerm.setColumn( m_col1.getSelectedItem() );
        // The choice index equals the position in m_scriptResourcesAll, which getColumnDataType
        // relies on.
        resTerm.setColumnId( m_col1.getSelectedIndex() );

        // The blank function entry maps to 0, so no function check follows.
        int functionCode = getFunctionCode( m_fn1.getSelectedItem());
        resTerm.setFunction( functionCode );

        m_resource.addResourceTerm( resTerm );

        // validate, if the input is valid
        if ( functionCode > 0 )
        {
            // column has to be numeric type
            if ( !isDataTypeNumeric( getColumnDataType( m_col1.getSelectedIndex() ) ) )
            {
                // Any function needs a numeric first column; for example the first non-blank
                // function gives code 1, and a column whose data type is neither 0 nor 1 is
                // rejected here.
                String msg = VtmMessage.getMessage( "0058" );
                m_appContext.MessageBox( msg, 1024 );

                ((Component)m_fn1).requestFocus();
                m_resource = null;
                return;
            }
        }

        // if operator is set, column 2 may be set also
        int operator = m_opn.getSelectedIndex();

        // The expression's data type always comes from the first column, even when a second term
        // follows.
        m_resource.setColumnDataType( getColumnDataType( m_col1.getSelectedIndex() ) );

        // For example the first operator after the blank entry has index 1, which is stored as
        // operator 1 on the second term.
        if ( operator > 0 )
        {
            resTerm = new VtdScriptResourceTerm();
            resTerm.setColumn( m_col2.getSelectedItem() );
            resTerm.setColumnId( m_col2.getSelectedIndex() );

            functionCode = getFunctionCode( m_fn2.getSelectedItem() );
            resTerm.setFunction( functionCode );

            // The operator is kept on the second term only; the first term has none.
            resTerm.setOperator( operator );

            m_resource.addResourceTerm( resTerm );
        }

        // validate input : if operator set, then two columns are selected
        if ( operator > 0 )
        {
            // With an operator, both columns must be numeric whether or not functions are chosen.
            boolean col1 = isDataTypeNumeric( getColumnDataType( m_col1.getSelectedIndex() ) );
            if ( !col1 || !isDataTypeNumeric( getColumnDataType( m_col2.getSelectedIndex() ) ) )
            {
                String msg = VtmMessage.getMessage( "0059" );
                m_appContext.MessageBox( msg, 1024 );
                ((Component)m_opn).requestFocus();

                m_resource = null;
                return;
            }
        }
        // Reached only when every check passed, so m_resource holds the built expression.
        dispose();
    }
    else
    if ( source == m_cancel )
    {
        // Cancel discards any result so getResource returns null.
        m_resource = null;
        dispose();
    }
    else
    if ( source == m_help )
    {
        showHelp();
    }
}

/**
 * End dialog.
 */
public void doEndDialog( boolean a_flag )
{
   try
   {
      // Marks the dialog complete and then reads the flag back; nothing else follows in either
      // branch.
      if( a_flag )
      {
         setDialogComplete();
         if( !(isDialogComplete()) ) return;
      }
   }
   catch( Throwable thException )
   {
         // Any throwable is reported in an error box over the parent frame with message 0032.
         VtdUtil.displayErrorBox( m_parentFrame, thException, VtmMessage.getMessage("0032") );
   }
}

   /**
    * Toggles the labels and choices of the second function and column together; the operator
    * choice itself stays enabled.
    */
   private void enableSecondColumn( boolean a_state )
   {
      m_fn2Text.setEnabled( a_state );
      m_fn2.setEnabled( a_state );

      m_col2Text.setEnabled( a_state );
      m_col2.setEnabled( a_state );
   }

   /**
    * The column id indexes m_scriptResourcesAll; an id outside the array throws
    * ArrayIndexOutOfBoundsException.
    */
   public int getColumnDataType( int a_columnId )
   {
       return m_scriptResourcesAll[a_columnId].getColumnDataType();
   }

   /**
    * Maps the displayed function text to a code: blank gives 0, messages 5300, 5301, 5302 and 5304
    * give 1 to 4, and any other text gives -1. The codes equal the item positions in the function
    * choices.
    */
   public int getFunctionCode( String a_fnString )
   {
       int functionCode = -1;

       if ( a_fnString.compareTo( "" ) == 0 )
       {
           functionCode = 0;
       }
       else
       if ( a_fnString.compareTo( VtdMsgStr.getMessage( "5300" ) ) == 0 )
       {
           functionCode = 1;
       }
       else
       if ( a_fnString.compareTo( VtdMsgStr.getMessage( "5301" ) ) == 0 )
       {
           functionCode = 2;
       }
       else
       if ( a_fnString.compareTo( VtdMsgStr.getMessage( "5302" ) ) == 0 )
       {
           functionCode = 3;
       }
       else
       if ( a_fnString.compareTo( VtdMsgStr.getMessage( "5304" ) ) == 0 )
       {
           functionCode = 4;
       }

       return functionCode;
   }

   /**
    * Maps operator text to a code: blank gives 0, messages 5305 to 5309 give 1 to 5, anything else
    * -1, matching the item order of the operator choice.
    */
   public int getOperationCode( String a_opnString )
   {
       int opnCode = -1;

       if ( a_opnString.compareTo( "" ) == 0 )
       {
           opnCode = 0;
       }
       else
       if ( a_opnString.compareTo( VtdMsgStr.getMessage( "5305" ) ) == 0 )
       {
           opnCode = 1;
       }
       else
       if ( a_opnString.compareTo( VtdMsgStr.getMessage( "5306" ) ) == 0 )
       {
           opnCode = 2;
       }
       else
       if ( a_opnString.compareTo( VtdMsgStr.getMessage( "5307" ) ) == 0 )
       {
           opnCode = 3;
       }
       else
       if ( a_opnString.compareTo( VtdMsgStr.getMessage( "5308" ) ) == 0 )
       {
           opnCode = 4;
       }
       else
       if ( a_opnString.compareTo( VtdMsgStr.getMessage( "5309" ) ) == 0 )
       {
           opnCode = 5;
       }

       return opnCode;
   }

   /**
    * Null until OK succeeds, and null again after cancel.
    */
   public VtdScriptResource getResource()
   {
       return m_resource;
   }

   /**
    * Data type codes 0 and 1 count as numeric; every other code does not.
    */
   public boolean isDataTypeNumeric( int a_dataType )
   {
       return ( a_dataType == 1
               || a_dataType == 0 );
   }

   public boolean isDialogComplete()
   {
      return m_isComplete;
   }

/**
 * This method is called when an item event occurs
 *
 * @exception none
 */
public void itemStateChanged( ItemEvent e )
{
    // Stays null, so the error box gets no extra text.
    String errorText = null;

    try
    {
        Object source = e.getSource();

        // Only the operator choice registers this dialog as item listener in setupDialogPanel.
        if ( source == m_opn )
        {
            // A blank operator disables the second column; any other operator enables it.
            boolean isOperatorSet = m_opn.getSelectedItem().compareTo( "" ) != 0;
            enableSecondColumn( isOperatorSet );
        }
    }
    catch( Throwable thException )
    {
        VtdUtil.displayErrorBox( m_parentFrame, thException, errorText );
    }
}

   /**
    * Adds one entry per resource, named by its first term's column, so each resource needs at
    * least one term and entry i maps to resource i.
    */
   public void loadColumnList( LWChoice a_lwChoice )
   {
       for( int i = 0; i < m_scriptResourcesAll.length; i++ )
       {
           // since there is only one resource in an object
           a_lwChoice.addItem( m_scriptResourcesAll[i].getTerm( 0 ).getColumn() );
       }
    }

   /**
    * Restores an existing expression; columns are selected by name, while function and operator
    * codes are used as choice indexes, which works because each code equals its item position.
    */
   public void loadCurrentSelection( VtdScriptResource a_resource )
   {
      m_resourceLabel.setText( a_resource.getLabel() );

      Vector vector = a_resource.getTerms();
      // The expression must have at least one term.
      VtdScriptResourceTerm term = a_resource.getTerm( 0 );
      m_col1.select( term.getColumn() );
      m_fn1.select( term.getFunction() );

      // A second term means an operator was set, so its column, function and operator are restored
      // and the second column is enabled.
      if ( vector.size() > 1 )
      {
          term = a_resource.getTerm( 1 );
          m_col2.select( term.getColumn() );
          m_fn2.select( term.getFunction() );
          m_opn.select( term.getOperator() );

          enableSecondColumn( true );
      }
      else
      {
          // Index 0 is the blank entry in each of these choices.
          m_opn.select( 0 ); // empty
          m_col2.select( 0 );
          m_fn2.select( 0 );

          enableSecondColumn( false );
      }
   }

   /**
    * Only sets the flag that isDialogComplete returns.
    */
   public void setDialogComplete()
   {
      m_isComplete = true;
   }
/**
 * This method creates and places the components in dialog panel.
 *
 * @exception none
 */
protected void setupDialogPanel()
{
    // Grid layout: row 0 holds the label field, row 1 the operator in columns 2 and 3, rows 2 and
    // 3 the function and column, with columns 0 and 1 for the first term and 2 and 3 for the
    // second.
    setTitle( VtmMessage.getMessage( "6018" ) );

    GridBagConstraints c = new GridBagConstraints();
    // Insets are top, left, bottom, right: controls get 20 on their right and labels 20 on their
    // left, spacing the two label and control pairs apart.
    Insets leftMargin = new Insets( 5, 5, 5, 20 );
    Insets rightMargin = new Insets( 5, 20, 5, 5 );

    c.gridwidth  = 1;
    c.gridheight = 1;

    GridBagLayout gridbag = new GridBagLayout();
    m_northPanel.setLayout( gridbag );
    // The same constraints object is reused for every component, so each later setting carries
    // over until changed.
    gridbag.setConstraints( m_northPanel, c );

    m_northPanel.setBorderPainter( new FixedBorderPainter( 10, 10, 10, 10 ) );

    // ---------------------------------------------------

    LWLabel resourceLabel = new LWLabel( VtmMessage.getMessage( "6017" ) );
    resourceLabel.setLabelFor( m_resourceLabel );

    c.gridx = 0;
    c.gridy = 0;
    c.anchor = GridBagConstraints.EAST;
    c.insets = rightMargin;
    gridbag.setConstraints( resourceLabel, c );
    m_northPanel.add( resourceLabel );

    // resource name data field
    c.gridx = 1;
    c.gridy = 0;
    // The label field spans three columns; gridwidth is reset to 1 before the next component.
    c.gridwidth = 3;
    c.insets = leftMargin;
    c.anchor = GridBagConstraints.WEST;
    // Horizontal fill is never reset, so every component added after this stretches across its
    // cell.
    c.fill = GridBagConstraints.HORIZONTAL;
    gridbag.setConstraints( m_resourceLabel, c );
    m_northPanel.add( m_resourceLabel );

    // constraint for data
    c.gridx = 0;
    c.gridy = 2;
    c.gridwidth = 1;
    c.insets = rightMargin;
    c.anchor = GridBagConstraints.EAST;

    // function 1 text
    m_fn1Text = new LWLabel( VtmMessage.getMessage( "6015" ) );

    gridbag.setConstraints( m_fn1Text, c );
    m_northPanel.add( m_fn1Text );

    c.gridx = 1;
    c.gridy = 2;
    c.insets = leftMargin;
    c.anchor = GridBagConstraints.WEST;
    // function 1 list field
    m_fn1 = new LWChoice();
    // This item order must match getFunctionCode and the index use in loadCurrentSelection.
    m_fn1.addItem( "" );
    m_fn1.addItem( VtdMsgStr.getMessage( "5300" ) );
    m_fn1.addItem( VtdMsgStr.getMessage( "5301" ) );
    m_fn1.addItem( VtdMsgStr.getMessage( "5302" ) );
    m_fn1.addItem( VtdMsgStr.getMessage( "5304" ) );

    m_fn1Text.setLabelFor( m_fn1 );

    gridbag.setConstraints( m_fn1, c );
    m_northPanel.add( m_fn1 );

    // column 1 text
    c.gridx = 0;
    c.gridy = 3;
    c.insets = rightMargin;
    c.anchor = GridBagConstraints.EAST;

    m_col1Text = new LWLabel( VtmMessage.getMessage( "6016" ) );
    gridbag.setConstraints( m_col1Text, c );
    m_northPanel.add( m_col1Text );

    // column 1 list field
    c.gridx = 1;
    c.insets = leftMargin;
    c.anchor = GridBagConstraints.WEST;

    m_col1 = new LWChoice();
    m_col1Text.setLabelFor( m_col1 );
    // load column 1 list
    loadColumnList( m_col1 );

    gridbag.setConstraints( m_col1, c );
    m_northPanel.add( m_col1 );

    // operator text
    c.gridx = 2;
    // Row 1 sits between the label field and the function rows.
    c.gridy = 1;
    c.insets = rightMargin;
    c.anchor = GridBagConstraints.EAST;

    LWLabel opnText= new LWLabel( VtmMessage.getMessage( "6014" ) );
    gridbag.setConstraints( opnText, c );
    m_northPanel.add( opnText );

    // operator list field
    c.gridx = 3;
    c.insets = leftMargin;
    c.anchor = GridBagConstraints.WEST;

    m_opn = new LWChoice();
    m_opn.addItem( "" );
    opnText.setLabelFor( m_opn );

    m_opn.addItem( VtdMsgStr.getMessage( "5305" ) );
    m_opn.addItem( VtdMsgStr.getMessage( "5306" ) );
    m_opn.addItem( VtdMsgStr.getMessage( "5307" ) );
    m_opn.addItem( VtdMsgStr.getMessage( "5308" ) );
    m_opn.addItem( VtdMsgStr.getMessage( "5309" ) );

    gridbag.setConstraints( m_opn, c );
    m_northPanel.add( m_opn );
    // Drives enableSecondColumn whenever the operator selection changes.
    m_opn.addItemListener( this );

    // function 2 text
    c.gridx = 2;
    c.gridy = 2;
    c.insets = rightMargin;
    c.anchor = GridBagConstraints.EAST;

    m_fn2Text = new LWLabel( VtmMessage.getMessage( "6015" ) );
    gridbag.setConstraints( m_fn2Text, c );
    m_northPanel.add( m_fn2Text );
    // The second-term controls start disabled to match the blank operator selected at start.
    m_fn2Text.setEnabled( false );

    c.gridx = 3;
    c.insets = leftMargin;
    c.anchor = GridBagConstraints.WEST;

    // function 2 list field
    m_fn2 = new LWChoice();
    m_fn2Text.setLabelFor( m_fn2 );
    m_fn2.addItem( "" );
    m_fn2.addItem( VtdMsgStr.getMessage( "5300" ) );
    m_fn2.addItem( VtdMsgStr.getMessage( "5301" ) );
    m_fn2.addItem( VtdMsgStr.getMessage( "5302" ) );
    m_fn2.addItem( VtdMsgStr.getMessage( "5304" ) );

    gridbag.setConstraints( m_fn2, c );
    m_northPanel.add( m_fn2 );
    m_fn2.setEnabled( false );

    // column 2 text
    c.gridx = 2;
    c.gridy = 3;
    c.insets = rightMargin;
    c.anchor = GridBagConstraints.EAST;

    m_col2Text = new LWLabel( VtmMessage.getMessage( "6016" ) );
    gridbag.setConstraints( m_col2Text, c );
    m_northPanel.add( m_col2Text );
    m_col2Text.setEnabled( false );

    c.gridx = 3;
    c.insets = leftMargin;
    c.anchor = GridBagConstraints.WEST;

    // column 2 list field
    m_col2 = new LWChoice();
    m_col2Text.setLabelFor( m_col2 );
    loadColumnList( m_col2 );

    gridbag.setConstraints( m_col2, c );
    m_northPanel.add( m_col2 );
    // Stays disabled until an operator is chosen or loadCurrentSelection restores a two-term
    // expression.
    m_col2.setEnabled( false );
}
}
