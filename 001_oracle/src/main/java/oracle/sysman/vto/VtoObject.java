package oracle.sysman.vto;

import java.awt.Component;
import java.awt.Image;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Front-end wrapper around a backend VboObject held on a VboServer. Several methods cast the
 * backend to ServerObject, so a backend that is not a ServerObject makes those calls throw
 * ClassCastException.
 */
public abstract class VtoObject extends GuiObject implements VtoBaseObject
{
    private VboObject m_backendObj;

    private VboObject m_propaguleBackendObj = null;

    private VtoObject m_propaguleFrontendObj = null;

    private VboServer m_server;

    private ListenerManager m_listenerManager = new ListenerManager();

    /**
     * When false, doCleanUp drops the reference to the backend object without calling release on
     * the server.
     */
    private boolean m_release = true;

    private boolean m_bAdvMode = false;

    /**
     * Static default read by every constructor, so changing it affects only objects created
     * afterwards; objects already built keep the value they copied.
     */
    private static boolean m_bInitAdvMode = true;

    private boolean m_bASMMode = false;

    private boolean m_bDBCAMode = false;

    private boolean m_bReorgWizMode = false;

    /**
     * Static default copied into m_bReorgWizMode at construction; setReorgWizModeStatic does not
     * touch objects that already exist.
     */
    private static boolean m_bReorgWizModeStatic = false;

    private boolean m_bReadOnlyMode = false;

    private BufferedFrame m_frame = null;

    // This static field stores the english version of the corbaErrorMessage message.
    private static final String corbaErrorMessage = "CorbaException";

    // This is the registry of preferences for getting/displaying info in the tree
    private VtaPrefRegistry m_prefReg = null;

    // If true, means this VTO contains the same data as the backend. If False,
    // it means it is out-of-sync with its backend. This could occur if the backend
    // changes's it's state independently of the VTO by some independent mean, such as
    // database changes.
    private boolean m_isBackendCurrent = true;

    /**
     * Whether the object is currently in the process of being created;
     * null until it is set or first queried.
     **/
    private Boolean m_creating = null;

    /**
     * No server is set here, so doCleanUp will skip the server release unless one is assigned
     * elsewhere.
     */
    public VtoObject()
    {
        // Set the advanced mode of this VXXT object.
        m_bAdvMode = VtoObject.m_bInitAdvMode;

        // Set the re-org wizard mode of this VXXT object.
        m_bReorgWizMode = m_bReorgWizModeStatic;
    }

    public VtoObject(VboServer server)
    {
        m_server = server;

        // Set the advanced mode of this VXXT object.
        m_bAdvMode = VtoObject.m_bInitAdvMode;

        // Set the re-org wizard mode of this VXXT object.
        m_bReorgWizMode = m_bReorgWizModeStatic;
    }

    /**
     *     Property Sheet used to change properties of the object
     **/
    protected VtoPropertySheet _getPropertySheet(ImageLoader imgLoader)
    {
        return null;
    }

    /**
     * Add a listener to this object
     * @param listener The listener to be informed of the actions performed on
     *	this object.
     **/
    public void addVtoAdminObjectListener(VtoAdminObjectListener listener)
    {
        if (m_listenerManager == null)
        {
            m_listenerManager = new ListenerManager();
        }
        m_listenerManager.addListener(listener);
    }

    /**
     * A VxxtObject may override this method to indicate the pages of a property
     *	sheet related to this object are resizable.
     * @return The default is false: property sheets are not resizable.
     **/
    public boolean arePagesResizable()
    {
        return false;
    }

    /**
     * Construct the event generated when this object is created.
     * May return null, if no event is applicable.
     **/
    protected VtoAdminObjectEvent constructCreatedEvent()
    {
        return new VtoAdminObjectEvent(this, VtoAdminObjectEvent.OBJECT_CREATED);
    }

    /**
     * Construct the event generated when this object is modified.
     * May return null, if no event is applicable.
     **/
    protected VtoAdminObjectEvent constructModifiedEvent()
    {
        return new VtoAdminObjectEvent(this, VtoAdminObjectEvent.OBJECT_MODIFIED);
    }

    /**
     * Construct the event generated when this object is removed.
     * May return null, if no event is applicable.
     **/
    public VtoAdminObjectEvent constructRemovedEvent()
    {
        return new VtoAdminObjectEvent(this, VtoAdminObjectEvent.OBJECT_REMOVED);
    }

