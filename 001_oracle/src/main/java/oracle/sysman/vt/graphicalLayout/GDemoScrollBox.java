/*
 * A scroll box for a graph demo that ties a popup menu and dialogs to a GraphicalLayout. Menu
 * choices zoom, find items by label, or apply one of three layout presets, and each change is
 * followed by relayout. demoNodesLarge and demoNodesSmall reset the layout and rebuild a fixed
 * graph of items and links. _layout is assigned only in setGLayout, so that method must run before
 * any menu action, demo or find.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

class GDemoScrollBox extends GraphicalScrollBox implements ActionListener
{
  /**
   * Same layout object that setGLayout hands to the superclass, kept here so this class can call
   * GraphicalLayout methods directly.
   */
  GraphicalLayout _layout      = null;
  /**
   * Owner frame for the find and double-click dialogs and the popup menu, and the rectangle those
   * dialogs are centred on.
   */
  BufferedFrame   _parentFrame = null;

            /**
             * Built on the first double-click and reused afterwards; later calls only replace its
             * text.
             */
            GDemoDoubleClickDialog _dcDlg = null;

  /**
   * Stays null until the first menuPopup call, and so do the menu item fields below; until then
   * actionPerformed can match none of them.
   */
  private   LWPopupMenu  popupMenu = null;
  private   LWMenuItem   zoomInMI  = null;
  private   LWMenuItem   zoomOutMI = null;
  private   LWMenuItem   unzoomMI  = null;
  private   LWMenuItem   findMI    = null;

  private   LWMenuItem   layoutTypeVerticalTreeMI    = null;
  private   LWMenuItem   layoutTypeHorizontalTreeMI  = null;
  private   LWMenuItem   layoutTypeJoinOrderMI       = null;

  GDemoScrollBox(BufferedFrame pf)
  {
    _parentFrame = pf;
  }

