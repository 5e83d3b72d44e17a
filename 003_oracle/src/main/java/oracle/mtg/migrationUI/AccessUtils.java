/*
 * Static helpers for lightweight EWT widgets, in two groups. The setAccessible family writes a
 * name and description into a component's AccessibleContext. The processMnemonic family reads an
 * annotated label, applies its mnemonic index and, for menu items, its accelerator, then replaces
 * the label with the plain text. An annotated label is split at tabs: the first part carries the
 * mnemonic marker parsed by StringUtils, and the second holds an accelerator such as
 * "Ctrl+Shift+S", which getKeyStroke turns into modifier masks and a key through
 * cvtStringToInputEventMask and cvtStringToKeyEventCode.
 */
package oracle.mtg.migrationUI;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.accessibility.AccessibleContext;

import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.KeyStroke;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.tabBar.TabBarItem;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.StringUtils;
import oracle.mtg.plugin.ui.Tree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;

public class AccessUtils
{
    /**
     * Each setter assigns this field and uses it at once, so it holds only the context from the
     * most recent setter call, shared by all callers.
     */
    private static AccessibleContext s_accessible = null;
    
    /**
     * Private constructor; the class is used only through its static methods.
     */
    private AccessUtils()
    {
    }

  
    /**
     * Sets only the name and leaves the description as it was.
     */
    public static void setAccessibleName(LWComponent component, String sAccessibleName)
    {
        s_accessible = component.getAccessibleContext();
        s_accessible.setAccessibleName(sAccessibleName);
    }
    
    public static void setAccessibleDescription(LWComponent component, String sAccessibleDescription)
    {
        s_accessible = component.getAccessibleContext();
        s_accessible.setAccessibleDescription(sAccessibleDescription);
    }
    
    /**
     * Sets name and description together; the toolbar button, tree item, tree and alert overloads
     * below repeat the same pattern.
     */
    public static void setAccessible(LWComponent component, String sAccessibleName, String sAccessibleDescription)
    {
        s_accessible = component.getAccessibleContext();
        s_accessible.setAccessibleName(sAccessibleName);
        s_accessible.setAccessibleDescription(sAccessibleDescription);
    }

    /**
     * Sets the accessible name and description of the ToolBarCommandButton.
     */
    public static void setAccessible(ToolBarCommandButton toolBarCmdButton, 
         String sCmdLabel, String sAccessibleDescription)
    {
        s_accessible = toolBarCmdButton.getAccessibleContext();
        s_accessible.setAccessibleName(sCmdLabel);
        s_accessible.setAccessibleDescription(sAccessibleDescription);
    }

    public static void setAccessible(TreeItemData treeItem, 
                                     String sTreeItemLabel, 
                                     String sAccessibleDescription)
    {
        s_accessible = treeItem.getAccessibleContext();
        s_accessible.setAccessibleName(sTreeItemLabel);
        s_accessible.setAccessibleDescription(sAccessibleDescription);
    }

    public static void setAccessible(Tree tree, 
                                     String sTreeLabel, 
                                     String sAccessibleDescription)
    {
        s_accessible =
            tree.getAccessibleContext();
        s_accessible.setAccessibleName(sTreeLabel);
        s_accessible.setAccessibleDescription(sAccessibleDescription);
    }

    public static void setAccessible(Alert alert, 
                                     String sAccessibleName, 
                                     String sAccessibleDescription)
    {
        // The cast requires the Alert passed in to be a BaseAlert; any other implementation throws
        // ClassCastException.
        s_accessible =
            ((BaseAlert)alert).getAccessibleContext();
        s_accessible.setAccessibleName(sAccessibleName);
        s_accessible.setAccessibleDescription(sAccessibleDescription);
    }
    
    /**
     * Each menu overload walks the items enumerated by EMMenuItemList and handles each one through
     * processMnemonicMenuItem.
     */
    public static void processMnemonic(LWMenuBar menuBar)
    {
        processMnemonic(new EMMenuItemList(menuBar).elements());
    }
    
    public static void processMnemonic(LWMenu menu)
    {
        processMnemonic(new EMMenuItemList(menu).elements());
    }
    
    public static void processMnemonic(LWPopupMenu popupMenu)
    {
        processMnemonic(new EMMenuItemList(popupMenu).elements());
    }
    
