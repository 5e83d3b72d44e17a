/*
 * Supplies Brazilian Portuguese text for the VborMsg message bundle. Each row pairs a numeric
 * string key with the message for it: backup configuration names, validation errors for channels,
 * catalog and preferred credentials, summary labels, schedule wording and database state notices.
 * ResourceBundle.getBundle picks this class when asked for base name VborMsg in the pt_BR locale.
 * ListResourceBundle then calls getContents to fill its lookup table. The zh_CN bundle uses
 * exactly the same key set, so a caller can fetch one key whatever language is active.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * A lookup for a key with no row here, such as 1510 or 2059, falls through to the parent bundles
 * that getBundle chained in for less specific locales; if none of them has the key, getString
 * throws MissingResourceException.
 */
public class VborMsg_pt_BR extends ListResourceBundle implements VborMsgID
{
/**
 * ListResourceBundle calls this only once, on the first lookup, and copies each row into a hash
 * map keyed by element 0. Every row must therefore be a two-element array with a String key and a
 * non-null value. A null in either place makes that first load throw NullPointerException, and a
 * non-String key throws ClassCastException.
 */
public Object[][] getContents() 
{
   // Returns the shared static array itself, not a copy, so anything that writes into the returned
   // rows changes them for every later caller of this method.
   return contents;
}

/**
 * The comment headings inside only group rows for readers, since lookup goes through a hash map
 * and row order has no effect; a repeated key would simply keep the later value. Most values are
 * plain text, with a few exceptions. 2066 holds a %s that String.format fills with one argument.
 * In 2003 the literal \\ yields a single backslash character. 2098 ends in two newlines, so text
 * appended to it starts after a blank line. Several labels end in a space, for example 2043 "A
 * cada " and 2030, which keeps a value appended directly after them separated. Values 1503 to 1509
 * are uppercase English day names, not Portuguese ones.
 */
static final Object[][] contents =    
{  
    {"1500", "Recuperar"},

    {"1501", "ConfiguraçãoDefault"},
    {"1502", "Esta é uma configuração default que executa o backup dos dados no disco quando o primeiro arquivo de dados é localizado."},

/* Days of Week */
    {"1503", "SUNDAY"},
    {"1504", "MONDAY"},
    {"1505", "TUESDAY"},
    {"1506", "WEDNESDAY"},
    {"1507", "THURSDAY"},
    {"1508", "FRIDAY"},
    {"1509", "SATURDAY"},

    {"1511", "RegistrarCatálogo"},
    {"1512", "RessincCatálogo"},
    {"1513", "RedefinirCatálogo"},
    {"1514", "PredefinirEstratégiaBackup"},
    {"1515", "Backup"},


/* Config name */
    {"2000", "Uma configuração de backup com este nome já existe."},

/* Channels */
    {"2001", "Pelo menos um canal deve ser especificado na configuração."},
    {"2002", "O formato de um canal não pode ficar vazio."},

/* Image copy channels */
    {"2003", "Local-base para canal(is) de cópia de imagem deve ser totalmente especificado e encerrado da forma adequada para o SO (por exemplo, '\\', '/' ou ']')."},
    {"2004", "Todos os canais devem ser do tipo 'Disco' ou 'Fita'."},
    {"2101", "Os canais devem ser do tipo 'Fita' para usar software de gerenciamento de mídia para backup."},

/* Recovery catalog credentials */
    {"2005", "O nome do usuário do catálogo de recuperação não pode ficar em branco."},
    {"2006", "A senha para o catálogo de recuperação não pode ficar em branco."},
    {"2007", "O nome do serviço para o catálogo de recuperação não pode ficar em branco."},

/* Max backup set size for datafiles and archive logs */
    {"2008", "O tamanho máximo dos conjuntos de backup para arquivos de dados não é válido."},
    {"2009", "O tamanho máximo dos conjuntos de backup para logs de arquivamento não é válido."},

/* Preferred credentials */
    {"2010", "O nome do usuário para credenciais preferenciais não pode ficar em branco."},
    {"2011", "A senha para credenciais preferenciais não pode ficar em branco."},

/* check for illegal chars/words in Channel name */
    {"2012", "Não são permitidos espaços no nome do canal."},
    {"2013", "Digite um nome para o canal."},
    {"2014", "'DISK' é uma palavra reservada. Digite um nome de canal diferente."},
    {"2015", "'TEST' é uma palavra reservada. Digite um nome de canal diferente."},
    {"2016", "'BACKUP' é uma palavra reservada. Digite um nome de canal diferente."},
    
/* check for multiple channels with same name */
    {"2017", "Os nomes de canais devem ser exclusivos em uma configuração."},

    {"2019", "CanalDefault"},
    {"2020", "O nome do canal deve ser um identificador Oracle válido."},

/* GUI verification messages */
    {"2021", "Informações de Configuração de Backup:"},
    {"2022", "Nome:"},
    {"2023", "Tipo:"},
    {"2024", "Canal(is):"},
    {"2025", "Credenciais Preferenciais:"},
    {"2026", "Nome do Usuário:"},
    {"2027", "Senha:"},
    {"2028", "Credenciais do Catálogo de Recuperação:"},
    {"2029", "Serviço:"},
    {"2030", "Tamanho máximo do conjunto de backup para arquivos de dados em Kbytes: "},
    {"2031", "Tamanho máximo do conjunto de backup para logs de arquivamento em Kbytes: "},
    {"2032", "Máximo de arquivos de dados em um conjunto de backup: "},
    {"2033", "Formato:"},
    {"2034", "Parâmetros:"},
    {"2035", "Capacidade Máxima em Kbytes:"},
    {"2036", "Velocidade Máxima de Leitura em Kbytes/s:"},
    {"2037","Número Máximo de Arquivos Abertos:"},	
    {"2038","Máximo de logs de arquivamento de um conjunto de backup: "},
    {"2102","Cópia da imagem"},
    {"2103","Conjunto de backup salvo no disco"},
    {"2104","Conjunto de backup salvo na fita"},


    {"2039", "Objeto(s)"},
    {"2040", "Freqüência:"},
    {"2041", "Banco de dados inteiro "},
    {"2042", "Todos os logs arquivados"},
    {"2043", "A cada "},
    {"2044", "às"},
    {"2045", "A cada dia em "},
    {"2046", "Backup de nível 1 incremental em outros dias da semana"},
    {"2047", "Script(s) do Recovery Manager:"},
    {"2048", "Script do Recovery Manager:"},
    {"2049", "Tablespaces"},
    {"2050", "Arquivos de Dados"},
    {"2051", "Logs de Arquivamento"},
    {"2052", "De: "},
    {"2053", "Até: "},

    {"2054", "Opção(ões):"},
    {"2055", "O arquivo de controle está incluído neste backup."},
    {"2056", "O nível de backup é:"},
    {"2057", "Os logs arquivados serão deletados após o backup."},
    {"2058", "A programação é: executar imediatamente."},
    {"2060", "A programação é: executar uma vez. "},
    {"2061", "A programação é: executar diariamente às: "},
    {"2062", "A programação é: repetir a cada: Hora: "},
    {"2063", "Minuto: "},
    {"2064", "A programação é: repetir semanalmente às: "},
    {"2065", "A programação é: repetir mensalmente no dia: "},
    {"2066", "Erro de Programação Desconhecida: %s !!"},
    {"2067", "Começando em - Data: "},
    {"2068", "Horário: "},
    {"2069", "Até - Data: "},
    {"2070", "Fuso Horário: GMT"},
    {"2071", "Arquivos de dados renomeados"},
    {"2072", "Catálogo"},
    {"2073", "Operação:"},
    {"2074", "Registrar o(s) banco(s) de dados no catálogo."},
    {"2075", "Ressincronizar o catálogo"},
    {"2076", "Redefinir as informações do banco de dados no catálogo."},
    {"2077", "Falha de logon: login"},
    {"2078", "String de conexão de destino: "},
    {"2079", "A string de conexão do catálogo de recuperação é: "},
    {"2082", "Banco de dados fechado com sucesso."}, 
    {"2083", "Executando backup incremental"},
    {"2084", "Executar backup completo"},
    {"2085", "O banco de dados está no estado 'MONTADO'."},
    {"2086", "O banco de dados está no estado 'INICIALIZADO'."},
    {"2087", "O banco de dados está no estado 'ABERTO'."},
    {"2089", "O banco de dados está no estado 'ARCHIVELOG'."},
    {"2090", "O banco de dados está no estado 'NOARCHIVELOG'."},
    {"2093", "Banco de dados aberto com sucesso."},
    {"2095", "O tipo de backup incremental é: "},
    {"2096", "Cumulativo"},
    {"2097", "O caminho executável do Server Manager é:"},
    {"2098", "Erro ao validar as credenciais preferenciais:\n\n"},
    {"2099","';' não é permitido na descrição."},
    {"2100", "Blocos de dados"},
    {"2105","Local-base:"},
    {"2106","Use a cópia do proxy primeiro e permita que o gerenciador de recuperação execute um backup convencional se a cópia do proxy falhar"},
    {"2107","Use a cópia do proxy somente e permita que o backup falhe se o software de gerenciamento de mídia não puder executar a operação do proxy"}, 
    {"2108","Configurar política de backup e retenção"},
    {"2109","Configurar Banco de Dados"}
};
}