// *
// User case events
// *

  // Menu Selections
  public void actionPerformed(ActionEvent ae)
  {
    // Only LWMenuItem sources are handled, and each one is matched by identity against the stored
    // item fields; any other source is ignored.
    if (ae.getSource() instanceof LWMenuItem)
    {
        LWMenuItem lwMenuItem = (LWMenuItem) ae.getSource();
        if (lwMenuItem == zoomOutMI)
        {
           // zoomOut
           _layout.zoomOut();
           // Each zoom change is followed by relayout.
           _layout.relayout();
        }
        else if (lwMenuItem == zoomInMI)
        {
           // zoomIn
           _layout.zoomIn();
           _layout.relayout();
        }
        else if (lwMenuItem == unzoomMI)
        {
           // unzoom to root level
           _layout.unzoom();
           _layout.relayout();
        }
        else if (lwMenuItem == findMI)
        {
           // find an item by its label

           GDemoFindDialog findDialog = new GDemoFindDialog(_parentFrame,
                                                            _layout,
                                                            "Find Dialog");

           // center it on the frame
           Rectangle parent = ((Component) _parentFrame).getBounds();
           // Centring example: a parent at x=100 with width 800 and a dialog of width 200 gives x
           // = 100 + (800-200)/2 = 400; y is computed the same way.
           Rectangle dialog = findDialog.getBounds();
           findDialog.setLocation(parent.x + (parent.width - dialog.width)/2,
                                  parent.y + (parent.height - dialog.height)/2);

           findDialog.setVisible(true);

           String userSelection = findDialog.getSelectedItem();

           // The selection is read straight after setVisible; null skips the search.
           if (userSelection != null)
           {
             GEnumeration itemEnum = new GEnumeration();
             GItem  graphItem   = null;

             // Walks every item with a fresh GEnumeration. Each item whose label equals the
             // selection is scrolled to and selected, so with duplicate labels all of them become
             // selected and the view ends on the last match.
             while ((graphItem = _layout.getNextItem(itemEnum)) != null)
             {
               if (userSelection.equals(graphItem.getLabel()))
               {
                 // Scroll to this position and set selected
                 this.scrollTo(graphItem);
                 graphItem.setSelected(true);
               }
             }
           }
        }
        else if (lwMenuItem == layoutTypeVerticalTreeMI)
        {
           // Vertical tree preset. The three presets differ only in direction, orientation, type,
           // justification and drag-and-drop; drag-and-drop is enabled only for the join order
           // preset.
           _layout.setLayoutDirection(2);
           _layout.setLayoutOrientation(1);
           _layout.setLayoutType(1);
           _layout.setLayoutJustification(2);
           _layout.setPrimaryLinkActive(false);
           _layout.setDragAndDrop(false);

           // Set GUI item states
           layoutTypeVerticalTreeMI.setEnabled(false);
           layoutTypeHorizontalTreeMI.setEnabled(true);
           layoutTypeJoinOrderMI.setEnabled(true);

           _layout.relayout();
        }
        else if (lwMenuItem == layoutTypeHorizontalTreeMI)
        {
           _layout.setLayoutDirection(1);
           _layout.setLayoutOrientation(2);
           _layout.setLayoutType(1);
           _layout.setLayoutJustification(2);
           _layout.setPrimaryLinkActive(false);
           _layout.setDragAndDrop(false);

           // Set GUI item states
           layoutTypeVerticalTreeMI.setEnabled(true);
           layoutTypeHorizontalTreeMI.setEnabled(false);
           layoutTypeJoinOrderMI.setEnabled(true);

           _layout.relayout();
        }
        else if (lwMenuItem == layoutTypeJoinOrderMI)
        {
           _layout.setLayoutDirection(1);
           _layout.setLayoutOrientation(2);
           _layout.setLayoutType(3);
           _layout.setLayoutJustification(1);
           _layout.setPrimaryLinkActive(false);
           _layout.setDragAndDrop(true);

           // Set GUI item states
           layoutTypeVerticalTreeMI.setEnabled(true);
           layoutTypeHorizontalTreeMI.setEnabled(true);
           layoutTypeJoinOrderMI.setEnabled(false);

           _layout.relayout();
        }
    }
  }

  public void demoNodesLarge()
  {
    // Room for 64 items; this demo fills 20 (5+3+2+1+2+7).
    GItem []items = new GItem[64];

    _layout.reset();
    _layout.setPrimaryLinkActive(false);
    _layout.setDragAndDrop(true);
    _layout.setDragAndDropType(2);

    // Create the nodes

    short j = 0;

    // Each group's first slot is recorded before its loop: IND1Index=0, TABindex=5, VIWindex=8,
    // OUTindex=10, FLTindex=11, Join1index=13; links below address items by these bases plus
    // offsets.
    short IND1Index = j;
    for (short i = 0; i < 5; i++)
    {
      items[j] = new GItem();
      _layout.addGItem(items[j]);
      items[j].setLabel(new StringBuffer("Table")
                              .append(i)
                              .append(" Index").toString());
      j++;
    }

    short TABindex = j;
    for (short i = 0; i < 3; i++)
    {
      items[j] = new GItem();
      _layout.addGItem(items[j]);
      items[j].setLabel(new StringBuffer("Table")
                              .append(i).toString());
      j++;
    }

    short VIWindex = j;
    for (short i = 0; i < 2; i++)
    {
      items[j] = new GItem();
      _layout.addGItem(items[j]);
      items[j].setLabel(new StringBuffer("View")
                              .append(i).toString());
      items[j].setIsExpandable(true);
      j++;
    }

    short OUTindex = j;
    for (short i = 0; i < 1; i++)
    {
      items[j] = new GItem();
      _layout.addGItem(items[j]);
      items[j].setLabel(new StringBuffer("Outine")
                              .append(i).toString());
      items[j].setIsLeaf(false);
      j++;
    }

    short FLTindex = j;
    for (short i = 0; i < 2; i++)
    {
      items[j] = new GItem();
      _layout.addGItem(items[j]);
      items[j].setLabel(new StringBuffer("Filter")
                              .append(i).toString());
      items[j].setIsLeaf(false);
      j++;
    }

    short Join1index = j;
    for (short i = 0; i < 7; i++)
    {
      items[j] = new GItem();
      _layout.addGItem(items[j]);
      // Parity of the overall index j, not of i, picks the label: j runs 13..19, so 13 gives "Full
      // Join", 14 gives "Hash Join", and so on.
      if ((j%2) == 0)
        items[j].setLabel("Hash Join");
      else
        items[j].setLabel("Full Join");

      items[j].setIsLeaf(false);
      j++;
    }

    // Create links

    _layout.addGLink(items[OUTindex],      items[FLTindex], null, 0, null);
    // Links run from the outline item through Filter0 and Filter1 to the first join. Every item
    // then has exactly one parent, so all 20 items form one tree rooted at the outline item.
    _layout.addGLink(items[FLTindex],      items[FLTindex+1], null, 0, null);
    _layout.addGLink(items[FLTindex+1],    items[Join1index], null, 0, null);

    _layout.addGLink(items[Join1index],   items[Join1index+1], null, 0, null);
    _layout.addGLink(items[Join1index],   items[IND1Index], null, 0, null);

    _layout.addGLink(items[Join1index+1], items[Join1index+2], null, 0, null);
    _layout.addGLink(items[Join1index+1], items[TABindex], null, 0, null);

    // Views are not leaves here: each view links on to a further join, which hangs its own index,
    // table or view children.
    _layout.addGLink(items[Join1index+2], items[Join1index+5], null, 0, null);
    _layout.addGLink(items[Join1index+2], items[VIWindex], null, 0, null);

    _layout.addGLink(items[VIWindex],     items[Join1index+3], null, 0, null);
    _layout.addGLink(items[Join1index+3], items[IND1Index+1], null, 0, null);
    _layout.addGLink(items[Join1index+3], items[VIWindex+1], null, 0, null);

    _layout.addGLink(items[VIWindex+1],   items[Join1index+4], null, 0, null);
    _layout.addGLink(items[Join1index+4], items[IND1Index+2], null, 0, null);
    _layout.addGLink(items[Join1index+4], items[TABindex+2], null, 0, null);

    _layout.addGLink(items[Join1index+5], items[Join1index+6], null, 0, null);
    _layout.addGLink(items[Join1index+5], items[TABindex+1], null, 0, null);

    _layout.addGLink(items[Join1index+6], items[IND1Index+3], null, 0, null);
    _layout.addGLink(items[Join1index+6], items[IND1Index+4], null, 0, null);

    // Relayout runs once, after all items and links exist.
    _layout.relayout();
  }

  public void demoNodesSmall()
  {
    // Only four slots are filled: IND1Index=0 and 1, TABindex=2, OUTindex=3.
    GItem []items = new GItem[64];

    _layout.reset();
    // Orientation and type are set here, while demoNodesLarge leaves them as they were.
    _layout.setLayoutOrientation(1);
    _layout.setLayoutType(1);
    _layout.setPrimaryLinkActive(false);
    _layout.setDragAndDrop(true);
    _layout.setDragAndDropType(2);

    // Create the nodes

    short j = 0;

    short IND1Index = j;
    for (short i = 0; i < 2; i++)
    {
      items[j] = new GItem();
      _layout.addGItem(items[j]);
      items[j].setLabel(new StringBuffer("Table")
                              .append(i)
                              .append(" Index").toString());
      j++;
    }

    short TABindex = j;
    for (short i = 0; i < 1; i++)
    {
      items[j] = new GItem();
      _layout.addGItem(items[j]);
      items[j].setLabel("Hash Join");
      items[j].setIsLeaf(false);
      items[j].setIsExpandable(true);
      j++;
    }

    short OUTindex = j;
    for (short i = 0; i < 1; i++)
    {
      items[j] = new GItem();
      _layout.addGItem(items[j]);
      items[j].setLabel("Outline1");
      items[j].setIsLeaf(false);
      items[j].setIsExpandable(true);
      j++;
    }

    // Create links

    _layout.addGLink(items[OUTindex],   items[TABindex], "Label1", 0, null)
                     .setLabelPosition(1);

    // addGLink returns the new link, so its label position is set in the same expression; the
    // first link uses position 1 and the other two use position 2.
    _layout.addGLink(items[TABindex],       items[IND1Index], "Label2", 0, null)
                     .setLabelPosition(2);

    _layout.addGLink(items[TABindex],   items[IND1Index+1], "Label3", 0, null)
                     .setLabelPosition(2);

    // Set before relayout so it takes effect in the same pass.
    _layout.setLevelsToExpand(2);

    _layout.relayout();
  }
  
  /**
   * it will be called if a graphical item
   * was double clicked.
   */
  public void itemDoubleClicked(GItem item)
  {
    String text = item.getLabel();

    // The first double-click creates the dialog with the item's label; later ones reuse it and
    // only swap the text.
    if (_dcDlg == null)
      _dcDlg = new GDemoDoubleClickDialog(_parentFrame,
                                          "Join Method Dialog",
                                          text);
    else
      _dcDlg.setText(text);
                                                  
    // center it on the frame
    Rectangle parent = ((Component) _parentFrame).getBounds();
    // Recentred on every call with the same arithmetic as the find dialog, because the frame may
    // have moved since the last call.
    Rectangle dialog = _dcDlg.getBounds();
    _dcDlg.setLocation(parent.x + (parent.width - dialog.width)/2,
                           parent.y + (parent.height - dialog.height)/2);
                          
    _dcDlg.setVisible(true);
    
    return;
  }
                                                  
  public void menuPopup(Point worldPt)
  {
        // Popup Menu (1st time only)
        if (popupMenu == null)
        {
          // Built once and then cached; every item registers this object as its listener, which is
          // how selections reach actionPerformed.
          popupMenu = new LWPopupMenu();

          // Add popup menu items...
          LWMenuItem  mi;

          zoomOutMI = mi = new LWMenuItem("Zoom Out");
          mi.addActionListener(this);
          popupMenu.add(mi);

          zoomInMI = mi = new LWMenuItem("Zoom In");
          mi.addActionListener(this);
          popupMenu.add(mi);

          unzoomMI = mi = new LWMenuItem("Unzoom");
          mi.addActionListener(this);
          popupMenu.add(mi);

          popupMenu.add(new LWMenuSeparator());

          findMI = mi = new LWMenuItem("Find...");
          mi.addActionListener(this);
          popupMenu.add(mi);

          popupMenu.add(new LWMenuSeparator());

          layoutTypeVerticalTreeMI = mi = new LWMenuItem("Vertical Tree Layout");
          mi.addActionListener(this);
          popupMenu.add(mi);

          layoutTypeHorizontalTreeMI = mi = new LWMenuItem("Horizontal Tree Layout");
          mi.addActionListener(this);
          popupMenu.add(mi);

          layoutTypeJoinOrderMI = mi = new LWMenuItem("Join Order Layout");
          mi.addActionListener(this);
          popupMenu.add(mi);

          // sync GUI with menu States
          layoutTypeVerticalTreeMI.setEnabled(true);
          layoutTypeHorizontalTreeMI.setEnabled(true);
          layoutTypeJoinOrderMI.setEnabled(false);
        }

        // A null parent frame is only reported on standard output; the popup call below still runs
        // with it.
        if (_parentFrame == null)
          System.out.println("*** _parentFrame == null ***");

                  // worldPt's x and y are passed unchanged as the popup position relative to
                  // _parentFrame.
                  popupMenu.popup(_parentFrame, worldPt.x, worldPt.y);
  }

  protected   void   setGLayout(GraphicalLayout gl)
  {

    // The superclass receives the layout first, then the local reference used by the menu and demo
    // methods is updated.
    super.setGLayout(gl);

    _layout = gl;

  }                                                       

}
