package oracle.sysman.vbo.vboy;

import java.sql.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyUserPackage.AuthenticationType;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuCommaListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntKMOrUnlmDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuSetDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxSortedList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Contains state about a user and performs SQL queries and DDL statements to fetch
 * data from the data source and push data back to it.
 *
 * @see VboyGrantee
 *
 */
public class VboyUserImpl extends VboyGranteeImpl implements VboyUserOperations
{
	private VboyUserAttributes original;
	private VboyUserAttributes current;
	private boolean _bPasswordConfirmed = true;
	private boolean _bOwnsObjects = false;
	Date expireDate;
	private VboyProxyUsersItemList addedProxyUsersList = new VboyProxyUsersItemList();
	private VboyProxyUsersItemList deletedProxyUsersList = new VboyProxyUsersItemList();
	private VboyProxyUsersItemList oldProxyUsersList = new VboyProxyUsersItemList();
	private VboyProxyUsersItemList newProxyUsersList = new VboyProxyUsersItemList();

  /**
   * Default constructor initializes attribute objects.
   */
	public VboyUserImpl()
	{
		original = new VboyUserAttributes();
		current = new VboyUserAttributes();

	} //VboyUserImpl


// ============== Private methods (mostly utilities) for building SQL text ==============

  /**
   * Utility used to build the authentication clause for CREATE USER or ALTER USER.
   *
   * @param full true if this is a CREATE USER operation.
   * @return String authentication clause of the user object
   */
	private String _authenticationClause(boolean full, boolean masked)
	{
		String retString = "";
		if (current.authenticationType == AuthenticationType.PASSWORD.value())
		{
			retString += _passwordClause(full, masked);
		}
		else if (current.authenticationType == AuthenticationType.OS.value())
		{
			retString += _externalClause(full);
		}
		else if (current.authenticationType == AuthenticationType.GLOBAL.value())
		{
			retString += _globalClause(full);
		}

		return retString;
	} //_authenticationClause


  /**
   * Utility used to build the 'identified externally' clause for CREATE USER or ALTER USER.
   *
   * @param full true if this is a CREATE USER operation.
   * @return String External clause of the user object
   */
	private String _externalClause(boolean full)
	{
		String retString = "";
		if (full
		    || current.authenticationType != original.authenticationType)
		{
			retString = " IDENTIFIED EXTERNALLY";
		}

		return retString;
	} //_externalClause

  /**
	 * Utility used to build the 'identified globally id' clause for CREATE USER or ALTER USER.
	 *
	 * @param full true if this is a CREATE USER operation.
	 * @return String Global clause of the user object
	 */
	private String _globalClause(boolean full)
	{
		String retString = "";
		if (full
		    || current.authenticationType != original.authenticationType ||
		    !current.nlsGlobalIdentifier.equals(original.nlsGlobalIdentifier))
		{
			retString = " IDENTIFIED GLOBALLY AS " + _quote(current.nlsGlobalIdentifier, '\'');
		}

		return retString;
	} //_globalClause

  /**
   * Encloses a value in the given quote character, doubling any embedded quote characters.
   *
   * @param value text to enclose
   * @param q quote character
   * @return String quoted text
   */
	private static String _quote(String value, char q)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(q);
		if (value != null)
		{
			for (int i = 0; i < value.length(); i++)
			{
				char c = value.charAt(i);
				sb.append(c);
				if (c == q)
				{
					sb.append(q);
				}
			}
		}
		sb.append(q);
		return sb.toString();
	} //_quote

  /**
   * Utility used to build the password clause for CREATE USER or ALTER USER.
   *
   * @param full true if this is a CREATE USER operation.
   * @param masked true if you want the password to be represented by asterisks.
   * @return String password clause of the user object
   */
	private String _passwordClause(boolean full, boolean masked)
	{
		String retString = "";
		boolean bV80 = true;
        try {
			// If the version check fails, bV80 stays true and the clause is built as for an 8.0 or
			// later database.
			bV80 = (compareDBVersionTo("8.0")>=0?true:false);
		} catch(VdbLostConnectionException lce){
			VxxtTRACE.out("VboyUserImpl.java: _passwordClause(): VdbLostConnectionException: " +
						  lce.reason);
			VxxtTRACE.stackTrace();
		} catch(VdbSQLException sqle){
			VxxtTRACE.out("VboyUserImpl.java: _passwordClause(): VdbSQLException: " +
						  sqle.reason);
			VxxtTRACE.stackTrace();
		}

		String password = current.password;
		if (masked)
		{
			// The masked text is already enclosed in double quotes, so it is not passed through
			// _quote.
			password = "\"******\"";
		}
		else
		{
			// One pair of surrounding double quotes is stripped before requoting, so a value
			// already entered as "abc" is not quoted twice. For example "abc" becomes abc, then
			// _quote gives "abc" again.
			if (password.startsWith("\""))
			{
				password = password.substring(1);
			}
			if (password.endsWith("\""))
			{
				password = password.substring(0, password.length() - 1);
			}
			password = _quote(password, '"');
		}

		if (full
		    || current.authenticationType != original.authenticationType
		    || (current.authenticationType == AuthenticationType.PASSWORD.value()
		        && !current.password.equals(original.password)))
		{
			// The IDENTIFIED BY clause is emitted on create, on a switch to password
			// authentication, or when the password text differs from the original. The masked form
			// is used for display, so the real password never reaches the shown SQL.
			retString = " IDENTIFIED BY " + password;
		}

	// the Expire option is only generated for 8.0 and later databases
		if (bV80
		    && (full || current.bExpired != original.bExpired))
		{
			if (current.bExpired)
			{
				retString += " PASSWORD EXPIRE";
			}
		}

		return retString;
	} //_passwordClause


  /**
   * Utility used to build the profile clause for CREATE USER or ALTER USER.
   *
   * @param full true if this is a CREATE USER operation.
   * @return String profile clause
   */
	private String _profileClause(boolean full)
	{
		String retString = "";

		if (full
		    || !original.profile.equals(current.profile))
		{
			retString += " PROFILE " + _quote(current.profile, '"');
		}

		return retString;
	} //_profileClause


  /**
   * Utility used to build the quota clause for CREATE USER or ALTER USER.
   *
   * @param full true if this is a CREATE USER operation.
   * @return String quota clause
   */
	private String _quotaClause(boolean full)
	{
		String retString = "";
		// When tablespaces are ignored, CREATE gets no quota clause. ALTER still reports quota
		// changes.
		if (full && ignoreTablespaceInCompareAndCreateSQL)
		{
			return retString;
		}

		Enumeration e = null;
		if (full)
		{
			e = current.quotaList.elements();
		}
		else
		{
			VboyUserQuotaList oldList = original.quotaList;
			VboyUserQuotaList newList = current.quotaList;
			VboyUserQuotaList oldA = new VboyUserQuotaList();
			VboyUserQuotaList newA = new VboyUserQuotaList();
			VboyUserQuotaList same = new VboyUserQuotaList();
			VboyUserQuotaList changed = new VboyUserQuotaList();

			// The diff splits the quotas into removed (oldA), added (newA), unchanged and changed
			// entries. Only added, changed and removed ones end up in the ALTER text.
			VxxSortedList.diff(oldList, newList, oldA, newA, same, changed, -1);

			//Combine new and changed into the changed list;
			// deleted items are added to it with size=0

			//First copy new ones over
			if (newA.size() > 0)
			{
				for (int i = 0; i < newA.size(); i++)
				{
					changed.insertElement(newA.elementAt(i));
				}
			}

			//Then copy over deleted ones
			if (oldA.size() > 0)
			{
				for (int i = 0; i < oldA.size(); i++)
				{
					VboyUserQuota ouq = (VboyUserQuota) oldA.elementAt(i);
					// A removed quota is sent as size 0 on the same tablespace, because ALTER USER
					// only changes quotas and has no form that drops one.
					VboyUserQuota nuq = new VboyUserQuota();

					nuq.size = 0;
					nuq.sizeUnit = 2;
					nuq.tablespace = ouq.tablespace;

					changed.insertElement(nuq);
				}
			}

			e = changed.elements();
		} //if full

		while (e.hasMoreElements())
		{
			VboyUserQuota nu = (VboyUserQuota) e.nextElement();
  			// on CREATE skip zero-size quotas
  			if(!(full && nu.size == 0))
			{
  			  retString += " QUOTA " + VboyUserQuotaList.sizeString(nu) +
			               " ON " + _quote(nu.tablespace, '"');
  			}
		}

		return retString;
	} //_quotaClause


  /**
   * Utility used to build the user status clause for CREATE USER or ALTER USER.
   *
   * @param full true if this is a CREATE USER operation.
   * @return String user status clause
   */
	private String _statusClause(boolean full)
	{
		String retString = "";
		boolean bV80 = true;
        try {
			bV80 = (compareDBVersionTo("8.0")>=0?true:false);
		} catch(VdbLostConnectionException lce){
			VxxtTRACE.out("VboyUserImpl.java: _statusClause(): VdbLostConnectionException: " +
						  lce.reason);
			VxxtTRACE.stackTrace();
		} catch(VdbSQLException sqle){
			VxxtTRACE.out("VboyUserImpl.java: _statusClause(): VdbSQLException: " +
						  sqle.reason);
			VxxtTRACE.stackTrace();
		}
    // account status is only generated for 8.0 and later databases

		if (!bV80)
		{
			return retString;
		}

		if (full || original.bLocked != current.bLocked)
		{
			if (current.bLocked)
			{
				retString = " ACCOUNT LOCK";
			}
			else
			{
				retString = " ACCOUNT UNLOCK";
			}
		}

		return retString;
	} //_statusClause

  /**
   * Utility used to build the 'default/temporary tablespace' clauses for CREATE USER or ALTER USER.
   *
   * @param full true if this is a CREATE USER operation.
   * @return String tablespace clause
   */
	private String _tablespaceClause(boolean full)
	{
		String retString = "";
		if (full && ignoreTablespaceInCompareAndCreateSQL)
		{
			return retString;
		}


		// On CREATE an empty tablespace name is left out so the database default applies. On ALTER
		// any difference is emitted, including a change to an empty name.
		if ((full && !current.defaultTS.equals("")) ||
		    (!full && !original.defaultTS.equals(current.defaultTS)))
		{
			retString += " DEFAULT TABLESPACE " + _quote(current.defaultTS, '"');
		}

		if ((full && !current.tempTS.equals("")) ||
		    (!full && !original.tempTS.equals(current.tempTS)))
		{
			retString += " TEMPORARY TABLESPACE " + _quote(current.tempTS, '"');
		}

		return retString;
	} //_tablespaceClause

