/*
 * Builds and submits a job that compiles the selected database objects, reusing the inherited
 * submit-job dialog and adding only the compile-specific parts. The constructors pass the dialog
 * title to the base class and build the dialog only when more than one object is selected.
 * compileNow asks for confirmation when several objects are selected, then runs the inherited
 * doNow. The protected overrides supply the statement text for each selection and the messages for
 * cancelling, progress, completion and the job name. showFinishMsg picks a finish message based on
 * how many objects were selected.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vto.VtoApp;

public class VtosCompileDlg extends VtosAbstractSubmitJobDlg
{
 
  public VtosCompileDlg( BufferedFrame parent, VdbIDLSession vdbIDLSession,
                        VtoApp vtoApp, EMSelection[] selectionList, EMClient emPgCont )
  {
    super( parent, m_msgBundle.getMessage( "6104", false ), vdbIDLSession, vtoApp,
                selectionList, emPgCont );
    // With a single selection no dialog is built here, and compileNow goes straight to doNow
    // without the confirmation step.
    if( m_selectionList.length > 1 )
      createDlg();
   }

  public VtosCompileDlg( BufferedFrame parent, VdbIDLSession vdbIDLSession,
                    VtoApp vtoApp, EMSelection[] selectionList, EMClient emPgCont,
                    ImageLoader imageLoader )
  {
      super( parent, m_msgBundle.getMessage( "6104", false ), vdbIDLSession, vtoApp,
                selectionList, emPgCont, imageLoader );
      // Follows the same rule as the other constructor; this variant also hands an image loader to
      // the base class.
      if( m_selectionList.length > 1 )
          createDlg();
  }

  public void compileNow()
  {
      // Multiple selections: ask for confirmation first, stop if the user cancels
      if( m_selectionList.length > 1 )
          if( showAlert( getTimeConsumingMsg(), 1, 5 ) == 4 )
            return;
      // Reached for a single selection, or for several when the alert returns anything other than
      // 4.
      doNow();
  }
  
  protected String getCancelDlgMsg()
  {
    return m_msgBundle.getMessage( "6108", false );
  }

  protected String getCancelDlgTitle()
  {
    return m_msgBundle.getMessage( "6104", false );
  }

  protected String getCompletedMsg()
  {
    return m_msgBundle.getMessage( "6127", false );
  }

  protected String getInProgressMsg()
  {
    return m_msgBundle.getMessage( "6126", false );
  }
  
  protected String getJobName()
  {
    return m_msgBundle.getMessage( "6107", false );
  }

  /**
   * Returns a one-element array holding a single ALTER ... COMPILE statement for the given
   * selection.
   */
  protected String[] getSQLs( EMSelection selection, String ownerObject)
  {
    String sqlStr = "";
    // The three items added below fill the template's placeholders in order: the object kind, the
    // quoted owner and name, and the trailing clause.
    VdbSQLItem sqlI = new VdbSQLItem("CompileSql", "ALTER %s %s COMPILE %s");
    VdbParamList paramList = new VdbParamList();

    int vxxtype = selection.getVxxType();
    
    // Only the first dot splits the name, so a.b.c becomes "a"."b.c"; a name with no dot is used
    // unquoted.
    int pos = ownerObject.indexOf('.');
    
    // Quote owner and object name separately: "owner"."object"
    if( pos != -1 )
      ownerObject = new StringBuffer("\"").append(ownerObject.substring( 0, pos )).append("\"")
        .append(".").append("\"").append(ownerObject.substring(pos+1)).append("\"").toString();
    
    switch( vxxtype )
    {
    // Type 5 gives ALTER PACKAGE "o"."p" COMPILE PACKAGE, while type 6 below ends in BODY and so
    // compiles only the package body.
    case 5: 
      paramList.clearParameters();
      paramList.addItem("PACKAGE");
      paramList.addItem(ownerObject);
      paramList.addItem("PACKAGE");
      sqlStr += sqlI.doSubs(paramList );
      break;
    case 6:
      paramList.clearParameters();
      paramList.addItem("PACKAGE");
      paramList.addItem(ownerObject);
      paramList.addItem("BODY");
      sqlStr += sqlI.doSubs(paramList );
      break;
    // From here on the third item is empty, so the statement ends with COMPILE followed by a
    // space.
    case 3:
      paramList.clearParameters();
      paramList.addItem("FUNCTION");
      paramList.addItem(ownerObject);
      paramList.addItem("");
      sqlStr += sqlI.doSubs(paramList );
      break;
    case 7: 
      paramList.clearParameters();
      paramList.addItem("PROCEDURE");
      paramList.addItem(ownerObject);
      paramList.addItem("");
      sqlStr += sqlI.doSubs(paramList );
      break;
    case 15: 
      paramList.clearParameters();
      paramList.addItem("TRIGGER");
      paramList.addItem(ownerObject);
      paramList.addItem("");
      sqlStr += sqlI.doSubs(paramList );
      break;
    case 32:
      paramList.clearParameters();
      paramList.addItem("MATERIALIZED VIEW");
      paramList.addItem(ownerObject);
      paramList.addItem("");
      sqlStr += sqlI.doSubs(paramList );
      break;
    case 17: 
      paramList.clearParameters();
      paramList.addItem("VIEW");
      paramList.addItem(ownerObject);
      paramList.addItem("");
      sqlStr += sqlI.doSubs(paramList );
      break;
    case 56:
      paramList.clearParameters();
      paramList.addItem("JAVA SOURCE");
      paramList.addItem(ownerObject);
      paramList.addItem("");
      sqlStr += sqlI.doSubs(paramList );
      break;
    case 156:
      paramList.clearParameters();
      paramList.addItem("JAVA CLASS");
      paramList.addItem(ownerObject);
      paramList.addItem("");
      sqlStr += sqlI.doSubs(paramList );
      break;
    // Any unrecognised type leaves sqlStr empty, and the returned array holds an empty statement.
    default: break;
    }
        
    return new String[] { sqlStr };
  }

  /**
   * Uses the plural finish message when several objects were selected and the singular one
   * otherwise.
   */
  protected void showFinishMsg()
  {
    if( m_selectionList.length > 1 )
        showAlert( m_msgBundle.getMessage( "5901", false ), 2, 1 );
    else
        showAlert( m_msgBundle.getMessage( "5900", false ), 2, 1 );
  }
  
}
