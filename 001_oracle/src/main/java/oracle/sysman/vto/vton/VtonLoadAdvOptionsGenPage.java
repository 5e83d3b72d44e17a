/*
 * Property page that edits the advanced load options of a VbonLoad object: skip count, load count,
 * error limit, discard maximum, two index flags and an SMP ignore flag. onCreatePage builds the
 * controls in three bordered groups plus one standalone checkbox, and initializePage must run
 * after it because it copies the object's values into those controls and attaches the spin-box and
 * focus listeners. User edits come back through itemStateChanged and spinBoxValueChanged, which
 * write each change straight to the object through a small on...Changed method and mark the page
 * modified. The skip and errors paths share the m_initSkip/m_initErrors fields to skip writing a
 * value the object already holds.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
   General page of the advanced options for Load objects.
 */
public class VtonLoadAdvOptionsGenPage extends VtoDBPropertyPage
	    implements  FocusListener, SpinBoxListener, 
                    ItemListener, ComponentListener
{

   // Static Section
   private static MessageBundle		m_msgBundle = MessageBundle.getMessageBundle("Vton");

   // Instance Section
   /**
     The Load object edited by this page.
   */
   private VbonLoad _obj;
   /**
    * Set only by the second and third constructors, so it stays null with the first.
    */
   private VtonLoadAdvOptions clientObj;

   /**
    * Created lazily by getImgBundle on first request.
    */
   private ImageBundle      m_imgBundle;

   private boolean          m_keydown    = false;
   /**
    * When false, initializePage disables every control after filling it; the first two
    * constructors leave it true.
    */
   private boolean          m_editable   = true;

   /**
    * One layout instance serves the page and all three group containers; GridBagLayout keeps
    * constraints per component, and each component is added to exactly one parent.
    */
   private GridBagLayout	gbl = new GridBagLayout();

   /**
    * The controls stay null until onCreatePage creates them, which is why most methods test them
    * for null first.
    */
   private LWLabel			m_skipLabel          = null;
   private NumericSpinBox   m_skipSpinbox        = null;
   private LWCheckbox		m_loadCheckbox       = null;
   private NumericSpinBox   m_loadSpinbox        = null;
   private LWLabel			m_errorsLabel        = null;
   private NumericSpinBox   m_errorsSpinbox      = null;
   private LWCheckbox		m_discardMaxCheckbox = null;
   private NumericSpinBox   m_discardMaxSpinbox  = null;
   private LWCheckbox		m_skipUnusableCheckbox = null;
   private LWCheckbox		m_skipMaintenanceCheckbox = null;

   /**
    * Last value read from or written to the object for skip; onSkipChanged compares the spin-box
    * value against it before writing.
    */
   private long             m_initSkip   = 0;
   /**
    * Recorded by initializePage from the object; unlike skip and errors it is not consulted when
    * the load value changes.
    */
   private long             m_initLoad   = 0;
   /**
    * Last value read from or written to the object for errors; onErrorsChanged compares against it
    * and updates it after each write.
    */
   private long             m_initErrors = 0;
   private long             m_initDiscardMax = 0;

   private LWCheckbox		m_SMPIgnoreCheckbox = null;

   /** 
    Constructor for the page.  Subclass of VtoDBPropertyPage.
   */
   public VtonLoadAdvOptionsGenPage(VbonLoad obj)
   {
	   // All three constructors take the same page title from the Vton bundle; they differ only in
	   // which of clientObj and m_editable they set.
	   super(m_msgBundle.getMessage("3008", false));	
	   _obj = obj;
   }
  
   /** 
    Constructor for the page.  Subclass of VtoDBPropertyPage.
   */
   public VtonLoadAdvOptionsGenPage(VbonLoad obj, VtonLoadAdvOptions clientObj )
   {
	   super(m_msgBundle.getMessage("3008", false));	
	   _obj = obj;
	   this.clientObj = clientObj;
   }

   /** 
    Constructor for the page.  Subclass of VtoDBPropertyPage.
   */
   public VtonLoadAdvOptionsGenPage(VbonLoad obj, VtonLoadAdvOptions clientObj, boolean editable )
   {
	   super(m_msgBundle.getMessage("3008", false));
	   _obj = obj;
	   this.clientObj = clientObj;
	   m_editable = editable;
   }


   /**
    Writes the message to the trace output.
    @param s the message.
   */
   private void _debug(String s)
   {
      VxxtTRACE.out(s);
   }

   /**
    * Builds a fresh GridBagConstraints from the arguments, registers it for the component on the
    * parent's layout, then adds the component. The parent's layout must be a GridBagLayout or the
    * cast throws ClassCastException. GridBagLayout.setConstraints stores a copy, so later changes
    * to the passed Insets do not affect the layout.
    */
   private void addComponent(Container parent, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
   {

       GridBagLayout     gridbag = (GridBagLayout)parent.getLayout();
       GridBagConstraints c      = new GridBagConstraints();

       c.anchor     = anchor;
       c.fill       = fill;
       c.gridheight = gridheight;
       c.gridwidth  = gridwidth;
       c.gridx      = gridx;
       c.gridy      = gridy;
       c.insets     = insets;
       c.ipadx      = ipadx;
       c.ipady      = ipady;
       c.weightx    = weightx;
       c.weighty    = weighty;

       gridbag.setConstraints(component, c);
       parent.add(component);
   } 

   /**
      @see java.awt.event.ComponentListener
     */
   public void componentHidden(ComponentEvent event) {}

   /**
      @see java.awt.event.ComponentListener
     */
   public void componentMoved(ComponentEvent event) {}

   /**
      @see java.awt.event.ComponentListener
     */
   public void componentResized(ComponentEvent event) {}

   /**
      @see java.awt.event.ComponentListener
     */
   public void componentShown(ComponentEvent event)
   {
	   // Each time the page is shown, focus returns to the skip spin box.
	   setInitialFocus();
   }

   /**
    @see java.awt.event.FocusListener
   */
   public void focusGained(FocusEvent event)
   {
   }

   /**
    @see java.awt.event.FocusListener
   */
   public void focusLost(FocusEvent event)
   {
   }

   private ImageBundle getImgBundle()
   {
      if (m_imgBundle == null)
      {
         // Uses the image loader supplied by the superclass; later calls return the same bundle.
         m_imgBundle = new ImageBundle((getImageLoader()), "Vton");
      }
      return m_imgBundle;
   }

   /**
      @return VboObject
      @see VboObject
     */
   protected VboObject getObject()
   {
	   return (VboObject) _obj;
   }

   /**
    * Does nothing while no object is set, so the controls keep their defaults of 0 and unchecked.
    * On success the order is init(1), copy each value into its control, set help, then apply the
    * read-only state last.
    */
   protected void initializePage()
   {
      if (_obj == null)
        return;

      try
        {
           ((ServerObject)_obj).isCreating();

           // The object is initialized before any getter runs; if init or a getter throws, the
           // remaining controls keep their previous state, the error is logged, and focus is still
           // set below.
           _obj.init(1);

		   // SKIP
		   if (m_skipSpinbox != null)
		   {
              // The long value is narrowed to int for the spin box, whose range is 0 to
              // Integer.MAX_VALUE-1; e.g. a skip of 5 shows 5 and m_initSkip becomes 5, so a later
              // event still reading 5 writes nothing back.
              long temp   = _obj.getSkip();
              Long tempB  = new Long(temp);
              //Setting our initial skip
              m_initSkip = temp;
			  m_skipSpinbox.setIntValue(tempB.intValue());
			  // Listeners are attached only after the value is set, so spin events reach the page
			  // only after the spin box has its value.
			  m_skipSpinbox.addFocusListener(this);
			  m_skipSpinbox.addSpinBoxListener(this);
		   }

		   // LOAD
		   if (m_loadSpinbox != null)
		   {
              long temp   = _obj.getLoad();
              Long tempB  = new Long(temp);
              //Setting our initial load
              m_initLoad = temp;
			  m_loadSpinbox.setIntValue(tempB.intValue());
			  // A positive load value means the option is on: 1000 checks the box and enables the
			  // spin box, while 0 clears the box and disables it. The load checkbox is created
			  // together with the spin box in onCreatePage, so it exists here.
			  boolean state = (tempB.intValue() > 0);
			  m_loadSpinbox.setEnabled(state);
			  m_loadCheckbox.setState(state);
			  m_loadSpinbox.addFocusListener(this);
			  m_loadSpinbox.addSpinBoxListener(this);
		   }

		   // ERRORS
		   if (m_errorsSpinbox != null)
		   {
              long temp   = _obj.getErrors();
              Long tempB  = new Long(temp);
              //Setting our initial errors
              m_initErrors = temp;
			  m_errorsSpinbox.setIntValue(tempB.intValue());
			  m_errorsSpinbox.addFocusListener(this);
			  m_errorsSpinbox.addSpinBoxListener(this);
		   }

		   // DISCARD MAX
		   if (m_discardMaxSpinbox != null)
		   {
              long temp   = _obj.getDiscardMax();
              Long tempB  = new Long(temp);
              //Setting our initial discard max 
              m_initDiscardMax = temp;
			  m_discardMaxSpinbox.setIntValue(tempB.intValue());
			  // Same rule as load: only a positive discard maximum checks the box and enables its
			  // spin box.
			  boolean state = (tempB.intValue() > 0);
			  m_discardMaxSpinbox.setEnabled(state);
			  m_discardMaxCheckbox.setState(state);
			  m_discardMaxSpinbox.addFocusListener(this);
			  m_discardMaxSpinbox.addSpinBoxListener(this);
		   }

		   // SKIP UNUSABLE
		   if (m_skipUnusableCheckbox != null)
		   {
              m_skipUnusableCheckbox.setState(_obj.getIsSkipUnusableIndexes());
		   }

		   // SKIP MAINTENANCE
		   if (m_skipMaintenanceCheckbox != null)
		   {
			   // Skip index maintenance can be changed only for DIRECT or PARALLEL_DIRECT loads,
			   // compared case-insensitively; for other load types the checkbox is disabled but
			   // still shows the stored flag.
			   String loadType = _obj.getLoadType();
			   if (! loadType.equalsIgnoreCase("DIRECT") &&
				   ! loadType.equalsIgnoreCase("PARALLEL_DIRECT"))
				   m_skipMaintenanceCheckbox.setEnabled(false);

		       m_skipMaintenanceCheckbox.setState(_obj.getIsSkipIndexMaintenance());
		   }

		   // Read without a null check on the checkbox, so this relies on onCreatePage having run
		   // first.
		   boolean SMPIgnoreState = _obj.getSMPIgnore();
		   m_SMPIgnoreCheckbox.setState(SMPIgnoreState);

		   setHelpBook("master");
	       setHelpTopic("VtonLoadWizardAdvOptionsGeneralPage");

           // Runs after the per-field setEnabled calls above, so a read-only page disables the
           // load and discard spin boxes even when their value is positive.
           if (! m_editable)
              setEditable(false);
        }
      catch (VboInitFailureException E1)
        {
          _debug("Exception: VtonLoadAdvOptionsGenPage.initializePage: " + E1.getMessage());
          E1.printStackTrace();
        }
      catch (VboInsufficientInitException E2)
        {
          _debug("Exception: VtonLoadAdvOptionsGenPage.initializePage: " + E2.getMessage());
          E2.printStackTrace();
        }
      // Runs after both success and caught exceptions, but not after the early return for a null
      // object.
      setInitialFocus();
   }

   /**
      @param event ItemEvent
    */
   public void itemStateChanged(ItemEvent event)
   {
	   // Any checkbox change marks the page modified before dispatch. The load and discard toggles
	   // return early because they also change their spin box's enabled state; the remaining three
	   // simply forward the new state to the object.
	   setModified(true);

	   if (m_loadCheckbox != null && event.getSource() == m_loadCheckbox)
	   {
          onLoadStateChanged();
		  return;
	   }

	   if (m_discardMaxCheckbox != null && event.getSource() == m_discardMaxCheckbox)
	   {
          onDiscardMaxStateChanged();
		  return;
	   }

	   if (m_skipUnusableCheckbox != null && 
		   event.getSource() == m_skipUnusableCheckbox)
	   {
	      onSkipUnusableChanged(m_skipUnusableCheckbox.getState());
	   }
	   else if (m_skipMaintenanceCheckbox != null && 
		   event.getSource() == m_skipMaintenanceCheckbox)
	   {
	      onSkipIndexMaintenanceChanged(m_skipMaintenanceCheckbox.getState());
	   }
	   else if (m_SMPIgnoreCheckbox != null && event.getSource() == m_SMPIgnoreCheckbox)
	   {
		   setIgnoreState(m_SMPIgnoreCheckbox.getState());
	   } 
   }

   protected void onCreatePage()
   {
      // Layout: three bordered groups, each taking a full row through REMAINDER, followed by the
      // SMP ignore checkbox. Only checkboxes get item listeners here; spin-box listeners are added
      // in initializePage.
      setLayout(gbl);

      // SKIP
      EwtContainer loadOpsGroup = new EwtContainer();
      loadOpsGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3775", false))); 
      loadOpsGroup.setLayout(gbl);
      addComponent(this, loadOpsGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 5, 10), 0, 0, 1.0, 0.0);

      m_skipLabel = new LWLabel(m_msgBundle.getMessage("3776", false), 1);
      addComponent(loadOpsGroup, m_skipLabel          , GridBagConstraints.WEST, GridBagConstraints.NONE      , 1, 1                    , GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
      // Every spin box accepts 0 to Integer.MAX_VALUE-1.
      m_skipSpinbox = new NumericSpinBox(0, (Integer.MAX_VALUE-1)); 
	  m_skipLabel.setLabelFor(m_skipSpinbox);
      addComponent(loadOpsGroup, m_skipSpinbox , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 60, 3, 10), 0, 0, 1.0, 0.0);  

      // LOAD
	  String load = m_msgBundle.getMessage("3777", false);
      m_loadCheckbox             = new LWCheckbox(load, null, false);
	  m_loadCheckbox.addItemListener(this);
      addComponent(loadOpsGroup, m_loadCheckbox        , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1                    , GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
      m_loadSpinbox = new NumericSpinBox(0, (Integer.MAX_VALUE-1)); 
      addComponent(loadOpsGroup, m_loadSpinbox , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 60, 5, 10), 0, 0, 1.0, 0.0);  

      // ERRORS
      EwtContainer errorsGroup = new EwtContainer();
      errorsGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3778", false))); 
      errorsGroup.setLayout(gbl);
      addComponent(this, errorsGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 5, 10), 0, 0, 1.0, 0.0);

      m_errorsLabel= new LWLabel(m_msgBundle.getMessage("3779", false), 1);
      addComponent(errorsGroup, m_errorsLabel          , GridBagConstraints.NORTHWEST, GridBagConstraints.NONE      , 1, 1                    , GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
      m_errorsSpinbox = new NumericSpinBox(0, (Integer.MAX_VALUE-1)); 
      m_errorsLabel.setLabelFor(m_errorsSpinbox);
      addComponent(errorsGroup, m_errorsSpinbox , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 3, 10), 0, 0, 1.0, 0.0);  

	  // DISCARD MAX 
	  String discardMax = m_msgBundle.getMessage("3780", false);
      m_discardMaxCheckbox             = new LWCheckbox(discardMax, null, false);
	  m_discardMaxCheckbox.addItemListener(this);
      addComponent(errorsGroup, m_discardMaxCheckbox        , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1                    , GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);
      m_discardMaxSpinbox = new NumericSpinBox(0, (Integer.MAX_VALUE-1)); 
      addComponent(errorsGroup, m_discardMaxSpinbox , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 10), 0, 0, 1.0, 0.0);  

      // SKIP UNUSABLE/MAINTENANCE
      EwtContainer indexGroup = new EwtContainer();
      indexGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3781", false))); 
      indexGroup.setLayout(gbl);
      addComponent(this, indexGroup, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 5, 10), 0, 0, 1.0, 0.0);

	  // SKIP UNUSABLE
	  String skipUnusable = m_msgBundle.getMessage("3782", false);
      m_skipUnusableCheckbox = new LWCheckbox(skipUnusable, null, false);
	  m_skipUnusableCheckbox.addItemListener(this);
      addComponent(indexGroup, m_skipUnusableCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 0, 0, 1.0, 0.0);

	  // SKIP MAINTENANCE
	  String skipMaintenance = m_msgBundle.getMessage("3783", false);
      m_skipMaintenanceCheckbox = new LWCheckbox(skipMaintenance, null, false);
	  m_skipMaintenanceCheckbox.addItemListener(this);
      addComponent(indexGroup, m_skipMaintenanceCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 5, 0), 0, 0, 1.0, 0.0);

	  // SMP Ignore
	  String label = m_msgBundle.getMessage("3046", false);
      m_SMPIgnoreCheckbox             = new LWCheckbox(label, null, false);
	  m_SMPIgnoreCheckbox.addItemListener(this);
      // The only component with a nonzero weighty, together with the large bottom inset, so it
      // takes the extra vertical space and the groups stay packed at the top.
      addComponent(this, m_SMPIgnoreCheckbox        , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 20, 100, 0), 0, 0, 1.0, 1.0);

	  return;
   }

   /**
    * Writes 0 when the checkbox is off, whatever the spin box shows; when on, writes the spin-box
    * value. E.g. spin box at 50: unchecked gives setDiscardMax(0), checked gives
    * setDiscardMax(50). There is no last-value check, so each call writes.
    */
   private void onDiscardMaxChanged(boolean state)
   {
	   try
	   {
		   int temp = m_discardMaxSpinbox.getIntValue();
		   Integer tempB = new Integer(temp);

		   long value = 0;
		   if (state)
		      value = tempB.longValue();

		   _obj.setDiscardMax(value);
	   }
	   catch (VboInsufficientInitException E1)
	   {
           _debug("Exception: VtonLoadAdvOptionsGenPage.onDiscardMaxChanged: " + E1.getMessage());
           E1.printStackTrace();
       }
   }

   private void onDiscardMaxStateChanged()
   {
	   // The checkbox drives both the spin box's enabled state and an immediate write of the
	   // matching value to the object.
	   boolean value = m_discardMaxCheckbox.getState();

	   if (m_discardMaxSpinbox != null)
	   {
          m_discardMaxSpinbox.setEnabled(value);
		  onDiscardMaxChanged(value);
	   }
   }

   private void onErrorsChanged()
   {
	   try
	   { 
           int temp = m_errorsSpinbox.getIntValue();
           // Setting the spinbox during initializePage fires a value event; comparing with the
           // value last read or written keeps that echo from being written back to the object. Because the
           // int is widened to long for the comparison, a stored value above Integer.MAX_VALUE
           // never matches and would be written back truncated once any event fires.
           if (temp == m_initErrors)
              return;  
           
		   Integer tempB = new Integer(temp);
           long value = tempB.longValue();

		   _obj.setErrors(value);
		   // Recording the written value makes the next event with the same number a no-op.
		   m_initErrors = value;
	   }
	   catch (VboInsufficientInitException E1)
	   {
           _debug("Exception: VtonLoadAdvOptionsGenPage.onErrorsChanged: " + E1.getMessage());
           E1.printStackTrace();
       }
   }

   /**
    * Same rule as discard max: 0 when unchecked, otherwise the spin-box value; e.g. unchecking
    * with 1000 shown stores 0, and checking again stores 1000.
    */
   private void onLoadChanged(boolean state)
   {
	   try
	   {
		   int temp = m_loadSpinbox.getIntValue();
		   Integer tempB = new Integer(temp);

		   long value = 0;
		   if (state)
		      value = tempB.longValue();

		   _obj.setLoad(value);
	   }
	   catch (VboInsufficientInitException E1)
	   {
           _debug("Exception: VtonLoadAdvOptionsGenPage.onLoadChanged: " + E1.getMessage());
           E1.printStackTrace();
       }
   }

   private void onLoadStateChanged()
   {
	   // Enables the spin box only while checked, and writes 0 or the spin-box value at once
	   // through onLoadChanged.
	   boolean	m_value = m_loadCheckbox.getState();

	   if (m_loadSpinbox != null)
	   {
          m_loadSpinbox.setEnabled(m_value);
		  onLoadChanged(m_value);
	   }
   }

    public void onSetActive()
    {
      // Adds nothing beyond the superclass behavior.
      super.onSetActive();
    }

   private void onSkipChanged()
   {
	   try
	   {
           int temp = m_skipSpinbox.getIntValue();
           // Same guard as for errors: only a value differing from the one last read or written is pushed
           // to the object.
           if (temp == m_initSkip)
              return;  

		   Integer tempB = new Integer(temp);
           long    value = tempB.longValue();

		   _obj.setSkip(value);
		   // Recording the written value makes the next event with the same number a no-op.
		   m_initSkip = value;
	   }
	   catch (VboInsufficientInitException E1)
	   {
           _debug("Exception: VtonLoadAdvOptionsGenPage.onSkipChanged(): " + E1.getMessage());
           E1.printStackTrace();
       }
   }

   private void onSkipIndexMaintenanceChanged(boolean state)
   {
	   try
	   {
		   // Passes the flag straight through; on failure it is only logged, so the checkbox can
		   // show a state the object does not hold.
		   _obj.setSkipIndexMaintenance(state);
	   }
	   catch (VboInsufficientInitException E1)
	   {
           _debug("Exception: VtonLoadAdvOptionsGenPage.onSkipIndexMaintenanceChanged: " + E1.getMessage());
           E1.printStackTrace();
       }
   }

   private void onSkipUnusableChanged(boolean state)
   {
	   try
	   {
		   // Same pass-through as for index maintenance; a failed write leaves the checkbox and
		   // object out of step.
		   _obj.setSkipUnusableIndexes(state);
	   }
	   catch (VboInsufficientInitException E1)
	   {
           _debug("Exception: VtonLoadAdvOptionsGenPage.onSkipUnusableChanged: " + E1.getMessage());
           E1.printStackTrace();
       }
   }

   /**
    * Applies one flag to every control that exists, without looking at checkbox states or the load
    * type; initializePage calls it only with false.
    */
   public void setEditable(boolean editable)
   {
	   if (m_skipSpinbox != null)
		   m_skipSpinbox.setEnabled(editable);
	   if (m_loadCheckbox != null)
		   m_loadCheckbox.setEnabled(editable);
	   if (m_loadSpinbox != null)
		   m_loadSpinbox.setEnabled(editable);
	   if (m_errorsSpinbox != null)
		   m_errorsSpinbox.setEnabled(editable);
	   if (m_discardMaxCheckbox != null)
		   m_discardMaxCheckbox.setEnabled(editable);
	   if (m_discardMaxSpinbox != null)
		   m_discardMaxSpinbox.setEnabled(editable);
	   if (m_skipUnusableCheckbox != null)
		   m_skipUnusableCheckbox.setEnabled(editable);
	   if (m_skipMaintenanceCheckbox != null)
		   m_skipMaintenanceCheckbox.setEnabled(editable);
	   if (m_SMPIgnoreCheckbox != null)
		   m_SMPIgnoreCheckbox.setEnabled(editable);

	   return;
   }

   private void setIgnoreState(boolean state)
   {
      try
        {
		   // Same pass-through as the index flags; a failed write is logged and the checkbox keeps
		   // the user's state.
		   _obj.setSMPIgnore(state);
        }
      catch(VboInsufficientInitException e)
        {
      	  _debug("Exception: VtonExportAdvOptionsGenPage.setIgnoreState: " + e.getMessage());
      	  e.printStackTrace();
        }
   }


   /**
    * Focus goes to the skip spin box, the first editable control in the layout.
    */
   public void setInitialFocus()
   {
	   if (m_skipSpinbox != null)
		   m_skipSpinbox.requestFocus();
   }

   /**
      @param obj VboObject
    */
   public void setObject(VboObject obj)
   {
	   // Only replaces the edited object; the controls show the new object's values after
	   // initializePage runs again.
	   _obj = VbonLoadHelper.narrow(obj);
   }

   /**
      @see oracle.ewt.spinBox.SpinBoxListener
    */
   public void spinBoxValueChanged(SpinBoxEvent event)
   {
	   // Dispatches on the source spin box. Load and discard pass their checkbox state, so
	   // changing a value while the box is unchecked still stores 0.
	   if (event.getSource() == m_skipSpinbox)
	   {
		   onSkipChanged();
	   }
	   else if (event.getSource() == m_loadSpinbox)
	   {
		   boolean	checked = false; 
		   if (m_loadCheckbox != null )
		      checked = 
		         m_loadCheckbox.getState();

		   onLoadChanged(checked);
	   }
	   else if (event.getSource() == m_errorsSpinbox)
	   {
		   onErrorsChanged();
	   }
	   else if (event.getSource() == m_discardMaxSpinbox)
	   {
		   boolean	checked = false; 
		   if (m_discardMaxCheckbox != null )
		      checked = 
		         m_discardMaxCheckbox.getState();

		   onDiscardMaxChanged(checked);
	   }

	   // Runs after every dispatch, including when onSkipChanged or onErrorsChanged returns early
	   // without writing, so even an unchanged value marks the page modified.
	   setModified(true);
   }
}
