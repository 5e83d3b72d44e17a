/*
 * Provides Brazilian Portuguese text for security administration screens, keyed by numeric
 * strings. The entries cover account lock, unlock and password-expiry actions, confirmation
 * prompts, and labels for users, roles, profiles and grants. getContents hands the static table to
 * ListResourceBundle, which turns it into a map on the first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttyMsg_pt_BR extends ListResourceBundle implements VttyMsgID {

  /**
   * Prompts "3008" to "3010" each take one argument, {0}, and "3016" takes four, {0} to {3}. Keys
   * "3003", "3027" and "3028" are absent, so those lookups go to the parent bundles.
   */
  static final Object[][] contents = { 
    {"3000", "Adicionar Privilégios para o(s) Usuário(s)..." },
    {"3001", "Adicionar Privilégios para a(s) Atribuição(ões)..."},
    {"3002", "Designar um Perfil para o(s) Usuário(s)..."},
    {"3004","Desbloquear"  },
    {"3005",  "Bloqueio"},
    {"3006", "Expirar Senha"},
    {"3007", "Revogar"},    
    {"3008","Tem certeza de que deseja desbloquear a conta de {0}?" },
    {"3009",  "Tem certeza de que deseja bloquear a conta de {0}?"},
    {"3010","Tem certeza de que deseja expirar a senha de {0}?"},
    {"3011",  "Sessão de banco de dados não está disponível"},
    {"3012","Oracle Security Manager"},
    {"3013",  "Usuários"},
    {"3014","Atribuições" },
    {"3015","Perfis"},
    {"3016","Tem certeza de que deseja revogar {0} {1} de {2} {3}?"},
    {"3017", "usuário" },
    {"3018","atribuição"},
    {"3019","privilégio de sistema"},
    {"3020","privilégio de objeto"},
    {"3021", "Mostrar Favorecidos"}, 
    {"3022","Usuários Designados"},
    {"3023","Atribuições Concedidas" },
    {"3024","Privilégios de Sistema Concedidos"},
    {"3025","Privilégios de Objeto Concedidos"},
    {"3026","Segurança"},
    {"3029","Grupos de Consumidores Concedidos"}
  };

  public Object[][] getContents() {
    return contents;
  }
}
