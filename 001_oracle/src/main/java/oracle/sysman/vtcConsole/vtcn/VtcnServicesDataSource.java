/*
 * Fills the root of the console's target tree with one static folder per displayed target type,
 * and builds each folder's child source and proxy. populateItemList asks the tree's target service
 * for its types through getDisplayedTypeList. That list gains the database type when an OPS type
 * is present, and always gains the node and group types. getTreeItemsForTypes filters the list by
 * registry visibility and turns each type into a plural label and a container type. It caches
 * labels in a static table shared by all instances. When the tree expands a folder,
 * internal_createStaticItem maps its container type to a data source and proxy.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.consoleIntegration.TargetDisplayDriver;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtcConsole.VtcCorbaException;
import oracle.sysman.vtcConsole.VtcCorbaExceptionAlert;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtcnServicesDataSource extends StaticItemSource {

  /**
   * Maps a target type to its display label across all instances and calls. Once a label is found,
   * even the raw type used as a fallback, the display driver for that type is not loaded again.
   */
  private static Hashtable m_typesTable = new Hashtable();

  public VtcnServicesDataSource(DataDrivenTree tree) {
    super(tree);
    // Asks the base static source to keep the added items sorted.
    setSorted(true);
  }

  /**
   * Returns the target types reported by the target service, extended with
   * the database type when an OPS instance exists and with the node and
   * group types.
   */
  private String[] getDisplayedTypeList(Vdn vdn,VxxOEMKey sessionKey) throws VtcCorbaException
  {
    String[] typeList = null;
    
    // A CORBA SystemException is rethrown as VtcCorbaException for populateItemList to report.
    // Security and Vdn errors are only traced, which leaves typeList null.
    try {
      typeList = vdn.getTargetTypes(sessionKey);
    }
    catch (SystemException cex) {
           throw new VtcCorbaException(cex.toString());
    }
    catch (VxxSecurityException  ex) {
        VxxtTRACE.out(ex);
    }
    catch (VdnException ex) {
        VxxtTRACE.out(ex);
    }
    
    // When typeList is null, isOPSFound returns false and mergeArrays returns keepTypes, so the
    // result is just the node and group types.
    String[] addList = new String[] { "oracle_sysman_database"};
    boolean isOPSFound = isOPSFound(typeList);
    
    // Example: {"oracle_sysman_ops","oracle_sysman_listener"} becomes
    // {"oracle_sysman_ops","oracle_sysman_listener","oracle_sysman_database","oracle_sysman_node","oracle_sysman_group"}
    // after both merges.
    if(isOPSFound) typeList = mergeArrays(typeList,addList);

    String[] keepTypes = new String[] {
      "oracle_sysman_node",
      "oracle_sysman_group"
    };
    typeList = mergeArrays(typeList,keepTypes);
  
    return  typeList;
    
  }

  /**
   * Fills nameList and typeList as parallel vectors, the same index in each naming one visible
   * type's label and container type. Types hidden for the chosen view add nothing to either.
   */
  public static void getTreeItemsForTypes(VtaEmTree tree,String[] types,Vector nameList,Vector typeList,boolean networkView) {
    EMClientRegistry dsReg = (EMClientRegistry) tree.getDSRegistry();

    for (int i = 0; i < types.length; i++) {
        String userLabel = null;
        
        boolean display;
        
        // Visibility is checked against the network view or the nodes view of the registry on
        // every call. Only labels are cached.
        if(networkView) {
          display = dsReg.isVisibleConsoleNetwork(types[i]);
        }
        else display = dsReg.isVisibleConsoleNodes(types[i]);
        
        if (display) {
            userLabel = (String) m_typesTable.get(types[i]);
            if (userLabel == null) {
                userLabel = types[i];
                String driver = dsReg.getDisplayDriver(types[i]);
                if (driver != null) {
                    try {
                        // The driver class is loaded by name. If loading or instantiation fails,
                        // or the driver returns a null or empty label, the raw type string is
                        // used.
                        Class dynamicClass = Class.forName(driver);
                        TargetDisplayDriver displayDriver = (TargetDisplayDriver) dynamicClass
                                .newInstance();
                        displayDriver.setImageLoader(tree.getImageLoader());
                        userLabel = displayDriver.getPluralLabel(types[i]);
                        
                        if (userLabel == null || userLabel.equals("")) {
                            userLabel = types[i];
                        }
                    }
                    catch (ClassNotFoundException ignored) {
                    }
                    catch (IllegalAccessException ignored) {
                    }
                    catch (InstantiationException ignored) {
                    }
                }
                if (userLabel != null) {
                    m_typesTable.put(types[i], userLabel);
                }
            }
        }
        if (userLabel != null) {

            nameList.addElement(userLabel);
            // The tree stores the container type; internal_createStaticItem later maps it back to
            // a source.
            typeList.addElement(VxxTypes.getContainerType(types[i]));
        }
    }
}

  /**
   * The specific types are tested before the final branch, which turns the container type back
   * into an instance type. The cartridge and nameserver folders get an EmptyDataSource and no
   * proxy, and paging gets a real source but no proxy.
   */
  protected DTreeItem internal_createStaticItem(String itemText, String itemType) {
    TreeDataSource source = null;
    TreeProxy proxy         = null;
    String searchType       = null;
    
    if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_database"))) { 
      source = new VtcnServiceByTypeSource(this.getTree(),"oracle_sysman_database");
      proxy  = new VtcnNetworkProxy(this.getTree());
    }
    else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_cartridge"))) {
      source = new EmptyDataSource(this.getTree());
    }
    else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_listener"))) {
      source = new VtcnServiceByTypeSource(this.getTree(),"oracle_sysman_listener");
      proxy  = new VtcnNetworkProxy(this.getTree());
    }
    else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_nameserver"))) {
        source = new EmptyDataSource(this.getTree());
    }
    else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_node"))) {
      source = new VtcnServiceByTypeSource(this.getTree(),"oracle_sysman_node");
      proxy  = new VtcnNodesProxy(this.getTree());
    }
    else if (itemType.equals(VxxTypes.getContainerType("oracle_sysman_paging"))) {
      source = new VtcnServiceByTypeSource(this.getTree(),"oracle_sysman_paging");
      proxy  = null;
    }

    else {
      source = new VtcnServiceByTypeSource(this.getTree(),VxxTypes.getInstanceType(itemType));
      proxy  = new VtcnNetworkProxy(this.getTree());
    }
    TreeParentNode newItem =
      new TreeParentNode(source, proxy, itemType);
    return newItem;
  }


  /**
   * Verify if host has OPS instance
   *
   * @param types a string array of target types
   */
  private boolean isOPSFound(String[] types)
  {
	// The match is exact and case-sensitive, unlike the case-insensitive comparison in
	// mergeArrays. A null array returns false.
	if(types != null)
	{
		for(int i=0; i < types.length; i++)
		{
			if(types[i].equals("oracle_sysman_ops") || types[i].equals("oracle_sysman_opsinst"))
			{
				return true;
			}
		}
	}
	else
		return false;

	return false;
  }
  /**
   * Appends each toMerge entry not already in existing, compared without case, and keeps
   * existing's order. If either array is null, the other is returned as is. Example: {"A","b"}
   * merged with {"B","c"} gives counter 1, length 3, result {"A","b","c"}.
   */
  private String[] mergeArrays(String[] existing, String[] toMerge)
  {
	if(existing == null)
		return toMerge;
	
	if(toMerge == null)
		return existing;

	boolean[] repeatEntry = new boolean[toMerge.length];
	int counter = 0;

	for(int i=0; i < toMerge.length; i++)
	{
		repeatEntry[i] = false;
		for(int j=0; j < existing.length; j++)
		{
			if(toMerge[i].equalsIgnoreCase(existing[j]))
			{
				repeatEntry[i] = true;
				counter++;
				break;
			}
		}
	}

	// Sized as existing length plus the number of non-repeated toMerge entries, so the second loop
	// fills it exactly.
	String[] returnString = new String[existing.length + (toMerge.length - counter)];
	for(int k=0; k < existing.length; k++)
		returnString[k] = existing[k];
	int newIndex = existing.length;
	for(int l=0; l < toMerge.length; l++)
	{
		if(!repeatEntry[l])
		{
			returnString[newIndex] = toMerge[l];
			newIndex++;
		}
	}

	return returnString;
  }

  /**
   * Queries the target service and adds an item for each displayed
   * target type.
   */
  protected void populateItemList() {
    VxxtTRACE.out("Populating root node with target types");

    try {

      String[] typeList = null;
      DataDrivenTree tree = getTree();
      Vdn vdn             = null;
      VxxOEMKey sessionKey = null;
  
      // For any other tree kind typeList stays null and the root gets no items.
      if (tree instanceof VtaEmTree) {
          vdn = ((VtaEmTree) tree).getTargetService();
          sessionKey = ((VtaEmTree) tree).getEMKey();          
          typeList = getDisplayedTypeList(vdn,sessionKey);
          
      }
      
      if(typeList != null) {
        Vector names = new Vector();
        Vector types = new Vector();
        // The cast is safe because typeList is non-null only inside the VtaEmTree branch. Passing
        // true selects the network-view visibility check.
        getTreeItemsForTypes((VtaEmTree) tree,typeList,names,types,true);
        for(int i = 0; i < names.size(); i++) {
          addItem((String) names.elementAt(i),(String) types.elementAt(i));
        }
      }
      
    }
    catch (VtcCorbaException cex) {
      // A CORBA failure is thrown before any item is added, so the root stays empty apart from
      // this alert.
      MessageBundle msgBndl = new MessageBundle("Vtc");
      String msg = msgBndl.getMessage("1345",true);
      VtcCorbaExceptionAlert alert = new VtcCorbaExceptionAlert (
        new BufferedFrame(),cex,msg);
      alert.runAlert();
    }

    VxxtTRACE.out("Done populating");

  }

 
}
