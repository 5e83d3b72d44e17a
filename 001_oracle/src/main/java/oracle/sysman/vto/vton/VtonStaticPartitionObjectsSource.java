/*
 * Lists the partitions of one table from data held by the import wizard object rather than from a
 * query. populateItemList reads the wizard's partition hashtable and adds one partition item for
 * each entry owned by this source's schema and table. internal_createStaticItem then turns each
 * item into a leaf VttsSubObjectChildNode carrying the same schema and table. Every item shows the
 * single image loaded in the constructor.
 */
package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtts.VttsSubObjectChildNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonStaticPartitionObjectsSource extends VttDbStaticItemSource
{
  private VtonImportWizardObject m_wizObj = null;
  private String m_parentSchema = ""; 
  private String m_parentTable = "";


  public VtonStaticPartitionObjectsSource(DataDrivenTree dataTree,
                                            VdbIDLSession sess,                                            
                                            VtonImportWizardObject wizObj,                                             
                                            String parentSchema,  
                                            String parentTable) 
  { 
    super(dataTree, sess);
    m_wizObj = wizObj;    
    m_parentSchema = parentSchema;
    m_parentTable = parentTable;
    ImageBundle imageBundle = new ImageBundle(dataTree.getImageLoader(),"Vta");
    Image[] images = new Image[1];
    images[0] = imageBundle.getImage("2114");
    setImageList(images);     
  }


  protected DTreeItem internal_createStaticItem(String name, String type)
  {      
    // With no session no node is built and null is returned for the item.
    if (getSession() == null)
    {
       VxxtTRACE.out("VtonStaticPartitionObjectsSource: Target session is null\n");
       return null;
    }
    DTreeItem  item =  null;
    // The name and type arguments are not passed on; the node gets only the fixed partition type
    // and the parent schema and table.
    item = new VttsSubObjectChildNode(null,
                                      "oracle_sysman_partition",
                                      getSession(),
                                      m_parentSchema, m_parentTable);

    return item;                                      
  }    



  protected void populateItemList()
  {
    Hashtable htbl = null;
    htbl = m_wizObj.getPartitionList();
    
    if(htbl == null) return;

    Enumeration en = null;
    String partitionName = "";
    String mapName = "";
    String preName = "";
    // Entries are matched on their value, not their key prefix. Example: schema S1 and table T1
    // give "S1.T1", so key "X:P1" with value "S1.T1" adds item P1.
    mapName = m_parentSchema + "." + m_parentTable;
        
    // keys have the form "prefix:partition", values the owning "schema.table"
    for (en = htbl.keys(); en.hasMoreElements(); )
    {
      String key = (String)en.nextElement();
      StringTokenizer st = new StringTokenizer(key , ":");
      int count = st.countTokens();
      // StringTokenizer skips empty tokens, so "X::P1" also counts as two; the prefix read into
      // preName is not used afterwards.
      if(count == 2)
      {
        preName = st.nextToken();
        partitionName = st.nextToken();
      }
      if  (partitionName != null && !partitionName.equals(""))
      {
        String curName = (String)htbl.get(key);

        // The match is exact and case-sensitive, and items appear in the Hashtable's unspecified
        // key order.
        if(curName.equals(mapName))
        {

          addItem(partitionName,"oracle_sysman_partition");   
        }

      } 
    }
  }    
}
