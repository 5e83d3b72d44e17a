package oracle.sysman.vtcj;

import java.util.Hashtable;

import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationHandler;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxCommonTaskDefinitionObject;
import oracle.sysman.vtcConsole.vtcx.VtcxTaggedTaskObject;
import oracle.sysman.vtcConsole.vtcx.VtcxTaskInitException;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksPage;
import oracle.sysman.vtcConsole.vtcx.VtcxTasksSource;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxq.VxxqGenericQueue;

/**
 * Tasks page of the job editor. It lists the available tasks as selections and caches the chosen
 * selections per task type.
 */
public class VtcjTasksPage extends VtcxTasksPage implements ValidationHandler
{
// keep a reference to the parent client
private VtcjJob m_client;

// cache of the selections made for each type of task
private static Hashtable m_htTaskObjects = new Hashtable(4);

/**
 * The client must be a VtcjJob, otherwise the cast below throws ClassCastException.
 */
public VtcjTasksPage(String strPageName, VtcxClient client)
{
  super(strPageName, client);

  // set the job reference to the client
  m_client = (VtcjJob) client;

  // NLS: set help context info for the page.
  setHelpBook("master");
  setHelpTopic("VtcjTasksPage");

  // defer construction of the page's UI
  setUIDeferred(true);
}

protected void cleanup()
{
  // The client reference is dropped before the superclass cleanup runs; methods that use m_client
  // must not run after this.
  m_client = null;
  super.cleanup();
}

protected void configureDisplay()
{
  // call the super to handle conditions common to all tasks pages
  super.configureDisplay();

  // based on configuration, enable/disable page components
  int operation, context;
  operation = myConfiguration.operation;
  context   = myConfiguration.context;

  // The page is locked only when the operation is 1. Context 2 follows the job's editable state,
  // and any other context is read-only.
  if(operation == 1)
  {
    if(context == 2)
    {
      // editing an existing Job, check its editable state
      if (m_client.getObjEditableState() == VdiObjEditableState.VIEW.value())
      {
        // disable editing of the page (granularity is the whole page for this type of task)
        setEditable(false);
      }
      else
      {
        // enable editing of the page
        setEditable(true);
      }
    }
    else
    {
      // any other context, disable the page
      setEditable(false);
    }
  }
}

protected Selection[] getSelectionForType(String strType)
{
  Selection[] selections = null;

  // Returns null for a type that has not been stored yet. The table is static, so cached
  // selections are shared by every page instance.
  selections = (Selection[])m_htTaskObjects.get(strType);

  return selections;
}

protected void getTaskDefinitionObjects(String strType,
                                        VxxqGenericQueue selectionsQueue,
                                        VxxqGenericQueue errorQueue)
       throws RegistryException
{
  // get the TaskDefinition objects for the list and wrap each one
  // in a tagged task object as the data of a Selection
  VtcxTaggedTaskObject ttObject  = null;
  TaskDefinition[] taskDefArr = null;
  VtcxCommonTaskDefinitionObject[] vtccArr = null;
  Selection selection = null;

  // get the available tasks for the type
  taskDefArr = (getEMClientRegistry()).getAvailableTasks(strType);

  // one common task definition object per task definition
  vtccArr = new VtcxCommonTaskDefinitionObject[taskDefArr.length];

  // create the list of checked items
  for(int i = 0; i < vtccArr.length; i++)
  {
    // get an instance of the common task definition object
    vtccArr[i] = new VtcxCommonTaskDefinitionObject(taskDefArr[i]);

    // initialize the common task definition
    try
    {
      // If a task fails to initialise, its entry is set to null and its exception goes on the
      // error queue. Such a task gets no selection, and the loop carries on with the rest.
      vtccArr[i].init();
    }
    catch(VtcxTaskInitException e)
    {
      // an error occurred getting the details about a task
      vtccArr[i] = null;

      // report the exception on the error queue
      errorQueue.enqueue(e);
    }

    // check for a coherent TaskDefinitionObject.  If initialized
    // correctly, go ahead and create a selection item for it.
    // If not, don't do anything (the exception has already been
    // placed on the error queue)
    if(vtccArr[i] != null)
    {
      // set the image loader used by the client
      vtccArr[i].setImageLoader(m_client.getImageLoader());

      // create the Selection object for the TaskDefinitionObject
      selection = new Selection("JOB_TASK", "Tasks");

      // save the task definition object reference to the selection
      ttObject = new VtcxTaggedTaskObject(vtccArr[i]);
      selection.setData(ttObject);

      // store the Selection on the selection queue for display
      selectionsQueue.enqueue(selection);
    }
  }
}

protected String handleSpecialCase(String strType)
{
  // return the type that was passed in
  return strType;
}

protected void onCreatePage()
{
  // call the super first to do the generic behaviour
  super.onCreatePage();

  // create and set the source and destination
  setSource(new VtcxTasksSource(getEMClientRegistry()));
  // The destination is the client's task tree, so the page and the job share the same set of
  // chosen tasks.
  setDestination(m_client.getTreeWithControls());

  // set the labels
  setSourceLabel (m_msgBundle.getMessage("7500", false));
  setDestinationLabel(m_msgBundle.getMessage("7502", false));

  // Validates as soon as the source and destination are set, so the page state reflects the
  // initial contents.
  validate();
}

protected void onSetActive()
{
  // call the super first
  super.onSetActive();

  // disable the source and destination depending on the
  // configuration and on whether the job may be modified

  if(        myConfiguration.operation == 1
      &&
        (
             myConfiguration.context == 1
         ||
            (
                 myConfiguration.context == 0
             &&
                !m_client.isObjModifiable()       // job access check
            )
        )
    )
  {
    // disable the source and destination
    getSource().setEnabled(false);
    // Both lists are disabled for operation 1 in context 1, or in context 0 when the job cannot be
    // modified.
    getDestination().setEnabled(false);
  }
}

/**
 * The object must be a VtcjJob, otherwise the cast below throws ClassCastException.
 */
public void setObject(VtoObject obj)
{
  // set the reference for this page
  super.setObject(obj);

  // set a reference to the client
  m_client = (VtcjJob) obj;
}

protected void storeSelectionForType(String strType, Selection[] selections)
{
  // Stored in the static table, so the selections remain for later pages and later edits of the
  // same task type.
  m_htTaskObjects.put(strType, selections);
}

}