    public static void processMnemonic(LWMenuItem menuItem)
    {
        processMnemonic(new EMMenuItemList(menuItem).elements());
    }
    
    private static void processMnemonic(Enumeration items)
    {
    	while (items.hasMoreElements())
        {
            // Each element is cast to LWMenuItem, so the enumeration must yield only menu items.
            processMnemonicMenuItem((LWMenuItem)items.nextElement());
        }
    }

    private static void processMnemonicMenuItem(LWMenuItem item)
    {
        String menuItemTitle = item.getLabel();
        // The label is rewritten only when a mnemonic or accelerator was applied; a plain label is
        // left untouched.
        if (processMnemonic(item, menuItemTitle))
        {
            item.setLabel(getUnannotatedLabel(menuItemTitle));
        }
    }

    public static void processMnemonic(PushButton button)
    {
        String label = button.getLabel();
        if (processMnemonic(button, label))
        {
            button.setLabel(getUnannotatedLabel(label));
        }
    }
    
    /**
     * Uses key as the annotated text instead of the button's current label. resetLabel puts the
     * stripped text on the button even when no mnemonic index is found.
     */
    public static void processMnemonic(PushButton button, String key, boolean resetLabel)
    {
        String value = key;
        if (processMnemonic(button, value) || resetLabel)
        {
            button.setLabel(getUnannotatedLabel(value));
        }
    }

    /**
     * Checkbox and label follow the same strip-on-success rule as buttons, reading and writing the
     * text through their own accessors.
     */
    public static void processMnemonic(LWCheckbox cb)
    {
        String label = cb.getLabel();
        if (processMnemonic(cb, label))
        {
            cb.setLabel(getUnannotatedLabel(label));
        }
    }
    
    public static void processMnemonic(LWLabel lbl)
    {
        String label = lbl.getText();
        if (processMnemonic(lbl, label))
        {
            lbl.setText(getUnannotatedLabel(label));
        }
	}

	/**
	 * Tab items and panel pages take only the mnemonic index: an accelerator after a tab is parsed
	 * but ignored, and the label changes only when an index was found.
	 */
	public static void processMnemonic(TabBarItem item)
	{
		String label = item.getLabel();

		ProcessInfo pInfo = getProcessInfo(label);

		if ((item != null) && (pInfo != null) && (pInfo.m_index >= 0))
		{
			item.setMnemonicIndex(pInfo.m_index);
			item.setLabel(getUnannotatedLabel(label));
		}
	}

	public static void processMnemonic(TabPanelPage page)
	{
		String label = page.getLabel();
		ProcessInfo pInfo = getProcessInfo(label);

		if ((page != null) && (pInfo != null) && (pInfo.m_index >= 0))
		{
			page.setMnemonicIndex(pInfo.m_index);
			page.setLabel(getUnannotatedLabel(label));
		}
	}

	
    /**
     * Returns true when the label should be stripped: either a mnemonic index of 0 or more was
     * set, or an accelerator was set on a menu item. For other components an accelerator alone
     * does not count, so a button label with only a tab-separated accelerator keeps its text.
     */
    public static boolean processMnemonic(LWComponent component, String label)
	{
		boolean bReset = false;
		ProcessInfo pInfo = getProcessInfo(label);

		if ((component != null) && (pInfo != null))
		{
			if (pInfo.m_index >= 0)
			{
				component.setMnemonicIndex(pInfo.m_index);
				bReset = true;
			}
			
			if (pInfo.m_stroke != null)
			{
		        if (component instanceof LWMenuItem)
		        {
		        	((LWMenuItem)component).setAccelerator(pInfo.m_stroke);
		        	bReset = true;
		        }
			}
		}

		return bReset;
    }

    /**
     * Keeps only the first tab-separated token and removes the mnemonic marker from it, so an
     * accelerator part such as "\tCtrl+S" is dropped. A null label is returned as null, and a
     * label with no tokens is returned unchanged.
     */
    public static String getUnannotatedLabel(String label)
	{
    	String strippedLabel = label;
    	if (label != null) {
			StringTokenizer st = new StringTokenizer(label, "\t");
			if(st.hasMoreElements()) {
				strippedLabel = StringUtils.stripMnemonic(st.nextToken());
			}
		}
		
        return strippedLabel;
    }

