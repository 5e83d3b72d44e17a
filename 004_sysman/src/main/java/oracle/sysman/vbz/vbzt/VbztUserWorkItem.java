package oracle.sysman.vbz.vbzt;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vbo.vbox.VboxDependRow;
import oracle.sysman.vbo.vbox.VboxUserDepend;
import oracle.sysman.vbo.vboy.VboyGranteeImpl;
import oracle.sysman.vbo.vboy.VboyUserImpl;
import oracle.sysman.vbo.vboy.VboyUserPackage.AuthenticationType;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDBObjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuIntKMOrUnlmDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuRuleHash;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Work item for a database user.
 */

public class VbztUserWorkItem extends VbztGranteeWorkItem
{

	/**
	 * Rules consulted when deciding whether a diff on a given attribute can be applied by ALTER
	 * rather than DROP/CREATE. NAME maps to False, so a rename is never handled in place.
	 */
	private static VbzuRuleHash	m_alterHash = new VbzuRuleHash();
	/**
	 * Per-attribute validity checks. PROFILE, the tablespaces and NAME have their own VC objects;
	 * the rest always pass. PROXY_USER and USER_PROXIED_FOR are absent here although they appear
	 * in m_alterHash.
	 */
	private static VbzuRuleHash	m_validityHash = new VbzuRuleHash();

	/**
	 * Both tables are static and filled once per class load, so every user work item shares the
	 * same rule objects.
	 */
	static
	{
		// Determines which attributes we can dynamically handle

		m_alterHash.put(VbzuDiffAttribute.PROFILE, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.DEF_TABLESPACE, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.TEMP_TABLESPACE, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.IDENTIFIED_BY, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.USERQUOTA_SIZE, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.ROLE_DEFAULT, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.ROLE_ADMIN, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.EXISTENCE, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.NAME, VbztDiffRule.False);
		m_alterHash.put(VbzuDiffAttribute.ACCOUNT_LOCKED, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.USER_PASSWORD, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.PASSWORD_EXPIRED, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.SYSPRIV_ADMIN, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.OBJPRIV_GRANTABLE, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.COLUMNPRIV_GRANTABLE, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.NLS_GLOBAL_ID, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.PROXY_USER, VbztDiffRule.True);
		m_alterHash.put(VbzuDiffAttribute.USER_PROXIED_FOR, VbztDiffRule.True);

	// This is the hashtable of DiffAttribute vs VC Rules

		m_validityHash.put(VbzuDiffAttribute.PROFILE, new VbztUserProfileVC());
		m_validityHash.put(VbzuDiffAttribute.DEF_TABLESPACE, new VbztUserTablespaceVC());
		m_validityHash.put(VbzuDiffAttribute.TEMP_TABLESPACE, new VbztUserTablespaceVC());
		m_validityHash.put(VbzuDiffAttribute.IDENTIFIED_BY, VbztDiffRule.True);
		m_validityHash.put(VbzuDiffAttribute.USERQUOTA_SIZE, VbztDiffRule.True);
		m_validityHash.put(VbzuDiffAttribute.ROLE_DEFAULT, VbztDiffRule.True);
		m_validityHash.put(VbzuDiffAttribute.ROLE_ADMIN, VbztDiffRule.True);
		m_validityHash.put(VbzuDiffAttribute.EXISTENCE, VbztDiffRule.True);
		m_validityHash.put(VbzuDiffAttribute.NAME, new VbztUserNameVC());
		m_validityHash.put(VbzuDiffAttribute.ACCOUNT_LOCKED, VbztDiffRule.True);
		m_validityHash.put(VbzuDiffAttribute.USER_PASSWORD, VbztDiffRule.True);
		m_validityHash.put(VbzuDiffAttribute.PASSWORD_EXPIRED, VbztDiffRule.True);
		m_validityHash.put(VbzuDiffAttribute.SYSPRIV_ADMIN, VbztDiffRule.True);      // grant with admin should be fixable.
		m_validityHash.put(VbzuDiffAttribute.OBJPRIV_GRANTABLE, VbztDiffRule.True);  //           ""
		m_validityHash.put(VbzuDiffAttribute.COLUMNPRIV_GRANTABLE, VbztDiffRule.True);                //           ""
		m_validityHash.put(VbzuDiffAttribute.NLS_GLOBAL_ID, VbztDiffRule.True);
	} // end static

