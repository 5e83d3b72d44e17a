/*
 * Shows a read-only summary of an InstantiatedIasTemplate (name, owner, comment, backend database)
 * and lets the user edit its refresh schedule: an on/off checkbox, next refresh time, interval
 * quantity and interval unit. onCreatePage builds and wires every control and then calls
 * layoutComponents, which places them. initializePage copies the object's general info into the
 * controls. Each edit reaches one of the three listener callbacks, which call
 * updateVboObjectRefresh to write the whole schedule back through setRefresh and then mark the
 * page modified. The same s_vboDateFormat pattern is used to parse the stored next refresh date
 * and to format the edited one.
 */
package oracle.sysman.vto.dbCache.pages;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplate;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplateHelper;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vto.dbCache.wizards.CacheWizardRefreshSchedulePage;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * One instance is the listener for the refresh checkbox and unit choice (item events), the
 * interval spin box (spin events) and the date editor (property changes).
 */
public class CacheGroupGeneralPage extends DbCachePropertyPage
				   implements ItemListener, SpinBoxListener, PropertyChangeListener
{

  // ------------------------------------------------------------------------
  //			       Private Constants
  // ------------------------------------------------------------------------

  // Padding around controls
  private static final int PAD = 5;

  // Date format used to communicate with VBO
  private static final SimpleDateFormat s_vboDateFormat = new SimpleDateFormat("d-MM-yyyy-H:m:s");


  // ------------------------------------------------------------------------
  //				Private data
  // ------------------------------------------------------------------------

  // Controls
  private LWTextField   m_nameField;
  private LWTextField   m_ownerField;
  private LWTextArea    m_commentArea;
  private LWTextField	m_backendField;
  /**
   * Its state decides whether the four other refresh controls are used; when it is unchecked,
   * updateVboObjectRefresh writes unit code 0 and ignores them.
   */
  private LWCheckbox    m_refreshCheckbox;
  private LWLabel       m_nextTimeLabel;
  private DateEditor    m_nextTimeEditor;
  private LWLabel       m_intervalLabel;
  private NumericSpinBox m_intervalValue;
  private LWChoice      m_intervalUnit;



  // ------------------------------------------------------------------------
  //			       Construction
  // ------------------------------------------------------------------------

  public CacheGroupGeneralPage(InstantiatedIasTemplate obj)
  {
    super(DbCacheMisc.getMessage("0020"), obj);

    super.m_obj = obj;
  }


  // ------------------------------------------------------------------------
  //			      Control Handling
  // ------------------------------------------------------------------------

  private void enableRefreshControls(boolean bEnable)
  {
    ((LWComponent)m_nextTimeLabel).setEnabled(bEnable);
    m_nextTimeEditor.setEnabled(bEnable);
    ((LWComponent)m_intervalLabel).setEnabled(bEnable);
    ((SpinBox)m_intervalValue).setEnabled(bEnable);
    m_intervalUnit.setEnabled(bEnable);
  }

  // Maps the unit choice index to the VBO refresh unit code
  private int getUnit()
  {
    // Unit code is the choice index plus one for indexes 0 to 4, so index 3 gives 4; any other
    // index falls through to 2. setIntervalUnitChoiceBox performs the reverse mapping.
    int nSel = m_intervalUnit.getSelectedIndex();
    int unit = 2;
    switch (nSel)
    {
      case 0:
        unit = 1;
        break;

      case 2:
        unit = 3;
        break;

      case 3:
        unit = 4;
        break;

      case 4:
        unit = 5;
        break;

      case 1:
      default:
        break;
    }

    return unit;
  }


  // ------------------------------------------------------------------------
  //			       Page Handling
  // ------------------------------------------------------------------------

  protected void initializePage()
  {
    // Any exception, including one from init or from date parsing, ends the load where it happens
    // and goes to DbCacheUtil.handleException, so controls set before that point keep their new
    // values.
    try
    {
      m_obj.init(1);

      final InstantiatedIasTemplateInfo info = ((InstantiatedIasTemplate)m_obj).getGeneralInfo();

      ((LWTextComponent)m_nameField).setText(((InstantiatedIasTemplate)m_obj).getTemplateName());
      ((LWTextComponent)m_ownerField).setText(info.owner);
      ((LWTextComponent)m_commentArea).setText(info.comment);
      ((LWTextComponent)m_backendField).setText(info.backendDatabase);

      // A unit code of 0 means no refresh
      final boolean bRefreshEnabled = (info.refreshIntervalUnits != 0);
      // The checkbox and the enabled state both follow the unit code; the spin box then gets the
      // stored quantity only if it lies in 1 to 999, otherwise 10, so a stored 0 shows 10.
      m_refreshCheckbox.setState(bRefreshEnabled);
      enableRefreshControls(bRefreshEnabled);

      // Interval
      if ((info.refreshIntervalQuantity >= 1) && (info.refreshIntervalQuantity <= 999))
        m_intervalValue.setIntValue(info.refreshIntervalQuantity);
      else
        m_intervalValue.setIntValue(10);

      // Units
      setIntervalUnitChoiceBox(info.refreshIntervalUnits);

      // Start Time
      if (info.refreshIntervalUnits == 0)
      {
        // Unit code 0 clears the editor; otherwise the stored string is parsed with the same
        // pattern updateVboObjectRefresh writes with, so a date written by this page parses back
        // here.
        m_nextTimeEditor.setDate(null);
      }
      else
      {
        final String szRefreshDate = info.nextRefreshDate;
        Date refreshDate = s_vboDateFormat.parse(szRefreshDate);
        m_nextTimeEditor.setDate(refreshDate);
      }
    }
    catch(Throwable t)
    {
      DbCacheUtil.handleException(t);
    }
  }


  // ------------------------------------------------------------------------
  //			       Event Handling
  // ------------------------------------------------------------------------

  public void itemStateChanged(ItemEvent e)
  {
    try
    {
      // Both the checkbox and the unit choice send item events here; only the checkbox toggles
      // controls and the date, but both reach the write-back below.
      if (e.getSource() == m_refreshCheckbox)
      {
	final boolean bEnabled = (e.getStateChange() == ItemEvent.SELECTED);

	enableRefreshControls(bEnabled);

	// Turning refresh on seeds the editor with the current time, so updateVboObjectRefresh has a
	// date to format; turning it off clears the date.
	if (bEnabled)
	  m_nextTimeEditor.setDate(new Date());
	else
	  m_nextTimeEditor.setDate(null);

	((LWComponent)m_nextTimeEditor).invalidate();

	// The editor's content changed, so it is invalidated and the page is laid out again.
	validate();
      }

      // The schedule is written back and the page marked modified only when isInitNeeded() returns
      // false.
      if (!isInitNeeded())
      {
        updateVboObjectRefresh();
	setModified(true, true);
      }
    }
    catch(Throwable t)
    {
      DbCacheUtil.handleException(t);
    }
  }

  /**
   * Needs the controls created by onCreatePage, because labels are bound to the fields with
   * setLabelFor and the fields themselves are added. The page gets two panels: one with an icon
   * and the read-only fields, and one holding the refresh group.
   */
  private void layoutComponents()
  {
    // Create Layout Manager and set properties
    setLayout(new GridBagLayout());

    // Left Icon/Text Panel
    final LWContainer textPanel = new LWContainer(new BorderLayout(PAD, 0));
    textPanel.setBorderPainter(new FixedBorderPainter(PAD, PAD, PAD, PAD));

    // Right Refresh panel
    final LWContainer refreshPanel = new LWContainer(new BorderLayout(PAD, 0));
    refreshPanel.setBorderPainter(new FixedBorderPainter(PAD, PAD, PAD, PAD));

    DbCacheMisc.addComponent(this, textPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
			     1, 0, -1, -1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0, 0);

    DbCacheMisc.addComponent(this, refreshPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
			     0, 0, -1, -1, new Insets(0, PAD, PAD, PAD), 0, 0, 1, 1);

    // ---- First Column

    textPanel.add(new ImageCanvas(DbCacheMisc.getImage("1004")), BorderLayout.WEST);

    final LWContainer textFields = new LWContainer(new GridBagLayout());
    textPanel.add(textFields, BorderLayout.CENTER);

    // Name
    final String szNameMsg = DbCacheMisc.getMessage("0010");
    final LWLabel nameLabel = new LWLabel(szNameMsg);
    nameLabel.setLabelFor(m_nameField);
    MnemonicUtils.processMnemonic(nameLabel);
    DbCacheMisc.addComponent(textFields, nameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 
                             1, -1, 0, 0, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0, 0);
    DbCacheMisc.addComponent(textFields, m_nameField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			     1, 0, 1, 0, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1, 0);

    // Owner
    final String szOwnerMsg = DbCacheMisc.getMessage("0012");
    final LWLabel ownerLabel = new LWLabel(szOwnerMsg);
    ownerLabel.setLabelFor(m_ownerField);
    MnemonicUtils.processMnemonic(ownerLabel);
    DbCacheMisc.addComponent(textFields, ownerLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
			     1, -1, 0, 1, new Insets(0, PAD, PAD, PAD), 0, 0, 0, 0);
    DbCacheMisc.addComponent(textFields, m_ownerField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			     1, 0, 1, 1, new Insets(0, PAD, PAD, PAD), 0, 0, 1, 0);

    // Comment
    final String szCommentMsg = DbCacheMisc.getMessage("0011");
    final LWLabel commentLabel = new LWLabel(szCommentMsg);
    commentLabel.setLabelFor(m_commentArea);
    MnemonicUtils.processMnemonic(commentLabel);
    DbCacheMisc.addComponent(textFields, commentLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
			     1, -1, 0, 2, new Insets(0, PAD, PAD, PAD), 0, 0, 0, 0);
    // The multi-line comment area is added inside a ScrollBox rather than directly.
    final ScrollBox pCommentWrapper = new ScrollBox(m_commentArea, 0, 0);
    DbCacheMisc.addComponent(textFields, pCommentWrapper, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			     1, 0, 1, 2, new Insets(0, PAD, PAD, PAD), 0, 0, 1, 0);

    // BackendDatabase
    final String szBackendMsg = DbCacheMisc.getMessage("0053");
    final LWLabel backendLabel = new LWLabel(szBackendMsg);
    backendLabel.setLabelFor(m_backendField);
    DbCacheMisc.addComponent(textFields, backendLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
			     0, 1, 0, 3, new Insets(0, PAD, PAD, PAD), 0, 0, 0, 0);
    DbCacheMisc.addComponent(textFields, m_backendField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			     0, 0, 1, 4, new Insets(0, PAD, PAD, PAD), 0, 0, 1, 0);


    // ---- Second Column
    final LWContainer refreshData = new LWContainer(new GridBagLayout());

    final Insets indentInsets = new Insets(PAD, 20, 0, 0);
    DbCacheMisc.addComponent(refreshData, m_nextTimeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
			     1, 1, -1, -1, indentInsets, 0, 0, 0, 1);
    DbCacheMisc.addComponent(refreshData, m_nextTimeEditor, GridBagConstraints.WEST, GridBagConstraints.NONE,
			     1, 0, -1, -1, indentInsets, 0, 0, 0, 1);
    DbCacheMisc.addComponent(refreshData, m_intervalLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
			     1, 1, -1, -1, indentInsets, 0, 0, 0, 1);
    DbCacheMisc.addComponent(refreshData, m_intervalValue, GridBagConstraints.WEST, GridBagConstraints.NONE,
			     1, 1, -1, -1, indentInsets, 0, 0, 0, 1);
    DbCacheMisc.addComponent(refreshData, m_intervalUnit, GridBagConstraints.WEST, GridBagConstraints.NONE,
			     1, 0, -1, -1, indentInsets, 0, 0, 1, 1);

    // The refresh controls are grouped under the refresh checkbox.
    final GroupBoxContainer rebuildBox = new GroupBoxContainer(m_refreshCheckbox, refreshData);
    refreshPanel.add(rebuildBox, BorderLayout.NORTH);

    // Make the TextComponents non-editable
    ((LWTextComponent)m_nameField).setEditable(false);
    ((LWTextComponent)m_ownerField).setEditable(false);
    ((LWTextComponent)m_commentArea).setEditable(false);
    ((LWTextComponent)m_backendField).setEditable(false);
  }

  /**
   * All controls are created and this page registered as their listener before layoutComponents
   * runs, since layout reads every control field.
   */
  protected void onCreatePage()
  {
    // Name
    m_nameField = new LWTextField();

    // Owner
    m_ownerField = new LWTextField();

    // Comment
    m_commentArea = new LWTextArea("", 2, 0);
    m_commentArea.setTextWrapper(WordWrapper.getTextWrapper());

    // Backend Database
    m_backendField = new LWTextField();


    // Refresh Properties

    // Refresh Enabled
    m_refreshCheckbox = new LWCheckbox(DbCacheMisc.getMessage("0058"), true);
    // The checkbox starts checked; initializePage later sets it from the stored unit code.
    m_refreshCheckbox.addItemListener(this);

    // Start Time
    m_nextTimeLabel = new LWLabel(DbCacheMisc.getMessage("0059"));
    MnemonicUtils.processMnemonic(m_nextTimeLabel);
    // The date editor, spin box and unit choice all come from CacheWizardRefreshSchedulePage's
    // static factory methods.
    m_nextTimeEditor = CacheWizardRefreshSchedulePage.createRefreshStartTimeEditor();
    m_nextTimeEditor.addPropertyChangeListener(this);
    m_nextTimeLabel.setLabelFor(m_nextTimeEditor);

    // Refresh Interval
    m_intervalLabel = new LWLabel(DbCacheMisc.getMessage("0060"));
    MnemonicUtils.processMnemonic(m_intervalLabel);
    m_intervalValue = CacheWizardRefreshSchedulePage.createRefreshIntervalNumericSpinBox();
    ((SpinBox)m_intervalValue).addSpinBoxListener(this);
    m_intervalLabel.setLabelFor(m_intervalValue);

    // Interval Units
    m_intervalUnit = CacheWizardRefreshSchedulePage.createRefreshUnitChoicebox();
    m_intervalUnit.addItemListener(this);

    // Layout all the components
    layoutComponents();
  }

  protected void onSetActive()
  {
    super.onSetActive();

    setHelpBook("master");
    setHelpTopic("CacheGroupGeneralPage");
  }

  public void propertyChange(PropertyChangeEvent pce)
  {
    try
    {
      if (!isInitNeeded())
      {
	// Check for a change in the schedule start time
	Object obj = pce.getSource();
	// Only a change to the editor's "date" property, matched case-insensitively, counts as an
	// edit; other property changes are ignored.
	if ((obj == m_nextTimeEditor) && 
            pce.getPropertyName().equalsIgnoreCase("date"))
        {
          updateVboObjectRefresh();
	  setModified(true, true);
        }
      }

    }
    catch(Throwable t)
    {
      DbCacheUtil.handleException(t);
    }
  }

  // Maps the VBO refresh unit code to the unit choice index
  private void setIntervalUnitChoiceBox(int units)
  {
    // Codes 1 to 5 select index code minus one; 0 (no refresh) or any other code selects index 1,
    // which getUnit reads back as 2.
    int unit = 1;
    switch (units)
    {
      case 1:
        unit = 0;
        break;

      case 3:
        unit = 2;
        break;

      case 4:
        unit = 3;
        break;

      case 5:
        unit = 4;
        break;

      case 2:
      default:
	break;
    }
    m_intervalUnit.select(unit);
  }

  public void setObject(VboObject obj)
  {
    // Stores the narrowed object so later casts to InstantiatedIasTemplate in this page apply to
    // it.
    m_obj = InstantiatedIasTemplateHelper.narrow(obj);
  }

  public void spinBoxValueChanged(SpinBoxEvent e)
  {
    try
    {
      if (!isInitNeeded())
      {
        updateVboObjectRefresh();
        setModified(true, true);
      }
    }
    catch(Throwable t)
    {
      DbCacheUtil.handleException(t);
    }
  }

  private void updateVboObjectRefresh() throws TemplateMethodFailedException,
                                               VboInitFailureException,
                                               VboInsufficientInitException
  {
    // With the checkbox off the call is setRefresh("", 10, 0), and unit 0 is what initializePage
    // reads as no refresh. With it on, for example quantity 15 and choice index 2, the call is
    // setRefresh(formatted date, 15, 3). The full schedule is sent on every change.
    String szTime = "";
    int nInterval = 10;
    int nUnit = 0;
    if (m_refreshCheckbox.getState())
    {
      szTime = s_vboDateFormat.format(m_nextTimeEditor.getDate());
      nInterval = m_intervalValue.getIntValue();
      nUnit = getUnit();
    }

    ((InstantiatedIasTemplate)m_obj).setRefresh(szTime, nInterval, nUnit);
  }
}
