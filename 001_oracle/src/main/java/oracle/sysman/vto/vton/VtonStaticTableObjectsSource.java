/*
 * Lists one schema's tables from the import wizard object's table hashtable instead of a query.
 * populateItemList splits each "schema.table" key and adds the table name when the entry's value
 * equals this source's schema. internal_createStaticItem wraps each table in a
 * VttsSchemaParentNode. That node is backed by a VtonStaticPartitionObjectsSource for the same
 * schema and table, so expanding a table lists its partitions from the wizard data.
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
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonStaticTableObjectsSource extends VttDbStaticItemSource
{
  private VtonImportWizardObject m_wizObj = null;
  /**
   * Schema name given by the parent schema item; used both to filter entries and as the schema of
   * each child partition source.
   */
  private String m_parentID = "";


  public VtonStaticTableObjectsSource(DataDrivenTree dataTree,
                                            VdbIDLSession sess,                                            
                                            VtonImportWizardObject wizObj,                                             
                                            String parentID) 
  { 
    super(dataTree, sess);
    m_wizObj = wizObj;    
    m_parentID = parentID;
    ImageBundle imageBundle = new ImageBundle(dataTree.getImageLoader(),"Vta");
    Image[] images = new Image[1];
    images[0] = imageBundle.getImage("2101");
    setImageList(images);     
  }


  protected DTreeItem internal_createStaticItem(String name, String type)
  {      
    int objType = -1;  
    if (getSession() == null)
    {
       // With no session no node is built and null is returned for the item.
       VxxtTRACE.out("VtonStaticTableObjectsSource: Target session is null\n");
       return null;
    }
    // This literal matches the type passed to addItem in populateItemList, so every listed table
    // takes this branch.
    if (type.equals("oracle_sysman_table"))
    {
      objType = 13;
      VtonStaticPartitionObjectsSource partitionObjectsSource = new
                                  VtonStaticPartitionObjectsSource(getTree(),
                                                          getSession(),
                                                          m_wizObj,
                                                          m_parentID,
                                                          name);

      VttsSchemaParentNode  modelsItem = new VttsSchemaParentNode(
                                               partitionObjectsSource,
                                               null,
                                               type,
                                               getSession(),
                                               m_parentID);

      return modelsItem;
    }
    else
      return null;
  }    


  protected void populateItemList()
  {
    Hashtable htbl = null;
    htbl = m_wizObj.getTableList();
    
    if(htbl == null) return;

    Enumeration en = null;
    String tableName = "";
    String preName = "";
    String curName = "";
        
    // keys have the form "schema.table", values the owning schema
    for (en = htbl.keys(); en.hasMoreElements(); )
    {
      String key = (String)en.nextElement();
      // Only keys that split into exactly two dot-separated tokens assign the names; the schema
      // part read into preName is not compared afterwards.
      StringTokenizer st = new StringTokenizer(key , ".");
      int count = st.countTokens();
      if(count == 2)
      {
        preName = st.nextToken();
        tableName = st.nextToken();
      }
      if  (tableName != null && !tableName.equals(""))
      {
        curName = (String)htbl.get(key);

        // Example: with m_parentID "S1", key "S1.T1" with value "S1" adds T1, while a value of
        // "S2" leaves it out. The comparison is exact and case-sensitive.
        if(curName.equals(m_parentID))
        {

          addItem(tableName, "oracle_sysman_table");   
        }

      } 
    }

  }    
}
