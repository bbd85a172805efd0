/*
 * Turns an error from a network call into an error Observable carrying either an ApiException,
 * which holds a server code and an ErrorMessageIds id, or the NoNetworkException as it came.
 * errorHandler builds the function that sorts errors: for an HTTP failure it reads the error body,
 * parses it with Gson into BaseResponse, and passes the message code through errorCodeToMessageId
 * to pick the id. The class holds no state, so one instance can serve any number of calls. T only
 * types the returned Observable, which never emits an item.
 */
package app.com.networkmanager.network;

import app.com.networkmanager.ErrorMessageIds;
import app.com.networkmanager.error.ApiException;
import app.com.networkmanager.error.NoNetworkException;

import com.google.gson.JsonSyntaxException;

import datamanager.model.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.HttpException;

import static app.com.networkmanager.ErrorMessageIds.*;

/**
 * The function from errorHandler has the shape that RxJava's onErrorResumeNext takes, with T the
 * item type of the stream it is attached to.
 */
public class ErrorMapper<T> {

    public ErrorMapper() {
    }

    /**
     * Finds errorCode by exact, case-sensitive matching in a string switch and returns the paired
     * id, and a code with no case falls to default and yields technical_error_msg. The argument
     * must not be null, since a switch on a null String throws NullPointerException, which is why
     * the caller checks getMessageCode first. Several codes share an id, so the id alone can't
     * tell which code the server sent, and the caller keeps the code in ApiException for that.
     * Example: OTP_LIMIT_EXCEED returns max_limit_reach_for_otp.
     */
    private  int errorCodeToMessageId(String errorCode) {
        switch (errorCode) {
            case "OTP_INVALID" :
                return err_msg_invalid_otp;
            case "INVALID_CREDENTIAL":
                return api_msg_invalid_credential;
            case "MOBILE_NUMBER_EXISTS":
                return api_msg_mobile_already_exist;
            case "MOBILE_NUMBER_INVALID":
                return api_msg_mobile_invalid;
            case "CUSTOMER_EMAIL_EXISTS":
                return customer_already_exist;
            case "CUSTOMER_EMAIL_INVALID":
                return api_msg_email_invalid;
            case "RECORDS_NOT_FOUND":
                return api_msg_record_nt_found;
            case "PRODUCT_ALREADY_REGISTERED":
               return api_msg_product_already_register;
            case "INSUFFICIENT_PRICE_TO_ASSIGN_TOKEN":
                return api_msg_product_price;
            case "TOKEN_POOL_IS_LOW":
                return api_msg_token_pool;
            case "SERVER_IN_UPGRADE":
                return  technical_error_msg;
            case "NOT_ENOUGH_TOKEN_FOR_LOTTO":
                return you_need_more_plays_to_participate;
            case "LOTTO_NOT_FOUND":
                return  invalid_lotto_id;
            case "LOTTO_ALREADY_EXPIRED":
                return  lotto_expired_to_participate;
            case "QTY_NOT_AVAILABLE":
                return qty_requested_not_available;
            case "CART_LIMIT_REACHED":
                return cart_limit_reached;
            case "MAXIMUM_QTY_REACHED":
                return max_product_quantity_reached;
            case "CUSTOMER_NOT_FOUND":
                return invalid_customer_token;
            case "OTP_LIMIT_EXCEED":
                return max_limit_reach_for_otp;
            case "ADD_MORE_SERIES_NOT_ALLOWED":
                return you_cant_add_more_series;
            case "INVALID_FAV_SERIES_ALIAS":
                return invalid_fav_series_name;
            case "INVALID_SUBMITTED_NUMBER_SERIES":
                return invalid_fav_series_number;
            case "NOT_ELIGIBLE_AGE":
                return api_age_not_eligible;
            case "INVALID_CUSTOMER":
                return api_error_msg_customer_not_exist;
            case "ORDER_PRICE_LESS_THAN_DIVISOR":
                return api_error_order_price_issue;
            case "TOKEN_TRANSFER_SELF_REQUEST":
                return  api_error_self_request;
            case "TOKEN_TRANSFER_LIMIT":
                return  api_error_token_transfer_limit;
            case "ALREADY_CLAIMED":
                return  already_received_claim;
            case "TOKEN_TRANSFER_ERROR":
                return technical_error_msg;
            case "CART_NOT_ACTIVE":
                return api_error_cart_expired;
            case "EMAIL_NOT_VERIFIED":
                return email_not_verified_msg;
            case "ACCOUNT_LOCKED":
                return account_locked_error;
            case "INVALID_GENDER":
                return gender_mandatory;
            case "MOBILE_NUMBER_NOT_VERIFIED":
                return mobile_number_not_verifed;
            case "PASSWORD_CHARACTERS_INVALID" :
                return password_is_invalid;
            case "CLAIM_SUBMISSION_EXPIRED":
                return claim_expire;
            case "NOT_AUTHORIZED_TO_SUBMIT_CLAIM":
                return not_auth_claim;
            case "REQUEST_PARAMETERS_ERROR" :
                return technical_error_msg;
            case "TERM_AND_CONDITION_ERROR":
                return tnc_updated;
            case "NO_SECURITY_QUESTION_SAVED":
                return no_security_que_found;
            case "INVALID_DOB":
                return invalid_dob;
            case "INVALID_SECURITY_ANSWER":
                return wrong_security_answer;
            case "NOT_REGISTRATION":
                return api_error_msg_customer_not_exist;
            case "SERIES_ALIAS_ALREADY_EXISTS":
                return series_alias_already_exists;
            case "SERIES_ALREADY_EXISTS":
                return series_already_exists;
            case "INVALID_ADDRESS_ID":
                return invalid_address;
            // Empty cases fall through, so all nine labels down to DIFFERENT_FROM_EMAIL return
            // paramenter_required_error, and a new label placed among them joins that group.
            case "REQUIRED_PARAMETER_FIRSTNAME":
            case "REQUIRED_PARAMETER_LASTNAME":
            case "REQUIRED_PARAMETER_POSTCODE":
            case "REQUIRED_PARAMETER_LANDMARK":
            case "REQUIRED_PARAMETER_REGION_NAME":
            case "REQUIRED_PARAMETER_CITY":
            case "REQUIRED_PARAMETER_STREET_1":
            case "REQUIRED_PARAMETER_STREET_2":
            case "DIFFERENT_FROM_EMAIL":
                return paramenter_required_error;
            case "MAX_PASSWORD_LENGTH":
                return max_password_length;
            case "INVALID_RESET_PASSWORD_TOKEN":
                return diffrent_from_user_credential;
            case "OTP_ALREADY_SENT":
                return otp_already_sent;
            case "CONTACT_LIMIT_EXCEED":
                return contact_limit_exceed;
            case "EMAIL_LIMIT_EXCEED":
                return email_confirm_limit_exceed;
            case "DOB_MISMATCHED":
                return incorrect_dob;
            case "ISD_CODE_INVALID":
                return invalid_cc;
            case "CLAIM_PROFILE_LOCKED":
                return claim_profile_locked;
            case "NATIONAL_ID_EXPIRED":
                return national_id_expired;
            case "CLAIM_PROFILE_NO_FOUND":
                return claim_profile_not_found;
            case "CLAIM_ALREADY_SUBMITTED":
                return claim_already_submitted;
            case "MAX_CLAIM_UPDATE_REQUEST_REACHED":
                return claim_max_update_request_reached;
            case "INTERNAL_ERROR":
                return technical_error_msg;
            case "NI_ACCESS_TOKEN_INVALID":
                return ni_order_Error;
            case "NI_CREATE_ORDER_INVALID":
                return ni_order_Error;
            case "NI_INVALID_ORDER_REF_ID":
                return ni_order_Error;
            case "INVALID_SHIPPING_OR_BILLING_ADDRESS":
                return invalid_billing_shipping;
            case "INTERNAL_ORDER_CREATE_ERROR":
                return ni_order_Error;
            case "INTERNAL_ORDER_UPDATE_ERROR":
                return ni_order_Error;
            case "CLAIM_PROFILE_ALREADY_UNLOCKED":
                return claim_profile_already_unlocked;
            case "PROFILE_ALREADY_REQUESTED_FOR_UPDATED":
                return claim_profile_updated_already_requested;
            case "PASSWORD_ALREADY_USED":
                return password_already_used;
            case "SUBMISSION_ALREADY_EXISTS":
                return duplicate_series_message;
            case "MIN_PASSWORD_USE":
                return password_already_used;
            case "LOTTO_NOT_STARTED":
                return lotto_timeout;
            case "CUSTOMER_COULD_NOT_DELETE":
                return customer_not_deleted;
            case "CUSTOMER_REGISTRATION_EMAIL_CONFIRMATION":
                // The only case that yields 0 rather than an ErrorMessageIds field. Android never
                // assigns 0 as a resource id, so a caller can single out this code by its id.
                return 0;
            case "REQUIRED_PARAMETER_GENDER":
                return gender_mandatory;
            // Also reached by codes that differ only in letter case or spacing from a label above.
            default:
                return technical_error_msg;
        }
    }



