/*
 * Handles the create, create-like, wizard-create, quick-edit, modal-edit and remove commands for
 * objects selected in the console tree. Each command reads the current selection from the
 * selection manager and builds the matching object by reflection from the class name the selection
 * carries. Most objects are built through a constructor taking an ID string, a database session,
 * an int flag and the server, and are then shown through the application's property sheet manager
 * or removed from their data source. setAdapter must run first, so that the command adapter
 * delivers events to commandIssued. Removal records the selection being removed in a field guarded
 * by synchronized accessors, so a repeated remove on the same object is ignored while one is
 * running, even when the work runs on the worker thread. Static helpers open and check database
 * sessions from preferred credentials, close sessions and show alerts, and they share a static
 * message bundle and a static override flag.
 */
package oracle.sysman.vto;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vtoi.VtoiSession;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Instances keep the frame, image loader, selection manager, session manager, application and
 * server given at construction, and every command method reads them. Subclasses can change how
 * removal is confirmed and carried out by overriding getOverrideRemoveMessage.
 */
public class VtoDBObjectCommandHandler
    implements SystemListener
{

    /**
     * Returns true only when the client login check and the selection check both pass, a session
     * key exists, and the backend target service reports at least one target at the given location
     * for the node that hosts the database named by the argument. The target name comes from the
     * argument, while verifySelection checks the selection manager's first selection. Lookup
     * errors from the target service are only traced and leave the result false; client init and
     * internal errors also show an alert.
     */
    public boolean isApplianceDatabase(EMSelection myselect)
    {
        boolean flag = false;
        if(verifyOMSConnection())
        {
            if(verifySelection())
            {
                String s3 = "";
                Vdn vdn = EMClient.getBackendTargetService();
                String s5 = "oracle_sysman_node";
                try
                {
                    // Without a session key the location query cannot be made, so an alert is
                    // shown and false is returned.
                    VxxOEMKey oemkey = m_client.getSessionKey();
                    if(oemkey == null)
                    {
                        showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
                        VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
                        return flag;
                    }
                    // Resolves the node that hosts the named database; its name is paired with the
                    // node target type to form the node target that the location query checks.
                    Target target = m_client.getTargetManager().getNode(new Target(myselect.getTargetName(), "oracle_sysman_database"));
                    String s4 = target.name;
                    try
                    {
                        VdnTarget vdntarget = new VdnTarget(s4, s5);
                        // The result only depends on whether the returned array is non-empty; the
                        // targets themselves are not used.
                        VdnTarget avdntarget[] = vdn.getTargetsAtLocation(oemkey, "ORACLE_OLYMPIA", vdntarget, true);
                        if(avdntarget.length > 0)
                            flag = true;
                    }
                    catch(VdnException vdnexception1)
                    {
                        // Target service failures are traced without an alert, so the caller
                        // simply sees false.
                        VxxtTRACE.out(vdnexception1);
                    }
                    catch(VxxSecurityException vxxsecurityexception1)
                    {
                        VxxtTRACE.out(vxxsecurityexception1);
                    }
                }
                catch(InitException initexception1)
                {
                    VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): InitException: " + initexception1.getMessage());
                    initexception1.printStackTrace();
                    // The failure text is message 2008 followed by the exception message, the same
                    // pattern validatePreferredCredential uses.
                    s3 = m_msgBundle.getMessage("2008", false) + initexception1.getMessage();
                    showAlert(m_frame, s3, 0, 1);
                    return flag;
                }
                catch(InternalException internalexception1)
                {
                    VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): InternalException: " + internalexception1.getMessage());
                    internalexception1.printStackTrace();
                    s3 = m_msgBundle.getMessage("2008", false) + internalexception1.getMessage();
                    showAlert(m_frame, s3, 0, 1);
                    return flag;
                }
                return flag;
            }
        }
        return flag;
    }

    /**
     * Stored by setAdapter after a cast from the adapter that was passed in.
     */
    protected ApplicationAdapter m_commandAdapter;
    protected BufferedFrame m_frame;
    protected VboDBServer m_vboDbServer;
    protected VtoApp m_vtoApp;
    protected EMClient m_client;
    protected ImageLoader m_imgContainer;
    /**
     * Captured once from VtoObject's initial advanced mode when the handler is built.
     */
    private boolean m_advanced;
    protected EMSelectionManager m_selectionManager;
    protected VtaDbSessionManager m_sessionManager;
    /**
     * Static, so one value is shared by every handler and thread; validatePreferredCredential
     * writes it and getIsOverride reads it.
     */
    private static boolean m_isOverride;
    /**
     * The selection currently being removed, or null when no removal is running. Only the
     * synchronized accessors touch it, because _doRemove may run on the worker thread while
     * doRemove reads it on the caller's thread.
     */
    private transient EMSelection m_SysRemoveSelections[];
    /**
     * Loaded by the static initializer, so the static helpers can use it without an instance.
     */
    protected static MessageBundle m_msgBundle;

    /**
     * Leaves m_client null. verifyOMSConnection and isApplianceDatabase call m_client directly, so
     * callers that reach them need the seven-argument constructor.
     */
    public VtoDBObjectCommandHandler(BufferedFrame bframe, ImageLoader imageloader, EMSelectionManager emselectionmanager, VtaDbSessionManager vtadbsessionmanager, VtoApp vtoapp, VboDBServer vbodbserver)
    {
        this(bframe, imageloader, emselectionmanager, vtadbsessionmanager, vtoapp, vbodbserver, null);
    }

    public VtoDBObjectCommandHandler(BufferedFrame bframe, ImageLoader imageloader, EMSelectionManager emselectionmanager, VtaDbSessionManager vtadbsessionmanager, VtoApp vtoapp, VboDBServer vbodbserver, EMClient emclient)
    {
        m_client = null;
        m_SysRemoveSelections = null;
        // The advanced mode is read once here; later changes to VtoObject's initial mode do not
        // affect this handler.
        m_advanced = VtoObject.getInitAdvMode();
        m_frame = bframe;
        m_vtoApp = vtoapp;
        m_imgContainer = imageloader;
        m_selectionManager = emselectionmanager;
        m_sessionManager = vtadbsessionmanager;
        m_vboDbServer = vbodbserver;
        m_client = emclient;
    }

    /**
     * Uses the same selection-based parameter as doCreate, but marks it to run the wizard before
     * handing it to the static doCreate.
     */
    private boolean _doCreateWithWizard()
    {
        VtoCreateParameter vtocreateparameter = getCreateParameter();
        vtocreateparameter.useWizard = true;
        return doCreate(vtocreateparameter);
    }

    /**
     * Removes the selected objects. It records the selection as being removed, asks for
     * confirmation, then builds each eligible object by reflection, closes any open property sheet
     * for it, asks for removal options and removes it. Returns true when at least one object was
     * removed, or the onKill result when a session object is met. The finally block clears the
     * removal marker on every exit after the confirmation step.
     */
    protected boolean _doRemove()
    {
        EMSelection aemselection[] = null;
        aemselection = m_selectionManager.getAllSelections();
        if(aemselection == null || aemselection.length == 0)
            return false;
        // Marks this selection as in progress so that doRemove ignores a second remove on the same
        // first object until the marker is cleared.
        setRemovingObjects(aemselection);
        int i = 0;
        String descString = null;
        // The default implementation returns null; a subclass that returns text gets its own
        // confirmation dialog and the override removal call for single objects.
        descString = getOverrideRemoveMessage();
        // a subclass-supplied confirmation message switches to the override removal mode
        boolean isOverride = descString != null;
        // Default button index for the override confirmation dialog.
        int k = 2;
        boolean flag1 = false;
        AppAlert appAlert = null;
        // Without an override message, only a multi-object selection is confirmed here; a single
        // object goes straight on, and its own getRemoveOptions may still prompt later.
        if (descString == null) {
            i = 0;
            appAlert = null;
            if (aemselection.length > 1)
            {
                String typeName = "";
                String uKType = null;
                // Display name for type index -1, used as the group key for selections with no
                // type; "UNKNOWN" is used when no display name exists.
                uKType = VxxTypeConstants.typeIndextoDisplayName(-1);
                if (uKType == null)
                    uKType = "UNKNOWN";
                // Groups the IDs of eligible selections by their type name. Hashtable key order is
                // not defined, so groups appear in no fixed order.
                Hashtable selHash = new Hashtable();
                for (int a = 0; a < aemselection.length; a++)
                {
                    Object ob = null;
                    String tmpTypeName = null;
                    Vector sel_v;
                    // Only selections that pass _shouldHandleRemove are counted, so folders and
                    // excluded types never appear in the confirmation.
                    if (_shouldHandleRemove(aemselection[a]))
                    {
                        tmpTypeName = aemselection[a].getType();
                        if (tmpTypeName == null)
                            tmpTypeName = uKType;

                        ob = selHash.get(tmpTypeName);
                        if (ob == null) {
                            sel_v = new Vector();
                            selHash.put(tmpTypeName, sel_v);
                        }
                        else {
                            sel_v = (Vector)ob;
                        }

                        sel_v.addElement(aemselection[a].getID());
                    }
                }
                // Builds one text of IDs per type, for example " A, B(T1) C(T2)" for IDs A and B
                // of type T1 and C of type T2. Only whether this text is empty is used; the prompt
                // shows the total count.
                int total = 0;
                Enumeration eumObjNames = selHash.keys();
                while(eumObjNames != null && eumObjNames.hasMoreElements())
                {
                    Object keyObj = eumObjNames.nextElement();
                    Vector v = (Vector)selHash.get(keyObj);
                    int num = v.size();
                    total += num;
                    for(int j = 0; j < num; j++)
                    {
                        if(j > 0)
                            typeName = typeName + ",";
                        typeName = typeName + " " + v.elementAt(j);
                    }

                    if(num > 0)
                        typeName = typeName + "(" + keyObj + ")";
                }

                // An empty text means no selection was eligible; there is no prompt, and the loop
                // below skips every element.
                if(!typeName.equals(""))
                {
                    Object msgsObj[] = new Object[1];
                    // The total of eligible objects, for example 3 in the trace above, is the only
                    // argument to message 3050.
                    msgsObj[0] = new Integer(total);
                    String messageTxt = m_msgBundle.getMessage("3050", false, msgsObj);
                    // A result of 2 or 4 cancels. showAlert returns 4 without a dialog when the
                    // frame is null, so a handler without a frame never removes more than one
                    // object at a time.
                    i = showAlert(m_frame, messageTxt, 1, 3);
                    if (i == 2 || i == 4)
                    {
                        // The marker is cleared here by hand because the try/finally that normally
                        // clears it has not been entered yet.
                        setRemovingObjects(null);
                        return false;
                    }
                }
            }
        }
        else
        {
            appAlert = null;
            // The override dialog is built directly rather than through showAlert, so no help book
            // is set and a null frame is not turned into a cancel.
            appAlert = new AppAlert(m_frame, descString, 1, 3);
            ((Alert) (appAlert)).setDefaultButton(k);
            i = ((Alert) (appAlert)).runAlert();
            if (i == 2 || i == 4)
            {
                setRemovingObjects(null);
                return false;
            }
        }
        // Head and tail of a singly linked event list collected during multi-object removal. The
        // tail is kept on the last node so that each new event is appended after it.
        VtoAdminObjectEventList eventlist_head = null;
        VtoAdminObjectEventList eventlist_tail = null;
        try
        {
            // Each selection is handled on its own: failures in one iteration show an alert and
            // the loop moves on to the next selection.
            for (int t = 0; t < aemselection.length; t++)
            {
                if (_shouldHandleRemove(aemselection[t]) == false)
                    continue;
                String s = aemselection[t].getVtoType();
                VdbIDLSession vdbidlsession = aemselection[t].getTargetSession();
                String s3 = aemselection[t].getID();
                // The type tests read the first selection's type for every element. doRemove only
                // gets here after getHomogeneousVxxType has found that all selections share one
                // type.
                if (aemselection[0].getVxxType() == 164)
                {
                    // For type 164, an ID with the "Yes." or "No." marker is rewritten as a path
                    // and handled as an XDB resource object. For example, "Yes.a/b" becomes "/a/b"
                    // and "No.c" becomes "/c".
                    if (s3.indexOf("Yes.") != -1)
                    {
                        s3 = "/" + s3.substring(4);
                        s = "oracle.sysman.vto.vtos.VtosXDBResource";
                    } else
                    if (s3.indexOf("No.") != -1)
                    {
                        s3 = "/" + s3.substring(3);
                        s = "oracle.sysman.vto.vtos.VtosXDBResource";
                    }
                }

                try
                {
                    // The four-element type and value arrays are built only when the class is a
                    // VtoDBObject subtype; otherwise both stay null and the constructor lookup
                    // decides the outcome.
                    Class class1 = Class.forName(s);
                    Class class2 = Class.forName("oracle.sysman.vto.VtoDBObject");
                    java.lang.reflect.Constructor aconstructor[] = class1.getConstructors();
                    Class aclass[] = null;
                    Object aobj[] = null;
                    if (class2.isAssignableFrom(class1))
                    {
                        aclass = new Class[4];
                        aclass[0] = Class.forName("java.lang.String");
                        aclass[1] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
                        aclass[2] = Integer.TYPE;
                        aclass[3] = Class.forName("oracle.sysman.vbo.VboDBServer");
                        aobj = new Object[4];
                        aobj[0] = s3;
                        aobj[1] = vdbidlsession;
                        // The int argument is 1 for types 21 and 146 and 0 for all other types.
                        if (aemselection[0].getVxxType() == 21 || aemselection[0].getVxxType() == 146)
                            aobj[2] = new Integer(1);
                        else
                            aobj[2] = new Integer(0);
                        aobj[3] = m_vboDbServer;
                    }
                    java.lang.reflect.Constructor constructor = VxxReflect.findConstructor(aconstructor, aclass);
                    // A class without a matching constructor is skipped with no alert and does not
                    // count as removed.
                    if (constructor == null)
                        continue;
                    VtoObject obj = (VtoObject)constructor.newInstance(aobj);
                    // The listener is registered before removal, so events raised by the object
                    // reach the application's event adapter.
                    obj.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
                    if(aemselection[0].getVxxType() != 21 && aemselection[0].getVxxType() != 146 || !(obj instanceof VtoiSession))
                    {
                        // When the property sheet manager declines to dismiss the object, it is
                        // skipped and not counted as removed.
                        if(m_vtoApp.getVtoPSManager().dismiss(obj))
                        {
                            obj.setFrame(m_frame);
                            // Removal goes ahead only when the object's own options step returns
                            // true; false skips the object without an alert.
                            if(obj.getRemoveOptions(m_frame))
                            {
                                if(aemselection.length > 1)
                                {
                                    // In a multi-object removal each object is removed with both
                                    // flags false, and its removed event is collected so that all
                                    // events go out together after the loop.
                                    obj.removeFromDataSource(false, false);
                                    VtoAdminObjectEvent vtoadminobjectevent = obj.constructRemovedEvent();
                                    if(vtoadminobjectevent != null)
                                    {
                                        if(eventlist_head == null)
                                        {
                                            // The first event becomes the head, either as the list
                                            // it already is or wrapped in a new one-node list; the
                                            // tail is then walked to the last node.
                                            if(vtoadminobjectevent instanceof VtoAdminObjectEventList)
                                            {
                                                eventlist_head = (VtoAdminObjectEventList)vtoadminobjectevent;
                                            } else
                                            {
                                                eventlist_head = new VtoAdminObjectEventList(this, vtoadminobjectevent.getID(), vtoadminobjectevent.getType(), vtoadminobjectevent.getObjectName(), null);
                                            }
                                            eventlist_tail = eventlist_head;
                                            for(; eventlist_tail.getNext() != null; eventlist_tail = eventlist_tail.getNext());
                                        } else
                                        if(vtoadminobjectevent instanceof VtoAdminObjectEventList)
                                        {
                                            // A list event is linked after the current tail, and
                                            // the tail is walked to the end of the appended chain.
                                            eventlist_tail.setNext((VtoAdminObjectEventList)vtoadminobjectevent);
                                            for(; eventlist_tail.getNext() != null; eventlist_tail = eventlist_tail.getNext());
                                        } else
                                        {
                                            // A single event is wrapped in a one-node list, and
                                            // the tail moves onto it.
                                            eventlist_tail.setNext(new VtoAdminObjectEventList(this, vtoadminobjectevent.getID(), vtoadminobjectevent.getType(), vtoadminobjectevent.getObjectName(), null));
                                            eventlist_tail = eventlist_tail.getNext();
                                        }
                                    }
                                } else
                                if(!isOverride)
                                    obj.removeFromDataSource();
                                else
                                    obj.removeFromDataSource(false, true);
                                // Set only after the removal call returns; a data source update
                                // failure jumps to its catch block and leaves the flag unchanged
                                // for that object.
                                flag1 = true;
                            }
                        }
                        continue;
                    }
                    // Session objects of types 21 and 146 are killed instead of removed, and that
                    // result becomes the method's result.
                    return ((VtoiSession) obj).onKill(m_frame);
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    // Reflection failures show the generic message 2015 and continue with the next
                    // selection.
                    VxxtTRACE.out("VtoDBObjectCommandHandler.doRemove(): ClassNotFoundException: " + classnotfoundexception);
                    showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
                }
                catch(InstantiationException instantiationexception)
                {
                    VxxtTRACE.out("VtoDBObjectCommandHandler.doRemove(): InstantiationException: " + instantiationexception);
                    showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
                }
                catch(IllegalAccessException illegalaccessexception)
                {
                    VxxtTRACE.out("VtoDBObjectCommandHandler.doRemove(): IllegalAccessException: " + illegalaccessexception);
                    showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
                }
                catch(InvocationTargetException invocationtargetexception)
                {
                    // Only a creation failure raised inside the constructor is shown to the user;
                    // other wrapped causes are skipped without an alert.
                    if(invocationtargetexception.getTargetException() instanceof VtoCreationFailureException)
                    {
                        VxxtTRACE.out("VtoDBObjectCommandHandler.doRemove(): VtoCreationFailureException: " + invocationtargetexception.getTargetException().getMessage());
                        showAlert(m_frame, invocationtargetexception.getTargetException().getMessage(), 0, 1);
                    }
                }
                catch (VboDataSourceUpdateException vboDataSourceUpdateException) {
                    VxxtTRACE.out("VtoDBObjectCommandHandler.doRemove(): VboDataSourceUpdateException: " + vboDataSourceUpdateException.reason);
                    // The data source's reason text is shown, and the loop goes on with the next
                    // object.
                    showAlert(m_frame, vboDataSourceUpdateException.reason, 1, 1);
                }
            }

            // All collected removals are reported to the event adapter in one call, which happens
            // only for multi-object removals.
            if(eventlist_head != null)
                m_vtoApp.getVtoEventAdapter().objectRemoved(eventlist_head);
        }
        finally
        {
            // Clears the marker on every exit from the loop, including the onKill return and
            // unchecked exceptions.
            setRemovingObjects(null);
        }
        return flag1;
    }

    /**
     * Decides whether a removal is queued to the worker thread: true when the first selection is
     * not a folder and its type is a security, schema or storage type according to
     * VxxTypeConstants.
     */
    protected boolean _doRemoveHelper()
    {
        EMSelection aemselection[] = null;
        boolean flag = false;
        aemselection = m_selectionManager.getAllSelections();
        if(aemselection == null || aemselection.length == 0)
            return false;
        if(aemselection[0].isNodeTypeFolder())
            return false;
        int i = aemselection[0].getVxxType();
        if(VxxTypeConstants.isSecurityType(i) ||
           VxxTypeConstants.isSchemaType(i) ||
           VxxTypeConstants.isStorageType(i))
        {
            flag = true;
        }
        return flag;
    }

    /**
     * Filters selections eligible for removal. Folders and types 57 and 151 are rejected, as is
     * type 9 when its data is a VtoSelfRemove, and any selection without a target session, class
     * name or ID.
     */
    private boolean _shouldHandleRemove(EMSelection emselection)
    {
        if (emselection.isNodeTypeFolder())
        {
            return false;
        }

        String s = emselection.getVtoType();
        VdbIDLSession vdbidlsession = emselection.getTargetSession();
        String s3 = emselection.getID();

        if (emselection.getVxxType() == 57)
            return false;

        if (emselection.getVxxType() == 9)
            if (emselection.getData() instanceof VtoSelfRemove)
                return false;

        if (emselection.getVxxType() == 151)
            return false;

        if (vdbidlsession == null)
            return false;

        if (s == null || s.equals(""))
            return false;

        if (s3 == null || s3.equals(""))
            return false;

        return true;
    }

    /**
     * Finds the property sheet currently shown, either through the component's getPS when the
     * application is a VTADbComponent or from the detail view of the navigator tree resource. If
     * that sheet holds the same base object, it returns the sheet's checkInterrupt result;
     * otherwise it returns true. Callers show nothing when the result is false.
     */
    protected boolean alertIfAlreadyEditing(VtoObject object)
    {
        boolean flag = true;
        VtoPropertySheet vtopropertysheet = null;
        if(m_vtoApp instanceof VTADbComponent)
            vtopropertysheet = ((VTADbComponent)m_vtoApp).getPS();
        else
        {
            VtaEmTree vtaemtree = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
            Object obj = vtaemtree.getDetailView().getDetailObject();
            if(obj instanceof VtoPropertySheet)
                vtopropertysheet = (VtoPropertySheet)obj;
        }
        if(vtopropertysheet != null)
        {
            VtoObject vtoobject = vtopropertysheet.getObject();
            if(vtoobject != null && object.sameBaseObject(vtoobject))
                flag = vtopropertysheet.checkInterrupt();
        }
        return flag;
    }

    /**
     * Closing a null session does nothing. Lost-connection and SQL failures are traced and shown
     * with their reason text on the given frame instead of being rethrown, so callers can always
     * continue after calling this.
     */
    public static void closeSession(BufferedFrame bframe, VdbIDLSession vdbidlsession)
    {
        if(vdbidlsession == null)
            return;
        try
        {
            vdbidlsession.close();
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.closeSession(): VdbLostConnectionException: " + vdblostconnectionexception.reason);
            showAlert(bframe, vdblostconnectionexception.reason, 0, 1);
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.closeSession(): VdbSQLException: " + vdbsqlexception.reason);
            String s = vdbsqlexception.reason + "\n" + vdbsqlexception.sqlStmt;
            showAlert(bframe, vdbsqlexception.reason, 0, 1);
        }
    }

    /**
     * Maps command IDs to handlers, for example 911 to doRemove and 903 to the wizard create. IDs
     * 904 to 909 and any unknown ID return false, which reports the command as not handled.
     */
    public boolean commandIssued(SystemEvent systemevent)
    {
        int i = systemevent.getCommandId();
        switch(i)
        {
        case 901:
            return doCreate();

        case 902:
            return doCreateLike();

        case 903:
            return _doCreateWithWizard();

        case 911:
            return doRemove();

        case 910:
            return doQuickEdit();

        case 912:
            return doQuickEditModal();

        case 904:
        case 905:
        case 906:
        case 907:
        case 908:
        case 909:
        default:
            return false;
        }
    }

    /**
     * Returns false when getCreateParameter yields null or the new object cannot be built.
     * Otherwise it passes the client to consumer objects, applies preferences and the selection
     * context, and shows the object in the property sheet manager of the parameter's application,
     * which is this handler's application.
     */
    public boolean doCreate()
    {
        boolean flag = false;
        VtoCreateParameter vtocreateparameter = null;
        vtocreateparameter = getCreateParameter();
        if(vtocreateparameter == null)
            return flag;
        VtoObject vtoobject = null;
        vtoobject = VtoCreateParameter.createVtoObject(vtocreateparameter);
        if(vtoobject == null)
            return flag;
        if(vtoobject instanceof VtoEMClientConsumer)
            ((VtoEMClientConsumer)vtoobject).setClient(m_client);
        setDefaultParameters(vtoobject);
        vtocreateparameter.vtoApp.getVtoPSManager().show(vtoobject);
        return true;
    }

    /**
     * Builds a create parameter without reading any selection, so the ID stays unset and the
     * wizard is off; all other fields come straight from the arguments.
     */
    public static boolean doCreate(VtoApp vtoapp, VboDBServer vbodbserver, ImageLoader imageloader, BufferedFrame bframe, VdbIDLSession vdbidlsession, int i, String s)
    {
        VtoCreateParameter vtocreateparameter = new VtoCreateParameter();
        vtocreateparameter.vtoApp = vtoapp;
        vtocreateparameter.vboDbServer = vbodbserver;
        vtocreateparameter.imgContainer = imageloader;
        vtocreateparameter.frame = bframe;
        vtocreateparameter.sess = vdbidlsession;
        vtocreateparameter.vxxObjectId = i;
        vtocreateparameter.classString = s;
        vtocreateparameter.useWizard = false;
        return doCreate(vtocreateparameter);
    }

    public static boolean doCreate(VtoCreateParameter vtocreateparameter)
    {
        // All creation paths end here, so the behaviour of VtoCreateParameter.doCreate applies to
        // both the wizard and the plain form.
        return VtoCreateParameter.doCreate(vtocreateparameter);
    }

    /**
     * Creates a new object modelled on the first selected one in two reflective steps. The
     * existing object is built with the (String, session, int, server) constructor and int 0, then
     * passed to the (VtoObject, session, server) constructor of the same class. A missing class
     * name, session or ID returns false; unlike quick edit, there is no session manager fallback.
     */
    protected boolean doCreateLike()
    {
        EMSelection aemselection[] = null;
        aemselection = m_selectionManager.getAllSelections();
        if(aemselection == null || aemselection.length == 0)
            return false;
        String s = null;
        VdbIDLSession vdbidlsession = null;
        String s3 = null;
        s = aemselection[0].getVtoType();
        vdbidlsession = aemselection[0].getTargetSession();
        s3 = aemselection[0].getID();
        if(s == null || s.equals(""))
            return false;
        if(vdbidlsession == null)
            return false;
        if(s3 == null || s3.equals(""))
            return false;
        VtoObject vtoobject = null;
        // Cursor 3 is set while classes load; the finally block restores cursor 0 on every exit
        // from the try, including the early returns for missing constructors.
        VtxWindowsUtil.setCursor(3, m_frame);
        try
        {
            Class class1 = Class.forName(s);
            java.lang.reflect.Constructor aconstructor[] = class1.getConstructors();
            Class aclass[] = new Class[4];
            aclass[0] = Class.forName("java.lang.String");
            aclass[1] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
            aclass[2] = Integer.TYPE;
            aclass[3] = Class.forName("oracle.sysman.vbo.VboDBServer");
            java.lang.reflect.Constructor constructor = VxxReflect.findConstructor(aconstructor, aclass);
            if(constructor == null)
                return false;
            Object aobj1[] = new Object[4];
            aobj1[0] = s3;
            aobj1[1] = vdbidlsession;
            aobj1[2] = new Integer(0);
            aobj1[3] = m_vboDbServer;
            // This instance only serves as the template argument for the second constructor; no
            // listener is added to it.
            VtoObject obj0 = (VtoObject)constructor.newInstance(aobj1);
            Class aclass2[] = new Class[3];
            aclass2[0] = Class.forName("oracle.sysman.vto.VtoObject");
            aclass2[1] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
            aclass2[2] = Class.forName("oracle.sysman.vbo.VboDBServer");
            java.lang.reflect.Constructor constructor2 = VxxReflect.findConstructor(aconstructor, aclass2);
            if(constructor2 == null)
                return false;
            Object aobj2[] = new Object[3];
            aobj2[0] = obj0;
            aobj2[1] = vdbidlsession;
            aobj2[2] = m_vboDbServer;
            vtoobject = (VtoObject)constructor2.newInstance(aobj2);
            vtoobject.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
            if(vtoobject instanceof VtoEMClientConsumer)
                ((VtoEMClientConsumer)vtoobject).setClient(m_client);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.doCreateLike(): ClassNotFoundException: " + classnotfoundexception);
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            return false;
        }
        catch(InstantiationException instantiationexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.doCreateLike(): InstantiationException: " + instantiationexception);
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            return false;
        }
        catch(IllegalAccessException illegalaccessexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.doCreateLike(): IllegalAccessException: " + illegalaccessexception);
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            return false;
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            if(invocationtargetexception.getTargetException() instanceof VtoCreationFailureException)
            {
                VxxtTRACE.out("VtoDBObjectCommandHandler.doCreateLike(): VtoCreationFailureException: " + invocationtargetexception.getTargetException().getMessage());
                showAlert(m_frame, invocationtargetexception.getTargetException().getMessage(), 0, 1);
            }
            return false;
        }
        finally
        {
            VtxWindowsUtil.setCursor(0, m_frame);
        }
        // Runs after the finally, so the cursor has already been restored. Unlike the edit
        // commands, there is no check for an open sheet on the same object.
        m_vtoApp.getVtoPSManager().show(vtoobject);
        return true;
    }

    /**
     * Opens the selected object for editing in the property sheet manager. With several
     * selections, the ID argument becomes a comma-separated list, a fifth boolean constructor
     * argument true is added, and the ID array is handed to the object. A VtoDBObject class
     * without a session on its selection borrows one from the session manager for the selection's
     * target, and returns false when none exists.
     */
    protected boolean doQuickEdit()
    {
        EMSelection aemselection[] = null;
        aemselection = m_selectionManager.getAllSelections();
        if(aemselection == null || aemselection.length == 0)
            return false;
        String s = null;
        VdbIDLSession vdbidlsession = null;
        String s3 = null;
        s = aemselection[0].getVtoType();
        vdbidlsession = aemselection[0].getTargetSession();
        s3 = aemselection[0].getID();

        String as[] = null;
        boolean flag = false;
        if (aemselection.length > 1)
            flag = true;
        // Applies the same type 164 ID rewrite as _doRemove, to the first selection only. With
        // several selections the list built below replaces the rewritten ID, while the class
        // switch stays in effect.
        if (aemselection[0].getVxxType() == 164)
        {
            if (s3.indexOf("Yes.") != -1)
            {
                s3 = "/" + s3.substring(4);
                s = "oracle.sysman.vto.vtos.VtosXDBResource";
            } else
            if (s3.indexOf("No.") != -1)
            {
                s3 = "/" + s3.substring(3);
                s = "oracle.sysman.vto.vtos.VtosXDBResource";
            }
        }
        if (flag)
        {
            StringBuffer idList = new StringBuffer();
            as = new String[aemselection.length];
            for (int k = 0; k < aemselection.length; k++)
            {
                as[k] = aemselection[k].getID();
                idList.append(as[k]);
                idList.append(",");
            }

            // Replaces the trailing comma with a space, so IDs A, B and C give "A,B,C ". There are
            // at least two IDs here, so the length is at least 4.
            int l = idList.length();
            if (l > 0)
                idList.setCharAt(l - 1, ' ');
            s3 = idList.toString();
        }

        if(s == null)
            return false;
        if(s.trim().equals(""))
            return false;
        VtxWindowsUtil.setCursor(3, m_frame);
        VtoObject vtoobject = null;
        try
        {
            Class class1 = Class.forName(s);
            Class class2 = Class.forName("oracle.sysman.vto.VtoDBObject");
            // The session fallback applies only to VtoDBObject subtypes; other classes are built
            // even with a null session.
            if(class2.isAssignableFrom(class1) && vdbidlsession == null)
            {
                vdbidlsession = m_sessionManager.getTargetSession(aemselection[0].getTargetName());
                if(vdbidlsession == null)
                {
                    VtxWindowsUtil.setCursor(0, m_frame);
                    return false;
                }
            }
            java.lang.reflect.Constructor aconstructor[] = class1.getConstructors();
            Class aclass[] = null;
            Object aobj[] = null;
            // The multi-object form looks for a constructor with a trailing boolean and passes
            // true.
            if (flag) {
                aclass = new Class[5];
                aobj = new Object[5];
                aclass[4] = Boolean.TYPE;
                aobj[4] = new Boolean(true);
            }
            else
            {
                aclass = new Class[4];
                aobj = new Object[4];
            }

            aclass[0] = Class.forName("java.lang.String");
            aclass[1] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
            aclass[2] = Integer.TYPE;
            aclass[3] = Class.forName("oracle.sysman.vbo.VboDBServer");
            aobj[0] = s3;
            aobj[1] = vdbidlsession;
            aobj[2] = new Integer(0);
            aobj[3] = m_vboDbServer;

            java.lang.reflect.Constructor constructor = VxxReflect.findConstructor(aconstructor, aclass);
            // The cursor is restored by hand on each exit because this method has no finally
            // block.
            if (constructor == null)
            {
                VtxWindowsUtil.setCursor(0, m_frame);
                return false;
            }

            vtoobject = (VtoObject)constructor.newInstance(aobj);
            vtoobject.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
            if(m_client != null)
            {
                if(vtoobject instanceof VtoEMClientConsumer)
                    ((VtoEMClientConsumer)vtoobject).setClient(m_client);
            }
            // Only VtoDBObject instances receive the full ID array; other classes get only the
            // joined ID text.
            if(flag && (vtoobject instanceof VtoDBObject))
                ((VtoDBObject)vtoobject).setObjectList(as);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): ClassNotFoundException: " + classnotfoundexception);
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VtxWindowsUtil.setCursor(0, m_frame);
            return false;
        }
        catch(InstantiationException instantiationexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): InstantiationException: " + instantiationexception);
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VtxWindowsUtil.setCursor(0, m_frame);
            return false;
        }
        catch(IllegalAccessException illegalaccessexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): IllegalAccessException: " + illegalaccessexception);
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VtxWindowsUtil.setCursor(0, m_frame);
            return false;
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            if(invocationtargetexception.getTargetException() instanceof VtoCreationFailureException)
            {
                VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): VtoCreationFailureException: " + invocationtargetexception.getTargetException().getMessage());
                showAlert(m_frame, invocationtargetexception.getTargetException().getMessage(), 0, 1);
            }
            VtxWindowsUtil.setCursor(0, m_frame);
            return false;
        }
        // Restored before the possible prompt in alertIfAlreadyEditing.
        VtxWindowsUtil.setCursor(0, m_frame);
        if(vtoobject instanceof VtoDBObject)
            ((VtoDBObject)vtoobject).setSessionManager(m_sessionManager);

        // When the user keeps the sheet already open for the same object, nothing new is shown and
        // false is returned.
        if(!alertIfAlreadyEditing(vtoobject))
        {
            return false;
        }
        else
        {
            m_vtoApp.getVtoPSManager().show(vtoobject);
            return true;
        }
    }

    /**
     * Works like doQuickEdit for the first selection only: no type 164 ID rewrite and no
     * multi-object list. The object is opened through its own property sheet as a modal dialog
     * owned by the frame, instead of through the property sheet manager.
     */
    protected boolean doQuickEditModal()
    {
        EMSelection aemselection[] = null;
        aemselection = m_selectionManager.getAllSelections();
        if(aemselection == null || aemselection.length == 0)
            return false;
        String s = null;
        VdbIDLSession vdbidlsession = null;
        String s3 = null;
        s = aemselection[0].getVtoType();
        vdbidlsession = aemselection[0].getTargetSession();
        s3 = aemselection[0].getID();

        if(s == null)
            return false;
        if(s.trim().equals(""))
            return false;
        VtxWindowsUtil.setCursor(3, m_frame);
        VtoObject vtoobject = null;
        try
        {
            Class class1 = Class.forName(s);
            Class class2 = Class.forName("oracle.sysman.vto.VtoDBObject");
            if(class2.isAssignableFrom(class1) && vdbidlsession == null)
            {
                vdbidlsession = m_sessionManager.getTargetSession(aemselection[0].getTargetName());
                if(vdbidlsession == null)
                {
                    VtxWindowsUtil.setCursor(0, m_frame);
                    return false;
                }
            }
            java.lang.reflect.Constructor aconstructor[] = class1.getConstructors();
            Class aclass[] = null;
            Object aobj[] = null;
            aclass = new Class[4];
            aclass[0] = Class.forName("java.lang.String");
            aclass[1] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
            aclass[2] = Integer.TYPE;
            aclass[3] = Class.forName("oracle.sysman.vbo.VboDBServer");
            aobj = new Object[4];
            aobj[0] = s3;
            aobj[1] = vdbidlsession;
            aobj[2] = new Integer(0);
            aobj[3] = m_vboDbServer;
            java.lang.reflect.Constructor constructor = VxxReflect.findConstructor(aconstructor, aclass);
            if (constructor == null)
            {
                VtxWindowsUtil.setCursor(0, m_frame);
                return false;
            }
            vtoobject = (VtoObject)constructor.newInstance(aobj);
            vtoobject.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
            // Unlike doQuickEdit, the client is passed on even when it is null.
            if(vtoobject instanceof VtoEMClientConsumer)
                ((VtoEMClientConsumer)vtoobject).setClient(m_client);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEditModal(): ClassNotFoundException: " + classnotfoundexception);
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VtxWindowsUtil.setCursor(0, m_frame);
            return false;
        }
        catch(InstantiationException instantiationexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEditModal(): InstantiationException: " + instantiationexception);
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VtxWindowsUtil.setCursor(0, m_frame);
            return false;
        }
        catch(IllegalAccessException illegalaccessexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEditModal(): IllegalAccessException: " + illegalaccessexception);
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            VtxWindowsUtil.setCursor(0, m_frame);
            return false;
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            if(invocationtargetexception.getTargetException() instanceof VtoCreationFailureException)
            {
                VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEditModal(): VtoCreationFailureException: " + invocationtargetexception.getTargetException().getMessage());
                showAlert(m_frame, invocationtargetexception.getTargetException().getMessage(), 0, 1);
            }
            VtxWindowsUtil.setCursor(0, m_frame);
            return false;
        }
        VtxWindowsUtil.setCursor(0, m_frame);
        if(vtoobject instanceof VtoDBObject)
            ((VtoDBObject)vtoobject).setSessionManager(m_sessionManager);
        if(!alertIfAlreadyEditing(vtoobject))
        {
            return false;
        } else
        {
            vtoobject.getPropertySheet(m_imgContainer).createModal(vtoobject, m_frame);
            return true;
        }
    }

    /**
     * Entry point for the remove command. It ignores a remove while the same object is already
     * being removed, requires one shared selection type other than 14, and rejects first-selection
     * types 110, 112 and 158. It then runs _doRemove directly, or queues it on the worker thread
     * and returns true at once.
     */
    protected boolean doRemove()
    {
        EMSelection aemselection[] = null;
        EMSelection aemselection2[] = null;
        aemselection2 = getRemovingObjects();
        aemselection = m_selectionManager.getAllSelections();

        if(aemselection == null || aemselection.length == 0)
            return false;

        // Two selections count as the same when their first entries match by type, target name and
        // ID. For example, a second remove on the same object of the same target, issued while the
        // queued removal still runs, returns false here.
        if(aemselection2 != null && aemselection[0].getVxxType() == aemselection2[0].getVxxType() && aemselection[0].getTargetName() != null && 
           aemselection[0].getTargetName().equals(aemselection2[0].getTargetName()) && aemselection[0].getID() != null && 
           aemselection[0].getID().equals(aemselection2[0].getID()))
        {
            return false;
        }
        // -1 means an empty or mixed-type selection; both it and type 14 stop the removal before
        // any prompt.
        int i = getHomogeneousVxxType();

       if( (i == -1) || (i == 14) )
             return false;

        int j = aemselection[0].getVxxType();

        if( (j == 110) || (j == 112) || (j == 158) )
        {
            return false;
        }

        // Types outside the security, schema and storage groups are removed on the calling thread,
        // and that result is returned.
        if(!_doRemoveHelper())
        {
            return _doRemove();
        }
        else
        {
            try
            {
                //*put task in queue*
                VTADbComponent.getWorker().setWork(new VtoDBCommandExecutor(this));
            }
            catch (Exception e)
            {
                // Queueing failures are only traced, and true is still returned; the outcome of a
                // queued removal is never reported back.
                VxxtTRACE.out(e);
            }
            return true;
        }
    }

    /**
     * Builds the remove prompt text for message 3051. With several selections, the plural
     * lowercase type name is followed by the IDs joined with ", ", for example "<plural> A, B".
     * With one selection, the singular lowercase name and the single ID are used. The selection
     * must not be empty, because getSelectionNames then returns null.
     */
    public static String getAlertMessageForRemoveObject(EMSelectionManager emselectionmanager, int i)
    {
        String s = "";
        String s2 = "";
        String as[] = getSelectionNames(emselectionmanager);
        if(as.length != 1)
        {
            s2 = s;
            s2 = s2 + VxxTypeConstants.typeIndextoDisplayPluralNameLCase(i);
            s2 = s2 + " ";
            for(int j = 0; j < as.length; j++)
            {
                if(j > 0)
                    s2 = s2 + ", ";
                s2 = s2 + as[j];
            }

        } else
        {
            s2 = VxxTypeConstants.typeIndextoDisplayNameLCase(i) + " " + as[0];
        }
        Object aobj[] = new Object[1];
        aobj[0] = s2;
        return m_msgBundle.getMessage("3051", false, aobj);
    }

    /**
     * Fills a create parameter from the first selection. Returns null when nothing is selected,
     * the class name is empty, or the class cannot be loaded (after alert 2015). It also returns
     * null when a VtoDBObject class has no session and the session manager cannot supply one for
     * the target. Classes that are not VtoDBObject subtypes may carry a null session.
     */
    protected VtoCreateParameter getCreateParameter()
    {
        VtoCreateParameter vtocreateparameter = new VtoCreateParameter();
        EMSelection aemselection[] = null;
        aemselection = m_selectionManager.getAllSelections();
        if(aemselection == null || aemselection.length == 0)
            return null;
        vtocreateparameter.vtoApp = m_vtoApp;
        vtocreateparameter.vboDbServer = m_vboDbServer;
        vtocreateparameter.imgContainer = m_imgContainer;
        vtocreateparameter.frame = m_frame;
        vtocreateparameter.vxxObjectId = aemselection[0].getVxxType();
        vtocreateparameter.classString = aemselection[0].getVtoType();
        vtocreateparameter.sess = aemselection[0].getTargetSession();
        vtocreateparameter.m_id = aemselection[0].getID();
        if(vtocreateparameter.classString == null || vtocreateparameter.classString.equals(""))
            return null;
        try
        {
            Class class1 = Class.forName(vtocreateparameter.classString);
            Class class2 = Class.forName("oracle.sysman.vto.VtoDBObject");
            if(class2.isAssignableFrom(class1) && vtocreateparameter.sess == null)
            {
                vtocreateparameter.sess = m_sessionManager.getTargetSession(aemselection[0].getTargetName());
                VxxtTRACE.out(vtocreateparameter.sess);
                if(vtocreateparameter.sess == null)
                    return null;
            }
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.getCreateParameter(): ClassNotFoundException: " + classnotfoundexception);
            showAlert(m_frame, m_msgBundle.getMessage("2015", true), 0, 1);
            return null;
        }
        return vtocreateparameter;
    }

    /**
     * Returns the first of three target types whose target list contains a target named s,
     * ignoring case, or an empty string when none does. The order matters: a name found in both
     * the first and the third list returns the first type.
     */
    public static String getDiscoveredTargetTypeOnSelection(String s, EMClient emclient, BufferedFrame bframe)
    {
        String as[] = new String[3];
        as[0] = "oracle_sysman_database";
        as[1] = "oracle_sysman_ops";
        as[2] = "oracle_sysman_opsinst";
        int k = 0;
        String s2 = "";
        Target atarget[] = null;
        for(k = 0; k < as.length; k++)
        {
            try
            {
                // Each lookup failure ends the search with an empty string, except the one
                // InternalException case handled below.
                atarget = emclient.getTargetManager().getTargetsAndGroups(as[k]);
            }
            catch(InitException initexception)
            {
                VxxtTRACE.out("VtoDBObjectCommandHandler.getDiscoveredTargetTypeOnSelection(): InitException: " + initexception.getMessage());
                initexception.printStackTrace();
                return s2;
            }
            catch(InternalException internalexception)
            {
                // The internal error whose message equals message 4503 of the "Vd" bundle, in the
                // session key's locale, is treated as this type having no targets; the search
                // moves on to the next type.
                MessageBundle messagebundle = MessageBundle.getMessageBundle("Vd", VxxLocale.getLocale(emclient.getSessionKey().locale));
                if(!internalexception.getMessage().equals(messagebundle.getMessage("4503", true)))
                {
                    VxxtTRACE.out("VtoDBObjectCommandHandler.getDiscoveredTargetTypeOnSelection(): InternalException: " + internalexception.getMessage());
                    internalexception.printStackTrace();
                    return s2;
                }
                continue;
            }
            // Compares names ignoring case, so "DB1" matches a target named "db1".
            for(int l = 0; l < atarget.length; l++)
                if(atarget[l].name.equalsIgnoreCase(s))
                    return as[k];

        }
        return s2;
    }

    /**
     * Returns the type that every selection shares, or -1 for an empty or mixed selection. For
     * example, types [5, 5, 5] give 5, and [5, 7] give -1.
     */
    protected int getHomogeneousVxxType()
    {
        EMSelection aemselection[] = null;
        aemselection = m_selectionManager.getAllSelections();
        if(aemselection == null || aemselection.length == 0)
            return -1;
        int i = aemselection[0].getVxxType();
        for(int j = 1; j < aemselection.length; j++)
            if(aemselection[j].getVxxType() != i)
                return -1;

        return i;
    }

    /**
     * Reflects the most recent validatePreferredCredential call made by any caller, because the
     * flag is static.
     */
    public static boolean getIsOverride()
    {
        return m_isOverride;
    }

    /**
     * Returns the text before the first dot, for example "HR.EMP" gives "HR" and "A.B.C" gives
     * "A". An ID with no dot, and a null or empty ID, give an empty string.
     */
    protected String getObjectSchemaName(String s)
    {
        String s2 = "";
        if(s == null || s.equals(""))
            return s2;
        int i = s.indexOf('.');
        String s3;
        if(i == -1)
            s3 = "";
        else
            s3 = s.substring(0, i);
        return s3;
    }

    /**
     * Hook for subclasses. A non-null result makes _doRemove always confirm with this text,
     * whatever the number of objects, and makes single removals use the (false, true) removal
     * call.
     */
    protected String getOverrideRemoveMessage()
    {
        return null;
    }

    /**
     * Synchronized on the handler together with setRemovingObjects, because the worker thread and
     * the command thread both use the marker.
     */
    private synchronized EMSelection[] getRemovingObjects()
    {
        return m_SysRemoveSelections;
    }

    /**
     * Returns the IDs of all selections in selection order, or null when nothing is selected.
     */
    protected static String[] getSelectionNames(EMSelectionManager emselectionmanager)
    {
        EMSelection aemselection[] = null;
        aemselection = emselectionmanager.getAllSelections();
        if(aemselection == null || aemselection.length == 0)
            return null;
        String as[] = new String[aemselection.length];
        for(int i = 0; i < aemselection.length; i++)
            as[i] = aemselection[i].getID();

        return as;
    }

    public static boolean hasAccessToJob(EMClient emclient, VxxOEMKey vxxoemkey)
    {
        // The answer comes only from the client's job access check.
        return emclient.hasAccessToJobs();
    }

    public void setAdapter(SystemCommandAdapter systemcommandadapter)
    {
        // The cast happens before registration, so an adapter that is not an ApplicationAdapter
        // throws and the handler is never registered.
        m_commandAdapter = (ApplicationAdapter)systemcommandadapter;
        systemcommandadapter.addSystemListener(this);
    }

    /**
     * Applies the application's preference registry, then copies the first selection's data as the
     * selection context when that data is a VtoSelectionContext.
     */
    protected void setDefaultParameters(VtoBaseObject vtobaseobject)
    {
        VtoCreateParameter.setPrefRegistry(m_vtoApp, vtobaseobject);
        EMSelection aemselection[] = null;
        aemselection = m_selectionManager.getAllSelections();
        if(aemselection != null && aemselection.length != 0)
        {
            Object obj = aemselection[0].getData();
            if(obj instanceof VtoSelectionContext)
                vtobaseobject.setSelectionContext((VtoSelectionContext)obj);
            if(VxxTypeConstants.isSchemaType(aemselection[0].getVxxType()) || VxxTypeConstants.isOlapType(aemselection[0].getVxxType()));
        }
    }

    private synchronized void setRemovingObjects(EMSelection aemselection[])
    {
        m_SysRemoveSelections = aemselection;
    }

    /**
     * Returns 4 without showing anything when the frame is null or the message is null or empty.
     * Callers that treat 4 as cancel, such as _doRemove, then abort. Otherwise the dialog's help
     * book is set and the button result from runAlert is returned.
     */
    protected static int showAlert(BufferedFrame bframe, String s, int i, int j)
    {
        if(bframe == null || s == null || s.equals(""))
            return 4;
        AppAlert appalert = null;
        appalert = new AppAlert(bframe, s, i, j);
        ((BufferedDialog) (appalert)).setHelpBook("master");
        return appalert.runAlert();
    }

    /**
     * Passing no existing session makes the method open a session from the database preferred
     * credentials.
     */
    public static VdbIDLSession validatePreferredCredential(EMClient emclient, BufferedFrame bframe, String s, boolean flag, boolean flag1)
    {
        return validatePreferredCredential(emclient, bframe, s, flag, flag1, null);
    }

    /**
     * Opens and checks a database session for target s, returning null after an alert on any
     * failure. With an existing session, its user, password and role are reused, with the password
     * encrypted, to get a managed session; otherwise the server opens one from preferred
     * credentials. flag requires database state 3. flag1 requires job access and complete node
     * preferred credentials. The static override flag is set when database preferred credentials
     * are missing or differ from the given session.
     */
    public static VdbIDLSession validatePreferredCredential(EMClient emclient, BufferedFrame bframe, String s, boolean flag, boolean flag1, VdbIDLSession vdbidlsession)
    {
        PreferredCredential preferredcredential = null;
        PreferredCredential preferredcredential2 = null;
        VboDBServer vbodbserver = null;
        boolean flag2 = false;
        boolean flag3 = false;
        String s5 = "";
        // An alternate login stops with message 2007 before any server call.
        if(emclient.wasAlternateLogin())
        {
            showAlert(bframe, m_msgBundle.getMessage("2007", false), 0, 1);
            return null;
        }
        // An empty target name stops with message 2006.
        if(s.equals(""))
        {
            showAlert(bframe, m_msgBundle.getMessage("2006", true), 0, 1);
            return null;
        }
        try
        {
            vbodbserver = EMClient.getBackendVboDBServer();
            // Each missing piece of the chain (server, user manager, current user, session key)
            // ends the call with an alert and null.
            if(vbodbserver == null)
            {
                showAlert(bframe, m_msgBundle.getMessage("2014", true), 0, 1);
                return null;
            }
            UserManager usermanager = emclient.getUserManager();
            if(usermanager == null)
            {
                showAlert(bframe, m_msgBundle.getMessage("2015", true), 0, 1);
                return null;
            }
            User user = usermanager.getCurrentUser();
            if(user == null)
            {
                showAlert(bframe, m_msgBundle.getMessage("2015", true), 0, 1);
                return null;
            }
            VxxOEMKey vxxoemkey = emclient.getSessionKey();
            if(vxxoemkey == null)
            {
                showAlert(bframe, m_msgBundle.getMessage("2015", true), 0, 1);
                VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
                // The user obtained above is released on every early return from here on, and
                // again right after the credentials are read.
                user.release();
                return null;
            }
            // In job mode, a user without job access gets a permissions alert with its own help
            // topic, and null is returned.
            if(flag1 && !hasAccessToJob(emclient, vxxoemkey))
            {
                AppAlert appalert = new AppAlert(bframe, 0, 9);
                appalert.setMessage(m_msgBundle.getMessage("4304", false));
                appalert.setHelpBook("master");
                appalert.setHelpTopic("VtcxPermissionsPage_job");
                appalert.runAlert();
                user.release();
                return null;
            }
            // Preferred credentials are read for both the hosting node and the database itself.
            Target target = emclient.getTargetManager().getNode(new Target(s, "oracle_sysman_database"));
            s5 = target.name;
            Target target2 = new Target(s5, "oracle_sysman_node");
            preferredcredential = user.getPreferredCredential(target2);
            Target target3 = new Target(s, "oracle_sysman_database");
            preferredcredential2 = user.getPreferredCredential(target3);
            user.release();
            // Credentials count as complete only when both the username and the password are
            // non-null and non-empty; flag2 records this for the node.
            if(preferredcredential != null && preferredcredential.getUsername() != null && !preferredcredential.getUsername().equals("") && preferredcredential.getPassword() != null && !preferredcredential.getPassword().equals(""))
                flag2 = true;
            // flag3 records the same completeness check for the database credentials.
            if(preferredcredential2 != null && preferredcredential2.getUsername() != null && !preferredcredential2.getUsername().equals("") && preferredcredential2.getPassword() != null && !preferredcredential2.getPassword().equals(""))
                flag3 = true;
            // Override starts true when the database credentials are incomplete.
            m_isOverride = !flag3;
            if(vdbidlsession != null)
            {
                // Complete database credentials still set override when the given session's
                // username, password or role differs from them, compared ignoring case; the role
                // is compared against the credential's target data.
                if(flag3)
                 if(!preferredcredential2.getUsername().equalsIgnoreCase(vdbidlsession.getUsername()) || !preferredcredential2.getPassword().equalsIgnoreCase(vdbidlsession.getPassword()) || !preferredcredential2.getTargetData().equalsIgnoreCase(vdbidlsession.getRole()))
                    m_isOverride = true;
                VxxTargetCredentials vxxtargetcredentials = new VxxTargetCredentials();
                vxxtargetcredentials.username = vdbidlsession.getUsername();
                vxxtargetcredentials.password = vdbidlsession.getPassword();
                vxxtargetcredentials.role = vdbidlsession.getRole();
                // The service is the target name s, and the locale is the JVM default locale
                // string.
                vxxtargetcredentials.service = s;
                vxxtargetcredentials.strLocale = Locale.getDefault().toString();
                String s7 = null;
                try
                {
                    if(vxxoemkey != null)
                    {
                        // The password is encrypted as UTF-8 bytes with the client crypto context
                        // for the session key, and the result is turned into a string before being
                        // sent to the server.
                        s7 = VxxxString.byteArrayToAsciiString(EMClient.getClientCryptoContext(vxxoemkey).encrypt(vxxtargetcredentials.password.getBytes("UTF8")));
                    } else
                    {
                        s7 = vxxtargetcredentials.password;
                    }
                }
                catch(VxxdCryptoSessionException vxxdcecryptosessionexception)
                {
                    vxxdcecryptosessionexception.printStackTrace();
                    VxxtTRACE.out(vxxdcecryptosessionexception.getMessage(), 16);
                    // The failure is rethrown unchecked; the outer catch for Exception then shows
                    // message 2008 with its text and closes the caller's session.
                    throw new RuntimeException(vxxdcecryptosessionexception.getMessage());
                }
                catch(UnsupportedEncodingException unsupportedencodingexception)
                {
                    unsupportedencodingexception.printStackTrace();
                    VxxtTRACE.out(unsupportedencodingexception.getMessage(), 16);
                    throw new RuntimeException(unsupportedencodingexception.getMessage());
                }
                vxxtargetcredentials.password = s7;
                // Until this assignment, the variable still holds the caller's session, so the
                // catch blocks below close that session if anything fails first.
                vdbidlsession = new VdbIDLSession(((VdbIDLSessionFactory) (vbodbserver)).getManagedSession(vxxoemkey, vxxtargetcredentials));
            } else
            {
                vdbidlsession = new VdbIDLSession(vbodbserver.getSessionPrefCreds(vxxoemkey, s));
            }
            if(vdbidlsession != null)
            {
                // A real connection without system privileges is closed, an alert with its own
                // help topic is shown, and null is returned.
                if(vdbidlsession.isRealConnection())
                    if(!vdbidlsession.checkSysPrivs())
                    {
                        closeSession(bframe, vdbidlsession);
                        AppAlert appalert2 = new AppAlert(bframe, 0, 9);
                        appalert2.setMessage(MessageBundle.getMessageBundle("VtaDB").getMessage("1000", true));
                        appalert2.setHelpBook("master");
                        appalert2.setHelpTopic("VTALoginNoPrivilege");
                        appalert2.runAlert();
                        vdbidlsession = null;
                        return null;
                    }
                if(flag)
                {
                    // Any state other than 3 closes the session and returns null; states 1 and 2
                    // each show a specific message first, while other states close silently.
                    int j = -1;
                    j = vdbidlsession.getDatabaseState();
                    if(j != 3)
                    {
                        if(j == 1)
                            showAlert(bframe, m_msgBundle.getMessage("2009", false), 1, 9);
                        else
                        if(j == 2)
                            showAlert(bframe, m_msgBundle.getMessage("2010", false), 1, 9);
                        closeSession(bframe, vdbidlsession);
                        vdbidlsession = null;
                        return null;
                    }
                }
                // A session opened here counts as valid database credentials for the message
                // choice below.
                flag3 = true;
                // Job mode needs node credentials too; without them, the opened session is closed
                // and the method returns null.
                if(flag1 && !flag2)
                {
                    closeSession(bframe, vdbidlsession);
                    vdbidlsession = null;
                }
            }
            // Shows at most one follow-up message. Job mode with missing node credentials and a
            // working database login gets message 2004, filled with the node name.
            if(flag1 && !flag3 && !flag2)
            {
                Object aobj1[] = new Object[1];
                aobj1[0] = s5;
                showAlert(bframe, m_msgBundle.getMessage("2005", false, aobj1), 2, 1);
            } else
            if(!flag3)
                showAlert(bframe, m_msgBundle.getMessage("2003", false), 2, 1);
            else
            if(flag1 && !flag2)
            {
                Object aobj[] = new Object[1];
                aobj[0] = s5;
                showAlert(bframe, m_msgBundle.getMessage("2004", false, aobj), 2, 1);
            }
        }
        catch(BadParameterException badparameterexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): BadParameterException: " + badparameterexception.getMessage());
            badparameterexception.printStackTrace();
            String s6 = m_msgBundle.getMessage("2008", false) + badparameterexception.getMessage();
            showAlert(bframe, s6, 0, 1);
            closeSession(bframe, vdbidlsession);
            vdbidlsession = null;
        }
        catch(InitException initexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): InitException: " + initexception.getMessage());
            initexception.printStackTrace();
            String s3 = m_msgBundle.getMessage("2008", false) + initexception.getMessage();
            showAlert(bframe, s3, 0, 1);
            closeSession(bframe, vdbidlsession);
            vdbidlsession = null;
        }
        catch(InternalException internalexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): InternalException: " + internalexception.getMessage());
            internalexception.printStackTrace();
            String s2 = m_msgBundle.getMessage("2008", false) + internalexception.getMessage();
            showAlert(bframe, s2, 0, 1);
            closeSession(bframe, vdbidlsession);
            vdbidlsession = null;
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): VdbSQLException: " + vdbsqlexception.reason);
            // Error code 1017, or missing database credentials, is reported as a credentials
            // problem: message 2005 with the node name in job mode without node credentials,
            // otherwise 2003. Other SQL errors show 2008 plus the reason, when there is one.
            if(!flag3 || vdbsqlexception.oracleError == 1017)
            {
                if(flag1 && !flag2)
                {
                    Object aobj2[] = new Object[1];
                    aobj2[0] = s5;
                    showAlert(bframe, m_msgBundle.getMessage("2005", false, aobj2), 2, 1);
                } else
                {
                    showAlert(bframe, m_msgBundle.getMessage("2003", false), 2, 1);
                }
            } else
            {
                String s1 = m_msgBundle.getMessage("2008", false);
                String s8 = vdbsqlexception.reason;
                if(s8 != null)
                    s1 = s1 + s8;
                showAlert(bframe, s1, 0, 1);
            }
            closeSession(bframe, vdbidlsession);
            vdbidlsession = null;
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): VdbLostConnectionException: " + vdblostconnectionexception.reason);
            String s9 = m_msgBundle.getMessage("2008", false) + vdblostconnectionexception.reason;
            showAlert(bframe, s9, 0, 1);
            closeSession(bframe, vdbidlsession);
            vdbidlsession = null;
        }
        catch(VxxInvalidOEMKeyException vxxinvalidoemkeyexception)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): VxxInvalidOEMKeyException: " + vxxinvalidoemkeyexception.reason);
            String s10 = m_msgBundle.getMessage("2008", false) + vxxinvalidoemkeyexception.reason;
            showAlert(bframe, s10, 0, 1);
            closeSession(bframe, vdbidlsession);
            vdbidlsession = null;
        }
        catch(Exception exception)
        {
            // Unexpected exceptions show an alert only when they carry a non-empty message; the
            // session is closed and null is returned either way.
            String s11 = exception.getMessage();
            if(s11 != null && !s11.equals(""))
            {
                String s12 = m_msgBundle.getMessage("2008", false) + s11;
                showAlert(bframe, s12, 0, 1);
            }
            closeSession(bframe, vdbidlsession);
            vdbidlsession = null;
        }
        return vdbidlsession;
    }

    protected boolean verifyOMSConnection()
    {
        // An alternate login blocks the command with message 2007.
        if(m_client.wasAlternateLogin())
        {
            showAlert(m_frame, m_msgBundle.getMessage("2007", false), 0, 1);
            return false;
        } else
        {
            return true;
        }
    }

    /**
     * Requires a first selection with a non-empty target name and a target type equal to one of
     * the three database target types. Both failure cases show message 2006 and return false.
     */
    protected boolean verifySelection()
    {
        EMSelection aemselection[] = null;
        aemselection = m_selectionManager.getAllSelections();
        if(aemselection == null || aemselection.length == 0 || aemselection[0] == null || aemselection[0].getTargetName() == null || aemselection[0].getTargetName().equals("") || aemselection[0].getTargetType() == null)
        {
            showAlert(m_frame, m_msgBundle.getMessage("2006", true), 0, 1);
            return false;
        }
        boolean flag = false;
        if(aemselection[0] != null)
        {
            String s4 = "";
            s4 = aemselection[0].getTargetType();
            if(s4.equals("oracle_sysman_database") || s4.equals("oracle_sysman_ops") || s4.equals("oracle_sysman_opsinst"))
                flag = true;
        }
        if(!flag)
        {
            showAlert(m_frame, m_msgBundle.getMessage("2006", true), 0, 1);
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Runs once when the class loads, so the static helpers can show messages before any handler
     * exists.
     */
    static 
    {
        m_isOverride = false;
        m_msgBundle = MessageBundle.getMessageBundle("Vto");
    }

    /**
     * Runnable queued by doRemove onto the worker thread; it runs _doRemove on the given handler
     * and discards its result.
     */
    class VtoDBCommandExecutor
        implements Runnable
    {

        public void run()
        {
            // The removal runs on the worker thread, so the marker and the dialogs are used from
            // that thread too.
            myListener._doRemove();
        }

        VtoDBObjectCommandHandler myListener;

        public VtoDBCommandExecutor(VtoDBObjectCommandHandler listener)
        {
            myListener = null;
            myListener = listener;
        }
    }
}
