/*
 * Edits the Summary Advisor's workload filter as ten filter rows. The row constants index the
 * static tables LABEL, RANGE, ALERT and SELECT and the per-row component arrays, so one index ties
 * together a row's checkbox, fields, select button, messages and checks. The constructor builds
 * the rows with _layout and then copies in the page's current values with _load. On OK, _check
 * runs first, and only when it finds no problem does _store write every row back to the page. Each
 * select button opens a chooser whose result replaces the row's text field.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The workload filter of the Summary Advisor: which SQL statements of the workload it looks at,
 * by application, cardinality, last use, frequency, user, schema, priority, base table, response
 * time and (for an Oracle Trace workload) collection name. It shows the filter the WorkloadPage
 * holds and, on OK, writes it back there. doModal gives 0 for OK, 1 for Cancel.
 */
public class WorkloadFilterDialog extends BufferedDialog implements ActionListener, ItemListener
{
  public final static int OK = 0;
  public final static int CANCEL = 1;

  private static MessageBundle _msgBundle = new MessageBundle("Vtos");

  // filter rows
  private static final int APPLICATION = 0, CARDINALITY = 1, LAST_USE = 2, FREQUENCY = 3,
    OWNER = 4, SCHEMA = 5, PRIORITY = 6, BASE_TABLE = 7, RESPONSE_TIME = 8, TRACE_NAME = 9;
  /**
   * Message ids of the row checkboxes' labels, in row order.
   */
  private static final String[] LABEL = { "5551", "5553", "5554", "5555", "5556", "5529", "5558",
                                          "5559", "5561", "5563" };
  /**
   * Rows marked true get a minimum and a maximum field; every other row gets one text field and a
   * select button.
   */
  private static final boolean[] RANGE = { false, true, true, true, false, false, true, false,
                                           true, false };
  // the alert for a missing minimum (or list), a missing maximum, and max < min
  private static final String[][] ALERT = { { "5565" }, { "5566", "5592", "5567" },
    { null, null, "5568" }, { "5569", "5593", "5570" }, { "5571" }, { "5599" },
    { "5572", "5594", "5573" }, { "5574" }, { "5575", "5595", "5576" }, { "5579" } };
  // the title and prompt of the list to choose from
  private static final String[][] SELECT = { { "5580", "5581" }, null, null, null,
    { "5582", "5583" }, { "5530", "5531" }, null, { "5584", "5585" }, null, { "5586", "5587" } };

  /**
   * Supplies the initial values and receives the edited ones on OK.
   */
  private WorkloadPage _page;
  /**
   * Compared with WorkloadPage.TRACE_WORKLOAD to choose the intro message and to decide whether
   * the collection name row is built.
   */
  private short _source;
  /**
   * Starts as CANCEL, so any way of closing except a successful OK reports Cancel from doModal.
   */
  private int _retVal = CANCEL;
  /**
   * Indexed by row. An entry stays null when its row or part is not built: all entries of the
   * collection name row outside a trace workload, _max for single-field rows and _select for range
   * rows.
   */
  private LWCheckbox[] _use = new LWCheckbox[10];
  private LWTextField[] _min = new LWTextField[10];
  private LWTextField[] _max = new LWTextField[10];
  private LWButton[] _select = new LWButton[10];
  private LWButton _okBtn;
  private LWButton _cancelBtn;

  public WorkloadFilterDialog(BufferedFrame parent, String title, boolean modal, WorkloadPage page,
                              short source)
  {
    super(parent, title, modal);
    _page = page;
    _source = source;
    _layout();
    _load();
    pack();
    setLocationRelativeTo(parent);
  }

