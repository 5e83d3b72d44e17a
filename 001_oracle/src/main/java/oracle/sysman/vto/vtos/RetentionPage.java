/*
 * Drives the wizard step where the user marks which dependent materialized views to keep, using a
 * RetentionTable for the list and two buttons for "select all" and "show SQL". The table stays
 * empty until the page is first shown. componentShown then fills it from the wizard's dependent
 * views and sizes, and writes a summary label. Fact-table changes and restart() set _loadMViews,
 * so the next showing reloads the table. Row selections reported by the table enable the SQL
 * button. validatePage() hands the retained views back to the wizard.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;

/**
 * RetentionPage
 *
 * Wizard page that lets the user choose which dependent materialized
 * views are retained.
 */
public class RetentionPage extends SummaryAdvisorWizardPage
  implements ActionListener
{


  public static final String PROPERTY_RETENTION_PERCENT = "_smuisawRetentionPercent";

  private static final String _CAPTION_KEY = "RETENTION_TEXT";

  private static final String _SHOW_KEY = "RETENTION_SHOW_SQL";

  private static final String _SELECT_KEY = "SELECT_ALL";

  private static final String _DESELECT_KEY = "DESELECT_ALL";

  private static final String _SUMMARIES_KEY = "STORAGE_SUMMARIES";



  /**
   * Message pattern for the summary label, formatted with two arguments: index 0 is the view count
   * and index 1 is the presentable total size.
   */
  private String _summariesString;

  private MultiLineLabel _summariesLabel;

  private RetentionTable _table;

  /**
   * Starts true so the first componentShown loads the table. restart() and a "_factTables" change
   * set it back to true.
   */
  private boolean _loadMViews = true;


  private LWButton _selectButton;

  private LWButton _sqlButton;


  private static final String _HELP_TOPIC = "Summary_Advisor_Wizard:_Summary_Retention";


  /**
   * Records which action the select button offers. When false, its label is "select all" and a
   * click retains every row. When true, the label is "deselect all" and a click clears every row.
   */
  private boolean _selectAll = false;

  /**
   * Container passed to createComponents, kept so actionPerformed can revalidate it after
   * relabelling the select button.
   */
  private Container _parent;


  /**
   * Retention page constructor.
   */
  public RetentionPage(SummaryAdvisorWizard summaryAdvisorWizard)
  {
    super(summaryAdvisorWizard);
  }




  /**
   * The locale argument is never read; labels come from getMessage. Each button is skipped while
   * still null, so this can run before createComponents.
   */
  private void _updateMessages(Locale locale)
  {
    if (_selectButton != null)
    {
      ((PushButton)_selectButton).setLabel(getMessage(_SELECT_KEY));
    }

    if (_sqlButton != null)
    {
      ((PushButton)_sqlButton).setLabel (getMessage(_SHOW_KEY));
    }

    _summariesString = getMessage(_SUMMARIES_KEY);
  }




  public void actionPerformed(ActionEvent la)
  {
    Object src;

    src = la.getSource();

    if (src == _sqlButton)
    {
      SMUIMaterializedView mview;

      mview = _table.getSelectedMaterializedView();

      if (mview != null)
      {
        getSummaryAdvisorWizard().__showSubquery (mview);
      }
    }
    else if (src == _selectButton)
    {
      // Passes the opposite of the current flag. On the first click _selectAll is false, so every
      // row is marked retained and the label switches to "deselect all".
      _table.toggleRetained (!_selectAll);

      if (_selectAll)
      {
        ((PushButton)_selectButton).setLabel(getMessage(_SELECT_KEY));

        _selectAll = false;
      }
      else
      {
        ((PushButton)_selectButton).setLabel(getMessage(_DESELECT_KEY));

        _selectAll = true;
      }

      // Relayout is needed because the new label may have a different width from the old one.
      _parent.validate();
    }

  }


  // implementation of java.awt.event.ComponentListener interface



  public void componentShown(final ComponentEvent ce)
  {
    super.componentShown(ce);

    SummaryAdvisorWizard    sawizard;

    Hashtable   sizes;

    SMUIMaterializedView   views[];

    sawizard = getSummaryAdvisorWizard();

    // Sizes may be null. In that case the size column stays hidden and the summary label is not
    // written.
    sizes = sawizard.__getMaterializedViewSizes();

    views = sawizard.__getDependentMaterializedViews();



    if (_loadMViews)
    {
      // Views must be set before sizes, because setMaterializedViews clears the sizes and hides
      // the size column. Sizes are matched to rows by view, so they only line up with views that
      // are already loaded.
      _table.setMaterializedViews(sawizard.__getDependentMaterializedViews());
      _table.setMaterializedViewSizes(sizes);

      // Cleared here, so showing the page again keeps the user's ticks until a reload is
      // requested.
      _loadMViews = false;

      if (sizes != null)
      {
        Object[] args;

        args = new Object[2];

        // The count is the length of the array fetched above, and the size is the wizard's total
        // turned into readable text.
        args[0] = new Integer(views.length);
        args[1] = SizeUtils.getPresentableSize(sawizard.__getTotalMaterializedViewSize(), this);

        _summariesLabel.setText(MessageFormat.format(_summariesString, args));

        // The text wrapper is set again after new text, so the longer summary wraps inside the
        // label.
        _summariesLabel.setTextWrapper(WordWrapper.getTextWrapper());

        getContent().validate();
      }
    }
  }



  protected void createComponents(Container parent)
  {
    Container panel, subpanel;
    TableScrollBox treetable;

    // Kept for actionPerformed, which revalidates this container.
    _parent = parent;

    _summariesLabel = new MultiLineLabel ();
    _summariesLabel.setAlignment (1);
    _summariesLabel.setTextWrapper (WordWrapper.getTextWrapper());
    _summariesLabel.setPreferredAspectRatio (0.0f);

    _table = new RetentionTable (this);

    treetable = new TableScrollBox (_table, 0, 0);

    // Links the scroll box to the summary label for accessibility, so assistive tools read the
    // summary as its label.
    AccessibleUtils.setLabeledBy(treetable, _summariesLabel);

    _selectButton = new LWButton ();
    _sqlButton = new LWButton ();

    ((LWComponent)_sqlButton).setEnabled(false);

    // lay out
    parent.setLayout(new BorderLayout());
    parent.add(BorderLayout.NORTH, _summariesLabel);

    panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    // Add the table
    addComponent(panel, treetable,
                  17, 1, 1,
                  1, 0,
                  0, new Insets (15, 0, 0, 0),
                  0, 0, 1.0, 1.0);

    subpanel = new LWContainer (new FlowLayout (FlowLayout.LEFT, 0, 0));

    subpanel.add(_selectButton);
    subpanel.add(_sqlButton);

    addComponent(panel, subpanel,
                 17, 0, 1,
                 1, 0,
                 1, new Insets(0, 0, 0, 0),
                 0, 0, 1.0, 0.0);
    
    parent.add(BorderLayout.CENTER, panel);

    // The page receives the table's selection and retained-list events through propertyChange.
    _table.addPropertyChangeListener(this);

    ((PushButton)_sqlButton).addActionListener(this);
    ((PushButton)_selectButton).addActionListener(this);

    // Runs after both buttons exist, so they get their first labels here.
    _updateMessages(((Component) (getParent())).getLocale());
  }



  protected String getCaptionKey()
  {
    return _CAPTION_KEY;
  }



  protected String getHelpTopic()
  {
    return _HELP_TOPIC;
  }

  protected String getTitleKey()
  {
    return _TITLE_KEY;
  }



  public void propertyChange (PropertyChangeEvent pce)
  {
    String name;

    name = pce.getPropertyName();

    // A change of fact tables makes the loaded views stale. The page only marks them for reload
    // and disables SQL; the table refills on the next componentShown.
    if (name == "_factTables")
    {
      _loadMViews = true;

      if (_sqlButton != null)
      {
       ((LWComponent)_sqlButton).setEnabled (false);
      }

      // Table is reloaded when the page is shown
    }
    else if (name == RetentionTable.PROPERTY_SELECTED_MATERIALIZED_VIEW)
    {
       ((LWComponent)_sqlButton).setEnabled (pce.getNewValue() != null);
    }
    else
    {
      super.propertyChange(pce);
    }
  }



  /**
   * Empties the table and forces a reload on the next showing.
   */
  public  void restart()
  {
    if (_table != null)
    {
      _table.setMaterializedViews (null);
    }

    _loadMViews = true; 
  }



  public void updateLocale(Locale loc, Locale newLoc)
  {
    super.updateLocale(loc, newLoc);

    _updateMessages (loc);
  }



  protected boolean validatePage()
  {
    // The retained list is stored before the superclass check, so the wizard has the current
    // choice even when validation fails.
    getSummaryAdvisorWizard().__setRetentionList (_table.getRetainedMaterializedViews());


    if (!super.validatePage())
    {
      return false;
    }


    return true;
  }

  private static final String _TITLE_KEY = "RETENTION_TITLE";
}
