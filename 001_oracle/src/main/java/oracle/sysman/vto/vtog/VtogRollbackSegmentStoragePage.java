/*
 * Shows and edits the storage settings of one rollback segment object: initial, next and optimal
 * extent sizes with a unit choice each, minimum extents, and maximum extents as either a number or
 * unlimited. onCreatePage must run first, because it builds every widget and decides from the
 * database version whether the optimal-extent row and the unlimited/value checkbox pair exist.
 * initializePage then calls obj.init(2) and copies the object's values into the widgets, using -1
 * for an empty field. After that, focus loss, choice and checkbox events and (in show-SQL mode)
 * each text change write the edited value straight back through the object's setters.
 * m_maxextent_RETAIN_VALUE is shared by the max-extent handlers so the last number can be restored
 * when the user switches between unlimited and a value.
 */
package oracle.sysman.vto.vtog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbog.VbogRollbackSegment;
import oracle.sysman.vbo.vbog.VbogRollbackSegmentHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as the listener on its own widgets, so every user action arrives
 * through focusLost, itemStateChanged, textValueChanged or componentShown, and each of these
 * dispatches on the event source to one private handler per widget.
 */
public class VtogRollbackSegmentStoragePage extends VtoDBPropertyPage
  implements FocusListener, 
             ItemListener, 
             TextListener, 
             ComponentListener
{

  /**
   * Swaps the edited object for the narrowed form of the argument; later handlers write to the new
   * object, but the widgets are not reloaded here.
   */
  public void setObject(VboObject object) {
    this.obj = VbogRollbackSegmentHelper.narrow(object);
  }

  protected VboObject getObject() {
    return this.obj;
  }

  /**
   * m_msgBundle supplies the page title, labels and unit entries, while m_vtoMsgBundle is read
   * only for message "2013" in the insufficient-init alerts; both are static and shared by every
   * instance.
   */
  static private MessageBundle m_msgBundle = new MessageBundle("Vtog");
  static private MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  private LWLabel iniExtentLabel;
  private VtxValidatedNumberField iniExtentField;
  private LWChoice iniExtentUnitChoice;
  private LWLabel nextExtentLabel;
  private VtxValidatedNumberField nextExtentField;
  private LWChoice nextExtentUnitChoice;
  private LWLabel optimalExtentLabel;
  private VtxValidatedNumberField optimalExtentField;
  private LWChoice optimalExtentUnitChoice;
  private LWLabel minExtentLabel;
  private VtxValidatedNumberField minExtentField;
  private LWLabel maxExtentLabel;
  private LWCheckboxGroup maxExtentChkboxGrp;
  private LWCheckbox maxExtentValueChkbox;
  private VtxValidatedNumberField maxExtentField;
  private LWCheckbox maxExtentUnlimitedChkbox;
  /**
   * Set once in onCreatePage; while it is false the optimal-extent label, field and choice, the
   * checkbox group and both max-extent checkboxes are never created and stay null, which is why
   * every use of them is guarded by this flag.
   */
  private boolean oracle73 = false;
  private VbogRollbackSegment obj;
  private VtogSchemaSQLList sqlList;
  // to retain and restore maxextent value if necessary
  private int m_maxextent_RETAIN_VALUE;

  /**
   * Takes the object as given, without the narrowing that setObject applies; no widgets are built
   * here, so nothing but the title and the object exist until onCreatePage runs.
   */
  public VtogRollbackSegmentStoragePage(VbogRollbackSegment obj)
  {
    super(m_msgBundle.getMessage("3074", false));
    this.obj = obj;

    this.sqlList = new VtogSchemaSQLList();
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
   * Each time the page becomes visible the initial-extent field takes focus again, but only while
   * the object is being created.
   */
  public void componentShown(ComponentEvent event)
  {
    setInitialFocus();
  }

  public void focusGained(FocusEvent event)
  {
  }

  /**
   * The optimal-extent branch also checks oracle73, so it is taken only on pages where that field
   * was built; other sources, such as the unit choices, fall through without effect.
   */
  public void focusLost(FocusEvent event)
  {
    if (event.getComponent() == this.iniExtentField)
      lostFocusIniExtentField();
    else if (event.getComponent() == this.nextExtentField)
      lostFocusNextExtentField();
    else if ((this.oracle73) && (event.getComponent() == this.optimalExtentField))
      lostFocusOptimalExtentField();
    else if (event.getComponent() == this.minExtentField)
      lostFocusMinExtentField();
    else if (event.getComponent() == this.maxExtentField)
      lostFocusMaxExtentField();
  }

  /**
   * Every upper bound returned by these getters is 2147483647, the largest int, and becomes the
   * maximum that the matching VtxValidatedNumberField accepts.
   */
  protected static int getMaxInitialExtent()
  {
    return 2147483647;
  }

  protected static int getMaxMaxextents()
  {
    return 2147483647;
  }

  protected static int getMaxMinextents()
  {
    return 2147483647;
  }

  protected static int getMaxNextExtent()
  {
    return 2147483647;
  }

  protected static int getMinInitialExtent()
  {
    return 0;
  }

  protected static int getMinMaxextents()
  {
    return getMinMaxextents(false);
  }

  /**
   * For example, true in reorg-wizard or ASM mode gives a lower bound of 2, and false gives 0; the
   * overload without arguments is the false case.
   */
  protected static int getMinMaxextents(boolean reorgOrAsmMode)
  {
    return reorgOrAsmMode ? 2 : 0;
  }

  protected static int getMinMinextents()
  {
    return getMinMinextents(false);
  }

  protected static int getMinMinextents(boolean reorgOrAsmMode)
  {
    return reorgOrAsmMode ? 2 : 0;
  }

  protected static int getMinNextExtent()
  {
    return 0;
  }

  /**
   * Needs the widgets from onCreatePage, since every branch below writes into them. Each getter's
   * -1 becomes an empty field, and each unit code of 1, 2 or 4 selects the entry added in that
   * same order; any other code leaves the choice as it was.
   */
  protected void initializePage()
  {
    try
    {
      ((ServerObject)this.obj).isCreating();

      isASMMode();

      // The object must be initialised before the getters below; a getter that still finds too
      // little loaded throws VboInsufficientInitException, caught at the end of the method.
      this.obj.init(2);

      int extent = this.obj.getIniExtent();
      if (extent == -1)
        this.iniExtentField.setText("");
      else
        this.iniExtentField.setText(Integer.toString(extent));

      // unit codes 1, 2 and 4 correspond to the three unit choice entries
      short unit = this.obj.getIniExtentUnit();
      if (unit == 1)
        this.iniExtentUnitChoice.select(m_msgBundle.getMessage("3002", false));
      else if (unit == 2)
        this.iniExtentUnitChoice.select(m_msgBundle.getMessage("3003", false));
      else if (unit == 4) {
        this.iniExtentUnitChoice.select(m_msgBundle.getMessage("3004", false));
      }

      extent = this.obj.getNextExtent();
      if (extent == -1)
        this.nextExtentField.setText("");
      else
        this.nextExtentField.setText(Integer.toString(extent));

      unit = this.obj.getNextExtentUnit();
      if (unit == 1)
        this.nextExtentUnitChoice.select(m_msgBundle.getMessage("3002", false));
      else if (unit == 2)
        this.nextExtentUnitChoice.select(m_msgBundle.getMessage("3003", false));
      else if (unit == 4) {
        this.nextExtentUnitChoice.select(m_msgBundle.getMessage("3004", false));
      }

      if (this.oracle73)
      {
        extent = this.obj.getOptimalExtent();
        if (extent == -1)
          this.optimalExtentField.setText("");
        else {
          // Reads the optimal extent a second time instead of using extent, which holds the same
          // value.
          this.optimalExtentField.setText(Integer.toString(this.obj.getOptimalExtent()));
        }

        unit = this.obj.getOptimalExtentUnit();
        if (unit == 1)
          this.optimalExtentUnitChoice.select(m_msgBundle.getMessage("3002", false));
        else if (unit == 2)
          this.optimalExtentUnitChoice.select(m_msgBundle.getMessage("3003", false));
        else if (unit == 4) {
          this.optimalExtentUnitChoice.select(m_msgBundle.getMessage("3004", false));
        }

      }

      extent = this.obj.getMinExtent();
      if (extent == -1)
        this.minExtentField.setText("");
      else {
        this.minExtentField.setText(Integer.toString(extent));
      }

      // Seeds the retained value from the loaded object so the checkbox handlers can restore it
      // later; for example a loaded 121 shows "121" and keeps 121, while -1 shows an empty field
      // and keeps -1.
      this.m_maxextent_RETAIN_VALUE = this.obj.getMaxExtent();
      if (this.m_maxextent_RETAIN_VALUE == -1)
        this.maxExtentField.setText("");
      else {
        this.maxExtentField.setText(Integer.toString(this.m_maxextent_RETAIN_VALUE));
      }

      // Only on 7.3 or later does the checkbox pair exist; choosing unlimited disables the field,
      // but its text still shows the retained number.
      if (this.oracle73)
      {
        if (this.obj.isMaxExtentUnlimited()) {
          this.maxExtentChkboxGrp.setSelectedCheckbox(this.maxExtentUnlimitedChkbox);
          this.maxExtentField.setEnabled(false);
        }
        else
        {
          this.maxExtentChkboxGrp.setSelectedCheckbox(this.maxExtentValueChkbox);
          this.maxExtentField.setEnabled(true);
        }

      }

    }
    catch (VboInitFailureException e)
    {
      // The failure is always traced, but an alert appears only when the reason is a non-empty
      // string; otherwise loading stops silently and the page keeps whatever the widgets held.
      VxxtTRACE.out("VtogRollbackSegmentStoragePage.initializePage: VboInitFailureException: " + e.reason, 15);
      if ((e.reason != null) && 
        (!e.reason.equals("")))
      {
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);

        ExceptionAlert alert = new ExceptionAlert(frame, e, e.reason, 0, 1);

        alert.runAlert();
      }

    }
    catch (VboInsufficientInitException e)
    {
      // The count of missing initialisation becomes the single argument of message "2013"; for
      // example necessaryInit 3 gives args [3]. With a count of zero or less, only the trace is
      // written.
      VxxtTRACE.out("VtogRollbackSegmentStoragePage.initializePage: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];

        Object initCount = new Integer(e.necessaryInit);
        args[0] = initCount;
        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    }

    // Outside ASM mode the help topic is set here; in ASM mode onSetActive sets a different topic
    // on the property sheet each time the page is activated.
    if (!isASMMode())
    {
      setHelpBook("master");
      setHelpTopic("VtogRollbackSegmentStoragePage");
    }
    setInitialFocus();
  }

  /**
   * Unit choices map their selected index to a unit code, and the two checkboxes switch the max
   * extent between a number and unlimited; the checks on oracle73 limit these branches to the
   * 7.3-or-later layout that has these widgets.
   */
  public void itemStateChanged(ItemEvent event)
  {
    if (event.getSource() == this.iniExtentUnitChoice)
      selectedIniExtentUnitChoice();
    else if (event.getSource() == this.nextExtentUnitChoice)
      selectedNextExtentUnitChoice();
    else if ((this.oracle73) && (event.getSource() == this.optimalExtentUnitChoice))
      selectedOptimalExtentUnitChoice();
    else if ((this.oracle73) && (event.getSource() == this.maxExtentValueChkbox))
      selectedMaxExtentValueChkbox();
    else if ((this.oracle73) && (event.getSource() == this.maxExtentUnlimitedChkbox))
      selectedMaxExtentUnlimitedChkbox();
  }

  /**
   * Trims the text and sends -1 for an empty field, the same value initializePage turns into an
   * empty field; otherwise the text is parsed, so " 64 " gives 64. textValueChanged also calls
   * this in show-SQL mode, and setModified is left to that caller.
   */
  private void lostFocusIniExtentField()
  {
    try
    {
      String text = ((LWTextField)this.iniExtentField).getText().trim();
      if (text.equals("")) {
        this.obj.setIniExtent(-1);
      }
      else
        this.obj.setIniExtent(Integer.valueOf(text));
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtogRollbackSegmentStoragePage.lostFocusIniExtentField: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];

        Object initCount = new Integer(e.necessaryInit);
        args[0] = initCount;
        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    }
  }

  /**
   * Updates the retained value before passing it to the object, so later checkbox switches bring
   * back the number the user last typed. For example typing 50 keeps 50 and sets 50; choosing
   * unlimited then sets -1 on the object, and choosing the value again sets 50 back.
   */
  private void lostFocusMaxExtentField()
  {
    try
    {
      String text = ((LWTextField)this.maxExtentField).getText().trim();
      if (text.equals(""))
        this.m_maxextent_RETAIN_VALUE = -1;
      else {
        this.m_maxextent_RETAIN_VALUE = Integer.valueOf(text);
      }
      this.obj.setMaxExtent(this.m_maxextent_RETAIN_VALUE);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtogRollbackSegmentStoragePage.lostFocusMaxExtentField: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];

        Object initCount = new Integer(e.necessaryInit);
        args[0] = initCount;
        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    }
  }

  /**
   * Same trimming and -1 rule as the initial extent, for the minimum extent count; the field's
   * lower bound of 0 or 2 comes from onCreatePage.
   */
  private void lostFocusMinExtentField()
  {
    try
    {
      String text = ((LWTextField)this.minExtentField).getText().trim();
      if (text.equals(""))
        this.obj.setMinExtent(-1);
      else
        this.obj.setMinExtent(Integer.valueOf(text));
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtogRollbackSegmentStoragePage.lostFocusMinExtentField: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];

        Object initCount = new Integer(e.necessaryInit);
        args[0] = initCount;
        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    }
  }

  /**
   * Same trimming and -1 rule as the initial extent, for the next extent size, whose unit is set
   * separately by selectedNextExtentUnitChoice.
   */
  private void lostFocusNextExtentField()
  {
    try
    {
      String text = ((LWTextField)this.nextExtentField).getText().trim();
      if (text.equals(""))
        this.obj.setNextExtent(-1);
      else
        this.obj.setNextExtent(Integer.valueOf(text));
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtogRollbackSegmentStoragePage.lostFocusNextExtentField: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];

        Object initCount = new Integer(e.necessaryInit);
        args[0] = initCount;
        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    }
  }

  /**
   * Same trimming and -1 rule for the optimal size; it is reached only when oracle73 is true,
   * because only then does the field exist.
   */
  private void lostFocusOptimalExtentField()
  {
    try
    {
      String text = ((LWTextField)this.optimalExtentField).getText().trim();
      if (text.equals(""))
        this.obj.setOptimalExtent(-1);
      else
        this.obj.setOptimalExtent(Integer.valueOf(text));
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtogRollbackSegmentStoragePage.lostFocusOptimalExtentField: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];

        Object initCount = new Integer(e.necessaryInit);
        args[0] = initCount;
        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    }
  }

  /**
   * Builds the entire widget tree and must run before initializePage. Creation state and ASM mode
   * are read once and decide which controls stay editable. The initial extent field and unit
   * choice, and the minimum extent field, are editable only while creating or in ASM mode, while
   * the next extent controls are always editable.
   */
  protected void onCreatePage()
  {
    boolean creating = ((ServerObject)this.obj).isCreating();

    boolean asmMode = isASMMode();
    try
    {
      // A result of zero or more means the connected database is version 7.3 or later; if the
      // check fails through a lost connection or an SQL error, the flag falls back to false and
      // the smaller layout without optimal extent and unlimited controls is built.
      this.oracle73 = (((VboDBObject)this.obj).compareDBVersionTo("7.3") >= 0);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VtogRollbackSegmentStoragePage.onCreatePage: VdbLostConnectionException : " + e.reason);
      this.oracle73 = false;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(new StringBuffer("Exception from VtogRollbackSegmentStoragePage during page creation : ").append(e.reason).toString());

      this.oracle73 = false;
    }

    // One constraints object serves both children. GridBagLayout.setConstraints stores a copy, so
    // each setting is reset right after use and the next child does not inherit it.
    GridBagLayout layout = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();

    constraints.insets = new Insets(1, 1, 1, 1);
    constraints.anchor = GridBagConstraints.NORTHWEST;

    setLayout(layout);
    addComponentListener(this);

    VtxGBPanel panel = new VtxGBPanel();
    panel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3075", false)));

    this.iniExtentLabel = new LWLabel(m_msgBundle.getMessage("3076", false), 1);

    panel.add(this.iniExtentLabel, -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 5, 10, 0, 0);

    // Number fields are unsigned and bounded by the static getters, here 0 to 2147483647, so the
    // validated field rejects values outside that range.
    this.iniExtentField = new VtxValidatedNumberField(10, getMinInitialExtent(), getMaxInitialExtent());

    AccessibleUtils.setLabeledBy(this.iniExtentField, this.iniExtentLabel);
    this.iniExtentField.addTextListener(this);
    this.iniExtentField.addFocusListener(this);
    this.iniExtentField.setSigned(false);
    this.iniExtentField.setEnabled((creating) || (asmMode));

    panel.add(this.iniExtentField, -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 5, 10, 0, 0);

    this.iniExtentUnitChoice = new LWChoice();
    this.iniExtentUnitChoice.addItemListener(this);
    this.iniExtentUnitChoice.setEnabled((creating) || (asmMode));

    panel.add(this.iniExtentUnitChoice, -1, -1, 0, 1, 0, 17, 1.0D, 0.0D, 5, 10, 0, 0);

    this.nextExtentLabel = new LWLabel(m_msgBundle.getMessage("3077", false), 1);

    panel.add(this.nextExtentLabel, -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 5, 10, 0, 0);

    this.nextExtentField = new VtxValidatedNumberField(10, getMinNextExtent(), getMaxNextExtent());

    AccessibleUtils.setLabeledBy(this.nextExtentField, this.nextExtentLabel);
    this.nextExtentField.addTextListener(this);
    this.nextExtentField.addFocusListener(this);
    this.nextExtentField.setSigned(false);

    panel.add(this.nextExtentField, -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 5, 10, 0, 0);

    this.nextExtentUnitChoice = new LWChoice();
    this.nextExtentUnitChoice.addItemListener(this);

    panel.add(this.nextExtentUnitChoice, -1, -1, 0, 1, 0, 17, 1.0D, 0.0D, 5, 10, 0, 0);

    if (this.oracle73)
    {
      this.optimalExtentLabel = new LWLabel(m_msgBundle.getMessage("3046", false), 1);

      panel.add(this.optimalExtentLabel, -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 5, 10, 0, 0);

      this.optimalExtentField = new VtxValidatedNumberField(10, 0, 2147483647);

      AccessibleUtils.setLabeledBy(this.optimalExtentField, this.optimalExtentLabel);
      this.optimalExtentField.addTextListener(this);
      this.optimalExtentField.addFocusListener(this);
      this.optimalExtentField.setSigned(false);

      panel.add(this.optimalExtentField, -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 5, 10, 0, 0);

      this.optimalExtentUnitChoice = new LWChoice();
      this.optimalExtentUnitChoice.addItemListener(this);

      panel.add(this.optimalExtentUnitChoice, -1, -1, 0, 1, 0, 17, 1.0D, 0.0D, 5, 10, 0, 0);
    }

    this.minExtentLabel = new LWLabel(m_msgBundle.getMessage("3031", false), 1);

    panel.add(this.minExtentLabel, -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 5, 10, 0, 0);

    // In reorg-wizard or ASM mode the minimum extents may not go below 2; otherwise the lower
    // bound is 0.
    this.minExtentField = new VtxValidatedNumberField(10, getMinMinextents((isReorgWizMode()) || (asmMode)), getMaxMinextents());

    AccessibleUtils.setLabeledBy(this.minExtentField, this.minExtentLabel);
    this.minExtentField.addTextListener(this);
    this.minExtentField.addFocusListener(this);
    this.minExtentField.setEnabled((creating) || (asmMode));
    this.minExtentField.setSigned(false);

    panel.add(this.minExtentField, -1, -1, 0, 1, 0, 17, 0.0D, 0.0D, 5, 10, 0, 0);

    VtxGBPanel maxExtentPanel = new VtxGBPanel();

    maxExtentPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3032", false)));

    panel.add(maxExtentPanel, -1, -1, 0, 1, 2, 17, 1.0D, 1.0D, 5, 0, 0, 0);

    if (this.oracle73)
    {
      this.maxExtentChkboxGrp = new LWCheckboxGroup();

      // The unlimited checkbox starts unselected and the value checkbox selected, so until
      // initializePage loads the object the max extent shows as a number with its field enabled.
      this.maxExtentUnlimitedChkbox = new LWCheckbox(m_msgBundle.getMessage("3014", false), this.maxExtentChkboxGrp, false);

      this.maxExtentUnlimitedChkbox.addItemListener(this);

      maxExtentPanel.add(this.maxExtentUnlimitedChkbox, -1, -1, 0, 1, 0, 17, 0.0D, 0.0D, 5, 10, 0, 0);

      this.maxExtentValueChkbox = new LWCheckbox(m_msgBundle.getMessage("3015", false), this.maxExtentChkboxGrp, true);

      this.maxExtentValueChkbox.addItemListener(this);

      maxExtentPanel.add(this.maxExtentValueChkbox, -1, -1, 1, 1, 0, 17, 0.0D, 0.0D, 5, 10, 0, 0);
    }

    // This field is built in every version; without the checkbox pair nothing ever disables it, so
    // it stays editable.
    this.maxExtentField = new VtxValidatedNumberField(10, getMinMaxextents((isReorgWizMode()) || (asmMode)), getMaxMaxextents());

    AccessibleUtils.setLabeledBy(this.maxExtentField, this.maxExtentValueChkbox);
    this.maxExtentField.addTextListener(this);
    this.maxExtentField.addFocusListener(this);
    this.maxExtentField.setSigned(false);

    maxExtentPanel.add(this.maxExtentField, -1, -1, 0, 1, 0, 17, 1.0D, 0.0D, 5, 65, 0, 0);

    // The group panel spans the full row and stretches horizontally only; the constraints are then
    // reset to their defaults.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1.0D;
    layout.setConstraints(panel, constraints);
    constraints.gridwidth = 1;
    constraints.fill = GridBagConstraints.NONE;
    constraints.weightx = 0.0D;

    add(panel);

    // empty filler that takes up the remaining vertical space
    EwtContainer filler = new EwtContainer();

    // With weighty 1 the filler takes all spare height, which keeps the group panel at the top of
    // the page.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.weighty = 1.0D;
    layout.setConstraints(filler, constraints);
    constraints.gridwidth = 1;
    constraints.fill = GridBagConstraints.NONE;
    constraints.weighty = 0.0D;
    add(filler);

    // The order of these three entries is the one the selection handlers rely on: index 0, 1 and 2
    // become unit codes 1, 2 and 4.
    this.iniExtentUnitChoice.addItem(m_msgBundle.getMessage("3002", false));
    this.iniExtentUnitChoice.addItem(m_msgBundle.getMessage("3003", false));
    this.iniExtentUnitChoice.addItem(m_msgBundle.getMessage("3004", false));

    this.nextExtentUnitChoice.addItem(m_msgBundle.getMessage("3002", false));
    this.nextExtentUnitChoice.addItem(m_msgBundle.getMessage("3003", false));
    this.nextExtentUnitChoice.addItem(m_msgBundle.getMessage("3004", false));

    if (this.oracle73)
    {
      this.optimalExtentUnitChoice.addItem(m_msgBundle.getMessage("3002", false));
      this.optimalExtentUnitChoice.addItem(m_msgBundle.getMessage("3003", false));
      this.optimalExtentUnitChoice.addItem(m_msgBundle.getMessage("3004", false));
    }
  }

  /**
   * In ASM mode the help topic is set on the property sheet whenever the page becomes active,
   * which initializePage skips; the base class activation always follows.
   */
  public void onSetActive() {
    if (isASMMode()) {
      getPS().setHelpBook("master");
      getPS().setHelpTopic("vtzRollback_Segment_Storage_Page");
    }
    super.onSetActive();
  }

  /**
   * Index 0 sends code 1, index 1 sends code 2, and any other index sends 4; for example choosing
   * the third entry (index 2) sends 4. setModified runs even when the setter threw and the alert
   * was shown.
   */
  private void selectedIniExtentUnitChoice()
  {
    try
    {
      if (this.iniExtentUnitChoice.getSelectedIndex() == 0)
        this.obj.setIniExtentUnit((short) 1);
      else if (this.iniExtentUnitChoice.getSelectedIndex() == 1)
        this.obj.setIniExtentUnit((short) 2);
      else {
        this.obj.setIniExtentUnit((short) 4);
      }

    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtogRollbackSegmentStoragePage.selectedIniExtentUnitChoice: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];

        Object initCount = new Integer(e.necessaryInit);
        args[0] = initCount;
        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    }
    setModified(true, true);
  }

  /**
   * Returns at once if the object is already unlimited, which also skips refreshing the field and
   * setModified. Otherwise the object is marked unlimited with -1 as its max extent, while the
   * field keeps showing the retained number and is only disabled, so it can be reused.
   */
  private void selectedMaxExtentUnlimitedChkbox()
  {
    try
    {
      if (this.obj.isMaxExtentUnlimited()) {
        return;
      }
      this.obj.setMaxExtentUnlimited(true);
      this.obj.setMaxExtent(-1);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtogRollbackSegmentStoragePage.selectedMaxExtentUnlimitedChkbox: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];

        Object initCount = new Integer(e.necessaryInit);
        args[0] = initCount;
        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    }

    if (this.m_maxextent_RETAIN_VALUE == -1)
      this.maxExtentField.setText("");
    else {
      this.maxExtentField.setText(new Integer(this.m_maxextent_RETAIN_VALUE).toString());
    }
    this.maxExtentField.setEnabled(false);
    setModified(true, true);
  }

  /**
   * Returns at once when the object is not unlimited, which also skips the final setEnabled(true).
   * Otherwise the retained number goes back into both the field and the object; setModified is
   * reached only if no exception occurs, while enabling the field happens in either case.
   */
  private void selectedMaxExtentValueChkbox()
  {
    try
    {
      if (!this.obj.isMaxExtentUnlimited()) {
        return;
      }
      this.obj.setMaxExtentUnlimited(false);

      if (this.m_maxextent_RETAIN_VALUE == -1)
        this.maxExtentField.setText("");
      else {
        this.maxExtentField.setText(Integer.toString(this.m_maxextent_RETAIN_VALUE));
      }
      this.obj.setMaxExtent(this.m_maxextent_RETAIN_VALUE);

      setModified(true, true);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtogRollbackSegmentStoragePage.selectedMaxExtentValueChkbox: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];

        Object initCount = new Integer(e.necessaryInit);
        args[0] = initCount;
        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    }
    this.maxExtentField.setEnabled(true);
  }

  /**
   * Same index-to-code rule as the initial extent choice, 0→1, 1→2, otherwise 4, applied to the
   * next extent unit.
   */
  private void selectedNextExtentUnitChoice()
  {
    try
    {
      if (this.nextExtentUnitChoice.getSelectedIndex() == 0)
        this.obj.setNextExtentUnit((short) 1);
      else if (this.nextExtentUnitChoice.getSelectedIndex() == 1)
        this.obj.setNextExtentUnit((short) 2);
      else {
        this.obj.setNextExtentUnit((short) 4);
      }

    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtogRollbackSegmentStoragePage.selectedNextExtentUnitChoice: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];

        Object initCount = new Integer(e.necessaryInit);
        args[0] = initCount;
        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    }
    setModified(true, true);
  }

  /**
   * Same index-to-code rule for the optimal extent unit; it is reached only on 7.3-or-later pages,
   * where this choice exists.
   */
  private void selectedOptimalExtentUnitChoice()
  {
    try
    {
      if (this.optimalExtentUnitChoice.getSelectedIndex() == 0)
        this.obj.setOptimalExtentUnit((short) 1);
      else if (this.optimalExtentUnitChoice.getSelectedIndex() == 1)
        this.obj.setOptimalExtentUnit((short) 2);
      else {
        this.obj.setOptimalExtentUnit((short) 4);
      }

    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtogRollbackSegmentStoragePage.selectedOptimalExtentUnitChoice: VboInsufficientInitException" + e.necessaryInit, 15);

      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      if (e.necessaryInit > 0)
      {
        Object[] args = new Object[1];

        Object initCount = new Integer(e.necessaryInit);
        args[0] = initCount;
        String message = m_vtoMsgBundle.getMessage("2013", true, args);

        ExceptionAlert alert = new ExceptionAlert(frame, e, message, 0, 1);

        alert.runAlert();
      }
    }
    setModified(true, true);
  }

  /**
   * The null check covers calls made before onCreatePage has built the field; when the object is
   * not being created, focus is left where it is.
   */
  public void setInitialFocus()
  {
    if ((((ServerObject)this.obj).isCreating()) && 
      (this.iniExtentField != null))
      this.iniExtentField.requestFocus();
  }

  /**
   * In show-SQL mode each keystroke is passed to the object through the same routine used on focus
   * loss, so the object, and any SQL shown from it, keeps up with the text. Otherwise the object
   * is updated only when focus leaves the field. setModified runs for every text event, whatever
   * its source or mode.
   */
  public void textValueChanged(TextEvent event)
  {
    if (event.getSource() == this.iniExtentField)
    {
      if (getIsShowSQLMode())
        lostFocusIniExtentField();
    }
    else if (event.getSource() == this.nextExtentField)
    {
      if (getIsShowSQLMode())
        lostFocusNextExtentField();
    }
    else if ((this.oracle73) && (event.getSource() == this.optimalExtentField))
    {
      if (getIsShowSQLMode())
        lostFocusOptimalExtentField();
    }
    else if (event.getSource() == this.minExtentField)
    {
      if (getIsShowSQLMode())
        lostFocusMinExtentField();
    }
    else if ((event.getSource() == this.maxExtentField) && 
      (getIsShowSQLMode()))
      lostFocusMaxExtentField();
    setModified(true, true);
  }
}
