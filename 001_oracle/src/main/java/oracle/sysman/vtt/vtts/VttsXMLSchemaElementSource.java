/*
 * Builds the static folder items shown under an XML schema element in the tree. populateItemList
 * picks the folders from m_type: 20 lists tables, views and an object-types folder, 147 lists
 * object, array and table types, and any other value adds nothing. When a folder is expanded,
 * internal_createStaticItem matches its container type to a proxy and data source pair and wraps
 * them in a VtaEmTreeSQLParentNode. The object-types folder gets a nested source of this same
 * class with type 147, which is how the second level of folders appears. Schema, URL, element,
 * parent and local flag pass unchanged to every child.
 */
package oracle.sysman.vtt.vtts;

import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;

public class VttsXMLSchemaElementSource extends VttDbStaticItemSource
{
  private String m_schema;
  private String m_schemaURL;
  private String m_element;
  /**
   * Chooses the folder set in populateItemList; only 20 and 147 produce items.
   */
  private int m_type;
  /**
   * Not read here; it is forwarded to each child data source.
   */
  private String m_parent;
  private boolean m_isLocal;

  private static oracle.sysman.emSDK.common.nls.MessageBundle msgBundle = oracle.sysman.emSDK.common.nls.MessageBundle.getMessageBundle("Vtts");

  public VttsXMLSchemaElementSource(oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree tree,
                                    oracle.sysman.vdb.VdbIDLSession targetSess,
                                    String schema,
                                    String schemaURL,
                                    String element,
                                    int type,
                                    String parent, boolean isLocal)
  {
    super(tree, targetSess);
    m_schema = schema;
    m_schemaURL = schemaURL;
    m_element = element;
    m_type = type;
    m_parent = parent;
    m_isLocal = isLocal;
    setSorted(false);
  }
  
  /**
   * Each recognised container type yields a VttsXMLObjectSchemasProxy and
   * VttsXMLObjectSchemasSource built with the same type index, so the grid and its data agree. The
   * object-types container instead gets a VtsSchemaProxy showing the dv_usertypes help page,
   * paired with a VttsXMLSchemaElementSource of type 147 whose own populateItemList then lists the
   * three type folders.
   */
  protected oracle.ewt.dTree.DTreeItem internal_createStaticItem(String itemText, String assoicatedContainerType)
  {
    oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource ds = null;
    oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy proxy = null;
    oracle.ewt.dTree.DTreeItem topNode = null;

    // With no session only a trace line is written; ds and proxy stay null and are still passed to
    // the node built at the end.
    if (getSession() == null)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("targetsess null\n");
    }
    else
    {

      // Container types are compared by the string VxxTypes returns, so an item's container type
      // must come from the same getContainerType call used in populateItemList.
      if (assoicatedContainerType.equals(oracle.sysman.vxx.VxxTypes.getContainerType("oracle_sysman_table")))
      {
        // Create the detail table proxy
        proxy = new  VttsXMLObjectSchemasProxy(getTree(),
                                      13,
                                      m_schema,  m_schemaURL, m_element, m_isLocal);
      
         //create the table data source
         ds = new VttsXMLObjectSchemasSource(getTree(),getSession(), 
                                       m_schema,  m_schemaURL, m_element, 
                                       13,
                                       m_parent, m_isLocal);
      }
      else if (assoicatedContainerType.equals(oracle.sysman.vxx.VxxTypes.getContainerType("oracle_sysman_view")))
      {
        // Create the detail view proxy
        proxy = new  VttsXMLObjectSchemasProxy(getTree(),
                                      17,
                                      m_schema,  m_schemaURL, m_element, m_isLocal);
      
         //create the view data source
         ds = new VttsXMLObjectSchemasSource(getTree(),getSession(), 
                                       m_schema,  m_schemaURL, m_element, 
                                       17,
                                       m_parent, m_isLocal);
      }
      else if (assoicatedContainerType.equals(oracle.sysman.vxx.VxxTypes.getContainerType("oracle_sysman_objectType")))
      {
        // For example an item added with the objectType container lands here, and both proxy and
        // source receive 30, the same index whose plural name labelled the folder.
        proxy = new VttsXMLObjectSchemasProxy(getTree(),
                                      30,
                                      m_schema,  m_schemaURL, m_element, m_isLocal);
      
         //create the object type data source
         ds = new VttsXMLObjectSchemasSource(getTree(),getSession(), 
                                       m_schema,  m_schemaURL, m_element, 
                                       30,
                                       m_parent, m_isLocal);
      }
      else if (assoicatedContainerType.equals(oracle.sysman.vxx.VxxTypes.getContainerType("oracle_sysman_arrayType")))
      {
        // Index 28 here matches the index used for this folder's label in populateItemList.
        proxy = new VttsXMLObjectSchemasProxy(getTree(),
                                      28,
                                      m_schema,  m_schemaURL, m_element, m_isLocal);
      
         //create the array type data source
         ds = new VttsXMLObjectSchemasSource(getTree(),getSession(), 
                                       m_schema,  m_schemaURL, m_element, 
                                       28,
                                       m_parent, m_isLocal);
      }
      else if (assoicatedContainerType.equals(oracle.sysman.vxx.VxxTypes.getContainerType("oracle_sysman_tableType")))
      {
        // Index 29 here matches the index used for this folder's label in populateItemList.
        proxy = new VttsXMLObjectSchemasProxy(getTree(),
                                      29,
                                      m_schema,  m_schemaURL, m_element, m_isLocal);
      
         //create the table type data source
         ds = new VttsXMLObjectSchemasSource(getTree(),getSession(), 
                                       m_schema,  m_schemaURL, m_element, 
                                       29,
                                       m_parent, m_isLocal);
      }
      else if (assoicatedContainerType.equals(oracle.sysman.vxx.VxxTypes.getContainerType("oracle_sysman_object_types")))
      {
        // Create the schema proxy for the user types
        proxy = new oracle.sysman.vts.VtsSchemaProxy(getTree());
        ((oracle.sysman.vth.VthHtmlProxy)proxy).setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_usertypes.htm");
                                      
         //create the user types data source
         ds = new VttsXMLSchemaElementSource(getTree(),getSession(), 
                                       m_schema,  m_schemaURL, m_element, 
                                       147,
                                       m_parent, m_isLocal);
      }
      else
      {
          // Container types not matched above yield no node at all.
          return null;
      }
    }

