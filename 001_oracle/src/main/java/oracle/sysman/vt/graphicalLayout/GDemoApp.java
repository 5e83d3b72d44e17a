/*
 * Runs a standalone demo window that holds a GDemoScrollBox and a GraphicalLayout built over it,
 * fills it with the small demo nodes, and offers File and Layout menus for changing the layout.
 * addMenu creates the menu items and stores them in fields. actionPerformed then finds the clicked
 * item by comparing references with those fields, changes or steps a layout setting, usually calls
 * relayout, and rebuilds the frame title from the current settings. Each toggle item is labelled
 * with the setting a click would switch to, while the title names the setting now in force.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedFrame;

/**
 * Class to contain graph layout demo 
 */
public class GDemoApp extends BufferedFrame implements WindowListener, ActionListener {

    /**
     * Created in the constructor over the demo scroll box; the Layout menu actions read and change
     * its settings, and the frame title is built from it.
     */
    private GraphicalLayout _layout;

    // The graph scrollbox
    GDemoScrollBox _demoScrollBox;

    // Menus
    private MenuBar  mbar             = new MenuBar();
    /**
     * Filled by addMenu; actionPerformed matches the event source against these references with
     * ==, so it depends on addMenu storing the same instances it registered as listeners.
     */
    private MenuItem expandLevelsMI   = null,  contractLevelsMI = null, demoSmallMI     = null, 
                     demoLargeMI      = null,  exitMI            = null, layoutDirMI      = null, 
                     layoutJustifyMI  = null,  layoutTypeMI      = null, layoutOrientationMI = null, 
                     zoomInMI         = null,  zoomOutMI         = null, unzoomMI         = null,
                     thickerLinksMI   = null,  thinnerLinksMI    = null, polylineMI       = null,
                     deleteMI         = null;
    /**
     * Parts of the frame title: direction, justification, type and orientation. addMenu also uses
     * t2 to t4 briefly as menu labels before overwriting them with title text.
     */
    private String     t1=null, t2=null, t3=null, t4=null;

    /** 
     * Constructor
     */
    public GDemoApp(String s) {
        super(s);

	// Create multi line edit box for demo purposes
	TextArea taText = new TextArea();
        taText.setRows(3);
	taText.append("test string");

        // Create GScrollBox and layout
        _demoScrollBox =  new GDemoScrollBox(this);
        // The layout must exist before addMenu runs, because addMenu reads its direction,
        // justification, type, orientation and polyline settings to choose labels and the title.
        _layout =  new GraphicalLayout(_demoScrollBox);
        add(_demoScrollBox);

        // Setup the derived small demo nodes	
	_demoScrollBox.demoNodesSmall();

        // Add the menus
        addMenu();

        // Set up the window listener
        addWindowListener(this);
    }

