package oracle.sysman.vbz.vbzt;

/**
 * VbztActiveTranslator represents an active translator
 */
class VbztActiveTranslator
{
  /**
   * constructor
   */
  public VbztActiveTranslator (int tid, VbztTranslator trans, 
                               VbztTranslatorCallback cbobj)
  {
    // Holds the id, the translator and the completion callback together for one active
    // translation.
    m_transId = tid;
    m_translator = trans;
    m_cbObj = cbobj;
  }

  /**
   * get the translator's callback object
   */
  public VbztTranslatorCallback getCBObj()
  { return m_cbObj; }

  /**
   * get the translator's id
   */
  public int getTransId()
  { return m_transId; }
  
  /**
   * get the translator 
   */
  public VbztTranslator getTranslator()
  { return m_translator; }

  /*------------------------------------------------------------------------*
   * private data
   *------------------------------------------------------------------------*/

  private int m_transId;          /** the id of the active translator  */

  private VbztTranslator m_translator; /** the active translator */

  private VbztTranslatorCallback m_cbObj; /** translation completion callback */ 
}
