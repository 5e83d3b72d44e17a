/*
 * Draws the members of a Group as icons on an image canvas and lets the user select, move, drop
 * onto and act on them. Mouse presses and arrow keys set the single selection kept in m_selected,
 * which checkSelection clears once the group stops returning that same item. A drag that starts
 * here moves the item by the offset taken when the gesture began. A drop from elsewhere is added
 * to the group or handed to a member group under the pointer. A zero-size, read-only text field
 * inside the canvas takes keyboard focus and key events, and its focus changes make this display
 * the current selection component used by menus and commands.
 */
package oracle.sysman.vt.console.group;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.image.FilteredImageSource;
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dnd.DragGestureEvent;
import oracle.ewt.dnd.DragGestureListener;
import oracle.ewt.dnd.DragSource;
import oracle.ewt.dnd.DragSourceDragEvent;
import oracle.ewt.dnd.DragSourceDropEvent;
import oracle.ewt.dnd.DragSourceEvent;
import oracle.ewt.dnd.DragSourceListener;
import oracle.ewt.dnd.DropTarget;
import oracle.ewt.dnd.DropTargetDragEvent;
import oracle.ewt.dnd.DropTargetDropEvent;
import oracle.ewt.dnd.DropTargetEvent;
import oracle.ewt.dnd.DropTargetListener;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.graphics.TransparencyFilter;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.dragDrop.VtaSelectionTransferable;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Serves as its own drop target, drag source and gesture listener. The listener callbacks share
 * the drag fields below, so a gesture, the drag-over calls and the final drop must see the same
 * state.
 */
