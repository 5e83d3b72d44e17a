package oracle.sysman.vtd;

/**
 * Simple holder class for holding the label of some object
 */
public class VtdLabel 
{

  /**
   * Constructor.
   */
  VtdLabel()
  {
    m_label = null;
    m_isparent = false;
  }


  /**
   * Obtains the label.
   *
   * @return  label of the VtdLabel
   */
  public String getLabel()
  {
    return m_label;
  }

  /**
   * Sets the label for this. Will clear the
   * isparent field if it is already set.
   *
   * @param pLabel String label value to set
   */
  public void setLabel(String pLabel)
  {
    // Setting a plain label always clears the parent mark, so the last setter called decides
    // m_isparent.
    m_label = pLabel;
    m_isparent = false;
  }

  /**
   * Label is actually a parent label, so set
   * isparent to true.
   *
   * @param pLabel Parent label
   */
  public void setParentLabel(String pLabel)
  {
    m_label = pLabel;
    m_isparent = true;
  }

  /**
   * Label of VtdLabel
   */
  private String m_label;
  /**
   * Indicates whether VtdLabel is a parent
   */
  private boolean m_isparent;
}
