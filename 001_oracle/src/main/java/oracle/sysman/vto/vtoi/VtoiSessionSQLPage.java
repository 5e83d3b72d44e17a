/*
 * Shows the SQL statement that a database session is running, together with its explain plan, as
 * one property page. onCreatePage builds two CardLayout cards: a "noInfo" label and an "info" card
 * holding an explain-plan bean. The bean is created and driven only by reflection on class and
 * method names. initializePage then reads the session's SQL details from the VboiSession and picks
 * a card. When there is SQL, onShowExplainPlan builds a LaunchContext with assembleLaunchContext
 * and passes it to the bean. cleanup releases the bean before the superclass cleanup.
 */
package oracle.sysman.vto.vtoi;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page reaches the bean only through the LWComponent field m_plan and reflective calls, so the
 * bean's signatures are checked only at run time, by the exact parameter types passed to
 * getMethod.
 */
public class VtoiSessionSQLPage extends VtoDBPropertyPage
{
  // Constants for calling ExplainPlanWTextBean
  private static final String CLASSNAME_EXPLAINPLANWTEXTBEAN = "oracle.sysman.vt.sqlExplain.xPlanBean.ExplainPlanWTextBean";
  /**
   * The constructor of this class is looked up with the runtime classes of its arguments, so it
   * must take (String, Integer, Long, String) in that order.
   */
  private static final String CLASSNAME_SQLEXPLAINCONTEXTDATA = "oracle.sysman.vt.sqlExplain.xPlanBean.SqlExplainContextData";    
  /**
   * The bean's method must be declared with a Boolean parameter, not boolean, because the lookup
   * uses Boolean.TRUE.getClass().
   */
  private static final String METHODNAME_SETPROPERTYPAGESTYLE = "setPropertyPageStyle";    
  private static final String METHODNAME_SETSQLPANELCAPTION = "setSqlPanelCaption";
  private static final String METHODNAME_GETEXPLAINPLANPANEL = "getExplainPlanPanel";
  private static final String METHODNAME_SETLAUNCHCTX = "setLaunchCtx";
  private static final String METHODNAME_GETEXPLAINPLAN = "getExplainPlan";  
  private static final String METHODNAME_CLEANUP = "cleanup";
  private static final String METHODNAME_REFRESHREPORTDIALOG = "refreshReportDialog";  
  /**
   * Written into LaunchContext.selectionType to mark the selection as a SQL statement.
   */
  private static final String SELECTION_TYPE_SQL = "oracle_sysman_sql";  
  /**
   * Shared by every instance. It supplies the page title, the label text, the caption and the text
   * of the alerts.
   */
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  /**
   * Created lazily by getImgBundle on first use.
   */
  private VxxnImage  m_imgBundle;
  /**
   * The session whose SQL is shown. It can be replaced through setObject, and initializePage reads
   * it each time the page is displayed.
   */
  private VboiSession obj;

  private VtoiSession m_vtoObj;
  // LWComponent and Frame are the containers that don't reference
  // sqlExplain classes so that there isn't a compile time depedency.
  private LWComponent m_plan = null;
  /**
   * Set only in assembleLaunchContext, from the runtime's application frame resource. Alerts
   * raised before that call get whatever value the field already holds, which starts as null.
   */
  private Frame m_frame = null;
  
  /**
   * Card names. The same strings are used when the cards are added in onCreatePage and when they
   * are chosen with CardLayout.show in initializePage.
   */
  private static final String INFO_LAYOUT = "info";
  private static final String NO_INFO_LAYOUT = "noInfo";  

  /**
   * Creates a Vtoi session sql page
   */
  public VtoiSessionSQLPage (VboiSession obj, VtoiSession vtoObj)
  {
    // The title passed to the superclass comes from message key 3215 of the shared bundle.
    super(msgBundle.getMessage("3215", false));
    this.obj = obj;
    m_vtoObj = vtoObj;
  } 

