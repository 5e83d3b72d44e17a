/*
 * Serves both as a tool definition and as the base class for runnable tools. generateToolList
 * appends the client tools VtdRegistry lists for a service type to a caller's vector, then
 * replaces every definition with an instance: a class name is loaded by reflection and kept only
 * if verifyExecutionEnvironment accepts the service, a token is first mapped to a class name
 * through s_toolList, and any other definition is wrapped in a VtdCallback. The base execute,
 * verifyExecutionEnvironment and related methods return false or null, so runnable tools override
 * them.
 */
package oracle.sysman.vtd;

import java.awt.Image;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdTool implements VtdObject
{
  /**
   * Maps an upper-case tool token to a tool class name; getToolClassFromToken upper-cases its
   * argument, so "#browser" also finds the one entry registered here.
   */
  private static Hashtable s_toolList = new Hashtable();
  private int m_id;
  private String m_label;
  private String m_desc;
  private Vector m_resIdList;

  private Vector m_toolParameterDefs;

  /**
   * The two kind flags are kept exclusive by setToolClassName and setToolNameToken; a definition
   * with neither set is turned into a VtdCallback.
   */
  private boolean m_isToolToken;
  private String m_toolNameToken;

  private boolean m_isToolClass;
  private String m_toolClassName;

  static
  {
    s_toolList.put("#BROWSER", "oracle.sysman.vtd.VtdBrowserTool");
  }

  /**
   * The resource list is created on first use, so getResIdList returns null until a resource is
   * added.
   */
  public void addResourceId(int resourceId)
  {
    if (m_resIdList == null)
      m_resIdList = new Vector();
    m_resIdList.addElement(new Integer(resourceId));
  }

  public boolean execute(VtdClient client, Object target, Vector selection, VtdDataRow row, String text, VtdResource resource)
    throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdTool.execute: INVALID CALL TO BASE CLASS");
    return false;
  }

  /**
   * Rewrites tools in place: on return it holds only the instances that were created and accepted,
   * in the order of their definitions, with registry tools after the caller's own entries. Failed
   * definitions are collected into errors but never thrown, so they simply disappear from the
   * list.
   */
  protected static void generateToolList(Vector tools, VtdService service, String itemName, int firstId, int secondId, int lastId)
    throws VtdException
  {
    if (Vtd.DEBUG)
    {
      StringBuffer traceBuffer = new StringBuffer();
      traceBuffer.append("VtdTool.generateToolList: ").append(itemName).append(",").append(firstId).append(",").append(secondId).append(",").append(lastId);

      Vtd.TRACE(traceBuffer.toString());
    }

    Vector clientTools = getClientTools(service.getServiceType().getTypeId(), itemName, firstId, secondId, lastId);
    if ((clientTools != null) && (clientTools.size() > 0))
    {
      for (int i = 0; i < clientTools.size(); i++)
      {
        tools.addElement(clientTools.elementAt(i));
      }

    }

    StringBuffer errors = new StringBuffer();
    Vector instantiatedTools = new Vector();
    for (int m = 0; m < tools.size(); m++)
    {
      VtdTool toolDef = (VtdTool)tools.elementAt(m);
      VtdTool tool = null;
      if (toolDef.isToolClassName())
      {
        if (Vtd.DEBUG)
          Vtd.TRACE("  * instantiating tool class " + toolDef.getToolClassName());
        try
        {
          tool = instantiateToolClass(toolDef);

          // verifyExecutionEnvironment returns false in this base class, so a tool class must
          // override it to stay in the list.
          if (!tool.verifyExecutionEnvironment(service))
            tool = null;
        }
        catch (VtdException e)
        {
          if (errors.length() > 0)
            errors.append("\n");
          errors.append(e.toString());
          tool = null;
        }
      }
      else if (toolDef.isToolClassToken())
      {
        try
        {
          tool = instantiateToolToken(toolDef);
        }
        catch (VtdException e)
        {
          if (errors.length() > 0)
            errors.append("\n");
          errors.append(e.toString());
          tool = null;
        }
      }
      else
      {
        tool = new VtdCallback(toolDef);
      }
      if (tool != null)
        instantiatedTools.addElement(tool);
    }
    // Refilling the same Vector rather than returning a new one keeps the caller's reference
    // valid.
    tools.removeAllElements();
    for (int k = 0; k < instantiatedTools.size(); k++)
    {
      tools.addElement(instantiatedTools.elementAt(k));
    }

    if ((errors.length() > 0) && 
      (Vtd.DEBUG))
    {
      Vtd.TRACE("*******************************************");
    }
  }

  public String getCartridgeId()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdTool.getCartridgeId: INVALID CALL TO BASE CLASS");
    return null;
  }

  /**
   * Collects definitions for registry item type 4 always and item type 0 only when not running
   * inside a browser; any exception, including a malformed entry, is wrapped into a VtdException
   * carrying its text.
   */
  protected static Vector getClientTools(String typeId, String itemName, int firstId, int secondId, int lastId)
    throws VtdException
  {
    boolean notInBrowser = !ObjectRegistry.inBrowser();
    Vector tools = null;
    try
    {
      tools = new Vector();

      Integer firstValue = new Integer(firstId);
      Integer secondValue = new Integer(secondId);

      loadClientToolsOfType(4, typeId, itemName, firstValue, secondValue, tools);

      if (notInBrowser)
      {
        loadClientToolsOfType(0, typeId, itemName, firstValue, secondValue, tools);
      }
    }
    catch (Exception e)
    {
      throw new VtdException(e.toString());
    }

    // An empty result is reported as null, which generateToolList tests before copying.
    if (tools.size() == 0)
      tools = null;

    return tools;
  }

  public VtdDataGatherer getDataGatherer()
    throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdTool.getDataGatherer: INVALID CALL TO BASE CLASS");
    return null;
  }

  public String getDesc()
  {
    return m_desc;
  }

  public VtdExtendedHelp getExtendedHelp()
    throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdTool.getExtendedHelp: INVALID CALL TO BASE CLASS");
    return null;
  }

  public Image getIcon()
  {
    return null;
  }

  public int getId()
  {
    return m_id;
  }

  public String getLabel()
  {
    return m_label;
  }

  protected Vector getParameterDefs()
  {
    return m_toolParameterDefs;
  }

  public Vector getResIdList()
  {
    return m_resIdList;
  }

  protected int getResourceCount()
  {
    if (m_resIdList != null)
      return m_resIdList.size();
    return 0;
  }

  public int getSDKVersion()
    throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdTool.getSDKVersion: INVALID CALL TO BASE CLASS");
    return Vtd.VP_UNKNOWN_SDK_VERSION;
  }

  /**
   * Unknown tokens raise message 0104 with the token as its argument.
   */
  private static String getToolClassFromToken(String token)
    throws VtdException
  {
    String str = (String)s_toolList.get(token.toUpperCase());
    if (str == null)
    {
      Object[] args = { token };
      throw new VtdException(VtdMsgStr.formatMessage("0104", args));
    }
    return str;
  }

  protected String getToolClassName()
  {
    return m_toolClassName;
  }

  protected String getToolNameToken()
  {
    return m_toolNameToken;
  }

  /**
   * Creates the tool through its public no-argument constructor and hands it the definition's own
   * parameter Vector, not a copy. Each reflection failure maps to its own message, 0100 to 0103,
   * with the class name; ClassCastException means the class is not a VtdTool.
   */
  private static VtdTool instantiateToolClass(VtdTool toolDef)
    throws VtdException
  {
    VtdTool result = null;
    VtdTool tool = null;
    try
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("  * attempting to instantiate tool: " + toolDef.getToolClassName());
      tool = (VtdTool)Class.forName(toolDef.getToolClassName()).newInstance();

      if (toolDef.getParameterDefs() != null)
      {
        tool.setParameterDefs(toolDef.getParameterDefs());
      }
      result = tool;
    }
    catch (ClassNotFoundException e)
    {
      Object[] args = { toolDef.getToolClassName() };
      throw new VtdException(VtdMsgStr.formatMessage("0100", args));
    }
    catch (IllegalAccessException e)
    {
      Object[] args = { toolDef.getToolClassName() };
      throw new VtdException(VtdMsgStr.formatMessage("0101", args));
    }
    catch (InstantiationException e)
    {
      Object[] args = { toolDef.getToolClassName() };
      throw new VtdException(VtdMsgStr.formatMessage("0102", args));
    }
    catch (ClassCastException e)
    {
      Object[] args = { toolDef.getToolClassName() };
      throw new VtdException(VtdMsgStr.formatMessage("0103", args));
    }
    return result;
  }

  private static VtdTool instantiateToolToken(VtdTool toolDef)
    throws VtdException
  {
    VtdTool tool = null;

    String str = getToolClassFromToken(toolDef.getToolNameToken());

    // setToolClassName also clears the token flag, so the definition is afterwards treated as a
    // class-name definition.
    toolDef.setToolClassName(str);
    tool = instantiateToolClass(toolDef);
    return tool;
  }

  protected boolean isToolClassName()
  {
    return m_isToolClass;
  }

  protected boolean isToolClassToken()
  {
    return m_isToolToken;
  }

  /**
   * Each registry string is split on commas: the first token is the tool class name and each
   * following token becomes a non-token parameter definition. For example "pkg.MyTool,HOST,PORT"
   * yields class pkg.MyTool with parameters HOST and PORT; an empty string makes nextToken throw
   * NoSuchElementException.
   */
  private static void loadClientToolsOfType(int itemType, String typeId, String itemName, Integer firstId, Integer secondId, Vector tools)
    throws Exception
  {
    String[] items = VtdRegistry.getMetaItem(itemType, typeId, itemName, firstId, secondId);

    if (items != null)
    {
      for (int i = 0; i < items.length; i++)
      {
        VtdTool tool = new VtdTool();
        StringTokenizer tokenizer = new StringTokenizer(items[i], ",");
        tool.setToolClassName(tokenizer.nextToken());

        while (tokenizer.hasMoreTokens())
        {
          tool.setAddParameter(tokenizer.nextToken());
        }
        tools.addElement(tool);
      }
    }
  }

  /**
   * This setter and setAddParameterToken differ only in the boolean passed to VtdToolParameterDef.
   */
  protected void setAddParameter(String parameter)
  {
    if (m_toolParameterDefs == null)
      m_toolParameterDefs = new Vector();
    m_toolParameterDefs.addElement(new VtdToolParameterDef(parameter, false));
  }

  protected void setAddParameterToken(String parameter)
  {
    if (m_toolParameterDefs == null)
      m_toolParameterDefs = new Vector();
    m_toolParameterDefs.addElement(new VtdToolParameterDef(parameter, true));
  }

  public void setAddResource(Integer resourceId)
  {
    addResourceId(resourceId);
  }

  public void setDesc(String desc)
  {
    m_desc = desc;
  }

  public void setId(int id)
  {
    m_id = id;
  }

  public void setId(Integer id)
  {
    m_id = id;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  protected void setParameterDefs(Vector parameterDefs)
  {
    m_toolParameterDefs = parameterDefs;
  }

  public void setResIdList(Vector resIdList)
  {
    m_resIdList = resIdList;
  }

  public void setResourceCount(Integer count)
  {
  }

  /**
   * Whichever of setToolClassName and setToolNameToken runs last decides how generateToolList
   * treats the definition.
   */
  protected void setToolClassName(String toolClassName)
  {
    m_toolClassName = toolClassName;
    m_isToolClass = true;
    m_isToolToken = false;
  }

  protected void setToolNameToken(String toolNameToken)
  {
    m_toolNameToken = toolNameToken;
    m_isToolToken = true;
    m_isToolClass = false;
  }

  public boolean supportsExtendedHelp()
  {
    return false;
  }

  /**
   * Returning false makes generateToolList drop instances whose class does not override this
   * check.
   */
  public boolean verifyExecutionEnvironment(VtdService service)
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdTool.verifyExecutionEnvironment: INVALID CALL TO BASE CLASS");
    return false;
  }
}
