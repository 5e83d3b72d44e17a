/*
 * Base tree node that shows a header panel above an editable code editor and keeps the edited text
 * in sync with the repository. The editor is built in editableTextArea, and its language comes
 * from the subclass or from the service's procedure language. The text is cached in a TextObject
 * that getTextObject loads lazily. Editing enables Apply and Revert. apply writes the editor text
 * into the cache and then persists it; revert reloads the editor from the cache. Hiding the UI
 * with unapplied edits asks the user whether to apply, revert or stay.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.sql.Connection;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.lang.Java;
import oracle.bali.kodiak.lang.Language;
import oracle.bali.kodiak.lang.PLSQL;
import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.oracleModel.server.TextObject;

/**
 * OracleModelSingleTextTreeNode
 *
 * Generic class for two panel tree nodes that have a header panel and an
 * editable text area on the bottom
 */

public abstract class OracleModelSingleTextTreeNode extends OracleModelSingleTreeNode {
    /**
     * Set by editableTextArea; apply and revert read it, so the editor panel must be built before
     * either runs.
     */
    private CodeEditor m_textArea;
    /**
     * Cached text for this node; null until first loaded, and cleared by refreshUserInterface to
     * force a reload.
     */
    private TextObject m_textObject;
    /**
     * Optional connection; when set, updateOracleModel saves through it instead of the service's
     * default.
     */
    private Connection m_repConn;
    /**
     * When true, apply also refreshes the whole model after saving.
     */
    private boolean    m_bRefreshTree = false;
    
    
    public OracleModelSingleTextTreeNode(int id, String name, String type_label) {
    super(id, name, type_label);
    }
    
    public OracleModelSingleTextTreeNode(String type, int id, String name, String type_label) {
      super(type, id, name, type_label);
    }
    
    public EwtContainer generalUI() {
        EwtContainer panel = new EwtContainer();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        ((Container) panel).setLayout(gridbag);
        EwtComponent bottom_panel;
        
        // percentage_x stays 100 in both branches; percentage_y becomes 100 only when there is no
        // bottom panel, so the header then takes all the vertical weight.
        int percentage_y = 0, percentage_x = 100;
      
        // Bottom panel
        buildConstraints(c, 0, 1, 1, 1, 100, 100, GridBagConstraints.BOTH, GridBagConstraints.SOUTH);
        bottom_panel = bottomPanel();
        if (bottom_panel == null) {
            percentage_y = 100;
        }
        else {
            percentage_x = 100;
            bottom_panel.setBorderPainter(UIManager.createGroupBoxPainter(bottomPanelLabel()));       
            gridbag.setConstraints(bottom_panel, c);
        }
      
        // Header panel
        buildConstraints(c, 0, 0, 1, 1, percentage_x, percentage_y, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        EwtContainer header_panel = headerPanel();
        gridbag.setConstraints(header_panel, c);
        ((Container) panel).add(header_panel);
      
        if (bottom_panel != null) {
          ((Container) panel).add(bottom_panel);
        }
      
        return panel;
        
    }
        
    
    
    protected String bottomPanelLabel() {
        return OracleModelSingleTreeNode.m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.PLSQL_TEXT);
        
    }
    
    protected EwtComponent bottomPanel() {
        
       return editableTextArea();
    }
        
    public EwtComponent editableTextArea() {
        
        EwtContainer panel = new EwtContainer();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
      
        ((Container) panel).setLayout(gridbag);
      
        buildConstraints(c, 0, 0, 1, 1, 100, 100, GridBagConstraints.BOTH, GridBagConstraints.NORTH);
        m_textArea = codeEditor();
      
        int colorFlags = 0;
      
        ScrollBox scrollBox = new ScrollBox(m_textArea, 0, colorFlags); 
        gridbag.setConstraints(scrollBox, c);

         Language lang;

         try {

            // A non-null language from a subclass wins; otherwise the service's procedure language
            // decides, with "java" (any case) giving Java and anything else PL/SQL.
            lang =  getLanguage();  // sub classes override this method

            if(lang != null)
                 m_textArea.setLanguage(lang);  
            else {
              if( getService().getProcedureLanguage().equalsIgnoreCase("java") ) 
                    m_textArea.setLanguage( Java.getLanguage() );
              else 
                    m_textArea.setLanguage( PLSQL.getLanguage() );
            }
          
         }

         catch (Exception e) {
            // A failure while choosing the language is only printed; the editor is still added and
            // made editable.
            e.printStackTrace();
         }

          ( (LWTextComponent) m_textArea).setEditable(true);
        
        ((Container) panel).add(scrollBox);
        
        addApplyAndRevertButtons();
        
        // Add a listener to the text area
        TextChangeListener textListener = new TextChangeListener();
        
        ( (LWTextComponent) m_textArea).addTextListener(textListener);
      
        return panel;
      
   }
    
