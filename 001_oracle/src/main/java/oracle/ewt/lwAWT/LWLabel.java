package oracle.ewt.lwAWT;

import java.awt.Component;
import java.awt.Image;
import java.awt.event.KeyEvent;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.LabelUI;

/**
* LWLabel is a lightweight version of java.awt.Label
*
*/
public class LWLabel extends AbstractPainterComponent
{
    //----------------------------------------------------------
    // Constants
    //----------------------------------------------------------
    public static final int DEFAULT =  0;
    /**
     * These values are checked by getActualAlignment in paramString; CENTER is 3 and RIGHT is 2,
     * not in positional order.
     */
    public static final int LEFT    =   1;
    public static final int CENTER  =   3;
    public static final int RIGHT   =   2;

    /**
     * Constructs a Label with empty text.
     */
    public LWLabel()
    {
		this("",DEFAULT);
    }

    /**
     * Constructs a new Label with the specified string as the label's
     * text, using the default alignment.
     *
     */
    public LWLabel(String label)
    {
		this(label, DEFAULT);
    }

    /**
     * Constructs a new Label with the specified text and
     * alignment.  alignment must be one of the following
     * values: DEFAULT, LEFT, CENTER, RIGHT.
     *
     */
    public LWLabel(String label, int align)
    {
        // DEFAULT is left to whatever alignment the superclass starts with.
        if (align != DEFAULT) setAlignment(align);
        _text = label;
    }

    /**
     * Return the AccessibleContext associated with this object.
     */
    protected AccessibleContext createAccessibleContext()
    {
        return new Access(this);
    }

    /**
     * Returns the default name of this component, default is the
     * base class name plus an instance counter.  Subclasses should override
     * to provide a more meaningful default name.
     * @see oracle.ewt.lwAWT.LWComponent
     */
    protected String getDefaultName()
    {
        // The counter is static and unsynchronized; every label created adds one, so names run on
        // as Label0, Label1 and so on per base class name.
        return getBaseClassName() +  _sInstanceCounter++;
    }
    
    /**
     * If this label uses an image, then the image is painted
     * using the image set.
     */
    public ImageSet getImageSet()
    {
        return _imageSet;
    }

    /**
     * Gets the label's association. 
     */
    public Component getLabelFor()
    {
        return _labelFor;
    }

    protected Object getPaintData(Object key)
    {
        Object data = null;
        // Keys are compared by identity, so callers must pass the same string constants; a null
        // key is treated as the label key.
        if (key == null || key == "Label")
        {
            String label = getText();
            // selector is only to determine if content exists.
            // must return the object as the proxy, so return
            // the label itself.
            if (label != null && label.length() > 0)
                data = label;
        }
        else if (key == "ImageSet")
        {
            data = getImageSet();
        }
        // if no data, let superclass try.
        if (data == null) data = super.getPaintData(key);
        // note that even if no painter found from superclass,
        // we still return here.
        return data;
    }

    protected Painter getPainter()
    {
        return ((LabelUI) getUI()).getPainter(this);
    }

    public String getText()  	{return _text;}

    public Object getUIClassID()
    {
        return "LabelUI";
    }

  /**
    * Label is not focusable.
    */
    public boolean  isFocusable()
    {
        return false;
    }

    /** debugging method */
    protected String paramString()
    {
        String parms = super.paramString();

        String alignStr = "align=";
        switch (getActualAlignment())
        {
            case  LEFT:
                alignStr += "left" ;
                break;
            case  CENTER:
                alignStr += "center" ;
                break;
            case RIGHT:
                alignStr += "right" ;
                break;
            default:
                // ignore other align types
                break;
        }
        return parms + "," + alignStr + ",text=" +  getText();
    }

