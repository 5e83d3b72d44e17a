package oracle.sysman.vbo.vbog.segment;

import java.util.Vector;

/**
 * The segments (VbogTablespaceSegAnalysis) that a tablespace analysis flagged with an alert or
 * a warning.
 */
public class VbogTablespaceSegAnalysisList extends Vector
{
  public VbogTablespaceSegAnalysisList(int estimatedSize)
  {
    super(estimatedSize);
  }
}
