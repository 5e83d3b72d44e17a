package oracle.sysman.vt.console.group;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.vxxt.VxxtRuntimeException;

/**
 * <p>
 * Used to execute one of several ways of creating Groups.  These include
 * creating a new Group and creating a new group based on an existing
 * group.</p>
 **/
class GroupFactory
{
    /**
     * Get a group instance for an existing group.
     * 
     * @param id            Id of an existing group that is used to
     *                      create a new instance of a Group.
     *                      The id must not be an empty string.
     * @return The newly created group or null if problem occured creating the group.
     */
    static Group getExistingGroup(String id)
    {
        return getGroup(id,false /* existing */);
    } // End of getExistingGroup()
    

    /**
     * Get a group instance.
     * 
     * @param id            Id of an existing group that is used to create a
     *                      new instance of a Group.
     *                      If id is a zero length string, then a new group
     *                      instance will be returned.  See 
     *                      {@link Group#Group()}.
     * @param isNew         true, if the group instance is to represent a
     *                      new group, meaning that it is to initialized
     *                      as if it is a new group.
     *                      Otherwise the group instance is associated with
     *                      an existing group.
     *                      
     * @return The newly created group or null if problem occured creating the group.
     */
    private static Group getGroup(String id, boolean isNew)
    {
        Group           group           = null;
        String          command         = null;
        GroupNames      names           = null;
        
        try
        {
            // An empty id is only valid for a new group; asking for an existing group without an
            // id is refused. A null id throws here and is not caught.
            if (id.length() == 0)
            {
                if (!isNew)
                {
                    // This runtime exception is not caught below, so it reaches the caller instead
                    // of showing an alert.
                    throw new VxxtRuntimeException("Tried to create an existing group w/o ID");
                }
                // command is the message id for the error text, set before construction so the
                // alert can name the failed action.
                command = "1131";
                group   = new Group();
            }
            else
            {
                names = new GroupNames(id);
                if (isNew)
                {
                    command = "1132";
                    // The true argument starts the group as new, copying name and owner from the
                    // existing one.
                    group   = new Group(names.getName(),names.getOwner(),true /* new */);
                }
                else            
                {
                    command = "1123";
                    group   = new Group(names.getName(),names.getOwner());
                }
            }
                
            // Every created group gets the shared admin event adapter before it is returned.
            group.addVtoAdminObjectListener(Group.getVtoAdminObjectEventAdapter());
        }
        catch (VtoCreationFailureException ex)
        {
            MessageBundle   mb      = MessageBundle.getMessageBundle("Vtc");
            // For a new empty group the id is "", so the message gets the display name of an empty
            // id.
            String          str     = mb.getMessage(command,false /* no substitution*/,
                                                    new Object[] {GroupNames.getDisplayName(id)});

            str = str + "\n" + ExceptionAlert.getSafeExceptionMessage(ex);
            AppAlert alert = new ExceptionAlert(Group.getFrame(),ex,str,1,1);
            alert.runAlert();
            
            // Failure is reported to the user here, so callers only see null.
            group = null;
        }
        
        return group;
    } // End of getGroup()


    /**
     * Get a group instance for a new (empty) group.
     * This group instance should be assigned all the values that will
     * be in the new group.
     * 
     * @return The newly created group or null if problem occured creating the group.
     */
    static Group getNewGroup()
    {
        return getGroup("",true /* new */);
    }  // End of getNewGroup()


    /**
     * Get a group instance for a new group that is based on an
     * existing group.
     * 
     * @param id            Id of an existing group that is used to create a
     *                      new instance of a Group.
     *                        
     * @return The newly created group or null if problem occured creating the group.
     */
    static Group getNewGroupLike(String id)
    {
        return getGroup(id,true /* new */);
    }  // End of getNewGroupLike()
    
}  // End of class GroupFactory