  /**
    * clear a pending key event if needed.
    */
    public void postProcessKey(KeyEvent e)
    {
      //Label should be transparent to key events
      // so allow labels to all the way into the dispatcher
      // which means that the labels Mnemonic processing needs to be here.
      if (e.getID() == KeyEvent.KEY_RELEASED)
      {
        // Consumes the Alt release that belongs to a mnemonic this label handled, and then forgets
        // it.
        if (e.getKeyCode() == KeyEvent.VK_ALT && _myAltDown)
        {
          e.consume();
          _myAltDown = false;
        }
        else if (e.getKeyCode() == _myActiveMnemonic)
        {
          e.consume();
          _myActiveMnemonic = -1;
        }
      }
      if (e.isConsumed() == true)
        return;
      if (hasMnemonicModifier(e) && eventMatchesMnemonic(e))
      {
        Component labelFor = getLabelFor();
        // A disabled or missing target leaves the key unconsumed so others may handle it.
        if (labelFor != null && labelFor.isEnabled())
        {
          // Recorded so the matching key releases are consumed later instead of reaching other
          // components.
          _myAltDown = true;
          _myActiveMnemonic = e.getKeyCode();
          labelFor.requestFocus();
          e.consume();
        }
      }
      super.postProcessKey(e);
    }

    /**
     * Deliberately ignores the request so the label stays unfocusable.
     */
    public void  setFocusable(boolean canHaveFocus) {}

    public final void  setImage(Image image)
    {
        // A null image clears the image set.
        setImageSet(  image!=null ? new SynthesizingImageSet(image) : null);
    }

    /**
     * If this label uses an image, then the image is painted with the
     * following image set.
     */
    public void  setImageSet(ImageSet imgSet)
    {
        if(_imageSet   != imgSet)
        {
            _imageSet = imgSet;
            invalidate();
            repaint();
        }
    }

    /**
     * Associates the label and another component.
     */
    public void  setLabelFor(Component comp)
    {
        Component old = _labelFor;
        _labelFor = comp;
        // remove the labeledBy relationship
        if (old instanceof LWComponent)
        {
            AccessibleUtils.setLabeledBy((LWComponent)old, null);
        }
        // if new component, set the relationship
        if (comp instanceof LWComponent)
        {
            AccessibleUtils.setLabeledBy((LWComponent)comp,this);
        }
        
    }

    /**
     * Sets the contents of this label.  Setting the contents is more
     * constrained than surface label, so we accept String.
     *
     * Note: if the new text is the same as the existing text, do nothing.
     */
    public void  setText(String text)
    {
        boolean differentText = false;
        // determine name before change
        AccessibleContext context = accessAccessibleContext();
        // The name is read before the change because the accessible name may be derived from the
        // text.
        String oldName = context == null ? null : context.getAccessibleName();
        // previous text, for event postings
        String oldText = _text;
        // critical block, as this sets the internal text
        synchronized(this)
        {
            // Handles null on both sides: same reference or equal text counts as no change.
            if(text != _text && (_text == null || !_text.equals(text)))
            {
                _text = text;
                differentText = true;
            }
        }
        // notify that the contents have changed
        if(context !=  null)
        {
            // This fires even when the text did not change.
            context.firePropertyChange(AccessibleContext.ACCESSIBLE_VISIBLE_DATA_PROPERTY,
                oldText,
                text);
            // dont post the name if it didnt change
            String newName = context.getAccessibleName();
            // Names are compared by reference, so an equal but distinct string is still reported
            // as a change.
            if(newName != oldName)
            {
                context.firePropertyChange(AccessibleContext.ACCESSIBLE_NAME_PROPERTY,
                    oldName,
                    newName);
            }
        }
        // let the UI know the physical layout/size could have changed.
        if(differentText)
        {
            invalidate();
            repaint();
        }
    }


    //---------------------------------------------------------
    // Label specific accessibility class
    //---------------------------------------------------------
    private static class  Access extends AccessibleLWComponent
    {
        public Access(LWLabel component)
        {
            super(component);
            owner  = component;
        }
        public AccessibleRole getAccessibleRole()
        {
            return AccessibleRole.LABEL;
        }
        // owner component
        private final LWLabel owner;

    }

    //----------------------------------------------------------
    // Data members
    //----------------------------------------------------------
    private String              _text;
    private Component           _labelFor;
    private ImageSet            _imageSet;

    /** instance counter.  Used to produce default name */
    private static int _sInstanceCounter = 0;

    /**
     * boolean flag that indicates whether the alt key is in the down
     * state.
     */
    private boolean _myAltDown = false;
    /**
     * active mnemonic
     */
    private int _myActiveMnemonic = -1;
}
