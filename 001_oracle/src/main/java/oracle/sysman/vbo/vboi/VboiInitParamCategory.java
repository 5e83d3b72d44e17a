/*
 * Holds five static lookup tables of database initialization-parameter names, each row a
 * two-element String array of a name at [0] and a string code at [1]. basic_tuning_params,
 * derived_params and instance_specific_params tag every name with "732". quoted_params tags names
 * with "700", "800", "815" or "900". category maps names to group codes "1" to "37". There is no
 * logic here, so callers read rows by index and do their own searching and any numeric parsing.
 * The tables are independent: one name can sit in several of them with unrelated codes.
 */
package oracle.sysman.vbo.vboi;

/**
 * Declares no constructor or methods, so it gets only the implicit default constructor and its
 * data is reached through the class name. Every row in all five tables has exactly two elements,
 * so reading [1] after matching [0] cannot go out of bounds. Every value is a String, numeric
 * codes included, so ordering or arithmetic on a code needs Integer.parseInt first.
 */
public class VboiInitParamCategory
{
  /**
   * Every row's second element is "732". The rows are not sorted by name
   * ("log_checkpoint_interval" comes before "log_archive_start"), so finding a name takes a linear
   * scan comparing element [0]. No name here also appears in derived_params or
   * instance_specific_params. All names are lowercase, so an exact equals match needs a lowercase
   * key. Most names also have a category row, for example shared_pool_size with "1" and
   * audit_trail with "19", but checkpoint_process has none. A lookup that chains the two tables
   * must therefore allow for a missing category.
   */
  public static final String[][] basic_tuning_params = { 
    { "audit_trail", "732" }, { "checkpoint_process", "732" }, { "db_files", "732" }, { "db_file_multiblock_read_count", "732" }, { "db_block_buffers", "732" }, { "distributed_transactions", "732" }, { "dml_locks", "732" }, 
    { "log_checkpoint_interval", "732" }, { "log_archive_start", "732" }, { "log_archive_buffer_size", "732" }, { "log_archive_buffers", "732" }, { "log_buffer", "732" }, { "log_checkpoint_timeout", "732" }, { "lm_locks", "732" }, 
    { "max_rollback_segments", "732" }, { "open_cursors", "732" }, { "optimizer_mode", "732" }, { "processes", "732" }, { "sequence_cache_entries", "732" }, { "sequence_cache_hash_buckets", "732" }, { "shared_pool_size", "732" }, 
    { "sort_area_size", "732" }, { "sql_trace", "732" }, { "timed_statistics", "732" } };

  /**
   * Every row's second element is "732". Unlike basic_tuning_params, the rows are in ascending
   * String.compareTo order of the name. That means Arrays.binarySearch with a comparator on
   * element [0] finds a row, as long as later edits keep that order. Some names also appear in
   * category with their own codes, for example cpu_count and sessions with "3" and transactions
   * with "35". gc_freelist_groups has no category row.
   */
  public static final String[][] derived_params = { 
    { "cache_size_threshold", "732" }, { "cpu_count", "732" }, { "db_block_lru_latches", "732" }, { "enqueue_resources", "732" }, { "gc_freelist_groups", "732" }, { "gc_releasable_locks", "732" }, { "hash_area_size", "732" }, 
    { "log_simultaneous_copies", "732" }, { "sessions", "732" }, { "sort_area_retained_size", "732" }, { "sort_direct_writes", "732" }, { "temporary_table_locks", "732" }, { "transactions", "732" } };

