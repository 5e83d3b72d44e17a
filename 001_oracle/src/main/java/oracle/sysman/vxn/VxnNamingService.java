package oracle.sysman.vxn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.corba.InitORBHelper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdf.VdfMASFaultHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;

/**
 *	The root class of the Oracle Name Service
 *	<code>VxnNamingService</code> implements the runnable interface as NS is started in its own thread.
 *	<p>
 *	<b>Example:</b>
 *	<p>
 *	<code>
 *	VxnNamingService ns = VxnNamingService.getNamingService();<br>
 *	</code>
 *	<p>
 *	<b>Design:</b>
 *	<code>VxnNamingService</code> is started in its own thread, which blocks until an exit condition is specified.  An exit
 *	condition may be specified by calling the <code>exit()</code> method.
 *	<p>
 *	<b>Algorithms:</b>
 *	All of the name space operations (bind, unbind, etc.) are implemented in this service class.  The VxnNamingContext
 *	and VxnBindingIterator classes serve as interfaces to service implementations.
 * 	<p>
 *	All operations synchronize on the service so that only one thread at a time has access.  Most of the
 *	implementation methods are complicated methods for traversing the naming tree and finding VxnName nodes within
 *	the Vector of names that represents the naming tree.
 */ 
public class VxnNamingService implements Runnable, VdfMASFaultHandler
{
	// class variables

	private static MessageBundle m_msgBundle = new MessageBundle("Vxn");

	// instance variables

	private Thread m_threadMain = new Thread(this);

	/**
	 * Guarded by the service monitor; set true only by exit().
	 */
	private boolean m_bExitNow = false;

	/**
	 * Depth-first list of VxnName entries: each entry's children follow it, deeper by one, until
	 * the next entry at its depth or shallower.
	 */
	private Vector m_names;

	private ORB m_orb;

	private VxnBootService m_bootService = null;

	private boolean m_bLocal = false;

	private NamingContext m_initNC = null;

	// set once a service has been created through getNamingService; suppresses System.exit on shutdown
	private static boolean m_bEmbedded = false;

	/**
	*The default constructor initializes the ORB and marks the service as not yet exitable.
	 */
	public VxnNamingService()
	{
		m_orb = InitORBHelper.initORB ();

		setExitable(false);
	}

	/**
	*Sets up a Naming Service that can be private or public (distributed environment).
	* @param	isPrivate	a boolean that indicates if the naming service will be local only or distributed.
	 */
	public VxnNamingService(boolean isPrivate)
	{	
		this();

		m_bLocal = isPrivate; 
	}

	/**
	 * The names vector is a depth-first flattening of the tree, so inserting shifts every later
	 * index; open contexts' cursors from index on must be shifted to stay valid.
	 */
	private void addContext (VxnName name, int index) throws ArrayIndexOutOfBoundsException
	{
		m_names.insertElementAt(name, index);
		VxnNamingContext.incCursorsFromIndex(index);
	} 

	/**
	*This is the implementation of the bind Naming Service operation.
	* @param	name		an array of name-kind pairs
	* @param	obj		an org.omg.CORBA.Object to bind in the Naming Service at the name specified
	* @param	rootIndex	an int that indicates where in the names vector to start 
	* @param	allowRebind	a boolean that indicates whether or not binds over existing bindings
	 */
 	synchronized void bind(NameComponent name[], org.omg.CORBA.Object obj, int rootIndex, boolean allowRebind) 
 			throws NotFound, AlreadyBound, VxnCannotProceedException
 	{	
		// Finds the parent context of the last component; the missing last component is then
		// created directly after the parent, making it the parent's first child.
		int bindIndex = traverseToTerminalContext(name, rootIndex, false);
		
		VxnName t = getNameAt(bindIndex);

		int len = name.length - 1;

		t = findChildName(bindIndex, t.getDepth(), name[len]);

		if (t == null)
		{
			t = new VxnName(getNameAt(bindIndex).getDepth() + 1, name[len].id, name[len].kind);
			addContext (t, bindIndex + 1);
		}

		else if ((t.isBound() == true) && (allowRebind == false))
			throw new AlreadyBound();

		t.bind(m_orb.object_to_string(obj));

		// Every mutation persists the whole tree; writeNames does nothing for a non-local service.
		writeNames();
 	}

