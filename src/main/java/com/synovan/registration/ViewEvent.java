/*
 * Names the kinds of events carried by EventPayload: OTP and email verification, profile data,
 * region and country lists, navigation and input errors.
 */
package com.synovan.registration;

public enum ViewEvent {
    UPDATE_VIEW,
    OPEN_OTP_VERIFICATION,
    SEND_OTP_FAILURE,
    OTP_VERIFIED,
    EMAIL_VERIFIED,
    UPDATE_REGION_DATA,
    UPDATE_COUNTRIES,
    UPDATE_NATIONALITIES,
    MOVE_NEXT,
    REGISTRATION_SUCCESSFUL,
    MOVE_TO_LOGIN,
    MOVE_TO_HOME,
    INVALID_OTP,
    GET_PROFILE_DATA,
    SAVED_PROFILE_DATA,
    SHOW_PASSWORD_ERROR,
    MOBILE_NUMBER_INVALID,
    OTP_ALREADY_SENT,
    TEXT_CHANGE_LISTNER,
    SECURITY_QUESTION_LIST
}