// ============== Public methods implemented by VboyUserOperations ==============

	/**
	 * @see oracle.sysman.vbo.VboObjectOperations#applyDiff
	 */
	public boolean applyDiff(VbzuDiffEntry entry)
	    throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		//If the GranteeObject computed True then we already made the change so return True.
		if (super.applyDiff(entry))
		{
			return true;
		}

		boolean bV80 = true;
		try
		{
			bV80 = (compareDBVersionTo("8.0") >= 0 ? true : false);
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("VboyUserImpl.java: applyDiff(): VdbLostConnectionException: " +
			    lce.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VboyUserImpl.java: applyDiff(): VdbSQLException: " +
			    sqle.reason);
			VxxtTRACE.stackTrace();
		}

		//check for profile changes
		VbzuDiffValue newValue = entry.getNewValue();

		if (entry.getAttributeType().equals(VbzuDiffAttribute.PROFILE))
		{
			String newProfile = ((VbzuStringDiffValue) newValue).stringValue();
			if (!newProfile.equals(getProfile()))
			{
				setProfile(newProfile);
				return true;
			}
			else
			{
				// Error 0 means the value already matches. Error 1 below means the change cannot
				// be applied to this database version or object.
				throw new VboDiffNotAppliedException(0);
			}
		}

		else if (entry.getAttributeType().equals(VbzuDiffAttribute.IDENTIFIED_BY))
		{
			int newAType = ((VbzuIntegerDiffValue) newValue).intValue();

			if (newAType != getAuthenticationType())
			{
				setAuthenticationType(newAType);
				return true;
			}
			else
			{
				throw new VboDiffNotAppliedException(0);
			}
		}

		else if (entry.getAttributeType().equals(VbzuDiffAttribute.USER_PASSWORD))
		{
			String newPasswd = ((VbzuStringDiffValue) newValue).stringValue();
			if (!newPasswd.equals(getPassword()))
			{
				setPassword(newPasswd);
				return true;
			}
			else
			{
				throw new VboDiffNotAppliedException(0);
			}
		}

		else if (entry.getAttributeType().equals(VbzuDiffAttribute.PASSWORD_EXPIRED))
		{
			if (!bV80)
			{
				throw new VboDiffNotAppliedException(1);
			}
			boolean newBExpired = ((VbzuBoolDiffValue) newValue).booleanValue();
			if (newBExpired != isPasswordExpired())
			{
				setExpirePassword(newBExpired);
				return true;
			}
			else
			{
				throw new VboDiffNotAppliedException(0);
			}
		}

		else if (entry.getAttributeType().equals(VbzuDiffAttribute.NLS_GLOBAL_ID))
		{
			if (!bV80)
			{
				throw new VboDiffNotAppliedException(1);
			}
			String newID = ((VbzuStringDiffValue) newValue).stringValue();
			if (!newID.equals(getGlobalIdentifier()))
			{
				setGlobalIdentifier(newID);
				return true;
			}
			else
			{
				throw new VboDiffNotAppliedException(0);
			}

		}

		else if (entry.getAttributeType().equals(VbzuDiffAttribute.DEF_TABLESPACE))
		{
			String newTS = ((VbzuStringDiffValue) newValue).stringValue();

			if (!newTS.equals(getDefaultTS()))
			{
				setDefaultTS(newTS);
				return true;
			}
			else
			{
				throw new VboDiffNotAppliedException(0);
			}
		}

		else if (entry.getAttributeType().equals(VbzuDiffAttribute.TEMP_TABLESPACE))
		{
			String newTS = ((VbzuStringDiffValue) newValue).stringValue();
			if (!newTS.equals(getTempTS()))
			{
				setTempTS(newTS);
				return true;
			}
			else
			{
				throw new VboDiffNotAppliedException(0);
			}
		}

		else if (entry.getAttributeType().equals(VbzuDiffAttribute.ACCOUNT_LOCKED))
		{
			if (!bV80)
			{
				throw new VboDiffNotAppliedException(1);
			}
			boolean newBLocked = ((VbzuBoolDiffValue) newValue).booleanValue();
			if (newBLocked != isLocked())
			{
				setLocked(newBLocked);
				return true;
			}
			else
			{
				throw new VboDiffNotAppliedException(0);
			}
		}

		// check for quota changes
		else if (entry.getSubObjectType().equals(VbzuDiffSubobject.USERQUOTA))
		{
			// get subObject's IdName, which here is the tablespace name
			String subObjectIdName = entry.getSubObjectIdName();

			if (entry.getAttributeType().equals(VbzuDiffAttribute.USERQUOTA_SIZE))
			{
				VboyUserQuota uQuota = current.quotaList.findByName(subObjectIdName);
				if (uQuota != null)
				{
					if (((VbzuIntKMOrUnlmDiffValue)newValue).isUnlimited()) {
						// Unlimited is stored as size -1, and the unit is left unchanged because
						// it is ignored for unlimited quotas.
						uQuota.size = -1;
					}
					else if (((VbzuIntKMOrUnlmDiffValue)newValue).intValue() != -1) {
					  uQuota.size = ((VbzuIntKMOrUnlmDiffValue) newValue).intValue();
					  uQuota.sizeUnit =
					    (short) ((VbzuIntKMOrUnlmDiffValue) newValue).getScale();
					}
					return true;
				}
				throw new VboDiffNotAppliedException(1);
			}

			else if (entry.getAttributeType().equals(VbzuDiffAttribute.EXISTENCE))
			{
				if (((VbzuBoolDiffValue) newValue).booleanValue()) //add a new quota
				{
					VboyUserQuota nuQuota = new VboyUserQuota();
					nuQuota.tablespace = subObjectIdName;

					// A newly added quota starts with the default VboyUserQuota size and unit. A
					// later USERQUOTA_SIZE entry gives it its real size.
					current.quotaList.insertElement(nuQuota);
				}
				else //remove a quota for the tablespace
				{
					VboyUserQuota uQuota = current.quotaList.findByName(subObjectIdName);

					if (uQuota != null)
					{
						current.quotaList.removeKey(uQuota);
					}
					else //no point in trying to remove it if there isn't one
					{
						throw new VboDiffNotAppliedException(1);
					}
				}
				return true;
			}
		}

		// The proxy checks follow the quota branch without an else, so they are reached when the
		// quota subobject matched no quota attribute.
		if (entry.getAttributeType().equals(VbzuDiffAttribute.PROXY_USER))
		{
			VboyProxyUsersItemList newList = applyProxyUserDiff(entry, current.proxyUsersList);
			if (newList != null)
			{
				current.proxyUsersList = newList;
			}
			return true;
		}
		else if (entry.getAttributeType().equals(VbzuDiffAttribute.USER_PROXIED_FOR))
		{
			VboyProxyUsersItemList newList =
			    applyProxyUserDiff(entry, current.usersProxiedForList);
			if (newList != null)
			{
				current.usersProxiedForList = newList;
			}
			return true;
		}

		else
		{
			return false;
		}
	} // applyDiff

  /**
   * Utility for applying a difference in proxy list.
   *
   * @param entry A diff entry denoting a difference.
   * @param oldList old list
   * @return VboyProxyUsersItemList new list
   * @exception VboDiffNotAppliedException
   */
	private VboyProxyUsersItemList applyProxyUserDiff(VbzuDiffEntry entry,
	                                                  VboyProxyUsersItemList oldList)
	    throws VboDiffNotAppliedException
	{
		VbzuCommaListDiffValue newValue =
		    (VbzuSetDiffValue) entry.getNewValue();
		VboyProxyUsersItemList newList = new VboyProxyUsersItemList();
		VboyProxyUsersItem item = null;
		String[] names = newValue.getEntries();

		for (int i = 0; i < names.length; i++)
		{
			item = new VboyProxyUsersItem(names[i]);
			newList.insertElement(item);
		}

		// An identical list means the diff changes nothing, so it is reported as not applied
		// rather than silently accepted.
		if (newList.equals(oldList))
		{
			throw new VboDiffNotAppliedException(0);
		}

		return newList;

	}

  /**
	* Adds a VboyProxyUsersItem to this user.
	*
	* @param proxyItem a valid VboyProxyUsersItem.
	*/
	public void addProxyUser(VboyProxyUsersItem proxyItem)
	    throws VboInsufficientInitException
	{
		current.proxyUsersList.insertElement(proxyItem);
	}

	/**
	 * Adds a VboyProxyUsersItem to the users this user is proxied for.
	 *
	 * @param proxyItem a valid VboyProxyUsersItem.
	 */
	public void addUserProxiedFor(VboyProxyUsersItem proxyItem)
	    throws VboInsufficientInitException
	{
		current.usersProxiedForList.insertElement(proxyItem);
	}

  /**
   * Adds or replaces a quota of this user.
   *
   * @param quota the user quota to store.
   */
	public void changeUserQuota(VboyUserQuota quota) throws VboInsufficientInitException
	{
		// Flag 2 marks the quota part as initialized. Quotas cannot be changed before they are
		// loaded.
		checkInit(2);
		current.quotaList.insertElement(quota);
	} //changeUserQuota

  /**
   * Clears the password of a user created like another one.
   *
   * @exception VboInitFailureException
   */
	protected void createLikeInit() throws VboInitFailureException
	{
		// A user created like another one must not inherit that user's password, so the password
		// is cleared and validate() then requires a new one.
		current.password = "";
	} //createLikeInit

  /**
   * Provides access to user quotas which are all the tablespaces accessible to the
   * user with the default quota a 0 (show only override quotas), the actual
   * quotas, and a quota of unlimited for those tablespaces for which the user has
   * unlimited rights (if the user has the unlimited tablespace privilege).
   *
   * @return An array of VboyUserQuota objects.
   */
	public VboyUserQuota[] getAllUserQuota() throws VboInsufficientInitException
	{
		checkInit(2);

		int size = current.quotaList.size();
		VboyUserQuota[] quotaList = new VboyUserQuota[size];

		for (int i = 0; i < size; i++)
		{
			quotaList[i] = (VboyUserQuota) current.quotaList.elementAt(i);
		}

		return quotaList;
	}

  /**
   * Type of user authentication, one of VboyUserPackage.PASSWORD,
   * VboyUserPackage.OS, VboyUserPackage.GLOBAL, or -1 for authentication by lower versions of databases (i.e., < Oracle8).
   *
   * @return int Type of user authentication (-1 for undefined)
   */
	public int getAuthenticationType() throws VboInsufficientInitException
	{
		checkInit(1);

		return current.authenticationType;
	} //getAuthenticationType

  /**
   * Returns the current attributes object.
   *
   * @return VboAttributesObject current attributes
   */
	protected VboAttributesObject getCurrent()
	{
		return current;
	} //getCurrent

	/**
   * String representing the global identifier for this user through Oracle Internet Directory.
   *
   * @return String global identifier [can be undefined]
   */
	public String getGlobalIdentifier() throws VboInsufficientInitException
	{
		checkInit(1);

		return current.nlsGlobalIdentifier;
	} //getGlobalIdentifier

  /**
   * Default tablespace name for new objects created by this user.
   *
   * @return String default tablespace name
   */
	public String getDefaultTS() throws VboInsufficientInitException
	{
		checkInit(1);

		return current.defaultTS;
	} //getDefaultTS

  /**
   * Returns the implementation object behind the given tie object.
   *
   * @param object tie object of a user
   * @return VboObjectImpl delegate of the tie object
   */
	protected VboObjectImpl getImplObject(VboObject object)
	{
		return (VboObjectImpl) ((_tie_VboyUser) object)._delegate();
	} //getImplObject

  /**
   * Returns the original attributes object.
   *
   * @return VboAttributesObject original attributes
   */
	protected VboAttributesObject getOriginal()
	{
		return original;
	} //getOriginal

  /**
   * Password of this user.
   *
   * @return String password of this user
   */
	public String getPassword() throws VboInsufficientInitException
	{
		checkInit(1);

		return current.password;
	} //getPassword

  /**
   * Profile of this user.
   *
   * @return String profile name
   */
	public String getProfile() throws VboInsufficientInitException
	{
		checkInit(1);

		return current.profile;
	} //getProfile

  /**
   * Invokes this user's TieObject behavior.
   *
   * @return VboObject delegate object of this user
   */
	public VboObject getTieObject()
	{
		return new _tie_VboyUser(this);
	} //getTieObject

  /**
   * Indicates whether to allow a password to reside in the cache.
   *
   * @return boolean indicating whether to allow a password to reside in the cache
   */
	public boolean isPasswordConfirmed() throws VboInsufficientInitException
	{
		return _bPasswordConfirmed;
	} //isPasswordConfirmed

  /**
   * Indicates whether this user's password is expired.
   *
   * @return boolean indicating whether the password is expired
   */
	public boolean isPasswordExpired() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.bExpired;
	} //isPasswordExpired

  /**
   * Indicates whether quota information has been modified.
   *
   * @return boolean indicating whether quota information has been modified
   */
	public boolean isQuotaModified()
	{
		if (isCreating())
		{
			return true;
		}

		VbzuDiffCollection diff = new VbzuDiffCollection();

		internalCompareQuota(original, current, diff);
		if (diff.isEmpty())
		{
			return false;
		}
		else
		{
			return true;
		}
	} //isQuotaModified

  /**
   * Indicates whether this user's account is locked.
   *
   * @return boolean indicating whether this user is locked
   */
	public boolean isLocked() throws VboInsufficientInitException
	{
		checkInit(1);
		return current.bLocked;
	} //isLocked

  /**
   * Temporary tablespace name for new objects created by this user.
   *
   * @return String temporary tablespace name
   */
	public String getTempTS() throws VboInsufficientInitException
	{
		checkInit(1);

		return current.tempTS;
	} //getTempTS

	public VboyProxyUsersItem[] getProxyUsers()
	    throws VboInsufficientInitException
	{
		checkInit(4);

		int size = current.proxyUsersList.size();
		VboyProxyUsersItem[] list = new VboyProxyUsersItem[size];

		for (int i = 0; i < size; i++)
		{
			list[i] = (VboyProxyUsersItem) current.proxyUsersList.elementAt(i);
		}

		return list;
	} //getProxyUsers

	public VboyProxyUsersItem[] getUsersProxiedFor()
	    throws VboInsufficientInitException
	{
		checkInit(4);

		int size = current.usersProxiedForList.size();
		VboyProxyUsersItem[] list = new VboyProxyUsersItem[size];

		for (int i = 0; i < size; i++)
		{
			list[i] = (VboyProxyUsersItem) current.usersProxiedForList.elementAt(i);
		}

		return list;
	} //getUsersProxiedFor

  /**
   * Provides access to a single user quota specified by tablespace name
   *
   * @param tablespace Name of tablespace
   * @return size The user quota associated with the specified tablespace.
   */
	public VboyUserQuota getUserQuotaForTablespace(String tablespace)
	{
		return current.quotaList.findByName(tablespace);
	} //getUserQuotaForTablespace

  /**
   * Initializes a new user: grants the CONNECT role and, when a session is given,
   * loads the tablespace quotas.
   *
   * @param locale Locale of the new object.
   * @param schemaSession Session against which this object is initialized.
   */
	public void initCreating(Locale locale, VdbAutoCommitSession schemaSession)
	    throws VboInitFailureException
	{
		super.initCreating(locale, schemaSession);

		try
		{
			grantRoleItem(
			    new VboyRoleItem("CONNECT", true, false));
		}
		catch (VboInsufficientInitException vboie)
		{
			VxxtTRACE.out("VboyUserImpl.java: initCreating(): VboInsufficientInitException: " +
			    vboie.necessaryInit);
			VxxtTRACE.stackTrace();
		}

		if (schemaSession != null)
		{
			initializeQuotas();
		}
	} //initCreating

  /**
   * Initializes aspects of the user requested by subclass through the init request flags.
   *
   * @param flags An integer depicting what portions of the user to initialize.
   * @exception VboInitFailureException
   */
	protected void initFromDataSource(int flags) throws VboInitFailureException
	{
		// Each bit loads one part: 1 for general data, 2 for quotas, 4 for proxies. Other bits are
		// loaded by the grantee superclass.
		if ( (flags & 1) > 0)
		{
			initializeGeneral();
			setInit(1);
		}
		if ( (flags & 2) > 0)
		{
			initializeQuotas();
			setInit(2);
		}
		if ( (flags & 4) > 0)
		{
			initializeProxy();
			setInit(4);
		}

		// Bit 4 is passed on as well, so the superclass also sees the proxy request.
		if ( (flags & 0x10) > 0 ||
		    (flags & 0x20) > 0 ||
		    (flags & 0x40) > 0 ||
			(flags & 0x100) > 0 ||
			(flags & 4) > 0 ||
			(flags & 0x200) > 0 )
		{
			super.initFromDataSource(flags);
		}
	} // initFromDataSource

  /**
   * Initializes the user's general information, namely the authentication data, profile, and
   * default/temp tablespace names.
   *
   * @exception VboInitFailureException
   */
	private void initializeGeneral() throws VboInitFailureException
	{
		//leave general as is for PUBLIC
		if ("PUBLIC".equals(getName()))
		{
			return;
		}

		boolean bV80 = true;
		try
		{
			bV80 = (compareDBVersionTo("8.0") >= 0 ? true : false);
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("VboyUserImpl.java: initializeGeneral(): compareDBVersionTo(): VdbLostConnectionException: " +
			    lce.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(lce.oracleError,
			    vboMsgBundle.getMessage("1508", true)
			    + lce.reason, new String[]
			    {});
		}
		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VboyUserImpl.java: initializeGeneral(): compareDBVersionTo(): VdbSQLException: " +
			    sqle.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(sqle.oracleError,
			    vboMsgBundle.getMessage("1508", true)
			    + sqle.reason, new String[]
			    {});
		}

		try
		{
			VdbStatement vs = null;
			if (bV80)
			{
				vs = createStatement(VboyUserSQLList.sqlList.getSQLItem("UserInfoDB80"));
			}
			else
			{
				vs = createStatement(VboyUserSQLList.sqlList.getSQLItem("UserInfoDB70"));
			}

			vs.bindParameter(getName());
			VdbResultSet rs = executeQuery(vs);

			if (rs.next())
			{
				String wId = rs.getString(1);

				if (wId == null) {
					wId = "";
				}

				// The first column is compared after trimming. GLOBAL and EXTERNAL select those
				// types, and any other value, including null, is treated as password
				// authentication.
				if (wId.trim().equals("GLOBAL"))
				{
					current.authenticationType = AuthenticationType.GLOBAL.value();
					if (!bV80)
					{
						VxxtTRACE.out("\nInconsistence in DB version!\n");
					}
				}
				else if (wId.trim().equals("EXTERNAL"))
				{
					current.authenticationType = AuthenticationType.OS.value();
				}
				else
				{
					/*
					 * Since we do not get password from database,
					 * we need to show that password is set to something
					 * somehow.
					 */
					current.authenticationType = AuthenticationType.PASSWORD.value();
					// The real password cannot be read back, so a placeholder shows that one is
					// set. Because original gets the same placeholder, no change is seen until the
					// user types a new password.
					current.password = "********";
				}
				current.defaultTS = rs.getString(2);
				current.tempTS = rs.getString(3);
				current.profile = rs.getString(4);
				if (bV80)
				{
					// The status text can name both LOCKED and EXPIRED, so each flag is tested on
					// its own.
					String stat = rs.getString(5);
					current.bLocked = (stat.indexOf("LOCKED") != -1);
					current.bExpired = (stat.indexOf("EXPIRED") != -1);
					// Column 7 is read on purpose; column 6 is not used here. A null identifier
					// becomes "" so that later equals() calls are safe.
					current.nlsGlobalIdentifier = rs.getString(7);
					if (current.nlsGlobalIdentifier == null)
					{
						current.nlsGlobalIdentifier = "";
					}
				}
			}
			else
			{
				vs.close();
				String eString = vboMsgBundle.getMessage("1500", true);
				throw new VboInitFailureException(0, eString, new String[]
				                                  {
				});
			}

			if (vs != null)
			{
				vs.close();
			}
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("VboyUserImpl.java: initializeGeneral(): VdbLostConnectionException: " +
			    lce.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(lce.oracleError,
			    vboMsgBundle.getMessage("1508", true)
			    + lce.reason, new String[]
			    {});
		}

		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VboyUserImpl.java: initializeGeneral(): VdbSQLException: " +
			    sqle.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(sqle.oracleError,
			    vboMsgBundle.getMessage("1508", true)
			    + sqle.reason, new String[]
			    {});
		}
	} // initializeGeneral

	private void initializeProxy() throws VboInitFailureException
	{
		VdbParamList pl = new VdbParamList();
		pl.addItem(getName());

		VdbStatement vs = null;
		try
		{
			// proxy users are only read from 8.1 and later databases
			if (compareDBVersionTo("8.1") >= 0)
			{
				// The lists are cleared before reloading so that a repeated init does not add
				// duplicates.
				current.proxyUsersList.removeAllElements();
				vs = createStatement(VboyUserSQLList.sqlList.getSQLItem("GetProxyUsers"), pl);
				VdbResultSet rs = executeQuery(vs);
				while (rs.next())
				{
					VboyProxyUsersItem item = new VboyProxyUsersItem();
					item.name = rs.getString(1);
					current.proxyUsersList.insertElement(item);
				}
				vs.close();

				current.usersProxiedForList.removeAllElements();
				vs = createStatement(VboyUserSQLList.sqlList.getSQLItem("GetProxiedForUsers"), pl);
				rs = executeQuery(vs);
				while (rs.next())
				{
					VboyProxyUsersItem item = new VboyProxyUsersItem();
					item.name = rs.getString(1);
					current.usersProxiedForList.insertElement(item);
				}
				vs.close();
			}
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("VboyUserImpl.java: initializeProxy(): TablespaceInfo: VdbLostConnectionException: " +
			    lce.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(lce.oracleError,
			    vboMsgBundle.getMessage("1508", true)
			    + lce.reason, new String[]
			    {});
		}
		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VboyUserImpl.java: initializeProxy(): TablespaceInfo: VdbSQLException: " +
			    sqle.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(sqle.oracleError,
			    vboMsgBundle.getMessage("1508", true)
			    + sqle.reason, new String[]
			    {});
		}
		finally
		{
			try
			{
				if (vs != null)
				{
					vs.close();
				}
			}
			catch (VdbLostConnectionException e)
			{
			}
			catch (VdbSQLException e)
			{
			}
		}
	} // initializeProxy

  /**
   * Initializes the user quota list: every tablespace is first listed with a quota of 0,
   * then the user's actual quotas are loaded.
   *
   * @exception VboInitFailureException
   */
	private void initializeQuotas() throws VboInitFailureException
	{
//fill in the information from the tablespaces by setting quota to 0
		if (current.quotaList.size() == 0)
		{
			try
			{
				VdbStatement vs = createStatement(
				    VboyUserSQLList.sqlList.getSQLItem("TablespaceInfo"));

				VdbResultSet rs = executeQuery(vs);

				while (rs.next())
				{
					VboyUserQuota nu = new VboyUserQuota();
					nu.tablespace = rs.getString(1);
					nu.size = 0;
					nu.sizeUnit = 2;

					current.quotaList.insertElement(nu);
				}
				vs.close();
			}
			catch (VdbLostConnectionException lce) {
				VxxtTRACE.out("VboyUserImpl.java: initializeQuotas(): TablespaceInfo: VdbLostConnectionException: " +
				    lce.reason);
				VxxtTRACE.stackTrace();
				throw new VboInitFailureException(lce.oracleError,
				    vboMsgBundle.getMessage("1508", true)
				    + lce.reason, new String[]
				    {});
			} catch (VdbSQLException sqle) {
				VxxtTRACE.out("VboyUserImpl.java: initializeQuotas(): TablespaceInfo: VdbSQLException: " +
				    sqle.reason);
				VxxtTRACE.stackTrace();
				throw new VboInitFailureException(sqle.oracleError,
				vboMsgBundle.getMessage("1508", true)
				+ sqle.reason, new String[]
				{});
			}
		} //if

		if (!isCreating())
		{
			try
			{
				VdbStatement vs = createStatement(
				    VboyUserSQLList.sqlList.getSQLItem("UserQuotas"));
				vs.bindParameter(getName());

				VdbResultSet rs = executeQuery(vs);

				while (rs.next())
				{
					VboyUserQuota nu = new VboyUserQuota();
					nu.tablespace = rs.getString(1);
					long uBytes = rs.getLong(2);

					// A byte value of -1 means unlimited. Other byte counts are stored in KB, for
					// example 5242880 / 1024 = 5120, and anything under 1024 bytes becomes 0.
					if (uBytes == -1L)
					{
						nu.size = -1;
					}
					else
					{
						nu.size = (int) (uBytes / 1024);
						nu.sizeUnit = 2;
					}
					// Each real quota is inserted after the 0-size entry for the same tablespace,
					// so the sorted list keyed by tablespace ends up holding the real value.
					current.quotaList.insertElement(nu);
				}
				vs.close();
			}
			catch (VdbLostConnectionException lce) {
				VxxtTRACE.out("VboyUserImpl.java: initializeQuotas(): VdbLostConnectionException: " +
				    lce.reason);
				VxxtTRACE.stackTrace();
				throw new VboInitFailureException(lce.oracleError,
				    vboMsgBundle.getMessage("1508", true)
				    + lce.reason, new String[]
				    {});
			} catch (VdbSQLException sqle) {
				VxxtTRACE.out("VboyUserImpl.java: initializeQuotas(): VdbSQLException: " +
				    sqle.reason);
				VxxtTRACE.stackTrace();
				throw new VboInitFailureException(sqle.oracleError,
				vboMsgBundle.getMessage("1508", true)
				+ sqle.reason, new String[]
				{});
			}
		} //if
	} // initializeQuotas

  /**
   * Internal method that compares the initialized parts of the original object and the current.
   *
   * @param oldObject Old object to diff
   * @param newObject New object to diff
   * @param diff Collection to contain differences
   */
	protected void internalCompare(VboAttributesObject oldObject,
	                               VboAttributesObject newObject,
	                               VbzuDiffCollection diff)
	{
		//need to call the parent for the grantee attributes
		super.internalCompare(oldObject, newObject, diff);

		if (oldObject == null || newObject == null)
		{
			return;
		}

		// Only the parts that are loaded are compared. Otherwise parts never read would show up as
		// spurious differences.
		if (isInitialized(1))
		{
			internalCompareGeneral(oldObject, newObject, diff);
		}

		if (isInitialized(2))
		{
			internalCompareQuota(oldObject, newObject, diff);
		}

		if (isInitialized(4))
		{
			internalCompareProxyUsers(oldObject, newObject, diff);
		}
	} // internalCompare

	/***********************************************************************************
	 internalCompareGeneral

	 Internal method that compares part (General) of the original object and the current.

	 @param   oldObject Old object to diff
	 @param   newObject New object to diff
	 @param   diff Collection to contain differences
	 *************************************************************************************/
	protected void internalCompareGeneral(VboAttributesObject oldObject,
	                                      VboAttributesObject newObject,
	                                      VbzuDiffCollection diff)
	{
		VboyUserAttributes oldo = (VboyUserAttributes) oldObject;
		VboyUserAttributes newo = (VboyUserAttributes) newObject;

		boolean bV80 = true;
		try
		{
			bV80 = (compareDBVersionTo("8.0") >= 0 ? true : false);
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("VboyUserImpl.java: internalCompareGeneral(): VdbLostConnectionException: " +
			    lce.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VboyUserImpl.java: internalCompareGeneral(): VdbSQLException: " +
			    sqle.reason);
			VxxtTRACE.stackTrace();
		}

		boolean bOldObjectMissing = (oldo == null);

		VbzuStringDiffValue newSDV = null;
		VbzuStringDiffValue oldSDV = null;

		// check for profile changes
		if (bOldObjectMissing
		    || !oldo.profile.equals(newo.profile))
		{
			// bOldObjectMissing is only computed after the casts, and oldo fields are read anyway,
			// so a missing old object is not handled here. internalCompare returns early on null
			// before calling this.
			oldSDV = new VbzuStringDiffValue(oldo.profile);
			newSDV = new VbzuStringDiffValue(newo.profile);
			diff.insertScalarEntry(VbzuDiffAttribute.PROFILE, oldSDV, newSDV);
		} //if

		// check for identification by changes
		if (bOldObjectMissing ||
		    oldo.authenticationType != newo.authenticationType)
		{
			VbzuIntegerDiffValue oldIDV;
			VbzuIntegerDiffValue newIDV;

			oldIDV = new VbzuIntegerDiffValue(oldo.authenticationType);
			newIDV = new VbzuIntegerDiffValue(newo.authenticationType);
			diff.insertScalarEntry(VbzuDiffAttribute.IDENTIFIED_BY, oldIDV, newIDV);

		} //if

		// check for password changes
		if (current.authenticationType == AuthenticationType.PASSWORD.value())
		{
			if (bOldObjectMissing || !oldo.password.equals(newo.password))
			{
				oldSDV = new VbzuStringDiffValue(oldo.password);
				newSDV = new VbzuStringDiffValue(newo.password);
				diff.insertScalarEntry(VbzuDiffAttribute.USER_PASSWORD, oldSDV, newSDV);

			} //if

			// the expired flag is only compared for 8.0 and later databases
			if (bV80 &&
			    (bOldObjectMissing || oldo.bExpired != newo.bExpired))
			{
				VbzuBoolDiffValue newBDV = null;
				VbzuBoolDiffValue oldBDV = null;

				oldBDV = new VbzuBoolDiffValue(oldo.bExpired);
				newBDV = new VbzuBoolDiffValue(newo.bExpired);
				diff.insertScalarEntry(VbzuDiffAttribute.PASSWORD_EXPIRED, oldBDV,
				    newBDV);
			} //if

		}
		else if (current.authenticationType == AuthenticationType.OS.value())
		{
		}

		else if (current.authenticationType == AuthenticationType.GLOBAL.value())
		{ //check changes of the globalid
			if (bV80
			    && (bOldObjectMissing || !oldo.nlsGlobalIdentifier.equals(newo.nlsGlobalIdentifier)))
			{
				oldSDV = new VbzuStringDiffValue(oldo.nlsGlobalIdentifier);
				newSDV = new VbzuStringDiffValue(newo.nlsGlobalIdentifier);
				diff.insertScalarEntry(VbzuDiffAttribute.NLS_GLOBAL_ID, oldSDV, newSDV);

			} //if
		}

		// check for default tablespace changes
		if (! ignoreTablespaceInCompareAndCreateSQL)
		{
			if (bOldObjectMissing || !oldo.defaultTS.equals(newo.defaultTS))
			{
				oldSDV = new VbzuStringDiffValue(oldo.defaultTS);
				newSDV = new VbzuStringDiffValue(newo.defaultTS);
				diff.insertScalarEntry(VbzuDiffAttribute.DEF_TABLESPACE, oldSDV, newSDV);

			} //if

		// check for temp tablespace changes
			if (bOldObjectMissing || !oldo.tempTS.equals(newo.tempTS))
			{
				oldSDV = new VbzuStringDiffValue(oldo.tempTS);
				newSDV = new VbzuStringDiffValue(newo.tempTS);
				diff.insertScalarEntry(VbzuDiffAttribute.TEMP_TABLESPACE, oldSDV, newSDV);

			}
		}

		//check for locked changes
		if (bV80 &&
		    (bOldObjectMissing || oldo.bLocked != newo.bLocked))
		{
			VbzuBoolDiffValue oldBDV;
			VbzuBoolDiffValue newBDV;

			oldBDV = new VbzuBoolDiffValue(oldo.bLocked);
			newBDV = new VbzuBoolDiffValue(newo.bLocked);
			diff.insertScalarEntry(VbzuDiffAttribute.ACCOUNT_LOCKED, oldBDV, newBDV);

		} //if



	} // internalCompareGeneral

	/***********************************************************************************
	 internalCompareProxyUsers

	 Internal method that compares part (Proxy Users) of the original object and the current.

	 @param   oldObject Old object to diff
	 @param   newObject New object to diff
	 @param   diff Collection to contain differences
	 *************************************************************************************/
	protected void internalCompareProxyUsers(VboAttributesObject oldObject,
	                                         VboAttributesObject newObject,
	                                         VbzuDiffCollection diff)
	{
		VboyUserAttributes oldo = (VboyUserAttributes) oldObject;
		VboyUserAttributes newo = (VboyUserAttributes) newObject;

		getDiffForProxy(oldo.proxyUsersList, newo.proxyUsersList, diff,
		                VbzuDiffAttribute.PROXY_USER);
		getDiffForProxy(oldo.usersProxiedForList, newo.usersProxiedForList, diff,
		                VbzuDiffAttribute.USER_PROXIED_FOR);
	} // internalCompareProxyUsers

	private void getDiffForProxy(VboyProxyUsersItemList oldList,
	                             VboyProxyUsersItemList newList,
	                             VbzuDiffCollection diff,
	                             VbzuDiffAttribute dtype)
	{

		VbzuCommaListDiffValue oldSet;
		VbzuCommaListDiffValue newSet;
		VboyProxyUsersItem item = null;

		//check if the list is the same

		if (!oldList.equals(newList))
		{
			oldSet = new VbzuSetDiffValue();
			newSet = new VbzuSetDiffValue();

			for (int i = 0; i < oldList.size(); i++) {
			    item = (VboyProxyUsersItem) oldList.elementAt(i);
				oldSet.addEntry(item.name);
			}

			for (int i = 0; i < newList.size(); i++) {
			    item = (VboyProxyUsersItem) newList.elementAt(i);
				newSet.addEntry(item.name);
			}

			VbzuDiffEntry entry = new VbzuDiffEntry(dtype
			    , VbzuDiffSubobject.NONE,
			    "",  // subobjidname
			    oldSet, newSet);
			try
			{
				diff.insert(entry);
			}
			catch (VbzuUniquenessException ue)
			{
				VxxtTRACE.out(ue.getMessage());
			}

		}

	}

  /**
   * Internal method that compares part (Tablespace Quota) of the original object and the current.
   *
   * @param oldObject Old object to diff
   * @param newObject New object to diff
   * @param diff Collection to contain differences
   */
	protected void internalCompareQuota(VboAttributesObject oldObject,
	                                    VboAttributesObject newObject,
	                                    VbzuDiffCollection diff)
	{
//check for ignoreTable space
		if (ignoreTablespaceInCompareAndCreateSQL)
		{
			return;
		}
		VboyUserAttributes oldo = (VboyUserAttributes) oldObject;
		VboyUserAttributes newo = (VboyUserAttributes) newObject;

		// if both users have the unlimited tablespace privilege,
		// quota differences are not reported
		if (oldo.sysPrivList.findByName("UNLIMITED TABLESPACE")
		    != null &&
		    newo.sysPrivList.findByName("UNLIMITED TABLESPACE")
		    != null)
		{
			return;
		}

		boolean bOldObjectMissing = (oldo == null);

		VboyUserQuotaList oldQuotas = oldo.quotaList;
		VboyUserQuotaList newQuotas = newo.quotaList;
		VboyUserQuotaList deletedQuotas = new VboyUserQuotaList();
		VboyUserQuotaList addedQuotas = new VboyUserQuotaList();
		VboyUserQuotaList commonQuotas = new VboyUserQuotaList();
		VboyUserQuotaList dupQuotas = new VboyUserQuotaList();

		VxxSortedList.diff(oldQuotas, newQuotas, deletedQuotas, addedQuotas,
		                   commonQuotas, dupQuotas, -1);
		Enumeration e = dupQuotas.elements();

		while (e.hasMoreElements())
		{
			VboyUserQuota nQuota = (VboyUserQuota) e.nextElement();

			//find matching old quota
			int index = oldQuotas.search(nQuota);
			try
			{
				VboyUserQuota oQuota = (VboyUserQuota) oldQuotas.elementAt(index);

				// A unit change does not count when the old quota is unlimited, because the unit
				// is ignored for size -1.
				if (oQuota.size != nQuota.size ||
				    (oQuota.sizeUnit != nQuota.sizeUnit &&
				     oQuota.size != -1))
				{
					VbzuDiffEntry entry = null;
					VbzuIntKMOrUnlmDiffValue newIKMDV = null;
					VbzuIntKMOrUnlmDiffValue oldIKMDV = null;

					if (nQuota.size == -1) {
						newIKMDV = new VbzuIntKMOrUnlmDiffValue();
					}
					else
					{
						try
						{
							newIKMDV = new VbzuIntKMOrUnlmDiffValue(nQuota.size,
							    nQuota.sizeUnit);
						}
						catch (VbzuAssertionException ae)
						{
						    VxxtTRACE.out("VboyUserImpl.java: internalCompareQuota(): VbzuAssertionException: " +
							    ae.getMessage());
							VxxtTRACE.stackTrace();
						}
					}

					if (oQuota.size == -1) {
						oldIKMDV = new VbzuIntKMOrUnlmDiffValue();
					}
					else
					{
						try
						{
							oldIKMDV = new VbzuIntKMOrUnlmDiffValue(oQuota.size,
							    oQuota.sizeUnit);
						}
						catch (VbzuAssertionException ae)
						{
						    VxxtTRACE.out("VboyUserImpl.java: internalCompareQuota(): VbzuAssertionException: " +
							    ae.getMessage());
							VxxtTRACE.stackTrace();
						}
					}

					entry = new VbzuDiffEntry(VbzuDiffAttribute.USERQUOTA_SIZE,
					    VbzuDiffSubobject.USERQUOTA,
					    oQuota.tablespace, //subobjidname
					    oldIKMDV, newIKMDV);

					try
					{
						diff.insert(entry);
					}
					catch (VbzuUniquenessException ae)
					{
					    VxxtTRACE.out("VboyUserImpl.java: internalCompareQuota(): VbzuAssertionException: " +
						    ae.getMessage());
						VxxtTRACE.stackTrace();
					}

				} //if
			}
			catch (ArrayIndexOutOfBoundsException aie)
			{
			    VxxtTRACE.out("VboyUserImpl.java: internalCompareQuota(): ArrayIndexOutOfBoundsException: " +
				    aie.getMessage());
				VxxtTRACE.stackTrace();
			}
		} //ForEach
// check for deleted quotas
		e = deletedQuotas.elements();

		while (e.hasMoreElements())
		{
			VboyUserQuota nQuota = (VboyUserQuota) e.nextElement();

			// Zero-size entries are the placeholders added for every tablespace, so their removal
			// or addition is not a real change.
			if (nQuota.size == 0)
			{
				continue;
			}

			VbzuDiffEntry entry = null;

			VbzuIntKMOrUnlmDiffValue newIKMDV = null;
			VbzuIntKMOrUnlmDiffValue oldIKMDV = null;

			try
			{
				// (-1, 1) is used as the "no quota" side of the entry, unlike the no-argument
				// constructor, which means unlimited.
				newIKMDV = new VbzuIntKMOrUnlmDiffValue(-1, 1);
				if (nQuota.size == -1) {
					oldIKMDV = new VbzuIntKMOrUnlmDiffValue();
				}
				else
				{
					oldIKMDV = new VbzuIntKMOrUnlmDiffValue(nQuota.size, nQuota.sizeUnit);
				}
			}
			catch (VbzuAssertionException ae)
			{
			    VxxtTRACE.out("VboyUserImpl.java: internalCompareQuota(): VbzuAssertionException: " +
				    ae.getMessage());
				VxxtTRACE.stackTrace();
			}

			entry = new VbzuDiffEntry(VbzuDiffAttribute.USERQUOTA_SIZE
			    , VbzuDiffSubobject.USERQUOTA,
			    nQuota.tablespace, //subobjidname
			    oldIKMDV, newIKMDV);

			try
			{
				diff.insert(entry);
			}
			catch (VbzuUniquenessException ae)
			{
			    VxxtTRACE.out("VboyUserImpl.java: internalCompareQuota(): VbzuUniquenessException: " +
				    ae.getMessage());
				VxxtTRACE.stackTrace();
			}

		} //ForEach

// check for new quotas
		e = addedQuotas.elements();

		while (e.hasMoreElements())
		{
			VboyUserQuota nQuota = (VboyUserQuota) e.nextElement();

			if (nQuota.size == 0)
			{
				continue;
			}

			VbzuDiffEntry entry = null;

			VbzuIntKMOrUnlmDiffValue newIKMDV = null;
			VbzuIntKMOrUnlmDiffValue oldIKMDV = null;

			try
			{
				oldIKMDV = new VbzuIntKMOrUnlmDiffValue(-1, 1);
				if (nQuota.size == -1) {
					newIKMDV = new VbzuIntKMOrUnlmDiffValue();
				}
				else
				{
					newIKMDV = new VbzuIntKMOrUnlmDiffValue(nQuota.size, nQuota.sizeUnit);
				}
			}
			catch (VbzuAssertionException ae)
			{
			    VxxtTRACE.out("VboyUserImpl.java: internalCompareQuota(): VbzuAssertionException: " +
				    ae.getMessage());
				VxxtTRACE.stackTrace();
			}

			entry = new VbzuDiffEntry(VbzuDiffAttribute.USERQUOTA_SIZE,
			    VbzuDiffSubobject.USERQUOTA,
			    nQuota.tablespace, //subobjidname
			    oldIKMDV, newIKMDV);

			try
			{
				diff.insert(entry);
			}
			catch (VbzuUniquenessException ae)
			{
			    VxxtTRACE.out("VboyUserImpl.java: internalCompareQuota(): VbzuUniquenessException: " +
				    ae.getMessage());
				VxxtTRACE.stackTrace();
			}

		} //ForEach
	} // internalCompareQuota

  /**
   * Indicates if general information has been modified. Tests to see if the user is being created or if
   * the diff for the General portion of the user attributes is null.
   *
   * @return boolean indicating whether general information of the user has been modified
   */
	public boolean isGeneralModified()
	{
		if (isCreating())
		{
			return true;
		}

			VbzuDiffCollection diff = new VbzuDiffCollection();

			internalCompareGeneral(original, current, diff);
			if (diff.isEmpty())
			{
				return false;
			}
			else
			{
				return true;
			}

	} // isGeneralModified

  /**
   * Indicates whether this user has the 'unlimited tablespace' privilege.
   *
   * @return boolean indicating whether this user has the 'unlimited tablespace' privilege
   */
	public boolean isUnlimitedTablespace() throws VboInsufficientInitException
	{
		checkInit(2);
		checkInit(32);

		// The RESOURCE role counts as unlimited tablespace, and in that case checkInit(32) is
		// required for roleList.
		return ( (current.sysPrivList.findByName("UNLIMITED TABLESPACE")
		    != null) ||
		    (current.roleList.findByName("RESOURCE") != null));
	} //isUnlimitedTablespace

  /**
   * Maps the name of the user into the new schema name.
   *
   * @param schemaMap VbzuSchemaMap that contains mapping.
   */
	public void mapSchemaNames(VbzuSchemaMap schemaMap)
	{
		//do the parent
		super.mapSchemaNames(schemaMap);

		current.name = schemaMap.applyMap(current.name);
	} //mapSchemaNames

  /**
   * Populates sub-docs in parameter list for execution in SQL or display.
   *
   * @param pl VdbParamList to add contents to.
   * @param full true if this is a CREATE USER operation.
   * @param masked true if you want the password to be represented by asterisks.
   * @return VdbParamList of subdoc contents of this user
   */
	private VdbParamList populateSubs(VdbParamList pl, boolean full, boolean masked)
	{
		// The order of these items fixes the positions of the CreateUser and AlterUser SQL
		// templates, so it must not change.
		pl.addItem(getName());
		pl.addItem(_profileClause(full));
		pl.addItem(_authenticationClause(full, masked));
		pl.addItem(_tablespaceClause(full));
		pl.addItem(_quotaClause(full));
		pl.addItem(_statusClause(full));

		return pl;
	} //populateSubs

  /**
   * Returns a warning to be displayed when an attempt is made to remove a user.
   *
   * @return String warning to be displayed when an attempt is made to remove a user
   */
	public String getRemoveWarning()
	{
		String retString = "";
		Object[] params = { getName() };

//determine whether this user owns objects
		try
		{
			VdbParamList pl = new VdbParamList();
			pl.addItem(getName());
			VdbStatement vs = createStatement(VboyUserSQLList.sqlList.getSQLItem("UserObjectCount"), pl);
			VdbResultSet rs = executeQuery(vs);

			if (rs.next())
			{
				// This flag is kept as state. removeFromDataSource() uses DROP USER CASCADE only
				// after getRemoveWarning() has found owned objects.
				_bOwnsObjects = (rs.getInt(1) != 0);
			}
			vs.close();
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("VboyUserImpl.java: getRemoveWarning(): VdbLostConnectionException: " +
			              lce.reason);
			VxxtTRACE.stackTrace();
		}

		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VboyUserImpl.java: getRemoveWarning(): VdbSQLException: " +
					  sqle.reason);
			VxxtTRACE.stackTrace();
		}
		if (_bOwnsObjects)
		{
			retString += vboMsgBundle.getMessage("5504", false, params);
			retString += vboMsgBundle.getMessage("5522", false, params);

		}
		else
		{
			retString += vboMsgBundle.getMessage("5505", false, params);
		}

		return retString;
	} //getRemoveWarning


  /**
   * Removes this user from the data source.
   *
   * @exception VboDataSourceUpdateException
   */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			if (_bOwnsObjects) {
			     VdbParamList pl = new VdbParamList();
			     pl.addItem(getName());
				executeDDL(VboyUserSQLList.sqlList.getSQLItem("DropUserCascade"), pl);
			}
			else
			{
				VdbParamList pl = new VdbParamList();
				pl.addItem(getName());
				executeDDL(VboyUserSQLList.sqlList.getSQLItem("DropUser"), pl);
			}
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("VboyUserImpl.java: removeFromDataSource(): VdbLostConnectionException: " +
			    lce.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(lce.oracleError,
			    vboMsgBundle.getMessage("5530", true) + lce.reason,
			    new String[] { });
		}
		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VboyUserImpl.java: removeFromDataSource(): VdbSQLException: " +
			    sqle.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(sqle.oracleError,
			    vboMsgBundle.getMessage("5530", true) + sqle.reason,
			    new String[]
			    {sqle.sqlStmt});
		}
	} //removeFromDataSource

  /**
   * Executes the DDL for this user, or builds its SQL text when not executing.
   *
   * @param execType Execution type (execute, show SQL, definition)
   */
	protected void doSQL(short execType)
	    throws VdbSQLException, VdbLostConnectionException,
	    VboInsufficientInitException
	{
		// at least one part of the user must be initialized
		if (!isInitialized(1) &&
		    !isInitialized(16) &&
		    !isInitialized(32) &&
		    !isInitialized(64) &&
		    !isInitialized(2) &&
		    !isInitialized(4) &&
			!isInitialized(512))
		{
			throw new VboInsufficientInitException(1);
		}

		// default to only populating subdoc parts (for Create)
		boolean shouldPopulateSubs = (isCreating()
		    || execType == VboDBObjectImpl.DEFINITION);

		// create parameter lists with populated subdocs
		// non-masked
		VdbParamList plMN = populateSubs(new VdbParamList(), shouldPopulateSubs, false);
		// masked
		VdbParamList plMY = populateSubs(new VdbParamList(), shouldPopulateSubs, true);

		if (execType == VboDBObjectImpl.EXECUTE)
		{
			if (isCreating())
			{
			//try creating the user
				executeDDL(VboyUserSQLList.sqlList.getSQLItem("CreateUser"), plMN, plMY);
				// When any follow-up step of a new user fails, the user is dropped so that no
				// half-configured account remains, and the error is rethrown.
				try
				{
					commitGranteeUpdate();
					commitDefaultRoles(true);
					commitInitialConsumerGroup();
					executeProxyUsersSQL();
				}
				catch (VdbSQLException sqle) //an error doing something
				{
					VxxtTRACE.out("VboyUserImpl.java: doSQL(): VdbSQLException: " +
					    sqle.reason);
					VxxtTRACE.stackTrace();
					//drop the new user and rethrow
					VdbParamList pl = new VdbParamList();
					pl.addItem(getName());
					executeDDL(VboyUserSQLList.sqlList.getSQLItem("DropUser"), pl);
					VxxtTRACE.out("VboyUserImpl.java: doSQL(): about to rethrow VdbSQLException");
					throw sqle;
				} //catch
			} //isCreating
			else
			{
			//if something in the "general" category changed...
				if (isGeneralModified() ||
				    isQuotaModified() )
				{

					executeDDL(VboyUserSQLList.sqlList.getSQLItem("AlterUser"), plMN, plMY);
				}
				commitGranteeUpdate();
				commitDefaultRoles(false);
				commitInitialConsumerGroup();
				// Proxy SQL is skipped unless proxies were loaded, because otherwise the empty
				// current lists would revoke every existing proxy.
				if(isInitialized(4))
				{
					executeProxyUsersSQL();
				}
			}

		} //if execute
		else
		{
			doSQLText(execType, VboyGranteeImpl.ALL_SQL, plMN);
		}
	} //doSQL

  /**
   * Returns the SQL text for this user depending on whether we are in show definition or create user mode.
   *
   * @param execType Execution type (show definition, create user)
   * @param part Which part to return (valid options are ALL_SQL or DEFAULT_ROLES_ONLY)
   * @return String SQL text of the user object
   */
	public String doSQLText(short execType, short part)
	    throws VboInsufficientInitException
	{
		checkInit(1);

		// default to only populating subdoc parts (for Create)
		boolean shouldPopulateSubs = (isCreating()
		    || execType == VboDBObjectImpl.DEFINITION);

		// create parameter list with populated subdocs

		VdbParamList plMN = populateSubs(new VdbParamList(), shouldPopulateSubs, false);

		return doSQLText(execType, part, plMN);
	} //doSQLText

	private String doSQLText(short execType, short part, VdbParamList plMN)
	    throws VboInsufficientInitException
	{
		String retString = "";
		String acctString = "";

		if (execType == VboDBObjectImpl.SHOW_SQL
		    || execType == VboDBObjectImpl.DEFINITION)
		{
			if (part == VboyGranteeImpl.ALL_SQL
				|| part == VboyGranteeImpl.GRANTEE_ONLY)
			{

				if (isCreating() || execType == VboDBObjectImpl.DEFINITION)
				{
					retString = doShowSQLText(VboyUserSQLList.sqlList.getSQLItem("CreateUser"), plMN);
				}
				else
				{
					//if something in the "account" category changed...
					if (isGeneralModified() ||
					    isQuotaModified() )
					{
						retString = doShowSQLText(VboyUserSQLList.sqlList.getSQLItem("AlterUser"), plMN);
					} //if modifications
				}
			} // if(part == ALL_SQL || part == GRANTEE_ONLY)

		if (part == VboyGranteeImpl.ALL_SQL
			|| part == VboyGranteeImpl.PRIVS_ONLY
			|| part == VboyGranteeImpl.DEFAULT_ROLES_ONLY)
		{
			String grantees = (this.granteeSQLText(part));
			String defRoleSQL = this.defaultRoleSQLText(part, isCreating());
			String congroupSQL = this.initialConsumerGroupSQLText();

			String gantext = grantees + defRoleSQL;
			if(!congroupSQL.equals(""))
			{
				// Parts are joined with ";\n" only when the previous text does not already end
				// with it, which avoids doubled terminators.
				if (!gantext.equals("") && !gantext.endsWith(";\n"))
				{
						gantext += ";\n";
				}
				gantext += congroupSQL;
			}
			if (!gantext.equals(""))
			{
				if (!retString.equals("") && !retString.endsWith(";\n"))
				{
					retString += ";\n";
				}
				retString += gantext;
			}
			if(part == VboyGranteeImpl.ALL_SQL && isInitialized(4))
			{
				String proxytext[] = getProxyUsersSQLText();
				if (proxytext != null)
				{
					for (int i=0; i< proxytext.length; i++)
					{
						retString += proxytext[i];
					}
				}
				String proxyforSQL[] = getUsersProxiedForSQLText();

				if (proxyforSQL != null)
				{
					for(int i=0; i<proxyforSQL.length; i++)
					{
						retString += proxyforSQL[i];
					}
				}
			}

			if (part == VboyGranteeImpl.ALL_SQL && isInitialized(512))
			{
				String[] princiXDBResPrivSQL = getPrincipalXDBResPrivForSQLText();

				if (princiXDBResPrivSQL != null)
				{
					for(int i=0; i<princiXDBResPrivSQL.length; i++)
					{
						retString += princiXDBResPrivSQL[i];
					}
				}
			}
		}
		//now put the text into the appropriate fields
		if (execType == VboDBObjectImpl.SHOW_SQL)
		{
			setSQLText(retString);
		}
		else //Definition
		{
			setDefinitionText(retString);
		}
		} // if(execType == SHOW_SQL || DEFINITION)
		return retString;
	} //doSQLText




	private void executeProxyUsersSQL() throws
	    VdbSQLException, VdbLostConnectionException {
		String[] sqlList = getProxyUsersSQLText();
		if (sqlList != null)
		{
			for (int i=0; i<sqlList.length; i++)
			{
				executeDDL(sqlList[i]);
			}
		}

		String[] sqlList2 = getUsersProxiedForSQLText();
		if (sqlList2 != null)
		{
			for (int i=0; i<sqlList2.length; i++)
			{
				executeDDL(sqlList2[i]);
			}
		}

	}



	private String[] getProxyUsersSQLText() {
// Builds at most one GRANT and one REVOKE CONNECT THROUGH statement,
// each listing all proxies added or removed for this user.
		VxxSortedList.diff(original.proxyUsersList, current.proxyUsersList,
					    deletedProxyUsersList, addedProxyUsersList,
					    oldProxyUsersList, newProxyUsersList, 1);

		int deletedProxiesCnt = deletedProxyUsersList.size();
		int addedProxiesCnt = addedProxyUsersList.size();
		int totalSqlCnt = 0;
		if (addedProxiesCnt > 0)
		{
			totalSqlCnt += 1;
		}

		if (deletedProxiesCnt > 0)
		{
			totalSqlCnt += 1;
		}

		int sqlIdx = 0;

		String[] sqls = new String[totalSqlCnt];
		String proxyString = "";
//alter user username grant connect through proxy1[,proxy2...]
		for (int i=0; i< addedProxiesCnt; i++)
		{
			VboyProxyUsersItem item = (VboyProxyUsersItem)addedProxyUsersList.elementAt(i);
			if (i!=0)
			{
				  proxyString = proxyString + ","
				          + _quote(item.name, '"');
			}
			else
			{
			   proxyString = _quote(item.name, '"');
			}
		}
		String addProxySQLText = null;
		String delProxySQLText = null;

		if (addedProxiesCnt > 0)
		{
			// For example, added A and B give: ALTER user "U" GRANT CONNECT THROUGH "A","B".
			addProxySQLText = "ALTER user " + _quote(getName(), '"') + " GRANT CONNECT THROUGH " + proxyString + "\n";
			sqls[sqlIdx++] = addProxySQLText;
		}
		proxyString = "";
		for (int i=0; i< deletedProxiesCnt; i++)
		{
			VboyProxyUsersItem item = (VboyProxyUsersItem)deletedProxyUsersList.elementAt(i);
			if (i!=0)
			{
				  proxyString = proxyString + ","
				          + _quote(item.name, '"');
			}
			else
			{
				proxyString = _quote(item.name, '"');
			}
		}

		if (deletedProxiesCnt > 0)
		{
			delProxySQLText = "ALTER user " + _quote(getName(), '"') + " REVOKE CONNECT THROUGH " + proxyString + "\n";
			sqls[sqlIdx++] = delProxySQLText;
		}
		return sqls;
	}

	private String[] getUsersProxiedForSQLText() {
// Builds at most one GRANT and one REVOKE CONNECT THROUGH statement,
// each listing all users this user was added to or removed from as a proxy.
		VxxSortedList.diff(original.usersProxiedForList, current.usersProxiedForList,
					    deletedProxyUsersList, addedProxyUsersList,
					    oldProxyUsersList, newProxyUsersList, 1);

		int deletedProxiesCnt = deletedProxyUsersList.size();
		int addedProxiesCnt = addedProxyUsersList.size();
		int totalSqlCnt = 0;
		if (addedProxiesCnt > 0)
		{
			totalSqlCnt += 1;
		}

		if (deletedProxiesCnt > 0)
		{
			totalSqlCnt += 1;
		}

		int sqlIdx = 0;

		String[] sqls = new String[totalSqlCnt];
		String userString = "";
//alter user userName1[,userName2,...] grant connect through proxyName
		for (int i=0; i< addedProxiesCnt; i++)
		{
			VboyProxyUsersItem item = (VboyProxyUsersItem)addedProxyUsersList.elementAt(i);
			if (i!=0)
			{
				  userString = userString + ","
				          + _quote(item.name, '"');
			}
			else
			{
			   userString = _quote(item.name, '"');
			}
		}
		String addProxySQLText = null;
		String delProxySQLText = null;

		if (addedProxiesCnt > 0)
		{
			// Here the user names are the targets and this user is the proxy. For example: ALTER
			// user "A","B" GRANT CONNECT THROUGH "U".
			addProxySQLText = "ALTER user " + userString + " GRANT CONNECT THROUGH " + _quote(getName(), '"')+ "\n";
			sqls[sqlIdx++] = addProxySQLText;
		}
		userString = "";
		for (int i=0; i< deletedProxiesCnt; i++)
		{
			VboyProxyUsersItem item = (VboyProxyUsersItem)deletedProxyUsersList.elementAt(i);
			if (i!=0)
			{
				  userString = userString + ","
				          + _quote(item.name, '"');
			}
			else
			{
				userString = _quote(item.name, '"');
			}
		}

		if (deletedProxiesCnt > 0)
		{
			delProxySQLText = "ALTER user " + userString + " REVOKE CONNECT THROUGH " + _quote(getName(), '"')+ "\n";
			sqls[sqlIdx++] = delProxySQLText;
		}
		return sqls;
	}

  /**
   * Resets the current object to that specified as modifiable objects. Also sets _bPasswordConfirmed to true
   * indicating the password should be cached.
   *
   */
	public void revert()
	{
		super.revert();
		_bPasswordConfirmed = true; //cache
	} //revert

  /**
   * Removes a proxy user from this user.
   *
   * @param proxyItem VboyProxyUsersItem
   */
	public void revokeProxyUser(VboyProxyUsersItem proxyItem) throws VboInsufficientInitException{
			current.proxyUsersList.removeKey(proxyItem);
	}
	/**
	 * Removes a user from the users this user is proxied for.
	 *
	 * @param proxyItem VboyProxyUsersItem
	 */
	public void revokeUserProxiedFor(VboyProxyUsersItem proxyItem) throws VboInsufficientInitException {
		current.usersProxiedForList.removeKey(proxyItem);

	}

	protected void saveProxyUsersList() {
		// The lists are cloned so that later edits to current do not change the saved original.
		original.proxyUsersList = (VboyProxyUsersItemList)current.proxyUsersList.clone();
		original.usersProxiedForList = (VboyProxyUsersItemList)current.usersProxiedForList.clone();
	}

  /**
   * Copies the selected parts of the current state into the original state.
   *
   * @param compFlags flags of the parts to save
   */
	protected void saveSelectiveState(int compFlags)
	{
		super.saveSelectiveState(compFlags);

		if ( (compFlags & 1) > 0)
		{
			original.profile = current.profile;
			original.authenticationType = current.authenticationType;
			original.password = current.password;
			original.bExpired = current.bExpired;
			original.nlsGlobalIdentifier = current.nlsGlobalIdentifier;
			original.defaultTS = current.defaultTS;
			original.tempTS = current.tempTS;
			original.bLocked = current.bLocked;

		}
		if ( (compFlags & 2) > 0)
		{
			int tquotas = current.quotaList.size();
			original.quotaList.removeAllElements();
			for (int i = 0; i < tquotas; i++)
			{
				VboyUserQuota cuq = (VboyUserQuota) current.quotaList.elementAt(i);

				// Each quota is copied, not shared, because applyDiff changes the size of quotas
				// in current in place.
				VboyUserQuota nuq = new VboyUserQuota(cuq.tablespace, cuq.size,
				    cuq.sizeUnit);
				original.quotaList.insertElement(nuq);
			}
		}
		if ( (compFlags & 4) > 0)
		{
			saveProxyUsersList();
		}
	} // saveSelectiveState



