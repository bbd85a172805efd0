/*
 * Contract for claim-profile access keyed by a token. It covers fetching, saving form fields plus
 * an image part, and requesting an update.
 */
package app.claim;

import datamanager.model.BaseResponse;
import datamanager.model.claim.ClaimProfileResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.HashMap;

public interface ClaimProfileSource {
    Observable<ClaimProfileResponse> getClaimProfile(String token);
    Observable<BaseResponse> saveClaimProfile(String token,HashMap<String, RequestBody> map, MultipartBody.Part image);
    Observable<BaseResponse> updateRequestClaimProfile(String token);
}
