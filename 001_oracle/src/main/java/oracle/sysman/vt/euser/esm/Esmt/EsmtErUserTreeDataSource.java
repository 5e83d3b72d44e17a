package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.vd.euser.directory.CommonNameRec;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Tree data source listing the users mapped to one enterprise role; each row becomes a
 * TreeItemData whose proxy is an EsmtEuItemProxy.
 */
public class
   EsmtErUserTreeDataSource extends EsmtDNDataSource
{

   // Instance variables

   private EsmcEdClient      m_client      = null;
   private String            m_eroleDN     = null;
   private EsmcEuDataSource  m_data        = null;
   private String            m_edomainDN   = null; // Enterprise Domain DN
   private String            m_type        = null;
   private String            m_contextDN   = null;


   /**
    * EsmtErUserTreeDataSource -- constructor for creating
    */
   public
   EsmtErUserTreeDataSource()

   {  // EsmtErUserTreeDataSource

   }  // EsmtErUserTreeDataSource


   /* * EsmtErUserTreeDataSource -- constructor for casting
    */
   public
   EsmtErUserTreeDataSource(DataDrivenTree atree)

   {  // EsmtErUserTreeDataSource

      super(atree);

   }  // EsmtErUserTreeDataSource



   /**
    * EsmtErUserTreeDataSource -- constructor for creating
    */
   public
   EsmtErUserTreeDataSource(DataDrivenTree atree, String edomainDN,
                            String eroleDN, String contextDN)

   {  // EsmtErUserTreeDataSource

      // use default type
      this(atree, edomainDN, eroleDN, contextDN, null);

   }  // EsmtErUserTreeDataSource


   /**
    * EsmtErUserTreeDataSource -- constructor for creating
    */
   public
   EsmtErUserTreeDataSource(DataDrivenTree atree,
                            String edomainDN,
                            String eroleDN,
                            String contextDN,
                            String type)

   {  // EsmtErUserTreeDataSource

      // A null context is only reported with a stack trace, not rejected, so m_contextDN stays
      // null and later item proxies get a null context.
      super(atree);

      // report a missing context with a stack trace
      if (contextDN == null)
         try
         {
            throw new Exception("EsmtErUserTreeDataSource: null context!");
         }
         catch (Exception ex)
         {
            ex.printStackTrace();
         }
      else
      {  // real value
         debug("EsmtErUserTreeDataSource: " + contextDN);
         m_contextDN = contextDN;
      }  // real value

      m_edomainDN  = edomainDN;
      m_type       = type;

      // The role DN is kept as given; populateData passes it straight to getEnterpriseRoleUsers.
      m_eroleDN    = eroleDN;

      // create tree's data source
      m_data = new EsmcEuDataSource();

      try
      {  // try
         // On failure m_client stays null, and populateData will then throw on its first call into
         // the client.
         m_client =
            (EsmcEdClient) getClientForExisting(m_edomainDN);
      }  // try

      catch (Exception ex)
      {  // catch
         debug("EsmtErUserTreeDataSource: exception [" + ex.toString() +
               "]");
      }  // catch

   }  // EsmtErUserTreeDataSource



   /**
    * createItem
    *
    *
    * @param parent  a DTreeDeferringParent
    *
    * @param index   a integer
    *
    * @return a DTreeItem
    */
   public DTreeItem
   createItem(DTreeDeferringParent parent, int index)
   {  // createItem

      TreeItemData    tid;
      EsmoTreeProxy   proxy;
      TreeChildNode   node;

      // get data source record
      tid = (TreeItemData) getData(index);

      // Every child proxy shares this source's context DN, and the record id becomes the proxy's
      // user DN.
      proxy = getItemProxy(tid.label, m_contextDN,
                           tid.id);

      node =
         new
         TreeChildNode
            (
            proxy,
            m_type
            );

      // The parent is set after the node wraps the proxy, so the proxy knows where it sits in the
      // tree.
      proxy.setParent(parent);

      return node;

   }  // createItem


   /**
    * debug
    *
    *
    * @param message a String
    */
   protected void
   debug(String message)

   {  // debug

      AdminTRACE.out("EsmtErUserTreeDataSource: " + message);

   }  // debug



   /**
    * getClientForExisting
    *
    *
    * @param objectName a String
    *
    * @return a On ojbect
    *
    * @exception Exception if an error occurs
    */
   protected ClientObject getClientForExisting(String objectName)
      throws Exception

   {  // getClientForExisting

      // objectName is ignored; the client is always looked up by m_edomainDN.
      return
         getAppComponent().getClientForExisting(m_edomainDN,
                                                0);

   }  // getClientForExisting


   /**
    * getItemProxy
    *
    *
    * @param itemLabel      a String
    *
    * @param adminContext   a String
    *
    * @param itemID         a String
    *
    * @return a On proxy
    */
   protected EsmoTreeProxy
   getItemProxy(String itemLabel, String adminContext,
                String itemID)
   {  // getItemProxy

      return new EsmtEuItemProxy(getTree(), itemLabel,
                                 adminContext, itemID);

   }  // getItemProxy



   /**
    * getMCWDataSource
    *
    *
    * @return a On data source
    */
   protected DataSource
   getMCWDataSource()

   {  // getMCWDataSource

      // no DataSource
      return null;

   }  // getMCWDataSource



   /**
    * getTreeDataSourceType
    *
    *
    * @return a int
    */
   protected int
   getTreeDataSourceType()

   {  // getTreeDataSourceType

      return
         EsmoAppComponent.OBJECT_TYPE_DIRECTORY_USER;

   }  // getTreeDataSourceType


   /**
    * populateData
    */
   protected void
   populateData()

   {  // populateData

      String   id;
      String   label;
      // Only the first of the two loaded icons is used for every row; if it is null no rows are
      // added at all.
      Image    icon = loadIcons(2)[0];

      // get the mapped users

      try
      {  // try
         // A failed fetch keeps the empty data source built in the constructor, so the loop below
         // sees zero items rather than null.
         m_data =
            m_client.getEnterpriseRoleUsers(m_eroleDN, m_edomainDN);
      }

      catch (Exception ex)
      {  // exceptiom
         ex.printStackTrace();
      }  // exceptiom

      // Size is taken once; rows added to m_data later are not picked up.
      final int  size = (m_data != null) ? m_data.getItemCount() : 0;

      if (m_data != null)
      {  // populate
         for (int i = 0; i < size; ++i)
         {  // for each potential item to load up

            CommonNameRec  cannrec = new CommonNameRec();

            // get the DN for the data record from EC user data source
            final String  dn = (String) m_data.getData(i, 1);

            label = (String) m_data.getData(i);

            // pack the record
            cannrec.setDN(dn);

            // get node ID
            id = getNodeID(cannrec, i);

            if (icon != null)
            {  // add data
               debug("populateData: " + m_type + " " + id + " " +
                        label);

               addData(
                       new TreeItemData(
                                        m_type, id,
                                        label, icon
                                       )
                      );
            }  // add data
            else
               debug("populateData: no icon for " + id);
         }  // for each potential item to load up
      }  // populate
      else
         debug("populateData: no data!");

   }  // populateData


   /**
    * processError
    *
    *
    * @param error a Exception
    */
   protected void
   processError(Exception error)

   {  // processError

   }  // processError

}  // EsmtErUserTreeDataSource