    /**
     * Handle menu events
     */
    public void actionPerformed(ActionEvent evt) {
        // Only MenuItem sources run a menu action; the title refresh after this block runs for any
        // action event.
        if (evt.getSource() instanceof MenuItem) {
            MenuItem mi = (MenuItem)evt.getSource();

            // Direction 1 switches to 2 with drag-and-drop type 2, which GBoundsPainter.drawMove
            // uses to keep the dragged outline on the item's own row. Any other direction switches
            // to 1 with type 3, which keeps the outline in the item's column. The label then names
            // what the next click will choose.
            if (mi == layoutDirMI) {
                if (_layout.getLayoutDirection() == 1) {
                    _layout.setLayoutDirection(2);
                    // They can do a horizontal drag and drop
                    _layout.setDragAndDropType(2); 
                    mi.setLabel("Horizontal Layout");
                } else {
                    _layout.setLayoutDirection(1);
                    // They can do a vertical drag and drop
                    _layout.setDragAndDropType(3); 
                    mi.setLabel("Vertical Layout");
                }
                // Recomputes the layout with the new setting; the other setting branches end the
                // same way.
                _layout.relayout(); 
            }
            else if (mi == layoutJustifyMI) {
                // Justification 2 becomes 1 and any other value becomes 2, so a value outside 1
                // and 2 turns into 2 on the first click.
                if (_layout.getLayoutJustification() == 2) { 
                    _layout.setLayoutJustification(1);
                    mi.setLabel("Center Justification");
                } else {
                     _layout.setLayoutJustification(2);
                    mi.setLabel("Default Justification");
                }
                _layout.relayout(); 
            }
            else if (mi == layoutTypeMI) {
                // Type 3 becomes 1 and any other value becomes 3.
                if (_layout.getLayoutType() == 3) { 
                    _layout.setLayoutType(1);
                    mi.setLabel("Join Order Alignment");
                } else {
                    _layout.setLayoutType(3);
                    mi.setLabel("Default Alignment");
                }
                _layout.relayout(); 
            } 
            else if (mi == layoutOrientationMI) {
                // Orientation 2 becomes 1 and any other value becomes 2.
                if (_layout.getLayoutOrientation() == 2) { 
                    _layout.setLayoutOrientation(1);
                    mi.setLabel("Mirrored Orientation");
                } else {
                    _layout.setLayoutOrientation(2);
                    mi.setLabel("Default Orientation");
                }
                _layout.relayout(); 
            } 
	    else if (mi == zoomOutMI) {
                // The zoom branches call the layout's zoom methods directly and issue no relayout
                // in this handler.
                _layout.zoomOut();
            }
	    else if (mi == zoomInMI) {
                _layout.zoomIn();
            }
	    else if (mi == unzoomMI) {
                _layout.unzoom();
            }  
	    else if (mi == thickerLinksMI) {
                // Thickness steps by one per click with no limit applied in this handler, so from
                // 1, two Thinner clicks request -1.
                _layout.setLinkThickness(_layout.getLinkThickness() + 1);
                _layout.relayout(); 
            }
	    else if (mi == thinnerLinksMI) {
                _layout.setLinkThickness(_layout.getLinkThickness() - 1);
                _layout.relayout(); 
            }
            else if (mi == polylineMI) {
                if (_layout.getPolylineLinks()) {
                    _layout.setPolylineLinks(false);
                    mi.setLabel("Use Polyline Links");
                } else {
                    _layout.setPolylineLinks(true);
                    mi.setLabel("Use non-Polyline Links");
                }
                _layout.relayout();
            }
            else if (mi == deleteMI) {
           	    new GEnumeration();
            }
            else if (mi == exitMI) { 
                // Exit ends the whole JVM, as closing the window does.
                System.exit(0);
            } 
            else if (mi == expandLevelsMI) {
                // Expand and Contract Levels move the levels-to-expand count by one and relayout;
                // the count is not clamped here, so Contract from 0 passes -1.
                int exLev = _layout.getLevelsToExpand();
                exLev++;
                _layout.setLevelsToExpand(exLev);
                _layout.relayout(); 
            } 
            else if (mi == contractLevelsMI) {
                int exLev = _layout.getLevelsToExpand();
                exLev--;
                _layout.setLevelsToExpand(exLev);
                _layout.relayout(); 
            } 
            else if (mi == demoSmallMI) {
        	// Replaces the node set on the scroll box with the small or large demo set; no
        	// relayout is issued in this handler.
        	_demoScrollBox.demoNodesSmall();
            } 
            else if (mi == demoLargeMI) {
        	_demoScrollBox.demoNodesLarge();
            } 
	}

            // Set the frame text
            if (_layout.getLayoutDirection() == 1) {
                // Title reflects the current settings. For example, direction 1, justification 2,
                // type 1 and orientation 1 give "Horizontal Layout + Center Justification +
                // Default Alignment + Default Orientation".
                t1 = "Horizontal Layout";
            } else { 
                t1 = "Vertical Layout";
            }
            if (_layout.getLayoutJustification() == 2) { 
                t2 = "Center Justification";
            } else {
                t2 = "Default Justification";
            }
            if (_layout.getLayoutType() == 3) { 
                t3 = "Join Order Alignment";
            } else {
                t3 = "Default Alignment";
            }
            if (_layout.getLayoutOrientation() == 2) { 
                t4 = "Mirrored Orientation";
            } else {
                t4 = "Default Orientation";
            }
            setTitle(t1 + " + " + t2 + " + " + t3 + " + " + t4);
    }

