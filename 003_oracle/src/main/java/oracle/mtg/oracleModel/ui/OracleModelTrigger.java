/*
 * Tree node for one trigger in the Oracle Model. addPages adds a read-only DDL page when the
 * service returns DDL text. When the procedure language is Java, it also adds two editable PL/SQL
 * editors, one for the publish text and one for the create-trigger text, which are entries 0 and 1
 * of getPublishText. apply writes each built editor's text back through updatePublishText under
 * its stored sequence number, and revert reloads text and number from the service. Both then defer
 * to the parent.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.BorderLayout;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.sql.Connection;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.PLSQL;
import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.oracleModel.server.PublishData;

/**
 * A tree node that displays a single Trigger from the Oracle Model
 */

public class OracleModelTrigger extends OracleModelSingleTextTreeNode implements MTGAccessibility
{

  /**
   * Used by the trigger list to build a child from its id, name and owner; only the accessibility
   * strings are set here.
   */
  public OracleModelTrigger( String helpKey,
                             int id,
                             String name,
                             String owner )
  {
    super( helpKey, id, name, owner );
    m_accessibleName =
      m_res.getString( ResConsts.ACCESSIBILITY_TRIGGER_NAME );
    m_accessibleDescription =
      m_res.getString( ResConsts.ACCESSIBILITY_TRIGGER_DESCRIPTION );
  }

  /**
   * Builds a node from a service number, using the help key as both help key and name. It wires in
   * the integration access and repository connection, enables tree refresh on change and adds the
   * om_trigger help button.
   */
  public OracleModelTrigger( int service,
                             String helpkey,
                             UIIntegration uiAccess,
                             Connection repConn )
  {
    super( service, helpkey, helpkey);

    setIntegrationAccess( uiAccess );
    setRepositoryConnection(repConn);

    setRefreshTreeOnChange( true );
    addHelpButton( MigrationUI.ACTIVE_PLUGIN, "om_trigger" );

    m_accessibleName =
      m_res.getString( ResConsts.ACCESSIBILITY_TRIGGER_NAME );
    m_accessibleDescription =
      m_res.getString( ResConsts.ACCESSIBILITY_TRIGGER_DESCRIPTION );
  }


  /**
   * Picks the icon from this trigger's migration entity status in the current project: 2 gives
   * images/trigger_c.gif, 3 gives images/trigger_nc.gif, and any other value gives
   * images/trigger.gif.
   */
  public String getIconFile() {
    int status = getService().getMigrationEntityStatus( getId(),
                                                        getProjectId(), OracleModel.TRIGGER );
    if( status == 2 )
      return( "images/trigger_c.gif" );
    else if( status == 3 )
      return( "images/trigger_nc.gif" );

    return( "images/trigger.gif" );
  }

  public String getImageFile() {
    return( "images/trigger_B.gif" );
  }

  public void addPages( TabPanel panel ) {
    // Parent pages are added first, so the pages below follow them in the panel.
    super.addPages( panel );

    try {
      String[] ddlStrings = getService().getDDLText( getId() );

      if( ddlStrings != null ) {
        EwtComponent section2 = new EwtComponent();
        section2.setLayout( new BorderLayout() );
        MultiLineLabel message2 =
            new MultiLineLabel( m_res.getString( ResConsts.DDL_TRIGGERHELP ) );
        message2.setTextWrapper( WordWrapper.getTextWrapper() );
        section2.add( message2, BorderLayout.NORTH );

        String ddlString = new String();
        // The DDL page is added only when the array is non-null and has entries. Every line gets a
        // trailing newline, so {"A","B"} becomes "A\nB\n".
        if( ddlStrings.length > 0 ) {

          for( int i = 0; i < ddlStrings.length; i++ ) {
            ddlString = ( ddlString + ddlStrings[i] + "\n" );
          }

          LWTextComponent textArea = new LWTextArea( ddlString );
          // The DDL text is for display only; edits happen in the publish and create-trigger
          // editors.
          textArea.setEditable( false );
          ScrollBox scrollBox = new ScrollBox( textArea, 0, 0 );
          section2.add( scrollBox );
          panel.addPage( m_res.getString( ResConsts.DDL ), section2 );
        }
      }

      // The two editor pages appear only when the procedure language is Java, matched without
      // regard to case.
      if( getService().getProcedureLanguage().equalsIgnoreCase( "java" ) ) {
        EwtComponent section4 = publishEditableTextArea();
        panel.addPage( m_res.getString( ResConsts.PUBLISH_NAME ), section4 );

        EwtComponent section5 = createTriggerEditableTextArea();
        panel.addPage( m_res.getString( ResConsts.CREATE_TRIGGER ), section5 );
      }
    }
    catch( MigrationSQLException e ) {
      // A failure is printed to standard output and stops page building; pages already added stay
      // in the panel.
      System.out.println( "EXCEPTION : OracleModelTrigger.addPages() " + e.reason );
    }
  }

