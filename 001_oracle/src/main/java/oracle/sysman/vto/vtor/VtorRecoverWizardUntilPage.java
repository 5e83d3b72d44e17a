/*
 * Wizard page that reads and writes the stop points of a recovery or an archived-log restore.
 * onCreatePage builds every control once. On each visit, initializePage lays out either two
 * optional ends (from and until) for the archivelogs type or a latest-or-point choice otherwise,
 * and fills them from the backend object. The inner PointPanel holds one point as a time, an SCN
 * or a log sequence with its thread. Every checkbox re-runs enableFields, so the panels follow the
 * choices, and m_archivelogs picks the branch in wizardValidatePage and getNextPageIndex.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Point-in-time page of the recovery wizard. For archived logs it takes the range to restore
 * (from and until, each by time, SCN or log sequence); otherwise whether to restore from the
 * latest backup or recover to the latest time, or else up to a time, an SCN or a log sequence.
 * The choice goes to the backend object when the page is left forward.
 */
public class VtorRecoverWizardUntilPage extends VtoDBDynamicWizardPage implements ItemListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  /**
   * Point types exchanged with the backend object; NONE marks an end or point that is not set.
   */
  private static final String TIME = "TIME", SCN = "SCN", LOGSEQ = "LOGSEQ", NONE = "";
  private static final String ARCHIVELOGS = "archivelogs";

  private VborRecoverObject _obj;
  private VtorRecoverWizardObject vtoObj;
  /**
   * True when the selection type is archivelogs; it picks the range layout and the archived-log
   * getters and setters.
   */
  private boolean m_archivelogs;

  private MultiLineLabel _introLabel;
  private LWCheckbox _latestChkbox;
  private LWCheckbox _pointChkbox;
  private LWCheckbox _fromChkbox;
  private LWCheckbox _untilChkbox;
  /**
   * The until panel serves both layouts, while the from panel appears only for archived logs.
   */
  private PointPanel _fromPanel;
  private PointPanel _untilPanel;
  private EwtContainer _content;

  public VtorRecoverWizardUntilPage(VborRecoverObject object, VtorRecoverWizardObject vtoObj)
  {
    super(m_msgBundle.getMessage("4038", false), object);
    _obj = object;
    this.vtoObj = vtoObj;
  }

  /** A point in time given as a date and time, an SCN, or a log sequence of a thread. */
  private class PointPanel extends EwtContainer implements ItemListener
  {
    /**
     * The three options share one group, so exactly one kind is selected, with time checked at
     * first.
     */
    private LWCheckbox timeChk, scnChk, seqChk;
    private DateEditor dateEditor = new DateEditor();
    private VtxValidatedNumberField scnField = new VtxValidatedNumberField(10, 1, Integer.MAX_VALUE);
    private VtxValidatedNumberField seqField = new VtxValidatedNumberField(10, 1, Integer.MAX_VALUE);
    private VtxValidatedNumberField threadField = new VtxValidatedNumberField(4, 1, Integer.MAX_VALUE);

    PointPanel()
    {
      setLayout(new GridBagLayout());
      LWCheckboxGroup group = new LWCheckboxGroup();
      timeChk = new LWCheckbox(m_msgBundle.getMessage("4181", false), group, true);
      scnChk = new LWCheckbox(m_msgBundle.getMessage("4182", false), group, false);
      seqChk = new LWCheckbox(m_msgBundle.getMessage("4183", false), group, false);
      timeChk.addItemListener(this);
      scnChk.addItemListener(this);
      seqChk.addItemListener(this);
      // Dates show as day, abbreviated month, four-digit year and 24-hour time to the second.
      dateEditor.setDateFormat(new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss"));
      // Each row pairs an option with its field. The thread row follows the log-sequence option
      // when enabled.
      add(timeChk, 0, 1, dateEditor);
      add(scnChk, 1, 1, scnField);
      add(seqChk, 2, 1, seqField);
      LWLabel threadLabel = new LWLabel(m_msgBundle.getMessage("4130", false));
      threadLabel.setLabelFor(threadField);
      add(threadLabel, 3, 1, threadField);
    }

    /**
     * The left component goes to the next free column of the row, and the right one to col with
     * weightx 1.0 so it absorbs extra width. One constraints object is reused, which is safe
     * because setConstraints is called before each add.
     */
    private void add(java.awt.Component left, int row, int col, java.awt.Component right)
    {
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridy = row;
      gbc.insets = new Insets(2, 5, 2, 5);
      ((GridBagLayout)getLayout()).setConstraints(left, gbc);
      super.add(left);
      gbc.gridx = col;
      gbc.weightx = 1.0;
      ((GridBagLayout)getLayout()).setConstraints(right, gbc);
      super.add(right);
    }

    /**
     * A null date, or a year of zero or less, leaves the calendar at the current time. SCN,
     * sequence and thread below 1 show as 1; for example, scn 0 becomes "1". Any type other than
     * SCN or LOGSEQ, including NONE, selects time.
     */
    void set(String type, VborDate d, int scn, int seq, int thread)
    {
      Calendar cal = new GregorianCalendar();
      // The month goes straight into Calendar, and getDate reads Calendar.MONTH back, so both
      // directions use the same numbering.
      if (d != null && d.year > 0)
        cal.set(d.year, d.month, d.date, d.hour, d.minute, d.second);
      dateEditor.setCalendar(cal);
      scnField.setText(Integer.toString(Math.max(scn, 1)));
      seqField.setText(Integer.toString(Math.max(seq, 1)));
      threadField.setText(Integer.toString(Math.max(thread, 1)));
      timeChk.setState(!SCN.equals(type) && !LOGSEQ.equals(type));
      scnChk.setState(SCN.equals(type));
      seqChk.setState(LOGSEQ.equals(type));
      // Applies the new selection to the fields while keeping the panel's current enabled state.
      enableFields(isEnabled());
    }

    String getType()
    {
      // SCN is tested before LOGSEQ, and TIME is returned when neither is checked.
      return scnChk.getState() ? SCN : seqChk.getState() ? LOGSEQ : TIME;
    }

    VborDate getDate()
    {
      Calendar c = dateEditor.getCalendar();
      return new VborDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE),
                          c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    int getSCN() { return number(scnField); }
    int getSeq() { return number(seqField); }
    int getThread() { return number(threadField); }

    /**
     * Text that does not parse as an int, such as an empty field, yields 1, the same floor that
     * set applies.
     */
    private int number(VtxValidatedNumberField f)
    {
      try
      {
        return Integer.parseInt(f.getText().trim());
      }
      catch (NumberFormatException e)
      {
        return 1;
      }
    }

    /**
     * The checkboxes follow the panel flag, but each field also needs its own option checked. The
     * thread field belongs to log sequence.
     */
    void enableFields(boolean enabled)
    {
      timeChk.setEnabled(enabled);
      scnChk.setEnabled(enabled);
      seqChk.setEnabled(enabled);
      dateEditor.setEnabled(enabled && timeChk.getState());
      scnField.setEnabled(enabled && scnChk.getState());
      seqField.setEnabled(enabled && seqChk.getState());
      threadField.setEnabled(enabled && seqChk.getState());
    }

    /**
     * Overridden so that enabling the whole panel re-applies the per-field rules instead of
     * enabling every field.
     */
    public void setEnabled(boolean enabled)
    {
      super.setEnabled(enabled);
      enableFields(enabled);
    }

    /**
     * Keeps the fields in step when the user switches the point type.
     */
    public void itemStateChanged(ItemEvent e)
    {
      enableFields(isEnabled());
    }
  }

  /**
   * Same stacking helper as on the operation page: one full-width component per row, anchored
   * top-left, with wty giving the spare height.
   */
  private void _addComponent(Container cont, java.awt.Component c, Insets insets, double wty)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.insets = insets;
    gbc.weightx = 1.0;
    gbc.weighty = wty;
    ((GridBagLayout)cont.getLayout()).setConstraints(c, gbc);
    cont.add(c);
  }

  protected void onCreatePage()
  {
    Container panel = createTitledPanel();
    createPagePanel(new ImageBundle(getImageLoader(), "Vtor").getImage("1013"), panel);
    _content = new EwtContainer();
    _content.setLayout(new GridBagLayout());
    panel.add(_content, BorderLayout.CENTER);
    _introLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
    LWCheckboxGroup group = new LWCheckboxGroup();
    // Labels are set later by layoutFor, since their wording depends on the recover flag.
    _latestChkbox = new LWCheckbox("", group, true);
    _pointChkbox = new LWCheckbox("", group, false);
    // From and until are independent checkboxes, so either, both or neither end can be set.
    _fromChkbox = new LWCheckbox(m_msgBundle.getMessage("3086", false));
    _untilChkbox = new LWCheckbox(m_msgBundle.getMessage("3087", false));
    _latestChkbox.addItemListener(this);
    _pointChkbox.addItemListener(this);
    _fromChkbox.addItemListener(this);
    _untilChkbox.addItemListener(this);
    // Built once and reused; layoutFor only re-adds them, so their values survive a new layout.
    _fromPanel = new PointPanel();
    _untilPanel = new PointPanel();
  }

  /** Lays out the controls of the current object type: a range for archived logs, else a point. */
  private void layoutFor(boolean archivelogs)
  {
    // Clearing first stops revisits from stacking duplicate controls when the selection type
    // changes between visits.
    _content.removeAll();
    Insets none = new Insets(0, 0, 5, 0);
    Insets indent = new Insets(0, 20, 5, 0);
    _addComponent(_content, _introLabel, new Insets(0, 0, 10, 0), 0.0);
    if (archivelogs)
    {
      _introLabel.setText(m_msgBundle.getMessage("4180", false));
      _addComponent(_content, _fromChkbox, none, 0.0);
      _addComponent(_content, _fromPanel, indent, 0.0);
      _addComponent(_content, _untilChkbox, none, 0.0);
      _addComponent(_content, _untilPanel, indent, 1.0);
    }
    else
    {
      vtoObj.isRestoreObject();
      // The recover flag picks recovery wording when set, and restore wording otherwise.
      boolean recoverDb = vtoObj.isRecoverObject();
      _introLabel.setText(m_msgBundle.getMessage(recoverDb ? "4039" : "4177", false));
      _latestChkbox.setLabel(m_msgBundle.getMessage(recoverDb ? "4175" : "4178", false));
      _pointChkbox.setLabel(m_msgBundle.getMessage(recoverDb ? "4176" : "4179", false));
      _addComponent(_content, _latestChkbox, none, 0.0);
      _addComponent(_content, _pointChkbox, none, 0.0);
      _addComponent(_content, _untilPanel, indent, 1.0);
    }
    // Needed so the container lays out its replaced children again.
    _content.validate();
  }

  protected void initializePage()
  {
    try
    {
      // As on the operation page, exceptions are only traced, and enableFields below still runs.
      _obj.init(1);
      m_archivelogs = ARCHIVELOGS.equals(vtoObj.getObjectSelectionType());
      layoutFor(m_archivelogs);
      if (m_archivelogs)
      {
        // The range has one stored thread, so both panels start with the same thread value.
        String from = _obj.getRestoreALFromType();
        String until = _obj.getRestoreALUntilType();
        int thread = _obj.getRestoreALThread();
        // An end whose stored type is NONE starts unchecked, but its panel is still filled with
        // the stored or floored values.
        _fromChkbox.setState(!NONE.equals(from));
        _fromPanel.set(from, _obj.getRestoreALFromTime(), _obj.getRestoreALFromSCN(),
                       _obj.getRestoreALFromLogSeq(), thread);
        _untilChkbox.setState(!NONE.equals(until));
        _untilPanel.set(until, _obj.getRestoreALUntilTime(), _obj.getRestoreALUntilSCN(),
                        _obj.getRestoreALUntilLogSeq(), thread);
      }
      else
      {
        String type = _obj.getRecoverUntilType();
        // An empty until type means latest; any other type checks the point option and shows that
        // kind.
        _pointChkbox.setState(!NONE.equals(type));
        _latestChkbox.setState(NONE.equals(type));
        _untilPanel.set(type, _obj.getRecoverUntilDate(), _obj.getRecoverUntilSCN(),
                        _obj.getRecoverUntilLogSeq(), _obj.getRecoverUntilThread());
      }
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardUntilPage.initializePage: " + e.getMessage());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardUntilPage.initializePage: " + e.getMessage());
    }
    enableFields();
  }

  private void enableFields()
  {
    // A read-only wizard disables every control; otherwise each panel also needs its checkbox set.
    boolean editable = !vtoObj.isWizardReadOnly();
    if (m_archivelogs)
    {
      _fromChkbox.setEnabled(editable);
      _untilChkbox.setEnabled(editable);
      _fromPanel.setEnabled(editable && _fromChkbox.getState());
      _untilPanel.setEnabled(editable && _untilChkbox.getState());
    }
    else
    {
      _latestChkbox.setEnabled(editable);
      _pointChkbox.setEnabled(editable);
      _untilPanel.setEnabled(editable && _pointChkbox.getState());
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    enableFields();
  }

  /** Stores the range or the point in time on the backend object. */
  public void wizardValidatePage(WizardEvent event)
  {
    try
    {
      if (m_archivelogs)
      {
        // An unchecked end stores NONE as its type, but the values of both panels are written
        // below regardless.
        PointPanel from = _fromChkbox.getState() ? _fromPanel : null;
        PointPanel until = _untilChkbox.getState() ? _untilPanel : null;
        _obj.setRestoreALFromType(from == null ? NONE : from.getType());
        _obj.setRestoreALUntilType(until == null ? NONE : until.getType());
        _obj.setRestoreALFromTime(_fromPanel.getDate());
        _obj.setRestoreALFromSCN(_fromPanel.getSCN());
        _obj.setRestoreALFromLogSeq(_fromPanel.getSeq());
        _obj.setRestoreALUntilTime(_untilPanel.getDate());
        _obj.setRestoreALUntilSCN(_untilPanel.getSCN());
        _obj.setRestoreALUntilLogSeq(_untilPanel.getSeq());
        // One thread is kept for the whole range. It comes from the from panel when from is set by
        // log sequence, and otherwise from the until panel, even when until is unchecked or of
        // another kind.
        _obj.setRestoreALThread(from != null && LOGSEQ.equals(from.getType()) ? from.getThread()
                                : _untilPanel.getThread());
      }
      else
      {
        // Latest stores NONE; the panel values are still written.
        _obj.setRecoverUntilType(_pointChkbox.getState() ? _untilPanel.getType() : NONE);
        _obj.setRecoverUntilDate(_untilPanel.getDate());
        _obj.setRecoverUntilSCN(_untilPanel.getSCN());
        _obj.setRecoverUntilLogSeq(_untilPanel.getSeq());
        _obj.setRecoverUntilThread(_untilPanel.getThread());
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardUntilPage.wizardValidatePage: " + e.getMessage());
    }
  }

  /** Restored files may be renamed next; the configuration page follows otherwise. */
  public int getNextPageIndex()
  {
    // Recorded for the next page's back step.
    vtoObj.saveCurrentPageIndex(getIndex());
    // Only a restore outside the archived-log type goes to 6. Recover-only and archived-log
    // restores go to 10.
    return (vtoObj.isRestoreObject() && !m_archivelogs) ? 6 : 10;
  }

  public int getPreviousPageIndex()
  {
    // Pops one history entry, the one the previous page pushed.
    int prev = vtoObj.getPreviousPageIndex();
    vtoObj.removePreviousPageIndex();
    return prev;
  }

  protected VboObject getObject()
  {
    return _obj;
  }

  public void setObject(VboObject object)
  {
    _obj = VborRecoverObjectHelper.narrow(object);
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorRecoverWizardUntilPage");
  }
}
