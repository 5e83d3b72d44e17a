package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

//
//  The interface for a replication master-group.
//  @see         VbolRepGroupImpl
//
public interface VbolRepGroupOperations extends VbolRMObjectOperations

{
   //
   //  Get the total number of replication sites in the replication group.
   //
   public int getCountRepSites()
      throws VdbSQLException, VdbLostConnectionException,
             VboInsufficientInitException;

   //
   //  Is this replication group site object for the master database or a
   //  materialized view database.
   //
   //  @return True if the replication group is for the master database, false if for a materialized view database.
   //  @throws VboInsufficientInitException Insufficient initialization of the object.
   //
   public boolean getIsMaster() throws VboInsufficientInitException;

   //
   //  Is replication active or not ?
   //
   //  @return True if replication is active, false otherwise.
   //  @throws VboInsufficientInitException Insufficient initialization of the object.
   //  @throws VdbLostConnectionException
   //  @throws VdbSQLException
   //
   public boolean getIsReplicationActive()
      throws VdbSQLException, VdbLostConnectionException,
             VboInsufficientInitException;

   //
   //  @return the replication objects that are stored in this replication site.
   //
   public VbolRepObject[] getRepObjects() throws VboInsufficientInitException;

   //
   //  Get the comment associated with the schema.
   //
   //  @throws VboInsufficientInitException Insufficient initialization of the object.
   //
   public String getSchemaComment() throws VboInsufficientInitException;

   //
   //  Get the replication status.
   //
   public String getStatus() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

   //
   //  Remove all replication objects from the replication group.
   //
   public void removeAllObjects() throws VboInsufficientInitException;

   //
   //  Specify that rows should be copied.
   //
   //  @param objectName The name of the object
   //  @param objectSchema The schema of the object
   //  @param type The type of the object
   //  @throws VboInsufficientInitException Insufficient initialization of the object.
   //
   public void setCopyRows(String objectName, String objectSchema,
                           RepObjType type, boolean bCopyRows)
      throws VboInsufficientInitException;

   //
   // Set the new rep-group's name.
   //
   // @exception VboInsufficientInitException Insufficient initialization of the object.
   // @params groupName  The new repository group's name
   //
   public void setGroupName(String groupName)
      throws VboInsufficientInitException;

   //
   //  Save the objects that will be removed.
   //
   //  @param rObjs The objects to remove.
   //  @see         oracle.sysman.vxx.vxxl.VxxlRepObjectList
   //  @throws VboInsufficientInitException Insufficient initialization of the object.
   //
   public void setObjectsRemoving(VbolRepObject[] rObjs)
      throws VboInsufficientInitException;

   //
   //  Method to set the objects that will be managed by this replication group.
   //
   //  @param repObjects The objects in this replication group.
   //  @throws VboInsufficientInitException Insufficient initialization of the object.
   //
   public void setRepObjects(VbolRepObject[] repObjects)
      throws VboInsufficientInitException;

   //
   //  Set the replication to be either on or off.
   //
   //  @param activate If <code>true</code>,
   //    set the replication on, if <code>false</code> set it off.
   //  @throws VboInsufficientInitException Insufficient initialization of the object.
   //
   public void setReplicationActive(boolean activate)
      throws VboInsufficientInitException, VdbSQLException,
             VdbLostConnectionException;

   //
   //  Method to set the comment to be associated with the schema of this
   //  replication group.
   //
   //  @param comment The comment to be associated with this replication group.
   //  @throws VboInsufficientInitException Insufficient initialization of the object.
   //
   public void setSchemaComment(String comment)
      throws VboInsufficientInitException;

   //
   //  Specify a preference that an existing replication object exists.
   //
   //  @param objectName The name of the object
   //  @param objectSchema The schema of the object
   //  @param type The type of the object
   //  @param bUseExisting The preference if an existing object exists. <code>true</code> to use it, or <code>false</code> to drop it and create a new one
   //  @throws VboInsufficientInitException Insufficient initialization of the object.
   //
   public void setUseExistingObject(String objectName, String objectSchema,
                                    RepObjType type, boolean bUseExisting)
      throws VboInsufficientInitException;
}
