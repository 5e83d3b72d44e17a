/*
 * Rebuilds and stores a user analysis, which is a list of VtpAnalysisClass objects plus auto-scale
 * and legend flags, using a versioned stream layout of its own. loadAnalysisDetails reads one from
 * a byte array, retrying with the other VtdObjectInputStream mode if the first attempt reports a
 * corrupted stream, and then attaches the caller's header. writeObject and readObject must keep
 * the same field order: version, class count, each class, then the two booleans.
 */
package oracle.sysman.vtp;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdError;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdObjectInputStream;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

public class VtpUserAnalysis
  extends VtpAnalysis
  implements Serializable
{
  static final long serialVersionUID = -6227725022767222399L;

  private int      m_version         = 92000;
  private Vector   m_analysisClasses = new Vector();
  
  public VtpUserAnalysis()
  {
    super();
    
    m_autoScale = false;
    m_showLegend = true;
  }
 
  public VtpUserAnalysis(VtdAnalysisHeader header)
  {
    super(header);
  }
  
  public Vector getClasses()
  {
    return m_analysisClasses;
  }
  
  public Vector getClasses(boolean getResultsClassesOnly)
  {
    return m_analysisClasses;  
  }
  
  public static VtpAnalysis loadAnalysisDetails(VtdAppContext appContext,
                                                VtdAnalysisHeader header, 
                                                byte[] damodel)
  throws VtdException
  {
    Vtd.TRACE("VtpUserAnalysis.loadAnalysisDetails");
    
    VtpUserAnalysis dam = null;

    try
    {
      try
      { // try for non-default readObject
        ByteArrayInputStream bis = new ByteArrayInputStream(damodel);
        VtdObjectInputStream vois = new VtdObjectInputStream(bis, false);
   
        dam = (VtpUserAnalysis)vois.readObject();
      }
      catch (StreamCorruptedException sce)
      { // failed, try for default readObject
        Vtd.TRACE("  * Failed with StreamCorruptedException on non-default readObject");
        ByteArrayInputStream bis = new ByteArrayInputStream(damodel);
        VtdObjectInputStream vois = new VtdObjectInputStream(bis, true);
        dam = (VtpUserAnalysis)vois.readObject();
      }

      // The header is not part of the stream written by writeObject, so it is always replaced by
      // the caller's header after reading.
      dam.setHeader(header);
    }
    catch(Throwable e)
    {
      Object []args = new Object [] {e.toString()};
      VtdError vtdError = new VtdError(3, VtpStr.formatMessage("0097", args));
      
      throw new VtdException(vtdError, true);
    }

    return dam;
  }
  
  public boolean preShowAnalysis(boolean showProgressDialog, boolean cancelable, boolean statusBar)
  throws Exception
  {
    return true;
  }
  
  private void readObject(ObjectInputStream ois)
  throws ClassNotFoundException, IOException
  {
    Vtd.TRACE("VtpUserAnalysis.readObject");

    m_version = ois.readInt();
    
    // Field initializers of this class do not run during deserialization, so without this line the
    // Vector would be null.
    m_analysisClasses = new Vector();
    
    int size = ois.readInt();
    VtpAnalysisClass vac;
    
    // A count of zero or less adds nothing and leaves the list empty.
    for (int i = 0; i < size; i++)
    {
      vac = (VtpAnalysisClass)ois.readObject();
      m_analysisClasses.addElement(vac);
    }

    // Streams written before these versions lack the flags, so a stream with version 1551 reads
    // only m_autoScale, and m_showLegend keeps its value from before this method.
    if (m_version >= 1551)
    {
       m_autoScale = ois.readBoolean();
    }

    if (m_version >= 1552)
    {
      m_showLegend = ois.readBoolean();
    }
  }
  
  public void setClasses(Vector classes)
  {
    // The given Vector is stored as is, so later changes by the caller show up here.
    m_analysisClasses = classes;
  }
  
  private void writeObject(ObjectOutputStream oos)
  throws IOException
  {
    Vtd.TRACE("VtpUserAnalysis.writeObject");
    int size;

    oos.writeInt(m_version); // version number
    
    size = m_analysisClasses.size();
    oos.writeInt(size);
    
    Enumeration e = m_analysisClasses.elements();
    while (e.hasMoreElements())
    {
      VtpAnalysisClass vac = (VtpAnalysisClass)e.nextElement();
      oos.writeObject(vac);
    }

    // Both flags are always written, which matches the reads in readObject for any version of 1552
    // or above.
    oos.writeBoolean(m_autoScale);
    oos.writeBoolean(m_showLegend);
  }
}