    /**
     * Creates and returns a specific property page associated with this object.
     **/
    @Override
    public PropertyPage createPageAt(int num)
    {
        return null;
    }

    /**
     * Creates the property sheet through getPropertySheet().
     **/
    public final PropertySheet createPropertySheet(ImageLoader propsImageLoader)
    {
        return getPropertySheet(propsImageLoader);
    }

    /**
     * Perform the clean up of this object.
     * Releases the backend object on the server if release on cleanup is set,
     * then performs the cleanup of the superclass.
     *
     * If overriding this method, the programer should explicity call the
     * super.doCleanUp method at the appropriate place in the code.
     **/
    @Override
    public void doCleanUp()
    {
        // Release needs both a server and a backend object; a CORBA failure is only traced so that
        // cleanup of the superclass still runs.
        if (m_server != null && m_backendObj != null && m_release)
        {
            try
            {
                m_server.release(m_backendObj);
            }
            catch (SystemException e)
            {
                VxxtTRACE.stackTrace(e);
            }
        }
        // Cleared even when the object was not released, so any later call that casts or
        // dereferences the backend throws NullPointerException.
        m_backendObj = null;
        super.doCleanUp();
    }

    /**
     * Perform a visit, paste, or operation to an object in the tree.
     * @return true if the drop was successful
     **/
    public boolean drop(VtaDragDropSelection dropped, VtaDragDropSelection toTarget)
    {
        return false;
    }

    /**
     * Get the backend object
     * @return Return the object's backend object.
     **/
    public VboObject getBackendObj()
    {
        return m_backendObj;
    }

    @Override
    public Image getIconAt(int pageIndex)
    {
        return null;
    }

    /**
     * Get the init advance mode of the objects
     * @return true for advance mode, false for basic mode
     **/
    public static boolean getInitAdvMode()
    {
        return m_bInitAdvMode;
    }

    /**
     * Get the number of advanced mode property pages implemented for this object type.
     * The default is 0.  Override if there are advanced property pages.
     * @return The number of advanced mode property pages.
     **/
    protected int getNumAdvancedPages()
    {
        return 0;
    }

    /**
     * Get the number of basic mode property pages implemented for this object type.
     * The default is 0.  Override if there are basic property pages.
     * @return The number of basic mode property pages.
     **/
    protected int getNumBasicPages()
    {
        return 0;
    }

    /**
     * Compute and return the number of pages, depending on whether the object
     * is in advanced or basic mode.
     * @return The number of pages.
     **/
    @Override
    public int getNumPages()
    {
        if (isAdvMode())
        {
            return getNumAdvancedPages();
        }
        else
        {
            return getNumBasicPages();
        }

    }

    /**
     * Cast PropertySheet a VtoPropertySheet.
     * @return The property sheet.
     */
    protected VtoPropertySheet getPS()
    {
        return (VtoPropertySheet) getPropSheet();
    }

    /**
     * Return a specific property page given an object iD.
     * The default returns null.
     * @param num The iD of the property page.
     * @return The property page.
     **/
    public VtoPropertyPage getPageAt(int num)
    {
        return null;
    }

    /**
     * Returns the registry of preferences for getting/displaying info in the tree
     * @return A registry of preference values for nodes in a tree connected to this VBO
     **/
    public VtaPrefRegistry getPrefRegistry()
    {
        return m_prefReg;
    }

    /**
     * get the backend picture object
     * @return Return the object's backend picture object.
     **/
    public VboObject getPropaguleBackendObj()
    {
        return m_propaguleBackendObj;
    }

    /**
     * get the frontend propaguule of this object
     * @return Return the object's propaguleFrontendObj.
     **/
    public VtoObject getPropaguleFrontendObj()
    {
        return m_propaguleFrontendObj;
    }

