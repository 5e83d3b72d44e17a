/*
 * Shows five read-only statistics for one queue, fetched in a single `getStatistics()` call, with
 * a Refresh button under them. `onCreatePage` builds the controls and then registers the page as
 * its own component listener. After that the fields are filled each time the page is shown, when
 * Refresh is pressed, or when `run()` is called while the page is visible. The statistics array is
 * read by position: 0 waiting, 1 ready, 2 expired, 3 total wait time, 4 average wait time.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosQStatisticsPage extends VtoDBPropertyPage
				 implements Runnable, ComponentListener,
					    ActionListener
{

private ImageBundle	m_imgBundle;
private ImageCanvas	image;
private LWLabel		numStateWaitingLabel;
private LWTextField	numStateWaitingField;
private LWLabel		numStateReadyLabel;
private LWTextField	numStateReadyField;
private LWLabel		numStateExpiredLabel;
private LWTextField	numStateExpiredField;
private LWLabel		totalWaitTimeLabel;
private LWTextField	totalWaitTimeField;
private LWLabel		averageWaitTimeLabel;
private LWTextField	averageWaitTimeField;
private GridBagLayout	gbl = new GridBagLayout();
private PushButton	m_refreshBtn;
private static MessageBundle	msgBundle = new MessageBundle("Vtos");
/**
 * Queue whose statistics are displayed; set by the constructor or by `setObject`.
 */
private VbosQueue obj;

public VtosQStatisticsPage(VbosQueue obj)
{	super(_getMessage("4450"));
	this.obj = obj;
}

/**
 * Passes every argument unchanged to `VtosUtil.addComponent`, so callers must use that method's
 * argument order.
 */
private static final void _addComponent(Container p,
					Component c, int a, int x, int wx,
					int f, int y, int wy, Insets ins, int width, int height,
					double weightx, double weighty)
{ VtosUtil.addComponent(p,c,a,x,wx,f,y,wy,ins,width,height,weightx,weighty);
}

private static final String _getMessage(String key)
{ return VtosUtil.getMessage(key);
}

/**
 * Needs `addControls` to have run, since it writes into the fields that method creates, and needs
 * at least five entries in the returned array.
 */
protected void _populateStatistics()
{	try	{
		String[] statistics = obj.getStatistics();
		((LWTextComponent)numStateWaitingField).setText(statistics[0]);
		((LWTextComponent)numStateReadyField).setText(statistics[1]);
		((LWTextComponent)numStateExpiredField).setText(statistics[2]);
		((LWTextComponent)totalWaitTimeField).setText(statistics[3]);
		((LWTextComponent)averageWaitTimeField).setText(statistics[4]);
	} catch(VboInitFailureException e)
	{
		// On failure the fields keep whatever text they showed before.
		VxxtTRACE.out("Exception: VtosQStatisticsPage.initializePage: " +
                              e.getMessage());
		e.printStackTrace();
	}
}

/**
 * Only the Refresh button's events are acted on; any other source is ignored.
 */
public void actionPerformed(ActionEvent event)
{	if(event.getSource() == m_refreshBtn)
		onRefresh();
}