// ============== Methods intended to be used by tests and 'safe' attribute returns ==============

  /**
   * Sets the authentication type in the current object.
   *
   * @param newAuthenticationType type of user authentication
   */
	public void setAuthenticationType(int newAuthenticationType)
	    throws VboInsufficientInitException
	{
		checkInit(1);
		current.authenticationType = newAuthenticationType;
	} //setAuthenticationType

	/**
	 * Sets the global identifier in the current object.
	 *
	 * @param newGlobalID String global identifier
 *
*/
	public void setGlobalIdentifier(String newGlobalID)
	    throws VboInsufficientInitException
	{
		checkInit(1);
		current.nlsGlobalIdentifier = newGlobalID;
	} //setGlobalIdentifier


  /**
   * Sets the current attributes object.
   *
   * @param current VboAttributesObject that contains object information
   */
	protected void setCurrent(VboAttributesObject current)
	{
		this.current = (VboyUserAttributes) current;
	} //setCurrent

  /**
   * Sets the default tablespace name in the current object.
   *
   * @param newDefaultTS String default tablespace name
   */
	public void setDefaultTS(String newDefaultTS) throws VboInsufficientInitException
	{
		checkInit(1);
		current.defaultTS = newDefaultTS;
	} //setDefaultTS


  /**
   * Sets the temporary tablespace name in the current object.
   *
   * @param tempTS String temporary tablespace name
   */
	public void setTempTS(String tempTS) throws VboInsufficientInitException
	{
		checkInit(1);
		current.tempTS = tempTS;
	} //setTempTS


  /**
   * Sets the expire password flag in the current object.
   *
   * @param bDoExpire boolean flag to set expirations of this user's password.
   */
	public void setExpirePassword(boolean bDoExpire)
	    throws VboInsufficientInitException
	{
		checkInit(1);
		current.bExpired = bDoExpire;
	} //setExpirePassword

  /**
   * Sets the locked flag in the current object.
   *
   * @param bLocked boolean flag to lock this user's account.
   */
	public void setLocked(boolean bLocked)
	    throws VboInsufficientInitException
	{
		checkInit(1);
		current.bLocked = bLocked;
	} //setLocked

  /**
   * Sets the original object in preparation for comparison
   *
   * @param original VboAttributesObject that contains object information
   */
	protected void setOriginal(VboAttributesObject original)
	{
		this.original = (VboyUserAttributes) original;
	} //setOriginal

  /**
   * Sets this user's password.
   *
   * @param newPassword String to set as this user's password.
   */
	public void setPassword(String newPassword)
	    throws VboInsufficientInitException
	{
		checkInit(1);
		current.password = newPassword;
	} //setPassword

  /**
   * Sets this user's password.
   *
   * @param newPassword String to set as this user's password.
   */
	public void setPassword(String newPassword, boolean bConfirmed)
	    throws VboInsufficientInitException
	{
		checkInit(1);
		current.password = newPassword;
		_bPasswordConfirmed = bConfirmed;

		//an unchanged password keeps its original expired flag;
		//  a new password is not expired
		if (!isCreating())
		{
			// An unchanged password keeps the original expired flag, and a new password clears it.
			// When creating, bExpired stays as set.
			if (current.password.equals(original.password))
			{
				current.bExpired = original.bExpired;
			}
			else
			{
				current.bExpired = false;
			}
		}
	} //setPassword

  /**
   * Sets this user's profile.
   *
   * @param newProfile String representing new profile of this user
   */
	public void setProfile(String newProfile) throws VboInsufficientInitException
	{
		checkInit(1);
		current.profile = newProfile;
	} //setProfile