    /**
     * Property Sheet used to change properties of the object
     * This method does not need to or should be overridden in subclasses:
     * The _getPropertySheet() method should be used instead
     */
    public final VtoPropertySheet getPropertySheet(ImageLoader imgLoader)
    {
        // A subclass-supplied sheet takes priority; reflection is used only when _getPropertySheet
        // returns null.
        VtoPropertySheet sheet = _getPropertySheet(imgLoader);
        if (sheet != null)
        {
            // The sheet returned by _getPropertySheet() must be of the declared property sheet class.
            if (!sheet.getClass().getName().equals(getPropertySheetClassName()))
            {
                throw new RuntimeException("Incorrect PropertySheet returned");
            }
            return sheet;
        }

        try
        {
            // The sheet class must have a public constructor taking exactly one ImageLoader;
            // reflection failures are traced and the method returns null instead of throwing.
            Class psClass = Class.forName(getPropertySheetClassName());
            Class argumentTypes[] = new Class[1];
            argumentTypes[0] = Class.forName("oracle.sysman.emSDK.client.appContainer.ImageLoader");
            Constructor constructor = psClass.getConstructor(argumentTypes);
            return (VtoPropertySheet) constructor.newInstance(new Object[] { imgLoader });
        }
        catch (ClassNotFoundException e)
        {
            VxxtTRACE.stackTrace(e);
        }
        catch (NoSuchMethodException e)
        {
            VxxtTRACE.stackTrace(e);
        }
        catch (InstantiationException e)
        {
            VxxtTRACE.stackTrace(e);
        }
        catch (IllegalAccessException e)
        {
            VxxtTRACE.stackTrace(e);
        }
        catch (InvocationTargetException e)
        {
            VxxtTRACE.stackTrace(e);
        }
        return null;
    }

    /**
     * Name of the property sheet class instantiated by getPropertySheet().
     **/
    @Override
    public String getPropertySheetClassName()
    {
        return "oracle.sysman.vto.VtoPropertySheet";
    }

    /**
     * Title of the property sheet dialog; none by default.
     **/
    @Override
    public String getPropertySheetDialogTitle()
    {
        return null;
    }

    /**
     * Query the delete options.
     * @param frame The frame of the invoker.
     * @return Whether it can be deleted.
     **/
    public boolean getRemoveOptions(BufferedFrame frame)
    {
        return true;
    }

    /**
     * Get the type of object
     **/
    public String getType()
    {
        return "";
    }

    /**
     * Question for GUI event handling/determine who is ASM Directive Mode
     * @return True if the object is in ASM mode and not in read-only mode
     **/
    public boolean isASMDirectiveMode()
    {
        // Directive and Exemplar mode split ASM mode on the read-only flag, so exactly one of them
        // is true whenever ASM mode is set.
        return m_bASMMode && (!m_bReadOnlyMode);
    }

    /**
     * Question for GUI event handling/determine who is ASM Exemplar Mode
     * @return True if the object is in ASM mode and in read-only mode
     **/
    public boolean isASMExemplarMode()
    {
        return m_bASMMode && m_bReadOnlyMode;
    }

    /**
     * Question for GUI event handling/determine who is ASM Mode
     * @return True if the object is either ASM Exemplar mode or ASM Directive mode
     **/
    public boolean isASMMode()
    {
        return m_bASMMode;
    }

    /**
     * Question for GUI event handling/determine who is ADV Mode
     * @return True if the object is in advanced mode
     **/
    public boolean isAdvMode()
    {
        return m_bAdvMode;
    }

    /**
     * Checks if the backend attributes match the frontend attributes
     * @return true if backend and frontend match
     */
    protected final boolean isBackendCurrent()
    {
        return m_isBackendCurrent;
    }

    /**
     * Check if the object has been changed'
     * @return true if changed
     **/
    final boolean isChanged()
    {
        // Since front-end/backend can become independent of each other (e.g. refresh from database)
        // the object is considered changed of the backend isn't current or if it is modified
        // (i.e. user changed it).
        return (!isBackendCurrent()) || isModified();
    }

    /**
     * Find whether the object is being created and has not yet been added to a datasource.
     * @return Whether it is.
     **/
    public boolean isCreating()
    {
        // Lazily cached from the backend on first query. After that the cached value wins, and a
        // later setCreating call throws.
        if (m_creating == null)
        {
            // if not set yet, take IsCreating from the backend's state
            m_creating = new Boolean(((ServerObject) m_backendObj).isCreating());
        }
        return m_creating;
    }

    /**
     * Question for GUI event handling/determine who is DBCA Mode
     * @return True if the object is in DBCA mode
     **/
    public boolean isDBCAMode()
    {
        return m_bDBCAMode;
    }