	/**
	*This is the implementation of the bind_new_context Naming Service operation.
	* @param	name		an array of name-kind pairs that indicate where to bind the new naming context
	* @param	rootIndex	an int that indicates where to start asking traverseToTerminalContext() to start
	 */
	synchronized VxnNamingContext bindNewContext (NameComponent name[], int rootIndex) throws NotFound, AlreadyBound, VxnCannotProceedException
	{
		int bindIndex = traverseToTerminalContext(name, rootIndex, false);

		VxnName t = getNameAt(bindIndex);
		VxnName child = null;

		// Any existing child with this name, bound or not, counts as AlreadyBound.
		child = findChildName (bindIndex, t.getDepth(), name[name.length - 1]);
		
		if (child != null)
			throw new AlreadyBound();

		// depth is always one greater than parent's depth
		int lastIndex = name.length - 1;
		child = new VxnName (getNameAt(bindIndex).getDepth() + 1, name[lastIndex].id, name[lastIndex].kind);

		addContext (child, bindIndex + 1);
		
		writeNames();
		
		// The new entry sits at bindIndex + 1, so the returned context points there.
		return VxnNamingContext.getNewContext(bindIndex + 1);
	}

	/**
	*This is the implementation of the destroy Naming Service operation.
	* @param	cursor	an int that marks where the naming context to be destroyed starts in the names vector.
	*			The destroy operation looks at the entry just after it.  If that entry is deeper,
	*			the context is not empty and the NotEmpty exception is thrown.
	 */

	synchronized void destroyContext (int cursor) throws NotEmpty
	{
		boolean bConError = false;

		VxnName c = null;
		VxnName t = null;

		t = getNameAt(cursor);

		// The context is empty if it is the last entry or the next entry is not deeper than it.
		try
		{
			c = (VxnName)m_names.elementAt(cursor + 1);
		}

		catch(ArrayIndexOutOfBoundsException x)
		{
			bConError = true;
		}
		
		if (bConError == false)
		{
			// a deeper entry just after the NC's entry is a child of the NC
			if (c.getDepth() > t.getDepth())
				throw new NotEmpty();
		}

		removeContext (cursor);
		writeNames();
	}

	/**
	*This method prints out the entire names tree in nice format
	 */
	public void dump()
	{
		String text = null;

		if (m_names.size() == 0)
			VxxtTRACE.out("No names in array.");

		else
		{
			VxnName n = null;
			int i = 0;
			Enumeration e = m_names.elements();

			while (e.hasMoreElements())
			{
				n = (VxnName)e.nextElement();

				text = i + ": ";	
		
				for (int t = 0; t < n.getDepth() * 4 ; t++)
					text += " ";

				text += n.toString();

				VxxtTRACE.out(text);
				i++;
			}
		}

		VxxtTRACE.out("");
	}

	private void enableBootstrap () throws VxnBootstrapException
	{
		m_initNC = getInitialContext();

		if (m_bLocal == false)
		{
			String strIOR = m_orb.object_to_string(m_initNC);
			VxxtTRACE.out("About to create a service that will serve out .." + "[" + strIOR.length() + "] " + strIOR, 2);
			// Only a distributed service publishes its root through a boot service; a local one
			// hands it out through getLocalInitialNamingContext.
			m_bootService = new VxnBootService(strIOR, this);
		}

		else
		{
			if (m_initNC == null)
				System.out.println("ERROR: m_initNC is null in enableBootstrap.");
			VxxtTRACE.out("Local/dedicated Naming Service started.", 2);
		}
	}

	/**
	*This method is called to end the servicing of this Naming Service.
	 */
	public synchronized void exit()
	{
		VxxtTRACE.out("Exiting Naming Service.", 2);

		if (m_bootService != null)
			m_bootService.endService();

		setExitable(true);
		notifyAll();
	}

	/**
	 * Scans the subtree directly after cursor for a child at depth + 1 matching name; reaching an
	 * entry at the parent's own depth ends the subtree and yields null.
	 */
	private VxnName findChildName(int cursor, int depth, NameComponent name)
	{
		cursor++; // increment past where the client has already found the name
		VxnName child = getNameAt(cursor);	
		
		boolean bFound = false;
	
		while ((bFound == false) && (child != null))
		{
			if (child.getDepth() == depth)
				break;
			
			else if (child.getDepth() == depth + 1) // could be child
			{
				if (child.matches(name) == true)
				{
					bFound = true;
					break;
				}
			}
			
			cursor++;
			child = getNameAt(cursor);
		}

		// found the child
		if (bFound == true)
			return child;

		else			
			return null;
	}

