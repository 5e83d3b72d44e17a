/*
 * Declares a standby resource object that reports its parameters, resource details, parent site,
 * role and states, and accepts new properties and database resources. Getters declare
 * VboInsufficientInitException and VboInitFailureException, and the setters also declare
 * VboDataSourceUpdateException.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;

public interface VboResource extends VboStandby
{
   /**
    * Init bits are distinct powers of two so they can be combined: GENERAL_INIT | STATUS_INIT is
    * 5, which asks for both without DEPENDENCY_INIT.
    */
   public static final int GENERAL_INIT = 1;
   public static final int DEPENDENCY_INIT = 2;
   public static final int STATUS_INIT = 4;

   // add a database resource to the operation resource set
   void addDBRes(VboResourceInfo resource, String siteId) throws VboInitFailureException;

   VboTableInfo getParameters(String propertyName) throws VboInsufficientInitException, VboInitFailureException;

   VboTableInfo getParametersUsingID(String propertyName, String resid) throws VboInsufficientInitException, VboInitFailureException;

   VboResourceInfo getResourceInfo() throws VboInsufficientInitException, VboInitFailureException;

   VboSiteInfo getParentInfo() throws VboInsufficientInitException, VboInitFailureException;

   // get the parent setting
   String getParentName() throws VboInsufficientInitException, VboInitFailureException;

   // get the role setting
   String getRole() throws VboInsufficientInitException, VboInitFailureException;

   // get the state property
   String [] getStates() throws VboInsufficientInitException, VboInitFailureException;

   void setInitProperty(String objectID, String parentID, VboPropertyInfo propInfo, VboResourceInfo resInfo) throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;

   // associate a property defined by VboPropertyInfo with the resource
   boolean setProperty(VboPropertyInfo propInfo) throws VboInsufficientInitException, VboDataSourceUpdateException;

}
