/*
 * Node for one stored procedure, which picks its icon from the migration status the service
 * reports. Its pages add a read-only PL/SQL editor with the DDL statements and, when the service
 * reports the procedure language as Java, an editable publish-text tab. The publish tab must be
 * built by publishEditableTextArea before apply or revert touch m_PublishText, and publishTextUsed
 * records that it was built. snoValue carries the sequence number read along with the publish text
 * back to the service on update.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.BorderLayout;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.sql.Connection;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.LWTextComponent;
import oracle.bali.kodiak.TextStyleMap;
import oracle.ewt.EwtComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.PublishData;

/**
 * This class represents an Oracle Stored Procedure.
 */
public class OracleModelStoredProcedure extends OracleModelSingleTextTreeNode
  implements MTGAccessibility
{
  /**
   * These are static, so they are shared by all instances, and each call to the four-argument
   * constructor overwrites them; the other constructor leaves them as they are.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;
  /**
   * Editor created by publishEditableTextArea; null until that method runs.
   */
  public CodeEditor m_PublishText; // CodeEditor Object to be included in TabbedPane
  private boolean publishTextUsed = false; // set TRUE if m_publishText used
  /**
   * Stays 0 if reading the publish text fails, and that 0 is then sent by updatePublish.
   */
  private int snoValue = 0; //for maintaining sno of Java Procedure

  public OracleModelStoredProcedure(String logicalType, int id, String name,
                                    String owner)
  {
    super(logicalType, id, name, owner);
    m_accessibleName = m_res.getString(ACCESSIBILITY_PROCEDURE_NAME);
    m_accessibleDescription =
            m_res.getString(ACCESSIBILITY_PROCEDURE_DESCRIPTION);
  }

  public OracleModelStoredProcedure(int id, String name,
                                    UIIntegration integrationAccess,
                                    Connection connection)
  {
    // The name is passed as the owner as well.
    super(id, name, name);
    setIntegrationAccess(integrationAccess);
    setRepositoryConnection(connection);
    setRefreshTreeOnChange(true);
    this.addHelpButton(MigrationUI.ACTIVE_PLUGIN, "om_procedure");
  }

  public String getIconFile()
  {
    int status;
    status = getService().getMigrationEntityStatus(getId(), getProjectId(),
                                                   OracleModel.PROCEDURE);
    // Status 2 and status 3 each pick a variant icon; any other value uses the plain procedure
    // icon.
    if (status == 2)
      return "images/procedure_c.gif";
    else if (status == 3)
      return "images/procedure_nc.gif";
    else
      return "images/procedure.gif";
  }

  public String getImageFile()
  {
    return "images/procedure_B.gif";
  }

  public void addPages(TabPanel p)
  {
    super.addPages(p);
    EwtComponent c;
    CodeEditor ce;
    ScrollBox sb;
    MultiLineLabel l;
    String ddl[];
    try
    {
      // A null result adds no DDL tab, and an empty array adds none either, because the page is
      // added only inside the length check.
      ddl = getService().getDDLText(getId());

      if (ddl != null)
      {
        c = new EwtComponent();
        c.setLayout(new BorderLayout());
        l = new MultiLineLabel(m_res.getString(DDL_SPHELP));
        l.setTextWrapper(WordWrapper.getTextWrapper());
        c.add(l, BorderLayout.NORTH);
        String formattedText = "";
        if (ddl.length > 0)
        {
          // Each statement is followed by four line breaks, so {"A","B"} becomes
          // "A\n\n\n\nB\n\n\n\n".
          for (int i = 0; i < ddl.length; i++)
          {
            formattedText = formattedText + ddl[i] + "\n\n";
            formattedText = formattedText + "\n\n";
          } //end for loop

          ce = new CodeEditor(formattedText);
          ((LWTextComponent)ce).setEditable(false);
          ce.setTextStyleMap(TextStyleMap.getDefault());

          // Language is set after wrapping, and PL/SQL highlighting uses the default style map.
          sb = new ScrollBox(ce, 0, 0);
          ce.setLanguage(oracle.bali.kodiak.lang.PLSQL.getLanguage());
          c.add(sb);
        AccessUtils.processMnemonic(p.addPage(m_res.getString(DDL), c));
        }
      }
      //For Java Procedures, add a new tab.
      if(this.getService().getProcedureLanguage().equalsIgnoreCase("java"))
      {
        // This check runs whether or not a DDL tab was added, and it asks the service with no
        // procedure id.
        c = this.publishEditableTextArea();
        AccessUtils.processMnemonic(p.addPage(m_res.getString(PUBLISH_NAME),c));
      }
    }
    catch (MigrationSQLException e)
    {
      // A MigrationSQLException from either step is only printed; tabs added before it stay in
      // place.
      System.out.println("EXCEPTION : OracleModelStoredProcedure.addPages() " 
        + e.reason);
    }

  }

  /**
   * The method is invoked when a Procedure being created using Java source.
   *
   * @return  an EwtComponent containing the editable text area
   */
  public EwtComponent publishEditableTextArea()
  {
    String text = "";
    try
    {
      // Only the first PublishData entry is used; any exception, including an empty array, leaves
      // the text empty and snoValue unchanged.
      PublishData pld[] = this.getService().getPublishText(this.getId());
      text = pld[0].getTextValue();
      this.snoValue = pld[0].getSnoValue();
    }
    catch (Exception e)
    {
    }

    ScrollBox sb;
    EwtComponent c = new EwtComponent();
    // Set before the editor exists, so apply and revert from now on treat m_PublishText as
    // present.
    publishTextUsed = true;
    c.setLayout(new BorderLayout());
    final CodeEditor ce = new CodeEditor(text);
    ((LWTextComponent)ce).setEditable(true);
    ce.setTextStyleMap(TextStyleMap.getDefault());

    sb = new ScrollBox(ce, 0, 0);
    ce.setLanguage(oracle.bali.kodiak.lang.PLSQL.getLanguage());
    // Keep the editor for apply and revert.
    m_PublishText = ce;

    // Add the Apply and Revert Buttons.
    addApplyAndRevertButtons();

    ((LWTextComponent)ce).addTextListener(new TextListener()
        {
          // Any edit enables both Apply and Revert.
          public void textValueChanged(TextEvent e)
          {
            OracleModelStoredProcedure.this.enableApplyButton(true);
            OracleModelStoredProcedure.this.enableRevertButton(true);
          }
        }
    );
    c.add(sb);

    return c;
  }

  /**
   * Stores the edited publish text of the procedure through the service.
   * 
   * @param fullText the full text of the publish instance of the procedure in
   *        question 
   */
  public void updatePublish(String fullText)
  {
    // Sends the snoValue from the last successful read together with the full text.
    this.getService().updatePublishText(this.getId(), snoValue, fullText);
  }

  /**
   * Sets the text in the CodeEditor.
   */
  protected void setPublishText(String text)
  {
    ((LWTextComponent)m_PublishText).setText(text);
  }

  public void apply()
  {
    if (publishTextUsed)
    {
      // The current editor text is written back into the editor and then stored before the
      // superclass apply runs.
      String nText = m_PublishText.getText();
      setPublishText(nText);
      updatePublish(nText);
    }
    super.apply();
  }

  public void revert()
  {
    if (publishTextUsed)
    {
      try
      {
        // Reloads from the service, discarding unsaved edits and refreshing snoValue from the
        // first entry.
        PublishData[] pblists = this.getService().getPublishText(this.getId());
        snoValue = pblists[0].getSnoValue(); //Set snoValue
        ((LWTextComponent)m_PublishText).setText(pblists[0].getTextValue());
      }
      catch (MigrationSQLException sqlEx)
      {
        System.out.println("EXCEPTION : OracleModelStoredProcedure.revert() "
                           + sqlEx.reason);
      }
    }
    super.revert();
  }

  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }

  /**
   * Returns true, while the procedures folder node returns false.
   */
  public boolean getNodeLabel()
  {
    return true;
  }

}