    // The container type is handed on with the session so the node can tell which folder it
    // represents.
    topNode = new VtaEmTreeSQLParentNode(ds,
                                         proxy,assoicatedContainerType,getSession());
    return topNode;
 
    
  }

  /**
   * Items are added in call order, one per folder, with the display label first and the container
   * type that internal_createStaticItem later matches second.
   */
  protected void populateItemList()
  {
    // Top level under an element: tables and views use plural names of 13 and 17.
    if (m_type == 20)
    {
      addItem( oracle.sysman.vxx.VxxTypeConstants.typeIndextoDisplayPluralName(13),
                oracle.sysman.vxx.VxxTypes.getContainerType("oracle_sysman_table"));
      addItem(oracle.sysman.vxx.VxxTypeConstants.typeIndextoDisplayPluralName(17),
                 oracle.sysman.vxx.VxxTypes.getContainerType("oracle_sysman_view"));
      // The singular display name of 147 labels the folder; expanding it creates a child source
      // whose m_type is 147.
      addItem(oracle.sysman.vxx.VxxTypeConstants.typeIndextoDisplayName(147),
                 oracle.sysman.vxx.VxxTypes.getContainerType("oracle_sysman_object_types"));
    }
    else if (m_type == 147)
    {
      // Second level, reached only through that 147 child, listing the three type folders that
      // internal_createStaticItem maps to indexes 30, 28 and 29.
      addItem( oracle.sysman.vxx.VxxTypeConstants.typeIndextoDisplayPluralName(30),
                oracle.sysman.vxx.VxxTypes.getContainerType("oracle_sysman_objectType"));
      addItem(oracle.sysman.vxx.VxxTypeConstants.typeIndextoDisplayPluralName(28),
                 oracle.sysman.vxx.VxxTypes.getContainerType("oracle_sysman_arrayType"));
      addItem(oracle.sysman.vxx.VxxTypeConstants.typeIndextoDisplayPluralName(29),
                 oracle.sysman.vxx.VxxTypes.getContainerType("oracle_sysman_tableType"));
    }
  }
}
