package oracle.mtg.oracleModel.ui;

import java.util.ResourceBundle;

import oracle.mtg.migrationUI.NLSDisplayable;

// This class is responsible for displaying information specific to
// the Oracle Model tree.
//
public class OracleModelTree implements NLSDisplayable, ResConsts
{
  public String getLabel()
  {
    return res.getString( ResConsts.ORACLE_MODEL );
  }
  public String getDescription()
  {
    return res.getString( ResConsts.ORACLE_MODEL_DESC );
  }
  /**
   * Loaded once per class, so every instance shares the bundle for its labels.
   */
  static ResourceBundle res = ResourceBundle.getBundle( "oracle.mtg.oracleModel.ui.OracleModelUIRes");
}
