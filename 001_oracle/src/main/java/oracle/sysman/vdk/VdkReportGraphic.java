package oracle.sysman.vdk;

/**
 *  class encapsulating Graphic Objects in a VdkReport
 *
 */
public class VdkReportGraphic
    extends VdkReportField {
    private int m_vspace;
    private int m_hspace;
    private int m_border;
    private int m_graphic_width;
    private boolean m_gheight_percent;
    private boolean m_gwidth_percent;
    private int m_graphic_height;
    private String m_align;
    /**
     *  Constructs a default graphic object
     */
    public VdkReportGraphic()
    {
        super();
        // A graphic field carries an image source as its data, not text.
        setType(GRAPHIC);
        setDataJustification(LEFT);
        m_hspace=0;
        m_vspace=0;
        m_graphic_width=0;
        m_graphic_height=0;
        m_gwidth_percent = false;
        m_gheight_percent = false;
        m_align="";
        // An empty font stops formatHTML from wrapping the image in a font tag.
        setFont (""); 
    }
    
    /**
     * Constructs a graphic object with the specicied name
     */
    public VdkReportGraphic(String name)
    {
        this();
        setName(name);
    }
    /**
     *  Gets the graphics alignment
     *
     */
    public String getAlign() {
        return m_align;
    }
    /**
     *  Gets the ugprahics border size
     *
     */
    public int getBorder() {
        return m_border;
    }
    /**
     *  Gets the Graphics height
     *
     */
    public int getGraphicHeight() {
        return m_graphic_height;
    }
    /**
     *  Gets the Graphics width
     *
     */
    public int getGraphicWidth() {
        return m_graphic_width;
    }
    /**
     *  Gets the graphics horizontal space
     *
     */
    public int getHSpace() {
        return m_hspace;
    }
    /**
     *  Gets the graphics vertical space
     *
     */
    public int getVSpace() {
        return m_vspace;
    }
    /**
     * The field data is passed on as the image source together with its size, border, spacing and
     * alignment.
     */
    void printData(String data, StringBuffer buffer) {
        VdkReportWriter.constructImageAttributes(buffer, data,
            m_graphic_width, m_gwidth_percent,
            m_graphic_height, m_gheight_percent,
            m_border, m_vspace, m_hspace, m_align);
    }
    /**
      *   sets the Graphics alignment
      *
      */
    public void setAlign(String value) {
        m_align = value;
    }
    /**
      *   Sets the graphics border in pixels, if HTML is the output
      *
      */
    public void setBorder(int value) {
        m_border = value;
    }
    /**
      *   Sets the graphics height in pixels, if HTML is the output
      *
      */
    public void setGraphicHeight(int value) {
        m_graphic_height = value;
    }
    /**
      *   Sets the the graphics height as a percent of of displayed
      *   size (if HTML output)
      *
      */
    public void setGraphicHeightPercent(boolean mode) {
        m_gheight_percent = mode;
    }
    /**
      *   Sets the graphics width in pixels, if HTML is the output
      *
      */
    public void setGraphicWidth(int value) {
        m_graphic_width = value;
    }
    /**
      *   Sets the the graphics width as a percent of of displayed
      *   size (if HTML output)
      *
      */
    public void setGraphicWidthPercent(boolean mode) {
        m_gwidth_percent = mode;
    }
    /**
      *   Sets the the graphics horizontal space (if HTML output)
      *
      */
    public void setHSpace(int value) {
        m_hspace = value;
    }
    /**
      *   Sets the the graphics vertical space (if HTML output)
      *
      */
    public void setVSpace(int value) {
        m_vspace = value;
    }
}