//see superclass comments
	protected boolean simpleDiff()
	{
		if (super.simpleDiff())
		{
			return true;
		}

		VboyUserAttributes current = (VboyUserAttributes) getCurrent();
		VboyUserAttributes original = (VboyUserAttributes) getOriginal();

		if (current == null && original == null)
		{
			return false;
		}

		if (current == null || original == null)
		{
			return true;
		}

		if (diffStrings(current.profile, original.profile))
		{
			return true;
		}

		if (current.authenticationType != original.authenticationType)
		{
			return true;
		}

		// Password and expiry only matter for password authentication, and the global identifier
		// only for global authentication.
		if (current.authenticationType == AuthenticationType.PASSWORD.value())
		{
			if (current.bExpired != original.bExpired)
			{
				return true;
			}

			if (diffStrings(current.password, original.password))
			{
				return true;
			}
		}
		else if (current.authenticationType == AuthenticationType.GLOBAL.value())
		{
			if (diffStrings(current.nlsGlobalIdentifier,
			                original.nlsGlobalIdentifier))
			{
				return true;
			}
		}

		if (diffStrings(current.defaultTS, original.defaultTS))
		{
			return true;
		}

		if (diffStrings(current.tempTS, original.tempTS))
		{
			return true;
		}

		if (current.bLocked != original.bLocked)
		{
			return true;
		}

		if (current.quotaList != null &&
		    original.quotaList != null)
		{
			Vector current_v = (Vector) current.quotaList;
			Vector original_v = (Vector) original.quotaList;

			int size = current_v.size();
			if (size != original_v.size())
			{
				return true;
			}
			else //sizes are the same
			{
				//need to do the intersection between the quota lists
				VboyUserQuotaList orig = new VboyUserQuotaList();
				VboyUserQuotaList curr = new VboyUserQuotaList();
				VboyUserQuotaList same = new VboyUserQuotaList();
				VboyUserQuotaList mismatch = new VboyUserQuotaList();

				VxxSortedList.diff(current.quotaList, original.quotaList,
				                   orig, curr, same, mismatch, -1);

				//If any of the diff result lists is not empty, the quotas have changed
				if (orig.size() > 0 || curr.size() > 0 || same.size() > 0 || mismatch.size() > 0)
				{
					return true;
				}

			} //else sizes are equal
		} //if both quota lists are non-null
		else if (current.quotaList != null ||       // one is null
		    original.quotaList != null)
		{   // the other is not
			return true;
		}

		return false;
	} //simpleDiff


  /**
   * Validates the user object before saving to the data source.
   *
   * @exception VboValidateException
   */
	protected void validate() throws VboValidateException
	{
		super.validate();

//check that password was entered if auth type is 'P'
		if (current.authenticationType == AuthenticationType.PASSWORD.value())
		{
			if (isCreating() && current.password.equals(""))
			{
				String eString = vboMsgBundle.getMessage("5512", true);
				throw new VboValidateException(0, eString, new String[]
				                               {});
			}
			String eString = "";
			if (!_bPasswordConfirmed)
			{
				eString = vboMsgBundle.getMessage("5520", true);
				throw new VboValidateException(0, eString, new String[]
				                               {});
			}

		}
		else if ( current.authenticationType == AuthenticationType.OS.value()
		    || current.authenticationType == AuthenticationType.GLOBAL.value()) {
		}
		else
		{
			String eString = vboMsgBundle.getMessage("5514", true);
			throw new VboValidateException(0, eString, new String[]
			                               {});
		} //else

// validate quota tablespace names, sizes and units (-1, 1, 2, 4 only)
		try
		{
			int count = current.quotaList.size();

			for (int i = 0; i < count; i++)
			{
				VboyUserQuota uQuota = (VboyUserQuota) current.quotaList.elementAt(i);

				if (uQuota.tablespace == null ||
				    uQuota.tablespace.equals(""))
				{
					String eString = vboMsgBundle.getMessage("5515", true);
					throw new VboValidateException(0, eString, new String[]
					                               {});
				}
				// Sizes below -1 are rejected. The unit is checked only for limited quotas, and
				// only 1, 2 and 4 are allowed.
				if (uQuota.size < -1)
				{
					String eString = vboMsgBundle.getMessage("5516", true);
					throw new VboValidateException(0, eString, new String[]
					                               {});
				}
				if ( (uQuota.size != -1) &&
				    (uQuota.sizeUnit != 1) &&
				    (uQuota.sizeUnit != 2) &&
				    (uQuota.sizeUnit != 4) )
				{
					String eString = vboMsgBundle.getMessage("5517", true);
					throw new VboValidateException(0, eString, new String[]
					                               {});
				}

			} //for
		}
		catch (ClassCastException uie)
		{
		    VxxtTRACE.out("VboyUserImpl.java: validate(): ClassCastException: " +
			    uie.getMessage());
			VxxtTRACE.stackTrace();
			String eString = vboMsgBundle.getMessage("5518", true);
			throw new VboValidateException(0, eString, new String[]
			                               {});

		}
	} //validate

	protected void cmSpecificValidation() throws VboValidateException
	{
		super.cmSpecificValidation();
		boolean bV81 = true;
		try
		{
			bV81 = (compareDBVersionTo("8.1.6") < 0 ? false : true);
		}
		catch (VdbLostConnectionException lce)
		{
			VxxtTRACE.out("VboyUserImpl.java: validate(): VdbLostConnectionException: " +
			    lce.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException sqle)
		{
			VxxtTRACE.out("VboyUserImpl.java: validate(): VdbSQLException: " +
			    sqle.reason);
			VxxtTRACE.stackTrace();
		}

		// Global users without an identifier are accepted only from 8.1.6 on. If the version check
		// fails, bV81 stays true.
		if (current.authenticationType == AuthenticationType.GLOBAL.value() &&
	            (current.nlsGlobalIdentifier == null || current.nlsGlobalIdentifier.equals("")) &&
		    !bV81) {
			String messageString = vboMsgBundle.getMessage("5513", true);
			throw new VboValidateException(0,
	                                               messageString, new String[] { });

		}
	} // cmSpecificValidation
} //class VboyUserImpl
