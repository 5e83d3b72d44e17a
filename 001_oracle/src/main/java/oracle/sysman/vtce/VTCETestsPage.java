/*
 * Builds the Tests page of the event editor. It asks the client registry for the tests available
 * to a target type, turns each definition into a task object wrapped in an "EVENT_TEST" selection,
 * and queues it for the task list. Node targets also get the tests for the client's OS.
 * Editability comes from the page configuration's operation and context codes, together with
 * whether the client object is modifiable. Stored selections are kept per type in a static table
 * that every instance of the page shares.
 */
package oracle.sysman.vtce;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.TestDefinition;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;
import oracle.sysman.vtcConsole.vtcx.VtcxTaggedTaskObject;
import oracle.sysman.vtcConsole.vtcx.VtcxTaskInitException;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksPage;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksSource;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VTCETestsPage extends VtcxTasksPage implements ValidationHandler
{

  private VTCEEvent m_client;
  /**
   * Static table keyed by target type, so selections stored by one page instance are seen by all
   * others.
   */
  private static Hashtable m_htTaskObjects;

  static
  {
    m_htTaskObjects = new Hashtable(4);
  }

  public VTCETestsPage(String theName, VtcxClient theClient)
  {
    super(theName, theClient);
    m_client = (VTCEEvent) theClient;
    this.setHelpBook("master");
    this.setHelpTopic("VTCETestsPage");
    this.setUIDeferred(true);
  }

  protected void cleanup()
  {
    m_client = null;
    super.cleanup();
  }

  protected void configureDisplay()
  {
    int operation = myConfiguration.operation;
    int context = myConfiguration.context;
    // Operations 1 and 4 are read-only in contexts 1 and 2. Otherwise they follow isObjModifiable.
    // Operation 0 is read-only in contexts 4 and 5. Every other combination falls back to the base
    // class.
    if (operation == 1 || operation == 4)
    {
      if (context == 2 || context == 1)
      {
        setEditable(false);
      }
      else if (m_client.isObjModifiable())
        setEditable(true);
      else
        setEditable(false);
    }
    else if (operation == 0 && (context == 4 || context == 5))
    {
      setEditable(false);
    }
    else
      super.configureDisplay();
  }

  protected Selection[] getSelectionForType(String theType)
  {
    return (Selection[]) m_htTaskObjects.get(theType);
  }

  protected void getTaskDefinitionObjects(String theType, VxxqGenericQueue theQueue, VxxqGenericQueue theErrorQueue) throws RegistryException
  {
    // Get a list of all of the Tests available for a given target

    Vector tmpV = new Vector();
    TestDefinition[] testDef;
    int count = 0;
    Selection tmpS;

    ((VdeEvent) getServerObj()).unsolicitedEventsEnabled();

    testDef = getEMClientRegistry().getAvailableTests(theType);
    // count totals the lengths of every definition array collected. For example, 5 generic tests
    // plus 3 OS tests on a node size newObjects at 8.
    count += testDef.length;
    tmpV.addElement(testDef);

    // Nodes also get the tests specific to their OS
    if (theType.equalsIgnoreCase("oracle_sysman_node"))
    {
      String os = m_client.getOS();
      testDef = getEMClientRegistry().getOSSpecificTests(os);
      count += testDef.length;
      tmpV.addElement(testDef);
    }
    VtcxCommonTaskDefinitionObject[] newObjects = new VtcxCommonTaskDefinitionObject[count];
    int counter = 0;
    VtcxTaggedTaskObject tmpTagObj;

    for (Enumeration e = tmpV.elements(); e.hasMoreElements();)
    {
      TestDefinition[] tmpA = (TestDefinition[]) (e.nextElement());
      for (int l = 0; l < tmpA.length; l++)
      {
        newObjects[counter] = new VtcxCommonTaskDefinitionObject(tmpA[l]);
        try
        {
          newObjects[counter].init();
        }
        catch (VtcxTaskInitException ex)
        {
          // A definition whose init fails is reported on the error queue and not enqueued. counter
          // does not advance, so the next definition reuses the slot. With 8 definitions and one
          // failure, 7 selections are queued and the last slot stays null.
          newObjects[counter] = null;
          theErrorQueue.enqueue(ex);
        }
        if (newObjects[counter] != null)
        {
          newObjects[counter].setImageLoader(m_client.getImageLoader());
          tmpS = new Selection("EVENT_TEST", "Tests");
          tmpTagObj = new VtcxTaggedTaskObject(newObjects[counter]);
          tmpS.setData(tmpTagObj);
          theQueue.enqueue(tmpS);
          counter += 1;
          tmpS = null;
          tmpTagObj = null;
        }
      }
    }
  }

  protected String handleSpecialCase(String theType)
  {
    // Appends the client's OS string directly to the type, with no separator.
    return theType.concat(m_client.getOS());
  }

  protected void onCreatePage()
  {
    super.onCreatePage();

    // The source list draws tasks from the registry for this client, and the destination is the
    // client's tree with controls.
    VtcxTasksSource vts = new VtcxTasksSource(getEMClientRegistry(), m_client);
    setSource(vts);
    // Set the destination to the client's tree with controls
    setDestination(m_client.getTreeWithControls());
    setSourceLabel(VtcxClient.messageBundle.getMessage("8200", false));
    setDestinationLabel(VtcxClient.messageBundle.getMessage("8201", false));
    ((EwtComponent) this).validate();
  }

  protected void onSetActive()
  {
    super.onSetActive();
    // get the respective config parms
    int op = myConfiguration.operation;
    int cont = myConfiguration.context;
    // Only for operation 1 with context 0 does activation also switch the client's view mode, kept
    // opposite to editability.
    if (op == 1 && cont == 0)
    {
      if (m_client.isObjModifiable())
      {
        setEditable(true);
        VxxtTRACE.out("VTCETestsPage.onSetActive setViewMode false");
        m_client.setViewMode(false);
      }
      else
      {
        setEditable(false);
        VxxtTRACE.out("VTCETestsPage.onSetActive setViewMode true");
        m_client.setViewMode(true);
      }
    }
  }

  public void setObject(VtoObject theObject)
  {
    super.setObject(theObject);
    // m_client is rebound to the new object, so later OS and modifiable checks use it. The cast
    // throws ClassCastException if the object is not a VTCEEvent.
    m_client = (VTCEEvent) theObject;
  }

  protected void storeSelectionForType(String theType, Selection[] theList)
  {
    // This pairs with getSelectionForType. A type that was never stored yields null from the
    // Hashtable lookup.
    m_htTaskObjects.put(theType, theList);
  }

}
