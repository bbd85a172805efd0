package app.claim;

import datamanager.model.BaseResponse;
import datamanager.model.claim.ClaimProfileResponse;

import f.b.e_2;

import i.c0;
import i.h0;

import java.util.HashMap;

/**
 * Every method takes the auth token first. saveClaimProfile also carries a map of named parts and
 * one image argument.
 */
public interface ClaimProfileSource {
    e_2<ClaimProfileResponse> getClaimProfile(String token);
    e_2<BaseResponse> saveClaimProfile(String token,HashMap<String, h0> map, c0.b_2 image);
    e_2<BaseResponse> updateRequestClaimProfile(String token);
}
