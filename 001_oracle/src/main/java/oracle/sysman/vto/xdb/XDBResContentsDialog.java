/*
 * Shows the XML contents of one XDB resource in a read-only, word-wrapped text area with a single
 * OK button. The constructor titles the dialog with the resource's full path and builds the layout
 * under a wait cursor. layoutComponents also fetches the XML from the backend resource. The
 * VtosXDBResource supplies the title and controls closing, while the VbosXDBResource supplies the
 * contents.
 */
package oracle.sysman.vto.xdb;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vto.vtos.VtosXDBResource;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class XDBResContentsDialog extends BufferedDialog implements ActionListener {
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");

	private	PushButton		m_okBtn;
	private	LWTextArea	m_xmlTextArea;
	private MultiLineLabel	m_restrictLabel;
	private MultiLineLabel	m_invalidateLabel;
	private MultiLineLabel	m_cascadeLabel;
	private MultiLineLabel	m_forceLabel;

	private	ButtonBar	m_buttonPanel = null;
	private EwtContainer	m_controlPanel = null;
	private LWLabel		m_contentsLabel;


	private BufferedFrame m_frame;
	private VtosXDBResource m_vtoObj = null;
	private VbosXDBResource m_vboObj = null;


	public	XDBResContentsDialog(	BufferedFrame frame,
					VbosXDBResource vboObj,
					VtosXDBResource vto)
	{
		super(frame,"");

		// The title is message 6317, then ": ", then the full path, so vto must be non-null here.
		setTitle(m_msgBundle.getMessage("6317",false)+": "+vto.getFullPath());

		m_frame = frame;
		m_vtoObj = vto;
		m_vboObj = vboObj;
		// The wait cursor covers the whole layout, including the backend read of the XML contents.
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
		layoutComponents();
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);

	}

	public void actionPerformed(ActionEvent evt)
	{
		// Only the OK button is registered with this listener, and events from any other source
		// are ignored.
		if (evt.getSource() == m_okBtn)
			onOK();
	}

	protected void addComponent(Container parent,
				    Component child,
				    int anchor,
				    int fill,
				    int gridwidth,
				    int gridheight,
				    int gridx,
				    int gridy,
				    Insets inset,
				    int ipadx,
				    int ipady,
				    double weightx,
				    double weighty)
	{
	        // The parent must already use a GridBagLayout, or this cast throws ClassCastException;
	        // layoutComponents sets the layout before the first call.
	        GridBagLayout		gbl = (GridBagLayout)parent.getLayout();
        	// Each call builds its own constraints from the arguments and registers them for this
        	// child before adding it to the parent.
        	GridBagConstraints	gbc = new GridBagConstraints();

		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = gridheight;
		gbc.gridwidth = gridwidth;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.insets = inset;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
        	gbl.setConstraints(child, gbc);
        	parent.add(child);
	}

	private void layoutComponents()
	{
		m_buttonPanel = new ButtonBar();
		m_controlPanel = new EwtContainer();



		// BUTTONS
		m_okBtn = new PushButton(m_msgBundle.getMessage("3095",false));

		m_okBtn.setLeftmost(true);
		m_okBtn.setRightmost(true);

		m_xmlTextArea = new LWTextArea();
		m_xmlTextArea.setTextWrapper(WordWrapper.getTextWrapper());
		m_xmlTextArea.setEnabled(true);
		m_xmlTextArea.setEditable(false);

		// The text area is wrapped in a scroll box so long XML can be scrolled, and the box, not
		// the area, is what goes into the grid.
		ScrollBox sb = new ScrollBox((Component)m_xmlTextArea, 0, 0);

		m_contentsLabel = new LWLabel(m_msgBundle.getMessage("6318",false));

		// Add listener
		m_okBtn.addActionListener(this);

		setLayout(new BorderLayout());

		m_controlPanel.setLayout(new GridBagLayout());

		// Layout and add buttons
		m_buttonPanel.setAlignment(2);
		m_buttonPanel.add(m_okBtn);

		// currRow++ places the label, the scroll box and the button bar in rows 0, 1 and 2. Only
		// the scroll box has a nonzero weighty (0.25), so it takes all the extra height when the
		// dialog grows.
		int currRow=0;

		// Label.
		addComponent(m_controlPanel,
			     (Component)m_contentsLabel,
			     GridBagConstraints.WEST,
			     GridBagConstraints.HORIZONTAL,
			     1,
			     1,
			     0,
			     currRow++,
			     new Insets(5,5,0,5),
			     0,
			     0,
			     1.0,
			     0.0);

		// XML data Text area.
		addComponent(m_controlPanel,
			     (Component)sb,
			     GridBagConstraints.WEST,
			     GridBagConstraints.BOTH,
			     1,
			     1,
			     0,
			     currRow++,
			     new Insets(2,5,5,5),
			     0,
			     0,
			     1.0,
			     0.25);

    		// OK button
		addComponent(m_controlPanel,
			     (Component)m_buttonPanel,
			     GridBagConstraints.WEST,
			     GridBagConstraints.HORIZONTAL,
			     1,
			     1,
			     0,
				 currRow++,
			     new Insets(5,5,0,5),
			     0,
			     0,
			     1.0,
			     0.0);

		// The grid panel fills the center of the dialog's BorderLayout, and the button bar sits
		// inside it as the last row.
		add(m_controlPanel, BorderLayout.CENTER);

		// Set the size of the dialog
		setSize(500,350);

		// Centering comes after setSize so that it uses the final 500 by 350 size.
		WindowUtils.centerWindow(this, m_frame);


		try {
			// If the read fails, the error is traced and the text area stays empty, but the layout
			// still completes.
			m_xmlTextArea.setText(m_vboObj.getXMLContents());
		}
		catch(VboInitFailureException e) {
			VxxtTRACE.out("Exception: XDBResContentsDialog.layoutComponents: "+
														e.getMessage());
			e.printStackTrace();
		}


	}

	 private void onOK() {

		// Without a VtosXDBResource the dialog is not disposed and stays open.
		if (m_vtoObj == null)
			return;

		dispose();
	 }//End: onOK

}
