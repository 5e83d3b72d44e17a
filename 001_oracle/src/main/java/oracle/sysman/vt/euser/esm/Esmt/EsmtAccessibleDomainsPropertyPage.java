package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.util.AdminSortedList;

/**
 * Property Page displaying the accessible domains of a context as a
 * common name record list.
 */
public class EsmtAccessibleDomainsPropertyPage extends EsmtAdministratorsPage
{
    
  private boolean m_manageBy82Category = false;
  private EsmoPageControl m_pageControl = null;
  private DirectoryObject m_directoryObject = null;

  /**
   * Constructor
   * @param control Page Control
   * @param title String
   */
  EsmtAccessibleDomainsPropertyPage  ( EsmoPageControl control , String title)
  {
    this( control, title, null);
  }

  /**
   * Constructor
   * @param pageControl Page Control
   * @param title String
   * @param baseDN  String
   */
  EsmtAccessibleDomainsPropertyPage  ( EsmoPageControl pageControl , String title , String baseDN)
  {
    super( pageControl, title, baseDN);

    m_pageControl = pageControl;
    m_directoryObject = new DirectoryObject();
    m_directoryObject.setObjectBaseDN( baseDN);
    // A type of -1 is passed as-is; the directory object is only handed to the client when lists
    // are updated.
    m_directoryObject.setType( -1);

    String helpBook  = "master";
    String helpTopic = "EsmtAccessibleDomainsPropertyPage";
    setHelpBook  (helpBook );
    setHelpTopic (helpTopic); 

    // This flag is true only when the context version string equals "90000", ignoring case. Any
    // lookup failure leaves it false.
    if( super.m_client != null)
    {
      try
      {
          m_manageBy82Category = super.m_client.getOracleContext( baseDN).getVersion().equalsIgnoreCase( "90000");
      }
      catch( Exception x)
      {
        x.printStackTrace();
      }
    }
    setEditButton( false);
  }

  /**
   * Method to get the Action
   * @return EsmcEdAction
   */
  protected EsmcEdAction  getAction() { return new EsmcEdAction( 26); }

  /**
   * Method implemented from EsmtAdministratorsPage which overrides the abstract method to get Admin list
   * @param ctxDN String
   * @return CommonNameRec[]
   * @throws oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException
   */
  protected CommonNameRec[] getAdministrators( String ctxDN)
  throws oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException
  {
    debug( "==== getAdiminstrators (getContextAccessibleDomains): context=" + ctxDN);
    return  super.m_client.getContextAccessibleDomains( ctxDN); 
  }

  /**
   * Method to get the DataSource
   * @return DataSource
   */
  public  DataSource  getDataSource() 
  {
    EsmcEdDataSource retSource = null;
    try
    {
      // A failed lookup is only logged, and the method then returns null.
      retSource = ((EsmcEdClient)m_pageControl.getClientObject()).getEnterpriseDomains( true);
    }
    catch( Exception e) { debug( e.toString() ); } 
    
    return retSource;
  }

  /**
   * Method to get the NoDataAvailable message
   * @return String
   */
  protected   String  getNoDataAvailableMessage()
                      {  return  super.m_msgBundle.getMessage( "3010", /* showKey*/ false); }

  /**
   * Does this Page manage administration by 8.2 categories?
   */
  protected boolean manageBy82Category() { return m_manageBy82Category; }

  /**
   * Method implemented from EsmtAdministratorsPage responsible for processing the "Adding" of a selected 
   * Administrator to the folder
   */
  protected void onPressedAddButton() 
  {
    try
    {
        // show selection dialog first
        String title = getMessage( "3023");
        String labels[] = new String[ 2];
        labels[ 0] = getMessage( "2402");
        labels[ 1] = getMessage( "2114");
    
        BufferedFrame frame = getFrame();
        // The dialog presumably runs modally during construction and reports back through
        // setMulSelection. m_selectionValid and m_applySelection are read right after it is
        // disposed.
        BufferedDialog dialog = new EsmtAddAccessibleDomainsDialog( this, frame, title, labels);
                                

        // A constructor never returns null, so this check is always true.
        if( dialog != null)
          dialog.dispose();
    
        if( m_selectionValid)
        {
          // An accepted but empty selection is ignored, not applied.
          if( m_applySelection != null && m_applySelection.length > 0) 
            selectUsersForApply();
          else
            debug( "onPressedAddButton: empty selection!");
        }
        else
          debug( "onSearchDNDialog: not accepted!");
    }
    catch(Exception e)
    {
        debug( "onPressedAddButton: " + e.toString());
	e.printStackTrace();
    }
  }
  
  /**
   * Method implemented from EsmtAdministratorsPage which is invoked when the 'Edit' button has been pressed
   */
  protected void  onPressedEditButton() {};
  
  /**
   * Method implemented from EsmtAdministratorsPage
   * @param category Category
   */
  protected void setAdministrationCategory  ( int category ) {;};
  
  /**
   * The client's directory object is set before every accessible-domain update, so each store or
   * remove applies to this page's base DN.
   */
  private void  setNewDirectoryObject()
  {
    EsmcEdClient client = ( EsmcEdClient)m_pageControl.getClientObject();
    client.setNewDirectoryObject( m_directoryObject);
  }
  
  /**
   * is this Page a single category administrator only?<br>
   * subclasses may override if necessary<br>
   * to deliver the correct result.
   */
  protected boolean singleCategoryAdministrator()                                               
  { 
    return true; 
  }

  /**
   * Despite its name, this method serves both the apply path (ESMC_STORE) and the revoke path
   * (ESMC_REMOVE).
   */
  private void typedUpdateClientRevokeList( AdminSortedList list, int action)
  {
    setNewDirectoryObject();
    super.m_client.setUpdatedAccessibleDomains( list, action);
  }
  
  /**
   * Method to update the client apply lfist
   * @param list ApplyList
   */
  protected void  updateClientApplyList( AdminSortedList list)
  {
    typedUpdateClientRevokeList( list, EsmcEdClient.ESMC_STORE);
  }
  
  /**
   * Method to update the client revoke list
   * @param list RevokeList
   */
  protected void  updateClientRevokeList( AdminSortedList list)
  {
    typedUpdateClientRevokeList( list, EsmcEdClient.ESMC_REMOVE); 
  }
}
