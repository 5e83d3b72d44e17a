package oracle.sysman.vdk;

import java.util.Date;
import java.util.Vector;

/**
 *  Parent class for all Fields in PC Report
 *
 */
public class VdkReportField {
    /**
     * Type codes compared by getType(); 7 is not used by any of them.
     */
    static final int NUMBER = 1,STRING = 2,EXTERNAL_STRING = 3,DATE = 4,
        PAGENUMBER = 5,REPEATING = 6,HEADER = 8,GRAPHIC = 9;
    /**  @see #setDataJustification() */
    final public static int NONE = 0;
    /**  @see #setDataJustification() */
    final public static int LEFT = 1;
    /** @see #setDataJustification() */
    final static public int CENTER = 2;
    /** @see #setDataJustification() */
    final static public int MIDDLE = 2; // synonym
    /** @see #setDataJustification() */
    final static public int RIGHT = 3;
    /** @see #setDataJustification() */
    final static public int TOP = 4;
    /** @see #setDataJustification() */
    final static public int BOTTOM = 5;
    protected String m_name;
    protected String m_string_data;
    protected int m_type;
    protected int m_column;
    protected int m_width;
    protected int m_line;
    protected int m_indent_count;
    protected String m_fillchar;
    protected int m_data_just;
    protected int m_vert_just;
    protected int m_col_just;
    protected Vector m_formatted;
    /**
     * Cleared by setColumn, setLine and setWidth, so any change to position or width forces layout
     * to be recomputed.
     */
    private boolean m_validated;
    protected int m_font_size;
    protected String m_font;
    protected int m_computed_width;
    protected int m_computed_line;
    protected int m_computed_column;
    protected int m_multi_columns;
    protected boolean m_html_only;
    protected boolean m_text_only;
    protected String m_html_prefix;
    protected String m_html_postfix;
    protected int m_text_attributes;
    protected String m_color;
    protected String m_bgcolor;
    protected String m_bordercolor;
    protected boolean m_silent;
    VdkReportStyle m_parent;
    private int m_position;
    private int m_colspan;
    private boolean m_null;
    private boolean m_header;
    /**
     * Constructs an Empty and generally useless field
     */
    public VdkReportField()
    {
        m_column = 1;
        m_colspan = 1;
        m_multi_columns = 0;
        m_type = STRING;
        m_width = 0;
        m_computed_width = 0;
        m_computed_column = 0;
        m_data_just = 0;
        m_col_just = 0;
        m_indent_count = 0;
        m_line = 1;
        m_computed_line = 0;
        m_fillchar = "";
        // Prefix and postfix start empty rather than null because formatHTML appends them
        // unconditionally.
        m_html_prefix = m_html_postfix ="";
        m_formatted = new Vector();
        m_font_size = 2;
        // A non-empty font makes formatHTML wrap the data in a font tag; subclasses set it to ""
        // to suppress that tag.
        m_font = "Arial";
        m_validated = false;
        m_html_only = m_text_only = false;
        m_silent = false;
        m_text_attributes = 0;
        m_string_data = "";
        m_bgcolor = "";
        m_color = "";
        m_bordercolor = "";
        // Overrides the earlier 0 (NONE); both render as align=left in formatHTML.
        m_data_just = LEFT;
        m_vert_just = TOP;
        m_null = false;
        m_header = false;
    }
    /**
     * Constructs an Empty and generally useless field with given name
     */
    protected VdkReportField(String name )
    {
        this();
        m_name = name;
    }
    void clearFormatted() {
        m_formatted.removeAllElements();
    }
    /**
     * Builds one table cell from the field's current string data.
     */
    String formatHTML(boolean justify)
    {
        return formatHTML(getStringData(),justify);
    }
    /**
     * Output order is fixed: cell tag with alignment, span, width and colours, then font, prefix,
     * multicol, text attributes, data, and closing tags in reverse order. For example, colspan 2
     * with computed width 40 gives <td valign=top align=left colspan=2 width=40%>.
     */
    String formatHTML(String data,boolean justify) {
        StringBuffer html = new StringBuffer(), temp = new StringBuffer();
        // This local is not read again; image output comes from the printData override in the
        // graphic subclass.
        boolean graphic = (getType() == GRAPHIC);
        
        if (m_header) {
            html.append("    <th");
        }
        else {
             html.append("    <td");
        }
        switch (m_vert_just) {
            case TOP :
                html.append(" valign=top");
                break;
            case BOTTOM :
                html.append(" valign=bottom");
                break;
            // NONE, CENTER, MIDDLE
            default :    
                html.append(" valign=center");
        }
        switch (m_data_just) {
            case RIGHT :
                html.append(" align=right");
                break;
            case CENTER :
                html.append(" align=center");
                break;
            // NONE, LEFT
            default :
                html.append(" align=left");
        }
        // A span of 1 or less adds no colspan attribute.
        if (m_colspan > 1) {
            html.append(" colspan=");
            html.append(m_colspan);
        }
        // The width is emitted as a percentage, and only when justification is requested and a
        // width has been computed.
        if (justify && m_computed_width > 0) {
            html.append(new StringBuffer(" width=").append(m_computed_width).
            append("%").toString());
        }
        if (m_bgcolor.length() > 0) {
            html.append(new StringBuffer(" bgcolor=\"").append(m_bgcolor).
            append("\"").toString());
        }
        if (m_bordercolor.length() > 0) {
            html.append(new StringBuffer(" bordercolor=\"").append(m_bordercolor).
            append("\"").toString());
        }
        html.append(">");
        // Colour is emitted only inside the font tag, so an empty font also drops the text colour.
        if (m_font.length() > 0) {
        html.append("<font face=\"");
            html.append(m_font);
            html.append("\" size=");
            html.append(String.valueOf(m_font_size));
            if (m_color.length() > 0) {
                html.append(new StringBuffer(" color=\"").append(m_color).
                append("\"").toString());
            }
            html.append(">");
        }
        // A space always separates the prefix from the data, even when the prefix is empty.
        html.append(new StringBuffer(String.valueOf(m_html_prefix)).
        append(" ").toString());
        if (m_multi_columns > 0) {
            html.append(new StringBuffer("<multicol cols=").append(m_multi_columns).
            append("> ").toString());
        }
        // The pre and post attribute calls must bracket printData so that the attribute tags
        // enclose only the data.
        VdkReportWriter.constructPreTextAttributes(html, m_text_attributes);
        printData(data,html);
        VdkReportWriter.constructPostTextAttributes(html, m_text_attributes);
        if (m_multi_columns > 0) {
            html.append("</multicol>");
        }
        html.append(new StringBuffer(" ").append(m_html_postfix).toString());
        if (m_font.length() > 0) {
            html.append("</font>");
        }
        if (m_header) {
            html.append("</th>");
        }
        else {
            html.append("</td>");
        }
        return html.toString();
    }
    /**
     * The base class has no plain-text rendering and returns an empty string.
     */
    String formatText()
    {
        return "";
    }
    /**
     *  Returns the fields Background Color
     *  @see  #setBgColor
     */
    public String getBgColor() {
        return m_bgcolor;
    }
    /**
     *  Returns if text in field is Blinking
     */
    public boolean getBlink() {
        // Text attribute bits are 1 bold, 2 blink, 0x10 italic, 0x20 subscript, 0x40 superscript
        // and 0x100 underline.
        return ((m_text_attributes&2) > 0);
    }
    /**
     *  Returns if text in field is Bold
     */
    public boolean getBold() {
        return ((m_text_attributes&1) > 0);
    }
    /**
     *  Returns the fields Border Color
     */
    public String getBorderColor() {
        return m_bordercolor;
    }
    /**
     *  Returns the fields Color
     *  @see #setColor
     */
    public String getColor ()
    {
        return m_color;
    }
    /**
     * Returns the fields horizontal position in character lines
     * @see #setColumn(int)
     */
    public int getColumn()
    {
        return m_column;
    }
    /**
     * Returns the if column is Justified
     */
    public int getColumnJustification() {
        return m_col_just;
    }
    public int getColumnSpan() {
        return m_colspan;
    }
    int getComputedColumn() {
        return m_computed_column;
    }
    int getComputedLine() {
        return m_computed_line;
    }
    int getComputedWidth() {
        return m_computed_width;
    }
    /**
     * Returns the fields data justification
     * @see #setDataJustification
     */
    public int getDataJustification()
    {
        return m_data_just;
    }
    /**
     * Returns the fill character in a string
     * @see #setFillchar
     */
    public String getFillchar()
    {
        return m_fillchar;
    }
    public String getFont() {
        return m_font;
    }
    public int getFontSize() {
        return m_font_size;
    }
    /**
     * Throws if the index is outside the formatted lines stored so far.
     */
    String getFormatted(int index) {
        return (String)m_formatted.elementAt(index);
    }
    int getFormattedLines() {
        return m_formatted.size();
    }
    Vector getFormattedList() {
        return m_formatted;
    }
    /**
     *  Returns the fields field specific html only flag
     */
    public boolean getHtmlOnly() {
        return m_html_only;
    }
    /**
     *  Returns the string appended to any data placed within this field
     *
     * @see #setHtmlPostfix
     */
    public String getHtmlPostfix() {
        return m_html_postfix;
    }
    /**
     *  Returns the string prepended to any data placed within this field
     *
     * @see #setHtmlPrefix
     */
    public String getHtmlPrefix() {
        return m_html_prefix;
    }
    /**
     * Returns the fields indent count
     * @see #setIndent(int)
     */
    public int getIndent()
    {
        return m_indent_count;
    }
    /**
     *  Returns if text in field is Italic
     */
    public boolean getItalic() {
        return ((m_text_attributes&0x10) > 0);
    }
    /**
     *  Returns the vertical position of the field in character lines
     */
    public int getLine()
    {
        return m_line;
    }
    public int getMultiColumns() {
        return m_multi_columns;
    }
    /**
     * Returns the name of the field
     */
    public String getName()
    {
        return m_name;
    }
    /**
     * Returns if a field is to print a null field
     */
    public boolean getNull()
    {
        return m_null;
    }
    int getPosition() {
        return m_position;
    }
    public boolean getSilent() {
        return m_silent;
    }
    String getStringData()
    {
        return m_string_data;
    }
    
