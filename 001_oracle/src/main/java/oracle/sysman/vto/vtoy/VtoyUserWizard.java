/*
 * Defines a ten-page wizard whose backend object is a VboyUser. Every constructor names that type
 * to the superclass by its fully qualified class name. The constructors differ only in how the
 * backend is reached: a guid with a session or credentials plus a repository id, a bare session or
 * credentials, or a friend wizard object. getPageAt narrows the superclass's backend object to
 * VboyUser and hands it to a newly built page for the requested index, so every page works on the
 * same backend object. getNumPages must stay equal to the number of cases getPageAt handles.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtoyUserWizard extends VtoDBWizardObject
{


  ///////////////////////////////////////////////////////////////////////////////
  //
  //                           private member variables
  //
  ///////////////////////////////////////////////////////////////////////////////


  private static MessageBundle msgBundle = new MessageBundle ("Vtoy");



  ///////////////////////////////////////////////////////////////////////////////
  //
  //                                Constructors
  //
  ///////////////////////////////////////////////////////////////////////////////

  public VtoyUserWizard (String  guid
                        ,VdbIDLSession session
                        ,int     repositoryId
                        ,VboDBServer server
                        )
  throws VtoCreationFailureException {
    // The class name string identifies the backend type to the superclass; all six constructors
    // pass the identical string, so changing it in one place means changing it in all of them.
    super ( "oracle.sysman.vbo.vboy.VboyUser",  guid, session, repositoryId, server);
  }



  /**
   * Same as the session form above, but the superclass gets target credentials instead of an open
   * session.
   */
  public VtoyUserWizard (String guid
                        ,VxxTargetCredentials credentials
                        ,int repositoryId
                        ,VboDBServer server
                        )
  throws VtoCreationFailureException {
    super ( "oracle.sysman.vbo.vboy.VboyUser",  guid, credentials, repositoryId, server);
  }


  public VtoyUserWizard (VdbIDLSession session, VboDBServer server )
  throws VtoCreationFailureException {
    super ( "oracle.sysman.vbo.vboy.VboyUser",  session, server);
  }



  /**
   * The friend wizard object is handed to the superclass together with the session; the two friend
   * variants differ only in session versus credentials.
   */
  public VtoyUserWizard (VtoWizardObject friend
                        ,VdbIDLSession session
                        ,VboDBServer server
                        )
  throws VtoCreationFailureException {
    super( "oracle.sysman.vbo.vboy.VboyUser",  friend, session, server );
  }



  public VtoyUserWizard (VtoWizardObject friend
                        ,VxxTargetCredentials credentials
                        ,VboDBServer server
                        )
  throws VtoCreationFailureException {
    super( "oracle.sysman.vbo.vboy.VboyUser",  friend, credentials, server );
  }


  public VtoyUserWizard (VxxTargetCredentials credentials
                         ,VboDBServer server
                        )
  throws VtoCreationFailureException {
    super( "oracle.sysman.vbo.vboy.VboyUser",  credentials , server);
  }




  ///////////////////////////////////////////////////////////////////////////////
  //
  //                            public methods.
  //
  ///////////////////////////////////////////////////////////////////////////////



  public boolean arePagesResizable()
  {
    return true;
  }

  public String getDisplayName()
  {
    // Looks up the localized wizard title by key in the Vtoy message bundle, which is a single
    // static instance shared by every wizard of this class.
    return msgBundle.getMessage ("3600", false);
  } // end getDisplayName

  public String[] getHelpBookNTopic()
  {
    // Element 0 holds the help book name and element 1 the topic within that book; a fresh array
    // is built on every call.
    String retVal[] = new String[2];

    retVal[0] = "master";
    retVal[1] = "VtoyUserWizard";

    return(retVal);
  } // end getHelpBookNTopic



  /// <summary>
  ///  Get the minimum size of the wizard pages.
  /// </summary>
  public Dimension getMinimumPageSize()
  {
    // Width 380 and height 450 pixels, in the order Dimension takes them.
    return new Dimension( 380, 450 );
  } // end getMinimumPageSize


  public int getNumPages()
  {
    // Must equal the number of cases in getPageAt, which covers indexes 0 through 9; any other
    // index gives a null page.
    return 10;
  }



  public VtoWizardPage getPageAt (int index )
  {
    // The narrow runs on every call and each call constructs a new page, so asking twice for the
    // same index yields two distinct page objects over the same backend.
    VboyUser obj = VboyUserHelper.narrow(getBackendObj());
    VtoWizardPage page = null;

    // Case order fixes page order; for example, index 7 gives the roles page and index 9 gives the
    // summary page, which is last because getNumPages returns 10.
    switch( index )
    {
      case 0:
        page = new VtoyUserWizCreOptsPage ( obj ) ;
        break;

      case 1:
        page = new VtoyUserWizAuthTypePage ( obj ) ;
        break;

      case 2:
        page = new VtoyUserWizGlobalParamsPage( obj );
        break;

      case 3:
        page = new VtoyUserWizPasswdOptsPage ( obj ) ;
        break;

      case 4:
        page = new VtoyUserWizUsernamesPage ( obj ) ;
        break;

      case 5:
        page = new VtoyUserWizProfilePage ( obj ) ;
        break;

      case 6:
        page = new VtoyUserWizTablespacesPage ( obj ) ;
        break;

      case 7:
        page = new VtoyWizRolesPage ( obj ) ;
        break;

      case 8:
        page = new VtoyWizSysPrivsPage ( obj ) ;
        break;

      case 9:
        page = new VtoyWizSummaryPage ( obj ) ;
        break;
    }


    // Still null when index lies outside 0 through 9, because no case assigns it.
    return page;
  }



  /// <summary>
  ///  Get the preferred size of the wizard pages.
  /// </summary>
  public Dimension getPreferredPageSize()
  {
    // Width 550 and height 350 pixels.
    return new Dimension( 550, 350 );
  } // end getPreferredPageSize


} // end class VtoyUserWizard
