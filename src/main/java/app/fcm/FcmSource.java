package app.fcm;

import datamanager.model.BaseResponse;
import datamanager.model.fcm.FcmRequestModel;

import f.b.e_2;

public interface FcmSource {
    /**
     * Despite the name, the result is a BaseResponse. The request model goes before the auth
     * token.
     */
    e_2<BaseResponse> getFcmToken(FcmRequestModel fcmRequestModel, String authToken);

}
