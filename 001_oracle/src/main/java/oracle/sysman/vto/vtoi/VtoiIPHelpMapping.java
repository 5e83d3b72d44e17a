/*
 * Holds one static table that pairs parameter names with numeric keys written as decimal strings.
 */
package oracle.sysman.vto.vtoi;

/**
 * Has no methods; callers read init_params_name_mapping directly.
 */
public class VtoiIPHelpMapping
{

  /**
   * Each row is a two-element array: the name, then its key. Rows follow neither name nor key
   * order (cluster_database, 329, sits right after entry 23), so a lookup must scan the table.
   * Keys are not unique: mts_dispatchers and dispatchers share 146, mts_circuits and circuits
   * share 282, and welcome-file[1] through welcome-file[6] all map to 344. Most names are
   * lowercase, but O7_DICTIONARY_ACCESSIBILITY and freeze_DB_for_fast_instance_recovery are not,
   * so a case-sensitive match needs their exact spelling. Keys range from 1 to 344, and no row
   * uses 280.
   */
  public static final String[][] init_params_name_mapping = { {"allow_partial_sn_results","1"}, {"always_anti_join","2"}, {"always_semi_join","3"}, {"aq_tm_processes","4"}, {"asynch_read","5"}, {"asynch_write","6"}, {"arch_io_slaves","7"}, {"audit_file_dest","8"}, {"audit_trail","9"}, {"b_tree_bitmap_plans","10"}, {"background_core_dump","11"}, {"background_dump_dest","12"}, {"backup_disk_io_slaves","13"}, {"backup_tape_io_slaves","14"}, {"bitmap_merge_area_size","15"}, {"blank_trimming","16"}, {"buffer_pool_keep","17"}, {"buffer_pool_recycle","18"}, {"cache_size_threshold","19"}, {"ccf_io_size","20"}, {"checkpoint_process","21"}, {"cleanup_rollback_entries","22"}, {"close_cached_open_cursors","23"},
      {"cluster_database","329"}, {"cluster_database_instances","330"}, {"cluster_interconnects","331"},

      {"commit_point_strength","24"}, {"compatible","25"}, {"compatible_no_recovery","26"}, {"complex_view_merging","27"}, {"control_file_record_keep_time","28"}, {"control_files","29"}, {"core_dump_dest","30"}, {"cpu_count","31"}, {"create_bitmap_area_size","32"}, {"cursor_space_for_time","33"}, {"db_block_buffers","34"}, {"db_block_checkpoint_batch","35"}, {"db_block_checking","36"}, {"db_block_checksum","37"}, 
      {"db_block_lru_extended_statistics","38"}, {"db_block_lru_latches","39"}, {"db_block_lru_statistics","40"}, {"db_block_max_dirty_target","41"}, {"db_block_size","42"}, {"db_domain","43"}, {"db_file_direct_io_count","44"}, {"db_file_multiblock_read_count","45"}, {"db_file_name_convert","46"}, {"db_file_simultaneous_writes","47"}, {"db_file_standby_name_convert","48"}, {"db_files","49"}, {"db_name","50"}, {"db_writers","51"}, {"db_writer_processes","52"}, {"dblink_encrypt_login","53"},
      {"dbwr_io_slaves","54"}, {"delayed_logging_block_cleanouts","55"}, {"discrete_transactions_enabled","56"}, {"disk_asynch_io","57"}, {"distributed_lock_timeout","58"}, {"distributed_recovery_connection_hold_time","59"}, {"distributed_transactions","60"}, {"dml_locks","61"}, {"enqueue_resources","62"}, {"ent_domain_name","63"}, {"event","64"}, {"fast_cache_flush","65"}, {"fast_start_io_target","66"}, {"fast_full_scan_enabled","67"}, {"fast_start_parallel_rollback","68"}, {"fixed_date","69"}, {"freeze_DB_for_fast_instance_recovery","70"}, {"gc_db_locks","71"},
      {"gc_defer_time","72"}, {"gc_files_to_locks","73"}, {"gc_freelist_groups","74"}, {"gc_latches","75"}, {"gc_lck_procs","76"}, {"gc_releasable_locks","77"}, {"gc_rollback_locks","78"}, {"gc_rollback_segments","79"}, {"gc_save_rollback_locks","80"}, {"gc_segments","81"}, {"gc_tablespaces","82"}, {"global_names","83"}, {"hash_area_size","84"}, {"hash_join_enabled","85"}, {"hash_multiblock_io_count","86"}, {"hi_shared_memory_address","87"}, {"hs_autoregister","88"}, {"ifile","89"}, {"instance_groups","90"}, {"instance_nodeset","91"},
      {"instance_name","92"}, {"instance_number","93"},

      {"java_max_sessionspace_size","94"}, {"java_pool_size","95"}, {"java_soft_sessionspace_limit","96"}, {"job_queue_interval","97"}, {"job_queue_keep_connections","98"}, {"job_queue_processes","99"}, {"large_pool_min_alloc","100"}, {"large_pool_size","101"}, {"lgwr_io_slaves","102"}, {"license_max_sessions","103"}, {"license_max_users","104"}, {"license_sessions_warning","105"}, {"lm_locks","106"}, {"lm_procs","107"}, {"lm_ress","108"},

      {"local_listener","109"}, {"lock_name_space","110"},

      {"lock_sga","111"}, {"lock_sga_areas","112"},

      {"log_archive_buffer_size","113"}, {"log_archive_buffers","114"},

      {"log_archive_dest","115"}, {"log_archive_dest_1","116"}, {"log_archive_dest_2","117"}, {"log_archive_dest_3","118"}, {"log_archive_dest_4","119"}, {"log_archive_dest_5","120"}, {"log_archive_dest_state_1","121"}, {"log_archive_dest_state_2","122"}, {"log_archive_dest_state_3","123"}, {"log_archive_dest_state_4","124"}, {"log_archive_dest_state_5","125"}, {"log_archive_duplex_dest","126"}, {"log_archive_format","127"}, {"log_archive_max_processes","128"}, {"log_archive_min_succeed_dest","129"}, {"log_archive_start","130"}, {"log_block_checksum","131"}, {"log_buffer","132"},
      {"log_checkpoint_interval","133"}, {"log_checkpoint_timeout","134"}, {"log_checkpoints_to_alert","135"},

      {"log_file_standby_name_convert","136"}, {"log_file_name_convert","137"}, {"log_files","138"},

      {"log_simultaneous_copies","139"}, {"log_small_entry_max_size","140"},

      {"max_commit_propagation_delay","141"},

      {"max_dump_file_size","142"},

      {"max_enabled_roles","143"}, {"max_rollback_segments","144"},

      {"max_transaction_branches","145"},

      {"mts_dispatchers","146"}, {"mts_listener_address","147"}, {"mts_max_dispatchers","148"}, {"mts_max_servers","149"}, {"mts_multiple_listeners","150"},

      {"mts_rate_log_size","151"},

      {"mts_rate_scale","152"},

      {"mts_servers","153"}, {"mts_service","154"},

      {"circuits","282"}, {"dispatchers","146"}, {"max_dispatchers","148"}, {"max_shared_servers","149"}, {"shared_servers","153"}, {"shared_server_sessions","283"},

      {"nls_calendar","155"}, {"nls_comp","156"}, {"nls_currency","157"}, {"nls_date_format","158"}, {"nls_date_language","159"}, {"nls_dual_currency","160"}, {"nls_iso_currency","161"}, {"nls_language","162"}, {"nls_numeric_characters","163"}, {"nls_sort","164"},
      {"nls_territory","165"}, {"nls_time_format","166"}, {"nls_time_tz_format","167"}, {"nls_timestamp_format","168"}, {"nls_timestamp_tz_format","169"},

      {"O7_DICTIONARY_ACCESSIBILITY","170"}, {"object_cache_max_size_percent","171"}, {"object_cache_optimal_size","172"}, {"ogms_home","173"}, {"open_cursors","174"},

      {"open_links","175"}, {"open_links_per_instance","176"}, {"ops_admin_group","177"}, {"optimizer_features_enable","178"}, {"optimizer_index_caching","179"}, {"optimizer_index_cost_adj","180"}, {"optimizer_max_permutations","181"}, {"optimizer_mode","182"}, {"optimizer_parallel_pass","183"},
      {"optimizer_percent_parallel","184"}, {"optimizer_search_limit","185"}, {"oracle_trace_collection_name","186"}, {"oracle_trace_collection_path","187"}, {"oracle_trace_collection_size","188"}, {"oracle_trace_enable","189"}, {"oracle_trace_facility_name","190"}, {"oracle_trace_facility_path","191"}, {"os_authent_prefix","192"}, {"os_roles","193"}, {"parallel_adaptive_multi_user","194"},
      {"parallel_automatic_tuning","195"}, {"parallel_broadcast_enabled","196"}, {"parallel_default_max_instances","197"}, {"parallel_execution_message_size","198"}, {"parallel_instance_group","199"}, {"parallel_max_servers","200"}, {"parallel_min_message_pool","201"}, {"parallel_min_percent","202"}, {"parallel_min_servers","203"}, {"parallel_server","204"}, {"parallel_server_idle_time","205"},
      {"parallel_server_instances","206"}, {"parallel_threads_per_cpu","207"}, {"parallel_transaction_resource_timeout","208"}, {"partition_view_enabled","209"}, {"post_wait_device","210"},

      {"plsql_load_without_compile","211"}, {"plsql_v2_compatibility","212"},

      {"pre_page_sga","213"}, {"processes","214"}, {"push_join_predicate","215"}, {"query_rewrite_enabled","216"}, {"query_rewrite_integrity","217"}, {"rdbms_server_dn","218"}, {"read_only_open_delayed","219"},

      {"recovery_parallelism","220"},

      {"reduce_alarm","221"},

      {"remote_dependencies_mode","222"},

      {"remote_login_passwordfile","223"}, {"remote_os_authent","224"}, {"remote_os_roles","225"}, {"replication_dependency_tracking","226"}, {"resource_limit","227"},
      {"resource_manager_plan","228"}, {"rollback_segments","229"}, {"row_cache_cursors","230"},

      {"row_locking","231"}, {"sequence_cache_entries","232"}, {"sequence_cache_hash_buckets","233"}, {"serial_reuse","234"}, {"serializable","235"},

      {"service_names","236"}, {"session_cached_cursors","237"},

      {"session_max_open_files","238"}, {"sessions","239"},

      {"shadow_core_dump","240"},

      {"shared_memory_address","241"},

      {"shared_pool_reserved_min_alloc","242"}, {"shared_pool_reserved_size","243"},

      {"shared_pool_size","244"}, {"snapshot_refresh_interval","245"}, {"snapshot_refresh_keep_connections","246"}, {"snapshot_refresh_processes","247"}, {"sort_area_retained_size","248"}, {"sort_area_size","249"}, {"sort_direct_writes","250"}, {"sort_multiblock_read_count","251"}, {"sort_read_fac","252"}, {"sort_spacemap_size","253"},

      {"sort_write_buffer_size","254"}, {"sort_write_buffers","255"}, {"spin_count","256"},

      {"sql92_security","257"}, {"sql_trace","258"},

      {"standby_archive_dest","259"}, {"star_transformation_enabled","260"},

      {"tape_asynch_io","261"},

      {"temporary_table_locks","262"}, {"text_enable","263"}, {"thread","264"}, {"timed_os_statistics","265"}, {"timed_statistics","266"}, {"transaction_auditing","267"}, {"transactions","268"}, {"transactions_per_rollback_segment","269"}, {"unlimited_rollback_segments","270"}, {"use_indirect_data_buffers","271"}, {"use_ism","272"},

      {"use_post_wait_driver","273"},

      {"use_readv","274"},

      {"user_dump_dest","275"}, {"utl_file_dir","276"}, {"v733_plans_enabled","277"},

      {"active_instance_count","278"}, {"cursor_sharing","279"},

      {"log_archive_trace","281"}, {"mts_circuits","282"}, {"mts_sessions","283"},

      {"sql_version","284"},
    
      {"archive_lag_target","285"}, {"db_16k_cache_size","286"}, {"db_2k_cache_size","287"}, {"db_32k_cache_size","288"}, {"db_4k_cache_size","289"}, {"db_8k_cache_size","290"}, {"db_cache_advice","291"}, {"db_cache_size","292"}, {"db_create_file_dest","293"}, {"db_create_online_log_dest_1","294"}, {"db_create_online_log_dest_2","295"}, {"db_create_online_log_dest_3","296"}, {"db_create_online_log_dest_4","297"}, {"db_create_online_log_dest_5","298"}, {"db_keep_cache_size","299"},

      {"db_recycle_cache_size","300"}, {"drs_start","301"},

      {"fal_client","302"}, {"fal_server","303"},

      {"fast_start_mttr_target","304"}, {"global_context_pool_size","305"},

      {"log_archive_dest_state_10","306"}, {"log_archive_dest_state_6","307"}, {"log_archive_dest_state_7","308"}, {"log_archive_dest_state_8","309"}, {"log_archive_dest_state_9","310"},

      {"nls_length_semantics","311"}, {"pga_aggregate_target","312"},

      {"plsql_compiler_flags","313"}, {"plsql_native_c_compiler","314"}, {"plsql_native_library_dir","315"}, {"plsql_native_linker","316"}, {"plsql_native_make_file_name","317"}, {"plsql_native_make_utility","318"}, {"remote_archive_enable","319"}, {"sga_max_size","320"}, {"spfile","321"},

      {"standby_preserves_names","322"}, {"undo_management","323"}, {"undo_retention","324"}, {"undo_suppress_errors","325"},

      {"undo_tablespace","326"}, {"workarea_size_policy","327"},

      {"nls_nchar_conv_excp","328"},

      {"ftp-port","334"}, {"ftp-root","333"},

      {"http-root","335"}, {"http-port","336"}, {"server-name","337"},

      {"case-sensitive","332"}, 

      {"default-acl","338"}, {"session-timeout","339"},

      {"http-log-level","340"}, {"http-logfile-path","341"},

      {"ftp-log-level","342"}, {"ftp-logfile-path","343"},

      {"welcome-file[1]","344"}, {"welcome-file[2]","344"}, {"welcome-file[3]","344"}, {"welcome-file[4]","344"}, {"welcome-file[5]","344"}, {"welcome-file[6]","344"} };
}
