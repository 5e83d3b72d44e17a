/*
 * Implements a data-driven tree for standby management, in which the root's first item holds
 * configuration nodes, each configuration holds site nodes and each site holds resource nodes. The
 * tree registers itself as a listener with the standby session manager, so session add, remove and
 * replace events arrive here and update the matching configuration node by re-expanding or
 * refreshing it. Most operations find the selected item with a depth-first walk that descends only
 * into expanded nodes, then map it back to its configuration by climbing one or two parents.
 * Collaborators such as the repository, session managers, command handler and key source are
 * injected through setters and must be set before the methods that use them. Node logins are
 * stored and read back as encrypted preferred credentials keyed by host name.
 */
package oracle.sysman.vt.standby;

import java.awt.Cursor;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDragSupport;
import oracle.ewt.dTree.DTreeDropSupport;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.credentials.NodeCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.standby.ConfigNoConnection;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.ConfigProxy;
import oracle.sysman.vtt.standby.DBResourceNode;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyTree extends DataDrivenTree implements VtaDbSessionListener
{
	private VdbIDLSessionFactory m_sqlEngine=null;
	private VdvUser m_vdvUser=null;

	/**
	 * Repository of configurations; doDisconnect saves a config back into it with its connect
	 * point cleared, and updateSelected asks it to refresh sites.
	 */
	private StandbyRepository stbyRep=null;  
	private StandbyCommandHandler stbyCommandHandler=null;
	/**
	 * Source of target sessions and the event source this tree listens to; change it only through
	 * setStandbySessionManager so the listener registration follows the reference.
	 */
	private StandbySessionManager stbySessManager=null;
	/**
	 * Holds per-configuration sessions; doDisconnect removes the entry for a configuration it
	 * disconnects.
	 */
	private ConfigSessionManager configSessManager=null;

	/**
	 * Set only through setInit and reported by initComplete.
	 */
	private boolean initDone=false;

	// emkey
	private VxxOEMKeySource m_emKeySource = null;
	private Vdn m_targetService = null;
	private TargetManager  m_targetManager = null; 
	private Client m_client = null;

	/**
	 * True until setDisplayCreateConfirm changes it.
	 */
	private boolean m_displayCreateConfirm = true;

	/**
	 * Loaded once for the class and shared by every tree instance.
	 */
	private static MessageBundle m_msgBundle=MessageBundle.getMessageBundle("VtaDB");
	/**
	 * Package-visible record of the item that the last refreshSelectedParent walk found selected.
	 */
	DTreeItem m_origSelectedItem;

	// constructor
	public StandbyTree()
	{
		// Set up drag and drop support for this tree, then register the tree with VxxUtil.
		new DTreeDragSupport(this);
		new DTreeDropSupport(this);
		VxxUtil.setTree(this);
	}
	/**
	 * Stores a host's node login as an encrypted preferred credential: the user and password go
	 * into a NodeCredentials object, its credential form is encrypted with the client crypto
	 * context built from the current key, and the result is saved on the user under the node
	 * target type. Returns false if encryption or saving throws, true otherwise; getNodeCreds
	 * reads the same entry back.
	 */
	public boolean addNodePC(String p_hostname, String p_nodeusername, String p_nodepassword)
	{
		VxxtTRACE.out("StandbyTree::addNodePC()");

		NodeCredentials c = null;
		try
		{
			// The credentials object is created by class name through reflection.
			c = (NodeCredentials)Class.forName("oracle.sysman.emSDK.common.credentials.NodeCredentials").newInstance();
		}
		catch(ClassNotFoundException | IllegalAccessException | InstantiationException ex){;}

		c.setUsername(p_nodeusername);
		c.setPassword(p_nodepassword);

		VdvPreferredCredential pc = new VdvPreferredCredential( p_hostname, // targetName
				"oracle_sysman_node", // targetType
				c.getCredential(), 
				false);

		try 
		{
			// The stored credential is the encrypted form; getNodeCreds decrypts it with a context
			// built from the same key.
			pc.credential =  EMClient.getClientCryptoContext(getEMKey()).encrypt(pc.credential);
			getVdvUser().setPreferredCredential(getEMKey(), pc);
		} 
		catch (Exception e)
		{
			return false;
		}
		return true;
	}
	   /**
	    * addVdbSession 
	    * 
	    * Called when a VdbIDLSession is added for a target.
	    * 
	    * The session is stored on the matching config node, and the tree is
	    * refreshed/expanded to show the new state.
	    * 
	    * @param event - The event giving the specifics on this session.
	    */
	   public void addVdbSession(VtaDbSessionEvent event)
	   {
	      // Fail if we don't have an event
	      StandbySessionEvent stbyEvent = (StandbySessionEvent)event;
	      if (stbyEvent == null) return;
	                  
	      // Configuration nodes are the children of the root's first item; with no such item or no
	      // configurations there is nothing to update.
	      DTreeItem root = (DTreeItem)super.getRoot();
	      DTreeItem child = root.getItem(0);
	      if (child == null || child.getItemCount() == 0) return;
	      int kidCount = child.getItemCount();
	      // The loop does not stop at the first match, so every configuration whose name matches,
	      // ignoring case, receives the new session.
	      for (int i = 0; i < kidCount; i++)
	      {
	         DTreeItem node = child.getItem(i);
	         if (!(node instanceof StandbyTreeNode))
	            continue;
	         
	         // Check the Hotstandby targetname to see if this target session belongs in the
	         // tree
	         StandbyTreeNode stNode = (StandbyTreeNode)node;
	         if (stNode.getTargetName().equalsIgnoreCase(event.getTargetName()))
	         {
	            // Make sure we're current
	            stNode.setSession(event.getSession());

	            // Item has been added to tree - if it's a config, then expand it (though only
	            // do so if it is expanded or is selected
	            if (stNode.getType().equals("oracle_sysman_hotstandby_config"))
	            {
	               // An open configuration is reloaded; a closed one is opened only when the event
	               // asks for expansion and it is the selected node, so other configurations stay
	               // closed.
	               if (node.isExpanded())
	               {
	                  // Collapse and re-expand to reload the children
	                  node.setExpanded(false);
	                  node.setExpanded(true);
	               }
	               else if (stbyEvent.doExpand() && this.getSelection().isSelected(node))
	                  node.setExpanded(true);
	            }
	            
	            // Initiate refresh for the selected config (if you find it)
	            TreeProxy proxy = stNode.getProxy();
	            // Notify the configuration proxy as if its selection changed, so its page
	            // refreshes, when the event requests selection, or requests expansion while this
	            // node is selected.
	            if (proxy instanceof ConfigProxy)
	               if (stbyEvent.doSelection() || 
	                (stbyEvent.doExpand() && this.getSelection().isSelected(node)))
	                  ((ConfigProxy)proxy).treeSelectionChanged(null, (TreeItem)node);

	         }
	      }
	   }

	/**
	 * Disconnects the first configuration that is expanded but has no children, marks it as
	 * disconnected and returns true. Returns false when no top item exists or no configuration is
	 * both expanded and empty; at most one configuration is handled per call.
	 */
	public boolean disconnectEmptyConfig()
	{
		VxxtTRACE.out("StandbyTree.disconnectEmptyConfig()");
	      DTreeItem root = (DTreeItem)super.getRoot();
	      DTreeItem child = root.getItem(0);
	      if (child == null || child.getItemCount() == 0) return false;

	      int kidCount = child.getItemCount();
	      for (int i = 0; i < kidCount; i++)
	      {
	         DTreeItem node = child.getItem(i);
	         if(node.isExpanded())
	         {
	        	 if(node.getItemCount() == 0 )
	        	 {
	        		 String cfgName = ((StandbyTreeNode)node).getTargetName();
	        		 this.doDisconnect(cfgName);
	        		 ((StandbyTreeNode)node).doneDisconnect = true;
	        		 return true;
	        	 }	           	        	 
	         }
 
	      }
	      return false;
	}
	 

	/**
	 * Searches each configuration's subtree for the selected item and disconnects the
	 * configuration it belongs to; returns true as soon as a selected item is found, false when
	 * nothing reachable under the configurations is selected.
	 */
	public boolean disconnectSelectedConfig()
	{
		VxxtTRACE.out("StandbyTree.disconnectSelectedConfig()");
	      DTreeItem root = (DTreeItem)super.getRoot();
	      DTreeItem child = root.getItem(0);
	      if (child == null || child.getItemCount() == 0) return false;

	      int kidCount = child.getItemCount();
	      for (int i = 0; i < kidCount; i++)
	      {
	         DTreeItem node = child.getItem(i);
	         if (disconnectSelectedConfig(node))
	            return true;
	      }
	      return false;
	}
	/**
	 * Depth-first helper. A selected item is mapped by type to its configuration: itself for a
	 * configuration, its parent for a site and its grandparent for a resource; that configuration
	 * is then disconnected and flagged. Unselected items are searched only when expanded, so a
	 * selection inside a collapsed node is not found.
	 */
	private boolean disconnectSelectedConfig(DTreeItem child)
	{
		VxxtTRACE.out("StandbyTree.disconnectSelectedConfig(item)");
		if (this.getSelection().isSelected(child))
		{		
			TreeParentNode tChild = (TreeParentNode)child;
			DTreeItem actualConfig = null;
			 if (((TreeParentNode)child).getType().equals("oracle_sysman_hotstandby_config"))
		            actualConfig = child;
		         else if (((TreeParentNode)child).getType().equals("oracle_sysman_hotstandby_site"))
		            actualConfig = child.getParent();
		         else if (((TreeParentNode)child).getType().equals("oracle_sysman_hotstandby_dbresource")
		         ||(((TreeParentNode)child).getType().equals("oracle_sysman_hotstandby_resource")))
		          {
		        	 actualConfig = child.getParent().getParent();   

		          }
		         
		         // An item of any other type resolves to no configuration, yet the walk still ends
		         // with true because the selected item was found.
		         if (actualConfig != null)
		         {
		        	 String cfgName = ((StandbyTreeNode)actualConfig).getTargetName();
		        	 this.doDisconnect(cfgName);
		        	 ((StandbyTreeNode)actualConfig).doneDisconnect = true;

		         }
		         return (true);
		}	
		
		
		if (child.isExpanded())
	      {
	         int kidCount = child.getItemCount();
	         for (int i = 0; i < kidCount; i++)
	         {
	            DTreeItem node = child.getItem(i);
	            if (disconnectSelectedConfig(node))
	               return true;
	         }
	         return false;
	      }
		return (false);
		
	}	 
	 
	   /**
	    * Detaches this tree from its session manager by passing null, which unregisters the
	    * listener and clears the reference.
	    */
	   public void doCleanup()
	   {
	      setStandbySessionManager(null);      
	   }
	   /**
	    * Tears down a configuration's connection by name: its session is dropped from the session
	    * manager, its config session is dropped, and its repository entry is saved again with no
	    * connect point. A null name does nothing. If saving fails, the error is shown and the
	    * current connect target and toolbar are left unchanged.
	    */
	   public void doDisconnect(String name)
	   {
		   VxxtTRACE.out("StandbyTree.doDisconnect()");

		   if (name != null)
		   {
				stbySessManager.removeVdbSession(name);
				if(stbyRep != null)
				{
				ConfigInfo cfgInfo = stbyRep.getConfig(name);
				if(cfgInfo != null)
				{
					// need to clean confsessmgr
					configSessManager.removeSession(cfgInfo.getTargetName());

					cfgInfo.setConnectPoint(null);
					try
				      {					
						// Re-adding the config stores it with its connect point cleared.
						stbyRep.addConfig(cfgInfo);
				      }
				     catch (VxxStandbyException ex)
				      {
					     VxxUtil.displayExceptionBox(ex);
						 return;
				      }				
				}
				}
				// Clear the remembered connect target and let the application update its toolbar
				// for the new state.
				StandbyConnectCommandHandler.currTarget = null;
			    StandbyUtil.getApp().updateToolbarOnSelectionChanged();
		   }
	   }
	   
	   /**
	    * finalize
	    * 
	    * If Java actually finalizes the object then do cleanup
	    */
	   protected void finalize()
	   {
	      // Unregisters from the session manager if the object is finalized; doCleanup can also be
	      // called directly.
	      doCleanup();
	   }
	   
	   /**
	    * findChild
	    * 
	    * Find the child item whose label matches the desired name, ignoring case.
	    * 
	    * @param parent - The parent to find in
	    * @param target - The node we searching for in the tree
	    * @return int - The index of the child, or -1 if not found
	    */
	   private int findChild(DTreeItem parent, String target)
	   {
	      // A null parent or a parent with no children gives -1 at once.
	      if (parent == null) return -1;
	      int kidCount = parent.getItemCount();
	      if (kidCount == 0) return -1;

	      // Compare without regard to case
	      target = target.toUpperCase();
	      
	      for (int i = 0; i < kidCount; i++)
	      {
	         DTreeItem node = parent.getItem(i);
	         // Only TreeItem children are compared, and the first match wins, so duplicate labels
	         // return the lowest index.
	         if (node instanceof TreeItem &&
	             ((TreeItem)node).getLabel().toUpperCase().equals(target))
	            return i;
	      }
	      return -1;
	   }
	public Client getClient() { return m_client; }
	   public ConfigSessionManager getConfigSessionManager()
	   {
	      return configSessManager;
	   }

	   /**
	    * Returns the target name of the configuration that contains the selected item. Returns
	    * null when nothing is selected, the selection lies inside a collapsed node, or the
	    * selected item's type maps to no configuration.
	    */
	   public String getCurrentConfig()
	   {
		      DTreeItem root = (DTreeItem)super.getRoot();
		      DTreeItem child = root.getItem(0);
		      if (child == null || child.getItemCount() == 0) return null;

		      int kidCount = child.getItemCount();
		      for (int i = 0; i < kidCount; i++)
		      {
		         DTreeItem node = child.getItem(i);
		         String cfg = getCurrentConfig(node);
		         if (cfg!=null)
		            return cfg;
		      }
		      return null;
	   }
	 
	   /**
	    * Uses the same type-to-configuration mapping as disconnectSelectedConfig: the
	    * configuration itself, a site's parent, or a resource's grandparent.
	    */
	   private String getCurrentConfig(DTreeItem child)
	   {
		      VxxtTRACE.out("StandbyTree.getCurrentConfig()");
		      if (this.getSelection().isSelected(child))
		      {
		         // Need to find the config - either we're on it or on one of it's
		         // children...
		         TreeParentNode tChild = (TreeParentNode)child;
		         DTreeItem actualConfig = null;
		         if (((TreeParentNode)child).getType().equals("oracle_sysman_hotstandby_config"))
		            actualConfig = child;
		         else if (((TreeParentNode)child).getType().equals("oracle_sysman_hotstandby_site"))
		            actualConfig = child.getParent();
		         else if (((TreeParentNode)child).getType().equals("oracle_sysman_hotstandby_dbresource")
		         ||(((TreeParentNode)child).getType().equals("oracle_sysman_hotstandby_resource")))
		            actualConfig = child.getParent().getParent();
		         if (actualConfig != null)
		            return ((StandbyTreeNode)actualConfig).getTargetName();
		      }
		      else // Go down further in the hope of finding it...
		      {
		         // Only expanded nodes are searched further.
		         if (child.isExpanded())
		         {
		            int kidCount = child.getItemCount();
		            for (int i = 0; i < kidCount; i++)
		            {
		               DTreeItem node = child.getItem(i);
		               String cfg = getCurrentConfig(node);
		               if (cfg!=null)
		                  return cfg;
		            }
		            return null;
		         }
		      }
		      
		      return null;
	   }
	   public String getCurrentConfigName()
	   {
		      String cfgName = getCurrentConfig();
		      if (cfgName != null)
		         cfgName = cfgName.indexOf('@') != -1 ? cfgName.substring(0, cfgName.indexOf('@')) : cfgName;
		      return cfgName;
	   }
	   public boolean getDisplayCreateConfirm(boolean flag) { return m_displayCreateConfirm; }
	   /**
	    * Requires setEMKeySource to have been called first; addNodePC and getNodeCreds both depend
	    * on it.
	    */
	   public VxxOEMKey getEMKey() 
	     {
	       return m_emKeySource.getOEMKey();
	     }
	   /**
	    * Looks up the stored node credential for a host and returns {username, password}. Returns
	    * null when no entry is stored, either field is empty, or any step throws.
	    */
	   public String[] getNodeCreds(String primaryHost)
	   {
		   VxxtTRACE.out("StandbyTree.getNodeCreds()");
		   String[] creds =  new String[2];
		   VxxdClientCryptoContext oKeyCipher = EMClient.getClientCryptoContext(getEMKey());
	 		NodeCredentials c = null;
	 		
	 		try
	 		{
	 		// First try the host name as given; a lookup or decryption failure is ignored so the
	 		// fallback below can still run.
	 		try 
	 		{
	 			VdvPreferredCredential pc = getVdvUser().getPreferredCredential(getEMKey(), 
	 					 primaryHost, // targetName
	 					 "oracle_sysman_node"); // targetType
	 			if (pc != null) 
	 			{
	 				pc.credential = oKeyCipher.decrypt(pc.credential);
	 				c = (NodeCredentials)Class.forName("oracle.sysman.emSDK.common.credentials.NodeCredentials").newInstance();
	 				c.setCredential(pc.credential);
			 		creds[0] = c.getUsername();
			 		creds[1] = c.getPassword();
	 			}
	 		} 
	 		catch (Exception e){;}
	 		
	 		// If nothing usable was found, retry with the canonical host name, so an entry saved
	 		// under a fully qualified name can match a short name.
	 		if(c == null || c.getUsername() == null || c.getUsername().equals(""))// then try to access with FQDN
	 		{
	 			try
	 			{
	 			 primaryHost = VxxHost.GetCanonicalHostNameEx(primaryHost);
	 			VdvPreferredCredential pc = getVdvUser().getPreferredCredential(getEMKey(), 
	 					primaryHost, //targetName
	 					"oracle_sysman_node"); //targetType
	 			if (pc != null) 
	 			{
	 				pc.credential = oKeyCipher.decrypt(pc.credential);	 			 			
	 				c = (NodeCredentials)Class.forName("oracle.sysman.emSDK.common.credentials.NodeCredentials").newInstance();
	 				c.setCredential(pc.credential);
			 		creds[0] = c.getUsername();
			 		creds[1] = c.getPassword();
	 			}
	 			}
		 		catch (Exception e){;}
	 		}
	 		
	 		// c exists here only if one of the two lookups found an entry.
	 		if(c == null)
	 			return null;
	 		// An empty user or password counts as no credential.
	 		if (c.getUsername().equals("") || 
	 		          c.getPassword().equals("")) 
	 		return null;
	 		return creds;
	 		}
	 		catch (Exception e)
	 		{
	 			// A null user or password makes the comparisons above throw, and that also ends
	 			// here with null.
	 			return null;
	 		}
	   }
	public StandbyRepository getRepository()
	{
		return stbyRep;
	}
	public StandbyCommandHandler getStandbyCommandHandler() { return stbyCommandHandler; }
	public StandbySessionManager getStandbySessionManager() { return stbySessManager; }
	public VdbIDLSession getStandbyTargetSession(String targetName)
	{
		// Session type 0 is used when none is given.
		return getStandbyTargetSession(targetName,0);
	}
	public VdbIDLSession getStandbyTargetSession(String targetId, int iSessionType)
	{
		// Sessions come from the session manager, which must be set.
		return stbySessManager.getTargetSession(targetId,iSessionType);
	}
	 
	 public TargetManager  getTargetManager() { return m_targetManager; }
	 public Vdn getTargetService() { return m_targetService; }
	 
	public VdvUser getVdvUser()
	{
		return m_vdvUser;
	}
	public boolean initComplete()
	{
		return initDone;
	}	  
	public boolean isExistingStandbySession(String targetName)
	{
		return stbySessManager.isExistingSession(targetName);		
	}
	/**
    * refreshPage
    * 
    * Refresh the currently selected page
    * 
    * @param node
    */
   private void refreshPage(DTreeItem node)
   {
      VxxtTRACE.out("************* StandbyTree.refreshPage()");
      // The property sheet belongs to the app component, which is expected to be a
      // StandbyComponent.
      VtoPropertySheet ps = ((StandbyComponent)super.getAppComponent()).getPS();
      
      // If no sheet, there is nothing to refresh
      if (ps == null)
         return;
      
      // Skip the refresh when the page shows that there is no connection
      if (ps.getObject() instanceof ConfigNoConnection)
      {
         VxxtTRACE.out("Skipping refresh - no connection...");
         return;
      }
      
      // Otherwise, fire away on it
      ps.reinitFromDatasource();
   }

   public void refreshRoot()
   {
       //get first parent
	   DTreeItem m_origSelectedItem = ((DTreeItem)super.getRoot()).getItem(0);
	   DTreeItem parent = m_origSelectedItem;
	   // Collapsing and then expanding the root's first item reloads every configuration node
	   // below it.
	   parent.setExpanded(false);
	   parent.setExpanded(true);

   }
   
   /**
    * refreshSelected
    * 
    * Find the selected node and refresh it, showing a wait cursor meanwhile
    * 
    */
   public void refreshSelected()
   {
      // The try/finally restores the default cursor even when the walk returns early or a call
      // throws.
      try
      {
         VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,
                  (StandbyComponent)super.getAppComponent());
                  
         // The command handler's verify step runs before any node is reloaded.
         stbyCommandHandler.doVerify();

         DTreeItem root = (DTreeItem)super.getRoot();
         DTreeItem child = root.getItem(0);
         if (child == null || child.getItemCount() == 0)
         {
            return;
         }

         int kidCount = child.getItemCount();
         // Stop at the first configuration whose subtree held the selection.
         for (int i = 0; i < kidCount; i++)
         {
            DTreeItem node = child.getItem(i);
            if (refreshSelected(node))
            {
               return;
            }
         }
      }
      finally
      {
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,
               (StandbyComponent)super.getAppComponent());
      }
   }
   /**
    * Depth-first helper that returns true once it has refreshed the selected node. Only
    * configuration and site nodes are searched into, and a resource node is handled only when it
    * is itself selected. Other node kinds return false, so their subtrees are not searched.
    */
   private boolean refreshSelected(DTreeItem child)
   {
      if (child instanceof StandbyTreeNode)
      {
         StandbyTreeNode node = (StandbyTreeNode)child;
         
         // Only get config/site nodes for this
         if (!((TreeParentNode)node).getType().equals("oracle_sysman_hotstandby_config")&&
             !((TreeParentNode)node).getType().equals("oracle_sysman_hotstandby_site"))
            return false;
            
         // If this is the selected node, re-expand it if it's open and
         // refresh the selected page
         if (this.getSelection().isSelected(child))
         {
            String name = node.getTargetName();
            VxxtTRACE.out("\tCurrently selected node " + name);
            // An open selected node is reloaded by collapsing and re-expanding it, and its page is
            // refreshed whether it is open or closed.
            if (child.isExpanded())
            {
               // Collapse and re-expand to reload the children
               child.setExpanded(false);
               child.setExpanded(true);
            }
            refreshPage(child);
            return true;
         }
         
         // If it's open, then keep checking down
         else if (child.isExpanded())
         {
            int kidCount = child.getItemCount();
            for (int i = 0; i < kidCount; i++)
            {
               DTreeItem node2 = child.getItem(i);
               if (refreshSelected(node2))
                  return true;
            }
            return false;
         }
      }
      else if (child instanceof DBResourceNode)
      {
         // If this is the selected node, refresh the selected page
         if (this.getSelection().isSelected(child))
         {
            refreshPage(child);
            return true;
         }
      }
      return false;
   }

	/**
	 * Re-expand the parent of the selected node
	 */
	public void refreshSelectedParent()
	{

	      // Walks each configuration subtree and stops after the first one in which the selected
	      // item's parent was reloaded.
	      DTreeItem root = (DTreeItem)super.getRoot();
	      DTreeItem child = root.getItem(0);
	      if (child == null || child.getItemCount() == 0)
	      {
	         return;
	      }

	      int kidCount = child.getItemCount();
	      for (int i = 0; i < kidCount; i++)
	      {
	         DTreeItem node = child.getItem(i);
	         if (refreshSelectedParent(node))
	         {
	            return;
	         }

	      }
	      return;

	}
	
	   /**
	    * Returns true after collapsing and re-expanding the parent of the selected item, which
	    * reloads the selected item and its siblings, and records the selected item in
	    * m_origSelectedItem. If that parent is collapsed or is not a TreeParentNode, nothing is
	    * reloaded and the result is false. Unselected items are searched only when expanded.
	    */
	   public boolean refreshSelectedParent(DTreeItem child)
	   {  
	      if (this.getSelection().isSelected(child))
	      {
	         m_origSelectedItem = child;
	         TreeParentNode tChild = (TreeParentNode)child;
	         DTreeItem parent = child.getParent();
	   	if (parent.isExpanded() && parent instanceof TreeParentNode) 
	   	{
	   		 if(((TreeParentNode)parent).getType().equals("oracle_sysman_hotstandby_config")||
		            ((TreeParentNode)parent).getType().equals("oracle_sysman_hotstandby_site") )
		 
		           {
		               parent.setExpanded(false);
		               parent.setExpanded(true);
		           }
		           else
		           {
		        	   parent.setExpanded(false);
		               parent.setExpanded(true);
		           }
	   		 
	         return true;
	      }
	   		
	   	} else if (child.isExpanded())
	      {
	         int kidCount = child.getItemCount();
	         for (int i = 0; i < kidCount; i++)
	         {
	            DTreeItem node = child.getItem(i);
	            if (refreshSelectedParent(node))
	               return true;
	         }
	         return false;
	      }
	      return false;
	   }

	/**
	 * Reloads the selected item's parent, then selects a child by name under whatever is selected
	 * afterward. Unlike refreshSelectedParent, it does not stop at the first success and tries
	 * every configuration subtree.
	 */
	public void refreshSelectedParentandSelect(String selectParentName)
	{

	      DTreeItem root = (DTreeItem)super.getRoot();
	      DTreeItem child = root.getItem(0);
	      if (child == null || child.getItemCount() == 0)
	      {
	         return;
	      }

	      int kidCount = child.getItemCount();
	      for (int i = 0; i < kidCount; i++)
	      {
	         DTreeItem node = child.getItem(i);
	         if (refreshSelectedParent(node))
	         {
	        	 	 // The child is looked up under the current selection, so it is found only if
	        	 	 // that selection is a node whose children include the given name.
	        	 	 selectChildNode(selectParentName);	        	 
	         }
	      }
	      return;

	}
	 /**
	    * removeVdbSession 
	    * 
	    * Called when the VdbIDLSession of a target is removed.
	    * 
	    * In this case, the matching config node is collapsed.
	    * 
	    * @param event - The event giving the specifics on this session.
	    */
	   public void removeVdbSession(VtaDbSessionEvent event)
	   {
	      // Fail if we don't have an event
	      StandbySessionEvent stbyEvent = (StandbySessionEvent)event;
	      if (stbyEvent == null) return;
	                  
	      DTreeItem root = (DTreeItem)super.getRoot();
	      DTreeItem child = root.getItem(0);
	      if (child == null || child.getItemCount() == 0) return;
	      int kidCount = child.getItemCount();
	      for (int i = 0; i < kidCount; i++)
	      {
	         DTreeItem node = child.getItem(i);
	         if (!(node instanceof StandbyTreeNode))
	            continue;
	         
	         // Check the Hotstandby targetname to see if this target session belongs in the
	         // tree
	         StandbyTreeNode stNode = (StandbyTreeNode)node;
	         // Only the first configuration whose name matches, ignoring case, is updated; the
	         // loop breaks after it.
	         if (stNode.getTargetName().equalsIgnoreCase(event.getTargetName()))
	         {
	            // Drop the session
	            stNode.setSession(null);
	            
	            // Collapse the node, then mark only that one child, index i of the top item, as
	            // changed so it redraws without its session.
	            node.setExpanded(false);
	            this.itemsInvalidated(child, i, 1);
	            
	            // If this is the currently selected config, then refresh it, as well
	            TreeProxy proxy = stNode.getProxy();
	            // The proxy is notified only when the event requests selection.
	            if (stbyEvent.doSelection() && proxy instanceof ConfigProxy)
                    ((ConfigProxy)proxy).treeSelectionChanged(null, (TreeItem)node);
               
	            break;
	         }
	      }
	   }

	/**
	    * replaceVdbSession 
	    * 
	    * Called when the VdbIDLSession of a target is replaced.
	    * 
	    * The new session and target name are stored on the node found by the old
	    * name, and the tree is refreshed/expanded to show the new state.
	    * 
	    * @param event - The event giving the specifics on this session.
	    */
	   public void replaceVdbSession(VtaDbSessionEvent event, String oldTargetKey)
	   {
	      // Fail if we don't have an event
	      StandbySessionEvent stbyEvent = (StandbySessionEvent)event;
	      if (stbyEvent == null) return;
	                  
	      DTreeItem root = (DTreeItem)super.getRoot();
	      DTreeItem child = root.getItem(0);
	      if (child == null || child.getItemCount() == 0) return;
	      int kidCount = child.getItemCount();
	      for (int i = 0; i < kidCount; i++)
	      {
	         DTreeItem node = child.getItem(i);
	         if (!(node instanceof StandbyTreeNode))
	            continue;
	         
	         // Check the Hotstandby targetname to see if this target session belongs in the
	         // tree
	         StandbyTreeNode stNode = (StandbyTreeNode)node;
	         // Match on the old key because the node still carries its previous target name; it is
	         // renamed to the event's name right after.
	         if (stNode.getTargetName().equalsIgnoreCase(oldTargetKey))
	         {
	            // Make sure we're current
	            stNode.setSession(event.getSession());
	            stNode.setTargetName(event.getTargetName());

	            // If it's a config, re-expand it if it is expanded
	            if (stNode.getType().equals("oracle_sysman_hotstandby_config"))
	            {
	               // On a switchover/failover event we skip re-expanding
	               if (stbyEvent.action == 3)
	                  VxxtTRACE.out("StandbyTree.replaceVdbSession: skipping re-expand due to switchover/failover event");
	               else
	               {
                     if (node.isExpanded())
                     {
                        // Collapse and re-expand to reload the children
                        node.setExpanded(false);
                        node.setExpanded(true);
                     }
                  }
                            
	               // Initiate refresh for the selected config (if you find it)
	               TreeProxy proxy = stNode.getProxy();
	               if (stbyEvent.doSelection() && proxy instanceof ConfigProxy)
	                  ((ConfigProxy)proxy).treeSelectionChanged(null, (TreeItem)node);

	               // The loop stops only after a configuration match; a matching node of another
	               // type still gets the session and the new name, and the search continues.
	               break;
               }
	         }
	      }
	   }
	/**
	 * Selects the child of the current selection whose label matches childName, ignoring case, and
	 * scrolls it into view. Returns false and leaves the selection unchanged when nothing is
	 * selected or no child matches.
	 */
	public boolean selectChildNode(String childName)
	   {
	      DTreeItem selected = super.getSelectedNode();
	      if (selected == null)
	         return false;
	      int child = findChild(selected, childName);
	      if (child == -1)
	         return false;
	      
	      // A range of length 1 that starts at the child's index under the selected node covers
	      // just that child; setting it replaces the whole selection.
	      DTreeRange range = new DTreeRange(selected, child, 1);
	      DTreeRangeSet rangeSet = new DTreeRangeSet();
	      rangeSet.addRange(range);
	      this.getSelection().setSelectionRanges(rangeSet);
	      this.makeVisible(selected.getItem(child));
	      return true;
	   }
	
	public void setAppComponent(Object AppComponent)
	{
		super.setAppComponent(AppComponent);
	}
	public void setClient(Client c)
	{
		m_client = c;
	}
	   public void setConfigSessionManager(ConfigSessionManager c)
	   {
	      configSessManager = c;
	   }
	   public void setDisplayCreateConfirm(boolean flag) { m_displayCreateConfirm = flag; }
	   public void setEMKeySource(VxxOEMKeySource emKeySource)
	 	{
	 		m_emKeySource = emKeySource;
	 	}
	public void setInit(boolean flag)
	{
		initDone = flag;
	}
	public void setRepository(StandbyRepository rep)
	{
			stbyRep = rep;
	}
	public void setStandbyCommandHandler(StandbyCommandHandler handler){stbyCommandHandler = handler; }
	/**
	 * Moves this tree's listener registration from the old manager to the new one, so events come
	 * only from the current manager; passing null only unregisters.
	 */
	public void setStandbySessionManager(StandbySessionManager manager) 
	{ 
		if (stbySessManager != null)
			stbySessManager.removeVtaDbSessionListener(this);
		stbySessManager = manager;
		if (manager != null)
			stbySessManager.addVtaDbSessionListener(this);
	}
	
	 public void setTargetManager(TargetManager  targetManager) { m_targetManager = targetManager; }
	 public void setTargetService(Vdn targetService) { m_targetService = targetService; }
	 public void setVdvUser(VdvUser vdvUser)
	 {
	    m_vdvUser = vdvUser;
	 }
	
	/**
	 * Uses the session of the first selected item to refresh the repository's sites, then reloads
	 * and refreshes the selected node while a wait cursor is shown.
	 */
	public void updateSelected(String targetKey)
	{
		// Set the cursor to an hourglass
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, (StandbyComponent)super.getAppComponent());

		// Refresh the sites of the first selected item & refresh the selection
        VdbIDLSession session = super.getSelectedItems()[0].getTargetSession();
		getRepository().refreshSites(session);
		// refreshSelected also runs the command handler's verify step and sets and restores the
		// cursor on its own.
		refreshSelected();
		
		// ... and try to reset cursor back to normal...
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, (StandbyComponent)super.getAppComponent());
	}
	
	
}
