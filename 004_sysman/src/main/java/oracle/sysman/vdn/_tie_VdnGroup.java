/*
 * Wraps a VdnGroupOperations delegate and implements every group operation by forwarding the call,
 * with its arguments, results and exceptions, to that delegate unchanged. Group-specific calls go
 * straight to the VdnGroupOperations reference. Calls inherited from the server-object, Vbo-object
 * and ACL layers first cast the same delegate to ServerObjectOperations, VboObjectOperations,
 * VdiMasObjectOperations or VdiMasObjectWithACLOperations. The delegate must therefore implement
 * each interface used by the methods that get called, or that call throws ClassCastException. The
 * wrapper keeps no state of its own besides the delegate reference.
 */
package oracle.sysman.vdn;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectOperations;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiMasObjectOperations;
import oracle.sysman.vdiBaseComps.VdiMasObjectWithACLOperations;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdiBaseComps.VdiUserPrivilege;
import oracle.sysman.vxx.VxxSecurityException;

public class _tie_VdnGroup extends _VdnGroupImplBase
{
  /**
   * The delegate is not checked for null here, so a null delegate only fails with
   * NullPointerException on the first forwarded call.
   */
  public _tie_VdnGroup( VdnGroupOperations delegate )
  {
    __delegate = delegate;
  }

  /**
   * The name goes to the superclass constructor before the delegate is stored, so the base part is
   * built before any forwarding is possible.
   */
  public _tie_VdnGroup( VdnGroupOperations delegate, String name )
  {
    super( name );
    __delegate = delegate;
  }

  /**
   * Returns the exact instance that all calls are forwarded to, so a caller can reach the
   * implementation directly and bypass this wrapper.
   */
  public VdnGroupOperations _delegate()
  {
    return __delegate;
  }

  /**
   * The three membership methods (add, modify, remove) pass the same item array shape straight
   * through, and a VdnGroupException from the delegate reaches the caller unchanged.
   */
  public void addMembers( VdnGroupItem[] aggItems )
    throws VdnGroupException
  {
    __delegate.addMembers( aggItems );
  }

  public byte[] applyDiffs( byte[] diffObj )
    throws VboInsufficientInitException
  {
    // Casts at call time, so a delegate lacking VboObjectOperations fails here with
    // ClassCastException rather than at construction.
    return ( (VboObjectOperations)__delegate )
      .applyDiffs( diffObj );
  }

  public boolean canChangeOwner()
  {
    // The ACL-related calls all depend on the delegate also implementing
    // VdiMasObjectWithACLOperations.
    return ( (VdiMasObjectWithACLOperations)__delegate )
      .canChangeOwner();
  }

  public void cleanUp()
  {
    ( (ServerObjectOperations)__delegate )
      .cleanUp();
  }

  public void commit( boolean isVboInit )
    throws ValidateException,DataSourceUpdateException,InsufficientInitException
  {
    ( (ServerObjectOperations)__delegate )
      .commit( isVboInit );
  }

  public VdiUserPrivilege[] getAllUserPrivileges()
    throws VxxSecurityException
  {
    return ( (VdiMasObjectWithACLOperations)__delegate )
      .getAllUserPrivileges();
  }

  public String getDescription()
  {
    return ( (VdiMasObjectWithACLOperations)__delegate )
      .getDescription();
  }

  public String getGroupBackgroundFileURL()
  {
    return __delegate.getGroupBackgroundFileURL();
  }

  public VdnTargetState[] getMemberStates()
    throws VdbSQLException,VdbLostConnectionException,VdnException,VxxSecurityException
  {
    return __delegate.getMemberStates();
  }

  public VdnGroupItem[] getMembers()
  {
    return __delegate.getMembers();
  }

  public String getName()
  {
    return ( (ServerObjectOperations)__delegate )
      .getName();
  }

  public String getObjType()
  {
    return ( (VdiMasObjectWithACLOperations)__delegate )
      .getObjType();
  }

  public byte[] getObjectMods()
  {
    return ( (VboObjectOperations)__delegate )
      .getObjectMods();
  }

  public String getOriginalOwner()
  {
    return ( (VdiMasObjectWithACLOperations)__delegate )
      .getOriginalOwner();
  }

  public String getOwner()
  {
    // Unlike getOriginalOwner and setOwner, this getter needs only VdiMasObjectOperations from the
    // delegate, not the ACL interface.
    return ( (VdiMasObjectOperations)__delegate )
      .getOwner();
  }

  public VdiPermission getPermission( String user )
    throws VxxSecurityException
  {
    return ( (VdiMasObjectWithACLOperations)__delegate )
      .getPermission( user );
  }