    /**
     * Handles File and Layout menu items 
     */
    private void addMenu() {
        // Make and attach the menu items
        Menu fileMenu    = new Menu("File");
        Menu layoutMenu  = new Menu("Layout");
        Menu objMenu     = new Menu("Object");
        MenuItem tempMI;
        String dirLabel;
        String polylineLabel;

        tempMI = expandLevelsMI = new MenuItem("Expand Levels");
        tempMI.addActionListener(this);
        fileMenu.add(tempMI);

        tempMI = contractLevelsMI = new MenuItem("Contract Levels");
        tempMI.addActionListener(this);
        fileMenu.add(tempMI);
        fileMenu.addSeparator();

        tempMI = demoSmallMI = new MenuItem("Small Demo");
        tempMI.addActionListener(this);
        fileMenu.add(tempMI);

        tempMI = demoLargeMI = new MenuItem("Large Demo");
        tempMI.addActionListener(this);
        fileMenu.add(tempMI);

        tempMI = exitMI = new MenuItem("Exit");
        tempMI.addActionListener(this);
        fileMenu.add(tempMI);

        // Now the layout items
        if (_layout.getLayoutDirection() == 1) { 
            // The item offers the other direction: with direction 1 the title says horizontal, so
            // the item reads Vertical Layout.
            dirLabel = "Vertical Layout";
        } else { 
            dirLabel = "Horizontal Layout";
        }
        layoutDirMI = new MenuItem(dirLabel);
        layoutDirMI.addActionListener(this);
        layoutMenu.add(layoutDirMI);

        // t2 holds a menu label here and is overwritten with title text further down, after the
        // MenuItem has been built from it; t3 and t4 are used the same way.
        if (_layout.getLayoutJustification() == 2) { 
            t2 = "Default Justification";
        } else {
            t2 = "Center Justification";
        }
        layoutJustifyMI = new MenuItem(t2);
        layoutJustifyMI.addActionListener(this);
        layoutMenu.add(layoutJustifyMI);

        if (_layout.getLayoutType() == 3) { 
            t3 = "Default Alignment";
        } else {
            t3 = "Join Order Alignment";
        }
        layoutTypeMI = new MenuItem(t3);
        layoutTypeMI.addActionListener(this);
        layoutMenu.add(layoutTypeMI);

        if (_layout.getLayoutOrientation() == 2) { 
            t4 = "Default Orientation";
        } else {
            t4 = "Mirrored Orientation";
        }
        layoutOrientationMI = new MenuItem(t4);
        layoutOrientationMI.addActionListener(this);
        layoutMenu.add(layoutOrientationMI);

        // For frame title
        if (_layout.getLayoutDirection() == 1) { 
            // Builds the starting title by the same rules as actionPerformed, so the window opens
            // showing the layout's initial settings.
            t1 = "Horizontal layout";
        } else {
            t1 = "Vertical layout";
        }
        if (_layout.getLayoutJustification() == 2) { 
            t2 = "Center Justification";
        } else { 
            t2 = "Default Justification";
        }
        if (_layout.getLayoutType() == 3) { 
            t3 = "Join Order Alignment";
        } else { 
            t3 = "Default Alignment";
        }
        if (_layout.getLayoutOrientation() == 2) { 
            t4 = "Mirrored Orientation";
        } else { 
            t4 = "Default Orientation";
        }
        setTitle(t1 + " + " + t2 + " + " + t3 + " + " + t4); 
        layoutMenu.addSeparator();

	// Add the zoom test stuff
        tempMI = zoomOutMI = new MenuItem("Zoom Out");
        tempMI.addActionListener(this);
        layoutMenu.add(tempMI);

        tempMI = zoomInMI = new MenuItem("Zoom In");
        tempMI.addActionListener(this);
        layoutMenu.add(tempMI);

        tempMI = unzoomMI = new MenuItem("Unzoom");
        tempMI.addActionListener(this);
        layoutMenu.add(tempMI);

        layoutMenu.addSeparator();

	// Line thickness tests
        tempMI = thickerLinksMI = new MenuItem("Thicker Links");
        tempMI.addActionListener(this);
        layoutMenu.add(tempMI);

        tempMI = thinnerLinksMI = new MenuItem("Thinner Links");
        tempMI.addActionListener(this);
        layoutMenu.add(tempMI);

        // The label offers the opposite of the current link style, matching the toggle in
        // actionPerformed.
        if (_layout.getPolylineLinks()) {
            polylineLabel = "Use non-Polyline Links";
        } else {
            polylineLabel =  "Use Polyline Links";
        }
        tempMI = polylineMI = new MenuItem(polylineLabel);
        tempMI.addActionListener(this);
        layoutMenu.add(tempMI);

        // Put the menu together for the app
        mbar.add(fileMenu);
        // The Object menu gets no items here.
        mbar.add(layoutMenu);
        mbar.add(objMenu);
        setMenuBar(mbar);
    }

    /*============================================================
     * Static functions for running program
     *============================================================*/
    /**
     * Standalone application entry point.
     */
    public static void main(String args[]) {
        // Opens the demo at 600x400; the constructor has already built the layout, nodes and
        // menus.
        GDemoApp applet_GDemo = new GDemoApp("Graphical Layout Demo");
        applet_GDemo.setSize(600,400);
        applet_GDemo.setVisible(true);
    }

    /*============================================================
     * Window Listener response functions
     *============================================================*/
    public void windowActivated(WindowEvent e) { }
    public void windowClosed(WindowEvent e) { }
    /**
     * Closing the window exits the process; the other window callbacks do nothing.
     */
    public void windowClosing(WindowEvent e) {
        System.exit(0);
    }
    public void windowDeactivated(WindowEvent e) { }
    public void windowDeiconified(WindowEvent e) { }
    public void windowIconified(WindowEvent e) { }
    public void windowOpened(WindowEvent e) { }
}