	private static ProcessInfo getProcessInfo(String label)
	{
		// StringTokenizer drops empty tokens, so consecutive tabs act as a single separator.
		StringTokenizer st = new StringTokenizer(label, "\t");
		// -1 means no mnemonic; callers test m_index >= 0.
		int index = -1;
		KeyStroke stroke = null;
		
		if (st.hasMoreElements())
		{
            index = StringUtils.getMnemonicIndex(st.nextToken());
		}
		
		// Only the first two tokens are read; any text after a second tab is ignored.
		if (st.hasMoreElements())
		{
            stroke = getKeyStroke(st.nextToken(), false);
		}
		
		return new ProcessInfo(index, stroke);
	}
	

  /**
   * Reads every token before the last as a modifier and the last as the key. For example,
   * "Ctrl+Shift+S" ORs CTRL_MASK and SHIFT_MASK and ends on "S", while "Ctrl+F5" ends on "F5",
   * which maps to VK_F5. Returns null for a null string or an unknown multi-character key; with
   * requireModifier true, a key with no recognized modifier also yields null.
   */
  private static KeyStroke getKeyStroke(String accel, boolean requireModifier)
{
	KeyStroke keyStroke = null;

	if (accel != null) // If we have an accelerator
	{
		StringTokenizer st = new StringTokenizer(accel, "+");
		// The accelerator must contain at least one token between the '+' signs, otherwise
		// nextToken throws NoSuchElementException.
		String token = st.nextToken();
		int modifiers = 0;
		int keyCode = 0;

		while(st.hasMoreElements())
		{
			// Names other than Shift, Control/Ctrl, Alt and Meta contribute 0, so an unknown
			// modifier is dropped without error.
			modifiers |= cvtStringToInputEventMask(token);
			token = st.nextToken();
		}

		if (token != null && (!requireModifier || modifiers != 0))
		{
			// A single-character key is passed to KeyStroke as its char value, with no uppercasing
			// or table lookup, so 's' and 'S' stay as typed.
			if (1 == token.length())
			{
				keyStroke = new KeyStroke(token.charAt(0), modifiers);
			}
			else
			{
				keyCode = cvtStringToKeyEventCode(token);
				if (keyCode != KeyEvent.VK_UNDEFINED)
				{
					keyStroke = new KeyStroke(keyCode, modifiers);
				}
			}
		}
	}
	
	return keyStroke;
	}

/**
 * Simple conversion of string to InputEvent mask.
 *
 * @param extractString string to build modifiers from
 * @return modifier mask 
 */
	private static int cvtStringToInputEventMask(String extractString)
	{
		// Only the four modifier key codes map to a mask; for example, "ctrl" becomes VK_CONTROL
		// through the alias checks and then CTRL_MASK, and anything else returns 0.
		int modifiers = 0;
		int keyCode = cvtStringToKeyEventCode(extractString);

		if (keyCode == KeyEvent.VK_SHIFT)
			modifiers = InputEvent.SHIFT_MASK;
		else if (keyCode == KeyEvent.VK_CONTROL)
			modifiers = InputEvent.CTRL_MASK;
		else if (keyCode == KeyEvent.VK_ALT)
			modifiers = InputEvent.ALT_MASK;
		else if (keyCode == KeyEvent.VK_META)
			modifiers = InputEvent.META_MASK;

		return modifiers;
	}

	/**
	 * Optional prefix accepted before key names, so "VK_F5" and "F5" map to the same code.
	 */
	private static final String VK_ = "VK_";