  public VdiPermission[] getPermissions()
    throws VxxSecurityException
  {
    return ( (VdiMasObjectWithACLOperations)__delegate )
      .getPermissions();
  }

  public String getRemoveWarning()
  {
    return ( (ServerObjectOperations)__delegate )
      .getRemoveWarning();
  }

  /**
   * init and initialize are separate entry points: init goes through VboObjectOperations and
   * throws VboInitFailureException, while initialize goes through ServerObjectOperations and
   * throws InitFailureException.
   */
  public void init( int mode )
    throws VboInitFailureException
  {
    ( (VboObjectOperations)__delegate )
      .init( mode );
  }

  public void initialize( int mode )
    throws InitFailureException
  {
    ( (ServerObjectOperations)__delegate )
      .initialize( mode );
  }

  public boolean isBigIcon()
  {
    return __delegate.isBigIcon();
  }

  public boolean isCreating()
  {
    return ( (ServerObjectOperations)__delegate )
      .isCreating();
  }

  public boolean isModified()
  {
    return ( (ServerObjectOperations)__delegate )
      .isModified();
  }

  public void modifyMembers( VdnGroupItem[] aggItems )
    throws VdnGroupException
  {
    __delegate.modifyMembers( aggItems );
  }

  public boolean ownerChanged()
  {
    return ( (VdiMasObjectWithACLOperations)__delegate )
      .ownerChanged();
  }

  public boolean permissionsChanged()
  {
    return ( (VdiMasObjectWithACLOperations)__delegate )
      .permissionsChanged();
  }

  /**
   * reinit and reinitialize are split across the two interfaces in the same way as init and
   * initialize.
   */
  public void reinit()
    throws VboInitFailureException
  {
    ( (VboObjectOperations)__delegate )
      .reinit();
  }

  public void reinitialize()
    throws InitFailureException
  {
    ( (ServerObjectOperations)__delegate )
      .reinitialize();
  }

  /**
   * remove is forwarded via ServerObjectOperations, whereas removeFromDataSource below uses
   * VboObjectOperations and its own exception type.
   */
  public void remove()
    throws DataSourceUpdateException
  {
    ( (ServerObjectOperations)__delegate )
      .remove();
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    ( (VboObjectOperations)__delegate )
      .removeFromDataSource();
  }

  public void removeMembers( VdnGroupItem[] aggItems )
    throws VdnGroupException
  {
    __delegate.removeMembers( aggItems );
  }

  public void revert()
  {
    ( (ServerObjectOperations)__delegate )
      .revert();
  }

  public boolean sameBaseObject( VboObject other )
  {
    return ( (VboObjectOperations)__delegate )
      .sameBaseObject( other );
  }

  public boolean sameDataSourceObject( ServerObject other )
  {
    return ( (ServerObjectOperations)__delegate )
      .sameDataSourceObject( other );
  }

  public void setBigIcon( boolean isBigIcon )
  {
    __delegate.setBigIcon( isBigIcon );
  }

  public void setDescription( String description )
    throws VxxSecurityException
  {
    ( (VdiMasObjectWithACLOperations)__delegate )
      .setDescription( description );
  }

  public void setGroupBackgroundFileURL( String newGroupBackgroundFileURL )
  {
    __delegate.setGroupBackgroundFileURL( newGroupBackgroundFileURL );
  }

  public void setName( String name )
  {
    ( (ServerObjectOperations)__delegate )
      .setName( name );
  }

  public void setOwner( String newOwner )
  {
    ( (VdiMasObjectWithACLOperations)__delegate )
      .setOwner( newOwner );
  }

  public void setPermission( VdiPermission perm )
    throws VxxSecurityException
  {
    ( (VdiMasObjectWithACLOperations)__delegate )
      .setPermission( perm );
  }

  public void setPermissions( VdiPermission[] perms )
    throws VxxSecurityException
  {
    ( (VdiMasObjectWithACLOperations)__delegate )
      .setPermissions( perms );
  }

  /**
   * The addToDb flag is passed through untouched, and each of the three Vbo exceptions propagates
   * to the caller.
   */
  public void updateDataSource( boolean addToDb )
    throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException
  {
    ( (VboObjectOperations)__delegate )
      .updateDataSource( addToDb );
  }

  public void useSimpleDiff( boolean flag )
  {
    ( (VboObjectOperations)__delegate )
      .useSimpleDiff( flag );
  }

  /**
   * The sole field; it is assigned only in the constructors and read by every forwarding method.
   */
  private VdnGroupOperations __delegate;
}
