package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vbo.vbos.VbosQueueTableHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page for a queue table's compatibility level and its primary and secondary OPS instance
 * numbers. Changes are written straight into the underlying queue table object and the page is
 * then marked as modified.
 */
final class VtosQueueTable81OptionPage
  extends VtoDBPropertyPage
  implements ItemListener, SpinBoxListener
{
  private VbosQueueTable        _vboobj;
  private VtosSchemaSQLList     _sqlList;
  private GridBagLayout         _gbl;
  private LWCheckbox            _compat81;
  private LWCheckbox            _compat80;
  private EwtContainer          _opsPanel;
  private NumericSpinBox        _ops1;
  private NumericSpinBox        _ops2;

  /**
   *  Constructs a new VtosQueueTable81OptionPage for getting the explorer
   *  property page for vbosQueueTable.
   *
   *  @param vboobj  An oracle.sysman.vbo.vbos.VbosQueueTable object
   */
  public VtosQueueTable81OptionPage(VbosQueueTable vboobj)
  {
    // The title comes from the message bundle, which is looked up before any field is set, so the
    // lookup has to stay static.
    super(_getMessage("4506"));

    _vboobj = vboobj;
    _sqlList = new VtosSchemaSQLList();
  }

  /**
   *  Adds the specified component to the specified container with the
   *  specified constraints from the specified GridBagLayout.
   */
  private final void _addComponent(
    Container cont,
    Component comp,
    int anchor,
    int fill,
    int grid_width,
    int grid_height,
    int grid_x,
    int grid_y,
    Insets insets,
    int ipad_x,
    int ipad_y,
    double weight_x,
    double weight_y
  )
  {
    VtosUtil.addComponent(cont, comp, anchor, fill, grid_width, grid_height, grid_x,
      grid_y, insets, ipad_x, ipad_y, weight_x, weight_y);
  }

  /**
   *  Returns the localized string associated with the given name.
   */
  private static final String _getMessage(
    String  name
  )
  {
    return VtosUtil.getMessage(name);
  }

  /**
   *  Respond to selecting the 8.1-compatible or 8.0-compatible option.
   */
  private void _selected81Compatible(
    Object  selected
  )
  {
    // The checkbox that has just been selected decides the mode: 8.1 for _compat81, otherwise 8.0.
    boolean b = (selected == _compat81);
    try
    {
      // Only a real change is written back and marks the page as modified. Without this check,
      // setting the checkboxes in initializePage would flag an untouched page as modified.
      if (b != _vboobj.is81Compatible())
      {
        _vboobj.set81Compatible(b);
        setModified(true, true);
      }
    }
    catch (VboInsufficientInitException ivex)
    {
      // If the object has not been initialized far enough, the change is only traced and then
      // dropped, so the page is not marked as modified.
      VxxtTRACE.out(
        "VtosQueueTable81OptionPage exception: " + ivex.getMessage());
    }
  }

  /**
   *  Set the primary or secondary OPS instance of the associated queue,
   *  depending upon which one changed its valued.
   */
  private void _setOPSInstance(
    NumericSpinBox which,
    int instance
  )
  {
    try
    {
      // Any spin box other than _ops1 is treated as _ops2. The caller passes only these two.
      if (which == _ops1)
      {
        // Same no-op rule as the compatibility option: setIntValue during initializePage sends
        // back the current value and must not mark the page as modified.
        if (instance != _vboobj.getPrimaryOPSInstance())
         {
           _vboobj.setPrimaryOPSInstance(instance);
           setModified(true, true);
         }
      }
      else  // (which == _ops2)
      {
        if (instance != _vboobj.getSecondaryOPSInstance())
         {
           _vboobj.setSecondaryOPSInstance(instance);
           setModified(true, true);
         }
      }
    }
    catch (VboInsufficientInitException ivex)
    {
      VxxtTRACE.out(
        "VtosQueueTable81OptionPage exception: " + ivex.getMessage());
    }
  }

  /**
   *  Shows or hides the OPS panel.
   */
  private void _setOPSVisible(
    boolean visible
  )
  {
    _opsPanel.setVisible(visible);
    // The layout is revalidated only when the panel is shown, so that a panel hidden at creation
    // gets laid out once it appears.
    if (visible)
      validate();
  }

  /**
   *  Returns the underlying object used by this page.
   */
  protected VboObject getObject()
  {
    return _vboobj;
  }

  /**
   *  Initializes the controls on the page with data from the underlying
   *  object.
   */
  protected void initializePage()
    throws VtoException
  {
    try
    {
      // The page is loaded at init level 1 before any getter is read. The getters can throw
      // VboInsufficientInitException when the object has not been initialized far enough.
      _vboobj.isCreating();
      _vboobj.init(1);

      //  show the OPS panel only when OPS is enabled
      _setOPSVisible(_vboobj.isOPSEnabled());

      //  select the compatibility option of the queue table
      if (_vboobj.is81Compatible())
        _compat81.setState(true);
      else
        _compat80.setState(true);

      //  pick up the OPS instance numbers
      _ops1.setIntValue(_vboobj.getPrimaryOPSInstance());
      // If initialization fails part way through, the remaining controls keep their defaults: 8.1
      // is checked and the spin boxes start within the range 0 to 100.
      _ops2.setIntValue(_vboobj.getSecondaryOPSInstance());
   }
    catch (VboInitFailureException ivex2)
    {
      VxxtTRACE.out(
        "Exception: VtosQueueTable81OptionPage.initializePage: " +
        ivex2.getMessage());
      ivex2.printStackTrace();
    }
    catch (VboInsufficientInitException ivex3)
    {
      VxxtTRACE.out(
        "Exception: VtosQueueTable81OptionPage.initializePage: " +
        ivex3.getMessage());
      ivex3.printStackTrace();
    }
    // The help book and topic are set whether or not initialization succeeded.
    setHelpBook("master");
    setHelpTopic("VtosQueueTable81OptionPage");
  }

  /**
   *  Called when when a checkbox item changes state.
   */
  public void itemStateChanged(
    ItemEvent  ie
  )
  {
    if (
      (ie.getSource() == _compat81) ||
      (ie.getSource() == _compat80)
    )
    {
      // Only SELECTED events are handled. The group is exclusive, so each switch also sends a
      // DESELECTED event for the other box, and that event is ignored.
      if (ie.getStateChange() == ItemEvent.SELECTED)
        _selected81Compatible(ie.getSource());
    }
  }

  /**
   *  Create the controls on the page.
   */
  protected void onCreatePage()
  {
    _gbl = new GridBagLayout();
    // One GridBagLayout instance is shared by this page and both group panels.
    setLayout(_gbl);

    LWCheckboxGroup group = new LWCheckboxGroup();

    EwtContainer compatPanel = new EwtContainer();
    compatPanel.setBorderPainter(
      UIManager.createGroupBoxPainter(_getMessage("4507")));
    compatPanel.setLayout(_gbl);
    // Both panels are stacked in a single column with grid x and y set to -1 (relative). The OPS
    // panel gets weight_y 1.0, so it takes the extra vertical space.
    this._addComponent(this, compatPanel, 18, 2,
      1, 0, -1, -1, new Insets(10, 10, 0, 10), 0, 0,
      1.0, 0.1);

    // 8.1 compatibility is the state selected at creation. initializePage overwrites it with the
    // object's value.
    _compat81 = new LWCheckbox(_getMessage("4508"), group, true);
    this._addComponent(compatPanel, _compat81, 17, 2,
      1, 0, -1, -1, new Insets(0, 20, 0, 10), 0, 0,
      1.0, 0.0);
    _compat81.addItemListener(this);

    _compat80 = new LWCheckbox(_getMessage("4509"), group, false);
    this._addComponent(compatPanel, _compat80, 17, 2,
      1, 0, -1, -1, new Insets(0, 20, 0, 10), 0, 0,
      1.0, 0.0);
    _compat80.addItemListener(this);

    //  OPS panel; its visibility is set in initializePage
    _opsPanel = new EwtContainer();
    this._addComponent(this, _opsPanel, 18, 2,
      1, 0, -1, -1, new Insets(10, 10, 0, 10), 0, 0,
      1.0, 1.0);
    _opsPanel.setBorderPainter(
      UIManager.createGroupBoxPainter(_getMessage("4510")));
    _opsPanel.setLayout(_gbl);

    LWLabel ops1 = new LWLabel(_getMessage("4511"));
    this._addComponent(_opsPanel, ops1, 17, 3,
      1, 1, 0, 0, new Insets(0, 20, 0, 0), 0, 0, 0.0, 1.0);
    // Instance numbers can only be chosen in the range 0 to 100.
    _ops1 = new NumericSpinBox(0, 100);
    this._addComponent(_opsPanel, _ops1, 17, 3,
      1, 1, 1, 0, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
    _ops1.addSpinBoxListener(this);

    LWLabel ops2 = new LWLabel(_getMessage("4512"));
    this._addComponent(_opsPanel, ops2, 17, 3,
      1, 1, 0, 1, new Insets(0, 20, 0, 0), 0, 0, 0.0, 1.0);
    _ops2 = new NumericSpinBox(0, 100);
    this._addComponent(_opsPanel, _ops2, 17, 3,
      1, 1, 1, 1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
    _ops2.addSpinBoxListener(this);
  }

  /**
   *  Sets the object used by this page.
   */
  protected void setObject(VboObject vboobj)
  {
    _vboobj = VbosQueueTableHelper.narrow(vboobj);
  }

  /**
   *  Performs an action in response to a spin box changing value
   */
  public void spinBoxValueChanged(
    SpinBoxEvent  sbe
  )
  {
    if (
      (sbe.getSource() == _ops1) ||
      (sbe.getSource() == _ops2)
    )
    {
      // The spin box value is unboxed as an Integer, so NumericSpinBox is expected to report
      // Integer values.
      int value = ((Integer)sbe.getValue()).intValue();
      _setOPSInstance((NumericSpinBox)sbe.getSource(), value);
    }
  }
}
