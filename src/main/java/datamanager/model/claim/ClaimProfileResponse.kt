/*
 * Wraps a single claim profile as the data payload of a shared base response type.
 */
package datamanager.model.claim

import androidx.annotation.Keep
import datamanager.model.BaseResponse

@Keep
 data class ClaimProfileResponse (val data:ClaimProfileDTO):BaseResponse()
