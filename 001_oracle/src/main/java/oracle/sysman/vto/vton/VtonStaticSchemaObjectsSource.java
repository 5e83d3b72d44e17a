/*
 * Root source for the wizard's static schema tree, built from the import wizard object's schema
 * hashtable instead of a query. populateItemList adds each schema whose value is "1" as an item of
 * the table container type. internal_createStaticItem turns each such item into a
 * VtaEmTreeSQLParentNode. That node's children come from a VtonStaticTableObjectsSource for that
 * schema name, which in turn nests partition sources below each table.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonStaticSchemaObjectsSource extends VttDbStaticItemSource
{
  private VtonImportWizardObject m_wizObj = null;
  private boolean m_isPrivilegeUser = false;


  public VtonStaticSchemaObjectsSource(DataDrivenTree dataTree,
                                            VdbIDLSession sess,                                            
                                            VtonImportWizardObject wizObj, 
                                            boolean isPrivilegeUser) 
  { 
    super(dataTree, sess);
    m_wizObj = wizObj;
    m_isPrivilegeUser = isPrivilegeUser;
    ImageBundle imageBundle = new ImageBundle(dataTree.getImageLoader(),"Vta");
    Image[] images = new Image[1];
    images[0] = imageBundle.getImage("2100");
    setImageList(images);     
  }


  protected DTreeItem internal_createStaticItem(String name, String type)
  {    
    int objType = -1;  
    // With no session no node is built and null is returned for the item.
    if (getSession() == null)
    {
       VxxtTRACE.out("VtonStaticSchemaObjectsSource: Target session is null\n");
       return null;
    }
    // populateItemList adds every item with this same container type, so each added schema takes
    // this branch; any other type yields null.
    if (type.equals(VxxTypes.getContainerType("oracle_sysman_table")))
    {
      objType = 13;
      // The schema name becomes the parent ID that the table source uses to pick its tables.
      VtonStaticTableObjectsSource tableObjectsSource = new
                                  VtonStaticTableObjectsSource(getTree(),
                                                          getSession(),
                                                          m_wizObj,
                                                          name);
      VtaEmTreeSQLParentNode  schemaItem = new VtaEmTreeSQLParentNode(
                                               tableObjectsSource,
                                               null,
                                               type,
                                               getSession());

      return schemaItem;
    }
    else
      return null;
  }    


  protected void populateItemList()
  {
    Hashtable htbl = null;
    htbl = m_wizObj.getSchemaList();    
    if(htbl == null) return;       
    Enumeration en = null;
    String schemaName = "";
    // Only entries whose value is exactly "1" are listed: for {"A":"1", "B":"0"} only A appears.
    String chkVal = "1";
    String curVal = "";
    for (en = htbl.keys(); en.hasMoreElements(); )
    {
      schemaName = (String)en.nextElement();
      curVal = (String)htbl.get(schemaName);

      // Null or empty schema names are skipped whatever their value.
      if (schemaName != null && !schemaName.equals("") &&   curVal.equals(chkVal))
      {          
          addItem(schemaName,
                  VxxTypes.getContainerType("oracle_sysman_table"));          
      } 
    }    
  }
}
