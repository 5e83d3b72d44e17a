/*
 * Builds a wizard page where the user picks a node and types a directory for a generated report.
 * onCreatePage lays out one of two forms, chosen by whether a repository report job has already
 * been submitted, and creates the node choice and the directory field. initializePage then fills
 * the choice in one of two ways: with node names fetched through the report object's client, or
 * with a single given node and directory that are shown disabled. Whether the wizard may advance
 * is set through setCanAdvance, by checkAdvance as the directory text changes or directly when the
 * values are given. The constructor only stores the mode flags and values that both methods later
 * read.
 */
package oracle.sysman.vtcConsole.vtcr;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A wizard page for choosing the node and the directory where the report is written.
 *
 * @see VtcGenerateReportObject
 *
 */
public class VtcrwSpecifyPage extends VtcrwBasePage implements KeyListener
{
  /**
   * Created in onCreatePage and filled in initializePage, so it is null until the page has been
   * created.
   */
  protected LWChoice m_chooseNodeField = null;

  /**
   * Its trimmed text decides in checkAdvance whether the wizard may move on; it is fixed and
   * disabled when a node is given outside report mode.
   */
  protected LWTextField m_chooseDirectoryField = null;

  /**
   * Its client is used to look up node targets; the same object is also passed to the base page.
   */
  private VtcGenerateReportObject m_vtcGenerateReportObject;

  // List of discovered nodes
  private String[] m_nodes = null;

  // Handlers for data coming in
  private String m_reportDirectory = null;

  private String m_reportNode = null;

  /**
   * Together with m_reportNode this picks the path in initializePage: true, or a null node, means
   * nodes are discovered and the user chooses; false with a node fixes both the node and the
   * directory.
   */
  private boolean m_reportMode = true;

  /**
   * Chooses which of the two layouts onCreatePage builds.
   */
  private boolean hasRepositoryReportJobBeenSubmitted = false;

  /**
   * Static so the constructor can use it in the super call, before instance fields are usable.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");

  /**
   * Built lazily by getImgBundle on first use.
   */
  private ImageBundle m_imgBundle = null;

  public VtcrwSpecifyPage(VtcGenerateReportObject obj, boolean reportMode, String reportDirectory, String reportNode, boolean hasRepositoryReportBeenSubmitted)
  {
    super(m_msgBundle.getMessage("9213", false), obj);

    // Values are only stored here because no controls exist yet; onCreatePage and initializePage
    // read them later.
    m_vtcGenerateReportObject = obj;
    m_reportDirectory = reportDirectory;
    m_reportMode = reportMode;
    m_reportNode = reportNode;
    hasRepositoryReportJobBeenSubmitted = hasRepositoryReportBeenSubmitted;
  }

  /**
   * Add a component to the panel
   *
   */
  private void _addComponent(Container container, Component component, int anchor, int fill, int gridHeight,
      int gridWidth, int gridX, int gridY, Insets insets, int ipadX, int ipadY, double weightX, double weightY)
  {
    // The cast assumes the caller has already set a GridBagLayout on the container, as every
    // caller here does.
    GridBagLayout dlgLayoutWizControls = (GridBagLayout) container.getLayout();
    // A fresh constraints object per call; setConstraints stores its own copy, so values do not
    // carry over between components.
    GridBagConstraints dlgConstraintsWizControls = new GridBagConstraints();
    dlgConstraintsWizControls.anchor = anchor;
    dlgConstraintsWizControls.fill = fill; // default didn't fill
    dlgConstraintsWizControls.gridheight = gridHeight;
    dlgConstraintsWizControls.gridwidth = gridWidth;
    dlgConstraintsWizControls.gridx = gridX; // defaults RELATIVE
    dlgConstraintsWizControls.gridy = gridY; // defaults RELATIVE
    dlgConstraintsWizControls.insets = insets; // defaults new Insets(0,0,0,0)
    dlgConstraintsWizControls.ipadx = ipadX; // defaults 0;
    dlgConstraintsWizControls.ipady = ipadY; // defaults 0;
    dlgConstraintsWizControls.weightx = weightX; // defaults 0
    dlgConstraintsWizControls.weighty = weightY; // defaults 0
    dlgLayoutWizControls.setConstraints(component, dlgConstraintsWizControls);
    container.add(component);
  }

  public void actionPerformed(ActionEvent e)
  {

  }

  private void checkAdvance()
  {
    // Blank or whitespace-only text, e.g. "  ", trims to length 0 and blocks advancing; any other
    // character allows it.
    if ((m_chooseDirectoryField.getText().trim().length() > 0))
    {
      setCanAdvance(true);
    }
    else
    {
      setCanAdvance(false);
    }
  }

  private void enableControlsForConsole(boolean flag)
  {

  }

  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost(FocusEvent e)
  {
  }