private void addControls()
{ setLayout(new BorderLayout());
	// Grid of label/field pairs that goes in the centre; the button panel goes below it in the
	// south.
	Container p = new EwtContainer();
	p.setLayout(gbl);
	String labelString = _getMessage("4451");
	_addComponent(p, new LWLabel(labelString), GridBagConstraints.NORTHWEST,
			   0, 1, 1, -1, -1, new Insets(10,10,0,10),
			   0,0, 0, 0);

	// Each statistic is a label and field pair sharing one `y` argument value, from 1 to 5, below
	// the heading added with -1. `setLabelFor` ties each label to its field.
	numStateWaitingLabel = new LWLabel(_getMessage("4452"), 1);
	_addComponent(p, numStateWaitingLabel, GridBagConstraints.WEST,
			   0, 1, 1, 0, 1,new Insets(10,25,0,10),
			   0, 0, 0, 0);

	numStateWaitingField = new LWTextField("", 1);
	numStateWaitingLabel.setLabelFor(numStateWaitingField);
	_addComponent(p, numStateWaitingField, GridBagConstraints.WEST,
			   2, 1, 0, 1, 1, new Insets(10,0,0,10),
			   0,0, 1.0, 0.0);
    
	numStateReadyLabel = new LWLabel(_getMessage("4453"), 1);
	_addComponent(p, numStateReadyLabel, GridBagConstraints.WEST,
			   0, 1, 1, 0, 2,new Insets(10,25,0,10),
			   0,0, 0, 0);

	numStateReadyField = new LWTextField("", 1);
	numStateReadyLabel.setLabelFor(numStateReadyField);
	_addComponent(p, numStateReadyField, GridBagConstraints.WEST,
			   2, 1, 0, 1, 2, new Insets(10,0,0,10),
			   0,0, 1.0, 0.0);

	numStateExpiredLabel = new LWLabel(_getMessage("4454"), 1);
	_addComponent(p, numStateExpiredLabel, GridBagConstraints.WEST,
			   0, 1, 1, 0,3, new Insets(10,25,0,10),
			   0,0, 0, 0);

	numStateExpiredField = new LWTextField("", 1);
	numStateExpiredLabel.setLabelFor(numStateExpiredField);
	_addComponent(p, numStateExpiredField, GridBagConstraints.WEST,
			   2, 1, 0, 1, 3,new Insets(10,0,0,10),
			   0,0, 1.0, 0.0);

	totalWaitTimeLabel = new LWLabel(_getMessage("4455"), 1);
	_addComponent(p, totalWaitTimeLabel, GridBagConstraints.WEST,
			   0, 1, 1, 0, 4,new Insets(10,25,0,10),
			   0,0, 0, 0);

	totalWaitTimeField = new LWTextField("", 1);
	totalWaitTimeLabel.setLabelFor(totalWaitTimeField);
	_addComponent(p, totalWaitTimeField, GridBagConstraints.WEST,
			   2, 1, 0, 1, 4,new Insets(10,0,0,10),
			   0,0, 1.0, 0.0);

	averageWaitTimeLabel = new LWLabel(_getMessage("4456"), 1);
	// Unlike the rows above, the last pair passes `weighty` 1.0 and a `NORTHWEST` anchor.
	_addComponent(p, averageWaitTimeLabel, GridBagConstraints.NORTHWEST,
			   0, 1, 1, 0, 5,new Insets(10,25,0,10),
			   0,0, 0, 1.0);

	averageWaitTimeField = new LWTextField("", 1);
	averageWaitTimeLabel.setLabelFor(averageWaitTimeField);
	_addComponent(p, averageWaitTimeField, GridBagConstraints.NORTHWEST,
			   2, 1, 0, 1, 5,new Insets(10,0,0,10),
			   0,0, 1.0, 1.0);

	((LWTextComponent)numStateWaitingField).setEditable(false);
	((LWTextComponent)numStateReadyField).setEditable(false);
	((LWTextComponent)numStateExpiredField).setEditable(false);
	((LWTextComponent)totalWaitTimeField).setEditable(false);
	((LWTextComponent)averageWaitTimeField).setEditable(false);

	Container controlPanel = new EwtContainer();
	controlPanel.setLayout(new GridBagLayout());

	// Registering the page as listener routes presses through `actionPerformed` to `onRefresh`.
	m_refreshBtn = new PushButton(msgBundle.getMessage("4473", false));
	m_refreshBtn.setRightmost(true);
	m_refreshBtn.setLeftmost(true);
	m_refreshBtn.addActionListener(this);
	_addComponent(controlPanel, m_refreshBtn, GridBagConstraints.EAST,
			0, 1,  0, 0, 0,
			new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
	add(controlPanel, BorderLayout.SOUTH);
	add(p,BorderLayout.CENTER);
}

public void componentHidden(ComponentEvent event)
{
}

public void componentMoved(ComponentEvent event)
{
}

public void componentResized(ComponentEvent event)
{
}

/**
 * The listener is added to this page in `onCreatePage`, and the source check limits the refresh to
 * events for the page itself. The values are fetched again every time it becomes shown.
 */
public void componentShown(ComponentEvent event)
{
	if (event.getSource() == this)
		_populateStatistics();
}

/**
 * Creates the image bundle on first use and reuses it afterwards.
 */
private ImageBundle getImgBundle()
{ if (m_imgBundle == null)
		m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
	return m_imgBundle;
}

protected VboObject getObject()
{ return (VboObject) obj;
}

protected void initializePage()
{ setHelpBook("master");
	setHelpTopic("VtosQStatisticsPage");
}

/**
 * Controls are built before the listener is registered, so a shown event never reaches
 * `_populateStatistics` before the fields exist.
 */
protected void onCreatePage()
{ addControls();
	addComponentListener(this);
}

private void onRefresh()
{ _populateStatistics();
}

/**
 * Runnable entry point; does nothing while the page is hidden.
 */
public void run()
{ if (isVisible())
		_populateStatistics();
}

/**
 * Narrows the generic object to a queue but does not refresh the fields. The new queue's figures
 * appear on the next show, Refresh or visible `run()`.
 */
public void setObject(VboObject obj)
{ this.obj = VbosQueueHelper.narrow(obj);
}

}
