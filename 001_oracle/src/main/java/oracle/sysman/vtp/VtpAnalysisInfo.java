package oracle.sysman.vtp;

/**
 * Holds the name and description of an analysis.
 */
public class VtpAnalysisInfo
{
   private String m_analysisDesc;

   private String m_analysisName;


   public VtpAnalysisInfo()
   {

   }

   public VtpAnalysisInfo(String aName, String aDesc)
   {
      m_analysisName = aName;
      m_analysisDesc = aDesc;
   }


   /**
    * Getter for property analysisDesc.
    * 
    * @return Value of property analysisDesc.
    */
   public String getAnalysisDesc()
   {

      return m_analysisDesc;
   }


   /**
    * Getter for property analysisName.
    * 
    * @return Value of property analysisName.
    */
   public String getAnalysisName()
   {

      return m_analysisName;
   }


   /**
    * Setter for property analysisDesc.
    * 
    * @param analysisDesc
    *           New value of property analysisDesc.
    */
   public void setAnalysisDesc(String analysisDesc)
   {
      m_analysisDesc = analysisDesc;
   }


   /**
    * Setter for property analysisName.
    * 
    * @param analysisName
    *           New value of property analysisName.
    */
   public void setAnalysisName(String analysisName)
   {
      m_analysisName = analysisName;
   }

}
