package oracle.sysman.vdk;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A named report style owning a set of fields keyed by field name, plus the table attributes used
 * to open its HTML table.
 */
public class VdkReportStyle
{
   public final static String TOC = "Table of contents";
   public final static String HEADER = "Header";
   public final static String RHEADER = "Running Header";

   public final static int PAGE_HEADER     = 1;
   public final static int DEFAULT_COLUMN_HEADER = 2;
   public final static int COLUMN_HEADER   = 3;
   public final static int DATA            = 4;
   public final static int RUNNING_HEADER  = 5;

   private int m_type = DATA;
   private String m_name;
   private Hashtable m_fields = new Hashtable();
   private boolean m_style_border;
   private boolean m_column_border;
   private String m_border_color;
   private String m_bgcolor;
   private int m_level;
   private int m_max_levels;
   private int m_width;
   private boolean m_hier;
   private boolean m_headers;
   private boolean m_multirow = false;
   private int m_wrapper_cnt;

   /**
    * Package-private; leaves the type at DATA and every string property empty rather than null, so
    * openTable can test lengths without null checks.
    */
   VdkReportStyle()
   {
      this.m_column_border = false;
      this.m_style_border = false;
      this.m_border_color = new String("");
      this.m_name = new String("");
      this.m_bgcolor = new String("");
      this.m_wrapper_cnt = 0;
      this.m_level = 0;
      this.m_max_levels = 0;
      this.m_width = 0;
      this.m_hier = false;
      this.m_headers = false;
   }

   public VdkReportStyle(String name, int type)
   {
      this();
      this.m_type = type;
      this.m_name = name;
   }

   /**
    * Adds a report field.
    * @param field    a VdkReportField
    * @exception      VdkException   if the style already contains a field having the same name
    */
   public void addField(VdkReportField field) throws VdkException
   {
      VdkMessage message;
      // Field names are unique within a style; a second field with the same name is rejected
      // rather than replacing the first.
      if (m_fields.containsKey(field.getName()))
      {
         message = new VdkMessage("VDK-0022");
         message.addArg(VdkMessage.loadMessage("VDK-1008") +
            field.getName());
         throw new VdkException(message);
      }
      m_fields.put(field.getName(), field);
      // The field is linked back to this style only after it has been stored, so a rejected
      // duplicate keeps its previous style.
      field.setStyle(this);
   }

   String closeTable()
   {
      return new String("</table>");
   }

   /**
    * Deletes a report field from the style.
    * @param field    a VdkReportField
    */
   public void deleteField(VdkReportField field)
   {
      // Lookup is by name, so any field with the same name is removed, not only this instance; the
      // field's own style link is left as it is.
      if (m_fields.containsKey(field.getName()))
      {
         m_fields.remove(field.getName());
      }
   }

   /**
    * Returns the field with the given name.
    * @param field_name the name of the field to retrieve
    * @param throw_error if true and the field name was not found, throws exception
    */
   public VdkReportField findField(String field_name, boolean throw_error)
      throws VdkException
   {
      VdkMessage message;
      // With throw_error false, a missing name yields null, which callers must check.
      if (m_fields.containsKey(field_name))
      {
         return (VdkReportField) m_fields.get(field_name);
      }
      else if (throw_error)
      {
         message = new VdkMessage("VDK-0022");
         message.addArg(VdkMessage.loadMessage("VDK-1008") +
            field_name);
         throw new VdkException(message);
      }
      return null;
   }

   /**
    * Returns the background color
    */
   public String getBgColor()
   {
      return m_bgcolor;
   }

   /**
    * Returns the border property
    */
   public boolean getBorder()
   {
      return m_style_border;
   }

   /**
    * Returns the border color of the table
    */
   public String getBorderColor()
   {
      return m_border_color;
   }

   /**
    * Returns the column border property
    */
   public boolean getColumnBorder()
   {
      return m_column_border;
   }

   /**
    * The order of the fields is that of the Hashtable, not the order in which they were added.
    */
   public Enumeration getFields()
   {
      return m_fields.elements();
   }

   /**
    * Returns the headers property
    */
   public boolean getHeaders()
   {
      return m_headers;
   }

   /**
    * Returns true if this style is hierarchical
    */
   public boolean getHierarchical()
   {
      return m_hier;
   }

   /**
    * Returns the level property
    */
   public int getLevel()
   {
      return m_level;
   }

   /**
    * Returns the max levels property
    */
   public int getMaxLevels()
   {
      return m_max_levels;
   }

   /**
    * Returns the multi-row property
    */
   public boolean getMultiRow()
   {
      return m_multirow;
   }

   /**
    * Returns the name of this style
    */
   public String getName()
   {
      return m_name;
   }

   /**
    * Returns the style border property
    */
   public boolean getStyleBorder()
   {
      // Same flag as getBorder; setBorder and setStyleBorder both write it.
      return m_style_border;
   }

   /**
    * Returns the type of this style.
    * Type is one of PAGE_HEADER, DEFAULT_COLUMN_HEADER,
    * COLUMN_HEADER, DATA, or RUNNING_HEADER.
    */
   public int getType()
   {
      return m_type;
   }

   /**
    * Returns the width value of this style
    */
   public int getWidth()
   {
      return m_width;
   }

   /**
    * Returns true if the style is a column header.
    */
   public boolean isColumnHeader()
   {
      return m_type == COLUMN_HEADER;
   }

   /**
    * Returns true if the style is data
    */
   public boolean isData()
   {
      return m_type == DATA;
   }

   /**
    * Returns true if the style is a default column header.
    */
   public boolean isDefaultColumnHeader()
   {
      return m_type == DEFAULT_COLUMN_HEADER;
   }

   /**
    * Example: width 80, a border and border color "red" give <table width=80% border
    * bordercolor="red">. A width of zero or less leaves the width out, and the border color is
    * written only when some border is on.
    */
   String openTable()
   {
      StringBuffer buffer = new StringBuffer();
      buffer.append("<table");
      if (getWidth() > 0)
      {
         buffer.append(" width=");
         buffer.append(getWidth());
         buffer.append("%");
      }

      if (getColumnBorder() || getStyleBorder())
      {
         buffer.append(" border");
         if (getBorderColor().length() > 0)
         {
            buffer.append(" bordercolor=\"");
            buffer.append(getBorderColor());
            buffer.append("\"");
         }
      }
      // The background color is written whether or not there is a border.
      if (getBgColor().length() > 0)
      {
         buffer.append(" bgcolor=\"");
         buffer.append(getBgColor());
         buffer.append("\"");
      }
      buffer.append(">");
      return buffer.toString();
   }

   public void setBgColor(String color)
   {
      m_bgcolor = color;
   }

   public void setBorder(boolean value)
   {
      m_style_border = value;
   }

   public void setBorderColor(String border_color)
   {
      m_border_color = border_color;
   }

   public void setColumnBorder(boolean value)
   {
      m_column_border = value;
   }

   public void setHeaders(boolean headers)
   {
      m_headers = headers;
   }

   public void setHierarchical(boolean hier)
   {
      m_hier = hier;
   }

   public void setLevel(int level)
   {
      m_level = level;
   }

   public void setMaxLevels(int value)
   {
      m_max_levels = value;
   }

   public void setMultiRow(boolean multirow)
   {
      m_multirow = multirow;
   }

   public void setName(String name)
   {
      m_name = name;
   }

   public void setStyleBorder(boolean value)
   {
      m_style_border = value;
   }

   public void setType(int type)
   {
      m_type = type;
   }

   public void setWidth(int value)
   {
      m_width = value;
   }

}
