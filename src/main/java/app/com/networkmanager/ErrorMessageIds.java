/*
 * Holds int ids, one per named message, that ErrorMapper's lookup returns and stores in
 * ApiException next to the server's code. Some fields get their value in the declaration and the
 * rest are blank finals filled by the static initializer below. Both kinds read the same at
 * runtime, but only the first kind are compile-time constants. No two fields share a value, so an
 * id points to one name even where several server codes map to it.
 */
package app.com.networkmanager;

/**
 * String resource ids used for user facing error messages.
 */
public final class ErrorMessageIds {
    /**
     * Set in the declaration with a constant, so this field and the others like it are
     * compile-time constants: the compiler copies the number into every class that reads it, and a
     * changed value reaches those classes only once they are recompiled.
     */
    public static final int abc_action_bar_home_description = 2131820545;
    public static final int abc_action_bar_up_description = 2131820546;
    public static final int abc_action_menu_overflow_description = 2131820547;
    public static final int abc_action_mode_done = 2131820548;
    public static final int abc_activity_chooser_view_see_all = 2131820549;
    public static final int abc_activitychooserview_choose_application = 2131820550;
    public static final int abc_capital_off = 2131820551;
    public static final int abc_capital_on = 2131820552;
    public static final int abc_menu_alt_shortcut_label = 2131820553;
    public static final int abc_menu_ctrl_shortcut_label = 2131820554;
    public static final int abc_menu_delete_shortcut_label = 2131820555;
    public static final int abc_menu_enter_shortcut_label = 2131820556;
    public static final int abc_menu_function_shortcut_label = 2131820557;
    public static final int abc_menu_meta_shortcut_label = 2131820558;
    public static final int abc_menu_shift_shortcut_label = 2131820559;
    public static final int abc_menu_space_shortcut_label = 2131820560;
    public static final int abc_menu_sym_shortcut_label = 2131820561;
    public static final int abc_prepend_shortcut_label = 2131820562;
    public static final int abc_search_hint = 2131820563;
    public static final int abc_searchview_description_clear = 2131820564;
    public static final int abc_searchview_description_query = 2131820565;
    public static final int abc_searchview_description_search = 2131820566;
    public static final int abc_searchview_description_submit = 2131820567;
    public static final int abc_searchview_description_voice = 2131820568;
    public static final int abc_shareactionprovider_share_with = 2131820569;
    public static final int abc_shareactionprovider_share_with_application = 2131820570;
    public static final int abc_toolbar_collapse_description = 2131820571;
    /**
     * Blank final with no initializer; it and every later field without one get their values in
     * the static block. Such fields are not compile-time constants, so a switch can't use them as
     * case labels, and other classes read their values at runtime after this class is initialized.
     */
    public static final int account_locked_error;
    public static final int already_received_claim;
    public static final int api_age_not_eligible;
    public static final int api_error_cart_expired;
    public static final int api_error_msg_customer_not_exist;
    public static final int api_error_order_price_issue;
    public static final int api_error_self_request;
    public static final int api_error_token_transfer_limit;
    public static final int api_msg_email_invalid;
    public static final int api_msg_invalid_credential;
    public static final int api_msg_mobile_already_exist;
    public static final int api_msg_mobile_invalid;
    public static final int api_msg_product_already_register;
    public static final int api_msg_product_price;
    public static final int api_msg_record_nt_found;
    public static final int api_msg_token_pool;
    public static final int cart_limit_reached;
    public static final int claim_already_submitted;
    public static final int claim_expire;
    public static final int claim_max_update_request_reached;
    public static final int claim_profile_already_unlocked;
    public static final int claim_profile_locked;
    public static final int claim_profile_not_found;
    public static final int claim_profile_updated_already_requested;
    /**
     * Like search_menu_title, status_bar_notification_info_overflow and user_not_registered, this
     * is set in its declaration among blank finals, so it stays a compile-time constant while its
     * neighbours do not.
     */
    public static final int collectible_max_limit_reached = 2131820683;
    public static final int contact_limit_exceed;
    public static final int customer_already_exist;
    public static final int customer_not_deleted;
    public static final int diffrent_from_user_credential;
    public static final int duplicate_series_message;
    public static final int email_confirm_limit_exceed;
    public static final int email_not_verified_msg;
    public static final int err_msg_invalid_otp;
    public static final int gender_mandatory;
    public static final int incorrect_dob;
    public static final int invalid_address;
    public static final int invalid_billing_shipping;
    public static final int invalid_cc;
    public static final int invalid_customer_token;
    public static final int invalid_dob;
    public static final int invalid_fav_series_name;
    public static final int invalid_fav_series_number;
    public static final int invalid_lotto_id;
    public static final int lotto_expired_to_participate;
    public static final int lotto_timeout;
    public static final int max_limit_reach_for_otp;
    public static final int max_password_length;
    public static final int max_product_quantity_reached;
    public static final int mobile_number_not_verifed;
    public static final int national_id_expired;
    public static final int network_error_msg;
    public static final int ni_order_Error;
    public static final int no_security_que_found;
    public static final int not_auth_claim;
    public static final int otp_already_sent;
    public static final int paramenter_required_error;
    public static final int password_already_used;
    public static final int password_is_invalid;
    public static final int qty_requested_not_available;
    public static final int search_menu_title = 2131821147;
    public static final int series_alias_already_exists;
    public static final int series_already_exists;
    public static final int status_bar_notification_info_overflow = 2131821179;
    /**
     * ErrorMapper returns this for any server code it does not recognise and for
     * SERVER_IN_UPGRADE, TOKEN_TRANSFER_ERROR, REQUEST_PARAMETERS_ERROR and INTERNAL_ERROR, and
     * its handler also uses it directly for status 503, parse failures and non-HTTP errors.
     */
    public static final int technical_error_msg;
    public static final int tnc_updated;
    public static final int user_not_registered = 2131821223;
    public static final int wrong_security_answer;
    public static final int you_cant_add_more_series;
    public static final int you_need_more_plays_to_participate;

