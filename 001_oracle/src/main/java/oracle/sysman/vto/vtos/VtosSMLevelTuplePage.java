/*
 * Lets the user pick which level tuples a summary advisor session uses: all of them, those at or
 * above a row-count threshold, those at or above a percent-of-total threshold, or a list picked by
 * hand in a dialog. onCreatePage builds the layout once. When the wizard flags a refresh,
 * onSetActive fetches the tuple array from the summary manager object. The item, text and button
 * listeners record the chosen method and thresholds and set a dirty flag. validatePage checks the
 * thresholds, marks the tuples, writes the array back to the manager and flags the wizard to
 * refresh its recommendations.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSummaryManager;
import oracle.sysman.vbo.vbos.VbosSummaryManagerHelper;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

// This is the page where users can decide which or how many
// <b>level tuples</b> are considered in the advisor session.
//
// <p> Currently, four options are provided to help users pick the
// level tuples which are going to participate the session.
// Please refer to the enclosed help file for details.
//
// <p>After selected a favorite option, users can further select
// target level tuples based on the selection method through a
// "Levels" dialog. The dialog page provides users with a list
// of the levle tuples which qualify those methods.
public class VtosSMLevelTuplePage extends VtoDBDynamicWizardPage
   implements ItemListener, ActionListener, TextListener
{
    /**
     * Shared across instances; every label, title and button text on the page comes from a
     * numbered key in the "Vtos" bundle.
     */
    private static MessageBundle m_msgBundle
        = new MessageBundle("Vtos");

    /**
     * Created on the first call to getImgBundle and cached afterwards.
     */
    private ImageBundle imgBundle = null;
    /**
     * Source of the tuple array in onSetActive and target of setLevelTuples in validatePage;
     * setObject can replace it.
     */
    private VbosSummaryManager obj;   // summary adviser manager object
    
    /**
     * Selection methods held in m_selectedMethod. constructLevelTuples acts on the first three;
     * WHOLE_LIST leaves each tuple's flag as the dialog set it.
     */
    private static final int DEFAULT     = 0;
    private static final int ROW_COUNT   = 1;
    private static final int PCT_OF_TOTAL   = 2;
    private static final int WHOLE_LIST  = 3;
    
    // member data 
    private VbosLevelTuple[] m_levelTuples;
    /**
     * Dirty flag, set by radio, text and dialog changes. validatePage writes tuples back only
     * while it is true, then clears it.
     */
    private boolean m_levelTuplesSelectionChanged = false;    
    /**
     * Revalidated after a method change so the relabelled Levels button is laid out again.
     */
    private EwtContainer m_dataPanel;
    /**
     * Puts the four checkboxes in one group, so checking one unchecks the others.
     */
    private LWCheckboxGroup m_contentGroup;
    private LWCheckbox m_defaultChkbox;
    
    private LWCheckbox m_rowCountChkbox;
    /**
     * Enabled only while the row-count method is chosen.
     */
    private NumberTextField m_rowCountField;
    
    private LWCheckbox m_pctOfTotalChkbox;
    private NumberTextField m_percentField;
    
    private LWCheckbox m_wholeListChkbox;
    
    private LWButton   m_levelsBtn;
    
    /**
     * Starts as DEFAULT to match the default checkbox, which is created checked.
     */
    private int m_selectedMethod = DEFAULT;   
    /**
     * -1 means no value has been entered; validatePage blocks the row-count method while it is -1.
     * The same holds for m_pctOfTotal.
     */
    private int m_rowCount = -1;
    private int m_pctOfTotal = -1;

    /**
     * Owning wizard; its levelTupleListRefreshNeeded and recommRefreshNeeded flags link this page
     * with the rest of the wizard.
     */
    private VtosSMWizard wizard;

    // Constructor
    public VtosSMLevelTuplePage(VbosSummaryManager obj, VtosSMWizard wizard)
    {
        // Empty title here; getTitle supplies the text shown on the page.
        super("", obj); // can use title at top-level page header, or at wizard
        this.obj = obj;    // summary adviser manager object
        this.wizard = wizard;
    }

    
    public static void _printLevelTuples(VbosLevelTuple[] list1)
    {
    }
    
    // interface ActionListener
    public void actionPerformed(ActionEvent event)
    {
        // The Levels button is the only action source this page handles.
        if (event.getSource() == m_levelsBtn)
        {
            // Show the level tuple dialog.
            VtosSMLevelTuplesDialog dlg = new VtosSMLevelTuplesDialog(this.getFrame(),
                            m_levelTuples, m_selectedMethod != WHOLE_LIST, this);
            ((Dialog)dlg).setModal(m_selectedMethod == WHOLE_LIST);
            ((Dialog)dlg).setResizable( true );
            ((Dialog)dlg).show();
            // The array and dirty flag change only on OK with a changed selection; Cancel, or OK
            // with no changes, leaves both as they were.
            if (dlg.isOkPressed())
            {
                if (dlg.isLevelTupleSelectionChanged())
                {
                    m_levelTuplesSelectionChanged = true;
                    m_levelTuples = dlg.getLevelTuples();
                }
            }
        }
    }
    
    /**
     * Sets each tuple's selected flag in place. DEFAULT selects all. ROW_COUNT keeps rowCount >=
     * m_rowCount: with a threshold of 1000, a 1500-row tuple is selected and a 999-row tuple is
     * not. PCT_OF_TOTAL compares pctOfTotal the same way. Needs a non-null array, or reading its
     * length throws.
     */
    private void  constructLevelTuples()
    {
        for (int i = 0; i < m_levelTuples.length; i++)
        {
            VbosLevelTuple tuple = m_levelTuples[i];
            // Under WHOLE_LIST none of the branches match, so the flag stays untouched.
            if (m_selectedMethod == DEFAULT)
                tuple.selected = true;
            else if (m_selectedMethod == ROW_COUNT)
                tuple.selected = (tuple.rowCount >= m_rowCount);
            else if (m_selectedMethod == PCT_OF_TOTAL)
                tuple.selected = (tuple.pctOfTotal >= m_pctOfTotal);
        }
    }
    
    /**
     * Grid of options: column 0 holds the radio checkboxes, which have empty labels; column 1
     * holds their descriptions, with each threshold field on its own row below. The Levels button
     * sits in the last row.
     */
    protected EwtContainer createMainContent()
    {
        EwtContainer content = new EwtContainer();
        GridBagLayout layout = new GridBagLayout();
        content.setLayout(layout);
        
        m_contentGroup = new LWCheckboxGroup();
        // Checked at start, matching the initial m_selectedMethod.
        m_defaultChkbox = new LWCheckbox("", true, m_contentGroup);
        m_defaultChkbox.addItemListener(this);
        
        m_rowCountChkbox = new LWCheckbox("", false, m_contentGroup);
        m_rowCountChkbox.addItemListener(this);
        m_rowCountField = new NumberTextField();
        m_rowCountField.setColumns(5);
        m_rowCountField.addTextListener(this);
        // Unsigned input, disabled until its method is chosen in itemStateChanged.
        m_rowCountField.setSigned(false);
        m_rowCountField.setEnabled(false);
        
        m_pctOfTotalChkbox = new LWCheckbox("", false, m_contentGroup);
        m_pctOfTotalChkbox.addItemListener(this);
        m_percentField = new NumberTextField();
        m_percentField.setColumns(5);
        m_percentField.addTextListener(this);
        m_percentField.setSigned(false);
        m_percentField.setEnabled(false);
       
        m_wholeListChkbox = new LWCheckbox("", false, m_contentGroup);
        m_wholeListChkbox.addItemListener(this);
        
        m_levelsBtn = new LWButton(m_msgBundle.getMessage("6267", false));
        m_levelsBtn.addActionListener(this);
        
        // One constraints object serves every component. Each block resets only the fields it
        // needs, so anchor NORTHWEST and the first insets carry through to the later rows.
        GridBagConstraints gbc = new GridBagConstraints();

        
        // ************ Add Row of Default Selection ************
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.insets = new Insets(5, 5, 0, 0);
        layout.setConstraints(m_defaultChkbox, gbc);
        content.add(m_defaultChkbox);
       
        // Description labels take weightx 1, so they absorb extra width, and 10 pixels of
        // horizontal padding.
        VtxConstrainedMLLabel description = getWrappedText(m_msgBundle.getMessage("6263", false));
        gbc.gridx = 1;
        gbc.weightx = 1;
        gbc.ipadx = 10;
        layout.setConstraints(description, gbc);
        content.add(description);
        
        // ************ Add Row of Row Count ************
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 0;
        gbc.ipadx = 0;
        layout.setConstraints(m_rowCountChkbox, gbc);
        content.add(m_rowCountChkbox);
        
        description = getWrappedText(m_msgBundle.getMessage("6264", false));
        gbc.gridx = 1;
        gbc.weightx = 1;
        gbc.ipadx = 10;
        layout.setConstraints(description, gbc);
        content.add(description);
        
        // Placing the field in column 1 aligns it with the description text, not with the
        // checkbox.
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 1;
        gbc.gridy = 2;
        gbc.weightx = 0;
        gbc.ipadx = 0;
        layout.setConstraints(m_rowCountField, gbc);
        content.add(m_rowCountField);
        
        // ************ Add Row of Pct of total ********
        // have... [col] [label]
        //         [col] [input]
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.weightx = 0;
        layout.setConstraints(m_pctOfTotalChkbox, gbc);
        content.add(m_pctOfTotalChkbox);
        
        description = getWrappedText(m_msgBundle.getMessage("6265", false));
        gbc.gridx = 1;
        gbc.weightx = 1;
        gbc.ipadx = 10;
        layout.setConstraints(description, gbc);
        content.add(description);
        
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 1;
        gbc.gridy = 4;
        gbc.weightx = 0;
        gbc.ipadx = 0;
        layout.setConstraints(m_percentField, gbc);
        content.add(m_percentField);
        
        // ************ Add Row of Whole List ************
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 0;
        gbc.gridy = 5;
        gbc.weightx = 0;
        layout.setConstraints(m_wholeListChkbox, gbc);
        content.add(m_wholeListChkbox);
        
        description = getWrappedText(m_msgBundle.getMessage("6266", false));
        gbc.gridx = 1;
        gbc.weightx = 1;
        gbc.ipadx = 10;
        layout.setConstraints(description, gbc);
        content.add(description);
        // ************ Add Row of Levels Button ************
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 1;
        gbc.gridy = 6;
        gbc.weightx = 0;
        // Only this last row has weighty 1, so spare height collects below the button and the rows
        // above stay packed at the top.
        gbc.weighty = 1;
        gbc.ipadx = 0;
        // Adds 5 pixels of right inset, which only the button gets.
        gbc.insets = new Insets(5, 5, 0, 5);
        layout.setConstraints(m_levelsBtn, gbc);
        content.add(m_levelsBtn);
        
        return content;
    }
    
    /**
     * Frame holding this page's content; it parents the Levels dialog and every alert.
     */
    protected BufferedFrame getFrame()
    {
        return VtxWindowsUtil.getFrame(this.getContent());
    }
    
    protected ImageBundle getImgBundle()
    {
        if (imgBundle == null)
            imgBundle = new ImageBundle(getImageLoader(),"Vtos");
        return imgBundle;
    }

    // override this method to display properly on wizard page
    public String getTitle()
    {
        return m_msgBundle.getMessage("6258", false);
    }
    
    /**
     * Each description gets its own word-wrapping label with the same settings.
     */
    private VtxConstrainedMLLabel getWrappedText(String text)
    {
        VtxConstrainedMLLabel description = new VtxConstrainedMLLabel(
            WordWrapper.getTextWrapper(), text);
        description.setFullJustification(false);
        description.setMinimumPreferred(true);
        description.setAlignment(1);
        return description;
    }

    // safe place for class init only
    protected void initializePage()
    {
        System.out.println("VtosSMLevelPage : initializePage");
    }
    
    // interface ItemListener
    public void itemStateChanged(ItemEvent event)
    {
        // Records the method and enables only that method's threshold field. The button shows
        // message 6268 for the whole list and 6267 otherwise. Thresholds typed earlier are kept,
        // so switching back reuses them.
        Object source = event.getSource();
        if (source == m_defaultChkbox)
        {
            m_selectedMethod = DEFAULT;
            m_rowCountField.setEnabled(false);
            m_percentField.setEnabled(false);
            m_levelsBtn.setLabel(m_msgBundle.getMessage("6267", false));
        }
        else if (source == m_rowCountChkbox)
        {
            m_selectedMethod = ROW_COUNT;
            m_rowCountField.setEnabled(true);
            m_percentField.setEnabled(false);
            m_levelsBtn.setLabel(m_msgBundle.getMessage("6267", false));
        }
        else if (source == m_pctOfTotalChkbox)
        {
            m_selectedMethod = PCT_OF_TOTAL;
            m_rowCountField.setEnabled(false);
            m_percentField.setEnabled(true);
            m_levelsBtn.setLabel(m_msgBundle.getMessage("6267", false));
        }
        else if (source == m_wholeListChkbox)
        {
            m_selectedMethod = WHOLE_LIST;
            m_rowCountField.setEnabled(false);
            m_percentField.setEnabled(false);
            m_levelsBtn.setLabel(m_msgBundle.getMessage("6268", false));
        }
        ((EwtComponent)m_dataPanel).validate();
        m_levelTuplesSelectionChanged = true;
    }
    
    // Do not make any call to other interface
    // such as onSetActive or onReset... 
    protected void onCreatePage()
    {
        System.out.println("VtosSMLevelTuplePage : onCreatePage");
        // Create Title panel and Content panel
        EwtContainer content = createTitledPanel();        
        createPagePanel(content);
        
        m_dataPanel = new EwtContainer();
        content.add(m_dataPanel, "Center");
        // Leaves a 10-pixel vertical gap between the instruction and the options.
        m_dataPanel.setLayout(new BorderLayout(0, 10));
        
        // instruction message
        String labelText = m_msgBundle.getMessage("6262", false);
        MultiLineLabel description = new MultiLineLabel(
            WordWrapper.getTextWrapper(), labelText );
        description.setPreferredAspectRatio(0); 
        // Adds 10 pixels of space below the instruction text.
        description.setBorderPainter(new FixedBorderPainter(0, 0, 10, 0));
        m_dataPanel.add(description, "North");
        
        // content
        EwtContainer mainContent = createMainContent();         
        m_dataPanel.add(mainContent, "Center");

        // help topic for this page
        setHelpBook( "master" );
        setHelpTopic("vtolap_summary_advisor_wizard_select_level_combinations");

    }
    
    /**
     * On each entry, the tuples are refetched only if the wizard flags it. On an SQL or
     * lost-connection failure an alert is shown and the previous array is kept; on the first entry
     * that array is still null.
     */
    protected void onSetActive()
    {
        System.out.println("VtosSMLevelPage: onSetActive... ");
        super.onSetActive();
        
        boolean fetched = false;
        if (wizard.levelTupleListRefreshNeeded) {
            try {
                m_levelTuples = obj.getLevelTuples();    
                fetched = true;
            } catch (VdbSQLException exc) {
                exc.printStackTrace();
                System.out.println(exc.reason);
                System.out.println("VdbSQLException : failed to get level tuples" + exc.getMessage());
                VtosSMDimensionPage.showAlert(this.getFrame(), 
                                          "failed to get level tuples",
                                          0,
                                          1);
            } catch (VdbLostConnectionException exc) {
                exc.printStackTrace();
                System.out.println(exc.reason);
                System.out.println("VdbLostConnectionException : failed to get level tuples" + exc.getMessage());
                VtosSMDimensionPage.showAlert(this.getFrame(),
                                          "failed to get level tuples",
                                          0,
                                          1);
            }
            // Cleared even when the fetch fails, so the page does not fetch again until the wizard
            // sets the flag once more.
            wizard.levelTupleListRefreshNeeded = false;
        }
        System.out.println("level tuples after calling getLevelTuples");
        _printLevelTuples(m_levelTuples);
        // Entering the page resets the dirty flag unless a freshly fetched list must be filtered
        // by the selected method, so leaving it without edits does not send the tuples back to
        // the server.
        m_levelTuplesSelectionChanged = fetched && m_selectedMethod != WHOLE_LIST;
    }
    
    public void setObject(VboObject object)
    {
        // Later fetches and writes go to the manager narrowed from the generic object.
        obj = VbosSummaryManagerHelper.narrow(object);
    }
    
    // event of TextListener
    public void textValueChanged(TextEvent evt)
    {
        // A value is recorded only for the active method's field. When getNumber yields null, the
        // threshold returns to -1; otherwise intValue truncates, so 12.7 becomes 12.
        if (evt.getSource() == m_rowCountField)
        {
            if (m_selectedMethod == ROW_COUNT)
            {
                Number num = m_rowCountField.getNumber();
                if (num != null) m_rowCount = num.intValue();
                else m_rowCount = -1;
            }
        }
        else if (evt.getSource() == m_percentField)
        {
            if (m_selectedMethod == PCT_OF_TOTAL)
            {
                Number num = m_percentField.getNumber();
                if (num != null) m_pctOfTotal = num.intValue();
                else m_pctOfTotal = -1;
            }
        }
        // Marks the selection dirty even when the changed field belongs to an inactive method.
        m_levelTuplesSelectionChanged = true;
    }
    
    protected boolean validatePage()
    {        
        System.out.println("VtosSMLevelPage : validatePage");
        // Example: choosing the row-count method with an empty field leaves m_rowCount at -1, so
        // an alert appears and the page reports invalid. An entry of 0 passes the check and
        // selects every tuple whose rowCount is not negative.
        if (m_selectedMethod == ROW_COUNT && m_rowCount == -1)
        {
            VtosSMDimensionPage.showAlert(this.getFrame(),
                                          "please specify the row count limitation",
                                          0,
                                          1);
            return false;
        }
        if (m_selectedMethod == PCT_OF_TOTAL && m_pctOfTotal == -1)
        {
            VtosSMDimensionPage.showAlert(this.getFrame(),
                                          "please specify the limitation of percent of total",
                                          0,
                                          1);
            return false;
        }
        
        // With nothing changed, no write reaches the manager and the recommendations are not
        // flagged.
        if ( m_levelTuplesSelectionChanged )
        {
            // WHOLE_LIST is skipped so the picks made in the dialog are sent unchanged.
            if ( m_selectedMethod == DEFAULT || m_selectedMethod == ROW_COUNT || m_selectedMethod == PCT_OF_TOTAL)
                constructLevelTuples();
            
            _printLevelTuples(m_levelTuples);
      
            // The whole array is sent, unselected tuples included; each tuple's selected flag
            // carries the choice.
            obj.setLevelTuples(m_levelTuples);
            m_levelTuplesSelectionChanged = false;
            // Tells the wizard the recommendations must be recomputed, since the tuple choice
            // changed.
            wizard.recommRefreshNeeded = true;
        }
        
        // Once this page's own checks pass, the superclass's validation gives the result.
        return super.validatePage();
    }

}