  /**
   * Convenience method to add a component to a container. 
   * For details on the parameters see java.awt.GridBagConstraints
   */
  private void addComponent (Container cont,
                             Component component,
                             int anchor,
                             int fill,
                             int gridheight,
                             int gridwidth,
                             int gridx,
                             int gridy,
                             Insets insets,
                             int ipadx,
                             int ipady,
                             double weightx,
                             double weighty)
  {
    // The cast requires cont to already have a GridBagLayout. The constraints are set before add
    // so the component is laid out with them.
    GridBagLayout layout = (GridBagLayout)cont.getLayout();
    GridBagConstraints c = new GridBagConstraints();
     
    c.anchor = anchor;
    c.fill = fill;
    c.gridheight = gridheight;
    c.gridwidth = gridwidth;
    c.gridx = gridx;
    c.gridy = gridy;
    c.insets = insets;
    c.ipadx = ipadx;
    c.ipady = ipady;
    c.weightx = weightx;
    c.weighty = weighty;

    layout.setConstraints(component, c);
    cont.add(component);    
  }

  /*
   * Method which assembles the LaunchContext data structure that we need to identify the SQL statement
   */
  private LaunchContext assembleLaunchContext(String  inSqlText,
                                              Integer inCommandType, 
                                              Long    inAddress,
                                              String  inHashValue,
                                              String  inUserName)
  {
    // Assemble the LaunchContext that we will use to communicate with the ExplainPlanWText
    LaunchContext   launchCtxt             = null;
    // Fields not set below keep their defaults. client and credentials stay null when there is no
    // OMS connection or no single matching selection.
    launchCtxt                             = new LaunchContext();
    launchCtxt.selectionType               = SELECTION_TYPE_SQL;
    launchCtxt.selectionIdentifier         = inSqlText;
    launchCtxt.data                        = null;
    Class sqlExplainContextDataClass       = null;
    Constructor sqlExplainContextConstructor = null; 
    try
    {
      sqlExplainContextDataClass = Class.forName(CLASSNAME_SQLEXPLAINCONTEXTDATA);
      // The argument classes come from the values themselves. A null user name, command type,
      // address or hash value throws NullPointerException here, which the generic catch reports as
      // an alert. launchCtxt.data then stays null and the method still returns a context.
      sqlExplainContextConstructor = sqlExplainContextDataClass.getConstructor( new Class[] {inUserName.getClass(), 
                                                                                         inCommandType.getClass(),
                                                                                         inAddress.getClass(),
                                                                                         inHashValue.getClass()});
      launchCtxt.data = sqlExplainContextConstructor.newInstance(new Object[] {inUserName, inCommandType, inAddress, inHashValue});      
    }
    catch(InvocationTargetException ite)
    {
      // InvocationTargetException is caught before Exception because it is a subclass, so this
      // clause must come first. A target that is an Exception gets an ExceptionAlert. Any other
      // Throwable, such as an Error, gets a formatted AppAlert, and its stack trace is written to
      // the trace log.
      if ( ite.getTargetException() instanceof Exception )
      {
        ExceptionAlert alert = new ExceptionAlert(m_frame, (Exception)ite.getTargetException());
        alert.runAlert();
      }
      else
      {
        Throwable th = ite.getTargetException();
        AppAlert alert = new AppAlert(m_frame,
                                      msgBundle.getMessage("4173", false, new String[] { th.getClass().getName(), th.getMessage()}),
                                      0,
                                      1);
        alert.runAlert();
        StringWriter sw = new StringWriter();
        th.printStackTrace(new PrintWriter(sw));
        VxxtTRACE.out(sw.toString());
      }
    }
    catch(Exception e)
    {
      ExceptionAlert alert = new ExceptionAlert(m_frame, e);
      alert.runAlert();
      VxxtTRACE.stackTrace(e);
    }
    
    // Figure out if we are connected to the OMS
    EMClient        client    = null;
    ClientRuntime   rt        = ClientRuntime.getDefault();
    
    // client is filled in only when the runtime reports an OMS connection. Otherwise the context
    // carries a null client.
    if ( rt.isConnectedToOMS())
    {
      client    = (EMClient)rt.getResource("EMSDK_CLIENT_RSC");
    }

    // Set up the context information that we will supply to sqlExplain
    launchCtxt.client                    = client;
    // Assigned here so that alerts raised after this point, and in later calls, use the
    // application frame.
    m_frame                              = (Frame)rt.getResource("EMSDK_APP_FRM_RSC");
    launchCtxt.frame                     = m_frame;

    // What target are we on?  Obtain a string identifier, type and names/login info
    SelectionManager selMgr                   = (SelectionManager)rt.getResource("EMSDK_SEL_MGR_RSC");
    if (selMgr != null)
    {
      Selection[]     selections = selMgr.getAllSelections();
      
      // Target and credentials are copied only when exactly one selection exists and it is an
      // EMSelection. With zero, several or other kinds of selection, those fields stay unset.
      if ( (selections != null) && (selections.length == 1) && (selections[0] instanceof EMSelection) )
      {
        EMSelection EMsel            = (EMSelection)selections[0];
        launchCtxt.targetType        = EMsel.getTargetType();
        launchCtxt.targetIdentifier  = EMsel.getTargetName();
        VdbIDLSession  dbSession     = EMsel.getTargetSession();
        
        if ( dbSession != null )
        {
          String     locale      = Locale.getDefault().toString();
          
          // The credentials array is ordered as user name, password, service, role and the default
          // locale string, for example "en_US".
          launchCtxt.credentials = new String[]{ dbSession.getUsername(), dbSession.getPassword(),
                                                 dbSession.getService(), dbSession.getRole(),
                                                 locale };
        }
      }
    }

    return launchCtxt;
  }
  
