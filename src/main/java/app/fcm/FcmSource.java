/*
 * Contract for sending an FCM request model with an auth token, returning a BaseResponse.
 */
package app.fcm;

import datamanager.model.BaseResponse;
import datamanager.model.fcm.FcmRequestModel;

import io.reactivex.Observable;

public interface FcmSource {
    Observable<BaseResponse> getFcmToken(FcmRequestModel fcmRequestModel, String authToken);

}
