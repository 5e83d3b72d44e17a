package oracle.mtg.plugin.server;

/**
 * Menu entry description. Type is SEPARATOR (0) or USER_MENUITEM (1); state uses DISABLED (1) or
 * ENABLED (2), with 0 as the field default before a constructor sets it.
 */
public class MenuItemInfo
{
	public static final int SEPARATOR = 0;
	public static final int USER_MENUITEM = 1;

	public static final int DISABLED = 1;
	public static final int ENABLED = 2;

	private int m_type = SEPARATOR;
	private int m_state = 0;
	private String m_title = null;
	private String m_commandId = null;
	private String m_handler = null;
	private Object m_component = null;

	/**
	 * Creates a separator menu entry.
	 */
	public MenuItemInfo()
	{
		// Separators use "SEPARATOR" for title, command and handler and are always enabled.
		this(SEPARATOR, "SEPARATOR", "SEPARATOR", "SEPARATOR", ENABLED);
	}

	/**
	 * Creates a menu entry.
	 */
	public MenuItemInfo(String sTitle, String sCommandId, String sHandler, int state)
	{
		this(USER_MENUITEM, sTitle, sCommandId, sHandler, state);
	}

	/**
	 * Creates a menu entry.
	 */
	private MenuItemInfo(int type, String sTitle, String sCommandId, String sHandler, int state)
	{
		this.m_type = type;
		this.m_title = sTitle;
		this.m_commandId = sCommandId;
		this.m_handler = sHandler;
		this.m_state = state;
	}

	/**
	 * Gets menu title.
	 */
	public String getTitle()
	{
		return this.m_title;
	}

	/**
	 * Gets menu command Id.
	 */
	public String getCommandId()
	{
		return this.m_commandId;
	}

	/**
	 * Gets handler Id.
	 */
	public String getHandler()
	{
		return this.m_handler;
	}

	/**
	 * Gets menu state.
	 */
	public int getState()
	{
		return this.m_state;
	}

	/**
	 * Gets menu type.
	 */
	public int getMenuType()
	{
		return this.m_type;
	}

	/**
	 * Sets menu state.
	 */
	public void setState(int state)
	{
		this.m_state = state;
	}

	/**
	 * Sets menu's component.
	 */
	public void setComponent(Object comp)
	{
		this.m_component = comp;
	}

	/**
	 * Gets menu's component.
	 */
	public Object getComponent()
	{
		return this.m_component;
	}

	/**
	 * Creates a clone of this object.
	 */
	public Object clone()
	{
		// The attached component is not copied; the clone starts with a null component.
		return new MenuItemInfo(this.m_type, this.m_title, this.m_commandId, this.m_handler, this.m_state);
	}
}