	/**
	 * Simple conversion of string to key event code.
	 *
	 * @param token string to build key events from
	 * @return key event code or 0 if not valid
	 */
	private static int cvtStringToKeyEventCode(String token)
	{
		// get the string all uppercase
		String str = token.toUpperCase();

		// Matching ignores case because the token is uppercased first, and the prefix is removed
		// before any lookup.
		if (str.startsWith(VK_))
		{
			// Remove "VK_" from the string
			str = str.substring(VK_.length());
		}
		// A single digit or letter returns its own character value, which equals the matching AWT
		// VK_ code; for example, "s" becomes 'S', 83, which is VK_S.
		if (1 == str.length())
		{
			char ch = str.charAt(0);
			if (('0' <= ch) && (ch <= '9'))
			{
				return ch;
			}
			if (('A' <= ch) && (ch <= 'Z'))
			{
				return ch;
			}
			// Other single characters go through this punctuation table; unmatched ones fall
			// through to the name checks below and end as VK_UNDEFINED.
			switch (ch)
			{
				case '`' : return KeyEvent.VK_BACK_QUOTE;
				case '=' : return KeyEvent.VK_EQUALS;
				case ';' : return KeyEvent.VK_SEMICOLON;
				case '/' : return KeyEvent.VK_DIVIDE;
				case '.' : return KeyEvent.VK_PERIOD;
				case ',' : return KeyEvent.VK_COMMA;
				case '"' : return KeyEvent.VK_QUOTE;
				case '[' : return KeyEvent.VK_OPEN_BRACKET;
				case ']' : return KeyEvent.VK_CLOSE_BRACKET;
				case '\\' : return KeyEvent.VK_BACK_SLASH;
				case ' ' : return KeyEvent.VK_SPACE;
				case '-' : return KeyEvent.VK_SUBTRACT;
				case '+' : return KeyEvent.VK_ADD;
				case '*' : return KeyEvent.VK_MULTIPLY;
			}
		}

		// Full key names follow the KeyEvent constant names without the VK_ prefix.
		if (0 == str.compareTo("ENTER"))
			return KeyEvent.VK_ENTER;
		if (0 == str.compareTo("BACK_SPACE"))
			return KeyEvent.VK_BACK_SPACE;
		if (0 == str.compareTo("TAB"))
			return KeyEvent.VK_TAB;
		if (0 == str.compareTo("CANCEL"))
			return KeyEvent.VK_CANCEL;
		if (0 == str.compareTo("CLEAR"))
			return KeyEvent.VK_CLEAR;
		if (0 == str.compareTo("SHIFT"))
			return KeyEvent.VK_SHIFT;
		if (0 == str.compareTo("CONTROL"))
			return KeyEvent.VK_CONTROL;
		if (0 == str.compareTo("ALT"))
			return KeyEvent.VK_ALT;
		if (0 == str.compareTo("PAUSE"))
			return KeyEvent.VK_PAUSE;
		if (0 == str.compareTo("CAPS_LOCK"))
			return KeyEvent.VK_CAPS_LOCK;
		if (0 == str.compareTo("ESCAPE"))
			return KeyEvent.VK_ESCAPE;
		if (0 == str.compareTo("SPACE"))
			return KeyEvent.VK_SPACE;
		if (0 == str.compareTo("PAGE_UP"))
			return KeyEvent.VK_PAGE_UP;
		if (0 == str.compareTo("PAGE_DOWN"))
			return KeyEvent.VK_PAGE_DOWN;
		if (0 == str.compareTo("END"))
			return KeyEvent.VK_END;
		if (0 == str.compareTo("HOME"))
			return KeyEvent.VK_HOME;
		if (0 == str.compareTo("LEFT"))
			return KeyEvent.VK_LEFT;
		if (0 == str.compareTo("UP"))
			return KeyEvent.VK_UP;
		if (0 == str.compareTo("RIGHT"))
			return KeyEvent.VK_RIGHT;
		if (0 == str.compareTo("DOWN"))
			return KeyEvent.VK_DOWN;
		if (0 == str.compareTo("COMMA"))
			return KeyEvent.VK_COMMA;
		if (0 == str.compareTo("PERIOD"))
			return KeyEvent.VK_PERIOD;
		if (0 == str.compareTo("SLASH"))
			return KeyEvent.VK_SLASH;
		if (0 == str.compareTo("SEMICOLON"))
			return KeyEvent.VK_SEMICOLON;
		if (0 == str.compareTo("EQUALS"))
			return KeyEvent.VK_EQUALS;
		if (0 == str.compareTo("OPEN_BRACKET"))
			return KeyEvent.VK_OPEN_BRACKET;
		if (0 == str.compareTo("BACK_SLASH"))
			return KeyEvent.VK_BACK_SLASH;
		if (0 == str.compareTo("CLOSE_BRACKET"))
			return KeyEvent.VK_CLOSE_BRACKET;
		if (0 == str.compareTo("NUMPAD0"))
			return KeyEvent.VK_NUMPAD0;
		if (0 == str.compareTo("NUMPAD1"))
			return KeyEvent.VK_NUMPAD1;
		if (0 == str.compareTo("NUMPAD2"))
			return KeyEvent.VK_NUMPAD2;
		if (0 == str.compareTo("NUMPAD3"))
			return KeyEvent.VK_NUMPAD3;
		if (0 == str.compareTo("NUMPAD4"))
			return KeyEvent.VK_NUMPAD4;
		if (0 == str.compareTo("NUMPAD5"))
			return KeyEvent.VK_NUMPAD5;
		if (0 == str.compareTo("NUMPAD6"))
			return KeyEvent.VK_NUMPAD6;
		if (0 == str.compareTo("NUMPAD7"))
			return KeyEvent.VK_NUMPAD7;
		if (0 == str.compareTo("NUMPAD8"))
			return KeyEvent.VK_NUMPAD8;
		if (0 == str.compareTo("NUMPAD9"))
			return KeyEvent.VK_NUMPAD9;
		if (0 == str.compareTo("MULTIPLY"))
			return KeyEvent.VK_MULTIPLY;
		if (0 == str.compareTo("ADD"))
			return KeyEvent.VK_ADD;
		if (0 == str.compareTo("SEPARATER"))
			return KeyEvent.VK_SEPARATER;
		if (0 == str.compareTo("SUBTRACT"))
			return KeyEvent.VK_SUBTRACT;
		if (0 == str.compareTo("DECIMAL"))
			return KeyEvent.VK_DECIMAL;
		if (0 == str.compareTo("DIVIDE"))
			return KeyEvent.VK_DIVIDE;
		if (0 == str.compareTo("F1"))
			return KeyEvent.VK_F1;
		if (0 == str.compareTo("F2"))
			return KeyEvent.VK_F2;
		if (0 == str.compareTo("F3"))
			return KeyEvent.VK_F3;
		if (0 == str.compareTo("F4"))
			return KeyEvent.VK_F4;
		if (0 == str.compareTo("F5"))
			return KeyEvent.VK_F5;
		if (0 == str.compareTo("F6"))
			return KeyEvent.VK_F6;
		if (0 == str.compareTo("F7"))
			return KeyEvent.VK_F7;
		if (0 == str.compareTo("F8"))
			return KeyEvent.VK_F8;
		if (0 == str.compareTo("F9"))
			return KeyEvent.VK_F9;
		if (0 == str.compareTo("F10"))
			return KeyEvent.VK_F10;
		if (0 == str.compareTo("F11"))
			return KeyEvent.VK_F11;
		if (0 == str.compareTo("F12"))
			return KeyEvent.VK_F12;
		if (0 == str.compareTo("DELETE"))
			return KeyEvent.VK_DELETE;
		if (0 == str.compareTo("NUM_LOCK"))
			return KeyEvent.VK_NUM_LOCK;
		if (0 == str.compareTo("SCROLL_LOCK"))
			return KeyEvent.VK_SCROLL_LOCK;
		if (0 == str.compareTo("PRINTSCREEN"))
			return KeyEvent.VK_PRINTSCREEN;
		if (0 == str.compareTo("INSERT"))
			return KeyEvent.VK_INSERT;
		if (0 == str.compareTo("HELP"))
			return KeyEvent.VK_HELP;
		if (0 == str.compareTo("META"))
			return KeyEvent.VK_META;
		if (0 == str.compareTo("BACK_QUOTE"))
			return KeyEvent.VK_BACK_QUOTE;
		if (0 == str.compareTo("QUOTE"))
			return KeyEvent.VK_QUOTE;

		// Aliases for some of the key names above
		if (0 == str.compareTo("CTRL"))
			return KeyEvent.VK_CONTROL;
		if (0 == str.compareTo("PLUS"))
			return KeyEvent.VK_ADD;
		if (0 == str.compareTo("SEPARATER"))
			return KeyEvent.VK_SEPARATER;
		if (0 == str.compareTo("MINUS"))
			return KeyEvent.VK_SUBTRACT;
		if (0 == str.compareTo("OPENBRACKET"))
			return KeyEvent.VK_OPEN_BRACKET;
		if (0 == str.compareTo("BACKSLASH"))
			return KeyEvent.VK_BACK_SLASH;
		if (0 == str.compareTo("CLOSEBRACKET"))
			return KeyEvent.VK_CLOSE_BRACKET;

		// getKeyStroke treats VK_UNDEFINED as no accelerator, and cvtStringToInputEventMask treats
		// it as no modifier.
		return KeyEvent.VK_UNDEFINED;

	}

}