	/**
	* This is a method passed on from list in the NamingContext implementation.
	* @param	nContext  the int index of the context to list
	* @param	nStart	  the int index where to start listing
	* @param	maxEntries a maximum number of entries to list
	* @param	bl	  the BindingList that is returned in list()
	* @return	the index where a subsequent listing should start, or -1 if nothing remains
	 */
	synchronized int getBindings(int nContext, int nStart, int maxEntries, BindingListHolder bl)
	{		
		VxnName n = null;
		VxnName head = getNameAt(nContext);
		Vector found = new Vector();
		boolean bDone = false;

		// holds vital stats about the bindings we find
		Binding b = null;

		int headDepth = head.getDepth();
		int nChildDepth = head.getDepth() + 1;
		int nCount = 0;				
		int nNextStart = -1;

		// nStart is an index into the names array that marks whereabouts to start dumping the bindings
		for (int i = nStart; ((nCount <= maxEntries) && ((n = getNameAt(i)) != null) && (bDone == false)); i++)
 		{ 			
			if (n.getDepth() == headDepth)
			{
				bDone = true;
				break;
			}
	        
			// this implies that we found a child because of the depth
			else if (n.getDepth() == nChildDepth)
			{	
				if (nCount < maxEntries)
				{
					b = new Binding();

					if (n.isBound() == true)
						b.binding_type = BindingType.nobject;

					else
						b.binding_type = BindingType.ncontext;

					NameComponent nc[] = new NameComponent[1];

					// create a name component just to put in an array
					nc[0] = new NameComponent(n.getID(), n.getKind());

					// add type and name to the binding in the list
					b.binding_name = nc;

					found.addElement(b);
				}

				// if we found child number maxEntries + 1, then a subsequent search should start there,
				// so flag that so VxnNamingContext knows what to do
				else
					nNextStart = i;

				nCount++;				
			}
		}

		// the number of bindings was not known up front, so copy the ones found into an array
		Binding b2[] = new Binding[found.size()];

		if (found.size() > 0)
			found.copyInto(b2);

		bl.value = b2;	

		return nNextStart;
	}

	private synchronized boolean getExitable()
	{
		return m_bExitNow;
	}

	private static NamingContext getInitialContext()
	{
		VxnNamingContext initContext = null;

		if (initContext == null)
		{
			VxxtTRACE.out("Valrovio implementation.  Calling getNewContext(0) to get initial context.", 2);

			initContext = VxnNamingContext.getNewContext(0);
		}

		return initContext;
	}

	/**
	*This returns a standard CORBA root naming context if the naming service was instantiated using
	*getLocalNamingService.  For naming services that run as part of the standard distributed Naming service
	*system, this returns null.
	 */
	public NamingContext getLocalInitialNamingContext()
	{
		if (m_bLocal==false)
			return null;

		return m_initNC;
	}
	
	/**
	*Creates a local private Naming Service and returns a <code>VxnNamingService</code>.
	 */
	public static VxnNamingService getLocalNamingService() throws VxnBootstrapException
	{
		return getNamingService(true);
	}
	
	private VxnName getNameAt (int i)
	{
		VxnName n = null;

		try
		{
			n = (VxnName)m_names.elementAt(i);
		}

		catch (ArrayIndexOutOfBoundsException x)
		{
		}

		return n;
	}

	private String getNamesFilePath()
	{
		// Without the ORACLE_HOME property the store path falls back to a fixed drive root.
		String strORACLE_HOME = System.getProperty("ORACLE_HOME");

		if (strORACLE_HOME == null)
			strORACLE_HOME = "L:" + File.separator;

		strORACLE_HOME += (File.separator + "sysman" + File.separator + "system");
		return strORACLE_HOME;
	}

	private String getNamesFilename()
	{
		return getNamesFilePath() + File.separator + "COSNaming.store";
	}

	public static VxnNamingService getNamingService() throws VxnBootstrapException
	{
		return getNamingService(false);
	}

	/**
	 * m_bEmbedded is static, so once any service is created this way, run() no longer calls
	 * System.exit for any instance.
	 */
	private static VxnNamingService getNamingService(boolean isPrivate) throws VxnBootstrapException
	{
		VxnNamingService vns =  new VxnNamingService(isPrivate);
		vns.init ();
		vns.startMainThread ();
		m_bEmbedded = true;
		return vns;
	}

