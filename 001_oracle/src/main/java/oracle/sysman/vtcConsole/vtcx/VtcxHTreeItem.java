/*
 * Represents one task in a tree; its label is the task's localized display name, followed by the
 * sequence number when that number is non-zero, and its icon comes from the definition object.
 * Construction creates the task display class named by the definition through reflection. When a
 * task class is named as well, it creates that task, initializes it with the definition's task
 * data and hands it to the display. setFlag switches the state icon between success and failure
 * images, and setClientData forwards client data to a display that accepts it.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Image;

import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkTaskDisplay;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emd.emdTests.EmdMetricTestDisplay;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetMetricTestDisplay;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// task display with icon for the Tasks Pane.
public class VtcxHTreeItem extends HTreeExtendedItem
{
  private VtcxCommonTaskDefinitionObject m_definitionObj;
  private VtkTaskDisplay	m_taskDisplay;
  private String		m_taskDisplayString;
  private String		m_taskClassNameString;
  private String		m_name;
  private Image			m_icon;
  private int			m_sequence;
  private boolean		m_bFlag;
  private ImageBundle   	m_imgBundle;
  private Image         	m_imageSuccess;
  private Image         	m_imageFailure;
  private ClientData		m_clientData;

// Constructors:
  public VtcxHTreeItem (ImageLoader imgLoader, VtcxCommonTaskDefinitionObject aDefinitionObj, int aSeq )
  {
    // The placeholder label is replaced at once by setName, which uses the constructor argument
    // because m_definitionObj is not yet assigned.
    super( " ", aDefinitionObj.getIcon() );
    setName( createFullTaskName( aDefinitionObj, aSeq ) );
    m_definitionObj = aDefinitionObj;
    m_icon = m_definitionObj.getIcon();
    m_taskDisplayString = m_definitionObj.getTaskDisplay();
    m_taskClassNameString = m_definitionObj.getTaskClassName();
    m_sequence = aSeq;
    // initTaskDisplay reads m_definitionObj, m_taskDisplayString and m_taskClassNameString, so it
    // must follow these assignments.
    initTaskDisplay();

    // ImageLoader is mandatory
    VtxAssert.notNull(imgLoader, "Image loader is null");
    m_imgBundle = new ImageBundle(imgLoader, "Vtc");

    // To distinguish successful and unsuccessful ttest runs.
    m_imageSuccess = m_imgBundle.getImage("8020");
    // setFlag chooses between these two images.
    m_imageFailure = m_imgBundle.getImage("8021");
  }


  private String createFullTaskName (VtcxCommonTaskDefinitionObject definitionObj_, int sequence_ )
  {
    String fullTaskName = null;

    // e.g. display name Ping with sequence 0 gives "Ping", and with sequence 2 gives "Ping (2)".
    if ( sequence_ == 0 )
    {
      fullTaskName = definitionObj_.getNlsDisplayName();
    }
    else
    {
      fullTaskName = definitionObj_.getNlsDisplayName() + " (" + sequence_ + ")";
    }

    return fullTaskName;
  }


  public void doCleanUp(){
  
    // After this, getters that go through m_definitionObj throw NullPointerException, and
    // getTaskDisplay returns null.
    m_definitionObj = null;
    m_taskDisplay = null;
    m_taskDisplayString = null;
    m_taskClassNameString = null;
    m_name = null;
    m_icon = null;
    m_imgBundle = null;
    m_imageSuccess = null;
    m_imageFailure = null;
    m_clientData = null;
  }



  public String getAgentTaskName()
  {
    return m_definitionObj.getAgentName();
  }

  public String getBaseTaskName()
  {
    return m_definitionObj.getNlsDisplayName();
  }


  public boolean getFlag()
  {
    return m_bFlag;
  }

  public String getHelpId()
  {
    return m_definitionObj.getHelpId();
  }

  public Image getIcon()
  {
    return m_icon;
  }

  public String getName()
  {
    return m_name;
  }

  public int getSequence()
  {
    return m_sequence;
  }


  public VtkTaskDisplay getTaskDisplay()
  {
    return m_taskDisplay;
  }


  private void initTaskDisplay()
  {
    Object anObject = null;
    try
    {
      // Needs a public no-argument constructor; any reflection failure is only traced, which
      // leaves m_taskDisplay null for the assertion below.
      anObject = Class.forName(m_taskDisplayString).newInstance();
      m_taskDisplay = (VtkTaskDisplay) anObject;
      if( m_taskDisplay instanceof TrustedTaskInterface )
        ((TrustedTaskInterface) m_taskDisplay).setClientData(m_clientData);
      if( m_taskDisplay instanceof VtcetMetricTestDisplay ) 
        ( (VtcetMetricTestDisplay)m_taskDisplay ).setTaskDescriptor
                                                     ( m_definitionObj );
      if( m_taskDisplay instanceof EmdMetricTestDisplay ) 
        ( (EmdMetricTestDisplay)m_taskDisplay ).setTaskDescriptor
                                                     ( m_definitionObj );
    }
    catch(ClassNotFoundException e)
    {
	VxxtTRACE.out(e);
    }
    catch(InstantiationException e)
    {
	VxxtTRACE.out(e);
    }
    catch(IllegalAccessException e)
    {
	VxxtTRACE.out(e);
    }
    catch(IllegalAccessError e)
    {
	VxxtTRACE.out(e);
    }

    VtxAssert.notNull(m_taskDisplay);

    VxxtTRACE.out("VtcxHTreeItem : Setting the taskClassNameString for as : "+ m_taskClassNameString);
    // With no task class named, the display receives no task.
    if (m_taskClassNameString != null)
    {
      Object anObject2 = null;
      Task aTask;
      try
      {
	anObject2 = Class.forName(m_taskClassNameString).newInstance();
	aTask = (Task) anObject2;
	aTask.init(m_definitionObj.getTaskData());
      }
      catch(ClassNotFoundException e)
      {
	VxxtTRACE.out(e);
	// A failure here returns before initTask, so the display keeps no task.
	return;
      }
      catch(InstantiationException e)
      {
	VxxtTRACE.out(e);
	return;
      }
      catch(IllegalAccessException e)
      {
	VxxtTRACE.out(e);
	return;
      }
      catch(IllegalAccessError e)
      {
	VxxtTRACE.out(e);
	return;
      }
      VtxAssert.notNull(aTask);
      m_taskDisplay.initTask(aTask);
    }

  }


  void setClientData(ClientData clientData_)
  {
    m_clientData = clientData_;
    // A display created before the client data arrived receives it here if it implements
    // TrustedTaskInterface.
    if( (m_taskDisplay != null )
        && ( m_taskDisplay instanceof TrustedTaskInterface ) )
      ((TrustedTaskInterface) m_taskDisplay).setClientData(m_clientData);
  }

  public void setFlag(boolean bIsSuccess)
  {
    m_bFlag = bIsSuccess;
    if(m_bFlag)
      setStateIcon(m_imageSuccess);
    else
      setStateIcon(m_imageFailure);
  }

  private void setName( String name )
  {
    m_name = name;
    setLabel( name );
  }

  public void setSequence( int seq )
  {
    m_sequence = seq;
    // Changing the sequence also relabels the item through setName.
    setName(createFullTaskName(m_definitionObj, seq ));
  }

}
