/*
 * Lets the user pick the default schema, tablespace and refresh method for the wizard, and whether
 * a refresh is requested, then applies those picks to the wizard's recommendations.
 * createComponents builds the controls and fills them from the wizard. propertyChange and restart
 * later refill the lists or reselect the wizard's defaults. validatePage reads the old defaults,
 * stores the new selections back into the wizard, and then rewrites each eligible recommended view
 * that still carries an old default or none.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.util.Locale;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardPage;

public class DefaultsPage extends SummaryAdvisorWizardPage
{
    //--------------
    // Variables
    //--------------

    private LWLabel      _schemaLabel;
    private LWChoice     _schemaChoice;
    private LWLabel      _tablespaceLabel;
    private TablespaceChoice _tablespaceChoice;
    private LWLabel      _refreshMethodLabel;
    private LWChoice     _refreshMethodChoice;
    private LWCheckbox   _buildCheck;

    //-------------
    // Statics
    //-------------

    private static final String  _TITLE_KEY            = "DEFAULTS_TITLE";
    private static final String  _CAPTION_KEY          = "DEFAULTS_TEXT";
    private static final String  _SCHEMA_KEY           = "DEFAULTS_SCHEMA";
    private static final String  _TABLESPACE_KEY       = "DEFAULTS_TABLESPACE";
    private static final String  _REFRESH_METHOD_KEY   = "DEFAULTS_REFRESH_METHOD";
    private static final String  _COMPLETE_KEY         = "COMPLETE";
    private static final String  _FAST_KEY             = "FAST";
    private static final String  _FORCE_KEY            = "FORCE";
    private static final String  _BUILD_KEY            = "DEFAULTS_BUILD";
    private static final String  _HELP_TOPIC           = "Summary_Advisor_Wizard:_Summary_Defaults";

    //--------------
    // Constructor
    //--------------

    public DefaultsPage(SummaryAdvisorWizard w)
    {
        super(w);
    }

    //-----------------
    // Public methods
    //-----------------

    protected boolean validatePage()
    {
        // If the superclass rejects the page, nothing is written to the wizard or its
        // recommendations.
        boolean ret = super.validatePage();
        if (ret == false)
            return ret;

        // The old defaults must be read before the setters below, because the loop compares each
        // view against them. For example, with an old tablespace "A" and a new pick "B", a view on
        // "A" or on null becomes "B", while a view on "C" keeps "C".
        SummaryAdvisorWizard  w  = getSummaryAdvisorWizard();
        SMUISchema            s  = w.getDefaultSchema();
        String                t  = w.getDefaultTablespaceName();
        String                m  = w.getDefaultRefreshMethod();

        SMUISchema            s2 = _getSelectedSchema();
        String                t2 = _tablespaceChoice.getSelectedTablespace();
        String                m2 = _refreshMethodChoice.getSelectedItem();
        boolean               b2 = _buildCheck.getState();

        w.setDefaultSchema(s2);
        w.setDefaultTablespaceName(t2);
        w.setDefaultRefreshMethod(m2);

        Recommendation[] recs = w.__getRecommendations();
        for (int i = 0; i < recs.length; i++)
        {
            Recommendation  rec = recs[i];
            // Only recommendations with action 0 are updated
            if (rec.action != 0)
                continue;

            SMUIMaterializedView  viewX = rec.materializedView;
            if (viewX instanceof DynamicSMUIMaterializedView == false)
                continue;

            DynamicSMUIMaterializedView  view = (DynamicSMUIMaterializedView)viewX;
            SMUISchema s3 = view.getSchema();
            // The schema is matched by object identity, whereas the tablespace and refresh method
            // are matched with equals.
            if (s3 == null || s3 == s)
                view.setSchema(s2);

            String t3 = view.getTablespaceName();
            if (t3 == null || t3.equals(t))
                view.setTablespaceName(t2);

            String m3 = view.getRefreshMethod();
            if (m3 == null || m3.equals(m))
                view.setRefreshMethod(m2);

            // The checkbox state is applied to every dynamic view with action 0, even when none of
            // its other settings changed.
            w.__setRefreshRequested(view, b2);
        }

        // Once the superclass check passes, the page always accepts.
        return true;
    }

    public void restart()
    {
        _updateSelectedSchema();
        _updateSelectedTablespace();
        if (_buildCheck != null)
            _buildCheck.setState(true);
    }

    public void propertyChange(PropertyChangeEvent event)
    {
        String  name = event.getPropertyName();

        // Each wizard property is routed to a matching refresh. Database and tablespace-list
        // changes rebuild the contents, while schema and tablespace changes only move the
        // selection.
        if (name == "_smuisawDatabase")
            _updateSchemas();
        else if (name == "_smuisawSchema")
            _updateSelectedSchema();
        else if (name == "_smuisawTablespaces")
            _updateTablespaces();
        else if (name == "_smuisawTablespace")
            _updateSelectedTablespace();
    }

    public void updateLocale(Locale oldLocale, Locale newLocale)
    {
        super.updateLocale(oldLocale, newLocale);
        _updateMessages(oldLocale);
    }

    //--------------------
    // Protected methods
    //--------------------

    protected void createComponents(Container parent)
    {
        // Create controls
        _schemaLabel     = new LWLabel();
        _schemaChoice    = new LWChoice();
        _tablespaceLabel = new LWLabel();
        _tablespaceChoice= new TablespaceChoice(this);
        _refreshMethodLabel  = new LWLabel();
        _refreshMethodChoice = new LWChoice();
        // Items are the localized messages, so validatePage stores display text as the refresh
        // method. FORCE is added first, so select(0) makes it the initial choice.
        _refreshMethodChoice.add(getMessage(_FORCE_KEY));
        _refreshMethodChoice.add(getMessage(_FAST_KEY));
        _refreshMethodChoice.add(getMessage(_COMPLETE_KEY));
        _refreshMethodChoice.select(0);
        _buildCheck =  new LWCheckbox();

        // Layout controls
        parent.setLayout(new GridBagLayout());
        GridBagConstraints  gbc = new GridBagConstraints();
        // The indented insets set each choice 10 pixels in from its label, with 5 above and 10
        // below; noIndent keeps the constraint's default insets.
        Insets indent = new Insets(5, 10, 10, 0);
        Insets noIndent = gbc.insets;

        // Because gridx is fixed at 0 and gridy stays at its relative default, each added
        // component goes into a new row of a single column.
        gbc.gridx = 0;
        gbc.weightx = 1.0;
        gbc.anchor  = GridBagConstraints.WEST;
        parent.add(_schemaLabel, gbc);
        gbc.insets = indent;
        parent.add(_schemaChoice, gbc);
        gbc.insets = noIndent;
        parent.add(_tablespaceLabel, gbc);
        gbc.insets = indent;
        parent.add(_tablespaceChoice, gbc);
        gbc.insets = noIndent;
        parent.add(_refreshMethodLabel, gbc);
        gbc.insets = indent;
        // Giving this row all the vertical weight, with a NORTHWEST anchor, pushes the extra
        // height below the other controls and keeps them packed at the top.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        parent.add(_refreshMethodChoice, gbc);
        gbc.insets = noIndent;
        parent.add(_buildCheck, gbc);

        // Initialize
        _updateMessages(((Component)getParent()).getLocale());
        _updateSchemas();
        _updateTablespaces();
        _updateSelectedSchema();
        _updateSelectedTablespace();
        _buildCheck.setState(true);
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

    //---------------------
    // Non-public methods
    //---------------------

    private SMUISchema _getSelectedSchema()
    {
        // The selected index is used directly as the database schema index, which relies on
        // _updateSchemas having added the names in database order.
        SummaryAdvisorWizard  w  = getSummaryAdvisorWizard();
        SMUIDatabase          db = w.getDatabase();
        SMUISchema            s  = db.getSchema(_schemaChoice.getSelectedIndex());
        return s;
    }

    private void _updateMessages(Locale locale)
    {
        // The null checks let this run from updateLocale before createComponents has built the
        // controls.
        if (_schemaLabel != null)
            _schemaLabel.setText(getMessage(_SCHEMA_KEY));
        if (_tablespaceLabel != null)
            _tablespaceLabel.setText(getMessage(_TABLESPACE_KEY));
        if (_refreshMethodLabel != null)
            _refreshMethodLabel.setText(getMessage(_REFRESH_METHOD_KEY));
        if (_buildCheck != null)
            _buildCheck.setLabel(getMessage(_BUILD_KEY));
    }

    private void _updateSchemas()
    {
        if (_schemaChoice == null)
            return;

        // Update _schemaChoice with schemas
        _schemaChoice.removeAll();
        SummaryAdvisorWizard  w  = getSummaryAdvisorWizard();
        SMUIDatabase          db = w.getDatabase();
        for (int i = 0, n = db.getSchemaCount(); i < n; i++)
        {
            SMUISchema  s = db.getSchema(i);
            _schemaChoice.add(s.getName());
        }
    }

    private void _updateSelectedSchema()
    {
        if (_schemaChoice == null)
            return;

        // Choose the default schema in _schemaChoice
        SummaryAdvisorWizard  w  = getSummaryAdvisorWizard();
        SMUIDatabase          db = w.getDatabase();
        SMUISchema            ds = w.getDefaultSchema();

        // Schemas are matched by name, not by object identity. If none matches, the current
        // selection is left unchanged.
        for (int i = 0, n = db.getSchemaCount(); i < n; i++)
        {
            SMUISchema  s = db.getSchema(i);
            if (ds.getName().equals(s.getName()))
            {
                _schemaChoice.select(i);
                return;
            }
        }
    }

    private void _updateSelectedTablespace()
    {
        if (_tablespaceChoice == null)
            return;

        // Choose the default tablespace in _tablespaceChoice
        SummaryAdvisorWizard  w = getSummaryAdvisorWizard();
        // The tablespace choice is selected by name, using the wizard's current default tablespace
        // name.
        _tablespaceChoice.select(w.getDefaultTablespaceName());
    }

    private void _updateTablespaces()
    {
        if (_tablespaceChoice == null)
            return;

        // Update _tablespaceChoice with tablespaces
        SummaryAdvisorWizard  w  = getSummaryAdvisorWizard();
        _tablespaceChoice.setTablespaceNames(w.getTablespaceNames());
    }
}
