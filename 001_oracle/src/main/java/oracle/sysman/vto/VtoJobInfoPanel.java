package oracle.sysman.vto;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Panel that collects a job name, a description and a commit mode (0 = submit, 1 = store, 2 =
 * submit and store). Values set before onCreatePanel are held in member fields and become the
 * initial contents of the controls once they are built.
 */
public class VtoJobInfoPanel extends EwtContainer
    implements TextListener
{
  // the job commit-mode choices control where the job will be stored and
  // when it will be submitted; they are held as integer values:
  // 0 = submit, 1 = store, 2 = submit and store

  // member variables

  // current job name
  private String     m_jobName = "";
  // current job description
  private String     m_jobDescription = "";
  // current job commit mode
  private int        m_jobCommitMode = 0;
  // general grid bag layout instance variable
  private GridBagLayout       gridbag = new GridBagLayout();
  // gui components that comprise this panel
  // information panel
  private LWLabel          m_jobInfoAskLabel = null;
  // name panel
  private LWTextField      m_nameField = null;
  private LWTextField      m_descField = null;
  private LWLabel          m_nameLabel = null;
  private LWLabel          m_descLabel = null;
  // commit-mode panel
  private LWLabel          m_submitAskLabel = null;
  private LWCheckbox       m_submitCheckbox = null;
  private LWCheckbox       m_saveCheckbox = null;
  private LWCheckbox       m_submitAndSaveCheckbox = null;
  private static MessageBundle m_msgBundle = new MessageBundle("Vto");

  // Boolean to track change of state of description field
  private boolean    m_descriptionModified = false;

  // constructors

  public VtoJobInfoPanel()
  {
      super();
  }

  // instantiates a panel to capture job information based on the
  // defaultValues which are passed in
  public VtoJobInfoPanel(String jobName,
                      String jobDescription,
                      int jobCommitMode)
  {
    // The setters run before any control exists, so they only record the values. onCreatePanel
    // later reads them back through the getters to seed the fields and checkboxes.
    super();
    setJobName(jobName);
    setJobDescription(jobDescription);
    setJobCommitMode(jobCommitMode);
  }

  // non-public interfaces

  // debug output hook; does nothing
  private void _debug(String s) {}

  // method for adding components to the panel container
  private void addComponent
  (
    Container c,
    Component comp,
    int anchor,
    int fill,
    int gridheight,
    int gridwidth,
    int gridx,
    int gridy,
    Insets insets,
    int ipadx,
    int ipady,
    double weightx,
    double weighty
  )
  {
    // The container must already use a GridBagLayout, or this cast throws ClassCastException.
    GridBagLayout gbl = ((GridBagLayout)c.getLayout());

    // A new constraints object is built for each call, so settings never carry over from one
    // component to the next.
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = gridheight;
    gbc.gridwidth = gridwidth;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = weightx;
    gbc.weighty = weighty;

    gbl.setConstraints(comp, gbc);
    c.add(comp);
  }

  // accessor methods

  // accessors for all of the gui fields
  public int getJobCommitMode()
  {
    // Once the checkboxes exist, the checked radio button decides the mode and the stored value is
    // refreshed. If none is checked, or the panel has not been built yet, the last stored mode is
    // returned.
    if (m_submitCheckbox != null &&
        m_submitCheckbox.getState() == true)
    {
      m_jobCommitMode = 0;
    }
    else if (m_saveCheckbox != null &&
             m_saveCheckbox.getState() == true)
    {
      m_jobCommitMode = 1;
    }
    else if (m_submitAndSaveCheckbox != null &&
             m_submitAndSaveCheckbox.getState() == true)
    {
      m_jobCommitMode = 2;
    }

    return m_jobCommitMode;
  }

  public String getJobDescription()
  {
    if (m_descField != null)
    {
      // After the panel is built, the text field is the source of truth. Before that, the value
      // given to setJobDescription is returned.
      m_jobDescription = m_descField.getText();
    }
    return m_jobDescription;
  }

  public String getJobName()
  {
    if (m_nameField != null)
    {
      // Same rule as the description: use the field's text when the field exists, otherwise the
      // stored name.
      m_jobName = m_nameField.getText();
    }
    return m_jobName;
  }

  public void initializePanel()
  {
    setInitialFocus();
  }

  // accessor method which returns whether or not user has modified the
  // description
  public boolean isDescriptionModified()
  {
    // This becomes true on the first text change reported for the description field and is never
    // reset in this class. Text set through setJobDescription after the listener is attached may
    // also set it.
    return m_descriptionModified;
  }

  // creates and lays out the gui components of this panel
  public void onCreatePanel()
  {
    // One GridBagLayout instance is shared by this panel and the inner commit-mode container. Each
    // component's constraints are stored in it under that component, so the sharing works.
    setLayout(gridbag);

    // first, create and add the panel which captures the job name and
    // the job description

    // create and add the information panel label
    m_jobInfoAskLabel = new LWLabel(m_msgBundle.getMessage("3800", false), 1);
    // A gridwidth of REMAINDER ends the row. A gridx and gridy of -1 are RELATIVE, so each
    // component follows the previous one. Each label with a width of 1, followed by a REMAINDER
    // field, makes a two-column row.
    addComponent(this, m_jobInfoAskLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 -1, -1, new Insets(0,0,10,0), 0, 0, 1.0, 0.0);

    // create and add the name panel label
    m_nameLabel = new LWLabel(m_msgBundle.getMessage("3801", false), 1);
    addComponent(this, m_nameLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
                 new Insets(0,10,4,0), 0, 0, 0.0, 0.0);

    // create and add the name panel input field
    m_nameField = new LWTextField(getJobName());
    // getJobName is called while m_nameField is still null, so it returns the stored name, not
    // text from an older field.
    m_nameLabel.setLabelFor(m_nameField);
    // sets the width of the name field in columns
    ((LWCommonText) m_nameField).setColumns(200);
    // add the name field to the container using the grid bag layout manager
    addComponent(this, m_nameField, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 -1, -1, new Insets(0,5,4,0), 0, 0, 1.0, 0.0);

    // create and add the description panel label
    m_descLabel = new LWLabel(m_msgBundle.getMessage("3802", false), 1);
    addComponent(this, m_descLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 1, -1, -1,
                 new Insets(0,10,4,0), 0, 0, 0.0, 0.0);

    // create and add the description panel input field
    m_descField = new LWTextField(getJobDescription());
    // The listener is added after the field is built with its initial text, so that starting value
    // is not counted as a user change.
    m_descLabel.setLabelFor(m_descField);
    // sets the width of the description field in columns
    ((LWCommonText) m_descField).setColumns(200);
    // add TextListener to m_descField to detect modifications
    ((LWTextComponent) m_descField).addTextListener(this);
    // add the description field to the container using the grid bag layout manager
    addComponent(this, m_descField, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 -1, -1, new Insets(0,5,4,0), 0, 0, 1.0, 0.0);

    // next, create and add the panel which captures the job
    // commit-mode

    // create a temporary container panel which will hold the panel label
    // and the radio button grouping - this is basically a convenience
    // thing to keep the layout together and reduce the amount of code and
    // effort required to manage the panel later on
    EwtContainer commitModePanel = new EwtContainer();
    // The inner panel gets its own rows: the question label first, then one checkbox per row.
    commitModePanel.setLayout(gridbag);

    // create a radio button grouping for the checkbox
    LWCheckboxGroup radioGroup = new LWCheckboxGroup();

    // create and add the panel label to the temporary container
    m_submitAskLabel = new LWLabel(m_msgBundle.getMessage("3803", false), 1);
    addComponent(commitModePanel, m_submitAskLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 -1, -1, new Insets(0,0,10,0), 0, 0, 1.0, 0.0);

    // create and add the checkbox which asks to submit immediately
    int jobCommitMode = getJobCommitMode();
    String tmpString = m_msgBundle.getMessage("3804", false);
    // Passing the shared group makes the three checkboxes behave as radio buttons, so at most one
    // can be checked.
    m_submitCheckbox = new LWCheckbox(tmpString,
                                    radioGroup,
                                    jobCommitMode == 0);
    addComponent(commitModePanel, m_submitCheckbox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 -1, -1, new Insets(0,10,0,0), 0, 0, 1.0, 0.0);

    // create and add the checkbox which asks to save
    tmpString = m_msgBundle.getMessage("3805", false);
    m_saveCheckbox = new LWCheckbox(tmpString,
                                  radioGroup,
                                  jobCommitMode == 1);
    addComponent(commitModePanel, m_saveCheckbox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 -1, -1, new Insets(0,10,0,0), 0, 0, 1.0, 0.0);

    // create and add the checkbox which asks to submit immediately and save
    String jobSubmitAndSaveLabel = m_msgBundle.getMessage("3806", false);
    m_submitAndSaveCheckbox = new LWCheckbox(jobSubmitAndSaveLabel,
                                           radioGroup,
                                           jobCommitMode == 2);
    addComponent(commitModePanel, m_submitAndSaveCheckbox, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 -1, -1, new Insets(0,10,0,0), 0, 0, 1.0, 0.0);

    // add the temporary container panel to the rest of the container
    addComponent(this, commitModePanel, GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
                 -1, -1, new Insets(15,0,0,0), 0, 0, 1.0, 1.0);
  }

  // method for enabling/disabling all gui compenents - the enabled
  // flag indicates whether or not the gui components are editable
  public void setEditable(boolean enabled)
  {
    // Each component is null until onCreatePanel runs, so every call is guarded and this method
    // can run before the panel is built.
    if (m_jobInfoAskLabel != null)
    {
      m_jobInfoAskLabel.setEnabled(enabled);
    }
    if (m_nameLabel != null)
    {
      m_nameLabel.setEnabled(enabled);
    }
    if (m_nameField != null)
    {
      m_nameField.setEnabled(enabled);
    }
    if (m_descLabel != null)
    {
      m_descLabel.setEnabled(enabled);
    }
    if (m_descField != null)
    {
      m_descField.setEnabled(enabled);
    }
    if (m_submitAskLabel != null)
    {
      m_submitAskLabel.setEnabled(enabled);
    }
    if (m_submitCheckbox != null)
    {
      m_submitCheckbox.setEnabled(enabled);
    }
    if (m_saveCheckbox != null)
    {
      m_saveCheckbox.setEnabled(enabled);
    }
    if (m_submitAndSaveCheckbox != null)
    {
      m_submitAndSaveCheckbox.setEnabled(enabled);
    }
  }

  // setup the initial focus so it defaults to the name text field
  public void setInitialFocus()
  {
    // Before the panel is built, this does nothing.
    if (m_nameField != null)
    {
      m_nameField.requestFocus();
    }
  }

  // accessor methods
  public void setJobCommitMode(int jobCommitMode)
  {
    // values outside 0..3 are ignored
    if (jobCommitMode < 0 ||
        jobCommitMode > 3)
    {
      return;
    }

    // The mode is stored even when no checkbox is changed below, so getJobCommitMode still returns
    // it before the panel is built.
    m_jobCommitMode = jobCommitMode;

    if (m_submitCheckbox != null &&
        m_jobCommitMode == 0)
    {
      // Only the checkbox for the new mode is set to true. The radio group clears the others.
      m_submitCheckbox.setState(true);
    }
    else if (m_saveCheckbox != null &&
             m_jobCommitMode == 1)
    {
      m_saveCheckbox.setState(true);
    }
    else if (m_submitAndSaveCheckbox != null &&
             m_jobCommitMode == 2)
    {
      m_submitAndSaveCheckbox.setState(true);
    }
  }

  public void setJobDescription(String jobDescription)
  {
    m_jobDescription = jobDescription;
    if (m_descField != null)
    {
      m_descField.setText(jobDescription);
    }
  }

  public void setJobName(String jobName)
  {
    m_jobName = jobName;
    if (m_nameField != null)
    {
      m_nameField.setText(jobName);
    }
  }
  /**
   * Called whenever the value of the text changes.
   **/
  public void textValueChanged(TextEvent event) {
    // Only changes from the description field count as modifications. Name edits are ignored.
    if (event.getSource() == m_descField) {
      // Indicate that user has changed value of the description field
      m_descriptionModified = true;
    }
  }
}
