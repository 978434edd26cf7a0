/*
 * Builds, once at class initialization, a lookup from layout tag strings of the form
 * "layout/<name>_0" to the matching R.layout resource ids. A static initializer fills a local
 * HashMap and then publishes it through the one public field. Most entries go in through paired
 * Utils.putPair rows in sorted name order, followed by a few single HashMap.put calls. The class
 * is abstract and declares only that field and the initializer, so reading the field is the only
 * way in. A caller passes a tag and gets back a boxed id, or null for a tag that was never added.
 */
package app.main.callbacks;

import text.Utils;

import com.melnoro.account.R;

import java.util.HashMap;

// Maps data-binding layout tags to their layout resource ids.
public abstract class LayoutLookup {
    /**
     * Keys are tag strings such as "layout/fragment_login_0" and values are the R.layout ints,
     * boxed to Integer when put. The map is raw, so get returns Object and a caller must cast it.
     * A tag that was never added returns null from get, and so does a bare name like
     * "fragment_login" without the prefix and the "_0" suffix. Unboxing that null into an int
     * throws NullPointerException, so test for null first. The final modifier fixes only the
     * reference; the entries are whatever the static block below puts.
     */
    public final static HashMap layoutIds;
    static {
        // 393 is the total entry count. 194 calls each pass two id/tag pairs, giving 388, the
        // single put below adds one more and the appended layouts four. Keep this number in step with
        // the rows when layouts are added or removed.
        final HashMap layouts = new HashMap(393);
        // putPair takes its arguments in this order: first id, the map, first tag, second id,
        // second tag. The map therefore sits second, and the first tag comes after it rather than
        // right after its id. When adding a row, copy an existing one so the positions stay
        // aligned, and make the name inside each tag match its R.layout constant, as
        // activity_biometric_prompt_check does here in both places. Tags are plain strings, so the
        // compiler checks only the R.layout side, and a mismatch fails silently. This row is call
        // 1 and holds entries 1 and 2.
        Utils.putPair(R.layout.activity_biometric_prompt_check, layouts, "layout/activity_biometric_prompt_check_0", R.layout.activity_gesture_password_check, "layout/activity_gesture_password_check_0");
        // Rows pair neighbours in sorted order, not layouts of one kind. This row joins
        // activity_main with content_bill_info_search, so a row can cross from one name prefix to
        // the next. After this second call the running count is 4 entries.
        Utils.putPair(R.layout.activity_main, layouts, "layout/activity_main_0", R.layout.content_bill_info_search, "layout/content_bill_info_search_0");
        // Names starting with dialog_ run from here for seven slots, including
        // dialog_fragment_date_select. dialog_fragment_ sorts before dialog_month_ because 'f'
        // comes before 'm'.
        Utils.putPair(R.layout.dialog_budget_copy, layouts, "layout/dialog_budget_copy_0", R.layout.dialog_fragment_date_select, "layout/dialog_fragment_date_select_0");
        Utils.putPair(R.layout.dialog_fragment_user_agreement, layouts, "layout/dialog_fragment_user_agreement_0", R.layout.dialog_fragment_user_vip_agreement, "layout/dialog_fragment_user_vip_agreement_0");
        Utils.putPair(R.layout.dialog_month_bill_detail, layouts, "layout/dialog_month_bill_detail_0", R.layout.dialog_schulte_grid, "layout/dialog_schulte_grid_0");
        // The dialog run ends in the first slot of this row, and foot_child_tag_category_add fills
        // the second. After these 6 calls the map holds 12 entries: 3 activity_, 1 content_, 7
        // dialog_ and 1 foot_ name.
        Utils.putPair(R.layout.dialog_vip_expire_tip, layouts, "layout/dialog_vip_expire_tip_0", R.layout.foot_child_tag_category_add, "layout/foot_child_tag_category_add_0");
        // Names starting with fragment_ fill every slot from here through the row that ends in
        // head_layout_add_tag_tip. That is 94 calls and 188 slots, 187 of them fragment_ names.
        // This is call 7, so its two layouts are entries 13 and 14.
        Utils.putPair(R.layout.fragment_about_us, layouts, "layout/fragment_about_us_0", R.layout.fragment_account_book_edit, "layout/fragment_account_book_edit_0");
        Utils.putPair(R.layout.fragment_account_book_list, layouts, "layout/fragment_account_book_list_0", R.layout.fragment_account_book_list_bottom_sheet_dialog, "layout/fragment_account_book_list_bottom_sheet_dialog_0");
        Utils.putPair(R.layout.fragment_account_book_list_select, layouts, "layout/fragment_account_book_list_select_0", R.layout.fragment_account_book_monetary_unit, "layout/fragment_account_book_monetary_unit_0");
        Utils.putPair(R.layout.fragment_account_book_template_select, layouts, "layout/fragment_account_book_template_select_0", R.layout.fragment_account_details, "layout/fragment_account_details_0");
        Utils.putPair(R.layout.fragment_account_icon_select, layouts, "layout/fragment_account_icon_select_0", R.layout.fragment_activation_code_exchange, "layout/fragment_activation_code_exchange_0");
        Utils.putPair(R.layout.fragment_activation_code_list, layouts, "layout/fragment_activation_code_list_0", R.layout.fragment_app_recommend, "layout/fragment_app_recommend_0");
        Utils.putPair(R.layout.fragment_app_widget_display_fields, layouts, "layout/fragment_app_widget_display_fields_0", R.layout.fragment_app_widget_fast_enter_page, "layout/fragment_app_widget_fast_enter_page_0");
        Utils.putPair(R.layout.fragment_app_widget_setting, layouts, "layout/fragment_app_widget_setting_0", R.layout.fragment_assets_account, "layout/fragment_assets_account_0");
        Utils.putPair(R.layout.fragment_assets_account_add, layouts, "layout/fragment_assets_account_add_0", R.layout.fragment_assets_account_details, "layout/fragment_assets_account_details_0");
        Utils.putPair(R.layout.fragment_assets_account_hide_list, layouts, "layout/fragment_assets_account_hide_list_0", R.layout.fragment_assets_account_list_bottom_sheet_dialog, "layout/fragment_assets_account_list_bottom_sheet_dialog_0");
        Utils.putPair(R.layout.fragment_assets_account_record_list, layouts, "layout/fragment_assets_account_record_list_0", R.layout.fragment_assets_account_type_select, "layout/fragment_assets_account_type_select_0");
        Utils.putPair(R.layout.fragment_auto_bill_setting, layouts, "layout/fragment_auto_bill_setting_0", R.layout.fragment_auto_bill_test, "layout/fragment_auto_bill_test_0");
        Utils.putPair(R.layout.fragment_auto_regular_rule, layouts, "layout/fragment_auto_regular_rule_0", R.layout.fragment_bill_add_chip_setting, "layout/fragment_bill_add_chip_setting_0");
        Utils.putPair(R.layout.fragment_bill_batch_edit, layouts, "layout/fragment_bill_batch_edit_0", R.layout.fragment_bill_category_select_list, "layout/fragment_bill_category_select_list_0");
        Utils.putPair(R.layout.fragment_bill_category_statistics, layouts, "layout/fragment_bill_category_statistics_0", R.layout.fragment_bill_export, "layout/fragment_bill_export_0");
        Utils.putPair(R.layout.fragment_bill_export_list_select, layouts, "layout/fragment_bill_export_list_select_0", R.layout.fragment_bill_img_details, "layout/fragment_bill_img_details_0");
        Utils.putPair(R.layout.fragment_bill_img_info_list, layouts, "layout/fragment_bill_img_info_list_0", R.layout.fragment_bill_img_manage, "layout/fragment_bill_img_manage_0");
        Utils.putPair(R.layout.fragment_bill_import, layouts, "layout/fragment_bill_import_0", R.layout.fragment_bill_import_list_details, "layout/fragment_bill_import_list_details_0");
        Utils.putPair(R.layout.fragment_bill_import_record_list, layouts, "layout/fragment_bill_import_record_list_0", R.layout.fragment_bill_info_add, "layout/fragment_bill_info_add_0");
        Utils.putPair(R.layout.fragment_bill_info_category_list, layouts, "layout/fragment_bill_info_category_list_0", R.layout.fragment_bill_info_category_select, "layout/fragment_bill_info_category_select_0");
        Utils.putPair(R.layout.fragment_bill_info_category_setting_list, layouts, "layout/fragment_bill_info_category_setting_list_0", R.layout.fragment_bill_info_category_setting_tab, "layout/fragment_bill_info_category_setting_tab_0");
        Utils.putPair(R.layout.fragment_bill_info_condition_filter, layouts, "layout/fragment_bill_info_condition_filter_0", R.layout.fragment_bill_info_details_dialog_list_dialog, "layout/fragment_bill_info_details_dialog_list_dialog_0");
        Utils.putPair(R.layout.fragment_bill_info_fields, layouts, "layout/fragment_bill_info_fields_0", R.layout.fragment_bill_info_flag_select, "layout/fragment_bill_info_flag_select_0");
        // The tag text must repeat the resource name letter for letter, as with
        // fragment_bill_info_list_witch_calender here. Only the exact string written in the tag
        // will find this id.
        Utils.putPair(R.layout.fragment_bill_info_list_witch_calender, layouts, "layout/fragment_bill_info_list_witch_calender_0", R.layout.fragment_bill_info_list_witch_calender_tab, "layout/fragment_bill_info_list_witch_calender_tab_0");
        Utils.putPair(R.layout.fragment_bill_info_report, layouts, "layout/fragment_bill_info_report_0", R.layout.fragment_bill_info_report_tab, "layout/fragment_bill_info_report_tab_0");
        Utils.putPair(R.layout.fragment_bill_info_search, layouts, "layout/fragment_bill_info_search_0", R.layout.fragment_bill_info_tag_report, "layout/fragment_bill_info_tag_report_0");
        Utils.putPair(R.layout.fragment_bill_initial_balance, layouts, "layout/fragment_bill_initial_balance_0", R.layout.fragment_bill_initial_edit, "layout/fragment_bill_initial_edit_0");
        Utils.putPair(R.layout.fragment_bill_list_check, layouts, "layout/fragment_bill_list_check_0", R.layout.fragment_bill_summary_type_select, "layout/fragment_bill_summary_type_select_0");
        Utils.putPair(R.layout.fragment_bill_template_edit, layouts, "layout/fragment_bill_template_edit_0", R.layout.fragment_bill_template_list, "layout/fragment_bill_template_list_0");
        Utils.putPair(R.layout.fragment_bill_template_select_list_bottom_sheet, layouts, "layout/fragment_bill_template_select_list_bottom_sheet_0", R.layout.fragment_bind_phone, "layout/fragment_bind_phone_0");
        Utils.putPair(R.layout.fragment_budget_add, layouts, "layout/fragment_budget_add_0", R.layout.fragment_budget_center, "layout/fragment_budget_center_0");
        Utils.putPair(R.layout.fragment_budget_center_tip, layouts, "layout/fragment_budget_center_tip_0", R.layout.fragment_budget_money_edit, "layout/fragment_budget_money_edit_0");
        Utils.putPair(R.layout.fragment_budget_more, layouts, "layout/fragment_budget_more_0", R.layout.fragment_calculated_amount, "layout/fragment_calculated_amount_0");
        Utils.putPair(R.layout.fragment_category_bill_list, layouts, "layout/fragment_category_bill_list_0", R.layout.fragment_category_bill_report_list, "layout/fragment_category_bill_report_list_0");
        Utils.putPair(R.layout.fragment_category_bill_select, layouts, "layout/fragment_category_bill_select_0", R.layout.fragment_category_bill_vo_select, "layout/fragment_category_bill_vo_select_0");
        Utils.putPair(R.layout.fragment_category_icon_list, layouts, "layout/fragment_category_icon_list_0", R.layout.fragment_category_icon_list_dialog_list_dialog, "layout/fragment_category_icon_list_dialog_list_dialog_0");
        Utils.putPair(R.layout.fragment_category_icon_select, layouts, "layout/fragment_category_icon_select_0", R.layout.fragment_category_matching_rule_edit, "layout/fragment_category_matching_rule_edit_0");
        Utils.putPair(R.layout.fragment_category_matching_rule_list, layouts, "layout/fragment_category_matching_rule_list_0", R.layout.fragment_category_report_charts, "layout/fragment_category_report_charts_0");
        Utils.putPair(R.layout.fragment_category_select_list, layouts, "layout/fragment_category_select_list_0", R.layout.fragment_contact_us, "layout/fragment_contact_us_0");
        Utils.putPair(R.layout.fragment_currencies_exchange_dialog, layouts, "layout/fragment_currencies_exchange_dialog_0", R.layout.fragment_currency_manage, "layout/fragment_currency_manage_0");
        Utils.putPair(R.layout.fragment_currency_select_dialog_list, layouts, "layout/fragment_currency_select_dialog_list_0", R.layout.fragment_custom_currencies_exchange_dialog, "layout/fragment_custom_currencies_exchange_dialog_0");
        Utils.putPair(R.layout.fragment_custom_theme, layouts, "layout/fragment_custom_theme_0", R.layout.fragment_custom_xls_mapping_list, "layout/fragment_custom_xls_mapping_list_0");
        // fragment_daily_report_bill_info_list would sort between the two names on this row,
        // because "daily" is after "cycle" and before "data" ('i' comes before 't'). It is put at
        // the end instead. HashMap lookup does not depend on insertion order, so where it sits
        // affects only how the list reads.
        Utils.putPair(R.layout.fragment_cycle_task_manager, layouts, "layout/fragment_cycle_task_manager_0", R.layout.fragment_data_backup, "layout/fragment_data_backup_0");
        Utils.putPair(R.layout.fragment_data_backup_manage, layouts, "layout/fragment_data_backup_manage_0", R.layout.fragment_data_backup_select, "layout/fragment_data_backup_select_0");
        // This is call 51, holding entries 101 and 102. Every row adds exactly two, so call n
        // holds entries 2n-1 and 2n.
        Utils.putPair(R.layout.fragment_date_time_picker, layouts, "layout/fragment_date_time_picker_0", R.layout.fragment_dav_data_backup_select, "layout/fragment_dav_data_backup_select_0");
        Utils.putPair(R.layout.fragment_dav_data_list, layouts, "layout/fragment_dav_data_list_0", R.layout.fragment_days_select, "layout/fragment_days_select_0");
        Utils.putPair(R.layout.fragment_debt_bill_info_add, layouts, "layout/fragment_debt_bill_info_add_0", R.layout.fragment_debt_bill_info_details, "layout/fragment_debt_bill_info_details_0");
        Utils.putPair(R.layout.fragment_debt_info_add, layouts, "layout/fragment_debt_info_add_0", R.layout.fragment_debt_info_list, "layout/fragment_debt_info_list_0");
        Utils.putPair(R.layout.fragment_debt_info_list_select_dialog, layouts, "layout/fragment_debt_info_list_select_dialog_0", R.layout.fragment_debt_info_tab, "layout/fragment_debt_info_tab_0");
        Utils.putPair(R.layout.fragment_dialog_assets_account_delete_tip, layouts, "layout/fragment_dialog_assets_account_delete_tip_0", R.layout.fragment_dialog_currency_switch_tip_tip, "layout/fragment_dialog_currency_switch_tip_tip_0");
        Utils.putPair(R.layout.fragment_dialog_delete_tip, layouts, "layout/fragment_dialog_delete_tip_0", R.layout.fragment_dialog_reconciliation_tip, "layout/fragment_dialog_reconciliation_tip_0");
        Utils.putPair(R.layout.fragment_dialog_reset_data_backup, layouts, "layout/fragment_dialog_reset_data_backup_0", R.layout.fragment_dialog_svg_icon_edit, "layout/fragment_dialog_svg_icon_edit_0");
        Utils.putPair(R.layout.fragment_dialog_update, layouts, "layout/fragment_dialog_update_0", R.layout.fragment_drawer, "layout/fragment_drawer_0");
        Utils.putPair(R.layout.fragment_file_vo_select, layouts, "layout/fragment_file_vo_select_0", R.layout.fragment_forget_password, "layout/fragment_forget_password_0");
        Utils.putPair(R.layout.fragment_forward_account, layouts, "layout/fragment_forward_account_0", R.layout.fragment_full_year_bill_info_list, "layout/fragment_full_year_bill_info_list_0");
        Utils.putPair(R.layout.fragment_gesture_password_setting, layouts, "layout/fragment_gesture_password_setting_0", R.layout.fragment_guide_users_to_notice_dialog, "layout/fragment_guide_users_to_notice_dialog_0");
        Utils.putPair(R.layout.fragment_guide_users_to_praise_dialog, layouts, "layout/fragment_guide_users_to_praise_dialog_0", R.layout.fragment_home_model_setting, "layout/fragment_home_model_setting_0");
        Utils.putPair(R.layout.fragment_import_bill_info_list_review, layouts, "layout/fragment_import_bill_info_list_review_0", R.layout.fragment_income_consume_chart_land, "layout/fragment_income_consume_chart_land_0");
        Utils.putPair(R.layout.fragment_installment_bill_list, layouts, "layout/fragment_installment_bill_list_0", R.layout.fragment_invitation_details, "layout/fragment_invitation_details_0");
        Utils.putPair(R.layout.fragment_local_file_list, layouts, "layout/fragment_local_file_list_0", R.layout.fragment_login, "layout/fragment_login_0");
        Utils.putPair(R.layout.fragment_main, layouts, "layout/fragment_main_0", R.layout.fragment_main_cover_setting, "layout/fragment_main_cover_setting_0");
        Utils.putPair(R.layout.fragment_main_tab, layouts, "layout/fragment_main_tab_0", R.layout.fragment_main_tab_setting, "layout/fragment_main_tab_setting_0");
        Utils.putPair(R.layout.fragment_mine, layouts, "layout/fragment_mine_0", R.layout.fragment_monetary_unit_select_list_bottom_sheet_dialog, "layout/fragment_monetary_unit_select_list_bottom_sheet_dialog_0");
        Utils.putPair(R.layout.fragment_month_income_consume_chart_land, layouts, "layout/fragment_month_income_consume_chart_land_0", R.layout.fragment_more_operate, "layout/fragment_more_operate_0");
        Utils.putPair(R.layout.fragment_name_edit, layouts, "layout/fragment_name_edit_0", R.layout.fragment_operate_setting, "layout/fragment_operate_setting_0");
        Utils.putPair(R.layout.fragment_pay_success, layouts, "layout/fragment_pay_success_0", R.layout.fragment_points_activity_edit, "layout/fragment_points_activity_edit_0");
        Utils.putPair(R.layout.fragment_points_activity_list, layouts, "layout/fragment_points_activity_list_0", R.layout.fragment_points_record, "layout/fragment_points_record_0");
        Utils.putPair(R.layout.fragment_points_stats, layouts, "layout/fragment_points_stats_0", R.layout.fragment_points_week, "layout/fragment_points_week_0");
        Utils.putPair(R.layout.fragment_pre_view_images, layouts, "layout/fragment_pre_view_images_0", R.layout.fragment_reconciliation_preview, "layout/fragment_reconciliation_preview_0");
        Utils.putPair(R.layout.fragment_record_bill_alarm, layouts, "layout/fragment_record_bill_alarm_0", R.layout.fragment_recycle_bill_ifno_add, "layout/fragment_recycle_bill_ifno_add_0");
        Utils.putPair(R.layout.fragment_recycle_bill_info_list, layouts, "layout/fragment_recycle_bill_info_list_0", R.layout.fragment_recycle_count_edit, "layout/fragment_recycle_count_edit_0");
        Utils.putPair(R.layout.fragment_recycle_period, layouts, "layout/fragment_recycle_period_0", R.layout.fragment_recycle_task_manager_tab, "layout/fragment_recycle_task_manager_tab_0");
        Utils.putPair(R.layout.fragment_recycle_type_select, layouts, "layout/fragment_recycle_type_select_0", R.layout.fragment_refund_bill_edit, "layout/fragment_refund_bill_edit_0");
        // fragment_register sorts between the previous row's second name and this row's first:
        // "reg" comes after "ref" ('g' after 'f') and before "rei" ('g' before 'i'). It is one of
        // the single puts near the end rather than a slot here.
        Utils.putPair(R.layout.fragment_reimbursement_bill_details, layouts, "layout/fragment_reimbursement_bill_details_0", R.layout.fragment_reimbursement_document_archive_list, "layout/fragment_reimbursement_document_archive_list_0");
        Utils.putPair(R.layout.fragment_reimbursement_document_ddit, layouts, "layout/fragment_reimbursement_document_ddit_0", R.layout.fragment_reimbursement_document_list, "layout/fragment_reimbursement_document_list_0");
        Utils.putPair(R.layout.fragment_reimbursement_document_select, layouts, "layout/fragment_reimbursement_document_select_0", R.layout.fragment_reimbursement_manage, "layout/fragment_reimbursement_manage_0");
        Utils.putPair(R.layout.fragment_reimbursement_manage_tab, layouts, "layout/fragment_reimbursement_manage_tab_0", R.layout.fragment_reimbursement_select_list, "layout/fragment_reimbursement_select_list_0");
        Utils.putPair(R.layout.fragment_reset_password, layouts, "layout/fragment_reset_password_0", R.layout.fragment_saving_plan_add, "layout/fragment_saving_plan_add_0");
        Utils.putPair(R.layout.fragment_saving_plan_details, layouts, "layout/fragment_saving_plan_details_0", R.layout.fragment_saving_plan_item_preview, "layout/fragment_saving_plan_item_preview_0");
        Utils.putPair(R.layout.fragment_saving_plan_list, layouts, "layout/fragment_saving_plan_list_0", R.layout.fragment_schulte_grid, "layout/fragment_schulte_grid_0");
        Utils.putPair(R.layout.fragment_schulte_grid_tip, layouts, "layout/fragment_schulte_grid_tip_0", R.layout.fragment_second_bill_info_category_setting_list, "layout/fragment_second_bill_info_category_setting_list_0");
        Utils.putPair(R.layout.fragment_setting, layouts, "layout/fragment_setting_0", R.layout.fragment_sheet_info_edit, "layout/fragment_sheet_info_edit_0");
        // fragment_shopping_item_edit would sort just before fragment_shopping_list ('i' comes
        // before 'l') and after fragment_sheet_info_edit on the row above. It is added by a single
        // put at the end.
        Utils.putPair(R.layout.fragment_shopping_list, layouts, "layout/fragment_shopping_list_0", R.layout.fragment_splash, "layout/fragment_splash_0");
        Utils.putPair(R.layout.fragment_svg_icon_code_edit, layouts, "layout/fragment_svg_icon_code_edit_0", R.layout.fragment_svg_icon_search, "layout/fragment_svg_icon_search_0");
        Utils.putPair(R.layout.fragment_switch_skin, layouts, "layout/fragment_switch_skin_0", R.layout.fragment_tag_category_edit, "layout/fragment_tag_category_edit_0");
        Utils.putPair(R.layout.fragment_tag_category_select_list_bottom_sheet, layouts, "layout/fragment_tag_category_select_list_bottom_sheet_0", R.layout.fragment_tags_category_manage, "layout/fragment_tags_category_manage_0");
        Utils.putPair(R.layout.fragment_tags_edit, layouts, "layout/fragment_tags_edit_0", R.layout.fragment_tags_manage, "layout/fragment_tags_manage_0");
        // fragment_time_picker would fall between the two names on this row: "time" comes after
        // "tags" and before "transfer" ('i' before 'r'). It too appears only as a single put at
        // the end.
        Utils.putPair(R.layout.fragment_tags_select, layouts, "layout/fragment_tags_select_0", R.layout.fragment_transfer_bill, "layout/fragment_transfer_bill_0");
        Utils.putPair(R.layout.fragment_transfer_category_select, layouts, "layout/fragment_transfer_category_select_0", R.layout.fragment_update_password, "layout/fragment_update_password_0");
        Utils.putPair(R.layout.fragment_user_currencies_list_dialog, layouts, "layout/fragment_user_currencies_list_dialog_0", R.layout.fragment_user_manage, "layout/fragment_user_manage_0");
        // This is call 97, holding entries 193 and 194, exactly half of the 388 that the paired
        // rows contribute.
        Utils.putPair(R.layout.fragment_user_select_login_dialog, layouts, "layout/fragment_user_select_login_dialog_0", R.layout.fragment_verify_login_sms_code, "layout/fragment_verify_login_sms_code_0");
        Utils.putPair(R.layout.fragment_vip_features, layouts, "layout/fragment_vip_features_0", R.layout.fragment_vip_features_tip, "layout/fragment_vip_features_tip_0");
        // A name that is a prefix of another sorts first, so fragment_web comes before
        // fragment_web_dav_config in the same row.
        Utils.putPair(R.layout.fragment_web, layouts, "layout/fragment_web_0", R.layout.fragment_web_dav_config, "layout/fragment_web_dav_config_0");
        // The fragment run ends in the first slot, and head_layout_add_tag_tip takes the second.
        // As call 100 this row holds entries 199 and 200, so the paired rows up to here account
        // for 200 of the 393.
        Utils.putPair(R.layout.fragment_xls_bill_attribute_list_select_dialog, layouts, "layout/fragment_xls_bill_attribute_list_select_dialog_0", R.layout.head_layout_add_tag_tip, "layout/head_layout_add_tag_tip_0");
        // Names starting with item_ fill the next 70 calls, 140 entries, through the row that ends
        // in item_xls_bill_attribute. This is call 101, so it holds entries 201 and 202.
        Utils.putPair(R.layout.item_account, layouts, "layout/item_account_0", R.layout.item_account_book, "layout/item_account_book_0");
        Utils.putPair(R.layout.item_account_book_list_bottom_sheet, layouts, "layout/item_account_book_list_bottom_sheet_0", R.layout.item_account_book_list_select, "layout/item_account_book_list_select_0");
        Utils.putPair(R.layout.item_account_book_monetary_unit, layouts, "layout/item_account_book_monetary_unit_0", R.layout.item_account_book_template_select, "layout/item_account_book_template_select_0");
        Utils.putPair(R.layout.item_account_book_vo, layouts, "layout/item_account_book_vo_0", R.layout.item_account_category, "layout/item_account_category_0");
        Utils.putPair(R.layout.item_account_date_select, layouts, "layout/item_account_date_select_0", R.layout.item_account_icon, "layout/item_account_icon_0");
        Utils.putPair(R.layout.item_account_icon_group, layouts, "layout/item_account_icon_group_0", R.layout.item_account_month_select, "layout/item_account_month_select_0");
        Utils.putPair(R.layout.item_activation_code, layouts, "layout/item_activation_code_0", R.layout.item_activation_code_exchange, "layout/item_activation_code_exchange_0");
        Utils.putPair(R.layout.item_app_widget_display_fields, layouts, "layout/item_app_widget_display_fields_0", R.layout.item_app_widget_fast_enter_page, "layout/item_app_widget_fast_enter_page_0");
        Utils.putPair(R.layout.item_assets_account, layouts, "layout/item_assets_account_0", R.layout.item_assets_account_float_group, "layout/item_assets_account_float_group_0");
        Utils.putPair(R.layout.item_assets_account_group, layouts, "layout/item_assets_account_group_0", R.layout.item_assets_account_group_bottom_sheet, "layout/item_assets_account_group_bottom_sheet_0");
        Utils.putPair(R.layout.item_assets_account_list_bottom_sheet, layouts, "layout/item_assets_account_list_bottom_sheet_0", R.layout.item_assets_account_record, "layout/item_assets_account_record_0");
        Utils.putPair(R.layout.item_assets_account_record_report_vo, layouts, "layout/item_assets_account_record_report_vo_0", R.layout.item_assets_account_type_select, "layout/item_assets_account_type_select_0");
        Utils.putPair(R.layout.item_assets_total_details, layouts, "layout/item_assets_total_details_0", R.layout.item_auto_regular_rule, "layout/item_auto_regular_rule_0");
        Utils.putPair(R.layout.item_bill_add_chip_setting, layouts, "layout/item_bill_add_chip_setting_0", R.layout.item_bill_category, "layout/item_bill_category_0");
        Utils.putPair(R.layout.item_bill_category_report, layouts, "layout/item_bill_category_report_0", R.layout.item_bill_category_select, "layout/item_bill_category_select_0");
        Utils.putPair(R.layout.item_bill_category_setting_view, layouts, "layout/item_bill_category_setting_view_0", R.layout.item_bill_check_list, "layout/item_bill_check_list_0");
        Utils.putPair(R.layout.item_bill_collect_total_table, layouts, "layout/item_bill_collect_total_table_0", R.layout.item_bill_details_tag, "layout/item_bill_details_tag_0");
        Utils.putPair(R.layout.item_bill_export_select_list, layouts, "layout/item_bill_export_select_list_0", R.layout.item_bill_flag, "layout/item_bill_flag_0");
        Utils.putPair(R.layout.item_bill_img, layouts, "layout/item_bill_img_0", R.layout.item_bill_img_details, "layout/item_bill_img_details_0");
        Utils.putPair(R.layout.item_bill_img_info, layouts, "layout/item_bill_img_info_0", R.layout.item_bill_img_manage, "layout/item_bill_img_manage_0");
        Utils.putPair(R.layout.item_bill_import_record, layouts, "layout/item_bill_import_record_0", R.layout.item_bill_info_calender, "layout/item_bill_info_calender_0");
        Utils.putPair(R.layout.item_bill_info_category_select, layouts, "layout/item_bill_info_category_select_0", R.layout.item_bill_info_category_setting, "layout/item_bill_info_category_setting_0");
        Utils.putPair(R.layout.item_bill_info_img, layouts, "layout/item_bill_info_img_0", R.layout.item_bill_info_item_fields, "layout/item_bill_info_item_fields_0");
        Utils.putPair(R.layout.item_bill_info_review_list, layouts, "layout/item_bill_info_review_list_0", R.layout.item_bill_initial_balance, "layout/item_bill_initial_balance_0");
        Utils.putPair(R.layout.item_bill_summary_type_select, layouts, "layout/item_bill_summary_type_select_0", R.layout.item_bill_tag_report, "layout/item_bill_tag_report_0");
        Utils.putPair(R.layout.item_bill_tag_total_report, layouts, "layout/item_bill_tag_total_report_0", R.layout.item_bill_template, "layout/item_bill_template_0");
        Utils.putPair(R.layout.item_bill_template_select, layouts, "layout/item_bill_template_select_0", R.layout.item_category, "layout/item_category_0");
        Utils.putPair(R.layout.item_category_bill_report, layouts, "layout/item_category_bill_report_0", R.layout.item_category_bill_select, "layout/item_category_bill_select_0");
        Utils.putPair(R.layout.item_category_budget, layouts, "layout/item_category_budget_0", R.layout.item_category_matching_rule, "layout/item_category_matching_rule_0");
        Utils.putPair(R.layout.item_category_matching_rule_group, layouts, "layout/item_category_matching_rule_group_0", R.layout.item_category_name, "layout/item_category_name_0");
        Utils.putPair(R.layout.item_category_report_chart, layouts, "layout/item_category_report_chart_0", R.layout.item_category_select, "layout/item_category_select_0");
        Utils.putPair(R.layout.item_child_bill_category_report, layouts, "layout/item_child_bill_category_report_0", R.layout.item_child_tag_category, "layout/item_child_tag_category_0");
        Utils.putPair(R.layout.item_currency_manage, layouts, "layout/item_currency_manage_0", R.layout.item_currency_select, "layout/item_currency_select_0");
        Utils.putPair(R.layout.item_custom_xls_mapping, layouts, "layout/item_custom_xls_mapping_0", R.layout.item_daily_report, "layout/item_daily_report_0");
        Utils.putPair(R.layout.item_data_backup_manage, layouts, "layout/item_data_backup_manage_0", R.layout.item_data_backup_select, "layout/item_data_backup_select_0");
        // item_dav_data comes before item_dav_data_backup_select because it is a prefix of it. The
        // next row resumes at item_days_select because "dav" comes before "day" ('v' before 'y').
        Utils.putPair(R.layout.item_dav_data, layouts, "layout/item_dav_data_0", R.layout.item_dav_data_backup_select, "layout/item_dav_data_backup_select_0");
        Utils.putPair(R.layout.item_days_select, layouts, "layout/item_days_select_0", R.layout.item_debt_bill_header, "layout/item_debt_bill_header_0");
        Utils.putPair(R.layout.item_debt_bill_info, layouts, "layout/item_debt_bill_info_0", R.layout.item_debt_info_list, "layout/item_debt_info_list_0");
        Utils.putPair(R.layout.item_debt_info_select, layouts, "layout/item_debt_info_select_0", R.layout.item_file_vo, "layout/item_file_vo_0");
        Utils.putPair(R.layout.item_file_vo_select, layouts, "layout/item_file_vo_select_0", R.layout.item_home_category_budget, "layout/item_home_category_budget_0");
        Utils.putPair(R.layout.item_home_model_setting, layouts, "layout/item_home_model_setting_0", R.layout.item_home_points_activity, "layout/item_home_points_activity_0");
        Utils.putPair(R.layout.item_home_saving_plan, layouts, "layout/item_home_saving_plan_0", R.layout.item_icon, "layout/item_icon_0");
        Utils.putPair(R.layout.item_icon_cls, layouts, "layout/item_icon_cls_0", R.layout.item_income_consume_report_chart, "layout/item_income_consume_report_chart_0");
        Utils.putPair(R.layout.item_index_detail_header, layouts, "layout/item_index_detail_header_0", R.layout.item_index_detail_list, "layout/item_index_detail_list_0");
        Utils.putPair(R.layout.item_installment_bill, layouts, "layout/item_installment_bill_0", R.layout.item_invitation_details, "layout/item_invitation_details_0");
        Utils.putPair(R.layout.item_main_cover, layouts, "layout/item_main_cover_0", R.layout.item_main_tab_setting, "layout/item_main_tab_setting_0");
        Utils.putPair(R.layout.item_mine_entrance, layouts, "layout/item_mine_entrance_0", R.layout.item_monetary_unit_select_list, "layout/item_monetary_unit_select_list_0");
        Utils.putPair(R.layout.item_monetary_unit_select_title, layouts, "layout/item_monetary_unit_select_title_0", R.layout.item_month_date, "layout/item_month_date_0");
        Utils.putPair(R.layout.item_month_detail_row, layouts, "layout/item_month_detail_row_0", R.layout.item_points_activity, "layout/item_points_activity_0");
        Utils.putPair(R.layout.item_points_week_task, layouts, "layout/item_points_week_task_0", R.layout.item_recycle_period, "layout/item_recycle_period_0");
        Utils.putPair(R.layout.item_recycle_task_manager, layouts, "layout/item_recycle_task_manager_0", R.layout.item_recycle_type_select, "layout/item_recycle_type_select_0");
        Utils.putPair(R.layout.item_reimbursement_bill, layouts, "layout/item_reimbursement_bill_0", R.layout.item_reimbursement_bill_details, "layout/item_reimbursement_bill_details_0");
        Utils.putPair(R.layout.item_reimbursement_bill_details_group, layouts, "layout/item_reimbursement_bill_details_group_0", R.layout.item_reimbursement_document_bill_info, "layout/item_reimbursement_document_bill_info_0");
        Utils.putPair(R.layout.item_reimbursement_document_select, layouts, "layout/item_reimbursement_document_select_0", R.layout.item_reimbursement_manage_document, "layout/item_reimbursement_manage_document_0");
        Utils.putPair(R.layout.item_reimbursement_manage_group, layouts, "layout/item_reimbursement_manage_group_0", R.layout.item_reimbursement_select, "layout/item_reimbursement_select_0");
        Utils.putPair(R.layout.item_saving_plan, layouts, "layout/item_saving_plan_0", R.layout.item_saving_plan_item, "layout/item_saving_plan_item_0");
        Utils.putPair(R.layout.item_schulte_cell, layouts, "layout/item_schulte_cell_0", R.layout.item_second_bill_category, "layout/item_second_bill_category_0");
        Utils.putPair(R.layout.item_second_bill_category_list, layouts, "layout/item_second_bill_category_list_0", R.layout.item_second_bill_category_page_setting, "layout/item_second_bill_category_page_setting_0");
        Utils.putPair(R.layout.item_second_bill_category_setting, layouts, "layout/item_second_bill_category_setting_0", R.layout.item_second_bill_category_setting_list, "layout/item_second_bill_category_setting_list_0");
        Utils.putPair(R.layout.item_second_bill_category_setting_view, layouts, "layout/item_second_bill_category_setting_view_0", R.layout.item_second_bill_vo_select_category_list, "layout/item_second_bill_vo_select_category_list_0");
        Utils.putPair(R.layout.item_selected_icon, layouts, "layout/item_selected_icon_0", R.layout.item_shopping, "layout/item_shopping_0");
        Utils.putPair(R.layout.item_shopping_details, layouts, "layout/item_shopping_details_0", R.layout.item_shopping_vo, "layout/item_shopping_vo_0");
        Utils.putPair(R.layout.item_skin, layouts, "layout/item_skin_0", R.layout.item_svg_color_dot, "layout/item_svg_color_dot_0");
        Utils.putPair(R.layout.item_svg_icon, layouts, "layout/item_svg_icon_0", R.layout.item_tag_category, "layout/item_tag_category_0");
        Utils.putPair(R.layout.item_tag_category_select, layouts, "layout/item_tag_category_select_0", R.layout.item_tag_filter_selected, "layout/item_tag_filter_selected_0");
        // The sort is by character code, and '_' is below every lowercase letter. So
        // item_tag_selected comes before item_tags, just as item_tag_filter_selected closes the
        // row above.
        Utils.putPair(R.layout.item_tag_selected, layouts, "layout/item_tag_selected_0", R.layout.item_tags, "layout/item_tags_0");
        Utils.putPair(R.layout.item_tags_select, layouts, "layout/item_tags_select_0", R.layout.item_transfer_bill_category_select, "layout/item_transfer_bill_category_select_0");
        Utils.putPair(R.layout.item_transfer_category_select, layouts, "layout/item_transfer_category_select_0", R.layout.item_user_currencies_select_list, "layout/item_user_currencies_select_list_0");
        Utils.putPair(R.layout.item_user_manage, layouts, "layout/item_user_manage_0", R.layout.item_vip_features, "layout/item_vip_features_0");
        // Last item_ row, call 170. Entries 339 and 340 bring the paired total to 340.
        Utils.putPair(R.layout.item_vip_project, layouts, "layout/item_vip_project_0", R.layout.item_xls_bill_attribute, "layout/item_xls_bill_attribute_0");
        // Names starting with layout_ take the remaining 24 paired calls, 48 entries, plus the
        // single put after them, 49 in all. This row is call 171 with entries 341 and 342.
        Utils.putPair(R.layout.layout_account_key_board, layouts, "layout/layout_account_key_board_0", R.layout.layout_assets_account_header, "layout/layout_assets_account_header_0");
        Utils.putPair(R.layout.layout_assets_debt_info_header, layouts, "layout/layout_assets_debt_info_header_0", R.layout.layout_bill_initial_balance_report_chart, "layout/layout_bill_initial_balance_report_chart_0");
        Utils.putPair(R.layout.layout_bill_initial_balance_title, layouts, "layout/layout_bill_initial_balance_title_0", R.layout.layout_category_bill_report_chart, "layout/layout_category_bill_report_chart_0");
        Utils.putPair(R.layout.layout_category_bill_summary, layouts, "layout/layout_category_bill_summary_0", R.layout.layout_category_foot_report_info, "layout/layout_category_foot_report_info_0");
        Utils.putPair(R.layout.layout_category_income_consume_report_chart, layouts, "layout/layout_category_income_consume_report_chart_0", R.layout.layout_category_report_chart, "layout/layout_category_report_chart_0");
        Utils.putPair(R.layout.layout_child_category_report_chart, layouts, "layout/layout_child_category_report_chart_0", R.layout.layout_foot_account_book_info, "layout/layout_foot_account_book_info_0");
        Utils.putPair(R.layout.layout_foot_account_book_select_info, layouts, "layout/layout_foot_account_book_select_info_0", R.layout.layout_foot_assets_info, "layout/layout_foot_assets_info_0");
        Utils.putPair(R.layout.layout_foot_bill_calender_info, layouts, "layout/layout_foot_bill_calender_info_0", R.layout.layout_foot_bill_info, "layout/layout_foot_bill_info_0");
        Utils.putPair(R.layout.layout_foot_bill_initial_balance, layouts, "layout/layout_foot_bill_initial_balance_0", R.layout.layout_foot_currency_manage, "layout/layout_foot_currency_manage_0");
        Utils.putPair(R.layout.layout_foot_h_tag, layouts, "layout/layout_foot_h_tag_0", R.layout.layout_foot_hide_assets_info, "layout/layout_foot_hide_assets_info_0");
        Utils.putPair(R.layout.layout_foot_main_cover, layouts, "layout/layout_foot_main_cover_0", R.layout.layout_foot_more_bill_tag_report, "layout/layout_foot_more_bill_tag_report_0");
        Utils.putPair(R.layout.layout_foot_reimbursement, layouts, "layout/layout_foot_reimbursement_0", R.layout.layout_foot_reimbursement_document, "layout/layout_foot_reimbursement_document_0");
        Utils.putPair(R.layout.layout_foot_report_info, layouts, "layout/layout_foot_report_info_0", R.layout.layout_foot_shopping_item, "layout/layout_foot_shopping_item_0");
        Utils.putPair(R.layout.layout_foot_skin_custom, layouts, "layout/layout_foot_skin_custom_0", R.layout.layout_head_bill_summary_info, "layout/layout_head_bill_summary_info_0");
        Utils.putPair(R.layout.layout_head_currency_setting, layouts, "layout/layout_head_currency_setting_0", R.layout.layout_head_saving_plan_summary, "layout/layout_head_saving_plan_summary_0");
        Utils.putPair(R.layout.layout_header_assets_account_details, layouts, "layout/layout_header_assets_account_details_0", R.layout.layout_header_budget_center, "layout/layout_header_budget_center_0");
        Utils.putPair(R.layout.layout_header_calender_tab_bill_info, layouts, "layout/layout_header_calender_tab_bill_info_0", R.layout.layout_home_bill_total, "layout/layout_home_bill_total_0");
        Utils.putPair(R.layout.layout_home_budget, layouts, "layout/layout_home_budget_0", R.layout.layout_home_points_activity, "layout/layout_home_points_activity_0");
        Utils.putPair(R.layout.layout_home_save_plan, layouts, "layout/layout_home_save_plan_0", R.layout.layout_home_tip, "layout/layout_home_tip_0");
        Utils.putPair(R.layout.layout_home_week_bill, layouts, "layout/layout_home_week_bill_0", R.layout.layout_image_preview, "layout/layout_image_preview_0");
        Utils.putPair(R.layout.layout_income_consume_overview, layouts, "layout/layout_income_consume_overview_0", R.layout.layout_income_consume_report_chart, "layout/layout_income_consume_report_chart_0");
        Utils.putPair(R.layout.layout_main_foot_bill_info, layouts, "layout/layout_main_foot_bill_info_0", R.layout.layout_month_income_consume_report_chart, "layout/layout_month_income_consume_report_chart_0");
        Utils.putPair(R.layout.layout_more_tags_report_chart, layouts, "layout/layout_more_tags_report_chart_0", R.layout.layout_tab_account_book_list, "layout/layout_tab_account_book_list_0");
        // This is call 194, the last paired row, holding entries 387 and 388. The sorted run has
        // one name left over after it, so the next entry goes in as a plain put.
        Utils.putPair(R.layout.layout_tab_account_category, layouts, "layout/layout_tab_account_category_0", R.layout.layout_tab_account_data_select, "layout/layout_tab_account_data_select_0");
        // HashMap.put takes the key first and the value second, so the tag string comes before the
        // id here, the reverse of the id-first order inside each putPair row. This is entry 389.
        // layout_tags_report_chart sorts after layout_tab_account_data_select because "tag" is
        // after "tab".
        layouts.put("layout/layout_tags_report_chart_0", R.layout.layout_tags_report_chart);
        // Layouts that the mapper appends after the alphabetical run (codes 390 to 393).
        layouts.put("layout/fragment_daily_report_bill_info_list_0", R.layout.fragment_daily_report_bill_info_list);
        // The order of these four puts does not matter to lookups. What matters is that each tag
        // appears only once: a second put with the same key replaces the earlier id and leaves the
        // map one entry short of the stated count.
        layouts.put("layout/fragment_register_0", R.layout.fragment_register);
        // A new layout can follow the same pattern: one more single put here, together with the
        // matching rise in the constructor figure, so a fifth appended layout would make it 394.
        layouts.put("layout/fragment_shopping_item_edit_0", R.layout.fragment_shopping_item_edit);
        // After this put the map holds 393 keys, provided no tag in any row above repeats another.
        layouts.put("layout/fragment_time_picker_0", R.layout.fragment_time_picker);
        // The map is built in a local variable and assigned to the field only after every put, so
        // the static final field is written exactly once and always refers to the full map. The
        // JVM runs this static block once per class loader. Any other thread that first touches
        // LayoutLookup while it runs waits until it finishes, so it never sees the field unset or
        // the map half filled.
        layoutIds = layouts;
    }
}