	/**
	 * Implementation.
	 * Insert all of the dependencies that can cause a route to become long - all
	 * but the role dependencies.
	 * @param translator VbztTranslator - the context
	 */
	protected void checkAndAddDependency(VbztTranslator translator)
	{
		// Set only inside the tablespace branch below, and reused for the temp tablespace
		// dependency.
		String					depType = null;         // type of the element e.g. "TABLE"
		VboyUserImpl	vboyObject;

		vboyObject = (VboyUserImpl) getVboDBObjectImpl();   // for convenience
		// Nothing to do without an underlying object

		if (vboyObject == null)
			return;

		try
		{
		// Unless we were told not to, depend on the Default Tablespace

			if (!m_ignoreTablespace)
			{
				depType = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
				String			tsName = vboyObject.getDefaultTS();

				// A tablespace reported as "<DEFAULT>", compared case-insensitively in the
				// translator's locale, gets no dependency. A null name from getDefaultTS would
				// throw here.
				if (!tsName.toUpperCase(translator.getLocale()).equals("<DEFAULT>"))
				{
					addDependentElement(
						depType,
						null,
						tsName,
						VxxTypeConstants.typeIndextoName(16),
						null,
						this.getObjectName(),
						true,
						null,
						"DEF_TABLESPACE",
						translator);
				}

			// Unless we were told not to, depend on the Temp Tablespace

				tsName = vboyObject.getTempTS();

				// Same "<DEFAULT>" test for the temp tablespace. tsName is reused, so the
				// default-tablespace value is overwritten by this point.
				if (!tsName.toUpperCase(translator.getLocale()).equals("<DEFAULT>"))
				{
					addDependentElement(
						depType,
						null,
						tsName,
						VxxTypeConstants.typeIndextoName(16),
						null,
						this.getObjectName(),
						true,
						null,
						"TEMP_TABLESPACE",
						translator);
				}
			}

		// If there is some proxy users then we don't know how to deal with that

			VboyProxyUsersItem[] proxiedUsers = vboyObject.getProxyUsers();
			// An empty array and null both count as "no proxies". The second lookup runs only when
			// the first finds none, so at most one impact is logged.
			boolean         complain = ((proxiedUsers != null) && (proxiedUsers.length > 0));
			if (!complain)
			{
				proxiedUsers = vboyObject.getUsersProxiedFor();
				complain = ((proxiedUsers != null) && (proxiedUsers.length > 0));
			}

			if (complain)
			{
				m_wist.logImpact(
					"0009",
					"0003",
					new VbztComment("2206"),
					new VbztComment("1083"), // See Reference Guide:  Cannot support proxy users
					this.getVxxObjectType(),
					this.getEntryKey());
			}
		}

	// This is a fatality

		catch (VboInsufficientInitException exception)
		{
			// This is logged through the translator rather than m_wist, unlike the other impacts
			// in this class. The method then returns normally, so the dependencies added before
			// the failure are kept.
			translator.logImpact(
				"0009",
				"0002",
				new VbztComment("0008", "2123"),
				new VbztComment("1005"),
				this.getVxxObjectType(),
				this.getEntryKey());
			VxxtTRACE.stackTrace(exception);
		}
	}

