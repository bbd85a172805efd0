/*
 * Contract for saving a profile from GetProfileData and for fetching it, both keyed by an auth
 * token.
 */
package app.profile;

import datamanager.model.editProfile.GetProfileData;
import datamanager.model.editProfile.GetProfileModelResponse;

import io.reactivex.Observable;

public interface ProfileSource {

    Observable<GetProfileModelResponse> saveProfile(GetProfileData data, String authToken);

    Observable<GetProfileModelResponse> getProfile(String authToken);
}