    /**
     * The base class ignores the index and roman arguments and returns the stored text.
     */
    String getStringData (int index, boolean roman)
    {
        return m_string_data;
    }
    VdkReportStyle getStyle() {
        return m_parent;
    }
    /**
     *  Returns if Text is Subscripted
     */
    public boolean getSubscript() {
        return ((m_text_attributes&0x20) > 0);
    }
    /**
     *  Returns if Text is Superscripted
     */
    public boolean getSuperscript() {
        return ((m_text_attributes&0x40) > 0);
    }
    /**
     *  Returns the text attributes associated with field
     */
    public int getTextAttributes() {
        return m_text_attributes;
    }
    /**
     *  Returns the fields field specific text only flag
     */
    public boolean getTextOnly() {
        return m_text_only;
    }
    /**
     * Returns the field type
     * @see #setType
     */
    public int getType()
    {
        return m_type;
    }
    /**
     *  Returns if text in field is Underlined
     */
    public boolean getUnderline() {
        return ((m_text_attributes&0x100) > 0);
    }
    boolean getValidated() {
        return m_validated;
    }
    /**
     * Returns the if row is Justified
     */
    public int getVerticalJustification() {
        return m_vert_just;
    }
    /**
     * Returns the field width
     * @see #setWidth
     */
    public int getWidth()
    {
        return m_width;
    }
    /**
     * Overridden so that graphic fields emit an image tag instead of the raw text.
     */
    void printData(String data, StringBuffer buffer) {
        buffer.append(data);
    }

