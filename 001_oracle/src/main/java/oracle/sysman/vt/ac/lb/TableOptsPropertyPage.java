/*
 * Shows a table's option keywords as nine checkboxes and writes the checked set back to the table
 * object as a comma-separated string. onCreatePage builds a caption and the checkbox column
 * through createControlBox. That must happen before initializePage or itemStateChanged runs,
 * because the checkbox fields are created only there. initializePage sets each box from the
 * object's option string, itemStateChanged keeps the boxes consistent and marks the page modified,
 * and updateObject turns the boxes back into a string through optionsToString.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class TableOptsPropertyPage extends PropertyPage implements ItemListener
{

  /**
   * Set by casting the constructor argument, so any ClientObject that is not a TableClientObject
   * fails here with a ClassCastException.
   */
  private TableClientObject m_obj;

  private LWCheckbox m_noControl;

  private LWCheckbox m_readControl;

  private LWCheckbox m_writeControl;

  private LWCheckbox m_insertControl;

  private LWCheckbox m_updateControl;

  private LWCheckbox m_deleteControl;

  private LWCheckbox m_labelDefault;

  private LWCheckbox m_labelUpdate;

  private LWCheckbox m_labelCheck;

  /**
   * Shared by every instance; each constructor calls setPackage on this same bundle before reading
   * the title.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

  public TableOptsPropertyPage(ClientObject obj)
  {
    super("");
    m_obj = (TableClientObject) obj;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    setTitle(m_msgBundle.getMessage("1280", false));
  }

  /**
   * Builds a one-column grid with one checkbox per row. Rows 0 to 8 run READ, WRITE, INSERT,
   * UPDATE, DELETE, LABEL_DEFAULT, LABEL_UPDATE, CHECK and NO_CONTROL. Each box shows its option
   * keyword as its text, takes a tooltip from the bundle, and registers this page as its item
   * listener.
   */
  private EwtContainer createControlBox()
  {
    EwtContainer controlbox;
    GridBagConstraints gbc;
      
    controlbox = new EwtContainer();
    gbc = new GridBagConstraints();
    controlbox.setLayout(new GridBagLayout());
    gbc.fill = GridBagConstraints.BOTH;
    // The anchor is set only on this first constraints object; every later row gets a fresh
    // GridBagConstraints with the default anchor.
    gbc.anchor = GridBagConstraints.WEST;
    // attach the checkbox
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(0, 0, 0, 0);
    m_readControl = new LWCheckbox("READ_CONTROL");
    m_readControl.setToolTipValue(m_msgBundle.getMessage("1300", false));
    ((GridBagLayout) controlbox.getLayout()).setConstraints(m_readControl, gbc);
    controlbox.add(m_readControl);
    m_readControl.addItemListener(this);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(0, 0, 0, 0);
    m_writeControl = new LWCheckbox("WRITE_CONTROL");
    m_writeControl.setToolTipValue(m_msgBundle.getMessage("1310", false));
    ((GridBagLayout) controlbox.getLayout()).setConstraints(m_writeControl, gbc);
    controlbox.add(m_writeControl);
    m_writeControl.addItemListener(this);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.weightx = 1;
    gbc.weighty = 1;
    // The 15-pixel left inset indents the INSERT, UPDATE and DELETE rows beneath WRITE_CONTROL,
    // and the zero inset returns at LABEL_DEFAULT.
    gbc.insets = new Insets(0, 15, 0, 0);
    m_insertControl = new LWCheckbox("INSERT_CONTROL");
    m_insertControl.setToolTipValue(m_msgBundle.getMessage("1311", false));
    ((GridBagLayout) controlbox.getLayout()).setConstraints(m_insertControl, gbc);
    controlbox.add(m_insertControl);
    m_insertControl.addItemListener(this);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 3;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(0, 15, 0, 0);
    m_updateControl = new LWCheckbox("UPDATE_CONTROL");
    m_updateControl.setToolTipValue(m_msgBundle.getMessage("1312", false));
    ((GridBagLayout) controlbox.getLayout()).setConstraints(m_updateControl, gbc);
    controlbox.add(m_updateControl);
    m_updateControl.addItemListener(this);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 4;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(0, 15, 0, 0);
    m_deleteControl = new LWCheckbox("DELETE_CONTROL");
    m_deleteControl.setToolTipValue(m_msgBundle.getMessage("1313", false));
    ((GridBagLayout) controlbox.getLayout()).setConstraints(m_deleteControl, gbc);
    controlbox.add(m_deleteControl);
    m_deleteControl.addItemListener(this);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 5;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(0, 0, 0, 0);
    m_labelDefault = new LWCheckbox("LABEL_DEFAULT");
    m_labelDefault.setToolTipValue(m_msgBundle.getMessage("1314", false));
    ((GridBagLayout) controlbox.getLayout()).setConstraints(m_labelDefault, gbc);
    controlbox.add(m_labelDefault);
    m_labelDefault.addItemListener(this);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 6;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(0, 0, 0, 0);
    m_labelUpdate = new LWCheckbox("LABEL_UPDATE");
    m_labelUpdate.setToolTipValue(m_msgBundle.getMessage("1315", false));
    ((GridBagLayout) controlbox.getLayout()).setConstraints(m_labelUpdate, gbc);
    controlbox.add(m_labelUpdate);
    m_labelUpdate.addItemListener(this);

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 7;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(0, 0, 0, 0);
    m_labelCheck = new LWCheckbox("CHECK_CONTROL");
    m_labelCheck.setToolTipValue(m_msgBundle.getMessage("1320", false));
    ((GridBagLayout) controlbox.getLayout()).setConstraints(m_labelCheck, gbc);
    controlbox.add(m_labelCheck);
    m_labelCheck.addItemListener(this);
    
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 8;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(0, 0, 0, 0);
    m_noControl = new LWCheckbox("NO_CONTROL");
    m_noControl.setToolTipValue(m_msgBundle.getMessage("1321", false));
    ((GridBagLayout) controlbox.getLayout()).setConstraints(m_noControl, gbc);
    controlbox.add(m_noControl);
    m_noControl.addItemListener(this);

    return controlbox;
  }

  /**
   * Reads the options with substring tests. A null or empty string matches nothing, leaving every
   * box enabled and unchecked.
   */
  protected void initializePage()
  {
    String optString = m_obj.getOptions();
       
    // NO_CONTROL wins over everything else in the string: the other eight boxes are cleared and
    // disabled, whatever other keywords appear.
    if( isSubString(optString, "NO_CONTROL") )
    {
      m_noControl.setState(true);
      m_readControl.setEnabled(false);
      m_readControl.setState(false);
      m_writeControl.setEnabled(false);
      m_writeControl.setState(false);
      m_insertControl.setEnabled(false);
      m_insertControl.setState(false);
      m_updateControl.setEnabled(false);
      m_updateControl.setState(false);
      m_deleteControl.setEnabled(false);
      m_deleteControl.setState(false);
      m_labelDefault.setEnabled(false);
      m_labelDefault.setState(false);
      m_labelUpdate.setEnabled(false);
      m_labelUpdate.setState(false);
      m_labelCheck.setEnabled(false);
      m_labelCheck.setState(false);
    }
    else
    {
      m_readControl.setEnabled(true);
      m_readControl.setState(isSubString(optString, "READ_CONTROL"));

      // WRITE_CONTROL forces INSERT, UPDATE and DELETE on and locks them, even when those keywords
      // are missing from the string. For "WRITE_CONTROL" alone, all four boxes show checked and
      // only WRITE stays clickable.
      if( isSubString(optString, "WRITE_CONTROL") )
      {
        m_writeControl.setEnabled(true);
        m_writeControl.setState(true);
        m_insertControl.setState(true);
        m_insertControl.setEnabled(false);
        m_updateControl.setState(true);
        m_updateControl.setEnabled(false);
        m_deleteControl.setState(true);
        m_deleteControl.setEnabled(false);	
      }
      else
      {
        m_writeControl.setEnabled(true);
        m_writeControl.setState(false);
        m_insertControl.setEnabled(true);
        m_insertControl.setState(isSubString(optString, "INSERT_CONTROL"));
        m_updateControl.setEnabled(true);
        m_updateControl.setState(isSubString(optString, "UPDATE_CONTROL"));
        m_deleteControl.setEnabled(true);
        m_deleteControl.setState(isSubString(optString, "DELETE_CONTROL"));
      }

      m_labelDefault.setEnabled(true);
      m_labelDefault.setState(isSubString(optString, "LABEL_DEFAULT"));
      m_labelUpdate.setEnabled(true);
      m_labelUpdate.setState(isSubString(optString, "LABEL_UPDATE"));
      m_labelCheck.setEnabled(true);
      m_labelCheck.setState(isSubString(optString, "CHECK_CONTROL"));
      // This branch is reached only when NO_CONTROL was not found, so the box ends up unchecked;
      // its enabled state is left as it was.
      m_noControl.setState(isSubString(optString, "NO_CONTROL"));
    }
  }

  /**
   * Tries String.regionMatches at every start index and stops at the first hit. Matching is
   * case-sensitive and ignores separators and position. For "READ_CONTROL,WRITE_CONTROL" and
   * "WRITE_CONTROL", it fails at indices 0 to 12 and matches at 13. regionMatches returns false
   * rather than throwing when the region runs past the end. A null str or an empty str returns
   * false.
   */
  private boolean isSubString(String str, String substr)
  {
    boolean result = false;
    
    if(str != null)
    {

      for( int i = 0; i < str.length(); i++ )
      {
        result = str.regionMatches(i, substr, 0, substr.length());
        if(result)
          break;
      }
    }
       
    return result;
  }

  /**
   * Applies the same dependency rules as initializePage when the user clicks. Changes to the other
   * boxes have no side effects and only mark the page modified.
   */
  public void itemStateChanged(ItemEvent e)
  {
    Object source = e.getSource();    
	
    if( source == m_noControl )
    {
      // Checking NO_CONTROL clears and disables the other eight boxes.
      if( m_noControl.getState() )
      {
        m_readControl.setState(false);
        m_readControl.setEnabled(false);
        m_writeControl.setState(false);
        m_writeControl.setEnabled(false);
        m_insertControl.setState(false);
        m_insertControl.setEnabled(false);
        m_updateControl.setState(false);
        m_updateControl.setEnabled(false);
        m_deleteControl.setState(false);
        m_deleteControl.setEnabled(false);
        m_labelDefault.setState(false);
        m_labelDefault.setEnabled(false);
        m_labelUpdate.setState(false);
        m_labelUpdate.setEnabled(false);
        m_labelCheck.setState(false);
        m_labelCheck.setEnabled(false);
      }
      else
      {
        // Unchecking NO_CONTROL only re-enables the boxes. Their states were cleared when
        // NO_CONTROL was checked, so they all return unchecked.
        m_readControl.setEnabled(true);
        m_writeControl.setEnabled(true);
        m_insertControl.setEnabled(true);
        m_updateControl.setEnabled(true);
        m_deleteControl.setEnabled(true);
        m_labelDefault.setEnabled(true);
        m_labelUpdate.setEnabled(true);
        m_labelCheck.setEnabled(true);
      }
    }
    else if( source == m_writeControl )
    {
      // Checking WRITE_CONTROL checks and locks the three sub-options.
      if( m_writeControl.getState() )
      {
        m_insertControl.setState(true);
        m_insertControl.setEnabled(false);
        m_updateControl.setState(true);
        m_updateControl.setEnabled(false);
        m_deleteControl.setState(true);
        m_deleteControl.setEnabled(false);
      }
      else
      {
        // Unchecking it unlocks them but leaves them checked, so each must be cleared by hand.
        m_insertControl.setEnabled(true);
        m_updateControl.setEnabled(true);
        m_deleteControl.setEnabled(true);
      }
    }

    // Runs for every checkbox event, so updateObject sees a pending change even when the click
    // needed no dependency handling.
    setModified(true);

  }

  /**
   * Lays out three rows: the caption from message "1290", the checkbox column, and an empty
   * container. The last two both have weighty 5, so they share the extra height and the checkboxes
   * are not stretched to fill the page.
   */
  protected void onCreatePage()
  {
    GridBagConstraints gbc;

    setLayout(new GridBagLayout());
       
    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.insets = new Insets(0, 0, 0, 0);
    
    LWLabel nameLabel = new LWLabel(m_msgBundle.getMessage("1290", false));                  
    ((GridBagLayout) getLayout()).setConstraints(nameLabel, gbc);
    add(nameLabel);
       
    EwtContainer controlbox = createControlBox();

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.weightx = 1;
    gbc.weighty = 5;
    gbc.insets = new Insets(0, 0, 0, 0);   
    ((GridBagLayout) getLayout()).setConstraints(controlbox, gbc);
    add(controlbox);

    EwtContainer blankbox = new EwtContainer();

    gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.weightx = 1;
    gbc.weighty = 5;
    gbc.insets = new Insets(0, 0, 0, 0);

    ((GridBagLayout) getLayout()).setConstraints(blankbox, gbc);
    add(blankbox);
  }

  /**
   * Joins the keywords of the checked boxes in fixed row order, putting a comma only between
   * entries. It returns null when no box is checked. With READ and WRITE checked, the locked
   * sub-options are included too, giving
   * "READ_CONTROL,WRITE_CONTROL,INSERT_CONTROL,UPDATE_CONTROL,DELETE_CONTROL".
   */
  private String optionsToString()
  {
    String optString = null;

    if( m_readControl.getState() )
    {
      optString = "READ_CONTROL";
    }
    if( m_writeControl.getState() )
    {
      if( optString == null )
        optString = "WRITE_CONTROL";
      else
        optString = optString + ",WRITE_CONTROL";
    }
    if( m_insertControl.getState() )
    {
      if( optString == null )
        optString = "INSERT_CONTROL";
      else
        optString = optString + ",INSERT_CONTROL";
    }
    if( m_updateControl.getState() )
    {
      if( optString == null )
        optString = "UPDATE_CONTROL";
      else
        optString = optString + ",UPDATE_CONTROL";
    }
    if( m_deleteControl.getState() )
    {
      if( optString == null )
        optString = "DELETE_CONTROL";
      else
        optString = optString + ",DELETE_CONTROL";
    }
    if( m_labelDefault.getState() )
    {
      if( optString == null )
        optString = "LABEL_DEFAULT";
      else
        optString = optString + ",LABEL_DEFAULT";
    }
    if( m_labelUpdate.getState() )
    {
      if( optString == null )
        optString = "LABEL_UPDATE";
      else
        optString = optString + ",LABEL_UPDATE";
    }
    if( m_labelCheck.getState() )
    {
      if( optString == null )
        optString = "CHECK_CONTROL";
      else
        optString = optString + ",CHECK_CONTROL";
    }
    if( m_noControl.getState() )
    {
      if( optString == null )
        optString = "NO_CONTROL";
      else
        optString = optString + ",NO_CONTROL";
    }

    return optString;      
  }
          
  public void updateObject()
  {
    /* Save new changes into ClientObject
     */
    if (isDisplayed())
    {
      // Replaces the object's options with the string built from the boxes, which is null when
      // none is checked. The write happens only when isDisplayed() is true; otherwise the object
      // keeps its previous options.
      m_obj.setOptions(optionsToString());
    }       
  }

}