  private void _layout()
  {
    EwtContainer rows = new EwtContainer(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(2, 5, 2, 5);
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    rows.add(new MultiLineLabel(_msgBundle.getMessage(_source == WorkloadPage.TRACE_WORKLOAD
                                                      ? "5557" : "5550", false)), c);
    for (int i = 0; i < 10; i++)
    {
      // Skipping this row leaves all its array entries null, which _set, _use and _text check for.
      if (i == TRACE_NAME && _source != WorkloadPage.TRACE_WORKLOAD)
        continue;
      // The constraints object is shared by all rows, and the previous row ended with gridwidth
      // REMAINDER, so each row resets width, weight and fill before adding its checkbox.
      c.gridwidth = 1;
      c.weightx = 0;
      c.fill = GridBagConstraints.NONE;
      _use[i] = new LWCheckbox(_msgBundle.getMessage(LABEL[i], false));
      _use[i].addItemListener(this);
      rows.add(_use[i], c);
      c.fill = GridBagConstraints.HORIZONTAL;
      c.weightx = 1;
      if (RANGE[i])
      {
        EwtContainer range = new EwtContainer(new GridBagLayout());
        GridBagConstraints rc = new GridBagConstraints();
        rc.insets = new Insets(0, 0, 0, 5);
        range.add(new LWLabel(_msgBundle.getMessage("3058", false)), rc);
        rc.fill = GridBagConstraints.HORIZONTAL;
        rc.weightx = 1;
        _min[i] = new LWTextField(10);
        range.add(_min[i], rc);
        rc.fill = GridBagConstraints.NONE;
        rc.weightx = 0;
        range.add(new LWLabel(_msgBundle.getMessage("3059", false)), rc);
        rc.fill = GridBagConstraints.HORIZONTAL;
        rc.weightx = 1;
        _max[i] = new LWTextField(10);
        range.add(_max[i], rc);
        // The range panel here, like the select button below, ends the row with REMAINDER so the
        // next checkbox starts a new line.
        c.gridwidth = GridBagConstraints.REMAINDER;
        rows.add(range, c);
      }
      else
      {
        // Single-field rows keep their value, a list or a name, in _min, so the rest of the code
        // reads _min for them as well.
        _min[i] = new LWTextField(30);
        rows.add(_min[i], c);
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        _select[i] = new LWButton(_msgBundle.getMessage("5552", false));
        _select[i].addActionListener(this);
        rows.add(_select[i], c);
      }
    }

    VtxButtonPanel buttons = new VtxButtonPanel();
    _okBtn = new LWButton("  " + _msgBundle.getMessage("3095", false) + "  ");
    _cancelBtn = new LWButton("  " + _msgBundle.getMessage("3096", false) + "  ");
    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);
    buttons.add(_okBtn);
    buttons.add(_cancelBtn);

    setLayout(new BorderLayout());
    add(rows, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
  }

  /** Shows the filter the page holds. */
  private void _load()
  {
    // Rows without a maximum pass null for it; _set ignores that value because their _max entry is
    // null.
    _set(APPLICATION, _page.getUseApplication(), _page.getApplicationList(), null);
    _set(CARDINALITY, _page.getUseCardinality(), _page.getMinCardinality(), _page.getMaxCardinality());
    _set(LAST_USE, _page.getUseLastUse(), _page.getMinLastUseDate(), _page.getMaxLastUseDate());
    _set(FREQUENCY, _page.getUseFrequency(), _page.getMinFrequency(), _page.getMaxFrequency());
    _set(OWNER, _page.getUseOwner(), _page.getOwner(), null);
    _set(SCHEMA, _page.getUseSchema(), _page.getSchema(), null);
    _set(PRIORITY, _page.getUsePriority(), _page.getMinPriority(), _page.getMaxPriority());
    _set(BASE_TABLE, _page.getUseBaseTable(), _page.getBaseTableList(), null);
    _set(RESPONSE_TIME, _page.getUseResponseTime(), _page.getMinResponseTime(), _page.getMaxResponseTime());
    _set(TRACE_NAME, _page.getUseTraceName(), _page.getTraceNameList(), null);
  }

  private void _set(int i, boolean use, String min, String max)
  {
    // Skips a row that was not built, such as the collection name row of a non-trace workload.
    if (_use[i] == null)
      return;
    _use[i].setState(use);
    // A null value is shown as an empty field.
    _min[i].setText(min == null ? "" : min);
    if (_max[i] != null)
      _max[i].setText(max == null ? "" : max);
    // Enables or disables the row's other parts to match the restored checkbox state.
    _enable(i);
  }

  private void _enable(int i)
  {
    boolean on = _use[i].getState();
    _min[i].setEnabled(on);
    if (_max[i] != null)
      _max[i].setEnabled(on);
    if (_select[i] != null)
      _select[i].setEnabled(on);
  }

  private String _text(int i, LWTextField[] fields)
  {
    // A missing field reads as empty, and the text is trimmed, so a field holding only spaces
    // counts as missing.
    return (fields[i] == null) ? "" : fields[i].getText().trim();
  }

  private boolean _use(int i)
  {
    // A row that was not built counts as not in use.
    return _use[i] != null && _use[i].getState();
  }

  /** The alert of the first filter in use that lacks a value or has max below min, else null. */
  private String _check()
  {
    // Rows are checked in order, and the first problem found is returned. For each row, ALERT
    // holds the message for a missing minimum or list, for a missing maximum and for a maximum
    // below the minimum. A null entry skips that check, so last use accepts an empty bound. For
    // cardinality with minimum 10 and maximum 5, _less("5", "10") is true, so the third message is
    // returned.
    for (int i = 0; i < 10; i++)
    {
      if (!_use(i))
        continue;
      String min = _text(i, _min), max = _text(i, _max);
      String[] ids = ALERT[i];
      if (min.length() == 0 && ids[0] != null)
        return ids[0];
      // A single-field row only needs a value.
      if (!RANGE[i])
        continue;
      if (max.length() == 0 && ids[1] != null)
        return ids[1];
      // The bounds are compared only when both are given.
      if (min.length() > 0 && max.length() > 0 && _less(i, max, min))
        return ids[2];
    }
    return null;
  }

  private boolean _less(int i, String a, String b)
  {
    try
    {
      // Last-use bounds are dates in the default locale's short date format; every other range is
      // parsed as a number.
      if (i == LAST_USE)
      {
        DateFormat f = DateFormat.getDateInstance(DateFormat.SHORT);
        Date da = f.parse(a), db = f.parse(b);
        return da.before(db);
      }
      return Double.parseDouble(a) < Double.parseDouble(b);
    }
    catch (ParseException e)
    {
      // A value that cannot be parsed makes _less return false, so _check raises no alert for it.
      return false;
    }
    catch (NumberFormatException e)
    {
      return false;
    }
  }

  private void _store()
  {
    // Every row is written whether it is in use or not, so an unused row's values stay on the
    // page. A row that was not built stores false and empty text.
    _page.setUseApplication(_use(APPLICATION));
    _page.setApplicationList(_text(APPLICATION, _min));
    _page.setUseCardinality(_use(CARDINALITY));
    _page.setMinCardinality(_text(CARDINALITY, _min));
    _page.setMaxCardinality(_text(CARDINALITY, _max));
    _page.setUseLastUse(_use(LAST_USE));
    _page.setMinLastUseDate(_text(LAST_USE, _min));
    _page.setMaxLastUseDate(_text(LAST_USE, _max));
    _page.setUseFrequency(_use(FREQUENCY));
    _page.setMinFrequency(_text(FREQUENCY, _min));
    _page.setMaxFrequency(_text(FREQUENCY, _max));
    _page.setUseOwner(_use(OWNER));
    _page.setOwner(_text(OWNER, _min));
    _page.setUseSchema(_use(SCHEMA));
    _page.setSchema(_text(SCHEMA, _min));
    _page.setUsePriority(_use(PRIORITY));
    _page.setMinPriority(_text(PRIORITY, _min));
    _page.setMaxPriority(_text(PRIORITY, _max));
    _page.setUseBaseTable(_use(BASE_TABLE));
    _page.setBaseTableList(_text(BASE_TABLE, _min));
    _page.setUseResponseTime(_use(RESPONSE_TIME));
    _page.setMinResponseTime(_text(RESPONSE_TIME, _min));
    _page.setMaxResponseTime(_text(RESPONSE_TIME, _max));
    _page.setUseTraceName(_use(TRACE_NAME));
    _page.setTraceNameList(_text(TRACE_NAME, _min));
  }

  /** The names the user may pick for a list filter; null when none are known. */
  private String[] _names(int i)
  {
    // Application and collection names come from the advisor. Every other row gets the database's
    // schema names, one per schema in index order. Base tables never reach here, because _select
    // handles them itself.
    SummaryAdvisorWizard wizard = _page.getSummaryAdvisorWizard();
    if (i == APPLICATION)
      return wizard.getSummaryAdvisor().getApplicationNames();
    if (i == TRACE_NAME)
      return wizard.getSummaryAdvisor().getTraceNames();
    SMUIDatabase database = wizard.getDatabase();
    String[] names = new String[database.getSchemaCount()];
    for (int j = 0; j < names.length; j++)
      names[j] = database.getSchema(j).getName();
    return names;
  }

  private void _select(int i)
  {
    String title = _msgBundle.getMessage(SELECT[i][0], false);
    String prompt = _msgBundle.getMessage(SELECT[i][1], false);
    String chosen = null;
    // Base tables have their own chooser, built from the wizard's database.
    if (i == BASE_TABLE)
    {
      WorkloadFilterTableDialog dialog = new WorkloadFilterTableDialog(
        (BufferedFrame)getParent(), title, prompt, true, _page.getSummaryAdvisorWizard().getDatabase());
      if (dialog.doModal() == WorkloadFilterTableDialog.OK)
        chosen = dialog.getSelectedBaseTableList();
    }
    else
    {
      String[] names = _names(i);
      // With nothing to choose from, an alert is shown instead of the chooser: one message for the
      // collection name row and another for every other row.
      if (names == null || names.length == 0)
      {
        _alert(i == TRACE_NAME ? "5589" : "5588");
        return;
      }
      WorkloadFilterStringListDialog dialog = new WorkloadFilterStringListDialog(
        (BufferedFrame)getParent(), title, prompt, true, names);
      // 0 is the chooser's OK result; any other result leaves chosen null.
      if (dialog.doModal() == 0)
        chosen = dialog.getSelectedStringList();
    }
    // A chosen list replaces the field's text; a cancelled chooser leaves the text as it was.
    if (chosen != null)
      _min[i].setText(chosen);
  }

  private void _alert(String id)
  {
    AppAlert alert = new AppAlert((BufferedFrame)getParent(), _msgBundle.getMessage(id, false), 0, 1);
    alert.runAlert();
    // The alert is disposed as soon as runAlert returns.
    alert.dispose();
  }

  public void actionPerformed(ActionEvent event)
  {
    Object source = event.getSource();
    if (source == _okBtn)
    {
      String problem = _check();
      // A failed check shows its message and leaves the dialog open with nothing stored.
      if (problem != null)
      {
        _alert(problem);
        return;
      }
      _store();
      _retVal = OK;
      // Hiding the dialog is what lets doModal's setVisible(true) return when the dialog is modal.
      setVisible(false);
    }
    else if (source == _cancelBtn)
    {
      _retVal = CANCEL;
      setVisible(false);
    }
    else
    {
      // Any other source must be a select button; null entries of _select never match it.
      for (int i = 0; i < 10; i++)
        if (source == _select[i])
          _select(i);
    }
  }

  public void itemStateChanged(ItemEvent event)
  {
    // Toggling a checkbox enables or disables the rest of its row.
    for (int i = 0; i < 10; i++)
      if (event.getSource() == _use[i])
        _enable(i);
  }

  public int doModal()
  {
    setVisible(true);
    // The result is OK only after a successful OK; otherwise it is the CANCEL the field started
    // with.
    dispose();
    return _retVal;
  }
}