  /**
   * Cleans up resources associated with this page.
   */
  protected void cleanup ()
  {
    try
    {
      // The bean is released only if onCreatePage created it. Setting m_plan to null afterwards
      // makes a second call skip the bean.
      if ( m_plan != null )
      {
        VxxtTRACE.out("Cleaning up ExplainPlanWTextBean...");
        // A null parameter-type array and a null argument array both mean a method with no
        // arguments.
        Method cleanup = m_plan.getClass().getMethod(METHODNAME_CLEANUP,null);
        cleanup.invoke(m_plan,null);
        m_plan = null;
      }
    }
    catch(Exception e)
    {
      ExceptionAlert alert = new ExceptionAlert(m_frame, e);
      alert.runAlert();
      VxxtTRACE.stackTrace(e);
    }
    finally
    {
      // Runs in finally so the superclass cleanup happens even when the bean's cleanup throws.
      super.cleanup();     
    }
    
  }
  
  //--------------------------------------------------------------------------
  /**
   * Returns the image bundle to use when getting images.
   *
   * @return  the image bundle to use when getting images.
   */
  private VxxnImage getImgBundle()
  {
      // The bundle is built on the first call and reused after that.
      if (m_imgBundle == null)
      {
          m_imgBundle   = new VxxnImage(getImageLoader(), "Vtoi");
      }
      return m_imgBundle;
  }

  /**
   * Returns the vto object associated with this page.
   */
  protected VboObject getObject ()
  {
    return obj;
  }

  /** Called when the property page is displayed.
   *
   */
  protected void initializePage()
  {
    // Assumes onCreatePage has already set a CardLayout on this page.
    CardLayout cdlayout = (CardLayout)getLayout();

    try
    {
      // The session must be initialised before its SQL fields are read. If this fails, the catches
      // below skip the card choice but still set help.
      obj.init(13);

      String userName      = null;
      String inSqlText     = obj.getSessionSQL();
      // Always a non-null Integer, so the constructor lookup in assembleLaunchContext never fails
      // on the command type.
      Integer inCommandType = new Integer(obj.getSessionSQLCommandType());
      Long   inAddress      = null;
      String inHashValue    = null;      

      if ( obj.getSessionAddress() != null )
      {
        try
        {
           // The helper's decimal string is parsed in base 10. If parsing fails, the exception is
           // ignored and the address falls back to -1 below.
           inAddress = new Long(Long.parseLong( FeatureDeterminant.hexadecimalToSignedDecimal(obj.getSessionAddress()), 10));
        }
        // If an address can't be figured out for the SQL, then just go with it
        catch(NumberFormatException nfe)
        {}
      }
      
      // -1 replaces an address that is missing or cannot be parsed, so a non-null Long always
      // reaches assembleLaunchContext.
      if (inAddress == null )
        inAddress =new Long(-1);

      inHashValue   =  obj.getSessionHashValue();  
      userName      =  obj.getUserName();

      // Null and "" are treated the same way: both select the no-SQL card.
      if(inSqlText != null && inSqlText.length() > 0)
      {
        // The info card is shown before the plan is requested. If onCreatePage added no bean, no
        // card is registered under this name and CardLayout.show leaves the current card in place.
        cdlayout.show(this, INFO_LAYOUT);
        onShowExplainPlan( inSqlText,
                           inCommandType,
                           inAddress,
                           inHashValue,
                           userName );        
      }
      else
      {
        // The bean's report dialog is refreshed first, and then the label card is shown.
        onNoExplainPlan();
        cdlayout.show(this, NO_INFO_LAYOUT);
      }

     
    }
    catch (VboInitFailureException e)
    {
      ExceptionAlert alert = new ExceptionAlert(m_frame, e);
      VxxtTRACE.out("VboInitFailureException from initializePage" + e.reason);
    }
    catch (VboInsufficientInitException e)
    {
      ExceptionAlert alert = new ExceptionAlert(m_frame, e);
      VxxtTRACE.out("VboInsufficientInitException from initializePage");
    }

    // Reached whether or not initialisation succeeded, so help is always available.
    setHelpBook("master");
    setHelpTopic("VtoiSessionSQLPage");
  }  

