/*
 * Presents a summary advisor's recommendations, taken from a StoragePage, in a dialog with a
 * create-or-retain table and a drop table. These appear as two tabs, or for a cube-based analysis
 * as the create-or-retain page alone. The constructor builds and fills everything through
 * layoutComponents, then the caller calls doModal, which shows the dialog and returns CANCEL, OK
 * or RECALCULATE as set by actionPerformed. OK either hands unaccepted drops back to the wizard's
 * retention list for a recalculation or passes the final rows of both tables to the wizard as
 * accepted. Table selection events enable each table's SQL button, and tab changes switch the help
 * topic.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class RecommendationsDialog
  extends BufferedDialog
  implements ActionListener,
             TabPanelListener,
             PropertyChangeListener
{
  /**
   * Results of doModal; _retVal starts at 0, so closing the dialog without OK or Cancel yields
   * CANCEL.
   */
  public static final int  CANCEL      = 0,
                           OK          = 1,
                           RECALCULATE = 2;

  private TabPanelPage              _createOrRetainPage,
                                    _dropPage;
  private RecommendationTable       _createOrRetainTable,
                                    _dropTable;
  private LWButton                  _createOrRetainSQLBtn,
                                    _dropSQLBtn,
                                    _okBtn,
                                    _cancelBtn;
  private static MessageBundle
                    msgBundle = new MessageBundle("Vtos");

  private int                       _retVal;
  private BufferedFrame             _frame;
  private StoragePage               _parent;

  /**
   * The parent supplies the recommendations and total space. It must also be a
   * SummaryAdvisorWizardPage whose wizard has a FinishPage at the parent's index plus one, because
   * layoutComponents and actionPerformed cast to both.
   */
  public RecommendationsDialog
    (
      BufferedFrame frame,
      String title,
      boolean modal,
      StoragePage parent
    )
  {
    super(frame, title, modal);

    _frame = frame;
    _parent = parent;

    layoutComponents();
  }

  /**
   * Places comp in parent with one fully specified GridBagConstraints; parent must already use a
   * GridBagLayout or the cast throws. Height comes before width in the argument order.
   */
  protected void _addComponent
    (
      Container parent,
      Component comp,
      int       anchor,
      int       fill,
      int       height,
      int       width,
      int       x,
      int       y,
      Insets    insets,
      int       padx,
      int       pady,
      double    weightx,
      double    weighty
    )
  {
    GridBagLayout gridBag = (GridBagLayout)parent.getLayout();
    GridBagConstraints    gbc = new GridBagConstraints();

    gbc.anchor    = anchor;
    gbc.fill      = fill;
    gbc.gridheight= height;
    gbc.gridwidth = width;
    gbc.gridx     = x;
    gbc.gridy     = y;
    gbc.insets    = insets;
    gbc.ipadx     = padx;
    gbc.ipady     = pady;
    gbc.weightx   = weightx;
    gbc.weighty   = weighty;

    gridBag.setConstraints(comp, gbc);

    parent.add(comp);
  }

  private void _updateRecommendations()
  {
    // Each table is loaded only once it exists: the create-or-retain table takes the parent's
    // create-or-retain list and the drop table its drop list.
    if (_createOrRetainTable != null)
      _createOrRetainTable.setRecommendations(_parent.getCreateOrRetainRecommendations());

    if (_dropTable != null)
      _dropTable.setRecommendations(_parent.getDropRecommendations());
  }

  public void actionPerformed(
      ActionEvent event)
  {
    if (event.getSource() == _okBtn)
    {
      SummaryAdvisorWizard wiz = ((SummaryAdvisorWizardPage)_parent).getSummaryAdvisorWizard();

      // Drops the user left unaccepted mean those views are to be kept, so the advisor has to
      // recalculate rather than finish.
      Recommendation unaccepted[] = _dropTable.getUnacceptedRecommendations();
      int nUnaccepted = unaccepted.length;
      if (nUnaccepted > 0)
      {
        AppAlert alert = new AppAlert(_frame, 1, 3);
        ((BaseAlert)alert).setMessage(msgBundle.getMessage("5534", false));
        // An alert result of 2 returns without disposing, leaving the dialog open and the
        // retention list unchanged.
        if (alert.runAlert() == 2)
          return;

        SMUIMaterializedView[] hForce
                               = wiz.__getRetentionList();
        // A null retention list counts as empty. Old entries go first and unaccepted views after
        // them: with 2 retained views and 3 unaccepted drops the new array has 5 entries, old ones
        // at 0 and 1, new ones at 2 to 4.
        int nForce = (hForce == null) ? 0 : hForce.length;
        SMUIMaterializedView mergedHForce[] = new SMUIMaterializedView[nForce + nUnaccepted];
        for (int ii = 0; ii < nForce; ii++)
          mergedHForce[ii] = hForce[ii];
        for (int ii = 0; ii < nUnaccepted; ii++)
          mergedHForce[ii + nForce] = unaccepted[ii].materializedView;

        wiz.__setRetentionList(mergedHForce);

        _retVal = RECALCULATE;
      }
      else
      {
        // With every drop accepted, the final lists of both tables are joined, create-or-retain
        // first, into the wizard's accepted recommendations.
        Recommendation   [] r1 =
                            _createOrRetainTable.getFinalRecommendations();
        Recommendation   [] r2 = _dropTable.getFinalRecommendations();
        int              nR1 = r1.length,
                         nR2 = r2.length;
        Recommendation[] accepted = new Recommendation[nR1 + nR2];
        for (int ii = 0; ii < nR1; ii++)
          accepted[ii] = r1[ii];

        for (int ii = 0; ii < nR2; ii++)
          accepted[ii + nR1] = r2[ii];

        wiz.__setAcceptedRecommendations(accepted);

        _retVal = OK;
      }

      // Both OK paths dispose the dialog only after setting _retVal, so doModal's caller sees the
      // chosen result.
      dispose();
    }
    else if (event.getSource() == _cancelBtn)
    {
      _retVal = CANCEL;

      dispose();
    }
    else if (event.getSource() == _createOrRetainSQLBtn)
    {
      Recommendation rec
        = _createOrRetainTable.getSelectedRecommendation();

      // Nothing is shown when no row is selected; propertyChange normally keeps the button
      // disabled then.
      if (rec != null)
        ((SummaryAdvisorWizardPage)_parent).getSummaryAdvisorWizard()
        .__showSubquery(rec.materializedView, this);
    }
    else if (event.getSource() == _dropSQLBtn)
    {
      Recommendation rec = _dropTable.getSelectedRecommendation();

      if (rec != null)
        ((SummaryAdvisorWizardPage)_parent).getSummaryAdvisorWizard()
        .__showSubquery(rec.materializedView, this);
    }
  }

  /**
   * Leaves the window where it is when it has no parent container.
   */
  public static void centerOverParent
    (Window window)
  {
    Container parent = window.getParent();

    if (parent != null)
      WindowUtils.centerWindow(window, parent);
  }

  /**
   * Returns whatever the last button press stored, so the value is meaningful only once the dialog
   * has been closed.
   */
  public int doModal()
  {
    setVisible(true);

    return _retVal;
  }

  private void layoutComponents()
  {
    setLayout(new BorderLayout());

    TabPanel tabPanel = new TabPanel();
    tabPanel.addTabPanelListener(this);

    EwtContainer createOrRetainPageContent = new EwtContainer(new BorderLayout());

    _createOrRetainPage = new TabPanelPage
                              (createOrRetainPageContent,
                               msgBundle.getMessage("5536", false));

    EwtContainer dropPageContent = new EwtContainer(new BorderLayout());

    _dropPage = new TabPanelPage
                  (dropPageContent,
                   msgBundle.getMessage("5538", false));

    Container buttonContainer = new VtxButtonPanel();

    // create or retain page components initialization
    MultiLineLabel createOrRetainMessages = new MultiLineLabel(
                           WordWrapper.getTextWrapper(),
                           msgBundle.getMessage(_parent.isFromCube() ? "5535" :
                                                                       "5537", false));
    // The message above was picked by isFromCube, matching the branch near the end that shows this
    // page alone, without tabs, for a cube.
    createOrRetainMessages.setAlignment(1);
    createOrRetainMessages.setPreferredAspectRatio(0);
    createOrRetainMessages.setBorderPainter
                           (new FixedBorderPainter(10, 10, 10, 10));

    _createOrRetainTable = new RecommendationTable(_parent);
    // Only the create-or-retain table hides its column 0; the drop table keeps all columns.
    _createOrRetainTable.setColumnVisible(0, false);

    TableScrollBox createOrRetainTableContainer = new TableScrollBox(_createOrRetainTable, 0, 0);
    AccessibleUtils.setLabeledBy(createOrRetainTableContainer, createOrRetainMessages);

    _createOrRetainSQLBtn = new LWButton(msgBundle.getMessage("5540", false));
    // Each SQL button stays disabled until its table reports a selected row.
    _createOrRetainSQLBtn.setEnabled(false);

    // The label text is the message followed directly by the parent's total space, as the parent
    // returns it.
    LWLabel spaceLabel = new LWLabel(
            msgBundle.getMessage("5541", false) + _parent.getTotalSpace());

    spaceLabel.setLabelFor(createOrRetainTableContainer);

    // drop page components initialization
    MultiLineLabel dropMessages = new MultiLineLabel(
                           WordWrapper.getTextWrapper(),
                           msgBundle.getMessage("5539", false));
    dropMessages.setAlignment(1);
    dropMessages.setPreferredAspectRatio(0);
    dropMessages.setBorderPainter
                           (new FixedBorderPainter(10, 10, 10, 10));

    _dropTable = new RecommendationTable(_parent);

    TableScrollBox dropTableContainer = new TableScrollBox(_dropTable, 0, 0);
    AccessibleUtils.setLabeledBy(dropTableContainer, dropMessages);

    _dropSQLBtn = new LWButton(msgBundle.getMessage("5540", false));
    _dropSQLBtn.setEnabled(false);

    _okBtn = new LWButton("  " + msgBundle.getMessage("3095", false) + "  ");
    _okBtn.setLeftmost(true);
    _okBtn.setDefault(true);
    _cancelBtn = new LWButton("  " + msgBundle.getMessage("3096", false)
                             + "  ");
    _cancelBtn.setRightmost(true);

    HelpButton helpButton = new HelpButton();
    // The initial help topic matches the create-or-retain tab; tabPanelSelectionChanged keeps it
    // in step afterwards.
    setHelpBook("master");
    setHelpTopic("VtosSummaryAdvisorCreateOrRetainRecommendations");

    // layout create or retain page components
    createOrRetainPageContent.add(BorderLayout.NORTH, createOrRetainMessages);

    EwtContainer createOrRetainContent = new EwtContainer(new GridBagLayout());

    // The table sits at cell (0,0), spans two columns and fills both directions. The SQL button
    // sits at (0,1) and the space label at (1,1), anchored east with the spare width, so the label
    // ends at the right edge under the table.
    _addComponent
      (createOrRetainContent,
       createOrRetainTableContainer,
       GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 2, 0, 0, new Insets(5, 10, 0, 10), 0, 0, 2.0, 1);

    _addComponent
      (createOrRetainContent,
       _createOrRetainSQLBtn,
       GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(5, 10, 0, 10), 0, 0, 0.0, 0);

    _addComponent
      (createOrRetainContent,
       spaceLabel,
       GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 1, 1, 1, new Insets(5, 10, 0, 10), 0, 0, 1.0, 0);

    createOrRetainPageContent.add(BorderLayout.CENTER, createOrRetainContent);

    tabPanel.addPage(_createOrRetainPage);

    // layout drop page components
    dropPageContent.add(BorderLayout.NORTH, dropMessages);

    EwtContainer dropContent = new EwtContainer(new GridBagLayout());

    // The drop page has no space label, so its table spans one column above its SQL button.
    _addComponent
      (dropContent,
       dropTableContainer,
       GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, 0, 0, new Insets(5, 10, 0, 10), 0, 0, 1.0, 1);

    _addComponent
      (dropContent,
       _dropSQLBtn,
       GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(5, 10, 0, 10), 0, 0, 0.0, 0);

    dropPageContent.add(BorderLayout.CENTER, dropContent);

    tabPanel.addPage(_dropPage);

    //layout button container
    buttonContainer.add(_okBtn);
    buttonContainer.add(_cancelBtn);
    buttonContainer.add(helpButton);

    // a cube-based analysis shows only the create or retain page, without tabs
    if (!_parent.isFromCube())
      add(tabPanel, BorderLayout.CENTER);
    else
      add(createOrRetainPageContent, BorderLayout.CENTER);
    add(buttonContainer, BorderLayout.SOUTH);

    _createOrRetainTable.addPropertyChangeListener(this);
    // The finish page, found at the wizard index after the parent, also listens to the
    // create-or-retain table so it sees changes made here; the cast fails if that page is not a
    // FinishPage.
    FinishPage finishPage = (FinishPage)((SummaryAdvisorWizardPage)_parent)
                                         .getSummaryAdvisorWizard().getPageAt(_parent.getIndex() + 1);
    _createOrRetainTable.addPropertyChangeListener(finishPage);

    _createOrRetainSQLBtn.addActionListener(this);

    _dropTable.addPropertyChangeListener(this);
    _dropSQLBtn.addActionListener(this);

    _okBtn.addActionListener(this);
    _cancelBtn.addActionListener(this);

    // Sized before centering so the centering works from the final 650 by 470 size.
    setSize(650, 470);

    centerOverParent(this);

    _updateRecommendations();

    // Both SQL buttons are disabled again after loading, so they start disabled even if loading
    // the tables sent a _selected event through the listeners added above.
    _createOrRetainSQLBtn.setEnabled(false);
    _dropSQLBtn.setEnabled(false);
  }

  public void propertyChange(PropertyChangeEvent event)
  {
    String propName = event.getPropertyName();

    // A _selected event from either table enables that table's SQL button when a row is selected
    // and disables it when the new value is null.
    if (propName == "_selected")
    {
      if (event.getSource() == _createOrRetainTable)
        _createOrRetainSQLBtn.setEnabled
        (event.getNewValue() != null);
      else if (event.getSource() == _dropTable)
        _dropSQLBtn.setEnabled
        (event.getNewValue() != null);
    }
  }

  /**
   * Keeps the help topic in step with the visible tab; the changing notification needs no action.
   */
  public void tabPanelSelectionChanged(
      TabPanelEvent event)
  {
    if (event.getPage() == _createOrRetainPage)
      setHelpTopic("VtosSummaryAdvisorCreateOrRetainRecommendations");
    else if (event.getPage() == _dropPage)
      setHelpTopic("VtosSummaryAdvisorDropRecommendations");
  }

  public void tabPanelSelectionChanging(
      TabPanelEvent event)
  {
  }
}
