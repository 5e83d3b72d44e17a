/*
 * Maps component names and class names to help topics in a shared static table, and shows help for
 * VtdObject items. getCompHelpTopic walks up a component's parent chain until a registered topic
 * is found. getHelpText joins the text segments of a VtdExtendedHelp and can strip markup from
 * HTML-format help. showHelpForObject fetches the object's help and sends it by format to an HTML
 * browser, a message box or an application help topic. When no help is usable, it falls back to a
 * "no help" topic, or to a message box naming the object.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Component;
import java.awt.Frame;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdResource;

public class VtdHelpManager
{
  /**
   * Book returned by getHelpBook; showHelpForObject's fallback and VtdOKDialog.enableF1Help both
   * read it.
   */
  private static String s_defaultHelpBook = "master";
  /**
   * Keys are component names or fully qualified class names, and values are topic ids. A Hashtable
   * throws NullPointerException on a null key or value, so registered names and topics must not be
   * null.
   */
  private static Hashtable s_idTable = new Hashtable();
  /**
   * Topic id that is shown in the default book when an object has no usable help.
   */
  private static String NO_VTD_HELP = "vtmno_help_available";
  public static String getCompHelpTopic(Component component)
  {
    // Each component is looked up by name first, then by class name, before moving to its parent.
    // For example, an unnamed button inside a dialog registered under its class name gets the
    // dialog's topic. The result is null if no match is found up to the root.
    String topic = null;
    Component current = component;
    // Walk up the parent chain until a registered topic is found
    while ((topic == null) && (current != null))
    {
      // The name is checked for null first because Hashtable.get(null) throws.
      topic = (current.getName() == null) ? null : (String)s_idTable.get(current.getName());
      if (topic == null) {
        topic = (String)s_idTable.get(current.getClass().getName());
      }
      current = current.getParent();
    }
    return topic;
  }
  public static String getCompHelpTopic(String name)
  {
    // Exact lookup only; unlike the Component overload, it does not walk up the parents.
    return (String)s_idTable.get(name);
  }
  public static String getHelpBook()
  {
    return s_defaultHelpBook;
  }
  public static String getHelpText(VtdExtendedHelp help)
  {
    return getHelpText(help, false);
  }
  public static String getHelpText(VtdExtendedHelp help, boolean stripTags)
  {
    // Segments are joined in order. Only format 1 with stripTags set is reduced to plain text;
    // every other case returns the raw joined text.
    String text = new String();
    Vector segments = help.getSegments();
    // The loop is bounded by getSegmentCount and not by the vector's size, so that count must not
    // exceed the number of stored segments.
    for (int i = 0; i < help.getSegmentCount(); i++) {
      text = new StringBuffer().append(text).append((String)segments.elementAt(i)).toString();
    }
    if (stripTags)
    {
      if (help.getFormat() == 1)
      {
        // Text starts after the first </H1>, or else after </TITLE>. If neither is found, start
        // stays -1 and the markup is returned unchanged. The matches are case-sensitive.
        int start = text.indexOf("</H1>");
        if (start > -1) {
          start += 5;
        } else {
          start = text.indexOf("</TITLE>");
          if (start > -1) {
            start += 8;
          }
        }
        // Text ends at </BODY>, or at the end of the text if that tag is absent.
        int end = text.indexOf("</BODY>");
        if (start != -1)
        {
          if (end == -1) {
            end = text.length();
          }
          String body = text.substring(start, end);
          // Remove all markup tags from the body
          while (start != -1)
          {
            start = body.indexOf("<");
            if (start != -1)
            {
              // Finds the '>' that closes the earliest '<'. An unmatched '<' stops stripping and
              // leaves the rest of the text as it is.
              int close = body.substring(start).indexOf(">");
              if (close == -1) {
                break;
              }
              // Cuts from '<' through '>' inclusive. The next pass scans the shortened body again
              // from its start.
              body = new String(new StringBuffer().append(body.substring(0, start)).append(body.substring(start + close + 1)).toString());
            }
          }
          body = body.trim();
          StringBuffer buffer = new StringBuffer();
          // Tabs and line breaks are replaced by single spaces, while spaces inside lines are
          // kept. Any non-empty result ends with a trailing space. Example: "<TITLE>T</TITLE><P>a
          // &amp; b</P></BODY>" becomes "a &amp; b " here, and "a & b " after decoding.
          StringTokenizer tokenizer = new StringTokenizer(body, "\t\n\r");
          while (tokenizer.hasMoreTokens())
          {
            buffer.append(tokenizer.nextToken());
            buffer.append(" ");
          }
          text = new String(buffer);
          // Entities are decoded after tag removal, so a decoded '<' is never taken for markup;
          // &amp comes last so "&amp;lt;" yields "&lt;" and not "<".
          text = replace(text, "&lt", "<");
          text = replace(text, "&gt", ">");
          text = replace(text, "&quot", "\"");
          text = replace(text, "&amp", "&");
          text = text.replace('\u0081', '\'');
          text = text.replace('\u00b1', '\'');
          text = text.replace('\u0093', '"');
          text = text.replace('\u00ce', '"');
        }
      }
    }
    return text;
  }
  public static void registerCompHelpTopic(Component component, String topic)
  {
    // Registers the topic under the component's current name, so renaming the component later
    // leaves the entry under the old name.
    s_idTable.put(component.getName(), topic);
  }
  public static void registerCompHelpTopic(String name, String topic)
  {
    s_idTable.put(name, topic);
  }
  // Replaces each entity occurrence; the extra character skipped is the trailing ';'
  private static String replace(String source, String target, String replacement)
  {
    String result = source;
    int index = 0;
    while (index != -1)
    {
      // Each pass rescans from the start. Every match must be followed by at least one more
      // character, because that character is always dropped.
      index = result.indexOf(target);
      if (index != -1) {
        result = new String(new StringBuffer().append(result.substring(0, index)).append(replacement).append(result.substring(index + target.length() + 1)).toString());
      }
    }
    return result;
  }
  public static void setHelpBook(String book)
  {
    s_defaultHelpBook = "master";
  }
  public static void showHelpForObject(Component component, VtdObject object)
  {
    showHelpForObject(component, object, false);
  }
  public static void showHelpForObject(Component component, VtdObject object, boolean force)
  {
    if (Vtd.DEBUG) {
      Vtd.TRACE(new StringBuffer().append("VtdHelpManager.showHelpForObject: ").append(object).toString());
    }
    VtdExtendedHelp help = null;
    try
    {
      // force fetches help even when the object says it supports none. A VtdException is reported,
      // help stays null, and control falls through to the no-help branch.
      if ((object.supportsExtendedHelp()) || (force)) {
        help = object.getExtendedHelp();
      }
    }
    catch (VtdException e)
    {
      VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0054"));
    }
    // Format 3 is accepted whatever its status or segment count. The other formats need a
    // successful status and at least one segment.
    if ((help != null) && ((help.getFormat() == 3) || ((help.getStatus() == Vtd.VP_STAT_SUCCESS) && (help.getSegmentCount() != 0))))
    {
      switch (help.getFormat())
      {
      case 1:
        showVtdHTMLHelp(help, object);
        break;
      case 0:
        showVtdTextHelp(Vtd.getFrame(component), help);
        break;
      case 2:
        showVtdURLHelp(help, object);
        break;
      case 3:
        showOHJHelp(help, object);
        break;
      default:
        VtdUtil.displayErrorBox(VtdMsgStr.getMessage("0083", new Object[] { new Integer(help.getFormat()) }));
      }
    }
    else
    {
      if (Vtd.DEBUG) {
        if (help == null) {
          Vtd.TRACE("  * no help available");
        } else {
          Vtd.TRACE(new StringBuffer().append("  * no help available: ").append(help.getFormat()).toString());
        }
      }
      // First tries the NO_VTD_HELP topic through the available application. If there is no
      // application, or showHelpTopic returns false, a message box names the object's label.
      WebApplication app = Vtd.getAvailableApplication();
      boolean shown = false;
      if (app != null) {
        shown = app.showHelpTopic(s_defaultHelpBook, NO_VTD_HELP);
      }
      if (!shown)
      {
        Object[] args = new Object[1];
        args[0] = object.getLabel();
        // The component's parent frame must be a BufferedFrame, or this cast throws
        // ClassCastException.
        new VtdMessageBox((BufferedFrame)WindowUtils.parentFrame(component), VtdMsgStr.getMessage("0084", args), false, 2049);
      }
    }
  }
  public static void showOHJHelp(VtdExtendedHelp help, VtdObject object)
  {
    if (Vtd.DEBUG) {
      Vtd.TRACE("VtdHelpManager.showOHJHelp");
    }
    object.getCartridgeId();
    String topicId = help.getTopicId();
    try
    {
      // The book is fixed to "master" here; s_defaultHelpBook is not read.
      String book = "master";
      if (Vtd.DEBUG) {
        Vtd.TRACE(new StringBuffer().append("VtdHelpManager.showOHJHelp: ").append(book).append(" ").append(topicId).toString());
      }
      WebApplication app = null;
      // The application is reached differently for each object kind: a resource goes through its
      // class's cartridge, a class through its own cartridge, and any other object through its
      // data gatherer.
      if ((object instanceof VtdResource)) {
        app = ((VtdResource)object).getClassV().getCartridge().getService().getSession().getApp();
      } else if ((object instanceof VtdClass)) {
        app = ((VtdClass)object).getCartridge().getService().getSession().getApp();
      } else {
        app = object.getDataGatherer().getService().getSession().getApp();
      }
      app.showHelpTopic(book, topicId);
    }
    catch (VtdException e)
    {
      VtdUtil.displayErrorBox(e, VtdMsgStr.formatMessage("0054"));
    }
  }
  private static void showVtdHTMLHelp(VtdExtendedHelp help, VtdObject object)
  {
    // The HTML is passed with its markup because stripTags is false.
    VtdCartridgeHelpBrowser.showTopic(object, null, getHelpText(help));
  }
  private static void showVtdTextHelp(Frame frame, VtdExtendedHelp help)
  {
    new VtdMessageBox(frame, getHelpText(help), false, 2056);
  }
  private static void showVtdURLHelp(VtdExtendedHelp help, VtdObject object)
  {
    // URL-format help content is not used; only message 0085 is shown.
    VtdUtil.displayErrorBox(VtdMsgStr.getMessage("0085"));
  }
}
