/*
 * Holds the client-side state for editing a job or event object: it wraps a backend object fetched
 * from the server, keeps a tree of tasks or tests with its controls, and tracks targets,
 * editability and modification flags. Each constructor fetches the backend object, then init
 * narrows it to m_serverObj and builds the tree widgets. initializeTree later fills ClientData
 * and, for the configured page contexts, turns each server task into a definition object and
 * inserts them into the tree through setTaskDependency, decrypting parameters on the way.
 * getTargetChanges compares the current and original target lists to build a summary text, while
 * getOS and setOS read and write the osName node property through lookup tables shared by all
 * instances. Subclasses supply getServerObj, and setPageConfiguration and setClientType must be
 * called before initializeTree loads tasks.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.Dimension;
import java.text.CollationKey;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeExtendedItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.emSDK.common.target.NodeProperty;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.EMDMetricTest;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectHelper;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vdiBaseComps.VdiTaskNode;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdrRegistry.VdrNoSuchTaskException;
import oracle.sysman.vdrRegistry.VdrNoSuchTestException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskName;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public abstract class VtcxClient extends VtoObject
{
  /**
   * The tree, its scroll box and its control wrapper are built together in createTreeControls and
   * released together in doCleanUp.
   */
  private VtcxCommonHTree m_tree;
  private VtcxHTreeWithControls m_treeWithControls;
  private ScrollBox m_treePanel;
  /**
   * Used for the session locale, the crypto contexts and ClientData; set by init and cleared by
   * doCleanUp.
   */
  private VxxOEMKey m_sessionKey = null;
  private VtcxPageConfiguration m_PageConfiguration = null;
  private ImageLoader m_imageLoader;
  private BufferedFrame m_frame;
  public static final MessageBundle messageBundle = new MessageBundle("Vtc");

  //true once the tree has been initialized successfully
  private boolean m_treeInitialized = false;


  // the clientType indicate whether this client's for job or event
  private int m_clientType = -1;
  /**
   * Created lazily by setClientDataObject and handed to the tree controls and to each tree item,
   * so doCleanUp clears its fields as well as dropping the reference.
   */
  private ClientData m_clientData = null;

  // the target that the current operation upon
  private VdnTarget m_currentTarget = null;

  //The modifiable state of the stored object. The default setting FULL assumes that
  //the object is modifiable. This will be set later to a more restrictive value if
  //the object is found to be immutable
  public int m_objEditableState = VdiObjEditableState.FULL.value();

  //was the stored object modified?
  public boolean m_objModified = false;

  //flag for the existence of pre-9i targets within the stored object
  public boolean m_objModifiedPre9i = false;

  //flag for the existence of all post 8.1 targets within the stored object
  public boolean m_allPost81 = true;

  //flag for when targets have been added to the object
  public boolean m_targetsAdded = false;

  // the ROOT Id for any job or event
  private static final int ROOT_ID = -1;

  // the destination type of current tree
  public static final int JOB = 100;
  public static final int EVENT = 101;

  /**
   * Narrowed from the backend object in init; getOS, setOS, revertOSType and setClientDataObject
   * read or write node properties and targets through it.
   */
  public VdiMasAgentObject m_serverObj;


  //metric constant
  public static final String DGMETRIC = "dgmetric";
  /**
   * Class names instantiated by reflection in handleDGMetricTest and handleEMDMetricTest; the
   * DGMETRIC and EMDMETRIC file names choose which one is used.
   */
  private static final String BOUNDEDTEST = "oracle.sysman.emSDK.common.tasks.EMMetricTest";
  public static final String EMDMETRIC = "emdmetric";
  private static final String EMDTEST =  "oracle.sysman.emSDK.common.tasks.EMDMetricTest";

  /**
   * Lookup tables between display (NLS) OS names and OS type names; they are static, so the first
   * getOSList call in any instance builds them and all instances share them afterwards.
   */
  private static Hashtable m_OSht_NLSName_Type=null; 
  private static Hashtable m_OSht_NLSType_Name=null; 
  private String m_currentOSType=null; 
  /**
   * Single-slot array reused by setOS to send m_nodeProperty; m_targetProperties is always sent
   * empty alongside it.
   */
  private VxxNameValuePair [] m_nodeProperties= new VxxNameValuePair [1]; 
  private VxxNameValuePair [] m_targetProperties= new VxxNameValuePair [0]; 
  private VxxNameValuePair m_nodeProperty=null; 

  /**
   * m_originalTasks holds copies of the server task infos made by initializeTree before their
   * parameters are decrypted; the two target arrays start empty and are filled by
   * setClientDataObject and setSelectedDestinations.
   */
  VniTaskInfo[] m_originalTasks = new VniTaskInfo[0];
  VdnTarget[] m_originalTargets = new VdnTarget[0];
  VdnTarget[] m_currentTargets = new VdnTarget[0];

  /**
   * Builds a new object modelled on an existing one identified by type, typeName and
   * destinationName, so creating is true. Each checked failure is rewrapped as
   * VtoCreationFailureException, but a CORBA SystemException only goes to handleCorbaException,
   * after which the constructor returns normally with whatever state had been reached.
   */
  public VtcxClient(String type, String typeName, String destinationName,
               VxxOEMKey sessionKey, VdiMasServer masServer, ImageLoader imageLoader, BufferedFrame frame) throws VtoCreationFailureException
  {
    super(masServer);
    try
    {
      // Set before init in every constructor so that setOS can later fill in its value and send
      // it.
      m_nodeProperty=new VxxNameValuePair("osName","");
      setBackendObj(masServer.getObjectForCreateLikeBasedOnID(type,typeName,destinationName,sessionKey));
      setCreating(true);
      init(imageLoader,frame,sessionKey);
    }
    catch (SystemException corbaEx)
    {
      handleCorbaException(corbaEx);
    }
    catch (VxxSecurityException ex)
    {
      throw new VtoCreationFailureException(ex.reason);
    }
    catch (VboInitFailureException ex)
    {
      throw new VtoCreationFailureException(ex.errorCode,ex.reason,ex.data);
    }
    catch (VxxIllegalAccessException ex)
    {
      throw new VtoCreationFailureException(ex.reason);
    }
    catch (VxxClassNotFoundException ex)
    {
      throw new VtoCreationFailureException(ex.reason);
    }
    catch (VxxInstantiationException ex)
    {
      throw new VtoCreationFailureException(ex.reason);
    }
    catch (VdbSQLException ex)
    {
      throw new VtoCreationFailureException(ex.reason);
    }

  }

  /**
   * Loads an existing stored object by name, type, destination id and task destination type, so
   * creating is false; failures are handled as in the other constructors.
   */
  public VtcxClient(String name, VxxOEMKey sessionKey, VdiMasServer masServer,
               String type, int destId, String taskDestType,
               ImageLoader imageLoader,
               BufferedFrame frame) throws VtoCreationFailureException
  {
    super(masServer);
    try
    {
      m_nodeProperty=new VxxNameValuePair("osName","");
      setBackendObj(masServer.getExistingObject(name,sessionKey,type,destId, taskDestType));
      setCreating(false);
      init(imageLoader,frame,sessionKey);
    }
    catch (SystemException corbaEx)
    {
      handleCorbaException(corbaEx);
    }
    catch (VxxSecurityException ex)
    {
      throw new VtoCreationFailureException(ex.reason);
    }
    catch (VboInitFailureException ex)
    {
      throw new VtoCreationFailureException(ex.errorCode,String.valueOf(ex.reason),ex.data);
    }
    catch (VxxIllegalAccessException ex)
    {
      throw new VtoCreationFailureException(ex.reason);
    }
    catch (VxxClassNotFoundException ex)
    {
      throw new VtoCreationFailureException(ex.reason);
    }
    catch (VxxInstantiationException ex)
    {
      throw new VtoCreationFailureException(ex.reason);
    }
    catch (VdbSQLException ex)
    {  
      throw new VtoCreationFailureException(ex.reason);
    }
  }

  /**
   * Plain create path: fetches a blank object for the given type, so creating is true.
   */
  public VtcxClient(String type, VxxOEMKey sessionKey, VdiMasServer masServer,
               ImageLoader imageLoader, BufferedFrame frame) throws VtoCreationFailureException
  {
    super(masServer);
    try
    {
      m_nodeProperty=new VxxNameValuePair("osName","");
      setBackendObj(masServer.getObjectForCreate(type,sessionKey));
      setCreating(true);
      init(imageLoader,frame,sessionKey);
    }
    catch (SystemException corbaEx)
    {
      handleCorbaException(corbaEx);
    }
    catch (VxxSecurityException ex)
    {
      throw new VtoCreationFailureException(ex.reason);
    }
    catch (VboInitFailureException ex)
    {
      throw new VtoCreationFailureException(ex.errorCode,ex.reason,ex.data);
    }
    catch (VxxIllegalAccessException ex)
    {
      throw new VtoCreationFailureException(ex.reason);
    }
    catch (VxxClassNotFoundException ex)
    {
      throw new VtoCreationFailureException(ex.reason);
    }
    catch (VxxInstantiationException ex)
    {
      throw new VtoCreationFailureException(ex.reason);
    }
    catch (VdbSQLException ex)
    {
      throw new VtoCreationFailureException(ex.reason);
    }
  }

  /**
   * arePagesResizable
   *
   * Returns the resizability of the wizard pages.
   */
  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   * areTargetsAdded
   *
   * Returns flag indicating that targets have been added to the object.
   */
  public boolean areTargetsAdded()
  {
    return m_targetsAdded;
  }

  /**
   * The base answer is false; getTargetChanges calls this to decide whether unchanged targets are
   * listed, so an override returning true lists them even when m_objModified is false.
   */
  public boolean checkPageChanges()
  {
    return false;
  }

  /**
   * computeModifiable
   *
   * Computes the target PreSalem and mutability state
   */
  public void computeModifiable(VdnTargetItem[] targetList)
  {
    // Starts true and is cleared by the first target whose type is not the group type and for
    // which NodeProperty.isPre82 returns true; the loop stops at that target.
    boolean bAllPre82 = true;

    //Nothing to do if already restricted (view) or if there are no targets
    if ((m_objEditableState != VdiObjEditableState.VIEW.value()) &&
        ((m_objEditableState != VdiObjEditableState.RESTRICTED.value())) &&
        targetList != null && targetList.length >= 1)
    {
      //Check all targets to determine if there are any pre-Salem
      for (int i = 0; (i < targetList.length) && bAllPre82 == true; i++)
      {
        //Principal target type as string
        String strTargetType = targetList[i].targetType;

        if (!strTargetType.equals("oracle_sysman_group") &&
            NodeProperty.isPre82(targetList[i]))
        {
          bAllPre82 = false;
        }
      }

      // Example: three targets where the second is a non-group target passing isPre82 give
      // LIMITED; a list holding only group targets gives FULL. A VIEW or RESTRICTED state, or a
      // null or empty list, leaves the state untouched.
      if (bAllPre82 == true)
        m_objEditableState = VdiObjEditableState.FULL.value();
      else
        m_objEditableState = VdiObjEditableState.LIMITED.value();
    }
  }

  /**
   * Both scroll bars of the panel get the same display policy, and the controls wrapper receives
   * the same tree instance that the panel shows, so both views work on one tree.
   */
  private void createTreeControls()
  {
    m_tree = new VtcxCommonHTree(m_imageLoader);
    m_treePanel = new ScrollBox();
    m_treePanel.setVDisplayPolicy(0);
    m_treePanel.setHDisplayPolicy(0);
    m_treePanel.setContent(m_tree);
    m_treeWithControls = new VtcxHTreeWithControls(m_frame,m_imageLoader,m_tree);
  }


  /**
   * Tree and controls are cleaned before their references are dropped, and the ClientData fields
   * are cleared because that object was handed to the controls and tree items, which may still
   * hold it. super.doCleanUp runs last.
   */
  public void doCleanUp()
  {
    if (m_tree != null)
      m_tree.doCleanUp();

    if (m_treeWithControls != null)
      m_treeWithControls.doCleanUp();

    if (m_clientData != null)
    {
      m_clientData.frame = null;
      m_clientData.client = null;
      m_clientData.sessionKey = null;
      m_clientData.imageLoader = null;
      m_clientData=null;
    }
    m_tree = null;
    m_treeWithControls = null;
    m_treePanel = null;
    m_sessionKey = null;
    m_PageConfiguration = null;
    m_imageLoader = null;
    m_frame = null;
    m_serverObj = null;
    super.doCleanUp();
  }

  public BufferedFrame getBufferedFrame()
  {
    return m_frame;
  }

  int getClientType()
  {
    return m_clientType;
  }

  /**
   * Looks up the shared client resource by name on each call; nothing is cached here.
   */
  public EMClient getEMClient() {
    return (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
  }

  /**
   * Returns null after printing the stack trace when the registry cannot be initialised, so
   * callers must cope with a null result.
   */
  public EMClientRegistry getEMClientRegistry() {
    try {
      return ((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).getEMClientRegistry();
    } catch(InitException ex) {
      ex.printStackTrace();
    }
    return null;
  }

  public BufferedFrame getFrame()
  {
    return m_frame;
  }

  public ImageLoader getImageLoader()
  {
    return m_imageLoader;
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(640,310);
  }

  /**
   * Gets the Operating System name specific for metrics task or test.
   */
  public final String getOS() 
  {
    // lazy initialization of the OS field
    if (m_currentOSType == null) 
    {
      // Computed once: the first osName property (matched case-insensitively by getProperty) wins,
      // and "any" is used when the server object has no node properties or none named osName.
      // setOS later overwrites this cached value.
      VxxNameValuePair [] np=m_serverObj.getNodeProperties();  
      String strOSType; 
      if(np.length > 0 && (strOSType=getProperty(np,"osName"))!=null)
        m_currentOSType=strOSType;  
      else m_currentOSType="any"; 
    }
    return m_currentOSType;
  }   



  /**
   * Returns the full list of supported OS_NLS names.
   */
  public final String[] getOSList() 
  {
    // lazy initialization of the OS lookup tables
    String strOSList_NLS[]=EMClientRegistry.getOSList_NLS(); 
    // Both tables are filled in one loop, so each holds the reverse mapping of the other; the NLS
    // list and the plain list must be index-aligned, e.g. NLS entry 2 maps to type entry 2. The
    // NLS list is fetched on every call, even when the tables already exist.
    if (m_OSht_NLSName_Type==null)
    {
      String strOSList[]=EMClientRegistry.getOSList();   
      m_OSht_NLSName_Type=new Hashtable(); 
      m_OSht_NLSType_Name=new Hashtable(); 
      for (int i=0; i< strOSList_NLS.length ;i++)
      {
        m_OSht_NLSName_Type.put(strOSList_NLS[i], strOSList[i]);   
        m_OSht_NLSType_Name.put(strOSList[i], strOSList_NLS[i]);   
      }
    }  
    return strOSList_NLS;  
  }

  /**
   * Gets the Operating System \ NLS name
   */
  public final String getOS_NLS() {
    // The reverse table is created only by getOSList, so that must have run in some instance
    // first; a type that has no entry in the table yields null.
    return (String)m_OSht_NLSType_Name.get(getOS());  
  }

  public int getObjEditableState()
  {
    return m_objEditableState;
  }

  public VdnTarget[] getOriginalTargets()
  {
    return m_originalTargets;
  }

  public VniTaskInfo[] getOriginalTasks()
  {
    return m_originalTasks;
  }

  public VtcxPageConfiguration getPageConfiguration()
  {
    return m_PageConfiguration;
  }

  public Dimension getPageSize()
  {
    return new Dimension(660,420);
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(660,420);
  }

  public VdnTarget getProgressPageTarget()
  {
    return m_currentTarget;
  }

  // utility function searching for property name
  public final String getProperty(VxxNameValuePair[] np,String m_propertyName)
  {
    // Linear scan with a case-insensitive name match; returns the value of the first match, or
    // null when np is empty or holds no match.
    int k = 0;
    String strvalue = null;
    for ( ; k < np.length; k++) 
    {
      if (m_propertyName.equalsIgnoreCase(np[k].name)) 
      {
        strvalue = np[k].value;  
        break;
      } 
    }  
    return strvalue;  
  } 


  /**
   * Used by initializeTree and the metric helpers for tasks, the task tree and the target type,
   * separately from m_serverObj.
   */
  protected abstract VdiMasAgentObject getServerObj();

  public VxxOEMKey getSessionKey()
  {
    return m_sessionKey;
  }

  /**
   * Builds the confirmation text from up to four parts: a notice when isObjModifiedPre9i is set,
   * then added, deleted and unchanged target names, each part headed by a message chosen by client
   * type and separated from the previous part by a blank line. As a side effect it sets
   * m_targetsAdded when any target was added.
   */
  public String getTargetChangesText()
  {
    String strTarChanges = "";

    Vector targetsAdded = new Vector();
    Vector targetsDeleted = new Vector();
    Vector targetsUnchanged = new Vector();

    // Names are compared by collation keys for the session locale, so both ordering and equality
    // follow that locale's rules rather than plain string comparison.
    Collator collator = Collator.getInstance(VxxLocale.getLocale(m_sessionKey.locale));
    CollationKey [] keyListCurrent = new CollationKey[m_currentTargets.length];
    CollationKey [] keyListOriginal = new CollationKey[m_originalTargets.length];
    CollationKey keyEmpty = collator.getCollationKey("");

    int k;

    for (k=0; k<m_currentTargets.length; k++)
    {
      keyListCurrent[k] = collator.getCollationKey(m_currentTargets[k].name);
      if(keyListCurrent[k] == null)
        keyListCurrent[k] = keyEmpty;
    }
    //sort the SDK Target Lists
    VxxSortVector.quickSortItemsByCollKey(keyListCurrent, m_currentTargets);
    for (k=0; k<m_originalTargets.length; k++)
    {
      keyListOriginal[k] = collator.getCollationKey(m_originalTargets[k].name);
      if(keyListOriginal[k] == null)
        keyListOriginal[k] = keyEmpty;
    }
    //sort the SDK Target Lists
    VxxSortVector.quickSortItemsByCollKey(keyListOriginal, m_originalTargets);


    // Two-pointer merge over the sorted lists: equal keys mean unchanged, a smaller current key
    // means that target is absent from the original list (added), and a smaller original key means
    // it was deleted. Example: current a, c, d and original b, c give a added, b deleted, c
    // unchanged, and d added by the tail loop below.
    int origInx = 0;
    int currInx = 0;
    while ((currInx<keyListCurrent.length) && (origInx<keyListOriginal.length))
    {
      VxxtTRACE.out("VtcxClient.getTargetChanges: comparing current " +
                    m_currentTargets[currInx].name + " with " +
                    m_originalTargets[origInx].name);

      if (keyListCurrent[currInx].compareTo(keyListOriginal[origInx]) == 0)
      {
        VxxtTRACE.out("VtcxClient.getTargetChanges: adding " +
                      m_currentTargets[currInx].name +
                      " to modifyList");
        targetsUnchanged.addElement(m_currentTargets[currInx++].name);
        origInx++;
      }
      else
        // SDK Target Item in Current List does not appear in Original List
      {
        if (keyListCurrent[currInx].compareTo(keyListOriginal[origInx]) < 0)
        {
          VxxtTRACE.out("VtcxClient.getTargetChanges: adding " +
                        m_currentTargets[currInx].name +
                        " to addList");
          targetsAdded.addElement(m_currentTargets[currInx++].name);
        }
        // SDK Target Item is Original List does not appear in Current List (deleted)
        else
        {
          VxxtTRACE.out("VtcxClient.getTargetChanges: adding " +
                        m_originalTargets[origInx].name +
                        " to deleteList");
          targetsDeleted.addElement(m_originalTargets[origInx++].name);
        }
      }
    }

    // Whatever remains in one list after the other runs out has no counterpart: leftover current
    // names are additions and leftover original names are deletions.
    for (;(currInx<m_currentTargets.length); currInx++)
    {
      targetsAdded.addElement(m_currentTargets[currInx].name);
    }

    for (;(origInx<m_originalTargets.length); origInx++)
    {
      targetsDeleted.addElement(m_originalTargets[origInx].name);
    }

    if (isObjModifiedPre9i())
    {
      if (m_clientType == JOB)
        strTarChanges += messageBundle.getMessage("1266",false);
      else
        strTarChanges += messageBundle.getMessage("1262",false);
    }

    // Each list is written as its heading message followed by the names one per line, with the
    // first name placed directly after the heading text.
    if (targetsAdded.size() > 0)
    {
      m_targetsAdded = true;
      if (strTarChanges.length() > 0)
        strTarChanges += "\n\n";
      if (m_clientType == JOB)
        strTarChanges += messageBundle.getMessage("1263",false);
      else
        strTarChanges += messageBundle.getMessage("1259",false);
      strTarChanges += (String)targetsAdded.firstElement();
      int k1;
      for(k1=1; k1<targetsAdded.size(); k1++)
      {
        strTarChanges += ("\n" + (String)targetsAdded.elementAt(k1));
      }
    }

    if (targetsDeleted.size() > 0)
    {
      if (strTarChanges.length() > 0)
        strTarChanges += "\n\n";
      if (m_clientType == JOB)
        strTarChanges += messageBundle.getMessage("1264",false);
      else
        strTarChanges += messageBundle.getMessage("1260",false);
      strTarChanges += (String)targetsDeleted.firstElement();
      int k2;
      for(k2=1; k2<targetsDeleted.size(); k2++)
      {
        strTarChanges += ("\n" + (String)targetsDeleted.elementAt(k2));
      }
    }

    // Unchanged targets are listed only when the object or its pages were modified; otherwise they
    // add nothing to the text.
    if ((targetsUnchanged.size() > 0) && (isObjModified() || checkPageChanges()))
    {
      if (strTarChanges.length() > 0)
        strTarChanges += "\n\n";
      if (m_clientType == JOB)
        strTarChanges += messageBundle.getMessage("1265",false);
      else
        strTarChanges += messageBundle.getMessage("1261",false);
      strTarChanges += (String)targetsUnchanged.firstElement();
      int k3;
      for(k3=1; k3<targetsUnchanged.size(); k3++)
      {
        strTarChanges += ("\n" + (String)targetsUnchanged.elementAt(k3));
      }
    }
    return strTarChanges;
  }

  public VdnTarget[] getTargetList()
  {
    return m_currentTargets;
  }

  /**
   * Type of the first current target only; an empty string when there are no current targets.
   */
  public String getTargetType()
  {
    if (m_currentTargets.length > 0)
      return m_currentTargets[0].type;
    else
      return new String("");
  }

  public VtcxCommonHTree getTree()
  {
    return m_tree;
  }

  public ScrollBox getTreePanel()
  {
    return m_treePanel;
  }

  public VtcxHTreeWithControls getTreeWithControls()
  {
    return m_treeWithControls;
  }

  /**
   * Propagates NoAvailabilityException from the console's worker pool.
   */
  public Worker getWorker() throws NoAvailabilityException
  {
    return ConsoleComponent.getWorker();
  }

  /**
   * Reports the error through the client and returns without rethrowing, so callers carry on after
   * it.
   */
  protected void handleCorbaException(SystemException corbaEx)
  {
    Client.corbaExceptionEncountered(corbaEx);
  }


  /**
   * Resolves the test definition for a metric test whose definition is named inside its encrypted
   * parameters: the parameters are decrypted into a copy of taskInfo, an EMMetricTest is created
   * by reflection and given that copy, and its internal name is looked up for the server object's
   * target type. Any failure is logged or printed and null is returned.
   */
  private TestDefinition handleDGMetricTest(VniTaskInfo taskInfo)
  {
    TestDefinition metricTest=null;
    EMMetricTest emTest=null;
    String fileName=null;
    String companyName = getSessionKey().repositoryUser;
    VxxdClientCryptoContext cryptoContext = EMClient.getClientCryptoContext(getSessionKey());
    // A copy with task id 0 is decrypted so the caller's taskList entry keeps its encrypted
    // parameter, which setTaskDependency decrypts later.
    VniTaskInfo tempTaskInfo= new VniTaskInfo(taskInfo.taskName,taskInfo.systemParameterList,taskInfo.parameter,0);
    try
    {
      Class the_class = Class.forName(BOUNDEDTEST);
      emTest = (EMMetricTest) the_class.newInstance();

      tempTaskInfo.parameter =  cryptoContext.decrypt(tempTaskInfo.parameter);
      emTest.setTaskInfo(tempTaskInfo);
      fileName = emTest.getInternalName();
      metricTest = getEMClientRegistry().getInternalNameTestDefn(emTest.getInternalName(),getServerObj().getTargetType());
    }
    catch(VxxdCryptoSessionException cryptoEx)
    {
      VxxtTRACE.out(cryptoEx.toString());
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }

    return metricTest;
  }


  /**
   * Same steps as handleDGMetricTest but with the EMDMetricTest class; failures likewise yield
   * null.
   */
  private TestDefinition handleEMDMetricTest(VniTaskInfo taskInfo)
  {
    TestDefinition metricTest=null;
    EMDMetricTest emTest=null;
    String fileName=null;
    String companyName = getSessionKey().repositoryUser;
    VxxdClientCryptoContext cryptoContext = EMClient.getClientCryptoContext(getSessionKey());
    VniTaskInfo tempTaskInfo= new VniTaskInfo(taskInfo.taskName,taskInfo.systemParameterList,taskInfo.parameter,0);
    try
    {
      Class the_class = Class.forName(EMDTEST);
      emTest = (EMDMetricTest) the_class.newInstance();

      tempTaskInfo.parameter =  cryptoContext.decrypt(tempTaskInfo.parameter);
      emTest.setTaskInfo(tempTaskInfo);
      fileName = emTest.getInternalName();
      metricTest = getEMClientRegistry().getInternalNameTestDefn(emTest.getInternalName(),getServerObj().getTargetType());
    }
    catch(VxxdCryptoSessionException cryptoEx)
    {
      VxxtTRACE.out(cryptoEx.toString());
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    return metricTest;
  }



  /**
   * init Stores the image loader, frame and session key, narrows the
   *      backend object to the server object and creates the tree controls.
   */
  private void init(ImageLoader il, BufferedFrame frame, VxxOEMKey sessionKey)
  {
    m_imageLoader = il;
    m_frame = frame;
    m_sessionKey = sessionKey;
    try
    {
      // Narrowing must succeed before createTreeControls runs; a CORBA failure here is only
      // reported, leaving m_serverObj null and the tree controls unbuilt.
      m_serverObj = VdiMasAgentObjectHelper.narrow(getBackendObj());
      createTreeControls();
    }
    catch (SystemException corbaEx)
    {
      handleCorbaException(corbaEx);
    }
  }

  /**
   * Runs once: m_treeInitialized is set on every successful exit, including the early returns, so
   * later calls return at once; when an exception escapes, the flag stays false and a later call
   * starts over.
   */
  protected final void initializeTree()
    throws VtoException
  {
    if (m_treeInitialized)
    {
      return;
    }

    // Client data is filled before it is handed to the controls; filling it also copies the
    // server's target list into m_originalTargets and m_currentTargets.
    m_treeWithControls.init();
    setClientDataObject();
    m_treeWithControls.setClientData(m_clientData);

    VniTaskInfo[] taskList = null;

    try
    {
      //Tasks are loaded only for a non-zero operation or page contexts 4 and 5
      if ((m_PageConfiguration.operation == 0) &&
          (getPageConfiguration().context != 4)&&
          (getPageConfiguration().context != 5))
      {
        m_treeInitialized = true;
        return;
      }

      taskList = getServerObj().getTasks();

      //No tasks: just select the first item
      if (taskList.length == 0)
      {
        m_tree.selectFirstItem();
        m_treeInitialized = true;
        return;
      }

      VdiTaskNode [] taskNodes = getServerObj().getTaskTree().taskDependency;

      // keep a copy of the original task infos
      m_originalTasks = new VniTaskInfo[taskList.length];
      for (int i = 0; i <  m_originalTasks.length; i++ )
      {
        m_originalTasks[i] =
            new  VniTaskInfo(taskList[i].taskName,
                             taskList[i].systemParameterList,
                             taskList[i].parameter,
                             taskList[i].taskId);
      }

      //Create the new task definition object vector of appropriate size
      // queue for throwing exception list containing all task initialization
      // errors.
      VxxqGenericQueue exList = new VxxqGenericQueue();
      VtcxCommonTaskDefinitionObject[] newTaskDefinitionObjects
      = new VtcxCommonTaskDefinitionObject[taskList.length];

      // Iterate through the tasklist creating the task definition object
      for (int i = 0; i < taskList.length; i++)
      {
        // the task name returned from the server
        VniTaskName taskInfo = taskList[i].taskName;

        // Registry key built as company/organization/product/fileName; for example, parts a, b, c
        // and d give "a/b/c/d".
        String key =
        new String(taskInfo.company + "/" + taskInfo.organization
                   + "/" + taskInfo.product + "/" +
                   taskInfo.fileName);

        try
        {
          //Get task definition and create VtcxTaskDefinitionObject from the registry
          if (m_clientType == JOB)
          {
            TaskDefinition task = getEMClientRegistry().getAgentTaskDefn(key);

            newTaskDefinitionObjects[i] = new VtcxCommonTaskDefinitionObject(task);
            newTaskDefinitionObjects[i].init();
          }
          else if (m_clientType == EVENT)
          {
            TestDefinition test =  null;
            if(taskInfo.fileName.equalsIgnoreCase(DGMETRIC))
              test = handleDGMetricTest(taskList[i]);
            else if (taskInfo.fileName.equalsIgnoreCase(EMDMETRIC))
              test = handleEMDMetricTest(taskList[i]);
            else
              test = getEMClientRegistry().getAgentTestDefn(key);

            newTaskDefinitionObjects[i] = new VtcxCommonTaskDefinitionObject(test);
            newTaskDefinitionObjects[i].init();

          }
        }
        // catch the Task Initialization Exception, add it to the queue and
        // continue; the collected errors are thrown after the loop
        catch (VtcxTaskInitException vtie)
        {
          // place received exception into the queue and continue.
          // NULL the task that is put in the array to rollback the previous
          // step successful executed
          newTaskDefinitionObjects[i] = null;
          // An error does not stop the loop, so every task is tried and all failures are reported
          // together.
          exList.enqueue(vtie);
        }
      }

      // If we have items in the list throw a VtcxTreeInitException
      if (exList.getItemCount() > 0)
      {
        // Queued task errors are moved into one exception in queue order, and the tree is not
        // built when any task failed.
        VtcxTreeInitException vtie = new VtcxTreeInitException();
        while (exList.getItemCount() > 0)
        {
          vtie.addTask((VtcxTaskInitException)exList.dequeue());
        }
        throw vtie;
      }

      // taskNodes, newTaskDefinitionObjects and taskList are matched by index, so the task tree
      // must list nodes in the same order as getTasks.
      setTaskDependency(taskNodes, newTaskDefinitionObjects, taskList);
    }
    catch (VxxCryptoException cryptoEx)
    {
      // Crypto, registry and missing task or test errors all become VtoException; only the missing
      // task or test cases also show a dialog, whose text is the message formatted with the
      // missing name.
      VxxtTRACE.out(cryptoEx);
      throw new VtoException(cryptoEx.reason);
    }
    catch (RegistryException reEx)
    {
      //Register Exception
      VxxtTRACE.out(reEx);
      throw new VtoException(reEx.getMessage());
    }
    catch (VdrNoSuchTaskException vdrTaskEx)
    {
      //VDR Exception
      VxxtTRACE.out(vdrTaskEx);
      Object [] args = { vdrTaskEx.strTask};

      String errorString = MessageFormat.format(messageBundle.getMessage("1351", false), args);
      showErrorDialog(errorString);
      throw new VtoException(errorString);
    }
    catch (VdrNoSuchTestException vdrTestEx)
    {
      //VDR Exception
      VxxtTRACE.out(vdrTestEx);
      Object [] args = { vdrTestEx.strTest};

      String errorString = MessageFormat.format(messageBundle.getMessage("1356", false), args);
      showErrorDialog(errorString);
      throw new VtoException(errorString);
    }

    //This variable is initially set to false and depends on our success to set it to true.
    m_treeInitialized = true;
  }


  public boolean isAllPost81()
  {
    VxxtTRACE.out("VtcxClient.isAllPost81 returning " + m_allPost81);
    return m_allPost81;
  }

  /**
   * True only for FULL, whereas isObjMutable also accepts LIMITED.
   */
  public boolean isObjModifiable()
  {
    if (m_objEditableState == VdiObjEditableState.FULL.value())
      return true;
    else
      return false;
  }

  public boolean isObjModified()
  {
    return m_objModified;
  }

  public boolean isObjModifiedPre9i()
  {
    return m_objModifiedPre9i;
  }

  public boolean isObjMutable()
  {
    if ((m_objEditableState == VdiObjEditableState.FULL.value()) ||
        (m_objEditableState == VdiObjEditableState.LIMITED.value()))
      return true;
    else
      return false;
  }


  /**   
   * Remove property "osName"
   */
  public final void revertOSType() throws VxxSecurityException 
  {
    // Removes the osName node property; setOS calls it when "any" is chosen, and the cached
    // m_currentOSType is not changed here.
    m_serverObj.removeProperties(new String[] {"osName"},new String[] {""});  
  }

  public void setAllPost81(boolean allPost81)
  {
    VxxtTRACE.out("VtcxClient.setAllPost81 setting m_allPost81 " + allPost81);
    m_allPost81 = allPost81;
  }

  /**
   * Reuses an existing ClientData on repeated calls, and the progress page target, if set, becomes
   * the current destination. When the server returns a target list, that same array replaces both
   * m_originalTargets and m_currentTargets and the submittable destinations are built from it;
   * when the list is null, the destinations are set to null and the target fields keep their
   * previous values.
   */
  private void setClientDataObject()
  {
    if (m_clientData == null)
      m_clientData = new ClientData();
    m_clientData.frame = m_frame;
    m_clientData.client = getEMClient();
    m_clientData.sessionKey = m_sessionKey;
    m_clientData.imageLoader = m_imageLoader;
    VdnTarget progressPageTarget = getProgressPageTarget();
    if (progressPageTarget != null)
    {
      m_clientData.currentDestination= new  Target(progressPageTarget.name,
                                                   progressPageTarget.type);
    }
    else
    {
      m_clientData.currentDestination=null;
    }
    VdnTarget[] targetList = m_serverObj.getTargetList();
    Target[] destTargetList = null;
    if (targetList != null)
    {
      m_originalTargets = targetList;
      m_currentTargets = m_originalTargets;
      destTargetList= new Target[targetList.length];
      for (int i=0; i<destTargetList.length; i++)
      {
        destTargetList[i] = new Target(targetList[i].name,targetList[i].type);
      }
    }
    m_clientData.setSubmitableDestinations(destTargetList);
  }

  protected void setClientType(int type)
  {
    m_clientType = type;
  }


  /**
   * Sets the Operating System name specific for metrics task or test. 
   * @param strOS_NLS  - operating system OS_NLS
   */
  public final void setOS(String strOS_NLS) throws VxxSecurityException 
  {
    // strOS_NLS must be a name returned by getOSList, whose tables map it to a type. Choosing the
    // current type again does nothing; "any" removes the property, and any other type X sends one
    // pair osName=X with no target properties.
    String strOS=(String)m_OSht_NLSName_Type.get(strOS_NLS);  
    if(strOS.equalsIgnoreCase(m_currentOSType))   
      return;   
    m_currentOSType=strOS;  
    if(m_currentOSType.equalsIgnoreCase("any"))   
    {
      revertOSType(); 
    }  
    else 
    {
      m_nodeProperty.value=m_currentOSType;  
      m_nodeProperties[0]=m_nodeProperty;  
      m_serverObj.addProperties(m_nodeProperties,m_targetProperties);  
    }  

  }

  public void setObjEditableState(int state)
  {
    m_objEditableState = state;
  }

  /**
   * VIEW and RESTRICTED are never changed here, as in computeModifiable; otherwise true gives FULL
   * and false gives LIMITED.
   */
  public void setObjModifiable(boolean bModifiable)
  {
    if ((m_objEditableState != VdiObjEditableState.VIEW.value()) &&
        (m_objEditableState != VdiObjEditableState.RESTRICTED.value()))
    {
      if (bModifiable)
        m_objEditableState = VdiObjEditableState.FULL.value();
      else
        m_objEditableState = VdiObjEditableState.LIMITED.value();
    }
  }

  public void setObjModified()
  {
    VxxtTRACE.out("VtcxClient.setObjModified entry");
    m_objModified = true;
  }

  public void setObjModifiedPre9i()
  {
    VxxtTRACE.out("VtcxClient.setObjModifiedPre9i entry");
    m_objModifiedPre9i = true;
  }

  public void setPageConfiguration(VtcxPageConfiguration config)
  {
    m_PageConfiguration = config;
  }

  public void setProgressPageTarget(VdnTarget target)
  {
    m_currentTarget = target;
  }

  /**
   * Null targets give an empty destination list. The updated ClientData is sent to the controls
   * again, and the given array becomes m_currentTargets, which getTargetChanges later compares
   * with m_originalTargets.
   */
  public void setSelectedDestinations(VdnTarget targets[])
  {
    int listLength= 0;

    if (targets != null)
      listLength = targets.length;
    Target destTargetList[] = new Target[listLength];

    for (int i=0; i<listLength; i++)
    {
      destTargetList[i] = new Target(targets[i].name, targets[i].type);
    }
    if (m_clientData != null)
      m_clientData.setSubmitableDestinations(destTargetList);

    m_treeWithControls.setClientData(m_clientData);

    m_currentTargets = targets;
  }

  /**
   * Rebuilds the tree from scratch: items are created in array order, each parameter is decrypted
   * in place and given to the item's task display, and each item is attached under the item whose
   * node id equals its parentId. Parents are found only among items already inserted, so a parent
   * must come before its children; ROOT_ID marks top-level items, which also lose their state
   * icon.
   */
  private void setTaskDependency(VdiTaskNode[] taskNodes,
                                 VtcxCommonTaskDefinitionObject[] jobTaskDefinitionObjects,
                                 VniTaskInfo[] taskList) throws VxxCryptoException
  {
    Hashtable hTable = new Hashtable();
    // The three arrays are indexed together, so their lengths must agree.
    VtxAssert.notFalse(jobTaskDefinitionObjects.length ==
                             taskNodes.length);
    ((HTree) m_tree).removeAll();

    VtcxHTreeItem item = null;
    VtcxHTreeItem parentItem = null;
    VtcxCommonTaskDefinitionObject task = null;

    VdiTaskNode node = null;

    //Decryption failures of the task parameters are rethrown as VxxCryptoException.
    VxxdClientCryptoContext cryptoContext =
        EMClient.getClientCryptoContext(getSessionKey());
    try
    {
      for (int i = 0; i < jobTaskDefinitionObjects.length; i++)
      {
        task = jobTaskDefinitionObjects[i];
        // set the image loader at the very beginning of being constructed.
        task.setImageLoader(m_imageLoader);

        node = taskNodes[i];
        item = new VtcxHTreeItem(m_imageLoader, task, node.instanceId);
        item.setClientData(m_clientData);
        VtxAssert.notNull(item);

        // set the flag immediately after inserting the item
        item.setFlag(node.flag);

        VtxAssert.notNull(taskList[i]);

        // decrypt the parameter value pairs.
        taskList[i].parameter =  cryptoContext.decrypt(taskList[i].parameter);
        item.getTaskDisplay().setTaskInfo(taskList[i]);
        item.getTaskDisplay().init();
        if (node.parentId == ROOT_ID)
        {
          parentItem = null;
          ((HTreeExtendedItem) item).setStateIcon(null);
        }
        else
        {
          parentItem = (VtcxHTreeItem)hTable.get(Integer.toString(node.parentId));
        }
        m_tree.addItemWithSeqnum(parentItem, item);
        // Items are keyed by their node id as a string, so later children can find them through
        // their parentId.
        hTable.put(Integer.toString(node.id), item);
      }

      // The first item is selected only after all items are in place.
      m_tree.selectFirstItem();
    }
    catch(VxxdCryptoSessionException cryptoEx)
    {
      // A session decryption failure stops the build partway and is rethrown as VxxCryptoException
      // with a localized message, which initializeTree converts to VtoException.
      VxxtTRACE.out(cryptoEx);
      String resource = messageBundle.getMessage("1355", true);
      throw new VxxCryptoException(cryptoEx.type, resource);
    }
  }

  /**
   * Switches the tree controls between view and edit mode.
   */
  public final void setViewMode(boolean view) {
    VxxtTRACE.out("VtcxClient.setViewMode " + view);
    m_treeWithControls.setViewMode(view);
  } 

  /**
   * Runs the dialog through a console worker; if no worker can be obtained or setWork fails, the
   * exception is ignored and no dialog appears, while the caller continues as before.
   */
  protected void showErrorDialog(String errorString)
  {
    ShowDialog showDialog = new ShowDialog(errorString);
    try
    {
      getWorker().setWork(showDialog);
    }
    catch (Exception e)
    {}
    showDialog = null;
  }
}