	ORB getORB()
	{
		return m_orb;
	}

	// FaultHandler Interface Implementation
	public void handleFault(VdbTransactionSession session, VdbReadWriteTransaction txn, String[] pOMSNodeArray)
		throws VdbSQLException, VdbTransactionException, VdbLostConnectionException
	{
		VxxtTRACE.out("################### Name Service fault handler called !! ######################");
		
		dump();

		// Just launch the Purging process for pOMSNodeArray
		int			nCount = pOMSNodeArray.length;
		for  (int i = 0; i < nCount; i++)
		{
			VxxtTRACE.out("Removing Entries for Defective OMS on node " +  pOMSNodeArray[i]);
			purgeObsoleteEntries(pOMSNodeArray[i]);
		}

		dump();
	}

	private void init() throws VxnBootstrapException
	{
		if (initNames() == false)
			throw new VxnBootstrapException(m_msgBundle.getMessage("1008",false));

		// give the naming contexts a link to this service so they
		// can add and remove Names from the tree

		VxnNamingContext.setNamingService(this);
		// Both helpers must know the service before enableBootstrap, since creating the initial
		// context goes through VxnNamingContext.
		VxnBindingIterator.setNamingService(this);

		try
		{
			enableBootstrap();
		}

		catch (VxnBootstrapException b)
		{
			throw b;
		}
	}

	/**
	 * Only the local service reads the store file; a distributed one always starts from an empty
	 * tree. An unreadable file is replaced by a new tree and deleted; any other failure makes init
	 * fail.
	 */
	private boolean initNames()
	{
		FileInputStream in = null;
		ObjectInputStream objIn = null;
		boolean bSuccess = true;

		if (m_bLocal == false)
		{
			initNewNamesList();
			return bSuccess;
		}

		try
		{
			in = new FileInputStream(getNamesFilename());
			objIn = new ObjectInputStream(in);

			m_names = (Vector)objIn.readObject();
			VxxtTRACE.out("Reading serialized names from file.", 2);
		}

		catch(FileNotFoundException x)
		{
			VxxtTRACE.out("Store file not found; creating new file.", 2);
			initNewNamesList();
		}

		catch(IOException e)
		{
			VxxtTRACE.out("IOException looking for store file; creating new file.", 2);
			VxxtTRACE.out(e);
			initNewNamesList();

			try
			{			
				File f = new File(getNamesFilename());

				VxxtTRACE.out("Naming service persistence file is " + getNamesFilename(), 2);

				if (f.delete() == true)
					VxxtTRACE.out("Deleted indecipherable naming service persistence file.", 2);
				else
		 			VxxtTRACE.out("Could not delete indecipherable naming service persistence file.", 2);
			}

			catch (SecurityException s)
			{
		 		VxxtTRACE.out("Security violation deleting indecipherable naming service persistence file.", 2);
		 		VxxtTRACE.out(s);
			}
		}

		catch(Exception e)
		{
			e.printStackTrace();
			bSuccess = false;
		}

		finally
		{
			try
			{
				if (objIn != null)
					objIn.close();

				if (in != null)
					in.close();
			}

			catch (IOException e) {}
		}

		return bSuccess;
	}

	private void initNewNamesList()
	{
		// make a big array for the starters
		m_names = new Vector(200, 0);

		// The root entry at depth 0 is index 0, which is the initial context returned by
		// getNewContext(0).
		VxnName root = new VxnName(0, "INTERNAL_ROOT", "ARE_YOU_KIND?");
		m_names.addElement(root);

		VxxtTRACE.out("Could not find names file.  Creating new naming tree.", 2);
	}

	void list(int howMany, BindingListHolder bl, BindingIteratorHolder itrName, int nCursor)
	{
		// Listing starts at the entry right after the context; an iterator is handed back only
		// when more children remain than howMany.
		int nextStart = getBindings(nCursor, nCursor + 1, howMany, bl);

		VxnBindingIterator it = null;

		if (nextStart == -1)
		{
			it = null;
		}

		else
			it = new VxnBindingIterator(nCursor, nextStart);			

		itrName.value = it;
	}

