/*
 * Shows a titled group box around a shuttle whose source list holds users not yet assigned and
 * whose destination list holds the assigned proxy users. onCreatePanel must run first, because it
 * creates the shuttle that initializePanel fills and that later events read. When the user moves
 * names across, each name goes to the listener given to initializePanel as an added or removed
 * item. The proxy flag the panel was initialized with is passed along with each name.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem;
import oracle.sysman.vto.VtoGridTransfer;
import oracle.sysman.vto.VtoImgGridShuttlePanel;

class VtoyProxyUserPanel
   extends EwtContainer 
   implements ShuttleListener
{

   private VtoImgGridShuttlePanel shuttlePanel;

   /**
    * Set by initializePanel; the shuttle callbacks call it once for every moved name.
    */
   private VtoyProxyUserPanelListener panelListener;   

   /**
    * Passed unchanged in every itemsAdded and itemsRemoved call.
    */
   private boolean m_bIsProxyUser = false;

   /**
    * The headers are stored by the constructor and applied only when onCreatePanel builds the
    * shuttle.
    */
   private String  m_sourceHeader          = ""; 
   private String  m_destinationHeader     = ""; 
   private String  m_panelHeader           = ""; 
   
   VtoyProxyUserPanel(String panelHeader, String sourceHeader, String destinationHeader )
   {
      m_panelHeader       = panelHeader;
      m_sourceHeader      = sourceHeader;
      m_destinationHeader = destinationHeader;
   }


   /**
    * Reads only the first transferable, as a two-dimensional array source, and takes the entry in
    * column position 1 of every row as a string. Returns null for a null or empty list, a null
    * data source, or an I/O or flavor error, so callers must check for null.
    */
   private String[] _getTransferredItems(Transferable[] transferList)
   {
      ArrayTwoDDataSource data;
      if (transferList == null || transferList.length == 0)
         return null;

      try
         {
         data = (ArrayTwoDDataSource) transferList[0].getTransferData (
                    VtoGridTransfer.arraySourceFlavor);
         if (data == null)
            return null;
         }
      catch (IOException e)
         {
         return null;
         }
      catch (UnsupportedFlavorException e)
         {
         return null;
         }

      String[] list = new String[data.getRowCount ()];
      for (int i = 0; i < data.getRowCount (); ++i)
         list[i] = (String) data.getData (1, i);

      return list;
   }

   /**
    * The container must already use a GridBagLayout, or the cast throws ClassCastException. A
    * fresh constraints object is built on each call, so no settings carry over between components.
    */
   protected void addComponent(Container container, Component component, 
                                     int anchor, int fill, 
                                     int gridH, int gridW, int gridX, int gridY,
                                     Insets insets, 
                                     int ipadX, int ipadY,
                                     double weightX, double weightY )
   {
      GridBagLayout        gridBagLayout;
      GridBagConstraints   refConstr;

      gridBagLayout = (GridBagLayout) container.getLayout();      
      refConstr = new GridBagConstraints();

      refConstr.anchor   = anchor;
      refConstr.fill     = fill;

      refConstr.gridheight = gridH;
      refConstr.gridwidth  = gridW;
      refConstr.gridx      = gridX;
      refConstr.gridy      = gridY;

      refConstr.insets     = insets;
      refConstr.ipadx      = ipadX;
      refConstr.ipady      = ipadY;
      refConstr.weightx    = weightX;
      refConstr.weighty    = weightY;

      gridBagLayout.setConstraints(component, refConstr);      
      container.add(component);
   }





   private   void addShuttlePanel()
   {
  
      // The group-box border draws the panel header as its title.
      setBorderPainter (UIManager.createGroupBoxPainter(m_panelHeader));
      ImageBundle m_imgBundle = new ImageBundle("Vta");
      Image transferArrowImg = m_imgBundle.getImage("2150");


      shuttlePanel = new VtoImgGridShuttlePanel(transferArrowImg);
      shuttlePanel.setSourceLabel(m_sourceHeader);
      shuttlePanel.setDestinationLabel(m_destinationHeader);
      shuttlePanel.addShuttleListener(this);
      // gridx and gridy of -1 equal GridBagConstraints.RELATIVE. The shuttle spans the rest of the
      // row, fills both ways, and has 10-pixel insets on the top, left and right.
      addComponent(this, shuttlePanel,
                    GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH,
                    1,GridBagConstraints.REMAINDER,
                    -1, -1,  new Insets(10, 10, 0, 10),0, 0,1.0,0.5);
   } 


   /**
    * Fills the shuttle, selects the first destination item when there is one, and only then stores
    * the listener and the flag.
    */
   protected void initializePanel(String[] uniqueItemsList, 
                           VboyProxyUsersItem[] assignedItemsList, 
                           VtoyProxyUserPanelListener panelListener,
                           boolean bIsProxyUser)
   {
      initializeShuttle(uniqueItemsList, assignedItemsList);
      if (shuttlePanel.getDestItemCount() > 0)
         shuttlePanel.selectDestItem(0);

      this.panelListener = panelListener;
      m_bIsProxyUser = bIsProxyUser;

   }







   /**
    * Clears both lists before refilling, so a repeat call replaces the contents. Both arrays must
    * be non-null, since both lengths are read. For example, users {A, B, C} with proxies {b} put A
    * and C in the source list and b in the destination list, because matching ignores case.
    */
   private void initializeShuttle(String[] unique_users, VboyProxyUsersItem[] proxy_users)
   {
       shuttlePanel.removeAllSrcItems();
       shuttlePanel.removeAllDestItems();
       
       for (int i = 0; i < unique_users.length; i++)
         {
         if (isElement(unique_users[i], proxy_users) == false)
            shuttlePanel.addSourceItem(unique_users[i]);
         }

      for (int i = 0; i < proxy_users.length; i++)
         shuttlePanel.addDestinationItem(proxy_users[i].name);



   }


   /**
    * Linear, case-insensitive match on each item's name. A null list gives false; element must not
    * be null.
    */
   private boolean isElement(String element, VboyProxyUsersItem[] list)
   {
      boolean result = false;

      if(list == null)
         return result;

      for(int i=0; i<list.length; i++)
      {
         if(element.equalsIgnoreCase(list[i].name))
            {
            result = true;
            break;
            }
      }

      return result;
   }




    protected void onCreatePanel() 
      {
      setLayout(new GridBagLayout ());

       addShuttlePanel(); 
   
      }


   /**
    * Reacts only to events carrying one of the two IDs checked here; other IDs and empty or
    * unreadable transfers are ignored. Each transferred name is reported to the listener
    * separately as added.
    */
   public void shuttleItemsMoved(ShuttleEvent evt) 
   {
      if ( evt.getID() != 2000 && 
         evt.getID() != 2001)
         return;
         String[] priv_data = _getTransferredItems (evt.getItems ());

      if (priv_data == null || priv_data.length == 0)
         return;

      for(int i=0; i<priv_data.length; i++)
         panelListener.itemsAdded(priv_data[i], m_bIsProxyUser);


   }

   /**
    * Mirrors shuttleItemsMoved for its own two event IDs, reporting each transferred name as
    * removed.
    */
   public void shuttleItemsRemoved(ShuttleEvent evt) 
   {
      if ( evt.getID() != 2004 && 
         evt.getID() != 2005)
            return;

      String[] priv_data = _getTransferredItems (evt.getItems ());

      if (priv_data == null || priv_data.length == 0)
         return;

      for(int i=0; i<priv_data.length; i++)
         panelListener.itemsRemoved(priv_data[i], m_bIsProxyUser );
   }

   public void shuttleItemsReordered(ShuttleEvent evt) 
      {
      }


}
