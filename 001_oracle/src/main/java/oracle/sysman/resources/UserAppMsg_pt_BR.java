/*
 * Supplies Brazilian Portuguese display strings for the user administration screens, keyed by
 * four-digit string codes such as "0105" or "0317". When ResourceBundle.getBundle is asked for
 * this family with the pt_BR locale, it instantiates this class. The ListResourceBundle machinery
 * then calls getContents on the first lookup and loads every pair into an internal map, which
 * later getString or getObject calls read. Lookup is by exact key, so neither the order of the
 * table nor the comment groupings inside it affect any result. A key absent from this table is
 * passed on to the bundle's parent, if ResourceBundle set one, following its normal fallback
 * chain.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public with its implicit no-argument constructor, because
 * ResourceBundle.getBundle creates it reflectively by name. The _pt_BR suffix of the class name is
 * what ties it to that locale.
 */
public class UserAppMsg_pt_BR extends ListResourceBundle implements UserAppMsgID
{
   /**
    * Returns the same static array on every call rather than a copy, so changes a caller makes to
    * its rows would be seen by anyone else holding that array.
    */
   public Object[][] getContents()
   {
      return contents;
   }
     
   static final Object[][] contents =
   {
      {"0001","I LIVE IN UserAppComponent"},  
      {"0002","\"Menu Ajuda"},
      {"0003","MyViewMenu"},
      {"0004","Testar"},
      {"0005","Bloqueio"},
      {"0006","\"Acionar"},
      {"0007","UserApp"},
      {"0008","Comando da Barra de Ferramentas ou do Menu Bloquear"},

      {"0100", "Nome"},
      {"0101", "Telefone"},
      {"0102", "Endere\u00E7o de E-mail"},
      {"0103", "senha"},
      {"0313", "Nome Comum:"},
      {"0314","          cn="},


      //
      // UserApp
      //
      {"0105", "Adicionar Usu\u00E1rio"},
      {"0138","Editar Usu\u00E1rio"},
      {"0106","Remover.."},
      {"0107","Pesquisar.."},
      {"0118","Renovar"},
      {"0108","Detalhes do Usu\u00E1rio"},
      {"0109", "Usu\u00E1rios Registrados"},
      {"0208", "Todos os Usu\u00E1rios"},
      {"0110", "Usu\u00E1rios"},
      {"0123", "Registrar Usu\u00E1rio"},
      {"0200", "Usu\u00E1rio"},

      //
      // LoginDlg
      //
      {"0201", "  Adicionar..  "},
      {"0202", "  Remover  "},
      {"0203", "Diret\u00F3rio"},
      {"0207", "Servidores de Diret\u00F3rios"},
      {"0204", "  Conectar..  "},
      {"0205", "  Desconectar  "},

      {"0111","Diret\u00F3rio"},
      {"0137","Geral"},
      {"0112","Servidor"},
      {"0113","Porta:"},

      {"0132","Autentica\u00E7\u00E3o de Senha"},
      {"0134","Autentica\u00E7\u00E3o Nativa"},
      {"0133","Autentica\u00E7\u00E3o de Cliente SSL"},

      {"0129","Sem Autentica\u00E7\u00E3o (Criptografia apenas)"},
      {"0130","Autentica\u00E7\u00E3o do Servidor SSL apenas"},
      {"0131","Autentica\u00E7\u00E3o do Cliente e Servidor SSL"},

      {"0206","Procurar.."},
      {"0212","\u00C1rvore de Diret\u00F3rios"},
      {"0211","Incluir Sub\u00E1rvores"},
      {"0215","Um N\u00EDvel"},

      {"0124","Default (389)"},
      {"0125","Login an\u00F4nimo"},
      {"0114","Usu\u00E1rio:"},
      {"0115","Senha:"},
      {"0126","Localiza\u00E7\u00E3o da Wallet:"},
      {"0127","Senha da Wallet:"},
      {"0209","Certificado da Wallet"},
      {"0210","Gerar Wallet"},
      {"0128","Tipo de Autentica\u00E7\u00E3o:"},
      {"0139","Vers\u00E3o do Diret\u00F3rio:"},
      {"0140","Vers\u00E3o do Esquema Oracle:"},
      {"0141","Desconhecido"},

      {"0116","Detalhes do Login ao Diret\u00F3rio"},
      {"0119","Contexto Administrativo"},
      {"0135","Base de Pesquisa de Usu\u00E1rios"},
      {"0213","Crit\u00E9rios de Pesquisa"},
      {"0121","Localiza\u00E7\u00E3o do Usu\u00E1rio do Diret\u00F3rio"},
      {"0216","Adicionar Usu\u00E1rios"},
      {"0218","Procurar Diret\u00F3rio"},
      {"0120","Alterar.."},
      {"0122","Selecionar uma nova Localiza\u00E7\u00E3o para a Raiz do Diret\u00F3rio"},
      {"0117","Voc\u00EA n\u00E3o est\u00E1 conectado a um Servidor do Diret\u00F3rio"},
      {"0214","Base"},
      {"0219","Nome Distinto"},
      {"0136","N\u00E3o h\u00E1 nenhum Usu\u00E1rio Enterprise ou dispon\u00EDvel no Contexto Administrativo atual."},

      //
      // CreateOracleUser
      //
      {"0250", "Nomea\u00E7\u00E3o de Usu\u00E1rios"},
      {"0252", "Wallet"},
      {"0253", "Atribui\u00E7\u00F5es Enterprise"},
      {"0254", "Sobrenome"},
      {"0255", "Nome"},
      {"0256", "Telefone"},
      {"0257", "Endere\u00E7o de E-mail"},
      {"0258", "Senha"},
      {"0259", "ID do Usu\u00E1rio" },
      {"0260", "Sufixo de ID do Usu\u00E1rio"},
      {"0261", "Base"},
      {"0262", "Aceitar Default"},
      {"0267", "Escolher Aleat\u00F3rio"},
      {"0263", "Inserir Manualmente"},
      {"0264", "Nova senha"},
      {"0265", "Confirmar senha"},
      {"0266", "Geral"},
      {"0268", "Notificar Usu\u00E1rio por E-mail"},
      {"0304","Atribui\u00E7\u00E3o Global"},
      {"0302","Banco de Dados"},
      {"0305","Autentica\u00E7\u00E3o de Senha Obrigat\u00F3ria"},
      {"0300","Atribui\u00E7\u00E3o Enterprise"},
      {"0301","Dom\u00EDnio Enterprise"},
      {"0303","Descri\u00E7\u00E3o"},

      //
      // PasswDlg
      //
      {"0307","Senha e verifica\u00E7\u00E3o n\u00E3o correspondem."},
      {"0308","Digite uma nova senha."},
      {"0309","Preencha os campos Senha e Confirmar."},
      {"0310","Preencha os campos Primeiro Nome, Sobrenome e ID de Usu\u00E1rio."},
      {"0311", "Alterar Senha"},
      {"0312","Um ou mais campos cont\u00EAm caractere(s) inv\u00E1lido(s)."},

      //
      // ReqDbPasswordDlg
      //
      {"0400", "Acesso Restrito ao Banco de Dados"},

      //
      // UAEntLoginPanel
      //
      {"0315", "Administra\u00E7\u00E3o do Usu\u00E1rio do Enterprise"},
      {"0316", "Sua senha"},
      {"0318","A entrada do usu\u00E1rio n\u00E3o tem um endere\u00E7o de e-mail ou o endere\u00E7o est\u00E1 no formato inv\u00E1lido."},
      //
      // NotifyUser
      //
      {"0317", "Esta \u00E9 sua nova senha. Use o Assistente de Login do Enterprise para alterar a senha e deletar este e-mail em seguida.\n\n"}

   };

}