class GroupDisplay extends ImageCanvas implements SelectionComponent,
	DropTargetListener, DragSourceListener, DragGestureListener, KeyListener,
	FocusListener
{
	/**
	 * Item under the pointer when the drag gesture was recognised. It is cleared after every drop
	 * and on mouse release, and isDragActive reports whether it is set.
	 */
	private GroupDisplayItem m_draggedObject = null;
	/**
	 * Item location minus pointer position in canvas coordinates. Example: item at (40,30) pressed
	 * at (50,45) gives (-10,-15), so dropping at (100,100) places the item at (90,85).
	 */
	private Point m_dragOffset = null;
	/**
	 * True only while a drag started on this canvas is running; drop uses it to tell a move within
	 * the canvas from a drop from outside.
	 */
	private boolean m_isDragSource = false;
	/**
	 * The one selected item or null, matched by identity against the group's lookup.
	 */
	private GroupDisplayItem m_selected = null;
	/**
	 * Follows the hidden text field's focus and is passed to drawIcon, so the selected icon is
	 * drawn according to focus.
	 */
	private boolean m_displayHasFocus = false;
	private boolean m_acceptNavDrop = false;
	private Group m_vtoObj = null;
	/**
	 * Last background path applied; updateBackgroundImage compares against it so an unchanged path
	 * is not reloaded.
	 */
	private String m_bgPath;
	private boolean m_hasBackGroundImage = false;
	/**
	 * Member under the pointer during drag-over; while set, isDropAllowed asks it instead of the
	 * group-level check.
	 */
	private GroupDisplayItem m_dragHighlighted = null;

	private ImageBundle m_imgBundle = null;

	/**
	 * Hidden field that holds keyboard focus for the canvas and receives its key events.
	 */
	private LWTextField m_focus = null;

	private GroupMenuListener m_menuListener = null;
	/**
	 * Popup currently added to the canvas; it is removed and rebuilt on each popup request.
	 */
	PopupCommandMenu m_menu = null;

	public GroupDisplay(Group obj)
	{
		// Starts without an image; updateBackgroundImage supplies the background just below.
		super((Image)null);
		m_vtoObj = obj;
		m_imgBundle = ImageBundle.getImageBundle(
			Group.getImageLoader(), "Vtc");

		// A group that cannot be modified gets a disabled canvas with the light-intensity
		// background colour.
		setUIMofifiable(m_vtoObj.isModifiable());
		updateBackgroundImage();

		m_dragHighlighted = null;

		setHelpBook("master");
		setHelpTopic("VtcGroupDisplay");

		// Registers this canvas as drop target and as gesture listener for copy or move drags, so
		// the canvas acts as source and target of its own drags.
		setEWTDropTarget(new DropTarget(this, this));
		DragSource.getDefaultDragSource().
			createDefaultDragGestureRecognizer(
			this,
			DnDConstants.ACTION_COPY_OR_MOVE,
			this);

		// The field is added with zero size so it can take focus without being seen; focus and
		// keys flow back through focusGained, focusLost and keyPressed.
		m_focus = new LWTextField();
		m_focus.setEditable(false);
		m_focus.setSize(0,0);
		add(m_focus);
		m_focus.addFocusListener(this);
		m_focus.addKeyListener(this);
	}

	private boolean acceptDrop(
			DataFlavor[] flavors,
			GroupDisplayItem displayItem)
	{
		// Only members whose target type is a group can receive drops.
		if (displayItem.getTargetType().equals("oracle_sysman_group")) {
			return isDropAllowedOnGroup(flavors);
		}
		return false;
	}

	public void checkSelection()
	{
		if (m_selected != null) {
			// Looks the selection up again by ID and type. If the group returns nothing, or a
			// different object, the selection is dropped instead of moved to the new object.
			GroupDisplayItem selected =
				m_vtoObj.findGroupItem(
					m_selected.getTargetID(),
					m_selected.getTargetType());
			if (selected == null) {
				m_selected = null;
			} else if (selected != m_selected) {
				m_selected = null;
			}
		}
	}

	private Point convertToCanvas(Point point)
	{
		return convertOuterToCanvas(point.x, point.y);
	}

	private Image createDragImage(GroupDisplayItem item)
	{
		// Needs a live Graphics from a displayed component to measure the item. The width grows by
		// 10 pixels before the offscreen image is made.
		Graphics g = getGraphics();
		Dimension size = item.getSize(g);
		size.width += 10;

 		g.dispose();
		g = null;

		Image image = createImage(size.width, size.height);
	 	Color bgColor = Color.darkGray;
		g = image.getGraphics();
		g.setColor(bgColor);
		g.fillRect(0,0,size.width, size.height);
		g.setColor(getForeground());
		item.drawDragIcon(g);
		// The dark gray fill becomes transparent through the filter, so only the drawn icon shows
		// in the drag image.
		Image dragImage = createImage(new FilteredImageSource(
			image.getSource(),
			new TransparencyFilter(bgColor)));
		g.dispose();
		image.flush();
		return dragImage;
	}

	private void createPopupMenu(Point point)
	{
		// Focus is requested before selecting so the display is registered as selection component
		// before the menu is built from getSelectedItems.
		m_focus.requestFocus();
		setSelection(point);
		if(m_selected != null)
		{
			if (m_menu != null)
			{
				remove(m_menu);
				m_menu = null;
			}

			// The menu factory builds the menu for the current single selection. It may return
			// null, and then no popup is shown.
			m_menu = getMenuAdapter().getMenu(getSelectedItems());

			if (m_menu != null)
			{
				// Walks submenus recursively so every command item reports to the shared listener.
				registerMenuItemListener( m_menu );
				add(m_menu);
				m_menu.show(this,
					point.x,
					point.y);
			}
		}
	}

	public void dragDropEnd(DragSourceDropEvent event)
	{
		// Passing null clears any highlight without consulting flavors, so null flavors are
		// acceptable here.
		resetDragHighlight(null, null);
		m_dragOffset = null;
		m_isDragSource = false;
		repaintInterior();
	}

	public void dragEnter(DragSourceDragEvent event)
	{
	}

	public void dragEnter(DropTargetDragEvent event)
	{
	}

	public void dragExit(DragSourceEvent event)
	{
	}

	public void dragExit(DropTargetEvent event)
	{
	}

	public void dragGestureRecognized(DragGestureEvent event)
	{
		// The gesture is ignored when no member lies under its origin.
		if (setDraggedObject(event.getDragOrigin())) {
			VtaDragDropSelection dragDropInfo = getSelectionInfo(
				m_draggedObject);
			if (dragDropInfo != null) {
				Image dragImage = createDragImage(m_draggedObject);
				// The offset is stored before startDrag so that a later drop on this canvas can
				// place the item relative to the pointer.
				m_dragOffset = getOffset(
					m_draggedObject, event.getDragOrigin());
				m_isDragSource = true;
				event.startDrag(null, dragImage, m_dragOffset,
					new VtaSelectionTransferable(
						dragDropInfo), this);
			}
		}
	}

	public void dragOver(DragSourceDragEvent event)
	{
	}

	public void dragOver(DropTargetDragEvent event)
	{
		DataFlavor[] flavors = event.getCurrentDataFlavors();

		// The highlight is only reset when the member under the pointer changes, so moving within
		// one icon causes no repaint.
		resetDragHighlight(getItemAt(event.getLocation(), null), flavors);
		if (!isDropAllowed(flavors)) {
			event.rejectDrag();
		} else {
			// Only copy is offered to the source, whatever action the gesture started with.
			event.acceptDrag(DnDConstants.ACTION_COPY);
		}
	}

	public void dragScroll(DropTargetDragEvent event)
	{
	}

	public void drop(DropTargetDropEvent event)
	{
		boolean dropResult = false;
		VtaDragDropSelection selection = getSourceObject(
			event.getTransferable());

		if (selection != null) {
			// The dragged item is skipped in the hit test, so releasing it over its own old area
			// counts as a move, not a drop onto itself.
			GroupDisplayItem dropped =
				getItemAt(event.getLocation(), m_draggedObject);
			if (dropped != null) {
				dropResult = dropOnItem(dropped, selection);
				if (dropResult) {
					setSelection(event.getLocation());
				}
			} else if (m_vtoObj.isModifiable()) {
				// Moving within the canvas: the item goes to pointer plus saved offset and the
				// page is marked modified. dropResult stays false on this path.
				if (m_isDragSource && m_draggedObject != null) {
					Point point = convertToCanvas(event.getLocation());
					point.translate(m_dragOffset.x, m_dragOffset.y);
					m_draggedObject.setLocation(point);
					getMyPage().setModified(true);
				} else {
					// Drops from outside are added at the pointer position; repaint and the
					// modified flag follow only if the group accepted them.
					dropResult = drop(selection, event.getLocation());
					if (dropResult) {
						repaintInterior();
						getMyPage().setModified(true);
					}
				}
			}
		}
		if (dropResult) {
			event.acceptDrop(DnDConstants.ACTION_COPY);
		}
		// Cleared on every path so the next gesture starts fresh.
		m_draggedObject = null;
		event.dropComplete(dropResult);
	}

	private boolean drop(
		VtaDragDropSelection selection,
		Point point)
	{
		// The selection carries its position in canvas coordinates for the group to use.
		selection.setPosition(convertToCanvas(point));
		if (!m_vtoObj.drop(selection)) {
			return (false);
		}
		// Tells the group's listeners that its members changed, with the page as source and no old
		// or new values.
		m_vtoObj.firePropertyChange(new PropertyChangeEvent(
			getMyPage(),
			"Group.MEMBERS_PROPERTY",
			null,
			null));
		return (true);
	}

	public void dropActionChanged(DragSourceDragEvent event)
	{
	}

	public void dropActionChanged(DropTargetDragEvent event)
	{
	}

	private boolean dropOnItem(
		GroupDisplayItem item,
		VtaDragDropSelection selection)
	{
		if (item != null && (item.getTargetType().equals("oracle_sysman_group"))) {
			// Hands the drop to Group.doDrop with the member's target ID; non-group members
			// refuse.
			return Group.doDrop(item.getTargetID(), selection);
		}
		return false;
	}

	protected void enableNavDrop()
	{
		m_acceptNavDrop = true;
	}

	public void focusGained(FocusEvent e)
	{
		m_displayHasFocus = true;
		// Makes this display the current selection component while its hidden field has focus;
		// focusLost clears it to null.
		setSelectionComponent(this);
		repaintSelectedOnFocus();
	}

	public void focusLost(FocusEvent e)
	{
		m_displayHasFocus = false;
		setSelectionComponent(null);
		repaintSelectedOnFocus();
	}

	private CommandAdapter getCommandAdapter()
	{
		return (CommandAdapter) ClientRuntime.getDefault().getResource(
												"EMSDK_SYS_CMD_ADP_RSC");
	}

	Group getGroup()
	{
		return m_vtoObj;
	}

	private GroupDisplayItem getItemAt(
		Point point,
		GroupDisplayItem itemToIgnore)
	{
		// Item locations are in canvas coordinates, so the outer point is converted first.
		point = convertToCanvas(point);
		if (m_vtoObj != null) {
			Vector members = m_vtoObj.getMembersWithState();
			Graphics g = getGraphics();
			GroupDisplayItem item;

			// Scans from the last member to the first, so where icons overlap the later member in
			// the list is hit.
			for (int index = members.size() - 1; index >= 0; index -= 1) {
				item = (GroupDisplayItem)(members.elementAt(index));
				if (item != itemToIgnore) {
					if (item.isMouseOverMe(g, point)) {
						return item;
					}
				}
			}
			g.dispose();
			g = null;
		}
		return null;
	}

static MenuFactoryAdapter getMenuAdapter()
{
   return MenuFactoryAdapter.getInstance(ClientRuntime.getDefault());
}

	private GroupDisplayPage getMyPage()
	{
		// Expects the display to sit two containers below a GroupDisplayPage; the cast fails
		// otherwise.
		return (GroupDisplayPage)(getParent().getParent());
	}

	/**
	 * Returns item location minus converted point; see m_dragOffset for a worked example.
	 */
	private Point getOffset(GroupDisplayItem item, Point point)
	{
		point = convertToCanvas(point);
		return new Point(
			item.getLocation().x - point.x,
			item.getLocation().y - point.y);
	}

	public Selection[] getSelectedItems()
	{
		// Returns an empty array when nothing is selected, otherwise exactly one EMSelection.
		checkSelection();
		if (m_selected == null) {
			return (new Selection[0]);
		} else {
			EMSelection[] selections = new EMSelection[1];
			selections[0] = new EMSelection(
				m_selected.getTargetType(),
				m_selected.getTargetID());

			// parent group type and id
			String[] data = new String[2];
			data[0] = "oracle_sysman_group";
			data[1] = m_vtoObj.getID();
			selections[0].setData(data);
			// Fills in target name, type and, for databases, session details before the selection
			// leaves this class.
			setSessionInfo(m_selected.getTargetType(), selections[0]);
			return selections;
		}
	}

	static SelectionComponent getSelectionComponent()
	{
		SelectionManager smObj = SelectionManager.getInstance(
			ClientRuntime.getDefault());
		if (smObj != null) {
			return smObj.getCurrentSelectionComponent();
		}
		return null;
	}

	private VtaDragDropSelection getSelectionInfo(GroupDisplayItem item)
	{
		if (item != null) {
			return new VtaDragDropSelection(
				new Selection(item.getTargetType(), item.getTargetID()),
				item.getDisplayName());
		}
		return null;
	}

	private VtaDragDropSelection getSourceObject(Transferable transferable)
	{
		Object transferData = null;

		// An unsupported flavor or an IO failure leaves transferData null, which callers treat as
		// no usable selection.
		try {
			transferData = transferable.getTransferData(
				VtaSelectionTransferable.getSelectionFlavor(null));
		} catch (UnsupportedFlavorException exc) {
		} catch (IOException exc) {
		}
		if (transferData != null) {
			return (VtaDragDropSelection)transferData;
		}
		return null;
	}

	private void handleDoubleClick()
	{
		checkSelection();
		if (m_selected != null) {
			m_selected.getTargetType();
			// Issues command 910 through the shared command adapter, only when an item is
			// selected.
			getCommandAdapter().commandIssued(
				new CommandEvent(this, 910));
		}
	}

	private boolean handleKey(KeyEvent event)
	{
		Object resultObject = null;

		checkSelection();
		switch (event.getKeyCode()) {
		case KeyEvent.VK_UP:
		case KeyEvent.VK_DOWN:
		case KeyEvent.VK_LEFT:
		case KeyEvent.VK_RIGHT:
			// The adjuster returns either another member to select, or a new Point for the
			// selected one; other results change nothing.
			resultObject = LocationAdjuster.getLocationAdjuster().
				handleKeyEvent(
					m_vtoObj.getMembers(), m_selected, event);
			if (resultObject instanceof GroupDisplayItem) {
				setSelection((GroupDisplayItem)resultObject);
			} else if (resultObject instanceof Point) {
				// Keyboard moves are applied only when the group can be modified.
				if (m_vtoObj.isModifiable()) {
					m_selected.setLocation((Point)resultObject);
					getMyPage().setModified(true);
				}
			}
			break;

		case KeyEvent.VK_DELETE:
			// Delete issues command 911 whether or not an item is selected.
			getCommandAdapter().commandIssued(
				new CommandEvent(this, 911));
			break;

		default:
			// Returning false leaves the event unconsumed for other listeners.
			return (false);
		}
		return (true);
	}

	public boolean isDragActive()
	{
		return (m_draggedObject != null);
	}

	private boolean isDropAllowed(DataFlavor[] flavors)
	{
		// Over a member, that member's highlight flag decides, so a non-group member under the
		// pointer rejects the drag.
		if (m_dragHighlighted != null) {
			return (m_dragHighlighted.isDragHighlighted());
		}
		return isDropAllowedOnGroup(flavors);
	}

	public static boolean isDropAllowedOnGroup(DataFlavor[] flavors)
	{
		for (int index = 0; index < flavors.length; index += 1) {
			// Only the selection flavor counts; its human-presentable name is what Group checks
			// for acceptance.
			if (flavors[index].equals(VtaSelectionTransferable.
										getSelectionFlavor(null))) {
				if (Group.isDropAllowedOnGroup(
					flavors[index].getHumanPresentableName())) {
					return true;
				}
			}
		}
		return false;
	}

	public void keyPressed(KeyEvent event)
	{
		if (!event.isConsumed()) {
			if (handleKey(event)) {
				event.consume();
				// Handled keys may change or move the selection, so it is checked again and the
				// canvas repainted.
				checkSelection();
				repaintInterior();
			}
		}
	}
	public void keyReleased(KeyEvent event)
	{
	}

	public void keyTyped(KeyEvent event)
	{
	}

	protected Dimension layoutCanvas()

	{
		// Starts from the superclass size at origin (0,0), then unions every member's bounds and
		// adds a 10-pixel margin. Example: 0x0 plus an item at (200,150) of size 40x30 gives
		// 240x180, returned as 250x190.
		Rectangle bBox = new Rectangle(super.layoutCanvas());

		Vector members = m_vtoObj.getMembersWithState();


		if (members != null)
		{
			Graphics gc 				= getGraphics();
			Enumeration membersEnum 	= members.elements();

            while(membersEnum.hasMoreElements())
            {
                GroupDisplayItem grpItem = (GroupDisplayItem)membersEnum.nextElement();
                bBox = bBox.union(new Rectangle(grpItem.getLocation(),
                                 grpItem.getSize(gc)));
            }

            gc.dispose();
            gc = null;
		}


		bBox.width += 10;
        bBox.height += 10;

		return bBox.getSize();
	}

	protected void paintCanvasInterior(Graphics g)
	{
		super.paintCanvasInterior(g);
		if (m_vtoObj != null) {
			// Only members within the clip area are drawn.
			Vector members = m_vtoObj.getMembersForDisplay(g.getClipBounds());
			Enumeration e = members.elements();
			while (e.hasMoreElements()) {
				GroupDisplayItem item = (GroupDisplayItem)(e.nextElement());
				item.drawIcon(g, m_displayHasFocus);
			}
			// The selected item is drawn again last so it stays on top of overlapping icons.
			checkSelection();
			if (m_selected != null) m_selected.drawIcon(g, m_displayHasFocus);
		}
	}

	protected void processMouseEvent(MouseEvent event)
	{
		super.processMouseEvent(event);
		if (event.isConsumed())
		{
			return;
		}

		// The popup trigger is checked first because it may come on press or on release depending
		// on platform.
		if (event.isPopupTrigger())
			createPopupMenu(event.getPoint());
		else {

			switch (event.getID()) {
			case MouseEvent.MOUSE_PRESSED:
				m_focus.requestFocus();
				setSelection(event.getPoint());

				int modifiers = event.getModifiers();
				// Only a double click that includes button 1 opens the selected item.
				int btnClicked = modifiers & MouseEvent.BUTTON1_MASK;
				if(event.getClickCount() == 2 && btnClicked != 0)
					handleDoubleClick();
				break;

			case MouseEvent.MOUSE_RELEASED:
				// Releasing the mouse clears all drag state, including state left by a press that
				// never became a drag.
				if (m_draggedObject != null) m_draggedObject = null;
				if (m_dragOffset != null) m_dragOffset = null;
				if (m_isDragSource) m_isDragSource = false;
				break;
			}
		}
	}

	private void registerMenuItemListener(MenuItem menuItem)
	{
		// One listener is created lazily and shared by every menu built afterwards.
		if (m_menuListener == null) m_menuListener =
			new GroupMenuListener(this);

		if (menuItem instanceof PopupMenuCommandItem) {
			menuItem.addActionListener(m_menuListener);
		} else if (menuItem instanceof Menu) {
			Menu menu = (Menu) menuItem;
			for (int i = 0; i < menu.getItemCount(); i++) {
				registerMenuItemListener(menu.getItem(i));
			}
		}
	}

	private void repaintSelectedOnFocus()
	{
		checkSelection();
		if (m_selected != null) {
			VtoPropertyPage parentPage = getMyPage();
			if (parentPage != null) {
				PropertySheet dialog =
					(PropertySheet)parentPage.getPS();
				Object frontPage =
					dialog.getTabPanel().getSelectedPage().getContent();
				// Draws only when this page is the front tab of its property sheet, so hidden tabs
				// are not painted over.
				if (parentPage == frontPage) {
					Graphics g = getGraphics();
					if (g != null) {
						m_selected.drawIcon(g, m_displayHasFocus);
						g.dispose();
						g = null;
					}
				}
			}
		}
	}

	private void resetDragHighlight(
		GroupDisplayItem newHighlight,
		DataFlavor[] flavors)
	{
		// Nothing happens when the member under the pointer is unchanged.
		if (newHighlight != m_dragHighlighted) {
			if (m_dragHighlighted != null) {
				m_dragHighlighted.setDragHighlite(false);
			}
			if (newHighlight != null) {
				// An item being dragged from this canvas is never highlighted as its own target.
				if (!m_isDragSource || m_draggedObject != newHighlight) {
					if (acceptDrop(flavors, newHighlight)) {
						newHighlight.setDragHighlite(true);
					}
				}
			}
			m_dragHighlighted = newHighlight;
			repaintInterior();
		}
	}

	private boolean setDraggedObject(Point point)
	{
		m_draggedObject = getItemAt(point, null);
		return m_draggedObject != null;
	}

	private void setSelection(Point point)
	{
		setSelection(getItemAt(point, null));
	}

	private void setSelection(GroupDisplayItem item)
	{
		// Moves the highlight from the old item to the new one and repaints only when the
		// selection actually changes.
		if (item != m_selected) {
			if (m_selected != null) {
				m_selected.setHighlite(false);
			}
			if (item != null) {
				item.setHighlite(true);
			}
			m_selected = item;
			repaintInterior();
		}
	}

	static void setSelectionComponent(SelectionComponent component)
	{
		SelectionManager smObj = SelectionManager.getInstance(
			ClientRuntime.getDefault());
		if (smObj != null) {
			smObj.setCurrentSelectionComponent(component);
		}
	}

	private void setSessionInfo(String targetType, EMSelection selection)
	{
		// The target name is set to the selection's ID.
		selection.setTargetName(selection.getID());
		selection.setTargetType(targetType);
		// Database targets get the session matching their ID plus fixed type values; without a
		// session manager the selection stays unchanged.
		if (targetType.equals("oracle_sysman_database")) {
			VtaDbSessionManager sessionManager = (VtaDbSessionManager)
				ClientRuntime.getDefault().getResource("DB_SESSION_MGR_RSC");
			if (sessionManager != null) {
				selection.setTargetSession(
					sessionManager.findSessionByTarget(selection.getID()));
				selection.setVxxType(25);
				selection.setVtoType("oracle.sysman.vto.vtoi.VtoiInitParamCurConfig");
			}
		}
	}

	private void setUIMofifiable(boolean isModifiable)
	{
		setEnabled(isModifiable);
		Object colorID = (isModifiable) ?
								LookAndFeel.TEXT : LookAndFeel.LIGHT_INTENSITY;
		setBackground(UIManager.getDefaults().getColor(colorID));
	}

	void updateBackgroundImage()
	{
		String newPath = m_vtoObj.getGroupBackgroundFileURL();

			// An empty path clears the image and remembers the empty path.
			if (newPath.length() == 0) {
				m_bgPath = newPath;
				m_hasBackGroundImage = false;
				setImage(null);
				return;
			}

			// Reset the background image for the panel, if needed.
			if (!newPath.equals(m_bgPath)) {
				m_bgPath = newPath;
				// Tries the path under the shared image resource folder first, then the path as
				// given if the bundle reports the not-loaded image.
				Image image = m_imgBundle.getImageFromString(
					"/oracle/sysman/resources/images/" + m_bgPath);
				if (image == ImageUtils.getNotLoadedImage()) {
					image = m_imgBundle.getImageFromString(
						m_bgPath);
				}
				setImage(image);
				m_hasBackGroundImage = true;
			}
	}

	public void updateName()
	{
		String name = null;

		// A blank group name falls back to message 4506 from the Vto bundle.
		if( m_vtoObj.getName().trim().length() > 0 )
		{
			name = m_vtoObj.getDisplayName();
		}
		else
		{
			name = MessageBundle.getMessageBundle( "Vto" ).
				getMessage( "4506", false );
		}
		// The hidden focus field carries the group's name as its text.
		m_focus.setText(name);
	}

	/**
	 * Routes popup menu actions to the shared command adapter with this display as the selection
	 * component.
	 */
	private class GroupMenuListener implements ActionListener
	{
		private GroupDisplay m_display = null;
		private ActionEvent m_event = null;

		public GroupMenuListener(GroupDisplay display)
		{
			m_display = display;
		}

		public void actionPerformed(ActionEvent ae)
		{
			m_event = ae;

			SelectionComponent previousSelComp = null;
			// Without focus, the display is made current selection component only for this command
			// and the previous one restored afterwards; when none was current before, this display
			// stays registered.
			if (!m_displayHasFocus)
			{
				previousSelComp = getSelectionComponent();
				setSelectionComponent(m_display);
			}

			CommandAdapter cmd = getCommandAdapter();
			cmd.actionPerformed(m_event);

			if (previousSelComp != null)
			{
				setSelectionComponent(previousSelComp);
			}
		}
	}

}
