/*
 * Supplies Brazilian Portuguese text for eight message keys between "3000" and "3009" as a
 * ListResourceBundle, which a locale lookup such as ResourceBundle.getBundle picks by its _pt_BR
 * suffix.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbRewMsg_pt_BR extends ListResourceBundle implements VdkbRewMsgID
{
  static final Object contents[][];

  static
  {
    // Each row pairs a string key with its text. Keys "3004" and "3005" are absent, so a lookup
    // for them falls back to a parent bundle or ends in MissingResourceException.
    final Object data[][] = { { "3000", "Reorganizar" }, { "3001", "Este job executa a reorganização de objetos do banco de dados." }, { "3002", "Especificar: O objeto foi explicitamente incluído no plano." }, { "3003", "Especificar" }, { "3006", "Alterar: O objeto é modificado por uma ou mais instruções ALTER, e/ou tem privilégios e atribuições concedidos ou revogados." }, { "3007", "Eliminar-Recriar: O objeto é eliminado e recriado devido a uma alteração que não pode ser executada com uma instrução ALTER." }, { "3008", "Reconstruído: O objeto é reconstruído por uma ou mais instruções. (Por exemplo, reconstruir todo o tablespace.)" }, { "3009", "Nenhum: O objeto não aparece no script." } };
    contents = data;
  }

  public Object[][] getContents()
  {
    return VdkbRewMsg_pt_BR.contents;
  }
}
