/*
 * Builds and shows a four-page analysis wizard for one plan, in dependency or grant mode as chosen
 * by the type argument. The constructor stores the server, both IDL sessions and the plan id, then
 * startWizard does all the setup. It creates the pages and starts an image thread whose body is
 * run, opens auto-commit sessions from credentials copied out of each IDL session, and loads the
 * plan. It shows the dialog once run reports that the top-priority images are done. Pages read
 * this shared state through the package-private getters, and the thread getters reach into the
 * test page.
 */
package oracle.sysman.vtz.vtzy;

import java.net.MalformedURLException;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtoz.VtozPlan;
import oracle.sysman.vtz.VtzBaseWizard;
import oracle.sysman.vtz.VtzBaseWizardPage;
import oracle.sysman.vtz.vtzg.VtzgDependAnalysisThread;
import oracle.sysman.vtz.vtzg.VtzgGrantAnalysisThread;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzyAnalysisWizard extends VtzBaseWizard implements Runnable
{
  /**
   * Selects which analysis the pages show; getAnalysisTypeName maps 0 to "Dependency", 1 to
   * "Grant" and any other value to "Unknown".
   */
  public static final int DEPEND_ANALYSIS_TYPE = 0;
  public static final int GRANT_ANALYSIS_TYPE  = 1;


  /**
   * Page indexes that must match the order in which startWizard adds the pages, because
   * getPage(TestPage) and previousPage rely on them.
   */
  static final int TestPage = 0;
  static final int EditPage = 1;
  static final int ReDoPage = 2;
  static final int BlankPage = 3;
  static final int TotalPages = 4;         /* The number of pages in this wizard */

  private Thread               m_imageThread = null;
  /**
   * Written by the image thread in run; startWizard polls m_topPriorityDone every 100 ms before
   * showing the dialog.
   */
  private boolean              m_topPriorityDone = false;
  private boolean              m_lastPriorityDone = false;
  private VboDBServer          m_vboServer = null;
  private VxxTargetCredentials m_repCred = null;
  private VxxTargetCredentials m_sourceCred = null;
  private VdbIDLSession        m_repSession = null;
  private VdbIDLSession        m_sourceSession = null;
  private VdbAutoCommitSession m_autoCommitRepSession = null;
  private VdbAutoCommitSession m_autoCommitSourceSession = null;
  private VtozPlan             m_vtPlan = null;
  /**
   * Stays -1 only until the constructor assigns the caller's plan id.
   */
  private int                  m_planId = -1;
  private String               m_planName = "";

  private int m_Type = DEPEND_ANALYSIS_TYPE;

  public VtzyAnalysisWizard( int type, VboDBServer vbo, VdbIDLSession repSession,
                             VdbIDLSession sourceSession, int planId )
  {
    m_Type = type;
    m_vboServer = vbo;
    m_repSession = repSession;
    m_sourceSession = sourceSession;
    m_planId = planId;
    // The whole wizard is built and its dialog run from inside the constructor, so every field
    // above must already be assigned; startWizard dereferences both sessions at once.
    this.startWizard();
  }

  public int getAnalysisType()
  {
    return( m_Type );
  }

  public String getAnalysisTypeName()
  {

    if( m_Type == DEPEND_ANALYSIS_TYPE )
    {
      return( "Dependency" );
    }
    else if( m_Type == GRANT_ANALYSIS_TYPE )
    {
      return( "Grant" );
    }
    else
    {
      return( "Unknown" );
    }
  }

  /**
   * Casts page TestPage to VtzyTestPage and returns its dependency thread; this works only after
   * startWizard has added the test page first.
   */
  VtzgDependAnalysisThread getDependThread()
  {
    VtzyTestPage p= (VtzyTestPage)getPage(TestPage);
    return( p.dThread );
  }

  VtzgGrantAnalysisThread getGrantThread()
  {
    VtzyTestPage p = (VtzyTestPage)getPage(TestPage);
    return( p.gThread );
  }

  int getPlanId()
  {
   return( m_planId );
  }

  String getPlanName()
  {
    return( m_planName );
  }

  VdbAutoCommitSession getRepAutoCommitSession()
  {
    return( m_autoCommitRepSession );
  }

  VdbIDLSession getRepSession()
  {
    return( m_repSession );
  }

  VdbAutoCommitSession getSourceAutoCommitSession()
  {
    return( m_autoCommitSourceSession );
  }

  VdbIDLSession getSourceSession()
  {
    return( m_sourceSession );
  }

  VboDBServer getVboServer()
  {
    return( m_vboServer );
  }

  VtozPlan getVtozPlan()
  {
    return( m_vtPlan );
  }

  /**
   * Body of the image thread: it waits on tracker ID 0, marks top priority done, then waits on ID
   * 1. An interrupt skips a wait instead of ending the method.
   */
  public void run()
  {

    try
    {
      loadDefaultGraphic();

      try
      {
        globalTracker.waitForID(0);
      }
      catch (InterruptedException e){}

      m_topPriorityDone=true;

      try
      {
        globalTracker.waitForID(1);
      }
      catch (InterruptedException e){}

      m_lastPriorityDone=true;
    }
    catch( MalformedURLException e )
    {
      // Top priority is still marked done here so that the wait loop in startWizard ends even when
      // the default graphic cannot be loaded.
      VxxtTRACE.stackTrace( e );
      m_topPriorityDone=true;
    }

    if( m_imageThread != null )
    {
      m_imageThread.stop();
    }
  }


  private void startWizard()
  {
    wizard = new Wizard();
    wizard.addWizardListener(this);

    VtzyTestPage testPage = new VtzyTestPage(new EwtContainer(), "Analysis Page", this);
    VtzyEditPage editPage = new VtzyEditPage(new EwtContainer(), "Add Exemplar Page", this);
    VtzyReDoPage reDoPage = new VtzyReDoPage(new EwtContainer(), "Redo Page", this );
    VtzyBlankPage blankPage = new VtzyBlankPage(new EwtContainer(), "Blank Page", this);

    /* Start loading the images */
    m_imageThread = new Thread(this, VtzBaseWizard.getMessageBundle().getMessage("0009", false) );
    // The image thread starts before the sessions and plan are opened, so images load while that
    // database work runs.
    m_imageThread.start();

    /* Get the sessions for the tree */
    m_repCred = new VxxTargetCredentials(m_repSession.getUsername(),  m_repSession.getPassword(), m_repSession.getService(),
                                         m_repSession.getRole(), Locale.getDefault().toString() );

    // Each credential copies user name, password, service and role from its IDL session, plus the
    // default locale string, so that separate auto-commit sessions can be opened for the same
    // targets.
    m_sourceCred = new VxxTargetCredentials( m_sourceSession.getUsername(), m_sourceSession.getPassword(),
                                             m_sourceSession.getService(), m_sourceSession.getRole(),
                                             Locale.getDefault().toString() );

    VdbSessionFactory vFact = new VdbSessionFactory(false, false);
    try
    {
      m_autoCommitRepSession = vFact.getAutoCommitSession( m_repCred );
      m_autoCommitSourceSession = vFact.getAutoCommitSession( m_sourceCred );
      // The plan name is looked up in the repository session by m_planId and then used to
      // construct the VtozPlan that the edit page's root sheet embeds.
      m_planName = VtozPlan.getPlanName( m_repSession, m_planId );
      m_vtPlan = new VtozPlan( m_planName, m_repSession, -1, m_vboServer, this );

      wizard.setCanApply(false);
      wizard.setHelpAvailable(true);

      wzd = new WizardDialog(wizard, this, false);

      // Pages are added in the order TestPage, EditPage, ReDoPage, BlankPage so that each index
      // constant resolves to its page.
      keepPage((VtzBaseWizardPage) wizard.addPage(testPage));
      keepPage((VtzBaseWizardPage)wizard.addPage(editPage));
      keepPage((VtzBaseWizardPage)wizard.addPage(reDoPage));
      keepPage((VtzBaseWizardPage)wizard.addPage(blankPage));

      // The title below joins fixed text, bundle messages 0007, 0006 and 0008, the page number 1
      // and TotalPages (4); VtzyEditPage.onSelection rebuilds it the same way with 2.
      previousPage = TestPage;

      ((BufferedDialog) wzd).setTitle( new StringBuffer( "Analysis" ).append( VtzBaseWizard.getMessageBundle().getMessage("0007", false)  ).append( "Analysis Page" ).append( VtzBaseWizard.getMessageBundle().getMessage("0006", false)  ).append( "1" ).append( VtzBaseWizard.getMessageBundle().getMessage("0008", false)  ).append( TotalPages  ).toString() );


      wzd.setPreferredSize(760, 570);

      /* Wait until the first priority images are loaded */
      try
      {
        // Busy-waits in 100 ms steps until run sets m_topPriorityDone; an InterruptedException
        // leaves the loop early and the dialog is still run.
        while(true)
        {
          if( m_topPriorityDone == false )
          {
           Thread.sleep(100);
          }
          else
          {
           break;
          }
        }
      }
      catch( InterruptedException intEx ){}

      // When runDialog returns false, the wizard is disposed.
      if( ! wzd.runDialog() )
      {
        dispose();
      }

    }
    catch( VdbLostConnectionException dbEx )
    {
     // Each of the three database or plan exceptions is traced and swallowed, so the constructor
     // returns normally; fields not yet assigned keep their defaults, such as m_planName "" and
     // m_vtPlan null.
     VxxtTRACE.stackTrace( dbEx );
    }
    catch( VdbSQLException sqlEx )
    {
      VxxtTRACE.stackTrace( sqlEx );
    }
    catch( VtoCreationFailureException createException )
    {
      VxxtTRACE.stackTrace( createException );
    }
  }

}