  public EwtComponent publishEditableTextArea() {
    String text = "";
    try {
      // Entry 0 of the publish data holds this editor's text and sequence number. If the fetch
      // fails for any reason, the editor starts empty and snoPublish keeps its earlier value.
      PublishData[] temp = getService().getPublishText( getId() );
      text = temp[0].getTextValue();
      snoPublish = temp[0].getSnoValue();
    }
    catch( Exception e ) {}


    EwtComponent section = new EwtComponent();
    // Marks the publish editor as built so that apply and revert read and reload it.
    publishTextUsed = true;
    section.setLayout( new BorderLayout() );

    m_PublishText = new CodeEditor( text );
    m_PublishText.setEditable( true );
    m_PublishText.setTextStyleMap( TextStyleMap.getDefault() );
    ScrollBox scrollBox = new ScrollBox( m_PublishText, 0, 0 );

    m_PublishText.setLanguage( PLSQL.getLanguage() );

    addApplyAndRevertButtons();

    // Any edit enables the Apply and Revert buttons.
    m_PublishText.addTextListener( new TextListener() {

                                   public void textValueChanged( TextEvent textEvent ) {
                                     enableApplyButton( true );
                                     enableRevertButton( true );
                                   }
                                 } );

    section.add( scrollBox );
    return( section );
  }

  public EwtComponent createTriggerEditableTextArea() {
    String text = "" ;
    try {
      // Works like the publish editor but uses entry 1 of the publish data and snoCreateTrigger.
      PublishData[] temp = getService().getPublishText( getId() );
      text = temp[1].getTextValue();
      snoCreateTrigger = temp[1].getSnoValue();
    }
    catch( Exception e ) {}

    EwtComponent section = new EwtComponent();
    createTriggerTextUsed = true;
    section.setLayout( new BorderLayout() );

    m_CreateTriggerText = new CodeEditor( text );
    m_CreateTriggerText.setEditable( true );
    m_CreateTriggerText.setTextStyleMap( TextStyleMap.getDefault() );
    ScrollBox scrollBox = new ScrollBox( m_CreateTriggerText, 0, 0 );

    m_CreateTriggerText.setLanguage( PLSQL.getLanguage() );

    addApplyAndRevertButtons();

    m_CreateTriggerText.addTextListener( new TextListener() {

                                         public void textValueChanged( TextEvent textEvent ) {
                                           enableApplyButton( true );
                                           enableRevertButton( true );
                                         }
                                       } );

    section.add( scrollBox );
    return( section );
  }

  public void updatePublish( String publishText ) {
    // Stores publishText under snoPublish; updateCreateTrigger makes the same service call with
    // snoCreateTrigger, so the sequence number chooses which text is written.
    getService().updatePublishText( getId(), snoPublish,
                                    publishText );
  }

  protected void setPublishText( String text ) {
    m_PublishText.setText( text );
  }

  public void updateCreateTrigger( String createTriggerText ) {
    getService().updatePublishText( getId(), snoCreateTrigger,
                                    createTriggerText );
  }

  protected void setCreateTriggerText( String text ) {
    m_CreateTriggerText.setText( text );
  }

  public void apply() {
    String text;
    // The flags skip editors that addPages never built; those fields stay null when the language
    // is not Java.
    if( publishTextUsed ) {
      text = m_PublishText.getText();
      // The text is set back into the editor first, then sent to the service under its stored
      // sequence number.
      setPublishText( text );
      updatePublish( text );
    }

    if( createTriggerTextUsed ) {
      text = m_CreateTriggerText.getText();
      setCreateTriggerText( text );
      updateCreateTrigger( text ); 
    }
    // The parent apply runs only after both texts are saved.
    super.apply();
  }

  public void revert() {
    if( publishTextUsed ) {
      try {
        // Reloads the editor from the service and refreshes its sequence number, so a later apply
        // writes under the current number. A failure is printed and leaves the editor as it was.
        PublishData[] temp = getService().getPublishText( getId() );
        snoPublish = temp[0].getSnoValue();
        m_PublishText.setText( temp[0].getTextValue() );
      }
      catch( MigrationSQLException e ) {
        System.out.println( "EXCEPTION : OracleModelTrigger.revert() " + e.reason );
      }
    }

    if( createTriggerTextUsed ) {
      try {
        PublishData[] temp = getService().getPublishText( getId() );
        snoCreateTrigger = temp[1].getSnoValue();
        m_CreateTriggerText.setText( temp[1].getTextValue() );
      }
      catch( MigrationSQLException e ) {
        System.out.println( "EXCEPTION : OracleModelTrigger.revert() " + e.reason );
      }
    }
    // The parent revert runs last.
    super.revert();
  }

  /**
   * False until the matching editor page is built; apply and revert read these flags.
   */
  private boolean createTriggerTextUsed = false;
  private boolean publishTextUsed = false;
  public CodeEditor m_PublishText;
  public CodeEditor m_CreateTriggerText;
  /**
   * Sequence numbers of the two publish-data entries; they stay 0 until an editor loads them, and
   * updatePublishText uses them to address each text.
   */
  public int snoPublish = 0;
  public int snoCreateTrigger = 0;

  /**
   * Returns the accessible name of this component.
   */
  public String getAccessibleName() {
    return m_accessibleName;
  }

  /**
   * Returns the accessible description of this component.
   */
  public String getAccessibleDescription() {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel() {
    return true;
  }

  /**
   * Static, so all trigger nodes share them and each constructor sets them.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;
}
