package oracle.ewt.drawer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.plaf.DrawerUI;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;

/**
 * Popup that slides a drawer's content into view from an offscreen image, then shows the live
 * content once the slide ends.
 */
class DrawerPopup extends LWComponent
{
  // --------------------------------------------------------------
  // PUBLIC CONSTRUCTORS
  // --------------------------------------------------------------
  public DrawerPopup(
    Drawer drawer,
    Component parentDrawerContent
    )
  {
    // Null layout: doLayout places the content itself, off to the left while closed.
    setLayout(null);

    _parent = drawer;
    _content = new EwtComponent();
    // The wrapper takes the content's background so the wrapper shows no other colour around the
    // content.
    _content.setBackground(parentDrawerContent.getBackground());
    _content.setLayout(new BorderLayout());
    _content.add(parentDrawerContent, BorderLayout.CENTER);

    // If we have a ToolBar, add a listener so that clicking
    // on a button closes the popup
    if (parentDrawerContent instanceof ToolBar)
    {
      ((ToolBar)parentDrawerContent).addToolBarActionListener(
        new ToolBarActionListener()
        {
          public void toolBarItemActionPerformed(ToolBarEvent event)
          {
            // Close after a slight delay
            closeLater();
          }
        });
    }

    // The content's border is painted by our own content panel
    if (parentDrawerContent instanceof EwtComponent)
    {
      ((EwtComponent)parentDrawerContent).setBorderPainter(null);
    }

    // The arrow button is added to the content only in _setUI, once the orientation is known.
    add(_content);

    // Add a borderless button that closes the popup
    _button = new PushButton()
      {
        // The button never paints a border, whatever border painter is set on it.
        public BorderPainter getBorderPainter() {return NullPainter.getPainter();}
      };
    _button.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent event)
        {
          DrawerPopup.this.close();
        }
      });

    // Not focusable, so clicking the close arrow leaves the focus where it was.
    _button.setFocusable(false);
    _state = _STATE_CLOSED;
  }

  // --------------------------------------------------------------
  // PRIVATE METHODS
  // --------------------------------------------------------------
  /**
   * Fills the buffer.
   * We create the offscreen buffer from the child that is
   * being popped up.
   */
  private void _fillBuffer()
  {
    // Paints the current content into a new offscreen image. If createImage returns null,
    // _offscreen stays null and open() skips the slide.
    EwtComponent content = _content;

    Dimension size = content.getSize();
    int width = size.width, height = size.height;

    _offscreen = content.createImage(width, height);

    if (_offscreen != null)
    {
      Graphics buffer = _offscreen.getGraphics();
      buffer.setColor(content.getBackground());
      buffer.fillRect(0, 0, width, height);
      buffer.setClip(0, 0, width, height);
      buffer.setColor(content.getForeground());
      buffer.setFont(content.getFont());
      content.paint(buffer);
    }
  }

  private void _setUI()
  {
    DrawerUI drawerUI = _parent.getDrawerUI();

    String position;
    // Places the button on the side named by the orientation, which puts it at the edge the drawer
    // opens from. Any value other than 1 to 3 is treated as east.
    switch(_parent.getOrientation())
    {
    case Drawer.ORIENTATION_TOP: // north
      position = BorderLayout.NORTH;
      break;
    case Drawer.ORIENTATION_BOTTOM: // south
      position = BorderLayout.SOUTH;
      break;
    case Drawer.ORIENTATION_LEFT: // west
      position = BorderLayout.WEST;
      break;
    default: // east
      position = BorderLayout.EAST;
      break;
    }

    // This may run on every size query; adding a component that is already a child moves it rather
    // than adding it twice.
    _content.add(_button, position);
    _button.setPainter(drawerUI.getPopUpArrowPainter(_parent));
    _content.setBorderPainter(drawerUI.getDrawerBorderPainter(_parent));
  }

  // --------------------------------------------------------------
  // PUBLIC METHODS
  // --------------------------------------------------------------
  public void close()
  {
    // Tree lock before the popup's own lock, the same order as open(), so the two cannot deadlock.
    synchronized(getTreeLock())
    {
      synchronized(this)
      {
        // Closing an already closed popup does nothing, so the parent is told only once.
        if(_state != _STATE_CLOSED)
        {
          // Cancel any slide if they close before being opened
          if(_state == _STATE_OPENING)
            _slide.cancel();

          _state = _STATE_CLOSED;

          // notify our parent
          _parent.popupClosed();

          // release the buffer
          if (_offscreen != null)
          {
            _offscreen.flush();
            _offscreen = null;
          }
        }
      }

      // Lays out outside the instance lock but still under the tree lock, moving the content off
      // screen.
      doLayout();
    }

    // Repaints outside both locks.
    repaint();
  }

  public void closeLater()
  {
    // The close waits the length of a slide, 200 ms, so the toolbar click can finish before the
    // popup goes away.
    _sTaskScheduler.schedule(new Task()
      {
        public void runTask(TaskEvent event)
        {
          close();
        }
      }, _SLIDE_OUT_TIME);
  }

  /**
   * Size queries first attach the button and painters, so the measured size includes the arrow
   * button.
   */
  public Dimension getMinimumSize()
  {
    _setUI();
    return _content.getMinimumSize();
  }

  public Dimension getPreferredSize()
  {
    _setUI();
    return _content.getPreferredSize();
  }

  /**
   * Lays out the content at least at its preferred length across the slide axis. Only its position
   * changes with the state.
   */
  public void doLayout()
  {
    int state = _state;
    Dimension size = getSize();
    // Layout the component in a reasonable size
    Dimension contentPrefSize = getPreferredSize();

    // Always lay out the content large enough, so clipping
    // always occurs by repositioning the drawer.
    int orientation = _parent.getOrientation();
    int width = size.width;
    int height = size.height;
    // East and west grow the width, north and south grow the height.
    switch(_parent.getOrientation())
    {
    case Drawer.ORIENTATION_RIGHT: // east
    case Drawer.ORIENTATION_LEFT: // west
      width = Math.max(size.width, contentPrefSize.width);
      break;
    default:
      height = Math.max(size.height, contentPrefSize.height);
      break;
    }

    if(state == _STATE_OPEN)
    {
      int x = 0, y = 0;
      switch(orientation)
      {
      // East and south line up the far edge with the popup. For example, width 100 and content 150
      // gives x = -50.
      case Drawer.ORIENTATION_RIGHT: x = size.width - width; break;   // east
      case Drawer.ORIENTATION_BOTTOM: y = size.height - height; break; // south
      default: break;
      }
      _content.setBounds(x, y, width, height);
    }
    else
    {
      // not open, don't show content
      _content.setBounds(-width, 0, width, height);
    }
  }

  /**
   * While opening, the offscreen image is drawn instead of the children, so painting them would be
   * wasted.
   */
  public boolean isPaintPropagationRequired(int x, int y, int width, int height)
  {
    // When the slide is running, our child is not visible.
    // There's no sense in propagating
    if(_state == _STATE_OPENING)
      return false;

    return super.isPaintPropagationRequired(x, y, width, height);
  }

  public void open()
  {
    synchronized(getTreeLock())
    {
      synchronized(this)
      {
        // Opening only starts from closed; calls while opening or open do nothing.
        if(_state == _STATE_CLOSED)
        {
          _setUI();
          _fillBuffer();

          // Can't slide if we don't have an offscreen buffer
          if(_offscreen == null)
          {
            _state = _STATE_OPEN;
          }
          else
          {
            // The instance lock is held from here until the slide is started.
            _state = _STATE_OPENING;

            Dimension contentSize = _content.getSize();
            Dimension headerSize = _button.getSize();
            Dimension size = getSize();

            int orientation = _parent.getOrientation();

            switch(orientation)
            {
            // north: slide from bottom -> top (the image is moved upwards)
            case Drawer.ORIENTATION_TOP:
              _horizontal = false;
              // North starts the image at the far edge, just outside the popup.
              _slidingPos = size.height;
              break;

            // south: slide from top -> bottom (the image is moved downwards)
            case Drawer.ORIENTATION_BOTTOM:
              _horizontal = false;
              // South starts the image above the top edge, with only the button's height showing.
              // For example, content 120 and header 20 gives -100.
              _slidingPos = headerSize.height - contentSize.height;
              break;

            // west: slide from right -> left (the image is moved backwards)
            case Drawer.ORIENTATION_LEFT:
              _horizontal = true;
              _slidingPos = size.width;
              break;

            // east: slide from left -> right (the image is moved forward)
            default:
              _horizontal = true;
              _slidingPos = headerSize.width - contentSize.width;
              break;
            }

            // North and west move toward lower coordinates, so the image steps backwards.
            if (orientation == Drawer.ORIENTATION_LEFT || orientation == Drawer.ORIENTATION_TOP)
              _multiplier = -1;
            else
              _multiplier = 1;

            // One Slide is reused across openings.
            if (_slide == null)
              _slide = new Slide();

            // after initializing things, kick off the slide.
            _slide.start();
          }
        }
      }
    }

    // if we are open, re-validate the tree.
    if (_state == _STATE_OPEN)
    {
      validateTree();
    }
  }

  /**
   * Only the sliding image is painted here; once open, the real children paint themselves.
   */
  public void paintInterior(Graphics g)
  {
    if(_state == _STATE_OPENING && _offscreen != null)
    {
      if(_horizontal)
        g.drawImage(_offscreen, _slidingPos, 0, this);
      else
        g.drawImage(_offscreen, 0, _slidingPos, this);
    }
  }

  /**
   * Moves the image one step and returns true while the slide still has to go on. The step grows
   * with the elapsed ms, so the whole slide takes about _SLIDE_OUT_TIME.
   */
  boolean slideOnceMore(int time)
  {
    Dimension contentSize = _content.getSize();
    Dimension size = getSize();

    int delta, start;
    if(_horizontal)
    {
      // The end position for a forward slide. The step is the content length times time / 200; for
      // example, 200 px at 50 ms gives a step of 50.
      start = size.width - contentSize.width;
      delta = ((size.width - start) * time) / _SLIDE_OUT_TIME;
    }
    else
    {
      start = size.height - contentSize.height;
      delta = ((size.height - start) * time) / _SLIDE_OUT_TIME;
    }

    // Always move by at least one pixel
    if (delta == 0)
      delta = 1;

    _slidingPos += _multiplier * delta;
    // Backward slides end at 0. Multiplying by the multiplier lets one "< start" test work in both
    // directions.
    if(_multiplier < 0)
      start = 0;

    // Only the image's rectangle is repainted, right away, rather than queuing a repaint.
    if(_slidingPos * _multiplier < start)
    {
      if(_horizontal)
        paintImmediate(_slidingPos, 0, contentSize.width, contentSize.height);
      else
        paintImmediate(0, _slidingPos, contentSize.width, contentSize.height);

      return true;
    }

    // The slide is done, so that the content becomes visible
    _state = _STATE_OPEN;
    validateTree();
    return false;
  }

  // --------------------------------------------------------------
  // PRIVATE CLASS
  // --------------------------------------------------------------
  private class Slide implements Task
  {
    private int _count;

    public void cancel()
    {
      _sTaskScheduler.cancel(this);
    }

    public void runTask(TaskEvent event)
    {
      // The next call gets the ms since the last run, plus one, so the step keeps pace with the
      // real time taken.
      if(slideOnceMore(_count))
      {
        _count = 1 + (int) event.getTimeDelta();
        // The slide runs again 1 ms later, until slideOnceMore returns false.
        _sTaskScheduler.schedule(this, 1);
      }
    }

    public void start()
    {
      // The first step treats 1 ms as elapsed, so the slide starts with a small movement.
      _count = 1;
      _sTaskScheduler.schedule(this, 1);
    }
  }

  // --------------------------------------------------------------
  // PRIVATE MEMBER VARIABLES
  // --------------------------------------------------------------
  static TaskScheduler _sTaskScheduler
    = TaskScheduler.getDefaultTaskScheduler();

  // duration of the slide, also the delay used by closeLater()
  private static final int _SLIDE_OUT_TIME = 200;

  /**
   * The state only moves CLOSED, then OPENING, then OPEN; close() returns to CLOSED from either of
   * the other two.
   */
  private static final int _STATE_CLOSED  = 0;
  private static final int _STATE_OPENING = 1;
  private static final int _STATE_OPEN    = 2;

  // this is set to < 0 when the parent is NORTH, WEST
  // This reflects the direction of the scrolling with
  // respect to the size of the entity
  private transient int _multiplier;
  private transient int _state;

  // the current position of the sliding image
  private transient int _slidingPos;
  private transient boolean _horizontal;

  // cached instance
  private transient Slide   _slide;

  // the buffered content image, painted while sliding
  private transient Image _offscreen;

  // Fields we need to interact with
  private Drawer _parent;

  // Components for our display
  private PushButton _button;
  private EwtComponent _content;
}
