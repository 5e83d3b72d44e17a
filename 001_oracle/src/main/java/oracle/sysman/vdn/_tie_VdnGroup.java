/*
 * Implements the VdnGroup operations by forwarding each call, with its arguments unchanged, to a
 * VdnGroupOperations delegate set at construction and returning its result. The delegate is the
 * only state; every read, change, permission, lifecycle and membership call goes to it, and
 * _delegate() exposes it. Exceptions from the delegate, checked or not, pass through untouched,
 * and the tie imposes no order on calls, so any such rule lives in the delegate.
 */
package oracle.sysman.vdn;

public class
	_tie_VdnGroup

	extends		oracle.sysman.vdn._VdnGroupImplBase

{
	/**
	 * Set only in the constructors and never changed; a null value makes every method throw
	 * NullPointerException.
	 */
	private oracle.sysman.vdn.VdnGroupOperations _delegate;

	/**
	 * Leaves the superclass to its no-argument constructor; the second constructor passes name to
	 * the superclass instead.
	 */
	public _tie_VdnGroup (oracle.sysman.vdn.VdnGroupOperations delegate)
	{
		_delegate		=	delegate;
        }

	public	_tie_VdnGroup (oracle.sysman.vdn.VdnGroupOperations delegate, String name)
	{
		super (name);
		_delegate		=	delegate;
        }

        public	oracle.sysman.vdn.VdnGroupOperations	_delegate ()
        {
        	return _delegate;
        }

	/**
	 * Hands the caller's byte array to the delegate by reference and returns whatever array the
	 * delegate gives; the tie copies neither.
	 */
	public byte []
	applyDiffs (byte in_data [])

		throws
			oracle.sysman.vbo.VboInsufficientInitException

	{
		return	_delegate.applyDiffs (in_data);
	}




	public boolean
	canChangeOwner ()
	{
		return	_delegate.canChangeOwner ();
	}

	public void
	cleanUp ()
	{
		_delegate.cleanUp ();
	}	//	method :: cleanUp

	/**
	 * Declares the emSDK exception types, while updateDataSource below declares the vbo ones; they
	 * are separate delegate calls and neither calls the other here.
	 */
	public void
	commit (boolean validate)

		throws
			oracle.sysman.emSDK.adminObj.server.ValidateException,
			oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
			oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_delegate.commit (validate);
	}

	public oracle.sysman.vdiBaseComps.VdiUserPrivilege []
	getAllUserPrivileges ()

		throws
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getAllUserPrivileges ();
	}


	public String
	getDescription ()
	{
		return	_delegate.getDescription ();
	}

	public String
	getGroupBackgroundFileURL ()
	{
		return	_delegate.getGroupBackgroundFileURL ();
	}

	/**
	 * The only getter here that declares database exceptions, VdbSQLException and
	 * VdbLostConnectionException, alongside VdnException and VxxSecurityException.
	 */
	public oracle.sysman.vdn.VdnTargetState []
	getMemberStates ()

		throws
			oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException,
			oracle.sysman.vdn.VdnException,
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getMemberStates ();
	}




	public oracle.sysman.vdn.VdnGroupItem []
	getMembers ()
	{
		return	_delegate.getMembers ();
    	}

	public String
	getName ()
	{
		return	_delegate.getName ();
	}

	public String
	getObjType ()
	{
		return	_delegate.getObjType ();
	}



	/**
	 * Takes no arguments and returns the delegate's byte array; applyDiffs above is the matching
	 * call that takes a byte array in.
	 */
	public byte []
	getObjectMods ()
	{
		return	_delegate.getObjectMods ();
	}



	public String
	getOriginalOwner ()
	{
		return	_delegate.getOriginalOwner ();
	}


	public String
	getOwner ()
	{
		return	_delegate.getOwner ();
	}



	public oracle.sysman.vdiBaseComps.VdiPermission
	getPermission (String objKey)

		throws
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getPermission (objKey);
	}

	public oracle.sysman.vdiBaseComps.VdiPermission []
	getPermissions ()

		throws
			oracle.sysman.vxx.VxxSecurityException
	{
		return	_delegate.getPermissions ();
	}

	public String
	getRemoveWarning ()
	{
		return	_delegate.getRemoveWarning ();
	}


	/**
	 * init and initialize differ in parameter and exception types, vbo versus emSDK; the tie maps
	 * each to its own delegate method and never calls one from the other.
	 */
	public void
	init (int fetch_mode)

		throws
			oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.init (fetch_mode);

	}	//	method :: init




	public void
	initialize (int initLevel)

		throws
			oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.initialize (initLevel);

	}	//	method :: initialize




	public boolean
	isBigIcon ()
	{
		return	_delegate.isBigIcon ();
	}


	public boolean
	isCreating ()
	{
		return	_delegate.isCreating ();
	}



	public boolean
	isModified ()
	{
		return	_delegate.isModified ();
	}








	public boolean
	ownerChanged ()

	{
		return	_delegate.ownerChanged ();
	}

	public boolean
	permissionsChanged ()

	{
		return	_delegate.permissionsChanged ();
	}

	/**
	 * reinit and reinitialize below follow the same split as init and initialize.
	 */
	public void
	reinit ()

		throws
			oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.reinit ();
	}





	public void
	reinitialize ()

		throws
			oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.reinitialize ();
	}





	/**
	 * remove declares the emSDK DataSourceUpdateException and removeFromDataSource the vbo one;
	 * each goes only to its own delegate method.
	 */
	public void
	remove ()

		throws
			oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_delegate.remove ();
	}



	public void
	removeFromDataSource ()

		throws
			oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource ();
	}




	public void
	revert ()
	{
		_delegate.revert ();
	}



	/**
	 * Compares by whatever rule the delegate uses; the tie adds no identity or null check of its
	 * own.
	 */
	public boolean
	sameBaseObject (
		oracle.sysman.vbo.VboObject vbo
	)
	{
		return	_delegate.sameBaseObject (vbo);
	}



	public boolean
	sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject other_obj)
	{
		return	_delegate.sameDataSourceObject (other_obj);
	}




	public void
	setBigIcon (boolean flag)
	{
		_delegate.setBigIcon (flag);
	}




	public void
	setDescription (String new_desc)

		throws
			oracle.sysman.vxx.VxxSecurityException
	{
		_delegate.setDescription (new_desc);
	}

	public void
	setGroupBackgroundFileURL (String url)
	{
		_delegate.setGroupBackgroundFileURL (url);
	}


	public void
	setName (String new_name)
	{
		_delegate.setName (new_name);
	}



	public void
	setOwner (String new_owner)
	{
		_delegate.setOwner (new_owner);
	}


	public void
	setPermission (oracle.sysman.vdiBaseComps.VdiPermission permission)

		throws
			oracle.sysman.vxx.VxxSecurityException
	{
		_delegate.setPermission (permission);
	}

	public void
	setPermissions (oracle.sysman.vdiBaseComps.VdiPermission permissions [])

		throws
			oracle.sysman.vxx.VxxSecurityException
	{
		_delegate.setPermissions (permissions);
	}




	public void
	updateDataSource (boolean commit)

		throws
			oracle.sysman.vbo.VboValidateException,
			oracle.sysman.vbo.VboDataSourceUpdateException,
			oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.updateDataSource (commit);
	}

	public void
	useSimpleDiff (boolean simple_diff)
	{
		_delegate.useSimpleDiff (simple_diff);
	}



	/**
	 * addMembers, modifyMembers and removeMembers each pass the item array by reference and
	 * declare only VdnGroupException.
	 */
	public void
	addMembers (oracle.sysman.vdn.VdnGroupItem items [])

		throws
			oracle.sysman.vdn.VdnGroupException
	{
		_delegate.addMembers (items);
	}




	public void
	modifyMembers (oracle.sysman.vdn.VdnGroupItem items [])

		throws
			oracle.sysman.vdn.VdnGroupException
	{
		_delegate.modifyMembers (items);
	}


	public void
	removeMembers (oracle.sysman.vdn.VdnGroupItem items [])

		throws
			oracle.sysman.vdn.VdnGroupException
	{
		_delegate.removeMembers (items);
	}

}	//	class