    /**
     * Determines if the dragged object can be dropped on the target object
     * @param targetObjectName The name of the target object.
     * @param draggedSelection the selection being dragged.
     * @return boolean value, if true allows the drag, if false does not allow
     *		drag.
     **/
    public static boolean isDropAllowed(String targetObjectName, VtaDragDropSelection draggedSelection)
    {
        return false;
    }

    /**
     * Determines if the dragged object can be dropped on the target object
     * @return boolean value, if true allows the drag, if false does not allow drag.
     **/
    public static boolean isDropAllowed(VtaDragDropSelection fromDraggedSelection, VtaDragDropSelection toTargetSelection)
    {
        return false;
    }

    /**
     * Indicates if the object is modifiable.  The default is true, indicating
     * the object is modifiable; override if otherwise. @return Whether it is modifiable.
     **/
    public boolean isModifiable()
    {
        return true;
    }

    /**
     * Has there been modification since the last check'
     * @return whether it has been modified.
     **/
    protected boolean isModified()
    {
        return ((ServerObject) m_backendObj).isModified();
    }

    /**
     * Question for GUI event handling/determine who is Read-Only Mode
     * @return True if the object is in read-only mode
     **/
    public boolean isReadOnlyMode()
    {
        return m_bReadOnlyMode;
    }

    /**
     * Question for GUI event handling/determine who is Reorg Wizard mode.
     * @return True if the object is in reorg wizard mode.
     **/
    public boolean isReorgWizMode()
    {
        return m_bReorgWizMode;
    }

    /**
     * Question for GUI event handling/determine who is Reorg Wizard mode.
     * @return True if the object is in reorg wizard mode.
     **/
    public static boolean isReorgWizModeStatic()
    {
        return m_bReorgWizModeStatic;
    }

    /**
     * Launch a property sheet dialog to edit the object.
     * Unless forceLaunch is set, the object is shown in the property sheet manager
     * if one is available; otherwise the dialog is launched by the superclass.
     * Subclasses should override getPropertySheetClassName() rather than this method
     * @return 0 if the object was shown in the property sheet manager.
     **/
    @Override
    public int launchDialog(ImageLoader imgLoader, Component invoker, boolean forceLaunch)
    {
        if (!forceLaunch)
        {
            // With no manager available, or when forceLaunch is set, the superclass opens its own
            // dialog and its result is returned.
            VtoPSManager manager = VtoPSManager.getInstance(ClientRuntime.getDefault());
            // if a property sheet manager is available, we show the object
            // in it and return 0 right away
            if (manager != null)
            {
                manager.show(this);
                return 0;
            }
        }
        return super.launchDialog(imgLoader, invoker, forceLaunch);
    }

    /**
     * Indicate whether this VxxtObject's pages must be replaced when the namesake object from the backend
     * repository must replace it into the corresponding place in the session selection.
     * The default is false, so property sheets are not replaced.
     * Subclasses may override to return true if their property sheets must be replaced.
     * @return Whether this VxxtObject's pages must be replaced when the namesake object
     *		from the backend repository replaces it into the session selection.
     **/
    public boolean mustReplacePages(VtoObject newVtoObject)
    {
        return false;
    }

    /**
     * Notifies all interested listeners that the object was just created.
     **/
    protected void objectCreated()
    {
        // Unlike objectModified, a null event from constructCreatedEvent is not checked and fails
        // in processVtoAdminObjectEvent.
        processVtoAdminObjectEvent(constructCreatedEvent());
    }

    /**
     * Notifies all interested listeners that the object was just modified.
     **/
    protected void objectModified()
    {
        VtoAdminObjectEvent evt = constructModifiedEvent();
        if (evt == null)
            return;
        processVtoAdminObjectEvent(evt);
    }

    /**
     * Notifies all interested listeners that the object was just removed.
     **/
    protected void objectRemoved()
    {
        // Same as objectCreated: a null removed event reaches the dispatcher unchecked.
        processVtoAdminObjectEvent(constructRemovedEvent());
    }

    /**
     * Perform any tasks that should happen before updateDataSource()
     * is called to the datasource.
     * @return boolean to proceed onto any other visitors, but takes a logical "and"
     *		of all visitors.
     **/
    public boolean preUpdateDataSource(boolean bForceIt) throws VboValidateException, VboInsufficientInitException,
            VboDataSourceUpdateException
    {

        return true;
    }

