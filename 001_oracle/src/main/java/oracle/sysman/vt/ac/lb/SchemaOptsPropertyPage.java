/*
 * Shows a property page of checkboxes that edit a schema's comma-separated option string. When the
 * page is created, the label, the checkbox column and a padding panel are laid out. initializePage
 * then reads the options from the SchemaClientObject and sets each box's checked and enabled
 * state. itemStateChanged keeps the boxes consistent while the user edits and marks the page
 * modified. updateObject joins the checked boxes back into a string and stores it on the same
 * object. NO_CONTROL clears and disables every other box. WRITE_CONTROL forces insert, update and
 * delete on and locks them.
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

public class SchemaOptsPropertyPage extends PropertyPage implements ItemListener {

  /**
   * Write-related boxes; while write is checked, insert, update and delete are held checked and
   * disabled.
   */
  private LWCheckbox m_readControl;
  private LWCheckbox m_writeControl;
  private LWCheckbox m_insertControl;
  private LWCheckbox m_updateControl;
  private LWCheckbox m_deleteControl;

  /**
   * The other option boxes; a checked no-control box clears and disables all eight boxes above it.
   */
  private LWCheckbox m_labelDefault;
  private LWCheckbox m_labelUpdate;
  private LWCheckbox m_labelCheck;
  private LWCheckbox m_noControl;

  /**
   * Holds the options: initializePage reads them from this object and updateObject writes them
   * back.
   */
  private SchemaClientObject m_obj;

  /**
   * Shared by every instance; each constructor call points it at the resources package again
   * before any lookup.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");


  /**
   * The argument must be a SchemaClientObject, because the cast fails for any other ClientObject.
   */
  public SchemaOptsPropertyPage(ClientObject comp){
    super("");
    m_obj = (SchemaClientObject) comp;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    // The title comes from the bundle by key, so setPackage must run before this lookup.
    setTitle(m_msgBundle.getMessage("1280", false));
  }

  /**
   * Stacks nine checkboxes in column 0, rows 0 to 8, and registers this page as each box's item
   * listener. Each box's caption is the exact token that initializePage searches for and
   * optionsToString emits, so a caption and its token must change together.
   */
  private EwtContainer createControlBox() {
    EwtContainer ctlBox = new EwtContainer();
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    ctlBox.setLayout(new GridBagLayout());
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    //Read
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(0,0,0,0);
    m_readControl = new LWCheckbox("READ_CONTROL");

    m_readControl.setToolTipValue(m_msgBundle.getMessage("1300", false));
    ((GridBagLayout) ctlBox.getLayout()).setConstraints(m_readControl, gridBagConstraints);
    ctlBox.add(m_readControl);
    m_readControl.addItemListener(this);
    //Write
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(0,0,0,0);
    m_writeControl = new LWCheckbox("WRITE_CONTROL");
    m_writeControl.setToolTipValue(m_msgBundle.getMessage("1310", false));

    ((GridBagLayout) ctlBox.getLayout()).setConstraints(m_writeControl, gridBagConstraints);
    ctlBox.add(m_writeControl);
    m_writeControl.addItemListener(this);
    //Insert
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    // The 15-pixel left inset indents insert, and likewise update and delete, under the write box
    // they depend on.
    gridBagConstraints.insets = new Insets(0,15,0,0);
    m_insertControl = new LWCheckbox("INSERT_CONTROL");
    m_insertControl.setToolTipValue(m_msgBundle.getMessage("1311", false));

    ((GridBagLayout) ctlBox.getLayout()).setConstraints(m_insertControl, gridBagConstraints);
    ctlBox.add(m_insertControl);
    m_insertControl.addItemListener(this);
    //Update
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 3;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(0,15,0,0);
    m_updateControl = new LWCheckbox("UPDATE_CONTROL");
    m_updateControl.setToolTipValue(m_msgBundle.getMessage("1312", false));

    ((GridBagLayout) ctlBox.getLayout()).setConstraints(m_updateControl, gridBagConstraints);
    ctlBox.add(m_updateControl);
    m_updateControl.addItemListener(this);
    //Delete
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(0,15,0,0);
    m_deleteControl = new LWCheckbox("DELETE_CONTROL");
    m_deleteControl.setToolTipValue(m_msgBundle.getMessage("1313", false));

    ((GridBagLayout) ctlBox.getLayout()).setConstraints(m_deleteControl, gridBagConstraints);
    ctlBox.add(m_deleteControl);
    m_deleteControl.addItemListener(this);
    //LabelDefault
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(0,0,0,0);
    m_labelDefault = new LWCheckbox("LABEL_DEFAULT");
    m_labelDefault.setToolTipValue(m_msgBundle.getMessage("1314", false));

    ((GridBagLayout) ctlBox.getLayout()).setConstraints(m_labelDefault, gridBagConstraints);
    ctlBox.add(m_labelDefault);
    m_labelDefault.addItemListener(this);
    //Labelup
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(0,0,0,0);
    m_labelUpdate = new LWCheckbox("LABEL_UPDATE");
    m_labelUpdate.setToolTipValue(m_msgBundle.getMessage("1315", false));

    ((GridBagLayout) ctlBox.getLayout()).setConstraints(m_labelUpdate, gridBagConstraints);
    ctlBox.add(m_labelUpdate);
    m_labelUpdate.addItemListener(this);
    //CheckControl
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(0,0,0,0);
    m_labelCheck = new LWCheckbox("CHECK_CONTROL");

    m_labelCheck.setToolTipValue(m_msgBundle.getMessage("1320", false));
    ((GridBagLayout) ctlBox.getLayout()).setConstraints(m_labelCheck, gridBagConstraints);
    ctlBox.add(m_labelCheck);
    m_labelCheck.addItemListener(this);
    //NoControl
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(0,0,0,0);
    m_noControl = new LWCheckbox("NO_CONTROL");

    m_noControl.setToolTipValue(m_msgBundle.getMessage("1321", false));
    ((GridBagLayout) ctlBox.getLayout()).setConstraints(m_noControl, gridBagConstraints);
    ctlBox.add(m_noControl);
    m_noControl.addItemListener(this);

    return ctlBox;
  }

  /**
   * Sets every box's checked and enabled state from the stored string, and applies the same rules
   * itemStateChanged enforces. For example, "READ_CONTROL,WRITE_CONTROL" leaves read and write
   * checked, insert, update and delete checked but disabled, and the three label boxes unchecked.
   */
  protected void initializePage() {
    String options = m_obj.getOptions();

    // NO_CONTROL wins over any other token in the string: every other box ends up unchecked and
    // disabled.
    if (isSubString( options, "NO_CONTROL")) {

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
    else {
      m_readControl.setEnabled(true);
      m_readControl.setState( isSubString( options, "READ_CONTROL"));
      // With write present, the individual insert, update and delete tokens are not consulted; all
      // three show as checked and locked.
      if (isSubString( options, "WRITE_CONTROL")) {
        m_writeControl.setEnabled(true);
        m_writeControl.setState(true);
        m_insertControl.setState(true);
        m_insertControl.setEnabled(false);
        m_updateControl.setState(true);
        m_updateControl.setEnabled(false);
        m_deleteControl.setState(true);
        m_deleteControl.setEnabled(false);
      }
      else {
         m_writeControl.setEnabled(true);
         m_writeControl.setState(false);
         m_insertControl.setEnabled(true);
         m_insertControl.setState( isSubString( options, "INSERT_CONTROL"));
         m_updateControl.setEnabled(true);
         m_updateControl.setState( isSubString( options, "UPDATE_CONTROL"));
         m_deleteControl.setEnabled(true);
         m_deleteControl.setState( isSubString( options, "DELETE_CONTROL"));
      }

      m_labelDefault.setEnabled(true);
      m_labelDefault.setState( isSubString( options, "LABEL_DEFAULT"));
      m_labelUpdate.setEnabled(true);
      m_labelUpdate.setState( isSubString( options, "LABEL_UPDATE"));
      m_labelCheck.setEnabled(true);
      m_labelCheck.setState( isSubString( options, "CHECK_CONTROL"));

      // This branch is reached only when NO_CONTROL was not found, so this clears the box.
      m_noControl.setState( isSubString( options, "NO_CONTROL"));
    }
  }

  // True if the second string occurs anywhere within the first; false for a null first string.
  private boolean isSubString( String searchString, String options) {
     // Tries each start index i of searchString and asks regionMatches whether the options text
     // appears there, stopping at the first hit. The match is case-sensitive and is a plain
     // substring test, not a comma-token test. For example, "LABEL_UPDATE" is found in
     // "READ_CONTROL,LABEL_UPDATE" at i = 13.
     boolean iFound = false;

     if (searchString != null) {
       for (int i=0; i < searchString.length(); i++) {
         iFound = searchString.regionMatches(i, options, 0, options.length());
         if (iFound) {
           break;
         }
       }
     }

     return iFound;
  }

  /**
   * Keeps the boxes consistent as the user clicks; only the no-control and write boxes drive other
   * boxes.
   */
  public void itemStateChanged(ItemEvent event) {

    if (event.getSource() == m_noControl) {
      // Checking no-control clears and disables the eight other boxes.
      if ( m_noControl.getState()) {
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
      else {
        // Unchecking no-control only re-enables the boxes; their earlier checked states are not
        // restored, so they stay unchecked.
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
    else if (event.getSource() == m_writeControl) {
      // Checking write forces insert, update and delete on and locks them, which matches
      // initializePage.
      if (m_writeControl.getState()) {
        m_insertControl.setState(true);
        m_insertControl.setEnabled(false);
        m_updateControl.setState(true);
        m_updateControl.setEnabled(false);
        m_deleteControl.setState(true);
        m_deleteControl.setEnabled(false);
      }
      else {
         // Unchecking write unlocks the three boxes but leaves them checked.
         m_insertControl.setEnabled(true);
         m_updateControl.setEnabled(true);
         m_deleteControl.setEnabled(true);
      }
    }

    // Any box change marks the page modified, including boxes that no branch above handles.
    setModified(true);
  }


  /**
   * Lays out three rows in one column: a caption label, the checkbox box and an empty padding
   * panel.
   */
  protected void onCreatePage() {

    setLayout(new GridBagLayout());

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    gridBagConstraints.insets = new Insets(0,0,0,0);
    LWLabel jl1 = new LWLabel(m_msgBundle.getMessage("1290", false));

    ((GridBagLayout) this.getLayout()).setConstraints(jl1, gridBagConstraints);

    add(jl1);

    EwtContainer ctlBox;

    ctlBox = createControlBox();

    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.weightx = 1.0;
    // Spare height is split by weighty 1 : 5 : 5 across the rows; for example, 110 extra pixels
    // give 10 to the label and 50 each to the box and the padding.
    gridBagConstraints.weighty = 5.0;
    gridBagConstraints.insets = new Insets(0,0,0,0);

    ((GridBagLayout) this.getLayout()).setConstraints(ctlBox, gridBagConstraints);
    add(ctlBox);

    // The empty panel takes a share of the spare height, so the checkboxes are not stretched over
    // the whole page.
    EwtContainer jPaddingPanel = new EwtContainer();
    gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 5.0;
    gridBagConstraints.insets = new Insets(0,0,0,0);

    ((GridBagLayout) this.getLayout()).setConstraints(jPaddingPanel, gridBagConstraints);
    add(jPaddingPanel);
  }


  /**
   * Joins the checked boxes' tokens with commas in fixed order: read, write, insert, update,
   * delete, label default, label update, check, no-control. Read and write checked give
   * "READ_CONTROL,WRITE_CONTROL,INSERT_CONTROL,UPDATE_CONTROL,DELETE_CONTROL", because write holds
   * the three boxes on. With nothing checked, the result is null.
   */
  private String optionsToString() {
    // Null marks "nothing appended yet", so the first token gets no leading comma.
    String options=null;

    if ( m_readControl.getState() ) {
      options = "READ_CONTROL";
    }
    if ( m_writeControl.getState()) {
      if (options == null) {
        options = "WRITE_CONTROL";
      }
      else {
        options = new StringBuffer(options).append(",WRITE_CONTROL").toString();
      }
    }
    if ( m_insertControl.getState()) {
      if (options == null) {
        options = "INSERT_CONTROL";
      }
      else {
        options = new StringBuffer(options).append(",INSERT_CONTROL").toString();
      }
    }
    if ( m_updateControl.getState()) {
      if (options == null) {
        options = "UPDATE_CONTROL";
      }
      else {
        options = new StringBuffer(options).append(",UPDATE_CONTROL").toString();
      }
    }
    if ( m_deleteControl.getState()) {
      if (options == null) {
        options = "DELETE_CONTROL";
      }
      else {
        options = new StringBuffer(options).append(",DELETE_CONTROL").toString();
      }
    }
    if ( m_labelDefault.getState()) {
      if (options == null) {
        options = "LABEL_DEFAULT";
      }
      else {
        options = new StringBuffer(options).append(",LABEL_DEFAULT").toString();
      }
    }
    if ( m_labelUpdate.getState()) {
      if (options == null) {
        options = "LABEL_UPDATE";
      }
      else {
        options = new StringBuffer(options).append(",LABEL_UPDATE").toString();
      }
    }
    if ( m_labelCheck.getState()) {
      if (options == null) {
        options = "CHECK_CONTROL";
      }
      else {
        options = new StringBuffer(options).append(",CHECK_CONTROL").toString();
      }
    }
    if ( m_noControl.getState()) {
      if (options == null) {
        options = "NO_CONTROL";
      }
      else {
        options = new StringBuffer(options).append(",NO_CONTROL").toString();
      }
    }
    return options;
  }

  /**
   * Writes back only when the page has been displayed; otherwise the object keeps the options it
   * already had.
   */
  public void updateObject() {
    if (isDisplayed()) {
      // Stores null when no box is checked.
      m_obj.setOptions( optionsToString());
    }
  }

}