	synchronized VxnNamingContext newContext(int nRootCursor)
	{
		VxnName name = null;
		VxnName par = getNameAt(nRootCursor);

		name = new VxnName(par.getDepth() + 1);

		addContext(name, nRootCursor + 1);

		writeNames();
		
		return VxnNamingContext.getNewContext(nRootCursor + 1);
	}

	private void printList(BindingListHolder bl)
	{
		Binding b[] = bl.value;

		if (b.length != 0)
		{
			for (int i = 0; i < b.length; i++)
			{
				String strType = null;

				if (b[i].binding_type == BindingType.nobject)
					strType = "Object";

				else
					strType = "Context";

					NameComponent n[] = b[i].binding_name;

				System.out.println(strType + " | " + n[0].id + " | " + n[0].kind);
			}

			System.out.println("");
		}

		else
			System.out.println("No elements in list.\n");
	}

	/**
	 * Depth-first removal: while the entry after cursor is deeper, it is removed first, so each
	 * removal lets the next descendant slide into cursor + 1; the parent at cursor is removed
	 * last.
	 */
	void purgeChildren(int cursor, VxnName nParent) throws NotFound, VxnCannotProceedException
	{
		VxnName nChild = getNameAt(cursor + 1);
		while (nChild!=null)
		{
			if (nChild.getDepth() > nParent.getDepth())
			{
				purgeChildren(cursor+1, nChild);
				nChild = getNameAt(cursor + 1);
			}
			else
				break;
		}

		VxxtTRACE.out("Removing entry " + nParent);

		removeContext(cursor);
		writeNames();
	}

	synchronized void purgeObsoleteEntries(String strNodeName)
	{
		boolean bFoundChild = true;
		boolean bFound = false; 
		VxnName node = null;
		int nIndex;

		try
		{
			VxxtTRACE.out("purging location " + strNodeName);

			// Removal shifts indexes and invalidates the enumeration, so after each purge the scan
			// restarts from the start until no depth-6 entry matches the node name.
			while (bFoundChild == true)
			{
				bFound = false;
				nIndex = 0;

				Enumeration e = m_names.elements();

				while (e.hasMoreElements())
				{
					node = (VxnName)e.nextElement();

					//  node host names sit at depth 6 of the tree
					if (node.getDepth() == 6)
					{
						if (strNodeName.equalsIgnoreCase(node.getID()))
						{
							purgeChildren(nIndex, node); 
							bFound = true;
							break;
						}
					}

					nIndex++;
				}

				if (bFound == false)
					bFoundChild = false;
			}
		}

		catch (NotFound e) { VxxtTRACE.out(e); }
		catch (VxnCannotProceedException e) { VxxtTRACE.out(e); }
	}

	/**
	 * Mirrors addContext: removal shifts later indexes down, so context cursors are decremented to
	 * match.
	 */
	private void removeContext (int i)
	{
		m_names.removeElementAt(i);
		VxnNamingContext.decCursorsFromIndex(i);
	}

	/**
	 * A bound entry yields its stored object; an unbound entry is a context and yields a context
	 * object at its index.
	 */
	synchronized org.omg.CORBA.Object resolve(NameComponent name[], int rootIndex) 
		throws NotFound, VxnCannotProceedException
	{
		org.omg.CORBA.Object retVal = null;

		int res = traverseToTerminalContext(name, rootIndex, true);

		// the next value is bogus; message args kludges.
		if (res == -1)
			throw new NotFound(NotFoundReason.missing_node, new NameComponent[0]);

		VxnName target = getNameAt(res);

		if (target.isBound() == true)
		{
			// bound to an object
			String ior = target.getIOR();			
			
			retVal = m_orb.string_to_object(ior);
			return retVal;
		}

		else
		{
			VxnNamingContext ctx = VxnNamingContext.getNewContext(res);

			return (org.omg.CORBA.Object)ctx;
		}		
	}

	/**
	 * Blocks the main thread until exit() is called; only a service never created through
	 * getNamingService ends the process.
	 */
	public void run()
	{
		waitUntilExit();
		if (!m_bEmbedded) 
			System.exit(0);
	}

	private synchronized void setExitable(boolean b)
	{
		m_bExitNow = b;
	}

	public void standAloneExit()
	{
		if (!m_bEmbedded) 
			exit();
	}

	private void startMainThread()
	{
		if (m_threadMain == null)
			VxxtTRACE.out("FATAL ERROR: main thread not created.", 16);

		else
			m_threadMain.start();
	}