  protected void getDiscoveredNodes()
  {
    Target nodes[] = null;

    try
    {

      // Asks for every target of the node type; each Target's name becomes one entry, in the order
      // returned.
      nodes = m_vtcGenerateReportObject.m_client.getTargetManager().getTargets("oracle_sysman_node");

      // The array is replaced only when the lookup succeeds.
      m_nodes = new String[nodes.length];
      for (int i = 0; i < nodes.length; i++)
      {
        m_nodes[i] = nodes[i].name;
      }

    }
    catch (InitException e)
    {
      // Failures are only traced; m_nodes keeps its previous value, which is null on the first
      // call, and initializePage checks for that.
      VxxtTRACE.out("InitException : " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    catch (InternalException e)
    {
      VxxtTRACE.out("InternalException : " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

    return;
  }

  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(this.getImageLoader(), "Vtor");
    }

    return m_imgBundle;
  }

  protected void initializePage()
  {
    // Must run after onCreatePage, whose fields it fills. Discovery is used in report mode or when
    // no node was passed; otherwise the passed node and directory are fixed.
    if (m_reportMode || m_reportNode == null)
    {
      getDiscoveredNodes();

      // node discovery may have failed and left no list
      if (m_nodes != null)
      {
        for (int i = 0; i < m_nodes.length; i++)
        {
          m_chooseNodeField.addItem(m_nodes[i]);
        }
      }
    }
    else
    {
      // With a single item and both controls disabled, the user cannot change the given node or
      // directory.
      m_chooseNodeField.addItem(m_reportNode);
      m_chooseNodeField.setEnabled(false);
      m_chooseDirectoryField.setText(m_reportDirectory);
      m_chooseDirectoryField.setEnabled(false);

      // Called after setText so it has the last word over any checkAdvance that the text listener
      // may run for the new text.
      setCanAdvance(true);
    }
  }

  public void itemStateChanged(ItemEvent e)
  {

  }

  // Override the standard wizard behaviour to convert Tab to Cycle focus
  public void keyPressed(KeyEvent event)
  {
    // Only Tab is handled; other keys pass through unchanged.
    if (event.getKeyCode() == KeyEvent.VK_TAB)
    {
      // Ctrl+Tab and Shift+Tab are both consumed and handed to transferFocus, which moves to the
      // next component; plain Tab is left to the default handling.
      if ((event.getModifiers() & InputEvent.CTRL_MASK) > 0)
      {
        event.consume();
        event.getComponent().transferFocus();
      }
      else if ((event.getModifiers() & InputEvent.SHIFT_MASK) > 0)
      {
        event.consume();
        event.getComponent().transferFocus();
      }
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  protected void onCreatePage()
  {
    ImageBundle imageBundle = new ImageBundle(this.getImageLoader(), "Vtor");
    Image bannerImage = imageBundle.getImage("1006");

    // The same GridBagLayout instance is set on every container below, with constraints registered
    // per component through _addComponent.
    GridBagLayout panelGridBagLayout = new GridBagLayout();
    Container contentPanel = new EwtContainer();
    contentPanel.setLayout(panelGridBagLayout);
    // The content panel is handed to the base page together with the banner before any child is
    // added to it.
    createPagePanel(bannerImage, contentPanel);

    // In this layout no text listener, initial focus or checkAdvance call is set up, so the
    // advance state is left to initializePage.
    if (hasRepositoryReportJobBeenSubmitted)
    {
      Container btwnZonePanel1 = new EwtContainer();
      btwnZonePanel1.setLayout(panelGridBagLayout);
      Container jobIdLegendPanel = new EwtContainer();
      jobIdLegendPanel.setLayout(panelGridBagLayout);
      Container btwnZonePanel2 = new EwtContainer();
      btwnZonePanel2.setLayout(panelGridBagLayout);
      Container browseFileLegendPanel = new EwtContainer();
      browseFileLegendPanel.setLayout(panelGridBagLayout);

      String desc = m_msgBundle.getMessage("9216", false);
      MultiLineLabel legendLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), desc);
      legendLabel.setFullJustification(false);
      legendLabel.setAlignment(1);
      // gridwidth 0 is REMAINDER, and -1 for gridx and gridy is RELATIVE, so each legend takes a
      // whole row below the previous one and stretches with weightx 1.
      _addComponent(btwnZonePanel1, legendLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
          new Insets(10, 0, 0, 10), 0, 0, 1.0D, 0.0D);

      Container submitBodyPanel = new EwtContainer();
      submitBodyPanel.setLayout(panelGridBagLayout);
      desc = m_msgBundle.getMessage("9217", false);
      MultiLineLabel specifyNodeLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), desc);
      specifyNodeLabel.setFullJustification(false);
      specifyNodeLabel.setAlignment(1);
      _addComponent(submitBodyPanel, specifyNodeLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
          new Insets(0, 0, 10, 10), 0, 0, 1.0D, 0.0D);

      // The label uses gridwidth -1 (RELATIVE) and the following field uses 0 (REMAINDER), so both
      // share one row; weightx 0 against 1 gives all extra width to the field.
      _addComponent(submitBodyPanel, new LWLabel(m_msgBundle.getMessage("9219", false)), GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, -1, -1, -1,
          new Insets(0, 20, 0, 20), 0, 0, 0.0D, 0.0D);
      m_chooseNodeField = new LWChoice();
      _addComponent(submitBodyPanel, m_chooseNodeField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, -1, 0, -1, -1,
          new Insets(0, 16, 0, 20), 0, 0, 1.0D, 0.0D);

      desc = m_msgBundle.getMessage("9218", false);
      MultiLineLabel jobCompletionLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), desc);
      jobCompletionLabel.setFullJustification(false);
      jobCompletionLabel.setAlignment(1);
      _addComponent(browseFileLegendPanel, jobCompletionLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
          new Insets(10, 0, 0, 10), 0, 0, 1.0D, 0.0D);
      _addComponent(browseFileLegendPanel, new LWLabel(m_msgBundle.getMessage("9220", false)), GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, -1, -1, -1,
          new Insets(0, 20, 0, 20), 0, 0, 0.0D, 0.0D);
      m_chooseDirectoryField = new LWTextField();
      _addComponent(browseFileLegendPanel, m_chooseDirectoryField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, -1, 0, -1, -1,
          new Insets(0, 0, 0, 20), 0, 0, 1.0D, 0.0D);