	/**
	 * Implementation
	 * Insert all of the dependencies that can cause a route to become long - for
	 * this object, the tablespace and profile names.
	 * @param translator VbztTranslator - the context
	 * @param diff       VbzuDiffEntry - the diff entry under consideration
	 * @return true if the diff was moved to the deleted diffs (proxy users)
	 */
	protected boolean checkAndAddDependency(VbztTranslator translator, VbzuDiffEntry diff)
	{
		String			elemName = null;
		String			elemType = null;
		String			attrName = null;
		boolean			handled = false;

	// Whether or not the dependency dependency should consist of a hard route
	// relationship
		boolean			hardDepend = true;

	// A note that further explains the dependency
		String          note = null;

		VboyUserImpl	vboyObject;

		vboyObject = (VboyUserImpl) getVboDBObjectImpl();
		// Only non-exemplar objects are renamed through the schema map, so later dependency
		// searches use the mapped user name. This mutates the shared underlying object.
		if (!m_wasExemplar)
		{
	// Rename owner so that searches are performed with the new name

			if (vboyObject != null)
			{
				vboyObject.setName(
					translator.getSchemaMap().applyMap(vboyObject.getName()));
			}
		}

		switch (diff.getAttributeType().getAttributeType())
		{
			case VbzuDiffAttribute.VBZU_TEMP_TABLESPACE:
				elemName = ((VbzuStringDiffValue) diff.getNewValue()).stringValue();
				// An empty tablespace name leaves attrName null, so no dependency is added for it.
				if (elemName.length() != 0)
				{
					elemType = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
					attrName = "TEMP_TABLESPACE";
				}
				break;

			case VbzuDiffAttribute.VBZU_DEF_TABLESPACE:
				elemName = ((VbzuStringDiffValue) diff.getNewValue()).stringValue();
				if (elemName.length() != 0)
				{
					elemType = "oracle.sysman.vbz.vbzt.VbztTablespaceWorkItem";
					attrName = "DEF_TABLESPACE";
				}
				break;
			case VbzuDiffAttribute.VBZU_IDENTIFIED_BY:
				// Only the old value is checked. Moving away from PASSWORD authentication logs an
				// impact but adds no dependency.
				int     idVal = ((VbzuIntegerDiffValue) diff.getOldValue()).intValue();
				if (idVal == AuthenticationType.PASSWORD.value())
				{
					m_wist.logImpact(
						"0010",
						"0003",
						new VbztComment("2173", this.getObjectName()),
						new VbztComment("1069"), // See Reference Guide: Using encryption attributes without ENCRYPTPASSWORDS
						this.getVxxObjectType(),
						this.getEntryKey());
				}
				break;

			case VbzuDiffAttribute.VBZU_PROFILE:
				// Unlike the tablespace cases, an empty profile name still produces a dependency.
				elemName = ((VbzuStringDiffValue) diff.getNewValue()).stringValue();
				elemType = "oracle.sysman.vbz.vbzt.VbztProfileWorkItem";
				attrName = "PROFILE";
				break;

			case VbzuDiffAttribute.VBZU_PROXY_USER:
			case VbzuDiffAttribute.VBZU_USER_PROXIED_FOR:
				// Proxy diffs are reported, moved to the deleted diffs and returned as handled, so
				// the caller does not apply them.
				handled = true;
				m_wist.logImpact(
					"0009",
					"0003",
					new VbztComment("2205"), // Proxy users
					new VbztComment("1047"), // Requires a restart of the migration after finishing the upgrade
					this.getVxxObjectType(),
					this.getEntryKey());
				insertDeletedDiffs(diff);
				break;


			default:
				break;

		} // end switch

		// attrName doubles as the flag that elemType and elemName were set.
		if (attrName != null)
		{
			this.addDependentElement(
					elemType,
					null,
					elemName,
					VxxTypeConstants.typeIndextoName(16),
					null,
					this.getObjectName(),
					hardDepend,
					note,
					attrName,
					translator);
		}

		return handled;
	}