  /** Called during creation of the property page.  This should add all the
   * properties page components to the page/panel, etc.
   *
   */
  protected void onCreatePage()
  {
    // Set my layout
    setLayout(new CardLayout());
    
    // Add the message component saying there is no SQL for a session
    Container cont = new EwtContainer();
    cont.setLayout ( new GridBagLayout() );
    // The label text comes from message key 4043.
    LWLabel label = new LWLabel( msgBundle.getMessage("4043", false),1);
    addComponent(cont, label, GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1 /*gridheight*/, 1 /*gridwidth*/, GridBagConstraints.RELATIVE /*gridx*/, GridBagConstraints.RELATIVE /*gridy*/,
                 new Insets(10, 10, 10, 10), 0 /*ipadx*/, 0 /*ipady*/, 0 /*weightx*/, 0 /*weighty*/);

    // Registered as the "noInfo" card, so it exists even when the bean cannot be loaded.
    add(NO_INFO_LAYOUT,cont);

    // Add the ExplainPlanWTextBean panel
    try
    {
      VxxtTRACE.out("Instantiating the ExplainPlanWTextBean...");
      // The bean is loaded by name and built with its no-argument constructor. A missing class or
      // constructor ends up in the generic catch, and no info card is added.
      Class explainPlanWTextClass = Class.forName(CLASSNAME_EXPLAINPLANWTEXTBEAN);
      Object planObj = explainPlanWTextClass.newInstance();
      
      // Only an LWComponent can be stored in m_plan and added to the page. Any other object throws
      // a plain Exception, and m_plan stays null.
      if (planObj instanceof LWComponent)
      {
        m_plan = (LWComponent)planObj;
        Method setPropertyPageStyle = explainPlanWTextClass.getMethod(METHODNAME_SETPROPERTYPAGESTYLE, new Class[]{Boolean.TRUE.getClass()});
        setPropertyPageStyle.invoke(m_plan, new Object[] { Boolean.TRUE } );

        // The caption comes from message key 3216 and is passed as a String, so the bean's setter
        // must take a String.
        String  captionString = msgBundle.getMessage("3216", false);
        Method setSqlPanelCaption = explainPlanWTextClass.getMethod(METHODNAME_SETSQLPANELCAPTION, new Class[]{captionString.getClass()});
        setSqlPanelCaption.invoke(m_plan, new Object[]{ captionString } );
     
         // Added only after both setters succeed. If either one fails, the bean is left out of the
         // card layout.
         add(INFO_LAYOUT, m_plan);
      }
      else
        throw new Exception();
    }
    catch(InvocationTargetException ite)
    {
      if ( ite.getTargetException() instanceof Exception )
      {
        ExceptionAlert alert = new ExceptionAlert(m_frame, (Exception)ite.getTargetException());
        alert.runAlert();
      }
      else
      {
        Throwable th = ite.getTargetException();
        AppAlert alert = new AppAlert(m_frame,
                                      msgBundle.getMessage("4173", false, new String[] { th.getClass().getName(), th.getMessage()}),
                                      0,
                                      1);
        alert.runAlert();
        StringWriter sw = new StringWriter();
        th.printStackTrace(new PrintWriter(sw));
        VxxtTRACE.out(sw.toString());
      }
    }
    catch(Exception e)
    {
      // In this catch the alert is created but runAlert is not called, so only the stack trace is
      // written to the trace log.
      ExceptionAlert alert = new ExceptionAlert(m_frame, e);
      VxxtTRACE.stackTrace(e);
    }
  } 