  /**
   * Every row's second element is "732", and the rows are in ascending String.compareTo order of
   * the name, so a binary search on element [0] works here too. Four names also appear in
   * quoted_params: mts_listener_address, log_archive_format, os_authent_prefix and db_domain.
   * Their codes there ("700" for the first three, "800" for db_domain) are independent of the
   * "732" here. compatible and init_sql_files have no category row.
   */
  public static final String[][] instance_specific_params = { 
    { "background_dump_dest", "732" }, { "compatible", "732" }, { "control_files", "732" }, { "core_dump_dest", "732" }, { "db_block_size", "732" }, { "db_domain", "732" }, { "global_names", "732" }, 
    { "init_sql_files", "732" }, { "instance_number", "732" }, { "license_max_sessions", "732" }, { "license_max_users", "732" }, { "license_sessions_warning", "732" }, { "log_archive_dest", "732" }, 
    { "log_archive_format", "732" }, { "max_dump_file_size", "732" }, { "mts_dispatchers", "732" }, { "mts_listener_address", "732" }, { "mts_max_dispatchers", "732" }, { "mts_max_servers", "732" }, { "mts_servers", "732" }, 
    { "mts_service", "732" }, { "os_authent_prefix", "732" }, { "os_roles", "732" }, { "remote_login_passwordfile", "732" }, { "remote_os_authent", "732" }, { "remote_os_roles", "732" }, { "rollback_segments", "732" }, 
    { "user_dump_dest", "732" } };

  /**
   * Each second element is one of "700", "800", "815" or "900". The rows are not grouped by code:
   * "900" entries for log_archive_dest_6 to _10 come between "800" blocks. Because every code has
   * three digits, String.compareTo orders them the same as their numeric values. For example,
   * "815".compareTo("900") is negative, just as 815 < 900. A longer code would break that and need
   * parsing. Names are not in sorted order, so lookup is a linear scan on element [0].
   */
  public static final String[][] quoted_params = { 
    { "mts_listener_address", "700" }, { "log_archive_format", "700" }, { "os_authent_prefix", "700" }, { "oracle_trace_collection_name", "700" }, { "log_archive_dest_1", "800" }, { "log_archive_dest_2", "800" }, { "log_archive_dest_3", "800" }, 
    { "log_archive_dest_4", "800" }, { "log_archive_dest_5", "800" }, { "log_archive_dest_6", "900" }, { "log_archive_dest_7", "900" }, { "log_archive_dest_8", "900" }, { "log_archive_dest_9", "900" }, { "log_archive_dest_10", "900" }, 
    { "nls_numeric_characters", "800" }, { "local_listener", "800" }, { "log_archive_duplex_dest", "800" }, { "rdbms_server_dn", "800" }, { "db_domain", "800" }, { "resource_manager_plan", "815" } };