      // Each section spans a full row of the content panel with weighty 1, so spare height is
      // split equally among the three.
      _addComponent(contentPanel, btwnZonePanel1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
          new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
      _addComponent(contentPanel, submitBodyPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
          new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
      _addComponent(contentPanel, browseFileLegendPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
          new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
    }
    else
    {
      Container btwnZonePanel1 = new EwtContainer();
      btwnZonePanel1.setLayout(panelGridBagLayout);
      Container btwnZonePanel2 = new EwtContainer();
      btwnZonePanel2.setLayout(panelGridBagLayout);
      Container btwnZonePanel4 = new EwtContainer();
      btwnZonePanel4.setLayout(panelGridBagLayout);

      String desc = m_msgBundle.getMessage("9214", false);
      MultiLineLabel description = new MultiLineLabel(WordWrapper.getTextWrapper(), desc);
      description.setFullJustification(false);
      description.setAlignment(1);
      _addComponent(btwnZonePanel1, description, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
          new Insets(10, 0, 0, 10), 0, 0, 1.0D, 0.0D);

      Container selectNodePanel = new EwtContainer();
      selectNodePanel.setLayout(panelGridBagLayout);
      _addComponent(selectNodePanel, new LWLabel(m_msgBundle.getMessage("9219", false)), GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, -1, -1, -1,
          new Insets(0, 20, 0, 20), 0, 0, 0.0D, 0.0D);
      m_chooseNodeField = new LWChoice();
      m_chooseNodeField.addItemListener(this);
      _addComponent(selectNodePanel, m_chooseNodeField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, -1, 0, -1, -1,
          new Insets(0, 16, 0, 20), 0, 0, 1.0D, 0.0D);

      Container selectFileLocation = new EwtContainer();
      selectFileLocation.setLayout(panelGridBagLayout);
      _addComponent(selectFileLocation, new LWLabel(m_msgBundle.getMessage("9220", false)), GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, -1, -1, -1,
          new Insets(0, 20, 0, 20), 0, 0, 0.0D, 0.0D);
      m_chooseDirectoryField = new LWTextField();
      // Re-checks advancing on every edit, so clearing the directory stops the wizard from moving
      // on again.
      m_chooseDirectoryField.addTextListener(new TextListener()
      {
        public void textValueChanged(TextEvent e)
        {
          checkAdvance();
        }
      });
      _addComponent(selectFileLocation, m_chooseDirectoryField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, -1, 0, -1, -1,
          new Insets(0, 0, 0, 20), 0, 0, 1.0D, 0.0D);

      desc = m_msgBundle.getMessage("9215", false);
      MultiLineLabel explnLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), desc);
      explnLabel.setFullJustification(false);
      explnLabel.setAlignment(1);
      _addComponent(btwnZonePanel4, explnLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
          new Insets(10, 0, 10, 10), 0, 0, 1.0D, 0.0D);

      _addComponent(contentPanel, btwnZonePanel1, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
          new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);
      _addComponent(contentPanel, selectNodePanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
          new Insets(0, 0, 20, 0), 0, 0, 1.0D, 1.0D);
      // weighty 0 keeps the explanation at its natural height while the other three sections share
      // the spare height; the bottom insets of 20 and 11 set the gaps between rows.
      _addComponent(contentPanel, btwnZonePanel4, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
          new Insets(0, 0, 11, 0), 0, 0, 1.0D, 0.0D);
      _addComponent(contentPanel, selectFileLocation, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
          new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);

      // Focus starts in the directory field, the one value that controls advancing here.
      setInitialFocus(m_chooseDirectoryField);

      // Runs once while the field is still empty, so the page starts unable to advance until a
      // directory is typed or initializePage sets otherwise.
      checkAdvance();
    }
  }

  public void onSetActive()
  {
    super.onSetActive();
  }

  private void setDescription()
  {
  }

  protected void setHelp()
  {
    // The help topic VtcrReportWizardSpecifyPage is looked up within the help book named master.
    setHelpBook("master");
    setHelpTopic("VtcrReportWizardSpecifyPage");
  }
}