    static {
        // Runs once, when the class is first initialized, for example on the first read of a blank
        // final from ErrorMapper. Java requires each blank final above to be assigned exactly once
        // here, so a new field without an initializer also needs its assignment in this block, or
        // compilation fails.
        account_locked_error = 2131820574;
        already_received_claim = 2131820601;
        api_age_not_eligible = 2131820602;
        api_error_cart_expired = 2131820603;
        // ErrorMapper maps both INVALID_CUSTOMER and NOT_REGISTRATION to this id.
        api_error_msg_customer_not_exist = 2131820604;
        api_error_order_price_issue = 2131820605;
        api_error_self_request = 2131820606;
        api_error_token_transfer_limit = 2131820607;
        api_msg_email_invalid = 2131820608;
        api_msg_invalid_credential = 2131820609;
        api_msg_mobile_already_exist = 2131820610;
        api_msg_mobile_invalid = 2131820611;
        api_msg_product_already_register = 2131820612;
        api_msg_product_price = 2131820613;
        api_msg_record_nt_found = 2131820614;
        api_msg_token_pool = 2131820615;
        cart_limit_reached = 2131820645;
        claim_already_submitted = 2131820658;
        claim_expire = 2131820660;
        claim_max_update_request_reached = 2131820663;
        claim_profile_already_unlocked = 2131820665;
        claim_profile_locked = 2131820667;
        claim_profile_not_found = 2131820668;
        claim_profile_updated_already_requested = 2131820671;
        contact_limit_exceed = 2131820733;
        customer_already_exist = 2131820744;
        customer_not_deleted = 2131820745;
        diffrent_from_user_credential = 2131820760;
        duplicate_series_message = 2131820784;
        email_confirm_limit_exceed = 2131820792;
        email_not_verified_msg = 2131820794;
        err_msg_invalid_otp = 2131820803;
        // Shared by INVALID_GENDER and REQUIRED_PARAMETER_GENDER in ErrorMapper.
        gender_mandatory = 2131820846;
        incorrect_dob = 2131820875;
        invalid_address = 2131820880;
        invalid_billing_shipping = 2131820886;
        invalid_cc = 2131820888;
        invalid_customer_token = 2131820892;
        invalid_dob = 2131820893;
        invalid_fav_series_name = 2131820895;
        invalid_fav_series_number = 2131820896;
        invalid_lotto_id = 2131820902;
        lotto_expired_to_participate = 2131820932;
        lotto_timeout = 2131820933;
        max_limit_reach_for_otp = 2131820943;
        max_password_length = 2131820944;
        max_product_quantity_reached = 2131820945;
        mobile_number_not_verifed = 2131820968;
        national_id_expired = 2131821010;
        network_error_msg = 2131821015;
        // ErrorMapper maps five codes here: the three NI_ codes plus INTERNAL_ORDER_CREATE_ERROR
        // and INTERNAL_ORDER_UPDATE_ERROR.
        ni_order_Error = 2131821021;
        no_security_que_found = 2131821032;
        not_auth_claim = 2131821036;
        otp_already_sent = 2131821057;
        // Shared target of the eight REQUIRED_PARAMETER_ codes from FIRSTNAME to STREET_2, plus
        // DIFFERENT_FROM_EMAIL.
        paramenter_required_error = 2131821062;
        // Reached from both PASSWORD_ALREADY_USED and MIN_PASSWORD_USE.
        password_already_used = 2131821066;
        password_is_invalid = 2131821068;
        qty_requested_not_available = 2131821114;
        series_alias_already_exists = 2131821156;
        series_already_exists = 2131821157;
        technical_error_msg = 2131821197;
        tnc_updated = 2131821205;
        wrong_security_answer = 2131821249;
        you_cant_add_more_series = 2131821253;
        you_need_more_plays_to_participate = 2131821256;
    }
}