	/**
	 * Removes the unbound entry, then climbs toward the root removing each ancestor left with no
	 * children, stopping at the first one that still has a child or at the root of the name.
	 */
	void stripTree(NameComponent name[], int currentPosition, VxnName current, int rootPosition) throws NotFound, VxnCannotProceedException
	{
		// names that still have a child share a common subtree and stay
		String strErrorPrefix = "Unbind name ";
		VxnName child = getNameAt(currentPosition + 1);

		// The entry right after a name is its first child if it is exactly one level deeper.
		if (child != null && (child.getDepth() == (current.getDepth() + 1)))
			return;

		// Any name that we get to here has no child, thus it should be removed
		removeContext(currentPosition);
		writeNames();
	
		// continue with the parent name, i.e. the name with its last component lopped off
		int subSize = name.length-1;

		if (subSize==0)
			return;

		NameComponent name2[] = new NameComponent[subSize];
		
		for (int i=0; i<subSize; i++)
			name2[i]=name[i];

		// Indexes changed after the removal, so the parent is found again from rootPosition by its
		// shortened name.
		int nex = traverseToTerminalContext(name2, rootPosition, true);
		stripTree(name2, nex, getNameAt(nex), rootPosition);
	}

	private void test()
	{
		NamingContext ctx = getInitialContext();

		NamingContext next1 = null;
		NamingContext next2 = null;
		NamingContext next3 = null;
		NamingContext next4 = null;

		System.out.println("Adding new_context 1 to init NC.");
		next1 = ctx.new_context();

		System.out.println("Adding new_context 2 to NC 1.");
		next2 = next1.new_context();

		System.out.println("Adding new_context 3 to NC 2.");
		next3 = next2.new_context();

		System.out.println("Adding new_context 4 to NC 1.");
		next4 = next1.new_context();

		System.out.println("Destroying context 3.");
		try
		{
			next3.destroy();
		}

		catch (NotEmpty e)
		{
			System.out.println("Context 3 could not be destroyed - not empty.");
		}

		System.out.println("Destroying context 1.");
		try
		{			
			next1.destroy();
		}

		catch (NotEmpty e)
		{
			System.out.println("Context 1 could not be destroyed - not empty.");
		}

		System.out.println("Destroying context 4.");
		try
		{			
			next4.destroy();
		}

		catch (NotEmpty e)
		{
			System.out.println("Context 4 could not be destroyed - not empty.");
		}
		
		System.out.println("Destroying context 2.");
		try
		{
			next2.destroy();
		}

		catch (NotEmpty e)
		{
			System.out.println("Context 2 could not be destroyed - not empty.");
		}

		System.out.println("Destroying context 1.");
		try
		{
		
			next1.destroy();
		}

		catch (NotEmpty e)
		{
			System.out.println("Context 1 could not be destroyed - not empty.");
		}

		System.out.println("Creating new context A.");

		try
		{
			NameComponent n[] = new NameComponent[1];
			n[0] = new NameComponent("A", "kA");
			
			next1 = ctx.bind_new_context(n);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Create context with invalid name.");
		try
		{
			NameComponent n[] = new NameComponent[0];
			ctx.bind_new_context(n);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Create context A/B/C with compound contexts not created (NotFound).");
		try
		{
			NameComponent n[] = new NameComponent[3];
			n[0] = new NameComponent("A", "kA");
			n[1] = new NameComponent("B", "kB");
			n[2] = new NameComponent("C", "kC");
			ctx.bind_new_context(n);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Create an already bound context.");
		try
		{
			NameComponent n[] = new NameComponent[1];
			n[0] = new NameComponent("A", "kA");
			ctx.bind_new_context(n);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Create context A/B from compound name.");
		try
		{
			NameComponent n[] = new NameComponent[2];
			n[0] = new NameComponent("A", "kA");
			n[1] = new NameComponent("B", "kB");
			next2 = ctx.bind_new_context(n);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}		

		System.out.println("Create context A/C from simple name under A.");
		try
		{
			NameComponent n[] = new NameComponent[1];
			n[0] = new NameComponent("C", "kC");
			next3 = next1.bind_new_context(n);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}	

		System.out.println("Create context A/C/D from compound name.");
		try
		{
			NameComponent n[] = new NameComponent[3];
			n[0] = new NameComponent("A", "kA");
			n[1] = new NameComponent("C", "kC");
			n[2] = new NameComponent("D", "kD");
			next4 = ctx.bind_new_context(n);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}		

		System.out.println("Bind IOR to A from root.");
		try
		{
			NameComponent n[] = new NameComponent[1];
			n[0] = new NameComponent("A", "kA");
			ctx.bind(n, ctx);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Bind IOR to A/B/X from root (NotFound).");
		try
		{
			NameComponent n[] = new NameComponent[3];
			n[0] = new NameComponent("A", "kA");
			n[1] = new NameComponent("B", "kB");
			n[2] = new NameComponent("X", "kX");
			ctx.bind(n, ctx);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Bind IOR to A from root (AlreadyBound).");
		try
		{
			NameComponent n[] = new NameComponent[1];
			n[0] = new NameComponent("A", "kA");
			ctx.bind(n, ctx);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Rebind IOR to A from root.");
		try
		{
			NameComponent n[] = new NameComponent[1];
			n[0] = new NameComponent("A", "kA");
			ctx.rebind(n, ctx);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Bind IOR to A/C/D from root.");
		try
		{
			NameComponent n[] = new NameComponent[3];
			n[0] = new NameComponent("A", "kA");
			n[1] = new NameComponent("C", "kC");
			n[2] = new NameComponent("D", "kD");
			ctx.bind(n, ctx);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Bind IOR to A/B from A.");
		try
		{
			NameComponent n[] = new NameComponent[1];
			n[0] = new NameComponent("B", "kB");
			next1.bind(n, ctx);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}		

		System.out.println("Resolve A in root.");
		try
		{
			NameComponent n[] = new NameComponent[1];
			n[0] = new NameComponent("A", "kA");
			ctx.resolve(n);
			System.out.println("IOR found.");
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Resolve X in root (NotFound).");
		try
		{
			NameComponent n[] = new NameComponent[1];
			n[0] = new NameComponent("X", "kX");
			ctx.resolve(n);
			System.out.println("IOR found.");
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Resolve A/B/X in root (NotFound).");
		try
		{
			NameComponent n[] = new NameComponent[3];
			n[0] = new NameComponent("A", "kA");
			n[1] = new NameComponent("B", "kB");
			n[2] = new NameComponent("X", "kX");
			ctx.resolve(n);
			System.out.println("IOR found.");
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Resolve A/C in root (NotFound - NC).");
		try
		{
			NameComponent n[] = new NameComponent[2];
			n[0] = new NameComponent("A", "kA");
			n[1] = new NameComponent("C", "kC");
			ctx.resolve(n);
			System.out.println("IOR found.");
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Resolve A/C/D in A/C.");
		try
		{			
			NameComponent n[] = new NameComponent[1];
			n[0] = new NameComponent("D", "kD");
			next3.resolve(n);
			System.out.println("IOR found.");
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Unbind A in root.");
		try
		{			
			NameComponent n[] = new NameComponent[1];
			n[0] = new NameComponent("A", "kA");
			ctx.unbind(n);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Unbind A/X in root (NotFound).");
		try
		{			
			NameComponent n[] = new NameComponent[2];
			n[0] = new NameComponent("A", "kA");
			n[1] = new NameComponent("X", "kX");
			ctx.unbind(n);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Unbind A/C in root (NotFound - NC).");
		try
		{			
			NameComponent n[] = new NameComponent[2];
			n[0] = new NameComponent("A", "kA");
			n[1] = new NameComponent("C", "kC");
			ctx.unbind(n);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		System.out.println("Unbind A/C/D in A.");
		try
		{			
			NameComponent n[] = new NameComponent[2];
			n[0] = new NameComponent("C", "kC");
			n[1] = new NameComponent("D", "kD");
			next1.unbind(n);
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

		BindingIteratorHolder bi = new BindingIteratorHolder();
		BindingListHolder bl = new BindingListHolder();

		System.out.println("Listing root.");
		ctx.list(10, bl, bi);
		printList(bl);
		if (bi.value != null)
			System.out.println("ERROR: Binding Iterator returned.");

		System.out.println("Listing A.");
		next1.list(10, bl, bi);
		printList(bl);
		if (bi.value != null)
			System.out.println("ERROR: Binding Iterator returned.");

		System.out.println("Listing A/B.");
		next2.list(10, bl, bi);
		printList(bl);
		if (bi.value != null)
			System.out.println("ERROR: Binding Iterator returned.");
		
		System.out.println("Listing A/C/D.");
		next4.list(10, bl, bi);
		printList(bl);
		if (bi.value != null)
			System.out.println("ERROR: Binding Iterator returned.");
	}

	/**
	 * Walks the flattened tree from cursor, matching one component per level; returns the index of
	 * the parent of the last component, or of the last component itself when last is true. Throws
	 * NotFound carrying the unmatched tail of the name.
	 */
	private int traverseToTerminalContext(NameComponent name[], int cursor, boolean last)
		throws NotFound, VxnCannotProceedException
	{
		// just make sure
		int nVectorSize = m_names.size();
		if (cursor > nVectorSize)
		{
			VxxtTRACE.out("ERROR: attempt to traverse to illegal index. Cursor out of sync.", 2);
			throw new VxnCannotProceedException(name); // no legal way this should get hit!
		}

		VxnName c = null;
		VxnName t = getNameAt(cursor);

		// why bother
		if (name.length == 1 && last == false)
			return cursor;

		int nDepth = t.getDepth();
		int nset = 0;

		boolean bdone = false;
		int i = cursor + 1;

		while (i < nVectorSize)
		{
			try
			{
				c = (VxnName)m_names.elementAt(i);
			}

			catch(ArrayIndexOutOfBoundsException x)
			{
				x.printStackTrace();
			}
		
			// Only entries exactly one level below the current match can be the next component;
			// deeper ones belong to siblings' subtrees and are skipped.
			if (c.getDepth() == nDepth + 1)
			{
				if (c.matches(name[nset]) == true)
				{
					nset++;		
					nDepth++;

					// Stop one component early when locating the parent for bind, or at the final
					// component for resolve and unbind.
					if (nset == ((last == true) ? name.length : name.length - 1))
					{
						bdone = true;
						cursor = i;
						break;
					}
				}
			}

			else
			{		
				// An entry at or above the child depth means the current context's subtree has
				// ended without a match.
				if (c.getDepth() <= (nDepth + 1)) // depth just let go
					break;
			}
			
			i++;
		}

		NameComponent nc2[];

		if (bdone == false)
		{
			 // For example, a three-part name A/B/X that matched only A gives nset 1 and a
			 // NotFound rest of B/X.
			 nc2 = new NameComponent[name.length - nset];

			for (int g = 0; g < (name.length - nset); g++)
				nc2[g] = name[g + nset];

			throw new NotFound(NotFoundReason.missing_node, nc2);
		}

		return cursor;
	}

	synchronized void unbind(NameComponent name[], int rootIndex) throws NotFound, VxnCannotProceedException
	{
		int result = traverseToTerminalContext(name, rootIndex, true);
		stripTree(name, result, getNameAt(result), rootIndex);
	}

	/**
	 * The loop guards against spurious wakeups and interrupts; exit() sets the flag before
	 * notifyAll.
	 */
	private synchronized void waitUntilExit()
	{
		while (getExitable() == false)
		{
			try
			{
				wait();
			}

			catch (InterruptedException e) {}
		}
	}

	/**
	 * Rewrites the whole tree on each call; when the directory is missing it is created and the
	 * write retried once per successful mkdirs.
	 */
	private void writeNames()
	{
		if (m_bLocal == false)
			return;

		FileOutputStream out = null;
		ObjectOutputStream objOut = null;
		try
		{
			out = new FileOutputStream(getNamesFilename());
			objOut = new ObjectOutputStream(out);
			objOut.writeObject(m_names);		
		}

		catch(FileNotFoundException f)
		{
			try
			{
				File f2 = new File(getNamesFilePath());

				if (f2.mkdirs() == true)
				{
					VxxtTRACE.out("Created directory for naming service persistence file.", 2);
					writeNames();
				}

		 		else
		 			VxxtTRACE.out("Could not create directory for naming service persistence file.", 2);
			}

			catch (SecurityException s)
			{
		 		VxxtTRACE.out("Could not create directory for naming service persistence file.", 2);
		 		VxxtTRACE.out(s);
			}
		}

		catch(IOException i)
		{
			VxxtTRACE.out("Unexpected exception writing naming service file.", 2);
			VxxtTRACE.out(i);
		}

		finally
		{
			try
			{
				if (objOut != null)
					objOut.close();

				if (out != null)
					out.close();
			}

			catch (IOException e) {}
		}
	}
}
