/*
 * Drives a job-wizard general page where the user picks a destination target type from a combo box
 * and moves targets between a source list and a destination list. The constructor builds the
 * controls, onCreatePage lays them out and attaches DestinationTypeListener, and initializePage
 * fills the combo box from the backend's submittable service types. A type change confirmed in the
 * listener's alert runs setDestinationType, which reloads both lists through initDestinationType.
 * initDestinationType and checkModify share four collections that track pre-8.2 ("pre9i") agent
 * targets, and those collections decide the client's all-post-81 and modifiable flags.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.hTree.HTree;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.NodeProperty;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vdn.TargetManagerErr;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdn.VdnTypeOfTargetType;
import oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHolder;
import oracle.sysman.vtce.VTCEEvent;
import oracle.sysman.vtcj.VtcjJob;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtcxJEGeneralPage extends VtcxBaseGeneralPage
{
	//
	//  Data Members
	//
	private java.util.Hashtable        m_ServiceTypeTable;
	private VxxOEMKey          m_SessionKey;
	private Vdn                m_TargetService;


	public VtxGBPanel           m_targetTypePanel;
	private LWLabel         m_destinationTypeLabel;
	private ComboBox        m_destinationTypeChoice;
	/**
	 * Index of the last confirmed combo selection; the listener compares against it to tell a real
	 * change from a repeat, and revertType restores it on cancel.
	 */
	private int             m_destTypeChoiceIndx;
	private java.awt.Image  m_groupIcon        = null;
	private boolean         m_initialized      = false;

	/**
	 * When true, initDestinationType leaves the preselected list empty instead of reading the
	 * server's target list; setDestinationType sets it so a new type starts with nothing selected.
	 */
	private boolean         m_firstTime        = false;

	/**
	 * m_origPre9i holds the pre9i targets preselected at init, m_currPre9i those of them still
	 * selected, m_allPre9i every available pre9i target, and m_selectedPre9i every pre9i target
	 * now in the destination.
	 */
	private VdnTarget       m_origPre9i[]      = new VdnTarget[0];
	private java.util.Vector m_currPre9i        = new java.util.Vector();
	private VdnTarget       m_allPre9i[]       = new VdnTarget[0];
	private VdnTarget       m_selected[]       = new VdnTarget[0];
	private VdnTarget       m_allTargets[]     = new VdnTarget[0];
	private java.util.Vector m_selectedPre9i    = new java.util.Vector();

	protected static final MessageBundle m_msgBundle =
		MessageBundle.getMessageBundle( "Vtc" );


	public VtcxJEGeneralPage( String _strPageTitle, VtcxClient _client, VxxOEMKey sessionKey)
	{
		super(_strPageTitle,
				_client.getEMClientRegistry(),
				_client);

		// Runs only after super() has already dereferenced _client, so it guards later use of the
		// field rather than the super call.
		VtxAssert.notNull(_client, "Client object is null");

		m_SessionKey     = sessionKey;
		// Builds the controls in the constructor so they exist before onCreatePage lays them out.
		createJEControls();
	}




	public void allowMissingDestinationType(boolean bMissing)
	{
		// The combo box's editable flag gets bMissing while its text field gets the opposite; the
		// listener passes false once a change is confirmed.
		m_destinationTypeChoice.setEditable(bMissing);
		((LWTextComponent)m_destinationTypeChoice.getLWTextField()).setEditable( !bMissing );
	}


	protected void checkIncompleteStatus(int opStatus)
	{
		// Alerts only on a positive status during a submit; bit 1 and bit 2 pick the message, e.g.
		// 3 gives "1337", 1 gives "1346" and 2 gives "1347".
		if (opStatus > 0 &&
				((VtcxPropertySheet)getPS()).isSubmit())
		{
			String msg = null;
			if ( (opStatus & 1) == 1 &&
					(opStatus & 2) == 2)
			{
				msg = m_msgBundle.getMessage("1337", false);
				VxxtTRACE.out(this.getClass().getName() + "****** Raising AppAlert since Opstatus is = "+opStatus+" with mesg "+msg);
			}
			else if ( (opStatus & 1) == 1)
			{
				msg = m_msgBundle.getMessage("1346", false);

				VxxtTRACE.out(this.getClass().getName() + "****** Raising AppAlert since Opstatus is = "+opStatus+" with mesg "+msg);
			}
			else if ( (opStatus & 2) == 2)
			{
				msg = m_msgBundle.getMessage("1347", false);
				VxxtTRACE.out(this.getClass().getName() + "****** Raising AppAlert since Opstatus is = "+opStatus+" with mesg "+msg);
			}
			AppAlert a = new AppAlert(m_client.getFrame(), msg, 1, 1);
			a.runAlert();

		}
	}



	/**
	 *	checkModify -- used for processing pre9i targets added to or removed
	 * from the destination window
	 */
	public boolean checkModify(VdnTarget oTarget, boolean added)
	{
		VxxtTRACE.out("VtcxJEGeneralPage.checkModify entry");
		boolean      bReturn = true;
		VdnTarget    oSelected;

		// Does nothing and returns true when the target is null, there are no pre9i targets, or
		// the client is not a VTCEEvent.
		if ((oTarget != null) && (m_allPre9i.length >= 1) &&
				(m_client instanceof VTCEEvent))
		{
			// added has the value of true, then the target is being
			// added to the selected targets (destination)
			if (added)
			{
				for (int i = 0; i < m_allPre9i.length; i++)
				{
					// Matches by name only; a target that is not pre9i leaves all lists untouched.
					if (m_allPre9i[i].name.equals(oTarget.name))
					{
						VxxtTRACE.out("VtcxJEGeneralPage.checkModify(add) found pre9i target "+oTarget.name);
						m_selectedPre9i.addElement(oTarget);

						m_client.setAllPost81(false);
						// Under operation 1, re-adding one of the originally preselected pre9i
						// targets is refused (false) while the object or page has pending changes;
						// otherwise it rejoins m_currPre9i.
						if (myConfiguration.operation == 1)
						{
							for (int j = 0; j < m_origPre9i.length; j++)
							{
								if (m_origPre9i[j].name.equals(oTarget.name))
								{
									if (m_client.isObjModified() || ((VTCEEvent)m_client).checkPageChanges())
									{
										bReturn = false;
									}
									else
									{
										m_currPre9i.addElement(oTarget);
									}
									break;
								}
							}
						}
						break;
					}
				}
				// While any original pre9i target is selected under operation 1, the object is
				// locked against modification.
				if (m_currPre9i.size() > 0 &&
						myConfiguration.operation == 1)
				{
					// can only select one subset of pre 8.2 targets at a time
					m_client.setObjModifiable(false);
				}
			}
			else // removing the target from the selected list
			{
				int nPre9i = m_selectedPre9i.size();

				for (int i = 0; i < nPre9i; i++)
				{
					oSelected = (VdnTarget)m_selectedPre9i.elementAt(i);
					if (oTarget.name.equals(oSelected.name))
					{
						VxxtTRACE.out("VtcxJEGeneralPage.checkModify(remove) found pre9i target "+oTarget.name);
						// Removing at i is safe because the loop breaks right after, so the cached
						// size nPre9i is not read again.
						m_selectedPre9i.removeElementAt(i);
						// remove the VdnTarget from the current list as well
						for (int j = 0, nSize = m_currPre9i.size(); j < nSize; j++)
						{
							oSelected = (VdnTarget)m_currPre9i.elementAt(j);
							if (oTarget.name.equals(oSelected.name))
							{
								VxxtTRACE.out("VtcxJEGeneralPage.checkModify(remove) removing pre9i target from currPre9i list "+oTarget.name);
								m_currPre9i.removeElementAt(j);
								break;
							}
						}
						break;
					}
				}

				// Unlocks the object once no original pre9i target remains, and reports all
				// post-81 once no pre9i target is in the destination.
				if (m_currPre9i.size() < 1)
				{
					m_client.setObjModifiable(true);
				}
				if (m_selectedPre9i.size() < 1)
				{
					m_client.setAllPost81(true);
				}
			}
		}
		return bReturn;
	}


	public boolean checkPre9iSchedule()
	{
		// Returns false after setDestinationType has switched the type, until setFirstTime resets
		// the flag.
		return !m_firstTime;
	}


	protected void cleanup()
	{
		//
		//  de-allocate data members
		//
		m_ServiceTypeTable     = null;
		// Nulls references before the base cleanup; setDestinationTypeLabel checks for null
		// because it may run after this.
		m_SessionKey             = null;
		m_TargetService          = null;

		m_destinationTypeLabel   = null;
		m_destinationTypeChoice  = null;

		super.cleanup();
	}




	private void createJEControls()
	{
		// Starts at index 0 so the first confirmed comparison in the listener has a value.
		m_destTypeChoiceIndx = 0;

		//
		//  first let's construct the label
		//
		m_destinationTypeLabel = new LWLabel( " " );

		//
		//  next the destination type choice
		//

		m_destinationTypeChoice = new ComboBox();

		m_destinationTypeChoice.setEditable(false);

		m_destinationTypeLabel.setLabelFor(m_destinationTypeChoice);

		this.m_TargetService    = EMClient.getBackendTargetService();

		//
		//   Create the service types table.
		//
		m_ServiceTypeTable = new Hashtable();


		// Installs VtcxGeneralPageList instances so the casts in getJEDestination and getJESource
		// hold.
		this.setDestination(new VtcxGeneralPageList(this));
		this.setSource(new VtcxGeneralPageList(this));
	}




	private void createJEPanel()
	{
		// Places the label at column 0 and the type panel at column 1 of row 1 in the common
		// panel; the panel alone takes the horizontal weight.
		getCommonPanel().add(m_destinationTypeLabel,
				0, 1, 1, 1,
				GridBagConstraints.NONE, GridBagConstraints.WEST,
				0, 0, 10, 10, 0, 0);

		m_targetTypePanel = new VtxGBPanel(new GridBagLayout());
		m_targetTypePanel.add(m_destinationTypeChoice,
				0, 0, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
				1.0, 0, 0, 0, 0, 0);

		getCommonPanel().add(m_targetTypePanel,
				1, 1, 1, 1,
				GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
				1.0, 0, 10, 10, 0, 0);

		// Attaches the type-change listener once the combo box has been placed.
		setListeners();

		validate();
	}




	public int  getChoiceIndx()
	{
		return m_destTypeChoiceIndx;
	}




	public String[] getCurrentPre9iTargets()
	{
		int nSize = m_currPre9i.size();
		String       oReturn[] = new String[nSize];
		VdnTarget    oElement;

		// Returns name copies in the order the targets were added to m_currPre9i.
		for (int i = 0; i < oReturn.length; i++)
		{
			oElement = (VdnTarget)m_currPre9i.elementAt(i);
			oReturn[i] = new String(oElement.name);
		}
		return oReturn;
	}




	protected String getDestinationType()
	{
		String strType = getDestinationTypeField().getSelectedItem();
		// Resolves through m_ServiceTypeTable; a string that is not a known display name, such as
		// edited text, is returned unchanged.
		String strResolvedType = (String) m_ServiceTypeTable.get(strType);

		if (strResolvedType == null)
		{
			strResolvedType = strType;
		}
		return strResolvedType;
	}




	public LWChoice getDestinationTypeField()
	{
		return (LWChoice) m_destinationTypeChoice;
	}




	protected VtcxGeneralPageList getJEDestination()
	{
		return (VtcxGeneralPageList) this.getDestination();
	}




	protected VtcxGeneralPageList getJESource()
	{
		return (VtcxGeneralPageList) this.getSource();
	}




	private VdnTypeOfTargetType[] getListOfSubmittableTargets()
	{
		VdnTypeOfTargetTypeSeqHolder holderSubmittable = new VdnTypeOfTargetTypeSeqHolder();
		try
		{
			// The backend fills the holder; a security or service failure becomes an empty array,
			// which initializePage then treats as no submittable types.
			m_TargetService.getSubmittableTargetTypes( m_SessionKey,
					holderSubmittable );
		}
		catch ( VxxSecurityException e )
		{
			return new VdnTypeOfTargetType[0];
		}
		catch ( VdnException e )
		{
			return new VdnTypeOfTargetType[0];
		}
		return holderSubmittable.value;
	}


	public String getSelectedFixitJobName()
	{
		return ((VTCEEvent)m_client).getSelectedFixitJob().name;
	}


	public String[] getSelectedPre9iTargets()
	{
		String oReturn[] = new String[m_selectedPre9i.size()];
		VdnTarget oElement;

		for (int i = 0; i < oReturn.length; i++)
		{
			oElement = (VdnTarget)m_selectedPre9i.elementAt(i);
			oReturn[i] = new String(oElement.name);
		}

		return oReturn;
	}




	public VtxGBPanel  getTargetTypePanel()
	{
		return this.m_targetTypePanel;
	}




	protected String getTypeDisplayStr(String strType)
	{
		String strDisplayName = getDisplayTypeName(strType);
		// Falls back to the raw type string when no display name is registered or the registered
		// one is empty.
		if (strDisplayName == null || strDisplayName.equals(""))
		{
			strDisplayName = strType;
		}
		return strDisplayName;
	}



	public boolean initDestinationType( String strType )
	{
		boolean bReturn = false;
		try
		{
			// Rebuilds all pre9i tracking only for client type 101, skipping the case where
			// operation is 1 and context is 4.
			if ((m_client.getClientType() == 101) &&
					((myConfiguration.operation != 1) ||
							(myConfiguration.context != 4)))
			{
				m_selected         = new VdnTarget[0];
				m_origPre9i        = new VdnTarget[0];
				m_currPre9i        = new java.util.Vector();
				m_selectedPre9i    = new java.util.Vector();

				VdnTargetItem oTargets[] = m_client.m_serverObj.getAllTargetsWithAgentVersion();
				m_allTargets = new VdnTarget[oTargets.length];

				java.util.Vector tmpPre82 = new java.util.Vector();

				// m_selected was just reset to an empty array, so when m_firstTime is set the
				// destination starts empty.
				if (!m_firstTime)
					m_selected = m_client.m_serverObj.getTargetList();

				// use locale sensitive collation
				Collator oCollator = Collator.getInstance(VxxLocale.getLocale(m_SessionKey.locale));
				CollationKey[] oCollKeysAll = new CollationKey[oTargets.length];
				CollationKey[] oCollKeysSel = new CollationKey[m_selected.length];
				CollationKey oCollKeyEmpty = oCollator.getCollationKey("");

				//Store allTargets even if the target is in a group.
				//format pre82 targets

				for (int i = 0; i < oTargets.length; i++)
				{
					oCollKeysAll[i] = oCollator.getCollationKey(oTargets[i].targetName);
					if (oCollKeysAll[i] == null)
						oCollKeysAll[i] = oCollKeyEmpty;
				}

				VxxSortVector.quickSortItemsByCollKey(oCollKeysAll, oTargets);

				for (int i = 0; i < m_selected.length; i++)
				{
					oCollKeysSel[i] = oCollator.getCollationKey(m_selected[i].name);
					if (oCollKeysSel[i] == null)
						oCollKeysSel[i] = oCollKeyEmpty;
				}

				//sort selected target list in the same order as the all targets list
				VxxSortVector.quickSortItemsByCollKey(oCollKeysSel, m_selected);

				int ii = 0, jj = 0, nSel = m_selected.length, nAll = oTargets.length;

				// Walks both sorted lists together; jj advances on an equal collation key, or when the
				// selected key sorts before the current one.
				// Example: all [a,b,c] with selected [b] matches b at ii=1, ends this loop, and c
				// goes through the tail loop.
				while (ii < nAll && jj < nSel)
				{
					// A selected key that sorts before the current target has no match among all
					// targets and is skipped.
					if (oCollKeysAll[ii].compareTo(oCollKeysSel[jj]) > 0)
					{
						jj++;
						continue;
					}
					//Store allTargets even if the target is in a group.
					m_allTargets[ii] = new VdnTarget(oTargets[ii].targetName, oTargets[ii].targetType);

					// A group target is kept in m_allTargets but never matched; if a selected
					// entry equals it, jj stays, and the next pass skips that entry because the
					// next target sorts after it.
					if (!oTargets[ii].targetType.equals("oracle_sysman_group"))
					{
						if (NodeProperty.isPre82(oTargets[ii]))
						{
							VxxtTRACE.out("VtcxClient.initDestinationType adding target "+oTargets[ii].targetName+" to allPre82 targets");

							tmpPre82.addElement(m_allTargets[ii]);
							// A selected pre9i target lands in m_currPre9i; a selected newer
							// target only advances jj, so it is not tracked.
							if (oCollKeysAll[ii].compareTo(oCollKeysSel[jj]) == 0)
							{
								m_currPre9i.addElement(m_selected[jj++]);
							}
						}
						else
						{
							if (oCollKeysAll[ii].compareTo(oCollKeysSel[jj]) == 0)
							{
								jj++;
							}
						}
					} //If a target is in a group, it does not put it into the selected list.

					ii++;
				}

				// Targets after the last selected one are only checked for pre9i status, since no
				// selected key remains to match.
				while (ii < nAll)
				{
					//Store allTargets even if the target is in a group.
					m_allTargets[ii] = new VdnTarget(oTargets[ii].targetName, oTargets[ii].targetType);
					if ( !oTargets[ii].targetType.equals("oracle_sysman_group") &&
							NodeProperty.isPre82(oTargets[ii]))
					{
						VxxtTRACE.out("VtcxClient.initDestinationType adding target "+oTargets[ii].targetName+" to allPre82 targets");
						tmpPre82.addElement(m_allTargets[ii]);
					}
					ii++;
				}

				m_allPre9i = new VdnTarget[tmpPre82.size()];
				tmpPre82.copyInto(m_allPre9i);

				m_origPre9i = new VdnTarget[m_currPre9i.size()];
				m_currPre9i.copyInto(m_origPre9i);
				// The selected pre9i list starts as a copy of the current one, so checkModify can
				// add and remove from it without touching m_currPre9i's elements.
				m_selectedPre9i = (java.util.Vector)m_currPre9i.clone();
				getJEDestination().init( m_selected );
				//send a list of all targets.
				getJESource().init( m_allTargets );
				// Destination entries are taken out of the source so no target appears in both
				// lists.
				getJESource().removePreselectedTargets(m_selected);
				if (m_selectedPre9i.size() > 0)
				{
					m_client.setAllPost81(false);
				}
				else
				{
					m_client.setAllPost81(true);
				}

				VxxtTRACE.out("VtcxClient.initDestinationType found "+m_selectedPre9i.size()+" selected pre-9i targets and "+m_allPre9i.length+" available pre-9i targets");
			}

			// For operation other than 0, or context 4 or 5, reloads the source and destination
			// from the server, replacing what the block above set.
			if ((myConfiguration.operation != 0) ||
					(myConfiguration.context == 5) ||
					(myConfiguration.context == 4))
			{
				if ( this.getDisplayTypeName( strType ) != null )
				{
					try
					{
						//send a list of all targets to the source window.
						m_allTargets = m_client.m_serverObj.getAllTargets();
						getJESource().init( m_allTargets );
						// Only this path can return true, and only when the server gave at least
						// one target.
						bReturn = m_allTargets.length > 0;
					}
					catch( VdnException e )
					{
						// A target-type-not-exists error is swallowed, leaving the source list as
						// it was; any other VdnException goes to the outer handler.
						if ( e.exceptionId != TargetManagerErr.TargetTypeNotExistsErr.value() )
						{
							throw e;
						}
					}
				}

				m_selected = m_client.m_serverObj.getTargetList();
				getJEDestination().init( m_selected );
				getJESource().removePreselectedTargets(m_selected);
			}
			return bReturn;
		}
		catch( VdnException e )
		{
			VxxtTRACE.out( e );
			// Checked backend errors are rethrown unchecked, keeping only the message text.
			throw new RuntimeException( e.getMessage() );
		}
		catch( VxxSecurityException e )
		{
			VxxtTRACE.out( e );
			throw new RuntimeException( e.getMessage() );
		}
	}




	protected void initializePage() throws VtoException
	{
		super.initializePage();

		VdnTypeOfTargetType[] aTargetTypeInfo = null;

		// The base initialization runs first each time, but the combo box is filled only once, so
		// repeated calls add no duplicate items.
		if (isGeneralPageInitilized())
		{
			return;
		}

		aTargetTypeInfo = getListOfSubmittableTargets();

		VtxAssert.notNull(aTargetTypeInfo);

		boolean bFound=false;
		for( int i = 0; i < aTargetTypeInfo.length; i++ )
		{
			// Non-service types are skipped. Every service type goes into the name table, even one
			// not submittable, so getDestinationType can still resolve it, but only submittable
			// types are offered in the combo box.
			if ( !super.m_registry.isaService( aTargetTypeInfo[i].strTargetType ) )
			{
				continue;
			}

			String strDisplayName = this.getTypeDisplayStr( aTargetTypeInfo[i].strTargetType );

			m_ServiceTypeTable.put( strDisplayName,
					aTargetTypeInfo[i].strTargetType );

			if ( aTargetTypeInfo[i].bSubmittable )
			{
				bFound = true;

				( (LWChoice) m_destinationTypeChoice).addItem(strDisplayName);
			}
		}

		m_initialized = true;

		// Fails the page only when no submittable type exists and the server object holds no type,
		// choosing the message by super-user status.
		if ( !bFound && m_client.m_serverObj.getTargetType().trim().length() == 0 )
		{
			Object args = null;
			String key = null;
			if (isSuperUser())
			{
				key = "1330";
			}
			else
			{
				key = "1332";
			}
			String msg = m_msgBundle.getMessage( key, true );
			throw new VtoException( msg );
		}
	}




	protected boolean isGeneralPageInitilized()
	{
		return m_initialized;
	}




	protected boolean isSuperUser()
	{
		return ((EMClient) ClientRuntime.getDefault().getResource( "EMSDK_CLIENT_RSC" )).isSuperUser();
	}




	protected void onCreatePage()
	{
		super.onCreatePage();

		createJEPanel();
	}




	public void revertOSDTasks()
	{
	}




	void revertType()
	{
		// Restores the last confirmed index, or selects the server's current type by name when no
		// index was recorded.
		if (getChoiceIndx() >= 0)
		{
			getDestinationTypeField().select(getChoiceIndx());
		}
		else
		{
			selectDestinationType(m_client.m_serverObj.getTargetType());
		}
	}




	public void selectDestinationType( String strTargetType )
	{
		getDestinationTypeField().select(strTargetType);

		if (getDestinationType().equalsIgnoreCase("oracle_sysman_node"))
		{
			setOSDTasks();
		}

		// Records the new index so the listener treats this selection as already confirmed.
		m_destTypeChoiceIndx = m_destinationTypeChoice.getSelectedIndex();
	}




	public boolean selectedAllPost81()
	{
		// True when no pre9i target is in the destination.
		return (m_selectedPre9i.size() == 0);
	}




	public void setAllPost81(boolean bPost81)
	{
		VxxtTRACE.out("VtcxJEGeneralPage.setAllPost9i setting post9i="+bPost81);
		m_client.setAllPost81(bPost81);
	}


	public void setChoiceIndx(int indx)
	{
		m_destTypeChoiceIndx = indx;
	}




	public void setDestinationType( String strTargetType )
	{
		try
		{
			( m_client).m_serverObj.setTargetType( strTargetType );

			if (strTargetType.equalsIgnoreCase("oracle_sysman_node"))
			{
				setOSDTasks();
			}
			else
			{
				revertOSDTasks();
			}

			VdnTarget[] aoTarget = null;
			if (m_client.getClientType() == 101)
			{
				// Sets the first-time flag so initDestinationType leaves the preselected list
				// empty for the new type.
				m_firstTime = true;
				initDestinationType(strTargetType);
				// The source is loaded again after initDestinationType, so this load decides its
				// final contents.
				aoTarget = m_client.m_serverObj.getAllTargets();
				this.getJESource().init( aoTarget );
			}
			else
			{
				aoTarget = m_client.m_serverObj.getAllTargets();
				this.getJESource().init( aoTarget );
			}

			// The destination and the client's tree are cleared so no target of the previous type
			// stays selected.
			this.getJEDestination().removeAll();

			( (HTree) m_client.getTree() ).removeAll();
		}
		catch( VxxSecurityException e )
		{
			VxxtTRACE.out( e );
			throw new RuntimeException( e.getMessage() );
		}
		catch( VdnException e )
		{
			VxxtTRACE.out( e );
			throw new RuntimeException( e.getMessage() );
		}
	}




	protected void setDestinationTypeLabel(String str)
	{
		if ( m_destinationTypeLabel != null )
		{
			this.m_destinationTypeLabel.setText(str);
		}
	}




	public void setEditable(boolean bEditable)
	{
		super.setEditable(bEditable);

		// The combo box follows the page's editable state, so a read-only page cannot change the
		// type.
		getDestinationTypeField().setEnabled(bEditable);
	}




	public void setFirstTime(boolean firstTime)
	{
		this.m_firstTime = firstTime;
	}




	private void setListeners()
	{
		((LWChoice) m_destinationTypeChoice).addItemListener( new DestinationTypeListener(this) );
	}




	public void setOSDTasks()
	{
	}




	protected int showAlert()
	{
		// The listener reads the result as a button code: 1 continues with the change and 4
		// cancels it.
		AppAlert a = new AppAlert( m_client.getFrame(),
				m_msgBundle.getMessage( "1009", false ),
				1,
				5 );


		// default to the cancel button
		a.setDefaultButton(4);

		return a.runAlert();
	}




	protected void throwDisplayTypeNotFound( String strType )
	throws VtoException
	{
		Object args = null;
		String key = null;
		if (isSuperUser())
		{
			key = "1331";
		}
		else
		{
			key = "1333";
		}
		// The unresolved type is passed as the message argument; the key depends on super-user
		// status.
		String msg = m_msgBundle.getMessage( key, true,
				new Object[]
				                     {
					strType
				                     } );
		throw new VtoException( msg );
	}

	public Vector verifyFixitJobIsValid(VdnTarget[] allTargets)
	{
		//if we are calling VTCE wiz from vtcj wiz then no problem. Return;
		if ( m_client instanceof VtcjJob ) {
			return new Vector();
		}

		VdeFixitJob selFj = ((VTCEEvent)m_client).getSelectedFixitJob();
		if (selFj.id == 0)
			return new Vector();

		VdjJobManager jobManager = EMClient.getBackendJobManager();
		Vector v = new Vector(allTargets.length);
		VdeFixitJob[] fj = null;
		// Each backend call gets a one-element array, so the returned jobs are the ones for that
		// single target.
		VdnTarget[] target = new VdnTarget[1];

		try
		{
			for (int i = 0; i < allTargets.length; i++)
			{
				boolean bFound = false;
				target[0]  = allTargets[i];
				VxxtTRACE.out("VtcxJEGeneralPage.verifyFixitJobIsValid calling jobManager.getFixitJobs");
				fj = jobManager.getFixitJobs(m_SessionKey, target[0].type, target);
				for (int j = 0; j < fj.length; j++)
				{
					// A job counts as valid only when id, name and owner all match; e.g. with
					// targets t1 and t2, where only t2's job list lacks the selected job, the
					// result is ["t2"].
					if ( (selFj.id == fj[j].id) &&
							(selFj.name.equals(fj[j].name)) &&
							(selFj.owner.equals(fj[j].owner)) ) {
						bFound = true;
					}
				}
				if (!bFound) {
					v.addElement(allTargets[i].name);
				}
			}
		}
		catch (VxxInvalidOEMKeyException e)
		{
			// On a backend error the loop stops and the names gathered so far are returned.
			VxxtTRACE.out(e);
		}
		catch (VdjJobManagerException e)
		{
			VxxtTRACE.out(e);
		}

		return v;
	}

}  // end of VtcxJEGeneralPage class