    /**
     * Process (dispatch) an AdminObjectEvent.
     **/
    protected void processVtoAdminObjectEvent(VtoAdminObjectEvent event)
    {
        // The listener manager is created at field initialisation and is never set back to null in
        // this class, so only an empty enumeration is guarded.
        Enumeration enum0 = m_listenerManager.getListeners();
        if (enum0 == null)
            return;

        while (enum0.hasMoreElements())
        {
            VtoAdminObjectListener listener = (VtoAdminObjectListener) enum0.nextElement();
            // The IDs match those used by the construct*Event methods. Any other ID is delivered to
            // no listener.
            switch (event.getID())
            {
                case VtoAdminObjectEvent.OBJECT_CREATED:
                    listener.objectCreated(event);
                    break;
                case VtoAdminObjectEvent.OBJECT_MODIFIED:
                    listener.objectModified(event);
                    break;
                case VtoAdminObjectEvent.OBJECT_REMOVED:
                    listener.objectRemoved(event);
                    break;
            }
        }
    }

    /**
     * re-init the object from the backend repository (thereby reverting to the initial state)
     * @exception VboInitFailureException
     **/
    public void reinit() throws VboInitFailureException
    {
        getBackendObj().reinit();

    }

    /**
     * Remove the object from the datasource.
     * @exception VboDataSourceUpdateException
     **/
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        removeFromDataSource(true, true);
    }

    /**
     * Remove the object from the datasource.
     * @exception VboDataSourceUpdateException
     **/
    public void removeFromDataSource(boolean confirm, boolean bNotify) throws VboDataSourceUpdateException
    {
        try
        {
            if (confirm)
            {
                // Nothing to warn if no issues
                final String removeWarning = ((ServerObject) m_backendObj).getRemoveWarning();
                // An empty warning skips the confirmation dialog entirely. A null warning would
                // throw NullPointerException here.
                if (!removeWarning.equals(""))
                {
                    // A frame is made lazily to parent the alert when no frame was supplied
                    // through setFrame, and it is kept for later alerts.
                    if (m_frame == null)
                    {
                        m_frame = new BufferedFrame();
                    }
                    // Let the user decide
                    AppAlert confirmDel = new AppAlert(m_frame, 1, 3);
                    confirmDel.setMessage(removeWarning);
                    confirmDel.setDefaultButton(2);
                    // Button 2 is also the default button, so accepting the default cancels the
                    // removal; listeners are then not notified.
                    if (confirmDel.runAlert() == 2)
                    {
                        return;
                    }
                }
            }
            m_backendObj.removeFromDataSource();
            if (bNotify)
            {
                objectRemoved();
            }
        }
        catch (SystemException e)
        {
            // CORBA system failures are rethrown as the checked update exception, carrying the
            // exception text as the message argument.
            throw new VboDataSourceUpdateException(0, corbaErrorMessage,
                    new String[] { e.toString() });
        }
    }

    /**
     * Remove a VtoAdminObjectListener added by addVtoAdminObjectListener method.
     * @see VtoObject#addVtoAdminObjectListener
     **/
    public void removeVtoAdminObjectListener(VtoAdminObjectListener listener)
    {
        if (m_listenerManager != null)
        {
            m_listenerManager.removeListener(listener);
        }
    }

    /**
     * Reset all changes since last updateDataSource().
     **/
    public void revert()
    {
        ((ServerObject) m_backendObj).revert();
    }

    /**
     * Check if the object this VtoObject is the same as the input VtoObject.
     * @return Whether is is the same.
     * @param object VtoObject to compare against.
     **/
    public boolean sameBaseObject(VtoObject object)
    {
        // Throws NullPointerException when the given object is null or when either side has no
        // backend object.
        return m_backendObj.sameBaseObject(object.getBackendObj());
    }

    /**
     * Set the ASMMode of this VXXT object.
     **/
    public void setASMMode(boolean bASMMode)
    {
        m_bASMMode = bASMMode;
    }

    /**
     * Set the advanced mode of this VXXT object.
     **/
    public void setAdvMode(boolean bAdvMode)
    {
        m_bAdvMode = bAdvMode;
    }

    /**
     * Set whether the backend is in sync with the frontend
     * @param isBackendCurrent if true, then then backend attributes match the fronteend attributes.
     **/
    protected final void setBackendCurrent(boolean isBackendCurrent)
    {
        m_isBackendCurrent = isBackendCurrent;
    }

    /**
     * Set the backend object
     **/
    public void setBackendObj(VboObject backendObj)
    {
        m_backendObj = backendObj;
    }

    /**
     * Set the flag that this object is creating and has not been added to its datasource yet.
     **/
    public void setCreating(boolean creating)
    {

        // May be set only once, and only before isCreating has cached the backend state; a second
        // call throws RuntimeException.
        if (m_creating == null)
        {
            m_creating = new Boolean(creating);
        }
        else
        {
            throw new RuntimeException("Is Creating Flag already set.");
        }
    }

    /**
     * Set the DBCAMode of this VXXT object.
     **/
    public void setDBCAMode(boolean bDBCAMode)
    {
        m_bDBCAMode = bDBCAMode;
    }

    /**
     * Set the frame used as the parent of alerts shown by this object
     * @param frameIn The frame to be set.
     **/
    public void setFrame(BufferedFrame frameIn)
    {
        m_frame = frameIn;
    }

    /**
     * Set the init advance mode of the objects
     * @param aMode true for advance mode, false for basic mode
     **/
    public static void setInitAdvMode(boolean aMode)
    {
        m_bInitAdvMode = aMode;
    }

    /**
     * @param registry registry values for nodes in this VTO repesenting persistent objects
     **/
    public void setPrefRegistry(VtaPrefRegistry registry)
    {
        m_prefReg = registry;
    }

    /**
     * set the backend picture object
     **/
    public void setPropaguleBackendObj(VboObject propaguleBackendObj)
    {
        m_propaguleBackendObj = propaguleBackendObj;
    }

    /**
     * set the frontend propaguule
     **/
    public void setPropaguleFrontendObj(VtoObject propaguleFrontendObj)
    {
        m_propaguleFrontendObj = propaguleFrontendObj;
    }

    /**
     * Set the read-only mode of this VXXT object.
     **/
    public void setReadOnlyMode(boolean bReadOnlyMode)
    {
        m_bReadOnlyMode = bReadOnlyMode;
    }

    /**
     * Flag whether doCleanUp() releases the backend object on the server
     * @param release if true, the backend object is released on cleanup
     **/
    public void setReleaseOnCleanup(boolean release)
    {
        m_release = release;
    }

    /**
     * Set the re-org wizard mode of this VXXT object.
     **/
    public void setReorgWizMode(boolean bReorgWizMode)
    {
        m_bReorgWizMode = bReorgWizMode;
    }

    /**
     * Set the re-org wizard mode of all VXXT objects.
     **/
    public static void setReorgWizModeStatic(boolean bReorgWizMode)
    {
        m_bReorgWizModeStatic = bReorgWizMode;
    }

    /**
     * Set the selection context. Does nothing by default.
     * @param selectionContext Selection to be set.
     * @see VtoSelectionContext
     **/
    public void setSelectionContext(VtoSelectionContext selectionContext)
    {
    }

    /**
     * Update the object to the datasource, then notify the listeners that
     * the object was created or modified.
     *
     * @param bForceIt Force the update to occur, regardless of any duplicate name
     *		suggestions.  Also ignores revalidation of the object and overrides
     *		non modifications to force an update.
     * @exception VboValidateException
     * @exception VboInsufficientInitException
     * @exception VboDataSourceUpdateException
     **/
    public void updateDataSource(boolean bForceIt) throws VboValidateException, VboInsufficientInitException,
            VboDataSourceUpdateException
    {
        // Read before the update because a successful update may leave the backend no longer in
        // the creating state, which would report a modification instead of a creation.
        boolean isCreating = isCreating();
        m_backendObj.updateDataSource(bForceIt);
        if (isCreating)
        {
            // The object now exists in the datasource, so later updates report modifications.
            m_creating = Boolean.FALSE;
            // Listeners are notified only after the backend update succeeds; if updateDataSource
            // throws, no event is sent.
            objectCreated();
        }
        else
        {
            objectModified();
        }
    }
}