    /**
     * Every branch passes a Throwable to Observable.error. NoNetworkException goes on unchanged, status 503
     * becomes SERVER_IN_UPGRADE, and a parsed body keeps its own messageCode. A body that throws JsonSyntaxException
     * while parsing becomes PARSE_ERROR, and any other throwable becomes SOME_ERROR_OCCURED.
     */
    public Function<Throwable, Observable<? extends T>> errorHandler() {
        return new Function<Throwable, Observable<? extends T>>() {
            @Override
            public Observable<? extends T> apply(Throwable throwable) throws Exception {
                // Passed on as the same object, not wrapped, so downstream code can still test for
                // NoNetworkException by type. The check comes first, so these errors never reach
                // the HTTP parsing.
                if (throwable instanceof NoNetworkException) {
                    return Observable.error(throwable);
                }
                ApiException apiException = null;
                if (throwable instanceof HttpException) {
                    final HttpException httpException = ((HttpException) throwable);
                    int statusCode = ((HttpException) throwable).response().code();
                    // The body is read in full here, before the 503 test, so it is consumed even
                    // when the result ignores it. OkHttp's ResponseBody can be read only once, and
                    // an IOException from string() escapes apply because apply declares throws
                    // Exception.
                    String errorDetails = httpException.response().errorBody().string();
                    // 503 is decided by status alone, whatever the body says, and it reuses the
                    // code SERVER_IN_UPGRADE, which errorCodeToMessageId also maps to
                    // technical_error_msg.
                    if (statusCode == 503) {
                        return Observable.error(new ApiException("SERVER_IN_UPGRADE", ErrorMessageIds.technical_error_msg));
                    }

                    try {
                        // A new Gson instance parses each error body as BaseResponse. Example: an
                        // empty body makes fromJson return null, so the else branch builds
                        // PARSE_ERROR instead of failing.
                        BaseResponse baseResponse = new com.google.gson.Gson().fromJson(errorDetails, BaseResponse.class);
                        // Both null checks must pass before the switch runs. Example: a parsed
                        // body whose message code is INVALID_DOB gives ApiException with
                        // INVALID_DOB and invalid_dob.
                        if (baseResponse != null && baseResponse.getMessageCode() != null) {
                            apiException = new ApiException(baseResponse.getMessageCode(), errorCodeToMessageId(baseResponse.getMessageCode()));
                        } else {
                            apiException = new ApiException("PARSE_ERROR", ErrorMessageIds.technical_error_msg);
                        }
                    } catch (JsonSyntaxException exception) {
                        // Only a thrown JsonSyntaxException is caught here. Anything else thrown while parsing or
                        // mapping leaves this handler.
                        apiException = new ApiException("PARSE_ERROR",ErrorMessageIds.technical_error_msg);
                    }
                }
                // apiException is still null only for throwables that are not HttpException instances.
                return Observable.error(apiException != null ? apiException : new ApiException("SOME_ERROR_OCCURED", ErrorMessageIds.technical_error_msg));

            }
        };
    }
}
