/*
 * Tree leaf for one Pro*C or header source. It shows the source text in the inherited editable
 * text panel and loads and saves that text through the service's Pro*C text calls instead of the
 * generic text calls. getText caches the loaded text in the inherited TextObject, so later reads
 * and apply work on the same object. generate picks the output root, clears earlier generate-phase
 * logs for this source, runs the generator for this source only and reports the outcome in an
 * alert.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.Container;

import oracle.bali.kodiak.lang.Language;
import oracle.ewt.alert.Alert;
import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.migration.Kodiak_C_Language;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationSkipFileException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.GenerateProCSourceFiles;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.TextObject;
import oracle.mtg.plugin.ui.GenerateTreeNode;
import oracle.mtg.util.text.MessageFormatter;

/**
 * OracleModelProCSource
 *
 * Represents a Pro*C Source.
 */

public class OracleModelProCSource extends OracleModelSingleTextTreeNode implements GenerateTreeNode, MTGAccessibility {
    /**
     * Static, so every source node returns the strings read by the most recently constructed
     * instance.
     */
    static String m_accessibleName;
    static String m_accessibleDescription;
    public OracleModelProCSource(String type, int id, String name, String type_label) 
    {
      super(type, id, name, type_label);
      
      m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_PRO_C_SOURCE_NAME);
      m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_PRO_C_SOURCE_DESCRIPTION);
    }
    
    public OracleModelProCSource(String type, int id, String name, String type_label, long size) 
    {
      super(type, id, name, type_label);
      
      m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_PRO_C_SOURCE_NAME);
      m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_PRO_C_SOURCE_DESCRIPTION);
    }
    
    public String getIconFile() {
        // The icon follows this source's migration status in the current project: status 2 and
        // status 3 each pick their own image, and any other value picks the plain one.
        int status = getService().getMigrationEntityStatus(getId(), getProjectId(), OracleModel.PRO_C_SOURCE);
      
        if (status == 2) {
            return "images/pro_c_c.gif";
        }
        else if (status == 3) {
            return "images/pro_c_nc.gif";
        }    
        else {
            return "images/pro_c.gif";
        }
    
    }
    
    public String getImageFile() {
      return "images/pro_c_B.gif";
    }
    public String getAccessibleName() {
      
      return m_accessibleName;
      
    }
    public String getAccessibleDescription() {
        
        return m_accessibleDescription;
      
    }
    
    public boolean getNodeLabel() {
        return true;
    }
    
    
    protected void updateRepository(String text_contents){
        // Failures are reported to the user in an alert instead of being thrown to the caller.
        try {
            getService().updateProCText(getId(), text_contents);
        }
        catch (MigrationSQLException e) {
            issueAlert(e.getMessage());
        }
    }
    
    public void addPages(TabPanel tp) {
       super.addPages(tp);
    }

    public Container userInterfaceBeingShown() {
     if (m_ui != null) {
        }
         m_ui = super.userInterfaceBeingShown();
        
       return m_ui; 
    }
    public boolean userInterfaceBeingHidden() {
        if (!super.userInterfaceBeingHidden()) {
             return false;
        }
       return true;
    }

    public void apply () {
      super.apply();
    }
    
    public void revert () {
      super.revert();
      
    }
    

    protected String getSecondLabelName() {
      return m_res.getString(ResConsts.PRO_C_OBJECT_TYPE_LABEL);
    }
    
    protected String bottomPanelLabel() {
        return m_res.getString(ResConsts.PRO_C_SOURCE_CODE_LABEL);
    }
    
    /**
     * Loads the text with getProCText on first use and caches it; if loading fails an alert is
     * shown, nothing is cached and null is returned, so the next call tries again.
     */
    public String getText() {
       String text = null;
       TextObject t = getTextObject();
       if (t == null) {
        try {
            text = getService().getProCText(getId());
            setTextObject(new TextObject(getId(), text));
        }
        catch (MigrationSQLException e) {
            issueAlert(e.getMessage());
        }
       }
       else  {
           text = t.text;
       }
       return text;
    }

    /**
     * As in updateRepository, a failure here is shown to the user.
     */
    protected void updateOracleModel(String text) {
        try {
           getService().updateProCText(getId(), text);
        } catch (MigrationSQLException e) {
            issueAlert(e.getMessage());
        }
    }
    
    protected Language getLanguage() {
        // Makes the inherited editor use the C language instead of its Java or PL/SQL fallback.
        return Kodiak_C_Language.getLanguage();
    }
    
    public void generate() {
       ServiceAccess ms;
       String srcRootFolder ;
       String root;
       String message;
       int icon = 0;

       try {  
           ms = MigrationApp.APP;
          // Output goes to the working directory unless the project's
          // ROOT_DESTINATION_DIRECTORY_PATH attribute is set and non-empty, in which case that
          // path is used.
          srcRootFolder = System.getProperty("user.dir");
          int projectId = getProjectId();
           
          root = ms.getProjectService().getSingleAttribute(projectId, "ROOT_DESTINATION_DIRECTORY_PATH", 0);
          
          if (root != null && !root.equals(""))
              srcRootFolder = root;  
          // Earlier generate-phase logs for this source are deleted before a new run starts.
          ms.getLoggingService().deleteProCGeneratePhaseLogs(projectId, getId());
          GenerateProCSourceFiles generator = new GenerateProCSourceFiles(ms);
          try {
              // The icon code passed to Alert is 2 on success, 1 when the file is skipped and 0
              // when generation stops, each paired with its own message.
              generator.generateSourceFiles(srcRootFolder, true, getId());
              Object args[] = {getLabel(), srcRootFolder};
              message = MessageFormatter.getMessage(m_res.getString(ResConsts.PRO_C_SOURCE_GENERATED), args);
              icon = 2;
          }
          catch (MigrationSkipFileException e) {
              message = e.getMessage();
              icon = 1;
          }
          catch(MigrationStopException ex1) {
              message = ex1.getMessage();
              icon = 0;
              }
          Alert alert = new Alert(MigrationApp.APP_FRAME, message, icon, 1);
          alert.setTitle(m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.GENERATE_PRO_C_DIALOG_TITLE));
          alert.runAlert();
          alert.dispose();

     }
     catch (Exception e) {
         // Any other failure, including one from the project or logging services, is only printed
         // and no alert appears.
         System.out.println("EXCEPTION: OracleModelProCSource.generate(): " + e.getMessage());
         return;
     }
    }
    
    protected void refreshOracleModel() {
        getIntegrationAccess().refreshOracleModel(false, false);
    }
}
