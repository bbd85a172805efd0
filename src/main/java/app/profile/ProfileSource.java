package app.profile;

import datamanager.model.editProfile.GetProfileData;
import datamanager.model.editProfile.GetProfileModelResponse;

import f.b.e_2;

public interface ProfileSource {

    /**
     * Save and fetch both yield GetProfileModelResponse, so callers handle one response type for
     * both.
     */
    e_2<GetProfileModelResponse> saveProfile2(GetProfileData data, String authToken);

    e_2<GetProfileModelResponse> getProfile2(String authToken);
}
