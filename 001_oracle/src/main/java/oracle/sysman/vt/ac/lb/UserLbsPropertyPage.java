/*
 * Shows six label values of a user (maximum read, maximum write, minimum write, default read,
 * default write, default row) as a read-only page. onCreatePage runs first: it places a wrapped
 * description text on top and, below it, a two-column grid of captions and text fields built by
 * createTextFields. initializePage then copies each value from the UserClientObject getters into
 * its field and turns editing off. The page only displays these values and writes nothing back to
 * the client object. initializePage depends on onCreatePage having run already, because the text
 * fields are only created in createTextFields.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class UserLbsPropertyPage extends PropertyPage
{
  /**
   * Set by casting the constructor argument, so passing any ClientObject that is not a
   * UserClientObject fails with ClassCastException.
   */
  private UserClientObject m_obj;
  /**
   * These six fields are null until createTextFields assigns them.
   */
  private LWTextField m_maxReadLabelTextField;
  private LWTextField m_maxWriteLabelTextField;
  private LWTextField m_minWriteLabelTextField;
  private LWTextField m_defReadLabelTextField;
  private LWTextField m_defWriteLabelTextField;
  private LWTextField m_defRowLabelTextField;

  /**
   * Static and shared by every instance; the constructor sets its package before the title lookup.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
  
 
  public UserLbsPropertyPage(ClientObject obj)
  {
    // Starts with an empty title; the real one is set once the bundle package is in place.
    super("");
    m_obj = (UserClientObject)obj;
    m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    this.setTitle(m_msgBundle.getMessage("1640",false));
  }
  
  

  /**
   * Builds six rows, one per value. Captions sit in column 0 with weightx 0, fields in column 1
   * with weightx 1, so extra width goes to the field column. Each row has weighty 1, so extra
   * height is shared equally among the six rows. A new GridBagConstraints is made for each
   * component so that no setting carries over from the one before.
   */
  private EwtContainer createTextFields()
  {
    EwtContainer container = new EwtContainer ();
    GridBagConstraints constraints = new GridBagConstraints();

    container.setLayout (new GridBagLayout());


    LWLabel maxReadLabelLabel = new LWLabel(m_msgBundle.getMessage("1660",false));
    // Captions fill their cell, while the field constraints keep the default fill of NONE, so each
    // field stays at its preferred size, centred in its cell.
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.weightx = 0.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets (0,0,0,0);
    ((GridBagLayout)container.getLayout()).setConstraints(maxReadLabelLabel, constraints);
    container.add(maxReadLabelLabel);

    constraints = new GridBagConstraints ();
    constraints.gridx = 1;
    constraints.gridy = 0;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets (0, 0, 0,0);

    m_maxReadLabelTextField = new  LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_maxReadLabelTextField, constraints);
    container.add(m_maxReadLabelTextField);
    // Links the caption to its field, so the two are associated for accessibility.
    maxReadLabelLabel.setLabelFor(m_maxReadLabelTextField);


    LWLabel maxWriteLabelLabel = new LWLabel(m_msgBundle.getMessage("1670",false));
    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.weightx = 0.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets (0,0,0,0);
    ((GridBagLayout)container.getLayout()).setConstraints(maxWriteLabelLabel, constraints);
    container.add(maxWriteLabelLabel);

    constraints = new GridBagConstraints ();
    constraints.gridx = 1;
    constraints.gridy = 1;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets (0, 0, 0,0);

    m_maxWriteLabelTextField = new  LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_maxWriteLabelTextField, constraints);
    container.add(m_maxWriteLabelTextField);
    maxWriteLabelLabel.setLabelFor(m_maxWriteLabelTextField);



    LWLabel minWriteLabelLabel = new LWLabel(m_msgBundle.getMessage("1680",false));
    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 2;
    constraints.weightx = 0.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets (0,0,0,0);
    ((GridBagLayout)container.getLayout()).setConstraints(minWriteLabelLabel, constraints);
    container.add(minWriteLabelLabel);

    constraints = new GridBagConstraints ();
    constraints.gridx = 1;
    constraints.gridy = 2;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets (0, 0, 0,0);

    m_minWriteLabelTextField = new  LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_minWriteLabelTextField, constraints);
    container.add(m_minWriteLabelTextField);
    minWriteLabelLabel.setLabelFor(m_minWriteLabelTextField);




    LWLabel defReadLabelLabel = new LWLabel(m_msgBundle.getMessage("1690",false));
    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 3;
    constraints.weightx = 0.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets (0,0,0,0);
    ((GridBagLayout)container.getLayout()).setConstraints(defReadLabelLabel, constraints);
    container.add(defReadLabelLabel);

    constraints = new GridBagConstraints ();
    constraints.gridx = 1;
    constraints.gridy = 3;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets (0, 0, 0,0);

    m_defReadLabelTextField = new  LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_defReadLabelTextField, constraints);
    container.add(m_defReadLabelTextField);
    defReadLabelLabel.setLabelFor(m_defReadLabelTextField);



    LWLabel defWriteLabelLabel = new LWLabel(m_msgBundle.getMessage("1700",false));
    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 4;
    constraints.weightx = 0.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets (0,0,0,0);
    ((GridBagLayout)container.getLayout()).setConstraints(defWriteLabelLabel, constraints);
    container.add(defWriteLabelLabel);

    constraints = new GridBagConstraints ();
    constraints.gridx = 1;
    constraints.gridy = 4;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets (0, 0, 0,0);

    m_defWriteLabelTextField = new  LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_defWriteLabelTextField, constraints);
    container.add(m_defWriteLabelTextField);
    defWriteLabelLabel.setLabelFor(m_defWriteLabelTextField);




    LWLabel defRowLabelLabel = new LWLabel(m_msgBundle.getMessage("1710",false));
    constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 5;
    constraints.weightx = 0.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets (0,0,0,0);
    ((GridBagLayout)container.getLayout()).setConstraints(defRowLabelLabel, constraints);
    container.add(defRowLabelLabel);

    constraints = new GridBagConstraints ();
    constraints.gridx = 1;
    constraints.gridy = 5;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets (0, 0, 0,0);

    m_defRowLabelTextField = new  LWTextField();
    ((GridBagLayout)container.getLayout()).setConstraints(m_defRowLabelTextField, constraints);
    container.add(m_defRowLabelTextField);
    defRowLabelLabel.setLabelFor(m_defRowLabelTextField);

    return container;

  }


  

  /**
   * Assumes createTextFields has already assigned the fields. setEditable(false) is applied to
   * each field, so whatever the user might type is never read back.
   */
  protected void initializePage()
  {
    m_maxReadLabelTextField.setText(m_obj.getMaxReadLabel());
    m_maxReadLabelTextField.setEditable(false);
    m_maxWriteLabelTextField.setText(m_obj.getMaxWriteLabel());
    m_maxWriteLabelTextField.setEditable(false);
    m_minWriteLabelTextField.setText(m_obj.getMinWriteLabel());
    m_minWriteLabelTextField.setEditable(false);
    m_defReadLabelTextField.setText(m_obj.getDefReadLabel());
    m_defReadLabelTextField.setEditable(false);
    m_defWriteLabelTextField.setText(m_obj.getDefWriteLabel());
    m_defWriteLabelTextField.setEditable(false);
    m_defRowLabelTextField.setText(m_obj.getDefRowLabel());
    m_defRowLabelTextField.setEditable(false);
  }



  /**
   * Stacks the layout vertically in a single column. The description in row 0 has weighty 0, so it
   * keeps its natural height, and the grid in row 1 with weighty 1 takes all spare height.
   */
  protected void onCreatePage()
  {
    GridBagConstraints constraints = new GridBagConstraints();
    setLayout(new GridBagLayout());
    
    MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage(
        "1650", false));
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    constraints.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout) this.getLayout()).setConstraints(label, constraints);
    add(label);
    
    EwtContainer container = createTextFields();
    // Reusing one constraints object is fine here, because GridBagLayout.setConstraints stores its
    // own copy. With weightx 0 on both rows, GridBagLayout centres the column horizontally instead
    // of widening it, so spare width stays around the content.
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.weightx = 0.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout) this.getLayout()).setConstraints(container, constraints);
    add(container);
    
  }

}
