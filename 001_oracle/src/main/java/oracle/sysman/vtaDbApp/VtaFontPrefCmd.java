package oracle.sysman.vtaDbApp;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.font.FontPane;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.popup.LabelToolTip;
import oracle.ewt.popup.MLLabelToolTip;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/*
 * Command that shows the font preference dialog.
 */

public class VtaFontPrefCmd implements ActionListener
{
	/**
	 * UIManager defaults key for the tooltip font, which setFont replaces with one at the chosen
	 * size.
	 */
	private static String         TOOL_TIP_FONT_ID = "ToolTip.font";

	private FontPane              _fontPane;
	private Frame                 _frame;
	private VtaPrefRegistry       _prefReg;
    /**
     * Fallback sizes used when message 3079 yields no parseable number.
     */
    private static int[]          _SIZES = {8,9,10,11,12,14,16,18};

	/**
	 * Constructor.
	 * 
	 * @param   frame  Frame to parent the displayed dialog,
	 */
	public VtaFontPrefCmd(Frame frame, VtaPrefRegistry reg)
	{
		_frame   = frame;
		_prefReg = reg;
	}

    /**
     * Create UI.
     * 
     * @param   None.
     * 
     * @return  None.
     */
    private void _createUI()
    {
        MessageBundle bundle = MessageBundle.getMessageBundle("Vta"); 

        _fontPane = new FixedSampleAreaFontPane();

        String sizeStr = bundle.getMessage("3079");
        // Message 3079 is a comma-separated size list such as "8, 10, 12"; entries that do not
        // parse as integers are skipped.
        StringTokenizer tkn = new StringTokenizer(sizeStr, ",");
        Vector fontSizeVec = new Vector();
        while (tkn.hasMoreTokens())
        {
            String size = tkn.nextToken().trim();
            try
            {
                fontSizeVec.addElement(Integer.valueOf(size));
            }
            catch (NumberFormatException nfe)
            {
            }
       }
       
       int[] fontSizes = _SIZES;
       if (fontSizeVec.size() > 0)
       {
           fontSizes = new int[fontSizeVec.size()];
           for (int i=0; i < fontSizeVec.size(); i++)
           {
                fontSizes[i] = ((Integer) fontSizeVec.elementAt(i)).intValue();   
           }
       }
       
       _fontPane.setFontSizes(fontSizes);
       // Custom sizes are off, so only the listed sizes can be chosen.
       _fontPane.setCustomFontSizeAllowed(false);      
       _fontPane.setActualFontSizeUsed(true);
       _fontPane.setActualFontSizeVisible(false);
       _fontPane.setColorComponentMask(0);
       _fontPane.setAlignmentButtonMask(0);  

       PushButton fontMatchBtn = new PushButton(bundle.getMessage("3080"));
       fontMatchBtn.setLeftmost(true);
       fontMatchBtn.setRightmost(true);    
       
       MnemonicUtils.processMnemonic(fontMatchBtn);

       Container c = new LWContainer();
       c.setLayout(new BorderLayout());
       c.add(fontMatchBtn, BorderLayout.NORTH); 
       
       
       _fontPane.setExtraComponent(c);       

       // This call changes the font on the preview panel to be the same
       // as the font that's in use.
       fontMatchBtn.addActionListener(this);       
       // The preview starts at the frame's current font.
       _fontPane.setCurrentFont(_frame.getFont());

       // Setup help button
       if (_frame instanceof BufferedFrame)
       {
           _fontPane.setHelpProvider(((BufferedFrame)_frame).getHelpProvider());
           _fontPane.setHelpBook("master");
           _fontPane.setHelpTopic("VtaFontPrefDialog");           
       }
    }

	/**
	 * The OK handler.
	 * 
	 * @param   None.
	 *
	 * @return  None.
	 */
	private void _ok()
	{
		MessageBundle bundle = MessageBundle.getMessageBundle("Vta");
		String message = bundle.getMessage("3077");
		// The choice returned by the alert decides the next step; only a result of 1 applies and
		// saves the font.
		AppAlert alert = new AppAlert(_frame, 
									  message,
									  1,
									  5);
		int rc = alert.runAlert();
		alert.dispose();    	

		Font f = _fontPane.getCurrentFont();

		switch (rc)
			{
				case 1:
					setFont(f);
	
					// Saved as "name,style,size", for example "Dialog,1,14" for bold 14 point;
					// getPreferredFont reads the same order.
					_prefReg.setGlobalPreference("FontPref",
								         "" + f.getName() +
								         "," + f.getStyle() +
								         "," + f.getSize());
	
					_prefReg.flush();
					break;
	
				default:
					break;
			}
	}