	/**
	 * Implementation.
	 * Emits a warning into the impact report when the user is authenticated
	 * by password
	 * @exception VboInitFailureException
	 * @exception VboInsufficientInitException
	 */
	public void doExemplarSpecificInit() throws VboInitFailureException, VboInsufficientInitException
	{
		// This is a local variable despite the m_ prefix. Nothing, including the super init,
		// happens when the work item has no underlying object.
		VboyUserImpl m_vboyObject = (VboyUserImpl) getVboDBObjectImpl();
		if (m_vboyObject != null)   // test for actual object
		{
			super.doExemplarSpecificInit();
			if (m_vboyObject.getAuthenticationType() == AuthenticationType.PASSWORD.value())
			{
				m_wist.logImpact(
					"0010",
					"0003",
					new VbztComment("2095",
					getObjectName()), // The account of user %1 will not be changed or created
					new VbztComment("1039"), // See Reference Guide: PASSWORD_PRESERVE
					this.getVxxObjectType(),
					this.getEntryKey());
			}
		}
	}

	/**
	 * Implementation.
	 * Records a warning comment if the password is used but isn't changing
	 * Otherwise, does nothing &mdash; all other rules for this object are defined
	 * by the diff rules
	 * @param oldId VbzuDBObjectId
	 * @param newId VbzuDBObjectId
	 * @exception VdbSQLException
	 * @exception VdbLostConnectionException
	 */
	protected void doObjectSpecific(VbzuDBObjectId oldId, VbzuDBObjectId newId)
		throws VdbSQLException, VdbLostConnectionException
	{
		try
		{
			VboyUserImpl            vboyObject = (VboyUserImpl) getVboDBObjectImpl();
			if (vboyObject == null)
				return;
			int                             authType = vboyObject.getAuthenticationType();
			// A pending IDENTIFIED_BY diff overrides the current authentication type, so the check
			// below uses the type the user will end up with.
			VbzuDiffEntry           diff = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.IDENTIFIED_BY);
			if (diff != null)
			{
				authType = ((VbzuIntegerDiffValue) diff.getNewValue()).intValue();
			}

			// ONLY if the authentication type is for password, do we consider it

			if (authType == AuthenticationType.PASSWORD.value())
			{
				if (VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.USER_PASSWORD) == null)
				{
					String  commentID = null;
					// Type 0 never gets the warning. Exemplars get the PASSWORD_PRESERVE reference
					// instead of the generic one.
					if (getType() != 0)
					{
						commentID = "1030"; // See Reference Guide: Password is not being changed/created
						if (getWasExemplar())
							commentID = "1039"; // See Reference Guide: PASSWORD_PRESERVE
						m_wist.logImpact(
							"0010",
							"0003",
							new VbztComment("2056", oldId.getName()),
							new VbztComment(commentID),
							this.getVxxObjectType(),
							this.getEntryKey());
					}
				}
			}

