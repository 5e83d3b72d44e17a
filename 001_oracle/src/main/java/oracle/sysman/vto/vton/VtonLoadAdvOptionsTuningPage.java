/*
 * Shows and edits three tuning numbers of a load object (rows, bind size and read size) on a
 * property page, using numeric spin boxes. onCreatePage builds the widgets, and it adds the
 * read-size row only when a client object is present and its isDBVersion813OrHigher check passes.
 * initializePage then reads the object's values into whichever spin boxes exist. Each spin-box
 * change goes through spinBoxValueChanged to a handler for that field, which writes the new value
 * back to the object only when it differs from the last value loaded or written. Focus is moved to
 * the rows box when the page is shown, made active or initialized.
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

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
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
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own focus, spin-box and component listener; the focus callbacks and three of the
 * four component callbacks do nothing.
 */
public class VtonLoadAdvOptionsTuningPage extends VtoDBPropertyPage
	implements FocusListener, SpinBoxListener, ComponentListener
{
	/**
	 * Static, so it is fetched once and shared by every instance of the page.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
	private VbonLoad _obj;
	private boolean m_keydown = false;
	/**
	 * When false, initializePage disables the spin boxes after loading them; only the
	 * three-argument constructor can set it false.
	 */
	private boolean m_editable = true;
	/**
	 * Stays null with the one-argument constructor, and then onCreatePage leaves the read-size row
	 * empty.
	 */
	private VtonLoadAdvOptions clientObj;
	private ImageBundle m_imgBundle;
	/**
	 * One layout instance serves the page and all three row panels; GridBagLayout keeps its
	 * constraints per component, so the rows do not mix.
	 */
	private GridBagLayout gbl = new GridBagLayout();

	private LWLabel m_rowsLabel = null;
	private NumericSpinBox m_rowsSpinbox = null;
	private LWLabel m_bindsizeLabel = null;
	private NumericSpinBox m_bindsizeSpinbox = null;
	private LWChoice m_bsUnitChoice = null;
	private LWLabel m_bsBytesLabel = null;
	private LWLabel m_readsizeLabel = null;
	private NumericSpinBox m_readsizeSpinbox = null;
	private LWLabel m_rsBytesLabel = null;
	private LWChoice m_rsUnitChoice = null;

	/**
	 * Values read from the load object in initializePage, then updated after each value written
	 * to it. A change handler skips the setter while
	 * its spin box still holds the matching value, so the object is written only after a real
	 * edit.
	 */
	private long m_initRows = 0;
	private long m_initBindSize = 0;
	private long m_initReadSize = 0;

	public VtonLoadAdvOptionsTuningPage(VbonLoad loadObject)
	{
		super(m_msgBundle.getMessage(/*NOTRANS*/"3784", false));
		_obj = loadObject;
	}

	public VtonLoadAdvOptionsTuningPage(
				VbonLoad loadObject
			,	VtonLoadAdvOptions client)
	{
		super(m_msgBundle.getMessage(/*NOTRANS*/"3784", false));
		_obj = loadObject;
		clientObj = client;
	}

	public VtonLoadAdvOptionsTuningPage(
				VbonLoad loadObject
			,	VtonLoadAdvOptions client
			,	boolean editable)
	{
		super(m_msgBundle.getMessage(/*NOTRANS*/"3784", false));
		_obj = loadObject;
		clientObj = client;
		m_editable = editable;
	}

	private void _debug(String msg)
	{
		VxxtTRACE.out(msg);
	}


    /**
     * Adds comp to cont with constraints built from the arguments, and cont must already use a
     * GridBagLayout or the cast throws. The argument named weightx sets gridwidth, while xweight
     * and yweight set the weights. On this page gridx and gridy are always -1 (RELATIVE), so each
     * component follows the previous one, and a width of 0 (REMAINDER) ends the row. For example,
     * a label with width 1, a spin box with 1 and a units label with 0 fill exactly one row.
     */
    private void addComponent(
                  Container cont
                , Component comp
                , int anchor
                , int fill
                , int height
                , int weightx
                , int gridx
                , int gridy
                , Insets ins
                , int ipadx
                , int ipady
                , double xweight
                , double yweight)
    {
        GridBagLayout gbag = (GridBagLayout)cont.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = height;
        gbc.gridwidth = weightx;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = ins;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = xweight;
        gbc.weighty = yweight;

        gbag.setConstraints(comp, gbc);
        cont.add(comp);
    }

    //***********************************************************************
    // public void componentHidden
    //
    //***********************************************************************
    public void componentHidden(ComponentEvent e)
    {
    }

    //***********************************************************************
    // public void componentMoved
    //
    //***********************************************************************
    public void componentMoved(ComponentEvent e)
    {
    }

    //***********************************************************************
    // public void componentResized
    //
    //***********************************************************************
    public void componentResized(ComponentEvent e)
    {
    }

    //***********************************************************************
    // public void componentShown
    //
    //***********************************************************************
    public void componentShown(ComponentEvent e)
    {
        // Moves focus to the rows box each time this component is shown.
        setInitialFocus();
    }

	//***********************************************************************
    // public void focusGained
    //
    //***********************************************************************
    public void focusGained(FocusEvent event)
    {
    }

    //***********************************************************************
    // public void focusLost
    //
    //***********************************************************************
    public void focusLost(FocusEvent event)
    {
    }

	/**
	 * * Gets the ImageBundle
	 *
	 */
	private ImageBundle getImgBundle()
	{
		// Created on the first call and cached, so later calls reuse the same bundle.
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(getImageLoader(), /*NOTRANS*/"Vton");
		}
		return m_imgBundle;
	}

	protected VboObject getObject(){return _obj;}


    /**
     * * Loads the rows, bind size and read size of the load object
     *   into the spin boxes and sets up help.
	 */
	protected void initializePage()
	{
		// Depends on onCreatePage having built the spin boxes; any box not created (read size when
		// the version check fails) is skipped, and its m_init field stays 0. With no object,
		// nothing is loaded, no help topic is set and focus is not moved.
		if(_obj == null)
			return;

		try
		{
			((ServerObject)_obj).isCreating();
			// If init throws, the spin boxes keep their earlier values, editability and help are
			// left unset, and the error is only traced.
			_obj.init(1);
			if (m_rowsSpinbox != null)
			{
				Long tl = null;
				// The m_init field is set before the spin box, so that if setIntValue raises a
				// change event the handler finds the same value and does not write it back.
				m_initRows = _obj.getRows();
				tl = new Long(m_initRows);
				// The long is narrowed with intValue to suit the spin box, whose range is 0 to
				// Integer.MAX_VALUE-1.
				m_rowsSpinbox.setIntValue(tl.intValue());
			}

			if (m_bindsizeSpinbox != null)
			{
				Long tl = null;
				m_initBindSize = _obj.getBindSize();
				tl = new Long(m_initBindSize);
				m_bindsizeSpinbox.setIntValue(tl.intValue());
			}

			if (m_readsizeSpinbox != null)
			{
				Long tl = null;
				m_initReadSize = _obj.getReadSize();
				tl = new Long(m_initReadSize);
				m_readsizeSpinbox.setIntValue(tl.intValue());
			}

			if(!m_editable)
			    setEditable(false);

			setHelpBook(/*NOTRANS*/"master");
			setHelpTopic(/*NOTRANS*/"VtonLoadWizardAdvOptionsTuningPage");
		}
		catch (VboInitFailureException fe)
		{
			VxxtTRACE.out("Exception: VtonLoadAdvOptionsTuningPage.initializePage: " + fe.getMessage());
			fe.printStackTrace();
		}
		catch (VboInsufficientInitException ie)
		{
			VxxtTRACE.out("Exception: VtonLoadAdvOptionsTuningPage.initializePage: " + ie.getMessage());
			ie.printStackTrace();
		}
		// Runs after the catch blocks as well, so focus moves to the rows box even when loading
		// failed.
		setInitialFocus();
	}

	/**
	 * If setBindSize throws, m_initBindSize is left as it was, so the next change event tries
	 * again; the exception is only traced, and the spin box keeps the rejected value.
	 */
	private void onBindSizeChanged()
	{
		try
		{
			int ibindsz = m_bindsizeSpinbox.getIntValue();
			// The value is compared with the last value loaded or written.
			if (ibindsz == m_initBindSize)
				return;

			Integer i = new Integer(ibindsz);
			long bindsz = i.longValue();

			_obj.setBindSize(bindsz);
			// Moved only after the setter returns. For example, with 4096 loaded and 8192 entered,
			// setBindSize(8192) runs and 8192 becomes the new reference, so entering 4096 again
			// writes 4096.
			m_initBindSize = bindsz;
		}
		catch (VboInsufficientInitException iee)
		{
			VxxtTRACE.out("Exception: VtonLoadAdvOptionsGenPage.onBindSizeChanged(): " + iee.getMessage());
			iee.printStackTrace();
        }
        catch (VboValidateException ve)
        {
			VxxtTRACE.out("VboValidateException VtonLoadAdvOptionsGenPage.onBindSizeChanged(): " + ve.getMessage());
            ve.printStackTrace();
        }

	}

    //***********************************************************************
    // protected void onCreatePage
    //
    //***********************************************************************
    protected void onCreatePage()
    {
        // Builds three panels stacked down the page, each added with gridwidth 0 (REMAINDER) so
        // that it takes a full row. Only the last has weighty 1.0, so it takes up the spare height
        // and keeps the rows at the top. The read-size panel is added even when it stays empty.
        setLayout(gbl);
		Container rows_panel = new EwtContainer();
        rows_panel.setLayout(gbl);
        addComponent(this, rows_panel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(5, 5, 0, 130), 0, 0, 1.0, 0.0);

        m_rowsLabel = new LWLabel(
							m_msgBundle.getMessage(
								/*NOTRANS*/"3785", false), 1);
		addComponent(rows_panel, m_rowsLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1 , new Insets(5, 10, 5, 0), 0, 0, 1.0, 0.0);

		// Each spin box accepts 0 through Integer.MAX_VALUE-1 and reports both focus changes and
		// value changes to this page.
		m_rowsSpinbox = new NumericSpinBox(0, Integer.MAX_VALUE-1);
		m_rowsSpinbox.addFocusListener(this);
		m_rowsSpinbox.addSpinBoxListener(this);
		m_rowsLabel.setLabelFor(m_rowsSpinbox);
		addComponent(rows_panel, m_rowsSpinbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1 , new Insets(5, 15, 5, 0), 0, 0, 1.0, 0.0);

		LWLabel tempLabel1 = new LWLabel(/*NOTRANS*/"", 1);
		// An empty label with gridwidth REMAINDER closes the rows row, and its 42-pixel left inset
		// fills the space where the other rows show a units label.
		addComponent(rows_panel, tempLabel1, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1 , new Insets(5, 42, 5, 0), 0, 0, 1.0, 0.0);


		Container bindsize_panel = new EwtContainer();
        bindsize_panel.setLayout(gbl);
        addComponent(this, bindsize_panel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 5, 0, 130), 0, 0, 1.0, 0.0);

		m_bindsizeLabel = new LWLabel(
							m_msgBundle.getMessage(
								/*NOTRANS*/"3786", false), 1);
		addComponent(bindsize_panel, m_bindsizeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 10, 5, 0), 0, 0, 1.0, 0.0);

		m_bindsizeSpinbox = new NumericSpinBox(0, Integer.MAX_VALUE-1);
		m_bindsizeSpinbox.addFocusListener(this);
		m_bindsizeSpinbox.addSpinBoxListener(this);
		m_bindsizeLabel.setLabelFor(m_bindsizeSpinbox);
		addComponent(bindsize_panel, m_bindsizeSpinbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(5, 20, 5, 0), 0, 0, 1.0, 0.0);

		m_bsBytesLabel = new LWLabel(
							m_msgBundle.getMessage(
								/*NOTRANS*/"3788", false), 1);
		addComponent(bindsize_panel, m_bsBytesLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(5, 10, 5, 0), 0, 0, 1.0, 0.0);


		Container readsize_panel = new EwtContainer();
        readsize_panel.setLayout(gbl);
        addComponent(this, readsize_panel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 5, 0, 128), 0, 0, 1.0, 1.0);


		// When this check fails, m_readsizeSpinbox stays null. initializePage and setEditable test
		// for that, and spinBoxValueChanged can never route an event to it.
		if(clientObj != null && clientObj.isDBVersion813OrHigher())
		{
			m_readsizeLabel = new LWLabel(
								m_msgBundle.getMessage(
									/*NOTRANS*/"3787", false), 1);
			addComponent(readsize_panel, m_readsizeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(5, 10, 5, 0), 0, 0, 1.0, 0.0);

			m_readsizeSpinbox = new NumericSpinBox(0, Integer.MAX_VALUE-1);
			m_readsizeSpinbox.addFocusListener(this);
			m_readsizeSpinbox.addSpinBoxListener(this);
			m_readsizeLabel.setLabelFor(m_readsizeSpinbox);
			addComponent(readsize_panel, m_readsizeSpinbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(5, 15, 5, 0), 0, 0, 1.0, 0.0);

			m_rsBytesLabel = new LWLabel(
								m_msgBundle.getMessage(
									/*NOTRANS*/"3788", false), 1);
			addComponent(readsize_panel, m_rsBytesLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(5, 10, 5, 0), 0, 0, 1.0, 0.0);

		}
    }

	/**
	 * Follows the same rule as onBindSizeChanged for read size: m_initReadSize moves only after
	 * setReadSize succeeds.
	 */
	private void onReadSizeChanged()
	{
		try
		{
			int ireadsz = m_readsizeSpinbox.getIntValue();
			// Same rule as bind size: this is compared with the last value loaded or written.
			if (ireadsz == m_initReadSize)
				return;

			Integer i = new Integer(ireadsz);
			long readsz = i.longValue();

			_obj.setReadSize(readsz);
			m_initReadSize = readsz;
		}
		catch (VboInsufficientInitException iee)
		{
			VxxtTRACE.out("Exception: VtonLoadAdvOptionsGenPage.onReadSizeChanged(): " + iee.getMessage());
			iee.printStackTrace();
        }
        catch (VboValidateException ve)
        {
			VxxtTRACE.out("VboValidateException VtonLoadAdvOptionsGenPage.onReadSizeChanged(): " + ve.getMessage());
            ve.printStackTrace();
        }
	}

	/**
	 * Follows the same rule for rows: a failed setRows leaves m_initRows unchanged, so the same
	 * value is tried again on the next event.
	 */
	private void onRowsChanged()
	{
		try
		{
			int irows = m_rowsSpinbox.getIntValue();
			// Same rule as bind size: this is compared with the last value loaded or written.
			if (irows == m_initRows)
				return;

			Integer i = new Integer(irows);
			long rows = i.longValue();

			_obj.setRows(rows);
			m_initRows = rows;
		}
		catch (VboInsufficientInitException iee)
		{
			VxxtTRACE.out("Exception: VtonLoadAdvOptionsGenPage.onRowsChanged(): " + iee.getMessage());
			iee.printStackTrace();
        }
        catch (VboValidateException ve)
        {
			VxxtTRACE.out("VboValidateException VtonLoadAdvOptionsGenPage.onRowsChanged(): " + ve.getMessage());
            ve.printStackTrace();
        }

	}


    //***********************************************************************
    // public void onSetActive
    //
    //***********************************************************************
    public void onSetActive()
    {
        // The base class runs first, and then focus moves to the rows box.
        super.onSetActive();
        setInitialFocus();
    }

    /**
     * Enables or disables only the spin boxes that exist; the labels are not changed.
     */
    public void setEditable(boolean editable)
    {
		if (m_rowsSpinbox != null)
			m_rowsSpinbox.setEnabled(editable);
		if (m_bindsizeSpinbox != null)
			m_bindsizeSpinbox.setEnabled(editable);
		if (m_readsizeSpinbox != null)
			m_readsizeSpinbox.setEnabled(editable);
    }

    //***********************************************************************
    // public void setInitialFocus
    //
    //***********************************************************************
    public void setInitialFocus()
    {
		if (m_rowsSpinbox != null)
	        m_rowsSpinbox.requestFocus();
    }

	/**
	 * Narrows a generic object to a load object through VbonLoadHelper, and later loads and writes
	 * use that object.
	 */
	public void setObject(VboObject vobj){_obj = VbonLoadHelper.narrow(vobj);}

	/**
	 * Chooses the handler by comparing the event source with each spin box by identity.
	 */
	public void spinBoxValueChanged(SpinBoxEvent event)
	{
		if (((java.util.EventObject)event).getSource() == m_rowsSpinbox)
			onRowsChanged();
		else if (((java.util.EventObject)event).getSource() == m_bindsizeSpinbox)
			onBindSizeChanged();
		else if (((java.util.EventObject)event).getSource() == m_readsizeSpinbox)
			onReadSizeChanged();

		// Called for every event, even when the handler skipped the write or the setter threw.
		setModified(true);
	}

}
