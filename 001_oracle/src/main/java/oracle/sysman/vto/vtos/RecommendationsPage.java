/*
 * Shows the wizard's recommendations in one table on a wizard page. A toggle button accepts or
 * clears every row, a second button shows the selected view's SQL, and a label gives the projected
 * total view storage. createComponents builds the layout and loads the table, then propertyChange
 * reacts to the table's _accepted and _selected events and the wizard's _smuisawRecommendations
 * event. These update the create flag, the space figure and the SQL button, and validatePage hands
 * the accepted rows to the wizard.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.text.MessageFormat;
import java.util.Locale;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.TableScrollBox;

public class RecommendationsPage
extends SummaryAdvisorWizardPage
implements  ActionListener
{
  private RecommendationTable       _table;
  private LWLabel                   _spaceLabel;
  private String                    _spaceString;
  private LWButton                  _selectButton,
  _sqlButton;
  /**
   * Starts true, so the toggle button first offers to deselect all.
   */
  private boolean                   _selectAll = true;
  private Container                 _parent;

  private static final String       _TITLE_KEY = "RECOMMENDATIONS_TITLE",
  _CAPTION_KEY = "RECOMMENDATIONS_TEXT",
  _SPACE_KEY = "RECOMMENDATIONS_SPACE",
  _SHOW_KEY = "RECOMMENDATIONS_SHOW",
  _SELECT_KEY = "SELECT_ALL",
  _DESELECT_KEY = "DESELECT_ALL",
  _HELP_TOPIC
  = "Summary_Advisor_Wizard:_Recommendations";


  public RecommendationsPage(
      SummaryAdvisorWizard wizard)
  {
    super(wizard);
  }

  /**
   * True only if some recommendation has action 0; a null array counts as containing none.
   */
  private boolean _containsCreate(
      Recommendation[] recommendations)
  {
    if (recommendations == null)
      return false;

    for (int ii = 0; ii < recommendations.length; ii++)
    {
      // action 0 means create
      if (recommendations[ii].action == 0)
        return true;
    }

    return false;
  }

  /**
   * Only caches the space pattern; the label text itself is rebuilt from it on the next
   * _updateSpace. The toggle label follows _selectAll.
   */
  private void _updateMessages(
      Locale locale)
  {
    if (_spaceLabel != null)
      _spaceString = getMessage(_SPACE_KEY);

    if (_selectButton != null)
      _selectButton.setLabel(getMessage(_selectAll ? _DESELECT_KEY : _SELECT_KEY));

    if (_sqlButton != null)
      _sqlButton.setLabel(getMessage(_SHOW_KEY));
  }

  private void _updateRecommendations()
  {
    if (_table != null)
    {
      Recommendation[] recommendations
      = getSummaryAdvisorWizard().__getRecommendations();
      _table.setRecommendations(recommendations);
    }
  }

  private void _updateSpace()
  {
    // Skipped while the label is hidden, which componentShown does when the wizard has no view
    // sizes.
    if (_spaceLabel != null &&_spaceLabel.isVisible())
    {
      // Starts from the wizard's current total and applies each accepted row: with 100 now, an
      // accepted create of 30 and an accepted drop of 20 give 110. Other actions leave the total
      // unchanged.
      long totalSpace = getSummaryAdvisorWizard()
      .__getTotalMaterializedViewSize();
      Recommendation[] recommendations = _table.getAcceptedRecommendations();

      if (recommendations != null)
      {
        for (int ii = 0; ii < recommendations.length; ii++)
        {
          Recommendation rec = recommendations[ii];

          // action 0 creates a view, action 1 drops one
          if (rec.action == 0)
            totalSpace += rec.storage;
          else if (rec.action == 1)
            totalSpace -= rec.storage;
        }
      }

      _spaceLabel.setText
      (MessageFormat.format(_spaceString,
          new Object[]
            {
              SizeUtils.getPresentableSize(totalSpace, this)
            }));

      getContent().validate();
    }
  }

  public void actionPerformed(
      ActionEvent event)
  {
    if (event.getSource() == _sqlButton)
    {
      Recommendation rec = _table.getSelectedRecommendation();
      if (rec != null)
        getSummaryAdvisorWizard().__showSubquery
        (rec.materializedView);
    }
    else
    {
      // Passing the negation makes one click clear every row when _selectAll is true and accept
      // every row otherwise; the label and flag then flip to offer the opposite.
      _table.toggleAccepted(!_selectAll);
      if (_selectAll)
      {
        _selectButton.setLabel(getMessage(_SELECT_KEY));
        _selectAll = false;
      }
      else
      {
        _selectButton.setLabel(getMessage(_DESELECT_KEY));
        _selectAll = true;
      }

      _parent.validate();
    }
  }

  public void componentShown(ComponentEvent event)
  {
    super.componentShown(event);
    // Without view sizes the label is hidden; otherwise the total is recomputed every time the
    // page appears.
    if (getSummaryAdvisorWizard().__getMaterializedViewSizes() == null)
    {
      _spaceLabel.setVisible(false);
    }
    else
    {
      _spaceLabel.setVisible(true);
      _updateSpace();
    }
    getContent().validate();
  }

  protected void createComponents
  (Container container)
  {
    _parent = container;
    _table = new RecommendationTable(this);

    TableScrollBox tbScrollBox = new TableScrollBox(_table, 0, 0);

    _spaceLabel = new LWLabel();
    _selectButton = new LWButton();
    _sqlButton = new LWButton();

    _sqlButton.setEnabled(false);
    container.setLayout(new GridBagLayout());

    // One constraints object is reused, so settings such as the top inset of 10 carry into each
    // later cell. The table fills row 0 across all three columns, the buttons take columns 0 and 1
    // of row 1, and the space label takes column 2, anchored east with the spare width.
    GridBagConstraints gbc = new GridBagConstraints();

    //Append elements to the grid
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 3;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    container.add(tbScrollBox, gbc);

    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.gridwidth = 1;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets.top = 10;
    gbc.insets.right = 5;
    container.add(_selectButton, gbc);

    gbc.gridx = 1;
    container.add(_sqlButton, gbc);

    gbc.gridx = 2;
    gbc.weightx = 1.0;
    gbc.anchor = GridBagConstraints.EAST;
    gbc.insets.right = 0;
    container.add(_spaceLabel, gbc);

    _updateRecommendations();
    _table.addPropertyChangeListener(this);
    _sqlButton.addActionListener(this);
    _selectButton.addActionListener(this);
    // The label starts hidden and is shown by componentShown only when view sizes exist.
    _spaceLabel.setVisible(false);

    _updateMessages(getParent().getLocale());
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

  public void propertyChange(PropertyChangeEvent event)
  {
    String name = event.getPropertyName();

    // New recommendations from the wizard reload the table and disable the SQL button until a new
    // row selection enables it.
    if (name == "_smuisawRecommendations")
    {
      _updateRecommendations();
      if (_sqlButton != null)
        _sqlButton.setEnabled(false);
    }
    else if (name == "_accepted")
    {
      // The wizard is told whether any accepted row creates a view, and the space figure is
      // recomputed from the accepted set.
      getSummaryAdvisorWizard().__setCreateAccepted
      (_containsCreate((Recommendation[])event.getNewValue()));
      _updateSpace();
    }
    else if (name == "_selected")
    {
      _sqlButton.setEnabled(event.getNewValue() != null);
    }
    else
      super.propertyChange(event);
  }

  public void restart()
  {
  }

  public void updateLocale(Locale oldLocale, Locale newLocale)
  {
    super.updateLocale(oldLocale, newLocale);
    _updateMessages(oldLocale);
  }

  protected boolean validatePage()
  {
    if (!super.validatePage())
      return false;

    // Runs only after the base checks pass, storing the accepted rows in the wizard.
    getSummaryAdvisorWizard().__setAcceptedRecommendations(_table.getAcceptedRecommendations());

    return true;
  }
}
