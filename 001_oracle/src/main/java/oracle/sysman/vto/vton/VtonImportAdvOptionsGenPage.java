/*
 * Builds and runs a property page that edits the general advanced options of a VbonImport object.
 * The page has three yes/no flags shown as paired exclusive checkboxes, optional index and log
 * files each with a path field, an SMP ignore checkbox and, when the client object qualifies, a
 * TOID checkbox with an edit button. onCreatePage must run first, because initializePage uses the
 * widgets without null checks; initializePage then calls init(1) on the import object and copies
 * its current values into them. From then on the page is the listener for every widget, and each
 * item or text event writes the new value straight back into the import object held in _obj. Every
 * handler reads and writes that one object.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Listens to its own widgets, so each handler picks its action by comparing the event source with
 * the widget fields.
 */
public class VtonImportAdvOptionsGenPage
  extends    VtoDBPropertyPage
  implements FocusListener, ActionListener, ItemListener, TextListener, ComponentListener 
{
  /**
   * Shared by all instances; every title, label and alert text on the page is looked up in it by a
   * numeric key.
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

  /**
   * The import object this page edits. When it is null, initializePage returns at once. setObject
   * can replace it.
   */
  private VbonImport _obj;
  /**
   * Used only in onCreatePage, to decide whether the TOID row is built; when it is null, no TOID
   * row exists.
   */
  private VtonImportAdvOptions clientObj;
  /**
   * Created on first use by getImgBundle.
   */
  private ImageBundle m_imgBundle;

  private boolean m_keydown = false;
  /**
   * When false, initializePage ends by disabling the widgets through setEditable(false), and the
   * value is also handed to the TOID dialog.
   */
  private boolean m_editable = true;

  /**
   * Used by the page and every nested group container. addComponent reads the layout back from
   * each container, so the constraints for all levels are stored in this one instance, keyed by
   * component.
   */
  private GridBagLayout gbl = new GridBagLayout();

  /**
   * The No and Yes boxes share one LWCheckboxGroup, so checking one clears the other;
   * initializePage turns on exactly one of them.
   */
  private LWCheckbox m_destroyNoCheckbox          = null; 
  private LWCheckbox m_destroyYesCheckbox         = null;

  /**
   * Exclusive pair for the ignore flag, built the same way as the destroy pair.
   */
  private LWCheckbox m_ignoreNoCheckbox          = null; 
  private LWCheckbox m_ignoreYesCheckbox         = null;

  /**
   * Exclusive pair for the skip-unusable-indexes flag.
   */
  private LWCheckbox m_skipIndexesNoCheckbox          = null;
  private LWCheckbox m_skipIndexesYesCheckbox         = null;

  /**
   * Independent toggles. When one is off, its path field is disabled and an empty string is
   * written to the import object in place of the path.
   */
  private LWCheckbox m_generateIndexFileCheckbox = null;
  private LWCheckbox m_generateLogFileCheckbox   = null;
  private LWLabel    m_indexLabel                = null;
  private LWLabel    m_logLabel                  = null;
  private LWTextField   m_indexFileField         = null;
  private LWTextField   m_logFileField           = null;

  /**
   * Remain null unless onCreatePage builds the TOID row, which is why every use of them checks for
   * null first.
   */
  private LWCheckbox m_toidCheckbox              = null;
  private LWButton   m_toidBtn                   = null;
  /**
   * Holds the last TOID read from the import object or accepted from the dialog. After the
   * checkbox is cleared, the import object holds "" but this field keeps its value, and rechecking
   * writes it back.
   */
  private String     m_toid                      = "";
  
  private LWCheckbox m_SMPIgnoreCheckbox = null;

  /**
   * Without a client object the TOID row is never built; the page is editable.
   */
  public VtonImportAdvOptionsGenPage(VbonImport vi)
  {
    super(m_msgBundle.getMessage("3008", false));
    _obj = vi;
  }

  /**
   * Editable page; the TOID row depends on obj in onCreatePage.
   */
  public VtonImportAdvOptionsGenPage(VbonImport vi, VtonImportAdvOptions obj)
  {
    super(m_msgBundle.getMessage("3008", false));
    _obj        = vi;
    clientObj   = obj;
  }
  
  /**
   * Passing isEdit false gives a read-only page once initializePage has run.
   */
  public VtonImportAdvOptionsGenPage(VbonImport vi, VtonImportAdvOptions obj, boolean isEdit)
  {
    super(m_msgBundle.getMessage("3008", false));
    _obj        = vi;
    clientObj   = obj;
    m_editable  = isEdit;
  }

  /**
   * Sends a message to the trace output.
   */
  private void _debug(String m)
  {
    VxxtTRACE.out(m);
  }

  /**
   * The TOID button is the only source of action events that is handled here.
   */
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == m_toidBtn)
      onTOIDButtonPressed();
  }

  /**
   * Creates a fresh GridBagConstraints on every call, so settings from one component never carry
   * over to the next. The container must already use a GridBagLayout, or the cast below throws
   * ClassCastException. In onCreatePage a gridwidth of 0 is GridBagConstraints.REMAINDER, which
   * makes that component the last one in its row.
   */
  private void addComponent(Container container, Component component,
                            int anchor, int fill, 
                            int gridheight, 
                            int gridwidth,
                            int gridx, int gridy, 
                            Insets insets, int ipadx, int ipady, 
                            double weightx, double weighty)
  {
    // gridheight = gridwidth = gridx = gridy = RELATIVE, REMAINDER or a count
    // fill       = NONE, BOTH, HORIZONTAL, VERTICAL
    // anchor     = CENTER,NORTH,NORTHEAST,EAST,SOUTHEAST,SOUTH,SOUTHWEST,WEST,NORTHWEST
    // weightx    = weighty = 0.0,1.0,n/a
    // insets     = new Insets(top,left,bottom,right)
    // ipadx      = ipady = pixels

    GridBagLayout gbl = (GridBagLayout) container.getLayout();

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor  = anchor;
    gbc.fill    = fill;

    gbc.gridheight  = gridheight;
    gbc.gridwidth   = gridwidth;

    gbc.gridx       = gridx;
    gbc.gridy       = gridy;

    gbc.insets      = insets;
    gbc.ipadx       = ipadx;
    gbc.ipady       = ipady;

    gbc.weightx     = weightx;
    gbc.weighty     = weighty;

    // GridBagLayout keeps its own copy of these constraints for the component.
    gbl.setConstraints(component, gbc);
    container.add(component);
  }

  public void componentHidden(ComponentEvent event)
  {
  }

  public void componentMoved(ComponentEvent event)
  {
  }

  public void componentResized(ComponentEvent event)
  {
  }

  /**
   * Each time the page is shown, focus goes back to the destroy option.
   */
  public void componentShown(ComponentEvent event)
  {
    setInitialFocus();
  }

  public void focusGained(FocusEvent e)
  {
  }

  /**
   * Only the two path fields are checked when they lose focus; focus loss on any other component
   * is ignored.
   */
  public void focusLost(FocusEvent e)
  {
    if (e.getComponent() == m_indexFileField)
      onLostFocusIndexFileField();
    else
    if (e.getComponent() == m_logFileField)
      onLostFocusLogFileField();
  }

  /**
   * Creates the bundle on the first call and returns the same instance afterwards.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vton");

    return (m_imgBundle);
  }

  /**
   * Returns whatever _obj currently holds, which can be null.
   */
  protected VboObject getObject()
  {
    return _obj;
  }

  /**
   * Loads the import object's values into the widgets built by onCreatePage. If either Vbo
   * exception is thrown, the rest of the block is skipped, so the widgets keep their creation
   * defaults for every value not reached yet; focus is still set at the end.
   */
  protected void initializePage()
  {
    if (_obj == null) return;

    try
    {
      // Can throw VboInitFailureException, in which case none of the values below are loaded.
      _obj.init(1);

      // Stays empty when there is no import file or the file has no separator, so the default
      // names below become bare file names.
      String dir = "";

      // get the import file and extract the directory
      String importFile = _obj.getImportFile();
      // Only the first entry of a comma-separated list is used. For example,
      // "C:\exp\a.dmp,C:\exp\b.dmp" becomes "C:\exp\a.dmp".
      if (importFile != null && ! importFile.equals(""))
      {
        // check for multiple comma separated files
        int commaIdx = importFile.indexOf(",");
        if (commaIdx != -1)
        {
          importFile = importFile.substring(0,commaIdx);
          importFile.trim();
        }

        // check for directory setting
        int idx = importFile.lastIndexOf("\\");
        // The last backslash is searched for first, and a forward slash only when there is none.
        // For "C:\exp\a.dmp" the index is 6, so dir is "C:\exp\"; for "/u01/exp/full.dmp" dir is
        // "/u01/exp/".
        if (idx == -1) idx = importFile.lastIndexOf("/");
        if (idx != -1)
          dir = importFile.substring(0,idx+1);
        else
          dir = "";
      }

      // index file
      String indexFile = _obj.getIndexFile();
      // A null or empty index file means the option is off. The field is then prefilled with dir +
      // "IMPORT.IDX" but disabled, and that default reaches the import object only when the user
      // checks the box, through onIndexFileStateChanged and onIndexFileChanged.
      boolean useIndexFile = (indexFile != null && ! indexFile.equals("")) ? true : false;
      m_generateIndexFileCheckbox.setState(useIndexFile);
      if (useIndexFile)
        m_indexFileField.setText(indexFile);
      else
        m_indexFileField.setText(dir + "IMPORT.IDX");
      m_indexFileField.setEnabled(useIndexFile);

      // log file
      String logFile = _obj.getLogFile();
      // The same rule applies to the log file, with dir + "IMPORT.LOG" as the default.
      boolean useLogFile = (logFile != null && ! logFile.equals("")) ? true : false;
      m_generateLogFileCheckbox.setState(useLogFile);
      if (useLogFile)
        m_logFileField.setText(logFile);
      else
        m_logFileField.setText(dir + "IMPORT.LOG");
      m_logFileField.setEnabled(useLogFile);

      // destroy flag
      boolean isDestroy = _obj.getIsDestroy();
      // One box of the pair mirrors the flag and the other its negation, so exactly one is
      // checked.
      m_destroyNoCheckbox.setState(! isDestroy);
      m_destroyYesCheckbox.setState(isDestroy);

      // ignore flag
      boolean isIgnore = _obj.getIsIgnore();
      m_ignoreNoCheckbox.setState(! isIgnore);
      m_ignoreYesCheckbox.setState(isIgnore);

      // skip unusable indexes flag
      boolean isSkipUnusableIndexes = _obj.getIsSkipUnusableIndexes();
      m_skipIndexesNoCheckbox.setState(! isSkipUnusableIndexes);
      m_skipIndexesYesCheckbox.setState(isSkipUnusableIndexes);

      // Skipped when the TOID row was not built.
      if ((m_toidCheckbox != null) && (m_toidBtn != null))
      {
          // if toid is specified, check the TOID checkbox
          m_toid = _obj.getTOIDNoValidate();
          // A null or empty TOID leaves the checkbox off and the button disabled. Otherwise both
          // are on, and m_toid keeps the value for later rechecks.
          if ((m_toid == null) || (m_toid.equals("")))
          {
              m_toidCheckbox.setState(false);
              m_toidBtn.setEnabled(false);
          }
          else
          {
              m_toidCheckbox.setState(true);
              m_toidBtn.setEnabled(true);
          }
      } // if ((m_toidCheckbox != null) && (m_toidBtn != null))
   
      // SMP ignore flag
      boolean ignore = _obj.getSMPIgnore();
      m_SMPIgnoreCheckbox.setState(ignore);

      setHelpBook("master");
      setHelpTopic("VtonImportWizardAdvOptionsGeneralPage");
      
      // Runs after all values are loaded, so read-only mode shows the real settings.
      if (!m_editable)
      {
        setEditable(false);
      }
    }
    catch(VboInitFailureException ifex)
    {
      // Failures are only traced and printed; the page stays usable with the values loaded so far.
      VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.initializePage: " + ifex.getMessage());
      ifex.printStackTrace();
    }
    catch(VboInsufficientInitException iiex)
    {
      VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.initializePage: " + iiex.getMessage());
      iiex.printStackTrace();
    }
    
    // give initial focus to the page on load
    setInitialFocus();    
  }

  /**
   * Any item event marks the page modified, including a box of a pair being turned off. For the
   * paired boxes, only the box that becomes checked writes to the import object, so switching No
   * to Yes sets the flag once and ignores the deselect event of the other box. The TOID, file and
   * SMP toggles act on both states.
   */
  public void itemStateChanged(ItemEvent event)
  {
    setModified(true);

    if ((m_generateIndexFileCheckbox != null) && (event.getSource() == m_generateIndexFileCheckbox))
      onIndexFileStateChanged();
    else if ((m_generateLogFileCheckbox != null) && (event.getSource() == m_generateLogFileCheckbox))
      onLogFileStateChanged();
    else if ((m_destroyNoCheckbox != null) && (event.getSource() == m_destroyNoCheckbox) && m_destroyNoCheckbox.getState())
      onDestroyStateChanged(false);
    else if ((m_destroyYesCheckbox != null) && (event.getSource() == m_destroyYesCheckbox) && m_destroyYesCheckbox.getState())
      onDestroyStateChanged(true);
    else if ((m_ignoreNoCheckbox != null) && (event.getSource() == m_ignoreNoCheckbox) && m_ignoreNoCheckbox.getState())
      onIgnoreStateChanged(false);
    else if ((m_ignoreYesCheckbox != null) && (event.getSource() == m_ignoreYesCheckbox) && m_ignoreYesCheckbox.getState())
      onIgnoreStateChanged(true);
    else if ((m_skipIndexesNoCheckbox != null) && (event.getSource() == m_skipIndexesNoCheckbox) && m_skipIndexesNoCheckbox.getState())
      onSkipIndexesStateChanged(false);
    else if ((m_skipIndexesYesCheckbox != null) && (event.getSource() == m_skipIndexesYesCheckbox) && m_skipIndexesYesCheckbox.getState())
      onSkipIndexesStateChanged(true);
    else if ((m_toidCheckbox != null) && (event.getSource() == m_toidCheckbox))
      onTOIDStateChanged(m_toidCheckbox.getState());
    else
    if ((m_SMPIgnoreCheckbox != null) && event.getSource() == m_SMPIgnoreCheckbox)
    {
        // Forwards the new state to the import object's SMP ignore setting.
        setIgnoreState(m_SMPIgnoreCheckbox.getState());
    }
  }

  /**
   * Builds the rows from top to bottom. Each row container is added to the page with gridwidth
   * REMAINDER and gridx and gridy RELATIVE, so the next row starts below it. All widgets start
   * unchecked or empty until initializePage fills them.
   */
  protected void onCreatePage()
  {
    // The page and its groups share gbl, and so does every container set up below.
    setLayout(gbl);

    // *****************************************************
    // Destroy Table option
    // *****************************************************
    EwtContainer destroy = new EwtContainer();
    { 
      // Draws a titled group box around the destroy pair.
      destroy.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3547", false)));
      destroy.setLayout(gbl);
      
      LWCheckboxGroup destroyTableGroup = new LWCheckboxGroup();
      String destroyCheckboxNoString = m_msgBundle.getMessage("3548", false);
      m_destroyNoCheckbox   = new LWCheckbox(destroyCheckboxNoString, destroyTableGroup, false);
      m_destroyNoCheckbox.addItemListener(this);
      // gridwidth 0 (REMAINDER) ends the row after the No box, so the Yes box is placed below it
      // rather than beside it.
      addComponent(destroy, m_destroyNoCheckbox,
                   GridBagConstraints.WEST, 
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE,
                   new Insets(3,10,3,0),
                   0,0,
                   1,0);
      
      String destroyCheckboxYesString = m_msgBundle.getMessage("3549", false);
      m_destroyYesCheckbox = new LWCheckbox(destroyCheckboxYesString, destroyTableGroup, false);
      m_destroyYesCheckbox.addItemListener(this);
      addComponent(destroy, m_destroyYesCheckbox,
                   GridBagConstraints.WEST, 
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE,
                   new Insets(3,10,3,0),
                   0,0,
                   1,0);
    }
    // A horizontal fill with weightx 1 stretches the group across the page, with 10-pixel side
    // margins and 5 pixels below.
    addComponent(this, destroy,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL,
                 1,
                 0,
                 GridBagConstraints.RELATIVE, 
                 GridBagConstraints.RELATIVE,
                 new Insets(0,10,5,10),
                 0,0,
                 1,0);

    // *****************************************************
    // Ignore option
    // *****************************************************
    EwtContainer constraintsGroup = new EwtContainer();
    {
      // Titled group box for the ignore pair, laid out like the destroy group.
      constraintsGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3550", false)));
      constraintsGroup.setLayout(gbl);
      
      LWCheckboxGroup constraintsTableGroup = new LWCheckboxGroup();
      String constraintsCheckboxNoString = m_msgBundle.getMessage("3551", false);
      m_ignoreNoCheckbox   = new LWCheckbox(constraintsCheckboxNoString, constraintsTableGroup, false);
      m_ignoreNoCheckbox.addItemListener(this);
      addComponent(constraintsGroup, m_ignoreNoCheckbox,
                   GridBagConstraints.WEST, 
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE,
                   new Insets(3,10,3,0),
                   0,0,
                   1,0);
      
      String constraintsCheckboxYesString = m_msgBundle.getMessage("3552", false);
      m_ignoreYesCheckbox = new LWCheckbox(constraintsCheckboxYesString, constraintsTableGroup, false);
      m_ignoreYesCheckbox.addItemListener(this);
      addComponent(constraintsGroup, m_ignoreYesCheckbox,
                   GridBagConstraints.WEST, 
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE,
                   new Insets(3,10,3,0),
                   0,0,
                   1,0);
    }
    addComponent(this, constraintsGroup,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL,
                 1,
                 0,
                 GridBagConstraints.RELATIVE, 
                 GridBagConstraints.RELATIVE,
                 new Insets(0,10,5,10),
                 0,0,
                 1,0);

    // *****************************************************
    // Skip Unuseable indexes option
    // *****************************************************
    EwtContainer skipIndexesGroup = new EwtContainer();
    {
      // Titled group box for the skip-indexes pair, laid out the same way.
      skipIndexesGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3553", false)));
      skipIndexesGroup.setLayout(gbl);
      
      LWCheckboxGroup skipIndexesGroupGroup = new LWCheckboxGroup();
      String skipIndexesCheckboxNoString = m_msgBundle.getMessage("3554", false);
      m_skipIndexesNoCheckbox   = new LWCheckbox(skipIndexesCheckboxNoString, skipIndexesGroupGroup, false);
      m_skipIndexesNoCheckbox.addItemListener(this);
      addComponent(skipIndexesGroup, m_skipIndexesNoCheckbox,
                   GridBagConstraints.WEST, 
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE,
                   new Insets(3,10,3,0),
                   0,0,
                   1,0);
      
      String skipIndexesCheckboxYesString = m_msgBundle.getMessage("3555", false);
      m_skipIndexesYesCheckbox = new LWCheckbox(skipIndexesCheckboxYesString, skipIndexesGroupGroup, false);
      m_skipIndexesYesCheckbox.addItemListener(this);
      addComponent(skipIndexesGroup, m_skipIndexesYesCheckbox,
                   GridBagConstraints.WEST, 
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE,
                   new Insets(3,10,3,0),
                   0,0,
                   1,0);
    }
    addComponent(this, skipIndexesGroup,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL,
                 1,
                 0,
                 GridBagConstraints.RELATIVE, 
                 GridBagConstraints.RELATIVE,
                 new Insets(0,10,5,10),
                 0,0,
                 1,0);

    // *****************************************************
    // Generate Index File
    // *****************************************************
    EwtContainer generateIndexFileGroup = new EwtContainer();
    {
      // Unlike the three option groups above, this row has no border painter.
      generateIndexFileGroup.setLayout(gbl);
      
      String genIndexStr = m_msgBundle.getMessage("3543", false);
      // A null group makes this an independent toggle, not part of an exclusive pair.
      m_generateIndexFileCheckbox = new LWCheckbox(genIndexStr, null, false);
      m_generateIndexFileCheckbox.addItemListener(this);
      addComponent(generateIndexFileGroup, m_generateIndexFileCheckbox,
                   GridBagConstraints.WEST, 
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE,
                   new Insets(3,10,3,0),
                   0,0,
                   1,0);

      // Generate index file field option
      EwtContainer indexFileCompGroup = new EwtContainer();
      {
        indexFileCompGroup.setLayout(gbl);
        // Added with plain add and no constraints, so the layout places it with default
        // constraints on the row after the checkbox, which ends its row with REMAINDER.
        generateIndexFileGroup.add(indexFileCompGroup);
        
        String indexStr = m_msgBundle.getMessage("3544", false);
        m_indexLabel = new LWLabel(indexStr, 1);
        // gridwidth 1 keeps the label on the same row as the field, and the left inset of 22
        // indents it under the checkbox.
        addComponent(indexFileCompGroup, m_indexLabel,
                     GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL,
                     1,
                     1,
                     GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE,
                     new Insets(3,22,3,0),
                     0,0,
                     1,0);
        
        m_indexFileField = new LWTextField();
        // Sets the preferred width to 44 columns.
        m_indexFileField.setColumns(44);   
        // The text listener pushes every edit into the import object, and the focus listener warns
        // when the field is left empty.
        m_indexFileField.addTextListener(this);
        m_indexFileField.addFocusListener(this);

        m_indexLabel.setLabelFor(m_indexFileField);
        // REMAINDER ends the label row at the field, and weightx 1 lets the field take the spare
        // width.
        addComponent(indexFileCompGroup, m_indexFileField,
                     GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL,
                     1,
                     0,
                     GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE,
                     new Insets(3,5,3,0),
                     0,0,
                     1,1);
      }
    }
    // The bottom inset is 0, so the index row and the log row sit close together.
    addComponent(this, generateIndexFileGroup,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL,
                 1,
                 0,
                 GridBagConstraints.RELATIVE, 
                 GridBagConstraints.RELATIVE,
                 new Insets(0,10,0,10),
                 0,0,
                 1,0);

    // *****************************************************
    // Generate Log File
    // *****************************************************
    EwtContainer generateLogFileGroup = new EwtContainer();
    {
      generateLogFileGroup.setLayout(gbl);
      
      String genLogStr = m_msgBundle.getMessage("3545", false);
      m_generateLogFileCheckbox = new LWCheckbox(genLogStr, null, false);
      m_generateLogFileCheckbox.addItemListener(this);
      addComponent(generateLogFileGroup, m_generateLogFileCheckbox,
                   GridBagConstraints.WEST, 
                   GridBagConstraints.HORIZONTAL,
                   1,
                   0,
                   GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE,
                   new Insets(3,10,3,0),
                   0,0,
                   1,0);
      
      // Generate log file field option
      EwtContainer logFileCompGroup = new EwtContainer();
      {
        logFileCompGroup.setLayout(gbl);
        generateLogFileGroup.add(logFileCompGroup);
        
        String logStr = m_msgBundle.getMessage("3546", false);
        m_logLabel = new LWLabel(logStr, 1);
        // Same arrangement as the index label, with a left inset of 25 in place of 22.
        addComponent(logFileCompGroup, m_logLabel,
                     GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL,
                     1,
                     1,
                     GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE,
                     new Insets(3,25,3,0),
                     0,0,
                     1,0);
        
        // Same wiring as the index file field: edits go to the import object, and leaving the
        // field empty triggers a warning.
        m_logFileField = new LWTextField();
        m_logFileField.setColumns(44);   
        m_logFileField.addTextListener(this);
        m_logFileField.addFocusListener(this);

        m_logLabel.setLabelFor(m_logFileField);
        addComponent(logFileCompGroup, m_logFileField,
                     GridBagConstraints.WEST, 
                     GridBagConstraints.HORIZONTAL,
                     1,
                     0,
                     GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE,
                     new Insets(3,6,3,0),
                     0,0,
                     1,1);
      }
    }
    // A weighty of 1 gives this row a share of the page's spare vertical space.
    addComponent(this, generateLogFileGroup,
                 GridBagConstraints.NORTHWEST,
                 GridBagConstraints.HORIZONTAL,
                 1,
                 0,
                 GridBagConstraints.RELATIVE, 
                 GridBagConstraints.RELATIVE,
                 new Insets(0,10,0,10),
                 0,0,
                 1, 1);
    
   // ***********************************************
   // SMP ignore option
   // ***********************************************
   {
    String smpIgnoreStr;
    smpIgnoreStr = m_msgBundle.getMessage("3046", false);
    m_SMPIgnoreCheckbox = new LWCheckbox(smpIgnoreStr, null, false);
    m_SMPIgnoreCheckbox.addItemListener(this);
    // Added directly to the page with no group container, indented 20 pixels.
    addComponent(this, m_SMPIgnoreCheckbox,
                 GridBagConstraints.WEST, 
                 GridBagConstraints.HORIZONTAL,
                 1,
                 0,
                 GridBagConstraints.RELATIVE,
                 GridBagConstraints.RELATIVE,
                 new Insets(3,20,3,0),
                 0,0,
                 1,0);
    
   // ***********************************************
   // TOID option
   // ***********************************************
    if ((clientObj != null) && clientObj.isDBVersion813OrHigher())
    {
        // Built only when clientObj is non-null and its isDBVersion813OrHigher returns true;
        // otherwise m_toidCheckbox and m_toidBtn stay null.
        EwtContainer toidGroup = new EwtContainer();
        {
          toidGroup.setLayout(gbl);
          
          String toidStr = m_msgBundle.getMessage("3588", false);
          m_toidCheckbox = new LWCheckbox(toidStr, null, false);
          m_toidCheckbox.addItemListener(this);
          addComponent(toidGroup, m_toidCheckbox,
                       GridBagConstraints.WEST, 
                       GridBagConstraints.HORIZONTAL,
                       1,
                       0,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       new Insets(3,10,3,0),
                       0,0,
                       1,0);
          
          String toidButtonStr = m_msgBundle.getMessage("3591", false);
          m_toidBtn = new LWButton(toidButtonStr);
          m_toidBtn.addActionListener(this);
          m_toidBtn.setLeftmost(true);
          m_toidBtn.setRightmost(true);
          // With a horizontal fill, the right inset of 250 keeps the button from stretching across
          // the rest of the row.
          addComponent(toidGroup, m_toidBtn,
                       GridBagConstraints.WEST, 
                       GridBagConstraints.HORIZONTAL,
                       1,
                       0,
                       GridBagConstraints.RELATIVE,
                       GridBagConstraints.RELATIVE,
                       new Insets(3,25,3,250),
                       0,0,
                       1,0);    
        }
        
        // Last row of the page, with weighty 1 like the log row.
        addComponent(this, toidGroup,
                     GridBagConstraints.NORTHWEST,
                     GridBagConstraints.HORIZONTAL,
                     1,
                     0,
                     GridBagConstraints.RELATIVE, 
                     GridBagConstraints.RELATIVE,
                     new Insets(0,10,0,10),
                     0,0,
                     1,1);
    }
  }
  } // onCreatePage()

  /**
   * Writes the chosen destroy flag to the import object. On failure the exception is traced and
   * the checkbox state is not reverted.
   */
  private void onDestroyStateChanged(boolean destroy)
  {
    try
    {
      _obj.setDestroy(destroy);
    }
    catch(VboInsufficientInitException iiex)
    {
      VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.onDestroyStateChanged: " + iiex.getMessage());
      iiex.printStackTrace();
    }
  }

  /**
   * Writes the ignore flag the same way, also without reverting the checkbox on failure.
   */
  private void onIgnoreStateChanged(boolean ignore)
  {
    try
    {
      _obj.setIgnore(ignore);
    }
    catch(VboInsufficientInitException iiex)
    {
      VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.onIgnoreStateChanged: " + iiex.getMessage());
      iiex.printStackTrace();
    }
  }
  
  /**
   * Writes "" when the checkbox is off and the field text otherwise, even when that text is empty.
   * It is called for each text change and each checkbox toggle.
   */
  private void onIndexFileChanged()
  {
    try
    {
      String newValue = "";
      if (m_generateIndexFileCheckbox.getState())
        newValue = m_indexFileField.getText();
      _obj.setIndexFile(newValue);
    }
    catch(VboInsufficientInitException iiex)
    {
      VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.setDirect: " + iiex.getMessage());
      iiex.printStackTrace();
    }
  }

  /**
   * Keeps the field's enabled state in line with the checkbox, then writes the value. Unchecking
   * clears the file in the import object; rechecking writes back whatever text remains in the
   * field.
   */
  private void onIndexFileStateChanged()
  {
    boolean state = m_generateIndexFileCheckbox.getState();
    if (m_indexFileField != null)
    {
      m_indexFileField.setEnabled(state);
      onIndexFileChanged();
    }
  }

  /**
   * Log-file counterpart of onIndexFileChanged: "" when the checkbox is off, the field text
   * otherwise.
   */
  private void onLogFileChanged()
  {
    try
    {
      String newValue = "";
      if (m_generateLogFileCheckbox.getState())
        newValue = m_logFileField.getText();
      _obj.setLogFile(newValue);
    }
    catch(VboInsufficientInitException iiex)
    {
      VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.setDirect: " + iiex.getMessage());
      iiex.printStackTrace();
    }
  }

  /**
   * Enables or disables the log field and writes the resulting value.
   */
  private void onLogFileStateChanged()
  {
    boolean state = m_generateLogFileCheckbox.getState();
    if (m_logFileField != null)
    {
      m_logFileField.setEnabled(state);
      onLogFileChanged();
    }
  }

  /**
   * Warns only when the option is checked and the field is empty. Nothing is corrected here: the
   * text listener has already written "" to the import object. The cursor is reset on the frame
   * after the alert returns.
   */
  private void onLostFocusIndexFileField()
  {
    String text = m_indexFileField.getText();
    if ( m_generateIndexFileCheckbox.getState() && (text == null || text.equals("")) )
    {
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      AppAlert alert = new AppAlert(frame, 0, 4);
      alert.setMessage(m_msgBundle.getMessage("2101", false));
      WindowUtils.centerWindow(alert, frame);
      alert.runAlert();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,frame);
    }
  }

  /**
   * Same check and alert for the log file field, using its own message key.
   */
  private void onLostFocusLogFileField()
  {
    String text = m_logFileField.getText();
    if ( m_generateLogFileCheckbox.getState() && (text == null || text.equals("")) )
    {
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      AppAlert alert = new AppAlert(frame, 0, 4);
      alert.setMessage(m_msgBundle.getMessage("2102", false));
      WindowUtils.centerWindow(alert, frame);
      alert.runAlert();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,frame);
    }
  }
  
  /**
   * Adds nothing to the superclass behaviour.
   */
  public void onSetActive()
  {
    super.onSetActive();
  }

  /**
   * Writes the skip-unusable-indexes flag to the import object; failures are traced only.
   */
  private void onSkipIndexesStateChanged(boolean skipIndexes)
  {
    try
    {
      _obj.setSkipUnusableIndexes(skipIndexes);
    }
    catch(VboInsufficientInitException iiex)
    {
      VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.onSkipIndexesStateChanged: " + iiex.getMessage());
      iiex.printStackTrace();
    }
  }

  /**
   * Opens the dialog with the TOID currently in the import object, not with m_toid. If OK is
   * pressed with a non-empty TOID, it is stored in both m_toid and the import object. If OK is
   * pressed with an empty TOID, m_toid becomes "" but the import object keeps its previous TOID.
   */
  private void onTOIDButtonPressed()
  {
      // show the TOID dialog to edit the TOID
      try
      {
          String toid = _obj.getTOIDNoValidate();
          BufferedFrame bf      = VtxWindowsUtil.getFrame(this);
          // Passes the page's editable flag and its own help topic to the dialog.
          VtonTOIDDialog toidDlg  = new VtonTOIDDialog(bf,
                                             toid,
                                             m_msgBundle.getMessage("3590", false),
                                             m_editable,
                                             "VtonImportWizardAdvOptionsTOID");
          if (toidDlg != null)
          {
              toidDlg.show();
              // The dialog result is read only when isOKPressed reports OK; any other outcome
              // leaves m_toid and the import object unchanged.
              if (toidDlg.isOKPressed())
              {
                  // get TOID and set the toid variable and the import object
                  m_toid = toidDlg.getTOID();
                  if ((m_toid == null) || (m_toid.equals("")))
                      return;
                  _obj.setTOIDNoValidate(m_toid);
              }
          }
      }
      catch(VboInsufficientInitException iiex)
      {
          VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.onTOIDButtonPressed(): " + iiex.getMessage());
          iiex.printStackTrace();
      }
  }

  // invoked when the TOID checkbox is changed
  private void onTOIDChanged(boolean flag)
  {
      try
      {
          // For example, with m_toid "T1": unchecking writes "", and rechecking writes "T1" back
          // because m_toid was not cleared.
          if (flag)
              _obj.setTOIDNoValidate(m_toid);
          else
              _obj.setTOIDNoValidate("");
      }
      catch(VboInsufficientInitException iiex)
      {
          VxxtTRACE.out("Exception: VtonImportAdvOptionsGenPage.onTOIDButtonChanged(): " + iiex.getMessage());
          iiex.printStackTrace();
      }
  }

  /**
   * The edit button is enabled only while the checkbox is checked; the import object is then
   * updated through onTOIDChanged.
   */
  private void onTOIDStateChanged(boolean state)
  {
      if (m_toidBtn != null)
          m_toidBtn.setEnabled(state);
      onTOIDChanged(state);
  }

  /**
   * Each widget is null-checked, so missing widgets, such as an unbuilt TOID row, are skipped.
   * Text fields change only their editable flag, so a path field disabled by its unchecked
   * checkbox stays disabled. The TOID button's enabled flag is set directly from the argument,
   * whatever the TOID checkbox holds.
   */
  public void setEditable(boolean editable)
  {
    if (m_generateIndexFileCheckbox != null)
      m_generateIndexFileCheckbox.setEnabled(editable);

    if (m_indexFileField != null)
      m_indexFileField.setEditable(editable);

    if (m_generateLogFileCheckbox != null)
      m_generateLogFileCheckbox.setEnabled(editable);

    if (m_logFileField != null)
      m_logFileField.setEditable(editable);

    if (m_destroyNoCheckbox != null)
      m_destroyNoCheckbox.setEnabled(editable);

    if (m_destroyYesCheckbox != null)
      m_destroyYesCheckbox.setEnabled(editable);

    if (m_ignoreNoCheckbox != null)
      m_ignoreNoCheckbox.setEnabled(editable);

    if (m_ignoreYesCheckbox != null)
      m_ignoreYesCheckbox.setEnabled(editable);

    if (m_skipIndexesNoCheckbox != null)
      m_skipIndexesNoCheckbox.setEnabled(editable);

    if (m_skipIndexesYesCheckbox != null)
      m_skipIndexesYesCheckbox.setEnabled(editable);

    if (m_toidCheckbox != null)
      m_toidCheckbox.setEnabled(editable);

    if (m_toidBtn != null)
      m_toidBtn.setEnabled(editable);
    
    if (m_SMPIgnoreCheckbox != null)
      m_SMPIgnoreCheckbox.setEnabled(editable);
  }

  /**
   * Stores the SMP ignore state in the import object; failures are traced only.
   */
  private void setIgnoreState(boolean state)
  {
    try
    {
      _obj.setSMPIgnore(state);
    }
    catch(VboInsufficientInitException iiex)
    {
      VxxtTRACE.out("Exception: VtonExportAdvOptionsGenPage.setDirect: " + iiex.getMessage());
      iiex.printStackTrace();
    }
  }

  /**
   * Focuses the No destroy box when it is checked, and the Yes box otherwise.
   */
  public void setInitialFocus()
  {
      if ((m_destroyNoCheckbox != null) && (m_destroyNoCheckbox.getState()))
          m_destroyNoCheckbox.requestFocus();
      else
          m_destroyYesCheckbox.requestFocus();
  }

  /**
   * Narrows the generic object to a VbonImport through the helper. The widgets are not reloaded
   * here.
   */
  public void setObject(VboObject obj)
  {
    _obj = VbonImportHelper.narrow(obj);
  }

  /**
   * Every change in either path field is pushed to the import object at once, and then the page is
   * marked modified.
   */
  public void textValueChanged(TextEvent event)
  {
    if (event.getSource() == m_indexFileField)
      onIndexFileChanged();
    else
    if (event.getSource() == m_logFileField)
      onLogFileChanged();
    
    setModified(true);
  }
}