			// if previous authentication type was password, then new password must be provided
			if (diff != null)
			{
				// This is independent of the check above, so a user leaving PASSWORD
				// authentication can log two impacts.
				if (((VbzuIntegerDiffValue) diff.getOldValue()).intValue() == AuthenticationType.PASSWORD.value())
				{
					m_wist.logImpact(
						"0010",
						"0003",
						new VbztComment("2173", oldId.getName()),
						new VbztComment("1069"),
						this.getVxxObjectType(),
						this.getEntryKey());

				}
			}
		}

	// This is a fatality

		catch (VboInsufficientInitException exception)
		{
			m_wist.logImpact(
				"0009",
				"0002",
				new VbztComment("0008", "2123"),
				new VbztComment("1005"),
				this.getVxxObjectType(),
				this.getEntryKey());
			VxxtTRACE.stackTrace(exception);
		}
	}

	protected boolean dropCreateHierarchy(
			VboxDependRow   depRow,
			VbztWorkItem    dependentItem)
	{
		int             type = VxxTypeConstants.typeNameToIndex(depRow.getType());
		boolean         result = depRow.isHard();

		// Dependents of these three type codes always block the drop/create, whatever isHard
		// reports. Any other type keeps the row's own hard flag.
		if ((type == 30) ||
			(type == 28) ||
			(type == 29))
		{
			result = false;

		// A physical dependent has prevented us from doing the drop create

			m_wist.logImpact(
				"0009", "0002",
				new VbztComment("2096", depRow.getSchema() + "." + depRow.getName()),
				new VbztComment("1019"), // See Reference Guide: Physical dependency prevents a required DROP/CREATE
				type,
				depRow.getSchema() + "." + depRow.getName());
		}
		return result;
	}

	/**
	 * Users emit no message for a tablespace drop/create
	 * @param attrName String
	 * @param attrMsg String
	 * @param objectInfo String
	 * @param translator VbztTranslator
	 */

	protected void dropCreateTSMsg(String attrName, String attrMsg, String objectInfo, VbztTranslator translator)
	{
	}

	/**
	 * Implementation.
	 * Outputs a clean-up statement which undoes the current steps
	 * @param script VbztScript
	 * @exception VboInsufficientInitException
	 * @exception VdbSQLException
	 * @exception VdbLostConnectionException
	 */
	public void genCleanupCP(VbztScript script)
		throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		script.bodyCleanup(VbztScript.SQL, this.getDropText(true));
	}

	/**
	 * Implementation.
	 * Outputs the SQL that will create the default role on the right side for the new instance of this object
	 * This may be needed because of the diff heuristics; if James Bond goes from Superspy to James Bond then
	 * *if he has a default role*:
	 * <br>When he starts off as Superspy, we try to give him and removed default role!
	 * <br>When he is now James Bond, we may try to give him his default role *before*
	 * he acquires it.
	 * <br>So at the end we take care of his default role!
	 * @param script VbztScript
	 * @exception VboInsufficientInitException
	 * @exception VdbSQLException
	 * @exception VdbLostConnectionException
	 */
	public void genDefaultRoleAlter(VbztScript script)
		throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		// The local variable shadows the VboyGranteeImpl class name. Only the static field access
		// in getRoleListSQL still resolves to the class.
		VboyGranteeImpl VboyGranteeImpl = (VboyGranteeImpl) getVboDBObjectImpl();
		if (VboyGranteeImpl != null)
		{
			// Forward SQL only, with no undo text.
			script.putStep(null, getRoleListSQL(VboyGranteeImpl), null);
		}
	}

	/**
	 * Implementation.
	 * Outputs the SQL that will revert the default role on the right side for the new instance of this object
	 * See genDefaultRoleAlter for a longer discussion
	 * @param script VbztScript
	 * @exception VboInsufficientInitException
	 * @exception VdbSQLException
	 * @exception VdbLostConnectionException
	 */

	public void genDefaultRoleRevert(VbztScript script)
		throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		VboyGranteeImpl VboyGranteeImpl = (VboyGranteeImpl) getVboDBObjectImpl();
		if (VboyGranteeImpl != null)
		{
			// Convert the Vboy Object tot he left side state with this new object
			// and use that to get the GRANT LIST SQL value of the left side
			applyDiffs(getRightDiffs());
			// After the right diffs are applied, swapping original and current makes the left-side
			// state current for the SQL. The second swap and revert restore the object. This order
			// must be kept, or the object stays in the wrong state.
			VboyGranteeImpl.switchOriginalAndCurrent();
			// Undo SQL only.
			script.putStep(null, null, getRoleListSQL(VboyGranteeImpl));
			VboyGranteeImpl.switchOriginalAndCurrent();
			VboyGranteeImpl.revert();
		}
	}

	public void genLeftAlterCP(VbztScript script)
		throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		// The undo text comes from reverseAlter, which is defined elsewhere in this class
		// hierarchy.
		script.putStep(this.getLeftComments(), this.getSQLText(), reverseAlter());
	}

	/**
	 * Implementation.
	 * @param script VbztScript
	 * @exception VboInsufficientInitException
	 */
	public void genLeftDropCP(VbztScript script)
		throws VboInsufficientInitException
	{
	}

	/**
	 * Implementation - unused
	 * @param script VbztScript - the script
	 * @exception VboInsufficientInitException
	 */
	public void genLeftDropCreateCP(VbztScript script)
		throws VboInsufficientInitException
	{
	}

	/**
	 * Emit the SQL for the migrated granted privileges
	 * @param script VbztScript
	 * @exception VboInsufficientInitException
	 * @exception VdbSQLException
	 * @exception VdbLostConnectionException
	 */
	public void genRightAlterCP(VbztScript script)
		throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		VboDBObjectImpl vboDBObjectImpl = getVboDBObjectImpl();
		if (vboDBObjectImpl == null)
		{
			return;
		}
		// Switch the Vboy Object from its original right state to its current right state with caches fully retrieved
		((VboObjectImpl) vboDBObjectImpl).switchOriginalAndCurrent();

		// Revokes are included while the full modification set is captured, then the caller's
		// setting is restored so later compares behave as before.
		boolean ignoreRevokes = ((VboyGranteeImpl) vboDBObjectImpl).getIgnoreRevokesInCompare();
		((VboyGranteeImpl) vboDBObjectImpl).setIgnoreRevokesInCompare(false);
		VbzuDiffCollection diffs = ((VboObjectImpl) vboDBObjectImpl).getModifications();
		((VboyGranteeImpl) vboDBObjectImpl).setIgnoreRevokesInCompare(ignoreRevokes);

		// Switch the Vboy Object from its original RIGHT state to its current LEFT state
		applyDiffs(getLeftDiffs());
		// Forward SQL is taken with the left diffs applied. The swap then makes the same text
		// generator produce the reverse, which is used as the undo.
		String alterPrivSQL = this.getSQLText();
		((VboObjectImpl) vboDBObjectImpl).switchOriginalAndCurrent();
		String revokeSQL = this.getSQLText();
		((VboObjectImpl) vboDBObjectImpl).switchOriginalAndCurrent();
		((ServerObjectImpl) vboDBObjectImpl).revert();
		applyDiffs(diffs);
		((VboObjectImpl) vboDBObjectImpl).switchOriginalAndCurrent();

		script.putStep(this.getRightComments(), revokeSQL, alterPrivSQL);
	}


	/**
	 * Implementation.
	 * @param script VbztScript
	 * @exception VboInsufficientInitException
	 * @exception VdbSQLException
	 * @exception VdbLostConnectionException
	 */
	public void genRightDropCreateCP(VbztScript script)
		throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
	{
		// Masked passwords become the placeholder in the create text. The drop uses the underlying
		// object's name, not the work item's.
		script.putStep(this.getRightComments(), this.getDefinitionText(), this.getDropText(false));
	}

	/**
	 * Returns the hashtable for the set of diffs having a rule to operate
	 * on them during the alter phase
	 * @return Hashtable
	 */
	protected VbzuRuleHash getAlterHash()
	{
		return m_alterHash;
	}

	/**
	 * Same as get SQLText, except that the password is changed
	 * @exception VboInsufficientInitException
	 * @return String
	 */
	protected String getDefinitionText()
		throws VboInsufficientInitException
	{
		String  retval = super.getDefinitionText();
		// Only the first run of eight asterisks is replaced. For example, "IDENTIFIED BY ********"
		// becomes "IDENTIFIED BY ChangeThisPassword". The +8 skips exactly the mask length.
		int     start = retval.indexOf("********");
		if (start < 0)
			return retval;
		return retval.substring(0, start) + "ChangeThisPassword" + retval.substring(start + 8);
	}

	/**
	 * Implementation.
	 * Returns the string that will so remove the object from the source schema
	 * @param fromWorkItem boolean if true, drop text comes from work item, else from vboy object
	 * @return string command to drop q object
	 */
	protected String getDropText(boolean fromWorkItem)
	{
		String  userName = getObjectName();
		VboDBObjectImpl    vboyObject = getVboDBObjectImpl();
		// Cleanup uses the work item name. Otherwise the object's name is preferred when it
		// exists, which can differ after schema mapping.
		if (!fromWorkItem && vboyObject != null)
			userName = vboyObject.getName();
		// The name is quoted as given, so its case is kept.
		return "DROP USER \"" + userName + "\"";
	}

	public VboDBObjectImpl getNewDBObjectImpl()
	{
		return new VboyUserImpl();
	}

	protected String getRoleListSQL(VboyGranteeImpl granteeImpl)
		throws VboInsufficientInitException
	{
		return granteeImpl.doSQLText(VboDBObjectImpl.SHOW_SQL, VboyGranteeImpl.DEFAULT_ROLES_ONLY);
	}

	/**
	 * Same as getSQLText, except that the password is anonymized
	 * @exception VboInsufficientInitException
	 * @return String
	 */
	protected String getSQLText()
		throws VboInsufficientInitException
	{
		String  retval = super.getSQLText();
		int     start = retval.indexOf("********");
		if (start < 0)
			return retval;
		// Same single replacement of the first eight-asterisk mask as in getDefinitionText.
		return retval.substring(0, start) + "ChangeThisPassword" + retval.substring(start + 8);
	}

	/**
	 * Returns the hashtable for the set of diffs having a constraint checking
	 * object to operate on them
	 * @return Hashtable
	 */
	protected VbzuRuleHash getValidityHash()
	{
		return m_validityHash;
	}

	/**
	 * Return the VXX Type
	 * @return int the VXX Type
	 */
	public int getVxxObjectType()
	{
		// Type index 16, the same value passed to typeIndextoName for the dependency lookups
		// above.
		return 16;
	}

	VbztWorkItemStats getWorkItemStats()
	{
		return m_wist.userStats;
	}

	/**
	 * Decide if the user is being unload/loaded
	 * @return boolean
	 */
	public boolean mustUnloadLoad(boolean hard)
	{
		if (super.mustUnloadLoad(hard))
			return true;
		// A hard request forces unload/load, as does a grantee name that stays equal to the object
		// name.
		return (hard || this.getObjectName().equals(getNewGranteeName()));
	}

	protected VboxDependQuery queryDependents(VbztTranslator translator)
		throws VdbSQLException, VdbLostConnectionException
	{
		VboxUserDepend vboyDepend = new VboxUserDepend(translator.getSession());
		// The second argument is passed as an empty string.
		vboyDepend.getDependents(this.getObjectName(), "");
		return vboyDepend;
	}

	protected void renameMsg(
		VbzuDBObjectId  oldObjId,
		VbzuDBObjectId  newObjId,
		String          attrName,
		String          attrMsg,
		VbztTranslator translator)
	{
		translator.writeLogLine(new VbztComment("3201", this.getEntryKey(), oldObjId.toString(), newObjId.toString()));
		VbzuDiffEntry   entry = null;
		// These are reference comparisons, so only the same interned literal matches. An equal
		// string built at runtime falls through to the unsupported-rename impact.
		if (attrName == "PROFILE")
		{
			entry = VbzuDiffCollection.getScalarDiffEntry(getRightDiffs(), VbzuDiffAttribute.PROFILE);
			if (entry != null)
			{
				// The profile is retargeted only if the pending right diff points at the renamed
				// profile. Otherwise entry is nulled and nothing is added.
				if (((VbzuStringDiffValue) entry.getNewValue()).stringValue().equals(oldObjId.getName()))
				{
					entry.setNewValue(new VbzuStringDiffValue(newObjId.getName()));
				}
				else
				{
					entry = null;
				}
			}
			else
			{
		// User's old profile needs to be remembered so that we can tear down into it if necessary!
				entry = new VbzuDiffEntry();
				// With no pending profile diff, DEFAULT is pushed to the left so the user can be
				// moved off the old profile, and the new name is added on the right below.
				entry.init(VbzuDiffAttribute.PROFILE, VbzuDiffSubobject.NONE, null, new VbzuStringDiffValue("DEFAULT"));
				insertLeftDiffs(entry);

				entry = new VbzuDiffEntry();
				entry.init(VbzuDiffAttribute.PROFILE, VbzuDiffSubobject.NONE, null, new VbzuStringDiffValue(newObjId.getName()));
			}

		}
		else if (attrName == "DEF_TABLESPACE")
		{
	// User's old TABLESPACE needs to be remembered so that we can tear down into it if necessary!
			entry = new VbzuDiffEntry();
			// The left side parks the user on SYSTEM before the renamed tablespace is handled.
			entry.init(VbzuDiffAttribute.DEF_TABLESPACE, VbzuDiffSubobject.NONE, null, new VbzuStringDiffValue("SYSTEM"));
			insertLeftDiffs(entry);

			entry = handleObjectRename(VbzuDiffAttribute.DEF_TABLESPACE, oldObjId, newObjId, translator);
		}
		else if (attrName == "TEMP_TABLESPACE")
		{
	// User's old TABLESPACE needs to be remembered so that we can tear down into it if necessary!
			entry = new VbzuDiffEntry();
			entry.init(VbzuDiffAttribute.TEMP_TABLESPACE, VbzuDiffSubobject.NONE, null, new VbzuStringDiffValue("SYSTEM"));
			insertLeftDiffs(entry);

			entry = handleObjectRename(VbzuDiffAttribute.TEMP_TABLESPACE, oldObjId, newObjId, translator);
		}

	// Tablespace QUOTA
		else if (attrName == "TABLESPACE_QUOTA")
		{
		//      Remove the old quota, insert and add the new quota
			VboyUserImpl vboyObject = (VboyUserImpl) getVboDBObjectImpl();
			if (vboyObject != null)
			{
				try
				{
			// Remove the old object

					entry = new VbzuDiffEntry(VbzuDiffAttribute.USERQUOTA_SIZE,
											  VbzuDiffSubobject.USERQUOTA,
											  oldObjId.getName(),
											  new VbzuIntKMOrUnlmDiffValue(0, 2));
					// The left side zeroes the old tablespace's quota. Existence plus size then
					// recreate it under the new name with the old size and unit.
					insertLeftDiffs(entry);

			// Add the new quota (note that entry is being reused) put it on the right side

					VboyUserQuota   vboyQuota = vboyObject.getUserQuotaForTablespace(oldObjId.getName());
					// This throws if no quota exists for the old tablespace name.
					VbzuIntKMOrUnlmDiffValue kmUnlimited = new VbzuIntKMOrUnlmDiffValue(vboyQuota.size, vboyQuota.sizeUnit);

					entry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
											  VbzuDiffSubobject.USERQUOTA,
											  newObjId.getName(),
											  new VbzuBoolDiffValue(true));
					insertRightDiffs(entry);

					entry = new VbzuDiffEntry(VbzuDiffAttribute.USERQUOTA_SIZE,
											  VbzuDiffSubobject.USERQUOTA,
											  newObjId.getName(),
											  kmUnlimited);
				}
				catch (VbzuAssertionException exception)
				{
			// The constructors allow this to be thrown, but it ought never to
					VxxtTRACE.out("VbzuAssertionException caught while making a VbzuIntKMOrUnlmDiffValue");
					VxxtTRACE.stackTrace(exception);
				}
			}
		}
		else
		{
			// Any other attribute cannot follow a rename and is logged as a fatal impact.
			translator.logImpact(
				"0009",
				"0002",
				new VbztComment("2002", oldObjId.toString(), newObjId.toString()),
				new VbztComment("1017"),
				this.getVxxObjectType(),
				this.getEntryKey());
		}

		if (entry != null)
		{
			// Whatever entry survived the branches above goes on the right side exactly once.
			insertRightDiffs(entry);
		}
	}

}
