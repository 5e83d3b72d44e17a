/*
 * Declares the operations a VbolIasTemplate object offers beyond those of
 * VbolGenericIasTemplateOperations: reading and setting its name, comment and owner, editing lists
 * of user names and of schema objects, querying cacheable objects, users and schemas, and
 * preparing and finishing instantiation. Implementations report failures only through the checked
 * exceptions each method declares, and VbolTemplateMethodFailedException is common to all of them.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType;

public interface VbolIasTemplateOperations extends VbolGenericIasTemplateOperations
{
  boolean isInstantiated()
    throws VboInsufficientInitException,
    VbolTemplateMethodFailedException;

  String getOwner()
    throws VboInsufficientInitException,
    VbolTemplateMethodFailedException;


  void setTemplateName(java.lang.String newName)
    throws VboInsufficientInitException,
    VbolTemplateMethodFailedException;

  void setComment(java.lang.String newComment)
    throws VboInsufficientInitException,
    VbolTemplateMethodFailedException;

  void setOwner(java.lang.String newOwner)
    throws VboInsufficientInitException,
    VbolTemplateMethodFailedException;

  IasTemplateInfo getGeneralInfo()
    throws VboInsufficientInitException,
    VbolTemplateMethodFailedException;

  /**
   * Unlike the per-user methods, this one may throw VboInitFailureException, and it declares no
   * VbolObjectAlreadyInList.
   */
  void addAllUsersToList()
    throws VboInsufficientInitException,
    VboInitFailureException,
    VbolTemplateMethodFailedException;

  void addUserToList(java.lang.String userName)
    throws VboInsufficientInitException,
    VbolObjectAlreadyInList,
    VbolTemplateMethodFailedException;

  /**
   * Same failure contract as addUserToList, applied to an array of names.
   */
  void addUsersToList(java.lang.String[] userNames)
    throws VboInsufficientInitException,
    VbolObjectAlreadyInList,
    VbolTemplateMethodFailedException;

  void removeUserFromList(java.lang.String userName)
    throws VboInsufficientInitException,
    VbolObjectNotFound,
    VbolTemplateMethodFailedException;

  /**
   * Same exceptions as removeUserFromList; a name absent from the list is reported as
   * VbolObjectNotFound.
   */
  void removeUsersFromList(java.lang.String[] userNames)
    throws VboInsufficientInitException,
    VbolObjectNotFound,
    VbolTemplateMethodFailedException;

  /**
   * objectType is a plain int; a value the implementation does not recognize is reported as
   * VbolUnknownObjectType, and an object already present as VbolObjectAlreadyInList.
   */
  void addObjectToList(int objectType, 
                       java.lang.String schemaName, 
                       java.lang.String objectName)
    throws VboInsufficientInitException,
    VbolObjectAlreadyInList,
    VbolUnknownObjectType,
    VbolTemplateMethodFailedException;

  /**
   * Batch form of addObjectToList taking IasTemplateObjectInfo entries, with the same three
   * specific exceptions.
   */
  void addObjectsToList(IasTemplateObjectInfo[] objectNames)
    throws VboInsufficientInitException,
    VbolObjectAlreadyInList,
    VbolUnknownObjectType,
    VbolTemplateMethodFailedException;

  void removeObjectFromList(int objectType, 
                            java.lang.String schemaName, 
                            java.lang.String objectName)
    throws VboInsufficientInitException,
    VbolObjectNotFound,
    VbolUnknownObjectType,
    VbolTemplateMethodFailedException;

  /**
   * Batch form of removeObjectFromList, with the same exceptions.
   */
  void removeObjectsFromList(IasTemplateObjectInfo[] objectNames)
    throws VboInsufficientInitException,
    VbolObjectNotFound,
    VbolUnknownObjectType,
    VbolTemplateMethodFailedException;

  /**
   * This query and the two after it declare VboInitFailureException rather than
   * VboInsufficientInitException.
   */
  IasCacheableObjectInfo[] getCacheableObjects(String queriedUser)
    throws
    VboInitFailureException,
    VbolTemplateMethodFailedException;
  
  java.lang.String[] getPossibleUsersList()
    throws
    VboInitFailureException,
    VbolTemplateMethodFailedException;
  
  java.lang.String[] getCacheableSchemas()
    throws
    VboInitFailureException,
    VbolTemplateMethodFailedException;
  
  /**
   * Declares both initialization exceptions as well as the method failure exception, as do the two
   * instantiation methods that follow.
   */
  boolean needsCleanup()
    throws
    VboInsufficientInitException,
    VboInitFailureException,
    VbolTemplateMethodFailedException;

  void prepareForInstantiation(String authUser, String authPassword)
    throws
    VboInsufficientInitException,
    VboInitFailureException,
    VbolTemplateMethodFailedException;

  void finishInstantiation()
    throws
    VboInsufficientInitException,
    VboInitFailureException,
    VbolTemplateMethodFailedException;

}