  /**
   * Method that tells ExplainPlanWText to refresh its report dialog when there is no SQL to show
   */
  void onNoExplainPlan()
  {
    try
    {
      // m_plan is null if the bean could not be created. The NullPointerException from that case
      // is handled by the generic catch below.
      Method refreshReportDialog = m_plan.getClass().getMethod(METHODNAME_REFRESHREPORTDIALOG,null);
      refreshReportDialog.invoke(m_plan,null);
    }
    catch(InvocationTargetException ite)
    {
      if ( ite.getTargetException() instanceof Exception )
      {
        ExceptionAlert alert = new ExceptionAlert(m_frame, (Exception)ite.getTargetException());
        alert.runAlert();
      }
      else
      {
        Throwable th = ite.getTargetException();
        AppAlert alert = new AppAlert(m_frame,
                                      msgBundle.getMessage("4173", false, new String[] { th.getClass().getName(), th.getMessage()}),
                                      0,
                                      1);
        alert.runAlert();
        StringWriter sw = new StringWriter();
        th.printStackTrace(new PrintWriter(sw));
        VxxtTRACE.out(sw.toString());
      }
    }
    catch(Exception e)
    {
      ExceptionAlert alert = new ExceptionAlert(m_frame, e);
      alert.runAlert();
      VxxtTRACE.stackTrace(e);
    }    
  }
 
  /**
   * Method that calls the appropriate functionality to get ExplainPlanWText to display a Plan
   */
  void onShowExplainPlan(String inSqlText, Integer inCommandType, Long inAddress, String inHashValue, String inUserName)
  {

    try
    {
      // Get the ExplainPlanPanel
      Object explainPlan = null;
      // Order matters here. The panel is fetched first, the launch context is set on that panel,
      // and only then is getExplainPlan called on the bean.
      Method getExplainPlanPanel = m_plan.getClass().getMethod(METHODNAME_GETEXPLAINPLANPANEL,null);
      explainPlan = getExplainPlanPanel.invoke( m_plan, null );
      
      // Sets the LaunchCtx
      LaunchContext          launchCtxt     = null;
      launchCtxt             = assembleLaunchContext( inSqlText, inCommandType, inAddress, inHashValue, inUserName );

      // setLaunchCtx is looked up with a LaunchContext[] parameter, so the single context is
      // wrapped in a one-element array.
      LaunchContext[] launchCtxtArray = new LaunchContext[1];
      launchCtxtArray[0] = launchCtxt;
      Method setLaunchContext = explainPlan.getClass().getMethod(METHODNAME_SETLAUNCHCTX, new Class[]{launchCtxtArray.getClass()});
      setLaunchContext.invoke(explainPlan, new Object[]{launchCtxtArray} );      

      Method getExplainPlan = m_plan.getClass().getMethod(METHODNAME_GETEXPLAINPLAN,null);
      getExplainPlan.invoke(m_plan,null);
      
      // Lays the page out again after the bean has refreshed its contents.
      validate(); 
    }
    catch(InvocationTargetException ite)
    {
      if ( ite.getTargetException() instanceof Exception )
      {
        ExceptionAlert alert = new ExceptionAlert(m_frame, (Exception)ite.getTargetException());
        alert.runAlert();
      }
      else
      {
        Throwable th = ite.getTargetException();
        AppAlert alert = new AppAlert(m_frame,
                                      msgBundle.getMessage("4173", false, new String[] { th.getClass().getName(), th.getMessage()}),
                                      0,
                                      1);
        alert.runAlert();
        StringWriter sw = new StringWriter();
        th.printStackTrace(new PrintWriter(sw));
        VxxtTRACE.out(sw.toString());
      }
    }
    catch(Exception e)
    {
      ExceptionAlert alert = new ExceptionAlert(m_frame, e);
      alert.runAlert();
      VxxtTRACE.stackTrace(e);
    }
  }  

  /** Sets the VBO object associated with this page.
   * @param object The VBO object to associate with this page.
   */
  public void setObject(VboObject object)
  {
    // Narrows a generic VboObject to a VboiSession. The new session is read the next time
    // initializePage runs.
    obj = VboiSessionHelper.narrow(object);
  }
}
