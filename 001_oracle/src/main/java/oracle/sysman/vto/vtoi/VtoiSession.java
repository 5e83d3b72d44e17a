/*
 * Wraps a backend session object, narrowed to VboiSession from getBackendObj(), and feeds a
 * property sheet its pages, page sizes and page counts, which depend on whether the diagnostics
 * palette is installed. onKill shows a modal VtoiSessionKillDialog, then disconnects the session
 * at once or after its transaction, depending on the choice, and reports any failure in an alert.
 * setVisiblePages reads the database version, initialises the backend, shows or hides the
 * long-operations tab (page 1), and then enables the post-transactional kill button on 8.0 or
 * later. Only some constructors store the VdbIDLSession, so m_session can stay null.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxc.VxxcTimer;

public class VtoiSession extends VtoDBObject {

 private static MessageBundle msgBundle = new MessageBundle("Vtoi");

 /**
  * Stays -1 until setVisiblePages stores the result of compareDBVersionTo("8.1"); the code treats
  * a value of 0 or more as 8.1 or later.
  */
 private int m_b81OrUp = -1; 

 /**
  * Set only through setTimer; doCleanUp stops it if it was set.
  */
 VxxcTimer timer;

 private VdbIDLSession m_session;
 private VboDBServer m_vboDBServer;
 /**
  * VtoiSession constructor.
  */
 public VtoiSession() {
  super();
 }
 /**
  * VtoiSession constructor.
  * @param ioName java.lang.String
  * @exception oracle.sysman.vto.VtoCreationFailureException
  */
 public VtoiSession( String ioName,
                     VdbIDLSession session,
                     int update,
                     VboDBServer vboDBServer )
 throws VtoCreationFailureException {
  // The backend class is named as a string, so the superclass creates the VboiSession backend from
  // that name.
  super( "oracle.sysman.vbo.vboi.VboiSession",
         ioName, session, update, vboDBServer );
  m_session = session;
  m_vboDBServer = vboDBServer;
 }

 /**
  * Credential-based constructors set only m_vboDBServer, so getSession() returns null and pages 0,
  * 3 and 4 get a null session.
  */
 public VtoiSession( String ioName,
                     VxxTargetCredentials s_target,
                     int update,
                     VboDBServer vboDBServer )
 throws VtoCreationFailureException {
  super( "oracle.sysman.vbo.vboi.VboiSession", ioName, s_target, update, vboDBServer );
  m_vboDBServer = vboDBServer;
 }

 /**
  * Adopts an existing backend object; neither m_session nor m_vboDBServer is set here.
  */
 public VtoiSession( VboiSession vboiSession ) {
  super();
  setBackendObj( vboiSession );
 }

 public VtoiSession( VdbIDLSession session, VboDBServer vboDBServer )
 throws VtoCreationFailureException {
  super("oracle.sysman.vbo.vboi.VboiSession", session, vboDBServer);
  m_session = session;
  m_vboDBServer = vboDBServer;
 }

 public VtoiSession( VtoObject otoLocks,
                     VdbIDLSession session, VboDBServer vboDBServer )
 throws VtoCreationFailureException {
  super( "oracle.sysman.vbo.vboi.VboiSession",
         otoLocks, session, vboDBServer );
  m_session = session;
  m_vboDBServer = vboDBServer;
 }

 public VtoiSession( VtoObject otoLocks,
                     VxxTargetCredentials s_target,
                    VboDBServer vboDBServer )
 throws VtoCreationFailureException {
  super( "oracle.sysman.vbo.vboi.VboiSession",
         otoLocks, s_target, vboDBServer );
  m_vboDBServer = vboDBServer;
 }

 public VtoiSession( VxxTargetCredentials s_Target, VboDBServer vboDBServer )
 throws VtoCreationFailureException {
  super( "oracle.sysman.vbo.vboi.VboiSession", s_Target, vboDBServer );
  m_vboDBServer = vboDBServer;
 }

 public boolean arePagesResizable() {
   return true;
 }

 public void disconnectImmediate()
 throws VboDataSourceUpdateException {

  // If disconnect() throws, objectModified() is skipped and the exception reaches the caller;
  // onKill turns it into an alert.
  VboiSession vto = VboiSessionHelper.narrow(getBackendObj());
  vto.disconnect();
  objectModified();
 }

 public void disconnectPostTransactional()
 throws VboDataSourceUpdateException {

  VboiSession vto = VboiSessionHelper.narrow(getBackendObj());
  vto.disconnectPostTransactional();
  objectModified();
 }

 public void doCleanUp() {
  // The timer is null unless setTimer was called. It is suspended before it is stopped, and the
  // superclass cleanup runs last.
  if ( this.timer != null ) {
    this.timer.suspend();
    this.timer.stop();
  }
  super.doCleanUp();
 }

 /**
  * Enables the post-transactional kill button only when compareDBVersionTo("8.0") returns 0 or
  * more. Lost-connection and SQL errors are swallowed, so the button keeps its current state. The
  * property sheet is cast to the class named by getPropertySheetClassName.
  */
 void enableKillPostTxButton () {
    VboiSession vt = VboiSessionHelper.narrow(getBackendObj());

    try {
       int val = -10;
       int jval = vt.compareDBVersionTo("8.0");
       val = jval;
       VtoiSessionPropertySheet pS =
          (VtoiSessionPropertySheet) getPS();
       pS.enableKillPostTxButton ( (val >= 0 ) ? true : false);
    }
    catch (VdbLostConnectionException e) {
    }
    catch (VdbSQLException e) {
    }
 }

 public String getDisplayName() {

  return(VtoiSession.msgBundle.getMessage("3001", false));
 }

 public Dimension getMinimumPageSize() {
  return(new Dimension( 350, 350 ));
 }

 /**
  * Five advanced pages with the diagnostics palette and three without; getPageAt serves indices 0
  * to 4 and returns null for any other index.
  */
 public int getNumAdvancedPages() {
  if( Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
   return(5);
  else
   return(3);
 }

 /**
  * Four basic pages with the diagnostics palette and two without.
  */
 public int getNumBasicPages() {
  if( Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
   return(4);
  else
   return(2);
 }

 /**
  * Pages 0, 3 and 4 receive the stored session, which may be null. Pages 1 and 2 receive this
  * object. Index 1 is the long-operations page that setVisiblePages shows or hides.
  */
 public VtoPropertyPage getPageAt( int nPageIndex ) {
  VboiSession vt =
   VboiSessionHelper.narrow(getBackendObj());

  switch(nPageIndex) {
   case 0:
    return(new VtoiSessionGenPage(vt, m_session));

   case 1:
    return(new VtoiSessionLongopsPage(vt, this));

   case 2:
    return(new VtoiSessionSQLPage( vt, this ) );

   case 3:
    return( new VtoiSessionStatsPage( vt, m_session ));

   case 4:
    return( new VtoiSessionLocksPage( vt, m_session ));

   default:
    return(null);
  }
 }

 public Dimension getPreferredPageSize() {
   return(new Dimension(380,450));
 }

 public String getPropertySheetClassName() {
  return("oracle.sysman.vto.vtoi.VtoiSessionPropertySheet");
 }

 VdbIDLSession getSession() {
         return(m_session);
 }

    VboDBServer getVboDBServer() {
      return(m_vboDBServer);
    }

 public boolean hasResumableStmts()
 throws VboInsufficientInitException {

  VboiSession vt = VboiSessionHelper.narrow(getBackendObj());
  return(vt.hasResumableStmts());
 }

 public boolean mustReplacePages( VtoObject toi ) {
   return false;
 }

 /**
  * Returns true only when OK was pressed and the chosen disconnect did not throw. With a null
  * frame, a new BufferedFrame becomes the owner of both the dialog and any alert.
  */
 public boolean onKill(BufferedFrame frame) {

   boolean ret = false;
   if ( frame == null ) {
     frame = new BufferedFrame();
   }


   boolean b80OrUp = false;
   try {
       int rval = this.compareDatabaseProductVersionTo( "8.0" );
       if ( rval >= 0 )
         b80OrUp = true;
   } catch ( Exception e ) {
       b80OrUp = false;
   }

   VtoiSessionKillDialog sKDlg = new VtoiSessionKillDialog( frame, b80OrUp );

   sKDlg.setModal( true );
   // The dialog is modal, so show() blocks until it is disposed. Its OK state and choice are read
   // only after that.
   sKDlg.show();


   if ( sKDlg.isOkPressed() == true ) {
     ret = true;
     try {
       if ( sKDlg.getIsImmediate() == true ) {
         disconnectImmediate();
       }
       else {
         disconnectPostTransactional();
       }
     }
     catch ( VboDataSourceUpdateException ex ) {
      // The kill failed, so the method returns false even though OK was pressed; the alert shows
      // the exception's reason.
      ret = false;
      AppAlert al =
      new AppAlert( frame,
                    ex.reason,
                    0,
                    1);
      al.runAlert();
     }
   }
   return( ret );
 }

 public void setTimer( VxxcTimer t ) {
  this.timer = t;
 }

 /**
  * Alerts need a parent frame: the property sheet's frame is used, or a new BufferedFrame if there
  * is no sheet or no frame is found.
  */
 public void setVisiblePages() {

   BufferedFrame obf = null;
     if ( getPS() != null )
       obf = VtxWindowsUtil.getFrame( getPS() );
   if ( obf == null ) {
     obf = new BufferedFrame();
   }

  // An exception anywhere in this block skips enableKillPostTxButton() and shows an alert instead.
  // Tab page 1 is always hidden below 8.1 and is shown only when isLongOpSession is true.
  try {
  VboiSession backend = VboiSessionHelper.narrow(getBackendObj());
  m_b81OrUp = backend.compareDBVersionTo("8.1");
  if(m_b81OrUp >= 0)
  {

    // Both init calls run before isLongOpSession is read.
    backend.init (1);
    backend.init (2);

    boolean isLongOpSession = backend.isLongOpSession();
    if(isLongOpSession)
    {
      TabPanelPage tempLongOp_p = ((PropertySheet) getPS()).getTabPanel().getPage(1);
        // changing the invisible tab to visible
      if(!tempLongOp_p.isVisible())
      {
        tempLongOp_p.setVisible(true);
      }

    } else {
      TabPanelPage tempLongOp_p =((PropertySheet) getPS()).getTabPanel().getPage(1);
        // changing the visible tab to invisible
      if(tempLongOp_p.isVisible())
      {
        tempLongOp_p.setVisible(false);
      }

    }
  } else {
    TabPanelPage tempLongOp_p = ((PropertySheet) getPS()).getTabPanel().getPage(1);
      // changing the visible tab to invisible
    if(tempLongOp_p.isVisible())
    {
      tempLongOp_p.setVisible(false);
    }
  }   enableKillPostTxButton();
  } catch(VboInsufficientInitException vboInsufficientInitException)
  {
    AppAlert alert = new ExceptionAlert(obf, vboInsufficientInitException, vboInsufficientInitException.getMessage(), 2, 1);
    alert.runAlert();
  } catch(VboInitFailureException vboInitFailureException)
  {
    AppAlert alert = new AppAlert(obf, 2, 1);
    // The failure reason is followed by message 3212 in the same alert text.
    alert.setMessage((new StringBuffer()).append(vboInitFailureException.reason).append(msgBundle.getMessage("3212", false)).toString());
    alert.runAlert();
  } catch(VdbLostConnectionException vdbLostConnectionException)
  {
   AppAlert alert = new ExceptionAlert(obf, vdbLostConnectionException, vdbLostConnectionException.reason, 2, 1);
   alert.runAlert();
  } catch(VdbSQLException vdbSQLException)
  {
   AppAlert alert = new ExceptionAlert(obf, vdbSQLException, vdbSQLException.reason, 2, 1);
   alert.runAlert();
  }
 }

}