  /**
   * Second elements are group codes "1" to "37" in ascending numeric order, with no "25" or "28"
   * rows. Within a group, names are not always sorted (job_queue_processes precedes
   * job_queue_interval), so lookup by name is a linear scan. Comparing codes as strings misorders
   * them: "10".compareTo("2") is negative, so parse before comparing. db_domain appears under both
   * "22" and "36", and instance_name under "27" and "37". A scan that stops at the first match
   * yields "22" and "27". O7_DICTIONARY_ACCESSIBILITY is uppercase, and plsql_V2_compatibility and
   * plsql_v2_compatibility are separate rows, so case-sensitive and case-insensitive matching can
   * differ.
   */
  public static final String[][] category = { 
    { "java_pool_size", "1" }, { "large_pool_min_alloc", "1" }, { "large_pool_size", "1" }, { "shared_pool_reserved_min_alloc", "1" }, { "shared_pool_reserved_size", "1" }, { "shared_pool_size", "1" }, { "cursor_sharing", "2" }, 
    { "cursor_space_for_time", "2" }, { "open_cursors", "2" }, { "row_cache_cursors", "2" }, { "serial_reuse", "2" }, { "session_cached_cursors", "2" }, { "cpu_count", "3" }, { "java_max_sessionspace_size", "3" }, 
    { "java_soft_sessionspace_limit", "3" }, { "processes", "3" }, { "scheduler_plan", "3" }, { "sessions", "3" }, { "parallel_adaptive_multi_user", "4" }, { "parallel_automatic_tuning", "4" }, { "parallel_broadcast_enabled", "4" }, 
    { "parallel_execution_message_size", "4" }, { "parallel_max_servers", "4" }, { "parallel_min_message_pool", "4" }, { "parallel_min_percent", "4" }, { "parallel_min_servers", "4" }, { "parallel_server_idle_time", "4" }, 
    { "parallel_threads_per_cpu", "4" }, { "cleanup_rollback_entries", "5" }, { "delayed_logging_block_cleanouts", "5" }, { "discrete_transactions_enabled", "5" }, { "parallel_transaction_recovery", "5" }, 
    { "temporary_table_locks", "6" }, { "buffer_pool_keep", "7" }, { "buffer_pool_recycle", "7" }, { "db_16k_cache_size", "7" }, { "db_2k_cache_size", "7" }, { "db_32k_cache_size", "7" }, { "db_4k_cache_size", "7" }, 
    { "db_8k_cache_size", "7" }, { "db_block_buffers", "7" }, { "db_block_checkpoint_batch", "7" }, { "db_block_lru_exteneded_statistics", "7" }, { "db_block_lru_latches", "7" }, { "db_block_lru_statistics", "7" }, 
    { "db_block_max_dirty_target", "7" }, { "db_block_size", "7" }, { "db_cache_advice", "7" }, { "db_cache_size", "7" }, { "db_file_direct_io_count", "7" }, { "db_file_multiblock_read_count", "7" }, { "db_file_simultaneous_writes", "7" }, 
    { "db_keep_cache_size", "7" }, { "db_recycle_cache_size", "7" }, { "db_writer_processes", "7" }, { "dbwr_io_slaves", "7" }, { "disk_asynch_io", "7" }, { "read_only_open_delayed", "7" }, { "spin_count", "7" }, 
    { "use_indirect_data_buffers", "7" }, { "lgwr_io_slaves", "8" }, { "log_block_checksum", "8" }, { "log_files", "8" }, { "log_simultaneous_copies", "8" }, { "log_small_entry_max_size", "8" }, { "arch_io_slaves", "9" }, 
    { "log_archive_buffer_size", "9" }, { "log_archive_buffers", "9" }, { "log_archive_dest", "9" }, { "log_archive_dest_1", "9" }, { "log_archive_dest_10", "9" }, { "log_archive_dest_2", "9" }, { "log_archive_dest_3", "9" }, 
    { "log_archive_dest_4", "9" }, { "log_archive_dest_5", "9" }, { "log_archive_dest_6", "9" }, { "log_archive_dest_7", "9" }, { "log_archive_dest_8", "9" }, { "log_archive_dest_9", "9" }, { "log_archive_dest_state_1", "9" }, 
    { "log_archive_dest_state_10", "9" }, { "log_archive_dest_state_2", "9" }, { "log_archive_dest_state_3", "9" }, { "log_archive_dest_state_4", "9" }, { "log_archive_dest_state_5", "9" }, { "log_archive_dest_state_6", "9" }, 
    { "log_archive_dest_state_7", "9" }, { "log_archive_dest_state_8", "9" }, { "log_archive_dest_state_9", "9" }, { "log_archive_duplex_dest", "9" }, { "log_archive_format", "9" }, { "log_archive_max_processes", "9" }, 
    { "log_archive_min_succeed_dest", "9" }, { "log_archive_start", "9" }, { "log_archive_trace", "9" }, { "backup_disk_io_slaves", "10" }, { "backup_tape_io_slaves", "10" }, { "tape_asynch_io", "10" }, { "archive_lag_target", "11" }, 
    { "db_file_name_convert", "11" }, { "drs_start", "11" }, { "fal_client", "11" }, { "fal_server", "11" }, { "log_file_name_convert", "11" }, { "remote_archive_enable", "11" }, { "standby_archive_dest", "11" }, 
    { "standby_file_management", "11" }, { "standby_loss_target", "11" }, { "standby_preserves_names", "11" }, { "always_anti_join", "12" }, { "always_semi_join", "12" }, { "b_tree_bitmap_plans", "12" }, 
    { "complex_view_merging", "12" }, { "fast_full_scan_enabled", "12" }, { "hash_join_enabled", "12" }, { "optimizer_features_enable", "12" }, { "optimizer_index_caching", "12" }, { "optimizer_index_cost_adj", "12" }, 
    { "optimizer_max_permutations", "12" }, { "optimizer_mode", "12" }, { "optimizer_percent_parallel", "12" }, { "optimizer_search_limit", "12" }, { "partition_view_enabled", "12" }, { "push_join_predicate", "12" }, 
    { "query_rewrite_enabled", "12" }, { "query_rewrite_integrity", "12" }, { "star_transformation_enabled", "12" }, { "hash_multiblock_io_count", "13" }, { "sort_direct_writes", "13" }, { "sort_multiblock_read_count", "13" }, 
    { "sort_read_fac", "13" }, { "sort_spacemap_size", "13" }, { "sort_write_buffers", "13" }, { "sort_write_buffers_size", "13" }, { "sequence_cache_entries", "14" }, { "sequence_cache_hash_buckets", "14" }, 
    { "object_cache_optimal_size", "15" }, { "object_cache_max_size_percent", "15" }, { "session_max_open_files", "15" }, { "mts_circuits", "16" }, { "mts_dispatchers", "16" }, { "mts_listener_address", "16" }, { "mts_max_dispatchers", "16" }, 
    { "mts_max_servers", "16" }, { "mts_multiple_listeners", "16" }, { "mts_rate_log_size", "16" }, { "mts_rate_scale", "16" }, { "mts_servers", "16" }, { "mts_service", "16" }, { "mts_sessions", "16" }, { "circuits", "16" }, 
    { "dispatchers", "16" }, { "max_dispatchers", "16" }, { "max_shared_servers", "16" }, { "shared_servers", "16" }, { "shared_server_sessions", "16" }, { "close_cached_open_cursors", "17" }, { "plsql_V2_compatibility", "17" }, 
    { "plsql_compiler_flags", "17" }, { "plsql_load_without_compile", "17" }, { "plsql_native_c_compiler", "17" }, { "plsql_native_library_dir", "17" }, { "plsql_native_library_subdir_count", "17" }, { "plsql_native_linker", "17" }, 
    { "plsql_native_make_file_name", "17" }, { "plsql_native_make_utility", "17" }, { "plsql_v2_compatibility", "17" }, { "remote_dependencies_mode", "17" }, { "utl_file_dir", "17" }, { "license_max_sessions", "18" }, 
    { "license_max_users", "18" }, { "license_sessions_warning", "18" }, { "O7_DICTIONARY_ACCESSIBILITY", "19" }, { "audit_file_dest", "19" }, { "audit_trail", "19" }, { "audit_trail_dest", "19" }, { "ent_domain_name", "19" }, 
    { "max_enabled_roles", "19" }, { "os_authent_prefix", "19" }, { "os_roles", "19" }, { "rdbms_server_dn", "19" }, { "remote_login_passwordfile", "19" }, { "remote_os_authent", "19" }, { "remote_os_roles", "19" }, 
    { "sql92_security", "19" }, { "nls_calendar", "20" }, { "nls_comp", "20" }, { "nls_currency", "20" }, { "nls_date_format", "20" }, { "nls_date_language", "20" }, { "nls_dual_currency", "20" }, { "nls_iso_currency", "20" }, 
    { "nls_language", "20" }, { "nls_length_semantics", "20" }, { "nls_nchar_conv_excp", "20" }, { "nls_numeric_characters", "20" }, { "nls_sort", "20" }, { "nls_territory", "20" }, { "nls_time_format", "20" }, 
    { "nls_time_tz_format", "20" }, { "nls_time_with_timezone_format", "20" }, { "nls_timestamp_format", "20" }, { "nls_timestamp_tz_format", "20" }, { "nls_timestamp_with_timezone_format", "20" }, { "active_instance_count", "21" }, 
    { "allow_partial_sn_results", "21" }, { "cache_size_threshold", "21" }, { "cluster_database", "21" }, { "cluster_database_instances", "21" }, { "cluster_interconnects", "21" }, { "dlm_domain", "21" }, 
    { "freeze_db_for_instance_recovery", "21" }, { "gc_defer_time", "21" }, { "gc_files_to_locks", "21" }, { "gc_latches", "21" }, { "gc_lck_procs", "21" }, { "gc_releasable_locks", "21" }, { "gc_rollback_locks", "21" }, 
    { "instance_groups", "21" }, { "instance_number", "21" }, { "latch_wait_mult", "21" }, { "latch_wait_time", "21" }, { "lm_locks", "21" }, { "lm_master_weight", "21" }, { "lm_procs", "21" }, { "lm_ress", "21" }, 
    { "lock_name_space", "21" }, { "max_backoff", "21" }, { "max_commit_propagation_delay", "21" }, { "num_pids", "21" }, { "ogms_home", "21" }, { "ops_admin_group", "21" }, { "parallel_default_max_instances", "21" }, 
    { "parallel_instance_group", "21" }, { "parallel_server", "21" }, { "parallel_server_instances", "21" }, { "parallel_transaction_resource_timeout", "21" }, { "thread", "21" }, { "commit_point_strength", "22" }, 
    { "db_domain", "22" }, { "dblink_encrypt_login", "22" }, { "distributed_lock_timeout", "22" }, { "distributed_recovery_connection_hold_time", "22" }, { "distributed_transactions", "22" }, { "flobal_names", "22" }, 
    { "global_names", "22" }, { "hs_autoregister", "22" }, { "max_transaction_branches", "22" }, { "open_links", "22" }, { "open_links_per_instance", "22" }, { "replication_dependency_tracking", "22" }, 
    { "snapshot_refresh_interval", "22" }, { "snapshot_refresh_keep_connections", "22" }, { "snapshot_refresh_processes", "22" }, { "job_queue_processes", "23" }, { "job_queue_interval", "23" }, { "job_queue_keep_connections", "23" }, 
    { "blank_trimming", "24" }, { "serializable", "24" }, { "row_locking", "24" }, { "background_core_dump", "26" }, { "background_dump_dest", "26" }, { "core_dump_dest", "26" }, { "db_block_checking", "26" }, 
    { "db_block_checksum", "26" }, { "event", "26" }, { "max_dump_file_size", "26" }, { "oracle_trace_collection_name", "26" }, { "oracle_trace_collection_path", "26" }, { "oracle_trace_collection_size", "26" }, 
    { "oracle_trace_enable", "26" }, { "oracle_trace_facility_name", "26" }, { "oracle_trace_facility_path", "26" }, { "shadow_core_dump", "26" }, { "sql_trace", "26" }, { "timed_os_statistics", "26" }, { "timed_statistics", "26" }, 
    { "trace_enabled", "26" }, { "tracefile_identifier", "26" }, { "user_dump_dest", "26" }, { "instance_name", "27" }, { "local_listener", "27" }, { "service_names", "27" }, { "remote_listener", "27" }, { "max_rollback_segments", "29" }, 
    { "transactions_per_rollback_segment", "29" }, { "rollback_segments", "29" }, { "smu_suppress_rbu_error", "29" }, { "smundo_mode", "29" }, { "undo_management", "29" }, { "undo_retention", "29" }, { "undo_suppress_errors", "29" }, 
    { "undo_tablespace", "29" }, { "db_files", "30" }, { "control_files", "30" }, { "db_create_file_dest", "30" }, { "db_create_online_log_dest_1", "30" }, { "db_create_online_log_dest_2", "30" }, { "db_create_online_log_dest_3", "30" }, 
    { "db_create_online_log_dest_4", "30" }, { "db_create_online_log_dest_5", "30" }, { "global_context_pool_size", "31" }, { "hi_shared_memory_address", "31" }, { "lock_sga", "31" }, { "pre_page_sga", "31" }, { "sga_max_size", "31" }, 
    { "shared_memory_address", "31" }, { "max_cpu_count", "32" }, { "resource_limit", "32" }, { "resource_manager_plan", "32" }, { "control_file_record_keep_time", "33" }, { "fast_start_io_target", "33" }, { "fast_start_mttr_target", "33" }, 
    { "log_buffer", "33" }, { "log_checkpoint_interval", "33" }, { "log_checkpoint_timeout", "33" }, { "log_checkpoints_to_alert", "33" }, { "recovery_parallelism", "33" }, { "transaction_auditing", "33" }, { "bitmap_merge_area_size", "34" }, 
    { "create_bitmap_area_size", "34" }, { "hash_area_size", "34" }, { "pga_aggregate_target", "34" }, { "sort_area_retained_size", "34" }, { "sort_area_size", "34" }, { "workarea_size_policy", "34" }, { "transactions", "35" }, 
    { "enqueue_resources", "35" }, { "dml_locks", "35" }, { "fast_start_parallel_rollback", "35" }, { "db_name", "36" }, { "db_domain", "36" }, { "instance_name", "37" } };
}