    class TextChangeListener implements TextListener
    {
        public void textValueChanged(TextEvent e) {
            // Any text change enables both buttons; apply and revert turn them off again.
            enableApplyButton(true); 
            enableRevertButton(true);
        }
    }


    public void apply() {
        enableApplyButton(false);
        enableRevertButton(false);
        String text = m_textArea.getText();   
        // setText writes into the cached TextObject, so the text must already have been loaded by
        // getTextObject.
        setText(text);  // Reset internal object storage
        updateOracleModel(text);
        
        // Only subclasses that called setRefreshTreeOnChange(true) trigger a model refresh here.
        if (m_bRefreshTree)
            getIntegrationAccess().refreshOracleModel();
    }

    public void revert() {
        enableApplyButton(false);
        enableRevertButton(false);
        ((LWTextComponent)m_textArea).setText(getText());
    }
    
    protected void setRepositoryConnection(Connection repConn) {
       m_repConn = repConn;
    }
    
    protected Connection getRepositoryConnection() {
       return m_repConn;
    }
    
    protected void updateOracleModel(String text) {
       // Without a repository connection the service's default save is used; otherwise the save
       // goes through that connection.
       if (getRepositoryConnection() == null)
          getService().updateOracleModelText(getId(), text);
       else
          getService().updateOracleModelText(getId(), text, getRepositoryConnection());   
    }
    
    public String getText() {
       TextObject tObject = getTextObject();
       return tObject.text;
    }
    
    protected void setText(String text) {
       m_textObject.text = text;
    }
    
    /**
     * Loads from the service on first use; on failure an alert is shown and the cache stays null,
     * so the next call retries.
     */
    protected TextObject  getTextObject() {
        if (m_textObject == null) {
            try {
                m_textObject = getService().getTextObject(getId());
            } catch (MigrationSQLException mse) {
              issueAlert(mse.getMessage());
            }
        }
        return m_textObject;
    }
    
    protected void setTextObject(TextObject tObject) {   
     m_textObject = tObject;
    }

    public boolean userInterfaceBeingHidden() {
    
       if (!super.userInterfaceBeingHidden()) {
              return false; 
       }

       // The prompt appears only while Apply is enabled, that is, after an edit that has been
       // neither applied nor reverted.
       if (isApplyEnabled()) {
            Alert applyAlert = new Alert(getIntegrationAccess().getFrame(), m_res.getString(ResConsts.APPLY_CHANGES_BODY_2), 1, 7);
            ((BufferedDialog) applyAlert).setTitle(m_res.getString(ResConsts.PRODUCT_NAME_LOCAL));
            WindowUtils.centerWindow(applyAlert, getIntegrationAccess().getFrame());
            int alertButton = applyAlert.runAlert();
            ((BufferedDialog) applyAlert).dispose();
           
            // 2 = revert, 1 = apply, anything else cancels hiding
            if (alertButton == 2) {
                revert();
                return true;
            }
            else if (alertButton == 1) {
                apply();
                return true;
            }
            else 
                return false;
       }
       return true;
    }
    
    public void refreshUserInterface() {
        // Clearing the cache makes getText reload from the service; setText then stores the
        // reloaded text in the new object before the inherited refresh.
        m_textObject = null;
        setText(getText());
        super.refreshUserInterface();
    }
    
    protected void setRefreshTreeOnChange(boolean refreshTree) {
      m_bRefreshTree = refreshTree;
    }
    
    public void updateObjectText(String text) {
      // Unlike apply, this always refreshes the model after saving, whatever m_bRefreshTree holds.
      setText(text);
      updateOracleModel(text);
      getIntegrationAccess().refreshOracleModel();
    }
    
    protected Language getLanguage() {
      // Null means the editor picks Java or PL/SQL from the service's procedure language;
      // subclasses override this to force a language.
      return null;
    }

}