    /**
      *   Sets the fields Background Color 
      *
      *   @param color The color the Background will placed in initially
      */
    public void setBgColor(String color) {
        m_bgcolor = color;
    }
    /**
      *   Sets if text in field is Blinking
      *
      */
    public void setBlink(boolean mode) {
        if (mode) {
            m_text_attributes |= 2;
        }
        else {
            m_text_attributes &= ~2;
        }
    }
    /**
      *   Sets if text in field is Bold
      *
      */
    public void setBold(boolean mode) {
        if (mode) {
            m_text_attributes |= 1;
        }
        else {
            m_text_attributes &= ~1;
        }
    }
    /**
      *   Sets the fields Border Color
      *
      *   @param color The color the Border will be initially
      */
    public void setBorderColor(String color) {
        m_bordercolor = color;
    }
    /**
      *   Sets the fields Color
      *
      *   @param color The color the Text will be initially
      */
    public void setColor (String color)
    {
        m_color = color;
    }
    /**
      *   Sets the fields horizontal position in character lines
      *
      *   @param column x position of column
      */
    public void setColumn(int column)
    {
        // Changing the position invalidates any earlier layout.
        m_column = column;
        m_validated = false;
    }
    /**
      *   Sets the horizontal justification if any
      *
      *   @param justify horizontal justification of column
      */
    public void setColumnJustification(int justify) {
        m_col_just = justify;
    }
    /**
      *   Sets the number of columns the field spans
      *
      *   @param span number of columns spanned
      */
    public void setColumnSpan(int span) {
        m_colspan = span;
    }
    void setComputedColumn(int column) {
        m_computed_column = column;
    }
    void setComputedLine(int line) {
        m_computed_line = line;
    }
    void setComputedWidth(int size) {
        m_computed_width = size;
    }
    /**
      *   Sets the justification of the text if the type is VdkReportField.STRING
      *
      *   @param justify VdkReportField.LEFT, VdkReportField.RIGHT, VdkReportField.CENTER
      */
    public void setDataJustification(int justify)
    {
        m_data_just = justify;
    }
    /**
      *   Sets the values that will ultimately be put into the fill space
      *
      *   @param fillstring String containing values
      */
    public void setFillchar(String fillstring)
    {
        m_fillchar = fillstring;
    }
    /**
      *   String used to define a font name
      *
      *   @param font String containing font name
      */
    public void setFont(String font) {
        m_font = font;
    }
    /**
      *   Sets the font size
      *
      *   @param size font size
      */
    public void setFontSize(int size) {
        m_font_size = size;
    }
    /**
     * Appends a line; it does not replace existing lines, and clearFormatted empties the list.
     */
    void setFormatted(String value) {
        m_formatted.addElement(value);
    }
    void setHeader(boolean temp) {
        m_header = temp;
    }
    /**
      *   Sets a field specific html only flag
      */
    public void setHtmlOnly(boolean state) {
        m_html_only = state;
    }
    /**
      *  Sets the string to postpend to any data placed within this field
      * 
      *  @see #getHtmlPostfix
      */
    public void setHtmlPostfix(String postfix) {
        m_html_postfix = postfix;
    }
    /**
      *  Sets the string to prepend to any data placed within this field
      * 
      *  @see #getHtmlPrefix
      */
    public void setHtmlPrefix(String prefix) {
        m_html_prefix = prefix;
    }
    /**
      *   Sets the indent count for a field
      *
      *   @param indent New indent value for a field
      */
    public void setIndent(int indent)
    {
        m_indent_count = indent;
    }
    /**
      *   Sets if the text in the field will Italicised
      *
      */
    public void setItalic(boolean mode) {
        if (mode) {
            m_text_attributes |= 0x10;
        }
        else {
            m_text_attributes &= ~0x10;
        }
    }
    /**
      *   Dummy Method, does nothing
      */
    public void setLevel(int value) {
    }
    /**
      *   Sets the fields vertical position in character lines
      *
      *   @param line y position of line
      */
    public void setLine(int line)
    {
        m_validated = false;
        m_line = line;
    }
    /**
      *   Sets the multi columns field 
      *
      *   @param columns number columns to use
      */
    public void setMultiColumns(int columns) {
        m_multi_columns = columns;
    }
    /**
      *   Sets the fields name
      *
      *   @param name The name for this field
      */
    public void setName(String name)
    {
        m_name = name;
    }
    /**
      *   Sets if the field should be displayed as null
      *
      *   @param state true or false
      */
    public void setNull (boolean state)
    {
        m_null = state;
    }
    void setPosition(int position) {
        m_position = position;
    }
    /**
      *   Sets if field is to be Silent or not
      *
      *   @param silent true or false
      */
    public void setSilent(boolean silent) {
        m_silent = silent;
    }
    void setStyle(VdkReportStyle style) {
        m_parent = style;
    }
    /**
      *   Sets if the text in the field will Subscripted
      *
      */
    public void setSubscript(boolean mode) {
        if (mode) {
            m_text_attributes |= 0x20;
        }
        else {
            m_text_attributes &= ~0x20;
        }
    }
    /**
      *   Sets if the text in the field will Superscripted
      *
      */
    public void setSuperscript(boolean mode) {
        if (mode) {
            m_text_attributes |= 0x40;
        }
        else {
            m_text_attributes &= ~0x40;
        }
    }
    /**
      *   Sets the text attributes to be used for this field
      */
    public void setTextAttributes(int attributes) {
        m_text_attributes = attributes;
    }
    /**
      *   Sets a field specific text only flag
      */
    public void setTextOnly(boolean state) {
        m_text_only = state;
    }
    /**
      *   Sets the field type
      *
      *   @param type  VdkReportField.NUMBER, VdkReportField.STRING, VdkReportField.EXTERNAL_STRING,
      *                VdkReportField.Date, VdkReportField.PAGENUMBER, VdkReportField.REPEATING,
      *                VdkReportField.HEADER, VdkReportField.GRAPHIC
      */
    public void setType(int type)
    {
        m_type = type;
    }
    /**
      *   Sets if the text in the field will Underlined
      *
      */
    public void setUnderline(boolean mode) {
        if (mode) {
            m_text_attributes |= 0x100;
        }
        else {
            m_text_attributes &= ~0x100;
        }
    }
    void setValidated(boolean value) {
        m_validated = value;
    }
    /**
      *   Sets the fields value
      *
      */
    public void setValue(double value) {
        // Numeric values are stored as text via String.valueOf, e.g. 2.5 becomes "2.5".
        m_string_data = String.valueOf(value);
    }
    /**
      *   Sets the fields value
      *
      */
    public void setValue(float value) {
        m_string_data = String.valueOf(value);
    }
    /**
      *   Sets the fields value
      *
      */
    public void setValue(int value) {
        m_string_data = String.valueOf(value);
    }
    /**
      *   Sets the fields value
      *
      */
    public void setValue(long value) {
        m_string_data = String.valueOf(value);
    }
    /**
      *   Sets the fields value
      *
      */
    public void setValue(String value) {
        m_string_data = value;
    }
    /**
      *   Sets the fields value
      *
      */
    public void setValue(Date value) {
        // Throws NullPointerException on a null date; the text uses Date.toString, not a mask.
        m_string_data = value.toString();
    }
    /**
     * Escapes '&' and '<' for HTML output; a null value throws.
     */
    public void setValueWithTransform(String value)
    {
        int len,i;
        StringBuffer buffer;
        char data[];
        
        len = value.length();
        buffer = new StringBuffer();
        data = value.toCharArray();
        for (i=0; i<len; i++) {
            switch (data[i]) {
                case '&':
                    buffer.append("&amp;");
                    break;
                case '<':
                    buffer.append("&lt;");
                    break;
                default:
                    buffer.append(data[i]);
                    break;
            }    
        }
      m_string_data = buffer.toString();
    }
    /**
      *   Sets the vertical justification if any
      *
      *   @param justify vertical justification of row
      */
    public void setVerticalJustification(int justify) {
        m_vert_just = justify;
    }
    /**
      *   Sets the field width
      *
      *   @param width number of characters in width
      */
    public void setWidth(int width)
    {
        m_validated = false;
        m_width = width;
    }
}
