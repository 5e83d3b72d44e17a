/*
 * Asks a yes/no question about dropping objects in a dialog with Yes, No, Yes to All, No to All,
 * Cancel and Help buttons, and reports the choice as one of five int codes. The constructor lays
 * out the components. Each button handler stores its code and disposes the dialog. doModal shows
 * the dialog and returns the stored code once setVisible returns.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtolDropObjDialog extends VtolRMBaseDialog
implements ActionListener {
    /**
     * Return codes from doModal and getRetval, numbered 0 to 4.
     */
    public final static int YES = 0;
    public final static int NO = 1;
    public final static int NOALL = 2;
    public final static int YESALL = 3;
    public final static int CANCEL = 4;

    private LWButton      _noBtn;
    private LWButton      _yesBtn;
    private LWButton      _yesAllBtn;
    private LWButton      _noAllBtn;
    private HelpButton      _helpBtn;
    private LWButton      _cancelBtn;
    private MultiLineLabel _textLabel;
    private EwtContainer    _buttonPanel = null;
    private EwtContainer    _messagePanel = null;


    private Image           _icon = null;
    private ImageCanvas     _iconCanvas = null;
    /**
     * Starts as NO, so if the dialog closes without any button handler running, doModal and
     * getRetval report NO.
     */
    private int             _retval = NO;

    private String          _text;
    private String          _yesText;
    private String          _noText;
    private String          _yesAllText;
    private String          _noAllText;
    private String          _cancelText;

    private BufferedFrame   m_frame;
    private ImageLoader     _imgLoader;

    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    public VtolDropObjDialog(BufferedFrame frame, String text, ImageLoader imgLoader)
    {
        // The text and image loader are stored before layoutComponents runs, because it builds the
        // label from _text.
        super(frame, msgBundle.getMessage("9455", false), true);
        _imgLoader = imgLoader;
        _text = text;
        m_frame = frame;
        layoutComponents();
        setHelpBook( "master" );
        setHelpTopic( "VtolDropObjDialog");
    }

    private void LoadTranslatedStrings() {

        _yesText = msgBundle.getMessage("9450", false);
        _noText = msgBundle.getMessage("9451", false);
        _yesAllText = msgBundle.getMessage("9452", false);
        _noAllText = msgBundle.getMessage("9453", false);
        _cancelText = msgBundle.getMessage("9020",false);
    }

    /**
     * The help button is not registered with this listener, so only the five answer buttons set a
     * return code.
     */
    public void actionPerformed(ActionEvent e) {
        if ((e.getSource()== _yesBtn)) {
            onYes();
        }
        else if((e.getSource()== _noBtn)) {
            onNo();
        }
        else if ((e.getSource() == _yesAllBtn)) {
            onYesAll();
        }
        else if ((e.getSource() == _noAllBtn)) {
            onNoAll();
        }
        else if ((e.getSource() == _cancelBtn)) {
            onCancel();
        }
    }

    /**
     * This returns the code only after setVisible(true) returns, which for a modal dialog is after
     * a handler has called dispose.
     */
    public int doModal()
    {
        this.setVisible(true);
        return(_retval);
    }

    public int getRetval() 
    {
        return(_retval);
    }

    private void layoutComponents() {

	// Must run first, because the buttons below are built from these strings and would otherwise
	// get null labels.
	LoadTranslatedStrings();

	_buttonPanel = new VtxButtonPanel();
	_messagePanel = new EwtContainer();

	_yesBtn = new LWButton(_yesText);
	_noBtn = new LWButton(_noText);
	_yesAllBtn = new LWButton(_yesAllText);
	_noAllBtn = new LWButton(_noAllText);
	_helpBtn = new HelpButton();
	_cancelBtn = new LWButton(_cancelText);
	_textLabel = new MultiLineLabel(_text);
	_textLabel.setAlignment( 3 );
	_textLabel.setTextWrapper( oracle.ewt.textWrapper.WordWrapper.getTextWrapper() );
	_yesBtn.addActionListener(this);
	_noBtn.addActionListener(this);
	_yesAllBtn.addActionListener(this);
	_noAllBtn.addActionListener(this);
	_cancelBtn.addActionListener(this);

        setLayout(new BorderLayout());
        _messagePanel.setLayout(new GridBagLayout());

	_buttonPanel.add(_cancelBtn);
	_buttonPanel.add(_noBtn);
	_buttonPanel.add(_noAllBtn);
	_buttonPanel.add(_yesBtn);
	_buttonPanel.add(_yesAllBtn);
	_buttonPanel.add(_helpBtn);

        add(_buttonPanel, BorderLayout.SOUTH);
        _addComponent(_messagePanel, _textLabel, GridBagConstraints.CENTER,
       1, 1, 0, 0, 0, new Insets(5, 5, 5, 5),
       0, 0, 1.0, 1.0);
        add(_messagePanel, BorderLayout.CENTER);
	// Focus starts on No, which is also the value returned when no button is pressed.
	_noBtn.requestFocus();

	// The size is fixed before centering so that the position is computed from the final 500 by
	// 130 bounds.
	this.setSize(500, 130);
	VtolWindowsUtil.centerOverParent(this);
}

    private void loadIcon() {
        _icon = (new ImageBundle(_imgLoader, "Vtl")).getImage("3005");
        if(_icon != null) {
            oracle.ewt.graphics.ImageUtils.loadImage(_icon);
            _iconCanvas = new ImageCanvas(_icon);
        }
    }

    private void onCancel() {
        // Each handler records its code before dispose, so the code is already in place when
        // doModal resumes and reads _retval.
        _retval = CANCEL;
        dispose();
    }

    private void onNo() {
        _retval = NO;
        dispose();
    }

    private void onNoAll() {
        _retval = NOALL;
        dispose();
    }

    private void onYes() {
        _retval = YES;
        dispose();
    }

    private void onYesAll() {
        _retval = YESALL;
        dispose();
    }
};
