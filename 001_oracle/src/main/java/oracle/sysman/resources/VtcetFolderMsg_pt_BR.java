/*
 * Supplies Brazilian Portuguese display labels for a fixed set of folder keys through the standard
 * java.util.ResourceBundle mechanism. ResourceBundle.getBundle matches a base name and locale to
 * this class by its _pt_BR suffix. On the first key lookup, ListResourceBundle calls getContents
 * and copies the key/label pairs into a hash map that answers later lookups. A key not found here
 * is searched in the less specific bundles of the locale chain, such as a _pt or base bundle if
 * one exists, before MissingResourceException is thrown.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class reflectively, so it must stay public with its
 * implicit public no-argument constructor. Its name must stay the base name plus the _pt_BR
 * suffix, because the locale is matched from that suffix; renaming it makes pt_BR requests fall
 * back to other bundles. One instance is cached by getBundle and reused, so getContents normally
 * runs once per loaded bundle rather than once per lookup.
 */
public class VtcetFolderMsg_pt_BR
extends ListResourceBundle implements VtcetFolderMsgID
{
  /**
   * ListResourceBundle declares getContents protected; widening it to public is allowed and lets
   * other code read the whole table. ListResourceBundle calls it lazily, only when the first key
   * is looked up or the keys are first enumerated on an instance, and then works from its own map.
   * Later changes to what this method returns are therefore not seen by an instance that has
   * already built its map.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so every call yields the same object. When
    // ListResourceBundle loads the map, it casts element 0 of each row to String as the key and
    // takes element 1 as the value. A null in either position throws NullPointerException, and a
    // non-String key throws ClassCastException. If a key appears in two rows, the later row's
    // label replaces the earlier one.
    return contents;
  }


  /**
   * Holds 68 two-element rows of {key, label}, grouped as general folders, perf_ and special_
   * sub-folders, service levels, two back_compatible entries, then one family per platform: AIX,
   * DEC, LNX, HPUX, NT_OS and SOL. Each family ends with its own family-name row. Matching is
   * exact and case-sensitive: "folder_oracle_LNX_C03" yields "Memória/Swap", while
   * "folder_oracle_lnx_c03" is not found here. Because lookup goes through a hash map, row order
   * has no effect on results, and getKeys does not return keys in row order.
   */
  static final Object[][] contents =
  {
    {
      "folder_oracle_additional","Adicional"},
      {
        "folder_oracle_node_common","Comum"},
        {
          "folder_oracle_audit","Auditoria"},
          {
            "folder_oracle_fault","Falha"},
            {
              "folder_oracle_perf","Desempenho"},
              {
                "folder_oracle_resource","Recurso"},
                {
                  "folder_oracle_space","Espaço"},
                  {
                    "folder_oracle_special","Especializado"},
                    {
                      "folder_oracle_perf_application","Atividade de Aplicação"},
                      {
                        "folder_oracle_perf_instance","Atividade de Instância"},
                        {
                          "folder_oracle_perf_transaction","Atividade de Transação"},
                          {
                            "folder_oracle_perf_wait","Atividade de Espera"},
                            {
                              "folder_oracle_special_aq","Enfileiramento Avançado"},
                              {
                                "folder_oracle_special_mts","Servidor Compartilhado"},
                                {
                                  "folder_oracle_special_ops","Banco de Dados de Cluster"},
                                  {
                                    "folder_oracle_special_standby","Data Guard"},
                                    {
                                      "folder_oracle_slr","Níveis de Serviço"},
                                      {
                                        "folder_oracle_back_compatible_event","Testes Para v8.1.6 E Agentes Anteriores"},
                                        {
                                          "folder_oracle_back_compatible_job","Tarefas Para v8.1.6 E Agentes Anteriores"},
                                          {
                                            "folder_oracle_AIX_C01","Utilização de CPU"},
                                            {
                                              "folder_oracle_AIX_C02","Sistema"},
                                              {
                                                "folder_oracle_AIX_C03","Memória/Swap"},
                                                {
                                                  "folder_oracle_AIX_C04","E/S"},
                                                  {
                                                    "folder_oracle_AIX_C05","Sistema de Arquivos"},
                                                    {
                                                      "folder_oracle_AIX_C06","Rede"},
                                                      {
                                                        "folder_oracle_AIX_C07","Processo"},
                                                        {
                                                          "folder_oracle_AIX","IBM AIX"},
                                                          {
                                                            "folder_oracle_DEC_C05","Sistema de Arquivos"},
                                                            {
                                                              "folder_oracle_DEC_C07","Processo"},
                                                              {
                                                                "folder_oracle_DEC","Tru64"},
                                                                {
                                                                  "folder_oracle_LNX_C01","Utilização de CPU"},
                                                                  {
                                                                    "folder_oracle_LNX_C02","Sistema"},
                                                                    {
                                                                      "folder_oracle_LNX_C03","Memória/Swap"},
                                                                      {
                                                                        "folder_oracle_LNX_C04","E/S"},
                                                                        {
                                                                          "folder_oracle_LNX_C05","Sistema de Arquivos"},
                                                                          {
                                                                            "folder_oracle_LNX_C06","Rede"},
                                                                            {
                                                                              "folder_oracle_LNX_C07","Processo"},
                                                                              {
                                                                                "folder_oracle_LNX_C11","IPC"},
                                                                                {
                                                                                  "folder_oracle_LNX","Linux"},
                                                                                  {
                                                                                    "folder_oracle_HPUX_C00","Utilização de CPU"},
                                                                                    {
                                                                                      "folder_oracle_HPUX_C01","Memória Virtual"},
                                                                                      {
                                                                                        "folder_oracle_HPUX_C02","Sistema de Arquivos"},
                                                                                        {
                                                                                          "folder_oracle_HPUX_C03","Sistema"},
                                                                                          {
                                                                                            "folder_oracle_HPUX_C04","Memória"},
                                                                                            {
                                                                                              "folder_oracle_HPUX_C05","Processo"},
                                                                                              {
                                                                                                "folder_oracle_HPUX_C06","E/S"},
                                                                                                {
                                                                                                  "folder_oracle_HPUX_C09","IPC"},
                                                                                                  {
                                                                                                    "folder_oracle_HPUX_C10","Threads"},
                                                                                                    {
                                                                                                      "folder_oracle_HPUX","HP-UX"},
                                                                                                      {
                                                                                                        "folder_oracle_NT_OS_C00","Sistema"},
                                                                                                        {
                                                                                                          "folder_oracle_NT_OS_C01","Processador"},
                                                                                                          {
                                                                                                            "folder_oracle_NT_OS_C02","Memória"},
                                                                                                            {
                                                                                                              "folder_oracle_NT_OS_C03","Cache"},
                                                                                                              {
                                                                                                                "folder_oracle_NT_OS_C04","Disco Físico"},
                                                                                                                {
                                                                                                                  "folder_oracle_NT_OS_C05","Disco Lógico"},
                                                                                                                  {
                                                                                                                    "folder_oracle_NT_OS_C06","Processo"},
                                                                                                                    {
                                                                                                                      "folder_oracle_NT_OS_C08","Objetos"},
                                                                                                                      {
                                                                                                                        "folder_oracle_NT_OS_C09","Arquivo de Paginação"},
                                                                                                                        {
                                                                                                                          "folder_oracle_NT_OS_C10","Interface de Rede"},
                                                                                                                          {
                                                                                                                            "folder_oracle_NT_OS","Windows NT"},
                                                                                                                            {
                                                                                                                              "folder_oracle_SOL_C01","Utilização de CPU"},
                                                                                                                              {
                                                                                                                                "folder_oracle_SOL_C02","Sistema"},
                                                                                                                                {
                                                                                                                                  "folder_oracle_SOL_C03","Memória/Swap"},
                                                                                                                                  {
                                                                                                                                    "folder_oracle_SOL_C04","E/S"},
                                                                                                                                    {
                                                                                                                                      "folder_oracle_SOL_C05","Sistema de Arquivos"},
                                                                                                                                      {
                                                                                                                                        "folder_oracle_SOL_C06","Rede"},
                                                                                                                                        {
                                                                                                                                          "folder_oracle_SOL_C07","Processo"},
                                                                                                                                          {
                                                                                                                                            "folder_oracle_SOL","Solaris"}
                                                                                                                                          };
                                                                                                                                        
                                                                                                                                      }
