/*
 * Holds the plain field state behind an agent object: target lists, controller instructions, task
 * info, an optional task tree, schedule and audit strings, library and submit flags, node and
 * target properties, and two notification tables. clone starts from super.clone and then replaces
 * each array, the task tree and the current-notification table with newly constructed element
 * objects built from the original's field values. reinit empties the current-notification table
 * before handing over to the parent's reinit.
 */
package oracle.sysman.vdiBaseComps;

import java.util.Hashtable;

import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vni.VniControllerInstruction;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.VxxNameValuePair;

public class VdiMasAgentObjectAttributes
    extends VdiMasObjectWithACLAttributes
    implements Cloneable
{
    // added data members (variables)
    public VdiMasAgentObjectState objState = VdiMasAgentObjectState.NONE;
    /**
     * Array fields start as zero-length arrays rather than null, so clone can read .length on a
     * fresh instance; assigning null to any of them makes clone throw NullPointerException.
     */
    public VdnTarget []           targetList = new VdnTarget [0];
    public VdnTargetItem []       targetListEx = new VdnTargetItem [0];
    public VniControllerInstruction [] taskController = new VniControllerInstruction [0];
    public oracle.sysman.vni.VniTaskInfo [] tasks = new oracle.sysman.vni.VniTaskInfo [0];
    /**
     * taskTree alone defaults to null, and clone builds a new tree only when it is non-null.
     */
    public VdiTaskTree            taskTree = null;
    public String                 targetType = "";
    public String                 schedule = "";
    public String                 submitTime = "";
    public String                 lastModBy = "";
    public String                 lastModTime = "";
    public int                   timeZoneOffset = 0;
    public boolean               isLib = false;
    public boolean               saveToLib = false;
    public boolean               toSubmit = false;
    public int                   incomplete = 0;
    /**
     * clone reads the values of this table as VdiNotificationPref and re-keys the copy by each
     * preference's userName, so a value of any other type raises ClassCastException there.
     */
    Hashtable     m_curNotify = new Hashtable();
    Hashtable     m_modNotify = new Hashtable();
    boolean       m_notifyPrefsModified = false;
    VxxNameValuePair[] nodeProperties = new VxxNameValuePair[ 0 ];
    VxxNameValuePair[] targetProperties = new VxxNameValuePair[ 0 ];
    boolean       propertiesDirty = false;
    boolean       propertiesInited= false;

    public String displayName = "";

    // PUBLIC
    /**
     * Clones the object members. 
     *
     * Although in Java the this-class-name is enough, the all members, which are
     * references to extra objs must be defined here.
     */
    public Object clone()
    {
        // The result of super.clone is cast to this class, so it must return an instance of it; a
        // null result is handed straight back to the caller.
        VdiMasAgentObjectAttributes clonedObj =
            (VdiMasAgentObjectAttributes)super.clone();

        if( clonedObj == null )
           return null;

        // start - objects that needs to be taken care of, membership classes must be cloned too
        clonedObj.targetList = new VdnTarget[targetList.length];
        for( int it = 0; it < targetList.length; ++it )
           clonedObj.targetList[it] = new VdnTarget( targetList[it].name, targetList[it].type );

        // Instructions are rebuilt from opCode, operands, successId and failureId, with the same
        // operands value handed to the new constructor.
        clonedObj.taskController = new VniControllerInstruction[taskController.length];
        for( int it = 0; it < taskController.length; ++it )
           clonedObj.taskController[it] = new VniControllerInstruction(taskController[it].opCode,
                                                                      taskController[it].operands,
                                                                      taskController[it].successId,
                                                                      taskController[it].failureId);

        // Tasks are rebuilt from name, system parameter list, parameter and id, in that
        // constructor order.
        clonedObj.tasks = new VniTaskInfo[tasks.length];
        for( int it = 0; it < tasks.length; ++it )
           clonedObj.tasks[it] = new VniTaskInfo(tasks[it].taskName,
           	tasks[it].systemParameterList,tasks[it].parameter,tasks[it].taskId);

        if( taskTree != null )
        {
           // Only taskDependency and haltFlag carry over into the new tree.
           clonedObj.taskTree = new VdiTaskTree( taskTree.taskDependency,
                                                 taskTree.haltFlag );
        }

        // Node and target properties are copied pair by pair into new VxxNameValuePair objects
        // holding the same name and value.
        clonedObj.nodeProperties = new VxxNameValuePair[nodeProperties.length];

        for( int nPropPair = 0; nPropPair < nodeProperties.length; nPropPair++ )
            clonedObj.nodeProperties[nPropPair] = new VxxNameValuePair( nodeProperties[nPropPair].name, nodeProperties[nPropPair].value );

        clonedObj.targetListEx = new VdnTargetItem[ targetListEx.length ];

        for (int jx = 0; jx < targetListEx.length; jx++)
        {
             // The seven fields go in the constructor's order, target type before target name;
             // swapping those two strings would compile but mislabel every target.
             clonedObj.targetListEx[jx] = new VdnTargetItem( targetListEx[jx].targetType, 
                                                             targetListEx[jx].targetName,
                                                             targetListEx[jx].nodeName,  
                                                             targetListEx[jx].TNSAddr, 
                                                             targetListEx[jx].userData, 
                                                             targetListEx[jx].targetProperties,
                                                             targetListEx[jx].nodeProperties );
        }

        clonedObj.targetProperties = new VxxNameValuePair[targetProperties.length];

        for( int nPropPair = 0; nPropPair < targetProperties.length; nPropPair++ )
            clonedObj.targetProperties[nPropPair] = new VxxNameValuePair( targetProperties[nPropPair].name, targetProperties[nPropPair].value );


        // Rebuilt from the values only, so two entries whose preferences share one userName
        // collapse into a single entry in the copy.
        clonedObj.m_curNotify = new Hashtable();

        for( java.util.Enumeration myEnum = m_curNotify.elements(); myEnum.hasMoreElements();)
        {
           VdiNotificationPref actPref = (VdiNotificationPref)myEnum.nextElement();
           clonedObj.m_curNotify.put( actPref.userName, new VdiNotificationPref( actPref.userName, actPref.notify ) );
        }
        // Hashtable.clone gives a new table that shares its keys and values with the original,
        // unlike the rebuilt m_curNotify above.
        clonedObj.m_modNotify = (Hashtable )m_modNotify.clone();
        clonedObj.m_notifyPrefsModified = m_notifyPrefsModified;
        // end - clonning of extra objs

        return clonedObj;

    } // clone

    /**
     * Clears the current-notification table first, then runs the parent's reinit; m_modNotify and
     * m_notifyPrefsModified are left as they are.
     */
    public void reinit()
    {
        m_curNotify.clear();

        super.reinit();

    } // reinit

} // VdiMasAgentObjectAttributes