    /**
     * ActionListener
     * 
     * @param   event  ActionEvent
     * 
     * @return  None.
     */
    public void actionPerformed(ActionEvent event)
    {
        // Reset the preview panel to the default font of a new frame.

        Frame f = new Frame();
        // addNotify creates the native peer so the frame reports a real default font; without it
        // getFont can return null.
        f.addNotify();
        _fontPane.setCurrentFont(f.getFont());
        f.dispose();
    }
    
    
	/**
	 * Get mono font from the font passed in.
	 * 
	 * @param   font  Font to derive mono font from.
	 *
	 * @return  Mono font.
	 */
	final public static Font getMonoFont(Font font)
	{
		if (font == null)
			return null;

		int style = 0;
		// Only bold carries over; italic is dropped.
		if (font.isBold()) 
			style |= Font.BOLD;

		return new Font("Monospaced", style, font.getSize());
	}

	/**
	 * Get preferred font from preference registry.
	 * 
	 * @param   reg  VtaPrefRegistry instance.
	 *
	 * @return  Preferred font. Null if there is not one.
	 */
	final public static Font getPreferredFont(VtaPrefRegistry reg)
	{
		String fontCmd = reg.getGlobalPreference("FontPref", "");
		if (fontCmd == null || fontCmd.equals(""))
			return null;

		StringTokenizer tkn = new StringTokenizer(fontCmd, ",");

		// defaults
		String fontName    = "Dialog";
		int fontSize       = 12;
		int fontStyle      = Font.PLAIN;
		int idx            = 0;

		while (tkn.hasMoreTokens())
		{
			String tkn2   = tkn.nextToken();

			try
				{
					// Position 0 is the name, 1 the style, 2 the size; a token that does not parse
					// keeps its default, so "Arial,x,14" gives plain Arial 14, and tokens past the
					// third are ignored.
					switch (idx++)
						{
							case 0:
								fontName  = tkn2;
								break;

							case 1:
								fontStyle = Integer.parseInt(tkn2);
								break;

							case 2:
								fontSize  = Integer.parseInt(tkn2);
								break;
								
							default:
								break;
								
						}
				}
			catch (NumberFormatException e)
				{
				}
		}
		return new Font(fontName, fontStyle, fontSize);
	}

	/**
	 * Get preferred mono font.
	 * 
	 * @param   reg  VtaPrefRegistry instance.
	 *
	 * @return  Preferred font derived from the derived font from getPreferredFont()
	 *			method above.
	 */
	final public static Font getPreferredMonoFont(VtaPrefRegistry reg)
	{
		return getMonoFont(getPreferredFont(reg));
	}

	/**
	 * Helper method to load the font preference setting from the registry.
	 * 
	 * @param   None.
	 *
	 * @return  None.
	 */
	public void load()
	{
		Font defaultFont = getPreferredFont(_prefReg);
		if (defaultFont == null) // return quietly
			return;

		setFont(defaultFont);
	}

	/**
	 * Display the dialog.
	 * 
	 * @param   None.
	 *
	 * @return  None.
	 */
	public void run()
	{

       _createUI();                    

        int retcode = FontPane.showDialog(_frame, _fontPane, null, true);

        if (retcode == 1)
        {
            _ok();
        }
	}

	/**
	 * Set the font.
	 * 
	 * @param   f  Font.
	 *
	 * @return  None.
	 */
	private void setFont(Font f)
	{
		_frame.setFont(f);
		// pack relays out the frame so its components take their size from the new font.
		_frame.pack();

		// Patch the tool tip font too
		Font ttFont = (Font)UIManager.getDefaults().get(TOOL_TIP_FONT_ID);
		// Keeps the tooltip face and style, takes only the size from the chosen font.
		ttFont = new Font(ttFont.getName(), ttFont.getStyle(), f.getSize());
		UIManager.getDefaults().put(TOOL_TIP_FONT_ID, ttFont);
		LabelToolTip.getToolTip().setFont(ttFont);
		MLLabelToolTip.getToolTip().setFont(ttFont);
	}
}
