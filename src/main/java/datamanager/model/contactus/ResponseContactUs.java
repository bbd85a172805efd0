package datamanager.model.contactus;

import androidx.annotation.Keep;

import datamanager.model.BaseResponse;

/**
 * Contact-us response: only the common code and message code.
 */
@Keep
public class ResponseContactUs extends BaseResponse {
}
